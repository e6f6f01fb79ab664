/*
 * Binds a servant of the IAttrOccTableConstantsPOA base to a separately supplied
 * IAttrOccTableConstantsOperations object, which callers can read or replace at any time through
 * the two _delegate methods. The POA used for activation is chosen in _default_POA.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.PortableServer.POA;

public class IAttrOccTableConstantsPOATie extends IAttrOccTableConstantsPOA
{
	//Instanzvariablen --------------------------------------------------------
	private IAttrOccTableConstantsOperations _ob_delegate_;

	private POA _ob_poa_;

	//Konstruktoren -----------------------------------------------------------
	public IAttrOccTableConstantsPOATie(IAttrOccTableConstantsOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IAttrOccTableConstantsPOATie(IAttrOccTableConstantsOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	//Methoden ----------------------------------------------------------------
	public IAttrOccTableConstantsOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate(IAttrOccTableConstantsOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/* (non-Javadoc)
	 * @see org.omg.PortableServer.Servant#_default_POA()
	 */
	public POA _default_POA()
	{
		// Only the two-argument constructor sets _ob_poa_, so a one-argument tie, or a tie given a
		// null POA, falls back to the inherited Servant default.
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		} else
		{
			return super._default_POA();
		}
	}

}
