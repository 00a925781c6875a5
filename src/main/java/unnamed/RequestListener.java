package unnamed;

/**
 * Hears of the analytics configuration's requests.
 */
public interface RequestListener {
}
