/*
 * Marshals AGEException to and from CORBA streams and Any values. write emits the repository id
 * string followed by the two codes as 32-bit longs, and read checks that id and reads the codes
 * back in the same order. insert and extract wrap these stream routines around an Any tagged with
 * the exception TypeCode built by type().
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Helper class : provides support for manipulating values of type AGEException.
 */
public final class AGEExceptionHelper
{
    // insert an instance into an Any
    public static void insert(org.omg.CORBA.Any any, AGEException s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    // extract an instance from an Any
    public static AGEException extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to type() is accepted; anything else raises
        // BAD_OPERATION without reading the stream.
        if( any.type().equivalent(type()) )
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    // TypeCode for this type
    private static org.omg.CORBA.TypeCode typeCode_ = null;
    public static org.omg.CORBA.TypeCode type() {
        // Built on the first call and cached in typeCode_; the member names, types and order here
        // must match what read and write put on the stream.
        if( typeCode_ == null ) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_code";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_subcode";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            typeCode_ = orb.create_exception_tc(AGEExceptionHelper.id(),
                "AGEException",
                members);
        }
        return typeCode_;
    }

    // Repository ID for this exception
    public static String id() {
        return "IDL:georchestration/AGEException:1.0";
    }

    // Read instance from a stream
    public static AGEException read(org.omg.CORBA.portable.InputStream in) {
        // A different id means the stream holds some other type, so MARSHAL is thrown before any
        // field is read.
        if (!id().equals(in.read_string()))
            throw new org.omg.CORBA.MARSHAL();
        AGEException s = new AGEException();
        s.m_code = in.read_long();
        s.m_subcode = in.read_long();
        return s;
    }

    // Write instance to a stream
    public static void write(org.omg.CORBA.portable.OutputStream out, AGEException s) {
        out.write_string(id());
        out.write_long(s.m_code);
        out.write_long(s.m_subcode);
    }

}
