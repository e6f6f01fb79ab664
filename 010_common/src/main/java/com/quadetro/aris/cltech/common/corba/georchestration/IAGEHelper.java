/*
 * Supplies the CORBA plumbing for IAGE references: its repository id and TypeCode, packing into
 * and out of an Any, and reading, writing and narrowing object references. A reference that is not
 * already an IAGE becomes a new _IAGEStub sharing the original's delegate, so the stub reaches the
 * same remote object.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Helper class : provides auxiliary functions
 * for IDL interface {@link IAGE}
 */
public final class IAGEHelper {
    /**
     * Stays null until the first type() call, which builds it and keeps it for later calls.
     */
    private static org.omg.CORBA.TypeCode typeCode_;
    public static void insert(org.omg.CORBA.Any any, IAGE val) {
        any.insert_Object(val, type());
    } 
    public static IAGE extract(org.omg.CORBA.Any any)  {
        // Only an Any whose type is equivalent to the IAGE TypeCode is accepted; anything else
        // raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return IAGEHelper.narrow(any.extract_Object());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    } 
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            // The argument-free ORB.init() yields the singleton ORB, used here only to create the
            // interface TypeCode.
            typeCode_ = org.omg.CORBA.ORB.init()
              .create_interface_tc(IAGEHelper.id(),"IAGE");
        }
        return typeCode_;
    } 
    public static String id() {
        return "IDL:georchestration/IAGE:1.0";
    } 
    public static IAGE read(org.omg.CORBA.portable.InputStream stream) {
        IAGE result = null;
        // A null reference read from the stream yields null.
        org.omg.CORBA.Object obj = stream.read_Object();
        if (obj != null) {
            if (obj instanceof IAGE) {
                result = (IAGE)obj;
            }
            else {
                // Unlike narrow, this makes no _is_a check, so any non-IAGE reference is wrapped
                // as an IAGE stub.
                org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
                _IAGEStub stub = new _IAGEStub();
                stub._set_delegate(impl._get_delegate());
                result = stub ;
            }
        } 
        return result;
    }
    public static void write(org.omg.CORBA.portable.OutputStream out, IAGE val) {
        out.write_Object(val);
    } 
    public static IAGE narrow(org.omg.CORBA.Object obj)  {
        IAGE result;
        if (obj != null) {
            if (obj instanceof IAGE) {
                result = (IAGE)obj;
            }
            else if (obj._is_a(id())) {
                _IAGEStub stub = new _IAGEStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                result = stub ;
            }
            else {
                throw new org.omg.CORBA.BAD_PARAM();
            }
        } 
        else {
            result = null;
        }
        return result;
    }
    /**
     * Works like narrow but without the _is_a check, so the reference is wrapped whatever its
     * actual type.
     */
    public static IAGE unchecked_narrow(org.omg.CORBA.Object obj) {
        IAGE result;
        if (obj != null) {
            if (obj instanceof IAGE) {
                result = (IAGE)obj;
            }
            else {
                _IAGEStub stub = new _IAGEStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                result = stub ;
            }
        } 
        else {
            result = null;
        }
        return result;
    }
}
