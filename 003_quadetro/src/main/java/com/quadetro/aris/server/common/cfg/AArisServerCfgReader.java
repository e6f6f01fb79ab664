/*
 * Gives the rest of the server one lazily created shared instance for reading configuration
 * values; nearly every method fetches its value from AServerSettings on each call, so changes
 * there show at once. SAP integration and debug output are the exceptions: each is computed on
 * first request and then cached for the life of the instance. Several methods build service
 * locations from a prefix, the site manager host, a profile port and a fixed object name.
 */
package com.quadetro.aris.server.common.cfg;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.core.AProfileData;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

public class AArisServerCfgReader implements IArisServerCfgTags {

   private Boolean m_isSapIntegration;
   private Boolean m_isDebugOutput;
   /**
    * Holds the single instance, which is assigned only inside theInstance and never replaced
    * afterwards.
    */
   private static AArisServerCfgReader m_ArisServerCfgReader = null;

   /**
    * Synchronizing on the class makes concurrent first calls create just one instance.
    */
   public synchronized static AArisServerCfgReader theInstance() {
      if (m_ArisServerCfgReader == null) {
         m_ArisServerCfgReader = new AArisServerCfgReader();
      }
      return m_ArisServerCfgReader;
   }

   /**
    * Plain holder pairing a login info provider type code with a class name; its fields are public
    * and any holder can change them.
    */
   public static class ALoginInfoProviderCfg {
      public int m_Type;
      public String m_ClassName;

      public ALoginInfoProviderCfg(int type, String className) {
         m_Type = type;
         m_ClassName = className;
      }
   }

   //
   // <movePermissionHandling70>
   //

   public boolean isMovePermissionHandling70() {
      return AServerSettings.getInstance().isMovePermissionHandling70();
   }

   //
   // <serverRole>
   //

   /**
    * Returns the server role this server machine was installed with.
    *
    * @return the server role
    */
   public ServerRole getServerRole() {
      return AServerSettings.getInstance().getServerRole();
   }

   //
   // <namesServiceLocation>
   //

   public String getSiteManagerHostName() {
      return AServerSettings.getInstance().getSiteManagerHost();
   }

   //
   // <developerLanguageActive>
   //

   public boolean isReportDeveloperLanguageActive() {
      return AServerSettings.getInstance().isReportDeveloperLanguageActive();
   }


   //
   // <preferredImageFormat>
   //
   public String getReportPreferredImageFormat() {
      String format = AServerSettings.getInstance().getReportPreferredImageFormat();
      // A null setting falls back to emf; any other value is lowercased, so a setting of PNG
      // yields png.
      return format == null ? "emf" : format.toLowerCase();
   }

   //
   // <reportLocation>
   //

   public String getReportLocation() {
      return AServerSettings.getInstance().getReportLocation();
   }

   //
   // <docConvOptions>
   //
   public String getReportDocConversionOptions() {
      return AServerSettings.getInstance().getReportDocConversionOptions();
   }
   
   //
   // <reportStartOptions>
   //

   public String getReportStartOptions() {
      String smHost = AServerSettings.getInstance().getSiteManagerHost();
      ServerRole serverRole = AServerSettings.getInstance().getServerRole();
      // For the LOCAL role the -sm option carries the literal LOCAL, while the -ns location built
      // below still uses the real site manager host.
      if (serverRole == ServerRole.LOCAL) {
         smHost = "LOCAL";
      }
      String reportOptionString = " -ns " + getPrivateNameService() + " -sm " + smHost;
      ServerMode serverMode = AServerSettings.getInstance().getServerMode();
      // -v is added in DEV or TEST mode, or when the cached debug output flag is set, whatever the
      // role.
      if (serverMode == ServerMode.DEV
              || serverMode == ServerMode.TEST
              || isDebugOutput()) {
         reportOptionString += " -v";
      }
      // Example: role STANDARDSRV in a mode other than DEV or TEST with debug output off yields a
      // leading space, -ns with the private name service location, -sm with the site manager host,
      // then -o, and no -v.
      if (serverRole == ServerRole.BS_SM
              || serverRole == ServerRole.LOCAL
              || serverRole == ServerRole.STANDARDSRV) {
         reportOptionString += " -o";
      }
      return reportOptionString;
   }

   //
   // <sessionCleanup>
   //

   public boolean isSessionCleanupEnabled() {
      // Any nonzero timeout interval, negative ones included, counts as enabled; only exactly zero
      // turns cleanup off.
      return 0 != getAppServerTimerInterval();
   }

   //
   // <accounting>
   //

   public boolean isAccountingEnabled() {
      return AServerSettings.getInstance().isAccountingEnabled();
   }

   //
   // <dbServerWatch>
   //

   public boolean isDbServerWatchEnabled() {
      return AServerSettings.getInstance().isDbServerWatchEnabled();
   }
   //
   // <namesServiceLocation> and <namesService>
   //

   public String getPublicNameService() {
      // Example: without SAP integration, with a Public profile port of 1234 on site manager host
      // h, this yields corbaloc::h:1234/PublicNameService.
      String prefix = isSapIntegration() ? "ejb" : "corbaloc";
      AProfileData reader = AServerSettings.getInstance().getProfileData("Public");
      return prefix + "::" + getSiteManagerHostName() + ":" + reader.getPort() + "/PublicNameService";
   }

   //
   // <namesServiceLocation> and <namesService>
   //

   public String getPrivateNameService() {
      String prefix = isSapIntegration() ? "ejb" : "corbaloc";
      // Same layout as the public location, but the port comes from the Private profile and the
      // object name is PrivateNameService.
      AProfileData reader = AServerSettings.getInstance().getProfileData("Private");
      return prefix + "::" + getSiteManagerHostName() + ":" + reader.getPort() + "/PrivateNameService";
   }

   //
   // <bpPort>
   //

   public String getBPServicePort() {
      // The int port is handed out as its decimal string, e.g. 8080 becomes "8080".
      return Integer.toString(AServerSettings.getInstance().getBPServicePort());
   }

   //
   // <bpUseNameService>
   //

   public boolean getBPUseNameService() {
      return AServerSettings.getInstance().getBPUseNameService();
   }


   //
   // <bpTransferModelsInChunks>
   //

   public boolean getBPTransferModelsInChunks() {
      return AServerSettings.getInstance().getBPTransferModelsInChunks();
   }

   //
   // <bpNameServicePrefix>
   //

   public String getBPNameServicePrefix() {
      return AServerSettings.getInstance().getBPNameServicePrefix();
   }

   //
   // <blManagerNameService>
   //

   public String getBLManagerNameService() {
      // Returns exactly the private name service location, so the two never differ.
      return getPrivateNameService();
   }

   //
   // <licenseKey>
   //

   public String getLicenseKey() {
      return AServerSettings.getInstance().getLicenseKey();
   }

   //
   // <licenseServiceTimeOutInterval>
   //

   public int getLicenseServiceTimeOutInterval() {
      return AServerSettings.getInstance().getLicenseServiceTimeOutInterval();
   }

   //
   // <licenseServiceHeartBeatInterval>
   //

   public int getLicenseServiceHeartBeatInterval() {
      return AServerSettings.getInstance().getLicenseServiceHeartBeatInterval();
   }

   //
   // <lockServiceTimeOutInterval>
   //

   public int getLockServiceTimeoutInterval() {
      return AServerSettings.getInstance().getLockServiceTimeoutInterval();
   }

   //
   // <lockServiceHeartBeatInterval>
   //

   public int getLockServiceHeartbeatInterval() {
      return AServerSettings.getInstance().getLockServiceHeartbeatInterval();
   }

   //
   // <useDongle>
   //

   public boolean useDongle() {
      return AServerSettings.getInstance().useDongle();
   }
   
   
   /**
    * @return Returns true if the server runs as SAP ESR integration
    */
   public synchronized boolean isSapIntegration() {
      // A null field means not yet computed. After the first call the OEM profile is no longer
      // consulted, so a later profile change affects neither this result nor any location prefix
      // built from it.
      if (m_isSapIntegration == null) {
         m_isSapIntegration = _isSapIntegration();
      }

      return m_isSapIntegration.booleanValue();
   }

   private boolean _isSapIntegration() {
      return AServerRuntime.theInstance().getOEMProfile() == AOEMProfile.OEM_ESR;
   }

   //
   // <encryptionOfFilesExportedFromSysconfigManager>
   //

   public boolean isEncryptionOfSysconfigExportFiles() {
      return AServerSettings.getInstance().isEncryptionOfSysconfigExportFiles();
   }

   //
   // <serverConfiguration> 
   //
   public String getServerConfiguration() {
      // Returns the role's enum constant name, e.g. STANDARDSRV for that role.
      return AServerSettings.getInstance().getServerRole().name();
   }

   //
   // <enableInheritedAttributeCalculation>
   // <aggressiveLoadingStrategy.all>
   //

   public boolean isLoadOnDemand() {
      return AServerSettings.getInstance().isLoadOnDemand();
   }

   //
   // <autoBackup>
   // 

   public boolean isAutoBackup() {
      return AServerSettings.getInstance().isAutoBackup();
   }

   //
   // <doesEvaluationFilterWin>
   //

   public boolean doesEvaluationFilterWin() {
      return AServerSettings.getInstance().doesEvaluationFilterWin();
   }

   //
   // <configPath>
   // 

   public String getSysConfigPath() {
      return AServerSettings.getInstance().getSysConfigPath();
   }

   public boolean canExportAMLFreeFormTextData() {
      return AServerSettings.getInstance().isFreeFormTextExportAllow();
   }

   /**
    * @return true if export of 3DSymbolEffect is enabled
    */
   public boolean canExport3DSymbolEffect() {
      return AServerSettings.getInstance().isSymbolEffectExportAllow();
   }

   //
   // <debugOutput>
   //

   /**
    * Returns "true" if this server machine is in debug output mode.
    *
    * @return debug output mode
    */
   public synchronized boolean isDebugOutput() {
      // Cached like isSapIntegration: the first call fixes the value, so toggling debug output in
      // the settings later changes neither this result nor the -v flag in the report start
      // options.
      if (m_isDebugOutput == null) {
         m_isDebugOutput = _isdebugOutput();
      }

      return m_isDebugOutput.booleanValue();
   }

   private boolean _isdebugOutput() {

      return AServerSettings.getInstance().isDebugOutput();
   }

   /**
    * Unlike isDebugOutput, the level is read fresh on every call.
    */
   public Level getDebugLevel() {
      return AServerSettings.getInstance().getDebugLevel();
   }

   //
   // <fastTrackMode>
   //

   public boolean isFastTrackMode() {
      return AServerSettings.getInstance().isFastTrackMode();
   }

   //
   // <warnings>
   //

   public boolean mustShowWarnings() {
      // Reads the setting for Solar warnings specifically, though the method name does not say so.
      return AServerSettings.getInstance().mustShowSolarWarnings();
   }


   /*
    * <checkStructureLock>
    */
   public boolean mustCheckStructureLock() {
      return AServerSettings.getInstance().mustCheckStructureLock();
   }


   //
   // <loginFactory>
   //

   public String[] getLoginFactoryClassNames() {
      return AServerSettings.getInstance().getLoginFactoryClassNames();
   }

   //
   // <AGEServerLocation>
   //

   public String getAGEServerLocation() {
      return AServerSettings.getInstance().getAGEServerLocation();
   }

   //
   // <loginInfoProvider>
   //

   public ALoginInfoProviderCfg[] getLoginInfoProviderCfgs() {
      return AServerSettings.getInstance().getLoginInfoProviderCfgs();
   }

   //
   // <timeoutInterval>
   //

   public int getAppServerTimerInterval() {
      return AServerSettings.getInstance().getAppServerTimeoutInterval();
   }

   //
   // <NotifyServiceProperties>
   //

   public Properties getNotifyServiceProperties() {
      // A new Properties object is built on every call, so callers may change it freely.
      // Properties.setProperty throws on a null value, so the user, host and the four notify mail
      // settings must be non-null; only the password is checked, and it is left out when absent.
      Properties prop = new Properties();
      AMailHostSettings mailhost = AServerSettings.getInstance().getMailHostSettings();
      prop.setProperty("username", mailhost.getUser());
      if (mailhost.getPassword() != null) {
         prop.setProperty("userpassword", mailhost.getPassword());
      }
      prop.setProperty("host", mailhost.getHost());
      // The protocol entry is always smtp, whatever the mail host settings hold.
      prop.setProperty("protocol", "smtp");
      
      ANotifyMailSettings nMailSet = AServerSettings.getInstance().getNotifyMailSettings();
      prop.setProperty("state", nMailSet.getState());
      prop.setProperty("language", nMailSet.getLanguage());
      prop.setProperty("address", nMailSet.getAddress());
      prop.setProperty("warnings", nMailSet.getWarnings());
      
      return prop;
   }

   public List<String> getNotifyServiceRecipients() {
      return AServerSettings.getInstance().getNotifyServiceRecipients();
   }

   //
   // <aes>
   //
   
   public String getAdminAgentLocation() {
      String prefix = isSapIntegration() ? "ejb" : "corbaloc";
      AProfileData reader = AServerSettings.getInstance().getProfileData("Agent");
      // Always addresses the agent on the loopback address with the Agent profile port; the master
      // variant below keeps that port but uses the site manager host.
      return prefix + "::127.0.0.1:" + reader.getPort() + "/ArisAdminAgent";      
   }

   /**
    * @return Returns the agent location on the master server machine
    */
   public String getMasterAdminAgentLocation() {
      String prefix = isSapIntegration() ? "ejb" : "corbaloc";
      AProfileData reader = AServerSettings.getInstance().getProfileData("Agent");
      return prefix + "::" + getSiteManagerHostName() + ":" + reader.getPort() + "/ArisAdminAgent";
   }
   
   
   /**
    * True for every role except ADAPTER and BS; the result is autoboxed into a Boolean, so it is
    * never null.
    */
   public Boolean isMasterAgent() {
      // if the server role is "adapter" or "BS" -> means that it is not running on master machine
      return AServerSettings.getInstance().getServerRole() != ServerRole.ADAPTER
              && AServerSettings.getInstance().getServerRole() != ServerRole.BS;

   }

   public int getAdminAgentHeartBeatInterval() {
      return AServerSettings.getInstance().getAdminAgentHeartBeatInterval();
   }

   public int getAdminAgentServiceCHeckInterval() {
      return AServerSettings.getInstance().getAdminAgentServiceCheckInterval();
   }

   public int getAdminAgentTimeOutInterval() {
      return AServerSettings.getInstance().getAdminAgentTimeOutInterval();
   }

   public int getAdminAgentAliveCheckRetries() {
      return AServerSettings.getInstance().getAdminAgentAliveCheckRetries();
   }

   public boolean isAdminAgentRebootOnFailure() {
      return AServerSettings.getInstance().isAdminAgentRebootOnFailure();
   }

   public String getEventServiceLocation() {
      String prefix = isSapIntegration() ? "ejb" : "corbaloc";
      AProfileData reader = AServerSettings.getInstance().getProfileData("Private");
      // Shares host and port with the private name service and differs only in the object name
      // PrivateDefaultEventChannel.
      return prefix + "::" + getSiteManagerHostName() + ":" + reader.getPort() + "/PrivateDefaultEventChannel";      
   }

   //
   // <htmlGenSettings>
   //
   private AArisServerCfgReader() {
   }

   public String[] getAvailableLocales() {
      AHTMGenSettings hsettings = AServerSettings.getInstance().getHTMLGenSettings();
      // The result has one more slot than there are tags: the tags in their order, then the
      // default language last, even when it already appears among them. Example: tags de and en
      // with default en give de, en, en; no tags give an array holding only the default.
      String[] languages = hsettings.getLanguageTags();
      String[] locales = new String[languages.length + 1];
      System.arraycopy(languages, 0, locales, 0, languages.length);
      locales[languages.length] = hsettings.getDefaultLanguage();
      return locales;
   }

// -------------------------------------------

   public int getMailServiceWaitTime() {
      return AServerSettings.getInstance().getBOMailServiceWaitTime();
   }

   public int getMailSeviceCheckInterval() {
      return AServerSettings.getInstance().getBOMailSeviceCheckInterval();
   }

   public int getMailServiceCountBeforeWait() {
      return AServerSettings.getInstance().getBOMailServiceCountBeforeWait();
   }

   /**
    * Server name, account and password come from the same mail host settings used for the notify
    * service properties, while wait time, check interval, count and sender come from separate
    * settings.
    */
   public String getMailServiceServerName() {
      return AServerSettings.getInstance().getMailHostSettings().getHost();
   }

   public String getMailSender() {
      return AServerSettings.getInstance().getBOMailSender();
   }

   public String getMailAccount() {
      return AServerSettings.getInstance().getMailHostSettings().getUser();
   }

   public String getMailPassword() {
      return AServerSettings.getInstance().getMailHostSettings().getPassword();
   }

   public int getBOBlockCorbaSize() {
      return AServerSettings.getInstance().getBOBlockCorbaSize();
   }

   public int getBOBlockRangeSize() {
      return AServerSettings.getInstance().getBOBlockRangeSize();
   }

   // ----------------------------------------------
   public String getSimServerLocation() {
      String prefix = isSapIntegration() ? "ejb" : "corbaloc";
      // Unlike the other locations, the port comes straight from the simulation server port
      // setting instead of a profile, and the object name is loadbalancer.
      return prefix + "::" + getSiteManagerHostName() + ":" + AServerSettings.getInstance().getSimuServerPort() + "/loadbalancer";
   }

   /*
    <DMSIntegration>
   */
   public String getDMSIntegrationState() {
      return AServerSettings.getInstance().getDMSIntegrationState();
   }

   /*
     <supportingUniqueOneToNCxns>
   */
   public boolean isSupportingUniqueOneToNCxns() {
      return AServerSettings.getInstance().isSupportingUniqueOneToNCxns();
   }

   /*
    <LDAPSearchPageSize>
   */
   public int getLDAPSearchPageSize() {
      return AServerSettings.getInstance().getLDAPSeachPageSize();
   }

   /*
    <LDAPReferral>
   */
   public String getLDAPReferral() {
      return AServerSettings.getInstance().getLDAPReferral();
   }

   /*
    <MinimalRequiredClientVersion>
    */
   public String getMinimalRequiredClientVersion() {
      return AServerSettings.getInstance().getMinimnalRequiredClientVersion();
   }

   /*
   <sortingimportedcommonfiles>
   */
   public boolean isSortingImportedCommonFilesInReports() {

      // Read fresh from the settings on each call, like the other delegating getters; nothing in
      // this class caches it.
      return AServerSettings.getInstance().isSortingImportedCommonFilesInReports();
   }
}
