package unnamed;

import static org.junit.Assert.assertNotNull;

import com.google.map.service.PrimaryFunctionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {

    @Test
    public void registeredRouteResolvesToItsProvider() {
        assertNotNull((PrimaryFunctionService) ServiceLocator.getInstance().getProvider("/series/function"));
    }
}
