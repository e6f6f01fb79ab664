/*
 * Client-side proxy that carries configuration administration calls to a CORBA object. Each
 * operation loops until it completes: for a remote object it marshals the arguments in declared
 * order, invokes, and unmarshals the reply; for a colocated object it obtains the servant through
 * _servant_preinvoke and calls its operations interface directly. Remarshal requests restart the
 * loop, and a ServerException user exception is the only one rethrown as such.
 */
package com.quadetro.aris.cltech.common.corba.configurationadministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntList_tHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;

public class _IConfigurationAdministrationStub
		extends org.omg.CORBA.portable.ObjectImpl
		implements IConfigurationAdministration {
	public _IConfigurationAdministrationStub() {
	}

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Same repository id as IConfigurationAdministrationHelper.id(), returned by _ids().
	 */
	private final static String[] __ids = {"IDL:configurationadministration/IConfigurationAdministration:1.0"};
	/**
	 * Passed to _servant_preinvoke as the expected type of a colocated servant.
	 */
	public final static java.lang.Class _ob_opsClass = IConfigurationAdministrationOperations.class;

	/**
	 * Generated from IDL operation 'CreateConfigFileTransfer'
	 */
	public IFileTransfer CreateConfigFileTransfer(long lSessionId_a) throws ServerException {
		// Each pass re-checks locality, so a retry after a RemarshalException or a null servant
		// may switch between the remote and the local path.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream vaj_is_r = null;
				org.omg.CORBA.portable.OutputStream vaj_os_r = null;
				try {
					// Opens a request that expects a reply; argument writes must follow the order
					// of the IDL parameters because the server reads them in that order.
					vaj_os_r = _request("CreateConfigFileTransfer", true);
					SessionIdHelper.write(vaj_os_r, lSessionId_a);
					vaj_is_r = _invoke(vaj_os_r);
					// On success the reply stream is still released by the finally block after
					// this value is read.
					return IFileTransferHelper.read(vaj_is_r);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					// The ORB signalled that the request must be marshalled again; the loop
					// rebuilds it from scratch.
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					vaj_is_r = e.getInputStream();
					// ServerException is the only user exception this operation declares, so its
					// id is compared with the reply's; on a match it is read from the reply stream
					// and thrown.
					if (id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(vaj_is_r);
					}
					// Any other user exception id is reported as a CORBA UNKNOWN system exception
					// carrying that id.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					// Releases whichever reply stream was set, the normal reply or the exception's
					// stream; it is still null if the request failed before a reply arrived.
					_releaseReply(vaj_is_r);
				}
			} else {
				// For a colocated object the call skips marshalling and goes straight to the
				// servant.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("CreateConfigFileTransfer", _ob_opsClass);
				if (so == null) {
					// No servant was obtained, so the loop starts over and re-checks _is_local.
					continue;
				}
				com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationOperations vaj_servant = (com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationOperations) so.servant;
				try {
					// Arguments go to the servant as the same Java objects, not marshalled copies.
					return vaj_servant.CreateConfigFileTransfer(lSessionId_a);
				} finally {
					// Must run after every servant call, even one that throws, to end the
					// preinvoke started above.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Generated from IDL operation 'BackupConfig'
	 */
	public IFileTransfer BackupConfig(long lSessionId_a) throws ServerException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream vaj_is_r = null;
				org.omg.CORBA.portable.OutputStream vaj_os_r = null;
				try {
					vaj_os_r = _request("BackupConfig", true);
					SessionIdHelper.write(vaj_os_r, lSessionId_a);
					vaj_is_r = _invoke(vaj_os_r);
					return IFileTransferHelper.read(vaj_is_r);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					vaj_is_r = e.getInputStream();
					if (id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(vaj_is_r);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(vaj_is_r);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("BackupConfig", _ob_opsClass);
				if (so == null) {
					continue;
				}
				com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationOperations vaj_servant = (com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationOperations) so.servant;
				try {
					return vaj_servant.BackupConfig(lSessionId_a);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Generated from IDL operation 'RestoreConfig'
	 */
	public void RestoreConfig(long lSessionId_a, IFileTransfer it_config_a) throws ServerException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream vaj_is_r = null;
				org.omg.CORBA.portable.OutputStream vaj_os_r = null;
				try {
					vaj_os_r = _request("RestoreConfig", true);
					SessionIdHelper.write(vaj_os_r, lSessionId_a);
					IFileTransferHelper.write(vaj_os_r, it_config_a);
					vaj_is_r = _invoke(vaj_os_r);
					// A void operation needs nothing from the reply; the finally block still
					// releases it.
					return;
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					vaj_is_r = e.getInputStream();
					if (id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(vaj_is_r);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(vaj_is_r);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("RestoreConfig", _ob_opsClass);
				if (so == null) {
					continue;
				}
				com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationOperations vaj_servant = (com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationOperations) so.servant;
				try {
					vaj_servant.RestoreConfig(lSessionId_a, it_config_a);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Generated from IDL operation 'RestoreMergeConfig'
	 */
	public ValuePairInt[] RestoreMergeConfig(long lSessionId_a, IFileTransfer it_config_a, int sMergeMode_a) throws ServerException {
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream vaj_is_r = null;
				org.omg.CORBA.portable.OutputStream vaj_os_r = null;
				try {
					vaj_os_r = _request("RestoreMergeConfig", true);
					SessionIdHelper.write(vaj_os_r, lSessionId_a);
					IFileTransferHelper.write(vaj_os_r, it_config_a);
					// sMergeMode_a is written as a CORBA long, the 32-bit type matching Java int,
					// after the session id and file transfer.
					vaj_os_r.write_long(sMergeMode_a);
					vaj_is_r = _invoke(vaj_os_r);
					// The reply body is a sequence of ValuePairInt read through
					// ValuePairIntList_tHelper.
					return ValuePairIntList_tHelper.read(vaj_is_r);
				} catch (org.omg.CORBA.portable.RemarshalException e) {
					continue;
				} catch (org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					vaj_is_r = e.getInputStream();
					if (id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(vaj_is_r);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(vaj_is_r);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("RestoreMergeConfig", _ob_opsClass);
				if (so == null) {
					continue;
				}
				com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationOperations vaj_servant = (com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationOperations) so.servant;
				try {
					return vaj_servant.RestoreMergeConfig(lSessionId_a, it_config_a, sMergeMode_a);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

}
