/*
 * Declares the operations a script service servant offers for common files, scripts, categories,
 * report definitions and locks, on top of those inherited from IBaseServiceOperations.
 * IScriptServicePOATie implements every one of them by forwarding to an object of this type, so an
 * implementation reaches the CORBA layer through the tie rather than by extending the skeleton.
 * Every method here that takes a CoLockInfo declares ScriptServiceLockException except unLock,
 * unLockExclude and unLockAll. Callers of such methods must therefore handle lock failures apart
 * from general ScriptServiceException errors.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS;

public interface IScriptServiceOperations
    extends IBaseServiceOperations
{
  /**
   * Declares no checked exception, so an implementation cannot report a failure here through
   * ScriptServiceException.
   */
  AScriptComponentInfo[] getScriptComponents();
  
  CoReportDefinitionInfo[] getCommonFiles(int textTypes, VASNInfo vasnInfo)
    throws ScriptServiceException;
  
  int addCommonFiles(int textType, byte[] binaryData, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  boolean renameCommonFile(int textType, String newName, String oldName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  int deleteCommonFiles(int textType, String[] fileNames, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  /**
   * Unlike the other common-file methods this takes no text type, so the file name is the only
   * argument that selects the file.
   */
  byte[] getCommonFile(String fileName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  CoScriptInfoS[] getScriptInfosByContext(int types, String literal, int searchContext, int[] agents, String[] folderPath, VASNInfo vasnInfo)
    throws ScriptServiceException;
  
  CoReportDefinitionInfoS[] getScriptInfosByCategory(int context, String searchText, String categoryName, VASNInfo vasnInfo)
    throws ScriptServiceException;
  
  CoReportDefinitionInfoS[] getAllScriptInfosForExecList(int context, String categoryName, VASNInfo vasnInfo)
    throws ScriptServiceException;
  
  CoEventMacroS[] getEventScripts(int context, String categoryName, int[] types, VASNInfo vasnInfo)
    throws ScriptServiceException;
  
  CoScriptInfoS getScriptInfo(int context, String scriptName, String categoryName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  boolean setScriptInfo(int context, String scriptName, String categoryName, CoScriptInfoS oScriptInfo, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  byte[] getScript(int context, String scriptName, String categoryName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  boolean setScript(int context, String scriptName, String categoryName, byte[] binaryData, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  String getRelativePath(int textType, String fileName, String categoryName)
    throws ScriptServiceException;
  
  /**
   * createCategory, deleteCategory and renameCategory take a String[] error next to the checked
   * exception; because Java passes the array reference, an implementation can write into its
   * elements and the caller can read them after the call.
   */
  boolean createCategory(int context, String filePath, String[] error, VASNInfo vasnInfo)
    throws ScriptServiceException;
  
  boolean deleteCategory(int textType, String scriptPath, String[] error, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  boolean renameCategory(int context, String filePath, String[] error, String newName, VASNInfo vasnInfo)
    throws ScriptServiceException;
  
  CoScriptCategoryS[] getCategories(int context, String categoryName, VASNInfo vasnInfo)
    throws ScriptServiceException;
  
  /**
   * Takes the same search arguments as getScriptInfosByContext plus a context, but returns
   * categories instead of a flat list of script infos.
   */
  CoScriptCategoryS[] getCategoriesAndScripts(int types, int context, String literal, int searchContext, int[] agents, String[] folderPath, VASNInfo vasnInfo)
    throws ScriptServiceException;
  
  String addVBScript(int context, String scriptName, String categoryName, int scriptType, String filePath, byte[] data, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  String addNewScript(int context, String scriptName, String categoryName, CoScriptInfoS oScriptInfo, byte[] binaryData, VASNInfo vasnInfo)
    throws ScriptServiceException;
  
  String importScript(int context, String scriptName, String categoryName, int nMergeId, byte[] binaryData, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  /**
   * Unlike getScript this takes neither a category name nor lock info, and it declares no
   * ScriptServiceLockException.
   */
  byte[] exportScript(int context, String scriptName, VASNInfo vasnInfo)
    throws ScriptServiceException;
  
  boolean deleteScript(int context, String scriptName, String categoryName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  byte[] getFile(int context, String fileName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  boolean deleteFile(int textType, String fileName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  void writeFile(int textType, String fileName, byte[] binaryData, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  /**
   * getReportDir, getVersionID and getAllScripts declare no checked exception, so any failure
   * there can only surface as an unchecked exception.
   */
  String getReportDir(int context);
  
  String getVersionID();
  
  byte[] getAllScripts();
  
  /**
   * Both password methods return a boolean and may also throw ScriptServiceException, so callers
   * must handle a false result as well as the exception.
   */
  boolean checkScriptAdminPasswd(String password)
    throws ScriptServiceException;
  
  boolean changeScriptAdminPassword(String password)
    throws ScriptServiceException;
  
  String setReportDefinition(int context, CoReportScriptAndDefinition oReportScriptAndDefinition, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  CoReportScriptAndDefinition getReportDefinition(int context, String reportName, CoLockInfo oLockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException;
  
  /**
   * lock is the only lock method that declares ScriptServiceLockException; unLock, unLockExclude
   * and unLockAll declare none, so a failed release cannot reach the caller as a checked
   * exception.
   */
  void lock(int textType, String name, CoLockInfo oLockInfo)
    throws ScriptServiceLockException;
  
  void unLock(int textType, String name, CoLockInfo oLockInfo);
  
  void unLockExclude(CoLockInfo oLockInfo, String[] excludedNames);
  
  void unLockAll(CoLockInfo oLockInfo);
}
