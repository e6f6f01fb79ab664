package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * Holder class for : VMTRuleSetInfo
 */ 
final public class VMTRuleSetInfoHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal VMTRuleSetInfo value
     */
    public VMTRuleSetInfo value;

    /**
     * Default constructor
     */
    public VMTRuleSetInfoHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public VMTRuleSetInfoHolder(VMTRuleSetInfo initial)
    {
        value = initial;
    }

    /**
     * Read VMTRuleSetInfo from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly read instance. The previous object is not reused.
        value = VMTRuleSetInfoHelper.read(istream);
    }

    /**
     * Write VMTRuleSetInfo into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // Writes the held value as it is, so value must be set before the holder is marshalled.
        VMTRuleSetInfoHelper.write(ostream,value);
    }

    /**
     * Return the VMTRuleSetInfo TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Returns the helper's shared TypeCode, so the holder and the helper always report the
        // same type.
        return VMTRuleSetInfoHelper.type();
    }

}
