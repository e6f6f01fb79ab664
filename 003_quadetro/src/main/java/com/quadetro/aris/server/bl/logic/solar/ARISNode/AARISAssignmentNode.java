/*
 * Base for assignment nodes that read and write the transaction and documentation assignments of
 * one object definition held in the node's object net. The definition and one linked model are
 * found lazily, cached, and dropped again by unload. Transaction and documentation reads and
 * updates are passed to ATransactionAssignment or ADocumentationAssignment built on that
 * definition. setTCodeValues and translateTransactions write attributes directly on transaction
 * definitions and call makeDirty, so a later writeChangesToRepository saves them.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.IAssignmentNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectTransaction;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransactionHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.ADocumentationAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.ATransactionAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public abstract class AARISAssignmentNode extends AARISNode implements IAssignmentNode {

	/**
	 * Caches for getObjDef and getLinkedFZD; they are filled on first access or by the
	 * package-private setters, and cleared by unload.
	 */
	private IObjDef m_ObjDef = null;
	private IModel m_linkedFZD = null;

	public AARISAssignmentNode(AState pState, IProjectNode pParent, ISolarNode pSource) {
		super(pState, pParent, pSource);
	}

	public AARISAssignmentNode(AState pState, IOID pObjDefOID) {
		super(pState, pObjDefOID);
	}

	/**
	 * Returns null if there is no object net; if no item matches, the cache stays null and the
	 * next call scans again.
	 */
	IObjDef getObjDef() throws AULException, ASolarException {
		if (m_ObjDef == null) {
	        if (getObjectNet() == null) {
	            return null;
	        }
			// Scans every item of kind 10009 for the one whose OID equals this node's OID; if
			// several match, the last one wins.
			IArisObject[] aObjDefs = getObjectNet().getArisItemKind(10009);
			for (int i = 0; i < aObjDefs.length; i++) {
				if (aObjDefs[i].getOID().equals(getOid())) {
					m_ObjDef = (IObjDef) aObjDefs[i];
				}
			}
		}
		return m_ObjDef;
	}
	
	void setObjDef(IObjDef pObjDef) {
		m_ObjDef = pObjDef;
	}

	/**
	 * @return <code>Collection</code> of <code>ATransaction</code>
	 */
	public Collection getTransactions() throws ASolarException {
		try {
			// The assignment is built with an empty transaction list because only its load step is
			// used here.
			return new ATransactionAssignment(getState(), getObjDef(), Collections.EMPTY_LIST).loadTransactions();
		} catch (ASolarException ex) {
			// Solar exceptions pass through unchanged, and any other failure is wrapped as
			// ERROR_CANNOTBE with the cause's message.
			throw ex;
		} catch (Exception exc) {
			throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, exc, exc.getMessage());
		}
	}

	public void resetTransactionOrigin() throws ASolarException {
		try {
			// Uses the same empty-list construction as getTransactions, calling only the reset
			// step.
			new ATransactionAssignment(getState(), getObjDef(), Collections.EMPTY_LIST).resetSynchProject();
		} catch (ASolarException ex) {
			throw ex;
		} catch (AULException exc) {
			throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, exc, exc.getMessage());
		}
	}

	/**
	 * Sets the Attributes of the Occurrences of the ObjDefs after an update
	 * 
	 * @param pControlRecordID
	 *            ID of the Assignment
	 * @param pSymbolOcc
	 *            ObjOcc of the changed TransactionCode
	 * @param pTransaction
	 *            DataTransfer object with the Transaction Information
	 */
	protected void setTCodeValues(String pControlRecordID, IObjOcc pSymbolOcc, IProjectTransaction pTransaction)
			throws AULException, ASolarException {
		// The occurrence's active flag follows the transaction's scope flag.
		pSymbolOcc.setActive(pTransaction.isScope());

		// The name (attribute type 1) is written in the language that AARISHelper resolves for
		// index 1, not in the user language used by the getters below.
		IAttrTextDef textDef = (IAttrTextDef) pSymbolOcc.getDefinition().getAttrDef(1,
				AARISHelper.getLanguage(getObjectNet(), getState(), 1));
		textDef.setText(pTransaction.getName());

		ATransactionHelper.appendParentIdToHiddenAttribute(pSymbolOcc.getDefinition(), pControlRecordID, getState(),
				getObjectNet());

		// For ordinary transactions, attribute 89 gets the code followed by the name in brackets,
		// e.g. code "VA01" and name "Create Order" give "VA01 (Create Order)"; web addresses or
		// files get URL and URL title attributes instead.
		if (pTransaction.getTransactionType() != EnumTransactionType.WEB_ADDRESS_OR_FILE) {
			IAttrTextDef attrText = (IAttrTextDef) AARISHelper.getOrCreateAttrDef(pSymbolOcc.getDefinition(),
					89, getState(), getObjectNet());
			attrText.setText(pTransaction.getTCode() + " (" + pTransaction.getName() + ")");
		} else {
			AARISRepository.createURL(pSymbolOcc.getDefinition(), pTransaction.getTCode(), getState(), getObjectNet());
			AARISRepository.createURLTitle(pSymbolOcc.getDefinition(), pTransaction.getName(), getState(), getObjectNet());
		}

		AARISRepository.createOrigin(pSymbolOcc.getDefinition(), getState().getProject(), getState(), getObjectNet());
		AARISRepository.createTransactionType(pSymbolOcc.getDefinition(), pTransaction.getTransactionType(), getState(),
				getObjectNet());

		IAttrTextDef logicalComponentAttr = (IAttrTextDef) AARISHelper.getOrCreateAttrDef(
				pSymbolOcc.getDefinition(), 2104, getState(), getObjectNet());
		logicalComponentAttr.setText(pTransaction.getLogicalComponent());

		// A pen is created when missing so its width can be set: 4 for a standard transaction, 1
		// otherwise.
		if (pSymbolOcc.getPen() == null) {
			pSymbolOcc.setPen(new APen());
		}
		pSymbolOcc.getPen().setWidth(pTransaction.isStandard() ? 4 : 1);

		// For a standard transaction, every other transaction-symbol occurrence in the linked
		// model is reset to width 1, so this occurrence is the only widened transaction symbol
		// there afterwards.
		if (pTransaction.isStandard()) {
			IObjOcc[] occs = getLinkedFZD().getObjOccs();

			for (int i = 0; i < occs.length; i++) {
				if (!occs[i].equals(pSymbolOcc)
						&& getState().getMethodManager().isTransactionSymbol(occs[i].getSymbolNum())) {
					if (occs[i].getPen() == null) {
						occs[i].setPen(new APen(1, 0, 0));
					} else {
						occs[i].getPen().setWidth(1);
					}
				}
			}
		}
		// Touching the definition and marking the node dirty lets writeChangesToRepository save
		// these changes.
		pSymbolOcc.getDefinition().touch();
		makeDirty();
	}

	public Collection getDocumentations() {
		// Always throws; documentations are read through ADocumentationAssignment directly.
		throw new UnsupportedOperationException("use ADocumentationAssignment instead");
	}

	public void setDocumentations(Collection pDocumentations) throws ASolarException {
		try {
			new ADocumentationAssignment(getState(), getObjDef(), pDocumentations).update();
		} catch (AULException exc) {
			throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, exc, exc.getMessage());
		}
	}

	/**
	 * Returns true if an update was done.
	 */
	public boolean setTransactions(Collection pTransactions) throws ASolarException {
		try {
			// An empty collection is ignored and false is returned unless the TCode-delete
			// transfer option is on; with that option on, update runs even for an empty
			// collection.
			if (!getState().getTransferOptions().isTCodeDelete() && pTransactions.size() == 0) {
				return false;
			}
			new ATransactionAssignment(getState(), getObjDef(), pTransactions).update();
			return true;
		} catch (AULException exc) {
			throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, exc, exc.getMessage());
		}
	}

	/**
	 * Reads in the user language from getILanguage and returns "" when the attribute is absent;
	 * the cast assumes the attribute type holds text.
	 */
	String getTextValue(IAttrDefObject pDefObject, int pAttrTypeNum) throws AULException, ASolarException {
		String sTextResult = "";
		IAttrTextDef textDef = (IAttrTextDef) pDefObject.getAttrDef(pAttrTypeNum, getILanguage());
		if (textDef != null) {
			sTextResult = textDef.getText();
		}
		return sTextResult;
	}

	protected int getLongValue(IAttrDefObject pDefObject, int pAttrTypeNum) throws AULException, ASolarException {
		// Returns -1 when the attribute is absent.
		int longResult = -1;
		IAttrLongDef longDef = (IAttrLongDef) pDefObject.getAttrDef(pAttrTypeNum, getILanguage());
		if (longDef != null) {
			longResult = longDef.getInt();
		}
		return longResult;
	}
	/**
	 * Returns the GUID of an Attribut with type 'IAttrGUIDAndLongDef'.
	 * 
	 * @param pObjDef ObjDef object
	 * @param pAttrTypeNum Attribut type number 
	 * @return GUID of the attribute or <code>null</code>.
	 * @throws AULException
	 */
	IGUID getGUIDAndLongDefValue(IAttrDefObject pObjDef, int pAttrTypeNum) throws AULException, ASolarException {
		IAttrGUIDAndLongDef pseudoGuidAttr = (IAttrGUIDAndLongDef) pObjDef.getAttrDef(pAttrTypeNum, getILanguage());
		if (pseudoGuidAttr != null) {
			return pseudoGuidAttr.getGUID();
		}
		return null;
	}

	/**
	 * Resolves the user's language OID to its language object in this node's object net.
	 */
	private ILanguage getILanguage() throws AULException, ASolarException {
		IOID language = getState().getUserObjectManager().getLanguage();
		ILanguage iLanguage = (ILanguage) getObjectNet().getArisObject(language);
		return iLanguage;
	}

	private boolean isTransactionType(IObjDef pObjDef) throws AULException {
		return getState().getMethodManager().isObjDefTCode(pObjDef.getTypeNum());
	}
	
	@Override
	public void loadData(ISolarNode pSourceNode) throws ASolarException {
		super.loadData(pSourceNode);
	}

	/**
	 * Only the two caches are cleared, so the next access re-scans the already loaded object net.
	 */
	public void unload() {
		m_linkedFZD = null;
		m_ObjDef = null;
	}

	/**
	 * Picks the last linked model whose org item type number equals that of the method manager's
	 * model for FAD; it returns null when none matches, and then rescans on the next call.
	 */
	IModel getLinkedFZD() throws AULException, ASolarException {
		if (m_linkedFZD == null) {
			IModel[] aLinkedModels = getObjDef().getLinkedModels();
			for (int i = 0; i < aLinkedModels.length; i++) {
				if (isLinkedModelFZD(aLinkedModels[i])) {
					m_linkedFZD = aLinkedModels[i];
				}
			}
		}
		return m_linkedFZD;
	}

	private boolean isLinkedModelFZD(IModel pModel) throws AULException {
		return AMethodHelper.getOrgItemTypeNum(pModel.getTypeNum()) == AMethodHelper.getOrgItemTypeNum(getState().getMethodManager().getModelForFAD());
	}
	
	void setLinkedFZD(IModel pModel) {
		m_linkedFZD = pModel;
	}
	
	public void translateTransactions(Collection pTransactions) throws ASolarException {
		try {
			// Nothing is done when there is no linked model.
			if(getLinkedFZD() != null) {
				IObjOcc[] mycc = getLinkedFZD().getObjOccs();
				for (int i = 0; i < mycc.length; i++) {
					IObjDef objDef = (IObjDef) mycc[i].getDefinition();
					
					// Only occurrences whose definition has a TCode object type are considered.
					if (isTransactionType(objDef)) {
						// Languages of kind 60010 are tried in order; the first one with attribute
						// 89 supplies the code and the logical component (2104, or "" if missing),
						// and break stops the search after that.
						IArisObject[] aAttrobjs = getObjectNet().getArisItemKind(60010);
						for(int n = 0; n < aAttrobjs.length; n++) {
							IAttrTextDef attrText = (IAttrTextDef) objDef.getAttrDef(89, (ILanguage) aAttrobjs[n]);
							if(attrText != null) {
								String tcode = attrText.getText();
								String logComponent = "";
								attrText = (IAttrTextDef) objDef.getAttrDef(2104, (ILanguage) aAttrobjs[n]);
								if(attrText != null) {
									logComponent = attrText.getText();
								}
								translateTransaction(objDef, pTransactions, tcode, logComponent);
								break;
							}
						}
					}
				}
			}
		} catch (AULException e) {
			// Failures are only logged, so the caller sees no exception.
			ASolarDebug.printStackTrace(e);
		} 
	}
	
	private void translateTransaction(IObjDef objDef, Collection pTransactions, String pTCode, String pLogicalComponent) throws ASolarException {
		try {
			// keep only the transaction code in front of the first blank
			if(pTCode.indexOf(' ') != -1) {
				// E.g. "VA01 (Create Order)" becomes "VA01", the form written by setTCodeValues.
				pTCode = pTCode.substring(0,pTCode.indexOf(' ')).trim();
			}
			for(Iterator it = pTransactions.iterator(); it.hasNext();) {
				ATransaction transaction = (ATransaction) it.next();
				// A transaction matches on an equal code and either an equal logical component or
				// an empty stored one; each match rewrites the attributes, so when several match
				// the last one wins.
				if(transaction.getTCode().equals(pTCode) && ((transaction.getLogicalComponent().equals(pLogicalComponent)) || (pLogicalComponent.length() == 0))) {
					IAttrTextDef textDef = (IAttrTextDef) AARISHelper.getOrCreateAttrDef(objDef, 1, getState(), getObjectNet());
					textDef.setText(transaction.getName());		
					textDef = (IAttrTextDef) AARISHelper.getOrCreateAttrDef(objDef, 89, getState(), getObjectNet());
					textDef.setText(transaction.getTCode() + " (" + transaction.getName() + ")");
					IAttrTextDef attrText = (IAttrTextDef)AARISHelper.getOrCreateAttrDef(objDef,2104,getState(),getObjectNet());
					attrText.setText(transaction.getLogicalComponent());
					
					IAttrLongDef attrLong = (IAttrLongDef) AARISHelper.getOrCreateAttrDef(objDef, 2106, getState(), getObjectNet());
					// Attribute 2106 gets 5 for a standard transaction and 4 otherwise.
					attrLong.setInt(transaction.isStandard() ? 5 : 4);	
					makeDirty();
				}
			}
		} catch (AULException e) {
			// The exception is printed and swallowed, so translateTransactions continues with the
			// next occurrence.
			e.printStackTrace();
		}
			
	}
	
}
