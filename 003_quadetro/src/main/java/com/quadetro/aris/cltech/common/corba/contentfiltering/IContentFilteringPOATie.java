/*
 * Tie servant that lets any IContentFilteringOperations implementation serve the interface without
 * subclassing the skeleton: each operation forwards unchanged to the delegate, which the _delegate
 * setter can replace for calls made afterwards.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

import org.omg.PortableServer.POA;

public class IContentFilteringPOATie extends IContentFilteringPOA
{
	private IContentFilteringOperations _ob_delegate_;
	private POA _ob_poa_;

	public IContentFilteringPOATie( IContentFilteringOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IContentFilteringPOATie( IContentFilteringOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public IContentFilteringOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate( IContentFilteringOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public POA _default_POA()
	{
		// A POA is stored only when the two-argument constructor supplied one; otherwise the
		// inherited default POA is used.
		if ( _ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();
		}
	}

	public IFileProgress startFilteredTransfer( long sessionID,
	                                            VContentFilteringOptions options,
	                                            String[] dbSchemaSearchPaths,
	                                            String[] xmlSchemaSearchPaths,
	                                            long dbSessionId)
		throws ServerException
	{
		// A ServerException from the delegate propagates to the skeleton, which marshals it as an
		// exception reply.
		return _ob_delegate_.startFilteredTransfer( sessionID, options, dbSchemaSearchPaths, xmlSchemaSearchPaths, dbSessionId);
	}

	public int getVersionNr()
	{
		return _ob_delegate_.getVersionNr();
	}

}
