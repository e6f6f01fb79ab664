/*
 * Edits the alias name of a scope tree node in place. When the tree asks for an editor, this label
 * shows the node's icon and text, and a separate text field is added to the tree as a child
 * component beside the node, filled with the current alias name. mEditingPath records which path
 * the field was filled from. Enter, focus loss or any other key on the tree commits through
 * stopCellEditing, which writes the trimmed text back to the API only while that path is still
 * selected, then notifies listeners and removes the field.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeAlias;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElementUtils;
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
 * TreeCellEditor for the scope tree.
 *   
 */
public class BRDesignerRulesheetScopeTreeCellEditor extends ALabel implements TreeCellEditor,
                                                                              ActionListener {

  /**
   * The text field is added to and removed from the tree directly, not returned as the editor
   * component.
   */
  private JTextField mEditor = null;
  /**
   * Listeners told when editing stops or is cancelled; addElement does not check for duplicates.
   */
  private Vector<CellEditorListener> mListeners = new Vector<CellEditorListener>();
  private BRDesignerTree  mTree;
  /**
   * Path whose alias filled the field; null when no edit is open.
   */
  private TreePath        mEditingPath;

  public BRDesignerRulesheetScopeTreeCellEditor(BRDesignerTree pTree) {
    mTree = pTree;
    // F2 and Insert on the tree open the edit field; other keys commit an open edit.
    mTree.addKeyListener(new ScopeKeyAdapter());

    // The label takes no focus, so keyboard input goes to the text field, and losing that focus
    // commits the edit.
    setFocusable(false);
    
    mEditor = new JTextField();
    mEditor.addFocusListener(new ScopeEditorFocuseListener());
    // Enter in the field fires an action event, which commits through actionPerformed.
    mEditor.addActionListener(this);
    mEditor.setFocusable(true);
  }

  public Component getTreeCellEditorComponent(JTree pTree, Object pValue, boolean pIsSelected, boolean pIsExpanded, boolean pIsLeaf, int pRow) {
    ScopeNode selNode = (ScopeNode) pValue;
    IRulesheetTableModelAPI api = ((BRDesignerRulesheetScopeTreeModel) pTree.getModel()).getAssetModelAPI();
    
    setIcon(BRDesignerIconsStorage.getRulesheetIcon(api.getScopeNodeIcon(selNode)));
    setText(api.getScopeNodeText(selNode));
    
    // The field is built from the tree's current selection, not from pValue. The selected node
    // must be a ScopeAlias, because createEditField casts it.
    createEditField(mTree.getSelectionPath());
    
    return this;
  }

  /**
   * Accepts only when the selection is an editable node and the event is either a double-click or
   * null, as Swing passes when editing is started from code. The double-click is consumed so
   * nothing else handles it, and single clicks and key events return false.
   */
  public boolean isCellEditable(EventObject pEvent) {
    TreePath selPath = mTree.getSelectionPath();
    
    if (null != selPath && BRDesignerElementUtils.isScopeNodeEditable(selPath.getLastPathComponent())) {
      if (pEvent instanceof MouseEvent) {
        if (2 == ((MouseEvent) pEvent).getClickCount()) {
          ((MouseEvent) pEvent).consume();         
          return true;
        }
      }
            
      if (null == pEvent)
        return true;
    }

    return false;
  }

  public void addCellEditorListener(CellEditorListener pListener) {
    mListeners.addElement(pListener);
  }  
  
  public void removeCellEditorListener(CellEditorListener pListener) {
    mListeners.removeElement(pListener);
  }

  public boolean stopCellEditing() {
    Object selObject = null == mTree.getSelectionPath() ? null : mTree.getSelectionPath().getLastPathComponent();

    // Writes only if the selected node is a ScopeAlias and equals the edited path, so if alias A
    // was edited and node B is now selected, nothing is written to B.
    if (selObject instanceof ScopeAlias && mTree.getSelectionPath().equals(mEditingPath)) {
      ((BRDesignerRulesheetScopeTreeModel) mTree.getModel()).getAssetModelAPI().setScopeNodeAliasName((ScopeAlias) selObject, mEditor.getText().trim());
    }

    // Listeners are notified even when no text was written.
    ChangeEvent event = new ChangeEvent(this);
    
    for (CellEditorListener listener : mListeners) {
      listener.editingStopped(event);
    }
    
    removeEditField();    
    mEditingPath = null;    
    mTree.updateUI();
    // Never refuses to stop.
    return true;
  }

  public Object getCellEditorValue() {
    // Returns the label's display text, not the edited alias.
    return getText();
  }

  public boolean shouldSelectCell(EventObject pEvent) {
    // False means the click that starts editing does not change the selection.
    return false;
  }

  /**
   * Discards the typed text without any call to the API.
   */
  public void cancelCellEditing() {
    ChangeEvent event = new ChangeEvent(this);
    
    for (CellEditorListener listener : mListeners) {
      listener.editingCanceled(event);
    }
    
    mEditingPath = null;
    removeEditField();
  }

  public void actionPerformed(ActionEvent pEvent) {
    stopCellEditing();
    // Also ends the tree's own editing session after the value is committed.
    mTree.stopEditing();    
  }

  private void createEditField(TreePath pEditingPath) {
    mEditor.setText(((BRDesignerRulesheetScopeTreeModel) mTree.getModel()).getAssetModelAPI().getScopeNodeAliasName((ScopeAlias) pEditingPath.getLastPathComponent()));
    mEditingPath = pEditingPath;
    // All text is selected, so typing replaces the old alias.
    mEditor.selectAll();
    mEditor.setVisible(true);
    mTree.add(mEditor);
    mEditor.requestFocus();

    // Example: tree width 400, node at x=20. Since 20+100 < 400, the width becomes 100. The offset
    // is 20+100+10 = 130, and since 130+100 < 400, the field sits at x=130, right of the label.
    // With tree width 200 the offset test fails (230), so the field stays at x=20 over the node.
    Rectangle compBounds = mTree.getBounds();
    Rectangle textBounds = mTree.getPathBounds(pEditingPath);
    /* Limit initial width to 100 pixels, ensure we don't overflow total controller's width in the initial or new location */
    
    if (textBounds.x + 100 < compBounds.width) {
      textBounds.width = 100;
    }
    
    int offsetXTest = textBounds.x + textBounds.width + 10;
    
    if (offsetXTest + textBounds.width < compBounds.width) {
      textBounds.x = offsetXTest;
    }
      
    mEditor.setBounds(textBounds);
  }

  private void removeEditField() {
    mTree.remove(mEditor);
    mEditor.setVisible(false);
  }
  
  private class ScopeEditorFocuseListener extends FocusAdapter {

    public ScopeEditorFocuseListener() {}
    
    @Override
    public void focusLost(FocusEvent pEvent) {
      stopCellEditing();
    }
    
  }
  
  /**
   * The listener sits on the tree, so keys typed into the focused text field never reach it.
   */
  private class ScopeKeyAdapter extends KeyAdapter {
    
    @Override
    public void keyReleased(KeyEvent pEvent) {
      if (pEvent.getKeyCode() == KeyEvent.VK_F2 || pEvent.getKeyCode() == KeyEvent.VK_INSERT) {
        TreePath selPath = BRDesignerRulesheetScopeTreeCellEditor.this.mTree.getSelectionPath();
        
        if (null != selPath && BRDesignerElementUtils.isScopeNodeEditable(selPath.getLastPathComponent())) {
          // Opens the field directly, without the tree's startEditing.
          createEditField(selPath);
        }
      } else {
        /* any other key stops the editing */
        if (null != BRDesignerRulesheetScopeTreeCellEditor.this.mTree && null != BRDesignerRulesheetScopeTreeCellEditor.this.mTree.getSelectionPath()) {
          // Also fires editingStopped when no edit field is open.
          stopCellEditing();
        }
      }
    }
  }
}
