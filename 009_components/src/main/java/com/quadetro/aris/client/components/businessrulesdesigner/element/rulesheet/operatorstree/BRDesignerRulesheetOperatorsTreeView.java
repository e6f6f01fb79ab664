package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.operatorstree;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentTreeView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTreeID;
import com.quadetro.framework.gui.APopupMenu;

import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;

/**
 * Main class for operators tree view in rulesheet.
 */
public class BRDesignerRulesheetOperatorsTreeView
	extends ABRDesignerRulesheetComponentView
	implements IBRDesignerRulesheetComponentTreeView, IHasPopupMenu
{
	//
	// attributes
	//

	/**
	 * Custom tree.
	 */
	private BRDesignerTree mTree;

	//
	// constructor
	//

	/**
	 * Creates new instance.
	 * 
	 * @param operatorsTree			controller of this view
	 */
	public BRDesignerRulesheetOperatorsTreeView( final BRDesignerRulesheetOperatorsTree operatorsTree )
	{
		super( operatorsTree );

		// create custom tree and set its r/o property
        final BRDesignerRulesheetOperatorsTreeModel model = new BRDesignerRulesheetOperatorsTreeModel( operatorsTree );
		// The model's constructor loads the operations logic, whose locale the controller has
		// already set before creating this view.
		mTree = new BRDesignerTree( model, operatorsTree.getElementType(), ABRDesignerTreeID.BRD_OPERATORS_TREE_VIEW_ID );
		// The root stays hidden, so its children show as top-level rows, and root handles let them
		// be expanded.
		mTree.setRootVisible( false );
		mTree.setShowsRootHandles( true );
		// Drag follows the rulesheet's writable state at the time this view is built.
		mTree.setDragForBRD( mController.getRulesheet().getStateManager().isWritable(), false );
		mTree.setCellRenderer( new BRDesignerRulesheetOperatorsTreeNodeRenderer() );
		mTree.addFocusLostListener();
		
	    // Swing shows tooltips only for components registered with the ToolTipManager.
	    ToolTipManager.sharedInstance().registerComponent( mTree );
		super.setViewportView( mTree );
		
		// add popup menu
		createPopupMenuItems( mTree );
	}

	//
	// public methods
	//

	/**
	 * Returns controller of this view.
	 * 
	 * @return		controller of this view
	 */
	@Override
	public BRDesignerRulesheetOperatorsTree getController()
	{
		return (BRDesignerRulesheetOperatorsTree) mController;
	}

	/**
	 * Returns custom tree.
	 * 
	 * @return		custom tree
	 */
	public BRDesignerTree getTree()
	{
		return mTree;
	}

	public void updatePopupMenuItemsState()
	{
		// operation tree is not editable
	}

	/**
	 * Always returns null, because this read-only tree has no popup menu items, although the mouse
	 * listener is still attached.
	 */
	public APopupMenu getPopupMenu( final Point mousePosition )
	{
		return null;
	}

	public void createPopupMenuItems( final JComponent c )
	{
		c.addMouseListener( new BRDesignerPopupMenuMouseListener( this ) );
	}

	/**
	 * Informs rulesheet that any rulesheet component inside rulesheet has been selected
	 * by mouse click. Do not call in other cases! 
	 */
	public void selectedByMouse()
	{
		mController.getRulesheet().setActivRulesheetComponent( -1 );
	}
}
