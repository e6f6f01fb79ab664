/*
 * Mutable box for a String array, shaped exactly like stringlistHolder; it stores the given array
 * reference and otherwise starts null.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class wstringlistHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -1900564806368866661L;

    public wstringlistHolder()
    {
    }

    public wstringlistHolder(String value_[])
    {
        value = value_;
    }

    public String value[];

}
