/*
 * Syncs a collection of AMasterDataEntry items with object definitions attached below the parent
 * object m_oidParent, filling in the type-specific steps that AAssignment calls. loadObjectNet
 * loads the parent together with the definitions of every transaction code any entry names.
 * isMatching and getAssignmentStateAndRemoveHandledOcc pair entries with existing definitions by
 * the text of attribute type 1018. updateAssignment rewrites an existing definition's attributes
 * and addAssignment creates and fills a new one; matching and creating both pass the entry's
 * transactions and documents to nested ATransactionAssignment and ADocumentationAssignment runs,
 * and deletion reaches the base class only when the transfer options allow it.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.assignments;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AMasterDataEntry;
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
 * Every cast below assumes that the inherited m_colAssignments holds only AMasterDataEntry items.
 */
public class AMasterDataAssignment extends AAssignment {
	public AMasterDataAssignment(AState a_state, IOID a_oidParent, Collection a_colAssignments) throws ASolarException {
		super(a_state, a_oidParent);
		// A null collection becomes an empty list, so the loops here run zero times instead of
		// failing on iteration.
		m_colAssignments = a_colAssignments != null ? a_colAssignments : Collections.EMPTY_LIST;
	}
	
	/**
	 * Loads use case 13219 with two parameters: the parent OID, and the definition OIDs that
	 * ATransactionHelper resolves for the distinct transaction codes across all entries.
	 */
	protected IUserObjectNet loadObjectNet(long a_economyContext) throws AULException, ASolarException {
		Collection cTcodes = getAllAssignedTCodes();
		AUCParam[] params = { new AUCParamOID(m_oidParent),
                              new AUCParamOIDArray(ATransactionHelper.getTCodeDefinitionOids(cTcodes, getState()))};
		return getState().getUserObjectManager().loadArisObjects(13219, params, a_economyContext);
	}

	/**
	 * Merges the transactions of every entry into a HashSet, so a code shared by several entries
	 * is requested only once. For example, {A, B} and {B, C} give {A, B, C}, and an empty
	 * collection gives an empty set.
	 */
	private Collection getAllAssignedTCodes() {
		Set col = new HashSet();
		for (Iterator iter = m_colAssignments.iterator(); iter.hasNext();) {
			AMasterDataEntry entry = (AMasterDataEntry) iter.next();
			col.addAll(entry.getTransactions());
		}
		return col;
	}

	/**
	 * The linked model takes the source definition's name in the source language and is built in
	 * the source definition's net.
	 */
	protected void setLinkedModelAttributes(IModel a_model, IObjDef a_source, ILanguage a_languageSource) throws AULException, ASolarException {
		AARISRepository.createName(a_model, a_source.getName(a_languageSource), getState(), a_source.getNet());
	}

	/**
	 * An entry matches only when the definition's attribute 1018, read in the language AARISHelper
	 * picks for that type, has non-empty text equal to the entry's getSapId(). An empty stored
	 * text never matches, even against an empty id.
	 */
	protected boolean isMatching(IAttrDefObject a_objDef, Object a_assignment) throws AULException, ASolarException {
		AMasterDataEntry masterDataEntry = (AMasterDataEntry) a_assignment;
		IAttrTextDef attrSap_ID = (IAttrTextDef) a_objDef.getAttrDef(1018, AARISHelper.getLanguage(a_objDef.getNet(), getState(), 1018));
		if (attrSap_ID != null && attrSap_ID.getText() != null && attrSap_ID.getText().length() > 0 && attrSap_ID.getText().equals(masterDataEntry.getSapId())) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Each attribute is fetched or created in the language chosen for its type number, and the
	 * entry's value is written only when that attribute already returns non-null text. The keyword
	 * attribute holds the entry's keyword list joined into one string by
	 * AProjectStatusAndKeyWordEntry, and the origin attribute takes the value AARISHelper derives
	 * from the state.
	 */
	protected void updateAssignment(Object a_assignment, IObjDef a_objDef, IObjOcc a_objOcc, IModel a_modelAssignment) throws AULException, ASolarException {
		AMasterDataEntry masterDataEntry = (AMasterDataEntry) a_assignment;
		IAttrTextDef attrName = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, 1, 
							    	AARISHelper.getLanguage(a_objDef.getNet(), getState(), 1), getState(), a_objDef.getNet());
		if (attrName.getText() != null) {
			attrName.setText(masterDataEntry.getName());
		}
		IAttrTextDef attrSource_ID = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, 3416, 
		    	AARISHelper.getLanguage(a_objDef.getNet(), getState(), 3416), getState(), a_objDef.getNet());
		if (attrSource_ID.getText() != null) {
			attrSource_ID.setText(masterDataEntry.getSourceId());
		}
		IAttrTextDef attrLogicalComponent = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, 2104, 
		    	AARISHelper.getLanguage(a_objDef.getNet(), getState(), 2104), getState(), a_objDef.getNet());
		if (attrLogicalComponent.getText() != null) {
			attrLogicalComponent.setText(masterDataEntry.getComponent());
		}
		IAttrTextDef attrProjectStatusDescription = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, 3119, 
		    	AARISHelper.getLanguage(a_objDef.getNet(), getState(), 3119), getState(), a_objDef.getNet());
		if (attrProjectStatusDescription.getText() != null) {
			attrProjectStatusDescription.setText(masterDataEntry.getProjectStatusDescription());
		}
		IAttrTextDef attrKeyWord = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, getState().getMethodManager().getAttrKeyWord(), 
		    	AARISHelper.getLanguage(a_objDef.getNet(), getState(), getState().getMethodManager().getAttrKeyWord()), getState(), a_objDef.getNet());
		if (attrKeyWord.getText() != null) {
			attrKeyWord.setText(AProjectStatusAndKeyWordEntry.createStringFromCollection(masterDataEntry.getKeyWordList()));
		}
		IAttrTextDef attrOrigin = (IAttrTextDef) AARISHelper.getOrCreateAttrDefForGivenLanguage(a_objDef, 2793, 
		    	AARISHelper.getLanguage(a_objDef.getNet(), getState(), 2793), getState(), a_objDef.getNet());
		if (attrOrigin.getText() != null) {
			attrOrigin.setText(AARISHelper.getOrigin(getState()));
		}
	}
	
	// returns 0 if no occurrence matches, 3 if the match is unchanged, 1 if it needs an update
	protected int getAssignmentStateAndRemoveHandledOcc(Object a_assignment, Collection a_colOccHandled) throws AULException, ASolarException {
		// Stays 0 when no occurrence in the collection has a matching attribute 1018.
		int newState = 0;
		AMasterDataEntry masterDataEntry = (AMasterDataEntry) a_assignment;
		for (Iterator iter = a_colOccHandled.iterator(); iter.hasNext();) {
			IObjOcc occ = (IObjOcc) iter.next();
			IObjDef objDef = (IObjDef) occ.getDefinition();
			IAttrTextDef attrSap_ID = (IAttrTextDef) objDef.getAttrDef(1018, AARISHelper.getLanguage(objDef.getNet(), getState(), 1018));
			IAttrTextDef attrSource_ID = (IAttrTextDef) objDef.getAttrDef(3416, AARISHelper.getLanguage(objDef.getNet(), getState(), 3416));
			IAttrTextDef attrName = (IAttrTextDef) objDef.getAttrDef(1, AARISHelper.getLanguage(objDef.getNet(), getState(), 1));
			IAttrTextDef attrLogicalComponent = (IAttrTextDef) objDef.getAttrDef(2104, AARISHelper.getLanguage(objDef.getNet(), getState(), 2104));
			IAttrTextDef attrProjectStatusDescription = (IAttrTextDef) objDef.getAttrDef(3119, AARISHelper.getLanguage(objDef.getNet(), getState(), 3119));
			IAttrTextDef attrKeyWord = (IAttrTextDef) objDef.getAttrDef(getState().getMethodManager().getAttrKeyWord(), AARISHelper.getLanguage(objDef.getNet(), getState(), getState().getMethodManager().getAttrKeyWord()));

			// Unlike isMatching, this test has no length check, so an empty stored text counts as
			// equal to an empty getSapId().
			if (attrSap_ID != null && attrSap_ID.getText() != null && attrSap_ID.getText().equals(masterDataEntry.getSapId())) {
				// The matched occurrence is removed from the caller's collection through the
				// iterator, which avoids ConcurrentModificationException. A later call given the
				// same collection no longer sees it, and the break below stops at the first match.
				iter.remove();
				// Child transactions and documents are synced for every match, before the
				// attribute comparison and whatever its result.
				addChildAssignments(objDef, masterDataEntry);
				// Starts as 3 (unchanged), and the first of name, component, status description,
				// source id or keyword that is missing or differs lowers it to 1. For example,
				// matching id and name but a different component gives 1.
				newState = 3;
				if (attrName == null || attrName.getText() == null || 
				   !attrName.getText().equals(masterDataEntry.getName())) {
					newState = 1;
				} else if (attrLogicalComponent == null || attrLogicalComponent.getText() == null || 
						   !attrLogicalComponent.getText().equals(masterDataEntry.getComponent())) {
					newState = 1;
				}else if (attrProjectStatusDescription == null || attrProjectStatusDescription.getText() == null || 
					   !attrProjectStatusDescription.getText().equals(masterDataEntry.getProjectStatusDescription())) {
					newState = 1;
				} else if (attrSource_ID == null || attrSource_ID.getText() == null || 
				           !attrSource_ID.getText().equals(masterDataEntry.getSourceId())) {
					newState = 1;
				} else if (attrKeyWord == null || attrKeyWord.getText() == null || 
				        !AProjectStatusAndKeyWordEntry.equalKeyword(AProjectStatusAndKeyWordEntry.createCollectionFromString(attrKeyWord.getText()), masterDataEntry.getKeyWordList())) {
					newState = 1;
				}
				break;
			}
		}
		return newState;
	}
	

	/**
	 * The base class creates the definition and placement first. Nine attributes are then written
	 * from the entry and the project, and children are added last because they need objDef as
	 * their parent.
	 */
	protected IObjDef addAssignment(IModel a_model, IObjDef a_source, IObjOcc a_sourcePlacment, Object a_assignment) throws AULException, ASolarException {
		IObjDef objDef = super.addAssignment(a_model, a_source, a_sourcePlacment, a_assignment);
		AMasterDataEntry masterDataEntry = (AMasterDataEntry) a_assignment;
		AARISRepository.createName(objDef, masterDataEntry.getName(), getState(), a_model.getNet());
		AARISRepository.createAreaID(objDef, masterDataEntry.getAreaId(), getState(), a_model.getNet());
		AARISRepository.createSAP_ID(objDef, masterDataEntry.getSapId(), getState(), a_model.getNet());
		AARISRepository.createLogicalComponent(objDef, masterDataEntry.getComponent(), getState(), a_model.getNet());
		AARISRepository.createProjectStatusDescription(objDef, masterDataEntry.getProjectStatusDescription(), getState(), a_model.getNet());
		AARISRepository.createKeyWords(objDef, masterDataEntry.getKeyWordList(), getState(), a_model.getNet());
		AARISRepository.createSourceId(objDef, masterDataEntry.getSourceId(), getState(), a_model.getNet());
		AARISRepository.createSolutionId(objDef, masterDataEntry.getSolutionId(), getState(), a_model.getNet());
		AARISRepository.createOrigin(objDef, getState().getProject(), getState(), a_model.getNet());
		
		addChildAssignments(objDef, masterDataEntry);
		return objDef;
	}
	
	/**
	 * The target type number is ignored, and every linked model gets the type the method manager
	 * gives for FAD.
	 */
	protected int getLinkedModelTypeNum(int a_typeNumTarget) {
		return getState().getMethodManager().getModelForFAD();
	}
	
	/**
	 * Returns types 17 and 14 when the passed object is itself an AAssignment, otherwise the
	 * single master data object type from the method manager. Each call builds a new set.
	 */
	protected Set<Integer> getObjTypeNum(Object a_assignment) {
		Set<Integer> colTypes = new HashSet<Integer>();
		colTypes.clear();
		 
		if (a_assignment instanceof AAssignment) {
			colTypes.add(Integer.valueOf(17));
			colTypes.add(Integer.valueOf(14));
		} else {
			colTypes.add(Integer.valueOf(getState().getMethodManager().getObjTypeForMasterData()));
		}
		return colTypes;
	}

	protected int getSymbolTypeNum(Object a_assignment) {
		return getState().getMethodManager().getSymbolForMasterData();
	}
	
	protected int getCxnTypeNum(int a_typeNumTarget, Object a_assignment) {
		return getState().getMethodManager().getCxnForMasterData();
	}
	
	/**
	 * The folder name comes from the first entry alone. With an empty collection,
	 * iterator().next() throws NoSuchElementException.
	 */
	protected String getLinkedModelGroupName(IObjDef a_source, ILanguage a_languageSource) throws AULException {
		return ((AMasterDataEntry)(m_colAssignments.iterator().next())).getFolderName();
	}
	
	
	/**
	 * Builds a transaction assignment and then a documentation assignment, each with objDef as
	 * parent, and runs update() on each right away.
	 */
	private void addChildAssignments(IObjDef a_objDef, AMasterDataEntry masterDataEntry) 
							                            throws ASolarException, AULException {
		ATransactionAssignment transaction = new ATransactionAssignment(getState(), a_objDef, masterDataEntry.getTransactions());
		transaction.update();

		ADocumentationAssignment documents = new ADocumentationAssignment(getState(), a_objDef, masterDataEntry.getDocuments());
		documents.update();
	}		
	
	protected EnumAssigmentType getAssigmentType() throws ASolarException {
		return EnumAssigmentType.MASTERDATA;
	}
	
	protected IGroup getParentGroup(IModel a_refModelAssignment) throws AULException, ASolarException {
		return getParentGroupForObjdefWithAssignments(a_refModelAssignment);
	}
	
	/**
	 * When isDeleteMasterData() is false, the occurrences passed in stay in place.
	 */
	protected void deleteAssignment(Collection a_colObjOccs) throws AULException, ASolarException {
		if (getState().getOptions().getTransferOption().isDeleteMasterData()) {
			super.deleteAssignment(a_colObjOccs);
		}
	}
}
