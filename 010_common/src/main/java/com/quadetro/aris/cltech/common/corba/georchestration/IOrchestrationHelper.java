/*
 * Standard CORBA helper for IOrchestration: it moves references into and out of Any values, reads
 * and writes them on CORBA streams, and narrows generic object references to IOrchestration.
 * Stream reads and both narrow variants share one step, wrapping the reference's delegate in a new
 * _IOrchestrationStub unless the object already implements IOrchestration.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Interface Definition: orchestration
 *
 */
public final class IOrchestrationHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, IOrchestration that) {
        any.insert_Object(that, type());
    }

    public static IOrchestration extract(org.omg.CORBA.Any any) {
        // extract accepts only an Any whose TypeCode is equivalent to type(); any other content
        // raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        // The interface TypeCode is built on first use from the singleton ORB of ORB.init() and
        // the repository id from id(), then cached in typeCode_.
        if (typeCode_ == null) {
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(
                id(), "IOrchestration");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:georchestration/IOrchestration:1.0";
    }

    public static IOrchestration read(org.omg.CORBA.portable.InputStream stream) {
        org.omg.CORBA.Object object = stream.read_Object();
        if (object == null) {
            return null;
        }
        // read does not check the repository id the way narrow does; the reference is taken to be
        // an IOrchestration and only its delegate is reused.
        if (object instanceof IOrchestration) {
            return (IOrchestration) object;
        }
        org.omg.CORBA.portable.ObjectImpl _impl = (org.omg.CORBA.portable.ObjectImpl) object;
        _IOrchestrationStub stub = new _IOrchestrationStub();
        stub._set_delegate(_impl._get_delegate());
        return stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream stream, IOrchestration value) {
        stream.write_Object(value);
    }

    public static IOrchestration narrow(org.omg.CORBA.Object that) {
        if (that == null) {
            return null;
        }
        if (that instanceof IOrchestration) {
            return (IOrchestration) that;
        }
        // _is_a may contact the remote object to confirm it supports this repository id; a
        // reference that does not gets BAD_PARAM.
        if (!that._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.portable.ObjectImpl obj = (org.omg.CORBA.portable.ObjectImpl) that;
        _IOrchestrationStub stub = new _IOrchestrationStub();
        stub._set_delegate(obj._get_delegate());
        return stub;
    }

    public static IOrchestration unchecked_narrow(org.omg.CORBA.Object that) {
        if (that == null) {
            return null;
        }
        if (that instanceof IOrchestration) {
            return (IOrchestration) that;
        }
        // unchecked_narrow skips the _is_a check and wraps any ObjectImpl; a reference that is not
        // an ObjectImpl fails the cast with ClassCastException.
        org.omg.CORBA.portable.ObjectImpl obj = (org.omg.CORBA.portable.ObjectImpl) that;
        _IOrchestrationStub stub = new _IOrchestrationStub();
        stub._set_delegate(obj._get_delegate());
        return stub;
    }

}
