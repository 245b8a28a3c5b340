/*
 * Empty final class R$xml; it declares no fields or methods.
 */
package stark.ad.ks;

public final class R$xml {
}
