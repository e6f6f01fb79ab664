/*
 * Tie servant that forwards each IASNDescIterator operation to a separately supplied
 * IASNDescIteratorOperations object, so the implementation need not extend the skeleton. The
 * delegate can be replaced later through the _delegate setter. An optional POA given to the
 * constructor overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

import org.omg.PortableServer.POA;

/**
 *	Generated from IDL interface "IASNDescIterator"
 */

public class IASNDescIteratorPOATie
	extends IASNDescIteratorPOA
{
	/**
	 * Target of both forwarded operations; it can be replaced after construction and is not
	 * checked for null here.
	 */
	private IASNDescIteratorOperations _ob_delegate_;

	private POA _ob_poa_;

	public IASNDescIteratorPOATie(IASNDescIteratorOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	public IASNDescIteratorPOATie(IASNDescIteratorOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}
	public IASNDescIteratorOperations _delegate()
	{
		return _ob_delegate_;
	}
	public void _delegate(IASNDescIteratorOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	@Override
	public POA _default_POA()
	{
		// Only the two-argument constructor sets _ob_poa_; otherwise the inherited default POA is
		// used.
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();
		}
	}
	public VArchivingSequenceInfo[] GetNextResult()
	{
		return _ob_delegate_.GetNextResult();
	}
	public void destroy()
	{
		_ob_delegate_.destroy();
	}
}
