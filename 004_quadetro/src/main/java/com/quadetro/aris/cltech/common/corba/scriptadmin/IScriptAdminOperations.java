/*
 * Declares the remote operations on scripts, common files, categories, report definitions and
 * their templates, locks and the script admin password, using CORBA value types from the
 * webreportbase and ariscommon packages. Failures are signalled by the checked CORBA user
 * exceptions ScriptAdminException and ScriptAdminLockException from this package. A few lookup and
 * unlock operations declare no checked exception at all.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo;

/**
 * These operations add to those inherited from IArisWebComponentOperations, and implementations
 * must supply both sets.
 */
public interface IScriptAdminOperations extends IArisWebComponentOperations
{
  /**
   * Session ids are declared as int on some operations and long on others, so a caller holding a
   * long id must check the exact signature before passing it. Neither this operation nor
   * getZipFileContentNames takes a session id.
   */
  AScriptComponentInfo[] getScriptComponents () throws ScriptAdminException;
  CoReportDefinitionInfo[] getCommonFiles (int lSessionId, VASNInfo vasnInfo) throws ScriptAdminException;
  /**
   * Every operation here that takes a force flag also declares ScriptAdminLockException, except
   * getBrowserObjectModelDefinition. Operations without force declare only ScriptAdminException or
   * nothing, so callers of force-taking methods must handle both exceptions.
   */
  int addCommonFiles (long lSessionId, int lFlags, byte[] byFilename, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  boolean renameCommonFile (long lSessionId, int lFlags, String sOldFilename, String sNewFilename, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  int deleteCommonFiles (long lSessionId, int lFlags, String[] szFilename, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  byte[] getCommonFile (long lSessionId, String sFilename, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  CoScriptCategory[] getCategories (int lSessionId, String sExcludedCategory, VASNInfo vasnInfo) throws ScriptAdminException;
  boolean createCategory (int lSessionId, String sCategory, String[] szParent, VASNInfo vasnInfo) throws ScriptAdminException;
  /**
   * Unlike createCategory and renameCategory, deletion takes a long session id, flags and force,
   * and it can fail with ScriptAdminLockException.
   */
  boolean deleteCategory (long lSessionId, int lFlags, String sCategory, String[] szParent, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  boolean renameCategory (int lSessionId, String sOldCategory, String[] szParent, String sNewCategory, VASNInfo vasnInfo) throws ScriptAdminException;
  CoReportDefinitionInfo[] getScriptInfosByCategory (int lSessionId, String category, String sExcludedScript, VASNInfo vasnInfo) throws ScriptAdminException;
  CoReportDefinitionInfo[] getAllScriptInfosForExecList (int lSessionId, String sExcludedUniqueName, VASNInfo vasnInfo) throws ScriptAdminException;
  CoEventMacro[] getEventScripts (long lSessionId, int lFlags, int[] lObjTypeNum, VASNInfo vasnInfo) throws ScriptAdminException;
  String addVBScript (long lSessionId, int lScriptType, String sScriptName, String sCategory, int lFlags, String sAttributes, byte[] byComment, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  /**
   * Unlike addVBScript and importScript, addNewScript takes no force flag and declares no
   * ScriptAdminLockException.
   */
  String addNewScript (long lSessionId, int lScriptType, String sScriptName, String sCategory, CoScriptInfo pSI, byte[] sScriptData, VASNInfo vasnInfo) throws ScriptAdminException;
  String importScript (long lSessionId, int lScriptType, String sScriptName, String sCategory, int lSize, byte[] byScriptData, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  /**
   * exportScript takes an int session id and an array of category names, where the other script
   * operations take a single category string.
   */
  byte[] exportScript (int lSessionId, String sScriptName, String[] sCategoryName, VASNInfo vasnInfo) throws ScriptAdminException;
  boolean deleteScript (long lSessionId, int lScriptType, String sScriptName, String sCategory, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  CoScriptInfo getScriptInfo (long lSessionId, int lScriptType, String sScriptName, String sCategory, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  boolean setScriptInfo (long lSessionId, int lScriptType, String sScriptName, String sCategory, CoScriptInfo pSI, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  byte[] getFile (long lSessionId, int lScriptType, String sFilename, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  String[] getZipFileContentNames (int sResNames, String sResNumbers, VASNInfo vasnInfo) throws ScriptAdminException;
  byte[] getScript (long lSessionId, int lScriptType, String sScriptName, String sCategory, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  boolean setScript (long lSessionId, int lScriptType, String sScriptName, String sCategory, byte[] byScriptData, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  /**
   * The password operations take neither a session id nor a VASNInfo, only the password string.
   */
  void changeScriptAdminPassword (String sPasswdGlobal) throws ScriptAdminException;
  boolean checkScriptAdminPasswd (String sPasswdGlobal) throws ScriptAdminException;
  CoObjectModelDefinition getObjectModelDefinition (int lSessionId, String sLanguage) throws ScriptAdminException;
  String setReportDefinition (long lSessionId, int lFlags, CoScriptInfo pSI, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  CoScriptInfo getReportDefinition (long lSessionId, int lScriptType, String sScriptName, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  byte[] getScriptSourceCodeWithoutSaving (long lSessionId, CoScriptInfo pSI, VASNInfo vasnInfo) throws ScriptAdminException;
  String setReportDefinitionTemplate (long lSessionId, CoScriptInfo pSI, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  CoReportDefinitionInfo[] getReportDefinitionTemplates (String sTemplateName, VASNInfo vasnInfo) throws ScriptAdminException;
  CoScriptInfo getReportDefinitionTemplate (long lSessionId, String sTemplateUniqueName, boolean force, VASNInfo vasnInfo) throws ScriptAdminException, ScriptAdminLockException;
  /**
   * findUsages declares no checked exception, so its failures can surface only as unchecked
   * exceptions such as CORBA system exceptions.
   */
  com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindUsageResult[] findUsages (long lSessionId, int lFlags, String sUniqueName, String sCode, boolean bMethod, String[] sPartialScope, VASNInfo vasnInfo);
  void unLock (long lScriptID, String[] sScriptName);
  /**
   * unLockScript and unLockScriptFixed have the same parameters except the session id, which is
   * int here and long in the Fixed variant. findDeclaration and findDeclarationFixed differ in the
   * same way.
   */
  void unLockScript (int lSessionId, int lFlags, String sScriptName);
  com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindDeclarationResult findDeclaration (int lSessionId, int lFlags, String sUniqueName, String sCode);
  void unLockScriptFixed (long lSessionId, int lFlags, String sScriptName);
  com.quadetro.aris.cltech.common.corba.scriptadmin.CoFindDeclarationResult findDeclarationFixed (long lSessionId, int lFlags, String sUniqueName, String sCode);
  boolean isDeveloperLanguageActive ();
  /**
   * This is the only operation that takes force yet declares only ScriptAdminException.
   */
  CoObjectModelDefinition getBrowserObjectModelDefinition (long lSessionId, int lFlags, boolean force) throws ScriptAdminException;
} // interface IScriptAdminOperations
