/*
 * Marshals IReport object references for CORBA. It builds and caches the interface TypeCode,
 * stores references in Any values and takes them out, reads and writes them on portable streams,
 * and narrows generic object references to IReport. Local IReport instances are returned
 * unchanged. A remote reference becomes a new _IReportStub that shares the original reference's
 * delegate. narrow checks the repository id first; read and unchecked_narrow do not.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IReportHelper
{
    public static void insert(Any any, IReport that)
    {
        // Tags the reference with the cached IReport TypeCode, which is what lets extract's
        // equivalence check accept it later.
        any.insert_Object(that, type());
    }

    public static IReport extract(Any any)
    {
        // An Any built with any other TypeCode is rejected with BAD_OPERATION before anything is
        // extracted.
        if(!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        else
            return narrow(any.extract_Object());
    }

    /**
     * Null until the first call to type(); after that the same TypeCode is reused.
     */
    private static TypeCode typeCode_ = null;

    public static TypeCode type()
    {
        if(typeCode_ == null)
            typeCode_ = ORB.init().create_interface_tc(id(), "IReport");
        return typeCode_;
    }

    public static String id()
    {
        // Repository id used both for the TypeCode and for narrow's _is_a check.
        return "IDL:webreport/IReport:1.0";
    }

    public static IReport read(InputStream is)
    {
        org.omg.CORBA.Object object = is.read_Object();
        // A nil reference on the stream reads as null and is passed through.
        if(object == null)
        {
            return null;
        } else
        {
            if(object instanceof IReport)
                return (IReport)object;
            // Any other object is cast to ObjectImpl, and its delegate moves onto a new stub
            // without an _is_a check.
            ObjectImpl impl = (ObjectImpl)object;
            _IReportStub stub = new _IReportStub();
            stub._set_delegate(impl._get_delegate());
            return stub;
        }
    }

    public static void write(OutputStream os, IReport val)
    {
        os.write_Object(val);
    }

    public static IReport narrow(org.omg.CORBA.Object obj)
    {
        if(obj == null)
            return null;
        if(obj instanceof IReport)
            return (IReport)obj;
        // _is_a may contact the remote object to compare repository ids; a reference that is not
        // an IReport gets BAD_PARAM.
        if(obj._is_a(id()))
        {
            _IReportStub stub = new _IReportStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        } else
        {
            throw new BAD_PARAM();
        }
    }

    public static IReport unchecked_narrow(org.omg.CORBA.Object obj)
    {
        // Works like narrow but skips _is_a, so the type check causes no round trip.
        if(obj == null)
            return null;
        if(obj instanceof IReport)
            return (IReport)obj;
        else
        {
            _IReportStub stub = new _IReportStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }

    public IReportHelper()
    {
    }
}
