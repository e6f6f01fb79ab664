/*
 * Marshals the VDMSProperty struct for CORBA: a 32-bit profile id followed by a nested list
 * encoded by DMSPropertyDefList_tHelper. read, write, insert and extract all use this order, and
 * type() builds a struct TypeCode whose second member reuses the list helper's TypeCode. Changing
 * the member order in one place but not the others would break decoding.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VDMSProperty
 *  
 */
public final class VDMSPropertyHelper
{

    public VDMSPropertyHelper()
    {
    }

    /**
     * Cached struct TypeCode, built lazily by type() and reused on every later call.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VDMSProperty s)
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        // Stores the value in the Any together with its TypeCode, so extract can check the type
        // later.
        any.read_value(out.create_input_stream(), type());
    }

    public static VDMSProperty extract(Any any)
    {
        // Any other TypeCode in the Any makes this throw BAD_OPERATION instead of decoding.
        if(any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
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
            StructMember m[] = new StructMember[2];
            (m[0]) = new StructMember();
            (m[0]).name = "m_iProfileId";
            (m[0]).type = orb.get_primitive_tc(TCKind.tk_long);

            (m[1]) = new StructMember();
            (m[1]).name = "m_DMSProperties";
            (m[1]).type = DMSPropertyDefList_tHelper.type();

            // The nested list TypeCode is embedded here, so this struct's TypeCode depends on
            // DMSPropertyDefList_tHelper.type().
            typeCode_ = orb.create_struct_tc(id(), "VDMSProperty", m);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:dmsintegration/VDMSProperty:1.0";
    }

    public static VDMSProperty read(InputStream in)
    {
        VDMSProperty s = new VDMSProperty();
        s.m_iProfileId = in.read_long();
        // The list is decoded by its own helper right after the id, in the same order that write
        // uses.
        s.m_DMSProperties = DMSPropertyDefList_tHelper.read(in);
        return s;
    }

    public static void write(OutputStream out, VDMSProperty s)
    {
        out.write_long(s.m_iProfileId);
        DMSPropertyDefList_tHelper.write(out, s.m_DMSProperties);
    }
}
