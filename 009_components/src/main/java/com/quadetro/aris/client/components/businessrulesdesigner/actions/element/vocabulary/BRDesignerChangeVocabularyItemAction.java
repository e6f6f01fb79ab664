/*
 * Changes one property of the element selected in the vocabulary tree and can put the old value
 * back. execute collects the tree, the property table, the new value and the property index from
 * the parameter container. If the current value differs, it stores the value with the element and
 * index in fields, and executeUndo replays those fields with the old value, so undo depends on an
 * earlier successful execute. Both methods go through changeElement, which converts names, writes
 * the property, refreshes the table, updates the ARIS object where allowed and resynchronises the
 * vocabulary when needed.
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
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable.BRDesignerVocabularyPropertyTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable.BRDesignerVocabularyPropertyTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDVocabularyTreeComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;

/**
 * BRDesigner vocabulary change tree item action.
 * 
 * 
 */
public class BRDesignerChangeVocabularyItemAction extends ABRDesignerVocabularyAction {

	private BRDVocabularyTreeComponent mVocabularyTreeComponent;
	private BRDesignerVocabularyPropertyTable mPropertyTable;

	/**
	 * Element, index and old value are the state that executeUndo restores, and only execute sets
	 * them.
	 */
	private IElement mSelectedElement;
	private Integer mPropertyTableIndex;
	private String mOldValue;
	/**
	 * Each changeElement call sets this flag, and it is true only when resynchronising the
	 * vocabulary threw.
	 */
	private boolean mSynchronizationFailed;

	/**
	 * Constructor
	 */
	public BRDesignerChangeVocabularyItemAction() {
		super();
	}

	/**
	 * Executes the actions
	 */
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer pParameterContainer) {

		// The flag is cleared first and set again only after a successful change, so every early
		// return below leaves it false.
		mReadyToUndone = false;

		mVocabularyTreeComponent =
				(BRDVocabularyTreeComponent) pParameterContainer.getValueByName(EBRDesignerActionParameterName.TREE_COMPONENT);
		mPropertyTable = (BRDesignerVocabularyPropertyTable) pParameterContainer.getValueByName(EBRDesignerActionParameterName.TABLE_COMPONENT);
		String lNewValue = (String) pParameterContainer.getValueByName(EBRDesignerActionParameterName.VALUE);
		mPropertyTableIndex = (Integer) pParameterContainer.getValueByName(EBRDesignerActionParameterName.INDEX);

		// All four parameters are required, and a missing one is a failure with an error message,
		// not an interruption.
		if ((mVocabularyTreeComponent == null) || (mPropertyTable == null) || (lNewValue == null) || (mPropertyTableIndex == null)) {
			return new BRDesignerActionResult(
					EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE,
					new BRDesignerMessage(EBRDesignerMessageType.ERROR, "BRDESIGNER.vocabulary.changeItem.UnknownFail.ERR"));
		}

		mSelectedElement = mVocabularyTreeComponent.getSelectedElement();

		if (mSelectedElement == null) {
			return BRDesignerActionResult.INTERRUPTED;
		}

		String lOldValue = mVocabularyTreeComponent.getVocabulary().getAssetModelAPI().getProperty(mSelectedElement, mPropertyTableIndex);

		// Setting the same value is a no-op that returns INTERRUPTED, so no old value is recorded
		// and the flag stays false.
		if (lNewValue.equals(lOldValue)) {
			return BRDesignerActionResult.INTERRUPTED;
		}

		mOldValue = lOldValue;

		changeElement(mSelectedElement, mPropertyTableIndex, lNewValue);

		// By this point the property has already been written, yet a failed synchronization still
		// returns a failure and leaves mReadyToUndone false.
		if (mSynchronizationFailed) {
			return new BRDesignerActionResult(
					EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE,
					new BRDesignerMessage(EBRDesignerMessageType.ERROR, "BRDESIGNER.vocabulary.changeItem.UnknownFail.ERR"));
		}

		mReadyToUndone = true;

		return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
	}

	/**
	 * Undoes the action
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer pParameterContainer) {

		// The stored old value is written back through the same path as the change, including name
		// conversion, table refresh and resynchronisation.
		changeElement(mSelectedElement, mPropertyTableIndex, mOldValue);

		mReadyToUndone = false;

		if (mSynchronizationFailed) {
			return new BRDesignerActionResult(
					EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE,
					new BRDesignerMessage(EBRDesignerMessageType.ERROR, "BRDESIGNER.vocabulary.changeItem.UnknownFail.ERR"));
		}

		return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
	}

	/**
	 * At index 0 the value first goes through the name converter for the element's kind: domain,
	 * entity, attribute or association-end role. The converted value is then written, the property
	 * table is refreshed, and the vocabulary is reloaded if the write reported a change or the
	 * attribute was extended-transient.
	 */
	private void changeElement(IElement pElement, int pIndex, String pNewValue) {

		IVocabularyTreeModelAPI lTreeModelAPI = mVocabularyTreeComponent.getVocabulary().getAssetModelAPI();

		boolean lTransientChanged = false;
		boolean lReloadElement = false;
		String lConvertedValue = pNewValue;

		if ((pElement instanceof IDomain) && (pIndex == 0)) {
			lConvertedValue = lTreeModelAPI.getConvertedDomainName(pNewValue);
		}

		if ((pElement instanceof IEntity) && (pIndex == 0)) {
			lConvertedValue = lTreeModelAPI.getConvertedEntityName(pNewValue);
		}

		if ((pElement instanceof IAttribute) && (pIndex == 0)) {
			lConvertedValue = lTreeModelAPI.getConvertedAttributeName(pNewValue);
			// For an attribute, the extended-transient flag is read before the write and also
			// forces a reload.
			lTransientChanged = ((IAttribute) pElement).isExtendedTransient();
		}

		if ((pElement instanceof IAssociationEnd) && (pIndex == 0)) {
			IAssociationEnd lElement = (IAssociationEnd) pElement;
			lConvertedValue = lTreeModelAPI.getConvertedRoleName(pNewValue);
		}

		boolean lNameChanged = lTreeModelAPI.setProperty(pElement, pIndex, lConvertedValue);

		if (lTransientChanged || lNameChanged) {
			lReloadElement = true;
		} else {
			lReloadElement = false;
		}

		((BRDesignerVocabularyPropertyTableModel) mPropertyTable.getView().getTable().getModel()).updateData();

		if (isArisObjectUpdateAllowed(pElement, pIndex)) {
			// The ARIS object gets pNewValue as given, before any name conversion.
			mBRDComponent.getSynchronizationManager().updateArisObject(mVocabularyTreeComponent.getVocabulary(), mSelectedElement, pNewValue);
		}

		// The flag is reset on every call so that a failure from an earlier execute or undo is not
		// reported again.
		mSynchronizationFailed = false;

		if (lReloadElement) {
			try {
				mVocabularyTreeComponent.getVocabulary().getOperations().synchronize(true, true);
			} catch (BRDesignerLowLevelException e) {
				// The exception is not rethrown, so callers learn of it only through
				// mSynchronizationFailed.
				e.printStackTrace();
				mSynchronizationFailed = true;
			}
		}
	}

	/**
	 * Returns false for property index 4 of an association end and for any attribute in mode
	 * ExtendedTransient, and true for everything else. For example, renaming such an attribute at
	 * index 0 still writes the property but skips the ARIS update.
	 */
	private boolean isArisObjectUpdateAllowed(IElement pElement, int pIndex) {

		boolean lIsAllowed = true;

		if ((pElement instanceof IAssociationEnd) && (pIndex == 4)) {
			lIsAllowed = false;
		}

		if ((pElement instanceof IAttribute) && ("ExtendedTransient".equals(((IAttribute) pElement).getMode()))) {
			lIsAllowed = false;
		}

		return lIsAllowed;
	}

}
