/** Loads JnaInitializer as a bundle does before it first uses JNA. */
public class Example {

    /** Prints what the class set from the -D given. */
    public static void main(String[] args) throws Exception {
        Class.forName("com.prironix.commons.com.sun.jna.JnaInitializer");
        for (String key : new String[] {"jna.boot.library.name", "jna.boot.library.path"}) {
            System.out.println(key + "=" + System.getProperty(key));
        }
    }
}
