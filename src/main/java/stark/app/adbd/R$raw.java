/*
 * Empty final class R$raw; it declares no fields or methods.
 */
package stark.app.adbd;

public final class R$raw {
}
