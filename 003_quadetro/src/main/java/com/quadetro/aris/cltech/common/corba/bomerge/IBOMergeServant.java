/*
 * Implements the IBOMerge operations on the CORBA side. Each method converts its arguments from
 * CORBA types to core types, calls the matching method on an IBOMergeBI delegate, and converts the
 * result back. Every call is bracketed by AServant's _entering and _exiting. Core ServerExceptions
 * are translated into the CORBA ServerException the interface declares. Since the class implements
 * IBOMergeOperations, an instance can be the delegate of IBOMergePOATie.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBOMergeServant 
	extends AServant
	implements IBOMergeOperations
{
	/**
	 * The IDelegate passed here must be an IBOMergeBI, because delegate() casts it on every call.
	 */
	public IBOMergeServant( IDelegate d )
	{
		super( d );
	}

	public IProgress mergeSheets( VBOMergeMatrix simMatrix, VBOMergeParam mergeParam )
		throws ServerException
	{
		// _entering returns the log context that _exiting needs; the finally block makes sure the
		// exit is logged whether the call returns or throws.
		ILogInfo info = _entering( "mergeSheets" );

		try
		{
			// Both arguments are converted to core types before the call, and the returned
			// progress object is converted back to the CORBA IProgress type.
			return IProgressConvertor.convert(
				delegate().mergeSheets(
					VBOMergeMatrixConvertor.convert( simMatrix ), VBOMergeParamConvertor.convert( mergeParam ) ) );

		}
		catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
		{
			// Only the core ServerException is translated; any other exception passes through
			// unchanged after _exiting has run.
			throw ServerExceptionConvertor.convert( e );
		}
		finally
		{
			_exiting( info );
		}
	}

	public VNodeId createSheet( long dbId, VNodeId nodeId, VNodeId parentNode, String objDefName)
	throws ServerException
	{
		ILogInfo info = _entering( "createSheet" );
		
		try
		{
			// dbId and objDefName pass through as they are; only the node IDs are converted, in
			// each direction.
			return VNodeIdConvertor.convert( 
						delegate().createSheet( dbId, 
					    VNodeIdConvertor.convert( nodeId ),
					    VNodeIdConvertor.convert( parentNode ),
					    objDefName ));
		}
		catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
		{
			throw ServerExceptionConvertor.convert( e );
		}
		finally
		{
			_exiting( info );
		}
	}

	public VNodeId createSetInstance( long dbId, VNodeId nodeIdDefinition, String objDefName, VNodeId rootNode )
	throws ServerException
	{
		ILogInfo info = _entering( "createSetInstance" );
		
		try
		{
			return VNodeIdConvertor.convert( 
						   delegate().createSetInstance( dbId, 
						   VNodeIdConvertor.convert( nodeIdDefinition ),
						   objDefName,
						   VNodeIdConvertor.convert( rootNode )) );
		}
		catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
		{
			throw ServerExceptionConvertor.convert( e );
		}
		finally
		{
			_exiting( info );
		}
	}

	public boolean checkRules( VBOMergeMatrix boMergeRuleMatrix ) throws ServerException
	{
		ILogInfo info = _entering( "checkRules" );
		
		try
		{
			// The boolean result goes back without conversion.
			return delegate().checkRules( VBOMergeMatrixConvertor.convert( boMergeRuleMatrix ) );
		}
		catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
		{
			throw ServerExceptionConvertor.convert( e );
		}
		finally
		{
			_exiting( info );
		}
	}

	public boolean checkRulesForIds(long referenceDBSessionId, long compareDBSessionId) throws ServerException
	{
		ILogInfo info = _entering( "checkRulesForIds" );
		
		try
		{
			// The session IDs are plain longs, so this call converts nothing in either direction.
			return delegate().checkRulesForIds( referenceDBSessionId, compareDBSessionId );
		}
		catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
		{
			throw ServerExceptionConvertor.convert( e );
		}
		finally
		{
			_exiting( info );
		}
	}
	
	public VBODimensions getDimensions(long dbId) throws ServerException
	{
		ILogInfo info = _entering( "getDimensions" );
		
		try
		{
			return VBODimensionsConvertor.convert( delegate().getDimensions( dbId ) );
		}
		catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
		{
			throw ServerExceptionConvertor.convert( e );
		}
		finally
		{
			_exiting( info );
		}
	}

	public VBOSetDefData[] getSheetsAndSetsForDB( long referenceDBSessionId ) throws ServerException
	{
		ILogInfo info = _entering( "getSheetsAndSetsForDB" );

		try
		{
			return VBOSetDefDataConvertor.convert( delegate().getSheetsAndSetsForDB( referenceDBSessionId ) );
		}
		catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
		{
			throw ServerExceptionConvertor.convert( e );
		}
		finally
		{
			_exiting( info );
		}
	}

	public VBOSetDefData[] getSheetsForSet( long dbId, VNodeId nodeIdDefinition ) throws ServerException
	{
		ILogInfo info = _entering( "getSheetsForSet" );

		try
		{
			return VBOSetDefDataConvertor.convert( delegate().getSheetsForSet( dbId, VNodeIdConvertor.convert( nodeIdDefinition) ) );
		}
		catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
		{
			throw ServerExceptionConvertor.convert( e );
		}
		finally
		{
			_exiting( info );
		}
	}

	public VBOSheetIdRulesId[] copyRules( long referenceDBSessionId,long compareDBSessionId, VNodeId[] boSheetIds )
		throws ServerException
	{
		ILogInfo info = _entering( "copyRules" );
		
		try
		{
			// The node ID array is converted in one call on the way in, and the result array in
			// one call on the way out.
			return VBOSheetIdRulesIdConvertor.convert(
					 delegate().copyRules( referenceDBSessionId,compareDBSessionId,VNodeIdConvertor.convert( boSheetIds ) ) );
		}
		catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
		{
			throw ServerExceptionConvertor.convert( e );
		}
		finally
		{
			_exiting( info );
		}
	}
	
	public IArisComponent getArisComponent( String sessionTicket ) throws ServerException
	{
		ILogInfo info = _entering( "getArisComponent" );

		try
		{
			return IArisComponentConvertor.convert( delegate().getArisComponent( sessionTicket ) );
		}
		catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException e )
		{
			throw ServerExceptionConvertor.convert( e );
		}
		finally
		{
			_exiting( info );
		}
	}

	/**
	 * No catch is needed because getVersionNr declares no ServerException; only the logging
	 * brackets the call.
	 */
	public int getVersionNr()
	{
		ILogInfo info = _entering( "getVersionNr" );

		try
		{
			return delegate().getVersionNr();
		}
		finally
		{
			_exiting( info );
		}
	}

	public String _getInterface()
	{
		return "com.quadetro.aris.cltech.common.corba.bomerge.IBOMerge";
	}

	/**
	 * Casts the delegate held by AServant on each call; a delegate of another type fails here with
	 * ClassCastException.
	 */
	private IBOMergeBI delegate()
	{
		return (IBOMergeBI)_getDelegate();
	}
}
