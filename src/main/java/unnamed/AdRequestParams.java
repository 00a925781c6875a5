package unnamed;

/**
 * What one ad request carries besides its position: the bid response won for it, if any, and the extra
 * data the app hands to the ad network.
 */
public class AdRequestParams {
    public String bidResponse;
    public String mediaExtra;
}
