/*
 * Wraps a CORBA IPortalExportError stub as the core IPortalExportErrorBI by handing it to the
 * AAdapter base; _stub reads it back from the base with a cast.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

/**
 * Adapter for portal export errors
 */
public class IPortalExportErrorAdapter extends com.quadetro.aris.common.cl.framework.corba.AAdapter
										implements com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI {

	
  public IPortalExportErrorAdapter(com.quadetro.aris.cltech.common.corba.scimport.IPortalExportError stub) {
  	super(stub);
  }

	private com.quadetro.aris.cltech.common.corba.scimport.IPortalExportError _stub() {
		return (com.quadetro.aris.cltech.common.corba.scimport.IPortalExportError) this._getStub();
	}
}
