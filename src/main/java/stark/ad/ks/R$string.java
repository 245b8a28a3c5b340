/*
 * Empty final class R$string; it declares no fields or methods.
 */
package stark.ad.ks;

public final class R$string {
}
