/*
 * Declares the script administration operations callers invoke, covering script components, common
 * files, categories, scripts, report definitions and templates, and usage and declaration lookups.
 * IScriptAdminHelper.narrow turns a generic object into this interface, and IScriptAdminHolder
 * carries a reference to it. Most operations take a trailing VASNInfo argument. Every method that
 * declares ScriptAdminLockException takes a long handle or session id first. Some handle-taking
 * methods, such as getEventScripts and addNewScript, declare only ScriptAdminException, and
 * findUsages through isDeveloperLanguageActive declare no checked exceptions.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;

/**
 * Interface Definition for ScriptAdmin
 *
 */
public interface IScriptAdminBI extends IArisWebComponentBI
{ 
    /**
     * Takes neither a handle nor VASNInfo, and the returned array has the element type that
     * scriptcomponentlistHolder wraps.
     */
    public AScriptComponentInfo[] getScriptComponents() throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    public CoReportDefinitionInfo[] getCommonFiles(int nModelType,
            VASNInfo vASNInftemplateName) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    /**
     * The three common-file mutators take a session id first and may throw
     * ScriptAdminLockException, whose m_sUser and m_sClientname fields let the caller report who
     * holds the lock.
     */
    public int addCommonFiles(long sessionId, int nModelType, byte[] sDataZIP,
            boolean reloadExistingFiles, VASNInfo asnInf) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    public boolean renameCommonFile(long sessionId, int nModelType, String sOldFileName,
            String sNewFileName, boolean overwriteExistingFiles, VASNInfo asnInf) 
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    public int deleteCommonFiles(long sessionId, int nModelType,
            String[] sDataZIP, boolean reloadExistingFiles, VASNInfo asnInf) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    /**
     * Unlike the other common-file methods it takes no nModelType, only the handle, template name,
     * lock flag and VASNInfo.
     */
    public byte[] getCommonFile(long lHandle, String sTemplateName,
            boolean lock, VASNInfo asnInf) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    public CoScriptCategory[] getCategories(int nModelType, String lang, VASNInfo asnInf)
    		throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    /**
     * createCategory and renameCategory take no handle and declare no lock exception, whereas
     * deleteCategory takes a handle and an overwrite flag and declares ScriptAdminLockException.
     */
    public boolean createCategory(int nModelType, String sCategoryName, String sFullCategoryName[], VASNInfo asnInf)
    		throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    public boolean deleteCategory(long lHandle, int nModelType, String sCategoryID, String sFullCategoryName[], boolean overwriteExistingFiles, VASNInfo asnInf)
			throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, ScriptAdminLockException;
    public boolean renameCategory(int nModelType, String sOldCategoryName, String sFullCategoryName[], String sNewCategoryName, VASNInfo asnInf)
    		throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    public CoReportDefinitionInfo[] getScriptInfosByCategory(int nModelType, String sCategoryID, String lang, VASNInfo asnInf)
    		throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    public CoReportDefinitionInfo[] getAllScriptInfosForExecList(int nModelType, String lang, VASNInfo asnInf)
			throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    /**
     * Takes a handle and an int array of event ids yet declares only ScriptAdminException, so a
     * lock conflict cannot surface here as the checked ScriptAdminLockException.
     */
    public CoEventMacro[] getEventScripts(long lHandle, int nModelType, int eventIDs[], VASNInfo asnInf)
    		throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    /**
     * addVBScript and importScript share their leading parameters and reload flag, and both return
     * a String. addVBScript also takes an assigned object type name.
     */
    public String addVBScript(long lHandle, int nModelType, String sCategory, String sTemplateName, int nScriptModelType, String sAssignedObjectTypeName, 
    		byte[] sDataZIP, boolean reloadExistingScript, VASNInfo asnInf)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    /**
     * Takes a complete CoScriptInfo in place of a script model type and reload flag, and declares
     * no lock exception.
     */
    public String addNewScript(long lHandle, int nModelType, String sCategory, String sTemplateName, CoScriptInfo scriptInfo, byte[] sDataZIP, VASNInfo asnInf)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    public String importScript(long lHandle, int nModelType, String sCategory, String sTemplateName, int nScriptModelType,
    		byte[] sDataZIP, boolean reloadExistingScript, VASNInfo asnInf)
		   throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    /**
     * Takes several script names but no handle, and returns a single byte array.
     */
    public byte[] exportScript(int nModelType, String sCategory, String sScriptNames[], VASNInfo asnInf)
    		throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    /**
     * deleteScript, getScriptInfo, getFile and getScript each carry a lock flag next to the handle
     * and declare ScriptAdminLockException.
     */
    public boolean deleteScript(long lHandle, int nModelType, String sCategory, String sTemplateName, boolean lock, VASNInfo asnInf)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    public CoScriptInfo getScriptInfo(long lHandle, int nModelType, String sCategory, String sTemplateName, boolean lock, VASNInfo asnInf)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    public boolean setScriptInfo(long lHandle, int nModelType, String sCategory, String sTemplateName, CoScriptInfo scriptInfo,
            boolean reloadExistingScript, VASNInfo asnInf)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    /**
     * getFile and getScript have the same shape, except that getScript also takes a category
     * before the file name.
     */
    public byte[] getFile (long lHandle, int nModelType, String sFileName,
            boolean lock, VASNInfo asnInf) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
	public String [] getZipFileContentNames (int nModelType, String status, VASNInfo asnInf) 
			throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    public byte[] getScript(long lHandle, int nModelType,  String sCategory, String sFileName,
            boolean lock, VASNInfo asnInf) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    public boolean setScript(long lHandle, int nModelType, String sCategory, String sFileName, 
    		byte[] fileContent, boolean reloadExisting, VASNInfo asnInf)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    /**
     * The two password methods take no handle and no VASNInfo.
     */
    public void changeScriptAdminPassword(String sNewPassword) 
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    public boolean checkScriptAdminPasswd(String sPassword) 
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    /**
     * Takes a model type and language key only, whereas getBrowserObjectModelDefinition below
     * takes a handle and a useCachedValues flag instead of a language key.
     */
    public CoObjectModelDefinition getObjectModelDefinition(int nModelType, String sLanguageKey)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    /**
     * Report definitions and templates come in set/get pairs: setters take a CoScriptInfo and
     * return a String, getters return a CoScriptInfo, and only the non-template pair takes
     * nModelType.
     */
    public String setReportDefinition(long lHandle, int nModelType, CoScriptInfo reportDefinition, 
    		boolean reloadExistingDefinition, VASNInfo asnInf)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    public CoScriptInfo getReportDefinition(long lHandle, int nModelType, String sDescription, 
    		boolean reloadExistingDefinition, VASNInfo asnInf)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    /**
     * Takes a CoScriptInfo and returns bytes without declaring a lock exception.
     */
    public byte[] getScriptSourceCodeWithoutSaving(long lHandle, 
    		CoScriptInfo scriptInfo, VASNInfo asnInf)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    public String setReportDefinitionTemplate(long lHandle, CoScriptInfo reportDefinitionTemplate, 
    		boolean reloadExistingTemplate, VASNInfo asnInf)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    public CoReportDefinitionInfo[] getReportDefinitionTemplates(String sLanguageKey, VASNInfo asnInf) 
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
    public CoScriptInfo getReportDefinitionTemplate(long lHandle, String sTemplateName, 
    		boolean reloadExistingTemplate, VASNInfo asnInf)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException;
    
    /**
     * Declares no checked exceptions even though it takes a handle and a forceUnlocking flag.
     */
    public CoFindUsageResult[] findUsages(long lHandle, int nModelType, String sCatoName, String juschraus, boolean forceUnlocking, String names[],VASNInfo asnInf);
	public void unLock(long lHandle, String[] sNames);
	/**
	 * Identifies the script by two ints and a category name, whereas unLockScriptFixed below uses
	 * a session id, a component id and a script id string.
	 */
	public void unLockScript(int typemodel, int category, String categoryName);
	public CoFindDeclarationResult findDeclaration(int nModelType, int activeDetail ,String selectedElement, String categoryList);
	/**
	 * unLockScript and findDeclaration with the long session id.
	 */
	public void unLockScriptFixed(long lSessionId, int nComponentId, String sScriptId);
	/**
	 * Takes a session id, component id, script id and code string, whereas findDeclaration above
	 * takes a model type, an int detail, the selected element and a category list.
	 */
	public CoFindDeclarationResult findDeclarationFixed(long lSessionId, int nComponentId, String sScriptId, String sCode);
	public boolean isDeveloperLanguageActive();
	public CoObjectModelDefinition getBrowserObjectModelDefinition(long lHandle, int nModelType, boolean useCachedValues)
            throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
}
