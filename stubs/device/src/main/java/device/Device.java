// The device's stand-in: starts the company server's stand-in, boots Robolectric and hands a person's commands to DeviceSession.
package device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public class Device {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (System.getProperty(DeviceSession.API_URL_PROPERTY) == null) {
            int port = stubserver.CompanyServer.start(0);
            System.setProperty(DeviceSession.API_URL_PROPERTY, "http://127.0.0.1:" + port);
        }
        if (System.getProperty("skyfamily.connectivity.host") == null) {
            System.setProperty("skyfamily.connectivity.host", "127.0.0.1");
        }
        System.out.println("server stand-in: " + System.getProperty(DeviceSession.API_URL_PROPERTY));
        Result result = new JUnitCore().run(DeviceSession.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Robolectric leaves threads running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
