/*
 * Converts Group values to and from CDR streams and describes them with a struct TypeCode made of
 * two long long members around a string. read and write share one field order: Id, guid, parentId.
 * insert and extract move a Group through an Any, and both depend on the cached TypeCode built by
 * type().
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class GroupHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Encodes val into a stream from the Any, then loads it back into the Any along with the Group
     * TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, Group val) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Throws BAD_OPERATION unless the Any's TypeCode is equivalent to the Group struct code.
     */
    public static Group extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Three members in the same order as read and write; guid is tk_string, which matches
            // read_string.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "Id";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "guid";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "parentId";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            typeCode_
                = orb.create_struct_tc(id(), "Group", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/Group:1.0";
    }

    /**
     * The fields are read in the same order write emits them; because guid sits between two 8-byte
     * values, its length decides where parentId starts.
     */
    public static Group read(org.omg.CORBA.portable.InputStream in) {
        Group result = new Group();
        result.Id = in.read_longlong();
        result.guid = in.read_string();
        result.parentId = in.read_longlong();
        return result;
    }

    /**
     * A null guid is passed straight to write_string; this method does not check it.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, Group s) {
        out.write_longlong(s.Id);
        out.write_string(s.guid);
        out.write_longlong(s.parentId);
    }
}
