package unnamed;

/**
 * A part of the app that reports its errors.
 */
public interface ErrorSource {
}
