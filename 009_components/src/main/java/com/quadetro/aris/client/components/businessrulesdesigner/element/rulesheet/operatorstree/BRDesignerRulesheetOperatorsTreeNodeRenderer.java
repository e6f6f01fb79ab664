/*
 * Draws each operator node with one reused opaque label. The icon and text come from the
 * operations API held by the tree's model, and the background follows selection through the look
 * and feel.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.operatorstree;

import com.corticon.eclipse.studio.operations.core.IOperationsModelAPI;
import com.corticon.rulesemf.operationsmodel.OperatorNode;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * Operators node renderer.
 * 
 * @see javax.swing.tree.TreeCellRenderer
 */
public class BRDesignerRulesheetOperatorsTreeNodeRenderer
	extends JLabel
	implements TreeCellRenderer
{	
	//
	// constructor
	//
	
	/**
	 * Creates new instance.
	 */
	public BRDesignerRulesheetOperatorsTreeNodeRenderer()
	{
		// A JLabel paints no background unless it is opaque, so the selection color set per cell
		// would not show without this.
		setOpaque( true );
	}
	
	//
	// TreeCellRenderer implementation methods
	//
	
	@Override
	public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus )
	{
		final OperatorNode node = (OperatorNode) value;
		// The tree's model must be the operators tree model and each value an OperatorNode, and
		// the icon storage turns the API's icon key into an image.
		IOperationsModelAPI api = ((BRDesignerRulesheetOperatorsTreeModel)tree.getModel()).getOperationsLogic();
		this.setIcon( BRDesignerIconsStorage.getOperatorIcon( api.getOperatorIcon( node ) ) );
		this.setText( api.getOperatorText( node ) );
		this.setBackground( ALookAndFeel.getEditableCellColor( selected ) );
		return this;
	}
}
