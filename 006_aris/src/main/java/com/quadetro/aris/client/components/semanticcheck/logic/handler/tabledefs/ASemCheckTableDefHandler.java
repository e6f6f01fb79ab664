/*
 * Chooses the table definitions for a selected identifier. Identifiers that are not semantic-check
 * node ids get an empty array. For the others, the node kind selects exactly one table definition,
 * built with the shared resource provider and the identifier itself. Any kind not matched below
 * falls through to an ADefaultTableDef built from the node name.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ISemCheckNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ASemCheckTableDefHandler
  implements ITableDefHandler
{
  private AResourceProvider m_resourceProvider;
  
  public ASemCheckTableDefHandler(AResourceProvider resourceProvider)
  {
    this.m_resourceProvider = resourceProvider;
  }
  
  public ITableDef[] getTableDefs(IIdentifier identifier) {
    // Any identifier outside the semantic-check tree gets no tables, not a default one.
    if (!(identifier instanceof ISemCheckNodeId)) {
      return new ITableDef[0];
    }
    // Assumes every ISemCheckNodeId is also an INodeId; if it is not, this cast throws.
    ANodeKind kind = ((INodeId)identifier).getKind();
    // Each kind gets a one-element array, typed to the concrete definition class.
    if (kind == ANodeKind.META_SEMANTICCHECK_RULEKIND) {
      return new ARulekindTableDef[] { new ARulekindTableDef(this.m_resourceProvider, (INodeId)identifier) };
    }
    if (kind == ANodeKind.META_SEMANTICCHECK_PROFILE) {
      return new AProfileTableDef[] { new AProfileTableDef(this.m_resourceProvider, (INodeId)identifier) };
    }
    if (kind == ANodeKind.META_SEMANTICCHECK) {
      return new AOverviewTableDef[] { new AOverviewTableDef(this.m_resourceProvider, (INodeId)identifier) };
    }
    if (kind == ANodeKind.SEMANTICCHECK) {
      return new ARuleTableDef[] { new ARuleTableDef(this.m_resourceProvider, (INodeId)identifier) };
    }
    if (kind == ANodeKind.SEMANTICCHECK_PROFILE) {
      return new AProfileRuleTableDef[] { new AProfileRuleTableDef(this.m_resourceProvider, (INodeId)identifier) };
    }
    
    // Reached for any semantic-check kind not listed above; it is built from the node name instead
    // of the node id.
    return new ADefaultTableDef[] { new ADefaultTableDef(this.m_resourceProvider, ((ISemCheckNodeId)identifier).getNodeName()) };
  }
}
