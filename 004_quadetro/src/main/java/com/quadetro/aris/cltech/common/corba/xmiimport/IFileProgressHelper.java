package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for interface IFileProgress.
 */
public final class IFileProgressHelper {

    /**
     * The type code is created lazily without synchronization. Two threads calling type() first
     * may both create one, and the last assignment stays.
     */
    private static TypeCode typeCode_;

    /**
     * Inserts an object of this type into an Any.
     * 
     * @param a
     *            the Any to be filled.
     * @param f
     *            the object to place into the Any.
     */
    public static void insert(Any a, IFileProgress f) {
        a.insert_Object(f, type());
    }

    /**
     * Extracts an object of this type from an Any.
     * 
     * @param a
     *            the Any containing the object.
     * @return the object extracted from the Any.
     */
    public static IFileProgress extract(Any a) {
        // extract accepts only an Any whose type code is equivalent to this interface. Anything
        // else throws BAD_OPERATION.
        if (a.type().equivalent(type())) {
            return narrow(a.extract_Object());
        }
        throw new BAD_OPERATION();
    }

    /**
     * @return the TypeCode for the object.
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            // This uses the singleton ORB returned by ORB.init() with no arguments.
            typeCode_ = ORB.init().create_interface_tc(id(), "IFileProgress");
        }
        return typeCode_;
    }

    /**
     * @return the RepositoryId.
     */
    public static String id() {
        return "IDL:xmiimport/IFileProgress:1.0";
    }

    /**
     * Read the object from the stream.
     */
    public static IFileProgress read(InputStream istream) {
        IFileProgress result = null;
        // A nil reference read from the stream comes back as null.
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj != null) {
            if (obj instanceof IFileProgress) {
                result = (IFileProgress) obj;
            } else {
                // No _is_a check is made here. The stream's declared type is taken as given, and
                // the existing delegate is wrapped in a new stub.
                ObjectImpl io = (ObjectImpl) obj;
                _IFileProgressStub stub = new _IFileProgressStub();
                stub._set_delegate(io._get_delegate());
                result = stub;
            }
        }
        return result;
    }

    /**
     * Write the object into the stream.
     */
    public static void write(OutputStream ostream, IFileProgress value) {
        ostream.write_Object(value);
    }

    /**
     * Narrow and Check.
     */
    public static IFileProgress narrow(org.omg.CORBA.Object obj) {
        IFileProgress result = null;
        if (obj != null) {
            if (obj instanceof IFileProgress) {
                result = (IFileProgress) obj;
            } else {
                // _is_a may need to contact the remote object. A reference that is not an
                // IFileProgress fails with BAD_PARAM.
                if (obj._is_a(id())) {
                    _IFileProgressStub stub = new _IFileProgressStub();
                    stub._set_delegate(((ObjectImpl) obj)._get_delegate());
                    result = stub;
                } else {
                    throw new BAD_PARAM();
                }
            }
        }
        return result;
    }

    /**
     * Narrow not Check.
     */
    public static IFileProgress unchecked_narrow(org.omg.CORBA.Object obj) {
        IFileProgress result = null;
        if (obj != null) {
            if (obj instanceof IFileProgress) {
                result = (IFileProgress) obj;
            } else {
                // This is the same as narrow but without the _is_a check, so a wrong type is only
                // noticed when an operation is invoked.
                _IFileProgressStub stub = new _IFileProgressStub();
                stub._set_delegate(((ObjectImpl) obj)._get_delegate());
                result = stub;
            }
        }
        return result;
    }

}
