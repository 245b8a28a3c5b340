/*
 * Empty final class R$drawable; it declares no fields or methods.
 */
package stark.ad.hw;

public final class R$drawable {
}
