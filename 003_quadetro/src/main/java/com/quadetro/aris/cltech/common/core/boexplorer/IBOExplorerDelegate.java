/*
 * Routes explorer calls for roots, nodes, sheets, user types and cockpit settings through a
 * delegate. The constructor passes key, target and fAlwaysUseRemoteCall to ADelegate. Each
 * business method then forwards its arguments in the same order to the object from _getDelegate()
 * and returns its result, or nothing for void calls. No method catches, so a ServerException from
 * the target reaches the caller unchanged.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBOExplorerDelegate extends ADelegate
    implements IBOExplorerBI
{

    public IBOExplorerDelegate(String key, IBOExplorerBI instance, boolean fAlwaysUseRemoteCall)
    {
        super(key, instance, fAlwaysUseRemoteCall);
    }

    public VBORootData getRoot(long modelId, int rootType)
        throws ServerException
    {
        return _delegate().getRoot(modelId, rootType);
    }

    public VBOExplorerNode expandNode(long modelId, VNodeId nodeId)
        throws ServerException
    {
        return _delegate().expandNode(modelId, nodeId);
    }

    /**
     * Differs from expandNode only by forwarding an extra filterId to the target's expandNodeEx.
     */
    public VBOExplorerNode expandNodeEx(long modelId, VNodeId nodeId, VNodeId filterId)
        throws ServerException
    {
        return _delegate().expandNodeEx(modelId, nodeId, filterId);
    }

    /**
     * Unlike its neighbours, the first parameter is named db rather than modelId. It is still
     * forwarded in the same first position.
     */
    public VBONodeData create(long db, int type, int subtype, String name, VNodeId parentId)
        throws ServerException
    {
        return _delegate().create(db, type, subtype, name, parentId);
    }

    public void rename(long modelId, VNodeId nodeId, String newName)
        throws ServerException
    {
        _delegate().rename(modelId, nodeId, newName);
    }

    public void setDescription(long modelId, VNodeId nodeId, String description)
        throws ServerException
    {
        _delegate().setDescription(modelId, nodeId, description);
    }

    /**
     * The whole nodeIds array goes to the target in one call, so no node is handled here one at a
     * time.
     */
    public void remove(long modelId, VNodeId nodeIds[])
        throws ServerException
    {
        _delegate().remove(modelId, nodeIds);
    }

    /**
     * sourceModelId, the single nodeId, the targetFolderIds array and fCompany are forwarded as
     * given, and the returned VBONodeData comes straight from the target.
     */
    public VBONodeData copySheet(long sourceModelId, VNodeId nodeId, VNodeId targetFolderIds[], boolean fCompany)
        throws ServerException
    {
        return _delegate().copySheet(sourceModelId, nodeId, targetFolderIds, fCompany);
    }

    public void setEnabled(long modelId, VNodeId nodeId, boolean fEnabled)
        throws ServerException
    {
        _delegate().setEnabled(modelId, nodeId, fEnabled);
    }

    /**
     * newOrderPos is passed on without any range check in this class.
     */
    public void changeOrder(long modelId, VNodeId nodeId, int newOrderPos)
        throws ServerException
    {
        _delegate().changeOrder(modelId, nodeId, newOrderPos);
    }

    public VBOUserType[] getUserTypes(long modelId)
        throws ServerException
    {
        return _delegate().getUserTypes(modelId);
    }

    public VBOUserType[] getCockpitFilteredUserTypes(long modelId)
        throws ServerException
    {
        return _delegate().getCockpitFilteredUserTypes(modelId);
    }

    public VNodeId[] getSubjectSuccs(long modelId, VNodeId subjectId)
        throws ServerException
    {
        return _delegate().getSubjectSuccs(modelId, subjectId);
    }

    /**
     * Takes both a subject id and a user type id, whereas setSubjectCockpitVisible takes only one
     * node id.
     */
    public void setKPICockpitVisible(long modelId, VNodeId subjectId, VNodeId userTypeId, boolean flag)
        throws ServerException
    {
        _delegate().setKPICockpitVisible(modelId, subjectId, userTypeId, flag);
    }

    public void setSubjectCockpitVisible(long modelId, VNodeId nodeId, boolean flag)
        throws ServerException
    {
        _delegate().setSubjectCockpitVisible(modelId, nodeId, flag);
    }

    /**
     * fileType is forwarded as given, with no check here for null or empty.
     */
    public VBOFile[] getCockpitFiles(long modelId, VNodeId nodeId, String fileType)
        throws ServerException
    {
        return _delegate().getCockpitFiles(modelId, nodeId, fileType);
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
     * These return fixed strings naming the interface, the IBOExplorerProvider registry class and
     * the lookup name.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/boexplorer.IBOExplorerBean";
    }

    /**
     * Each forwarding method calls this, so the target is fetched from the superclass anew on
     * every call.
     */
    private IBOExplorerBI _delegate()
    {
        return (IBOExplorerBI)_getDelegate();
    }
}
