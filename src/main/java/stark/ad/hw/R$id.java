/*
 * Empty final class R$id; it declares no fields or methods.
 */
package stark.ad.hw;

public final class R$id {
}
