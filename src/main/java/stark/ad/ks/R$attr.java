package stark.ad.ks;

/**
 * Attribute resources
 */
public final class R$attr {
}
