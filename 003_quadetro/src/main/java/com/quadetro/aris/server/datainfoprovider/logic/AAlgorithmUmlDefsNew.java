/*
 * Gathers the ARIS definitions that make up the UML context of some start objects. It begins with
 * the objects named in the algorithm parameters and walks outward, level by level, along the
 * connection types that a per-mode table says to follow. run fixes the order: pick languages, open
 * a session and direct context, load the start objects, expand connections (skipped in
 * MERGE_ROOT_PATH), fetch missing ends of external connection defs, close over namespaces, then
 * load nested diagrams (COPY_DEFS) or attributes, groups and languages (LOAD_DEFS). Each loading
 * step runs a numbered use case on the shared context and adds its results to loadedArisObjects,
 * which becomes the returned record map.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfoProvider;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IDirectContextFactory;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.ADatabaseManagerFactory;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamLockType;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.IDatabaseManager;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.arisomimpl.base.ADatabaseManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs as one algorithm per request and keeps its traversal state in instance fields, so an
 * instance is meant for a single run call. It passes itself as the IUseCaseOptions argument to
 * every use case it executes.
 */
public class AAlgorithmUmlDefsNew extends AAlgorithm implements IUseCaseOptions {

    /**
     * Selects both which connection tables UmlConnectionTypes reads and which steps run performs;
     * MERGE_ROOT_PATH has no connection table, so getUmlConnectionTypes yields null for it.
     */
    public enum Mode {
        LOAD_DEFS,
        COPY_DEFS,
        COPY_DIAGRAMS,
        MERGE_ROOT_PATH
    }

    /**
     * Caps both the level-by-level connection walk in run and the rounds of
     * loadMissingExtCxnDefEnds, so a cyclic or very deep model still stops.
     */
    private static final int MAX_RECURSION_LEVEL = 100;

    /**
     * Metaclass used to test whether a def's UML type is a namespace, which decides whether it
     * goes into completelyLoadedNamspaces.
     */
    private static final UmlMetaclass NAMESPACE_CLASS = UmlMetaclass.fromRuntimeInterface(IUmlNamespace.class);

    /**
     * Splits the connection triples of one UML type's type info into lookup sets by direction and
     * by single- or multi-step, plus the types to load completely or implicitly. It is filled once
     * in the constructor and only read afterwards, which is what lets the static caches share
     * instances.
     */
    private static class UmlConnectionTypes {
        /**
         * Union of every incoming type, one-step and multi-step; these are the types requested
         * from the relationship use case.
         */
        private Set<Integer> allIncomingCxnTypes = new HashSet<Integer>();
        private Set<Integer> allOutgingCxnTypes = new HashSet<Integer>();
        /**
         * Subset of incoming types whose far end becomes part of the next traversal level.
         */
        private Set<Integer> incomingMultiStepCxnTypes = new HashSet<Integer>();
        private Set<Integer> outgingMultiStepCxnTypes = new HashSet<Integer>();
        /**
         * Only filled in the two copy modes; in LOAD_DEFS it stays empty.
         */
        private Set<Integer> cxnTypesToBeLoadedImplecitly = new HashSet<Integer>();
        private Set<Integer> cxnTypesToBeLoadedCompletely = new HashSet<Integer>();
        /**
         * Copied from the type info in the copy modes only; it stays false for LOAD_DEFS.
         */
        private boolean ownsImplictConnections = false;

        public UmlConnectionTypes(ATypeInfoModelElement typeInfoModelElement, Mode mode) {
            analyzeConnections(typeInfoModelElement, mode);
        }

        /**
         * Chooses which triples to read by mode; COPY_DIAGRAMS reads its own one-step and
         * multi-step sets but reuses the def-copy implicit set. Any mode other than the two copy
         * modes falls to default and reads the standard sets without implicit connections.
         */
        private void analyzeConnections(ATypeInfoModelElement typeInfoModelElement, Mode mode) {
            switch (mode) {
                case COPY_DEFS:
                    analyzeConnections(typeInfoModelElement.getOneStepConnectionsForCopy(), false);
                    analyzeConnections(typeInfoModelElement.getMultiStepConnectionsForCopy(), true);
                    analyzeImplicitConnections(typeInfoModelElement.getImplicitConnectionsForCopy());
                    ownsImplictConnections = typeInfoModelElement.ownsImplicitConnections();
                    break;
                case COPY_DIAGRAMS:
                    analyzeConnections(typeInfoModelElement.getOneStepConnectionsForDiagramCopy(), false);
                    analyzeConnections(typeInfoModelElement.getMultiStepConnectionsForDiagramCopy(), true);
                    analyzeImplicitConnections(typeInfoModelElement.getImplicitConnectionsForCopy());
                    ownsImplictConnections = typeInfoModelElement.ownsImplicitConnections();
                    break;
                default:
                    analyzeConnections(typeInfoModelElement.getOneStepConnections(), false);
                    analyzeConnections(typeInfoModelElement.getMultiStepConnections(), true);
                    break;
            }
        }

        /**
         * Direction 0 counts as incoming, 1 as outgoing and 2 as both; any other value is ignored
         * for direction yet still checked for complete loading. For example, a multi-step triple
         * with direction 2 lands in all four direction sets.
         */
        private void analyzeConnections(Set<ATypeNumTriple> connections, boolean multiStep) {
            for (ATypeNumTriple triple : connections) {
                Integer cxnType = triple.getCTN();
                switch (triple.getDirection()) {
                    case 0:
                        addIncomingCxnType(cxnType, multiStep);
                        break;
                    case 1:
                        addOutgoingCxnType(cxnType, multiStep);
                        break;
                    case 2:
                        addIncomingCxnType(cxnType, multiStep);
                        addOutgoingCxnType(cxnType, multiStep);
                        break;
                }
                if (triple.loadCxnCompletely()) {
                    cxnTypesToBeLoadedCompletely.add(cxnType);
                }
            }
        }

        private void addIncomingCxnType(Integer cxnType, boolean multiStep) {
            allIncomingCxnTypes.add(cxnType);
            if (multiStep) {
                incomingMultiStepCxnTypes.add(cxnType);
            }
        }

        private void addOutgoingCxnType(Integer cxnType, boolean multiStep) {
            allOutgingCxnTypes.add(cxnType);
            if (multiStep) {
                outgingMultiStepCxnTypes.add(cxnType);
            }
        }

        /**
         * Only the connection type number of each implicit triple is kept; its direction is not
         * used.
         */
        private void analyzeImplicitConnections(Set<ATypeNumTriple> implicitConnectionsForCopy) {
            for (ATypeNumTriple triple : implicitConnectionsForCopy) {
                cxnTypesToBeLoadedImplecitly.add(triple.getCTN());
            }
        }

        public Set<Integer> getAllIncomingCxnTypes() {
            return allIncomingCxnTypes;
        }

        public Set<Integer> getAllOutgingCxnTypes() {
            return allOutgingCxnTypes;
        }

        public Set<Integer> getIncomingMultistepCxnTypes() {
            return incomingMultiStepCxnTypes;
        }

        public Set<Integer> getOutgoingMultistepCxnTypes() {
            return outgingMultiStepCxnTypes;
        }

        public Set<Integer> getImplicitCxnTypes() {
            return cxnTypesToBeLoadedImplecitly;
        }

        /**
         * These checks take the type number as read from a connection def and are called once per
         * connection during next-level selection.
         */
        public boolean isIncomingMultistepCxnType(int cxnTypeNum) {
            return incomingMultiStepCxnTypes.contains(new Integer(cxnTypeNum));
        }

        public boolean isOutgoingMultistepCxnType(int cxnTypeNum) {
            return outgingMultiStepCxnTypes.contains(new Integer(cxnTypeNum));
        }

        public boolean isImplicitCxnType(int cxnTypeNum) {
            return cxnTypesToBeLoadedImplecitly.contains(new Integer(cxnTypeNum));
        }

        public boolean shouldCxnBeLoadedCompletely(int cxnTypeNum) {
            return cxnTypesToBeLoadedCompletely.contains(new Integer(cxnTypeNum));
        }

        public boolean ownsImplictConnections() {
            return ownsImplictConnections;
        }
    }

    /**
     * Static caches keyed by UML metaclass, one per mode, shared by every instance and thread; the
     * synchronized wrapper guards each single get or put. A null value is stored for a metaclass
     * without type info, so containsKey is used to tell a cached null from a missing entry.
     */
    private static Map<UmlMetaclass, UmlConnectionTypes> umlConnectionTypesForStandardAccess = 
                                        Collections.synchronizedMap(new HashMap<UmlMetaclass, UmlConnectionTypes>());
    private static Map<UmlMetaclass, UmlConnectionTypes> umlConnectionTypesForDefCopyMerge = 
                                        Collections.synchronizedMap(new HashMap<UmlMetaclass, UmlConnectionTypes>());
    private static Map<UmlMetaclass, UmlConnectionTypes> umlConnectionTypesForDiagramCopyMerge = 
                                        Collections.synchronizedMap(new HashMap<UmlMetaclass, UmlConnectionTypes>());
    
    /**
     * When true, run calls loadConnections only once, so only the direct neighbours of the start
     * objects are fetched.
     */
    private final boolean loadOneLevelOnly;
    private final Mode mode;
    /**
     * Language OIDs passed to the attribute use case; set by setLanguages or found in the
     * parameters, and null if neither supplies one.
     */
    private AUCParamOIDArray languageOIDs;
    /**
     * Session and context are opened by createSessionAndContext and released in closeSession;
     * every use case call depends on omContext being set.
     */
    private ISession session;
    private IContext omContext;
    private UmlArisTypeMapping umlArisTypeMapping;
    private ATypeInfoProvider typeInfoProvider;
    /**
     * Namespace defs that entered a traversal level; in COPY_DEFS their GUIDs drive the
     * nested-diagram load.
     */
    private Set<IConnectableDef> completelyLoadedNamspaces = new HashSet<IConnectableDef>();
    /**
     * Result accumulator; every def, connection, model or attribute object placed here ends up as
     * a record in the returned map. As a set it also stops analyzeResultObjects from treating an
     * object twice.
     */
    private Set<IArisObject> loadedArisObjects = new HashSet<IArisObject>();;
    /**
     * Namespaces waiting to have their members loaded; analyzeResultObjects fills it and
     * loadNamespaces drains it.
     */
    private Set<IConnectableDef> namespaceMembers = new HashSet<IConnectableDef>();
    /**
     * Namespaces already handled by the namespace use case, or found to need no member load, so
     * they are never queued again.
     */
    private Set<IConnectableDef> checkedNamespaceMembers = new HashSet<IConnectableDef>();
    /**
     * Set once any source type owns implicit connections and never reset, so from then on every
     * later source in COPY_DEFS also requests its implicit types.
     */
    private boolean loadImplicitCxns = false;
    /**
     * Current traversal depth; reset to 0 at the start of run and incremented after each
     * loadConnections call.
     */
    private int recursionLevel;

    /**
     * Returns a constant true for every use case this algorithm runs through omContext.
     */
    public boolean shouldHandleRelationsAsCompletlyLoaded() {
        return true;
    }
        
    /**
     * Builds the type mapping and a fresh type info provider per instance, while the
     * connection-type caches they feed stay static.
     */
    public AAlgorithmUmlDefsNew(int algID, com.quadetro.aris.server.datainfoprovider.IContext ctx, AUCParam[] params,
                                ITransaction transaction, IDLDatabaseAccess access, ALockType lockType,
                                boolean loadOneLevelOnly, Mode mode, IArchiveSequenceInfo asInfo) {
        super(algID, ctx, params, transaction, access, lockType, asInfo);
        this.loadOneLevelOnly = loadOneLevelOnly;
        this.mode = mode;
        umlArisTypeMapping = UmlArisTypeMapping.getTypeMapping();
        typeInfoProvider = new ATypeInfoProvider();
    }

    /**
     * Takes precedence over the parameters: once set, extractLanguagesFromParameters leaves
     * languageOIDs unchanged.
     */
    public void setLanguages(IOID[] languageOIDs) {
        this.languageOIDs = new AUCParamOIDArray(languageOIDs);
    }

    /**
     * An AAOMException from any step is printed and yields an empty map; the finally block closes
     * the session whether run succeeds, fails with that exception, or throws anything else.
     */
    @Override
    public Map run() {
        try {
            extractLanguagesFromParameters(getParamsNew());
            createSessionAndContext();
            recursionLevel = 0;
            Set<IConnectableDef> currentLevelSource = loadInitialUmlElements();
            if (mode != Mode.MERGE_ROOT_PATH) {
                // The level loop ends when a level produces no new defs or the depth passes
                // MAX_RECURSION_LEVEL, so at most 101 levels (0 through 100) are loaded. Because
                // each def is marked complete when it enters a level, no def is expanded twice.
                while (currentLevelSource != null && !currentLevelSource.isEmpty() && recursionLevel <= MAX_RECURSION_LEVEL) {
                    // With loadOneLevelOnly, level 0 runs and the loop stops before level 1, so
                    // exactly one relationship load happens.
                    if (loadOneLevelOnly && recursionLevel > 0) {
                        break;
                    }
                    currentLevelSource = loadConnections(currentLevelSource);
                    recursionLevel++;
                }
            }
            // Runs after the walk because connection loads can bring in external connection defs
            // whose end objects were never part of any level.
            loadMissingExtCxnDefEnds();
            loadNamespaces();
            if (mode == Mode.COPY_DEFS) {
                loadNestedDiagrams();
            }
            if (mode == Mode.LOAD_DEFS) {
                loadAttributesGroupsAndLanguages();
            }
            // Built only after every load step, so completeness flags set during traversal are
            // already present.
            fillFinishedItemsList();
            return m_finishedItemList;
        }
        catch (AAOMException exc) {
            exc.printStackTrace();
            return Collections.EMPTY_MAP;
        }
        finally {
            closeSession();
        }
    }

    /**
     * Picks the first OID array parameter whose first OID has table ID 11; empty arrays are
     * skipped because they have no first element. If none matches, languageOIDs stays as it was.
     */
    private void extractLanguagesFromParameters(AUCParam[] params) {
        if (languageOIDs != null) {
            return;
        }
        for (AUCParam param : params) {
            if (param instanceof AUCParamOIDArray) {
                AUCParamOIDArray oidParam = (AUCParamOIDArray) param;
                if (oidParam.getParam().length <= 0) {
                    continue;
                }
                IOID guid = oidParam.getParam()[0];
                if (guid.getTableID() == 11) {  // OIDs of languages
                    languageOIDs = oidParam;
                    return;
                }
            }
        }
    }

    /**
     * Opens a writable session on the same site and database as the algorithm's transaction, then
     * wraps it in a direct context. Relation reload is switched off on that context before any use
     * case runs.
     */
    private void createSessionAndContext() {
        ADatabaseManagerFactory factory = new ADatabaseManagerFactory();
        IDatabaseManager manager = factory.createDatabaseManager(ADatabaseManager.class.getName(), null);
        IDLDatabase database = getTransaction().getDatabase();
        session = manager.getDatabase(database.getDatabaseCatalog().getDLManager().getSiteName(), database.getName())
                         .createSession(m_asInfo, ISession.SessionModificationType.WRITABLE);
        omContext = ((IDirectContextFactory) manager.getContextFactory("com.quadetro.aris.server.arisomimpl.base.ADirectContextFactory")).createDirectContext(session);
        omContext.setRelationReload(false);
    }

    /**
     * Use case 23007 receives copies of the first three OID array parameters; its result objects
     * are recorded and its initial objects become level 0.
     */
    private Set<IConnectableDef> loadInitialUmlElements() throws AAOMException {
        IUseCaseResult result = omContext.execUseCase(23007, createInitialParams(), this);
        analyzeResultObjects(result);
        return analyzeInitialObjects(result);
    }

    /**
     * Loads connections for the current level with use case 23008, records the results, and then
     * derives the next level from the current sources' connections, which the result has just made
     * available.
     */
    private Set<IConnectableDef> loadConnections(Set<IConnectableDef> currentLevelSource) throws AAOMException {
        AUCParam[] params = createRelationshipParams(currentLevelSource);
        IUseCaseResult result = omContext.execUseCase(23008, params, this);
        analyzeResultObjects(result);
        if (recursionLevel > MAX_RECURSION_LEVEL || loadOneLevelOnly) {
            return Collections.emptySet();
        }
        return extractInputForNextLevel(currentLevelSource);
    }

    /**
     * Repeats use case 23007 until no external connection def has an end missing from the context,
     * for at most MAX_RECURSION_LEVEL rounds. The first round scans every loaded object, and each
     * later round scans only the previous round's results, since the defs it brings can carry more
     * missing ends.
     */
    private void loadMissingExtCxnDefEnds() throws AAOMException {
        List<IOID> missingObjDefIDs = new ArrayList<IOID>();
        List<IOID> missingExtCxnDefIDs = new ArrayList<IOID>();
        List<IOID> missingPortDefIDs = new ArrayList<IOID>();
        addMissingConnectableDefOIDs(missingObjDefIDs, missingExtCxnDefIDs, missingPortDefIDs);
        int loopCounter = 0;
        while (loopCounter < MAX_RECURSION_LEVEL && 
                    (missingObjDefIDs.size() > 0 || missingExtCxnDefIDs.size() > 0 || missingPortDefIDs.size() > 0)) {
            AUCParam[] params = new AUCParam[] { createOIDArray(missingObjDefIDs), 
                                                 createOIDArray(missingExtCxnDefIDs), 
                                                 createOIDArray(missingPortDefIDs) 
                                               };
            IUseCaseResult result = omContext.execUseCase(23007, params, this);
            analyzeResultObjects(result);
            // The lists are cleared before they are refilled, so each round asks only for the ends
            // the previous round revealed.
            missingObjDefIDs.clear();
            missingExtCxnDefIDs.clear();
            missingPortDefIDs.clear();
            addMissingConnectableDefOIDs(result.getResultObjects(), missingObjDefIDs, missingExtCxnDefIDs, missingPortDefIDs);
            ++loopCounter;
        }
    }

    /**
     * Initial scan over everything loaded so far.
     */
    private void addMissingConnectableDefOIDs(List<IOID> missingObjDefIDs, List<IOID> missingExtCxnDefIDs, List<IOID> missingPortDefIDs) {
        for (IArisObject arisObject : loadedArisObjects) {
            if (arisObject instanceof IExtCxnDef) {
                addMissingConnectableDefOIDs((IExtCxnDef) arisObject, missingObjDefIDs, missingExtCxnDefIDs, missingPortDefIDs);
            }
        }
    }

    /**
     * Per-round scan over one use case result only.
     */
    private void addMissingConnectableDefOIDs(IArisObject[] resultObjects, List<IOID> missingObjDefIDs, 
                                              List<IOID> missingExtCxnDefIDs, List<IOID> missingPortDefIDs) {
        for (IArisObject resultObject : resultObjects) {
            if (resultObject instanceof IExtCxnDef) {
                addMissingConnectableDefOIDs((IExtCxnDef) resultObject, missingObjDefIDs, missingExtCxnDefIDs, missingPortDefIDs);
            }
        }
    }

    /**
     * An end counts as missing when the context lookup for its OID returns null; each end is
     * checked on its own, so one, both or neither end may be queued.
     */
    private void addMissingConnectableDefOIDs(IExtCxnDef extCxnDef, List<IOID> missingObjDefIDs, List<IOID> missingExtCxnDefIDs,
                                              List<IOID> missingPortDefIDs) {
        if (omContext.lookupObject(extCxnDef.getSourceObjID()) == null) {
            addOIDtoList(extCxnDef.getSourceObjID(), missingObjDefIDs, missingExtCxnDefIDs, missingPortDefIDs);
        }
        if (omContext.lookupObject(extCxnDef.getTargetObjID()) == null) {
            addOIDtoList(extCxnDef.getTargetObjID(), missingObjDefIDs, missingExtCxnDefIDs, missingPortDefIDs);
        }
    }

    /**
     * Sorts the OID into one of the three request lists by its table ID; an OID of any other table
     * is dropped and never requested.
     */
    private void addOIDtoList(IOID oid, List<IOID> missingObjDefIDs, List<IOID> missingExtCxnDefIDs,
                              List<IOID> missingPortDefIDs) {
        switch (oid.getTableID()) {
        case 25:
            missingObjDefIDs.add(oid);
            break;
        case 26:
            missingExtCxnDefIDs.add(oid);
            break;
        case 29:
            missingPortDefIDs.add(oid);
            break;
        }
    }

    /**
     * Runs use case 23009 at least once, even with no pending namespaces, and then again while
     * results bring in new namespaces. Pending members move to the checked set before the results
     * are analyzed, so a namespace reported again in its own result is not queued a second time.
     */
    private void loadNamespaces() throws AAOMException {
        do {
            AUCParam[] params = createNamespaceParams(namespaceMembers);
            IUseCaseResult result = omContext.execUseCase(23009, params, this);
            checkedNamespaceMembers.addAll(namespaceMembers);
            namespaceMembers.clear();
            analyzeResultObjects(result);
        } while (!namespaceMembers.isEmpty());
    }

    /**
     * Sends one request with the group IDs, the attribute owners and the language OIDs, plus five
     * fixed integer parameters. Its results go straight into loadedArisObjects without the
     * IConnectableDef filter or namespace analysis used for other loads.
     */
    private void loadAttributesGroupsAndLanguages() throws AAOMException {
        AUCParam[] params = createAttributeParams();
        IUseCaseResult result = omContext.execUseCase(23010, params, this);
        IArisObject[] resultObjects = result.getResultObjects();
        loadedArisObjects.addAll(Arrays.asList(resultObjects));
    }

    /**
     * Does nothing when no namespace entered a level; otherwise use case 23011 gets their GUIDs,
     * and each returned model is recorded and checked for occurrences whose definitions are not
     * yet loaded.
     */
    private void loadNestedDiagrams() throws AAOMException {
        if (completelyLoadedNamspaces.size() == 0) {
            return;
        }
        AUCParam[] params = new AUCParam[] { createGuidArray(completelyLoadedNamspaces) };
        IUseCaseResult result = omContext.execUseCase(23011, params, this);
        for (IArisObject arisObject : result.getResultObjects()) {
            if (arisObject instanceof IModel) {
                loadedArisObjects.add(arisObject);
                checkObjDefForObjOcc((IModel) arisObject);
            }
        }
    }

    /**
     * Turns each loaded object into its record through the RecordInterface extension and adds it
     * to the finished map; objects flagged complete are also reported to the algorithm context by
     * ID.
     */
    private void fillFinishedItemsList() {
        AContext algCtx = getContext();
        for (IArisObject arisObject : loadedArisObjects) {
            IRecord record = (IRecord) arisObject.getExtension("RecordInterface");
            AAlgorithmHelper.addRecordToMap(m_finishedItemList, record);
            if (UmlCustomData.isComplete(arisObject)) {
                algCtx.addCompleteItem(arisObject.getID());
            }
        }
    }

    /**
     * Only connectable defs are recorded here; other result objects, and defs seen in an earlier
     * call, are skipped. Defs whose UML type has a runtime interface assignable to Autonomous are
     * passed on as namespace candidates.
     */
    private void analyzeResultObjects(IUseCaseResult result) {
        List<IConnectableDef> loadedNamespaces = new ArrayList<IConnectableDef>();
        for (IArisObject resultObject : result.getResultObjects()) {
            if (!(resultObject instanceof IConnectableDef)) {
                continue;
            }
            if (loadedArisObjects.contains(resultObject)) {
                continue;
            }
            loadedArisObjects.add(resultObject);
            
            UmlMetaclass umlType = getMetaclass(resultObject);
            if (umlType == null) {
                continue;
            }
            if (Autonomous.class.isAssignableFrom(umlType.getRuntimeInterface())) {
                loadedNamespaces.add((IConnectableDef) resultObject);
            }
        }
        analyzeNamespaceMembers(loadedNamespaces);
    }

    /**
     * Queues each candidate unless isNamespaceAlreadyLoaded says its members are already covered.
     */
    private void analyzeNamespaceMembers(List<IConnectableDef> loadedNamespaces) {
        for (IConnectableDef namespace : loadedNamespaces) {
            if (!isNamespaceAlreadyLoaded(namespace)) {
                namespaceMembers.add(namespace);
            }
        }
    }

    /**
     * A namespace counts as covered if it was checked before or has an outgoing connection of type
     * 418; the second case is also recorded in the checked set so later calls answer from the set
     * alone.
     */
    private boolean isNamespaceAlreadyLoaded(IConnectableDef namespace) {
        if (checkedNamespaceMembers.contains(namespace)) {
            return true;
        }
        ICxnDefBase[] cxnBases = namespace.getOutgoingCxnBases();
        for (ICxnDefBase base : cxnBases) {
            if (base.getTypeNum() == 418) {
                checkedNamespaceMembers.add(namespace);
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every connectable initial object complete, including those without a UML type, but
     * only those with a UML type join level 0. Namespace-typed ones are also kept for the
     * nested-diagram load.
     */
    private Set<IConnectableDef> analyzeInitialObjects(IUseCaseResult result) {
        IArisObject[] initialObjects = result.getInitialObjects();
        Set<IConnectableDef> upperLevelSource = new HashSet<IConnectableDef>(initialObjects.length);
        for (int i = 0; i < initialObjects.length; i++) {
            if (!(initialObjects[i] instanceof IConnectableDef)) {
                continue;
            }
            UmlCustomData.setComplete(initialObjects[i]);
            UmlMetaclass umlType = getMetaclass(initialObjects[i]);
            if(umlType != null) {
                upperLevelSource.add((IConnectableDef) initialObjects[i]);
                if (NAMESPACE_CLASS.isAssignableFrom(umlType)) {
                    completelyLoadedNamspaces.add((IConnectableDef) initialObjects[i]);
                }
            }
           
        }
        return upperLevelSource;
    }

    /**
     * Collects new defs from every source's connections; a def reached from several sources is
     * added once because the complete flag is set on its first visit.
     */
    private Set<IConnectableDef> extractInputForNextLevel(Set<IConnectableDef> currentLevelSource) {
        Set<IConnectableDef> upperLevelSource = new HashSet<IConnectableDef>();
        for (IConnectableDef connectableDef : currentLevelSource) {
            addInputForNextLevel(connectableDef, upperLevelSource);
        }
        return upperLevelSource;
    }

    /**
     * For each connection whose type is multi-step in its direction, the object at the far end
     * joins the next level. Independently, a connection whose type must be loaded completely, or
     * in COPY_DEFS an implicit one, joins the next level itself so its own connections are
     * followed. Sources without a UML type or connection table contribute nothing.
     */
    private void addInputForNextLevel(IConnectableDef connectableDef, Set<IConnectableDef> upperLevelSource) {
        UmlConnectionTypes umlConnectionTypes = getUmlConnectionTypes(connectableDef);
        if(umlConnectionTypes == null) {
            return;
        }
        for (ICxnDefBase incomingBase : connectableDef.getIncomingCxnBases()) {
            if (umlConnectionTypes.isIncomingMultistepCxnType(incomingBase.getTypeNum())) {
                addInputForNextLevelIfNotYetCompletelyLoaded(incomingBase.getSourceObj(), upperLevelSource);
            }
            if (umlConnectionTypes.shouldCxnBeLoadedCompletely(incomingBase.getTypeNum())) {
                addInputForNextLevelIfNotYetCompletelyLoaded(incomingBase, upperLevelSource);
            }
            else if (mode == Mode.COPY_DEFS && umlConnectionTypes.isImplicitCxnType(incomingBase.getTypeNum())) {
                addInputForNextLevelIfNotYetCompletelyLoaded(incomingBase, upperLevelSource);
            }
        }
        for (ICxnDefBase outgoingBase : connectableDef.getOutgoingCxnBases()) {
            if (umlConnectionTypes.isOutgoingMultistepCxnType(outgoingBase.getTypeNum())) {
                addInputForNextLevelIfNotYetCompletelyLoaded(outgoingBase.getTargetObj(), upperLevelSource);
            }
            if (umlConnectionTypes.shouldCxnBeLoadedCompletely(outgoingBase.getTypeNum())) {
                addInputForNextLevelIfNotYetCompletelyLoaded(outgoingBase, upperLevelSource);
            }
            else if (mode == Mode.COPY_DEFS && umlConnectionTypes.isImplicitCxnType(outgoingBase.getTypeNum())) {
                addInputForNextLevelIfNotYetCompletelyLoaded(outgoingBase, upperLevelSource);
            }
        }
    }

    /**
     * Setting the complete flag before adding is what keeps a def from re-entering later levels
     * and lets the level loop end before the depth cap.
     */
    private void addInputForNextLevelIfNotYetCompletelyLoaded(IConnectableDef connectableDef, Set<IConnectableDef> upperLevelSource) {
        if (!UmlCustomData.isComplete(connectableDef)) {
            UmlCustomData.setComplete(connectableDef);
            upperLevelSource.add(connectableDef);
            UmlMetaclass umlType = getMetaclass(connectableDef);
            if(umlType != null && NAMESPACE_CLASS.isAssignableFrom(umlType)) {
                completelyLoadedNamspaces.add(connectableDef);
            }
        }
    }

    /**
     * Non-connectable objects and defs without the reorg bit have no UML type. Object defs are
     * looked up under table ID 10009 with their subtype, all other connectable defs under 10008
     * with subtype 0.
     */
    private UmlMetaclass getMetaclass(IArisObject arisObject) {
        if (!(arisObject instanceof IConnectableDef)) {
            return null;
        }
        IConnectableDef connectableDef = (IConnectableDef) arisObject;
        // defs without bit 1 of the reorg flag have no UML type
        if((connectableDef.getReorgFlag() & 1) == 0) {
            return null;
        }
        int typeNum = connectableDef.getTypeNum();
        int subTypeNum;
        int tableID;
        if(connectableDef instanceof IObjDef) {
            tableID = 10009;
            subTypeNum = ((IObjDef) connectableDef).getSubTypeNum();
        }
        else {
            tableID = 10008;
            subTypeNum = 0;
        }
        return umlArisTypeMapping.getUmlType(tableID, typeNum, subTypeNum);
    }

    /**
     * Returns at once when no session was opened, for example when createSessionAndContext threw
     * inside run.
     */
    private void closeSession() {
        if (session == null) {
            return;
        }
        omContext = null;
        session.close();
        session = null;
    }

    /**
     * Requires the first three parameters to be AUCParamOIDArray, otherwise the casts throw
     * ClassCastException; the arrays are wrapped in new parameter objects.
     */
    private AUCParam[] createInitialParams() {
        AUCParam[] params = new AUCParam[3];
        params[0] = new AUCParamOIDArray( ((AUCParamOIDArray) getParamsNew()[0]).getParam() );
        params[1] = new AUCParamOIDArray( ((AUCParamOIDArray) getParamsNew()[1]).getParam() );
        params[2] = new AUCParamOIDArray( ((AUCParamOIDArray) getParamsNew()[2]).getParam() );
        return params;
    }

    /**
     * The first OID array holds only object defs, the second all sources; the two int arrays are
     * the unions of incoming and outgoing types over every source.
     */
    private AUCParam[] createRelationshipParams(Set<IConnectableDef> sourceElements) {
        Set<Integer> allIncomingCxnTypes = new HashSet<Integer>();
        Set<Integer> allOutgingCxnTypes = new HashSet<Integer>();
        addConnectionTypes(sourceElements, allIncomingCxnTypes, allOutgingCxnTypes);
        AUCParam[] params = new AUCParam[4];
        params[0] = createOIDArrayForObjDefs(sourceElements);
        params[1] = createOIDArrayForAllObjects(sourceElements);
        params[2] = createIntArray(allIncomingCxnTypes);
        params[3] = createIntArray(allOutgingCxnTypes);
        return params;
    }
    
    /**
     * Same OID pair as the relationship request, without connection types.
     */
    private AUCParam[] createNamespaceParams(Set<IConnectableDef> sourceElements) {
        AUCParam[] params = new AUCParam[2];
        params[0] = createOIDArrayForObjDefs(sourceElements);
        params[1] = createOIDArrayForAllObjects(sourceElements);
        return params;
    }

    /**
     * Group IDs are collected in a set, so several object defs in one group send that group once.
     * Every object def supplies an attribute owner, but a connection def does so only when
     * shouldLoadCxnAttributes allows its type.
     */
    private AUCParam[] createAttributeParams() {
        Set<IOID> groupIDs = new HashSet<IOID>();
        List<IOID> attributeObjectIDs = new ArrayList<IOID>();
        for (IArisObject arisObject : loadedArisObjects) {
            if (arisObject instanceof IObjDef) {
                groupIDs.add(((IObjDef) arisObject).getGroupID());
                attributeObjectIDs.add(arisObject.getID());
            }
            else if (arisObject instanceof ICxnDefBase) {
                if(shouldLoadCxnAttributes(((ICxnDefBase) arisObject).getTypeNum())) {
                    attributeObjectIDs.add(arisObject.getID());
                }
            }
        }        
        AUCParam[] params = new AUCParam[8];
        params[0] = createOIDArray(groupIDs);
        params[1] = createOIDArray(attributeObjectIDs);
        params[2] = languageOIDs;
        params[3] = new AUCParamInt(1009);
        params[4] = new AUCParamInt(1290);
        params[5] = new AUCParamInt(1008);
        params[6] = new AUCParamInt(1175);
        params[7] = new AUCParamInt(55);
        return params;
    }
    
    /**
     * Returns false for the connection types listed and true for every other type, so unknown
     * types default to having their attributes loaded.
     */
    private boolean shouldLoadCxnAttributes(int cxnType) {
        switch (cxnType) {
        case 653:
        case 581:
        case 563:
        case 562:
        case 512:
        case 550:
        case 537:
        case 561:
        case 552:
        case 508:
        case 564:
        case 200:
        case 576:
        case 518:
        case 557:
        case 205:
        case 529:
        case 539:
        case 577:
        case 559:
        case 540:
        case 538:
        case 578:
        case 560:
        case 553:
        case 419:
        case 531:
        case 541:
        case 547:
        case 551:
        case 543:
        case 533:
        case 542:
        case 548:
        case 549:
        case 565:
        case 544:
        case 558:
        case 546:
        case 426:
        case 445:
            return false;
        default:
            return true;
        }        
    }
    
    /**
     * Order matters inside one call: elements visited before the first owner of implicit
     * connections do not add implicit types, while every element after it does, because the flag
     * stays set.
     */
    private void addConnectionTypes(Set<IConnectableDef> sourceElements, Set<Integer> allIncomingCxnTypes, 
                                    Set<Integer> allOutgingCxnTypes) {
        for (IConnectableDef connectableDef : sourceElements) {
            addConnectionTypes(connectableDef, allIncomingCxnTypes, allOutgingCxnTypes);
        }
    }

    private void addConnectionTypes(IConnectableDef connectableDef, Set<Integer> allIncomingCxnTypes,
                                    Set<Integer> allOutgingCxnTypes) {
        UmlConnectionTypes umlConnectionTypes = getUmlConnectionTypes(connectableDef);
        if (umlConnectionTypes == null) {
            return;
        }
        if (umlConnectionTypes.ownsImplictConnections && !loadImplicitCxns) {
            loadImplicitCxns = true;
        }
        allIncomingCxnTypes.addAll(umlConnectionTypes.getAllIncomingCxnTypes());
        allOutgingCxnTypes.addAll(umlConnectionTypes.getAllOutgingCxnTypes());
        if (mode == Mode.COPY_DEFS && loadImplicitCxns) {
            allIncomingCxnTypes.addAll(umlConnectionTypes.getImplicitCxnTypes());
            allOutgingCxnTypes.addAll(umlConnectionTypes.getImplicitCxnTypes());
        }
    }

    /**
     * Null when the def has no UML type, the mode has no table, or the type has no type info.
     */
    private UmlConnectionTypes getUmlConnectionTypes(IConnectableDef connectableDef) {
        UmlMetaclass umlType = getMetaclass(connectableDef);
        if(umlType == null) {
            return null;
        }
        return getUmlConnectionTypes(umlType);
    }

    /**
     * Each copy mode reads its own cache, and LOAD_DEFS uses the standard-access one.
     */
    private UmlConnectionTypes getUmlConnectionTypes(UmlMetaclass umlType) {
        switch (mode) {
        case COPY_DEFS:
            return getUmlConnectionTypesForDefCopyMerge(umlType);
        case COPY_DIAGRAMS:
            return getUmlConnectionTypesForCopyMergeDiagrams(umlType);
        case LOAD_DEFS:
            return getUmlConnectionTypesForStandardAccess(umlType);
        case MERGE_ROOT_PATH:
        default:
            return null;
        }
    }
    /**
     * On the first request for a metaclass the table is built and stored; a metaclass without type
     * info is cached as null so the provider is not asked again.
     */
    private UmlConnectionTypes getUmlConnectionTypesForStandardAccess(UmlMetaclass umlType) {
        if (umlConnectionTypesForStandardAccess.containsKey(umlType)) {
            return umlConnectionTypesForStandardAccess.get(umlType);
        }
        ATypeInfoModelElement typeInfo = typeInfoProvider.getTypeInfo(umlType);
        if (typeInfo == null) {
            umlConnectionTypesForStandardAccess.put(umlType, null);
            return null;
        }
        UmlConnectionTypes umlConnectionTypes = new UmlConnectionTypes(typeInfo, Mode.LOAD_DEFS);
        umlConnectionTypesForStandardAccess.put(umlType, umlConnectionTypes);
        return umlConnectionTypes;
    }

    /**
     * Same caching as the standard-access lookup, but the tables are built with the def-copy
     * connection sets.
     */
    private UmlConnectionTypes getUmlConnectionTypesForDefCopyMerge(UmlMetaclass umlType) {
        if (umlConnectionTypesForDefCopyMerge.containsKey(umlType)) {
            return umlConnectionTypesForDefCopyMerge.get(umlType);
        }
        ATypeInfoModelElement typeInfo = typeInfoProvider.getTypeInfo(umlType);
        if (typeInfo == null) {
            umlConnectionTypesForDefCopyMerge.put(umlType, null);
            return null;
        }
        UmlConnectionTypes umlConnectionTypes = new UmlConnectionTypes(typeInfo, Mode.COPY_DEFS);
        umlConnectionTypesForDefCopyMerge.put(umlType, umlConnectionTypes);
        return umlConnectionTypes;
    }

    /**
     * Same caching again, built with the diagram-copy connection sets.
     */
    private UmlConnectionTypes getUmlConnectionTypesForCopyMergeDiagrams(UmlMetaclass umlType) {
        if (umlConnectionTypesForDiagramCopyMerge.containsKey(umlType)) {
            return umlConnectionTypesForDiagramCopyMerge.get(umlType);
        }
        ATypeInfoModelElement typeInfo = typeInfoProvider.getTypeInfo(umlType);
        if (typeInfo == null) {
            umlConnectionTypesForDiagramCopyMerge.put(umlType, null);
            return null;
        }
        UmlConnectionTypes umlConnectionTypes = new UmlConnectionTypes(typeInfo, Mode.COPY_DIAGRAMS);
        umlConnectionTypesForDiagramCopyMerge.put(umlType, umlConnectionTypes);
        return umlConnectionTypes;
    }
    
    /**
     * Set-based, so an object def listed twice produces one OID.
     */
    private AUCParamOIDArray createOIDArrayForObjDefs(Collection<? extends IArisObject> elements) {
        Set<IOID> objDefIDs = new HashSet<IOID>();
        for (IArisObject arisObject : elements) {
            if (arisObject instanceof IObjDef) {
                objDefIDs.add(arisObject.getID());
            }
        }
        return createOIDArray(objDefIDs);
    }

    /**
     * Keeps one entry per element in the collection's iteration order, including connection defs.
     */
    private AUCParamOIDArray createOIDArrayForAllObjects(Collection<? extends IArisObject> elements) {
        IOID[] objIDs = new IOID[elements.size()];
        int i = 0;
        for (IArisObject arisObject : elements) {
            objIDs[i++] = arisObject.getID();
        }
        return new AUCParamOIDArray(objIDs);
    }
    
    /**
     * Copies the collection into a typed array in its iteration order.
     */
    private AUCParamOIDArray createOIDArray(Collection<IOID> oids) {
        IOID[] ids = new IOID[oids.size()];
        oids.toArray(ids);
        return new AUCParamOIDArray(ids);
    }

    /**
     * Unboxes each Integer into the array in iteration order.
     */
    private AUCParamIntArray createIntArray(Collection<Integer> elements) {
        int[] intArray = new int[elements.size()];
        int i = 0;
        for (int element : elements) {
            intArray[i++] = element;
        }
        return new AUCParamIntArray(intArray);
    }
    
    /**
     * Namespaces are identified by GUID rather than OID for the nested-diagram use case.
     */
    private AUCParamGUIDArray createGuidArray(Collection<IConnectableDef> elements) {
        IGUID[] guids = new IGUID[elements.size()];
        int i = 0;
        for (IConnectableDef connectableDef : elements) {
            guids[i++] = connectableDef.getGUID();
        }
        return new AUCParamGUIDArray(guids);
    }

    /**
     * Loads the model's object occurrences and their definitions through use case 23012 with the
     * algorithm's lock type. Each occurrence's definition is looked up by ID among the returned
     * defs; a definition not yet loaded is recorded and missing external connection ends are
     * fetched again, rescanning all loaded objects.
     */
    void checkObjDefForObjOcc(IModel resultObject) throws AAOMException  {
        AUCParamOIDArray modelId = new AUCParamOIDArray(new IOID[] { resultObject.getID() });
        AUCParamLockType lockType = new AUCParamLockType(getLockType());
        AUCParam[] cruParams = new AUCParam[] { modelId, lockType };
        IUseCaseResult result = omContext.execUseCase(23012, cruParams, this);
        List<IObjOcc> loadedObjOcc = new ArrayList<IObjOcc>();
        Map<IOID, IObjDef> loadedObjDef = new HashMap<IOID, IObjDef>();
        for (IArisObject arisObject : result.getResultObjects()) {
            if (arisObject instanceof IObjOcc) {
                loadedObjOcc.add((IObjOcc) arisObject);
            }
            if (arisObject instanceof IObjDef) {
                loadedObjDef.put(((IObjDef) arisObject).getID(), (IObjDef) arisObject);
            }
        }
        for (IObjOcc objOcc : loadedObjOcc) {
            IObjDef objDef = loadedObjDef.get(objOcc.getDefinition().getID());
            if (checkLoadedArisObjectsContent(objDef) == false) {
                loadedArisObjects.add(objDef);
                loadMissingExtCxnDefEnds();
            }
        }
    }

    /**
     * Matches by ID rather than by set membership, so another instance carrying the same ID also
     * counts as present; the scan is linear in the number of loaded objects.
     */
    boolean checkLoadedArisObjectsContent(IObjDef objDef) {
        for (IArisObject obj : loadedArisObjects) {
            if (obj instanceof IObjDef) {
                if (objDef.getID().equals(obj.getID())) {
                    return true;
                }
            }
        }
        return false;
    }
        
}
