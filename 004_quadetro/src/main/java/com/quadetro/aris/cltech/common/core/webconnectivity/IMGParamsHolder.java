/*
 * Mutable box for one IMGParams; IConnectivityBI.getIMGParam takes it as a parameter next to its
 * boolean result, and value starts null.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IMGParamsHolder implements Serializable, ICLObject {

    static final long serialVersionUID = 8164684532902605246L;

    public IMGParams value;

    public IMGParamsHolder() {

    }

    public IMGParamsHolder(IMGParams value) {
        this.value = value;
    }

}
