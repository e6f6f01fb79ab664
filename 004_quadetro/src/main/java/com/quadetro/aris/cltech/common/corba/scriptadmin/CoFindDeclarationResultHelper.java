/*
 * Marshals CoFindDeclarationResult for CORBA. write and read stream the fields in one fixed order,
 * type builds the matching struct TypeCode once, and insert and extract use these methods to move
 * a value into and out of an Any.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoFindDeclarationResultHelper
{
    /**
     * Built lazily by type() and then reused for all later calls.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, CoFindDeclarationResult s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * The Any is read only when its TypeCode is equivalent to this struct's; any other content
     * throws BAD_OPERATION.
     */
    public static CoFindDeclarationResult extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION ();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
            // Member order and kinds must match read and write exactly: a wide string, then two
            // 32-bit longs.
            org.omg.CORBA.StructMember[] struct_member = new org.omg.CORBA.StructMember[3];
            struct_member[0] = new org.omg.CORBA.StructMember();
            struct_member[1] = new org.omg.CORBA.StructMember();
            struct_member[2] = new org.omg.CORBA.StructMember();

            struct_member[0].name = "m_sScriptId" ;
            struct_member[0].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            struct_member[1].name = "m_nLineNumber" ;
            struct_member[1].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            struct_member[2].name = "m_nComponentId" ;
            struct_member[2].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            typeCode_ = _orb.create_struct_tc(id(), "CoFindDeclarationResult", struct_member );
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:scriptadmin/CoFindDeclarationResult:1.0";
    }

    /**
     * Fields are read in the order write emits them. Changing one order without the other misreads
     * every later field.
     */
    public static CoFindDeclarationResult read( org.omg.CORBA.portable.InputStream in ) {
        CoFindDeclarationResult s = new CoFindDeclarationResult();
        s.m_sScriptId = in.read_wstring();
        s.m_nLineNumber = in.read_long();
        s.m_nComponentId = in.read_long();
        return s;
    }

    public static void write( org.omg.CORBA.portable.OutputStream out, CoFindDeclarationResult s ) {

        out.write_wstring( s.m_sScriptId );
        out.write_long( s.m_nLineNumber );
        out.write_long( s.m_nComponentId );
    } 
}
