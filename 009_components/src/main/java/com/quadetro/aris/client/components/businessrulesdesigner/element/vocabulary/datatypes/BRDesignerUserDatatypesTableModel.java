/*
 * Table model for user-defined datatypes that reads and writes cells of matrix 3 of the
 * vocabulary's asset model rather than keeping its own data. Column names go into a static array
 * filled by the first instance and reused by all later ones. Writes go to the asset model first.
 * Only a successful write to column 0 also raises a rename-datatype action.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes;

import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.table.ABRDesignerVocabularyTableModel;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerUserDatatypesTableModel extends ABRDesignerVocabularyTableModel {

	private BRDesignerUserDatatypes mDatatypes;
	private static boolean initialized = false;
	private static final String mColNames[] = new String[4];
	/**
	 * Writability is captured once in the constructor, so isCellEditable does not follow later
	 * changes of the state manager.
	 */
	private boolean mIsEditable;
	
    /**
     * Standard Konstruktor 
     * @param datatypes Abgeleitetes BRDesignerUserDatatypes Objekt
     */
    public BRDesignerUserDatatypesTableModel(BRDesignerUserDatatypes datatypes)
    {
    	mDatatypes = datatypes;
    	
    	// Get Property for Editability
	    mIsEditable = datatypes.getVocabulary().getStateManager().isWritable();
				
		// init column names only once
	    if (!initialized) {
	        
	        // Runs only for the first instance created, so every instance shows the names taken
	        // from that instance's resource bundle.
	        IResourceBundle resBundle = datatypes.getVocabulary().getBRDesignerComponent().getResourceBundle();
	        mColNames[0] = resBundle.getString("BRDESIGNER.Vocabulary.DatatypesTable.Col0.Name.DBI");
	        mColNames[1] = resBundle.getString("BRDESIGNER.Vocabulary.DatatypesTable.Col1.Name.DBI");
	        mColNames[2] = resBundle.getString("BRDESIGNER.Vocabulary.DatatypesTable.Col2.Name.DBI");
	        mColNames[3] = resBundle.getString("BRDESIGNER.Vocabulary.DatatypesTable.Col3.Name.DBI");
	        initialized = true;
	    }    
    }
    
    /**
     * Gibt die Anzahl der Zeilen in der Tabelle wieder
     */
    @Override
    public int getRowCount() {

    	BRDesignerVocabulary vocabulary = mDatatypes.getVocabulary();
    	// Returns 0 rows when the component has no vocabulary, instead of dereferencing null.
    	return (null != vocabulary) ? vocabulary.getAssetModelAPI().getRowCountActual(3) : 0;
		}

    /**
     * Gibt die Anzahl der Spalten in der Tabelle wieder
     */
    @Override
    public int getColumnCount() {
        return 4;
    }
    
    /**
     * Gibt Spaltennamen aus dem ResourceFile retour
     */
    @Override
    public String getColumnName(int col) {
        // col must lie in 0 to 3, matching getColumnCount and the size of the static name array.
        return mColNames[col];
    }
    
    /**
     * Gibt den Wert einer Tabellenzelle retour
     */
    @Override
	public Object getValueAt(int row, int col) {
        return mDatatypes.getVocabulary().getAssetModelAPI().getCellValue(3, col, row);
    }

    /**
     * Initiiert das Setzen von Werten einer Tabellenzelle
     */
    @Override
	public void setValueAt(Object aValue, int row, int col) {
        
    	String value = (String)aValue;
        
    	IVocabularyTreeModelAPI assetModelAPI = mDatatypes.getVocabulary().getAssetModelAPI();
    	// The result of setCellValue gates the follow-up, so a rejected value raises no action.
    	// Example: a new name accepted in column 0 invokes RENAME_DATATYPE with that name as
    	// VALUE. An accepted change in column 1 or 3 raises nothing.
    	if (assetModelAPI.setCellValue(3,	col, row, value)) {
    		
    		// if 'Datatype-Name' change
    		if (col == 0) {
    			BRDesignerActionManager.invokeAction(
    					EBRDesignerActionType.RENAME_DATATYPE,
    					mDatatypes.getVocabulary(),
    					new BRDesignerActionParameter[] { new BRDesignerActionParameter(
    							EBRDesignerActionParameterName.VALUE, aValue) });
    		}
    	}
    }

    /**
     * Gibt an ob eine Tabellenzelle veränderbar ist (Spalten 0 und 2 nie)
     */
    @Override
	public boolean isCellEditable(int row, int col) {
    	// All three conditions must hold: writable at construction, column 1 or 3, and the cell
    	// enabled in the asset model. Column 3 of a read-only vocabulary, for example, is never
    	// editable.
    	return (mIsEditable && col!=2 && 
    			col!=0 &&
    			mDatatypes.getVocabulary().getAssetModelAPI().isCellEnabled(3, col, row));
    }
    
	@Override
	public IVocabularyTreeModelAPI getAssetModelAPI() {
		return mDatatypes.getVocabulary().getAssetModelAPI();
	}

	@Override
	public int getMatrixId() {
		return 3;
	}
}
