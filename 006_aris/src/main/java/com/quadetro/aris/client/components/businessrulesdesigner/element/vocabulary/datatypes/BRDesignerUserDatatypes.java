/*
 * Dockable vocabulary component for user-defined data types that wires up a view with two tables:
 * data types and enum values. Each table gets its own model, a shared renderer class and its own
 * editor. A selection listener on the data types table drives the enum table, so selecting a data
 * type loads its enum values. removeDatatype deletes the API's current custom data type, but only
 * if no custom attribute anywhere in the domain tree uses it and the user confirms. Registration
 * with the vocabulary and the dockable frame setup come last, after both tables are fully wired.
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

import javax.swing.JOptionPane;

public class BRDesignerUserDatatypes extends ABRDesignerVocabularyComponent implements IBRDesignerElementDockableComponent {
	
	private BRDesignerUserDatatypesTableSelectionListener mUserDatatypesTableSelectionListener;
	
	public BRDesignerUserDatatypes(BRDesignerVocabulary p_oBRDesignerVocabulary)
	{
		super(p_oBRDesignerVocabulary);
		
		// The view must exist before the table setup below, which reaches both tables through
		// getView.
		mView = new BRDesignerUserDatatypesView(BRDesignerUserDatatypes.this);
		
		ATable oTable = (ATable)getView().getDatatypesTable();
		
		// The table models read writability and resource strings through getVocabulary, which the
		// super constructor has already set.
		oTable.setModel(new BRDesignerUserDatatypesTableModel(BRDesignerUserDatatypes.this));
        BRDesignerGUIUtils.setRendererForAllColumns(oTable, new BRDesignerVocabularyTableRenderer());
        // One editor instance covers every column of this table, and the enum table gets a
        // separate instance below.
        BRDesignerUserDatatypesAndEnumsTableCellEditor.setCellEditorForAllColumns(this, oTable);
        
		oTable = (ATable)getView().getEnumTable();
		
		oTable.setModel(new BRDesignerEnumsTableModel(BRDesignerUserDatatypes.this));
        
		BRDesignerGUIUtils.setRendererForAllColumns(oTable, new BRDesignerVocabularyTableRenderer());
		
        BRDesignerUserDatatypesAndEnumsTableCellEditor.setCellEditorForAllColumns(this, oTable);
        
		oTable = (ATable)getView().getDatatypesTable();
		
        // The listener is kept in a field so that the view's release can remove it from the
        // selection model again.
        oTable.getSelectionModel().addListSelectionListener(mUserDatatypesTableSelectionListener = new BRDesignerUserDatatypesTableSelectionListener((ATable)getView().getDatatypesTable(), (ATable)getView().getEnumTable()));
        
		p_oBRDesignerVocabulary.register(BRDesignerUserDatatypes.this);
		
		super.initDockableFrame();
	}
	
	@Override
	public EBRDesignerElementType getElementType() {
		return EBRDesignerElementType.VOCABULARY_USER_DATATYPES;
	}

	@Override
	public BRDesignerUserDatatypesView getView() {
		return (BRDesignerUserDatatypesView)super.getView();
	}
	
	public BRDesignerUserDatatypesTableSelectionListener getUserDatatypesTableSelectionListener() {
		return mUserDatatypesTableSelectionListener;
	}
	
	/**
	 * Intentionally empty, because the tables refresh through their own models and the selection
	 * listener.
	 */
	@Override 
	public void updateGUI() {
	}
	
	/**
	 * Determine whether a data type is used or not. A data type is judged not used
	 * if and only if the vocabulary doesn't contain any custom attribute with this
	 * data type.
	 * 
	 * @param p_sDatatypeGUID	The GUID of the data type to check
	 * @param p_oDomain			The domain that may contain the data type (incl. sub domains)
	 * @return					Whether the data type is used, i.e. in use
	 */
	@SuppressWarnings("unchecked")
	private boolean isDatatypeUsed(String p_sDatatypeGUID, IDomain p_oDomain) {
		
		// Depth-first search: every attribute of every entity in this domain is checked before any
		// child domain, and the first match returns true at once.
		for (Iterator<IEntity> it = p_oDomain.getChildEntities().iterator(); it.hasNext(); ) {
			IEntity oEntity = it.next();
			
			for (Iterator<IAttribute> it2 = oEntity.getAllAttributes(true).iterator(); it2.hasNext(); ) {
				IAttribute oAttribute = it2.next();
				
				// Only attributes flagged as custom-typed are compared by GUID, so an attribute
				// with a built-in type never matches.
				if (oAttribute.isDataTypeCustom() && p_sDatatypeGUID.equals(oAttribute.getCustomDataType().getGuid())) {
					return true; // this data type is used!
				}
			}
		}
		
		// The recursion covers sub domains to any depth. A domain with no entities and no child
		// domains yields false.
		for (Iterator<IDomain> it = p_oDomain.getChildDomains().iterator(); it.hasNext(); ) {
			IDomain oDomain = it.next();
			
			if (isDatatypeUsed(p_sDatatypeGUID, oDomain))
				return true;
		}
		
		return false;
	}
	
	public void removeDatatype() 
	{
    	BRDesignerVocabulary oVocabulary = getVocabulary();
    	IVocabularyTreeModelAPI oAPI = oVocabulary.getBusinessRulesLogic();
		// The removed type is whichever one the API holds as current, which the enum model's
		// updateData sets when a data types row is selected.
		CustomDataType oDataType = oAPI.findRootExtension().getCurrentCustomDataType();
		
		// When there is no current data type, the method does nothing.
		if (null != oDataType)
		{
			IDomain oRoot = oAPI.findRoot();
			
			if (isDatatypeUsed(oDataType.getGuid(), oRoot))
			{
				getBRDesignerComponent();
				// If the type is in use, an error dialog is shown and nothing is removed.
				AOptionPane.showMessageDialog(oVocabulary.getBRDesignerComponent().getParentFrame(), oVocabulary.getResourceString("BRDESIGNER.vocabulary.remove.Datatype.DBI"), oVocabulary.getResourceString("BRDESIGNER.vocabulary.remove.Datatype.DBT"), JOptionPane.ERROR_MESSAGE);
			}
			else
			{
				// Removal happens only if the user confirms; cancelling leaves the vocabulary
				// unchanged.
				if (oVocabulary.getOperations().showDeleteConfirmDialog(false))
				{
					oAPI.removeCustomDataType(oDataType);
					
					// The model refresh drops the removed row. Selecting row 0 afterwards fires
					// the selection listener, which loads that data type's enum values.
					ATable oTable = (ATable)getView().getDatatypesTable();
			        ((BRDesignerUserDatatypesTableModel)oTable.getModel()).fireTableDataChanged();
			        
			        if (oTable.getRowCount() > 0)
			        {
			        	oTable.setRowSelectionInterval(0, 0);
			        }
				}
			}
		}
	}
}
