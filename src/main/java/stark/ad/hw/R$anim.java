package stark.ad.hw;

/**
 * Animation resources
 */
public final class R$anim {
}
