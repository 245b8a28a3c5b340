package stark.app.adbd;

/**
 * Color resources
 */
public final class R$color {
}
