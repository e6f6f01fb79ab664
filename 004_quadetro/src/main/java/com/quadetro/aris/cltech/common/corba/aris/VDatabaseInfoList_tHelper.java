/*
 * Marshals VDatabaseInfoList_t, a named alias of an unbounded sequence of VDatabaseInfo that maps
 * to a Java array. write sends the element count and then each struct, and read rebuilds the array
 * from that count. type caches the alias TypeCode that insert and extract rely on.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 *	IDL:aris/VDatabaseInfoList_t:1.0
 */

public final class VDatabaseInfoList_tHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public VDatabaseInfoList_tHelper() {}

    /**
     * Encodes the array into the Any's stream, then reloads the Any with the list's alias
     * TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] t) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, t);
        any.read_value(os.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] extract(org.omg.CORBA.Any any) {
        // Only an Any carrying an equivalent list TypeCode is decoded; any other Any raises
        // BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        // A sequence bound of 0 means unbounded. The alias wraps that sequence under this list's
        // repository id and is cached after the first call.
        if ( typeCode_ == null ) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "VDatabaseInfoList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:aris/VDatabaseInfoList_t:1.0";
    }

    /**
     * The count comes first, then exactly that many structs. For example, a count of 2 yields a
     * two-element array read as name, flag, name, flag.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] read(org.omg.CORBA.portable.InputStream is) {
        com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] t;
        int length = is.read_ulong();
        t = new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[length];
        for (int i=0; i<t.length; i++) {
            t[i] = com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHelper.read(is);
        }
        return t;
    }

    /**
     * The count is written before the elements so that read knows how many to expect.
     */
    public static void write(org.omg.CORBA.portable.OutputStream os, com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo[] t) {
        int length = t.length;
        os.write_ulong(length);
        for (int i=0; i<length; i++) {
            com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoHelper.write(os, t[i]);
        }
    }

}
