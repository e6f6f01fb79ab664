/*
 * Wraps a CORBA IProgress stub behind the core IProgressBI interface, covering progress queries,
 * abort, and the action-result getters inherited through IActionResult. Each method opens a log
 * entry with _entering and closes it with _exiting. In between it maps CORBA system exceptions to
 * framework exceptions and converts CORBA-specific arguments and results into core types.
 * hasFinished also translates the IDL eProcessingError into its core counterpart. getProgress
 * passes a string out-parameter across by converting the holder before the call and copying its
 * value back afterwards.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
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

public class IProgressAdapter extends AAdapter implements IProgressBI {

  /**
   * The base class stores the stub, and _stub() casts it back to IProgress.
   */
  public IProgressAdapter(IProgress stub) {
    super(stub);
  }

  public boolean hasFinished()
    throws eProcessingError {
    // _log must reach _exiting in finally, so each call is closed in the log whether it returns or
    // throws.
    ILogInfo _log = _entering("hasFinished");
    try {
      return _stub().hasFinished();
    } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError _ex) {
      throw eProcessingErrorConvertor.convert(_ex);
    } catch (OBJECT_NOT_EXIST _ex) {
      throw new ObjectNotExistException(_ex);
    } catch (TRANSIENT _ex) {
      throw new TransientException(_ex);
    } catch (COMM_FAILURE _ex) {
      throw new CommException(_ex);
    } catch (NO_RESPONSE _ex) {
      throw new NoResponseException(_ex);
    } catch (BAD_OPERATION _ex) {
      throw new BadOperationException(_ex);
    } catch (BAD_PARAM _ex) {
      throw new BadParamException(_ex);
    } catch (SystemException _ex) {
      throw new RemoteException(_ex);
    } catch (CLException _ex) {
      throw _ex;
    } catch (Exception _ex) {
      throw new UnknownException(_ex);
    } finally {
      _exiting(_log);
    }
  }

  public byte getProgress(StringHolder p_message) {
    ILogInfo _log = _entering("getProgress");
    // The conversion runs outside the try, so an exception it throws propagates as is, without the
    // mapping below and without the _exiting call.
    org.omg.CORBA.StringHolder _p_message = StringHolderConvertor.convert(p_message);
    try {
      // The stub fills _p_message.value as the IDL out parameter and returns the byte result.
      return _stub().getProgress(_p_message);
    } catch (OBJECT_NOT_EXIST _ex) {
      throw new ObjectNotExistException(_ex);
    } catch (TRANSIENT _ex) {
      throw new TransientException(_ex);
    } catch (COMM_FAILURE _ex) {
      throw new CommException(_ex);
    } catch (NO_RESPONSE _ex) {
      throw new NoResponseException(_ex);
    } catch (BAD_OPERATION _ex) {
      throw new BadOperationException(_ex);
    } catch (BAD_PARAM _ex) {
      throw new BadParamException(_ex);
    } catch (SystemException _ex) {
      throw new RemoteException(_ex);
    } catch (CLException _ex) {
      throw _ex;
    } catch (Exception _ex) {
      throw new UnknownException(_ex);
    } finally {
      // Runs after a normal return and after every exception, before _exiting. It copies whatever
      // _p_message held at that moment into the caller's holder.
      p_message.value = _p_message.value;
      _exiting(_log);
    }
  }

  public void abort() {
    ILogInfo _log = _entering("abort");
    try {
      // abort returns nothing, so a successful abort shows only in the absence of a mapped
      // exception.
      _stub().abort();
    } catch (OBJECT_NOT_EXIST _ex) {
      throw new ObjectNotExistException(_ex);
    } catch (TRANSIENT _ex) {
      throw new TransientException(_ex);
    } catch (COMM_FAILURE _ex) {
      throw new CommException(_ex);
    } catch (NO_RESPONSE _ex) {
      throw new NoResponseException(_ex);
    } catch (BAD_OPERATION _ex) {
      throw new BadOperationException(_ex);
    } catch (BAD_PARAM _ex) {
      throw new BadParamException(_ex);
    } catch (SystemException _ex) {
      throw new RemoteException(_ex);
    } catch (CLException _ex) {
      throw _ex;
    } catch (Exception _ex) {
      throw new UnknownException(_ex);
    } finally {
      _exiting(_log);
    }
  }

  /**
   * Inherited from IActionResult, with the same exception mapping as in IActionResultAdapter.
   */
  public String getShortMessage() {
    ILogInfo _log = _entering("getShortMessage");
    try {
      return _stub().getShortMessage();
    } catch (OBJECT_NOT_EXIST _ex) {
      throw new ObjectNotExistException(_ex);
    } catch (TRANSIENT _ex) {
      throw new TransientException(_ex);
    } catch (COMM_FAILURE _ex) {
      throw new CommException(_ex);
    } catch (NO_RESPONSE _ex) {
      throw new NoResponseException(_ex);
    } catch (BAD_OPERATION _ex) {
      throw new BadOperationException(_ex);
    } catch (BAD_PARAM _ex) {
      throw new BadParamException(_ex);
    } catch (SystemException _ex) {
      throw new RemoteException(_ex);
    } catch (CLException _ex) {
      throw _ex;
    } catch (Exception _ex) {
      throw new UnknownException(_ex);
    } finally {
      _exiting(_log);
    }
  }

  /**
   * The remote long is passed through unchanged under the same exception mapping.
   */
  public long getDuration() {
    ILogInfo _log = _entering("getDuration");
    try {
      return _stub().getDuration();
    } catch (OBJECT_NOT_EXIST _ex) {
      throw new ObjectNotExistException(_ex);
    } catch (TRANSIENT _ex) {
      throw new TransientException(_ex);
    } catch (COMM_FAILURE _ex) {
      throw new CommException(_ex);
    } catch (NO_RESPONSE _ex) {
      throw new NoResponseException(_ex);
    } catch (BAD_OPERATION _ex) {
      throw new BadOperationException(_ex);
    } catch (BAD_PARAM _ex) {
      throw new BadParamException(_ex);
    } catch (SystemException _ex) {
      throw new RemoteException(_ex);
    } catch (CLException _ex) {
      throw _ex;
    } catch (Exception _ex) {
      throw new UnknownException(_ex);
    } finally {
      _exiting(_log);
    }
  }

  /**
   * A failed remote call throws one of the mapped exceptions rather than returning false.
   */
  public boolean isActionSuccessful() {
    ILogInfo _log = _entering("isActionSuccessful");
    try {
      return _stub().isActionSuccessful();
    } catch (OBJECT_NOT_EXIST _ex) {
      throw new ObjectNotExistException(_ex);
    } catch (TRANSIENT _ex) {
      throw new TransientException(_ex);
    } catch (COMM_FAILURE _ex) {
      throw new CommException(_ex);
    } catch (NO_RESPONSE _ex) {
      throw new NoResponseException(_ex);
    } catch (BAD_OPERATION _ex) {
      throw new BadOperationException(_ex);
    } catch (BAD_PARAM _ex) {
      throw new BadParamException(_ex);
    } catch (SystemException _ex) {
      throw new RemoteException(_ex);
    } catch (CLException _ex) {
      throw _ex;
    } catch (Exception _ex) {
      throw new UnknownException(_ex);
    } finally {
      _exiting(_log);
    }
  }

  public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages() {
    ILogInfo _log = _entering("getMessages");
    try {
      // MessageConvertor turns the CORBA Message array into core Message objects. An exception
      // from that conversion runs through the same catch chain as a remote failure.
      return MessageConvertor.convert(_stub().getMessages());
    } catch (OBJECT_NOT_EXIST _ex) {
      throw new ObjectNotExistException(_ex);
    } catch (TRANSIENT _ex) {
      throw new TransientException(_ex);
    } catch (COMM_FAILURE _ex) {
      throw new CommException(_ex);
    } catch (NO_RESPONSE _ex) {
      throw new NoResponseException(_ex);
    } catch (BAD_OPERATION _ex) {
      throw new BadOperationException(_ex);
    } catch (BAD_PARAM _ex) {
      throw new BadParamException(_ex);
    } catch (SystemException _ex) {
      throw new RemoteException(_ex);
    } catch (CLException _ex) {
      throw _ex;
    } catch (Exception _ex) {
      throw new UnknownException(_ex);
    } finally {
      _exiting(_log);
    }
  }

  /**
   * Casts the stored stub to IProgress, which also serves the inherited IActionResult calls
   * because IProgress extends it.
   */
  private IProgress _stub() {
    return (IProgress)_getStub();
  }

}
