/*
 * Fetches the prefix infos for the database session of a given node from the server's
 * attribute-maintenance component and turns them into client objects. The server fills a holder as
 * an out-parameter, and AServerToClientPrefixAdapter converts its array. Any exception is
 * swallowed, so callers get null instead of an error.
 */
package com.quadetro.aris.client.serverproxy.attrmaintain.prefix;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.attrmaintain.AAttrMaintainProxyImpl;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder;
import com.quadetro.aris.common.attrmaintain.IPrefixInfo;

public class APrefixAccessHandler 
    extends AAttrMaintainProxyImpl
    implements IPrefixAccessHandler
{
    public APrefixAccessHandler(IServerAccessHandler serverAccessHandler)
    {
        super(serverAccessHandler);
    }
    
    
    public IPrefixInfo[] getPrefixInfos(INodeId objRealId)
    {
        try
        {
            //call server
            PrefixInfoList_tHolder infolistHolder = new PrefixInfoList_tHolder();
            getServerComponent().getPrefixInfos(getDbSessionId(objRealId), infolistHolder);
            
            //convert to client
            return AServerToClientPrefixAdapter.getPrefixInfos(infolistHolder.value);
        }
        catch (Exception exc)
        {
            // any failure yields no prefix infos
        }
        // Reached only when the try block threw, so callers must read null as a failure, not as an
        // empty result.
        return null;
    }
}
