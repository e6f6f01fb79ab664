/*
 * Marshals LockedRecordInfo by writing its two fields in declaration order, m_record then m_Ctx,
 * and reads them back in the same order. It also supplies the struct's TypeCode and repository id
 * for CORBA Any values.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class LockedRecordInfoHelper {
    /**
     * Built on the first call to type() and reused after that.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, LockedRecordInfo s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * An Any whose TypeCode is not equivalent to the struct's is rejected with BAD_OPERATION.
     */
    public static LockedRecordInfo extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            return read(in);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            // Member names and order must match read and write, because the TypeCode describes the
            // same field layout that the stream uses.
            members[0] = (new org.omg.CORBA.StructMember("m_record", RecordHelper.type(), null));
            members[1] = (new org.omg.CORBA.StructMember("m_Ctx", LockOwnerInfoSeqHelper.type(), null));
            _type = orb.create_struct_tc(id(), "LockedRecordInfo", members);
        }
        return _type;
    }

    public static String id() {
        return "IDL:lockservice/LockedRecordInfo:1.0";
    }

    /**
     * The field order must match write; reading in a different order would misread the stream.
     */
    public static LockedRecordInfo read(org.omg.CORBA.portable.InputStream in) {
        LockedRecordInfo s = new LockedRecordInfo();
        s.m_record = RecordHelper.read(in);
        s.m_Ctx = LockOwnerInfoSeqHelper.read(in);
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, LockedRecordInfo s) {
        RecordHelper.write(out, s.m_record);
        LockOwnerInfoSeqHelper.write(out, s.m_Ctx);
    }
}
