/*
 * Converts AccessRight values to and from CORBA streams and Any containers. write and read put the
 * three fields on the stream in one fixed order. type() builds a matching struct TypeCode once and
 * keeps it in typeCode_, which insert and extract rely on to tag and check what an Any holds.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AccessRightHelper
{
    
    /**
     * Null until the first type() call builds it, then reused by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any,
            AccessRight s) {
        org.omg.CORBA.portable.OutputStream out;
        out = any.create_output_stream();
        write(out, s);
        // Reading the just-written bytes back into the Any under type() makes the Any hold the
        // value tagged as an AccessRight struct.
        any.read_value(out.create_input_stream(), type());
    }

    public static AccessRight extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is structurally equivalent to this struct is decoded;
        // anything else raises BAD_OPERATION instead of misreading its bytes.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
            _members0[0] = new org.omg.CORBA.StructMember();
            _members0[0].name = "groupId";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            _members0[0].type = _tcOf_members0;
            _members0[1] = new org.omg.CORBA.StructMember();
            _members0[1].name = "userGroupId";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            _members0[1].type = _tcOf_members0;
            _members0[2] = new org.omg.CORBA.StructMember();
            _members0[2].name = "accRight";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members0[2].type = _tcOf_members0;
            typeCode_ = orb.create_struct_tc(AccessRightHelper.id(), "AccessRight", _members0);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/AccessRight:1.0";
    }

    /**
     * Fields must be read in the exact order write emits them: 8 + 8 + 4 = 20 bytes of payload for
     * groupId, userGroupId and accRight, plus any alignment padding the stream adds.
     */
    public static AccessRight read(org.omg.CORBA.portable.InputStream istream) {
        AccessRight value = new AccessRight();
        value.groupId = istream.read_longlong();
        value.userGroupId = istream.read_longlong();
        value.accRight = istream.read_long();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            AccessRight value) {
        ostream.write_longlong(value.groupId);
        ostream.write_longlong(value.userGroupId);
        ostream.write_long(value.accRight);
    }
}
