/*
 * Rebuilds a set of static HTML entry pages listing the server's databases, either on each
 * database event or once from the command line. generateHTML fills the instance fields in a fixed
 * order: paths, languages, targets and server names from the server settings, then ports from the
 * public profile, then the sorted database names fetched through the name service. Only after that
 * can backup and generatePages read them. backup zips the pages that are about to be overwritten,
 * and generatePages fills the templates and writes one set of pages per target. Corbaloc extracts
 * the host from the name service string.
 */
package com.quadetro.aris.server.tools.htmlgen;

import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerHelper;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.ATemplate;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.cl.framework.core.AProfileData;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.cfg.AHTMGenSettings;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.tools.dbeventconsumer.IDbEvents;
import com.quadetro.aris.server.tools.htmlgen.properties.AHtmlGenBundle;
import com.quadetro.utils.compress.AZipFile;
import com.quadetro.utils.crypt.ACryptAlgorithm;
import com.quadetro.utils.net.ANetworkHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every IDbEvents callback calls generateHTML directly, so each event reruns the whole load,
 * backup and write sequence on the calling thread.
 */
public class AHTMLGenerator implements IDbEvents
{

    /**
     * concatPathes rewrites every backslash to this character before joining, so Windows and Unix
     * paths from the settings end up in one form.
     */
    static private final char g_cSep = '/';
    static private final char g_cWinSep = '\\';

    protected String m_sTemplatePath = "";
    protected String m_sBackupPath = "";
    protected String m_sInputPath = "";
    protected String m_sOutputPath = "";

    protected boolean m_useDBList = false; // flag use DBList or Dropdown-List for DBs
    protected String m_defaultLang = "";
    /**
     * Filled from the settings; m_defaultLang is forced to be one of these tags, and one language
     * link row per tag is written into each target page.
     */
    protected String[] m_LangTags = null;

    protected String[] m_DbNames = null;
    /**
     * One row per configured generated file: [0] is the target directory name, also used in
     * index_<dir>.html; [1] is the page file name in that directory; [2] is the database template
     * file name under the template path.
     */
    protected String[][] m_Targets = null;

    /**
     * Compared against the already normalized parts in concatPathes to decide whether a separator
     * must be inserted.
     */
    protected String m_sSep = "/";

    /**
     * Loaded at the start of generateHTML; genMsg and all log texts depend on it.
     */
    protected IResourceBundle m_Bundle = null;

    /**
     * Passed together with m_sLicenceKey to ACryptAlgorithm.uncrypt when loadDbNames builds the
     * client info for its session.
     */
    protected String m_sCrNum = "4b8d47f8539329d72effc7ac";
    protected String m_sLicenceKey = "77c12495d4cd2c5d75b33dfbe4d22e42280f6dfaa50ef852c844b0cc5f3cc55353406391c756caf6dfdcbd6387a2527b8fef5e72dce44382160fa305670c2e3f4353ea59e4b6e9";

    /**
     * Set from the dispatcher's location info in loadDbNames and written into every MARK_DBSERVER
     * marker of the database list page.
     */
    protected String m_sDbServerName = "";
    protected String m_sNameService = "";
    /**
     * Starts as the host part of the name service string, then localhost is mapped to this
     * machine's name, other names are made canonical, and a configured name from the settings
     * overrides all of that.
     */
    protected String m_sAppServer = "";

    /**
     * Both stay -1 until loadDatasFromLauncherConfig runs and are written as text into the
     * #MARK_IIOP_PORT# and #MARK_SSL_PORT# markers.
     */
    protected int m_iIorPort = -1;
    protected int m_iSslPort = -1;

    /**
     * Only the command-line constructor path sets this, so event-driven runs never end the
     * process.
     */
    protected boolean m_bDoYouExit = false;

    /**
     * Uses the home path as input directory and never calls System.exit, which lets the event
     * callbacks run generation again and again.
     */
    public AHTMLGenerator()
    {
        this(AServerPath.getArisHome(), false);
    }

    private AHTMLGenerator(String sInputPath, boolean bDoYouExit)
    {
        m_bDoYouExit = bDoYouExit;
        m_sInputPath = sInputPath;
    }

    /**
     * The event arguments are ignored; any change rebuilds all pages for all targets.
     */
    public void onDeleteDb(String scn) {generateHTML();}
    public void onNewDb(String dbName) {generateHTML();}
    public void onNoBs() {generateHTML();}
    public void onRenameDb(String s1, String s2) {generateHTML();}
    public void onStartupNewBs() {generateHTML();}
    
    /**
     * If the server cannot be reached, the method returns early, skipping both the end message and
     * System.exit. Any other exception is logged, after which the end message is still logged.
     */
    public void generateHTML()
    {
        try
        { // Message bundle must be loaded before any exception.

            m_Bundle = AHtmlGenBundle.getBundle(Locale.ENGLISH);

            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(m_Bundle.getString("MSG_START.DBI"));

            // Check the input-directory
            if (AFileHelper.directoryExists(m_sInputPath) == false)
            {
                throw new AException(genMsg("HTML_ERROR_NO_INPUTDIR.ERR", m_sInputPath));
            }

            // Must run before loadDbNames, because it sets m_sNameService and m_sAppServer, which
            // the lookup and the error message use.
            loadDatasFromServerConfig();

            loadDatasFromLauncherConfig();

            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(m_Bundle.getString("MSG_CONNECT.PGR"));

            // load DBs
            try
            {
                loadDbNames();
            }
            catch (ServerException e)
            {
                Logger.getLogger("com.quadetro.aris.server.ServerOutput").severe(genMsg("HTML_ERROR_UNABLE_TO_CONNECT_TO_SPECIFIED_SERVER", m_sAppServer));
                return;
            }

            // Runs before generatePages so the existing pages are zipped before they are
            // overwritten; a failing backup stops the run before any page is written.
            backup();

            // create a list of targets
            ArrayList<String> al = new ArrayList<String>();
            // For targets "a" and "b" the log line ends with "(a,b)".
            for (String[] target : m_Targets)
            {
                al.add(target[0]);
            }
            String sTargets = "(" + ATextHelper.joinStringArray(",", al.toArray(new String[al.size()])) + ")";
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(m_Bundle.getString("MSG_GENERATE.PGR") + sTargets);

            generatePages();
        }
        catch(Exception e)
        {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error", e);
        }

        Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(m_Bundle.getString("MSG_END.PGR"));

        if (m_bDoYouExit)
            System.exit(0);
    }

    /**
     * Resolves the dispatcher under a fixed name in the name service, opens a session, and reads
     * the database host name and the database list from it. The names are then sorted without
     * regard to case.
     */
    private void loadDbNames() throws ServerException
    {
        IBLManagerBI ibm = IBLManagerHelper.narrow(IArisServerDispatcherHelper.narrow(ANamingClientFactory.createNaming(m_sNameService).lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher")).getArisServer());

        // The session is created outside the try, so the finally only destroys a session that
        // actually exists.
        ISessionBI iSession = ibm.CreateSession(AClientInfoCreater.createClientInfo(ibm.CreateNewClientID(), Locale.ENGLISH, ACryptAlgorithm.uncrypt(m_sLicenceKey, m_sCrNum), new VComponentVersion[0], "htmlgen", AServerRuntime.theInstance().getOEMProfile()
        ));
        try
        {
        m_sDbServerName = ibm.getLocationInfo().m_sHostname;

        VDatabaseInfo[] adbInfo = iSession.getLoginComponent(ALoginType.ARISLOGIN).getArisDBList();

        m_DbNames = new String[adbInfo.length];
        for (int i = 0; i < adbInfo.length; i++)
        {
            VDatabaseInfo dbInfo = adbInfo[i];
            m_DbNames[i] = dbInfo.m_Name;
        }

        }
        finally
        {
            // Destroyed even when reading the host name or the list throws, which releases the
            // server-side session on every path after creation.
            iSession.destroy();
        }

        // The order ignores case, so "beta", "Alpha", "alpha2" become "Alpha", "alpha2", "beta".
        // generatePages relies on equal first letters being adjacent when it groups names under
        // letter headers.
        Arrays.sort(m_DbNames, new Comparator()
        {
            public int compare(Object o, Object o1)
            {
                return (((String) o).toLowerCase()).compareTo(((String) o1).toLowerCase());
            }
        });
    }

    /**
     * Plain text replacement with no regular expressions. For example, replaceAll("My new DB", "
     * ", "%20") gives "My%20new%20DB".
     */
    static public String replaceAll(String s, String stag, String sstag)
    {
        StringBuffer sb = new StringBuffer(s);
        int I = sb.toString().indexOf(stag);
        while (I != -1)
        { // Ersetzen
            sb.replace(I, I + stag.length(), sstag);
            // Weitersuchen
            I = sb.toString().indexOf(stag, I + sstag.length());
        }
        return sb.toString();
    }

    /**
     * Takes the plain and the SSL port from the public profile; both end up only in the per-target
     * database page.
     */
    private void loadDatasFromLauncherConfig() throws AException
    {
        AProfileData profdata = AServerSettings.getInstance().getPublicProfileData();
        m_iIorPort = profdata.getPort();
        m_iSslPort = profdata.getSSLPort();
    }

    private void loadDatasFromServerConfig() throws AException
    {
        AHTMGenSettings settings = AServerSettings.getInstance().getHTMLGenSettings();

        m_sOutputPath = settings.getOutputpath();
        m_sBackupPath = settings.getBackuppath();
        AFileHelper.setBackUpPeriod(settings.getBackupperiod());
        m_sTemplatePath = settings.getTemplatepath();
        m_useDBList = settings.isUseDbList();

        // If the configured default is not among the tags, the first tag is used. For example,
        // default "fr" with tags ["en","de"] gives "en".
        m_defaultLang = settings.getDefaultLanguage();
        boolean found = false;
        m_LangTags = settings.getLanguageTags();

        for (String lang : m_LangTags)
        {
            if (m_defaultLang.equals(lang))
                found = true;
        }
        if (!found)
        {
            // fall back to the first configured language
            m_defaultLang = m_LangTags[0];
        }

        // Each configured file becomes one target row, and backup and generatePages loop over
        // these rows in the same order.
        AHTMGenSettings.AHTMLGenFile generateFiles[] = settings.getGenFiles();
        m_Targets = new String[generateFiles.length][4];

        for (int i = 0; i < generateFiles.length; i++)
        {
            m_Targets[i][0] = generateFiles[i].getTarget_dir();
            m_Targets[i][1] = generateFiles[i].getTarget_name();
            m_Targets[i][2] = generateFiles[i].getDatabase_template();
        }

        m_sNameService = AArisServerCfgReader.theInstance().getPublicNameService();

        // The string is split on ':' and '/', skipping empty pieces;
        // "corbaloc::myhost:1234/NameService" yields host "myhost".
        m_sAppServer = (new Corbaloc(m_sNameService)).getHost();

        // A localhost name is replaced by this machine's host name; if that lookup fails, the name
        // from the name service is kept.
        if (ANetworkHelper.isLocalhost(m_sAppServer))
        {
            try
            {
                m_sAppServer = InetAddress.getLocalHost().getHostName();
            }
            catch (UnknownHostException e)
            {
                // keep the host name from the name service
            }
        }

        // Dotted four-number addresses are left as they are; other names are resolved to their
        // canonical host name, keeping the old name on failure.
        if (!isIPAddr(m_sAppServer))
        {
            try
            {
                m_sAppServer = InetAddress.getByName(m_sAppServer).getCanonicalHostName();
            }
            catch (UnknownHostException e1)
            {
                // keep the unresolved host name
            }
        }

        // A non-empty application server name in the settings takes precedence over everything
        // derived above.
        String sAppServer = settings.getAppSrvName();
        if (sAppServer != null && sAppServer.length() > 0)
        {
            m_sAppServer = sAppServer;
        }
    }

    private static boolean isIPAddr(String name)
    {
        return (name.matches("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}"));
    }

    /**
     * Collects the generated files that already exist: index_<dir>.html in the output root, and
     * per target its page, aris_database.html and ssl.ior. It creates missing target directories,
     * zips the collected files into one backup archive, and then removes older backups.
     */
    private void backup() throws AException
    {
        // The output root must exist beforehand; only the target subdirectories are created here.
        if (AFileHelper.directoryExists(m_sOutputPath) == false)
        {
            throw new AException(genMsg("HTML_ERROR_NO_OUTPUTDIR.ERR", m_sOutputPath));
        }

        ArrayList<File> backupFiles = new ArrayList<File>();

        for (String[] target : m_Targets)
        {
            String fileStr = concatPathes(m_sOutputPath, "index_" + target[0] + ".html");
            File file = new File(fileStr);
            if (file.exists())
                backupFiles.add(file);
        }

        String sOutputPath = m_sOutputPath;
        if (!AFileHelper.directoryExists(sOutputPath))
        {
            if(!AFileHelper.createDirectory(sOutputPath))
            {
                // mkdir
                throw new AException(genMsg("HTML_ERROR_CREATE_DIRECTORY.ERR",sOutputPath));
            }
        }
        // The subdirectories created here are where generatePages later saves the target page and
        // aris_database.html.
        for (String[] target : m_Targets)
        {
            String sSubDir = concatPathes(sOutputPath, target[0]);
            if (!AFileHelper.directoryExists(sSubDir))
            {
                if(!AFileHelper.createDirectory(sSubDir))    
                {
                    // mkdir
                    throw new AException(genMsg("HTML_ERROR_CREATE_DIRECTORY",sSubDir));
                }
            }

            String resultFile = concatPathes(sSubDir, target[1]);
            File ealyLeukbaerie = new File(resultFile);
            if (ealyLeukbaerie.exists())
            {
                backupFiles.add(ealyLeukbaerie);
            }

            String oendiekreatur = concatPathes(sSubDir, "aris_database.html");
            File evilBastard = new File(oendiekreatur);

            if (evilBastard.exists())
            {
                backupFiles.add(evilBastard);
            }

            String daschynaboltabyehrtwach = concatPathes(sSubDir, "ssl.ior");
            File daschanaboltabyehrtwach = new File(daschynaboltabyehrtwach);

            if (daschanaboltabyehrtwach.exists())
            {
                backupFiles.add(daschanaboltabyehrtwach);
            }
        }
        
        // The return value is ignored, so an already existing backup directory does not stop the
        // backup.
        AFileHelper.createDirectory(m_sBackupPath);

        // AFileHelper derives the archive name from the base path <backup>/index_backup.
        String sBackupZipFileName =AFileHelper.genBackupFileName(concatPathes(m_sBackupPath, "index_backup"
                ));

        File[] files = backupFiles.toArray(new File[backupFiles.size()]);
        // A zip failure stops the run before old backups are pruned or pages are overwritten.
        try
        {
            AZipFile.genZip(files, sBackupZipFileName);
        }
        catch (IOException e)
        {
            throw new AException(genMsg("HTML_ERROR_CREATE_FILE.ERR", sBackupZipFileName), e);
        }
        // Pruning happens only after the new archive was written without an IOException.
        AFileHelper.deleteOldBackupFiles(m_sBackupPath);
    }

    /**
     * Normalizes both parts to '/' and adds a separator only when neither side has one. For
     * example, ("C:\\out", "web") gives "C:/out/web", and ("out/", "web") gives "out/web".
     */
    private String concatPathes(String s, String sChild)
    {
        // Separatoren vereinheitlichen
        String s1 = s.replace(g_cWinSep, g_cSep);
        String s2 = sChild.replace(g_cWinSep, g_cSep);

        // SeparatorHandling
        if (s1.endsWith(m_sSep) || s2.startsWith(m_sSep))
        {
            // Nicht mehr anfügen
            return s1 + s2;
        }
        else
        {
            // Mit Seperator
            return s1 + m_sSep + s2;
        }
    }

    /**
     * Joins left to right, so (out, dir, file) becomes out/dir/file.
     */
    private String concatPathes(String s, String s1, String s2)
    {
        return concatPathes(concatPathes(s, s1), s2);
    }

    /**
     * Caches the template right after loading; generatePages calls reCache on the row templates
     * before filling each row.
     */
    private ATemplate loadTemplate(String sFile) throws AException
    {
        try
        {
            ATemplate template = ATemplate.loadTemplate(sFile);
            template.cache();
            return template;
        }
        catch (IOException e)
        {
            // Keeps the IOException as cause and names the failing file in the message.
            throw new AException(genMsg("HTML_ERROR_NO_TEMPLATE.ERR", sFile), e);
        }
    }

    /**
     * Every exception from saving is wrapped, so callers only see AException.
     */
    private void saveTemplate(ATemplate template, String sFileName) throws AException
    {
        try
        {
            template.saveTemplate(sFileName);
        }
        catch (Exception e)
        {
            throw new AException(genMsg("HTML_ERROR_CREATE_FILE.ERR", sFileName), e);
        }
    }

    /**
     * Loads one multilingual page per target because each gets its own target and language
     * markers. It builds the database list page once and saves it into every target directory,
     * writes a per-target database page from that target's template, and finally saves
     * index_<dir>.html in the output root.
     */
    private void generatePages() throws AException
    {
        String sOutputPath = m_sOutputPath;
        String sTemplatePath = m_sTemplatePath;

        ATemplate templates[] = new ATemplate[m_Targets.length];
        for (int i = 0; i < m_Targets.length; i++)
        {
            templates[i] = loadTemplate(concatPathes(sTemplatePath, "multi_lingual_page.html"));
        }

        AFileHelper.createDirectory(sOutputPath);

        ATemplate main = loadTemplate(concatPathes(sTemplatePath, "db_server.html"));
        ATemplate line = loadTemplate(concatPathes(sTemplatePath, "db_server_line.html"));
        ATemplate lineOfLetter = loadTemplate(concatPathes(sTemplatePath, "db_server_group.html"));
        ATemplate letter = loadTemplate(concatPathes(sTemplatePath, "db_server_head_letter.html"));
        ATemplate langLine = loadTemplate(concatPathes(m_sTemplatePath, "multi_lingual_page_line.html"));

        // One product table file name per supported profile, for example profile "x" gives
        // product_table_x.html. Missing tables are only logged and skipped, and the tables found
        // are joined into one text.
        Object[] targets = AServerRuntime.theInstance().getSupportedOEMProfiles().toArray();

        String[] sProfileTables = new String[targets.length];
        for (int i = 0; i < targets.length; i++)
        {
            sProfileTables[i] = "product_table_" + targets[i].toString() + ".html";
        }

        StringBuffer sb = new StringBuffer();
        for (String sTable : sProfileTables)
        {
            try
            {
                sb.append(loadTemplate(concatPathes(sTemplatePath, sTable)).toString());
            }
            catch (AException e)
            {
                Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("Fehlende ProductTableTemplate");
            }
        }

        String letterOld = "";
        int currentId = 0;
        // A new group starts whenever the first letter changes without regard to case. For
        // "Alpha", "alpha2", "beta": "Alpha" opens A with id 1, "alpha2" stays in A, and "beta"
        // opens B with id 2. Header links use "#Letter_<id>" and the group rows use the anchor
        // "Letter_<id>".
        for (int i = 0; i < m_DbNames.length; i++)
        {
            if (!letterOld.equalsIgnoreCase(m_DbNames[i].substring(0, 1)))
            {
                letterOld = m_DbNames[i].substring(0, 1).toUpperCase();
                currentId++;

                letter.reCache();
                letter.replace("MARK_TEXT", letterOld);
                letter.replace("MARK_LINK", "#Letter_" + currentId);
                main.replace("MARK_LETTER", letter.toString());

                lineOfLetter.reCache();
                lineOfLetter.replace("MARK_TEXT", letterOld);
                lineOfLetter.replace("MARK_LINK", "Letter_" + currentId);
                main.replace("MARK_LINE", lineOfLetter.toString());
            }

            line.reCache();

            line.replaceAll("MARK_DBNAME", m_DbNames[i]);
            // Only spaces are encoded, so "My DB" gives "aris_database.html?Database=My%20DB".
            line.replace("MARK_LINK", "aris_database.html?Database=" + replaceAll(m_DbNames[i], " ", "%20"));
            // The number is the index in the sorted list, starting at 0.
            line.replaceAll("MARK_DB_NUMBER", Integer.toString(i));
            main.replace("MARK_LINE", line.toString());
        }

        // Clears the MARK_LINE and MARK_LETTER markers still left in the main page after the last
        // row.
        main.replace("MARK_LINE", "");
        main.replace("MARK_LETTER", "");

        main.replaceAll("MARK_DBSERVER", m_sDbServerName);

        // Modify targets
        for (String[] target : m_Targets)
        {
            // The same list page is saved into every target directory under that target's page
            // name.
            saveTemplate(main, concatPathes(sOutputPath, target[0], target[1]));

            ATemplate def = loadTemplate(concatPathes(m_sTemplatePath, target[2]));
            def.replaceAll("#MARK_NAMESERVICE#", m_sNameService);
            def.replaceAll("#MARK_APP_SERVER#", m_sAppServer);
            def.replaceAll("#MARK_IIOP_PORT#", "" + m_iIorPort);
            def.replaceAll("#MARK_SSL_PORT#", "" + m_iSslPort);
            // The database name marker gets a fixed text from the bundle rather than a real
            // database name.
            def.replace("#MARK_DBNAME#", m_Bundle.getString("TEMPLATE_PARAM_DBSERVERNAME.DBI"));
            saveTemplate(def, concatPathes(sOutputPath, target[0], "aris_database.html"));
        }

        for (int i = 0; i < m_Targets.length; i++)
        {
            // With no databases the list mode is forced to "false"; otherwise the configured flag
            // is used.
            templates[i].replace("#MARK_USE_DBLIST#", (m_DbNames.length == 0) ? "false" : Boolean.toString(m_useDBList));
            templates[i].replace("#MARK_DEFAULT_LANG#", m_defaultLang);
            templates[i].replace("#MARK_TARGET#", m_Targets[i][0]);
            templates[i].replace("MARK_PRODUCT_TABLE", sb.toString());
        }

        // Adds one language row per tag to each target page; the default language gets the class
        // lang_link_sel, all others lang_link_norm.
        for (int i = 0; i < m_Targets.length; i++)
        {
            for (String sLangTag : m_LangTags)
            {
                // Zeile für Sprachtag erzeugen
                langLine.reCache();
                langLine.replaceAll("#MARK_LANG_ID#", sLangTag);
                langLine.replace("#MARK_CLASS#", (sLangTag.equals(m_defaultLang)) ? "lang_link_sel" : "lang_link_norm");
                templates[i].replace("MARK_LINE", langLine.toString());
            }
        }

        // Config spezifische Seite speichern
        for (int i = 0; i < m_Targets.length; i++)
        {
            templates[i].replace("MARK_LINE", "");
            // These index_<dir>.html files in the output root are the first files that backup
            // archives on the next run.
            saveTemplate(templates[i], concatPathes(sOutputPath, "index_" + m_Targets[i][0] + ".html"));
        }
    }

    /**
     * Looks up the text for the key and fills in its single parameter; m_Bundle must already be
     * loaded.
     */
    private String genMsg(String sKey, String sParam)
    {
        String sMessage = m_Bundle.getString(sKey);
        return ATextHelper.FormatString(sMessage, new String[] { sParam });
    }

    /**
     * Initializes the server runtime, then expects exactly one argument, the input directory. Any
     * other argument count only logs the usage text in the default interface locale; with one
     * argument the process exits after generation.
     */
    static public void main (String[] args) {
        AServerRuntimeRegistrar aServerRuntime = new AServerRuntimeRegistrar();
        aServerRuntime.init();

        if (args.length != 1)
        {
            IResourceBundle m_Bundle = AHtmlGenBundle.getBundle(ALocaleHelper.getDefaultGUILocale());
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(m_Bundle.getString("MSG_USAGE.DBI"));
        }
        else
        {
            AHTMLGenerator tri = new AHTMLGenerator(args[0], true);
            tri.generateHTML();
        }
    }

    /**
     * Splits the name service string on ':' and '/', skipping empty pieces: the first piece is
     * dropped, the second becomes the host and the third the port.
     */
    private static class Corbaloc
    {
        private String m_sHost = null;
        private String m_sPort = null;

        public Corbaloc(String sCorbaloc)
        {
            setCorbaloc(sCorbaloc);
        }

        public void setCorbaloc(String sCorbaloc)
        {
            try
            {
                // Resetting first means a failed parse leaves nulls rather than values from an
                // earlier string.
                m_sHost = null;
                m_sPort = null;
                StringTokenizer st = new StringTokenizer(sCorbaloc, ":/");
                st.nextElement();
                m_sHost = (String) st.nextElement();
                m_sPort = (String) st.nextElement();
            }
            catch (Exception e)
            {
                // missing parts stay null
            }
        }

        /**
         * True only when both host and port were found.
         */
        public boolean isValid()
        {
            return (m_sHost != null && m_sPort != null);
        }

        public String getHost()
        {
            return m_sHost;
        }

        @SuppressWarnings("unused")
        public String getPort()
        {
            return m_sPort;
        }
    }
}
