/*
 * Serializable, mutable wrapper around a single VSuperiorObjDefInfo in a public field; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSuperiorObjDefInfoHolder
    implements Serializable, ICLObject
{

    public VSuperiorObjDefInfoHolder()
    {
    }

    public VSuperiorObjDefInfoHolder(VSuperiorObjDefInfo value)
    {
        this.value = value;
    }

    public VSuperiorObjDefInfo value;
    static final long serialVersionUID = 3992856679321997123L;
}
