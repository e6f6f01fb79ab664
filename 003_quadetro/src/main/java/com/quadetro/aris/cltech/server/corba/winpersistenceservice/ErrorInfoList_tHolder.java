package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 * Holds an instance of <code>ErrorInfoList_t</code>.
 */
final public class ErrorInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{

    /** Holds an instance of <code>ErrorInfoList_t</code>. */
    public VErrorInfo[] value;

    /**
     * Default constructor.
     */
    public ErrorInfoList_tHolder()
    {

    }

    /**
     * Constructs a new instance.
     *
     * @param value the instance to hold.
     */
    public ErrorInfoList_tHolder(VErrorInfo[] value)
    {
        // The array is stored as given, not copied, so later changes by the caller are visible
        // here.
        this.value = value;
    }

    /**
     * Read the instance from an InputStream.
     *
     * @param in the <code>InputStream</code> to read from.
     */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces any previously held array with a newly read one.
        value = ErrorInfoList_tHelper.read(in);
    }

    /**
     * Write the instance into an OutputStream.
     *
     * @param out the <code>OutputStream</code> to write into.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be set first, because the helper takes its length.
        ErrorInfoList_tHelper.write(out, value);
    }

    /**
     * Return the typecode for the type.
     *
     * @return TypeCode of <code>ErrorInfoList_t</code>.
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return ErrorInfoList_tHelper.type();
    }

}
