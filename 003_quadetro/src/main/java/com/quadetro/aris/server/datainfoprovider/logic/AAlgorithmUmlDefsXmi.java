/*
 * Loads definitions outward from a starting set of items in rounds of use case 23002 and returns
 * every element it marks complete along the way. Each round flags the result objects as consistent
 * or not. It then marks the consistent initial objects and their connection endpoints as in scope.
 * Their related connectables are gathered by matching type triples from the data type info
 * provider. The ordinary-level items not yet complete become the next round's parameters. When
 * none remain, or after 99 rounds, loadNestings repeats use case 23003 until it finds nothing new,
 * and loadAttributes then runs use case 23004 on the complete, in-scope elements. Rounds share
 * state through the UmlCustomData flags and the two HashSet fields.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamLockType;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.datainfoprovider.IUsecaseIDs;
import com.quadetro.aris.server.datainfoprovider.logic.consistency.AObjTypeFunctionCxnMatrix;
import com.quadetro.dl.ALockType;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Hilfsklasse für das Liefern von XMI
 */

public final class AAlgorithmUmlDefsXmi
		implements IUseCaseOptions, IUsecaseIDs {

	/**
	 * Context on which every use case of this instance runs, always with this object as the
	 * options argument.
	 */
	private IContext m_DBContext;

	/**
	 * Parameters of the next 23002 call: the constructor's at first, then whatever createNewParams
	 * returns; null ends the round loop.
	 */
	private AUCParam[] m_ParamsNew = null;
	/**
	 * Passed unchanged to use cases 23003 and 23004.
	 */
	private IOID[] m_LanguageOIDs = null;

	private ADataTypeInfoProvider m_DIP = null;
	/**
	 * IDs whose nestings still have to be loaded; filled during the rounds, then reused by
	 * loadNestings as its work list and refilled on each pass.
	 */
	private HashSet<IOID> m_nestingRelevantElements = new HashSet<IOID>();

	/**
	 * Used only by the final 23004 call; rounds after the first request ALockType.NONE instead.
	 */
	private ALockType m_lockType = null;

	/**
	 * Every element this instance flagged complete; run returns it on every path, so an early exit
	 * yields a partial set.
	 */
	private HashSet<IArisObject> m_listCompleteElements = new HashSet<IArisObject>();

	public AAlgorithmUmlDefsXmi(IContext context, AUCParam[] param, ALockType lockType, IOID[] LanguageOIDs) {
		m_DBContext = context;
		m_lockType = lockType;
		m_DIP = ADataTypeInfoProvider.getDataTypeInfoProvider();
		m_ParamsNew = param;
		m_LanguageOIDs = LanguageOIDs;
	}

	/**
	 * Returns m_listCompleteElements. A null result or an AAOMException in a round returns at
	 * once, skipping nestings and attributes; an exception in loadNestings skips loadAttributes
	 * but still returns the set.
	 */
	public Collection run() {

		HashSet<IConnectableDef> listAllXMIRelevantRelationItemsTopLevel = new HashSet<IConnectableDef>();
		HashSet<IConnectableDef> listAllXMIRelevantRelationItemsOrdinaryLevel = new HashSet<IConnectableDef>();

		int maxLoop = 0;
		// The pre-increment lets maxLoop take 1 to 99, so at most 99 rounds run; on reaching the
		// limit, control falls through to the nesting and attribute loads just as after a normal
		// break.
		while (++maxLoop < 100) { // zur Sicherheit, dass es keine Endlosschleife gibt!

			IUseCaseResult result;
			try {
				result = m_DBContext.execUseCase(23002, m_ParamsNew, this);

				if (result == null)
					return m_listCompleteElements;

				// analyzeElements only follows elements whose consistency flag is set, so the
				// flags must be written before it runs.
				checkConsistency(result.getResultObjects());
				IArisObject[] reloadedElements = result.getInitialObjects();
				// The complete flag keeps an element from being collected twice, and it makes
				// splitConnectablesIntoSets skip it in later rounds, which is what lets the loop
				// end.
				for (int i = 0; i < reloadedElements.length; i++) {
					if (!UmlCustomData.isComplete(reloadedElements[i])) {
						UmlCustomData.setComplete(reloadedElements[i]);
						m_listCompleteElements.add(reloadedElements[i]);
					}
				}

				// Both sets are declared outside the loop, so they grow across rounds; items
				// loaded earlier stay in them and are filtered out only by their complete flag.
				analyzeElements(result.getInitialObjects(), listAllXMIRelevantRelationItemsTopLevel, listAllXMIRelevantRelationItemsOrdinaryLevel);
				rememberNestingRelevantOneToManys(result.getResultObjects());

				// Only the ordinary-level set feeds the next round; null means every gathered item
				// is already complete.
				m_ParamsNew = createNewParams(listAllXMIRelevantRelationItemsOrdinaryLevel);
				if (m_ParamsNew == null)
					break;
			} catch (AAOMException e) {
				e.printStackTrace();
				return m_listCompleteElements;
			}
		}

		try {
			loadNestings();
			loadAttributes();
		}
		catch (AAOMException e) {
			e.printStackTrace();
		}
		return m_listCompleteElements;

	}

	/**
	 * Connections pull both endpoints into scope recursively; the isInScope checks stop the
	 * recursion when an endpoint was already reached.
	 */
	private void setInscopeItem(IArisObject arisObject) {
		UmlCustomData.setInScope(arisObject);
		if (arisObject instanceof ICxnDefBase) {
			ICxnDefBase connection = (ICxnDefBase) arisObject;
			IConnectableDef sourceObj = connection.getSourceObj();
			IConnectableDef targetObj = connection.getTargetObj();
			if (!UmlCustomData.isInScope(sourceObj))
				setInscopeItem(sourceObj);
			if (!UmlCustomData.isInScope(targetObj))
				setInscopeItem(targetObj);
		}

	}

	/**
	 * Elements flagged inconsistent are neither put in scope nor searched for related items.
	 */
	private void analyzeElements(IArisObject[] reloadedElements, HashSet<IConnectableDef> listAllXMIRelevantRelationItemsTopLevel, HashSet<IConnectableDef> listAllXMIRelevantRelationItemsOrdinaryLevel) {

		for (int i = 0; i < reloadedElements.length; i++) {
			if (UmlCustomData.isConsistent(reloadedElements[i])) {
				setInscopeItem(reloadedElements[i]);

				if (reloadedElements[i] instanceof IConnectableDef) {
					// Merke XMI-relevante Relationen Items des neu eingelesenen Elements
					IConnectableDef currentElement = (IConnectableDef) reloadedElements[i];
					getUmlRelevantRelationItems(currentElement, listAllXMIRelevantRelationItemsTopLevel, listAllXMIRelevantRelationItemsOrdinaryLevel);
				}
			}
		}
	}

	/**
	 * Merke alle nested Elemente.
	 * 
	 * @param reloadedElements
	 */
	private void rememberNestingRelevantOneToManys(
			IArisObject[] reloadedElements) {
		// Adds the ID of each connectable result object that the data type info provider reports
		// as nesting-relevant, for loadNestings.
		for (int i = 0; i < reloadedElements.length; i++) { // Suche Nesting releavnte Relationen mit 1:n

			if (reloadedElements[i] instanceof IConnectableDef) {
				IConnectableDef cxnDef = (IConnectableDef) reloadedElements[i];
				if (m_DIP.isNestingRelevant(cxnDef))
					m_nestingRelevantElements.add(reloadedElements[i].getID());
			}
		}
	}

	/**
	 * 
	 * @param listAllXMIRelevantRelationItems
	 * @return die Parameter für die nächste Iteration zur Komplettierung der Def's
	 */
	private AUCParam[] createNewParams(
			HashSet<IConnectableDef> listAllXMIRelevantRelationItems) {
		// Sammle zu Ladende ItemOIDs
		HashSet<IOID> iListOfOID10009 = new HashSet<IOID>();
		HashSet<IOID> iListOfOID10008 = new HashSet<IOID>();
		HashSet<IOID> iListOfOID10021 = new HashSet<IOID>();

		splitConnectablesIntoSets(listAllXMIRelevantRelationItems, iListOfOID10009,	iListOfOID10008, iListOfOID10021, true);

		IOID[] arrayRelevantOID10009 = createOIDArray(iListOfOID10009);
		IOID[] arrayRelevantOID10008 = createOIDArray(iListOfOID10008);
		IOID[] arrayRelevantOID10021 = createOIDArray(iListOfOID10021);

		// Null tells run that nothing new is left to load.
		if (arrayRelevantOID10009.length == 0 && arrayRelevantOID10008.length == 0
				&& arrayRelevantOID10021.length == 0)
			return null;

		// Order is fixed: the arrays for item kinds 10009, 10008 and 10021, then the lock type.
		AUCParam[] nextParams = new AUCParam[]{new AUCParamOIDArray(arrayRelevantOID10009),
				new AUCParamOIDArray(arrayRelevantOID10008), new AUCParamOIDArray(arrayRelevantOID10021),
				new AUCParamLockType(ALockType.NONE)};

		return nextParams;
	}

	/**
	 * Nulls are skipped, and with readCompleteFlag set, complete items are skipped too; items of
	 * any other kind fall through the switch and are dropped.
	 */
	private void splitConnectablesIntoSets(
			HashSet<IConnectableDef> connectables, Set<IOID> iListOfOID10009, Set<IOID> iListOfOID10008,
			Set<IOID> iListOfOID10021, boolean readCompleteFlag) {
		for (Iterator<IConnectableDef> iterator = connectables.iterator(); iterator.hasNext();) {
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
	 * An empty set gives a zero-length array, never null, which createNewParams relies on for its
	 * length checks.
	 */
	private IOID[] createOIDArray(HashSet<IOID> idSet) {
		IOID[] iOIDs = null;
		iOIDs = new IOID[idSet.size()]; // Konvertiere in Array in erforderlicher Größe!
		idSet.toArray(iOIDs);
		return iOIDs;
	}

	/**
	 * Merke XMI-relevante ausgehende und eingehende Relationen Items des neu eingelesenen Elements
	 * 
	 * @param currentElement
	 * @param listAllXMIRelevantRelationItemsTopLevel
	 * @param listAllXMIRelevantRelationItemsOrdinaryLevel
	 */
	private void getUmlRelevantRelationItems(IConnectableDef currentElement,
			HashSet<IConnectableDef> listAllXMIRelevantRelationItemsTopLevel,
			HashSet<IConnectableDef> listAllXMIRelevantRelationItemsOrdinaryLevel) {

		HashSet<ATypeNumTriple> setUmlRlevantRelations = new HashSet<ATypeNumTriple>();
		HashSet<ATypeNumTriple> setOtherRlevantRelations = new HashSet<ATypeNumTriple>();

		// getTypeInformationsNew fills both triple sets; a true result also marks the element
		// nesting-relevant.
		if (m_DIP.getTypeInformationsNew(currentElement, setUmlRlevantRelations, setOtherRlevantRelations))
			m_nestingRelevantElements.add(currentElement.getID());

		// Without triples no connection can match, so the connection lists are not read.
		if (setUmlRlevantRelations.isEmpty() && setOtherRlevantRelations.isEmpty())
			return;

		// merke XMI relevante Relationen Items
		ICxnDefBase oneCxnDef;
		IConnectableDef targetObj;
		ICxnDefBase[] outgoingCxnBases = currentElement.getOutgoingCxnBases();
		// Merke UML relevante ausgehende Relationen Items des neu eingelesenen Elements
		for (int i = 0; i < outgoingCxnBases.length; i++) {
			oneCxnDef = outgoingCxnBases[i];
			targetObj = oneCxnDef.getTargetObj();
			// The else-if gives the UML triples priority: a connection matching both sets goes
			// only to the top-level set, together with its target.
			if (isUMLRelation(oneCxnDef, targetObj, setUmlRlevantRelations, 1)) {
				listAllXMIRelevantRelationItemsTopLevel.add(oneCxnDef);
				UmlCustomData.setInScope(oneCxnDef);

				addToSet(listAllXMIRelevantRelationItemsTopLevel, targetObj);
			}
			else if (isUMLRelation(oneCxnDef, targetObj, setOtherRlevantRelations, 1)) {
				listAllXMIRelevantRelationItemsOrdinaryLevel.add(oneCxnDef);
				UmlCustomData.setInScope(oneCxnDef);

				addToSet(listAllXMIRelevantRelationItemsOrdinaryLevel, targetObj);
			}

		}

		// Merke UML relevante eingehende Relationen Items des neu eingelesenen Elements
		ICxnDefBase incomingCxnBases[] = currentElement.getIncomingCxnBases();
		// Incoming connections are checked with direction 0 against their source object's type,
		// mirroring direction 1 for outgoing ones.
		for (int i = 0; i < incomingCxnBases.length; i++) {
			oneCxnDef = incomingCxnBases[i];
			IConnectableDef sourceObj = oneCxnDef.getSourceObj();
			if (isUMLRelation(oneCxnDef, sourceObj, setUmlRlevantRelations, 0)) {
				listAllXMIRelevantRelationItemsTopLevel.add(oneCxnDef);
				UmlCustomData.setInScope(oneCxnDef);

				addToSet(listAllXMIRelevantRelationItemsTopLevel, sourceObj);
			}
			else if (isUMLRelation(oneCxnDef, sourceObj, setOtherRlevantRelations, 0)) {
				listAllXMIRelevantRelationItemsOrdinaryLevel.add(oneCxnDef);
				UmlCustomData.setInScope(oneCxnDef);

				addToSet(listAllXMIRelevantRelationItemsOrdinaryLevel, sourceObj);
			}
		}
	}

	/**
	 * Despite the parameter name, this serves both sets; a connectable that is itself a connection
	 * recursively adds its source and target as well.
	 */
	private void addToSet(HashSet<IConnectableDef> listAllXMIRelevantRelationItemsOrdinaryLevel,
			IConnectableDef connectable) {
		listAllXMIRelevantRelationItemsOrdinaryLevel.add(connectable);
		UmlCustomData.setInScope(connectable);
		if (connectable instanceof ICxnDefBase) {
			ICxnDefBase cxnDef = (ICxnDefBase) connectable;
			addToSet(listAllXMIRelevantRelationItemsOrdinaryLevel, cxnDef.getSourceObj());
			addToSet(listAllXMIRelevantRelationItemsOrdinaryLevel, cxnDef.getTargetObj());
		}
	}

	/**
	 * Prüft ob Relation für UML relevant ist. Dabei spielt die Richtung der Erzeugung von neuen Elementen eine Rolle.
	 * Diese wird durch den Parameter <b>dir</b> angegeben. Mögliche Werte sind:<br>
	 * 0 = inkommend<br>
	 * 1 = ausgehend<br>
	 * 2 = in beide Richtungen soll die Relation für UML relevant sein, dann wird auf die Richtung nicht geachtet.
	 * 
	 * @param cxn
	 *            ein Konnektor
	 * @param target
	 *            das Objekt, dessen Relevanz bezüglich <b>cxn</b> für die Erzeugung neuer Elementen geprüft werden soll
	 * @param set
	 *            die Menge der relevanten Typ-Tripel
	 * @param dir
	 *            die Richtung der Relation in Bezug auf <b>target</b>
	 * @return true, falls die Kombination aus <b>cxn</b>, <b>target</b> und <b>dir</b> für die Erzeugung neuer Elements
	 *         relevant ist; sonst false
	 */
	private boolean isUMLRelation(IConnectableDef cxn, IConnectableDef target,
			HashSet<ATypeNumTriple> set, int dir) {

		// A triple matches when its OTN is 0 or equals the object's type number, its direction is
		// 2 or equals dir, and its CTN equals the connection's type number. For example, a triple
		// with OTN 0, direction 2 and CTN 7 matches any connection of type 7 in either direction.
		// A null set matches nothing.
		if (set == null)
			return false;

		Iterator<ATypeNumTriple> tripleIterator = set.iterator();
		while (tripleIterator.hasNext()) {
			ATypeNumTriple triple = tripleIterator.next();
			boolean tempb1 = triple.getOTN() != 0;
			boolean tempb2 = triple.getOTN() != target.getTypeNum();
			if (tempb1 && tempb2)
				continue;

			tempb1 = triple.getDirection() != 2; // beide Richtungen erlaubt
			tempb2 = triple.getDirection() != dir;
			if (tempb1 && tempb2)
				continue;

			if (triple.getCTN() == cxn.getTypeNum())
				return true;
		}
		return false;
	}

	/**
	 * Only complete elements that are also in scope are requested; every object returned by use
	 * case 23004 is then marked in scope.
	 */
	private void loadAttributes() throws AAOMException {
		HashSet<IOID> iListOfOID10009 = new HashSet<IOID>();
		HashSet<IOID> iListOfOID10008 = new HashSet<IOID>();
		HashSet<IOID> iListOfOID10021 = new HashSet<IOID>();

		Iterator<IArisObject> elementIter = m_listCompleteElements.iterator();
		while (elementIter.hasNext()) {
			IArisObject element = elementIter.next();

			if (!UmlCustomData.isInScope(element))
				continue;

			switch (element.getItemKind()) {
			case 10009: {
				iListOfOID10009.add(element.getID());
				break;
			}

			case 10008: {
				iListOfOID10008.add(element.getID());
				break;
			}

			case 10021: {
				iListOfOID10021.add(element.getID());
				break;
			}
			}

		}
		// Unlike the rounds, this call passes the language OIDs and the stored lock type after the
		// three item-kind arrays.
		AUCParam[] nextParams = new AUCParam[]{new AUCParamOIDArray(createOIDArray(iListOfOID10009)),
				new AUCParamOIDArray(createOIDArray(iListOfOID10008)),
				new AUCParamOIDArray(createOIDArray(iListOfOID10021)),
				new AUCParamOIDArray(m_LanguageOIDs),
				new AUCParamLockType(m_lockType)};

		IUseCaseResult result;
		result = m_DBContext.execUseCase(23004, nextParams, this);

		IArisObject[] reloadedElements = result.getResultObjects();
		for (int i = 0; i < reloadedElements.length; i++) {
			UmlCustomData.setInScope(reloadedElements[i]);
		}
	}

	/**
	 * Lade alle für das Nesting relevanten Elemente, Die flache Ladung hatte nur diejenigen gefunden, die auf 1:n
	 * Relationen zeigen. Das Laden wird wiederholt, bis keine neuen Elemente hinzukommen, um über beliebig tiefe
	 * Nestings gehen zu können!
	 * 
	 * @throws AAOMException
	 *             Fehlermeldung bei einer Nutzung, die nicht den Vorgaben entspricht
	 */
	private void loadNestings() throws AAOMException {
		// The first pass uses the IDs gathered during the rounds. Parameters are built before the
		// set is cleared, and each pass refills it only with result objects not yet in scope. A
		// pass that returns only known objects therefore leaves the set empty and ends the loop.
		IUseCaseResult result;
		do {
			result = m_DBContext.execUseCase(23003, getNestingsParams(), this);

			/**
			 * Clear first!
			 */
			m_nestingRelevantElements.clear();

			/**
			 * Merke alle Elemente
			 */
			IArisObject[] objects = result.getResultObjects();
			for (int i = 0; i < objects.length; i++) {
				if (UmlCustomData.isInScope(objects[i]))
					continue;
				UmlCustomData.setInScope(objects[i]);

				m_nestingRelevantElements.add(objects[i].getID());
			}
		}
		while (!m_nestingRelevantElements.isEmpty());
	}

	/**
	 * Takes a snapshot array, so clearing the set afterwards does not affect the call in progress.
	 */
	private AUCParam[] getNestingsParams() {
		IOID[] iOIDs = m_nestingRelevantElements.toArray(new IOID[m_nestingRelevantElements.size()]);

		AUCParam[] uCparams = new AUCParam[]{new AUCParamOIDArray(iOIDs),
				new AUCParamOIDArray(m_LanguageOIDs)};

		return uCparams;
	}

	/**
	 * Every object gets a fresh flag, replacing any earlier value: it is false only for an IObjDef
	 * with type number 22 that AObjTypeFunctionCxnMatrix reports as inconsistent, and true for
	 * everything else.
	 */
	private void checkConsistency(IArisObject[] allElements) {
		/*
		 * Prüfe die Konsistenz aller Elemente
		 */
		for (int i = 0; i < allElements.length; i++) {
			IArisObject obj = allElements[i];

			boolean isConsistent = true;
			if (obj instanceof IObjDef) {
				IObjDef objDef = (IObjDef) obj;
				int typeNum = objDef.getTypeNum();
				if (typeNum == 22 && AObjTypeFunctionCxnMatrix.isInconsistent(objDef))
					isConsistent = false;
			}

			UmlCustomData.setConsistent(obj, isConsistent);

		}

	}

	/**
	 * Always true; the use cases receive this object as their options.
	 */
	public boolean shouldHandleRelationsAsCompletlyLoaded() {
		return true;
	}

}
