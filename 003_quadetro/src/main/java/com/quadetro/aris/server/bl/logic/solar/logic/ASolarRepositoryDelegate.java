/*
 * Implements IRepository by forwarding each call to one of two implementations. ASolarRepositoryWS
 * serves repository content such as scenario roots, solution children, BPR transactions,
 * enterprise areas and product contexts. ASolarRepository serves projects, nodes, shortcuts,
 * transactions, documentation, roles and keywords. logon, logoff and setState reach both
 * implementations, the WS one first. getProjectInfo is the only method with logic of its own,
 * answering the ID "INDEPENDENT" locally. Apart from that case, results and ASolarExceptions pass
 * through unchanged.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.cltech.common.core.solar.ConflictLine;
import com.quadetro.aris.cltech.common.core.solar.HandshakeValue;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ADocType;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.IRepository;
import com.quadetro.aris.server.bl.logic.solar.ITransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

class ASolarRepositoryDelegate implements IRepository {

	/**
	 * Target of the repository-content calls. It is declared as IRepository, so only interface
	 * methods are reachable through it.
	 */
	private IRepository m_wsRepositoryImplementation;
	/**
	 * Target of the project calls and of most of the other methods.
	 */
	private IRepository m_fbProjectImplementation;

	/**
	 * Neither argument is checked; a null one causes a NullPointerException only when a method
	 * routed to it is called.
	 */
	public ASolarRepositoryDelegate(ASolarRepositoryWS wsRepositoryImplementation, ASolarRepository fbProjectImplementation){
		this.m_wsRepositoryImplementation = wsRepositoryImplementation;
		this.m_fbProjectImplementation = fbProjectImplementation;
	}
	
	/**
	 * The WS side logs on first. If it throws, the project side is never logged on, and a failure
	 * on the project side leaves the WS logon in place.
	 */
	public void logon(AR3CxnData cxnData) throws ASolarException {
		m_wsRepositoryImplementation.logon(cxnData);
		
		m_fbProjectImplementation.logon(cxnData);
	}

	/**
	 * Same order as logon: if the WS logoff throws, the project side stays logged on.
	 */
	public void logoff() throws ASolarException {
		m_wsRepositoryImplementation.logoff();
		
		m_fbProjectImplementation.logoff();
	}

	/**
	 * Project lists and their components come from the project side.
	 */
	public Collection getProjects() throws ASolarException {
		return m_fbProjectImplementation.getProjects();
	}

	public Collection getComponents(String projectID) throws ASolarException {
		return m_fbProjectImplementation.getComponents(projectID);
	}

	/**
	 * Scenario roots come from the WS side, although the project connections passed in have the
	 * same type as those returned by getProjectCxns on the project side.
	 */
	public Collection getScenarioRoots(Collection projectCxns) throws ASolarException{
		return m_wsRepositoryImplementation.getScenarioRoots(projectCxns);
	}

	public String getInternalLanguageKey(String sLanguageKey)
			throws ASolarException {
		return m_fbProjectImplementation.getInternalLanguageKey(sLanguageKey);
	}

	/**
	 * Children of repository nodes come from WS; children of project nodes come from getChildren
	 * on the project side.
	 */
	public Collection getSolutionChildren(String strParent,
			Collection RepositoryCxns) throws ASolarException {
		return m_wsRepositoryImplementation.getSolutionChildren(strParent, RepositoryCxns);
	}

	public String getProjectRootNode(String systemId) throws ASolarException {
		return m_fbProjectImplementation.getProjectRootNode(systemId);
	}

	public AProjectNodeEntry getProjectNode(String strNewGuid, String langCode)
			throws ASolarException {
		return m_fbProjectImplementation.getProjectNode(strNewGuid, langCode);
	}
	
	public AProjectNodeEntry getProjectNodeInfo(String sGUID, String langCode) throws ASolarException {
		return m_fbProjectImplementation.getProjectNodeInfo(sGUID, langCode);
	}

	/**
	 * The ID "INDEPENDENT" never reaches a backend. It yields a new entry that carries that ID, a
	 * fixed set of flags and empty strings elsewhere. A null projectGUID throws
	 * NullPointerException before any delegation.
	 */
	public AProjectNodeEntry getProjectInfo(String projectGUID) throws ASolarException {
		if (projectGUID.equals("INDEPENDENT")) {
			return new AProjectNodeEntry("", "", projectGUID, "", "", true, "", "", "", "", "", "", false, false, "", false);
		}
		return m_fbProjectImplementation.getProjectInfo(projectGUID);
	}

	public Collection getProjectPermissions(String projectID)
			throws ASolarException {
		return m_fbProjectImplementation.getProjectPermissions(projectID);
	}

	/**
	 * Node children, org units and master data in a project all come from the project side.
	 */
	public Collection getChildren(String projectID, String strNodeGuid,
			boolean booSorted) throws ASolarException {
		return m_fbProjectImplementation.getChildren(projectID, strNodeGuid, booSorted);
	}

	public Collection getOrgUnits(String projectID, String strNodeGuid)
			throws ASolarException {
		return m_fbProjectImplementation.getOrgUnits(projectID, strNodeGuid);
	}

	public Collection getMasterData(String projectID, String strNodeGuid)
			throws ASolarException {
		return m_fbProjectImplementation.getMasterData(projectID, strNodeGuid);
	}

	/**
	 * Shortcut support, lookup and changes all stay on the project side, so a shortcut GUID from
	 * addShortcut can be used with getShortcutNode and changeShortcut.
	 */
	public boolean supportsShortcuts() throws ASolarException {
		return m_fbProjectImplementation.supportsShortcuts();
	}

	public Collection getShortcuts(String projectID, String strNodeGuid)
			throws ASolarException {
		return m_fbProjectImplementation.getShortcuts(projectID, strNodeGuid);
	}

	public AProjectNodeEntry getShortcutNode(String strShortcutGuid,
			String projectID) throws ASolarException {
		return m_fbProjectImplementation.getShortcutNode(strShortcutGuid, projectID);
	}

	public String addShortcut(String projectID, String strNodeGuid,
			boolean booSorted) throws ASolarException {
		return m_fbProjectImplementation.addShortcut(projectID, strNodeGuid, booSorted);
	}

	public void changeShortcut(String strShortcutGuid, boolean booSorted)
			throws ASolarException {
		m_fbProjectImplementation.changeShortcut(strShortcutGuid, booSorted);
	}

	/**
	 * Transactions attached to project nodes come from the project side, while BPR transactions
	 * below use WS.
	 */
	public Collection getTransactions(String projectID, String strNewGuid)
			throws ASolarException {
		return m_fbProjectImplementation.getTransactions(projectID, strNewGuid);
	}

	public Collection getBPRTransactions(String tcodeCode, String applicationP,
			Collection cxns) throws ASolarException {
		return m_wsRepositoryImplementation.getBPRTransactions(tcodeCode, applicationP, cxns);
	}

	/**
	 * Repository children combined with their transactions come from WS, as an array of
	 * collections returned unchanged.
	 */
	public Collection[] getRepositoryCildrenAndTransaction(String strParent,
			EnumSapType objectType, String applicationP, Collection cxns)
			throws ASolarException {
		return m_wsRepositoryImplementation.getRepositoryCildrenAndTransaction(strParent, objectType, applicationP, cxns);
	}

	/**
	 * Project connections come from the project side, repository connections from WS.
	 */
	public Collection getProjectCxns(String projectID) throws ASolarException {
		return m_fbProjectImplementation.getProjectCxns(projectID);
	}

	public Collection getRepositoryCxns(String repositoryGUID)
			throws ASolarException {
		return m_wsRepositoryImplementation.getRepositoryCxns(repositoryGUID);
	}

	/**
	 * System landscape, conflicts and context checks go to the project side.
	 */
	public Collection getSystemLandscape(String systemId) throws ASolarException {
		return m_fbProjectImplementation.getSystemLandscape(systemId);
	}

	public ConflictLine[] getConflicts(String projectID, boolean booDetails,
			ConflictLine[] allConflicts, int timeStampDelta)
			throws ASolarException {
		return m_fbProjectImplementation.getConflicts(projectID, booDetails, allConflicts, timeStampDelta);
	}

	public boolean proofContext(LogicalComponent[] selectedComponents,
			String projectID, String parentNodeId,
			LogicalComponentListOfListHolder componentList)
			throws ASolarException {
		return m_fbProjectImplementation.proofContext(selectedComponents, projectID, parentNodeId, componentList);
	}

	/**
	 * Takes a project ID but is answered by the WS side.
	 */
	public Collection getEnterpriseAreas(String projectID)
			throws ASolarException {
		return m_wsRepositoryImplementation.getEnterpriseAreas(projectID);
	}

	/**
	 * Repository content per object type comes from WS.
	 */
	public Collection getRepository(String strParent, EnumSapType objectType,
			String applicationP, Collection cxns) throws ASolarException {
		return m_wsRepositoryImplementation.getRepository(strParent, objectType, applicationP, cxns);
	}

	/**
	 * Every change to the project tree (adding, renaming, deleting and moving nodes) goes to the
	 * project side.
	 */
	public String addNode(String projectID, String strParent, String strNodeName,
			Collection logicalComponents, String strPrefix, String sParentType,
			boolean booEnd2End, String transString, String tCodes)
			throws ASolarException {
		return m_fbProjectImplementation.addNode(projectID, strParent, strNodeName, logicalComponents, strPrefix, sParentType, booEnd2End, transString, tCodes);
	}

	public String addEnd2EndTestNode(String projectID, String strparent,
			String component, boolean booLanguage, String language)
			throws ASolarException {
		return m_fbProjectImplementation.addEnd2EndTestNode(projectID, strparent, component, booLanguage, language);
	}

	public void changeNode(String projectID, String strNodeGuid,
			String strNewName, String langCode, boolean booDependingNodes)
			throws ASolarException {
		m_fbProjectImplementation.changeNode(projectID, strNodeGuid, strNewName, langCode, booDependingNodes);
	}

	public void deleteNode(String strOutlineGuids) throws ASolarException {
		m_fbProjectImplementation.deleteNode(strOutlineGuids);
	}

	public void moveNode(String strMoveType, String strMoveOids)
			throws ASolarException {
		m_fbProjectImplementation.moveNode(strMoveType, strMoveOids);
	}

	/**
	 * Adding, changing and deleting node transactions stays on the project side, matching where
	 * getTransactions reads them.
	 */
	public String addTransaction(String projectID, String strNodeGuid, String strTCode,
			EnumTransactionType transactionType, String componentType,
			boolean booLogicalComponents, boolean booDependingNodes, String language)
			throws ASolarException {
		return m_fbProjectImplementation.addTransaction(projectID, strNodeGuid, strTCode, transactionType, componentType, booLogicalComponents, booDependingNodes, language);
	}

	public void changeTransaction(String projectID, String strNodeGuid, ITransaction tCode,
			boolean booLogicalComponents, boolean booLanguage)
			throws ASolarException {
		m_fbProjectImplementation.changeTransaction(projectID, strNodeGuid, tCode, booLogicalComponents, booLanguage);
	}

	public void deleteTransaction(String projectID, ITransaction tCode)
			throws ASolarException {
		m_fbProjectImplementation.deleteTransaction(projectID, tCode);
	}

	/**
	 * Documentation reads and changes go to the project side. addDocumentation returns that side's
	 * ID, which deleteDocumentation expects.
	 */
	public Collection getDocumentations(String projectID, String strNodeGuid,
			boolean booSorted) throws ASolarException {
		return m_fbProjectImplementation.getDocumentations(projectID, strNodeGuid, booSorted);
	}

	public String addDocumentation(String systemId,
			ADocumentation newDocumentation, String nodeId)
			throws ASolarException {
		return m_fbProjectImplementation.addDocumentation(systemId, newDocumentation, nodeId);
	}

	public void changeDocumentation(String systemId,
			ADocumentation newDocumentation, String nodeId)
			throws ASolarException {
		m_fbProjectImplementation.changeDocumentation(systemId, newDocumentation, nodeId);
	}

	public void deleteDocumentation(String systemId, String documentationID)
			throws ASolarException {
		m_fbProjectImplementation.deleteDocumentation(systemId, documentationID);
	}

	/**
	 * Building and fetching product contexts go to WS.
	 */
	public Collection buildContextFrom(String[] components)
			throws ASolarException {
		return m_wsRepositoryImplementation.buildContextFrom(components);
	}

	public Collection getNewestProductContext() throws ASolarException {
		return m_wsRepositoryImplementation.getNewestProductContext();
	}

	/**
	 * Both implementations receive the same state object, WS first; unlike logon, there is no
	 * exception path here.
	 */
	public void setState(AState state) {
		m_wsRepositoryImplementation.setState(state);
		m_fbProjectImplementation.setState(state);
	}

	/**
	 * The handshake is answered by the project side alone.
	 */
	public HandshakeValue doHandshake() throws ASolarException {
		return m_fbProjectImplementation.doHandshake();
	}

	/**
	 * URL documentation for a project goes to the project side.
	 */
	public String addUrlToProjectDocumentation(String projectId, String adress,
			String description) throws ASolarException {
		return m_fbProjectImplementation.addUrlToProjectDocumentation(projectId, adress, description);
	}

	/**
	 * The overriding methods from here to the end all forward to the project side unchanged.
	 */
	@Override
	public AProjectStatusAndKeyWordEntry getProjectStatusAndKeyWords(
			String newGuid, String objectType) throws ASolarException {
		return m_fbProjectImplementation.getProjectStatusAndKeyWords(newGuid, objectType);
	}
	
	@Override
	public Collection getProjectParents(String projectID, String strNewGuid)
			throws ASolarException {
		return m_fbProjectImplementation.getProjectParents(projectID, strNewGuid);
	}

	@Override
	public void setSequenceNumber(String GUID, int value)
			throws ASolarException {
		m_fbProjectImplementation.setSequenceNumber(GUID, value);
	}

	/**
	 * getRoles and getAllRoles take the same arguments and differ only in which project-side
	 * method they call.
	 */
	@Override
	public Collection<ARole> getRoles(String projectGuid, String nodeGuid)
			throws ASolarException {
		return m_fbProjectImplementation.getRoles(projectGuid, nodeGuid);
	}
	
	@Override
	public Collection<ARole> getAllRoles(String projectGuid, String nodeGuid)
			throws ASolarException {
		return m_fbProjectImplementation.getAllRoles(projectGuid, nodeGuid);
	}
	
	/**
	 * Role changes go to the project side, where getRoles reads them.
	 */
	@Override
	public void addRole(String projectGuid, ARole role) throws ASolarException {
		m_fbProjectImplementation.addRole(projectGuid, role);
	}

	@Override
	public void deleteRole(String projectGuid, ARole role)
			throws ASolarException {
		m_fbProjectImplementation.deleteRole(projectGuid, role);
	}

	/**
	 * Documentation types are listed per project by the project side.
	 */
	@Override
	public Collection<ADocType> getDocumentationTypes(String projectGuid) throws ASolarException {
		return m_fbProjectImplementation.getDocumentationTypes(projectGuid);
	}

	/**
	 * Keyword changes go to the project side with the project and node GUIDs unchanged.
	 */
	@Override
	public void addKeyword(String projectGuid, String nodeGuid, String keyword) throws ASolarException {
		m_fbProjectImplementation.addKeyword(projectGuid, nodeGuid, keyword);
	}
	
	@Override
	public void deleteKeyword(String projectGuid, String nodeGuid, String keyword) throws ASolarException {
		// Like addKeyword, the keyword is passed on as given.
		m_fbProjectImplementation.deleteKeyword(projectGuid, nodeGuid, keyword);
	}
}
