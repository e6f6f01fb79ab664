/*
 * Node id for an export that also exposes its web application server address, node name and
 * database name.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.identification;

import com.quadetro.aris.client.framework.identification.INodeId;

public abstract interface IBPNodeId extends INodeId
{
  public abstract String getWebAppServerAddress();

  public abstract String getNodeName();

  public abstract String getDBName();
}
