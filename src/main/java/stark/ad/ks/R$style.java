/*
 * Empty final class R$style; it declares no fields or methods.
 */
package stark.ad.ks;

public final class R$style {
}
