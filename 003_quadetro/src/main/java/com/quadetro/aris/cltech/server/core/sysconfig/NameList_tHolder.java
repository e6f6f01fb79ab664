/*
 * Wraps a VNameStruct array in a public, reassignable field so the array can be handed around as
 * one serializable ICLObject.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class NameList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6502356154293794628L;
    public VNameStruct[] value;

    public NameList_tHolder() {
    }

    public NameList_tHolder(VNameStruct[] value) {
        this.value = value;
    }
}
