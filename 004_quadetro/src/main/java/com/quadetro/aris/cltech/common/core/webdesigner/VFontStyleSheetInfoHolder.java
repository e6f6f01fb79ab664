/*
 * Wraps one VFontStyleSheetInfo in a public field that any code sharing the holder can read or
 * replace.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFontStyleSheetInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -7763087305076226189L;

    public VFontStyleSheetInfo value;

    public VFontStyleSheetInfoHolder()
    {
        // Leaves value null until a caller sets it.
        super();
    }

    public VFontStyleSheetInfoHolder(VFontStyleSheetInfo value_)
    {
        value = value_;
    }
}
