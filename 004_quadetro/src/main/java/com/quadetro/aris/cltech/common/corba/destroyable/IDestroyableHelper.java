/*
 * Marshals IDestroyable object references to and from CORBA streams and Any values, and narrows
 * generic CORBA objects to IDestroyable. An incoming object that is not already an IDestroyable is
 * wrapped in a new _IDestroyableStub that shares its delegate.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IDestroyableHelper
{
    /**
     * Interface TypeCode, created lazily by type() and then shared.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, IDestroyable val)
    {
        // Object references go into the Any directly, tagged with the interface TypeCode.
        any.insert_Object(val, type());
        
    }

    public static IDestroyable extract(Any any)
    {
        // A type mismatch raises BAD_OPERATION instead of returning null.
        if(any.type().equivalent(type()))
        {
            org.omg.CORBA.Object obj = any.extract_Object();
            return narrow(obj);
        } else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IDestroyable");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:destroyable/IDestroyable:1.0";
    }

    public static IDestroyable read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        // A nil reference read from the stream comes back as null.
        if(obj != null)
        {
            // Unlike narrow, read makes no _is_a check and assumes the reference supports the
            // interface.
            if(obj instanceof IDestroyable)
            {
                return (IDestroyable)obj;
            } else
            {
                // Copying the delegate makes the new stub address the same object as the reference
                // that was read.
                ObjectImpl localObj = (ObjectImpl)obj;
                _IDestroyableStub stub = new _IDestroyableStub();
                stub._set_delegate(localObj._get_delegate());
                return stub;
            }
        } else
        {
            return null;
        }
    }

    public static void write(OutputStream out, IDestroyable val)
    {
        out.write_Object(val);
    }

    public static IDestroyable narrow(org.omg.CORBA.Object obj)
    {
        if(obj != null)
        {
            if(obj instanceof IDestroyable)
            {
                return (IDestroyable)obj;
            }
            // _is_a asks whether the object supports this repository id; if it does not, BAD_PARAM
            // is thrown.
            if(obj._is_a(id()))
            {
                _IDestroyableStub stub = new _IDestroyableStub();
                stub._set_delegate(((ObjectImpl)obj)._get_delegate());
                return stub;
            } else
            {
                throw new BAD_PARAM();
            }
        } else
        {
            return null;
        }
    }

    /**
     * Same as narrow but without the _is_a check, so any non-null object is wrapped.
     */
    public static IDestroyable unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if(obj != null)
        {
            if(obj instanceof IDestroyable)
            {
                return (IDestroyable)obj;
            } else
            {
                _IDestroyableStub stub = new _IDestroyableStub();
                stub._set_delegate(((ObjectImpl)obj)._get_delegate());
                return stub;
            }
        } else
        {
            return null;
        }
    }
}
