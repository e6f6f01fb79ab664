/*
 * Serializable holder that wraps an array of ejb-side CoUserData in a public value field, set
 * directly or through the constructor, which stores the given array reference as is.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * holder class for an array of CoUserData
 */
public class CoUserDataListHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -5913421213727459806L;

    // public attributes
    public com.quadetro.aris.cltech.common.ejb.webreport.CoUserData[] value;

    public CoUserDataListHolder()
    {
    }

    public CoUserDataListHolder( com.quadetro.aris.cltech.common.ejb.webreport.CoUserData[] value )
    {
        this.value = value;
    }
}
