package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Holder class for : ConfFontList_t
 */
final public class ConfFontList_tHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal ConfFontList_t value
     */
    public VConfFont[] value;

    /**
     * Default constructor
     */
    public ConfFontList_tHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public ConfFontList_tHolder(final VConfFont[] initial)
    {
        // Keeps the caller's array itself; no copy is made.
        value = initial;
    }

    /**
     * Read ConfFontList_t from a marshalled stream
     * @param istream the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new array built from the stream.
        value = ConfFontList_tHelper.read(istream);
    }

    /**
     * Write ConfFontList_t into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value fails here, since the helper reads value.length.
        ConfFontList_tHelper.write(ostream,value);
    }

    /**
     * Return the ConfFontList_t TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // This is the same cached TypeCode the helper uses.
        return ConfFontList_tHelper.type();
    }

}
