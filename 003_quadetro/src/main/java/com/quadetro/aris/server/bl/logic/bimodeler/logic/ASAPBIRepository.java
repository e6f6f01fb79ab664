/*
 * Reads the structure of a BI system through remote function modules and turns it into info areas
 * and into four kinds of model: data flow, structure, transformation and multi provider mapping.
 * Every query goes through createFunction and execute. Most queries go through createChildTable,
 * which lists a node's children, or createAttrTable, which returns a node's attribute rows as
 * VAR/FLD pairs with nested VALS lists. The fill methods walk these tables, map each remote object
 * type to a model type code, reuse objects already registered in the shared AState where they look
 * them up, and otherwise ask ASAPBIFactory for new objects, adding objects and connections to the
 * model they were given. Several fill methods recurse, so returned tables are clones, and a key
 * set stops the data flow walk from expanding a node twice. A state must be set, by constructor or
 * setState, before any model method runs, because those methods read it directly.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.aris.cscommon.bimodeler.AParentInfoAreaInfo;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.aris.server.bl.logic.bimodeler.IRepository;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.ASAPBICxn;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.models.ASAPBIDataFlowModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.ASAPBIFactory;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects.ASAPBIInfoObjectObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.transformationObjects.ASAPBICommunicationsStructureObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.transformationObjects.ASAPBITransferRuleObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.transformationObjects.ASAPBITransferStructureObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.transformationObjects.ASAPBITransferUpdateRulesObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.downloadQueryFilesObject.ADownloadQueryObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ASAPBINotSupportedBIElementException;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIErrorCodeResourceBundle;
import com.sap.mw.jco.IFunctionTemplate;
import com.sap.mw.jco.JCO;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Repository that communicates with the SAP BI system and extracts information about the structure of the BI.
 */
public final class ASAPBIRepository extends ASapConnection implements IRepository {

	/**
	 * Cleared on every logon and logoff, so its entries never outlast the session they were read
	 * in.
	 */
	private Map<String, ? super Object> m_cache;

	/**
	 * Function objects by module name, filled by createFunction. An entry is served again only
	 * while the connection is alive and is dropped otherwise, so callers always get an object
	 * bound to a usable connection.
	 */
	private Map<String, JCO.Function> m_functionMap;

	/**
	 * Shared model state: the registry of created objects, the GUI locale and the target of log
	 * messages. The first two constructors leave it null, while the model-building methods
	 * dereference it without a check, so setState must come first there.
	 */
	private AState m_state;

	/**
	 * Labels for generated transfer rules of type 975, written under attribute 1 in each language
	 * by addTransferUpdateRulesWithCxn.
	 */
	private static final String ONE_2_ONE_DE = "1:1";
	private static final String ONE_2_ONE_FR = "1:1";
	private static final String ONE_2_ONE_EN = "1:1";

	/**
	 * Labels for generated transfer rules of type 984, the fixed-value case in
	 * addTransferUpdateRulesWithCxn.
	 */
	private static final String CONSTANT_DE = "Konstante";

	private static final String CONSTANT_FR = "Constant";

	private static final String CONSTANT_EN = "Constant";

	/**
	 * Labels for generated transfer rules of type 982, used for both the formula case and the
	 * conversion routine case.
	 */
	private static final String FORMULA_ROUTINE_DE = "Formel / Routine";

	private static final String FORMULA_ROUTINE_FR = "Formule / Routine";

	private static final String FORMULA_ROUTINE_EN = "Formula / Routine";

	/**
	 * Leaves m_state null; setState must be called before any model is filled.
	 */
	public ASAPBIRepository() {
		super();
		m_cache = new HashMap();
		m_functionMap = new HashMap();
	}

	/**
	 * Passes the locale to the connection base class; m_state also stays null here.
	 */
	public ASAPBIRepository(Locale locale) {
		super(locale);
		m_cache = new HashMap();
		m_functionMap = new HashMap();
	}

	/**
	 * The only constructor that sets m_state; the GUI locale of that state also becomes the locale
	 * of the connection.
	 */
	public ASAPBIRepository(AState state) {
		super(state.getLocaleGUI());
		m_cache = new HashMap();
		m_state = state;
		m_functionMap = new HashMap();
	}


	/**
	 * overwrite to clean cache
	 */
	@Override
	public void logoff() {
		// The base class ends the session first, then the cache is emptied so none of its entries
		// survive into a later session.
		super.logoff();
		m_cache.clear();
	}

	/**
	 * Overwrite to clean cache
	 * 
	 * @param r3CxnData
	 *            com.quadetro.aris.common.sap.AR3CxnData
	 */
	@Override
	public void logon(AR3CxnData r3CxnData) throws ABIException {
		// The cache is cleared only after the base logon returned; if the logon throws, the old
		// entries stay in place.
		super.logon(r3CxnData);
		m_cache.clear();
	}

	public AState getState() {
		return m_state;
	}

	/**
	 * Replacing the state changes which object registry all later lookups and factory calls use.
	 */
	public void setState(AState state) {
		m_state = state;
	}

	/**
	 * Request all root Info Areas. Entries with the same technical name are merged into one info area.
	 * 
	 * @return all root Info Areas
	 */
	public AInfoArea[] getRootInfoAreas() throws ABIException {

		AInfoArea infoArea = null;
		// The module gets no inputs here. The same KEY1 can appear in several rows, which are
		// merged below.
		JCO.Function function = createFunction("Y_ARIS_ROOT_INFO_AREA_GET");

		JCO.ParameterList importParam = function.getImportParameterList();
		//execute function module
		execute(function);

		//retrieve output
		JCO.ParameterList exportParam = function.getExportParameterList();
		// Each row carries KEY1, OBJVERS, HASCHILDREN and the nested NAME and LANGUAGE tables that
		// extractNames reads.
		JCO.Table data = exportParam.getTable("INFOAREAS");

		// Keyed by KEY1. Merging rows per key is what makes the result hold one info area per
		// technical name.
		Map infoAreaMap = new HashMap();
		// Costs a remote call of its own, so it is fetched once per call; every info area in the
		// result gets the same logical system.
		String logSys = getLogSys();
		
		// JCo tables keep a row cursor, so the index only counts rows and the nextRow at the end
		// of the body moves the cursor to the next row.
		for (int i = 0; i < data.getNumRows(); i++) {
			if (!infoAreaMap.containsKey(data.getString("KEY1"))) {
				// HASCHILDREN counts as true only for X, in either case. Type 1318 is the same
				// fixed type that getDataFlowModel uses for its model key.
				infoArea =
					new AInfoArea(
						null,
						data.getString("KEY1"),
						data.getString("OBJVERS"),
						data.getString("HASCHILDREN").equalsIgnoreCase("X"),
						logSys,
						1318,
						new HashMap(),
						new AParentInfoAreaInfo[0]);
				// Sets the display name and the per-language names from the nested tables of the
				// current row.
				extractNames(data, infoArea);

				// When no name exists in a recognised language, the technical name becomes the
				// display name.
				if (infoArea.getName() == null) {
					infoArea.setName(data.getString("KEY1"));
				}
				infoAreaMap.put(data.getString("KEY1"), infoArea);
			} else {
				// A repeated key only appends its version to the existing area: rows A and then M
				// for the same KEY1 give the object version AM.
				infoArea = (AInfoArea) infoAreaMap.get(data.getString("KEY1"));
				infoArea.setObjectVersion(
					infoArea.getObjectVersion() + data.getString("OBJVERS"));
			}
			data.nextRow();
		}

		// The merged areas are copied into an array whose order follows HashMap iteration, not the
		// order of the rows.
		AInfoArea[] resInfoAreas = new AInfoArea[infoAreaMap.size()];
		Iterator keySetIter = infoAreaMap.keySet().iterator();
		int counter = 0;
		while (keySetIter.hasNext()) {
			infoArea = (AInfoArea) infoAreaMap.get(keySetIter.next());
			resInfoAreas[counter] = infoArea;
			counter++;
		}

		return resInfoAreas;
	}

	/**
	 * Extracts all children of a given InfoArea. Entries with the same technical name are merged
	 * into one info area.
	 * 
	 * @param parentInfoArea
	 *            Info Area of which all children are extracted
	 * @return the child Info Areas
	 */
	public AInfoArea[] getChildInfoAreas(AInfoArea parentInfoArea) throws ABIException {

		AInfoArea infoArea = null;
		// Same steps as getRootInfoAreas, except that the module is asked for the children of one
		// area.
		JCO.Function function = createFunction("Y_ARIS_CHILD_INFO_AREA_GET");

		JCO.ParameterList importParam = function.getImportParameterList();
		// Only the parent's technical name is sent; its version is not part of the request.
		importParam.setValue(parentInfoArea.getTechnicalName(), "INFO_AREA_KEY");

		//execute function module
		execute(function);

		//retrieve output
		JCO.ParameterList exportParam = function.getExportParameterList();
		JCO.Table data = exportParam.getTable("INFOAREAS");

		Map infoAreaMap = new HashMap();
		String logSys = getLogSys();
		
		for (int i = 0; i < data.getNumRows(); i++) {

			// The first row of a key builds the area; later rows with the same key only extend its
			// version string.
			if (!infoAreaMap.containsKey(data.getString("KEY1"))) {
				infoArea =
					new AInfoArea(
						null,
						data.getString("KEY1"),
						data.getString("OBJVERS"),
						data.getString("HASCHILDREN").equalsIgnoreCase("X"),
						logSys,
						1318,
						new HashMap(),
						new AParentInfoAreaInfo[0]);
				extractNames(data, infoArea);

				if (infoArea.getName() == null) {
					infoArea.setName(data.getString("KEY1"));
				}
				infoAreaMap.put(data.getString("KEY1"), infoArea);
			} else {
				infoArea = (AInfoArea) infoAreaMap.get(data.getString("KEY1"));
				infoArea.setObjectVersion(
					infoArea.getObjectVersion() + data.getString("OBJVERS"));
			}
			data.nextRow();
		}

		// The order of the returned array is unspecified because it follows HashMap iteration.
		AInfoArea[] resInfoAreas = new AInfoArea[infoAreaMap.size()];
		Iterator keySetIter = infoAreaMap.keySet().iterator();
		int counter = 0;
		while (keySetIter.hasNext()) {
			infoArea = (AInfoArea) infoAreaMap.get(keySetIter.next());
			resInfoAreas[counter] = infoArea;
			counter++;
		}

		return resInfoAreas;
	}

	/*
	 * Extracts the names for an info area from a table and sets it for the info area.
	 */
	private void extractNames(JCO.Table data, AInfoArea infoArea) {

		// Both tables come from the current row of data, so the caller's cursor must be on the row
		// the info area was built from.
		JCO.Table displayNames = data.getTable("NAME");
		JCO.Table langKeys = data.getTable("LANGUAGE");

		// Stays -1 until a LANGUAGE row matches the connection language, and the fallback below
		// may still fill it. If it remains -1, no NAME row has that index and the display name is
		// left unset.
		int activeLangRow = -1;
		String currentLocale;
		try {
			// Only the first character of this value is compared below, case-sensitively, with the
			// start of each LANGUAGE value.
			currentLocale = getConnection().getLanguage();
		} catch (ABIException e) {
			// fall back to English
			currentLocale = Locale.ENGLISH.toString();
		}
		// Maps a LANGUAGE row index to its language. NAME rows are matched to languages by the
		// same index, so the two nested tables must be parallel.
		Map langRows = new HashMap();
		Integer rowInt = null;
		int engLangRow = -1;
		int deLangRow = -1;
		int frLangRow = -1;
		// Values starting with D, E or F map to German, English and French; all other rows are
		// ignored. When a language occurs twice, the last row index is kept.
		for (int i = 0; i < langKeys.getNumRows(); i++) {
			if (langKeys.getString("VAL").startsWith("D")) {
				rowInt = new Integer(i);
				langRows.put(rowInt, BILanguage.GERMAN);
				deLangRow = i;
			} else if (langKeys.getString("VAL").startsWith("E")) {
				rowInt = new Integer(i);
				langRows.put(rowInt, BILanguage.ENGLISH);
				engLangRow = i;
			} else if (langKeys.getString("VAL").startsWith("F")) {
				rowInt = new Integer(i);
				langRows.put(rowInt, BILanguage.FRENCH);
				frLangRow = i;
			}
			// Checked for every row, not only for recognised ones, so the last row whose value
			// starts like the connection language becomes the active row.
			if (langKeys.getString("VAL").startsWith(currentLocale.substring(0, 1))) {
				activeLangRow = i;
			}
			langKeys.nextRow();
		}
		// No row matches the connection language: English is preferred, then German, then French.
		if (activeLangRow == -1) {
			if (engLangRow != -1) {
				activeLangRow = engLangRow;
			} else if (deLangRow != -1) {
				activeLangRow = deLangRow;
			} else if (frLangRow != -1) {
				activeLangRow = frLangRow;
			}
		}
		HashMap langNameMap = new HashMap();
		// Example: LANGUAGE rows E and D, NAME rows Sales and Vertrieb, and a connection language
		// starting with D. The active row is 1, so the name becomes Vertrieb and the map holds
		// both entries.
		for (int i = 0; i < displayNames.getNumRows(); i++) {
			if (langRows.containsKey(new Integer(i))) {
				if (activeLangRow == i) {
					infoArea.setName(displayNames.getString("VAL"));
				}
				// A later row of the same language replaces the earlier name in the map.
				langNameMap.put(langRows.get(new Integer(i)), displayNames.getString("VAL"));
			}
			displayNames.nextRow();
		}
		// The map is set even when it is empty, replacing the one given to the constructor.
		infoArea.setLangNameMap(langNameMap);
	}

	/**
	 * @param infoAreaObjektId
	 *            Info Area of which the data flow model is extracted
	 * @return Data Flow Model as IBIModel-Object
	 */
	public IBIModel getDataFlowModel(String infoAreaObjektId, BIVersion version, String systemId)
		throws ABIException {

		// The model key uses the fixed type 1318 together with the requested version and system.
		ABIKey key =
			new ABIKey(
				1318,
				infoAreaObjektId,
				version,
				systemId,
				null);

		// Existence is checked in the ACTIVE version with child type 23, whatever version was
		// requested; the requested version is used only for the content below.
		JCO.Table data_attrib_table =
			createAttrTable(
				infoAreaObjektId,
				"",
				BIVersion.ACTIVE,
				23,
				false);

		// No attribute rows means there is no such info area, which is reported as an error rather
		// than returned as an empty model.
		if (data_attrib_table.getNumRows() > 0) {

			// Built from the attribute rows. m_state must be set, because both the factory and the
			// fill step use it.
			IBIModel infoAreaModel =
				ASAPBIFactory.createBIDataFlowModel(
					key,
					data_attrib_table,
					getConnection().getLanguage(),
					m_state,
					this);

			// Starts the recursive walk at the info area with parent type 23. There is no parent
			// key, so top-level children get no connection, and one fresh key set is shared by the
			// whole walk.
			fillContentForDataFlowModel(
				infoAreaModel,
				infoAreaObjektId,
				"",
				version,
				23,
				systemId,
				null,
				new HashSet<ABIKey>(),
				false);
			
			return infoAreaModel;
		} else {
			// The message names the area, the version and the system of the request.
			throw new ABIException(
				BIError.ERROR_INFO_AREA_NOT_AVAILABLE,
				m_errorBundle.getBundle().formatString(
					"SAPBI_0007.ID_LOG_ERROR_INFO_AREA_NOT_AVAILABLE.ERR",
					new String[] { infoAreaObjektId, version.toString(), systemId }),
				null);
		}
	}

	public String getLogSys() throws ABIException {

		// Asks for the logical system of the current client; the client number of the connection
		// is sent as MANDANT.
		JCO.Function function = createFunction("Y_ARIS_LOG_SYS_GET");
		JCO.ParameterList importParam = function.getImportParameterList();
		importParam.setValue(getConnection().getAttributes().getClient(), "MANDANT");
		execute(function);
		JCO.Structure logsys = function.getExportParameterList().getStructure("LOGSYS");
		// The result is NAME followed directly by CATEGORY, with no separator between them.
		String logSys = logsys.getString("NAME") + logsys.getString("CATEGORY");
		return logSys;

	}

	/**
	 * Extraction of all Children beyond level 0 of a Data Flow Model
	 */
	private void fillContentForDataFlowModel(
		IBIModel infoAreaModel,
		String parentKey1,
		String parentKey2,
		BIVersion version,
		int aggrParentType,
		String systemId,
		ABIKey parentArisKey,
		HashSet<ABIKey> cxnSet,
		boolean doLike)
		throws ABIException {

		// Child rows of the parent node for the aggregation view. doLike makes the module accept %
		// in the keys as a wildcard.
		JCO.Table children =
			createChildTable(parentKey1, parentKey2, version, aggrParentType, "AGGR", doLike);

		// Three cases follow. The node has children; or it has none and was reached with parent
		// type 0, as the type-14 branch below sets up; or it has none and is a type 24 or type 9
		// node, whose linked object is read from its attributes instead.
		if (children.getNumRows() > 0) {
			//add children to Info Area
			for (int i = 0; i < children.getNumRows(); i++, children.nextRow()) {
				String key1 = children.getString("KEY1");
				String key2 = children.getString("KEY2");
				int type = Integer.parseInt(children.getString("OBJTYPE"));
				String infoCubeType = children.getString("BIOBJTYPE");

				if ((key1 != null) && (key1.length() > 0)) {
					// For types 11, 14, 20 and 9 a leading 8 is dropped, so 8ZSALES is handled as
					// ZSALES.
					if (key1.startsWith("8")
						&& (type == 11
							|| type == 14
							|| type == 20
							|| type == 9)) {
						key1 = key1.substring(1, key1.length());
					}
					// the delivered type is not always the real one, so check which type has attributes
					if (type == 14) {
						// Each candidate type that has attribute rows overwrites the result, so
						// the last one in the order 11, 14, 9 wins: rows for both 11 and 9 give 9.
						// With no rows at all the type stays 14.
						int[] checkTypes = {11, 14, 9};
						for (int j = 0; j < checkTypes.length; j++) {
							JCO.Table data_info_attrib_table_mig = createAttrTable(key1, key2, version, checkTypes[j], doLike);
							if (data_info_attrib_table_mig.getNumRows() > 0) type = checkTypes[j];
						}
					}

					// An info cube of type A throws below and lands in the catch at the end, which
					// skips this child entirely.
					try {
						ABIKey newArisKey;

						// Types other than 13 and 27 take their key type from the BIOBJTYPE
						// column. When that yields -1, the attribute table decides, and only types
						// 9 and 21 are mapped there.
						if (type != 13 && type != 27) {
							int arisBIObjectType = getARISObjectType(type, infoCubeType);
							if (arisBIObjectType == -1) {
								arisBIObjectType =
									getARISObjectType(type, createAttrTable(key1, key2, version, type, doLike));
							}
							newArisKey =
								new ABIKey(
									arisBIObjectType,
									key1,
									version,
									systemId,
									null);
						} else if (key1.indexOf(" ") == -1 && key1.length() > 29) {

							// Types 13 and 27: a key of 30 or more characters without a space is
							// used as it is.
							newArisKey =
								new ABIKey(
									getARISObjectType(type, infoCubeType),
									key1,
									version,
									systemId,
									null);

						} else if (key1.indexOf(" ") != -1 && key1.indexOf(" ") < 30) {

							// A space before position 30 separates two parts, which are joined
							// without it: DS1 SYS1 becomes DS1SYS1.
							StringTokenizer strTokens = new StringTokenizer(key1, " ");
							String joinedKey = strTokens.nextToken().trim() + strTokens.nextToken();

							newArisKey =
								new ABIKey(
									getARISObjectType(type, infoCubeType),
									joinedKey,
									version,
									systemId,
									null);
						} else {
							// Any other 13 or 27 key, including one with its first space at
							// position 30 or later, is used unchanged.
							newArisKey =
								new ABIKey(
									getARISObjectType(type, infoCubeType),
									key1,
									version,
									systemId,
									null);
						}

						// The BI type is corrected after the key was built, so the key keeps the
						// type derived from the original child type. M becomes 25, A throws, and
						// every other letter becomes 9.
						if (type == 9) {
							type = getCorrectBITypeForInfoCube(infoCubeType);
						} else if (type == 14) {

							// Attribute rows under child type 0, read with the wildcard flag set,
							// decide how a type 14 node is expanded.
							JCO.Table data_info_attrib_table_mig =
								createAttrTable(key1, key2, version, 0, true);

							if (data_info_attrib_table_mig.getNumRows() > 0) {

								// Recurses with key1_% as first key, key1 as second key, parent
								// type 0 and wildcards on. If no children are found there, the
								// type-0 branch takes over and reads key1 from the second key.
								fillContentForDataFlowModel(
									infoAreaModel,
									key1 + "_%",
									key1,
									version,
									0,
									systemId,
									newArisKey,
									cxnSet,
									true);
							} else {
								// create source system
								createDataSource35ForInfoSource(
								infoAreaModel,
								key1,
								version,
								newArisKey);
							}
						}

						IBIObject newObject = null;
						
						// Update Rules have to be new Objects
						if (type != 5) {
							// Any type other than 5 is reused when the registry already holds an
							// object with the same key, which also skips the attribute call below.
							newObject = m_state.getBIState().getCreatedObject(newArisKey);
						}

						if (newObject == null) {
							// Attribute keys for 13 and 27 are split differently from the model
							// key above. A key of exactly 30 characters without a space reaches
							// the wildcard branch here.
							JCO.Table data_attrib_table2;
							if (type != 13 && type != 27) {
								data_attrib_table2 =
									createAttrTable(key1, key2, version, type, doLike);
							} else if ((key1.indexOf(" ") == -1) && (key1.length() > 30)) {
								// A long key without a space is split after 30 characters into
								// KEY1 and KEY2. If that finds no rows, the lookup is retried with
								// any KEY2 through the % wildcard.
								String firstToken = key1.substring(0, 30);
								data_attrib_table2 =
									createAttrTable(
										firstToken,
										key1.substring(30, key1.length()),
										version,
										type,
										doLike);
								
								if (data_attrib_table2.getNumRows() == 0)
									data_attrib_table2 =
										createAttrTable(firstToken, "%", version, type, true);
								
							} else if (
								(key1.indexOf(" ") != -1) && (key1.indexOf(" ") < 30)) {

								// The two space-separated parts become KEY1 and KEY2, with the
								// same wildcard retry when the result is empty.
								StringTokenizer strTokens = new StringTokenizer(key1, " ");
								String token = strTokens.nextToken().trim();
								data_attrib_table2 =
									createAttrTable(token, strTokens.nextToken(), version, type, doLike);
								
								if (data_attrib_table2.getNumRows() == 0)
									data_attrib_table2 =
										createAttrTable(token, "%", version, type, true);
								
							} else {
								// Every other 13 or 27 key is looked up with any KEY2.
								data_attrib_table2 =
									createAttrTable(key1, "%", version, type, true);
							}

							// The factory may return null, in which case nothing is added and the
							// node is not expanded.
							if (type != 5) {
								newObject =
									ASAPBIFactory.createBIObject(
										type,
										newArisKey,
										data_attrib_table2,
										getConnection().getLanguage(),
										m_state,
										this);
							} else if (
								(type == 5)
									&& ((aggrParentType == 8)
										|| (aggrParentType == 9)
										|| (aggrParentType == 25)
										|| (aggrParentType == 11)
										|| (aggrParentType == 26))
									&& ASAPBIFactory.isValidTechName(key1)) {

								// Type 5 rows are handled only under parents of types 8, 9, 25, 11
								// or 26 with a valid technical name; all others are dropped. The
								// rule goes into a structure model keyed by type 1019 on the
								// parent's first key.
								ABIKey transferStructKey =
									new ABIKey(
										1019,
										parentKey1,
										version,
										systemId,
										null);

								// Reused when the registry has it, so all rules of one parent
								// share one structure object.
								IBIObject transferStruct =
									m_state.getBIState().getCreatedObject(
										transferStructKey);
								if (transferStruct == null) {

									transferStruct =
										ASAPBIFactory.createBIObject(
											type,
											transferStructKey,
											createAttrTable(
												parentKey1,
												"",
												version,
												5,
												false),
											getConnection().getLanguage(),
											m_state,
											this);

								}

								//Search for dataflow structure model
								IBIModel entireModel = null;

								// Looks for a child model of the data flow model whose parent
								// object carries this structure key.
								for (IBIModel childModel : infoAreaModel.getChildren()) {
									if (childModel
										.getParent()
										.getKey()
										.equals(transferStructKey)) {
										entireModel = childModel;
										break;
									}
								}

								if (entireModel == null) {
									// create dataflow structure model if it's not part of the model
									entireModel =
										ASAPBIFactory.createBIStructureModel(
											transferStruct,
											m_state,
											this);
								}

								// An empty structure model is set up once: it receives the parent
								// object, and the main model receives the structure object, a
								// parent-to-structure connection and the child model itself. Later
								// rules of the same parent find it already filled.
								if (entireModel.getContent().size() == 0) {

									IBIObject tmpObject =
										m_state
											.getBIState()
											.getCreatedObject(
											parentArisKey);

									if (tmpObject == null) {

										// When the registry lacks the parent object, it is rebuilt
										// from its first key under its own type.
										tmpObject =
											ASAPBIFactory.createBIObject(
												aggrParentType,
												parentArisKey,
												createAttrTable(
													parentKey1,
													"",
													version,
													aggrParentType,
													false),
												getConnection().getLanguage(),
												m_state,
												this);
									}

									entireModel.getContent().add(tmpObject);

									ABICxn newCxn =
										new ABICxn(
											parentArisKey,
											transferStructKey,
											0);
									
									infoAreaModel.getCxns().add(newCxn);
									infoAreaModel.getContent().add(transferStruct);
									((ASAPBIDataFlowModel) infoAreaModel).addChildModel(
										entireModel);
								}

								// The rule object is built from the attribute rows chosen above
								// and connected from the parent key inside the structure model
								// only. newObject stays null, so no recursion follows for type 5.
								IBIObject childTransferRule =
									ASAPBIFactory.createBIObject(
										type,
										newArisKey,
										data_attrib_table2,
										getConnection().getLanguage(),
										m_state,
										this);

								if (childTransferRule != null) {

									ABICxn newCxn =
										new ABICxn(
											parentArisKey,
											newArisKey,
											0);
									entireModel.getCxns().add(newCxn);
									entireModel.getContent().add(childTransferRule);
								}
							}
						}

						// Only objects that have a parent get connections. Top-level children of
						// the info area are added without a connection and without a key-set
						// check.
						if (newObject != null) {
							if (parentArisKey != null) {

								// Direction and connection type depend on both key types. When
								// null comes back, no connection is added.
								IBICxn newCxn =
									createCxnForDataFlowModel(
										parentArisKey,
										newArisKey,
										infoAreaModel);

								if (newCxn != null) {
									infoAreaModel.getCxns().add(newCxn);
								}

								// A key met before still gets the extra connection from this
								// parent, but it is neither added nor expanded again, which keeps
								// the walk from expanding a node twice.
								if (cxnSet.contains(newArisKey)) {
									continue;
								}
								cxnSet.add(newArisKey);
							}

							infoAreaModel.getContent().add(newObject);

							// Type 8 children are read twice, once for key1 and once for key1$T,
							// and both result sets hang under the same object.
							if (type == 8) {

								fillContentForDataFlowModel(
									infoAreaModel,
									key1,
									key2,
									version,
									type,
									systemId,
									newArisKey,
									cxnSet,
									false);

								fillContentForDataFlowModel(
									infoAreaModel,
									key1 + "$T",
									key2,
									version,
									type,
									systemId,
									newArisKey,
									cxnSet,
									false);

							} else {	
								// All other objects are expanded with their own type as the parent
								// type, which selects the branches for 24 and 9 below when those
								// nodes have no children.
								fillContentForDataFlowModel(
									infoAreaModel,
									key1,
									key2,
									version,
									type,
									systemId,
									newArisKey,
									cxnSet,
									false);
							}
						}
					} catch (ASAPBINotSupportedBIElementException e) {
						// info cube with an unsupported cube type, skipped
					}
				}
			}
		} else if ((children.getNumRows() == 0) && (aggrParentType == 0)) {

			// Reached from the type-14 recursion. The second key still holds the original key, and
			// its type-15 children are collected as type-583 keys.
			JCO.Table datasources =
				createChildTable(parentKey2, parentKey2, version, 15, "AGGR", doLike);

			if (datasources.getNumRows() > 0) {

				HashSet<ABIKey> setdatasources = new HashSet<>();

				for (int i = 0; i < datasources.getNumRows(); i++) {

					String key1 = datasources.getString("KEY1");
					String key2 = datasources.getString("KEY2");
					int type = Integer.parseInt(datasources.getString("OBJTYPE"));

					// Each child becomes a 583 key on KEY1; equal keys collapse into one entry of
					// the set.
					ABIKey newKey =
						new ABIKey(583, key1, version, systemId, null);
					setdatasources.add(newKey);
					datasources.nextRow();
				}

				Iterator<ABIKey> iterDataSources = setdatasources.iterator();

				while (iterDataSources.hasNext()) {

					ABIKey keyTemp = iterDataSources.next();
					// The part before the last underscore names the type-27 object, keyed as 1321:
					// ZDS_LS1 gives ZDS.
					int index = keyTemp.getObjectId().lastIndexOf("_");
					String dataSources35 = keyTemp.getObjectId().substring(0, index);
					ABIKey newKey =
						new ABIKey(
							getARISObjectType(27, ""),
							dataSources35,
							keyTemp.getVersion(),
							keyTemp.getSystemmId(),
							null);

					// Only objects not yet registered are built and connected, so a later parent
					// that shares one gets no connection to it.
					if (m_state.getBIState().getCreatedObject(newKey) == null) {

						JCO.Table data_attrib_table =
							createAttrTable(
								dataSources35,
								"",
								version,
								27,
								doLike);

						if (data_attrib_table.getNumRows() > 0) {

							IBIObject newObject =
								ASAPBIFactory.createBIObject(
									27,
									newKey,
									data_attrib_table,
									getConnection().getLanguage(),
									m_state,
									this);

							if (newObject != null) {

								// Rewound before the application search, which scans the same rows
								// again.
								data_attrib_table.firstRow();

								// Returns null when no LOGSYS value is found, and the object is
								// then added without an application.
								IBIObject ds35App =
									createApplication(
										data_attrib_table,
										version,
										systemId,
										doLike);

								if (ds35App != null) {
									ABICxn newCxn =
										new ABICxn(
											ds35App.getKey(),
											newKey,
											0);
									infoAreaModel.getCxns().add(newCxn);
									infoAreaModel.getContent().add(ds35App);
								}

								// Connects the new object to the node whose children were
								// requested, which is the parent key passed down the recursion.
								ABICxn newCxn =
									new ABICxn(
										newKey,
										parentArisKey,
										0);
								infoAreaModel.getCxns().add(newCxn);
								infoAreaModel.getContent().add(newObject);

							}
						}
					}
				}
			}

		} else {
			
			// With no children, a type 24 node finds its source through the SOURCENAME field of
			// RSTRAN and a type 9 node finds its source system through SLOGSYS of RSDCUBE. Other
			// childless types add nothing.
			if (children.getNumRows() == 0
				&& aggrParentType == 24) {

				// search the info source of the transformation
				String infoSourceName = "";

				JCO.Table strucInfoSource =
					createAttrTable(parentKey1, parentKey2, version, aggrParentType, doLike);

				int i = 0;

				boolean innerbreak = false;
				// Stops at the first non-empty value. innerbreak ends the outer loop, whose cursor
				// step and increment still run once after the inner break.
				while (i < strucInfoSource.getNumRows() && (!innerbreak)) {

					String key1 = strucInfoSource.getString("VAR");

					if ((strucInfoSource.getString("FLD").equalsIgnoreCase("SOURCENAME"))
						&& (key1.equalsIgnoreCase("RSTRAN"))) {

						JCO.Table vals = strucInfoSource.getTable("VALS");

						for (int j = 0; j < vals.getNumRows(); j++) {

							key1 = vals.getString("VAL");

							if (key1 != null && !key1.equals("")) {
								infoSourceName = key1;
								innerbreak = true;
								break;
							}
							vals.nextRow();
						}
					}
					strucInfoSource.nextRow();
					i++;
				}

				// An empty name means no source was found, and nothing is added.
				if (!infoSourceName.equals("")) {

					// Keyed with the type for child type 8, the same type the ordinary walk gives
					// such objects.
					ABIKey newKey =
						new ABIKey(
							getARISObjectType(8, ""),
							infoSourceName,
							version,
							systemId,
							null);

					// Only an unregistered source is added and expanded; a source already
					// registered gets no connection from this node.
					if (m_state.getBIState().getCreatedObject(newKey) == null) {

						JCO.Table data_attrib_table =
							createAttrTable(
								infoSourceName,
								"",
								version,
								8,
								doLike);

						if (data_attrib_table.getNumRows() > 0) {
							IBIObject newObject =
								ASAPBIFactory.createBIObject(
									8,
									newKey,
									data_attrib_table,
									getConnection().getLanguage(),
									m_state,
									this);

							if (newObject != null) {
								IBICxn newCxn =
									createCxnForDataFlowModel(parentArisKey, newKey, infoAreaModel);
								if (newCxn != null) {
									infoAreaModel.getCxns().add(newCxn);
								}
								// Recorded so the ordinary walk neither adds nor expands this key
								// again under another parent.
								if (!cxnSet.contains(newKey))
									cxnSet.add(newKey);

								infoAreaModel.getContent().add(newObject);

								// Expanded like any type 8 object: once for the name and once for
								// the name with $T.
								fillContentForDataFlowModel(
									infoAreaModel,
									infoSourceName,
									"",
									version,
									8,
									systemId,
									newKey,
									cxnSet,
									false);

								fillContentForDataFlowModel(
									infoAreaModel,
									infoSourceName + "$T",
									"",
									version,
									8,
									systemId,
									newKey,
									cxnSet,
									false);
							}
						}
					}
				}
			} else if (
				children.getNumRows() == 0
					&& aggrParentType == 9) {

				String sourceSystem = "";

				JCO.Table strucDf =
					createAttrTable(parentKey1, parentKey2, version, aggrParentType, doLike);

				int i = 0;

				boolean innerbreak = false;
				// Same first-non-empty search as for type 24, here for the SLOGSYS field.
				while (i < strucDf.getNumRows() && (!innerbreak)) {

					String key1 = strucDf.getString("VAR");

					if ((strucDf.getString("FLD").equalsIgnoreCase("SLOGSYS"))
						&& (key1.equalsIgnoreCase("RSDCUBE"))) {

						JCO.Table vals = strucDf.getTable("VALS");

						for (int j = 0; j < vals.getNumRows(); j++) {

							key1 = vals.getString("VAL");

							if (key1 != null && !key1.equals("")) {
								sourceSystem = key1;
								innerbreak = true;
								break;
							}
							vals.nextRow();
						}

					}
					strucDf.nextRow();
					i++;
				}

				if (!sourceSystem.equals("")) {

					// Attribute rows of the source system under child type 21. Its key type comes
					// from the SRCTYPE field through getCorrectARISTypeForApplication, which gives
					// 971 when that field is missing.
					JCO.Table strucSourceSystem =
						createAttrTable(sourceSystem, "", version, 21, doLike);
					if (strucSourceSystem.getNumRows() > 0) {

						ABIKey newKey =
							new ABIKey(
								getARISObjectType(21, strucSourceSystem),
								sourceSystem,
								version,
								systemId,
								null);

						// A registered object is reused; it is still connected to this cube and
						// added to the content.
						IBIObject newObject = m_state.getBIState().getCreatedObject(newKey);
						if (newObject == null) {

							newObject =
								ASAPBIFactory.createBIObject(
									21,
									newKey,
									strucSourceSystem,
									getConnection().getLanguage(),
									m_state,
									this);

						}

						IBICxn newCxn =
							createCxnForDataFlowModel(parentArisKey, newKey, infoAreaModel);
						if (newCxn != null) {
							infoAreaModel.getCxns().add(newCxn);
						}

						if (!cxnSet.contains(newKey))
							cxnSet.add(newKey);

						infoAreaModel.getContent().add(newObject);
					}
				}
			}
		}

	}

	/**
	 * Creates the connection between two objects of the data flow model depending on their types.
	 */
	private IBICxn createCxnForDataFlowModel(ABIKey parentKey, ABIKey childKey, IBIModel infoAreaModel)
		throws ABIException {

		// Branches are tried in order and the first match wins. Most of them flip the direction,
		// so the connection runs from child to parent.
		ASAPBICxn newCxn = null;

		if ((parentKey.getType() == 956
			|| parentKey.getType() == 958)
			&& (childKey.getType() == 964)) {

			// Parent 956 or 958 with child 964: reversed, with connection type 0.
			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 956
				&& childKey.getType() == 1320) {

			// Parent 956 with child 1320 gives connection type 50, still reversed; besides 1100 to
			// 968, this is the only non-zero connection type here.
			newCxn = new ASAPBICxn(childKey, parentKey, 50);

		} else if (
			parentKey.getType() == 957
				&& (childKey.getType() == 1059
					|| childKey.getType() == 971
					|| childKey.getType() == 970
					|| childKey.getType() == 1060
					|| childKey.getType() == 972)) {

			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 957
				&& childKey.getType() == 966) {

			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 957
				&& childKey.getType() == 964) {

			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 963
				&& childKey.getType() == 964) {

			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 964
				&& (childKey.getType() == 1321
					|| childKey.getType() == 966)
				|| (childKey.getType() == 969)) {

			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 968
				&& (childKey.getType() == 964
					|| childKey.getType() == 1320)) {

			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 966
				&& (childKey.getType() == 972
				|| childKey.getType() == 970
				|| childKey.getType() == 971
				|| childKey.getType() == 1321
				|| childKey.getType() == 964)) {

			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 1320
				&& (childKey.getType() == 1321
					|| childKey.getType() == 969
					|| childKey.getType() == 963
					|| childKey.getType() == 957
					|| childKey.getType() == 956)) {

			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 958
				&& (childKey.getType() == 968
					|| childKey.getType() == 969
					|| childKey.getType() == 956
					|| childKey.getType() == 957
					|| childKey.getType() == 963
					|| childKey.getType() == 1100)) {

			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 969
				&& (childKey.getType() == 964
					|| childKey.getType() == 1320)) {

			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 1321
				&& (childKey.getType() == 971
					|| childKey.getType() == 970
					|| childKey.getType() == 972)) {

			// A 1321 parent links to a 971, 970 or 972 child only when the child's object id
			// equals the parent's attribute 3804, read from the object already in the model.
			// Otherwise null is returned and no connection is made.
			String technicalName = "";

			for (IBIObject tmpobject : infoAreaModel.getContent()) {
				if (tmpobject.getKey().equals(parentKey)) {
					AAttrLanguageKey metaKey =
						new AAttrLanguageKey(3804, BILanguage.INDEPENDENT);
					// If the parent is not in the model content, technicalName stays empty and no
					// child with a non-empty id matches.
					technicalName = (String) tmpobject.getAttributes().get(metaKey);
					break;
				}
			}

			if (childKey.getObjectId().equals(technicalName)) {
				newCxn = new ASAPBICxn(childKey, parentKey, 0);
			}

		} else if (
			parentKey.getType() == 964
				&& (childKey.getType() == 956
					|| childKey.getType() == 968)) {

			// Reached for 964 parents only with 956 or 968 children, because the earlier 964
			// branch takes 1321 and 966.
			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 1100
				&& (childKey.getType() == 956
					|| childKey.getType() == 963
					|| childKey.getType() == 957
					|| childKey.getType() == 969)) {

			newCxn = new ASAPBICxn(childKey, parentKey, 0);

		} else if (
			parentKey.getType() == 1100
				&& childKey.getType() == 968) {

			// Parent 1100 with child 968 is reversed with connection type 592. The earlier 1100
			// branch does not list 968, so this one is reached.
			newCxn = new ASAPBICxn(childKey, parentKey, 592);

		} else {
			// No rule matched: a type-0 connection in the given direction, from parent to child.
			newCxn = new ASAPBICxn(parentKey, childKey, 0);
		}

		// Null only from the 1321 branch, and callers skip adding it in that case.
		return newCxn;
	}

	/**
	 * Creates the DataSource 3.5 objects of an info source together with their applications.
	 */
	private void createDataSource35ForInfoSource(
		IBIModel infoAreaModel,
		String parentKey1,
		BIVersion version,
		ABIKey parentArisKey)
		throws ABIException {

		// Type-15 children of the given node, matched exactly without wildcards.
		JCO.Table children =
			createChildTable(
				parentKey1,
				"",
				version,
				15,
				"AGGR",
				false);

		if (children.getNumRows() > 0) {

			// Keys are collected first, so children that yield the same key produce only one
			// object.
			HashSet<ABIKey> setdatasources = new HashSet<>();
			int type;

			for (int i = 0; i < children.getNumRows(); i++) {

				String child_key1 = children.getString("KEY1");
				String child_key2 = children.getString("KEY2");
				type = Integer.parseInt(children.getString("OBJTYPE"));
				String infoCubeType = children.getString("BIOBJTYPE");
				String logicalSys = "";

				// Each child's attribute rows are read to find its logical system.
				JCO.Table data_attrib_table =
					createAttrTable(child_key1, child_key2, version, type, false);

				if (data_attrib_table.getNumRows() > 0) {

					// Takes the first VALS entry of the first LOGSYS row in RSTS; the logical
					// system stays empty when there is none.
					for (int j = 0; j < data_attrib_table.getNumRows(); j++) {
						String var = data_attrib_table.getString("VAR");
						if ((data_attrib_table.getString("FLD")
							.equalsIgnoreCase("LOGSYS"))
							&& (var.equalsIgnoreCase("RSTS"))) {

							JCO.Table vals = data_attrib_table.getTable("VALS");
							if (vals.getNumRows() > 0) {
								logicalSys = vals.getString("VAL");
								break;
							}
						}
						data_attrib_table.nextRow();
					}
				}
				// Child key and logical system are encoded in one id here and split apart again
				// below.
				ABIKey newKey =
					new ABIKey(
						583,
						child_key1 + "_" + logicalSys,
						version,
						parentArisKey.getSystemmId(),
						null);
				setdatasources.add(newKey);
				children.nextRow();
			}

			Iterator<ABIKey> iterDataSources = setdatasources.iterator();

			while (iterDataSources.hasNext()) {

				ABIKey keyTemp = iterDataSources.next();
				// Example: child ZDS_SRC with logical system LS1 gives ZDS_SRC_LS1. The last
				// underscore yields LS1 and ZDS_SRC, the next one ZDS, and the resulting key id is
				// ZDSLS1.
				int index = keyTemp.getObjectId().lastIndexOf("_");
				String logSys =
					keyTemp.getObjectId().substring(index + 1, keyTemp.getObjectId().length());
				String dataSources35 = keyTemp.getObjectId().substring(0, index);
				int index2 = dataSources35.lastIndexOf("_");
				dataSources35 = dataSources35.substring(0, index2);
				ABIKey newKey =
					new ABIKey(
						getARISObjectType(27, ""),
						dataSources35 + logSys,
						keyTemp.getVersion(),
						keyTemp.getSystemmId(),
						null);

				// Built only when not yet registered; the type-27 attributes are read with the
				// logical system as second key.
				if (m_state.getBIState().getCreatedObject(newKey) == null) {

					children = createAttrTable(dataSources35, logSys, version, 27, false);

					if (children.getNumRows() > 0) {

						IBIObject newObject =
							ASAPBIFactory.createBIObject(
								27,
								newKey,
								children,
								getConnection().getLanguage(),
								m_state,
								this);

						if (newObject != null) {

							// Rewound so that createApplication sees all rows of the table the
							// factory has read.
							children.firstRow();

							IBIObject ds35App =
								createApplication(
									children,
									version,
									parentArisKey.getSystemmId(),
									false);

							if (ds35App != null) {
								ABICxn newCxn =
									new ABICxn(
										ds35App.getKey(),
										newKey,
										0);
								infoAreaModel.getCxns().add(newCxn);
								infoAreaModel.getContent().add(ds35App);
							}

							// The object is connected to the given parent key and added together
							// with its application, if one was found.
							ABICxn newCxn =
								new ABICxn(newKey, parentArisKey, 0);
							infoAreaModel.getCxns().add(newCxn);
							infoAreaModel.getContent().add(newObject);
						}
					}
				}
			}
		}

	}

	/**
	 * Finds the application named in a LOGSYS field of RSOLTPSOURCE and builds it as a type-21
	 * object; returns null when that field is absent.
	 */
	private IBIObject createApplication(
		JCO.Table children,
		BIVersion version,
		String systemID,
		boolean doLike)
		throws ABIException {

		// Rewinds the table itself, so callers may pass it with the cursor anywhere.
		children.firstRow();
		IBIObject newObject = null;

		String application = null;
		// find the application
		for (int i = 0; i < children.getNumRows(); i++) {

			String var = children.getString("VAR");
			if ((children.getString("FLD").equalsIgnoreCase("LOGSYS"))
				&& (var.equalsIgnoreCase("RSOLTPSOURCE"))) {

				JCO.Table vals = children.getTable("VALS");
				if (vals.getNumRows() > 0) {
					application = vals.getString("VAL");
				}
			}
			children.nextRow();
		}

		if (application != null) {

			// Attribute rows of the application. Its key type is chosen from SRCTYPE through the
			// table form of getARISObjectType.
			children = createAttrTable(application, "", version, 21, doLike);

			if (children != null) {

				ABIKey newKey =
					new ABIKey(
						getARISObjectType(21, children),
						application,
						version,
						systemID,
						null);

				// The type lookup moved the cursor, so it is reset before the factory reads the
				// rows.
				children.firstRow();
				newObject =
					ASAPBIFactory.createBIObject(
						21,
						newKey,
						children,
						getConnection().getLanguage(),
						m_state,
						this);
			}
		}
		return newObject;
	}

	/**
	 * Maps the IOBJTP value of RSDIOBJ: CHA gives 968, TIM 974, UNI 961. Any other value, or a
	 * missing field, gives 968.
	 */
	private static int getCorrectARISTypeForInfoObject(JCO.Table data_attrib_table) {

		data_attrib_table.firstRow();
		int returnValue = 968;

		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");

			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("IOBJTP"))
				&& (var.equalsIgnoreCase("RSDIOBJ"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					// The first recognised value returns at once; an unrecognised value moves on
					// to the next entry.
					if (val.equalsIgnoreCase("CHA"))
						return 968;
					else if (val.equalsIgnoreCase("TIM"))
						return 974;
					else if (val.equalsIgnoreCase("UNI"))
						return 961;

					vals.nextRow();

				}

			}

			data_attrib_table.nextRow();
		}

		return returnValue;
	}

	/**
	 * Turns a BIOBJTYPE letter into the BI type used for the object: M gives 25, A throws, and
	 * every other letter gives 9.
	 */
	private static int getCorrectBITypeForInfoCube(String infoCubeType)
		throws ASAPBINotSupportedBIElementException {

		if (infoCubeType.equalsIgnoreCase("M"))
			return 25;
		else if (infoCubeType.equalsIgnoreCase("B"))
			return 9;
		else if (infoCubeType.equalsIgnoreCase("R"))
			return 9;
		else if (infoCubeType.equalsIgnoreCase("V"))
			return 9;
		else if (infoCubeType.equalsIgnoreCase("T"))
			return 9;
		else if (infoCubeType.equalsIgnoreCase("A"))
			throw new ASAPBINotSupportedBIElementException();
		else
			return 9;
	}

	/**
	 * Defaults to 956. CUBETYPE values set M to 958, B to 956, R or V to 957, and the last
	 * recognised one wins. A TRANSACT value of X returns 963, so CUBETYPE B with TRANSACT X gives
	 * 963.
	 */
	private static int getCorrectARISTypeForInfoCube(JCO.Table data_attrib_table) {

		data_attrib_table.firstRow();
		int returnValue = 956;

		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");
			String fld = data_attrib_table.getString("FLD");

			if ((fld.equalsIgnoreCase("CUBETYPE")) && (var.equalsIgnoreCase("RSDCUBE"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					if (vals.getString("VAL").equalsIgnoreCase("M"))
						returnValue = 958;
					else if (vals.getString("VAL").equalsIgnoreCase("B"))
						returnValue = 956;
					else if (vals.getString("VAL").equalsIgnoreCase("R"))
						returnValue = 957;
					else if (vals.getString("VAL").equalsIgnoreCase("V"))
						returnValue = 957;

					vals.nextRow();

				}

			} else if ((fld.equalsIgnoreCase("TRANSACT")) && (var.equalsIgnoreCase("RSDCUBE"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String strVal = vals.getString("VAL");
					// TRANSACT returns as soon as it is met, overriding any CUBETYPE value seen
					// earlier.
					if (strVal != null && strVal.equalsIgnoreCase("X"))
						return 963;

					vals.nextRow();

				}

			}

			data_attrib_table.nextRow();
		}
		return returnValue;
	}

	/**
	 * Maps SRCTYPE of RSBASIDOC: M gives 970, F 971, 3 972, returning at the first of these; 971
	 * when none is present.
	 */
	private static int getCorrectARISTypeForApplication(JCO.Table data_attrib_table) {

		data_attrib_table.firstRow();
		int returnValue = 971;

		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");

			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("SRCTYPE"))
				&& (var.equalsIgnoreCase("RSBASIDOC"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					if (vals.getString("VAL").equalsIgnoreCase("M"))
						return 970;
					else if (vals.getString("VAL").equalsIgnoreCase("F"))
						return 971;
					else if (vals.getString("VAL").equalsIgnoreCase("3"))
						return 972;

					vals.nextRow();

				}

			}

			data_attrib_table.nextRow();
		}
		return returnValue;
	}

	///////////////////////////////StructureModel//////////////////////////////////////////////////////////

	public void fillStructureModel(
		IBIObject object,
		int subEventId,
		String systemId,
		IBIModel structModel)
		throws ABIException {

		// Filling happens only for an empty model, so a second call with the same model does
		// nothing.
		if (structModel.getContent().size() == 0) {
			
			structModel.getContent().add(object);

			// For these four key types, a fact table object from the factory is added and
			// connected from the object before the children are read.
			if (object.getKey().getType() == 956
				|| object.getKey().getType() == 958
				|| object.getKey().getType() == 957
				|| object.getKey().getType() == 963) {
				// adds the fact table of the info cube
				IBIObject factTable = ASAPBIFactory.createFactTable(object, m_state);
				// The factory may return no fact table; the children are still read.
				if (factTable != null) {
					ASAPBICxn cxn =
						new ASAPBICxn(
							object.getKey(),
							factTable.getKey(),
							0);
					structModel.getContent().add(factTable);
					structModel.getCxns().add(cxn);
				}
			}

			// Children are connected to the object itself, not to the fact table.
			fillContentForStructureModel(structModel, object, subEventId);
		}
	}

	private void fillContentForStructureModel(
		IBIModel structModel,
		IBIObject parentObject,
		int subEventId)
		throws ABIException {

		// Both keys are the object id, so the module receives the same value twice.
		String parentKey1 = parentObject.getKey().getObjectId();
		String parentKey2 = parentObject.getKey().getObjectId();
		BIVersion version = parentObject.getKey().getVersion();
		String systemId = parentObject.getKey().getSystemmId();
		// Type 962 objects list their members in a different way, through the branch at the end.
		if (parentObject.getKey().getType() != 962) {
			// Children for the structure view under the requested event id.
			JCO.Table children =
				createChildTable(parentKey1, parentKey2, version, subEventId, "STRU", false);

			//add children to the structure model
			for (int i = 0; i < children.getNumRows(); i++) {

				String key1 = children.getString("KEY1");
				String key2 = children.getString("KEY2");
				int type = Integer.parseInt(children.getString("OBJTYPE"));
				String infoCubeType = children.getString("BIOBJTYPE");

				if (key1 != null && !key1.equals("")) {
					JCO.Table data_attrib_table;
					// Type 6 rows are looked up and keyed by KEY2; all others by KEY1.
					if (type == 6)
						data_attrib_table =
							createAttrTable(key2, key2, version, type, false);
					else
						data_attrib_table =
							createAttrTable(key1, key2, version, type, false);

					ABIKey newArisKey = null;
					IBIObject newObject = null;

					// In event 6, type 8 rows with a double underscore are navigation attributes
					// and are created separately. The others get a type from IOBJTP, and -1 skips
					// them.
					if (type == 8 && subEventId == 6) {

						if (key1.indexOf("__") != -1) {

							// Adds its own object and connection; newObject stays null here, so
							// nothing more is added below.
							createNavigationAttribute(structModel, key1, version, systemId);

						} else {
							newArisKey =
								new ABIKey(
									getAllowedTypeForInfoObjectForDimension(
										data_attrib_table),
									key1,
									version,
									systemId,
									null);

							if (newArisKey.getType() != -1) {
								newObject =
									ASAPBIFactory.createBIObject(
										type,
										newArisKey,
										data_attrib_table,
										getConnection().getLanguage(),
										m_state,
										this);
							}
						}
					} else if (type == 6) {
						// Type 6 rows are keyed by KEY2 with type 960.
						newArisKey =
							new ABIKey(
								getARISObjectType(type, infoCubeType),
								key2,
								version,
								systemId,
								null);

						newObject =
							ASAPBIFactory.createBIObject(
								type,
								newArisKey,
								data_attrib_table,
								getConnection().getLanguage(),
								m_state,
								this);
					} else if (type != 8 || subEventId != 9) {
						// Type 8 in event 9 is skipped; every other row keeps the generic type
						// from getARISObjectType.
						newArisKey =
							new ABIKey(
								getARISObjectType(type, infoCubeType),
								key1,
								version,
								systemId,
								null);

						newObject =
							ASAPBIFactory.createBIObject(
								type,
								newArisKey,
								data_attrib_table,
								getConnection().getLanguage(),
								m_state,
								this);
					}

					if (newObject != null) {

						// Connected from the parent. Type 6 connections also get the
						// high-cardinality and initial-flag attributes.
						ASAPBICxn newCxn =
							new ASAPBICxn(parentObject.getKey(), newArisKey, 0);
						if (type == 6)
							setAttrForCxnOfDim(data_attrib_table, newCxn);

						structModel.getCxns().add(newCxn);
						structModel.getContent().add(newObject);
					}
				}
				// Advanced here, outside the key check, so a row with an empty KEY1 still moves
				// on.
				children.nextRow();
			}
		} else {

			// The parent id without its first character is the cube whose type-9 structure
			// children are read; for example XZCUBE gives ZCUBE.
			String ruleType = parentObject.getKey().getObjectId();
			String key2 = ruleType.substring(1, ruleType.length());
			JCO.Table children =
				createChildTable(
					key2,
					"",
					parentObject.getKey().getVersion(),
					9,
					"STRU",
					false);
			for (int i = 0; i < children.getNumRows(); i++) {

				String key1 = children.getString("KEY1");
				key2 = children.getString("KEY2");
				int type = Integer.parseInt(children.getString("OBJTYPE"));
				String infoCubeType = children.getString("BIOBJTYPE");

				// Only type 8 rows without a double underscore become members, and all of them are
				// keyed as 967.
				if (type == 8
					&& key1.indexOf("__") == -1) {

					ABIKey newArisKey =
						new ABIKey(
							967,
							key1,
							parentObject.getKey().getVersion(),
							parentObject.getKey().getSystemmId(),
							null);
					// A registered object is reused and connected without the type check below.
					IBIObject newObject = m_state.getBIState().getCreatedObject(newArisKey);
					if (newObject == null) {

						JCO.Table data_attrib_table =
							createAttrTable(
								key1,
								key2,
								parentObject.getKey().getVersion(),
								type,
								false);

						// Uses the BIOBJTYPE of the child row: only KYF passes, so other
						// unregistered rows are skipped.
						int correctARISType =
							getAllowedTypeForInfoObjectForFactTable(infoCubeType);

						if (correctARISType != -1) {

							newObject =
								ASAPBIFactory.createBIObject(
									type,
									newArisKey,
									data_attrib_table,
									getConnection().getLanguage(),
									m_state,
									this);
							if (newObject != null) {
								ASAPBICxn newCxn =
									new ASAPBICxn(
										parentObject.getKey(),
										newArisKey,
										0);
								structModel.getContent().add(newObject);
								structModel.getCxns().add(newCxn);
							}
						}
					} else {

						// A reused object is added and connected the same way as a new one.
						ASAPBICxn newCxn =
							new ASAPBICxn(parentObject.getKey(), newArisKey, 0);
						structModel.getContent().add(newObject);
						structModel.getCxns().add(newCxn);

					}
				}
				children.nextRow();
			}
		}

	}

	/**
	 * Sets the high cardinality and initial dimension attributes of a dimension connection.
	 */
	private void setAttrForCxnOfDim(JCO.Table data_attrib_table_mig, IBICxn newCxn) {

		// Rewinds so that all rows are scanned, wherever the cursor was left.
		data_attrib_table_mig.firstRow();

		for (int k = 0; k < data_attrib_table_mig.getNumRows(); k++) {

			String var = data_attrib_table_mig.getString("VAR");
			String fld = data_attrib_table_mig.getString("FLD");

			// HIGHCARD X sets attribute 2734 to 5, and an empty or null value sets it to 4; any
			// other value leaves it unset. With several values, the last matching one wins.
			if (fld.equalsIgnoreCase("HIGHCARD") && var.equalsIgnoreCase("RSDDIME")) {
				JCO.Table vals = data_attrib_table_mig.getTable("VALS");

				for (int j = 0; j < vals.getNumRows(); j++) {

					String value = vals.getString("VAL");
					if (value != null && value.equalsIgnoreCase("X")) {
						AAttrLanguageKey akey2 =
							new AAttrLanguageKey(
								2734,
								BILanguage.INDEPENDENT);
						newCxn.getAttributes().put(akey2, 5);

					} else if (value == null || value != null && value.equalsIgnoreCase("")) {

						AAttrLanguageKey akey2 =
							new AAttrLanguageKey(
								2734,
								BILanguage.INDEPENDENT);
						newCxn.getAttributes().put(akey2, 4);
					}
					vals.nextRow();
				}
			} else if (fld.equalsIgnoreCase("LINITFL") && var.equalsIgnoreCase("RSDDIME")) {
				JCO.Table vals = data_attrib_table_mig.getTable("VALS");
				for (int j = 0; j < vals.getNumRows(); j++) {

					String value = vals.getString("VAL");
					if (value != null && value.equalsIgnoreCase("X")) {
						AAttrLanguageKey akey2 =
							new AAttrLanguageKey(
								2733,
								BILanguage.INDEPENDENT);
						newCxn.getAttributes().put(akey2, 5);

					} else if (value == null || value != null && value.equalsIgnoreCase("")) {

						AAttrLanguageKey akey2 =
							new AAttrLanguageKey(
								2733,
								BILanguage.INDEPENDENT);

						newCxn.getAttributes().put(akey2, 4);
					}

					vals.nextRow();
				}
			}
			data_attrib_table_mig.nextRow();
		}
	}

	/**
	 * @param parentKey1
	 *            first key of the Parent Object
	 * @param parentKey2
	 *            second key of the Parent Object
	 * @param subEventId
	 *            Type of event to execute, enables different types of structure trees
	 * @param aggrOrStru
	 *            model kind the children are requested for
	 * @param doLike
	 *            Flag to allow SQL-wildcards
	 * @return Table with the aggregated Children which fulfill the search criteria
	 */
	public JCO.Table createChildTable(
		String parentKey1,
		String parentKey2,
		BIVersion version,
		int subEventId,
		String aggrOrStru,
		boolean doLike) throws ABIException {

		// Cached function object. Every import it uses is rewritten on each call, so no value
		// carries over from the previous call.
		JCO.Function function = createFunction("Y_ARIS_NODE_GET_CHILDREN");
		JCO.ParameterList importParam = function.getImportParameterList();
		importParam.setValue(parentKey1, "KEY1");
		importParam.setValue(parentKey2, "KEY2");
		// The same version is sent as OBJVERS and as OBJVERS_ERG.
		importParam.setValue(version.toString(), "OBJVERS");
		importParam.setValue(subEventId, "OBJTYPE");
		importParam.setValue(version.toString(), "OBJVERS_ERG");
		importParam.setValue(aggrOrStru, "FOR_MODEL");
		// ADD_NEW_OBJ_TYPES is always sent as X.
		importParam.setValue("X", "ADD_NEW_OBJ_TYPES");
		// DOLIKE is X for wildcard matching and empty otherwise.
		if (doLike)
			importParam.setValue("X", "DOLIKE");
		else
			importParam.setValue("", "DOLIKE");

		execute(function);

		JCO.ParameterList exportParam = function.getExportParameterList();

		// Cloned because the cached function object is reused by the next call of the same module,
		// and the recursive walks call this method again while the caller is still iterating these
		// rows.
		JCO.Table data = (JCO.Table) exportParam.getTable("CHILDREN").clone();
		return data;

	}

	/**
	 * @param parentKey1
	 *            first key of the Object for which the attributes should be extracted
	 * @param parentKey2
	 *            second key of the Object
	 * @param subEventId
	 *            Type of event to execute
	 * @param doLike
	 *            Flag to allow SQL-wildcards
	 * @return Table with the attributes of the object
	 */
	public JCO.Table createAttrTable(
		String parentKey1,
		String parentKey2,
		BIVersion version,
		int subEventId,
		boolean doLike) throws ABIException {

		// Same caching and clone rule as createChildTable, but without FOR_MODEL or the second
		// version field.
		JCO.Function function = createFunction("Y_ARIS_NODE_GET_ATTRIBUTES");
		JCO.ParameterList importParam = function.getImportParameterList();
		importParam.setValue(parentKey1, "KEY1");
		importParam.setValue(parentKey2, "KEY2");
		importParam.setValue(version.toString(), "OBJVERS");
		importParam.setValue(subEventId, "OBJTYPE");
		if (doLike)
			importParam.setValue("X", "DOLIKE");
		else
			importParam.setValue("", "DOLIKE");

		execute(function);

		JCO.ParameterList exportParam = function.getExportParameterList();

		// Callers often test getNumRows() > 0 on this result to learn whether an object exists in
		// that version and type.
		JCO.Table data = (JCO.Table) exportParam.getTable("DATA").clone();
		return data;
	}

	////////////////////////////////////////Navigation Attributes///////////////////////////////////////////////////////////////////

	/**
	 * Creates the navigation attribute given as "reference__attribute" and connects it to its
	 * reference info object.
	 */
	private void createNavigationAttribute(
		IBIModel structModel,
		String key1,
		BIVersion version,
		String systemId)
		throws ABIException {

		//extract old info object and new info object out of key1
		int index = key1.indexOf("__");
		// For ZREF__ZATTR, the reference is ZREF and the attribute is ZATTR; only the first double
		// underscore splits.
		String oldInfoObjectKey = key1.substring(0, index);
		String newInfoObjectKey = key1.substring(index + 2, key1.length());

		JCO.Table data_attrib_table =
			createAttrTable(newInfoObjectKey, "", version, 8, false);

		// Only CHA, TIM and UNI give a type here; anything else yields -1 and no object.
		ABIKey newArisKey =
			new ABIKey(
				getAllowedTypeForInfoObjectForODS(data_attrib_table),
				newInfoObjectKey,
				version,
				systemId,
				null);

		if (newArisKey.getType() != -1) {
			IBIObject newObject =
				ASAPBIFactory.createBIObject(
					8,
					newArisKey,
					data_attrib_table,
					getConnection().getLanguage(),
					m_state,
					this);

			// The reference key serves only as the source of the connection; no reference object
			// is created here.
			data_attrib_table =
				createAttrTable(
					oldInfoObjectKey,
					"",
					version,
					8,
					false);

			ABIKey oldArisKey =
				new ABIKey(
					getAllowedTypeForInfoObjectForODS(data_attrib_table),
					oldInfoObjectKey,
					version,
					systemId,
					null);

			// Type 614 connection from the reference to the attribute, with attribute 2506 set to
			// 5.
			ASAPBICxn newCxn =
				new ASAPBICxn(oldArisKey, newArisKey, 614);
			AAttrLanguageKey akey2 = new AAttrLanguageKey(2506, BILanguage.INDEPENDENT);
			newCxn.getAttributes().put(akey2, 5);

			//connection and navi attribute
			structModel.getCxns().add(newCxn);
			structModel.getContent().add(newObject);

		}
	}

	/**
	 * Maps IOBJTP of RSDIOBJ: CHA gives 968, TIM 974, UNI 961; key figures and all other values
	 * give -1.
	 */
	private int getAllowedTypeForInfoObjectForODS(JCO.Table data_attrib_table) {

		data_attrib_table.firstRow();
		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");

			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("IOBJTP"))
				&& (var.equalsIgnoreCase("RSDIOBJ"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val.equalsIgnoreCase("CHA"))
						return 968;
					else if (val.equalsIgnoreCase("TIM"))
						return 974;
					else if (val.equalsIgnoreCase("UNI"))
						return 961;

					vals.nextRow();
				}
			}
			data_attrib_table.nextRow();
		}
		return -1;
	}

	/**
	 * Like the ODS variant, plus KYF for 967 and DPA for 968.
	 */
	private int getAllowedTypeForInfoObjectForDimension(JCO.Table data_attrib_table) {

		data_attrib_table.firstRow();
		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");

			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("IOBJTP"))
				&& (var.equalsIgnoreCase("RSDIOBJ"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val.equalsIgnoreCase("CHA"))
						return 968;
					else if (val.equalsIgnoreCase("TIM"))
						return 974;
					else if (val.equalsIgnoreCase("UNI"))
						return 961;
					else if (val.equalsIgnoreCase("KYF"))
						return 967;
					else if (val.equalsIgnoreCase("DPA"))
						return 968;

					vals.nextRow();
				}
			}
			data_attrib_table.nextRow();
		}
		return -1;
	}

	///////////////////////////////Transformation Model////////////////////////////////////////////

	/**
	 * Fills the content of the TransformationModell with the necessary data
	 * 
	 * @param transformationModel
	 *            TransformationModel which is filled
	 * @param subEventId
	 *            kind of transformation to extract
	 */
	public void fillTransformationModel(
		IBIObject parentObject,
		int subEventId,
		String systemId,
		IBIModel transformationModel)
		throws ABIException {

		// Only an empty model is filled. The parent is added first, except for 964, 980, 979 and
		// 981, the types that createTransformationRules gives rule keys.
		if (transformationModel.getContent().size() == 0) {	

			if (parentObject.getKey().getType() != 964
				&& parentObject.getKey().getType() != 964
				&& parentObject.getKey().getType() != 980
				&& parentObject.getKey().getType() != 979
				&& parentObject.getKey().getType() != 981)
				transformationModel.getContent().add(parentObject);

			// Events 24, 1 and 26 have their own builders. Event -1 is for a rule built from an
			// update rule, and any other event reads the children of the parent.
			if (subEventId == 24)
				createBIObjectsForTransformation(transformationModel, parentObject);
			else if (subEventId == 1)
				createBIObjectsForUpdateRules(transformationModel, parentObject);
			else if (subEventId == 26)
				createBIObjectsForInfoSet(transformationModel, parentObject);
			else if (subEventId == -1) {
				// For -1, only an ASAPBITransferRuleObject flagged as coming from an update rule
				// is expanded; any other object adds nothing more.
				if (parentObject instanceof ASAPBITransferRuleObject
					&& ((ASAPBITransferRuleObject) parentObject).isFromUpdateRule())
					fillContentForTransferRuleOfUpdateRule(parentObject, transformationModel);
			} else {

				String infoObjectTechName = parentObject.getKey().getObjectId();
				String infoObjectVersion = null;

				// For 13 and 27, the object id ends with the value of attribute 3804, which is cut
				// off: id ZDSLS1 with 3804 LS1 gives ZDS.
				if (subEventId == 13
					|| subEventId == 27) {
					infoObjectVersion =
						(String) parentObject.getAttributes().get(
							new AAttrLanguageKey(
								3804,
								BILanguage.INDEPENDENT));

					if (infoObjectVersion != null && !infoObjectVersion.equals(""))
						if (parentObject.getKey().getObjectId().lastIndexOf(infoObjectVersion) != -1)
							infoObjectTechName =
								parentObject.getKey().getObjectId().substring(
									0,
									parentObject.getKey().getObjectId().lastIndexOf(
										infoObjectVersion));
				}

				// Reads the parent's TRAN children under the event id, with the trimmed name as
				// first key.
				fillContentForTransformationModel(
					transformationModel,
					infoObjectTechName,
					"",
					parentObject.getKey().getVersion(),
					subEventId,
					systemId,
					parentObject.getKey(),
					false);

				// Event 14 also adds linked objects: first through a wildcard search for the id
				// followed by an underscore and anything, otherwise from the type-15 children.
				if (subEventId == 14) {

					BIVersion version = parentObject.getKey().getVersion();
					// Example: id ZIS is searched as ZIS_%, with ZIS as second key.
					String infoSourceTechName = parentObject.getKey().getObjectId() + "_%";
					String objectId = parentObject.getKey().getObjectId();

					JCO.Table currentInfoSources =
						createAttrTable(
							infoSourceTechName,
							objectId,
							version,
							0,
							true);

					if (currentInfoSources.getNumRows() > 0) {

						// Each returned object is connected from the parent and gets its rules
						// through addTransferUpdateRulesWithCxn, which acts only for a 966 parent.
						List<IBIObject> paramList =
							createTransferStructure(parentObject, currentInfoSources, systemId);

						if (paramList.size() > 0) {
							for (IBIObject element : paramList) {

								ASAPBICxn newCxn =
									new ASAPBICxn(
										parentObject.getKey(),
										element.getKey(),
										0);

								transformationModel.getCxns().add(newCxn);
								transformationModel.getContent().add(element);

								// The rules are read from the linked object's own type-0
								// attributes.
								addTransferUpdateRulesWithCxn(
									parentObject,
									transformationModel,
									createAttrTable(element.getKey().getObjectId(), "", version, 0, false),
									element,
									m_state);
							}
						}
					} else {
						ABIKey abiKey = parentObject.getKey();

						JCO.Table children =
							createChildTable(
								abiKey.getObjectId(),
								"",
								abiKey.getVersion(),
								15,
								"AGGR",
								false);

						if (children.getNumRows() > 0) {

							// Collected in a HashSet before connecting, so objects that compare
							// equal are connected only once.
							HashSet<IBIObject> setInfoSource = new HashSet<>();
							for (int i = 0; i < children.getNumRows(); i++) {

								String key = children.getString("KEY1");
								String key2 = children.getString("KEY2");
								int type = Integer.parseInt(children.getString("OBJTYPE"));

								// Each child is keyed as 583 on KEY1 and reused from the registry
								// when present.
								ABIKey infoSourceKey =
									new ABIKey(
										583,
										key,
										abiKey.getVersion(),
										abiKey.getSystemmId(),
										null);

								IBIObject infoSourceObject =
									m_state.getBIState().getCreatedObject(infoSourceKey);
								if (infoSourceObject == null) {

									JCO.Table data_attrib_table =
										createAttrTable(
											key,
											key2,
											abiKey.getVersion(),
											type,
											false);

									infoSourceObject =
										ASAPBIFactory.createBIObject(
											type,
											infoSourceKey,
											data_attrib_table,
											getConnection().getLanguage(),
											m_state,
											this);
								}
								setInfoSource.add(infoSourceObject);

								children.nextRow();
							}

							for (IBIObject element : setInfoSource) {

								ABIKey elementKey = element.getKey();

								ABICxn newCxn =
									new ABICxn(
										abiKey,
										element.getKey(),
										0);

								transformationModel.getCxns().add(newCxn);
								transformationModel.getContent().add(element);
								addTransferUpdateRulesWithCxn(
									parentObject,
									transformationModel,
									createAttrTable(elementKey.getObjectId(), "", abiKey.getVersion(), 0, false),
									element,
									m_state);
							}
						}
					}
				} else if (subEventId == 13) {

					// For 13, the trimmed name and the cut suffix are sent as the two keys, and
					// fields that are not info objects are added.
					JCO.Table data_attrib_table_mig =
						createAttrTable(
							infoObjectTechName,
							infoObjectVersion,
							parentObject.getKey().getVersion(),
							13,
							false);

					if (data_attrib_table_mig.getNumRows() > 0)
						createInfoObjectForDataSource7x(
							transformationModel,
							parentObject,
							data_attrib_table_mig,
							infoObjectTechName,
							infoObjectVersion);

				} else if (subEventId == 27) {

					// Same for 27, here with the wildcard flag set.
					JCO.Table data_attrib_table_mig =
						createAttrTable(
							infoObjectTechName,
							infoObjectVersion,
							parentObject.getKey().getVersion(),
							27,
							true);

					if (data_attrib_table_mig.getNumRows() > 0)
						createInfoObjectForDataSource35(
							transformationModel,
							parentObject,
							data_attrib_table_mig,
							infoObjectTechName,
							infoObjectVersion);
				}

			}
		}
	}

	/**
	 * Fills the TransformationModell with all data of a transformation
	 */
	private void createBIObjectsForTransformation(IBIModel transformationModel, IBIObject parentObject)
		throws ABIException {

		// Attribute rows of the transformation under event 24, with the id as both keys.
		JCO.Table children =
			createAttrTable(
				parentObject.getKey().getObjectId(),
				parentObject.getKey().getObjectId(),
				parentObject.getKey().getVersion(),
				24,
				false);

		if (children.getNumRows() > 0) {

			// Two structure objects share the transformation's id and differ by type, 583 and 579.
			// They are created fresh, not taken from the registry.
			ABIKey dataSourceKey = parentObject.getKey();
			ABIKey tranStructKey =
				new ABIKey(
					583,
					dataSourceKey.getObjectId(),
					dataSourceKey.getVersion(),
					dataSourceKey.getSystemmId(),
					null);

			IBIObject tranStructObject =
				new ASAPBITransferStructureObject(m_state, tranStructKey);

			ABIKey commStructKey =
				new ABIKey(
					579,
					dataSourceKey.getObjectId(),
					dataSourceKey.getVersion(),
					dataSourceKey.getSystemmId(),
					null);

			IBIObject commStructObject =
				new ASAPBICommunicationsStructureObject(m_state, commStructKey);
			transformationModel.getContent().add(tranStructObject);
			transformationModel.getContent().add(commStructObject);

			//Create the transfer rules
			Collection<IBIObject> transferRules = createTransformationRules(parentObject, children);
			// The rules are added first, so the field loop below can match them by id.
			transformationModel.getContent().addAll(transferRules);

			//Create Mapping between info objects/info sources and transfer rules etc.
			children.firstRow();
			// RULEID, PARAMTYPE and PARAMNM of RSTRANFIELD are collected into three lists read in
			// step, so entry n of each list describes the same field.
			LinkedList<String> transferRuleIds = new LinkedList<>();
			LinkedList<String> updateFlags = new LinkedList<>();
			LinkedList<String> infoObjectNames = new LinkedList<>();

			for (int i = 0; i < children.getNumRows(); i++) {

				String var = children.getString("VAR");
				String fld = children.getString("FLD");

				if ((fld.equalsIgnoreCase("RULEID")) && (var.equalsIgnoreCase("RSTRANFIELD"))) {

					// Rule ids are stored in XVALS as numbers and are turned into strings for
					// matching.
					JCO.Table vals = children.getTable("XVALS");

					for (int k = 0; k < vals.getNumRows(); k++) {

						String id = String.valueOf(vals.getLong("VAL"));

						if (id != null)
							transferRuleIds.addLast(id);
						vals.nextRow();
					}
				} else if (
					(fld.equalsIgnoreCase("PARAMTYPE")) && (var.equalsIgnoreCase("RSTRANFIELD"))) {

					JCO.Table vals = children.getTable("VALS");

					for (int k = 0; k < vals.getNumRows(); k++) {

						String val = vals.getString("VAL");

						if (val != null)
							updateFlags.addLast(val);
						vals.nextRow();
					}
				} else if ((fld.equalsIgnoreCase("PARAMNM")) && (var.equalsIgnoreCase("RSTRANFIELD"))) {

					JCO.Table vals = children.getTable("VALS");

					for (int k = 0; k < vals.getNumRows(); k++) {

						String infoObject = vals.getString("VAL");
						if (infoObject != null) {

							// A name with a slash path keeps only its last segment: /A/B/ZOBJ
							// gives ZOBJ.
							if (infoObject.startsWith("/"))
								infoObject =
									infoObject.substring(
										infoObject.lastIndexOf("/") + 1,
										infoObject.length());

							infoObjectNames.addLast(infoObject);
						}
						vals.nextRow();
					}

				}

				children.nextRow();
			}

			Iterator<String> iterFields = infoObjectNames.iterator();
			Iterator<String> iterUpdateFlags = updateFlags.iterator();
			Iterator<String> iterTransRuleIds = transferRuleIds.iterator();

			// Driven by the name list; the other two lists must hold at least as many entries.
			while (iterFields.hasNext()) {

				String infoObjectTechName = iterFields.next();
				String updateFlag = iterUpdateFlags.next();
				String transRuleId = iterTransRuleIds.next();

				IBIObject transferRuleElement = null;

				// A rule matches when the part of its id after the last underscore equals the
				// field's rule id: TRAN_12 matches 12. Fields without a matching rule are skipped.
				for (IBIObject element : transferRules) {

					String elementId = element.getKey().getObjectId();
					int index = elementId.lastIndexOf("_");
					String currentElementId = elementId.substring(index + 1, elementId.length());
					if (currentElementId.equalsIgnoreCase(transRuleId)) {
						transferRuleElement = element;
						break;
					}
				}
				if (transferRuleElement == null)
					continue;

				IBIObject infoObject = null;

				// A known info object gets its type from IOBJTP.
				JCO.Table infoObjectsTable =
					createAttrTable(infoObjectTechName, "", parentObject.getKey().getVersion(), 8, false);

				if (infoObjectsTable.getNumRows() > 0) {
					int correctARISType =
						getAllowedTypeForInfoObjectForTransformation(infoObjectsTable);

					infoObjectsTable.firstRow();

					ABIKey newArisKey = null;
					// PARAMTYPE 0 keys the object without a GUID, while 1 keys it with the
					// communication structure's GUID, so the same name on the two sides gives two
					// objects.
					if (updateFlag.equalsIgnoreCase("0")) {
						newArisKey =
							new ABIKey(
								correctARISType,
								infoObjectTechName,
								parentObject.getKey().getVersion(),
								parentObject.getKey().getSystemmId(),
								null);

					} else if (updateFlag.equalsIgnoreCase("1")) {

						newArisKey =
							new ABIKey(
								correctARISType,
								infoObjectTechName,
								parentObject.getKey().getVersion(),
								parentObject.getKey().getSystemmId(),
								commStructKey.toGUID());
					}
					infoObject =
						ASAPBIFactory.createBIObject(
							8,
							newArisKey,
							infoObjectsTable,
							getConnection().getLanguage(),
							m_state,
							this);
				} else {

					// Not known as an info object: the data type from Y_ARIS_EXT_INFO_OBJECT_2_GET
					// decides. CHAR, NUMC and the numeric types give 968, DATS and TIMS 974, CUKY
					// and UNIT 961, and anything else gives no object.
					int arisType = -1;

					JCO.Function function = createFunction("Y_ARIS_EXT_INFO_OBJECT_2_GET");

					JCO.ParameterList importParam = function.getImportParameterList();
					importParam.setValue(infoObjectTechName, "KEY1");
					importParam.setValue(parentObject.getKey().getVersion().toString(), "OBJVERS");

					execute(function);

					JCO.ParameterList exportParam = function.getExportParameterList();
					String dataType = exportParam.getString("INFO_OBJECT_TYPE");

					if (dataType != null) {

						if (dataType.equalsIgnoreCase("CHAR") || dataType.equalsIgnoreCase("NUMC"))
							arisType = 968;
						else if (
							dataType.equalsIgnoreCase("DATS") || dataType.equalsIgnoreCase("TIMS"))
							arisType = 974;
						else if (
							dataType.equalsIgnoreCase("CUKY") || dataType.equalsIgnoreCase("UNIT"))
							arisType = 961;
						else if (
							dataType.equalsIgnoreCase("CURR")
								|| dataType.equalsIgnoreCase("FLTP")
								|| dataType.equalsIgnoreCase("DEC")
								|| dataType.equalsIgnoreCase("QUAN")
								|| dataType.equalsIgnoreCase("INT"))
							arisType = 968;
					}

					if (arisType != -1) {

						ABIKey newArisKey = null;
						if (updateFlag.equalsIgnoreCase("0")) {
							newArisKey =
								new ABIKey(
									arisType,
									infoObjectTechName,
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									null);
						} else if (updateFlag.equalsIgnoreCase("1")) {
							newArisKey =
								new ABIKey(
									arisType,
									infoObjectTechName,
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									commStructKey.toGUID());
						}
						infoObject =
							ASAPBIFactory.createBIObject(
								8,
								newArisKey,
								infoObjectsTable,
								getConnection().getLanguage(),
								m_state,
								this);
					}
				}

				if (infoObject != null) {

					ABICxn newCxnTransRuleTRS = null;
					ABICxn newCxnDSTS = null;
					// PARAMTYPE 0 links object to rule and transfer structure to object; PARAMTYPE
					// 1 links rule to object and communication structure to object.
					if (updateFlag.equalsIgnoreCase("0")) {
						newCxnTransRuleTRS =
							new ABICxn(infoObject.getKey(), transferRuleElement.getKey(), 0);
						newCxnDSTS =
							new ABICxn(tranStructObject.getKey(), infoObject.getKey(), 0);
					} else if (updateFlag.equalsIgnoreCase("1")) {
						newCxnTransRuleTRS =
							new ABICxn(transferRuleElement.getKey(), infoObject.getKey(), 0);
						newCxnDSTS =
							new ABICxn(commStructObject.getKey(), infoObject.getKey(), 0);
					}

					transformationModel.getContent().add(infoObject);
					transformationModel.getCxns().add(newCxnTransRuleTRS);
					transformationModel.getCxns().add(newCxnDSTS);
				}
			}
		}
	}

	/**
	 * Fills the Transformation Model with all information coming from the update rules
	 */
	private void createBIObjectsForUpdateRules(IBIModel transformationModel, IBIObject parentObject)
		throws ABIException {

		// Attribute rows under event 1, with the id as both keys.
		JCO.Table children =
			createAttrTable(
				parentObject.getKey().getObjectId(),
				parentObject.getKey().getObjectId(),
				parentObject.getKey().getVersion(),
				1,
				false);

		if (children.getNumRows() > 0) {

			ABIKey dataSourceKey = parentObject.getKey();
			// Same pair of structure objects as for a transformation, keyed 583 and 579 on the
			// update rule id.
			ABIKey tranStructKey =
				new ABIKey(
					583,
					dataSourceKey.getObjectId(),
					dataSourceKey.getVersion(),
					dataSourceKey.getSystemmId(),
					null);

			ASAPBITransferStructureObject tranStructObject =
				new ASAPBITransferStructureObject(m_state, tranStructKey);

			ABIKey commStructKey =
				new ABIKey(
					579,
					dataSourceKey.getObjectId(),
					dataSourceKey.getVersion(),
					dataSourceKey.getSystemmId(),
					null);

			ASAPBICommunicationsStructureObject commStructObject =
				new ASAPBICommunicationsStructureObject(m_state, commStructKey);
			transformationModel.getContent().add(tranStructObject);
			transformationModel.getContent().add(commStructObject);

			List<String> transferRuleCsiObjNm = null;
			List<String> transferRuleIcIObjNm = null;
			List<String> transferRuleUpdType = null;
			List<String> transferRuleCalcTpDat = null;
			List<String> transferRuleRuleNoDat = null;

			// Each RSUPDDAT field holds one value per rule. Empty values become empty strings, so
			// the five lists stay in step.
			for (int i = 0; i < children.getNumRows(); i++) {

				String var = children.getString("VAR");
				String fld = children.getString("FLD");

				if ((fld.equalsIgnoreCase("CSIOBJNM"))
					&& (var.equalsIgnoreCase("RSUPDDAT"))) {
					transferRuleCsiObjNm = getStringListFromTable(children);
				} else if ((fld.equalsIgnoreCase("ICIOBJNM"))
					&& (var.equalsIgnoreCase("RSUPDDAT"))) {
					transferRuleIcIObjNm = getStringListFromTable(children);
				} else if ((fld.equalsIgnoreCase("UPDTYPE"))
					&& (var.equalsIgnoreCase("RSUPDDAT"))) {
					transferRuleUpdType = getStringListFromTable(children);
				} else if ((fld.equalsIgnoreCase("CALCTPDAT"))
					&& (var.equalsIgnoreCase("RSUPDDAT"))) {
					transferRuleCalcTpDat = getStringListFromTable(children);
				} else if ((fld.equalsIgnoreCase("RULENO"))
					&& (var.equalsIgnoreCase("RSUPDDAT"))) {
					transferRuleRuleNoDat = getStringListFromTable(children);
				}
				children.nextRow();
			}

			// Without all five fields no rule can be built, and the method ends after adding the
			// two structure objects.
			if (transferRuleCsiObjNm == null
				|| transferRuleIcIObjNm == null
				|| transferRuleUpdType == null
				|| transferRuleCalcTpDat == null
				|| transferRuleRuleNoDat == null)
				return;

			Iterator<String> iterFields = transferRuleCsiObjNm.iterator();
			Iterator<String> iterFieldsSource = transferRuleIcIObjNm.iterator();
			Iterator<String> iterFlag = transferRuleUpdType.iterator();
			Iterator<String> iterRuleTypes = transferRuleCalcTpDat.iterator();
			Iterator<String> iterRuleIds = transferRuleRuleNoDat.iterator();

			while (iterFields.hasNext()) {

				String csInfoObjectTechName = iterFields.next();
				String icInfoObjectTechName = iterFieldsSource.next();
				String flag = iterFlag.next();
				String ruleType = iterRuleTypes.next();
				String ruleId = iterRuleIds.next();

				// CALCTPDAT picks the rule key type: 1 or 6 give 964, 2 or 3 give 981, 4 gives
				// 980, 5 gives 979, and any other value leaves the key null. The id is the update
				// rule id, an underscore and the rule number.
				ABIKey transferRuleKey = null;

				if (ruleType.equalsIgnoreCase("1") || ruleType.equalsIgnoreCase("6")) {
					// direct / conversion
					transferRuleKey =
						new ABIKey(
							964,
							parentObject.getKey().getObjectId() + "_" + ruleId,
							parentObject.getKey().getVersion(),
							parentObject.getKey().getSystemmId(),
							null);
				} else if (ruleType.equalsIgnoreCase("2") || ruleType.equalsIgnoreCase("3")) {
					// formula / routine
					transferRuleKey =
						new ABIKey(
							981,
							parentObject.getKey().getObjectId() + "_" + ruleId,
							parentObject.getKey().getVersion(),
							parentObject.getKey().getSystemmId(),
							null);

				} else if (ruleType.equalsIgnoreCase("4")) {
					// constant
					transferRuleKey =
						new ABIKey(
							980,
							parentObject.getKey().getObjectId() + "_" + ruleId,
							parentObject.getKey().getVersion(),
							parentObject.getKey().getSystemmId(),
							null);

				} else if (ruleType.equalsIgnoreCase("5")) {
					// master data
					transferRuleKey =
						new ABIKey(
							979,
							parentObject.getKey().getObjectId() + "_" + ruleId,
							parentObject.getKey().getVersion(),
							parentObject.getKey().getSystemmId(),
							null);

				}

				// Built whether or not it is used; it is added to the content only at the end of
				// the iteration.
				IBIObject transferRuleElement =
					ASAPBIFactory.createTransferRuleForUpdateRule(
						m_state,
						transferRuleKey,
						flag);

				IBIObject infoObjectSource = null;

				// A source object is built only when the CSIOBJNM entry is non-empty, and it is
				// keyed without a GUID.
				if (csInfoObjectTechName != null && !csInfoObjectTechName.equals("")) {

					JCO.Table infoObjectsTable =
						createAttrTable(
							icInfoObjectTechName,
							"",
							parentObject.getKey().getVersion(),
							8,
							false);

					ABIKey newArisKeySource =
						new ABIKey(
							getAllowedTypeForInfoObjectForTransformation(infoObjectsTable),
							icInfoObjectTechName,
							parentObject.getKey().getVersion(),
							parentObject.getKey().getSystemmId(),
							null);
					infoObjectsTable.firstRow();

					if (infoObjectsTable.getNumRows() > 0) {

						infoObjectSource =
							ASAPBIFactory.createBIObject(
								8,
								newArisKeySource,
								infoObjectsTable,
								getConnection().getLanguage(),
								m_state,
								this);
					}

				}

				JCO.Table infoObjectsTable =
					createAttrTable(
						icInfoObjectTechName,
						"",
						parentObject.getKey().getVersion(),
						8,
						false);

				// The target is keyed with the communication structure's GUID, so it differs from
				// a source object with the same name.
				ABIKey newArisKeyTarget =
					new ABIKey(
						getAllowedTypeForInfoObjectForTransformation(infoObjectsTable),
						icInfoObjectTechName,
						parentObject.getKey().getVersion(),
						parentObject.getKey().getSystemmId(),
						commStructKey.toGUID());

				infoObjectsTable.firstRow();

				IBIObject infoObjectTarget = null;
				if (infoObjectsTable.getNumRows() > 0) {
					infoObjectTarget =
						ASAPBIFactory.createBIObject(
							8,
							newArisKeyTarget,
							infoObjectsTable,
							getConnection().getLanguage(),
							m_state,
							this);
				}

				// MOV and ADD connect the transfer structure to the source and the source to the
				// rule; NOP only connects the transfer structure to the source. Any other flag
				// adds nothing for the source.
				if (infoObjectSource != null) {
					//generate Cxn
					if (flag.equalsIgnoreCase("MOV") || flag.equalsIgnoreCase("ADD")) {

						ABICxn newCxn =
							new ABICxn(tranStructKey, infoObjectSource.getKey(), 0);

						transformationModel.getCxns().add(newCxn);

						if (transferRuleKey != null) {
							newCxn =
								new ABICxn(infoObjectSource.getKey(), transferRuleKey, 0);
							transformationModel.getCxns().add(newCxn);

						}

						transformationModel.getContent().add(infoObjectSource);

					} else if (flag.equalsIgnoreCase("NOP")) {
						ABICxn newCxn =
							new ABICxn(tranStructKey, infoObjectSource.getKey(), 0);

						transformationModel.getContent().add(infoObjectSource);
						transformationModel.getCxns().add(newCxn);
					}
				}
				// The mirror image for the target: rule to target and communication structure to
				// target for MOV and ADD, only the structure for NOP.
				if (infoObjectTarget != null) {
					//generate Cxn
					if (flag.equalsIgnoreCase("MOV") || flag.equalsIgnoreCase("ADD")) {

						if (transferRuleKey != null) {
							ABICxn newCxn =
								new ABICxn(transferRuleKey, infoObjectTarget.getKey(), 0);
							transformationModel.getCxns().add(newCxn);
						}

						ABICxn newCxn =
							new ABICxn(commStructKey, infoObjectTarget.getKey(), 0);
						transformationModel.getCxns().add(newCxn);
						transformationModel.getContent().add(infoObjectTarget);
					} else if (flag.equalsIgnoreCase("NOP")) {
						ABICxn newCxn =
							new ABICxn(
								commStructKey,
								infoObjectTarget.getKey(),
								0);

						transformationModel.getContent().add(infoObjectTarget);
						transformationModel.getCxns().add(newCxn);
					}
				}

				// The rule itself appears only when an object was built, the flag is not NOP and a
				// key type was found.
				if ((infoObjectSource != null || infoObjectTarget != null)
					&& !flag.equalsIgnoreCase("NOP")
					&& transferRuleKey != null)
					transformationModel.getContent().add(transferRuleElement);
			}
		}

	}

	/**
	 *  Method creates BI-Objects for transformations  if InfoSet is selected in ARIS as dataflow model type
	 */
	private void createBIObjectsForInfoSet(IBIModel transformationModel, IBIObject parentObject) throws ABIException {

		// Attribute rows under event 26, with the id as both keys.
		JCO.Table children =
			createAttrTable(
				parentObject.getKey().getObjectId(),
				parentObject.getKey().getObjectId(),
				parentObject.getKey().getVersion(),
				26,
				false);
		if (children.getNumRows() > 0) {

			// Aliases whose TTYPE is set; only fields of these aliases become objects.
			Collection<String> queryObjectNames = getNecessaryTAliasList(children);

			// Rewound because getNecessaryTAliasList has walked all rows.
			children.firstRow();

			if (queryObjectNames.size() > 0) {
				// TALIAS and FNAME of RSQFOBJ are read in step. Null values become empty strings,
				// so positions stay aligned.
				LinkedList<String> infoObjectAlias = new LinkedList<>();
				LinkedList<String> infoObjectNames = new LinkedList<>();

				for (int i = 0; i < children.getNumRows(); i++) {

					String var = children.getString("VAR");
					String fld = children.getString("FLD");

					if ((fld.equalsIgnoreCase("TALIAS")) && (var.equalsIgnoreCase("RSQFOBJ"))) {

						JCO.Table vals = children.getTable("VALS");

						for (int k = 0; k < vals.getNumRows(); k++) {

							String alias = vals.getString("VAL");

							if (alias != null)
								infoObjectAlias.addLast(alias);
							else
								infoObjectAlias.addLast("");

							vals.nextRow();
						}
					} else if ((fld.equalsIgnoreCase("FNAME")) && (var.equalsIgnoreCase("RSQFOBJ"))) {

						JCO.Table vals = children.getTable("VALS");

						for (int k = 0; k < vals.getNumRows(); k++) {

							String infoObject = vals.getString("VAL");

							if (infoObject != null)
								infoObjectNames.addLast(infoObject);
							else
								infoObjectNames.addLast("");

							vals.nextRow();
						}

					}

					children.nextRow();
				}

				Iterator<String> iterAlias = infoObjectAlias.iterator();
				Iterator<String> iterInfoObjectNames = infoObjectNames.iterator();

				while (iterAlias.hasNext()) {

					String infoObjectAliasTechName = iterAlias.next();
					String infoObjectTechName = iterInfoObjectNames.next();

					// A field is kept when its alias is in the list and its name is non-empty.
					if (queryObjectNames.contains(infoObjectAliasTechName)
						&& !infoObjectTechName.equals("")) {

						JCO.Table infoObjectsTable =
							createAttrTable(
								infoObjectTechName,
								"",
								parentObject.getKey().getVersion(),
								8,
								false);
						if (infoObjectsTable.getNumRows() > 0) {

							int correctARISType =
								getAllowedTypeForInfoObjectForTransformation(infoObjectsTable);
							infoObjectsTable.firstRow();

							ABIKey newArisKey =
								new ABIKey(
									correctARISType,
									infoObjectTechName,
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									null);

							IBIObject infoObject =
								ASAPBIFactory.createBIObject(
									8,
									newArisKey,
									infoObjectsTable,
									getConnection().getLanguage(),
									m_state,
									this);

							if (infoObject != null) {

								// Connected from the info object to the parent.
								ABICxn newCxn =
									new ABICxn(newArisKey, parentObject.getKey(), 0);
								transformationModel.getCxns().add(newCxn);
								transformationModel.getContent().add(infoObject);
							}
						}
					}
				}
			}
		}

	}

	/**
	 *  Returns all T-Aliases that have a T-Type set
	 */
	private Collection<String> getNecessaryTAliasList(JCO.Table children) throws ABIException {

		// Pairs TALIAS and TTYPE of RSQTOBJ by position: aliases T1 and T2 with types X and empty
		// give just T1. The scan starts at the current cursor, so callers pass a fresh or rewound
		// table.
		LinkedList<String> infoObjectAlias = new LinkedList<>();
		LinkedList<String> infoObjectType = new LinkedList<>();

		for (int i = 0; i < children.getNumRows(); i++) {

			String var = children.getString("VAR");
			String fld = children.getString("FLD");

			if ((fld.equalsIgnoreCase("TALIAS")) && (var.equalsIgnoreCase("RSQTOBJ"))) {

				JCO.Table vals = children.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String alias = vals.getString("VAL");

					if (alias != null)
						infoObjectAlias.addLast(alias);
					else
						infoObjectAlias.addLast("");
					vals.nextRow();
				}
			} else if ((fld.equalsIgnoreCase("TTYPE")) && (var.equalsIgnoreCase("RSQTOBJ"))) {

				JCO.Table vals = children.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String type = vals.getString("VAL");

					if (type != null)
						infoObjectType.addLast(type);
					else
						infoObjectType.addLast("");
					vals.nextRow();
				}

			}
			children.nextRow();
		}

		LinkedList<String> correctTAlias = new LinkedList<>();
		Iterator<String> iterAlias = infoObjectAlias.iterator();
		Iterator<String> iterType = infoObjectType.iterator();

		while (iterAlias.hasNext()) {

			String alias = iterAlias.next();
			String type = iterType.next();

			if (!type.equals("") && !alias.equals("")) {
				correctTAlias.addLast(alias);
			}
		}

		return correctTAlias;
	}

	/**
	 * Same IOBJTP mapping as the transformation variant: CHA 968, TIM 974, UNI 961, KYF 967, DPA
	 * 968, otherwise -1.
	 */
	private int getAllowedTypeForInfoObjectForUpdateRules(JCO.Table data_attrib_table) {

		data_attrib_table.firstRow();

		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");

			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("IOBJTP"))
				&& (var.equalsIgnoreCase("RSDIOBJ"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val.equalsIgnoreCase("CHA"))
						return 968;
					else if (val.equalsIgnoreCase("TIM"))
						return 974;
					else if (val.equalsIgnoreCase("UNI"))
						return 961;
					else if (val.equalsIgnoreCase("KYF"))
						return 967;
					else if (val.equalsIgnoreCase("DPA"))
						return 968;

					vals.nextRow();

				}

			}

			data_attrib_table.nextRow();
		}

		return -1;
	}

	/**
	 * Fills the necessary Data for a transfer rule which came from a update rule
	 */
	private void fillContentForTransferRuleOfUpdateRule(
		IBIObject parentObject,
		IBIModel transformationModel)
		throws ABIException {

		if (transformationModel.getContent().size() == 0) {

			// The rule id is split at its first underscore: ZDS_7 gives the owning update rule ZDS
			// and rule number 7.
			String str = parentObject.getKey().getObjectId();

			int index = str.indexOf("_");
			String dataSource = str.substring(0, index);
			String parentTransId = str.substring(index + 1, str.length());

			// The owner's attributes under event 1, with the full rule id as second key.
			JCO.Table children =
				createAttrTable(
					dataSource,
					parentObject.getKey().getObjectId(),
					parentObject.getKey().getVersion(),
					1,
					false);

			ABIKey dataSourceKey = parentObject.getKey();
			// The structure keys here use the rule's own id, whereas createBIObjectsForUpdateRules
			// uses the update rule id.
			ABIKey tranStructKey =
				new ABIKey(
					583,
					dataSourceKey.getObjectId(),
					dataSourceKey.getVersion(),
					dataSourceKey.getSystemmId(),
					null);

			ASAPBITransferStructureObject tranStructObject =
				new ASAPBITransferStructureObject(m_state, tranStructKey);

			ABIKey commStructKey =
				new ABIKey(
					579,
					dataSourceKey.getObjectId(),
					dataSourceKey.getVersion(),
					dataSourceKey.getSystemmId(),
					null);

			ASAPBICommunicationsStructureObject commStructObject =
				new ASAPBICommunicationsStructureObject(m_state, commStructKey);
			transformationModel.getContent().add(tranStructObject);
			transformationModel.getContent().add(commStructObject);

			List<String> transferRuleCsiObjNm = null;
			List<String> transferRuleIcIObjNm = null;
			List<String> transferRuleCalcTpKey = null;
			List<String> transferRuleRuleNoKey = null;
			List<String> transferRuleUpdType = null;
			List<String> transferRuleRuleNoDat = null;

			// RSUPDKEY holds the rows per field, and RSUPDDAT holds the update type per rule
			// number.
			for (int i = 0; i < children.getNumRows(); i++) {

				String var = children.getString("VAR");
				String fld = children.getString("FLD");

				if ((fld.equalsIgnoreCase("CSIOBJNM"))
					&& (var.equalsIgnoreCase("RSUPDKEY"))) {
					transferRuleCsiObjNm = getStringListFromTable(children);
				} else if (
					(fld.equalsIgnoreCase("ICIOBJNM"))
						&& (var.equalsIgnoreCase("RSUPDKEY"))) {
					transferRuleIcIObjNm = getStringListFromTable(children);
				} else if (
					(fld.equalsIgnoreCase("CALCTPKEY"))
						&& (var.equalsIgnoreCase("RSUPDKEY"))) {
					transferRuleCalcTpKey = getStringListFromTable(children);
				} else if ((fld.equalsIgnoreCase("RULENO")) && (var.equalsIgnoreCase("RSUPDKEY"))) {
					transferRuleRuleNoKey = getStringListFromTable(children);
				} else if ((fld.equalsIgnoreCase("UPDTYPE")) && (var.equalsIgnoreCase("RSUPDDAT"))) {
					transferRuleUpdType = getStringListFromTable(children);
				} else if ((fld.equalsIgnoreCase("RULENO")) && (var.equalsIgnoreCase("RSUPDDAT"))) {
					transferRuleRuleNoDat = getStringListFromTable(children);
				}
				children.nextRow();
			}

			// If any of the six fields is missing, nothing more is added. The two structure
			// objects added above stay in the model.
			if (transferRuleCsiObjNm == null
				|| transferRuleIcIObjNm == null
				|| transferRuleCalcTpKey == null
				|| transferRuleRuleNoKey == null
				|| transferRuleUpdType == null
				|| transferRuleRuleNoDat == null)
				return;

			// Looks up the UPDTYPE of this rule number; the result is null when the number is
			// absent.
			String parentFlag =
				getUpdateTypeForTransferRuleOfUpdateRule(
					transferRuleUpdType,
					transferRuleRuleNoDat,
					parentTransId);

			Iterator<String> iterFieldsCs = transferRuleCsiObjNm.iterator();
			Iterator<String> iterFieldsIc = transferRuleIcIObjNm.iterator();
			Iterator<String> iterRuleNoKey = transferRuleRuleNoKey.iterator();
			Iterator<String> iterRuleTypeKey = transferRuleCalcTpKey.iterator();

			while (iterFieldsCs.hasNext()) {

				String csInfoObjectTechName = iterFieldsCs.next();
				String icInfoObjectTechName = iterFieldsIc.next();
				String ruleId = iterRuleNoKey.next();
				String ruleType = iterRuleTypeKey.next();

				// Only key rows of this rule number are turned into objects.
				if (ruleId.equalsIgnoreCase(parentTransId)) {

					IBIObject csInfoObject = null;

					// The CSIOBJNM object is keyed without a GUID.
					if (csInfoObjectTechName != null && !csInfoObjectTechName.equals("")) {

						csInfoObject =
							createInfoObjectForTransferRuleOfUpdateRule(
								csInfoObjectTechName,
								parentObject.getKey(),
								null);
					}

					ABIKey transferRuleKey = null;

					// With a CSIOBJNM object, the rule key takes that object's GUID; without one,
					// the GUID is derived from the rule key text plus the ICIOBJNM name. CALCTPKEY
					// maps as in update rules, and 0 gives a 964 key without GUID.
					if (csInfoObject != null) {

						if (ruleType.equalsIgnoreCase("1") || ruleType.equalsIgnoreCase("6")) {
							// direct
							transferRuleKey =
								new ABIKey(
									964,
									parentObject.getKey().getObjectId(),
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									csInfoObject.getKey().toGUID());
						} else if (ruleType.equalsIgnoreCase("2") || ruleType.equalsIgnoreCase("3")) {
							// formula / routine
							transferRuleKey =
								new ABIKey(
									981,
									parentObject.getKey().getObjectId(),
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									csInfoObject.getKey().toGUID());

						} else if (ruleType.equalsIgnoreCase("4")) {
							// constant
							transferRuleKey =
								new ABIKey(
									980,
									parentObject.getKey().getObjectId(),
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									csInfoObject.getKey().toGUID());

						} else if (ruleType.equalsIgnoreCase("5")) {
							// master data
							transferRuleKey =
								new ABIKey(
									979,
									parentObject.getKey().getObjectId(),
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									csInfoObject.getKey().toGUID());

						} else if (ruleType.equalsIgnoreCase("0")) {
							transferRuleKey =
								new ABIKey(
									964,
									parentObject.getKey().getObjectId(),
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									null);
						}
					} else {
						String guidSource =
							parentObject.getKey().toString() + icInfoObjectTechName;

						if (ruleType.equalsIgnoreCase("1") || ruleType.equalsIgnoreCase("6")) {
							// direct
							transferRuleKey =
								new ABIKey(
									964,
									parentObject.getKey().getObjectId(),
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									ASAPBIFactory.createGUID(guidSource));
						} else if (ruleType.equalsIgnoreCase("2") || ruleType.equalsIgnoreCase("3")) {
							// formula / routine
							transferRuleKey =
								new ABIKey(
									981,
									parentObject.getKey().getObjectId(),
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									ASAPBIFactory.createGUID(guidSource));

						} else if (ruleType.equalsIgnoreCase("4")) {
							// constant
							transferRuleKey =
								new ABIKey(
									980,
									parentObject.getKey().getObjectId(),
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									ASAPBIFactory.createGUID(guidSource));

						} else if (ruleType.equalsIgnoreCase("5")) {
							// master data
							transferRuleKey =
								new ABIKey(
									979,
									parentObject.getKey().getObjectId(),
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									ASAPBIFactory.createGUID(guidSource));

						} else if (ruleType.equalsIgnoreCase("0")) {
							transferRuleKey =
								new ABIKey(
									964,
									parentObject.getKey().getObjectId(),
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									null);
						}
					}

					// The UPDTYPE found for the rule number is handed to the rule object.
					IBIObject transferRuleElement =
						ASAPBIFactory.createTransferRuleForUpdateRule(
							m_state,
							transferRuleKey,
							parentFlag);

					if (csInfoObject != null) {

						// Type 0 rules get no connection and are never added; only the objects and
						// their structure connections appear.
						if (!ruleType.equalsIgnoreCase("0")) {

							ABICxn newCxn =
								new ABICxn(
									csInfoObject.getKey(),
									transferRuleKey,
									0);

							transformationModel.getCxns().add(newCxn);
						}

						ABICxn newCxn =
							new ABICxn(commStructKey, csInfoObject.getKey(), 0);

						transformationModel.getContent().add(csInfoObject);
						transformationModel.getCxns().add(newCxn);
					}

					IBIObject icInfoObject = null;

					if (icInfoObjectTechName != null && !icInfoObjectTechName.equals("")) {
						if (csInfoObject != null) {

							// The ICIOBJNM object's GUID is seeded from the CSIOBJNM object and
							// the rule, so it is distinct for each rule.
							String guidTarget =
								csInfoObject.getKey().toGUID().toString()
									+ transferRuleKey.toGUID().toString();

							icInfoObject =
								createInfoObjectForTransferRuleOfUpdateRule(
									icInfoObjectTechName,
									parentObject.getKey(),
									guidTarget);
						} else {
							// Without a CSIOBJNM object, the rule key's text seeds the GUID.
							icInfoObject =
								createInfoObjectForTransferRuleOfUpdateRule(
									icInfoObjectTechName,
									parentObject.getKey(),
									transferRuleKey.toString());
						}
					}

					if (icInfoObject != null) {

						if (!ruleType.equalsIgnoreCase("0")) {

							ABICxn newCxn =
								new ABICxn(
									transferRuleKey,
									icInfoObject.getKey(),
									0);
							transformationModel.getCxns().add(newCxn);

						}

						// Targets hang under the transfer structure, while sources hang under the
						// communication structure.
						ABICxn newCxn =
							new ABICxn(tranStructKey, icInfoObject.getKey(), 0);
						transformationModel.getContent().add(icInfoObject);

						transformationModel.getCxns().add(newCxn);
					}
					if (!ruleType.equalsIgnoreCase("0")) {
						transformationModel.getContent().add(transferRuleElement);
					}
				}
			}
		}
	}

	/**
	 * Returns the update type for the transfer rule of an update rule, otherwise null
	 */
	private String getUpdateTypeForTransferRuleOfUpdateRule(
		List<String> transferRuleUpdType,
		List<String> transferRuleRuleNoDat,
		String parentTransId) {

		// Walks rule numbers and update types in step: RULENO 1 and 7 with UPDTYPE ADD and MOV
		// give MOV for rule 7. The first match wins, and null is returned when none matches.
		String flag = null;

		Iterator<String> iterFlag = transferRuleUpdType.iterator();

		for (String ruleIdUpd : transferRuleRuleNoDat) {

			String updtype = iterFlag.next();

			if (ruleIdUpd.equalsIgnoreCase(parentTransId)) {
				flag = updtype;
				break;
			}
		}

		return flag;
	}

	/**
	 *  Method creates BIObjects for infoObjects in transfer rules of update rules
	 */
	private IBIObject createInfoObjectForTransferRuleOfUpdateRule(
		String infoObjectTechName,
		ABIKey updateRuleKey,
		String guidTransStruct)
		throws ABIException {

		// Returns null for an empty name, an unknown info object, or an IOBJTP outside CHA, TIM,
		// UNI and DPA, so key figures get no object here.
		IBIObject infoObject = null;

		if (infoObjectTechName != null && !infoObjectTechName.equalsIgnoreCase("")) {

			JCO.Table infoObjectTable =
				createAttrTable(infoObjectTechName, "", updateRuleKey.getVersion(), 8, false);

			if (infoObjectTable.getNumRows() > 0) {
				int infoObjectTableType =
					getAllowedTypeForInfoObjectForTransferRuleOfUpdateRules(infoObjectTable);

				if (infoObjectTableType != -1) {

					infoObjectTable.firstRow();
					ABIKey newArisKey_T;
					// Without a seed the key has no GUID. With one, createGUID turns the seed into
					// the key's GUID, so one name can yield several distinct objects.
					if (guidTransStruct == null)
						newArisKey_T =
							new ABIKey(
								infoObjectTableType,
								infoObjectTechName,
								updateRuleKey.getVersion(),
								updateRuleKey.getSystemmId(),
								null);
					else
						newArisKey_T =
							new ABIKey(
								infoObjectTableType,
								infoObjectTechName,
								updateRuleKey.getVersion(),
								updateRuleKey.getSystemmId(),
								ASAPBIFactory.createGUID(guidTransStruct));

					infoObject =
						ASAPBIFactory.createBIObject(
							8,
							newArisKey_T,
							infoObjectTable,
							getConnection().getLanguage(),
							m_state,
							this);
				}
			}
		}
		return infoObject;
	}

	/**
	 * IOBJTP mapping without key figures: CHA 968, TIM 974, UNI 961, DPA 968, otherwise -1.
	 */
	private int getAllowedTypeForInfoObjectForTransferRuleOfUpdateRules(JCO.Table data_attrib_table) {

		data_attrib_table.firstRow();

		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");

			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("IOBJTP"))
				&& (var.equalsIgnoreCase("RSDIOBJ"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val.equalsIgnoreCase("CHA"))
						return 968;
					else if (val.equalsIgnoreCase("TIM"))
						return 974;
					else if (val.equalsIgnoreCase("UNI"))
						return 961;
					else if (val.equalsIgnoreCase("DPA"))
						return 968;

					vals.nextRow();

				}

			}

			data_attrib_table.nextRow();
		}

		return -1;
	}

	/**
	 * @return all info sources referenced as transfer structures in the attributes
	 */
	private List<IBIObject> createTransferStructure(
		IBIObject parentObject,
		JCO.Table attributes,
		String systemId)
		throws ABIException {

		// Rewinds before and after the scan, so the caller can go on using the table.
		attributes.firstRow();
		BIVersion version = parentObject.getKey().getVersion();

		List<IBIObject> infoSourceNames = new LinkedList<>();

		for (int i = 0; i < attributes.getNumRows(); i++) {

			String var = attributes.getString("VAR");

			// Each TRANSTRU value of RSTSRULES names an object keyed as 583; names starting with a
			// slash are skipped.
			if (attributes.getString("FLD").equalsIgnoreCase("TRANSTRU")
				&& var.equalsIgnoreCase("RSTSRULES")) {
				JCO.Table vals = attributes.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String name = vals.getString("VAL");

					if (name != null && !name.startsWith("/")) {

						ABIKey newArisKey =
							new ABIKey(
								583,
								vals.getString("VAL"),
								version,
								systemId,
								null);

						// Registered objects are reused, while new ones need type-0 attribute
						// rows. The list's contains check keeps each object once.
						IBIObject infoSource = m_state.getBIState().getCreatedObject(newArisKey);
						if (infoSource == null) {
							JCO.Table data_attrib_table =
								createAttrTable(name, "", version, 0, false);

							if (data_attrib_table.getNumRows() > 0) {

								infoSource =
									ASAPBIFactory.createBIObject(
										0,
										newArisKey,
										data_attrib_table,
										getConnection().getLanguage(),
										m_state,
										this);

								if (infoSource != null && !infoSourceNames.contains(infoSource))
									infoSourceNames.add(infoSource);
							}
						} else if (!infoSourceNames.contains(infoSource))
							infoSourceNames.add(infoSource);
					}
					vals.nextRow();
				}
			}
			attributes.nextRow();
		}
		attributes.firstRow();
		return infoSourceNames;
	}

	/**
	 * @return all transfer rules of a transformation
	 */
	private Collection<IBIObject> createTransformationRules(IBIObject parentObject, JCO.Table attributes)
		throws ABIException {

		// RULEID, RULETYPE, AGGR and GROUPID of RSTRANRULE are collected in step, with null values
		// as empty strings.
		attributes.firstRow();

		LinkedList<IBIObject> transferRuleObjectList = new LinkedList<>();

		LinkedList<String> transferRuleIds = new LinkedList<>();
		LinkedList<String> transferRuleTextsKey = new LinkedList<>();
		LinkedList<String> transferRuleAggregation = new LinkedList<>();
		LinkedList<String> transferRuleGroupID = new LinkedList<>();

		for (int i = 0; i < attributes.getNumRows(); i++) {

			String var = attributes.getString("VAR");
			String fld = attributes.getString("FLD");

			if ((fld.equalsIgnoreCase("RULEID")) && (var.equalsIgnoreCase("RSTRANRULE"))) {

				JCO.Table vals = attributes.getTable("XVALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String id = String.valueOf(vals.getLong("VAL"));

					if (id != null)
						transferRuleIds.addLast(id);
					else
						transferRuleIds.addLast("");
					vals.nextRow();
				}
			} else if (
				(fld.equalsIgnoreCase("RULETYPE")) && (var.equalsIgnoreCase("RSTRANRULE"))) {

				JCO.Table vals = attributes.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val != null)
						transferRuleTextsKey.addLast(val);
					else
						transferRuleTextsKey.addLast("");
					vals.nextRow();
				}
			} else if ((fld.equalsIgnoreCase("AGGR")) && (var.equalsIgnoreCase("RSTRANRULE"))) {

				JCO.Table vals = attributes.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val != null) {
						transferRuleAggregation.addLast(val);
					} else {
						transferRuleAggregation.addLast("");
					}
					vals.nextRow();
				}
			} else if ((fld.equalsIgnoreCase("GROUPID")) && (var.equalsIgnoreCase("RSTRANRULE"))) {

				JCO.Table vals = attributes.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val != null) {
						transferRuleGroupID.addLast(val);
					} else {
						transferRuleGroupID.addLast("");
					}
					vals.nextRow();
				}
			}
			attributes.nextRow();
		}
		Iterator<String> iterTransferRuleIds = transferRuleIds.iterator();
		Iterator<String> iterTransferRuleTextsKey = transferRuleTextsKey.iterator();
		Iterator<String> iterTransferRuleAggregation = transferRuleAggregation.iterator();
		Iterator<String> iterTransferRuleGroupID = transferRuleGroupID.iterator();

		while (iterTransferRuleIds.hasNext()) {

			String id = iterTransferRuleIds.next();
			String textKey = iterTransferRuleTextsKey.next();
			String aggregation = iterTransferRuleAggregation.next();
			String groupID = iterTransferRuleGroupID.next();

			ABIKey key = null;

			// RULETYPE sets the key type: DIRECT or TIME give 964, CONSTANT 980, ROUTINE or
			// FORMULA 981, MASTER 979. Any other type makes no rule.
			if (textKey.equalsIgnoreCase("DIRECT") || textKey.equalsIgnoreCase("TIME"))
				key =
					new ABIKey(
						964,
						parentObject.getKey().getObjectId() + "_" + id,
						parentObject.getKey().getVersion(),
						parentObject.getKey().getSystemmId(),
						null);
			else
				if (textKey.equalsIgnoreCase("CONSTANT")) {
					key =
						new ABIKey(
							980,
							parentObject.getKey().getObjectId() + "_" + id,
							parentObject.getKey().getVersion(),
							parentObject.getKey().getSystemmId(),
							null);
				} else
					if (textKey.equalsIgnoreCase("ROUTINE") || textKey.equalsIgnoreCase("FORMULA")) {
						key =
							new ABIKey(
								981,
								parentObject.getKey().getObjectId() + "_" + id,
								parentObject.getKey().getVersion(),
								parentObject.getKey().getSystemmId(),
								null);
					} else
						if (textKey.equalsIgnoreCase("MASTER")) {
							key =
								new ABIKey(
									979,
									parentObject.getKey().getObjectId() + "_" + id,
									parentObject.getKey().getVersion(),
									parentObject.getKey().getSystemmId(),
									null);
						}

			if (key == null)
				continue;
			// The id is the transformation id, an underscore and the rule id, the form that
			// createBIObjectsForTransformation matches by suffix.
			IBIObject transferRuleElement =
				ASAPBIFactory.createTransferRuleForTransformation(
					m_state,
					key,
					aggregation,
					groupID);
			transferRuleObjectList.addLast(transferRuleElement);
		}
		return transferRuleObjectList;
	}

	/**
	 *  Method creates simplified BIObjects for fields of a DataSource 7.x that are no info objects
	 */
	private void createInfoObjectForDataSource7x(
		IBIModel transformationModel,
		IBIObject parentObject,
		JCO.Table children,
		String objectID,
		String iobj)
		throws ABIException {

		// Each FIELDNM value of RSDSSEGFD that has no slash and is not an info object becomes a
		// simple object, built from the DATATYPE at the same position.
		children.firstRow();

		// A separate copy of the attribute rows serves the DATATYPE lookup, whose cursor moves
		// independently of this FIELDNM walk.
		JCO.Table data_attrib_table_mig =
			createAttrTable(
				objectID,
				iobj,
				parentObject.getKey().getVersion(),
				13,
				false);

		for (int i = 0; i < children.getNumRows(); i++) {

			String var = children.getString("VAR");
			if ((children.getString("FLD").equalsIgnoreCase("FIELDNM"))
				&& (var.equalsIgnoreCase("RSDSSEGFD"))) {

				JCO.Table vals = children.getTable("VALS");
				for (int k = 0; k < vals.getNumRows(); k++) {

					String infoObject = vals.getString("VAL");

					// Each field name costs a remote attribute call to check that it is not an
					// info object.
					if (infoObject != null && !infoObject.startsWith("/")
						&& createAttrTable(
								infoObject,
								"",
								parentObject.getKey().getVersion(),
								8,
								false).getNumRows() == 0) {

						data_attrib_table_mig.firstRow();

						// k is the position of the field, used to pick its DATATYPE.
						IBIObject infoObjectSimple =
							createSimplifiedInfoObjectForDS7x(
								infoObject,
								parentObject.getKey().getVersion(),
								parentObject.getKey().getSystemmId(),
								data_attrib_table_mig,
								k);

						if (infoObjectSimple != null) {

							// Connected from the field object to the parent.
							ABICxn newCxn =
								new ABICxn(
									infoObjectSimple.getKey(),
									parentObject.getKey(),
									0);
							transformationModel.getCxns().add(newCxn);
							transformationModel.getContent().add(infoObjectSimple);

						}
					}
					vals.nextRow();
				}
			}
			children.nextRow();
		}
	}

	private IBIObject createSimplifiedInfoObjectForDS7x(
		String infoObject,
		BIVersion version,
		String systemId,
		JCO.Table data_attrib_table,
		int index)
		throws ABIException {

		// Maps the DATATYPE value at position index: CHAR, NUMC and the numeric types give 968,
		// DATS and TIMS 974, CUKY and UNIT 961, and others give no object. INT matches by prefix,
		// so INT4 counts.
		data_attrib_table.firstRow();

		IBIObject infoObjectNew = null;
		int correctType = -1;

		search:
		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");
			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("DATATYPE"))
				&& (var.equalsIgnoreCase("RSDSSEGFD"))) {
				JCO.Table vals = data_attrib_table.getTable("VALS");
				for (int k = 0; k <= vals.getNumRows(); k++) {

					// Values before index are skipped; at index the type is read and the labelled
					// break ends both loops.
					if (k >= index) {

						String dataType = vals.getString("VAL");

						if (dataType != null) {
							if (dataType.equalsIgnoreCase("CHAR") || dataType.equalsIgnoreCase("NUMC"))
								correctType = 968;
							else if (
								dataType.equalsIgnoreCase("DATS")
									|| dataType.equalsIgnoreCase("TIMS"))
								correctType = 974;
							else if (
								dataType.equalsIgnoreCase("CUKY")
									|| dataType.equalsIgnoreCase("UNIT"))
								correctType = 961;
							else if (
								dataType.equalsIgnoreCase("CURR")
									|| dataType.equalsIgnoreCase("FLTP")
									|| dataType.equalsIgnoreCase("DEC")
									|| dataType.equalsIgnoreCase("QUAN")
									|| dataType.startsWith("INT"))
								correctType = 968;
						}
						if (k == index)
							break search;
					}
					vals.nextRow();
				}

			}
			data_attrib_table.nextRow();
		}

		if (correctType != -1) {
			ABIKey newArisKey = new ABIKey(correctType, infoObject, version, systemId, null);

			// A registered object with that key is returned instead of a new one.
			infoObjectNew = m_state.getBIState().getCreatedObject(newArisKey);

			if (infoObjectNew == null) {
				JCO.Table data_attrib_table2 =
					createAttrTable(infoObject, "", version, 8, false);

				infoObjectNew =
					ASAPBIFactory.createBIObject(
						8,
						newArisKey,
						data_attrib_table2,
						getConnection().getLanguage(),
						m_state,
						this);
			}
		}
		return infoObjectNew;
	}

	/**
	 * Method creates simplified BIObjects for fields of a DataSource 3.5 that are no info objects
	 */
	private void createInfoObjectForDataSource35(
		IBIModel transformationModel,
		IBIObject parentObject,
		JCO.Table children,
		String objectID,
		String iobj35)
		throws ABIException {

		// Same steps as createInfoObjectForDataSource7x, but for FIELDNM and DATATYPE of
		// RSOLTPSOURCEFIE under type 27.
		children.firstRow();
		JCO.Table data_attrib_table_mig =
			createAttrTable(objectID, iobj35, parentObject.getKey().getVersion(), 27, false);

		for (int i = 0; i < children.getNumRows(); i++) {

			String var = children.getString("VAR");
			if ((children.getString("FLD").equalsIgnoreCase("FIELDNM"))
				&& (var.equalsIgnoreCase("RSOLTPSOURCEFIE"))) {

				JCO.Table vals = children.getTable("VALS");
				for (int k = 0; k < vals.getNumRows(); k++) {

					String infoObject = vals.getString("VAL");

					if (infoObject != null && !infoObject.startsWith("/")
						&& createAttrTable(
								infoObject,
								"",
								parentObject.getKey().getVersion(),
								8,
								false).getNumRows() == 0) {

						data_attrib_table_mig.firstRow();

						IBIObject infoObjectSimple =
							createSimplifiedInfoObjectForDS35(
								infoObject,
								parentObject.getKey().getVersion(),
								parentObject.getKey().getSystemmId(),
								data_attrib_table_mig,
								k);

						if (infoObjectSimple != null) {
							ABICxn newCxn =
								new ABICxn(
									infoObjectSimple.getKey(),
									parentObject.getKey(),
									0);
							transformationModel.getCxns().add(newCxn);
							transformationModel.getContent().add(infoObjectSimple);
						}
					}
					vals.nextRow();
				}
			}
			children.nextRow();
		}
	}

	private IBIObject createSimplifiedInfoObjectForDS35(
		String infoObject,
		BIVersion version,
		String systemId,
		JCO.Table data_attrib_table,
		int index)
		throws ABIException {

		// Same position-based DATATYPE mapping as createSimplifiedInfoObjectForDS7x, reading
		// RSOLTPSOURCEFIE instead.
		data_attrib_table.firstRow();

		IBIObject infoObjectNew = null;
		int correctType = -1;

		search:
		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");
			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("DATATYPE"))
				&& (var.equalsIgnoreCase("RSOLTPSOURCEFIE"))) {
				JCO.Table vals = data_attrib_table.getTable("VALS");
				for (int k = 0; k <= vals.getNumRows(); k++) {

					if (k >= index) {

						String dataType = vals.getString("VAL");

						if (dataType != null) {

							if (dataType.equalsIgnoreCase("CHAR") || dataType.equalsIgnoreCase("NUMC"))
								correctType = 968;
							else if (
								dataType.equalsIgnoreCase("DATS")
									|| dataType.equalsIgnoreCase("TIMS"))
								correctType = 974;
							else if (
								dataType.equalsIgnoreCase("CUKY")
									|| dataType.equalsIgnoreCase("UNIT"))
								correctType = 961;
							else if (
								dataType.equalsIgnoreCase("CURR")
									|| dataType.equalsIgnoreCase("FLTP")
									|| dataType.equalsIgnoreCase("DEC")
									|| dataType.equalsIgnoreCase("QUAN")
									|| dataType.startsWith("INT"))
								correctType = 968;
						}
						if (k == index)
							break search;
					}
					vals.nextRow();
				}
			}
			data_attrib_table.nextRow();
		}

		if (correctType != -1) {
			ABIKey newArisKey = new ABIKey(correctType, infoObject, version, systemId, null);

			infoObjectNew = m_state.getBIState().getCreatedObject(newArisKey);

			if (infoObjectNew == null) {
				JCO.Table data_attrib_table2 =
					createAttrTable(infoObject, "", version, 8, false);

				infoObjectNew =
					ASAPBIFactory.createBIObject(
						8,
						newArisKey,
						data_attrib_table2,
						getConnection().getLanguage(),
						m_state,
						this);
			}
		}
		return infoObjectNew;
	}

	private void fillContentForTransformationModel(
		IBIModel transformationModel,
		String key1,
		String key2,
		BIVersion version,
		int subEventId,
		String systemId,
		ABIKey parentKey,
		boolean doLike)
		throws ABIException {

		// Children for the transformation view under the event id.
		JCO.Table children =
			createChildTable(key1, key2, version, subEventId, "TRAN", doLike);

		//add children to transformationModel
		for (int i = 0; i < children.getNumRows(); i++) {

			String key1_new = children.getString("KEY1");
			String key2_new = children.getString("KEY2");
			int type = Integer.parseInt(children.getString("OBJTYPE"));
			String infoCubeType = children.getString("BIOBJTYPE");

			if (key1_new != null && !key1_new.equals("")) {

				// Every child costs an attribute call, even one that ends up skipped.
				JCO.Table data_attrib_table_new =
					createAttrTable(key1_new, key2_new, version, type, doLike);

				ABIKey newArisKey = null;
				IBIObject newObject = null;

				// Event 11: type 8 children with a double underscore become navigation attributes;
				// the others get a type from IOBJTP, and -1 means no object.
				if (subEventId == 11 && type == 8) {

					if (key1_new.indexOf("__") != -1) {

						createNavigationAttribute(transformationModel, key1_new, version, systemId);

					} else {
						newArisKey =
							new ABIKey(
								getAllowedTypeForInfoObjectForTransformation(data_attrib_table_new),
								key1_new,
								version,
								systemId,
								null);
						if (newArisKey.getType() != -1)
							newObject =
								ASAPBIFactory.createBIObject(
									type,
									newArisKey,
									data_attrib_table_new,
									getConnection().getLanguage(),
									m_state,
									this);

					}
				} else if (subEventId == 0 && type == 8) {

					// Event 0: type 8 children take the plain type 968.
					newArisKey =
						new ABIKey(
							getARISObjectType(type, infoCubeType),
							key1_new,
							version,
							systemId,
							null);

					newObject =
						ASAPBIFactory.createBIObject(
							type,
							newArisKey,
							data_attrib_table_new,
							getConnection().getLanguage(),
							m_state,
							this);

				} else if (subEventId == 8 && type == 8) {

					// Event 8, like 20 and 15 below, takes the type of a type 8 child from IOBJTP.
					newArisKey =
						new ABIKey(
							getAllowedTypeForInfoObjectForTransformation(data_attrib_table_new),
							key1_new,
							version,
							systemId,
							null);

					newObject =
						ASAPBIFactory.createBIObject(
							type,
							newArisKey,
							data_attrib_table_new,
							getConnection().getLanguage(),
							m_state,
							this);

				} else if ((subEventId == 13 || subEventId == 27) && type == 8) {

					// Events 13 and 27: a slash path is reduced to its last segment and the
					// attributes are read again for that name; only names known as info objects
					// become objects.
					if (key1_new.startsWith("/")) {

						key1_new =
							key1_new.substring(key1_new.lastIndexOf("/") + 1, key1_new.length());

						data_attrib_table_new =
							createAttrTable(key1_new, key2_new, version, type, doLike);

					}

					if (data_attrib_table_new.getNumRows() > 0) {

						newArisKey =
							new ABIKey(
								getAllowedTypeForInfoObjectForTransformation(data_attrib_table_new),
								key1_new,
								version,
								systemId,
								null);
						newObject =
							ASAPBIFactory.createBIObject(
								type,
								newArisKey,
								data_attrib_table_new,
								getConnection().getLanguage(),
								m_state,
								this);
					}

				} else if ((subEventId == 20 || subEventId == 15) && type == 8) {

					newArisKey =
						new ABIKey(
							getAllowedTypeForInfoObjectForTransformation(data_attrib_table_new),
							key1_new,
							version,
							systemId,
							null);

					newObject =
						ASAPBIFactory.createBIObject(
							type,
							newArisKey,
							data_attrib_table_new,
							getConnection().getLanguage(),
							m_state,
							this);

				} else {
					// Any other child keeps the generic type from getARISObjectType.
					newArisKey =
						new ABIKey(
							getARISObjectType(type, infoCubeType),
							key1_new,
							version,
							systemId,
							null);
					newObject =
						ASAPBIFactory.createBIObject(
							type,
							newArisKey,
							data_attrib_table_new,
							getConnection().getLanguage(),
							m_state,
							this);
				}

				if (newObject != null) {
					// Type 15 children are expanded first, under event 15 with themselves as
					// parent, before their own connection is added.
					if (type == 15)
						fillContentForTransformationModel(
							transformationModel,
							key1_new,
							key2_new,
							version,
							15,
							systemId,
							newArisKey,
							false);

					IBICxn newCxn;
					// Direction depends on context: info-object types under a 969 parent point to
					// the parent, event 8 uses compound or attribute links, fields of 13 and 27
					// point to the parent, and the rest run from parent to child.
					if (parentKey.getType() == 969
						&& (newObject.getKey().getType() == 968
							|| newObject.getKey().getType() == 974
							|| newObject.getKey().getType() == 961
							|| newObject.getKey().getType() == 967))
						newCxn =
							new ASAPBICxn(
								newObject.getKey(),
								parentKey,
								0);
					else if (subEventId == 8 && type == 8)
						newCxn = createCxnForInfoObject2InfoObject(parentKey, newObject.getKey());
					else if ((subEventId != 13 && subEventId != 27) || type != 8)
						newCxn = new ASAPBICxn(parentKey, newObject.getKey(), 0);
					else
						newCxn =
							new ASAPBICxn(newObject.getKey(), parentKey, 0);

					// Event 11 marks key fields: attribute 2613 is set to 5 when the parent's
					// RSDODSOIOBJ KEYFLAG for this name is X. The parent's attributes are fetched
					// once per such child.
					if (subEventId == 11 && type == 8
						&& isKeyFlagSet(createAttrTable(key1, key2, version, subEventId, false), key1_new)) {
						AAttrLanguageKey akey2 = new AAttrLanguageKey(2613, BILanguage.INDEPENDENT);
						newCxn.getAttributes().put(akey2, 5);
					}
					// Null only from createCxnForInfoObject2InfoObject; the object is added
					// anyway.
					if (newCxn != null)
						transformationModel.getCxns().add(newCxn);
					transformationModel.getContent().add(newObject);
				}
			}
			children.nextRow();
		}
	}

	/**
	 * fills transformation model with new transfer rules and respectively cxn elements created by
	 * startroutines
	 */
	public void addTransferUpdateRulesWithCxn(
		IBIObject parentObject,
		IBIModel transModel,
		JCO.Table attributes,
		IBIObject infoObjectSourceObject,
		AState state)
		throws ABIException {

		// Acts only for a 966 parent; for any other parent nothing is added.
		attributes.firstRow();

		List<String> commStructNames = new LinkedList<>();
		List<String> infoObjectNames = new LinkedList<>();
		List<String> tsInfoObjectNames = new LinkedList<>();
		List<String> fixedValues = new LinkedList<>();
		List<String> conversionRoutines = new LinkedList<>();
		List<String> formulaIds = new LinkedList<>();
		Collection<IBIObject> transferRuleObjectList = new LinkedList<>();

		if (parentObject.getKey().getType() == 966) {

			// RSTSRULES fields are collected as parallel lists with one entry per rule, empty
			// values kept as empty strings.
			for (int i = 0; i < attributes.getNumRows(); i++) {

				String var = attributes.getString("VAR");
				String fld = attributes.getString("FLD");

				if ((fld.equalsIgnoreCase("IOBJNM")) && (var.equalsIgnoreCase("RSTSRULES"))) {

					fillList(attributes, infoObjectNames);

				} else if (
					(fld.equalsIgnoreCase("IOBJNM_TS")) && (var.equalsIgnoreCase("RSTSRULES"))) {

					fillList(attributes, tsInfoObjectNames);

				} else if (
					(fld.equalsIgnoreCase("FIXED_VALUE")) && (var.equalsIgnoreCase("RSTSRULES"))) {

					fillList(attributes, fixedValues);

				} else if (
					(fld.equalsIgnoreCase("CONVROUT_L")) && (var.equalsIgnoreCase("RSTSRULES"))) {

					fillList(attributes, conversionRoutines);

				} else if (
					(fld.equalsIgnoreCase("FORMULA_ID")) && (var.equalsIgnoreCase("RSTSRULES"))) {

					fillList(attributes, formulaIds);

				} else if (
					(fld.equalsIgnoreCase("COMSTRU")) && (var.equalsIgnoreCase("RSTSRULES"))) {

					fillList(attributes, commStructNames);

				}
				attributes.nextRow();
			}

			Iterator<String> iterInfoObjects = infoObjectNames.iterator();
			Iterator<String> iterTsInfoObjects = tsInfoObjectNames.iterator();
			Iterator<String> iterFixedValues = fixedValues.iterator();
			Iterator<String> iterConversionRoutines = conversionRoutines.iterator();
			Iterator<String> iterFormulaIds = formulaIds.iterator();
			Iterator<String> iterCS = commStructNames.iterator();

			// Driven by IOBJNM; each of the other lists must hold at least as many entries.
			while (iterInfoObjects.hasNext()) {

				String strInfoObject = iterInfoObjects.next();
				String strTsInfoObject = iterTsInfoObjects.next();
				String strFixedValue = iterFixedValues.next();
				String strConversionRoutine = iterConversionRoutines.next();
				String strFormulaId = iterFormulaIds.next();
				String strCS = iterCS.next();

				ABIKey tsInfoObjectKey = null;
				ABIKey infoObjectKey = null;
				ABIKey commStructKey = null;

				// The communication structure must already be in the model with type 579 and the
				// COMSTRU name, otherwise the rule is skipped. With several matches, the last one
				// wins.
				for (IBIObject childNode : transModel.getContent()) {
					if (childNode.getKey().getObjectId().equalsIgnoreCase(strCS)
						&& childNode.getKey().getType() == 579) {
						commStructKey = childNode.getKey();
					}
				}
				if (commStructKey == null)
					continue;

				int transferRuleType = -1;
				// The first non-empty of IOBJNM_TS, FIXED_VALUE, FORMULA_ID and CONVROUT_L picks
				// the rule type: 975, 984, 982 or 982. None of them leaves -1, and no rule is
				// made.
				if (!strTsInfoObject.equals("")) {

					transferRuleType = 975;

					// The IOBJNM object is looked up in the model by exact id and created under
					// the communication structure when missing.
					for (IBIObject childNode : transModel.getContent()) {
						if (childNode.getKey().getObjectId().equals(strInfoObject)) {
							infoObjectKey = childNode.getKey();
							break;
						}
					}
					if (infoObjectKey == null) {
						infoObjectKey =
							createAndAddInfoObjectForCS(
								strInfoObject,
								transModel,
								commStructKey).getKey();
					}
					JCO.Table data_attrib_table_mig =
						createAttrTable(
							strTsInfoObject,
							"",
							parentObject.getKey().getVersion(),
							8,
							false);
					int correctARISType = getAllowedTypeForInfoObjectForTransformation(data_attrib_table_mig);
					data_attrib_table_mig.firstRow();
					// The IOBJNM_TS object is keyed with the GUID of the source object and
					// connected from that object.
					tsInfoObjectKey =
						new ABIKey(
							correctARISType,
							strTsInfoObject,
							parentObject.getKey().getVersion(),
							parentObject.getKey().getSystemmId(),
							infoObjectSourceObject.getKey().toGUID());
					IBIObject tsInfoObject =
						ASAPBIFactory.createBIObject(
							8,
							tsInfoObjectKey,
							data_attrib_table_mig,
							getConnection().getLanguage(),
							getState(),
							this);
					ABICxn newRuleCxn =
						new ABICxn(
							infoObjectSourceObject.getKey(),
							tsInfoObjectKey,
							0);
					transModel.getContent().add(tsInfoObject);
					transModel.getCxns().add(newRuleCxn);
				} else if (!strFixedValue.equals("")) {

					transferRuleType = 984;
					for (IBIObject childNode : transModel.getContent()) {
						if (childNode.getKey().getObjectId().equals(strInfoObject)) {
							infoObjectKey = childNode.getKey();
							break;
						}
					}
				} else if (!strFormulaId.equals("")) {

					transferRuleType = 982;
					for (IBIObject childNode : transModel.getContent()) {
						if (childNode.getKey().getObjectId().equals(strInfoObject)) {
							infoObjectKey = childNode.getKey();
							break;
						}
					}
				} else if (!strConversionRoutine.equals("")) {

					transferRuleType = 982;
					for (IBIObject childNode : transModel.getContent()) {
						if (childNode.getKey().getObjectId().equals(strInfoObject)) {
							infoObjectKey = childNode.getKey();
							break;
						}
					}
				}

				// Every case ends up with an IOBJNM object, created if it was not found.
				if (infoObjectKey == null) {
					infoObjectKey =
						createAndAddInfoObjectForCS(strInfoObject, transModel, commStructKey).getKey();
				}

				ABIKey transferRuleKey;
				// 975 rules get a GUID seeded from the source and IOBJNM_TS GUIDs, while the
				// others use the source GUID. The id is the COMSTRU name.
				if (tsInfoObjectKey != null) {
					String guid =
						infoObjectSourceObject.getKey().toGUID().toString() + tsInfoObjectKey.toGUID().toString();
					transferRuleKey =
						new ABIKey(
							transferRuleType,
							strCS,
							parentObject.getKey().getVersion(),
							parentObject.getKey().getSystemmId(),
							ASAPBIFactory.createGUID(guid));
				} else {
					transferRuleKey =
						new ABIKey(
							transferRuleType,
							strCS,
							parentObject.getKey().getVersion(),
							parentObject.getKey().getSystemmId(),
							infoObjectSourceObject.getKey().toGUID());
				}

				if (transferRuleType != -1) {

					IBIObject transferRuleObject = new ASAPBITransferUpdateRulesObject(state, transferRuleKey);

					// CURRENT gets the English label, and GERMAN, ENGLISH and FRENCH get their
					// own.
					BILanguage[] langs =
						{
							BILanguage.CURRENT,
							BILanguage.GERMAN,
							BILanguage.ENGLISH,
							BILanguage.FRENCH };

					if (transferRuleType == 975) {
						for (int k = 0; k < langs.length; k++) {
							AAttrLanguageKey akey2 = new AAttrLanguageKey(1, langs[0]);
							AAttrLanguageKey akey4 = new AAttrLanguageKey(1, langs[1]);
							AAttrLanguageKey akey6 = new AAttrLanguageKey(1, langs[2]);
							AAttrLanguageKey akey8 = new AAttrLanguageKey(1, langs[3]);
							transferRuleObject.getAttributes().put(akey2, ONE_2_ONE_EN);
							transferRuleObject.getAttributes().put(akey4, ONE_2_ONE_DE);
							transferRuleObject.getAttributes().put(akey6, ONE_2_ONE_EN);
							transferRuleObject.getAttributes().put(akey8, ONE_2_ONE_FR);
						}
					} else if (transferRuleType == 984) {
						AAttrLanguageKey akey2 = new AAttrLanguageKey(1, langs[0]);
						AAttrLanguageKey akey4 = new AAttrLanguageKey(1, langs[1]);
						AAttrLanguageKey akey6 = new AAttrLanguageKey(1, langs[2]);
						AAttrLanguageKey akey8 = new AAttrLanguageKey(1, langs[3]);
						transferRuleObject.getAttributes().put(akey2, CONSTANT_EN);
						transferRuleObject.getAttributes().put(akey4, CONSTANT_DE);
						transferRuleObject.getAttributes().put(akey6, CONSTANT_EN);
						transferRuleObject.getAttributes().put(akey8, CONSTANT_FR);
					} else if (transferRuleType == 982) {
						AAttrLanguageKey akey2 = new AAttrLanguageKey(1, langs[0]);
						AAttrLanguageKey akey4 = new AAttrLanguageKey(1, langs[1]);
						AAttrLanguageKey akey6 = new AAttrLanguageKey(1, langs[2]);
						AAttrLanguageKey akey8 = new AAttrLanguageKey(1, langs[3]);
						transferRuleObject.getAttributes().put(akey2, FORMULA_ROUTINE_EN);
						transferRuleObject.getAttributes().put(akey4, FORMULA_ROUTINE_DE);
						transferRuleObject.getAttributes().put(akey6, FORMULA_ROUTINE_EN);
						transferRuleObject.getAttributes().put(akey8, FORMULA_ROUTINE_FR);
					}

					if (infoObjectKey == null && tsInfoObjectKey == null)
						continue;

					transferRuleObjectList.add(transferRuleObject);

					// 975: rule to IOBJNM object with type 50, and IOBJNM_TS object to rule with
					// type 49.
					if (tsInfoObjectKey != null) {
						ABICxn newCxn =
							new ABICxn(
								transferRuleKey,
								infoObjectKey,
								50);
						ABICxn newCxn2 =
							new ABICxn(
								tsInfoObjectKey,
								transferRuleKey,
								49);
						transModel.getCxns().add(newCxn);
						transModel.getCxns().add(newCxn2);
					}

					// 984 and 982: rule to IOBJNM object with type 50.
					if ((transferRuleType == 984 || transferRuleType == 982) && infoObjectKey != null) {
						ABICxn newCxn =
							new ABICxn(
								transferRuleKey,
								infoObjectKey,
								50);
						transModel.getCxns().add(newCxn);
					}
				}
			}
		}
		// Rules are added after the loop, so the content searches above never find rule objects.
		if (transferRuleObjectList.size() > 0)
			transModel.getContent().addAll(transferRuleObjectList);
	}

	/**
	 * Reads the VALS of the current row. Null and empty values become empty strings, which keeps
	 * parallel lists aligned.
	 */
	private static void fillList(JCO.Table attributes, List<String> destList) {

		JCO.Table valsTable = attributes.getTable("VALS");
		for (int k = 0; k < valsTable.getNumRows(); k++) {

			String val = valsTable.getString("VAL");

			if (val != null && val.length() > 0) {
				destList.add(val);
			} else {
				destList.add("");
			}
			valsTable.nextRow();
		}
	}

	/**
	 * IOBJTP of RSDIOBJ: CHA 968, TIM 974, UNI 961, KYF 967, DPA 968; the first recognised value
	 * wins, otherwise -1. The cursor is left moved, so callers rewind before passing the table on.
	 */
	private int getAllowedTypeForInfoObjectForTransformation(JCO.Table data_attrib_table) {

		data_attrib_table.firstRow();

		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");

			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("IOBJTP"))
				&& (var.equalsIgnoreCase("RSDIOBJ"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val.equalsIgnoreCase("CHA"))
						return 968;
					else if (val.equalsIgnoreCase("TIM"))
						return 974;
					else if (val.equalsIgnoreCase("UNI"))
						return 961;
					else if (val.equalsIgnoreCase("KYF"))
						return 967;
					else if (val.equalsIgnoreCase("DPA"))
						return 968;

					vals.nextRow();

				}

			}

			data_attrib_table.nextRow();
		}
		return -1;
	}

	/**
	 * Narrower mapping: CHA 968, TIM 974, KYF 967; UNI and DPA give -1.
	 */
	private int getAllowedTypeForInfoObjectForMultiProviderMapping(JCO.Table data_attrib_table) {

		data_attrib_table.firstRow();

		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");

			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("IOBJTP"))
				&& (var.equalsIgnoreCase("RSDIOBJ"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val.equalsIgnoreCase("CHA"))
						return 968;
					else if (val.equalsIgnoreCase("TIM"))
						return 974;
					else if (val.equalsIgnoreCase("KYF"))
						return 967;

					vals.nextRow();
				}
			}
			data_attrib_table.nextRow();
		}
		return -1;
	}

	/**
	 * this Method creates the Element-Object for an infoObject which is used in a transfer rule
	 */
	private IBIObject createAndAddInfoObjectForCS(
		String infoObjectTechName,
		IBIModel transformationModel,
		ABIKey infoObjectTableKey) throws ABIException {

		// Version and system are taken from the model's parent object.
		JCO.Table data_attrib_table_mig =
			createAttrTable(
				infoObjectTechName,
				"",
				transformationModel.getParent().getKey().getVersion(),
				8,
				false);

		ABIKey newArisKey3 =
			new ABIKey(
				getAllowedTypeForInfoObjectForTransformation(data_attrib_table_mig),
				infoObjectTechName,
				transformationModel.getParent().getKey().getVersion(),
				transformationModel.getParent().getKey().getSystemmId(),
				null);

		IBIObject infoObject =
			ASAPBIFactory.createBIObject(
				8,
				newArisKey3,
				data_attrib_table_mig,
				getConnection().getLanguage(),
				m_state,
				this);

		// When created, it is added with a connection from the given structure key; the result may
		// be null.
		if (infoObject != null) {
			ABICxn newCxn = new ABICxn(infoObjectTableKey, newArisKey3, 0);
			transformationModel.getContent().add(infoObject);
			transformationModel.getCxns().add(newCxn);
		}

		return infoObject;
	}

	/**
	 * Only KYF gives 967; everything else gives -1.
	 */
	private int getAllowedTypeForInfoObjectForFactTable(JCO.Table data_attrib_table) {

		data_attrib_table.firstRow();

		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {

			String var = data_attrib_table.getString("VAR");

			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("IOBJTP"))
				&& (var.equalsIgnoreCase("RSDIOBJ"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val.equalsIgnoreCase("KYF"))
						return 967;

					vals.nextRow();

				}

			}

			data_attrib_table.nextRow();
		}
		return -1;
	}

	/**
	 * String form of the same rule, used with a child row's BIOBJTYPE.
	 */
	private int getAllowedTypeForInfoObjectForFactTable(String infoObjectType) {

		if (infoObjectType.equalsIgnoreCase("KYF"))
			return 967;

		return -1;
	}

	/**
	 * Creates the connection between two info objects (compound or attribute)
	 */
	private IBICxn createCxnForInfoObject2InfoObject(ABIKey key1, ABIKey key2)
		throws ABIException {

		ASAPBICxn newCxn = null;
		// The attributes of the first object decide the kind of link.
		JCO.Table data_attrib_table =
			createAttrTable(key1.getObjectId(), "", key1.getVersion(), 8, false);

		int navAttAvail = 0;

		// If the second object is one of the first one's compounds in RSDIOBJCMP, a type 613 link
		// is returned at once.
		for (int h = 0; h < data_attrib_table.getNumRows(); h++) {

			String var1 = data_attrib_table.getString("VAR");
			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("IOBJCMP"))
				&& (var1.equalsIgnoreCase("RSDIOBJCMP"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int l = 0; l < vals.getNumRows(); l++) {
					String tempVal = vals.getString("VAL");

					if (tempVal != null && tempVal.equalsIgnoreCase(key2.getObjectId()))
						return new ASAPBICxn(key1, key2, 613);
					vals.nextRow();
				}
			}
			data_attrib_table.nextRow();
		}
		data_attrib_table.firstRow();
		int index = -1;
		// Otherwise the position of the second object in the ATTRINM list of RSDBCHATR is found;
		// the last match wins.
		for (int j = 0; j < data_attrib_table.getNumRows(); j++) {
			String var = data_attrib_table.getString("VAR");
			if ((data_attrib_table.getString("FLD").equalsIgnoreCase("ATTRINM"))
				&& (var.equalsIgnoreCase("RSDBCHATR"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int l = 0; l < vals.getNumRows(); l++) {
					String tempVal = vals.getString("VAL");

					if (tempVal != null && tempVal.equalsIgnoreCase(key2.getObjectId())) {
						index = l;
					}
					vals.nextRow();
				}
			}
			data_attrib_table.nextRow();
		}

		data_attrib_table.firstRow();
		// The ATTRITP entry at that position gives a type 614 link, with 2506 set to 5 for NAV and
		// 4 for DIS. Example: ATTRINM COLOR, SIZE with ATTRITP DIS, NAV gives SIZE a 614 link with
		// 5. No position means null.
		for (int i = 0; i < data_attrib_table.getNumRows(); i++) {
			String var = data_attrib_table.getString("VAR");
			String fld = data_attrib_table.getString("FLD");

			if (navAttAvail == 1) {
				newCxn = new ASAPBICxn(key1, key2, 613);

			} else if ((fld.equalsIgnoreCase("ATTRITP")) && (var.equalsIgnoreCase("RSDBCHATR"))) {

				JCO.Table vals = data_attrib_table.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					if (k == index) {

						String attrType = vals.getString("VAL");

						newCxn = new ASAPBICxn(key1, key2, 614);

						if (attrType != null) {
							if (attrType.equalsIgnoreCase("NAV")) {
								AAttrLanguageKey akey2 = new AAttrLanguageKey(2506, BILanguage.INDEPENDENT);
								newCxn.getAttributes().put(akey2, 5);
								break;
							}
							if (attrType.equalsIgnoreCase("DIS")) {
								AAttrLanguageKey akey2 = new AAttrLanguageKey(2506, BILanguage.INDEPENDENT);
								newCxn.getAttributes().put(akey2, 4);
							}
						}
						break;
					}
					vals.nextRow();
				}
			}
			data_attrib_table.nextRow();
		}
		return newCxn;
	}

	/*
	 *  This Method checks whether the key flag is enabled or not
	 */
	private boolean isKeyFlagSet(JCO.Table table, String infoObject){
		
		JCO.Table data_attrib_table = table;
		
		// Rewinds the given table, then pairs KEYFLAG and IOBJNM of RSDODSOIOBJ by position.
		data_attrib_table.firstRow();
		
		List<String> keyflags = new LinkedList<>();
		List<String> technicalName = new LinkedList<>();
		
		for (int j=0;j<data_attrib_table.getNumRows();j++) {                
				String var = data_attrib_table.getString("VAR");
				String fld = data_attrib_table.getString("FLD");
				
				if( fld.equalsIgnoreCase("KEYFLAG") && var.equalsIgnoreCase("RSDODSOIOBJ")) {
					keyflags = getStringListFromTable(data_attrib_table);
				}else 
				if( fld.equalsIgnoreCase("IOBJNM") && var.equalsIgnoreCase("RSDODSOIOBJ"))  {
					technicalName = getStringListFromTable(data_attrib_table);
				}
				data_attrib_table.nextRow();
		}

	    Iterator<String> iterKeyFlag = keyflags.iterator();
	      
		    // The first name equal to infoObject, ignoring case, decides: X gives true, anything
		    // else false. No such name gives false.
		    for (String name : technicalName) {
		        
		        String flag = iterKeyFlag.next();
		        
		        if(name.equalsIgnoreCase(infoObject)){
		            
		            if(flag.equalsIgnoreCase("X")){
		                return true;
		            }
		            return false;
		        }
		        
		    }

		return false;
	}
	
	///////////////////////////////MultiProviderMapping////////////////////////////////////////////////////

	/**
	 * Fills the multi provider mapping model of the given multi provider.
	 */
	public void fillMultiProviderMappingModel(
		IBIObject parentObject,
		int subEventId,
		String systemId,
		IBIModel mppModel)
		throws ABIException {

		// Only an empty model is filled. The multi provider is added first and is the parent of
		// every multi-side info object.
		if (mppModel.getContent().size() == 0) {

			mppModel.getContent().add(parentObject);

			fillContentForMultiProviderMappingModel(
				mppModel,
				parentObject.getKey().getObjectId(),
				"",
				parentObject.getKey().getVersion(),
				subEventId,
				systemId,
				parentObject.getKey(),
				false);

		}
	}

	/**
	 * Creates the info objects of the multi provider and of the part providers together with their
	 * mapping connections.
	 */
	private void fillContentForMultiProviderMappingModel(
		IBIModel mppModel,
		String key1,
		String key2,
		BIVersion version,
		int subEventId,
		String systemId,
		ABIKey parentKey,
		boolean doLike)
		throws ABIException {

		// Attribute rows under the given event. RSDICMULTIIOBJ holds one mapping per position
		// across IOBJNM, PARTCUBE and PARTIOBJ.
		JCO.Table infoObjects = createAttrTable(key1, key2, version, subEventId, doLike);

		LinkedList<String> multiInfoObjects = new LinkedList<>();
		LinkedList<String> partInfoObjects = new LinkedList<>();
		LinkedList<String> partInfoCubes = new LinkedList<>();

		for (int i = 0; i < infoObjects.getNumRows(); i++) {

			String var = infoObjects.getString("VAR");
			String fld = infoObjects.getString("FLD");

			if (fld.equalsIgnoreCase("IOBJNM") && var.equalsIgnoreCase("RSDICMULTIIOBJ")) {

				JCO.Table vals = infoObjects.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val != null)
						multiInfoObjects.addLast(val);
					vals.nextRow();
				}
			} else if (fld.equalsIgnoreCase("PARTCUBE") && var.equalsIgnoreCase("RSDICMULTIIOBJ")) {

				JCO.Table vals = infoObjects.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val != null)
						partInfoCubes.addLast(val);
					vals.nextRow();
				}
			} else if (
				fld.equalsIgnoreCase("PARTIOBJ") && var.equalsIgnoreCase("RSDICMULTIIOBJ")) {

				JCO.Table vals = infoObjects.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String val = vals.getString("VAL");

					if (val != null)
						partInfoObjects.addLast(val);
					vals.nextRow();
				}
			}
			infoObjects.nextRow();
		}

		// The three lists are read in step: entry n maps multi object n to part object n of part
		// provider n.
		Iterator<String> multiInfoObject = multiInfoObjects.iterator();
		Iterator<String> partInfoObject = partInfoObjects.iterator();
		Iterator<String> partInfoCube = partInfoCubes.iterator();

		while (multiInfoObject.hasNext()) {

			String nextMultiInfoObject = multiInfoObject.next();
			String nextPartInfoObject = partInfoObject.next();
			String nextPartInfoCube = partInfoCube.next();

			// A plain multi name: the part provider and part object are built first, and the multi
			// object only when the part object exists.
			if (!nextMultiInfoObject.contains("__")) {

				// Built without a registry lookup; createInfoProviderForMMAP probes types 9, 11, 8
				// and 26.
				IBIObject nextPartInfoCubeObject =
					createInfoProviderForMMAP(nextPartInfoCube, version, systemId);
				// Part objects are keyed with the provider's GUID and multi objects with the multi
				// provider's GUID, so one name on both sides gives two objects.
				IBIObject nextPartInfoObjectObject =
					createInfoObjectForMMAP(
						nextPartInfoObject,
						version,
						systemId,
						nextPartInfoCubeObject.getKey(),
						mppModel,
						false);

				if (nextPartInfoObjectObject != null) {

					IBIObject nextMultiInfoObjectObject =
						createInfoObjectForMMAP(
							nextMultiInfoObject,
							version,
							systemId,
							parentKey,
							mppModel,
							true);

					if (nextMultiInfoObjectObject != null) {

						// A plain part object is linked from its provider: 615 when the provider
						// is not of an info-object type, 49 when it is and the part is not a key
						// figure.
						if (!((ASAPBIInfoObjectObject) nextPartInfoObjectObject)
							.isNavigationAttribute()) {
							ABICxn newCxn = null;
							if (nextPartInfoCubeObject.getKey().getType() != 968
								&& nextPartInfoCubeObject.getKey().getType() != 974
								&& nextPartInfoCubeObject.getKey().getType() != 961
								&& nextPartInfoCubeObject.getKey().getType() != 967)
								newCxn =
									new ABICxn(
										nextPartInfoCubeObject.getKey(),
										nextPartInfoObjectObject.getKey(),
										615);
							else if (nextPartInfoObjectObject.getKey().getType() != 967)
								newCxn =
									new ABICxn(
										nextPartInfoCubeObject.getKey(),
										nextPartInfoObjectObject.getKey(),
										49);

							if (newCxn != null)
								mppModel.getCxns().add(newCxn);
						} else {

							// For a navigation attribute on the part side, the reference object
							// before the double underscore is created under the provider and
							// linked instead.
							IBIObject refObjectNew =
								createInfoObjectForMMAP(
									nextPartInfoObject.substring(
										0,
										nextPartInfoObject.indexOf("__")),
									version,
									systemId,
									nextPartInfoCubeObject.getKey(),
									mppModel,
									false);

							if (refObjectNew != null) {
								ABICxn newCxn;
								if (nextPartInfoCubeObject.getKey().getType() != 968
									&& nextPartInfoCubeObject.getKey().getType() != 974
									&& nextPartInfoCubeObject.getKey().getType() != 961
									&& nextPartInfoCubeObject.getKey().getType() != 967)
									newCxn =
										new ABICxn(
											nextPartInfoCubeObject.getKey(),
											refObjectNew.getKey(),
											615);
								else
									newCxn =
										new ABICxn(
											nextPartInfoCubeObject.getKey(),
											refObjectNew.getKey(),
											49);
								mppModel.getCxns().add(newCxn);
								mppModel.getContent().add(refObjectNew);
							}
						}

						mppModel.getContent().add(nextPartInfoCubeObject);
						mppModel.getContent().add(nextPartInfoObjectObject);

						// The multi object links to the multi provider with type 404, and the part
						// object links to the multi object with 49.
						ABICxn newCxn =
							new ABICxn(
								nextMultiInfoObjectObject.getKey(),
								parentKey,
								404);
						mppModel.getContent().add(nextMultiInfoObjectObject);
						mppModel.getCxns().add(newCxn);

						newCxn =
							new ABICxn(
								nextPartInfoObjectObject.getKey(),
								nextMultiInfoObjectObject.getKey(),
								49);
						mppModel.getContent().add(nextPartInfoObjectObject);
						mppModel.getCxns().add(newCxn);

					} else {
						// No multi object: a warning is logged only when no such info object
						// exists in this version.
						JCO.Table multiInfoObjectExist =
							createAttrTable(nextMultiInfoObject, "", version, 8, false);
						if (multiInfoObjectExist.getNumRows() == 0)
							ABIHelper.logWarning(
								ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
									"ID_ERROR_INFO_OBJECT_NOT_EXIST.ERR",
									new String[] { nextMultiInfoObject, version.toString()}),
								m_state);
					}
				} else {
					// No part object: the name is split at a triple or double underscore, and a
					// warning names the first part that does not exist.
					String infoObjectTechName;
					String navObject = null;

					if (nextPartInfoObject.indexOf("___") != -1) {
						int index = nextPartInfoObject.indexOf("___");
						infoObjectTechName = nextPartInfoObject.substring(0, index);
						navObject =
							nextPartInfoObject.substring(index + 3, nextPartInfoObject.length());
					} else if (nextPartInfoObject.indexOf("__") != -1) {
						int index = nextPartInfoObject.indexOf("__");
						infoObjectTechName = nextPartInfoObject.substring(0, index);
						navObject =
							nextPartInfoObject.substring(index + 2, nextPartInfoObject.length());
					} else {
						infoObjectTechName = nextPartInfoObject;
					}

					JCO.Table firstInfoObject =
						createAttrTable(infoObjectTechName, "", version, 8, false);

					if (firstInfoObject.getNumRows() == 0) {
						ABIHelper.logWarning(
							ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
								"ID_ERROR_INFO_OBJECT_NOT_EXIST.ERR",
								new String[] { infoObjectTechName, version.toString()}),
							m_state);
					} else if (navObject != null
						&& createAttrTable(navObject, "", version, 8, false).getNumRows() == 0)
						ABIHelper.logWarning(
							ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
								"ID_ERROR_INFO_OBJECT_NOT_EXIST.ERR",
								new String[] { navObject, version.toString()}),
							m_state);
				}
			} else {
				// A multi name with a double underscore: the multi object is a navigation
				// attribute under the multi provider.
				IBIObject nextPartInfoCubeObject =
					createInfoProviderForMMAP(nextPartInfoCube, version, systemId);
				IBIObject nextMultiInfoObjectObject =
					createInfoObjectForMMAP(
						nextMultiInfoObject,
						version,
						systemId,
						parentKey,
						mppModel,
						true);

				if (nextMultiInfoObjectObject != null) {
					// A part navigation attribute also brings its reference on both sides: under
					// the multi provider with type 404, and under the part provider with 615 or
					// 49.
					if (nextPartInfoObject.indexOf("__") != -1) {
						IBIObject firstInfoObjectNew =
							createInfoObjectForMMAP(
								nextPartInfoObject,
								version,
								systemId,
								nextPartInfoCubeObject.getKey(),
								mppModel,
								false);
						if (firstInfoObjectNew != null) {

							IBIObject parentInfoObject =
								createInfoObjectForMMAP(
									nextPartInfoObject.substring(
										0,
										nextPartInfoObject.indexOf("__")),
									version,
									systemId,
									parentKey,
									mppModel,
									true);

							if (parentInfoObject != null) {
								ABICxn newCxnForparentInfoObject =
									new ABICxn(
										parentInfoObject.getKey(),
										parentKey,
										404);
								mppModel.getCxns().add(newCxnForparentInfoObject);
								mppModel.getContent().add(parentInfoObject);
							}

							IBIObject refObjectNew =
								createInfoObjectForMMAP(
									nextPartInfoObject.substring(
										0,
										nextPartInfoObject.indexOf("__")),
									version,
									systemId,
									nextPartInfoCubeObject.getKey(),
									mppModel,
									false);

							if (refObjectNew != null) {
								ABICxn newCxn;
								if (nextPartInfoCubeObject.getKey().getType() != 968
									&& nextPartInfoCubeObject.getKey().getType() != 974
									&& nextPartInfoCubeObject.getKey().getType() != 961
									&& nextPartInfoCubeObject.getKey().getType() != 967)
									newCxn =
										new ABICxn(
											nextPartInfoCubeObject.getKey(),
											refObjectNew.getKey(),
											615);
								else
									newCxn =
										new ABICxn(
											nextPartInfoCubeObject.getKey(),
											refObjectNew.getKey(),
											49);

								mppModel.getCxns().add(newCxn);
								mppModel.getContent().add(refObjectNew);
							}

							ABICxn newCxn =
								new ABICxn(
									firstInfoObjectNew.getKey(),
									nextMultiInfoObjectObject.getKey(),
									49);
							mppModel.getContent().add(nextMultiInfoObjectObject);
							mppModel.getContent().add(firstInfoObjectNew);
							mppModel.getCxns().add(newCxn);
						} else {

							// No part object: warns about whichever of reference and attribute is
							// unknown.
							int index = nextPartInfoObject.indexOf("__");
							String infoObjectTechName = nextPartInfoObject.substring(0, index);
							String navObject =
								nextPartInfoObject.substring(index + 2, nextPartInfoObject.length());

							if (createAttrTable(infoObjectTechName, "", version, 8, false).getNumRows() == 0) {
								ABIHelper.logWarning(
									ASAPBIBundle.getBundle(
										m_state.getLocaleGUI()).formatString(
										"ID_ERROR_INFO_OBJECT_NOT_EXIST.ERR",
										new String[] { infoObjectTechName, version.toString()}),
									m_state);

							} else if (createAttrTable(navObject, "", version, 8, false).getNumRows() == 0)
								ABIHelper.logWarning(
									ASAPBIBundle.getBundle(
										m_state.getLocaleGUI()).formatString(
										"ID_ERROR_INFO_OBJECT_NOT_EXIST.ERR",
										new String[] { navObject, version.toString()}),
									m_state);
						}
					} else {
						// A plain part object links to the multi object with 49 and is linked from
						// its provider with 615 or 49.
						IBIObject firstInfoObjectNew =
							createInfoObjectForMMAP(
								nextPartInfoObject,
								version,
								systemId,
								nextPartInfoCubeObject.getKey(),
								mppModel,
								false);
						if (firstInfoObjectNew != null) {

							ABICxn newCxnForparentInfoObject =
								new ABICxn(
									firstInfoObjectNew.getKey(),
									nextMultiInfoObjectObject.getKey(),
									49);
							ABICxn newCxn;
							if (nextPartInfoCubeObject.getKey().getType() != 968
								&& nextPartInfoCubeObject.getKey().getType() != 974
								&& nextPartInfoCubeObject.getKey().getType() != 961
								&& nextPartInfoCubeObject.getKey().getType() != 967)
								newCxn =
									new ABICxn(
										nextPartInfoCubeObject.getKey(),
										firstInfoObjectNew.getKey(),
										615);
							else
								newCxn =
									new ABICxn(
										nextPartInfoCubeObject.getKey(),
										firstInfoObjectNew.getKey(),
										49);
							mppModel.getContent().add(nextMultiInfoObjectObject);
							mppModel.getContent().add(firstInfoObjectNew);
							mppModel.getCxns().add(newCxnForparentInfoObject);
							mppModel.getCxns().add(newCxn);
						} else if (createAttrTable(nextPartInfoObject, "", version, 8, false).getNumRows() == 0) {
							ABIHelper.logWarning(
								ASAPBIBundle.getBundle(
									m_state.getLocaleGUI()).formatString(
									"ID_ERROR_INFO_OBJECT_NOT_EXIST.ERR",
									new String[] { nextPartInfoObject, version.toString()}),
								m_state);
						}
					}
					// The part provider is added whenever the multi object exists, even when no
					// part object was built.
					mppModel.getContent().add(nextPartInfoCubeObject);
				} else {
					// No multi object: warns about whichever half of the multi name does not
					// exist.
					String infoObjectTechName = null;
					String navObject = null;

					if (nextMultiInfoObject.indexOf("__") != -1) {
						int index = nextMultiInfoObject.indexOf("__");
						infoObjectTechName = nextMultiInfoObject.substring(0, index);
						navObject =
							nextMultiInfoObject.substring(index + 2, nextMultiInfoObject.length());
					}

					if (createAttrTable(infoObjectTechName, "", version, 8, false).getNumRows() == 0) {
						ABIHelper.logWarning(
							ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
								"ID_ERROR_INFO_OBJECT_NOT_EXIST.ERR",
								new String[] { infoObjectTechName, version.toString()}),
							m_state);
					} else if (createAttrTable(navObject, "", version, 8, false).getNumRows() == 0)
						ABIHelper.logWarning(
							ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
								"ID_ERROR_INFO_OBJECT_NOT_EXIST.ERR",
								new String[] { navObject, version.toString()}),
							m_state);
				}
			}
		}
	}

	private IBIObject createInfoObjectForMMAP(
		String infoObject,
		BIVersion version,
		String systemId,
		ABIKey parentKey,
		IBIModel mppModel,
		boolean isMulti)
		throws ABIException {

		// The triple underscore is checked first because every such name also contains a double
		// one.
		IBIObject newObject = null;

		if (infoObject.indexOf("___") != -1) {

			// SET___ALIAS names a field of an info set.
			newObject = createInfoObjectOfInfoSet(infoObject, version, systemId, parentKey);

		} else if (infoObject.indexOf("__") != -1) {

			newObject =
				createNavigationAttributeForMMAP(
					infoObject,
					version,
					systemId,
					parentKey,
					mppModel,
					isMulti);

		} else {

			// A plain name gets its type from the multi-provider mapping, and -1 gives null.
			JCO.Table data_attrib_table = createAttrTable(infoObject, "", version, 8, false);

			int correctARISType = getAllowedTypeForInfoObjectForMultiProviderMapping(data_attrib_table);

			if (correctARISType != -1) {
				data_attrib_table.firstRow();
				ABIKey newArisKey;
				// With a parent key, the object's GUID is the parent's, so the same name under two
				// providers gives two keys.
				if (parentKey != null) {
					newArisKey =
						new ABIKey(correctARISType, infoObject, version, systemId, parentKey.toGUID());
				} else {
					newArisKey =
						new ABIKey(correctARISType, infoObject, version, systemId, null);
				}
				newObject =
					ASAPBIFactory.createBIObject(
						8,
						newArisKey,
						data_attrib_table,
						getConnection().getLanguage(),
						m_state,
						this);
			}
		}

		return newObject;
	}

	private IBIObject createInfoObjectOfInfoSet(
		String infoSetAttr,
		BIVersion version,
		String systemId,
		ABIKey parentKey)
		throws ABIException {

		IBIObject newObject = null;

		// Example: ZSET___ZALIAS gives info set ZSET and alias ZALIAS.
		int index = infoSetAttr.indexOf("___");

		String infoSet = infoSetAttr.substring(0, index);
		String attr = infoSetAttr.substring(index + 3, infoSetAttr.length());

		// FNAME and FALIAS of RSQFOBJ are read in step; the first alias equal to the requested
		// one, ignoring case, names the info object.
		JCO.Table children = createAttrTable(infoSet, "", version, 26, false);

		LinkedList<String> infoObjectAttr = new LinkedList<>();
		LinkedList<String> infoSetAttrs = new LinkedList<>();
		String technicalName = null;

		for (int i = 0; i < children.getNumRows(); i++) {

			String var = children.getString("VAR");
			String fld = children.getString("FLD");

			if ((fld.equalsIgnoreCase("FNAME")) && (var.equalsIgnoreCase("RSQFOBJ"))) {

				JCO.Table vals = children.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String name = vals.getString("VAL");

					if (name != null)
						infoObjectAttr.addLast(name);
					else
						infoObjectAttr.addLast("");
					vals.nextRow();
				}
			} else if ((fld.equalsIgnoreCase("FALIAS")) && (var.equalsIgnoreCase("RSQFOBJ"))) {

				JCO.Table vals = children.getTable("VALS");

				for (int k = 0; k < vals.getNumRows(); k++) {

					String dispName = vals.getString("VAL");

					if (dispName != null)
						infoSetAttrs.addLast(dispName);
					else
						infoSetAttrs.addLast("");
					vals.nextRow();
				}

			}

			children.nextRow();

		}

		Iterator<String> iterInfoObjectLists = infoObjectAttr.iterator();
		Iterator<String> iterInfoSetLists = infoSetAttrs.iterator();

		while (iterInfoObjectLists.hasNext()) {
			String infoObject = iterInfoObjectLists.next();
			String infoSetObject = iterInfoSetLists.next();

			if (infoSetObject.equalsIgnoreCase(attr)) {
				technicalName = infoObject;
				break;
			}
		}

		// An unknown alias gives null.
		if (technicalName == null)
			return newObject;

		JCO.Table infoObjectTable = createAttrTable(technicalName, "", version, 8, false);

		// Typed by the transformation mapping, which accepts more IOBJTP values than the
		// multi-provider one.
		int correctARISType = getAllowedTypeForInfoObjectForTransformation(infoObjectTable);
		infoObjectTable.firstRow();
		ABIKey newArisKey;

		if (parentKey != null) {
			newArisKey =
				new ABIKey(correctARISType, technicalName, version, systemId, parentKey.toGUID());
		} else {
			newArisKey =
				new ABIKey(correctARISType, technicalName, version, systemId, null);
		}

		newObject =
			ASAPBIFactory.createBIObject(
				8,
				newArisKey,
				infoObjectTable,
				getConnection().getLanguage(),
				m_state,
				this);

		return newObject;
	}

	private IBIObject createNavigationAttributeForMMAP(
		String infoObject,
		BIVersion version,
		String systemId,
		ABIKey parentKey,
		IBIModel mppModel,
		boolean isMulti)
		throws ABIException {

		ASAPBIInfoObjectObject navObjectNew = null;

		int index = infoObject.indexOf("__");

		// ZREF__ZATTR splits into reference ZREF and attribute ZATTR. parentKey must not be null,
		// because its GUID is used below.
		String refObject = infoObject.substring(0, index);
		String attrObject = infoObject.substring(index + 2, infoObject.length());

		//refObject
		JCO.Table data_attrib_table = createAttrTable(refObject, "", version, 8, false);

		// The reference is keyed with the parent's GUID.
		ABIKey refArisKey =
			new ABIKey(
				getAllowedTypeForInfoObjectForMultiProviderMapping(data_attrib_table),
				refObject,
				version,
				systemId,
				parentKey.toGUID());

		//NavObject
		JCO.Table data_attrib_table2 = createAttrTable(attrObject, "", version, 8, false);

		// The attribute's GUID is seeded from the parent and reference GUIDs, so the same
		// attribute under another reference or provider is a distinct object.
		String guidTempKey = parentKey.toGUID().toString() + refArisKey.toGUID().toString();
		ABIKey navAttArisKey =
			new ABIKey(
				getAllowedTypeForInfoObjectForTransformation(data_attrib_table2),
				attrObject,
				version,
				systemId,
				ASAPBIFactory.createGUID(guidTempKey));

		// An attribute whose IOBJTP gives no type yields null, and nothing is added.
		if (navAttArisKey.getType() != -1) {

			navObjectNew =
				(ASAPBIInfoObjectObject) ASAPBIFactory.createBIObject(
					8,
					navAttArisKey,
					data_attrib_table2,
					getConnection().getLanguage(),
					m_state,
					this);

			// Marked so that the mapping code links the reference, instead of the attribute, to
			// the provider.
			navObjectNew.setIsNavigationAttribute(true);

			// The reference object and its 614 link with 2506 set to 5 are added here; the
			// attribute object is left for the caller to add.
			ASAPBICxn addCxn = new ASAPBICxn(refArisKey, navAttArisKey, 614);
			AAttrLanguageKey akey = new AAttrLanguageKey(2506, BILanguage.INDEPENDENT);
			addCxn.getAttributes().put(akey, 5);
			mppModel.getCxns().add(addCxn);

			IBIObject refObjectNew =
				ASAPBIFactory.createBIObject(
					8,
					refArisKey,
					data_attrib_table,
					getConnection().getLanguage(),
					m_state,
					this);
			mppModel.getContent().add(refObjectNew);
		}

		return navObjectNew;
	}

	private IBIObject createInfoProviderForMMAP(String infoProvider, BIVersion version, String systemId)
		throws ABIException {

		//first InfoCube
		int infoProviderElementType = 9;
		// Probes in the order 9, 11, 8, 26 and stops at the first type with attribute rows. If
		// none has rows, type 26 and its empty table are used.
		JCO.Table data_attrib_table = createAttrTable(infoProvider, "", version, infoProviderElementType, false);

		if (data_attrib_table.getNumRows() == 0) {

			//ODS
			infoProviderElementType = 11;
			data_attrib_table = createAttrTable(infoProvider, "", version, infoProviderElementType, false);

			if (data_attrib_table.getNumRows() == 0) {

				//InfoObject
				infoProviderElementType = 8;
				data_attrib_table = createAttrTable(infoProvider, "", version, infoProviderElementType, false);

				if (data_attrib_table.getNumRows() == 0) {

					//InfoSet
					infoProviderElementType = 26;
					data_attrib_table =
						createAttrTable(infoProvider, "", version, infoProviderElementType, false);
				}
			}
		}

		//generate ARIS type depending on infoProviderElementType
		int correctType;
		// Type 9 reads the cube attributes and type 8 reads IOBJTP; 11 and 26 use the fixed map,
		// giving 969 and 1100.
		switch (infoProviderElementType) {
			case 8 :
				correctType = getAllowedTypeForInfoObjectForTransformation(data_attrib_table);
				break;
			case 9 :
				correctType = getCorrectARISTypeForInfoCube(data_attrib_table);
				break;
			case 11 :
				correctType = getARISObjectType(infoProviderElementType, "");
				break;
			case 26 :
				correctType = getARISObjectType(infoProviderElementType, "");
				break;
			default :
				correctType = -1;
				break;
		}

		// Rewound because the type checks moved the cursor.
		data_attrib_table.firstRow();
		return ASAPBIFactory.createBIObject(
			infoProviderElementType,
			new ABIKey(correctType, infoProvider, version, systemId, null),
			data_attrib_table,
			getConnection().getLanguage(),
			m_state,
			this);
	}

	/**
	 * One entry per VALS row of the current row, with an empty string for null or empty values, so
	 * lists from one attribute table line up.
	 */
	private List<String> getStringListFromTable(JCO.Table children) {
		
		LinkedList<String> list = new LinkedList<>();
		JCO.Table vals = children.getTable("VALS");
		
		for (int k = 0; k < vals.getNumRows(); k++) {

			String val = vals.getString("VAL");

			if (val != null && !val.equals("")) {
				list.addLast(val);
			} else
				list.addLast("");
			vals.nextRow();
		}

		return list;
	}

	/////////////////////////Help utils///////////////////////////

	private int getARISObjectType(int typeId, String biOType) throws ABIException {

		// Maps a remote object type to a key type. Several share one: 1 and 24 give 964, 14 and 20
		// give 966, 13 and 27 give 1321.
		switch (typeId) {

			case 0 :
				return 583;

			case 1 :
				return 964;

			case 5 :
				return 1019;

			case 6 :
				return 960;

			case 8 :
				return 968;

			// Type 9 depends on BIOBJTYPE: M 958, B 956, R and V 957, T 963; any other letter
			// reaches the break and gives -1.
			case 9 :
				if (biOType.equalsIgnoreCase("M"))
					return 958;
				if (biOType.equalsIgnoreCase("B"))
					return 956;
				if (biOType.equalsIgnoreCase("R"))
					return 957;
				if (biOType.equalsIgnoreCase("V"))
					return 957;
				if (biOType.equalsIgnoreCase("T"))
					return 963;
				break;

			case 10 :
				return 1067;

			case 11 :
				return 969;

			case 13 :
				return 1321;

			case 14 :
				return 966;

			case 15 :
				return 579;

			case 20 :
				return 966;

			case 21 :
				if (biOType.equalsIgnoreCase("M"))
					return 970;
				if (biOType.equalsIgnoreCase("F"))
					return 971;
				if (biOType.equalsIgnoreCase("3"))
					return 972;
				// other application types fall through to the next case

			case 22 :
				return 1320;

			case 24 :
				return 964;

			case 25 :
				return 958;

			case 26 :
				return 1100;

			case 27 :
				return 1321;

			default :
				return -1;
		}

		return -1;

	}

	/**
	 * Table-driven form for types 9 and 21 only; every other type gives -1, which is why the data
	 * flow walk tries the string form first.
	 */
	private int getARISObjectType(int typeId, JCO.Table data_attrib_table) throws ABIException {

		data_attrib_table.firstRow();

		switch (typeId) {

			case 9 :
				return getCorrectARISTypeForInfoCube(data_attrib_table);

			case 21 :
				return getCorrectARISTypeForApplication(data_attrib_table);

			default :
				return -1;
		}

	}

	/////////////////////////Metadata Browser///////////////////////////
	public Set<AInfoArea> getInfoAreasAttr(Set<AInfoArea> infoAreasParent) throws ABIException { 

		JCO.Function function = createFunction("Y_ARIS_INFO_AREAS_ATTR_GET");

		// One row per requested area is appended, holding its technical name.
		JCO.Table infoAreasTable = function.getImportParameterList().getTable("INFO_AREA_TABLE");

		Iterator<AInfoArea> iterator = infoAreasParent.iterator();
		while (iterator.hasNext()) {
			AInfoArea aInfoArea = iterator.next();
			infoAreasTable.appendRow();
			infoAreasTable.setValue(aInfoArea.getTechnicalName(),""); 
		}
		execute(function);			

		// KEY1 NAME-VALUE LANGUAGE OBJVERS
		JCO.Table infoAreas = function.getExportParameterList().getTable("INFO_AREAS"); 

		// All areas in the result share one logical system and are marked as having no children.
		String logSys = getLogSys();		
		Set<AInfoArea> resultInfoAreas = new HashSet<>();
		for (int i = 0; i < infoAreas.getNumRows(); i++) {
			
			AInfoArea infoAreaNew =
						new AInfoArea(
							null,
							infoAreas.getString("KEY1"),
							infoAreas.getString("OBJVERS"),
							false,
							logSys,
							1318,
							new HashMap(),
							new AParentInfoAreaInfo[0]);
					// Names are read from the nested tables of the current row, as in the tree
					// queries. Unlike getRootInfoAreas, rows are not merged by key here.
					extractNames(infoAreas, infoAreaNew);
					
					// The result is a HashSet, so whether two areas count as one depends on the
					// equality of AInfoArea.
					resultInfoAreas.add(infoAreaNew);
					infoAreas.nextRow();
		}

		return resultInfoAreas;

	}
	
	public JCO.Table getQueryFiles(List<ADownloadQueryObject> queries, BIVersion version) throws ABIException {

		// Null or empty input returns null without any remote call.
		if(queries != null && queries.size() > 0) {			

			JCO.Function function = createFunction("Y_ARIS_GET_QUERYDEF_TREE_TBL");

			JCO.ParameterList importParameter=function.getImportParameterList();
			JCO.Table compUIDTable = importParameter.getTable("PT_COMPUIDS");
			JCO.Table versionTable = importParameter.getTable("PT_VERSION");

			Iterator<ADownloadQueryObject> iterator = queries.iterator();

			while(iterator.hasNext()) {

				ADownloadQueryObject query = iterator.next();
				compUIDTable.appendRow();
				// Each query contributes getTechName30 as one row, and a single row carries the
				// version.
				compUIDTable.setValue(query.getTechName30(), "");

			}		
			versionTable.appendRow();
			versionTable.setValue(version.toString(), "");
			execute(function);
			JCO.ParameterList exportParam = function.getExportParameterList();    
			// Returned as it is; no later call refills this function's tables.
			JCO.Table queriesTable = exportParam.getTable("PT_QUERY");
			return queriesTable;
		} else {
			return null;
		}
	}	

	private JCO.Function createFunction(String funcName) throws ABIException {

		// A cached object is served only while isAlive reports a live connection; otherwise the
		// entry is evicted and rebuilt.
		JCO.Function function = m_functionMap.get(funcName);

		if (function != null) {
			if(isAlive()) {
				return function;
			} else {
				m_functionMap.remove(funcName);
			}
		}

		try {
			// A repository named AWE is built over the current connection on every cache miss.
			JCO.Repository rep = new JCO.Repository("AWE", getConnection());
			// Function names are upper-cased before the lookup.
			IFunctionTemplate ft = rep.getFunctionTemplate(funcName.toUpperCase());

			// A missing module is logged when a state exists and always raises an error.
			if(ft == null) {
				if(m_state != null) {
					ABIHelper.logErrorMessage("SAPBI_0005.ID_LOG_FUNCTION_NOT_FOUND.ERR", m_state, funcName);
				}
				throw new ABIException(
					BIError.ERROR_SAPBICALL_NO_ARIS_PACKAGE_ON_SERVER,
					ASAPBIErrorCodeResourceBundle.getErrorCode("SAPBI_0005.ID_LOG_FUNCTION_NOT_FOUND.ERR"),
					m_errorBundle.getBundle().formatString("SAPBI_0005.ID_LOG_FUNCTION_NOT_FOUND.ERR", new String[]{funcName})
				);
			}

			// A fresh instance is made from the template. Y_ARIS_GET_QUERYDEF_TREE_TBL and
			// Y_ARIS_INFO_AREAS_ATTR_GET are never stored, so the rows getQueryFiles and
			// getInfoAreasAttr append to their import tables always start from empty tables.
			JCO.Function newFunction = ft.getFunction();

			//the functions Y_ARIS_GET_QUERYDEF_TREE_TBL and Y_ARIS_INFO_AREAS_ATTR_GET are not cached
			if(!funcName.equalsIgnoreCase("Y_ARIS_GET_QUERYDEF_TREE_TBL")
				&& !funcName.equalsIgnoreCase("Y_ARIS_INFO_AREAS_ATTR_GET")) {
				m_functionMap.put(funcName, newFunction);
			}		 	
			return newFunction;

		} catch (NullPointerException e) {
			// A null pointer during the lookup is rethrown as an ABIException with error
			// ERROR_CANNOTBE and an empty code.
			throw new ABIException(BIError.ERROR_CANNOTBE, "", e.getMessage(), e); 
		}
	}

	private void execute(JCO.Function function) throws ABIException {
		// Every remote call of this class goes through this one delegate to the current
		// connection.
		getConnection().execute(function);
	}
}
