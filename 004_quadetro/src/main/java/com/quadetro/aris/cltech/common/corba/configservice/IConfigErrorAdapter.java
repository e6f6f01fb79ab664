/*
 * Wraps an IConfigError stub as the core IConfigErrorBI. The stub is kept in the AAdapter base,
 * and _stub() casts it back.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import com.quadetro.aris.cltech.common.core.configservice.IConfigErrorBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IConfigErrorAdapter extends AAdapter implements IConfigErrorBI {

	public IConfigErrorAdapter(IConfigError stub) {
		super(stub);
	}
	
	private IConfigError _stub() {
		return (IConfigError)_getStub();			
	}

}
