/*
 * Abstract servant base for the IDL interface sysconfig/INameStruct. It reports that one
 * repository id whatever POA or object id is given, and narrows its own object reference through
 * INameStructHelper. _invoke dispatches nothing and answers every operation name with
 * BAD_OPERATION.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class INameStructPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, INameStructOperations
{

	static final String[] _ob_ids_ = {
		"IDL:sysconfig/INameStruct:1.0"
	};

    /**
     * _this_object() gives the reference for this servant, and narrow turns it into a typed
     * INameStruct.
     */
    public INameStruct _this() 
    {
        return INameStructHelper.narrow(super._this_object());
    }

    public INameStruct _this(org.omg.CORBA.ORB orb) 
    {
        return INameStructHelper.narrow(super._this_object(orb));
    }

    @Override
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)     
    {
        return _ob_ids_;
    }

	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
		throw new BAD_OPERATION();
	}

    
}
