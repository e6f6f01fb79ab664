/*
 * Keeps a process-wide registry from temporary node ids to the handlers that hold them, so
 * handlers can be switched to permanent ids later. createTempIDFor registers a handler, and
 * updateIDs later replaces its id and drops the entry.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;

import java.util.HashMap;

public final class AIDHelper
{
    private static final HashMap m_IDMap = new HashMap();
    
    
    /**
     * Gives the handler a new temporary id of the requested kind and registers the handler under
     * that temporary id.
     */
    public static void createTempIDFor(IIDHandler handler, ANodeKind nodeKind, IDatabaseContext databaseContext)
    {
        VTempNodeIdImpl tempID = new VTempNodeIdImpl(0);
        handler.setID(ANodeIdFactory.createNodeId(tempID, nodeKind, databaseContext));
        m_IDMap.put(tempID,handler);
    }
    
    /**
     * Skips pairs whose old id was never registered or was already updated. New ids get
     * ANodeKind.UNKNOWN rather than the kind used for the temporary id.
     */
    public static void updateIDs(IDatabaseContext databaseContext, VBOItemPair[] items)
    {
        for(int i=0;i<items.length;i++)
        {
            VBOItemPair j = items[i];
            
            INodeId newNodeID = ANodeIdFactory.createNodeId(j.m_NewId, ANodeKind.UNKNOWN, databaseContext);

            IIDHandler h = (IIDHandler)m_IDMap.get(j.m_OldId);
            
            if(h!=null)
            {
                h.setID(newNodeID);
                m_IDMap.remove(j.m_OldId);
            }
        }
    }
    
}
