package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * TCETestObject holder.
 */
public class TCETestObjectHolder implements Serializable, ICLObject {

    /** Serial version UID. */
    static final long serialVersionUID = -4468964814682279615L;

    /** The value. */
    public TCETestObject value;


    /**
     * Constructor.
     */
    public TCETestObjectHolder () {
    }

    /**
     * Constructor.
     *
     * @param value  the value.
     */
    public TCETestObjectHolder (TCETestObject value) {
        // Stores the given reference without copying, so the holder and the caller share one
        // TCETestObject.
        this.value = value;
    }

}
