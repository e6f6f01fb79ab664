/*
 * Holds the VObjDefSearchInfo array type that searchObjDef returns, in a public value field set
 * through the constructor or by direct assignment.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ObjDefSearchInfoListHolder implements Serializable, ICLObject
{
    public VObjDefSearchInfo[] value;
    
    public ObjDefSearchInfoListHolder()
    {
    }

    public ObjDefSearchInfoListHolder(VObjDefSearchInfo[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = -5314839241060905893L;
}
