package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * Holder class for : VXMLExportOptions
 */
final public class VXMLExportOptionsHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal VXMLExportOptions value
     */
    public com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions value;

    /**
     * Default constructor
     */
    public VXMLExportOptionsHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public VXMLExportOptionsHolder(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions initial)
    {
        // Keeps the caller's reference; no copy is made.
        value = initial;
    }

    /**
     * Read VXMLExportOptions from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Assigns a newly read struct. Any object held before is left unchanged.
        value = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHelper.read(istream);
    }

    /**
     * Write VXMLExportOptions into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // A holder made with the default constructor has a null value, and writing it throws
        // NullPointerException in the helper.
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHelper.write(ostream, value);
    }

    /**
     * Return the VXMLExportOptions TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHelper.type();
    }

}
