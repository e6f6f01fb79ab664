/*
 * Changes one property of the element selected in a vocabulary tree and can undo that change.
 * execute reads the tree, property table, new value and property index from the parameters and
 * fetches the current value through the tree's business rules logic. It stops early if nothing is
 * selected or the value is unchanged; otherwise it stores the old value and calls changeElement.
 * changeElement turns a name (index 0) into the next available converted name, writes the
 * property, restores the tree's expand state, refreshes the table model and may synchronize the
 * linked model object. executeUndo runs changeElement again with the stored element, index and old
 * value, so a successful execute must come first.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable.BRDesignerVocabularyPropertyTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable.BRDesignerVocabularyPropertyTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;

public class BRDesignerChangeVocabularyItemAction extends
		ABRDesignerVocabularyAction {

	/**
	 * The tree, table, element, index and old value are kept from execute so that executeUndo can
	 * write the old value back to the same property.
	 */
	private BRDesignerVocabularyTree 			mVocabularyTree;
	private BRDesignerVocabularyPropertyTable	mPropertyTable;
	private IElement							mSelectedElement;
	private Integer 							mPropertyTableIndex;
	private String								mOldValue;

	public BRDesignerChangeVocabularyItemAction() {
		super();
	}

	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer inActionParams) {
		 
		// Cleared first so that every early return leaves the action marked as not undoable.
		mReadyToUndone = false;
		
		/* Extract parameters */
		mVocabularyTree = (BRDesignerVocabularyTree)inActionParams.getValueByName(EBRDesignerActionParameterName.TREE_COMPONENT);
		mPropertyTable = (BRDesignerVocabularyPropertyTable)inActionParams.getValueByName(EBRDesignerActionParameterName.TABLE_COMPONENT);
		String newValue = (String)inActionParams.getValueByName(EBRDesignerActionParameterName.VALUE);
		mPropertyTableIndex = (Integer)inActionParams.getValueByName(EBRDesignerActionParameterName.INDEX);
		
		// If any of the four parameters is missing, the action returns an error-message result.
		if (null == mVocabularyTree || null == mPropertyTable || null == newValue || null == mPropertyTableIndex)
		{
			return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE, 
					new BRDesignerMessage(EBRDesignerMessageType.ERROR, "BRDESIGNER.vocabulary.changeItem.UnknownFail.ERR"));
		}
		
		/* Get the element within the vocabulary tree */
		mSelectedElement = mVocabularyTree.getSelectedElement();
		
		// An empty selection ends the action as INTERRUPTED rather than as an error.
		if (null == mSelectedElement) {
			return BRDesignerActionResult.INTERRUPTED;
		}
		
		String oldValue = mVocabularyTree.getVocabulary().getBusinessRulesLogic().getProperty(mSelectedElement, 
								mPropertyTableIndex);
		
		// An equal value, for example "Order" entered over "Order", interrupts the action, so
		// nothing is written and mReadyToUndone stays false.
		if (newValue.equals(oldValue)) {
			return BRDesignerActionResult.INTERRUPTED;
		}
		this.mOldValue = oldValue;
		
		changeElement(mSelectedElement, mPropertyTableIndex, newValue);
		
		// Set only after the change has been applied, so executeUndo has a stored mOldValue to
		// restore.
		mReadyToUndone = true;
		
		return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
	}

	
	/**
	 * Uses the fields set by a successful execute. The old value passes through the same name
	 * conversion, table refresh and synchronization path as the new value did.
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer inUndoParams) {
		
		/* Recover the older value */
		changeElement(mSelectedElement, mPropertyTableIndex,mOldValue);
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
	}
	
	/**
	 * Changes an Elements property.
	 * @param inSelectedElement  The element to change
	 * @param inPropertyTableIndex The index, ie. the property to change
	 * @param inNewValue The new value for the property
	 */
	private void changeElement(final IElement inSelectedElement,
							   final int inPropertyTableIndex, 
							   final String inNewValue) {
		
		IVocabularyTreeModelAPI bruLogic = mVocabularyTree.getVocabulary().getBusinessRulesLogic();
				
		BRDesignerTree tree = mVocabularyTree.getView().getTree();
		// The expand/collapse state is saved before the property write and is restored only if
		// setProperty reports success.
		tree.saveExpandCollapseState(true);
		
		String newName = inNewValue;
		
		/* check if name should be changed into a valid Corticon name */
		if (inSelectedElement instanceof IDomain) {
			// Index 0 is treated as the name. For domains, entities and attributes the entered
			// text is replaced by the next available converted name under the element's parent.
			if (inPropertyTableIndex == 0) {
				newName = bruLogic.getNextAvailableConvertedDomainName((IDomain)inSelectedElement.getParent(), inNewValue);
			}
		}
		
		/* check if name should be changed into a valid Corticon name */
		if (inSelectedElement instanceof IEntity) {
			if (inPropertyTableIndex == 0) {
				newName = bruLogic.getNextAvailableConvertedEntityName((IDomain)inSelectedElement.getParent(), inNewValue);
			}
		}
		
		/* check if name should be changed into a valid Corticon name */
		if (inSelectedElement instanceof IAttribute) {
			if (inPropertyTableIndex == 0) {
				newName = bruLogic.getNextAvailableConvertedAttributeName((IEntity)inSelectedElement.getParent(), inNewValue);
			}
		}
		
		/* check if name should be changed into a valid Corticon name */
		if (inSelectedElement instanceof IAssociationEnd) {
			// For an association end the role name is made available relative to its source and
			// target entities rather than to a parent.
			if (inPropertyTableIndex == 0) {
				IAssociationEnd assEnd = (IAssociationEnd)inSelectedElement;
				newName = bruLogic.getNextAvailableConvertedRoleName(assEnd.getSourceEntity(), assEnd.getTargetEntity(), inNewValue);
			}
		}
		
		// setProperty's boolean result gates all follow-up work. When it returns false, the tree
		// state is not restored, the table is not refreshed and nothing is synchronized.
		if (bruLogic.setProperty(inSelectedElement, inPropertyTableIndex, newName)) {
			tree.restoreExpandCollapseState(true);
			
			BRDesignerVocabularyPropertyTableModel model = (BRDesignerVocabularyPropertyTableModel)mPropertyTable.getView().getTable().getModel();
			// The table model re-reads its data so that the table shows the written value.
			model.updateData();
			
			// Only some combinations of element and property are pushed to the linked model
			// object, as decided by isSynchronizeArisObjectAllowed.
			if (isSynchronizeArisObjectAllowed(inSelectedElement, inPropertyTableIndex)) {
				mBRDComponent.getSynchronizationManager().synchronizeArisObject(mVocabularyTree.getVocabulary(), mSelectedElement, inNewValue);
			}
		}
	}
	
	/**
	 * Returns false for an association end at property index 4 and for an attribute whose mode is
	 * "ExtendedTransient". Every other element and index, for example an entity at index 0,
	 * returns true.
	 */
	private boolean isSynchronizeArisObjectAllowed(IElement inSelectedElement, int inPropertyTableIndex){
		if((inSelectedElement instanceof IAssociationEnd) && (inPropertyTableIndex==4)){
			return false;
		}
		if((inSelectedElement instanceof IAttribute) && ("ExtendedTransient".equals(((IAttribute)inSelectedElement).getMode())))
		{
			return false;
		}
		return true;
	}

}
