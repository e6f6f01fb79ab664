/*
 * Serializable record placing a chart: a chart definition id string, a node id, start and end
 * VPosition values, an int z-order and an array of selected item ids, all as public fields.
 * _getCLID returns a fixed identifier string.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChart
    implements Serializable,
               ICLObject
{
    /**
     * Kept fixed so serialized instances stay readable after recompiling; changing it makes older
     * streams fail to deserialize with InvalidClassException.
     */
    static final long serialVersionUID = 1711331736495605545L;

    public String m_chartDefID;
    public VActionObjectId m_NodeId;
    public VPosition m_startPos;
    public VPosition m_endPos;
    public int m_iZOrder;
    public VActionObjectId[] m_selectedItems;

    public VBOChart() {
    }
    public VBOChart(String m_chartDefID,
                    VActionObjectId m_NodeId,
                    VPosition m_startPos,
                    VPosition m_endPos,
                    int m_iZOrder,
                    VActionObjectId[] m_selectedItems) {
        this.m_chartDefID = m_chartDefID;
        this.m_NodeId = m_NodeId;
        this.m_startPos = m_startPos;
        this.m_endPos = m_endPos;
        this.m_iZOrder = m_iZOrder;
        this.m_selectedItems = m_selectedItems;
    }
    public String _getCLID() {
        return "IDL:boanalysis/VBOChart:1.0";
    }
}
