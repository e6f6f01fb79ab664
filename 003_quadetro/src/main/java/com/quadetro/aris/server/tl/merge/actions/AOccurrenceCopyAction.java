/*
 * Runs an occurrence copy through the definition copy flow. Only the algorithm factory and the
 * description key change; the working set, state and reader and writer factories come from
 * ADefinitionCopyAction.
 */
package com.quadetro.aris.server.tl.merge.actions;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ASessionInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.occurencecopy.AOccurenceCopyAlgorithmFactory;

import java.util.Locale;

public class AOccurrenceCopyAction extends ADefinitionCopyAction {

	public AOccurrenceCopyAction(long iAssignedDBProfileId, Locale GUILocale, IOptions mergeOptions, IOID[] selItems, ASessionInfo sessionInfo) {
		super(iAssignedDBProfileId, GUILocale, mergeOptions, selItems, sessionInfo);
	}
	
	public AOccurrenceCopyAction(ILoginInformation loginInfo, Locale GUILocale, IOptions mergeOptions, IOID[] selItems, ASessionInfo sessionInfo) {
		super(loginInfo, GUILocale, mergeOptions, selItems, sessionInfo);
	}

	IAlgorithmFactory createAlgorithmFactory(IDataAccessFactory dataAccessFactory, IState state) throws AException {
		// By the time doCopy calls this, the source reader factory already exists, so the cached
		// instance and its database information are passed on.
		return new AOccurenceCopyAlgorithmFactory(dataAccessFactory, state, getDatabaseSourceReaderFactory().getDatabaseInformation());
	}
	
	String getActionNameResourceID() {
		// Key for the description text and the algorithm executer.
		return "ID_OCCURENCE_COPY.STR";
	}
}
