package com.quadetro.aris.server.bl.logic.webdesigner;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.server.bl.logic.web.AActionObjectBuilder;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.datainfoprovider.logic.ADataTypeInfoProvider;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ADesigner extends AArisWebComponent implements IDesignerBI,
		IHaveReportExtension {
	private int[] m_cachedIsNestedCxns = null;

	/**
	 * @see IDesignerBI#getUMLDiagramRoots(long)
	 */
	@Override
	public VModelInfo[] getUMLDiagramRoots(final long p_iDBSessionId)
			throws ServerException {
		try {
			return (VModelInfo[]) new ABLExecuter(p_iDBSessionId,
					"getUMLDiagramRoots") {
				@Override
				protected Object execute() throws ServerException, AULException {
					IUserObjectNet pkgsNet = loadObjectNet(
							2,
							2067,
							new AUCParamGUID(UmlArisNamespaceHierarchy
									.getGuidPackageRoot(AServerRuntime
											.theInstance().getGUIDFactory())),
							new AUCParamInt(2111), getUserOID(),
							getDBLanguageOID());

					IModel[] models = pkgsNet.getSearchedModels();

					return toModelInfo(models, getILanguage(pkgsNet),
							p_iDBSessionId);
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * @see IDesignerBI#getUMLDiagramsInNamespace(long, java.lang.String)
	 */
	@Override
	public VModelInfo[] getUMLDiagramsInNamespace(final long p_iDBSessionId,
			final String sGUIDNamespace) throws ServerException {
		try {
			return (VModelInfo[]) new ABLExecuter(p_iDBSessionId,
					"getUMLDiagramRoots") {
				@Override
				protected Object execute() throws ServerException, AULException {
					// Same load as getUMLDiagramRoots, except the GUID is built from
					// sGUIDNamespace instead of the package root.
					IUserObjectNet pkgsNet = loadObjectNet(
							2,
							2067,
							new AUCParamGUID(AServerRuntime.theInstance()
									.getGUIDFactory()
									.createGUID(sGUIDNamespace)),
							new AUCParamInt(2111),
							getUserOID(), getDBLanguageOID());

					IModel[] models = pkgsNet.getSearchedModels();

					return toModelInfo(models, getILanguage(pkgsNet),
							p_iDBSessionId);
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	@Override
	public VNodeId getObjdefIDbyGUID(long p_iDBSessionId, String p_sGUIDObjdef) throws ServerException {
		// delegate to getConnectabledefIDbyGUID
		return getConnectabledefIDbyGUID(p_iDBSessionId, p_sGUIDObjdef);
	}

	/**
	 * @see IDesignerBI#getConnectabledefIDbyGUID(long, java.lang.String)
	 */
	@Override
	public VNodeId getConnectabledefIDbyGUID(long p_iDBSessionId, final String p_sGUIDObjdef) throws ServerException {
		try {
			return (VNodeId) new ABLExecuter(p_iDBSessionId, "getObjdefByGUID") {
				@Override
				protected Object execute() throws ServerException, AULException {
					IGUID guidObjDef = AServerRuntime.theInstance().getGUIDFactory().createGUID(p_sGUIDObjdef);

					IUserObjectNet net;
					IOID objectID;
					net = loadObjectNet(2,
							2072,
							new AUCParamGUID(guidObjDef));

					// Matches are tried in a fixed order: objdefs, then cxndefs, then relation
					// defs. The first GUID match wins. The GUID is compared because the net may
					// also hold other items.
					IObjDef[] ods = net.getSearchedObjDefs();
					for (int i = 0; i < ods.length; i++) {
						if (ods[i].getGUID().equals(guidObjDef)) {
							objectID = ods[i].getOID();
							return ABLHelper.createActionObjectId(objectID);
						}
					}

					ICxnDef[] cxnDefs = net.getSearchedCxnDefs();
					for (int i = 0; i < cxnDefs.length; i++) {
						if (cxnDefs[i].getGUID().equals(guidObjDef)) {
							objectID = cxnDefs[i].getOID();
							return ABLHelper.createActionObjectId(objectID);
						}
					}

					IRelationDef externalCxnDef = findExtCxnDef(guidObjDef, net);
					if (externalCxnDef!=null) {
						objectID = externalCxnDef.getOID();
						return ABLHelper.createActionObjectId(objectID);
					}
					else {
						// No match yields null, which getObjdefIDbyGUID passes on unchanged.
						return null;
					}
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	private IRelationDef findExtCxnDef(IGUID guid, IUserObjectNet net) throws AULException {
		int relationNetKind = 10021;
		// Only IRelationDef items whose type number is an allowed connection in the current method
		// can match. The first GUID match is returned, or null if none.
		IArisObject[] relationDefs = net.getArisItemKind(relationNetKind);
		for (int i = 0; i < relationDefs.length; i++) {
			// the net may contain not only connections, check this before using the object
			if (relationDefs[i] instanceof IRelationDef) {
				IRelationDef relationDef = (IRelationDef) relationDefs[i];
				if (isAllowedCxn(relationDef.getTypeNum(), net)) {
					if (relationDef.getGUID().equals(guid)) {
						return relationDef;
					}
				}
			}
		}
		return null;
	}

	/**
	 * @see IDesignerBI#getConnectableDefIDsByGUIDs(long, java.lang.String[]) 
	 */
	@Override
	public VNodeId[] getConnectableDefIDsByGUIDs(long p_iDBSessionId,
			final String[] GUIDstrings) throws ServerException {
		try {
			return (VNodeId[]) new ABLExecuter(p_iDBSessionId, "getObjdefByGUID") {
				@Override
				protected Object execute() throws ServerException, AULException {
					// Duplicate GUID strings collapse in the set, so each GUID is sent once. The
					// result lists objdefs, then cxndefs, then relation defs, not the input order.
					// GUIDs with no match are left out, so the result can be shorter than the
					// input.
					Set guidSet = new HashSet(GUIDstrings.length);
					List IDs = new ArrayList();
					for (String guidString : GUIDstrings) {
						 guidSet.add(AServerRuntime.theInstance().getGUIDFactory().createGUID(guidString));
					}
					
					IUserObjectNet net = loadObjectNet(2, 2094,
							new AUCParamGUIDArray((IGUID[])guidSet.toArray(new IGUID[guidSet.size()])));
					
					for (IObjDef objDef : net.getSearchedObjDefs()) {
						if (guidSet.contains(objDef.getGUID())) {
							IDs.add(ABLHelper.createNodeId(objDef.getOID()));
						}
					}
					for (ICxnDef cxnDef : net.getSearchedCxnDefs()) {
						if (guidSet.contains(cxnDef.getGUID())) {
							IDs.add(ABLHelper.createNodeId(cxnDef.getOID()));
						}
					}
					for (IRelationDef relationDef : findRelationDefs(net)) {
						if (guidSet.contains(relationDef.getGUID())) {
							IDs.add(ABLHelper.createNodeId(relationDef.getOID()));
						}
					}
					return (VNodeId[]) IDs.toArray(new VNodeId[IDs.size()]);
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	private IRelationDef[] findRelationDefs(IUserObjectNet net) throws AULException {
		// A set drops repeated relation defs. The order of the returned array is not defined.
		Set relationDefs = new HashSet();
		int relationNetKind = 10021;
		for (IArisObject obj : net.getArisItemKind(relationNetKind)) {
			// the net may contain not only connections, check this before using the object
			if (obj instanceof IRelationDef) {
				IRelationDef rdef = (IRelationDef) obj;
				if (isAllowedCxn(rdef.getTypeNum(), net)) {
					relationDefs.add((IRelationDef) obj);
				}
			}
		}
		return (IRelationDef[]) relationDefs.toArray(new IRelationDef[relationDefs.size()]);
	}

	private boolean isAllowedCxn(int typeNum, IUserObjectNet net) {
		return net.getManager().getCurrentMethodInstance().getIConnectionMethod().isAllowedCxn(typeNum);
	}

	/**
	 * @see IDesignerBI#getModelIDbyGUID(long, java.lang.String)
	 */
	@Override
	public VNodeId getModelIDbyGUID(long p_iDBSessionId, String p_sGUIDModel) throws ServerException {
		VModelInfo vMI = getModelInfobyGUID(p_iDBSessionId, p_sGUIDModel);
		if (vMI == null) {
			return null;
		}

		return vMI.m_ID;
	}

	/**
	 * @see IDesignerBI#getModelInfobyGUID(long, java.lang.String)
	 */
	@Override
	public VModelInfo getModelInfobyGUID(final long iDBSessionId, final String sGUIDModel) throws ServerException {
		try {
			return (VModelInfo) new ABLExecuter(iDBSessionId, "VModelInfo") {
				@Override
				protected Object execute() throws ServerException, AULException {
					IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGUIDModel);
					IUserObjectNet net = loadObjectNet(2, 2038, new AUCParamGUID(guid));
					IModel model = net.getModel(guid);
					// A model not found in the loaded net is reported as error 40310 instead of
					// returning null.
					if (model == null) {
						throw AWebExceptionFactory.createServerException(40310,
								"DESIGNER.ITEM.NoAccessToModel.STR", iDBSessionId, false);
					}

					return createModelInfo(iDBSessionId, model, getILanguage(net));
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * @see IDesignerBI#getObjDefsWithAssignmentsToModel(long, VNodeId)
	 */
	@Override
	public VNodeId[] getObjDefsWithAssignmentsToModel(long p_iDBSessionId, final VNodeId p_vModelID) throws ServerException {
		try {
			return (VNodeId[]) new ABLExecuter(p_iDBSessionId, "getObjDefsWithAssignmentsToModel") {
				@Override
				protected Object execute() throws ServerException, AULException {
					AUCParam[] params = new AUCParam[] { new AUCParamOID(ABLHelper.createOID(p_vModelID)), getUserOID() };
					IUserObjectNet net = loadObjectNet(2,
							2070, params);
					IObjDef[] objdefs = net.getSearchedObjDefs();

					// One ID per searched objdef, in the same order.
					VNodeId[] vObjdefIDs = new VNodeId[objdefs.length];
					for (int i = 0; i < vObjdefIDs.length; i++) {
						vObjdefIDs[i] = ABLHelper.createNodeId(objdefs[i].getOID());
					}
					return vObjdefIDs;
				}
			}.run();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * @see IDesignerBI#getUMLPackageRoots(long, ActionObjectListHolder)
	 */
	@Override
	public VServerExceptionAsValuetype getUMLPackageRoots(long p_iDBSessionId,
			ActionObjectListHolder p_actionObjects) {
		return getUMLPackageRootsInternal(
				p_iDBSessionId,
				p_actionObjects,
				new AUCParam[] {
						new AUCParamGUID(UmlArisNamespaceHierarchy.getGuidPackageRoot(
								AServerRuntime.theInstance().getGUIDFactory())),
						new AUCParamInt(2111) });
	}

	private VServerExceptionAsValuetype getUMLPackageRootsInternal(final long p_iDBSessionId,
			ActionObjectListHolder p_actionObjects,
			final AUCParam[] params) {
		try {
			// Set before running, so the holder holds an empty array, never a stale or null value,
			// if execute never reaches its assignment.
			p_actionObjects.value = new VActionObject[0];

			return new ABLExecuter(p_iDBSessionId, "getUMLPackageRoots") {
				@Override
				protected Object execute() throws ServerException, AULException {
					// The caller's parameters come first, then the nested-connection type array,
					// then the user OID. For example, two caller params give a length-4 array with
					// the int array at index 2 and the user OID at index 3.
					int nParamCount = params.length;
					AUCParam[] paramsArray = new AUCParam[nParamCount + 2];
					System.arraycopy(params, 0, paramsArray, 0, nParamCount);
					paramsArray[nParamCount] = new AUCParamIntArray(
							getIsNestedCxns(getUserObjectManager()));
					paramsArray[nParamCount + 1] = getUserOID();
					IUserObjectNet net = loadObjectNet(2,
							2066, paramsArray);

					// The first net's transaction is released before expandConnections, which
					// opens and releases one transaction per round itself.
					releaseTransaction();
					
					Set oidSet = expandConnections(net);

					// The first array holds table IDs 25, 26 and 29 together. The next three hold
					// each table ID separately. OIDs with other table IDs appear in none of them.
					AUCParam[] loadDefsParams = {
							new AUCParamOIDArray(extractConnectableDefOIDs(oidSet)),
							new AUCParamOIDArray(extractObjDefOIDs(oidSet)),
							new AUCParamOIDArray(extractCxnDefOIDs(oidSet)),
							new AUCParamOIDArray(extractRelationDefOIDs(oidSet)),
							getUserOID(), new AUCParamInt(2111) };
					IUserObjectNet arisObjNet = loadObjectNet(
							2,
							2087, loadDefsParams);
					releaseTransaction();

					List actionObjectList = new ArrayList();
					addDefsOfType(actionObjectList, arisObjNet, 25);
					addDefsOfType(actionObjectList, arisObjNet, 26);
					addDefsOfType(actionObjectList, arisObjNet, 29);

					p_actionObjects.value = new AActionObjectBuilder(getWDBSession(), null).createDefinitionsWithAttributes(actionObjectList, false);
					return null;
				}
				
			}.runAndTransformServerException(true);

		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * From the given definition set, return the OIDs of objdefs, cxndefs and relationdefs.
	 */
	private IOID[] extractConnectableDefOIDs(Set<IOID> transitiveClosureOfDefs) {
		List oids = new ArrayList();
		for (IOID oid : transitiveClosureOfDefs) {
			// No default branch, so OIDs with any other table ID are skipped.
			switch (oid.getTableID()) {
			case 25:
			case 26:
			case 29:
				oids.add(oid);
				break;
			}
		}
		return (IOID[]) oids.toArray(new IOID[oids.size()]);
	}

	/**
	 * From the given definition set, return the Objdef OIDs.
	 */
	private IOID[] extractObjDefOIDs(Set<IOID> transitiveClosureOfDefs) {
		List oids = new ArrayList();
		for (IOID oid : transitiveClosureOfDefs) {
			if (oid.getTableID() == 25) {
				oids.add(oid);
			}
		}
		return (IOID[]) oids.toArray(new IOID[oids.size()]);
	}

	/**
	 * From the given definition set, return the Cxndef OIDs.
	 */
	private IOID[] extractCxnDefOIDs(Set<IOID> transitiveClosureOfDefs) {
		List oids = new ArrayList();
		for (IOID oid : transitiveClosureOfDefs) {
			if (oid.getTableID() == 26) {
				oids.add(oid);
			}
		}
		return (IOID[]) oids.toArray(new IOID[oids.size()]);
	}

	/**
	 * From the given definition set, return the Relationdef OIDs.
	 */
	private IOID[] extractRelationDefOIDs(Set<IOID> transitiveClosureOfDefs) {
		List oids = new ArrayList();
		for (IOID oid : transitiveClosureOfDefs) {
			if (oid.getTableID() == 29) {
				oids.add(oid);
			}
		}
		return (IOID[]) oids.toArray(new IOID[oids.size()]);
	}
	
	/**
	 * Expand the net of models to a set of defs with the transitive closure of all connected definitions. 
	 */
	private Set<IOID> expandConnections(IUserObjectNet modelsNet) throws AULException {
		// Computes a fixpoint with a worklist. The closure starts with every item of kinds 10009,
		// 10008 and 10021 in the net. Only the kinds 10008 and 10021 are queued for expansion.
		// Each round adds only OIDs not yet in the closure, and queues only those, so no OID is
		// expanded twice and the loop ends once a round finds nothing new.
		IUserObjectManager manager = modelsNet.getManager();
		Set<IOID> transitiveClosureOfDefs = getAllDefOids(modelsNet);
		Set<IOID> defsToCheck = getAllCxnsOids(modelsNet);
		while (!defsToCheck.isEmpty()) {
			Long oLoadTransactionID = null;
			try {
				// Each round opens its own transaction. The finally block releases it even when
				// the load throws. If createTransaction itself throws, the ID stays null and
				// nothing is released.
				oLoadTransactionID = new Long(manager.createTransaction(2));
				// Only table IDs 26 and 29 are sent. A queued OID with any other table ID is never
				// expanded.
				IUserObjectNet connectedDefinitionsNet = manager.loadArisObjects(
					2065,
					new AUCParam[] {
							// defs to check of type Cxn and Relation 
							new AUCParamOIDArray(extractCxnDefOIDs(defsToCheck)),
							new AUCParamOIDArray(extractRelationDefOIDs(defsToCheck)) },
					oLoadTransactionID.longValue());
				// Safe to clear here because the parameter arrays were already built from it. From
				// now on the set collects only the next round's work.
				defsToCheck.clear();
				int ACLASSES[] = { 10008, 10021, 10009 };
				for (int i = 0; i < ACLASSES.length; i++) {
					IArisObject[] objDefsAndConsOfThisType =
						connectedDefinitionsNet.getArisItemKind(ACLASSES[i]);
					for (int ii = 0; ii < objDefsAndConsOfThisType.length; ii++)
						if (!transitiveClosureOfDefs.contains(objDefsAndConsOfThisType[ii].getOID())) {
							transitiveClosureOfDefs.add(objDefsAndConsOfThisType[ii].getOID());
							// Items of kind 10009 join the closure but are never queued, so they
							// are not expanded further.
							if (ACLASSES[i] == 10021 ||
								ACLASSES[i] == 10008)
								defsToCheck.add(objDefsAndConsOfThisType[ii].getOID());
					}
				}
			} finally {
				if (oLoadTransactionID != null)
					manager.releaseTransaction(oLoadTransactionID);
			}
		}
		return transitiveClosureOfDefs;
	}
	
	private static Set<IOID> getAllDefOids(IUserObjectNet model) throws AULException {
		HashSet<IOID> allDefOids = new HashSet<IOID>();
		addOids(allDefOids, model, 10009);
		addOids(allDefOids, model, 10008);
		addOids(allDefOids, model, 10021);
		return allDefOids;		
	}
	
	private static Set<IOID> getAllCxnsOids(IUserObjectNet model) throws AULException {
		HashSet<IOID> allDefOids = new HashSet<IOID>();
		addOids(allDefOids, model, 10008);
		addOids(allDefOids, model, 10021);
		return allDefOids;		
	}
	
	private static void addOids(Set<IOID> allDefOids, IUserObjectNet model, int aclass) throws AULException {
		IArisObject[] objs = model.getArisItemKind(aclass);
		for (int i = 0; i < objs.length; i++) {
			allDefOids.add(objs[i].getOID());
		}
	}

	/**
	 * @see IDesignerBI#getAllStereotypes(long, ActionObjectListHolder, VNodeIdListHolder)
	 */
	@Override
	public VServerExceptionAsValuetype getAllStereotypes(final long p_iDBSessionId,
			ActionObjectListHolder p_actionObjects,
			final VNodeIdListHolder p_stereotypeIDs) {
		try {
			// Both holders are reset before running, so the caller never sees an earlier call's
			// values if execute fails early.
			p_actionObjects.value = new VActionObject[0];
			p_stereotypeIDs.value = new VNodeId[0];

			return new ABLExecuter(p_iDBSessionId, "getAllStereotypes") {
				@Override
				protected Object execute() throws ServerException, AULException {
					AUCParam[] params = new AUCParam[] { new AUCParamString("42464795-7EE5-49eb-A92E-C18C08FC7006"),
							new AUCParamInt(2113),
							new AUCParamInt(297), getUserOID() };
					IUserObjectNet net = loadObjectNet(
							2,
							2069, params);
					IObjDef[] stereotypes = net.getSearchedObjDefs();

					HashSet objDefSet = new HashSet();
					HashSet cxnSet = new HashSet();
					HashSet relationSet = new HashSet();

					// One ID per found stereotype, in the order the net returned them.
					p_stereotypeIDs.value = new VNodeId[stereotypes.length];
					for (int i = 0; i < stereotypes.length; i++) {
						VNodeId id = ABLHelper.createNodeId(stereotypes[i].getOID());
						p_stereotypeIDs.value[i] = id;
						addOID(id, objDefSet, cxnSet, relationSet);
					}

					// The search transaction is released and a new one of kind 1 is created. That
					// new transaction is the one handed to extractActionObjects.
					releaseTransaction();
					createTransaction(1);

					extractActionObjects(getUserObjectManager(), getWDBSession(),
							getTransaction(), objDefSet, cxnSet, relationSet, true, p_actionObjects);

					return null;
				}
				
			}.runAndTransformServerException(true);

		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * Returns the allowed connection base types that are nested connections.
	 * The result is cached.
	 */
	private int[] getIsNestedCxns(IUserObjectManager userObjManager) {
		// Computed once per instance, from the manager passed on the first call. Later calls
		// return the same array whatever manager is passed. An empty result is a non-null
		// zero-length array, so it is cached too and not recomputed.
		if (m_cachedIsNestedCxns == null) {
			ArrayList isNestedCxns = new ArrayList();
			ADataTypeInfoProvider infoProvider = ADataTypeInfoProvider.getDataTypeInfoProvider();
			Set usedCxnTypes = userObjManager.getCurrentMethodInstance().getIConnectionMethod().getAllowedCxnBaseTypeNums();

			for (Iterator i = usedCxnTypes.iterator(); i.hasNext();) {
				Integer curCxnTypeNum = (Integer) i.next();
				if (infoProvider.isNestedConnection(curCxnTypeNum))
					// store the connectiontype 
					isNestedCxns.add(curCxnTypeNum);
			}

			m_cachedIsNestedCxns = new int[isNestedCxns.size()];
			for (int i = 0; i < m_cachedIsNestedCxns.length; i++) {
				m_cachedIsNestedCxns[i] = ((Integer) isNestedCxns.get(i)).intValue();
			}
		}
		return m_cachedIsNestedCxns;
	}

	/**
	 * Only VConnectableDefActionObject entries are touched. The flag is only ever set to true,
	 * never cleared.
	 */
	private void fillCompletelyUmlLoadedFlag(IContext context, VActionObject[] allActionObjects) {
		// flag set for completely uml loaded objects
		Set completeItems = context.getCompleteItems();
		for (int i = 0; i < allActionObjects.length; i++) {
			VActionObject actionObject = allActionObjects[i];
			if (actionObject instanceof VConnectableDefActionObject) {
				VConnectableDefActionObject uaObject = (VConnectableDefActionObject) actionObject;
				if (completeItems.contains(ABLHelper.createOID((VNodeId) uaObject.m_ID)))
					uaObject.m_isCompletelyUmlLoaded = true;
			}
		}
	}

	private void addOID(VActionObjectId p_actionObjectID, HashSet<IOID> objDefSet, HashSet<IOID> cxnSet, HashSet<IOID> relationSet) {
		// IDs that are not VNodeId are ignored without any notice.
		if (!(p_actionObjectID instanceof VNodeId))
			return;

		IOID oid = ABLHelper.createOID((VNodeId) p_actionObjectID);

		switch (oid.getTableID()) {
		case 25:
			objDefSet.add(oid);
			break;
		case 26:
			cxnSet.add(oid);
			break;
		case 29:
			relationSet.add(oid);
			break;
		// An unknown table ID raises a soft assertion, and the OID is added to none of the three
		// sets.
		default:
			ADebug.SoftAssert(false, "Unknown type of connectable: " + oid.getTableID());
		}
	}

}
