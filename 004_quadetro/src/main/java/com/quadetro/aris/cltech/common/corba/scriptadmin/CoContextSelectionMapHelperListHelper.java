/*
 * Marshals CoContextSelectionMapHelperList, an alias for an unbounded sequence of
 * _CoContextSelectionMapHelper, as a ulong count followed by each element through
 * _CoContextSelectionMapHelperHelper. insert and extract carry the same encoding inside a CORBA
 * Any. extract rejects, with BAD_OPERATION, an Any whose type code is not equivalent. type()
 * builds the alias type code on first use and keeps it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoContextSelectionMapHelperListHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;
    public static void insert(org.omg.CORBA.Any any, _CoContextSelectionMapHelper s[])
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static _CoContextSelectionMapHelper[] extract(org.omg.CORBA.Any any)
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
            typeCode_ = orb.create_alias_tc(id(), "CoContextSelectionMapHelperList", orb.create_sequence_tc(0, _CoContextSelectionMapHelperHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:scriptadmin/CoContextSelectionMapHelperList:1.0";
    }

    public static _CoContextSelectionMapHelper[] read(org.omg.CORBA.portable.InputStream in)
    {
        _CoContextSelectionMapHelper s[] = null;
        // The count prefix sets the array length, and exactly that many elements are then read in
        // order.
        int len0 = in.read_ulong();
        s = new _CoContextSelectionMapHelper[len0];
        for(int i0 = 0; i0 < len0; i0++)
            s[i0] = _CoContextSelectionMapHelperHelper.read(in);

        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, _CoContextSelectionMapHelper s[])
    {
        // s must not be null, because its length is written without a check.
        out.write_ulong(s.length);
        for(int i0 = 0; i0 < s.length; i0++)
            _CoContextSelectionMapHelperHelper.write(out, s[i0]);

    }
}
