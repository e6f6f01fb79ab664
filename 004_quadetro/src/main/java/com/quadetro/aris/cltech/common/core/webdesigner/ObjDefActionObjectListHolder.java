/*
 * Box for a VObjDefActionObject array from the webactionobject package; the fixed serialVersionUID
 * keeps serialized holders compatible while the field stays as it is, and value starts null.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ObjDefActionObjectListHolder implements Serializable, ICLObject
{
    public VObjDefActionObject[] value;
    
    public ObjDefActionObjectListHolder()
    {
    }

    public ObjDefActionObjectListHolder(VObjDefActionObject[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 3433827434658096402L;
}
