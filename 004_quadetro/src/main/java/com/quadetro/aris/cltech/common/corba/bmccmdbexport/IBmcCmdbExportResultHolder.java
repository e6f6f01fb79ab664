package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
 * Holder class for : IBmcCmdbExportResult
 */
final public class IBmcCmdbExportResultHolder implements
        org.omg.CORBA.portable.Streamable {
    /**
     * Internal IBmcCmdbExportResult value
     */
    public IBmcCmdbExportResult value;

    /**
     * Default constructor
     */
    public IBmcCmdbExportResultHolder() {
    }

    /**
     * Constructor with value initialisation
     * 
     * @param initial
     *            the initial value
     */
    public IBmcCmdbExportResultHolder(IBmcCmdbExportResult initial) {
        value = initial;
    }

    /**
     * Read incoming data from a stream
     * 
     * @param istream
     *            the input CORBA stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces value with what was read; value is null when the stream held a nil reference.
        value = IBmcCmdbExportResultHelper.read(istream);
    }

    /**
     * Write outgoing data to a stream
     * 
     * @param ostream
     *            the output CORBA stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // Writes value as an object reference, so the holder can carry an out or inout parameter
        // across the call.
        IBmcCmdbExportResultHelper.write(ostream, value);
    }

    /**
     * Return the IBmcCmdbExportResult TypeCode
     * 
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type() {
        return IBmcCmdbExportResultHelper.type();
    }

}
