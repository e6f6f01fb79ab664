/*
 * Marshals IWebAdministrator object references for CORBA: write and read pass them as object
 * references on streams, insert and extract pass them through an Any, and narrow turns a generic
 * CORBA object into a typed reference. When the object is not already an IWebAdministrator, read
 * and both narrow methods make a _IWebAdministratorStub that shares the object's delegate. The
 * interface TypeCode is built on first use and cached.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : IWebAdministrator
 * 
 */
public final class IWebAdministratorHelper
{
    /**
     * Set by type() on first use; the unsynchronized check lets concurrent first calls each build
     * one.
     */
    private static TypeCode typeCode_ = null;

    public IWebAdministratorHelper()
    {
    }

    public static void insert(Any any, IWebAdministrator that)
    {
        any.insert_Object(that, type());
    }

    public static IWebAdministrator extract(Any any)
    {
        // Only an Any whose TypeCode is equivalent to the interface TypeCode is accepted; others
        // raise BAD_OPERATION, and accepted objects still pass through narrow.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        else
            return narrow(any.extract_Object());
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IWebAdministrator");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webadministrator/IWebAdministrator:1.0";

    }

    public static IWebAdministrator read(InputStream is)
    {
        org.omg.CORBA.Object obj = is.read_Object();
        if (obj != null)
        {
            if (obj instanceof com.quadetro.aris.cltech.common.corba.webadministrator.IWebAdministrator)
                return (IWebAdministrator)obj;
            // read makes no _is_a check, and an object that is not an ObjectImpl fails this cast
            // with ClassCastException.
            ObjectImpl objImpl = (ObjectImpl)obj;
            _IWebAdministratorStub proxy = new _IWebAdministratorStub();
            // The stub shares the delegate, so calls on the proxy go to the same remote object.
            proxy._set_delegate(objImpl._get_delegate());
            return proxy;
        } else
        {
            return null;
        }
    }

    public static IWebAdministrator narrow(org.omg.CORBA.Object object)
    {
        if (object != null)
        {
            if (object instanceof IWebAdministrator)
                return (IWebAdministrator)object;
            // _is_a tests the object against id(); a false answer raises BAD_PARAM instead of
            // returning a stub.
            if (!object._is_a(id()))
                throw new BAD_PARAM();
            _IWebAdministratorStub proxy = new _IWebAdministratorStub();
            proxy._set_delegate(((ObjectImpl)object)._get_delegate());
            return proxy;
        } else
        {
            return null;
        }
    }

    /**
     * Same as narrow without the _is_a test, so a wrong type only shows up when an operation is
     * later invoked.
     */
    public static IWebAdministrator unchecked_narrow(org.omg.CORBA.Object object)
    {
        if (object != null)
        {
            if (object instanceof com.quadetro.aris.cltech.common.corba.webadministrator.IWebAdministrator)
                return (IWebAdministrator)object;
            _IWebAdministratorStub proxy = new _IWebAdministratorStub();
            proxy._set_delegate(((ObjectImpl)object)._get_delegate());
            return proxy;
        } else
        {
            return null;
        }
    }

    public static void write(OutputStream os, IWebAdministrator that)
    {
        os.write_Object(that);
    }
}
