package unnamed;

/**
 * An ad's details, as an ad listener receives them.
 */
public class AdInfo {
}
