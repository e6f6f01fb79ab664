/*
 * Wraps a use case result so that each object array it returns is rewrapped with the owning
 * context. Every getter fetches the raw array from the delegate, passes it through
 * AContextHelper.createFilteredWrapper, and copies the resulting list into an array of the list's
 * size.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;

import java.util.List;

final class  AUseCaseResult implements IUseCaseResult
{
    private IUseCaseResult m_Delegate;
    
    private AArisContext m_Ctx;
    
    public AUseCaseResult(AArisContext ctx, IUseCaseResult delegate)
    {
        m_Ctx = ctx;
        m_Delegate = delegate;
    }
    
    public IArisObject[] getInitialObjects()
    {
        IArisObject[] result = m_Delegate.getInitialObjects();
        List temp = AContextHelper.createFilteredWrapper(m_Ctx, result);
        return (IArisObject[]) temp.toArray(new IArisObject[temp.size()]);
    }

    public IArisObject[] getResultObjects()
    {
        IArisObject[] result = m_Delegate.getResultObjects();
        List temp = AContextHelper.createFilteredWrapper(m_Ctx, result);
        return (IArisObject[]) temp.toArray(new IArisObject[temp.size()]);
    }

    public IArisObject[] getResultObjects(Class returnType)
    {
        IArisObject[] result = m_Delegate.getResultObjects(returnType);
        List temp = AContextHelper.createFilteredWrapper(m_Ctx, result);
        return (IArisObject[]) temp.toArray(new IArisObject[temp.size()]);
    }
    
    public void release()
    {
        // Releases the delegate and drops the reference, so any getter called afterwards throws
        // NullPointerException, and so does a second release.
        m_Delegate.release();
        m_Delegate = null;
    }    

}
