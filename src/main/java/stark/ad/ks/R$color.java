package stark.ad.ks;

/**
 * Color resources
 */
public final class R$color {
}
