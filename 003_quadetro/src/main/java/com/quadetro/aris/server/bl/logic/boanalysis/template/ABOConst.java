/*
 * Wraps a constant calculation node; its numeric "Value" attribute is parsed only when toVForm
 * builds the client VBOConst.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBOConst;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;

import org.w3c.dom.Node;

class ABOConst extends ABOCalcNode {

  public ABOConst(ABOAnalysisTemplate owner, Node node, int kind) {
    super(owner, node, kind);
  }

  @Override
  public VBOItemType toVForm() {
    VBOConst vConst = new VBOConst();

    initVForm(vConst);

    // A missing attribute passes null to Double.parseDouble, which throws NullPointerException;
    // non-numeric text throws NumberFormatException.
    vConst.m_dValue = Double.parseDouble(getNodeAttr(getNode(), "Value"));

    return vConst;
  }

}
