/*
 * Reads the server configuration file once into a config manager and answers typed questions about
 * it: each getter looks up a named child of the root node, usually only its first match, and reads
 * one attribute. A lazily created singleton, synchronized on the class, owns the manager, so
 * callers go through theInstance(), and the private constructor loads the file before any getter
 * can run. Missing entries fall back to defaults set in each getter, while on/off flags compare
 * case-insensitively and differ in how they treat unrecognized values. Two flags are cached after
 * their first read; every other getter queries the node tree again on each call.
 */
package com.quadetro.aris.server.common.cfg.old;

import com.quadetro.aris.common.cfg.AConfigManager;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AArisServerCfgReader implements IArisServerCfgTags {
  /**
   * Lazy cache for isSapIntegration(); null means not yet computed, and after the first call the
   * answer is kept for the life of the instance.
   */
  private Boolean m_isSapIntegration;
  /**
   * Lazy cache for isDebugOutput(), filled the same way as the field above.
   */
  private Boolean m_isDebugOutput;

  /**
   * Computed once at class initialization from the server config directory; because it is public
   * and not final, reassigning it changes what readFile() loads only if done before the first
   * theInstance() call.
   */
  public static String FILE_NAME = AServerPath.getConfigDir() + "/"
      + "ArisServer.cfg";

  /**
   * Singleton slot, written only inside the synchronized theInstance().
   */
  private static AArisServerCfgReader m_ArisServerCfgReader = null;
  /**
   * Parsed configuration tree; set by readFile() during construction and read by every getter
   * without locking.
   */
  private IConfigManager m_ConfigManager = null;

  /**
   * Synchronized on the class so concurrent first calls build a single instance and parse the file
   * once.
   */
  public static synchronized AArisServerCfgReader theInstance() {

    if ( m_ArisServerCfgReader == null ) {
      m_ArisServerCfgReader = new AArisServerCfgReader();
    }

    return m_ArisServerCfgReader;
  }
  
  /**
   * Returns an empty string when there is no sitemanager entry, but null when the first entry
   * lacks a location attribute.
   */
  public String getSiteManagerHostName() {
    String returnString = "";

    ICMNode[] aSiteManagerList =
        m_ConfigManager.getRootNode().getChildNodes("sitemanager");
    if ( 0 == aSiteManagerList.length ) return returnString;

    returnString = aSiteManagerList[0].getAttributeValue("location");

    return returnString;
  }
  
  /**
   * Only an active value of on, in any case, enables it; a missing entry, a missing attribute or
   * any other text gives false, since equalsIgnoreCase returns false for null.
   */
  public boolean isReportDeveloperLanguageActive() {
    ICMNode[] aReportDeveloperLanguageList =
        m_ConfigManager.getRootNode().getChildNodes("report_developer_language");
    if ( 0 == aReportDeveloperLanguageList.length ) return false;

    String sToSleepTime =
        aReportDeveloperLanguageList[0].getAttributeValue("active");
    return "on".equalsIgnoreCase(sToSleepTime);
  }

  /**
   * Starts from the default report directory and replaces it with the configured location only
   * when that path exists on disk at call time. A missing entry prints to stdout, a missing
   * attribute falls back silently, and a nonexistent path is logged as a warning.
   */
  public String getReportLocation() {
    String returnString = AServerPath.getReportDir();
    ICMNode[] array =
        m_ConfigManager.getRootNode().getChildNodes("reportdir");
    if( 0 == array.length ) {
      System.out.println("FATAL Error: could not access the reportdir" +
          ". There is no entry specified in the ArisServer.cfg" );
      return returnString;
    }
    String tempLocation = array[0].getAttributeValue("location");
    if (tempLocation == null) {
      return returnString;
    }
    if ( ( new File(tempLocation)).exists() ) {
      Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO, "- using path: "+tempLocation);
      returnString = tempLocation;
    } else {
      Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO, "*** WARNING: Could not find path '" + tempLocation + "'! Report Path is still "+returnString);
    }
    return returnString;
  }

  /**
   * A timer interval of zero disables cleanup; with no AppServerTimer entry the interval defaults
   * to 60000, so cleanup is on.
   */
  public boolean isSessionCleanupEnabled() {
    return ( 0 == getAppServerTimerInterval() ) ? false : true;
  }

  /**
   * Compared case-insensitively against ON; an absent accounting entry means disabled.
   */
  public boolean isAccountingEnabled() {
    ICMNode[] adiEntries =
        m_ConfigManager.getRootNode().getChildNodes("accounting");
    if ((adiEntries == null) || (adiEntries.length == 0)) {
      return false;
    }

    String accountingActive = adiEntries[0].getAttributeValue("state");
    return ("ON".compareToIgnoreCase(accountingActive) == 0);
  }

  /**
   * Opposite default to accounting: watching stays enabled unless the first adminagent entry sets
   * dbserverwatch to OFF in any case, so a missing entry, a missing attribute or a value such as
   * no all give true.
   */
  public boolean isDbServerWatchEnabled() {
    ICMNode[] adiEntries =
        m_ConfigManager.getRootNode().getChildNodes("adminagent");
    if ((adiEntries == null) || (adiEntries.length == 0)) {
      return true;
    }

    String dbWatchActive = adiEntries[0].getAttributeValue("dbserverwatch");
    return ((dbWatchActive == null)
        || ("OFF".compareToIgnoreCase(dbWatchActive) != 0));
  }

  /**
   * Prints to stdout and returns an empty string when the entry is absent; returns null when the
   * entry exists without a location attribute.
   */
  public String getPublicNameService() {
    String returnString;
    ICMNode[] array =
        m_ConfigManager.getRootNode().getChildNodes("publicnameservice");
    if (0 == array.length) {
      System.out.println("FATAL Error: could not access the name service. " +
          "There is no entry specified in the ArisServer.cfg" );
      return "";
    }
    returnString = array[0].getAttributeValue("location");
    return returnString;
  }

  /**
   * Same lookup as the public name service, on the privatenameservice entry;
   * getBLManagerNameService relies on it.
   */
  public String getPrivateNameService() {
    String returnString;
    ICMNode[] array =
        m_ConfigManager.getRootNode().getChildNodes("privatenameservice");
    if (0 == array.length) {
      System.out.println("FATAL Error: could not access the name service. " +
          "There is no entry specified in the ArisServer.cfg" );
      return "";
    }
    returnString = array[0].getAttributeValue("location");
    return returnString;
  }

  /**
   * The bpserviceport entry is shared by this getter and the next two, each reading a different
   * attribute of its first node.
   */
  public String getBPServicePort() {
    String returnString;
    ICMNode[] array =
        m_ConfigManager.getRootNode().getChildNodes("bpserviceport");
    if (0 == array.length) {
      System.out.println("FATAL Error: could not access the " +
          "BusinessPublisher service port entry. There is no entry specified in the ArisServer.cfg" );
      return "";
    }
    returnString = array[0].getAttributeValue("value");
    return returnString;
  }

  /**
   * Boolean.valueOf is true only for true ignoring case, so values such as on or yes give false,
   * as do missing and empty values.
   */
  public boolean getBPUseNameService() {
    ICMNode[] array =
        m_ConfigManager.getRootNode().getChildNodes("bpserviceport");
    if (0 == array.length) {
      System.out.println("FATAL Error: could not access the " +
          "BusinessPublisher service port entry. There is no entry specified in the ArisServer.cfg" );
      return false;
    }
    String usenameService =
        array[0].getAttributeValue("usenameservice");

    if ((usenameService == null) || (usenameService.length() == 0)) {
      return false;
    }

    return Boolean.valueOf(usenameService).booleanValue();
  }

  /**
   * Missing and empty prefixes both become an empty string, so this getter never returns null.
   */
  public String getBPNameServicePrefix() {
    ICMNode[] array =
      m_ConfigManager.getRootNode().getChildNodes("bpserviceport");
    if (0 == array.length) {
      System.out.println("FATAL Error: could not access the BusinessPublisher" +
        " service port entry. There is no entry specified in " +
        "the ArisServer.cfg" );
      return "";
    }
    String nameServicePrefix =
      array[0].getAttributeValue("nameserviceprefix");

    return (nameServicePrefix != null && nameServicePrefix.length() != 0) ?
      nameServicePrefix : "";
  }

  /**
   * Reuses the private name service location rather than reading an entry of its own.
   */
  public String getBLManagerNameService() {
    return getPrivateNameService();
  }

  /**
   * Empty string when no licenseservice entry exists; null when the first entry has no key
   * attribute.
   */
  public String getLicenseKey() {
    ICMNode[] array =
        m_ConfigManager.getRootNode().getChildNodes("licenseservice");
    if (0 == array.length) {
      return "";
    }
    String licenseKey = array[0].getAttributeValue("key");

    return licenseKey;
  }
  
  /**
   * The default of 700000 applies only when the licenseservice_client entry is absent; if the
   * entry exists without timeout_interval, Integer.parseInt(null) throws NumberFormatException.
   */
  public int getLicenseServiceTimeOutInterval() {
    String timeOutInterval = "700000";

    ICMNode[] licenseserviceEntry =
        m_ConfigManager.getRootNode().
        getChildNodes("licenseservice_client");
    if(0 == licenseserviceEntry.length) {
      return Integer.parseInt(timeOutInterval);
    }
    String cronJobEntryActive =
        licenseserviceEntry[0].getAttributeValue("timeout_interval");

    return Integer.parseInt(cronJobEntryActive);
  }

  /**
   * Same pattern with a default of 120000; a present entry without heartbeat_interval throws
   * NumberFormatException.
   */
  public int getLicenseServiceHeartBeatInterval() {
    String heartBeatInterval = "120000";

    ICMNode[] licenseserviceEntry =
        m_ConfigManager.getRootNode().getChildNodes("licenseservice_client");
    if(0 == licenseserviceEntry.length) {
      return Integer.parseInt(heartBeatInterval);
    }
    String cronJobEntryActive =
        licenseserviceEntry[0].getAttributeValue("heartbeat_interval");

    return Integer.parseInt(cronJobEntryActive);
  }

  /**
   * Unlike the license getters, scans every lockservice_client node and matches attribute names
   * case-insensitively, returning the first timeout_interval found; for example TIMEOUT_INTERVAL
   * set to 90000 gives 90000. 120000 applies when no node carries the attribute.
   */
  public int getLockServiceTimeoutInterval() {
    ICMNode[] lockserviceEntry =
        m_ConfigManager.getRootNode().
        getChildNodes("lockservice_client");
    if(lockserviceEntry!=null&&lockserviceEntry.length>0){
      for(ICMNode node:lockserviceEntry){
        if(node!=null){
          String[] attrs=node.getAttributeNames();
          for(String a:attrs){
            if(a.equalsIgnoreCase("timeout_interval")){
              String timeOutInertval = node.getAttributeValue(a);
              return Integer.parseInt(timeOutInertval);
            }
          }
        }
      }
    }
    return 120000;
  }
  /**
   * Same scan as the timeout getter, returning 20000 when no node has a heartbeat_interval
   * attribute.
   */
  public int getLockServiceHeartbeatInterval() {
    ICMNode[] lockserviceEntry =
        m_ConfigManager.getRootNode().getChildNodes("lockservice_client");
    if(lockserviceEntry!=null&&lockserviceEntry.length>0){
      for(ICMNode node:lockserviceEntry){
        if(node!=null){
          String[] attrs=node.getAttributeNames();
          for(String a:attrs){
            if(a.equalsIgnoreCase("heartbeat_interval")){
              return Integer.parseInt(node.getAttributeValue(a));
            }
          }
        }
      }
    }
    return 20000;
  }

  /**
   * Flag pattern shared by several getters: comparing off with off is always zero, so a missing
   * entry or attribute gives false. A value of on gives true, off gives false, and any other value
   * such as yes also gives false.
   */
  public boolean useDongle() {
    ICMNode[] licenseEntries =
        m_ConfigManager.getRootNode().getChildNodes("licenseservice");
    if (licenseEntries.length == 0) {

      return ("off".compareToIgnoreCase("off") != 0);
    }

    String strLicenseKey =
        licenseEntries[0].getAttributeValue("use_dongle");
    if (strLicenseKey == null) {
      return ("off".compareToIgnoreCase("off") != 0);
    }

    boolean on = (strLicenseKey.compareToIgnoreCase("on") == 0);
    boolean off = (strLicenseKey.compareToIgnoreCase("off") == 0);

    if (on || off) {
      return ("off".compareToIgnoreCase(strLicenseKey) != 0);
    } else {
      return false;
    }
  }

  /**
   * Same on/off rules as useDongle, applied to the standalone attribute of the first startmode
   * entry; the result also sets the defaults of isLoadOnDemand and isAutoBackup.
   */
  public boolean isStandAlone() {
    ICMNode[] startModeEntry =
        m_ConfigManager.getRootNode().getChildNodes("startmode");
    if (startModeEntry.length == 0) {

      return ("off".compareToIgnoreCase("off") != 0);
    }

    String standaleState =
        startModeEntry[0].getAttributeValue("standalone");
    if (standaleState == null) {
      return ("off".compareToIgnoreCase("off") != 0);
    }

    boolean on = (standaleState.compareToIgnoreCase("on") == 0);
    boolean off = (standaleState.compareToIgnoreCase("off") == 0);

    if (on || off) {
      return ("off".compareToIgnoreCase(standaleState) != 0);
    } else {
      return false;
    }
  }

  /**
   * Synchronized on the instance so the lazy cache is filled once; later calls return the cached
   * value without reading the node tree again.
   */
  public synchronized boolean isSapIntegration() {
    if (m_isSapIntegration == null) {
      m_isSapIntegration = _isSapIntegration();
    }
    return m_isSapIntegration.booleanValue();
  }

  /**
   * Same on/off rules as isStandAlone, applied to the sapintegration attribute.
   */
  private boolean _isSapIntegration() {
    ICMNode[] startModeEntry =
        m_ConfigManager.getRootNode().getChildNodes("startmode");
    if (startModeEntry.length == 0) {
      return ("off".compareToIgnoreCase("off") != 0);
    }

    String saodIntegrationState =
        startModeEntry[0].getAttributeValue("sapintegration");

    if (saodIntegrationState == null) {
      return ("off".compareToIgnoreCase("off") != 0);
    }

    boolean on = (saodIntegrationState.compareToIgnoreCase("on") == 0);
    boolean off = (saodIntegrationState.compareToIgnoreCase("off") == 0);

    if (on || off) {
      return ("off".compareToIgnoreCase(saodIntegrationState) != 0);
    } else {
      return false;
    }
  }

  /**
   * True for LOCAL or STANDARDSRV in any case; any AssertionError thrown by getServerConfiguration
   * for missing version tags passes straight through.
   */
  public boolean isWholeSiteOnOneSingleComputer() {
    String serverConfig = getServerConfiguration();

    return (serverConfig.equalsIgnoreCase("LOCAL") ||
              serverConfig.equalsIgnoreCase("STANDARDSRV"));
  }

  /**
   * Defaults to true when the entry or its encrypt attribute is missing or empty, yet any present
   * value other than on, for example yes, turns encryption off.
   */
  public boolean isEncryptionOfSysconfigExportFiles() {
    ICMNode[] encryptSysConfigExportFilesEntry =
        m_ConfigManager.getRootNode().getChildNodes(
            "encrypt_sysconfig_export_files");
    if (encryptSysConfigExportFilesEntry == null ||
        encryptSysConfigExportFilesEntry.length == 0) {

      return true;
    }
    String encrypt = encryptSysConfigExportFilesEntry[0]
                        .getAttributeValue("encrypt");
    if (encrypt == null || encrypt.length() == 0) {
      return true;
    }
    return "on".compareToIgnoreCase(encrypt) == 0;
  }

  /**
   * Walks two levels, root to Versioninfo to Server_Config, taking the first node at each level.
   * Unlike the other getters it has no default and throws AssertionError, an Error rather than an
   * exception, when any step is missing.
   */
  public String getServerConfiguration() {
    ICMNode versionInfoNode = null;
    ICMNode[] versionInfoNodes =
      m_ConfigManager.getRootNode().getChildNodes("Versioninfo");
    if (versionInfoNodes.length == 0) {
      throw new AssertionError("missing Versioninfo tag in ArisServer.cfg");
    }

    versionInfoNode = versionInfoNodes[0];
    ICMNode serverConfigNode = null;
    ICMNode[] serverConfigNodes =
      versionInfoNode.getChildNodes("Server_Config");
    if (serverConfigNodes.length == 0) {
      throw new AssertionError("missing Server_Config tag in ArisServer.cfg");
    }

    serverConfigNode = serverConfigNodes[0];
    String value = serverConfigNode.getAttributeValue("value");
    if (value == null) {
      throw new AssertionError("missing value for " +
                               "Server_Config tag in ArisServer.cfg");
    }
    return value;
  }

  /**
   * The default follows isStandAlone, so a standalone server loads on demand unless on_demand says
   * off; unrecognized values keep that default instead of becoming false.
   */
  public boolean isLoadOnDemand() {
    boolean defaultValue = isStandAlone();

    ICMNode[] sysConfigEntry =
        m_ConfigManager.getRootNode().getChildNodes("sysconfig");
    if (sysConfigEntry.length == 0) {
      return defaultValue;
    }

    String onDemand = sysConfigEntry[0].getAttributeValue("on_demand");
    if (onDemand == null) {
      return defaultValue;
    }

    boolean on = (onDemand.compareToIgnoreCase("on") == 0);
    boolean off = (onDemand.compareToIgnoreCase("off") == 0);

    if (on || off) {
      return ("off".compareToIgnoreCase(onDemand) != 0);
    } else {
      return defaultValue;
    }
  }
  
  /**
   * The default is the inverse of isStandAlone: with standalone on and no backup attribute the
   * result is false, and with standalone off it is true.
   */
  public boolean isAutoBackup() {
    boolean defaultValue = !isStandAlone();

    ICMNode[] sysConfigEntry =
        m_ConfigManager.getRootNode().getChildNodes("sysconfig");
    if (sysConfigEntry.length == 0) {
      return defaultValue;
    }

    String autoBackup = sysConfigEntry[0].getAttributeValue("backup");
    if (autoBackup == null) {
      return defaultValue;
    }

    boolean on = (autoBackup.compareToIgnoreCase("on") == 0);
    boolean off = (autoBackup.compareToIgnoreCase("off") == 0);

    if (on || off) {
      return ("off".compareToIgnoreCase(autoBackup) != 0);
    } else {
      return defaultValue;
    }
  }
  
  /**
   * Same sysconfig flag pattern with a fixed default of false, which also covers unrecognized
   * values.
   */
  public boolean doesEvaluationFilterWin() {
    boolean defaultValue = false;

    ICMNode[] sysConfigEntry =
        m_ConfigManager.getRootNode().getChildNodes("sysconfig");
    if (sysConfigEntry.length == 0) {
      return defaultValue;
    }

    String onDemand = sysConfigEntry[0].getAttributeValue("evaluation_filter_wins");
    if (onDemand == null) {
      return defaultValue;
    }

    boolean on = (onDemand.compareToIgnoreCase("on") == 0);
    boolean off = (onDemand.compareToIgnoreCase("off") == 0);

    if (on || off) {
      return ("off".compareToIgnoreCase(onDemand) != 0);
    } else {
      return defaultValue;
    }
  }

  /**
   * Works like getReportLocation for the sysconfig path, except that a missing sysconfig entry
   * falls back silently without printing.
   */
  public String getSysConfigPath() {
    String returnString = AServerPath.getSysConfigDir();

    ICMNode[] sysconfigEntries =
        m_ConfigManager.getRootNode().getChildNodes( "sysconfig" );
    if( 0 == sysconfigEntries.length ) {
      return returnString;
    }

    String tempSysConfigPath =
        sysconfigEntries[0].getAttributeValue( "path" );
    if( tempSysConfigPath == null ) {
      return returnString;
    }

    if ( ( new File(tempSysConfigPath)).exists() ) {
      Logger.getLogger("com.quadetro.aris.server.ServerOutput").
        log(Level.INFO, "- using path: "+tempSysConfigPath );
      returnString = tempSysConfigPath;
    } else {
      Logger.getLogger("com.quadetro.aris.server.ServerOutput").
        log(Level.INFO, "*** WARNING: Could not find path '" + tempSysConfigPath + "'! " +
          "SysConfig Path is still " + returnString );
    }
    return returnString;
  }

  /**
   * Same one-time caching as isSapIntegration, guarded by the instance lock.
   */
  public synchronized boolean isDebugOutput() {
    if (m_isDebugOutput == null) {
      m_isDebugOutput = _isdebugOutput();
    }
    return m_isDebugOutput.booleanValue();
  }

  private boolean _isdebugOutput() {
    ICMNode[] startModeEntry =
    m_ConfigManager.getRootNode().getChildNodes("startmode");
    if (startModeEntry.length == 0) {
      return ("off".compareToIgnoreCase("off") != 0);
    }

    String debugOutputState =
    startModeEntry[0].getAttributeValue("debugoutput");

    if (debugOutputState == null) {
      return ("off".compareToIgnoreCase("off") != 0);
    }

    boolean on = (debugOutputState.compareToIgnoreCase("on") == 0);
    boolean off = (debugOutputState.compareToIgnoreCase("off") == 0);

    if (on || off) {
      return ("off".compareToIgnoreCase(debugOutputState) != 0);
    } else {
      return false;
    }
  }

  /**
   * Level.parse accepts standard level names such as FINE and numeric strings such as 500; an
   * unparseable value, a missing attribute or a missing entry all give INFO.
   */
  public Level getDebugLevel() {
    ICMNode[] startModeEntry =
    m_ConfigManager.getRootNode().getChildNodes("startmode");
    if (startModeEntry.length == 0) {
      return Level.INFO;
    }

    String debugOutputState =
      startModeEntry[0].getAttributeValue("debuglevel");

    if (debugOutputState == null) {
      return Level.INFO;
    }
    try {
      Level level = Level.parse(debugOutputState);
      return level;
    } catch (IllegalArgumentException e) {
      return Level.INFO;
    }
  }

  /**
   * Defaults to false, but unlike the on/off getters any present value except off, for example
   * yes, turns the mode on.
   */
  public boolean isFastTrackMode() {
    ICMNode[] solarModeEntry =
      m_ConfigManager.getRootNode().getChildNodes("solarmode");
    if (solarModeEntry.length == 0) {
      return ("off".compareToIgnoreCase("off") != 0);
    }
    String fastTrackState =
      solarModeEntry[0].getAttributeValue( "fastTrack" );
    if (fastTrackState == null) {
      return ("off".compareToIgnoreCase("off") != 0);
    }
    return ("off".compareToIgnoreCase(fastTrackState) != 0);
  }

  /**
   * Here the default is true, because comparing off with on is never zero; only an explicit off,
   * in any case, suppresses warnings.
   */
  public boolean mustShowWarnings() {
    ICMNode[] solarModeEntry =
      m_ConfigManager.getRootNode().getChildNodes("solarmode");
    if (solarModeEntry.length == 0) {
      return ("off".compareToIgnoreCase("on") != 0);
    }
    String mustShowWarnings =
      solarModeEntry[0].getAttributeValue( "announcewarnings" );
    if (mustShowWarnings == null) {
      return ("off".compareToIgnoreCase("on") != 0);
    }
    return ("off".compareToIgnoreCase(mustShowWarnings) != 0);
  }

  /**
   * Collects the classname of every loginfactory entry, in node order, into a raw list; an entry
   * without classname adds a null.
   */
  public String[] getLoginFactoryClassNames() {
    List factories = new ArrayList();
    ICMNode[] nodes =
      m_ConfigManager.getRootNode().getChildNodes("loginfactory");

    for (ICMNode node: nodes) {
      String className = node.getAttributeValue("classname");
      factories.add(className);
    }

    return (String[])factories.toArray(new String[factories.size()]);
  }

  /**
   * Plain holder pairing a numeric provider type with a class name; both fields are public and
   * mutable.
   */
  public static class ALoginInfoProviderCfg {
    public int m_Type;
    public String m_ClassName;

    public ALoginInfoProviderCfg(int type, String className) {
      m_Type = type;
      m_ClassName = className;
    }
  }

  /**
   * Builds one holder per logininfoprovider entry; a missing or non-numeric type makes
   * Integer.parseInt throw, so no array is returned at all.
   */
  public ALoginInfoProviderCfg[] getLoginInfoProviderCfgs() {
    List cfgs = new ArrayList();
    ICMNode[] nodes =
      m_ConfigManager.getRootNode().getChildNodes("logininfoprovider");

    for (ICMNode node: nodes) {
      String className = node.getAttributeValue("classname");
      String typeStr = node.getAttributeValue("type");

      int type = Integer.parseInt(typeStr);
      cfgs.add(new ALoginInfoProviderCfg(type, className));
    }

    return (ALoginInfoProviderCfg[])cfgs.toArray(new ALoginInfoProviderCfg[cfgs.size()]);
  }

  /**
   * Hands the raw nodes to callers, which read their attributes themselves.
   */
  public ICMNode[] getArisComponentNodes() {
    return m_ConfigManager.getRootNode().getChildNodes( "ArisComponent" );
  }

  /**
   * Defaults to 60000 when the entry is absent; a present entry without timeout_interval throws
   * NumberFormatException. isSessionCleanupEnabled depends on this value.
   */
  public int getAppServerTimerInterval() {
    String appServerTimerInterval = "60000";

    ICMNode[] appServerTimerEntry =
        m_ConfigManager.getRootNode().getChildNodes("AppServerTimer");
    if (0 == appServerTimerEntry.length) {

      return Integer.parseInt(appServerTimerInterval);
    }
    String cronJonEntryActive =
        appServerTimerEntry[0].getAttributeValue("timeout_interval");

    return Integer.parseInt(cronJonEntryActive);
  }

  /**
   * Returns the first adminagent node or null; the admin agent getters below call methods on the
   * result directly, so they need that entry to exist.
   */
  private ICMNode getAdminAgentNode() {
    ICMNode[] nodes =
      m_ConfigManager.getRootNode().getChildNodes("adminagent");
    if ( nodes != null && nodes.length > 0 ) {
      return nodes[0];
    }
    return null;
  }

  /**
   * Looks for mailserver beneath the admin agent node, not at the root.
   */
  private ICMNode getNotifyServiceNode() {
    ICMNode[] nodes =
      getAdminAgentNode().getChildNodes("mailserver");
    if ( nodes != null && nodes.length > 0 ) {
      return nodes[0];
    }
    return null;
  }

  /**
   * Properties extends Hashtable and rejects null values, hence the check before storing the
   * optional userpassword; with no mailserver node an empty Properties is returned.
   */
  public Properties getNotifyServiceProperties() {
    Properties properties = new Properties();
    ICMNode node = getNotifyServiceNode();
    if ( node != null ) {
      properties.setProperty("state", node.getAttributeValue( "state" ) );
      properties.setProperty("language", node.getAttributeValue( "language" ) );
      properties.setProperty("country", node.getAttributeValue( "country" ) );
      properties.setProperty("username", node.getAttributeValue( "username" ) );
      if ( node.getAttributeValue( "userpassword" ) != null ) {
    	  properties.setProperty("userpassword", node.getAttributeValue( "userpassword" ) );
      }
      properties.setProperty("address", node.getAttributeValue( "address" ) );
      properties.setProperty("host", node.getAttributeValue( "host" ) );
      properties.setProperty("protocol", node.getAttributeValue( "protocol" ) );
      properties.setProperty("warnings", node.getAttributeValue( "warnings" ) );
    }
    return properties;
  }

  /**
   * Collects the address of every recipient below the mailserver node, in node order.
   */
  public List<String> getNotifyServiceRecipients() {
    List<String> list = new ArrayList<String>();
    ICMNode[] nodes =
      getNotifyServiceNode().getChildNodes("recipient");
    for(ICMNode node:nodes){
      list.add(node.getAttributeValue("address"));
    }
    return list;
  }
  public String getAdminAgentLocation() {
    return getAdminAgentNode().getAttributeValue( "location" );
  }
  public String getMasterAdminAgentLocation() {
    return getAdminAgentNode().getAttributeValue( "master_location" );
  }
  /**
   * Returns a boxed value; a missing ismaster attribute gives false, and Boolean.valueOf accepts
   * only true ignoring case.
   */
  public Boolean isMasterAgent() {
    String value = getAdminAgentNode().getAttributeValue( "ismaster" );
    return (value==null? false : Boolean.valueOf(value));
  }
  /**
   * Catching Exception maps a non-numeric or missing attribute, and also a missing adminagent
   * entry, to 0; the next two getters do the same.
   */
  public int getAdminAgentHeartBeatInterval() {
    try {
      return Integer.parseInt( getAdminAgentNode().getAttributeValue( "heartbeat_interval" ));
    } catch (Exception e) {
      return 0;
    }
  }  
  public int getAdminAgentServiceCHeckInterval() {
    try {
      return Integer.parseInt( getAdminAgentNode().getAttributeValue( "servicecheck_interval" ));
    } catch (Exception e) {
      return 0;
    }
  }  
  public int getAdminAgentTimeOutInterval() {
    try {
      return Integer.parseInt( getAdminAgentNode().getAttributeValue( "timeout_interval" ));
    } catch (Exception e) {
      return 0;
    }
  }  
  /**
   * No catch here: a missing or non-numeric alivecheckretries lets NumberFormatException
   * propagate, unlike the three interval getters above.
   */
  public int getAdminAgentAliveCheckRetries() {
    return Integer.parseInt( getAdminAgentNode().getAttributeValue( "alivecheckretries" ));
  }  
  
  /**
   * Only on, in any case, enables restarting; a missing attribute gives false.
   */
  public boolean isAdminAgentRebootOnFailure() {
    return "on".equalsIgnoreCase( getAdminAgentNode().getAttributeValue( "restartonfailure" ) );
  }  

  /**
   * Empty string when no eventservice entry exists; null when the entry has no location.
   */
  public String getEventServiceLocation() {
    ICMNode[] nodes =
      m_ConfigManager.getRootNode().getChildNodes("eventservice");
    if ( nodes != null && nodes.length != 0 ) {
      return nodes[0].getAttributeValue( "location" );
    }
    return "";
  }

  /**
   * Reads only the dbhome children of the first dbhomelist; returns an empty array when that list
   * entry is absent, and null elements for dbhome nodes without a name.
   */
  public String[] getDbServers() {
    ICMNode[] lists =
      m_ConfigManager.getRootNode().getChildNodes("dbhomelist");
    if (lists == null || lists.length == 0) {
      return new String[0];
    }

    ICMNode[] nodes =
      lists[0].getChildNodes("dbhome");
    String[] names = new String[nodes.length];
    for (int i=0; i<nodes.length; ++i) {
      names[i] = nodes[i].getAttributeValue("name");
    }
    return names;
  }

  /**
   * Drops any previous manager and builds a new one from FILE_NAME; synchronized on the instance,
   * and reached only from the constructor.
   */
  private synchronized void readFile() {
    if (m_ConfigManager != null) {
      m_ConfigManager = null;
    }
    m_ConfigManager = new AConfigManager(FILE_NAME);
  }

  /**
   * Private so instances come only from theInstance(); the file is parsed here, before any getter
   * can run.
   */
  private AArisServerCfgReader() {
    readFile();
  }

  // getter for use of serialized files
  public boolean isUseSerialFiles() {
    // Defaults to true; otherwise the usual sysconfig on/off rules apply, and unrecognized values
    // keep the default.
    boolean defaultValue = true;

    ICMNode[] sysConfigEntry =
        m_ConfigManager.getRootNode().getChildNodes("sysconfig");
    if (sysConfigEntry.length == 0) {

      return defaultValue;
    }

    String useSerialFiles =
        sysConfigEntry[0].getAttributeValue("use_ser_files");
    if (useSerialFiles == null) {
      return defaultValue;
    }

    boolean on = (useSerialFiles.compareToIgnoreCase("on") == 0);
    boolean off = (useSerialFiles.compareToIgnoreCase("off") == 0);

    if (on || off) {
      return ("off".compareToIgnoreCase(useSerialFiles) != 0);
    } else {
      return defaultValue;
    }
  }

  /* return all supported locales; last one is default locale  */
  public String[] getAvailableLocales() {
        // With language tags de and en and default en, the result is [de, en, en]; an empty
        // languagelist gives just the default, and a missing htmlgen or languagelist gives an
        // empty array with no default slot.
        ICMNode [] nodes;
        nodes = m_ConfigManager.getRootNode ().getChildNodes ("htmlgen");
        if (nodes == null || nodes.length == 0)
            return new String [0];
        nodes = nodes [0].getChildNodes ("languagelist");
        if (nodes == null || nodes.length == 0)
            return new String [0];
        ICMNode langListNode = nodes [0];
        nodes = nodes [0].getChildNodes ("language");
        String [] languages = new String [nodes.length];
        for (int i = 0; i < nodes.length; ++ i)
            languages [i] = nodes [i] .getAttributeValue ("tag");
        String [] result = new String [languages.length + 1];
        System.arraycopy (languages, 0, result, 0, languages.length);
        String defaultLanguage = langListNode.getAttributeValue ("default");
        result [languages.length] = defaultLanguage;
        return result;
  }

  // mail service cfg
  public int getMailServiceWaitTime() {
    // The mailservice int getters share one pattern: the default (500, 5000 or 50) applies only
    // when the entry is absent, and a present entry without the attribute makes Integer.parseInt
    // throw NumberFormatException.
    String timeInterval = "500";
    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("mailservice");
    if (0 == entry.length) {

      return Integer.parseInt(timeInterval);
    }
    String waitTime = entry[0].getAttributeValue("wait_time");

    return Integer.parseInt(waitTime);
  }

  public int getMailSeviceCheckInterval() {
    String mailSeviceCheckInterval = "5000";

    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("mailservice");
    if (0 == entry.length) {

      return Integer.parseInt(mailSeviceCheckInterval);
    }
    String mailcheck_intervall =
        entry[0].getAttributeValue("mail_check_intervall");

    return Integer.parseInt(mailcheck_intervall);
  }

  public int getMailServiceCountBeforeWait() {
    String countBeforeWait = "50";

    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("mailservice");
    if (0 == entry.length) {

      return Integer.parseInt(countBeforeWait);
    }
    String count_before_wait =
        entry[0].getAttributeValue("count_before_wait");

    return Integer.parseInt(count_before_wait);
  }

  /**
   * The mailservice string getters return their built-in default only when the entry is absent; a
   * present entry without the attribute gives null.
   */
  public String getMailServiceServerName() {
    String mailServiceHost = "test.de";

    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("mailservice");
    if (0 == entry.length) {
      return mailServiceHost;
    }
    mailServiceHost = entry[0].getAttributeValue("host");

    return mailServiceHost;
  }

  public String getMailSender() {
    String mailSender = "test@test.de";

    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("mailservice");
    if (0 == entry.length) {
      return mailSender;
    }
    mailSender = entry[0].getAttributeValue("adress");

    return mailSender;
  }

  public String getMailAccount() {
    String mailAccount = "user";

    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("mailservice");
    if (0 == entry.length) {
      return mailAccount;
    }
    mailAccount = entry[0].getAttributeValue("username");

    return mailAccount;
  }

  public String getMailPassword() {
    String mailPassword = "password";

    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("mailservice");
    if (0 == entry.length) {
      return mailPassword;
    }
    mailPassword = entry[0].getAttributeValue("password");

    return mailPassword;
  }

  // BO block cfg
  public int getBOBlockCorbaSize() {
    // The defaults, 10000 for transportsize and 100000 for rangesize, apply only when BOblocksize
    // is absent; otherwise a missing attribute throws NumberFormatException.
    String boBlockCorbaSizeDefault = "10000";

    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("BOblocksize");
    if (0 == entry.length) {

      return Integer.parseInt(boBlockCorbaSizeDefault);
    }
    String boBlockCorbaSize =
        entry[0].getAttributeValue("transportsize");

    return Integer.parseInt(boBlockCorbaSize);
  }

  public int getBOBlockRangeSize() {
    String boBlockRangeSize = "100000";

    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("BOblocksize");
    if (0 == entry.length) {

      return Integer.parseInt(boBlockRangeSize);
    }
    String boBlockRangeSizet =
        entry[0].getAttributeValue("rangesize");

    return Integer.parseInt(boBlockRangeSizet);
  }

  /**
   * The built-in location is used only when simulationsserver is absent; null is returned when the
   * entry lacks a location.
   */
  public String getSimServerLocation() {
    String simulationServer = "corbaloc::localhost:4711/loadbalancer";

    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("simulationsserver");
    if (0 == entry.length) {
      return simulationServer;
    }
    simulationServer = entry[0].getAttributeValue("location");

    return simulationServer;
  }

  /**
   * Returns the raw state text without interpreting it; empty when the entry is absent.
   */
  public String getDMSIntegrationState() {
    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("dmsintegration");
    if (0 == entry.length) {
      return "";
    }
    String dmsIntegrationState = entry[0].getAttributeValue("state");

    return dmsIntegrationState;
  }

  /**
   * Same rule as the report developer language flag: only an active value of on, in any case,
   * enables it.
   */
  public boolean isSupportingUniqueOneToNCxns() {
    ICMNode[] entry =
        m_ConfigManager.getRootNode().getChildNodes("support_unique_one_to_n_cxns");
    if (0 == entry.length) {
      return false;
    }
    String supportUniqueOneToNCxns = entry[0].getAttributeValue("active");

    return "on".equalsIgnoreCase(supportUniqueOneToNCxns);
  }

  /**
   * Zero stands for unset and is also returned when the ldap entry is absent.
   */
  public int getLDAPSearchPageSize() {
    ICMNode[] nodes =
      m_ConfigManager.getRootNode().getChildNodes( "ldap" );
    if( nodes == null || nodes.length == 0 ) {
      return 0;
    }

    String value = nodes[0].getAttributeValue( "pagesize" );
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException ne) {
      //null, parameter is missing or not numeric
      //pageSize is zero if missing
      return 0;
    }
  }

  /**
   * Accepts only the exact lowercase strings ignore and follow, because equals is case-sensitive;
   * Follow, any other text or a missing entry gives null.
   */
  public String getLDAPReferral() {
    ICMNode[] nodes =
      m_ConfigManager.getRootNode().getChildNodes( "ldap" );
    if( nodes == null || nodes.length == 0 ) {
      return null;
    }

    String value = nodes[0].getAttributeValue( "referral" );
    if (!("ignore".equals(value) || "follow".equals(value) )) {
      // invalid value or parameter missing
      value = null;
    }

    return value;
  }
}
