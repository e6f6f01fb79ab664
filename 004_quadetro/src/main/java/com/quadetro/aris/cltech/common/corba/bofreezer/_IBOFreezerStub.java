/*
 * Client-side proxy for the IBOFreezer CORBA interface. Each operation either marshals its
 * arguments into a request for a remote object, or calls the servant directly through
 * _servant_preinvoke when the reference is colocated. Every method runs in a loop that only a
 * return or a throw leaves. A RemarshalException on the remote path, or a null ServantObject on
 * the local path, sends control back to the _is_local() check. Remote replies carrying the
 * ServerException repository id are rethrown as that type, and any other user exception becomes
 * CORBA UNKNOWN. On the local path some struct arguments and results are round-tripped through ORB
 * streams before they cross to or from the servant.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public class _IBOFreezerStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezer {

	/**
	 * The first entry is this interface's own repository id. _ids() hands out this array itself
	 * rather than a copy, so callers must not modify it.
	 */
	private static final String[] _ob_ids_ = {
			"IDL:bofreezer/IBOFreezer:1.0",
			"IDL:web/IArisWebComponent:1.0",
			"IDL:aris/IArisComponent:1.0" };

	@Override
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke on every local call, so the ORB can check that the colocated
	 * servant implements IBOFreezerOperations before it is cast.
	 */
	public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations.class;

	/**
	 * Sends the session id as a DbSessionId and reads a VFreezeInitData reply. On the local path
	 * the servant's result is written to an ORB stream and read back, so the caller gets the
	 * unmarshalled form that a remote call would also produce.
	 */
	public com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInitData initializeFreeze(
			long dbSessionId)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		// The loop has no exit condition. Each continue restarts the whole call from the locality
		// test and, on the remote path, builds a fresh request.
		while (true)
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// true asks for a reply. Arguments must be written in the IDL parameter order,
					// because the server reads them positionally.
					org.omg.CORBA.portable.OutputStream _os = _request(
							"initializeFreeze", true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper
							.write(_os, dbSessionId);
					// _invoke sends the request and blocks for the reply. For a user exception it
					// throws ApplicationException instead of returning a stream.
					_is = _invoke(_os);
					return com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInitDataHelper
							.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rh) {
					// Raised when the ORB wants the request sent again. Looping discards the old
					// stream and marshals a new request.
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					// ServerException is the only user exception declared here, so only its id is
					// compared. Its body is then read from the stream that the
					// ApplicationException carries.
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id
							.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
									.id()))
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
								.read(_is);
					else
						throw new org.omg.CORBA.UNKNOWN(
								"Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					// Runs after success, retry and throw alike. _is is still null here if _invoke
					// never returned.
					this._releaseReply(_is);
				}
			} else {
				// _so.servant may be used only between this call and the matching
				// _servant_postinvoke.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"initializeFreeze", _ob_opsClass); //$NON-NLS-1$
				// A null ServantObject means the servant cannot be used in-process for this call,
				// so the loop goes round and tests _is_local() again.
				if (_so == null)
					continue;
				com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations _self = (com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations) _so.servant;
				try {
					com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInitData _result;
					final org.omg.CORBA.portable.OutputStream out = _orb()
							.create_output_stream();

					_result = _self.initializeFreeze(dbSessionId);

					com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInitDataHelper
							.write(out, _result);
					return com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInitDataHelper
							.read(out.create_input_stream());
				} finally {
					// Must pair with every successful _servant_preinvoke, including when the
					// servant throws.
					_servant_postinvoke(_so);
				}
			}
	}

	/**
	 * This is a void operation: after _invoke nothing is read from the reply, and the finally
	 * block still releases it.
	 */
	public void releaseRules(long dbSessionId)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while (true)
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request(
							"releaseRules", true); //$NON-NLS-1$
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper
							.write(_os, dbSessionId);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rh) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id
							.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
									.id()))
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
								.read(_is);
					else
						throw new org.omg.CORBA.UNKNOWN(
								"Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"releaseRules", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
					continue;
				com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations _self = (com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations) _so.servant;
				try {
					_self.releaseRules(dbSessionId);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
	}

	/**
	 * Writes both session ids and then the node id. The remote reply is a VBOItemList sequence
	 * read as an array; locally both the node id and the result array pass through streams.
	 */
	public com.quadetro.aris.cltech.common.corba.boimport.VBOItem[] expandGroup(
			long dbSessionId, long dbSessionIdForUserGroups,
			com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while (true)
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request(
							"expandGroup", true); //$NON-NLS-1$
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper
							.write(_os, dbSessionId);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper
							.write(_os, dbSessionIdForUserGroups);
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper
							.write(_os, nodeId);
					_is = _invoke(_os);
					return com.quadetro.aris.cltech.common.corba.boimport.VBOItemListHelper
							.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rh) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id
							.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
									.id()))
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
								.read(_is);
					else
						throw new org.omg.CORBA.UNKNOWN(
								"Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"expandGroup", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
					continue;
				com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations _self = (com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations) _so.servant;
				try {
					com.quadetro.aris.cltech.common.corba.boimport.VBOItem[] _result;
					final org.omg.CORBA.portable.OutputStream out = _orb()
							.create_output_stream();

					// nodeId is written and read back so the servant works on the unmarshalled
					// value, as it would after a remote call.
					com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper
							.write(out, nodeId);
					_result = _self
							.expandGroup(
									dbSessionId,
									dbSessionIdForUserGroups,
									com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper
											.read(out
													.create_input_stream()));

					// Encodes the result the way a sequence travels on the wire: a ulong count,
					// then each VBOItem. For 3 items this writes 3 and then items 0 to 2. Reading
					// back allocates an array of 3 and fills it in the same order.
					final org.omg.CORBA.portable.OutputStream voutStream = _orb()
							.create_output_stream();
					int len0 = _result.length;
					voutStream.write_ulong(len0);
					for (int i = 0; i < len0; i++) {
						com.quadetro.aris.cltech.common.corba.boimport.VBOItemHelper
								.write(voutStream, _result[i]);
					}
					final org.omg.CORBA.portable.InputStream vinStream = voutStream
							.create_input_stream();
					int vlen0 = vinStream.read_ulong();
					com.quadetro.aris.cltech.common.corba.boimport.VBOItem[] vlocalResult = new com.quadetro.aris.cltech.common.corba.boimport.VBOItem[vlen0];
					for (int i = 0; i < vlen0; i++) {
						vlocalResult[i] = com.quadetro.aris.cltech.common.corba.boimport.VBOItemHelper
								.read(vinStream);
					}
					return vlocalResult;
				} finally {
					_servant_postinvoke(_so);
				}
			}
	}

	/**
	 * fileName is an out parameter, so the caller must pass a non-null StringHolder, whose value
	 * gets overwritten.
	 */
	public com.quadetro.aris.cltech.common.corba.progress.IProgress startFreeze(
			long dbSessionId, long dbSessionIdForUserGroups,
			com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInfo freezeInfo,
			org.omg.CORBA.StringHolder fileName)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while (true)
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request(
							"startFreeze", true); //$NON-NLS-1$
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper
							.write(_os, dbSessionId);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper
							.write(_os, dbSessionIdForUserGroups);
					com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInfoHelper
							.write(_os, freezeInfo);
					_is = _invoke(_os);
					com.quadetro.aris.cltech.common.corba.progress.IProgress _result = com.quadetro.aris.cltech.common.corba.progress.IProgressHelper
							.read(_is);
					// Out parameters follow the return value in the reply, so the IProgress must
					// be read before the wide string.
					fileName.value = _is.read_wstring();
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _rh) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id
							.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
									.id()))
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
								.read(_is);
					else
						throw new org.omg.CORBA.UNKNOWN(
								"Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"startFreeze", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
					continue;
				com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations _self = (com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations) _so.servant;
				try {
					com.quadetro.aris.cltech.common.corba.progress.IProgress _result;
					final org.omg.CORBA.portable.OutputStream out = _orb()
							.create_output_stream();

					com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInfoHelper
							.write(out, freezeInfo);
					// The servant receives the caller's own holder and sets fileName.value itself.
					// The IProgress it returns is passed back without a stream round trip.
					_result = _self
							.startFreeze(
									dbSessionId,
									dbSessionIdForUserGroups,
									com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInfoHelper
											.read(out
													.create_input_stream()),
									fileName);

					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
	}

	/**
	 * Uses the same request layout as startFreeze but has no out parameter. Locally only
	 * freezeInfo is round-tripped, and the IProgress result is returned as the servant gave it.
	 */
	public com.quadetro.aris.cltech.common.corba.progress.IProgress startMiniSim(
			long dbSessionId, long dbSessionIdForUserGroups,
			com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInfo freezeInfo)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while (true)
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request(
							"startMiniSim", true); //$NON-NLS-1$
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper
							.write(_os, dbSessionId);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper
							.write(_os, dbSessionIdForUserGroups);
					com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInfoHelper
							.write(_os, freezeInfo);
					_is = _invoke(_os);
					return com.quadetro.aris.cltech.common.corba.progress.IProgressHelper
							.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rh) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id
							.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
									.id()))
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
								.read(_is);
					else
						throw new org.omg.CORBA.UNKNOWN(
								"Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"startMiniSim", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
					continue;
				com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations _self = (com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations) _so.servant;
				try {
					com.quadetro.aris.cltech.common.corba.progress.IProgress _result;
					final org.omg.CORBA.portable.OutputStream out = _orb()
							.create_output_stream();

					com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInfoHelper
							.write(out, freezeInfo);
					_result = _self
							.startMiniSim(
									dbSessionId,
									dbSessionIdForUserGroups,
									com.quadetro.aris.cltech.common.corba.bofreezer.VFreezeInfoHelper
											.read(out
													.create_input_stream()));

					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
	}

	/**
	 * Writes no arguments; the reply body is a single boolean.
	 */
	public boolean isServerAbove70()
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while (true)
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request(
							"isServerAbove70", true); //$NON-NLS-1$
					_is = _invoke(_os);
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.RemarshalException _rh) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id
							.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
									.id()))
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
								.read(_is);
					else
						throw new org.omg.CORBA.UNKNOWN(
								"Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"isServerAbove70", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
					continue;
				com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations _self = (com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations) _so.servant;
				try {
					final boolean _result = _self.isServerAbove70();
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
	}

	/**
	 * Sends only the session id and reads back a boolean. The local result is a primitive and
	 * needs no stream round trip.
	 */
	public boolean isMiniSimPossible(long dbSessionId)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while (true)
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request(
							"isMiniSimPossible", true); //$NON-NLS-1$
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper
							.write(_os, dbSessionId);
					_is = _invoke(_os);
					return _is.read_boolean();
				} catch (org.omg.CORBA.portable.RemarshalException _rh) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id
							.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
									.id()))
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
								.read(_is);
					else
						throw new org.omg.CORBA.UNKNOWN(
								"Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"isMiniSimPossible", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
					continue;
				com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations _self = (com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations) _so.servant;
				try {
					final boolean _result = _self.isMiniSimPossible(dbSessionId);
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
	}

	/**
	 * The version string is marshalled with write_string, a narrow string, unlike the wide strings
	 * used for fileName and stringlist.
	 */
	@Override
	public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(
			String arisClientVersion)
			throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while (true)
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request(
							"getArisComponent", true); //$NON-NLS-1$
					_os.write_string(arisClientVersion);
					_is = _invoke(_os);
					return com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper
							.read(_is);
				} catch (org.omg.CORBA.portable.RemarshalException _rh) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					if (_id
							.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
									.id()))
						throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper
								.read(_is);
					else
						throw new org.omg.CORBA.UNKNOWN(
								"Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getArisComponent", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
					continue;
				com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations _self = (com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations) _so.servant;
				try {
					final com.quadetro.aris.cltech.common.corba.aris.IArisComponent _result = _self
							.getArisComponent(arisClientVersion);
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
	}

	/**
	 * Declares no user exceptions, so any ApplicationException becomes CORBA UNKNOWN without its
	 * id being compared. The reply is an IDL long, a 32-bit int.
	 */
	@Override
	public int getVersionNr() {
		while (true)
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request(
							"getVersionNr", true); //$NON-NLS-1$
					_is = _invoke(_os);
					return _is.read_long();
				} catch (org.omg.CORBA.portable.RemarshalException _rh) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					_is = _ex.getInputStream();
					throw new org.omg.CORBA.UNKNOWN(
							"Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
						"getVersionNr", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
					continue;
				com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations _self = (com.quadetro.aris.cltech.common.corba.bofreezer.IBOFreezerOperations) _so.servant;
				try {
					final int _result = _self.getVersionNr();
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
	}
}
