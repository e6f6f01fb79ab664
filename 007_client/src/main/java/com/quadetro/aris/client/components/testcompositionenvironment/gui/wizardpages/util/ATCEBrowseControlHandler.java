/*
 * Filters a browser tree. Object definition nodes are shown only when they carry a node type
 * through IHasNodeType and that type is 22, while every other node kind falls back to the base
 * handler's visibility rule.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.util;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ATCEBrowseControlHandler extends ABrowserControlHandler {

  public ATCEBrowseControlHandler(ABrowserViewType p_viewType) {
    super(p_viewType);
  }
  
  public boolean isVisible(INodeId p_nodeID){
    if (p_nodeID.getKind() == ANodeKind.OBJDEF){
      // An object definition id without IHasNodeType has no type to test, so it is hidden.
      if(!(p_nodeID instanceof IHasNodeType)) return false;
      int nodeType = ((IHasNodeType)p_nodeID).getNodeType();
      // only object definitions of type 22 are shown
      if (nodeType == 22){
        return true;
      }else{
        return false;
      }
    }else{
      return super.isVisible(p_nodeID);
    }
  }
}
