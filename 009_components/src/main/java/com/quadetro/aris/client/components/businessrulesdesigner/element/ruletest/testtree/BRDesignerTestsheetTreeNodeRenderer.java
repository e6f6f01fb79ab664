/*
 * Draws each test-tree row by passing the node and its selection state to the inherited
 * preparation step, then returning the renderer itself as the painted component.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.corticon.rulesemf.viewtestmodel.testsheet.treeset.TestNode;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class BRDesignerTestsheetTreeNodeRenderer extends ABRDesignerTestsheetTreeNodeRendererBase implements TreeCellRenderer {

	public BRDesignerTestsheetTreeNodeRenderer(JTree tree) {
		super(tree);
	}
	
	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// Assumes the tree model only yields TestNode values; any other object fails here with a
		// ClassCastException.
		TestNode testNode = (TestNode)value;
		prepareForRendering(testNode, selected);
		return this;
	}
}
