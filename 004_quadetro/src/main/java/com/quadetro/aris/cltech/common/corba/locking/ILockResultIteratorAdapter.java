/*
 * Wraps a remote lock-result iterator stub behind the ILockResultIteratorBI interface, so callers
 * see neither CORBA types nor CORBA exceptions. Each call logs its entry through _entering and
 * gets the stub from _stub. It then forwards the call, converts any reply into core value objects
 * and logs its exit in a finally block. CORBA system exceptions are mapped onto the framework's
 * own exception classes, so client code handles one exception hierarchy whichever transport
 * failure occurred.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI;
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

public class ILockResultIteratorAdapter extends AAdapter implements ILockResultIteratorBI {

  /**
   * The base class keeps the stub, and _stub reads it back with a cast, so the object passed here
   * must be an ILockResultIterator.
   */
  public ILockResultIteratorAdapter (ILockResultIterator stub_) {
    super(stub_);
  }

  // ======================================================
  // IMPLEMENTATION OF INTERFACE ILockResultIteratorBI
  // ======================================================

  /**
   * Get remaining result elements and move iterator to the next block of results
   *
   * @return next block of lock results
   */
  @Override
  public com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[] GetNextResult () {
    ILogInfo __log_ = _entering("GetNextResult");
    try {
      // The remote array of CORBA VLockEntryResult values is converted into core VLockEntryResult
      // objects before it is returned; any exception that is neither a CORBA system exception nor
      // a CLException, including one from the conversion, ends up as UnknownException.
      return com.quadetro.aris.cltech.common.corba.locking.VLockEntryResultConvertor.convert(_stub().GetNextResult());
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST exc_) {
      throw new ObjectNotExistException(exc_);
    }
    catch(org.omg.CORBA.TRANSIENT exc_) {
      throw new TransientException(exc_);
    }
    catch(org.omg.CORBA.COMM_FAILURE exc_) {
      throw new CommException(exc_);
    }
    catch(org.omg.CORBA.NO_RESPONSE exc_) {
      throw new NoResponseException(exc_);
    }
    catch(org.omg.CORBA.BAD_OPERATION exc_) {
      throw new BadOperationException(exc_);
    }
    catch(org.omg.CORBA.BAD_PARAM exc_) {
      throw new BadParamException(exc_);
    }
    catch (org.omg.CORBA.SystemException se_) {
      throw new RemoteException(se_);
    }
    catch (CLException e_) {
      throw e_;
    }
    catch (Exception e_) {
      throw new UnknownException(e_);
    }
    finally {
      // Runs on the normal return and on every throw path, so each _entering call gets a matching
      // exit entry.
      _exiting(__log_);
    }
  }

  /**
   * Destroy iterator and release all associated resources, like locks
   */
  @Override
  public void destroy () {
    ILogInfo __log_ = _entering("destroy");
    try {
      _stub().destroy();
    }
    catch(org.omg.CORBA.OBJECT_NOT_EXIST exc_) {
      throw new ObjectNotExistException(exc_);
    }
    catch(org.omg.CORBA.TRANSIENT exc_) {
      throw new TransientException(exc_);
    }
    catch(org.omg.CORBA.COMM_FAILURE exc_) {
      throw new CommException(exc_);
    }
    catch(org.omg.CORBA.NO_RESPONSE exc_) {
      throw new NoResponseException(exc_);
    }
    catch(org.omg.CORBA.BAD_OPERATION exc_) {
      throw new BadOperationException(exc_);
    }
    catch(org.omg.CORBA.BAD_PARAM exc_) {
      throw new BadParamException(exc_);
    }
    catch (org.omg.CORBA.SystemException se_) {
      throw new RemoteException(se_);
    }
    catch (CLException e_) {
      throw e_;
    }
    catch (Exception e_) {
      throw new UnknownException(e_);
    }
    finally {
      _exiting(__log_);
    }
  }

  // ======================================================

  private ILockResultIterator _stub () {
    // Casts the untyped stub held by the base class back to the iterator interface on every call.
    return (ILockResultIterator)_getStub();
  }

}
