/*
 * Builds the query panel of the service viewer and runs searches for process components, SAP
 * functions and business objects against the database picked in its combo box, turning the results
 * into view-node handlers. stateChanged fills the database list from the connected servers.
 * startQuery then stores the chosen server and database, resets the handler classes and fetches a
 * connectivity proxy into a field. It fetches data through that proxy, and the handleFunctions
 * overloads build the function-to-process mappings. Results and query settings leave the panel
 * only through the shared singletons ASAPServiceTemporaryHolder, ASAPServicesQueryCriteriaStorer
 * and ADatabaseContextHolder.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer;

import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IConfigurationBarRow;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.connectivity.properties.AConnectivityBundle;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ASAPBusinessObjectViewNodeHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ASAPFunctionViewNodeHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ASAPProcessComponentViewNodeHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ASAPServiceInterfaceViewNodeHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ASAPServiceOperationsViewNodeHandler;
import com.quadetro.aris.client.components.connectivity.serviceviewer.handler.ASAPServicesQueryCriteriaStorer;
import com.quadetro.aris.client.components.connectivity.serviceviewer.holders.ADatabaseContextHolder;
import com.quadetro.aris.client.components.connectivity.serviceviewer.holders.ASAPServiceTemporaryHolder;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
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
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponent;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPFunction;
import com.quadetro.aris.cltech.common.core.webconnectivity.SAPOperation;
import com.quadetro.aris.cltech.common.core.webconnectivity.ServiceInterface;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;

/**
 * Serves as a row of the explorer configuration bar: getRow wraps the panel, and the inner
 * listeners turn user actions into updates of the shared query state or into calls to startQuery.
 */
public class AServiceviewerPanel extends ALayoutablePanel implements IConfigurationBarRow
{
	private IResourceBundle m_bundle;
	protected IClientComponent m_clientComponent;
	/**
	 * The same object as m_clientComponent, cast once so that startQuery can call deleteNodes on
	 * the tree before it stores new results.
	 */
	private AServiceviewerTreeComponent parent;
 	/**
 	 * m_databases holds entries of the form "server/database" built by stateChanged; m_cbSearch
 	 * holds the translated query-mode labels.
 	 */
 	private AComboBox m_databases, m_cbSearch;
	private ACheckBox  m_expandTree;
	private ATextField m_deployment, m_searchString;
	private AButton m_query;
	/**
	 * Maps each translated label in m_cbSearch to its query-mode number, so the mode is always
	 * found through the selected text and not through the item's position.
	 */
	private HashMap<String, Integer> m_criteria;
    /**
     * Nothing is added to this list in the shown code, so the loop in the constructor adds no
     * entries.
     */
    List<String> databases;
    /**
     * Set on each startQuery before any proxy call; both handleFunctions overloads read this
     * field, so they rely on startQuery having set it first.
     */
    private AConnectivityProxy proxy;
    /**
     * Set by stateChanged when the previously chosen "server/database" entry is still among the
     * rebuilt entries.
     */
    private boolean found;
    private ALabel infoLabel;
    
	/**
	 * The client component must be an AServiceviewerTreeComponent, or the cast below throws
	 * ClassCastException while the panel is being built.
	 */
	public AServiceviewerPanel(IClientComponent clientComponent, boolean expanded)
	{
		m_clientComponent = clientComponent;
		parent=(AServiceviewerTreeComponent)m_clientComponent;
        databases = new LinkedList<String>();
		// All labels, mnemonics and mode keys come from this bundle for the container's interface
		// locale.
		m_bundle = AConnectivityBundle.getBundle(m_clientComponent.getContainer().getLocaleController().getInterfaceLocale());
		m_criteria = new HashMap<String, Integer>();
		m_cbSearch = new AComboBox();
		m_expandTree = new ACheckBox();
		m_expandTree.addActionListener(new AExpandTreeActionListener());
		m_expandTree.setText(m_bundle.getString("CONNECTIVITY.SAPSERVICES.EXPAND_TREE.DBI"));
		m_expandTree.setMnemonic(m_bundle.getMnemonic("CONNECTIVITY.SAPSERVICES.EXPAND_TREE.DBI"));
		// The display order here (all, functions, processes, interfaces, operations, business
		// objects) differs from the mode numbering; lookups go through m_criteria by label, so
		// reordering these lines does not change which mode a label selects.
		m_cbSearch.addItem(m_bundle.getString("CONNECTIVITY.SAPSERVICES.ALL.DBI"));
		m_cbSearch.addItem(m_bundle.getString("CONNECTIVITY.SAPSERVICES.FUNCTIONS.DBI"));
		m_cbSearch.addItem(m_bundle.getString("CONNECTIVITY.SAPSERVICES.PROCESSES.DBI"));
		m_cbSearch.addItem(m_bundle.getString("CONNECTIVITY.SAPSERVICES.INTERFACES.DBI"));
		m_cbSearch.addItem(m_bundle.getString("CONNECTIVITY.SAPSERVICES.OPERATIONS.DBI"));
		m_cbSearch.addItem(m_bundle.getString("CONNECTIVITY.SAPSERVICES.BUSINESS_OBJECTS.DBI"));
		m_cbSearch.addItemListener(new AQueryItemChangedListener());
		// query modes: 0 all, 1 processes, 2 interfaces, 3 operations, 4 functions, 5 business objects
		m_criteria.put(m_bundle.getString("CONNECTIVITY.SAPSERVICES.ALL.DBI"), 0);
		// The keys are the same bundle strings added to m_cbSearch above. If two of them were
		// equal in some locale, the later put would replace the earlier mode for that label.
		m_criteria.put(m_bundle.getString("CONNECTIVITY.SAPSERVICES.PROCESSES.DBI"), 1);
		m_criteria.put(m_bundle.getString("CONNECTIVITY.SAPSERVICES.INTERFACES.DBI"), 2);
		m_criteria.put(m_bundle.getString("CONNECTIVITY.SAPSERVICES.OPERATIONS.DBI"), 3);
		m_criteria.put(m_bundle.getString("CONNECTIVITY.SAPSERVICES.FUNCTIONS.DBI"),  4);
		m_criteria.put(m_bundle.getString("CONNECTIVITY.SAPSERVICES.BUSINESS_OBJECTS.DBI"),  5);
		m_databases = new AComboBox();
		m_searchString = new ATextField();
		m_searchString.addKeyListener(new AQueryStringKeyListener());
		// The combo box therefore starts out empty, and it gets its entries only when stateChanged
		// runs.
		Iterator iterator = databases.iterator();
		while (iterator.hasNext())
		{
			m_databases.addItem(iterator.next());
		}
		m_deployment = new ATextField();
		m_query = new AButton(m_bundle.getString("CONNECTIVITY.SAPSERVICES.SEARCH.DBI"));
		m_query.setMnemonic(m_bundle.getMnemonic("CONNECTIVITY.SAPSERVICES.SEARCH.DBI"));
		m_query.addActionListener(new AQueryActionListener());

		new ARow().add(new ALabel(m_bundle.getString("CONNECTIVITY.SAPSERVICES.SERVER.DBI")) , AResizing.HORIZONTAL);
		ARow row = new ARow();
		ALabel label = new ALabel(m_bundle.getString("CONNECTIVITY.SAPSERVICES.DATABASES.DBI"));
		label.setDisplayedMnemonic(m_bundle.getMnemonic("CONNECTIVITY.SAPSERVICES.DATABASES.DBI"));
		label.setLabelFor(m_databases);
		row.add(label, AResizing.HORIZONTAL);
		row.add(m_databases, AResizing.HORIZONTAL);
		add(row);
		ARow row2 = new ARow();
		ALabel label2 = new ALabel(m_bundle.getString("CONNECTIVITY.SAPSERVICES.SEARCHSTRING.DBI"));
		label2.setDisplayedMnemonic(m_bundle.getMnemonic("CONNECTIVITY.SAPSERVICES.SEARCHSTRING.DBI"));
		label2.setLabelFor(m_searchString);
		row2.add(label2, AResizing.HORIZONTAL);
		row2.add(m_searchString, AResizing.HORIZONTAL);
		add(row2);
		
		ARow row0 = new ARow();
		row0.add(m_query, AResizing.HORIZONTAL);
        row0.add(m_cbSearch, AResizing.HORIZONTAL);
		add(row0);
		
		ARow row3 = new ARow();
		// The search button is fixed at 100 by 20 pixels, so the layout can stretch only the mode
		// combo box beside it in that row.
		m_query.setPreferredSize(new Dimension(100, 20));
		m_query.setMaximumSize(new Dimension(100, 20));
		m_query.setMinimumSize(new Dimension(100, 20));
		row3.add(m_expandTree, AResizing.NONE);
		add(row3);
		
		setBorder(BorderFactory.createTitledBorder(m_bundle.getString("CONNECTIVITY.SAPSERVICES.QUERY.DBI")));
		
		fillGap();
	}

    public void setInfo(String info){
        ;
    }

    public void setInfoLabelVisible(boolean visible){
        ;
    }
	
	

	/**
	 * Wraps this panel in a new row that resizes horizontally each time it is called, which is how
	 * the configuration bar places it.
	 */
	public ARow getRow()
	{
		ARow row = new ARow();
		row.add(this, AResizing.HORIZONTAL);
		return row;
	}

	/**
	 * Returns 0 for every argument, so this row compares equal to any other row.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * With a blank search string, it loads every SAP function and every process component.
	 * Otherwise it checks the wildcard rule and runs one search chosen by the mode. In both
	 * branches it first deletes the tree nodes and resets the handler classes, then stores the
	 * results in ASAPServiceTemporaryHolder. Proxy failures show a warning dialog and do not
	 * throw.
	 */
	private void startQuery()
	{
		// the selected item has the form "server/database"
		String db = (String) m_databases.getSelectedItem();
		String server = "";
		String database = "";
		// A selected item without a '/' separating two non-empty parts makes nextToken throw
		// NoSuchElementException. stateChanged disables the search controls when the list is
		// empty, so a query cannot start with no selection.
		StringTokenizer st = new StringTokenizer(db, "/", false);
		server = st.nextToken();
		database = st.nextToken();
		// getActiveDatabase stores the same server and database again, but storing them here means
		// the holder is already updated before the handlers are cleared.
		ADatabaseContextHolder.getInstance().setServer(server);
		ADatabaseContextHolder.getInstance().setDatabase(database);
		// Each handler class is cleared before new handlers are created for the new result set.
		ASAPFunctionViewNodeHandler.clear();
		ASAPProcessComponentViewNodeHandler.clear();
		ASAPServiceInterfaceViewNodeHandler.clear();
		ASAPServiceOperationsViewNodeHandler.clear();
		ASAPBusinessObjectViewNodeHandler.clear();
		
		// Looked up again on every query because the selected server may have changed. The result
		// is null when no connected standard server has the selected name.
		proxy=getProxy();
		
		// Whitespace alone counts as blank. Example: "  " has a trimmed length of 0 and takes this
		// branch, but " a*" goes to the search branch untrimmed.
		if (m_searchString.getText().trim().length()==0)
		{
			parent.deleteNodes();
			ASAPServicesQueryCriteriaStorer.getInstance().setQueryCriteria(false);
			String key = (String) m_cbSearch.getSelectedItem();
			ASAPServicesQueryCriteriaStorer.getInstance().setQueryMode( m_criteria.get(key).intValue());
			ASAPServiceInterfaceViewNodeHandler[] interfaces = null;
			ASAPProcessComponentViewNodeHandler[] processes = null;
			ASAPFunctionViewNodeHandler[] functions = null;
			ASAPServiceOperationsViewNodeHandler[] ops = null;
            DatabaseInfo info=getActiveDatabase();
			try{
                // The numeric arguments go to the proxy as they stand. The full function list is
                // fetched before the process components so it is ready to store once they are
                // processed.
                SAPFunction [] _functions = proxy.getSAPFunctions(info,323);
                functions = new ASAPFunctionViewNodeHandler[_functions.length];
                for(int i=0;i<_functions.length;i++){
                    functions[i]=new ASAPFunctionViewNodeHandler(m_clientComponent.getContainer(),  m_clientComponent);
                    functions[i].setSAPFunction(_functions[i]);
                }
                ProcessComponent [] _processes =proxy.getProcessComponents(info,333);
                // handleFunctions registers each process with the holder and stores its own
                // function list and name-to-process mapping. This branch then stores its own
                // process and function arrays afterwards.
                handleFunctions(_processes);
                processes = new ASAPProcessComponentViewNodeHandler[_processes.length];
                for(int i=0;i<_processes.length;i++){
                    processes[i]=new ASAPProcessComponentViewNodeHandler(m_clientComponent.getContainer(), m_clientComponent);
                    processes[i].setProcessComponent(_processes[i]);
                }
                
                // These calls come after handleFunctions, so the holder's last setFunctions call
                // in this branch gets the complete list from getSAPFunctions.
                ASAPServiceTemporaryHolder.getInstance().setProcessesWithoutExpanding(processes);
                ASAPServiceTemporaryHolder.getInstance().setFunctions(functions);
			}
            catch(AProxyException ex){
                AMessageDialog.showWarningDialogComponent(m_clientComponent.getParentFrame(), m_bundle.getString("CONNECTIVITY.SAPSERVICE.WRONG_SERVER_VERSION.DBI"));   
            }
		}
		else
		{
			String sstring = m_searchString.getText();
			// Rejected only when neither end is '*'. Example: "order" is rejected, "*order"
			// passes, and "order*" passes unchanged.
			if ((sstring.charAt(0) != '*' && sstring.charAt(sstring.length() - 1) != '*'))
			{
		        AMessageDialog.showWarningDialogComponent(m_clientComponent.getParentFrame(), m_bundle.getString("CONNECTIVITY.SAPSERVICE.WRONG_QUERY_STRING.DBI"));
		        return;
			}
			// Only a leading star is present here, so a trailing one is added. Example: "*order"
			// becomes "*order*", which searchServices then receives.
			if (sstring.charAt(sstring.length() - 1) != '*')
			{
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < sstring.length(); i++)
					sb.append(sstring.charAt(i));
				sb.append('*');
				sstring = sb.toString();
			}
			// The query string, mode and criteria flag are stored before the nodes are deleted, so
			// the storer reflects the new search when the tree is rebuilt.
			ASAPServicesQueryCriteriaStorer.getInstance().setQueryString(sstring);
			String key = (String) m_cbSearch.getSelectedItem();
			ASAPServicesQueryCriteriaStorer.getInstance().setQueryMode( m_criteria.get(key).intValue());
			ASAPServicesQueryCriteriaStorer.getInstance().setQueryCriteria(true);
			parent.deleteNodes();
			ASAPServiceInterfaceViewNodeHandler[] interfaces = null;
			ASAPProcessComponentViewNodeHandler[] processes = null;
			ASAPFunctionViewNodeHandler[] functions = null;
			ASAPServiceOperationsViewNodeHandler[] ops = null;
			DatabaseInfo info=getActiveDatabase();
			
            // The mode comes from the selected label through m_criteria. Modes 0 to 3 all return
            // process components from searchServices with the mode passed on, mode 4 searches
            // functions by name, and mode 5 searches by business object.
            switch (m_criteria.get(key).intValue())
			{
				case 0:
                    try{
					// In this mode each process is handed to addProcess here as well as inside
					// handleFunctions, and then the whole array is also given to setProcesses.
					ProcessComponent[] _all=proxy.searchServices(info, sstring,0);
					handleFunctions(_all);
					ASAPProcessComponentViewNodeHandler[] groups = new ASAPProcessComponentViewNodeHandler[_all.length];
                    for(int i=0;i<_all.length;i++){
                        groups[i]=new ASAPProcessComponentViewNodeHandler( m_clientComponent.getContainer(), m_clientComponent);
                        groups[i].setProcessComponent(_all[i]);
                        ASAPServiceTemporaryHolder.getInstance().addProcess(groups[i]);
                        }
					ASAPServiceTemporaryHolder.getInstance().setProcesses(groups);
                    }
			        catch(AProxyException ex){
			            AMessageDialog.showWarningDialogComponent(m_clientComponent.getParentFrame(), m_bundle.getString("CONNECTIVITY.SAPSERVICE.WRONG_SERVER_VERSION.DBI"));   	 
			        }

					break;
				case 1:
                    try{
                    // Modes 1, 2 and 3 differ only in the number passed to searchServices. Each
                    // one still gets process components back and expands them into functions
                    // through handleFunctions.
                    ProcessComponent[] _processes=proxy.searchServices(info, sstring,1);
                    handleFunctions(_processes);
                    ASAPProcessComponentViewNodeHandler[] groups = new ASAPProcessComponentViewNodeHandler[_processes.length];
                    for(int i=0;i<_processes.length;i++){
                        groups[i]=new ASAPProcessComponentViewNodeHandler( m_clientComponent.getContainer(), m_clientComponent);	
                        groups[i].setProcessComponent(_processes[i]);
                    }
                    ASAPServiceTemporaryHolder.getInstance().setProcesses(groups);
				    }
                    catch(AProxyException ex){
				        AMessageDialog.showWarningDialogComponent(m_clientComponent.getParentFrame(), m_bundle.getString("CONNECTIVITY.SAPSERVICE.WRONG_SERVER_VERSION.DBI"));   	 
                    }
					break;
                    
				case 2:
                try{
                    ProcessComponent[] _processes=proxy.searchServices(info, sstring,2);
                    handleFunctions(_processes);
                    ASAPProcessComponentViewNodeHandler [] groups = new ASAPProcessComponentViewNodeHandler[_processes.length];
                    for(int i=0;i<_processes.length;i++){
                        groups[i]=new ASAPProcessComponentViewNodeHandler( m_clientComponent.getContainer(), m_clientComponent);
                        groups[i].setProcessComponent(_processes[i]);
                        }
				    ASAPServiceTemporaryHolder.getInstance().setProcesses(groups);
                }
                    catch(AProxyException ex){
				        AMessageDialog.showWarningDialogComponent(m_clientComponent.getParentFrame(), m_bundle.getString("CONNECTIVITY.SAPSERVICE.WRONG_SERVER_VERSION.DBI"));   	 
                    }
					break;
				case 3:
                try{
				    ProcessComponent [] _comps=proxy.searchServices(info, sstring,3);
					handleFunctions(_comps);
					ASAPProcessComponentViewNodeHandler[] units = new ASAPProcessComponentViewNodeHandler[_comps.length];
                    for(int i=0;i<_comps.length;i++){
                        units[i]=new ASAPProcessComponentViewNodeHandler(m_clientComponent.getContainer( ),  m_clientComponent );
                        units[i].setProcessComponent(_comps[i]);
                        }
					ASAPServiceTemporaryHolder.getInstance().setProcesses(units);
                    }
                    catch(AProxyException ex){
				        AMessageDialog.showWarningDialogComponent(m_clientComponent.getParentFrame(), m_bundle.getString("CONNECTIVITY.SAPSERVICE.WRONG_SERVER_VERSION.DBI"));   	 
                    }
					break;
				case 4:
                    try{
                        // Only functions are stored here. No process handlers or name-to-process
                        // mapping are built for this mode.
                        SAPFunction [] _functions=proxy.getSAPFunctionsByName(info, sstring);
                        functions = new ASAPFunctionViewNodeHandler[_functions.length];
                        for(int i=0;i<_functions.length;i++){
                            functions[i]=new ASAPFunctionViewNodeHandler( m_clientComponent.getContainer( ),  m_clientComponent );
                            functions[i].setSAPFunction(_functions[i]);
                        }
				        ASAPServiceTemporaryHolder.getInstance().setFunctions(functions);
				    }
                    catch(AProxyException ex){
				        AMessageDialog.showWarningDialogComponent(m_clientComponent.getParentFrame(), m_bundle.getString("CONNECTIVITY.SAPSERVICE.WRONG_SERVER_VERSION.DBI"));   	 
                    }
					break;
				case 5:
					// The search string is used directly as the business object name, including
					// its '*' characters.
					handleFunctions(sstring);
                    

		   	}
		}
	}
	
	/**
	 * Keeps the first interface for each serviceInterfaceName and keeps input order, comparing
	 * every item with those already kept. Example: [A, B, A'] with A and A' sharing a name gives
	 * [A, B]. An empty input gives an empty list.
	 */
	private List<ServiceInterface> cleanInterfaces(List<ServiceInterface> ifs)
	{
		List ss = new LinkedList();
		Iterator iterator = ifs.iterator();
		while (iterator.hasNext())
		{
			// As it stands, toAdd becomes true when an item with the same name was already kept,
			// and that causes the current item to be skipped.
			boolean toAdd = false;
			Iterator iterator2 = ss.iterator();
			ServiceInterface temp = (ServiceInterface) iterator.next();
			while (iterator2.hasNext())
			{
				ServiceInterface temp1 = (ServiceInterface) iterator2.next();
				if (temp.serviceInterfaceName.equals(temp1.serviceInterfaceName))
				{
					toAdd = true;
					break;
				}
			}
			if (toAdd == false)
				ss.add(temp);
		}
		return ss;
	}
	
	/**
	 * Uses the same first-occurrence rule as cleanInterfaces, keyed on processName.
	 */
	private List<ProcessComponent> cleanProcesses(List<ProcessComponent> pcs)
	{
		List ss = new LinkedList();
		Iterator iterator = pcs.iterator();
		while (iterator.hasNext())
		{
			boolean toAdd = false;
			Iterator iterator2 = ss.iterator();
			ProcessComponent temp = (ProcessComponent) iterator.next();
			while (iterator2.hasNext())
			{
				ProcessComponent temp1 = (ProcessComponent) iterator2.next();
				if (temp.processName.equals(temp1.processName))
				{
					toAdd = true;
					break;
				}
			}
			if (toAdd == false)
				ss.add(temp);
		}
		return ss;
	}
	
	/**
	 * Uses the same first-occurrence rule as cleanInterfaces, keyed on SAPOperationName.
	 */
	private List<SAPOperation> cleanOperations(List<SAPOperation> ops)
	{
		List ss = new LinkedList();
		Iterator iterator = ops.iterator();
		while (iterator.hasNext())
		{
			boolean toAdd = false;
			Iterator iterator2 = ss.iterator();
			SAPOperation temp = (SAPOperation) iterator.next();
			while (iterator2.hasNext())
			{
                SAPOperation temp1 = (SAPOperation) iterator2.next();
				if (temp.SAPOperationName.equals(temp1.SAPOperationName))
				{
					toAdd = true;
					break;
				}
			}
			if (toAdd == false)
				ss.add(temp);
		}
		return ss;
	}
	
	/**
	 * For each process component it fetches that process's SAP functions and records, under each
	 * function name, a handler for every process that has it. It then stores one function handler
	 * per distinct name together with the name-to-process map in ASAPServiceTemporaryHolder. It
	 * uses the proxy field, so startQuery must have set it.
	 */
	private void handleFunctions(ProcessComponent[] pcs){
        try{
        // Each process is registered with the holder first, before any function lookups, so the
        // registrations stay in place even if a later proxy call fails.
        ASAPProcessComponentViewNodeHandler [] _pcs = new ASAPProcessComponentViewNodeHandler[pcs.length];
        for(int i=0;i<pcs.length;i++){
            _pcs[i]=new ASAPProcessComponentViewNodeHandler(m_clientComponent.getContainer(), m_clientComponent);
            _pcs[i].setProcessComponent(pcs[i]);
            ASAPServiceTemporaryHolder.getInstance().addProcess(_pcs[i]);
        }
        
        // functionMapper is keyed by handler object, and searchPathMapper by function name. Only
        // the second one is stored as the holder's function mapper.
        HashMap<ASAPFunctionViewNodeHandler,List> functionMapper = new HashMap<ASAPFunctionViewNodeHandler,List>();
        HashMap<String, List> searchPathMapper = new HashMap<String, List>();

        DatabaseInfo info=getActiveDatabase();
       
        for(int j=0;j<pcs.length;j++){
            ASAPProcessComponentViewNodeHandler sPId = new ASAPProcessComponentViewNodeHandler(m_clientComponent.getContainer(), m_clientComponent);
            sPId.setProcessComponent(pcs[j]);
                    // One proxy round trip per process component, so the cost grows with the
                    // number of processes found.
                    SAPFunction[] _functions=proxy.getSAPFunctionsByProcess(info,pcs[j].oid,590,323);
                    ASAPFunctionViewNodeHandler vNodes [] = new ASAPFunctionViewNodeHandler[_functions.length]; 
                    for(int i=0;i<vNodes.length;i++){
                        vNodes[i]= new ASAPFunctionViewNodeHandler( m_clientComponent.getContainer( ),  m_clientComponent );
                        // Each new handler gets its own list, so after the next loop each list
                        // holds only the one process being handled.
                        functionMapper.put(vNodes[i],new LinkedList());
                    }
                    for(int i=0;i<_functions.length;i++){
                        vNodes[i].setSAPFunction(_functions[i]);
                        (functionMapper.get(vNodes[i])).add(pcs[j]);
                        // Reusing the list already stored under the name builds it up across
                        // processes. Example: if P1 has F and G and P2 has F, the result is
                        // {F:[P1,P2], G:[P1]}.
                        List searchPath = searchPathMapper.get(vNodes[i].getSAPFunctionName());
                        if (searchPath == null)
                            searchPath = new LinkedList();
                        ASAPProcessComponentViewNodeHandler pId = new ASAPProcessComponentViewNodeHandler(m_clientComponent.getContainer(), m_clientComponent);
                        pId.setProcessComponent(pcs[j]);
                        searchPath.add(pId);
                        // The list stored under the function name collects every process that
                        // has a function of that name.
                        searchPathMapper.put(vNodes[i].getSAPFunctionName(),searchPath);
                    }
        }
        
        // Handlers are created per process, so a function shared by several processes shows up
        // several times until this call reduces it to one handler per name.
        functionMapper=cleanDuplicates(functionMapper);
        Set functionKeys=functionMapper.keySet();
        ASAPFunctionViewNodeHandler [] _functions = new ASAPFunctionViewNodeHandler[functionKeys.size()];
        functionKeys.toArray(_functions);
        ASAPServiceTemporaryHolder.getInstance().setFunctions(_functions);
	    ASAPServiceTemporaryHolder.getInstance().setFunctionMapper(searchPathMapper);
        }
        catch(AProxyException ex){
            AMessageDialog.showWarningDialogComponent(m_clientComponent.getParentFrame(), m_bundle.getString("CONNECTIVITY.SAPSERVICE.WRONG_SERVER_VERSION.DBI"));   	 
        }
    }
    
    /**
     * Every function of the business object gets the same list of process handlers, and that list
     * is rebuilt on each pass. As a result, _pcs holds the handlers made in the last pass. With no
     * matching functions _pcs still holds one handler per process component.
     */
    private void handleFunctions(String bOName){
        HashMap<ASAPFunctionViewNodeHandler,List> functionMapper = new HashMap<ASAPFunctionViewNodeHandler,List>();
        HashMap<String, List> searchPathMapper = new HashMap<String, List>();
        
        DatabaseInfo info=getActiveDatabase();
        SAPFunction [] bOFs =null;
            ProcessComponent [] pcs = null;
            try{ 
                // Two separate lookups by the same name. Every function is then linked to every
                // returned process, not to the processes that actually contain it.
                bOFs=proxy.getSAPFunctionsByBusinessObjectName(info,bOName);
                pcs=proxy.getProcessComponentByBusinessObjectName(getActiveDatabase(),bOName);
                ASAPProcessComponentViewNodeHandler [] _pcs = new ASAPProcessComponentViewNodeHandler[pcs.length];
                ASAPFunctionViewNodeHandler [] _functions = new ASAPFunctionViewNodeHandler[bOFs.length];
                for(int j=0;j<pcs.length;j++){
                    _pcs[j] = new ASAPProcessComponentViewNodeHandler(m_clientComponent.getContainer(), m_clientComponent);
                    _pcs[j].setProcessComponent(pcs[j]);
                }
                for(int i=0;i<_functions.length;i++){
                    _functions[i]= new ASAPFunctionViewNodeHandler( m_clientComponent.getContainer( ),  m_clientComponent );
                    _functions[i].setSAPFunction(bOFs[i]);
                    List processes = new LinkedList();
                    for(int j=0;j<pcs.length;j++){
                        _pcs[j] = new ASAPProcessComponentViewNodeHandler(m_clientComponent.getContainer(), m_clientComponent);
                        _pcs[j].setProcessComponent(pcs[j]);
                        processes.add(_pcs[j]);

                    }
                    // If two functions share a name, the later one's process list replaces the
                    // earlier one in this map.
                    searchPathMapper.put(_functions[i].getSAPFunctionName(),processes);
                }
                ASAPServiceTemporaryHolder.getInstance().setFunctionMapper(searchPathMapper);
                ASAPServiceTemporaryHolder.getInstance().setFunctions(_functions);
                // _pcs holds the handlers from whichever loop filled it last; the comment above
                // the method describes the cases.
                ASAPServiceTemporaryHolder.getInstance().setProcesses(_pcs);

            }
            catch(AProxyException ex){
                AMessageDialog.showWarningDialogComponent(m_clientComponent.getParentFrame(), m_bundle.getString("CONNECTIVITY.SAPSERVICE.WRONG_SERVER_VERSION.DBI"));   	 
            }
	}
    
    /**
     * Keeps one handler per distinct function name, with its process list. Names are collected in
     * key-set order, and each name gets the first matching key found in that order. Example: three
     * keys named F, G, F give two entries, and which F handler is kept depends on HashMap
     * iteration order.
     */
    private HashMap<ASAPFunctionViewNodeHandler, List> cleanDuplicates(HashMap<ASAPFunctionViewNodeHandler, List> functionMapper){
        HashMap<ASAPFunctionViewNodeHandler,List> _functionMapper = new HashMap<ASAPFunctionViewNodeHandler,List>();

        Set functionKeys=functionMapper.keySet();
        List functionNames=new LinkedList();
        Iterator it = functionKeys.iterator();
        while(it.hasNext()){
            ASAPFunctionViewNodeHandler f= (ASAPFunctionViewNodeHandler)it.next();
            if(functionNames.contains(f.getSAPFunctionName())==false){
                functionNames.add(f.getSAPFunctionName());
            }
            
        }
        // Second pass: for each name, the inner loop stops at the first key with that name, so
        // later same-named keys are dropped.
        it=functionNames.iterator();
        while(it.hasNext()){
            String functionName=(String)it.next();
            Iterator _it = functionKeys.iterator();
            while(_it.hasNext()){
                ASAPFunctionViewNodeHandler f= (ASAPFunctionViewNodeHandler)_it.next();
                if((f.getSAPFunctionName()).equals(functionName)){
                    _functionMapper.put(f,functionMapper.get(f));
                    break;
                }
            }
        }
         return _functionMapper;
    }

    /**
     * Clicking the search button runs startQuery with whatever mode and text are shown at that
     * moment.
     */
    private class AQueryActionListener implements ActionListener
	{
		public void actionPerformed( ActionEvent e )
		{
			startQuery();
		}
	}
    
    /**
     * Takes the server part of the selected "server/database" entry and returns the connectivity
     * proxy of a matching server context. It returns null when none matches.
     */
    private AConnectivityProxy getProxy(){
        AConnectivityProxy proxy=null;
        String db = (String) m_databases.getSelectedItem();  
        String server = "";
        StringTokenizer st = new StringTokenizer(db, "/", false);
        server = st.nextToken();
        IServerContext[] sContexts = m_clientComponent.getContainer().getServerAccessController().getServerContexts();
        for (int i = 0; i < sContexts.length; i++)
        {
            // A context has to pass all three checks: standard mode, connected, and a server name
            // equal to the selected one.
            if (sContexts[i].getServerMode() == AServerMode.STANDARD)
            {
                if (sContexts[i].isConnected())
                {
                    if (sContexts[i].getServerName().equals(server))
                    {
                        // No break, so if several contexts match, the proxy of the last one is
                        // returned.
                        proxy = (AConnectivityProxy)sContexts[i].getProxy(AServerProxyType.CONNECTIVITY);
                    }
                }             
            }
        }
        return proxy;
    }

    /**
     * Builds the DatabaseInfo for the selected entry from the server session id and the session id
     * of the connected ARIS database with the selected name. Returns null when no connected
     * standard server matches.
     */
    private DatabaseInfo getActiveDatabase()
    {
        DatabaseInfo dbInfo=null;
        String db = (String) m_databases.getSelectedItem();  
        String server = "";
        String database = "";
        StringTokenizer st = new StringTokenizer(db, "/", false);
        server = st.nextToken();
        database = st.nextToken();
        // Has a side effect: every call stores the server and database in the shared holder again,
        // just as startQuery does.
        ADatabaseContextHolder.getInstance().setServer(server);
        ADatabaseContextHolder.getInstance().setDatabase(database);
        // -1 stays in place when there is no session, when getSessionId throws, or when no
        // connected database with the selected name exists.
        long sessionId=-1;
        long dbSessionId=-1;
        IServerContext[] sContexts = m_clientComponent.getContainer().getServerAccessController().getServerContexts();
        for (int i = 0; i < sContexts.length; i++)
        {
            try{
                if (sContexts[i].getServerMode() == AServerMode.STANDARD)
                {
                    if (sContexts[i].isConnected())
                    {
                        if (sContexts[i].getServerName().equals(server))
                        {
                            ISessionBI session = ((IServerAccessHandler) sContexts[i]).getSession();
                            if (session != null)
                            {
                            try
                            {
                                sessionId = session.getSessionId();
                            }
                            catch (ServerException e)
                            {
                                 ADebug.printStackTrace(e);
                            }
                            }
                            // Only ARIS-type database contexts are searched, and one has to be
                            // connected to supply its database session id.
                            IDatabaseContext[] dbContexts = sContexts[i].getDatabaseContexts(ADatabaseType.ARIS);
                            for (int j = 0; j < dbContexts.length; j++)
                            {
                                if ((dbContexts[j].getDatabaseName()).equals(database)==true){
                                    if(dbContexts[j].isConnected() ==true){
                                        dbSessionId =   ((IServerAccessHandler) dbContexts[j].getServerContext())
                                                    .getDatabaseAccess(dbContexts[j]).getDBSessionId();
                                    }
                                }
                            }
                            // Created for every matching server context, so the last match wins,
                            // even when dbSessionId is still -1.
                            dbInfo= new DatabaseInfo(dbSessionId,sessionId);
                        }
                    }
                }
            }
                catch (AServerAccessException e)
                {
                    ADebug.printStackTrace(e);
                } 
        }

        return dbInfo; 
    }
    
    /**
     * Rebuilds the database list from every connected ARIS database on every connected standard
     * server. It keeps the previous "server/database" selection when that entry still exists, and
     * otherwise empties the holder's function list. It then turns the search controls on or off
     * depending on whether any entry exists.
     */
    public void stateChanged()
    {
        found=false;
        m_databases.removeAllItems();
        // The previous choice is read from ADatabaseContextHolder, which startQuery and
        // getActiveDatabase fill, and not from the combo box that was just emptied.
        String tmp=ADatabaseContextHolder.getInstance().getServer() +"/" + ADatabaseContextHolder.getInstance().getDatabase();
        IServerContext[] sContexts = m_clientComponent.getContainer().getServerAccessController().getServerContexts();
            for (int i = 0; i < sContexts.length; i++)
            {
                if (sContexts[i].isConnected())
                {
                    if (sContexts[i].getServerMode() == AServerMode.STANDARD)
                    {
                        try
                        {
                            IDatabaseContext[] dbContexts = sContexts[i]
                                    .getDatabaseContexts(ADatabaseType.ARIS);
                            for (int j = 0; j < dbContexts.length; j++)
                            {
                                if (dbContexts[j].isConnected())
                                {
                                    m_databases.addItem(sContexts[i].getServerName()
                                            + "/" + dbContexts[j].getDatabaseName());
                                    if(tmp.equals(sContexts[i].getServerName()
                                            + "/" + dbContexts[j].getDatabaseName())){
                                        found=true;
                                    }
                                }
                            }
                        }
                        catch (AServerAccessException e)
                        {
                            ;
                        }
                    }
                }
            }
        // Example: if the holder held server "s1" and database "db", the entry "s1/db" is
        // reselected when it was added again.
        if(found){
           m_databases.setSelectedItem(tmp);
        }
        else{
           // An empty array, not null, is passed to the holder when the earlier database is gone.
           ASAPFunctionViewNodeHandler [] f = new ASAPFunctionViewNodeHandler[0];
           ASAPServiceTemporaryHolder.getInstance().setFunctions(f);
            
        } 
        // Turning the controls off when the list is empty keeps startQuery and getProxy from being
        // run with no selected "server/database" entry.
        if(m_databases.getItemCount()==0){
            m_databases.setEnabled(false);
            m_cbSearch.setEnabled(false);
            m_searchString.setEnabled(false);
            m_query.setEnabled(false);
            m_expandTree.setEnabled(false);
        }
        else{
            m_databases.setEnabled(true);
            m_cbSearch.setEnabled(true);
            m_searchString.setEnabled(true);
            m_query.setEnabled(true);
            m_expandTree.setEnabled(true);
        }
    }
    

	/**
	 * Keeps the storer's criteria flag and mode in step with the text field on every key event;
	 * only keyReleased can start a search.
	 */
	private class AQueryStringKeyListener implements KeyListener
	{
		public void keyReleased(KeyEvent e)
		{
			String key = (String) m_cbSearch.getSelectedItem();
			int mode = m_criteria.get(key).intValue();
			if (m_searchString.getText().trim().length()==0)
			{
                ASAPServicesQueryCriteriaStorer.getInstance().setQueryCriteria(false);
			}
			else
			{
				ASAPServicesQueryCriteriaStorer.getInstance().setQueryCriteria(true);
                ASAPServicesQueryCriteriaStorer.getInstance().setQueryMode(mode);
                // Enter starts a query only when the text is not blank, so pressing Enter in an
                // empty field runs nothing.
                if(e.getKeyCode() == KeyEvent.VK_ENTER)
                    startQuery();
			}
		}
        /**
         * Does the same storer updates as keyReleased but never starts a query.
         */
        public void keyPressed(KeyEvent e)
        {
             String key = (String) m_cbSearch.getSelectedItem();
            int mode = m_criteria.get(key).intValue();
            if (m_searchString.getText().trim().length()==0)
            {
                ASAPServicesQueryCriteriaStorer.getInstance().setQueryCriteria(false);
            }
            else
            {
                ASAPServicesQueryCriteriaStorer.getInstance().setQueryCriteria(true);
                ASAPServicesQueryCriteriaStorer.getInstance().setQueryMode(mode);
            }  
        }
        
        public void keyTyped(KeyEvent e)
        {
            String key = (String) m_cbSearch.getSelectedItem();
            int mode = m_criteria.get(key).intValue();
            if (m_searchString.getText().trim().length()==0)
            {
                ASAPServicesQueryCriteriaStorer.getInstance().setQueryCriteria(false);
            }
            else
            {
                ASAPServicesQueryCriteriaStorer.getInstance().setQueryCriteria(true);
                ASAPServicesQueryCriteriaStorer.getInstance().setQueryMode(mode);
            }  
        }
	}

	/**
	 * Stores the new query mode as soon as the selection changes, before any search runs.
	 */
	private class AQueryItemChangedListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
                // Reads the combo box's current selection instead of the event's item, so each
                // event fired by one change stores the mode of the item now shown.
                String key = (String) m_cbSearch.getSelectedItem();
                ASAPServicesQueryCriteriaStorer.getInstance().setQueryMode(m_criteria.get(key).intValue());
		}
	}


	/**
	 * The checkbox sets the expanded flag in the storer. Only unchecking acts on the existing tree
	 * right away.
	 */
	private class AExpandTreeActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			if (m_expandTree.isSelected())
			{
				ASAPServicesQueryCriteriaStorer.getInstance().setExpanded(true);
			}
			else
			{
				ASAPServicesQueryCriteriaStorer.getInstance().setExpanded(false);	
				// Turning expansion off also collapses the nodes already held, while turning it on
				// only sets the flag.
				ASAPServiceTemporaryHolder.getInstance().collapseAll();
			}
		}

	}

}
