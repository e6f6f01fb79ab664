/*
 * Serializable wrapper that carries an array of HandshakeSapSoftwareCompInfo in its public value
 * field; the array constructor stores the given reference, so caller and holder share one array.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapSoftwareCompInfoListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8649689118295116973L;
    public HandshakeSapSoftwareCompInfo[] value;

    public HandshakeSapSoftwareCompInfoListHolder() {
    }

    public HandshakeSapSoftwareCompInfoListHolder(HandshakeSapSoftwareCompInfo[] value) {
        this.value = value;
    }

}
