/*
 * Marshalling helper for IBaseService object references. It supplies the interface TypeCode and
 * repository id, inserts and extracts references in Any values, reads and writes them on CORBA
 * streams, and narrows a generic org.omg.CORBA.Object to IBaseService. When an object is not
 * already an IBaseService, read, narrow and unchecked_narrow all wrap its delegate in a new
 * _IBaseServiceStub, so the new stub reaches the same remote object.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

public final class IBaseServiceHelper
{
    /**
     * Created by type() on first use and reused after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public IBaseServiceHelper() 
    {    
    }

    public static void insert(org.omg.CORBA.Any a, IBaseService that)
    {
        a.insert_Object(that, type());
    }

    public static IBaseService extract(org.omg.CORBA.Any a)
    {
        // The Any must carry a TypeCode equivalent to this interface's; anything else is rejected
        // with BAD_OPERATION before extraction.
        if( !a.type().equivalent(type()) )
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return narrow(a.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // The no-argument ORB.init() returns the singleton ORB, which is enough to build
            // TypeCodes without initialising a full ORB.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_interface_tc(id(),"IBaseService");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:baseservice/IBaseService:1.0";
    }

    public static IBaseService read(org.omg.CORBA.portable.InputStream in)
    {
        IBaseService result = null;
        // A nil reference read from the stream gives null.
        org.omg.CORBA.Object obj = in.read_Object();
        if (obj != null)
        {
            if (obj instanceof IBaseService)
                result = (IBaseService)obj;
            else
            {
                // Unlike narrow, this makes no _is_a check before wrapping the delegate.
                org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
                _IBaseServiceStub stub = new _IBaseServiceStub();
                stub._set_delegate(objImpl._get_delegate());
                result = stub;
            }
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, IBaseService s)
    {
        out.write_Object(s);
    }

    public static IBaseService narrow(org.omg.CORBA.Object obj)
    {
        IBaseService result = null;
        if (obj != null)
        {
            if (obj instanceof IBaseService)
                result = (IBaseService)obj;
            else
            {
                // _is_a may ask the remote object whether it supports this repository id; a
                // negative answer raises BAD_PARAM.
                if (!obj._is_a(id()))
                    throw new org.omg.CORBA.BAD_PARAM();
                org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
                _IBaseServiceStub stub = new _IBaseServiceStub();
                stub._set_delegate(objImpl._get_delegate());
                result = stub;
            }
        }
        return result;
    }

    public static IBaseService unchecked_narrow(org.omg.CORBA.Object obj)
    {
        IBaseService result = null;
        if (obj != null)
        {
            if (obj instanceof IBaseService)
                result = (IBaseService)obj;
            else
            {
                // Skips the _is_a check entirely, which avoids that possible remote query.
                org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
                _IBaseServiceStub stub = new _IBaseServiceStub();
                stub._set_delegate(objImpl._get_delegate());
                result = stub;
            }
        }
        return result;
    }
}
