/*
 * Builds path strings for the client: config, log, test and lib directories under the client's
 * local directory, and log, checkpoint, method cache and user config locations under the user
 * profile directory. It also names fixed configuration and native library files. Every getter
 * except getTempDir asks AARISClientContainer again on each call, so none of those directories is
 * cached. Only makeDirs and createTempDir create directories on disk.
 */
package com.quadetro.aris.client.common;

import com.quadetro.aris.client.arisloader.AArisLoader;
import com.quadetro.aris.client.container.common.AARISClientContainer;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

import javax.swing.JFileChooser;

public class AClientPath {

    public static final String CLIENT_LOG_FILE = "exception";

    public static final String USER_CFG = "user.cfg";

    public static final String COMPONENT_CFG = "component.cfg";

    public static final String ARISCLIENT_CFG = "arisclient.cfg";

    public static final String CLIENT_GUID_FILE = "cid.bin";

    public static final String HELP_DOC_DIR = "doc";

    public static final String DLL_EXTENSION = ".dll";

    public static final String OLE_CONV_DLL_FNAME = "oleconv" + AClientPath.DLL_EXTENSION;

    public static final String WIN_API_DLL_FNAME = "WinAPIAccess" + AClientPath.DLL_EXTENSION;
    
    public static final String DONGLE_WRAPPERDLL_FNAME = "JavaDongleWrapper" + AClientPath.DLL_EXTENSION;

    public static final String SERVER_LAUCHNER_NATIVE_DLL = "srvlcher" + AClientPath.DLL_EXTENSION;

    public static final String CURRDIR_NATIVE_DLL = "currdir" + AClientPath.DLL_EXTENSION;
    
    public static final String BPPROFILE_CONFIG_FILE = "bpprofile.cfg";
    
    public static final String XML_CONFIG_FILE = "xmlexportimport.cfg";

    /**
     * Holds three of the five DLL name constants above; the server launcher and current directory
     * DLLs are not included.
     */
    public static final String[] DLL_FILES = { WIN_API_DLL_FNAME,  OLE_CONV_DLL_FNAME, DONGLE_WRAPPERDLL_FNAME };

    private AClientPath() {
		/*prevent instanziate*/
    }

    public static String getJavaClientDir () {
        return AARISClientContainer.getLocalDir();
    }

    public static String getURLDirSeparator() {
        return "/";
    }

    public static String getConfigDir() {
        return getJavaClientDir() + File.separator + "config";
    }

    public static String getArisClientConfigDir() {
        return AArisLoader.getParentDir(AClientPath.getJavaClientDir ());
    }

    public static String getLogDir() {
        return getJavaClientDir() + File.separator + "log";
    }
    
    /**
     * Unlike getLogDir, which sits under the client's local directory, this log directory lives in
     * the user profile directory.
     */
    public static String getClientLogDir () {
        return AARISClientContainer.getUserProfileDir() + File.separator + "log";
    }
    
    /**
     * Filled on the first getTempDir call and reused afterwards, so later changes to
     * java.io.tmpdir are not seen.
     */
    private static String m_tempDir;

    public static String getTempDir() {
        if(m_tempDir != null)
            return m_tempDir;
        
        // The path ends in a separator, so callers can append a file name directly, e.g. a tmpdir
        // of C:\Temp gives C:\Temp\aris71\.
        m_tempDir = System.getProperty("java.io.tmpdir") + File.separator + "aris71" + File.separator;
        
        return m_tempDir;
    }

    /**
     * A new JFileChooser is built on each call only to reach the platform file system view and its
     * default directory.
     */
    public static String getDefautDir() {
        return new JFileChooser().getFileSystemView().getDefaultDirectory().getAbsolutePath();
    }

    public static String getTestDir() {
        return getJavaClientDir() + File.separator + "test";
    }
    
    public static String getLibDir() {
        return getJavaClientDir() + File.separator + "lib";
    }
    
    public static String getCheckpointDir() {
        return AARISClientContainer.getUserProfileDir() + File.separator + "Checkpoint";
    }
    
    public static String getMethodCacheDir() {
        return AARISClientContainer.getUserProfileDir() + File.separator + "method";
    }
    
    public static String getUserConfigFile() {
        return AARISClientContainer.getUserProfileDir() + File.separator + USER_CFG;
    }

    /**
     * Returns one string per subdirectory of the user profile dir whose name starts with
     * AArisLoader.getArisDir(). Each entry is the profile dir, a separator, then the subdirectory
     * name. Returns an empty array when nothing matches and null when the profile dir does not
     * exist.
     */
    public static Object[] findUpdateUserConfigDir() {
        ArrayList list = new ArrayList();
        File userProfileDir = new File(AARISClientContainer.getUserProfileDir());
        if (userProfileDir.exists())
        {
            // The filter keeps only directories whose name begins with the loader's ARIS directory
            // name; plain files are dropped.
            File[] dirs = userProfileDir.listFiles(new FileFilter() {
                public boolean accept(File pathname) {
                    return pathname.isDirectory() &&
                           pathname.getName().startsWith(AArisLoader.getArisDir());
                }
            });

            for(int i = 0; i < dirs.length; i++)
            {
                File file = dirs[i];
                list.add(AARISClientContainer.getUserProfileDir() + File.separator + file.getName());
            }
            return list.toArray();
        }

        return null;
    }

    /**
     * Creates the directory and any missing parents; File.mkdirs returns false when nothing was
     * created, including when the path already exists.
     */
    public static boolean makeDirs(String dirstruct) {
        File dires = new File(dirstruct);
        return dires.mkdirs();
    }

    /**
     * Creates the directory from getTempDir, with any parents, only if it does not exist yet.
     */
    public static void createTempDir() {
        String tmpDir = AClientPath.getTempDir();
        File tmpDirFile = new File(tmpDir);
        if (!tmpDirFile.exists())
        {
            tmpDirFile.mkdirs();
        }
    }
}
