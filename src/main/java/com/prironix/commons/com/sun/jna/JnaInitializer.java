package com.prironix.commons.com.sun.jna;

import java.io.File;
import java.net.URI;
import java.net.URL;

public class JnaInitializer {

    static
    {
        // JNA reads these only when it first loads its native library, so this must run before
        // that.
        System.setProperty("jna.boot.library.name", "jna");
        System.setProperty("jna.boot.library.path", getInstallationDir());
    }
    
    /**
     * Converts the given location-String into a URI.
     * @param location the location given as URL string
     */
    private static URI getURI(String location) throws Exception {
        URL url=new URL(location);
        // This URI constructor quotes characters such as spaces, which new File(URI) would reject.
        return new URI(url.getProtocol(), url.getPath(), null);
    }
    
    /**
     * @return the path of the installation.
     */
    private static String getInstallationDir() {
        //installArea is normally a URL like file:/... 
        String installArea = System.getProperty("osgi.install.area");
        try {
            installArea=new File(getURI(installArea)).getParentFile().getAbsolutePath();
        } catch(Exception e) {
            // Treats the property as a plain path when it is no usable URL.
            installArea=new File(installArea).getParentFile().getAbsolutePath();
        }
        return installArea;
    }
    
}
