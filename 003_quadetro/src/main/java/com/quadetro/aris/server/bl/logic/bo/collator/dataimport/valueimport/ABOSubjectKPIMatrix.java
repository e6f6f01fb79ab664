package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.valueimport;

import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.boimport.IBOBasicSheetMatrix;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The Matrix contains the Subjects of a Set Instance matrix,
 * keyed depending on the sorting mode.
 */

public class ABOSubjectKPIMatrix {
	/**
	 * Each key maps to a list of KPI maps, one per Subject, so Subjects sharing a key (for example
	 * two Subjects with the same name in MODE_NAME) all end up under that key.
	 */
	private ABOMultiMap m_Matrix;			/* Matrix created for this table */
	private HashMap m_Subjects;				/* Contains all instance Tree Subjects */
	private HashMap m_ratioNodes;			/* All Ratio Nodes */
	private HashMap m_KpiDefs;
	private int m_Mode;						/* Mode for sorting the Matrix (FID, Name, Attribute, OID) */
	private IBOImportProject m_Project;		/* Project */
	private String m_KPI;					/* KPI for Attribute mode */

	// Modes for sorting the Subject Matrix
	public static final int MODE_FID 			= 0; 	/* sorted by FID */
	public static final int MODE_NAME 			= 1; 	/* sorted by Name */
	public static final int MODE_ATTRIBUTE 		= 2; 	/* sorted by Attribute */
	/**
	 * Sorted by OID. In this mode the KPI maps inside the matrix are keyed by KPI definition OID
	 * instead of FID.
	 */
	public static final int MODE_OID 			= 3;

	/**
	 * Creates the Matrix for a Sheet found by SetDef and dimension names.
	 *
	 * @param project
	 * @param mode			- sorting mode (FID, Name,...)
	 * @param KPI			- KPI for Attribute mode
	 * @param dimension		- names used to find Sheet and SetInstance
	 * @param out			- logfile
	 * @throws ABOException
	 */
	public ABOSubjectKPIMatrix(IBOImportProject project, int mode, String KPI, String[] dimension, IBOOut out) throws ABOException {
		setProject(project);				// set project
		setMode(mode);						// set sorting mode
		setKPI(KPI);						// set KPI for Attribute mode
		createMatrix(mode, dimension, out);	// create Matrix
	}

	/**
	 * Creates the Matrix for an existing SetInstance
	 *
	 * @param project
	 * @param mode 			- sorting mode (FID, Name,...)
	 * @param sheetID
	 * @param instanceID
	 * @throws ABOException
	 */
	public ABOSubjectKPIMatrix(IBOImportProject project, int mode, IOID sheetID, IOID instanceID, IBOOut out) throws ABOException {
		setProject(project);										// set project
		setMode(mode);												// set sorting mode
		createMatrix(mode, sheetID, instanceID, out);	// create Matrix
	}

	/**
	 * Creates the Matrix for the current SetInstance
	 */
	public ABOSubjectKPIMatrix(IBOImportProject project, int mode, String KPI, IBOOut out) throws ABOException {
		setProject(project);	// set project
		setMode(mode);			// set sorting mode
		setKPI(KPI);			// set KPI for Attribute mode
		createMatrix(mode, out);	// create Matrix
	}


	/**
	 * Clears the Subject Matrix
	 */
	public void clear() {
		// Only the key lists are emptied; the Subject, ratio node and KPI definition lookups built
		// by init() stay in place.
		m_Matrix.clear();
	}

	/**
	 * Gets a Subject list for the key, whereas key depends on sorting mode
	 * 		FID: keys are the FIDs
	 * 		Name: keys are the Names
	 * 		Attribute: keys are the values of the attributes (typically Match KeyFigure)
	 * 		OID: keys are the OIDs
	 *
	 * @param key
	 * @return list of KPI maps of the Subjects with this key
	 */
	public ArrayList getSubjects(Object key) {
		return (ArrayList) m_Matrix.getList(key);
	}

	/**
	 * Gets the Matrix
	 *
	 * @return	m_Matrix
	 */
	public ABOMultiMap getMatrix() {
		return m_Matrix;
	}

	/**
	 * Creates a new Matrix for the current SetInstance
	 *
	 * @param mode	- sorting mode
	 * @throws ABOException
	 */
	private void createMatrix(int mode, IBOOut out) throws ABOException {
		IOID sheetID = getProject().getSheetID();	// get SheetID
		IOID setInstanceID = getSetInstanceId();			// get SetInstanceId
		IBOBasicSheetMatrix matrix = getProject().getBasicSheetMatrix(sheetID, setInstanceID);	// create Subject matrix for current SetInstanceID

		// The old SetInstance is deleted only after its sheet matrix has been read, because
		// getSetInstanceId() prefers the old instance while it exists.
		if (getProject().isOldSetInstanceMarkedForDelete()) {
			getProject().deleteOldSetInstance();
		}

		createMatrix(matrix, mode, out);	// create Matrix
	}

	/**
	 * Creates a new Matrix for an existing Sheet (using SetDef and Instancename)
	 *
	 * @param mode	- sorting mode
	 * @throws ABOException
	 */
	private void createMatrix(int mode, String[] dimension, IBOOut out) throws ABOException {

		IBOBasicSheetMatrix matrix;
		IRecord[] recs = null;
		IRecord recSheet = null;
		IOID setInstanceID = null;
		IOID sheetID = null;

		// A sheet ID with table ID 0 makes the sheet and SetInstance be looked up by SetDef and
		// the two dimension names; otherwise the project's own sheet is used.
		if (getProject().getSheetID().getTableID() == 0) {
		// dimension needs at least two entries, the first for the sheet and the second for the
		// SetInstance.
		recs = getProject().getSheetAndSetInstanceForSetDef(getProject().getSetDefID(), dimension[0], dimension[1]);

			if (recs == null) {
				// Set Definition & Set Instance not found
				throw new ABOImportException(28L, dimension);
			}

		// check if Sheet is enabled
		recSheet = recs[0];
			if (!((ISheetRec) recSheet).isIsEnabled()) {
				// Sheet not enabled
				throw new ABOImportException(29L, dimension);
			}

		// The lookup result holds the sheet at index 0 and the SetInstance at index 1.
		sheetID = AArisDatatypeExtension.getArisRecord(recs[0]).getID();
		setInstanceID = AArisDatatypeExtension.getArisRecord(recs[1]).getID();
		}
		else{
			sheetID = getProject().getSheetID();
			setInstanceID = getSetInstanceId();
		}
		matrix = getProject().getBasicSheetMatrix(sheetID, setInstanceID);	// create Subject matrix for current SetInstanceID

		// Same order as in the other overload: read the sheet matrix first, then delete the old
		// SetInstance.
		if (getProject().isOldSetInstanceMarkedForDelete()) {
			getProject().deleteOldSetInstance();
		}

		createMatrix(matrix, mode, out);						// create Matrix
	}

	/**
	 * Creates the Matrix for an existing SetInstance
	 *
	 * @param mode
	 * @param sheetID
	 * @param instanceID
	 * @throws ABOException
	 */
	private void createMatrix(int mode, IOID sheetID, IOID instanceID, IBOOut out) throws ABOException {
		IBOBasicSheetMatrix matrix = getProject().getBasicSheetMatrix(sheetID, instanceID);
		createMatrix(matrix, mode, out);
	}

	/**
	 * Creates the Matrix from the given sheet matrix
	 *
	 * @param sheetMatrix			- Subjects and ratio nodes of the set
	 * @param mode
	 * @throws ABOException
	 */
	private void createMatrix(IBOBasicSheetMatrix sheetMatrix, int mode, IBOOut out) throws ABOException {
		// init() replaces m_Matrix, so every call starts from an empty matrix.
		init(sheetMatrix);					// initialize (create Subjects, ratioNodes)
		// create Matrix
		ABOMultiMap sbjRatioNodeMap = createSbjRatioNodeMap(sheetMatrix.getNormalRatioNodeTreeSubjectCxns());
		Iterator keys = sbjRatioNodeMap.getEntrySet().iterator();
		while (keys.hasNext()) {
			Map.Entry entry = (Map.Entry) keys.next();
			ITreeSubjectRec sbj = getSubject((IOID) entry.getKey());		// get Subject
			HashMap kpiList = new HashMap();						// create KPI list
			ArrayList ratioNodes = (ArrayList) entry.getValue();	// get RatioNodes for this Subject
			for (int i = 0; i < ratioNodes.size(); i++) {
				INormalRatioNodeRec ratioNode = (INormalRatioNodeRec) ratioNodes.get(i);
				IKPIDefinitionRec kpiDef = getKpiDef( ratioNode.getKPIID() );
				// The KPI map key type must match what callers look up later. In MODE_ATTRIBUTE
				// the configured KPI is searched among FIDs.
				if(mode==MODE_OID)
					kpiList.put(AArisDatatypeExtension.getArisRecord(kpiDef).getID(), ratioNode);	// add KPI
				else
					kpiList.put(kpiDef.getFID(), ratioNode);
			}
			// The key may be null in MODE_ATTRIBUTE when the Subject lacks the KPI, or for an
			// unknown mode; it is passed to add() as is.
			Object key = getSubjectsKey(kpiList, sbj, out);				// get key
			m_Matrix.add(key, kpiList);									// add Subject
		}
	}

	/**
	 * Gets the ID of the old SetInstance if there is one, else of the current SetInstance
	 *
	 * @return		ID
	 */
	private IOID getSetInstanceId() {
		// While an old SetInstance exists, its ID wins over the current one.
		if (getProject().getOldSetInstance() == null)
			return getProject().getSetInstanceID();
		else
			return getProject().getOldSetInstanceID();
	}

	/**
	 * Initializes the Subject Matrix.
	 * Creates List for all Subjects of the current instance matrix
	 *
	 * @throws ABOException
	 */
	private void init(IBOBasicSheetMatrix sheetMatrix) throws ABOException {
		m_Matrix		= new ABOMultiMap();	// Subject Matrix
		// All three lookups are keyed by record OID.
		m_Subjects   	= createHashMap(sheetMatrix.getTreeSubjects());		// Subject List
		m_ratioNodes     = createHashMap(sheetMatrix.getNormalRatioNodes());	// Ratio Node List
		// KPI definitions come from the project, not from the sheet matrix.
		m_KpiDefs		= createHashMap(getProject().getKPIDefs());
	}

	/**
	 * Create a map of the node to subjects
	 *
	 * @param subjectConnections all ratio node to subject connections
	 * @return	a multi map with subject id as key and a list of ratio nodes which are associated
	 * with the key
	 */
	private ABOMultiMap createSbjRatioNodeMap(INormalRatioNodeTreeSubjectCxnRec[] subjectConnections) {
		// Each Subject ID maps to its ratio nodes, in the order of the connections.
		ABOMultiMap map = new ABOMultiMap();
		for (int i = 0; i < subjectConnections.length; i++) {
			INormalRatioNodeTreeSubjectCxnRec sbjConnRec = subjectConnections[i];
			INormalRatioNodeRec alloc = getRatioNode( sbjConnRec.getRatioNodeID());
			map.add(sbjConnRec.getTreeSubjectID(), alloc);
		}
		return map;
	}

	/**
	 * Gets the 'key' for a Subject, calculated by the Subject's List of KeyFigures. Called by createMatrix().
	 *
	 * @param recs			- List of KeyFigures (for Attribute mode)
	 * @param rec			- Subject (for MODE_FID, MODE_NAME or MODE_OID mode)
	 * @param out			- logfile
	 * @return key of the Subject, or null if none
	 */
	private Object getSubjectsKey(HashMap recs, ITreeSubjectRec rec, IBOOut out) {
		// get key
		switch (getMode()) {
		case MODE_FID:		// MODE_FID mode: key = FID
			return rec.getFID();
		case MODE_NAME:		// MODE_NAME mode: key = Name
			return rec.getName();
		case MODE_ATTRIBUTE:	// MODE_ATTRIBUTE mode: key = Attribute-KeyFigure
			// getKPI() must hold a KPI FID here, because outside MODE_OID the KPI map is keyed by
			// FID.
			IRatioNodeRec iRatioNode = (IRatioNodeRec) recs.get(getKPI());
			if (iRatioNode == null) {	// KPI not found
				if (out != null) {	// write warning
					out.println("Warning - KPI \"" + getKPI() + "\" not found in Subject \"" + rec.getName() + "\"");
				}
				return null;
			}
			else
				return iRatioNode.getStringValue();	// add Subject under key
		case MODE_OID:
			return AArisDatatypeExtension.getArisRecord(rec).getID();
		default:
			return null;
		}
	}

	/**
	 * Creates a Hashmap (OID) of the given array
	 *
	 * @param recs
	 * @return The hashtable
	 */
	private HashMap createHashMap(IRecord[] recs) {
		// When two records have the same OID, the last one is kept.
		HashMap map = new HashMap();
		for (int i = 0; i < recs.length; i++) {
			map.put(AArisDatatypeExtension.getArisRecord(recs[i]).getID(), recs[i]);
		}
		return map;
	}


	/**
	 * Gets the current Project
	 * @return m_Project
	 */
	private IBOImportProject getProject() {
		return m_Project;
	}

	/**
	 * Sets the current Project
	 * @param project
	 */
	private void setProject(IBOImportProject project) {
		m_Project = project;
	}

	/**
	 * Current KPI for sorting the Matrix in MODE_ATTRIBUTE mode
	 * @return m_KPI
	 */
	private String getKPI() {
		return m_KPI;
	}

	/**
	 * Sets the current KPI for sorting the Matrix in MODE_ATTRIBUTE mode
	 *
	 * @param KPI
	 */
	private void setKPI(String KPI) {
		m_KPI = KPI;
	}

	private int getMode() {
		return m_Mode;
	}
	/**
	 * Sets the mode (MODE_FID, MODE_NAME, MODE_ATTRIBUTE, MODE_OID)
	 * @param mode
	 */
	private void setMode(int mode) {
		m_Mode = mode;
	}

	private IKPIDefinitionRec getKpiDef(IOID oid) {
		return (IKPIDefinitionRec) m_KpiDefs.get(oid);
	}

	public INormalRatioNodeRec getRatioNode(IOID oid) {
		return (INormalRatioNodeRec) m_ratioNodes.get(oid);

	}

	/**
	 * Gets a Subject
	 *
	 * @param oid
	 * @return subject
	 */
	private ITreeSubjectRec getSubject(IOID oid) {
		return (ITreeSubjectRec) m_Subjects.get(oid);
	}
}
