/*
 * Serves the business-object import component: it builds a tree of dimension types, dimensions and
 * sheets for clients, finds or creates a sheet for a chosen pair of dimensions and records a
 * transaction for it, reports which set definitions already hold instances on a sheet, hands out
 * file transfer adapters, and runs the import itself as an action. The data operations run inside
 * an ABOExecuter bound to the database session id, which loads the object nets they need.
 * lockSheet returns the node id that releaseLock later takes back. startImport returns a progress
 * adapter, while AImportAction loads the XML file and commits the project.
 */
package com.quadetro.aris.server.bl.logic.boimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boimport.IBOImportBI;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.boimport.VBONode;
import com.quadetro.aris.cltech.common.core.boimport.VImportInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferFactory;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImport;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOOutManager;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.boadmin.ABOArrays;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExceptionHelper;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBOProject;
import com.quadetro.aris.server.ul.bo.IBORules;
import com.quadetro.aris.server.ul.bo.INamedObj;
import com.quadetro.aris.server.ul.bo.ISetDef;
import com.quadetro.aris.server.ul.bo.ISetInstance;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.IStructuralCategory;
import com.quadetro.aris.server.ul.bo.ISubCategory;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.DLException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xml.sax.SAXException;

public class ABOImportEngine extends AArisWebComponent implements IBOImportBI, IUseCaseIDs {

	/**
	 * Registers the use-case metadata that sits beside this class; a duplicate ID is only logged
	 * together with that ID, so the component is still constructed.
	 */
	public ABOImportEngine(String p_sInstanceName) {
		super(p_sInstanceName);
		try {
			AUseCaseRegistry ucReg = AUseCaseManager.theInstance().getRegistry();
			ucReg.register(this.getClass().getResourceAsStream("BOImportMetaData.xml"));
		}
		catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered auc) {
			ADebug.printStackTrace(auc);
			ADebug.println("*** id = " + auc.m_iID);
		}
	}

	/**
	 * Loads the project through an object net and returns one node per structural category, each
	 * holding its sub categories and, under those, their sheets.
	 */
	public VBONode[] getDimensionNodes(final long lDbSessionId) throws ServerException {
		return (VBONode[]) new ABOExecuter(lDbSessionId) {
			protected Object execute() throws ServerException, AULException {
				IBOObjectNet net = loadObjectNet(1, 18001);
				IBOProject project = net.getBOProject();
				return createDimensionTypes(project);
			}
		}.run();

	}

	/**
	 * The one map is shared across all categories and caches sheet nodes by OID, so a sheet
	 * reached through either of its two sub categories yields the same node instance.
	 */
	private VBONode[] createDimensionTypes(IBOProject p_Project) throws AULException {
		HashMap dimensions = new HashMap();
		IStructuralCategory[] categories = p_Project.getStructuralCategories();

		orderCategories(categories);

		VBONode[] nodes = new VBONode[categories.length];
		for (int i = 0; i < categories.length; ++i)
			nodes[i] = createDimensionType(categories[i], dimensions);
		return nodes;
	}

	/**
	 * Swaps the first two entries in place when the first one's order number is not 0, e.g. orders
	 * [1, 0] become [0, 1]; an empty array returns unchanged.
	 */
	private static void orderCategories(IStructuralCategory[] categories) throws AULException {
		if (categories.length == 0)
			return;

		IStructuralCategory first = categories[0];
		if (first.getOrderNum() != 0) {
			categories[0] = categories[1];
			categories[1] = first;
		}
	}

	private static VBONode createDimensionType(IStructuralCategory p_Category, HashMap p_Dimensions) throws AULException {
		return createVBONode(p_Category, createDimensions(p_Category, p_Dimensions));
	}

	/**
	 * Sub categories are sorted with ABOArrays.sort before nodes are built, so children follow
	 * that sort order rather than the order returned by the category.
	 */
	private static VBONode[] createDimensions(IStructuralCategory p_Category, HashMap p_Sheets) throws AULException {
		ISubCategory[] dimensions = p_Category.getSubCategories();
		ABOArrays.sort(dimensions);

		VBONode[] nodes = new VBONode[dimensions.length];
		for (int i = 0; i < dimensions.length; ++i)
			nodes[i] = createDimension(dimensions[i], p_Sheets);
		return nodes;
	}

	private static VBONode createDimension(ISubCategory p_Dimension, HashMap p_Sheets) throws AULException {
		return createVBONode(p_Dimension, createSheets(p_Dimension, p_Sheets));
	}

	private static VBONode[] createSheets(ISubCategory p_Dimension, HashMap p_Sheets) throws AULException {
		ISheet[] sheets = p_Dimension.getSheets();
		ABOArrays.sort(sheets);

		VBONode[] nodes = new VBONode[sheets.length];
		for (int i = 0; i < sheets.length; ++i)
			nodes[i] = createSheet(sheets[i], p_Sheets);
		return nodes;
	}

	/**
	 * A sheet seen for the first time gets a node whose two children are nodes for its two sub
	 * categories with empty child arrays, so the tree stops there; later calls with the same OID
	 * return the cached node.
	 */
	private static VBONode createSheet(ISheet p_Sheet, HashMap p_Sheets) throws AULException {
		VBONode node = (VBONode) p_Sheets.get(p_Sheet.getOID());
		if (node == null) {
			VBONode[] dims = new VBONode[] {
				createVBONode(p_Sheet.getSubCategory_1(), new VBONode[0]),
				createVBONode(p_Sheet.getSubCategory_2(), new VBONode[0])
			};
			node = createVBONode(p_Sheet, dims);
			p_Sheets.put(p_Sheet.getOID(), node);
		}
		return node;
	}

	/**
	 * The enabled flag is read from the object for sub categories and sheets; every other item
	 * kind is marked enabled.
	 */
	private static VBONode createVBONode(INamedObj p_Node, VBONode[] p_Children) throws AULException {
		switch (p_Node.getItemKind()) {
			case 13: // sub category
				return new VBONode(createVBOItem(p_Node), ((ISubCategory) p_Node).isEnabled(), p_Children);
			case 62: // sheet
				return new VBONode(createVBOItem(p_Node), ((ISheet) p_Node).isEnabled(), p_Children);
			default:
				return new VBONode(createVBOItem(p_Node), true, p_Children);
		}
	}

	private static VBOItem createVBOItem(INamedObj p_Item) throws AULException {
		return new VBOItem(createNodeId(p_Item), p_Item.getName());
	}

	private static VNodeIdImpl createNodeId(INamedObj p_Node) throws AULException {
		return new VNodeIdImpl(p_Node.getOID());
	}

	/**
	 * Expects at least two items, the first resolved in the category with order number 0 and the
	 * second in the one with order number 1. The meta net is saved and committed before the second
	 * net is loaded with both dimension OIDs. The sheet's node id is stored as a transaction and
	 * returned, and releaseLock takes that id back.
	 */
	public VNodeId lockSheet(final long lDbSessionId, final VBOItem[] p_Dimensions) throws ServerException {
		return (VNodeId) new ABOExecuter(lDbSessionId) {
			protected Object execute() throws ServerException, AULException {
				IBOObjectNet metaNet = loadObjectNet(18001);
				IBOProject project = metaNet.getBOProject();

				ISubCategory dimension1 = createCategory(project, p_Dimensions[0], 0);
				ISubCategory dimension2 = createCategory(project, p_Dimensions[1], 1);

				ISheet sheet = createSheet(project, dimension1, dimension2);
				saveAndCommit(metaNet);

				loadObjectNet(18002,
					new AUCParam[] {
						new AUCParamOID(dimension1.getOID()),
						new AUCParamOID(dimension2.getOID())
					});

				VNodeIdImpl nodeId = createNodeId(sheet);
				storeTransaction(nodeId);

				return nodeId;
			}
		}.run();
	}

	/**
	 * Removes the transaction that lockSheet stored under the same node id; null is returned only
	 * because the executer expects a result object.
	 */
	public void releaseLock(final long lDbSessionId, final VNodeId p_NodeId) throws ServerException {
		new ABOExecuter(lDbSessionId) {
			protected Object execute() throws ServerException, AULException {
				removeTransaction(p_NodeId);
				return null;
			}
		}.run();
	}

	/**
	 * Any failure, checked or not, is rethrown as the ServerException built by ABOExceptionHelper,
	 * with -1 as its second argument.
	 */
	public IFileTransferBI createFileTransfer(long lDbSessionId) throws ServerException {
		try {
			return createFileTransfer(getProfile(), lDbSessionId);
		}
		catch (Exception e) {
			throw ABOExceptionHelper.createException(e, -1L);
		}
	}

	/**
	 * Builds a push-direction transfer rooted at the JVM temp directory, wraps it in an adapter
	 * for the given profile and registers an AObjectDeactivator for that adapter with the session.
	 */
	private static IFileTransferBI createFileTransfer(String p_sProfile, long lDbSessionId) throws ServerException {
		ASession session = ABLManager.theInstance().getSessionManager().getSession(lDbSessionId);
		AFileTransfer fileTransfer = new AFileTransfer();
		fileTransfer.SetServerDirectory(getTempDir());
		fileTransfer.SetTransferDirection(eTransferDirection.PUSH);
		IFileTransferBI result = IFileTransferFactory.createAdapter(p_sProfile, fileTransfer);
		session.addObjectDeactivator(new AObjectDeactivator((IAdapter) result));

		return result;
	}

	private static String getTempDir() {
		return System.getProperty("java.io.tmpdir");
	}

	/**
	 * Narrows the holder's set-definition ids in place to those with at least one set instance
	 * that also belongs to the sheet, keeping their input order. Example: ids [A, B] where only B
	 * shares an instance with the sheet leave the holder as [B]; an empty input stays empty.
	 */
	public void checkSheet(final long lDbSessionId, final VNodeId p_SheetId, final NodeIdListHolder p_SetDefIds) throws ServerException {
		new ABOExecuter(lDbSessionId) {
			protected Object execute() throws ServerException, AULException {
				IOID sheetOid = createOID(p_SheetId);
				IOID[] setDefOids = new IOID[p_SetDefIds.value.length];
				for (int i = 0; i < p_SetDefIds.value.length; ++i)
					setDefOids[i] = createOID(p_SetDefIds.value[i]);

				IBOObjectNet net = loadObjectNet(1, 18003,
					new AUCParam[] {
						new AUCParamOID(sheetOid),
						new AUCParamOIDArray(setDefOids)
					});

				ISheet sheet = (ISheet) net.getBOObject(sheetOid);
				// The sheet's instances go into a HashSet, so each membership test in the loop
				// below is a hash lookup instead of a scan of the array.
				Set instances = new HashSet(Arrays.asList(sheet.getSetInstances()));

				List notEmpty = new ArrayList();
				for (int i = 0; i < setDefOids.length; ++i) {
					ISetDef setDef = (ISetDef) net.getBOObject(setDefOids[i]);
					ISetInstance[] setInstances = setDef.getSetInstances();
					for (int k = 0; k < setInstances.length; k++) {
						if (instances.contains(setInstances[k])) {
							notEmpty.add(new VNodeIdImpl(setDefOids[i]));
							// One shared instance is enough, so the search for this set definition
							// stops and its id is added only once.
							break;
						}
					}
				}

				p_SetDefIds.value = (VNodeId[]) notEmpty.toArray(new VNodeId[notEmpty.size()]);

				return null;
			}
		}.run();
	}

	/**
	 * Creates the import action and its progress object, exposes the progress through an adapter
	 * registered with the session, and starts the action in an ABLServerTask; the adapter is
	 * returned once the task is started.
	 */
	public IProgressBI startImport(final long p_iDbSessionId, final VImportInfo p_ImportInfo) throws ServerException {
		return (IProgressBI) new ABOExecuter(p_iDbSessionId) {
			protected Object execute() throws ServerException, AULException {

				AImportAction action = new AImportAction(p_iDbSessionId, p_ImportInfo);
				AProgress progress = new AProgress();
				action.setProgress(progress);

				IProgressBI result = IProgressFactory.createAdapter(ABOImportEngine.this.getProfile(), progress);
				ASession session = ABOImportEngine.this.getDbSession(p_iDbSessionId).getSession();
				session.addObjectDeactivator(new AObjectDeactivator((IAdapter) result));

				new ABLServerTask(session, true).start(action);
				return result;
			}
		}.run();
	}

	/**
	 * Runs one import for a session: it builds the import project, loads the XML file through
	 * ABOImport while reporting to m_Progress, then commits. The stop flag is checked between
	 * steps, so a stop request returns early and skips the commit. ending() runs through finally
	 * in every case, including those early returns.
	 */
	private static class AImportAction extends AAction {

		private final long m_iDbSessionId;
		private VImportInfo m_importInfo;
		private IBOOut m_Out;

		private AImportAction(long p_iDbSessionId, VImportInfo p_importInfo) {
			super("BO import");
			m_iDbSessionId = p_iDbSessionId;
			m_importInfo = p_importInfo;
			// The output channel is looked up once for the session; the finished banner and the
			// session id in error reports both come from it.
			m_Out = ABOOutManager.get(p_iDbSessionId);
		}

		public void run() {
			starting();
			try {
				if (m_bShouldStopAction)
					return;

				IBOImportProject project = new ABOImportProject(m_iDbSessionId, m_importInfo);

				if (m_bShouldStopAction)
					return;

				ABOImport importer;
				// A value import uses the constructor without a set instance ID; otherwise the
				// project's set instance ID is passed as well.
				if (m_importInfo.m_isValue)
					importer = new ABOImport(project, m_importInfo.m_cmStrategy, m_Out);
				else
					importer = new ABOImport(project, project.getSetInstanceID(), m_importInfo.m_cmStrategy, m_Out);
				importer.load(m_importInfo.m_sXMLFile, true, m_Progress);

				if (m_bShouldStopAction)
					return;

				project.commit();
				printFinished(m_Out);
			}
			catch (SAXException e) {
				error(ABOExceptionHelper.createError(e, m_Out.getSessionId()));
			}
			catch (DLException e) {
				error(ABOExceptionHelper.createError(e, m_Out.getSessionId()));
			}
			catch (AException e) {
				error(ABOExceptionHelper.createError(e, m_Out.getSessionId()));
			}
			finally {
				ending();
			}
		}
	}

	/**
	 * Writes the completion banner with the current time in ISO 8601 form to the session output.
	 */
	private static void printFinished(IBOOut p_Out) {
		p_Out.println("[Import Engine] *** Import finished ***");
		p_Out.println("");
		p_Out.println(ATimeHelper.getDateAsISO8601(System.currentTimeMillis()));
		p_Out.println("");
		p_Out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
		p_Out.println("");
	}

	/**
	 * Reuses the first existing sheet for the dimension pair and, for a non-system current user,
	 * may grant permission value 3 on it; a new sheet is made only when none exists.
	 */
	private static ISheet createSheet(IBOProject p_Project, ISubCategory p_Dim1, ISubCategory p_Dim2) throws AULException {
		ISheet[] sheets = p_Dim1.getSheets(p_Dim2, true);
		if (sheets.length != 0) {
			IOID currentUserOID = sheets[0].getManager().getCurrentUserOID();
			IUser user = (IUser) sheets[0].getNet().getBOObject(currentUserOID);
			if (!user.isSystem()) {
				int perm = sheets[0].getSpecificAccessPermissions(user);
				// only grant access if none has been specified yet
				if (perm == -1)
					sheets[0].setSpecificAccessPermissions(user, 3);
			}
			return sheets[0];
		}

		return createNewSheet(p_Project, p_Dim1, p_Dim2);
	}

	/**
	 * A new sheet is named after both dimensions joined by a space, e.g. "Sales Region", uses the
	 * project's first rule set and, for a non-system user, gives that user permission value 3.
	 */
	private static ISheet createNewSheet(IBOProject p_Project, ISubCategory p_Dim1, ISubCategory p_Dim2) throws AULException {
		ISheet sht = p_Dim1.createSheet(p_Dim2, p_Dim1.getName() + ' ' + p_Dim2.getName());
		sht.setRules(getRules(p_Project));
		IOID currentUserOID = sht.getManager().getCurrentUserOID();
		IUser user = (IUser) sht.getNet().getBOObject(currentUserOID);
		if (!user.isSystem())
			sht.setSpecificAccessPermissions(user, 3);
		return sht;
	}

	/**
	 * Uses the first entry of getBORules; an empty array makes this throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static IBORules getRules(IBOProject p_Project) throws AULException {
		return p_Project.getBORules()[0];
	}

	/**
	 * Resolves a dimension in three steps: by permanent id in the project's net, then by exact
	 * name among the dimension type's sub categories, and finally by creating one. A new sub
	 * category gets an order number one past the highest seen, e.g. existing orders 1, 4, 2 give
	 * 5, and no sub categories give 1.
	 */
	private static ISubCategory createCategory(IBOProject p_Project, VBOItem p_Dimension, int p_iDimNum) throws AULException {
		IStructuralCategory dimType = getStructuralCategory(p_Project, p_iDimNum);
		ISubCategory result = (ISubCategory) getBOObject(p_Project, p_Dimension.m_id);
		if (result == null) {
			int dimOrderNum = 0;
			ISubCategory[] categories = dimType.getSubCategories();
			for (int i = 0; i < categories.length; ++i) {
				ISubCategory dimension = categories[i];
				if (dimension.getName().equals(p_Dimension.m_name)) {
					result = dimension;
					break;
				}
				// The maximum is tracked only until a name matches; after a match the value is no
				// longer used.
				dimOrderNum = Math.max(dimOrderNum, dimension.getOrderNum());
			}

			if (result == null) {
				result = dimType.createSubCategory(p_Dimension.m_name, (short) (dimOrderNum + 1));

				IOID currentUserOID = dimType.getManager().getCurrentUserOID();
				IUser user = (IUser) dimType.getNet().getBOObject(currentUserOID);
				if (!user.isSystem()) {
					result.setSpecificAccessPermissions(user, 3);
				}
			}
		}
		return result;
	}

	/**
	 * Returns the first category whose order number equals the given one; with no match it throws
	 * IllegalArgumentException rather than returning null.
	 */
	private static IStructuralCategory getStructuralCategory(IBOProject p_Project, int p_iDimTypeNo) throws AULException {
		IStructuralCategory[] categories = p_Project.getStructuralCategories();
		for (int i = 0; i < categories.length; ++i)
			if (categories[i].getOrderNum() == p_iDimTypeNo)
				return categories[i];
		throw new IllegalArgumentException("category order is not valid");
	}

	/**
	 * Non-permanent ids and objects not found in the net both yield null, which makes
	 * createCategory fall back to the name search.
	 */
	private static IBOObject getBOObject(IBOProject p_Project, VActionObjectId p_Id) throws AULException {
		try {
			if (!p_Id.isPermanent())
				return null;
			return p_Project.getNet().getBOObject(ABOExecuter.createOID((VNodeId) p_Id));
		}
		catch (AULObjectNotInNetException e) {
			return null;
		}
	}

	/**
	 * Fixed identification values for the component; getValueTypes declares no value types.
	 */
	public int getVersionNr() {
		return 1;
	}

	public String getInterfaceName() {
		return "com.quadetro.aris.cltech.common.core.boimport.IBOImport";
	}

	public String getSymbolicName() {
		return "BOIMPORT";
	}

	public AValueTypeInfo[] getValueTypes() {
		return new AValueTypeInfo[0];
	}

}
