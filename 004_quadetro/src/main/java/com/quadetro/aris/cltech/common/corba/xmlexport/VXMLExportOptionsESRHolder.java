package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * Holder class for : VXMLExportOptionsESR
 */
final public class VXMLExportOptionsESRHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal VXMLExportOptionsESR value
     */
    public com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR value;

    /**
     * Default constructor
     */
    public VXMLExportOptionsESRHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public VXMLExportOptionsESRHolder(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR initial)
    {
        // Keeps the caller's reference, so the holder and caller share one struct.
        value = initial;
    }

    /**
     * Read VXMLExportOptionsESR from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly read struct rather than filling the old one, so earlier
        // references keep their data.
        value = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHelper.read(istream);
    }

    /**
     * Write VXMLExportOptionsESR into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // If value is still null, as after the default constructor, the helper's write throws
        // NullPointerException.
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHelper.write(ostream, value);
    }

    /**
     * Return the VXMLExportOptionsESR TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHelper.type();
    }

}
