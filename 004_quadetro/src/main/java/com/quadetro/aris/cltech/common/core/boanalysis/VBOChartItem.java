/*
 * Serializable chart item pairing an int colour value with a VActionObjectId node id;
 * VBOChartLayer holds arrays of these. The no-argument constructor leaves m_iColor at 0 and the
 * node id null.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartItem
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 7804276444312948127L;
    public int m_iColor;
    public VActionObjectId m_NodeId;

    public VBOChartItem() {
    }
    public VBOChartItem(int m_iColor,
                        VActionObjectId m_NodeId) {
        this.m_iColor = m_iColor;
        this.m_NodeId = m_NodeId;
    }
    public String _getCLID() {
        return "IDL:boanalysis/VBOChartItem:1.0";
    }
}
