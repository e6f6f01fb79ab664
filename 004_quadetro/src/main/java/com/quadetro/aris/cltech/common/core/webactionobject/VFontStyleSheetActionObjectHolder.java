/*
 * Mutable serializable box for one VFontStyleSheetActionObject. Replacing value is visible to
 * everyone who shares the box.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFontStyleSheetActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = 2036873431352242020L;
    public VFontStyleSheetActionObject value;

    /**
     * Leaves value null.
     */
    public VFontStyleSheetActionObjectHolder()
    {
    }

    /**
     * Keeps the reference as passed in.
     */
    public VFontStyleSheetActionObjectHolder(VFontStyleSheetActionObject value)
    {
        this.value = value;
    }
}
