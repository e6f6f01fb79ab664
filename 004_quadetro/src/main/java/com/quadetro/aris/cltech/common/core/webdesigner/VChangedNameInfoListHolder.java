/*
 * Holds an array of VChangedNameInfo in a public field that callers can read, replace or fill
 * later.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VChangedNameInfoListHolder implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -3914021031606988634L;

    public VChangedNameInfo[] value;

    /**
     * Constructor.
     */
    public VChangedNameInfoListHolder() {
        // Leaves value null, which callers must tell apart from an empty array.
        super();
    }

    /**
     * Stores the caller's array reference itself, so later element changes show through both
     * references.
     */
    public VChangedNameInfoListHolder(VChangedNameInfo[] value) {
        this.value = value;
    }

}
