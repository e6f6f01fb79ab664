/*
 * Marshals VBOKPI values for CORBA: it packs them into and out of Any objects and reads and writes
 * them as valuetypes on streams. It also supplies their repository id and a cached TypeCode
 * derived from the VBOItemData type.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

public final class VBOKPIHelper
{

    public static void insert(org.omg.CORBA.Any any, VBOKPI that)
    {
        any.insert_Value(that, type());
    }

    public static VBOKPI extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose TypeCode is equivalent to this type is accepted; anything else raises
        // BAD_OPERATION.
        if (!any.type().equivalent(type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        Serializable v = any.extract_Value();

        // A null value passes through and is returned as null; a non-null value of another class
        // is rejected.
        if (v != null && !(v instanceof VBOKPI))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return (VBOKPI) v;
    }

    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built on first use and then reused; it declares no state members of its
        // own.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb  = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] members  = new org.omg.CORBA.ValueMember[0];
            org.omg.CORBA.TypeCode      superType = null;

            superType = VBOItemDataHelper.type();

            typeCode_ = orb.create_value_tc(id(), "VBOKPI", org.omg.CORBA.VM_NONE.value, superType, members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boexplorer/VBOKPI:1.0";
    }

    public static VBOKPI read(org.omg.CORBA.portable.InputStream _in)
    {
        // Valuetype marshalling needs the CORBA 2.3 stream API, so other stream types get
        // BAD_PARAM.
        if (!(_in instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();

        return (VBOKPI)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, VBOKPI _v)
    {
        if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();

        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_v, id());
    }

}
