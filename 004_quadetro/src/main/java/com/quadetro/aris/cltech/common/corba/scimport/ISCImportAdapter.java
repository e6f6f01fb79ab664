/*
 * Exposes a remote ISCImport through the core ISCImportBI interface. Every method logs entry with
 * _entering, converts its core arguments to CORBA types, calls the stub from _stub(), converts the
 * result back, and logs exit in finally. Failures are translated the same way in each method:
 * declared CORBA user exceptions go through their convertors into core exceptions, the common
 * CORBA system exceptions become matching framework exceptions, any other SystemException becomes
 * RemoteException, and anything else that is not already a CLException becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.scimport.ISCImportBI;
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

public class ISCImportAdapter extends AAdapter implements ISCImportBI
{
	/**
	 * Passes the remote object to AAdapter, which keeps it; _stub() reads it back from there.
	 */
	public ISCImportAdapter(ISCImport isci)
	{
		super(isci);
	}

	public IFileTransferBI prepareImport(long parentId) throws
			ServerException
	{
		// The ILogInfo returned here must reach _exiting in the finally block, so that entry and
		// exit logging stay paired even when the call throws.
		ILogInfo logInfo = _entering("prepareImport");
		try
		{
			// The returned file transfer reference is wrapped by IFileTransferConvertor so that
			// callers only ever see the core IFileTransferBI type.
			return IFileTransferConvertor.convert(_stub().prepareImport(parentId));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			// The specific CORBA system exceptions must come before org.omg.CORBA.SystemException,
			// their common supertype; Java rejects a catch for a subclass that follows a catch for
			// its superclass.
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// Every system exception not matched above, such as MARSHAL or NO_PERMISSION, is
			// reported as the generic RemoteException.
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public IProgressResultsFileTransferBI startImport(IFileTransferBI cancelFile,
			long id, long parentId, com.quadetro.aris.cltech.common.core.scimport.SCOptions options) throws ServerException
	{
		ILogInfo logInfo = _entering("startImport");
		try
		{
			// Both the cancel file and the options are converted before the call, and the progress
			// handle that comes back is converted into its core type.
			return IProgressResultsFileTransferConvertor.convert(_stub().startImport(
					IFileTransferConvertor.convert(cancelFile),
					id, parentId, SCOptionsConvertor.convert(options)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * This method does not catch ServerException. It translates the three declared user exceptions
	 * instead, and each must be listed before the system-exception clauses.
	 */
	public IFileTransferBI preparePortalImport(long oguid, long parentOguid, com.quadetro.aris.cltech.common.core.scimport.PortalOptions options)
			throws com.quadetro.aris.cltech.common.core.scimport.PortalImportException, com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException, com.quadetro.aris.cltech.common.core.scimport.MethodException
	{
		ILogInfo logInfo = _entering("preparePortalImport");
		try
		{
			// Options pass through PortalOptionsConvertor, and the file transfer reference that
			// comes back is converted to IFileTransferBI.
			return IFileTransferConvertor.convert(_stub().preparePortalImport(oguid, parentOguid, PortalOptionsConvertor.convert(options)));
		}
		catch (com.quadetro.aris.cltech.common.corba.scimport.PortalImportException ex)
		{
			throw PortalImportExceptionConvertor.convert(ex);
		}
		catch (com.quadetro.aris.cltech.common.corba.scimport.GroupNotEmptyException ex)
		{
			throw GroupNotEmptyExceptionConvertor.convert(ex);
		}
		catch (com.quadetro.aris.cltech.common.corba.scimport.MethodException ex)
		{
			throw MethodExceptionConvertor.convert(ex);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Same translation chain as startImport, but addressed by oguid and parent oguid and with
	 * PortalOptions in place of SCOptions.
	 */
	public IProgressResultsFileTransferBI startPortalImport(IFileTransferBI cancelFile,
			long oguid, long parentOguid, com.quadetro.aris.cltech.common.core.scimport.PortalOptions options) throws ServerException
	{
		ILogInfo logInfo = _entering("startPortalImport");
		try
		{
			return IProgressResultsFileTransferConvertor.convert(_stub().startPortalImport(
					IFileTransferConvertor.convert(cancelFile), oguid, parentOguid,
					PortalOptionsConvertor.convert(options)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns nothing, so the only outcome a caller can observe is success or one of the
	 * translated exceptions.
	 */
	public void preparePortalExport(long oguid, long parentOguid, com.quadetro.aris.cltech.common.core.scimport.PortalOptions options)
			throws com.quadetro.aris.cltech.common.core.scimport.PortalExportException, com.quadetro.aris.cltech.common.core.scimport.MethodException
	{
		ILogInfo logInfo = _entering("preparePortalExport");
		try
		{
			_stub().preparePortalExport(oguid, parentOguid, PortalOptionsConvertor.convert(options));
		}
		catch (com.quadetro.aris.cltech.common.corba.scimport.PortalExportException ex)
		{
			throw PortalExportExceptionConvertor.convert(ex);
		}
		catch (com.quadetro.aris.cltech.common.corba.scimport.MethodException ex)
		{
			throw MethodExceptionConvertor.convert(ex);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Unlike the import starters, this one takes no cancel file and passes only the ids and the
	 * converted options.
	 */
	public IProgressResultsFileTransferBI startPortalExport(long oguid, long parentOguid,
			com.quadetro.aris.cltech.common.core.scimport.PortalOptions options) throws ServerException
	{
		ILogInfo logInfo = _entering("startPortalExport");
		try
		{
			return IProgressResultsFileTransferConvertor.convert(_stub().startPortalExport(
					oguid, parentOguid, PortalOptionsConvertor.convert(options)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Returns nothing and signals problems only through exceptions, such as the converted
	 * ServerException or a framework exception for CORBA failures.
	 */
	public void isAvailable() throws ServerException
	{
		ILogInfo logInfo = _entering("isAvailable");
		try
		{
			_stub().isAvailable();
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Declares no checked exceptions and catches no ServerException. CLException must therefore be
	 * unchecked, since Java does not allow rethrowing an undeclared checked exception here.
	 */
	public int getVersionNr()
	{
		ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			return _stub().getVersionNr();
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
		{
			throw new ObjectNotExistException(ex);
		}
		catch (org.omg.CORBA.TRANSIENT ex)
		{
			throw new TransientException(ex);
		}
		catch (org.omg.CORBA.COMM_FAILURE ex)
		{
			throw new CommException(ex);
		}
		catch (org.omg.CORBA.NO_RESPONSE ex)
		{
			throw new NoResponseException(ex);
		}
		catch (org.omg.CORBA.BAD_OPERATION ex)
		{
			throw new BadOperationException(ex);
		}
		catch (org.omg.CORBA.BAD_PARAM ex)
		{
			throw new BadParamException(ex);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			throw new RemoteException(ex);
		}
		catch (CLException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new UnknownException(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	/**
	 * Casts the object kept by AAdapter back to ISCImport; it is the same object the constructor
	 * received.
	 */
	private ISCImport _stub()
	{
		return (ISCImport)_getStub();
	}
}
