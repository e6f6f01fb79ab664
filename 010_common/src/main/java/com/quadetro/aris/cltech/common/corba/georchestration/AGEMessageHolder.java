package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Holder class for : AGEMessage
 */
final public class AGEMessageHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal AGEMessage value
     */
    public com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage value;

    /**
     * Default constructor
     */
    public AGEMessageHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public AGEMessageHolder(com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage initial)
    {
        value = initial;
    }

    /**
     * Read AGEMessage from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the held value with a newly decoded AGEMessage rather than filling the old one.
        value = com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHelper.read(istream);
    }

    /**
     * Write AGEMessage into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // value must be set before this is called, because the helper reads its fields.
        com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHelper.write(ostream,value);
    }

    /**
     * Return the AGEMessage TypeCode
     * @return a TypeCode which represents the value type
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // The helper's cached TypeCode is returned, so the holder and an any agree on the type.
        return com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHelper.type();
    }

}
