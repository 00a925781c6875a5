package unnamed;

/**
 * Base of the static helpers that act on a service's flags.
 */
public class BaseOps {
}
