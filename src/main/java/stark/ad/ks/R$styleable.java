/*
 * Empty final class R$styleable; it declares no fields or methods.
 */
package stark.ad.ks;

public final class R$styleable {
}
