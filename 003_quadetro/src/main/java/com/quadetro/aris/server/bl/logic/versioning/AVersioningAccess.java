/*
 * Reads and writes the database's version archive: it lists archiving sequences, lists the models
 * stored in one revision, builds the revision history of an object, and stores objects as a new
 * change list by running the merge algorithm in versioning mode. Every archive read goes through
 * the one database access given to the constructor. For objects with table ID 30, the history is
 * built in one pass: model, group, name and language records for the whole ASN range are loaded
 * into ASN interval maps, and each revision's name and group path are then resolved from those
 * maps. Other objects are read revision by revision through an AOM session pinned to each ASN.
 * Every AOM session opened here is closed in a finally block.
 */
package com.quadetro.aris.server.bl.logic.versioning;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IGroupPathProvider;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.INameProvider;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.merge.merge.AAlgorithmExecuter;
import com.quadetro.aris.server.bl.logic.merge.merge.IMergeProgressResult;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ADataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EConcurrentWorkMode;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.ADatabaseWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseInformationReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.sourcereader.AStdMergeSourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.AVersioningAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.AVersioningTargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.AVersioningTargetWriterFactory;
import com.quadetro.aris.server.common.AMultiProgress;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.AArisSchemaHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.ArchivedRecordState;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchivedRecordInfo;
import com.quadetro.dl.IArchivingSequenceDescription;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.vschema.AFieldNotFoundException;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;
import com.quadetro.utils.guidgen.AGUID;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AVersioningAccess {

    /**
     * The only instance state; it is set once in the constructor, and every archive query below
     * goes through its getArchive().
     */
    private IDLDatabaseAccess m_DbAccess;
    static {
        // Runs once, when the class is loaded. It registers the use case definitions read from
        // usecases.xml, found next to this class. If a use case ID is already registered, the
        // error is logged and swallowed so the class still loads; other runtime failures are not
        // caught here.
        try {
            AUseCaseRegistry reg = AUseCaseManager.theInstance().getRegistry();
            InputStream stream = AVersioningAccess.class.getResourceAsStream("usecases.xml");
            reg.register(stream);
        } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
        }
    }

    public AVersioningAccess(IDLDatabaseAccess dbAccess) {
        // Stored without a null check, so a null access fails only at the first archive call.
        m_DbAccess = dbAccess;
    }

    /*
     * Returns the ASN of the latest archive of the database.
     */
    public int getLatestArchivingSequenceNumber() throws DLException {
        // Delegates straight to the archive; no range or session is involved.
        return m_DbAccess.getArchive().getLatestArchivingSequenceNumber();
    }

    /*
     * Get meta information of the archiving sequences matching the given filter.
     */
    public List<AArchiveSequenceDescription> getArchivingSequenceDescriptions(AArchivingSequenceFilter filter) throws DLException {
        // The ASN range is built only when the filter has a start. Once a start is set, the end is
        // unboxed without a check, so such a filter must also set an end.
        int[] range = null;
        if (filter.getASNStart() != null) {
            range = new int[]{filter.getASNStart(), filter.getASNEnd()};
        }

        long[] time = null;
        // Submit times are converted to epoch milliseconds in the same way, and here too a start
        // requires an end. A criterion the filter leaves unset is passed to the archive as null.
        if (filter.getSubtmitTimeStart() != null) {
            time = new long[]{filter.getSubtmitTimeStart().getTime(), filter.getSubtmitTimeEnd().getTime()};
        }

        List<IArchivingSequenceDescription> asnDList = 
                m_DbAccess.getArchive().getArchivingSequenceDescription(range, time, filter.getUser());
        // The raw descriptions are mapped one to one into domain descriptions.
        return toASDList(asnDList);
    }

    private List<AArchiveSequenceDescription> toASDList(List<IArchivingSequenceDescription> asdList) {
        // Keeps the order and size of the input list, so callers can match positions with the
        // archive result.
        List<AArchiveSequenceDescription> ret = new ArrayList<AArchiveSequenceDescription>(asdList.size());
        for (IArchivingSequenceDescription curr : asdList) {
            ret.add(toASD(curr));
        }
        return ret;
    }

    public List<AArchiveSequenceDescription> getArchivingSequenceDescriptions(
            int asnFrom, int asnTo) throws DLException {
        // Overload taking plain ASN bounds; it skips the filter object and passes both bounds as
        // given.
        return toASDList(m_DbAccess.getArchive().getArchivingSequenceDescription(asnFrom, asnTo));
    }


    private AArchiveSequenceDescription toASD(IArchivingSequenceDescription dlDescr) {
        // The GMT submit timestamp becomes a Date, and the raw GUID is wrapped in an AGUID; ASN,
        // user and description are copied as they are.
        return new AArchiveSequenceDescription(
                dlDescr.getASN(),
                dlDescr.getUser(),
                dlDescr.getDescription(),
                new Date(dlDescr.getSubmitTimestampAsGMT0()),
                new AGUID(dlDescr.getGUID()));
    }

    /*
     * Returns the archived items of the given revision, either of the given
     * object only or of all archived models of the revision.
     */
    public List<ARevisionEntry> getArchivedItems(IArchiveSequenceInfo asnInfo, IArisDbSession session, IOID oidOfObject)
            throws DLException, AAOMException {

        // The records come from one of two sources: the single archived record of the given object
        // at this ASN, or, when no OID is given, all records archived at this ASN whose object
        // metadata is 30.
        List<IRecord> archivedItemRecords = null;
        if (oidOfObject != null) {
            IRecord rec = m_DbAccess.getArchive().getArchivedRecord(asnInfo.getASN(),
                    ADLOIDConversion.toDL(oidOfObject));
            // Wraps the single record in a one-element list, so both branches feed the same
            // partitioning loop below.
            archivedItemRecords = Arrays.asList(rec);
        } else {
            Set<IObjectMetadata> modelDataDLMetaSet = new HashSet<IObjectMetadata>();
            ISchema currentSchema = null;
            // Schema and metadata lookup failures are only logged. The assert stops a null schema
            // only when assertions are enabled; otherwise a null schema fails on the next call.
            try {
                currentSchema = AArisSchemaHelper.getCurrentSchema();
            } catch (ASchemaNotFoundException ex) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
            }
            IObjectMetadata dlModelMeta = null;
            try {
                assert currentSchema != null;
                dlModelMeta = currentSchema.getObjectMetadata(30);
            } catch (AObjectMetadataNotFoundException ex) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
            }
            modelDataDLMetaSet.add(dlModelMeta);
            // The set holds a single metadata entry, so only records of that one object type are
            // returned for the ASN.
            archivedItemRecords = m_DbAccess.getArchive().getArchivedRecords(asnInfo.getASN(), modelDataDLMetaSet);
        }

        // IDs are split by archived state, because deleted and still existing models must be
        // loaded at different ASNs below.
        Set<IOID> undeletedModelIDs = new HashSet<IOID>();
        Set<IOID> deletedModelIDs = new HashSet<IOID>();

        // there can be multiple records of the same model in a revision
        // we have to filter them now and will obtain the complete amount of undeleted 
        // and deleted models contained in the revision, respectively
        Map<IOID, IArchivedRecordInfo> ioid2DLInfoMap = new HashMap<IOID, IArchivedRecordInfo>();
        // When one ID appears in several records, the map keeps the info of the last record read.
        // If those records differ in state, the ID can also end up in both sets.
        for (IRecord rec : archivedItemRecords) {
            IOID curr = AArisDatatypeExtension.getArisRecord(rec).getID();
            IArchivedRecordInfo info = (IArchivedRecordInfo) rec.getAdapter(IArchivedRecordInfo.class);
            ioid2DLInfoMap.put(curr, info);
            if (info.getArchivedRecordState() == ArchivedRecordState.DELETED) {
                deletedModelIDs.add(curr);
            } else {
                undeletedModelIDs.add(AArisDatatypeExtension.getArisRecord(rec).getID());
            }
        }

        // The result lists the entries of undeleted models first, then those of deleted models.
        // Both calls share ioid2DLInfoMap to look up the revision and state of each loaded model.
        List<ARevisionEntry> allEntries = new ArrayList<ARevisionEntry>();
        addRevisionEntries(session, asnInfo.getASN(),
                undeletedModelIDs.toArray(new IOID[undeletedModelIDs.size()]),
                ioid2DLInfoMap, allEntries);
        addRevisionEntries(session, asnInfo.getASN()-1,   // ASN-1 is required to get the deleted model properties ! no real solution but it works ...
                deletedModelIDs.toArray(new IOID[deletedModelIDs.size()]),
                ioid2DLInfoMap, allEntries);
        return allEntries;
    }

    private void addRevisionEntries(IArisDbSession session, int asn,
            IOID[] ooid, Map<IOID, IArchivedRecordInfo> ioid2DLInfoMap, List<ARevisionEntry> entries) throws AAOMException {
        // With no IDs, the method returns before opening a session, so an empty partition costs
        // nothing.
        if (ooid.length == 0) {
            return;
        }

        // Opens an AOM session pinned to the given ASN, with 0 as the second argument, so the
        // loaded models reflect that archived state. The finally block closes it even when the use
        // case throws.
        ISession newSession = session.createAOMSession(new AArchiveSequenceInfo(asn, 0));
        try {
            IArisContext aomContext = session.createArisContext(newSession);
            //TODO we may have to create archived capabities which do not need full initialization but retrieves the required data on demand
            IArisObject[] models = aomContext.execUseCase(50001, new AUCParam[]{new AUCParamOIDArray(ooid)}, new IUseCaseOptions() {
                public boolean shouldHandleRelationsAsCompletlyLoaded() {
                    return true;
                }
            }).getInitialObjects();

            // The fallback text used when a group or model has no name; it is localized for the
            // locale of the session's maintenance language.
            String unNamed = AServerExceptionFactory.getLocalizedMsg("GENERAL.UNTITELED.STR",
                    ALocaleConverter.getLocale(aomContext
                    .getDbMaintainanceLanguage().getLocaleID()));

            // Each loaded object is cast to IModel, so only model OIDs may be passed in; any other
            // object type fails here with a ClassCastException.
            for (IArisObject curr : models) {
                IModel model = (IModel) curr;
                IGroupPathProvider groupProvider =
                        (IGroupPathProvider) model.getExtension("GroupPath");
                ILanguage lang = aomContext.getDbMaintainanceLanguage();
                // The group path and the name both come from named model extensions, read in the
                // maintenance language with the untitled text as fallback.
                String groupPath = groupProvider.getGroupPath(
                        lang, unNamed);
                String modelName =
                        ((INameProvider) model
                        .getExtension("Name"))
                        .getName(lang, unNamed);
                // The lookup relies on model.getID() equal to the ID taken from the archived
                // record, so the revision and state come from the record read above.
                IArchivedRecordInfo info = ioid2DLInfoMap.get(model.getID());
                ArchivedRecordState dlState = info.getArchivedRecordState();

                entries.add(new ARevisionEntry(model.getID(),
                        info.getRevision(), modelName, groupPath,
                        model.getTypeNum(), toSubmitAction(dlState)));
            }
        } finally {
            newSession.close();
        }
    }

    private ARevisionEntry.eSubmitAction toSubmitAction(ArchivedRecordState dlState) {
        // ADDED, UPDATED and DELETED each map to their own submit action; any other state falls
        // back to ADD.
        switch (dlState) {
            case ADDED:
                return ARevisionEntry.eSubmitAction.ADD;
            case UPDATED:
                return ARevisionEntry.eSubmitAction.UPDATE;
            case DELETED:
                return ARevisionEntry.eSubmitAction.DELETE;
            default: {
                // cannot be
                return ARevisionEntry.eSubmitAction.ADD;
            }
        }
    }

    /*
     * Returns a list of revision info objects where each entry contains meta 
     * information about a revision in which an archived version of a given 
     * object OID exists.
     */
    public List<ARevisionInfo> getRevisionInfos(IOID oid, IArisDbSession session) throws DLException, AAOMException {
        // Only table ID 30 takes the single-pass path; every other table reads the archive once
        // per revision.
        if (oid.getTableID() == 30) {
            return getRevisionInfosOptimizedForModel(oid, session);
        } else {
            // TODO implement the performance optimized code for any type, but this is hopefully
            // only required for a very few number of corner cases -> leave this for later
            return getRevisionInfosTheExpensiveWay(oid, session);
        }
    }

    /*
     * Generic algorithm which reads the archived item separately for each
     * revision.
     */
    private List<ARevisionInfo> getRevisionInfosTheExpensiveWay(IOID oid, IArisDbSession session) throws DLException, AAOMException {
        // Reads the descriptions of every archiving sequence that contains the object.
        List<IArchivingSequenceDescription> dlDescriptions =
                m_DbAccess.getArchive().getArchivingSequenceDescriptions(ADLOIDConversion.toDL(oid));

        List<ARevisionInfo> revInfos = new ArrayList<ARevisionInfo>(dlDescriptions.size());
        // Each pass calls getArchivedItems with the OID, which opens and closes its own AOM
        // session, so the cost grows with the number of revisions. Example: 20 revisions mean 20
        // record reads and 20 sessions.
        for (IArchivingSequenceDescription currDesc : dlDescriptions) {
            IArchiveSequenceInfo asnInfo = new AArchiveSequenceInfo(currDesc.getASN(), 0);
            List<ARevisionEntry> curr = getArchivedItems(asnInfo, session, oid);
            AArchiveSequenceDescription asnDesc = toASD(currDesc);
            // Only the first entry is kept; with an OID given, getArchivedItems reads one record,
            // so at most one entry comes back.
            revInfos.add(new ARevisionInfo(curr.get(0), asnDesc));
        }
        return revInfos;
    }

    /*
     * Optimized algorithm for models: the relevant archived records are read
     * once for the whole ASN range and the revision infos are then built for
     * each archiving sequence from the collected data.
     * <ol>
     * <li>read the archiving sequence descriptions in which the model exists</li>
     * <li>read the changed model records and model names</li>
     * <li>read the records and names of all groups the model was located in,
     * up to the root group</li>
     * <li>read the records of the maintenance and the default language</li>
     * <li>for each description, look up the model record, group path and
     * model name valid for its ASN</li>
     * </ol>
     */
    private List<ARevisionInfo> getRevisionInfosOptimizedForModel(IOID oid, IArisDbSession session) throws DLException, AAOMException {
        List<IArchivingSequenceDescription> dlDescriptions =
                m_DbAccess.getArchive().getArchivingSequenceDescriptions(ADLOIDConversion.toDL(oid));

        // With no descriptions there is no ASN range to read, so an empty list is returned before
        // any record query.
        if (dlDescriptions.isEmpty())    // model was never archived ?
        {
            return new ArrayList<ARevisionInfo>();
        }

        // The range runs from the first to the last description, which assumes the archive returns
        // them in ascending ASN order. Example: descriptions at ASNs 4, 9 and 15 give the range
        // 4..15.
        int asnFrom = dlDescriptions.get(0).getASN();
        int asnTo = dlDescriptions.get(dlDescriptions.size() - 1).getASN();


        // 1. read model records
        IDLOID modelID = ADLOIDConversion.toDL(oid);
        AArchivedModelData modelData = new AArchivedModelData();
        // Model records and model names must be loaded first, because the group IDs to read next
        // come from these records.
        addToArchivedModelData(modelData, modelID, asnFrom, asnTo);

        // 2. read group records (tree up from more specific groups to root)
        AArchivedGroupData groupData = new AArchivedGroupData();
        // Every group the model was ever in, across all of its archived records, is loaded, so
        // group paths from before a move can still be resolved.
        for (IDLOID currGroupID : modelData.getAllGroupIDs(modelID)) {
            addToArchivedGroupData(groupData, currGroupID, asnFrom, asnTo);
        }

        // 3. read required languages data (maintainance and default)
        int langIDMaintainnance = getDbMaintainanceLocaleId(session);
        int langIDDefaultLang = getDefaultLocaleId(session);
        String unNamed = getUntitledText(session);

        AArchivedLanguageData languageData = new AArchivedLanguageData();
        addToArchivedLanguageData(languageData, langIDMaintainnance,
                asnFrom, asnTo);
        addToArchivedLanguageData(languageData, langIDDefaultLang,
                asnFrom, asnTo);

        // 4. calculate name based on ASN and returned group data objects
        List<ARevisionInfo> revInfos = new ArrayList<ARevisionInfo>(dlDescriptions.size());
        for (IArchivingSequenceDescription currDesc : dlDescriptions) {
            // The interval map returns the latest model record with an ASN not above the
            // description's ASN. Example: records at 4 and 12, description at 9: the record from 4
            // is used.
            IModelRec archivedModelRec = modelData.getModelRecord(modelID, currDesc.getASN());
            IArchivedRecordInfo archivedModelInfo =
                    (IArchivedRecordInfo) archivedModelRec.getAdapter(IArchivedRecordInfo.class);

            // The path and the name are resolved at the ASN of the record found, which can be
            // lower than the description's ASN, as with 4 in the example above.
            String grpPath = buildGroupPath(groupData, languageData, ADLOIDConversion.toDL(archivedModelRec.getGroupID()),
                    archivedModelInfo.getASN(), langIDMaintainnance, langIDDefaultLang, unNamed);
            String modelName = buildModelName(modelData, languageData, archivedModelRec.getDLOID(),
                    archivedModelInfo.getASN(), langIDMaintainnance, langIDDefaultLang, unNamed);

            // The entry carries the model's ARIS ID, the revision, the resolved name and path, the
            // type number, and the submit action mapped from the record's state.
            ARevisionEntry revEntry = new ARevisionEntry(
                            ADLOIDConversion.toARIS(modelID), archivedModelInfo.getRevision(),
                            modelName, grpPath, archivedModelRec.getTypeNum(),
                            toSubmitAction(archivedModelInfo.getArchivedRecordState()));
            revInfos.add(new ARevisionInfo(revEntry, toASD(currDesc)));
        }

        return revInfos;
    }

    private int getDbMaintainanceLocaleId(IArisDbSession session) {
        // dbMaintainanceLanguage is set in GUI and language is stored in session
        return session.getLoginInfo().getDbLanguageID();
    }

    private int getDefaultLocaleId(IArisDbSession session) {
        // find default language
        ISession defautlSession = session.createAOMSession(AArchiveSequenceInfo.WORKING_AREA);
        try {
            IArisContext context = session.createArisContext(defautlSession);
            return context.getDefaultLanguage().getLocaleID();
        } finally {
            defautlSession.close();
        }
    }

    private String getUntitledText(IArisDbSession session) {
        // Opens its own working-area session, apart from getDefaultLocaleId, and localizes the
        // untitled text for the locale of the maintenance language.
        ISession defautlSession = session.createAOMSession(AArchiveSequenceInfo.WORKING_AREA);
        try {
            IArisContext context = session.createArisContext(defautlSession);
            String unNamed = AServerExceptionFactory.getLocalizedMsg("GENERAL.UNTITELED.STR",
                    ALocaleConverter.getLocale(context
                    .getDbMaintainanceLanguage().getLocaleID()));
            return unNamed;
        } finally {
            defautlSession.close();
        }

    }

    /*
     * Archives the given objects as a new change list.
     */
    public AVersioningResult archive(
            IOID[] ooid, String changelistName,
            AVersioningOptions options, IMergeProgressResult progress,
            Locale locale,
            ILoginInformation loginInformation) throws AException {
        // Uses EConcurrentWorkMode.THROW as the default reaction to concurrent work.
        return archive(ooid, changelistName, options, progress, locale, loginInformation, EConcurrentWorkMode.THROW);
    }

    /*
     * Archives the given objects as a new change list and allows to specify
     * the behavior on concurrent work.
     */
    public AVersioningResult archive(
            IOID[] ooid, String changelistName,
            AVersioningOptions versionOptions, IMergeProgressResult progress,
            Locale locale,
            ILoginInformation loginInformation,
            EConcurrentWorkMode concurrentWorkMode) throws AException {

        // TODO. Limitation of DB archive should be more dynamic.
        int changeListMaxLen = 1000;
        // Names longer than 1000 characters are rejected with code 41902 and a localized message
        // before any state or progress object is built.
        if (changelistName.length() > changeListMaxLen) {
            throw new AException(
                    41902L,
                    AServerExceptionFactory.getLocalizedMsg(
                    "VERSIONING.InvalidChangeListDesc.ERR", locale));
        }

        // algorithm progress is only a subclass of versioning progress
        AMultiProgress multiProg = new AMultiProgress(progress, 2); // TODO hard-coded number of sub-juctions

        // adapt options
        com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.AVersioningOptions mergeOptions =
                new com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.AVersioningOptions(versionOptions.isLogDetailed(),
                versionOptions.getModelDepth(),
                versionOptions.isConsiderBorderAssignments(),
                versionOptions.isConsiderBorderCxnDefs(),
                versionOptions.isRecurseChildGroups());

        // The state is shared by all factories and by the executer; the result and the log file
        // are read back from it after execution.
        AState state = new AState(locale, mergeOptions, multiProg);
        // Seeds the algorithm's working set with the given object IDs and the flag true.
        ADatabaseWorkingSet initialModelIDs = new ADatabaseWorkingSet(ooid, true);

        // get db information of the current database
        IDatabaseInformation databaseInformation = new ADatabaseInformationReader(
                loginInformation, state.getExceptionFactory()).getDatabaseInformation();
        // Source and target get the same database information, so the merge reads from and writes
        // to this one database.
        state.setSourceDatabaseInfo(databaseInformation);
        state.setTargetDatabaseInfo(databaseInformation);

        // initialize reader/writer
        AStdMergeSourceReaderFactory srcReaderFactory;
        srcReaderFactory = new AStdMergeSourceReaderFactory(state, databaseInformation,
                databaseInformation.getLoginInformation().getCurrentLocaleID());

        AVersioningTargetReaderFactory targetReaderFactory;
        targetReaderFactory = new AVersioningTargetReaderFactory(state, databaseInformation);

        AVersioningTargetWriterFactory targetWriterFactory;
        // Only the writer factory receives the change list name, the user name and m_DbAccess; it
        // is the part that writes the new archive sequence.
        targetWriterFactory = new AVersioningTargetWriterFactory(state, changelistName,
                loginInformation.getUserName(), m_DbAccess);

        // ADataAccessFactory is used as generic read/write factory
        ADataAccessFactory dataAccessFactory =
                new ADataAccessFactory(srcReaderFactory, targetReaderFactory, targetWriterFactory);

        AVersioningAlgorithmFactory algorithmFactory =
                new AVersioningAlgorithmFactory(dataAccessFactory, state, concurrentWorkMode);

        // execute algorithm
        AAlgorithmExecuter algorithmExecuter = new AAlgorithmExecuter("ID_VERSIONING.STR");
        // Runs synchronously; when it returns, the state holds the result, if one was produced.
        algorithmExecuter.execute(state, initialModelIDs, algorithmFactory, progress);

        com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.AVersioningResult vResult =
                (com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.AVersioningResult) state.getResult();
        // Returns -1 as the new ASN when the state holds no versioning result; the log file is
        // returned in either case.
        return new AVersioningResult(state.getLogfile(), (vResult != null) ? vResult.getNewASN() : -1);
    }

    /*
     * Performs an easy lookup to determine if it makes sense to query for
     * revisions of the object.
     */
    public boolean hasRevisions(IOID oid) throws DLException, AAOMException {
        // Asks the archive once whether the object is archived, without reading any revision data.
        boolean hasRevisions = m_DbAccess.getArchive().isArchived(ADLOIDConversion.toDL(oid));
        return hasRevisions;
    }

    private void addToArchivedGroupData(AArchivedGroupData groupData, IDLOID currGroupID, int asnFrom, int asnTo) throws DLException {
        // read groups recursively by Id
        LinkedList<IDLOID> dlogIDLIst = new LinkedList<IDLOID>();
        // Breadth-first walk up the group tree. A group already in groupData is skipped, so a
        // shared ancestor is read only once. Example: groups G3 and G5 both under G1: G1 is queued
        // twice, read once, then skipped.
        dlogIDLIst.add(currGroupID);    // bootstrap from the model's group

        while (!dlogIDLIst.isEmpty()) {
            IDLOID currGID = dlogIDLIst.removeFirst();
            if (groupData.containsGroupKey(currGID)) {
                continue;
            }
            // The records must be loaded before the parents are asked for, since
            // getAllParentGroupIDs reads the records just added.
            readGroupOID2ASNIntervalMapGroupRecords(groupData, currGID, asnFrom, asnTo);
            readGroupOID2ASNIntervalMapNames(groupData, currGID, asnFrom, asnTo);

            for (IDLOID currParID : groupData.getAllParentGroupIDs(currGID)) {
                dlogIDLIst.add(currParID);
            }
        }
    }

    private void readGroupOID2ASNIntervalMapGroupRecords(AArchivedGroupData groupData, IDLOID currGroupID, int asnFrom, int asnTo) throws DLException {
        List<IFieldMetadata> dlOIDCols = new ArrayList<IFieldMetadata>();
        // ParentGroupId is passed as the change column, with metadata 20, no parent metadata and
        // the group's ID.
        dlOIDCols.add(getFieldMetadata(getObjectMetadata(20), "ParentGroupId"));
        List<IRecord> groupRecords =
                m_DbAccess.getArchive().getArchivedRecordsOnChangeOfColumns(asnFrom, asnTo,
                getObjectMetadata(20), null, currGroupID, dlOIDCols);
        // Ascending ASN order lets AASNIntervalMap.put take its cheap append branch for each
        // record.
        groupRecords = sortRecordsInAscendingASN(groupRecords);
        for (IRecord currGRec : groupRecords) {
            groupData.add((IGroupRec) currGRec);
        }
    }

    private void readGroupOID2ASNIntervalMapNames(AArchivedGroupData groupData, IDLOID currGroupID, int asnFrom, int asnTo) throws DLException {
        List<IFieldMetadata> lookupCols = new ArrayList<IFieldMetadata>();
        // Name records are metadata 101 rows whose ParentItemId is the group and whose AttrTypeNum
        // is 1, read with metadata 20 as the parent type.
        lookupCols.add(getFieldMetadata(getObjectMetadata(101), "ParentItemId"));
        lookupCols.add(getFieldMetadata(getObjectMetadata(101), "AttrTypeNum"));
        List lookupValues = new ArrayList();
        lookupValues.add(currGroupID);
        lookupValues.add(Integer.valueOf(1));

        List<IRecord> attrRecords =
                m_DbAccess.getArchive().getArchivedRecords(asnFrom, asnTo,
                getObjectMetadata(101), getObjectMetadata(20), lookupCols, lookupValues);
        attrRecords = sortRecordsInAscendingASN(attrRecords);
        for (IRecord curr : attrRecords) {
            IArchivedRecordInfo info = (IArchivedRecordInfo) curr.getAdapter(IArchivedRecordInfo.class);
            // Each name is stored under the group, its language ID and its ASN, so one group gets
            // a separate name timeline per language.
            groupData.addGroupName(currGroupID,
                    ADLOIDConversion.toDL(((IAttrTextDefRec) curr).getLanguageID()), info.getASN(),
                    ((IAttrTextDefRec) curr).getTextValue());
        }
    }

    private IObjectMetadata getObjectMetadata(int groupRecordTypeNum) throws DLException {
        try {
            // Looks up the metadata in the schema "aris"; a missing metadata entry or schema
            // becomes a DLException with code 0 that keeps the cause.
            IObjectMetadata dlGroupMeta = ASchemaManager.theInstance().getSchema("aris").
                    getObjectMetadata(groupRecordTypeNum);
            return dlGroupMeta;
        } catch (AObjectMetadataNotFoundException e) {
            throw new DLException(0, "object metadata not found: " + groupRecordTypeNum, e);
        } catch (ASchemaNotFoundException e) {
            throw new DLException(0, "schema not found.", e);
        }
    }

    private IFieldMetadata getFieldMetadata(IObjectMetadata groupRecordMetadata, String parentgroupidcolumnname) throws DLException {
        try {
            // Turns a missing field into a DLException with code 0 naming the field, so callers
            // only handle DLException.
            return groupRecordMetadata.getFieldMetadata(parentgroupidcolumnname);
        } catch (AFieldNotFoundException e) {
            throw new DLException(0, "field metadata not found: " + parentgroupidcolumnname, e);
        }
    }

    /*
     * Sorts the records by ascending ASN, then by record OID.
     */
    private List<IRecord> sortRecordsInAscendingASN(List<IRecord> groupRecords) {
        // Sorts a copy, so the caller's list is left unchanged.
        List<IRecord> sorted = new ArrayList<IRecord>(groupRecords);

        Collections.sort(sorted, new Comparator<IRecord>() {

            public int compare(IRecord left, IRecord right) {
                // The same instance compares equal at once, without its adapters being read.
                if (left == right) {
                    return 0;
                }

                IArchivedRecordInfo lInfo =
                        (IArchivedRecordInfo) left.getAdapter(IArchivedRecordInfo.class);
                IArchivedRecordInfo rInfo =
                        (IArchivedRecordInfo) right.getAdapter(IArchivedRecordInfo.class);

                // Orders by ASN first; the OID parts LVal, HVal and table ID then break ties, so
                // records at the same ASN get a fixed order.
                int r = lInfo.getASN() - rInfo.getASN();
                if (r != 0) {
                    return r;
                }

                IDLOID lOid = left.getDLOID();
                IDLOID rOid = right.getDLOID();

                r = lOid.getLVal() - rOid.getLVal();
                if (r != 0) {
                    return r;
                }

                r = lOid.getHVal() - rOid.getHVal();
                if (r != 0) {
                    return r;
                }

                return lOid.getTableID() - rOid.getTableID();
            }
        });

        return sorted;
    }

    private void addToArchivedModelData(AArchivedModelData modelData, IDLOID currModelID, int asnFrom, int asnTo) throws DLException {
        // The records must come first, since getRevisionInfosOptimizedForModel reads group IDs
        // from them right after this call.
        readModelOID2ASNIntervalMapModelRecords(modelData, currModelID, asnFrom, asnTo);
        readModelOID2ASNIntervalMapNames(modelData, currModelID, asnFrom, asnTo);
    }

    private void readModelOID2ASNIntervalMapModelRecords(AArchivedModelData modelData, IDLOID currModelID, int asnFrom, int asnTo) throws DLException {
        List<IFieldMetadata> lookupCols = new ArrayList<IFieldMetadata>();
        // Looks up records of metadata 30 whose lookup column, the field "Id" taken from metadata
        // 101, equals the model's DLOID over the ASN range.
        lookupCols.add(getFieldMetadata(getObjectMetadata(101), "Id"));
        List lookupValues = new ArrayList<IDLOID>();
        lookupValues.add(currModelID);

        List<IRecord> modelRecords =
                m_DbAccess.getArchive().getArchivedRecords(asnFrom, asnTo,
                getObjectMetadata(30), null, lookupCols, lookupValues);

        // After sorting, the records are added oldest first, so each model's interval map is built
        // by appends.
        modelRecords = sortRecordsInAscendingASN(modelRecords);
        for (IRecord currMRec : modelRecords) {
            modelData.add((IModelRec) currMRec);
        }
    }

    private void readModelOID2ASNIntervalMapNames(AArchivedModelData modelData, IDLOID currModelID, int asnFrom, int asnTo) throws DLException {
        List<IFieldMetadata> lookupCols = new ArrayList<IFieldMetadata>();
        // Uses the same lookup as for group names, ParentItemId plus AttrTypeNum 1, but with
        // metadata 30 as the parent type.
        lookupCols.add(getFieldMetadata(getObjectMetadata(101), "ParentItemId"));
        lookupCols.add(getFieldMetadata(getObjectMetadata(101), "AttrTypeNum"));
        List lookupValues = new ArrayList();
        lookupValues.add(currModelID);
        lookupValues.add(Integer.valueOf(1));

        List<IRecord> attrRecords =
                m_DbAccess.getArchive().getArchivedRecords(asnFrom, asnTo,
                getObjectMetadata(101), getObjectMetadata(30), lookupCols, lookupValues);
        attrRecords = sortRecordsInAscendingASN(attrRecords);
        for (IRecord curr : attrRecords) {
            IArchivedRecordInfo info = (IArchivedRecordInfo) curr.getAdapter(IArchivedRecordInfo.class);
            // Each name is keyed by model and language, with its ASN as the start of its validity.
            modelData.addModelName(currModelID,
                    ADLOIDConversion.toDL(((IAttrTextDefRec) curr).getLanguageID()), info.getASN(),
                    ((IAttrTextDefRec) curr).getTextValue());
        }
    }

    private void addToArchivedLanguageData(AArchivedLanguageData languageData, int langIDMaintainnance, int asnFrom, int asnTo) throws DLException {
        List<IFieldMetadata> lookupCols = new ArrayList<IFieldMetadata>();
        // Reads language records (metadata 11) whose LocaleId equals the given ID; despite its
        // parameter name, the method is called for both languages.
        lookupCols.add(getFieldMetadata(getObjectMetadata(11), "LocaleId"));
        List lookupValues = new ArrayList();
        lookupValues.add(Integer.valueOf(langIDMaintainnance));

        List<IRecord> langRecords =
                m_DbAccess.getArchive().getArchivedRecords(asnFrom, asnTo,
                getObjectMetadata(11), null, lookupCols, lookupValues);
        // Sorted so the interval map per locale is built in ascending ASN order.
        langRecords = sortRecordsInAscendingASN(langRecords);

        for (IRecord curr : langRecords) {
            languageData.add((ILanguageRec) curr);
        }
    }

    private String buildGroupPath(AArchivedGroupData groupData, AArchivedLanguageData languageData, IDLOID currModelGroupID, int asn, int langIDMaintainnance, int langIDMaster, String unNamed) {
        LinkedList<String> grpNameTree = new LinkedList<String>();
        // The language records valid at this ASN; either can be null if that language was not
        // archived yet, and the lookups below then skip it.
        ILanguageRec dbMaintLangRec = languageData.getLanguageRecord(langIDMaintainnance, asn);
        ILanguageRec defRecord = languageData.getLanguageRecord(langIDMaster, asn);
        IDLOID currGroupID = currModelGroupID;
        // Walks from the model's group up to the root and puts each name at the front, so the root
        // comes first. Example: "Sub" under "Main", with "Main" having no parent, gives
        // "\Main\Sub".
        while (currGroupID != null) {
            String grpName = null;
            if (dbMaintLangRec != null) {
                // Name order: maintenance language, then default language, then the untitled text,
                // so no path part is ever null.
                grpName = groupData.getGroupName(currGroupID, dbMaintLangRec.getDLOID(), asn);
            }
            if (grpName == null && defRecord != null) {
                grpName = groupData.getGroupName(currGroupID, defRecord.getDLOID(), asn);
            }
            if (grpName == null) {
                grpName = unNamed;
            }
            grpNameTree.addFirst(grpName);
            // The parent is taken from the group record valid at the same ASN, so the path follows
            // the tree as it stood then; the loop stops at a group whose parent is null.
            currGroupID = groupData.getParentGroupID(currGroupID, asn);
        }
        StringBuilder grpBuilder = new StringBuilder(40);
        for (String c : grpNameTree) {
            // Each part gets a leading backslash, including the root.
            grpBuilder.append("\\").append(c);
        }
        return grpBuilder.toString();
    }

    private String buildModelName(AArchivedModelData modelData, AArchivedLanguageData languageData, IDLOID oid, int asn, int langIDMaintainnance, int langIDMaster, String unNamed) {
        ILanguageRec dbMaintLangRec = languageData.getLanguageRecord(langIDMaintainnance, asn);
        ILanguageRec defRecord = languageData.getLanguageRecord(langIDMaster, asn);
        String name = null;
        if (dbMaintLangRec != null) {
            // The maintenance-language name is used as it is, without a suffix.
            name = modelData.getModelName(oid, dbMaintLangRec.getDLOID(), asn);
        }
        if (name == null && defRecord != null) {
            name = modelData.getModelName(oid, defRecord.getDLOID(), asn);
            // A name found only in the default language gets that language's upper-cased code
            // appended, as in "Order (EN)" when the default locale's language is English.
            if (name != null) {
                StringBuilder b = new StringBuilder(name.length() + 8);
                b.append(name).append(" (").
                        append(ALocaleConverter.getLocale(langIDMaster).getLanguage().toUpperCase()).
                        append(")");
                name = b.toString();
            }
        }

        // When neither language has a name, the untitled text is returned.
        if (name == null) {
            name = unNamed;
        }
        return name;
    }

    /*
     * Simplifies lookup of the value which is valid for a specific
     * archiving sequence number.
     */
    private static class AASNIntervalMap<V> {

        /**
         * Two parallel lists, with borders in ascending order. The value at i is valid from
         * asnBorders[i] up to the next border minus one. Example: borders [5, 9] make value 0
         * valid for 5..8 and value 1 for 9 and above.
         */
        private final List<Integer> asnBorders = new ArrayList<Integer>(100);
        private final List<V> values = new ArrayList<V>(100);

        public AASNIntervalMap() {
        }

        public V get(int asn) {

            // An empty map returns null at once, without scanning.
            if (asnBorders.size() == 0) {
                return null;
            }

            // Example with borders [5, 9]: get(7) gives index 0, get(9) gives 1, and get(3) gives
            // -1, which returns null.
            int idx = getIndexOf(asn);

            if (idx < 0) {
                // no matching index found !?!
                return null;
            }
            return values.get(idx);
        }

        public List<V> getAll() {
            // Returns the internal list itself, ordered by ASN; callers iterate it without
            // changing it.
            return values;
        }

        private int getIndexOf(int asn) {
            // Scans from the newest border down, so the first border not above the asn is the
            // greatest one that is still valid; this takes linear time.
            for (int i = asnBorders.size() - 1; i >= 0; i--) {
                int start = asnBorders.get(i);

                if (start <= asn) {
                    return i;
                }
            }
            return -1;
        }

        public void put(int asn, V v) {
            // The append branch is taken for every record when input arrives in ascending ASN
            // order, as the sorted readers above supply it.
            if (asnBorders.size() == 0 || asnBorders.get(asnBorders.size() - 1) < asn) {
                // most likely case first !
                asnBorders.add(asn);
                values.add(v);
                return;
            } else {
                // special may not occur case, just to make code robust 
                // (could be asserted as well)
                if (asnBorders.get(0) > asn) {
                    // An ASN below every border goes in front, so the borders stay ascending.
                    asnBorders.add(0, asn);
                    values.add(0, v);
                } else // normal case here
                {
                    // Here the first border is at most asn, so getIndexOf returns 0 or more.
                    // Example: borders [5, 9] and put(7) give index 0; 5 is not 7, so 7 is
                    // inserted at 1, giving [5, 7, 9].
                    int i = getIndexOf(asn);
                    // The Integer from the list is unboxed for the comparison, so equal ASNs match
                    // by value and the value is replaced.
                    if (asnBorders.get(i) == asn) {
                        // only update existing one										
                        values.set(i, v);
                    } else {
                        asnBorders.add(i + 1, asn);
                        values.add(i + 1, v);
                    }
                }
            }
        }
    }

    private static class AItemIdLanguageIdPair {

        /**
         * Hash key pairing an item ID with a language ID; both parts must be non-null, since
         * equals and hashCode call them directly.
         */
        private final IDLOID oid;
        private final IDLOID langId;

        AItemIdLanguageIdPair(IDLOID oid, IDLOID langId) {
            this.oid = oid;
            this.langId = langId;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof AItemIdLanguageIdPair)) {
                return false;
            }
            AItemIdLanguageIdPair other = (AItemIdLanguageIdPair) obj;
            // Two pairs are equal only when both the language and the item match.
            return langId.equals(other.langId) && oid.equals(other.oid);
        }

        @Override
        public int hashCode() {
            // Combines both IDs, so the same item under different languages gets different keys.
            return oid.hashCode() * 53 + langId.hashCode();
        }
    }

    /*
     * The data wrapper.
     */
    private static class AArchivedGroupData {

        /**
         * The data wrapper.
         */
        private final Map<IDLOID, AASNIntervalMap<IGroupRec>> groupOID2ASNIntervalMapGroupRecords =
                new HashMap<IDLOID, AASNIntervalMap<IGroupRec>>();
        /**
         * Group records are keyed by group DLOID, and names by a group and language pair; both
         * kinds of value are ASN interval maps.
         */
        private final Map<AItemIdLanguageIdPair, AASNIntervalMap<String>> groupOID2ASNIntervalMapNames =
                new HashMap<AItemIdLanguageIdPair, AASNIntervalMap<String>>();

        AArchivedGroupData() {
        }

        IDLOID getParentGroupID(IDLOID currGroupID, int asn) {
            IOID parentGroupOID =
                    groupOID2ASNIntervalMapGroupRecords.get(currGroupID).get(asn).getParentGroupID();
            if (parentGroupOID == null) {
                return null;
            } else {
                return ADLOIDConversion.toDL(parentGroupOID);
            }
        }

        List<IDLOID> getAllParentGroupIDs(IDLOID currGroupID) {
            List<IDLOID> ret = new ArrayList<IDLOID>();
            // Collects the non-null parents of every archived version of the group, with
            // duplicates possible, to feed the breadth-first walk.
            for (IGroupRec currGroupRec : groupOID2ASNIntervalMapGroupRecords.get(currGroupID).getAll()) {
                if (currGroupRec.getParentGroupID() != null) {
                    ret.add(ADLOIDConversion.toDL(currGroupRec.getParentGroupID()));
                }
            }
            return ret;
        }

        void add(IGroupRec curr) {
            IArchivedRecordInfo archivedGroupInfo =
                    (IArchivedRecordInfo) curr.getAdapter(IArchivedRecordInfo.class);
            // Keyed by the record's own DLOID; its archived ASN marks where the record starts to
            // be valid.
            AASNIntervalMap<IGroupRec> asnMap = groupOID2ASNIntervalMapGroupRecords.get(curr.getDLOID());
            if (asnMap == null) {
                // create optimized structure for several ASNs with same or different OID2 col values                					
                asnMap = new AASNIntervalMap<IGroupRec>();
                groupOID2ASNIntervalMapGroupRecords.put(curr.getDLOID(), asnMap);
            }
            asnMap.put(archivedGroupInfo.getASN(), curr);
        }

        public boolean containsGroupKey(IDLOID currGroupID) {
            return groupOID2ASNIntervalMapGroupRecords.containsKey(currGroupID);
        }

        String getGroupName(IDLOID groupID, IDLOID languageID, int asn) {
            AASNIntervalMap<String> asnMap =
                    groupOID2ASNIntervalMapNames.get(new AItemIdLanguageIdPair(groupID, languageID));
            // Returns null when the group has no name in this language, so the caller can try the
            // next language.
            if (asnMap == null) {
                return null;
            } else {
                return asnMap.get(asn);
            }
        }

        void addGroupName(IDLOID groupID, IDLOID langID, int asn, String textValue) {
            AItemIdLanguageIdPair keyObj = new AItemIdLanguageIdPair(groupID, langID);
            AASNIntervalMap<String> asnMap = groupOID2ASNIntervalMapNames.get(keyObj);
            if (asnMap == null) {
                // create optimized structure for several ASNs with same or different OID2 col values                					
                asnMap = new AASNIntervalMap<String>();
                groupOID2ASNIntervalMapNames.put(keyObj, asnMap);

            }
            // The same group, language and ASN given twice keeps only the last text.
            asnMap.put(asn, textValue);
        }
    }

    private static class AArchivedLanguageData {

        /**
         * The data wrapper.
         */
        private final Map<Integer, AASNIntervalMap<ILanguageRec>> localeId2ASNIntervalMapLangRecords =
                new HashMap<Integer, AASNIntervalMap<ILanguageRec>>();

        AArchivedLanguageData() {
        }

        ILanguageRec getLanguageRecord(int currLangIDMaintainnance, int asn) {
            // Keyed by locale ID rather than by record OID, which is how getLanguageRecord is
            // called by the builders.
            AASNIntervalMap<ILanguageRec> asnMap = localeId2ASNIntervalMapLangRecords.get(currLangIDMaintainnance);
            if (asnMap == null) {
                return null;
            } else {
                return asnMap.get(asn);
            }
        }

        void add(ILanguageRec curr) {
            IArchivedRecordInfo archivedGroupInfo =
                    (IArchivedRecordInfo) curr.getAdapter(IArchivedRecordInfo.class);
            AASNIntervalMap<ILanguageRec> asnMap = localeId2ASNIntervalMapLangRecords.get(curr.getLocaleId());
            if (asnMap == null) {
                // create optimized structure for several ASNs with same or different OID2 col values                					
                asnMap = new AASNIntervalMap<ILanguageRec>();
                localeId2ASNIntervalMapLangRecords.put(curr.getLocaleId(), asnMap);

            }
            // Each locale gets its own timeline of language records, ordered by archived ASN.
            asnMap.put(archivedGroupInfo.getASN(), curr);
        }
    }

    private static class AArchivedModelData {

        /**
         * The data wrapper.
         */
        private final Map<IDLOID, AASNIntervalMap<IModelRec>> modelOID2ASNIntervalMapModelRecords =
                new HashMap<IDLOID, AASNIntervalMap<IModelRec>>();
        /**
         * Same layout as the group data: records by model DLOID, and names by a model and language
         * pair.
         */
        private final Map<AItemIdLanguageIdPair, AASNIntervalMap<String>> modelOID2ASNIntervalMapNames =
                new HashMap<AItemIdLanguageIdPair, AASNIntervalMap<String>>();

        AArchivedModelData() {
        }

        IModelRec getModelRecord(IDLOID modelID, int asn) {
            // The model must have been added before; unlike the name lookup, this has no null
            // check on the map.
            return modelOID2ASNIntervalMapModelRecords.get(modelID).get(asn);
        }

        IDLOID getGroupID(IDLOID currModelID, int asn) {
            // Converts the group ID of the record valid at the ASN to a DLOID; null means the
            // record names no group.
            IOID groupId = getModelRecord(currModelID, asn).getGroupID();
            if (groupId == null) {
                return null;
            } else {
                return ADLOIDConversion.toDL(groupId);
            }
        }

        List<IDLOID> getAllGroupIDs(IDLOID currGroupID) {
            List<IDLOID> ret = new ArrayList<IDLOID>();
            // The parameter is a model ID; the method returns the non-null group IDs of all
            // archived records of that model, with duplicates possible.
            for (IModelRec currModelRec : modelOID2ASNIntervalMapModelRecords.get(currGroupID).getAll()) {
                if (currModelRec.getGroupID() != null) {
                    ret.add(ADLOIDConversion.toDL(currModelRec.getGroupID()));
                }
            }
            return ret;
        }

        void add(IModelRec curr) {
            IArchivedRecordInfo archivedModelInfo =
                    (IArchivedRecordInfo) curr.getAdapter(IArchivedRecordInfo.class);
            // Records are grouped by the model's own DLOID, so the map holds one timeline per
            // model.
            AASNIntervalMap<IModelRec> asnMap = modelOID2ASNIntervalMapModelRecords.get(curr.getDLOID());
            if (asnMap == null) {
                // create optimized structure for several ASNs with same or different OID2 col values                					
                asnMap = new AASNIntervalMap<IModelRec>();
                modelOID2ASNIntervalMapModelRecords.put(curr.getDLOID(), asnMap);

            }
            asnMap.put(archivedModelInfo.getASN(), curr);
        }

        public boolean containsModelKey(IDLOID currGroupID) {
            // Reports whether any record of the given ID has been added.
            return modelOID2ASNIntervalMapModelRecords.containsKey(currGroupID);
        }

        String getModelName(IDLOID modelID, IDLOID languageID, int asn) {
            // Returns null when the model has no name in this language, which lets buildModelName
            // fall back.
            AASNIntervalMap<String> asnMap = modelOID2ASNIntervalMapNames.get(new AItemIdLanguageIdPair(modelID, languageID));
            if (asnMap == null) {
                return null;
            } else {
                return asnMap.get(asn);
            }
        }

        void addModelName(IDLOID modelID, IDLOID langID, int asn, String textValue) {
            AItemIdLanguageIdPair keyObj = new AItemIdLanguageIdPair(modelID, langID);
            AASNIntervalMap<String> asnMap = modelOID2ASNIntervalMapNames.get(keyObj);
            if (asnMap == null) {
                // create optimized structure for several ASNs with same or different OID2 col values                					
                asnMap = new AASNIntervalMap<String>();
                modelOID2ASNIntervalMapNames.put(keyObj, asnMap);

            }
            // A second name at the same ASN replaces the first; names at other ASNs add new
            // intervals.
            asnMap.put(asn, textValue);
        }
    }

}
