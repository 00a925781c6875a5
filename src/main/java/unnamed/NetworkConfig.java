package unnamed;

/**
 * The network settings of the analytics configuration.
 */
public class NetworkConfig {
}
