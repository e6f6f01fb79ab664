package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * Holder class for : VXMLExportResult
 */
final public class VXMLExportResultHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal VXMLExportResult value
     */
    public com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult value;

    /**
     * Default constructor
     */
    public VXMLExportResultHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public VXMLExportResultHolder(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult initial)
    {
        // Keeps the caller's reference, so the holder and caller share one struct.
        value = initial;
    }

    /**
     * Read VXMLExportResult from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Assigns a newly read struct and leaves any previously held object untouched.
        value = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResultHelper.read(istream);
    }

    /**
     * Write VXMLExportResult into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // A holder made with the default constructor has a null value, and writing it throws
        // NullPointerException in the helper.
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResultHelper.write(ostream, value);
    }

    /**
     * Return the VXMLExportResult TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResultHelper.type();
    }

}
