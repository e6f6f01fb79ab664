/*
 * Abstract POA skeleton for the solar HandshakeResultValues IDL type. The _this methods narrow the
 * activated object reference through HandshakeResultValuesHelper. _all_interfaces reports the
 * single repository id, and _invoke rejects every operation name with BAD_OPERATION.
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

public abstract class HandshakeResultValuesPOA extends Servant implements InvokeHandler,
        HandshakeResultValuesOperations {

    /**
     * Returned as is by _all_interfaces, regardless of the POA or object id.
     */
    static final String[] objectIds = { "IDL:solar/HandshakeResultValues:1.0" };

    public HandshakeResultValues _this() {
        return HandshakeResultValuesHelper.narrow(super._this_object());
    }

    public HandshakeResultValues _this(ORB orb) {
        return HandshakeResultValuesHelper.narrow(super._this_object(orb));
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return objectIds;
    }

    @Override
    public OutputStream _invoke(String operationName, InputStream requestParams, ResponseHandler responseHandler) {
        // No operation name is dispatched, so any incoming request fails with this system
        // exception.
        throw new BAD_OPERATION();
    }

}
