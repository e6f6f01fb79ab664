/*
 * A tree cell editor that reuses the shared cell drawing so the root row can take clicks, for
 * example on its browse button. Editing starts only when a mouse event lands on the root. The
 * editor holds no value and keeps no listeners.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.tree.TreeCellEditor;

public class BRDesignerVocabularyTreeCellEditor extends ABRDesignerVocabularyTreeCellRendererBase implements TreeCellEditor {

  public BRDesignerVocabularyTreeCellEditor(ABRDesignerElementComponent pOwner, boolean pWithBrowseButton) {
    super(pOwner, pWithBrowseButton);
  }

  @Override
  public Component getTreeCellEditorComponent(
      JTree pTree,
      Object pValue,
      boolean pIsSelected,
      boolean pIsExpanded,
      boolean pIsLeaf,
      int pRow) {
    // Always passes true for selected, so the editing component uses the selection colours.
    return super.getComponentForRendering(pTree, pValue, true, mWithBrowseButton);
  }

  @Override
  public boolean isCellEditable(EventObject pEvent) {
    if (pEvent instanceof MouseEvent) {
      MouseEvent evt = (MouseEvent) pEvent;
      Object source = pEvent.getSource();
      if (source instanceof JTree) {
        // The closest path has length 1 only for the root, so only clicks there start editing.
        if (1 == ((JTree) source).getClosestPathForLocation(evt.getX(), evt.getY()).getPathCount()) {
          // pressed on root
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public Object getCellEditorValue() {
    // The editor never yields a value, so the model is given nothing to store.
    return null;
  }

  @Override
  public void removeCellEditorListener(CellEditorListener pL) {
  }

  @Override
  public boolean stopCellEditing() {
    // Always returns true, so the tree can end editing at any time.
    return true;
  }

  @Override
  public void cancelCellEditing() {
  }

  @Override
  public void addCellEditorListener(CellEditorListener pL) {
  }

  @Override
  public boolean shouldSelectCell(EventObject pAnEvent) {
    return true;
  }
}
