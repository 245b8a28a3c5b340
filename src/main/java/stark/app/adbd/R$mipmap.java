package stark.app.adbd;

/**
 * Drawable resources
 */
public final class R$mipmap {
}
