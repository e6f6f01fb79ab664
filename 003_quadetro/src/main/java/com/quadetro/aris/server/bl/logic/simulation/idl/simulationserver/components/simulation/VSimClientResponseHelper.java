/*
 * Marshals VSimClientResponse structs to and from CDR streams and Any containers, and builds their
 * struct TypeCode. On the wire, m_objectId comes first as a wide string, followed by m_statId,
 * m_columnId and m_type as 32-bit longs, in that order. insert encodes through write and loads the
 * bytes into the Any, and extract checks TypeCode equivalence before calling read. The TypeCode is
 * cached in a static field after it is first built.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimClientResponseHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, VSimClientResponse that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }
    
    public static VSimClientResponse extract(Any any) {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if(typeCode_ == null)
        {
                org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
                // Member order and member types here must match the field order used by read and
                // write, or the TypeCode would describe a layout that the stream does not have.
                org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
                members[0] = new org.omg.CORBA.StructMember();
                members[0].name = "m_objectId";
                // The object id is a wide string, in step with read_wstring and write_wstring
                // below.
                members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
                members[1] = new org.omg.CORBA.StructMember();
                members[1].name = "m_statId";
                members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                members[2] = new org.omg.CORBA.StructMember();
                members[2].name = "m_columnId";
                members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                members[3] = new org.omg.CORBA.StructMember();
                members[3].name = "m_type";
                members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                typeCode_ = orb.create_struct_tc(id(), "VSimClientResponse", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/VSimClientResponse:1.0";
    }

    /**
     * Fills a fresh struct field by field in declaration order. The encoding carries no tags or
     * lengths between fields, so decoding depends on the writer using this exact order.
     */
    public static VSimClientResponse read(InputStream in) {
        VSimClientResponse that = new VSimClientResponse();
        that.m_objectId = in.read_wstring();
        that.m_statId = in.read_long();
        that.m_columnId = in.read_long();
        that.m_type = in.read_long();
        return that;
    }

    /**
     * Writes the four fields in the same order read consumes them: the string first, then the
     * three longs.
     */
    public static void write(OutputStream out, VSimClientResponse that) {
        out.write_wstring(that.m_objectId);
        out.write_long(that.m_statId);
        out.write_long(that.m_columnId);
        out.write_long(that.m_type);
    }

}
