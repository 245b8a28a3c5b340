/*
 * Empty final class R$layout; it declares no fields or methods.
 */
package stark.ad.ks;

public final class R$layout {
}
