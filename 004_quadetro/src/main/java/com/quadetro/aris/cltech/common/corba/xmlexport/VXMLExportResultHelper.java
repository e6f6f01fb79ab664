package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * Helper class for : VXMLExportResult
 */ 
public final class VXMLExportResultHelper
{
    /**
     * Insert VXMLExportResult into an any
     * @param a an any
     * @param t VXMLExportResult value
     */
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult t)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t) ;
        // Passing the value through a scratch stream gives the Any this struct's TypeCode together
        // with its data.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract VXMLExportResult from an any
     *
     * @param a an any
     * @return the extracted VXMLExportResult value
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult extract(org.omg.CORBA.Any a)
    {
        // A type mismatch throws BAD_OPERATION before anything is read.
        if (!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream _input = a.create_input_stream();
        return read(_input);
    }

    private static org.omg.CORBA.TypeCode _tc = null;
    /**
     * Return the VXMLExportResult TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is cached after the first call. ORB.init() here only supplies the TypeCode
        // factory methods.
        if (_tc == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members = null;
            _members = new org.omg.CORBA.StructMember[3];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_ItemStatistic";
            _members[0].type = com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterList_tHelper.type();
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_lDuration";
            // tk_long is 32 bits wide, which matches the Java int type of m_lDuration.
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "m_Success";
            _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            _tc = orb.create_struct_tc(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResultHelper.id(), "VXMLExportResult", _members);
        }
        return _tc;
    }

    /**
     * Return the VXMLExportResult IDL ID
     * @return an ID
     */
    public static String id()
    {
        return "IDL:xmlexport/VXMLExportResult:1.0";
    }

    /**
     * Read VXMLExportResult from a marshalled stream
     * @param istream the input stream
     * @return the readed VXMLExportResult value
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult read(org.omg.CORBA.portable.InputStream istream)
    {
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult();

        // The sequence comes first, then the 32-bit long, then the short. This order must match
        // write and the TypeCode members.
        new_one.m_ItemStatistic = VItemKindCounterList_tHelper.read(istream);
        new_one.m_lDuration = istream.read_long();
        new_one.m_Success = istream.read_short();

        return new_one;
    }

    /**
     * Write VXMLExportResult into a marshalled stream
     * @param ostream the output stream
     * @param value VXMLExportResult value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult value)
    {
        // value must not be null, because its fields are dereferenced directly.
        VItemKindCounterList_tHelper.write(ostream, value.m_ItemStatistic);
        ostream.write_long(value.m_lDuration);
        ostream.write_short(value.m_Success);
    }

}
