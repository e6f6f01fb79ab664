package com.quadetro.aris.cltech.common.corba.web;

/**
 * Interface definition: IArisWebComponent.
 */

public final class IArisWebComponentHelper {

    /**
     * Inserts the reference into the Any, tagged with the interface TypeCode from type().
     */
    public static void insert(org.omg.CORBA.Any any, IArisWebComponent s) {
        any.insert_Object(s, type());
    }

    public static IArisWebComponent extract(org.omg.CORBA.Any any) {
        // Refuses extraction unless the Any's TypeCode matches this interface, throwing
        // BAD_OPERATION instead.
        if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return narrow(any.extract_Object());
    }

    /**
     * Built on the first call to type() and reused for later calls.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null)
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IArisWebComponent");

        return typeCode_;
    }

    public static String id() {
        return "IDL:web/IArisWebComponent:1.0";
    }

    public static IArisWebComponent read(org.omg.CORBA.portable.InputStream istream) {
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj == null)
            return null;
        // An object that already implements the interface is returned as it is, with no stub
        // created.
        if (obj instanceof IArisWebComponent)
            return (IArisWebComponent) obj;

        // Otherwise the reference is rewrapped in a new stub sharing its delegate, without
        // checking its type as narrow does.
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
        _IArisWebComponentStub stub = new _IArisWebComponentStub();
        stub._set_delegate(impl._get_delegate());
        return stub;

    }

    public static void write(org.omg.CORBA.portable.OutputStream output, IArisWebComponent value) {
        output.write_Object(value);
    }

    public static IArisWebComponent narrow(org.omg.CORBA.Object o) {
        if (o == null)
            return null;
        if (o instanceof IArisWebComponent)
            return (IArisWebComponent) o;

        // Only an object that reports this repository id gets a stub; any other object causes
        // BAD_PARAM below.
        if (o._is_a(id())) {
            _IArisWebComponentStub stub = new _IArisWebComponentStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate());
            return stub;
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static IArisWebComponent unchecked_narrow(org.omg.CORBA.Object o) {
        if (o == null)
            return null;
        if (o instanceof IArisWebComponent)
            return (IArisWebComponent) o;

        // Skips the _is_a check, so a reference of the wrong type fails only when a call is made
        // on it.
        _IArisWebComponentStub stub = new _IArisWebComponentStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate());
        return stub;
    }

}
