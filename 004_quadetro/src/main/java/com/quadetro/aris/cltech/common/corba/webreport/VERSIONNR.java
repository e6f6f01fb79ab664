package com.quadetro.aris.cltech.common.corba.webreport;

/**
 * Constant definition: VERSIONNR
 */

public interface VERSIONNR {

    /**
     * The VERSIONNR constant value
     */
    public static final int value = 3;
}
