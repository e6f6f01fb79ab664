/*
 * Wraps a VBONodeData record with the database context it came from, reading and writing the
 * record's fields in place rather than copying them. Some fields exist only on subtypes of the
 * record: the description on template nodes and the order number on dimension nodes. For other
 * records the getters return "" and -1 and the setters do nothing. The display name and the
 * enabled state are not stored here but asked of server proxies on every call.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNode;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

//###################################################################
/** ABOCachedObject */
//###################################################################
public class ABOCachedObject
{
    private final VBONodeData m_blNode;
    private final IDatabaseContext m_DBContext;

    // ================================================================
    // Constructor
    // ================================================================
    public ABOCachedObject(VBONodeData blNode, IDatabaseContext dbc)
    {
        m_blNode = blNode;
        m_DBContext = dbc;
    }

    // ================================================================
    // Member access
    // ================================================================
    public VNodeId getNodeId()
    {
        return m_blNode.m_nodeId;
    }

    public ANodeKind getItemKind()
    {
        return ANodeKind.getFromBOTypeNum(m_blNode.m_iItemKind);
    }

    public String getOriginalName()
    {
        return m_blNode.m_sName;
    }

    public String getDisplayableName()
    {
        // When disconnected, the stored name is returned without contacting the server.
        if (!m_DBContext.isConnected())
        {
            return getOriginalName();
        }
        
        String displayName = null;
        IBOCubeProxy proxy = AServerProxyFactory.getBOCubeProxy(m_DBContext.getServerContext());
        // Only BO_NODE items ask the cube proxy for a long name; other kinds, or a null answer
        // from the proxy, fall back to the stored name.
        if (ANodeKind.getFromBOTypeNum(m_blNode.m_iItemKind) == ANodeKind.BO_NODE)
        { 
            displayName = proxy.getLongName(ANodeIdFactory.createNodeId(getNodeId(), ANodeKind.BO_NODE, m_DBContext));
        }
        
        if (displayName == null)
        {
            displayName = getOriginalName(); 
        }

        return displayName;
    }

    public void setName(String aName)
    {
        // Writes into the shared record, so anyone holding getBlNode() sees the new name.
        m_blNode.m_sName = aName;
    }

    public int getAccessRights()
    {
        return m_blNode.m_accessRights;
    }

    public VBONodeData getBlNode()
    {
        return m_blNode;
    }

    public IDatabaseContext getDBContext()
    {
        return m_DBContext;
    }

    public boolean isEnabled()
    {
        // Asked of the explorer proxy on each call, keyed by the raw node id.
        return AServerProxyFactory
            .getBOExplorerProxy(m_DBContext.getServerContext())
            .isEnabled(getNodeId());
    }

    public String getDescription()
    {
        return (m_blNode instanceof VBOTemplateNode) ? ((VBOTemplateNode)m_blNode).m_sDesc : "";
    }

    public void setDescription(String sDesc)
    {
        if (m_blNode instanceof VBOTemplateNode)
        {
            ((VBOTemplateNode)m_blNode).m_sDesc = sDesc;
        }
    }
    
    public int getOrderNum()
    {
        // A -1 result marks a record that is not a dimension node; ABODimensionObject reorders
        // siblings by these numbers.
        if (m_blNode instanceof VBODimensionNode)
            {
                return ((VBODimensionNode)m_blNode).m_iOrderNum;
            }
        return -1;
    }
    
    public void setOrderNum(int number)
    {   
        if (m_blNode instanceof VBODimensionNode)
        {
            ((VBODimensionNode)m_blNode).m_iOrderNum = number;
        }
    }
}
