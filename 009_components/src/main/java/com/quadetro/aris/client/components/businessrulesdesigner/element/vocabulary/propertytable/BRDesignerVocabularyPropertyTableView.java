package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.view.ABRDesignerVocabularyComponentView;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.table.ATable;

/**************************************************************************
 *
 *  BRDesignerVocabularyPropertyTableView.java
 * 
 *
 *   Description    BRDesigner Vocabulary Property Table view component
 *
 *                 
 **************************************************************************/

public class BRDesignerVocabularyPropertyTableView extends ABRDesignerVocabularyComponentView
{
	private ATable mTable = new ATable();
	private AScrollPane mScrollPane;
	
	/**
	 * Constructs a Property Table view component for the specified property table component.
	 * @param pVocabulary the property table component
	 */
	public BRDesignerVocabularyPropertyTableView( BRDesignerVocabularyPropertyTable pVocabulary )
	{
		super( pVocabulary );
		
		mTable.setRowSelectionAllowed(true);
		
		// Wrapping the table in a scroll pane puts its header into the scroll pane's column header
		// area.
		super.add( mScrollPane = new AScrollPane(mTable) );
	}
	
	/**
	 * Get the property/attribute table included in this view component.
	 * @return the property/attribute table
	 */
	public ATable getTable()
	{
		return mTable;
	}
	
	@Override
	public void release()
	{
		// The table and scroll pane are cleared first, and super.release() runs last.
		mTable.removeAll();
		mTable = null;
		
		mScrollPane.removeAll();
		mScrollPane = null;
		
		super.release();
	}
}
