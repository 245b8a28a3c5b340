/*
 * Empty final class R$integer; it declares no fields or methods.
 */
package stark.app.adbd;

public final class R$integer {
}
