/*
 * Singleton that keeps the service viewer's SAP function, process component, service interface and
 * operation handlers, indexed by name, along with their node ids and OIDs. setFunctions and
 * setProcesses build an ASAPServiceViewNodeId for each handler against the ARIS database context
 * that getDatabaseContext finds. They store each id and OID in name-keyed maps and tell the update
 * controller that the root node changed. They then expand the explorer tree according to the query
 * mode in ASAPServicesQueryCriteriaStorer. The client component and root node must be set before
 * those calls, and the function explorer nodes must be set before any mode that walks them.
 * clearProcesses empties the process, interface and operation state but leaves the function state
 * in place.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer.holders;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.components.connectivity.serviceviewer.AServiceviewerTreeComponent;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ARootNodeProviderHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ASAPFunctionViewNodeHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ASAPProcessComponentViewNodeHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ASAPServiceInterfaceViewNodeHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ASAPServiceOperationsViewNodeHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ASAPServicesQueryCriteriaStorer;
import com.quadetro.aris.client.components.connectivity.serviceviewer.logic.serviceview.ASAPServiceViewNodeId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Class to store ASAP service nodes.
 */
public class ASAPServiceTemporaryHolder {

	/** singleton instance */
	private static ASAPServiceTemporaryHolder m_instance;

	/** SAP function nodes */
	private ASAPFunctionViewNodeHandler[] m_functions;

	/** ASAP process nodes */
	private ASAPProcessComponentViewNodeHandler[] m_processes;

	/**
	 * Element-wise copy of the handlers last passed to setServiceInterfaces, in the same order.
	 */
	private ASAPServiceInterfaceViewNodeHandler[] m_serviceInterfaces;

	/** ASAP root node */
	private ASAPServiceViewNodeId m_rootNode;

	/**
	 * Supplies the container for server contexts and the update controller; the expanding methods
	 * cast it to AServiceviewerTreeComponent, so it must be that type for expansion to happen.
	 */
	private IClientComponent m_clientComponent;

	/** Holds ASAP function nodes */
	private HashMap<String,ASAPServiceViewNodeId> m_functionHolder = new HashMap<>();
	
	/**
	 * SAP function name to IOID, filled by setFunctions and read by getFunctionOID; this map is
	 * keyed by getSAPFunctionName, while m_functionHolder is keyed by the node name, so lookups
	 * must use the matching name.
	 */
	private HashMap<String,IOID> m_functionIOIDStorer = new HashMap<>();

	/** Holds ASAP process nodes */
	private HashMap<String,ASAPServiceViewNodeId> m_processHolder = new HashMap<>();
	/** Holds ASAP process OIDs */
	private HashMap<String,IOID> m_processIOIDStorer = new HashMap<>();
	
	/** Holds ASAP service nodes */
	private HashMap<String,ASAPServiceViewNodeId> m_serviceHolder = new HashMap<>();

	/**
	 * Interface name (getInterfaceName) to IOID, filled by setServiceInterfaces and read by
	 * getServiceInterfaceOID.
	 */
	private HashMap<String,IOID> m_serviceIOIDStorer = new HashMap<>();

	/** Holds ASAP operation nodes */
	private HashMap<String,ASAPServiceOperationsViewNodeHandler> m_operationHolder = new HashMap<>();

	/**
	 * Operation name to OID, filled by registerOperations; clearProcesses does not clear it, so
	 * entries survive a reload.
	 */
	private HashMap<String, IOID> m_operationIOIDStorer;

	/**
	 * Process handlers collected by addProcess, at most one per process name; query modes 2 and 3
	 * expand the tree node of each.
	 */
	private List<ASAPProcessComponentViewNodeHandler> explorerProcesses;
	/**
	 * Interface handlers collected by addServiceInterface without any duplicate check; only query
	 * mode 3 expands them.
	 */
	private List<ASAPServiceInterfaceViewNodeHandler> explorerInterfaces;

	/**
	 * Set by getProcessComponentOID to the last process name asked for, whether or not it is
	 * registered.
	 */
	private String m_currentProcess;

	/**
	 * Set by getServiceInterfaceOID to the last interface name asked for.
	 */
	private String m_currentService;

	/**
	 * Keyed by ASAPServiceViewNodeId, so HashMap lookups go through that class's equals and
	 * hashCode; filled by registerTechnicalName and read by getOperationId.
	 */
	private HashMap<ASAPServiceViewNodeId,INodeId> m_operationStorer = new HashMap();

	private INodeId interfaceNodeId;

	/**
	 * Node ids built by the last setProcesses or setProcessesWithoutExpanding call; collapseAll
	 * reports exactly these ids as removed.
	 */
	private ASAPServiceViewNodeId[] lastProcessSelection;

	/**
	 * Node ids built by the last setFunctions call, one per function in sorted name order.
	 */
	private ASAPServiceViewNodeId[] lastFunctionSelection;

	AExplorerNode collapseNode;

	/**
	 * Function explorer nodes from setFunctionNodes; the expansion loops look up each one's tree
	 * node by its node handler ID, and they throw NullPointerException if this was never set.
	 */
	private AExplorerNode[] explorerNodes;

	private AExplorerNode[] m_processNodes;

	/**
	 * Function name to a list of process handlers; getFunctionProcesses casts each value to
	 * LinkedList, so values must be LinkedLists.
	 */
	private HashMap<String, List> functionMapper;

	private ARootNodeProviderHandler m_rootNodeHandler;

	/**
	 * Private so that only getInstance creates the object; it initializes the collections that are
	 * not initialized at their declarations.
	 */
	private ASAPServiceTemporaryHolder()
	{
		m_operationIOIDStorer = new HashMap();
		functionMapper = new HashMap();
		explorerProcesses = new LinkedList();
		explorerInterfaces = new LinkedList();
	}
	
	
	/**
	 * Replaces the map by reference, so a later clearProcesses also empties the map the caller
	 * passed in.
	 */
	public void setFunctionMapper(HashMap functionMapper) {
		this.functionMapper = functionMapper;
	}
	
	/**
	 * Copies the mapped list into an array in list order, for example a list of three handlers
	 * gives an array of length 3; an unknown name makes get return null and size() throw
	 * NullPointerException.
	 */
	public ASAPProcessComponentViewNodeHandler[] getFunctionProcesses(String functionName)
	{
		LinkedList processData = (LinkedList) functionMapper.get(functionName);
		ASAPProcessComponentViewNodeHandler[] procNodes = new ASAPProcessComponentViewNodeHandler[processData.size()];
		Iterator iterator = processData.iterator();
		int i = 0;
		while(iterator.hasNext())
		{
			procNodes[i] = (ASAPProcessComponentViewNodeHandler) iterator.next();
			i++;
		}
		
		return procNodes;
	}
	
	public void setCollapseNode(AExplorerNode collapseNode)
	{
		this.collapseNode = collapseNode;
	}
	
	public void setFunctionNodes(AExplorerNode[] explorerNodes)
	{
	    this.explorerNodes = explorerNodes;
	}
	
	public void setProcessNodes(AExplorerNode[] procNodes)
	{
		m_processNodes = procNodes;
	}
	
	public void setInterfaceNodeId(INodeId interfaceNodeId)
	{
		this.interfaceNodeId = interfaceNodeId;
	}
	
	public INodeId getInterfaceNodeId()
	{
		return interfaceNodeId;
	}
	
	/**
	 * Lazily creates the one instance; being synchronized keeps two first calls from building two
	 * instances, though no other method here is synchronized.
	 */
	public static synchronized ASAPServiceTemporaryHolder getInstance() {
		if (m_instance == null) {
			m_instance = new ASAPServiceTemporaryHolder();
		}
		return m_instance;
	}

	/**
	 * Among connected STANDARD-mode servers whose name equals the holder's server, it picks a
	 * connected ARIS database whose name equals the holder's database. The loops never break, so
	 * the last match wins, and the result is null when nothing matches. An AServerAccessException
	 * from one server is swallowed and the scan moves on to the next server.
	 */
	private IDatabaseContext getDatabaseContext() {
		IServerContext[] serverContexts = m_clientComponent.getContainer().getServerAccessController().getServerContexts();
		IDatabaseContext context = null;
		for (int i = 0; i < serverContexts.length; i++) {
			try {
				String server = ADatabaseContextHolder.getInstance().getServer();
				if (serverContexts[i].isConnected()) {
					if (serverContexts[i].getServerMode() == AServerMode.STANDARD) {

						if (serverContexts[i].getServerName().equals(server)) {
							IDatabaseContext[] dbContexts = serverContexts[i].getDatabaseContexts(ADatabaseType.ARIS);
							for (int j = 0; j < dbContexts.length; j++) {

								String database = ADatabaseContextHolder.getInstance().getDatabase();

								if (dbContexts[j].isConnected()) {
									
									if(dbContexts[j].getDatabaseName().equals(database))
									{
									
									context = dbContexts[j];

									}
								}

							}

						}

					}

				}

			} catch (AServerAccessException e) {
			}
		}
		return context;
	}
	
	/**
	 * Orders handlers by SAP function name by sorting the names and mapping them back to handlers.
	 * Duplicate names keep only the last handler in the map while the list keeps every name, so
	 * [B, A, B'] becomes [A, B', B']. A null name makes Collections.sort throw
	 * NullPointerException.
	 */
	private ASAPFunctionViewNodeHandler[] sortFunctions(ASAPFunctionViewNodeHandler[] functions)
	{
		ASAPFunctionViewNodeHandler[] sortArray = new ASAPFunctionViewNodeHandler[functions.length];
		HashMap tmpMap = new HashMap();
		List functionNames = new LinkedList();
		List finalFunctions = new LinkedList();
		
		for(int i = 0; i< functions.length; i++)
		{
			tmpMap.put(functions[i].getSAPFunctionName(),functions[i]);
			functionNames.add(functions[i].getSAPFunctionName());
		}
		
		Collections.sort(functionNames);
		
		Iterator iter = functionNames.iterator();
		while(iter.hasNext())
		{
			finalFunctions.add(tmpMap.get(iter.next()));
		}
		
		// The list holds exactly functions.length entries, so toArray fills the presized sortArray
		// and returns it.
		return  (ASAPFunctionViewNodeHandler[]) finalFunctions.toArray(sortArray);
	}

	/**
	 * Sets function nodes
	 * 
	 * @param functions
	 */
	public void setFunctions(ASAPFunctionViewNodeHandler[] functions) {
		// Any exception ends the method and is printed, including a null explorerNodes or a null
		// root node. The wait cursor is reset after the catch.
		try {
			// Sorting first puts m_functions, lastFunctionSelection and the node ids in
			// alphabetical order; it runs before the wait cursor is set, yet the cursor is still
			// reset after a failure here.
			functions = sortFunctions(functions);
		AArisGuiHelper.setWaitCursor(m_clientComponent, true);
		m_functions = new ASAPFunctionViewNodeHandler[functions.length];
		lastFunctionSelection = new ASAPServiceViewNodeId[functions.length]; 
		ASAPServiceViewNodeId[] functionNodeIds = new ASAPServiceViewNodeId[functions.length];
		IDatabaseContext dbContext = getDatabaseContext();
		// m_rootNode must have been given through setRootNode, otherwise this throws
		// NullPointerException and the outer catch ends the method.
		if (m_rootNode.getNodeId() == null) {
			m_rootNode.setOID(null, dbContext); // assign db oid
												// instead of
												// internal id
		}
		m_rootNode.getNodeId(); // init node ID
		// register provided functions
		INodeId[] nodeIds = new INodeId[m_functions.length];
		// Each function gets an OBJDEF node id named by getName, marked internal with the SAP
		// function kind and given the handler's VSOID; the resulting INodeId is pushed back into
		// the handler.
		for (int i = 0; i < m_functions.length; i++) {
			m_functions[i] = functions[i];
			functionNodeIds[i] = new ASAPServiceViewNodeId(
					m_functions[i].getName(), ANodeKind.OBJDEF, dbContext);
			lastFunctionSelection[i] = functionNodeIds[i];
			functionNodeIds[i]
					.setInternal(ANodeKind.SAP_SERVICES_FUNCTION);
			functionNodeIds[i].setOID(functions[i].getVSOID(), false);
			nodeIds[i] = functionNodeIds[i].getNodeId();
			m_functions[i].setNodeId(nodeIds[i]);
			m_functionHolder.put(functionNodeIds[i].getNodeName(),functionNodeIds[i]);
			m_functionIOIDStorer.put(m_functions[i].getSAPFunctionName(),m_functions[i].getIOID());
		}
		if (nodeIds != null) {				
			 // Only the root node id is passed to notifyNodesChanged, not the function ids built
			 // above.
			 m_clientComponent
			 .getContainer()
			 .getUpdateController()
			 .notifyNodesChanged(
					 AExplorerHelper.createOwner(m_clientComponent),
					 new INodeId[] { getInstance().getRootNode().getNodeId() });
			 // The cast throws ClassCastException for any other component type; the outer catch
			 // swallows it, so the tree is simply not expanded.
			 AServiceviewerTreeComponent serviceComp = (AServiceviewerTreeComponent)this.m_clientComponent;
			 serviceComp.expandTopNode();
			     // Mode 0 or 5 expands everything, mode 4 expands only the top node, mode 2
			     // expands the functions and processes, mode 3 also expands the interfaces, and
			     // any other mode expands each function.
			     if(ASAPServicesQueryCriteriaStorer.getInstance().isExpanded())
			     {
			    	 ATreeComponent tree = serviceComp.getExplorerComp().getTreeComponent();
			    	
			    	 if(ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 0 || 
			    			 ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 5 )
			    	 {
			    		 tree.expandAllRecursiv();
			    	 }
			    	 else if(ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 4)
			    	 {
			    		 serviceComp.expandTopNode();
				     }
			    	 else if(ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 2)
			    	 {
			    		 serviceComp.expandTopNode();
			    		  // There is no catch inside this loop, so a single failing function node
			    		  // ends the whole method through the outer catch.
			    		  for(int i = 0; i < explorerNodes.length;i++)
				    	     {
					    	   ATreeNode functionTreeNode = tree.getTreeNode(explorerNodes[i].getNodeHandler().getID());
					    	   functionTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
					    	   tree.expandNode(functionTreeNode);
				    	     }
			    		  
			    		  Iterator iter = explorerProcesses.iterator();
				    	     while(iter.hasNext())
				    	     {
				    	    	 try
				    	    	 {
				    	    	// next() sits inside the try, so a failing process is skipped and
				    	    	// the loop still advances instead of repeating it.
				    	    	ASAPProcessComponentViewNodeHandler procNode = (ASAPProcessComponentViewNodeHandler)iter.next();
				    	    	 ATreeNode processTreeNode = tree.getTreeNode(procNode.getID());
				    	    	 processTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
				    	    	 tree.expandNode(processTreeNode);
				    	    	 }
				    	    	 catch(Exception e){}
				    	     }
				     }
			    	 else if(ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 3)
			    	 {
			    		 serviceComp.expandTopNode();
			    		  for(int i = 0; i < explorerNodes.length;i++)
				    	     {
				    		  ATreeNode functionTreeNode = tree.getTreeNode(explorerNodes[i].getNodeHandler().getID());
				    		  functionTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
				    		  tree.expandNode(functionTreeNode);
				    	     }
			    		  
			    		  Iterator iter = explorerProcesses.iterator();
				    	     while(iter.hasNext())
				    	     {
				    	    	 try
				    	    	 {
				    	    	ASAPProcessComponentViewNodeHandler procNode = (ASAPProcessComponentViewNodeHandler)iter.next();
				    	    	 ATreeNode processTreeNode = tree.getTreeNode(procNode.getID());
				    	    	 processTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
				    	    	 tree.expandNode(processTreeNode);
				    	    	 }
				    	    	 catch(Exception e){}
				     }
				    	     
				    	     // The same iterator variable is reused for the interfaces, which only
				    	     // mode 3 walks.
				    	     iter = explorerInterfaces.iterator();
				    	     while(iter.hasNext())
				    	     {
				    	    	 try
				    	    	 {
				    	    	 ASAPServiceInterfaceViewNodeHandler interfaceNode = (ASAPServiceInterfaceViewNodeHandler)iter.next();
				    	    	 ATreeNode interfaceTreeNode = tree.getTreeNode(interfaceNode.getID());
				    	    	 interfaceTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
				    	    	 tree.expandNode(interfaceTreeNode);
				    	    	 }
				    	    	 catch(Exception e){}
				     }			    		 
			    	    	 
			    	    	 
			    	 }
			    	 else
			    	 {
			    	 // The loop runs to functionNodeIds.length but indexes explorerNodes, so
			    	 // explorerNodes needs at least as many entries as there are functions, or
			    	 // ArrayIndexOutOfBoundsException ends the method.
			    	 for(int i = 0; i < functionNodeIds.length;i++)
			    	 {
			    		 ATreeNode functionTreeNode = tree.getTreeNode(explorerNodes[i].getNodeHandler().getID());
			    		 functionTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
			    		 tree.expandNode(functionTreeNode);
			    	 	}
			    	 }
				     }
		 }
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Placed after the catch so the wait cursor is reset on both normal and failed runs.
		AArisGuiHelper.setWaitCursor(m_clientComponent, false);
	}

	/**
	 * Sets process component node
	 * 
	 * @param processes
	 */
	public void setProcesses(ASAPProcessComponentViewNodeHandler[] processes) {
		// Unlike setFunctions, the wait cursor is set before the try block.
		AArisGuiHelper.setWaitCursor(m_clientComponent, true);
		try {
		m_processes = new ASAPProcessComponentViewNodeHandler[processes.length];
		lastProcessSelection = new ASAPServiceViewNodeId[processes.length];
		ASAPServiceViewNodeId[] processNodeIds = new ASAPServiceViewNodeId[processes.length];
		IDatabaseContext dbContext = getDatabaseContext();
		if (m_rootNode.getNodeId() == null) {
			m_rootNode.setOID(null, dbContext); // assign db oid
												// instead of
												// internal id
		}
		m_rootNode.getNodeId(); // init node ID
		// register provided processes
		INodeId[] nodeIds = new INodeId[m_processes.length];
		// Registration works as in setFunctions but with the process component kind; the holder is
		// keyed by node name and the OID store by getProcessName.
		for (int i = 0; i < m_processes.length; i++) {
			m_processes[i] = processes[i];
			processNodeIds[i] = new ASAPServiceViewNodeId(
					m_processes[i].getName(), ANodeKind.OBJDEF, dbContext);
			lastProcessSelection[i] = processNodeIds[i]; 
			processNodeIds[i]
					.setInternal(ANodeKind.SAP_SERVICES_PROCESS_COMPONENT);
			processNodeIds[i].setOID(processes[i].getVSOID(), false);
			nodeIds[i] = processNodeIds[i].getNodeId();
			m_processes[i].setNodeId(nodeIds[i]);
			m_processHolder.put(processNodeIds[i].getNodeName(),processNodeIds[i]);
			m_processIOIDStorer.put(m_processes[i].getProcessName(),m_processes[i].getIOID());
		}
		if (nodeIds != null) {
			 m_clientComponent
			 .getContainer()
			 .getUpdateController()
			 .notifyNodesChanged(
					 AExplorerHelper.createOwner(m_clientComponent),
					 new INodeId[] { getInstance().getRootNode().getNodeId() });
			 
			 // Validates the tree after the notification, a step setFunctions does not take.
			 AExplorerHelper.validateTree(this.m_clientComponent);
			 
			 AServiceviewerTreeComponent serviceComp = (AServiceviewerTreeComponent)this.m_clientComponent;
			     if(ASAPServicesQueryCriteriaStorer.getInstance().isExpanded())
			     {
			    	 ATreeComponent tree = serviceComp.getExplorerComp().getTreeComponent();
			     // Mode 0 or 5 expands everything, mode 1 expands the functions, mode 2 expands
			     // the top node, functions and processes, mode 3 also expands the interfaces, and
			     // any other mode expands nothing.
			     if(ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 0 ||  
			    		 ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 5 )
			     {
			    	 tree.expandAllRecursiv();			    	
			     }
			    
			     else if(ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 1)
			     {
			    	 // Mode 1 expands the function nodes without calling expandTopNode first.
			    	 for(int i = 0; i < explorerNodes.length;i++)
			    	     {
			    		  ATreeNode functionTreeNode = tree.getTreeNode(explorerNodes[i].getNodeHandler().getID());
			    		  functionTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
			    		  tree.expandNode(functionTreeNode);
				    	  }
			     }
			     else if(ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 2)
			     {
			    	  serviceComp.expandTopNode();
			    	  for(int i = 0; i < explorerNodes.length;i++)
			    	     {
				    	  ATreeNode functionTreeNode = tree.getTreeNode(explorerNodes[i].getNodeHandler().getID());
				    	  functionTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
				    	  tree.expandNode(functionTreeNode);
				    	     }
			    	     
			    	     Iterator iter = explorerProcesses.iterator();
			    	     while(iter.hasNext())
			    	     {
			    	    	 try
			    	    	 {
			    	    	ASAPProcessComponentViewNodeHandler procNode = (ASAPProcessComponentViewNodeHandler)iter.next();
			    	    	 ATreeNode processTreeNode = tree.getTreeNode(procNode.getID());
			    	    	 processTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
			    	    	 tree.expandNode(processTreeNode);
			    	    	 }
			    	    	 catch(Exception e){}
			     }
			     }
			    else if(ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 3)
		    	 {
		    		 serviceComp.expandTopNode();
		    		  for(int i = 0; i < explorerNodes.length;i++)
			    	     {
			    		  ATreeNode functionTreeNode = tree.getTreeNode(explorerNodes[i].getNodeHandler().getID());
			    		  functionTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
			    		  tree.expandNode(functionTreeNode);
			    	     }
		    		  
		    		  Iterator iter = explorerProcesses.iterator();
			    	     while(iter.hasNext())
			    	     {
			    	    	 try
			    	    	 {
			    	    	ASAPProcessComponentViewNodeHandler procNode = (ASAPProcessComponentViewNodeHandler)iter.next();
			    	    	 ATreeNode processTreeNode = tree.getTreeNode(procNode.getID());
			    	    	 processTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
			    	    	 tree.expandNode(processTreeNode);
			    	    	 }
			    	    	 catch(Exception e){}
			     }
			    	     
			    	     iter = explorerInterfaces.iterator();
			    	     while(iter.hasNext())
			    	     {
			    	    	 try
			    	    	 {
			    	    	 ASAPServiceInterfaceViewNodeHandler interfaceNode = (ASAPServiceInterfaceViewNodeHandler)iter.next();
			    	    	 ATreeNode interfaceTreeNode = tree.getTreeNode(interfaceNode.getID());
			    	    	 interfaceTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
			    	    	 tree.expandNode(interfaceTreeNode);
			    	    	 }
			    	    	 catch(Exception e){
			    	    		 // A failing interface prints an empty line and the loop continues
			    	    		 // with the next one.
			    	    		 System.out.println("");
			    	    	 }
			     }			    		 
		    	    	 
		    	    	 
		    	 }
			     }
		}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		AArisGuiHelper.setWaitCursor(m_clientComponent, false);
	}
	
	/**
	 * Registers processes exactly as setProcesses does, but with no root-node init, no change
	 * notification, no wait cursor and no expansion; it still needs m_clientComponent for
	 * getDatabaseContext.
	 */
	public void setProcessesWithoutExpanding(ASAPProcessComponentViewNodeHandler[] processes)
	{
		try {
			
		m_processes = new ASAPProcessComponentViewNodeHandler[processes.length];
		lastProcessSelection = new ASAPServiceViewNodeId[processes.length];
		ASAPServiceViewNodeId[] processNodeIds = new ASAPServiceViewNodeId[processes.length];
		IDatabaseContext dbContext = getDatabaseContext();
		
		INodeId[] nodeIds = new INodeId[m_processes.length];
		for (int i = 0; i < m_processes.length; i++) {
			m_processes[i] = processes[i];
			processNodeIds[i] = new ASAPServiceViewNodeId(
					m_processes[i].getName(), ANodeKind.OBJDEF, dbContext);
			lastProcessSelection[i] = processNodeIds[i]; 
			processNodeIds[i]
					.setInternal(ANodeKind.SAP_SERVICES_PROCESS_COMPONENT);
			processNodeIds[i].setOID(processes[i].getVSOID(), false);
			nodeIds[i] = processNodeIds[i].getNodeId();
			m_processes[i].setNodeId(nodeIds[i]);
			m_processHolder.put(processNodeIds[i].getNodeName(),processNodeIds[i]);
			m_processIOIDStorer.put(m_processes[i].getProcessName(),m_processes[i].getIOID());
		}
		
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Has no try block, so a null array or a failing lookup propagates to the caller. The ids are
	 * created directly with the service interface kind, with no setInternal or setOID call, and
	 * getDatabaseContext is rescanned for each interface.
	 */
	public void setServiceInterfaces(
			ASAPServiceInterfaceViewNodeHandler[] interfaces) {
		m_serviceInterfaces = new ASAPServiceInterfaceViewNodeHandler[interfaces.length];
		ASAPServiceViewNodeId[] interfaceNodeIds = new ASAPServiceViewNodeId[interfaces.length];
		INodeId[] serviceNodeIds = new INodeId[m_serviceInterfaces.length];
		for (int i = 0; i < m_serviceInterfaces.length; i++) {
			m_serviceInterfaces[i] = interfaces[i];
			interfaceNodeIds[i] = new ASAPServiceViewNodeId(
					m_serviceInterfaces[i].getName(),
					ANodeKind.SAP_SERVICES_SERVICE_INTERFACE,
					getDatabaseContext());
			serviceNodeIds[i] = interfaceNodeIds[i].getNodeId();
			// The holder is keyed by node name and the OID store by getInterfaceName.
			m_serviceHolder.put(interfaceNodeIds[i].getNodeName(),interfaceNodeIds[i]);
			m_serviceIOIDStorer.put(m_serviceInterfaces[i].getInterfaceName(), m_serviceInterfaces[i].getIOID());
		}
	}

	/**
	 * Returns SAP function nodes
	 * 
	 * @return ASAPFunction nodes
	 */
	public ASAPFunctionViewNodeHandler[] getFunctions() {
		return m_functions;
	}

	/**
	 * Assigns the same field as setRootNodeProviderHandler.
	 */
	public void setRootNodeHandler(ARootNodeProviderHandler rootNodeProviderHandler) {
		this.m_rootNodeHandler = rootNodeProviderHandler;
	}
	
	/**
	 * Returns SAP process component nodes
	 * 
	 * @return ASAPProcessComponent nodes
	 */
	public ASAPProcessComponentViewNodeHandler[] getProcesses() {
		return m_processes;
	}
	
	public void setClientComponent(IClientComponent clientComponent) {
		this.m_clientComponent = clientComponent;
	}

	public void setRootNodeProviderHandler(ARootNodeProviderHandler rootNodeProviderHandler) {
		this.m_rootNodeHandler = rootNodeProviderHandler;
	}
	
	public void setRootNode(ASAPServiceViewNodeId rootNode) {
		this.m_rootNode = rootNode;
	}
	
	/**
	 * Expects the node name that setProcesses stored, which may differ from getProcessName.
	 */
	public ASAPServiceViewNodeId getProcessNode(String processName)
	{
		return m_processHolder.get(processName);
	}
	
	public IOID getFunctionOID(String functionName)
	{
		return m_functionIOIDStorer.get(functionName);
	}
	
	/**
	 * Records the name in m_currentProcess even when no OID is registered for it and null is
	 * returned.
	 */
	public IOID getProcessComponentOID(String processName)
	{
		m_currentProcess = processName;
		return m_processIOIDStorer.get(processName);
	}
	
	public IOID getServiceInterfaceOID(String interfaceName)
	{
		m_currentService = interfaceName;
		return m_serviceIOIDStorer.get(interfaceName);
	}

	/**
	 * Both maps are keyed by operation name, so a later operation with the same name overwrites
	 * the earlier one in each.
	 */
	public void registerOperations(ASAPServiceOperationsViewNodeHandler[] operations)
	{
		for(int i = 0; i < operations.length; i ++)
		{
			m_operationHolder.put(operations[i].getOperationName(),operations[i]);
			m_operationIOIDStorer.put(operations[i].getOperationName(),operations[i].getOID());
		}
	}
	
	public IOID getOperationIOID(String nodeName)
	{
		return m_operationIOIDStorer.get(nodeName);
	}
	
	/**
	 * An unregistered name makes get return null and the call throw NullPointerException.
	 */
	public String getTechnicalName(String operationName)
	{
		return m_operationHolder.get(operationName).getTechnicalName();
		
	}

	public INodeId getOperationId(ASAPServiceViewNodeId nodeId)
	{
		return m_operationStorer.get(nodeId);
	}
	
	/**
	 * Stores the INodeId given as technicalName under the view node id, which getOperationId can
	 * later return.
	 */
	public void registerTechnicalName(ASAPServiceViewNodeId nodeId, INodeId technicalName) {
	m_operationStorer.put(nodeId, technicalName);
	}
	
	public ASAPServiceViewNodeId getRootNode()
	{
		return m_rootNode;
	}	
	
	public ASAPServiceViewNodeId[] getLastProcessSelection() {
		return lastProcessSelection;
	}

	/**
	 * Leaves the function arrays and maps, m_operationIOIDStorer, lastProcessSelection and the
	 * root node untouched, so collapseAll still reports the previous process ids after this call.
	 */
	public void clearProcesses()
	{
		m_processes = null;
		m_processHolder.clear();
		m_processIOIDStorer.clear();
		m_serviceHolder.clear();
		m_serviceIOIDStorer.clear();
		m_operationHolder.clear();
		m_operationStorer.clear();
		functionMapper.clear();
		explorerProcesses.clear();
		explorerInterfaces.clear();
	}
	
	/**
	 * Reports the last process node ids as removed and then the root as changed; every exception
	 * is swallowed, so a null root or component fails without any sign.
	 */
	public void collapseAll()
	{
		try
		{
		ASAPServiceViewNodeId[] ids = getLastProcessSelection();
		AServiceviewerTreeComponent serviceComp = (AServiceviewerTreeComponent)this.m_clientComponent;
		if(ids != null)
		{
		INodeId[] nodeIds = new INodeId[ids.length];
		for(int i = 0; i < nodeIds.length;i++)
		{
			nodeIds[i] = ids[i].getNodeId();
		}
		
		
		AExplorerHelper.notifyNodesRemoved(serviceComp, nodeIds);
		}
		
		
		this.m_clientComponent
		.getContainer()
		.getUpdateController().notifyNodesChanged(
				AExplorerHelper.createOwner(serviceComp),
				new INodeId[] {getRootNode().getNodeId()});

		
		}
		catch(Exception e){}
}	
	
	/**
	 * Uses its own mode mapping: mode 0 or 3 expands everything, mode 1 expands only the top node,
	 * and any other mode, including 2, 4 and 5, expands each function node.
	 */
	public void expandTree()
	{
		 try{
		 AServiceviewerTreeComponent serviceComp = (AServiceviewerTreeComponent)this.m_clientComponent;
		 if(ASAPServicesQueryCriteriaStorer.getInstance().isExpanded())
	     {
	    	 ATreeComponent tree = serviceComp.getExplorerComp().getTreeComponent();
	    	 if(ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 0 || 
	    			 ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 3 )
	    	 {
	    		 tree.expandAllRecursiv();
	    	 }
	    	 else if(ASAPServicesQueryCriteriaStorer.getInstance().getQueryMode() == 1)
		     {
			     serviceComp.expandTopNode();
		     }
	    	 else
		     {
	    		  for(int i = 0; i < explorerNodes.length;i++)
		    	     {
			    	   ATreeNode functionTreeNode = tree.getTreeNode(explorerNodes[i].getNodeHandler().getID());
			    	   functionTreeNode.ensureLoaded(serviceComp.getExplorerComp().getDocument());
			    	   tree.expandNode(functionTreeNode);	
		    	     }
		      
		     }
		    
		 }
		 }
		 catch(Exception e){}
	}

	/**
	 * Linear scan by process name, so adding a second handler named "P1" when one already exists
	 * is ignored; getProcessName must not be null on stored entries.
	 */
	public void addProcess(ASAPProcessComponentViewNodeHandler node)
	{
		Iterator iter = explorerProcesses.iterator();
		boolean exist = false;
		while(iter.hasNext())
		{
			ASAPProcessComponentViewNodeHandler proc = (ASAPProcessComponentViewNodeHandler)iter.next();
			if(proc.getProcessName().equals(node.getProcessName()))
			{
				exist = true;
				break;
			}
		}
		
		if(exist == false)
		{
		explorerProcesses.add(node);
		}
	}
	
	public List<ASAPProcessComponentViewNodeHandler> getAllProcesses()
	{
		return explorerProcesses;
	}
	
	/**
	 * Unlike addProcess there is no duplicate check, so a repeated interface is expanded twice in
	 * mode 3.
	 */
	public void addServiceInterface(ASAPServiceInterfaceViewNodeHandler serviceInterface)
	{
		explorerInterfaces.add(serviceInterface);
	}

	/**
	 * Overwrites any OID that setProcesses stored under the same process name.
	 */
	public void addProcessOID(String procName, IOID oid) {
		m_processIOIDStorer.put(procName,oid);
	
}
}
