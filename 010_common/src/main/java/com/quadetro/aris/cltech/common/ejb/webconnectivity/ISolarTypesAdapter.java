/*
 * Wraps a key and an ISolarTypes stub so they can act as ISolarTypesBI; ISolarTypesConvertor
 * builds it and later unwraps it through the AAdapter accessors.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class ISolarTypesAdapter extends AAdapter
	implements ISolarTypesBI {

	public ISolarTypesAdapter(String key, ISolarTypes stub) {
		super(key, stub);
	}

	/**
	 *  Returns the stub
	 */
	private ISolarTypes _stub() {
		return (ISolarTypes) this._getStub();
	}
}
