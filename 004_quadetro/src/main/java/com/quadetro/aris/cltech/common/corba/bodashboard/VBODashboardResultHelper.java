/*
 * Marshals a dashboard result, an unbounded sequence of result rows declared under its own aliased
 * type, to and from CORBA streams and Any values. The sequence is encoded as an unsigned length
 * followed by each row, and read and write walk the rows through VBODashboardResultRowHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBODashboardResultHelper
{

    public VBODashboardResultHelper()
    {
    }

    public static void insert(Any any, VBODashboardResultRow s[])
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBODashboardResultRow[] extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_ = null;

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded; wrapping it in an alias lets the type
            // code carry the result's own repository id from id().
            typeCode_ = orb.create_alias_tc(id(), "VBODashboardResult", orb.create_sequence_tc(0, VBODashboardResultRowHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bodashboard/VBODashboardResult:1.0";
    }

    public static VBODashboardResultRow[] read(InputStream istream)
    {
        VBODashboardResultRow value[] = null;
        // The length prefix alone decides how many rows are read; e.g. a prefix of 2 sizes the
        // array at two and reads two rows in order.
        int _len0 = istream.read_ulong();
        value = new VBODashboardResultRow[_len0];
        for(int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = VBODashboardResultRowHelper.read(istream);

        return value;
    }

    public static void write(OutputStream ostream, VBODashboardResultRow value[])
    {
        // The length goes first so that read can size its array before any row arrives.
        ostream.write_ulong(value.length);
        for(int _i0 = 0; _i0 < value.length; ++_i0)
            VBODashboardResultRowHelper.write(ostream, value[_i0]);

    }
}
