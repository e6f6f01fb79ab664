/*
 * Maps IBcmCmdbExportProgress object references to and from CORBA Anys and portable streams, and
 * turns generic CORBA objects into typed references. type() builds the interface TypeCode from
 * id() on first use and keeps it in typeCode_, and insert and extract both compare against it.
 * read, narrow and unchecked_narrow share one pattern: null stays null, an object that already
 * implements the interface is returned as is, and anything else is wrapped in a new
 * _IBcmCmdbExportProgressStub that shares the source object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* Helper class for : IBcmCmdbExportProgress
*/
 
public final class IBcmCmdbExportProgressHelper
{
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress value) {
        any.insert_Object(value, type());
    }

    /**
     * Throws BAD_OPERATION when the Any holds a different type. A matching Any still goes through
     * narrow, so a reference that fails _is_a raises BAD_PARAM.
     */
    public static com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    private static org.omg.CORBA.TypeCode typeCode_;
 
    /**
     * Cached after the first call; the TypeCode comes from the singleton ORB that the no-argument
     * ORB.init() returns.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IBcmCmdbExportProgress");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bmccmdbexport/IBcmCmdbExportProgress:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress read(org.omg.CORBA.portable.InputStream in) {
        org.omg.CORBA.Object object = in.read_Object();
        if (object == null) {
            return null;
        } else if (object instanceof com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress) {
            return (com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress) object;
        } else {
            // Wraps without an _is_a check; a reference that is not an ObjectImpl fails this cast
            // with ClassCastException.
            org.omg.CORBA.portable.ObjectImpl objectX = (org.omg.CORBA.portable.ObjectImpl) object;
            _IBcmCmdbExportProgressStub stub = new _IBcmCmdbExportProgressStub();
            stub._set_delegate(objectX._get_delegate());
            return stub;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress value) {
        out.write_Object(value);
    }

    public static com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress narrow(org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        } else if (object instanceof com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress) {
            return (com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress) object;
        } else if (object._is_a(id())) {
            _IBcmCmdbExportProgressStub stub = new _IBcmCmdbExportProgressStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
            return stub;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public static com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress unchecked_narrow(org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        } else if (object instanceof com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress) {
            return (com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress) object;
        } else {
            _IBcmCmdbExportProgressStub stub = new _IBcmCmdbExportProgressStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
            return stub;
        }
    }
 
}
