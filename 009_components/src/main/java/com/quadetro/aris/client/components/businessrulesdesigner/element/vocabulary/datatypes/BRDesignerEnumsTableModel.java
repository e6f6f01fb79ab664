package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes;

import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.table.ABRDesignerVocabularyTableModel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Tabellenmodell für die spaltenweise Darstellung der Enum-Literale im Tabellenformat
 * (Matrix 4 des Asset-Models).
 */
public class BRDesignerEnumsTableModel extends ABRDesignerVocabularyTableModel {

    private BRDesignerUserDatatypes mDatatypes;
	/**
	 * Column names are static. The first instance fills them from its resource bundle, and every
	 * later instance reuses them without reading the bundle again.
	 */
	private static boolean initialized = false;
    private static final String mColNames[] = new String[2];
    /**
     * Writable state captured in the constructor. Later changes to the state manager are not seen
     * by this model.
     */
    private boolean mIsEditable;
    
    /**
     * Standard Konstruktor
     * @param datatypes
     */
    public BRDesignerEnumsTableModel(BRDesignerUserDatatypes datatypes) {
			
        mDatatypes = datatypes;
        
		// Get Property for Editability
	    mIsEditable = datatypes.getVocabulary().getStateManager().isWritable();
				
		// init column names only once
	    if (!initialized) {
	        
	        IResourceBundle resBundle = datatypes.getVocabulary().getBRDesignerComponent().getResourceBundle();
	        mColNames[0] = resBundle.getString("BRDESIGNER.Vocabulary.EnumTable.Col0.Name.DBI");
	        mColNames[1] = resBundle.getString("BRDESIGNER.Vocabulary.EnumTable.Col1.Name.DBI");
	        initialized = true;
	    }    
    }
    
	/**
	 * Gibt die Anzahl der Zeilen in der Tabelle wieder
	 */
	@Override
	public int getRowCount() {
		// Rows are read live from matrix 4 on every call, so calling fireTableDataChanged after
		// the current datatype changes is enough to refresh them.
		return mDatatypes.getVocabulary().getAssetModelAPI().getRowCountActual(4);
	}

	/**
	 * Gibt die Anzahl der Spalten in der Tabelle wieder
	 */
	@Override
	public int getColumnCount() {
		return 2;
	}

	/**
	 * Gibt Spaltennamen aus dem ResourceFile retour
	 */
	@Override
	public String getColumnName(int column) {
		// column must be 0 or 1. Any other index throws ArrayIndexOutOfBoundsException.
		return mColNames[column];
	}

	/**
	 * Gibt den Wert zurück, der sich hinter einer Tabellenzelle verbirgt
	 */
	@Override
	public Object getValueAt(int row, int col) {
		// The asset model takes the column before the row, the reverse of the Swing argument
		// order.
		return mDatatypes.getVocabulary().getAssetModelAPI().getCellValue(4,
				col, row);
	}
	
	/**
	 * Setzt den Wert einer Tabellenzelle
	 */
	@Override
	public void setValueAt(Object aValue, int row, int col) {
	
		// Editor values are Strings. A value of any other type fails this cast.
		String value = (String) aValue;
	
		IVocabularyTreeModelAPI assetModelAPI = mDatatypes.getVocabulary()
				.getAssetModelAPI();
		// The action is raised only when the asset model accepts the value, and only for column 1,
		// the single editable column.
		if (assetModelAPI.setCellValue(4,
				col, row, value)) {

			// If new value has been put:
			// Create action change enum value
			if (col == 1) {
				BRDesignerActionManager.invokeAction(
						EBRDesignerActionType.CHANGE_ENUM_VALUE, mDatatypes.getVocabulary(),
						 
						new BRDesignerActionParameter[] { new BRDesignerActionParameter(
								EBRDesignerActionParameterName.VALUE, aValue) });
			}
		}	
	}
	
	/**
	 * Gibt an ob eine Tabellenzelle veränderbar ist
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		// Only column 1 can be edited, and only if the vocabulary was writable at construction and
		// the asset model enables that cell.
		return (mIsEditable && (col == 1 && mDatatypes.getVocabulary().getAssetModelAPI().isCellEnabled(4, col, row)));
	}

	@Override
	public IVocabularyTreeModelAPI getAssetModelAPI() {
		return mDatatypes.getVocabulary().getAssetModelAPI();
	}

	@Override
	public int getMatrixId() {
		return 4;
	}
}
