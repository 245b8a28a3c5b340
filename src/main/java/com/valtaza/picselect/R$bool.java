/*
 * Declares an empty final class with no fields or methods.
 */
package com.valtaza.picselect;

public final class R$bool {}
