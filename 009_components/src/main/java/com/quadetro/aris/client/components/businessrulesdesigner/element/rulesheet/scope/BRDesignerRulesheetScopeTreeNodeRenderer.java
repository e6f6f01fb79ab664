/*
 * Draws each scope node as one opaque label that is reused for every row. Icon, text and colours
 * come from the asset model API, read through the tree's model, and from the look-and-feel. Each
 * call sets every property again, so no state from an earlier row carries over.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeFilter;
import com.corticon.rulesemf.viewrulemodel.rulesheet.decisiontable.ScopeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * Tree node renderer for the nodes in the scope tree.
 *  
 */
public class BRDesignerRulesheetScopeTreeNodeRenderer extends JLabel implements TreeCellRenderer {

  public BRDesignerRulesheetScopeTreeNodeRenderer() {
    // Without opacity the background colour set below would not be painted.
    setOpaque(true);
  }

  public Component getTreeCellRendererComponent(JTree pTree, Object pValue, boolean pIsSelected, boolean pIsExpanded, boolean pIsLeaf, int pRow, boolean pHasFocus) {
    ScopeNode node = (ScopeNode) pValue;
    // The tree's model must be a BRDesignerRulesheetScopeTreeModel, or this cast fails. The icon
    // combines the node's icon key with its error and warning state.
    IRulesheetTableModelAPI api = ((BRDesignerRulesheetScopeTreeModel) pTree.getModel()).getAssetModelAPI();
    
    /* Set icon and text of node */
    setIcon(BRDesignerIconsStorage.getRulesheetIcon(api.getScopeNodeIcon(node), api.hasErrors(node, true), api.hasWarnings(node, true)));
    setText(api.getScopeNodeText(node));
    
    /* Active cell */
    Color newColor = ALookAndFeel.getEditableCellColor(pIsSelected);
    // A focused row gets the selected colour even when it is not selected.
    if (pHasFocus)
      newColor = ALookAndFeel.getEditableCellColor(true);
    setBackground(newColor);
    
    /* Set color of text, inherited ScopeNodes or disabled ScopeFilters get the rollover color, others black */
    setForeground(api.isScopeNodeInherited(node) || (node instanceof ScopeFilter && api.isScopeNodeFilterDisabled((ScopeFilter) node)) ? ALookAndFeel.getButtonBorderRollover() : ALookAndFeel.getBlack());
    
    // The same label is returned for every row, which is why the foreground is set on both
    // branches rather than only for inherited nodes or disabled filters.
    return this;
  }
}
