package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.cltech.common.core.solar.ConflictLine;
import com.quadetro.aris.cltech.common.core.solar.HandshakeValue;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ADocType;
import com.quadetro.aris.server.bl.logic.solar.logic.ADocumentation;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectNodeEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectStatusAndKeyWordEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ARole;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

/**
 * Interface to ASAP-repository.
 *
 */
public interface IRepository {

    /**
     * Indexes into the array returned by getRepositoryCildrenAndTransaction: element 0 holds the
     * children and element 1 the transactions. That array needs at least two entries, and changing
     * either value breaks every caller that indexes with them.
     */
    public static final int CHILDREN = 0;
    public static final int TRANSACTIONS = 1;

    /**
     * Logon to a ASAP repository system.
     * 
     * @param arc
     *            connection data
     */
    public void logon(final AR3CxnData arc) throws ASolarException;

    /**
     * Logoff from ASAP repository.
     * 
     * @throws ASolarException
     */
    public void logoff() throws ASolarException;

    /**
     * Ermittelt alle Projekte.
     * 
     * @return Liste der Projekte.
     */
    public Collection getProjects() throws ASolarException;

    /**
     * Liest alle Komponenten einer Solution.
     */
    public Collection getComponents(final String solutionId) throws ASolarException;
    
    /**
     * Liest alle Szenarien für die übergebenen Kontexte.
     * 
     * @param context
     * @return Liste der Szenario Zwischen objekte.
     */
    public Collection getScenarioRoots(Collection context) throws ASolarException;
    
    /**
     * Liest Kinder eines Knotens innerhalb eines Kontext.
     * 
     * @param nodeId
     * @param context
     * @return Liste der Kind Objekte. 
     */
    public Collection getSolutionChildren(final String nodeId, Collection context) throws ASolarException;
    
    /**
     * Returns the ASAP root node of a specific project.
     * 
     * @param projectId
     *            ASAP project id
     * @return ASAP root node
     */
    public String getProjectRootNode(final String projectId) throws ASolarException;

    /**
     * Read projectnode information for a specific project and nodeid
     * 
     * @param projectId
     *            ASAP project id
     * @param nodeId
     *            node id
     * @return projectnode entry
     */
    public AProjectNodeEntry getProjectNode(final String projectId, final String nodeId) throws ASolarException;
    
    /**
     * Reads basic projectnode information.
     * 
     * @param projectId
     * @param nodeId 
     * @return projectnode entry nur mit basisinfos
     */
     public AProjectNodeEntry getProjectNodeInfo(final String projectId, final String nodeId) throws ASolarException;

    /**
     * Reads project-level information by project ID alone, whereas getProjectNode and
     * getProjectNodeInfo also need a node ID.
     */
    public AProjectNodeEntry getProjectInfo(final String projectId) throws ASolarException;

    /**
     * Reads the permissions for a given project.
     * 
     * @param projectId
     *            ASAP project id
     * @return project permissions
     */
    public Collection getProjectPermissions(final String projectId) throws ASolarException;

    /**
     * Returns all child nodes of a given node.
     * 
     * @param projectId
     *            project id
     * @param nodeId
     *            ASAP nodeid
     * @param withTrans
     *            if true, then transactions are included in result if are any
     * @return childList List of children entries.
     */
    public Collection getChildren(final String projectId, final String nodeId, final boolean withTrans) throws ASolarException;

    /**
     * Returns ASAP business areas associated with given node.
     * 
     * @param projectId
     * @param nodeId
     *            ASAP node id
     * @return ASAP org unit relation entries
     */
    public Collection getOrgUnits(final String projectId, final String nodeId) throws ASolarException;

    /**
     * Reads master data association for a specified node.
     */
    public Collection getMasterData(final String projectId, final String nodeId) throws ASolarException;

    /**
     * Returns whether the repository supports shortcuts.
     * 
     * @return <code>true</code> if shortcuts are supported.
     */
    public boolean supportsShortcuts() throws ASolarException;

    /**
     * Returns the shortcuts of a node.
     */
    public Collection getShortcuts(final String objnum, final String projectId) throws ASolarException;

    /**
     * Returns the node behind a shortcut.
     * 
     * @param projectId
     *            project id
     * @param nodeId
     *            id of node
     * @return projectnode entry
     */
    public AProjectNodeEntry getShortcutNode(final String projectId, final String nodeId) throws ASolarException;

    /**
     * Adds a shortcut.
     */

    public String addShortcut(final String nodeId, final String projectId, final boolean scope) throws ASolarException;

    /**
     * Changes a shortcut.
     */

    public void changeShortcut(final String shortcutId, final boolean scope) throws ASolarException;

    /**
     * Reads the transactions of a node.
     * 
     * @param projectId
     *            ASAP project id
     * @param nodeId
     *            ASAP node id
     * @return transactions of the node
     */
    public Collection getTransactions(final String projectId, final String nodeId) throws ASolarException;

    /**
     * Reads the BPR transactions of a node for the given contexts.
     * 
     * @param projectId
     *            ASAP project id
     * @param nodeId
     *            ASAP node id
     * @param contextList
     *            collection with context IDs
     * @return transactions of the node
     */
    public Collection getBPRTransactions(final String projectId, final String nodeId, Collection contextList) throws ASolarException;

    /**
     *
     * @param solutionId
     *            solution id
     * @param sapType
     *            EnumSapType for Solar Call
     * @param nodeId
     *            ASAP node id
     * @param contextList
     *            collection with context IDs
     * @return An array indexed by <b>CHILDREN</b> and <b>TRANSACTIONS</b> defined above.<br>
     */
    public Collection[] getRepositoryCildrenAndTransaction(String solutionId, EnumSapType sapType, String nodeId, Collection contextList) throws ASolarException;
    
	/**
	 * reads connection information for a given project.
     * 
	 * @param projectId ID for project to load.
	 * @return List of logical components
	 */
	public Collection getProjectCxns(final String projectId) throws ASolarException;

    /**
     * Liest die Cxns ({@link AR3CxnData}) der ARIS Server, die als Repositories in Solar enthalten sind.
     *
     * @param solutionId ID für Scenario
     *
     * @return Liste mit AR3CxnData
     * @throws ASolarException
     */
    public Collection getRepositoryCxns(final String solutionId) throws ASolarException;

    /**
	 * Liefert die Systemlandschaft eines Projekts.
     * 
	 * @return
	 * @throws ASolarException
	 */		
	public Collection getSystemLandscape(final String prjId) throws ASolarException;

	/**
	 * Reads the conflicts of a node.
	 */
	public ConflictLine[] getConflicts(final String nodeId, boolean conflictsOnly, ConflictLine[] conflicts, int operationCodeMask) throws ASolarException;
	
	/**
	 * Liefert Solar Business Areas.
     * 
	 * @param projectId
	 * @return
	 * @throws ASolarException
	 */
	public Collection getEnterpriseAreas(final String projectId) throws ASolarException;

	/**
	 * Holt Transaktionen und Kinder eines Knotens.
	 * 
	 * @param projectId
	 * @param sapType
	 * @param nodeId
	 * @param contextList
	 * @return
	 * @throws ASolarException
	 */
    public Collection getRepository(final String projectId, EnumSapType sapType, String nodeId, Collection contextList) throws ASolarException;

    /**
	 * Adds a new node.
	 *
     * @param solutionId        (projectId)
     * @param parentId
	 * @param nodeName
	 * @return
	 * @throws ASolarException
	 */
    public String addNode(final String solutionId, final String parentId, final String nodeName, Collection transactionList, String logicalComponent, String context,
                          boolean scope, final String customerCategory, final String methodConfiguration) throws ASolarException;


    /**
	 * adds a new E2E process
	 * 
	 * @param solutionId
	 * @param parentID
	 * @param processName
	 * @param scopeFlag
	 * @param context
	 * @return
	 * @throws ASolarException
	 */
	public String addEnd2EndTestNode(final String solutionId, final String parentID, final String processName, boolean scopeFlag, final String context) throws ASolarException;
	
	/**
	 * Ändert einen Knoten.
	 * 
	 * @param projectId
	 * @param solutionId
	 * @param processName
	 * @param componentId
	 * @param scopeFlag
	 * @throws ASolarException
	 */
	public void changeNode(final String projectId, final String solutionId, final String processName, final String componentId, boolean scopeFlag) throws ASolarException;

	/**
	 * Löscht einen Knoten.
	 *
	 * @param processId
	 * @throws ASolarException
	 */

	public void deleteNode(final String processId) throws ASolarException;

	/**
	 * Verschiebt einen Knoten.
	 * 
	 * @param solutionId
	 * @param processId
	 * @throws ASolarException
	 */
	public void moveNode(final String solutionId, final String processId) throws ASolarException;
	
	/**
	 * Adds a new transaction to solar repository and creates reference to the process.
	 * @param projectId
	 * @param transId
	 * @param transDesc
	 * @param transType
	 * @param tcode
	 * @param scopeFlag
	 * @param standardFlag
	 * @param logicalComponent
	 * @throws ASolarException
	 */
	public String addTransaction(final String projectId, final String transId, final String transDesc, EnumTransactionType transType, final String tcode, 
			boolean scopeFlag, boolean standardFlag, final String logicalComponent) throws ASolarException;
	
	/**
	 * ITransaction carries no scope or standard flag, so the caller passes both flags separately
	 * next to the transaction object.
	 */
	public void changeTransaction(final String solutionId, final String transId, final ITransaction transaction, boolean scopeFlag, boolean standardFlag) throws ASolarException;

	/**
	 * Receives the whole ITransaction rather than an ID, unlike deleteDocumentation, which takes
	 * only the document ID.
	 */
	public void deleteTransaction(final String projectId, final ITransaction transaction) throws ASolarException;

    /**
     * Fetches the documentation for the given node.
     *
     * @param thisNodeId ID of currently accessed node.
     * @param nodeId     ID of parent or child (if necessary).
     * @param anchorAll
     * @return Liste der Doks.
     * @throws ASolarException
     */
    public Collection getDocumentations(String thisNodeId, String nodeId, boolean anchorAll) throws ASolarException;

    /**
     * Converts an SAP language key to the internal language key.
     *
     * @param sapLangKey
     * @return
     * @throws ASolarException
     */
    public String getInternalLanguageKey(String sapLangKey) throws ASolarException;

    /**
	 * adds a new documentation for a node.
	 * 
	 * @param doc A ARIS document
	 * @param projectId Project node id
	 * @param objnum
	 * @return new document Id
	 * @throws ASolarException
	 */
	public String addDocumentation(final String projectId, final ADocumentation doc, String objnum) throws ASolarException;

	/**
	 * changes a documentation for a given node
	 * 
	 * @param doc -
	 *            the documentation object to change.
	 * @param projectId -
	 *            needed for write access to solar
	 * @param objnum
	 * @throws ASolarException
	 */
	public void changeDocumentation(final String projectId, final ADocumentation doc, String objnum) throws ASolarException;

	/**
	 * deletes a documentation from a solar repository object
	 * 
	 * @param projectId -
	 *            needed for write access to solar
	 * @param docId -
	 *            String id of doc
	 */
	public void deleteDocumentation(final String projectId, String docId) throws ASolarException;

	/**
     * Asks the repository for a corresponding context for the ASAP context IDs.
	 * 
     * @param contextList array with context IDs.
	 * @return context
     * @throws ASolarException
	 */
	public Collection buildContextFrom(String[] contextList) throws ASolarException;

    /**
     * Fetches the newest product context.
     *
     * @throws ASolarException
     */
    public Collection getNewestProductContext() throws ASolarException;

    /**
     * This is the only method of this interface that declares no ASolarException.
     */
    public void setState(AState state);

    /**
     * Performs the handshake and returns its result as a HandshakeValue. A failure surfaces as
     * ASolarException, not as a special return value.
     */
    public HandshakeValue doHandshake() throws ASolarException;

    /**
     * Adds a URL with its description to the documentation of the given project. addDocumentation,
     * by contrast, takes a full ADocumentation and a node number.
     */
    public String addUrlToProjectDocumentation(final String projectId, final String url, final String description) throws ASolarException;

    /**
     * Reads the project status and the keywords of one node in a single call and returns both in
     * one entry.
     */
    public AProjectStatusAndKeyWordEntry getProjectStatusAndKeyWords(final String projectId, final String nodeId) throws ASolarException;

    /**
     * Returns the parents of a project node.
     *
     * @param projectId
     * @param nodeId
     * @return
     */
    public Collection getProjectParents(final String projectId, final String nodeId) throws ASolarException;

    /**
     * Setzt sort sequence number.
     *
     * @param nodeId
     * @param sequence
     * @throws ASolarException
     */
    public void setSequenceNumber(final String nodeId, final int sequence) throws ASolarException;

    /**
     * Liefert die Dokumentationstypen.
     * @param languageKey
     */
    public Collection<ADocType> getDocumentationTypes(String languageKey) throws ASolarException;

    /**
     * Checks the given components against project and context and reports the outcome as a
     * boolean. erroredComps is a holder, so it works as an output parameter that the caller must
     * supply.
     */
    boolean proofContext(LogicalComponent[] components, String prjId, String context, LogicalComponentListOfListHolder erroredComps) throws ASolarException;

    /**
     * Keywords are removed one ID at a time for one node, whereas IProjectNode.setKeywords takes a
     * whole list.
     */
    void deleteKeyword(String solutionId, String nodeId, String keywordId) throws ASolarException;
    
    /**
     * Adds a single keyword ID to one node of the given solution. Several keywords need one call
     * each.
     */
    void addKeyword(String solutionId, String nodeId, String keywordId) throws ASolarException;

    /**
     * Roles of one node within a project.
     */
    public Collection<ARole> getRoles(String projectID, String nodeId) throws ASolarException;

    /**
     * All roles for a solution and scenario pair, as opposed to getRoles, which reads a single
     * node.
     */
    public Collection<ARole> getAllRoles(String solutionID, String scenarioID) throws ASolarException;

    /**
     * Role changes name the parent by ID and pass the ARole object itself, not a role ID.
     */
    public void addRole(String parentID, ARole role) throws ASolarException;
    
    public void deleteRole(String parentId, ARole role) throws ASolarException;

}
