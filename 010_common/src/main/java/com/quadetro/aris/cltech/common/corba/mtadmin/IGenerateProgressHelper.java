/*
 * CORBA helper for the IGenerateProgress interface. It puts references into and takes them out of
 * Any values, and supplies the interface TypeCode and repository id. It also writes references to
 * and reads them from portable streams, and narrows generic object references to the typed stub.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class IGenerateProgressHelper
{

    public static void insert(org.omg.CORBA.Any any, IGenerateProgress progress)
    {
        any.insert_Object(progress, type());
    }

    public static IGenerateProgress extract(org.omg.CORBA.Any any)
    {
        // Extraction is allowed only when the Any's type code is equivalent to this interface's;
        // any other content raises BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            return narrow(any.extract_Object());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built on first use from the singleton ORB and cached in the static field
        // for every later call.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "IGenerateProgress");
        }
        return typeCode_;
    }

    public static java.lang.String id()
    {
        // This repository id feeds both the TypeCode built in type() and the _is_a check in
        // narrow.
        return "IDL:mtadmin/IGenerateProgress:1.0";
    }

    public static IGenerateProgress read(org.omg.CORBA.portable.InputStream is)
    {
        org.omg.CORBA.Object obj = is.read_Object();
        if (obj != null)
        {
            // A reference that is already a local IGenerateProgress is returned as is. Any other
            // reference is wrapped in a new stub that shares its delegate, and unlike narrow, no
            // _is_a check is made first.
            if (obj instanceof IGenerateProgress)
            {
                return (IGenerateProgress)obj;
            }
            else
            {
                org.omg.CORBA.portable.ObjectImpl obj_impl = (org.omg.CORBA.portable.ObjectImpl)obj;
                _IGenerateProgressStub stub = new _IGenerateProgressStub();
                stub._set_delegate(obj_impl._get_delegate());
                return stub;
            }
        }
        else
        {
            return null;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, IGenerateProgress value)
    {
        os.write_Object(value);
    }

    public static IGenerateProgress narrow(org.omg.CORBA.Object val)
    {
        if (val != null)
        {
            if (val instanceof IGenerateProgress)
            {
                return (IGenerateProgress)val;
            }
            else if (val._is_a(id()))
            {
                _IGenerateProgressStub stub = new _IGenerateProgressStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)val)._get_delegate());
                return stub;
            }
            else
            {
                throw new org.omg.CORBA.BAD_PARAM();
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Works like narrow but skips the _is_a check, wrapping any non-null reference that is not
     * already local in a new stub.
     */
    public static IGenerateProgress unchecked_narrow(org.omg.CORBA.Object val)
    {
        if (val != null)
        {
            if (val instanceof IGenerateProgress)
            {
                return (IGenerateProgress)val;
            }
            else
            {
                _IGenerateProgressStub stub = new _IGenerateProgressStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)val)._get_delegate());
                return stub;
            }
        }
        else
        {
            return null;
        }
    }

}
