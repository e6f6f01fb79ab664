/*
 * Keeps a parent object's transaction assignments in step with the transaction occurrences in the
 * parent's linked model. The protected methods override AAssignment behaviour for transactions:
 * matching, adding, updating and deleting occurrences, and the model, object, symbol and
 * connection type numbers. createTransactionFromObjOcc turns an occurrence into an ATransaction.
 * loadTransactions validates each one with isAssignmentSynchronizable, and checkDefaultTransaction
 * then picks a standard one. The parent's attribute 1018 text is kept as an id in a hidden
 * attribute of each transaction definition through ATransactionHelper: addAssignment and
 * addTransactionParent append it, and deleteAssignment and deleteTransactionParent remove it.
 * resetSynchProject, addTransactionParent and deleteTransactionParent each load an object net,
 * change it, save it and commit the state's transaction without releasing it.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.assignments;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumAssigmentType;
import com.quadetro.aris.server.bl.logic.solar.EnumSyncType;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransactionHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Transaction-specific assignment handler; the assignment objects passed to the hooks below are
 * cast to ATransaction, so any other type fails with ClassCastException.
 */
public class ATransactionAssignment extends AAssignment {

	/**
	 * Parent definition whose OID goes to the base class; its type decides the update path, and
	 * its attributes 1018, 673 and 2104 are read when deleting and validating.
	 */
	private final IObjDef m_defParent;
	
	public ATransactionAssignment(AState state, IObjDef defParent, Collection colAssignments) throws ASolarException, AULException {
		super(state, defParent.getOID());
		// A null collection becomes the immutable empty list, so code iterating m_colAssignments
		// sees zero elements instead of null.
		m_colAssignments = colAssignments == null ? Collections.EMPTY_LIST : colAssignments;

		m_defParent = defParent;
	}
	
	/**
	 * Activity-typed parents use the base update; any other parent updates the linked model
	 * fetched with the second argument true. Every failure leaves as an ASolarException: record
	 * locks as ERROR_RECORD_LOCKED, everything else, including ASolarExceptions thrown inside,
	 * wrapped as ERROR_CANNOTBE.
	 */
	public void update() throws ASolarException {
		try {
			
			if (getState().getMethodManager().isObjDefActivity(m_defParent.getTypeNum())) {
				super.update();
			} else {
				updateLinkedModel(getLinkedModel(m_defParent, true), m_defParent);
			}
			
		} catch (AULRecordLockedException e) {
			throw getState().getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, e, e.getMessage());
		} catch (Exception t) {
			throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, t, t.getMessage());
		}
	}
	
	/**
	 * Loads the parent's net with query 13219, using the parent OID and the definition OIDs of the
	 * current assignments as parameters; loadTransactions and resetSynchProject call the same
	 * query with an empty OID array.
	 */
	protected IUserObjectNet loadObjectNet(long trans) throws AULException, ASolarException {
		AUCParam oidObj = new AUCParamOID(m_oidParent);
		// pass further parameter for editing several transaction
		AUCParam arrayOid = new AUCParamOIDArray(ATransactionHelper.getTCodeDefinitionOids(m_colAssignments, getState()));
		
		return getState().getUserObjectManager().loadArisObjects(13219, new AUCParam[] {oidObj, arrayOid}, trans);
	}

	/**
	 * Names the linked model after the parent in the given language and copies the parent's
	 * attribute 1018 text into it through createSAP_ID; when the parent has no such attribute an
	 * empty string is written.
	 */
	protected void setLinkedModelAttributes(IModel model, IObjDef defFAD, ILanguage language) throws AULException, ASolarException {

		IAttrTextDef attrtext = (IAttrTextDef) defFAD.getAttrDef(1018, AARISHelper.getLanguage(defFAD.getNet(), getState(), 1018));		
		String sapId = attrtext == null ? "" : attrtext.getText();
		
		AARISRepository.createName(model, defFAD.getName(language), getState(), defFAD.getNet());		
		AARISRepository.createSAP_ID(model, sapId, getState(), defFAD.getNet());
	}

	/**
	 * Equality is decided entirely by ATransactionHelper.isEqualTransaction against the given
	 * definition.
	 */
	protected boolean isMatching(IAttrDefObject definition, Object assignment) throws AULException, ASolarException {
		return ATransactionHelper.isEqualTransaction((ATransaction)assignment, definition, getState());
	}

	protected void updateAssignment(Object assignment, IObjDef defFAD, IObjOcc oppositeOcc, IModel linkedModel) throws AULException, ASolarException {
		modifyAssignmentOcc(oppositeOcc, linkedModel, assignment);
	}


	/**
	 * Finds the first diagram occurrence whose transaction id equals the assignment's id and
	 * removes it from the collection so it is not handled again. Returns 3 when scope and standard
	 * flags also agree, 1 when only the id agrees, and 0 when nothing matches or either id is
	 * null. Example: assignment id X with scope true, standard false against an occurrence X with
	 * scope true, standard true gives 1.
	 */
	protected int getAssignmentStateAndRemoveHandledOcc(Object assignment, Collection diagramAssignmentOccs)
			throws AULException, ASolarException {
		ATransaction trans = (ATransaction)assignment;

		
		for (Iterator it = diagramAssignmentOccs.iterator(); it.hasNext();) {
			// Each occurrence is rebuilt as a transaction on every call, reading its attributes
			// and pen width.
			ATransaction otrans = createTransactionFromObjOcc((IObjOcc)it.next(), getState());

			if (trans.getId() != null && otrans.getId() != null && trans.getId().equals(otrans.getId())) {
				it.remove();
				if (trans.isScope() == otrans.isScope() && 
						trans.isStandard() == otrans.isStandard())
					return 3;
				// transaction differs
				return 1;					
			}
		}
		return 0;
	}

	/**
	 * Only when the transfer options allow adding tcodes is a definition obtained from the base
	 * and filled with attributes; otherwise null is returned and the model is untouched.
	 */
	protected IObjDef addAssignment(IModel linkedModel, IObjDef defFAD, IObjOcc oppositeOcc, Object assignment) throws AULException, ASolarException {

		IObjDef tCodeDefinition = null;

		if (getState().getTransferOptions().isTCodeAdd()) {
			tCodeDefinition = super.addAssignment(linkedModel, defFAD, oppositeOcc, assignment);
				
			// set attributes
			ATransaction trans = (ATransaction)assignment; 

			AARISRepository.createName(tCodeDefinition, trans.getName(), getState(), linkedModel.getNet());
			AARISRepository.createTransactionType(tCodeDefinition, trans.getTransactionType(), getState(), linkedModel.getNet());
			AARISRepository.createLogicalComponent(tCodeDefinition, trans.getLogicalComponent(), getState(), linkedModel.getNet());
			// For both URL types the tcode field carries the link and the name carries the title,
			// matching how createTransactionFromObjOcc reads these two types from different
			// attributes.
			if (trans.getTransactionType().equals(EnumTransactionType.WEB_ADDRESS_OR_FILE) || trans.getTransactionType().equals(EnumTransactionType.LONG_WEB_ADDRESS_OR_FILE)) {
				
					AARISRepository.createURL(tCodeDefinition, trans.getTCode(), getState(), linkedModel.getNet());
					AARISRepository.createURLTitle(tCodeDefinition, trans.getName(), getState(), linkedModel.getNet());
					
			} else {
				// Other types store "tcode (name)" in attribute 89; tcode VA01 and name Create
				// Order give "VA01 (Create Order)", and reading it back through
				// createTransactionFromObjOcc keeps only the text before the bracket, "VA01".
				IAttrTextDef textAttr = (IAttrTextDef) AARISHelper.getOrCreateAttrDef(tCodeDefinition, 89, getState(), linkedModel.getNet());
				textAttr.setText(trans.getTCode() +" (" + trans.getName() + ")");				
			}
			
			AARISRepository.createOrigin(tCodeDefinition, getState().getProject(), getState(), linkedModel.getNet());
			
			
			// Adds the parent's attribute 1018 text to the definition's hidden parent list; a
			// missing attribute is tolerated only while downloading and otherwise becomes
			// ERROR_CANNOTBE.
			try {
				ATransactionHelper.appendParentIdToHiddenAttribute(tCodeDefinition, ((IAttrTextDef) AARISHelper.getAttrDef(defFAD, 1018, getState(), defFAD.getNet())).getText(), getState(), linkedModel.getNet());
			} catch (AARISHelper.ANoSuchAttributeException e) {
				// in downloading mode the link is not yet synchronized so there are no parent ids which links 
				// SAP Transaction objects to model objects.
				if (!getState().isDownloading()) {
					throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e , "addAssignment: parent without sapid");
				}
			}
		}
		
		return tCodeDefinition;
	}

	/**
	 * Does nothing unless tcode deletion is enabled and at least one occurrence is given. With the
	 * outscope option the occurrences are only set inactive and stay in the model; otherwise the
	 * parent id is first removed from each transaction definition and then the base deletes the
	 * occurrences. Exceptions in either branch are printed and not passed on.
	 */
	protected void deleteAssignment(Collection deletedOccs) throws AULException, ASolarException {

		if (getState().getTransferOptions().isTCodeDelete() 
			&& deletedOccs.size() > 0) {
			try {
				
				if (getState().getTransferOptions().isOutscopeDeleted()) {

					for (Iterator it = deletedOccs.iterator(); it.hasNext();) {
						IObjOcc occ = (IObjOcc)it.next();
						occ.setActive(false);
					}
					
				} else {
					// The parent id is read once before the loop; if the attribute is missing the
					// exception lands in the catch below and neither the hidden lists nor the
					// occurrences are changed.
					String parentId = ((IAttrTextDef) AARISHelper.getAttrDef(m_defParent, 1018, getState(), m_defParent.getNet())).getText();
	
					for (Iterator it = deletedOccs.iterator(); it.hasNext();) {
						IObjOcc occ = (IObjOcc)it.next();
						// Only transaction symbols carry the hidden parent list; other occurrences
						// still go to the base deletion.
						if (getState().getMethodManager().isTransactionSymbol(occ.getSymbolNum())) {
							IAttrDefObject def = occ.getDefinition();
							createTransactionFromObjOcc(occ, getState());
							if (ATransactionHelper.isParentIdInHiddenAttribute(def, parentId, getState(), def.getNet())) {
								ATransactionHelper.removeParentIdFromHiddenAttribute(def, parentId, getState(), def.getNet());														
							}
						}
					}
					
					super.deleteAssignment(deletedOccs);
				}
				return;
			} catch (Exception e) {
				ASolarDebug.printStackTrace(e);
			} 
		}
	}
	
	/**
	 * Scans every item of kind 10009 in the linked model's net and returns the first tcode-typed
	 * definition equal to the assignment, so an existing definition is shared instead of
	 * duplicated; only when none matches does it fall back to the base implementation.
	 */
	IObjDef getOrCreateDefinition(IModel linkedModel, Object assignment) throws AULException, ASolarException {
		IArisObject[] arisObjects = linkedModel.getNet().getArisItemKind(10009);
		for (int i = 0, k = arisObjects.length; i < k; i++) {
			IObjDef def = (IObjDef) arisObjects[i];
			if (getState().getMethodManager().isObjDefTCode(def.getTypeNum())) {
				if (ATransactionHelper.isEqualTransaction((ATransaction)assignment, def, getState())) {
					
					return def;
				}
			}
		}
			
		return super.getOrCreateDefinition(linkedModel, assignment);
	}
	
	/**
	 * Copies the transaction's flags onto the occurrence: the active state follows scope when the
	 * tcode scope option is set, and pen width 4 marks the standard transaction and 1 any other,
	 * which is the width createTransactionFromObjOcc tests when reading the standard flag back.
	 */
	protected void modifyAssignmentOcc(IObjOcc occ, IModel linkedModel, Object assignment) throws AULException {
		ATransaction trans = (ATransaction) assignment;
		
		if (getState().getTransferOptions().isTCodeScope()) {
			occ.setActive(trans.isScope());			
		}
		// A missing pen is replaced first so its style and colour can be read on the next line.
		if (occ.getPen() == null) occ.setPen(new APen());
		occ.setPen(new APen( trans.isStandard() ? 4 : 1, occ.getPen().getStyle(), occ.getPen().getColor()));

		// standard
		if (trans.isStandard()) {
			// Other transaction symbols lose only their width; those without a pen get width 1
			// with style 0 and colour 0.
			IObjOcc tcodeOccs[] = linkedModel.getObjOccs();
			for (int i = 0; i < tcodeOccs.length; i++) {
				// alle Transaktionssymbole ausser der neuen OBJECTOCC (occ) werden
				// auf Breite 1 gesetzt,
				// da nur die eine Transaktion die default ist
				if (!tcodeOccs[i].equals(occ) && getState().getMethodManager().isTransactionSymbol(tcodeOccs[i].getSymbolNum())) {
					if (tcodeOccs[i].getPen() == null) {
						tcodeOccs[i].setPen(new APen(1, 0, 0));
					}
					else {
						APen pen = new APen(1, tcodeOccs[i].getPen().getStyle(), tcodeOccs[i].getPen().getColor());
						tcodeOccs[i].setPen(pen);
					}
				}
			}
		}
	}

	/**
	 * The activity object type selects the FAD model type; every other parent type gets the SAD
	 * model type.
	 */
	protected int getLinkedModelTypeNum(int obtypeFAD) {
		if (obtypeFAD == getState().getMethodManager().getObjTypeForActivity()) {
			return getState().getMethodManager().getModelForFAD();
		} else {
			return getState().getMethodManager().getModelForSAD();
		}
	}

	/**
	 * Object types and symbol type are the same for every transaction, so the assignment argument
	 * is not used here or in getSymbolTypeNum.
	 */
	protected Set<Integer> getObjTypeNum(Object assignment) {
		return getState().getMethodManager().getObjectTypesForTCodes();
	}
	
	protected int getSymbolTypeNum(Object assignment) {
		return getState().getMethodManager().getSymbolForTCode();
	}

	/**
	 * When the given number equals the activity object type it is passed straight to
	 * getCxnForTCode; any other value asks for the connection of the master-data object type.
	 */
	protected int getCxnTypeNum(int linkedModelTypeNum, Object assignment) {
		if (linkedModelTypeNum == getState().getMethodManager().getObjTypeForActivity()) {
			return getState().getMethodManager().getCxnForTCode(linkedModelTypeNum);
		} else {
			return getState().getMethodManager().getCxnForTCode(getState().getMethodManager().getObjTypeForMasterData());
		}
	}

	protected EnumAssigmentType getAssigmentType() throws ASolarException {
		return EnumAssigmentType.TRANSACTION;
	}

 
	// public static methods
	public static ATransaction createTransactionFromObjOcc(IObjOcc occ, AState state) throws AULException, ASolarException {
		// Builds an ATransaction from an occurrence: tcode from attribute 1, name from 89, type
		// code from long attribute 2689 (created if missing), logical component from 2104, active
		// flag from the occurrence, standard flag from pen width 4, and the definition OID so
		// addTransactionParent can reload it later.
		IObjDef objDef = (IObjDef) occ.getDefinition();
		
		String tcode = getTextValue(objDef, 1, state);
		String name = getTextValue(objDef, 89, state);
		IAttrLongDef attrLong = (IAttrLongDef) AARISHelper.getOrCreateAttrDef(objDef, 2689, state ,objDef.getNet());
		boolean standard = false;
		if (occ.getPen() != null) {
			standard = occ.getPen().getWidth() == 4;
		}


		int type = attrLong.getInt();
		EnumTransactionType transactionType;
		// A name matching "text(text)" is cut to the trimmed text before the first "("; "VA01
		// (Create Order)" becomes "VA01". "(x)" has nothing before the bracket, so it stays
		// unchanged.
		if (name.matches(".+\\(.+\\)")){
			name = name.substring(0, name.indexOf("(")).trim();
		}
		
		// Codes not listed fall back to SAP_TRANSACTION. The two URL cases replace tcode and name
		// after the bracket stripping above, so URL titles keep their brackets.
		switch(type) {
			case 3897 :
				transactionType =  EnumTransactionType.SAP_TRANSACTION;
				break;
			case 3898 :
				transactionType =  EnumTransactionType.PROGRAM;
				break;
			case 3899 :
				//tcode and name are link and title for urls
				tcode = getTextValue(objDef, 942, state);
				name = getTextValue(objDef, 152, state);
				transactionType =  EnumTransactionType.WEB_ADDRESS_OR_FILE;
				break;
			case 3900 :
				transactionType =  EnumTransactionType.PREDEFINED_URL_FROM_DIRECTORY;
				break;
			case 3901 :
				transactionType = EnumTransactionType.PEOPLE_CENTRIC_CRM_APPLICATION;
				break;
			case 5840 :
				transactionType = EnumTransactionType.BSP_APPLICATION;
				break;
			case 5841 :
				transactionType = EnumTransactionType.WEB_DYNPRO_APPLICATION;
				break;
			case 5842 :
				transactionType = EnumTransactionType.JAVA_WEB_DYNPRO_APPLICATION;
				break;
			case 5843 :
				//tcode and name are link and title for urls
				tcode = getTextValue(objDef, 942, state);
				name = getTextValue(objDef, 152, state);
				transactionType =  EnumTransactionType.LONG_WEB_ADDRESS_OR_FILE;
				break;
			default :
				transactionType =  EnumTransactionType.SAP_TRANSACTION;
				break;
		}
					
		
		String logicalComponent = getTextValue(objDef, 2104, state);
		
		ATransaction trans = new ATransaction(tcode, name, transactionType, occ.getActive(), standard, logicalComponent, objDef.getOID());
		return trans;
	}
	
	
	/**
	 * Reads the transactions now in the parent's linked model without creating the model (second
	 * argument false); with no parent OID or no linked model it returns an empty list. Each
	 * occurrence is converted and validated, and accepted ones are collected in diagram order
	 * before checkDefaultTransaction picks a standard.
	 */
	public Collection loadTransactions() throws ASolarException {

		Collection col = new ArrayList();
		// load all assignment definitions
		if (m_oidParent != null) {
			try {			
				
				long trans = getState().getTransaction();
				
				AUCParam p = new AUCParamOID(m_oidParent);
				AUCParam arrayOid = new AUCParamOIDArray(new IOID [0]);
				IUserObjectNet un = getState().getUserObjectManager().loadArisObjects(13219, new AUCParam[] {p, arrayOid}, trans);
				IObjDef definition = (IObjDef) un.getArisObject(m_oidParent);
				
				IModel linkedModel = getLinkedModel(definition, false);

				if (linkedModel != null) {
					
					Collection diagramAssignmentOccs = new ArrayList();
					getRelevantOccs(linkedModel, definition, diagramAssignmentOccs);					

					ATransaction defaultTransaction = null;
					for (Iterator it = diagramAssignmentOccs.iterator(); it.hasNext();) {
						IObjOcc occ = (IObjOcc) it.next();
						ATransaction transaction = createTransactionFromObjOcc(occ, getState());
						// save first standard
						if (defaultTransaction == null) {
							if (isDefaultByAttr(occ)) {
								defaultTransaction = transaction;
							}
						}
						if (isAssignmentSynchronizable(transaction, col)) {
							col.add(transaction);
						} else {
							// With the consistency check on, a rejected transaction is only logged
							// by the validator and dropped; otherwise the first rejection aborts
							// the load with ERROR_INCONSISTENT_CHILDREN.
							if (!getState().getOptions().isConsistencyCheck()) {	
								throw getState().getExceptionFactory().createException(SolarError.ERROR_INCONSISTENT_CHILDREN, null , "");
							}
						}
					} 
					
					checkDefaultTransaction(col, defaultTransaction);
					
				}
				
			} catch (AULRecordLockedException e) {
				throw getState().getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, e, e.getMessage());				
			} catch (ASolarException t) {
				// ASolarExceptions pass through unchanged so codes such as
				// ERROR_INCONSISTENT_CHILDREN survive; only other AULExceptions are wrapped as
				// ERROR_CANNOTBE.
				throw t;	
			} catch (AULException t) {
				throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, t, t.getMessage());
			}
		}
		return col;
	}	
	
	
	private boolean isDefaultByAttr(IObjOcc occ) throws AULException, ASolarException {
		IObjDef def = (IObjDef) occ.getDefinition();	
		// The occurrence is a default only when long attribute 2106 of its definition equals
		// exactly 5.
		long typeTCodeDefault = getLongValue(def, 2106, getState());
		if (typeTCodeDefault == 5) {
			return true;			
		}
		return false;
	}

	
	/**
	 * Loads the parent net as loadTransactions does, sets the origin of every relevant transaction
	 * definition whose attribute 2793 text differs from the state's origin to the current project,
	 * then saves the net and commits without releasing the transaction.
	 */
	public void resetSynchProject() throws ASolarException {
					
		if (m_oidParent != null) {
			try {			
				
				long trans = getState().getTransaction();
				
				AUCParam p = new AUCParamOID(m_oidParent);
				AUCParam arrayOid = new AUCParamOIDArray(new IOID [0]);
				IUserObjectNet un = getState().getUserObjectManager().loadArisObjects(13219, new AUCParam[] {p, arrayOid}, trans);
				IObjDef definition = (IObjDef) un.getArisObject(m_oidParent);
				
				IModel linkedModel = getLinkedModel(definition, false);
				
				Collection diagramAssignmentOccs = new ArrayList();
				getRelevantOccs(linkedModel, definition, diagramAssignmentOccs);					
					
				// reset project sync
				for (Iterator it = diagramAssignmentOccs.iterator(); it.hasNext();) {
					IObjDef def = (IObjDef) ((IObjOcc) it.next()).getDefinition();
					String project = getTextValue(def, 2793, getState());
					// Definitions that already carry the current origin are not rewritten, though
					// the net is saved and committed in either case.
					if (! project.equals(AARISHelper.getOrigin(getState()))) {
						AARISRepository.createOrigin(def, getState().getProject(), getState(), un);
					}
				}
				
				// write back to aris
				un.save();
				
				getState().getUserObjectManager().commitTransactionNoRelease(trans);					
				
			} catch (AULRecordLockedException e) {
				throw getState().getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, e, e.getMessage());				
			} catch (ASolarException t) {
				throw t;				
			} catch (AULException t) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Solar Error: resetSynchProject failed.", t);
				throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, t, "Solar Error: resetSynchProject failed." + (t.getMessage() == null ? "" : " " + t.getMessage()));
			}
		}
	}		
	
	
	
	/**
	 * Reloads the transaction's own definition by its stored OID with query 13221, appends
	 * parentId to its hidden parent list, then saves and commits. Record locks become
	 * ERROR_RECORD_LOCKED; other AULExceptions are logged and wrapped as ERROR_CANNOTBE.
	 */
	public void addTransactionParent(ATransaction trans, String parentId) throws ASolarException {
		try {			
			// load assigned ARIS object
			long tid = getState().getTransaction();

			AUCParam p = new AUCParamOID(trans.getOidARIS());
			IUserObjectNet un = getState().getUserObjectManager().loadArisObjects(13221, new AUCParam[] {p}, tid);
			IObjDef def =  (IObjDef)un.getArisObject(trans.getOidARIS());
			
			ATransactionHelper.appendParentIdToHiddenAttribute(def, parentId, getState(), def.getNet());
		
			// write back to aris 
			un.save();
			getState().getUserObjectManager().commitTransactionNoRelease(getState().getTransaction());		
		} catch (AULRecordLockedException e) {
			throw getState().getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, e, e.getMessage());				
		} catch (AULException t) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Solar Error: addTransactionParent failed.", t);
			throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, t, "Solar Error: addTransactionParent failed." + (t.getMessage() == null ? "" : " " + t.getMessage()));
		}		
	}

	
	
	
	/**
	 * Searches with query 13218 using the PROJECT_SYNC string, ':' and the project, plus the tcode
	 * followed by '*'; for project P and tcode VA01 the second parameter is "VA01*". Only the
	 * first hit has tcodeOid removed from its hidden parent list, and with no hit nothing is saved
	 * or committed.
	 */
	public void deleteTransactionParent(ATransaction trans, String tcodeOid) throws ASolarException {
		try {	
			long tid = getState().getTransaction();

			AUCParam pSync = new AUCParamString(EnumSyncType.PROJECT_SYNC.toString() + ':' + getState().getProject());
			AUCParam pTCode = new AUCParamString(trans.getTCode()+'*');
			
			IUserObjectNet un = getState().getUserObjectManager().loadArisObjects(13218, new AUCParam[] {pSync, pTCode}, getState().getTransaction());
			IObjDef[] defs = un.getSearchedObjDefs();
			
			if (defs.length > 0) {
				AUCParam p = new AUCParamOID(defs[0].getOID());
				un = getState().getUserObjectManager().loadArisObjects(13221, new AUCParam[] {p}, tid);
				IObjDef def =  (IObjDef)un.getArisObject(defs[0].getOID());
				
				ATransactionHelper.removeParentIdFromHiddenAttribute(def, tcodeOid, getState(), def.getNet());
			
				// write back to aris
				un.save();
				getState().getUserObjectManager().commitTransactionNoRelease(getState().getTransaction());
			}
			
		} catch (AULRecordLockedException e) {
			throw getState().getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, e, e.getMessage());				
		} catch (AULException t) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Solar Error: deleteTransactionParent failed.", t);
			throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, t, "Solar Error: deleteTransactionParent failed." + (t.getMessage() == null ? "" : " " + t.getMessage()));
		}		
	}

	
	
	/**
	 * Counts standard transactions among the accepted ones. With none in a non-empty list, the
	 * remembered attribute default is marked standard, or else an advice is logged and the first
	 * list element is marked; with more than one, only a warning is logged and all stay standard.
	 * Example: three accepted, none standard, no default by attribute, and the first becomes
	 * standard.
	 */
	private void checkDefaultTransaction(Collection col, ATransaction defaultTransaction) {
		int count = 0;
		for (Iterator it = col.iterator(); it.hasNext();) {
			ATransaction transaction = (ATransaction) it.next();
			if (transaction.isStandard()) count++;
		}
		
		if (count == 0  && col.size() > 0) {
			if (defaultTransaction != null) defaultTransaction.setStandard(true);
			else {
				AHelper.logMessage("ID_LOG_ADVICE_NO_DEFAULT_TCODE.INF", getState());
				if (col.iterator().hasNext()) ((ATransaction) col.iterator().next()).setStandard(true);
			}
		} else if (count > 1) {
			AHelper.logMessage("ID_LOG_WARNING_MORE_THEN_ONE_TCODE.WRG", getState());
		}
	}
	
	/**
	 * Validates one transaction in stages, logging a message and returning false at the first
	 * failure: tcode presence and format for non-URL types, logical component for the SAP-side
	 * types, link and title for URL types, the parent's component, and duplicates already in col.
	 */
	private boolean isAssignmentSynchronizable(ATransaction transaction,
			Collection col) throws AULException, ASolarException {
		
		// special handling for url transaction types
		if (transaction.getTransactionType() != EnumTransactionType.WEB_ADDRESS_OR_FILE && transaction.getTransactionType() != EnumTransactionType.LONG_WEB_ADDRESS_OR_FILE) {
			// check tcode
			if (transaction.getTCode() == null || transaction.getTCode().length() == 0) {
				AHelper.logMessageWithName("ID_LOG_ERROR_TCODE_MISSING.ERR", transaction.getName(), getState());
				return false;
			} else if (transaction.getTransactionType() != EnumTransactionType.WEB_DYNPRO_APPLICATION &&
					transaction.getTransactionType() != EnumTransactionType.JAVA_WEB_DYNPRO_APPLICATION &&
					transaction.getTransactionType() != EnumTransactionType.BSP_APPLICATION &&
					!transaction.getTCode().matches("^\\s*\\S+\\s*(\\(.*\\))?\\s*$")){

				// The format check skips the three application types; others need one non-blank
				// token optionally followed by a bracketed part, so "VA01" and " VA01 (Create) "
				// pass while "VA 01" fails.
				AHelper.logMessageWithName("ID_LOG_ERROR_TCODE_UNKNOWN_FORMAT.ERR", transaction.getName(), getState());
				return false;
			}
		}
		
		// check logical component
		try {
			// A component that is empty or not in the context rejects the transaction; any
			// exception thrown in this block is printed and validation continues as if the block
			// had passed.
			if (transaction.getTransactionType() == EnumTransactionType.SAP_TRANSACTION || 
					transaction.getTransactionType() == EnumTransactionType.PROGRAM || 
					transaction.getTransactionType() == EnumTransactionType.PEOPLE_CENTRIC_CRM_APPLICATION || 
					transaction.getTransactionType() == EnumTransactionType.WEB_DYNPRO_APPLICATION || 
					transaction.getTransactionType() == EnumTransactionType.JAVA_WEB_DYNPRO_APPLICATION || 
					transaction.getTransactionType() == EnumTransactionType.BSP_APPLICATION){
				if (transaction.getLogicalComponent() == null || transaction.getLogicalComponent().length() == 0){
					AHelper.logErrorMessageWithName("SOLAR_0019.ID_LOG_ERROR_TCODE_MISSING_COMPONENT.ERR", transaction.getName() + " (" + transaction.getTCode() + ")", getState());
					
					return false;
					
				} else {
					if (!getState().getContext().containsComponent(transaction.getLogicalComponent())){
						AHelper.logErrorMessageWithName("SOLAR_0018.ID_LOG_ERROR_TCODE_WRONG_COMPONENT.ERR", transaction.getName() + " (" + transaction.getTCode() + ")", getState());
						
						
						return false;
					}
				}
			// check attributes: link and title must contain non-blank text, link length is limited
			} else if (transaction.getTransactionType() == EnumTransactionType.WEB_ADDRESS_OR_FILE || transaction.getTransactionType() == EnumTransactionType.LONG_WEB_ADDRESS_OR_FILE) {
				if (transaction.getTCode() == null || transaction.getTCode().trim().length() == 0) {
					AHelper.logMessageWithName("ID_LOG_ERROR_TCODE_BAD_URL_NO_LINK.ERR", transaction.getName(), getState());
					return false;
				} else if (transaction.getName() == null || transaction.getName().trim().length() == 0) {
					AHelper.logMessageWithName("ID_LOG_ERROR_TCODE_BAD_URL_NO_TITLE.ERR", transaction.getName(), getState());
					return false;
				} else if (transaction.getTransactionType() == EnumTransactionType.WEB_ADDRESS_OR_FILE) {
					// The 255-character limit on the trimmed link applies only to
					// WEB_ADDRESS_OR_FILE; the LONG variant is not length-checked.
					if (transaction.getTCode() != null && transaction.getTCode().trim().length() > 255) {
						AHelper.logMessageWithName("ID_LOG_ERROR_TCODE_BAD_URL_LENGTH.ERR", transaction.getName(), getState());
						return false;
					}
				}
			} 
		} catch (Exception t) {
			ASolarDebug.printStackTrace(t);
		} 

		// check logical component against the parent process step
		IAttrLongDef l = (IAttrLongDef) m_defParent.getAttrDef(673, AARISHelper.getLanguage(m_defParent.getNet(), getState(), 673));
		if (l != null && l.getInt() == 1267) {
			try {
				IAttrTextDef textDef = (IAttrTextDef) m_defParent.getAttrDef(2104, AARISHelper.getLanguage(m_defParent.getNet(), getState(), 2104));
				if (textDef != null && !textDef.getText().equals(transaction.getLogicalComponent())) {
					if ((transaction.getTransactionType() == EnumTransactionType.SAP_TRANSACTION ||
							transaction.getTransactionType() == EnumTransactionType.PROGRAM || 
							transaction.getTransactionType() == EnumTransactionType.PEOPLE_CENTRIC_CRM_APPLICATION ||
							transaction.getTransactionType() == EnumTransactionType.WEB_DYNPRO_APPLICATION || 
							transaction.getTransactionType() == EnumTransactionType.JAVA_WEB_DYNPRO_APPLICATION || 
							transaction.getTransactionType() == EnumTransactionType.BSP_APPLICATION) &&
							getState().getTransferOptions().isToSolar()) {
						
						if (!getState().getContext().areLogicalComponentsInSameProduct(textDef.getText(), transaction.getLogicalComponent())) {
							AHelper.logErrorMessageWithName("SOLAR_0020.ID_LOG_ERROR_TCODE_COMPONENT_NOT_MATCHING_PROCESSSTEP.ERR", transaction.getName() +" (" + transaction.getTCode() + ")", getState());
							return false;
						}
					} 
					
				}
			} catch (Exception t) {
				ASolarDebug.printStackTrace(t);
			}
		}		
		
		// logical duplicate
		if (col.contains(transaction)) {
			AHelper.logErrorMessageWithName("SOLAR_0029.ID_LOG_ERROR_TCODE_ALREADY_EXISTS.ERR", transaction.getName() + " (" + transaction.getTCode() + ")", getState());
			return false;		
		}
		
		return true;
	}

	
}
