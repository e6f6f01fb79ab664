/*
 * Extends VBONodeData with an int m_iUserType; VBOCockpitTreeNode extends it further.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTreeNode extends VBONodeData
        implements Serializable, ICLObject {

    //$NON-SOURCE-FIELDS-START$
    static final long serialVersionUID = 4838670834588772169L;
    /**
     * Defaults to 0 until set.
     */
    public int m_iUserType;

    //$SOURCE-VARSTART$
    //$SOURCE-VAREND$

    //$NON-SOURCE-FIELDS-END$

    public static String _CLID = "IDL:boexplorer/VBOTreeNode:1.0";

    /**
     * Overridden so the tree node reports its own _CLID; VBOCockpitTreeNode overrides it again.
     */
    @Override
    public String _getCLID() {
        return _CLID;
    }

} //class
