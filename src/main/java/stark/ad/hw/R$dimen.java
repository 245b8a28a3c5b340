/*
 * Empty final class R$dimen; it declares no fields or methods.
 */
package stark.ad.hw;

public final class R$dimen {
}
