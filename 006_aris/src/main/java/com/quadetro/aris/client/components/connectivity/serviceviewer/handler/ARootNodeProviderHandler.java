/*
 * Builds the child nodes of an explorer tree that shows functions, then process components, then
 * service interfaces, operations and business objects, all fetched through a connectivity proxy on
 * the server. getTreeChildren decides which level the parent identifier belongs to and hands off
 * to one handle method per level. Each of these methods turns proxy results into view-node
 * handlers and wraps every handler in a new AExplorerNode through registerHandler. They also
 * record handlers, nodes and ids in the ASAPServiceTemporaryHolder singleton, and deeper levels
 * later look these up again by node name. Whether a query is active, plus its mode and string,
 * comes from the ASAPServicesQueryCriteriaStorer singleton and decides which proxy calls and name
 * filters run at each level. Every proxy call looks up the proxy and the session ids afresh, by
 * matching the server contexts against the server and database held in ADatabaseContextHolder.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.connectivity.serviceviewer.holders.ADatabaseContextHolder;
import com.quadetro.aris.client.components.connectivity.serviceviewer.holders.ASAPServiceTemporaryHolder;
import com.quadetro.aris.client.components.connectivity.serviceviewer.logic.serviceview.ASAPServiceViewNodeId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.connectivity.AConnectivityProxy;
import com.quadetro.aris.client.serverproxy.connectivity.AProxyException;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObject;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation;
import com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.tree.ExpandVetoException;

/**
 * Acts as the node provider for the data section. Its results depend on the state held in the two
 * shared singletons, so the order in which the tree levels are expanded matters.
 */
public class ARootNodeProviderHandler implements INodeProviderHandler {
	/**
	 * Passed to most of the view-node handlers created here. The server contexts are reached
	 * through m_parent instead.
	 */
	private IClientContainer m_clientContainer; 
	/**
	 * Parent component. Handlers receive it, and getDatabaseInfo and getProxy use its container to
	 * reach the server access controller.
	 */
	private IClientComponent m_parent;
	/**
	 * Remembers the last connectivity proxy that getProxy found. If a later lookup finds no
	 * matching context, this earlier value is returned again, or null if no lookup has ever
	 * matched.
	 */
	private AConnectivityProxy proxy = null;
	/**
	 * Only stores the two references. No server access happens until the first children request.
	 */
	public ARootNodeProviderHandler(IClientContainer clientContainer, IClientComponent parent) {
        m_clientContainer = clientContainer;
        m_parent = parent;
	}
	
	/**
	 * Places these nodes in the data section of the explorer.
	 */
	public AExplorerSection getSection() {
		return AExplorerSection.SECTION_DATA;
	}

	/**
	 * This provider supplies no table children, whatever the parent is.
	 */
	public AExplorerNode[] getTableChildren(IIdentifier parentId) throws ExpandVetoException {
		return new AExplorerNode[]{};
	}

	/**
	 * A null parent asks for the top level, an ASAPServiceViewNodeId is dispatched by its kind,
	 * and any other identifier gets a fresh services root node.
	 */
	public AExplorerNode[] getTreeChildren(IIdentifier parentId) throws ExpandVetoException {
		if (parentId == null) {
			// root node children request, return sap services root node
			ASAPServiceViewNodeHandler handler = new ASAPServiceViewNodeHandler(m_clientContainer, m_parent);
			AExplorerNode node = new AExplorerNode();
			node.registerHandler(handler);
			return new AExplorerNode[]{node};
		}
		
		// children request for a service view node
		if (parentId instanceof ASAPServiceViewNodeId) {
			// The root node is recognised through getKind, while every other level is recognised
			// through getInternal.
			ASAPServiceViewNodeId retId =  (ASAPServiceViewNodeId)parentId;
			// if requesting parent is root node
		    if (retId.getKind()==ANodeKind.SAP_SERVICES_ROOT) {
		    	// The root level lists function nodes.
		    	return handleRootNode(parentId);
		    // else if requesting parent is a function node
		    } else if (retId.getInternal()==ANodeKind.SAP_SERVICES_FUNCTION) {
		    	return handleFunctionNode(parentId);		    	
		    // else if requesting parent is a process component node	
		    } else if (retId.getInternal() == ANodeKind.SAP_SERVICES_PROCESS_COMPONENT) { 
		    	return handleProcessNode(parentId);
		    } else if (retId.getInternal() == ANodeKind.SAP_SERVICES_SERVICE_INTERFACE) {
		    	return handleInterfaceNode(parentId);
		    } else if (retId.getInternal() == ANodeKind.SAP_SERVICES_OPERATION) {
		    	return handleOperationNodes(parentId);
		    }
		} else {
			// Rebuilds a root node and records it in the holder as the collapse node. The shared
			// holder can then reach the node that replaced the old tree.
			ASAPServiceViewNodeHandler handler = new ASAPServiceViewNodeHandler(m_clientContainer, m_parent);
			AExplorerNode node = new AExplorerNode();
			node.registerHandler(handler);
			ASAPServiceTemporaryHolder.getInstance().setCollapseNode(node);
			return new AExplorerNode[]{node};	
		}
		// Reached when an ASAPServiceViewNodeId matches none of the five kinds tested above, so
		// the caller gets null here rather than an empty array.
		return null;
	}

	/**
	 * Lists the function nodes that sit below the services root. The function handlers must
	 * already be in the holder; when the holder has none, the result is an empty array.
	 */
	private AExplorerNode[] handleRootNode(IIdentifier nodeId) {
		ASAPFunctionViewNodeHandler [] functionNodeHandlers = null;
		// The function handlers are taken from the holder and never fetched from the server at
		// this level.
		if(ASAPServiceTemporaryHolder.getInstance().getFunctions() != null) {			
			// With no active query, every stored function handler is wrapped in a node. The node
			// array is saved back into the holder.
			if(!ASAPServicesQueryCriteriaStorer.getInstance().isQueryCriteria()) {
				functionNodeHandlers = ASAPServiceTemporaryHolder.getInstance().getFunctions();
				AExplorerNode [] functionNodes = new AExplorerNode[functionNodeHandlers.length];
				for(int i=0; i<functionNodes.length; i++) {
					functionNodes[i] = new AExplorerNode();
					functionNodes[i].registerHandler(functionNodeHandlers[i]);
				}

				ASAPServiceTemporaryHolder.getInstance().setFunctionNodes(functionNodes);
				return functionNodes;
			} else {
				// Mode 0 keeps only the functions that own at least one process already known to
				// the holder. Modes 1 to 5 show every stored function, and any other mode shows
				// none.
				int queryMode = ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode();
				switch(queryMode) {
				case 0:
					// Collects the kept function handlers in order of discovery, without repeating
					// a function name.
					List functionList = new LinkedList();
					try { 
						ASAPFunctionViewNodeHandler[] functionNodesTemp = ASAPServiceTemporaryHolder.getInstance().getFunctions();
						// For each function, its process components are fetched and compared with
						// the process handlers in the holder's getAllProcesses collection.
						for(int k=0; k<functionNodesTemp.length; k++) {
							ProcessComponent[] processComponents = (getProxy().getProcesses(getDatabaseInfo(), 
					    		 functionNodesTemp[k].getIOID(), 590, 333));
							// check if we have an desired process amongst those
							List desiredProcesses = new LinkedList();
							// desiredProcesses is created once per function and is never cleared.
							// After the first match, the name check below runs for every later
							// holder process, and alreadyInList stops the same function from being
							// added twice.
							Iterator processesIt = ASAPServiceTemporaryHolder.getInstance().getAllProcesses().iterator();
							while(processesIt.hasNext()) {
								ASAPProcessComponentViewNodeHandler processNode = (ASAPProcessComponentViewNodeHandler)processesIt.next();
								for(int i=0; i < processComponents.length; i++) {
									IOID processId = null;
									// createOIDs receives a one-element array, and the loop keeps
									// the last OID it yields. That is the converted id, or null if
									// nothing comes back.
									Iterator oids = AConvertor.createOIDs(new VSOID[]{processComponents[i].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
								    while(oids.hasNext()) {
								        processId = (IOID)oids.next();
								    }
									if(processNode.getIOID().equals(processId)) {
										desiredProcesses.add(processComponents[i]);
									}
								}
								// For example, with handlers for functions A, B and a second A
								// that all match, the list ends up as the first A followed by B.
								if(desiredProcesses.size()>0) {
									Iterator functionListIt = functionList.iterator();
									boolean alreadyInList = false;
									while(functionListIt.hasNext()) {
										ASAPFunctionViewNodeHandler functionHandler = (ASAPFunctionViewNodeHandler)functionListIt.next(); 
										if(functionHandler.getSAPFunctionName().equals(functionNodesTemp[k].getSAPFunctionName())) {
											alreadyInList = true;
										}
									}
									if(!alreadyInList) {
										functionList.add(functionNodesTemp[k]);
									}
								}
							}
						}
						
					} catch (AProxyException e) {
						// A proxy failure discards any partial result and shows no functions.
						e.printStackTrace();
						return new AExplorerNode[]{};
					}
					catch (Exception e) {
						// Any other exception is only printed, and the functions collected up to
						// that point are still shown.
						e.printStackTrace();
					}
					// Copies the kept handlers into an array and wraps each one in a node, in the
					// same order they were added to the list.
					functionNodeHandlers = new ASAPFunctionViewNodeHandler[functionList.size()];
					functionList.toArray(functionNodeHandlers);
					AExplorerNode [] functionNodes = new AExplorerNode[functionNodeHandlers.length];
					for(int i=0; i<functionNodes.length; i++) {
						functionNodes[i] = new AExplorerNode();
						functionNodes[i].registerHandler(functionNodeHandlers[i]);
					}
					ASAPServiceTemporaryHolder.getInstance().setFunctionNodes(functionNodes);
					return functionNodes;
				// Modes 1 to 4 do no filtering at this level. The filtering for these modes, where
				// there is any, happens at deeper levels.
				case 1:
				case 2:
				case 3:
				case 4:
					functionNodeHandlers = ASAPServiceTemporaryHolder.getInstance().getFunctions();
					functionNodes = new AExplorerNode[functionNodeHandlers.length];
					for(int i=0; i<functionNodes.length; i++) {
						functionNodes[i] = new AExplorerNode();
						functionNodes[i].registerHandler(functionNodeHandlers[i]);
					}

					ASAPServiceTemporaryHolder.getInstance().setFunctionNodes(functionNodes);
					return functionNodes;
				case 5:				
					// getTrimed is called here but its result is discarded. Mode 5 then lists
					// every stored function, the same as modes 1 to 4.
					ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
					functionNodeHandlers = ASAPServiceTemporaryHolder.getInstance().getFunctions();
					functionNodes = new AExplorerNode[functionNodeHandlers.length];
					for(int i=0; i<functionNodes.length; i++) {
						functionNodes[i] = new AExplorerNode();
						functionNodes[i].registerHandler(functionNodeHandlers[i]);
					}

					ASAPServiceTemporaryHolder.getInstance().setFunctionNodes(functionNodes);
					return functionNodes;
				// An unknown query mode yields no function nodes at all.
				default:
					return new AExplorerNode[]{};
				}
			}			
		} else {
			return new AExplorerNode[]{};
		}
	}

	/**
	 * Keeps a function handler when a business object of one of its processes matches the query.
	 * It also keeps it when a business object of an operation, on a service interface of those
	 * processes, matches. Input order is preserved.
	 */
	private ASAPFunctionViewNodeHandler [] filterFunctions(ASAPFunctionViewNodeHandler[] nodes, String query) {
		List functions = new LinkedList();
		
		for(int i=0; i<nodes.length; i++) {
			boolean desired = false;
			try {
				// For each function, its process components are fetched first. Every other lookup
				// hangs off the OIDs of these processes.
				ProcessComponent[] processComponents = (getProxy().getProcesses(getDatabaseInfo(), 
						nodes[i].getIOID(), 590, 333));
				// objectId is used again for every id level: first the process, then a service
				// interface, then an operation. Each proxy call reads it right after the matching
				// conversion.
				for(int j=0; j < processComponents.length; j++) {
					IOID objectId = null;
					Iterator oids = AConvertor.createOIDs(new VSOID[]{processComponents[j].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
				    while(oids.hasNext()) {
				        objectId = (IOID)oids.next();
				    }
				    // consider business objects of the process component
				    SAPBusinessObject[] processObjects = getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
				    		objectId, 590, 150);
				    for(int l=0; l<processObjects.length; l++) {
				    	// The name counts as a match if it contains the query, its lowercase form,
				    	// or either of these once the name itself is lowercased. For example, the
				    	// query Order matches salesorder through the second test.
				    	if(processObjects[l].businessObjectName.indexOf(query)!=-1 ||
				    		processObjects[l].businessObjectName.indexOf(query.toLowerCase())!=-1||
				    		processObjects[l].businessObjectName.toLowerCase().indexOf(query)!=-1||
				    		processObjects[l].businessObjectName.toLowerCase().indexOf(query.toLowerCase())!=-1){
				    		desired = true;
				    		break;
				    	}
				    }
					// The interfaces are fetched with the process id, because objectId still holds
					// it at this point.
					ServiceInterface[] servicesInterfaces = getProxy().getServiceInterfaces(getDatabaseInfo(), objectId, 590, 317);
					// consider business objects of service interfaces
			        for(int k=0; k < servicesInterfaces.length; k++) {
						Iterator serviceInterfaceIt = AConvertor.createOIDs(new VSOID[]{servicesInterfaces[k].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
					    while(serviceInterfaceIt.hasNext()) {
					    	objectId = (IOID)serviceInterfaceIt.next();
					    }
					    SAPOperation[] saps = getProxy().getSAPOperations(getDatabaseInfo(), 
				    			  objectId, 590, 312);
					    // A break only leaves the innermost loop over business objects. After a
					    // match, the remaining interfaces and operations are still fetched.
					    for(int s = 0; s < saps.length; s++) { 
							Iterator opIdIt = AConvertor.createOIDs(new VSOID[]{saps[s].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
						    while(opIdIt.hasNext()) {
						    	objectId = (IOID)opIdIt.next();
						    }
						    // For business objects under an operation, this call passes 585 as its
						    // first number, while the call under a process passes 590.
						    SAPBusinessObject[] objects = getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
				    				objectId, 585, 150);
				        	for(int l=0; l<objects.length; l++) {
				        		if(objects[l].businessObjectName.indexOf(query)!=-1 ||
					        		objects[l].businessObjectName.indexOf(query.toLowerCase())!=-1||
							        objects[l].businessObjectName.toLowerCase().indexOf(query)!=-1||
							        objects[l].businessObjectName.toLowerCase().indexOf(query.toLowerCase())!=-1){
				        			desired = true;
				        			break;
				        		}
				        	}
					    }
					    
		        	}
				}					
			} catch (AProxyException e) {} // ignore
			// On AProxyException the loops stop, but desired keeps any match found before the
			// failure. A function that matched earlier is therefore still kept.
			if(desired) {functions.add(nodes[i]);}			
		}
		return (ASAPFunctionViewNodeHandler[])functions.toArray(new ASAPFunctionViewNodeHandler[functions.size()]);
	}
	
	/**
	 * Lists the process component nodes under a function node. The function's OID is looked up in
	 * the holder by the node name, so the function must already be registered there.
	 */
	private AExplorerNode[] handleFunctionNode(IIdentifier parentId) {
		// children request for a function node
		ASAPServiceViewNodeId retId = (ASAPServiceViewNodeId)parentId;
		ASAPProcessComponentViewNodeHandler[] processNodeHandlers = null;
		String id = retId.getNodeName();
		ProcessComponent [] processComponents = null;
		AExplorerNode[] processNodes = null;
		
		try {
			// With no active query, every process of the function is fetched from the server.
			if(!ASAPServicesQueryCriteriaStorer.getInstance().isQueryCriteria()) {  				
				processComponents = (getProxy().getProcesses(getDatabaseInfo(), 
					    		 ASAPServiceTemporaryHolder.getInstance().getFunctionOID(id), 590, 333));
			} else {
				int queryMode = ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode();
				switch(queryMode) {
				// Modes 0 and 1 keep the fetched processes whose OIDs match processes already
				// held. If none match, the full fetched list is kept unchanged.
				case 0:
				case 1:
					// For example, a function has processes P1, P2 and P3 and the holder knows
					// only P2: the result is P2. If the holder knows none of them, all three are
					// shown.
					List componentList = new LinkedList();
					processComponents = (getProxy().getProcesses(getDatabaseInfo(), 
				    		 ASAPServiceTemporaryHolder.getInstance().getFunctionOID(id), 590, 333));
					// Each holder process is checked inside its own try. A failure, such as a cast
					// error, is printed and the loop moves on to the next process.
					Iterator it = ASAPServiceTemporaryHolder.getInstance().getAllProcesses().iterator();
					while(it.hasNext()) {
						try {
							ASAPProcessComponentViewNodeHandler processNode = (ASAPProcessComponentViewNodeHandler)it.next();
							for(int i=0; i < processComponents.length; i++) {
								IOID processId = null;
								Iterator oids = AConvertor.createOIDs(new VSOID[]{processComponents[i].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
							    while(oids.hasNext()) {
							        processId = (IOID)oids.next();
							    }
								if(processNode.getIOID().equals(processId)) {
									componentList.add(processComponents[i]);
								}
							}
						} catch(Exception e) {
							e.printStackTrace();
						}
					}
					if(componentList.size()>0) {
						processComponents = new ProcessComponent[componentList.size()];
						componentList.toArray(processComponents);
					}
					break;
				// Modes 2 and 3 reuse the process handlers stored in the holder for this function
				// name and do not contact the server. Each handler is also added to the holder's
				// process collection.
				case 2:
				case 3:
					// Without a stored array, execution continues into the mode 5 case below.
					if(ASAPServiceTemporaryHolder.getInstance().getFunctionProcesses(retId.getNodeName())!=null) {
						processNodeHandlers = ASAPServiceTemporaryHolder.getInstance().getFunctionProcesses(retId.getNodeName());
						AExplorerNode[] processes1 = new AExplorerNode[processNodeHandlers.length];
						for(int i=0; i<processes1.length; i++) {
							processes1[i] = new AExplorerNode();
							processes1[i].registerHandler(processNodeHandlers[i]);
							ASAPServiceTemporaryHolder.getInstance().addProcess(processNodeHandlers[i]);
						}						
						ASAPServiceTemporaryHolder.getInstance().setProcessNodes(processes1);
						return processes1;
					}
				case 5:
					// Mode 5 reuses the stored handlers, keeping only those whose process name
					// still appears among the processes the server returns for this function.
					if(ASAPServiceTemporaryHolder.getInstance().getFunctionProcesses(retId.getNodeName())!=null) {
						if(ASAPServiceTemporaryHolder.getInstance().getFunctionProcesses(retId.getNodeName())!=null &&
						   ASAPServiceTemporaryHolder.getInstance().getFunctionProcesses(retId.getNodeName()).length>0 ) {
							// The holder is queried four times for the same array. Only a
							// non-empty array reaches the filtering path.
							processNodeHandlers = ASAPServiceTemporaryHolder.getInstance().getFunctionProcesses(retId.getNodeName());
							
							// process nodes handler are filtered, then are set
							processNodeHandlers = filterProcesses(processNodeHandlers, 
								    (getProxy().getProcesses(getDatabaseInfo(), 
						    		 		ASAPServiceTemporaryHolder.getInstance().getFunctionOID(id), 590, 333)));
							// These filtered handlers go into nodes but are not added to the
							// process collection again.
							AExplorerNode[] processes = new AExplorerNode[processNodeHandlers.length];
							for(int i=0; i<processes.length; i++) {
								processes[i] = new AExplorerNode();
								processes[i].registerHandler(processNodeHandlers[i]);
							}						
							ASAPServiceTemporaryHolder.getInstance().setProcessNodes(processes);
							return processes;
						}
						// if no process nodes were stored, load from server 					
						processComponents = (getProxy().getProcesses(getDatabaseInfo(), 
								  ASAPServiceTemporaryHolder.getInstance().getFunctionOID(id), 590, 333));
						// A stored but empty array causes a fresh load from the server. New
						// handlers are created with the parent's container and registered through
						// both addProcess and setProcesses.
						processNodeHandlers = new ASAPProcessComponentViewNodeHandler[processComponents.length];
						for(int i=0;i<processComponents.length; i++) {			   			
							// This branch uses m_parent.getContainer() for the handlers, while the
							// common path below uses m_clientContainer.
							processNodeHandlers[i] = new ASAPProcessComponentViewNodeHandler(m_parent.getContainer(), m_parent);
							processNodeHandlers[i].setProcessComponent(processComponents[i]);	  				   			
						}
						AExplorerNode[] processes0 = new AExplorerNode[processNodeHandlers.length];
						for(int i=0; i<processes0.length; i++) {
							processes0[i] = new AExplorerNode();
							processes0[i].registerHandler(processNodeHandlers[i]);
							ASAPServiceTemporaryHolder.getInstance().addProcess(processNodeHandlers[i]);
						}						
						ASAPServiceTemporaryHolder.getInstance().setProcesses(processNodeHandlers);
						return processes0;
					}
					break;
				// Mode 4 shows every process of the function, the same as having no query.
				case 4:
					processComponents = (getProxy().getProcesses(getDatabaseInfo(), 
				    		 ASAPServiceTemporaryHolder.getInstance().getFunctionOID(id), 590, 333));
					break;
				default:
					break;
				
				} 
			}
			// This common path builds one handler and one node per fetched process. Each handler
			// is given its ProcessComponent and added to the holder's process collection.
			processNodeHandlers = new ASAPProcessComponentViewNodeHandler[processComponents.length];
			processNodes = new AExplorerNode[processComponents.length];
			for(int i=0; i<processComponents.length; i++) {
				processNodes[i] = new AExplorerNode();
				processNodeHandlers[i] = new ASAPProcessComponentViewNodeHandler(m_clientContainer, m_parent);
				processNodeHandlers[i].setProcessComponent(processComponents[i]);
				processNodes[i].registerHandler(processNodeHandlers[i]); 
				ASAPServiceTemporaryHolder.getInstance().addProcess(processNodeHandlers[i]);
			}
		} catch(AProxyException ase) {
			// ignore
		}
		// This step also runs after an AProxyException. In that case the arrays hold whatever
		// state they reached, possibly null, and are still stored and returned.
		ASAPServiceTemporaryHolder.getInstance().setProcessesWithoutExpanding(processNodeHandlers);
		ASAPServiceTemporaryHolder.getInstance().setProcessNodes(processNodes);
		return processNodes;
	}

	/**
	 * Keeps the handlers whose process name equals the processName of some component, with at most
	 * one handler per name. For example, handlers P1, P2 and P1 checked against component P1 give
	 * a single P1 handler.
	 */
	private ASAPProcessComponentViewNodeHandler[] filterProcesses(ASAPProcessComponentViewNodeHandler[] nodes, ProcessComponent[] components) {
		Set processSet = new HashSet();
						
		for(int i=0;i<nodes.length;i++) {
			boolean desired = false;
			// Names are compared with equals, so this match is case-sensitive, unlike the query
			// filters.
			for(int j=0;j<components.length;j++) {
				// if node name and process component name are identical
				// its the desired component
				if(nodes[i].getProcessName().equals(components[j].processName)) {
					desired = true;
					break;
				}					
			}
			// A HashSet cannot spot handlers that are duplicates by name, so the loop over the set
			// compares the names explicitly.
			if(desired) {
				boolean alreadyInList = false;
				Iterator setIt = processSet.iterator();
				while(setIt.hasNext()) {
					ASAPProcessComponentViewNodeHandler handler = (ASAPProcessComponentViewNodeHandler)setIt.next(); 
					if(handler.getProcessName().equals(nodes[i].getProcessName())) {
						alreadyInList = true;
					}
				}
				if(!alreadyInList) {
					processSet.add(nodes[i]);
				}
			} 			
		}
		// The array follows HashSet iteration order, which need not match the input order.
		return (ASAPProcessComponentViewNodeHandler[]) processSet.toArray(new ASAPProcessComponentViewNodeHandler[processSet.size()]);
	}
	
	/**
	 * Lists the children of a process component. Service interface nodes come first, followed by
	 * business object nodes, and the query mode decides which of each are fetched.
	 */
	private AExplorerNode[] handleProcessNode(IIdentifier parentId) {
		ASAPServiceViewNodeId retId = (ASAPServiceViewNodeId)parentId;
		ASAPServiceInterfaceViewNodeHandler[] interfaceNodeHandlers = null;
		ASAPBusinessObjectViewNodeHandler[] businessObjectNodeHandlers = new ASAPBusinessObjectViewNodeHandler[]{};
		VSOID vsoid = ((ASAPServiceViewNodeId)parentId).getVSOID();
		IOID id = null;
	    // The parent node's VSOID is converted to the IOID that every proxy call in this method
	    // uses.
	    Iterator oids = AConvertor.createOIDs(new VSOID[]{vsoid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
	    while(oids.hasNext()) {
	        id = (IOID)oids.next();
	    }
		
		try {
			ServiceInterface [] componentServiceInterfaces = null;
			SAPBusinessObject[] componentSAPBusinessObjects = new SAPBusinessObject[]{};
			// Even without an active query the stored query mode is consulted. Modes 2 and 3 leave
			// out business objects, and mode 3 fetches the interfaces a second time.
			if(!ASAPServicesQueryCriteriaStorer.getInstance().isQueryCriteria()) {
				// The empty string is passed as the filter argument of
				// getServiceInterfacesByModel.
				componentServiceInterfaces = getProxy().getServiceInterfacesByModel(getDatabaseInfo(), id, "", 590, 317);				
				if (ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() != 2 &&
						ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() != 3) {
					componentSAPBusinessObjects = (getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
									id, 590, 150));
				} else if(ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 3) {
					componentServiceInterfaces = getProxy().getServiceInterfacesByModel(getDatabaseInfo(), id, "", 590, 317);
				}		
			} else {
				List l = new LinkedList();
				// The raw query string goes to the sorted proxy calls, while the trimmed string
				// drives every local name filter.
				int queryMode = ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode();
				String query = ASAPServicesQueryCriteriaStorer.getInstance().getQueryString();
				String trimed = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
				// Mode 2 lets the proxy filter the interfaces by the trimmed query and shows no
				// business objects.
				if(queryMode == 2) {
					componentServiceInterfaces = getProxy().getServiceInterfacesByModel(getDatabaseInfo(), id, trimed, 590, 317);
				} else if (queryMode == 0) {
					// filter by interface name, operation and business object
					ServiceInterface[] def = getProxy().getServiceInterfacesByModel(getDatabaseInfo(), id, "", 590, 317);
					// The results of both sorted calls are discarded. The interfaces that are
					// shown come from the local filter applied to def.
					getProxy().getSortedServiceInterfaces(getDatabaseInfo(), id, query, 590, 317);
					getProxy().getSortedServiceInterfacesByOperation(getDatabaseInfo(), query);
					// Mode 0 keeps the interfaces that match by interface name, by operation name,
					// or by an operation's business object. If none match, it retries with the
					// filter that leaves out the interface name.
					ServiceInterface [] filteredByOperationAndBusObject = filterServiceInterfacesByNameOperationAndBusinessObject(def);
					
					for(int i = 0; i<filteredByOperationAndBusObject.length; i++) {
						l.add(filteredByOperationAndBusObject[i]);
					}
					componentServiceInterfaces = new ServiceInterface[l.size()];
					l.toArray(componentServiceInterfaces);
				
					// if no interface has been found by name, operation or business object
					if(componentServiceInterfaces.length == 0) {
						// interfaces are filtered by operation name or business object name
						componentServiceInterfaces = filterServiceInterfacesByOperationAndBusinessObject(def);
					}
					// Mode 0 also lists the process's own business objects, keeping only those
					// whose names match the trimmed query.
					SAPBusinessObject[] objects = getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
							id, 590, 150);
					objects = filterBusinessObjects(objects, trimed);
					componentSAPBusinessObjects = objects; 
				} else if(queryMode == 3) {
					// Mode 3 keeps the interfaces that appear both in the process's full list and
					// in the proxy's operation-sorted list for the query. If none do, it falls
					// back to a local operation-name filter.
					ServiceInterface[] def = getProxy().getServiceInterfacesByModel(getDatabaseInfo(), id, "", 590, 317);
					componentServiceInterfaces = intersect(def, getProxy().getSortedServiceInterfacesByOperation(getDatabaseInfo(), query));
					// if the intersection is empty, interfaces are filtered by operation name
					if(componentServiceInterfaces.length == 0) {
						componentServiceInterfaces = filterByOperation(def);
					}
				} else if (queryMode == 5) {
					// Mode 5 fetches the interfaces with getServiceInterfaces instead of
					// getServiceInterfacesByModel. It keeps those with a matching business object
					// under one of their operations, and it also filters the process's own
					// business objects.
					componentServiceInterfaces = filterServiceInterfacesByBusinessObject(getProxy().getServiceInterfaces(getDatabaseInfo(), id, 590, 317));
					SAPBusinessObject[] objects = getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
							id, 590, 150);
					objects = filterBusinessObjects(objects, trimed);
					componentSAPBusinessObjects = objects;
				} else  {
					// This branch covers mode 1, mode 4 and any other mode.
					componentServiceInterfaces = getProxy().getServiceInterfacesByModel(getDatabaseInfo(), id, "", 590, 317);
					// get business objects of process node
					componentSAPBusinessObjects = (getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
								id, 590, 150));
				}			
			}
			// Both arrays are built only after the proxy calls succeed. Each interface handler is
			// recorded in the holder as it is created.
			interfaceNodeHandlers = new ASAPServiceInterfaceViewNodeHandler[componentServiceInterfaces.length];
			businessObjectNodeHandlers = new ASAPBusinessObjectViewNodeHandler[componentSAPBusinessObjects.length];			
			for(int i=0;i<componentServiceInterfaces.length; i++) {			   			
				interfaceNodeHandlers[i] = new ASAPServiceInterfaceViewNodeHandler(m_clientContainer, m_parent);
				interfaceNodeHandlers[i].setServiceInterface(componentServiceInterfaces[i]);
				ASAPServiceTemporaryHolder.getInstance().addServiceInterface(interfaceNodeHandlers[i]);
			}
			for(int i=0;i<componentSAPBusinessObjects.length; i++) {
				businessObjectNodeHandlers[i] = new ASAPBusinessObjectViewNodeHandler(m_clientContainer, m_parent);
				businessObjectNodeHandlers[i].setBusinessObject(componentSAPBusinessObjects[i]);
			}
		} catch(AProxyException ase) {
			// A proxy failure returns an empty result, and the holder's interface array is then
			// left unchanged.
			ase.printStackTrace();
			return new AExplorerNode[]{};
		}	
		
		// set service interface handler in temporary holder
		ASAPServiceTemporaryHolder.getInstance().setServiceInterfaces(interfaceNodeHandlers);
		
		// register service interface node handlers
		AExplorerNode[] interfaces = new AExplorerNode[interfaceNodeHandlers.length];
		// Interface nodes are added before business object nodes, so business objects always
		// appear below the interfaces in the tree.
		List subNodes = new LinkedList();
		for(int i=0; i<interfaces.length; i++) {
			interfaces[i] = new AExplorerNode();
			interfaces[i].registerHandler(interfaceNodeHandlers[i]);
			subNodes.add(interfaces[i]);
		}
		
		// register business object node handlers
		AExplorerNode[] businessObjects = new AExplorerNode[businessObjectNodeHandlers.length];
		for(int i=0; i<businessObjects.length; i++) {
			businessObjects[i] = new AExplorerNode();
			businessObjects[i].registerHandler(businessObjectNodeHandlers[i]);
			subNodes.add(businessObjects[i]);
		}
		
		// The result holds one node per interface, then one per business object.
		return (AExplorerNode[]) subNodes.toArray(new AExplorerNode[subNodes.size()]);
	}

	/**
	 * Keeps a service interface when any business object under any of its operations matches the
	 * trimmed query. Input order is preserved.
	 */
	private ServiceInterface[] filterServiceInterfaces(ServiceInterface[] interfaces) {
		String query = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
		List list = new LinkedList();

		for(int i=0;i<interfaces.length;i++) {
			boolean desired = false;
			IOID id = null;
			// id first holds the interface OID and is then replaced by each operation's OID before
			// that operation's business objects are fetched.
			Iterator ids = AConvertor.createOIDs(new VSOID[]{interfaces[i].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
		    while(ids.hasNext()) {
		        id = (IOID)ids.next();
		    }
		    try {
		    	SAPOperation[] ops = getProxy().getSAPOperations(getDatabaseInfo(), 
		    			id, 590, 312);
		    	for(int l=0; l<ops.length; l++) {
		    		// object oid			    		
					Iterator oids = AConvertor.createOIDs(new VSOID[]{ops[l].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
				    while(oids.hasNext()) {
				        id = (IOID)oids.next();
				    }
					SAPBusinessObject[] businessObjects = getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
			    				id, 585, 150);
					// check whether there is a business object with given name (query)
					for(int k=0; k<businessObjects.length; k++) {
						// The break leaves only the business-object loop, so the remaining
						// operations of the same interface are still fetched.
						if(businessObjects[k].businessObjectName.indexOf(query)!=-1||
								businessObjects[k].businessObjectName.indexOf(query.toLowerCase())!=-1||
								businessObjects[k].businessObjectName.toLowerCase().indexOf(query)!=-1||
								businessObjects[k].businessObjectName.toLowerCase().indexOf(query.toLowerCase())!=-1)	{
							desired = true;
							break;
						}
					}
				}				        	
		    } catch(AProxyException pe) {
		    			    	
		    }
		    if(desired) {
		    	list.add(interfaces[i]);
		    }
		}
		return (ServiceInterface[])list.toArray(new ServiceInterface[list.size()]);
	}
	
	/**
	 * Keeps a service interface when one of its operation names contains the trimmed query under
	 * the same four case tests used for business objects.
	 */
	private ServiceInterface[] filterByOperation(ServiceInterface[] interfaces) {
		String query = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
		List list = new LinkedList();
		
		for(int i=0;i<interfaces.length;i++) {
			boolean desired = false;
			IOID id = null;
			Iterator ids = AConvertor.createOIDs(new VSOID[]{interfaces[i].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
		    while(ids.hasNext()) {
		        id = (IOID)ids.next();
		    }
		    try {
		    	SAPOperation[] ops = getProxy().getSAPOperations(getDatabaseInfo(), 
		    			id, 590, 312);
		    	for(int l=0; l<ops.length; l++) {
		    		// For example, the query post matches an operation named PostInvoice through
		    		// the third test, which lowercases the name.
		    		if(ops[l].SAPOperationName.indexOf(query)!=-1||
				    		ops[l].SAPOperationName.indexOf(query.toLowerCase())!=-1||
			    		    ops[l].SAPOperationName.toLowerCase().indexOf(query)!=-1||
			    		    ops[l].SAPOperationName.toLowerCase().indexOf(query.toLowerCase())!=-1)	{
		    			desired = true;
		    			break;
		    		} 
					AConvertor.createOIDs(new VSOID[]{ops[l].oid}, AClientRuntime.theInstance().getOIDFactory());
				}				        	
		    } catch(AProxyException pe) {
		    	
		    }
		    if(desired) {
		    	list.add(interfaces[i]);
		    }
		}
		return (ServiceInterface[])list.toArray(new ServiceInterface[list.size()]);
	}

	/**
	 * Keeps a service interface when a business object under one of its operations matches the
	 * trimmed query. This filter is used for mode 5 at the process level.
	 */
	private ServiceInterface[] filterServiceInterfacesByBusinessObject(ServiceInterface[] interfaces) {
		String query = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
		List list = new LinkedList();

		for(int i=0;i<interfaces.length;i++) {
			boolean desired = false;
			IOID id = null;
			Iterator ids = AConvertor.createOIDs(new VSOID[]{interfaces[i].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
		    while(ids.hasNext()) {
		        id = (IOID)ids.next();
		    }
		    try {
		    	SAPOperation[] ops = getProxy().getSAPOperations(getDatabaseInfo(), 
		    			id, 590, 312);
		    	for(int l=0; l<ops.length; l++) {
		    		// object oid			    		
					Iterator oids = AConvertor.createOIDs(new VSOID[]{ops[l].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
				    while(oids.hasNext()) {
				        id = (IOID)oids.next();
				    }
					SAPBusinessObject[] businessObjects = getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
			    				id, 585, 150);
					// check whether there is a business object with given name (query)
					for(int k=0; k<businessObjects.length; k++) {
						if(businessObjects[k].businessObjectName.indexOf(query)!=-1||
								businessObjects[k].businessObjectName.indexOf(query.toLowerCase())!=-1||
								businessObjects[k].businessObjectName.toLowerCase().indexOf(query)!=-1||
								businessObjects[k].businessObjectName.toLowerCase().indexOf(query.toLowerCase())!=-1)	{
							desired = true;
							break;
						}
					}
				}				        	
		    } catch(AProxyException pe) {
		    			    	
		    }
		    if(desired) {
		    	list.add(interfaces[i]);
		    }
		}
		return (ServiceInterface[])list.toArray(new ServiceInterface[list.size()]);
	}
	
	/**
	 * Keeps a service interface when an operation's name matches the trimmed query, or when a
	 * business object under that operation matches it.
	 */
	private ServiceInterface[] filterServiceInterfacesByOperationAndBusinessObject(ServiceInterface[] interfaces) {
		String query = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
		List list = new LinkedList();
		
		for(int i=0;i<interfaces.length;i++) {
			boolean desired = false;
			IOID id = null;
			Iterator ids = AConvertor.createOIDs(new VSOID[]{interfaces[i].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
		    while(ids.hasNext()) {
		        id = (IOID)ids.next();
		    }
		    try {
		    	SAPOperation[] ops = getProxy().getSAPOperations(getDatabaseInfo(), 
		    			id, 590, 312);
		    	for(int l=0; l<ops.length; l++) {
		    		// A matching operation name ends the loop over operations. Otherwise that
		    		// operation's business objects are fetched and tested.
		    		if(ops[l].SAPOperationName.indexOf(query)!=-1||
				    		ops[l].SAPOperationName.indexOf(query.toLowerCase())!=-1||
			    		    ops[l].SAPOperationName.toLowerCase().indexOf(query)!=-1||
			    		    ops[l].SAPOperationName.toLowerCase().indexOf(query.toLowerCase())!=-1)	{
		    			desired = true;
		    			break;
		    		} 
		    		// object oid			    		
					Iterator oids = AConvertor.createOIDs(new VSOID[]{ops[l].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();

					    while(oids.hasNext()) {
					        id = (IOID)oids.next();
					    }
						SAPBusinessObject[] businessObjects = getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
			    				id, 585, 150);
						// This break exits only the loop over business objects, so any later
						// operations are still tested.
						for(int k=0; k<businessObjects.length; k++) {
							if(businessObjects[k].businessObjectName.indexOf(query)!=-1||
									businessObjects[k].businessObjectName.indexOf(query.toLowerCase())!=-1||
									businessObjects[k].businessObjectName.toLowerCase().indexOf(query)!=-1||
									businessObjects[k].businessObjectName.toLowerCase().indexOf(query.toLowerCase())!=-1)	{
								desired = true;
								break;
							}
						}
					}				        	
			} catch(AProxyException e) {
			    			    	
			}
		    if(desired) {
		    	list.add(interfaces[i]);
		    }
		}
		return (ServiceInterface[])list.toArray(new ServiceInterface[list.size()]);
	}
	
	/**
	 * Like the operation and business-object filter, except that a match on the interface's own
	 * name also keeps the interface.
	 */
	private ServiceInterface[] filterServiceInterfacesByNameOperationAndBusinessObject(ServiceInterface[] interfaces) {
		String query = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
		List list = new LinkedList();

		for(int i=0;i<interfaces.length;i++) {
			boolean desired = false;
			// A name match sets desired, yet the operation lookups below still run for this
			// interface.
			if(interfaces[i].serviceInterfaceName.indexOf(query)!=-1||
					interfaces[i].serviceInterfaceName.indexOf(query.toLowerCase())!=-1||
						interfaces[i].serviceInterfaceName.toLowerCase().indexOf(query)!=-1||
						interfaces[i].serviceInterfaceName.toLowerCase().indexOf(query.toLowerCase())!=-1)	{
				desired = true;				
			}			
			IOID id = null;
			Iterator ids = AConvertor.createOIDs(new VSOID[]{interfaces[i].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
		    while(ids.hasNext()) {
		        id = (IOID)ids.next();
		    }
		    try {
		    	// If this call throws AProxyException, the interface is still kept when its name
		    	// had already matched.
		    	SAPOperation[] ops = getProxy().getSAPOperations(getDatabaseInfo(), 
		    			id, 590, 312);
		    	for(int l=0; l<ops.length; l++) {
		    		if(ops[l].SAPOperationName.indexOf(query)!=-1||
				    		ops[l].SAPOperationName.indexOf(query.toLowerCase())!=-1||
			    		    ops[l].SAPOperationName.toLowerCase().indexOf(query)!=-1||
			    		    ops[l].SAPOperationName.toLowerCase().indexOf(query.toLowerCase())!=-1)	{
		    			desired = true;
		    			break;
		    		}
		    		// object oid			    		
					Iterator oids = AConvertor.createOIDs(new VSOID[]{ops[l].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();

					    while(oids.hasNext()) {
					        id = (IOID)oids.next();
					    }
						SAPBusinessObject[] businessObjects = getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
			    				id, 585, 150);
						for(int k=0; k<businessObjects.length; k++) {
							if(businessObjects[k].businessObjectName.indexOf(query)!=-1||
									businessObjects[k].businessObjectName.indexOf(query.toLowerCase())!=-1||
									businessObjects[k].businessObjectName.toLowerCase().indexOf(query)!=-1||
									businessObjects[k].businessObjectName.toLowerCase().indexOf(query.toLowerCase())!=-1)	{
								desired = true;
								break;
							}
						}
					}
				        	
		    } catch(AProxyException pe) {
			    			    	
			}
		    if(desired) {
		    	list.add(interfaces[i]);
		    }
		}
		return (ServiceInterface[])list.toArray(new ServiceInterface[list.size()]);
	}
	
	/**
	 * Returns, in input order, the business objects whose names match the query under the four
	 * case tests. A null query throws a NullPointerException from indexOf.
	 */
	private SAPBusinessObject[] filterBusinessObjects(SAPBusinessObject[] objects, String query) {
		List desiredObj = new LinkedList();						
		
		for(int i=0; i< objects.length; i++) {
		   	// For example, with the query inv, the objects Invoice and Order give just Invoice,
		   	// through the third test.
		   	if(objects[i].businessObjectName.indexOf(query)!=-1||
		   			objects[i].businessObjectName.indexOf(query.toLowerCase())!=-1||
		   			objects[i].businessObjectName.toLowerCase().indexOf(query)!=-1||
		   			objects[i].businessObjectName.toLowerCase().indexOf(query.toLowerCase())!=-1) {
		   		desiredObj.add(objects[i]); 
		   	}
		}
		
		return (SAPBusinessObject[])desiredObj.toArray(new SAPBusinessObject[desiredObj.size()]);
	}
	
	/**
	 * Lists the operation nodes under a service interface and registers their handlers in the
	 * holder. handleOperationNodes later reads technical names and OIDs back from the holder by
	 * node name.
	 */
	private AExplorerNode[] handleInterfaceNode(IIdentifier parentId) {
		ASAPServiceViewNodeId retId = (ASAPServiceViewNodeId)parentId;
		// The interface node id is stored before anything else. The technical-name node built in
		// handleOperationNodes reads it back, so it refers to the interface that was expanded most
		// recently.
		ASAPServiceTemporaryHolder.getInstance().setInterfaceNodeId(retId.getNodeId());   
		retId.getNodeName();
		VSOID vsoid = ((ASAPServiceViewNodeId)parentId).getVSOID();
		IOID serviceId = null;
	    // The interface node's VSOID becomes the IOID used to fetch its operations.
	    Iterator oids = AConvertor.createOIDs(new VSOID[]{vsoid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
	    
	    while(oids.hasNext()) {
	        serviceId = (IOID)oids.next();
	    }
	    
		ASAPServiceOperationsViewNodeHandler[] operationsHandlers = null; 
		try {
			SAPOperation [] operations = null;
			// Without a query every operation is fetched. Modes 3, 5 and 0 narrow the list, and
			// every other mode shows them all.
			if(!ASAPServicesQueryCriteriaStorer.getInstance().isQueryCriteria()) {
				operations = getProxy().getSAPOperations(getDatabaseInfo(), serviceId, 590, 312);
			} else {
				int queryMode = ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode();
				String query = ASAPServicesQueryCriteriaStorer.getInstance().getQueryString();
				if(queryMode == 3) {
					// Mode 3 lets the proxy sort or filter the operations using the raw query
					// string.
					operations = getProxy().getSortedSAPOperations(getDatabaseInfo(), serviceId, query, 590, 312);
				} else if(queryMode == 5) {
					// Mode 5 keeps the operations that have a matching business object.
					operations = filterOperations(getProxy().getSAPOperations(getDatabaseInfo(), serviceId, 590, 312));
				} else if(queryMode == 0) {
					// Mode 0 keeps the operations whose own name matches, or that have a matching
					// business object.
					operations = filterOperationsByName(getProxy().getSAPOperations(getDatabaseInfo(), serviceId, 590, 312));
				} else {
					operations = getProxy().getSAPOperations(getDatabaseInfo(), serviceId, 590, 312);
				}
			}
			// One handler is created per operation and given its SAPOperation, in the order the
			// proxy returned them.
			operationsHandlers = new ASAPServiceOperationsViewNodeHandler[operations.length];
			for(int i=0; i<operations.length; i++) {
				operationsHandlers[i] = new ASAPServiceOperationsViewNodeHandler(m_clientContainer, m_parent);
				operationsHandlers[i].setOperation(operations[i]);
			}
				
		} catch(AProxyException ase) {
			// A proxy failure yields an empty result, and no operations are registered in the
			// holder.
			ase.printStackTrace();
			return new AExplorerNode[]{};
		}
		AExplorerNode operations[] = new AExplorerNode[operationsHandlers.length];
		
		for(int i=0; i<operations.length; i++) {
			operations[i] = new AExplorerNode();
			operations[i].registerHandler(operationsHandlers[i]);
		}	
		// Registration happens only after all the nodes exist. This is where the handlers that
		// handleOperationNodes relies on are handed to the holder.
		ASAPServiceTemporaryHolder.getInstance().registerOperations(operationsHandlers);				
		return operations;
	}
		
	/**
	 * Lists the children of an operation node. A technical-name node comes first when the
	 * operation has a technical name, followed by one node per business object.
	 */
	private AExplorerNode[] handleOperationNodes(IIdentifier parentId) {
		ASAPServiceViewNodeId retId = (ASAPServiceViewNodeId)parentId;
		List childNodes = null;
		String id = retId.getNodeName();
		// The technical name and the OID are looked up by node name. The holder must already map
		// this operation, for example through registerOperations.
		String technicalName = ASAPServiceTemporaryHolder.getInstance().getTechnicalName(id);
		IOID operationId = ASAPServiceTemporaryHolder.getInstance().getOperationIOID(id);
	    
		SAPBusinessObject [] objects = null;
		try{
			// Business objects of an operation are fetched with 585 as the first number, the same
			// value used in the operation-level filters above.
			objects = (getProxy().getBusinessObjectByParent(getDatabaseInfo(), operationId, 585, 150));
		} catch(AProxyException ase) {
			// Unlike the other levels, a proxy failure here returns null rather than an empty
			// array.
			return null;
		}
		int queryMode = ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode();
		String query = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
		// Only mode 5 filters business objects at this level, using the trimmed query.
		if(queryMode == 5) {
			objects = filterBusinessObjects(objects, query);
		}
		ASAPBusinessObjectViewNodeHandler[] boNodeHandlers = new ASAPBusinessObjectViewNodeHandler[objects.length];
		for(int i=0; i<boNodeHandlers.length; i++) {
			boNodeHandlers[i] = new ASAPBusinessObjectViewNodeHandler(m_clientContainer, m_parent);
			boNodeHandlers[i].setBusinessObject(objects[i]);
		}	
		childNodes = new LinkedList();
		// An empty technical name means no technical-name node is added, and the child list then
		// holds only business objects.
		if(technicalName.length()>0) {
			AExplorerNode tnNode = new AExplorerNode();
			// The technical-name handler is tied to the interface node id that handleInterfaceNode
			// stored most recently.
			ASAPServiceTechnicalNameViewHandler tnNodeHandler = new ASAPServiceTechnicalNameViewHandler(
					m_clientContainer, m_parent, 
					ASAPServiceTemporaryHolder.getInstance().getInterfaceNodeId());
			tnNodeHandler.setTechnicalName(ASAPServiceTemporaryHolder.getInstance().getTechnicalName(id));
			tnNode.registerHandler(tnNodeHandler);
			childNodes.add(tnNode);
		}
		
		// Business object nodes are added after the optional technical-name node, in the order the
		// proxy returned them.
		AExplorerNode boNodes[] = new AExplorerNode[boNodeHandlers.length];
		for(int i=0; i<boNodes.length; i++) {
			boNodes[i] = new AExplorerNode();
			boNodes[i].registerHandler(boNodeHandlers[i]);
			childNodes.add(boNodes[i]);
		}		 
		// With no technical name and no business objects, the result is an empty array.
		return (AExplorerNode[]) childNodes.toArray(new AExplorerNode[childNodes.size()]);
	}

	/** 
	 * Intersects two service interface arrays based on the same ids.
	 * @param interfaces1 Array of service interfaces.
	 * @param interfaces2 Array of service interfaces.
	 * @return Elements of interfaces2 whose ids occur in interfaces1, without duplicates
	 */
	private ServiceInterface[] intersect(ServiceInterface[] interfaces1,
			ServiceInterface[] interfaces2) {		
		// Both OIDs are converted again for every pair compared, so the work grows with the
		// product of the two array lengths.
		List l = new LinkedList();
		
		// For example, interfaces1 with ids a and b and interfaces2 with ids b, a and b again give
		// the a element, then the first b element. Result order follows interfaces1.
		for(int i=0; i<interfaces1.length; i++) {
			for(int j=0;j<interfaces2.length;j++) {
				
				IOID id1 = null;
			    Iterator oids1 = AConvertor.createOIDs(new VSOID[]{interfaces1[i].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
			    while(oids1.hasNext()) {
			        id1 = (IOID)oids1.next();
			    }
				
			    IOID id2 = null;
			    Iterator oids2 = AConvertor.createOIDs(new VSOID[]{interfaces2[j].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
			    while(oids2.hasNext()) {
			        id2 = (IOID)oids2.next();
			    }
			    // Each pair is compared by converted IOID, not by reference or name.
			    if(id2.equals(id1)) {
					// if not already in list 
					boolean alreadyInList = false;
					// Before adding, the list is scanned and each entry's OID is converted again,
					// so an id already kept is not added a second time.
					Iterator listIt = l.iterator();
					while(listIt.hasNext()) {				
						id1 = null;
					    Iterator ids1 = AConvertor.createOIDs(new VSOID[]{((ServiceInterface)listIt.next()).oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
					    while(ids1.hasNext()) {
					        id1 = (IOID)ids1.next();
					    }
						if(id1.equals(id2)) {
							alreadyInList = true;
							break;
						}
							
					}
					// The element stored comes from interfaces2, not interfaces1.
					if(!alreadyInList) l.add(interfaces2[j]);					
				}
			}
		}
		return (ServiceInterface[])
		l.toArray(new ServiceInterface[l.size()]);
	}
	
	/**
	 * Builds the DatabaseInfo that every proxy call needs. It does this by finding the
	 * standard-mode server context for the held server name and the connected ARIS database
	 * context for the held database name.
	 */
	private DatabaseInfo getDatabaseInfo() {
		DatabaseInfo dbInfo = null;
		// Both ids start at -1 and keep that value when no session or no matching database is
		// found. For example, with no connected matching database the result is DatabaseInfo(-1,
		// serverSessionId).
		long serverSessionId = -1;
		long databaseSessionId = -1;
		// Every server context is checked, and the last one that matches supplies the result. If
		// none match, null is returned.
		IServerContext[] serverContexts = m_parent.getContainer().getServerAccessController().getServerContexts();
        for (int i = 0; i < serverContexts.length; i++) {
        	 try {
	             // A server access failure is swallowed for that context only, and the search
	             // moves on to the next one.
	             if ((serverContexts[i].getServerMode() == AServerMode.STANDARD) &&
	            		 (serverContexts[i].getServerName().equals(ADatabaseContextHolder.getInstance().getServer()))) {
		            	ISessionBI session = ((IServerAccessHandler)serverContexts[i]).getSession();
		            	// A null session, or a ServerException while reading it, leaves the server
		            	// session id at -1.
		            	if(session != null) {
		            		try {
		            			serverSessionId = session.getSessionId();
		            		} catch (ServerException se) {
		            			ADebug.printStackTrace(se);
		            		}
		            	}
		                // If several connected databases share the held name, the last one wins.
		                // The database session id is not reset between server contexts.
		                IDatabaseContext[] dbContexts = serverContexts[i].getDatabaseContexts(ADatabaseType.ARIS);
		                for (int j = 0; j < dbContexts.length; j++) {
		                	// Only a connected database context whose name matches counts.
		                	if(dbContexts[j].isConnected() && dbContexts[j].getDatabaseName().equals(ADatabaseContextHolder.getInstance().getDatabase())) {
		                		databaseSessionId = ((IServerAccessHandler)dbContexts[j].getServerContext()).getDatabaseAccess(dbContexts[j]).getDBSessionId();
		                	}
		                }
		                // A DatabaseInfo is created for each matching server context, even if no
		                // database session was found.
		                dbInfo = new DatabaseInfo(databaseSessionId, serverSessionId);
		            }
	            }catch (AServerAccessException ase ) {}
	    }        
        // Can be null when no server context matches.
        return dbInfo;
	}
	
	/**
	 * Finds the connectivity proxy of the connected, standard-mode server context whose name
	 * equals the held server name, and caches it in the proxy field.
	 */
	private AConnectivityProxy getProxy() {
		IServerContext[] serverContexts = m_parent.getContainer().getServerAccessController().getServerContexts();
        for (int i = 0; i < serverContexts.length; i++) {
            // Unlike getDatabaseInfo, this also requires the server context to be connected.
            if ((serverContexts[i].getServerMode() == AServerMode.STANDARD) &&
            	(serverContexts[i].isConnected())&&
            	(serverContexts[i].getServerName().equals(ADatabaseContextHolder.getInstance().getServer()))) {
                proxy = 
                	(AConnectivityProxy) serverContexts[i].getProxy(AServerProxyType.CONNECTIVITY);
            }
        }
        // When several contexts match, the last one's proxy is used. When none match, the
        // previously cached proxy is returned.
        return proxy;
	}
	
	/**
	 * Keeps an operation when its own name, or any of its business objects, matches the trimmed
	 * query. Input order is preserved.
	 */
	private SAPOperation [] filterOperationsByName(SAPOperation[] ops) {
		String query = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
		List list = new LinkedList();
		
		for(int i = 0; i < ops.length; i++) {
			boolean desired = false;
			// A name match is recorded first, but the business-object lookup below still runs for
			// that operation.
			if(ops[i].SAPOperationName.indexOf(query)!=-1||
		    		ops[i].SAPOperationName.indexOf(query.toLowerCase())!=-1||
	    		    ops[i].SAPOperationName.toLowerCase().indexOf(query)!=-1||
	    		    ops[i].SAPOperationName.toLowerCase().indexOf(query.toLowerCase())!=-1)	{
    			desired = true;    			 
    		}
			// The operation's VSOID is converted to the IOID used to fetch its business objects.
			IOID operationId = null;
			Iterator ioids = AConvertor.createOIDs(new VSOID[]{ops[i].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
		    while(ioids.hasNext()) {
		    	operationId = (IOID)ioids.next();
		    }
		    // A proxy failure keeps an operation that matched on name and drops one that had no
		    // match yet.
		    try {
		    	SAPBusinessObject[] objects = getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
		    			operationId, 585, 150);
		    	for(int j = 0; j < objects.length; j++) {
		    		if(objects[j].businessObjectName.indexOf(query)!=-1||
		    				objects[j].businessObjectName.indexOf(query.toLowerCase())!=-1||
		    				objects[j].businessObjectName.toLowerCase().indexOf(query)!=-1||
		    				objects[j].businessObjectName.toLowerCase().indexOf(query.toLowerCase())!=-1) {
		    			desired = true;
		    			break;
		    		}
		    	}
		    } catch (AProxyException ase) {
		    			    	
		    }
		    // For example, with the query ship, the operation ShipOrder matches on name, while
		    // CreateOrder is kept only if one of its business objects contains ship.
		    if(desired) list.add(ops[i]);
		}
		return (SAPOperation[])list.toArray(new SAPOperation[list.size()]);
	}
	
	/**
	 * Keeps an operation only when one of its business objects matches the trimmed query. The
	 * operation's own name is not checked, and input order is preserved.
	 */
	private SAPOperation [] filterOperations(SAPOperation[] ops) {
		String query = ASAPServicesQueryCriteriaStorer.getInstance().getTrimed();
		List list = new LinkedList();
		for(int i = 0; i < ops.length; i++) {
			boolean desired = false;
			IOID operationId = null;
			Iterator ioids = AConvertor.createOIDs(new VSOID[]{ops[i].oid}, AClientRuntime.theInstance().getOIDFactory()).iterator();
		    while(ioids.hasNext()) {
		    	operationId = (IOID)ioids.next();
		    }
		    // A proxy failure for an operation drops it, because desired is still false at that
		    // point.
		    try {
		    	SAPBusinessObject[] objects = getProxy().getBusinessObjectByParent(getDatabaseInfo(), 
		    			operationId, 585, 150);
		    	for(int j = 0; j < objects.length; j++) {
		    		if(objects[j].businessObjectName.indexOf(query)!=-1||
		    				objects[j].businessObjectName.indexOf(query.toLowerCase())!=-1||
		    				objects[j].businessObjectName.toLowerCase().indexOf(query)!=-1||
		    				objects[j].businessObjectName.toLowerCase().indexOf(query.toLowerCase())!=-1) {
		    			desired = true;
		    			break;
		    		}
		    	}
		    } catch (AProxyException ase) {
		    			    	
		    }
		    if(desired) list.add(ops[i]);
		}
		return (SAPOperation[])list.toArray(new SAPOperation[list.size()]);
	}
}
