// The device's stand-in: starts the company server's stand-in, boots Robolectric and hands a person's commands to DeviceSession.
package device;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.URI;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public class Device {

    public static void main(String[] args) throws Exception {
        if (!new File("").getAbsolutePath().equals("/")) {
            // The app runs as on a phone, in "/". A JVM can't change its folder, so it starts itself again there.
            System.setProperty("stubserver.data", new File(System.getProperty("stubserver.data", "stubs/server/data")).getAbsolutePath());
            System.setProperty("device.dir", new File("").getAbsolutePath());
            List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp", Arrays.stream(((URLClassLoader) Device.class.getClassLoader()).getURLs()).map(url -> new File(URI.create(url.toString())).getPath()).collect(Collectors.joining(File.pathSeparator))));
            ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> !a.startsWith("-D")).forEach(command::add);
            // Only the skyfamily, device, stubserver and robolectric properties reach the
            // restarted JVM. These include the stubserver.data and device.dir paths made absolute
            // above, because relative paths in the child would resolve from "/".
            System.getProperties().stringPropertyNames().stream().filter(k -> k.matches("(skyfamily|device|stubserver|robolectric)\\..*")).forEach(k -> command.add("-D" + k + "=" + System.getProperty(k)));
            command.add(Device.class.getName());
            command.addAll(Arrays.asList(args));
            System.exit(new ProcessBuilder(command).directory(new File("/")).inheritIO().start().waitFor());
        }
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
