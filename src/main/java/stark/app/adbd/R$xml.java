/*
 * Empty final class R$xml; it declares no fields or methods.
 */
package stark.app.adbd;

public final class R$xml {
}
