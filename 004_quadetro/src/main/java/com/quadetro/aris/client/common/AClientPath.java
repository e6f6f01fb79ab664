/*
 * Builds file-system paths for the client from a few roots: the local client directory and user
 * profile directory from AARISClientContainer, the JVM temp directory and the Swing default
 * directory. Most getters join a subdirectory name with File.separator on every call. getTempDir,
 * getDefautDir and getDocumentsDir compute their value once and cache it in a static field.
 * Directories are created only by getDocumentsDir, makeDirs and createTempDir; the other getters
 * just return strings.
 */
package com.quadetro.aris.client.common;

import com.quadetro.aris.client.arisloader.AArisLoader;
import com.quadetro.aris.client.container.common.AARISClientContainer;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

import javax.swing.JFileChooser;

/**
 * <p>Title: AClientPath</p>
 * <p>Description: A collection of methods that returns path used by entire
 * product client. </p>
 */
public class AClientPath
{
  public static final String CLIENT_LOG_FILE = "exception";
  public static final String USER_CFG = "user.cfg";
  public static final String COMPONENT_CFG = "component.cfg";
  public static final String ARISCLIENT_CFG = "arisclient.cfg";
  public static final String CLIENT_GUID_FILE = "cid.bin";
  public static final String HELP_DOC_DIR="doc";
  public static final String DLL_EXTENSION = ".dll";
  public static final String OLE_CONV_DLL_FNAME = "oleconv.dll";
  public static final String WIN_API_DLL_FNAME = "WinAPIAccess.dll";
  public static final String DONGLE_WRAPPERDLL_FNAME = "JavaDongleWrapper.dll";
  public static final String MINISIM_FNAME = "y-minitab.dll";
  public static final String SERVER_LAUCHNER_NATIVE_DLL = "srvlcher.dll";
  public static final String CURRDIR_NATIVE_DLL = "currdir.dll";
  public static final String BPPROFILE_CONFIG_FILE = "bpprofile.cfg";
  public static final String XML_CONFIG_FILE = "xmlexportimport.cfg";
  
  /**
   * Lists four of the native library file names declared above, in this order.
   */
  public static final String[] DLL_FILES = {WIN_API_DLL_FNAME, OLE_CONV_DLL_FNAME, 
                                            DONGLE_WRAPPERDLL_FNAME, MINISIM_FNAME};

  private AClientPath() { }

  public static String getJavaClientDir() {
    return  AARISClientContainer.getLocalDir();
  }

  public static String getURLDirSeparator() {
    return "/";
  }

  public static String getConfigDir() {
    return  getJavaClientDir() + File.separator + "config";
  }

  public static String getLogDir() {
    return getJavaClientDir() + File.separator + "log";
  }

  public static String getClientLogDir() {
    return  AARISClientContainer.getUserProfileDir()+ File.separator + "log";
  }

  /**
   * Stays null until the first getTempDir call, then holds that result for the rest of the run.
   */
  private static String m_tempDir;

  public static String getTempDir() {
    if (m_tempDir!=null)
      return m_tempDir;
    String tmpRootDir = System.getProperty("java.io.tmpdir");
    // Unlike the other getters this path ends with a separator, for example "/tmp" gives
    // "/tmp/aris71/".
    m_tempDir =   tmpRootDir +File.separator+"aris71"+File.separator;
    return m_tempDir;
  }

  private static String m_defaultDir;

  public static String getDefautDir(){
    if (m_defaultDir == null) {
      // The JFileChooser is created only to reach its FileSystemView, which supplies the
      // platform's default user directory.
      m_defaultDir= (new JFileChooser()).getFileSystemView().getDefaultDirectory().getAbsolutePath();
    }
    return m_defaultDir;
  }  
  
  private static String m_documentsDir;
  
  public static String getDocumentsDir(){
    if (m_documentsDir==null)
    {
      // This path is joined with "/" rather than File.separator and ends with "/". The mkdirs call
      // below runs only on the first call, and its result is ignored.
      m_documentsDir = getDefautDir()+ "/" + 
                       AArisLoader.getUserDocumentDir()+"/";
      
     new File(m_documentsDir).mkdirs();
    }
    return m_documentsDir;
  }

  public static String getTestDir()
  {
    return getJavaClientDir() + File.separator + "test";
  }
  public static String getLibDir()
  {
    return getJavaClientDir() + File.separator + "lib";
  }

  public static String getCheckpointDir()
  {
    return AARISClientContainer.getUserProfileDir() + File.separator + "Checkpoint";
  }
  public static String getMethodCacheDir()
  {
    return AARISClientContainer.getUserProfileDir() + File.separator + "method";
  }

  public static String getUserConfigFile()
  {
    return AARISClientContainer.getUserProfileDir() + File.separator + USER_CFG;
  }

  /**
   * Return all possible user config dir.
   */
  public static Object [] findUpdateUserConfigDir()
  {
    ArrayList res = new ArrayList();
    File f = new File(AARISClientContainer.getUserProfileDir());
  
    // Returns null, not an empty array, when the profile directory is missing, so callers must
    // check for null.
    if ( f.exists() == false )
      return null;

    File [] files = f.listFiles(new FileFilter() {
        public boolean accept(File f) {
          // Keeps only subdirectories whose names start with the prefix from
          // AArisLoader.getArisDir().
          return  f.isDirectory() && f.getName().startsWith(AArisLoader.getArisDir());
        } }
        );
    for (int i = 0; i < files.length; i++) 
    {
      // Each entry is a String built from the profile directory string plus the child's name, so
      // the returned Object[] holds Strings.
      res.add(AARISClientContainer.getUserProfileDir()+File.separator+files[i].getName());
    }

    return res.toArray();
  }

  /**
   * @see java.io.File#mkdirs()
   */
  public static boolean makeDirs( String strDirToCreate )
  {
    File f  = new File( strDirToCreate );
    // Returns false both when the directory already exists and when creation fails.
    return f.mkdirs();
  }
  
  public static void createTempDir(){
    String tempDir = AClientPath.getTempDir();
    File theDirectory = new File(tempDir);
    // The result of mkdirs is ignored, so a failed creation goes unnoticed here.
    if(!theDirectory.exists()){
      theDirectory.mkdirs();
    }    
  }


}
