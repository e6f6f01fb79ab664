package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ATypeNameAndNum;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.IScriptLangHelpInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditorFactory;
import com.quadetro.aris.cscommon.webreportbase.script.AFindDeclarationResultProperties;
import com.quadetro.aris.cscommon.webreportbase.script.AFindUsageResultProperties;

import java.awt.Component;
import java.util.Locale;
import java.util.Vector;

/**
 * The SCRIPT_ type codes are not contiguous: 1, 2, 3, 6, 7, 8, 10 and 11 are used, and
 * SCRIPT_SEMCHECK = 3 is declared further down. They cannot serve as array indexes or loop bounds
 * without a lookup, and a new code must avoid all of these values.
 */
public interface IScriptAdminProxy extends IServerProxy {

    /** Everything for ARIScript report scripts. */    
    public static final int SCRIPT_REPORT = 1;
    /** Everything for ARIScript executable scripts, not conversions. */    
    public static final int SCRIPT_VBREPORT = 2;
    /** Everything for ARIScript script documentations. */  
    public static final int SCRIPT_PCA = 6;
    /** Everything for ARIScript WebScenario Scenarios. */    
    public static final int SCRIPT_MACRO = 7;
  
    /** Everything for ARIScript conversions. */ 
    public static final int SCRIPT_TRANSFORMATION = 8;

    /** Web Publisher Scenario Scripts */
    public static final int SCRIPT_WEB_PUBLISHER = 10;
    
    /**
     * Highest type code declared here; 4, 5 and 9 are not used by any constant in this interface.
     */
    public static final int SCRIPT_REPORTTEMPLATE = 11;    
    
    /** Script names for the web publisher script categories and folders. */
    public static final String CATEGORY_WEBPUBLISHER_SCRIPT = "script"; //$NON-NLS-1$
    /**
     * Like CATEGORY_WEBPUBLISHER_SCRIPT, these are literal category and folder names kept out of
     * translation by the NON-NLS markers. Translating them or changing their case, as in
     * "defaultLayout", would change the names used.
     */
    public static final String CATEGORY_WEBPUBLISHER_IMAGES = "images"; //$NON-NLS-1$
    public static final String CATEGORY_WEBPUBLISHER_HTML = "html"; //$NON-NLS-1$
    public static final String CATEGORY_WEBPUBLISHER_TREEVIEW = "treeview"; //$NON-NLS-1$
    public static final String CATEGORY_WEBPUBLISHER_DEFAULTLAYOUT = "defaultLayout"; //$NON-NLS-1$
    
    /** Everything for semantic check scripts. */
    public static final int SCRIPT_SEMCHECK = 3;
    
    
    /**
     * isConnected and getServerName declare no checked exception, unlike most methods here, so
     * callers get no AReportProxyException from them.
     */
    public boolean isConnected();
    public String getServerName();
    
    /**
     * Can fail with a general proxy error but declares no lock exception.
     */
    public ATypeNameAndNum[] getScriptComponents() throws AReportProxyException;
    
    /** Configures all the common script files, e.g. "artelee.dll" */
    public AMinimalScriptInfo[] getCommonFiles(int scriptType, INodeId category)
        throws AReportProxyException;
        
    /** @return the ID of the new script */
    public int addCommonFiles(int scriptType, byte[] data, INodeId category) throws AReportProxyException, AReportProxyLockException;

    /**
     * Unlike getCommonFiles and addCommonFiles, this takes no script type. Only the file names and
     * the category node select what is deleted.
     */
    public int deleteCommonFiles(String[] filenames, INodeId category)
        throws AReportProxyException, AReportProxyLockException;

    /**
     * Failure can show up as a false result or as either exception, so callers must handle both
     * paths.
     */
    public boolean renameCommonFile(String oldName, String newName, INodeId category)
        throws AReportProxyException, AReportProxyLockException;
    
    /**
     * names is a category path, as in renameCategory. Creation declares no
     * AReportProxyLockException, while deleteCategory below does.
     */
    public boolean createCategory(int scriptType, Locale locale, String[] names, INodeId nodeId) throws AReportProxyException;

    /**
     * Unlike createCategory and renameCategory, deleting a category can fail with
     * AReportProxyLockException.
     */
    public boolean deleteCategory(int scriptType, Locale locale, String[] names, INodeId nodeId) throws AReportProxyException, AReportProxyLockException;

    /**
     * This method renames a category
     * @param scriptType type of the scripts in the category
     * @param locale Locale of the script
     * @param names path of the category to rename
     * @param newName new name of the renamed category
     */
    public boolean renameCategory(int scriptType, Locale locale, String[] names, String newName, INodeId nodeId) throws AReportProxyException;

    /**
     * This method retrieves the content of the script administration. The
     * hierarchy structure from the script administration is included in the result.
     * @param scriptType The script type (e.g. consistency checks or evaluations).
     * @param locale The locale in which the category names are returned.
     * @return The entire content of the script administration as a tree structure,
     * where each node represents a category with its sub-categories. The root nodes
     * represent the top-level categories.
     */
    public AScriptCategory[] getCategories(int scriptType, Locale locale, INodeId nodeId) throws AReportProxyException;
    
    /**
     * Import a VB/VCS script from file system
     * @param scriptType type of the script to import
     * @param locale Locale of the script
     * @param categoryPath category to insert script
     * @param language Scripting language (ARIScript = SCRIPT_LANG_NATIVE)
     * @param name new name of the script (if null, the original name will be used)
     * @param data source of the script/report to import
     * @param replace existing script with same name?
     * @return fully qualified name of added script/report if addition was successful, error message otherwise
     */
    public String importVBScript(int scriptType, Locale locale, String categoryPath, int language, String name,
            byte[] data, boolean replace, INodeId nodeId) throws AReportProxyException, AReportProxyLockException;
    
	/**
	 * Removes a script.
	 * @param scriptType type of script to remove
	 * @param locale Locale of the script
	 * @param fullyQualifiedName of script to remove
	 * @return success or failure
	 */
	public boolean deleteScript(int scriptType, Locale locale, String fullyQualifiedName, INodeId nodeId) throws AReportProxyException, AReportProxyLockException;
	
	/**
	 * Retrieves reference to event script configured for model/specified database/specified entity type 
	 * @param reportType type of reporting scripts to consider
	 * @param locale Locale of the script
	 * @param events events for which the script shall be retrieved
	 * @return references to scripts for the specified events in the model's database, 
	 *  <code>null</code> if no script is defined for the event
	 */
	public AEventScriptInfo[] getEventScripts(int reportType, Locale locale,
			int[] events, INodeId modelId) throws AReportProxyException;
	
	/**
	 * Same as the overload below except that it takes no IArchiveSequenceInfo. Both can throw the
	 * lock exception as well as the general proxy exception.
	 */
	public byte[] getFile(int scriptType, String fullname, boolean local)
        throws AReportProxyException, AReportProxyLockException;
    
    /**
     * The extra IArchiveSequenceInfo argument is the only difference from the overload above.
     */
    public byte[] getFile(int scriptType, String fullname, boolean local, IArchiveSequenceInfo sequenceInfo)
        throws AReportProxyException, AReportProxyLockException;
        
    /** Configures all the common script files, e.g. "artelee.dll" or a language
     * file. */
    public boolean setFile(int scriptType, String fullname, byte[] data, INodeId nodeId)
        throws AReportProxyException, AReportProxyLockException;

    /** Alternative to getScriptInfosByCategory. This method returns all
     * attributes of scripts that might be used in a given script. This is used
     * for C/C++ Includes or VBReport Import commands. */
    public AImportableScript[] getImportableScripts(AScriptInfo scriptinfo, Locale locale)
        throws AReportProxyException;

    /** Save script, create new version. If "force" is true the text is also
     * fully locked on the server, so that other users can't change the script
     * unless they know the password. */
    public boolean save(AClientScriptInfoAndCode script, Locale locale, boolean force, INodeId nodeId)
        throws AReportProxyException, AReportProxyLockException;
        
    /** Change properties (name, category, etc.) of a script in the administration without creating a new version. */
    public boolean saveScriptInfoOnly(AClientScriptInfoAndCode script, Locale locale, boolean force)
        throws AReportProxyException, AReportProxyLockException;
    
    /** Get a script version in which the text was already replaced with a
     * compiled executable version of the code. */
    public ACodeAndStringtable getCodeAndStringTableForExec(int scriptType, String name) throws AReportProxyException;
    
    /** Get all the attributes of a script. If "getCode" is false, a pair
     * containing zeros for the fully qualified code will be returned. */
    public AClientScriptInfoAndCode openScript(int type, Locale locale, String category, String name, boolean getCode, boolean force)
        throws AReportProxyException, AReportProxyLockException;

    /** Get only the attributes of a script. Same as calling
     * "openScript(... getCode=false ...)" only more efficient. */
    public AScriptInfo getScriptInfo(int scriptType, Locale locale, String category, boolean force)
        throws AReportProxyException, AReportProxyLockException;

    /** Set only the attributes of a script. */
    public boolean setScriptInfo(int type, Locale locale, String category, AScriptInfo scriptinfo)
        throws AReportProxyException, AReportProxyLockException;

    /** Get a list of all the scripts. */
    public AMinimalScriptInfo[] getScriptInfosByCategory(int type, Locale locale, String category, INodeId nodeId)
        throws AReportProxyException;

    /**
     * Takes an AScriptInfo instead of a category string and, unlike getScriptInfosByCategory, no
     * INodeId.
     */
    public AMinimalScriptInfo[] getScriptInfos(int type, Locale locale, AScriptInfo scriptInfo)
        throws AReportProxyException;

    /** Import a script (cs, itf, vcs, etc.) into the script administration. */
    public String importScript(int scriptType, Locale locale, String type, int scriptLangId, byte[] data, boolean replace, INodeId nodeId)
        throws AReportProxyException, AReportProxyLockException;

    /** Exports a script to a file in ASCII format. The script is taken completely from the DB (not from the checkout). */
    public byte[] exportScript(int scriptType, String category, String [] path)
        throws AReportProxyException;

    /** Get a list of all the report templates. */
    public AMinimalScriptInfo[] getReportTemplates(Locale locale, INodeId nodeId)
        throws AReportProxyException;

    /** Get the XML definition of a report (documentation web-content and selected attribute types) */
    public String getReportDefinition(int scriptType, String category, boolean getCode)
        throws AReportProxyException, AReportProxyLockException;
    
    /**
     * This method creates new report script data structure, but does NOT
     * change the server state. The ReportScript is a proxy object, which is 
     * used to set multiple attributes/properties like scripttext, changing 
     * the name, setting default-report flag, etc... Not until the save()
     * method is called a new report is also created on the server.
     * @param scriptType type of the new script
     * @param category category of the new script
     * @param name the name of the new report
     * @param scriptText the full source code of the new report including header
     * @return AClientScriptInfoAndCode instance with initialized attributes
     */
    public AClientScriptInfoAndCode createNewScript(int scriptType, String category, String name, String scriptText, int ssi, String p_str_nodeid);
    
    /**
     * Creates report script data structure from existing script on the server.
     * This object is called report proxy, because the report on server is 
     * proxied, allowing to call functions on a server report object.
     * @param scriptInfo information about the existing script
     * @return AClientScriptInfoAndCode instance with initialized attributes
     */
    public AClientScriptInfoAndCode createNewScript(AScriptInfo scriptInfo);

    /**
     * This method refreshs an already existing report, which means,
     * the report is reloaded from server. This is necessary, because
     * some properties might have been changed in the meanwhile.
     * @param fullqualifiedname name of the report to be refreshed
     * @return refreshed, up-to-date report/script
     */
    public AClientScriptInfoAndCode refresh(AClientScriptInfoAndCode reportscript, Locale locale, String fullqualifiedname) throws AReportProxyException, AReportProxyLockException;
    
    /**
     * Checks the given password against the script administration
     * @param password the password to check
     * @throws AReportProxyException
     */
    public boolean checkScriptAdminPasswd(String password) throws AReportProxyException;
    
    /**
     * Assume there are no password protected features in the script admin
     * @return true, always
     */
    public boolean checkScriptAdminPasswd();
    
    /**
     * This method is nearly equivalent to the static 
     * AObjectModelDefinition.getObjectModelDefinition() method, but it will
     * fail silently (returning null) and will not display a error dialog.
     * The rational behind this is, that those informations are only needed from
     * within scripts that might be executed even without a ADF being installed
     * (e.g. the object grid in viewer)
     * @param language the language for which the model info is requested
     * @param version the ADF version for which the info is requested
     * @return the associated AObjectModelDefinition (which is a helper object
     * for accessing all model-related definitions)
     */
    public AObjectModelDefinition getObjectModelDefinition(int language, String version, Locale locale, IParameterEditorFactory factory) throws AReportProxyException;
    
    /**
     * This method is very similar to getObjectModelDefinition, only that it is
     * filtered for use with the browser. Only model types that can be used in 
     * generator scenarios are listed.
     */
    public AObjectModelDefinition getBrowserObjectModelDefinition(int language) throws AReportProxyException;
    
    /**
     * The first parameter is a script language id, not one of the SCRIPT_ type codes above.
     */
    public String[] getZipFileContentNames(int scriptLanguageId, String fullQualifiedFileName) throws AReportProxyException;
    
    /**
	 * Returns the substituted script for the given AScriptInfo, without saving
	 * the code in the server. Note: the substitution is done from the client PC.
	 * 
	 * @param 	scriptInfo: contains information about the script to be substituted (name, path, etc.)
     * @param 	sourceWithSubscripts: the text representing the script whose substitutions we want to get
	 * @return 	the substituted script, written as an array of bytes
	 */
    public byte[] getSourceWithoutSaving(AScriptInfo scriptInfo, String sourceWithSubscripts) throws AReportProxyException;    
    
    /**
     * Finds all symbol usages wrt. the script modules pointed to
     * by a given path/category. Searches in all scripts located in the given path, not only in script
     * modules explicitly referenced by the contains directive.<br>
     * If path is null, all scripts are searched for usages.<br>
     * Requires script navigation data to be contained in the database scripts - scripts not available in
     * administration will not be used, although their localized copies may be contained in an archive.<br>
     * Does NOT subsume respective referencing symbol usages in other {@link AFindUsageResultProperties}
     * answered in this function call.<br>
     * All result elements to be placed into the returned vector are loaded a single time only from
     * the binary script.<br>
     * The client script navigation data has to be updated regularily since this is not a live
     * update at the server.<br>
     * @param language requested language code, see ALanguageIds
     * @param symbolName the symbol to be searched for
     * @param path
     * @param category
     * @param endingsToo whether symbol endings are searched too
     * @param scriptPathAndName path and name of the script to be scanned
     * @return a list of {@link AFindUsageResultProperties} references
     * @throws {@link AReportProxyException}
     */
    public Vector<AFindUsageResultProperties> findUsages(int language, String symbolName, String path, String category, boolean endingsToo, String [] scriptPathAndName) throws AReportProxyException;

    /**
     *Unlocks all given scripts in the scriptAdmin
     * @param fqns fully qualified names
     * @throws {@link AReportProxyException}
     */
    public void unlock(String[] fqns) throws AReportProxyException;
    
    /**
     * Unlocks given script in the ScriptDataAdmin.<br>
     * @param symbolTypeId request language
     * @param scriptName the name of the script to unlock
     * @return true if success, false otherwise
     */
    public boolean unlock(int symbolTypeId, String scriptName);

    /**
     *  
     * @param locale contains localised text
     * @param name name of the symbol to be declared
     * @param symbolName name of the symbol to be searched for
     * @return dialog entries to be shown to client
     */
    public AFindDeclarationResultProperties findDeclaration(int locale, String name, String symbolName) throws AReportProxyException;
    
    /**
     * Indicates occasion of the very first access to report proxy
     * when running inside editor.
     */
    public boolean isDeveloperLanguageActive();

    //------------------------------------------------------------------------------------------------------
    //
    // Prototyp
    //
    //------------------------------------------------------------------------------------------------------
   
    /**
     * if the script that belonging to INodeId is a report definition, this
     * method will set a new ID (using the scriptID from the database)
     * and make the correction to the header lines
     */
    public String addReportDefinitionTemplate(AScriptInfo scriptinfo, INodeId nodeId) throws AReportProxyException, AReportProxyLockException;

    /**
     * The INodeId and String overloads have the same name, so a bare null argument is ambiguous at
     * compile time and needs a cast to pick one. Neither overload declares a checked exception.
     */
    public String getCategoryFromScriptId(INodeId entityId);
    /**
     * String form of the overload above; the same null-cast rule applies.
     */
    public String getCategoryFromScriptId(String entityId);
    
    /**
     * There is only an INodeId form, so a null literal compiles here without a cast. No checked
     * exception is declared.
     */
    public String getScriptID(INodeId entityId);
  
    /** Get the language in which script attributes (name, path, owner) are 
     * returned by this ScriptAdmin.
     */
    public Locale getGetScriptAttributeLanguage();
    
    // method that forces the server to check whether a script can be changed or not.
    public boolean getPropertiesAvailable(INodeId[] nodeIds);
    /**
     * Retrieve the available language versions for the given function/procedure for the desired editor.
     * If no localization is found then an empty list shall be returned.
     * 
     * The given functionName serves as a key for matching the available information. This key can be empty, a single function definition
     * or an underscore-separated word sequence that is a prefix or a full representation of several function definitions.
     * 
     * @param scriptInfo the script for which the help is requested
     * @param functionName the name of the function whose alternatives are required
     * @return null or the matching help infos
     */
    public IScriptLangHelpInfo[] getScriptLangHelpInfo(AScriptInfo scriptInfo, String functionName);

    /**
     * The sender is a java.awt Component, so this is a UI-side call. It declares no exception and
     * returns nothing, so callers get no failure signal.
     */
    public void showHelp(Component sender, String topicUid);
}
