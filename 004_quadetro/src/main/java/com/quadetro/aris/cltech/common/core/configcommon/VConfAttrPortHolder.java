/*
 * Holds one VConfAttrPort reference in a public mutable field; the no-argument constructor leaves
 * it null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfAttrPortHolder implements Serializable, ICLObject {
    final static long serialVersionUID = -7728063882360672315L;

    public VConfAttrPort value;

    public VConfAttrPortHolder() {
    }

    public VConfAttrPortHolder(VConfAttrPort value) {
        this.value = value;
    }

}
