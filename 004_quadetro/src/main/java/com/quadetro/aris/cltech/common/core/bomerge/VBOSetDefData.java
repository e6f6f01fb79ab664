/*
 * One entry of the arrays returned by getSheetsAndSetsForDB and getSheetsForSet, linking a set
 * definition id to an extended sheet and set-instance record carrying its sub-category pair.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSetDefData
implements Serializable, ICLObject {

    static final long serialVersionUID = -6450979131834306497L;
    public VNodeId m_SetDefId;
    public VBOExSheetIdSetInstanceId m_Data;

    public VBOSetDefData() {}

    public VBOSetDefData(VNodeId _setDefId, VBOExSheetIdSetInstanceId _data) {
        m_SetDefId = _setDefId;
        m_Data = _data;
    }

    public String _getCLID() {
        return "IDL:bomerge/VBOSetDefData:1.0";
    }
}
