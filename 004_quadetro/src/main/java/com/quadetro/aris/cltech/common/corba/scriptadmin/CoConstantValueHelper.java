/*
 * Marshals CoConstantValue as an IDL struct of two wide strings. read and write stream m_sName,
 * then m_sAliasName, and insert and extract move a value into and out of a CORBA Any through those
 * methods. type() builds the struct type code once and caches it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoConstantValueHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;
    public static void insert(org.omg.CORBA.Any any, CoConstantValue s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // The value is written to a scratch stream and read back into the Any together with the
        // type code, which sets both the contents and the type of the Any.
        any.read_value(out.create_input_stream(), type());
    }

    public static CoConstantValue extract(org.omg.CORBA.Any any)
    {
        // An Any whose type is not equivalent to this struct is rejected with BAD_OPERATION before
        // anything is read.
        if(!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return read(in);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember m[] = new org.omg.CORBA.StructMember[2];
            m[0] = new org.omg.CORBA.StructMember();
            m[0].name = "m_sName";
            m[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            m[1] = new org.omg.CORBA.StructMember();
            m[1].name = "m_sAliasName";
            m[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "CoConstantValue", m);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:scriptadmin/CoConstantValue:1.0";
    }

    public static CoConstantValue read(org.omg.CORBA.portable.InputStream in)
    {
        CoConstantValue s = new CoConstantValue();
        s.m_sName = in.read_wstring();
        s.m_sAliasName = in.read_wstring();
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CoConstantValue s)
    {
        out.write_wstring(s.m_sName);
        out.write_wstring(s.m_sAliasName);
    }
}
