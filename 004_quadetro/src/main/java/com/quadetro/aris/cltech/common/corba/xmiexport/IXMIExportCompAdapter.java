/*
 * Wraps a CORBA stub of the export component behind the core IXMIExportCompBI interface, so that
 * callers never touch CORBA types. Each public method logs entry with _entering, converts its
 * arguments to CORBA form, calls the stub and converts the result back to core types. Any CORBA
 * system exception is mapped to the matching framework exception. A finally block calls _exiting
 * on every path, so each _entering is paired with an exit whether the call returns or throws. The
 * stub handed to the constructor is shared state, read back on each call through _stub.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI;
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
import org.omg.CORBA.TRANSIENT;

public class IXMIExportCompAdapter
    extends AAdapter
    implements IXMIExportCompBI
{
  /**
   * The delegate is handed to the base class and later fetched through _getStub, so every call on
   * this adapter goes to this one remote object.
   */
  public IXMIExportCompAdapter(IXMIExportComp delegate)
  {
    super(delegate);
  }
  public com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[] getExportFormats(int cXmiVersion) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    ILogInfo logInfo = _entering("getExportFormats");
    try {
      // The returned CORBA format array is turned into a new array of core values before it
      // reaches the caller.
      return VExportFormatFromConfigFileConvertor.convert(_stub().getExportFormats(cXmiVersion));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      // A ServerException raised by the server arrives as its CORBA type and is converted into the
      // core ServerException that this method declares.
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      // This catch comes after the specific system exceptions because they are its subclasses, and
      // Java rejects a subclass catch placed after its superclass; any other CORBA system failure
      // becomes a RemoteException.
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      // Framework exceptions are rethrown unchanged, so they are not wrapped again by the
      // Exception catch below.
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      // Runs on success and on every exception path, so the log entry opened above is always
      // closed.
      _exiting(logInfo);
    }
  }
  public com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI startExport2(com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2 properties) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    ILogInfo logInfo = _entering("startExport2");
    try {
      // The core properties are converted to CORBA form before the call, and the returned progress
      // stub is wrapped back into a core object.
      return IFileProgress2Convertor.convert(_stub().startExport2(VExportProperties2Convertor.convert(properties)));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
  }
  /**
   * The stub call declares no ServerException, so only system exceptions are mapped here.
   */
  public int getVersionNr()
  {
    ILogInfo logInfo = _entering("getVersionNr");
    try {
      return _stub().getVersionNr();
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
  }
  private IXMIExportComp _stub()
  {
    // The cast holds because the constructor only ever passes an IXMIExportComp to the base class.
    return (IXMIExportComp)_getStub();
  }
}
