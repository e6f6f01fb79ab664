package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
 * Holder class for : VBmcCmdbExportOptions
 */
final public class VBmcCmdbExportOptionsHolder implements
        org.omg.CORBA.portable.Streamable {
    /**
     * Internal VBmcCmdbExportOptions value
     */
    public VBmcCmdbExportOptions value;

    /**
     * Default constructor
     */
    public VBmcCmdbExportOptionsHolder() {
    }

    /**
     * Constructor with value initialisation
     * 
     * @param initial
     *            the initial value
     */
    public VBmcCmdbExportOptionsHolder(VBmcCmdbExportOptions initial) {
        value = initial;
    }

    /**
     * Read incoming data from a stream
     * 
     * @param istream
     *            the input CORBA stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces value with a newly read struct and leaves the previous object unchanged.
        value = VBmcCmdbExportOptionsHelper.read(istream);
    }

    /**
     * Write outgoing data to a stream
     * 
     * @param ostream
     *            the output CORBA stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // A null value throws NullPointerException, because the Helper reads its fields directly.
        VBmcCmdbExportOptionsHelper.write(ostream, value);
    }

    /**
     * Return the VBmcCmdbExportOptions TypeCode
     * 
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type() {
        return VBmcCmdbExportOptionsHelper.type();
    }

}
