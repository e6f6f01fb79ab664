/*
 * Carries one chart placed on a node as a CORBA IDL struct: the chart definition id, the owning
 * node id, start and end positions, a stacking order and the selected items. All fields are public
 * and set either directly or through the all-fields constructor.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;

public final class VBOChart implements org.omg.CORBA.portable.IDLEntity {

    public String m_chartDefID;

    public VActionObjectId m_NodeId;

    public VPosition m_startPos;

    public VPosition m_endPos;

    public int m_iZOrder;

    public VActionObjectId[] m_selectedItems;

    public VBOChart()
    {
    }

    public VBOChart(String m_chartDefID, VActionObjectId m_NodeId, VPosition m_startPos, VPosition m_endPos, int m_iZOrder, VActionObjectId[] m_selectedItems) {
        this.m_chartDefID = m_chartDefID;
        this.m_NodeId = m_NodeId;
        this.m_startPos = m_startPos;
        this.m_endPos = m_endPos;
        this.m_iZOrder = m_iZOrder;
        this.m_selectedItems = m_selectedItems;
    }

    /**
     * Repository id string of the IDL struct this class maps.
     */
    private static final String _ob_id = "IDL:boanalysis/VBOChart:1.0";

}
