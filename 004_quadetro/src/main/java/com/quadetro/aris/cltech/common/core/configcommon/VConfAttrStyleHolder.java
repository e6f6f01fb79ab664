/*
 * Wraps one VConfAttrStyle in a public field that can be read or reassigned; the empty constructor
 * leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfAttrStyleHolder implements Serializable, ICLObject {
    final static long serialVersionUID = -5935825817253697867L;

    public VConfAttrStyle value;

    public VConfAttrStyleHolder() {
    }

    public VConfAttrStyleHolder(VConfAttrStyle value) {
        this.value = value;
    }
}
