/*
 * Lane shape whose type is always LANE. It starts at the origin, keeps no description, inputs or
 * outputs, and exposes a public setPosition so code outside the package can place it.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessLane;

import java.awt.Dimension;
import java.awt.Point;

public class AASProcessLane extends AASProcessAbstractObject implements IASProcessLane {

    public AASProcessLane(String name, Dimension size) {
        m_position = new Point(0, 0);
        m_name = name;
        // A width or height of -1 means no size was given, and either one replaces both, so (-1,
        // 50) becomes 400 by 100.
        if(size.getWidth()==-1 || size.getHeight()==-1) {

            m_size = new Dimension(400, 100);
        }
        else {
            m_size = size;
        }
    }

    @Override
    public AASProcessObjectTypeEnum getType() {
        return AASProcessObjectTypeEnum.LANE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IASProcessLane)) {
            return false;
        }

        return super.equals(other);

    }

    @Override
    public void setPosition(Point p) {
        m_position = p;
    }

}
