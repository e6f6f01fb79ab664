/*
 * Client proxy for the ISwcVersionManager interface that forwards each call either over the ORB or
 * straight to a servant in the same process. Every method loops: when the target is remote it
 * marshals a request, invokes it and unmarshals the reply, and when local it borrows the servant
 * through _servant_preinvoke and calls it directly. A RemarshalException or a null servant sends
 * control round the loop again. ServerException replies are decoded and rethrown; any other user
 * exception becomes UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

public class _ISwcVersionManagerStub extends org.omg.CORBA.portable.ObjectImpl
		implements ISwcVersionManager {
	
	/**
	 * Repository ids this reference answers to: its own interface plus the two interfaces it
	 * inherits, used by the ORB for type checks such as narrowing.
	 */
	final private static String[] _ob_ids_ = { "IDL:swcversion/ISwcVersionManager:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0", };

	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke so the ORB can check that a colocated servant implements the
	 * operations interface.
	 */
	public final static Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.swcversion.ISwcVersionManagerOperations.class;

	// Method implementated by stub class
	public void setVersionContext(long sessionId, com.quadetro.aris.cltech.common.corba.swcversion.VSwcVersionInfo[] versions) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		// The loop exists only to retry; each path through the body either returns or throws.
		while (true) {
			if (!this._is_local()) { // remote object
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					// The true flag asks for a reply, so the call waits for the server even though
					// nothing is returned.
					org.omg.CORBA.portable.OutputStream _out = this._request("setVersionContext", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_out, sessionId);
					// Arguments must be written in the order of the IDL signature: session id
					// first, then the version sequence.
					com.quadetro.aris.cltech.common.corba.swcversion.VSwcVersionInfoList_tHelper.write(_out, versions);
					_in = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// The ORB asked for the request to be rebuilt, for example after a location
					// forward, so the whole marshalling step repeats.
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					final String _id = _ex.getId();
					// The reply stream is kept in _in so the finally block releases it even when
					// an exception is thrown.
					_in = _ex.getInputStream();
					final String _id2 = com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id();
					// The reply's repository id decides how to decode it; only ServerException is
					// declared for this operation.
					if (_id.equals(_id2)) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_in);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					// Runs on every exit path, including returns and thrown exceptions; _in is
					// still null when no reply was obtained.
					this._releaseReply(_in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("setVersionContext", _ob_opsClass);
				// A null servant object means the local call cannot proceed now, so the loop
				// checks again whether the target is local or remote.
				if (so == null) {
					continue;
				}
				final ISwcVersionManagerOperations servant = (ISwcVersionManagerOperations) so.servant;
				try {
					// The same array object reaches the servant, since the local path does no
					// marshalling.
					servant.setVersionContext(sessionId, versions);
					return;
				}
				finally {
					// Paired with the preinvoke above so the servant is released even if the call
					// throws.
					this._servant_postinvoke(so);
				}
			}
		}
	} // end method

	// Method implementated by stub class
	public com.quadetro.aris.cltech.common.corba.swcversion.VSwcVersionInfo[] getVersionContext(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while (true) {
			if (!this._is_local()) { // remote object
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = this._request("getVersionContext", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_out, sessionId);
					_in = _invoke(_out);
					// The reply body is the version sequence: a count, then that many structs.
					return com.quadetro.aris.cltech.common.corba.swcversion.VSwcVersionInfoList_tHelper.read(_in);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					final String _id = _ex.getId();
					_in = _ex.getInputStream();
					final String _id2 = com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id();
					if (_id.equals(_id2)) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_in);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					this._releaseReply(_in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getVersionContext", _ob_opsClass);
				if (so == null) {
					continue;
				}
				final ISwcVersionManagerOperations servant = (ISwcVersionManagerOperations) so.servant;
				try {
					return servant.getVersionContext(sessionId);
				}
				finally {
					this._servant_postinvoke(so);
				}
			}
		}
	} // end method

	// Method implementated by stub class
	public void removeVersionContext(long sessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true) {
			if (!this._is_local()) { // remote object
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					// Same pattern as setVersionContext, with the session id as the only argument.
					org.omg.CORBA.portable.OutputStream _out = this._request("removeVersionContext", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_out, sessionId);
					_in = _invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					final String _id = _ex.getId();
					_in = _ex.getInputStream();
					final String _id2 = com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id();
					if (_id.equals(_id2)) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_in);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					this._releaseReply(_in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("removeVersionContext", _ob_opsClass);
				if (so == null) {
					continue;
				}
				final ISwcVersionManagerOperations servant = (ISwcVersionManagerOperations) so.servant;
				try {
					servant.removeVersionContext(sessionId);
					return;
				}
				finally {
					this._servant_postinvoke(so);
				}
			}
		}
	} // end method

	// ******************************************************
	// Method inherited from IArisComponent
	// ******************************************************

	public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String type) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		while (true) {
			if (!this._is_local()) { // remote object
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = this._request("getArisComponent", true);
					// The component type string is the only argument.
					_out.write_string(type);
					_in = _invoke(_out);
					// The returned object reference is decoded through IArisComponentHelper.
					return com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_in);
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					final String _id = _ex.getId();
					_in = _ex.getInputStream();
					final String _id2 = com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id();
					if (_id.equals(_id2)) {
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_in);
					} else {
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
					}
				} finally {
					this._releaseReply(_in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getArisComponent", _ob_opsClass);
				if (so == null) {
					continue;
				}
				final ISwcVersionManagerOperations servant = (ISwcVersionManagerOperations) so.servant;
				try {
					return servant.getArisComponent(type);
				}
				finally {
					this._servant_postinvoke(so);
				}
			}
		}
	} // end method

	// Method implementated by stub class
	public int getVersionNr()
	{
		while (true) {
			if (!this._is_local()) { // remote object
				org.omg.CORBA.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = this._request("getVersionNr", true);
					_in = _invoke(_out);
					// The result is an IDL long, read into a Java int.
					return _in.read_long();
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					final String _id = _ex.getId();
					_in = _ex.getInputStream();
					// getVersionNr declares no user exceptions, so any application exception reply
					// is reported as UNKNOWN with its id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getVersionNr", _ob_opsClass);
				if (so == null) {
					continue;
				}
				final ISwcVersionManagerOperations servant = (ISwcVersionManagerOperations) so.servant;
				try {
					return servant.getVersionNr();
				}
				finally {
					this._servant_postinvoke(so);
				}
			}
		}
	} // end method

}
