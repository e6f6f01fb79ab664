/*
 * Marshals the Record struct for CORBA: type() builds and caches a struct TypeCode from the OID
 * and OID-sequence helper type codes, read and write stream m_ID then m_parents, and insert and
 * extract move a Record into or out of an Any through a stream.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper for the IDL struct type <code>Record</code>: provides
 * insert, extract, type and streaming operations.
 */
public final class RecordHelper {

    /**
     * Built on the first type() call and reused afterwards.
     */
    private static TypeCode typeCode_;

    // a) insert
    public static void insert(org.omg.CORBA.Any a, Record s) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, s);
        // Reading the written bytes back with this TypeCode gives the Any both the value and its
        // type.
        a.read_value(out.create_input_stream(), RecordHelper.type());
    }

    // b) extract
    public static Record extract(org.omg.CORBA.Any a) {
        // On a type mismatch this throws BAD_OPERATION instead of reading the stream.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    // c) type
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // The member order here must match the field order used by read and write.
            typeCode_ = orb.create_struct_tc(id(), "Record", //$NON-NLS-1$
                    new StructMember[] {
                            new StructMember("m_ID", OIDHelper.type(), null), //$NON-NLS-1$
                            new StructMember("m_parents", OIDSeqHelper.type(), null) }); //$NON-NLS-1$
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:lockservice/Record:1.0";//$NON-NLS-1$
    }

    public static Record read(org.omg.CORBA.portable.InputStream in) {
        Record r = new Record();
        // Fields must be read in the same order write emits them, or every later value is
        // misaligned.
        r.m_ID = OIDHelper.read(in);
        r.m_parents = OIDSeqHelper.read(in);
        return r;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, Record s) {
        OIDHelper.write(out, s.m_ID);
        OIDSeqHelper.write(out, s.m_parents);
    }
}
