/*
 * Empty final class R$integer; it declares no fields or methods.
 */
package stark.ad.ks;

public final class R$integer {
}
