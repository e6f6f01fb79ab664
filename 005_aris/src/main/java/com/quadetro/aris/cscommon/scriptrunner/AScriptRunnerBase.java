/*
 * Runs report scripts on a database server using settings read from properties. The same settings
 * can also be used to list databases, list database languages, or fetch the full method. Each
 * public entry point calls initRuntime first and resolves a client license: from a dongle on
 * Windows, otherwise from the scriptrunner.clientkey property, and in both cases passed through
 * m_ScriptRunnerHelper.convertKey. It then opens an AServerConnector and disconnects it in a
 * finally block. run builds a CoReportInfo from the properties and the parsed
 * scriptrunner.scriptinput selections, executes it through AScriptExecutor, and passes the result
 * to handleResult. handleResult and logErrors leave their output in three fields, which callers
 * read afterwards through getZippedReportResult, getUserDataResult and getLastError.
 */
package com.quadetro.aris.cscommon.scriptrunner;

import com.quadetro.aris.cltech.common.core.aris.VArisLoginInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHelper;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerHelper;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoErrorEntry;
import com.quadetro.aris.cltech.common.core.webreport.CoReportInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoReportResult;
import com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo;
import com.quadetro.aris.cltech.common.core.webreport.CoUserData;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportHelper;
import com.quadetro.aris.cltech.common.core.webreportbase.AModelParams;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.common.corba.IServerPorts;
import com.quadetro.aris.common.crypt.ABatchPasswordHelper;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.cscommon.webreportbase.conversion.CorbaConverter;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AFileResultExtractor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.lipo.hkprot.ADongle;
import com.quadetro.report.execution.result.logic.AFileResult;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.result.logic.AUserData;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.locale.ALocaleHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public abstract class AScriptRunnerBase {

    /**
     * Module name checked on a dongle hardkey; getClientLicenseKey throws IllegalArgumentException
     * for a hardkey that contains it.
     */
    private static final String SERVER = "sv";

    /**
     * Default output format. Any other value makes run demand an output file name, and the value
     * is later parsed with Integer.parseInt for CoReportInfo.
     */
    private static final String NO_OUTPUT = "-1";

    /**
     * Set by handleResult. In in-memory mode it holds the raw result file data; in file mode it
     * holds the bytes of the extracted file's path. Nothing in this class clears it before a new
     * run.
     */
    private byte[] m_aZippedReportResult = null;

    /**
     * User data returned by the script, replaced by handleResult only when the result carries at
     * least one entry.
     */
    private Properties m_userDataResult = null;

    // error result
    private String[] m_aLastErrors = null;

    // timer
    protected ITimerAdapter m_timerAdapter;

    // factories
    protected IOIDFactory m_oidFactory;

    /**
     * Creates the filter GUIDs for login and the selection infos, and supplies the null GUID
     * written into each CoSelectionInfo.
     */
    protected IGUIDFactory m_guidFactory;

    // helper
    protected IScriptRunnerHelper m_ScriptRunnerHelper;

    // ports
    private static final int LOCAL_PORT = IServerPorts.LOCAL_PUBLIC;
    /**
     * String form of the public port, used as the default for scriptrunner.serverport and parsed
     * back with Integer.parseInt. A non-numeric property value raises NumberFormatException before
     * any connection. LOCAL_PORT is passed to every AServerConnector as its local port.
     */
    private static final String REMOTE_PORT = IServerPorts.PUBLIC + "";

    public static final String PARAM_OEM_PROFILE = "scriptrunner.oemprofile";

    /**
     * Loads the config file and optionally layers it over a base file. It then runs in file output
     * mode, with a null binary argument list that getRunProperties replaces by an empty array.
     */
    public int run(File configFile) throws IOException, ServerException {
        Properties configProperties = new Properties();
        FileInputStream configStream = new FileInputStream(configFile);
        try {
            configProperties.load(configStream);
        }
        finally {
            configStream.close();
        }

        // check for base config file
        String baseConfigFile = configProperties.getProperty("scriptrunner.baseconfigfile", "");
        if(baseConfigFile.length() > 0) {
            Properties baseConfigProperties = new Properties();
            FileInputStream baseConfigStream = new FileInputStream(baseConfigFile);
            try {
                baseConfigProperties.load(baseConfigStream);
            }
            finally {
                baseConfigStream.close();
            }
            // Copying the main properties over the base ones makes the main file win. For example,
            // base servername=a with main servername=b gives b, while keys found only in the base
            // file are kept.
            baseConfigProperties.putAll(configProperties);
            configProperties = baseConfigProperties;
        }
        return run(configProperties, false, null);
    }

    public byte[] getZippedReportResult() {
        return m_aZippedReportResult;
    }

    public String[] getLastError() {
        return m_aLastErrors;
    }

    public Properties getUserDataResult() {
        return (m_userDataResult);
    }

    /**
     * Logs in with the same properties that run uses and returns the method built by
     * AMethodManager. Properties are checked in order, and the first missing one throws
     * IllegalArgumentException. The password is encrypted as given, without the
     * ABatchPasswordHelper.decrypt step that run applies.
     */
    public IMethod getFullMethod(Properties properties) throws ServerException, UnknownHostException, UnsupportedEncodingException {
        initRuntime(properties);
        String servername = properties.getProperty("scriptrunner.servername", "localhost");
        int port = Integer.parseInt(properties.getProperty("scriptrunner.serverport", REMOTE_PORT));
        String dbname = properties.getProperty("scriptrunner.dbname");
        if(dbname == null) {
            throw new IllegalArgumentException("missing dbname");
        }

        String username = properties.getProperty("scriptrunner.username");
        if(username == null) {
            throw new IllegalArgumentException("missing username");
        }

        String userpassword = properties.getProperty("scriptrunner.userpassword");
        if(userpassword == null) {
            throw new IllegalArgumentException("missing userpassword");
        }

        String license_client = getClientLicenseKey(properties);
        // The null check below tests the value returned by convertKey, so a missing dongle key and
        // a missing property both end in "missing client license".
        license_client = m_ScriptRunnerHelper.convertKey(license_client);
        if(license_client == null) {
            throw new IllegalArgumentException("missing client license");
        }

        String guiLocale = properties.getProperty("scriptrunner.guilocale");
        if(guiLocale == null) {
            throw new IllegalArgumentException("missing gui locale");
        }

        String dbLocale = properties.getProperty("scriptrunner.dblocale");
        if(dbLocale == null) {
            throw new IllegalArgumentException("missing dblocale");
        }

        VArisLoginInfo loginInfo = new VArisLoginInfo();
        loginInfo.m_DatabaseName = dbname;
        // get locale id from db locale
        Locale[] availableLocales = ALocaleConverter.getAvailableLocales();
        // The login language is the id of whichever available locale findBestLocale selects for
        // the dblocale string, not the raw string itself.
        loginInfo.m_DbLanguageID = ALocaleConverter.getLocaleId(availableLocales[ALocaleHelper.findBestLocale(availableLocales, new Locale(dbLocale))]);
        loginInfo.m_UserName = username;
        loginInfo.m_UserToken = APasswordHelper.encryptPassword(userpassword).getBytes("UTF-8");
        // A fixed filter GUID, the same value that run uses when scriptrunner.methodfilterguid is
        // absent or empty.
        loginInfo.m_Filter = AConvertor.toVGUID(m_guidFactory.createGUID("dd838074-ac29-11d4-85b8-00005a4053ff"));
        List filterList = new ArrayList();
        // Each license module check that passes adds one factory GUID to the filter list; if
        // neither passes, an empty array is sent.
        if(new ALicenseKey(license_client).checkModule("Pu")) {
            filterList.add(m_guidFactory.getSE_TOOLGUID());
        }
        if(new ALicenseKey(license_client).checkModule("sa")) {
            filterList.add(m_guidFactory.getSOADESIGNERGUID());
        }
        IGUID filterGuids[] = (IGUID[]) filterList.toArray(new IGUID[filterList.size()]);
        loginInfo.m_listFilterGuid = AConvertor.toVGUIDArray(filterGuids);

        AServerConnector connector = new AServerConnector(m_timerAdapter, port, LOCAL_PORT);
        try {
            IMethod method;
            Locale locale = new Locale(guiLocale);
            int idx = ALocaleHelper.findBestLocale(availableLocales, locale);
            VComponentVersion[] compVersions = new VComponentVersion[] { new VComponentVersion("METHOD", 1),
                    new VComponentVersion("CONFIGSERVICE", 3), };
            // Connects requesting METHOD version 1 and CONFIGSERVICE version 3, with no ASN info.
            connector.connectAris(license_client, availableLocales[idx], compVersions, loginInfo, servername, null);
            AMethodManager methodManager = new AMethodManager(connector, loginInfo.m_DbLanguageID, license_client, m_guidFactory);
            method = methodManager.getFullMethod();
            return method;
        }
        finally {
            // The method is returned to the caller after this disconnect has run.
            connector.disconnect();
        }
    }

    /**
     * The dongle key takes priority over the property. The result may be null when neither source
     * yields a key; callers check for that only after convertKey.
     */
    private String getClientLicenseKey(Properties properties) {
        String license_client = null;
        // first try to get a hardkey from the dongle
        if(AConstants.RUNNING_UNDER_WINDOWS) {
            String donglecontent = getDongleContent();
            // getDongleContent returns an empty string both when no dongle is present and on any
            // failure, and that case falls through to the property.
            if(donglecontent != null && donglecontent.length() != 0) {
                String hardkey = ALicenseKey.createHardkeyString(donglecontent);
                ALicenseKey key = new ALicenseKey(hardkey);
                if(key.checkModule(SERVER)) {
                    throw new IllegalArgumentException("hardkey contains a server key, but scriptrunner needs a client key!");
                }
                else {
                    license_client = hardkey;
                }
            }

        }

        // if we have not yet a client key; use the one from the property file
        if(license_client == null) {
            license_client = properties.getProperty("scriptrunner.clientkey");
        }

        return license_client;
    }

    /**
     * Loads the native wrapper from getLibDir and reads the dongle content. Every failure path
     * returns an empty string instead of throwing. When a dongle object was created, Logout runs
     * in finally, even after a successful read.
     */
    private synchronized String getDongleContent() {
        ADongle dongle = null;
        try {
            final String libpath = getLibDir() + File.separator + "JavaDongleWrapper.dll";
            // Catching Throwable covers linkage errors from native library loading, which are not
            // Exceptions.
            ADongle.loadNativeLib(libpath);
        }
        catch(Throwable e) {
            return "";
        }
        try {
            dongle = new ADongle();
            if(dongle.isDongleAvailable()) {
                return dongle.getContent();
            }
            else {
                return "";
            }
        }
        catch(Exception e) {
            return "";
        }
        finally {
            if(dongle != null) {
                dongle.Logout();
            }
        }
    }

    /**
     * Directory expected to contain JavaDongleWrapper.dll; provided by the subclass.
     */
    protected abstract String getLibDir();

    /**
     * Needs only the server, the license and the GUI locale. No login info is built, and an empty
     * component version list is requested.
     */
    public String[] listDatabases(Properties properties) throws ServerException, UnknownHostException {
        initRuntime(properties);

        String servername = properties.getProperty("scriptrunner.servername", "localhost");
        int port = Integer.parseInt(properties.getProperty("scriptrunner.serverport", REMOTE_PORT));

        String license_client = getClientLicenseKey(properties);
        license_client = m_ScriptRunnerHelper.convertKey(license_client);
        if(license_client == null) {
            throw new IllegalArgumentException("missing client license");
        }

        String guiLocale = properties.getProperty("scriptrunner.guilocale");
        if(guiLocale == null) {
            throw new IllegalArgumentException("missing gui locale");

        }
        // getGUILocale returns the available locale that findBestLocale picks, not a locale built
        // from the raw string.
        Locale locale = getGUILocale(guiLocale);

        AServerConnector connector = new AServerConnector(m_timerAdapter, port, LOCAL_PORT);
        try {
            String[] databases = connector.listARISDatabases(license_client, locale, new VComponentVersion[0], servername);
            return databases;
        }
        finally {
            connector.disconnect();
        }
    }

    /**
     * Like listDatabases, but also requires scriptrunner.dbname, because the languages are listed
     * for that one database.
     */
    public Locale[] listLanguages(Properties properties) throws ServerException, UnknownHostException {
        initRuntime(properties);

        String servername = properties.getProperty("scriptrunner.servername", "localhost");
        int port = Integer.parseInt(properties.getProperty("scriptrunner.serverport", REMOTE_PORT));

        String license_client = getClientLicenseKey(properties);
        license_client = m_ScriptRunnerHelper.convertKey(license_client);
        if(license_client == null) {
            throw new IllegalArgumentException("missing client license");
        }

        String guiLocale = properties.getProperty("scriptrunner.guilocale");
        if(guiLocale == null) {
            throw new IllegalArgumentException("missing gui locale");

        }

        String dbname = properties.getProperty("scriptrunner.dbname");
        if(dbname == null) {
            throw new IllegalArgumentException("missing dbname");

        }

        Locale locale = getGUILocale(guiLocale);

        AServerConnector connector = new AServerConnector(m_timerAdapter, port, LOCAL_PORT);
        try {
            Locale[] languages = connector.listARISDatabaseLanguages(license_client, locale, new VComponentVersion[0], servername, dbname);
            return languages;
        }
        finally {
            connector.disconnect();
        }
    }

    /**
     * Maps a language string to the entry findBestLocale selects from ALocaleConverter's available
     * locales.
     */
    private Locale getGUILocale(String guiLocale) {
        Locale[] availableLocales = ALocaleConverter.getAvailableLocales();
        Locale locale = new Locale(guiLocale);
        int idx = ALocaleHelper.findBestLocale(availableLocales, locale);
        return availableLocales[idx];
    }

    /**
     * Runs with an empty binary argument list.
     */
    public int run(Properties properties, boolean isInMemory) throws ServerException, UnknownHostException, UnsupportedEncodingException {
        return run(properties, isInMemory, new ABinaryProperty[0]);
    }

    /**
     * Validates all required properties before connecting; each missing one throws
     * IllegalArgumentException. It returns 0 or -1 from handleResult, and a ServerException raised
     * by handleException propagates to the caller.
     */
    public int run(Properties properties, boolean isInMemory, ABinaryProperty[] args) throws ServerException, UnknownHostException, UnsupportedEncodingException {
        initRuntime(properties);

        String servername = properties.getProperty("scriptrunner.servername", "localhost");
        int port = Integer.parseInt(properties.getProperty("scriptrunner.serverport", REMOTE_PORT));

        String dbname = properties.getProperty("scriptrunner.dbname");
        if(dbname == null) {
            throw new IllegalArgumentException("missing dbname");
        }

        String username = properties.getProperty("scriptrunner.username");
        if(username == null) {
            throw new IllegalArgumentException("missing username");
        }

        String userpassword = properties.getProperty("scriptrunner.userpassword");
        if(userpassword == null) {
            throw new IllegalArgumentException("missing userpassword");
        }
        // The configured password is stored in batch-encrypted form. It is decrypted here and
        // re-encrypted with APasswordHelper when the login info is built.
        userpassword = ABatchPasswordHelper.decrypt(userpassword);

        String license_client = getClientLicenseKey(properties);
        license_client = m_ScriptRunnerHelper.convertKey(license_client);
        if(license_client == null) {
            throw new IllegalArgumentException("missing client license");
        }

        String guiLocale = properties.getProperty("scriptrunner.guilocale");
        if(guiLocale == null) {
            throw new IllegalArgumentException("missing gui locale");
        }

        String dbLocale = properties.getProperty("scriptrunner.dblocale");
        if(dbLocale == null) {
            throw new IllegalArgumentException("missing dblocale");
        }

        // An empty value is treated the same as an absent one, so the fixed default GUID is used
        // in both cases.
        String methodfilterGuid = properties.getProperty("scriptrunner.methodfilterguid", "dd838074-ac29-11d4-85b8-00005a4053ff");
        if(methodfilterGuid.length() == 0) {
            methodfilterGuid = "dd838074-ac29-11d4-85b8-00005a4053ff";
        }

        String componentIDStr = properties.getProperty("scriptrunner.component", String.valueOf(1));
        if(componentIDStr == null) {
            throw new IllegalArgumentException("missing component id");
        }

        int componentID;
        try {
            // An unparsable component id silently falls back to 1, the same value as the default.
            componentID = Integer.parseInt(componentIDStr);
        }
        catch(NumberFormatException e) {
            componentID = 1;
        }

        String scriptModel = properties.getProperty("scriptrunner.scriptid");
        if(scriptModel == null) {
            throw new IllegalArgumentException("missing script id");

        }

        // outputformat stays a string until it is parsed into CoReportInfo, so a non-numeric value
        // fails only after the connection is open; the finally block still disconnects.
        String outputformat = properties.getProperty("scriptrunner.outputformat", NO_OUTPUT);
        String outputFile = properties.getProperty("scriptrunner.outputfile", "reportresult.out");

        if(!NO_OUTPUT.equalsIgnoreCase(outputformat) && outputFile == null) {
            throw new IllegalArgumentException("missing outputfilename");
        }

        String targetClientPath = properties.getProperty("scriptrunner.targetclientpath");

        // optional evaluationfilterguid
        String evaluationfilterGuid = properties.getProperty("scriptrunner.evaluationfilterguid");

        String scriptinput = properties.getProperty("scriptrunner.scriptinput");
        if(scriptinput == null) {
            throw new IllegalArgumentException("missing script input");
        }
        // Splits the selection list, for example "DB;M:abc#1" into "DB" and "M:abc#1". Entries
        // with an unrecognised prefix are dropped later.
        String[] allItems = scriptinput.split(";"); //$NON-NLS-1$

        VArisLoginInfo loginInfo = new VArisLoginInfo();
        loginInfo.m_DatabaseName = dbname;
        Locale[] availableLocales = ALocaleConverter.getAvailableLocales();
        loginInfo.m_DbLanguageID = ALocaleConverter.getLocaleId(availableLocales[ALocaleHelper.findBestLocale(availableLocales, new Locale(dbLocale))]);
        loginInfo.m_UserName = username;
        loginInfo.m_UserToken = APasswordHelper.encryptPassword(userpassword).getBytes("UTF-8");
        loginInfo.m_Filter = AConvertor.toVGUID(m_guidFactory.createGUID(methodfilterGuid));
        List filterList = new ArrayList();
        if(new ALicenseKey(license_client).checkModule("Pu")) {
            filterList.add(m_guidFactory.getSE_TOOLGUID());
        }
        if(new ALicenseKey(license_client).checkModule("sa")) {
            filterList.add(m_guidFactory.getSOADESIGNERGUID());
        }
        IGUID filterGuids[] = (IGUID[]) filterList.toArray(new IGUID[filterList.size()]);
        loginInfo.m_listFilterGuid = AConvertor.toVGUIDArray(filterGuids);

        AServerConnector connector = new AServerConnector(m_timerAdapter, port, LOCAL_PORT);
        ISwcVersionManagerBI swcVersionManager = null;
        try {
            IReportBI reportBI;
            IDesignerBI aDesignerBI;
            Locale locale = new Locale(guiLocale);
            int idx = ALocaleHelper.findBestLocale(availableLocales, locale);
            // First connection, made without ASN info; its naming client is needed to resolve the
            // OEM workspaces below.
            INamingClient namingService = connector.connectAris(license_client, availableLocales[idx], new VComponentVersion[] { new VComponentVersion("WEBREPORT",
                    3), }, loginInfo, servername, null);

            // OEM
            VASNInfo vasnInfo = new VASNInfo();
            String dataSwcvWorkspace = properties.getProperty("scriptrunner.oem.dataswcv", "");
            // When scriptrunner.oem.dataswcv is set, the workspace is resolved to a short ASN and
            // connectAris is called again on the same connector with that ASN.
            if(dataSwcvWorkspace.length() > 0) {
                short dataAsn = m_ScriptRunnerHelper.getShortSwcvForWorkspace(namingService, dataSwcvWorkspace);
                vasnInfo.m_ASN = dataAsn;
                connector.connectAris(license_client, availableLocales[idx], new VComponentVersion[] { new VComponentVersion("WEBREPORT", 3), }, loginInfo,
                        servername, vasnInfo);
            }

            // The components are fetched after the optional reconnect.
            reportBI = IReportHelper.narrow(connector.getComponent("WEBREPORT"));
            aDesignerBI = IDesignerHelper.narrow(connector.getComponent("WEBDESIGNER"));
            swcVersionManager = ISwcVersionManagerHelper.narrow(connector.getComponent("SWCVERSIONMANAGER"));

            long nSessionID = connector.getDbSessionId();
            CoReportInfo coReportInfo = new CoReportInfo();
            coReportInfo.m_sServerName = servername;
            coReportInfo.m_nComponentID = componentID;
            coReportInfo.m_nClientSessionID = connector.getSessionId();
            coReportInfo.m_nDbSessionID = nSessionID;
            coReportInfo.m_nOutputFormat = Integer.parseInt(outputformat);
            // Only the file name part of outputFile goes into CoReportInfo; the full path is used
            // locally when extracting the result.
            coReportInfo.m_sOutputFileName = getFilenameOnly(outputFile);
            coReportInfo.m_sEvaluationFilterGUID = (evaluationfilterGuid == null) ? "" : evaluationfilterGuid;
            // The evaluation locale is the database language id written as a decimal string.
            coReportInfo.m_sEvaluationLocale = loginInfo.m_DbLanguageID + "";

            // OEM
            String scriptDataSwcvWorkspace = properties.getProperty("scriptrunner.oem.scriptswcv", "");
            // The script ASN overwrites vasnInfo.m_ASN, so when both OEM properties are set, the
            // executor receives the script ASN. It is also appended to the script id: "abc" with
            // ASN 7 becomes "abc#7".
            if(scriptDataSwcvWorkspace.length() > 0) {
                short scriptAsn = m_ScriptRunnerHelper.getShortSwcvForWorkspace(namingService, scriptDataSwcvWorkspace);
                vasnInfo.m_ASN = scriptAsn;
                scriptModel = scriptModel + "#" + scriptAsn;
            }

            coReportInfo.m_sScriptID = scriptModel;
            coReportInfo.m_modelGraphicParams = new AModelParams();
            coReportInfo.m_modelGraphicParams.layoutParams = new VLayoutParams[0];
            // Text user properties come first, followed by the binary arguments.
            coReportInfo.m_aUserData = getRunProperties(properties, args);
            List selections = new LinkedList();
            for(int i = 0; i < allItems.length; i++) {
                // A null result means an unknown prefix and is skipped. A malformed id throws
                // IllegalArgumentException instead.
                CoSelectionInfo si = getSelectedItemByID(aDesignerBI, nSessionID, allItems[i]);
                if(si != null) {
                    selections.add(si);
                }
            }
            coReportInfo.m_aSelectedItems = (CoSelectionInfo[]) selections.toArray(new CoSelectionInfo[selections.size()]);

            AScriptExecutor executor = new AScriptExecutor(reportBI);
            CoReportResult result = executor.execute(coReportInfo, vasnInfo);
            return handleResult(executor, result, outputFile, targetClientPath, isInMemory);

        }
        finally {
            // Failures in closeOEM are swallowed so that disconnect still runs. swcVersionManager
            // is still null if an exception occurred before it was fetched.
            try {
                m_ScriptRunnerHelper.closeOEM(connector.getSessionId(), swcVersionManager);
            }
            catch(Exception e) {
                // eat
            }
            connector.disconnect();
        }
    }

    /**
     * Shuts down the shared ORB used by the server connections.
     */
    public void destroy() {
        AOrb.shutdown();
    }

    /**
     * Called at the start of every public entry point, before the factories and
     * m_ScriptRunnerHelper are used.
     */
    protected abstract void initRuntime(Properties properties);

    /**
     * Builds the user data array from numbered scriptrunner.userproperty keys and the binary
     * arguments.
     */
    private CoUserData[] getRunProperties(Properties properties, ABinaryProperty[] binArgs) {

        if(binArgs == null) {
            binArgs = new ABinaryProperty[0];
        }

        String countStr = properties.getProperty("scriptrunner.userproperty.count", "0"); //$NON-NLS-1$ //$NON-NLS-2$

        if(countStr != null) {
            try {
                int count = Integer.valueOf(countStr).intValue();

                List userpropList = new LinkedList();
                // The loop bound is the declared count, and it stops at the first index missing a
                // key or value. With count 2, one binary arg, and userproperty1..3 all present, two
                // text properties are read, then the binary one is appended.
                for(int i = 0; i < count; i++) {
                    String key = properties.getProperty("scriptrunner.userproperty" + (i + 1) + ".key"); //$NON-NLS-1$ //$NON-NLS-2$
                    String value = properties.getProperty("scriptrunner.userproperty" + (i + 1) + ".value"); //$NON-NLS-1$ //$NON-NLS-2$
                    if(key == null || value == null) {
                        break;
                    }
                    AUserData userData = new AUserData(key, value);
                    userpropList.add(CorbaConverter.toCO(userData));
                }

                for(int i = 0; i < binArgs.length; i++) {
                    userpropList.add(CorbaConverter.toCO(new AUserData(binArgs[i].getKey(), binArgs[i].getValue())));
                }
                return (CoUserData[]) userpropList.toArray(new CoUserData[userpropList.size()]);
            }
            catch(NumberFormatException e) {
                return new CoUserData[0];
            }

        }
        return new CoUserData[0];
    }

    /**
     * Turns one scriptinput entry into a selection. "DB" is matched case-insensitively, but the
     * F:, G:, M: and O: prefixes are case-sensitive, so "m:abc" returns null and is ignored.
     */
    private CoSelectionInfo getSelectedItemByID(IDesignerBI aDesignerBI, long nSessionID, String selectionId) {
        if("DB".equalsIgnoreCase(selectionId)) {//$NON-NLS-1$
            try {
                // Builds the DB selection from a fixed OID. An AOIDCreationException is rethrown
                // as IllegalArgumentException naming DB.
                return new ASelectionInfo(10001, 0, m_oidFactory.createOID(0, 0, 0, (short) -2), m_guidFactory).toCO();
            }
            catch(AOIDCreationException e) {
                throw new IllegalArgumentException("error in scriptrunner.scriptinput: " + "DB"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        else if(selectionId.startsWith("F:")) { //$NON-NLS-1$
            // Everything after "F:" is parsed as a GUID string.
            String guidStr = selectionId.substring(2);

            IGUID filterGUID = m_guidFactory.createGUID(guidStr);
            try {
                return new ASelectionInfo(145, 0, filterGUID, m_oidFactory).toCO();
            }
            catch(AOIDCreationException e) {
                throw new IllegalArgumentException("error in scriptrunner.scriptinput: " + selectionId); //$NON-NLS-1$
            }
        }
        else if(selectionId.startsWith("G:")) {//$NON-NLS-1$
            // Each of G:, M: and O: passes the id without its two-character prefix, together with
            // a distinct type code, to getArisElement.
            return getArisElement(aDesignerBI, nSessionID, selectionId.substring(2), 10003);
        }
        else if(selectionId.startsWith("M:")) {//$NON-NLS-1$
            return getArisElement(aDesignerBI, nSessionID, selectionId.substring(2), 10005);
        }
        else if(selectionId.startsWith("O:")) {//$NON-NLS-1$
            return getArisElement(aDesignerBI, nSessionID, selectionId.substring(2), 10009);
        }

        return null;
    }

    /**
     * Builds a selection either directly from an OID string or by looking up a GUID through the
     * designer. Any failure becomes an IllegalArgumentException that names the element id.
     */
    private CoSelectionInfo getArisElement(IDesignerBI aDesignerBI, long nSessionID, String elementId, int nType) {
        /*
         * An element id containing '#' is processed as an OID string,
         * otherwise it is looked up as a GUID string
         */
        if(elementId.indexOf('#') >= 0) {
            try {
                IOID oid = m_oidFactory.createOID(elementId);
                VNodeId nodeID = new VNodeIdImpl(oid);
                // The OID path does not contact the designer and passes -1 as the second argument
                // for every type. The GUID path below passes 0 for 10003, the model type number
                // for 10005, and -1 for 10009.
                return new CoSelectionInfo(nType, -1, nodeID, m_guidFactory.getNULLGUID().toString(),
                        ""); //$NON-NLS-1$
            }
            catch(AOIDCreationException e) {
                throw new IllegalArgumentException("error in scriptrunner.scriptinput (" + elementId + "): " + e.getLocalizedMessage()); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        else {
            try {
                switch(nType) {
                    case 10003: {
                        // Resolves the id through getGroupIDbyGUID for the session opened by run.
                        VNodeId group = aDesignerBI.getGroupIDbyGUID(nSessionID, elementId);
                        return new CoSelectionInfo(10003, 0, group, m_guidFactory.getNULLGUID().toString(),
                                ""); //$NON-NLS-1$
                    }

                    case 10005: {
                        // The second argument comes from the looked-up model's type number.
                        VModelInfo modelInfo = aDesignerBI.getModelInfobyGUID(nSessionID, elementId);
                        return new CoSelectionInfo(10005, modelInfo.m_iModelTypeNum, modelInfo.m_ID, m_guidFactory.getNULLGUID()
                                .toString(), "");
                    }

                    case 10009: {
                        VNodeId object = aDesignerBI.getObjdefIDbyGUID(nSessionID, elementId);
                        return new CoSelectionInfo(10009, -1, object, m_guidFactory.getNULLGUID().toString(),
                                "");
                    }
                }
            }
            catch(Throwable e) {
                throw new IllegalArgumentException("error in scriptrunner.scriptinput: " + elementId); //$NON-NLS-1$
            }
        }

        // Reached only for an nType other than the three cases; getSelectedItemByID always passes
        // one of them.
        return null;
    }

    /**
     * Interprets the result state as bit flags, checked in a fixed order. State 0 returns 0. Bit
     * 0x200 logs errors, calls handleException and returns -1. Bit 0x2 logs errors, stores the
     * result and returns 0. Any other state returns 0 without logging. A state of 0x202 takes the
     * 0x200 branch, because that bit is tested first.
     */
    private int handleResult(AScriptExecutor executor, CoReportResult aReportResult, String outputFile, String targetClientPath, boolean isInMemory) throws ServerException {

        AReportResult reportResult = CorbaConverter.fromCO(aReportResult);
        AUserData[] userData = reportResult.getUserDataResult();
        // Copies every user data entry into a Properties object. A result with no entries leaves
        // the previous m_userDataResult in place.
        if(userData != null && userData.length != 0) {
            Properties result = new Properties();

            for(int i = 0; i < userData.length; i++) {
                AUserData next = userData[i];
                String key = next.m_sIdentifier;
                Object value = next.m_oData;

                result.put(key, value);
            }

            m_userDataResult = result;
        }

        if(reportResult.getState() == 0) {
            return 0;
        }
        else if((reportResult.getState() & 0x200) == 0x200) {
            logErrors(aReportResult.aErrorEntries, outputFile, isInMemory);
            handleException(reportResult);
            return -1;
        }
        else if((reportResult.getState() & 0x2) == 0x2) {
            logErrors(aReportResult.aErrorEntries, outputFile, isInMemory);

            if(isInMemory) {
                // In-memory mode keeps the raw file data and writes nothing to disk here.
                m_aZippedReportResult = aReportResult.fileResult.data;
                if(m_userDataResult != null) {
                    Object obj = m_userDataResult.getProperty("LargeResultFileName");
                    if(obj != null && obj instanceof String) {
                        // Appends the result data, read as a String, to targetClientPath (or "."
                        // if that is null). The parent of that path becomes the destination
                        // directory. For example, "/tmp/out" with data "big.zip" gives
                        // "/tmp/out/big.zip", so getLargeFileResult receives "/tmp/out".
                        StringBuffer buffer = new StringBuffer(targetClientPath == null ? "." : targetClientPath);
                        buffer.append(File.separator).append(new String(m_aZippedReportResult));

                        File resultFile = new File(buffer.toString());

                        executor.getLargeFileResult(obj.toString(), resultFile.getParentFile());
                    }
                }
            }
            else {
                AFileResult result = reportResult.getResultFiles();
                if(result.isValidFileName()) {
                    try {
                        try {
                            // check for valid path
                            if(outputFile.length() == 0) {
                                System.err.println("scriptrunner: no output path - using temp folder.");
                                outputFile = File.createTempFile("scriptrunner", "default").getAbsolutePath();
                            }
                        }
                        catch(IOException e) {
                            // If the temp file cannot be created, outputFile becomes empty and
                            // extraction is skipped without an error return.
                            outputFile = "";
                        }
                        if(outputFile.length() > 0) {
                            File theOutputFile = new File(outputFile).getAbsoluteFile();
                            // A bare file name, such as the default "reportresult.out", is resolved
                            // against the working directory.
                            if(theOutputFile.getParentFile() != null) {
                                theOutputFile.getParentFile().mkdirs();
                                // Extracts into the output file's parent directory, creating it
                                // first. A bare file name such as "reportresult.out" resolves
                                // against the working directory.
                                File unextractedFile = AFileResultExtractor.extractToPath(result, theOutputFile.getParent());
                                // convert to byte array
                                m_aZippedReportResult = unextractedFile.getPath().getBytes();
                            }
                            else {
                                System.err.println("scriptrunner: invalid output path: " + outputFile);
                            }
                        }
                    }
                    catch(Throwable t) {
                        // Any extraction failure prints a stack trace. handleException may then
                        // throw ServerException; otherwise -1 is returned.
                        t.printStackTrace();
                        handleException(reportResult);
                        return -1;
                    }
                }
            }
            // Even on this success path, handleException throws if the user data reports an error
            // code.
            handleException(reportResult);
            return 0;
        }
        else {
            return 0;
        }
    }

    /**
     * Compares the script's SUCCESSFUL and ERROR_CODE user data values and throws ServerException
     * when they differ. Every value is cast to String, and a non-numeric value raises
     * NumberFormatException.
     */
    private void handleException(AReportResult reportResult) throws ServerException {
        AUserData[] userData = reportResult.getUserDataResult();
        HashMap userdataMap = new HashMap();
        if(userData != null) {
            for(int i = 0; i < userData.length; i++) {
                AUserData dat = userData[i];
                userdataMap.put(dat.m_sIdentifier, (String) dat.m_oData);
            }
        }

        // check for errors
        String notSuccessfulStr = (String) userdataMap.get("SUCCESSFUL");
        int notSuccessful = notSuccessfulStr == null ? 0 : Integer.valueOf(notSuccessfulStr).intValue();

        int errorCode = notSuccessful;
        String errorCodeStr = (String) userdataMap.get("ERROR_CODE");
        if(errorCodeStr != null && errorCodeStr.length() != 0) {
            errorCode = Integer.valueOf(errorCodeStr).intValue();
        }

        // For example, SUCCESSFUL absent (0) with ERROR_CODE "5" throws code 5 with ERROR_MSG, or
        // "Unknown server exception" if ERROR_MSG is missing. When ERROR_CODE is absent or empty,
        // errorCode equals notSuccessful, so nothing is thrown.
        if(notSuccessful != errorCode) {
            String msg = (String) userdataMap.get("ERROR_MSG");
            if(msg == null) {
                msg = "Unknown server exception";
            }
            throw new ServerException(msg, errorCode, null);
        }
    }

    /**
     * In in-memory mode, errors go to m_aLastErrors. Otherwise they are written to report.log next
     * to the output file, or in the temp directory when there is no output path.
     */
    private void logErrors(CoErrorEntry[] errorEntries, String outputFile, boolean isInMemory) {
        if(isInMemory) {
            if(errorEntries.length == 0) {
                // An empty error list resets the field, so getLastError does not return errors
                // left from an earlier in-memory run.
                m_aLastErrors = null;
            }
            else {
                m_aLastErrors = new String[errorEntries.length];
                for(int i = 0; i < errorEntries.length; i++) {
                    m_aLastErrors[i] = "script " + errorEntries[i].sURL + ", line " + errorEntries[i].nLine + ": " + errorEntries[i].sErrorText;
                }
            }
            return;
        }

        if(errorEntries.length == 0) {
            return;
        }

        File tmpLogFile = null;
        // logfile
        if(outputFile != null && outputFile.length() > 0) {
            File theOutputFile = new File(outputFile);
            // For a bare file name, getParentFile is null, and new File(null, "report.log")
            // resolves to report.log in the working directory. FileWriter overwrites any existing
            // log.
            tmpLogFile = new File(theOutputFile.getParentFile(), "report.log");
        }
        else {
            try {
                tmpLogFile = File.createTempFile("report", "log");
                // The temp file is created only to find the temp directory. It is deleted right
                // away, and the log goes to report.log in that directory.
                tmpLogFile.delete();
            }
            catch(IOException e1) {
                e1.printStackTrace();
                return;
            }
            tmpLogFile = new File(tmpLogFile.getParentFile(), "report.log");
        }

        try {
            FileWriter fw = new FileWriter(tmpLogFile);
            PrintWriter out = new PrintWriter(fw);

            out.println("<------------------------------------------------------------------------------>");
            // The date is printed without a line break, so the first error entry follows it on the
            // same line.
            out.print("[" + new Date().toString() + "]");
            for(int i = 0; i < errorEntries.length; i++) {
                out.write("script " + errorEntries[i].sURL + ", line " + errorEntries[i].nLine + ": ");
                out.write(errorEntries[i].sErrorText);
                out.println();
            }

            out.flush();
            out.close();
            fw.close();
        }
        catch(IOException e) {
            ADebug.printStackTrace(e);
        }

    }

    /**
     * Strips any directory part, trying the platform separator, then '/', then '\\'. On Unix,
     * "C:\out\r.txt" finds no '/', then splits at the last '\\' and gives "r.txt". Null or empty
     * input gives "reportresult.out".
     */
    private static String getFilenameOnly(String s) {
        if(s == null) {
            return "reportresult.out";
        }
        if(s.length() == 0) {
            return "reportresult.out";
        }

        int index = s.lastIndexOf(File.separatorChar);
        if(index == -1) {
            index = s.lastIndexOf('/');
        }

        if(index == -1) {
            index = s.lastIndexOf('\\');
        }

        if(index >= 0) {
            return s.substring(index + 1);
        }
        else {
            return s;
        }

    }
}
