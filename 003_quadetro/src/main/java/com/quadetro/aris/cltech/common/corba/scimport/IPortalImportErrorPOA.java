/*
 * Server-side base for the IPortalImportError CORBA interface: _this narrows the reference the
 * servant is activated under to the typed interface, _all_interfaces reports its single repository
 * id, and _invoke dispatches no operation names at all.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class IPortalImportErrorPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, com.quadetro.aris.cltech.common.corba.scimport.IPortalImportErrorOperations {

	public IPortalImportError _this(){
		return IPortalImportErrorHelper.narrow(super._this_object());
	}

	public IPortalImportError _this(org.omg.CORBA.ORB orb){
		return IPortalImportErrorHelper.narrow(super._this_object(orb));
	}

	static final String[] _ob_ids_ = { "IDL:scimport/IPortalImportError:1.0" };

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID){
		return _ob_ids_;
	}

	/**
	 * No operation table is kept, so every request ends in BAD_OPERATION without the operation
	 * name or input being read.
	 */
	public OutputStream _invoke(final String operation, final InputStream input, final ResponseHandler handler){
		throw new BAD_OPERATION();
	}
}
