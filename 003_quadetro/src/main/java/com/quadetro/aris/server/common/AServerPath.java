/*
 * Resolves the server's directories. The home directory comes from the "aris.server.home" system
 * property or, failing that, from where this class was loaded; it is computed once and cached in a
 * static field. Every other directory getter asks one IServerPath implementation, fetched through
 * AServerRuntime's plugin manager on first use and cached. So AServerRuntime must hold a plugin
 * manager before the first such getter runs. If no plugin is registered, AArisServerPath is used
 * instead.
 */
package com.quadetro.aris.server.common;

import com.quadetro.aris.common.pluginmgt.IPluginBase;

import java.io.File;
import java.net.URLDecoder;
import java.util.Locale;

public class AServerPath {

    /**
     * predefined parameter name for ARIS_HOME
     */
    public final static String ARIS_SERVER_HOME = "aris.server.home";

    /**
     * file name for the client guid
     */
    public final static String CLIENT_GUID_FILE = "cid.bin";

    /**
     * Stays null until the first getArisHome call. An empty string from a failed lookup is cached
     * too, so a failure is never retried.
     */
    private static String g_cachedHome = null;
    private static IServerPath g_cachedPlugin = null;

    private AServerPath() {

    }

    /**
     * Reads the ARIS_HOME directory from the system property or derives it from the
     * location of this class; the result is cached
     *
     * @return String with path to ARIS_HOME
     */
    public static String getArisHome() {
        if (g_cachedHome == null)
            g_cachedHome = getArisHomeInternal();
        return g_cachedHome;
    }

    private static String getArisHomeInternal() {
        String home = null;
        try {
            // A set system property wins, and its value is returned without any URL decoding.
            home = System.getProperty(ARIS_SERVER_HOME);
            String jarfilesep = "jar:file:";
            String filesep = "file:";

            if (home == null) {
                // The URL of this class file tells whether the class came from a class directory
                // ("file:") or from a jar ("jar:file:").
                String sPath = new AServerPath().getClass().getResource("AServerPath.class").toString();
                if (sPath.startsWith(filesep)) {
                    // E.g. "file:/h/classes/com/quadetro/aris/server/common/AServerPath.class"
                    // gives "/h/classes".
                    String rawPath = sPath.substring(filesep.length());
                    // The mask is the class name as a path,
                    // "/com/quadetro/aris/server/common/AServerPath". Everything in front of it is
                    // the class root. If the mask is not found, len is -1 and substring throws,
                    // which ends in "".
                    String sfilemask = "/" + new AServerPath().getClass().getName().replace('.', '/');
                    int len = rawPath.indexOf(sfilemask);
                    home = rawPath.substring(0, len);
                } else if (sPath.startsWith(jarfilesep)) {
                    // For example, "jar:file:/h/lib/x.jar!/com/..." becomes
                    // "/h/lib/x.jar!/com/...". Cutting at '!' gives "/h/lib/x.jar", and the first
                    // lastIndexOf cut gives "/h/lib". The home is therefore the parent of the
                    // jar's directory.
                    String rawPath = sPath.substring(jarfilesep.length());
                    int len = rawPath.indexOf('!');
                    rawPath = rawPath.substring(0, len);
                    len = rawPath.lastIndexOf('/');
                    rawPath = rawPath.substring(0, len);
                    len = rawPath.lastIndexOf('/'); // strip the jar's directory
                    home = rawPath.substring(0, len);
                } else {
                    // Any other URL scheme lands in the catch below.
                    throw new Exception();
                }
                // The resource URL keeps percent escapes, e.g. "%20" for a space; decode them,
                // keeping a literal '+' as it is.
                home = URLDecoder.decode(home.replace("+", "%2B"), "UTF-8");
            }
        } catch (Exception e) {
            // Every failure, including decoding errors, yields the empty string rather than null.
            home = "";
        }
        return home;
    }

    private static final IServerPath _getPlugin() {
        if (g_cachedPlugin == null) {
            IPluginBase base = AServerRuntime.theInstance().getPluginManager().getPlugin(IServerPath.class);
            // A found plugin is cast to IServerPath. With no plugin, the built-in default is used.
            g_cachedPlugin = base == null ? new AArisServerPath() : (IServerPath) base;
        }
        return g_cachedPlugin;
    }

    public static String getConfigDir() {
        return _getPlugin().getConfigDir();
    }

    public static String getOEMConfigDir() {
        // The profile name is lowercased with Locale.US so the folder name does not depend on the
        // JVM's default locale. For example, config dir "/c" and a profile printing as "STD" give
        // "/c/std".
        return getConfigDir() + File.separator
                + AServerRuntime.theInstance().getOEMProfile().toString().toLowerCase(Locale.US);
    }

    public static String getLogDir() {
        return _getPlugin().getLogDir();
    }

    public static String getTempDir() {
        return _getPlugin().getTempDir();
    }

    public static String getSysConfigDir() {
        return _getPlugin().getSysConfigDir();
    }

    public static String getReportDir() {
        return _getPlugin().getReportDir();
    }

    public static String getLibDir() {
        return _getPlugin().getLibDir();
    }

    public static String getBOExternDir() {
        return _getPlugin().getBOExternDir();
    }

    public static String getBORulesDir() {
        return _getPlugin().getBORulesDir();
    }

    public static String getFileTransferDir() {
        return _getPlugin().getFileTransferDir();
    }

    public static String getTransformationRulesDir() {
        return _getPlugin().getTransformationRulesDir();
    }

    public static String getFontDir() {
        return _getPlugin().getFontDir();
    }

}
