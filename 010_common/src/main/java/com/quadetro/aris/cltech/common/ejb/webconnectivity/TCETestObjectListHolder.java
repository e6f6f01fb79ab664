package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * TCETestObject List holder.
 */
public class TCETestObjectListHolder implements Serializable, ICLObject {

    /** Serial version UID. */
    static final long serialVersionUID = -5056525091193766448L;

    /** The value. */
    public TCETestObject[] value;


    /**
     * Constructor.
     */
    public TCETestObjectListHolder () {
    }

    /**
     * Constructor.
     *
     * @param value  the value.
     */
    public TCETestObjectListHolder (TCETestObject[] value) {
        // Stores the array reference as given, so changes the caller makes to its elements are
        // seen through the holder.
        this.value = value;
    }

}
