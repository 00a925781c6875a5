/*
 * Checks that the stream wraps each written entry as a {"log": entry} object, joins them with
 * commas, empties itself on drain, and escapes entry text so a batch parses as JSON.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;

public class LogStreamTest {

    @Test
    public void writeJoinsEntriesAndDrainStartsANewBatch() {
        LogStream stream = new LogStream(null);
        stream.write(TextBytes.toBytes("a"));
        stream.write(TextBytes.toBytes("b"));
        assertEquals("{\"log\":\"a\"},{\"log\":\"b\"}", TextBytes.toText(stream.drain(null)));
        stream.write(TextBytes.toBytes("c"));
        // Draining returned the first batch and emptied the stream, so this drain holds only c.
        assertEquals("{\"log\":\"c\"}", TextBytes.toText(stream.drain(null)));
    }

    @Test
    public void entryTextWithQuotesBackslashesAndNewlinesStaysValidJson() throws Exception {
        LogStream stream = new LogStream(null);
        String text = "{\"content\":\"a\\b\"}\nnext";
        stream.write(TextBytes.toBytes(text));
        stream.write(TextBytes.toBytes("c"));
        JSONArray batch = new JSONArray("[" + TextBytes.toText(stream.drain(null)) + "]");
        assertEquals(text, batch.getJSONObject(0).getString("log"));
        assertEquals("c", batch.getJSONObject(1).getString("log"));
    }
}
