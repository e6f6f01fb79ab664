/*
 * Wraps a use-case result so that its initial and result object arrays pass through
 * AContextHelper.createFilteredWrapper with the stored method context. The context and delegate
 * are fixed at construction. release frees the delegate and drops the reference, so any later call
 * throws NullPointerException.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;

import java.util.List;

final class AUseCaseResult implements IUseCaseResult
{
    private AMethodContext m_Ctx;
    private IUseCaseResult m_Delegate;

    public AUseCaseResult(AMethodContext i_Ctx, IUseCaseResult i_Delegate)
    {
        m_Ctx = i_Ctx;
        m_Delegate = i_Delegate;
    }

    public IArisObject[] getInitialObjects()
    {
        IArisObject[] oInitialContent = m_Delegate.getInitialObjects();
        List oObjs = AContextHelper.createFilteredWrapper(m_Ctx, oInitialContent);
        return (IArisObject[]) oObjs.toArray(new IArisObject[oObjs.size()]);
    }

    public IArisObject[] getResultObjects()
    {
        IArisObject[] oResults = m_Delegate.getResultObjects();
        List oObjs = AContextHelper.createFilteredWrapper(m_Ctx, oResults);
        return (IArisObject[]) oObjs.toArray(new IArisObject[oObjs.size()]);
    }

    /**
     * The class argument goes to the delegate unchanged, and only the array the delegate returns
     * is passed to the helper.
     */
    public IArisObject[] getResultObjects(Class i_oType)
    {
        IArisObject[] oResults = m_Delegate.getResultObjects(i_oType);
        List oObjs = AContextHelper.createFilteredWrapper(m_Ctx, oResults);
        return (IArisObject[]) oObjs.toArray(new IArisObject[oObjs.size()]);
    }

    public void release()
    {
        m_Delegate.release();
        m_Delegate = null;
    }
}
