/*
 * Mutable box for a VLangInfo array; the array passed in is kept as is, shared with the caller.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LanguageInfoListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4789832843231064824L;
    public VLangInfo value[];

    public LanguageInfoListHolder() {
        super();
    }

    public LanguageInfoListHolder(VLangInfo[] vlanginfo) {
        value = vlanginfo;
    }
}
