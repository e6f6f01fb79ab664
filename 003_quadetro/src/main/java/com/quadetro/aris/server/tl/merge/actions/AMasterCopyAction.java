/*
 * Runs a master copy through the definition copy flow. It swaps in master-copy factories and keeps
 * only selected items whose table id is 25 in the working set. As in the parent, the source reader
 * factory records the source database information before the target reader factory reads it. The
 * writer factory here is built from the state alone.
 */
package com.quadetro.aris.server.tl.merge.actions;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ASessionInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy.AMasterCopyAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy.AMasterCopySourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy.AMasterCopyTargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy.AMasterCopyTargetWriterFactory;

import java.util.ArrayList;
import java.util.Locale;

public class AMasterCopyAction extends ADefinitionCopyAction {

	/**
	 * Built on the first createSourceReaderFactory call and reused after that; the parent's cached
	 * database source reader factory is not set for this class.
	 */
	private AMasterCopySourceReaderFactory m_sourceReaderFactory = null;
	
	public AMasterCopyAction(long iAssignedDBProfileId, Locale GUILocale, IOptions mergeOptions, IOID[] selItems, ASessionInfo sessionInfo) {
		super(iAssignedDBProfileId, GUILocale, mergeOptions, selItems, sessionInfo);
	}
	
	public AMasterCopyAction(ILoginInformation loginInfo, Locale GUILocale, IOptions mergeOptions, IOID[] selItems, ASessionInfo sessionInfo) {
		super(loginInfo, GUILocale, mergeOptions, selItems, sessionInfo);
	}

	@Override
	protected IWorkingSet createWorkingSet(IOID[] selItems) {
		// Filters before the parent wraps the items, so only table id 25 reaches the working set;
		// for example, items with table ids 25, 7 and 25 leave two.
		return super.createWorkingSet(filterItems(selItems, 25));
	}

	/**
	 * Filters items from the parameter according to type.
	 * 
	 * @param items
	 *            the items
	 * @param typeToFilter
	 *            the type to filter
	 * @return the filtered items
	 */
	private IOID[] filterItems(IOID[] items, int typeToFilter) {
		// Collects matches in their input order, then copies them into an array of exactly that
		// size. An empty input or no matches gives an empty array, and a null array makes the loop
		// throw NullPointerException.
		ArrayList<IOID> tmp = new ArrayList<IOID>();

		for (IOID item : items) {
			if (typeToFilter == item.getTableID()) {
				tmp.add(item);
			}
		}

		IOID[] filteredItems = new IOID[tmp.size()];
		tmp.toArray(filteredItems);

		return filteredItems;
	}

	@Override
	IAlgorithmFactory createAlgorithmFactory(IDataAccessFactory dataAccessFactory, IState state) throws AException {
		// Takes the same arguments as the parent's factory but builds the master-copy algorithm.
		return new AMasterCopyAlgorithmFactory(dataAccessFactory, state);
	}

	@Override
	ISourceReaderFactory createSourceReaderFactory() throws AException {
		// Built once; its database information is stored in this action, where
		// createTargetReaderFactory reads it, and in the state.
		if (null == m_sourceReaderFactory) {
			m_sourceReaderFactory = new AMasterCopySourceReaderFactory(getLoginInformation(), // loginInformation
																			getExceptionFactory(), // exceptionFactory
																			getState().getOIDManager(), // oidManager
																			getState() // state
			);
			setSrcDatabaseInformation(m_sourceReaderFactory.getDatabaseInformation());
			getState().setSourceDatabaseInfo(m_sourceReaderFactory.getDatabaseInformation());
		}

		return m_sourceReaderFactory;
	}

	@Override
	ITargetReaderFactory createTargetReaderFactory() throws AException {
		// Needs createSourceReaderFactory to have run, since it passes on the stored source
		// database information; the target information it reports goes into the state.
		AMasterCopyTargetReaderFactory targetReaderFactory = new AMasterCopyTargetReaderFactory(getLoginInformation(), // LoginInformation
				getSrcDatabaseInformation(), // srcDatabaseInformation
				getExceptionFactory(), // exceptionFactory
				getState().getOIDManager(), // oidManager
				getState().getLogfile(), // log
				getState().getNameManager() // nameManager
		);
		getState().setTargetDatabaseInfo(targetReaderFactory.getDatabaseInformation());
		return targetReaderFactory;		
	}

	@Override
	ITargetWriterFactory createTargetWriterFactory() throws AException {
		// Unlike the parent's writer factory, this one takes no source database information and so
		// never touches a source reader factory.
		ITargetWriterFactory targetWriterFactory = new AMasterCopyTargetWriterFactory(getState() // state
		);
		return targetWriterFactory;
	}

	@Override
	String getActionNameResourceID() {
		// Key for the description text in the merge bundle, also passed to the algorithm executer.
		return "ID_MASTER_COPY.STR";
	}
}
