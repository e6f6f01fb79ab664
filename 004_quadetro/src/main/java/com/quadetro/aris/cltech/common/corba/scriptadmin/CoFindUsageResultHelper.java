/*
 * Marshals CoFindUsageResult for CORBA. write and read stream the six fields in one fixed order,
 * and type builds a struct TypeCode listing the same members in that order. insert and extract use
 * these methods to wrap a value in an Any or unwrap it. Data written by write can be read back by
 * read only while the two orders stay identical.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoFindUsageResultHelper
{
    /**
     * Cached after the first build.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Writes the struct to a stream created by the Any itself, then loads the Any from that
     * stream, tagged with this struct's TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, CoFindUsageResult s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Only an Any whose TypeCode is equivalent to this struct's is read; anything else raises
     * BAD_OPERATION instead of misparsing the bytes.
     */
    public static CoFindUsageResult extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION ();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            // The argument-less ORB.init returns the singleton ORB, which is enough for creating
            // TypeCodes.
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] struct_member = new org.omg.CORBA.StructMember[6];
            struct_member[0] = new org.omg.CORBA.StructMember();
            struct_member[1] = new org.omg.CORBA.StructMember();
            struct_member[2] = new org.omg.CORBA.StructMember();
            struct_member[3] = new org.omg.CORBA.StructMember();
            struct_member[4] = new org.omg.CORBA.StructMember();
            struct_member[5] = new org.omg.CORBA.StructMember();

            // Three wide strings and three 32-bit longs, interleaved in the same order that read
            // and write use.
            struct_member[0].name = "m_sName" ;
            struct_member[0].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            struct_member[1].name = "m_sScriptID" ;
            struct_member[1].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            struct_member[2].name = "m_LineNumber" ;
            struct_member[2].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            struct_member[3].name = "m_LineOffset" ;
            struct_member[3].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            struct_member[4].name = "m_sLineText" ;
            struct_member[4].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            struct_member[5].name = "m_ComponentId" ;
            struct_member[5].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            typeCode_ = _orb.create_struct_tc(id(), "CoFindUsageResult", struct_member );
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:scriptadmin/CoFindUsageResult:1.0";
    }

    public static CoFindUsageResult read( org.omg.CORBA.portable.InputStream in ) {
        CoFindUsageResult s = new CoFindUsageResult();
        s.m_sName = in.read_wstring();
        s.m_sScriptID = in.read_wstring();
        s.m_LineNumber = in.read_long();
        s.m_LineOffset = in.read_long();
        s.m_sLineText = in.read_wstring();
        s.m_ComponentId = in.read_long();
        return s;
    }

    public static void write( org.omg.CORBA.portable.OutputStream out, CoFindUsageResult s ) {

        out.write_wstring( s.m_sName );
        out.write_wstring( s.m_sScriptID );
        out.write_long( s.m_LineNumber );
        out.write_long( s.m_LineOffset );
        out.write_wstring( s.m_sLineText );
        out.write_long( s.m_ComponentId );
    } 
}
