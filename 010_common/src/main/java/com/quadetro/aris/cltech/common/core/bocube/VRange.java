/*
 * Holds a serializable pair of public int bounds, used by VBORatioNode for one range and for its
 * array of next-node ranges.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <i>VRange</i> from/to aralik bilgisini tutar
 */
public class VRange
        implements Serializable, ICLObject {

    //$NON-SOURCE-FIELDS-START$
    static final long serialVersionUID = -1513313201541453976L;
    public int from;
    /**
     * Nothing checks that from is at most to; both default to 0.
     */
    public int to;

    //$SOURCE-VARSTART$
    //$SOURCE-VAREND$

    //$NON-SOURCE-FIELDS-END$

    public static String
            _CLID = "IDL:bocube/VRange:1.0";

    /**
     * Returns the static _CLID string.
     */
    public String _getCLID() {
        return _CLID;
    }

} //class
