/*
 * Marshals VBOChartItemList, an alias for an unbounded sequence of VBOChartItem, as an element
 * count followed by each item encoded by VBOChartItemHelper. insert and extract wrap these
 * operations for use with an Any.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.BAD_OPERATION;

public final class VBOChartItemListHelper
{

    public VBOChartItemListHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any any, VBOChartItem s[])
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBOChartItem[] extract(org.omg.CORBA.Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A bound of 0 makes the sequence unbounded, and the alias gives the TypeCode this
            // list's own repository id and name.
            typeCode_ = orb.create_alias_tc(id(), "VBOChartItemList", orb.create_sequence_tc(0, VBOChartItemHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boanalysis/VBOChartItemList:1.0";
    }

    public static VBOChartItem[] read(org.omg.CORBA.portable.InputStream istream)
    {
        VBOChartItem value[] = null;
        // The count is read first and sizes the array exactly; for example, a count of 3 reads
        // three items in turn.
        int length = istream.read_ulong();
        value = new VBOChartItem[length];
        for(int i = 0; i < value.length; ++i)
            value[i] = VBOChartItemHelper.read(istream);

        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VBOChartItem value[])
    {
        // value must be non-null, and the count written here is what read uses to size its array.
        ostream.write_ulong(value.length);
        for(int i = 0; i < value.length; i++)
            VBOChartItemHelper.write(ostream, value[i]);

    }

    private static org.omg.CORBA.TypeCode typeCode_;
}
