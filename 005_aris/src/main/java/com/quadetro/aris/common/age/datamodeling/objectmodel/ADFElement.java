/*
 * Base class for data-flow elements, holding the owning model, a bounding rectangle and a
 * visibility flag that starts out true.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel;

import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFVisitable;

import java.awt.Rectangle;

public abstract class ADFElement implements IDFVisitable
{
    private final ADataFlowModel m_model;
    private boolean m_isVisible = true;

    protected Rectangle m_boundingRect;

    public ADFElement(final ADataFlowModel _model, Rectangle boundingRect)
    {
        m_model = _model;
        m_boundingRect = boundingRect;
    }

    public Rectangle getBoundingRect()
    {
        return m_boundingRect;
    }

    public ADataFlowModel getModel()
    {
        return m_model;
    }

    public boolean isVisible()
    {
        return m_isVisible;
    }

    /**
     * updateVirtualEdges in the designer model reads this flag and builds combined edges for
     * operators that are not visible.
     */
    public void setVisible(boolean _isVisible)
    {
        m_isVisible = _isVisible;
    }

    @Override
    public void accept(IDFElementVisitor _visitor)
    {
        _visitor.visit(this);
    }

    public boolean isValid()
    {
        // Always true here; a subclass has to override it to report an invalid element.
        return true;
    }
}
