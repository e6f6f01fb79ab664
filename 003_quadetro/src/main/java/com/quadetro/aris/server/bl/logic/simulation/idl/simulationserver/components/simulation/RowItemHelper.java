/*
 * Converts RowItem values, which are StatValue sequences, to and from CORBA streams and Any
 * containers. write sends the element count as an unsigned long and then each element through
 * StatValueHelper; read reverses that order, so a three-element row is the count 3 followed by
 * three StatValue encodings.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class RowItemHelper
{

    public RowItemHelper()
    {
    }

    public static void insert(Any any, StatValue values[])
    {
        OutputStream out = any.create_output_stream();
        write(out, values);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Only an Any whose type is equivalent to RowItem is read; any other Any raises BAD_OPERATION.
     */
    public static StatValue[] extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * Builds the alias type code once, as RowItem over an unbounded (bound 0) StatValue sequence,
     * and caches it in typeCode_.
     */
    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "RowItem", orb.create_sequence_tc(0, StatValueHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:simulationserver/components/simulation/RowItem:1.0";
    }

    public static StatValue[] read(InputStream in)
    {
        int length = 0;
        length = in.read_ulong();
        StatValue values[] = new StatValue[length];
        for(int i = 0; i < length; i++)
            values[i] = StatValueHelper.read(in);

        return values;
    }

    public static void write(OutputStream out, StatValue values[])
    {
        int length = values.length;
        out.write_ulong(length);
        for(int i = 0; i < length; i++)
            StatValueHelper.write(out, values[i]);

    }

    private static TypeCode typeCode_ = null;

}
