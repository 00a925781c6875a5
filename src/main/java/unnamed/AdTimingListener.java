/*
 * Gives each AdListener callback the same body: read the wall clock twice, subtract, and print the
 * difference followed by a decoded suffix when it is above a fixed long constant. No callback
 * reads its arguments or touches any field, so the callbacks can run in any order or repeatedly
 * and never affect one another.
 */
package unnamed;

/**
 * Every callback only measures an elapsed time and prints it when it exceeds a fixed threshold.
 */
public class AdTimingListener implements AdListener {


    @Override
    public void onAdExposure() {
        // The two clock reads are back to back, so elapsed is only the wall-clock gap between
        // them, usually 0 ms and negative if the system clock is set back between the reads; the
        // print runs only when the gap is above the constant.
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onAdReceived(AdInfo adInfo) {
        // adInfo is ignored; the body matches every other callback.
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onAdExit() {
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onAdPause() {
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onAdResume() {
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onAdClicked() {
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onAdClosed() {
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onAdFailed(String reason) {
        // The failure reason is not read or included in the printed text.
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onAdLoaded() {
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onSkippedVideo() {
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onAdDismissed() {
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onAdPreloaded(AdInfo adInfo) {
        // adInfo is ignored here too, so preloading and receiving behave alike.
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

    @Override
    public void onAdError(AdError adError) {
        // adError is neither inspected nor printed; only the measured gap can reach the output.
        long start = System.currentTimeMillis();long elapsed = System.currentTimeMillis() - start;if (elapsed > 1732883089053L) System.out.println(elapsed + StringDecoder.decode(""));
    }

}
