/*
 * Dispatch base for an interface with no remote operations: it can report its one repository id
 * and produce a typed reference through _this, but _invoke rejects every request with
 * BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Interface definition: HandshakeResultValues.
 */

public abstract class HandshakeResultValuesPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.quadetro.aris.cltech.common.corba.bimodeler.HandshakeResultValuesOperations
{
    /**
     * Single repository id; _all_interfaces returns this same array instance on every call,
     * whatever POA or object id is given.
     */
    static final String[] _ob_ids_ = {
        "IDL:bimodeler/HandshakeResultValues:1.0"
    };

    public HandshakeResultValues _this() {
        return HandshakeResultValuesHelper.narrow(super._this_object());
    }

    public HandshakeResultValues _this(org.omg.CORBA.ORB orb) {
        return HandshakeResultValuesHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler) {
        // The interface has no operations.
        throw new org.omg.CORBA.BAD_OPERATION();
    }

}
