/*
 * Boxes an array of HandshakeSapSoftwareCompInfo in a public field; the constructor keeps the
 * passed array reference and does not copy its elements.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapSoftwareCompInfoListHolder implements Serializable, ICLObject {

    public HandshakeSapSoftwareCompInfo value[];
    static final long serialVersionUID = 981982227850662851L;

    public HandshakeSapSoftwareCompInfoListHolder() {
    }

    public HandshakeSapSoftwareCompInfoListHolder(HandshakeSapSoftwareCompInfo value[]) {
        this.value = value;
    }
}
