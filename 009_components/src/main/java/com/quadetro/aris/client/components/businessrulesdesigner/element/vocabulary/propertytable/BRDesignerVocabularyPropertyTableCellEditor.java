package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * Cell editor for property tables
 * 
 */
public class BRDesignerVocabularyPropertyTableCellEditor extends AbstractCellEditor
	implements TableCellEditor
{
	private JComboBox mComboBox;
	private JTextField mTextField;
	
	private BRDesignerVocabularyPropertyTable mPropTable;
	private BRDesignerVocabularyPropertyTableModel mTableModel;
	
	private int mCellEditorType;
	
	/**
	 * Create a cell editor
	 * @param pPropTable the property table to work on
	 */
	public BRDesignerVocabularyPropertyTableCellEditor( BRDesignerVocabularyPropertyTable pPropTable )
	{
		mComboBox = new JComboBox();
		mComboBox.addFocusListener( new InnerTreeFocusListener() );		
		
		mTextField = new JTextField();
		mTextField.addFocusListener( new InnerTreeFocusListener() );
		
		mPropTable = pPropTable;
		// The table must already carry a BRDesignerVocabularyPropertyTableModel, or this cast
		// throws.
		mTableModel = (BRDesignerVocabularyPropertyTableModel)mPropTable.getView().getTable().getModel();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.AbstractCellEditor#isCellEditable(java.util.EventObject)
	 */
	public boolean isCellEditable( EventObject pEventObject )
	{
		//	Start editing on a mouse double click instead of automatically editing whenever a cell is
		//	selected
		return pEventObject instanceof MouseEvent								&&
			   ( (MouseEvent)pEventObject ).getClickCount() == 2;
	}	

	/*
	 * (non-Javadoc)
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue()
	{
		// mCellEditorType is the value cached by the last getTableCellEditorComponent call. Types
		// 2 and 3 are the drop-down types there as well.
		switch ( mCellEditorType )
		{
		//	Drop down editor types
		case 2:
		case 3:
			return mComboBox.getSelectedItem();
		default:
			return mTextField.getText();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent( JTable pTable,
												  Object pValue,
												  boolean pIsSelected,
												  int pRow,
												  int pColumn )
	{
		IVocabularyTreeModelAPI assetModelAPI =
			mPropTable.getVocabulary().getAssetModelAPI();
		
		IElement currentElement = mTableModel.getCurrentElement();
		
		// Cell values have to be Strings, which holds for the model's name and value arrays.
		String value = (String) pValue;

		// The editor type depends on both the current element and the row, so it is fetched again
		// for every edit.
		mCellEditorType =
			assetModelAPI.getPropertyTableCellEditorType( currentElement, pRow ) ;
		
		switch ( mCellEditorType )
		{
		//	Drop down editor types
		case 2:
		case 3:
			//	Build the editor dynamically
			mComboBox.removeAllItems();
			
			for ( Object nextItem : assetModelAPI.getListPropertyItems( currentElement, pRow ) )
			{
				// An empty item is shown as a single space, and getCellEditorValue then returns "
				// ", not "".
				mComboBox.addItem( "".equals( nextItem ) ? " " : nextItem );
			}

			// If the value is not among the items, the non-editable combo ignores it and the first
			// added item stays selected. For example, an empty value does not match the " " entry.
			mComboBox.setSelectedItem( value );
			return mComboBox;
		default:
			mTextField.setText( value );
			return mTextField;
		}
	}
	
	//~ Inner Classes **************************************************************************************************
	
	/**
	 * Property table focus lost listener
	 * 
	 */
	private class InnerTreeFocusListener extends FocusAdapter
	{
		/* (non-Javadoc)
		 * @see java.awt.event.FocusAdapter#focusGained(java.awt.event.FocusEvent)
		 */
		public void focusGained( FocusEvent pEvent )
		{
			// method not implemented
		}

		/* (non-Javadoc)
		 * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
		 */
		public void focusLost( FocusEvent pEvent )
		{
			// Losing focus commits the edit through stopCellEditing rather than cancelling it.
			stopCellEditing();
		}
	}
	
	public void release()
	{
		mPropTable = null;
		mTableModel = null;
	}
}
