/*
 * Carries a VFontStyleNodeInfo array as one serializable object; the no-argument constructor
 * leaves value null, so readers must handle a holder that was never filled.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FontStyleNodeInfoListHolder implements Serializable, ICLObject
{
    public VFontStyleNodeInfo[] value;
    
    public FontStyleNodeInfoListHolder()
    {
    }

    public FontStyleNodeInfoListHolder(VFontStyleNodeInfo[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 3467059041510816691L;
}
