/*
 * Draws the cells of a vocabulary tree with a small set of Swing components that are built once
 * and reused on every call. The renderer and editor subclasses both call getComponentForRendering,
 * which picks one of three components: the root panel (root label plus browse button), the bare
 * root label, or the node label. Because the same components are reused, each call sets their text
 * and colours again from the tree model and from the UIManager tree colours.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;
import javax.swing.UIManager;

public class ABRDesignerVocabularyTreeCellRendererBase {

  /**
   * Subclasses pass this as the pBrowsingFilesEnabled argument, so it decides whether the root
   * shows the panel with the button or the label alone.
   */
  protected boolean mWithBrowseButton;

  /**
   * Foreground used in place of the normal or selection colour for elements that the logic reports
   * as inherited.
   */
  private static final Color COLOR_INHERITED = new Color(192, 192, 192);

  protected AButton mRootNodeButton;

  protected APanel mRootNodePanel;

  protected ALabel mRootNodeLabel;

  protected ALabel mNodeLabel;

  protected ABRDesignerVocabularyTreeCellRendererBase(
      ABRDesignerElementComponent pOwner,
      boolean pWithBrowseButton) {
    super();
    mWithBrowseButton = pWithBrowseButton;
    mNodeLabel = new ALabel("Default name");
    mNodeLabel.setOpaque(true);
    mRootNodeLabel = new ALabel("Default root node name");
    mRootNodeLabel.setOpaque(true);
    // The button caption comes from the owner's resource bundle, so the owner must already have a
    // bundle when the renderer is built.
    mRootNodeButton = new AButton(pOwner.getResourceBundle().getString("BRDESIGNER.VocabularyTree.RootNodeButton.Name.DBI"));
    mRootNodePanel = new APanel(new BorderLayout());
    mRootNodePanel.add(mRootNodeLabel, BorderLayout.WEST);
    mRootNodePanel.add(mRootNodeButton, BorderLayout.EAST);
  }
  
  /**
   * Returns the button shown on the root node.
   * 
   * @return the button shown on the root node.
   */
  public AButton getRootNodeButton() {
    return mRootNodeButton;
  }

  public Component getComponentForRendering(
      JTree pTree,
      Object pValue,
      boolean pIsSelected,
      boolean pBrowsingFilesEnabled) {
    // The cast needs the tree's model to be a BRDesignerVocabularyTreeModel, which supplies the
    // root text, the tooltips and the vocabulary logic.
    BRDesignerVocabularyTreeModel tree = (BRDesignerVocabularyTreeModel) pTree.getModel();
    // Rows take the height of the root node button.
    pTree.setRowHeight(mRootNodeButton.getPreferredSize().height);
    // The selection flag picks between the selection keys and the text keys, so selected rows use
    // the look and feel's selection colours.
    Color foreground = UIManager.getColor(pIsSelected ? "Tree.selectionForeground" : "Tree.textForeground");
    Color background = UIManager.getColor(pIsSelected ? "Tree.selectionBackground" : "Tree.textBackground");
    // The model returns a String root when it has no vocabulary logic, so this branch draws that
    // placeholder root without an icon lookup.
    if (pValue instanceof String) {
      mRootNodeLabel.setText(tree.getRootText());
      mRootNodeLabel.setForeground(foreground);
      mRootNodeLabel.setBackground(background);
      mRootNodePanel.setForeground(foreground);
      mRootNodePanel.setBackground(background);
      return pBrowsingFilesEnabled ? mRootNodePanel : mRootNodeLabel;
    }
    IElement value = (IElement) pValue;
    IVocabularyModelAPI businessRulesLogic = tree.getBusinessRulesLogic();
    if (null == businessRulesLogic) {
      // Cannot display vocabulary elements.
      return mNodeLabel;
    }
    int vocabularyElementIcon = businessRulesLogic.getVocabularyElementIcon(value);
    boolean hasErrors = false;
    boolean hasWarnings = false;
    // If either lookup throws, both flags stay false, so the icon is drawn without problem markers
    // instead of the renderer failing.
    try {
      hasErrors = businessRulesLogic.hasErrors(value, true);
      hasWarnings = businessRulesLogic.hasWarnings(value, true);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // In case of root node in the vocabulary tree display it differently.
    if (pBrowsingFilesEnabled && 0 == vocabularyElementIcon) {
      mRootNodeLabel.setIcon(BRDesignerIconsStorage.getVocabularyIcon(vocabularyElementIcon, hasErrors, hasWarnings));
      try {
        // The two trailing spaces keep the text apart from the button. A NullPointerException from
        // getRootText leaves the label blank.
        mRootNodeLabel.setText(tree.getRootText() + "  ");
      } catch (NullPointerException npe) {
        mRootNodeLabel.setText("");
      }
      // For a root with no errors or warnings the tooltip is the root text; otherwise it is the
      // logic's tooltip for the element.
      mRootNodeLabel.setToolTipText(tree.getToolTip(value, true, hasErrors || hasWarnings));
      mRootNodeLabel.setForeground(foreground);
      mRootNodeLabel.setBackground(background);
      mRootNodePanel.setForeground(foreground);
      mRootNodePanel.setBackground(background);
      return mRootNodePanel;
    }
    mNodeLabel.setIcon(BRDesignerIconsStorage.getVocabularyIcon(vocabularyElementIcon, hasErrors, hasWarnings));
    try {
      // A root drawn without the panel still shows the root text; every other element shows its
      // short text from the logic.
      mNodeLabel.setText(0 == vocabularyElementIcon ? tree.getRootText() : businessRulesLogic.getVocabularyElementText(value, false));
    } catch (NullPointerException npe) {
      mNodeLabel.setText("");
    }
    // This runs after the selection colours are chosen, so inherited elements keep the grey
    // foreground even when they are selected.
    if (businessRulesLogic.isVocabularyElementInherited(value)) {
      foreground = COLOR_INHERITED;
    }
    mNodeLabel.setForeground(foreground);
    mNodeLabel.setBackground(background);
    return mNodeLabel;
  }
}
