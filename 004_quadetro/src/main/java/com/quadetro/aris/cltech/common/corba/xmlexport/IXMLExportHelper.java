/*
 * CORBA helper for IXMLExport references: it builds and caches the interface type code, moves
 * references in and out of Any values and streams, and narrows generic object references to the
 * typed interface by wrapping their delegate in a new _IXMLExportStub.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IXMLExportHelper {
    /**
     * Built by type() on first use and reused afterwards.
     */
    private static TypeCode typeCode_;

    public IXMLExportHelper() {
    }

    public static void insert(Any any, IXMLExport val) {
        any.insert_Object(val, type());
    }

    public static IXMLExport extract(Any any) {
        // Extraction only succeeds when the Any carries this interface type code; otherwise
        // BAD_OPERATION is thrown.
        if(any.type().equivalent(type()))
            return narrow(any.extract_Object());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if(typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IXMLExport");
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:xmlexport/IXMLExport:1.0";
    }

    public static IXMLExport read(InputStream istream) {
        org.omg.CORBA.Object object = istream.read_Object();
        if(object == null)
            return null;
        // Local implementations are returned as they are; other references get a stub sharing
        // their delegate, with no type check, unlike narrow.
        if((object instanceof IXMLExport))
            return (IXMLExport)object;
        ObjectImpl objectImpl = (ObjectImpl)object;
        _IXMLExportStub stub = new _IXMLExportStub();
        stub._set_delegate(objectImpl._get_delegate());
        return stub;
    }

    public static void write(OutputStream ostream, IXMLExport val) {
        ostream.write_Object(val);
    }

    public static IXMLExport narrow(org.omg.CORBA.Object object) {
        if(object == null)
            return null;
        if((object instanceof IXMLExport))
            return (IXMLExport)object;
        // _is_a may ask the remote object, so narrow can cost a round trip; a reference of another
        // type raises BAD_PARAM.
        if(!object._is_a(id()))
            throw new BAD_PARAM();
        _IXMLExportStub stub = new _IXMLExportStub();
        stub._set_delegate(((ObjectImpl)object)._get_delegate());
        return stub;
    }

    public static IXMLExport unchecked_narrow(org.omg.CORBA.Object object) {
        if(object == null)
            return null;
        if((object instanceof IXMLExport))
            return (IXMLExport)object;
        _IXMLExportStub stub = new _IXMLExportStub();
        stub._set_delegate(((ObjectImpl)object)._get_delegate());
        return stub;
    }
}
