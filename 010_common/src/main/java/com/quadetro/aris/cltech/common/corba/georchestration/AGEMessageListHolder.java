package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Holder class for : AGEMessageList
 */
final public class AGEMessageListHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal AGEMessageList value
     */
    public com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage[] value;

    /**
     * Default constructor
     */
    public AGEMessageListHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public AGEMessageListHolder(com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage[] initial)
    {
        // The array is stored as given, not copied.
        value = initial;
    }

    /**
     * Read AGEMessageList from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with a newly decoded array whose length is taken from the stream.
        value = com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHelper.read(istream);
    }

    /**
     * Write AGEMessageList into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // value must be set before marshalling, because the helper reads its length first.
        com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHelper.write(ostream,value);
    }

    /**
     * Return the AGEMessageList TypeCode
     * @return a TypeCode which represents the value type
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Returns the sequence alias TypeCode from the helper, so the holder and an any describe
        // the same type.
        return com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHelper.type();
    }

}
