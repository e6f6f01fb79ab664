/*
 * Serializable box for one IDesignerBI reference in a public value field; the no-argument
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IDesignerHolder implements Serializable, ICLObject
{
    public IDesignerBI value;
    
    public IDesignerHolder()
    {
    }

    public IDesignerHolder(IDesignerBI value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 4499767559692216077L;
}
