/*
 * CORBA helper for IBOFreezer. It supplies the TypeCode and repository id, moves references into
 * and out of Any values and streams, and narrows generic object references. A reference that is
 * not already an IBOFreezer is wrapped in a new _IBOFreezerStub sharing the original delegate.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IBOFreezerHelper
{
    public static void insert(Any a, IBOFreezer t)
    {
        a.insert_Object(t, type());
    }

    public static IBOFreezer extract(Any a)
    {
        // Extraction succeeds only when the Any holds an equivalent type; otherwise BAD_OPERATION
        // is thrown.
        if(a.type().equivalent(type()))
            return narrow(a.extract_Object());
        throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_ = null;

    public static TypeCode type()
    {
        // Built once on first use through the singleton ORB and reused on later calls.
        if(typeCode_ == null)
            typeCode_ = ORB.init().create_interface_tc(id(), "IBOFreezer");
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bofreezer/IBOFreezer:1.0";
    }

    public static IBOFreezer read(InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        if(obj == null)
            return null;
        if(obj instanceof IBOFreezer)
            return (IBOFreezer)obj;
        else
        {
            // Reusing the delegate lets the new stub talk to the same remote object.
            ObjectImpl impl = (ObjectImpl)obj;
            _IBOFreezerStub stub = new _IBOFreezerStub();
            stub._set_delegate(impl._get_delegate());
            return stub;
        }
    }

    public static void write(OutputStream out, IBOFreezer v)
    {
        out.write_Object(v);
    }

    public static IBOFreezer narrow(org.omg.CORBA.Object obj)
    {
        if(obj == null)
            return null;
        if(obj instanceof IBOFreezer)
            return (IBOFreezer)obj;

        // Checks the object against id() and rejects a mismatch with BAD_PARAM. unchecked_narrow
        // below skips this check and wraps any reference.
        if(!obj._is_a(id()))
            throw new BAD_PARAM();

        _IBOFreezerStub stub = new _IBOFreezerStub();
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
    }

    public static IBOFreezer unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if(obj == null)
            return null;
        if(obj instanceof IBOFreezer)
            return (IBOFreezer)obj;

        _IBOFreezerStub stub = new _IBOFreezerStub();
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
    }
}
