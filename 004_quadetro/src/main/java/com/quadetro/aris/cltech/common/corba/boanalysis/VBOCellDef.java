/*
 * IDL struct value carrying a column item id, a row item id and a list of cell item node ids. The
 * fields are public and are set directly or through the three-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOCellDef
    implements IDLEntity
{
    private static final String _ob_id = "IDL:boanalysis/VBOCellDef:1.0";
    public VActionObjectId m_ColItemId;
    public VActionObjectId m_RowItemId;
    public VNodeId[] m_CellItemIds;

    public VBOCellDef()
    {
    }

    public VBOCellDef(VActionObjectId _m_ColItemId, VActionObjectId _m_RowItemId, VNodeId[] _m_CellItemIds)
    {
        m_ColItemId = _m_ColItemId;
        m_RowItemId = _m_RowItemId;
        m_CellItemIds = _m_CellItemIds;
    }
}
