/*
 * Draws each operator-tree row as one reused label. The icon and text come from the operations API
 * reached through the tree's model. The background comes from UIManager, keyed by whether the row
 * is selected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.operatorstree;

import com.corticon.eclipse.studio.operations.core.IOperationsModelAPI;
import com.corticon.rulesemf.operationsmodel.OperatorNode;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class BRDesignerRulesheetOperatorsTreeNodeRenderer extends JLabel
		implements TreeCellRenderer {

	public BRDesignerRulesheetOperatorsTreeNodeRenderer() {
		super();
		// A JLabel paints no background unless it is opaque, so without this the colors set below
		// would not show.
		setOpaque(true);
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean selected, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		// Assumes every node is an OperatorNode and the tree's model is a
		// BRDesignerRulesheetOperatorsTreeModel; anything else fails with a ClassCastException.
		OperatorNode node = (OperatorNode) value;
		IOperationsModelAPI operationsLogic = ((BRDesignerRulesheetOperatorsTreeModel)tree.getModel()).getOperationsLogic();
		
		setIcon(BRDesignerIconsStorage.getOperatorIcon(operationsLogic.getOperatorIcon(node)));
		setText(operationsLogic.getOperatorText(node));
		if (selected) {
			setBackground(UIManager
					.getColor("A_TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR"));
		} else {
			setBackground(UIManager
					.getColor("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR"));
		}
		// The same label instance is returned for every row, so each call must set the icon, text
		// and background again.
		return this;
	}

}
