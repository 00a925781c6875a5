/*
 * Holds one record tagged update_item_download_info: an adcode, a file length, a splitter value
 * and start and end positions, each field annotated with its name and a b type code.
 */
package unnamed;

@com.amap.api.col._3nsl.of(a = "update_item_download_info")
public class UpdateItemDownloadInfo {
    /**
     * Builds a match on the mAdcode field, e.g. adcode 110000 gives mAdcode='110000'.
     */
    public static String formatAdcode(String adcode) {
        return "mAdcode='" + adcode + "'";
    }
    @com.amap.api.col._3nsl.og(a = "mAdcode", b = 6)
    public String adcode = "";
    @com.amap.api.col._3nsl.og(a = "fileLength", b = 5)
    public long fileLength = 0;
    @com.amap.api.col._3nsl.og(a = "splitter", b = 2)
    public int splitter = 0;
    @com.amap.api.col._3nsl.og(a = "startPos", b = 5)
    public long startPos = 0;
    @com.amap.api.col._3nsl.og(a = "endPos", b = 5)
    public long endPos = 0;

    public UpdateItemDownloadInfo() {
    }

    public UpdateItemDownloadInfo(String adcode, long fileLength, int splitter, long startPos, long endPos) {
        this.adcode = adcode;
        this.fileLength = fileLength;
        this.splitter = splitter;
        this.startPos = startPos;
        this.endPos = endPos;
    }
}
