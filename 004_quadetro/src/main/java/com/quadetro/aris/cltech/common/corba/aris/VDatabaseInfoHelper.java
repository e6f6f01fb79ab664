/*
 * Marshals VDatabaseInfo as a struct of a wide string followed by a boolean. type caches the
 * matching TypeCode, and insert and extract wrap and unwrap an Any through write and read.
 */
package com.quadetro.aris.cltech.common.corba.aris;

/**
 *	IDL:aris/VDatabaseInfo:1.0
 */

public final class VDatabaseInfoHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public VDatabaseInfoHelper() {}

    /**
     * Writes into the Any's own output stream, then reloads the Any from those bytes under this
     * TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo t) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, t);
        any.read_value(os.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo extract(org.omg.CORBA.Any any) {
        // An Any with a different TypeCode raises BAD_OPERATION instead of returning null.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built on the first call and cached. The name is declared as a wstring, not a plain
        // string, so read and write must use the wide-string calls to match.
        if ( typeCode_ == null ) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] params = new org.omg.CORBA.StructMember[2];
            params[0] = new org.omg.CORBA.StructMember();
            params[0].name = "m_Name";
            params[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            params[1] = new org.omg.CORBA.StructMember();
            params[1].name = "m_isArchived";
            params[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc(id(), "VDatabaseInfo", params);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:aris/VDatabaseInfo:1.0";
    }

    /**
     * The field order must match write and the TypeCode: name first, then the flag.
     */
    public static com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo read(org.omg.CORBA.portable.InputStream is) {
        com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo t = new com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo();
        t.m_Name = is.read_wstring();
        t.m_isArchived = is.read_boolean();
        return t;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo t) {
        os.write_wstring(t.m_Name);
        os.write_boolean(t.m_isArchived);
    }

}
