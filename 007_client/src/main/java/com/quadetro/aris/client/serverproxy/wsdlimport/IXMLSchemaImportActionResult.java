/*
 * Result contract for an XML schema import: the ids of the imported schema elements and a UML
 * class diagram node id, filled from the server progress result through setXMLSchemaResultBI.
 */
package com.quadetro.aris.client.serverproxy.wsdlimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.List;

public abstract interface IXMLSchemaImportActionResult
  extends IWritableActionResult
{
  public abstract void setResultUMLClassDiagram(INodeId paramINodeId);
  
  public abstract INodeId getClassDiagram();
  
  public abstract List<IOID> getImportedSchemaElements();
  
  /**
   * Replaces the schema element list with ids converted from the given result.
   */
  public abstract void setXMLSchemaResultBI(IXMLSchemaResultProgressBI paramIXMLSchemaResultProgressBI);
}
