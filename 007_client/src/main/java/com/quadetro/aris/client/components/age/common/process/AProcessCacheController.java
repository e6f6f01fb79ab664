/*
 * Keeps client-side caches of process-server data as a tree of parent-to-children lists: server
 * context to processes, process to versions, version to instances and simulation runs, simulation
 * run to instances, and instance to instance and executed activities. Each cache entry maps a
 * parent to a pair of child list and loaded flag, and each load override fetches from the server
 * access and stores that pair with the flag set to true. The add, remove and replace methods edit
 * a cached list in place, and most of them act only when the parent entry is already loaded.
 * refreshTreeCache turns a tree node into the parent whose children must be dropped. The unload
 * methods then cascade down the tree and reset loaded entries to empty lists flagged false.
 */
package com.quadetro.aris.client.components.age.common.process;

import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.communication.IProcessCacheControllerReference;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceTimeFilter;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.process.server.AInstanceSearchCriteria;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.AbstractProcessServerAccess;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.agebase.common.tree.ACacheEntry;
import com.quadetro.aris.client.components.agebase.common.tree.AInstanceTimeFilterNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessInstanceNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessRootNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessVersionNode;
import com.quadetro.aris.client.components.agebase.common.tree.ASimulationRunNode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each construction registers the new object in the interface registry under
 * IProcessCacheControllerReference, so other code can look it up there.
 */
public class AProcessCacheController implements IProcessCacheControllerReference {
    private final IClientContainer m_container;

    /**
     * Keyed by process version; the server context comes from the version itself and the context
     * argument is ignored.
     */
    private final ACacheEntry<AProcessVersion, ASimulationRun> m_simulationRunCache = new ACacheEntry<AProcessVersion, ASimulationRun>() {
        @Override
        public List<ASimulationRun> load(AProcessVersion parent, IServerContext context) {
            List simList = getServerAccess(parent.getServerContext()).getSimulationRunList(parent);
            getCacheMap().put(parent, AGEUtil.Common.newPair(simList, true));
            return simList;
        }
    };
    /**
     * Lists the instances of one simulation run through a search criteria object restricted to
     * that run.
     */
    private final ACacheEntry<ASimulationRun, AProcessInstance> m_simulationInstanceCache = new ACacheEntry<ASimulationRun, AProcessInstance>() {
        @Override
        public List<AProcessInstance> load(ASimulationRun parent, IServerContext context) {
            AInstanceSearchCriteria searchCriteria = new AInstanceSearchCriteria();
            searchCriteria.setSimulationRun(parent);
            List instanceList = getServerAccess(parent.getServerContext()).getInstanceList(searchCriteria);
            getCacheMap().put(parent,AGEUtil.Common.newPair(instanceList, true));
            return instanceList;
        }
    };
    /**
     * Holds the instances of a process version, fetched by the version's own server context.
     */
    private final ACacheEntry<AProcessVersion, AProcessInstance> m_processInstanceCache = new ACacheEntry<AProcessVersion, AProcessInstance>() {
        @Override
        public List<AProcessInstance> load(AProcessVersion parent, IServerContext context) {
            List processInstanceList = getServerAccess(parent.getServerContext()).getInstanceList(parent);
            getCacheMap().put(parent,AGEUtil.Common.newPair(processInstanceList, true));
            return processInstanceList;
        }
    };
    /**
     * getList is overridden so reads always go to the server and never use the stored list, while
     * load still records the fetched list.
     */
    private final ACacheEntry<AProcessInstance, AInstanceActivity> m_instanceActivityCache = new ACacheEntry<AProcessInstance, AInstanceActivity>() {
        @Override
        public List<AInstanceActivity> load(AProcessInstance parent, IServerContext context) {
            List<AInstanceActivity> actList = getServerAccess(parent.getServerContext()).getInstanceActivityList(parent);
            getCacheMap().put(parent,AGEUtil.Common.newPair(actList,true));
            return actList;
        }

        @Override
        public List<AInstanceActivity> getList(AProcessInstance parent, IServerContext context) {
            return getServerAccess(parent.getServerContext()).getInstanceActivityList(parent);
        }
    };
    /**
     * Same pattern as the instance activity cache: load stores the list, and getList bypasses the
     * stored list with a fresh server call.
     */
    private final ACacheEntry<AProcessInstance, AExecutedActivity> m_executedActivityCache = new ACacheEntry<AProcessInstance, AExecutedActivity>() {
        @Override
        public List<AExecutedActivity> load(AProcessInstance parent, IServerContext context) {
            List executedActList = getServerAccess(parent.getServerContext()).getExecutedActivityList(parent);
            getCacheMap().put(parent,AGEUtil.Common.newPair(executedActList,true));
            return executedActList;
        }

        @Override
        public List<AExecutedActivity> getList(AProcessInstance parent, IServerContext context) {
            return getServerAccess(parent.getServerContext()).getExecutedActivityList(parent);
        }
    };
    /**
     * Keyed by server context. One load fills this cache and the version cache from a single
     * server call, then reads back the pair just stored; the empty list is the fallback when
     * nothing is reported loaded.
     */
    private final ACacheEntry<IServerContext, AProcess> m_processCache = new ACacheEntry<IServerContext, AProcess>() {
        @Override
        public List<AProcess> load(IServerContext parent, IServerContext context) {
            loadProcessAndVersionMap(parent);
            if (isLoaded(parent)) {
                return (List) ((APair) getCacheMap().get(parent)).getFirst();
            }
            return new ArrayList();
        }
    };
    /**
     * Loads the whole process/version map for the context argument, not for the process's own
     * context. A process with no or empty versions gets no entry from that map, so this returns a
     * fresh empty list.
     */
    private final ACacheEntry<AProcess, AProcessVersion> m_processVersionCache = new ACacheEntry<AProcess, AProcessVersion>() {
        @Override
        public List<AProcessVersion> load(AProcess parent, IServerContext context) {
            loadProcessAndVersionMap(context);
            if (isLoaded(parent)) {
                return (List) ((APair) getCacheMap().get(parent)).getFirst();
            }
            return new ArrayList();
        }

    };
    /**
     * Chooses which server access getServerAccess builds.
     */
    private final AProcessServerAccessFactory.AccessType m_type;

    private AProcessCacheController(IClientContainer container, AProcessServerAccessFactory.AccessType type) {
        this.m_container = container;
        this.m_type = type;
        AInterfaceRegistry.registerInstance(IProcessCacheControllerReference.class, this);
    }

    /**
     * Not a shared instance: every call creates and registers a new controller.
     */
    public static AProcessCacheController getInstance(IClientContainer container, AProcessServerAccessFactory.AccessType type) {
        return new AProcessCacheController(container, type);
    }

    public ACacheEntry<AProcessVersion, ASimulationRun> getSimulationRunCache() {
        return m_simulationRunCache;
    }

    public ACacheEntry<ASimulationRun, AProcessInstance> getSimulationInstanceCache() {
        return m_simulationInstanceCache;
    }

    public ACacheEntry<AProcessVersion, AProcessInstance> getProcessInstanceCache() {
        return m_processInstanceCache;
    }

    public ACacheEntry<AProcessInstance, AInstanceActivity> getInstanceActivityCache() {
        return m_instanceActivityCache;
    }

    public ACacheEntry<AProcessInstance, AExecutedActivity> getExecutedActivityCache() {
        return m_executedActivityCache;
    }

    public ACacheEntry<AProcess, AProcessVersion> getProcessVersionCache() {
        return m_processVersionCache;
    }

    /**
     * Appends each version to its process's cached list only when that process is loaded; null
     * versions, versions without a process and unloaded processes are skipped, and duplicates are
     * not checked.
     */
    public void addProcessVersionListToCache(List<AProcessVersion> processVersionList) {
        for (AProcessVersion pv : processVersionList) {
            if (pv != null) {
                if (pv.getProcess() != null) {
                    AProcess process = pv.getProcess();
                    if (m_processVersionCache.isLoaded(process)) {
                        List<AProcessVersion> pvl = (List) m_processVersionCache.get(process).getFirst();
                        pvl.add(pv);
                    }
                }
            }
        }
    }

    /**
     * For each version its instance and simulation caches are reset first, then it is taken out of
     * its process's list if that list is loaded.
     */
    public void removeProcessVersionListFromCache(List<AProcessVersion> processVersionList) {
        for (AProcessVersion pv : processVersionList) {
            unload(pv);
            AProcess process = pv.getProcess();
            if (m_processVersionCache.isLoaded(process)) {
                List<AProcessVersion> pvl = (List) m_processVersionCache.get(process).getFirst();
                pvl.remove(pv);
            }
        }
    }

    /**
     * Appends to the loaded list for the context, otherwise stores the given list itself as the
     * loaded list.
     */
    public void addProcessListToCache(IServerContext context, List<AProcess> processList) {
        if (m_processCache.isLoaded(context)) {
            List<AProcess> pl = (List) m_processCache.get(context).getFirst();
            pl.addAll(processList);
        } else {
            m_processCache.put(context, AGEUtil.Common.newPair(processList, true));
        }
    }

    /**
     * Same rule as for processes, applied to a version's instance list.
     */
    public void addInstanceListToCache(AProcessVersion context, List<AProcessInstance> processInstanceList) {
        if (m_processInstanceCache.isLoaded(context)) {
            List<AProcessInstance> pil = (List) m_processInstanceCache.get(context).getFirst();
            pil.addAll(processInstanceList);
        } else {
            m_processInstanceCache.put(context, AGEUtil.Common.newPair(processInstanceList, true));
        }
    }

    /**
     * Cascades the unload for each process, then removes it from its context's list; processes
     * without a server context only get the unload.
     */
    public void removeProcessListFromCache(List<AProcess> processList) {
        for (AProcess p : processList) {
            unload(p);
            IServerContext sc = p.getServerContext();
            if (sc != null && m_processCache.isLoaded(sc)) {
                List<AProcess> pl = (List) m_processCache.get(sc).getFirst();
                pl.remove(p);
            }
        }
    }

    public ACacheEntry<IServerContext, AProcess> getProcessCache() {
        return m_processCache;
    }

    /**
     * One server call yields every process with its versions. The process list follows the map's
     * key order and always overwrites the context's entry, but version entries are written only
     * for non-empty lists. Example: {P1:[v1,v2], P2:[]} stores processes [P1,P2] and versions P1
     * -> [v1,v2], while P2 keeps any earlier entry.
     */
    public void loadProcessAndVersionMap(IServerContext context) {
        Map<AProcess, List<AProcessVersion>> processVersionLatestMap = getServerAccess(context).getProcessAndVersionMap();
        List<AProcess> processList = new ArrayList<>(processVersionLatestMap.keySet());
        m_processCache.getCacheMap().put(context, AGEUtil.Common.newPair(processList, true));
        for (AProcess p : processList) {
            List<AProcessVersion> pvList = processVersionLatestMap.get(p);
            if (pvList != null) {
                if (!pvList.isEmpty()) {
                    m_processVersionCache.getCacheMap().put(p, AGEUtil.Common.newPair(pvList, true));
                }
            }
        }
    }

    /**
     * Refreshes each node in array order.
     */
    public void refreshTreeCache(INodeId[] nodeIds) {
        for (INodeId nodeId : nodeIds) {
            refreshTreeCache(nodeId);
        }
    }

    /**
     * Returns silently for a null id, a missing server context, a non-process object id, a null
     * type or a null user object.
     */
    public void refreshTreeCache(INodeId nodeId) {
        if (nodeId == null || nodeId.getServerContext() == null) {
            return;
        }
        if (nodeId.getObjectId() instanceof AProcessObjectId) {
            AProcessObjectId processObjectId = (AProcessObjectId) nodeId.getObjectId();
            if (processObjectId.getType() != null) {
                Object userObject = processObjectId.getUserObject();
                if (userObject != null) {
                    switch (processObjectId.getType()) {
                        // The whole context is unloaded, cascading through processes, versions,
                        // instances and simulation runs.
                        case PROCESS_ADMINISTRATION:
                            AProcessRootNode rootNode = processObjectId.userObject(AProcessRootNode.class);
                            unload(rootNode.getServerContext());
                            break;
                        case PROCESS:
                            AProcessNode pnode = processObjectId.userObject(AProcessNode.class);
                            unload(pnode.getProcessObject());
                            break;
                        // Unloads the version's process rather than the version, so all sibling
                        // versions and their children are dropped too.
                        case VERSION:
                            AProcessVersionNode pvnode = processObjectId.userObject(AProcessVersionNode.class);
                            AProcessVersion pv = pvnode.getProcessObject();
                            unload(pv.getProcess());
                            break;
                        // Clears simulation runs and their instances for every version at once,
                        // not only for one.
                        case SIMULATION_RUN_ROOT:
                            m_simulationRunCache.getCacheMap().clear();
                            m_simulationInstanceCache.getCacheMap().clear();
                            break;
                        // Only the instances of this run are dropped; the run list itself stays.
                        case SIMULATION_RUN:
                            ASimulationRunNode snode = processObjectId.userObject(ASimulationRunNode.class);
                            m_simulationInstanceCache.unloadItself(snode.getProcessObject());
                            break;
                        // A time filter drops the instance and simulation caches of the version it
                        // filters.
                        case TIMEFILTER:
                            AInstanceTimeFilterNode inodeTF = processObjectId.userObject(AInstanceTimeFilterNode.class);
                            unload(inodeTF.getProcessObject().getVersion());
                            break;
                        // Unloads the instance's version, so all sibling instances are refetched,
                        // not just this one.
                        case INSTANCE:
                            AProcessInstanceNode inode = processObjectId.userObject(AProcessInstanceNode.class);
                            unload(inode.getProcessObject().getProcessVersion());
                            break;
                        // Any other type is only logged.
                        default:
                            ADebug.println("ERROR: AProcessCacheController.refreshTreeCache()");
                            break;
                    }
                }
            }
        }
    }

    /**
     * Only loaded entries are reset, each to an empty list flagged false; the activity caches of
     * the version's instances are not touched.
     */
    private void unload(AProcessVersion pv) {
        APair<List<AProcessInstance>, Boolean> processInstancesLoaded = m_processInstanceCache.get(pv);
        if (processInstancesLoaded != null) {
            if (processInstancesLoaded.getSecond()) {
                m_processInstanceCache.put(pv, new APair<>(new ArrayList<>(), false));
            }
        }
        APair<List<ASimulationRun>, Boolean> simulationRunsLoaded = m_simulationRunCache.get(pv);
        if (simulationRunsLoaded != null) {
            if (simulationRunsLoaded.getSecond()) {
                List<ASimulationRun> simulationRunList = simulationRunsLoaded.getFirst();
                // The instances of each run are dropped before the run list is replaced, because
                // replacing it first would lose the runs to iterate.
                for (ASimulationRun sr : simulationRunList) {
                    m_simulationInstanceCache.unloadItself(sr);
                }
                m_simulationRunCache.put(pv, new APair<>(new ArrayList<>(), false));
            }
        }
    }

    /**
     * Cascades to every cached version of the process before resetting the process's own entry.
     */
    private void unload(AProcess process) {
        APair<List<AProcessVersion>, Boolean> pvlEntry = m_processVersionCache.get(process);
        if (pvlEntry != null) {
            if (pvlEntry.getSecond()) {
                List<AProcessVersion> pvl = pvlEntry.getFirst();
                for (AProcessVersion pv : pvl) {
                    unload(pv);
                }
                m_processVersionCache.put(process, new APair<>(new ArrayList<>(), false));
            }
        }
    }

    /**
     * Reads the raw cache map for the context, and when loaded unloads each process and then
     * resets the context's list to an empty, unloaded pair.
     */
    public void unload(IServerContext context) {
        APair<List, Boolean> plEntry = (APair) m_processCache.getCacheMap().get(context);
        if (plEntry != null) {
            if (plEntry.getSecond()) {
                List<AProcess> pl = plEntry.getFirst();
                for (AProcess p : pl) {
                    unload(p);
                }
                m_processCache.put(context, new APair<>(new ArrayList<>(), false));
            }
        }
    }

    /**
     * Builds a new access object on every call; only the WS type is created through the factory,
     * and any other type or a null factory result falls back to the dummy access.
     */
    public IProcessServerAccess getServerAccess(IServerContext context) {
        IProcessServerAccess pva = null;
        switch (m_type) {
            case WS:
                pva = AProcessServerAccessFactory.createWSAccess(m_container, context);
                break;
            default:
                break;
        }
        if (pva == null) {
            pva = AbstractProcessServerAccess.getDummyServerAccess();
        }
        return pva;
    }

    /**
     * Delegates to AGEUtil.Common.replace on the loaded version list of the version's process;
     * returns false for a null version, a version without a process or an unloaded process.
     */
    public boolean replace(AProcessVersion processVersion) {
        if (processVersion != null) {
            AProcess process = processVersion.getProcess();
            if (process != null) {
                if (m_processVersionCache.isLoaded(process)) {
                    List<AProcessVersion> processVersionList = (List) m_processVersionCache.get(process).getFirst();
                    return AGEUtil.Common.replace(processVersionList, processVersion);
                }
            }
        }
        return false;
    }

    /**
     * Same as the version overload, but on the loaded instance list of the instance's version.
     */
    public boolean replace(AProcessInstance pi) {
        if (pi != null) {
            AProcessVersion pv = pi.getProcessVersion();
            if (pv != null) {
                if (m_processInstanceCache.isLoaded(pv)) {
                    List<AProcessInstance> processInstanceList = (List) m_processInstanceCache.get(pv).getFirst();
                    return AGEUtil.Common.replace(processInstanceList, pi);
                }
            }
        }
        return false;
    }

}
