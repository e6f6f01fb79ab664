/*
 * Finds elements through use case 23006 with parameters copied from the caller. It collects the ID
 * sets under keys 25, 26 and 29 of that result and has the algorithm created by the factory for
 * type -6 load their definitions with the language OIDs. Both record maps are merged into a new
 * map for the caller. removeInconsistentElements can strip given definitions and their occurrences
 * from such a map.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.datainfoprovider.IAlgorithmIDs;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Enthält die Funktionalität des UML-Merge-Algorithmusses.<br>
 * 
 * Ermittelt alle Elemente und lädt anschließend deren Definitionen.
 */
public final class AAlgorithmUmlModelMerge extends AAlgorithm
		implements IAlgorithmIDs {

	public AAlgorithmUmlModelMerge(int algType,
			IContext context,
			AUCParam[] param,
			ITransaction transaction,
			IDLDatabaseAccess dbAccess,
			ALockType lockType,
			IArchiveSequenceInfo asInfo) {
		super(algType, context, param, transaction, dbAccess, lockType, asInfo);
	}

	@Override
	public Map run() {
		// ermittle alle Elemente
		Map alteElements = null;
		// The stack trace is printed and the DLException is rethrown wrapped in a
		// RuntimeException; no partial result is returned.
		try {
			alteElements = AUseCaseManager.theInstance().getExecutor().executeUseCase(23006,
					getDbAccess(),
					getTransaction(),
					getCurrentParams(),
					getAsInfo());
		} catch (DLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		AUCParam[] nextParams = getParams4Definitions(alteElements);
		AAlgorithmUmlDefsNew dl = (AAlgorithmUmlDefsNew) AAlgorithmFactory.createAlgorithm(-6,
				getContext(),
				nextParams,
				getTransaction(),
				getDbAccess(),
				getLockType(),
				m_asInfo);
		// Must be called before run, since the languages are not part of nextParams.
		dl.setLanguages(getLanguageOIDs());

		Map result = dl.run();

		// Element records are added before the definition records, into a map separate from both
		// inputs.
		Map resultUMLElements = new HashMap();
		ADLHelper.addRecords(resultUMLElements, alteElements);
		ADLHelper.addRecords(resultUMLElements, result);

		return resultUMLElements;
	}

	/**
	 * Entfernt die inkonsistenten Definitionen und deren Occurrences aus der Ergebnismenge.
	 * 
	 * @param resultUMLElements
	 * @param inconsistentDefs
	 */
	private void removeInconsistentElements(HashMap resultUMLElements, HashSet inconsistentDefs) {

		// A null or empty set leaves the map unchanged.
		if (inconsistentDefs == null || inconsistentDefs.size() == 0)
			return;

		HashSet occsOfInconsistentDefs = new HashSet();
		Iterator iterator = inconsistentDefs.iterator();

		// All occurrences are collected before anything is removed, so getOccsForDef still sees
		// the complete map for every definition.
		while (iterator.hasNext()) {
			IRecord defRecord = (IRecord) iterator.next();
			occsOfInconsistentDefs.addAll(AAlgorithmHelper.getOccsForDef(resultUMLElements, defRecord));
		}

		// alle Occurrences der inkonsistenten Definitionen
		AAlgorithmHelper.removeRecordsFromMap(resultUMLElements, occsOfInconsistentDefs);

		// alle inconsistenten Definitionen
		AAlgorithmHelper.removeRecordsFromMap(resultUMLElements, inconsistentDefs);
	}

	private AUCParam[] getCurrentParams() {
		// Positions 0 and 1 must hold OID arrays and position 2 a single OID, or the casts throw
		// ClassCastException; the lock type comes from this algorithm.
		AUCParam[] param = new AUCParam[]{
				new AUCParamOIDArray(((AUCParamOIDArray) getParams()[0]).getParam()),
				new AUCParamOIDArray(((AUCParamOIDArray) getParams()[1]).getParam()),
				new AUCParamOID(((AUCParamOID) getParams()[2]).getParam()),
				new AUCParamLockType(this.getLockType())};

		return param;
	}

	private AUCParam[] getParams4Definitions(Map resultUMLElements) {
		IOID[] oOIDs_OccIds = ADLHelper.getOIDArray((Set) resultUMLElements.get(new Integer(25)));

		IOID[] oOIDs_MDefIds = ADLHelper.getOIDArray((Set) resultUMLElements.get(new Integer(26)));

		IOID[] oOIDs_SymDefIds = ADLHelper.getOIDArray((Set) resultUMLElements.get(new Integer(29)));

		// Null arrays are replaced with empty ones, so the next algorithm always gets three arrays
		// in the order 25, 26, 29.
		if (oOIDs_OccIds == null)
			oOIDs_OccIds = new IOID[0];
		if (oOIDs_MDefIds == null)
			oOIDs_MDefIds = new IOID[0];
		if (oOIDs_SymDefIds == null)
			oOIDs_SymDefIds = new IOID[0];

		AUCParam[] paramNew = new AUCParam[]{
				new AUCParamOIDArray(oOIDs_OccIds),
				new AUCParamOIDArray(oOIDs_MDefIds),
				new AUCParamOIDArray(oOIDs_SymDefIds)};

		return paramNew;
	}

	private IOID[] getLanguageOIDs() {
		// The caller's second parameter doubles as the language list.
		return ((AUCParamOIDArray) getParams()[1]).getParam();
	}

}
