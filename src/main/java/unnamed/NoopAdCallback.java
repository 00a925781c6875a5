/*
 * Implements AdCallback without declaring any members of its own.
 */
package unnamed;

public final class NoopAdCallback implements AdCallback {
}
