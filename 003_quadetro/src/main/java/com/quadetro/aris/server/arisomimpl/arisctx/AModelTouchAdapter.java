/*
 * Pairs a context with a model from its direct context, so that touching the model can be handled
 * as an ITouchable; touch hands both to ATouchHelper.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.IModel;

final class AModelTouchAdapter
    implements ITouchable
{
    private IModel m_ModelInDirectCtx;
    private AArisContext m_Context;
    
    public AModelTouchAdapter(AArisContext ctx, IModel model)
    {
        m_Context = ctx;
        m_ModelInDirectCtx = model;
    }

    @Override
    public void touch()
    {
        ATouchHelper.touch(m_ModelInDirectCtx, m_Context);
    }
    
    /**
     * Equality compares both context and model, and hashCode combines the same two fields as 29
     * times the model hash plus the context hash. Two adapters for the same pair are therefore
     * interchangeable.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof AModelTouchAdapter)) return false;
        
        AModelTouchAdapter other = (AModelTouchAdapter)obj;
        if (!m_Context.equals(other.m_Context)) return false;
        if (!m_ModelInDirectCtx.equals(other.m_ModelInDirectCtx)) return false;
        
        return true;
    }

    @Override
    public int hashCode()
    {
        return 29 * m_ModelInDirectCtx.hashCode() + m_Context.hashCode();
    }
}
