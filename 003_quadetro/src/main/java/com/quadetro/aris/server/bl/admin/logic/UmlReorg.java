/*
 * Clears reorg bit 1 on UML connectable definitions that cannot be reached from the UML package
 * root. execute runs a fixed sequence: it opens a direct AOM context on the given database, loads
 * the root definitions, and walks connections depth-first to fill reachedElementOids. It then
 * fetches all UML definitions, locks the unreached ones, clears their bit and saves the session.
 * Definitions locked by another session stay unchanged and are returned. Each execute call resets
 * the fields, and release closes the session even when a step throws.
 */
package com.quadetro.aris.server.bl.admin.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfoProvider;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IDirectContextFactory;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.ADatabaseManagerFactory;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.IDatabase;
import com.quadetro.aris.server.arisom.base.IDatabaseManager;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.arisomimpl.base.ADatabaseManager;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.dl.IDLDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class UmlReorg {

    /**
     * Only IConnectableDef results of the root use case are kept.
     */
    private Set<IConnectableDef> rootElements;
    /**
     * Every definition and connection the walk has visited; checked before each recursion so
     * cycles terminate.
     */
    private Set<IOID> reachedElementOids;
    /**
     * Unreached definitions still to be locked; the set shrinks as lock conflicts are found.
     */
    private Set<IOID> isolatedElementOids;
    
    /**
     * Definitions skipped because another session holds their lock; this list is the result of
     * execute.
     */
    private List<IOID> lockedElementOids;
    
    private IDatabase database;
    private IContext context;
    private ISession session;
    
    private ATypeInfoProvider typeInfoProvider;
    

    /**
     * This method executes the reorg, returns the list of UML definitions, that
     * can not be accessed for modification.<br>
     * The reorg works as follows:
     * 
     * 1. determine all UML definitions, reachable from the UML element root.<br>
     * 2. reset all UML definitions, not being reachable from the root, to lose
     * their UML flag.<br>
     * 
     * 
     * @param loginLocation Login parameters to access the database.
     * @return the list of UML definitions, that can not be accessed for modification.
     * @throws AAOMException if an AOM exception occurs.
     */
    List<IOID> execute(IDLDatabase loginLocation) throws AAOMException {
        // Builds fresh collections, because release nulls reachedElementOids at the end of each
        // run.
        initialize();
        try {
            createContext(loginLocation);
            loadRootElements();
            identifyReachedElements();
            removeUmlReorgFlagFromIsolatedElements();
            submit();
        } finally {
            release();
        }
        // Empty when no lock conflict happened.
        return lockedElementOids;
    }

    /**
     * init this instance.
     */
    private void initialize() {
        rootElements = new HashSet<IConnectableDef>();
        reachedElementOids = new HashSet<IOID>();
        isolatedElementOids = new HashSet<IOID>();
        
        lockedElementOids = new ArrayList<IOID>();
        
        typeInfoProvider = new ATypeInfoProvider();
    }

    /**
     * Creates the AOM context.
     * 
     * @param loginLocation
     *            The location to be logged in to
     */
    private void createContext(IDLDatabase loginLocation) {
        IDatabaseManager dbm = (new ADatabaseManagerFactory())
                .createDatabaseManager(ADatabaseManager.class.getName(), null);
        // Looks up the database by the site name of the login's catalog and the login's own name.
        database = dbm.getDatabase(loginLocation.getDatabaseCatalog().getDLManager().getSiteName(), loginLocation.getName());

        session = database.createSession();
        IDirectContextFactory cf = (IDirectContextFactory) dbm
                .getContextFactory("com.quadetro.aris.server.arisomimpl.base.ADirectContextFactory");
        // Use cases run on the session opened above, and changes stay in that session until
        // submit.
        context = cf.createDirectContext(session);
    }

    /**
     * Loads all root elements into a specific set.
     * 
     * @throws AAOMException
     *             for AOM exceptions
     */
    private void loadRootElements() throws AAOMException {
        // The only parameter is the GUID of the UML package root.
        IUseCaseResult result = context.execUseCase(IUseCaseIDs.UCID_GET_ROOT_UML_DEFS, 
                new AUCParam[] { 
                    new AUCParamGUID(UmlArisNamespaceHierarchy
                            .getGuidPackageRoot(AServerRuntime.theInstance().getGUIDFactory())) }, null);

        IArisObject[] resultObjects = result.getResultObjects();
        for (IArisObject resultObject : resultObjects) {
            if (resultObject instanceof IConnectableDef) {
                rootElements.add((IConnectableDef) resultObject);
            }
        }
    }

    /**
     * Iterates over all root elements and collects all elements reachable from them.
     * 
     * @throws AAOMException
     */
    private void identifyReachedElements() throws AAOMException {
        for (IConnectableDef rootElement : rootElements) {
            // A root that an earlier root's walk already reached is skipped.
            if (reachedElementOids.contains(rootElement.getID())) {
                continue;
            }

            collectReachableElements(rootElement);
        }
    }

    private void collectReachableElements(IConnectableDef connectableDef) throws AAOMException {
        // Marked before recursing, so a cycle such as A, cxn, B, cxn, A stops when it comes back
        // to A.
        reachedElementOids.add(connectableDef.getID());

        // A connection counts as a node: reaching it also reaches both of its ends, whichever
        // direction led to it.
        if (connectableDef instanceof ICxnDefBase) {
            collectSourceAndTargetElement((ICxnDefBase) connectableDef);
        }

        collectConnections(connectableDef);
    }

    private void collectSourceAndTargetElement(ICxnDefBase connectionDef)
            throws AAOMException {
        IConnectableDef sourceObj = connectionDef.getSourceObj();
        if (!reachedElementOids.contains(sourceObj.getID())) {
            collectReachableElements(sourceObj);
        }

        IConnectableDef targetObj = connectionDef.getTargetObj();
        if (!reachedElementOids.contains(targetObj.getID())) {
            collectReachableElements(targetObj);
        }
    }

    private void collectConnections(IConnectableDef connectableDef)
            throws AAOMException {
        // Type triples that carry reachability away from this item kind, type and subtype.
        Set<ATypeNumTriple> reachableCxnTypeInformations = typeInfoProvider.getTypeInformationsForReorg(connectableDef.getItemKind(), 
                connectableDef.getTypeNum(), getSubType(connectableDef));

        ICxnDefBase[] outgoingCxns = connectableDef.getCxnBases();
        for (ICxnDefBase outgoingCxn : outgoingCxns) {
            // Only connections with bit 1 set are followed; a cleared bit means the connection is
            // not traversed.
            if ((outgoingCxn.getReorgFlag() & 1) == 0) {
                // reorg flag reset --> already reorged
                continue;
            }

            if (reachedElementOids.contains(outgoingCxn.getID())) {
                // already know, ignore this one
                continue;
            }

            if (isReachableCxn(connectableDef, outgoingCxn,
                    reachableCxnTypeInformations)) {
                collectReachableElements(outgoingCxn);
            }
        }
    }

    /**
     * Only object definitions supply a subtype; every other kind uses 0.
     */
    private int getSubType(IConnectableDef connectableDef) {
        if (connectableDef instanceof IObjDef) {
            return ((IObjDef) connectableDef).getSubTypeNum();
        }
        return 0;
    }

    /**
     * True when any triple has the connection's type, a direction that allows leaving from this
     * end, and a matching far-end type. Example: direction 1 matches only when connectableDef is
     * the source, direction 0 only when it is the target, and direction 2 either way.
     */
    private boolean isReachableCxn(IConnectableDef connectableDef,
            ICxnDefBase outgoingCxn, Set<ATypeNumTriple> reachableCxnTypeInformations) {
        for (ATypeNumTriple cxnTypeInformation : reachableCxnTypeInformations) {
            if (!(outgoingCxn.getTypeNum() == cxnTypeInformation.getCTN())) {
                continue;
            }

            // direction 2: both, 1: from source to target, 0: from target to source
            if (outgoingCxn.getSourceObj() == connectableDef
                    && (cxnTypeInformation.getDirection() == 2 || cxnTypeInformation
                            .getDirection() == 1)) {
                // An OTN of 0 accepts any target type; otherwise it must equal the target's type
                // number.
                if (cxnTypeInformation.getOTN() == 0 || cxnTypeInformation.getOTN() == outgoingCxn.getTargetObj().getTypeNum()) {
                    return true;
                }
            }
            // A separate check, so a connection from a definition to itself can match through
            // either branch.
            if (outgoingCxn.getTargetObj() == connectableDef
                    && (cxnTypeInformation.getDirection() == 2 || cxnTypeInformation
                            .getDirection() == 0)) {
                if (cxnTypeInformation.getOTN() == 0 || cxnTypeInformation.getOTN() == outgoingCxn.getSourceObj().getTypeNum()) {
                    return true;
                }
            }
        }

        return false;
    }

    private void removeUmlReorgFlagFromIsolatedElements() throws AAOMException {
        // Takes no parameters and returns every UML definition.
        IUseCaseResult result = context.execUseCase(IUseCaseIDs.UCID_GET_ALL_UML_DEFS,  
                new AUCParam[0], null);
        evaluateIsolatedElementOids(result.getResultObjects());
        
        // Each AAOMLockException names one locked object, which is dropped and recorded before
        // retrying. Example: 5 isolated, 2 locked elsewhere gives three calls, the last locking 3.
        while (!isolatedElementOids.isEmpty()) {
            try {
                IOID[] reorgOids = new IOID[isolatedElementOids.size()];
                isolatedElementOids.toArray(reorgOids);
                result = context.execUseCase(IUseCaseIDs.UCID_GET_AND_LOCK_UML_DEFS,  
                        new AUCParam[] { new AUCParamOIDArray(reorgOids) }, null);
                break;
            } catch (AAOMLockException e) {
                isolatedElementOids.remove(e.getLockedObject());
                lockedElementOids.add(e.getLockedObject());
            }
        }

        // Also reached when nothing was isolated; result then still holds the all-definitions
        // answer, which this return keeps from being processed.
        if (isolatedElementOids.isEmpty()) {
            return;
        }

        IArisObject[] resultObjects = result.getResultObjects();
        for (IArisObject umlObject : resultObjects) {
            if (!(umlObject instanceof IConnectableDef)) {
                // ignore objects that are not connectable definitions
                continue;
            }
            if (reachedElementOids.contains(umlObject.getID())) {
                // ignore flags on reachable elements
                continue;
            }

            IConnectableDef umlDefinition = (IConnectableDef) umlObject;
            // Clears only bit 1 and keeps the other bits, for example 5 becomes 4.
            umlDefinition.setReorgFlag(umlDefinition.getReorgFlag()
                    & ~1);
        }
    }

    private void evaluateIsolatedElementOids(IArisObject[] allUmlDefinitions) {
        for (IArisObject umlDefinition : allUmlDefinitions) {
            if (!(umlDefinition instanceof IConnectableDef)) {
                // isolated elements are connectable
                continue;
            }
            if (reachedElementOids.contains(umlDefinition.getID())) {
                continue;
            }

            isolatedElementOids.add(umlDefinition.getID());
        }
    }

    private void submit() throws AAOMException {
        // The cleared flags persist only through this save of the session's modified objects.
        session.saveModifiedObjects();
    }

    /**
     * Closes the session and releases the references.
     */
    private void release() {
        // session is null if createContext threw before creating it.
        if (session != null) {
            session.close();
        }

        // isolatedElementOids and lockedElementOids are kept; the latter is the list that execute
        // returns.
        reachedElementOids = null;
        
        database = null;
        session = null;
        context = null;
    }
}
