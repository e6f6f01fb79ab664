/*
 * Marshals VRevisionEntry structs to and from CORBA streams and Any values, and describes the
 * struct with a TypeCode. insert and extract go through write and read. The TypeCode and the
 * stream both list the six fields in the same order: OID, revision number, name, group path, type,
 * submit action. The TypeCode is built on first use and then reused from a static field.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public final class VRevisionEntryHelper
{
    /**
     * Cached result of type(); it stays null until the first call builds it.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, VRevisionEntry s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // Reading the written bytes back into the Any stores the value together with this struct's
        // TypeCode, which extract later compares against.
        any.read_value(out.create_input_stream(), type());
    } // fcn insert

    public static VRevisionEntry extract(org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(type()))
        {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            return read(in);
        } // if
        // An Any holding a value of another type is rejected with BAD_OPERATION instead of being
        // misread.
        throw new org.omg.CORBA.BAD_OPERATION();
    } // fcn extract

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode
            // factory.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_OID";
            members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_RevisionNumber";
            // tk_long is the 32-bit IDL integer that matches Java int; the two String members are
            // wide strings, matching read_wstring and write_wstring.
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_Name";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_GroupPath";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_Type";
            members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[5] = new org.omg.CORBA.StructMember();
            members[5].name = "m_SubmitAction";
            members[5].type = com.quadetro.aris.cltech.common.corba.versioning.eSubmitActionHelper.type();
            typeCode_ = orb.create_struct_tc(VRevisionEntryHelper.id(), "VRevisionEntry", members);
        } // if
        return typeCode_;
    } // fcn type

    public static String id()
    {
        return "IDL:versioning/VRevisionEntry:1.0";
    } // fcn id

    public static VRevisionEntry read(org.omg.CORBA.portable.InputStream in)
    {
        VRevisionEntry s = new VRevisionEntry();
        s.m_OID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
        s.m_RevisionNumber = in.read_long();
        s.m_Name = in.read_wstring();
        s.m_GroupPath = in.read_wstring();
        s.m_Type = in.read_long();
        s.m_SubmitAction = com.quadetro.aris.cltech.common.corba.versioning.eSubmitActionHelper.read(in);
        return s;
    } // fcn read

    /**
     * The field order here must stay identical to read() and to the members in type(), since the
     * stream carries no field names.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, VRevisionEntry s)
    {
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(out, s.m_OID);
        out.write_long(s.m_RevisionNumber);
        out.write_wstring(s.m_Name);
        out.write_wstring(s.m_GroupPath);
        out.write_long(s.m_Type);
        com.quadetro.aris.cltech.common.corba.versioning.eSubmitActionHelper.write(out, s.m_SubmitAction);
    } // fcn write
}
