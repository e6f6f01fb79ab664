/*
 * Abstract POA skeleton for the solar ISolarError IDL type. The _this methods narrow the object
 * reference through ISolarErrorHelper. _all_interfaces returns the single repository id, and
 * _invoke throws BAD_OPERATION for every operation name.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ISolarErrorPOA extends Servant implements InvokeHandler, ISolarErrorOperations {

    /**
     * The same array is returned for any POA and object id.
     */
    static final String[] objectIds = { "IDL:solar/ISolarError:1.0" };

    public ISolarError _this() {
        return ISolarErrorHelper.narrow(super._this_object());
    }

    public ISolarError _this(ORB orb) {
        return ISolarErrorHelper.narrow(super._this_object(orb));
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return objectIds;
    }

    @Override
    public OutputStream _invoke(String operationName, InputStream requestParams, ResponseHandler responseHandler) {
        // Every request is rejected here, whatever its operation name.
        throw new BAD_OPERATION();
    }

}
