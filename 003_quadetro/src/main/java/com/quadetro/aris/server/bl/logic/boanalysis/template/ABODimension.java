/*
 * Represents a dimension item; its client form, VBODimension, carries only the kind that initVForm
 * copies from the base class.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

import com.quadetro.aris.cltech.common.core.boanalysis.VBODimension;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;

import org.w3c.dom.Node;

class ABODimension extends ABOItemType {

  public ABODimension(ABOAnalysisTemplate owner, Node node, int kind) {
    super(owner, node, kind);
  }

  @Override
  public VBOItemType toVForm() {
    VBODimension vDim = new VBODimension();
    initVForm(vDim);
    return vDim;
  }

}
