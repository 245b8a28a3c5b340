/*
 * Empty final class R$id; it declares no fields or methods.
 */
package stark.ad.ks;

public final class R$id {
}
