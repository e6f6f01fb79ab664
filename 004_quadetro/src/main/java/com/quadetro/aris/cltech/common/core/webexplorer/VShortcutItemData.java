/*
 * Adds one VNodeId, m_TargetId, to the fields inherited from VItemData, and reports this class's
 * identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VShortcutItemData extends VItemData implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 125637124752748938L;

    /**
     * Null until set, since no constructor here assigns it.
     */
    public VNodeId	m_TargetId;

    public String _getCLID() {
        return _CLID;
    }
    public static String _CLID = "IDL:webexplorer/VShortcutItemData:1.0";

}
