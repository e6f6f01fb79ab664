/*
 * Marshals VBOCellDef arrays as an unbounded IDL sequence. write sends the element count and then
 * each struct through VBOCellDefHelper, and read takes the count and that many structs back in the
 * same order. insert and extract move an array through a CORBA Any.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOCellDefListHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBOCellDef[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBOCellDef[] extract(Any any)
    {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Created on the first call and kept; the alias names a sequence of VBOCellDefHelper's
        // struct type under this helper's repository id.
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();

            typeCode_ = orb.create_alias_tc(id(), "VBOCellDefList", orb.create_sequence_tc(0, VBOCellDefHelper.type()));
        }

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boanalysis/VBOCellDefList:1.0";
    }

    public static VBOCellDef[] read(InputStream in)
    {
        VBOCellDef[] that;

        // read in unbound sequence

        int _len = in.read_ulong();

        // A count of 0 gives an empty array and no element reads. A count above Integer.MAX_VALUE
        // comes back from read_ulong as a negative int, so creating the array throws
        // NegativeArraySizeException.
        that = new VBOCellDef[_len];

        for (int _o = 0; _o < _len; ++_o)
        {
            that[_o] = VBOCellDefHelper.read(in);
        }

        return that;
    }

    public static void write(OutputStream out, VBOCellDef[] that)
    {
        // write unbound sequence

        int _len = that.length;

        out.write_ulong(_len);

        for(int _o = 0; _o < _len; ++_o)
        {
            VBOCellDefHelper.write(out, that[_o]);
        }
    }
}
