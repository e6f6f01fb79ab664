/*
 * Marshals VSimClientResponses, an unbounded sequence of VSimClientResponse structs, to and from
 * CDR streams and Any containers. On the wire, an unsigned count comes first, followed by each
 * struct in array order, each encoded by VSimClientResponseHelper. The alias TypeCode wraps the
 * struct TypeCode and is cached in a static field after first use.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimClientResponsesHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, VSimClientResponse[] that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
    
    public static VSimClientResponse[] extract(Any any) {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if(typeCode_ == null)
        {
                org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
                // A sequence bound of 0 means unbounded. The alias gives the sequence this
                // repository id, which extract compares through equivalent().
                typeCode_ = orb.create_alias_tc(id(), "VSimClientResponses", orb.create_sequence_tc(0, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponseHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/VSimClientResponses:1.0";
    }

    /**
     * Allocates the array from the count and decodes that many structs in order. For example, a
     * count of 3 yields three responses, and a count of 0 yields an empty array.
     */
    public static VSimClientResponse[] read(InputStream in) {
        VSimClientResponse[] that;
        int i0 = in.read_ulong();
        that = new VSimClientResponse[i0];
        for(int i1 = 0; i1 < that.length; i1++)
            that[i1] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponseHelper.read(in);
        return that;
    }

    /**
     * The length goes out before the elements, so read can allocate before it decodes.
     */
    public static void write(OutputStream out, VSimClientResponse[] that) {
        out.write_ulong(that.length);
        for(int i0 = 0; i0 < that.length; i0++)
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimClientResponseHelper.write(out, that[i0]);
    }

}
