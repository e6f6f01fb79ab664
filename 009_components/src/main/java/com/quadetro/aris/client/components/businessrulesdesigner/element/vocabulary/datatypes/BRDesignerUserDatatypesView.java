package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes;

import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.view.ABRDesignerVocabularyComponentView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.BRDesignerPopupMenuMouseListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.table.ATable;

import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

/**************************************************************************
 *
 *  BRDesignerUserDatatypesView.java
 * 
 *
 *   Description:   Container component for the user datatypes table view within the
 *				    Business Rule Designer dockable window.
 *
 *               
 **************************************************************************/
public class BRDesignerUserDatatypesView extends ABRDesignerVocabularyComponentView
	implements IHasPopupMenu
{	
	private ASplitPane mInnerSplitPane;	
	
	private ATable mDatatypesTable = new ATable();
	private ATable mEnumTable;
	
	private APopupMenu mPopupMenu;
	private BRDesignerPopupMenuMouseListener mPopupMenuMouseListener;
	
	public BRDesignerUserDatatypesView( BRDesignerUserDatatypes pBRDesignerUserDatatypes )
	{	
		super( pBRDesignerUserDatatypes );
		
		mDatatypesTable.setRowSelectionAllowed( true );
		mEnumTable = new ATable();
		mEnumTable.setRowSelectionAllowed( true );
		
		// The datatypes table goes on the left and the enum table on the right, each in its own
		// scroll pane.
		super.add( mInnerSplitPane = 
			new ASplitPane( JSplitPane.HORIZONTAL_SPLIT, 
							new AScrollPane(mDatatypesTable),
							new AScrollPane(mEnumTable) ) );
		
		// Only the datatypes table gets the popup mouse listener here. The enum table gets none.
		createPopupMenuItems( mDatatypesTable );
		
		//	Set the divider location so that the dockable window displays 
		//	something more than just the tab title bar when coming up
		//	for the first time
		mInnerSplitPane.setResizeWeight(0.5);
		// setDividerLocation(double) works from the pane's current size, so layout has to run
		// first. An unlaid-out pane would resolve the proportion against a zero width.
		super.validate();
		mInnerSplitPane.setDividerLocation( 0.5 );
	}
	
	/**
	 * The constructor only takes a BRDesignerUserDatatypes, so this cast holds for the controller
	 * passed in there.
	 */
	public BRDesignerUserDatatypes getController()
	{
		return (BRDesignerUserDatatypes) super.getController();
	}
	
	public ATable getDatatypesTable()
	{
		return mDatatypesTable;
	}
	
	public ATable getEnumTable()
	{
		return mEnumTable;
	}

	public ASplitPane getInnerSplitPane()
	{
		return mInnerSplitPane;
	}
	
	//~ Methods ********************************************************************************************************
	
	/**
	 * Checks all the required information for determining whether or not certain actions should be enabled
	 * in the popup menu and enables/disables them accordingly.
	 */
	public void updatePopupMenuItemsState()
	{		
		BRDesignerGUIUtils.updatePopupMenu( mPopupMenu, 
			getController().getBRDesignerComponent()
										  .getGuiAccessHandler()
									  .getVocabularyDatatypesPopupMenuActions() );
	}

	/**
	 * Implementation of {@link IHasPopupMenu}
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.IHasPopupMenu#getPopupMenu(java.awt.Point)
	 */
	public APopupMenu getPopupMenu( Point point )
	{
		return mPopupMenu;
	}
	
	/**
	 * Creates popup menu entries for a component. An instance of {@link BRDesignerPopupMenuMouseListener}
	 * is also added to the target component.
	 * @param targetComponent component to create popup menu entries for
	 */
	public void createPopupMenuItems( JComponent targetComponent )
	{		
		// Each call replaces mPopupMenu and adds one more mouse listener to the target.
		// updatePopupMenuItemsState only toggles entries on the current menu.
		mPopupMenu = BRDesignerGUIUtils.createPopupMenu(
			getController().getBRDesignerComponent()
										  .getGuiAccessHandler()
									  .getVocabularyDatatypesPopupMenuActions() );
		
		targetComponent.addMouseListener( mPopupMenuMouseListener = new BRDesignerPopupMenuMouseListener( this ) );
	}

	/**
	 * Notification to the user datatypes vocabulary component that it has been selected by mouse.
	 */
	public void selectedByMouse()
	{
		getController().getVocabulary().setActiveVocabularyComponent( getController() );
	}

	/**
	 * The selection listener is looked up through the controller, so super.release() runs last,
	 * after every field here has been used.
	 */
	@Override
	public void release()
	{
		mPopupMenuMouseListener.release();
		mPopupMenuMouseListener = null;
		
		mInnerSplitPane.removeAll();
		mInnerSplitPane = null;
		
		mDatatypesTable.removeAll();;
		mDatatypesTable.getSelectionModel().removeListSelectionListener(
				getController().getUserDatatypesTableSelectionListener() );
		mDatatypesTable = null;
		
		mEnumTable.removeAll();
		mEnumTable = null;
		
		mPopupMenu = null;
		
		super.release();
	}
}
