package unnamed;

/**
 * What to ask the input-tips service for: the typed keyword, and the city to keep to (may be empty).
 */
public final class TipSearchOptions {
    public final String keyword;
    public final String city;

    public TipSearchOptions(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
