/*
 * Tests that loading JnaInitializer turns the osgi.install.area property into
 * jna.boot.library.path, the folder above the install area, for both file URLs and plain paths.
 */
package com.prironix.commons.com.sun.jna;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Test;

public class JnaInitializerTest {

    /** Loads the class in a fresh class loader, so its static block runs again. */
    private static String load(String installArea) throws Exception {
        System.setProperty("osgi.install.area", installArea);
        // Clearing the name first lets a test see whether loading sets it again.
        System.clearProperty("jna.boot.library.name");
        URL classes = JnaInitializer.class.getProtectionDomain().getCodeSource().getLocation();
        // The null parent keeps JnaInitializer from being found in an already loaded copy, so it
        // is defined anew.
        Class.forName(JnaInitializer.class.getName(), true, new URLClassLoader(new URL[] {classes}, null));
        return System.getProperty("jna.boot.library.path");
    }

    @Test
    public void fileUrlWithSpace() throws Exception {
        // The URL has a raw space and a trailing slash; the expected value is the folder above
        // eclipse.
        assertEquals(new File("/opt/my app").getAbsolutePath(), load("file:/opt/my app/eclipse/"));
        assertEquals("jna", System.getProperty("jna.boot.library.name"));
    }

    @Test
    public void plainPath() throws Exception {
        assertEquals(new File("/home/ann/rcp").getAbsolutePath(), load("/home/ann/rcp/eclipse"));
    }
}
