/*
 * Wraps an IVariantsError reference so that it can be passed around as IVariantsErrorBI; it adds
 * no operations beyond holding the reference through AAdapter.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.core.variants.IVariantsErrorBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IVariantsErrorAdapter
	extends AAdapter
	implements IVariantsErrorBI
{

	/**
	 * constructor IVariantsErrorAdapter
	 */
	public IVariantsErrorAdapter(IVariantsError istub)
	{
		super(istub);
	}

	private IVariantsError _stub()
	{
		return (IVariantsError) _getStub();
	}
}
