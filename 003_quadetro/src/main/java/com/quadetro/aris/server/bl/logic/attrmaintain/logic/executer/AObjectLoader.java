/*
 * Loads a use case's object net for an item information object and groups its attribute-bearing
 * objects by class ID. The first getObjects call opens a transaction if none is held and loads
 * through the user object manager. It then caches a map from each class ID of the item info to the
 * IAttrDefObject instances of that kind. The transaction stays open after loading. saveAndCommit
 * and releaseTransaction end it and clear the handle, while commitTransaction leaves the handle
 * set.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.common.ITransactionHolder;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo.IAMItemInformation;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.dl.ALockType;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AObjectLoader implements IAttrTypeTblNum, ITransactionHolder {
	/**
	 * Zero (UNDEFINED_TRANSACTION) means no transaction is held, and createTransaction opens one
	 * only while the value is zero.
	 */
	private long								m_lTransaction		= UNDEFINED_TRANSACTION;
	private IUserObjectNet						m_UserObjectNet		= null;
	private IUserObjectManager					m_UOM;
	private IAMItemInformation					m_itemInfo;

	/**
	 * Null until the first getObjects call; it stays null after a failed load, so the next call
	 * tries again.
	 */
	private Map									m_mapCLSIDToADOs	= null;

	private static final int					UNDEFINED_TRANSACTION = 0;
	
	public AObjectLoader(final IUserObjectManager UOM, final IAMItemInformation info) {
		m_UOM = UOM;
		m_itemInfo = info;
	}

	public IAMItemInformation getItemInfo() {
		return m_itemInfo;
	}

	public int getUseCaseID() {
		return getItemInfo().getUseCaseID();
	}

	public long getTransaction() {
		return m_lTransaction;
	}

	public IUserObjectNet getUserObjectNet() {
		return m_UserObjectNet;
	}

	public IUserObjectManager getUOM() {
		return m_UOM;
	}

	public AUCParam[] getParams() {
		return getItemInfo().getParams();
	}

	protected int getTransactionType() {
		// standard: reader transaction
		return 1;
	}
	protected Locale getGUILocale(){
		return getUOM().getGUILocale();
	}

	public Set getObjects(final int lCLSID) throws AAttrMaintainException {
		// A load that yields no net is cached as an empty map, so later calls return null without
		// reloading. A class ID not in getClassIDs, say 42 when the item info lists only 10009,
		// also returns null rather than an empty set.
		if (null == m_mapCLSIDToADOs) {
			m_mapCLSIDToADOs = loadObjects();
			if (null == m_mapCLSIDToADOs) {
				m_mapCLSIDToADOs = new HashMap();
			}
		}
		return (Set) m_mapCLSIDToADOs.get(AIntegerFactory.create(lCLSID));
	}

	private Map loadObjects() throws AAttrMaintainException {
		try {
			// Reuses a transaction held from an earlier call instead of opening a second one.
			createTransaction(getTransactionType());
			m_UserObjectNet = loadArisObjects(getItemInfo().getContext(), getUseCaseID(), getParams(), getTransaction());
			if (null == m_UserObjectNet) {
				// Stop, no data from database or no params
				return null;
			}
			return loadObjects(m_UserObjectNet);
		} catch (final AULLoginException ulLoginEx) {
			throw AAttrMaintainExceptionFactory.createException(3020, ulLoginEx, getGUILocale());
		} catch (final AULObjectNotInNetException ulObjectNotInNetEx) {
			throw AAttrMaintainExceptionFactory.createException(3022, ulObjectNotInNetEx, getGUILocale());
		} catch (final AULException ulEx) {
			throw AAttrMaintainExceptionFactory.createException(3024, ulEx, getGUILocale());
		} catch (final Exception normalException) {
			throw AAttrMaintainExceptionFactory.createException(3021, normalException, getGUILocale());
		}
	}

	private IUserObjectNet loadArisObjects(final IContext context, final int lUseCaseID, final AUCParam[] params, final long lTransaction) throws AULException {
		// With a context, the net is loaded without locks; without one, the use case runs from the
		// params alone.
		if (null != context) {
			return getUOM().load(context, params, lUseCaseID, lTransaction, ALockType.NONE);
		} else {
			return getUOM().loadArisObjects(lUseCaseID, params, lTransaction);
		}
	}

	protected AException getDatabaseConnectLostException() {
		return AAttrMaintainExceptionFactory.createException(3019, getGUILocale());
	}

	protected AException getReleaseTransactionException(final AException nestedException) {
		return AAttrMaintainExceptionFactory.createException(3023, nestedException, getGUILocale());
	}

	protected Map loadObjects(final IUserObjectNet ado) throws AAttrMaintainException {
		final Map mapCLSIDToADOs = new HashMap();
		// Every class ID of the item info gets an entry, even when its set is empty.
		final int[] CLSIDs = getItemInfo().getClassIDs();
		for (int i = 0; i < CLSIDs.length; ++i) {
			final int lCLSID = CLSIDs[i];
			mapCLSIDToADOs.put(AIntegerFactory.create(lCLSID), 
										loadObjectsFromItemKind(ado, lCLSID));
		}
		return mapCLSIDToADOs;
	}

	private Set loadObjectsFromItemKind(final IUserObjectNet ado, final int lCLSID) throws AAttrMaintainException {
		final HashSet itemSet = new HashSet();

		try{
			final IArisObject[] allItems = ado.getArisItemKind(lCLSID);
			if ((null == allItems) || (0 == allItems.length)) {
				//no items available
				return itemSet;
			}
			addObjects(itemSet, allItems);
			return itemSet;
		} catch (final AException e) {
			throw AAttrMaintainExceptionFactory.createException(3013, getGUILocale());
		}
	}

	private void addObjects(final Set itemSet, final IArisObject[] allItems) {
		for (int i = 0; i < allItems.length; ++i){
			final IArisObject oObject = allItems[i];
			// Keeps only objects that implement IAttrDefObject; all others in the kind are
			// ignored.
			if (oObject instanceof IAttrDefObject) {
				itemSet.add(oObject);
			}
		}
	}

	private void resetTransaction() {
		m_lTransaction = UNDEFINED_TRANSACTION;
	}

	private void createTransaction(final int lTransactionType) throws AULException {
		if (UNDEFINED_TRANSACTION != m_lTransaction) {
			return; // already a valid transaction
		}
		m_lTransaction = getUOM().createTransaction(lTransactionType);
	}

	public void commitTransaction() throws AULException {
		getUOM().commitTransaction(m_lTransaction);
	}

	public void saveAndCommit() throws AULException {
		// The transaction is committed and cleared even when save throws. The user object net must
		// already have been loaded through getObjects, because it is null before that.
		try {
			getUserObjectNet().save();
		} finally {
			commitTransaction();
			resetTransaction();
		}
	}

	public void releaseTransaction() throws AULException {
		// If the release throws, the handle is not cleared and still reads as valid.
		getUOM().releaseTransaction(m_lTransaction);
		resetTransaction();
	}

	protected boolean isTransactionValid() {
		return (m_lTransaction != UNDEFINED_TRANSACTION);
	}
}
