package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Holder class for : ESeverity
 */
final public class ESeverityHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal ESeverity value
     */
    public com.quadetro.aris.cltech.common.corba.georchestration.ESeverity value;

    /**
     * Default constructor
     */
    public ESeverityHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public ESeverityHolder(com.quadetro.aris.cltech.common.corba.georchestration.ESeverity initial)
    {
        // The shared constant is stored as given.
        value = initial;
    }

    /**
     * Read ESeverity from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with the shared constant for the number read from the stream.
        value = com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHelper.read(istream);
    }

    /**
     * Write ESeverity into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // value must be set before marshalling, because the helper calls value() on it.
        com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHelper.write(ostream,value);
    }

    /**
     * Return the ESeverity TypeCode
     * @return a TypeCode which represents the value type
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // The helper's cached enum TypeCode is returned, so the holder and an any agree on the
        // type.
        return com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHelper.type();
    }

}
