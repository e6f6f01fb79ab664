/*
 * Starts the Express client through the webstart loader and, in a background thread, extracts and
 * starts a bundled local server that the client then connects to. main applies global settings,
 * registers this launcher as the server initializer and starts the client, which calls back into
 * startAdditionalInitializationDuringClientStart and later
 * waitForAdditionalInitializationDuringClientStart. The two sides share the static flags for
 * server completion and server failure. Files passed with "-open", at startup or on a later
 * single-instance activation, go into a shared queue that is drained on the Swing event thread
 * once the client is shown.
 */
package com.quadetro.aris.expresslauncher;

import com.quadetro.aris.client.arisloader.AArisWebstart;
import com.quadetro.aris.client.arisloader.ALoaderException;
import com.quadetro.aris.client.arisloader.ALoaderHelper;
import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logger.AClientLogger;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.logic.AExpressOpenOperationHandler;
import com.quadetro.aris.client.container.AExpressClientSettingsPlugin;
import com.quadetro.aris.client.container.IExpressServerInitializer;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.express.ADatabaseLocales;
import com.quadetro.aris.common.method.AMethodConfigurationSwitches;
import com.quadetro.aris.expresslauncher.properties.AExpressLauncherBundle;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.launcher.AArisLauncher;
import com.quadetro.aris.server.services.propertyservice.logic.APropertyPersistence;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.jnlp.ServiceManager;
import javax.jnlp.SingleInstanceListener;
import javax.jnlp.SingleInstanceService;
import javax.jnlp.UnavailableServiceException;
import javax.swing.SwingUtilities;

/**
 * Webstart class for the Aris Express, starts the client in the client container
 * 
 * 
 */
public class AExpressLauncher implements SingleInstanceListener, IExpressServerInitializer {

  /**
   * Volatile because it is written by the "Express ServerExtraction" thread and polled by the
   * thread that waits for the server.
   */
  private static volatile boolean  g_bInitializedServer = false;                //whether or not server startup has finished
  /**
   * Written before g_bInitializedServer is set, so a waiter that sees the flag also sees any
   * failure.
   */
  private static volatile Throwable g_exServerInstallation = null;              //server installation exception
  private static final int         WAIT_TIME_PER_STEP   = 100;
  private static final String      METHOD_EXTENSION     = "methodextension";
  /**
   * Set only in startClient; it stays null until then, so openFileFromCommandLine skips window
   * restoring before the client exists.
   */
  private static IClientContainer  m_container;
  /**
   * A concurrent queue because paths are added by activation callbacks and polled by OpenFile on
   * the event thread.
   */
  private static ConcurrentLinkedQueue<String> m_files             = new ConcurrentLinkedQueue<String>();
  private static volatile boolean                  m_ClientInitialized;

  /**
   * Drains the whole queue, so one run also handles paths queued before the client was ready.
   * Paths that do not name an existing readable file are dropped without notice; each other path
   * is opened through the component fetched with id 400, cast to AExpressHomeComponent.
   */
  private static class OpenFile implements Runnable {

    public void run () {
      String file;
      while ((file = m_files.poll()) != null) {
        File f = new File(file);
        if (f.exists() && f.isFile() && f.canRead()) {
          IClientComponent controller = m_container.getComponentController().getClientComponent(400);
          AExpressOpenOperationHandler openHandler = new AExpressOpenOperationHandler((AExpressHomeComponent)controller);
          openHandler.openModel(f);
        }
      }
    }
  }
  /**
   * Brings the main window back only when it is minimized; a window in normal state is not moved
   * to the front.
   */
  private static final class Restore implements Runnable {
    private final Frame frame;

    Restore(Frame frame) {
      this.frame = frame;
    }
    
    public void run () {
      if (frame.getState() == Frame.ICONIFIED) {
        frame.setState(Frame.NORMAL);
        frame.toFront();
      }
    }
  }

  /**
   * Registers for single-instance notifications so a second launch hands its arguments to
   * newActivation on this running instance. Outside webstart the lookup throws and no listener is
   * registered.
   */
  public AExpressLauncher () {
    try {
      SingleInstanceService singleInstanceService = (SingleInstanceService)ServiceManager.lookup("javax.jnlp.SingleInstanceService");
      singleInstanceService.addSingleInstanceListener(this);
    }
    catch (UnavailableServiceException ex) {
      // when running under eclipse just continue - will be empty.
    }
  }
  public void newActivation (String[] parameters) {
    openFileFromCommandLine(parameters);
  }
  /**
   * The order matters: the initializer must be set before the client starts, since the client
   * calls back into it during start. initializeSettings must run before startClient because
   * getArgsForClient reads the current OEM profile.
   */
  public static void main ( final String[] args ) {
    AExpressLauncher launcher = new AExpressLauncher();
    AExpressClientSettingsPlugin.g_initializerServer = launcher;
    initializeSettings();
    startClient(args);
  }

  
  /**
   * determines all languages the data maintenance is configured for
   */
  @SuppressWarnings("unchecked")
  private static void determineDataMaintenanceLanguages () {
    // Reads the persisted properties read-only; a load failure throws via
    // throwMessageForNoneServerEnvironment, so the loop below never runs on missing data.
    APropertyPersistence persistence = new APropertyPersistence();
    Map<String, Object> dbInitProps = new HashMap<String, Object>();     
    try {
      persistence.loadreadonly(dbInitProps);
    }
    catch (IOException e) {
      throwMessageForNoneServerEnvironment();  //end client
    }
    Set<Long> localeValues = new HashSet<Long>();
    for (Map.Entry<String, Object> entry : dbInitProps.entrySet()) {
      String key = entry.getKey();
      // Keeps every key containing both markers and casts its value to Long; a value of another
      // type throws ClassCastException.
      if (key.contains("dbinitlanguages") && key.contains("lcid")) {
        Long value = (Long) entry.getValue(); 
        localeValues.add(value);
      } 
    }
    // The set drops duplicates, so two keys with the value 1031 yield one entry. Array order
    // follows HashSet iteration, not the order of the properties.
    ADatabaseLocales.g_nLocaleIDs = new int[localeValues.size()];
    int i = 0;
    for (Long entry : localeValues) {
      ADatabaseLocales.g_nLocaleIDs[i++] = entry.intValue();
    }
  }

  private static void startClient ( final String[] args ) {
    String[] webstartParams = getArgsForClient(args);
    AArisWebstart webstart = null;
    try {
        webstart = new AArisWebstart(webstartParams);
        webstart.start();
    } catch (ALoaderException e) {
        System.out.println(e.getMessage());
        System.exit(1);
    }
    m_container = (IClientContainer) webstart.getClientInstance(); 
    AFunctionalityPluginHelper.setExpressDefaultOptionsForNotVisibleComponents();
    webstart.showClient();
    // Set only after the client is shown; before that openFileFromCommandLine only queues paths,
    // and the call below drains them.
    m_ClientInitialized = true;
    openFileFromCommandLine(args);
  }
  
  private static void openFileFromCommandLine (final String args[]) {
    // Only the first "-open" counts, and only if a value follows it: {"-open","a.adf"} gives index
    // 0 and queues "a.adf", while a trailing "-open" queues nothing.
    int index = Arrays.asList(args).indexOf("-open");
    if (index >=0 && args.length > index + 1) {
      m_files.add(args[index + 1]);
      if (m_ClientInitialized)
        openFiles();
    }
    // Runs with or without "-open", so any activation restores a minimized window once the
    // container exists.
    if (m_container != null) {
      Frame frame = m_container.getParentFrame();
      if (frame != null) {
        SwingUtilities.invokeLater(new Restore(frame));
      }
    }
  }
  
  private static void openFiles () {    
    SwingUtilities.invokeLater(new OpenFile());
  }
  
  /**
   * initializes for this platform necessary settings
   */
  private static void initializeSettings() {
    System.setProperty(ACLMode.KEY_MODE, ACLMode.TEST.toString());
    AOEMProfile.setCurrentProfile(AOEMProfile.OEM_EXPRESS);
    ALoaderHelper.setOEMProfile(AOEMProfile.OEM_EXPRESS.toString());
    System.setProperty(ACLMode.KEY_MODE, ACLMode.TEST.toString());
    System.setProperty("3dsymbols", "true");
    AMethodConfigurationSwitches.g_bConsiderConnectionOrthogonalSettingFromMethod = false;
    AMethodConfigurationSwitches.g_bChangeModelTypeToLayoutAlgoMapForExpress = true;
    AMetafileCache.g_bUseJustOneCache = true;

    // Runs after the OEM profile is set; setPaths derives the server home from the user profile
    // directory.
    setPaths(); //JAAS
  }

  private static void setPaths () {
      String profile = ALoaderHelper.getUserProfileDir();
      // With profile "/home/u" this sets the server home to "/home/u/server" and the JAAS file to
      // "/home/u/server/config/jaas.cfg".
      String serverPath = profile + File.separator + "server";
      System.setProperty("aris.server.home", serverPath);
      String jaasPath = serverPath + File.separator + "config" + File.separator + "jaas.cfg";
      System.setProperty("java.security.auth.login.config", jaasPath);
  }

  private static void extractServerEnvironment () {
   
    String serverDir = AServerPath.getArisHome();
    String methodCacheDir = AClientPath.getMethodCacheDir();
    
    InputStream resource = AExpressLauncher.class.getResourceAsStream("server.zip");
    if (resource == null) {
      // Throws a RuntimeException, so the stream is never built from a null resource.
      throwMessageForNoneServerEnvironment();
    }
    ZipInputStream in = new ZipInputStream(resource);
    IOException ex = null;
    boolean mustExtract = false;
    boolean firstEntryChecked = false;
    long timeStamp = 0;
    // brute force: de-compress file, check/set timestamp
    // TODO obviously not necessary to extract everything

    try {
      ZipEntry e;
      while ((e = in.getNextEntry()) != null) {
        if (!firstEntryChecked) {
          firstEntryChecked = true;
          timeStamp = e.getTime();
          // The first entry's time serves as the archive's version stamp, compared with ts.txt. If
          // they match, the loop breaks and nothing is extracted; if not, the server and method
          // cache directories are wiped and rebuilt, and this pass creates every directory entry.
          if (mustUpdateTimeStamp(timeStamp, serverDir)) {
            removeDirIfExisting(serverDir);
            removeDirIfExisting(methodCacheDir);
            new File(serverDir+File.separator+"html"+File.separator+"backup").mkdirs();
            mustExtract = true;
          }
        }
        if (!mustExtract) break; //break here and not later, because we must check that the first entry is never a directory
        if (e.isDirectory()) {
          String outDir = serverDir + File.separator + e.getName();
          new File(outDir).mkdirs();
        }
      }
      // The second pass reopens the resource because the first stream has been read past the file
      // entries.
      in.close();
      if (mustExtract) {
          in = new ZipInputStream(AExpressLauncher.class.getResourceAsStream("server.zip"));
          while ((e = in.getNextEntry()) != null) {
            // Directory entries were created in the first pass, so the parent folders exist before
            // files are written.
            if (e.isDirectory()) continue;
            String outFileName = serverDir + File.separator + e.getName();
            /* TODO until now just method extension depends on the profile. But if this is changing just enhance this if condition to a list */
            if (-1 != outFileName.indexOf(METHOD_EXTENSION)) {
              outFileName = removeOEMProfileFromMethodExtension(outFileName);
            }
            OutputStream out = new FileOutputStream(outFileName);
            try {
              byte[] buf = new byte[4096];
              int len;
              while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
              }
            } finally {
              out.close();
            }
          }
          in.close();
          // Written last: ts.txt lived in the wiped server directory, so if extraction fails
          // partway the stamp is missing and the next start extracts again.
          updateTimeStamp(timeStamp, serverDir);
      }
    } catch (IOException e) {
      ex = e;
    } finally {
      try {
        // Closing again on the success path is harmless, and close failures here are ignored.
        in.close();
      } catch (IOException e) {
        // already closed or not closable, nothing more to release
      }
    }
    // An IOException from either pass is logged and rethrown unchecked; in startServer's thread it
    // lands in g_exServerInstallation.
    if (ex!=null){
        IClientLogger.Logger.severe(ex, "unable to extract to server components");
        throw new RuntimeException(ex);
    }
  }

  private static void throwMessageForNoneServerEnvironment () {
    String message = "Unable to find server environment. Express can not start";
    IClientLogger.Logger.severe(message);
    AClientDebug.println(message);
    throw new RuntimeException(message);
  }

  private static String removeOEMProfileFromMethodExtension (String outFileName) {
    String toReplace = AOEMProfile.getCurrentProfile().getProfile();
    // Depends on exactly one separator character before the profile name, which substring(0,
    // index-1) drops.
    int indexOfProfile = outFileName.indexOf(toReplace);
    if (-1 != indexOfProfile) {
      // remove 'methodextension-oemProf.cpf' and add 'methodextension.cpf'
      outFileName = outFileName.substring(0,indexOfProfile-1)+".cpf";
    }
    return outFileName;
  }

  private static boolean mustUpdateTimeStamp ( long timeStamp, String serverDir ) {
    File f = new File(serverDir+File.separator+"ts.txt");
    // Any missing, unreadable or unparsable stamp returns true, forcing a fresh extraction.
    if (f.exists()&& (f.canRead() || f.isFile())) {
      try {
        FileReader fw = new FileReader (f);
        StringBuffer sb = new StringBuffer();
        int c;
        while ((c = fw.read())!=-1) {
          sb.append((char) c);
        }
        fw.close();
        // The whole content must be a bare number: "1234" against a time of 1234 returns false,
        // while "1234" plus a newline fails to parse and returns true.
        long dec = Long.parseLong(sb.toString());
        return (dec!=timeStamp);        
      } catch (FileNotFoundException e1) {
         return true;
      } catch (NumberFormatException e2) {
        return true;
      } catch (IOException e3) {
        return true;
      } 
    } else {
      return true;
    }
  }

  private static void updateTimeStamp ( long timeStamp, String serverDir ) throws IOException {
    File f = new File (serverDir+File.separator+"ts.txt");
    f.createNewFile();
    // FileWriter truncates, so the file holds only the new decimal millisecond value.
    FileWriter fw = new FileWriter(f);
    try {
      fw.write(Long.toString(timeStamp));
    } finally {
        fw.close();
    }
  }

  private static void removeDirIfExisting ( String dir ) {
    try {
      File f = new File(dir);
      if (f.exists() && f.isDirectory()) {
        removeDir(f);
      }
      // Recreates an empty directory after removal; mkdir creates only the last path level, so the
      // parent must already exist.
      if (!f.exists() || !f.isDirectory()) {
        f.mkdir();
      }
    } catch (Throwable ex) {
      // do not throw during removal - then client will not start.
    }
  }

  /**
   * Depth-first, because File.delete removes only empty directories; listFiles returns null for
   * plain files, which ends the recursion.
   */
  private static void removeDir ( File f ) {
    File[] children = f.listFiles();
    if (children != null) {
      for (File child : children) {
        removeDir(child);
      }
    }
    f.delete();
  }

  /**
   * use webstart parameter structure to pass the parameters for the client 
   */
  private static String[] getArgsForClient ( String[] args ) {
    
    // Ten fixed loader parameters come first and the caller's arguments are appended. With args
    // {"-open","a.adf"} the result has 12 entries, with those two at indices 10 and 11.
    String[] clientArgs = new String[] {
      "", "com.quadetro.aris.client.container.common.AARISClientContainer",
      "", "", "guipattern", "express", IAppletParameters.FILTERGUID.m_name, "ed9cb870-026f-11de-5cae-001c25146e46", "oemp", AOEMProfile.getCurrentProfile().toString() 
    };
    String[] result = new String[clientArgs.length+args.length];
    System.arraycopy(clientArgs, 0, result, 0, clientArgs.length);
    System.arraycopy(args, 0, result, clientArgs.length, args.length);
    return result;
    
  }


  public void startAdditionalInitializationDuringClientStart() {
    //server initialization is done in background thread
    Runnable runnable = new Runnable(){
      public void run() {
        try {
          startServer();
        } catch (Throwable e) {
          g_exServerInstallation = e;
        }
        g_bInitializedServer = true;
      }};
      Thread startupServer = new Thread(runnable, "Express ServerExtraction");
      startupServer.start();
  }

  private static void startServer() {
    // Steps run in sequence, and an exception from any of them stops the later ones and reaches
    // the thread's catch.
    extractServerEnvironment();
    AArisLauncher launcher = new AArisLauncher("ArisLauncher.cfg");
    launcher.startup();
    determineDataMaintenanceLanguages();
  }

  public void waitForAdditionalInitializationDuringClientStart(IClientContainer clientContainer) {
      IResourceBundle bundle = AExpressLauncherBundle.getBundle(clientContainer.getLocaleController().getInterfaceLocale());
      if (!g_bInitializedServer){
          //wait for server initialization
          while (!g_bInitializedServer){
              try {
                  Thread.sleep(WAIT_TIME_PER_STEP);
              }catch (InterruptedException e){
                  IClientLogger.Logger.severe(e, "error synchronizing server and client package");                  
              }
          }
      }
      if (g_exServerInstallation == null){
          // init server connection
          IServerAccessController serverAccessController = clientContainer.getServerAccessController();
          // On success the client connects to the context named "localhost"; a connection failure
          // is logged and the client keeps running.
          IServerContext mContext = serverAccessController.getServerContext("localhost");
          try {
            serverAccessController.connectServer(mContext);
          }
          catch (AServerAccessException e) {
            IClientLogger.Logger.severe(e, "unable to connection to server components");
          }
      } else {
          // On a server failure an error dialog is shown, the error is logged, and the process
          // exits with status -1.
          AExceptionDialog.showErrorDialog(clientContainer.getParentFrame(), bundle.getString("StartupServer.DBT"),
              bundle.getString("StartupServer.ERR"), g_exServerInstallation);
          AClientLogger.Logger.severe(g_exServerInstallation, "");
          AClientDebug.printStackTrace(g_exServerInstallation);
          System.exit(-1);
      }
  }

}
