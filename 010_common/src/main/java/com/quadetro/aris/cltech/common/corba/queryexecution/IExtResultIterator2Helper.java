/*
 * Reads, writes, narrows and packs IExtResultIterator2 references for the ORB, and supplies the
 * interface's repository id and TypeCode. In read, narrow and unchecked_narrow, a reference that
 * is not already a local IExtResultIterator2 is wrapped by giving its delegate to a new
 * _IExtResultIterator2Stub. The Holder and the Any insert and extract paths all rely on type() and
 * id().
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IExtResultIterator2Helper {
    /**
     * Holds the TypeCode, created lazily on the first call to type().
     */
    private static TypeCode typeCode_;

    public static void insert(Any a, IExtResultIterator2 t) {
        a.insert_Object(t, type());
    }

    public static IExtResultIterator2 extract(Any a) {
        // Extraction only goes ahead when the Any's TypeCode is equivalent to this interface's,
        // otherwise BAD_OPERATION is thrown; a matching object still passes through narrow.
        if (a.type().equivalent(type()))
            return narrow(a.extract_Object());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        // The first time this method is called, create the TypeCode object.
        if (typeCode_ == null) {
            // ORB.init() with no arguments returns the singleton ORB, which is enough to build a
            // TypeCode.
            typeCode_ = ORB.init().create_interface_tc(id(), "IExtResultIterator2");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:queryexecution/IExtResultIterator2:1.0";
    }

    public static IExtResultIterator2 read(InputStream istream) {
        org.omg.CORBA.Object obj = istream.read_Object();

        if (obj != null) {
            // Before we assume things will work, check to see if the object
            // extracted is already of the correct type.
            if (obj instanceof IExtResultIterator2) {
                return (IExtResultIterator2) obj;
            }

            // Otherwise wrap its delegate in a stub.
            ObjectImpl objImpl = (ObjectImpl) obj;
            // The cast to ObjectImpl assumes the stream yields a portable object; sharing its
            // delegate makes the stub address the same remote object.
            _IExtResultIterator2Stub stub = new _IExtResultIterator2Stub();
            stub._set_delegate(objImpl._get_delegate());
            return stub;
        } else {
            return null;
        }
    }

    public static void write(OutputStream ostream, IExtResultIterator2 s) {
        ostream.write_Object(s);
    }

    public static IExtResultIterator2 narrow(org.omg.CORBA.Object obj) {
        if (obj != null) {
            if (obj instanceof IExtResultIterator2) {
                return (IExtResultIterator2) obj;
            }
            // _is_a asks whether the object supports this repository id. If it does not, BAD_PARAM
            // is thrown, and null is returned only for a null input.
            if (obj._is_a(id())) {
                _IExtResultIterator2Stub stub = new _IExtResultIterator2Stub();
                stub._set_delegate(((ObjectImpl) obj)._get_delegate());
                return stub;
            }
            throw new BAD_PARAM();
        }
        return null;
    }

    public static IExtResultIterator2 unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj != null) {
            if (obj instanceof IExtResultIterator2) {
                return (IExtResultIterator2) obj;
            }
            // Unlike narrow, this makes no _is_a check, so an object of the wrong type is not
            // detected here.
            _IExtResultIterator2Stub stub = new _IExtResultIterator2Stub();
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
        return null;
    }
}
