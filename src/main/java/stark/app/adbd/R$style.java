/*
 * Empty final class R$style; it declares no fields or methods.
 */
package stark.app.adbd;

public final class R$style {
}
