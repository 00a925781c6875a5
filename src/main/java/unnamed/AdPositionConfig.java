package unnamed;

/**
 * The configuration of an ad position in the app.
 */
public class AdPositionConfig {
    public final String positionId;

    public AdPositionConfig(String positionId) {
        this.positionId = positionId;
    }
}
