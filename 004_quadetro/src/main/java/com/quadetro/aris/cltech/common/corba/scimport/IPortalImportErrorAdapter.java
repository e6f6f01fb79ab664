/*
 * Wraps a CORBA IPortalImportError stub as the core IPortalImportErrorBI by handing it to the
 * AAdapter base; _stub reads it back from the base with a cast.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

/**
 * Adapter for portal import errors
 */
public class IPortalImportErrorAdapter extends com.quadetro.aris.common.cl.framework.corba.AAdapter
										implements com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI {

	
  public IPortalImportErrorAdapter(com.quadetro.aris.cltech.common.corba.scimport.IPortalImportError stub) {
  	super(stub);
  }

	private com.quadetro.aris.cltech.common.corba.scimport.IPortalImportError _stub() {
		return (com.quadetro.aris.cltech.common.corba.scimport.IPortalImportError) this._getStub();
	}
}
