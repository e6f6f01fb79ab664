/*
 * Implements the BO administration service: creating, initialising, renaming, deleting, backing up
 * and restoring databases, changing a user's password, checking the database admin password, and
 * importing encrypted rule and template files from directories under the server home. Work that
 * needs a database session runs inside anonymous ABOExecuter subclasses bound to a db session id,
 * which load an object net, change it and save and commit it. Backup and restore run as AAction
 * tasks on an ABLServerTask and report through a progress adapter that is registered with the
 * client session for deactivation and returned at once. Files move through a server folder created
 * per transfer under the temp directory, and restore reads the file named in the IFileTransferBI
 * that createFileTransfer handed out.
 */
package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boadmin.IBOAdminBI;
import com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles;
import com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo;
import com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferFactory;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressFactory;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferFactory;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.admin.AAdminFactory;
import com.quadetro.aris.server.bl.admin.IServerAdmin;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOOutManager;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.dlcustom.ADLProgress;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.bo.IAnalysisTemplate;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBOProject;
import com.quadetro.aris.server.ul.bo.IBORules;
import com.quadetro.aris.server.ul.bo.ITemplateFolder;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.dl.BackupOptions;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAdmin;
import com.quadetro.dl.IDLDatabaseCatalog;
import com.quadetro.dl.RestoreOptions;
import com.quadetro.utils.crypt.ACryptExtension;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class ABOAdmin extends AArisWebComponent implements IBOAdminBI {
    /**
     * Shared decrypter for rule and template files read from disk; checkRuleKey, importRule and
     * importTemplate pass the whole file content to decrypt before reading its encoding.
     */
    private ACryptExtension g_crypter = new ACryptExtension("CRYPT_KEY_PLACEHOLDER");
    /**
     * Suffix that loadRulesFile appends to a rule base name and getFileList strips, so clients see
     * and send names without it.
     */
    private static final String RULES_MASK = ".rules";
    /**
     * Suffix for mapping files, added and stripped the same way as RULES_MASK.
     */
    private static final String MAPPING_MASK = ".mapping";


    public ABOAdmin(final String p_sSymbolicName) {
        super(p_sSymbolicName);
    }

    /**
     * Both passwords arrive encrypted and are decrypted with APasswordHelper; the old one is
     * checked against the stored user before the new one is set, and the net is committed only
     * after both calls return.
     */
    public void changePasswd(final long p_iDBSessionId, final String p_sOldPasswd, final String p_sNewPasswd)
            throws ServerException {

        try {
            new ABOExecuter(p_iDBSessionId) {

                @Override
                protected Object execute() throws ServerException, AULException {
                    try {
                        String user = getBODbSession().getUserName();
                        IBOObjectNet net = loadObjectNet(14002,
                                new AUCParam[]{new AUCParamString(user)});
                        // The user objects are taken from the loaded net by item kind; a null
                        // result is reported as user not found.
                        IBOObject[] user1 = net.getBOItemKind(14);
                        if (user1 == null) throw AWebExceptionFactory.createServerException(
                            40209,
                            "EXPLORER.ITEM.UserNotFound.STR",
                            p_iDBSessionId);
                        ((IUser) user1[0]).checkPassword(APasswordHelper.decryptPassword(p_sOldPasswd));
                        ((IUser) user1[0]).setPassword(APasswordHelper.decryptPassword(p_sNewPasswd));
                        saveAndCommit(net);
                    }
                    catch (AULLoginException ex) {
                        // A login exception with this code is reported as an invalid old password
                        // with its own message; any other login failure is wrapped as a generic
                        // exception for the db session.
                        if (ex.getErrorCode() == 30400L)
                            throw AWebExceptionFactory.createException(
                                40223,
                                "EXPLORER.ITEM.InvalidOldPassword.STR",
                                getBODbSession().getSession());
                        else throw AWebExceptionFactory.createException(ex, p_iDBSessionId);
                    }
                    return null;
                }
            }.run();
        }
        catch (Throwable e) {
            // rethrow passes ServerException and unchecked errors from run() through unchanged
            // instead of wrapping them.
            throw rethrow(e);
        }
    }


    /**
     * Decrypts the supplied password and compares it with the catalog's dbadmin_pwd custom
     * property; any exception on the way becomes a ServerException with session id -1.
     */
    public boolean testAdminPassword(String p_sUser, String p_sPassword) throws ServerException {
        try {
            IDLDatabaseAdmin _oServerAdmin = ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabaseAdmin();
            return APasswordHelper.decryptPassword(p_sPassword).equals(_oServerAdmin.getCustomProperty("dbadmin_pwd"));
        }
        catch (Exception e) {
            throw AWebExceptionFactory.createException(e, -1);
        }
    }

    /**
     * Returns at once: the backup runs on a separate server task and the caller polls the returned
     * progress, which also carries the file transfer once the backup has finished.
     */
    public IProgressResultsFileTransferBI backupDb(long p_iSessionId, String p_sDatabaseName) throws ServerException {
        ASession session = getSession(p_iSessionId);
        AProgressResultsFileTransfer result = new AProgressResultsFileTransfer();
        ABackupAction action = new ABackupAction(p_iSessionId, getProfile(), p_sDatabaseName,
                result);
        // The same result object is the action's progress sink and the target of setFileTransfer,
        // so the client adapter sees both progress and the download handle.
        action.setProgress(result);
        IProgressResultsFileTransferBI progress = IProgressResultsFileTransferFactory.createAdapter(getProfile(),
                result);
        // Registering the adapter as an object deactivator ties its lifetime to the client
        // session.
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) progress));
        (new ABLServerTask(session, false)).start(action);
        return progress;
    }

    public IFileTransferBI createFileTransfer(long p_iSessionId)
            throws ServerException {
        try {
            // Clients use this PUSH transfer to upload a backup before calling restoreDb, so its
            // folder is created under temp/restore.
            return createFileTransfer(getProfile(), p_iSessionId, eTransferDirection.PUSH);
        }
        catch (Exception e) {
            throw AWebExceptionFactory.createException(e, -1);
        }
    }

    /**
     * Shared by the public upload path and ABackupAction; each call creates a fresh timestamped
     * server folder, wraps the transfer in an adapter for the given profile and registers that
     * adapter with the session for deactivation.
     */
    private static IFileTransferBI createFileTransfer(String p_profile, long p_iSessionId,
            eTransferDirection p_direction) throws ServerException {
        ASession session = ABLManager.theInstance().getSessionManager().getSession(p_iSessionId);
        String sDirectory = createServerDirectory(p_direction);
        AFileTransfer fileTransfer = new AFileTransfer();
        fileTransfer.SetServerDirectory(sDirectory);
        fileTransfer.SetTransferDirection(p_direction);
        IFileTransferBI fileTransferBI = IFileTransferFactory.createAdapter(p_profile, fileTransfer);
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) fileTransferBI));
        return fileTransferBI;
    }

    /**
     * Create server directories and return name of server directory
     * @param direction direction of the file transfer
     * @return the created server directory
     */
    private static String createServerDirectory(eTransferDirection direction) {
        // make sure the temp folder exists
        final String tempFolderPath = AServerPath.getArisHome() + File.separator + "temp";
        // mkdirs returns false when the folder already exists; the result is ignored because only
        // existence matters.
        new java.io.File(tempFolderPath).mkdirs();

        // start with the temp folder
        StringBuffer directoryName = new StringBuffer(256);
        directoryName.append(tempFolderPath);

        // PULL backup, PUSH restore
        final String directionToken = (direction == eTransferDirection.PULL) ? "backup" : "restore";
        directoryName.append(File.separator).append(directionToken).append(File.separator);

        // yyyyMMdd\HHmmss directory
        directoryName.append(new SimpleDateFormat("yyyyMMdd'\\'HHmmss").format(new Date()));
        final String sessionFolderPath = directoryName.toString();
        // mkdirs creates every missing level, including the date and time levels.
        new java.io.File(sessionFolderPath).mkdirs();

        return sessionFolderPath;
    }


    /**
     * Like backupDb, returns a progress handle immediately and runs the restore as a server task;
     * the backup file must already be in the folder of p_fileTransfer.
     */
    public IProgressBI restoreDb(final long p_iSessionId, String p_sDatabaseName, IFileTransferBI p_fileTransfer,
            boolean p_bOverwrite) throws ServerException {
        ASession session = getSession(p_iSessionId);
        ARestoreAction action = new ARestoreAction(p_sDatabaseName, p_fileTransfer, p_bOverwrite);
        AProgress aProgress = new AProgress();
        action.setProgress(aProgress);
        IProgressBI progress = IProgressFactory.createAdapter(getProfile(), aProgress);
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) progress));
        (new ABLServerTask(session, true)).start(action);
        return progress;
    }

    /**
     * Looks the database up in the bo catalog first, so an unknown name yields the NoDBFound error
     * rather than a data-layer failure; data-layer errors are converted by operationFailed.
     */
    public void renameDb(String p_sOldName, String p_sNewName, boolean p_bOverwrite) throws ServerException {
        try {
            IDLDatabaseCatalog arisServer = getArisServer();
            IDLDatabase oRenameDB = getArisDb(arisServer, p_sOldName);
            IDLDatabaseAdmin adminServer = arisServer.getDatabaseAdmin();
            adminServer.renameDatabase(oRenameDB, p_sNewName, p_bOverwrite);
        }
        catch (DLException e) {
            operationFailed(e);
        }

    }

    /**
     * Same lookup as renameDb; p_bCheckReferences is passed straight to the data layer's
     * deleteDatabase.
     */
    public void deleteDb(String p_sName, boolean p_bCheckReferences) throws ServerException {
        try {
            IDLDatabaseCatalog arisServer = getArisServer();
            IDLDatabase database = getArisDb(arisServer, p_sName);
            IDLDatabaseAdmin adminServer = arisServer.getDatabaseAdmin();
            adminServer.deleteDatabase(database, p_bCheckReferences);
        }
        catch (DLException e) {
            operationFailed(e);
        }
    }

    private static IDLDatabaseCatalog getArisServer() throws DLException {
        return ADataLayerAccess.theDLManager().getDatabaseCatalog();
    }

    private static IDLDatabase getArisDb(IDLDatabaseCatalog arisServer, String p_sName)
            throws DLException, ServerException {
        // Only databases of the bo type are found; a null lookup becomes a ServerException with
        // the NoDBFound message.
        IDLDatabase database = arisServer.getDatabase(p_sName, "bo");
        if (database == null)
            throw AWebExceptionFactory.createServerException(
                40603,
                "ULX.UserObjectManager.NoDBFound.STR");
        return database;
    }

    private static void operationFailed(DLException e) throws ServerException {
        // Always throws, so callers can end a catch block with it; messages use Locale.US rather
        // than the session's locale.
        throw AServerExceptionFactory.createServerException(e, Locale.US);
    }

    /**
     * Checks if the necessary delicense key (special for theming) exists for this rule.
     */
    public boolean checkRuleKey(long p_iSessionId, String p_sRuleName) throws ServerException {
        ASession session = null;
        try {
            session = getSession(p_iSessionId);
            // Reads ARIS home/rules/<name>.rules, decrypts it and checks its theme key against the
            // session's license key and client text.
            String rulesFile = loadRulesFile(p_sRuleName);

            String password = g_crypter.decrypt(rulesFile);
            String encoding = ABODom.getEncoding(password);
            // Encodes the decrypted text with the charset declared in its XML and decodes it back
            // with the same charset; characters that charset cannot represent come back replaced.
            password = new String(password.getBytes(encoding), encoding);
            if (ABOThemeKeyHelper.checkKey(session.getLicenseKey(), password, session.getClientInfo().m_ClientText)) return true;
            return false;
        }
        catch (AException e) {
            throw ABOExceptionHelper.createServerException(e, session.getSessionId());
        }
        catch (Exception e) {
            throw ABOExceptionHelper.createException(e, session.getSessionId());
        }

    }

    /**
     * Returns false without touching the database when the theme key check fails; otherwise
     * deactivates every existing rule set, creates the new one as the only active set and commits.
     */
    public boolean importRule(final long p_iDBSessionId, final String p_Name, final String p_RulesFile,
            final String p_MappingFile, final String p_Desc) throws ServerException {

        return (Boolean) (new ABOExecuter(p_iDBSessionId) {
            protected Object execute() throws ServerException, AULException {
                try {
                    String rulesFile = loadRulesFile(p_RulesFile);
                    String password = g_crypter.decrypt(rulesFile);
                    String encoding = ABODom.getEncoding(password);
                    String rules = new String(password.getBytes(encoding), encoding);

                    // The mapping file is read without decryption, unlike the rules file.
                    String mappingFile = loadMappingFile(p_MappingFile);
                    String encoding1 = ABODom.getEncoding(mappingFile);
                    String mapping = new String(mappingFile.getBytes(encoding1), encoding1);

                    if (ABOThemeKeyHelper.checkKey(getBODbSession().getSession().getLicenseKey(), rules,
                            getBODbSession().getSession().getClientInfo().m_ClientText) == false)
                        return false;

                    IBOObjectNet net = loadObjectNet(14003);
                    IBOProject project = net.getBOProject();
                    IBORules[] rulescol = project.getBORules();


                    // Deactivating all others first makes the new set the only active one, which
                    // is what getRulesInfo reports.
                    for (IBORules current : rulescol)
                        current.setActive(false);

                    // When p_Desc is empty, getDescription parses rules and mapping and uses the
                    // rules' own description.
                    IBORules aRules = project.createBORules(p_Name, rules, mapping,
                            ABOAdmin.this.getDescription(p_iDBSessionId, p_Desc, rules, mapping));
                    aRules.setActive(true);
                    saveAndCommit(project.getNet());

                }
                catch (AException ex) {
                    throw ABOExceptionHelper.createServerException(ex, p_iDBSessionId);
                }
                catch (Exception ex) {
                    throw ABOExceptionHelper.createException(ex, p_iDBSessionId);
                }
                return true;
            }
        }).run();
    }

    /**
     * createFromString runs even when a description is supplied; only an exact empty string is
     * replaced, while null is returned unchanged.
     */
    private String getDescription(long p_iDBSessionId, String p_Desc, String p_Rules,
            String p_Mapping) throws ABOException {

        ABOMethodManager rulesFactory = new ABOMethodManager(ABOOutManager.get(p_iDBSessionId));
        rulesFactory.createFromString(p_Rules, p_Mapping);
        if ("".equals(p_Desc)) p_Desc = rulesFactory.getRulesDescription();
        return p_Desc;

    }

    /**
     * Reports name and description of the first active rule set, with nulls turned into empty
     * strings; if none is active, both are empty.
     */
    public VBORulesInfo getRulesInfo(long p_iDBSessionId) throws ServerException {
        try {
            return (VBORulesInfo) (new ABOExecuter(p_iDBSessionId) {
                protected Object execute() throws ServerException, AULException {
                    IBOObjectNet net = loadObjectNet(14003);
                    IBORules[] rulesList = net.getBOProject().getBORules();
                    for (IBORules current : rulesList) {
                        if (current.getActive())
                            return new VBORulesInfo(check(current.getName()), check(current.getDescription()));
                    }
                    return new VBORulesInfo("", "");
                }
            }).run();
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static String check(String p_sToCheck) {
        return p_sToCheck != null ? p_sToCheck : "";
    }

    /**
     * Template files come from the per-language templates directory, are decrypted like rule files
     * and stored as a new analysis template under a name not yet used in the folder.
     */
    public void importTemplate(final long p_iDBSessionId, final String p_sName, final String p_XMLFile,
            final String p_Desc) throws ServerException {
        new ABOExecuter(p_iDBSessionId) {
            protected Object execute() throws ServerException, AULException {
                try {
                    String templateFile = loadTemplateFile(p_iDBSessionId, p_XMLFile);
                    String password = g_crypter.decrypt(templateFile);
                    String encoding = ABODom.getEncoding(password);
                    String templateXML = new String(password.getBytes(encoding), encoding);

                    IBOObjectNet net = loadObjectNet(14004);

                    ITemplateFolder templateFolder =
                            (ITemplateFolder) net.getBOProject().getTemplateFolder();
                    // Example: with templates 'Sales' and 'Sales (2)' present, the name 'Sales'
                    // becomes 'Sales (3)'.
                    String sTemplateName = createUniqueName(p_sName, templateFolder.getAnalysisTemplates());
                    IAnalysisTemplate analysisTemplate = templateFolder.createAnalysisTemplate();
                    analysisTemplate.setName(sTemplateName);
                    analysisTemplate.setXMLDef(templateXML);
                    analysisTemplate.setDescription(p_Desc);
                    saveAndCommit(net);
                    return null;
                }
                catch (AException ex) {
                    throw ABOExceptionHelper.createServerException(ex, p_iDBSessionId);
                }
                catch (Exception ex) {
                    throw ABOExceptionHelper.createException(ex, p_iDBSessionId);
                }
            }
        }.run();
    }

    /**
     * Tries the given name, then 'name (2)' up to 'name (999)', returning the first one not in
     * use; if all of those are taken, 'name (999)' is returned without a further check.
     */
    private static String createUniqueName(String p_first, IAnalysisTemplate[] p_all) throws AULException {
        String oldName = p_first;
        for (int i = 2; i < 1000; i++) {
            if (isNameUnique(oldName, p_all)) return oldName;
            oldName = createNewName(p_first, i);
        }
        return oldName;
    }

    /**
     * Exact, case-sensitive comparison against every template name; an empty array makes any name
     * unique.
     */
    private static boolean isNameUnique(String p_new, IAnalysisTemplate[] aTemplate) throws AULException {
        for (IAnalysisTemplate analysisTemplate : aTemplate)
            if (p_new.equals(analysisTemplate.getName())) return false;

        return true;
    }

    private static String createNewName(String p_first, int p_index) {

        StringBuffer name = new StringBuffer(p_first);
        name.append(" (").append(p_index).append(")");
        return name.toString();
    }

    /**
     * Creates a bo database, then opens a db session on it under the system account for this
     * client and logs it into the client session; the returned id is what initNewDb and
     * closeSession take.
     */
    public long createNewDb(long p_iSessionId, String p_dbName) throws ServerException {
        ASession session = getSession(p_iSessionId);
        String user = ABOLogin.getClientName(session, "");
        try {
            IServerAdmin admin = AAdminFactory.createServerAdmin();
            IServerAdmin.ADbInfo dbInfo = new IServerAdmin.ADbInfo(p_dbName, "bo");
            admin.createDb(dbInfo);
        }
        catch (DLException e) {
            // For error code 18 the exception is still thrown, but with the error flag cleared
            // when the ServerException is built.
            boolean bError = true;
            if (e.getErrorCode() == 18L)
                bError = false;
            throw AWebExceptionFactory.createException(e, p_iSessionId, bError);
        }

        ABODbSession boSession = new ABODbSession(session, "ArisServer" , p_dbName, "system", "DBA_PASSWORD_PLACEHOLDER", user);

        session.loginDbSession(boSession);
        return boSession.getDbSessionId();
    }

    /**
     * Creates one structural category per entry of p_dimensionTypes, names the template and
     * instance folders in the session's language, then commits all of it in one save.
     */
    public void initNewDb(final long p_iDBSessionId, final String[] p_dimensionTypes) throws ServerException {
        try {
            new ABOExecuter(p_iDBSessionId) {
                protected Object execute() throws ServerException, AULException {
                    IBOProject project = getBOProject();
                    createDimensionTypes(project, p_dimensionTypes);
                    createAnalysisFolders(p_iDBSessionId, project);
                    saveAndCommit(project.getNet());
                    return null;
                }
            }.run();
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Releases the db session before removing it from the registry kept by ABODbSession.
     */
    public void closeSession(long p_iDBSessionId) throws ServerException {
        ADbSession dbSession = (ADbSession) getBODbSession(p_iDBSessionId);
        dbSession.release();
        ABODbSession.removeDbSession(dbSession);
    }

    /**
     * Folder names are read from the resource bundle for the session's locale rather than fixed
     * strings.
     */
    private void createAnalysisFolders(long p_iDBSessionId, IBOProject project) throws AULException, ServerException {
        IResourceBundle bundle = getBundle(p_iDBSessionId);
        project.getTemplateFolder().setName(bundle.getString("BO_ADMIN.TemplateFolder.STR"));
        project.getInstanceFolder().setName(bundle.getString("BO_ADMIN.InstanceFolder.STR"));
    }


    /**
     * The array index becomes the category's short ordinal argument, so the order of
     * p_dimensionTypes decides it: first entry 0, second 1.
     */
    private static void createDimensionTypes(IBOProject p_project, String[] p_dimensionTypes) throws AULException {
        for (short i = 0; i < p_dimensionTypes.length; i++)
            p_project.createStructuralCategory(p_dimensionTypes[i], i);
    }

    private IResourceBundle getBundle(long p_iDBSessionId) throws ServerException {
        return AWebExceptionFactory.getBundle(getLocale(p_iDBSessionId));
    }

    /**
     * Resolves the locale through the client session behind the db session id; bundles and
     * template directories depend on it.
     */
    private static Locale getLocale(long p_iDBSessionId) {
        return AWebExceptionFactory.getLocale(ADbSession.getDbSession(p_iDBSessionId).getSession());
    }

    /**
     * Lists rule and mapping base names separately from the rules directory; a rule and its
     * mapping are paired only by the names the client later passes to importRule.
     */
    public VBORulesFiles getRulesFiles() throws ServerException {
        String[] rules = getFileList(getRulesDir(), RULES_MASK);
        String[] mapping = getFileList(getRulesDir(), MAPPING_MASK);
        return new VBORulesFiles(rules, mapping);
    }

    /**
     * Template listing is looked up by language code, the same code that names the folder
     * loadTemplateFile reads from.
     */
    public VBOTemplateFiles getTemplates(long p_iDBSessionId) throws ServerException {
        return ATemplateManager.getTemplateFiles(getLocale(p_iDBSessionId).getLanguage());
    }

    /**
     * Returns matching names with the suffix removed, sorted; a missing directory gives an empty
     * array. Example: files b.rules, a.rules and x.mapping with suffix .rules give [a, b].
     */
    private String[] getFileList(String p_sDir, String p_sPostfix) {

        File fileObj = new File(p_sDir);
        if (!fileObj.exists()) return new String[0];

        AFileFilter filter = new AFileFilter(p_sPostfix);
        String[] files = fileObj.list(filter);
        for (int i = 0; i < files.length; i++) {
            // lastIndexOf strips only the final suffix, so 'x.rules.rules' becomes 'x.rules'.
            files[i] = files[i].substring(0, files[i].lastIndexOf(p_sPostfix));
        }
        Arrays.sort(files);
        return files;

    }

    /**
     * Appends the suffix to the client-supplied base name and resolves it inside the rules
     * directory before reading.
     */
    private static String loadRulesFile(String p_RulesFile) throws IOException {
        p_RulesFile = resolveInDir(getRulesDir(), p_RulesFile + RULES_MASK);
        return loadFile(p_RulesFile);
    }

    private static String loadMappingFile(String p_MappingFile) throws IOException {
        p_MappingFile = resolveInDir(getRulesDir(), p_MappingFile + MAPPING_MASK);
        return loadFile(p_MappingFile);
    }

    /**
     * Template names are used as given, without a suffix, inside the language-specific templates
     * directory.
     */
    private static String loadTemplateFile(long p_iDBSessionId, String p_XMLFile) throws IOException {
        p_XMLFile = resolveInDir(getTemplatesDir(p_iDBSessionId), p_XMLFile);
        return loadFile(p_XMLFile);
    }

    /**
     * Canonicalises both paths, resolving '..' and links, and rejects a name whose result lies
     * outside the directory or is the directory itself. Example: '../x.rules' under ARIS
     * home/rules/ resolves to ARIS home/x.rules and throws. p_sDir must end with a separator, as
     * both callers' directories do.
     */
    private static String resolveInDir(String p_sDir, String p_sName) throws IOException {
        File dir = new File(p_sDir).getCanonicalFile();
        File file = new File(p_sDir + p_sName).getCanonicalFile();
        if (!file.toPath().startsWith(dir.toPath()) || file.equals(dir))
            throw new IOException("Invalid file name: " + p_sName);
        return file.getPath();
    }

    /**
     * Reads the file as UTF-8 line by line; readLine drops line terminators, so the lines are
     * joined with no separator before decryption and encoding detection see them.
     */
    private static String loadFile(String p_FileName) throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(p_FileName), "UTF-8"));

        StringBuffer buffer = new StringBuffer();
        String line = null;
        try {
            while ((line = reader.readLine()) != null)
                buffer.append(line);
        }
        finally {
            // Closing in finally releases the file handle even when reading fails.
            reader.close();
        }
        return buffer.toString();
    }

    private static String getRulesDir() {
        // Ends with '/' so resolveInDir and getTemplatesDir can append names directly.
        return AServerPath.getArisHome() + "/rules/";
    }

    private static String getTemplatesDir(long p_iDBSessionId) {
        return getRulesDir() + "templates/"
                + getLocale(p_iDBSessionId).getLanguage() + "/";
    }

    public int getVersionNr() {
        return 1;
    }

    @Override
    public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.boadmin.IBOAdmin";
    }

    @Override
    public String getSymbolicName() {
        return "BOADMIN";
    }

    @Override
    public AValueTypeInfo[] getValueTypes() {
        // No value types are declared, so an empty array is returned rather than null.
        return new AValueTypeInfo[0];
    }

    // rethrows any throwable without having to declare checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable p_thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is; callers write
        // 'throw rethrow(e)' so the compiler treats the path as ending, with T inferred as
        // RuntimeException and no checked exception declared.
        throw (T) p_thrown;
    }


    /**
     * Accepts names by suffix only, case-sensitively, and also matches directories ending in that
     * suffix.
     */
    private static class AFileFilter implements FilenameFilter {
        private String m_mask;

        private AFileFilter(String p_mask) {
            m_mask = p_mask;
        }

        public boolean accept(File p_file, String p_name) {
            return p_name.endsWith(m_mask);
        }
    }


    /**
     * Builds a PULL transfer folder under temp/backup, backs the database up to <name>.adb there,
     * and only then hands the transfer to the result so the client can download the file.
     */
    private static class ABackupAction extends AAction {
        private static final String FILE_EXTENSION = ".adb";
        private long m_iSessionId = -1;
        private String m_Profile = null;
        private String m_dbName = null;
        private AProgressResultsFileTransfer m_Result;

        private ABackupAction(final long p_iSessionId, String p_Profile, String p_dbName,
                AProgressResultsFileTransfer p_Ret) {
            super("backup BO database (" + p_dbName + ")");
            m_iSessionId = p_iSessionId;
            m_Profile = p_Profile;
            m_dbName = p_dbName;
            m_Result = p_Ret;
        }

        public void run() {
            starting();
            try {
                IDLDatabaseCatalog server = ADataLayerAccess.theDLManager().getDatabaseCatalog();
                IDLDatabase databaseToBackup = server
                        .getDatabase(m_dbName, "bo");
                IDLDatabaseAdmin adminServer = server.getDatabaseAdmin();
                String finalNameWithoutPath = m_dbName + FILE_EXTENSION;
                IFileTransferBI transfer = createFileTransfer(m_Profile, m_iSessionId, eTransferDirection.PULL);
                transfer.SetFileName(finalNameWithoutPath);
                String serverName = transfer.GetServerDirectory() + File.separator + finalNameWithoutPath;
                // A stop request seen here returns before any backup file is written; finally
                // still calls ending().
                if (m_bShouldStopAction) return; //NOSONAR
                BackupOptions options = new BackupOptions();
                options.setBackupFile(serverName);
                options.setDatabase(databaseToBackup);
                // ADLProgress wraps this action so the data layer reports backup progress through
                // it.
                adminServer.backupDatabase(new ADLProgress(this), options);
                // Reached only after backupDatabase returns, so a failed backup leaves the result
                // without a transfer and is reported through error().
                m_Result.setFileTransfer(transfer);
            }
            catch (DLException e) {
                // Both catch blocks record the failure on the action through error() instead of
                // throwing out of run().
                error(new AException("Backup error", e));
            }
            catch (Exception e) {
                error(new AException("Backup error", e));
            }
            finally {
                ending();
            }
        }

    }

    /**
     * Restores from the file uploaded into the transfer's server folder, either over the existing
     * database or as a new database named m_dbName.
     */
    private static class ARestoreAction extends AAction {
        private String m_dbName = null;
        private IFileTransferBI m_BackupFile = null;
        private boolean m_bOverwrite;


        public ARestoreAction(String p_dbName, IFileTransferBI p_BackupFile, boolean p_bOverwrite) {
            super("restore BO database (" + p_dbName + ")");
            m_dbName = p_dbName;
            m_BackupFile = p_BackupFile;
            m_bOverwrite = p_bOverwrite;
        }

        public void run() {
            starting();
            try {
                IDLDatabaseCatalog server = ADataLayerAccess.theDLManager().getDatabaseCatalog();
                IDLDatabaseAdmin adminServer = server.getDatabaseAdmin();
                // The path is rebuilt from the transfer's folder and file name, so the upload must
                // have set both before restoreDb is called.
                String path = m_BackupFile.GetServerDirectory() + File.separator + m_BackupFile.GetFileName();
                IDLDatabase database = server.getDatabase(m_dbName, "bo");
                RestoreOptions options = new RestoreOptions();
                options.setBackupFile(path);


                // Overwrite mode needs an existing database object; if the flag is set but no
                // database has that name, new-database mode is used instead, and it is also used
                // whenever the flag is off.
                if (m_bOverwrite && database != null)
                    options.useOverwriteDatabaseMode(database);
                else {
                    options.useNewDatabaseMode(m_dbName);
                }
                // A restore that completes with any broken references is still reported as an
                // error through code 40602.
                if (adminServer.restoreDatabase(new ADLProgress(this), options).getBrokenReferences() > 0) {
                    error(new AException(40602L));
                } 
            }
            catch (DLException e) {
                error(new AException("Restore error", e));
            }
            catch (Exception e) {
                error(new AException("Restore error", e));
            }
            finally {
                // ending() runs on every path, matching the starting() call at the top of run().
                ending();
            }
        }
    }
}
