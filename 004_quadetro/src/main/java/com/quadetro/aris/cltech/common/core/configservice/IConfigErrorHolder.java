package com.quadetro.aris.cltech.common.core.configservice;

/**
 * Holder for an IConfigErrorBI reference. The error codes themselves are int constants on that
 * interface (-1 and 100 to 104), not values of this field.
 */
public class IConfigErrorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    /* constants */

    /** for reliable serialization see Object.writeObject() */
    static final long serialVersionUID = -7335219240115978828L;

    /* members */
    /** the attribute value */
    public IConfigErrorBI value;
    /* constructors */
    /**
     * default constructor
     */
    public IConfigErrorHolder()
    {
    }
    /**
     * constructor
     * @param initial the value to initialize this holder with
     */
    public IConfigErrorHolder(IConfigErrorBI initial)
    {
        // Keeps the given reference unchanged; null leaves the holder empty.
        value = initial;
    }
}
