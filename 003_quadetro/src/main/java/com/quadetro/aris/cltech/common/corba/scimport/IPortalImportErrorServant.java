/*
 * Binds an IDelegate to the IPortalImportError operations through the AServant base; _getInterface
 * reports the CORBA interface name, and _delegate casts the stored delegate to
 * IPortalImportErrorBI.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import com.quadetro.aris.cltech.common.core.scimport.IPortalImportErrorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IPortalImportErrorServant extends AServant
        implements IPortalImportErrorOperations{

	public IPortalImportErrorServant(IDelegate delegate){
		super(delegate);
	}

	public String _getInterface(){
		return "com.quadetro.aris.cltech.common.corba.scimport.IPortalImportError";
	}

	/**
	 * A stored delegate of another type fails here with ClassCastException.
	 */
	private IPortalImportErrorBI _delegate(){
		return (IPortalImportErrorBI) _getDelegate();
	}
}
