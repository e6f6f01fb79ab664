package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * Holder class for : VMTInfoList_t
 */ 
final public class VMTInfoList_tHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal VMTInfoList_t value
     */
    public VMTInfo[] value;

    /**
     * Default constructor
     */
    public VMTInfoList_tHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public VMTInfoList_tHolder(VMTInfo[] initial)
    {
        value = initial;
    }

    /**
     * Read VMTInfoList_t from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a new array read from the stream, sized by the count on the wire.
        value = VMTInfoList_tHelper.read(istream);
    }

    /**
     * Write VMTInfoList_t into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // value must be set before marshalling, because the helper writes its length first.
        VMTInfoList_tHelper.write(ostream,value);
    }

    /**
     * Return the VMTInfoList_t TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Reports the helper's alias TypeCode, not the TypeCode of the VMTInfo element struct.
        return VMTInfoList_tHelper.type();
    }

}
