/*
 * Serves client requests for analysis templates and instances. Each public method wraps its work
 * in an anonymous ABOExecuter whose execute() loads an object net for a numeric use-case id, reads
 * or changes business objects and converts them to value forms, which run() then returns. Creating
 * and saving an instance first sorts the client's node ids by OID table id into a map, from which
 * the use-case parameters are built in a fixed order. Loading a single instance stores a
 * transaction whose id goes back to the client, and releaseLock removes it. saveInstance rebuilds
 * an instance's content and returns pairs that map client ids to stored OIDs.
 */
package com.quadetro.aris.server.bl.logic.boanalysis;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.boanalysis.template.ABOAnalysisInstance;
import com.quadetro.aris.server.bl.logic.boanalysis.template.ABOAnalysisTemplate;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAnalysisInstance;
import com.quadetro.aris.server.ul.bo.IAnalysisInstanceTreeSubjectRelation;
import com.quadetro.aris.server.ul.bo.IAnalysisTemplate;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBOProject;
import com.quadetro.aris.server.ul.bo.IChart;
import com.quadetro.aris.server.ul.bo.IInstanceFolder;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ISubCategory;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.usecasemgt.AUCParam;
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
 * This class provides the business logic for the web server plugin BOAnalysis, which
 * allows to access the server-side logic (business objects) from a client.
 */
public class ABOAnalysisEngine extends AArisWebComponent implements
		IBOAnalysisBI, IUseCaseIDs {

	/**
	 * Creates a new instance of this class.
	 * 
	 * @param p_name
	 *            the name of this server plugin
	 */
	public ABOAnalysisEngine(String p_name) {
		super(p_name);
		// The use cases named by the numeric ids passed to loadObjectNet below come from the
		// BOAnalysisMetaData.xml resource next to this class; a duplicate id is only printed, so
		// construction still completes.
		try {
			// Registrieren der Anwendungsfälle
			AUseCaseManager.theInstance().getRegistry().register(
					this.getClass().getResourceAsStream("BOAnalysisMetaData.xml"));
		} catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex) {
			ABLHelper.printUnexpectedException(ex);
			ADebug.println("*** id = " + ex.m_iID);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI#getTemplate(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
	 */
	public VBOAnalysisTemplate getTemplate(final long p_iDBSessionId,
			final VNodeId p_TemplateId) throws ServerException {
		// Loads the net for use case 15001, keyed by the template OID, and converts the template
		// with the boolean flag set to false; any ABOException becomes a ServerException tied to
		// this session.
		ABOExecuter executor = new ABOExecuter(p_iDBSessionId) {
			protected Object execute() throws ServerException, AULException {
				IOID oid = createOID(p_TemplateId);
				IBOObjectNet net = loadObjectNet(1, 15001,
						oid);

				IBOProject boProject = net.getBOProject();
				IAnalysisTemplate template = (IAnalysisTemplate) net
						.getBOObject(oid);

				try {
					ABOAnalysisTemplate abo = new ABOAnalysisTemplate(
							boProject, template, false);
					return abo.toVForm();
				} catch (ABOException ex) {
					throw AWebExceptionFactory.createException(ex,
							p_iDBSessionId);
				}
			}
		};
		// run() returns whatever execute() produced, so the cast must match the value built in
		// execute().
		return (VBOAnalysisTemplate) executor.run();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI#getTemplateInfos(long)
	 */
	public VBOTemplateInfo[] getTemplateInfos(final long p_iDBSessionId)
			throws ServerException {
		ABOExecuter executor = new ABOExecuter(p_iDBSessionId) {
			protected Object execute() throws ServerException, AULException {
				// Use case 15002 takes no parameters; every object of item kind 84 in the
				// resulting net is treated as an analysis template.
				IBOObjectNet net = loadObjectNet(1,
						15002);
				IBOObject[] allTemplates = net
						.getBOItemKind(84);
				IBOProject boProject = net.getBOProject();

				try {
					ArrayList<VBOTemplateInfo> list = new ArrayList<VBOTemplateInfo>();
					ABOTypeNameManager tnm = new ABOTypeNameManager(boProject.getUserTypes());
					for (int i = 0; i < allTemplates.length; i++) {
						// Templates whose absolute access permissions are 0 are left out of the
						// result.
						if (((IAnalysisTemplate) allTemplates[i])
								.getAbsolutAccessPermissions() == 0)
							continue;
						VBOTemplateInfo info = ABOAnalysisTemplate
								.createTemplateInfo(
										(IAnalysisTemplate) allTemplates[i], tnm);
						// createTemplateInfo may yield null, and such templates are skipped, so
						// the array can be shorter than allTemplates.
						if (info != null)
							list.add(info);
					}
					return (VBOTemplateInfo[]) list
							.toArray(new VBOTemplateInfo[list.size()]);
				} catch (ABOException ex) {
					throw AWebExceptionFactory.createException(ex,
							p_iDBSessionId);
				}
			}
		};
		return (VBOTemplateInfo[]) executor.run();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI#creatInstance(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[], com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[], com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[])
	 */
	public VBOAnalysisInstance creatInstance(final long p_iDBSessionId,
			final VNodeId p_TemplateId, final VNodeId[] p_NodeItemIds,
			final VNodeId[] p_ColItemIds, final VNodeId[] p_RowItemIds)
			throws ServerException {
		ABOExecuter executor = new ABOExecuter(p_iDBSessionId) {
			protected Object execute() throws ServerException, AULException {
				IOID oidTemplate = createOID(p_TemplateId);
				IOID[] nodeItemIds = ABOAnalysisEngine.createOIDs(p_NodeItemIds);
				IOID[] colItemIds = ABOAnalysisEngine.createOIDs(p_ColItemIds);
				IOID[] rowItemIds = ABOAnalysisEngine.createOIDs(p_RowItemIds);
				// Maps each Integer table id to a HashSet of OIDs, so an OID sent in more than one
				// of the node, column and row arrays is kept only once.
				Map map = new HashMap();
				ABOAnalysisEngine.add2Map(map, nodeItemIds);
				ABOAnalysisEngine.add2Map(map, colItemIds);
				ABOAnalysisEngine.add2Map(map, rowItemIds);
				// Parameter order is the template OID, then the selections for table ids 25, 13
				// and 62; a kind the client did not send becomes an empty OID array through
				// getSelection.
				AUCParam[] params = new AUCParam[] {
						new AUCParamOID(oidTemplate),
						getParam(map, 25),
						getParam(map, 13),
						getParam(map, 62) };
				IBOObjectNet net = loadObjectNet(1,
						15006, params);

				// KPI definitions (table id 55) are not passed to the use case; they are looked up
				// in the loaded net or taken from the whole project.
				IKPIDef[] kpiDefs = extractKPIDefs(map, net);
				try {
					ABOAnalysisTemplate abo = new ABOAnalysisTemplate(net.getBOProject(),
							getAnalysisTemplate(net, oidTemplate), kpiDefs, true);
					VBOAnalysisInstance instance = abo.createInstance(
									p_iDBSessionId, nodeItemIds, colItemIds,
									rowItemIds);
					// The stored transaction id is narrowed to int before it is sent to the
					// client, which later passes it to releaseLock.
					instance.m_lTransactionId = (int)storeTransaction();
					// filterInstance may replace the node definition with the first child of the
					// first node, for category nodes.
					return filterInstance(instance);
				} catch (ABOException ex) {
					throw AWebExceptionFactory.createException(ex,
							p_iDBSessionId);
				}
			}
			
		};
		return (VBOAnalysisInstance) executor.run();
	}
	
	/**
	 * Casts the object found under the template OID; the caller must have loaded a net that
	 * contains it.
	 */
	private IAnalysisTemplate getAnalysisTemplate(IBOObjectNet net, IOID oidTemplate) throws AULException {
		return (IAnalysisTemplate) net
		.getBOObject(oidTemplate);		
	}

	/**
	 * Returns the loaded objects for the client's table-id-55 OIDs, in the set's iteration order;
	 * for example two selected KPI OIDs give a two-element array, while no selection gives all of
	 * the project's KPI definitions.
	 */
	private static IKPIDef[] extractKPIDefs(Map map, IBOObjectNet net) throws AULException {
		IOID[] kpiDefOIDs = getSelection(map, 55);
		if (kpiDefOIDs.length != 0) {
			IKPIDef[] defs = new IKPIDef[kpiDefOIDs.length];
			for (int i = 0; i < kpiDefOIDs.length; i++) {
				defs[i] = (IKPIDef) net.getBOObject(kpiDefOIDs[i]);
			}
			return defs;
		} else {
			return net.getBOProject().getKPIDefs();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI#getInstance(long, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId)
	 */
	public VBOAnalysisInstance getInstance(final long p_iDBSessionId,
			final VNodeId p_InstanceId) throws ServerException {
		ABOExecuter executor = new ABOExecuter(p_iDBSessionId) {
			protected Object execute() throws ServerException, AULException {
				IOID oid = createOID(p_InstanceId);
				// Use case 15003 loads the instance by its OID; its template is then reached
				// through the instance itself, not through a separate id.
				IBOObjectNet net = loadObjectNet(1, 15003,
						oid);

				IAnalysisInstance instance = (IAnalysisInstance) net
						.getBOObject(oid);
				IAnalysisTemplate template = instance.getAnalysisTemplate();
				IBOProject boProject = net.getBOProject();

				try {
					ABOAnalysisTemplate abo = new ABOAnalysisTemplate(
							boProject, template);
					VBOAnalysisInstance inst = abo.createInstance(
							p_iDBSessionId, instance);
					// The emptiness check runs before storeTransaction, so no transaction is
					// stored for an instance that is reported as not found.
					checkHasEmptyDefinitions(p_iDBSessionId, inst);
					inst.m_lTransactionId = (int)storeTransaction();
					return filterInstance(inst);
				} catch (ABOException ex) {
					throw AWebExceptionFactory.createException(ex,
							p_iDBSessionId);
				}
			}
		};
		return (VBOAnalysisInstance) executor.run();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI#getAllInstances(long)
	 */
	public VBOAnalysisInstance[] getAllInstances(final long p_iDBSessionId)
			throws ServerException {
		ABOExecuter executor = new ABOExecuter(p_iDBSessionId) {
			protected Object execute() throws ServerException, AULException {
				// Use case 15004 with item kind 86 gives all analysis instances; unlike
				// getInstance, no transaction is stored for any of them.
				IBOObjectNet net = loadObjectNet(1,
						15004);
				IBOObject[] allInstances = net
						.getBOItemKind(86);
				IBOProject boProject = net.getBOProject();

				// The result has one slot per instance, in net order; an ABOException or an empty
				// definition in any one instance aborts the whole call.
				VBOAnalysisInstance[] instances = new VBOAnalysisInstance[allInstances.length];
				for (int i = 0; i < allInstances.length; i++) {
					try {
						IAnalysisInstance ai = (IAnalysisInstance) allInstances[i];
						IAnalysisTemplate at = ai.getAnalysisTemplate();
						ABOAnalysisTemplate abo = new ABOAnalysisTemplate(
								boProject, at);
						VBOAnalysisInstance inst = abo.createInstance(
								p_iDBSessionId, ai);
						checkHasEmptyDefinitions(p_iDBSessionId, inst);
						instances[i] = filterInstance(inst);
					} catch (ABOException ex) {
						throw AWebExceptionFactory.createException(ex,
								p_iDBSessionId);
					}
				}

				return instances;
			}
		};
		return (VBOAnalysisInstance[]) executor.run();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI#getInstances(long)
	 */
	public VBOAnalysisInstanceInfo[] getInstances(final long p_iDBSessionId)
			throws ServerException {
		ABOExecuter executor = new ABOExecuter(p_iDBSessionId) {
			protected Object execute() throws ServerException, AULException {
				IBOObjectNet net = loadObjectNet(1,
						15004);
				IBOObject[] allInstances = net
						.getBOItemKind(86);
				net.getBOProject();

				// Builds only ids and names from each instance and its template, without the
				// template wrapper or the emptiness check that getAllInstances applies.
				VBOAnalysisInstanceInfo[] instances = new VBOAnalysisInstanceInfo[allInstances.length];
				for (int i = 0; i < allInstances.length; i++) {
					IAnalysisInstance instance = (IAnalysisInstance) allInstances[i];
					IAnalysisTemplate template = instance.getAnalysisTemplate();
					VNodeId instanceId = new VNodeIdImpl(instance.getOID());
					instances[i] = new VBOAnalysisInstanceInfo();
					instances[i].m_InstanceId = instanceId;
					instances[i].m_InstanceName = instance.getName();
					instances[i].m_TemplateId = new VNodeIdImpl(template.getOID());
					instances[i].m_TemplateName = template.getName();
				}

				return instances;
			}
		};
		return (VBOAnalysisInstanceInfo[]) executor.run();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI#saveInstance(long, com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance)
	 */
	public VBOItemPair[] saveInstance(final long p_iDBSessionId,
			final VBOAnalysisInstance p_Instance) throws ServerException {
		ABOExecuter executor = new ABOExecuter(p_iDBSessionId) {
			protected Object execute() throws ServerException, AULException {
				// Maps client-side ids to the business objects created or used during this save;
				// chart selections are resolved through it, and the returned pairs are built from
				// it.
				Map newItems = new HashMap();

				VActionObjectId instanceId = p_Instance.m_InstanceId;
				IOID oidInstance = ABOExecuter.createOID(instanceId);
				IOID oidTemplate = ABOExecuter.createOID(p_Instance.m_TemplateId);

				// The four kinds are pre-seeded with empty lists, so the later lookups for kinds
				// 25, 55, 13 and 62 never get null even when the client sent no item of that kind.
				Map map = new HashMap();
				map.put(new Integer(25), new ArrayList());
				map.put(new Integer(55), new ArrayList());
				map.put(new Integer(13), new ArrayList());
				map.put(new Integer(62), new ArrayList());
				// Only items from the row definition are flagged as rows; children are added
				// recursively under the table id of their own OID.
				addTreeToMap(map, p_Instance.m_NodeDef, false);
				addTreeToMap(map, p_Instance.m_ColDef, false);
				addTreeToMap(map, p_Instance.m_RowDef, true);

				// Slot 0 holds the instance, slot 1 the template and slots 2 to 5 the arrays for
				// kinds 25, 55, 13 and 62; every slot is first filled with an empty array, so a
				// kind missing from the map still gets a parameter.
				AUCParam[] params = new AUCParam[2 + 4];
				params[0] = new AUCParamOID(oidInstance);
				params[1] = new AUCParamOID(oidTemplate);
				for (int i = 2; i < params.length; i++)
					params[i] = new AUCParamOIDArray(new IOID[] {});
				Iterator iter = map.keySet().iterator();
				while (iter.hasNext()) {
					Integer itemKind = (Integer) iter.next();
					IOID[] oidArray = createOIDs((List) map.get(itemKind));

					// Table ids found in the trees other than these four land in the default
					// branch and are not passed to the use case.
					switch (itemKind.intValue()) {
						case 13:
							params[4] = new AUCParamOIDArray(oidArray);
							break;
						case 25:
							params[2] = new AUCParamOIDArray(oidArray);
							break;
						case 55:
							params[3] = new AUCParamOIDArray(oidArray);
							break;
						case 62:
							params[5] = new AUCParamOIDArray(oidArray);
							break;
						default:
							break;
					}
				}

				IBOObjectNet net = loadObjectNet(1,
						15005, params);

				IAnalysisInstance analysisInstance = null;
				// A permanent id means the instance already exists, so its sheets, KPI
				// definitions, subcategories, tree subject relations and charts are all removed
				// before the client's state is written back.
				if (instanceId.isPermanent()) {
					analysisInstance = (IAnalysisInstance) net
							.getBOObject(oidInstance);

					// remove all sheets, kpi defs, sub categories, tree subject relations and charts
					ISheet[] sheets = analysisInstance.getSheets();
					for (int i = 0; i < sheets.length; i++)
						analysisInstance.removeSheet(sheets[i]);
					IKPIDef[] kpiDefs = analysisInstance.getKIPDefs();
					for (int i = 0; i < kpiDefs.length; i++)
						analysisInstance.removeKPIDef(kpiDefs[i]);
					ISubCategory[] subCategories = analysisInstance
							.getSubCategories();
					for (int i = 0; i < subCategories.length; i++)
						analysisInstance.removeSubCategory(subCategories[i]);
					IAnalysisInstanceTreeSubjectRelation[] treeSubjectRelations = analysisInstance
							.getTreeSubjectRelations();
					for (int i = 0; i < treeSubjectRelations.length; i++)
						treeSubjectRelations[i].delete();
					IChart[] allCharts = analysisInstance.getCharts();
					for (int i = 0; i < allCharts.length; i++)
						allCharts[i].delete();
				} else {
					// For a new instance the object is created from the template in the project's
					// instance folder, given a name that is unique in that folder, and recorded
					// under the client's id so the client learns its OID.
					IAnalysisTemplate analysisTemplate = (IAnalysisTemplate) net
							.getBOObject(oidTemplate);
					IBOProject boProject = net.getBOProject();
					IInstanceFolder instanceFolder = (IInstanceFolder) boProject
							.getInstanceFolder();
					analysisInstance = instanceFolder
							.createAnalysisInstance(analysisTemplate);
					setName(instanceFolder, analysisInstance,
							p_Instance.m_Name);
					analysisInstance.setDescription("");
					newItems.put(instanceId, analysisInstance);
					setFullPermissionForCurrentUser(net, analysisInstance);
				}

				// Frame and corner sizes are written for both new and existing instances.
				analysisInstance.setFrameSize(new APosition(
						p_Instance.m_frameSize.m_lX, p_Instance.m_frameSize.m_lY));
				analysisInstance.setCornerSize(new APosition(
						p_Instance.m_cornerSize.m_lX, p_Instance.m_cornerSize.m_lY));

				// Each kind-25 item becomes a tree subject relation that carries its order
				// numbers, column width and row flag; the relation is recorded under the item's
				// connection id, not under its item id.
				Iterator iter2 = ((List) map.get(new Integer(
						25))).iterator();
				while (iter2.hasNext()) {
					AAnalysisItem item = (AAnalysisItem) iter2.next();
					ITreeSubject subject = (ITreeSubject) net
							.getBOObject(createOID(
									(VNodeId) item.getItem().m_ItemId));
					IAnalysisInstanceTreeSubjectRelation relation = analysisInstance
							.createTreeSubjectRelation(subject);
					relation.setOrderNumX((short) ((VBOSubjectAnalysisItem)item.getItem()).m_iOrderNumX);
					relation.setOrderNumY((short) ((VBOSubjectAnalysisItem)item.getItem()).m_iOrderNumY);
					relation.setColumnWidth(((VBOSubjectAnalysisItem)item.getItem()).m_iColumnWidth);
					relation.setRow(item.isRow());
					newItems.put(((VBOSubjectAnalysisItem)item.getItem()).m_CxnId, relation);
				}
				// KPI definitions are attached with the item's column width and recorded under the
				// item id so charts can select them.
				iter2 = ((List) map.get(new Integer(55)))
						.iterator();
				while (iter2.hasNext()) {
					VBOAnalysisItem item = ((AAnalysisItem) iter2.next())
							.getItem();
					IKPIDef def = (IKPIDef) net.getBOObject(
							createOID((VNodeId) item.m_ItemId));
					analysisInstance.addKPIDef(def, item.m_iColumnWidth,
							null);
					newItems.put(item.m_ItemId, def);
				}
				iter2 = ((List) map.get(new Integer(13)))
						.iterator();
				while (iter2.hasNext()) {
					VBOAnalysisItem item = ((AAnalysisItem) iter2.next())
							.getItem();
					ISubCategory subCategory = (ISubCategory) net
							.getBOObject(createOID(
									(VNodeId) item.m_ItemId));
					// For a category node only the first sheet of the subcategory, after sorting
					// with the instance comparator, is added, and the loop ends after the first
					// subcategory; otherwise each subcategory is added whole. Subcategories are
					// never recorded in newItems.
					if (isNodeCategory(p_Instance)) {
						ISheet[] sheets = subCategory.getSheets();
						Arrays.sort(sheets, ABOAnalysisInstance
								.getComparator());
						analysisInstance.addSheet(sheets[0],
								(short) item.m_iOrderNumX, item.m_iColumnWidth,
								null);
						break;
					} else {
						analysisInstance.addSubCategory(subCategory);
					}
				}
				// Sheets are added with their order number and width and recorded under the item
				// id.
				iter2 = ((List) map.get(new Integer(62)))
						.iterator();
				while (iter2.hasNext()) {
					VBOAnalysisItem item = ((AAnalysisItem) iter2.next())
							.getItem();
					ISheet sheet = (ISheet) net.getBOObject(
							createOID((VNodeId) item.m_ItemId));
					analysisInstance.addSheet(sheet, (short) item.m_iOrderNumX,
							item.m_iColumnWidth, null);
					newItems.put(item.m_ItemId, sheet);
				}

				for (int i = 0; i < p_Instance.m_Charts.length; i++) {
					IChart chart = analysisInstance.createChart();
					chart.setName(p_Instance.m_Charts[i].m_chartDefID);
					chart.setOrderNum((short) p_Instance.m_Charts[i].m_iZOrder);
					chart.setEndPosition(new APosition(
							p_Instance.m_Charts[i].m_endPos.m_lX,
							p_Instance.m_Charts[i].m_endPos.m_lY));
					chart.setStartPosition(new APosition(
							p_Instance.m_Charts[i].m_startPos.m_lX,
							p_Instance.m_Charts[i].m_startPos.m_lY));
					newItems.put(p_Instance.m_Charts[i].m_NodeId, chart);
					// A chart selection resolves only to objects already in newItems, which can
					// include charts put there earlier; ids that are not found are skipped, and
					// among found objects only kinds 55, 62 and 87 are attached.
					for (int j = 0; j < p_Instance.m_Charts[i].m_selectedItems.length; j++) {
						IBOObject selectedItem = (IBOObject) newItems
								.get(p_Instance.m_Charts[i].m_selectedItems[j]);
						if (selectedItem == null)
							continue;
						switch (selectedItem.getItemKind()) {
							case 55:
								chart.addKPIDef((IKPIDef) selectedItem);
								break;
							case 62:
								chart.addSheet((ISheet) selectedItem);
								break;
							case 87:
								chart
										.addAnalysisInstanceTreeSubjectRelation((IAnalysisInstanceTreeSubjectRelation) selectedItem);
								break;
						}
					}
				}

				// The pairs array is filled from its last slot backwards; for example three
				// entries go to indexes 2, 1 and 0 in key iteration order.
				int size = newItems.size();
				VBOItemPair[] nodeMappings = new VBOItemPair[size];
				iter2 = newItems.keySet().iterator();
				while (iter2.hasNext()) {
					VActionObjectId oidTmp = (VActionObjectId) iter2.next();
					nodeMappings[--size] = new VBOItemPair(oidTmp,
							new VNodeIdImpl(((IBOObject) newItems.get(oidTmp))
									.getOID()));
				}

				// Commits only after the mapping is built; each pair takes its OID from the object
				// it refers to.
				saveAndCommit(net);
				return nodeMappings;
			}
		};
		return (VBOItemPair[]) executor.run();
	}

	/**
	 * Grants the access value 7 on the new instance to the current user, unless that user is a
	 * system user, in which case nothing is set.
	 */
	private void setFullPermissionForCurrentUser(IBOObjectNet net,
			IAnalysisInstance analysisInstance) throws AULException {
		IOID userOID = net.getManager().getCurrentUserOID();
		IUser user = (IUser) net.getBOObject(userOID);
		if (!user.isSystem())
			analysisInstance.setSpecificAccessPermissions(user,
					7);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI#releaseLock(long, int)
	 */
	public void releaseLock(final long p_iDBSessionId, final int p_lTransactionId)
			throws ServerException {
		ABOExecuter executor = new ABOExecuter(p_iDBSessionId) {
			protected Object execute() throws ServerException, AULException {
				// Removes the transaction whose id was handed out by creatInstance or getInstance.
				removeTransaction(p_lTransactionId);
				return null;
			}
		};
		executor.run();
	}

	/**
	 * Changes the given instance in place and returns the same reference. For example, a node
	 * definition [A] where A has children [B, C] becomes [B]; without children it stays [A].
	 */
	private VBOAnalysisInstance filterInstance(VBOAnalysisInstance inst) {
		VBOAnalysisInstance filteredInst = inst;
		if (isNodeCategory(filteredInst)) {
			if (filteredInst.m_NodeDef[0].m_Children != null
					&& filteredInst.m_NodeDef[0].m_Children.length > 0) {
				filteredInst.m_NodeDef = new VBOAnalysisItem[] { filteredInst.m_NodeDef[0].m_Children[0] };
			}
		}
		return filteredInst;
	}

	/**
	 * A node definition counts as a category when the OID of its first item has table id 13, the
	 * same id that saveInstance treats as a subcategory; an empty or null definition is never a
	 * category.
	 */
	private boolean isNodeCategory(VBOAnalysisInstance inst) {
		if (inst.m_NodeDef == null || inst.m_NodeDef.length == 0)
			return false;
		IOID oid = ABOExecuter.createOID(inst.m_NodeDef[0].m_ItemId);
		return 13 == oid.getTableID();
	}

	private static void checkHasEmptyDefinitions(long p_iDBSessionId,
			VBOAnalysisInstance inst) throws ServerException {
		// An instance whose node, column or row definition has no items is reported to the client
		// as an object that was not found, with error code 40600 and the instance-not-found flag
		// set.
		if (isEmpty(inst.m_NodeDef) || isEmpty(inst.m_ColDef)
				|| isEmpty(inst.m_RowDef)) {
			final boolean instanceNotFound = true;
			throw AWebExceptionFactory.createServerException(
					40600, "NET.ObjectNotFound.STR",
					p_iDBSessionId, instanceNotFound);
		}
	}

	private static boolean isEmpty(VBOAnalysisItem[] arrayItems) {
		return arrayItems.length == 0;
	}

	private static void setName(IInstanceFolder parent, IAnalysisInstance instance,
			String p_sName) throws AULException {
		// Appends an increasing counter until the name is free in the folder; for example, with
		// "Sales" and "Sales(1)" taken, the name tried is "Sales(1)" and then "Sales(2)". The
		// folder's list is read once, before the loop.
		int i = 1;
		String sNewName = p_sName;
		IAnalysisInstance[] instances = parent.getAnalysisInstances();
		while (!checkName(instances, sNewName)) {
			sNewName = p_sName + "(" + String.valueOf(i++) + ")";
		}
		instance.setName(sNewName);
	}

	/**
	 * Returns false as soon as any instance has exactly this name; an empty folder accepts any
	 * name.
	 */
	private static boolean checkName(IAnalysisInstance[] instances, String p_name)
			throws AULException {
		for (int i = 0; i < instances.length; i++) {
			if (p_name.equals(instances[i].getName())) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Walks the item trees depth first, adding each item before its children to the list for its
	 * own OID's table id and creating that list the first time a table id appears. Unlike add2Map,
	 * duplicates are kept, and items are wrapped with their row flag.
	 */
	private void addTreeToMap(Map map, VBOAnalysisItem[] items, boolean isRow) {
		for (int i = 0; i < items.length; i++) {
			IOID oid = ABOExecuter.createOID(items[i].m_ItemId);
			Integer iTypeCode = new Integer(oid.getTableID());
			ArrayList list = (ArrayList) map.get(iTypeCode);

			if (list == null) {
				list = new ArrayList();
				map.put(iTypeCode, list);
			}
			list.add(new AAnalysisItem(items[i], isRow));
			addTreeToMap(map, items[i].m_Children, isRow);
		}
	}

	/**
	 * Groups OIDs by table id into HashSets created on demand, so equal OIDs are stored once per
	 * kind.
	 */
	private static void add2Map(Map map, IOID[] oids) {
		for (int i = 0; i < oids.length; i++) {
			Integer itemKind = new Integer(oids[i].getTableID());
			Set set = (Set) map.get(itemKind);
			if (set == null) {
				set = new HashSet();
				map.put(itemKind, set);
			}
			set.add(oids[i]);
		}
	}

	/**
	 * Accepts both the Set values from add2Map and any other Collection value; a kind with no
	 * entry yields an empty array instead of null.
	 */
	private static IOID[] getSelection(Map map, int itemKind) {
		Collection coll = (Collection) map.get(new Integer(itemKind));
		IOID[] oids;
		if (coll != null)
			oids = (IOID[]) coll.toArray(new IOID[coll.size()]);
		else
			oids = new IOID[] {};
		return oids;
	}

	private static AUCParam getParam(Map map, int itemKind) {
		IOID[] oids = getSelection(map, itemKind);
		return new AUCParamOIDArray(oids);
	}

	/**
	 * Keeps the order of the client ids, so index i of the result matches index i of the input.
	 */
	private static IOID[] createOIDs(VNodeId[] ids) {
		IOID[] oids = new IOID[ids.length];
		for (int i = 0; i < ids.length; i++)
			oids[i] = ABOExecuter.createOID(ids[i]);
		return oids;
	}

	/**
	 * Pairs a client item with whether it came from the row definition; saveInstance needs the
	 * flag to set the row property of tree subject relations.
	 */
	private class AAnalysisItem {
		private VBOAnalysisItem m_item;
		private boolean m_isRow;

		public AAnalysisItem(VBOAnalysisItem p_item, boolean p_bIsRow) {
			super();
			m_item = p_item;
			m_isRow = p_bIsRow;
		}

		public VBOAnalysisItem getItem() {
			return m_item;
		}

		public boolean isRow() {
			return m_isRow;
		}
	}

	/**
	 * Converts the wrapped items of one kind into OIDs in list order, and these become one of the
	 * use-case parameter arrays in saveInstance.
	 */
	private static IOID[] createOIDs(List list) {
		int counter = list.size();
		IOID[] listOIDs = new IOID[counter];
		for (int i = 0; i < counter; i++) {
			listOIDs[i] = ABOExecuter
					.createOID(((AAnalysisItem) list.get(i)).getItem().m_ItemId);
		}
		return listOIDs;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.web.AArisWebComponent#getVersionNr()
	 */
	public int getVersionNr() {
		// Version number reported for this component's interface.
		return 1;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.web.AArisWebComponent#getInterfaceName()
	 */
	public String getInterfaceName() {
		// Fully qualified name of the client interface that this component serves.
		return "com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysis";
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.web.AArisWebComponent#getSymbolicName()
	 */
	public String getSymbolicName() {
		// Symbolic name under which this component is addressed.
		return "BOANALYSIS";
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.web.AArisWebComponent#getValueTypes()
	 */
	public AValueTypeInfo[] getValueTypes() {
		// Value types that this component exchanges with clients, given by their IDL repository
		// ids.
		return new AValueTypeInfo[] {
			new AValueTypeInfo("IDL:webactionobject/VNodeId:1.0"),
			new AValueTypeInfo("IDL:boanalysis/VBODimension:1.0"),
			new AValueTypeInfo("IDL:boanalysis/VBOKPI:1.0"),
			new AValueTypeInfo("IDL:boanalysis/VBOSubject:1.0"),
			new AValueTypeInfo("IDL:boanalysis/VBOUserType:1.0"),
			new AValueTypeInfo("IDL:boanalysis/VBOConst:1.0"),
			new AValueTypeInfo("IDL:boanalysis/VBONodeRef:1.0"),
			new AValueTypeInfo("IDL:boanalysis/VBOOperation:1.0"),
			new AValueTypeInfo("IDL:boanalysis/VBOAnalysisItem:1.0"),
			new AValueTypeInfo("IDL:boanalysis/VBOCustomItem:1.0"),
			new AValueTypeInfo("IDL:boanalysis/VBOSubjectAnalysisItem:1.0")
		};
	}

}
