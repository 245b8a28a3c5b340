/*
 * Empty final class R$integer; it declares no fields or methods.
 */
package stark.ad.hw;

public final class R$integer {
}
