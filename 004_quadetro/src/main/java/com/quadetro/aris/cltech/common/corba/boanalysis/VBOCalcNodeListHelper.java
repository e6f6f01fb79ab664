/*
 * Marshals VBOCalcNode arrays as an IDL sequence. write sends the element count and then each
 * element through VBOCalcNodeHelper, and read takes them back in the same order. insert and
 * extract move an array into or out of a CORBA Any, using the type code from type().
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOCalcNodeListHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBOCalcNode[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBOCalcNode[] extract(Any any)
    {
        // An Any holding any other type makes this throw BAD_OPERATION instead of reading.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built on the first call and cached in the static field; a bound of 0 makes the sequence
        // unbounded, and the alias wraps it under this helper's repository id.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();

            typeCode_ = orb.create_alias_tc(id(), "VBOCalcNodeList", orb.create_sequence_tc(0, VBOCalcNodeHelper.type()));
        }

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boanalysis/VBOCalcNodeList:1.0";
    }

    public static VBOCalcNode[] read(InputStream in)
    {
        VBOCalcNode[] that;

        // read in unbound sequence

        int _len = in.read_ulong();

        that = new VBOCalcNode[_len];

        for (int _o = 0; _o < _len; ++_o)
        {
            that[_o] = VBOCalcNodeHelper.read(in);
        }

        return that;
    }

    public static void write(OutputStream out, VBOCalcNode[] that)
    {
        // write unbound sequence

        int _len = that.length;

        out.write_ulong(_len);

        for(int _o = 0; _o < _len; ++_o)
        {
            VBOCalcNodeHelper.write(out, that[_o]);
        }
    }
}
