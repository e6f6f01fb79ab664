/*
 * Holds one VConfAttr reference in a public field that callers can read or overwrite; the field is
 * null after the empty constructor.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfAttrHolder implements Serializable, ICLObject {
    final static long serialVersionUID = -5153487291591747361L;

    public VConfAttr value;

    public VConfAttrHolder() {
    }

    public VConfAttrHolder(VConfAttr value) {
        this.value = value;
    }
}
