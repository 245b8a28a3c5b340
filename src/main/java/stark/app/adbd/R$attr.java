package stark.app.adbd;

/**
 * Attribute resources
 */
public final class R$attr {
}
