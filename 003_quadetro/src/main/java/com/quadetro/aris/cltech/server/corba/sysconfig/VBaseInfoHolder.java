package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
* Holder class for : VBaseInfo
*/
final public class VBaseInfoHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal VBaseInfo value
     */
    public VBaseInfo value;

    /**
     * Default constructor
     */
    public VBaseInfoHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public VBaseInfoHolder(final VBaseInfo initial)
    {
        // The holder keeps the given reference and does not copy it.
        value = initial;
    }
    
    /**
     * Read VBaseInfo from a marshalled stream
     * @param istream the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly unmarshalled instance, as used for out and inout parameters.
        value = VBaseInfoHelper.read(istream);
    }

    /**
     * Write VBaseInfo into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostream)
    {
        // value must be non-null, because the helper dereferences it.
        VBaseInfoHelper.write(ostream, value);
    }
    
    /**
     * Return the VBaseInfo TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return VBaseInfoHelper.type();
    }
    
}
