package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Holder class of the CORBA helper for the SAPR3Connection.
 *
 * @see SAPR3ConnectionHelper
 */
public final class SAPR3ConnectionHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null until it is set by a constructor or by _read().
     */
    public SAPR3Connection value;

    /** Default constructor */
    public SAPR3ConnectionHolder() {
    } // SAPR3ConnectionHolder

    /** Constructor with SAPR3Connection argument */
    public SAPR3ConnectionHolder(SAPR3Connection initialValue) {
        value = initialValue;
    } // SAPR3ConnectionHolder

    /** Read the value from an input stream */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Delegates to the helper so the holder's wire format always matches
        // SAPR3ConnectionHelper.
        value = SAPR3ConnectionHelper.read(in);
    } // _read

    /** Write the value to an output stream */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        SAPR3ConnectionHelper.write(out, value);
    } // _write

    /** Returns the SAPR3Connection TypeCode */
    public org.omg.CORBA.TypeCode _type() {
        return SAPR3ConnectionHelper.type();
    } // _type

} // class SAPR3ConnectionHolder
