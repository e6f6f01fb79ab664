/*
 * Box around one VArisInfo in a public value field, so a single record can be passed where a
 * mutable holder object is expected.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VArisInfoHolder implements Serializable, ICLObject
{
    public VArisInfo value;
    
    public VArisInfoHolder()
    {
    }

    public VArisInfoHolder(VArisInfo value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 7354061181606823140L;
}
