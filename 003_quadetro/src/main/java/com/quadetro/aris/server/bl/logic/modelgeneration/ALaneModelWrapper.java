/*
 * Keeps a model's swimlane grid in step with automatic object placement. The grid is a list of
 * column lanes (x index) and a list of row lanes (y index). The constructor sorts the model's
 * lanes by start border and lays them out again in equal slots of a default size. It then tries to
 * add one lane for each allowed lane type that has no lane yet. Placement writes two mirrored
 * maps, cell position to OID set and OID to cell position, and derives drawing coordinates from
 * the lane sizes. Inserting or reordering lanes shifts both maps and the coordinates together.
 * Method rules come from the lane method and decide which symbols fit a cell and which connections
 * count as implicit. After placement, callers can flag implicit connections and delete empty
 * lanes.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILane;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ALaneModelWrapper {

	private IModel m_model; // eigentliche Graphik AB
	private ILaneMethod m_methode; // Methode
	private IMethodInstance m_methodeBase; // Methodeninstanz
	/**
	 * Column lanes as ALaneWrapper objects, orientation 0. The list index is the x value used in
	 * every APosition key, so its order must match the cell maps.
	 */
	private ArrayList m_colmns; // enthaelt die Lanes
	/**
	 * Row lanes as ALaneWrapper objects, orientation 1. The list index is the y value used in
	 * every APosition key.
	 */
	private ArrayList m_rows; // enthaelt die Lanes
	private ILanguage m_language; // Sprache, in der das Objekt angelegt werden
									// soll
	private HashMap m_mapPosition2ObjOccOIDSet; // enthaelt die Zuordnung
												// Position auf Liste
												// von ObjectOccurrances
	private HashMap m_mapObjOccOID2Position; // enthaelt die Positionen eines
												// ObjectOccurrances
	private int m_nDirectionOfGraph; // Leserichtung in welcher der DrawingTree
										// aufgebaut wird

	private int m_nAlgoType; // Bestimmt welcher Algo fuer das plazieren der
								// Symbole genutzt wird
	private boolean m_bOnlyNewRows, m_bOnlyNewColmns;
	/**
	 * Set in orderLanesByBorder from lanes whose start border is below 5. Every slot, border shift
	 * and drawing coordinate in this class is a multiple of these sizes.
	 */
	private int m_nDefColmnSize, m_nDefRowSize; // groesse einer Spalte/Zeile
											// innerhalb derer die Objekte
											// korrekt plaziert werden
	private HashMap m_mapOID2AObjOccW;
	/**
	 * Per-lane-type caches filled by canSymbolHaveImplicitCxns. Each entry maps a lane type to the
	 * full set of implicit symbol numbers for that type, so later calls only test membership.
	 */
	private HashMap m_mapColmnLaneType2AllowedSymbolNumSet, // hashtable fuer die
															// MethodenPruefung
															// indizierte
															// Spaltentyp ->
															// symbole
	m_mapRowLaneType2AllowedSymbolNumSet;// hashtable fuer die MethodenPruefung
											// indizierte Zeilentyp -> symbole
	private AObjOccCreator m_objOccCreator;
	/**
	 * Recreates connections when an occurrence is copied, and deletes non-implicit duplicates in
	 * setVisibilityFlagOfImplicitCxns.
	 */
	private ACxnOccCreator m_cxnOccCreator;

	/**
	 * Beim Erzeugen des ALaneModel Wrappers werden die Listen der jeweiligen
	 * Lanes erzeugt
	 * 
	 * @throws AULException
	 * */
	public ALaneModelWrapper(IModel model, IMethodInstance instance,
			ILanguage lang, AObjOccCreator objOccCreator,
			ACxnOccCreator cxnOccCreator) throws AMethodException, AULException {
		// The steps keep an order: the method and language must be set before createDefaultLanes
		// builds ALaneWrapper objects, and the lanes must exist before
		// initNewLaneCreationParameters counts them.
		m_model = model;
		m_methode = instance.getILaneMethod();
		m_methodeBase = instance;
		m_language = lang;
		m_mapPosition2ObjOccOIDSet = new HashMap();
		m_mapObjOccOID2Position = new HashMap();
		m_mapOID2AObjOccW = new HashMap();
		m_mapColmnLaneType2AllowedSymbolNumSet = new HashMap();
		m_mapRowLaneType2AllowedSymbolNumSet = new HashMap();
		m_objOccCreator = objOccCreator;
		m_cxnOccCreator = cxnOccCreator;
		// Replaces the map created a few lines above with one presized to the model's object
		// occurrences.
		createOID2ObjOccMap(m_model.getObjOccs());
		int nLaneModelAlgoEntry = m_methode.getLaneModelGenInfo(m_model
				.getTypeNum());
		// The method entry packs two values. For an entry of 53 the direction is 53 % 10 = 3 and
		// the algorithm type is 53 / 10 - 4 = 1.
		m_nDirectionOfGraph = nLaneModelAlgoEntry % 10;
		m_nAlgoType = nLaneModelAlgoEntry / 10 - 4; // umrechnung auf anderes
													// Intervall
		createDefaultLanes();
		// Runs last because it counts header lanes and sums over the lanes built just before.
		initNewLaneCreationParameters();
	}

	/**
	 * Keys each object occurrence of the model by its OID. The map is sized to the array length,
	 * so it is not rehashed while filling.
	 */
	private void createOID2ObjOccMap(IObjOcc[] objOccs) throws AULException {
		m_mapOID2AObjOccW = new HashMap(objOccs.length);
		for (int i = 0; i < objOccs.length; i++)
			m_mapOID2AObjOccW.put(objOccs[i].getOID(), objOccs[i]);
	}

	/**
	 * Initialisiert die Parameter fuer das Erzeugen neuer Lanes, die
	 * Aussagen ueber die Struktur der Zielgrafik machen.
	 */
	private void initNewLaneCreationParameters() throws AULException,
			AMethodException {
		// Zunaechst wird gezaehlt wie viele Spalten Kopfspalten sind und wie
		// viele Reihen Kopfreihen sind. Ausserdem werden die maximalen
		// Lanetypnummern der Reihen aufsummiert
		int nNumberHeaderColumns = getHeaderColumnTypeNums().size();
		// Both counts are sizes of type-number sets, so they count distinct header lane types. Two
		// header columns of the same type count once.
		int nNumberHeaderRows = getHeaderRowTypeNums().size();

		// Sums getMaxLaneTypeNum over all rows. The threshold below compares against this sum, not
		// against a lane count.
		int nNumberOfAllowedSymbolsInRows = 0;
		for (int i = 0; i < getRows().size(); i++)
			nNumberOfAllowedSymbolsInRows += getRow(i).getMaxLaneTypeNum();

		// Wenn es Kopfspalten gibt, aber keine Kopfreihen, mehr als eine
		// Nicht-Kopfspalte und die Summe der Reihen groesser 1000 ist, dann
		// werden nur neue Reihen erlaubt
		m_bOnlyNewRows = false;
		// Example: 2 header column types, no header row types, 4 columns (more than 2 + 1) and a
		// row sum of 1200 (above 1000) sets m_bOnlyNewRows to true.
		if (nNumberHeaderColumns > 0
				&& nNumberHeaderRows == 0
				&& getColmns().size() > nNumberHeaderColumns + 1
				&& nNumberOfAllowedSymbolsInRows > 1000)
			m_bOnlyNewRows = true;

		// When the org model type number is 233, this overrides the rule above and allows more
		// than new rows. The column flag below has no such override.
		if (m_methodeBase.getIModelMethod().getOrgModelTypeNum(
				m_model.getTypeNum()) == 233)
			m_bOnlyNewRows = false;


		// Wenn es Kopfreihen gibt, aber keine Kopfspalten, mehr als eine
		// Nicht-Kopfreihe und die Summe der Spalten groesser 1000 ist, dann
		// werden nur neue Spalten erlaubt
		int nNumberOfAllowedSymbolsInColumns = 0;
		// Same sum as for rows, but over the columns' getMaxLaneTypeNum.
		for (int i = 0; i < getColmns().size(); i++)
			nNumberOfAllowedSymbolsInColumns += getColmn(i).getMaxLaneTypeNum();

		// Mirror image of the row rule: header rows only, more than one non-header row, and a
		// column sum above 1000.
		m_bOnlyNewColmns = false;
		if (nNumberHeaderRows > 0
				&& nNumberHeaderColumns == 0
				&& getRows().size() > nNumberHeaderRows + 1
				&& nNumberOfAllowedSymbolsInColumns > 1000)
			m_bOnlyNewColmns = true;

	}

	/**
	 * Looks up the method's type info by lane position within one orientation: orientation 0 asks
	 * the column table, anything else the row table.
	 */
	private ILaneMethod.ALaneTypeInfo getLaneTypeInfo(int orientation,
			int laneIndex) throws AMethodException, AULException {

		return (orientation == 0) ? m_methode.getLaneTypeNumFromCol(
				getTypeNum(), laneIndex) : m_methode.getLaneTypeNumFromRow(
				getTypeNum(), laneIndex);
	}

	/**
	 * ordnet die uebergebene Lanes nach ihrer StartBorder
	 * 
	 * @param lanes
	 *            die ILanes
	 * @return die nach StartBorder sortierte Liste der Lanes
	 * @throws AMethodException
	 * @throws AULException
	 */

	private ArrayList orderLanesByBorder(ILane[] lanes)
			throws AMethodException, AULException {
		// Insertion sort by start border. As a side effect it records the default lane sizes.
		ArrayList listLanes = new ArrayList();
		for (int i = 0; i < lanes.length; i++) {

			if (lanes[i].getOrientation() == 0) {
				// Each lane starting below border 5 sets the size as end - start + 1, for example
				// 0..199 gives 200. A later such lane of the same orientation overwrites an
				// earlier one.
				if (lanes[i].getStartBorder() < 5)
					m_nDefColmnSize = lanes[i].getEndBorder()
							- lanes[i].getStartBorder() + 1;
			} else {
				if (lanes[i].getStartBorder() < 5)
					m_nDefRowSize = lanes[i].getEndBorder()
							- lanes[i].getStartBorder() + 1;
			}
			// kleine Liste, daher schnelle Sortierung moeglich

			boolean insertAtTheEnd = true;
			int indexList = 0;
			// Stops at the first lane with a strictly greater start border. Lanes with equal
			// borders therefore keep their input order.
			for (int index = 0; index < listLanes.size(); index++) {
				ILane elem = (ILane) listLanes.get(index);
				if (elem.getStartBorder() > lanes[i].getStartBorder()) {
					insertAtTheEnd = false;
					break;
				}
				indexList++;
			}
			if (insertAtTheEnd)
				listLanes.add(lanes[i]);
			else
				listLanes.add(indexList, lanes[i]);
		}
		return listLanes;
	}

	/**
	 * Builds the wrapper lists from the sorted lanes and then tries to add lanes for every allowed
	 * lane type that is still missing.
	 */
	private void createDefaultLanes() throws AMethodException, AULException {
		m_rows = new ArrayList();
		m_colmns = new ArrayList();
		int colmnIndex = 0;
		int rowIndex = 0;
		int actIndex = 0;
		ArrayList lanesOrdered = orderLanesByBorder(m_model.getLanes());
		for (int i = 0; i < lanesOrdered.size(); i++) {
			ILane act = (ILane) lanesOrdered.get(i);
			// Rows and columns are counted separately, so the type lookup uses the lane's position
			// within its own orientation.
			actIndex = act.getOrientation() == 1 ? rowIndex
					: colmnIndex;
			int nOrientation = act.getOrientation();
			ILaneMethod.ALaneTypeInfo lanetype = getLaneTypeInfo(nOrientation, actIndex);
			int nStart = 0;
			int nEnd = 0;
			// The original borders are not kept. Lane k gets [k*size, k*size+size-1]; with a row
			// size of 100, the third row (k = 2) gets 200..299.
			if (act.getOrientation() == 1) {
				nStart = rowIndex * m_nDefRowSize;
				nEnd = rowIndex * m_nDefRowSize + m_nDefRowSize - 1;
				rowIndex++;
			}

			else {
				nStart = colmnIndex * m_nDefColmnSize;
				nEnd = colmnIndex * m_nDefColmnSize + m_nDefColmnSize - 1;
				colmnIndex++;
			}

			// Existing model lanes are wrapped with the flag true. createNewLane passes false for
			// lanes it creates.
			ALaneWrapper laneNew = new ALaneWrapper(act,
					lanetype.m_nLaneTypeNum, m_methode, getTypeNum(), nStart,
					nEnd, true, m_language, act.getOrientation());

			if (nOrientation == 1)
				m_rows.add(laneNew);
			else
				m_colmns.add(laneNew);
		}

		// The boolean argument chooses the orientation in createNewLaneTypes: true fills columns,
		// false fills rows.
		createNewLaneTypes(
				m_methode.getAllowedLaneTypeNums(m_model.getTypeNum(), true),
				true);
		createNewLaneTypes(
				m_methode.getAllowedLaneTypeNums(m_model.getTypeNum(), false),
				false);

	}

	/**
	 * For each type number with no lane yet in the chosen orientation, it tries to insert one.
	 * createNewLane may still refuse if the method's maximum is reached.
	 */
	private void createNewLaneTypes(int[] laneTypes, boolean isHead)
			throws AMethodException, AULException {
		int nLaneType = 1;
		// A true isHead maps to orientation 0 (columns) and false to orientation 1 (rows).
		if (isHead)
			nLaneType = 0;
		for (int i = 0; i < laneTypes.length; i++) {
			HashSet lanes = getLanesByType(laneTypes[i], nLaneType);
			// Inserts before the current last lane: with 3 columns at index 2, with an empty list
			// at index 0. The lane that was last stays last.
			if (lanes.isEmpty())
				createNewLane(Math.max(getLanes(nLaneType).size() - 1, 0),
						laneTypes[i], nLaneType);
		}
	}

	public int getGraphDirection() {
		return m_nDirectionOfGraph;
	}

	public int getAlgoType() {
		return m_nAlgoType;
	}

	/**
	 * Asks the model on every call; nothing is cached.
	 */
	public int getTypeNum() throws AULException {
		return m_model.getTypeNum();
	}

	public IObjOcc[] getObjOccs() throws AULException {
		return m_model.getObjOccs();
	}

	public ArrayList getRows() {
		return m_rows;
	}

	public ArrayList getColmns() {
		return m_colmns;
	}

	/**
	 * Returns a fresh list with all rows first and then all columns. getLane(int) indexes into
	 * this combined order.
	 */
	public ArrayList getLanes() {
		ArrayList lanesOccs = new ArrayList(m_rows);
		lanesOccs.addAll(m_colmns);
		return lanesOccs;
	}

	/**
	 * Any orientation other than 1 selects the columns.
	 */
	public ArrayList getLanes(int orientation) {
		return (orientation == 1 ? getRows() : getColmns());
	}

	/**
	 * Indices below the row count select rows, and higher ones select columns. A new combined list
	 * is built on each call.
	 */
	public ALaneWrapper getLane(int nIndex) {
		return (ALaneWrapper) getLanes().get(nIndex);
	}

	public ALaneWrapper getColmn(int index) {
		return (ALaneWrapper) m_colmns.get(index);
	}

	public ALaneWrapper getRow(int index) {
		return (ALaneWrapper) m_rows.get(index);
	}

	public ALaneWrapper getLane(int index, int orientation) {
		return (orientation == 1 ? getRow(index)
				: getColmn(index));
	}

	/**
	 * The third argument of getAllowedModelLaneKeyEntry tells the method whether the type is a
	 * column type (true) or a row type (false).
	 */
	public boolean isHeaderLaneByType(int laneTypeNum, boolean isColumn)
			throws AMethodException, AULException {
		return m_methode.getAllowedModelLaneKeyEntry(m_model.getTypeNum(),
				laneTypeNum, isColumn).IsHeader;
	}

	public boolean isHeaderColumnByType(int laneTypeNum)
			throws AMethodException, AULException {
		return m_methode.getAllowedModelLaneKeyEntry(m_model.getTypeNum(),
				laneTypeNum, true).IsHeader;
	}

	public boolean isHeaderRowByType(int laneTypeNum) throws AMethodException,
			AULException {
		return m_methode.getAllowedModelLaneKeyEntry(m_model.getTypeNum(),
				laneTypeNum, false).IsHeader;

	}

	/**
	 * Orientation 1 asks with the row flag (false); every other orientation asks with the column
	 * flag (true).
	 */
	private boolean isHeaderLaneByType(int laneTypeNum, int orientation)
			throws AMethodException, AULException {
		return (orientation == 1) ? m_methode
				.getAllowedModelLaneKeyEntry(m_model.getTypeNum(), laneTypeNum,
						false).IsHeader : m_methode
				.getAllowedModelLaneKeyEntry(m_model.getTypeNum(), laneTypeNum,
						true).IsHeader;

	}

	/**
	 * liefert eine Liste mit Rows die den uebergebenen Typ besitzen
	 * 
	 * @param model
	 * @param laneTypeNum
	 * @return List mit ALanes
	 * @throws AULException
	 * @throws AMethodException
	 */
	private HashSet getRowsByType(IModel model, int laneTypeNum,
			IMethodInstance methode) throws AULException, AMethodException {
		// Delegates to getLanesByType with row orientation.
		HashSet rowsByType = getLanesByType(laneTypeNum, 1);
		return rowsByType;
	}

	/**
	 * liefert eine Liste mit Colmns die den uebergebenen Typ besitzen
	 * 
	 * @param model
	 * @param laneTypeNum
	 * @return List mit ALanes
	 * @throws AULException
	 * @throws AMethodException
	 */
	private HashSet getColmnsByType(IModel model, int laneTypeNum,
			IMethodInstance methode) throws AULException, AMethodException {
		// Delegates to getLanesByType with column orientation.
		HashSet colmnsByType = getLanesByType(laneTypeNum, 0);
		return colmnsByType;
	}

	/**
	 * Linear scan of one orientation. It returns an empty set when no lane has the type, which
	 * createNewLaneTypes and maxLaneNumReached rely on.
	 */
	private HashSet getLanesByType(int laneTypeNum, int orientation) {
		HashSet lanesByType = new HashSet();
		ArrayList lane = getLanes(orientation);
		for (int i = 0; i < lane.size(); i++) {
			if (getLane(i, orientation).getLaneTypeNum() == laneTypeNum) {
				lanesByType.add(getLane(i, orientation));

			}
		}
		return lanesByType;
	}

	public boolean hasSymbolImplicitCxnsInRowWithHeaderColumn(int symbolNum,
			int rowType) throws AMethodException, AULException {
		// A row type is checked against header column types, so isColumn is false.
		return canSymbolHaveImplicitCxns(symbolNum, rowType, false);
	}

	public boolean hasSymbolImplicitCxnsInColumnWithHeaderRow(int symbolNum,
			int colmnType) throws AMethodException, AULException {
		// A column type is checked against header row types, so isColumn is true.
		return canSymbolHaveImplicitCxns(symbolNum, colmnType, true);
	}

	// Testet ob Symbole in einem Lanetyp implizite Kanten besitzen, wenn in
	// einem Lanetyp der dem "anderen"
	// gegeueberliegend ist ein bestimmtes andere Symbol steht, das nicht vom
	// Typ Kopf ist.
	// Dabei muss die Kombination Spaltentyp * Reihentyp in der (angereicherten)
	// Methode
	// bekannt sein. Der Parameter isColmn gibt an, ob der Lanetyp ein
	// Spaltentyp ist.
	private boolean getImplicitNonHeaderSymbolsForLaneType(int symbolnum,
			int laneType, boolean isColmn, HashSet implicitSymbolSet)
			throws AMethodException, AULException {

		// The set is an output parameter and is cleared first, so it ends up holding only this
		// call's result.
		if (implicitSymbolSet == null)
			throw new AMethodException();

		implicitSymbolSet.clear();
		boolean implicitSymbolNums = false;
		// Pairs the lane type with the header types of the opposite orientation: column types with
		// header row types, and row types with header column types.
		Set typNums = isColmn ? getHeaderRowTypeNums()
				: getHeaderColumnTypeNums();
		boolean bIsHeader = isColmn ? isHeaderColumnByType(laneType)
				: isHeaderRowByType(laneType);

		// Header lane types, and grids without header lanes in the opposite orientation, give an
		// empty set and false.
		if (!bIsHeader && !typNums.isEmpty()) {

			Iterator iter = typNums.iterator();
			while (iter.hasNext()) {
				int rowType = ((Integer) iter.next()).intValue();
				// The loop variable holds an opposite header type, which is a column type when a
				// row type is checked.
				Set implicitSymbolsPerLGroup = m_methode.getImplicitSymbolNums(
						m_model.getTypeNum(), laneType, rowType);

				// Collects the union over all opposite header types even after a match, so the
				// caller can cache the complete set for this lane type.
				implicitSymbolSet.addAll(implicitSymbolsPerLGroup);
				if (implicitSymbolsPerLGroup.contains(new Integer(symbolnum)))
					implicitSymbolNums = true;

			}
		}

		return implicitSymbolNums;
	}

	/**
	 * Returns the first index in the orientation whose lane type number is above 9990 and which
	 * allows all symbols, or -1 if there is none.
	 */
	public int getDefaultLaneForAllSymbols(int nLaneType) throws AMethodException, AULException{	
		// Sucht die Default-Lane, in der alle Symbole erlaubt sind
		for (int i = 0; i < getLanes(nLaneType).size(); i++) {
			// Alle Symbole Erlaubt
			if ((getLane(i, nLaneType).getLaneTypeNum() > 9990)
					&& (getLane(i, nLaneType).isAllSymbolsAllowed())){
				return i;
			}
		}
		return -1;
	}
	
	private boolean canSymbolHaveImplicitCxns(int nSymbolNum, int laneType,
			boolean isColumn) throws AMethodException, AULException {

		// Picks the cache that matches the orientation of the lane type.
		HashMap map = isColumn ? m_mapColmnLaneType2AllowedSymbolNumSet
				: m_mapRowLaneType2AllowedSymbolNumSet;

		// A cache hit is answered by membership. Because the cached set is the full union for the
		// type, this gives the same answer as a fresh computation for any symbol.
		if (map.containsKey(new Integer(laneType))) {
			if (((HashSet) map.get(new Integer(laneType))).contains(new Integer(
					nSymbolNum)))
				return true;
			else
				return false;
		}

		HashSet nonHeaderSymbolSet = new HashSet();

		boolean symbolsImplicit = getImplicitNonHeaderSymbolsForLaneType(
				nSymbolNum, laneType, isColumn, nonHeaderSymbolSet);

		// Stores the set for this lane type even when it is empty. Entries stay for the wrapper's
		// lifetime.
		map.put(new Integer(laneType), nonHeaderSymbolSet);
		return symbolsImplicit;
	}

	public boolean canSymbolHaveImplicitCxns(int nSymbolNum)
			throws AMethodException, AULException {
		// True if any non-header column lane or any non-header row lane gives the symbol implicit
		// connections.
		return canSymbolHaveImplicitCxns(nSymbolNum, 0)
				|| canSymbolHaveImplicitCxns(nSymbolNum, 1);
	}

	private boolean canSymbolHaveImplicitCxns(int symbolNum, int orientation)
			throws AMethodException, AULException {
		// Header lanes are skipped. Each remaining lane is checked through its type, so lanes of
		// the same type reuse the cached set.
		ArrayList alane = getLanes(orientation);
		for (int i = 0; i < alane.size(); i++) {
			ALaneWrapper act = (ALaneWrapper) alane.get(i);
			if (!act.isHeaderLane()) {
				boolean isColmn = (orientation == 0) ? true
						: false;
				if (canSymbolHaveImplicitCxns(symbolNum, act.getLaneTypeNum(),
						isColmn))
					return true;
			}
		}
		return false;
	}

	public boolean isHeaderColmnSymbol(int nSymbolNum)
			throws AMethodException, AULException {
		return isHeaderSymbolColmnOrRow(nSymbolNum, (short) 0);
	}

	public boolean isHeaderRowSymbol(int nSymbolNum) throws AMethodException,
			AULException {
		return isHeaderSymbolColmnOrRow(nSymbolNum, (short) 1);
	}

	public boolean isHeaderSymbol(int nSymbolNum) throws AMethodException,
			AULException {
		return isHeaderColmnSymbol(nSymbolNum)
				|| isHeaderRowSymbol(nSymbolNum);
	}

	/**
	 * True if a header lane of the orientation allows all symbols or lists this symbol explicitly.
	 */
	private boolean isHeaderSymbolColmnOrRow(int nSymbolNum, short orientation)
			throws AULException {
		ArrayList lanes = getLanes(orientation);
		for (int i = 0; i < lanes.size(); i++) {
			ALaneWrapper act = getLane(i, orientation);
			if (act.isHeaderLane())
				if (act.isAllSymbolsAllowed()
						|| act.getAllowedSymbolSet().contains(
								new Integer(nSymbolNum)))
					return true;
		}
		return false;
	}

	public HashSet getNonHeaderRowTypeNums() throws AMethodException,
			AULException {
		return getHeaderOrNonHeaderRowOrColmnTypeNums(false, 1);
	}

	public HashSet getHeaderRowTypeNums() throws AMethodException, AULException {
		return getHeaderOrNonHeaderRowOrColmnTypeNums(true, 1);
	}

	public HashSet getNonHeaderColumnTypeNums() throws AMethodException,
			AULException {
		return getHeaderOrNonHeaderRowOrColmnTypeNums(false, 0);
	}

	public HashSet getHeaderColumnTypeNums() throws AMethodException,
			AULException {
		return getHeaderOrNonHeaderRowOrColmnTypeNums(true, 0);
	}

	/**
	 * Collects the distinct lane type numbers of header lanes or of non-header lanes in one
	 * orientation. Duplicates collapse in the set.
	 */
	private HashSet getHeaderOrNonHeaderRowOrColmnTypeNums(boolean isHeader,
			int orientation) throws AMethodException, AULException {
		ArrayList lanes = getLanes(orientation);
		HashSet typNums = new HashSet();
		for (int i = 0; i < lanes.size(); i++) {
			ALaneWrapper act = getLane(i, orientation);
			if (act.isHeaderLane() == isHeader)
				typNums.add(new Integer(act.getLaneTypeNum()));
		}
		return typNums;
	}

	/**
	 * Returns the list positions of header lanes in the orientation as Integer values.
	 */
	private HashSet getHeaderLanesIndexes(short orientation) {

		ArrayList lanes = getLanes(orientation);
		HashSet indexesHeaderLane = new HashSet();
		for (int i = 0; i < lanes.size(); i++) {
			ALaneWrapper act = getLane(i, orientation);
			if (act.isHeaderLane()) {
				indexesHeaderLane.add(new Integer(i));
			}
		}
		return indexesHeaderLane;
	}

	public HashSet getNonHeaderObjOccOIDs() throws AULException,
			AMethodException {
		return getObjOccOIDs(false);
	}

	public HashSet getHeaderObjOccOIDs() throws AULException, AMethodException {
		return getObjOccOIDs(true);

	}

	/**
	 * Classifies each occurrence by its symbol number through isHeaderSymbol, in either
	 * orientation, not by where it is placed.
	 */
	private HashSet getObjOccOIDs(boolean isHeader) throws AULException,
			AMethodException {
		IObjOcc[] occs = getObjOccs();
		HashSet os = new HashSet();
		for (int i = 0; i < occs.length; i++)

			if (isHeader == (isHeaderSymbol(occs[i].getSymbolNum())))
				os.add(occs[i].getOID());

		return os;

	}

	/**
	 * Orientation 1 checks header row symbols, and any other orientation checks header column
	 * symbols.
	 */
	public HashSet getHeaderObjOccOIDs(int orientation) throws AULException,
			AMethodException {
		IObjOcc[] occs = getObjOccs();
		HashSet os = new HashSet();
		for (int i = 0; i < occs.length; i++) {
			if (orientation == 1) {
				if (isHeaderRowSymbol(occs[i].getSymbolNum()))
					os.add(occs[i].getOID());
			} else
				// Spalten
			if (isHeaderColmnSymbol(occs[i].getSymbolNum()))
				os.add(occs[i].getOID());
		}
		return os;
	}

	/**
	 * Makes a second occurrence of the same definition and symbol, registers it, and recreates
	 * each connection of the original against the new occurrence.
	 */
	private AObjOccWrapper createObjOccWithCxnsByObjOcc(AObjOccWrapper aobjOccW, IFontStyleSheet stylesheet)
			throws AULException, AMethodException {
		IObjDef objDef = aobjOccW.getDefinition();
		AObjOccWrapper actObjOccW = m_objOccCreator.createObjOccByObjDef(
				objDef, aobjOccW.getSymbolNum(), m_model, m_methodeBase,
				stylesheet);

		printLog("        Objekt  \""
				+ actObjOccW.getName(m_language)
				+ "\" (symbolnr. "
				+ Integer.toString(actObjOccW
						.getSymbolNum()) + ") wird mit Kanten kopiert");
		m_mapOID2AObjOccW.put(actObjOccW.getOID(), actObjOccW);
		ICxnOcc[] cxnOccs = aobjOccW.getCxnOccs();
		for (int j = 0; j < cxnOccs.length; j++) {

			// By default the original's partner is the source and the copy the target. If the
			// original was the source, the copy becomes the source and the partner is the
			// original's target.
			AObjOccWrapper source = getObjOccWByObjOcc(cxnOccs[j].getSource());
			AObjOccWrapper target = actObjOccW;
			if (source.getOID().equals(aobjOccW.getOID())) {
				source = actObjOccW;
				target = getObjOccWByObjOcc(cxnOccs[j].getTarget());
			}
			m_cxnOccCreator.createCxnOccByCxnDef((ICxnDef) cxnOccs[j]
					.getDefinition(), source, target, m_methodeBase,
					stylesheet);
		}
		return actObjOccW;
	}

	/**
	 * Testet ob das uebergebene Objekt an der angegebenen Position schon
	 * plaziert wurde
	 * 
	 * @param actObjDef
	 * @param actPos
	 * @return true; sonst false;
	 * @throws AULException
	 * @throws AMethodException
	 */

	public boolean isObjDefAllreadyPlacedInCell(IObjDef actObjDef,
			APosition actPos) throws AULException, AMethodException {
		HashSet placedOccs = getPlacedObjOccOIDsInCell(actPos);
		Iterator iter = placedOccs.iterator();
		while (iter.hasNext()) {
			AObjOccWrapper objOcc = getObjOccWByOID((IOID) iter.next());

			if ((objOcc.getDefinition().getOID().equals(actObjDef.getOID())))
				return true;
		}
		return false;
	}

	public void placeObjOccInLaneCell(AObjOccWrapper objOccW,
			APosition actPos, IFontStyleSheet stylesheet) throws AULException,
			AMethodException {
		// A rule violation only raises ADebug.Assert and does not stop placement.
		if (!isSymbolAllowedByMethod(objOccW.getSymbolNum(), actPos))
			ADebug.Assert(false, "Fehler: Obj "
					+ objOccW.getName(m_language) + " soll plaziert werden "
					+ Integer.toString(actPos.getX()) + " "
					+ Integer.toString(actPos.getY())
					+ " Dies ist methodisch verboten!");

		// A definition never gets a second occurrence in the same cell through this method.
		if (isObjDefAllreadyPlacedInCell(objOccW.getDefinition(), actPos))
			return;
		// An occurrence already in the position map has a cell. A copy with all its connections is
		// made and placed instead, so each occurrence keeps a single cell.
		if (isObjOccPlaced(objOccW.getOID())) {// im Modell neu erzeugen samt
												// aller Kanten
			objOccW = createObjOccWithCxnsByObjOcc(objOccW,stylesheet);
			m_mapOID2AObjOccW.put(objOccW.getOID(), objOccW);
		}
		IOID iod = objOccW.getOID();
		HashSet occSet = null;

		// Cell sets are created on first use. Later placements add to the same set, which the
		// position map and getPlacedObjOccOIDsInCell share.
		if (isPositionFree(actPos)) {
			occSet = new HashSet();
			m_mapPosition2ObjOccOIDSet.put(actPos, occSet);
		} else
			occSet = (HashSet) m_mapPosition2ObjOccOIDSet.get(actPos);
		occSet.add(iod);
		m_mapObjOccOID2Position.put(iod, actPos);
		printLog("    \"" + objOccW.getName(m_language)
				+ "\" wird plaziert auf " + Integer.toString(actPos.getX())
				+ " " + Integer.toString(actPos.getY()));
		// Drawing coordinates are the slot origin plus 5. With a column size of 200, a row size of
		// 100 and cell (2,1), this gives (405,105).
		objOccW.setPosition(new APosition(m_nDefColmnSize * actPos.getX() + 5,
				m_nDefRowSize * actPos.getY() + 5));

	}

	/**
	 * Tests only for key presence. A cell that holds an empty set, as the lane-shifting methods
	 * leave behind, counts as not free.
	 */
	public boolean isPositionFree(APosition pos) {
		if (!m_mapPosition2ObjOccOIDSet.containsKey(pos)) {
			return true;
		} else
			return false;
	}

	/**
	 * testet ob das uebergebene Objekt an der angegebenen Position plaziert
	 * werden darf
	 * 
	 * @param objOcc
	 * @param pos
	 *            , wo obj plaziert werden soll
	 * @return true; sonst false
	 * @throws AULException
	 * @throws AMethodException
	 */
	public boolean isSymbolAllowedAtPosition(AObjOccWrapper objOcc,
			APosition pos) throws AULException, AMethodException {
		int symbolNum = objOcc.getSymbolNum();
		if (IsSymbolAllowedByMaxNumbers(objOcc, pos))
			return false;
		return isSymbolAllowedByMethod(symbolNum, pos);

	}

	/*
	 * Testet ob die Maximal erlaubte Anzahl von einen Zellentyp erreicht wurde,
	 * dabei sind Spaltentyp und Zeilentyp entscheident
	 */
	private boolean IsSymbolAllowedByMaxNumbers(AObjOccWrapper objOcc,
			APosition pos) throws AULException, AMethodException {
		// If the definition is already in the cell, no occurrence would be added and no limit
		// applies. Otherwise it checks the cell size plus one against both lane types' MaxObj:
		// with MaxObj 1 and one occupant, 1 < 2 reports the limit as hit.
		int ColmnIndex = pos.getX();
		int RowIndex = pos.getY();
		if (!isObjDefAllreadyPlacedInCell(objOcc.getDefinition(), pos)) {
			HashSet posOccs = getPlacedObjOccOIDsInCell(pos);
			if (m_methode.getAllowedModelLaneKeyEntry(
					m_model.getTypeNum(),
					getColmn(ColmnIndex).getLaneTypeNum(), true).MaxObj < posOccs.size() + 1)
				return true;
			if (m_methode.getAllowedModelLaneKeyEntry(
					m_model.getTypeNum(), getRow(RowIndex).getLaneTypeNum(),
					false).MaxObj < posOccs.size() + 1)
				return true;
		}

		return false;
	}

	/*
	 * Testet ob ein Symbol vom Spaltentyp oder Zeilentyp in der Methode
	 * angegeben wird.
	 */
	public boolean isSymbolAllowedByMethod(int symbolNum, APosition pos) {
		// Both the row at y and the column at x must allow the symbol. An index outside a lane
		// list throws from ArrayList.get.
		int nColmn = pos.getX();
		if (!getRow(pos.getY()).isSymbolAllowed(symbolNum))
			return false;
		if (!getColmn(nColmn).isSymbolAllowed(symbolNum))
			return false;
		return true;
	}

	/**
	 * testet ob objOccW1 und objOccW2 mit impliziten Kanten verbunden werden
	 * koennen
	 * 
	 * @param objOccW1
	 * @param objOccW2
	 * @param nX1Pos
	 *            Spalten OR-Position des ersten Objektes
	 * @param nY1Pos
	 *            Reihen OR-Position des ersten Objektes
	 * @param nY2Pos
	 *            Reihen OR-Position des zweiten Objektes
	 * @param isRow
	 *            sagt ob ueber Reihen angeordneten Lanes
	 *        betrachtet werden, wenn "false" werden Spalten angeordnete lanes
	 *        betrachtet
	 * @return -1 wenn keine implizite Kante erzeugt werden kann, sonst der
	 *         KanteTyp
	 * @throws AULException
	 * @throws AMethodException
	 */

	public int getImplicitCxnTypeNum(AObjOccWrapper objOccW1,
			AObjOccWrapper objOccW2, int nX1Pos, int nY1Pos,
			int nY2Pos, boolean isRow) throws AULException, AMethodException {
		// Both objects share the lane at nX1Pos and differ in the other coordinate. With isRow,
		// nX1Pos is a column and the Y values are rows; otherwise the coordinates are swapped
		// below.
		int lane1Type, lane2Type, lane3Type;
		int symbolNum1 = objOccW1.getSymbolNum(); // erster SymbolTyp
		int symbolNum2 = objOccW2.getSymbolNum(); // zweiter SymbolTyp
		APosition pos1 = new APosition(nX1Pos, nY1Pos); // Position des ersten
														// Elementes
		APosition pos2 = new APosition(nX1Pos, nY2Pos); // Position des zweiten
														// Elementes
		if (!isRow) // isColmn
		{
			pos1.setX(nY1Pos);
			pos1.setY(nX1Pos);
			pos2.setX(nY2Pos);
			pos2.setY(nX1Pos);
		}

		// && binds tighter than ||, so the pair is accepted when it fits in either order across
		// the two cells.
		if (isSymbolAllowedAtPosition(objOccW1, pos1)
				&& isSymbolAllowedAtPosition(objOccW2, pos2)
				|| (isSymbolAllowedAtPosition(objOccW1, pos2) && isSymbolAllowedAtPosition(
						objOccW2, pos1))) {
			// trifft die Bedingungen zu? Nur dann darf eine implizite Kante
			// erzeugt
			// werden
			boolean firstHeader, secondHeader;// sagt ob das erste bzw zweite
												// Symbol ein Kopfsymbol ist

			if (isRow) { // Reihendefinition

				firstHeader = isHeaderRowSymbol(symbolNum1);
				secondHeader = isHeaderRowSymbol(symbolNum2);

			} else { // Spaltendefinition

				firstHeader = isHeaderColmnSymbol(symbolNum1);
				secondHeader = isHeaderColmnSymbol(symbolNum2);

			}
			// Exactly one of the two symbols must be a header symbol of the chosen orientation.
			// Otherwise the method asserts and returns -1.
			if ((firstHeader && secondHeader)
					|| (!firstHeader && !secondHeader)) {// beide Kopfobjekte
															// oder beide keine
				ADebug.Assert(false,
						"Fehler: Hier mu\u00df eine Header und eine Nicht Header Lane angegeben werden");
				return -1;
			}
			// lane3Type is the type of the shared lane. lane1Type and lane2Type are the types of
			// the lanes holding the first and second object.
			if (isRow) { // Reihendefinition
				lane1Type = getRow(nY1Pos).getLaneTypeNum();
				lane2Type = getRow(nY2Pos).getLaneTypeNum();
				lane3Type = getColmn(nX1Pos).getLaneTypeNum();

			} else { // Spaltendefinition
				lane1Type = getColmn(nY1Pos).getLaneTypeNum();
				lane2Type = getColmn(nY2Pos).getLaneTypeNum();
				lane3Type = getRow(nX1Pos).getLaneTypeNum();

			}
			try {
				// Passes the shared lane type before the two object lane types. A method
				// exception, such as for an unknown combination, becomes -1.
				return m_methode.getAutomaticCxn(m_model.getTypeNum(),
						symbolNum1, symbolNum2, lane3Type, lane1Type, lane2Type);
			} catch (AMethodException me) {
				return -1;
			}
		}
		return -1;

	}

	/**
	 * Liefert für eine bestimmte Spalte ein HashSet mit den OIDs aller
	 * ObjectOccurrances, die in dieser Spalte plaziert sind.
	 * 
	 * @param columnIndex
	 *            Index der Spalte
	 * @return OIDs der plazierten ObjectOccurrances
	 */
	public HashSet getPlacedObjOccOIDsByColmnIndex(int columnIndex)
			throws AULException {
		// Unions the cell sets down the whole column into a new set, so callers can change the
		// result without touching the cell map.
		HashSet colmnPlacedOccs = new HashSet();
		for (int nRowIndex = 0; nRowIndex < getRows().size(); nRowIndex++) {
			APosition pos = new APosition(columnIndex, nRowIndex);
			if (m_mapPosition2ObjOccOIDSet.containsKey(pos)) {
				colmnPlacedOccs.addAll((HashSet) m_mapPosition2ObjOccOIDSet
						.get(pos));
			}
		}
		return colmnPlacedOccs;
	}

	/**
	 * Liefert für eine bestimmte Reihe ein HashSet mit den OIDs aller
	 * ObjectOccurrances, die in dieser Reihe plaziert sind.
	 * 
	 * @param rowIndex
	 *            Index der Zeile
	 * @return OIDs der plazierten ObjectOccurrances
	 */
	public HashSet getPlacedObjOccOIDsByRowIndex(int rowIndex)
			throws AULException {
		// Unions the cell sets along the row into a new set.
		HashSet colmnPlacedOccs = new HashSet();
		for (int nCollmnIndex = 0; nCollmnIndex < getColmns().size(); nCollmnIndex++) {
			APosition pos = new APosition(nCollmnIndex, rowIndex);
			if (m_mapPosition2ObjOccOIDSet.containsKey(pos)) {
				colmnPlacedOccs.addAll((HashSet) m_mapPosition2ObjOccOIDSet
						.get(pos));
			}
		}
		return colmnPlacedOccs;
	}

	/**
	 * Testet ob die ObjectOccurrance mit der uebergebenen OID schon plaziert
	 * wurde
	 * 
	 * @param objOccOID
	 * @return true, wenn plaziert; sonst false
	 * @throws AULException
	 * @throws AMethodException
	 */

	public boolean isObjOccPlaced(IOID objOccOID) throws AULException,
			AMethodException {
		// An occurrence counts as placed once placeObjOccInLaneCell or a lane shift has recorded
		// its cell.
		if (m_mapObjOccOID2Position.containsKey(objOccOID)) {
			return true;
		}
		return false;
	}

	/**
	 * liefert ein HashSet mit den OID der plazierten Objekten zur bestimmten
	 * Position
	 * 
	 * @param pos
	 *            Position der Zelle
	 * @return die OIDs der plazierten Objekte
	 * @throws AULException
	 * @throws AMethodException
	 */

	public HashSet getPlacedObjOccOIDsInCell(APosition pos) throws AULException,
			AMethodException {

		// For a placed cell this returns the live set from the map, so changes to it change the
		// cell. For an unplaced cell it returns a new empty set.
		if (m_mapPosition2ObjOccOIDSet.containsKey(pos)) {
			return (HashSet) m_mapPosition2ObjOccOIDSet.get(pos);
		} else
			return new HashSet(); // liefert ein leeres HashSet
	}
	/**
	 * liefert die Position einer plazierten ObjectOccurrance
	 * 
	 * @param objOccOID
	 * @return die Position oder null, falls nicht plaziert
	 * @throws AULException
	 * @throws AMethodException
	 */

	public APosition getObjOccPosition(IOID objOccOID) throws AULException,
			AMethodException {

		// Returns the cell as an APosition of column and row index, not as drawing coordinates, or
		// null if not placed.
		if (isObjOccPlaced(objOccOID)) {
			return (APosition) m_mapObjOccOID2Position.get(objOccOID);
		} else
			return null;
	}

	public HashSet getColmnTypNumsAllowedForSymbol(int nSymbolNum)
			throws AULException, AMethodException {
		return getLaneTypNumsAllowedForSymbol(nSymbolNum, 0);
	}

	public HashSet getRowTypNumsAllowedForSymbol(int nSymbolNum)
			throws AULException, AMethodException {
		return getLaneTypNumsAllowedForSymbol(nSymbolNum, 1);
	}

	/**
	 * Liefert alle Lanetypen der Orientierung, die für nSymbolNum erlaubt sind.
	 * */
	public HashSet getLaneTypNumsAllowedForSymbol(int nSymbolNum,
			int orientation) throws AULException, AMethodException {
		// A lane that allows all symbols always contributes its type. Other lanes contribute only
		// if they list the symbol.
		HashSet typNums = new HashSet();
		ArrayList lanes = getLanes(orientation);
		for (int i = 0; i < lanes.size(); i++) {
			ALaneWrapper act = getLane(i, orientation);
			if (act.isAllSymbolsAllowed())
				typNums.add(new Integer(act.getLaneTypeNum()));
			else if (act.getAllowedSymbolSet().contains(
					new Integer(nSymbolNum)))
				typNums.add(new Integer(act.getLaneTypeNum()));
		}
		return typNums;
	}

	/**
	 * ermittelt eine Spalte fuer ein Symbol welches nicht vom Kopftyp ist
	 * */
	public int getNextAllowedColmnIndexForNonHeaderSymbol(int nSymbolTyp,
			int nLaneTyp, int nSourceIndex) throws AULException,
			AMethodException {
		// nLaneTyp is used as a lane index to start from, and nSourceIndex is a column that is
		// never returned.
		int nPos;
		switch (m_nDirectionOfGraph) {
		// Directions 1 to 5 scan columns forward from the start index + 1 and take the first
		// non-header column that allows the symbol.
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			nPos = nLaneTyp;
			nPos++;
			for (int i = nPos; i < getColmns().size(); i++) {
				// Spalte != Quellspalte
				if (nSourceIndex != i) {
					if (!(getColmn(i).isHeaderLane())) {
						if (getColmn(i).isSymbolAllowed(nSymbolTyp)) {
							return i;
						}
					}
				}
			}
			break;

		// Other directions scan backward from the start index - 1, or from the last column when
		// the start is negative. For example, with 4 columns and -1 the order is 3, 2, 1, 0.
		default:
			nPos = nLaneTyp;
			if (nPos < 0)
				nPos = getColmns().size();
			nPos--;
			for (int i = nPos; i > -1; i--) {
				if (nSourceIndex != i) {
					if (!(getColmn(i).isHeaderLane())) {
						if (getColmn(i).isSymbolAllowed(nSymbolTyp)
						// die Default Colmn wird zunaechst uebersprungen
								&& (getDefaultLaneForAllSymbols(0) != i)) {
							return i;
						}
					}
				}
			}

			/**
			 * Falls im vorherigen Durchlauf die Spalte ignoriert wurde, so
			 * wird diese jetzt beruecksichtiget.
			 * */
			if (getDefaultLaneForAllSymbols(0) > 0) return getDefaultLaneForAllSymbols(0);
			break;
		}
		printLog("!!!: keine Spalte gefunden, in der Objekt mit Symbolnr. "
				+ String.valueOf(nSymbolTyp) + " plaziert werden kann");
		// -1 means no column qualified; a log line is written before it.
		return -1;
	}

	/**
	 * ermittelt eine Zeile fuer ein Symbol welches nicht vom Kopftyp ist
	 * */
	public int getNextAllowedRowIndexForNonHeaderSymbol(int nSymbolTyp,
			int nLaneTyp, int nSourceIndex) throws AULException,
			AMethodException {
		int nPos;

		// Same search over rows. Here directions 0, 1, 2, 3 and 7 scan forward and all others scan
		// backward, with the same default-row fallback.
		switch (m_nDirectionOfGraph) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 7:
			nPos = nLaneTyp;
			nPos++;
			for (int i = nPos; i < getRows().size(); i++) {
				// Reihe != Quellreihe
				if (nSourceIndex != i) {
					if (!(getRow(i).isHeaderLane())) {
						if (getRow(i).isSymbolAllowed(nSymbolTyp)) {
							return i;
						}
					}
				}
			}

			break;
		default:
			nPos = nLaneTyp;
			if (nPos < 0)
				nPos = getRows().size();
			nPos--;
			for (int i = nPos; i > -1; i--) {
				if (nSourceIndex != i) {
					if (!(getRow(i).isHeaderLane())) {
						if (getRow(i).isSymbolAllowed(nSymbolTyp)
								// die Default Row wird zunaechst
								// uebersprungen
								&& (getDefaultLaneForAllSymbols(1) != i)) {
							return i;
						}

					}
				}
			}
			// Falls im vorherigen Durchlauf die Zeile ignoriert wurde, so
			// wird diese jetzt beruecksichtigt.
			if (getDefaultLaneForAllSymbols(1) > 0) return getDefaultLaneForAllSymbols(1);
			break;
		}
		printLog("!!!: keine Zeile gefunden, in der Objekt mit SymbolNr."
				+ String.valueOf(nSymbolTyp) + " plaziert werden kann");
		return -1;
	}

	public boolean createNewColmn(int nLaneIndex, ArrayList laneTypeNums)
			throws AULException, AMethodException {
		return createNewLane(nLaneIndex, laneTypeNums, 0);
	}

	public boolean createNewRow(int nLaneIndex, ArrayList laneTypeNums)
			throws AULException, AMethodException {
		return createNewLane(nLaneIndex, laneTypeNums, 1);
	}

	/**
	 * Tries the type numbers in list order at the same index and stops after the first lane
	 * actually created.
	 */
	public boolean createNewLane(int nLaneIndex, ArrayList laneTypeNums,
			int orienation) throws AULException, AMethodException {
		boolean laneCreated = false;
		for (int i = 0; i < laneTypeNums.size(); i++) {
			boolean createdLane = createNewLane(nLaneIndex,
					((Integer) laneTypeNums.get(i)).intValue(), orienation);
			if (createdLane) {
				laneCreated = true;
				break;
			}
		}
		return laneCreated;
	}

	public boolean maxLaneNumReached(int laneTypeNum, int orientation)
			throws AULException, AMethodException {
		// Orientation 1 asks the method with the row flag (false); all other orientations use the
		// column flag.
		boolean bIsHeadColumn = true;
		if (orientation == 1)
			bIsHeadColumn = false;
		int orgOcc = getTypeNum();

		// The limit is reached when the existing lane count of the type is at least the method's
		// Max. With Max 2 and one lane, a new lane is still allowed.
		if (m_methode.getAllowedModelLaneKeyEntry(orgOcc, laneTypeNum,
				bIsHeadColumn).Max > getLanesByType(laneTypeNum, orientation).size()) {
			return false;
		}
		return true;
	}

	public boolean createNewLane(int nLaneIndex, int nLaneTypeNum,
			int orientation) throws AULException, AMethodException {
		boolean isColmn = true;
		if (orientation == 1) {
			isColmn = false;
			printLog("    neue Zeile von Typ " + Integer.toString(nLaneTypeNum)
					+ " wird an Stelle " + Integer.toString(nLaneIndex)
					+ " eingef\u00fcgt !");
		} else
			printLog("    neue Spalte von Typ "
					+ Integer.toString(nLaneTypeNum)
					+ " wird an Stelle " + Integer.toString(nLaneIndex)
					+ " eingef\u00fcgt !");
		// The log line above is written even when this check then refuses the lane.
		if (!maxLaneNumReached(nLaneTypeNum, orientation)) {
			ArrayList lane = getLanes(orientation);
			// verschiebe alle nachfolgenden Lanes um eine Lanegroesse
			for (int i = lane.size() - 1; i >= nLaneIndex; i--) {
				ALaneWrapper laneToMove = getLane(i, orientation);
				laneToMove.setStartBorder(laneToMove.getStartBorder()
						+ (isColmn ? m_nDefColmnSize : m_nDefRowSize));
				laneToMove.setEndBorder(laneToMove.getStartBorder()
						+ (isColmn ? m_nDefColmnSize : m_nDefRowSize) - 1);
			}

			// The new lane takes the slot freed at nLaneIndex. For index 2 and size 100, that is
			// 200..299.
			int nStart = nLaneIndex
					* (isColmn ? m_nDefColmnSize : m_nDefRowSize);
			int nEnd = nLaneIndex * (isColmn ? m_nDefColmnSize : m_nDefRowSize)
					+ (isColmn ? m_nDefColmnSize : m_nDefRowSize) - 1;
			ILane laneOcc = m_model.createLane(nLaneTypeNum, (short) orientation);
			ALaneWrapper laneNew = new ALaneWrapper(laneOcc, nLaneTypeNum,
					m_methode, getTypeNum(), nStart, nEnd, false, m_language,
					(short) orientation);
			// nLaneIndex must lie between 0 and the list size, or ArrayList.add throws. At this
			// point the model lane already exists.
			lane.add(nLaneIndex, laneNew);
			// Runs after the insertion because it reads the new list size and moves the cells of
			// the old lanes up by one index.
			movePlacedObjectsForNewLane(nLaneIndex, orientation);
			return true;
		}

		else
			printLog(" Lane vom Typ " + Integer.toString(nLaneTypeNum)
					+ "kann nicht mehr angeh\u00e4ngt werden (max Anzahl dieses Typs erreicht");
		return false;
	}

	/**
	 * ordnet die Lanes so um, dass Lanes des gleichen Typs nebeneinander
	 * liegen.
	 * 
	 * */

	public void arrangeLanes(int orientation) throws AULException,
			AMethodException {
		// Moves each lane next to the first earlier run of its type, one lane at a time. Lanes
		// between are shifted by one slot, and placed cells move with them.
		boolean isColmn = true;
		if (orientation == 1)
			isColmn = false;
		ArrayList alane = getLanes(orientation);
		int targetIndex = 0;
		for (int i = 0; i < alane.size(); i++) {
			ALaneWrapper act = getLane(i, orientation);
			int actLaneType = act.getLaneTypeNum();
			boolean neighNotEqualLowerX = (i < alane.size() - 1) ? getLane(
					i + 1, orientation).getLaneTypeNum() != actLaneType : true;
			boolean neighNotEqualUpperX = (i > 0) ? (getLane(i - 1,
					orientation).getLaneTypeNum() != actLaneType) : true;
			// A lane whose neighbours on both sides have the same type already sits inside a block
			// and is left alone.
			if (!neighNotEqualLowerX && !neighNotEqualUpperX)
				continue;
			boolean isUnderFirstOccurenceLane = false;
			boolean targetLaneIndexValid = false;
			// The target is the first lane after an earlier lane of the same type that has another
			// type. For types [A,B,A], the lane at index 2 gets target 1.
			for (int j = 0; j < i; j++) {
				ALaneWrapper neighbourLane = getLane(j, orientation);
				if (neighbourLane.getLaneTypeNum() == actLaneType) {
					isUnderFirstOccurenceLane = true;
					continue;
				}
				if (isUnderFirstOccurenceLane) {
					targetLaneIndexValid = true;
					targetIndex = j;
					break;
				}
			}
			// No earlier lane of the same type, or no gap after it, means this lane stays where it
			// is.
			if (!targetLaneIndexValid)
				continue;
			// Shifts the lanes from the target to i-1 down by one index and one slot size, moving
			// backward so that nothing is overwritten. [A,B,A] becomes [A,A,B].
			for (int k = i - 1; k >= targetIndex; k--) {
				ALaneWrapper c = getLane(k, orientation);
				c.setStartBorder(c.getStartBorder()
						+ (isColmn ? m_nDefColmnSize : m_nDefRowSize));
				c.setEndBorder(c.getStartBorder()
						+ (isColmn ? m_nDefColmnSize : m_nDefRowSize) - 1);
				alane.set(k + 1, alane.get(k));
			}
			int nStart = targetIndex
					* (isColmn ? m_nDefColmnSize : m_nDefRowSize);
			int nEnd = targetIndex
					* (isColmn ? m_nDefColmnSize : m_nDefRowSize)
					+ (isColmn ? m_nDefColmnSize : m_nDefRowSize) - 1;
			act.setStartBorder(nStart);
			act.setEndBorder(nEnd);
			alane.set(targetIndex, act);
			// Rotates the cell map and object coordinates for indices target..i to match the list
			// change just made.
			movePlacedObjectsIfIndexChanged(targetIndex, i, orientation);
		}
	}

	private void movePlacedObjectsForNewLane(int nLaneIndex, int orientation)
			throws AULException, AMethodException {
		// The new lane is already in the list, so size-2 is the old last index. Cells move from
		// the end backward, so none is overwritten before it is copied.
		if (orientation == 1) {
			for (int nRowIndex = m_rows.size() - 2; nRowIndex >= nLaneIndex; nRowIndex--) {
				for (int nColmnIndex = 0; nColmnIndex < m_colmns.size(); nColmnIndex++) {
					HashSet colmnOccs = getPlacedObjOccOIDsInCell(new APosition(
							nColmnIndex, nRowIndex));
					m_mapPosition2ObjOccOIDSet.put(new APosition(nColmnIndex,
							nRowIndex + 1), colmnOccs);
					Iterator iter = colmnOccs.iterator();
					while (iter.hasNext()) {
						AObjOccWrapper objOccWTmp = getObjOccWByOID((IOID) iter
								.next());
						APosition posTmp = objOccWTmp.getPosition();
						// Drawing coordinates follow the move by one row size, and the OID map
						// records the new row index.
						objOccWTmp.setPosition(new APosition(posTmp.getX(),
								posTmp.getY() + m_nDefRowSize));
						m_mapObjOccOID2Position.put(objOccWTmp.getOID(),
								new APosition(nColmnIndex, nRowIndex + 1));
					}
					// The inserted row's cells get new empty sets. They hold nothing but are no
					// longer reported as free by isPositionFree.
					if (nRowIndex == nLaneIndex)
						m_mapPosition2ObjOccOIDSet.put(new APosition(
								nColmnIndex, nRowIndex), new HashSet());
				}
			}

		} else {
			// Column version: cell sets move one column right, and x coordinates grow by one
			// column size.
			for (int nColmnIdx = m_colmns.size() - 2; nColmnIdx >= nLaneIndex; nColmnIdx--) {
				for (int nRowIndex = 0; nRowIndex < m_rows.size(); nRowIndex++) {
					HashSet colmnOccs = getPlacedObjOccOIDsInCell(new APosition(
							nColmnIdx, nRowIndex));
					m_mapPosition2ObjOccOIDSet.put(new APosition(
							nColmnIdx + 1, nRowIndex), colmnOccs);
					Iterator iter = colmnOccs.iterator();
					while (iter.hasNext()) {
						AObjOccWrapper objOccWTmp = getObjOccWByOID((IOID) iter
								.next());
						APosition posTmp = objOccWTmp.getPosition();
						objOccWTmp.setPosition(new APosition(posTmp.getX()
								+ m_nDefColmnSize, posTmp.getY()));
						m_mapObjOccOID2Position.put(objOccWTmp.getOID(),
								new APosition(nColmnIdx + 1, nRowIndex));
					}
					if (nColmnIdx == nLaneIndex)
						m_mapPosition2ObjOccOIDSet.put(new APosition(
								nColmnIdx, nRowIndex), new HashSet());
				}
			}

		}
	}

	private void movePlacedObjectsIfIndexChanged(int startIndex,
			int endIndex, int orientation) throws AULException,
			AMethodException {
		// Rotates rows start..end: the end row's contents move to the start row, and every other
		// row moves one row down.
		if (orientation == 1) {
			for (int nRowIndex = endIndex; nRowIndex >= startIndex; nRowIndex--) {
				for (int nColmnIndex = 0; nColmnIndex < m_colmns.size(); nColmnIndex++) {
					HashSet colmnOccs = getPlacedObjOccOIDsInCell(new APosition(
							nColmnIndex, nRowIndex));
					// The end row's set is parked under row key -1 until the loop reaches the
					// start row. The entry under -1 stays in the map.
					if (nRowIndex == endIndex)
						m_mapPosition2ObjOccOIDSet.put(new APosition(
								nColmnIndex, -1), colmnOccs);
					else
						m_mapPosition2ObjOccOIDSet.put(new APosition(
								nColmnIndex, nRowIndex + 1), colmnOccs);
					Iterator iter = colmnOccs.iterator();
					while (iter.hasNext()) {
						AObjOccWrapper objOccWTmp = getObjOccWByOID((IOID) iter
								.next());
						APosition posTmp = objOccWTmp.getPosition();
						if (nRowIndex == endIndex) {
							// Objects from the end row jump back by the span. For start 1, end 3
							// and row size 100, y drops by 200, while objects in rows 1 and 2 gain
							// 100.
							objOccWTmp.setPosition(new APosition(posTmp.getX(),
									posTmp.getY()
											- (m_nDefRowSize * (endIndex - startIndex))));
							m_mapObjOccOID2Position.put(objOccWTmp.getOID(),
									new APosition(nColmnIndex, startIndex));
						} else {
							objOccWTmp.setPosition(new APosition(posTmp.getX(),
									posTmp.getY() + m_nDefRowSize));
							m_mapObjOccOID2Position.put(objOccWTmp.getOID(),
									new APosition(nColmnIndex,
											nRowIndex + 1));
						}
					}
					// At the start row, after that row's own set has moved down, the parked set is
					// put in its place.
					if (nRowIndex == startIndex)
						m_mapPosition2ObjOccOIDSet.put(new APosition(
								nColmnIndex, nRowIndex),
								getPlacedObjOccOIDsInCell(new APosition(
										nColmnIndex, -1)));
				}
			}

		} else {
			// Column version of the same rotation, with x coordinates and the parking key at
			// column -1.
			for (int nColmnIdx = endIndex; nColmnIdx >= startIndex; nColmnIdx--) {
				for (int nRowIndex = 0; nRowIndex < m_rows.size(); nRowIndex++) {
					HashSet colmnOccs = getPlacedObjOccOIDsInCell(new APosition(
							nColmnIdx, nRowIndex));
					if (nColmnIdx == endIndex)
						m_mapPosition2ObjOccOIDSet.put(new APosition(-1,
								nRowIndex), colmnOccs);
					else
						m_mapPosition2ObjOccOIDSet.put(new APosition(
								nColmnIdx + 1, nRowIndex), colmnOccs);
					Iterator iter = colmnOccs.iterator();
					while (iter.hasNext()) {
						AObjOccWrapper objOccWTmp = getObjOccWByOID((IOID) iter
								.next());
						APosition posTmp = objOccWTmp.getPosition();
						if (nColmnIdx == endIndex) {
							objOccWTmp.setPosition(new APosition(posTmp.getX()
									- (m_nDefColmnSize * (endIndex - startIndex)),
									posTmp.getY()));
							m_mapObjOccOID2Position.put(objOccWTmp.getOID(),
									new APosition(startIndex, nRowIndex));
						} else {
							objOccWTmp.setPosition(new APosition(posTmp.getX()
									+ m_nDefColmnSize, posTmp.getY()));
							m_mapObjOccOID2Position.put(objOccWTmp.getOID(),
									new APosition(nColmnIdx + 1,
											nRowIndex));
						}
					}
					if (nColmnIdx == startIndex)
						m_mapPosition2ObjOccOIDSet.put(new APosition(
								nColmnIdx, nRowIndex),
								getPlacedObjOccOIDsInCell(new APosition(
										-1, nRowIndex)));
				}
			}

		}
	}

	/**
	 * liefert ob nur neue Spalten erzeugt werden duerfen
	 * 
	 * @return boolean ob nur neue Spalten erzeugt werden duerfen
	 * @throws AULException
	 * @throws AMethodException
	 */
	public boolean isOnlyNewColmns() throws AULException, AMethodException {
		// Returns the flag computed once in the constructor; adding lanes does not change it.
		return m_bOnlyNewColmns;
	}

	public boolean isOnlyNewRows() throws AULException, AMethodException {
		return m_bOnlyNewRows;
	}

	/**
	 * Testet ob zwischen 2 ObjOccWrapper eine Kante besteht.
	 * 
	 * @param wrapper1
	 * @param wrapper2
	 * @return
	 * @throws AULException
	 * @throws AMethodException
	 */
	public boolean hasCxn(AObjOccWrapper wrapper1, AObjOccWrapper wrapper2)
			throws AULException, AMethodException {
		// wrapper1 is one end of each of its connections, so matching wrapper2 at either end finds
		// a direct connection in either direction.
		ICxnOcc[] cxnOccs = wrapper1.getCxnOccs();
		for (int i = 0; i < cxnOccs.length; i++) {
			if (cxnOccs[i].getSource().getOID().equals(wrapper2.getOID())
					|| cxnOccs[i].getTarget().getOID()
							.equals(wrapper2.getOID()))
				return true;
		}
		return false;
	}

	private boolean isCxnImplicit(ICxnOcc actCxnOcc) throws AULException,
			AMethodException {
		IObjOcc actSObjOcc = actCxnOcc.getSource();
		IObjOcc actTObjOcc = actCxnOcc.getTarget();
		// Both ends must already be placed. If one is not, the method asserts and answers false.
		APosition sPos = getObjOccPosition(actSObjOcc.getOID());
		APosition tPos = getObjOccPosition(actTObjOcc.getOID());
		if (sPos == null) {
			ADebug.Assert(false, "!!! Fehler: Obj "
					+ actSObjOcc.getName(m_language) + " ist nicht Plaziert worden!");
			return false;
		}
		if (tPos == null) {
			ADebug.Assert(false, "!!! Fehler: Obj "
					+ actTObjOcc.getName(m_language) + " ist nicht Plaziert worden!");
			return false;
		}
		// Only ends in a shared column or a shared row can be joined implicitly; ends in different
		// cells along both axes cannot.
		if (sPos.getX() != tPos.getX() && sPos.getY() != tPos.getY())
			return false; 
		// gemeinsame Lane, Lane der Quelle, Lane des Ziels
		int commonLaneType, sLaneType, tLaneType;
		// A shared column makes the column the common lane and the two rows the end lanes. Ends in
		// the same cell also take this branch.
		if (sPos.getX() == tPos.getX()) {
			commonLaneType = getColmn(sPos.getX()).getLaneTypeNum();
			sLaneType = getRow(sPos.getY()).getLaneTypeNum();
			tLaneType = getRow(tPos.getY()).getLaneTypeNum();
		} else {
			commonLaneType = getRow(sPos.getY()).getLaneTypeNum();
			sLaneType = getColmn(sPos.getX()).getLaneTypeNum();
			tLaneType = getColmn(tPos.getX()).getLaneTypeNum();
		}
		try {
			int potentialImpliciteCxnTypeNum = m_methode.getAutomaticCxn(
					getTypeNum(), actSObjOcc.getSymbolNum(), actTObjOcc
							.getSymbolNum(), commonLaneType, sLaneType, tLaneType);
			// The connection is implicit when its type equals the automatic connection type the
			// method gives for these symbols and lanes.
			if (potentialImpliciteCxnTypeNum == actCxnOcc.getTypeNum()) {
				return true;
			}
		} catch (AMethodException me) {
			return false;

		}
		return false;
	}

	public void setVisibilityFlagOfImplicitCxns(HashMap m_mapProcPos2ObjOccOIDSet) throws AULException, AMethodException {
		HashMap mapCxnDefOID2CxnOccOID = new HashMap(); //Mappt die Def OID auf die Occ OID 		
		// First pass: sets flag 2 on every implicit occurrence and records one implicit occurrence
		// per definition. A later one for the same definition overwrites the earlier.
		ICxnOcc[] actCxnOccs = m_model.getCxnOccs();
		for (int i = 0; i < actCxnOccs.length; i++) {
			ICxnOcc actCxnOcc = actCxnOccs[i];
			if (isCxnImplicit(actCxnOcc)) {
				// Flag der impliziten Kante setzen
				actCxnOcc.setFlags(AFlagHelper.setFlag(actCxnOcc.getFlags(),
						2));
				mapCxnDefOID2CxnOccOID.put(actCxnOcc.getDefinition().getOID(), actCxnOcc.getOID());
			}
		}
		// Second pass: deletes non-implicit occurrences whose definition also has an implicit
		// occurrence, so those definitions keep only implicit occurrences. It works on the array
		// read before the loop.
		for (int k = 0; k < actCxnOccs.length; k++) {
			ICxnOcc cxnTmp = actCxnOccs[k];
			if (mapCxnDefOID2CxnOccOID.containsKey(cxnTmp.getDefinition().getOID()) && // Definition hat schon eine implizite Kante
				!((IOID)mapCxnDefOID2CxnOccOID.get(cxnTmp.getDefinition().getOID())).equals(cxnTmp.getOID()) && //ist nicht die implizite Kante
				!(isCxnImplicit(cxnTmp))
				) { // ist selbst nicht implizit
					m_cxnOccCreator.deleteCxnOcc(cxnTmp, new HashSet());
			}
		}

	}
	
	/**
	 * Deletes lanes with no placed objects, except lanes that are both header and default lanes.
	 */
	public void deleteEmptyLanes() throws AULException, AMethodException {
		// gibt es Rows ohne Objekte werden diese Rows geloescht.
		int preRowEnd = -1;
		boolean immediatollyDeleteRow = false;

		// Deleted wrappers stay in the lists, so the indices used as cell keys do not change
		// during the loop.
		for (int i = 0; i < getRows().size(); i++) {
			if (getPlacedObjOccOIDsByRowIndex(i).size() == 0
					&& !(getRow(i).isHeaderLane() && getRow(i).isDefaultLane())) {
				getRow(i).delete();
				immediatollyDeleteRow = true;
			} else {
				// Only the start border of the first kept lane after deleted ones moves, to the
				// previous kept end + 1. With rows 0..99, an empty 100..199 and 200..299, the
				// third row becomes 100..299.
				if (immediatollyDeleteRow)
					getRow(i).setStartBorder(preRowEnd + 1);
				preRowEnd = getRow(i).getEndBorder();
				immediatollyDeleteRow = false;
			}
		}
		// gibt es Columns ohne Objekte werden diese geloescht
		int preColmnEnd = -1;
		boolean immediatollyDeleteRow2 = false;

		// Same pass over columns, with its own tracking of the last kept end.
		for (int i = 0; i < getColmns().size(); i++) {
			if (getPlacedObjOccOIDsByColmnIndex(i).size() == 0
					&& !(getColmn(i).isHeaderLane() && getColmn(i).isDefaultLane())) {
				getColmn(i).delete();
				immediatollyDeleteRow2 = true;
			} else {
				if (immediatollyDeleteRow2)
					getColmn(i).setStartBorder(preColmnEnd + 1);
				preColmnEnd = getColmn(i).getEndBorder();
				immediatollyDeleteRow2 = false;
			}
		}
	}

	/**
	 * Resolves wrappers through the object occurrence creator, which also knows occurrences
	 * created as copies.
	 */
	public AObjOccWrapper getObjOccWByOID(IOID objOccOID) {
		return m_objOccCreator.getObjOccWByOID(objOccOID);
	}

	public AObjOccWrapper getObjOccWByObjOcc(IObjOcc objOcc)
			throws AULException, AMethodException {
		return m_objOccCreator.getObjOccWByObjOcc(objOcc);

	}
	
	/**
	 * Sends log lines to the shared model generation helper.
	 */
	private static void printLog(String msg) {
		ALaneModelGenerationHelper.printLog(msg);
	}
	
	
	
	
}
