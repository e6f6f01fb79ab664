package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * Holder class for : VMTInfo
 */ 
final public class VMTInfoHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal VMTInfo value
     */
    public VMTInfo value;

    /**
     * Default constructor
     */
    public VMTInfoHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public VMTInfoHolder(VMTInfo initial)
    {
        value = initial;
    }

    /**
     * Read VMTInfo from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly read instance. The previous object is not reused.
        value = VMTInfoHelper.read(istream);
    }

    /**
     * Write VMTInfo into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // Writes the held value as it is, so value must be set before the holder is marshalled.
        VMTInfoHelper.write(ostream,value);
    }

    /**
     * Return the VMTInfo TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Returns the helper's shared TypeCode, so the holder and the helper always report the
        // same type.
        return VMTInfoHelper.type();
    }

}
