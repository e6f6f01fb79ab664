/*
 * Mutable box for a String array; the constructor keeps the caller's array reference, and the
 * default constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class stringlistHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 2277873558441232246L;

    public stringlistHolder()
    {
    }

    public stringlistHolder(String value_[])
    {
        value = value_;
    }

    public String value[];

}
