/*
 * Empty final class R$styleable; it declares no fields or methods.
 */
package stark.ad.hw;

public final class R$styleable {
}
