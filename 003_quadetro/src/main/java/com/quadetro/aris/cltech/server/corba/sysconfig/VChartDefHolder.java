package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
* Holder class for : VChartDef
*/
final public class VChartDefHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal VChartDef value
     */
    public VChartDef value;

    /**
     * Default constructor
     */
    public VChartDefHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public VChartDefHolder(final VChartDef initial)
    {
        // The holder keeps the given reference and does not copy it.
        value = initial;
    }
    
    /**
     * Read VChartDef from a marshalled stream
     * @param istream the input stream
     */
    public void _read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly unmarshalled instance, as used for out and inout parameters.
        value = VChartDefHelper.read(istream);
    }

    /**
     * Write VChartDef into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(final org.omg.CORBA.portable.OutputStream ostream)
    {
        // value must be non-null, because the helper dereferences it.
        VChartDefHelper.write(ostream, value);
    }
    
    /**
     * Return the VChartDef TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return VChartDefHelper.type();
    }
    
}
