/*
 * Wraps a CORBA action-result stub behind the core IActionResultBI interface, so callers never
 * handle CORBA types or CORBA exceptions. Each getter opens a log entry with _entering from the
 * AAdapter base and calls the stub that the base holds. It maps each CORBA system exception onto a
 * framework exception and closes the log entry with _exiting. Message arrays are turned into core
 * Message objects by MessageConvertor before they are returned. IActionResultConvertor creates
 * these adapters and later reads the stub back out of them.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.core.progress.IActionResultBI;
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

public class IActionResultAdapter extends AAdapter implements IActionResultBI {

  /**
   * The AAdapter base keeps the stub, and _stub() casts it back on every call.
   */
  public IActionResultAdapter(IActionResult stub) {
    super(stub);
  }

  public String getShortMessage() {
    // _exiting needs the handle returned here and runs in finally, so the call is closed in the
    // log whether it returns or throws.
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
   * The remote long is passed through unchanged, under the same exception mapping as
   * getShortMessage.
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
   * A failed remote call never yields false here; it throws one of the mapped exceptions instead.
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
      // An exception thrown by MessageConvertor during conversion goes through the same catch
      // chain as a remote failure.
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
   * Casts the stub stored in the base class back to IActionResult for typed calls.
   */
  private IActionResult _stub() {
    return (IActionResult)_getStub();
  }

}
