/*
 * Extends VBORatioNode without adding fields and differs only in reporting its own class
 * identifier.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <i>VBORatioNodeTree</i> sinifi.
 */
public class VBORatioNodeTree extends VBORatioNode
        implements Serializable, ICLObject {

    //$NON-SOURCE-FIELDS-START$
    static final long serialVersionUID = 1183038817686830822L;

    //$SOURCE-VARSTART$
    //$SOURCE-VAREND$

    //$NON-SOURCE-FIELDS-END$

    public static String _CLID = "IDL:bocube/VBORatioNodeTree:1.0";

    /**
     * Needed so the tree type returns its own _CLID rather than the parent's.
     */
    @Override
    public String _getCLID() {
        return _CLID;
    }

}
