/*
 * Mutable box for an array of VFontStyleSheetInfo; the array is stored, not copied, so element
 * changes made by the caller show through value.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FontStyleSheetInfoListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 1240122228497205681L;
    public VFontStyleSheetInfo value[];

    public FontStyleSheetInfoListHolder() {
        super();
    }

    public FontStyleSheetInfoListHolder(VFontStyleSheetInfo[] vfontstylesheetinfo) {
        value = vfontstylesheetinfo;
    }
}
