/*
 * Holds the two-column name/value table for the vocabulary element that is currently selected.
 * updateData(IElement) stores the element, asks the business-rules logic for its property row
 * count, and picks a static map of editable rows according to the element's kind. updateData()
 * then loads each row's name and value and fires a data change. Edits are not written into these
 * arrays: setValueAt dispatches a CHANGE_VOCABULARY_TREE_ITEM action with the tree, the table, the
 * value and the row index. Column headers are static and are read once from a resource bundle.
 */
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
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTreeUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.EBRDesignerSourceModelType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;

import javax.swing.table.AbstractTableModel;

/**
 * A <code>BRDesignerVocabularyPropertyTableModel</code> contains the model of a BRDesignerVocabularyPropertiesTable.
 */
public class BRDesignerVocabularyPropertyTableModel extends AbstractTableModel
{
    /**
     * Each map lists, by row index, the source model types for which that row may be edited; a row
     * that is missing from the map is not editable.
     */
    private static final HashMap<Integer, EBRDesignerSourceModelType[]> mDomEditableIndexes;
    private static final HashMap<Integer, EBRDesignerSourceModelType[]> mEntEditableIndexes;
    private static final HashMap<Integer, EBRDesignerSourceModelType[]> mAttrEditableIndexes;
    private static final HashMap<Integer, EBRDesignerSourceModelType[]> mAssocEditableIndexes;

    /**
     * This flag is static, so the header names come from the resource bundle of the first model
     * constructed and are reused by every later instance.
     */
    private static boolean initialized = false;
    private int mRowCount;
    private IElement mCurrentElem;
    /**
     * Null when the current element is not a domain, entity, attribute or association end, which
     * makes every row read-only.
     */
    private HashMap<Integer, EBRDesignerSourceModelType[]> mCurrentMap = null;
    private static final String[] mColNames;
    private String[] mNames;
    private String[] mValues;
    private BRDesignerVocabularyPropertyTable mVocabTable;
    private boolean mIsEditable;

	static {
		// The same three arrays are shared by several maps, so they must not be modified once the
		// maps are built.
		EBRDesignerSourceModelType[] allModelTypes = new EBRDesignerSourceModelType[] {
				EBRDesignerSourceModelType.UML,
				EBRDesignerSourceModelType.TT,
				EBRDesignerSourceModelType.ERM
		};

		EBRDesignerSourceModelType[] ermOnly = new EBRDesignerSourceModelType[] {
				EBRDesignerSourceModelType.ERM
		};

		EBRDesignerSourceModelType[] ttOnly = new EBRDesignerSourceModelType[] {
				EBRDesignerSourceModelType.TT
		};

		mDomEditableIndexes = new HashMap<Integer, EBRDesignerSourceModelType[]>();
		mDomEditableIndexes.put(0, allModelTypes);

		mEntEditableIndexes = new HashMap<Integer, EBRDesignerSourceModelType[]>();
		mEntEditableIndexes.put(0, allModelTypes);
		mEntEditableIndexes.put(1, allModelTypes);

		mAttrEditableIndexes = new HashMap<Integer, EBRDesignerSourceModelType[]>();
		mAttrEditableIndexes.put(0, allModelTypes);

		mAssocEditableIndexes = new HashMap<Integer, EBRDesignerSourceModelType[]>();
		mAssocEditableIndexes.put(0, allModelTypes);
		// For an association end, row 0 is editable for UML, TT and ERM, rows 3 and 5 only for TT,
		// row 4 only for ERM, and rows 1 and 2 never.
		mAssocEditableIndexes.put(3, ttOnly);
		mAssocEditableIndexes.put(4, ermOnly);
		mAssocEditableIndexes.put(5, ttOnly);
		
        initialized = false;
        mColNames = new String[2];
    }
    
    public BRDesignerVocabularyPropertyTableModel(BRDesignerVocabularyPropertyTable vocabTable)
    {
        mVocabTable = vocabTable;
        mIsEditable = vocabTable.getVocabulary().getStateManager().isWritable();
        
        // Header lookup happens only on the first construction; mColNames is static and has two
        // slots, matching getColumnCount.
        if( !initialized )
        {
        	IResourceBundle rb = vocabTable.getVocabulary().getBRDesignerComponent().getResourceBundle();
        	
            mColNames[0] = rb.getString("BRDESIGNER.Vocabulary.PropTable.Col0.Name.DBI");
            mColNames[1] = rb.getString("BRDESIGNER.Vocabulary.PropTable.Col1.Name.DBI");
            
            initialized = true;
        }
    }
    
    /** @see TableModel#getColumnName(int) */
    public String getColumnName(int column) 
    {
        // Only columns 0 and 1 exist; any other index throws ArrayIndexOutOfBoundsException.
        return( mColNames[column] );
    }

    
    /** @see TableModel#getRowCount() */
    public int getRowCount() 
    {
        // Stays zero until updateData(IElement) has run, so a fresh model shows an empty table.
        return(mRowCount);
    }
    
    /** @see TableModel#getColumnCount() */
    public int getColumnCount() 
    {
        return(2);
    }
    
    /** @see TableModel#getValueAt(int, int) */
    public Object getValueAt(int row, int column) 
    {
        // Every column other than 0 returns the value, and row must be below mRowCount.
        return( column == 0 ? mNames[row] : mValues[row]);
    }
    
    /** @see TableModel#setValueAt(Object, int, int) */
	public void setValueAt(Object value, int row, int column) 
	{
		// A null value is ignored, and a non-null one only triggers the action; mValues is not
		// changed here.
		if(null != value)
		{
			BRDesignerActionManager.invokeAction(
					EBRDesignerActionType.CHANGE_VOCABULARY_TREE_ITEM,
					mVocabTable.getVocabulary(),
					new BRDesignerActionParameter[] {
							new BRDesignerActionParameter(
									EBRDesignerActionParameterName.TREE_COMPONENT,
									mVocabTable.getVocabulary().getVocabularyVocabularyTree()),
							new BRDesignerActionParameter(
									EBRDesignerActionParameterName.TABLE_COMPONENT,
									mVocabTable),
							new BRDesignerActionParameter(
									EBRDesignerActionParameterName.VALUE, value),
							new BRDesignerActionParameter(
									EBRDesignerActionParameterName.INDEX, Integer.valueOf(row)) });
		}
	}
    
	public boolean isCellEditable(int row, int col) 
	{
		// A cell is editable only when all four conditions hold: the vocabulary is writable, the
		// cell is in the value column, the business-rules logic enables that property, and the row
		// passes isEditable.
		return ((this.mVocabTable.getVocabulary().getStateManager().isWritable()
				&& col == 1
				&& this.mVocabTable.getVocabulary().getBusinessRulesLogic().isPropertyEnabled(mCurrentElem,row) && isEditable(row)));
	}

    private boolean isEditable(int row) {
        // Special handling of "ExtendedTransient" attributes.
        if (mCurrentElem instanceof IAttribute) {
            IAttribute attribute = (IAttribute) mCurrentElem;
            // An ExtendedTransient attribute bypasses the row map. Row 3 is locked and every other
            // row is editable, so row 2 is editable even though the attribute map lists only row
            // 0.
            if ("ExtendedTransient".equals(attribute.getMode())) {
                // Row 3 is not editable for "ExtendedTransient" attributes.
                return row != 3;
            }
        }

        // Without a map, no row is editable.
        if (mCurrentMap == null)
            return false;

        EBRDesignerSourceModelType[] allowedModelTypes = mCurrentMap.get(row);
        if (null == allowedModelTypes)
            return false;

        EBRDesignerSourceModelType currentModelType = BRDesignerVocabularyTreeUtils.getARISModelType(mCurrentElem);
        // When the element's model type is UNKNOWN, any row listed in the map is editable,
        // whatever model types that row allows.
        if (EBRDesignerSourceModelType.UNKNOWN == currentModelType)
            return true;

        // For example, association-end row 4 with a TT element finds only ERM in the list and
        // returns false.
        for (EBRDesignerSourceModelType allowedModelType : allowedModelTypes) {
            if (currentModelType == allowedModelType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Updates the model of the properties table with the actual data.
     */
    public void updateData()
    {
        IVocabularyTreeModelAPI btlm = mVocabTable.getVocabulary().getBusinessRulesLogic();
        // Both arrays are reallocated with the current row count, so a later element with fewer
        // rows drops the earlier entries.
        mValues = new String[mRowCount];
        mNames = new String[mRowCount];
        int i;

        for(i=0; i < mRowCount; i++)
        {
            mNames[i] = btlm.getPropertyName(mCurrentElem, i);
            mValues[i] = btlm.getProperty(mCurrentElem, i);
        }
        
        // This fires for each update, even when the row count is zero.
        fireTableDataChanged();
    }
    
    protected void updateData(IElement elem)
    {
        IVocabularyTreeModelAPI btlm = mVocabTable.getVocabulary().getBusinessRulesLogic();
        mCurrentElem = elem;
        int rc = btlm.getPropertyTableRowCount(elem);        
        
        // A negative row count from the business-rules logic is treated as an empty table.
        mRowCount = (rc >= 0 ? rc : 0);
        
        // The first kind that the element matches, in the order domain, entity, attribute,
        // association end, chooses the editability map.
        if( mCurrentElem instanceof IDomain )
        {
            mCurrentMap = mDomEditableIndexes;
        }
        else if(mCurrentElem instanceof IEntity)
        {
            mCurrentMap = mEntEditableIndexes;
        }
        else if(mCurrentElem instanceof IAttribute)
        {
            mCurrentMap = mAttrEditableIndexes;
        }
        else if(mCurrentElem instanceof IAssociationEnd)
        {
            mCurrentMap = mAssocEditableIndexes;
        }    
        else
        {
            mCurrentMap = null;
        }

        updateData();
    }

    public IElement getCurrentElement()
    {
        // The cell editor reads this value to ask for editor types and list items for the current
        // element.
        return mCurrentElem;
    }
    
    public void release()
    {
        // After release, a method that uses the vocabulary table throws NullPointerException.
        mCurrentElem = null;
        mVocabTable = null;
    }
}
