/*
 * Tie servant that satisfies the IBOImportPOA skeleton by forwarding each operation unchanged to a
 * held IBOImportOperations delegate, so an implementation can serve IBOImport without extending
 * the POA class. It can also hold a POA that is then reported as its default POA.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.PortableServer.POA;

public class IBOImportPOATie
    extends IBOImportPOA
{
    private IBOImportOperations _ob_delegate_;
    private org.omg.PortableServer.POA _ob_poa_;
    
    /**
     * No POA is stored here, so _default_POA falls back to the inherited default.
     */
    public IBOImportPOATie(IBOImportOperations delegate)
    {
        _ob_delegate_ = delegate;
    }
    
    public IBOImportPOATie(IBOImportOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    
    public IBOImportOperations _delegate()
    {
        return _ob_delegate_;
    }
    
    /**
     * Replaces the delegate; calls dispatched after this go to the new object.
     */
    public void _delegate(IBOImportOperations delegate)
    {
        _ob_delegate_ = delegate;
    }
    
    /**
     * Prefers the POA given at construction over the inherited default.
     */
    public POA _default_POA()
    {
        if(_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }
    
    public VBONode[] getDimensionNodes(long sessionId) 
        throws ServerException
    {
        return _ob_delegate_.getDimensionNodes(sessionId);
    }
    
    public VNodeId lockSheet(long sessionId, VBOItem[] items) 
        throws ServerException
    {
        return _ob_delegate_.lockSheet(sessionId, items);
    }
    
    public void releaseLock(long sessionId, VNodeId rootObject) throws
        ServerException
    {
        _ob_delegate_.releaseLock(sessionId, rootObject);
    }
    
    public IFileTransfer createFileTransfer(long sessionId) 
        throws ServerException
    {
        return _ob_delegate_.createFileTransfer(sessionId);
    }
    
    /**
     * The holder object itself is passed through, so whatever value the delegate leaves in it is
     * what _OB_op_checkSheet writes into the reply.
     */
    public void checkSheet(long sessionId, VNodeId excelSheet,
                           NodeIdListHolder refNodeIds) 
        throws ServerException
    {
        _ob_delegate_.checkSheet(sessionId, excelSheet, refNodeIds);
    }
    
    public com.quadetro.aris.cltech.common.corba.progress.IProgress startImport(
        long sessionId, VImportInfo importInfo
        ) 
        throws ServerException
    {
        return _ob_delegate_.startImport(sessionId, importInfo);
    }
    
    public IArisComponent getArisComponent(String requestedVersion)
        throws ServerException
    {
        return _ob_delegate_.getArisComponent(requestedVersion);
    }

    /**
     * Forwarded without a throws clause, matching getVersionNr in the skeleton.
     */
    public int getVersionNr()
    {
        return _ob_delegate_.getVersionNr();
    }
}
