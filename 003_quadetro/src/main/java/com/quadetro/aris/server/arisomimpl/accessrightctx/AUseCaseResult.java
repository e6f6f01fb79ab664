/*
 * Wraps a use-case result so that its object arrays are handed out through the access-right
 * context. Each getter fetches the delegate's array, passes it with m_Ctx through
 * AContextHelper.createFilteredWrapper, and copies the returned list into a new array. release
 * frees the delegate and drops the reference.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;

import java.util.List;

final class AUseCaseResult implements IUseCaseResult {
    /**
     * Context applied to every object that the getters return.
     */
    private AAccessRightContext m_Ctx;
    /**
     * Underlying result; it becomes null after release.
     */
    private IUseCaseResult m_Delegate;

    public AUseCaseResult(AAccessRightContext a_Ctx, IUseCaseResult a_Delegate) {
        super();
        m_Ctx = a_Ctx;
        m_Delegate = a_Delegate;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.base.IUseCaseResult#getInitialObjects()
     */
    public IArisObject[] getInitialObjects() {
        IArisObject[] objects = m_Delegate.getInitialObjects();
        List l = AContextHelper.createFilteredWrapper(m_Ctx, objects);
        return (IArisObject[]) l.toArray(new IArisObject[l.size()]);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.base.IUseCaseResult#getResultObjects()
     */
    public IArisObject[] getResultObjects() {
        IArisObject[] objects = m_Delegate.getResultObjects();
        List l = AContextHelper.createFilteredWrapper(m_Ctx, objects);
        return (IArisObject[]) l.toArray(new IArisObject[l.size()]);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.base.IUseCaseResult#getResultObjects(java.lang.Class)
     */
    public IArisObject[] getResultObjects(Class a_iface) {
        // The interface filter is applied by the delegate before wrapping.
        IArisObject[] objects = m_Delegate.getResultObjects(a_iface);
        List l = AContextHelper.createFilteredWrapper(m_Ctx, objects);
        return (IArisObject[]) l.toArray( new IArisObject[l.size()]);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.base.IUseCaseResult#release()
     */
    public void release() {
        m_Delegate.release();
        // After this, every getter dereferences a null delegate and fails with
        // NullPointerException, so release must be the last call on the object.
        m_Delegate = null;
    }

}
