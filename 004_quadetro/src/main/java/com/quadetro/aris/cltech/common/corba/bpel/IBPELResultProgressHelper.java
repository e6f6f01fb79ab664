package com.quadetro.aris.cltech.common.corba.bpel;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * helper class for corba idl interface
 */
public final class IBPELResultProgressHelper {
    /**
     * Built lazily by type() on first use, then reused for every later call.
     */
    private static TypeCode typeCode_;

    /**
     * insert a IBPELResultProgress object into an any
     * @param a an Any object
     * @param that an IBPELResultProgress object
     */
    public static void insert(Any a, IBPELResultProgress that) {
        a.insert_Object(that, type());
    }

    /**
     * extracts a IBPELResultProgress object from an any
     * @param a an Any object containing the IBPELResultProgress object
     * @return the IBPELResultProgress object contained in a
     */
    public static IBPELResultProgress extract(Any a) {
        // A mismatched Any raises BAD_OPERATION before any extraction or narrowing is tried.
        if(!a.type().equivalent(type())) throw new BAD_OPERATION();
        return narrow(a.extract_Object());
    }

    /**
     * returns the typecode of the IBPELResultProgress interface
     * @return the typecode of the IBPELResultProgress interface
     */
    public static TypeCode type() {
        if(typeCode_ == null)
            typeCode_ = ORB.init().create_interface_tc(id(), "IBPELResultProgress");
        return typeCode_;
    }

    /**
     * returns the id of the IBPELResultProgress interface
     * @return the id of the IBPELResultProgress interface
     */
    public static String id() {
        return "IDL:bpel/IBPELResultProgress:1.0";
    }

    /**
     * reads an IBPELResultProgress object from the stream
     * @param in the stream to read the IBPELResultProgress object from
     * @return an IBPELResultProgress object from the stream
     */
    public static IBPELResultProgress read(InputStream in) {
        org.omg.CORBA.Object o = in.read_Object();
        if(o == null)
            return null;
        // A local implementation is returned as is. Otherwise a new stub shares the received
        // reference's delegate, without an _is_a check.
        if(o instanceof IBPELResultProgress)
            return (IBPELResultProgress)o;
        ObjectImpl obj = (ObjectImpl)o;
        _IBPELResultProgressStub stub = new _IBPELResultProgressStub();
        stub._set_delegate(obj._get_delegate());
        return stub;
    }

    /**
     * writes an IBPELResultProgress object to the stream
     * @param out the stream to write the IBPELResultProgress object to
     * @param value the value to write to the stream 
     */
    public static void write(OutputStream out, IBPELResultProgress value) {
        out.write_Object(value);
    }

    /**
     * narrows an object into an IBPELResultProgress object
     * @param obj the object to narrow
     * @return a IBPELResultProgress stub object
     */
    public static IBPELResultProgress narrow(org.omg.CORBA.Object obj) {
        if(obj == null)
            return null;
        if(obj instanceof IBPELResultProgress)
            return (IBPELResultProgress)obj;

        // _is_a may ask the remote object. A reference of any other type ends in BAD_PARAM, not in
        // null.
        if(obj._is_a(id())) {
          _IBPELResultProgressStub stub = new _IBPELResultProgressStub();
          stub._set_delegate(((ObjectImpl)obj)._get_delegate());
          return stub;
        }

        throw new BAD_PARAM();
    }

    /**
     * narrows an object into an IBPELResultProgress object
     * @param obj the object to narrow
     * @return a IBPELResultProgress stub object
     */
    public static IBPELResultProgress unchecked_narrow(org.omg.CORBA.Object obj) {
        // No _is_a check is made here, so a reference of the wrong type fails only on its first
        // remote call.
        if(obj == null)
            return null;
        if(obj instanceof IBPELResultProgress)
            return (IBPELResultProgress)obj;

        _IBPELResultProgressStub stub = new _IBPELResultProgressStub();
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
    }
}
