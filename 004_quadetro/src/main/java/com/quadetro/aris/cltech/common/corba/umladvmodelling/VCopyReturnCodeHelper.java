/*
 * Marshals VCopyReturnCode for CORBA. write and read move the two fields as IDL longs in a fixed
 * order, type builds the matching struct TypeCode, and insert and extract use these to put a value
 * into an Any or take it out. read must consume the fields in exactly the order write emits them,
 * and the member order in type must agree with both.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

public final class VCopyReturnCodeHelper {
    /**
     * Built on the first call to type and reused by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VCopyReturnCode value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The Any takes its content from the bytes just written, tagged with this TypeCode, which
        // extract later compares against.
        any.read_value(out.create_input_stream(), type());
    }

    public static VCopyReturnCode extract(org.omg.CORBA.Any any) {
        // An Any whose TypeCode is not equivalent, such as one holding a different struct, raises
        // BAD_OPERATION instead of reading mismatched bytes.
        if (any.type().equivalent(type())) {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            VCopyReturnCode value = read(in);
            return value;
        }
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = null;
            orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] structmembers = new org.omg.CORBA.StructMember[2];
            structmembers[0] = new org.omg.CORBA.StructMember();
            structmembers[1] = new org.omg.CORBA.StructMember();
            structmembers[0].name = "m_nTerminationCode";
            structmembers[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            structmembers[1].name = "m_nValidationCode";
            structmembers[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VCopyReturnCode", structmembers);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:umladvmodelling/VCopyReturnCode:1.0";
    }

    public static VCopyReturnCode read(org.omg.CORBA.portable.InputStream in) {
        VCopyReturnCode value = new VCopyReturnCode();
        value.m_nTerminationCode = in.read_long();
        value.m_nValidationCode = in.read_long();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VCopyReturnCode value) {
        out.write_long(value.m_nTerminationCode);
        out.write_long(value.m_nValidationCode);
    }
}
