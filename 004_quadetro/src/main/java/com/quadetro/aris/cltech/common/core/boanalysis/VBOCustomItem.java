/*
 * Subtype of VBOAnalysisItem carrying a VBOUserType in m_ItemType; _getCLID is overridden to
 * return this class's own static _CLID string.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCustomItem
    extends VBOAnalysisItem implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -2325260364292438343L;
    public VBOUserType m_ItemType;
    public static String _CLID = "IDL:boanalysis/VBOCustomItem:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
