/*
 * Marshals VSimCumulStatData structs to and from CDR streams and Any containers. Each value is
 * written as m_StatsID, a 32-bit long, followed by the table encoded by TableHelper, and it is
 * read back in the same order. The struct TypeCode uses TableHelper's TypeCode for the table
 * member. It is built once and cached in a static field.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimCumulStatDataHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, VSimCumulStatData that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
    
    public static VSimCumulStatData extract(Any any) {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if(typeCode_ == null)
        {
                org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
                org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
                members[0] = new org.omg.CORBA.StructMember();
                members[0].name = "m_StatsID";
                members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                members[1] = new org.omg.CORBA.StructMember();
                members[1].name = "m_CumulStatData";
                // Both the TypeCode and the wire form of the table member come from TableHelper,
                // so any change to TableHelper's encoding also changes this struct's encoding.
                members[1].type = TableHelper.type();
                typeCode_ = orb.create_struct_tc(id(), "VSimCumulStatData", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/VSimCumulStatData:1.0";
    }

    /**
     * Reads the id before the table, the same order write uses. Swapping the two would misalign
     * every later byte.
     */
    public static VSimCumulStatData read(InputStream in) {
        VSimCumulStatData that = new VSimCumulStatData();
        that.m_StatsID = in.read_long();
        that.m_CumulStatData = TableHelper.read(in);
        return that;
    }

    public static void write(OutputStream out, VSimCumulStatData that) {
        out.write_long(that.m_StatsID);
        TableHelper.write(out, that.m_CumulStatData);
    }

}
