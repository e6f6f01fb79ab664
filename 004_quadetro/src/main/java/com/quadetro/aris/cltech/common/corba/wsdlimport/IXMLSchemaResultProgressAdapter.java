/*
 * Implements the core IXMLSchemaResultProgressBI by forwarding each call to the CORBA
 * IXMLSchemaResultProgress stub passed to the constructor. Every method brackets the remote call
 * with _entering and _exiting and converts CORBA result types to core types through the matching
 * convertors. Failures are translated: specific CORBA system exceptions become the framework's
 * named exceptions, other system exceptions become RemoteException, CLException passes through
 * unchanged and anything else becomes UnknownException. getProgress also copies its out parameter
 * between core and CORBA StringHolder objects.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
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
 * Adapter class for the remote {@code IXMLSchemaResultProgress} business interface when used in CORBA calls.
 *
 */
public class IXMLSchemaResultProgressAdapter
  extends AAdapter
  implements IXMLSchemaResultProgressBI {

  /**
   * Constructs the adapter based on the CORBA stub for the business interface.
   *
   * @param stub the CORBA stub
   */
  public IXMLSchemaResultProgressAdapter(IXMLSchemaResultProgress stub) {
    super(stub);
  }


  // --- IXMLSchemaResultProgressBI ---
  public com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult getImportResult() {
    // The log info returned by _entering is passed to _exiting in the finally block, so the exit
    // is logged whether the call returns or throws.
    ILogInfo logInfo = this._entering("getImportResult");
    try {
      // The CORBA result is converted to the core VXMLSchemaImportResult before it is returned, so
      // callers receive the core type.
      return VXMLSchemaImportResultConvertor.convert(this._stub().getImportResult());
    }
    catch (OBJECT_NOT_EXIST e) {
      // The narrower CORBA system exceptions are caught before SystemException, their common
      // superclass. The compiler rejects the reverse order as unreachable, and each one maps to
      // its own framework exception.
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
      throw new BadParamException(e);
    }
    catch (SystemException e) {
      // Any other CORBA system exception becomes a generic RemoteException.
      throw new RemoteException(e);
    }
    catch (CLException e) {
      // Framework exceptions are rethrown as they are. This catch must stay ahead of the catch for
      // Exception, or they would be wrapped in UnknownException.
      throw e;
    }
    catch (Exception e) {
      // Remaining exceptions, such as a runtime failure inside a convertor, are wrapped in
      // UnknownException.
      throw new UnknownException(e);
    }
    finally {
      this._exiting(logInfo);
    }
  }

  /**
   * Wraps the remote file transfer reference in a core IFileTransferBI through
   * IFileTransferConvertor, with the same exception mapping as getImportResult.
   */
  public IFileTransferBI GetFileTransfer() {
    ILogInfo logInfo = this._entering("GetFileTransfer");
    try {
      return IFileTransferConvertor.convert(this._stub().GetFileTransfer());
    }
    catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
      throw new BadParamException(e);
    }
    catch (SystemException e) {
      throw new RemoteException(e);
    }
    catch (CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnknownException(e);
    }
    finally {
      this._exiting(logInfo);
    }
  }

  /**
   * The only method here that declares a checked exception. The CORBA eProcessingError user
   * exception is caught first and converted to the core eProcessingError named in the throws
   * clause, instead of falling into the catch for Exception.
   */
  public boolean hasFinished() throws eProcessingError {
    ILogInfo logInfo = this._entering("hasFinished");

    try {
      return this._stub().hasFinished();
    }
    catch(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e) {
      throw eProcessingErrorConvertor.convert(e);
    }
    catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
      throw new BadParamException(e);
    }
    catch (SystemException e) {
      throw new RemoteException(e);
    }
    catch (CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnknownException(e);
    }
    finally {
      this._exiting(logInfo);
    }
  }

  /**
   * progressCategory acts as an out parameter. It is converted to a CORBA StringHolder before the
   * call, the remote side fills that holder, and the finally block copies its value back even when
   * the call throws.
   */
  public byte getProgress(
    StringHolder progressCategory) {

    ILogInfo logInfo = _entering("getProgress");

	  // The conversion happens outside the try, so a failure here is not translated by the catch
	  // blocks below.
	  org.omg.CORBA.StringHolder progressCategoryCorba = StringHolderConvertor.convert(progressCategory);

    try {
      return _stub().getProgress(progressCategoryCorba);
    }
    catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
      throw new BadParamException(e);
    }
    catch (SystemException e) {
      throw new RemoteException(e);
    }
    catch (CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnknownException(e);
    }
    finally {
      // copy the out value back to the caller's holder
      progressCategory.value = progressCategoryCorba.value;
      _exiting(logInfo);
    }
  }

  /**
   * abort returns nothing, and the adapter adds only the logging and exception mapping around the
   * remote call.
   */
  public void abort() {
    ILogInfo logInfo = this._entering("abort");
    try {
      this._stub().abort();
    }
    catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
      throw new BadParamException(e);
    }
    catch (SystemException e) {
      throw new RemoteException(e);
    }
    catch (CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnknownException(e);
    }
    finally {
      this._exiting(logInfo);
    }
  }

  /**
   * The short message string is returned as the stub delivers it, without conversion.
   */
  public String getShortMessage() {
    ILogInfo logInfo = this._entering("getShortMessage");
    try {
      return this._stub().getShortMessage();
    }
    catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
      throw new BadParamException(e);
    }
    catch (SystemException e) {
      throw new RemoteException(e);
    }
    catch (CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnknownException(e);
    }
    finally {
      this._exiting(logInfo);
    }
  }

  /**
   * The duration is passed through as the remote side reports it; this code sets no unit for it.
   */
  public long getDuration() {
    ILogInfo logInfo = this._entering("getDuration");
    try {
      return this._stub().getDuration();
    }
    catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
      throw new BadParamException(e);
    }
    catch (SystemException e) {
      throw new RemoteException(e);
    }
    catch (CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnknownException(e);
    }
    finally {
      this._exiting(logInfo);
    }
  }

  /**
   * Success is read from the remote object on every call and is not cached in the adapter.
   */
  public boolean isActionSuccessful() {
    ILogInfo logInfo = this._entering("isActionSuccessful");
    try {
      return this._stub().isActionSuccessful();
    }
    catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
      throw new BadParamException(e);
    }
    catch (SystemException e) {
      throw new RemoteException(e);
    }
    catch (CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnknownException(e);
    }
    finally {
      this._exiting(logInfo);
    }
  }

  /**
   * Each remote message is turned into a core Message through MessageConvertor before the array is
   * returned.
   */
  public Message[] getMessages() {
    ILogInfo logInfo = this._entering("getMessages");
    try {
      return MessageConvertor.convert(this._stub().getMessages());
    }
    catch (OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e) {
      throw new TransientException(e);
    }
    catch (COMM_FAILURE e) {
      throw new CommException(e);
    }
    catch (NO_RESPONSE e) {
      throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e) {
      throw new BadOperationException(e);
    }
    catch (BAD_PARAM e) {
      throw new BadParamException(e);
    }
    catch (SystemException e) {
      throw new RemoteException(e);
    }
    catch (CLException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnknownException(e);
    }
    finally {
      this._exiting(logInfo);
    }
  }


  // --- helpers ---
  /**
   * Typed version of the stub
   * @see com.quadetro.aris.common.cl.framework.corba.AAdapter#_getStub()
   */
  private IXMLSchemaResultProgress _stub() {
    // Casts the base class's stub back to the typed interface. The cast relies on _getStub
    // returning the IXMLSchemaResultProgress handed to the constructor, and it fails with
    // ClassCastException otherwise.
    return (IXMLSchemaResultProgress)this._getStub();
  }

}
