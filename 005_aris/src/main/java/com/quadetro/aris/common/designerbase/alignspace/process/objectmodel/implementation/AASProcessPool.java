/*
 * Pool shape whose type is always POOL; it holds its lanes, an orientation flag and a list of
 * child elements, all stored as passed in. Equality first reuses the base comparison of name,
 * position, size, description, inputs and outputs. It then requires each pool to contain every
 * child element of the other. Lanes and orientation take no part in equality.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessLane;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessPool;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class AASProcessPool extends AASProcessAbstractObject implements IASProcessPool {

    boolean m_isHorizontal;

    List<? extends IASProcessLane> m_lanes;
    /**
     * Child elements placed in the pool, handed out by getModelElement as a read-only view.
     */
    List<IASProcessModelElement> m_modelElement;

    public AASProcessPool(String name, boolean isHorizontal, Point position, Dimension size, List<? extends IASProcessLane> lanes, List<IASProcessModelElement> modelElement) {
        m_name = name;
        m_isHorizontal = isHorizontal;
        m_position = position;
        m_lanes = lanes;
        m_size = size;
        m_modelElement = modelElement;
    }

    @Override
    public boolean isHorizontal() {
        return m_isHorizontal;
    }

    @Override
    public Collection<IASProcessLane> getLanes() {
        // The stored list is of some lane subtype, and the unmodifiable wrapper accepts a list of
        // any subtype, which lets the view be typed as IASProcessLane.
        return Collections.unmodifiableList(m_lanes);
    }

    @Override
    public Collection<IASProcessModelElement> getModelElement() {
        return Collections.unmodifiableList(m_modelElement);
    }

    @Override
    public AASProcessObjectTypeEnum getType() {
        return AASProcessObjectTypeEnum.POOL;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IASProcessPool)) {
            return false;
        }

        IASProcessPool otherPool = (IASProcessPool)other;
        boolean result = true;
        result = result && super.equals(other);
        result = result && hasSameChildren(otherPool);
        return result;

    }

    /**
     * Children are matched by mutual containment using their own equals, so order and repeated
     * entries do not matter.
     */
    private boolean hasSameChildren(IASProcessPool pool) {
        boolean result = true;

        Collection<IASProcessModelElement> otherChildren = pool.getModelElement();
        Collection<IASProcessModelElement> thisChildren = this.getModelElement();
        for(IASProcessModelElement obj : otherChildren) {
            result = result && thisChildren.contains(obj);
        }
        for(IASProcessModelElement obj : thisChildren) {
            result = result && otherChildren.contains(obj);
        }

        return result;
    }

}
