package com.quadetro.aris.server.bl.logic.semanticcheck;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRule;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException;
import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceHelper;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.common.reportobjects.IProvideLoginInfo;
import com.quadetro.aris.server.bl.common.reportobjects.IReportComponent;
import com.quadetro.aris.server.bl.common.reportobjects.general.logic.ADeveloperLanguageHelper;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.language.IGetLanguage;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.properties.ABLBundle;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides the implementation for the semantic check of Databases.
 */
public class ASemanticCheck
        extends AArisWebComponent
        implements ISemanticCheckBI, IReportComponent {

    /**
     * Stores a pointer to the script service interface
     */
    private IScriptServiceBI m_IScriptService;

    /**
     * Handler for script specific functions
     */
    private AScriptCodeHandler m_scriptCodeHandler;

    /**
     * Handler for rule kind specific methods
     */
    private ARuleHandler m_ruleHandler;

    /**
     * Handler for profile specific functions
     */
    private AProfileHandler m_profileHandler;

    /**
     * Collects client session IDs used for semantic check calls in order
     * to later be able to unlock components.
     * Map<Long clientSessionId, ASession clientSession>
     */
    private ConcurrentHashMap<Long, ASession> m_usedClientSessions = new ConcurrentHashMap<Long, ASession>();


    /**
     * The String specifying the UTF-8 encoding.
     */
    final static String m_csEncoding = "UTF-8";

    /**
     * Cache for resource bundles. Key is client session ID.
     */
    private static HashMap m_BundleList = new HashMap();

    /**
     * Create the component. If the script service is not available,
     * the component is built without a script service reference.
     *
     * @param sComponentName the component name
     */
    public ASemanticCheck(String sComponentName) {
        super(sComponentName);
        try {
            // If the lookup fails, the error is logged and the component is still built with a
            // null script service reference.
            m_IScriptService = IScriptServiceHelper.narrow(ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPrivateNameService())
                    .lookup("QuadeTro.ARIS71.Site.ScriptService"));

        } catch (Exception nfex) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "WebReport error:", nfex);
            m_IScriptService = null;
        }

        // The handlers are created whether or not the script service was found.
        m_scriptCodeHandler = new AScriptCodeHandler();
        m_ruleHandler = new ARuleHandler();
        m_profileHandler = new AProfileHandler();
    }

    /**
     * get the proper language for fallback: if developer language enabled return it, otherwise the
     * original locale acc. to the scripttype requested will be returned.
     * @param scriptType the script type
     * @return the language to use
     */
    public static Locale getFallbackLanguage(short scriptType) {
        // The developer language takes precedence. Otherwise the original locale for the given
        // script type is used.
        final IGetLanguage iLang = AServerRuntime.theInstance()
        .getPluginManager().getPlugin(IGetLanguage.class);
        if (ADeveloperLanguageHelper.isDeveloperLanguageActive()) {
            return ADeveloperLanguage.DEVELOPER_LOCALE;
        }
        else {
            return iLang.getOriginalLocaleForScriptExecution(scriptType);
        }
    }

    /**
     * Return the CORBA interface name
     *
     * @return CORBA interface name
     */
    @Override
    public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheck";
    }

    /**
     * Get the Symbolic Name
     */
    @Override
    public String getSymbolicName() {
        return "SEMANTICCHECK";
    }

    /**
     * Get the supported Valuetypes
     *
     * @return empty array, since we do not support any valuetypes
     */
    @Override
    public AValueTypeInfo[] getValueTypes() {
        // An empty array, never null, signals that no value types are supported.
        return new AValueTypeInfo[0];
    }

    public int getVersionNr() {
        return 1;
    }

    /**
     *  This method provides an InternationalBundle for current user/session
     *  Pay attention to the fact, that there are some method provide an ResourceBundle using Locale
     *  and some using sessionId. Don't put both versions a method provides in one map because an
     *  sessionId, but no locale determines explicitly a unique resource!
     * @param p_nClientSessionId
     * @return ResourceBundle
     */
    private IResourceBundle getResource(long p_nClientSessionId) {

        // Bundles are cached per session ID in a static map shared by all instances. A session's
        // locale is resolved once, and later locale changes are not reflected.
        synchronized (m_BundleList) {
            IResourceBundle getBundle = (IResourceBundle) m_BundleList.get(p_nClientSessionId);
            if (getBundle != null) {
                return getBundle;
            }
            else {
                getBundle = ABLBundle.getBundle(getClientSessionLocale(p_nClientSessionId));
                m_BundleList.put(p_nClientSessionId, getBundle);
                return getBundle;
            }
        }
    }

    /**
     * Retrieves the Locale for a specified clientSessionId.
     * @param p_nClientSessionId specifies the client session ID.
     * @return the Locale of the specified clientSessionId.
     */
    private Locale getClientSessionLocale(long p_nClientSessionId) {

        // The developer language overrides the session locale. A failed or missing session lookup,
        // including one that ends in a NullPointerException, falls back to "en".
        if(ADeveloperLanguageHelper.isDeveloperLanguageActive()){
            return(ADeveloperLanguage.DEVELOPER_LOCALE);
        }
        try {
            return ABLManager.theInstance().getSessionManager().getSession(p_nClientSessionId).getLocale();
        } catch (ServerException ex) {
            ADebug.printStackTrace(ex);
        } catch (NullPointerException ex) {
            ADebug.printStackTrace(ex);
        }

        // just for safety: fall back to English
        return new Locale("en");
    }


    /**
     * Interface method for creating a new rulekind.
     * <p/>
     * Creates a new script of type SemanticCheckScriptType with a
     * valid initial configuration (in terms of rules.xml-Files),
     * defines the new ruleKind in a centralized list (also stored
     * as a full packed script) and creates a valid ruleset.
     *
     * @param p_nClientSessionId
     * @param sName
     * @param p_sLanguage Language-String for the 1st localized set of properties
     * @param sRuleKind
     * @param vaSNInfo
     * @return
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public CoRuleKind createRuleKind(long p_nClientSessionId,
                                     String sName,
                                     String p_sLanguage,
                                     String sRuleKind,
                                     VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {

        // The language is mapped to the developer language before it is used for the script and
        // the rule file.
        final String p_sUserLanguage = ADeveloperLanguageHelper.changeToDeveloperLangauge(p_sLanguage);

        registerSession(p_nClientSessionId);
        // An empty set locks nothing, so lockFiles returns null here. The call still registers the
        // session.
        final SemanticCheckLockException oLockExc = lockFiles(p_nClientSessionId, new HashSet<String>());
        if (oLockExc != null) {
            throw oLockExc;
        }

        final CoScriptInfoS oScriptInfo1 = AScriptTypeInfoHelper.createScriptInfo(3, p_sUserLanguage, "", sName);
        String sScriptID = null;
        byte[] compressedInput = null;
        try {
            final String s = m_scriptCodeHandler.getInitialScript(sName, sRuleKind);
            compressedInput = AByteArrayCompress.compress(s.getBytes(m_csEncoding));
            // The script is added first, because the rule kind GUID is derived from the script ID
            // the service assigns.
            sScriptID = m_IScriptService.addNewScript(3,
                    p_sUserLanguage,
                    "",
                    oScriptInfo1,
                    compressedInput,
                    vaSNInfo);
        } catch (java.io.IOException ioex) {
            throw (SemanticCheckException) new SemanticCheckException(ioex.getLocalizedMessage(), 1, ioex.getLocalizedMessage()).initCause(ioex);
        } catch (final ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 1, ex.message).initCause(ex);
        }
        final String guid = scriptID2GUID(sScriptID);
        CoScriptInfoS oScriptInfo2 = null;
        try {
            //get new created script
            try {
                CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, false);
                // A locked script leaves oScriptInfo2 null, and that null is passed on to the
                // returned rule kind.
                oScriptInfo2 = m_IScriptService.getScriptInfo(3, p_sUserLanguage, sScriptID, oLockInfo, vaSNInfo);
            } catch (ScriptServiceLockException ex) {
            //ignore if currently locked
            }

            // An empty rule kind name is replaced by the GUID before the rule file is created, so
            // the file and the list both use the same name.
            if (sRuleKind.length() == 0) {
                sRuleKind = guid;
            }
            final AZipEntry oRulesLocEntry = m_ruleHandler.createNewRuleXMLFile(guid, p_sUserLanguage, sRuleKind);
            final AZipEntry[] entrys = {oRulesLocEntry};
            // The first rule file is stored without commit.
            storeXML(p_nClientSessionId, entrys, false, vaSNInfo);

            // The rule kind list is written only when the GUID is new.
            final HashMap oRuleKinds = getRulekinds(vaSNInfo);
            if (!oRuleKinds.containsKey(guid)) {
                oRuleKinds.put(guid, sRuleKind);
                writeRulekinds(oRuleKinds);
            }
        } catch (ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 1, ex.message).initCause(ex);
        } catch (SemanticCheckLockException ex) {
            // A lock conflict while storing is turned into a plain SemanticCheckException, with
            // the user as message and the client name as detail.
            throw (SemanticCheckException) new SemanticCheckException(ex.m_sUser, 1, ex.m_sClientname).initCause(ex);
        }

        // The returned rule kind always has an empty rule array.
        final CoRuleKindRules oRuleKindRules = new CoRuleKindRules(sRuleKind, new CoRule[0]);
        return new CoRuleKind(guid,
                AScriptTypeInfoHelper.convert(new AConvertGUID(), oScriptInfo2),
                oRuleKindRules);
    }

    /**
     * Transforms an ARIS scriptID into a ruleKind GUID
     *
     * @param sScriptID
     * @return the part after the folder separator and before the first dot
     */
    static String scriptID2GUID(String sScriptID) {
        // Only the first separator is stripped. A backslash is searched first, and '/' only when
        // there is none. Then everything from the first dot onwards is cut. Example:
        // "standard/1234.xml" gives "1234", and "a/b/c.x" gives "b/c". A leading dot at position 0
        // is kept, so ".x" stays ".x".
        int lastBackSlash = sScriptID.indexOf('\\');
        if (lastBackSlash < 0) {
            lastBackSlash = sScriptID.indexOf('/');
        }

        if (lastBackSlash >= 0) {
            sScriptID = sScriptID.substring(lastBackSlash + 1);
        }

        int iDotPos = sScriptID.indexOf('.');
        if (iDotPos > 0) {
            sScriptID = sScriptID.substring(0, iDotPos);
        }

        return sScriptID;
    }

    /**
     * Transforms a ruleKind GUID into an ARIS scriptID
     *
     * @param sGUID
     * @return the script ID
     */
    static String GUID2scriptID(String sGUID) {
        // Round trip: scriptID2GUID(GUID2scriptID(g)) returns g as long as g contains no separator
        // and no dot.
        return "standard/" + sGUID;
    }

    /**
     * Transforms a profile GUID into an ARIS scriptID
     *
     * @param sGUID
     * @return the script ID
     */
    private String profileGUID2scriptID(String sGUID) {
        return "standard/" + sGUID;
    }

    /**
     * Storing XML content in the ARIS script pack
     *
     * @param p_nClientSessionId
     * @param aZipEntries
     * @param bCommitAfterwards
     * @param vaSNInfo
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private void storeXML(long p_nClientSessionId,
                          AZipEntry[] aZipEntries,
                          boolean bCommitAfterwards,
                          VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        byte[] m_XMLData;
        try {
            registerSession(p_nClientSessionId);

            // The session is registered even when there is nothing to store. An empty array
            // returns without calling the script service.
            if (aZipEntries.length == 0) {
                // nothing to store: return silently
                return;
            }

            // The first entry creates the archive, and the others are appended in array order.
            m_XMLData = AArchivator.compress(aZipEntries[0].getFileData(),
                    aZipEntries[0].getName());

            for (int i = 1; i < aZipEntries.length; i++) {
                m_XMLData = AArchivator.addFileToArchiv(m_XMLData,
                        aZipEntries[i].getFileData(),
                        aZipEntries[i].getName());
            }

            final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, bCommitAfterwards);
            m_IScriptService.importScript(3,
                    "",
                    "",
                    1,
                    m_XMLData,
                    oLockInfo,
                    vaSNInfo);
        } catch (ScriptServiceException ex) {
            // Script service and archive errors use code 100. Lock conflicts keep their user and
            // client name.
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 100, ex.message).initCause(ex);
        } catch (ScriptServiceLockException ex) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
        } catch (AException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.getLocalizedMessage(), 100, ex.getLocalizedMessage()).initCause(ex);
        }
    }


    /**
     * Update Rule Kind Rules
     *
     * @param p_nClientSessionId
     * @param scriptGUID
     * @param oRules
     * @param oVASI
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private boolean updateRuleKindRules(long p_nClientSessionId, String scriptGUID, CoRuleKindRules oRules, VASNInfo oVASI)
            throws SemanticCheckException, SemanticCheckLockException {

        registerSession(p_nClientSessionId);
        // Despite its name, isDefaultRuleKind stays true only when the rule kind name matches no
        // entry in column 0 of FIXED_RULEKINDS, ignoring case. Only those rule kinds get their
        // script rewritten. Listed ones return true with only the rule files updated.
        boolean isDefaultRuleKind = true;

        for (int i = 0; i < ARuleHandler.FIXED_RULEKINDS.length; i++) {
            if (ARuleHandler.FIXED_RULEKINDS[i][0].compareToIgnoreCase(oRules.m_sRuleKind) == 0) {
                isDefaultRuleKind = false;
                break;
            }
        }

        if (isDefaultRuleKind) {
            try {
                // The script is always rewritten with a committing lock info, whatever commit flag
                // the caller passed for the rule files.
                final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, true);
                final byte[] scriptData = m_IScriptService.getScript(3, "", scriptGUID, oLockInfo, oVASI);
                final String orginalScript = new String(AByteArrayCompress.uncompress(scriptData), m_csEncoding);
                final String updatedScript = m_ruleHandler.updateScript(orginalScript, oRules);
                final byte[] compressedInput = AByteArrayCompress.compress(updatedScript.getBytes(m_csEncoding));
                return m_IScriptService.setScript(3, "",
                        scriptGUID, compressedInput, oLockInfo, oVASI);
            } catch (ScriptServiceException ex) {
                throw (SemanticCheckException) new SemanticCheckException(ex.message, 2, ex.message).initCause(ex);
            } catch (ScriptServiceLockException ex) {
                throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
            } catch (java.io.IOException ioex) {
                throw (SemanticCheckException) new SemanticCheckException(ioex.getLocalizedMessage(), 2, ioex.getLocalizedMessage()).initCause(ioex);
            }
        } else {
            //set of standard rule kind script only update rules
            return true;
        }
    }

    /**
     * Update Rules
     *
     * @param p_nClientSessionId
     * @param scriptGUID
     * @param oRules
     * @param oVAsnInfo
     * @throws SemanticCheckException
     * @return success
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private boolean updateRules(long p_nClientSessionId, String scriptGUID, CoRuleKindRules oRules, HashSet<String> oLanguages, boolean bCommitAfterwards, VASNInfo oVAsnInfo)
            throws SemanticCheckException, SemanticCheckLockException {

        registerSession(p_nClientSessionId);

        // Rule files are stored before the script. If storing fails, the script stays unchanged.
        storeXML(p_nClientSessionId, m_ruleHandler.createRuleXML(scriptGUID, oRules, oLanguages), bCommitAfterwards, oVAsnInfo);
        return updateRuleKindRules(p_nClientSessionId, GUID2scriptID(scriptGUID), oRules, oVAsnInfo);
    }


    /**
     * Get Rulekinds
     *
     * @param oVASI
     * @return rule kind informations
     * @throws SemanticCheckException
     */
    private HashMap<String, String> getRulekinds(VASNInfo oVASI) throws SemanticCheckException {

        return m_ruleHandler.getRules(m_IScriptService, oVASI);
    }

    /**
     * Write Rulekinds
     *
     * @param oRuleKindInfo
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private void writeRulekinds(HashMap<String, String> oRuleKindInfo) throws SemanticCheckException, SemanticCheckLockException {

        m_ruleHandler.setRuleInfos(oRuleKindInfo);

    }

    /**
     * Set (i.e., create or modify) a global rule kind.
     * <p/>
     * The CoRuleKind object that is passed in has an id or GUID.
     * If this is empty, the rule kind is new and shall be created.
     * This is done in a two-step approach:
     * -- the basic settings (localization data) is put into the
     *    ARIS scripts archive. This is handled by the ARIS Script service.
     *  -- the name of the script is put into a specified line (ordered by
     *     GUID) of a text file within the ARIS scripts archive.
     *
     * @param p_nClientSessionId
     * @param ruleKindToStore
     * @param bCommitAfterwards
     * @param vaSNInfo
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public boolean setRuleKind(long p_nClientSessionId,
                               CoRuleKind ruleKindToStore,
                               boolean bCommitAfterwards,
                               VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {

        registerSession(p_nClientSessionId);
        // An empty GUID creates the rule kind first. Its name and language come from the first
        // localized entry, or from the session language when there is none. The passed object is
        // then updated in place with the new GUID, the script ID, and the GUID as rule kind name
        // if that was empty.
        if (ruleKindToStore.m_sGUID.length() == 0) {
            CoLocaleData[] as = ruleKindToStore.m_scriptInfo.m_aLocaleSpecificProperties;
            String newName = "";
            String sLang = "";
            if (as.length > 0) {
                newName = as[0].m_title;
                sLang = as[0].m_sLanguage;
            }
            else {
                // no localized data: use the language of the client session
                sLang = getClientSessionLocale(p_nClientSessionId).getLanguage();
            }
            final CoRuleKind ruleKindCreated = createRuleKind(p_nClientSessionId,
                    newName,
                    sLang,
                    ruleKindToStore.m_rules.m_sRuleKind,
                    vaSNInfo);
            ruleKindToStore.m_sGUID = ruleKindCreated.m_sGUID;
            if (ruleKindToStore.m_rules.m_sRuleKind.length() == 0) {
                ruleKindToStore.m_rules.m_sRuleKind = ruleKindCreated.m_sGUID;
            }
            // The script ID uses the same "standard/" prefix as every rule kind script.
            ruleKindToStore.m_scriptInfo.m_contextInfo.m_sScriptID = GUID2scriptID(ruleKindCreated.m_sGUID);
        }

        final String scriptID = GUID2scriptID(ruleKindToStore.m_sGUID);
        boolean retVal = false;

        // The rule kind script and every profile script are locked together, because profiles hold
        // rule references and their order. The locks are taken before anything is written. A
        // conflict on any of them aborts the whole call before any change is made.
        final HashSet<String> oLockedScripts = new HashSet<String>();
        oLockedScripts.add(scriptID);
        // also lock profiles as they contain rules and their order

        for (final CoMinimalProfile nextProfile : getProfiles(p_nClientSessionId, "", vaSNInfo)) {
            oLockedScripts.add(profileGUID2scriptID(nextProfile.sGUID));
        }

        final SemanticCheckLockException oLockExc = lockFiles(p_nClientSessionId, oLockedScripts);
        if (oLockExc != null) {
            throw oLockExc;
        }
        try {
            final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, bCommitAfterwards);
            //		 local archive of ARIS scripts
            retVal = m_IScriptService.setScriptInfo(3,
                    "",
                    scriptID,
                    AScriptTypeInfoHelper.convert4service(new AConvertGUID(), ruleKindToStore.m_scriptInfo),
                    oLockInfo,
                    vaSNInfo);
        } catch (ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 2, ex.message).initCause(ex);
        } catch (ScriptServiceLockException ex) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
        }
        // The rule kind list, profiles and rules are touched only when the script info was stored.
        // Profiles are validated against the passed rules before those rules are written, so
        // profile references to rules missing from the new set are removed.
        if (retVal) {
            final HashMap oRulekinds = getRulekinds(vaSNInfo);
            if (!oRulekinds.containsKey(ruleKindToStore.m_sGUID)) {
                oRulekinds.put(ruleKindToStore.m_sGUID, ruleKindToStore.m_rules.m_sRuleKind);
                writeRulekinds(oRulekinds);
            }
            validateRulesOfProfiles(p_nClientSessionId, ruleKindToStore.m_sGUID, ruleKindToStore.m_rules, vaSNInfo);
            // The result of updateRules replaces the result of setScriptInfo. A failing rule
            // update is reported even though the script info was already stored.
            retVal = updateRules(p_nClientSessionId, ruleKindToStore.m_sGUID, ruleKindToStore.m_rules, null, bCommitAfterwards, vaSNInfo);
        }
        return retVal ;
    }

    /**
     * 	Deletes a rule kind.
     * @param p_nClientSessionId
     * @param sGUID
     * @param bCommitAfterwards
     * @param vaSNInfo
     * @return TRUE  if rule kind was found and deleted successfully
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public boolean deleteRuleKind(long p_nClientSessionId,
                                  String sGUID,
                                  boolean bCommitAfterwards,
                                  VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException
    {
        registerSession(p_nClientSessionId);

        // A GUID missing from the rule kind list returns false before any lock is taken or
        // anything is deleted.
        final HashMap oRulekinds = getRulekinds(vaSNInfo);
        if (false == oRulekinds.containsKey(sGUID)) {
            return false;
        }
        // also lock r,kind scipt entry

        final String scriptID = GUID2scriptID(sGUID);
        final HashSet <String> scriptsToLock = new HashSet<String>();
        scriptsToLock.add(scriptID);
        // also lock profiles as they contain rules and their order

        final CoMinimalProfile[] oProfiles = getProfiles(p_nClientSessionId, "", vaSNInfo);
        for (final CoMinimalProfile nextProfile : oProfiles) {
            scriptsToLock.add(profileGUID2scriptID(nextProfile.sGUID));
        }
        final SemanticCheckLockException oLockExc = lockFiles(p_nClientSessionId, scriptsToLock);
        if (oLockExc != null) {
            throw oLockExc;
        }
        // The label only delimits the block; nothing breaks out of it. One rule file is deleted
        // for each language listed in the script info. Then the script and the list entry are
        // removed.
        ScriptCommunication:
        {
            try {
                final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, bCommitAfterwards);
                // delete possible xml entries. multilingual aware
                final CoScriptInfoS oScriptInfo = m_IScriptService.getScriptInfo(3, "", scriptID, oLockInfo, vaSNInfo);
                final CoLocaleData[] oLocalesOfRulekinds = oScriptInfo.m_aLocaleSpecificProperties;
                for (int i = 0; i < oLocalesOfRulekinds.length; i++) {
                    // The path uses the platform separator, while GUID2scriptID uses '/'.
                    // scriptID2GUID accepts either.
                    String sXMLGUID = ARuleHandler.getXMLFileName(sGUID, oLocalesOfRulekinds[i].m_sLanguage);
                    m_IScriptService.deleteFile(3,
                            "standard" + File.separator + sXMLGUID,
                            oLockInfo,
                            vaSNInfo);
                }
                m_IScriptService.deleteScript(3,
                        "",
                        scriptID,
                        oLockInfo,
                        vaSNInfo);
                oRulekinds.remove(sGUID);
                writeRulekinds(oRulekinds);
            } catch (ScriptServiceException ex) {
                throw (SemanticCheckException) new SemanticCheckException(ex.message, 3, ex.message).initCause(ex);
            } catch (ScriptServiceLockException ex) {
                throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
            }
        }
        // Profiles are cleaned only after the rule kind itself is gone. A failure here leaves
        // profiles that still reference the deleted GUID.
        for (final CoMinimalProfile nextProfile : oProfiles) {
            deleteProfileRuleKind(p_nClientSessionId,
                    nextProfile.sGUID,
                    sGUID,
                    vaSNInfo);
        }
        return true;
    }

    /**
     * 	Delete a rulekind from a profile rule files. does nothing if not found in profile.
     * @param p_nClientSessionId
     * @param sProfileGUID
     * @param sGUID
     * @param vaSNInfo
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private void deleteProfileRuleKind(long p_nClientSessionId,
                                       String sProfileGUID,
                                       String sGUID,
                                       VASNInfo vaSNInfo)
    throws SemanticCheckException, SemanticCheckLockException
    {
        registerSession(p_nClientSessionId);
        // Reading with bUseOnlyTransactionData true also locks the profile for this session.
        final CoProfile oProfile = getProfile(p_nClientSessionId, sProfileGUID, true, vaSNInfo);
        final List oRules = new LinkedList();
        for (int i = 0; i < oProfile.m_aRuleKindRules.length; i++) {
            // Rule kind GUIDs are matched ignoring case. The profile is written back, with commit,
            // only when something was removed.
            if (oProfile.m_aRuleKindRules[i].m_guidRuleKind.compareToIgnoreCase(sGUID) != 0) {
                oRules.add(oProfile.m_aRuleKindRules[i]);
            }
        }
        if (oProfile.m_aRuleKindRules.length != oRules.size()) {
            oProfile.m_aRuleKindRules = (CoProfileRuleKindRules[]) oRules.toArray(new CoProfileRuleKindRules[oRules.size()]);
            setProfile(p_nClientSessionId,
                    oProfile, true, vaSNInfo);
        }
    }

    /**
     * Loads a rule XML file from the agreed location. The given locale specifies where the
     * data will be loaded from.
     * @param p_nClientSessionId
     * @param scriptInterface
     * @param scriptGUID
     * @param p_sLocale
     * @param oVASI
     * @return a zipEntry for the given locale
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private static AZipEntry getRuleFile(long p_nClientSessionId,
                                         IScriptServiceBI scriptInterface,
                                         String scriptGUID,
                                         String p_sLocale,
                                         boolean bUseOnlyTransactionData,
                                         VASNInfo oVASI)
            throws SemanticCheckException, SemanticCheckLockException {

        byte[] binaryData;
        String rulesXMLFileID = ARuleHandler.getXMLFileName(scriptGUID, p_sLocale);

        try {
            CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, bUseOnlyTransactionData, false);
            // load localized rules file
            binaryData = scriptInterface.getFile(3,
                    "standard" + File.separator + rulesXMLFileID,
                    oLockInfo,
                    oVASI);
            // load fallback locale
            if ((binaryData == null) || (binaryData.length == 0)) {
                // When the localized file is null or empty, the name switches to the fallback
                // language for script type 0.
                rulesXMLFileID = ARuleHandler.getXMLFileName(scriptGUID, getFallbackLanguage((short) 0).getLanguage());
            }


            // The file is fetched again under whichever name was chosen, so the returned entry's
            // name always matches its data. The method returns null when this second read is
            // empty.
            binaryData = scriptInterface.getFile(3,
                    "standard" + File.separator + rulesXMLFileID,
                    oLockInfo,
                    oVASI);

            if (binaryData.length > 0) {
                return new AZipEntry(rulesXMLFileID, binaryData);
            } // end if

        } catch (final ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 4, ex.message).initCause(ex);
        } catch (final ScriptServiceLockException ex) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
        }
        return null;
    }

    /**
     * Use this method anywhere else within ARIS for WSDL-generation.
     * No locking is performed, client sessionId is invalid.
     *
     * @param scriptInterface
     * @param scriptGUID
     * @param p_sLocale
     * @param vaSNInfo
     * @return the rules, or null if no rule file was found
     * @throws SemanticCheckException
     */
    protected static CoRuleKindRules getRuleKindRules(IScriptServiceBI scriptInterface,
            String scriptGUID,
            String p_sLocale,
            VASNInfo vaSNInfo)
            throws SemanticCheckException {

        final String p_sUserLanguage = ADeveloperLanguageHelper.changeToDeveloperLangauge(p_sLocale);
        AZipEntry rulesInformation = null;

        // get language specific version of rules
        try {
            // A session ID of -1 yields an empty lock info, so the read neither locks nor is bound
            // to any session. A lock exception is swallowed, and the method then returns null.
            rulesInformation = getRuleFile(-1L,
                    scriptInterface,
                    scriptGUID,
                    p_sUserLanguage,
                    false,
                    vaSNInfo);
        } catch (final SemanticCheckLockException slockEx) {
        // ignore, impossible
        }

        CoRuleKindRules retRuleKindRules = null;
        if (rulesInformation != null) {
            final AZipEntry[] files = new AZipEntry[1];
            files[0] = rulesInformation;
            final ARuleHandler myWorkerClass = new ARuleHandler();
            retRuleKindRules = myWorkerClass.createRuleKindRules(files);

        }
        return retRuleKindRules;
    }

    /**
     * Read all rule files and all language which is available
     * @param p_nClientSessionId
     * @param scriptGUID
     * @param aLocaleSpecificProperties
     * @param vaSNInfo
     * @return ZIP entries
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private AZipEntry[] getRuleFiles(long p_nClientSessionId,
            String scriptGUID,
            CoLocaleData[] aLocaleSpecificProperties,
            boolean bUseOnlyTransactionData,
            VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {

        registerSession(p_nClientSessionId);
        // get all locales for which nameAndDescription is available
        // get rules properties for one of these locales

        final HashMap oCurrFileNames = new HashMap();
        // Entries are keyed by file name. Several languages that all fall back to the same file
        // are kept only once. Example: "de" and "fr" both missing yields a single
        // fallback-language entry. The array order follows HashMap iteration.
        AZipEntry newZipEntry = null;

        for (int i = 0; i < aLocaleSpecificProperties.length; i++) {
            newZipEntry = getRuleFile(p_nClientSessionId,
                    m_IScriptService,
                    scriptGUID,
                    aLocaleSpecificProperties[i].m_sLanguage,
                    bUseOnlyTransactionData,
                    vaSNInfo);
            if (newZipEntry != null) {
                oCurrFileNames.put(newZipEntry.getName(), newZipEntry);
            }
        }

        AZipEntry oCurrFiles[] = null;
        oCurrFiles = (AZipEntry[]) oCurrFileNames.values().toArray(new AZipEntry[oCurrFileNames.size()]);
        return oCurrFiles;
    }

    /**
     * Read a rule kind
     * @param p_nClientSessionId
     * @param sGUID
     * @param vaSNInfo
     * @return a specific rule kind
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public CoRuleKind getRuleKind(long p_nClientSessionId,
            String sGUID,
            boolean bUseOnlyTransactionData,
            VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {

        registerSession(p_nClientSessionId);

        final String scriptID = GUID2scriptID(sGUID);
        CoScriptInfo oScriptInfo = null;

        try {
            final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, bUseOnlyTransactionData, false);
            oScriptInfo = AScriptTypeInfoHelper.convert(new AConvertGUID(),
                    m_IScriptService.getScriptInfo(3,
                            "",
                            scriptID,
                            oLockInfo,
                            vaSNInfo));
        } catch (ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 4, ex.message).initCause(ex);
        } catch (ScriptServiceLockException ex) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
        }

        CoLocaleData[] aLocaleSpecificProperties = oScriptInfo.m_aLocaleSpecificProperties;
        AZipEntry[] rulesInformation = getRuleFiles(p_nClientSessionId, sGUID, aLocaleSpecificProperties, bUseOnlyTransactionData, vaSNInfo);
        final CoRuleKindRules retRuleKindRules = m_ruleHandler.createRuleKindRules(rulesInformation);
        // A rule set without a rule kind name gets the GUID as its name, matching what
        // createRuleKind does for an empty name.
        if (retRuleKindRules.m_sRuleKind == null) {
            retRuleKindRules.m_sRuleKind = sGUID;
        }

        return new CoRuleKind(sGUID, oScriptInfo, retRuleKindRules);
    }

    /**
     * Get informations for all available rulekinds.
     * @param p_nClientSessionId
     * @param sPreferredLanguage preferred localization (UI)
     * @param vaSNInfo
     * @return a rule kind information for each available rule kind
     * @throws SemanticCheckException
     */
    public CoMinimalRuleKind[] getRuleKinds(long p_nClientSessionId,
            String sPreferredLanguage,
            VASNInfo vaSNInfo)
            throws SemanticCheckException {

        final String p_sUserLanguage = ADeveloperLanguageHelper.changeToDeveloperLangauge(sPreferredLanguage);
        registerSession(p_nClientSessionId);

        HashMap oRuleKindInfo = null;
        oRuleKindInfo = getRulekinds(vaSNInfo);

        List retList = new LinkedList();

        for (Iterator iter = oRuleKindInfo.entrySet().iterator(); iter.hasNext();) {
            final Map.Entry oRuleKind = (Map.Entry) iter.next();
            final String ruleKindGUID = (String) oRuleKind.getKey();
            CoScriptInfoS oScriptInfo = null;
            final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, false);
            // First try the preferred language, and on a script service error retry without a
            // language. A lock exception at either step leaves the info null, and the rule kind is
            // then left out of the result.
            try {
                // at first, try to get Info for the specific Language
                oScriptInfo = m_IScriptService.getScriptInfo(3, p_sUserLanguage, GUID2scriptID(ruleKindGUID), oLockInfo, vaSNInfo);
            } catch (ScriptServiceException sex1) {
                try {
                    // then, get Info without a specific language
                    oScriptInfo = m_IScriptService.getScriptInfo(3, "", GUID2scriptID(ruleKindGUID), oLockInfo, vaSNInfo);
                } catch (ScriptServiceException sex2) {
                    oScriptInfo = null;
                } catch (ScriptServiceLockException sex) {
                // ignore
                }
            } catch (ScriptServiceLockException sex) {
            // ignore
            }

            if (oScriptInfo != null) {
                final CoMinimalRuleKind nextRuleKind = new CoMinimalRuleKind();
                nextRuleKind.m_sGUID = ruleKindGUID;
                nextRuleKind.m_sRuleKind = (String) oRuleKind.getValue();
                // Name and description come from the first localized entry. A rule kind without
                // localized entries is listed with empty strings.
                if (oScriptInfo.m_aLocaleSpecificProperties.length > 0) {
                    nextRuleKind.sName = oScriptInfo.m_aLocaleSpecificProperties[0].m_title;
                    nextRuleKind.sDescription = oScriptInfo.m_aLocaleSpecificProperties[0].m_description;
                } else {
                    nextRuleKind.sName = "";
                    nextRuleKind.sDescription = "";
                }

                retList.add(nextRuleKind);
            } // end if
        } // next rule

        final CoMinimalRuleKind[] retObj = (CoMinimalRuleKind[]) retList.toArray(new CoMinimalRuleKind[retList.size()]);
        return retObj;
    }

    /**
     * Export the given rule kind.
     * <p/>
     * The method uses the script service's export function.
     *
     * @param p_nClientSessionId
     * @param sRuleKindID
     * @param vaSNInfo
     * @return the zipped archive
     * @throws SemanticCheckException
     */
    public byte[] exportRulekind(long p_nClientSessionId, String sRuleKindID, VASNInfo vaSNInfo) throws SemanticCheckException {

        registerSession(p_nClientSessionId);

        final String scriptID = GUID2scriptID(sRuleKindID);
        byte[] retZipByteInfo = null;

        try {
            retZipByteInfo = m_IScriptService.exportScript(3, scriptID, vaSNInfo);
        } catch (ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 6, ex.message).initCause(ex);
        }

        return retZipByteInfo;
    }

    //-----------------------------------------------------------------------
    /**
     * Import the given rule kind.
     * <p/>
     * Uses the ARIS script service's import interface to do the actual
     * storing. The GUID is determined from the imported component and the
     * rule kind is registered in the rule kind list if it is not yet known.
     *
     * @param p_nClientSessionId
     * @param document the zipped rule kind content
     * @param bCommitAfterwards
     * @param vaSNInfo
     * @return the updated rule kind GUID
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public String importRulekind(long p_nClientSessionId,
            byte[] document,
            boolean bCommitAfterwards,
            VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        registerSession(p_nClientSessionId);

        final HashSet<String> oLockedScripts = new HashSet<String>();

        final SemanticCheckLockException oLockExc = lockFiles(p_nClientSessionId, oLockedScripts);
        if (oLockExc != null) {
            throw oLockExc;
        }

        try {
            final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, bCommitAfterwards);
            String retScriptID = null;
            retScriptID = m_IScriptService.importScript(3,
                    "",
                    "",
                    2,
                    document,
                    oLockInfo,
                    vaSNInfo);

            //get key value
            retScriptID = scriptID2GUID(retScriptID);
            // An import whose ID reduces to an empty GUID fails with code 7. A rule kind already
            // in the list keeps its registered name.
            if (retScriptID.length() != 0) {
                final HashMap oRulekinds = getRulekinds(vaSNInfo);
                if (!oRulekinds.containsKey(retScriptID)) {
                    //read new rulekind name
                    String sRuleKindName = "";
                    final AZipEntry[] aFiles = com.quadetro.aris.common.report.AArchivator.uncompress(document);
                    // The name is taken from the first localized rule file that parses to a
                    // non-null rule set. Such a file does not start with "__COMPONENT_" in any
                    // case, contains ".rulekind_" after its first character, and ends with "loc".
                    // If none qualifies, the rule kind is registered with an empty name.
                    for (int i = 0; i < aFiles.length; i++) {

                        // look at the localized rule files only
                        if ((!aFiles[i].getName().toUpperCase().startsWith("__COMPONENT_")) &&
                                (aFiles[i].getName().indexOf(".rulekind_") > 0) &&
                                (aFiles[i].getName().endsWith("loc"))) {
                            final AZipEntry[] aEntry = new AZipEntry[1];
                            aEntry[0] = aFiles[i];
                            CoRuleKindRules rules = null;
                            // content object is allowed to be null!
                            rules = m_ruleHandler.createRuleKindRules(aEntry);
                            if (rules != null) {
                                sRuleKindName = rules.m_sRuleKind;
                                break;
                            }
                        }
                    }
                    //register rulekind
                    oRulekinds.put(retScriptID, sRuleKindName);
                    writeRulekinds(oRulekinds);
                } // end if
            } else {
                throw new SemanticCheckException(7, "import failed. Bad component identifier.");
            }

            // create return value
            return retScriptID;
        } catch (ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 7, ex.message).initCause(ex);
        } catch (ScriptServiceLockException ex) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
        }
    }

    /**
     * Called by this component (see importProfile).
     */
    private String importRulekindByProfile(long p_nClientSessionId,
                                           byte[] input,
                                           String pProfileName,
                                           VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        registerSession(p_nClientSessionId);
        input = getRkForImport(input, pProfileName, vaSNInfo);
        // Rule kinds imported with a profile are always committed.
        return importRulekind(p_nClientSessionId, input, true, vaSNInfo);
    }

    /**
     * prepare to import a rulekind, a profile contains. reuse existing one ?
     * @param input archive for import
     * @param pProfileName rulekind guid?
     * @return the full archive, or only its localized rule files for an existing predefined rule kind
     */
    private byte[] getRkForImport(byte[] input, String pProfileName, VASNInfo vaSNInfo) {

        // The full archive is imported when the rule kind is not registered yet, or when its GUID
        // is not in column 1 of FIXED_RULEKINDS. Otherwise only the localized rule files are kept,
        // so the registered rule kind is not replaced. Its texts are still updated.
        final boolean importAll = !isExistingRk(pProfileName, vaSNInfo) || !isConfigurableRk(pProfileName);
        if (importAll) {
            return input;
        }
        // The filtered archive starts from an empty byte array, the same way importProfile builds
        // its archive.
        byte[] result = new byte[0];
        final com.quadetro.aris.common.report.AZipEntry[] zec = com.quadetro.aris.common.report.AArchivator.uncompress(input);
        for (int i = 0; i < zec.length; i++) {
            // just include *.rulekind_*.loc files

            if ((zec[i].getName().indexOf(".rulekind_") > 0) && zec[i].getName().endsWith(".loc")) {
                try {
                    result = com.quadetro.aris.common.report.AArchivator.addFileToArchiv(result, zec[i].getFileData(), zec[i].getName());
                } catch (com.quadetro.aris.common.AException ex) {
                    // An entry that cannot be added is logged and skipped, and the remaining
                    // entries are still copied.
                    Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error reading " + zec[i].getName() + ":", ex);
                }

            }

        }
        return result;
    }

    /**
     * Whether rule exists
     * @return true, rule kind is existing.  false otherwise
     */
    private boolean isExistingRk(String pRulekindName, VASNInfo vaSNInfo) {
        try {
            final HashMap rulekinds = getRulekinds(vaSNInfo);

            // the rulekinds table is a table g_uid -> name

            if (!rulekinds.containsKey(pRulekindName)) {
                return false;
            } else {
                return true;
            }
        } catch (SemanticCheckException e) {
            // A failed lookup counts as "not existing", which leads to a full import.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error checking rulekind existence:", e);
            return false;
        }
    }

    /**
     * Whether the given GUID belongs to a predefined rule kind.
     */
    private boolean isConfigurableRk(String pRulekindName) {
        // This matches column 1 of FIXED_RULEKINDS, case-insensitively, against the GUID.
        // updateRuleKindRules uses column 0 against the rule kind name.
        for (int i = 0; i < ARuleHandler.FIXED_RULEKINDS.length; i++) {
            if (ARuleHandler.FIXED_RULEKINDS[i][1].compareToIgnoreCase(pRulekindName) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Add rules to an existing rule kind.
     * <p/>
     * Id (GUID) fields of new rules are initialized if empty.
     * From the CoRuleKind object, reconstruct the scriptGUID and then handle it with all immanent
     * rules like in storeXML.
     *
     * @param p_nClientSessionId
     * @param sRuleKindID
     * @param aRules
     * @param bCommitAfterwards
     * @param vaSNInfo
     * @return success
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     * @see "storeXML"
     */
    public boolean addRules(long p_nClientSessionId,
                            String sRuleKindID,
                            CoRule[] aRules,
                            boolean bCommitAfterwards,
                            VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        registerSession(p_nClientSessionId);

        // get current rules from existing rule kind
        CoRuleKindRules ruleKind = getRules(p_nClientSessionId, sRuleKindID, "", vaSNInfo);

        // Existing rules are keyed by ID. A new rule with an empty ID, or one already taken by an
        // existing or earlier new rule, gets a fresh GUID. The caller's CoRule objects are changed
        // in place. The stored order follows HashMap iteration, not the input order.
        final HashMap rules = new HashMap();
        for (int i = 0; i < ruleKind.m_aRules.length; i++) {
            rules.put(ruleKind.m_aRules[i].m_id, ruleKind.m_aRules[i]);
        } //next rule

        // extend rules for new rules
        for (int i = 0; i < aRules.length; i++) {
            if ((aRules[i].m_id.length() == 0) || rules.containsKey(aRules[i].m_id)) {
                aRules[i].m_id = AGUIDGenerator.theInstance().createNewGUID().toString();
            }
            rules.put(aRules[i].m_id, aRules[i]);
        } // next rule

        // update set of rules
        ruleKind.m_aRules = (CoRule[]) rules.values().toArray(new CoRule[rules.size()]);

        // update rules
        return updateRules(p_nClientSessionId, sRuleKindID, ruleKind, null, bCommitAfterwards, vaSNInfo);
    }

    /**
     * Set a single rule.
     * <p/>
     * If the rules ID is empty, create it.
     *
     * @param p_nClientSessionId
     * @param sRuleKindID
     * @param oRuleToStore
     * @param bCommitAfterwards
     * @param vaSNInfo
     * @return success
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     * @see "addRules"
     */
    public boolean setRule(long p_nClientSessionId,
            String sRuleKindID,
            CoRule oRuleToStore,
            boolean bCommitAfterwards,
            VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        registerSession(p_nClientSessionId);
        // Only the rule kind script is locked here; profiles are not touched by storing a single
        // rule.
        final String scriptID = GUID2scriptID(sRuleKindID);
        final HashSet<String> oLockedScripts = new HashSet<String>();
        oLockedScripts.add(scriptID);
        final SemanticCheckLockException oLockExc = lockFiles(p_nClientSessionId, oLockedScripts);
        if (oLockExc != null) {
            throw oLockExc;
        }

        final CoRuleKindRules ruleKind = getRules(p_nClientSessionId, sRuleKindID, "", vaSNInfo);

        boolean bFoundIt = false;
        for (int i = 0; i < ruleKind.m_aRules.length; i++) {
            // The first rule whose ID matches, ignoring case, is replaced in place, so the rule
            // order is kept.
            if (ruleKind.m_aRules[i].m_id.compareToIgnoreCase(oRuleToStore.m_id) == 0) {
                ruleKind.m_aRules[i] = oRuleToStore;
                bFoundIt = true;
                break;
            }
        } // next rule
        if (!bFoundIt) {
            // A rule that is not found is appended at the end. A fresh GUID is created only when
            // its ID is empty. A non-empty unknown ID is stored as given.
            if (oRuleToStore.m_id.length() == 0) {
                oRuleToStore.m_id = AGUIDGenerator.theInstance().createNewGUID().toString();
            }
            final CoRule[] oRules = new CoRule[ruleKind.m_aRules.length + 1];
            System.arraycopy(ruleKind.m_aRules,
                    0,
                    oRules,
                    0,
                    ruleKind.m_aRules.length);
            oRules[oRules.length - 1] = oRuleToStore;
            ruleKind.m_aRules = oRules;
        } // end if

        return updateRules(p_nClientSessionId, sRuleKindID, ruleKind, null, bCommitAfterwards, vaSNInfo);
    }

    /**
     * Delete a (list of) rule(s) from a given rule kind.
     *
     * @param p_nClientSessionId
     * @param sRuleKindID
     * @param saRuleIDs
     * @param bCommitAfterwards
     * @param vaSNInfo
     * @return success
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public boolean deleteRules(long p_nClientSessionId,
            String sRuleKindID,
            String[] saRuleIDs,
            boolean bCommitAfterwards,
            VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        registerSession(p_nClientSessionId);
        //lock local file
        final String scriptID = GUID2scriptID(sRuleKindID);
        final HashSet<String> oLockedScripts = new HashSet<String>();
        oLockedScripts.add(scriptID);
        final SemanticCheckLockException oLockExc = lockFiles(p_nClientSessionId, oLockedScripts);
        if (oLockExc != null) {
            throw oLockExc;
        }

        final CoRuleKindRules ruleKind = getRules(p_nClientSessionId, sRuleKindID, "", vaSNInfo);
        // A rule set without a rule kind name is treated as not found. Nothing is changed and the
        // method returns false.
        if (ruleKind.m_sRuleKind == null) {
            return false;
        }

        // Rule IDs are matched exactly, including case, unlike getRule and setRule.
        final HashSet oNewRuleIDs = new HashSet();
        for (int i = 0; i < saRuleIDs.length; i++) {
            oNewRuleIDs.add(saRuleIDs[i]);
        } //next rule

        // select all rules except deleteable rules

        final List oNewRules = new LinkedList();
        for (int i = 0; i < ruleKind.m_aRules.length; i++) {
            if (!oNewRuleIDs.contains(ruleKind.m_aRules[i].m_id)) {
                oNewRules.add(ruleKind.m_aRules[i]);
            }
        } // next rule

        HashSet oLanguages = null;
        // When no rule is left, the languages of all removed rule descriptions are collected.
        // updateRules can then write an empty rule file per language instead of leaving the old
        // ones. Otherwise oLanguages stays null.
        if (oNewRules.size() == 0) {
            // collect the languages to write empty rule files
            oLanguages = new HashSet();
            if (ruleKind.m_aRules.length > 0) {
                CoRule[] nextRules = ruleKind.m_aRules;
                for (int i = 0; i < nextRules.length; i++) {
                    CoLocalizedDescription[] nextDescriptions = nextRules[i].m_nameAndDescription;
                    for (int d = 0; d < nextDescriptions.length; d++) {
                        oLanguages.add(nextDescriptions[d].sLocale);
                    } // next locale in description
                } // end for
            } //end if
        }
        // Rule references are removed from every profile before the rule kind's rules are
        // rewritten.
        ruleKind.m_aRules = (CoRule[]) oNewRules.toArray(new CoRule[oNewRules.size()]);

        // remove from all profiles
        deleteRulesFromProfiles(p_nClientSessionId, sRuleKindID, saRuleIDs, vaSNInfo);
        return (updateRules(p_nClientSessionId, sRuleKindID, ruleKind, oLanguages, bCommitAfterwards, vaSNInfo));
    }

    /**
     * Get a single rule.
     *
     * @param p_nClientSessionId
     * @param sRuleKindID
     * @param sRuleID
     * @param vaSNInfo
     * @return the found rule
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public CoRule getRule(long p_nClientSessionId,
                          String sRuleKindID,
                          String sRuleID,
                          boolean bUseOnlyTransactionData,
                          VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        registerSession(p_nClientSessionId);
        // An empty language returns the rules in their intrinsic language preference, via
        // getRuleKind.
        final CoRuleKindRules oRuleKind = getRulesInternal(p_nClientSessionId, sRuleKindID, "", bUseOnlyTransactionData, vaSNInfo);
        for (int i = 0; i < oRuleKind.m_aRules.length; i++) {
            if (oRuleKind.m_aRules[i].m_id.compareToIgnoreCase(sRuleID) == 0) {
                return oRuleKind.m_aRules[i];
            }
        }

        // An unknown rule ID is an error with code 10 and a localized message, never null.
        throw new SemanticCheckException(10,
                getResource(p_nClientSessionId).getString("ID_SEMCHECK_RULENOTFOUND.ERR"));
    }

    /**
     * Reads the rules of a rule kind, in the given language if a rule file exists for it.
     *
     * @param p_nClientSessionId
     * @param sGUID
     * @param sPreferredLanguage
     * @param bUseOnlyTransactionData
     * @param vaSNInfo
     * @return the rules
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private CoRuleKindRules getRulesInternal(long p_nClientSessionId,
            String sGUID,
            String sPreferredLanguage,
            boolean bUseOnlyTransactionData,
            VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {

        String p_sUserLanguage = sPreferredLanguage;

        // Only a non-blank language is mapped to the developer language. An empty string takes the
        // getRuleKind path below.
        if (p_sUserLanguage.trim().length() > 0) {
            p_sUserLanguage = ADeveloperLanguageHelper.changeToDeveloperLangauge(sPreferredLanguage);
        }

        registerSession(p_nClientSessionId);
        if (p_sUserLanguage.length() == 0) {
            // rulesets are returned with their intrinsic language preference

            final CoRuleKindRules result = getRuleKind(p_nClientSessionId, sGUID, bUseOnlyTransactionData, vaSNInfo).m_rules;
            return result;
        }

        try {
            // locate rule ruleset file for given locale or fall back to object locale
            final String rulesXMLFileID = ARuleHandler.getXMLFileName(sGUID, p_sUserLanguage);
            byte[] binaryData = null;
            CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, false);
            binaryData = m_IScriptService.getFile(3,
                    "standard" + File.separator + rulesXMLFileID,
                    oLockInfo,
                    vaSNInfo);
            AZipEntry[] aFakeZipEntries = null;
            if ((binaryData != null) && (binaryData.length > 0)) {
                aFakeZipEntries = new AZipEntry[1];
                aFakeZipEntries[0] = new AZipEntry(rulesXMLFileID, binaryData);
            } else {
                // Without a file for this language, the rules of the whole rule kind are returned.
                // This read always uses bUseOnlyTransactionData false.
                final CoRuleKind oRuleKind = getRuleKind(p_nClientSessionId, sGUID, false, vaSNInfo);
                return oRuleKind.m_rules;
            }
            final CoRuleKindRules retRuleKindRules = m_ruleHandler.createRuleKindRules(aFakeZipEntries);
            return retRuleKindRules;
        } catch (ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 11, ex.message).initCause(ex);
        } catch (ScriptServiceLockException ex) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
        }
    }

    /**
     * Get Rules from the Rule Kind.
     * <p/>
     * Only those ruleset components are returned from the Rule Kind which
     * comply with the language referenced in the preferred language string.
     * From this. compose the object to be returned. On error: return strict.
     *
     * @param p_nClientSessionId
     * @param sRuleKindID
     * @param p_sUserLanguage
     * @param vaSNInfo
     * @return the content of the rules file
     * @throws SemanticCheckException
     */
    public CoRuleKindRules getRules(long p_nClientSessionId,
            String sRuleKindID,
            String p_sUserLanguage,
            VASNInfo vaSNInfo)
            throws SemanticCheckException {
        registerSession(p_nClientSessionId);

        String p_sUserLanguage2 = p_sUserLanguage;
        if (p_sUserLanguage2.trim().length() > 0) {
            p_sUserLanguage2 = ADeveloperLanguageHelper.changeToDeveloperLangauge(p_sUserLanguage);
        }
        // A lock exception ends in an empty rule set with an empty rule kind name rather than an
        // error.
        try {
            //use lock exception internal only
            return getRulesInternal(p_nClientSessionId, sRuleKindID, p_sUserLanguage2, false, vaSNInfo);
        } catch (SemanticCheckLockException ex) {
        // impossible, since only read access
        }
        return new CoRuleKindRules("", new CoRule[0]);
    }

    /**
     * Get all profile GUIDs from DB.
     * @param vaSNInfo
     * @return list of profile GUIDs
     * @throws SemanticCheckException
     */
    private HashSet<String> getProfiles(final VASNInfo vaSNInfo) throws SemanticCheckException {
        // Profile GUIDs come from the handler. Callers iterate them in HashSet order.
        return m_profileHandler.getProfiles(m_IScriptService, vaSNInfo);
    }

    /**
     * Returns the list output formats defined by the rule kinds of this profile
     * @param profile
     * @param ruleKinds
     * @return {-1} if only unspecified output formats are defined,
     *         otherwise the specific formats
     */
    private int[] getSupportedOutputFormats(final CoProfile profile, final CoRuleKind[] ruleKinds) {
        // The result depends on the flags gathered from every rule kind the profile references. An
        // empty format list sets appldef. A -1 entry sets undefined. Any other value goes into
        // outformats. Examples: rule kinds with {} and {4,7} give {4,7}; {} alone gives {}; {-1}
        // and {-1} give {-1}; {-1} and {4} give {4}. A profile that references no known rule kind
        // also gives {}. The order of the returned formats follows HashSet iteration and is not
        // defined.
        boolean undefined = false;
        boolean appldef = false;
        final HashSet outformats = new HashSet();
        for (int i = 0; i < profile.m_aRuleKindRules.length; i++) {
            for (int r = 0; r < ruleKinds.length; r++) {
                if (profile.m_aRuleKindRules[i].m_guidRuleKind.compareToIgnoreCase(ruleKinds[r].m_sGUID) == 0) {
                    final int formats[] = ruleKinds[r].m_scriptInfo.m_contextInfo.m_aOutputFormats;
                    if (formats.length == 0) {
                        // at least one script matches any output format
                        appldef = true;
                    } else {
                        // there could be further restrictions
                        for (int f = 0; f < formats.length; f++) {
                            if (formats[f] != -1) {
                                outformats.add(new Integer(formats[f]));
                            } else {
                                undefined = true;
                            }
                        } // next format
                    } // end if (at standard value
                } // end if
            } // next rulekind
        } // next rulekindrule
        if (appldef) {
            if (outformats.size() > 0) {
                // restricted set of applicable formats
                final int[] foundFormats = new int[outformats.size()];
                int iPosition = 0;
                for (Iterator iter = outformats.iterator(); iter.hasNext();) {
                    final Integer nextFormat = (Integer) iter.next();
                    foundFormats[iPosition] = nextFormat.intValue();
                    iPosition++;
                }
                return foundFormats;
            } else {
                return new int[0];
            }
        } else if (undefined && (outformats.size() == 0)) {
            return new int[] {-1};
        } else {
            // at least some limitations
            final int[] foundFormats = new int[outformats.size()];
            int iPosition = 0;
            for (Iterator iter = outformats.iterator(); iter.hasNext();) {
                final Integer nextFormat = (Integer) iter.next();
                foundFormats[iPosition] = nextFormat.intValue();
                iPosition++;
            }
            return foundFormats;
        }
    }

    /**
     * @param profile
     * @param ruleKinds
     * @return the (combined) definition of all contexts the profile prescribes.
     * The list with empty set represents any kind.
     */
    private CoContext[] getDefinedItemTypes(final CoProfile profile, final CoRuleKind[] ruleKinds) {
        // list of item types
        final HashSet itemTypes5 = new HashSet();
        // Rule kind contexts of item kind 10005 and 10009 are merged per item kind. A context with
        // no item types, or with exactly one type -1, counts as all item types. In that case the
        // merged context carries an empty type array.
        final HashSet itemTypes9 = new HashSet();
        boolean allItemTypes5 = false;
        boolean allItemTypes9 = false;
        boolean modelContext = false;
        boolean objectContext = false;

        // gather info from rule kinds
        for (int i = 0; i < profile.m_aRuleKindRules.length; i++) {
            for (int r = 0; r < ruleKinds.length; r++) {
                if (profile.m_aRuleKindRules[i].m_guidRuleKind.compareToIgnoreCase(ruleKinds[r].m_sGUID) == 0) {
                    final CoContext[] ruleKindContext = ruleKinds[r].m_scriptInfo.m_contextInfo.m_context;
                    for (int c = 0; c < ruleKindContext.length; c++) {
                        final int[] cTypes = ruleKindContext[c].m_aItemTypes;
                        if (ruleKindContext[c].m_nItemKind == 10005) {
                            modelContext = true;
                            if ((cTypes.length == 0) || ((cTypes.length == 1) && (cTypes[0] == -1))) {
                                allItemTypes5 = true; // all start object types
                            } else {
                                for (int ct = 0; ct < cTypes.length; ct++) {
                                    itemTypes5.add(new Integer(cTypes[ct]));
                                }
                            }
                        }
                        if (ruleKindContext[c].m_nItemKind == 10009) {
                            objectContext = true;
                            if ((cTypes.length == 0) || ((cTypes.length == 1) && (cTypes[0] == -1))) {
                                allItemTypes9 = true; // all start object types
                            } else {
                                for (int ct = 0; ct < cTypes.length; ct++) {
                                    itemTypes9.add(new Integer(cTypes[ct]));
                                }
                            }
                        }
                    }
                }
            }
        }
        // intersect with profile rules
        final List result = new LinkedList();
        final CoContext[] profileContext = profile.m_context;
        // Only the first profile context of each merged item kind is replaced, because the flag is
        // reset after use. Later profile contexts of the same kind are kept unchanged. Example:
        // profile contexts [10005 {1}, 10005 {2}] and rule kind types {3,4} give [10005 {3,4},
        // 10005 {2}].
        for (int c = 0; c < profileContext.length; c++) {
            if ((profileContext[c].m_nItemKind == 10005) && modelContext) {
                result.add(getCoContext(10005, allItemTypes5, itemTypes5));
                modelContext = false;
            } else if ((profileContext[c].m_nItemKind == 10009) && objectContext) {
                result.add(getCoContext(10009, allItemTypes9, itemTypes9));
                objectContext = false;
            } else {
                result.add(profileContext[c]);
            }
        }
        // Merged kinds for which the profile has no context of its own are appended after the
        // profile's contexts.
        if (modelContext) {
            result.add(getCoContext(10005, allItemTypes5, itemTypes5));
        }
        if (objectContext) {
            result.add(getCoContext(10009, allItemTypes9, itemTypes9));
        }
        return (CoContext[]) result.toArray(new CoContext[result.size()]);
    }

    private CoContext getCoContext(int itemKind, boolean allItemTypes5, HashSet itemTypes5) {
        // This helper serves both item kinds despite its parameter names. An empty type array
        // stands for every item type.
        if (allItemTypes5) {
            return new CoContext(itemKind, new int[0]);
        }
        final int[] cTypes = new int[itemTypes5.size()];
        int ct = 0;
        for (Iterator iter = itemTypes5.iterator(); iter.hasNext();) {
            final Integer next = (Integer) iter.next();
            cTypes[ct++] = next.intValue();
        }
        return new CoContext(itemKind, cTypes);
    }

    /**
     * Creates, stores and assigns a script containing a single profile.
     *
     * @param p_nClientSessionId
     * @param profileToStore
     * @param bIsNewProfile
     * @param vaSNInfo
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private void updateProfileScript(long p_nClientSessionId, CoProfile profileToStore, boolean bIsNewProfile, VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        registerSession(p_nClientSessionId);
        final CoMinimalRuleKind[] oAvailableRuleKinds = getRuleKinds(p_nClientSessionId, "", vaSNInfo);
        final CoRuleKind[] oDefinedRuleKinds = new CoRuleKind[oAvailableRuleKinds.length];
        for (int i = 0; i < oAvailableRuleKinds.length; i++) {
            oDefinedRuleKinds[i] = getRuleKind(p_nClientSessionId, oAvailableRuleKinds[i].m_sGUID, false, vaSNInfo);
        }

        try {
            final AProfileScript profile = new AProfileScript(profileToStore, oDefinedRuleKinds);
            final AScriptAndLocale script = profile.getScript(getResource(p_nClientSessionId));
            final byte[] compressedInput = AByteArrayCompress.compress(script.m_sScript.getBytes(m_csEncoding));
            final CoLocaleData[] locales = script.m_aLocaleDate;
            // The context, item types and output formats of the profile script are derived from
            // the rule kinds it references. This is why changes to a rule kind rebuild the scripts
            // of the profiles that use it.
            final CoScriptContextInfoS contextInfo = new CoScriptContextInfoS(515,
                    AScriptTypeInfoHelper.getScriptServiceContext(new AConvertGUID(), getDefinedItemTypes(profileToStore, oDefinedRuleKinds)),
                    new CoContext(0, new int[0]),
                    profileGUID2scriptID(profileToStore.m_guid),
                    new String[0],
                    0,
                    new int[0],
                    getSupportedOutputFormats(profileToStore, oDefinedRuleKinds),
                    2,
                    "",
                    profileToStore.m_protection,
                    new CoScriptExecOption[0],
                    new CoNameAndDescription[0],
                    "",
                    profileToStore.m_pageFormat,
                    new CoScriptDebugInfo(new int[0], new int[0], new String[0]),
                    new CoSciptUserRights[0],
                    0);
            final CoScriptInfoS scriptInfo = new CoScriptInfoS("7.1.0",
                    contextInfo,
                    locales,
                    new byte[0],
                    new byte[0]);
            // A new profile script is added without lock info. An existing one gets script info
            // and script content written with the same committing lock info.
            if (bIsNewProfile) {
                m_IScriptService.addNewScript(
                        3,
                        "",
                        "",
                        scriptInfo,
                        compressedInput,
                        vaSNInfo);
            } else {
                final CoLockInfo lockInfo = createCoLockInfo(p_nClientSessionId, false, true);
                m_IScriptService.setScriptInfo(
                        3,
                        "", //no normalization, already done
                        profileGUID2scriptID(profileToStore.m_guid), //no normalization, already done
                        scriptInfo,
                        lockInfo,
                        vaSNInfo);
                m_IScriptService.setScript(3,
                        "", //no normalization, already done
                        profileGUID2scriptID(profileToStore.m_guid),
                        compressedInput,
                        lockInfo,
                        vaSNInfo);
            }
        }//try
        catch (java.io.IOException iIOe) {
            // The message falls back to toString when there is no localized message, so the
            // exception never carries null.
            throw (SemanticCheckException) new SemanticCheckException((iIOe.getLocalizedMessage() != null ? iIOe.getLocalizedMessage() : iIOe.toString()),
                    501,
                    (iIOe.getLocalizedMessage() != null ? iIOe.getLocalizedMessage() : iIOe.toString())).initCause(iIOe);
        } catch (ScriptServiceException sEx) {
            throw (SemanticCheckException) new SemanticCheckException((sEx.message != null ? sEx.message : ""),
                    501,
                    (sEx.message != null ? sEx.message : "")).initCause(sEx);
        } catch (ScriptServiceLockException sEx) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(sEx.m_sUser, sEx.m_sClientname).initCause(sEx);
        }
    }

    /**
     * Delete a profile's rules script.
     *
     * @param p_nClientSessionId
     * @param sGUID
     * @param vaSNInfo
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private void deleteProfileScript(long p_nClientSessionId, String sGUID, VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        try {
            registerSession(p_nClientSessionId);
            final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, true);
            m_IScriptService.deleteScript(3,
                    "",
                    profileGUID2scriptID(sGUID),
                    oLockInfo,
                    vaSNInfo);
        }//try
        catch (ScriptServiceException sEx) {
            throw (SemanticCheckException) new SemanticCheckException((sEx.message != null ? sEx.message : ""),
                    502,
                    (sEx.message != null ? sEx.message : "")).initCause(sEx);

        } catch (ScriptServiceLockException sEx) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(sEx.m_sUser, sEx.m_sClientname).initCause(sEx);
        }
    }

    /**
     * Save a profile, i.e. create or modify an existing profile.
     *
     * @param p_nClientSessionId
     * @param profileToStore
     * @param bCommitAfterwards
     * @param vaSNInfo
     * @return profile GUID
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public String setProfile(long p_nClientSessionId,
                             CoProfile profileToStore,
                             boolean bCommitAfterwards,
                             VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        registerSession(p_nClientSessionId);
        // A new profile gets its GUID before anything is stored. The GUID is written back into the
        // passed object and returned.
        final boolean bIsNewProfile = (profileToStore.m_guid.length() == 0);
        if (bIsNewProfile) {
            profileToStore.m_guid = AGUIDGenerator.theInstance().createNewGUID().toString();
        }

        // Order: profile XML first, then the profile list, then the profile script.
        // updateProfileScript reads the stored rule kinds to build the script.
        storeXML(p_nClientSessionId, m_profileHandler.createProfileXML(profileToStore),
                bCommitAfterwards,
                vaSNInfo);

        // update profile GUID list
        final HashSet oProfiles = getProfiles(vaSNInfo);
        if (!oProfiles.contains(profileToStore.m_guid)) {
            oProfiles.add(profileToStore.m_guid);
            m_profileHandler.setProfiles(oProfiles);
        }

        // update profile script
        updateProfileScript(p_nClientSessionId,
                profileToStore,
                bIsNewProfile,
                vaSNInfo);
        return profileToStore.m_guid;
    }

    /**
     * Deletes a profile including all its resources
     *
     * @param p_nClientSessionId
     * @param guid
     * @param bCommitAfterwards
     * @param vaSNInfo
     * @return TRUE if successful
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public boolean deleteProfile(
            long p_nClientSessionId,
            String guid,
            boolean bCommitAfterwards,
            VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        registerSession(p_nClientSessionId);
        // GUID2scriptID and profileGUID2scriptID build the same ID, so this is the profile's
        // script. Only that script is locked.
        final String scriptID = GUID2scriptID(guid);

        //lock script
        final HashSet<String> scriptsToLock = new HashSet<String>();
        scriptsToLock.add(scriptID);
        final SemanticCheckLockException oLockExc = lockFiles(p_nClientSessionId, scriptsToLock);
        if (oLockExc != null) {
            throw oLockExc;
        }

        // The label only delimits the block. An unknown GUID deletes nothing and the method still
        // returns true.
        DeleteScripts:
        {
            try {
                final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, bCommitAfterwards);
                final HashSet oProfiles = getProfiles(vaSNInfo);
                if (oProfiles.contains(guid)) {
                    final byte[] orgData = m_IScriptService.exportScript(3, scriptID, vaSNInfo);
                    final AZipEntry[] files = AArchivator.uncompress(orgData);

                    for (int i = 0; i < files.length; i++) {
                        // Every exported file except those whose name starts with "__COMPONENT_",
                        // checked case-sensitively, is deleted. After that, the list entry and
                        // then the script are removed.
                        if (!files[i].getName().startsWith("__COMPONENT_")) {
                            m_IScriptService.deleteFile(3,
                                    files[i].getName(),
                                    oLockInfo,
                                    vaSNInfo);
                        }

                    }

                    oProfiles.remove(guid);
                    m_profileHandler.setProfiles(oProfiles);
                    deleteProfileScript(p_nClientSessionId, guid, vaSNInfo);
                }
            } catch (ScriptServiceException ex) {
                throw (SemanticCheckException) new SemanticCheckException(ex.message, 51, ex.message).initCause(ex);
            } catch (ScriptServiceLockException ex) {
                throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
            }
        }

        return true;
    }

    /**
     * Return profile informations
     *
     * @param p_nClientSessionId
     * @param profileID
     * @param vaSNInfo
     * @return profile informations
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public CoProfile getProfile(long p_nClientSessionId,
            String profileID,
            boolean bUseOnlyTransactionData,
            VASNInfo vaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        try {
            registerSession(p_nClientSessionId);

            // getProfileInternal locks the profile script with a lock info that is empty when its
            // flag is false. The second lock below carries bUseOnlyTransactionData as
            // bNoPublicArea, so a true flag binds the lock to this session.
            final CoProfile retProfile = getProfileInternal(m_IScriptService, m_profileHandler, profileID, p_nClientSessionId, false, vaSNInfo);
            // A profile the handler cannot build is reported with code 520.
            if (retProfile == null) {
                throw new SemanticCheckException(520,
                        "No such profile.");
            }

            // mandatory to avoid simultaneous usage of profiles
            final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, bUseOnlyTransactionData, false);
            m_IScriptService.lock(3,
                    GUID2scriptID(profileID),
                    oLockInfo);
            return retProfile;
        } catch (ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 52, ex.message).initCause(ex);
        } catch (ScriptServiceLockException ex) {
            // Here the lock conflict is rethrown without its cause, unlike the other methods.
            throw new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname);
        }
    }

    static CoProfile getProfileStatic(IScriptServiceBI scriptInterface, String profileID, VASNInfo vaSNInfo) throws SemanticCheckException {
        try {
            // Session ID 0 yields an empty lock info. A lock conflict returns null instead of an
            // error.
            return getProfileInternal(scriptInterface, new AProfileHandler(), profileID, 0L, false, vaSNInfo);
        } catch (ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 52, ex.message).initCause(ex);
        } catch (ScriptServiceLockException ssEx) {
            return null;
        }
    }

    private static CoProfile getProfileInternal(IScriptServiceBI scriptInterface, final AProfileHandler pProfileHandler, String profileID, final long p_nClientSessionId, final boolean bUseOnlyTransactionData, VASNInfo vaSNInfo) throws ScriptServiceException, ScriptServiceLockException {
        final String profileScriptID = GUID2scriptID(profileID);
        // The flag is passed in the commit position of createCoLockInfo. True yields a lock info
        // bound to the session, and false with a positive session yields an empty one. The script
        // is locked before it is exported.
        final CoLockInfo lockInfo = createCoLockInfo(p_nClientSessionId, false, bUseOnlyTransactionData);
        scriptInterface.lock(3,
                profileScriptID,
                lockInfo);
        final byte[] binaryData = scriptInterface.exportScript(3,
                profileScriptID,
                vaSNInfo);
        final AZipEntry[] files = AArchivator.uncompress(binaryData);
        return pProfileHandler.getProfile(profileID, files);
    }

    /**
     * Return a list of profiles
     *
     * @param p_nClientSessionId
     * @param sPreferredLanguage
     * @param vaSNInfo
     * @return list of profiles
     * @throws SemanticCheckException
     */
    public CoMinimalProfile[] getProfiles(long p_nClientSessionId, String sPreferredLanguage, VASNInfo vaSNInfo)
            throws SemanticCheckException {

        final String p_sUserLanguage = ADeveloperLanguageHelper.changeToDeveloperLangauge(sPreferredLanguage);

        registerSession(p_nClientSessionId);
        final List oProfileInfo = new LinkedList();
        final HashSet<String> oProfiles = getProfiles(vaSNInfo);
        for (final Iterator iter = oProfiles.iterator(); iter.hasNext();) {
            final String sNextGUID = (String) iter.next();
            try {
                final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, false);
                // For each listed profile, the rules XML and the GUI XML for the preferred
                // language are read. If the GUI XML is null or empty, the fallback-language file
                // is read instead.
                final byte[] rulesBinaryData = m_IScriptService.getFile(3,
                        "standard" + File.separator + AProfileHandler.getXMLFileName(sNextGUID),
                        oLockInfo,
                        vaSNInfo);
                // language-specific ruleset
                byte[] guiBinaryData = m_IScriptService.getFile(3,
                        "standard" + File.separator + AProfileHandler.getLocaleXMLFileName(sNextGUID, p_sUserLanguage),
                        oLockInfo,
                        vaSNInfo);
                if ((guiBinaryData == null) || (guiBinaryData.length == 0)) {
                    // if this cannot be found: load fallback
                    guiBinaryData = m_IScriptService.getFile(3,
                            "standard" + File.separator + AProfileHandler.getLocaleXMLFileName(sNextGUID, getFallbackLanguage((short) 0).getLanguage()),
                            oLockInfo,
                            vaSNInfo);
                }
                // Profiles the handler cannot build are left out. A locked profile is skipped, but
                // any other script service error aborts the whole list with code 53. The order
                // follows HashSet iteration.
                final CoMinimalProfile nextProfile = m_profileHandler.getMinimalProfile(rulesBinaryData, guiBinaryData, getResource(p_nClientSessionId));
                if (nextProfile != null) {
                    // only add profiles if everithing is all right
                    oProfileInfo.add(nextProfile);
                }
            } catch (ScriptServiceException sEx) {
                throw (SemanticCheckException) new SemanticCheckException(sEx.message, 53, sEx.message).initCause(sEx);
            } catch (ScriptServiceLockException sEx) {
                // just ignore this profile
            }
        }

        return (CoMinimalProfile[]) oProfileInfo.toArray(new CoMinimalProfile[oProfileInfo.size()]);
    }

    /**
     * Get CoLocaleData for a Locale. Use fallbacks and avoid null undefinded
     * @param oRuleKind
     * @param p_sLocale
     * @return CoLocaleData
     */
    private static CoLocaleData getLocaleData(final CoRuleKind oRuleKind, final java.lang.String p_sLocale) {
        // Fallback order: requested language after developer-language mapping, then the developer
        // language, then "en", then the first entry, then an empty CoLocaleData. Language codes
        // are compared exactly, including case. The method never returns null.
        final String p_sUserLanguage = ADeveloperLanguageHelper.changeToDeveloperLangauge(p_sLocale);
        // at first match desired language
        for (int i = 0; i < oRuleKind.m_scriptInfo.m_aLocaleSpecificProperties.length; i++) {
            if (oRuleKind.m_scriptInfo.m_aLocaleSpecificProperties[i].m_sLanguage.compareTo(p_sUserLanguage) == 0) {
                return oRuleKind.m_scriptInfo.m_aLocaleSpecificProperties[i];
            } // end if found requested locale
        } // next description bundle
        // next, match developer language

        for (int i = 0; i < oRuleKind.m_scriptInfo.m_aLocaleSpecificProperties.length; i++) {
            if (oRuleKind.m_scriptInfo.m_aLocaleSpecificProperties[i].m_sLanguage.compareTo(ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage()) == 0) {
                return oRuleKind.m_scriptInfo.m_aLocaleSpecificProperties[i];
            } // end if found requested locale
        } // next description bundle
        // finally, try to find default descriptions
        for (int i = 0; i < oRuleKind.m_scriptInfo.m_aLocaleSpecificProperties.length; i++) {
            if (oRuleKind.m_scriptInfo.m_aLocaleSpecificProperties[i].m_sLanguage.compareTo("en") == 0) {
                return oRuleKind.m_scriptInfo.m_aLocaleSpecificProperties[i];
            } // end if found requested locale
        } // next description bundle
        if (oRuleKind.m_scriptInfo.m_aLocaleSpecificProperties.length > 0) {
            return oRuleKind.m_scriptInfo.m_aLocaleSpecificProperties[0];
        }
        // really _prevent_ erros
        return new CoLocaleData("", "", "", "", "", "", new CoNameAndDescription[0], new CoStringTableEntry[0]);
    }

    /**
     * Get CoLocalizedDescription for a Locale. Use fallbacks and avoid null undefinded
     * @param oDescriptions
     * @param p_sLocale
     * @return CoLocalizedDescription
     */
    private static CoLocalizedDescription getLocaleData(final CoLocalizedDescription[] oDescriptions, final java.lang.String p_sLocale) {
        // Same fallback order as for CoLocaleData. The empty result carries the requested language
        // with empty name and description.
        final String p_sUserLanguage = ADeveloperLanguageHelper.changeToDeveloperLangauge(p_sLocale);
        // at first match desired language
        for (int i = 0; i < oDescriptions.length; i++) {
            if (oDescriptions[i].sLocale.compareTo(p_sUserLanguage) == 0) {
                return oDescriptions[i];
            } // end if found requested locale
        } // next description bundle
        // next, attempt to get developer language

        for (int i = 0; i < oDescriptions.length; i++) {
            if (oDescriptions[i].sLocale.compareTo(ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage()) == 0) {
                return oDescriptions[i];
            } // end if found requested locale
        } // next description bundle
        // finally, try to find default descriptions
        for (int i = 0; i < oDescriptions.length; i++) {
            if (oDescriptions[i].sLocale.compareTo("en") == 0) {
                return oDescriptions[i];
            } // end if found requested locale
        } // next description bundle
        if (oDescriptions.length > 0) {
            return oDescriptions[0];
        }
        // really _prevent_ errors

        return new CoLocalizedDescription(p_sUserLanguage, "", "");
    }

    /**
     * Return profile information
     *
     * @param p_nClientSessionId
     * @param sProfileGUID
     * @param sPreferredLanguage
     * @param vaSNInfo
     * @return profile information
     * @throws SemanticCheckException
     */
    public CoMinimalRuleKind[] getProfileInfo(long p_nClientSessionId, String sProfileGUID, String sPreferredLanguage, VASNInfo vaSNInfo)
            throws SemanticCheckException {


        final String p_sUserLanguage = ADeveloperLanguageHelper.changeToDeveloperLangauge(sPreferredLanguage);

        registerSession(p_nClientSessionId);
        // Results are ordered by rule kind name, then rule name, then GUID. Entries equal in all
        // three are kept only once, because a TreeSet drops elements its comparator calls equal. A
        // null element compares as smaller.
        final TreeSet retProfileInfo = new TreeSet(new Comparator() {
                    // order by rule kind, rule name, rule kind id

                    public int compare(Object o1, Object o2) {
                        if ((o1 != null) && (o2 != null)) {
                            if ((o1 instanceof CoMinimalRuleKind) && (o2 instanceof CoMinimalRuleKind)) {
                                final CoMinimalRuleKind c1 = (CoMinimalRuleKind) o1;
                                final CoMinimalRuleKind c2 = (CoMinimalRuleKind) o2;
                                int ruleKindCompare = c1.m_sRuleKind.compareTo(c2.m_sRuleKind);
                                if (ruleKindCompare != 0) {
                                    return ruleKindCompare;
                                } else {
                                    ruleKindCompare = c1.sName.compareTo(c2.sName);
                                    if (ruleKindCompare != 0) {
                                        return ruleKindCompare;
                                    }
                                } // end if
                                return c1.m_sGUID.compareTo(c2.m_sGUID);
                            } else {
                                final String str2 = o2.toString();
                                final String str1 = o1.toString();
                                return str1.compareTo(str2);
                            } // end if
                        } else {
                            return -1;
                        }
                    }

                });

        CoProfile oProfile = null;
        try {
            // getProfile also locks the profile script for this session.
            oProfile = getProfile(p_nClientSessionId, sProfileGUID, false, vaSNInfo);
        } catch (SemanticCheckLockException ex) {
        //impossible
        }
        for (int i = 0; i < oProfile.m_aRuleKindRules.length; i++) {
            CoRuleKind oRuleKind = null;
            try {
                oRuleKind = getRuleKind(p_nClientSessionId, oProfile.m_aRuleKindRules[i].m_guidRuleKind, false, vaSNInfo);
            } catch (SemanticCheckLockException ex) {
            //impossible
            }
            // The rule kind text is resolved once per referenced rule kind. Rule texts are
            // resolved per matching rule. Rule IDs are matched exactly, including case.
            final CoLocaleData localeData = getLocaleData(oRuleKind, p_sUserLanguage);

            for (int r = 0; r < oProfile.m_aRuleKindRules[i].m_aGuidRules.length; r++) {
                for (int nr = 0; nr < oRuleKind.m_rules.m_aRules.length; nr++) {
                    if (oProfile.m_aRuleKindRules[i].m_aGuidRules[r].compareTo(oRuleKind.m_rules.m_aRules[nr].m_id) == 0) {
                        // get locale specific info
                        final CoLocalizedDescription ruleLocaleData = getLocaleData(oRuleKind.m_rules.m_aRules[nr].m_nameAndDescription, p_sUserLanguage);
                        retProfileInfo.add(new CoMinimalRuleKind(
                                oProfile.m_aRuleKindRules[i].m_aGuidRules[r],
                                localeData.m_title, //ruleKindName
                                ruleLocaleData.sName,
                                ruleLocaleData.sDescription));
                    }
                } //next rule
            } // next addressed rule
        } // next used rule kind

        return (CoMinimalRuleKind[]) retProfileInfo.toArray(new CoMinimalRuleKind[retProfileInfo.size()]);
    }

    /**
     * Export a profile including the complete rule kinds.
     * <p/>
     * The method combines the script service's export function for the
     * profile with export functions for each of the referenced rule kinds
     * to form a single archive.
     *
     * @param p_nClientSessionId
     * @param sProfileID
     * @param vaSNInfo
     * @return single compressed file of a profile
     * @throws SemanticCheckException
     */
    public byte[] exportProfile(long p_nClientSessionId, String sProfileID, VASNInfo vaSNInfo)
            throws SemanticCheckException {
        registerSession(p_nClientSessionId);

        final String scriptID = GUID2scriptID(sProfileID);
        byte[] orgData = null;
        final java.util.Properties props = new java.util.Properties();
        byte[] rulekindXAF;
        try {
            // The archive is built in this order: the profile's own export, then one "<GUID>.asx"
            // entry per referenced rule kind, then a "__RULEKINDS" properties entry. importProfile
            // relies on the ".asx" suffix to split these again.
            orgData = m_IScriptService.exportScript(3, scriptID, vaSNInfo);
            CoProfile profile = null;
            try {
                profile = getProfile(p_nClientSessionId, sProfileID, false, vaSNInfo);
            } catch (SemanticCheckLockException ex) {
            //impossible
            }

            for (int i = 0; i < profile.m_aRuleKindRules.length; i++) {
                final String rkGUID = profile.m_aRuleKindRules[i].m_guidRuleKind;
                rulekindXAF = exportRulekind(p_nClientSessionId, rkGUID, vaSNInfo);
                // Property keys have the form "<GUID>_name_<language>", for example "1234_name_de"
                // for the German name of rule kind "1234".
                writeProfileProps(p_nClientSessionId, rkGUID, props, vaSNInfo);
                try {
                    // A rule kind that cannot be added is logged and skipped, and the export still
                    // succeeds.
                    orgData = AArchivator.addFileToArchiv(orgData, rulekindXAF, rkGUID + ".asx");
                } catch (AException ex) {
                    Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error adding " + rkGUID + ".asx to archive:", ex);
                }
            }
            try {
                final ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                props.store(outStream, "");
                // A failure to add the properties is logged only. The archive is returned without
                // "__RULEKINDS".
                orgData = AArchivator.addFileToArchiv(orgData, outStream.toByteArray(), "__RULEKINDS");
            } catch (java.io.IOException ioex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error adding __RULEKINDS to archive:", ioex);
                ioex.printStackTrace();
            } catch (AException ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error adding __RULEKINDS to archive (2):", ex);
                ex.printStackTrace();
            }
            return orgData;
        }//try
        catch (ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 54, ex.message).initCause(ex);
        }
    }

    /**
     * add user defined values to archive
     * @param p_nClientSessionId
     * @param props
     * @param oVaSNInfo
     */
    private void writeProfileProps(final long p_nClientSessionId, final java.lang.String p_sRuleKindGUID, final java.util.Properties props, VASNInfo oVaSNInfo) {
        try {
            registerSession(p_nClientSessionId);
            CoRuleKind kind = null;
            try {
                kind = getRuleKind(p_nClientSessionId, p_sRuleKindGUID, false, oVaSNInfo);
            } catch (SemanticCheckLockException ex) {
            //impossible
            }
            final AScriptInfo info = new AScriptInfo("", "", kind.m_scriptInfo);
            final Locale[] nls = info.getLoadedScriptLocales();
            for (int l = 0; l < nls.length; l++) {
                props.setProperty(p_sRuleKindGUID + "_name_" + nls[l].getLanguage(), info.getName(nls[l]));
            }
        } catch (SemanticCheckException ex) {
            // Errors are logged, and the rule kind's names are then missing from the properties.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "error writing profile properties:", ex);
        }
    }

    /**
     * Implements rule server's profile import interface.
     *
     * @param p_nClientSessionId
     * @param document
     * @param bCommitAfterwards
     * @param oVaSNInfo
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public CoProfileImportInfo importProfile(long p_nClientSessionId,
            byte[] document,
            boolean bCommitAfterwards,
            VASNInfo oVaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        try {
            registerSession(p_nClientSessionId);

            final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, bCommitAfterwards);
            byte[] profile = new byte[0];
            String importedScriptID = "";
            // split archiv into single documents
            // we have to replace rulekinds inside archive against already imported rulekinds

            final com.quadetro.aris.common.report.AZipEntry zipEntries[] = AArchivator.uncompress(document);
            // Entries ending in ".asx" are imported as rule kinds first. The part before ".asx" is
            // taken as the rule kind GUID, which getRkForImport uses to decide between full and
            // partial import. Every other entry, "__RULEKINDS" included, is put back into a new
            // archive for the profile import.
            for (int i = (zipEntries.length - 1); i >= 0; i--) {
                if (zipEntries[i].getName().endsWith(".asx")) {
                    // import only these files using their single import function
                    importRulekindByProfile(p_nClientSessionId, zipEntries[i].getFileData(), zipEntries[i].getName().substring(0, zipEntries[i].getName().indexOf(".asx")), oVaSNInfo);
                } else {
                    profile = AArchivator.addFileToArchiv(profile, zipEntries[i].getFileData(), zipEntries[i].getName());
                }
            }
            // use plain import service for everything unknown
            importedScriptID = m_IScriptService.importScript(3, "", "", 2, profile, oLockInfo, oVaSNInfo);

            //set profile to valid profile list
            final String profileId = scriptID2GUID(importedScriptID);
            // The profile GUID comes from the ID the import returns, not from the archive. It is
            // added to the profile list only if it is missing.
            final HashSet profiles = getProfiles(oVaSNInfo);
            if (!profiles.contains(profileId)) {
                profiles.add(profileId);
                m_profileHandler.setProfiles(profiles);
            }
            // for a profile we only need to match profile and profile-related rulekind
            final CoProfile importedProfile = getProfile(p_nClientSessionId, profileId, false, oVaSNInfo);
            // build merged rule kind with database rulkind
            updateProfileScript(p_nClientSessionId, importedProfile, false, oVaSNInfo);
            // Each rule kind the profile references is checked against the rule kinds registered
            // after the import, with exact GUID comparison. A known rule kind has its rule
            // references validated against its stored rules in the session language. An unknown
            // one is removed from the profile. Either case marks the import as incomplete.
            boolean missingRulekind = false;
            String missingRulekindList = "";
            final HashMap oLocalRulekinds = getRulekinds(oVaSNInfo);
            final Set oImportedRulekinds = oLocalRulekinds.keySet();
            for (int i = 0; i < importedProfile.m_aRuleKindRules.length; i++) {
                final String rkGUID = importedProfile.m_aRuleKindRules[i].m_guidRuleKind;
                //find rulekind by guid
                boolean rulekindIsUnknown = true;
                for (final Iterator kinds = oImportedRulekinds.iterator(); kinds.hasNext();) {
                    // ptr to GUID
                    final String nextKnownRulekind = (String) kinds.next();
                    if (nextKnownRulekind.compareTo(rkGUID) == 0) {
                        rulekindIsUnknown = false;

                        // rulekind is known

                        if (validateProfileRules(p_nClientSessionId,
                                profileId,
                                importedProfile.m_aRuleKindRules[i].m_guidRuleKind,
                                getRuleKindRules(m_IScriptService, rkGUID, getClientSessionLocale(p_nClientSessionId).getLanguage(), oVaSNInfo),
                                oVaSNInfo)) {
                            // validateProfileRules returns true when it removed rule references,
                            // which is reported the same way as a missing rule kind.
                            missingRulekind = true;
                        }
                        break;
                    }
                } //next known rulekind
                if (rulekindIsUnknown) {
                    missingRulekind = true;
                    // now remove rules for this rulekind from profile
                    deleteProfileRuleKind(p_nClientSessionId,
                            profileId,
                            rkGUID,
                            oVaSNInfo);

                }
            } // next rulekind rules in the imported profile

            // Only a fixed localized note is returned, not a list of the missing rule kinds. An
            // empty string means every reference resolved.
            if (missingRulekind) {
                missingRulekindList = ABLBundle.getBundle(getClientSessionLocale(p_nClientSessionId)).getString("ID_SEMCHECK_MISSING_RULEKINDS_IN_PROFILE.STR");
            } else {
                missingRulekindList = "";
            }
            return new CoProfileImportInfo(scriptID2GUID(importedScriptID), missingRulekindList);
        }//try
        catch (ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 55, ex.message).initCause(ex);
        } catch (ScriptServiceLockException ex) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
        } catch (com.quadetro.aris.common.AException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.getMessage(), 55, ex.getMessage()).initCause(ex);
        }
    }

    /**
     * Add rules to a profile.
     *
     * @param p_nClientSessionId
     * @param sProfileGUID
     * @param sRuleKindGUID
     * @param saRuleIDs
     * @param bCommitAfterward
     * @param oVaSNInfo
     * @return true if the rules were added, false if the rule kind is unknown
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public boolean addProfileRules(long p_nClientSessionId,
                                   String sProfileGUID,
                                   String sRuleKindGUID,
                                   String[] saRuleIDs,
                                   boolean bCommitAfterward,
                                   VASNInfo oVaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        try {
            registerSession(p_nClientSessionId);
            final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, bCommitAfterward);
            final byte[] profileData = m_IScriptService.getFile(3,
                    "standard" + File.separator + AProfileHandler.getXMLFileName(sProfileGUID),
                    oLockInfo,
                    oVaSNInfo);
            // An unknown rule kind GUID returns false without writing anything. The assertion only
            // reports it in debug output.
            final String ruleKindName = getRulekinds(oVaSNInfo).get(sRuleKindGUID);
            ADebug.Assert((ruleKindName != null), "confused: rulekind GUID not found");
            if (ruleKindName == null) {
                return false;
            }
            final AZipEntry profileScript = m_profileHandler.addRules(profileData, sRuleKindGUID, ruleKindName, saRuleIDs);
            final AZipEntry[] entrys = {profileScript};
            // The profile XML must be stored before the script is rebuilt, because
            // getProfileInternal reads the profile back from the stored data.
            storeXML(p_nClientSessionId, entrys, bCommitAfterward, oVaSNInfo);

            // ok, update script

            updateProfileScript(p_nClientSessionId,
                    getProfileInternal(m_IScriptService, m_profileHandler, sProfileGUID, p_nClientSessionId, bCommitAfterward, oVaSNInfo),
                    false, oVaSNInfo);

            return true;
        }//try
        catch (final ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 56, ex.message).initCause(ex);
        } catch (final ScriptServiceLockException ex) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
        }
    }

    /**
     * Delete rules from a profile.
     *
     * @param p_nClientSessionId
     * @param sProfileGUID
     * @param sRuleKindGUID
     * @param saRuleIDs
     * @param bCommitAfterwards
     * @param oVaSNInfo
     * @return success
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    public boolean deleteProfileRules(long p_nClientSessionId,
                                      String sProfileGUID,
                                      String sRuleKindGUID,
                                      String[] saRuleIDs,
                                      boolean bCommitAfterwards,
                                      VASNInfo oVaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        try {
            registerSession(p_nClientSessionId);

            final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, bCommitAfterwards);
            final byte[] profileData = m_IScriptService.getFile(3,
                    "standard" + File.separator + AProfileHandler.getXMLFileName(sProfileGUID),
                    oLockInfo,
                    oVaSNInfo);
            //complete or partial delete?
            final AZipEntry profileScript = m_profileHandler.deleteRules(profileData, sRuleKindGUID, saRuleIDs);
            //if something has changed
            if (profileScript != null) {
                // The handler returns null when no rule was removed. Then nothing is written, and
                // the method still returns true.
                final AZipEntry[] entrys = {profileScript};
                storeXML(p_nClientSessionId, entrys, bCommitAfterwards, oVaSNInfo);

                // ok, update script

                updateProfileScript(p_nClientSessionId,
                        getProfileInternal(m_IScriptService, m_profileHandler, sProfileGUID, p_nClientSessionId, bCommitAfterwards, oVaSNInfo),
                        false, oVaSNInfo);
            }
            return true;
        }
        catch (ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 57, ex.message).initCause(ex);
        } catch (ScriptServiceLockException ex) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
        }
    }

    /**
     * Delete Rules from Profiles.
     * <p/>
     * Iterate on profiles and remove a list of rules for each.
     *
     * @param p_nClientSessionId
     * @param sRuleKindID
     * @param saRuleIDs
     * @param oVaSNInfo
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private void deleteRulesFromProfiles(long p_nClientSessionId,
                                         String sRuleKindID,
                                         String[] saRuleIDs,
                                         VASNInfo oVaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        registerSession(p_nClientSessionId);
        final HashSet oProfileIDs = getProfiles(oVaSNInfo);

        for (final Iterator profiles = oProfileIDs.iterator(); profiles.hasNext();) {
            final String nextProfileID = (String) profiles.next();
            // Each profile is changed with a committing lock info, whatever the caller's commit
            // flag.
            deleteProfileRules(
                    p_nClientSessionId,
                    nextProfileID,
                    sRuleKindID,
                    saRuleIDs,
                    true,
                    oVaSNInfo);
        } // end for profiles
    }

    /**
     * If an existing rule of a rule kind has been removed, it is also
     * removed from the profile which refers to it.
     *
     * @param p_nClientSessionId
     * @param sProfileGUID
     * @param pChangedRuleKindRules rules to validate against.
     * @return true, if any rule has been deleted
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private boolean validateProfileRules(final long p_nClientSessionId, final String sProfileGUID, final String ruleKindRuleGUID, final CoRuleKindRules pChangedRuleKindRules, VASNInfo oVaSNInfo) throws SemanticCheckException, SemanticCheckLockException {
        boolean result = false;
        try {
            registerSession(p_nClientSessionId);
            // auto commit
            final CoLockInfo oLockInfo = createCoLockInfo(p_nClientSessionId, false, true);
            final byte[] profileData = m_IScriptService.getFile(3,
                    "standard" + File.separator + AProfileHandler.getXMLFileName(sProfileGUID),
                    oLockInfo,
                    oVaSNInfo);
            // The handler returns an entry with empty data when no reference was removed.
            // Non-empty data means the profile XML changed and is stored with commit.
            final AZipEntry profileScript = m_profileHandler.validateRules(profileData, ruleKindRuleGUID, pChangedRuleKindRules);
            // something has been deleted ?
            if (profileScript.getFileData().length > 0) {
                result = true;
                final AZipEntry[] entrys = {profileScript};
                storeXML(p_nClientSessionId, entrys, true, oVaSNInfo); //commit afterwards
                // recreate profile script
                updateProfileScript(p_nClientSessionId,
                        getProfileInternal(m_IScriptService, m_profileHandler, sProfileGUID, p_nClientSessionId, true, oVaSNInfo),
                        false, oVaSNInfo);
            } else {
                //script is unaffected: recreate it if the profile uses the rule kind
                final CoProfile aProf = getProfileInternal(m_IScriptService, m_profileHandler, sProfileGUID, p_nClientSessionId, true, oVaSNInfo);
                // Even when no rule was removed, profiles that reference the rule kind, matched
                // ignoring case, get their script rebuilt. The script derives item types and
                // output formats from the rule kind.
                final CoProfileRuleKindRules[] aRuleKindRules = aProf.m_aRuleKindRules;
                for (int i = 0; i < aRuleKindRules.length; i++) {
                    if (aRuleKindRules[i].m_guidRuleKind.compareToIgnoreCase(ruleKindRuleGUID) == 0) {
                        updateProfileScript(p_nClientSessionId,
                                aProf,
                                false, oVaSNInfo);
                    }
                }
            } // end if something has been affected
        }//try
        catch (final ScriptServiceException ex) {
            throw (SemanticCheckException) new SemanticCheckException(ex.message, 570, ex.message).initCause(ex);
        } catch (final ScriptServiceLockException ex) {
            throw (SemanticCheckLockException) new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname).initCause(ex);
        }
        return result;
    }

    /**
     * Does this profile still reference existing rules ?
     *
     * @param p_nClientSessionId
     * @param pChangedRuleKindRules
     * @throws SemanticCheckException
     * @throws SemanticCheckLockException if files in transaction are locked
     */
    private void validateRulesOfProfiles(long p_nClientSessionId, String sResultRuleKindID, CoRuleKindRules pChangedRuleKindRules, VASNInfo oVaSNInfo)
            throws SemanticCheckException, SemanticCheckLockException {
        registerSession(p_nClientSessionId);
        // Every listed profile is validated, including those that do not reference this rule kind.
        final HashSet oProfileIDs = getProfiles(oVaSNInfo);
        for (final Iterator profiles = oProfileIDs.iterator(); profiles.hasNext();) {
            final String nextProfileID = (String) profiles.next();
            validateProfileRules(p_nClientSessionId,
                    nextProfileID,
                    sResultRuleKindID,
                    pChangedRuleKindRules,
                    oVaSNInfo);
        } // end for profiles

    }

    /**
     * Provides the login info for the requested type.
     *
     * @param p_nClientSessionId
     * @param iType
     * @return The login info object, or null if the type is not supported
     */
    public IProvideLoginInfo getLoginInfo(long p_nClientSessionId, int iType) {
        registerSession(p_nClientSessionId);
        // Only login info type 3 is supported. Every other type returns null.
        if (iType == 3) {
            return new ASemCheckLoginInfo(p_nClientSessionId, m_IScriptService);
        } else {
            return null;
        }
    }

    /**
     * unlocks the files which are locked by this client
     * on the basis of a list of ids
     * @param nClientSessionId
     * @param sIdArr
     */
    public void unLock(
            long nClientSessionId,
            String[] sIdArr) {
        // A committing lock info binds the unlock to this session's owner string.
        final CoLockInfo oLockInfo = createCoLockInfo(nClientSessionId, false, true);
        m_IScriptService.unLockExclude(oLockInfo, sIdArr);
    }

    //****************************************************************************
    // private methods
    //****************************************************************************
    /**
     * Lock all script files specified
     * @param p_nClientSessionId
     * @param oLockedScripts set of ids to lock (unique identifier for locking)
     * @return null if ok, otherwise a semantic check lock exception
     */
    private SemanticCheckLockException lockFiles(long p_nClientSessionId,
            Set<String> oLockedScripts) {
        registerSession(p_nClientSessionId);
        // Locking is all or nothing. On the first conflict, every script already locked by this
        // call is unlocked again. The conflict is then returned, not thrown, and each caller
        // throws it itself. An empty set locks nothing and returns null.
        final List iScheduledToUnlock = new LinkedList();

        // Passing true for bNoPublicArea makes the lock info carry this session as owner even
        // though nothing is committed. With both flags false the lock info would be empty.
        final CoLockInfo lockInfo = createCoLockInfo(p_nClientSessionId, true, false);
        try {
            for (final Iterator iter = oLockedScripts.iterator(); iter.hasNext();) {
                final String scriptID = (String) iter.next();
                m_IScriptService.lock(3, scriptID, lockInfo);
                iScheduledToUnlock.add(scriptID);
            }
        } catch (ScriptServiceLockException ex) {
        // ok, unlock yet locked scripts
        for (final Iterator iter = iScheduledToUnlock.iterator(); iter.hasNext();) {
            // Only scripts recorded in iScheduledToUnlock are released. The script whose lock
            // failed was never locked by this call. Locks from earlier calls stay in place.
            final String scriptID = (String) iter.next();
            m_IScriptService.unLock(3, scriptID, lockInfo);
        }
        return new SemanticCheckLockException(ex.m_sUser, ex.m_sClientname);
    }
        return null;
    }

    /**
     * Creates lock info data.
     *
     * @param p_nClientSessionId
     * @param bNoPublicArea
     * @param bCommitAfterwards
     * @return the lock info, empty if the session has no client info or no flag is set
     */
    public static CoLockInfo createCoLockInfo(long p_nClientSessionId, boolean bNoPublicArea, boolean bCommitAfterwards) {
        // Lock info is bound to the session only when the session ID is positive, the session has
        // client info, and at least one flag is set. Every other case returns the same empty lock
        // info. For example, createCoLockInfo(id, false, false) is always empty, whatever the
        // session. The owner string is the client text, a semicolon and the session ID, so client
        // text "X" in session 42 gives "X;42".
        if (p_nClientSessionId <= 0) {
            return new CoLockInfo("", "", "", "", 0, false);
        } else {
            VClientInfo client = null;
            try {
                client = ABLManager.theInstance().getSessionManager().getSession(p_nClientSessionId).getClientInfo();
            } catch (ServerException ex) {
                client = null;
            }
            if (client == null) {
                return new CoLockInfo("", "", "", "", 0, false);
            }
            // This owner format must stay identical to the one built in registerSession's
            // terminate callback. Otherwise unLockAll at session end would not match the locks
            // taken with this lock info.
            if (bNoPublicArea || bCommitAfterwards) {
                return new CoLockInfo(
                        client.m_ClientText + ";" + p_nClientSessionId,
                        client.m_User,
                        client.m_HostName,
                        client.m_IPAddr,
                        client.m_GUILocale,
                        bCommitAfterwards);
            } else {
                return new CoLockInfo("", "", "", "", 0, false);
            }
        }
    }

    /**
     * Traces a client session used for a semantic check call in order
     * to later be able to unlock components of the corresponding user.
     * @param p_nClientSessionId
     */
    private void registerSession(final long p_nClientSessionId) {
        // Each session is recorded only once. Its terminate callback is registered at the same
        // time, so it is attached at most once per session ID. If the session cannot be retrieved,
        // the error is only logged and the session stays unrecorded, so the next call tries again.
        if (!m_usedClientSessions.containsKey(p_nClientSessionId)) {
            try {
                final ASession clientSession = getSession(p_nClientSessionId);
                // putIfAbsent keeps a concurrent call for the same session from adding a second callback
                if (m_usedClientSessions.putIfAbsent(p_nClientSessionId, clientSession) != null) {
                    return;
                }
                // The callback removes the map entry before releasing locks. A later call with the
                // same ID would register the session again.
                clientSession.addTerminateNotiy(new ASession.ITerminateNotify() {

                    public void terminating(ASession session) {
                        m_usedClientSessions.remove(Long.valueOf(session.getSessionId()));
                        // The owner string below repeats the "<client text>;<session ID>" format
                        // of createCoLockInfo, so every lock this session took through a
                        // session-bound lock info is released here. The session ID used is the one
                        // captured at registration.
                        VClientInfo info = session.getClientInfo();

                        // unlock exclusively all objects locked by this context
                        m_IScriptService.unLockAll(
                                new CoLockInfo(info.m_ClientText + ";" + p_nClientSessionId,
                                info.m_User,
                                info.m_HostName,
                                info.m_IPAddr,
                                info.m_GUILocale,
                                true));

                    }
                });
            } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "AScriptAdmin: unable to retrieve session for ID " + p_nClientSessionId, ex);
            }
        }
    }
}
