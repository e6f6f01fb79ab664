/*
 * Serializable record pairing a column item id and a row item id with an array of VNodeId cell
 * item ids, all as public fields. _getCLID returns a fixed identifier string for the type.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCellDef
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -6777524331447616308L;
    public VActionObjectId m_ColItemId;
    public VActionObjectId m_RowItemId;
    public VNodeId[] m_CellItemIds;

    public VBOCellDef() {
    }
    /**
     * Stores all three references as given: the array is not copied, and null arguments are
     * accepted without checks.
     */
    public VBOCellDef(VActionObjectId m_ColItemId,
                      VActionObjectId m_RowItemId,
                      VNodeId[] m_CellItemIds) {
        this.m_ColItemId = m_ColItemId;
        this.m_RowItemId = m_RowItemId;
        this.m_CellItemIds = m_CellItemIds;
    }
    public String _getCLID() {
        return "IDL:boanalysis/VBOCellDef:1.0";
    }
}
