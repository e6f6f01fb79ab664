/*
 * Exposes the remote graphics-provider component through the core business interface by forwarding
 * each call to the stored stub. Every method follows the same pattern. It opens a log context with
 * _entering, then calls the stub with the adapter's key as the first argument and core arguments
 * converted to their transport types. It closes the log context with _exiting in a finally block,
 * so this happens on success and on failure alike. Remote failures are rethrown as the framework's
 * own exception type, so callers see no RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.graphicsprovider;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDList_tHolderConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * Adapter class wrapping com.quadetro.aris.cltech.common.ejb.graphicsprovider.IGraphicsProviderComp.
 */
public class IGraphicsProviderCompAdapter
	extends AAdapter
	implements IGraphicsProviderCompBI
{
	/**
	 * Constructor.
	 */
	public IGraphicsProviderCompAdapter (String sKey, IGraphicsProviderComp pStub)
	{
		// The key and stub are kept by AAdapter; _getKey() and _getStub() read them back on every
		// call.
		super (sKey, pStub);
	}
	
	/**
	 * Returns a blob for the given model which contains the model graphic.
	 */
	public byte[] 
	getModelGraphic( 
			long nModelKey,
			VSOID vGroupSOID,
			int fGraphicFormat,
			com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions pGraphicOptions
		)
	{
		// The returned log handle must reach _exiting in the finally block, so entering and
		// exiting stay paired even when the call throws.
		ILogInfo _logInfo = _entering("getModelGraphic");
		try {
			// The adapter's key fills the stub's leading client-id parameter, which the business
			// interface does not expose. The group identifier and the options are converted before
			// they are sent.
			byte[] _retval =			_stub().getModelGraphic (_getKey(),  nModelKey,
				 VSOIDConvertor.convert( vGroupSOID ),
				 fGraphicFormat,
				 VGraphicOptionsConvertor.convert( pGraphicOptions )   )
			;
			return _retval;
		}
		catch( RemoteException re )
		{
			// The result of _createCLException is thrown rather than returned, because the
			// business method declares no RemoteException.
			throw _createCLException( re );
		}
		finally
		{
			_exiting(_logInfo);
		}
	}
	
	/**
	 * Returns the model graphic of the given model as a list of blobs.
	 */
	public byte[][] 
	getModelGraphicCutted( 
			long nModelKey,
			VSOID vGroupSOID,
			int fGraphicFormat,
			com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions pGraphicOptions
		)
	{
		ILogInfo _logInfo = _entering("getModelGraphicCutted");
		try {
			// This is the same call shape as getModelGraphic. The byte[][] from the stub is
			// returned as received, without conversion.
			byte[][] _retval =			_stub().getModelGraphicCutted (_getKey(),  nModelKey,
				 VSOIDConvertor.convert( vGroupSOID ),
				 fGraphicFormat,
				 VGraphicOptionsConvertor.convert( pGraphicOptions )   )
			;
			return _retval;
		}
		catch( RemoteException re )
		{
			throw _createCLException( re );
		}
		finally
		{
			_exiting(_logInfo);
		}
	}
	
	/**
	 * Replaces a symbol by a different one.
	 */
	public void 
	replaceSymbol( 
			long nModelKey,
			VSOID[] vLergOccKeys,
			int nNewLergOccGUID,
			com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder pLockedModelInfos,
			VSOIDList_tHolder pChangedOccKeys
		) throws ServerException
	{
		ILogInfo _logInfo = _entering("replaceSymbol");
		try {
			// Both holders are converted into transport form before the call. After the call their
			// value fields are overwritten, so the caller must pass non-null holders.
			RetvalHolder _retval =			_stub().replaceSymbol (_getKey(),  nModelKey,
				 VSOIDConvertor.convert( vLergOccKeys ),
				 nNewLergOccGUID,
				 LockedModelInfoListHolderConvertor.convert( pLockedModelInfos ),
				 VSOIDList_tHolderConvertor.convert( pChangedOccKeys )   )
			;
			// Copy the out values back into the caller's holders
			pLockedModelInfos.value = LockedModelInfoListHolderConvertor.convert( (LockedModelInfoListHolder)_retval.getHolder(0) ).value;
			// The results are read by position: holder 0 holds the locked-model infos and holder 1
			// holds the changed occurrence keys. This order has to match the order in which the
			// remote side fills the RetvalHolder.
			pChangedOccKeys.value = VSOIDList_tHolderConvertor.convert( (com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDList_tHolder)_retval.getHolder(1) ).value;
		}
		catch( com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex )
		{
			// The transport-level ServerException is caught before the generic RemoteException and
			// converted to the core ServerException, which is the type this method declares.
			throw ServerExceptionConvertor.convert( ex );
		}
		catch( RemoteException re )
		{
			throw _createCLException( re );
		}
		finally
		{
			_exiting(_logInfo);
		}
	}
	
	/**
	 * Returns the version number.
	 */
	public int 
	getVersionNr( 
		)
	{
		ILogInfo _logInfo = _entering("getVersionNr");
		try {
			// Only the key is passed here, because the call takes no other arguments.
			int _retval =			_stub().getVersionNr (_getKey()   )
			;
			return _retval;
		}
		catch( RemoteException re )
		{
			throw _createCLException( re );
		}
		finally
		{
			_exiting(_logInfo);
		}
	}
	
	private IGraphicsProviderComp _stub()
	{
		// The stub is stored untyped in AAdapter, so it is cast back to the component interface
		// for each call.
		return (IGraphicsProviderComp)_getStub();
	}
	
}
