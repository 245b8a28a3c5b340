/*
 * Empty final class R$string; it declares no fields or methods.
 */
package stark.ad.hw;

public final class R$string {
}
