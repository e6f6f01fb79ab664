/*
 * Provides alias editing for the scope tree by placing a free-standing JTextField beside the
 * chosen node, not inside the cell. Editing can open on F2 or Insert from the tree's key listener,
 * or on a double click through isCellEditable, and only for entity or association nodes. Either
 * path goes through createEditField, which records mEditingPath. stopCellEditing writes the
 * trimmed text back as the alias, but only while the selection still equals mEditingPath. Enter in
 * the field or loss of focus both lead to stopCellEditing, which notifies the registered listeners
 * and removes the field.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeAlias;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeAssociation;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeEntity;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;
import com.quadetro.framework.gui.ALabel;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

/**
 * The component returned as the cell editor is this label, which shows only the node's icon and
 * text. The typing happens in mEditor.
 */
public class BRDesignerRulesheetScopeTreeCellEditor extends ALabel implements TreeCellEditor, ActionListener  {

  private BRDesignerTree mTree;
  private JTextField mEditor = null;
  private TreePath mEditingPath;
  /**
   * Listeners receive editingStopped or editingCanceled with this editor as the event source.
   */
  private Vector<CellEditorListener> mListeners = new Vector<CellEditorListener>();

  private class MyKeyAdapter extends KeyAdapter {
    @Override
    public void keyReleased(KeyEvent ke) {
      // F2 or Insert opens the field for the selected node. Releasing any other key stops editing
      // whenever the tree has a selection.
      if (ke.getKeyCode() == KeyEvent.VK_F2 || ke.getKeyCode() == KeyEvent.VK_INSERT) {
        TreePath tp = mTree.getSelectionPath();
        if (tp != null) {
          Object node = tp.getLastPathComponent();
          if (isEdittingAllowed(node)) {
            createEditField(tp);
          }
        }
      }
      else {
        if (mTree != null && mTree.getSelectionPath() != null) {
            stopCellEditing();
        }
      }
    }
  }


  private class ScopeEditorFocuseListener extends FocusAdapter {

    public ScopeEditorFocuseListener() {
      super();
    }

    public void focusLost(FocusEvent e) {
      stopCellEditing();
    }
  }

  public BRDesignerRulesheetScopeTreeCellEditor(BRDesignerTree tree) {
    mTree = tree;
    mTree.addKeyListener(new MyKeyAdapter());
    // The label itself never takes focus, which leaves focus to the text field.
    setFocusable(false);
    mEditor = new JTextField();
    // Losing focus commits the edit, so clicking elsewhere saves the alias in the same way Enter
    // does.
    mEditor.addFocusListener(new ScopeEditorFocuseListener());
    mEditor.addActionListener(this);
    mEditor.setFocusable(true);
  }


  public Component getTreeCellEditorComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row) {
    ScopeNode scopeNode = ((ScopeNode) value);
    // The icon and text come from the rulesheet logic held by the tree's model, in the same way
    // the renderer gets them.
    IRulesheetTableModelAPI rules = ((BRDesignerRulesheetScopeTreeModel)tree.getModel()).getBusinessRulesLogic();
    setIcon(BRDesignerIconsStorage.getRulesheetIcon(rules.getScopeNodeIcon(scopeNode)));
    setText(rules.getScopeNodeText(scopeNode));
    return this;
  }


  public boolean isCellEditable(EventObject event) {
    boolean isEditable = false;
    // Only a double click opens editing. Consuming the event keeps the tree from handling that
    // click as well. Creating the field is a side effect of this check.
    if (event instanceof MouseEvent) {
      MouseEvent mouseEvent = (MouseEvent) event;
      if (2 == mouseEvent.getClickCount()) {
        mouseEvent.consume();
        TreePath tp = mTree.getSelectionPath();
        if (null != tp) {
          Object node = tp.getLastPathComponent();
          if (isEdittingAllowed(node)) {
            createEditField(tp);
            isEditable = true;
          }
        }
      }
    }
    return isEditable;
  }


  public void addCellEditorListener(CellEditorListener cell) {
    this.mListeners.addElement(cell);
  }


  public void removeCellEditorListener(CellEditorListener cell) {
    this.mListeners.removeElement(cell);
  }


  public boolean stopCellEditing() {
    Object selected = mTree.getSelectionPath().getLastPathComponent();

    // The alias is written only when the node selected now is the one the field was opened for. If
    // the selection has moved, the typed text is discarded and the listeners are still notified.
    if (selected instanceof ScopeAlias) {
      // only the value of the selected alias must be changed
      if(mTree.getSelectionPath().equals(mEditingPath)){
        ((BRDesignerRulesheetScopeTreeModel)mTree.getModel()).getBusinessRulesLogic().setScopeAlias(((ScopeAlias) selected), mEditor.getText().trim());
      }
    }
    ChangeEvent changeEvent = new ChangeEvent(this);
    for (CellEditorListener listener : mListeners) {
      listener.editingStopped(changeEvent);
    }
    // The field is removed before mEditingPath is cleared, so the path is still set while the
    // field leaves the tree.
    removeEditField();
    mEditingPath=null;
    return true;
  }


  public Object getCellEditorValue() {
    // Returns the label's text, not what was typed into mEditor.
    return this.getText();
  }


  public boolean shouldSelectCell(EventObject anEvent) {
    return false;
  }


  public void cancelCellEditing() {
  	// mEditingPath is cleared before the field is removed. Any stopCellEditing reached during
  	// removal, such as from the focus listener, therefore finds no matching path and writes no
  	// alias.
  	ChangeEvent changeEvent = new ChangeEvent(this);
    for (CellEditorListener listener : mListeners) {
      listener.editingCanceled(changeEvent);
    }
    mEditingPath=null;
    removeEditField();
  }


  public boolean isEdittingAllowed(Object node) {
    return (node instanceof ScopeEntity) || (node instanceof ScopeAssociation);
  }


  public void actionPerformed(ActionEvent e) {
    // Enter in the text field commits the alias and then ends the tree's own editing session.
    stopCellEditing();
    mTree.stopEditing();
  }


  private void createEditField(TreePath tp) {
    mEditor.setText(((BRDesignerRulesheetScopeTreeModel)mTree.getModel()).getBusinessRulesLogic().getScopeNodeAliasName(((ScopeAlias) tp.getLastPathComponent())));
    // Recording the path lets stopCellEditing check that the selection has not moved before it
    // writes the alias.
    mEditingPath = tp;
    mEditor.selectAll();
    mEditor.setVisible(true);
    mTree.add(mEditor);
    mEditor.requestFocus();
    Rectangle bounds = mTree.getBounds();
    Rectangle rect = mTree.getPathBounds(tp);
    // The width is capped at 100 pixels and the field is moved to the right of the node when it
    // fits. Example: with a tree width of 400 and a node at x 40 with width 150, the cap applies
    // because 140 is less than 400. The new x is 40 + 100 + 10 = 150, and 250 is less than 400, so
    // the field sits at x 150 with width 100.
    if (rect.x + 100 < bounds.width) {
      rect.width = 100;
    }
    int x = rect.x + rect.width +10;
    if (x + rect.width < bounds.width) {
      rect.x = x;
    }
    mEditor.setBounds(rect);
    mTree.startEditingAtPath(tp);
  }


  private void removeEditField() {
    mTree.remove(mEditor);
    mEditor.setVisible(false);
  }
}
