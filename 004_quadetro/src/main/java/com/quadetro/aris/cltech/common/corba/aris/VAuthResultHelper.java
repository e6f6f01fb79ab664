/*
 * Marshals the CORBA VAuthResult struct. write and read send its three members in a fixed order,
 * and type builds the matching struct TypeCode and caches it. insert and extract use these methods
 * to move a value into and out of an org.omg.CORBA.Any. The stream carries no field names, so the
 * member order in type, read and write must stay the same.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 *	IDL:aris/VAuthResult:1.0
 */

public final class VAuthResultHelper {

    /**
     * Cached TypeCode, null until type() first runs.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public VAuthResultHelper() {}

    /**
     * Encodes the value into a stream taken from the Any, then loads those bytes back into the Any
     * tagged with this struct's TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.aris.VAuthResult t) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, t);
        any.read_value(os.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.aris.VAuthResult extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other Any
        // raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built on the first call and reused on later calls. The member order here defines the
        // wire layout that read and write follow: result, auth data, then token.
        if ( typeCode_ == null ) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] params = new org.omg.CORBA.StructMember[3];
            params[0] = new org.omg.CORBA.StructMember();
            params[0].name = "m_Result";
            params[0].type = com.quadetro.aris.cltech.common.corba.aris.EAuthResultHelper.type();
            params[1] = new org.omg.CORBA.StructMember();
            params[1].name = "m_AuthData";
            params[1].type = com.quadetro.aris.cltech.common.corba.aris.VAuthDataHelper.type();
            params[2] = new org.omg.CORBA.StructMember();
            params[2].name = "m_AuthToken";
            params[2].type = com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VAuthResult", params);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:aris/VAuthResult:1.0";
    }

    /**
     * Reads the members in TypeCode order, each through its own helper; the token uses the BLOB_t
     * helper.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VAuthResult read(org.omg.CORBA.portable.InputStream is) {
        com.quadetro.aris.cltech.common.corba.aris.VAuthResult t = new com.quadetro.aris.cltech.common.corba.aris.VAuthResult();
        t.m_Result = com.quadetro.aris.cltech.common.corba.aris.EAuthResultHelper.read(is);
        t.m_AuthData = com.quadetro.aris.cltech.common.corba.aris.VAuthDataHelper.read(is);
        t.m_AuthToken = com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.read(is);
        return t;
    }

    /**
     * Must write in exactly the order read consumes, or the receiver decodes the wrong fields.
     */
    public static void write(org.omg.CORBA.portable.OutputStream os, com.quadetro.aris.cltech.common.corba.aris.VAuthResult t) {
        com.quadetro.aris.cltech.common.corba.aris.EAuthResultHelper.write(os, t.m_Result);
        com.quadetro.aris.cltech.common.corba.aris.VAuthDataHelper.write(os, t.m_AuthData);
        com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.write(os, t.m_AuthToken);
    }

}
