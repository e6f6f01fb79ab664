/*
 * Connects one client session to the web report engine and supplies it with login data, report
 * extensions, permitted scripts and extra script sources. The server session is looked up once at
 * construction, and the locale, license key and ID getters read from it, each with its own
 * fallback for when the lookup failed. Extension building collects a fixed web reporting
 * extension, an optional publisher extension and a plugin extension into one ordered array.
 * Additional script sources come from the injected script service: first a language-specific
 * shared script, then the script's declared imports. setScriptService must therefore run before
 * getAdditionalFiles.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.server.bl.common.reportobjects.INeedScriptService;
import com.quadetro.aris.server.bl.common.reportobjects.IProvideLoginInfo;
import com.quadetro.aris.server.bl.common.reportobjects.general.logic.ADeveloperLanguageHelper;
import com.quadetro.aris.server.bl.common.reportobjects.general.logic.AScriptRightCheck;
import com.quadetro.aris.server.bl.common.reportobjects.general.logic.IScriptRightCheck;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.bl.logic.webpublisher.ALocalPublisherReportExtensionFactory;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;
import com.quadetro.aris.server.userauthentication.IPasswordAuthenticatedUser;
import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.script.implementation.ALocalizedScript;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.text.ATextHelper;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AProvideArisWebLoginInfo implements IProvideLoginInfo, INeedScriptService, Serializable {
    
    /**
     * Set once by the constructor and null when the session lookup failed; the ID, validity, UI
     * locale and license key getters branch on it.
     */
    protected ASession m_session = null;
    
    public AProvideArisWebLoginInfo(long clientSessionID) {
        // A ServerException from the lookup is logged at SEVERE and not rethrown, so a caller
        // learns of the failure only through isValid.
        try {
            m_session = ABLManager.theInstance().getSessionManager().getSession(clientSessionID);
        }
        catch (ServerException se) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ArisData init error: getSession: ", se);
            m_session = null;
        }
    }
    
    @Override
    public long getClientSessionID() {
        // 0 stands for "no session" here.
        return (m_session != null) ? m_session.getSessionId() : 0;
    }
    
    @Override
    public boolean isValid() {
        return (m_session != null);
    }
    
    @Override
    public Locale getUILocale() {
        if (m_session != null) {
            return m_session.getLocale();
        }
        return ALocaleHelper.getDefaultGUILocale();
    }
    
    @Override
    public String getLicenseKey() throws ReportException {
        
        if (m_session != null) {
            return m_session.getLicenseKey();
        }
        throw new ReportException(-101, "Session is null." );
    }
    
    @Override
    public ALoginInfo getLogin(long dbSessionID) throws ReportException {
        
        // The cast means the session registered under this ID must be an AWebDbSession; any other
        // type ends in ClassCastException.
        AWebDbSession dbSession = (AWebDbSession) ADbSession.getDbSession(dbSessionID);
        IAuthenticatedUser user = dbSession.getUser();
        // Only password users are accepted, because the password is copied into the returned login
        // info further down.
        if (!(user instanceof IPasswordAuthenticatedUser)) {
            throw new ReportException("unspported user VB reports", 0, "unspported user VB reports");
        }
        IUserObjectManager userObjectManager = dbSession.getUserObjectManager();
        ALoginInfo retVal = null;
        // Without a user object manager an empty ALoginInfo is still returned, never null, so its
        // fields keep their default values.
        if (userObjectManager != null) {
            retVal = new ALoginInfo();
            retVal.sServer = userObjectManager.getServerName();
            retVal.sDatabase = userObjectManager.getDatabaseName();
            retVal.sLoginUser = userObjectManager.getUserName();
            retVal.sUserPassword = ((IPasswordAuthenticatedUser) user).getPassword();
            retVal.guidFilter = userObjectManager.getCurrentFilter().getGUID();
            retVal.aGUIDSystemFilter = userObjectManager.getSystemFilterGUIDs();
            retVal.methodLocale = getMethodLocale( userObjectManager );
        }
        else {
            retVal = new ALoginInfo();
        }
        return retVal;
    }
    
    /**
     * Matches on the language code only and ignores the country: the first available method locale
     * with the same language wins. For example, a current language of de_CH against available
     * {en_US, de_DE} gives de_DE. With no match, the user object manager's GUI locale is used.
     */
    private Locale getMethodLocale( IUserObjectManager aom ) {
        
        Locale ls = aom.getCurrentLanguage().getLocaleId();
        // The set of available locales depends on the client OEM profile of the session.
        IMethodManager mf = AMethodFactory.create(m_session.getClientOEMProfile());
        Locale[] locales = mf.getAvailableLocales();
        for (int i=0; i<locales.length; i++) {
            if (ls.getLanguage().equals( locales[i].getLanguage() )) {
                return locales[i];
            }
        }
        return aom.getGUILocale();
    }
    
    @Override
    public IHaveReportExtension[] getExtensionFactory(
        String serverName,
        ASelectionInfo[] aSelection, 
        int flags,
        int uiTxnLanguage,
        long dbSessionID, 
        IGUID activatedObjectGUID,
        String publisherRuleFilePath,
        IOutputWindowLogger outWnd) throws ServerException {

        // prepare selection data without infinite referencing
        ASelectionInfo[] clearedSelection = new ASelectionInfo[0];
        // Clearing the data info before duplicate() keeps it out of the copy. The copy then gets
        // it back. The original entries get their data info back too, and that array is what
        // AArisReportExtension receives. For any flags value other than 1 or 10, the plugin
        // extensions get an empty selection.
        if (flags == 1 || flags == 10) {
            // clearedSelection is index-aligned with aSelection, so entry i of the copy always
            // belongs to entry i of the original.
            clearedSelection = new ASelectionInfo[aSelection.length];
            for (int i=0; i<aSelection.length; i++) {
                String ssDataInfo = aSelection[i].getDataInfo();
                aSelection[i].setDataInfo("");
                clearedSelection[i] = aSelection[i].duplicate();
                clearedSelection[i].setDataInfo(ssDataInfo);
                aSelection[i].setDataInfo(ssDataInfo);
            }
        }

        // Insertion order is the order of the returned array, so the web reporting extension is
        // always at index 0.
        LinkedList<IHaveReportExtension> aReportExtensionFactoryList = new LinkedList<IHaveReportExtension>();

        // always provide factory for aris extensions of webreporting
        IHaveReportExtension wrExtensionFactory = new AArisReportExtension(
                                      serverName, 
                                      dbSessionID,
                                      getClientSessionID(),
                                      aSelection, // original selection
                                      uiTxnLanguage,
                                      activatedObjectGUID, 
                                      outWnd);
        aReportExtensionFactoryList.add( wrExtensionFactory );
        

        // Only flags value 10 adds the publisher extension, which is built from the rule file path
        // and given the copied selection.
        if (flags == 10) {
            //provide publisher extension
            IHaveReportExtensionFactory publisherExtensionFactory = new ALocalPublisherReportExtensionFactory(publisherRuleFilePath);
            publisherExtensionFactory.setParameters(
                    serverName, 
                    dbSessionID, 
                    getClientSessionID(),
                    clearedSelection,
                    uiTxnLanguage, 
                    activatedObjectGUID, 
                    outWnd);
            aReportExtensionFactoryList.add( publisherExtensionFactory.getReportExtension() );
        }
        
        //provide additional extension
        IHaveReportExtensionFactory oneExtension = AServerRuntime.theInstance().getPluginManager().getPlugin(IHaveReportExtensionFactory.class);
        oneExtension.setParameters(
                serverName, 
                dbSessionID, 
                getClientSessionID(),
                clearedSelection,
                uiTxnLanguage, 
                activatedObjectGUID, 
                outWnd);
        IHaveReportExtension ext = oneExtension.getReportExtension();
        if (ext.getRootObjectName() != null && !ext.getRootObjectName().equals(wrExtensionFactory.getRootObjectName())) {
            aReportExtensionFactoryList.add(ext);
        }

        IHaveReportExtension[] retVals = new IHaveReportExtension[aReportExtensionFactoryList.size()];
        retVals = aReportExtensionFactoryList.toArray(retVals);
        return retVals;
    }

    @Override
    public CoScriptInfo[] filterScripts(CoScriptInfo[] scriptInfos, int flags, int[] aContextInfoTypes, long sessionID, IArchiveSequenceInfo arcSeqInfo) {

        // Stays null when no session exists; the right check below then receives a null license
        // key.
        ALicenseKey licenseKey = null; 
        try {
            licenseKey = new ALicenseKey(getLicenseKey());
        } catch (ReportException ex) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "WebReport error (cannot access license key - protected scripts will not be accessible):", (Throwable) ex);
        }

        IScriptRightCheck rightCheck = AScriptRightCheck.getInstance();
        LinkedList<CoScriptInfo> aScriptList = new LinkedList<CoScriptInfo>();
        // A script is kept only when execution is allowed and its context type is not 4. Input
        // order is preserved in the result.
        for (int i=0; i < scriptInfos.length; i++)
        {
            // context type 4 scripts are excluded
            if (rightCheck.isExecAllowed(scriptInfos[i], licenseKey, arcSeqInfo) == true && (
                    (scriptInfos[i].m_contextInfo.m_nContextType != 4))) {
                aScriptList.add(scriptInfos[i]);
            }
        }
        CoScriptInfo[] retVal = new CoScriptInfo[aScriptList.size()];
        retVal = aScriptList.toArray(retVal);
        return retVal;        
    }

    /**
     * Runs a cheap shape check before parsing: exactly 36 characters, with hyphens at indexes 8,
     * 13, 18 and 23 (groups of 8-4-4-4-12). Only then does the GUID factory parse the string. A
     * null result or any exception, including one from a null argument, yields false.
     */
    protected static boolean isGUID(String guidString) {
        try {
            IGUID guid;
            if (guidString.length() != 36) {
               return false;
            }
            
            if (guidString.charAt(8) != '-'  || 
                guidString.charAt(13) != '-' || 
                guidString.charAt(18) != '-' || 
                guidString.charAt(23) != '-') {                   
               return false;
            }
            guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(guidString);
            if (guid == null) {
                return false;
            }
            return true;
        } 
        catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Remains null until setScriptService is called; all file and definition loading below goes
     * through it.
     */
    private IScriptServiceBI m_iScriptService;

    protected IScriptServiceBI getScriptService() {
        return m_iScriptService;
    }

    /**
     * Builds the name "atsall" + language + ".js" and appends "#" + component when the software
     * component is nonzero. For example, language "de" and component 5 give "atsallde.js#5". If
     * the first load throws or returns no bytes, the same name is retried with "en". The list has
     * at most one entry, whose bytes are decompressed and decoded as UTF-8.
     */
    protected LinkedList<ASourceAndName> getAdditionalFilesInternal(AScriptInfo scriptInfo, VASNInfo asnInfo) {
        //determine a language to use
        String systemDefLanguage = ADeveloperLanguageHelper.changeToDeveloperLangauge(getUILocale()).getLanguage();

        LinkedList<ASourceAndName> aExtFileList = new LinkedList<ASourceAndName>();
        byte[] additionalContentZip = new byte[0];
        try {
            
            String szFileName;
            if (scriptInfo.getXISoftwareComponent() == 0) {
                szFileName = "atsall" + systemDefLanguage + ".js";
            } else {
                szFileName = "atsall" + systemDefLanguage + ".js" + "#" + scriptInfo.getXISoftwareComponent();
            }
            String fallbackLanguage = "en";
            try {
                //load script from service
                additionalContentZip = getScriptService().getScript(0, systemDefLanguage, szFileName, new CoLockInfo("", "", "","", 0, false), asnInfo);
            }
            catch (ScriptServiceException sse) {
                //log exception
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ArisData init error: read file '" + sse.message + "' failed.");
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Try to load in fallback language.");
            }
            catch (ScriptServiceLockException sse) {
                //we lock nothing this should not happen
            }
            
            // Also reached after the first load threw, because additionalContentZip then still
            // holds the initial empty array.
            if (additionalContentZip.length == 0) {
                //try english as fallback
                String szFallbackFileName;
                if (scriptInfo.getXISoftwareComponent() == 0) {
                    szFallbackFileName = "atsall" + fallbackLanguage + ".js";
                } else {
                    szFallbackFileName = "atsall" + fallbackLanguage + ".js" + "#" + scriptInfo.getXISoftwareComponent();
                }
                    
                // An exception here goes to the outer catch, which logs it; the byte array keeps
                // its previous empty value and no entry is added.
                additionalContentZip = getScriptService().getScript(0, fallbackLanguage, szFallbackFileName, new CoLockInfo("", "", "","", 0, false), asnInfo);
            }

        }
        catch (ScriptServiceException sse) {
            //log exception
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ArisData init error: read file '" + sse.message + "' failed.");
            if (additionalContentZip == null) {
                additionalContentZip = new byte[0];
            }
           
        }
        catch (ScriptServiceLockException sle) {
            //we lock nothing so this should not happen
        }

        // Nothing is added for empty content, and decompression or decoding failures are only
        // logged, so the returned list may be empty.
        if (additionalContentZip.length > 0) {
            try {
                // The entry name always uses the developer language, even when the English
                // fallback content was loaded.
                aExtFileList.add(new ASourceAndName("atsall" + systemDefLanguage + ".js", new String(AByteArrayCompress.uncompress(additionalContentZip), "UTF-8")));
            }
            catch (UnsupportedEncodingException uee) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ArisData init error: uncompress " + "atsall" + systemDefLanguage + ".js" + " file: ", uee);
            }
            catch (IOException ioe) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "ArisData init error: uncompress " + "atsall" + systemDefLanguage + ".js" + " file: ", ioe);
            }
        }

        return aExtFileList;
    }
    
    @Override
    public ASourceAndName[] getAdditionalFiles(AScriptInfo scriptInfo, VASNInfo asnInfo) {
        // The shared atsall script, if any, is passed in as the initial array, so it ends up ahead
        // of all imports.
        LinkedList<ASourceAndName> aExtFileList = getAdditionalFilesInternal(scriptInfo, asnInfo);

        return addImports(
                scriptInfo,
                aExtFileList.toArray(new ASourceAndName[aExtFileList.size()]),
                asnInfo);
    }
    
    /**
     * Resolves each name from getImports. A "[common]" name loses that prefix, is skipped if an
     * initial entry already has the stripped name, and loads from category 0 without a folder
     * prefix. Any other ".js" name loads from the script's component with its folder prefix. A
     * GUID-shaped name loads as a report definition, and all remaining names are ignored. Failed
     * loads are logged and skipped.
     */
    protected ASourceAndName[] addImports(AScriptInfo scriptInfo, ASourceAndName[] initialScript, VASNInfo asnInfo) {

        String[] szExtFileNames = scriptInfo.getImports();
        // With no imports the very same input array is returned.
        if (szExtFileNames.length == 0) {
            return initialScript;
        }
        
        // do not import file twice		    
        HashSet<String> alreadyExistingNames = new HashSet<String>(initialScript.length);	            	
        for (ASourceAndName asn : initialScript) {
            alreadyExistingNames.add(asn.getScriptName());			    	
        }
        
        LinkedList<ASourceAndName> aExtFileList = new LinkedList<ASourceAndName>();
        // For example, an ID "languages/x" gives "languages/", and an ID without a separator gives
        // "".
        String szServicePrefix = getCategoryIDPrefix(scriptInfo); // might be empty
        for (int i=0; i < szExtFileNames.length; i++)
        {
            Object readedObject = null;
            String szGUIDFiledata = szExtFileNames[i];
            // The component suffix is added before the "[common]" prefix is stripped. For example,
            // "[common]util.js" with component 3 is fetched as "util.js#3". The ".js" tests below
            // use the unsuffixed name, so the suffix does not change which branch runs.
            if (scriptInfo.getXISoftwareComponent() != 0) {
                szGUIDFiledata = szGUIDFiledata + "#" + scriptInfo.getXISoftwareComponent();
            }
            
            byte[] lContent = new byte[0];
            try {
                
                // add common imports for all languages (independent from component)
                if (szExtFileNames[i].startsWith("[common]")) {
                    
                    // has already been added?
                    szGUIDFiledata = szGUIDFiledata.substring(8);
                    // The check uses the stripped name without the component suffix.
                    if (alreadyExistingNames.contains(szExtFileNames[i].substring(8))) {
                        continue;
                    }
                    
                    // is import a plain text file?
                    if (szExtFileNames[i].endsWith(".js")) {
                        lContent = getScriptService().getFile(0, szGUIDFiledata, new CoLockInfo("", "", "","", 0, false), asnInfo);
                        // The entry is named with the full import name, including the "[common]"
                        // prefix.
                        readedObject = toSourceAndName(szExtFileNames[i], lContent);
                    }
                } 

                else {
                    
                    // is import a plain text file or report definition?
                    if (szExtFileNames[i].endsWith(".js")) {
                        // The service path is the category prefix plus the name, plus the
                        // component suffix when present.
                        lContent = getScriptService().getFile(scriptInfo.getComponentID(), szServicePrefix + szGUIDFiledata, new CoLockInfo("", "", "","", 0, false), asnInfo);
                        readedObject = toSourceAndName(szExtFileNames[i], lContent);
                    }
                    // else, is import a GUID?
                    else if (isGUID(szExtFileNames[i])) {
                        CoReportScriptAndDefinition sad = getScriptService().getReportDefinition(scriptInfo.getComponentID(), szServicePrefix + szGUIDFiledata, new CoLockInfo("", "", "","", 0, false), asnInfo);
                        // The locale data taken from the definition supplies the titles below and
                        // is stored in the resulting script.
                        ALocaleData[] localeData = ALocaleData.fromCO(sad.m_scriptInfo.m_aLocaleSpecificProperties);
                        // uncompress script code
                        String szSourceciode = null;
                        try {
                            byte[] sourceCodedata = sad.m_zipScript;
                            // If decompression throws, the source stays null but the script is
                            // still created and added.
                            szSourceciode = new String(AByteArrayCompress.uncompress(sourceCodedata), "UTF-8");
                        }
                        catch (IOException ioE) {
                            // source code stays null
                        }
                        // title is default locale script name example: "en"  
                        String title = "import";
                        if (localeData.length > 0) {
                            title = localeData[0].getTitle();
                        }     

                        // scriptname is uilocale script name example "de" 
                        for (ALocaleData oneLocaleData: localeData) {
                            if (oneLocaleData.getLanguage().equalsIgnoreCase(m_session.getLocale().getLanguage())) {
                                title = oneLocaleData.getTitle();
                                break;
                            }
                        }
                        if (title.length() == 0) {
                            title = "imported script";
                        }                                 
                        // Stored as Object and cast to ASourceAndName when added, the same as the
                        // plain-file entries.
                        readedObject = new ALocalizedScript(title, szSourceciode, localeData, null);
                    }
                }
            }
            catch (ScriptServiceException sse) {
                //log exception
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, sse.message);
                
            }
            catch (ScriptServiceLockException sle) {
                //we lock nothing so this should not happen
            }

            // Null when the name is neither ".js" nor GUID-shaped, when the content was empty or
            // when loading threw, so such imports are silently dropped.
            if (readedObject != null) {
                aExtFileList.add((ASourceAndName) readedObject);
            }
        }

        // Sorting is controlled by server configuration and touches only the imported entries,
        // because the initial entries are inserted afterwards.
        if (AArisServerCfgReader.theInstance().isSortingImportedCommonFilesInReports()) {
            Collections.sort(aExtFileList, new ASourceAndNameComparator());
        }
        
        // Inserting at index i puts the initial entries in front of all imports, in their original
        // order.
        for( int i = 0; i < initialScript.length; i++ ) {
            aExtFileList.add(i,initialScript[i]);
        }        

        return aExtFileList.toArray(new ASourceAndName[aExtFileList.size()]);
    }
    
    /**
     * Passes flags 1, so no publisher extension is built, together with a null activated object
     * and an empty rule path. The result is null whenever the plugin extension was also added,
     * leaving anything other than a single extension.
     */
    public IHaveReportExtension getExternalReportRootFactory(IArisDbSession dbSession, ASelectionInfo[] selection,IOutputWindowLogger outWnd) throws ServerException {

        IHaveReportExtension[] retVal = getExtensionFactory(
                dbSession.getDbServerName(),
                selection,
                1,
                dbSession.getLoginInfo().getDbLanguageID(), 
                dbSession.getDbSessionId(),
                null,
                "",
                outWnd);
        if (retVal.length != 1) {
            return null; // too many or no root factory
        }
        return retVal[0];
    }    
    
    /**
     * Returns null for null or empty content, so the caller adds nothing for such imports.
     */
    private ASourceAndName toSourceAndName(String szPhysicalFileLocation, byte[] szPhysicalFileContent) {
        
        if (szPhysicalFileContent != null && szPhysicalFileContent.length > 0) {
            try {
                return new ASourceAndName(szPhysicalFileLocation, new String(szPhysicalFileContent, "UTF-8"));
            }
            catch (UnsupportedEncodingException uee) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, uee.getLocalizedMessage());
            }
            catch(IOException ioe) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, ioe.getLocalizedMessage());
            }         
        }
        return null;
    }
    
    /**
     * @return folder prefix category ids by using '/' or '\' prefix like '...FSID...\' or e.g. 'languages/'
     */
    public static String getCategoryIDPrefix(AScriptInfo asi) {
        
        // A backslash wins whenever one exists past index 0, even if a slash comes earlier. For
        // example, "a/b\c" gives "a/b\". A separator at index 0 is ignored, and with nothing else
        // found the result is "".
        String sID = asi.getID();
        int posBackslash = sID.indexOf("\\");
        int posSlash     = sID.indexOf("/");
        String category = "";
        if (posBackslash > 0) {
            category = sID.substring(0, posBackslash)+"\\";
        }
        else if (posSlash > 0) {
            category = sID.substring(0, posSlash)+"/";
        }
        return category;
    }

    @Override
    public void setScriptService(IScriptServiceBI iScriptService) {
        // Must be called before getAdditionalFiles, getAdditionalFilesInternal or addImports,
        // which all load through this service.
        this.m_iScriptService = iScriptService;
    }    
    
    /**
     * Orders imported entries by script name using the comparator from ATextHelper; addImports
     * uses it only when the sorting option is enabled.
     */
    private static class ASourceAndNameComparator implements Comparator<ASourceAndName> {

        @Override
        public int compare(ASourceAndName o1, ASourceAndName o2) {
            return ATextHelper.getStringComparator().compare( o1.getScriptName(), o2.getScriptName() );
        }
    }    
}
