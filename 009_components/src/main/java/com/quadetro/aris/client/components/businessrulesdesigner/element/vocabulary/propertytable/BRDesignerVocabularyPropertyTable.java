/*
 * Builds the dockable property table for the vocabulary, with property names in the first column
 * and their values in the second. The constructor creates the view, installs the table model, and
 * gives the value column its renderer and editor. After that it registers with the vocabulary and
 * sets up the dockable frame. updateData moves the model to a new element and first cancels any
 * edit in progress. release clears the table's editor, releases the model and the editor, and then
 * lets the superclass release the rest.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.ABRDesignerVocabularyComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.table.BRDesignerVocabularyTableRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.testid.ABRDesignerTableID;
import com.quadetro.framework.gui.table.ATable;

import javax.swing.table.TableColumn;

/**************************************************************************
 *
 *  BRDesignerVocabularyPropertyTable.java
 * 
 *
 *   Description    BRDesigner Vocabulary Property Table component
 *
 *                  
 **************************************************************************/

public class BRDesignerVocabularyPropertyTable extends ABRDesignerVocabularyComponent
	implements IBRDesignerElementDockableComponent
{
	/**
	 * Created and owned by the constructor; release releases it and sets it to null.
	 */
	private BRDesignerVocabularyPropertyTableModel mVocabularyPropertyTableModel;
	/**
	 * This editor is also installed on column 1 of the table and is released together with the
	 * model.
	 */
	private BRDesignerVocabularyPropertyTableCellEditor mVocabularyPropertyTableCellEditor;
	
	/**
	 * Constructs an Property Table component with the specified vocabulary as the parent.
	 * @param pVocabulary a parent vocabulary
	 */
	public BRDesignerVocabularyPropertyTable( BRDesignerVocabulary pVocabulary )
	{
		super( pVocabulary );

		// The view has to exist before anything calls getView(), because getView() casts the view
		// that the superclass holds.
		mView = new BRDesignerVocabularyPropertyTableView( this );
		
		ATable propertyTable = getView().getTable();
		// The model must be in place before the editor is built, because the editor's constructor
		// reads the table's model and casts it to this model type.
		propertyTable.setModel( mVocabularyPropertyTableModel = 
			new BRDesignerVocabularyPropertyTableModel( this ) );
		
		//	Name used to identify the table
		propertyTable.setName( ABRDesignerTableID.VOCABULARY_PROPERTIES_ID.toString() );
		
		// Column 1 holds the values, since the model returns names for column 0. The model also
		// allows edits only in column 1.
		TableColumn secondColumn = 
			propertyTable.getColumnModel().getColumn( 1 );
		secondColumn.setCellRenderer( new BRDesignerVocabularyTableRenderer() );
		secondColumn.setCellEditor( 
			mVocabularyPropertyTableCellEditor =
				new BRDesignerVocabularyPropertyTableCellEditor( this ) );
		
		// Registration and frame setup come last, once the table, model and editor are complete.
		pVocabulary.register( this );
		super.initDockableFrame( true );
	}

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.ABRDesignerVocabularyComponent#getView()
	 */
	public BRDesignerVocabularyPropertyTableView getView()
	{
		return (BRDesignerVocabularyPropertyTableView) super.getView();
	}

	/**
	 * Get the element type.
	 * @return the element type
	 */
	public EBRDesignerElementType getElementType()
	{
		return EBRDesignerElementType.VOCABULARY_PROPERTIES_TABLE;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.ABRDesignerVocabularyComponent#updateGUI()
	 */
	public void updateGUI()
	{
		//	Not implemented
	}
	
	/**
	 * Update the table data.
	 * @param pElement new element
	 */
	public void updateData( IElement pElement )
	{
		// Canceling throws away the half-typed value. Otherwise the value could later be written
		// through setValueAt to the same row number of the newly shown element.
		if ( getView().getTable().isEditing() )
			mVocabularyPropertyTableCellEditor.cancelCellEditing();
		
		mVocabularyPropertyTableModel.updateData( pElement );
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement#release()
	 */
	public void release()
	{
		// The table drops its reference to the current editor before the editor and the model
		// clear their back references.
		getView().getTable().setCellEditor( null );
		
		mVocabularyPropertyTableModel.release();
		mVocabularyPropertyTableModel = null;
		
		mVocabularyPropertyTableCellEditor.release();
		mVocabularyPropertyTableCellEditor = null;
		
		// The superclass is released only after this class's own model and editor are gone.
		super.release();
	}
}
