/*
 * Binds an IDelegate to the IPortalExportError operations through the AServant base; _getInterface
 * reports the CORBA interface name, and _delegate casts the stored delegate to
 * IPortalExportErrorBI.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import com.quadetro.aris.cltech.common.core.scimport.IPortalExportErrorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IPortalExportErrorServant extends AServant
        implements IPortalExportErrorOperations{

	public IPortalExportErrorServant(IDelegate delegate){
		super(delegate);
	}

	public String _getInterface(){
		return "com.quadetro.aris.cltech.common.corba.scimport.IPortalExportError";
	}

	/**
	 * A stored delegate of another type fails here with ClassCastException.
	 */
	private IPortalExportErrorBI _delegate(){
		return (IPortalExportErrorBI) _getDelegate();
	}
}
