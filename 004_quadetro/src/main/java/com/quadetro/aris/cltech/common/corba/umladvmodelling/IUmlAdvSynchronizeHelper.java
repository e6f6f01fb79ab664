/*
 * Provides the standard CORBA helper operations for the IUmlAdvSynchronize interface: its
 * repository id and TypeCode, storing it in and reading it from an Any, marshalling it on a
 * stream, and narrowing a generic reference to it. The TypeCode is built on first use and cached
 * in typeCode_. read and narrow both turn a plain reference into a typed one by giving a new
 * _IUmlAdvSynchronizeStub the reference's delegate, so the stub sends its calls through the same
 * ORB delegate.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IUmlAdvSynchronizeHelper
{
    private static TypeCode typeCode_ = null;

    public IUmlAdvSynchronizeHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any any, IUmlAdvSynchronize coreUmladvmodellingIUmlAdvSynchronize)
    {
        any.insert_Object((org.omg.CORBA.Object)coreUmladvmodellingIUmlAdvSynchronize, type());
    }

    public static IUmlAdvSynchronize extract(org.omg.CORBA.Any any)
    {
        // A mismatching TypeCode throws BAD_OPERATION instead of returning an object of the wrong
        // interface.
        if (!any.type().equivalent(type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        } else
        {
            return narrow(any.extract_Object());
        }
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            // ORB.init() with no arguments returns the singleton ORB, which is enough for building
            // TypeCodes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IUmlAdvSynchronize");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:umladvmodelling/IUmlAdvSynchronize:1.0";
    }

    public static IUmlAdvSynchronize read(InputStream istream)
    {
        IUmlAdvSynchronize coreUmladvmodellingIUmlAdvSynchronize = null;
        // A null reference read from the stream stays null and is returned as such.
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj != null)
        {
            // An object that already implements the interface, such as an existing stub, is used
            // directly without a new wrapper.
            if (obj instanceof IUmlAdvSynchronize)
            {
                coreUmladvmodellingIUmlAdvSynchronize = (IUmlAdvSynchronize)obj;
            } else
            {
                org.omg.CORBA.portable.ObjectImpl _ob = (org.omg.CORBA.portable.ObjectImpl)obj;
                _IUmlAdvSynchronizeStub _st = new _IUmlAdvSynchronizeStub();
                _st._set_delegate(_ob._get_delegate());
                coreUmladvmodellingIUmlAdvSynchronize = (IUmlAdvSynchronize)_st;
            }
        }
        return coreUmladvmodellingIUmlAdvSynchronize;
    }

    public static void write(OutputStream _out, IUmlAdvSynchronize coreUmladvmodellingIUmlAdvSynchronize)
    {
        _out.write_Object((org.omg.CORBA.Object)coreUmladvmodellingIUmlAdvSynchronize);
    }

    public static IUmlAdvSynchronize narrow(org.omg.CORBA.Object obj)
    {
        if (obj != null)
        {
            if (obj instanceof IUmlAdvSynchronize)
                return (IUmlAdvSynchronize)obj;
            // _is_a checks the reference against this interface's repository id, which may need a
            // call to the remote object. A reference of another type fails with BAD_PARAM.
            if (obj._is_a(id()))
            {
                _IUmlAdvSynchronizeStub stub = new _IUmlAdvSynchronizeStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                return (IUmlAdvSynchronize)stub;
            } else
            {
                throw new org.omg.CORBA.BAD_PARAM();
            }
        } else
        {
            return null;
        }
    }

    public static IUmlAdvSynchronize unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj != null)
        {
            if (obj instanceof IUmlAdvSynchronize)
                return (IUmlAdvSynchronize)obj;
            // Wraps the reference without the _is_a check, so no round trip is made to confirm its
            // type.
            _IUmlAdvSynchronizeStub stub = new _IUmlAdvSynchronizeStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return (IUmlAdvSynchronize)stub;
        } else
        {
            return null;
        }
    }
}
