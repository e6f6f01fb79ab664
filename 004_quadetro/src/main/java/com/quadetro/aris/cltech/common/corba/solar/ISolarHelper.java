/*
 * Marshals ISolar object references for CORBA. It builds and caches the interface TypeCode, places
 * references in Any values and takes them out, reads and writes them on streams, and narrows
 * generic references to ISolar. When a reference is not already an ISolar, read and both narrow
 * methods wrap its delegate in a new _ISolarStub. Only narrow confirms the repository id through
 * _is_a before wrapping.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ISolarHelper {

    /**
     * Built lazily by type() on its first call and reused by every later call.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, ISolar val) {
        any.insert_Object(val, type());
    }

    public static ISolar extract(Any any) {
        // Compares type codes for equivalence; an Any that holds any other type raises
        // BAD_OPERATION instead of returning null.
        if (any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // Uses the singleton ORB returned by ORB.init() with no arguments, so building the
            // TypeCode needs no application ORB.
            typeCode_ = ORB.init().create_interface_tc(id(), "ISolar");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:solar/ISolar:1.0";
    }

    public static ISolar read(InputStream input) {
        org.omg.CORBA.Object obj = input.read_Object();
        if (obj != null) {
            if (obj instanceof ISolar) {
                return (ISolar) obj;
            }
            // The cast assumes the reference is an ObjectImpl; the new stub shares the original
            // delegate, so both objects address the same target.
            ObjectImpl impl = (ObjectImpl) obj;
            _ISolarStub stub = new _ISolarStub();
            stub._set_delegate(impl._get_delegate());
            return stub;
        } else {
            return null;
        }
    }

    public static void write(OutputStream output, ISolar val) {
        output.write_Object(val);
    }

    public static ISolar narrow(org.omg.CORBA.Object obj) {
        if (obj != null) {
            if (obj instanceof ISolar) {
                return (ISolar) obj;
            }
            // Only references that report this repository id are wrapped; any other non-null
            // reference raises BAD_PARAM.
            if (obj._is_a(id())) {
                _ISolarStub stub = new _ISolarStub();
                stub._set_delegate(((ObjectImpl) obj)
                        ._get_delegate());
                return stub;
            }
            throw new BAD_PARAM();
        } else {
            return null;
        }
    }

    /**
     * Performs no type check, so a reference of the wrong type becomes a stub anyway and a
     * mismatch shows up only on a later call.
     */
    public static ISolar unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj != null) {
            if (obj instanceof ISolar) {
                return (ISolar) obj;
            }
            _ISolarStub stub = new _ISolarStub();
            stub._set_delegate(((ObjectImpl) obj)
                    ._get_delegate());
            return stub;
        } else {
            return null;
        }
    }
}
