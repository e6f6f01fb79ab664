/*
 * Extends VBOItemData without adding fields and is told apart only by its class identifier.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPI extends VBOItemData
        implements Serializable, ICLObject {

    //$NON-SOURCE-FIELDS-START$
    static final long serialVersionUID = 4758307722650703715L;

    //$SOURCE-VARSTART$
    //$SOURCE-VAREND$

    //$NON-SOURCE-FIELDS-END$

    public static String
            _CLID = "IDL:boexplorer/VBOKPI:1.0";

    /**
     * Returns VBOKPI's own _CLID instead of the inherited one.
     */
    @Override
    public String _getCLID() {
        return _CLID;
    }

} //class
