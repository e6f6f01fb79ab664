/*
 * Marshals an OID struct as two IDL longs and an IDL short in the fixed order m_nLVal, m_nHVal,
 * m_nTID. It also builds the matching struct type code once for tagging Any values. insert and
 * extract round-trip through the stream methods, and extract throws BAD_OPERATION for an Any whose
 * type code is not equivalent.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class OIDHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.lockservice.OID value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.server.corba.lockservice.OID extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built lazily, then kept in the static field. ORB.init() with no arguments returns the
        // singleton ORB, which serves here as the type-code factory.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member order here must match the order that read and write use, because struct
            // fields travel without names.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];

            {
                members[0] = new org.omg.CORBA.StructMember();
                members[0].name = "m_nLVal";
                members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            }
            {
                members[1] = new org.omg.CORBA.StructMember();
                members[1].name = "m_nHVal";
                members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            }
            {
                members[2] = new org.omg.CORBA.StructMember();
                members[2].name = "m_nTID";
                members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            }

            typeCode_ = orb.create_struct_tc(id(), "OID", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:lockservice/OID:1.0";
    }

    public static com.quadetro.aris.cltech.server.corba.lockservice.OID read(org.omg.CORBA.portable.InputStream input) {
        com.quadetro.aris.cltech.server.corba.lockservice.OID result = new com.quadetro.aris.cltech.server.corba.lockservice.OID();
        // IDL long is 32-bit like Java int, and IDL short matches Java short, so no range
        // conversion takes place.
        result.m_nLVal = input.read_long();
        result.m_nHVal = input.read_long();
        result.m_nTID = input.read_short();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, com.quadetro.aris.cltech.server.corba.lockservice.OID value) {
        // value must not be null; the fields are written in the same order that read expects.
        output.write_long(value.m_nLVal);
        output.write_long(value.m_nHVal);
        output.write_short(value.m_nTID);
    }

}
