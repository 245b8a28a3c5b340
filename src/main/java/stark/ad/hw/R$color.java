package stark.ad.hw;

/**
 * Color resources
 */
public final class R$color {
}
