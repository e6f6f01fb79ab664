/*
 * Holds one VUserDefAttrValue in a public, serializable field, so the value can be passed in and
 * swapped in place.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserDefAttrValueHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 27528824939385109L;

    public VUserDefAttrValue value;

    public VUserDefAttrValueHolder()
    {
    }

    public VUserDefAttrValueHolder(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue value)
    {
        this.value = value;
    }
}
