/*
 * Implements the IBOExplorer servant by forwarding every operation to a separate object that
 * implements IBOExplorerOperations, instead of through subclassing. The inherited _invoke decodes
 * each request and calls one of the forwarder methods here, which passes the arguments unchanged
 * to the delegate and returns its result or lets its ServerException propagate. The delegate can
 * be swapped at run time through _delegate(value). An optional POA given at construction overrides
 * the default POA used for activation.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.PortableServer.POA;

public class IBOExplorerPOATie
        extends IBOExplorerPOA
{
    //
    // Member data
    //
    private IBOExplorerOperations _ob_delegate_;

    /**
     * Null unless the two-argument constructor supplied it. When null, _default_POA falls back to
     * the inherited default.
     */
    private POA _ob_poa_;

    //
    // Constructors
    //
    public IBOExplorerPOATie(IBOExplorerOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public IBOExplorerPOATie(IBOExplorerOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    //
    // Delegation methods
    //
    public IBOExplorerOperations _delegate()
    {
        return _ob_delegate_;
    }

    /**
     * Replaces the target for all later requests. A request already running keeps the delegate it
     * read when it called the forwarder.
     */
    public void _delegate(IBOExplorerOperations value)
    {
        _ob_delegate_ = value;
    }

    //
    // Methods from Servant
    //
    public org.omg.PortableServer.POA _default_POA()
    {
        // A POA passed to the constructor wins. Otherwise Servant._default_POA() returns the ORB's
        // root POA.
        if (_ob_poa_ != null)
        {
            return _ob_poa_;
        }
        return super._default_POA();
    }

    //
    // Forwarder methods
    //
    public com.quadetro.aris.cltech.common.corba.boexplorer.VBORootData getRoot(long dbSessionId, int rootType) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        // Each forwarder passes its arguments through unchanged and in the same order. A
        // ServerException from the delegate reaches _invoke, which marshals it as an exception
        // reply.
        return _ob_delegate_.getRoot(dbSessionId, rootType);
    }

    public com.quadetro.aris.cltech.common.corba.boexplorer.VBOExplorerNode expandNode(long dbSessionId, VNodeId nodeId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.expandNode(dbSessionId, nodeId);
    }

    public com.quadetro.aris.cltech.common.corba.boexplorer.VBOExplorerNode expandNodeEx(long dbSessionId, VNodeId nodeId, VNodeId contextNodeId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.expandNodeEx(dbSessionId, nodeId, contextNodeId);
    }

    public com.quadetro.aris.cltech.common.corba.boexplorer.VBONodeData create(long dbSessionId, int typeId, int ownerId, String name, VNodeId parentNodeId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.create(dbSessionId, typeId, ownerId, name, parentNodeId);
    }

    public void rename(long dbSessionId, VNodeId nodeId, String name) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.rename(dbSessionId, nodeId, name);
    }

    public void setDescription(long dbSessionId, VNodeId nodeId, String description) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.setDescription(dbSessionId, nodeId, description);
    }

    public void remove(long dbSessionId, VNodeId[] nodeId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        // The node-id array is passed as the same reference the skeleton decoded, with no copy
        // made here.
        _ob_delegate_.remove(dbSessionId, nodeId);
    }

    public com.quadetro.aris.cltech.common.corba.boexplorer.VBONodeData copySheet(long dbSessionId, VNodeId modelId, VNodeId[] nodeIds, boolean recursive) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.copySheet(dbSessionId, modelId, nodeIds, recursive);
    }

    public void setEnabled(long dbSessionId, VNodeId nodeId, boolean enabled) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.setEnabled(dbSessionId, nodeId, enabled);
    }

    public void changeOrder(long dbSessionId, VNodeId nodeId, int order) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.changeOrder(dbSessionId, nodeId, order);
    }

    public com.quadetro.aris.cltech.common.corba.boexplorer.VBOUserType[] getUserTypes(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getUserTypes(dbSessionId);
    }

    public com.quadetro.aris.cltech.common.corba.boexplorer.VBOUserType[] getCockpitFilteredUserTypes(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getCockpitFilteredUserTypes(dbSessionId);
    }

    public VNodeId[] getSubjectSuccs(long dbSessionId, VNodeId nodeId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getSubjectSuccs(dbSessionId, nodeId);
    }

    /**
     * The skeleton passes nodeId and skipNodeId into these positions. The parameters are renamed
     * subjId and kpiId, but the order is kept.
     */
    public void setKPICockpitVisible(long dbSessionId, VNodeId subjId, VNodeId kpiId, boolean visible) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.setKPICockpitVisible(dbSessionId, subjId, kpiId, visible);
    }

    public void setSubjectCockpitVisible(long dbSessionId, VNodeId nodeId, boolean visible) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        _ob_delegate_.setSubjectCockpitVisible(dbSessionId, nodeId, visible);
    }

    public com.quadetro.aris.cltech.common.corba.boexplorer.VBOFile[] getCockpitFiles(long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId nodeId, java.lang.String tabName) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getCockpitFiles(dbSessionId, nodeId, tabName);
    }

    public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String compName) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return _ob_delegate_.getArisComponent(compName);
    }

    /**
     * Declares no ServerException, matching the skeleton, which calls it without a try block.
     */
    public int getVersionNr()
    {
        return _ob_delegate_.getVersionNr();
    }

} // class IBOExplorerPOATie
