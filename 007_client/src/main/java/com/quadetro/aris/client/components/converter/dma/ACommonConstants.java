/*
 * Holds string constants and a flag, computed once at class initialization, that tells whether the
 * JVM reports a Windows operating system.
 */
package com.quadetro.aris.client.components.converter.dma;

public class ACommonConstants {

	public ACommonConstants() {
		super();
	}

	
	final public static String IDS_STR = "QuadeTro";
	final public static String CLIENT_STR = "Web Designer";
	
	final public static String SITE_STR = "Site";
	
	final public static String ARISSERVERDISPATCHER_STR = "ArisServerDispatcher";

	final public static String ARISSERVER_STR = "ArisServer";
	
    final public static boolean RUNNING_UNDER_WINDOWS = runningUnderWindows();
	
    // running under windows  yes or no?
    private static boolean runningUnderWindows() {
        // A missing os.name counts as Windows; otherwise any name starting with windows in any
        // letter case matches, and a non-match is logged to standard output.
        String strOsTypeName = System.getProperty("os.name");
        if (strOsTypeName == null)
            return true; // default: windows type

        strOsTypeName = strOsTypeName.toLowerCase();
        final boolean bRunningUnderWindows = strOsTypeName.startsWith("windows");
        
        if ( !bRunningUnderWindows )
        	System.out.println("runningUnderWindows() return false!!!");
        
        return bRunningUnderWindows;
    }	
}
