/*
 * Client-side adapter that presents a key and an IPortalExportError stub, both kept by AAdapter,
 * as an IPortalExportErrorBI. _stub() casts the stored stub back.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IPortalExportErrorAdapter extends AAdapter implements IPortalExportErrorBI {
	
	public IPortalExportErrorAdapter(String _key_, IPortalExportError _stub_) {
		super(_key_, _stub_);
	}
	
	private IPortalExportError _stub() {
		return (IPortalExportError)_getStub();
	}

}
