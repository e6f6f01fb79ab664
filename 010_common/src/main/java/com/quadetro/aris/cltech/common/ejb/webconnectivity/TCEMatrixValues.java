package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Is used to save possible values (e.g. levels, symbols).
 */
public class TCEMatrixValues implements Serializable, ITLObject {
    static final long serialVersionUID = 8017071642720115761L;

    public int[] values;

    /**
     * Default constructor
     */
    public TCEMatrixValues() {
    }

    /**
     * Constructor with all member variables
     */
    public TCEMatrixValues(int[] values) {
        // Keeps the caller's array itself, so later changes to that array show through this
        // object.
        this.values = values;
    }
}
