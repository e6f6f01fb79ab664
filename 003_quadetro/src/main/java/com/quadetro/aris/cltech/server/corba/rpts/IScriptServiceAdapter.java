/*
 * Implements the script-service business interface IScriptServiceBI by forwarding each call to a
 * remote IScriptService object that the AAdapter base class holds. Every public method follows one
 * template. It calls _entering with the method name, converts core-layer arguments to their remote
 * form with the Convertor classes, and calls the stub. It then converts a structured result back,
 * and calls _exiting in a finally block. Failures are translated on the way out: remote script
 * exceptions go through their own convertors, CORBA system exceptions become framework exception
 * types, and framework exceptions are rethrown unchanged. Anything else becomes UnknownException.
 * The class declares no fields; the only shared state is the delegate passed to the base
 * constructor.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroSConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoSConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategorySConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoSConvertor;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategoryS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Every public method repeats the same frame, so a new operation added to IScriptServiceBI should
 * copy it exactly. The order of the catch clauses decides which exception type callers see, and
 * the finally block is what balances the logging calls.
 */
public class IScriptServiceAdapter extends AAdapter implements IScriptServiceBI {

  /**
   * Hands the remote delegate to AAdapter. Later calls reach it only through _stub(), which casts
   * what _getStub() returns back to IScriptService.
   */
  public IScriptServiceAdapter(IScriptService delegate) {
    super(delegate);
  }

  /**
   * Takes no arguments and declares no checked exceptions, so only the framework wrappers can
   * leave it. It throws ObjectNotExistException and the others without a throws clause, so those
   * types must be unchecked. AScriptComponentInfoConvertor turns the remote array into the
   * core.rpts AScriptComponentInfo array type the interface returns.
   */
  public com.quadetro.aris.cltech.server.core.rpts.AScriptComponentInfo[] getScriptComponents() {
    // The handle from _entering is taken before the try so that it is still in scope in the
    // finally block, which must give it back to _exiting.
    ILogInfo entering = _entering("getScriptComponents");
    try {
      // _stub() is evaluated first, then the remote call runs, and then the result is converted.
      // All three happen inside the try, so a failure while converting the result goes through the
      // same catch chain as a failure of the call itself.
      return AScriptComponentInfoConvertor.convert( _stub().getScriptComponents() );
    } catch (OBJECT_NOT_EXIST e) {
      // The specific CORBA system exceptions are subclasses of SystemException, so they must be
      // caught before it. Java rejects a subclass catch placed after its superclass, and this
      // order gives each one its own framework type.
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      // Any other CORBA system exception, one not named in the clauses above, becomes the general
      // RemoteException.
      throw new RemoteException(e);
    } catch (CLException e) {
      // An exception that already has a framework type is rethrown as it is, so it is not wrapped
      // a second time as UnknownException by the clause below.
      throw e;
    } catch (Exception e) {
      // Last resort for any remaining Exception. Errors are not Exceptions, so they are not caught
      // here and propagate unchanged, though the finally block still runs for them.
      throw new UnknownException(e);
    } finally {
      // Runs on a normal return and on every throw, Errors included, so each _entering call is
      // matched by one _exiting call.
      _exiting(entering);
    }
  }

  /**
   * vasnInfo is converted to its remote form before the call, while contextId passes through as a
   * plain int. CoReportDefinitionInfoConvertor turns the returned remote array into the core
   * CoReportDefinitionInfo array.
   */
  public CoReportDefinitionInfo[] getCommonFiles(int contextId, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("getCommonFiles");
    try {
      // The argument expressions are evaluated before the remote method is invoked, so a failure
      // in VASNInfoConvertor is raised before the stub method runs and is then translated by the
      // catch chain below.
      return CoReportDefinitionInfoConvertor.convert( _stub().getCommonFiles(contextId, VASNInfoConvertor.convert(vasnInfo)) );
    } catch (ScriptServiceException e) {
      // The unqualified ScriptServiceException resolves to the type in this package, since no
      // import names another one. Its convertor turns it into the core.rpts ScriptServiceException
      // named in the throws clause. It is caught first so that it keeps its domain meaning instead
      // of ending up in the Exception clause.
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      // Worked case: if the stub throws TRANSIENT, the first matching clause is this one. The
      // caller receives a TransientException wrapping the original, and _exiting still runs in the
      // finally block.
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * The data array goes to the stub unconverted and without a copy made here, while lockInfo and
   * vasnInfo pass through their convertors. The int the server returns is handed back unchanged.
   */
  public int addCommonFiles(int contextId, byte[] data, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("addCommonFiles");
    try {
      return _stub().addCommonFiles(contextId, data, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      // The two domain exceptions are caught in separate clauses, each with its own convertor.
      // Because both clauses compile in this order, ScriptServiceLockException is not a subclass
      // of ScriptServiceException, so a lock failure reaches the caller as the lock type.
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      // As in every method, the finally block runs after the exception has been converted and
      // thrown, so the logging bracket also closes on a lock failure.
      _exiting(entering);
    }
  }

  /**
   * Both names are forwarded untouched; this adapter neither compares nor validates oldName and
   * newName. The boolean from the stub is returned directly.
   */
  public boolean renameCommonFile(int contextId, String oldName, String newName, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("renameCommonFile");
    try {
      // lockInfo and vasnInfo are converted in argument order, so a failure in CoLockInfoConvertor
      // happens before VASNInfoConvertor runs.
      return _stub().renameCommonFile(contextId, oldName, newName, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * The names array is passed by reference straight to the stub, and an empty or null array is
   * forwarded as it is without a check here. The server's int result is returned without change.
   */
  public int deleteCommonFiles(int contextId, String[] commonFileNames, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("deleteCommonFiles");
    try {
      return _stub().deleteCommonFiles(contextId, commonFileNames, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Unlike the other file operations it takes no contextId. The file is named by commonFileName
   * alone, together with the converted lock and VASN info, and the raw bytes from the stub are
   * returned without conversion.
   */
  public byte[] getCommonFile(String commonFileName, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("getCommonFile");
    try {
      return _stub().getCommonFile(commonFileName, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * level, the filter arrays and category are forwarded without conversion because the stub
   * accepts the same Java types. Only vasnInfo and the returned array need convertors, and the
   * result is mapped by CoScriptInfoSConvertor.
   */
  public CoScriptInfoS[] getScriptInfosByContext(int contextId, String category, int level, int[] filterIDs, String[] filterNames, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("getScriptInfosByContext");
    try {
      // The result conversion wraps the whole stub call, so it receives exactly what the stub
      // returned, and any exception from either step is translated below.
      return CoScriptInfoSConvertor.convert( _stub().getScriptInfosByContext(contextId, category, level, filterIDs, filterNames, VASNInfoConvertor.convert(vasnInfo)) );
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Shares its result convertor, CoReportDefinitionInfoSConvertor, with
   * getAllScriptInfosForExecList; the two differ only in the filterName argument forwarded here.
   */
  public CoReportDefinitionInfoS[] getScriptInfosByCategory(int contextId, String category, String filterName, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("getScriptInfosByCategory");
    try {
      return CoReportDefinitionInfoSConvertor.convert( _stub().getScriptInfosByCategory(contextId, category, filterName, VASNInfoConvertor.convert(vasnInfo)) );
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Takes only contextId, category and vasnInfo. The category string is not checked in this layer,
   * and the returned array is converted to CoReportDefinitionInfoS.
   */
  public CoReportDefinitionInfoS[] getAllScriptInfosForExecList(int contextId, String category, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("getAllScriptInfosForExecList");
    try {
      return CoReportDefinitionInfoSConvertor.convert( _stub().getAllScriptInfosForExecList(contextId, category, VASNInfoConvertor.convert(vasnInfo)) );
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * The arguments run filterName then filterIDs, the reverse of the array order in
   * getScriptInfosByContext. Each value is passed in the position the stub declares, and the
   * result is converted by CoEventMacroSConvertor.
   */
  public CoEventMacroS[] getEventScripts(int contextId, String filterName, int[] filterIDs, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("getEventScripts");
    try {
      return CoEventMacroSConvertor.convert( _stub().getEventScripts(contextId, filterName, filterIDs, VASNInfoConvertor.convert(vasnInfo)) );
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Returns a single CoScriptInfoS rather than an array. CoScriptInfoSConvertor.convert is an
   * overloaded name, and Java picks the overload from the static argument type, so here it maps
   * remote to core and in setScriptInfo it maps core to remote.
   */
  public CoScriptInfoS getScriptInfo(int contextId, String category, String scriptName, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("getScriptInfo");
    try {
      // Three conversions happen in this line: lockInfo and vasnInfo before the remote call, then
      // the single result after it returns.
      return CoScriptInfoSConvertor.convert( _stub().getScriptInfo(contextId, category, scriptName, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo)) );
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * The new scriptInfo and oldScriptName travel as separate arguments, and this adapter does not
   * compare them. scriptInfo is converted to its remote form first, and the server's boolean is
   * returned unchanged.
   */
  public boolean setScriptInfo(int contextId, String category, String oldScriptName, CoScriptInfoS scriptInfo, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("setScriptInfo");
    try {
      // The core scriptInfo is converted before lockInfo and vasnInfo, following Java's
      // left-to-right evaluation of arguments.
      return _stub().setScriptInfo(contextId, category, oldScriptName, CoScriptInfoSConvertor.convert(scriptInfo), CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Returns the script body as the raw byte array from the stub. No decoding, charset handling or
   * copying happens in this layer.
   */
  public byte[] getScript(int contextId, String category, String scriptName, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("getScript");
    try {
      return _stub().getScript(contextId, category, scriptName, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * The counterpart of getScript: scriptData goes out as a raw byte array exactly as the caller
   * supplied it. The boolean from the stub is returned directly.
   */
  public boolean setScript(int contextId, String category, String scriptName, byte[] scriptData, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("setScript");
    try {
      return _stub().setScript(contextId, category, scriptName, scriptData, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * One of the few calls with neither lock nor VASN information. All three arguments reach the
   * stub unchanged, and the String result is returned without conversion.
   */
  public String getRelativePath(int contextId, String category, String scriptName) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("getRelativePath");
    try {
      // With no argument conversion, the only steps that can fail here are obtaining the stub and
      // the remote call itself.
      return _stub().getRelativePath(contextId, category, scriptName);
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Takes no lock information, unlike deleteCategory, so ScriptServiceException is the only domain
   * exception translated. The categories array and parentCategory are forwarded as they are.
   */
  public boolean createCategory(int contextId, String parentCategory, String[] categories, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("createCategory");
    try {
      return _stub().createCategory(contextId, parentCategory, categories, VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Needs lock information for the removal and therefore also maps ScriptServiceLockException
   * through its own convertor.
   */
  public boolean deleteCategory(int contextId, String parentCategory, String[] categories, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("deleteCategory");
    try {
      return _stub().deleteCategory(contextId, parentCategory, categories, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Like createCategory, renaming sends no lock information. Only vasnInfo is converted, and
   * categoryNewName is forwarded without checks.
   */
  public boolean renameCategory(int contextId, String parentCategory, String[] categories, String categoryNewName, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("renameCategory");
    try {
      return _stub().renameCategory(contextId, parentCategory, categories, categoryNewName, VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Lists categories below parentCategory. The remote array is mapped to CoScriptCategoryS by
   * CoScriptCategorySConvertor, the same convertor getCategoriesAndScripts uses.
   */
  public CoScriptCategoryS[] getCategories(int contextId, String parentCategory, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("getCategories");
    try {
      return CoScriptCategorySConvertor.convert( _stub().getCategories(contextId, parentCategory, VASNInfoConvertor.convert(vasnInfo)) );
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * addElementsToCategories and level are plain ints forwarded without any range check here. The
   * two filter arrays and filterName likewise go to the stub in the declared order.
   */
  public CoScriptCategoryS[] getCategoriesAndScripts(int contextId, int level , String filterName , int addElementsToCategories , int[] filterIDs , String[] filterNames , com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("getCategoriesAndScripts");
    try {
      // The convertor is applied to the whole returned array, so any shape the server produces
      // reaches the caller through that mapping alone.
      return CoScriptCategorySConvertor.convert( _stub().getCategoriesAndScripts(contextId, level, filterName, addElementsToCategories, filterIDs, filterNames, VASNInfoConvertor.convert(vasnInfo)) );
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Sends both scriptName and requestedName, plus the int scriptType and raw scriptData, to the
   * stub. The String the server returns is passed back unchanged.
   */
  public String addVBScript(int contextId, String category, String scriptName, int scriptType, String requestedName, byte[] scriptData, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("addVBScript");
    try {
      // Seven arguments are forwarded, but only lockInfo and vasnInfo are converted; the rest
      // already match the stub's types.
      return _stub().addVBScript(contextId, category, scriptName, scriptType, requestedName, scriptData, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Unlike addVBScript this takes a structured scriptInfo, converted to remote form, and no lock
   * information. Only ScriptServiceException is translated.
   */
  public String addNewScript(int contextId, String category, String requestedName, CoScriptInfoS scriptInfo, byte[] scriptData, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("addNewScript");
    try {
      return _stub().addNewScript(contextId, category, requestedName, CoScriptInfoSConvertor.convert(scriptInfo), scriptData, VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * zipData is forwarded as raw bytes without inspection. type is a plain int, and the returned
   * String comes straight from the stub.
   */
  public String importScript(int contextId, String parentCategory, String requestedName, int type, byte[] zipData, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("importScript");
    try {
      return _stub().importScript(contextId, parentCategory, requestedName, type, zipData, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * filtername, spelled here in lower case, is forwarded unchanged. The byte array from the stub
   * is returned without conversion.
   */
  public byte[] exportScript(int contextId, String filtername, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("exportScript");
    try {
      return _stub().exportScript(contextId, filtername, VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Uses the lower-case parameter scriptname and forwards it as is. The result is the stub's
   * boolean, and lock failures are mapped separately.
   */
  public boolean deleteScript(int contextId, String category, String scriptname, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("deleteScript");
    try {
      return _stub().deleteScript(contextId, category, scriptname, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Reads a file by contextId and fileName and returns the stub's bytes unchanged. Lock and VASN
   * info are converted first.
   */
  public byte[] getFile(int contextId, String fileName, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("getFile");
    try {
      return _stub().getFile(contextId, fileName, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Mirrors getFile but returns the stub's boolean; the same pair of domain exceptions is
   * translated.
   */
  public boolean deleteFile(int contextId, String fileName, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("deleteFile");
    try {
      return _stub().deleteFile(contextId, fileName, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Returns nothing, so completing without an exception is the only sign of success. The catch
   * parameter is named exc here, but the clause order and conversions match the other methods.
   */
  public void writeFile(int contextId, String fileName, byte[] data, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("writeFile");
    try {
      // data is passed through as given. There is no return value to convert, so only the
      // arguments go through convertors.
      _stub().writeFile(contextId, fileName, data, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException exc) {
      throw ScriptServiceExceptionConvertor.convert(exc);
    } catch (ScriptServiceLockException exc) {
      throw ScriptServiceLockExceptionConvertor.convert(exc);
    } catch (OBJECT_NOT_EXIST exc) {
      throw new ObjectNotExistException(exc);
    } catch (TRANSIENT exc) {
      throw new TransientException(exc);
    } catch (COMM_FAILURE exc) {
      throw new CommException(exc);
    } catch (NO_RESPONSE exc) {
      throw new NoResponseException(exc);
    } catch (BAD_OPERATION exc) {
      throw new BadOperationException(exc);
    } catch (BAD_PARAM exc) {
      throw new BadParamException(exc);
    } catch (SystemException exc) {
      throw new RemoteException(exc);
    } catch (CLException exc) {
      throw exc;
    } catch (Exception exc) {
      throw new UnknownException(exc);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Declares no checked exceptions, so there is no domain-exception clause. Only the CORBA and
   * framework translations apply to the String from the stub.
   */
  public String getReportDir(int contextId) {
    ILogInfo entering = _entering("getReportDir");
    try {
      return _stub().getReportDir(contextId);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Takes no arguments and returns the stub's String directly, inside the same logging and
   * translation frame as the other calls.
   */
  public String getVersionID() {
    ILogInfo entering = _entering("getVersionID");
    try {
      return _stub().getVersionID();
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Returns the stub's byte array as is. There is no argument and no conversion, so any failure
   * comes from the stub lookup or the remote call.
   */
  public byte[] getAllScripts() {
    ILogInfo entering = _entering("getAllScripts");
    try {
      return _stub().getAllScripts();
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * The password is forwarded as given. Only the method name goes to _entering, so the password is
   * not part of what this adapter hands to logging.
   */
  public boolean checkScriptAdminPasswd(String password) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("checkScriptAdminPasswd");
    try {
      // A false result is returned as a value, not converted into an exception; only thrown
      // failures go through the catch chain.
      return _stub().checkScriptAdminPasswd(password);
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Same frame as checkScriptAdminPasswd. The new password reaches the stub unchanged, and the
   * server's boolean is returned.
   */
  public boolean changeScriptAdminPassword(String password) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException {
    ILogInfo entering = _entering("changeScriptAdminPassword");
    try {
      return _stub().changeScriptAdminPassword(password);
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * CoReportScriptAndDefinitionConvertor maps scriptAndDef to remote form here and the result back
   * in getReportDefinition. Overload resolution by static type picks the direction.
   */
  public String setReportDefinition(int contextId, com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition scriptAndDef, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("setReportDefinition");
    try {
      // The String result from the stub is returned as is, with no convertor on the way back.
      return _stub().setReportDefinition(contextId, CoReportScriptAndDefinitionConvertor.convert(scriptAndDef), CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo));
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Looks up a definition by the combined scriptNameAndPath string. The remote result is converted
   * into the core.rpts CoReportScriptAndDefinition.
   */
  public com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition getReportDefinition(int contextId, String scriptNameAndPath, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException, com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("getReportDefinition");
    try {
      return CoReportScriptAndDefinitionConvertor.convert( _stub().getReportDefinition(contextId, scriptNameAndPath, CoLockInfoConvertor.convert(lockInfo), VASNInfoConvertor.convert(vasnInfo)) );
    } catch (ScriptServiceException e) {
      throw ScriptServiceExceptionConvertor.convert(e);
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Declares only ScriptServiceLockException, so its clause is the one domain translation here.
   * The method returns nothing, so completing normally signals that the stub call succeeded.
   */
  public void lock(int contextId, String pathAndScript, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo) throws com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException {
    ILogInfo entering = _entering("lock");
    try {
      // lockInfo is converted before the call; pathAndScript is forwarded as a single string.
      _stub().lock(contextId, pathAndScript, CoLockInfoConvertor.convert(lockInfo));
    } catch (ScriptServiceLockException e) {
      throw ScriptServiceLockExceptionConvertor.convert(e);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Declares no checked exception, so unlike lock it has no domain-exception clause. Only CORBA
   * and framework failures can surface from it.
   */
  public void unLock(int contextId, String pathAndScript, com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo) {
    ILogInfo entering = _entering("unLock");
    try {
      _stub().unLock(contextId, pathAndScript, CoLockInfoConvertor.convert(lockInfo));
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Takes lockInfo first and the array second, the reverse of the other unlock calls' argument
   * shape. pathAndScripts is forwarded unconverted.
   */
  public void unLockExclude(com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo, String[] pathAndScripts) {
    ILogInfo entering = _entering("unLockExclude");
    try {
      _stub().unLockExclude(CoLockInfoConvertor.convert(lockInfo), pathAndScripts);
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Takes only lockInfo, converted before the call. As with the other unlock methods, no domain
   * exception is declared.
   */
  public void unLockAll(com.quadetro.aris.cltech.server.core.rpts.CoLockInfo lockInfo) {
    ILogInfo entering = _entering("unLockAll");
    try {
      _stub().unLockAll(CoLockInfoConvertor.convert(lockInfo));
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Has no result, so returning normally is the only positive signal. Any failure reaches the
   * caller as one of the wrapper exceptions, for example CommException for COMM_FAILURE.
   */
  public void isAlive() {
    ILogInfo entering = _entering("isAlive");
    try {
      _stub().isAlive();
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Returns the stub's boolean directly, inside the same logging and translation frame as the
   * other methods.
   */
  public boolean restart() {
    ILogInfo entering = _entering("restart");
    try {
      return _stub().restart();
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Void and argument-free; the adapter adds nothing beyond the frame and the exception
   * translation.
   */
  public void shutdown() {
    ILogInfo entering = _entering("shutdown");
    try {
      _stub().shutdown();
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Same shape as shutdown: a void call with no arguments, where only thrown exceptions carry
   * information back.
   */
  public void killServer() {
    ILogInfo entering = _entering("killServer");
    try {
      _stub().killServer();
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * The remote state entries are mapped by ValuePairConvertor into core ValuePair objects before
   * being returned.
   */
  public ValuePair[] getState() {
    ILogInfo entering = _entering("getState");
    try {
      return ValuePairConvertor.convert( _stub().getState() );
    } catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (TRANSIENT e) {
      throw new TransientException(e);
    } catch (COMM_FAILURE e) {
      throw new CommException(e);
    } catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      throw new UnknownException(e);
    } finally {
      _exiting(entering);
    }
  }

  /**
   * Casts what _getStub() returns on every call and keeps no copy. If the delegate were not an
   * IScriptService, the ClassCastException would arise inside the calling method's try and become
   * UnknownException.
   */
  private IScriptService _stub() {
    return (IScriptService) _getStub();
  }
}
