/*
 * Exports BI query data for the objects chosen by the given OIDs into one report file per query,
 * and records each file on the matching object definitions. downloadQueryFiles drives the run: it
 * logs the start node, collects qualifying object definitions from a lazily loaded object net,
 * groups them by BI version, and fetches the query table from the repository in batches of at most
 * ten. generatePDFFiles walks each non-empty table and starts a new file whenever COMPUID or
 * COMPID changes. It indents each row by a level that getLevel derives from ROW_PARENT, and after
 * a file is written successfully it sets two attributes on the matching objects, then saves and
 * commits. The level map and level counters are per-file state that is reset whenever a file
 * starts. The transaction held in the use case state is released when downloadQueryFiles ends,
 * even on failure.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.downloadQueryFilesObject;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.bimodeler.ABIDownloadQueryFilesOption;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes.ASAPHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIRepository;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIErrorCodeResourceBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.report.output.AOutputObjectFactory;
import com.quadetro.report.output.constants.MediaSizeFormat;
import com.quadetro.report.output.constants.OutputFormat;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.outputobject.IReportOutputAPI;
import com.sap.mw.jco.JCO;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Diese Klasse laedt die Query-Daten zu den gewaehlten Query-Objekten
 * aus dem BI-System und speichert sie jeweils in eine *.PDF Datei.
 *
 */
public class ADownloadQueryFilesGenerator
{
    /**
     * Use case state; supplies the GUI locale, the log, the transaction and the user object
     * manager used throughout.
     */
    private AState m_state;	
	/**
	 * Cached object net; getObjectNet fills it on first use and every later caller shares it.
	 */
	private IUserObjectNet m_userObjectNet;
	/**
	 * Repository that returns the query table for a batch and the logical system compared against
	 * each object.
	 */
	private ASAPBIRepository m_rep; 
	private ASAPBIErrorCodeResourceBundle m_errorBundle;

	// die uebergebenen Object-Ids
	private IOID[] m_oids;
	/**
	 * COMPID values whose file could not be created; fillAttributeOfObjDef skips them. The set is
	 * only added to, so it holds entries across all batches of one run.
	 */
	private Set<String> m_ignoreQuerySet;
	
	/*-----------------------------------------------------------*/
	/*                      pdf - part                           */
	/*-----------------------------------------------------------*/
	
	private String m_sCurrentFileName; 
	/**
	 * Used only to put the database name into the start-node log line.
	 */
	private IArisDbSession m_arisDBSession;

	/**
	 * Last level handed out by getLevel; set back to 1 whenever a new file starts.
	 */
	private int m_nCurrentLevel;
	/**
	 * ROW_PARENT of the previous row; getLevel compares the next parent against it.
	 */
	private int m_nCurrentRowParent;
	// true, wenn die zuletzt geschlossene Datei nicht geschrieben werden konnte
	private boolean m_bOutputFailed;

	// Zuordnung Row_Parent -> Ebene innerhalb der aktuellen Datei
	private Map<Integer, Integer> m_levelMap;
	/**
	 * Supplies the DMS flag and the two output paths read in generatePDFFiles.
	 */
	private ABIDownloadQueryFilesOption m_option;


	/**
	 * Der Konstruktor dieser Klasse erzeugt die Initialdaten
	 * fuer den Use Case.
	 * 
	 * @param oids
	 * @param usecaseState
	 * @param rep
	 * @param option
	 * @param arisDbSession
	 */
	public ADownloadQueryFilesGenerator(IOID[] oids, AState usecaseState,
			ASAPBIRepository rep, ABIDownloadQueryFilesOption option, 
			IArisDbSession arisDbSession) {
		// References are stored as given; the OID array is read again by getObjectNet,
		// logStartNode and logNodeKind.
		m_oids = oids;
		m_state = usecaseState;
		m_rep = rep;
		m_option = option;
		m_arisDBSession = arisDbSession;
		m_levelMap = new HashMap<Integer, Integer>();		
		// Error texts are resolved in the GUI locale of the use case.
		m_errorBundle = new ASAPBIErrorCodeResourceBundle(m_state.getLocaleGUI());
		m_ignoreQuerySet = new HashSet<String>();
	}

	public IUserObjectNet getObjectNet() throws ABIException
	{
		// The net is loaded only once. If loading throws, the field stays null and the next call
		// tries again.
		if(m_userObjectNet == null)
		{
			try
			{
				// The load kind depends on the OIDs. With none, 13506 is used with no parameters.
				// One OID of table 30 gives 13507 with that OID. One OID of table 25 or 33 gives
				// 13508 with the array, and several OIDs always give 13508. A single OID of any
				// other table is passed on with -1 and a null parameter array.
				int delType = -1;
				AUCParam[] param = null;
				if(m_oids.length == 0) {
					delType = 13506;
					param = new AUCParam[0];
				}
				else if(m_oids.length == 1)
				{
					if(m_oids[0].getTableID() == 30)
					{
						delType = 13507;
						param = new AUCParam[1];
						param[0] = new AUCParamOID(m_oids[0]);
					}
					else if(m_oids[0].getTableID() == 25 || m_oids[0].getTableID() == 33)
					{
						delType = 13508;
						param = new AUCParam[1];
						param[0] = new AUCParamOIDArray(m_oids);
					}
				}
				else
				{
					delType = 13508;
					param = new AUCParam[1];
					param[0] = new AUCParamOIDArray(m_oids);
				}

				// Loaded inside the use case transaction, so the later save and commit work on the
				// same transaction.
				m_userObjectNet = m_state.getUserObjectManager().loadArisObjects(delType, param, m_state.getTransaction());
			}
			catch(Exception ex)
			{
				// Any exception from the load becomes ERROR_LOAD_OBJECTNET_FAILED, keeping the
				// original as the cause.
				throw new ABIException(BIError.ERROR_LOAD_OBJECTNET_FAILED,
						ABIHelper.getResourceString("ID_LOG_UNKNOWN.ERR", m_state.getLocaleGUI()),
						ex.getMessage(), ex);
			}
		}
		return m_userObjectNet;        
	}

	/*------------------------------------------------------------*/	
	/*             Methoden fuer die pdf-Erzeugung                */
	/*------------------------------------------------------------*/	

	public void downloadQueryFiles() throws AULException, ABIException
	{
		// The try/finally makes sure the transaction is released even when logging, loading or
		// writing throws.
		try {
			// Logging the start node may already load the object net, so load failures surface
			// here, inside the try.
			logStartNode();

			// Only objects that passed the symbol, attribute, permission and logical-system checks
			// reach this map.
			HashMap<BIVersion, List<ADownloadQueryObject>> objdefOIDMap = collectObjDefs();
			if(objdefOIDMap.size() > 0)
			{
				Set<BIVersion> keySet = objdefOIDMap.keySet();
				// Objects whose version attribute held an unmapped value are grouped under a null
				// key and requested with a null version.
				for(BIVersion version : keySet) {

					List<ADownloadQueryObject> objectsWithReferences = objdefOIDMap.get(version);					

					if(objectsWithReferences.size() > 0)
					{
						// For example, 23 objects for one version become three requests of 10, 10
						// and 3 objects.
						List<List<ADownloadQueryObject>> splitQueryList = splitQueryList(objectsWithReferences);
						for(Iterator<List<ADownloadQueryObject>> it = splitQueryList.iterator(); it.hasNext();) {
							List<ADownloadQueryObject> list = it.next();
							JCO.Table queryTable = m_rep.getQueryFiles(list, version);

							if(queryTable.getNumRows() > 0)
							{
								// The whole version list is passed, not just the batch, because
								// fillAttributeOfObjDef matches objects by technical name and each
								// of them can be found there.
								generatePDFFiles(objectsWithReferences, queryTable);
								// Only removes the batch from the local split list; the version
								// list passed above is not changed.
								it.remove();
							}
							else
							{
								// An empty result for a batch is a warning, not an error. Each
								// object in the batch is named in the log, and the untitled text
								// is used when its name is null or empty.
								ABIHelper.logWarning(ASAPBIBundle.getBundle(
										m_state.getLocaleGUI()).getString(
												"ID_LOG_NO_QUERY_FILES.INF"), m_state);
								m_state.setSyncWithWarnings(true);
								for(ADownloadQueryObject qo : list) {
									String objName = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_LOG_UNTITLED.INF");
		
									if(qo.getName() != null && !qo.getName().equals(""))
									{
										objName = qo.getName();
									}
		
									ABIHelper.logInfo(
											ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_NO_QUERY_FILE_FOR.INF",
													new String[] { objName}), m_state);
								}
							}
						}
					}
				}
			}
			else
			{
				// No object qualified at all, so nothing is requested from the repository.
				ABIHelper.logWarning(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_LOG_NO_QUERIES_IN_DB.INF"), m_state);
				m_state.setSyncWithWarnings(true);
			}
		}
		finally {
			// -1 means no transaction is held, so there is nothing to release.
			if(m_state.getTransaction() != -1)
				m_state.getUserObjectManager().releaseTransaction(m_state.getTransaction());
		}
	}
	
	private HashMap<BIVersion, List<ADownloadQueryObject>> collectObjDefs() throws ABIException, AULException
	{	
		HashMap<BIVersion, List<ADownloadQueryObject>> objdefOIDMap = new HashMap<BIVersion, List<ADownloadQueryObject>>();		

		ADownloadQueryObject qo ;
		// Every item of this kind is cast to IObjDef below, so the kind must yield only object
		// definitions.
		IArisObject[] objdefs = getObjectNet().getArisItemKind(10009);
		for(int i = 0; i < objdefs.length; i++)
		{
			IObjDef objDef = (IObjDef)objdefs[i];

			// Objekte mit hinterlegten Modellen werden uebersprungen
			if(objDef.getLinkedModels().length > 0)
				continue;

			// The name is only used in log texts; the untitled text stands in when the attribute
			// is missing.
			IAttrTextDef aName_AT_NAME = (IAttrTextDef)ADownloadQueryFileHelper.getName(objDef);
			String objName = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_LOG_UNTITLED.INF");

			if(aName_AT_NAME != null)
			{
				objName = aName_AT_NAME.getText();
			}

			// Only symbol 1019 is handled; any other symbol is logged as a warning and skipped.
			if(objDef.getDefSymbolNum() != 1019)
			{
				ABIHelper.logWarning(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_INCORRECT_SYMBOL_TYPE.INF",
						new String[] { objName}), m_state);
				m_state.setSyncWithWarnings(true);
				continue;
			}

			IAttrTextDef techName1Attr = (IAttrTextDef)ADownloadQueryFileHelper.getTechName30(objDef);
			IAttrTextDef techName2Attr = (IAttrTextDef)ADownloadQueryFileHelper.getTechName2(objDef);
			IAttrTextDef logSysAttr = (IAttrTextDef)ADownloadQueryFileHelper.getOriginalSystem(objDef);
			IAttrLongDef sapVersionAttr = (IAttrLongDef)ADownloadQueryFileHelper.getSAPBWVersion(objDef);

			// attributesMaintained logs its own warnings, so a false result is just skipped here.
			if(attributesMaintained(objDef, techName1Attr,techName2Attr,logSysAttr,sapVersionAttr))
			{
				String techName1 = "";
				String techName2 = "";
				String objDefLogSys = "";
				String repLogSys = "";
				BIVersion objDefVersion = null;

				// An object in a read-only group is reported as an error and left out. It is named
				// by its name, or by techName1 when it has none; techName1 is known to be non-null
				// here because the attribute check passed.
				if(objDef.getParentGroup().isWriteAllowed() == false)
				{
					if(aName_AT_NAME != null)
					{
						String sName = aName_AT_NAME.getText();
						ABIHelper.logErrorMessage("SAPBI_0008.ID_LOG_NO_WRITE_PERMISSION_WITH_NAME.ERR",
								m_state, sName);
					}
					else
					{
						ABIHelper.logErrorMessage("SAPBI_0009.ID_LOG_NO_WRITE_PERMISSION_WITH_TECH_NAME.ERR",
								m_state, techName1Attr.getText());
					}
				}
				else
				{
					techName1 = techName1Attr.getText();
					techName2 = techName2Attr.getText();
					objDefLogSys = logSysAttr.getText();
					repLogSys = m_rep.getLogSys();
					// The numeric version is mapped: 1410 to ACTIVE, 1411 to MODIFIED and 1412 to
					// DELIVERED. Any other value leaves the version null.
					int nObjDefVersion = sapVersionAttr.getInt();

					if(nObjDefVersion == 1410) {
			        	objDefVersion = BIVersion.ACTIVE;
			        } 
			        else if (nObjDefVersion == 1411) {
			        	objDefVersion = BIVersion.MODIFIED;
			        }
			        else if (nObjDefVersion == 1412) {
			        	objDefVersion = BIVersion.DELIVERED;
			        }

					// The object must come from the same logical system as the repository;
					// otherwise it is only a warning and the object is skipped.
					if(!objDefLogSys.equals(repLogSys))
					{
						ABIHelper.logWarning(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_WRONG_LOG_SYS.INF",
								new String[] { techName1 }), m_state);
						m_state.setSyncWithWarnings(true);
					}
					else if(techName1 != null && techName2 != null && !techName1.equals("") && !techName2.equals(""))
					{
						qo = new ADownloadQueryObject(objDef, techName1, techName2, objName);

						// Lists are created lazily, one per version, and keep the order of the
						// object definitions.
						List<ADownloadQueryObject> objectsWithReferences = objdefOIDMap.get(objDefVersion);

						if(objectsWithReferences == null)
						{
							objectsWithReferences = new LinkedList<ADownloadQueryObject>();
							objdefOIDMap.put(objDefVersion, objectsWithReferences);
						}

						objectsWithReferences.add(qo);
					}
				}
			}
		}
		
		return objdefOIDMap;
	}
	
	/**
	 * Eine Liste mit Query-Objekten wird in entsprechend
	 * viele Listen<br> 
	 * mit je der Hoechstzahl von 10 Objekten gesplittet
	 */
	private List<List<ADownloadQueryObject>> splitQueryList(List<ADownloadQueryObject> objectsWithReferences) 
	{
		// The input order is kept. An empty input gives an empty result, but the caller only
		// passes non-empty lists.
		List<List<ADownloadQueryObject>> listOfObjectsWithReferences = new LinkedList<List<ADownloadQueryObject>>();
		List<ADownloadQueryObject> innerList = new LinkedList<ADownloadQueryObject>();
		for(Iterator<ADownloadQueryObject> listIt = objectsWithReferences.iterator(); listIt.hasNext();) {
			innerList.add(listIt.next());
	
			// A full batch of 10 is closed and a new one started, so no batch ever exceeds 10.
			if(innerList.size() == 10) {
				listOfObjectsWithReferences.add(innerList);
				innerList = new LinkedList<ADownloadQueryObject>();
			}
		}
	
		// The remaining 1 to 9 objects form the last batch.
		if(innerList.size() != 0) {
			listOfObjectsWithReferences.add(innerList);
		}
		return listOfObjectsWithReferences;
	}
	
	/**
	 * Protokolliert den Startknoten und die gewaehlten Objekte in der Logfile
	 */
	private void logStartNode() throws ABIException, AULException
	{
		// The kind of start node is always logged. The selected objects are listed only for start
		// OIDs of table 25 or 33, and only the first OID decides which.
		logNodeKind();
		if(m_oids.length > 0) {
			if(m_oids[0].getTableID() == 25)
			{
				IArisObject[] objdefs = getObjectNet().getArisItemKind(10009);
				for(int i = 0; i < objdefs.length; i++)
				{
					IObjDef od = (IObjDef)objdefs[i];
					logObjDef(od);
					
				}
			}
			else if(m_oids[0].getTableID() == 33)
			{
				// For occurrences, the names of their definitions are logged.
				IArisObject[] objOccs = getObjectNet().getArisItemKind(30002);
				for(int i = 0; i < objOccs.length; i++)
				{
					IObjOcc oo = (IObjOcc)objOccs[i];
					logObjDef((IObjDef)oo.getDefinition());
				}
			}
			// A blank line follows whenever any OID was given, even for table 30, where no objects
			// are listed.
			m_state.getLogfile().addNewLine();
		}
	}

	/**
	 * Protokolliert die Art des Startknotens
	 */
	private void logNodeKind() {
		String logText = "";
		// With no OIDs the database name is logged. Otherwise the first OID's table ID (30, 25 or
		// 33) picks the text, and any other table ID logs nothing.
		if(m_oids.length == 0)
		{
			logText = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
					"ID_LOG_START_NODE_DB.INF", new String[] {m_arisDBSession.getArisDbName() });
			ABIHelper.logInfo( ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
					"ID_LOG_START_NODE.INF", new String[] {logText }), m_state) ;
		}
		else if(m_oids[0].getTableID() == 30)
		{
			logText = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("BI_MODEL_DATAFLOW.DBI");
			ABIHelper.logInfo(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
                    "ID_LOG_START_NODE.INF",
                    new String[] { logText }), m_state);
		}
		else if(m_oids[0].getTableID() == 25)
		{
			logText = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_LOG_START_NODE_OBJDEF.INF");
			ABIHelper.logInfo( ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
					"ID_LOG_START_NODE.INF", new String[] {logText }), m_state);
		}
		else if(m_oids[0].getTableID() == 33)
		{
			logText = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_LOG_START_NODE_OBJOCC.INF");
			ABIHelper.logInfo(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
					"ID_LOG_START_NODE.INF", new String[] {logText }), m_state);
		}
	}
	
	/**
	 * Fuege den Namen des gewaehlten Objektes der Logfile hinzu
	 */
	private void logObjDef(IObjDef obj) throws AULException
	{
	    String moduleType = "";
		// The untitled text stands in when the object has no name attribute.
		String objName = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_LOG_UNTITLED.INF");
		IAttrTextDef aName_AT_NAME = (IAttrTextDef)ADownloadQueryFileHelper.getName(obj);
		if(aName_AT_NAME != null)
		{
			objName = aName_AT_NAME.getText();
		} 
		ABIHelper.logInfo(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
				"ID_LOG_SELECTED_NODE.INF", new String[] { objName }), m_state);
	}

	/**
	 * Diese Methode prueft, ob jedes zum Export gewaehlte Objekt <br>
	 * konsistent maintained wurde. <br>
	 * Konsistenz besteht, wenn alle benoetigten Attr. <br>
	 * ungleich NULL sind und die technischen Namen nicht zu lang sind
	 */
	private boolean attributesMaintained(IObjDef objDef, IAttrTextDef techName1, IAttrTextDef techName2, IAttrTextDef logSysAttr, IAttrLongDef sapVersion) throws AULException {

		// Set to false by any failed check; all checks still run, so one object can produce
		// several warnings.
		boolean erfolg = true;

		String objName = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_LOG_UNTITLED.INF");
		IAttrTextDef aName_AT_NAME = (IAttrTextDef)ADownloadQueryFileHelper.getName(objDef);
		if(aName_AT_NAME != null)
		{
			objName = aName_AT_NAME.getText();
		}

		// The missing-attribute checks form an else-if chain, so only the first missing attribute
		// of an object is reported.
		if(techName1 == null)
		{
			ABIHelper.logWarning(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_MISSING_TECH_NAME_30.INF",
					new String[] { objName}), m_state);
			m_state.setSyncWithWarnings(true);
			erfolg = false;
		}
		else if(techName2 == null)
		{
			ABIHelper.logWarning(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_MISSING_TECH_NAME_2.INF",
					new String[] { objName}), m_state);
			m_state.setSyncWithWarnings(true);
			erfolg = false;
		}
		else if(logSysAttr == null)
		{
			ABIHelper.logWarning(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_MISSING_LOG_SYS.INF",
					new String[] { objName}), m_state);
			m_state.setSyncWithWarnings(true);
			erfolg = false;
		}
		else if(sapVersion == null)
		{
			ABIHelper.logWarning(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_MISSING_VERSION.INF",
					new String[] { objName}), m_state);
			m_state.setSyncWithWarnings(true);
			erfolg = false;
		}
		
		// The length checks are independent of each other and of the chain. For example, a missing
		// techName1 together with a 31-character techName2 gives two warnings.
		if(techName1 != null && techName1.getText().length() > 25)
		{
			ABIHelper.logWarning(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_INVALID_TECH_NAME.INF",
					new String[] { objName}), m_state);
			m_state.setSyncWithWarnings(true);
			erfolg = false;
		}
		if(techName2 != null && techName2.getText().length() > 30)
		{
			ABIHelper.logWarning(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_INVALID_TECH_NAME_2.INF",
					new String[] { objName}), m_state);
			m_state.setSyncWithWarnings(true);
			erfolg = false;
		}

		return erfolg;
	}

	/**
	 * Erzeugt aus der Query-Tabelle je Query eine PDF-Datei und setzt
	 * die Attribute der zugehoerigen Query-Objekte. Bei DMS-Ablage
	 * wird nur ein Hinweis protokolliert.
	 * 
	 * @param list
	 * @param queryTable
	 * @throws ABIException 
	 */
	private void generatePDFFiles(List<ADownloadQueryObject> list, JCO.Table queryTable)
			throws ABIException
	{
	    String dms = "";
		// With DMS storage only a notice is logged. No file is written and nothing is saved for
		// this batch.
		if(m_option.useDMS()) {
			dms = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_LOG_NO_DMS_SUPPORT.INF");

			ABIHelper.logInfo(dms, m_state);
				return;		
		}

		try {
			String systemPath = "";

			// The server path wins when it is set and non-empty. Otherwise the option's system
			// path is used.
			if(m_option.getServerSystemPath() != null && !m_option.getServerSystemPath().equals(""))
			{
				systemPath = m_option.getServerSystemPath();
			}
			else {
				systemPath = m_option.getSystemPath();
			}

			// A trailing separator is added so file names can be appended directly, and so
			// createOutputFile always finds a separator.
			if(!systemPath.endsWith(File.separator))
			{
				systemPath += File.separator;
			}

			String sCompuId = "";
			String tmpCompuId = "";
			String sCompId = "";
			String tmpCompId = "";
			IReportOutputAPI outputAPI = null; 


			// Holds the level of the last content row; it is also used as the value for the key -1
			// when the level map is reset.
			int nLevel = 1;
			// Makes only the first content row of each file show COMPID in an empty VALUE column.
			boolean _1stRow = false;

			// The index only counts rows. getString reads the table's current row, and every path
			// through the body calls nextRow exactly once.
			for (int i = 0; i < queryTable.getNumRows(); i++){
				sCompuId = queryTable.getString("COMPUID");
				sCompId = queryTable.getString("COMPID");
				// Is still -1 when a new query closes the previous file, so the map entry added
				// there uses the key -1.
				int nRowParent = -1;

				// Zeile des Elternknotens
				String sRowParent = queryTable.getString("ROW_PARENT");
				sRowParent = sRowParent.trim();

				// A new query starts when COMPUID or COMPID differs, ignoring case, from the
				// previous row. The first row always starts one unless both of its ids are empty,
				// in which case it is skipped by the null-output branch.
				if(!sCompuId.equalsIgnoreCase(tmpCompuId) || !sCompId.equalsIgnoreCase(tmpCompId))
				{
					// neue Query: vorherige Datei abschliessen
					if(outputAPI != null)
					{	
						String attr2Value = "";

						//write the pdf file before setting the attributes
						closeOutputFile(outputAPI);
						
						// Attributes are set only when the file was written. The stored link uses
						// the option's system path, while the file itself was written under
						// systemPath, which may be the server path.
						if(!m_bOutputFailed)
							fillAttributeOfObjDef(list, tmpCompuId, tmpCompId, m_option.getSystemPath() + tmpCompId 
								+ "_" + m_state.getConnection().m_sLanguage +  ".pdf");

						// LevelMap an dieser Stelle wieder zuruecksetzen
						m_levelMap.clear();
						// Wurzel hinzufuegen
						m_levelMap.put(new Integer(nRowParent), new Integer(nLevel));
					}

					// The ids of the query now open; they are used later when this file is closed.
					tmpCompuId = sCompuId;
					tmpCompId = sCompId;

					// log .. ignore .. create
					sCompId = tmpCompId;
					sCompuId = tmpCompuId;

					// For example, system path /out/, COMPID Q1 and connection language L give
					// /out/Q1_L.pdf.
					String pdfPath = systemPath + sCompId + "_" + m_state.getConnection().m_sLanguage + ".pdf";
					m_sCurrentFileName = pdfPath;

					outputAPI = createOutputFile(pdfPath);

					// A file that cannot be created is logged inside createOutputFile. Its COMPID
					// is remembered and the rows of that query are skipped.
					if(outputAPI == null)
					{
						// Datei konnte nicht angelegt werden: Query merken und ihre Zeilen ueberspringen
						m_ignoreQuerySet.add(sCompId);
						queryTable.nextRow();
						continue;
					}
					else
					{
						ABIHelper.doProgressAndLog(1,
								ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString("ID_LOG_QUERY_FILE.INF",
                                        new String[] { pdfPath }), m_state);

						_1stRow = true;
						// Level state starts fresh for each file and discards anything kept from
						// the previous query.
						m_nCurrentLevel = 1;
						m_levelMap.clear();
						m_nCurrentRowParent = 0;				

						// The header row is written before any content row of the file.
						createTableWithHeadLine(outputAPI);
					}
				}
				else if(outputAPI == null)
				{
					// weitere Zeile einer ignorierten Query
					queryTable.nextRow();
					continue;
				}

				// An empty ROW_PARENT is a root: it becomes parent 0, and parent 0 is fixed to
				// level 1.
				if(sRowParent.equals(""))
				{
					sRowParent = String.valueOf(0);
					m_levelMap.put(new Integer(0), new Integer(1));
				}
				// ab hier gewinnt die sRowParent einen konkreten Wert
				nRowParent = Integer.parseInt(sRowParent);
				nLevel = getLevel(nRowParent);

				// Uses tmpCompId, the COMPID of the query now open, as the fallback value.
				createTableRowWithContent(outputAPI, queryTable, nLevel, tmpCompId, _1stRow);
				_1stRow = false;
				queryTable.nextRow();
			}						

			// The last query is never closed by an id change, so it is closed and recorded here.
			if(outputAPI != null)
			{
				String attr2Value = "";

				// write the pdf file before setting the attributes
				closeOutputFile(outputAPI);

				if(!m_bOutputFailed)
					fillAttributeOfObjDef(list, tmpCompuId, tmpCompId, m_option.getSystemPath() + tmpCompId 
						+ "_" + m_state.getConnection().m_sLanguage + ".pdf");
			}


			// Saves once per table, after all of its files, so attribute changes are committed
			// batch by batch.
			save();

		} catch (AOutputObjectException e) {
			// Output errors from table writing are rethrown with an empty code and message, and
			// the original exception is not attached.
			throw new ABIException("","");
		}
	}

	/**
	 *               Bemerkungen
	 *       
	 *     Level []    Row_Parent    Countable 
	 *          0          0            1
	 *          0          5            2
	 *          0          0            3
	 *          1         55885         4
	 *          1         55885         5
	 *          2         95958         6    
	 *          1         58885         7    
	 * 
	 * Wesentlich: 
	 *    ist der Row_Parent bereits bekannt, wird sein Level geliefert
	 *    
	 *    ist der Row_Parent groesser als der vorherige, dann
	 *    steigt das Level-Countable und wird eingetragen
	 * 
	 *    ist der Row_Parent kleiner als der vorherige,
	 *    wird der Level zum Parent aus der Tabelle geliefert
	 * 
	 * ziel, einen Level aus dem Parent zu bekommen
	 */
	private int getLevel(int nRowParent)
	{
		// Trace from a fresh file with the map holding {0:1}, current level 1 and previous parent
		// 0. Parent 0 gives 1. Parent 55885 is unknown and greater, so it gives 2. Parent 55885
		// again gives 2. Parent 95958 gives 3. Parent 58885 is unknown and smaller, so it gives 4.
		// Parent 0 gives 1 and sets the current level back to 1.
		int levelCountable = -1;

		Integer intx = m_levelMap.get(nRowParent);
		if(intx != null)
		{
			// A known parent always returns its stored level and moves the counter back to it, so
			// new levels continue from there.
			levelCountable = intx.intValue();

			// effektiv steht die aktuelle Ebene hier
			m_nCurrentLevel = levelCountable;
		}
		else if(nRowParent > m_nCurrentRowParent)
		{
			int x = nRowParent;
			Integer inty = m_levelMap.get(x);
			if(inty != null)
			{
				levelCountable =inty.intValue();	
			}
			else
			{
				// Each unseen parent larger than the previous one gets the next level and keeps it
				// for the rest of the file.
				m_nCurrentLevel ++;
				m_levelMap.put(nRowParent, m_nCurrentLevel);
				levelCountable = m_nCurrentLevel;
			}
		}
		else if(nRowParent < m_nCurrentRowParent)
		{
			// An unseen parent smaller than the previous one also gets the next level, not the
			// level of an earlier parent.
			m_nCurrentLevel ++;
			m_levelMap.put(nRowParent, m_nCurrentLevel);
			levelCountable = m_nCurrentLevel;
		}
		
		// An unseen parent equal to the previous one matches no branch and returns -1, which gives
		// a row with no indentation.
		m_nCurrentRowParent = nRowParent;		 

		return levelCountable;
	}
	
	private IReportOutputAPI createOutputFile(String sFileName) throws AOutputObjectException
	{
		File file = new File(sFileName);
		// An existing file is reused only if it is writable; otherwise the error is logged and
		// null tells the caller to skip the query.
		if (file.exists()) {
			if(!file.canWrite()) {
				ABIHelper.logErrorMessage("SAPBI_0006.ID_LOG_CANNOT_CREATE_QUERY_FILE.ERR", m_state, file.getAbsolutePath());
				return null;
			}
		} else {
			// The parent directory is created when missing. This relies on the path containing a
			// separator, which the caller guarantees.
			File dirFile = new File(sFileName.substring(0, sFileName.lastIndexOf(File.separator)));
			if (dirFile.exists() || dirFile.mkdirs() ) {
				// OK
			} else {
				ABIHelper.logErrorMessage("SAPBI_0006.ID_LOG_CANNOT_CREATE_QUERY_FILE.ERR", m_state, file.getAbsolutePath());
				return null;
			}
		}
		
		// The format is chosen by number 9 from the output library.
		OutputFormat outputFormat = OutputFormat.getFormatObj(9);

		MediaSizeFormat msfF = MediaSizeFormat.getA4();

		// The height is set smaller than the width, so pages are wider than they are tall.
		msfF.SetPageHeight(210.0);
		msfF.SetPageWidth(279.0);

		msfF.SetDistHeader(7.0);

		msfF.SetTopMargin(7);				
		msfF.SetLeftMargin(5);
		msfF.SetRightMargin(5);

		ADownloadQueryReportData data = new ADownloadQueryReportData();      

		IReportOutputAPI api = null;
		try
		{
			// A failing generator is treated like a file problem: it is logged and null is
			// returned, so the caller skips that query.
			api = AOutputObjectFactory.getGenerator(m_state.getLocaleGUI(), 
					file, outputFormat, msfF, data);
		}
		catch(AOutputObjectException ex)
		{
			ABIHelper.logErrorMessage("SAPBI_0006.ID_LOG_CANNOT_CREATE_QUERY_FILE.ERR", m_state, file.getAbsolutePath());
			api = null;
		}  
		 
		return api;
	}

	private void createTableWithHeadLine(IReportOutputAPI api) throws AOutputObjectException {
		// Begins the table that closeOutputFile ends; every file opened by createOutputFile gets
		// exactly one.
		api.BeginTable(100, 0, 16777215, 8388608, 0);

		api.TableRow();

		api.SetFrameStyle(0, 0);
		api.SetFrameStyle(2, 0);
		api.SetFrameStyle(3, 0);
		api.SetFrameStyle(1, 10);			

		// The header widths 18, 13 and 6 match the content cells, so the columns line up.
		api.TableCell(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_BI_DOWNLOAD_QUERY_OBJECT.INF"),
				18, "COURIER", 8, 192,
				16777215, 0,
				8, 0);		

		api.TableCell(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_BI_DOWNLOAD_QUERY_DESCRIPTION.INF"),
				13, "COURIER", 8, 0,
				6724044, 0,
				8, 0);				

		api.TableCell(ASAPBIBundle.getBundle(m_state.getLocaleGUI()).getString("ID_BI_DOWNLOAD_QUERY_VALUE.INF"),
				6, "COURIER", 8, 0,
				6724044, 0,
				8, 0);

		// All four frame styles are reset to 0 after the header, so content rows are written with
		// the reset values.
		api.SetFrameStyle(0, 0);
		api.SetFrameStyle(2, 0);
		api.SetFrameStyle(3, 0);
		api.SetFrameStyle(1, 0);		
	}

	private void createTableRowWithContent(IReportOutputAPI api, JCO.Table queryTable, 
			int level, String sCompId, boolean first) throws AOutputObjectException
	{
		StringBuffer gaps = new StringBuffer();
		// Three spaces per level. For example, level 3 gives nine spaces before " - ", while level
		// 0 or -1 gives none.
		for(int i = 0; i < level; i++)
		{
			gaps.append("   ");
		}       

		String sObject = queryTable.getString("OBJECT");
		String sDescription = queryTable.getString("TEXT");
		String sValue = queryTable.getString("VALUE");

		// Only the first content row of a file with an empty VALUE shows the query's COMPID.
		if(sValue.equals("") && first)
		{
			sValue = sCompId;
		}

		api.TableRow();

		api.TableCell(gaps.toString() + " - " + sObject, 18,
				"COURIER", 8, 0,
				16777215, 0,
				8, 0);

		api.TableCell(sDescription, 13,
				"COURIER", 8, 0,
				16777215, 0,
				8, 0);   

		api.TableCell(sValue, 6,
				"COURIER", 8, 0,
				16777215, 0,
				8, 0);   		
	}


	private void closeOutputFile(IReportOutputAPI api) throws AOutputObjectException {
		// Reset on every call so a failure from an earlier file does not suppress attributes for
		// this one.
		m_bOutputFailed = false;
		try
		{
			api.EndTable("", 
				0, "Arial", 0, 16777215,
				16777215, 0,
				32, 0);
			api.WriteReport();
		}
		catch(AOutputObjectException aooe)
		{
			// The failure is logged, not rethrown, so the loop goes on with the next query and
			// only this file's attributes are skipped.
			m_bOutputFailed = true;
			ABIHelper.logErrorMessage("SAPBI_0006.ID_LOG_CANNOT_CREATE_QUERY_FILE.ERR", m_state, api.getCurrentPath().getAbsolutePath());
		}
	}
	
	/**
	 * In dieser Methode werden fuer jedes Query-Objekt mit passendem technischen Namen
	 * die Attribute Title1 (technischer Name 2) und External Link1 (Pfad der PDF-Datei)
	 * in der aktuellen Sprache gesetzt.
	 * 
	 * @param referencingObjects
	 * @param sCompuId
	 * @param sQueryName
	 * @param sQueryFileNamePDF
	 */
	private void fillAttributeOfObjDef(List<ADownloadQueryObject> referencingObjects, String sCompuId, String sQueryName, String sQueryFileNamePDF) {
		// sQueryName receives the COMPID, the same key under which skipped queries were stored.
		if(m_ignoreQuerySet.contains(sQueryName)) {
			return;
		}

		for(ADownloadQueryObject query : referencingObjects)
		{
			// Several objects can share the technical name; each of them is updated.
			if(query.getTechName30().equalsIgnoreCase(sCompuId)) {
				IObjDef od = query.getObjDef();
				String sCurrentLanguage = "";

				try {
					// Attributes are written only in the language whose OID equals the user object
					// manager's language. If no language in the net matches, nothing is set.
					IArisObject[] langueges = getObjectNet().getArisItemKind(60010);
					for(int i = 0; i < langueges.length; i++)
					{

						if(m_state.getUserObjectManager().getLanguage().equals(langueges[i].getOID())) {
							IAttrTextDef attr1 = (IAttrTextDef)ADownloadQueryFileHelper.getAttrTitle1(od);
							IAttrTextDef attr2 = (IAttrTextDef)ADownloadQueryFileHelper.getAttrExternalLink1(od);
							String log = "";

							String techName2 = query.getTechName2();

							// The log says update when the attribute already has text, and set
							// when it is missing or empty.
							if(attr1 != null)
							{
								String value = attr1.getText();
								if(value != null && value.length() > 0)
								{
									log = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
											"ID_LOG_UPDATE_ATTR_TITLE1.INF", new String[] { techName2 });

									ABIHelper.logInfo(log, m_state);
								} else {
									log = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
											"ID_LOG_SET_ATTR_TITLE1.INF", new String[] { techName2 });

									ABIHelper.logInfo(log, m_state);
								}
							}
							else
							{
								log = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
										"ID_LOG_SET_ATTR_TITLE1.INF", new String[] { techName2 });

								ABIHelper.logInfo(log, m_state);
							}

							if(attr2 != null)
							{
								String value = attr2.getText();
								if(value != null && value.length() > 0)
								{
									log = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
											"ID_LOG_UPDATE_ATTR_LINK1.INF", new String[] { sQueryFileNamePDF });

									ABIHelper.logInfo(log, m_state);
								}
								else
								{
									log = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
											"ID_LOG_SET_ATTR_LINK1.INF", new String[] { sQueryFileNamePDF });

									ABIHelper.logInfo(log, m_state);
								}
							}
							else
							{
								log = ASAPBIBundle.getBundle(m_state.getLocaleGUI()).formatString(
										"ID_LOG_SET_ATTR_LINK1.INF", new String[] { sQueryFileNamePDF });

								ABIHelper.logInfo(log, m_state);
							}

							// Attribute type 942 receives techName2 and type 152 the file path.
							// The loop stops after the first matching language.
							ASAPHelper.createStringAttr(od, 942, query.getTechName2(), m_state, (ILanguage) langueges[i]);
							ASAPHelper.createStringAttr(od, 152, sQueryFileNamePDF, m_state, (ILanguage) langueges[i]);
							break;
						}						
					}
				} catch(AULException aie) {
					AExceptionLogger.handleAttrException(942, sCurrentLanguage, m_state);
					AExceptionLogger.handleAttrException(152, sCurrentLanguage, m_state);
				} catch (ABIException abie) {
					AExceptionLogger.handleAttrException(942, sCurrentLanguage, m_state);
					AExceptionLogger.handleAttrException(152, sCurrentLanguage, m_state);
				}
			}
		}
	}
	
	private ILanguage getILanguage(IUserObjectNet objNet, IOID lang_id) throws AULException
	{
		// Throws ClassCastException if the OID does not belong to a language.
		IArisObject o = objNet.getArisObject(lang_id);
		return ((ILanguage)o);      	
	}
	
	private void save() throws ABIException {
		try {
			// The object net is saved first so the attribute changes go into the transaction
			// before the commit.
			getObjectNet().save();
			// Transaktion committen, ohne sie freizugeben
			m_state.getUserObjectManager().commitTransactionNoRelease(m_state.getTransaction());
		} catch (AULException ex) {
			// Collects the error code, the causing codes and the message of every nested cause
			// into the detail text.
			StringBuffer buf = new StringBuffer("\n" + 
					ex.toString() + 
					"\nErrorCode: " + ex.getErrorCode());
			if(ex.getCause()!=null){
				buf.append("\nCausing ErrorCodes: ").append(ex.getErrorCodeIDs());
				buf.append("\nCausing ErrorMessages:");
				Throwable cth = ex.getCause();
				while(cth!=null){
					buf.append("\n").append(cth.getMessage());
	
					cth = cth.getCause();
				}
			}
			// Rethrown as ERROR_SAVING_QUERY_OBJECT with the original exception as its cause.
			throw new ABIException(
					BIError.ERROR_SAVING_QUERY_OBJECT,
					"",
					"Could not write to repository!" + buf.toString(), ex);
		}
	}
}
