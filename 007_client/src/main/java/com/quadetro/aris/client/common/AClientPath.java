package com.quadetro.aris.client.common;

import com.quadetro.aris.client.arisloader.ALoaderHelper;
import com.quadetro.aris.client.container.common.AARISClientContainer;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

import javax.swing.JFileChooser;

/**
 * In this singleton you can get the paths (directories) of "all" required ARIS resp. client directories
 */

public class AClientPath {

  // file with log messages
  public static final String CLIENT_LOG_FILE = "exception";

  // file for user settings
  public static final String USER_CFG = "user.cfg";

  // Note:1 the component.cfg file is only available
  //        in the components LIB directory
  //        at runtime the data from all components.cfg files
  //        has to be merged into one arisclient.cfg
  // name of components configuration file
  public  static final String COMPONENT_CFG    = "component.cfg";
  // file with client parameters
  public  static final String ARISCLIENT_CFG   = "arisclient.cfg";
  // file with client guid
  public static final String CLIENT_GUID_FILE = "cid.bin";

  //Name of the directory for the context-sensitive help
  public final static String HELP_DOC_DIR = "doc";

  //Extension of dll (windows DLLs) files
  public final static String DLL_EXTENSION = ".dll";

  public static final String OLE_CONV_DLL_FNAME = "oleconv" + DLL_EXTENSION;
  // require by datachannel to get windows registy information
  public static final String WIN_API_DLL_FNAME = "WinAPIAccess" + DLL_EXTENSION;
  // windows dll required by hardkey drivers
  public static final String DONGLE_WRAPPERDLL_FNAME = "JavaDongleWrapper" + DLL_EXTENSION;
  // dll required by minisim chooser component
  public static final String MINISIM_FNAME = "y-minitab" + DLL_EXTENSION;
  // Windows DLL to start the ARIS server on Windows platforms
  public static final String SERVER_LAUCHNER_NATIVE_DLL = "srvlcher" + DLL_EXTENSION;
  // est path to read a current diretory in
  public static final String CURRDIR_NATIVE_DLL = "currdir" + DLL_EXTENSION;
  //File with backup profile configuration
  public static final String BPPROFILE_CONFIG_FILE = "bpprofile.cfg";
  //File with xml export/import configuration
  public static final String XML_CONFIG_FILE = "xmlexportimport.cfg";

  // first handling of dll file requires a static array
  public static final String[] DLL_FILES = {
    WIN_API_DLL_FNAME, // require by datachannel to get windows registy information
    OLE_CONV_DLL_FNAME,
    DONGLE_WRAPPERDLL_FNAME, // windows dll required by hardkey drivers
    MINISIM_FNAME  // dll required by minisim chooser component
  };

  /**
   * Constructor used to create this singleton
   * not used but required
   */
  private AClientPath(){
  }



  /**
   * The ARIS clients home dir ARIS_CLIENT_DIR
   */
  public static String getJavaClientDir(){
    // getConfigDir, getLogDir, getTestDir and getLibDir append to this value without adding a
    // trailing separator.
    return AARISClientContainer.getLocalDir();
  }

  /**
   * Get the 'dir' separator which is used on an url (divide file names)
   * not the OS dir separator
   */
  public static String getURLDirSeparator() {
    // Always "/" regardless of File.separator, because URLs use forward slashes on every platform.
    return "/";
  }

  /**
   * The ARIS clients conf dir ARIS_CLIENT_DIR/config (used by arisclient.cfg, user.cfg)
   */
  public static String getConfigDir(){
    return getJavaClientDir() + File.separator + "config";
  }

  /**
   * The ARIS client logs dir ARIS_CLIENT_DIR/log (used by exception auch adis.log)
   */
  public static String getLogDir(){
    return getJavaClientDir() + File.separator + "log";
  }

  /**
   * The ARIS client logs dir inside the user profile dir user dir/log (used by exception auch adis.log)
   */
  public static String getClientLogDir(){
      // Unlike getLogDir, this folder is under the user profile dir, not under the client install
      // dir.
      return AARISClientContainer.getUserProfileDir() + File.separator + "log";
    }

  /**
   * The user dictionary dir ([user profile dir]/dictionaries/user (used by spell checker component)
   */
  public static String getUserDictionaryDir(){
    return AARISClientContainer.getUserProfileDir() + File.separator + "dictionaries" + File.separator + "user";
  }


  // director used for all temp files TEMP environment variable + ARIS directory
  private static String m_tempDir = null;
  /**
   * ARIS clients diretory used for all temp files (screenshoots image files easlly converted)
   */
  public static String getTempDir(){
    // Cached after the first call, so later changes to java.io.tmpdir are not picked up.
    if(m_tempDir!=null){
      return m_tempDir;
    }

    // The result ends with a separator, unlike most getters here. For example, tmpdir /tmp and
    // ARIS dir name aris give /tmp/aris/.
    m_tempDir = System.getProperty("java.io.tmpdir")
               + File.separator + ALoaderHelper.getArisDir()
               + File.separator;
    return m_tempDir;
  }

  //The default dir
  private static String m_defaultDir = null;
  /**
   * Default directory of the 'home' of the current user on the wnd system
   */
  public static String getDefautDir() {
    // Only the first call creates a JFileChooser to ask its FileSystemView for the default
    // directory; the result is then cached.
    if (null==m_defaultDir) {
      JFileChooser chooser = new JFileChooser();
      m_defaultDir = chooser.getFileSystemView().getDefaultDirectory().getAbsolutePath();
    }
    return m_defaultDir;
  }


  // directory for all user documents
  private static String m_documentsDir = null;
  /**
   * Directory to store documents
   */
  public static String getDocumentsDir(){
    // Cached like getTempDir, but this getter also creates the directory on the first call.
    if(m_documentsDir!=null){
      return m_documentsDir;
    }
    // Ends with a separator, so file names can be appended directly.
    m_documentsDir =
        getDefautDir()
        + File.separator
        + ALoaderHelper.getUserDocumentDir()
        + File.separator;

    // We should create the document dir too if we want to reference to it
    new File(m_documentsDir).mkdirs();

    // The result of mkdirs is ignored, so the path is returned even if the directory could not be
    // created.
    return m_documentsDir;
  }

  /**
   * The ARIS client test diretory
   */
  public static String getTestDir(){
    return getJavaClientDir() + File.separator + "test";
  }

  /**
   * The ARIS clients diretory containing all libraries (jar or class files -> classloader, lib, doc)
   */
  public static String getLibDir(){
    return getJavaClientDir()+File.separator+"lib";
  }

  //****************
  // user profiles
  //****************

  /**
   * returns directory for saved analyses filters (pattern)
   */
  public static String getPatternDir(){
    // This and the following getters only build the path; none of them creates the directory.
    return AARISClientContainer.getUserProfileDir() + File.separator + "Pattern";
  }

  /**
   * returns directory for smart design host profiles
   */
  public static String getSmartDesignDir(){
    return AARISClientContainer.getUserProfileDir() + File.separator + "SmartDesign";
  }


  /**
   * returns directory for checkpoint database
   */
  public static String getCheckpointDir(){
    return AARISClientContainer.getUserProfileDir() + File.separator + "Checkpoint";
  }

  /**
   * returns directory for the datachannel method cache
   */
  public static String getMethodCacheDir(){
    return AARISClientContainer.getUserProfileDir() + File.separator + "method";
  }

  /**
   * returns file path for the user configuration
   */
  public static String getUserConfigFile() {
      return AARISClientContainer.getUserProfileDir() + File.separator + USER_CFG;
  }


  /**
   * Returning all profule folders of all ARIS versions with in a users profile folder
   * @return Object[] of Strings
   */
  public static Object[] findUpdateUserConfigDir() {
    // Returns null if the user profile dir does not exist. Otherwise it returns an array of path
    // strings, which may be empty.
    ArrayList al = new ArrayList();
    File file_this;
    File dir = new File(AARISClientContainer.getUserProfileDir());
    if (dir.exists()) {
      File[] innerDirs= dir.listFiles(new FileFilter(){

        public boolean accept(File pathname) {
          // Prefix match, so every folder whose name starts with the ARIS dir name is included,
          // whatever follows it.
          return pathname.isDirectory() && pathname.getName().startsWith(ALoaderHelper.getArisDir());
        }
      });

      for(int i=0; i<innerDirs.length; i++) {
          file_this = innerDirs[i];
          al.add(AARISClientContainer.getUserProfileDir() + File.separator + file_this.getName());
      }
      return al.toArray();
    }
    return null;
  }

  /**
   * create the directory - with path of all not existing parent dir
   */
  public static boolean makeDirs(String dir){
    // Returns false when nothing was created, which includes the case where the directory already
    // exists.
    return new File(dir).mkdirs();
  }

  public static void createTempDir(){
    File f= new File(AClientPath.getTempDir());
    // Creates the directory only if it is missing; the result of mkdirs is not checked.
    if(!f.exists()){
        f.mkdirs();
    }
  }
}
