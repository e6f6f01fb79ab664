/*
 * Converts Grouping values to and from CDR streams and builds the matching struct TypeCode. write
 * emits three long long ids and then two longs, and read takes them back in that exact order.
 * insert and extract pass a Grouping through an Any, and both use the TypeCode that type() builds
 * once and then caches. id() names that struct for both the TypeCode and the equivalence check.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class GroupingHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Writes val into an output stream obtained from the Any, then has the Any read the bytes back
     * with the Grouping TypeCode attached.
     */
    public static void insert(org.omg.CORBA.Any any, Grouping val) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Decodes only when the TypeCode of the Any is equivalent to the Grouping struct code;
     * otherwise it throws BAD_OPERATION.
     */
    public static Grouping extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Five members, listed in the same order and with the same kinds as the read and write
            // calls.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "Id";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "modelId";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "unionId";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "zOrder";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "flags";
            members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            typeCode_
                = orb.create_struct_tc(id(), "Grouping", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/Grouping:1.0";
    }

    /**
     * Fixed layout: three 8-byte values followed by two 4-byte values give 3×8 + 2×4 = 32 bytes of
     * field data, with nothing to skip between them.
     */
    public static Grouping read(org.omg.CORBA.portable.InputStream in) {
        Grouping result = new Grouping();
        result.Id = in.read_longlong();
        result.modelId = in.read_longlong();
        result.unionId = in.read_longlong();
        result.zOrder = in.read_long();
        result.flags = in.read_long();
        return result;
    }

    /**
     * Must match read field for field; adding a member means changing this method, read and the
     * member array together.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, Grouping s) {
        out.write_longlong(s.Id);
        out.write_longlong(s.modelId);
        out.write_longlong(s.unionId);
        out.write_long(s.zOrder);
        out.write_long(s.flags);
    }
}
