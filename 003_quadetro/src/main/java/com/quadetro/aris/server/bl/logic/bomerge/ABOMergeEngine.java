/*
 * Serves the business-object merge interface. Each read call opens an import project on a database
 * session, reads dimensions, sheets, set instances or rules, releases the project and turns the
 * records into value objects keyed by VNodeId. Creation calls work the same way but commit before
 * release. mergeSheets starts an AMergeAction on a server task and returns a progress adapter. The
 * action converts the request, locks the target database and, if it is a different one, the source
 * database, then locks sheets, stores KPI values, deletes target content, copies rules and common
 * data, and merges each source/target pair.
 */
package com.quadetro.aris.server.bl.logic.bomerge;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI;
import com.quadetro.aris.cltech.common.core.bomerge.VBODimension;
import com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair;
import com.quadetro.aris.cltech.common.core.bomerge.VBODimensions;
import com.quadetro.aris.cltech.common.core.bomerge.VBOExSheetIdSetInstanceId;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeParam;
import com.quadetro.aris.cltech.common.core.bomerge.VBOSetDefData;
import com.quadetro.aris.cltech.common.core.bomerge.VBOSheetIdRulesId;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOOutManager;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.bl.logic.boadmin.ABODbSession;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExceptionHelper;
import com.quadetro.aris.server.bl.logic.boimport.ABOImportProject;
import com.quadetro.aris.server.bl.logic.boimport.IBOBothDimension;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetRulesMatrix;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetSetMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.cache.ABOMergeCache;
import com.quadetro.aris.server.bl.logic.bomerge.checker.ABOParamCondition;
import com.quadetro.aris.server.bl.logic.bomerge.converter.ABOParamConveter;
import com.quadetro.aris.server.bl.logic.bomerge.helper.ABOSheetMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.helper.ABOSheetValues;
import com.quadetro.aris.server.bl.logic.bomerge.helper.ABOSheetValuesManager;
import com.quadetro.aris.server.bl.logic.booperationmanager.ABOOperationManager;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.common.IExceptionLogFilter;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetSetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.IRecord;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds no fields of its own. Every public method opens and releases its own projects, and a merge
 * keeps its state inside its own AMergeAction.
 */
public class ABOMergeEngine extends AArisWebComponent implements IBOMergeBI {

    /**
     * Registers the use-case metadata read from BOMergeMetaData.xml, which sits beside this class.
     * If an id is already registered, the stack trace and the id are printed and construction
     * still completes.
     */
    public ABOMergeEngine(String theSymbolicName) {
        super(theSymbolicName);

        try {
            AUseCaseManager.theInstance().getRegistry()
                    .register(this.getClass().getResourceAsStream(
                        "BOMergeMetaData.xml"));
        } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
            ADebug.printStackTrace(e);
            ADebug.println("*** id = " + e.m_iID);
        }

    }

    public int getVersionNr() {
        return 1;
    }

    @Override
    public String getSymbolicName() {
        return "BOMERGE";
    }

    @Override
    public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.bomerge.IBOMerge";
    }

    /**
     * No extra value types are declared, so an empty array is returned rather than null.
     */
    @Override
    public AValueTypeInfo[] getValueTypes() {
        return new AValueTypeInfo[0];
    }

    /**
     * Reads both dimension lists from the session's project and copies each sub-category record
     * into a VBODimension, keeping the order and length of the first and second lists.
     */
    public VBODimensions getDimensions(long theSessionId) throws ServerException {
        try {
            ABOImportProject project = new ABOImportProject(theSessionId, false);
            IBOBothDimension dimensions;
            try {
                dimensions = project.getDimensions();
            } finally {
                // The project is released in finally right after the read, even if getDimensions
                // throws. The value objects are built afterwards from the records it returned.
                project.release();
            }
            VBODimensions vbroDimensions = new VBODimensions();
            vbroDimensions.m_Dimension1 = new VBODimension[dimensions.getFirst().length];
            vbroDimensions.m_Dimension2 = new VBODimension[dimensions.getSecond().length];

            for (int i = 0; i < vbroDimensions.m_Dimension1.length; i++) {
                vbroDimensions.m_Dimension1[i] = createVBODimension(dimensions.getFirst()[i]);
            }

            for (int i = 0; i < vbroDimensions.m_Dimension2.length; i++) {
                vbroDimensions.m_Dimension2[i] = createVBODimension(dimensions.getSecond()[i]);
            }

            return vbroDimensions;
        } catch (ABOException e) {
            // Project errors are turned into a ServerException tied to the same session.
            throw ABOExceptionHelper.createServerException(e, theSessionId);
        }
    }

    /**
     * Takes the record's name and wraps the record's OID as a VNodeId.
     */
    private VBODimension createVBODimension(ISubCategoryRec theRec) {
        VBODimension dimension = new VBODimension();
        dimension.m_Name = theRec.getName();
        dimension.m_SubCategoryId = createVNodeId(AArisDatatypeExtension.getArisRecord(theRec).getID());
        return dimension;
    }

    /**
     * Returns one VBOSetDefData per sheet-to-set-instance link across the whole database.
     */
    public VBOSetDefData[] getSheetsAndSetsForDB(long theSessionId) throws ServerException {
        ABOImportProject project = null;
        try {
            project = new ABOImportProject(theSessionId, false);
            IBOSheetSetMatrix sheetSetForDB;
            try {
                sheetSetForDB = project.getSheetSetForDB();
            } finally {
                project.release();
            }
            return buildSetDefDatas(sheetSetForDB);
        } catch (ABOException e) {
            throw ABOExceptionHelper.createServerException(e, theSessionId);
        }
    }

    /**
     * Builds two lookups first: set instance id to set definition id, and sheet id to sheet
     * record. It then fills one value per link from getSheetSetInstances, so the output length
     * equals the number of links. Example: a link (sheet S, set instance I) gets m_SetDefId from
     * I's set definition, m_Data holding S and I, and the two sub-category ids of S.
     */
    private VBOSetDefData[] buildSetDefDatas(IBOSheetSetMatrix theMatrix) {

        HashMap<IOID, VNodeId> trgSets = createSetInstances(theMatrix);

        HashMap<IOID, ISheetRec> trgSheets = createSheets(theMatrix);

        ISheetSetInstanceRec[] mapped = theMatrix.getSheetSetInstances();
        VBOSetDefData[] vbros = new VBOSetDefData[mapped.length];
        for (int i = 0; i < mapped.length; i++) {
            ISheetSetInstanceRec rec = mapped[i];
            VBOSetDefData data = new VBOSetDefData();
            vbros[i] = data;
            vbros[i].m_SetDefId = trgSets.get(rec.getSetInstanceID());

            vbros[i].m_Data = new VBOExSheetIdSetInstanceId();

            vbros[i].m_Data.m_SheetId = createVNodeId(rec.getSheetID());

            vbros[i].m_Data.m_SetInstanceId = createVNodeId(rec.getSetInstanceID());

            vbros[i].m_Data.m_SubCategoryIds = createSubCategory(trgSheets, rec);

        }
        return vbros;

    }

    /**
     * Reads the two sub-category ids from the sheet record found in the map; the link's sheet must
     * be present in that map.
     */
    private VBODimensionPair createSubCategory(HashMap<IOID, ISheetRec> theSheets, ISheetSetInstanceRec theRec) {
        VBODimensionPair pair = new VBODimensionPair();
        ISheetRec sheetRec = theSheets.get(theRec.getSheetID());
        pair.m_Dimensio1 = createVNodeId(sheetRec.getSubCategoryID1());
        pair.m_Dimensio2 = createVNodeId(sheetRec.getSubCategoryID2());
        return pair;
    }

    /**
     * Keys each sheet record by its OID; a repeated OID keeps the last record.
     */
    private HashMap<IOID, ISheetRec> createSheets(IBOSheetSetMatrix theMatrix) {
        HashMap<IOID, ISheetRec> map = new HashMap<IOID, ISheetRec>();
        ISheetRec[] sheets = theMatrix.getSheets();
        for (int i = 0; i < sheets.length; i++) {
            ISheetRec sheetRec = sheets[i];
            map.put(AArisDatatypeExtension.getArisRecord(sheetRec).getID(), sheetRec);
        }
        return map;
    }

    /**
     * Maps each set instance OID to its set definition id, already wrapped as a VNodeId because
     * buildSetDefDatas stores it directly.
     */
    private HashMap<IOID, VNodeId> createSetInstances(IBOSheetSetMatrix theMatrix) {
        HashMap<IOID, VNodeId> map = new HashMap<IOID, VNodeId>();
        ISetInstanceRec[] sets = theMatrix.getSetInstances();
        for (int i = 0; i < sets.length; i++) {
            ISetInstanceRec set = sets[i];
            map.put(AArisDatatypeExtension.getArisRecord(set).getID(), createVNodeId(set.getSetDefID()));
        }
        return map;
    }

    /**
     * Works like getSheetsAndSetsForDB but is limited to the sheets and set instances of one set
     * definition, whose VNodeId is converted to an OID first.
     */
    public VBOSetDefData[] getSheetsForSet(long theSessionId, VNodeId theSetId) throws ServerException {
        ABOImportProject project = null;
        try {
            project = new ABOImportProject(theSessionId, false);
            IBOSheetSetMatrix matrix;
            try {
                IOID setId = createOID(theSetId);
                matrix = project.getSheetSetForSetDef(setId);
            } finally {
                project.release();
            }
            return buildSetDefDatas(matrix);
        } catch (ABOException e) {
            throw ABOExceptionHelper.createServerException(e, theSessionId);
        }

    }

    /**
     * Returns true when the rules documents of the source and target sessions are equal by equals.
     * The source project is opened first and the target inside it, so the target is released
     * before the source and each is released even if a later step fails. Errors are reported on
     * the source session.
     */
    public boolean checkRules(VBOMergeMatrix theMergeMatrix) throws ServerException {
        ABOImportProject srcProject = null;
        ABOImportProject trgProject = null;
        try {
            srcProject = new ABOImportProject(theMergeMatrix.m_Source.m_DBSessionId, false);
            try {
                trgProject = new ABOImportProject(theMergeMatrix.m_Target.m_DBSessionId, false);
                try {
                    boolean rulesEqual = srcProject.getRulesDoc().equals(trgProject.getRulesDoc());
                    return rulesEqual;
                } finally {
                    trgProject.release();
                }
            } finally {
                srcProject.release();
            }
        } catch (ABOException e) {
            throw ABOExceptionHelper.createServerException(e, theMergeMatrix.m_Source.m_DBSessionId);
        }
    }

    /**
     * Same comparison as checkRules, but takes the two session ids directly instead of a merge
     * matrix.
     */
    public boolean checkRulesForIds(long theSrcSessionId, long theTrgSessionId) throws ServerException {
        ABOImportProject srcProject = null;
        ABOImportProject trgProject = null;
        try {
            srcProject = new ABOImportProject(theSrcSessionId, false);
            try {
                trgProject = new ABOImportProject(theTrgSessionId, false);
                try {
                    boolean rulesEqual = srcProject.getRulesDoc().equals(trgProject.getRulesDoc());
                    return rulesEqual;
                } finally {
                    trgProject.release();
                }
            } finally {
                srcProject.release();
            }
        } catch (ABOException e) {
            throw ABOExceptionHelper.createServerException(e, theSrcSessionId);
        }
    }

    /**
     * Builds the merge action and gives it an output channel bound to a new progress object. It
     * wraps that progress in an adapter for the client and runs the action in a server task on the
     * source database session. The adapter is returned once the task is started, and the caller
     * follows the merge only through it.
     */
    public IProgressBI mergeSheets(VBOMergeMatrix theMerge, VBOMergeParam param) throws ServerException {
        AMergeAction action = new AMergeAction(theMerge, param);
        AProgress progress = new AProgress();
        ASession session = null;
        // setOut must come before task.start: run writes the header to this output first, and the
        // action's progress is taken from it.
        action.setOut(ABOOutManager.init(theMerge.m_Source.m_DBSessionId, progress, 1));
        IProgressBI progressBI = IProgressFactory.createAdapter(getProfile(), progress);

        session = getDbSession(theMerge.m_Source.m_DBSessionId).getSession();

        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) progressBI));
        ABLServerTask task = new ABLServerTask(session, true);
        task.start(action);

        return progressBI;
    }

    /**
     * Copies the data, mapping and structure options of the client parameters into the server-side
     * parameter object.
     */
    private static ABOMergeParam createMergeParam(VBOMergeParam param) {
        return new ABOMergeParam(param.m_Data, param.m_Mapping, param.m_Structure);
    }

    /**
     * Creates a set instance of the given set definition under the given name and set, commits,
     * and returns the new id. If creation throws, nothing is committed, but the project is still
     * released.
     */
    public VNodeId createSetInstance(long theSessionId, VNodeId theSetDefId, String theName, VNodeId theSetId)
            throws ServerException {
        try {
            ABOImportProject project = new ABOImportProject(theSessionId, false);
            try {
                IOID setDefOID = createOID(theSetDefId);
                IOID setOID = createOID(theSetId);
                VNodeId vNodeId = createVNodeId(project.createSetInstance(setDefOID, theName, setOID));
                project.commit();
                return vNodeId;
            } finally {
                project.release();
            }
        } catch (ABOException e) {
            throw ABOExceptionHelper.createServerException(e, theSessionId);
        }
    }

    /**
     * Creates a named sheet in the given set from the given sheet id and returns the new record's
     * OID. The commit runs only after the id has been read, and release runs in every case.
     */
    public VNodeId createSheet(long theSessionId, VNodeId theSetId, VNodeId theSheetId, String theName)
            throws ServerException {
        try {
            ABOImportProject project = new ABOImportProject(theSessionId, false);
            try {
                IOID setOID = createOID(theSetId);
                IOID sheetOID = createOID(theSheetId);
                IRecord rec = project.createSheet(setOID, sheetOID, theName, false);
                VNodeId vNodeId = createVNodeId(AArisDatatypeExtension.getArisRecord(rec).getID());
                project.commit();
                return vNodeId;
            } finally {
                project.release();
            }
        } catch (ABOException e) {
            throw ABOExceptionHelper.createServerException(e, theSessionId);
        }
    }

    /**
     * Outer merge step: it locks every source and target sheet before anything is changed, then
     * runs the inner merge. Any failure, including an ABOException from the inner steps, is
     * printed and replaced by merge error 3002 for the output's session. The finally block commits
     * the target and then the source project whether or not the merge completed, so work done
     * before a failure is kept.
     */
    private static void mergeSheets(ABOMergeMatrix theMerge, IBOParamCondition theParamCond, IBOOut theOut,
            IBOImportProject theSrcProject, IBOImportProject theTrgProject, ABOMergeCache theCache)
                    throws ABOException {
        IResourceBundle bundle = theOut.getBundle();

        try {
            lockSheets(theSrcProject, theTrgProject, theMerge);

            mergeSheets(theParamCond, theMerge, bundle, theOut, theSrcProject, theTrgProject, theCache);
        } catch (Exception e) {
            theOut.printStackTrace(e);
            throw ABOExceptionHelper.createABOMergeException(3002, theOut.getSessionId());
        } catch (Throwable e) {
            theOut.printStackTrace(e);
            throw ABOExceptionHelper.createABOMergeException(3002, theOut.getSessionId());
        } finally {
            if (theTrgProject != null) {
                theTrgProject.commit();
            }
            if (theSrcProject != null) {
                theSrcProject.commit();
            }
        }
    }

    /**
     * Runs the phases in a fixed order. First it stores the KPI values of the pairs when source
     * values are preserved, then deletes target sheets and analysis groups when that is allowed.
     * It then copies the rules of all source sheets, copies common data, and merges each pair
     * through complexMerge. Values are stored before the delete phase removes target content, and
     * complexMerge restores them per pair.
     */
    private static void mergeSheets(IBOParamCondition condition, ABOMergeMatrix merge, IResourceBundle bundle,
            IBOOut out, IBOImportProject theSrcProject, IBOImportProject theTrgProject, ABOMergeCache cache)
                    throws ABOException {
        long startTime = System.currentTimeMillis();
        int countAnaGroup = countAnalysisGroups(merge);

        // Each progress step is a share of 100: one share per pair, plus one per distinct target
        // set definition when the analysis-group delete is allowed. Example: 4 pairs over 2 target
        // set definitions with delete allowed give 100/6 ≈ 16.67. The delete phase then sets 16%,
        // and the pairs set 33, 50, 66 and 83%.
        double steps = 100.0
                / (condition.isAnalysisGroupDeleteAllowed() ? merge.size() + countAnaGroup : merge.size());
        double actStep = 0;

        String deleteMsg = bundle.getString("BO_MERGE_ENGINE.ProgressDelete.PGR");
        deleteMsg = ATextHelper.FormatString(deleteMsg, "");
        out.getProgress().setMajorMsg(deleteMsg);
        out.getProgress().pending();

        ABOSheetValuesManager valueManager = new ABOSheetValuesManager();
        // The target's current maximum index is copied into the internal counter once here;
        // complexMerge writes the internal value back after each merged pair.
        theTrgProject.setInternalMaxIndex(theTrgProject.getMaxIndex());

        for (int i = 0; i < merge.size(); i++) {
            if (condition.isSourceKPIspreserve()) {
                valueManager.store(theSrcProject, theTrgProject, condition, merge.getElementAt(i), out);
            }
        }

        if (condition.isAnalysisGroupDeleteAllowed()) {
            String deleteMsg2 = bundle.getString("BO_MERGE_ENGINE.ProgressDelete.PGR");
            out.println("Delete complete Analysisgroup");

            out.getProgress().setMajorMsg(ATextHelper.FormatString(deleteMsg2, ""));
            actStep += steps;
            out.getProgress().setPercent((int) actStep);
            out.getProgress().pending();

            deleteTargetSheets(theTrgProject, merge, out);
            deleteTargetSetInstances(theTrgProject, merge, out);

            out.println("Delete ready");
            out.println("");
        }

        // Filled by copyRules with source sheet OID to target rules OID, and read by the sheet
        // copy of every pair.
        HashMap<IOID, IOID> ratioNodeId2KPIGroup = new HashMap<IOID, IOID>();
        // Rules are copied for all source sheets at once, before any sheet is merged, so each
        // sheet copy can find its target rules in the map.
        IOID[] srcSheets = new IOID[merge.size()];
        for (int i = 0; i < merge.size(); i++) {
            srcSheets[i] = merge.getElementAt(i).m_Source.m_SheetId;
        }
        copyRules(theSrcProject, theTrgProject, srcSheets, ratioNodeId2KPIGroup);

        printTimeDiff(out, startTime);

        out.println("Copy Data");
        // Common data is copied once for the whole run, and the returned map is passed to every
        // pair's group copy.
        HashMap<IOID, IOID> classAndInstance = ABOOperationManager.copyCommonData(theSrcProject,
                theTrgProject);
        for (int i = 0; i < merge.size(); i++) {
            long actStartTime = System.currentTimeMillis();
            ABOSourceIdDestId sourceIdDestId = merge.getElementAt(i);

            writeTransfer(out, sourceIdDestId);
            String msg = createTransferMsg(bundle, sourceIdDestId);
            out.getProgress().setMajorMsg(msg);
            actStep += steps;
            out.getProgress().setPercent((int) actStep);
            out.getProgress().pending();
            complexMerge(theSrcProject, theTrgProject, sourceIdDestId, condition, out, valueManager,
                    ratioNodeId2KPIGroup, cache, classAndInstance);

            printTimeDiff(out, actStartTime);
        }
        // Stored values are released only after every pair has had the chance to restore its own.
        valueManager.destroy();
        out.println("Copy finished");
        out.println("");

    }

    /**
     * Prints the elapsed wall-clock time in seconds; for example, 2500 ms is printed as 2.5 s.
     */
    private static void printTimeDiff(IBOOut theOut, long theStartTime) {
        double diff = (System.currentTimeMillis() - theStartTime);
        theOut.println(diff / 1000.0 + " s");
    }

    /**
     * Counts distinct target set definitions; pairs targeting A, A and B count as 2.
     */
    private static int countAnalysisGroups(ABOMergeMatrix theMerge) {
        HashSet<IOID> analyGroupCount = new HashSet<IOID>();
        for (int i = 0; i < theMerge.size(); i++) {
            ABOSourceIdDestId matrix = theMerge.getElementAt(i);
            analyGroupCount.add(matrix.m_Target.m_SetDefID);
        }
        return analyGroupCount.size();
    }

    /**
     * For each pair in matrix order, locks the source sheet in the source project and the target
     * sheet in the target project, each together with its sub-category ids.
     */
    private static void lockSheets(IBOImportProject theSrcProject, IBOImportProject theTrgProject,
            ABOMergeMatrix theMerge) throws ABOException {
        for (int i = 0; i < theMerge.size(); i++) {
            ABOSourceIdDestId sheetIds = theMerge.getElementAt(i);
            theSrcProject.lockSheets(sheetIds.m_Source.m_SheetId, sheetIds.m_Source.m_SubCategoryIds);
            theTrgProject.lockSheets(sheetIds.m_Target.m_SheetId, sheetIds.m_Target.m_SubCategoryIds);
        }
    }

    /**
     * Writes one log line per pair in the form: source set and sheet -> target set and sheet.
     */
    private static void writeTransfer(IBOOut theOut, ABOSourceIdDestId theSheetInfo) {
        theOut.print("   Copy Analysisgroup '" + theSheetInfo.m_Source.m_SetName
                + "' Sheet '" + theSheetInfo.m_Source.m_SheetName + "'");
        theOut.println(" -> '" + theSheetInfo.m_Target.m_SetName
                + "' Sheet '" + theSheetInfo.m_Target.m_SheetName + "'");
    }

    /**
     * Inserts the pair template into the transfer template, then fills the result with the target
     * set name and sheet name.
     */
    private static String createTransferMsg(IResourceBundle theBundle, ABOSourceIdDestId theSheetInfos) {
        String msgPair = theBundle.getString("BO_MERGE_ENGINE.ProgressTransfer.PGR");
        String msgKey = theBundle.getString("BO_MERGE_ENGINE.ProgressTransferPair.STR");
        String msgFormated = ATextHelper.FormatString(msgPair, msgKey);

        return ATextHelper.FormatString(msgFormated,
                new String[] { theSheetInfos.m_Target.m_SetName, theSheetInfos.m_Target.m_SheetName });
    }

    /**
     * Handles each target set definition through deletedSetDefs, testing three cases in order. A
     * set with deactivated sheets is skipped and marked. A pair whose source and target share one
     * set definition while the matrix reports source equal to target is skipped and marked.
     * Otherwise, if the set has not yet been handled, its tree subjects are deleted and it is
     * marked. Example: two pairs both targeting A, where A has no deactivated sheets, delete A's
     * tree subjects only once.
     */
    private static void deleteTargetSetInstances(IBOImportProject theTrgProject, ABOMergeMatrix theMerge,
            IBOOut theOut) throws ABOException {
        HashSet<IOID> deletedSetDefs = new HashSet<IOID>();
        for (int i = 0; i < theMerge.size(); i++) {
            ABOSourceIdDestId sourceIdDestId = theMerge.getElementAt(i);
            IOID setOID = sourceIdDestId.m_Target.m_SetDefID;

            if (!deletedSetDefs.contains(setOID) && ABOOperationManager.hasSetDeactivedSheets(theTrgProject, setOID)) {
                theOut.println(
                        "   Skip Delete Analysis Group because deactivated Sheet in Set'"
                                + sourceIdDestId.m_Target.m_SetName + "'");

                String deleteSetMsg = createDeleteSetMsg(theOut, sourceIdDestId.m_Target.m_SetName);
                theOut.getProgress().setMajorMsg(deleteSetMsg);
                theOut.getProgress().pending();
                deletedSetDefs.add(setOID);
            } else if (isSameSet(theMerge, sourceIdDestId)) {
                theOut.println(
                        "   Skip Delete Analysis Group because same Set'" + sourceIdDestId.m_Target.m_SetName
                                + "'");
                String deleteSetMsg = createDeleteSetMsg(theOut, sourceIdDestId.m_Target.m_SetName);
                theOut.getProgress().setMajorMsg(deleteSetMsg);
                theOut.getProgress().pending();
                deletedSetDefs.add(setOID);
            } else if (!deletedSetDefs.contains(setOID)) {
                theOut.println(
                        "   Delete Analysis Group '" + sourceIdDestId.m_Target.m_SetName + "'");
                String deleteSetMsg = createDeleteSetMsg(theOut, sourceIdDestId.m_Target.m_SetName);
                theOut.getProgress().setMajorMsg(deleteSetMsg);
                theOut.getProgress().pending();

                theTrgProject.deleteTreeSubjectsFromSetDef(setOID);
                deletedSetDefs.add(setOID);
            }
        }
    }

    /**
     * True only when the matrix reports source equal to target and this pair's source and target
     * use the same set definition.
     */
    private static boolean isSameSet(ABOMergeMatrix theMerge, ABOSourceIdDestId sourceIdDestId) {
        return theMerge.isSourceEqualTarget()
                && sourceIdDestId.m_Target.m_SetDefID.equals(sourceIdDestId.m_Source.m_SetDefID);
    }

    /**
     * Only the first pair for each target set definition triggers sheet deletion, because that
     * call goes over all sheets of the set definition at once. checkEquals is taken from that
     * first pair.
     */
    private static void deleteTargetSheets(IBOImportProject theTrgProject, ABOMergeMatrix theMerge,
            IBOOut theOut) throws ABOException {
        HashSet<IOID> deletedSetDefs = new HashSet<IOID>();
        for (int i = 0; i < theMerge.size(); i++) {
            ABOSourceIdDestId sourceIdDestId = theMerge.getElementAt(i);
            IOID setOID = sourceIdDestId.m_Target.m_SetDefID;
            if (!deletedSetDefs.contains(setOID)) {
                boolean checkEquals = isSameSheet(sourceIdDestId);
                deleteSheetsWithRatioNodes(theTrgProject, sourceIdDestId, theOut, checkEquals);
                deletedSetDefs.add(setOID);
            }
        }
    }

    /**
     * Fills the delete template with the pair template, then with the set and sheet names.
     */
    private static String createDeleteSheetMsg(IBOOut theOut, String theSetDefName, String theSheetName) {
        IResourceBundle bundle = theOut.getBundle();
        String msgPair = bundle.getString("BO_MERGE_ENGINE.ProgressDelete.PGR");
        String msgKey = bundle.getString("BO_MERGE_ENGINE.ProgressTransferPair.STR");
        String msgFormated = ATextHelper.FormatString(msgPair, msgKey);

        return ATextHelper.FormatString(msgFormated, new String[] { theSetDefName, theSheetName });

    }

    /**
     * Fills the delete template with the set definition template, then with the set name.
     */
    private static String createDeleteSetMsg(IBOOut theOut, String theSetDefName) {
        IResourceBundle bundle = theOut.getBundle();
        String msgKey = bundle.getString("BO_MERGE_ENGINE.ProgressDelete.PGR");
        String setDefKey = bundle.getString("BO_MERGE_ENGINE.ProgressTransferSetDef.PGR");
        String msgFormated = ATextHelper.FormatString(msgKey, setDefKey);

        return ATextHelper.FormatString(msgFormated, theSetDefName);

    }

    /**
     * Goes over all sheets of the target set definition and deletes each sheet's ratio nodes from
     * it, logging and updating the progress message per sheet. Because && binds tighter than ||,
     * the condition reads as (checkEquals and same sheet) or disabled, so a disabled sheet is
     * always skipped.
     */
    private static void deleteSheetsWithRatioNodes(IBOImportProject theTrgProject, ABOSourceIdDestId sourceIdDestId,
            IBOOut out, boolean checkEquals) throws ABOException {

        IOID setDef = sourceIdDestId.m_Target.m_SetDefID;
        IBOSheetSetMatrix sheetSetForSetDef = theTrgProject.getSheetSetForSetDef(setDef);
        ISheetRec[] sheets = sheetSetForSetDef.getSheets();
        for (int i = 0; i < sheets.length; i++) {
            if (checkEquals && isSameSheet(sourceIdDestId) || !sheets[i].isIsEnabled()) {
                out.println("   Skip Delete Sheet '" + sheets[i].getName()
                        + "' in Analysisgroup '" + sourceIdDestId.m_Target.m_SetName + "'");

                String msg = createDeleteSheetMsg(out, sourceIdDestId.m_Target.m_SetName, sheets[i].getName());
                out.getProgress().setMajorMsg(msg);
                out.getProgress().pending();
            } else {
                out.println("   Delete Sheet '" + sheets[i].getName()
                        + "' in Analysisgroup '" + sourceIdDestId.m_Target.m_SetName + "'");

                String msg = createDeleteSheetMsg(out, sourceIdDestId.m_Target.m_SetName, sheets[i].getName());
                out.getProgress().setMajorMsg(msg);
                out.getProgress().pending();

                // Deletes only the ratio nodes that this sheet has in this set definition,
                // identified by the sheet record's OID.
                theTrgProject.deleteRatioNodesFromSetDef(setDef, getOID(sheets[i]));
            }

        }
    }

    /**
     * A null target sheet id gives false; otherwise the source and target sheet OIDs are compared
     * by equals.
     */
    private static boolean isSameSheet(ABOSourceIdDestId sourceIdDestId) {
        return sourceIdDestId.m_Target.m_SheetId != null
                && sourceIdDestId.m_Source.m_SheetId.equals(sourceIdDestId.m_Target.m_SheetId);
    }

    /**
     * Returns the OID of any record, not only of sheets.
     */
    private static IOID getOID(IRecord sheets) {
        return AArisDatatypeExtension.getArisRecord(sheets).getID();
    }

    /**
     * Merges one pair, with each step gated by the parameter condition. It skips the pair when the
     * target sheet is deactivated or when source and target sheets are the same. Otherwise it
     * copies the analysis group, deletes the target sheet, copies the sheet or only its values,
     * and copies sheet-independent KPIs. Both skip cases return before the maximum index is
     * written back.
     */
    private static void complexMerge(IBOImportProject theSrcProject, IBOImportProject theTrgProject,
            ABOSourceIdDestId sourceIdDestId, IBOParamCondition condition, IBOOut out,
            ABOSheetValuesManager valueManager, HashMap<IOID, IOID> ratioNodeId2KPIGroup,
            ABOMergeCache theMergeObject, HashMap<IOID, IOID> classAndInstanceBO) throws ABOException {

        // Stays null unless the group is copied; the sheet copy and the independent KPI copy then
        // receive null.
        HashMap<IOID, IOID> objDef2ObjNode = null;

        if (!condition.isSheetTargetSheetActive(sourceIdDestId)) {
            out.println("      Skip Target Sheet is deactivated");
            return;
        }

        if (condition.isSameSheet(sourceIdDestId)) {
            out.println("      Skip Target and Source Sheet are identical");
            return;
        }

        // Fetched through the cache for the target set definition before any copy is made.
        theMergeObject.getTrgRightsManager(theTrgProject, sourceIdDestId.m_Target.m_SetDefID, true);

        if (condition.isTreeSubjectsCopyAllowed(sourceIdDestId)) {
            out.print("      Copy Analysis Group '" +
                    sourceIdDestId.m_Source.m_SetName + "'");
            out.println(" -> Analysis Group '" + sourceIdDestId.m_Target.m_SetName + "'");

            // Fetches the target subject folder through the cache before the group copy.
            theMergeObject.getTrgSubjctFolder(theTrgProject, sourceIdDestId.m_Target.m_SetDefID);

            objDef2ObjNode = ABOOperationManager.copyGroup(theSrcProject, theTrgProject,
                    sourceIdDestId, condition, theMergeObject, classAndInstanceBO);
        }

        if (condition.isSheetDeleteAllowed(sourceIdDestId)) {
            out.println("      Delete Sheet '" + sourceIdDestId.m_Target.m_SheetName + "'");
            theTrgProject.deleteRatioNodesFromSetDef(sourceIdDestId.m_Target.m_SetDefID,
                    sourceIdDestId.m_Target.m_SheetId);
        } else {

            out.println("      Skip Delete Sheet '" + sourceIdDestId.m_Target.m_SheetName + "'");
        }

        if (condition.isSheetCopyAllowed(sourceIdDestId)) {
            ABOSheetMatrix activeRatioNodes = null;

            // Restores the values stored before the delete phase for this pair. The result is null
            // when none were stored, and the sheet copy then gets null active ratio nodes.
            ABOSheetValues storedValues = valueManager.restore(theSrcProject, sourceIdDestId);
            if (storedValues != null) {
                activeRatioNodes = storedValues.convert();
            }

            out.print("      Copy Sheet '" + sourceIdDestId.m_Source.m_SheetName + "'");
            out.println(" -> Sheet '" + sourceIdDestId.m_Target.m_SheetName + "'");

            ABOOperationManager.copySheet(theSrcProject, theTrgProject, sourceIdDestId,
                    objDef2ObjNode, condition.isSheetValueCopyAllowed(sourceIdDestId),
                    activeRatioNodes, ratioNodeId2KPIGroup, theMergeObject);

            // Both objects are destroyed only if values were restored, right after the sheet copy
            // has used them.
            if (storedValues != null) {
                activeRatioNodes.destroy();
                storedValues.destroy();
            }
        } else {
            // Without a sheet copy, values are still copied into the target sheet when both the
            // value-copy check and the existing-extended check hold.
            if (condition.isSheetValueCopyAllowed(sourceIdDestId)
                    && condition.isSheetExistingExtended(sourceIdDestId)) {
                out.print("      Copy KPI Values Sheet '" + sourceIdDestId.m_Source.m_SheetName + "'");
                out.println(" -> Sheet '" + sourceIdDestId.m_Target.m_SheetName + "'");

                ABOOperationManager.copyValuesToSheet(theSrcProject, theTrgProject, condition,
                        sourceIdDestId, out);

            } else {
                out.print("      Skip Copy Sheet and Values '" + sourceIdDestId.m_Source.m_SheetName + "'");
                out.println(" -> Sheet '" + sourceIdDestId.m_Target.m_SheetName + "'");
            }
        }

        if (condition.isSheetIndependedKPIsCopyAllowed(sourceIdDestId)) {
            out.println("      Copy Independed KPIs Analysis Group '" +
                    sourceIdDestId.m_Source.m_SetName + "'");
            // Old independent ratio nodes of the target set instance are removed before the source
            // ones are copied in.
            ABOOperationManager.deleteOldIndependentRatioNodes(theTrgProject,
                    sourceIdDestId.m_Target.m_SetInstanceId);

            ABOOperationManager.copySheetIndependentRatioNodes(theSrcProject, theTrgProject,
                    sourceIdDestId.m_Source.m_SetInstanceId,
                    sourceIdDestId.m_Target.m_SetInstanceId, objDef2ObjNode, theMergeObject);

        } else {
            out.println("      Skip Copy Independed KPIs Analysis Group '" +
                    sourceIdDestId.m_Source.m_SetName + "'");
        }
        // Writes the internal index counter back to the target after this pair.
        theTrgProject.setMaxIndex(theTrgProject.getInternalMaxIndex());
        if (objDef2ObjNode != null) {
            objDef2ObjNode.clear();
            objDef2ObjNode = null;
        }
    }

    /**
     * Copies the rules used by the given source sheets into the target session, reusing equal
     * target rules, and commits only the target. It returns one pair of source sheet id and target
     * rules id per map entry. The array order follows HashMap iteration, not the order of
     * theSrcSheetIds.
     */
    public VBOSheetIdRulesId[] copyRules(long theSrcSessionId, long theTrgSessionId,
            VNodeId[] theSrcSheetIds) throws ServerException {
        HashMap<IOID, IOID> ratioNodeId2KPIGroup = new HashMap<IOID, IOID>();
        try {

            IOID[] srcSheets = convert(theSrcSheetIds);
            IBOImportProject srcProject = new ABOImportProject(theSrcSessionId, false);
            try {
                IBOImportProject trgProject = new ABOImportProject(theTrgSessionId, false);
                try {
                    copyRules(srcProject, trgProject, srcSheets, ratioNodeId2KPIGroup);
                    trgProject.commit();
                } finally {
                    trgProject.release();
                }
            } finally {
                srcProject.release();
            }
        } catch (ABOException e) {
            throw ABOExceptionHelper.createServerException(e, theSrcSessionId);
        }

        // The array length equals the number of distinct source sheet OIDs placed in the map.
        VBOSheetIdRulesId[] result = new VBOSheetIdRulesId[ratioNodeId2KPIGroup.size()];
        Iterator<Map.Entry<IOID, IOID>> iterator = ratioNodeId2KPIGroup.entrySet().iterator();
        for (int i = 0; iterator.hasNext(); i++) {
            Map.Entry<IOID, IOID> entry = iterator.next();
            result[i] = new VBOSheetIdRulesId();
            result[i].m_SheetId = createVNodeId(entry.getKey());
            result[i].m_RulesId = createVNodeId(entry.getValue());
        }

        return result;
    }

    // Fills the map with source sheet id -> target rules id, creating missing rules in the target
    private static IBOImportProject copyRules(IBOImportProject theSrcProject, IBOImportProject theTrgProject,
            IOID[] theSrcSheets, HashMap<IOID, IOID> theRatioNodeId2KPIGroup) throws ABOException {
        // Each source sheet looks up its rules record by rules id and searches the target rules
        // list for an equal one. If none matches, the rules are created in the target and added to
        // the list. Example: sheets S1 and S2 share rules R that the target lacks. S1 creates R'
        // and adds it; S2 then matches R' and maps to it instead of creating a second copy.
        IBOSheetRulesMatrix source = theSrcProject.getRulesForSheet(theSrcSheets);
        HashMap<IOID, IBORulesRec> srcRules = createSrcRules(source);
        ArrayList<IBORulesRec> trgRules = new ArrayList<IBORulesRec>(
                Arrays.asList(theTrgProject.getRules()));
        IBORulesRec copy = null;
        ISheetRec[] sheets = source.getSheets();
        for (int i = 0; i < sheets.length; i++) {
            // Reset per sheet so a match from the previous sheet is not reused.
            copy = null;
            ISheetRec sheet = sheets[i];
            IBORulesRec srcRule = srcRules.get(sheet.getRulesID());

            for (int j = 0; j < trgRules.size(); j++) {
                IBORulesRec trgRule = trgRules.get(j);
                if (equalsRulesRec(srcRule, trgRule)) {
                    copy = trgRule;
                    break;
                }
            }
            if (copy != null) {
                theRatioNodeId2KPIGroup.put(AArisDatatypeExtension.getArisRecord(sheet).getID(),
                        AArisDatatypeExtension.getArisRecord(copy).getID());
            } else {
                copy = theTrgProject.createRules(srcRule.getName(), srcRule.getDescription(),
                        srcRule.getXMLDoc(), srcRule.getMappingDef());
                theRatioNodeId2KPIGroup.put(AArisDatatypeExtension.getArisRecord(sheet).getID(),
                        AArisDatatypeExtension.getArisRecord(copy).getID());
                trgRules.add(copy);
            }

        }
        return theTrgProject;
    }

    /**
     * Keys the source rules by record OID, which is the value each sheet's rules id is looked up
     * by.
     */
    private static HashMap<IOID, IBORulesRec> createSrcRules(IBOSheetRulesMatrix source) {
        HashMap<IOID, IBORulesRec> result = new HashMap<IOID, IBORulesRec>();
        IBORulesRec[] rules = source.getRules();
        for (int i = 0; i < rules.length; i++) {
            IBORulesRec actRules = rules[i];
            result.put(AArisDatatypeExtension.getArisRecord(actRules).getID(), actRules);
        }
        return result;
    }

    /**
     * Equal only when name, description, mapping definition and XML document all match by equals.
     */
    private static boolean equalsRulesRec(IBORulesRec theRec1, IBORulesRec theRec2) {
        if (theRec1.getName().equals(theRec2.getName())
                && theRec1.getDescription().equals(theRec2.getDescription())
                && theRec1.getMappingDef().equals(theRec2.getMappingDef())
                && theRec1.getXMLDoc().equals(theRec2.getXMLDoc())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Converts element by element; the output length and order match the input.
     */
    private IOID[] convert(VNodeId[] theSrcSheetIds) {
        IOID[] result = new IOID[theSrcSheetIds.length];
        for (int i = 0; i < theSrcSheetIds.length; i++) {
            result[i] = createOID(theSrcSheetIds[i]);
        }
        return result;
    }

    private static VNodeId createVNodeId(IOID id) {
        return new VNodeIdImpl(id);
    }

    /**
     * Turns a client VNodeId into a server OID through ABLHelper.
     */
    public static IOID createOID(VNodeId id) {
        return ABLHelper.createOID(id);
    }

    /**
     * Server action that holds the client request and the output channel for one merge run. The
     * parameters are dropped and the output is destroyed when run ends.
     */
    private static class AMergeAction extends AAction {
        private VBOMergeMatrix m_MergeParam;
        private VBOMergeParam m_Param;
        private IBOOut m_Out;

        public AMergeAction(VBOMergeMatrix theMergeParam, VBOMergeParam theParam) {
            super("BO merge");
            m_MergeParam = theMergeParam;
            m_Param = theParam;
            // Errors 3007 and 4002 are not logged; 3007 is the code this class raises when a
            // database lock cannot be taken.
            setExcLogFilter(new IExceptionLogFilter() {
                @Override
                public boolean shouldLog(AException e) {
                    switch ((int) e.getErrorCode()) {
                    case 3007:
                    case 4002:
                        return false;
                    }
                    return true;
                }
            });
        }

        /**
         * Writes the header, converts the request into the merge matrix using a new cache, and
         * builds the parameter condition. It then locks the target database, locks the source only
         * if it is a different database, and merges. Errors are reported through error on the
         * source session rather than thrown. The finally block unlocks only what was locked,
         * destroys the helpers that were created, clears the parameters and ends the action; the
         * trailer and output destroy follow after it.
         */
        @Override
        public void run() {
            starting();
        
            ABOMergeCache mergeObjects = null;
            ABOParamConveter converter = null;
            ABOMergeMatrix merge = null;
            IBOParamCondition paramCond = null;
            // Records which locks were taken. converter is non-null whenever a flag is set,
            // because locking only happens after converter is created.
            boolean trgLocked = false;
            boolean srcLocked = false;
            try {
                writeHeader();

                converter = new ABOParamConveter();

                mergeObjects = new ABOMergeCache();
                merge = converter.convert(m_MergeParam, mergeObjects);

                ABOMergeParam param = ABOMergeEngine.createMergeParam(m_Param);
                paramCond = ABOParamCondition.create(m_MergeParam, merge, param);

                if (!ABODLAccess.lockDatabase(converter.getTarget().getDBSessionId(), true)) {
                    throw createDbIsLockedException(converter.getTarget().getDBSessionId());
                }
                trgLocked = true;

                // When both sessions point at the same database, the target lock covers it and
                // srcLocked stays false, so that database is unlocked only once.
                if (!ABODLAccess.isSameDB(converter.getSource().getDBSessionId(),
                        converter.getTarget().getDBSessionId())) {
                    if (!ABODLAccess.lockDatabase(converter.getSource().getDBSessionId(), true)) {
                        throw createDbIsLockedException(converter.getSource().getDBSessionId());
                    }
                    srcLocked = true;
                }

                mergeSheets(merge, paramCond, m_Out, converter.getSource(), converter.getTarget(), mergeObjects);

            } catch (ABOException e) {
                error(ABOExceptionHelper.createError(e, m_MergeParam.m_Source.m_DBSessionId));
            } catch (Exception e) {
                error(ABOExceptionHelper.createError(e, m_MergeParam.m_Source.m_DBSessionId));
            } finally {
                // Only the locks this run took are released, so a lock held by another run stays.
                if (trgLocked) {
                    ABODLAccess.lockDatabase(converter.getTarget().getDBSessionId(), false);
                }
                if (srcLocked) {
                    ABODLAccess.lockDatabase(converter.getSource().getDBSessionId(), false);
                }
                if (converter != null) {
                    converter.destroy();
                    converter = null;
                }
                if (merge != null) {
                    merge.destroy();
                    merge = null;
                }
                if (paramCond != null) {
                    paramCond.destroy();
                    paramCond = null;
                }
                if (mergeObjects != null) {
                    mergeObjects.cleanup();
                }
                m_MergeParam = null;
                m_Param = null;
                ending();
                System.gc();
            }
            // The trailer uses only m_Out, so it still works after the parameters have been
            // nulled.
            writeTrailer();
            m_Out.destroy();
        }

        private static AException createDbIsLockedException(long sessionId) {
            return ABOExceptionHelper.createABOMergeException(3007, sessionId);
        }

        private void writeTrailer() {
            m_Out.println("Merge end " + ATimeHelper
                    .getDateAsISO8601(System.currentTimeMillis())
                    + " <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
            m_Out.println("");
            m_Out.println("");
            m_Out.println("");
        }

        /**
         * Writes the start time, the options, and the source and target database names; both
         * sessions are cast to ABODbSession.
         */
        private void writeHeader() {
            ABODbSession srcSession = (ABODbSession) ADbSession
                    .getDbSession(m_MergeParam.m_Source.m_DBSessionId);
        
            m_Out.println("");
            m_Out.println("Merge start "
                    + ATimeHelper.getDateAsISO8601(System.currentTimeMillis())
                    + " >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            m_Out.println("");
            writeMergeOptions();

            m_Out.println("Source: " + srcSession.getArisDbName());
            ABODbSession trgSession = (ABODbSession) ADbSession
                    .getDbSession(m_MergeParam.m_Target.m_DBSessionId);
            m_Out.println("Target: " + trgSession.getArisDbName());
            m_Out.println("");
        }

        private void writeMergeOptions() {
            m_Out.println("Merge options");
            writeStructureOptions();
            writeDataOptions();
            writeMappingOptions();
            m_Out.println("");
        }

        /**
         * Mapping is printed only when structure is 0 and data is not 0. Mapping 1 prints Name, 2
         * prints FID, and any other value prints only the heading.
         */
        private void writeMappingOptions() {
            if (m_Param.m_Structure == 0 &&
                    m_Param.m_Data != 0) {
                m_Out.println("   Mapping ");
                if (m_Param.m_Mapping == 1) {
                    m_Out.println("      Name ");
                }
                if (m_Param.m_Mapping == 2) {
                    m_Out.println("      FID ");
                }
            }
        }

        /**
         * 0 prints no, 1 Overwrite, 2 Only maintained values, 3 Only new values; any other
         * non-zero value prints only the heading.
         */
        private void writeDataOptions() {
            m_Out.println("   Data ");
            if (m_Param.m_Data == 0) {
                m_Out.println("      no ");
            } else {
                if (m_Param.m_Data == 1) {
                    m_Out.println("      Overwrite ");
                }
                if (m_Param.m_Data == 3) {
                    m_Out.println("      Only new values ");
                }
                if (m_Param.m_Data == 2) {
                    m_Out.println("      Only maintained values ");
                }
            }
        }

        /**
         * 0 prints no, 1 Overwrite, 2 New; any other non-zero value prints only the heading.
         */
        private void writeStructureOptions() {
            m_Out.println("   Structure ");
            if (m_Param.m_Structure == 0) {
                m_Out.println("      no ");
            } else {
                if (m_Param.m_Structure == 1) {
                    m_Out.println("      Overwrite ");
                }
                if (m_Param.m_Structure == 2) {
                    m_Out.println("      New ");
                }
            }
        }

        /**
         * Takes the action's progress from the output's progress and keeps the output; this must
         * be called before run.
         */
        public void setOut(IBOOut theOut) {
            this.setProgress(theOut.getProgress().getProgress());
            m_Out = theOut;
        }
    }

}
