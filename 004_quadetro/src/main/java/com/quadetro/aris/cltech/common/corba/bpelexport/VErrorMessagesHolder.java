package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Class VErrorMessagesHolder
 */
public final class VErrorMessagesHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal VErrorMessages value
     */
    public VErrorMessages value;

    /**
     * Default constructor
     */
    public VErrorMessagesHolder()
    {
    }

    /**
     * Constructor with value initialization
     * @param initial the initial value
     */
    public VErrorMessagesHolder(VErrorMessages initial)
    {
        value = initial;
    }

    /**
     * Read VErrorMessages from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly read object rather than updating the existing one.
        value = VErrorMessagesHelper.read(istream);
    }

    /**
     * Write VErrorMessages into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // value must be set beforehand. If it is null, the helper throws NullPointerException
        // while writing.
        VErrorMessagesHelper.write(ostream,value);
    }

    /**
     * Return the VErrorMessages TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return VErrorMessagesHelper.type();
    }

}
