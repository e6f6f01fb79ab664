/*
 * Client-side adapter that lets callers use the core IXMLExportBI interface on top of a remote
 * IXMLExport EJB stub. Each export method logs entry, then forwards the call to the stub with the
 * adapter's key as the first argument. It converts core option types or OID arrays into their EJB
 * forms on the way in, and converts the returned progress object back to IFileProgressBI.
 * Server-side ServerExceptions are translated into the core ServerException, and RemoteExceptions
 * into framework exceptions. A finally block logs the exit on every path.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class  IXMLExportAdapter
	extends AAdapter
	implements IXMLExportBI
{
	/**
	 * The key and stub are handed to AAdapter, and every later call sends that key to the stub;
	 * the stub must be an IXMLExport because _stub() casts to it.
	 */
	public	IXMLExportAdapter(String i_oKey, IXMLExport i_oStub)
	{
		super(i_oKey, i_oStub);
	}

	public IFileProgressBI startExport(long i_attrIDModel, com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions i_oOptions, long i_attrFileID) throws ServerException
	{
		// Pairs with _exiting in the finally block, so the exit is logged whether the stub call
		// returns or throws.
		ILogInfo logInfo = _entering("startExport");
		try
		{
			// The options go through VXMLExportOptionsConvertor before the remote call, and the
			// remote progress result comes back through IFileProgressConvertor, so callers only
			// ever see core types.
			return IFileProgressConvertor.convert(_stub().startExport(	_getKey(), i_attrIDModel, VXMLExportOptionsConvertor.convert(i_oOptions), i_attrFileID));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			// The stub throws the EJB-package ServerException, but this method declares the core
			// ServerException, so the caught exception is converted instead of being rethrown as
			// is.
			throw ServerExceptionConvertor.convert(e);
		}
		catch(RemoteException e)
		{
			// This method does not declare whatever _createCLException returns, so that exception
			// must be unchecked to compile here.
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	public IFileProgressBI startESRExport(long i_attrIDModel, com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR i_oOptions, long i_attrFileID) throws ServerException
	{
		ILogInfo logInfo = _entering("startESRExport");
		try
		{
			return IFileProgressConvertor.convert(_stub().startESRExport(	_getKey(), i_attrIDModel, VXMLExportOptionsESRConvertor.convert(i_oOptions), i_attrFileID));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	public IFileProgressBI startExpressExport(long i_attrIDModel, com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress i_oOptions, long i_attrFileID) throws ServerException
	{
		ILogInfo logInfo = _entering("startExpressExport");
		try
		{
			return IFileProgressConvertor.convert(_stub().startExpressExport(	_getKey(), i_attrIDModel, VXMLExportOptionsExpressConvertor.convert(i_oOptions), i_attrFileID));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	public IFileProgressBI startAlignSpaceExport(long i_attrIDTargetModel, VSOID [] i_arOIDSourceModels, VSOID [] i_arOIDTargetModels, long i_attrFileID) throws ServerException
	{
		ILogInfo logInfo = _entering("startAlignSpaceExport");
		try
		{
			// Both OID arrays are converted separately, source first and then target, matching the
			// stub's parameter order; swapping them would compile but exchange the two model sets.
			return IFileProgressConvertor.convert(_stub().startAlignSpaceExport(	_getKey(), i_attrIDTargetModel, VSOIDConvertor.convert(i_arOIDSourceModels), VSOIDConvertor.convert(i_arOIDTargetModels), i_attrFileID));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}
	public int getVersionNr()
	{
		ILogInfo logInfo = _entering("getVersionNr");
		try
		{
			// Unlike the export methods, only RemoteException is caught here, because no
			// ServerException can be caught from this stub call.
			return _stub().getVersionNr(_getKey());
		}
		catch(RemoteException e)
		{
			throw _createCLException(e);
		}
		finally
		{
			_exiting(logInfo);
		}
	}

	private IXMLExport _stub()
	{
		// The cast succeeds only because the constructor accepts nothing but an IXMLExport stub.
		return (IXMLExport)_getStub();
	}
}
