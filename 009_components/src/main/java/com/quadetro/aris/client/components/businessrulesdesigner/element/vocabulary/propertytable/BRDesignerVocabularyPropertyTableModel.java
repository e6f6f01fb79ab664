package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable;

import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.table.ABRDesignerVocabularyTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.EBRDesignerSourceModelType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;

/**
 * Table model for a vocabulary property table.
 * 
 */
public class BRDesignerVocabularyPropertyTableModel extends ABRDesignerVocabularyTableModel
{
	/**
	 * Each map goes from a property row index to the source model types for which that row is
	 * editable. A row missing from the map is never editable through it.
	 */
	private static final HashMap<Integer, EBRDesignerSourceModelType[]> mDomEditableIndexes, mEntEditableIndexes,
																		mAttrEditableIndexes, mAssocEditableIndexes;
	static
	{
		mDomEditableIndexes = new HashMap<Integer, EBRDesignerSourceModelType[]>();
		mEntEditableIndexes = new HashMap<Integer, EBRDesignerSourceModelType[]>();
		mAttrEditableIndexes = new HashMap<Integer, EBRDesignerSourceModelType[]>();
		mAssocEditableIndexes = new HashMap<Integer, EBRDesignerSourceModelType[]>();
		
		// For example, association end rows 3 and 5 are editable only for TT, while row 0 is
		// editable for all three types.
		EBRDesignerSourceModelType[] forAllModels = {EBRDesignerSourceModelType.UML, EBRDesignerSourceModelType.TT, EBRDesignerSourceModelType.ERM};
		EBRDesignerSourceModelType[] forErm = {EBRDesignerSourceModelType.ERM};
		EBRDesignerSourceModelType[] forTtd = {EBRDesignerSourceModelType.TT};
		
		mDomEditableIndexes.put( 0, forAllModels );
		
		mEntEditableIndexes.put( 0, forAllModels );
		mEntEditableIndexes.put( 1, forAllModels );
		
		mAttrEditableIndexes.put( 0, forAllModels );
		
		mAssocEditableIndexes.put( 0, forAllModels );
		mAssocEditableIndexes.put( 3, forTtd );
		mAssocEditableIndexes.put( 5, forTtd );
	};
	
	/**
	 * The column names are read once, from the first instance's resource bundle, and shared by
	 * every later instance.
	 */
	private static boolean initialized = false;
	private int mRowCount;
	private IElement mCurrentElem;
	private HashMap<Integer, EBRDesignerSourceModelType[]> mCurrentMap = null;
	
	private static final String[] mColNames = new String[2];
	private String[] mNames;
	private String[] mValues;
	
	private BRDesignerVocabularyPropertyTable mVocabTable;

	/**
	 * Construct a property table model
	 * 
	 * @param pVocabTable the vocabulary this vocabulary table model is part of
	 */
	public BRDesignerVocabularyPropertyTableModel( BRDesignerVocabularyPropertyTable pVocabTable )
	{
		mVocabTable = pVocabTable;
		
		if ( !initialized )
		{
			IResourceBundle rb = pVocabTable.getVocabulary().getBRDesignerComponent().getResourceBundle();
			mColNames[0] = rb.getString("BRDESIGNER.Vocabulary.PropTable.Col0.Name.DBI");
			mColNames[1] = rb.getString("BRDESIGNER.Vocabulary.PropTable.Col1.Name.DBI");
			initialized = true;
		}
	}

	/**
	 * Get the name of a specific column.
	 * 
	 * @param column number of the column
	 * @return column name
	 */
	public String getColumnName( int column )
	{
		// column must be 0 or 1; anything else throws.
		return mColNames[column];
	}

	/**
	 * Return the number of table rows.
	 * 
	 * @return number of rows
	 */
	public int getRowCount()
	{
		return mRowCount;
	}

	/**
	 * Return the number of table columns.
	 * 
	 * @return number of columns
	 */
	public int getColumnCount()
	{
		return 2;
	}

	/**
	 * Get the value of a specific table cell.
	 * 
	 * @param row row of the cell
	 * @param col column of the cell
	 * @return cell value
	 */
	public Object getValueAt( int row, int col )
	{
		// row must be below mRowCount. Any column other than 0 returns the value.
		return ( col == 0 ) ? mNames[row] : mValues[row];
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
	 */
	public void setValueAt( Object pValue, int pRow, int pColumn )
	{
		// A null value is ignored. The change goes through the CHANGE_VOCABULARY_TREE_ITEM action
		// with the row as INDEX, and the local arrays are not touched here.
		if ( null != pValue )
		{			
			BRDesignerActionManager.
				invokeAction( EBRDesignerActionType.CHANGE_VOCABULARY_TREE_ITEM,
							  mVocabTable.getVocabulary(),
							  new BRDesignerActionParameter[]
								 {
									new BRDesignerActionParameter( 
										EBRDesignerActionParameterName.TREE_COMPONENT,
										mVocabTable.getVocabulary()
													   .getVocabularyTreeComponent() ),
									new BRDesignerActionParameter(
										EBRDesignerActionParameterName.TABLE_COMPONENT,
										mVocabTable ),
									new BRDesignerActionParameter( 
										EBRDesignerActionParameterName.VALUE, pValue ),
									new BRDesignerActionParameter(
										EBRDesignerActionParameterName.INDEX,
										Integer.valueOf( pRow ) )
								 } );
		}				
	}

	/**
	 * Returns true if cell is editable.
	 * 
	 * @param row of the cell
	 * @param column of the cell
	 * 
	 * @return true if cell is editable and false otherwise
	 */
	public boolean isCellEditable( int row, int column )
	{
		//	Allow edits only if the vocabulary can be written
		return mVocabTable.getVocabulary().getStateManager().isWritable() &&
               column == 1 &&
               mVocabTable.getVocabulary()
        				  .getAssetModelAPI()
        				     .isPropertyEnabled( mCurrentElem, row ) &&
               isEditable( row );
	}

	/**
	 * Checks whether the property in the given row may be edited for the current element's source model.
	 * @param pRow property row
	 * @return true if the property is editable
	 */
	private boolean isEditable( int pRow )
	{
		// An ExtendedTransient attribute skips the map: every row except 3 is editable, whatever
		// the source model.
		if ( mCurrentElem instanceof IAttribute &&
				"ExtendedTransient"
					.equals( ((IAttribute)mCurrentElem).getMode() ) )
		{
			return ( pRow != 3 );
		}
		else if ( mCurrentMap != null )
		{
			EBRDesignerSourceModelType[] editableModels = mCurrentMap.get( pRow );
			if ( editableModels != null )
			{
				EBRDesignerSourceModelType currentModel = BRDVocabularyTreeUtils.getARISModelType( mCurrentElem );
				// For an UNKNOWN source model, any row present in the map counts as editable.
				if ( currentModel == EBRDesignerSourceModelType.UNKNOWN )
				{
					return true;
				}
				
				for ( EBRDesignerSourceModelType model : editableModels )
				{
					if ( currentModel == model )
					{
						return true;
					}
				}
			}
		}

		// This is reached for rows absent from the map, for unmatched model types, and when no map
		// applies to the element.
		return false;
	}

	/**
	 * The arrays are rebuilt from mRowCount and mCurrentElem, so both must be set first. With zero
	 * rows both arrays are empty.
	 */
	public void updateData()
	{
		IVocabularyTreeModelAPI assetModelAPI = mVocabTable.getVocabulary().getAssetModelAPI();
		
		mValues = new String[mRowCount];
		mNames = new String[mRowCount];
		for ( int i = 0; i < mRowCount; i++ )
		{
			mNames[i] = assetModelAPI.getPropertyName( mCurrentElem, i );			
			mValues[i] = assetModelAPI.getProperty( mCurrentElem, i );
		}

		// A full data change is fired so the table rebuilds every row for the new element.
		fireTableDataChanged();
	}
	
	/**
	 * Update data in the table
	 * @param pCurrentElem selected element in the tree
	 */
	protected void updateData( IElement pCurrentElem )
	{
		mCurrentElem = pCurrentElem;

		int rowCount =
			mVocabTable.getVocabulary()
					   .getAssetModelAPI()
					   	  .getPropertyTableRowCount( pCurrentElem );
		
		// A negative row count from the API is treated as an empty table.
		mRowCount = (rowCount >= 0) ? rowCount : 0;
		
		// The checks run in this order and the first match wins when an element implements several
		// interfaces.
		if ( mCurrentElem instanceof IDomain )
		{
			mCurrentMap = mDomEditableIndexes;
		}
		else if ( mCurrentElem instanceof IEntity )
		{
			mCurrentMap = mEntEditableIndexes;
		}
		else if ( mCurrentElem instanceof IAttribute )
		{
			mCurrentMap = mAttrEditableIndexes;
		}
		else if ( mCurrentElem instanceof IAssociationEnd )
		{
			mCurrentMap = mAssocEditableIndexes;
		}
		else
		{
			mCurrentMap = null;
		}
		
		updateData();
	}
	
	/**
	 * @return the element currently shown in the table
	 */
	public IElement getCurrentElement()
	{
		return mCurrentElem;
	}	

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.table.ABRDesignerVocabularyTableModel#getAssetModelAPI()
	 * 
	 * @return vocabulary tree model's API interface
	 */
	public IVocabularyTreeModelAPI getAssetModelAPI()
	{  
		return mVocabTable.getVocabulary().getAssetModelAPI();	   	
	}

	/**
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.table.ABRDesignerVocabularyTableModel#getMatrixId()
	 */
	public int getMatrixId()
	{
		return 1;
	}
	
	public void release()
	{
		mCurrentElem = null;
		mVocabTable = null;
	}
}
