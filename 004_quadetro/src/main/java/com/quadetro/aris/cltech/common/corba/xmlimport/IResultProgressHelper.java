/*
 * Static CORBA support for IResultProgress: putting references into and taking them out of Any,
 * reading and writing them on portable streams, and narrowing generic object references. read and
 * narrow return an object that already implements IResultProgress as is; otherwise they wrap the
 * incoming delegate in a new _IResultProgressStub.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * Helper class for : IResultProgress
 *  
 */ 

public final class IResultProgressHelper
{

    /**
     * Built by type() on first use and reused by later calls.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /* insert and extract */ 

    public static void insert(org.omg.CORBA.Any any, IResultProgress s)
    {
        any.insert_Object(s, type());
    }

    public static IResultProgress extract(org.omg.CORBA.Any any)
    {
        // An Any holding a different type is refused with BAD_OPERATION instead of being narrowed.
        if ( any.type().equivalent(type()) )
            return narrow(any.extract_Object());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /* type - return standard IDL type */ 

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // No ORB is passed in, so the singleton ORB builds the interface TypeCode from id()
            // and the interface name.
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IResultProgress");
        }
        return typeCode_;
    }

    /* id - return source IDL type */ 

    public static String id()
    {
        return  "IDL:xmlimport/IResultProgress:1.0";
    }

    /* read and write - write using Portable*/ 

    public static IResultProgress read(org.omg.CORBA.portable.InputStream istream)
    {
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj != null)
        {
            if (obj instanceof IResultProgress)
            {
                return (IResultProgress) obj;
            }
            // A reference that is not already typed gets a new stub sharing its delegate, so calls
            // through the stub go to the same remote object.
            org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl) obj;
            _IResultProgressStub stub =new _IResultProgressStub();
            stub._set_delegate(objimpl._get_delegate());
            return stub;
        }
        return null;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, IResultProgress s)
    {
        ostream.write_Object(s);
    }

    /* narrow - derived from CORBA spec*/ 

    public static IResultProgress narrow(org.omg.CORBA.Object obj)
    {
        if (obj != null)
        {
            if (obj instanceof IResultProgress)
            {
                return (IResultProgress) obj;
            }
            else if (obj._is_a(id()))
            {
                // _is_a may ask the remote object whether it supports id(), so narrowing can
                // involve a remote call.
                _IResultProgressStub stub =new _IResultProgressStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                return stub;
            }
            // A non-null reference of another interface type is rejected with BAD_PARAM.
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return null;
    }

    public static IResultProgress unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj != null)
        {
            if (obj instanceof IResultProgress)
            {
                return (IResultProgress) obj;
            }
            else
            {
                // Skips the _is_a check, so any non-null reference is wrapped without its type
                // being verified.
                _IResultProgressStub stub =new _IResultProgressStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                return stub;
            }
        }
        return null;
    }

}
