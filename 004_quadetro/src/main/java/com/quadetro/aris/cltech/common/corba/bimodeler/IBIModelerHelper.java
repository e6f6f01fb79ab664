/*
 * Provides the CORBA helper operations for IBIModeler: packing into and out of an Any, its
 * TypeCode and repository id, reading and writing object references on streams, and narrowing a
 * generic reference. Each path that turns a plain object reference into IBIModeler either returns
 * it unchanged when it already implements the interface, or builds a _IBIModelerStub that shares
 * the reference's delegate.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public final class IBIModelerHelper {
    public static void insert(org.omg.CORBA.Any a, IBIModeler t) {
        a.insert_Object(t, type());
    }

    public static IBIModeler extract(org.omg.CORBA.Any a) {
        // Extraction is allowed only when the Any carries an equivalent TypeCode; otherwise
        // BAD_OPERATION is thrown.
        if (a.type().equivalent(type())) {
            return narrow(a.extract_Object());
        }

        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is built once on first use, from the ORB returned by ORB.init(), and then
        // cached in typeCode_.
        if (typeCode_ == null) {
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IBIModeler");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bimodeler/IBIModeler:1.0";
    }

    public static IBIModeler read(org.omg.CORBA.portable.InputStream istream) {
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj == null) return null;
        if (obj instanceof IBIModeler) return (IBIModeler) obj;

        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
        _IBIModelerStub stub = new _IBIModelerStub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IBIModeler value) {
        ostream.write_Object(value);
    }

    public static IBIModeler narrow(org.omg.CORBA.Object obj) {
        if (obj == null) return null;
        if (obj instanceof IBIModeler) return (IBIModeler) obj;
        // Unlike read and unchecked_narrow, narrow confirms the type with _is_a, which may have to
        // ask the remote object, and it throws BAD_PARAM on a mismatch.
        if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        _IBIModelerStub stub = new _IBIModelerStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
                ._get_delegate());
        return stub;
    }

    public static IBIModeler unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) return null;
        if (obj instanceof IBIModeler) return (IBIModeler) obj;
        _IBIModelerStub stub = new _IBIModelerStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
                ._get_delegate());
        return stub;
    }

}
