package stark.app.adbd;

/**
 * Animation resources
 */
public final class R$interpolator {
}
