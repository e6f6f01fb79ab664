/*
 * Holder for a ValuePair passed as a CORBA out or inout parameter. Reading, writing and type
 * lookup delegate to ValuePairHelper, and value stays null until it is set or read.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

public final class ValuePairHolder 
	implements org.omg.CORBA.portable.Streamable
{
    public ValuePair value = null;

    public ValuePairHolder() 
    {
    }

    public ValuePairHolder(ValuePair initialValue) 
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) 
    {
        value = ValuePairHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) 
    {
        ValuePairHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() 
    {
        return ValuePairHelper.type();
    }
}
