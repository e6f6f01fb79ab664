/*
 * Adapts the core-layer IConfigurationAdministrationBI to the CORBA-side
 * IConfigurationAdministrationOperations interface, so that IConfigurationAdministrationPOATie can
 * wrap it. Each operation registers entry with _entering and converts CORBA arguments to core
 * types. It then calls the delegate, converts the result back, and maps a core ServerException to
 * the CORBA ServerException. The finally block calls _exiting with the same log info whether the
 * call returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.configurationadministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IConfigurationAdministrationServant extends AServant implements IConfigurationAdministrationOperations
{
	public IConfigurationAdministrationServant(IDelegate iDelegate)
	{
		super(iDelegate);
	}

	public IFileTransfer CreateConfigFileTransfer(long iDBSessionId) throws ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logifno = _entering("CreateConfigFileTransfer");
		try
		{
			// The session ID passes through as it is; only the returned file transfer object is
			// translated to its CORBA form.
			return IFileTransferConvertor.convert(this._delegate().CreateConfigFileTransfer(iDBSessionId));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			// Only the core ServerException is translated; any unchecked exception from the
			// delegate passes through unchanged.
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logifno);
		}
	}

	public IFileTransfer BackupConfig(long iDBSessionId) throws ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logifno = _entering("BackupConfig");
		try
		{
			return IFileTransferConvertor.convert(this._delegate().BackupConfig(iDBSessionId));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logifno);
		}
	}

	public void RestoreConfig(long iDBSessionId, IFileTransfer iFileTransfer) throws ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logifno = _entering("RestoreConfig");
		try
		{
			// The incoming CORBA file transfer is converted to the core type before the delegate
			// sees it.
			this._delegate().RestoreConfig(iDBSessionId, IFileTransferConvertor.convert(iFileTransfer));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logifno);
		}
	}

	public ValuePairInt[] RestoreMergeConfig(long iDBSessionId, IFileTransfer iFileTransfer, int iMergeFlags) throws ServerException
	{
		com.quadetro.aris.common.cl.framework.ILogInfo logifno = _entering("RestoreMergeConfig");
		try
		{
			// Converts in both directions: the file transfer argument into core form, and the
			// returned value pairs back to CORBA ValuePairInt; the merge flags go through as they
			// are.
			return ValuePairIntConvertor.convert(this._delegate().RestoreMergeConfig(iDBSessionId, IFileTransferConvertor.convert(iFileTransfer), iMergeFlags));
		}
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		finally
		{
			_exiting(logifno);
		}
	}

	/**
	 * Returns the fully qualified Java name of the CORBA interface this servant serves.
	 */
	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministration";
	}

	/**
	 * Whatever _getDelegate returns must implement IConfigurationAdministrationBI, otherwise every
	 * operation fails with ClassCastException.
	 */
	private IConfigurationAdministrationBI _delegate()
	{
		return (IConfigurationAdministrationBI) _getDelegate();
	}
}
