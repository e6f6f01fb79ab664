/*
 * Serializable holder for an array of VGUID values; the constructor keeps the given array
 * reference, and the default one leaves value null.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class GUIDList_tHolder implements java.io.Serializable, ICLObject {
    static final long serialVersionUID = -7588197943000762701L;
    public VGUID[] value;

    public GUIDList_tHolder() {
    }

    public GUIDList_tHolder(VGUID[] aValue) {
        value = aValue;
    }

}
