/*
 * Implements the IXMLImport operations by forwarding each call to an IXMLImportBI delegate held by
 * AServant. CORBA arguments are converted to core types on the way in, and results are converted
 * back on the way out. Each call is wrapped in _entering and _exiting, with _exiting in a finally
 * block so the log record closes on every path. A core ServerException from the delegate is
 * converted to the CORBA ServerException, which the skeleton then sends as an exception reply.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IXMLImportServant extends AServant implements IXMLImportOperations
{
	public IXMLImportServant(IDelegate piDelegate)
	{
		super(piDelegate);
	}

	/**
	 * The session id passes through unchanged; the core file-transfer object returned by the
	 * delegate is converted to the CORBA IFileTransfer.
	 */
	public IFileTransfer prepareImport(long sessionId) throws ServerException
	{
    		final ILogInfo lLogInfo = _entering("prepareImport");

    		try
		{
    			return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_delegate().prepareImport(sessionId));
    		}
    		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException aEx)
		{
    			// The core and CORBA ServerException are distinct classes, so the core one would
    			// not match the throws clause without conversion.
    			throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(aEx);
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	public IResultProgress startImport(long sessionId, long dbSessionId, VImportOptions options, IFileTransfer fileTransfer) throws ServerException
	{
    		final ILogInfo lLogInfo = _entering("startImport");

    		try
		{
    			// Both ids pass through as they are. Options and the file-transfer reference are
    			// converted to core types before the call, and the core progress object that comes
    			// back is converted to the CORBA IResultProgress the client polls.
    			return com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressConvertor.convert(_delegate().startImport(sessionId, dbSessionId, com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsConvertor.convert(options), com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransfer)));
    		}
    		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException aEx)
		{
    			throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(aEx);
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	public IResultProgress startESRImport(long sessionId, long dbSessionId, VImportOptionsESR options, IFileTransfer fileTransfer) throws ServerException
	{
    		final ILogInfo lLogInfo = _entering("startESRImport");

    		try
		{
    			// Same pattern as startImport; only the options converter changes, to match
    			// VImportOptionsESR.
    			return com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressConvertor.convert(_delegate().startESRImport(sessionId, dbSessionId, com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsESRConvertor.convert(options), com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransfer)));
    		}
    		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException aEx)
		{
    			throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(aEx);
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	public IResultProgress startExpressImport(long sessionId, long dbSessionId, VExpressImportOptions opts, IFileTransfer fileTransfer) throws ServerException
	{
    		final ILogInfo lLogInfo = _entering("startExpressImport");

    		try
		{
    			// Same pattern as startImport, with VExpressImportOptionsConvertor for the
    			// options.
    			return com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressConvertor.convert(_delegate().startExpressImport(sessionId, dbSessionId, com.quadetro.aris.cltech.common.corba.xmlimport.VExpressImportOptionsConvertor.convert(opts), com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransfer)));
    		}
    		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException aEx)
		{
    			throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(aEx);
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	public IResultProgress startARISAlignImport(long dbSessionId, VARISAlignImportOptions options, IFileTransfer fileTransfer) throws ServerException
	{
    		final ILogInfo lLogInfo = _entering("startARISAlignImport");

    		try
		{
    			// No session id is involved; the database session id passes through unchanged, and
    			// the options and file transfer are converted as in the other start methods.
    			return com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressConvertor.convert(_delegate().startARISAlignImport(dbSessionId, com.quadetro.aris.cltech.common.corba.xmlimport.VARISAlignImportOptionsConvertor.convert(options), com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(fileTransfer)));
    		}
    		catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException aEx)
		{
    			throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(aEx);
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	/**
	 * Returns a primitive and declares no exception, so the only work added here is logging.
	 */
	public int getVersionNr()
	{
    		final ILogInfo lLogInfo = _entering("getVersionNr");

    		try
		{
    			return _delegate().getVersionNr();
    		}
    		finally
		{
    			_exiting(lLogInfo);
    		}
	}

	public String _getInterface()
	{
		// Reports the fully qualified name of the CORBA interface this servant implements.
		return IXMLImport.class.getName();
	}

	/**
	 * Throws ClassCastException if the delegate passed to the constructor does not implement
	 * IXMLImportBI.
	 */
	private IXMLImportBI _delegate()
	{
		return (IXMLImportBI) _getDelegate();
	}
}
