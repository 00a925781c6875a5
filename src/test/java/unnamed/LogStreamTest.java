/*
 * Checks that LogStream wraps each written text in a {"log":...} object and joins entries with
 * commas, and that drain returns the batch and then starts an empty one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogStreamTest {

    @Test
    public void writeJoinsEntriesAndDrainStartsANewBatch() {
        LogStream stream = new LogStream(null);
        stream.write(TextBytes.toBytes("a"));
        stream.write(TextBytes.toBytes("b"));
        assertEquals("{\"log\":\"a\"},{\"log\":\"b\"}", TextBytes.toText(stream.drain(null)));
        stream.write(TextBytes.toBytes("c"));
        assertEquals("{\"log\":\"c\"}", TextBytes.toText(stream.drain(null)));
    }
}
