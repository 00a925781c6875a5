package unnamed;

/**
 * An ad's error, as an ad listener receives it.
 */
public class AdError {
}
