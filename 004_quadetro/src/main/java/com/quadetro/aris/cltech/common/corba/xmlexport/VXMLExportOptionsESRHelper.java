package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * Helper class for : VXMLExportOptionsESR
 */ 
public final class VXMLExportOptionsESRHelper
{
    /**
     * Insert VXMLExportOptionsESR into an any
     * @param a an any
     * @param t VXMLExportOptionsESR value
     */
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR t)
    {
        // The value is marshalled into a scratch stream and read back with this struct's TypeCode,
        // so the Any holds the encoded data together with its type.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t) ;
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract VXMLExportOptionsESR from an any
     *
     * @param a an any
     * @return the extracted VXMLExportOptionsESR value
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR extract(org.omg.CORBA.Any a)
    {
        // Checking the TypeCode first makes a mismatched Any fail with BAD_OPERATION rather than
        // have its bytes read as this struct.
        if (!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream _input = a.create_input_stream();
        return read(_input);
    }

    private static org.omg.CORBA.TypeCode _tc = null;
    /**
     * Return the VXMLExportOptionsESR TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built on first use and then cached. ORB.init() is used here only as a
        // TypeCode factory.
        if (_tc == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members = null;
            // Members are listed in the order read and write use: nested options first, then the
            // boolean.
            _members = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_ExportOptions";
            _members[0].type = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHelper.type();
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_bSyncExport";
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _tc = orb.create_struct_tc(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHelper.id(), "VXMLExportOptionsESR", _members);
        }
        return _tc;
    }

    /**
     * Return the VXMLExportOptionsESR IDL ID
     * @return an ID
     */
    public static String id()
    {
        return "IDL:xmlexport/VXMLExportOptionsESR:1.0";
    }

    /**
     * Read VXMLExportOptionsESR from a marshalled stream
     * @param istream the input stream
     * @return the readed VXMLExportOptionsESR value
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR read(org.omg.CORBA.portable.InputStream istream)
    {
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR();

        new_one.m_ExportOptions = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHelper.read(istream);
        // This read order must mirror write; swapping the two fields garbles every value.
        new_one.m_bSyncExport = istream.read_boolean();

        return new_one;
    }

    /**
     * Write VXMLExportOptionsESR into a marshalled stream
     * @param ostream the output stream
     * @param value VXMLExportOptionsESR value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR value)
    {
        // value must not be null, because its fields are dereferenced directly.
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHelper.write(ostream, value.m_ExportOptions);
        ostream.write_boolean(value.m_bSyncExport);
    }

}
