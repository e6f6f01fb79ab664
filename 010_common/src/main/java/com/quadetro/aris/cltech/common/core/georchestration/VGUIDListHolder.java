/*
 * Mutable box for a VGUID array; the constructor keeps the caller's array reference rather than a
 * copy, so later edits to that array show through value, which is null after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Hierbei handelt es sich um einen Array von VGUIDs
 */
public class VGUIDListHolder implements Serializable, ICLObject {
    public VGUID[] value;
    static final long serialVersionUID = 4320840638621483832L;

    public VGUIDListHolder() {
    }

    public VGUIDListHolder(VGUID[] a_dInit) {
        value = a_dInit;
    }
}
