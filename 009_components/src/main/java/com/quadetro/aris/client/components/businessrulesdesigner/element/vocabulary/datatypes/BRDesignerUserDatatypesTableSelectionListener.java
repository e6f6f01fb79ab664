/*
 * Keeps the asset model's current custom datatype in step with the selected row of the datatypes
 * table and reloads the enum table for it. It relies on column 0 of the datatypes table holding
 * the datatype name and on the enum table using BRDesignerEnumsTableModel.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes;

import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.framework.gui.table.ATable;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Controller für die Selektion einer Zeile in der Tabelle Benutzerdefinierte Datentypen.
 */
public class BRDesignerUserDatatypesTableSelectionListener implements ListSelectionListener {

    private BRDesignerVocabulary mVocabulary;
    private ATable mDatatypesTable;
    private ATable mEnumsTable;
    
    /**
     * Standard Konstruktor
     * @param vocabulary
     * @param datatypesTable
     * @param enumsTable
     */
    public BRDesignerUserDatatypesTableSelectionListener(BRDesignerVocabulary vocabulary, ATable datatypesTable, ATable enumsTable) {
        
        mVocabulary = vocabulary;
        mDatatypesTable = datatypesTable;
        mEnumsTable = enumsTable;
    }
    
    /**
     * Setzt den selektierten Datentyp als aktuellen Datentyp und aktualisiert die Enum-Tabelle
     */
	@Override
	public void valueChanged(ListSelectionEvent lse) {
		
		
		int rowPosition = mDatatypesTable.getSelectedRow();
		// With no selected row, getSelectedRow returns -1 and the current datatype stays
		// unchanged.
		if (rowPosition>=0) {

			// selected datatype
			String datatypeName = (String) mDatatypesTable.getValueAt(rowPosition, 0);
			
			IVocabularyTreeModelAPI assetModelAPI = mVocabulary.getAssetModelAPI();
			CustomDataType customDatatype = assetModelAPI.findCustomDataType(datatypeName);
			// A name the asset model cannot resolve changes nothing. Otherwise the datatype
			// becomes current and listeners are told, then the enum table reloads and selects its
			// first row if it has any.
			if (null != customDatatype) {
				assetModelAPI.setCurrentCustomDataType(customDatatype);
				mVocabulary.sendSelectionChangedEvent(customDatatype);

				((BRDesignerEnumsTableModel)mEnumsTable.getModel()).fireTableDataChanged();
				if (mEnumsTable.getRowCount()>0) {
					// select first cell
					mEnumsTable.setRowSelectionInterval(0,0);
				}
			}
		}
	}
}
