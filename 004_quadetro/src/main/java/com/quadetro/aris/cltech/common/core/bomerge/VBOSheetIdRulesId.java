/*
 * One entry of the array returned by IBOMergeBI.copyRules, pairing a sheet id with a rules id.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetIdRulesId
implements Serializable, ICLObject {

    static final long serialVersionUID = -6113571076226591776L;
    public VNodeId m_SheetId;
    public VNodeId m_RulesId;

    public VBOSheetIdRulesId() {}

    /**
     * Both ids are stored exactly as given, with no null check.
     */
    public VBOSheetIdRulesId(VNodeId _sheetId, VNodeId _rulesId) {
        m_SheetId = _sheetId;
        m_RulesId = _rulesId;
    }

    /**
     * Returns a constant type identifier string, unaffected by the two ids.
     */
    public String _getCLID() {
        return "IDL:bomerge/VBOSheetIdRulesId:1.0";
    }
}
