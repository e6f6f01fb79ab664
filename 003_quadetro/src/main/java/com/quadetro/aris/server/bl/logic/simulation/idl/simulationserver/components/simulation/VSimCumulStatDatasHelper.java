/*
 * Marshals VSimCumulStatDatas, an unbounded sequence of VSimCumulStatData structs, to and from CDR
 * streams and Any containers. On the wire, an unsigned count comes first, followed by each struct
 * in order, each encoded by VSimCumulStatDataHelper and so carrying its own table. The alias
 * TypeCode wraps the struct TypeCode and is cached in a static field.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimCumulStatDatasHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, VSimCumulStatData[] that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
    
    public static VSimCumulStatData[] extract(Any any) {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if(typeCode_ == null)
        {
                org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
                // A bound of 0 makes the sequence unbounded. The alias names it with this
                // repository id, which extract uses when it compares TypeCodes.
                typeCode_ = orb.create_alias_tc(id(), "VSimCumulStatDatas", orb.create_sequence_tc(0, com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatDataHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/VSimCumulStatDatas:1.0";
    }

    /**
     * Uses the leading count to size the array and then decodes each struct, table included. For
     * example, a count of 2 gives two entries, and a count of 0 gives an empty array.
     */
    public static VSimCumulStatData[] read(InputStream in) {
        VSimCumulStatData[] that;
        int i0 = in.read_ulong();
        that = new VSimCumulStatData[i0];
        for(int i1 = 0; i1 < that.length; i1++)
            that[i1] = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatDataHelper.read(in);
        return that;
    }

    /**
     * The length must precede the elements, because read allocates from it before it decodes any
     * struct.
     */
    public static void write(OutputStream out, VSimCumulStatData[] that) {
        out.write_ulong(that.length);
        for(int i0 = 0; i0 < that.length; i0++)
            com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimCumulStatDataHelper.write(out, that[i0]);
    }

}
