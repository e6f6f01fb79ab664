/*
 * Boxes a single component reference in a public, reassignable field; the no-argument constructor
 * leaves it null.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBRDesignerComponentHolder
    implements Serializable, ICLObject
{

    public IBRDesignerComponentHolder()
    {
    }

    public IBRDesignerComponentHolder(IBRDesignerComponentBI _value)
    {
        value = _value;
    }

    public IBRDesignerComponentBI value;
    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    static final long serialVersionUID = -7787839011606687374L;
}
