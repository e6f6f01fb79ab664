/*
 * Client-side implementation of the core IConfigurationAdministrationBI that forwards each call to
 * the remote IConfigurationAdministration stub kept by the AAdapter base. Every method follows the
 * same steps: record entry, convert any file-transfer argument to a StubHolder, call the stub with
 * the adapter's key in front, convert the result back, and map remote exceptions to core ones. The
 * key and stub are given once at construction and shared by all calls.
 */
package com.quadetro.aris.cltech.common.ejb.configurationadministration;

import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI;
import com.quadetro.aris.common.cl.framework.ILogInfo;

//------------------------------------------------
//com.quadetro.aris.cltech.common.ejb.configurationadministration.IConfigurationAdministrationAdapter
public class IConfigurationAdministrationAdapter extends com.quadetro.aris.common.cl.framework.ejb.AAdapter implements IConfigurationAdministrationBI
{
	public IConfigurationAdministrationAdapter (java.lang.String key, com.quadetro.aris.cltech.common.ejb.configurationadministration.IConfigurationAdministration stub)
	{
		super(key, stub);
	}
	
	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI CreateConfigFileTransfer(long id) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		// The handle from _entering is passed to _exiting in the finally block, so that call runs
		// whether the stub call returns or throws.
		ILogInfo _li= _entering("CreateConfigFileTransfer");
		try
		{
			// The key argument comes from the adapter, so callers pass only the id. The returned
			// StubHolder is wrapped by IFileTransferConvertor into a core IFileTransferBI.
			return com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor.convert(_stub().CreateConfigFileTransfer(_getKey(), id));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _ex)
		{
			// The remote ServerException is turned into the core ServerException, the only checked
			// exception this method declares.
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(_ex);
		}
		catch(java.rmi.RemoteException _ex)
		{
			// RemoteException has no counterpart in the core signature, so it is handed to
			// _createCLException and what that returns is thrown.
			throw _createCLException(_ex);
		}
		finally
		{
			_exiting(_li);
		}
	}
	
	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI BackupConfig(long id) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo _li= _entering("BackupConfig");
		try
		{
			return com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor.convert(_stub().BackupConfig(_getKey(), id));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(_ex);
		}
		catch(java.rmi.RemoteException _ex)
		{
			throw _createCLException(_ex);
		}
		finally
		{
			_exiting(_li);
		}
	}
	
	public void RestoreConfig(long id, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo _li= _entering("RestoreConfig");
		try
		{
			// Here the core file transfer goes the other way, into a StubHolder, before the remote
			// call.
			_stub().RestoreConfig(_getKey(), id, com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor.convert(fileTransfer));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(_ex);
		}
		catch(java.rmi.RemoteException _ex)
		{
			throw _createCLException(_ex);
		}
		finally
		{
			_exiting(_li);
		}
	}
	
	public ValuePairInt[] RestoreMergeConfig(long id, com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI fileTransfer, int option) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
	{
		ILogInfo _li= _entering("RestoreMergeConfig");
		try
		{
			// Two conversions surround the remote call: the file transfer becomes a StubHolder
			// before it, and the ejb ValuePairInt array becomes the core ValuePairInt array after
			// it.
			return com.quadetro.aris.cltech.common.ejb.ariscommon.ValuePairIntConvertor.convert(_stub().RestoreMergeConfig(_getKey(), id, com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor.convert(fileTransfer), option));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException _ex)
		{
			throw com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor.convert(_ex);
		}
		catch(java.rmi.RemoteException _ex)
		{
			throw _createCLException(_ex);
		}
		finally
		{
			_exiting(_li);
		}
	}
	
	private IConfigurationAdministration _stub()
	{
		// The base keeps the stub untyped. This cast relies on the constructor's parameter type,
		// which allows only an IConfigurationAdministration to be passed in.
		return (IConfigurationAdministration)_getStub();
	}
	
}
