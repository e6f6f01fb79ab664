/*
 * Adapts a business-layer import component, reached through the AServant delegate cast to
 * IXMIImportCompBI, to the IXMIImportComp remote operations. Arguments are converted from remote
 * types to core types before each call, and results are converted back afterwards. A core
 * ServerException is rethrown as the remote ServerException, and each call is wrapped in an
 * _entering/_exiting logging pair closed in finally.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Class for handling CORBA delegation
 */
public class IXMIImportCompServant extends AServant implements IXMIImportCompOperations
{
	/**
	 * Constructor for this delegation servant
	 * @param delegate the delegate
	 */
	public IXMIImportCompServant(IDelegate delegate)
	{
		super(delegate);
	}
	
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareImport(long dbid)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		final ILogInfo logInfo = _entering("prepareImport");
		try
		{
			// The returned core file-transfer object is wrapped as a remote IFileTransfer for the
			// caller.
			return IFileTransferConvertor.convert(_delegate().prepareImport(dbid));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			// Converting the exception lets the skeleton marshal it as a declared user exception
			// instead of the ORB seeing an unknown failure.
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress startImport(com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer, long dbid, com.quadetro.aris.cltech.common.corba.xmiimport.VImportOptions importOptions)
		throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
	{
		final ILogInfo logInfo = _entering("startImport");
		try
		{
			// The transfer reference and options are converted into core types before the call.
			// The resulting core progress object is converted to a remote IFileProgress, and dbid
			// passes through as-is.
			return IFileProgressConvertor.convert(_delegate().startImport(IFileTransferConvertor.convert(fileTransfer), dbid, VImportOptionsConvertor.convert(importOptions)));
		}
		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	public int getVersionNr()
	{
		final ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			return _delegate().getVersionNr();
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	
	/**
	 * Get my interface
	 * @return the interface
	 */
	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.xmiimport.IXMIImportComp";
	}
	
	private IXMIImportCompBI _delegate()
	{
		// Casts the held delegate to IXMIImportCompBI, so a delegate of any other type throws
		// ClassCastException.
		return (IXMIImportCompBI) _getDelegate();
	}
}
