/*
 * An operation node in a calculation tree. Every node selected with "*" becomes an operand through
 * ABOCalcNode.createItem, with the same kind and the same usedKPIs set, so nested operations build
 * the tree recursively. toVForm mirrors that tree and keeps the operands in order.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOCalcNode;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation;

import java.util.HashSet;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class ABOOperation extends ABOCalcNode {

  private ABOCalcNode[] m_Operands;

  public ABOOperation(ABOAnalysisTemplate owner, Node node, int iKind,
      HashSet usedKPIs) {
    super(owner, node, iKind);

    NodeList nodeList = selectNodeList(node, "*");
    final int count = nodeList.getLength();

    m_Operands = new ABOCalcNode[count];
    for (int i = 0; i < count; i++) {
      m_Operands[i] = createItem(owner, nodeList.item(i), iKind, usedKPIs);
    }
  }

  @Override
  public VBOItemType toVForm() {
    VBOOperation vOp = new VBOOperation();

    initVForm(vOp);

    vOp.m_Operands = toVForm(m_Operands);

    return vOp;
  }

  private static VBOCalcNode[] toVForm(ABOCalcNode[] nodes) {
    VBOCalcNode[] vNodes = new VBOCalcNode[nodes.length];
    for (int i = 0; i < nodes.length; i++) {
      // The cast requires every operand's toVForm to return a VBOCalcNode; otherwise it throws
      // ClassCastException.
      vNodes[i] = (VBOCalcNode) nodes[i].toVForm();
    }
    return vNodes;
  }

}
