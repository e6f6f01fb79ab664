package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class ISolarErrorHelper
{
    /**
     * Fields
     */
    private static TypeCode typeCode_ = null;

    /** 
     * Insert 'objref' value into an Any object 
     */
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.solar.ISolarError value)
    {
        // An object reference goes into the Any directly with the interface typecode, so no stream
        // round trip is needed.
        any.insert_Object(value, type());
    }

    /** 
     * Extract value from an Any object 'objref' value 
     */
    public static com.quadetro.aris.cltech.common.corba.solar.ISolarError extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        // The reference is narrowed, so a reference that does not support ISolarError throws
        // BAD_PARAM.
        return narrow(any.extract_Object());
    }

    /** 
     * Return the 'objref' typecode 
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // An interface typecode holds only the repository id and the name.
            typeCode_ = orb.create_interface_tc(id(), "ISolarError");
        };
        return typeCode_;
    }

    /** 
     * Return the 'objref' Repository Id 
     */
    public static String id()
    {
        return "IDL:solar/ISolarError:1.0";
    }

    /** 
     * Read 'objref' value from an InputStream. 
     */
    public static com.quadetro.aris.cltech.common.corba.solar.ISolarError read(org.omg.CORBA.portable.InputStream in)
    {
        // A nil reference comes back as null, and null is returned.
        org.omg.CORBA.Object obj = in.read_Object();

        if (obj != null)
        {
            // An object that already implements ISolarError is returned as it is.
            if (obj instanceof ISolarError)
                return (ISolarError)obj;
            // Otherwise the reference must be an ObjectImpl. A fresh stub shares its delegate,
            // with no _is_a check, so the remote type is not verified here.
            org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
            _ISolarErrorStub stub = new _ISolarErrorStub();
            stub._set_delegate(impl._get_delegate());
            return stub;
        } else
        {
            return null;
        }
    }

    /** 
     * Write 'objref' value to an OutputStream. 
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.solar.ISolarError value)
    {
        out.write_Object(value);
    }

    /** 
     * Narrow method: returns same obj if already right type. 
     * If obj supports the interface, a new stub is returned, otherwise BAD_PARAM is thrown; null gives null 
     */
    public static com.quadetro.aris.cltech.common.corba.solar.ISolarError narrow(org.omg.CORBA.Object obj)
    {
        if (obj != null)
        {
            if (obj instanceof ISolarError)
                return (ISolarError)obj;
            // _is_a may contact the remote object to confirm it supports this repository id.
            if (obj._is_a(id()))
            {
                _ISolarErrorStub stub = new _ISolarErrorStub();
                // The new stub reuses the delegate, so both references talk to the same remote
                // object.
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                return stub;
            } else
            {
                throw new org.omg.CORBA.BAD_PARAM();
            }
            
        } else
        {
            return null;
        }
    }

    /** 
     * Unchecked narrow method: returns same obj if already right type. 
     * If obj is CORBA object then we return a new stub, else null 
     */
    public static com.quadetro.aris.cltech.common.corba.solar.ISolarError unchecked_narrow(org.omg.CORBA.Object obj)
    {
        // No _is_a check is made, so a reference of the wrong type only fails on its first
        // invocation. A non-ObjectImpl throws ClassCastException.
        if (obj != null)
        {
            if (obj instanceof ISolarError)
                return (ISolarError)obj;
            _ISolarErrorStub stub = new _ISolarErrorStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        } else
        {
            return null;
        }
    }
}
