/*
 * CORBA helper for the IFileProgress interface. It supplies the type code and repository id, and
 * moves references into and out of Any values and CDR streams. It also narrows generic object
 * references to IFileProgress. When a reference is not already an IFileProgress, read and both
 * narrow methods build a new _IFileProgressStub that shares the original reference's delegate.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IFileProgressHelper
{

    /**
     * Filled by type() on first use and reused for later calls.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, IFileProgress value)
    {
        any.insert_Object(value, type());
    }

    public static IFileProgress extract(Any any)
    {
        // Only an Any whose type code is equivalent to type() is accepted; other content raises
        // BAD_OPERATION.
        if(any.type().equivalent(type()))
        {
            return narrow(any.extract_Object());
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            // ORB.init() without arguments returns the singleton ORB, which is enough to create
            // type codes.
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IFileProgress");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:xmiexport/IFileProgress:1.0";
    }

    public static IFileProgress read(InputStream is)
    {
        org.omg.CORBA.Object obj = is.read_Object();
        if(obj == null)
        {
            return null;
        }
        if(obj instanceof IFileProgress)
        {
            return (IFileProgress)obj;
        }
        // Unlike narrow, no _is_a check is made here; the reference is wrapped because the stream
        // is read as an IFileProgress at this point.
        ObjectImpl impl = (ObjectImpl)obj;
        _IFileProgressStub stub = new _IFileProgressStub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static void write(OutputStream os, IFileProgress value)
    {
        os.write_Object(value);
    }

    public static IFileProgress narrow(org.omg.CORBA.Object obj)
    {
        if(obj == null)
        {
            return null;
        }
        if(obj instanceof IFileProgress)
        {
            return (IFileProgress)obj;
        }
        // _is_a asks whether the object supports this repository id; if it does not, BAD_PARAM is
        // thrown rather than returning a stub.
        if(obj._is_a(id()))
        {
            _IFileProgressStub stub = new _IFileProgressStub();
            
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
        else
        {
            throw new BAD_PARAM();
        }
    }

    public static IFileProgress unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if(obj == null)
        {
            return null;
        }
        if(obj instanceof IFileProgress)
        {
            return (IFileProgress)obj;
        }
        else
        {
            // No type check is made, so a non-null reference of another interface is not detected
            // here.
            _IFileProgressStub stub = new _IFileProgressStub();
            
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }
}
