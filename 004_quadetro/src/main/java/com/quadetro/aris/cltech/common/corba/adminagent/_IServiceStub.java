/*
 * Client stub for the IService interface, whose two operations take no arguments and return
 * nothing. Each call either sends a request to a remote object or calls a colocated servant
 * directly. Each method loops: a RemarshalException on the remote path or a null ServantObject on
 * the local path restarts the loop, so the call is retried until one path returns. A user
 * exception from the remote side has no declared meaning here and is rethrown as UNKNOWN naming
 * its repository id.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IServiceStub
		extends ObjectImpl
			implements IService {
	private static final String[] _ob_ids_ = { "IDL:adminagent/IService:1.0" };

	public String[] _ids() {
		return _ob_ids_;
	}

	public static final Class _ob_opsClass = IServiceOperations.class;

	public void isAlive() {
		while (true) {
			// The colocation check is repeated on each pass of the loop, so a retry may switch
			// between the remote and the local path.
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = _request("isAlive", true);
					_input = _invoke(_output);
					return;
				} catch(RemarshalException _rx) {
					// retry the invocation
				} catch(ApplicationException _ax) {
					String _id = _ax.getId();
					_input = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					// Runs on success, retry and failure alike, so each reply stream is handed
					// back to the ORB, including one taken from an ApplicationException.
					_releaseReply(_input);
				}
			} else {
				ServantObject _so = _servant_preinvoke("isAlive", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				IServiceOperations _self = (IServiceOperations)_so.servant;
				try {
					_self.isAlive();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void release() {
		while (true) {
			if (!_is_local()) {
				InputStream _input = null;
				try {
					OutputStream _output = _request("release", true);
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
				ServantObject _so = _servant_preinvoke("release", _ob_opsClass);
				if (_so == null) {
					continue;
				}

				IServiceOperations _self = (IServiceOperations)_so.servant;
				try {
					_self.release();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
