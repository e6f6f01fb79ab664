/*
 * Client-side adapter that presents a key and an IPortalImportError stub, both kept by AAdapter,
 * as an IPortalImportErrorBI. _stub() casts the stored stub back.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IPortalImportErrorAdapter extends AAdapter implements IPortalImportErrorBI {
	
	public IPortalImportErrorAdapter(String _key_, IPortalImportError _stub_) {
		super(_key_, _stub_);
	}
	
	private IPortalImportError _stub() {
		return (IPortalImportError)_getStub();
	}

}
