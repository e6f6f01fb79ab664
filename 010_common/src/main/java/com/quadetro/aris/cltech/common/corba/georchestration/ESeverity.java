package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Enum ESeverity
 */
public class ESeverity
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Must be declared before the constants, because static fields are initialized in textual
     * order and the constructor writes into this table. Its size must equal the number of
     * constants.
     */
    private static com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[] values_ = new com.quadetro.aris.cltech.common.corba.georchestration.ESeverity[3];
    private int value_;
    /**
     * ESeverity:INFO value
     */
    public final static int _INFO = 0;
    /**
     * Constant ESeverity:INFO
     */
    public final static com.quadetro.aris.cltech.common.corba.georchestration.ESeverity INFO = new com.quadetro.aris.cltech.common.corba.georchestration.ESeverity(_INFO);
    /**
     * ESeverity:WARNING value
     */
    public final static int _WARNING = 1;
    /**
     * Constant ESeverity:WARNING
     */
    public final static com.quadetro.aris.cltech.common.corba.georchestration.ESeverity WARNING = new com.quadetro.aris.cltech.common.corba.georchestration.ESeverity(_WARNING);
    /**
     * ESeverity:ERROR value
     */
    public final static int _ERROR = 2;
    /**
     * Constant ESeverity:ERROR
     */
    public final static com.quadetro.aris.cltech.common.corba.georchestration.ESeverity ERROR = new com.quadetro.aris.cltech.common.corba.georchestration.ESeverity(_ERROR);

    /**
     * Return the ESeverity value
     * @return an int
     */
    public int value()
    {
        return value_;
    }

    /**
     * Return an ESeverity object from an int
     * @param val an int
     * @return a ESeverity object
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.ESeverity from_int(int val)
    {
        // A value at or past the table size raises BAD_PARAM with minor code 25 and COMPLETED_NO;
        // for example, from_int(3) throws.
        if (val < values_.length)
            return values_[val];
        else
            throw new org.omg.CORBA.BAD_PARAM("Value ("+val+") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    /**
     * Resolves a deserialized object to the shared constant instance
     * @see java.io.Serializable
     */
    private Object readResolve()
            throws java.io.ObjectStreamException
    {
        // Deserialization returns the shared constant, so == comparisons against INFO, WARNING and
        // ERROR keep holding.
        return from_int(value());
    }

    /**
     * Default constructor
     */
    protected ESeverity(int value)
    {
        // Each instance registers itself in the slot for its value; from_int returns the last one
        // registered for that value.
        values_[value] = this;
        value_ = value;
    }
}
