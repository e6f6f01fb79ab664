/*
 * Starts an XMI load. It turns off relation reloading on the context, then runs use case 23001
 * with the caller's parameters. The result objects of item kinds 10009, 10008 and 10021 that are
 * not yet flagged complete are passed to AAlgorithmUmlDefsXmi with lock type NONE, and that
 * object's collection is what run returns. A null result, no remaining items, or an AAOMException
 * each give an empty list.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamLockType;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.datainfoprovider.ADataProvider;
import com.quadetro.aris.server.datainfoprovider.IUsecaseIDs;
import com.quadetro.dl.ALockType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Hilfsklasse für das Liefern von XMI
 */

public final class AAlgorithmUmlModelXmi
		implements IUsecaseIDs, IUseCaseOptions {

	/**
	 * Context passed on to AAlgorithmUmlDefsXmi, so the relation reload setting made in run
	 * carries over to it.
	 */
	private IContext m_DBContext;

	// Input Parameter for this instance!
	private AUCParam[] m_ParamsNew = null;
	/**
	 * Not used here, only forwarded to AAlgorithmUmlDefsXmi.
	 */
	private IOID[] m_LanguageOIDs = null;

	/**
	 * Forwarded for that algorithm's final attribute load.
	 */
	private ALockType m_lockType = null;

	public AAlgorithmUmlModelXmi(IContext context, AUCParam[] param, ALockType lockType, IOID[] LanguageOIDs) {
		m_DBContext = context;
		m_lockType = lockType;
		m_ParamsNew = param;
		m_LanguageOIDs = LanguageOIDs;
	}

	/**
	 * Every failure path returns an empty list rather than null or an exception.
	 */
	public Collection run() {
		try {
			// Turn off on demand loading for this context!
			m_DBContext.setRelationReload(false);

			Object loadedObjects = null;

			ADataProvider aDP = ADataProvider.theInstance();
			IUseCaseResult result = m_DBContext.execUseCase(23001, m_ParamsNew, this);

			if (result == null) // Nichts mehr vorhanden! Abbruch!
				return Collections.EMPTY_LIST;

			HashSet connectables = new HashSet();
			IArisObject[] foundObjects = result.getResultObjects();
			// Only the three item kinds that splitConnectablesIntoSets can sort are kept; all
			// other result objects are dropped here.
			for (int i = 0; i < foundObjects.length; i++) {
				if (foundObjects[i].getItemKind() == 10009
						|| foundObjects[i].getItemKind() == 10008
						|| foundObjects[i].getItemKind() == 10021) {
					connectables.add(foundObjects[i]);
				}
			}
			// Null means every found item is already flagged complete.
			m_ParamsNew = createNewParams(connectables);
			if (m_ParamsNew == null) // Nichts mehr vorhanden! Abbruch!
				return Collections.EMPTY_LIST;

			// The new parameters hold three OID arrays and ALockType.NONE, the form that algorithm
			// also builds for its own later rounds.
			AAlgorithmUmlDefsXmi dl = new AAlgorithmUmlDefsXmi(m_DBContext, m_ParamsNew, m_lockType, m_LanguageOIDs);
			return dl.run();
		} catch (AAOMException e) {
			return Collections.EMPTY_LIST;
		}
	}

	/**
	 * 
	 * @param connectables
	 * @return die Parameter für die nächste Iteration zur Komplettierung der Def's
	 */
	private AUCParam[] createNewParams(HashSet connectables) {
		// Sammle zu Ladende ItemOIDs
		HashSet iListOfOID10009 = new HashSet();
		HashSet iListOfOID10008 = new HashSet();
		HashSet iListOfOID10021 = new HashSet();

		splitConnectablesIntoSets(connectables, iListOfOID10009, iListOfOID10008, iListOfOID10021, true);

		IOID[] arrayRelevantOID10009 = createOIDArray(iListOfOID10009);
		IOID[] arrayRelevantOID10008 = createOIDArray(iListOfOID10008);
		IOID[] arrayRelevantOID10021 = createOIDArray(iListOfOID10021);

		if (arrayRelevantOID10009.length == 0 && arrayRelevantOID10008.length == 0
				&& arrayRelevantOID10021.length == 0)
			return null;

		AUCParam[] nextParams = new AUCParam[]{new AUCParamOIDArray(arrayRelevantOID10009),
				new AUCParamOIDArray(arrayRelevantOID10008), new AUCParamOIDArray(arrayRelevantOID10021),
				new AUCParamLockType(ALockType.NONE)};

		return nextParams;
	}

	/**
	 * With readCompleteFlag true, complete items are skipped; because run has already filtered by
	 * item kind, the switch defaults never trigger from that caller.
	 */
	private void splitConnectablesIntoSets(
			HashSet connectables, Set iListOfOID10009, Set iListOfOID10008,
			Set iListOfOID10021, boolean readCompleteFlag) {
		for (Iterator iterator = connectables.iterator(); iterator.hasNext();) {
			IArisObject connectable = (IArisObject) iterator.next();
			if (connectable == null)
				continue;

			if (readCompleteFlag && UmlCustomData.isComplete(connectable))
				continue;

			switch (connectable.getItemKind()) {
			case 10009: {
				iListOfOID10009.add(connectable.getID());
				break;
			}

			case 10008: {
				iListOfOID10008.add(connectable.getID());
				break;
			}

			case 10021: {
				iListOfOID10021.add(connectable.getID());
				break;
			}
			}
		}
	}

	/**
	 * The array is sized exactly from the set, so an empty set yields a zero-length array and
	 * never null.
	 */
	private IOID[] createOIDArray(HashSet idSet) {
		IOID[] iOIDs = null;
		iOIDs = new IOID[idSet.size()]; // Konvertiere in Array in erforderlicher Größe!
		idSet.toArray(iOIDs);
		return iOIDs;
	}

	/**
	 * Always true; run passes this object as the options of use case 23001.
	 */
	public boolean shouldHandleRelationsAsCompletlyLoaded() {
		return true;
	}

}
