/*
 * Base for items that sit inside a model: init resolves the owning model and union through the
 * factory and copies the z-order. Afterwards only the z-order can be changed, and only on this
 * copy.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelElement;
import com.quadetro.aris.common.arisobjects.IArisUnion;

public abstract class ABPArisModelElement extends ABPArisItem implements IArisModelElement {
    private IArisModel m_model;
    private IArisUnion m_union;

    private int m_zOrder;

    @Override
    protected void init(IArisItem arisObject, ABPArisItemFactory factory) {
        // Superclass state is filled first; model and union go through the factory so they point
        // at factory-built objects, and each cast fails unless the factory returns the expected
        // type.
        super.init(arisObject, factory);
        IArisModelElement element = (IArisModelElement) arisObject;
        m_model = (IArisModel) factory.getOrCreateArisObject(element.getIArisModel());
        m_union = (IArisUnion) factory.getOrCreateArisObject(element.getIArisUnion());
        m_zOrder = element.getZOrder();
    }

    public IArisModel getIArisModel() {
        return m_model;
    }

    public IArisUnion getIArisUnion() {
        return m_union;
    }

    public int getZOrder() {
        return m_zOrder;
    }

    public void setZOrder(int z) {
        m_zOrder = z;
    }
}
