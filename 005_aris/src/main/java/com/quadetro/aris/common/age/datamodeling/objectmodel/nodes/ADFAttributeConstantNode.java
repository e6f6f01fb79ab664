/*
 * Fixed, read-only attribute entry under a constant node: it is named from a plain string, carries
 * an int atn and a value, and reports that value as its constant value.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;

import java.awt.Rectangle;
import java.util.ArrayList;

import javax.xml.namespace.QName;

public class ADFAttributeConstantNode extends ADFNodeWithType implements INodeWithParent {
    private final ADFConstantNode m_parent;
    private Object m_value = null;
    private final int m_atn;

    public ADFAttributeConstantNode(final AAbstractDesignerDataFlowModel model,
                                    final ADFConstantNode parent, final String name, final ADFElementType type,
                                    final Rectangle rectangle, final Object value, int atn) {
        super(model, new QName(name), rectangle, type, false);
        m_parent = parent;
        setValue(value);
        m_atn = atn;
    }

    public int getAtn() {
        return m_atn;
    }


    /**
     * Unlike ADFConstantNode.setValue, this fires no property change and sets no changed flag.
     */
    void setValue(final Object value) {
        m_value = value;
    }

    @Override
    public ArrayList<ADFNode> getDependantChildren() {
        // Returns null, not an empty list; callers must test for null.
        return null;
    }

    public Object calculateConstantValue() {
        return m_value;
    }

    public boolean isReadable() {
        return true;
    }

    public ADFConstantNode getParent() {
        return m_parent;
    }

    public boolean isWriteable() {
        // Always false: the attribute can be read but never written.
        return false;
    }

    @Override
    public boolean isMoveable() {
        // Cannot be moved on its own, unlike its parent constant node, which reports itself
        // movable.
        return false;
    }

    public void accept(final IDFElementVisitor visitor) {
        visitor.visit(this);
    }
}
