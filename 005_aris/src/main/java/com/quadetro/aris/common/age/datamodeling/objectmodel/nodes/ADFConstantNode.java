/*
 * Constant input node: it holds a value of any type with attribute child nodes, tracks whether the
 * value changed since the flag was last cleared, and sends a value property event on each change.
 * It is always readable, movable and resizable, and is valid whenever getConstantValueAsString
 * gives non-null.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Rectangle;
import java.util.ArrayList;

import javax.xml.namespace.QName;

public class ADFConstantNode extends ADFNodeWithChildren implements INodeWithChildren {
    private Object m_value;
    private boolean m_valueChanged;
    private final boolean m_changeable;

    public ADFConstantNode(final AAbstractDesignerDataFlowModel model, final Object value, final ADFElementType type,
                           final Rectangle bounds, final boolean changeable) {
        // The cast picks which parent constructor receives the null name.
        super(model, (QName) null, bounds, type, false);
        // Without bounds no preferred size is set.
        if (bounds != null) {
            setPreferedSize(bounds.getSize());
        }
        m_value = value;
        // A new node starts unchanged, even with a non-null value.
        m_valueChanged = false;
        m_changeable = changeable;
    }

    public void setSubProperties(final ADFAttributeConstantNode[] subProperties) {
        setChildren(subProperties);
    }

    public boolean isValueChanged() {
        return m_valueChanged;
    }

    public int getOwnHeight() {
        return super.getOwnHeight();
    }

    public ADFAttributeConstantNode[] getChildren() {

        // Builds a fresh typed array on each call; a child that is not an ADFAttributeConstantNode
        // would throw ClassCastException here.
        final ADFNodeWithType[] chd = super.getChildren();
        final ADFAttributeConstantNode[] ret = new ADFAttributeConstantNode[chd.length];

        for (int i = 0; i < chd.length; i++) {
            ret[i] = (ADFAttributeConstantNode) chd[i];
        }

        return ret;
    }

    @Override
    public String toString() {
        return m_value != null ? m_value.toString() : "null";
    }

    public boolean isResizeableByUser() {
        return true;
    }

    public Object calculateConstantValue() {
        return m_value;
    }

    public boolean isReadable() {
        return true;
    }


    @Override
    public ArrayList<ADFNode> getDependantChildren() {
        ArrayList<ADFNode> arrayList = new ArrayList<ADFNode>();
        // A new list on each call, so callers may modify it without touching the children.
        ACollectionHelper.addAll(arrayList, getChildren());
        return arrayList;
    }

    @Override
    public boolean isMoveable() {
        return true;
    }

    public boolean isChangeable() {
        return m_changeable;
    }

    /**
     * Lets callers clear the flag once they have handled a change.
     */
    public void setValueChanged(final boolean valueChanged) {
        m_valueChanged = valueChanged;
    }

    /**
     * Marks the value changed even when it equals the old one, and the event always carries null
     * as the old value.
     */
    public void setValue(final Object value) {
        m_value = value;
        m_valueChanged = true;
        firePropertyChange("value", null, m_value);
    }

    public boolean isValid() {
        return getConstantValueAsString() != null;
    }

    public void accept(final IDFElementVisitor visitor) {
        visitor.visit(this);
    }

}
