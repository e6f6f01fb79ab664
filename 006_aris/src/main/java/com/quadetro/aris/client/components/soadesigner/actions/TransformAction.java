/*
 * Starts a model transformation for the first selected node by passing it and the owning component
 * to AMTCallHelper; the selection must hold at least one node.
 */
package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.components.soadesigner.logic.epc2bpel.AMTCallHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;

/**
 * Action for transformation of EPC to BPEL.
 */
public class TransformAction extends BaseTransformAction {

  public TransformAction(IClientComponent component) {
    super(component);
  }
  
  @Override
  public void startAction() {
    AMTCallHelper.doModelTransformation(this.selectedNodes[0], getComponent());
  }
  
}
