/*
 * Extends VBORatioNodeTree with a single boolean flag and its own class identifier.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSavePointNode extends VBORatioNodeTree
        implements Serializable, ICLObject {

    //$NON-SOURCE-FIELDS-START$
    static final long serialVersionUID = -1489322707457677794L;
    /**
     * Defaults to false when the object is created.
     */
    public boolean m_isOutOfSync;

    //$SOURCE-VARSTART$
    //$SOURCE-VAREND$

    //$NON-SOURCE-FIELDS-END$

    public static String
            _CLID = "IDL:bocube/VBOSavePointNode:1.0";

    /**
     * Returns this class's _CLID, hiding the one on VBORatioNodeTree.
     */
    @Override
    public String _getCLID() {
        return _CLID;
    }

} //class
