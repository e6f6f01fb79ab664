/*
 * Mutable box for one VFontStyleSheetInfo reference; value is null after the empty constructor and
 * the caller's object, uncopied, after the other.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFontStyleSheetInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7065859928324970138L;
    public VFontStyleSheetInfo value;

    public VFontStyleSheetInfoHolder() {
        super();
    }

    public VFontStyleSheetInfoHolder(VFontStyleSheetInfo vfontstylesheetinfo) {
        value = vfontstylesheetinfo;
    }
}
