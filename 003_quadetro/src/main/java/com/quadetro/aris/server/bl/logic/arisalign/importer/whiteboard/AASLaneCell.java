/*
 * Pairs one horizontal and one vertical lane into a cell fixed at construction; the model builder
 * hands it to computePosition, which reads both lanes' Start values to place an object.
 */
package com.quadetro.aris.server.bl.logic.arisalign.importer.whiteboard;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;

public class AASLaneCell {

    private ILane m_horizontalLane;
    private ILane m_verticalLane;

    public AASLaneCell(ILane horizontalLane, ILane verticalLane) {
        m_horizontalLane = horizontalLane;
        m_verticalLane = verticalLane;
    }
    
    public ILane getHorizontalLane() {
        return m_horizontalLane;
    }

    public ILane getVerticalLane() {
        return m_verticalLane;
    }
}
