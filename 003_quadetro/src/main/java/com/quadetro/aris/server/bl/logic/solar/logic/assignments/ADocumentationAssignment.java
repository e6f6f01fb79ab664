/*
 * Synchronises documentation records that belong to a parent object definition into the repository
 * as documentation assignments. The constructor fixes the parent definition and the incoming
 * documentation list. update runs only when the transfer-documentation option is on, and it
 * branches on whether the parent is an activity. The protected methods supply the
 * documentation-specific parts: matching occurrences by documentation id, choosing model, symbol
 * and connection types, and writing attributes. The two static helpers write and read most of the
 * same attribute numbers, so an object filled by setDocumentationAttributes can be rebuilt by
 * createDocumentFromObjOcc and compared with incoming data.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.assignments;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.ADocumentation;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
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
import java.util.Iterator;
import java.util.Set;

/**
 * Assignment kind for documentation objects anchored on one parent object definition, whose OID is
 * handed to the superclass as the parent key.
 */
public class ADocumentationAssignment  extends AAssignment {
	/**
	 * Kept alongside the parent OID because update needs the full definition to read its type
	 * number and to find its linked model.
	 */
	private final IObjDef m_defParent;
	public ADocumentationAssignment(AState state, IObjDef defParent, Collection colAssignments) throws ASolarException, AULException {
		super(state, defParent.getOID());
		m_defParent = defParent;
		// A null collection becomes an empty list, so the inherited assignment collection is never
		// null.
		m_colAssignments = (colAssignments == null ? Collections.EMPTY_LIST : colAssignments);
	}

	public void update() throws ASolarException{
		// When documentation transfer is switched off, update does nothing at all, not even the
		// linked-model branch.
		if (  getState().getTransferOptions().isTransferDocumentation() ) {
			try {
				// Activity parents go through the inherited update. Any other parent instead has
				// its linked model fetched, with true passed as the second flag, and updated
				// directly.
				if ( getState().getMethodManager().isObjDefActivity(m_defParent.getTypeNum())) {
					super.update();
				}
				else {
					updateLinkedModel(getLinkedModel(m_defParent, true),m_defParent);
				}
			}
			catch(AULRecordLockedException e){
				throw getState().getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, e,e.getMessage());
			}
			catch(Exception ex){
				throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, ex,"ADocumentationAssignment::update");
			}
		}
	}
	protected IUserObjectNet loadObjectNet(long lFlags) throws AULException {
		// Query parameters are the parent OID plus an empty OID array; lFlags is passed through
		// unchanged to the object manager.
		AUCParam[] aucParams =  { new AUCParamOID(m_oidParent),new AUCParamOIDArray(new IOID[0]) };
		return getState().getUserObjectManager().loadArisObjects(
				13219,
				aucParams,
				lFlags);
	}
	protected void setLinkedModelAttributes(IModel model, IObjDef methodDef, ILanguage language) throws AULException, ASolarException {
		// The linked model takes its name from the method definition's name in the given language,
		// created in that definition's own net.
		AARISRepository.createName(model, methodDef.getName(language),getState(),methodDef.getNet());
	}
	protected boolean isMatching(IAttrDefObject object, Object assignment) throws AULException, ASolarException {
		ADocumentation documentation = (ADocumentation)assignment;
		// Attribute 1018 is where setDocumentationAttributes stores the documentation id; the
		// language used to read it is resolved for that attribute number.
		IAttrTextDef documentationId = (IAttrTextDef)object.getAttrDef(1018,AARISHelper.getLanguage(object.getNet(),getState(),1018));
		// A missing attribute, null text or empty text never matches, even if the documentation id
		// is also empty.
		return (documentationId !=null && documentationId.getText() != null && documentationId.getText().length()>0 && documentationId.getText().equals(documentation.getId()));
	}
	protected void updateAssignment(Object assignment, IObjDef methodDef, IObjOcc fadOcc, IModel model) throws AULException, ASolarException {
		setDocumentationAttributes(methodDef, (ADocumentation)assignment, getState());
	}
	// returns 3 if found with the same values, 1 if found with other values, 0 if not found
	protected int getAssignmentStateAndRemoveHandledOcc(Object assignmentO, Collection colObjocc) throws AULException, ASolarException {
		ADocumentation assignment = (ADocumentation)assignmentO;
		for (Iterator iterator = colObjocc.iterator(); iterator.hasNext();) {
			IObjOcc occ = (IObjOcc)iterator.next();
			ADocumentation documentationOcc = createDocumentFromObjOcc(occ,getState());
			if (assignment.getId() != null &&
					(documentationOcc.getId() != null && assignment.equals(documentationOcc))){
				iterator.remove();
				if (assignment.hasSameValues(documentationOcc)) {
					return 3;
				}
				else {
					return 1;
				}
			}
		}
		return 0;
	}
	/**
	 * An object definition counts as valid only if attribute 2112, which
	 * setDocumentationAttributes fills from the keyword id, holds non-empty text.
	 */
	protected boolean isValidObjDef(IAttrDefObject objektdef) throws AULException, ASolarException {
		String key = AARISHelper.getTextAttr(objektdef,getState(),2112);
		return (key !=null && key.length()>0);
	}
	protected IObjDef addAssignment(IModel model, IObjDef methodDef, IObjOcc fadOcc, Object assignment) throws AULException, ASolarException {
		IObjDef assignmentDef = super.addAssignment(model,methodDef,fadOcc,assignment);
		// Attributes are written only for documentation that carries an id. Without one, the
		// object keeps whatever the superclass created, and isMatching can never pick it up later.
		if ( ((ADocumentation)assignment).getId() != null ) {
			setDocumentationAttributes(assignmentDef, (ADocumentation)assignment, getState());
		}
		return assignmentDef;
	}
	/**
	 * An activity anchor maps to the FAD model type; every other anchor type maps to the SAD model
	 * type.
	 */
	protected int getLinkedModelTypeNum(int iAnchorTypeNum) {
		if(iAnchorTypeNum==getState().getMethodManager().getObjTypeForActivity()){
			return getState().getMethodManager().getModelForFAD();
		}
		else {
			return getState().getMethodManager().getModelForSAD();
		}
	}
	/**
	 * Uses the same set of object types for every documentation, whatever the assignment holds.
	 */
	protected Set<Integer> getObjTypeNum(Object assignment) {
		return getState().getMethodManager().getObjectTypesForDocuments();
	}
	protected int getSymbolTypeNum(Object docAssignment) {
		ADocumentation doc = (ADocumentation)docAssignment;
		// 'P', 'T' and 'L' select their own symbols; 'A' and any other character, including the 0
		// set by createDocumentFromObjOcc, fall back to the general documentation symbol.
		switch (doc.getMethodDocType()) {
		case 'P' :
			return getState().getMethodManager().getSymbolForProjectDocumentation();
		case 'T' :
			return getState().getMethodManager().getSymbolForTestDocumentation();
		case 'L' :
			return getState().getMethodManager().getSymbolForTrainingDocumentation();
		case 'A' :
			return getState().getMethodManager().getSymbolForGeneralDocumentation();
		default:
			return getState().getMethodManager().getSymbolForGeneralDocumentation();
		}
	}
	/**
	 * The doc-type switch applies only to activity anchors and passes the anchor type on. Any
	 * other anchor always gets the general documentation connection, looked up for the master-data
	 * object type rather than the anchor's own type.
	 */
	protected int getCxnTypeNum(int iAnchorTypeNum,Object assignment) {
		if(iAnchorTypeNum==getState().getMethodManager().getObjTypeForActivity()){
			ADocumentation doc = (ADocumentation)assignment;
			switch (doc.getMethodDocType()) {
			case 'P' :
				return getState().getMethodManager().getCxnForProjectDocumentation(iAnchorTypeNum);
			case 'T' :
				return getState().getMethodManager().getCxnForTestDocumentation(iAnchorTypeNum);
			case 'L' :
				return getState().getMethodManager().getCxnForTrainingDocumentation(iAnchorTypeNum);
			case 'A' :
				return getState().getMethodManager().getCxnForGeneralDocumentation(iAnchorTypeNum);
			default:
				return getState().getMethodManager().getCxnForGeneralDocumentation(iAnchorTypeNum);
			}
		}
		else {
			return getState().getMethodManager().getCxnForGeneralDocumentation(getState().getMethodManager().getObjTypeForMasterData());
		}
	}
	protected EnumAssigmentType getAssigmentType() throws ASolarException {
		return EnumAssigmentType.DOCUMENTATION;
	}
	// static util-methods
	public static void setDocumentationAttributes(IObjDef object, ADocumentation documentation, AState state) throws AULException, ASolarException {
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 1,state,object.getNet())).setText(documentation.getName());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 1018,state,object.getNet())).setText(documentation.getId());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 2112,state,object.getNet())).setText(documentation.getKWId());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 1233,state,object.getNet())).setText(documentation.getCreator());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 1235,state,object.getNet())).setText(documentation.getLastChanger());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 1237,state,object.getNet())).setText(documentation.getOriginalLanguage());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 2182,state,object.getNet())).setText(documentation.getResponsible());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 2180,state,object.getNet())).setText(documentation.getTechnicalName());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 2178,state,object.getNet())).setText(documentation.getDocumentationKind());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 2179,state,object.getNet())).setText(documentation.getDocumentationState());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 2181, state, object.getNet())).setText(documentation.getPriority());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 2185, state, object.getNet())).setText(documentation.getDocumentTypeKey());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 2184, state, object.getNet())).setText(documentation.getStatusKey());
		((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 2183, state, object.getNet())).setText(documentation.getPriorityKey());
		// The text attributes above are fetched or created and then overwritten with the
		// documentation's values. Each timestamp, by contrast, is written only when its string
		// form is not the fourteen-zero value, so such a time leaves the attribute as it was.
		if ( !documentation.getCreationTimeAsString().equals("00000000000000")) {
			((IAttrTimeStampDef)AARISHelper.getOrCreateAttrDef(object, 1234, state, object.getNet())).setTimeStamp(documentation.getCreationTime());
		}
		if ( !documentation.getLastChangeTimeAsString().equals("00000000000000")) {
			((IAttrTimeStampDef)AARISHelper.getOrCreateAttrDef(object, 1236, state, object.getNet())).setTimeStamp(documentation.getLastChangeTime());
		}
		((IAttrLongDef)AARISHelper.getOrCreateAttrDef(object, 2177, state, object.getNet())).setInt( documentation.isBlueprintRelevant() ? 0x05 : 0x04);
		((IAttrGUIDAndLongDef)AARISHelper.getOrCreateAttrDef(object, 740,state,object.getNet())).setGUID(AHelper.sapGuid2Guid(documentation.getParentItemId()));
		// The name is copied into attribute 942 and the URL into 152 only for a non-empty URL;
		// otherwise existing values of both stay untouched.
		if ( documentation.getURL().length() > 0 ){
			((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 942,state,object.getNet())).setText(documentation.getName());
			((IAttrTextDef)AARISHelper.getOrCreateAttrDef(object, 152,state,object.getNet())).setText(documentation.getURL());
		}
	}
	/**
	 * Rebuilds an ADocumentation from the definition behind an occurrence, reading back the
	 * attribute numbers that setDocumentationAttributes writes, apart from 942.
	 */
	public static ADocumentation createDocumentFromObjOcc(IObjOcc objOcc, AState state) throws AULException, ASolarException {
		IObjDef objDef = (IObjDef)objOcc.getDefinition();
		String creator = getTextValue(objDef, 1233,state);
		String creationTime = getStringFromTimeStamp(objDef, 1234,state);
		String lastChanger = getTextValue(objDef, 1235,state);

		String lastChangeTime = getStringFromTimeStamp(objDef, 1236,state);
		String originalLanguage = getTextValue(objDef, 1237,state) ;
		String name = getTextValue(objDef, 1,state) ;
		String technicalName = getTextValue(objDef, 2180,state);
		String documentationKind = getTextValue(objDef, 2178,state);
		String state_ = getTextValue(objDef, 2179,state);
		String responsible = getTextValue(objDef, 2182,state);
		String priority = getTextValue(objDef,2181,state);
		String id =  getTextValue(objDef, 1018,state) ;
		// The stored GUID is converted back with guid2SAPGuid, reversing the sapGuid2Guid
		// conversion used when writing attribute 740.
		String parentId = AHelper.guid2SAPGuid(getGUIDAndLongDefValue(objDef, 740,state)) ;
		String keyword = getTextValue(objDef, 2112,state);
		String url = getTextValue(objDef, 152,state);
		String key_status = getTextValue(objDef, 2184,state);
		String key_type = getTextValue(objDef, 2185,state);
		String key_priority = getTextValue(objDef, 2183,state);
		// The method doc type is not stored on the object, so a rebuilt documentation always
		// carries 0 here.
		char methodDocType = 0;
		boolean blueprintRelevant = getLongValue(objDef, 2177,state) == 0x05;
		// The definition's OID is passed along, so the rebuilt documentation refers to the
		// existing repository object.
		return new ADocumentation(name,technicalName,documentationKind, state_, methodDocType,blueprintRelevant, responsible,priority, id, objDef.getOID(),creator,creationTime,lastChanger,lastChangeTime,originalLanguage,keyword,parentId,key_type,key_status,key_priority,url);
	}
	protected void deleteAssignment(Collection assignmentAnchors) throws AULException, ASolarException {
		// Deletion is gated by its own option, separate from the transfer-documentation check in
		// update, so existing documentation objects stay when it is off.
		if ( getState().getOptions().getTransferOption().isDeleteDocumentation() ) {
			super.deleteAssignment(assignmentAnchors);
		}
	}
}
