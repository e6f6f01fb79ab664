/*
 * Resolves the installation home and the user's configuration folder, and builds fixed directory
 * and file paths under them. The home comes from the aris.home system property, or else from where
 * this class was loaded, and it is worked out once and then cached. The config, security,
 * sysconfig and lib dirs hang off that home. The log and checkpoint dirs and the user config file
 * hang off a per-user folder in the user's home directory.
 */
package com.quadetro.aris.client.components.converter.dma;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * Class providing static methods and static constants for common file types.
 */
public class APath {

    public final static String CLIENT_LOG_FILE = "clientlog";
    public final static String USER_CONFIG_FNAME = "user.cfg";
    public final static String USER_CONFIG_UPDATE_VERSION = ".ARIS6";
    public final static String COMPONENT_CONFIG_FNAME = "component.cfg";
    public final static String CLIENT_GUID_FILE = "cid.bin";
    public final static String HELP_DOC_DIR = "doc";
	public final static String DLL_EXTENSION = ".dll";
    public final static String OLE_CONV_DLL_FNAME = "oleconv" + DLL_EXTENSION;
    public final static String WIN_API_DLL_FNAME = "WinAPIAccess" + DLL_EXTENSION;
    public final static String SERVER_LAUCHNER_NATIVE_DLL = "srvlcher"+ DLL_EXTENSION;
    public final static String LOCAL_LAUCHNER_NATIVE_DLL = "loclcher" + DLL_EXTENSION;
    public final static String CURRDIR_NATIVE_DLL = "currdir" + DLL_EXTENSION;

    /**
     * names of native DLLs to be searched for in the lib directory
     */
    public final static String[] DLL_FILES = new String[] {WIN_API_DLL_FNAME, OLE_CONV_DLL_FNAME};

    /**
     * Holds the resolved home after the first getArisHome call; later calls reuse it, so a change
     * to aris.home made afterwards is not seen.
     */
    private static String g_cachedHome = null;

    private APath() {
        // nothing to do
    }

    public static String getArisHome() {
        if (g_cachedHome == null) {
            g_cachedHome = getArisHomeInternal();
        }
        return g_cachedHome;
    }

    public static String getArisHomeInternal() {
	String homeStr = null;
	try {
	    homeStr = System.getProperty( "aris.home" );
	    if (homeStr == null) {
		final URL classFile = new APath().getClass().getResource( "APath.class" );
		final String fileUrlStr = classFile.toString();
		// For a class directory, home is the directory above the package path:
		// "file:/opt/aris/classes/com/quadetro/.../APath.class" gives "/opt/aris/classes".
		if (fileUrlStr.startsWith( "file:" )) {
		    final String noProtocolStr = fileUrlStr.substring( "file:".length() );
		    final String pathToHome = new APath().getClass().getName().replace('.','/');
		    int fhlen = noProtocolStr.indexOf( "/" + pathToHome );
		    homeStr = noProtocolStr.substring( 0, fhlen );
		} else if (fileUrlStr.startsWith("jar:file:")) {
		    // For a jar, home is two levels above the jar file:
		    // "jar:file:/opt/aris/lib/x.jar!/..." gives "/opt/aris/lib/x.jar", then
		    // "/opt/aris/lib", then "/opt/aris".
		    final String noProtocolStr = fileUrlStr.substring( "jar:file:".length() );
		    int fhlen = noProtocolStr.indexOf( '!' );
		    String jarFile = noProtocolStr.substring( 0,fhlen );
		    fhlen = jarFile.lastIndexOf( '/' );
		    jarFile = jarFile.substring( 0, fhlen );
		    fhlen = jarFile.lastIndexOf( '/' );
		    homeStr = jarFile.substring( 0, fhlen );
		} else {
		    // Any other protocol goes to the catch block and gets the fixed default home.
		    throw new Exception();
		}
		// the path was taken from a URL, so its escape sequences are turned back into characters
		homeStr = URLDecoder.decode( homeStr.replace( "+", "%2B" ), "UTF-8" );
	    }
	} catch (Exception e) {
	    // Any failure ends here, such as an unknown protocol or a missing '/' or '!' that makes
	    // substring throw, and the home becomes a fixed default path.
	    System.out.println( "*** aris.home not set !!!!" );
	    System.out.println( "*** Start server with: java -Daris.home=..." );
	    homeStr = "C:/temp/webdesigner";
	}
	return homeStr;
    }

    /**
     * Strips one trailing separator, either the platform one or "/", then cuts at the last
     * separator of either kind; "a/b/c/" gives "a/b/c" and then "a/b". A string without a
     * separator comes back unchanged apart from that strip.
     */
    public static String getParentDir(String url) {

        String dirSep = getDirSeparator();

        final String dirSep2 = "/";

        if (url.endsWith(dirSep)) {
            url = url.substring(0, url.length() - dirSep.length());
        } else if (url.endsWith(dirSep2)) {
            url = url.substring(0, url.length() - dirSep2.length());
        }

        // Taking the larger index accepts both kinds of separator, so a mixed path such as
        // "C:\x/y" is cut at its last one.
        int slashPos = Math.max( url.lastIndexOf(dirSep), url.lastIndexOf(dirSep2) );

        if (slashPos >= 0) {
            url = url.substring( 0, slashPos );
        }

        return url;
    }

    public static String getDirSeparator() {
		return File.separator;
    }

    public static String getConfigDir() {
        return APath.getArisHome() + "/config";
    }

    public static String getSecurityDir() {
        return APath.getArisHome() + "/security";
    }

    public static String getLogDir() {
        return getUserConfigDir() + "/log";
    }

    public static String getSysConfigDir() {
        return APath.getArisHome() + "/sysconfig";
    }

    public static String getLibDir() {
        return APath.getArisHome() + "/lib";
    }

    private static String getUserHome() {
        return System.getProperty("user.home");
    }

    public static String getUserConfigDir() {
        return getUserHome() + "/.ARIS62";
    }

    /**
     * Returns full paths of the entries in the user's home whose names start with ".ARIS6". It
     * skips ".ARIS62" in any letter case, because that is the current user config folder and it
     * also matches the prefix. It returns null when the home directory does not exist.
     */
    public static Object[] findUpdateUserConfigDir() {
	final ArrayList configFileNames = new ArrayList();
	final File homeDir = new File( getUserHome() );
	if (!homeDir.exists()) {
	    return null;
	}
	final File configFiles[] = homeDir.listFiles( new FilenameFilter() {
	    @Override
	    public boolean accept( File dir, String name ) {
		return name.startsWith( USER_CONFIG_UPDATE_VERSION );
	    }
	} );
	for (int i=0; i<configFiles.length; i++) {
	    if (configFiles[i].getName().compareToIgnoreCase( ".ARIS62" ) == 0) {
		continue;
	    }
	    configFileNames.add( getUserHome() + "/" + configFiles[i].getName() );
	}
	return configFileNames.toArray();
    }

    public static String getCheckpointDir() {
        return APath.getUserConfigDir() + "/Checkpoint";
    }

    public static String getUserConfigFile() {
        return APath.getUserConfigDir() + "/" + USER_CONFIG_FNAME;
    }

    /**
     * Also returns false when the directory already exists, since File.mkdirs reports only whether
     * it created something.
     */
    public static boolean makeDirs(String path) {
	return new File( path ).mkdirs();
    }
}
