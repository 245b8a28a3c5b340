/*
 * Empty final class R$plurals; it declares no fields or methods.
 */
package stark.app.adbd;

public final class R$plurals {
}
