/*
 * Declares the script administration service: script components, shared common files, script
 * metadata and content, categories, import and export, raw files, admin password, report
 * definitions and locks. Most calls take an int context first and a VASNInfo last. Calls that
 * carry a CoLockInfo mostly also declare ScriptServiceLockException next to
 * ScriptServiceException, so a caller passing lock information must handle a lock refusal as well
 * as a general service failure.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;

public interface IScriptServiceBI extends IBaseServiceBI
{
  /**
   * Takes no arguments and declares no checked exception; each returned entry is an ID and
   * internal name pair.
   */
  public AScriptComponentInfo[] getScriptComponents();

  /**
   * getCommonFiles alone in this group takes no CoLockInfo, so it declares only
   * ScriptServiceException; add, rename, delete and get also declare ScriptServiceLockException.
   */
  public CoReportDefinitionInfo[] getCommonFiles(int p_context, VASNInfo p_asnInfo) throws ScriptServiceException;
  public int addCommonFiles(int p_context, byte[] p_zipContent, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  public boolean renameCommonFile(int p_context, String p_oldName, String p_newName, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  public int deleteCommonFiles(int p_context, String[] p_names, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  /**
   * Unlike the other common-file calls, getCommonFile takes no context argument.
   */
  public byte[] getCommonFile(String p_name, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;

  /**
   * These listing queries take no CoLockInfo and declare only ScriptServiceException; filters come
   * as arrays of report type IDs, script names or category types.
   */
  public CoScriptInfoS[] getScriptInfosByContext(int p_context, String p_path, int p_mode, int p_reportTypeIds[], String p_scriptNames[], VASNInfo p_asnInfo) throws ScriptServiceException;
  public CoReportDefinitionInfoS[] getScriptInfosByCategory(int p_context, String p_searchString, String p_searchPath, VASNInfo p_asnInfo) throws ScriptServiceException;
  public CoReportDefinitionInfoS[] getAllScriptInfosForExecList(int p_context, String p_sOptMacroPrefix, VASNInfo p_asnInfo) throws ScriptServiceException;
  public CoEventMacroS[] getEventScripts(int p_context, String p_path, int p_categoryType[], VASNInfo p_asnInfo) throws ScriptServiceException;
  /**
   * Script metadata and content are addressed by path plus a name or GUID and carry lock
   * information, so each of these four may raise ScriptServiceLockException.
   */
  public CoScriptInfoS getScriptInfo(int p_context, String p_path, String p_scriptName, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  public boolean setScriptInfo(int p_context, String p_path, String p_scriptName, CoScriptInfoS p_scriptInfo, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  public byte[] getScript(int p_context, String p_path, String p_scriptGuid, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  public boolean setScript(int p_context, String p_path, String p_scriptGuid, byte p_content[], CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  /**
   * Takes neither lock information nor VASNInfo, only the context and two path strings.
   */
  public String getRelativePath(int p_context, String p_currPath, String p_basePath) throws ScriptServiceException;
  /**
   * Category names come as String arrays except the new name in renameCategory, which is one
   * string; of the category calls only deleteCategory takes lock information.
   */
  public boolean createCategory(int p_context, String p_path, String p_categoryName[], VASNInfo p_asnInfo) throws ScriptServiceException;
  public boolean deleteCategory(int p_context, String p_path, String p_categoryName[], CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  public boolean renameCategory(int p_context, String p_path, String p_oldCategoryName[], String p_newCategoryName, VASNInfo p_asnInfo) throws ScriptServiceException;
  public CoScriptCategoryS[] getCategories(int p_context, String p_path, VASNInfo p_asnInfo) throws ScriptServiceException;
  /**
   * Adds a depth argument to the same filters getScriptInfosByContext takes.
   */
  public CoScriptCategoryS[] getCategoriesAndScripts(int p_context, int p_depth, String p_path, int p_mode, int p_reportTypeIds[], String p_scriptNames[], VASNInfo p_asnInfo) throws ScriptServiceException;
  /**
   * Three ways to add a script, each returning a String: addVBScript and importScript take a
   * target type ID and lock information, while addNewScript takes a full CoScriptInfoS and no lock
   * information.
   */
  public String addVBScript(int p_context, String p_path, String p_itemDefOrCategoryName, int p_targetTypeID, String p_description, byte p_content[], CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  public String addNewScript(int p_context, String p_path, String p_itemDefOrCategoryName, CoScriptInfoS p_scriptInfo, byte p_content[], VASNInfo p_asnInfo) throws ScriptServiceException;
  public String importScript(int p_context, String p_path, String p_itemDefOrCategoryName, int p_targetTypeID, byte p_content[], CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  /**
   * Needs only the context, the script GUID and VASNInfo, with no path.
   */
  public byte[] exportScript(int p_context, String p_scriptGuid, VASNInfo p_asnInfo) throws ScriptServiceException;
  public boolean deleteScript(int p_context_irrelevant, String p_path, String p_scriptGuid, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  /**
   * Raw file access by filename; writeFile returns nothing, so it can report failure only through
   * exceptions, not through a return value.
   */
  public byte[] getFile(int p_context, String p_filename, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  public boolean deleteFile(int p_context, String p_filename, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  public void writeFile(int p_context, String p_filename, byte p_content[], CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;

  /**
   * These five calls take no VASNInfo or lock information, and only the two password calls declare
   * ScriptServiceException.
   */
  public String getReportDir(int p_context);
  public String getVersionID();
  public byte[] getAllScripts();
  public boolean checkScriptAdminPasswd(String p_currentPassword) throws ScriptServiceException;
  public boolean changeScriptAdminPassword(String p_newPassword) throws ScriptServiceException;

  /**
   * Report definitions travel as CoReportScriptAndDefinition; setReportDefinition returns a
   * String, and getReportDefinition looks one up by a query string.
   */
  public String setReportDefinition(int p_context, CoReportScriptAndDefinition p_createFile, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;
  public CoReportScriptAndDefinition getReportDefinition(int p_context, String p_queryString, CoLockInfo p_lockInfo, VASNInfo p_asnInfo) throws ScriptServiceException, ScriptServiceLockException;

  /**
   * Though written without public, these four are implicitly public and abstract as interface
   * members; only lock declares ScriptServiceLockException, so unLock, unLockExclude and unLockAll
   * report no checked failure.
   */
  void lock(int p_context, String p_path, CoLockInfo p_lockInfo) throws ScriptServiceLockException;
  void unLock(int p_context, String p_path, CoLockInfo p_lockInfo);
  /**
   * unLockExclude and unLockAll take no context; unLockExclude puts the lock information first and
   * the path array second, the reverse of lock and unLock.
   */
  void unLockExclude(CoLockInfo p_lockInfo, String p_path[]);
  void unLockAll(CoLockInfo p_lockInfo);
}
