/*
 * Maps IProgress object references to and from CORBA's generic forms: Any values, marshalling
 * streams and untyped object references. A TypeCode, built on first use and keyed by the
 * repository id, guards extraction from an Any. The read, narrow and unchecked_narrow methods all
 * turn a reference of another class into a new _IProgressStub that shares that reference's
 * delegate, so calls on the stub go through the same ORB connection.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IProgressHelper
{

    public IProgressHelper()
    {
    }

    public static void insert(Any any, IProgress iprogress)
    {
        any.insert_Object(iprogress, type());
    }

    public static IProgress extract(Any any)
    {
        // An Any holding any other type is rejected with BAD_OPERATION rather than narrowed.
        if(any.type().equivalent(type()))
            return narrow(any.extract_Object());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_ = null;

    public static TypeCode type()
    {
        // Built on first use from the argument-less ORB.init() singleton and kept in typeCode_, so
        // later calls return the same instance.
        if(typeCode_ == null)
            typeCode_ = ORB.init().create_interface_tc(id(), "IProgress");
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:progress/IProgress:1.0";
    }

    public static IProgress read(InputStream inputstream)
    {
        org.omg.CORBA.Object object = inputstream.read_Object();
        if(object != null)
        {
            // A reference that already implements IProgress is returned as is; otherwise a new
            // stub takes over its delegate without asking the remote side about its type.
            if(object instanceof IProgress)
                return (IProgress)object;
            else
            {
                ObjectImpl objectimpl = (ObjectImpl)object;
                _IProgressStub stub = new _IProgressStub();
                stub._set_delegate(objectimpl._get_delegate());
                return stub;
            }
        } else
        {
            return null;
        }
    }

    public static void write(OutputStream outputstream, IProgress iprogress)
    {
        outputstream.write_Object(iprogress);
    }

    public static IProgress narrow(org.omg.CORBA.Object object)
    {
        if(object == null)
            return null;
        if(object instanceof IProgress)
            return (IProgress)object;
        // _is_a may ask the remote object whether it supports this repository id; a reference that
        // says no raises BAD_PARAM.
        if(object._is_a(id()))
        {
            _IProgressStub stub = new _IProgressStub();
            stub._set_delegate(((ObjectImpl)object)._get_delegate());
            return stub;
        } else
        {
            throw new BAD_PARAM();
        }
    }

    /**
     * Same as narrow but without the _is_a check, so any non-null reference is wrapped without a
     * remote round trip.
     */
    public static IProgress unchecked_narrow(org.omg.CORBA.Object object)
    {
        if(object == null)
            return null;
        if(object instanceof IProgress)
            return (IProgress)object;
        else
        {
            _IProgressStub stub = new _IProgressStub();
            stub._set_delegate(((ObjectImpl)object)._get_delegate());
            return stub;
        }
    }
}
