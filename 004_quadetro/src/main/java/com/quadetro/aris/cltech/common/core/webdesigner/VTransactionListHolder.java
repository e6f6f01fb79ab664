/*
 * Mutable box for an array of VTransaction values; the constructor stores the given array
 * reference itself, so later changes to that array show through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VTransactionListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -2997520741231576581L;

    public VTransactionListHolder()
    {
    }

    public VTransactionListHolder(VTransaction value_[])
    {
        value = value_;
    }

    public VTransaction value[];

}
