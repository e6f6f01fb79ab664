/*
 * Turns a server-side business-object template record into a client view holding a node id, a name
 * and a description. All three are read once in the constructor and never change afterwards. The
 * id is built by the node id factory with the template node kind and the given database context,
 * so it is tied to that database.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo;

public class ATemplateInfo {

  private final INodeId m_nodeId;
  private final String m_name;
  private final String m_desc;

  public ATemplateInfo(IDatabaseContext ctx, VBOTemplateInfo templateInfo) {
    m_nodeId = createNodeId(templateInfo, ctx);
    m_name = templateInfo.m_Name;
    m_desc = templateInfo.m_Desc;
  }

  private static INodeId createNodeId(VBOTemplateInfo templateInfo, IDatabaseContext ctx) {
    return ANodeIdFactory.createNodeId(templateInfo.m_NodeId, ANodeKind.BO_TEMPLATE, ctx);
  }

  public INodeId getNodeId() {
    return m_nodeId;
  }

  public String getName() {
    return m_name;
  }

  public String getDescription() {
    return m_desc;
  }
}
