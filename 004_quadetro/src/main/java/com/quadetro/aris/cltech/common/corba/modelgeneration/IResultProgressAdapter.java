/*
 * Exposes a remote IResultProgress CORBA object through the IResultProgressBI interface by
 * forwarding each call to the stub held by AAdapter. Every public method follows one pattern.
 * _entering opens a log record, the stub is called and its CORBA-typed result is converted to the
 * core type, CORBA system exceptions are mapped onto framework exceptions, and _exiting closes the
 * record in finally whatever the outcome. getProgress also passes a string back through a CORBA
 * holder, and hasFinished also translates its declared processing error.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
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
 * Adapter for a {@link IResultProgress}.
 * <p/>
 * <strong>Warning:</strong> Do not change this file, unless you know exactly what you are doing!
 */
public class IResultProgressAdapter extends AAdapter implements IResultProgressBI {
  /**
   * The stub is handed to AAdapter and is fetched back later through _getStub and the cast in
   * _stub(); the adapter keeps no other state.
   */
  public IResultProgressAdapter(IResultProgress stub) {
    super(stub);
  }

  public Message[] getMessages() {
    // The finally block passes the returned log record to _exiting, so each _entering is matched
    // by exactly one _exiting even when the call throws.
    ILogInfo logInfo = _entering("getMessages");
    try {
      // Conversion runs inside the try, so a failure in MessageConvertor goes through the same
      // catch chain as a remote failure: a CLException passes through, and anything else becomes
      // UnknownException.
      return MessageConvertor.convert(_stub().getMessages());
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
      _exiting(logInfo);
    }
  }

  public void abort() {
    ILogInfo logInfo = _entering("abort");
    try {
      // abort returns nothing, so only the logging and the exception mapping apply, exactly as in
      // getMessages.
      _stub().abort();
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
      _exiting(logInfo);
    }
  }

  public byte getProgress(StringHolder shortMessage) {
    ILogInfo logInfo = _entering("getProgress");
    // The caller's core StringHolder is converted to a CORBA holder before the try, so a failure
    // in StringHolderConvertor is not mapped by the catches below and does not reach the finally
    // block.
    org.omg.CORBA.StringHolder shortMessage$holder = StringHolderConvertor.convert(shortMessage);
    try {
      // The stub fills the CORBA holder as an out value and returns the progress itself as a byte.
      return _stub().getProgress(shortMessage$holder);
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
      // The copy-back sits in finally, so it runs on success and on every failure path, before
      // _exiting. shortMessage must therefore be non-null, and after a failure it receives
      // whatever the CORBA holder holds at that moment.
      shortMessage.value = shortMessage$holder.value;
      _exiting(logInfo);
    }
  }

  public boolean hasFinished() throws eProcessingError {
    ILogInfo logInfo = _entering("hasFinished");
    try {
      return _stub().hasFinished();
    } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e) {
      throw eProcessingErrorConvertor.convert(e);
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
      _exiting(logInfo);
    }
  }

  public String getShortMessage() {
    ILogInfo logInfo = _entering("getShortMessage");
    try {
      return _stub().getShortMessage();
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
      _exiting(logInfo);
    }
  }

  public long getDuration() {
    ILogInfo logInfo = _entering("getDuration");
    try {
      // Primitive results such as this long and the boolean of isActionSuccessful are returned as
      // received, with no convertor.
      return _stub().getDuration();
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
      _exiting(logInfo);
    }
  }

  public boolean isActionSuccessful() {
    ILogInfo logInfo = _entering("isActionSuccessful");
    try {
      return _stub().isActionSuccessful();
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
      _exiting(logInfo);
    }
  }

  public VSOID GetModelOID() {
    ILogInfo logInfo = _entering("GetModelOID");
    try {
      // The CORBA VSOID is translated to the core VSOID inside the try, so convertor errors are
      // mapped like remote ones.
      return VSOIDConvertor.convert(_stub().GetModelOID());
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
      _exiting(logInfo);
    }
  }

  public int getErrorCode() {
    ILogInfo logInfo = _entering("getErrorCode");
    try {
      // getErrorCode, getErrorMessage and GetModelOID are the operations IResultProgressOperations
      // adds to the progress operations; they are forwarded unchanged.
      return _stub().getErrorCode();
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
      _exiting(logInfo);
    }
  }

  public String getErrorMessage() {
    ILogInfo logInfo = _entering("getErrorMessage");
    try {
      return _stub().getErrorMessage();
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
      _exiting(logInfo);
    }
  }

  /**
   * Every method reaches the remote object only through this cast of the stub stored by AAdapter.
   */
  private IResultProgress _stub() {
    return (IResultProgress) _getStub();
  }


}
