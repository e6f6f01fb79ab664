/*
 * Base for the native data behind a property node: subclasses supply its constant value and
 * element type and may attach child properties on demand.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;

public abstract class AAbstractPropertyNativeDataHandler {
    private final AAbstractDesignerDataFlowModel m_model;

    public AAbstractPropertyNativeDataHandler(final AAbstractDesignerDataFlowModel model) {
        m_model = model;
    }

    AAbstractDesignerDataFlowModel getModel() {
        return m_model;
    }

    public abstract Object calculateConstantValue();

    public abstract ADFElementType getType();

    /**
     * False unless a subclass overrides it.
     */
    public boolean canHaveDynamicSubProperties() {
        return false;
    }

    /**
     * Package-private and abstract, so only classes in this package can implement it.
     */
    abstract void addDynamicChildPropertiesIfNecessary(IDFOperant operant, ADFPropertyNode node);
}
