package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Holder class for : ConfFontStyleList_t
 */
final public class ConfFontStyleList_tHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal ConfFontStyleList_t value
     */
    public VConfFontStyle[] value;

    /**
     * Default constructor
     */
    public ConfFontStyleList_tHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public ConfFontStyleList_tHolder(final VConfFontStyle[] initial)
    {
        // Keeps the caller's array itself; no copy is made.
        value = initial;
    }

    /**
     * Read ConfFontStyleList_t from a marshalled stream
     * @param istream the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new array built from the stream.
        value = ConfFontStyleList_tHelper.read(istream);
    }

    /**
     * Write ConfFontStyleList_t into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value fails here, since the helper reads value.length.
        ConfFontStyleList_tHelper.write(ostream,value);
    }

    /**
     * Return the ConfFontStyleList_t TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // This is the same cached TypeCode the helper uses for any insertion.
        return ConfFontStyleList_tHelper.type();
    }

}
