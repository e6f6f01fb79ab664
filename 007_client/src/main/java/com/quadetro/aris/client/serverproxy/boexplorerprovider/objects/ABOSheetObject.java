/*
 * Explorer entry for a sheet node that copies two category order numbers from its VBOSheetNode
 * record when built and pushes the record's enable flag to the explorer proxy. Its own order
 * number depends on the parent it is shown under.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode;

//###################################################################
/** ABOSheetObject */
//###################################################################
public class ABOSheetObject extends ABOExplorerObject implements IHasOrderNum
{
    /**
     * Copied once, so later changes to the record's fields are not seen here.
     */
    private int m_iCategOrderNum_1;
    private int m_iCategOrderNum_2;

    // ================================================================
    // Constructor
    // ================================================================
    public ABOSheetObject(INodeId id, ABOCachedObject cachedObject)
    {
        super(id, cachedObject);

        VBOSheetNode blNode = ((VBOSheetNode)cachedObject.getBlNode());
        m_iCategOrderNum_1 = blNode.m_iCategOrderNum_1;
        m_iCategOrderNum_2 = blNode.m_iCategOrderNum_2;
        setEnabled(blNode, id.getServerContext());
    }

    private void setEnabled(VBOSheetNode blNode, IServerContext serverContext)
    {
        AServerProxyFactory.getBOExplorerProxy(serverContext).setEnabled(null, new INodeId[]
        {
            getID()
        }, blNode.m_isEnable, false);

    }

    public int getOrderNum()
    {
        // The parent must implement IHasOrderNum, or this throws ClassCastException.
        int parentOrderNum = ((IHasOrderNum)getParent()).getOrderNum();
        // Returns the value that differs from the parent's number: with 2 and 5, parent 2 gives 5,
        // parent 5 gives 2, and any other parent number, such as 7, gives 2.
        if (parentOrderNum == m_iCategOrderNum_1)
        {
            return m_iCategOrderNum_2;
        }
        else
        {
            return m_iCategOrderNum_1;
        }
    }
    
    public int getCategOrderNum_1()
    {
        return m_iCategOrderNum_1;
    }
    
    public int getCategOrderNum_2()
    {
        return m_iCategOrderNum_2;
    }
}
