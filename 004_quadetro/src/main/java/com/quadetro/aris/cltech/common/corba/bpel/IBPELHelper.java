/*
 * Provides the standard CORBA helper operations for IBPEL: putting it into and taking it out of an
 * Any, reading and writing references on streams, and narrowing generic object references. The
 * TypeCode is built once on first use from the repository id and then cached. read, narrow and
 * unchecked_narrow share one pattern: null stays null, an object that already implements IBPEL is
 * cast, and anything else is wrapped in a new _IBPELStub that reuses the object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public final class IBPELHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.bpel.IBPEL that)
    {
        a.insert_Object (that, type ());
    }

    public static com.quadetro.aris.cltech.common.corba.bpel.IBPEL extract (org.omg.CORBA.Any a)
    {
        // The Any must hold a value of equivalent type; otherwise extraction fails with
        // BAD_OPERATION rather than returning an object of the wrong kind.
        if (a.type ().equivalent (type ()))
        {
            return narrow (a.extract_Object ());
        }
        throw new org.omg.CORBA.BAD_OPERATION ();
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
        {
            // ORB.init() with no arguments returns the singleton ORB, which is enough to create a
            // TypeCode.
            _type = org.omg.CORBA.ORB.init ().create_interface_tc (id (), "IBPEL");
        }
        return _type;
    }

    public static String id () {
        // This repository id is both checked by narrow and placed in the TypeCode.
        return "IDL:bpel/IBPEL:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.bpel.IBPEL read (org.omg.CORBA.portable.InputStream istream)
    {
        org.omg.CORBA.Object obj = istream.read_Object ();
        if (obj == null)
        {
            return null;
        }
        else if (obj instanceof com.quadetro.aris.cltech.common.corba.bpel.IBPEL)
        {
            return (com.quadetro.aris.cltech.common.corba.bpel.IBPEL)obj;
        }
        else
        {
            // read does no _is_a check and assumes that the reference in the stream is an IBPEL.
            com.quadetro.aris.cltech.common.corba.bpel._IBPELStub stub = new com.quadetro.aris.cltech.common.corba.bpel._IBPELStub ();
            stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.bpel.IBPEL value)
    {
        ostream.write_Object (value);
    }

    public static com.quadetro.aris.cltech.common.corba.bpel.IBPEL narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        else if (obj instanceof com.quadetro.aris.cltech.common.corba.bpel.IBPEL)
        {
            return (com.quadetro.aris.cltech.common.corba.bpel.IBPEL)obj;
        }
        else if (!obj._is_a (id ()))
        {
            // Reached when the object reports that it does not support the IBPEL repository id.
            throw new org.omg.CORBA.BAD_PARAM ();
        }
        else
        {
            com.quadetro.aris.cltech.common.corba.bpel._IBPELStub stub = new com.quadetro.aris.cltech.common.corba.bpel._IBPELStub ();
            stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }

    /**
     * Same as narrow but without the _is_a check, so no type query is sent to the object.
     */
    public static com.quadetro.aris.cltech.common.corba.bpel.IBPEL unchecked_narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        else if (obj instanceof com.quadetro.aris.cltech.common.corba.bpel.IBPEL)
        {
            return (com.quadetro.aris.cltech.common.corba.bpel.IBPEL)obj;
        }
        else
        {
            com.quadetro.aris.cltech.common.corba.bpel._IBPELStub stub = new com.quadetro.aris.cltech.common.corba.bpel._IBPELStub ();
            stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }
}
