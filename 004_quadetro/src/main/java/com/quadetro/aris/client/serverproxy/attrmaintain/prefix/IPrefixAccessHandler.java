/*
 * Contract for reading the prefix infos of the database session that a given node belongs to.
 */
package com.quadetro.aris.client.serverproxy.attrmaintain.prefix;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.attrmaintain.IPrefixInfo;

public interface IPrefixAccessHandler
{
    public IPrefixInfo[] getPrefixInfos(INodeId objRealId);
}
