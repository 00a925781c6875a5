package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class NoOpCameraFilter implements CameraFilter {
    public static final NoOpCameraFilter INSTANCE = new NoOpCameraFilter();

    @Override
    public final List filter(List cameras) {
        CameraFilters._lambda$static$0(cameras);
        return cameras;
    }
}
