/*
 * Serves the business-object designer service: each public method wraps its work in an anonymous
 * ABOExecuter bound to the caller's session, runs it, and passes any failure on unchanged through
 * rethrow. Most queries load an object net for a use case number and take its kind-20 subject
 * folders. They keep only folders whose FID equals that of the primary folder, the one with the
 * smallest FID, and that folder's successor set decides which subjects and edges count at all.
 * Subjects are further filtered by canRead, and results leave as VNodeIdImpl identifiers inside
 * info or VSubjectItem value objects. Sibling, subject-info and search queries walk parent and
 * child edges level by level, loading one object net per batch of subject OIDs.
 */
package com.quadetro.aris.server.bl.logic.bodesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI;
import com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo;
import com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo;
import com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo;
import com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo;
import com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem;
import com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.IBLErrorCodes;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IHEdge;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IKPIGroup;
import com.quadetro.aris.server.ul.bo.ISubjectFolder;
import com.quadetro.aris.server.ul.bo.ISymbol;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.ul.bo.IUserType;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no instance fields; each query's state lives in its own executer and in local sets and
 * maps.
 */
public class ABODesigner extends AArisWebComponent implements IBODesignerBI, IBLErrorCodes, IUseCaseIDs {

	public ABODesigner(String serviceName) {
		super(serviceName);
		try {
			// Registers the use case definitions from BODesignerMetaData.xml, looked up relative
			// to this class's package, with the registry of the shared AUseCaseManager instance.
			AUseCaseManager.theInstance().getRegistry().register(this.getClass().getResourceAsStream("BODesignerMetaData.xml"));
		}
		catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
			// A duplicate use case ID is only logged together with the offending ID, and
			// construction still completes.
			ADebug.printStackTrace(e);
			ADebug.println("*** id = " + e.m_iID);
		}
	}

	public int getVersionNr() {
		return 1;
	}

	@Override
	public String getInterfaceName() {
		return "com.quadetro.aris.cltech.common.core.bodesigner.IBODesigner";
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.web.AArisWebComponent#getSymbolicName()
	 */
	@Override
	public String getSymbolicName() {
		return "BODESIGNER";
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.web.AArisWebComponent#getValueTypes()
	 */
	@Override
	public AValueTypeInfo[] getValueTypes() {
		// Declares VNodeId as the only value type of this component, the type the returned objects
		// carry as identifiers.
		return new AValueTypeInfo[] { new AValueTypeInfo("IDL:webactionobject/VNodeId:1.0") };
	}

	/**
	 * @return die Subjektgruppe mit der kleinsten FID
	 * @throws com.quadetro.aris.server.ul.AULException
	 */
	private ISubjectFolder getPrimarySubjectFolders(ABOExecuter executer) throws AULException {

		// Loads use case 28009 with the integer parameters 1 and 3, which the other folder queries
		// also pass, but with no subject. Every helper calls this method again, so each level of a
		// traversal loads this net once more.
		IBOObjectNet objectNet = executer.loadObjectNet(28009, new AUCParam[] { new AUCParamInt(1), new AUCParamInt(3) });

		IBOObject[] folders = objectNet.getBOItemKind(20);
		ISubjectFolder[] subjectFolders = new ISubjectFolder[folders.length];
		for (int i = 0; i < subjectFolders.length; i++)
			subjectFolders[i] = (ISubjectFolder) folders[i];

		// nach FID sortieren, die erste Gruppe ist die primaere
		sortFolders(subjectFolders);
		
		// Assumes the net contains at least one kind-20 folder; after sorting, index 0 holds the
		// one with the lowest FID.
		return subjectFolders[0];
	}
	
	/**
	 * Sortiert uebergebenes Array von Subjektgruppen nach ihren FIDs.
	 */
	private void sortFolders(ISubjectFolder[] folders) throws AULException {
		// Sorts in place in ascending FID order: each position i is compared with every later j
		// and swapped when greater, so after pass i position i holds the minimum of the rest.
		// Example FIDs [5, 2, 9, 1]: pass 0 gives [1, 5, 9, 2], pass 1 gives [1, 2, 9, 5], pass 2
		// gives [1, 2, 5, 9].
		int i,j;
		ISubjectFolder dummy;

		for (i=0;i<folders.length-1;i++)
		{
			for (j=i+1;j < folders.length; j++)
			{
				if (folders[i].getFID().compareTo(folders[j].getFID()) > 0)
				{
					dummy = folders[i];
					folders[i]= folders[j];
					folders[j]=dummy;
				}
			}
		}
	}

	/**
	 * Es werden alle Symbole zurückgegeben, unabhängig ob sie Kinder haben oder
	 * nicht.
	 * 
	 * @see com.quadetro.aris.cltech.common.core.bodesigner.IBODesigner#getAllSymbols(long)
	 */
	public VOldSymbolInfo[] getAllSymbols(long userSessionId) throws ServerException {
		// Execute builds one VOldSymbolInfo per symbol, and the cast assumes run hands back what
		// execute returned.
		try {
			return (VOldSymbolInfo[]) new ABOExecuter(userSessionId) {
				@Override
				protected Object execute() throws ServerException, AULException {
					// Symbols are the kind-18 items of the net for use case 28001; a null item
					// array yields an empty result rather than an exception.
					IBOObject[] artDefs = loadObjectNet(1, 28001).getBOItemKind(18);

					VOldSymbolInfo[] symbolInfos = new VOldSymbolInfo[artDefs == null ? 0 : artDefs.length];
					for (int i = 0; i < symbolInfos.length; i++) {
						ISymbol symbol = (ISymbol) artDefs[i];

						symbolInfos[i] = new VOldSymbolInfo();
						symbolInfos[i].m_SymbolId = new VNodeIdImpl(symbol.getOID());

						symbolInfos[i].m_isNode = symbol.isNode();

						symbolInfos[i].m_SymbolName = symbol.getName();
						symbolInfos[i].m_LineColor = symbol.getEdgeColor();
						symbolInfos[i].m_EdgeStyle = symbol.getEdgeStyle();
						symbolInfos[i].m_Priority = symbol.getPriority();
						symbolInfos[i].m_PrioOrder = symbol.getPrioOrder();
						symbolInfos[i].m_RootOrder = symbol.getRootOrder();
						symbolInfos[i].m_FillColor = symbol.getFillColor();					
						symbolInfos[i].m_SymbolNum = symbol.getSymbolNum();

						IKPIDef[] kpiDefs = symbol.getKPIDefs();
						List/* VKPIDefInfo */kpiDefInfos = new ArrayList();
						for (int j = 0; j < kpiDefs.length; j++) {
							// Only KPI definitions with non-zero combined group permissions are
							// listed; definitions in no group get -1 from getAccessPermissions and
							// are therefore kept as well.
							if (getAccessPermissions(kpiDefs[j]) == 0)
								continue;

							// Each kept definition carries the order number the symbol assigns to
							// it.
							kpiDefInfos.add(new VKPIDefInfo(new VNodeIdImpl(kpiDefs[j].getOID()), symbol.getOrderNum(kpiDefs[j])));
						}
						// The array is sized to the kept entries, so skipped definitions leave no
						// null gaps.
						symbolInfos[i].m_KPIDefs = (VKPIDefInfo[]) kpiDefInfos.toArray(new VKPIDefInfo[kpiDefInfos.size()]);

						// User types are passed by OID only, one VNodeId per type, in the order
						// getUserTypes returns them.
						IUserType[] userTypes = symbol.getUserTypes();
						symbolInfos[i].m_UserTypes = new VNodeId[userTypes.length];
						for (int j = 0; j < userTypes.length; j++)
							symbolInfos[i].m_UserTypes[j] = new VNodeIdImpl(userTypes[j].getOID());
					}
					return symbolInfos;
				}
			}.run();
		}
		catch (Throwable t) {
			// rethrow passes the original exception on without wrapping, so a ServerException
			// thrown inside execute arrives as itself, and AULException or runtime errors travel
			// undeclared.
			throw rethrow(t);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI#getAllSymbolsEx(long)
	 */
	public VSymbolInfo[] getAllSymbolsEx(long userSessionId) throws ServerException {
		// Builds the same data as getAllSymbols but as VSymbolInfo, additionally filling the edge
		// width and the orthogonal flag; the KPI and user type handling is identical, so a change
		// there belongs in both methods.
		try {
			return (VSymbolInfo[]) new ABOExecuter(userSessionId) {
				@Override
				protected Object execute() throws ServerException, AULException {
					IBOObject[] artDefs = loadObjectNet(1, 28001).getBOItemKind(18);

					VSymbolInfo[] symbolInfos = new VSymbolInfo[artDefs == null ? 0 : artDefs.length];
					for (int i = 0; i < symbolInfos.length; i++) {
						ISymbol symbol = (ISymbol) artDefs[i];

						symbolInfos[i] = new VSymbolInfo();
						symbolInfos[i].m_SymbolId = new VNodeIdImpl(symbol.getOID());

						symbolInfos[i].m_isNode = symbol.isNode();

						symbolInfos[i].m_SymbolName = symbol.getName();
						symbolInfos[i].m_LineColor = symbol.getEdgeColor();
						symbolInfos[i].m_EdgeStyle = symbol.getEdgeStyle();
						symbolInfos[i].m_LineWidth = symbol.getEdgeWidth();
						symbolInfos[i].m_Priority = symbol.getPriority();
						symbolInfos[i].m_PrioOrder = symbol.getPrioOrder();
						symbolInfos[i].m_RootOrder = symbol.getRootOrder();
						symbolInfos[i].m_orthognal = symbol.isOrthogonal();
						symbolInfos[i].m_FillColor = symbol.getFillColor();					
						symbolInfos[i].m_SymbolNum = symbol.getSymbolNum();

						IKPIDef[] kpiDefs = symbol.getKPIDefs();
						List/* VKPIDefInfo */kpiDefInfos = new ArrayList();
						for (int j = 0; j < kpiDefs.length; j++) {
							if (getAccessPermissions(kpiDefs[j]) == 0)
								continue;

							kpiDefInfos.add(new VKPIDefInfo(new VNodeIdImpl(kpiDefs[j].getOID()), symbol.getOrderNum(kpiDefs[j])));
						}
						symbolInfos[i].m_KPIDefs = (VKPIDefInfo[]) kpiDefInfos.toArray(new VKPIDefInfo[kpiDefInfos.size()]);

						IUserType[] userTypes = symbol.getUserTypes();
						symbolInfos[i].m_UserTypes = new VNodeId[userTypes.length];
						for (int j = 0; j < userTypes.length; j++)
							symbolInfos[i].m_UserTypes[j] = new VNodeIdImpl(userTypes[j].getOID());
					}
					return symbolInfos;
				}
			}.run();
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * @return die kombinierten Zugriffsrechte aller KPI-Gruppen, -1 falls die
	 *         Definition in keiner Gruppe ist
	 */
	private static int getAccessPermissions(IKPIDef kpiDef) throws AULException {

		// Starts at 0 so that OR-ing the groups' absolute permissions yields their bitwise union;
		// groups with 1 and 4 give 5.
		int kpiRights = 0;
		IKPIGroup[] kpiGroups = kpiDef.getKPIGroups();
		// No groups gives -1, which is non-zero, so callers that skip only on 0 treat ungrouped
		// definitions as visible.
		if (kpiGroups.length == 0)
			kpiRights = -1;
		else
			for (int j = 0; j < kpiGroups.length; j++)
				kpiRights |= kpiGroups[j].getAbsolutAccessPermissions();
		return kpiRights;
	}

	/**
	 * Liefert die Subjekte über ihre Vorgaenger und Nachfolger angereichert zurück.
	 * 
	 * @see com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI#getSubjectInfos(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[])
	 */
	public VSubjectInfo[] getSubjectInfos(long userSessionId, final VNodeId[] p_SubjectIds) throws ServerException {

		try {
			return (VSubjectInfo[]) new ABOExecuter(userSessionId) {
				@Override
				protected Object execute() throws ServerException, AULException {
					// Request IDs are turned into OIDs first, because the use case parameter and
					// the object net lookup both take IOID.
					IOID[] subjectOids = new IOID[p_SubjectIds.length];
					for (int i = 0; i < p_SubjectIds.length; i++)				
						subjectOids[i] = createOID(p_SubjectIds[i]);
					
					// One net for use case 28002 holds all requested subjects, so they are looked
					// up in it rather than loaded singly.
					IBOObjectNet objectNet = loadObjectNet(1, 28002, new AUCParam[] { new AUCParamInt(1), new AUCParamInt(3), new AUCParamOIDArray(subjectOids) });
					IBOObject[] folders =objectNet.getBOItemKind(20);
					// An empty or missing folder list ends with an empty result before the primary
					// folder is loaded.
					if (folders == null || folders.length == 0)
						return new VSubjectInfo[0];

					List/* VSubjectInfo */results = new ArrayList();
					// The primary folder comes from its own net; only folders with the same FID
					// are processed below.
					ISubjectFolder primarySubjectFolder = getPrimarySubjectFolders(this);
					for (int i = 0; i < folders.length; i++) {
						if (!primarySubjectFolder.getFID().equals(((ISubjectFolder) folders[i]).getFID()))
							continue;	
						
						// The primary folder's successors define the visible scope: a subject or
						// edge outside this set is ignored even if the net contains it.
						Set successorOids = new HashSet(Arrays.asList((((ISubjectFolder) folders[i]).getSuccessors())));
						
						for (int j = 0; j < subjectOids.length; j++) {
							ITreeSubject subject = (ITreeSubject)objectNet.getBOObject(subjectOids[j]);
							// Subjects follow request order within each matching folder; an
							// unreadable or out-of-scope subject is dropped without notice, so the
							// result can be shorter than the request.
							if (canRead(subject) && successorOids.contains(subject))
								results.add(createSubjectInfo(this, subject, successorOids));
						}
					}

					return (VSubjectInfo[]) results.toArray(new VSubjectInfo[results.size()]);
				}
			}.run();
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/** 
	 * @param subject
	 * @return <code>true</code> if the subject is visible
	 */
	private static boolean canRead(ITreeSubject subject) throws AULException {
		// Any non-zero absolute permission value counts as readable; the individual bits are not
		// inspected.
		return subject.getAbsolutAccessPermissions() != 0;
	}

	/**
	 * Liefert alle Subjekte, die dieselben Vorgaenger haben, bei
	 * p_bAllSiblings == false nur die vom selben Aufbautyp. Vorgaenger werden
	 * auch ueber Subjekte der Typen p_AllowedEdgeTypes gefunden. Liefert
	 * leeres Array, falls das Subjekt nicht lesbar ist.
	 * 
	 * @see com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI#getSiblings(long,
	 *      com.quadetro.aris.cltech.common.core.webactionobject.VNodeId,
	 *      com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[],
	 *      boolean)
	 */
	public VNodeId[] getSiblings(final long sessionId, final VNodeId p_SubjectId, final VNodeId[] p_AllowedEdgeTypes, final boolean p_bAllSiblings) throws ServerException {

		try {
			return (VNodeId[]) new ABOExecuter(sessionId) {
				@Override
				protected Object execute() throws ServerException, AULException {

					// Works in two steps: collect the readable in-scope parents, then collect
					// those parents' in-scope node children through getChildNodes.
					IOID subjectOid = createOID(p_SubjectId);

					// OIDs of user types whose subjects serve as connecting subjects that may be
					// passed through to reach node parents or node children.
					Set allowedEdgeTypeOids = new HashSet();
					for (int i = 0; i < p_AllowedEdgeTypes.length; i++)
						allowedEdgeTypeOids.add(createOID(p_AllowedEdgeTypes[i]));

					// Use case 28004 is loaded for the single subject; getParentNodes uses the
					// same use case.
					IBOObjectNet objectNet = loadObjectNet(1, 28004, new AUCParam[] { new AUCParamInt(1), new AUCParamInt(3), new AUCParamOIDArray(new IOID[] { subjectOid }) });
					IBOObject[] folders = objectNet.getBOItemKind(20);
					if (folders == null || folders.length == 0)
						return new VNodeId[0];
					
					Set siblingOids = new HashSet();
					ISubjectFolder primarySubjectFolder = getPrimarySubjectFolders(this);
					for (int i = 0; i < folders.length; i++) {
						if (!primarySubjectFolder.getFID().equals(((ISubjectFolder) folders[i]).getFID()))
							continue;	
						
						Set successorOids = new HashSet(Arrays.asList((((ISubjectFolder) folders[i]).getSuccessors())));
											
						ITreeSubject subject = (ITreeSubject)objectNet.getBOObject(subjectOid);
						// An unreadable or out-of-scope subject ends the whole call with an empty
						// array at once, whatever earlier folders collected.
						if (!canRead(subject) || !successorOids.contains(subject))
							return new VNodeId[0];
							
						// parentNodeOids gathers direct node parents;
						// parentOidsWithAllowedEdgeTypes gathers non-node parents of an allowed
						// type, which are then resolved to their own node parents.
						Set parentNodeOids = new HashSet();
						Set parentOidsWithAllowedEdgeTypes = new HashSet();
						IHEdge[] parents = subject.getParentHEdges();
						for (int j = 0; j < parents.length; j++) {
							// Both the edge and the parent must be in the scope set and the parent
							// must be readable; a parent that is neither a node nor of an allowed
							// type is dropped.
							if (!successorOids.contains(parents[j]))
								continue;

							ITreeSubject parentSubject = parents[j].getParentTreeSubject();
							if (!canRead(parentSubject) || !successorOids.contains(parentSubject))
								continue;

							if (parentSubject.getUserType().getSymbol().isNode()) {
								parentNodeOids.add(parentSubject.getOID());
							} else if (allowedEdgeTypeOids.contains(parentSubject.getUserType().getOID())) {
								parentOidsWithAllowedEdgeTypes.add(parentSubject.getOID());
							}
						}

						// getParentNodes climbs exactly one more level, so a chain of two
						// connecting subjects is not followed.
						if (!parentOidsWithAllowedEdgeTypes.isEmpty())
							parentNodeOids.addAll(getParentNodes(this, parentOidsWithAllowedEdgeTypes));

						// null makes getChildNodes accept every node type; otherwise only children
						// of the subject's own user type are kept.
						IOID siblingUserTypeOid = p_bAllSiblings ? null : subject.getUserType().getOID();
						// Recursive mode lets getChildNodes pass through allowed connecting
						// subjects one level deep; the returned set also holds every origin that
						// produced a match, so parent nodes and connecting subjects appear
						// alongside the siblings.
						siblingOids.addAll(getChildNodes(this, parentNodeOids, siblingUserTypeOid, allowedEdgeTypeOids, true));
					}

					// Elements are the VNodeIdImpl objects built by getChildNodes, in hash set
					// order.
					VNodeId[] results = new VNodeId[siblingOids.size()];
					return (VNodeId[]) siblingOids.toArray(results);
				}
			}.run();
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI#getAnalysisGroup(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
	 */
	public VNodeId getAnalysisGroup(long userSessionId, final VNodeId p_SubjectId) throws ServerException {
		
		try {
			return (VNodeId) new ABOExecuter(userSessionId) {
				@Override
				protected Object execute() throws ServerException, AULException {
					// Returns the OID of the first kind-40 object in the net of use case 28008,
					// loaded with the subject as context, or null when there is none.
					IOID subjectOid = createOID(p_SubjectId);

					AUCParamOID currentContext = new AUCParamOID(subjectOid);
					IBOObjectNet objectNet = loadObjectNet(1, 28008, new AUCParam[] {currentContext});
					IBOObject[] objects = objectNet.getBOItemKind(40);
					if (objects != null && objects.length != 0)
						return new VNodeIdImpl(objects[0].getOID());

					return null;
				}
			}.run();
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI#searchSubjects(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[], com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[], com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[], boolean)
	 */
	public VSubjectItem[] searchSubjects(final long tokenId, final VNodeId[] p_SubjectIds, final VNodeId[] p_TargetUserTypes, final VNodeId[] p_AllowedUserTypes, final boolean p_FindFirst) throws ServerException {
		
		try {
			return (VSubjectItem[]) new ABOExecuter(tokenId) {
				@Override
				protected Object execute() throws ServerException, AULException {
					
					// All three ID arrays become OIDs; the two type lists become sets because the
					// search only tests membership.
					IOID[] subjectOids = new IOID[p_SubjectIds.length];
					for (int i = 0; i < p_SubjectIds.length; i++)
						subjectOids[i] = createOID(p_SubjectIds[i]);

					Set targetUserTypeOids = new HashSet();
					for (int i = 0; i < p_TargetUserTypes.length; i++)
						targetUserTypeOids.add(createOID(p_TargetUserTypes[i]));

					Set allowedUserTypeOids = new HashSet();
					for (int i = 0; i < p_AllowedUserTypes.length; i++)
						allowedUserTypeOids.add(createOID(p_AllowedUserTypes[i]));			

					// Each direction gets its own fresh visited map, so a subject reached in both
					// directions is expanded once per direction; findFirst decides whether a path
					// stops at the first subject of a target type.
					Collection childrenSearchResults = searchChildren(this, subjectOids, targetUserTypeOids, allowedUserTypeOids, new HashMap(), p_FindFirst);
					Collection parentSearchResults = searchParents(this, subjectOids, targetUserTypeOids, allowedUserTypeOids, new HashMap(), p_FindFirst);
					
					return mergeSearchResult(childrenSearchResults, parentSearchResults);
				}
			}.run();
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Resolves connecting subjects to their direct node parents: for each readable in-scope
	 * subject, every in-scope edge leading to a readable in-scope parent whose symbol is a node
	 * contributes that parent's OID. Non-node parents are not followed further.
	 */
	private Set getParentNodes(ABOExecuter executer, Set subjectOids) throws AULException {
		Set nodeOids = new HashSet();
		
		// The set is copied into an array once and serves both as use case parameter and as lookup
		// order.
		IOID[] parentSubjectOids = (IOID[]) subjectOids.toArray(new IOID[subjectOids.size()]);
		IBOObjectNet objectNet = executer.loadObjectNet(28004, new AUCParam[] { new AUCParamInt(1), new AUCParamInt(3), new AUCParamOIDArray(parentSubjectOids) });
		IBOObject[] folders  = objectNet.getBOItemKind(20);
		if (folders == null || folders.length == 0)
			return nodeOids;
		
		ISubjectFolder primarySubjectFolder = getPrimarySubjectFolders(executer);
		for (int i = 0; i < folders.length; i++) {
			if (!primarySubjectFolder.getFID().equals(((ISubjectFolder) folders[i]).getFID()))
				continue;	
			
			Set successorOids = new HashSet(Arrays.asList((((ISubjectFolder) folders[i]).getSuccessors())));
			
			for (int j = 0; j < parentSubjectOids.length; j++) {
				ITreeSubject subject = (ITreeSubject)objectNet.getBOObject(parentSubjectOids[j]);
				if (!canRead(subject) || !successorOids.contains(subject))
					continue;
				
				IHEdge[] parents = subject.getParentHEdges();
				for (int k = 0; k < parents.length; k++) {
					if (!successorOids.contains(parents[k]))
						continue;

					ITreeSubject parentSubject = parents[k].getParentTreeSubject();
					if (!canRead(parentSubject) || !successorOids.contains(parentSubject))
						continue;

					if (parentSubject.getUserType().getSymbol().isNode()) 
						nodeOids.add(parentSubject.getOID());			
				}	
			}	
		}
		
		return nodeOids;
	}

	/**
	 * Collects node children of the given subjects, optionally passing through children whose user
	 * type is in edgeTypes2Follow, and adds each origin that yielded a match. Example: node P has
	 * child E of a followed type, and E has node child S of the target type; the call for {P}
	 * finds E, recurses once for {E}, which returns {S, E}, and then returns {S, E, P}.
	 */
	private Set getChildNodes(ABOExecuter executer, Set fromObjects, IOID targetType, Set edgeTypes2Follow, boolean doRecursice) throws AULException {
		
		Set results = new HashSet();
		IOID[] parentSubjectOids = (IOID[]) fromObjects.toArray(new IOID[fromObjects.size()]);
		// Use case 28005 loads the children of all given subjects in one net.
		IBOObjectNet objectNet = executer.loadObjectNet(28005, new AUCParam[] { new AUCParamInt(1), new AUCParamInt(3), new AUCParamOIDArray(parentSubjectOids) });
		IBOObject[] folders = objectNet.getBOItemKind(20);
		if (folders == null || folders.length == 0)
			return results;
		
		ISubjectFolder primarySubjectFolder = getPrimarySubjectFolders(executer);		
		for (int i = 0; i < folders.length; i++) {
			if (!primarySubjectFolder.getFID().equals(((ISubjectFolder) folders[i]).getFID()))
				continue;	
			
			Set successorOids = new HashSet(Arrays.asList((((ISubjectFolder) folders[i]).getSuccessors())));
		
			for (int j = 0; j < parentSubjectOids.length; j++) {
				// Both sets are fresh per origin subject, so matches are credited to the origin
				// that found them.
				Set subObjects = new HashSet();				
				Set ownResults = new HashSet();
				
				ITreeSubject subject = (ITreeSubject)objectNet.getBOObject(parentSubjectOids[j]);
				if (!canRead(subject) || !successorOids.contains(subject))
					continue;				
				
				IHEdge[] children = subject.getChildHEdges();
				for (int k = 0; k < children.length; k++) {
					if (!successorOids.contains(children[k]))
						continue;

					ITreeSubject childSubject = children[k].getChildTreeSubject();
					if (!canRead(childSubject) || !successorOids.contains(childSubject))
						continue;

					// Node children are compared with targetType, where null means any type;
					// non-node children are kept for the next level only when their type is
					// followed, and other non-node children are dropped.
					if (childSubject.getUserType().getSymbol().isNode()) {
						if (targetType == null || childSubject.getUserType().getOID().equals(targetType))
							ownResults.add(new VNodeIdImpl(childSubject.getOID()));
					}
					else if (edgeTypes2Follow.contains(childSubject.getUserType().getOID())) {
						subObjects.add(childSubject.getOID());
					}
				}	// for children
				// The recursive call passes false, so connecting subjects are passed through at
				// most one level deep.
				if (doRecursice && !subObjects.isEmpty()) {
					ownResults.addAll(getChildNodes(executer, subObjects, targetType, edgeTypes2Follow, false));
				}
				if (!ownResults.isEmpty()) {
					// The origin is recorded only when it led to a match, so an origin without a
					// qualifying child leaves nothing in the result.
					ownResults.add(new VNodeIdImpl(subject.getOID()));
					results.addAll(ownResults);
				}
			} // for parentSubjectoids
		} // for folders
		return results;
	}

	/**
	 * Depth-first downward search. markedSubjectOids maps each visited subject OID to null while
	 * it is expanded and to its VSubjectItem once it has produced one; handleNext uses this to end
	 * cycles and reuse items. Each call loads use case 28007 for its whole batch and returns items
	 * only for the subjects of that batch, each with its further path in m_Nexts.
	 */
	private Collection searchChildren(ABOExecuter executer, IOID[] subjectOids, Set targetUserTypes, Set followEdgeTypes, Map markedSubjectOids, boolean findFirst) throws AULException {
		Collection results = new ArrayList();

		IBOObjectNet objectNet = executer.loadObjectNet(28007, new AUCParam[] { new AUCParamInt(1), new AUCParamInt(3), new AUCParamOIDArray(subjectOids) });
		IBOObject[] folders = objectNet.getBOItemKind(20);
		if (folders == null || folders.length == 0)
			return results;
		
		ISubjectFolder primarySubjectFolder = getPrimarySubjectFolders(executer);		
		for (int i = 0; i < folders.length; i++) {
			if (!primarySubjectFolder.getFID().equals(((ISubjectFolder) folders[i]).getFID()))
				continue;	
	
			Set successorOids = new HashSet(Arrays.asList((((ISubjectFolder) folders[i]).getSuccessors())));
			
			for (int j = 0; j < subjectOids.length; j++) {
				Set subsequentSubjectOids = new HashSet();
				List subsequentItems = new ArrayList();

				ITreeSubject subject = (ITreeSubject)objectNet.getBOObject(subjectOids[j]);
				if (!canRead(subject) || !successorOids.contains(subject))
					continue;			
				
				// Marked before the children are handled, so an edge leading back to this subject
				// stops at the null entry instead of recursing without end.
				markedSubjectOids.put(subject.getOID(), null);

				IHEdge[] children = subject.getChildHEdges();
				for (int k = 0; k < children.length; k++) {
					if (!successorOids.contains(children[k]))
						continue;

					// handleNext sorts each child into one of three outcomes: an existing item to
					// reuse, a finished target item, or an OID to expand at the next level.
					handleNext(children[k].getChildTreeSubject(), subsequentItems, subsequentSubjectOids, successorOids, followEdgeTypes, targetUserTypes, markedSubjectOids, findFirst);
				}
			
				if (!subsequentSubjectOids.isEmpty()) {
					// All children to expand are searched together in one recursive call, so each
					// tree level costs one net load plus the primary folder load.
					Collection nextItems = searchChildren(executer, (IOID[]) subsequentSubjectOids.toArray(new IOID[subsequentSubjectOids.size()]), targetUserTypes, followEdgeTypes, markedSubjectOids, findFirst);
					subsequentItems.addAll(nextItems);
				}

				// A subject is kept when something below it matched; without findFirst it is also
				// kept when its own type is a target, even with nothing below. A subject kept for
				// neither reason stays marked with null and is never revisited.
				if (!subsequentItems.isEmpty() || (!findFirst && targetUserTypes.contains(subject.getUserType().getOID()))) {
					VSubjectItem subjectItem = createSubjectItem(subject, subsequentItems);
					// Replacing the null mark lets later paths reaching this subject reuse the
					// same item object.
					markedSubjectOids.put(subject.getOID(), subjectItem);
					results.add(subjectItem);
				}				
			}
		}
		
		return results;
	}

	/**
	 * Mirror of searchChildren in the upward direction, using use case 28006 and parent edges;
	 * marking, batching and the keep rule are the same.
	 */
	private Collection searchParents(ABOExecuter executer, IOID[] subjectOids, Set targetUserTypes, Set followEdgeTypes, Map markedSubjectOids, boolean findFirst) throws AULException {
		Collection results = new ArrayList();

		IBOObjectNet objectNet = executer.loadObjectNet(28006, new AUCParam[] { new AUCParamInt(1), new AUCParamInt(3), new AUCParamOIDArray(subjectOids) });
		IBOObject[] folders = objectNet.getBOItemKind(20);
		if (folders == null || folders.length == 0)
			return results;
		
		ISubjectFolder primarySubjectfolder = getPrimarySubjectFolders(executer);
		for (int i = 0; i < folders.length; i++) {
			if (!primarySubjectfolder.getFID().equals(((ISubjectFolder) folders[i]).getFID()))
				continue;	
	
			Set successorOids = new HashSet(Arrays.asList((((ISubjectFolder) folders[i]).getSuccessors())));
			
			for (int j = 0; j < subjectOids.length; j++) {
				Set subsequentSubjectOids = new HashSet();
				List subsequentItems = new ArrayList();
				
				ITreeSubject subject = (ITreeSubject)objectNet.getBOObject(subjectOids[j]);
				if (!canRead(subject) || !successorOids.contains(subject))
					continue;
				
				markedSubjectOids.put(subject.getOID(), null);

				IHEdge[] parents = subject.getParentHEdges();
				for (int k = 0; k < parents.length; k++) {
					if (!successorOids.contains(parents[k]))
						continue;

					handleNext(parents[k].getParentTreeSubject(), subsequentItems, subsequentSubjectOids, successorOids, followEdgeTypes, targetUserTypes, markedSubjectOids, findFirst);
				}
				if (!subsequentSubjectOids.isEmpty()) {
					Collection nextItems = searchParents(executer, (IOID[]) subsequentSubjectOids.toArray(new IOID[subsequentSubjectOids.size()]), targetUserTypes, followEdgeTypes, markedSubjectOids, findFirst);
					subsequentItems.addAll(nextItems);
				}
				
				if (!subsequentItems.isEmpty() || (!findFirst && targetUserTypes.contains(subject.getUserType().getOID()))) {
					VSubjectItem subjectItem = createSubjectItem(subject, subsequentItems);
					markedSubjectOids.put(subject.getOID(), subjectItem);
					results.add(subjectItem);
				}				
			}
		
		}
		return results;
	}

	/**
	 * Classifies one neighbour found across an in-scope edge. The scope check comes first and the
	 * visited map second, so an already seen subject is never queued again even if its type would
	 * qualify.
	 */
	private void handleNext(ITreeSubject subject, List nextItems, Set subsequentSubjectOids, Set successorOids, Set followEdgeTypes, Set targetUserTypes, Map markedSubjectOids, boolean findFirst) throws AULException {
		if (!successorOids.contains(subject))
			return;
		
		if (markedSubjectOids.containsKey(subject.getOID())) {
			VSubjectItem subjectItem = (VSubjectItem) markedSubjectOids.get(subject.getOID());
			// A null entry means the subject is still being expanded or produced nothing, so
			// nothing is added and cycles end here; a stored item is shared, not copied.
			if (subjectItem != null && canRead(subject))
				nextItems.add(subjectItem);

			return;
		}

		// A neighbour whose type is not in the follow set ends the path here; this applies to
		// target types too, so in findFirst mode a target is reported only when its type is also
		// followed.
		if (!followEdgeTypes.contains(subject.getUserType().getOID()))
			return;
		
		// With findFirst, a readable target becomes a leaf item and its path is not searched
		// further.
		if (targetUserTypes.contains(subject.getUserType().getOID()) && findFirst && canRead(subject)) {
			nextItems.add(createSubjectItem(subject));				
			
			return;
		}

		// Everything else waits for the batched next level, where the caller's canRead test
		// decides whether it is expanded.
		subsequentSubjectOids.add(subject.getOID());
	}

	/**
	 * All overloads end here; a null successor array becomes an empty one, so items built by this
	 * class never have a null m_Nexts, which mergeSearchResult relies on when reading its length.
	 */
	private VSubjectItem createSubjectItem(ITreeSubject subject, VSubjectItem[] subsequentItems) throws AULException {
		VSubjectItem subjectItem = new VSubjectItem();
		subjectItem.m_SubjectName = subject.getName();
		subjectItem.m_SubjectId = new VNodeIdImpl(subject.getOID());
		subjectItem.m_UserTypeId = new VNodeIdImpl(subject.getUserType().getOID());
		subjectItem.m_Nexts = subsequentItems == null ? new VSubjectItem[0] : subsequentItems;
		return subjectItem;
	}

	private VSubjectItem createSubjectItem(ITreeSubject subject) throws AULException {
		return createSubjectItem(subject, new VSubjectItem[0]);
	}

	/**
	 * Converts the collected successor items to an array in collection order.
	 */
	private VSubjectItem createSubjectItem(ITreeSubject subject, Collection subsequentItems) throws AULException {
		VSubjectItem[] nextItems = new VSubjectItem[subsequentItems.size()];
		return createSubjectItem(subject, (VSubjectItem[]) subsequentItems.toArray(nextItems));
	}

	/**
	 * Fasst die Suchergebnisse beider Richtungen pro Subjekt zusammen.
	 */
	private VSubjectItem[] mergeSearchResult(Collection childrenSearchResults, Collection parentSearchResults) {
		// Keyed by subject OID; a top-level result with empty m_Nexts is dropped in both
		// directions, so a subject that matched only by its own type is not returned.
		Map results = new HashMap();

		for (Iterator iter = childrenSearchResults.iterator(); iter.hasNext();) {
			VSubjectItem childSubjectItem = (VSubjectItem) iter.next();
			if (childSubjectItem.m_Nexts.length > 0)
				results.put(ABOExecuter.createOID(childSubjectItem.m_SubjectId), childSubjectItem);
		}

		for (Iterator iter = parentSearchResults.iterator(); iter.hasNext();) {
			VSubjectItem parentSubjectItem = (VSubjectItem) iter.next();
			if (parentSubjectItem.m_Nexts.length > 0) {
				IOID subjectOid = ABOExecuter.createOID(parentSubjectItem.m_SubjectId);
				VSubjectItem oldParentSubjectItem = (VSubjectItem) results.get(subjectOid);
				// When both directions found paths for the same subject, the upward item takes
				// over the downward successors after its own: parent nexts [B, C] and child nexts
				// [A] give [B, C, A].
				if (oldParentSubjectItem != null) {
					VSubjectItem[] newNexts = new VSubjectItem[parentSubjectItem.m_Nexts.length + oldParentSubjectItem.m_Nexts.length];
					System.arraycopy(parentSubjectItem.m_Nexts, 0, newNexts, 0, parentSubjectItem.m_Nexts.length);
					System.arraycopy(oldParentSubjectItem.m_Nexts, 0, newNexts, parentSubjectItem.m_Nexts.length, oldParentSubjectItem.m_Nexts.length);
					parentSubjectItem.m_Nexts = newNexts;
				}
				results.put(subjectOid, parentSubjectItem);
			}
		}
		// The array follows hash map order, not request order.
		return (VSubjectItem[]) results.values().toArray(new VSubjectItem[results.size()]);
	}
	
	/**
	 * Sheets are the kind-62 items of use case 28003, loaded with the parameters
	 * ABOExecuter.getUCParams builds for the subject; each call loads its own net.
	 */
	private VNodeId[] getSheets(ABOExecuter executer, IOID subjectOid) throws AULException {
		IBOObject[] sheets = executer.loadObjectNet(28003, ABOExecuter.getUCParams(subjectOid)).getBOItemKind(62);
		VNodeId[] sheetArray = new VNodeId[sheets.length];
		for (int i=0; i<sheets.length; i++)
			sheetArray[i] = new VNodeIdImpl(sheets[i].getOID());	
		return sheetArray;
	}

	/**
	 * Builds the detail view of one subject: identity, sheets, then neighbour groups. The
	 * successor argument is the primary folder's scope set and is applied to edges and neighbours
	 * alike.
	 */
	private VSubjectInfo createSubjectInfo(ABOExecuter executer, ITreeSubject subject, Set successor) throws AULException {
		VSubjectInfo item = new VSubjectInfo();

		item.m_SubjectName = subject.getName();
		item.m_SubjectId = new VNodeIdImpl(subject.getOID());
		item.m_UserTypeId = new VNodeIdImpl(subject.getUserType().getOID());
			
		item.m_Sheets = getSheets(executer, subject.getOID());
		List nextItems = new ArrayList();

		// Vorgaenger
		Map preds = new HashMap();
		IHEdge[] edges = subject.getParentHEdges();
		for (int j = 0; j < edges.length; j++) {
			if (!successor.contains(edges[j]))
				continue;

			ITreeSubject parentSubject = edges[j].getParentTreeSubject();
			if (!canRead(parentSubject) || !successor.contains(parentSubject))
				continue;

			// Neighbours are grouped by user type, so several parents of one type become one
			// entry: parents P1 and P2 of type T1 and P3 of type T2 give two predecessor entries,
			// T1 with P1 and P2, and T2 with P3.
			add2Bag(preds, parentSubject, true);
		}
		// All predecessor groups come before all successor groups in m_Nexts; within each
		// direction the order follows the hash map.
		for (Iterator i = preds.values().iterator(); i.hasNext();)
			nextItems.add(((AExpansionInfo) i.next()).getInfo());
				
		// Nachfolger
		Map succs = new HashMap();
		edges = subject.getChildHEdges();
		for (int j = 0; j < edges.length; j++) {
			if (!successor.contains(edges[j]))
				continue;

			ITreeSubject childSubject = edges[j].getChildTreeSubject();
			if (!canRead(childSubject) || !successor.contains(childSubject))
				continue;

			add2Bag(succs, childSubject, false);
		}
		for (Iterator i = succs.values().iterator(); i.hasNext();)
			nextItems.add(((AExpansionInfo) i.next()).getInfo());

		item.m_Nexts = (VExpansionInfo[]) nextItems.toArray(new VExpansionInfo[nextItems.size()]);
		return item;
	}

	/**
	 * Ordnet das Subjekt dem Sammelobjekt seines Aufbautyps zu.
	 */
	private void add2Bag(Map map, ITreeSubject subject, boolean forPreds) throws AULException {
		// Gets or creates the group for the subject's user type, then adds the subject to it.
		IOID userTypeOid = subject.getUserType().getOID();
		AExpansionInfo candidate = (AExpansionInfo) map.get(userTypeOid);
		if (candidate == null) {
			candidate = new AExpansionInfo(forPreds, userTypeOid);
			map.put(userTypeOid, candidate);						
		}
			
		candidate.addSubject(subject.getOID());
	}

	/**
	 * Fills the array in the collection's iteration order, which for a hash set is unspecified.
	 */
	private VNodeId[] createNodes(Collection nodeOids) {
		VNodeId[] nodeIds = new VNodeId[nodeOids.size()];
		int i = 0;
		for (Iterator iter = nodeOids.iterator(); iter.hasNext();)
			nodeIds[i++] = new VNodeIdImpl((IOID) iter.next());
		return nodeIds;
	}

	/**
	 * Wirft die uebergebene Ausnahme unveraendert weiter, auch wenn sie nicht
	 * deklariert ist.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Casts to the type variable, which is erased, so no cast check happens and the original
		// Throwable, checked or not, propagates unchanged. The RuntimeException return type only
		// lets callers write throw rethrow(t) so the catch block ends in a throw; the method never
		// returns normally.
		throw (T) thrown;
	}

	/**
	 * Sammelobjekt fuer Vorgaenger bzw. Nachfolger vom gleichen Aufbautyp.
	 */
	private class AExpansionInfo {
		/**
		 * Direction flag copied to m_isPred of the built VExpansionInfo, true for predecessors.
		 */
		private boolean m_isPredecessor;
		private IOID m_UserType;
		private Set m_Subjects;

		public AExpansionInfo(boolean isPredecessor, IOID userType) {
			m_isPredecessor = isPredecessor;
			m_UserType = userType;
			m_Subjects = new HashSet();
		}

		public void addSubject(IOID subjectOid) {
			m_Subjects.add(subjectOid);
		}

		/**
		 * Builds a fresh value object on each call from the current set of subject OIDs.
		 */
		public VExpansionInfo getInfo() {
			VExpansionInfo info = new VExpansionInfo();
			info.m_isPred = m_isPredecessor;
			info.m_UserTypeId = new VNodeIdImpl(m_UserType);
			info.m_SubjectIds = createNodes(m_Subjects);

			return info;
		}
	}
}
