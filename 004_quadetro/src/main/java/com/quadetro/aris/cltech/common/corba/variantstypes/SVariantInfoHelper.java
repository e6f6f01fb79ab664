/*
 * Marshals SVariantInfo records onto CORBA streams and into Any values, and supplies their struct
 * TypeCode. read and write walk the four fields in the same fixed order, which must also match the
 * member order declared in type(); insert and extract build on write and read.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

final public class SVariantInfoHelper
{
    /**
     * Built once by type() and reused on every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // Writes the record to a scratch stream, then loads those bytes into the Any together with
        // the struct TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose TypeCode is equivalent to this struct is decoded; anything else raises
        // BAD_OPERATION.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Both string members are declared as wide strings, which is why read and write use
            // read_wstring and write_wstring for them.
            typeCode_ = orb.create_struct_tc(id(), "SVariantInfo", new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("m_oidVariant",VSOIDHelper.type(),null),new org.omg.CORBA.StructMember("m_sName",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null),new org.omg.CORBA.StructMember("m_Type",VariantTypeHelper.type(),null),new org.omg.CORBA.StructMember("m_sGroupPath",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null)});
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:variantstypes/SVariantInfo:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo read(org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo s = new com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo();
        s.m_oidVariant = VSOIDHelper.read(in);
        s.m_sName = in.read_wstring();
        s.m_Type = VariantTypeHelper.read(in);
        s.m_sGroupPath = in.read_wstring();
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.variantstypes.SVariantInfo s)
    {
        VSOIDHelper.write(out, s.m_oidVariant);
        out.write_wstring(s.m_sName);
        VariantTypeHelper.write(out, s.m_Type);
        out.write_wstring(s.m_sGroupPath);
    }
}
