/*
 * Exposes script-service operations by forwarding each call to a delegate that is obtained from
 * the superclass and cast to IScriptServiceBI. Every operation follows the same path: get an
 * ILogInfo from _entering, convert incoming CORBA-package arguments such as VASNInfo, CoLockInfo
 * and script or definition records into the core types the delegate expects, call the delegate,
 * convert any structured result back, and pass the ILogInfo to _exiting in a finally block.
 * Checked core ScriptServiceException and ScriptServiceLockException are caught and rethrown as
 * the CORBA-package exceptions each method declares. Strings, primitives, byte arrays and string
 * or int arrays pass through unchanged. The class declares no fields of its own.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroSConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoSConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategorySConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoSConvertor;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Holds no logic beyond translation, so any behaviour change belongs in the IScriptServiceBI
 * implementation. A new operation added here should copy the same enter, convert, delegate,
 * translate and exit shape so that tracing and exception mapping stay uniform.
 */
public class IScriptServiceServant extends AServant
  implements IScriptServiceOperations
{
  /**
   * The delegate goes straight to AServant. Because _delegate casts it to IScriptServiceBI on
   * every call, an object that does not implement that interface is accepted here but makes each
   * operation fail with ClassCastException.
   */
  public IScriptServiceServant(IDelegate delegate)
  {
    super(delegate);
  }

  public AScriptComponentInfo[] getScriptComponents()
  {
    // The string passed to _entering matches the method name so the entering and exiting records
    // can be paired per operation; keep it in step if the method is renamed.
    ILogInfo logInfo = _entering("getScriptComponents");
    try
    {
      // This operation declares no checked exception, so nothing is translated. Any unchecked
      // exception from the delegate or the convertor propagates as is, and the finally block still
      // runs.
      return AScriptComponentInfoConvertor.convert(_delegate().getScriptComponents());
    }
    finally {
      // Runs on normal return and on every exception path, so each _entering call is matched by
      // exactly one _exiting call.
      _exiting(logInfo);
    }
  }

  public CoReportDefinitionInfo[] getCommonFiles(int id, VASNInfo vasnInfo) throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("getCommonFiles");
    try {
      // vasnInfo is converted before the delegate runs, and the returned array is converted back
      // afterwards. Both conversions sit inside the try, so a failure in either still reaches the
      // finally block.
      return CoReportDefinitionInfoConvertor.convert(_delegate().getCommonFiles(id, VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      // Core exceptions belong to the server.core.rpts package and are not part of the declared
      // interface. Rethrowing through the convertor gives callers the CORBA-package
      // ScriptServiceException this method declares.
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The int count from the delegate is returned unchanged. The raw bytes in data are handed over
   * without copying or conversion.
   */
  public int addCommonFiles(int id, byte[] data, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("addCommonFiles");
    try {
      return _delegate().addCommonFiles(id, data, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      // Java rejects a catch of a subtype placed after its supertype. These two catches therefore
      // compile only if the core lock exception is not a subclass of the core service exception,
      // and each is translated by its own convertor.
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Only the lock and VASN records are converted. Both names are passed as given, and the
   * delegate's boolean is returned directly.
   */
  public boolean renameCommonFile(int id, String oldName, String newName, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("renameCommonFile");
    try {
      return _delegate().renameCommonFile(id, oldName, newName, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The names array is forwarded unchanged, and the delegate's int result is returned without
   * adjustment.
   */
  public int deleteCommonFiles(int id, String[] names, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("deleteCommonFiles");
    try {
      return _delegate().deleteCommonFiles(id, names, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Unlike the other common-file operations, this one takes no numeric id. The file is identified
   * by name together with the lock and VASN context.
   */
  public byte[] getCommonFile(String name, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("getCommonFile");
    try {
      return _delegate().getCommonFile(name, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Only vasnInfo needs conversion on the way in. The kind value and the kinds and names arrays go
   * through as they are, and each returned element is converted by CoScriptInfoSConvertor.
   */
  public CoScriptInfoS[] getScriptInfosByContext(int id, String name, int kind, int[] kinds, String[] names, VASNInfo vasnInfo) throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("getScriptInfosByContext");
    try {
      return CoScriptInfoSConvertor.convert(_delegate().getScriptInfosByContext(id, name, kind, kinds, names, VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The result type is CoReportDefinitionInfoS, which is a different record from the CoScriptInfoS
   * returned by getScriptInfosByContext, so the matching convertor is used.
   */
  public CoReportDefinitionInfoS[] getScriptInfosByCategory(int id, String name, String category, VASNInfo vasnInfo)
    throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("getScriptInfosByCategory");
    try {
      return CoReportDefinitionInfoSConvertor.convert(_delegate().getScriptInfosByCategory(id, name, category, VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Shares the CoReportDefinitionInfoS result mapping with getScriptInfosByCategory but drops the
   * category filter.
   */
  public CoReportDefinitionInfoS[] getAllScriptInfosForExecList(int id, String name, VASNInfo vasnInfo)
    throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("getAllScriptInfosForExecList");
    try {
      return CoReportDefinitionInfoSConvertor.convert(_delegate().getAllScriptInfosForExecList(id, name, VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The kinds array passes straight through, and the delegate's result is mapped element-wise to
   * CoEventMacroS.
   */
  public CoEventMacroS[] getEventScripts(int id, String name, int[] kinds, VASNInfo vasnInfo) throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("getEventScripts");
    try {
      return CoEventMacroSConvertor.convert(_delegate().getEventScripts(id, name, kinds, VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * A single record rather than an array is converted back. The same CoScriptInfoSConvertor name
   * also serves the inbound direction in setScriptInfo, so its convert methods are overloaded by
   * argument type.
   */
  public CoScriptInfoS getScriptInfo(int id, String name, String scriptName, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("getScriptInfo");
    try {
      // Lock info is converted before VASN info, following argument order. A lock conflict
      // surfaces as the core lock exception and is translated below.
      return CoScriptInfoSConvertor.convert(_delegate().getScriptInfo(id, name, scriptName, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The inbound CoScriptInfoS is converted to its core form before the call, so the delegate never
   * sees the CORBA record.
   */
  public boolean setScriptInfo(int id, String name, String scriptName, CoScriptInfoS scriptInfo, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("setScriptInfo");
    try {
      return _delegate().setScriptInfo(id, name, scriptName, CoScriptInfoSConvertor.convert(scriptInfo), CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Script content is returned as the delegate's byte array without any conversion or copying.
   */
  public byte[] getScript(int id, String name, String scriptName, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("getScript");
    try {
      return _delegate().getScript(id, name, scriptName, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The data bytes are forwarded untouched. The boolean result comes straight from the delegate.
   */
  public boolean setScript(int id, String name, String scriptName, byte[] data, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("setScript");
    try {
      return _delegate().setScript(id, name, scriptName, data, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Takes no lock or VASN context, so only the service exception can be thrown and translated. The
   * resulting string is returned unchanged.
   */
  public String getRelativePath(int id, String name, String scriptName)
    throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("getRelativePath");
    try {
      return _delegate().getRelativePath(id, name, scriptName);
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Unlike deleteCategory, creation carries no CoLockInfo and declares no lock exception, so only
   * the service exception is mapped.
   */
  public boolean createCategory(int id, String name, String[] names, VASNInfo vasnInfo)
    throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("createCategory");
    try {
      return _delegate().createCategory(id, name, names, VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Deletion is the only category operation that takes lock info, so it is also the only one that
   * translates a lock exception.
   */
  public boolean deleteCategory(int id, String name, String[] names, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("deleteCategory");
    try {
      return _delegate().deleteCategory(id, name, names, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The names array and newName are forwarded unchanged. Like createCategory, this operation
   * carries no lock context.
   */
  public boolean renameCategory(int id, String name, String[] names, String newName, VASNInfo vasnInfo)
    throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("renameCategory");
    try {
      return _delegate().renameCategory(id, name, names, newName, VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The delegate's category list is converted element-wise into CoScriptCategoryS.
   */
  public CoScriptCategoryS[] getCategories(int id, String name, VASNInfo vasnInfo) throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("getCategories");
    try {
      return CoScriptCategorySConvertor.convert(_delegate().getCategories(id, name, VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Produces the same CoScriptCategoryS shape as getCategories, but forwards the extra mode, kind,
   * kinds and names filters untouched.
   */
  public CoScriptCategoryS[] getCategoriesAndScripts(int id, int mode, String name, int kind, int[] kinds, String[] names, VASNInfo vasnInfo) throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("getCategoriesAndScripts");
    try {
      return CoScriptCategorySConvertor.convert(_delegate().getCategoriesAndScripts(id, mode, name, kind, kinds, names, VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The String returned by the delegate is passed back unchanged. kind and scriptName reach the
   * delegate as given.
   */
  public String addVBScript(int id, String name, String category, int kind, String scriptName, byte[] data, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("addVBScript");
    try {
      return _delegate().addVBScript(id, name, category, kind, scriptName, data, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Takes a CoScriptInfoS record instead of the separate kind and name used by addVBScript, and
   * converts it inbound. There is no lock argument, so only the service exception is translated.
   */
  public String addNewScript(int id, String name, String category, CoScriptInfoS scriptInfo, byte[] data, VASNInfo vasnInfo)
    throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("addNewScript");
    try {
      return _delegate().addNewScript(id, name, category, CoScriptInfoSConvertor.convert(scriptInfo), data, VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Carries lock info, so both core exception types are mapped. The delegate's String result is
   * returned directly.
   */
  public String importScript(int id, String name, String category, int kind, byte[] data, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("importScript");
    try {
      return _delegate().importScript(id, name, category, kind, data, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Returns the delegate's byte array as is. No lock context is involved.
   */
  public byte[] exportScript(int id, String name, VASNInfo vasnInfo)
    throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("exportScript");
    try {
      return _delegate().exportScript(id, name, VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The boolean from the delegate is returned without interpretation. Lock conflicts arrive as the
   * translated lock exception.
   */
  public boolean deleteScript(int id, String name, String scriptName, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("deleteScript");
    try {
      return _delegate().deleteScript(id, name, scriptName, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * path is passed through verbatim, and the file bytes come back unconverted.
   */
  public byte[] getFile(int id, String path, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("getFile");
    try {
      return _delegate().getFile(id, path, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Mirrors getFile in its arguments and exception mapping, returning the delegate's boolean.
   */
  public boolean deleteFile(int id, String path, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("deleteFile");
    try {
      return _delegate().deleteFile(id, path, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Has no return value, so success is signalled only by completing without one of the two
   * translated exceptions.
   */
  public void writeFile(int id, String path, byte[] data, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("writeFile");
    try {
      _delegate().writeFile(id, path, data, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Declares no checked exception, so nothing is caught. The id goes straight to the delegate and
   * its string comes straight back.
   */
  public String getReportDir(int id)
  {
    ILogInfo logInfo = _entering("getReportDir");
    try {
      return _delegate().getReportDir(id);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Takes no arguments and performs no conversion. Only the enter and exit pairing wraps the
   * delegate call.
   */
  public String getVersionID()
  {
    ILogInfo logInfo = _entering("getVersionID");
    try {
      return _delegate().getVersionID();
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Returns the delegate's byte array directly. No checked exception is declared, so none is
   * translated.
   */
  public byte[] getAllScripts()
  {
    ILogInfo logInfo = _entering("getAllScripts");
    try {
      return _delegate().getAllScripts();
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The password string is forwarded unchanged, and the delegate's boolean verdict is returned as
   * is.
   */
  public boolean checkScriptAdminPasswd(String password)
    throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("checkScriptAdminPasswd");
    try {
      return _delegate().checkScriptAdminPasswd(password);
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Shares its signature and exception mapping with checkScriptAdminPasswd but calls the
   * delegate's change operation.
   */
  public boolean changeScriptAdminPassword(String password)
    throws ScriptServiceException
  {
    ILogInfo logInfo = _entering("changeScriptAdminPassword");
    try {
      return _delegate().changeScriptAdminPassword(password);
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The CoReportScriptAndDefinition record is converted inbound. The delegate's String result is
   * returned without conversion.
   */
  public String setReportDefinition(int id, CoReportScriptAndDefinition definition, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("setReportDefinition");
    try {
      return _delegate().setReportDefinition(id, CoReportScriptAndDefinitionConvertor.convert(definition), CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Uses the same CoReportScriptAndDefinitionConvertor name as setReportDefinition in the outbound
   * direction, turning the core result back into the CORBA record.
   */
  public CoReportScriptAndDefinition getReportDefinition(int id, String name, CoLockInfo lockInfo, VASNInfo vasnInfo)
    throws ScriptServiceException, ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("getReportDefinition");
    try {
      return CoReportScriptAndDefinitionConvertor.convert(_delegate().getReportDefinition(id, name, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException serviceException)
    {
      throw ScriptServiceExceptionConvertor.convert(serviceException);
    } catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException) {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Only the lock exception is declared, so a core ScriptServiceException is not caught here and
   * would have to be unchecked to escape.
   */
  public void lock(int id, String name, CoLockInfo lockInfo)
    throws ScriptServiceLockException
  {
    ILogInfo logInfo = _entering("lock");
    try {
      _delegate().lock(id, name, CoLockInfoConvertor.convert(lockInfo));
    }
    catch (com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException lockException)
    {
      throw ScriptServiceLockExceptionConvertor.convert(lockException);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Declares no checked exception. Lock info is converted and the call is forwarded with nothing
   * caught.
   */
  public void unLock(int id, String name, CoLockInfo lockInfo)
  {
    ILogInfo logInfo = _entering("unLock");
    try {
      _delegate().unLock(id, name, CoLockInfoConvertor.convert(lockInfo));
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The excluded names go through unchanged. Only lockInfo is converted.
   */
  public void unLockExclude(CoLockInfo lockInfo, String[] excluded)
  {
    ILogInfo logInfo = _entering("unLockExclude");
    try {
      _delegate().unLockExclude(CoLockInfoConvertor.convert(lockInfo), excluded);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Forwards only the converted lock info. No id or name is involved.
   */
  public void unLockAll(CoLockInfo lockInfo)
  {
    ILogInfo logInfo = _entering("unLockAll");
    try {
      _delegate().unLockAll(CoLockInfoConvertor.convert(lockInfo));
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Returns normally exactly when the delegate's isAlive returns normally, so an exception from
   * the delegate is the only failure signal a caller receives.
   */
  public void isAlive()
  {
    ILogInfo logInfo = _entering("isAlive");
    try {
      _delegate().isAlive();
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * The delegate's boolean is returned directly, with the usual enter and exit pairing around it.
   */
  public boolean restart()
  {
    ILogInfo logInfo = _entering("restart");
    try {
      return _delegate().restart();
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Void and uncaught, so any exception from the delegate propagates after _exiting runs.
   */
  public void shutdown()
  {
    ILogInfo logInfo = _entering("shutdown");
    try {
      _delegate().shutdown();
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Wrapped like shutdown, and forwarded to a separate delegate method.
   */
  public void killServer()
  {
    ILogInfo logInfo = _entering("killServer");
    try {
      _delegate().killServer();
    } finally {
      _exiting(logInfo);
    }
  }

  public ValuePair[] getState()
  {
    ILogInfo logInfo = _entering("getState");
    try {
      // The delegate's state entries are converted element-wise into ValuePair records.
      return ValuePairConvertor.convert(_delegate().getState());
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Returns a fixed interface name and does not call _entering, _exiting or the delegate. It must
   * stay in step with the package and interface this servant implements.
   */
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.server.corba.rpts.IScriptService";
  }

  /**
   * Casts on every call rather than caching, so the result always reflects whatever _getDelegate
   * currently returns.
   */
  private IScriptServiceBI _delegate()
  {
    return (IScriptServiceBI)_getDelegate();
  }
}
