/*
 * Empty final class R$drawable; it declares no fields or methods.
 */
package stark.app.adbd;

public final class R$drawable {
}
