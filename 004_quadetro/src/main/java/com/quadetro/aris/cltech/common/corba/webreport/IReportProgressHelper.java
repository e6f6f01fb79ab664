/*
 * Provides the CORBA marshalling support for IReportProgress object references. It builds the
 * interface TypeCode, puts references into and takes them out of Any values, reads and writes them
 * on portable streams, and narrows generic CORBA objects to IReportProgress. Read and narrow reuse
 * a local implementation when there is one; otherwise they attach the remote delegate to a new
 * _IReportProgressStub.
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

public final class IReportProgressHelper
{
    /**
     * Built on the first call to type() and reused for every later call.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, IReportProgress iReportProgress)
    {
        any.insert_Object(iReportProgress, type());
    }

    public static IReportProgress extract(Any any)
    {
        // Accepts only an Any whose TypeCode is equivalent to this interface's TypeCode, and
        // throws BAD_OPERATION for anything else; the object is then passed through the checked
        // narrow.
        if(!any.type().equivalent(type()))
        {
            throw new BAD_OPERATION();
        } else
        {
            return narrow(any.extract_Object());
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
            typeCode_ = ORB.init().create_interface_tc(id(), "IReportProgress");
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreport/IReportProgress:1.0";
    }

    /**
     * A nil reference read from the stream gives null; any other foreign object gets a fresh stub
     * that shares its delegate, without the _is_a check that narrow performs.
     */
    public static IReportProgress read(InputStream _is)
    {
        org.omg.CORBA.Object _obj = _is.read_Object();
        if(_obj == null)
            return null;
        if(_obj instanceof IReportProgress)
            return (IReportProgress)_obj;
        _IReportProgressStub _stub = new _IReportProgressStub();
        _stub._set_delegate(((ObjectImpl)_obj)._get_delegate());
        return _stub;
    }

    public static void write(OutputStream _os, IReportProgress iReportProgress)
    {
        _os.write_Object(iReportProgress);
    }

    /**
     * Unlike unchecked_narrow, this asks the object whether it supports the repository id, which
     * can be a remote call, and throws BAD_PARAM if the object does not.
     */
    public static IReportProgress narrow(org.omg.CORBA.Object _obj)
    {
        if(_obj == null)
            return null;
        if(_obj instanceof IReportProgress)
            return (IReportProgress)_obj;
        if(_obj._is_a(id()))
        {
            _IReportProgressStub _stub = new _IReportProgressStub();
            _stub._set_delegate(((ObjectImpl)_obj)._get_delegate());
            return _stub;
        } else
        {
            throw new BAD_PARAM();
        }
    }

    /**
     * Skips the _is_a check, so a wrong object type only shows up later, when an operation is
     * invoked on the returned stub.
     */
    public static IReportProgress unchecked_narrow(org.omg.CORBA.Object _obj)
    {
        if(_obj == null)
            return null;
        if(_obj instanceof IReportProgress)
            return (IReportProgress)_obj;
        else
        {
            _IReportProgressStub _stub = new _IReportProgressStub();
            _stub._set_delegate(((ObjectImpl)_obj)._get_delegate());
            return _stub;
        }
    }
}
