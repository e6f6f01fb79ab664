package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Holder class of the CORBA helper for the SpecialOption.
 *
 * @see SpecialOptionHelper
 */
public final class SpecialOptionHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null until it is set by a constructor or by _read().
     */
    public SpecialOption value;

    /** Default constructor */
    public SpecialOptionHolder() {
    } // SpecialOptionHolder

    /** Constructor with SpecialOption argument */
    public SpecialOptionHolder(SpecialOption initialValue) {
        value = initialValue;
    } // SpecialOptionHolder

    /** Read the value from an input stream */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Delegates to the helper, so the holder's stream format always matches
        // SpecialOptionHelper.
        value = SpecialOptionHelper.read(in);
    } // _read

    /** Write the value to an output stream */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        SpecialOptionHelper.write(out, value);
    } // _write

    /** Returns the SpecialOption TypeCode */
    public org.omg.CORBA.TypeCode _type() {
        return SpecialOptionHelper.type();
    } // _type

} // class SpecialOptionHolder
