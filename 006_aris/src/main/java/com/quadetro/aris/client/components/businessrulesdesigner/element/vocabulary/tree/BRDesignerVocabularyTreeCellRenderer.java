/*
 * A tree cell renderer that hands every cell to the shared drawing in the base class. It uses the
 * browse-button flag given at construction.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class BRDesignerVocabularyTreeCellRenderer extends ABRDesignerVocabularyTreeCellRendererBase implements TreeCellRenderer {

  public BRDesignerVocabularyTreeCellRenderer(ABRDesignerElementComponent pOwner, boolean pWithBrowseButton) {
    super(pOwner, pWithBrowseButton);
  }

  @Override
  public Component getTreeCellRendererComponent(
      JTree pTree,
      Object pValue,
      boolean pIsSelected,
      boolean pIsExpanded,
      boolean pIsLeaf,
      int pRow,
      boolean pHasFocus) {
    // Expansion, leaf, row and focus are ignored; only the selection state affects the drawing.
    return super.getComponentForRendering(pTree, pValue, pIsSelected, mWithBrowseButton);
  }
}
