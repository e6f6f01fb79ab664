/*
 * Routes freezer calls through a delegate. The constructor passes key, target and
 * fAlwaysUseRemoteCall to ADelegate, and each business method forwards its arguments in order to
 * the object from _getDelegate() and returns its result. A ServerException from the target is not
 * caught and reaches the caller unchanged.
 */
package com.quadetro.aris.cltech.common.core.bofreezer;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBOFreezerDelegate extends ADelegate
    implements IBOFreezerBI
{

    public IBOFreezerDelegate(String key, IBOFreezerBI instance, boolean fAlwaysUseRemoteCall)
    {
        super(key, instance, fAlwaysUseRemoteCall);
    }

    public VFreezeInitData initializeFreeze(long modelId)
        throws ServerException
    {
        return _delegate().initializeFreeze(modelId);
    }

    public void releaseRules(long modelId)
        throws ServerException
    {
        _delegate().releaseRules(modelId);
    }

    /**
     * Takes two model ids, archive first and config second, and passes them in that order. Since
     * both are long, swapping them at a call site would not be caught here.
     */
    public VBOItem[] expandGroup(long archiveModelId, long configModelId, VNodeId groupId)
        throws ServerException
    {
        return _delegate().expandGroup(archiveModelId, configModelId, groupId);
    }

    /**
     * The StringHolder is passed on as the same reference, and the IProgressBI returned by the
     * target goes straight back to the caller.
     */
    public IProgressBI startFreeze(long dbNrSource, long dbNrDest, VFreezeInfo freezeInfo, StringHolder generatedDescription)
        throws ServerException
    {
        return _delegate().startFreeze(dbNrSource, dbNrDest, freezeInfo, generatedDescription);
    }

    /**
     * Uses the same archive-then-config id order as expandGroup, plus the VFreezeInfo type that
     * startFreeze also takes.
     */
    public IProgressBI startMiniSim(long archiveModelId, long configModelId, VFreezeInfo freezeInfo)
        throws ServerException
    {
        return _delegate().startMiniSim(archiveModelId, configModelId, freezeInfo);
    }

    public boolean isServerAbove70()
        throws ServerException
    {
        return _delegate().isServerAbove70();
    }

    public boolean isMiniSimPossible(long modelId)
        throws ServerException
    {
        return _delegate().isMiniSimPossible(modelId);
    }

    public IArisComponentBI getArisComponent(String componentName)
        throws ServerException
    {
        return _delegate().getArisComponent(componentName);
    }

    public int getVersionNr()
    {
        return _delegate().getVersionNr();
    }

    /**
     * These three return fixed strings for the interface, the IBOFreezerProvider registry class
     * and the lookup name.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/bofreezer.IBOFreezerBean";
    }

    private IBOFreezerBI _delegate()
    {
        return (IBOFreezerBI)_getDelegate();
    }
}
