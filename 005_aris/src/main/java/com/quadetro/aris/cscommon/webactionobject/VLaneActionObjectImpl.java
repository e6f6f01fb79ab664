/*
 * Builds a lane action object under item kind 10020 for a model id, with a type number, start and
 * end borders, an orientation, a pen and a brush. createCopy returns a clone or null.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VBrush;
import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject;

public class VLaneActionObjectImpl extends VLaneActionObject implements Cloneable {

    public VLaneActionObjectImpl() {
    }

    /**
     * Start and end borders are adjacent ints, so swapping them compiles, and nothing here checks
     * their relation. Orientation is a short, so an int argument needs a cast.
     */
    public VLaneActionObjectImpl(VActionObjectId m_ID, VActionObjectId m_ModelId, int m_iTypeNum,
                                 int m_iStartBorder, int m_iEndBorder, short m_shOrientation,
                                 VPen m_Pen, VBrush m_Brush) {
        this.m_ID = m_ID;
        this.m_iItemKind = 10020;
        this.m_ModelId = m_ModelId;
        this.m_iTypeNum = m_iTypeNum;
        this.m_iStartBorder = m_iStartBorder;
        this.m_iEndBorder = m_iEndBorder;
        this.m_shOrientation = m_shOrientation;
        this.m_Pen = m_Pen;
        this.m_Brush = m_Brush;
    }

    public VActionObject createCopy() {
        try {
            return (VActionObject) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
