/*
 * Marshals the eight-field VXMLExportOptions struct to and from CORBA streams and Any values, and
 * describes it with a TypeCode. read and write handle the fields in one fixed order, which matches
 * the member order in type(); insert and extract are built on write and read. Both id lists are
 * marshalled through VSOIDList_tHelper. The TypeCode is built on the first type() call and kept in
 * a static field for every later call.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * Helper class for : VXMLExportOptions
 */ 
public final class VXMLExportOptionsHelper
{
    /**
     * Insert VXMLExportOptions into an any
     * @param a an any
     * @param t VXMLExportOptions value
     */
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions t)
    {
        // The value is written into a stream made by the Any, then read back together with type(),
        // so the Any ends up holding both the marshalled bytes and the struct TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t) ;
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract VXMLExportOptions from an any
     *
     * @param a an any
     * @return the extracted VXMLExportOptions value
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions extract(org.omg.CORBA.Any a)
    {
        // An Any holding any other type is rejected with BAD_OPERATION before a single byte is
        // read.
        if (!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream _input = a.create_input_stream();
        return read(_input);
    }

    /**
     * Null until the first type() call, which fills it; every later call returns the same
     * TypeCode.
     */
    private static org.omg.CORBA.TypeCode _tc = null;
    /**
     * Return the VXMLExportOptions TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_tc == null)
        {
            // The argument-less ORB.init() returns the singleton ORB, which serves here only to
            // create TypeCodes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members = null;
            // The members are listed in the order that read and write process the fields, so
            // changing the order here means changing it in both methods too.
            _members = new org.omg.CORBA.StructMember[8];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_bSimpleExport";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_bHierarchyDepth";
            // A CORBA short, 16 bits, matching read_short and write_short for this field below.
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "m_Languages";
            // Both id lists take the same TypeCode from VSOIDList_tHelper.
            _members[2].type = VSOIDList_tHelper.type();
            _members[3] = new org.omg.CORBA.StructMember();
            _members[3].name = "m_SelectedItems";
            _members[3].type = VSOIDList_tHelper.type();
            _members[4] = new org.omg.CORBA.StructMember();
            _members[4].name = "m_bExportUsersAndUsergroups";
            _members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[5] = new org.omg.CORBA.StructMember();
            _members[5].name = "m_bRelationDepth";
            _members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            _members[6] = new org.omg.CORBA.StructMember();
            _members[6].name = "m_bExportCompleteGroupPaths";
            _members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[7] = new org.omg.CORBA.StructMember();
            _members[7].name = "m_bZipExport";
            _members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            // The struct TypeCode joins the repository id from id(), the struct name and the eight
            // members.
            _tc = orb.create_struct_tc(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHelper.id(), "VXMLExportOptions", _members);
        }
        return _tc;
    }

    /**
     * Return the VXMLExportOptions IDL ID
     * @return an ID
     */
    public static String id()
    {
        return "IDL:xmlexport/VXMLExportOptions:1.0";
    }

    /**
     * Read VXMLExportOptions from a marshalled stream
     * @param istream the input stream
     * @return the readed VXMLExportOptions value
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions read(org.omg.CORBA.portable.InputStream istream)
    {
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions();

        // The stream carries no field names, so fields must be read in the exact order write used;
        // swapping, for example, a boolean and a short would shift every later value.
        new_one.m_bSimpleExport = istream.read_boolean();
        new_one.m_bHierarchyDepth = istream.read_short();
        new_one.m_Languages = VSOIDList_tHelper.read(istream);
        new_one.m_SelectedItems = VSOIDList_tHelper.read(istream);
        new_one.m_bExportUsersAndUsergroups = istream.read_boolean();
        new_one.m_bRelationDepth = istream.read_short();
        new_one.m_bExportCompleteGroupPaths = istream.read_boolean();
        new_one.m_bZipExport = istream.read_boolean();

        return new_one;
    }

    /**
     * Write VXMLExportOptions into a marshalled stream
     * @param ostream the output stream
     * @param value VXMLExportOptions value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions value)
    {
        // Mirrors read field for field; a null value throws NullPointerException on this first
        // access.
        ostream.write_boolean(value.m_bSimpleExport);
        ostream.write_short(value.m_bHierarchyDepth);
        VSOIDList_tHelper.write(ostream, value.m_Languages);
        VSOIDList_tHelper.write(ostream, value.m_SelectedItems);
        ostream.write_boolean(value.m_bExportUsersAndUsergroups);
        ostream.write_short(value.m_bRelationDepth);
        ostream.write_boolean(value.m_bExportCompleteGroupPaths);
        ostream.write_boolean(value.m_bZipExport);
    }

}
