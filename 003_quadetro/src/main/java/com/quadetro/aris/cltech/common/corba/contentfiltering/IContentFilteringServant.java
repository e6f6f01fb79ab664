/*
 * Adapts a core IContentFilteringBI implementation to the CORBA operations: each method brackets
 * the call with _entering and _exiting, converts CORBA argument types to core types, calls the
 * core delegate and converts the result back. The handle from _entering goes to _exiting in a
 * finally block, so the exit call happens whether the delegate returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IContentFilteringServant extends AServant implements IContentFilteringOperations
{
	public IContentFilteringServant( IDelegate servant)
	{
		super( servant);
	}

	public IFileProgress startFilteredTransfer( long sessionID,
	                                            VContentFilteringOptions options,
	                                            String[] dbSchemaSearchPaths,
	                                            String[] xmlSchemaSearchPaths,
	        long dbSessionId)
		throws ServerException
	{
		ILogInfo logInfo = _entering( "startFilteredTransfer");
		try
		{
			return IFileProgressConvertor.convert( _delegate().startFilteredTransfer( sessionID, VContentFilteringOptionsConvertor.convert( options), dbSchemaSearchPaths, xmlSchemaSearchPaths, dbSessionId));
		}
		catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException exception)
		{
			// The core ServerException is mapped to the CORBA ServerException that the skeleton
			// sends as an exception reply.
			throw ServerExceptionConvertor.convert( exception);
		}
		finally
		{
			_exiting( logInfo);
		}
	}

	public int getVersionNr()
	{
		ILogInfo logInfo = _entering( "getVersionNr");
		try
		{
			return _delegate().getVersionNr();
		}
		finally
		{
			_exiting( logInfo);
		}
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.contentfiltering.IContentFiltering";
	}

	private IContentFilteringBI _delegate()
	{
		// Throws ClassCastException if the IDelegate given to the constructor is not an
		// IContentFilteringBI.
		return (IContentFilteringBI) _getDelegate();
	}
}
