/*
 * Marshals IMiniSim references to and from CORBA streams and Any values, and narrows generic CORBA
 * objects to IMiniSim. When an incoming reference is not already an IMiniSim, a new _IMiniSimStub
 * is created and given that object's delegate, so calls on the stub go through the same delegate.
 */
package com.quadetro.aris.cltech.common.corba.minisim;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IMiniSimHelper
{
    public static void insert(Any a, IMiniSim that)
    {
        a.insert_Object(that, type());
    }

    public static IMiniSim extract(Any a)
    {
        // BAD_OPERATION is thrown when the Any holds a value of a different type.
        if (a.type().equivalent(type()))
            return IMiniSimHelper.narrow(a.extract_Object());
        throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        // The interface TypeCode is built through the singleton ORB on the first call and cached
        // in typeCode_ for later calls.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IMiniSim");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:minisim/IMiniSim:1.0";
    }

    public static IMiniSim read(InputStream input)
    {
        org.omg.CORBA.Object obj = input.read_Object();
        if (obj == null)
            return null;
        else if (obj instanceof IMiniSim)
            return (IMiniSim)obj;

        _IMiniSimStub proxy = new _IMiniSimStub();

        // The read object must extend ObjectImpl, or this cast throws ClassCastException.
        proxy._set_delegate(((ObjectImpl)obj)._get_delegate());

        return proxy;
    }

    public static void write(OutputStream output, IMiniSim that)
    {
        output.write_Object(that);
    }

    public static IMiniSim narrow(org.omg.CORBA.Object obj)
    {
        // Unlike unchecked_narrow, this asks the object through _is_a whether it supports id(),
        // which can mean a remote call, and throws BAD_PARAM if it does not.
        if (obj == null)
            return null;
        else if (obj instanceof IMiniSim)
            return (IMiniSim)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();
        
        IMiniSim proxy = new _IMiniSimStub();

        ((ObjectImpl)proxy)._set_delegate(((ObjectImpl)obj)._get_delegate());

        return proxy;
    }
    
    public static IMiniSim unchecked_narrow(org.omg.CORBA.Object obj)
    {
        // The _is_a check is skipped, so any non-null object is wrapped in a stub without its type
        // being checked.
        if (obj == null)
            return null;
        else if (obj instanceof IMiniSim)
            return (IMiniSim)obj;

        IMiniSim proxy = new _IMiniSimStub();

        ((ObjectImpl)proxy)._set_delegate(((ObjectImpl)obj)._get_delegate());

        return proxy;
    }

}
