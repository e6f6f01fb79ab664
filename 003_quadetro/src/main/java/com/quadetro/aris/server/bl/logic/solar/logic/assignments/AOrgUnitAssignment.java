/*
 * Syncs a collection of AOrgUnitEntry items with object definitions attached below the parent
 * object m_oidParent, filling in the type-specific steps that AAssignment calls. The parent and
 * the definitions of all transaction codes any entry names are loaded first, and existing
 * definitions are paired with entries by the text of attribute type 1018. Paired definitions are
 * compared field by field and rewritten through updateAssignment, while new ones are built by
 * addAssignment. Both pairing and creating sync each entry's transactions and documents through
 * nested assignment runs, and deletion depends on the org unit transfer option.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.assignments;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AOrgUnitEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectStatusAndKeyWordEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransactionHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Every cast below assumes that the inherited m_colAssignments holds only AOrgUnitEntry items.
 */
public class AOrgUnitAssignment extends AAssignment {
	public AOrgUnitAssignment(AState a_state, IOID a_oidParent, Collection a_colAssignments) throws ASolarException {
		super(a_state, a_oidParent);
		// A null collection becomes an empty list, so later loops over the entries simply do
		// nothing.
		m_colAssignments = a_colAssignments != null ? a_colAssignments : Collections.EMPTY_LIST;
	}
	
	
	/**
	 * Calls use case 13219 with the parent OID and the definition OIDs of the distinct transaction
	 * codes, so the loaded net holds both the parent and the transaction targets.
	 */
	protected IUserObjectNet loadObjectNet(long a_economyContext) throws AULException, ASolarException {
		Collection cTcodes = getAllAssignedTCodes();
		AUCParam[] params = {    new AUCParamOID(m_oidParent),
                new AUCParamOIDArray(ATransactionHelper.getTCodeDefinitionOids(cTcodes, getState()))};
		return getState().getUserObjectManager().loadArisObjects(13219, params, a_economyContext);
	}
	
	/**
	 * Collects transactions from all entries into a HashSet, which drops duplicates. For example,
	 * {A, B} and {B, C} give three codes.
	 */
	private Collection getAllAssignedTCodes() {
		Set col = new HashSet();
		for (Iterator iter = m_colAssignments.iterator(); iter.hasNext();) {
			AOrgUnitEntry entry = (AOrgUnitEntry) iter.next();
			col.addAll(entry.getTransactions());
		}
		return col;
	}

	/**
	 * The linked model is named after the source definition, read in the source language.
	 */
	protected void setLinkedModelAttributes(IModel a_model, IObjDef a_source, ILanguage a_languageSource) throws AULException, ASolarException {
		AARISRepository.createName(a_model, a_source.getName(a_languageSource), getState(), a_source.getNet());
	}

	/**
	 * True only for non-empty text in attribute 1018, read in its chosen language, that equals
	 * getSapId(). A definition without that attribute never matches.
	 */
	protected boolean isMatching(IAttrDefObject a_objDef, Object a_assignment) throws AULException, ASolarException {
		AOrgUnitEntry assignmentEntry = (AOrgUnitEntry) a_assignment;
		IAttrTextDef attrSap_ID = (IAttrTextDef) a_objDef.getAttrDef(1018, AARISHelper.getLanguage(a_objDef.getNet(), getState(), 1018));
		if (attrSap_ID != null && attrSap_ID.getText() != null && attrSap_ID.getText().length() > 0  && attrSap_ID.getText().equals(assignmentEntry.getSapId())) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Each of the six attributes is fetched or created in the language picked for its type, and it
	 * is overwritten from the entry only when its current text is non-null. The keywords are
	 * stored as one string built from the entry's list.
	 */
	protected void updateAssignment(Object a_assignment, IObjDef a_objDef, IObjOcc a_objOcc, IModel a_modelAssignment) throws AULException, ASolarException {
		AOrgUnitEntry assignmentEntry = (AOrgUnitEntry) a_assignment;
		IAttrTextDef attrName = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, 1, 
                            	AARISHelper.getLanguage(a_objDef.getNet(), getState(), 1), getState(), a_objDef.getNet());
		if (attrName.getText() != null) {
			attrName.setText(assignmentEntry.getName());
		}
		IAttrTextDef attrLogicalComponent = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, 2104, 
        	AARISHelper.getLanguage(a_objDef.getNet(), getState(), 2104), getState(), a_objDef.getNet());
		if (attrLogicalComponent.getText() != null) {
			attrLogicalComponent.setText(assignmentEntry.getComponent());
		}
		IAttrTextDef attrSource_ID = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, 3416, 
        	AARISHelper.getLanguage(a_objDef.getNet(), getState(), 3416), getState(), a_objDef.getNet());
		if (attrSource_ID.getText() != null) {
			attrSource_ID.setText(assignmentEntry.getSourceId());
		}
		IAttrTextDef attrProjectStatusDescription = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, 3119, 
        	AARISHelper.getLanguage(a_objDef.getNet(), getState(), 3119), getState(), a_objDef.getNet());
		if (attrProjectStatusDescription.getText() != null) {
			attrProjectStatusDescription.setText(assignmentEntry.getProjectStatusDescription());
		}
		IAttrTextDef attrKeyWord = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, getState().getMethodManager().getAttrKeyWord(), 
        	AARISHelper.getLanguage(a_objDef.getNet(), getState(), getState().getMethodManager().getAttrKeyWord()), getState(), a_objDef.getNet());
		if (attrKeyWord.getText() != null) {
			attrKeyWord.setText(AProjectStatusAndKeyWordEntry.createStringFromCollection(assignmentEntry.getKeyWordList()));
		}
		IAttrTextDef attrOrigin = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, 2793, 
        	AARISHelper.getLanguage(a_objDef.getNet(), getState(), 2793), getState(), a_objDef.getNet());
		if (attrOrigin.getText() != null) {
			attrOrigin.setText(AARISHelper.getOrigin(getState()));
		}
	}
	
	// returns 0 if no occurrence matches, 3 if the match is unchanged, 1 if it needs an update
	protected int getAssignmentStateAndRemoveHandledOcc(Object a_assignment, Collection a_colOccHandled) throws AULException, ASolarException {
		// Remains 0 when no occurrence's attribute 1018 equals the entry's id.
		int newState = 0;
		AOrgUnitEntry assignmentEntry = (AOrgUnitEntry) a_assignment;
		for (Iterator iter = a_colOccHandled.iterator(); iter.hasNext();) {
			IObjOcc occ = (IObjOcc) iter.next();
			IObjDef objDef = (IObjDef) occ.getDefinition();
			IAttrTextDef attrSap_ID = (IAttrTextDef) objDef.getAttrDef(1018, AARISHelper.getLanguage(objDef.getNet(), getState(), 1018));
			IAttrTextDef attrSource_ID = (IAttrTextDef) objDef.getAttrDef(3416, AARISHelper.getLanguage(objDef.getNet(), getState(), 3416));
			IAttrTextDef attrName = (IAttrTextDef) objDef.getAttrDef(1, AARISHelper.getLanguage(objDef.getNet(), getState(), 1));
			IAttrTextDef attrLogicalComponent = (IAttrTextDef) objDef.getAttrDef(2104, AARISHelper.getLanguage(objDef.getNet(), getState(), 2104));
			IAttrTextDef attrProjectStatusDescription = (IAttrTextDef) objDef.getAttrDef(3119, AARISHelper.getLanguage(objDef.getNet(), getState(), 3119));
			IAttrTextDef attrKeyWord = (IAttrTextDef) objDef.getAttrDef(getState().getMethodManager().getAttrKeyWord(), AARISHelper.getLanguage(objDef.getNet(), getState(), getState().getMethodManager().getAttrKeyWord()));

			// The first occurrence whose attribute 1018 text equals getSapId() is taken as the
			// match. This test has no emptiness check, unlike isMatching.
			if (attrSap_ID != null && attrSap_ID.getText() != null && attrSap_ID.getText().equals(assignmentEntry.getSapId())) {
				// Removing through the iterator takes the occurrence out of the caller's
				// collection without a ConcurrentModificationException, so a later call given the
				// same collection cannot pair with it again.
				iter.remove();
				// Children are synced for every match, whether or not the attributes differ.
				addChildAssignments(objDef, assignmentEntry);
				// Any of name, component, status description, source id or keyword that is missing
				// or differs gives 1. Only the final branch, where all five agree, gives 3. For
				// example, a null source id attribute gives 1.
				if (attrName == null || attrName.getText() == null || 
				   !attrName.getText().equals(assignmentEntry.getName())) {
					newState = 1;
				} else if (attrLogicalComponent == null || attrLogicalComponent.getText() == null || 
						   !attrLogicalComponent.getText().equals(assignmentEntry.getComponent())) {
					newState = 1;
				}else if (attrProjectStatusDescription == null || attrProjectStatusDescription.getText() == null || 
					   !attrProjectStatusDescription.getText().equals(assignmentEntry.getProjectStatusDescription())) {
					newState = 1;
				} else if (attrSource_ID == null || attrSource_ID.getText() == null || 
				           !attrSource_ID.getText().equals(assignmentEntry.getSourceId())) {
					newState = 1;
				} else if (attrKeyWord == null || attrKeyWord.getText() == null || 
				        !AProjectStatusAndKeyWordEntry.equalKeyword(AProjectStatusAndKeyWordEntry.createCollectionFromString(attrKeyWord.getText()), assignmentEntry.getKeyWordList())) {
				    newState = 1;
				} else {
					newState = 3;
				}
				break;
			}
		}
		return newState;
	}
	
	/**
	 * After the base class creates the definition, the name, area, 1018 id, component, status,
	 * keywords, source id, solution id and origin are written. Children follow once objDef exists
	 * to serve as their parent.
	 */
	protected IObjDef addAssignment(IModel a_model, IObjDef a_source, IObjOcc a_sourcePlacment, Object a_assignment) throws AULException, ASolarException {
		IObjDef objDef = super.addAssignment(a_model, a_source, a_sourcePlacment, a_assignment);
		AOrgUnitEntry assignmentEntry = (AOrgUnitEntry) a_assignment;
		AARISRepository.createName(objDef, assignmentEntry.getName(), getState(), a_model.getNet());
		AARISRepository.createAreaID(objDef, assignmentEntry.getAreaId(), getState(), a_model.getNet());
		AARISRepository.createSAP_ID(objDef, assignmentEntry.getSapId(), getState(), a_model.getNet());
		AARISRepository.createLogicalComponent(objDef, assignmentEntry.getComponent(), getState(), a_model.getNet());
		AARISRepository.createProjectStatusDescription(objDef, assignmentEntry.getProjectStatusDescription(), getState(), a_model.getNet());
		AARISRepository.createKeyWords(objDef, assignmentEntry.getKeyWordList(), getState(), a_model.getNet());
		AARISRepository.createSourceId(objDef, assignmentEntry.getSourceId(), getState(), a_model.getNet());
		AARISRepository.createSolutionId(objDef, assignmentEntry.getSolutionId(), getState(), a_model.getNet());
		AARISRepository.createOrigin(objDef, getState().getProject(), getState(), a_model.getNet());

		addChildAssignments(objDef, assignmentEntry);
		return objDef;
	}

	/**
	 * The target type number does not matter, and the FAD model type from the method manager is
	 * always used.
	 */
	protected int getLinkedModelTypeNum(int a_typeNumTarget) {
		return getState().getMethodManager().getModelForFAD();
	}
	
	/**
	 * The allowed object types come from the method manager as a whole set, whatever the
	 * assignment.
	 */
	protected Set<Integer> getObjTypeNum(Object a_assignment) {
		return getState().getMethodManager().getObjectTypesForOrgUnits();
	}

	
	protected int getSymbolTypeNum(Object a_assignment) {
		return getState().getMethodManager().getSymbolForOrgUnit();
	}
	
	protected int getCxnTypeNum(int a_typeNumTarget, Object a_assignment) {
		return getState().getMethodManager().getCxnForOrgUnit();
	}

    /**
     * Uses the folder name of the first entry only, and throws NoSuchElementException when the
     * collection is empty.
     */
    protected String getLinkedModelGroupName(IObjDef a_source, ILanguage a_languageSource) throws AULException {
        return ((AOrgUnitEntry) (m_colAssignments.iterator().next())).getFolderName();
    }

	/**
	 * Transactions are updated before documents, each as its own assignment under a_objDef.
	 */
	private void addChildAssignments(IObjDef a_objDef, AOrgUnitEntry assignmentEntry) 
	throws ASolarException, AULException {
		ATransactionAssignment transaction = new ATransactionAssignment(getState(), a_objDef, assignmentEntry.getTransactions());
		transaction.update();
		
		ADocumentationAssignment documents = new ADocumentationAssignment(getState(), a_objDef, assignmentEntry.getDocuments());
		documents.update();
	}	
	
	protected EnumAssigmentType getAssigmentType() throws ASolarException {
		return EnumAssigmentType.ORGUNITS;
	}
	
	protected IGroup getParentGroup(IModel a_refModelAssignment) throws AULException, ASolarException {
		return getParentGroupForObjdefWithAssignments(a_refModelAssignment);
	}
	
	/**
	 * Occurrences are passed to the base deletion only when isDeleteOrgUnit() is set. Otherwise
	 * they stay in place.
	 */
	protected void deleteAssignment(Collection a_colObjOccs) throws AULException, ASolarException {
		if (getState().getOptions().getTransferOption().isDeleteOrgUnit()) {
			super.deleteAssignment(a_colObjOccs);
		}
	}
}
