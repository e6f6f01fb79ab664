/*
 * Marshals the VDMSPropertyDef struct for CORBA. read and write move its fields over a stream as a
 * 32-bit long followed by two wide strings. insert and extract wrap that same encoding in an Any,
 * and type builds the matching struct TypeCode. The member order in type, read and write must stay
 * identical, because the stream carries no field names.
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
 * Helper class for : VDMSPropertyDef
 *  
 */
public final class VDMSPropertyDefHelper
{

    public VDMSPropertyDefHelper()
    {
    }

    /**
     * Cached TypeCode, built on the first call to type() and returned unchanged afterwards.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VDMSPropertyDef s)
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        // Reading the written stream back into the Any stores the value together with its
        // TypeCode, which extract later compares.
        any.read_value(out.create_input_stream(), type());
    }

    public static VDMSPropertyDef extract(Any any)
    {
        // An Any whose TypeCode does not match this struct makes extract throw BAD_OPERATION
        // rather than decode bytes of another layout.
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
            // The argument-less ORB.init() returns the singleton ORB, which is only used here as a
            // TypeCode factory.
            ORB orb = ORB.init();
            StructMember m[] = new StructMember[3];
            (m[0]) = new StructMember();
            (m[0]).name = "m_itype";
            (m[0]).type = orb.get_primitive_tc(TCKind.tk_long);

            (m[1]) = new StructMember();
            (m[1]).name = "m_name";
            (m[1]).type = orb.get_primitive_tc(TCKind.tk_wstring);

            (m[2]) = new StructMember();
            (m[2]).name = "m_value";
            (m[2]).type = orb.get_primitive_tc(TCKind.tk_wstring);

            typeCode_ = orb.create_struct_tc(id(), "VDMSPropertyDef", m);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:dmsintegration/VDMSPropertyDef:1.0";
    }

    public static VDMSPropertyDef read(InputStream in)
    {
        VDMSPropertyDef s = new VDMSPropertyDef();
        s.m_itype = in.read_long();
        s.m_name = in.read_wstring();
        s.m_value = in.read_wstring();
        return s;
    }

    public static void write(OutputStream out, VDMSPropertyDef s)
    {
        // s must not be null, since its fields are read directly; the write order must match read
        // and the member order in type().
        out.write_long(s.m_itype);
        out.write_wstring(s.m_name);
        out.write_wstring(s.m_value);
    }
}
