/*
 * A calculation node that refers to a KPI or user type through its "IdRef" attribute. The
 * reference is resolved only when setRef is called; until then the node id is null, and toVForm
 * passes null on to the VBONodeRef.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;

import org.w3c.dom.Node;

class ABONodeRef extends ABOCalcNode implements INodeRef {

  private String m_IDRef;
  private VActionObjectId m_NodeId;

  public ABONodeRef(ABOAnalysisTemplate owner, Node node, int iKind) {
    super(owner, node, iKind);

    m_IDRef = getNodeAttr(getNode(), "IdRef");
  }

  public String getIDRef() {
    return m_IDRef;
  }

  public void setRef(ABOItemType item) {
    // Passing null, or any item type other than ABOKPI or ABOUserType, leaves the id unchanged.
    if (item != null) {
      if (item instanceof ABOKPI) {
        m_NodeId = ((ABOKPI) item).getNodeId();
      }
      else if (item instanceof ABOUserType) {
        m_NodeId = ((ABOUserType) item).getNodeId();
      }
    }
  }

  @Override
  public VBOItemType toVForm() {
    VBONodeRef vNode = new VBONodeRef();

    initVForm(vNode);

    vNode.m_NodeId = m_NodeId;

    return vNode;
  }

}
