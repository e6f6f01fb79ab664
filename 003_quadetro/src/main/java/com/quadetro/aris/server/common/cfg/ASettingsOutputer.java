/*
 * Builds an XML snapshot of the server's effective configuration, together with the JVM system
 * properties, and writes it to a fixed file in the server log directory. The constructor stores
 * the settings object, and output() reads it through getters into an in-memory JDOM tree rooted at
 * "effectivesettings". The private add* helpers each append one subtree to the element they are
 * given, so the order of calls in output() fixes the order of elements in the file. The mail host,
 * site admin and script admin passwords go through maskSecret, and every Properties object goes
 * through addProperties, which writes its entries sorted by key. saveDocument is called only once
 * the whole tree is built, and it writes the file.
 */
package com.quadetro.aris.server.common.cfg;

import com.quadetro.aris.common.cl.framework.core.AProfileData;
import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Package-private, and its only state is the settings source. One instance can run output() many
 * times: each call reads the getters again and overwrites the same file.
 */
class ASettingsOutputer {

    /**
     * Read by output() and every helper, and assigned only in the constructor.
     */
    private AServerSettings m_Settings;

    /**
     * The argument is not checked. A null here surfaces later as a NullPointerException at the
     * first getter call in output().
     */
    public ASettingsOutputer(AServerSettings settings) {
        m_Settings = settings;
    }

    /**
     * The tree is built completely before any file is opened. If a getter throws partway through,
     * the file from a previous run is left as it was.
     */
    public void output() {
        Element root = new Element("effectivesettings");

        Element jvmProperties = new Element("jvmproperties");
        root.addContent(jvmProperties);
        // Each JVM system property becomes a "jvmproperty" child with "key=value" text, in key
        // order.
        addProperties(jvmProperties, System.getProperties(), "jvmproperty");

        Element serverSettings = new Element("serversettings");
        root.addContent(serverSettings);

        Element serverRole = new Element("serverrole");
        // toString() is called directly, so a null server role or mode throws here and nothing is
        // written.
        serverRole.setText(m_Settings.getServerRole().toString());
        serverSettings.addContent(serverRole);

        Element serverMode = new Element("servermode");
        serverMode.setText(m_Settings.getServerMode().toString());
        serverSettings.addContent(serverMode);

        Element siteManager = new Element("sitemanager");
        siteManager.setAttribute("location", m_Settings.getSiteManagerHost());
        serverSettings.addContent(siteManager);

        Element profiles = new Element("profiles");
        serverSettings.addContent(profiles);
        // The three profiles are written in this fixed order, and each becomes a child element
        // named after its profile.
        addProfile(profiles, "public");
        addProfile(profiles, "private");
        addProfile(profiles, "agent");

        // This element is appended to the profiles element, after the three profile children, and
        // not to serverSettings.
        Element simuSrv = new Element("simulationserver");
        simuSrv.setAttribute("port", Integer.toString(m_Settings.getSimuServerPort()));
        profiles.addContent(simuSrv);

        Element bpService = new Element("bpserviceport");
        bpService.setAttribute("value", Integer.toString(m_Settings.getBPServicePort()));
        bpService.setAttribute("usenameservice", Boolean.toString(m_Settings.getBPUseNameService()));
        bpService.setAttribute("nameserviceprefix", m_Settings.getBPNameServicePrefix());
        serverSettings.addContent(bpService);

        // Called at this point so that the jre subtree comes after bpserviceport and before
        // accounting in the output.
        addJreSettings(serverSettings);

        // accounting
        Element accounting = new Element("accounting");
        accounting.setAttribute("state", Boolean.toString(m_Settings.isAccountingEnabled()));
        serverSettings.addContent(accounting);

        Element licenseService = new Element("licenseservice");
        licenseService.setAttribute("use_dongle", Boolean.toString(m_Settings.useDongle()));
        licenseService.setAttribute("key", m_Settings.getLicenseKey());
        serverSettings.addContent(licenseService);

        Element licenseServiceClient = new Element("licenseservice_client");
        licenseServiceClient.setAttribute("timeout_interval",
                Integer.toString(m_Settings.getLicenseServiceTimeOutInterval()));
        licenseServiceClient.setAttribute("heartbeat_interval",
                Integer.toString(m_Settings.getLicenseServiceHeartBeatInterval()));
        serverSettings.addContent(licenseServiceClient);

        // appServerTimer
        Element appServerTimer = new Element("appservertimer");
        appServerTimer.setAttribute("timeout_interval", Integer.toString(m_Settings.getAppServerTimeoutInterval()));
        serverSettings.addContent(appServerTimer);

        Element lockServiceClient = new Element("lockservice_client");
        lockServiceClient.setAttribute("timeout_interval",
                Integer.toString(m_Settings.getLockServiceTimeoutInterval()));
        lockServiceClient.setAttribute("heartbeat_interval",
                Integer.toString(m_Settings.getLockServiceHeartbeatInterval()));
        serverSettings.addContent(lockServiceClient);

        // Start Mode
        Element startMode = new Element("startmode");
        startMode.setAttribute("debugoutput", Boolean.toString(m_Settings.isDebugOutput()));
        startMode.setAttribute("debuglevel", m_Settings.getDebugLevel().toString());
        serverSettings.addContent(startMode);

        // SolarMode
        Element solarMode = new Element("solarmode");
        solarMode.setAttribute("fastTrack", Boolean.toString(m_Settings.isFastTrackMode()));
        solarMode.setAttribute("announcewarnings", Boolean.toString(m_Settings.mustShowSolarWarnings()));
        solarMode.setAttribute("checkStructureLock", Boolean.toString(m_Settings.mustCheckStructureLock()));
        serverSettings.addContent(solarMode);

        // document management system
        Element dmsIntegration = new Element("dmsintegration");
        dmsIntegration.setAttribute("state", m_Settings.getDMSIntegrationState());
        serverSettings.addContent(dmsIntegration);

        // report dir
        Element reportDir = new Element("reportdir");
        reportDir.setAttribute("location", m_Settings.getReportLocation());
        serverSettings.addContent(reportDir);

        // report developer
        Element reportDev = new Element("report_developer_language");
        reportDev.setAttribute("active", Boolean.toString(m_Settings.isReportDeveloperLanguageActive()));
        serverSettings.addContent(reportDev);

        // report server
        Element reportServer = new Element("reportserver");
        reportServer.setAttribute("active", Boolean.toString(m_Settings.isReportServerActive()));
        reportServer.setAttribute("starttimeout", Integer.toString(m_Settings.getReportServerStartTimeOut()));
        serverSettings.addContent(reportServer);

        Element reportServerPath = new Element("path");
        reportServerPath.setText(m_Settings.getReportServerBinPath());
        reportServer.addContent(reportServerPath);

        // loginFactories
        Element loginFactories = new Element("loginfactories");
        serverSettings.addContent(loginFactories);

        // Arrays.asList wraps the returned array for the loop. An empty array leaves
        // loginfactories with no children, and a null array throws.
        List<String> factories = java.util.Arrays.asList(m_Settings.getLoginFactoryClassNames());
        for (String classname : factories) {
            Element loginFactory = new Element("loginfactory");
            loginFactory.setAttribute("classname", classname);
            loginFactories.addContent(loginFactory);
        }

        // login info providers
        Element loginIPs = new Element("logininfoproviders");
        serverSettings.addContent(loginIPs);
        // Each provider config contributes its numeric type and class name, read straight from its
        // fields.
        for (AArisServerCfgReader.ALoginInfoProviderCfg cfg : m_Settings.getLoginInfoProviderCfgs()) {
            Element loginIP = new Element("logininfoprovider");
            loginIP.setAttribute("type", Integer.toString(cfg.m_Type));
            loginIP.setAttribute("classname", cfg.m_ClassName);
            loginIPs.addContent(loginIP);
        }

        // sysconfig: auto_backup, on_demand, path
        Element sysconfig = new Element("sysconfig");

        sysconfig.setAttribute("backup", Boolean.toString(m_Settings.isAutoBackup()));
        sysconfig.setAttribute("on_demand", Boolean.toString(m_Settings.isLoadOnDemand()));
        sysconfig.setAttribute("path", m_Settings.getSysConfigPath());
        // All four sysconfig flags and the path go on a single element as attributes, not as
        // children.
        sysconfig.setAttribute("evaluation_filter_wins", Boolean.toString(m_Settings.doesEvaluationFilterWin()));

        serverSettings.addContent(sysconfig);

        // HTML generator
        addHTMGenSettings(serverSettings);

        // mailhost: host, username
        Element mailhost = new Element("mailhost");
        serverSettings.addContent(mailhost);
        AMailHostSettings mailhostSettings = m_Settings.getMailHostSettings();
        mailhost.setAttribute("host", mailhostSettings.getHost());
        mailhost.setAttribute("username", mailhostSettings.getUser());
        // The mail password is written only in its masked form.
        mailhost.setAttribute("password", maskSecret(mailhostSettings.getPassword()));

        Element mailservice = new Element("mailservice");
        serverSettings.addContent(mailservice);
        mailservice.setAttribute("wait_time", Integer.toString(m_Settings.getBOMailServiceWaitTime()));
        // Attribute names are written exactly as spelled here, so renaming one changes the file's
        // format.
        mailservice.setAttribute("mail_check_intervall", Integer.toString(m_Settings.getBOMailSeviceCheckInterval()));
        mailservice
        .setAttribute("count_before_wait", Integer.toString(m_Settings.getBOMailServiceCountBeforeWait()));
        mailservice.setAttribute("adress", m_Settings.getBOMailSender());

        // XML names are case-sensitive, so the capitals in this element name are part of the
        // format.
        Element blocksize = new Element("BOblocksize");
        serverSettings.addContent(blocksize);
        blocksize.setAttribute("transportsize", Integer.toString(m_Settings.getBOBlockCorbaSize()));
        blocksize.setAttribute("rangesize", Integer.toString(m_Settings.getBOBlockRangeSize()));

        // The adminagent subtree and then the simuserver subtree follow the block size element, in
        // this order.
        addAgentSettings(serverSettings);

        // simuSrv
        addSimuSrvSettings(serverSettings);

        Element passwords = new Element("passwords");
        serverSettings.addContent(passwords);

        Element siteAdmin = new Element("siteadmin");
        // Both admin passwords are written masked, as element text rather than attributes.
        siteAdmin.setText(maskSecret(m_Settings.getSiteAdminPassword()));
        passwords.addContent(siteAdmin);

        Element scriptAdmin = new Element("scriptadmin");
        scriptAdmin.setText(maskSecret(m_Settings.getScriptAdminPassword()));
        passwords.addContent(scriptAdmin);

        // ldap
        Element ldap = new Element("ldap");
        ldap.setAttribute("pagesize", Integer.toString(m_Settings.getLDAPSeachPageSize()));
        String referral = m_Settings.getLDAPReferral();
        // A null referral is written as an empty attribute value.
        ldap.setAttribute("referral", referral == null ? "" : referral);
        serverSettings.addContent(ldap);

        Element supporteUniqueNCxns = new Element("support_unique_one_to_n_cxns");
        supporteUniqueNCxns.setAttribute("active", Boolean.toString(m_Settings.isSupportingUniqueOneToNCxns()));
        serverSettings.addContent(supporteUniqueNCxns);

        Element clientVersion = new Element("clientversion");
        clientVersion.setAttribute("minimalrequired", m_Settings.getMinimnalRequiredClientVersion());
        serverSettings.addContent(clientVersion);

        Element customdbeventstate = new Element("customdbevents");
        customdbeventstate.setAttribute("state", Boolean.toString(m_Settings.isCustomDbEventEnabled()));
        serverSettings.addContent(customdbeventstate);

        Element ageserver = new Element("ageserver");
        ageserver.setAttribute("location", m_Settings.getAGEServerLocation());
        serverSettings.addContent(ageserver);

        Element amlExportFlags = new Element("amlexport");
        amlExportFlags.setAttribute("enableExportSymbolEffect",
                Boolean.toString(m_Settings.isSymbolEffectExportAllow()));
        amlExportFlags.setAttribute("enableExportFreeFormText",
                Boolean.toString(m_Settings.isFreeFormTextExportAllow()));
        serverSettings.addContent(amlExportFlags);

        Element mergeSettings = new Element("merge");
        mergeSettings.setAttribute("lockretrymaxtime", Integer.toString(m_Settings.getMergeLockRetryMaxTime()));
        serverSettings.addContent(mergeSettings);

        // Wraps the finished tree in a Document and hands it to the only method that touches the
        // file system.
        saveDocument(new Document(root));
    }

    // keeps secrets out of the settings log file
    private static String maskSecret(String secret) {
        // A null secret becomes an empty string, so an unset password can still be told apart from a set one.
        // Any non-null value, even an empty one, becomes the same eight asterisks, so the log
        // never reveals its length.
        return secret == null ? "" : "********";
    }

    /**
     * Writes a jre element with three children in order: the JRE path via toString(), the server,
     * agent and perm space memory settings as maxMem attributes, and the two option lists. General
     * run options and Unix run options are kept apart in the "runoptions" and "unix" children.
     */
    private void addJreSettings(Element serverSettings) {
        Element jre = new Element("jre");
        serverSettings.addContent(jre);

        Element jrepath = new Element("path");
        jrepath.setText(m_Settings.getJREPath().toString());
        jre.addContent(jrepath);

        Element jreMaxMem = new Element("maxMem");
        jreMaxMem.setAttribute("server", m_Settings.getJREMaxMem());
        jreMaxMem.setAttribute("agent", m_Settings.getJREAgentMaxMem());
        jreMaxMem.setAttribute("permspace", m_Settings.getJREPermSpace());
        jre.addContent(jreMaxMem);

        Element runOptions = new Element("runoptions");
        jre.addContent(runOptions);
        addOptions(runOptions, m_Settings.getJRERunOptions());

        Element jreUnixRunOptions = new Element("unix");
        jre.addContent(jreUnixRunOptions);
        addOptions(jreUnixRunOptions, m_Settings.getJRERunOptionsUnix());
    }

    /**
     * Writes the "simuserver" element, which is separate from the "simulationserver" port element
     * under profiles. Its children come in a fixed order: maxMem, then the sorted simulation
     * server properties as direct "property" children, then a fallback element holding the sorted
     * fallback properties.
     */
    private void addSimuSrvSettings(Element serverSettings) {
        Element simuSrv = new Element("simuserver");
        simuSrv.setAttribute("active", Boolean.toString(m_Settings.isSimuServerActive()));
        serverSettings.addContent(simuSrv);

        Element maxme = new Element("maxMem");
        maxme.setText(m_Settings.getSimuServerMaxMem());
        simuSrv.addContent(maxme);

        addProperties(simuSrv, m_Settings.getSimuServerProps(), "property");

        Element fallback = new Element("fallback");
        simuSrv.addContent(fallback);

        addProperties(fallback, m_Settings.getSimuServerFallbackProps(), "property");
    }

    /**
     * Writes all admin agent intervals, retries and flags as attributes on one element, with a
     * nested mailing element for notify mail settings.
     */
    private void addAgentSettings(Element serverSettings) {
        Element adminagent = new Element("adminagent");
        serverSettings.addContent(adminagent);

        adminagent.setAttribute("heartbeat_interval", Integer.toString(m_Settings.getAdminAgentHeartBeatInterval()));
        adminagent.setAttribute("servicecheck_interval",
                Integer.toString(m_Settings.getAdminAgentServiceCheckInterval()));
        adminagent.setAttribute("timeout_interval", Integer.toString(m_Settings.getAdminAgentTimeOutInterval()));
        adminagent.setAttribute("dbserverwatch", Boolean.toString(m_Settings.isDbServerWatchEnabled()));
        adminagent.setAttribute("alivecheckretries", Integer.toString(m_Settings.getAdminAgentAliveCheckRetries()));
        adminagent.setAttribute("restartonfailure", Boolean.toString(m_Settings.isAdminAgentRebootOnFailure()));

        adminagent.setAttribute("startupTimeout", Integer.toString(m_Settings.getAdminAgentStartupTimeOut()));

        // notify Mail Service mailing part
        ANotifyMailSettings ns = m_Settings.getNotifyMailSettings();

        Element mailing = new Element("mailing");
        adminagent.addContent(mailing);

        mailing.setAttribute("state", ns.getState());
        mailing.setAttribute("language", ns.getLanguage());
        mailing.setAttribute("warnings", ns.getWarnings());
        mailing.setAttribute("address", ns.getAddress());

        // One recipient child per address, in the order the getter returns them.
        for (String recipient : m_Settings.getNotifyServiceRecipients()) {
            Element rcpnt = new Element("recipient");
            rcpnt.setAttribute("address", recipient);
            mailing.addContent(rcpnt);
        }
    }

    /**
     * Writes the HTML generator settings as a series of children in a fixed order: appserver,
     * languagelist (which holds one child per language tag), templatepath, genlist, dblist,
     * outputpath, backuppath and backupperiod.
     */
    private void addHTMGenSettings(Element serverSettings) {
        Element htmlgenElement = new Element("htmlgen");
        serverSettings.addContent(htmlgenElement);

        AHTMGenSettings ss = m_Settings.getHTMLGenSettings();

        Element appserver = new Element("appserver");
        appserver.setAttribute("name", ss.getAppSrvName());
        htmlgenElement.addContent(appserver);

        Element langlist = new Element("languagelist");
        langlist.setAttribute("default", ss.getDefaultLanguage());
        htmlgenElement.addContent(langlist);

        for (String lang : ss.getLanguageTags()) {
            Element language = new Element("language");
            language.setAttribute("tag", lang);
            langlist.addContent(language);
        }

        Element templatepath = new Element("templatepath");
        templatepath.setAttribute("path", ss.getTemplatepath());
        htmlgenElement.addContent(templatepath);

        Element genlist = new Element("genlist");
        htmlgenElement.addContent(genlist);

        // Each generated-file entry becomes a genfile element carrying its target directory,
        // target name and database template.
        List<AHTMGenSettings.AHTMLGenFile> files = java.util.Arrays.asList(ss.getGenFiles());

        for (AHTMGenSettings.AHTMLGenFile f : files) {
            Element genfile = new Element("genfile");
            genfile.setAttribute("target_dir", f.getTarget_dir());
            genfile.setAttribute("target_name", f.getTarget_name());
            genfile.setAttribute("database_template", f.getDatabase_template());

            genlist.addContent(genfile);
        }

        Element dblist = new Element("dblist");
        dblist.setAttribute("use", Boolean.toString(ss.isUseDbList()));
        htmlgenElement.addContent(dblist);

        Element outputpath = new Element("outputpath");
        outputpath.setAttribute("path", ss.getOutputpath());
        htmlgenElement.addContent(outputpath);

        Element backuppath = new Element("backuppath");
        backuppath.setAttribute("path", ss.getBackuppath());
        htmlgenElement.addContent(backuppath);

        Element backupperiod = new Element("backupperiod");
        backupperiod.setAttribute("period", Integer.toString(ss.getBackupperiod()));
        htmlgenElement.addContent(backupperiod);
    }

    /**
     * Writes one "option" text element per list entry, keeping list order and not sorting. An
     * empty list leaves the parent with no children.
     */
    private void addOptions(Element parent, List<String> options) {
        for (String option : options) {
            Element opt = new Element("option");
            opt.setText(option);
            parent.addContent(opt);
        }
    }

    /**
     * The profile name is used directly as the element name, so it must be a legal XML name, as
     * "public", "private" and "agent" are. The "ssl" attribute holds the SSL port number, and the
     * profile's properties are appended sorted as "orbproperties" children.
     */
    private void addProfile(Element profies, String profileName) {
        AProfileData profileData = m_Settings.getProfileData(profileName);
        Element profile = new Element(profileName);
        profies.addContent(profile);
        profile.setAttribute("port", Integer.toString(profileData.getPort()));
        profile.setAttribute("ssl", Integer.toString(profileData.getSSLPort()));
        profile.setAttribute("threadpoolsize", Integer.toString(profileData.getThreadPoolSize()));
        profile.setAttribute("options", profileData.getOptions());

        addProperties(profile, profileData.getProperties(), "orbproperties");
    }

    /**
     * Copies the entries into a TreeMap so the children come out in natural key order. For
     * example, entries b=2 and a=1 are written as "a=1" then "b=2". Keys must be mutually
     * comparable, and a key that is not Comparable would make TreeMap throw ClassCastException.
     * Because only entrySet() is read, default properties chained behind the Properties object are
     * not written.
     */
    private void addProperties(Element parent, Properties properties, String propertyName) {
        // sort properties via sorted TreeMap
        Map<Object, Object> sortedPropertiesMap = new TreeMap<Object, Object>();

        Iterator<Entry<Object, Object>> iter = properties.entrySet().iterator();

        while (iter.hasNext()) {
            Entry<Object, Object> next = iter.next();
            // A TreeMap keeps at most one entry per key, but Properties keys are already unique,
            // so no entries are lost in the copy.
            sortedPropertiesMap.put(next.getKey(), next.getValue());
        }

        Iterator<Entry<Object, Object>> iter2 = sortedPropertiesMap.entrySet().iterator();

        while (iter2.hasNext()) {
            Entry<Object, Object> sortedProperty = iter2.next();
            Element orbproperty = new Element(propertyName);
            // The key and value are joined with "=" using string concatenation, so a null value
            // would appear as the text "null".
            orbproperty.setText(sortedProperty.getKey() + "=" + sortedProperty.getValue());
            parent.addContent(orbproperty);
        }
    }

    /**
     * Writes the document to effectiveSettings.log in the server log directory, replacing any
     * earlier contents. Failures are logged at SEVERE and never thrown to the caller.
     */
    private void saveDocument(Document doc) {
        FileOutputStream out = null;
        try {
            // The FileNotFoundException that the constructor can throw is a subclass of
            // IOException, so this catch covers it. The method then returns without writing
            // anything.
            out = new FileOutputStream(AServerPath.getLogDir() + File.separator + "effectiveSettings.log");
        } catch (IOException ioe) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "error getting outputStream", ioe);
            return;
        }

        XMLOutputter outputter = new XMLOutputter();

        // The output is pretty-printed with a two-space indent, and UTF-8 is used both as the
        // declared encoding and for the bytes written.
        Format format = Format.getPrettyFormat();
        format.setIndent("  ");
        format.setEncoding("UTF-8");
        // PRESERVE writes element text unchanged, so leading or trailing spaces in paths and
        // option strings survive in the file.
        format.setTextMode(Format.TextMode.PRESERVE);

        outputter.setFormat(format);

        try {
            // If writing fails partway, the file may be left partially written. The stream is
            // still closed in the finally block.
            outputter.output(doc, out);
        } catch (IOException ioe) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "error getting outputStream", ioe);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
            }
        }
    }
}
