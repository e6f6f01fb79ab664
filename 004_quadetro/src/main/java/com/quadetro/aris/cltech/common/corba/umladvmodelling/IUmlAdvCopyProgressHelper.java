package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the IDL interface IUmlAdvCopyProgress.
 */

public final class IUmlAdvCopyProgressHelper {
    /**
     * Built on the first call to type() and then cached for the life of the class.
     */
    private static TypeCode typeCode_;

    /**
     * Insert this data type into an any .
     * 
     * @param any
     *            The any instance to insert into
     * @param value
     *            The value to insert
     */
    public static void insert(Any any, IUmlAdvCopyProgress value) {
        // This stores the object reference in the any, not the object's state.
        any.insert_Object(value, type());
    }

    /**
     * Extract this type from an any
     * 
     * @param any
     *            The any instance to extract from
     * @return value Returns the extarcted value.
     */
    public static IUmlAdvCopyProgress extract(Any any) {
        // Any other content throws BAD_OPERATION. If the reference does not pass narrow, narrow
        // throws BAD_PARAM.
        if (any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        } else {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Returns the type code for this data type.
     * 
     * @return the Typecode
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            typeCode_ = ORB.init().create_interface_tc(id(),
                    "IUmlAdvCopyProgress");
        }

        return typeCode_;
    }

    /**
     * Returns the repository id.
     * 
     * @return The id
     */
    public static String id() {
        return "IDL:umladvmodelling/IUmlAdvCopyProgress:1.0";
    }

    /**
     * Reads and creates an instance from an input stream.
     * 
     * @param in
     *            The input stream
     * @return value A value for this data type.
     */
    public static IUmlAdvCopyProgress read(InputStream in) {
        IUmlAdvCopyProgress value;
        org.omg.CORBA.Object _lobj_ = in.read_Object();
        if (_lobj_ != null) {
            // A local implementation or an existing stub is returned unchanged. Otherwise a new
            // stub shares the unmarshalled reference's delegate without the _is_a check that
            // narrow performs.
            if (_lobj_ instanceof IUmlAdvCopyProgress) {
                return (IUmlAdvCopyProgress) _lobj_;
            }
            // This cast assumes the ORB returned an ObjectImpl, and any other class throws
            // ClassCastException.
            ObjectImpl _lobj = (ObjectImpl) _lobj_;
            _IUmlAdvCopyProgressStub _lvalue = new _IUmlAdvCopyProgressStub();
            _lvalue._set_delegate(_lobj._get_delegate());
            value = _lvalue;
        } else {
            // A nil reference reads as null.
            value = null;
        }
        return value;

    }

    /**
     * Writes a value this data type to output stream.
     * 
     * @param out
     *            The output stream
     * @param value
     *            The value to insert into.
     */
    public static void write(OutputStream out, IUmlAdvCopyProgress value) {
        out.write_Object(value);
    }

    /**
     * Narrows the given object to a stub object of the type IUmlAdvCopyProgress.
     * 
     * @param object
     *            The object to assign.
     * @return the narrowed object
     */
    public static IUmlAdvCopyProgress narrow(org.omg.CORBA.Object object) {
        if (object != null) {
            if (object instanceof IUmlAdvCopyProgress) {
                return (IUmlAdvCopyProgress) object;
            }

            // _is_a may make a remote call, so narrow can raise CORBA system exceptions. A
            // negative answer throws BAD_PARAM.
            if (object._is_a(id())) {
                _IUmlAdvCopyProgressStub stub = new _IUmlAdvCopyProgressStub();
                stub._set_delegate(((ObjectImpl) object)._get_delegate());
                return stub;
            }

            throw new BAD_PARAM();
        }

        // A null reference narrows to null rather than throwing.
        return null;
    }

    /**
     * Narrows the given object to a stub object of the type IUmlAdvCopyProgress without checking the target object.
     * 
     * @param object
     *            The object to assign.
     * @return the narrowed object
     */
    public static IUmlAdvCopyProgress unchecked_narrow(
            org.omg.CORBA.Object object) {
        if (object != null) {
            if (object instanceof IUmlAdvCopyProgress) {
                return (IUmlAdvCopyProgress) object;
            }

            // Without the type check, a reference of the wrong type fails only when an operation
            // is invoked.
            _IUmlAdvCopyProgressStub stub = new _IUmlAdvCopyProgressStub();
            stub._set_delegate(((ObjectImpl) object)._get_delegate());
            return stub;
        }

        return null;
    }
}
