/*
 * Maps IBmcCmdbExport references into and out of CORBA Anys and portable streams, and casts
 * generic CORBA objects to that interface. id() gives the repository id that both type() and the
 * _is_a check in narrow use, and type() caches the interface TypeCode in typeCode_ on first use.
 * When an object is not already an IBmcCmdbExport, read, narrow and unchecked_narrow each build a
 * fresh _IBmcCmdbExportStub that shares its delegate, so calls forward through the same ORB
 * delegate.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* Helper class for : IBmcCmdbExport
*/
 
public final class IBmcCmdbExportHelper
{
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport value) {
        any.insert_Object(value, type());
    }

    /**
     * A type mismatch gives BAD_OPERATION; a matching Any still passes through the checked narrow.
     */
    public static com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return narrow(any.extract_Object());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Null until type() first runs; insert and extract go through type() rather than reading this
     * field directly.
     */
    private static org.omg.CORBA.TypeCode typeCode_;
 
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IBmcCmdbExport");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bmccmdbexport/IBmcCmdbExport:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport read(org.omg.CORBA.portable.InputStream in) {
        org.omg.CORBA.Object object = in.read_Object();
        if (object == null) {
            return null;
        } else if (object instanceof com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport) {
            return (com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport) object;
        } else {
            org.omg.CORBA.portable.ObjectImpl objectX = (org.omg.CORBA.portable.ObjectImpl) object;
            _IBmcCmdbExportStub stub = new _IBmcCmdbExportStub();
            stub._set_delegate(objectX._get_delegate());
            return stub;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport value) {
        out.write_Object(value);
    }

    /**
     * Null in, null out. A local implementation is returned without a stub; otherwise _is_a, which
     * may contact the remote object, decides between a new stub and BAD_PARAM.
     */
    public static com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport narrow(org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        } else if (object instanceof com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport) {
            return (com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport) object;
        } else if (object._is_a(id())) {
            _IBmcCmdbExportStub stub = new _IBmcCmdbExportStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
            return stub;
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Skips the _is_a check and never raises BAD_PARAM; a non-ObjectImpl argument fails the cast
     * with ClassCastException.
     */
    public static com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport unchecked_narrow(org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        } else if (object instanceof com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport) {
            return (com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport) object;
        } else {
            _IBmcCmdbExportStub stub = new _IBmcCmdbExportStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
            return stub;
        }
    }
 
}
