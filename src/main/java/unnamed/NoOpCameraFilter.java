/*
 * CameraFilter that keeps every camera by returning the given list itself; INSTANCE is shared.
 */
package unnamed;

import androidx.camera.core.CameraFilter;

import java.util.List;

public final class NoOpCameraFilter implements CameraFilter {
    public static final NoOpCameraFilter INSTANCE = new NoOpCameraFilter();

    @Override
    public final List filter(List cameras) {
        return cameras;
    }
}
