package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * TCodeInfo holder.
 */
public class TCodeInfoHolder implements Serializable, ICLObject {

    /** Serial version UID. */
    static final long serialVersionUID = -7427511060684789792L;

    /** The value. */
    public TCodeInfo value;


    /**
     * Constructor.
     */
    public TCodeInfoHolder () {
    }

    /**
     * Constructor.
     *
     * @param value  the value.
     */
    public TCodeInfoHolder (TCodeInfo value) {
        // Stores the given reference as is; the holder and the caller share one TCodeInfo.
        this.value = value;
    }

}
