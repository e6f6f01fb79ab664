/*
 * Serializable holder that wraps a VFontStyleSheetInfo array in one public, mutable field; the
 * no-argument constructor leaves that field null.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class FontStyleSheetInfoListHolder 
        implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -1017779557230889947L;

    public VFontStyleSheetInfo[] value;

    public FontStyleSheetInfoListHolder()
    {
    }

    public FontStyleSheetInfoListHolder(VFontStyleSheetInfo[] value)
    {
        this.value = value;
    }
}
