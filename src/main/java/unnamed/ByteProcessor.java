package unnamed;

/**
 * A stage that takes bytes in and gives out what it made of them, before the stage after it, if any.
 */
public abstract class ByteProcessor {
    public final ByteProcessor next;
    public byte[] output;

    public ByteProcessor(ByteProcessor next) {
        this.next = next;
    }

    public abstract void write(byte[] input);

    public abstract byte[] drain(byte[] input);
}
