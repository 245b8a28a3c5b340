package stark.ad.ks;

/**
 * Animation resources
 */
public final class R$interpolator {
}
