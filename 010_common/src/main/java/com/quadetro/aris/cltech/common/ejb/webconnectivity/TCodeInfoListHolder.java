package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * TCodeInfo List holder.
 */
public class TCodeInfoListHolder implements Serializable, ICLObject {

    /** Serial version UID. */
    static final long serialVersionUID = 6791304489115642861L;

    /** The value. */
    public TCodeInfo[] value;


    /**
     * Constructor.
     */
    public TCodeInfoListHolder () {
    }

    /**
     * Constructor.
     *
     * @param value  the value.
     */
    public TCodeInfoListHolder (TCodeInfo[] value) {
        // Stores the given array reference without copying, so changes the caller makes to its
        // elements are visible through the holder.
        this.value = value;
    }

}
