/*
 * Provides the CORBA type code, repository id, Any insertion and extraction, and stream read and
 * write for VCMInt values. The type code is built on first use and cached in typeCode_. The other
 * methods compare against it or pass id() to the stream.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public final class VCMIntHelper
{
    public VCMIntHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any any, VCMInt vcmint)
    {
        any.insert_Value(vcmint, type());
    }

    public static VCMInt extract(org.omg.CORBA.Any any)
    {
        // Extraction rejects an Any whose type code is not equivalent to the VCMInt type code, and
        // also a stored value of another class; a null value is returned as null.
        if(!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        java.io.Serializable serializable = any.extract_Value();
        if(serializable != null && !(serializable instanceof VCMInt))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        } else
        {
            return (VCMInt)serializable;
        }
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember amember[] = new org.omg.CORBA.ValueMember[1];
            amember[0] = new org.omg.CORBA.ValueMember();
            amember[0].name = "m_lValue";
            amember[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            amember[0].access = 1;
            org.omg.CORBA.TypeCode abstractbase = VCMAttrDefHelper.type();
            // The value type code declares VCMAttrDef as its concrete base and only m_lValue as
            // its own member, matching the field VCMInt._write adds after the base fields.
            typeCode_ = orb.create_value_tc(id(), "VCMInt", (short)0, abstractbase, amember);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webchangemanagement/VCMInt:1.0";
    }

    public static VCMInt read(org.omg.CORBA.portable.InputStream _in)
    {
        if(!(_in instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        else
            return (VCMInt)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, VCMInt vcmint)
    {
        if(!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        else
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(vcmint, id());
    }
}
