/*
 * Builds the user datatypes section of a vocabulary: a view with a datatypes table and an enum
 * table, each given a model, the shared validation renderer and a cell editor. A selection
 * listener on the datatypes table makes the picked datatype current in the asset model and
 * refreshes the enum table. removeDatatype acts on that current datatype. It deletes it only after
 * a recursive search of the domain tree finds no attribute using it and the user confirms.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.datatypes;

import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.ABRDesignerVocabularyComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.table.BRDesignerVocabularyTableRenderer;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.table.ATable;

import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * In dieser Klasse werden die benutzerdefinierten Datentypen dargestellt:
 * eine Tabelle der Datentypen und eine Tabelle mit den Enum-Werten des ausgewählten Datentyps.
 */
public class BRDesignerUserDatatypes extends ABRDesignerVocabularyComponent implements IBRDesignerElementDockableComponent {
	/**
	 * Kept so callers can reach the listener that links the datatypes table selection to the enum
	 * table.
	 */
	private BRDesignerUserDatatypesTableSelectionListener mUserDatatypesTableSelectionListener;

	/**
	 * Standard Konstruktor
	 * @param vocabulary
	 */
	public BRDesignerUserDatatypes(BRDesignerVocabulary vocabulary) {
        
		super(vocabulary);
		
		// create & init view
        mView = new BRDesignerUserDatatypesView(this);
        
        // Create & init ATable
        ATable attrTable = getView().getDatatypesTable();
        // The view must exist before this point because getView casts mView. Each table then gets
        // its own model, a fresh renderer and its own editor instance.
        attrTable.setModel(new BRDesignerUserDatatypesTableModel(this));
        BRDesignerGUIUtils.setRendererForAllColumns(attrTable,new BRDesignerVocabularyTableRenderer());
        BRDesignerUserDatatypesAndEnumsTableCellEditor.setCellEditorForAllColumns(this,attrTable);	
        
        // Create & init enum table
        attrTable = getView().getEnumTable();
        attrTable.setModel(new BRDesignerEnumsTableModel(this));
        BRDesignerGUIUtils.setRendererForAllColumns(attrTable,new BRDesignerVocabularyTableRenderer());
        BRDesignerUserDatatypesAndEnumsTableCellEditor.setCellEditorForAllColumns(this,attrTable);
        
        // The listener is built only after both tables have their models, since on every selection
        // change it reads the datatypes table and casts the enum table's model.
        mUserDatatypesTableSelectionListener = new BRDesignerUserDatatypesTableSelectionListener(vocabulary,
        		getView().getDatatypesTable(), getView().getEnumTable());
        getView().getDatatypesTable().getSelectionModel().addListSelectionListener(mUserDatatypesTableSelectionListener);

		vocabulary.register(this);
		
		initDockableFrame(true);
	}

	@Override
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.VOCABULARY_USER_DATATYPES;
	}

	/**
	 * Narrows the inherited view to the concrete type, which holds only because the constructor
	 * assigns a BRDesignerUserDatatypesView to mView.
	 */
	@Override
	public BRDesignerUserDatatypesView getView() {
		return (BRDesignerUserDatatypesView)super.getView();
	}
	
	public BRDesignerUserDatatypesTableSelectionListener getUserDatatypesTableSelectionListener() {
		return mUserDatatypesTableSelectionListener;
	}

	/**
	 * Depth-first search. It checks every attribute of each entity directly under the domain, as
	 * returned by getAllAttributes(true), for a custom datatype with the given GUID, then recurses
	 * into child domains and stops at the first match. Example: a GUID used only by an attribute
	 * two domains down makes the nested call return true, and that true is passed straight back
	 * up.
	 */
	private boolean isDatatypeUsed(String guid,IDomain domain) {
		Iterator<IEntity> itEntities = domain.getChildEntities().iterator();
		while (itEntities.hasNext()) {
			IEntity entity = itEntities.next();
			Iterator<IAttribute> itAttributes = entity.getAllAttributes(true).iterator();
			while (itAttributes.hasNext()) {
				IAttribute attribute = itAttributes.next();
				if (attribute.isDataTypeCustom()) {
					if (guid.equals(attribute.getCustomDataType().getGuid()))
						return true;
				}
			}
		}
		Iterator<IDomain> itDomains = domain.getChildDomains().iterator();
		while (itDomains.hasNext())
			if (isDatatypeUsed(guid,itDomains.next()))
				return true;
		return false;
	}

	/**
	 * Entfernt den aktuell ausgewählten Datentyp
	 */
	public void removeDatatype() {
		BRDesignerVocabulary vocabulary = getVocabulary();

		IVocabularyTreeModelAPI assetModelAPI = vocabulary.getAssetModelAPI();
		// The datatype to remove is whatever the asset model holds as current, which the selection
		// listener sets when a datatypes row is picked; with none current the method does nothing.
		CustomDataType customDT = assetModelAPI.findRootExtension().getCurrentCustomDataType();
		if (null != customDT) {
			
			boolean usedDatatype = isDatatypeUsed(customDT.getGuid(),assetModelAPI.findRoot());
			
			// A datatype still referenced anywhere under the root domain is never removed; the
			// user only gets an error dialog.
			if (usedDatatype) {
				AOptionPane.showMessageDialog(vocabulary.getBRDesignerComponent().getParentFrame(),
						vocabulary.getResourceString("BRDESIGNER.vocabulary.remove.Datatype.DBI"),
						vocabulary.getResourceString("BRDESIGNER.vocabulary.remove.Datatype.DBT"),
						JOptionPane.ERROR_MESSAGE);
			}else {
				// Ask confirmation
				if (vocabulary.getOperations().showDeleteConfirmDialog(false)) {

					assetModelAPI.removeCustomDataType(customDT);

					// The table model reads its rows from the asset model, so firing a full data
					// change is what makes the removed row disappear from the table.
					ATable table = getView().getDatatypesTable();
					((BRDesignerUserDatatypesTableModel) table.getModel()).fireTableDataChanged();
					
					// Selecting row 0 notifies the selection listener registered in the
					// constructor, which makes that datatype current and reloads the enum table;
					// with no rows left nothing is selected.
					if (table.getRowCount()>0) {
						// select first cell
						table.setRowSelectionInterval(0,0);
					}
				} 
			}
		}
	}

	// Nothing to do
	@Override
	public void updateGUI() {
	}
}
