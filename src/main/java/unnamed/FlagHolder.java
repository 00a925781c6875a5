package unnamed;

/**
 * Flags kept as the bits of one value: flag n is bit n.
 */
public class FlagHolder {
    private int value;

    /** Sets flag n when the value is not 0, and clears it when it is. */
    public void setFlag(int n, int flagValue) {
        value = flagValue != 0 ? value | (1 << n) : value & ~(1 << n);
    }

    public void setFlag(int n) {
        setFlag(n, 1);
    }

    public int getValue() {
        return value;
    }
}
