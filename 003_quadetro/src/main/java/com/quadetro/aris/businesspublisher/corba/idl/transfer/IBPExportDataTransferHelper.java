/*
 * Static marshalling and conversion utilities for references to the export-data-transfer
 * interface. They cover Any insertion and extraction, reading and writing on streams, and
 * narrowing a generic reference. A reference is narrowed by wrapping its ORB delegate in a stub.
 * The type code is built on first use and cached in a static field.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IBPExportDataTransferHelper
{

    public static void insert(Any any, IBPExportDataTransfer obj)
    {
        any.insert_Object(obj, type());
    }

    public static IBPExportDataTransfer extract(Any any)
    {
        // Extraction succeeds only when the Any's type code is equivalent to this interface's type
        // code; any other content raises BAD_OPERATION.
        if(any.type().equivalent(type()))
            return narrow(any.extract_Object());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built lazily with the singleton ORB from ORB.init() and kept in typeCode_ for later
        // calls.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IBPExportDataTransfer");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/IBPExportDataTransfer:1.0";
    }

    public static IBPExportDataTransfer read(InputStream istream)
    {
        IBPExportDataTransfer result = null;
        // A null reference from the stream comes back as null, and a local instance of the
        // interface is returned as it is. Anything else is wrapped in a stub that shares its
        // delegate, with no _is_a check.
        org.omg.CORBA.Object obj = istream.read_Object();
        if(obj == null)
            return null;
        if(obj instanceof IBPExportDataTransfer)
            return (IBPExportDataTransfer)obj;
        ObjectImpl servant = (ObjectImpl)obj;
        _IBPExportDataTransferStub stub = new _IBPExportDataTransferStub();
        stub._set_delegate(servant._get_delegate());
        result = stub;
        return result;
    }

    public static void write(OutputStream ostream, IBPExportDataTransfer obj)
    {
        ostream.write_Object(obj);
    }

    public static IBPExportDataTransfer narrow(org.omg.CORBA.Object obj)
    {
        IBPExportDataTransfer result = null;
        if(obj == null)
            return null;
        if(obj instanceof IBPExportDataTransfer)
            return (IBPExportDataTransfer)obj;
        // _is_a asks the object whether it supports this repository id, which may need a remote
        // call; a reference that fails the check raises BAD_PARAM.
        if(obj._is_a(id()))
        {
            _IBPExportDataTransferStub stub = new _IBPExportDataTransferStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            result = stub;
            return result;
        } else
        {
            throw new BAD_PARAM();
        }
    }

    /**
     * Same as narrow but without the _is_a check, so the type is not verified here; the cast needs
     * the reference to be an ObjectImpl.
     */
    public static IBPExportDataTransfer unchecked_narrow(org.omg.CORBA.Object obj)
    {
        IBPExportDataTransfer result = null;
        if(obj == null)
            return null;
        if(obj instanceof IBPExportDataTransfer)
        {
            return (IBPExportDataTransfer)obj;
        } else
        {
            _IBPExportDataTransferStub stub = new _IBPExportDataTransferStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            result = stub;
            return result;
        }
    }

    private static TypeCode typeCode_;
}
