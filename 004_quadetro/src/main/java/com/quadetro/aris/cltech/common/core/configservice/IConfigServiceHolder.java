package com.quadetro.aris.cltech.common.core.configservice;

/**
 * Lets a call hand back an IConfigServiceBI through a parameter via the public value field.
 */
public class IConfigServiceHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    /* constants */

    /** for reliable serialization see Object.writeObject() */
    static final long serialVersionUID = 5462271969720633624L;

    /* members */
    /** the attribute value */
    public IConfigServiceBI value;
    /* constructors */
    /**
     * default constructor
     */
    public IConfigServiceHolder()
    {
    }
    /**
     * constructor
     * @param initial the value to initialize this holder with
     */
    public IConfigServiceHolder(IConfigServiceBI initial)
    {
        // Stores the reference as given; null is accepted.
        value = initial;
    }
}
