/*
 * Marshals VBmcCmdbExportOptions as an IDL struct. write and read move the nine members in one
 * fixed order, type() describes the same nine members in that order, and insert and extract use
 * these to put a value into an Any or take it out. Member order is the wire format, so read, write
 * and the StructMember list must change together. For example, swapping only the two depth writes
 * would make read store the relation depth in m_nAssignmentDepth.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
 * Helper class for : VBmcCmdbExportOptions
 */
public final class VBmcCmdbExportOptionsHelper {

    public static void insert(org.omg.CORBA.Any any, VBmcCmdbExportOptions that) {
        // The value is written to a scratch stream created from the Any and then read back into
        // it, so the Any ends up holding the marshalled members tagged with this struct's
        // TypeCode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBmcCmdbExportOptions extract(org.omg.CORBA.Any any) {
        if (!any.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // After the TypeCode check, read decodes the members from the Any's stream in its own
        // fixed order.
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        // Built once on first use with the singleton ORB and cached in _type; the member names and
        // kinds here must match what read and write transfer.
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[9];
            // _tcOf_members is only a scratch slot, reused for each primitive TypeCode before that
            // TypeCode is stored in its StructMember.
            org.omg.CORBA.TypeCode _tcOf_members = null;
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_SelectedItems";
            _members[0].type = VSOIDList_tHelper.type();
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_bSubtree";
            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[1].type = _tcOf_members;
            _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "m_Language";
            _members[2].type = VSOIDHelper.type();
            _members[3] = new org.omg.CORBA.StructMember();
            _members[3].name = "m_nAssignmentDepth";
            // IDL long is 32 bits and maps to Java int, matching the int depth fields.
            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[3].type = _tcOf_members;
            _members[4] = new org.omg.CORBA.StructMember();
            _members[4].name = "m_nRelationDepth";
            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[4].type = _tcOf_members;
            _members[5] = new org.omg.CORBA.StructMember();
            _members[5].name = "m_sCmdbUrl";
            // The four string members are declared as wide strings, matching the read_wstring and
            // write_wstring calls.
            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[5].type = _tcOf_members;
            _members[6] = new org.omg.CORBA.StructMember();
            _members[6].name = "m_sUserName";
            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[6].type = _tcOf_members;
            _members[7] = new org.omg.CORBA.StructMember();
            _members[7].name = "m_sUserPassword";
            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[7].type = _tcOf_members;
            _members[8] = new org.omg.CORBA.StructMember();
            _members[8].name = "m_sExportName";
            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[8].type = _tcOf_members;
            _type = orb.create_struct_tc(VBmcCmdbExportOptionsHelper.id(),
                    "VBmcCmdbExportOptions", _members);
        }
        return _type;
    }

    public static String id() {
        return _id;
    }

    private static final String _id = "IDL:bmccmdbexport/VBmcCmdbExportOptions:1.0";

    public static VBmcCmdbExportOptions read(org.omg.CORBA.portable.InputStream istream) {
        VBmcCmdbExportOptions new_one = new VBmcCmdbExportOptions();

        new_one.m_SelectedItems = VSOIDList_tHelper.read(istream);
        new_one.m_bSubtree = istream.read_boolean();
        new_one.m_Language = VSOIDHelper.read(istream);
        new_one.m_nAssignmentDepth = istream.read_long();
        new_one.m_nRelationDepth = istream.read_long();
        new_one.m_sCmdbUrl = istream.read_wstring();
        new_one.m_sUserName = istream.read_wstring();
        new_one.m_sUserPassword = istream.read_wstring();
        new_one.m_sExportName = istream.read_wstring();

        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            VBmcCmdbExportOptions value) {
        // Every member is read from value, so a null value fails here with NullPointerException
        // before anything is written.
        VSOIDList_tHelper.write(ostream, value.m_SelectedItems);
        ostream.write_boolean(value.m_bSubtree);
        VSOIDHelper.write(ostream, value.m_Language);
        ostream.write_long(value.m_nAssignmentDepth);
        ostream.write_long(value.m_nRelationDepth);
        ostream.write_wstring(value.m_sCmdbUrl);
        ostream.write_wstring(value.m_sUserName);
        ostream.write_wstring(value.m_sUserPassword);
        ostream.write_wstring(value.m_sExportName);
    }

}
