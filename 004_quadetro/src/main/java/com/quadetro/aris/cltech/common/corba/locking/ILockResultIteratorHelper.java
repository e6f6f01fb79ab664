/*
 * Supplies the standard CORBA helper operations for ILockResultIterator references: marshalling to
 * and from streams and Any values, the type description, and narrowing. read and both narrow
 * methods first reuse an object that already implements the interface. Otherwise they build a
 * _ILockResultIteratorStub and give it the incoming reference's delegate, so the new stub reaches
 * the same remote object.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public final class ILockResultIteratorHelper {

    /**
     * Cached TypeCode, built lazily on the first call to type() and reused afterwards.
     */
    static private org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, ILockResultIterator s) {
        any.insert_Object(s, type());
    }

    public static ILockResultIterator extract(org.omg.CORBA.Any any) {
        // The Any must hold this interface's type; anything else raises BAD_OPERATION without
        // attempting a narrow.
        if (any.type().equivalent(type())) {
            return ILockResultIteratorHelper.narrow(any.extract_Object());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            // ORB.init() with no arguments returns the default singleton ORB, which is enough to
            // build a TypeCode from the repository id.
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "ILockResultIterator");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:locking/ILockResultIterator:1.0";
    }

    public static ILockResultIterator read(org.omg.CORBA.portable.InputStream istream) {
        ILockResultIterator s = null;
        java.lang.Object obj = istream.read_Object();
        if (obj != null) {
            if (obj instanceof ILockResultIterator) {
                s = (ILockResultIterator)obj;
            } else {
                // The cast assumes the stream returned an ObjectImpl; any other object type throws
                // ClassCastException here.
                org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
                s = new _ILockResultIteratorStub();
                ((org.omg.CORBA.portable.ObjectImpl)s)._set_delegate(o._get_delegate());
            }
        }
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, ILockResultIterator s) {
        ostream.write_Object(s);
    }

    public static ILockResultIterator narrow(org.omg.CORBA.Object o) {
        ILockResultIterator s = null;
        if (o != null) {
            if (o instanceof ILockResultIterator) {
                s = (ILockResultIterator)o;
            } else {
                // _is_a may ask the remote object whether it supports this repository id; a
                // negative answer throws BAD_PARAM rather than returning null.
                if (o._is_a(id())) {
                    _ILockResultIteratorStub s1 = new _ILockResultIteratorStub();
                    ((org.omg.CORBA.portable.ObjectImpl)s1)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
                    s = s1;
                }
                else {
                    throw new org.omg.CORBA.BAD_PARAM();
                }
            }
        }
        return s;
    }

    public static ILockResultIterator unchecked_narrow(org.omg.CORBA.Object o) {
        ILockResultIterator s = null;
        if (o != null) {
            if (o instanceof ILockResultIterator) {
                s = (ILockResultIterator)o;
            } else {
                // No _is_a check is made, so the caller must already know the reference is an
                // ILockResultIterator.
                _ILockResultIteratorStub s1 = new _ILockResultIteratorStub();
                ((org.omg.CORBA.portable.ObjectImpl)s1)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
                s = s1;
            }
        }
        return s;
    }

}
