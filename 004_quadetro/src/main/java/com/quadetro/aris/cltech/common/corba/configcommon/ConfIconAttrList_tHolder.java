package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Holder class for : ConfIconAttrList_t
 */
final public class ConfIconAttrList_tHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal ConfIconAttrList_t value
     */
    public VConfIconAttrStruct[] value;

    /**
     * Default constructor
     */
    public ConfIconAttrList_tHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public ConfIconAttrList_tHolder(final VConfIconAttrStruct[] initial)
    {
        // Keeps the caller's array itself; no copy is made.
        value = initial;
    }

    /**
     * Read ConfIconAttrList_t from a marshalled stream
     * @param istream the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new array built from the stream.
        value = ConfIconAttrList_tHelper.read(istream);
    }

    /**
     * Write ConfIconAttrList_t into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value fails here, since the helper reads value.length.
        ConfIconAttrList_tHelper.write(ostream,value);
    }

    /**
     * Return the ConfIconAttrList_t TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // This is the same cached TypeCode the helper uses for any insertion.
        return ConfIconAttrList_tHelper.type();
    }

}
