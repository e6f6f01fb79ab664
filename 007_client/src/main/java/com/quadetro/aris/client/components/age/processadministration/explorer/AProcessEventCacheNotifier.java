/*
 * Keeps the process explorer's cache and tree in step with the process server after deploy,
 * undeploy and run events. Each notify method reads the cached list from the cache controller and
 * the current list from the server, then takes the difference with removeAll. It updates the cache
 * to match and only then sends an AUpdateEvent to the container's update controller, with node ids
 * built by AProcessNodeFactory. The constructor registers an inner reference object in the
 * interface registry. That object shows a message for each selected version reported as already
 * undeployed, then calls notifyDiagramUndeployed on that version's node.
 */
package com.quadetro.aris.client.components.age.processadministration.explorer;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.age.common.process.AProcessCacheController;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessNodeFactory;
import com.quadetro.aris.client.components.agebase.common.communication.IProcessNotifierReference;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceTimeFilter;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.client.components.agebase.common.process.AProcessNodeType;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessInstanceNode;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessVersionNode;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Formatter;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class AProcessEventCacheNotifier {
	
	private final AProcessExplorerComponent m_component;
	private final AProcessCacheController m_cacheController;
	private final IClientContainer m_container;
	
	public AProcessEventCacheNotifier(AProcessExplorerComponent component, AProcessCacheController cacheController) {
		m_component = component;
		m_cacheController = cacheController;
		m_container = component.getContainer();
		// Registers the inner ReferenceImpl under IProcessNotifierReference, so code that looks up
		// that interface reaches this instance's undeploy handling.
		AInterfaceRegistry.registerInstance(IProcessNotifierReference.class, new ReferenceImpl());
	}

	private IProcessServerAccess getServerAccess(IServerContext serverContext) {
		return m_cacheController.getServerAccess(serverContext);
	}
	
	/**
	 * Compares processes first, then versions. If the server lists any process missing from the
	 * cache, those processes are cached and announced under the root node, and the method returns
	 * without looking at versions. Only when no process is new and process is non-null are that
	 * process's new versions cached and announced under its process node. Example: cache {A,B},
	 * server {A,B,C}: only C is added, and versions are not checked in this call.
	 */
	public void notifyDiagramDeployed(IServerContext serverContext, AProcess process) {
		INodeId rootNode = AProcessNodeFactory.constructRoot(m_component, serverContext);
		
		List<AProcess> processesInCache = m_cacheController.getProcessCache().getList(serverContext, serverContext);
		List<AProcess> allProcesses = getServerAccess(serverContext).getProcessList();
				
		// removeAll relies on AProcess equality and leaves only the server entries that the cache
		// lacks.
		allProcesses.removeAll(processesInCache);
		if (!allProcesses.isEmpty()) {
			// The cache is updated before the event is dispatched, so the cache already holds the
			// new processes when the update is sent.
			m_cacheController.addProcessListToCache(serverContext, allProcesses);
			AUpdateEvent updateEvent = new AUpdateEvent();
			updateEvent.notifyNodesCreated(rootNode, constructProcessNodeIds(serverContext, allProcesses));
			m_container.getUpdateController().notifyUpdate(m_component, updateEvent);
			return;
		} else if(process == null) {
			return;
		}
		
		// Version lists are looked up by process; the server list minus the cached list leaves the
		// newly deployed versions.
		List<AProcessVersion> versionsInCache = m_cacheController.getProcessVersionCache().getList(process, serverContext);
		List<AProcessVersion> allVersions = getServerAccess(serverContext).getProcessVersionList(process);
		allVersions.removeAll(versionsInCache);
		if(!allVersions.isEmpty()) {
			m_cacheController.addProcessVersionListToCache(allVersions);		
			INodeId processNodeId = AProcessNodeFactory.constructProcess(m_component, serverContext, process);
			AUpdateEvent updateEvent = new AUpdateEvent();
			updateEvent.notifyNodesCreated(processNodeId, constructVersionNodeIds(serverContext, allVersions));
			m_container.getUpdateController().notifyUpdate(m_component, updateEvent);
		}		
	}
		
	/**
	 * Ignores nodes without a server context or an AProcessObjectId. First removes cached
	 * processes that the server no longer lists and deletes their nodes. Example: cache {A,B,C},
	 * server {A,B}: C is removed and its node deleted. Only if no process vanished and the node is
	 * a version node does it repeat the check for that version's process.
	 */
	public void notifyDiagramUndeployed(INodeId rootNodeId) {
		if(rootNodeId == null || rootNodeId.getServerContext() == null
				|| !(rootNodeId.getObjectId() instanceof AProcessObjectId)){
			return;
		}
		IServerContext serverContext = rootNodeId.getServerContext();
		List<AProcess> processesInCache = m_cacheController.getProcessCache().getList(serverContext, serverContext);
		List<AProcess> nonExistingProcesses = processesInCache;
		nonExistingProcesses.removeAll(getServerAccess(serverContext).getProcessList());
		
		if (!nonExistingProcesses.isEmpty()) {
			m_cacheController.removeProcessListFromCache(nonExistingProcesses);
			AUpdateEvent updateEvent = new AUpdateEvent();
			updateEvent.notifyNodesDeleted(constructProcessNodeIds(serverContext, nonExistingProcesses));
			m_container.getUpdateController().notifyUpdate(m_component, updateEvent);
		} else {
			INodeId node = rootNodeId;
			AProcessObjectId obj = (AProcessObjectId) node.getObjectId();
			// Nodes of any other type end here with no update.
			if(obj.getType() == AProcessNodeType.VERSION){
				final AProcessVersionNode userData = obj.userObject(AProcessVersionNode.class);
				// A version node that has no AProcessVersionNode user object is skipped.
				if(userData != null){
					AProcess process = userData.getProcessObject().getProcess();
					final List<AProcessVersion> versionsInCache = m_cacheController.getProcessVersionCache().getList(process, serverContext);
					final List<AProcessVersion> nonExistingVersions = versionsInCache;
					// Same difference as for processes, taken against the server's current
					// versions of this process.
					nonExistingVersions.removeAll(getServerAccess(serverContext).getProcessVersionList(process));
					if(!nonExistingVersions.isEmpty()){
						m_cacheController.removeProcessVersionListFromCache(nonExistingVersions);
						AUpdateEvent updateEvent = new AUpdateEvent();
						updateEvent.notifyNodesDeleted(constructVersionNodeIds(serverContext, nonExistingVersions));
						m_container.getUpdateController().notifyUpdate(m_component, updateEvent);
					}
				}
			}
		}
	}

	/**
	 * Adds newly started instances of a version to the cache and the tree. When isLoaded is false,
	 * the server is not queried. The list returned from the cache is announced as the new
	 * instances with an empty old list, so the Today filter node is created first.
	 */
	public void notifyProcessVersionRunNormally(AProcessVersion processVersion) {
		IServerContext serverContext = processVersion.getServerContext();

		
		boolean instanceCreated = m_cacheController.getProcessInstanceCache().isLoaded(processVersion);
		
		final List<AProcessInstance> instanceListInCache = m_cacheController.getProcessInstanceCache().getList(processVersion, serverContext);
		
		if(!instanceCreated){
			notifyTreeInstanceAdded(processVersion, serverContext, Collections.<AProcessInstance>emptyList(), instanceListInCache);
			return;
		}
		
		final List<AProcessInstance> instanceListInDb = getServerAccess(serverContext).getInstanceList(processVersion);
		// Leaves instances that the server has and the cache lacks; if none remain, nothing is
		// announced.
		instanceListInDb.removeAll(instanceListInCache);
		
		if(instanceListInDb.isEmpty()){
			return;
		}
		
		// The list read before this add is passed as the old instances, which decide whether the
		// Today filter node already exists.
		m_cacheController.addInstanceListToCache(processVersion,instanceListInDb);
		notifyTreeInstanceAdded(processVersion, serverContext, instanceListInCache, instanceListInDb);
	}
	
	public void notifySimulationStarted(ASimulationRun simulationRun) {
	}

	public void notifyProcessVersionRunTrace(AProcessVersion processVersion) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Creates the Today time-filter node under the version node only when none of the old
	 * instances matches Today. It then announces all new instances as children of that filter
	 * node. Example: if every old instance started on an earlier day, the filter node is created
	 * first and the instances are added beneath it.
	 */
	private void notifyTreeInstanceAdded(AProcessVersion processVersion,
							IServerContext serverContext, 
							List<AProcessInstance> oldInstances,
							List<AProcessInstance> newInstances) {
		
		// The same node id serves as the created child in the first event and as the parent in the
		// second.
		INodeId instanceFilterNode = AProcessNodeFactory.constructInstanceTimeFilter(m_component, serverContext, 
				new AInstanceTimeFilter(processVersion, AInstanceTimeFilter.Type.TODAY));
		
		if(!existTodayTimeFilterInTree(oldInstances)){
			INodeId parentNodeId = AProcessNodeFactory.constructProcessVersion(m_component, serverContext, processVersion);
			AUpdateEvent updateEvent = new AUpdateEvent();
			updateEvent.notifyNodesCreated(parentNodeId, instanceFilterNode);
			m_container.getUpdateController().notifyUpdate(m_component, updateEvent);
		}
		
		AUpdateEvent otherEvent = new AUpdateEvent();
		otherEvent.notifyNodesCreated(instanceFilterNode, constructInstanceNodeIds(serverContext, newInstances));
		m_container.getUpdateController().notifyUpdate(m_component, otherEvent);
	}

	/**
	 * Returns true when getAllTypesWhichMatch, given the old instances' start dates, includes
	 * TODAY. A null or empty list returns false without building dates.
	 */
	private static boolean existTodayTimeFilterInTree(List<AProcessInstance> instanceListInCache){	
		final List<Date> oldInstanceDateList = new ArrayList<Date>();
		
		if(instanceListInCache == null || instanceListInCache.isEmpty()){
			return false;
		}
		
		for(AProcessInstance instance : instanceListInCache){
			oldInstanceDateList.add(instance.getStartDate());
		}

		return AInstanceTimeFilter.Type.getAllTypesWhichMatch(oldInstanceDateList).contains(AInstanceTimeFilter.Type.TODAY);
	}
	
	/**
	 * Maps each version to its tree node id in list order; an empty list gives an empty array. The
	 * process and instance helpers below work the same way.
	 */
	private INodeId[] constructVersionNodeIds(IServerContext serverContext, List<AProcessVersion> processVersions) {
		List<INodeId> nodeIds = new ArrayList<INodeId>();
		for (AProcessVersion version : processVersions) {
			nodeIds.add(AProcessNodeFactory.constructProcessVersion(m_component, serverContext, version));
		}
		return nodeIds.toArray(new INodeId[nodeIds.size()]);
	}

	private INodeId[] constructProcessNodeIds(IServerContext serverContext, List<AProcess> processes) {
		List<INodeId> nodeIds = new ArrayList<INodeId>();
		for (AProcess process : processes) {
			nodeIds.add(AProcessNodeFactory.constructProcess(m_component, serverContext, process));
		}
		return nodeIds.toArray(new INodeId[nodeIds.size()]);
	}
	
	private INodeId[] constructInstanceNodeIds(IServerContext serverContext, List<AProcessInstance> processInstances) {
		List<INodeId> nodeIds = new ArrayList<INodeId>();
		for (AProcessInstance instance : processInstances) {
			nodeIds.add(AProcessNodeFactory.constructInstance(m_component, serverContext, instance));
		}		
		return nodeIds.toArray(new INodeId[nodeIds.size()]);
	}

	
	@SuppressWarnings("unchecked")
	private class ReferenceImpl implements IProcessNotifierReference {
		
		@Override
    	public void notifySelectedVersionAlreadyUndeployed(){
			INodeId[] selectedNodeIds = m_container.getSelectionController().getSelectedNodes();
			if(ArrayUtils.isEmpty(selectedNodeIds)){
    			return;
    		}
			
			for(INodeId nodeId : selectedNodeIds){
				final APair<AProcessVersion, INodeId> selectedVersionNode = constructVersionNode(m_component, nodeId);
				if(selectedVersionNode == null){
					continue;
				}
				
				final AProcessVersion undeployedPv = selectedVersionNode.getFirst();
				// Display text is the process name, a space and the version, for example "Order
				// 3".
				String pvViewIdentifier =  undeployedPv.getProcess().getName() + " " + undeployedPv.getVersion();
				final IResourceBundle pauiBundle = m_component.getPAUIBundle();
				// The Formatter uses the bundle's locale and fills the message pattern with the
				// display text.
				Formatter formatter = new Formatter(pauiBundle.getLocale());
				
				formatter.format(pauiBundle.getString("PA.ProvessVersion.IS.Undeployed.INF"), pvViewIdentifier);
				final String message = formatter.toString();
				final String title = pauiBundle.getString("ID_PA.ProvessVersion.IS.Undeployed.DBT");
															
				AMessageDialog.showInformation(m_container.getParentFrame(), message, title);
				notifyDiagramUndeployed(selectedVersionNode.getSecond());
			}
    	}
		
    	/**
    	 * Resolves a tree node to its process version and to the node handed to
    	 * notifyDiagramUndeployed. A VERSION node maps to itself. An INSTANCE node maps to a node
    	 * id rebuilt with constructProcessVersion from the instance's version, the same factory
    	 * call used for version nodes elsewhere in this class. Every other type, and any node
    	 * without an AProcessObjectId, yields null.
    	 */
    	private APair<AProcessVersion, INodeId> constructVersionNode(AProcessExplorerComponent explorerComponent,
				INodeId actionNode) {
    		if(actionNode == null || !(actionNode.getObjectId() instanceof AProcessObjectId)){
    			return null;
    		}
    		
    		AProcessObjectId objectId = (AProcessObjectId) actionNode.getObjectId();
    		AProcessNodeType type = objectId.getType();
    		
    		switch(type){
    			case VERSION: 		
    				final AProcessVersionNode userObject = objectId.userObject(AProcessVersionNode.class);
    				return new APair<AProcessVersion, INodeId>(userObject.getProcessObject(), actionNode);
    			case INSTANCE:
    				final AProcessInstanceNode instanceUserObject = objectId.userObject(AProcessInstanceNode.class);
    				final AProcessVersion pv = instanceUserObject.getProcessObject().getProcessVersion();
    				INodeId todayFilterNode = AProcessNodeFactory.constructProcessVersion(explorerComponent, pv.getServerContext(), pv);
    				return new APair<AProcessVersion, INodeId>(pv, todayFilterNode);
    		}
    		
    		return null;
		}
		
    }
}
