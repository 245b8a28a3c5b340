/*
 * Empty final class R$drawable; it declares no fields or methods.
 */
package stark.ad.ks;

public final class R$drawable {
}
