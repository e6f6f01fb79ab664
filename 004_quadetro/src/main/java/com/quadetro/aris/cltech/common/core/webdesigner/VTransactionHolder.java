/*
 * Mutable box for one VTransaction, null until assigned through the constructor or the public
 * field.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VTransactionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 6734964183108543251L;

    public VTransactionHolder()
    {
    }

    public VTransactionHolder(VTransaction _value_)
    {
        value = _value_;
    }

    public VTransaction value;

}
