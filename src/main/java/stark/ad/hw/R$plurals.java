/*
 * Empty final class R$plurals; it declares no fields or methods.
 */
package stark.ad.hw;

public final class R$plurals {
}
