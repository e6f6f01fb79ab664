/*
 * Marshals CoConstantValueList, an alias for an unbounded sequence of CoConstantValue, as a ulong
 * length followed by each element through CoConstantValueHelper. insert and extract wrap the same
 * encoding in a CORBA Any.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoConstantValueListHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;
    public static void insert(org.omg.CORBA.Any any, CoConstantValue s[])
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static CoConstantValue[] extract(org.omg.CORBA.Any any)
    {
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
            // Bound 0 makes the sequence unbounded. The alias type code wraps it under this list's
            // repository id.
            typeCode_ = orb.create_alias_tc(id(), "CoConstantValueList", orb.create_sequence_tc(0, CoConstantValueHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:scriptadmin/CoConstantValueList:1.0";
    }

    public static CoConstantValue[] read(org.omg.CORBA.portable.InputStream in)
    {
        CoConstantValue s[] = null;
        // The count read here sizes the array before any element is read; for example, a count of
        // 2 leads to two struct reads.
        int len0 = in.read_ulong();
        s = new CoConstantValue[len0];
        for(int i0 = 0; i0 < len0; i0++)
            s[i0] = CoConstantValueHelper.read(in);

        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CoConstantValue s[])
    {
        // s and each of its elements must be non-null, because s.length and the element fields are
        // read without checks.
        out.write_ulong(s.length);
        for(int i0 = 0; i0 < s.length; i0++)
            CoConstantValueHelper.write(out, s[i0]);

    }
}
