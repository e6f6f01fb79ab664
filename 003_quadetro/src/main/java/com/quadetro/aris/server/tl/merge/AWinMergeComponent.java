/*
 * Runs server-side merge, copy, variant and XML-import operations for remote clients, each as a
 * background task whose progress the client follows through an adapter. The public start methods
 * turn their arguments into a VMergeInfo2 plus a VExtendedGroupInfo and pass them to
 * internalStartMerge or internalStartMergeImport. The copy methods go through
 * getCopyProgressResult, which hands an anonymous ICopyActionCreator the resolved session and
 * converted OIDs so that it can build the concrete action. createServerTask wraps the action's
 * progress result in an adapter, registers an AObjectDeactivator for that adapter on the session,
 * and then starts the task. getVariantInfo runs synchronously and returns group data through a
 * holder alongside its result.
 */
package com.quadetro.aris.server.tl.merge;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultFactory;
import com.quadetro.aris.cltech.common.core.merge.VCopyInfo;
import com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo;
import com.quadetro.aris.cltech.common.core.merge.VGroupInfo;
import com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions;
import com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo;
import com.quadetro.aris.cltech.common.core.merge.VSOIDPair;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2;
import com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.server.bl.common.AFileImportHelper;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.merge.ARegisterMergeUseCase;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.AVariantOptions;
import com.quadetro.aris.server.bl.logic.merge.variant.AGroupInfo;
import com.quadetro.aris.server.bl.logic.merge.variant.AObjDefVariantInfo;
import com.quadetro.aris.server.bl.logic.merge.variant.AVariantInfoReader;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.merge.actions.ABaseAction;
import com.quadetro.aris.server.tl.merge.actions.ACopyHelper;
import com.quadetro.aris.server.tl.merge.actions.ADefinitionCopyAction;
import com.quadetro.aris.server.tl.merge.actions.AMasterCopyAction;
import com.quadetro.aris.server.tl.merge.actions.AMergeImportAction;
import com.quadetro.aris.server.tl.merge.actions.AOccurrenceCopyAction;
import com.quadetro.aris.server.tl.merge.actions.AStdMergeAction;
import com.quadetro.aris.server.tl.merge.actions.AVariantAction;
import com.quadetro.aris.server.tl.merge.scriptinterface.AMergeScriptInterface;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Implements IMergeBI for merge and copy calls, and IHaveReportExtension to give scripts a merge
 * root object.
 */
public class AWinMergeComponent extends AArisComponent implements IMergeBI, IHaveReportExtension {

    /**
     * Calls ARegisterMergeUseCase.register() every time a component is constructed, not once per
     * class.
     */
    public AWinMergeComponent(String profil) {
        super(profil);
        ARegisterMergeUseCase.register();
    }

    public int getVersionNr() {
        return 2;
    }

    public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.merge.IMerge";
    }

    public String getSymbolicName() {
        return "MERGE";
    }

    public AValueTypeInfo[] getValueTypes() {
        return null;
    }

    @Override
    public IMergeProgressResultBI startMerge(long dbSessionId, VSOID[] models, VMergeInfo mergeInfo) throws WinMergeException {
        // Adapts the older VMergeInfo into VMergeInfo2 by wrapping its options with false as the
        // extra VMergeOptions2 argument. It supplies a group info built from an empty VSOID array
        // and false, so the shared path never receives null group info.
        return internalStartMerge(dbSessionId, models, new VMergeInfo2(mergeInfo.m_SourceDatabase, mergeInfo.m_TargetDatabase, new VMergeOptions2(mergeInfo.m_MergeOptions, false), mergeInfo.m_GUILocaleId,
                mergeInfo.m_SourceDatabaseLocaleId), new VExtendedGroupInfo(new VSOID[0], false));
    }

    @Override
    public IMergeProgressResultBI startExtendedMerge(long dbSessionId, VSOID[] models, VMergeInfo mergeInfo, VExtendedGroupInfo groupInfo) throws WinMergeException {
        // Does the same conversion as startMerge but keeps the caller's group info.
        return internalStartMerge(dbSessionId, models, new VMergeInfo2(mergeInfo.m_SourceDatabase, mergeInfo.m_TargetDatabase, new VMergeOptions2(mergeInfo.m_MergeOptions, false), mergeInfo.m_GUILocaleId,
                mergeInfo.m_SourceDatabaseLocaleId), groupInfo);
    }

    @Override
    public IMergeProgressResultBI startMerge2(long dbSessionId, VSOID[] models, VMergeInfo2 mergeInfo) throws WinMergeException {
        // Already has a VMergeInfo2, so only the default empty group info is added.
        return internalStartMerge(dbSessionId, models, mergeInfo, new VExtendedGroupInfo(new VSOID[0], false));
    }

    @Override
    public IMergeProgressResultBI startExtendedMerge2(long dbSessionId, VSOID[] models, VMergeInfo2 mergeInfo, VExtendedGroupInfo groupInfo) throws WinMergeException {
        return internalStartMerge(dbSessionId, models, mergeInfo, groupInfo);
    }

    @Override
    public IFileTransferBI prepareMergeFromXMLFile(long dbSessionId) throws WinMergeException {
        // Prepares a file transfer into the "merge" import directory for this profile. Any failure
        // is rethrown as WinMergeException code 40852 with an empty message and the original
        // exception as cause.
        try {
            return AFileImportHelper.prepareImport(dbSessionId, getProfile(), getMergeImportDirectory());
        } catch (Exception e) {
            throw (WinMergeException) new WinMergeException("", 40852).initCause(e);
        }
    }

    private String getMergeImportDirectory() {
        return "merge";
    }

    @Override
    public IMergeProgressResultBI startMergeFromXMLFile(long dbSessionId, VMergeImportOptions mergeImportOptions, IFileTransferBI fileTransfer) throws WinMergeException {
        // Uses the same empty default group info as startMerge2.
        return internalStartMergeImport(dbSessionId, mergeImportOptions, new VExtendedGroupInfo(new VSOID[0], false), fileTransfer);
    }

    @Override
    public IMergeProgressResultBI startExtendedMergeFromXMLFile(long dbSessionId, VMergeImportOptions mergeImportOptions, VExtendedGroupInfo groupInfo, IFileTransferBI fileTransfer)
            throws WinMergeException {
        return internalStartMergeImport(dbSessionId, mergeImportOptions, groupInfo, fileTransfer);
    }

    private IMergeProgressResultBI internalStartMergeImport(long dbSessionId, VMergeImportOptions mergeImportOptions, VExtendedGroupInfo groupInfo, IFileTransferBI fileTransfer)
            throws WinMergeException {
        // getMySession turns any lookup failure into code 40832, unlike internalStartMerge, which
        // keeps the ServerException's own message and code.
        ASession session = getMySession(dbSessionId);
        // The progress result is created here and passed into the action's constructor. That is
        // why this path builds its own adapter instead of using createServerTask, which reads the
        // result back from the action.
        AMergeProgressResult progressResult = new AMergeProgressResult();

        AMergeImportAction action = new AMergeImportAction(session, groupInfo, mergeImportOptions, fileTransfer, progressResult, getProfile());
        ABLServerTask task = new ABLServerTask(session, false);
        IMergeProgressResultBI mergeProgressResultBI = IMergeProgressResultFactory.createAdapter(getProfile(), progressResult);
        // The adapter is created and its deactivator registered before task.start, so the client's
        // handle exists before the import begins reporting.
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) mergeProgressResultBI));
        task.start(action);
        return mergeProgressResultBI;
    }

    private IMergeProgressResultBI internalStartMerge(long dbSessionId, VSOID[] models, VMergeInfo2 mergeInfo, VExtendedGroupInfo groupInfo) throws WinMergeException {
        ASession session = null;
        try {
            // A ServerException keeps its message and code when converted; other exceptions from
            // getSession are not caught here.
            session = getSession(dbSessionId);
        } catch (ServerException e) {
            throw new WinMergeException(e.m_sErrorMessage, e.m_shErrorCode);
        }
        // Converts the client's model VSOIDs into server IOIDs with the runtime's shared OID
        // factory.
        IOID[] aoids = AConvertor.toIOIDs(models, AServerRuntime.theInstance().getOIDFactory());
        // Login data is looked up for the target database's session ID, not for the dbSessionId
        // used to find the session.
        ILoginData loginData = AClientToServerAdapter.getLoginInfo(mergeInfo.m_TargetDatabase.p_DbSessionID);
        // Filtering counts as in use only when the filter array is present and non-empty: null
        // gives false, length 0 gives false, length 2 gives true.
        boolean isFilterInUse = loginData.getSystemFilters() == null ? false : loginData.getSystemFilters().length > 0;
        // AStdMergeAction receives both source and target session IDs, the GUI locale resolved
        // from its ID, and options that combine the merge options, group info, source locale ID
        // and filter flag.
        return createServerTask(
                session,
                new AStdMergeAction(mergeInfo.m_SourceDatabase.p_DbSessionID, mergeInfo.m_TargetDatabase.p_DbSessionID, ALocaleConverter.getLocale(mergeInfo.m_GUILocaleId), AClientToServerAdapter.createMergeOptions(
                        mergeInfo.m_MergeOptions, groupInfo, mergeInfo.m_SourceDatabaseLocaleId, isFilterInUse), aoids, ACopyHelper.createSessionInfo(getProfile(), session)));
    }

    /**
     * Works synchronously: execute must run before the results are read, and the variant array and
     * holder are filled from the same reader. An AException keeps its error code, narrowed to int;
     * any other exception becomes code 40852.
     */
    public VObjDefVariantInfo[] getVariantInfo(long dbSessionId, VSOID[] objDefOids, VGroupInfoList_tHolder groupInfo) throws WinMergeException {
        try {
            AVariantInfoReader variantInfoReader = new AVariantInfoReader(dbSessionId, AConvertor.toIOIDs(objDefOids, AServerRuntime.theInstance().getOIDFactory()));
            variantInfoReader.execute();
            VObjDefVariantInfo[] infos = getVariantInfo(variantInfoReader);
            getGroupNameInfo(variantInfoReader, groupInfo);
            return infos;
        } catch (AException exception) {
            throw (WinMergeException) new WinMergeException("", (int) exception.getErrorCode()).initCause(exception);
        } catch (Exception e) {
            throw (WinMergeException) new WinMergeException("", 40852).initCause(e);
        }
    }

    /**
     * Lets each copy entry point choose its action while getCopyProgressResult does the session
     * lookup and OID conversion they all share.
     */
    private interface ICopyActionCreator {

        public ABaseAction getAction(long dbSessionId, ASession session, IOID targetGroup, IOID[] selectedOids);
    }

    private IMergeProgressResultBI getCopyProgressResult(VCopyInfo info, ICopyActionCreator actionCreator) throws WinMergeException {
        long dbSessionId = info.m_DbSessionId;
        IDbSession dbSession = null;
        try {
            // A ServerException from the database-session lookup becomes a WinMergeException with
            // the same message and code.
            dbSession = getArisDbSession(dbSessionId);
        } catch (ServerException e) {
            throw new WinMergeException(e.m_sErrorMessage, e.m_shErrorCode);
        }
        ASession session = dbSession.getSession();
        IOIDFactory idFactory = AServerRuntime.theInstance().getOIDFactory();
        // Selected OIDs and the single target group OID are converted with the same factory
        // instance.
        IOID[] selectedOIDs = AConvertor.toIOIDs(info.m_selectedOIDs, idFactory);
        // The creator runs synchronously on the calling thread, before the background task starts.
        return createServerTask(session, actionCreator.getAction(dbSessionId, session, AConvertor.toAOID(info.m_targetGroupOID, idFactory), selectedOIDs));
    }

    /**
     * Builds the progress adapter from the action's own progress result, so the action must be
     * fully constructed before this call.
     */
    private IMergeProgressResultBI createServerTask(ASession session, ABaseAction action) {
        ABLServerTask task = new ABLServerTask(session, false);
        IMergeProgressResultBI mergeProgressResultBI = IMergeProgressResultFactory.createAdapter(getProfile(), action.getProgressResult());
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) mergeProgressResultBI));
        task.start(action);
        return mergeProgressResultBI;
    }

    @Override
    public IMergeProgressResultBI createDefCopy(VCopyInfo info) throws WinMergeException {
        return getCopyProgressResult(info, new ICopyActionCreator() {

            @Override
            public ABaseAction getAction(long dbSessionId, ASession session, IOID targetGroup, IOID[] selectedOids) {
                // Takes the locale from the server session rather than from the client request.
                return new ADefinitionCopyAction(dbSessionId, session.getLocale(), new ADefinitionCopyOptions(true, targetGroup), selectedOids,
                        ACopyHelper.createSessionInfo(getProfile(), session));
            }
        });
    }

    @Override
    public IMergeProgressResultBI createDefCopyWithConfiguredResultMap(VCopyInfo v_info, final int[] p_aTableIdsForResultMap) throws WinMergeException {
        return getCopyProgressResult(v_info, new ICopyActionCreator() {

            @Override
            public ABaseAction getAction(long dbSessionId, ASession session, IOID targetGroup, IOID[] selectedOids) {
                // Copies the IDs into a set, which drops duplicates: {3, 5, 3} becomes {3, 5}. A
                // null array would throw NullPointerException inside getAction.
                Set<Integer> tableIds = new HashSet<Integer>();
                for (int tableId : p_aTableIdsForResultMap) {
                    tableIds.add(Integer.valueOf(tableId));
                }
                return new ADefinitionCopyAction(dbSessionId, session.getLocale(), new ADefinitionCopyOptions(true, targetGroup, tableIds), selectedOids,
                        ACopyHelper.createSessionInfo(getProfile(), session));
            }
        });
    }

    @Override
    public IMergeProgressResultBI createOccCopy(VCopyInfo info) throws WinMergeException {
        return getCopyProgressResult(info, new ICopyActionCreator() {

            @Override
            public ABaseAction getAction(long dbSessionId, ASession session, IOID targetGroup, IOID[] selectedOids) {
                // Uses the same ADefinitionCopyOptions as a definition copy; only the action class
                // differs.
                return new AOccurrenceCopyAction(dbSessionId, session.getLocale(), new ADefinitionCopyOptions(true, targetGroup), selectedOids,
                        ACopyHelper.createSessionInfo(getProfile(), session));
            }
        });
    }

    @Override
    public IMergeProgressResultBI createMaster(VCopyInfo info) throws WinMergeException {
        return getCopyProgressResult(info, new ICopyActionCreator() {

            @Override
            public ABaseAction getAction(long dbSessionId, ASession session, IOID targetGroup, IOID[] selectedOids) {
                // Master creation also reuses ADefinitionCopyOptions with the session's locale.
                return new AMasterCopyAction(dbSessionId, session.getLocale(), new ADefinitionCopyOptions(true, targetGroup), selectedOids, ACopyHelper.createSessionInfo(getProfile(),
                        session));
            }
        });
    }

    @Override
    public IMergeProgressResultBI createVariant(VCopyInfo info, final VSOIDPair[] p_oidMap, final VExtendedGroupInfo p_extendedInfo) throws WinMergeException {
        return getCopyProgressResult(info, new ICopyActionCreator() {

            @Override
            public ABaseAction getAction(long dbSessionId, ASession session, IOID targetGroup, IOID[] selectedOids) {
                // Group OIDs from the extended info are converted here, and its recursive flag is
                // passed on to AVariantOptions.
                IOID[] groupOids = AConvertor.toIOIDs(p_extendedInfo.m_groupOIDs, AServerRuntime.theInstance().getOIDFactory());
                return new AVariantAction(dbSessionId, session.getLocale(), new AVariantOptions(true, targetGroup, createOIDMap(p_oidMap), groupOids, p_extendedInfo.m_bRecursive), selectedOids,
                        ACopyHelper.createSessionInfo(getProfile(), session));
            }
        });
    }

    /**
     * Maps each pair's source OID to its target OID. An empty array gives an empty map, and if a
     * source OID repeats, the later pair's target replaces the earlier one.
     */
    private Map<IOID, IOID> createOIDMap(VSOIDPair[] pairs) {
        IOIDFactory idFactory = AServerRuntime.theInstance().getOIDFactory();
        Map<IOID, IOID> map = new HashMap<IOID, IOID>(pairs.length);
        for (VSOIDPair pair : pairs) {
            map.put(AConvertor.toAOID(pair.m_sourceOID, idFactory), AConvertor.toAOID(pair.m_targetOID, idFactory));
        }
        return map;
    }

    private void getGroupNameInfo(AVariantInfoReader variantInfoReader, VGroupInfoList_tHolder groupInfoList) {
        Map<IOID, AGroupInfo> groupNameMap = variantInfoReader.getGroupNameMap();
        // The holder array is sized from the map, so every slot is filled once, in the map's
        // iteration order.
        groupInfoList.value = new VGroupInfo[groupNameMap.size()];
        int i = 0;
        for (Map.Entry<IOID, AGroupInfo> entry : groupNameMap.entrySet()) {
            IOID aoid = entry.getKey();
            AGroupInfo groupInfo = entry.getValue();
            // Each group is reported with its own OID, its parent OID and its name, all converted
            // back into client VSOIDs.
            groupInfoList.value[(i++)] = new VGroupInfo(AConvertor.toVSOID(groupInfo.getOID()), AConvertor.toVSOID(groupInfo.getParentOID()), groupInfo.getName());
        }
    }

    private VObjDefVariantInfo[] getVariantInfo(AVariantInfoReader variantInfoReader) {
        AObjDefVariantInfo[] objDefInfos = variantInfoReader.getInfo();
        // Output index i matches the reader's index i, so the order and count follow the reader's
        // info array.
        VObjDefVariantInfo[] objDefVariantInfos = new VObjDefVariantInfo[objDefInfos.length];
        for (int i = 0; i < objDefVariantInfos.length; i++) {
            objDefVariantInfos[i] = new VObjDefVariantInfo(AConvertor.toVSOID(objDefInfos[i].getOID()), AConvertor.toVSOID(objDefInfos[i].getGroupOID()), objDefInfos[i].getName(), objDefInfos[i].getTypeNum(),
                    objDefInfos[i].getNumberOfVariants());
        }
        return objDefVariantInfos;
    }

    /**
     * Shared session lookup for the import path; it catches every exception type, not only
     * ServerException.
     */
    private ASession getMySession(long dbSessionId) throws WinMergeException {
        ASession mySession = null;
        try {
            mySession = getSession(dbSessionId);
        } catch (Exception e) {
            throw (WinMergeException) new WinMergeException("", 40832).initCause(e);
        }
        return mySession;
    }

    @Override
    public IReportExtension getRootObject() {
        // A new AMergeScriptInterface is created on each call and exposed to scripts under the
        // name "Merge".
        return new AMergeScriptInterface(getProfile());
    }

    @Override
    public String getRootObjectName() {
        return "Merge";
    }

    @Override
    public void delete() {
        // DO NOTHING
    }
}
