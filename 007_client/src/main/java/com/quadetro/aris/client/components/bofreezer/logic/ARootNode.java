/*
 * Root node with no id and an open-folder icon, always reported as a non-leaf even without
 * children.
 */
package com.quadetro.aris.client.components.bofreezer.logic;

import com.quadetro.aris.client.common.images.AIconType;

public class ARootNode extends ATreeNode {

  public ARootNode(String name) {
    super(name,AIconType.FOLDER_OPENED.getIcon(),null);
  }

  public boolean isLeaf() {
    return false;
  }
}
