package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;

/**
 * Methods that take a lockedByCurrentUserOnly flag also declare ScriptAdminLockException, so keep
 * the two together when adding such a method. Most methods declare ScriptAdminException. The last
 * five methods declare no checked exception, so failures there cannot arrive as
 * ScriptAdminException. The script type is an int in the category and script methods and a long in
 * the report definition methods.
 */
public interface IScriptAdminBI extends IArisWebComponentBI {
	/**
	 * Return all script components (scripting engines) available within the
	 * ARIS system
	 * 
	 * @return the description of all scripting components
	 */
	public AScriptComponentInfo[] getScriptComponents()
			throws ScriptAdminException;

	/** Returns all CommonFiles of a ScriptComponent identified by type **/
	public CoReportDefinitionInfo[] getCommonFiles(int pType, VASNInfo pVASNInfo)
			throws ScriptAdminException;

	/** Adds a CommonFile to a ScriptComponent identified by type **/
	public int addCommonFiles(long pUserSessionKey, int pType,
			byte[] pContent, boolean pLockedByCurrentUserOnly, VASNInfo pVASNInfo)
			throws ScriptAdminException, ScriptAdminLockException;

	/** Renames a CommonFile to a ScriptComponent identified by type **/
	public boolean renameCommonFile(long pUserSessionKey, int pType,
			String pOldName, String pNewName, boolean pLockedByCurrentUserOnly,
			VASNInfo pVASNInfo) throws ScriptAdminException,
			ScriptAdminLockException;

	/** Delete a CommonFile to a ScriptComponent identified by type **/
	public int deleteCommonFiles(long pUserSessionKey, int pType,
			String[] pFilenames, boolean pLockedByCurrentUserOnly,
			VASNInfo pVASNInfo) throws ScriptAdminException,
			ScriptAdminLockException;

	/** Returns a CommonFile to a ScriptComponent identified by type **/
	public byte[] getCommonFile(long pUserSessionKey, String pFilename,
			boolean pLockedByCurrentUserOnly, VASNInfo pVASNInfo)
			throws ScriptAdminException, ScriptAdminLockException;

	/**
	 * Returns all categories for the described component
	 * 
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sMacrosDeclarationLanguage
	 *            The Language for which the categories should inspected
	 * @return The categories for the corresponding component and type
	 * @throws ScriptAdminException
	 *             if any problems occur with the database or other components
	 */
	public CoScriptCategory[] getCategories(int p_lType,
			String p_sMacrosDeclarationLanguage, VASNInfo pVASNInfo)
			throws ScriptAdminException;

	/**
	 * Create a category
	 * 
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sCategoryName
	 *            The name of the new category
	 * @param p_sCategoryPath
	 *            The path (categories above...)
	 * @throws ScriptAdminException
	 *             if any problems occur with the database or other components
	 */
	public boolean createCategory(int p_lType, String p_sCategoryName,
			String[] p_sCategoryPath, VASNInfo pVASNInfo)
			throws ScriptAdminException;

	/**
	 * Removes a category
	 * 
	 * @param p_userSessionKey
	 *            The user session key
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_strCategoryName
	 *            The name of the category
	 * @param p_categoryPath
	 *            The path of the category
	 * @param p_lockedByCurrentUserOnly
	 *            If <code>true</code> only scripts locked by the calling user
	 *            can be changed, otherwise all locked scripts could be changed
	 * @throws ScriptAdminException
	 *             if it isn't possible to delete the scripts in the category
	 * @throws ScriptAdminLockException
	 */
	public boolean deleteCategory(long p_userSessionKey, int p_lType,
			String p_strCategoryName, String[] p_categoryPath,
			boolean p_lockedByCurrentUserOnly, VASNInfo pVASNInfo)
			throws ScriptAdminException, ScriptAdminLockException;

	/**
	 * Renames a category
	 * 
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sCategoryName
	 *            The name of the category which should be renamed
	 * @param p_sCategoryPath
	 *            The path (categories above...)
	 * @param p_sNewCategoryName
	 *            The new name of the category
	 * @throws ScriptAdminException
	 *             if any problems occur with the database or other components
	 */
	public boolean renameCategory(int p_lType, String p_sCategoryName,
			String[] p_sCategoryPath, String p_sNewCategoryName,
			VASNInfo pVASNInfo) throws ScriptAdminException;

	/**
	 * Returns all scripts with path of the described component
	 * 
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sMacrosDeclarationLanguage
	 *            The Language for which the categories should inspected
	 * @return The scripts for the corresponding component and type
	 * @throws ScriptAdminException
	 *             if any problems occur with the database or other components
	 */
	public CoReportDefinitionInfo[] getScriptInfosByCategory(int p_lType,
			String p_sMacrosDeclarationLanguage, String p_sCategoryPath,
			VASNInfo pVASNInfo) throws ScriptAdminException;

	/**
	 * Returns all scripts with path of the described component
	 * 
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sMacrosDeclarationLanguage
	 *            The Language for which the categories should inspected
	 * @return The scripts for the corresponding component and type
	 * @throws ScriptAdminException
	 *             if any problems occur with the database or other components
	 */
	public CoReportDefinitionInfo[] getAllScriptInfosForExecList(int p_lType,
			String p_sMacrosDeclarationLanguage, VASNInfo pVASNInfo)
			throws ScriptAdminException;

	/**
	 * Get the event scripts implied by the event types
	 * 
	 * @param p_userSessionKey
	 *            The session key in order to get the script
	 * @param p_lType
	 *            The type of the script
	 * @param p_alEvents
	 *            the event types
	 * @return scripts, IDs and macro language type
	 * @throws ScriptAdminException
	 *             if any problems occur with the database or other components
	 */
	public CoEventMacro[] getEventScripts(long p_userSessionKey, int p_lType,
			int[] p_alEvents, VASNInfo pVASNInfo) throws ScriptAdminException;

	/**
	 * Creates a new and empty script for the described component
	 * 
	 * @param p_userSessionKey
	 *            The session key in order to get the script
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sReportScript
	 *            The name of the new reposrt script
	 * @param p_sCategoryName
	 *            The name of the category in which should be created
	 * @param p_lMacroLanguageID
	 *            LanguageID e.g. GERMAN, VBSCRIPT
	 * @param p_sDescription
	 *            The descrition of the macro
	 * @param p_bSourceCode
	 *            The VBScripts code coded with ISO-8859-1
	 * @return The filename the script was saved to
	 * @throws ScriptAdminException
	 *             if any problems occur with the database or other components
	 * @throws ScriptAdminLockException
	 */
	public String addVBScript(long p_userSessionKey, int p_lType,
			String p_sReportScript, String p_sCategoryName,
			int p_lMacroLanguageID, String p_sDescription,
			byte[] p_bSourceCode, boolean p_lockedByUser, VASNInfo pVASNInfo)
			throws ScriptAdminException, ScriptAdminLockException;

	/**
	 * @param pReportScript
	 *            The name of the report
	 * @param pCategoryName
	 *            The parent category
	 * @param pReportInfo
	 *            The full quallified report identifier &lt;module&gt;/&lt;report
	 *            family&gt;:&lt;report&gt;
	 * @throws ScriptAdminException
	 */
	public String addNewScript(long pUserSessionKey, int pReportAPIType,
			String pReportScript, String pCategoryName, CoScriptInfo pReportInfo,
			byte[] pSourceCode, VASNInfo pVASNInfo)
			throws ScriptAdminException;

	/**
	 * Imports a report script from a report definition and moves it into the
	 * given category
	 * 
	 * @param pUserSessionKey
	 *            The session key in order to get the script
	 * @param pReportAPIType
	 *            The type of the report script component
	 * @param pFilename
	 *            The name of the report definition file
	 * @param pCategoryName
	 *            The name of the category in which should be created
	 * @param pMacroLanguageID
	 *            LanguageID e.g. GERMAN, VBSCRIPT
	 * @param pSourceCode
	 *            The VBScripts code coded with ISO-8859-1
	 * @return The filename the script was saved to
	 * @throws ScriptAdminException
	 *             if any problems occur with the database or other components
	 * @throws ScriptAdminLockException
	 */
	public String importScript(long pUserSessionKey, int pReportAPIType,
			String pFilename, String pCategoryName, int pMacroLanguageID,
			byte[] pSourceCode, boolean pLockedByUser, VASNInfo pVASNInfo)
			throws ScriptAdminException, ScriptAdminLockException;

	/**
	 * Exports a report script as report definition from a given category
	 * 
	 * @param pReportAPIType
	 *            the type of the report api
	 * @param pFilename
	 *            The name of the report definition file
	 * @param pCategoryPath
	 *            The category patch of the report
	 * @param pVASNInfo
	 *            The ASN of the script component archive
	 * @throws ScriptAdminException
	 * 
	 */
	public byte[] exportScript(int pReportAPIType, String pFilename,
			String[] pCategoryPath, VASNInfo pVASNInfo)
			throws ScriptAdminException;

	/**
	 * Delete a script from a given category
	 * 
	 * @param p_userSessionKey
	 *            The session key in order to get the script
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sMacroName
	 *            The name of the script
	 * @param p_sCategoryName
	 *            The name of the category of the script
	 * @param p_lockedByCurrentUserOnly
	 *            If <code>true</code> only scripts locked by the calling user
	 *            can be changed, otherwise all locked scripts could be changed
	 * @return The result of the deletion
	 * @throws ScriptAdminException
	 *             if it isn't possible to retrieve the description from the
	 *             given parameters
	 * @throws ScriptAdminLockException
	 */
	public boolean deleteScript(long p_userSessionKey, int p_lType,
			String p_sMacroName, String p_sCategoryName,
			boolean p_lockedByCurrentUserOnly, VASNInfo pVASNInfo)
			throws ScriptAdminException, ScriptAdminLockException;

	/**
	 * Returns a description for a certain script
	 * 
	 * @param p_userSessionKey
	 *            The session key in order to get the script
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sMacroName
	 *            The name of the script
	 * @param p_sCategoryName
	 *            The name of the category of the script
	 * @param p_lockedByCurrentUserOnly
	 *            If <code>true</code> only scripts locked by the calling user
	 *            can be changed, otherwise all locked scripts could be changed
	 * @return The description of the script
	 * @throws ScriptAdminException
	 *             if it isn't possible to retrieve the description from the
	 *             given parameters
	 * @throws ScriptAdminLockException
	 */
	public CoScriptInfo getScriptInfo(long p_userSessionKey, int p_lType,
			String p_sMacroName, String p_sCategoryName,
			boolean p_lockedByCurrentUserOnly, VASNInfo pVASNInfo)
			throws ScriptAdminException, ScriptAdminLockException;

	/**
	 * Set a description for a certain report script
	 * 
	 * @param p_userSessionKey
	 *            The session key in order to set the script
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sReportScript
	 *            The name of the report script
	 * @param p_sCategoryName
	 *            The name of the category of the script
	 * @param p_reportScriptInfo
	 *            The description of the script
	 * @param p_lockedByCurrentUserOnly
	 *            If <code>true</code> only scripts locked by the calling user
	 *            can be changed, otherwise all locked scripts could be changed
	 * @return The result of the operation
	 * @throws ScriptAdminException
	 *             if it isn't possible to set the description from the given
	 *             parameters
	 * @throws ScriptAdminLockException
	 */
	public boolean setScriptInfo(long p_userSessionKey, int p_lType,
			String p_sReportScript, String p_sCategoryName,
			CoScriptInfo p_reportScriptInfo, boolean p_lockedByCurrentUserOnly,
			VASNInfo pVASNInfo) throws ScriptAdminException,
			ScriptAdminLockException;

	/**
	 * Returns the content of a file (assuming VBScript) for a certain script
	 * 
	 * @param p_userSessionKey
	 *            The session key in order to get the script
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sReportScript
	 *            The name of the report script
	 * @param p_lockedByCurrentUserOnly
	 *            If <code>true</code> only scripts locked by the calling user
	 *            can be changed, otherwise all locked scripts could be changed
	 * @return The source code of the script
	 * @throws ScriptAdminException
	 *             if it isn't possible to retrieve the description from the
	 *             given parameters
	 * @throws ScriptAdminLockException
	 */
	public byte[] getFile(long p_userSessionKey, int p_lType,
			String p_sReportScript, boolean p_lockedByCurrentUserOnly,
			VASNInfo pVASNInfo) throws ScriptAdminException,
			ScriptAdminLockException;

	/**
	 * Return all content names within a ZIP file.
	 * 
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sContentFileName
	 *            The name of the ZIP file
	 * @return A array of all content names
	 */
	public String[] getZipFileContentNames(int p_lType,
			String p_sContentFileName, VASNInfo pVASNInfo)
			throws ScriptAdminException;

	/**
	 * Returns the content of a file (assuming VBScript) for a certain report
	 * script
	 * 
	 * @param p_userSessionKey
	 *            The session key in order to get the script
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sReportScript
	 *            The name of the report script
	 * @param p_sReportScriptFolder
	 *            The name of the category in which the script is stored
	 * @param p_lockedByCurrentUserOnly
	 *            If <code>true</code> only scripts locked by the calling user
	 *            can be changed, otherwise all locked scripts could be changed
	 * @return The source code of the script
	 * @throws ScriptAdminException
	 *             if it isn't possible to retrieve the description from the
	 *             given parameters
	 * @throws ScriptAdminLockException
	 */
	public byte[] getScript(long p_userSessionKey, int p_lType,
			String p_sReportScript, String p_sReportScriptFolder,
			boolean p_lockedByCurrentUserOnly, VASNInfo pVASNInfo)
			throws ScriptAdminException, ScriptAdminLockException;

	/**
	 * Stores an arbitrary file contents as script or binary content
	 * 
	 * @param p_userSessionKey
	 *            The session key in order to store the file
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sReportScript
	 *            The name of the script
	 * @param p_sReportScriptFolder
	 *            The name of the category in which the script is stored
	 * @param p_byteReportSourceCode
	 *            The scripts code coded with ISO-8859-1
	 * @param p_lockedByCurrentUserOnly
	 *            If <code>true</code> only scripts locked by the calling user
	 *            can be changed, otherwise all locked scripts could be changed
	 * @return The result of the set operation
	 * @throws ScriptAdminException
	 *             if it isn't possible to retrieve the description from the
	 *             given parameters
	 * @throws ScriptAdminLockException
	 */
	public boolean setScript(long p_userSessionKey, int p_lType,
			String p_sReportScript, String p_sReportScriptFolder,
			byte[] p_byteReportSourceCode, boolean p_lockedByCurrentUserOnly,
			VASNInfo pVASNInfo) throws ScriptAdminException,
			ScriptAdminLockException;

	/**
	 * Change the password of the user used for definitions access.
	 * 
	 * @param p_newPassword
	 *            The new password
	 * @throws ScriptAdminException
	 *             if the new password is not valid
	 */
	public void changeScriptAdminPassword(String p_newPassword)
			throws ScriptAdminException;

	/**
	 * Answers with a boolean, unlike changeScriptAdminPassword, which reports an invalid password
	 * by throwing. Callers must handle both a false result and the declared ScriptAdminException.
	 */
	public boolean checkScriptAdminPasswd(java.lang.String p_passwd)
			throws ScriptAdminException;

	/**
	 * Requests the object model of the application
	 * 
	 * @param p_lType
	 *            The type of the script component (depending on the database or
	 *            application)
	 * @param p_sMacroLanguageId
	 *            The Language of the macro
	 * @return The object model description
	 * @throws ScriptAdminException
	 *             if any problems occur with the database or other components
	 */
	public CoObjectModelDefinition getObjectModelDefinition(int p_lType,
			String p_sMacroLanguageId) throws ScriptAdminException;

	/**
	 * The type is a long here and in the report definition methods below. An int type from the
	 * other methods widens implicitly, but going the other way needs a cast. The returned String
	 * and a possible ScriptAdminLockException both have to be handled.
	 */
	public String setReportDefinition(long p_lType, int p_lMacroLanguageID,
			CoScriptInfo p_strReportInfo, boolean p_bInternalScript,
			VASNInfo pVASNInfo) throws ScriptAdminException,
			ScriptAdminLockException;

	/**
	 * This method only reads, yet it still declares ScriptAdminLockException, so callers need the
	 * same lock handling as for setReportDefinition.
	 */
	public CoScriptInfo getReportDefinition(long p_lType,
			int p_lMacroLanguageID, String p_strReportName,
			boolean p_bInternalScript, VASNInfo pVASNInfo)
			throws ScriptAdminException, ScriptAdminLockException;

	/**
	 * Takes no session key and declares no ScriptAdminLockException, unlike getScript and getFile.
	 */
	public byte[] getScriptSourceCodeWithoutSaving(long pType,
			CoScriptInfo oScriptInfo, VASNInfo pVASNInfo)
			throws ScriptAdminException;

	/**
	 * Same parameters as setReportDefinition without the macro language id. The template methods
	 * take only type, name or definition, and the internal flag.
	 */
	public String setReportDefinitionTemplate(long p_lType,
			CoScriptInfo p_strReportInfo, boolean p_bInternalScript,
			VASNInfo pVASNInfo) throws ScriptAdminException,
			ScriptAdminLockException;

	/**
	 * Filters by a language code string rather than by type or numeric language id, and takes no
	 * session key.
	 */
	public CoReportDefinitionInfo[] getReportDefinitionTemplates(
			String p_strLanguageCode, VASNInfo pVASNInfo)
			throws ScriptAdminException;

	/**
	 * Declares ScriptAdminLockException although it returns a definition, so handle it as for
	 * setReportDefinitionTemplate.
	 */
	public CoScriptInfo getReportDefinitionTemplate(long p_lType,
			String p_strReportName, boolean p_bInternalScript,
			VASNInfo pVASNInfo) throws ScriptAdminException,
			ScriptAdminLockException;

	/**
	 * Declares no checked exception, unlike the other script lookups. Returns an array of results
	 * for one macro given by type, name and category path.
	 */
	public CoFindUsageResult[] findUsages(long pSessionKey, int pMacroType,
			String pMacroName, String pCategoryPath, boolean pIsScriptAdmin,
			String[] pScopes, VASNInfo pVASNInfo);

	/**
	 * Names the files for a session. unLockScript below names the script by type, language id and
	 * file name instead, and takes no session key.
	 */
	public void unLock(long pUserSessionKey, String[] pFilenames);

	public void unLockScript(int pType, int pLanguageID, String pMacroFilename);

	/**
	 * The session key is an int here, whereas the other methods take a long, so passing one of
	 * those requires an explicit narrowing cast. pIdentifierCategories is a single String, not an
	 * array like pScopes in findUsages.
	 */
	public CoFindDeclarationResult findDeclaration(int pSessionKey,
			int pMacroLanguageID, String pCategoryPath,
			String pIdentifierCategories);

	/**
	 * Returns whether the developer network implementation can be used or not.
	 * 
	 * @return false, if the developer network component is not available or if
	 *         the developer network functionality is disabled during the ARIS
	 *         installation (there is no developer network implementation for
	 *         the ServiceManager specified).
	 */
	public boolean isDeveloperLanguageActive();
}
