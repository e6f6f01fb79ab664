/*
 * Marshals ABreakpointInformation for CORBA. write and read put the two fields on a stream, insert
 * and extract move a struct into and out of an Any, and type builds the matching struct TypeCode.
 * The field order in write, read and the TypeCode must stay the same, or the receiving side
 * decodes the wrong data.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class ABreakpointInformationHelper {

    /**
     * Cached by type() on first use; null means the TypeCode has not been built yet.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, ABreakpointInformation that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static ABreakpointInformation extract(org.omg.CORBA.Any a) {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other Any
        // raises BAD_OPERATION.
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        }

        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            // ORB.init() with no arguments returns the singleton ORB, which is used here only as a
            // TypeCode factory.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];

            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_sFileName";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_aLineNumbers";
            _members[1].type = longlistHelper.type();

            typeCode_ = orb.create_struct_tc(id(), "ABreakpointInformation", _members);
        }

        return typeCode_;
    }

    public static String id() {
        return "IDL:webreportbase/ABreakpointInformation:1.0";
    }

    public static ABreakpointInformation read(org.omg.CORBA.portable.InputStream in) {
        ABreakpointInformation result =
        new ABreakpointInformation();

        result.m_sFileName = in.read_wstring();
        result.m_aLineNumbers = longlistHelper.read(in);

        return result;
    }


    public static void write(org.omg.CORBA.portable.OutputStream out, ABreakpointInformation that) {
        out.write_wstring(that.m_sFileName);
        longlistHelper.write(out, that.m_aLineNumbers);
    }

}
