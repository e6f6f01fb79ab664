package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Holder class for : VErrorMessagesList
 */
final public class VErrorMessagesListHolder
        implements org.omg.CORBA.portable.Streamable
{
     /**
      * Internal VErrorMessagesList value
      */
    public com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessages[] value;

    /**
     * Default constructor
     */
    public VErrorMessagesListHolder()
    { }
    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public VErrorMessagesListHolder(com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessages[] initial)
    {
        // Keeps the caller's array itself, so later changes to its elements show through.
        value = initial;
    }
    /**
     * Read VErrorMessagesList from a marshalled stream
     * @param in the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // value is replaced by a new array sized by the count read from the stream.
        value = VErrorMessagesListHelper.read(in);
    }
    /**
     * Write VErrorMessagesList into a marshalled stream
     * @param out the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // A null value makes the helper throw NullPointerException when it reads the length.
        VErrorMessagesListHelper.write(out,value);
    }
    /**
     * Return the VErrorMessagesList TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return VErrorMessagesListHelper.type();
    }
}
