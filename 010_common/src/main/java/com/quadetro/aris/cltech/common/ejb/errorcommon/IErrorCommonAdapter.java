package com.quadetro.aris.cltech.common.ejb.errorcommon;

import com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

//==========================================================================
// Adapter for interface 'IErrorCommon'
//
public class IErrorCommonAdapter extends AAdapter
	implements IErrorCommonBI
{
  /**
   * Create an adapter for a given stub.
   */

	public
	IErrorCommonAdapter(String key, IErrorCommon stub)
	{
		super(key, stub);
	}

  /**
   * Get the stub.
   */

	private IErrorCommon
	_stub()
	{
		// The constructor accepts only an IErrorCommon stub, which is what this cast to
		// IErrorCommon relies on.
		return (IErrorCommon)_getStub();
	}
}
