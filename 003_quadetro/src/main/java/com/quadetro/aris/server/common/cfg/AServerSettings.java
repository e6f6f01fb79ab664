/*
 * Loads the server settings once into a single combined configuration and exposes typed getters
 * over it, each reading one key path and usually supplying a default. The private constructor adds
 * sources to a UnionCombiner in a fixed order: Java system properties, then the user, setup, OEM
 * and default XML files. createXMLConfiguration finds each file through a fixed search order. The
 * user and setup files are also kept on their own, so setters can write the user file and save it
 * while reads still go through the combined view. The shared instance is built during class
 * initialization, so every caller of getInstance sees the same configuration.
 */
package com.quadetro.aris.server.common.cfg;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.core.AProfileData;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.configuration.CombinedConfiguration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.FileConfiguration;
import org.apache.commons.configuration.SystemConfiguration;
import org.apache.commons.configuration.XMLConfiguration;
import org.apache.commons.configuration.tree.UnionCombiner;

public class AServerSettings
{

    /**
     * Lower-cased with Locale.US so the classpath folder name does not depend on the platform
     * locale. It must be declared before ourInstance: static fields initialize in textual order,
     * and the constructor already uses OEM when it searches classpath resources.
     */
    private final static String OEM = AServerRuntime.theInstance().getOEMProfile().toString().toLowerCase(Locale.US);
    /**
     * Created eagerly when the class loads. A ConfigurationException while reading the files is
     * logged inside the constructor rather than thrown.
     */
    private static AServerSettings ourInstance = new AServerSettings();
    /**
     * Read view over all sources, which every getter queries.
     */
    private CombinedConfiguration m_settings;
    /**
     * Same object as the user source inside m_settings; the password setters write here and
     * saveUserSettings persists it.
     */
    private FileConfiguration m_userSettings;
    /**
     * Setup source, kept only to be handed out by getSetupConfiguration.
     */
    private FileConfiguration m_setupSettings;

    public static AServerSettings getInstance()
    {
        return ourInstance;
    }

    private AServerSettings()
    {
        UnionCombiner lCombiner = new UnionCombiner();
        
        // Nodes that are kept as separate list entries instead of being merged
        // when the same part of the configuration appears in several files.
        lCombiner.addListNode("loginfactory");
        lCombiner.addListNode("logininfoprovider");
        lCombiner.addListNode("genfile");
        lCombiner.addListNode("language");
        lCombiner.addListNode("option");

        // The order of the addConfiguration calls matters. When several sources supply the same
        // single value, the combiner keeps the one from the source added first, so system
        // properties come ahead of the user, setup, OEM and default files. Entries under the list
        // nodes above are collected from all sources instead.
        m_settings = new CombinedConfiguration(lCombiner);
        // Added first, so a system property whose name matches a key path, such as servermode, can
        // take precedence over the files.
        SystemConfiguration systemProps = new SystemConfiguration();
        m_settings.addConfiguration(systemProps);
        // If one file fails to load, the sources already added stay and the remaining ones are
        // skipped. m_userSettings or m_setupSettings then stay null if their assignment had not
        // been reached.
        try {
        	// ensure user/setup settings will be read/saved with ISO-8859-1 by default
        	XMLConfiguration userConf = createXMLConfiguration("userServerSettings.cfg"); 
        	userConf.setEncoding("ISO-8859-1");
        	m_settings.addConfiguration(userConf, "userServerSettings");
			m_userSettings = userConf;
			XMLConfiguration setupConf = createXMLConfiguration("setupServerSettings.cfg"); 
			setupConf.setEncoding("ISO-8859-1");
			m_settings.addConfiguration(setupConf, "setupServerSettings");
			m_setupSettings = setupConf;
            // The OEM and default files are only read here, so no field keeps them and their
            // encoding is not set.
            m_settings.addConfiguration(createXMLConfiguration("oemServerSettings.cfg"), "oemServerSettings");
            m_settings.addConfiguration(createXMLConfiguration("defaultServerSettings.cfg"), "defaultServerSettings");
        } catch (ConfigurationException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "error reading server settings", e);
        }
        
    }
    
    /**
     * Hands this instance to ASettingsOutputer, which does the actual output.
     */
    public void log() {
    	ASettingsOutputer outputer = new ASettingsOutputer(this);
    	outputer.output();
    }

    /**
     * Checks four places and returns the first hit: the OEM config directory, the general config
     * directory, a classpath resource under a folder named after the lower-cased OEM profile, and
     * finally the classpath root. For example, if the file exists in both config directories, the
     * copy in the OEM directory is used and the other is never read.
     */
    private XMLConfiguration createXMLConfiguration(String fileName) throws ConfigurationException {

        ///
        // Datei gibts auf OEM Konfigurationsverzeichnis
        ///
        File oemFile = new File(AServerPath.getOEMConfigDir(), fileName);
        if (oemFile.exists()) {
            return new XMLConfiguration(oemFile);
        }

        ///
        // Datei gibts auf Konfigurationsverzeichnis
        ///
        File aFile = new File(AServerPath.getConfigDir(), fileName);
        if (aFile.exists()) {
            return new XMLConfiguration(aFile);
        }

        ///
        // Datei als Resource vorhanden ?
        ///
        URL oemURI = this.getClass().getResource("/"+OEM+"/"+fileName);
        // The resource URL is opened and closed only to confirm it can be read. An IOException
        // just moves the search on to the classpath root.
        try {
            InputStream lStream = oemURI != null ? oemURI.openStream() : null;
            if (lStream != null) {
                lStream.close();
                return new XMLConfiguration(oemURI);
            }
        } catch (IOException ex) {
            // ignore exception
        }

        ///
        // Datei schlicht nicht vorhanden: Import aus dem default-Verzeichnis durchführen
        ///
        URL ostURI = this.getClass().getResource("/"+fileName);
        return new XMLConfiguration(ostURI);
    }

    
    /**
     * Persists only the user file. A failed save is logged, not thrown, so callers of the password
     * setters see no error while the value stays changed in memory.
     */
    private void saveUserSettings() {
        
        try {
            m_userSettings.save();
        } catch (ConfigurationException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "error writing user server settings", e);
        }
    }
    
    public AProfileData getPublicProfileData() {
        return getProfileData("Public");
    }


    public AProfileData getProfileData(String aProfileName)
    {
        String lProfileKey = aProfileName.toLowerCase(Locale.US);

        int lPort;
        int lSSLPort;
        if (AServerRuntime.theInstance().getOEMProfile() == AOEMProfile.OEM_ESR) {
            lPort = 0;
            lSSLPort = 0;
        } else {
            lPort       = m_settings.getInt("profiles." + lProfileKey+ "[@" + getPortAttr() + "]");
            lSSLPort    = m_settings.getInt("profiles." + lProfileKey+ "[@ssl]", 0);
        }
        // Defaults to 100 threads. DEV or TEST mode or OEM_ESR replaces any configured value: the
        // private profile gets 4 + 2 = 6 threads, any other profile gets 4.
        int lThreadPoolSize = m_settings.getInt("profiles." + lProfileKey+ "[@threadpoolsize]", 100);
        ServerMode serverMode = AServerSettings.getInstance().getServerMode();
        if (   serverMode == ServerMode.DEV
            || serverMode == ServerMode.TEST 
            || (AServerRuntime.theInstance().getOEMProfile() == AOEMProfile.OEM_ESR)) {
            lThreadPoolSize = 4 + ("private".equalsIgnoreCase(lProfileKey)? 2 : 0);
        }
        String options = m_settings.getString("profiles." + lProfileKey+ "[@options]", "");
        ServerRole serverRole = AServerSettings.getInstance().getServerRole();
		if (serverRole == ServerRole.LOCAL) {
        	options = (options.length() > 0 ? options + " " : options) + "--bind 127.0.0.1 --host 127.0.0.1";
        }
        if (serverRole == ServerRole.STANDARDSRV
                && "private".equalsIgnoreCase(lProfileKey)) {
            options = (options.length() > 0 ? options + " " : options) + "--bind 127.0.0.1 --host 127.0.0.1"; 
        }

        // The two ORB entries are put after the file's properties are read, so they replace any
        // conc_model or thread_pool given there and the ORB pool matches lThreadPoolSize.
        Properties orbproperties = m_settings.getProperties("profiles." + lProfileKey+ ".orbproperties");
        orbproperties.put("ooc.orb.oa.conc_model", "thread_pool");
        orbproperties.put("ooc.orb.oa.thread_pool", Integer.toString(lThreadPoolSize));

        return new AProfileData(aProfileName, lPort, lSSLPort, lThreadPoolSize, options, orbproperties);
    }


    /**
     * LOCAL role reads the localport attribute instead of port; both getProfileData and
     * getSimuServerPort use this choice.
     */
    private String getPortAttr() {
        String lPortAttr = "port";
        if (AServerSettings.getInstance().getServerRole() == ServerRole.LOCAL) {
            lPortAttr = "localport";
        }
        return lPortAttr;
    }

    /**
     * A missing key means STANDARDSRV. Any other text must exactly match an enum constant name,
     * since valueOf is case-sensitive and throws IllegalArgumentException otherwise.
     */
    public ServerRole getServerRole() {
        String lRole = m_settings.getString("serverrole");
        if (lRole == null) {
            return ServerRole.STANDARDSRV;
        }

        return ServerRole.valueOf(lRole);
    }

    /**
     * Same rules as getServerRole, with STANDARD as the default.
     */
    public ServerMode getServerMode() {
        String lMode = m_settings.getString("servermode");
        if ( lMode == null) {
            return ServerMode.STANDARD;
        }

        return ServerMode.valueOf(lMode);

    }

    /**
     * Like the other on/off switches here, only the text on, in any letter case, counts as
     * enabled; values such as true or yes read as off.
     */
    public boolean isAccountingEnabled() {
        return ("on".equalsIgnoreCase(m_settings.getString("accounting[@state]", "off")));
    }

    public String getAccountLogLevel() {
        return m_settings.getString("accounting[@level]", "MINIMAL"); 
    }

    public String getSiteManagerHost() {
        return m_settings.getString("sitemanager[@location]", "127.0.0.1"); 
    }

    /**
     * No default: this throws when the simulation server profile lacks the port attribute chosen
     * by getPortAttr.
     */
    public int getSimuServerPort() {
        return m_settings.getInt("profiles.simulationserver[@" + getPortAttr() + "]");
    }

    /**
     * No default, so a missing attribute makes getInt throw rather than return 0.
     */
    public int getBPServicePort() {
        return m_settings.getInt("bpserviceport[@value]");
    }

    public boolean getBPUseNameService() {
        return m_settings.getBoolean("bpserviceport[@usenameservice]", false);
    }

    public String getBPNameServicePrefix() {
        return m_settings.getString("bpserviceport[@nameserviceprefix]", "");
    }


    public String getDMSIntegrationState() {
        return m_settings.getString("dmsintegration[@state]", "off");
    }

    public String getLicenseKey() {
        return m_settings.getString("licenseservice[@key]", "");
    }


    public boolean useDongle() {
        return ("on".equalsIgnoreCase(m_settings.getString("licenseservice[@use_dongle]", "off")));
    }

    public int getLicenseServiceHeartBeatInterval() {
        return m_settings.getInt("licenseservice_client[@heartbeat_interval]", 50000);
    }

    public int getLicenseServiceTimeOutInterval() {
        return m_settings.getInt("licenseservice_client[@timeout_interval]", 300000);
    }

    /**
     * Level.parse accepts level names such as FINE or a numeric value. Anything it rejects falls
     * back to INFO instead of failing.
     */
    public Level getDebugLevel() {
        String lLevel = m_settings.getString("startmode[@debuglevel]", "INFO");
        try {
            return Level.parse(lLevel);
        } catch (IllegalArgumentException e) {
            return Level.INFO;
        }
    }

    public boolean isDebugOutput() {
        return ("on".equalsIgnoreCase(m_settings.getString("startmode[@debugoutput]", "off")));
    }

    public boolean isFastTrackMode() {
        return ("on".equalsIgnoreCase(m_settings.getString("solarmode[@fastTrack]", "off")));
    }

    public boolean mustShowSolarWarnings() {
        return ("on".equalsIgnoreCase(m_settings.getString("solarmode[@announcewarnings]", "on")));
    }

    public boolean mustCheckStructureLock() {
        return ("on".equalsIgnoreCase(m_settings.getString("solarmode[@checkStructureLock]", "on")));
    }

    public boolean isFreeFormTextExportAllow() {
        return ("on".equalsIgnoreCase(m_settings.getString("amlexport[@enableExportFreeFormText]", "off")));
    }

    public boolean isSymbolEffectExportAllow() {
        return ("on".equalsIgnoreCase(m_settings.getString("amlexport[@enableExportSymbolEffect]", "off")));
    }

    /**
     * True only for the exact text 7.0; the default 7.1 and any other value give false.
     */
    public boolean isMovePermissionHandling70() {
        return ("7.0".equalsIgnoreCase(m_settings.getString("movepermission_handling[@handling]", "7.1")));
    }

    public int getAppServerTimeoutInterval() {
        return m_settings.getInt("appservertimer[@timeout_interval]", 60000);
    }

    public int getLockServiceTimeoutInterval() {
        return m_settings.getInt("lockservice_client[@timeout_interval]", 300000);
    }

    public int getLockServiceHeartbeatInterval() {
        return m_settings.getInt("lockservice_client[@heartbeat_interval]", 50000);
    }



    /**
     * Falls back to the report directory from AServerPath when no location is configured.
     */
    public String getReportLocation() {
        return m_settings.getString("reportdir[@location]", AServerPath.getReportDir());
    }

    public String getReportPreferredImageFormat() {
        return m_settings.getString("report[@default_rtf_image_format]", "emf");
    }

    public String getReportDocConversionOptions() {
        return m_settings.getString("report[@doc_conversion]", "");
    }

    /**
     * Has no default and returns null when the path is missing.
     */
    public String getReportServerBinPath() {
         return m_settings.getString("reportserver.path");
    }

    public int getReportServerStartTimeOut() {
        return m_settings.getInt("reportserver[@starttimeout]", 30000);
    }

    public boolean isReportServerActive() {
        return m_settings.getBoolean("reportserver[@active]", true);
    }

    public boolean isReportDeveloperLanguageActive() {
        return ("on".equalsIgnoreCase(m_settings.getString("report_developer_language[@active]", "off")));
    }

    public boolean getBPTransferModelsInChunks() {
        return m_settings.getBoolean("bptransfermodelsinchunks[@value]", false);
    }


    /**
     * Reads every classname attribute across the loginfactory entries. Because loginfactory is a
     * list node, entries from several files all appear in the result.
     */
    public String[] getLoginFactoryClassNames() {
        List lClassNames = m_settings.getList("loginfactories.loginfactory[@classname]");
        return (String[])lClassNames.toArray(new String[lClassNames.size()]);
    }

    /**
     * Sizes the array by the number of type attributes, then reads each entry by position; for
     * example, two providers are read as indexes 0 and 1. getInt has no default here, so a type
     * that is missing or not numeric throws.
     */
    public AArisServerCfgReader.ALoginInfoProviderCfg[] getLoginInfoProviderCfgs() {
        int lSize = m_settings.getList("logininfoproviders.logininfoprovider[@type]").size();
        AArisServerCfgReader.ALoginInfoProviderCfg[] lResult = new AArisServerCfgReader.ALoginInfoProviderCfg[lSize];

        for(int i=0; i <lSize; i++) {
            int lType = m_settings.getInt("logininfoproviders.logininfoprovider("+i+")[@type]");
            String lClassName=  m_settings.getString("logininfoproviders.logininfoprovider("+i+")[@classname]");
            lResult[i] = new AArisServerCfgReader.ALoginInfoProviderCfg(lType, lClassName);
        }

        return lResult;
    }


    public String getSysConfigPath() {
        return m_settings.getString("sysconfig[@path]", AServerPath.getSysConfigDir());
    }

    public boolean doesEvaluationFilterWin() {
        return ("on".equalsIgnoreCase(m_settings.getString("sysconfig[@evaluation_filter_wins]", "off")));
    }

    public boolean isAutoBackup() {
        return ("on".equalsIgnoreCase(m_settings.getString("sysconfig[@backup]", "on")));
    }

    public boolean isLoadOnDemand(){
        return ("on".equalsIgnoreCase(m_settings.getString("sysconfig[@on_demand]", "off")));
    }

    public boolean isEncryptionOfSysconfigExportFiles(){
        return ("on".equalsIgnoreCase(m_settings.getString("sysconfig[@encrypt]", "on")));
    }

    public AHTMGenSettings getHTMLGenSettings(){
        AHTMGenSettings retval = new AHTMGenSettings();

        // The three paths come back null when missing. The backup period and the dblist flag have
        // no defaults, so those reads throw instead.
        retval.setOutputpath(m_settings.getString("htmlgen.outputpath[@path]"));
        retval.setBackuppath(m_settings.getString("htmlgen.backuppath[@path]"));
        retval.setTemplatepath(m_settings.getString("htmlgen.templatepath[@path]"));

        retval.setBackupperiod(m_settings.getInt("htmlgen.backupperiod[@period]"));

        retval.setUseDbList(m_settings.getBoolean("htmlgen.dblist[@use]"));

        retval.setDefaultLanguage(m_settings.getString("htmlgen.languagelist[@default]"));
        // The output languages are the configured ones that are non-empty and also listed as
        // supported. For example, supported de and en with configured en, fr and an empty entry
        // give just en. When none survive, all supported tags are used. The HashSet drops
        // duplicates but keeps no order.
        List lSupportedLang = m_settings.getList("htmlgen.languagelist.language[@tag]");
        List lConfigLang = m_settings.getList("htmlgen.outputlanguages[@value]");
        Set<String> outlang = new HashSet<String>();

        for (Iterator langIt = lConfigLang.iterator(); langIt.hasNext();) {
            String lang = (String)langIt.next();
            if (lang.length() == 0) {
                continue;
            }

            if (!lSupportedLang.contains(lang)) {
                continue;
            }

            outlang.add(lang);
        }

        if (outlang.size() == 0) {
            outlang = new HashSet<String>(lSupportedLang);
        }

        retval.setLanguageTags(outlang.toArray(new String[outlang.size()]));

        retval.setAppSrvName(m_settings.getString("htmlgen.appserver[@name]", ""));

        // Genfile entries are counted by their target_dir attribute and read by position. genfile
        // is a list node, so entries from several files are all kept.
        int lGenFileCount = m_settings.getList("htmlgen.genlist.genfile[@target_dir]").size();

        AHTMGenSettings.AHTMLGenFile[] lgenfiles = new AHTMGenSettings.AHTMLGenFile[lGenFileCount];
        for(int i=0; i<lGenFileCount; i++ ){
            String target_dir           = m_settings.getString("htmlgen.genlist.genfile(" + i + ")[@target_dir]");
            String target_name          = m_settings.getString("htmlgen.genlist.genfile(" + i + ")[@target_name]");
            String database_template    = m_settings.getString("htmlgen.genlist.genfile(" + i + ")[@database_template]");

            lgenfiles[i] = new AHTMGenSettings.AHTMLGenFile(target_dir, target_name, database_template);
        }

        retval.setGenFiles(lgenfiles);
        return retval;
    }

    /**
     * No defaults here; each of the three values is null when missing.
     */
    public AMailHostSettings getMailHostSettings(){
        String host         = m_settings.getString("mailhost[@host]");
        String username     = m_settings.getString("mailhost[@username]");
        String passwd       = m_settings.getString("mailhost[@password]");
        return new AMailHostSettings(host, username, passwd);
    }


    public String getBOMailSender() {
        return m_settings.getString("mailservice[@adress]", "");
    }

    public int getBOMailServiceWaitTime() {
        return m_settings.getInt("mailservice[@wait_time]", 500);
    }

    public int getBOMailSeviceCheckInterval() {
        return m_settings.getInt("mailservice[@mail_check_intervall]", 5000);
    }

    public int getBOMailServiceCountBeforeWait() {
        return m_settings.getInt("mailservice[@count_before_wait]", 50);
    }


    public int getBOBlockCorbaSize() {
        return m_settings.getInt("BOblocksize[@transportsize]", 10000);
    }

    public int getBOBlockRangeSize() {
        return m_settings.getInt("BOblocksize[@rangesize]", 100000);
    }

    public int getAdminAgentHeartBeatInterval() {
        return m_settings.getInt("adminagent[@heartbeat_interval]", 15000);
    }

    public int getAdminAgentServiceCheckInterval() {
        return m_settings.getInt("adminagent[@servicecheck_interval]", 20000);
    }

    public int getAdminAgentTimeOutInterval() {
        return m_settings.getInt("adminagent[@timeout_interval]", 300000);
    }

    public int getAdminAgentStartupTimeOut() {
        return m_settings.getInt("adminagent[@startupTimeout]", 180000);
    }

    public int getAdminAgentAliveCheckRetries() {
        return m_settings.getInt("adminagent[@alivecheckretries]", 3);
    }
    
    public boolean isAdminAgentRebootOnFailure() {
        return ("on".equalsIgnoreCase(m_settings.getString("adminagent[@restartonfailure]", "on")));
    }

    public boolean isDbServerWatchEnabled() {
        return ("on".equalsIgnoreCase(m_settings.getString("adminagent[@dbserverwatch]", "on")));
    }

    /**
     * Unchecked cast: the list holds whatever the configuration parsed for each address attribute.
     */
    public List<String> getNotifyServiceRecipients() {
        return (List) m_settings.getList("adminagent.mailing.recipient[@address]");
    }

    /**
     * Each attribute has its own default. State and warnings stay as strings for
     * ANotifyMailSettings to interpret.
     */
    public ANotifyMailSettings getNotifyMailSettings() {
        String state        = m_settings.getString("adminagent.mailing[@state]", "off");
        String language     = m_settings.getString("adminagent.mailing[@language]", "de");
        String warnings     = m_settings.getString("adminagent.mailing[@warnings]", "on");
        String address      = m_settings.getString("adminagent.mailing[@address]", "adminservice@yourcompany.com");

        return new ANotifyMailSettings(state, language, address, warnings);
    }

    /**
     * getProperties expects each simuserver.property value as a name=value string and builds the
     * Properties from those pairs.
     */
    public Properties getSimuServerProps() {
        return m_settings.getProperties("simuserver.property");
    }

    public boolean isSimuServerActive() {
        return m_settings.getBoolean("simuserver[@active]", true);
    }
    
    public Properties getSimuServerFallbackProps() {
        return m_settings.getProperties("simuserver.fallback.property");
    }

    public String getJREMaxMem(){
        return m_settings.getString("jre.maxMem[@server]");
    }

    public String getJREAgentMaxMem(){
        return m_settings.getString("jre.maxMem[@agent]");
    }


    /**
     * When jre.path is missing, getString returns null and the File constructor throws
     * NullPointerException.
     */
    public File getJREPath(){
        return new File(m_settings.getString("jre.path"));
    }

    /**
     * option is a list node, so the options from all files are concatenated rather than merged.
     */
    public List<String> getJRERunOptions(){
        return (List) m_settings.getList("jre.runoptions.option");
    }

    public List<String> getJRERunOptionsUnix(){
        return (List) m_settings.getList("jre.runoptions.unix.option");
    }

    /**
     * Writes to the user file only and saves at once. The getter still reads through the combined
     * view.
     */
    public void setSiteAdminPassword(String pw) {
        m_userSettings.setProperty("passwords.siteadmin", pw);
        saveUserSettings();
    }

    public String getSiteAdminPassword() {
        return m_settings.getString("passwords.siteadmin");
    }
    
    public void setScriptAdminPassword(String pw) {
        m_userSettings.setProperty("passwords.scriptadmin", pw);
        saveUserSettings();
    }

    public String getScriptAdminPassword() {
        return m_settings.getString("passwords.scriptadmin");
    }

    public String getSimuServerMaxMem() {
        return m_settings.getString("simuserver.maxMem");
    }

    public String getJREPermSpace(){
        return m_settings.getString("jre.maxMem[@permspace]");
    }


    public int getLDAPSeachPageSize()
    {
        return m_settings.getInt("ldap[@pagesize]", 0);
    }

    public int getLDAPConnectTimeout()
    {
        return m_settings.getInt("ldap[@connect_timeout]", 0);
    }

    /**
     * Only the exact lower-case texts ignore or follow pass through. An empty, missing or any
     * other value returns null.
     */
    public String getLDAPReferral()
    {
        String referral = m_settings.getString("ldap[@referral]", "");
        if( "ignore".equals(referral) || "follow".equals(referral))
        {
            return referral;
        }
        else
        {
            return null;
        }
    }

    public boolean isSupportingUniqueOneToNCxns()
    {
        // The non-null default means equalsIgnoreCase is never called on null when the attribute
        // is missing.
        return m_settings.getString("support_unique_one_to_n_cxns[@active]", "off")
                .equalsIgnoreCase("on");
    }

    /**
     * Returns the same object the password setters write to, not a copy.
     */
    public FileConfiguration getUserConfiguration() {
    	return m_userSettings;
    }
    
    public FileConfiguration getSetupConfiguration() {
    	return m_setupSettings;
    }

    public String getMinimnalRequiredClientVersion() {
        return m_settings.getString("clienversion[@minimalrequired]", "");
    }

    public boolean isCustomDbEventEnabled()
    {
        return m_settings.getString("customdbevents[@state]", "off").equalsIgnoreCase("on");
    }

    public int getMergeLockRetryMaxTime() {
        return m_settings.getInt("merge[@lockretrymaxtime]", 20000);
    }

    public String getAGEServerLocation() {
        return m_settings.getString("ageserver[@location]", "");
    }

    public boolean isSortingImportedCommonFilesInReports()
    {
        // Defaults to on, so sorting stays enabled unless the attribute says otherwise.
        return m_settings.getString("sort_imported_commonfiles_in_reports[@active]", "on")
                .equalsIgnoreCase("on");
    }

    public boolean isGenerateRandomSessionIDs()
    {
        // Defaults to off; only an explicit on, in any letter case, enables random session IDs.
        return m_settings.getString("sessions[@random_id_generation]", "off")
                .equalsIgnoreCase("on");
    }

}
