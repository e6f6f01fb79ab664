/*
 * Mutable box for an array of VFontStyleNodeInfo; the array is stored, not copied, so element
 * changes made by the caller show through value.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FontStyleNodeInfoListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -9049591051169357370L;
    public VFontStyleNodeInfo value[];

    public FontStyleNodeInfoListHolder() {
        super();
    }

    public FontStyleNodeInfoListHolder(VFontStyleNodeInfo[] vfontstylenodeinfo) {
        value = vfontstylenodeinfo;
    }
}
