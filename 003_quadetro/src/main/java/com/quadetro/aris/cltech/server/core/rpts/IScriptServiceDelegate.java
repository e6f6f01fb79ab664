/*
 * Forwards every call of the script service interface to a wrapped target, which the private
 * _delegate helper fetches from the base class and casts back to IScriptServiceBI. No method adds
 * logic: arguments, return values and thrown exceptions pass through unchanged, with no try or
 * catch anywhere. The three underscore-prefixed methods return fixed strings: the interface name
 * (the same text IScriptServiceHelper.narrow passes to _narrow), the name of the
 * IScriptServiceProvider registry class, and a JNDI name. IScriptServiceFactory builds instances
 * and hands them to ACLManager to become adapters.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Each interface method is implemented by calling the same method on _delegate() with the same
 * arguments in the same order, so a new IScriptServiceBI method needs a matching one-line forward
 * here.
 */
public class IScriptServiceDelegate extends ADelegate  implements IScriptServiceBI
{
  /**
   * All three values go unchanged to ADelegate; IScriptServiceFactory passes false for
   * inCreateAdapter when its two-argument overload is used.
   */
  public IScriptServiceDelegate(String theKey, IScriptServiceBI delegate, boolean inCreateAdapter)
  {
    super(theKey, delegate, inCreateAdapter);
  }

  /**
   * Declares no checked exception, so the target can only fail here with unchecked ones.
   */
  public AScriptComponentInfo[] getScriptComponents()
  {
    return _delegate().getScriptComponents();
  }

  /**
   * Among the common-file calls, add, rename, delete and getCommonFile take a CoLockInfo and may
   * throw ScriptServiceLockException; this listing call takes neither.
   */
  public CoReportDefinitionInfo[] getCommonFiles(int in_nSessionNr, VASNInfo in_oASNInfo) throws ScriptServiceException
  {
    return _delegate().getCommonFiles(in_nSessionNr, in_oASNInfo);
  }

  /**
   * The ZIP bytes go to the target as they are, without size or null checks, and the int result
   * comes straight back from it.
   */
  public int addCommonFiles(int in_nSessionNr, byte[] in_baZIPArchiv, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().addCommonFiles(in_nSessionNr, in_baZIPArchiv, in_oLockInfo, in_oASNInfo);
  }

  public boolean renameCommonFile(int in_nSessionNr, String in_strFileName, String in_strRenamedFileName, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().renameCommonFile(in_nSessionNr, in_strFileName, in_strRenamedFileName, in_oLockInfo, in_oASNInfo);
  }

  public int deleteCommonFiles(int in_nSessionNr, String[] in_strFileNamesAr, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().deleteCommonFiles(in_nSessionNr, in_strFileNamesAr, in_oLockInfo, in_oASNInfo);
  }

  /**
   * The only common-file call without a session number, so the file is picked by name alone.
   */
  public byte[] getCommonFile(String in_strFileName, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().getCommonFile(in_strFileName, in_oLockInfo, in_oASNInfo);
  }

  /**
   * The parallel id and GUID arrays are forwarded untouched; null, empty or mismatched arrays are
   * left entirely to the target.
   */
  public CoScriptInfoS[] getScriptInfosByContext(int in_nSessionId, String in_sLanguage, int in_nContextType, int[] in_nObjectIdsAr, String[] in_sObjectGuidsAr, VASNInfo in_oASNInfo) throws ScriptServiceException
  {
    return _delegate().getScriptInfosByContext(in_nSessionId, in_sLanguage, in_nContextType, in_nObjectIdsAr, in_sObjectGuidsAr, in_oASNInfo);
  }
  public CoReportDefinitionInfoS[] getScriptInfosByCategory(int in_nSessionId, String in_sLanguage, String in_sCategory, VASNInfo in_oASNInfo) throws ScriptServiceException
  {
    return _delegate().getScriptInfosByCategory(in_nSessionId, in_sLanguage, in_sCategory, in_oASNInfo);
  }
  public CoReportDefinitionInfoS[] getAllScriptInfosForExecList(int in_nSessionId, String in_sLanguage, VASNInfo in_oASNInfo) throws ScriptServiceException
  {
    return _delegate().getAllScriptInfosForExecList(in_nSessionId, in_sLanguage, in_oASNInfo);
  }

  public CoEventMacroS[] getEventScripts(int in_nSessionId, String in_sLanguage, int[] in_nObjectIdsAr, VASNInfo in_oASNInfo) throws ScriptServiceException
  {
    return _delegate().getEventScripts(in_nSessionId, in_sLanguage, in_nObjectIdsAr, in_oASNInfo);
  }
  /**
   * The get and set calls for script info and script bytes name a script by session, language and
   * relative path, and each can throw ScriptServiceLockException, whose fields carry the user and
   * client name.
   */
  public CoScriptInfoS getScriptInfo(int in_nSessionId, String in_sLanguage, String in_sRelPath, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().getScriptInfo(in_nSessionId, in_sLanguage, in_sRelPath, in_oLockInfo, in_oASNInfo);
  }
  public boolean setScriptInfo(int in_nSessionId, String in_sLanguage, String in_sRelPath, CoScriptInfoS in_oScriptInfoS, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().setScriptInfo(in_nSessionId, in_sLanguage, in_sRelPath, in_oScriptInfoS, in_oLockInfo, in_oASNInfo);
  }
  public byte[] getScript(int in_nSessionId, String in_sLanguage, String in_sRelPath, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().getScript(in_nSessionId, in_sLanguage, in_sRelPath, in_oLockInfo, in_oASNInfo);
  }
  public boolean setScript(int in_nSessionId, String in_sLanguage, String in_sRelPath, byte[] in_baScript, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().setScript(in_nSessionId, in_sLanguage, in_sRelPath, in_baScript, in_oLockInfo, in_oASNInfo);
  }
  /**
   * Takes neither lock info nor VASNInfo, unlike the other script calls around it.
   */
  public String getRelativePath(int in_nSessionId, String in_sLanguage, String in_sFullFileName) throws ScriptServiceException
  {
    return _delegate().getRelativePath(in_nSessionId, in_sLanguage, in_sFullFileName);
  }
  /**
   * createCategory and renameCategory take no CoLockInfo and cannot throw the lock exception,
   * while deleteCategory takes both.
   */
  public boolean createCategory(int in_nSessionId, String in_sLanguage, String[] in_sCategoriesAr, VASNInfo in_oASNInfo) throws ScriptServiceException
  {
    return _delegate().createCategory(in_nSessionId, in_sLanguage, in_sCategoriesAr, in_oASNInfo);
  }

  public boolean deleteCategory(int in_nSessionId, String in_sLanguage, String[] in_sCategoriesAr, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().deleteCategory(in_nSessionId, in_sLanguage, in_sCategoriesAr, in_oLockInfo, in_oASNInfo);
  }
  public boolean renameCategory(int in_nSessionId, String in_sLanguage, String[] in_sCategoriesAr, String in_sNewCategoryName, VASNInfo in_oASNInfo) throws ScriptServiceException
  {
    return _delegate().renameCategory(in_nSessionId, in_sLanguage, in_sCategoriesAr, in_sNewCategoryName, in_oASNInfo);
  }
  public CoScriptCategoryS[] getCategories(int in_nSessionId, String in_sLanguage, VASNInfo in_oASNInfo) throws ScriptServiceException
  {
    return _delegate().getCategories(in_nSessionId, in_sLanguage, in_oASNInfo);
  }
  /**
   * Takes the context arguments of getScriptInfosByContext plus in_nScriptType, which sits second,
   * before the language; the two int parameters are positional, so their order must match the
   * interface exactly.
   */
  public CoScriptCategoryS[] getCategoriesAndScripts( int in_nSessionId, int in_nScriptType, String in_sLanguage, int in_nContextType, int[] in_nObjectIdsAr, String[] in_sObjectGuidsAr, VASNInfo in_oASNInfo) throws ScriptServiceException
  {
    return _delegate().getCategoriesAndScripts(in_nSessionId, in_nScriptType, in_sLanguage, in_nContextType, in_nObjectIdsAr, in_sObjectGuidsAr, in_oASNInfo);
  }
  /**
   * The add and import calls return a String from the target; of the three, only addNewScript
   * takes no CoLockInfo and cannot throw ScriptServiceLockException.
   */
  public String addVBScript(int in_nSessionId, String in_sLanguage, String in_sRelPath, int in_nContextType, String in_sCategoryName, byte[] in_baScript, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().addVBScript(in_nSessionId, in_sLanguage, in_sRelPath, in_nContextType, in_sCategoryName, in_baScript, in_oLockInfo, in_oASNInfo);
  }
  public String addNewScript(int in_nSessionId, String in_sLanguage, String in_sRelPath, CoScriptInfoS in_oNewScript, byte[] in_baScript, VASNInfo in_oASNInfo) throws ScriptServiceException
  {
    return _delegate().addNewScript(in_nSessionId, in_sLanguage, in_sRelPath, in_oNewScript, in_baScript, in_oASNInfo);
  }
  public String importScript(int in_nSessionId, String in_sLanguage, String in_sNewScriptName, int in_nSaveType, byte[] in_baTarBuf, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().importScript(in_nSessionId, in_sLanguage, in_sNewScriptName, in_nSaveType, in_baTarBuf, in_oLockInfo, in_oASNInfo);
  }
  /**
   * Takes no path and no lock info, only session, language and VASNInfo.
   */
  public byte[] exportScript(int in_nSessionId, String in_sLanguage, VASNInfo in_oASNInfo) throws ScriptServiceException
  {
    return _delegate().exportScript(in_nSessionId, in_sLanguage, in_oASNInfo);
  }
  public boolean deleteScript(int in_nSessionId, String in_sLanguage, String in_sRelPath, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().deleteScript(in_nSessionId, in_sLanguage, in_sRelPath, in_oLockInfo, in_oASNInfo);
  }
  /**
   * Plain file calls take a relative path without a language; writeFile returns nothing, so it
   * reports failure only by throwing.
   */
  public byte[] getFile(int in_nSessionId, String in_sRelPath, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().getFile(in_nSessionId, in_sRelPath, in_oLockInfo, in_oASNInfo);
  }
  public boolean deleteFile(int in_nSessionId, String in_sRelPath, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().deleteFile(in_nSessionId, in_sRelPath, in_oLockInfo, in_oASNInfo);
  }
  public void writeFile(int in_nSessionId, String in_sRelPath, byte[] in_baContent, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    _delegate().writeFile(in_nSessionId, in_sRelPath, in_baContent, in_oLockInfo, in_oASNInfo);
  }
  /**
   * getReportDir, getVersionID and getAllScripts declare no checked exceptions, so callers get no
   * checked signal of failure from them.
   */
  public String getReportDir(int in_nSessionId)
  {
    return _delegate().getReportDir(in_nSessionId);
  }
  public String getVersionID()
  {
    return _delegate().getVersionID();
  }
  public byte[] getAllScripts()
  {
    return _delegate().getAllScripts();
  }
  /**
   * Password text is forwarded as received; this class neither checks, hashes nor logs it.
   */
  public boolean checkScriptAdminPasswd(String in_sEnteredPasswd) throws ScriptServiceException
  {
    return _delegate().checkScriptAdminPasswd(in_sEnteredPasswd);
  }
  public boolean changeScriptAdminPassword(String in_sNewPasswd) throws ScriptServiceException
  {
    return _delegate().changeScriptAdminPassword(in_sNewPasswd);
  }
  /**
   * The report definition pair is written through here and read back through getReportDefinition,
   * both guarded by CoLockInfo and both able to throw the lock exception.
   */
  public String setReportDefinition(int in_nSessionNr, CoReportScriptAndDefinition in_oReportScriptAndDefinition, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().setReportDefinition(in_nSessionNr, in_oReportScriptAndDefinition, in_oLockInfo, in_oASNInfo);
  }
  public CoReportScriptAndDefinition getReportDefinition(int in_nSessionNr, String in_sREPScriptDefName, CoLockInfo in_oLockInfo, VASNInfo in_oASNInfo) throws ScriptServiceException, ScriptServiceLockException
  {
    return _delegate().getReportDefinition(in_nSessionNr, in_sREPScriptDefName, in_oLockInfo, in_oASNInfo);
  }
  /**
   * Only lock can throw ScriptServiceLockException; the three unlock calls below declare no
   * checked exception, so a release never surfaces a checked failure.
   */
  public void lock(int in_nSessionNr, String in_sRelativePath, CoLockInfo in_oLockInfo) throws ScriptServiceLockException
  {
    _delegate().lock(in_nSessionNr, in_sRelativePath, in_oLockInfo);
  }
  public void unLock(int in_nSessionNr, String in_sRelativePath, CoLockInfo in_oLockInfo)
  {
    _delegate().unLock(in_nSessionNr, in_sRelativePath, in_oLockInfo);
  }
  /**
   * The exclusion array reaches the target untouched, with no null or empty check here.
   */
  public void unLockExclude(CoLockInfo in_oLockInfo, String[] in_sExcludePathsAr)
  {
    _delegate().unLockExclude(in_oLockInfo, in_sExcludePathsAr);
  }
  public void unLockAll(CoLockInfo in_oLockInfo)
  {
    _delegate().unLockAll(in_oLockInfo);
  }
  /**
   * isAlive returns void, so a failed liveness check can show only as an unchecked exception from
   * the target.
   */
  public void isAlive()
  {
    _delegate().isAlive();
  }
  public boolean restart()
  {
    return _delegate().restart();
  }
  public void shutdown()
  {
    _delegate().shutdown();
  }
  public void killServer()
  {
    _delegate().killServer();
  }
  public ValuePair[] getState()
  {
    return _delegate().getState();
  }
  /**
   * A plain string rather than a class literal, so renaming IScriptServiceBI would not be caught
   * by the compiler here or in IScriptServiceHelper.narrow.
   */
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI";
  }

  /**
   * Names the static registry that maps each delegate's _getKey value to the delegate instance.
   */
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.server.core.rpts.IScriptServiceProvider";
  }

  public String _getJndiName()
  {
    return "quadetro.com/aris/rpts.IScriptServiceBean";
  }

  /**
   * If the object ADelegate holds is not an IScriptServiceBI, this cast throws ClassCastException
   * on the first forwarded call.
   */
  private IScriptServiceBI _delegate()
  {
    return (IScriptServiceBI) _getDelegate();
  }
}
