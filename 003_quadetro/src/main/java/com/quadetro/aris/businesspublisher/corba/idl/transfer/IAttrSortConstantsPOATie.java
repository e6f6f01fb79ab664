/*
 * Binds an IAttrSortConstantsPOA servant to a separately supplied IAttrSortConstantsOperations
 * object, readable and replaceable through the _delegate pair. The base class rejects every
 * request in _invoke, so the tie adds only delegate storage and the choice of POA.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.PortableServer.POA;

public class IAttrSortConstantsPOATie extends IAttrSortConstantsPOA
{
	//Instanzvariablen --------------------------------------------------------
	private IAttrSortConstantsOperations _ob_delegate_;

	private POA _ob_poa_;

	//Konstruktoren -----------------------------------------------------------
	public IAttrSortConstantsPOATie(IAttrSortConstantsOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public IAttrSortConstantsPOATie(IAttrSortConstantsOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	//Methoden ----------------------------------------------------------------
	public IAttrSortConstantsOperations _delegate()
	{
		return _ob_delegate_;
	}

	public void _delegate(IAttrSortConstantsOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/* (non-Javadoc)
	 * @see org.omg.PortableServer.Servant#_default_POA()
	 */
	public POA _default_POA()
	{
		// A POA is kept only from the two-argument constructor; otherwise, or when null was
		// passed, the inherited Servant default applies.
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		} else
		{
			return super._default_POA();
		}
	}

}
