/*
 * Marshals an unbounded OID sequence as a ulong element count followed by each OID through
 * OIDHelper. It also caches an alias type code that insert and extract use to tag and check Any
 * values.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class OIDSeqHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.lockservice.OID[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.server.corba.lockservice.OID[] extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A bound of 0 makes the sequence unbounded; the alias gives it the OIDSeq name and
            // repository ID.
            typeCode_ = orb.create_alias_tc(id(), "OIDSeq", orb.create_sequence_tc(0, com.quadetro.aris.cltech.server.corba.lockservice.OIDHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:lockservice/OIDSeq:1.0";
    }

    public static com.quadetro.aris.cltech.server.corba.lockservice.OID[] read(org.omg.CORBA.portable.InputStream input) {
        // A count of 2 followed by two OID structs yields an array of two new OIDs. A count of
        // 2^31 or more reads back negative, and the allocation throws NegativeArraySizeException.
        int bound = input.read_ulong();
        com.quadetro.aris.cltech.server.corba.lockservice.OID[] result = new com.quadetro.aris.cltech.server.corba.lockservice.OID[bound];
        for (int i0 = 0; i0 < bound; i0++) {
            result[i0] = com.quadetro.aris.cltech.server.corba.lockservice.OIDHelper.read(input);
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, com.quadetro.aris.cltech.server.corba.lockservice.OID[] value) {
        // value must be non-null; its length goes first so that read knows how many elements
        // follow.
        output.write_ulong(value.length);
        for (int i0 = 0; i0 < value.length; i0++) {
            com.quadetro.aris.cltech.server.corba.lockservice.OIDHelper.write(output, value[i0]);
        }
    }

}
