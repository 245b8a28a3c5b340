/*
 * Empty final class R$dimen; it declares no fields or methods.
 */
package stark.app.adbd;

public final class R$dimen {
}
