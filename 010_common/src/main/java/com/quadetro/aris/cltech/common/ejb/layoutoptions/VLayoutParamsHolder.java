/*
 * Wraps one VLayoutParams reference in a serializable holder whose public value field can be
 * reassigned and may be null.
 */
package com.quadetro.aris.cltech.common.ejb.layoutoptions;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLayoutParamsHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = 1436134522106043388L;
    public VLayoutParams value;


    public VLayoutParamsHolder()
    {
    }

    public VLayoutParamsHolder(VLayoutParams value)
    {
        this.value = value;
    }
}
