package stark.ad.hw;

/**
 * Attribute resources
 */
public final class R$attr {
}
