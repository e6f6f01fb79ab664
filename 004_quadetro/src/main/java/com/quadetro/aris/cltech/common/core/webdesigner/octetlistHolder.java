/*
 * Mutable box for a byte array, storing the passed array reference itself rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class octetlistHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 7454268306114153867L;

    public octetlistHolder()
    {
    }

    public octetlistHolder(byte value_[])
    {
        value = value_;
    }

    public byte value[];

}
