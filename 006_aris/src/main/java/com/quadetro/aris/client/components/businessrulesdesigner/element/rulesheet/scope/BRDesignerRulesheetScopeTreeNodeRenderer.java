/*
 * Draws each scope tree node as a single reused JLabel. For every cell it asks the model's
 * rulesheet logic for the node's icon, its text, and its error and warning state. It sets the
 * background from the selection and focus state and greys the text for inherited nodes or disabled
 * filters. Because the same label serves every row, each call sets icon, text, background and
 * foreground.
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
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * Tree node renderer.
 */
public class BRDesignerRulesheetScopeTreeNodeRenderer extends JLabel implements TreeCellRenderer {
     /**
      * Constructor.
      */
     public BRDesignerRulesheetScopeTreeNodeRenderer() {
         // JLabel is not opaque by default, and without this the background colour set for each
         // cell would not be painted.
         setOpaque(true);
     }

     /**
      * @see javax.swing.tree.TreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
      */
     public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
         // Set icon and text
         ScopeNode scopeNode = ((ScopeNode) value);
         IRulesheetTableModelAPI rules = ((BRDesignerRulesheetScopeTreeModel)tree.getModel()).getBusinessRulesLogic();
     		// The error and warning flags are passed to the icon lookup, so a node with problems
     		// gets a different icon.
     		setIcon(BRDesignerIconsStorage.getRulesheetIcon(rules.getScopeNodeIcon(scopeNode), 
     				rules.hasErrors(scopeNode, true), 
     				rules.hasWarnings(scopeNode, true)));
     		setText(rules.getScopeNodeText(scopeNode));

         // Set background depending on selection and focus
         Color color = selected ? UIManager.getColor("A_TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR") : UIManager.getColor("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR");
         // A focused cell always uses the selection colour, even when it is not selected.
         if (hasFocus) {
            color = UIManager.getColor("A_TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR");
         }
         setBackground(color);
         // Inherited nodes and disabled filter nodes are drawn in the disabled colour. All other
         // nodes are drawn in black.
         setForeground((rules.isScopeNodeInherited(scopeNode) || (scopeNode instanceof ScopeFilter && rules.isScopeNodeFilterDisabled((ScopeFilter) scopeNode)))?UIManager.getColor("A_TABLE_DISABLED_FOREGROUND_COLOR"):ALookAndFeel.getBlack());
         return this;
     }
}
