/*
 * Extends VBOTreeNode with one boolean field, m_isCockpitVisible, and its own class identifier.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCockpitTreeNode extends VBOTreeNode
        implements Serializable, ICLObject {

    //$NON-SOURCE-FIELDS-START$
    static final long serialVersionUID = -1595943589501353001L;
    /**
     * False by default, so a freshly built node starts with the flag off.
     */
    public boolean m_isCockpitVisible;

    //$SOURCE-VARSTART$
    //$SOURCE-VAREND$

    //$NON-SOURCE-FIELDS-END$

    public static String
            _CLID = "IDL:boexplorer/VBOCockpitTreeNode:1.0";

    /**
     * Overrides the inherited getter so this subtype returns its own _CLID.
     */
    @Override
    public String _getCLID() {
        return _CLID;
    }

} //class
