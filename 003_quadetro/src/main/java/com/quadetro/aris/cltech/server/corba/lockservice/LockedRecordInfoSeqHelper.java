/*
 * Marshals an unbounded sequence of LockedRecordInfo as a ulong count followed by each element
 * through LockedRecordInfoHelper. It also builds and caches the alias type code that insert and
 * extract use to tag and check Any values.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class LockedRecordInfoSeqHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfo[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The value is written to a scratch stream first and then loaded into the Any together
        // with the type code, so the Any carries both the data and its type.
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfo[] extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A sequence bound of 0 means unbounded; the alias gives the sequence this name and
            // repository ID.
            typeCode_ = orb.create_alias_tc(id(), "LockedRecordInfoSeq", orb.create_sequence_tc(0, com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:lockservice/LockedRecordInfoSeq:1.0";
    }

    public static com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfo[] read(org.omg.CORBA.portable.InputStream input) {
        // The count is read into an int, so a count of 2^31 or more arrives negative and the
        // allocation throws NegativeArraySizeException. A count of 0 yields an empty array.
        int bound = input.read_ulong();
        com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfo[] result = new com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfo[bound];
        for (int i0 = 0; i0 < bound; i0++) {
            result[i0] = com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHelper.read(input);
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfo[] value) {
        // value must be non-null because its length is read first. The count precedes the
        // elements, matching read.
        output.write_ulong(value.length);
        for (int i0 = 0; i0 < value.length; i0++) {
            com.quadetro.aris.cltech.server.corba.lockservice.LockedRecordInfoHelper.write(output, value[i0]);
        }
    }

}
