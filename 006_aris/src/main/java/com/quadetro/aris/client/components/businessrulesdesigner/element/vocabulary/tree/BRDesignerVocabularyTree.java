/*
 * A dockable vocabulary tree component. Its constructor sets the view, registers the tree with the
 * owning vocabulary and creates the operations helper before the dockable frame is set up. The
 * selection helpers treat row 0 as the vocabulary root and never return it as an element. release
 * frees the operations helper before the base release.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.ABRDesignerVocabularyComponent;

import javax.swing.tree.TreePath;

public class BRDesignerVocabularyTree extends ABRDesignerVocabularyComponent implements IBRDesignerElementDockableComponent {

  private BRDesignerVocabularyTreeOperations mVocabularyTreeOperations;

  public BRDesignerVocabularyTree(BRDesignerVocabulary pOwner) {
    super(pOwner);
    super.setView(new BRDesignerVocabularyTreeView(this));
    pOwner.register(this);
    mVocabularyTreeOperations = new BRDesignerVocabularyTreeOperations(pOwner);
    super.initDockableFrame(false);
    super.getDockableFrame().setAvailableButtons(16);
  }

  public boolean isRootSelected(
      boolean pDefaultIfNoSelection) {
    // With an empty selection the caller's default is returned; otherwise the result is whether
    // row 0, the root, is selected.
    return getView().getTree().isSelectionEmpty() ? pDefaultIfNoSelection : getView().getTree().isRowSelected(0);
  }

  public IElement getSelectedElement() {
    TreePath selectionPath = getView().getTree().getSelectionPath();
    // A path of length 1 is only the root, so only deeper paths yield an element; otherwise null
    // is returned.
    if (null != selectionPath && selectionPath.getPathCount() > 1) {
      return (IElement) selectionPath.getLastPathComponent();
    }
    return null;
  }

  public IElement[] getSelectedElements() {
    BRDesignerTree tree = getView().getTree();
    int selectionCount = tree.getSelectionCount();
    // The root row is left out of the count so the array holds only elements. For example,
    // selected rows {0, 2, 5} give an array of two.
    if (selectionCount > 0 && tree.isRowSelected(0)) {
      selectionCount--;
    }
    IElement[] selectedElements = new IElement[selectionCount];
    if (selectionCount > 0) {
      int selectedElementsIndex = 0;
      for (int row : tree.getSelectionRows()) {
        if (row != 0) {
          selectedElements[selectedElementsIndex++] = (IElement) tree.getPathForRow(row).getLastPathComponent();
        }
      }
    }
    return selectedElements;
  }

  public BRDesignerVocabularyTreeOperations getVocabularyTreeOperations() {
    return mVocabularyTreeOperations;
  }

  @Override
  public BRDesignerVocabularyTreeView getView() {
    return (BRDesignerVocabularyTreeView) super.getView();
  }

  public EBRDesignerElementType getElementType() {
    return EBRDesignerElementType.VOCABULARY_TREE;
  }

  @Override
  public void updateGUI() {
    // Resets the tree's UI delegate so that rows are drawn and measured again.
    getView().getTree().updateUI();
  }

  @Override
  public void release() {
    // The helper is nulled after it is released, so getVocabularyTreeOperations returns null once
    // this component has been released.
    mVocabularyTreeOperations.release();
    mVocabularyTreeOperations = null;
    super.release();
  }
}
