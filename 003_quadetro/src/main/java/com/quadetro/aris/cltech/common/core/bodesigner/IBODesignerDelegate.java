/*
 * Routes designer calls through a delegate. The constructor passes key, target and
 * fAlwaysUseRemoteCall to ADelegate, and each business method passes its arguments in the same
 * order to the object from _getDelegate() and returns its result. No method catches, so a
 * ServerException from the target propagates unchanged.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBODesignerDelegate extends ADelegate
    implements IBODesignerBI
{

    public IBODesignerDelegate(String key, IBODesignerBI instance, boolean fAlwaysUseRemoteCall)
    {
        super(key, instance, fAlwaysUseRemoteCall);
    }

    public VOldSymbolInfo[] getAllSymbols(long modelId)
        throws ServerException
    {
        return _delegate().getAllSymbols(modelId);
    }

    public VSymbolInfo[] getAllSymbolsEx(long modelId)
        throws ServerException
    {
        return _delegate().getAllSymbolsEx(modelId);
    }

    /**
     * The subjectIds array is handed on as the same reference, and this class neither checks nor
     * copies it.
     */
    public VSubjectInfo[] getSubjectInfos(long modelId, VNodeId subjectIds[])
        throws ServerException
    {
        return _delegate().getSubjectInfos(modelId, subjectIds);
    }

    public VNodeId[] getSiblings(long modelId, VNodeId subjectId, VNodeId subsetIds[], boolean fOnlyDirectParents)
        throws ServerException
    {
        return _delegate().getSiblings(modelId, subjectId, subsetIds, fOnlyDirectParents);
    }

    public VNodeId getAnalysisGroup(long modelId, VNodeId subjectId)
        throws ServerException
    {
        return _delegate().getAnalysisGroup(modelId, subjectId);
    }

    /**
     * All three id arrays and the fonlySimulateItems flag go through in their declared order, so a
     * caller must keep popularTerms, parents and nodeIdsToSkip in those positions.
     */
    public VSubjectItem[] searchSubjects(long modelId, VNodeId popularTerms[], VNodeId parents[], VNodeId nodeIdsToSkip[], boolean fonlySimulateItems)
        throws ServerException
    {
        return _delegate().searchSubjects(modelId, popularTerms, parents, nodeIdsToSkip, fonlySimulateItems);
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
     * The strings from these three methods name the interface, the IBODesignerProvider registry
     * class and the lookup name used for this component.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/bodesigner.IBODesignerBean";
    }

    private IBODesignerBI _delegate()
    {
        return (IBODesignerBI)_getDelegate();
    }
}
