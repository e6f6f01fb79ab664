/*
 * Client stub for ISession, using the same pattern for all five operations: marshal a request when
 * the target is remote, or call the servant through ISessionOperations when it is colocated.
 * getID, getType and getService decode their result from the reply with the matching helper, while
 * keepAlive and destroy only wait for the reply. Retries are unbounded: a RemarshalException or a
 * null ServantObject sends control back to the top of the loop. Unexpected user exceptions become
 * UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ISessionStub
		extends ObjectImpl
			implements ISession {
	/**
	 * The stub lists two repository ids, the session interface and the destroyable interface,
	 * which matches destroy being among its operations.
	 */
	private static final String[] _ob_ids_ = { "IDL:adminagent/ISession:1.0"
										, "IDL:destroyable/IDestroyable:1.0" };

	public String[] _ids() {
		return _ob_ids_;
	}

	public static final Class _ob_opsClass = ISessionOperations.class;

	public long getID() {
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = _request("getID", true);
					_input = _invoke(_output);
					// The return expression is evaluated before the finally block runs, so the
					// reply is fully decoded before _releaseReply gives the stream back.
					return SessionIdHelper.read(_input);
				} catch(RemarshalException _rx) {
					// retry the invocation
				} catch(ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getID", _ob_opsClass);
				if (_so == null) {
					// A null ServantObject means no local servant could be used for this call, and
					// continue goes round the loop to check again whether the object is local.
					continue;
				}

				ISessionOperations _self = (ISessionOperations)_so.servant;
				try {
					// The finally still runs after the servant returns or throws, so
					// _servant_postinvoke pairs with the successful preinvoke.
					return _self.getID();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public eSessionType getType() {
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = _request("getType", true);
					_input = _invoke(_output);
					return eSessionTypeHelper.read(_input);
				} catch(RemarshalException _rx) {
					// retry the invocation
				} catch(ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getType", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				ISessionOperations _self = (ISessionOperations)_so.servant;
				try {
					return _self.getType();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void keepAlive() {
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = _request("keepAlive", true);
					_input = _invoke(_output);
					return;
				} catch(RemarshalException _rx) {
					// retry the invocation
				} catch(ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("keepAlive", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				ISessionOperations _self = (ISessionOperations)_so.servant;
				try {
					_self.keepAlive();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public IService getService() {
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = _request("getService", true);
					_input = _invoke(_output);
					// The result is an IService reference unmarshalled from the reply by
					// IServiceHelper.
					return IServiceHelper.read(_input);
				} catch(RemarshalException _rx) {
					// retry the invocation
				} catch(ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getService", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				ISessionOperations _self = (ISessionOperations)_so.servant;
				try {
					return _self.getService();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void destroy() {
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = _request("destroy", true);
					_input = _invoke(_output);
					return;
				} catch(RemarshalException _rx) {
					// retry the invocation
				} catch(ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					// As in the other operations, destroy declares no user exceptions, so any that
					// arrives is reported only by its id inside UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				ISessionOperations _self = (ISessionOperations)_so.servant;
				try {
					_self.destroy();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
