/*
 * Marshals VFormatterArguments, an unbounded sequence of VFormatterArgument unions, to and from
 * CDR streams and Any containers. On the wire, an unsigned element count comes first, then each
 * element in order, each encoded by VFormatterArgumentHelper. insert and extract route through
 * write and read in the same way as the element helper. The alias TypeCode is built once and
 * cached in a static field.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VFormatterArgumentsHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, VFormatterArgument[] that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
    
    public static VFormatterArgument[] extract(Any any) {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if(typeCode_ == null)
        {
                org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
                // A bound of 0 in create_sequence_tc makes the sequence unbounded. The alias wraps
                // it under this repository id, so extract matches on the named type and not only
                // on the bare sequence.
                typeCode_ = orb.create_alias_tc(id(), "VFormatterArguments", orb.create_sequence_tc(0, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgumentHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/VFormatterArguments:1.0";
    }

    /**
     * Sizes the array from the leading count and then reads that many unions. For example, a count
     * of 2 followed by two encoded unions gives a two-element array, and a count of 0 gives an
     * empty array.
     */
    public static VFormatterArgument[] read(InputStream in) {
        VFormatterArgument[] that;
        int i0 = in.read_ulong();
        that = new VFormatterArgument[i0];
        for(int i1 = 0; i1 < that.length; i1++)
            that[i1] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgumentHelper.read(in);
        return that;
    }

    /**
     * The count is written before the elements because read needs it to size its array first.
     */
    public static void write(OutputStream out, VFormatterArgument[] that) {
        out.write_ulong(that.length);
        for(int i0 = 0; i0 < that.length; i0++)
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VFormatterArgumentHelper.write(out, that[i0]);
    }

}
