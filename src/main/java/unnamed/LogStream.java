package unnamed;

import org.json.JSONObject;

public final class LogStream extends ByteProcessor {

    public StringBuilder buffer = new StringBuilder();
    public boolean first = true;

    public LogStream(ByteProcessor next) {
        super(next);
    }

    // Returns the collected entries and starts a new batch
    @Override
    public final byte[] drain(byte[] input) {
        byte[] data = this.output = TextBytes.toBytes(this.buffer.toString());
        this.first = true;
        StringBuilder sb = this.buffer;
        sb.delete(0, sb.length());
        return data;
    }

    // Appends the text, quoted as a JSON string, as a {"log":"..."} entry, comma-separated from earlier ones
    @Override
    public final void write(byte[] input) {
        String text = TextBytes.toText(input);
        if (this.first) {
            this.first = false;
        } else {
            this.buffer.append(",");
        }
        this.buffer.append("{\"log\":");
        this.buffer.append(JSONObject.quote(text));
        this.buffer.append("}");
    }
}
