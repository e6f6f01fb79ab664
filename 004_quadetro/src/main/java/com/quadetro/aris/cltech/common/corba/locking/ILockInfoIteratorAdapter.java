/*
 * Wraps a CORBA lock-info iterator stub behind ILockInfoIteratorBI and forwards each call to the
 * stub held by AAdapter. Each method wraps the remote call in _entering and _exiting. It turns
 * CORBA system exceptions into framework exceptions, so callers get framework types instead of
 * org.omg types.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI;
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

public class ILockInfoIteratorAdapter extends AAdapter implements ILockInfoIteratorBI {

	public ILockInfoIteratorAdapter(ILockInfoIterator stub) {
		super(stub);
	}

	public com.quadetro.aris.cltech.common.core.locking.VLockEntry[] GetNextResult() {
		// _exiting in the finally block receives this log info on a normal return and on every
		// throw.
		ILogInfo jpLog = _entering("GetNextResult");

		try {
			// The CORBA VLockEntry array is converted to the core VLockEntry type before it is
			// returned.
			return VLockEntryConvertor.convert(_stub().GetNextResult());
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(jpLog);
		}
	}

	/**
	 * Uses the same logging and exception mapping as GetNextResult, applied to the remote destroy
	 * call.
	 */
	public void destroy() {
		ILogInfo jpLog = _entering("destroy");

		try {
			_stub().destroy();
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new RemoteException(e);
		} catch (CLException e) {
			throw e;
		} catch (Exception e) {
			throw new UnknownException(e);
		} finally {
			_exiting(jpLog);
		}
	}

	private ILockInfoIterator _stub() {
		return (ILockInfoIterator) _getStub();
	}
}
