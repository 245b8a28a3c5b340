/*
 * Empty final class R$bool; it declares no fields or methods.
 */
package stark.ad.ks;

public final class R$bool {
}
