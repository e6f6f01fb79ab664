/*
 * Lets callers use the core IScriptAdminBI interface while the work is done by an IScriptAdmin
 * stub, by forwarding every call to that stub. Each public method other than the constructor
 * follows the same path. It opens a log entry with _entering, then calls the stub with the
 * adapter's key as the first argument, followed by the caller's arguments. Core value objects such
 * as VASNInfo and CoScriptInfo are converted to stub-layer objects on the way in, and returned
 * objects are converted back on the way out. Stub-layer exceptions become their core counterparts,
 * RemoteException goes through _createCLException, and _exiting closes the log entry in finally.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoEventMacroConvertor;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoReportDefinitionInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptCategoryConvertor;
import com.quadetro.aris.cltech.common.ejb.webreportbase.CoScriptInfoConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * This class declares no fields of its own; on every call it reads the key and stub kept by
 * AAdapter through _getKey and _stub. Inside the catch clauses, the unqualified names
 * ScriptAdminException and ScriptAdminLockException resolve to the types of this package, because
 * neither is imported. The throws clauses, however, name the core types in full. That mismatch is
 * why every catch converts the exception before rethrowing it instead of letting it pass through.
 */
public class IScriptAdminAdapter extends AAdapter implements IScriptAdminBI
{
  /**
   * AAdapter stores the key, and later methods send it as the first argument of each remote call.
   * The delegate is typed as IScriptAdmin, and the cast in _stub relies on that when the base
   * class hands the delegate back from _getStub.
   */
  public IScriptAdminAdapter(String key, IScriptAdmin delegate)
  {
    super(key, delegate);
  }

  /**
   * The key is the only argument forwarded here. The stub returns a stub-layer array, which
   * AScriptComponentInfoConvertor turns into the core AScriptComponentInfo array that the
   * interface promises.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[] getScriptComponents()
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    // _entering runs before the try, so if it throws, no _exiting call follows. Once it returns,
    // the finally block pairs it with exactly one _exiting on each exit path, whether the stub
    // returns, throws a script-admin error or fails remotely.
    ILogInfo logInfo = _entering("getScriptComponents");
    try
    {
      return AScriptComponentInfoConvertor.convert(_stub().getScriptComponents(_getKey()));
    }
    catch (ScriptAdminException e)
    {
      // The stub-layer exception cannot be rethrown as it is, because the throws clause allows
      // only the core ScriptAdminException. The convertor produces that type, so callers of
      // IScriptAdminBI never see stub-layer exception classes.
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      // RemoteException is passed to the base class's _createCLException, and the result is
      // thrown. Later methods that declare no checked exceptions make the same call, so the value
      // it returns is thrown there as an unchecked exception.
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Two conversions surround a single remote call: vasnInfo is converted before the stub runs, and
   * the returned array is converted to CoReportDefinitionInfo afterwards. For example,
   * getCommonFiles(2, v) reaches the stub as getCommonFiles(key, 2, VASNInfoConvertor.convert(v)).
   */
  public com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[] getCommonFiles(
      int type,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("getCommonFiles");
    try
    {
      // The nesting fixes the order: VASNInfoConvertor runs first, then the remote call, then
      // CoReportDefinitionInfoConvertor. An exception thrown while converting the argument
      // therefore stops the remote call from happening, but the finally block still closes the log
      // entry.
      return CoReportDefinitionInfoConvertor.convert(
          _stub().getCommonFiles(
              _getKey(),
              type,
              VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Only vasnInfo needs converting. The archive bytes go to the stub unchanged, and the int the
   * stub returns is handed straight back to the caller. Like every method that declares
   * ScriptAdminLockException, this one adds a second catch so that a lock failure keeps its own
   * core type rather than being folded into ScriptAdminException.
   */
  public int addCommonFiles(
      long sourceId,
      int mode,
      byte[] commonFilesArchive,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("addCommonFiles");
    try
    {
      return _stub().addCommonFiles(
              _getKey(),
              sourceId,
              mode,
              commonFilesArchive,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      // A lock failure goes through its own convertor, so callers can tell it apart from a general
      // script-admin error by the exception type alone.
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * The old name and the new name are both Strings and reach the stub in that order, after
   * sourceId and mode. Swapping them here would compile without complaint but would rename in the
   * opposite direction.
   */
  public boolean renameCommonFile(
      long sourceId,
      int mode,
      String commonFileName,
      String newCommonFileName,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("renameCommonFile");
    try
    {
      return _stub().renameCommonFile(
              _getKey(),
              sourceId,
              mode,
              commonFileName,
              newCommonFileName,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * The array of names is passed on as received, and the int result comes back without conversion.
   * Lock failures and general failures are kept separate, as in addCommonFiles.
   */
  public int deleteCommonFiles(
      long sourceId,
      int mode,
      String[] commonFileNames,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("deleteCommonFiles");
    try
    {
      return _stub().deleteCommonFiles(
              _getKey(),
              sourceId,
              mode,
              commonFileNames,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Unlike the other common-file methods, this one takes no mode argument. The stub receives key,
   * sourceId, name, flipBit and the converted vasnInfo, and the byte array it returns goes back to
   * the caller directly.
   */
  public byte[] getCommonFile(
      long sourceId,
      String commonFileName,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("getCommonFile");
    try
    {
      return _stub().getCommonFile(
              _getKey(),
              sourceId,
              commonFileName,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * lang is forwarded as given. Only vasnInfo going in and the category array coming out are
   * converted, the latter by CoScriptCategoryConvertor.
   */
  public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory[] getCategories(
      int mode,
      String lang,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("getCategories");
    try
    {
      return CoScriptCategoryConvertor.convert(
          _stub().getCategories(
              _getKey(),
              mode,
              lang,
              VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * This method declares only ScriptAdminException, so there is no lock-exception catch. It also
   * takes no sourceId or flipBit, unlike deleteCategory below, which declares both.
   */
  public boolean createCategory(
      int mode,
      String lang,
      String[] categories,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("createCategory");
    try
    {
      return _stub().createCategory(
              _getKey(),
              mode,
              lang,
              categories,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Here sourceId and flipBit come first and last among the caller's values, and a
   * ScriptAdminLockException from the stub is mapped separately from a general
   * ScriptAdminException.
   */
  public boolean deleteCategory(
      long sourceId,
      int mode,
      String lang,
      String[] categories,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("deleteCategory");
    try
    {
      return _stub().deleteCategory(
              _getKey(),
              sourceId,
              mode,
              lang,
              categories,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * The categories array and the single newCategoryName reach the stub in parameter order. As with
   * createCategory, there is no lock handling.
   */
  public boolean renameCategory(
      int mode,
      String lang,
      String[] categories,
      String newCategoryName,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("renameCategory");
    try
    {
      return _stub().renameCategory(
              _getKey(),
              mode,
              lang,
              categories,
              newCategoryName,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Filters by one category string. The result is converted with the same
   * CoReportDefinitionInfoConvertor that getCommonFiles uses, so both methods return the same core
   * element type.
   */
  public com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[] getScriptInfosByCategory(
      int mode,
      String lang,
      String category,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("getScriptInfosByCategory");
    try
    {
      return CoReportDefinitionInfoConvertor.convert(
          _stub().getScriptInfosByCategory(
              _getKey(),
              mode,
              lang,
              category,
              VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Takes the same arguments as getScriptInfosByCategory minus the category, and shares its result
   * conversion.
   */
  public com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[] getAllScriptInfosForExecList(
      int mode,
      String lang,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("getAllScriptInfosForExecList");
    try
    {
      return CoReportDefinitionInfoConvertor.convert(
          _stub().getAllScriptInfosForExecList(
              _getKey(),
              mode,
              lang,
              VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * The eventTypes int array needs no conversion. CoEventMacroConvertor maps the returned array to
   * core CoEventMacro objects.
   */
  public com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro[] getEventScripts(
      long sourceId,
      int mode,
      int[] eventTypes,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("getEventScripts");
    try
    {
      return CoEventMacroConvertor.convert(
          _stub().getEventScripts(
              _getKey(),
              sourceId,
              mode,
              eventTypes,
              VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Ten arguments reach the stub: the key first, the converted vasnInfo last, and the rest in the
   * caller's order. For example, addVBScript(5, m, "n", "c", a, "d", bytes, true, v) becomes
   * stub.addVBScript(key, 5, m, "n", "c", a, "d", bytes, true, converted v). The String result is
   * returned unconverted.
   */
  public String addVBScript(
      long sourceId,
      int mode,
      String name,
      String categoryPathName,
      int attributes,
      String description,
      byte[] script,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("addVBScript");
    try
    {
      return _stub().addVBScript(
              _getKey(),
              sourceId,
              mode,
              name,
              categoryPathName,
              attributes,
              description,
              script,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Two value objects are converted before the call: scriptInfo through CoScriptInfoConvertor and
   * vasnInfo through VASNInfoConvertor. This method has no flipBit parameter and declares no lock
   * exception.
   */
  public String addNewScript(
      long sourceId,
      int mode,
      String name,
      String categoryPathName,
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo scriptInfo,
      byte[] script,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("addNewScript");
    try
    {
      return _stub().addNewScript(
              _getKey(),
              sourceId,
              mode,
              name,
              categoryPathName,
              CoScriptInfoConvertor.convert(scriptInfo),
              script,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * flag and the exportData bytes are forwarded unchanged, and the returned String is passed
   * straight back.
   */
  public String importScript(
      long sourceId,
      int mode,
      String categoryPathName,
      String fileName,
      int flag,
      byte[] exportData,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("importScript");
    try
    {
      return _stub().importScript(
              _getKey(),
              sourceId,
              mode,
              categoryPathName,
              fileName,
              flag,
              exportData,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Returns the stub's byte array directly. Unlike importScript, it takes no sourceId or flipBit
   * and declares no lock exception.
   */
  public byte[] exportScript(
      int mode,
      String lang,
      String[] categories,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("exportScript");
    try
    {
      return _stub().exportScript(
              _getKey(),
              mode,
              lang,
              categories,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Here name comes before category, whereas getScript and getScriptInfo take category before
   * name. The stub receives these two values in exactly this method's parameter order.
   */
  public boolean deleteScript(
      long sourceId,
      int mode,
      String name,
      String category,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("deleteScript");
    try
    {
      return _stub().deleteScript(
              _getKey(),
              sourceId,
              mode,
              name,
              category,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * CoScriptInfoConvertor turns the stub-layer result back into a core CoScriptInfo. Its convert
   * overload is picked by argument type, which is why setScriptInfo can call it in the opposite
   * direction.
   */
  public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo getScriptInfo(
      long sourceId,
      int mode,
      String category,
      String name,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("getScriptInfo");
    try
    {
      return CoScriptInfoConvertor.convert(
          _stub().getScriptInfo(
              _getKey(),
              sourceId,
              mode,
              category,
              name,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Uses CoScriptInfoConvertor in the direction opposite to getScriptInfo, from core to stub
   * layer, before the call. The boolean result is returned directly.
   */
  public boolean setScriptInfo(
      long sourceId,
      int mode,
      String name,
      String categoryPathName,
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo scriptInfo,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("setScriptInfo");
    try
    {
      return _stub().setScriptInfo(
              _getKey(),
              sourceId,
              mode,
              name,
              categoryPathName,
              CoScriptInfoConvertor.convert(scriptInfo),
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * The file is fetched by name, together with mode and sourceId. The byte array result is not
   * converted.
   */
  public byte[] getFile(
      long sourceId,
      int mode,
      String fileName,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("getFile");
    try
    {
      return _stub().getFile(
              _getKey(),
              sourceId,
              mode,
              fileName,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Takes no sourceId or flipBit and declares only ScriptAdminException. The String array of entry
   * names comes back as the stub returned it.
   */
  public String[] getZipFileContentNames(
      int mode,
      String fullQualifiedFileName,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("getZipFileContentNames");
    try
    {
      return _stub().getZipFileContentNames(
              _getKey(),
              mode,
              fullQualifiedFileName,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Takes category before name, like getScriptInfo. The script bytes are returned without
   * conversion.
   */
  public byte[] getScript(
      long sourceId,
      int mode,
      String category,
      String name,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("getScript");
    try
    {
      return _stub().getScript(
              _getKey(),
              sourceId,
              mode,
              category,
              name,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * The script bytes travel between name and flipBit, and the boolean from the stub is returned
   * unchanged.
   */
  public boolean setScript(
      long sourceId,
      int mode,
      String category,
      String name,
      byte[] script,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("setScript");
    try
    {
      return _stub().setScript(
              _getKey(),
              sourceId,
              mode,
              category,
              name,
              script,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * A void call, so the adapter has nothing to convert. The password String goes to the stub as
   * given, along with the key.
   */
  public void changeScriptAdminPassword(String password)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("changeScriptAdminPassword");
    try
    {
      _stub().changeScriptAdminPassword(
              _getKey(),
              password);
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * The boolean comes straight from the stub. A ScriptAdminException is converted and thrown
   * rather than reported as false.
   */
  public boolean checkScriptAdminPasswd(String password)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("checkScriptAdminPasswd");
    try
    {
      return _stub().checkScriptAdminPasswd(
              _getKey(),
              password);
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * No VASNInfo is involved. The stub-layer definition is converted to the core
   * CoObjectModelDefinition by CoObjectModelDefinitionConvertor.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition getObjectModelDefinition(
      int objectModelType,
      String name)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("getObjectModelDefinition");
    try
    {
      return CoObjectModelDefinitionConvertor.convert(_stub().getObjectModelDefinition(_getKey(), objectModelType, name));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Takes modelType in the place where most methods take mode, and converts reportDefinition to
   * the stub layer before the call. The String result is returned as is.
   */
  public java.lang.String setReportDefinition(
      long sourceId,
      int modelType,
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo reportDefinition,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("setReportDefinition");
    try
    {
      return _stub().setReportDefinition(
              _getKey(),
              sourceId,
              modelType,
              CoScriptInfoConvertor.convert(reportDefinition),
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Returns the same core type as getScriptInfo, produced by the same CoScriptInfoConvertor from
   * the stub's result.
   */
  public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo getReportDefinition(
      long sourceId,
      int modelType,
      String reportDefinitionName,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("getReportDefinition");
    try
    {
      return CoScriptInfoConvertor.convert(
          _stub().getReportDefinition(
              _getKey(),
              sourceId,
              modelType,
              reportDefinitionName,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Converts both reportDefinition and vasnInfo before the call and returns the byte array
   * unchanged. With no flipBit parameter and no declared lock exception, only ScriptAdminException
   * is mapped.
   */
  public byte[] getScriptSourceCodeWithoutSaving(
      long sourceId,
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo reportDefinition,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("getScriptSourceCodeWithoutSaving");
    try
    {
      return _stub().getScriptSourceCodeWithoutSaving(
              _getKey(),
              sourceId,
              CoScriptInfoConvertor.convert(reportDefinition),
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Mirrors setReportDefinition without the modelType argument, and keeps the same separate
   * handling of lock and general failures.
   */
  public java.lang.String setReportDefinitionTemplate(
      long sourceId,
      com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo reportDefinition,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("setReportDefinitionTemplate");
    try
    {
      return _stub().setReportDefinitionTemplate(
              _getKey(),
              sourceId,
              CoScriptInfoConvertor.convert(reportDefinition),
              flipBit,
              VASNInfoConvertor.convert(vasnInfo));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Forwards only lang and the converted vasnInfo, and converts the returned array with
   * CoReportDefinitionInfoConvertor.
   */
  public com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo[] getReportDefinitionTemplates(
      String lang,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("getReportDefinitionTemplates");
    try
    {
      return CoReportDefinitionInfoConvertor.convert(
          _stub().getReportDefinitionTemplates(
              _getKey(),
              lang,
              VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * The template is looked up by name. The single result is converted with CoScriptInfoConvertor,
   * as in getReportDefinition.
   */
  public com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo getReportDefinitionTemplate(
      long sourceId,
      String reportDefinitionTemplateName,
      boolean flipBit,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException,
      com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
    ILogInfo logInfo = _entering("getReportDefinitionTemplate");
    try
    {
      return CoScriptInfoConvertor.convert(
          _stub().getReportDefinitionTemplate(
              _getKey(),
              sourceId,
              reportDefinitionTemplateName,
              flipBit,
              VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (ScriptAdminLockException e)
    {
      throw ScriptAdminLockExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * This method declares no checked exceptions, so RemoteException is the only catch. The search
   * strings come after flipBit, both here and in the stub call, and the result array is converted
   * by CoFindUsageResultConvertor.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[] findUsages(
      long sourceId,
      int mode,
      String category,
      String name,
      boolean flipBit,
      String[] textToFind,
      com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo)
  {
    ILogInfo logInfo = _entering("findUsages");
    try
    {
      return CoFindUsageResultConvertor.convert(_stub().findUsages(_getKey(), sourceId, mode, category, name,
          flipBit, textToFind, VASNInfoConvertor.convert(vasnInfo)));
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * A void call that passes sourceId and the file name array to the stub. Only transport failures
   * are mapped.
   */
  public void unLock(long sourceId, String[] files)
  {
    ILogInfo logInfo = _entering("unLock");
    try
    {
      _stub().unLock(_getKey(), sourceId, files);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Identifies the script by mode, developFlag and fileName, whereas unLockScriptFixed below uses
   * sourceId in place of mode.
   */
  public void unLockScript(int mode, int developFlag, String fileName)
  {
    ILogInfo logInfo = _entering("unLockScript");
    try
    {
      _stub().unLockScript(_getKey(), mode, developFlag, fileName);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Same shape as unLockScript, but sourceId takes the place of mode in the stub call.
   */
  public void unLockScriptFixed(long sourceId, int developFlag, String filename)
  {
    ILogInfo logInfo = _entering("unLockScriptFixed");
    try
    {
      _stub().unLockScriptFixed(_getKey(), sourceId, developFlag, filename);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * name and source are forwarded as plain Strings after mode and developFlag.
   * CoFindDeclarationResultConvertor maps the result to the core type.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult findDeclaration(
      int mode,
      int developFlag,
      String name,
      String source)
  {
    ILogInfo logInfo = _entering("findDeclaration");
    try
    {
      return CoFindDeclarationResultConvertor.convert(_stub().findDeclaration(_getKey(), mode, developFlag, name, source));
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Differs from findDeclaration only in passing sourceId where that method passes mode. It shares
   * the same result convertor.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult findDeclarationFixed(
      long sourceId,
      int developFlag,
      String name,
      String source)
  {
    ILogInfo logInfo = _entering("findDeclarationFixed");
    try
    {
      return CoFindDeclarationResultConvertor.convert(_stub().findDeclarationFixed(_getKey(), sourceId, developFlag, name, source));
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * The key is the only argument, and the boolean is returned exactly as the stub reports it.
   */
  public boolean isDeveloperLanguageActive()
  {
    ILogInfo logInfo = _entering("isDeveloperLanguageActive");
    try
    {
      return _stub().isDeveloperLanguageActive(_getKey());
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Takes no VASNInfo. launchpadContext and flipBit are forwarded as given, and the result goes
   * through the same convertor as getObjectModelDefinition.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition getBrowserObjectModelDefinition(
      long sourceId,
      int launchpadContext,
      boolean flipBit)
    throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
    ILogInfo logInfo = _entering("getBrowserObjectModelDefinition");
    try
    {
      return CoObjectModelDefinitionConvertor.convert(
          _stub().getBrowserObjectModelDefinition(_getKey(), sourceId, launchpadContext, flipBit));
    }
    catch (ScriptAdminException e)
    {
      throw ScriptAdminExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * The import makes the bare name ServerException refer to the core type named in the throws
   * clause. The stub-layer ServerException therefore has to be written out in full in the catch
   * below. The returned component is converted by IArisComponentConvertor.
   */
  public IArisComponentBI getArisComponent(String partName)
    throws ServerException
  {
    ILogInfo logInfo = _entering("getArisComponent");
    try
    {
      return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), partName));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
    {
      // Maps the stub-layer ServerException to the core ServerException that the throws clause
      // allows.
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * The int comes straight from the stub, and only RemoteException is mapped.
   */
  public int getVersionNr()
  {
    ILogInfo logInfo = _entering("getVersionNr");
    try
    {
       return _stub().getVersionNr(_getKey());
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  /**
   * Every method above reaches the remote service through this cast of the base class's stub. If
   * that stub is not an IScriptAdmin, each call fails here with a ClassCastException before any
   * remote work is done.
   */
  private IScriptAdmin _stub()
  {
    return (IScriptAdmin) _getStub();
  }
}
