package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Holder class for : ConfInfoList_t
 */
final public class ConfInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal ConfInfoList_t value
     */
    public VConfInfo[] value;

    /**
     * Default constructor
     */
    public ConfInfoList_tHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public ConfInfoList_tHolder(final VConfInfo[] initial)
    {
        // Keeps the caller's array itself; no copy is made.
        value = initial;
    }

    /**
     * Read ConfInfoList_t from a marshalled stream
     * @param istream the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new array built from the stream.
        value = ConfInfoList_tHelper.read(istream);
    }

    /**
     * Write ConfInfoList_t into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostream)
    {
        // A null value fails here, since the helper reads value.length.
        ConfInfoList_tHelper.write(ostream,value);
    }

    /**
     * Return the ConfInfoList_t TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // This is the same cached TypeCode the helper uses.
        return ConfInfoList_tHelper.type();
    }

}
