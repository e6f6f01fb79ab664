/*
 * Presents the remote configuration administration object through the client-side
 * IConfigurationAdministrationBI interface. Each method opens a log entry with _entering, converts
 * arguments from client types to CORBA types, calls the same-named operation on the wrapped stub,
 * and converts the result back. Failures are translated into framework exception types in a fixed
 * catch order, and the finally block closes the log entry on every path. The AAdapter base class
 * holds the stub, and _stub() retrieves it.
 */
package com.quadetro.aris.cltech.common.corba.configurationadministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;

public class IConfigurationAdministrationAdapter
		extends com.quadetro.aris.common.cl.framework.corba.AAdapter
		implements com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI {

	/**
	 * The stub is handed to the base class; _stub() later reads it back through _getStub().
	 */
	public IConfigurationAdministrationAdapter(IConfigurationAdministration stub) {
		super(stub);
	}

	@Override
	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI CreateConfigFileTransfer(long lSessionId_a) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		// The log info returned here must be passed to _exiting in the finally block to close this
		// call's entry.
		com.quadetro.aris.common.cl.framework.ILogInfo vai_logInfo_r = _entering("CreateConfigFileTransfer");
		try {
			// The CORBA IFileTransfer reference from the server is wrapped into the client-side
			// IFileTransferBI before it is returned.
			return IFileTransferConvertor.convert(_stub().CreateConfigFileTransfer(lSessionId_a));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exc) {
			// A server-reported CORBA ServerException becomes the client-side ServerException, the
			// only checked exception this method declares.
			throw ServerExceptionConvertor.convert(exc);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST exc) {
			// OBJECT_NOT_EXIST and the other specific CORBA system exceptions below each map to
			// their own framework type, so a TRANSIENT failure reaches the caller as
			// TransientException and a COMM_FAILURE as CommException.
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(exc);
		} catch (org.omg.CORBA.TRANSIENT exc) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(exc);
		} catch (org.omg.CORBA.COMM_FAILURE exc) {
			throw new com.quadetro.aris.common.cl.framework.CommException(exc);
		} catch (org.omg.CORBA.NO_RESPONSE exc) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(exc);
		} catch (org.omg.CORBA.BAD_OPERATION exc) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(exc);
		} catch (org.omg.CORBA.BAD_PARAM exc) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(exc);
		} catch (org.omg.CORBA.SystemException exc) {
			// Only CORBA system exceptions not caught above arrive here, because those six are
			// subclasses of SystemException and are matched first; moving this catch higher would
			// turn all of them into RemoteException.
			throw new com.quadetro.aris.common.cl.framework.RemoteException(exc);
		} catch (com.quadetro.aris.common.cl.framework.CLException exc) {
			// Framework exceptions pass through unchanged so the Exception catch below does not
			// wrap them a second time.
			throw exc;
		} catch (Exception exc) {
			// Any remaining exception, such as a ClassCastException raised while converting, is
			// wrapped as UnknownException with the original as cause.
			throw new com.quadetro.aris.common.cl.framework.UnknownException(exc);
		} finally {
			// Runs on normal return and on every throw, so each _entering is matched by exactly
			// one _exiting.
			_exiting(vai_logInfo_r);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI BackupConfig(long lSessionId_a) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		com.quadetro.aris.common.cl.framework.ILogInfo vai_logInfo_r = _entering("BackupConfig");
		try {
			// Same steps and exception mapping as CreateConfigFileTransfer; only the remote
			// operation differs.
			return IFileTransferConvertor.convert(_stub().BackupConfig(lSessionId_a));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST exc) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(exc);
		} catch (org.omg.CORBA.TRANSIENT exc) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(exc);
		} catch (org.omg.CORBA.COMM_FAILURE exc) {
			throw new com.quadetro.aris.common.cl.framework.CommException(exc);
		} catch (org.omg.CORBA.NO_RESPONSE exc) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(exc);
		} catch (org.omg.CORBA.BAD_OPERATION exc) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(exc);
		} catch (org.omg.CORBA.BAD_PARAM exc) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(exc);
		} catch (org.omg.CORBA.SystemException exc) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(exc);
		} catch (com.quadetro.aris.common.cl.framework.CLException exc) {
			throw exc;
		} catch (Exception exc) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(exc);
		} finally {
			_exiting(vai_logInfo_r);
		}
	}

	@Override
	public void RestoreConfig(long lSessionId_a,
			com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI it_config_a)
			throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		com.quadetro.aris.common.cl.framework.ILogInfo vai_logInfo_r = _entering("RestoreConfig");
		try {
			// Here the conversion runs the other way: the client-side file transfer is unwrapped
			// to its CORBA reference before the call, and nothing comes back.
			_stub().RestoreConfig(lSessionId_a, IFileTransferConvertor.convert(it_config_a));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST exc) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(exc);
		} catch (org.omg.CORBA.TRANSIENT exc) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(exc);
		} catch (org.omg.CORBA.COMM_FAILURE exc) {
			throw new com.quadetro.aris.common.cl.framework.CommException(exc);
		} catch (org.omg.CORBA.NO_RESPONSE exc) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(exc);
		} catch (org.omg.CORBA.BAD_OPERATION exc) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(exc);
		} catch (org.omg.CORBA.BAD_PARAM exc) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(exc);
		} catch (org.omg.CORBA.SystemException exc) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(exc);
		} catch (com.quadetro.aris.common.cl.framework.CLException exc) {
			throw exc;
		} catch (Exception exc) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(exc);
		} finally {
			_exiting(vai_logInfo_r);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[] RestoreMergeConfig(long lSessionId_a,
			com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI it_config_a, int sMergeMode_a)
			throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		com.quadetro.aris.common.cl.framework.ILogInfo vai_logInfo_r = _entering("RestoreMergeConfig");
		try {
			// Converts in both directions: the file transfer argument goes to its CORBA form,
			// sMergeMode_a passes through as is, and the returned ValuePairInt array is mapped to
			// client-side ValuePairInt objects.
			return ValuePairIntConvertor.convert(_stub().RestoreMergeConfig(lSessionId_a, IFileTransferConvertor.convert(it_config_a), sMergeMode_a));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exc) {
			throw ServerExceptionConvertor.convert(exc);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST exc) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(exc);
		} catch (org.omg.CORBA.TRANSIENT exc) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(exc);
		} catch (org.omg.CORBA.COMM_FAILURE exc) {
			throw new com.quadetro.aris.common.cl.framework.CommException(exc);
		} catch (org.omg.CORBA.NO_RESPONSE exc) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(exc);
		} catch (org.omg.CORBA.BAD_OPERATION exc) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(exc);
		} catch (org.omg.CORBA.BAD_PARAM exc) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(exc);
		} catch (org.omg.CORBA.SystemException exc) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(exc);
		} catch (com.quadetro.aris.common.cl.framework.CLException exc) {
			throw exc;
		} catch (Exception exc) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(exc);
		} finally {
			_exiting(vai_logInfo_r);
		}
	}

	/**
	 * Casts the base class's stub back to the CORBA interface; every operation above calls through
	 * this.
	 */
	private IConfigurationAdministration _stub() {
		return (IConfigurationAdministration) _getStub();
	}
}
