/*
 * Tree node for a model item, taking its name and id from the VBOItem and showing the model icon.
 */
package com.quadetro.aris.client.components.bofreezer.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;

public class AModelNode extends ATreeNode {
  public AModelNode(VBOItem model) {
    super(model.m_name,AIconType.MODEL.getIcon(),model.m_id);
  }
}
