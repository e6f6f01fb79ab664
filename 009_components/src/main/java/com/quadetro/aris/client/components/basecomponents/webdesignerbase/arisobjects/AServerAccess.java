/*
 * Client-side gateway to the web designer's server functions. Each call fetches the designer
 * business interface from the current server proxy, passes the context's database session id, and
 * merges the results into the shared object pool through AActionObjectConverter, then refreshes
 * UML elements and fires update events. A save runs in a fixed order: the unique 1:n cxn check,
 * the server save, patchObjects to turn temporary ids into permanent ones, then locking of new
 * definitions in other models that show them. Transactions are tracked per model and must be given
 * back through release; with the trackTransactions system property set, unreleased ones are
 * printed by destroy.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IUmlDesignerEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.controller.IUpdateController;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI;
import com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompHelper;
import com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder;
import com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VChangedNameInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper;
import com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMoveElementInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype;
import com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.stringlistHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.AStringlistHolder;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.ITransaction;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfoProvider;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Access to the custom designer functions on the server.
 */
final class AServerAccess {
	/**
	 * Supplies the session id, node id creation, languages, method and designer component; every
	 * server call and pool lookup in this class goes through it.
	 */
	private final ADesignerContext m_context;
	/**
	 * Cached reference to the graphics provider server interface.
	 */
	private IGraphicsProviderCompBI m_cachedGraphicsProvider = null;
	
	/**
	 * An ITransaction from some other component can be cached here. Use setCurrentTransaction(ITransaction)
	 * to set it.
	 */
	private ITransaction m_transaction = null;
	
	/**
	 * If false no change events are sent.
	 */
	private boolean m_sendChangeEvents = true;
	
	/**
	 * Keeps track of the mapping between temporary and permanent ids. Needed to get from the temporary id returned in
	 * a model info to the permanent id for which the persistent object has been stored in the AArisObjectPool.
	 */
	private Map<VActionObjectId,VActionObjectId> m_tempToPermanentIDs = new HashMap<VActionObjectId,VActionObjectId>();
	
	/**
	 * Collected from cxn infos of cxn defs.
	 * 
	 * Map of object def TV to a map from type num of cxn type to array of end points of non-unique
	 * connections for the given object def and cxn type.
	 * The map is cleaned up by getCxnInfoForObjDef() and refresh().
	 */
	private HashMap<VNodeId,HashMap<Integer,VNonUniqueCxnInfo []>> m_cachedNonUniqueCxnInfos = new HashMap<VNodeId,HashMap<Integer,VNonUniqueCxnInfo []>> ();
	
	/**
	 * If a server does not support checkUniqueOneToNCxns this field will be set to false and
	 * no further calls to it are performed.
	 */
	private boolean m_serverSupportsCheckNonUniqueOnToNCxns = true;
	
	/**
	 * Connects models and transactions. This is needed for operations which save
	 * definitions without passing the target model.
	 */
	private ATransactionTracker m_transactionTracker = new ATransactionTracker ();
	
	/**
	 * Access rights per model node id, filled by getAccessRights; nothing in this class clears it,
	 * so a model keeps the rights first fetched for it.
	 */
	private final Map<VNodeId,AAccessRights> m_acccessRightCache = new HashMap<VNodeId,AAccessRights> ();
	
	/**
	 * Turns on debugging instrumentation for finding missing releases.
	 */
	private static boolean g_trackTransactions = "true".equalsIgnoreCase(System.getProperty("aris.client.trackTransactions", "false"));
	
	/**
	 * Allocation traces of tracked transactions by transaction id.
	 */
	private Map<Long, Exception> m_transactionTrackerForDebug = new HashMap<Long, Exception> ();
	
	/**
	 * Only the context is stored; the designer proxy is looked up again on each call and the
	 * graphics provider on first use.
	 */
	AServerAccess (final ADesignerContext context) {
		m_context = context;
	}
	
	/**
	 * The ServerException is passed on to the caller, unlike most lookups here, which log and
	 * return null or an empty array.
	 */
	VModelInfo [] getAssignmentInfoForConnectableDef (final VNodeId connectableDefId) throws ServerException {
		return getDesigner().getAssignmentInfoForConnectableDef (getDBSessionID(), connectableDefId);
	}
	
	private ADesignerComponent getDesignerComponent () {
		return m_context.getDesignerComponent();
	}
	
	/**
	 * Only object definitions with permanent ids are sent. If none qualifies, an empty array comes
	 * back without a server call; any exception yields null; otherwise the server's locked model
	 * infos are returned.
	 */
	VLockedModelInfo [] replaceSymbol (final AObjDef[] objDefs, final int targetSymbol) {
		final ArrayList list = new ArrayList ();
		for (int i = 0; i < objDefs.length; i++) {
			if (objDefs [i].getID ().isPermanent ()) {
				// A permanent id is cast to VNodeId and turned into the VSOID form the graphics
				// provider takes.
				list.add(((VNodeId)objDefs[i].getID ()).toVSOID ());
			}
		}
		if (list.isEmpty()) {
			return new VLockedModelInfo [0];
		} else {
			try {
				final VSOIDList_tHolder oiderrorlisttholder = new VSOIDList_tHolder ();
				final LockedModelInfoListHolder lockedmodelinfolistholder = new LockedModelInfoListHolder ();
				// Per-model failures come back in the error holder and are only printed below; the
				// locked infos are still returned.
				getGraphicsProvider().replaceSymbol (getDBSessionID(), (VSOID[])list.toArray (new VSOID [list.size()]), targetSymbol, lockedmodelinfolistholder, oiderrorlisttholder);
				if (oiderrorlisttholder.value.length > 0) {
					ADebug.println ("internal error: replaceSymbol failed for the following models: ");
					for (int i = 0; i < oiderrorlisttholder.value.length; i++) {
						ADebug.println ("OID: " + oiderrorlisttholder.value[ i]);
					}
				}
				return lockedmodelinfolistholder.value;
			}
			catch (Exception exception) {
				ADebug.printStackTrace (exception);
			}
			return null;
		}
	}
	
	/**
	 * Returns null, not an empty array, when the server call fails, so callers must check for
	 * null.
	 */
	VModelInfo [] getModelInfos (final VNodeId[] modelIDs) {
		try {
			return getDesigner().getModelInfos (getDBSessionID (), modelIDs);
		}
		catch (Exception exception) {
			ADebug.printStackTrace (exception);
		}
		return null;
	}
	
	/**
	 * @return the cached session id for the designer.
	 */
	private long getDBSessionID() {
		return m_context.getDBSessionID();
	}
	
	/**
	 * The model is created first; only if that succeeds is the designer told, with the new model's
	 * node id, so that views showing the group or connectable can update. A ServerException skips
	 * the notification.
	 */
	VModelInfo createAssignmentNewModel (
			final VNodeId connectableID, 
			final VNodeId groupID, 
			final int typeNum, 
			final String name, 
			final ModelInitialValues initValues, 
			final VTransaction transaction) 
			throws ServerException {
		final VModelInfo m_VModelInfo = getDesigner().createAssignmentNewModel (
			getDBSessionID(),
			connectableID,
			groupID,
			typeNum,
			name,
			initValues,
			transaction);
		final ArrayList list = new ArrayList ();
		// 10005: model item kind
		list.add (m_context.createNodeId (m_VModelInfo.m_ID, 10005));
		getDesignerComponent().modelGroupOrObjectHasChanged (list);
		return m_VModelInfo;
	}
	
	/**
	 * An empty input answers with an empty array and no server call; a failed call answers with
	 * null.
	 */
	VGroupActionObject [] getGroupPaths (final INodeId [] nodeIds) {
		if (nodeIds.length == 0) {
			return new VGroupActionObject [0];
		} else {
			try {
				return getDesigner().getGroups (getDBSessionID (), getVNodeIds (nodeIds));
			}
			catch (Exception exception) {
				ADebug.printStackTrace (exception);
			}
			return null;
		}
	}
	
	/**
	 * Keeps order and length, so result index i belongs to input index i.
	 */
	private VNodeId [] getVNodeIds (final INodeId [] nodeIds) {
		final VNodeId vnodeids [] = new VNodeId [nodeIds.length];
		for (int i = 0; i < nodeIds.length; i++) {
			vnodeids[ i] = ADesignerContext.getVNodeId (nodeIds[ i]);
		}
		return vnodeids;
	}

	/**
	 * If setCurrentTransaction stored a transaction, the net is loaded and locked inside it and
	 * server errors are copied back into errorsHolder. Otherwise it is loaded without locks and
	 * errorsHolder is left unchanged. The third flag becomes the sendEvent flag of
	 * refreshUMLElements.
	 */
	boolean getAndLockUMLObjectNet (final IArisConnectableDef[] connDefs, final AStringlistHolder errorsHolder, final boolean noMoreEvents) {
		if (m_transaction != null) {
			// The server takes its own holder type, so the caller's current strings are copied in
			// and the result is copied back afterwards.
			final stringlistHolder s_errors = new stringlistHolder (errorsHolder.value);
			final boolean isOk = getUMLObjectNet (connDefs, toVTransaction(m_transaction), s_errors, noMoreEvents, false);
			errorsHolder.value = s_errors.value;
			return isOk;
		}
		return getUMLObjectNet (connDefs, noMoreEvents, false);
	}
	
	/**
	 * Wraps the single def in a one-element array; a null def is skipped by allAreNew and
	 * collectNonNewActionObjects.
	 */
	boolean getUMLObjectNet (final IArisConnectableDef connDef, final boolean noMoreEvents, final boolean areDiagramConsumersOfDefs) {
		// This AConnectableDef is only the central element to be web loaded.
		return getUMLObjectNet (new IArisConnectableDef[] {connDef}, noMoreEvents, areDiagramConsumersOfDefs);
	}
	
	boolean getUMLObjectNet (final IArisConnectableDef[] connDefs, final boolean noMoreEvents, final boolean areDiagramConsumersOfDefs) {
		return getUMLObjectNet (connDefs, (VTransaction) null, new stringlistHolder(), noMoreEvents, areDiagramConsumersOfDefs);
	}
	
	/**
	 * If every def is new or null, the server knows none of them, so the call reports success with
	 * no errors and makes no server call. Otherwise only persistent defs are sent. A null oidLid
	 * chooses the plain load, which takes areDiagramConsumersOfDefs; a transaction chooses
	 * load-and-lock, which does not take that flag.
	 */
	private boolean getUMLObjectNet (final IArisConnectableDef[] connDefs, final VTransaction oidLid, final stringlistHolder errorsHolder, final boolean noMoreEvents, final boolean areDiagramConsumersOfDefs) {
		if (allAreNew (connDefs)) {
			errorsHolder.value = new String[0];
			return true;
		}

		final ActionObjectListHolder listHolder = new ActionObjectListHolder ();
		final VActionObject[] actionObjects = collectNonNewActionObjects (connDefs);
		final long sessionID = getDBSessionID ();
		VServerExceptionAsValuetype exception;
		if (oidLid == null) {
			exception = getDesigner().getUMLObjectNet (sessionID, actionObjects, areDiagramConsumersOfDefs, listHolder);
		} else {
			exception = getDesigner().getAndLockUMLObjectNet (sessionID, actionObjects, oidLid, listHolder, errorsHolder);
		}
		// Which returned objects count as completely loaded is worked out by ADesignerContext from
		// the loaded action objects.
		return processLoadedUMLObjects (exception, listHolder.value, connDefs, noMoreEvents);
	}
	
	private boolean processLoadedUMLObjects (final VServerExceptionAsValuetype exception, final VActionObject[] loadedActionObjects, final IArisConnectableDef[] connDefs, final boolean sendEvent) {
		return processLoadedUMLObjects(exception, loadedActionObjects, connDefs, sendEvent, ADesignerContext.getCompleteLoadedObjectIDs (loadedActionObjects));
	}
		
	/**
	 * On success the steps run in this order: requested defs missing from the result are deleted
	 * locally, known pool objects are refreshed, stale cxns are unlinked, new items are created,
	 * attribute defs are marked loaded and UML elements are refreshed. On a server exception only
	 * a message is printed, the pool is left unchanged and false is returned.
	 */
	boolean processLoadedUMLObjects (final VServerExceptionAsValuetype exception, final VActionObject[] loadedActionObjects, final IArisConnectableDef[] connDefs, final boolean sendEvent, final Set completelyLoadedIDs) {
		if (exception == null) {
			final Set loadedModelIds = new HashSet ();
			for (int i = 0; i < loadedActionObjects.length; i++) {
				// Holds the ids of every returned action object, not only models, so the
				// membership test below covers defs and cxns alike.
				loadedModelIds.add (loadedActionObjects[i].m_ID);
			}
			for (int i = 0; i < connDefs.length; i++) {
				final AConnectableDef def = (AConnectableDef) connDefs[i];
				// A persistent, not yet deleted def that the server did not return is deleted
				// locally. Example: request A and B, server returns A and its cxns; B goes through
				// defDeleted.
				if (def != null && ! def.isNew () && ! def.isDeleted () && ! loadedModelIds.contains (def.getID ())) {
					defDeleted (def, sendEvent);
				}
			}
			// Refreshing and unlinking run before createModelItems, so they work on objects the
			// context can already resolve; items new to the pool are created afterwards from the
			// same action objects.
			refreshFromActionObjects (loadedActionObjects);
			unlinkRemovedCxns (loadedActionObjects, completelyLoadedIDs);
			AActionObjectConverter.createModelItems (loadedActionObjects, m_context);
			marksAttrDefsLoaded (loadedActionObjects);
			refreshUMLElements (loadedActionObjects, sendEvent);
			return true;
		} else {
			ADebug.println ("*** getUMLObjectNet failed: " + exception.m_sErrorMessage);
			return false;
		}
	}
	
	/**
	 * After the local delete, the completely-UML-loaded flag is set on the def's action object and
	 * the def alone is refreshed in the UML environment, with the caller's event flag.
	 */
	private void defDeleted (final AConnectableDef def, final boolean sendEvent) {
		def.delete ();
		((VConnectableDefActionObject)def.getActionObject()).m_isCompletelyUmlLoaded = true;
		refreshUMLElements (new VActionObject [] {def.getActionObject()}, sendEvent);
	}

	/**
	 * Loads the package roots into the pool and returns only the loaded objects that are
	 * connectable defs, with their attributes loaded in the database language. A server error
	 * yields null.
	 */
	IArisConnectableDef[] getUMLPackageRoots () {
		final ActionObjectListHolder listHolder = new ActionObjectListHolder ();
		final VServerExceptionAsValuetype exception = getDesigner().getUMLPackageRoots (getDBSessionID (), listHolder);
		if (exception == null) {
			refreshFromActionObjects (listHolder.value);
			AActionObjectConverter.createModelItems (listHolder.value, m_context);
			final List packages = new ArrayList ();
			for (int i = 0; i < listHolder.value.length; i++) {
				// The lookup comes after createModelItems, so objects first seen in this response
				// are already in the pool.
				final AArisObject node = getDesignerComponent().getArisObject (m_context.createNodeId (listHolder.value[ i]));
				if (node instanceof AConnectableDef) {
					packages.add (node);
				}
			}
			// Attribute loading is done once for the whole array instead of per def.
			final AConnectableDef defs[] = (AConnectableDef[]) packages.toArray (new AConnectableDef [packages.size ()]);
			AAttrDefObject.loadAttributes (defs, new AArisLanguage [] {m_context.getDbLanguage ()} );
			return defs;
		} else {
			ADebug.println ("*** getUMLPackageRoots failed: " + exception.m_sErrorMessage);
			return null;
		}
	}
	
	/**
	 * The server fills two holders: the action objects to merge and the ids of the stereotypes. An
	 * empty def array is passed so that processLoadedUMLObjects deletes nothing, and no UML events
	 * are sent. A failed load yields null.
	 */
	IArisConnectableDef[] getAllStereotypes () {
		final ActionObjectListHolder stereotypeListHolder = new ActionObjectListHolder ();
		final VNodeIdListHolder stereotypeTVListHolder = new VNodeIdListHolder ();
		final VServerExceptionAsValuetype exception = getDesigner().getAllStereotypes (getDBSessionID (), stereotypeListHolder, stereotypeTVListHolder);
		if (!processLoadedUMLObjects (exception, stereotypeListHolder.value, new IArisConnectableDef[0], false)) {
			return null;
		}
		final ArrayList result = new ArrayList ();
		// The result is read back from the pool by the stereotype ids; objects that are not
		// connectable defs are dropped, and order follows the map the pool returns.
		final Map stereoTypes = getDesignerComponent ().getArisObjectPool ().searchByContextAndIDs (m_context, stereotypeTVListHolder.value);
		for (Iterator stereotypeIter = stereoTypes.values ().iterator (); stereotypeIter.hasNext ();) {
			final AArisObject next = (AArisObject) stereotypeIter.next ();
			if (next instanceof IArisConnectableDef) {
				result.add (next);
			}
		}
		return (IArisConnectableDef []) result.toArray (new IArisConnectableDef [result.size ()]);
	}
	
	/**
	 * The initial values come from the designer options for the given model type and method. After
	 * creation the designer is told about the new model's node id so dependent views can update; a
	 * ServerException skips that step.
	 */
	VNodeId createNewModel (final VNodeId groupNodeID, final int modelTypeNum, final StringHolder modelName) throws ServerException {
		// the special part are here the init values
		final VNodeId m_VNodeIdNewModel = getDesigner().createNewModel (
			getDBSessionID (),
			groupNodeID,
			modelTypeNum, 
				getDesignerComponent().getOptions().createModelInitialValues (
					getDesignerComponent().getContainer(),
					m_context.getMethod(),
					modelTypeNum),
			modelName);
		// now notify all listeners that one or more model-objects has changed       	  			
		final ArrayList list = new ArrayList ();
		list.add (m_context.createNodeId(m_VNodeIdNewModel, 10005));
		getDesignerComponent().modelGroupOrObjectHasChanged (list);
		return m_VNodeIdNewModel;
	}
	
	/**
	 * Raw server call; the public overload below adds notification and error handling.
	 */
	private VNodeId createNewGroup (final VNodeId parentGroupID, final StringHolder groupName) throws ServerException {
		return getDesigner().createNewGroup (getDBSessionID (), parentGroupID, groupName);
	}
	
	/**
	 * The parent group's node id is the one reported as changed, because its list of children is
	 * what grew. The new group is resolved through the parent's context. A ServerException is
	 * logged and yields null.
	 */
	IArisGroup createNewGroup (final IArisGroup parentGroup, final StringHolder groupName) {
		try {
			final AGroup parent = (AGroup)parentGroup;
			final VNodeId nodeId = createNewGroup (parent.getGroupID (), groupName);
			// Now notify all listeners that one or more objects has changed       	  			
			final ArrayList list = new ArrayList ();
			list.add (parent.getNodeId ());
			getDesignerComponent().modelGroupOrObjectHasChanged (list);
			return parent.getContext ().getGroup (nodeId);
		}
		catch (ServerException exception) {
			ADebug.println ("Serverexception in ADesignerComponent.createNewGroup: " + exception.m_sErrorMessage);
			ADebug.printStackTrace (exception);
		}
		return null;
	}
	
	/**
	 * The group's own node id is reported as changed after the rename; a ServerException
	 * propagates before any notification.
	 */
	void renameGroup (final IArisGroup group, final StringHolder groupName) throws ServerException {
		final VNodeId groupID = ((AGroup)group).getGroupID ();
		getDesigner().renameGroup (getDBSessionID (), groupID, groupName);
		// Now notify all listeners that the group object has changed       	  			
		final ArrayList list = new ArrayList ();
		// 10003: group item kind
		list.add (m_context.createNodeId (groupID, 10003));
		getDesignerComponent().modelGroupOrObjectHasChanged (list);
	}
	
	/**
	 * Raw call used only by getUMLDiagramsInNamespaceRoot, which adds the error handling.
	 */
	private VModelInfo [] getUMLDiagramRoots () throws ServerException {
		return getDesigner().getUMLDiagramRoots (getDBSessionID ());
	}
	
	/**
	 * Each server model info is wrapped in an AArisModelInfo bound to this context. Any exception
	 * yields an empty array rather than null.
	 */
	IArisModelInfo[] getUMLDiagramsInNamespaceRoot () {
		IArisModelInfo aarismodelinfo[];
		try {
			final VModelInfo m_VModelInfoArray[] = getUMLDiagramRoots ();
			final AArisModelInfo aarismodelinfo1[] = new AArisModelInfo [m_VModelInfoArray.length];
			for (int i = 0; i < m_VModelInfoArray.length; i++) {
				aarismodelinfo1[ i] = new AArisModelInfo (m_VModelInfoArray[ i], m_context);
			}
			
			aarismodelinfo = aarismodelinfo1;
		}
		catch (Exception exception) {
			ADebug.println ("Exception in ADesignerComponent.getUMLDiagramsInNamespaceRoot: " + exception.getMessage ());
			ADebug.printStackTrace (exception);
			return new IArisModelInfo[0];
		}
		return aarismodelinfo;
	}
	
	/**
	 * Same wrapping as the namespace-root variant. Server and other exceptions both end in an
	 * empty array, differing only in the logged text.
	 */
	IArisModelInfo[] getUMLDiagramsInNamespace (final String namespace) {
		IArisModelInfo aarismodelinfo[];
		try {
			final VModelInfo modelinfos[] = getDesigner().getUMLDiagramsInNamespace (getDBSessionID (), namespace);
			final IArisModelInfo infos[] = new AArisModelInfo [modelinfos.length];
			for (int i = 0; i < modelinfos.length; i++) {
				infos[ i] = new AArisModelInfo (modelinfos[ i], m_context);
			}
			
			aarismodelinfo = infos;
		}
		catch (ServerException exception) {
			ADebug.println ("Serverexception in ADesignerComponent.getUMLDiagramsInNamespace - " + exception.m_sErrorMessage);
			ADebug.printStackTrace (exception);
			return new IArisModelInfo[0];
		}
		catch (Exception exception) {
			ADebug.println ("Exception in ADesignerComponent.getUMLDiagramsInNamespace - " + exception.getMessage ());
			ADebug.printStackTrace (exception);
			return new IArisModelInfo[0];
		}
		return aarismodelinfo;
	}
	
	/**
	 * The pool is searched first, so a def already loaded, even an unsaved one, is returned
	 * without a server call. Otherwise objdefOnly chooses between the obj-def-only and the general
	 * connectable lookup. Returns null if the server has no id for the GUID or the loaded object
	 * is not a connectable def. BadOperationException is rethrown; any other failure is logged and
	 * yields null.
	 */
	IArisConnectableDef getConnectabledefOrObjdefByGUID (final String guid, final boolean objdefOnly) {
		try {
			final IArisConnectableDef connectableDef = findInPool (guid);
			if (connectableDef != null) {
				return connectableDef;
			}
			VNodeId vnodeid;
			if (objdefOnly) {
				vnodeid = getDesigner().getObjdefIDbyGUID (getDBSessionID (), guid);
			} else {
				vnodeid = getDesigner().getConnectabledefIDbyGUID (getDBSessionID (), guid);
			}
			if (vnodeid == null) {
				return null;
			}
			// No model and no holder is passed, so loadAttrDefObjects opens its own transaction
			// for the load and releases it afterwards.
			final AAttrDefObject loadAttrDefObject = loadAttrDefObject (vnodeid, null, null);
			if (! (loadAttrDefObject instanceof AConnectableDef)) {
				return null;
			}
			return (AConnectableDef) loadAttrDefObject;
		} catch (ServerException exception) {
			ADebug.println ("Serverexcpetion in ADesignerComponent.getConnectabledefOrObjdefByGUID - " + exception.m_sErrorMessage);
			ADebug.printStackTrace (exception);
		} catch (final BadOperationException exception1) {
			throw exception1;
		} catch (Exception exception) {
			ADebug.println ("Excpetion in ADesignerComponent.getConnectabledefOrObjdefByGUID - " + exception.getMessage ());
			ADebug.printStackTrace (exception);
		}
		return null;
	}
	
	/**
	 * GUIDs already in the pool are answered locally, and all others go to the server in a single
	 * call. Example: three GUIDs with one in the pool send two to the server. Results are gathered
	 * in a set, so duplicates collapse and order is not kept. Empty input yields an empty array,
	 * failures yield null, and BadOperationException is rethrown.
	 */
	IArisConnectableDef[] getConnectableDefsByGUIDs (final String[] guids) {
		try {
			if (guids.length == 0) {
				return new IArisConnectableDef[0];
			}
			final Set result = new HashSet (guids.length);
			final Set unknown = new HashSet ();
			for (final String next : guids) {
				final IArisConnectableDef inPool = findInPool (next);
				if (inPool != null) {
					result.add (inPool);
				} else {
					unknown.add (next);
				}
			}
			if (! unknown.isEmpty ()) {
				final VNodeId[] defTV = getDesigner ().getConnectableDefIDsByGUIDs (getDBSessionID (), (String[]) unknown.toArray (new String[unknown.size ()]));
				// Loaded with no model and no holder, so one short-lived transaction covers the
				// whole batch.
				final AAttrDefObject[] objects = loadAttrDefObjects (defTV, null, null);
				if (objects != null) {
					for (final AAttrDefObject o : objects) {
						if (o instanceof IArisConnectableDef) {
							result.add (o);
						}
					}
				}
			}
			return (IArisConnectableDef[]) result.toArray (new IArisConnectableDef[result.size ()]);
		} catch (ServerException exception) {
			ADebug.println ("Serverexcpetion in ADesignerComponent.getConnectableDefOIDsByGUIDs - " + exception.m_sErrorMessage);
			ADebug.printStackTrace (exception);
		} catch (final BadOperationException exception1) {
			throw exception1;
		} catch (Exception exception) {
			ADebug.println ("Excpetion in ADesignerComponent.getConnectableDefOIDsByGUIDs - " + exception.getMessage ());
			ADebug.printStackTrace (exception);
		}
		return null;
	}
	
	/**
	 * The string is turned into an IGUID once and compared with each connectable def of this
	 * context in the pool, so the cost grows with pool size. Returns the first match or null.
	 */
	private IArisConnectableDef findInPool (final String guid) {
		final IGUID wantedGUID = AClientRuntime.theInstance ().getGUIDFactory ().createGUID (guid);
		// Linear search over all objects of this context in the pool.
		for (Iterator iter = getDesignerComponent ().getArisObjectPool ().iterator (); iter.hasNext ();) {
			final AArisObject next = (AArisObject) iter.next ();
			if (next.getContext ().equals (m_context) && next instanceof IArisConnectableDef) {
				final IArisConnectableDef candidate = (IArisConnectableDef) next;
				if (candidate.getGUID ().equals (wantedGUID)) {
					return candidate;
				}
			}
		}
		return null;
	}
	
	/**
	 * @throws ServerException
	 */
	void removeModels(final VNodeId[] modelID) throws ServerException {
		// A ServerException propagates before any event. On success a nodes-deleted update event
		// with each model's node id is sent through the container's update controller, instead of
		// the modelGroupOrObjectHasChanged path used for creation.
		getDesigner().removeModels (getDBSessionID (), modelID);
		// Now notify all listeners that one or more models has changed       	  			
		final ArrayList list = new ArrayList ();
		for (int i = 0; i < modelID.length; i++)
			list.add(m_context.createNodeId(modelID[i], 10005));
		INodeId nodeIDArray[] = new INodeId[list.size()];
		list.toArray(nodeIDArray);
		final AUpdateEvent event = new AUpdateEvent();
		event.notifyNodesDeleted(nodeIDArray);
		getDesignerComponent ().getContainer ().getUpdateController ().notifyUpdate (getDesignerComponent (), event);		
	}
	
	/**
	 * Only objects that resolve to connectable defs are marked; other action objects are skipped.
	 */
	void marksAttrDefsLoaded (final VActionObject [] m_VActionObject) {
		for (int i = 0; i < m_VActionObject.length; i++) {
			final AArisObject m_AArisObject = getDesignerComponent().getArisObject (m_context.createNodeId (m_VActionObject[ i]));
			if (m_AArisObject instanceof AConnectableDef) {
				((AConnectableDef)m_AArisObject).markAttrDefsLoaded (m_context.getDbLanguage());
				// mark as 'loaded' fallback language because name may only be in fallback language
				((AConnectableDef)m_AArisObject).markAttrDefsLoaded ((AArisLanguage)m_context.getFallbackLanguage());
			}
		}
	}
	
	/**
	 * Null entries and new defs are left out, so the server only receives objects it can know.
	 */
	private VActionObject[] collectNonNewActionObjects (final IArisConnectableDef [] connDefs) {
		final ArrayList list = new ArrayList ();
		for (int i = 0; i < connDefs.length; i++) {
			final AConnectableDef object = (AConnectableDef)connDefs[ i];
			if (object != null && ! object.isNew ()) {
				list.add (object.getActionObject ());
			}
		}
		return (VActionObject[]) list.toArray (new VActionObject [list.size ()]);
	}

	/**
	 * Also true for an empty array or one holding only nulls, which makes getUMLObjectNet skip the
	 * server call in those cases.
	 */
	private boolean allAreNew (final IArisConnectableDef[] connDefs) {
		for (int i = 0; i < connDefs.length; i++) {
			if (connDefs[ i] != null && ! connDefs[ i].isNew ()) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Without a UML designer environment nothing is refreshed. Otherwise elementsMustBeRefreshed
	 * is signalled once and then each loaded connectable def is refreshed with the given event
	 * flag; cxns and other kinds are skipped.
	 */
	private void refreshUMLElements (final VActionObject[] loadedActionObject, final boolean sendEvent) {
		final IUmlDesignerEnvironment env = getDesignerComponent ().getUmlDesignerEnvironment ();
		if (env == null) {
			// This component does not have an UML designer.
			return;
		}
		// Refresh all loaded connectable defs.
		env.elementsMustBeRefreshed ();
		for (int i = 0; i < loadedActionObject.length; i++) {
			final AArisObject item = m_context.getArisObjectByID (loadedActionObject[ i].m_ID, loadedActionObject[ i].m_iItemKind);
			if (item instanceof AConnectableDef) {
				env.refreshUmlElement ((IArisConnectableDef)item, sendEvent);
			}
		}
	}
	
	/**
	 * Remove connections of completely loaded end points for which no VActionObject is loaded.
	 * These cxns have been removed in the server object net.
	 * 
	 * @param loadedActionObject The loaded VActionObjects.
	 */
	private void unlinkRemovedCxns (final VActionObject[] loadedActionObject, final Set completelyLoadedIDs) {
		// Collect all loaded cxns.
		final Set concernedCxns = new HashSet ();
		// The first pass collects every loaded cxn in the whole response. The second pass then
		// checks each def, so a cxn counts as loaded if it appears anywhere in the response, not
		// only next to that def.
		for (int i = 0; i < loadedActionObject.length; i++) {
			final AArisObject item = m_context.getArisObjectByID (loadedActionObject[ i].m_ID, loadedActionObject[ i].m_iItemKind);
			if (item instanceof ACxnDefBase) {
				concernedCxns.add (item);
			}
		}
		// For each end point unlink the expected cxns that were not loaded.
		final ATypeInfoProvider tip = new ATypeInfoProvider ();
		for (int i = 0; i < loadedActionObject.length; i++) {
			final AArisObject item = m_context.getArisObjectByID (loadedActionObject[ i].m_ID, loadedActionObject[ i].m_iItemKind);
			if (item instanceof AConnectableDef) {
				unlinkRemovedCxns ((AConnectableDef) item, tip, concernedCxns, completelyLoadedIDs);
			}
		}
	}
	
	/**
	 * Works only on defs the server reported as completely loaded; for a partial load, a missing
	 * cxn may simply not have been sent. The expected cxn type triples for the def's kind, type
	 * and subtype are merged into one set, and each triple's direction then picks incoming or
	 * outgoing cxns. Example: a triple with direction 0 and CTN 7 unlinks every incoming cxn of
	 * type 7 that is not in loadedCxns.
	 */
	private void unlinkRemovedCxns (final AConnectableDef object, final ATypeInfoProvider tip, final Set<AArisObject> loadedCxns, final Set completelyLoadedIDs) {
		if (!completelyLoadedIDs.contains (object.getID ())) {
			// This item was not fully loaded. Therefore do not unlink the cxns. 
			return;
		}
		// Get the expected types of cxns.
		int subTypeNum = 0;
		// Only object definitions have a subtype; every other connectable def is looked up with
		// subtype 0.
		if (object instanceof AObjDef) {
			subTypeNum = ((AObjDef) object).getSubTypeNum ();
		}
		final int itemKind = object.getItemKindNum ();
		final int itemTypeNum = object.getItemTypeNum ();
		final HashSet inTriples = new HashSet ();
		final HashSet outTriples = new HashSet ();
		tip.getTypeInformations (itemKind, itemTypeNum, subTypeNum, inTriples, outTriples);
		// After the merge the direction field alone tells incoming from outgoing triples.
		inTriples.addAll (outTriples);
		final ACxnDefBase[] outCxns = object.getOutCxnBaseDefs ();
		final ACxnDefBase[] inCxns = object.getInCxnBaseDefs ();
		for (Iterator triplesIter = inTriples.iterator (); triplesIter.hasNext ();) {
			final ATypeNumTriple triple = (ATypeNumTriple) triplesIter.next ();
			// Unlink cxns of the expected type that were not loaded; direction 0 means incoming.
			if (triple.getDirection () == 0) {
				for (int i = 0; i < inCxns.length; i++) {
					if (inCxns[i].getItemTypeNum () == triple.getCTN () && ! loadedCxns.contains (inCxns[i])) {
						unlinkCxn (inCxns[i]);
					}
				}
			} else {
				for (int i = 0; i < outCxns.length; i++) {
					if (outCxns[i].getItemTypeNum () == triple.getCTN () && ! loadedCxns.contains (outCxns[i])) {
						unlinkCxn (outCxns[i]);
					}
				}
			}
		}
	}

	/**
	 * Cxns that report they cannot be unlinked are left in place without error.
	 */
	private void unlinkCxn(final ACxnDefBase cxnDef) {
		if (cxnDef.canUnlink ()) {
			cxnDef.unlink ();
		}
	}
	
	/**
	 * Only objects already resolvable in the context are updated; action objects with no pool
	 * counterpart are skipped here and left to createModelItems.
	 */
	void refreshFromActionObjects (final VActionObject [] m_VActionObject) {
		for (int i = 0; i < m_VActionObject.length; i++) {
			final AArisObject def = m_context.getArisObjectByID (m_VActionObject[ i].m_ID, m_VActionObject[ i].m_iItemKind);
			if (def != null) {
				def.refreshFromActionObject (m_VActionObject[ i]);
			}
		}
	}

	/**
	 * Loads and locks within the model's transaction. The cast expects the id to resolve to an
	 * object definition; a failed load passes null through.
	 */
	AObjDef getObjDefLock (final VActionObjectId m_VActionObjectId, final AModel model) {
		return (AObjDef) loadAttrDefObject (m_VActionObjectId, model, null);
	}

	/**
	 * Returns a new locked transaction; the caller owns it and must hand it to release.
	 */
	VTransaction lockAttrDefObject (final VNodeId connectableID) throws ServerException {
		return getDesigner().lockAttrDefObject (getDBSessionID (), connectableID);
	}
	
	/**
	 * Returns the single loaded object, or null when the load failed or did not yield exactly one
	 * object.
	 */
	AAttrDefObject loadAttrDefObject (final VActionObjectId actionObjectID, final AModel model, VTransactionHolder transaction) {
		final AAttrDefObject[] defs = loadAttrDefObjects (new VActionObjectId [] {actionObjectID}, model, transaction);
		return defs != null && defs.length == 1 ? defs[0] : null;
	}
	
	/**
	 * Loads and locks definitions after saving any new ones so that each has a permanent id. The
	 * ids array is changed in place: temporary ids are replaced by permanent ones. The transaction
	 * is chosen as follows: a given model uses its own transaction; a holder with a value uses
	 * that transaction; a holder with a null value lets the server open one into the holder; with
	 * neither, a transaction is created here and released in the finally block. Returns null if
	 * any id cannot be resolved or nothing was loaded.
	 */
	AAttrDefObject [] loadAttrDefObjects (final VActionObjectId [] ids, final AModel model, VTransactionHolder transaction) {
		// For temp objects the persistent object must be created first.
		VTransaction createdTransaction = null;
		try {
			// Without a model or holder there is no transaction to lock in, so one is created and
			// put into a fresh holder; it is released at the end.
			if (model == null && transaction == null) {
				// This is needed for new AObjDefs...
				createdTransaction = createTransaction();
				transaction = new VTransactionHolder ();
				transaction.value = createdTransaction;
			}
			// Only pool objects matching the requested ids are scanned, and only new ones are
			// saved.
			for (final Iterator iter = getDesignerComponent ().getArisObjectPool ().searchByContextAndIDs (m_context, ids).values ().iterator (); iter.hasNext ();) {
				final AAttrDefObject next = (AAttrDefObject) iter.next ();
				if (next.isNew ()) {
					final VActionObjectId tempID = next.getID ();
					// A writable model lets the new object be saved in the model's own
					// transaction. Otherwise a short-lived transaction is created just for the
					// save and released even if the save throws.
					if (model != null && model.isWritable ()) {
						// getDependantOjectsForSave adds new cxn end points, since a cxn cannot be
						// stored without them.
						saveDefinitions (getDependantOjectsForSave (next), model, null);
					} else {
						final VTransaction oidLid = createTransaction();
						try {
							saveDefinitions (getDependantOjectsForSave (next), oidLid, null);
						} finally {
							release (oidLid);
						}
					}
					// Once saved, the object carries its permanent id. Swapping it into ids keeps
					// the load below working, and the mapping is recorded for later callers that
					// still hold the temporary id.
					replaceID (ids, tempID, next.getID ());
					ADebug.Assert (next.getID ().isPermanent ());
					// The selection is re-announced because the selected object's id may just have
					// changed.
					getDesignerComponent ().selectionChanged (getDesignerComponent ().getSelectedModelingPanel ());
				}
			}
			final VNodeId loadIds[] = new VNodeId [ids.length];
			for (int i = 0; i < loadIds.length; i++) {
				if (ids[i] instanceof VNodeId) {
					loadIds[i] = (VNodeId) ids[i];
				} else {
					// Has been stored meanwhile if it was a temporary.
					final VActionObjectId permanent = m_tempToPermanentIDs.get (ids[ i]);
					if (permanent instanceof VNodeId) {
						loadIds[i] = (VNodeId) permanent;
					} else {
						return null;
					}
				}
			}
			final VActionObject[] loadedActionObjects;
			// A holder whose value is still null means the server opens the transaction and writes
			// it into the holder; a filled holder reuses it; with no holder the model's
			// transaction is used.
			if (transaction != null) {
				if (transaction.value == null) {
					loadedActionObjects = getDefinitionLockInNewTransaction (loadIds, transaction);
				} else {
					loadedActionObjects = getDefinitionLockInExistingTransaction (loadIds, transaction);
				}
			} else {
				loadedActionObjects = getDefinitionLock (loadIds, model);
			}
			if (loadedActionObjects == null || loadedActionObjects.length == 0) {
				return null;
			}
			// Items are created with the model as owner so that the new pool objects belong to it.
			AActionObjectConverter.createModelItems (loadedActionObjects, model, m_context);
			final List objects = new ArrayList ();
			// The result is gathered from the pool by the now-permanent ids; its order is that of
			// the pool's result map.
			for (final Iterator iter = getDesignerComponent ().getArisObjectPool ().searchByContextAndIDs (m_context, loadIds).values ().iterator (); iter.hasNext ();) {
				final AAttrDefObject candidate = (AAttrDefObject) iter.next ();
				if (candidate != null) {
					objects.add (candidate);
				} else {
					ADebug.SoftAssert (false, "Def konnte nicht geladen werden"); // $NON-NLS-1$
				}
			}
			return (AAttrDefObject[]) objects.toArray (new AAttrDefObject [objects.size ()]);
		} finally {
			// If the holder meanwhile holds another transaction it is released as well.
			if (createdTransaction != null) {
				// Transactions are compared by id, so the created transaction is released once,
				// and a different transaction put into the holder during the call is released as
				// well.
				if (transaction != null && createdTransaction.m_transactionID != transaction.value.m_transactionID) {
					release (transaction.value);
				}
				release (createdTransaction);
			}
		}
	}
	
	/**
	 * Locks in the holder's transaction without keeping locks; a ServerException is logged as
	 * severe and yields null.
	 */
	private VActionObject[] getDefinitionLockInExistingTransaction (final VNodeId[] ids, final VTransactionHolder transaction) {
		try {
			return getDesigner().getDefinitionLockInExistingTransaction (getDBSessionID(), ids, transaction.value, false);
		} catch (ServerException e) {
			IClientLogger.Logger.severe (e, null);
		}
		return null;
	}
	
	/**
	 * Without a model only the database language is returned. With a model, the model's language
	 * plus each def's original language are returned, duplicates collapsed by the set.
	 */
	private IAELanguage[] getLanguagesToLoad (final AModel model, final AAttrDefObject[] defs) {
		if (model == null) {
			return new IAELanguage[] {m_context.getDbLanguage()};
		}
		final Set languages = new HashSet ();
		languages.add (model.getAArisLanguage ());
		for (final AAttrDefObject next : defs) {
			final AArisLanguage original = next.getOriginalLanguage ();
			if (original != null) {
				languages.add (original);
			}
		}
		return (IAELanguage[]) languages.toArray (new IAELanguage[languages.size ()]);
	}
	
	/**
	 * Only the first matching entry is replaced and recorded; later duplicates of the temporary id
	 * keep the old value.
	 */
	private void replaceID (final VActionObjectId[] ids, final VActionObjectId tempID, final VActionObjectId permanentID) {
		for (int i = 0; i < ids.length; i++) {
			if (ids[i].equals (tempID)) {
				ids[i] = permanentID;
				m_tempToPermanentIDs.put (tempID, permanentID);
				return;
			}
		}
	}

	/**
	 * If the AAttrDefObject is an ACxnDefBase its new end points are included as well.
	 */
	private AAttrDefObject[] getDependantOjectsForSave (final AAttrDefObject ado) {
		// The set collects the object and, recursively, any new end points, so a shared end point
		// is listed once.
		final Set result = new HashSet ();
		getDependantOjectsForSave (ado, result);
		return (AAttrDefObject[]) result.toArray (new AAttrDefObject [result.size ()]);
	}
	
	/**
	 * Example: a new cxn from new object A to persistent object B yields {cxn, A}; if A were
	 * itself a cxn, its new ends would be added too.
	 */
	private void getDependantOjectsForSave (final AAttrDefObject ado, final Set result) {
		result.add (ado);
		// For cxns add the end points.
		if (ado instanceof ACxnDefBase) {
			final ACxnDefBase cxn = (ACxnDefBase) ado;
			if (cxn.getConnectableSource ().isNew ()) {
				getDependantOjectsForSave (cxn.getConnectableSource (), result);
			}
			if (cxn.getConnectableTarget ().isNew ()) {
				getDependantOjectsForSave (cxn.getConnectableTarget (), result);
			}				
		}
	}

	/**
	 * Returns the server's data for the COM object definition, or null on any failure. The id is
	 * cast to VNodeId, so the definition must already be permanent.
	 */
	byte[] getCOMDefData (final AComObjDef comObjDef) {
		try {
			return getDesigner().getCOMDefData (getDBSessionID (), (VNodeId) comObjDef.getID ());
		} catch (Exception exception) {
			ADebug.printStackTrace (exception);
		}
		return null;
	}

	/**
	 * Saves several groups of objects, each in its own transaction holder. While the loop runs,
	 * change events are turned off so that saves reached from AModel.save send none; the flag is
	 * restored in the finally block even on failure. Afterwards one combined notification covers
	 * the union of all saved objects, and the node ids of those objects are returned.
	 */
	INodeId[] saveAttrDefObjects (final AAttrDefObjectsWithTransaction[] adoWithTransaction) throws AClientCommonException {
		m_sendChangeEvents = false;
		// All changed AAttrDefs must be saved to their AAttrDefObject.
		final Set allObjectsToSave = new HashSet ();
		final Set objectsToDelete = new HashSet ();
		try {
		for (int i = 0; i < adoWithTransaction.length; i++) {
			final AAttrDefObject[] ados = adoWithTransaction[i].m_ados;
			final VTransactionHolder transaction = adoWithTransaction[i].m_transaction;
			if (ados.length == 0) {
				m_sendChangeEvents = true;
				return new INodeId [0];
			}
			final Set thisSetOfObjectsToSave = new HashSet ();
			for (int j = 0; j < ados.length; j++) {
				// Each object is expanded into everything it says must be saved with it, for
				// example its changed attribute defs.
				ACollectionHelper.addAll (thisSetOfObjectsToSave, ados[j].getObjectsToSave ());
			}
			allObjectsToSave.addAll (thisSetOfObjectsToSave);
			final AArisObject[] objectsToSave = (AArisObject[]) thisSetOfObjectsToSave.toArray (new AArisObject [thisSetOfObjectsToSave.size ()]);
			for (int j = 0; j < objectsToSave.length; j++) {
				if (objectsToSave[j].isDeleted ()) {
					// Deleted objects are recorded so that sendChangeEvents sends no new name for
					// a deleted name attribute.
					objectsToDelete.add (objectsToSave[j].getID ());
				}
			}
			// The group is saved with no model, inside its own transaction.
			AModel.save (objectsToSave, null, transaction);
		}
		} finally {
			m_sendChangeEvents = true;
		}
		// Tell the ADesignerComponent that properties have changed.       	  			
		final AArisObject[] objects = (AArisObject[]) allObjectsToSave.toArray (new AArisObject [allObjectsToSave.size ()]);
		// Designer listeners are told first; the update controller events follow in
		// sendChangeEvents, now that the flag is back on.
		getDesignerComponent().modelGroupOrObjectHasChanged (objects);
		// send change event
		sendChangeEvents (objects, objectsToDelete);
		final INodeId[] nodeIds = new INodeId [objects.length];
		for (int i = 0; i < nodeIds.length; i++) {
			nodeIds[i] = objects[i].getNodeId ();
		}
		return nodeIds;
	}

	/**
	 * The transaction is taken from transactionModel's context; model is only the target whose own
	 * transaction is left out of the later locking.
	 */
	void saveDefinitions (final AAttrDefObject[] definitions, final AModel transactionModel, final AModel model) {
		saveDefinitions (definitions, transactionModel.getContext ().getTransaction (transactionModel), model);
	}
	
	/**
	 * Keeps the locks by default; lockDefsInModels uses the three-argument form with false.
	 */
	String getDefinitionLockInExistingTransaction (final IArisItem[] source, final ITransaction transaction) {
		return getDefinitionLockInExistingTransaction (source, transaction, true);
	}
	
	/**
	 * Only persistent ADefs are sent; other items and new defs are dropped, and an empty id list
	 * still goes to the server. Returns null on success, otherwise the server's error message or
	 * the exception message.
	 */
	String getDefinitionLockInExistingTransaction (final IArisItem[] source, final ITransaction transaction, final boolean keepLocks) {
		final ArrayList list = new ArrayList ();
		for (int i = 0; i < source.length; i++) {
			if (source[i] instanceof ADef && !((ADef) source[i]).isNew()) {
				list.add (((ADef) source[i]).getID());
			}
		}
		try {
			final VNodeId[] tempViewIDs = (VNodeId[]) list.toArray (new VNodeId[list.size ()]);
			getDesigner().getDefinitionLockInExistingTransaction (getDBSessionID (), tempViewIDs, toVTransaction(transaction), keepLocks);
			return null;
		} catch (final Exception exception) {
			if (exception instanceof ServerException) {
				return ((ServerException) exception).m_sErrorMessage;
			}
			return exception.getMessage ();
		}
	}

	/**
	 * Locks in parent's transaction without keeping locks. Any failure, including a null parent,
	 * is printed and yields null.
	 */
	VActionObject[] getDefinitionLock (final VNodeId[] ids, final AModel parent) {
		try {
			return getDesigner().getDefinitionLockInExistingTransaction (
					getDBSessionID (), ids, parent.getContext ().getTransaction (parent), false);
		} catch (final Exception exception) {
			ADebug.printStackTrace (exception);
		}
		return null;
	}
	
	/**
	 * The server opens the transaction and writes it into the holder; the caller then owns it and
	 * must release it. A server exception is printed and yields null.
	 */
	private VActionObject [] getDefinitionLockInNewTransaction (final VNodeId[] ids, final VTransactionHolder transaction) {
		final ActionObjectListHolder listHolder = new ActionObjectListHolder ();
		final VServerExceptionAsValuetype exception = getDesigner().getDefinitionLockInNewTransaction (getDBSessionID (), ids, transaction, listHolder);
		if (exception == null) {
			return listHolder.value;
		} else {
			printServerException (exception);
			return null;
		}
	}
	
	/**
	 * The call is wrapped in a begin/end SWC-concerning action for the searching module; the end
	 * call sits in a finally block so the bracket is always closed. Note that the server takes
	 * searchGoal before ignoreCase. Any failure yields an empty array.
	 */
	VObjDefSearchInfo[] searchObjDef (
			final String searchString,
			final boolean ignoreCase,
			final int searchGoal,
			final AArisLanguage language,
			final VNodeId[] models,
			final IOID searchingModuleOID,
			final int [] includeCxnItemTypeNums) {
		try {
			final ICommandController cmdController = getDesignerComponent ().getContainer ().getCommandController ();
			cmdController.beginSWCConcerningAction (searchingModuleOID);
			try {
				return getDesigner().searchObjDef (
					getDBSessionID (),
					searchString,
					searchGoal,
					ignoreCase,
					language.getLangID (),
					models,
					includeCxnItemTypeNums);
			}
			finally {
				cmdController.endSWCConcerningAction ();
			}
		}
		catch (final Exception exception) {
			ADebug.printStackTrace (exception);
		}
		return new VObjDefSearchInfo [0];
	}
	
	/**
	 * Applies the same flags to every given model in one call; a ServerException propagates.
	 */
	void setModelFlags(final VNodeId[] modelID, final int modelFlags) throws ServerException {
		getDesigner().setModelFlags(getDBSessionID(), modelID, modelFlags);
	}
	
	/**
	 * Failures are printed and answered with an empty array, so callers cannot tell an error from
	 * a model with no assignments.
	 */
	VModelAssignmentInfo[] getAssignmentInfoForModel(final VNodeId modelTV) {
		try {
			return getDesigner().getAssignmentInfoForModel(getDBSessionID(), modelTV);
		}
		catch (Exception exception) {
			ADebug.printStackTrace(exception);
		}
		return new VModelAssignmentInfo[0];
	}
	
	/**
	 * Same error handling as getAssignmentInfoForModel: printed, then an empty array.
	 */
	VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(final VNodeId modelTV) {
		try {
			return getDesigner().getSuperiorItemInfoForModel(getDBSessionID(), modelTV);
		}
		catch (Exception exception) {
			ADebug.printStackTrace(exception);
		}
		return new VSuperiorConnectableDefInfo[0];
	}
	
	VConnectableDefInfo[] getSuperiorConnectables(final VNodeId itemTV) throws ServerException {
		return getDesigner().getSuperiorConnectables(getDBSessionID(), itemTV);
	}

	/**
	 * Two-level cache: obj def id, then cxn type number, then the server's array. A failed call
	 * stores an empty array, so it is not retried until getCxnInfoForObjDef drops that def's entry
	 * or refresh clears the whole cache. Example: a first call for (D, 5) asks the server; a
	 * second call for (D, 5) answers from the cache.
	 */
	VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(final VNodeId objDefTV, final int cxnItemTypeNum) {
		VNonUniqueCxnInfo[] result;
		HashMap cxnTypeNumToNonUniqueCxnInfo = m_cachedNonUniqueCxnInfos.get(objDefTV);
		if (cxnTypeNumToNonUniqueCxnInfo == null) {
			cxnTypeNumToNonUniqueCxnInfo = new HashMap();
			m_cachedNonUniqueCxnInfos.put(objDefTV, cxnTypeNumToNonUniqueCxnInfo);
		}
		final Integer cxnTypeNum = new Integer (cxnItemTypeNum);
		result = (VNonUniqueCxnInfo[]) cxnTypeNumToNonUniqueCxnInfo.get(cxnTypeNum);
		if (result == null) {
			try {
				result = getDesigner().getConnectedNonUniqueCxns(getDBSessionID(), objDefTV, cxnItemTypeNum);
			} catch (Exception exception) {
				ADebug.printStackTrace(exception);
				result = new VNonUniqueCxnInfo [0];
			}
			cxnTypeNumToNonUniqueCxnInfo.put(cxnTypeNum, result);
		}
		return result;
	}

	/**
	 * The non-unique cache entry of a persistent def is dropped first, because fresh cxn info is
	 * being fetched and the cached end points may be stale. New and fake objects have nothing on
	 * the server and yield an empty array without a call.
	 */
	VCxnInfo[] getCxnInfoForObjDef(final AObjDef objDef) throws ServerException {
		if (! objDef.isNew ()) {
			final VNodeId objDefTV = (VNodeId) objDef.getID();
			m_cachedNonUniqueCxnInfos.remove(objDefTV);
		}
		if (objDef.isNew() || objDef.isFakeObject()) {
			return new VCxnInfo [0];
		} else {
			return getDesigner().getCxnInfoForObjDef (getDBSessionID(), (VNodeId) objDef.getID());
		}
	}

	/**
	 * Returns the server's list of defs that could not be deleted; a ServerException is logged as
	 * severe and answered with an empty array.
	 */
	protected VFailedToDeleteConDefInfo[] deleteConnectableDefs(final VNodeId[] definitions) {
		try {
			return getDesigner().deleteConnectableDefs(getDBSessionID(), definitions);
		} catch (ServerException exception) {
			IClientLogger.Logger.severe (exception, null);
		}
		return new VFailedToDeleteConDefInfo[0];
	}

	/**
	 * Requires a tracked transaction for the model; getTransactionHolder asserts on a missing
	 * holder or value.
	 */
	void saveModel (final AModel model, final VActionObject[] actionObjects, final VSaveFailedInfoListHolder saveFailedInfos) throws AClientCommonException {
		saveInternal (actionObjects, saveFailedInfos, (VNodeId) model.getID (), getTransactionHolder (model, true));
	}

	/**
	 * The uniqueness check runs before any server call, and a violation throws
	 * AUniqueOneToNCxnConstraintViolatedException. A server exception value is turned into
	 * AClientCommonException carrying its message, code and trace.
	 */
	private void saveInternal (final VActionObject[] actionObjects, final VSaveFailedInfoListHolder saveFailedInfos, final VNodeId modelTV, final VTransactionHolder modelTransaction) throws AClientCommonException {
		if (! checkNonUniqueOnToNCxns (actionObjects)) {
			throw new AUniqueOneToNCxnConstraintViolatedException ();
		}
		final VServerExceptionAsValuetype exception = save (modelTV, modelTransaction, actionObjects, true, saveFailedInfos);
		if (exception == null) {
			return;
		} else {
			throw new AClientCommonException (exception.m_sErrorMessage, exception.m_sErrorMessage, exception.m_shErrorCode, exception.m_sErrorTrace);
		}
	}
	
	/**
	 * Deleted ids and new defs are collected before the server save, because patchObjects marks
	 * saved objects unchanged and persistent, after which getNewDefs would find nothing. The
	 * server may put a different transaction into the holder, so debug tracking follows it. If the
	 * server returns no id mapping, nothing is patched, refreshed, announced or locked.
	 */
	private VServerExceptionAsValuetype save (final VNodeId modelTV, final VTransactionHolder transaction, final VActionObject[] actionObjects, final boolean fromModel, final VSaveFailedInfoListHolder saveFailedInfos) {
		// Collect the ids of removed objects (action type 4).
		final Set deletedObjects = new HashSet ();
		for (int i = 0; i < actionObjects.length; i++) {
			if (actionObjects[i].m_shActionType == 4) {
				deletedObjects.add (actionObjects[i].m_ID);
			}
		}
		final Set modelsToBeLocked = new HashSet ();
		final ADef[] newDefs = collectNewDefsWithModels (actionObjects, transaction.value, modelsToBeLocked);
		final VIdMapperListHolder idMapperListHolder = new VIdMapperListHolder ();
		// The wait cursor brackets only the server call; reporting and patching happen after it is
		// reset.
		getDesignerComponent().setWaitCursor (true);
		final VTransaction oldTransaction = transaction.value;
		final VServerExceptionAsValuetype exception = getDesigner().save (getDBSessionID (), modelTV, transaction, actionObjects, fromModel, saveFailedInfos, idMapperListHolder);
		// Moves the debug allocation record from the old transaction id to the one now in the
		// holder.
		replaceTransaction (oldTransaction, transaction.value);
		getDesignerComponent().setWaitCursor (false);
		// Per-object failures are shown to the user even when the overall call succeeded.
		reportFailed (saveFailedInfos.value);
		if (idMapperListHolder.value == null) {
			return exception;
		}
		final AArisObject[] objectsToPatch = getArisObjectObjects (actionObjects);
		// Saved objects are marked persistent and their ids are updated in the pool.
		patchObjects (objectsToPatch, idMapperListHolder.value, saveFailedInfos.value);
		// Clears the non-unique cxn cache, since saved cxns may change which end points are
		// unique.
		refresh ();
		sendChangeEvents (objectsToPatch, deletedObjects);
		// Finally all definition locks are made.
		lockDefsInModels (modelsToBeLocked, newDefs);
		return exception;
	}
	
	/**
	 * Returns false only when the server names violating cxns, after showing them to the user. It
	 * returns true when checking has been turned off, when there is nothing to check, or after a
	 * ServerException. A BadOperationException turns the check off for the rest of this instance's
	 * life.
	 */
	private boolean checkNonUniqueOnToNCxns (final VActionObject[] actionObjects) {
		if (! m_serverSupportsCheckNonUniqueOnToNCxns) {
			return true;
		}
		final Collection newObjectsToCheck = getNewUniqueCxns (actionObjects);
		if (newObjectsToCheck.isEmpty ()) {
			return true;
		}
		try {
			final VCxnDefActionObject[] failed = getDesigner ().checkUniqueOneToNCxns (getDBSessionID (), (VCxnDefActionObject[]) newObjectsToCheck.toArray (new VCxnDefActionObject [newObjectsToCheck.size ()]));
			if (failed.length > 0) {
				reportFailedUniqueCxns (failed);
				return false;
			}
			return true;
		} catch (BadOperationException e) {
			// Server does not support this check; skip it from now on.
			m_serverSupportsCheckNonUniqueOnToNCxns = false;
		} catch (ServerException exception) {
		}
		return true; 
	}

	/**
	 * One row per failed cxn, showing source name, cxn type name and target name in that column
	 * order, to match ACxnInfoRow.
	 */
	private void reportFailedUniqueCxns (final VCxnDefActionObject[] failed) {
		final IRow[] failedRows = new IRow [failed.length];
		for (int i = 0; i < failedRows.length; i++) {
			failedRows[i] = new ACxnInfoRow (failed[i]);
		}
		final IResourceBundle bundle = getDesignerComponent ().getBundle ();
		AListSelectionPane.createListShowPane (getDesignerComponent ().getParentFrame (), getDesignerComponent ().getInterfaceLocale (),
		    "HID_UNIQUECXNSSAVEFAILED.HLP", bundle.getString ("UNIQUECXNSSAVEFAILED.Title.DBT"), //$NON-NLS-1$ //$NON-NLS-2$
		    bundle.getString ("UNIQUECXNSSAVEFAILED.Text.STR"), //$NON-NLS-1$
		    new String[] {
		        bundle.getString ("UNIQUECXNSSAVEFAILED.Header.Source.DBI"), bundle.getString ("UNIQUECXNSSAVEFAILED.Header.Type.DBI"), //$NON-NLS-1$ //$NON-NLS-2$
		        bundle.getString ("UNIQUECXNSSAVEFAILED.Header.Target.DBI"), //$NON-NLS-1$
		    }, failedRows, null);
	}

	/**
	 * Computes the list of new cxn objects for which a check for non-unique 1:n cxns has to be performed.
	 */
	private Collection<VCxnDefActionObject> getNewUniqueCxns (final VActionObject[] actionObjects) {
		// The set drops duplicate action objects; only cxn action objects can be included.
		final Set result = new HashSet ();
		for (final VActionObject next : actionObjects) {
			if (next instanceof VCxnDefActionObject) {
				final VCxnDefActionObject cxn = (VCxnDefActionObject) next;
				if (mustCheckUniqueCxn (cxn)) {
					result.add (cxn);
				}
			}
		}
		return result;
	}

	/**
	 * Only added cxns whose uniqueness style is SRC or TGT need the server check. An end point
	 * that is not a VNodeId, or that is not found as an object definition, gets type -1 in the
	 * method lookup. Example: an added cxn with uniqueness SRC is checked; an updated one (action
	 * type other than 3) never is. A method lookup error counts as no check.
	 */
	private boolean mustCheckUniqueCxn (final VCxnDefActionObject cxn) {
		if (cxn.m_shActionType != 3) {
			// Only added cxns (action type 3) are checked.
			return false;
		}
		try {
			final int fromType = (cxn.m_FromObjDefID instanceof VNodeId) ? getObjType ((VNodeId) cxn.m_FromObjDefID) : -1;
			final int toType = (cxn.m_ToObjDefID instanceof VNodeId) ? getObjType ((VNodeId) cxn.m_ToObjDefID) : -1;
			final EnumCxnBaseUniqueStyle uniqueness = m_context.getIConnectionMethod ().getCxnBaseUniqueStyle (fromType, toType, cxn.m_iTypeNum);
			return uniqueness == EnumCxnBaseUniqueStyle.SRC || uniqueness == EnumCxnBaseUniqueStyle.TGT;
		} catch (AMethodException cannotHappen) {
			return false;
		}
	}

	/**
	 * This method is only invoked for VNodeId.
	 */
	private int getObjType (final VNodeId nodeID) {
		// 10009: object definition item kind
		final INodeId nodeId = m_context.createNodeId (nodeID, 10009);
		// Resolves through the designer component's pool; anything other than an object definition
		// yields -1.
		final AArisObject arisObject = m_context.getDesignerComponent ().getArisObject (nodeId);
		if (arisObject instanceof AObjDef) {
			return ((AObjDef) arisObject).getTypeNum ();
		}
		return -1;
	}

	/**
	 * Builds one update event for the container. For every attribute def, its owning object's node
	 * id is collected for event 3031. For every name attribute, a rename is added with a node id
	 * rebuilt from the nice name. The update event is sent even if it holds no rename; the 3031
	 * event only if some owner was collected.
	 */
	private void sendChangeEvents (final AArisObject[] objects, final Set<VActionObjectId> deletedObjects) {
		if (! m_sendChangeEvents) {
			// Events are suppressed while saveAttrDefObjects is running.
			return;
		}
		final Set models = new HashSet ();
		final AUpdateEvent updateEvent = new AUpdateEvent ();
		for (int i = 0; i < objects.length; i++) {
			if (objects[i] instanceof AAttrDef) {
				models.add (((AAttrDef) objects[i]).getAttrDefObject ().getNodeId ());
			}
			if (objects[i] instanceof AAttrTextDef && isNameAttr ((AAttrTextDef) objects[i])) {
				final AAttrTextDef nameDef = (AAttrTextDef) objects[i];
				final AAttrDefObject parent = nameDef.getAttrDefObject ();
				final String nameToSave = getNewName (parent, nameDef, deletedObjects);
				final INodeId oldNodeID = parent.getNodeId ();
				// The new node id keeps the old identity but carries the nicified name, so
				// explorer entries can be relabelled.
				final INodeId newNodeID = ANodeIdFactory.createNodeId (oldNodeID, parent.makeNice (nameToSave));
				updateEvent.notifyNodeRenamed (newNodeID, nameToSave, nameDef.getLanguage ().getNodeId ());
			}
		}
		getDesignerComponent ().getContainer ().getUpdateController ().notifyUpdate (getDesignerComponent (), updateEvent);
		if (! models.isEmpty ()) {
			getDesignerComponent ().sendEvent (3031, (INodeId[]) models.toArray (new INodeId [models.size ()]));
		}
	}

	/**
	 * A deleted name attribute yields null as the new name. For anything but a model, the name as
	 * loaded in that language wins when present; otherwise, and for models, getName is used.
	 */
	private String getNewName (final AAttrDefObject attrDefObject, final AAttrTextDef nameDef, final Set<VActionObjectId> deletedObjects) {
		if (deletedObjects.contains (nameDef.getID ())) {
			return null;
		}
		if (! (attrDefObject instanceof AModel)) {
			// might return object name or identifier depending how loading is done.
			final String result = attrDefObject.getLoadedName (nameDef.getLanguage ());
			if (result != null) {
				return result;
			}
		}
		return attrDefObject.getName (nameDef.getLanguage ());
	}
	
	/**
	 * Only attribute type numbers 1 and 1000 are treated as name attributes for rename events.
	 */
	private boolean isNameAttr (final AAttrTextDef attr) {
		return attr.getAttrTypeNum () == 1 || attr.getAttrTypeNum () == 1000;
	}

	/**
	 * Saves definitions outside a model save. Every exception, including the uniqueness violation
	 * thrown here, is caught and printed, so callers are never told of failure. A null model
	 * passes a transaction with id -1 to the server and leaves no target model to exclude from
	 * locking. New defs are collected before the save, because patchObjects makes them persistent.
	 */
	void saveDefinitions (final AAttrDefObject[] attrDefObjects, final VTransaction transaction, final AModel model) {
		try {
			final VActionObject[] actionObjects = new VActionObject [attrDefObjects.length];
			for (int i = 0; i < attrDefObjects.length; i++) {
				actionObjects[i] = attrDefObjects[i].getActionObject ();
			}
			if (! checkNonUniqueOnToNCxns (actionObjects)) {
				throw new AUniqueOneToNCxnConstraintViolatedException ();
			}
			final VTransaction modelOidLid = model == null ? new VTransaction (-1L) : model.getContext ().getTransaction (model);
			final VSaveFailedInfoListHolder saveFailedInfos = new VSaveFailedInfoListHolder ();
			final Set modelsToBeLocked = new HashSet ();
			final ADef[] newDefs = collectNewDefsWithModels (actionObjects, modelOidLid, modelsToBeLocked);
			getDesignerComponent().setWaitCursor (true);
			// A null mapping means nothing was stored, so patching, locking and refresh are
			// skipped.
			final VIdMapper[] actionObjectIdArray = getDesigner().saveDefinitions (getDBSessionID (), actionObjects, transaction, modelOidLid, saveFailedInfos);
			getDesignerComponent().setWaitCursor (false);
			reportFailed (saveFailedInfos.value);
			if (actionObjectIdArray == null) {
				return;
			}
			patchObjects (attrDefObjects, actionObjectIdArray, saveFailedInfos.value);
			lockDefsInModels (modelsToBeLocked, newDefs);
			// Each def refreshes itself after its id was patched, then the cxn cache is cleared
			// and one general change event is sent.
			for (int i = 0; i < attrDefObjects.length; i++) {
				attrDefObjects[i].refresh();
			}
			refresh();
			getDesignerComponent().sendGeneralChangeEvent();
		} catch (final Exception e) {
			ADebug.printStackTrace (e);
		}
	}

	/**
	 * Action objects that do not resolve to a pool object are skipped, and the set removes
	 * duplicates.
	 */
	private AArisObject[] getArisObjectObjects (final VActionObject[] actionObjects) {
		final Set result = new HashSet ();
		for (int i = 0; i < actionObjects.length; i++) {
			final AArisObject arisObject = getDesignerComponent ().getArisObject (m_context.createNodeId (actionObjects[i]));
			if (arisObject != null) {
				result.add (arisObject);
			}
		}
		return (AArisObject[]) result.toArray (new AArisObject [result.size ()]);
	}

	/**
	 * Objects that did not fail are marked unchanged and persistent; failed ones keep their
	 * changed or new state so a later save can retry them. Then the pool rewrites old ids to new
	 * ones in the order the server's mapper lists them.
	 */
	private void patchObjects (final AArisObject[] adosToPatch, final VIdMapper[] actionObjectIdArray, final VSaveFailedInfo[] saveFailedInfos) {
		// create a set of OIDs of objects that failed for quick decisions
		final Set saveFailedIds = new HashSet (saveFailedInfos.length);
        for (int i = 0; i < saveFailedInfos.length; i++) {
            saveFailedIds.add(saveFailedInfos[i].m_idOfFailedObject);
        }
        for (int i = 0; i < adosToPatch.length; i++) {
        	// Objects that failed to save keep their state.
            if (! saveFailedIds.contains (adosToPatch[i].getID ())) {
                adosToPatch[i].setUnchangedPersistent ();
            }
        }
        final VActionObjectId[] oldIds = new VActionObjectId [actionObjectIdArray.length];
        final VNodeId[] newIds = new VNodeId [actionObjectIdArray.length];
        for (int i = 0; i < actionObjectIdArray.length; i++) { 
			oldIds[i] = actionObjectIdArray[i].m_oldId;
			newIds[i] = actionObjectIdArray[i].m_newId;
		}
        getArisObjectPool ().patchIDsAfterSave (m_context, oldIds, newIds);
        // updateIDs runs only when at least one id actually changed.
        if (actionObjectIdArray.length > 0) {
        	getArisObjectPool ().updateIDs ();
        }
	}

	/**
	 * Fills modelsToBeLocked as a side effect and returns the new defs. The model that owns
	 * modelOidLid is found by transaction id and taken out of the set.
	 */
	private ADef[] collectNewDefsWithModels (final VActionObject[] actionObjects, final VTransaction modelOidLid, final Set modelsToBeLocked) {
		// Collect all new defs as some may be referenced by other models and their definitions must be locked.
		final ADef[] newDefs = getNewDefs (actionObjects);
		// Collect models containing occurrences of the new definitions.
		final Set containingModelsSet = getArisObjectPool ().getModelsWithOccsForDefs (newDefs);
		// Do not lock the target model for save.
		final AModel transactionModel = m_transactionTracker.getModelForTransaction (modelOidLid);
		if (transactionModel != null) {
			containingModelsSet.remove (transactionModel);
		}
		modelsToBeLocked.addAll (containingModelsSet);
		return newDefs;
	}
	
	/**
	 * Read-only models are skipped. Each writable model locks the new defs in its own transaction
	 * without keeping locks, and the error string that comes back is not used.
	 * getDefinitionLockInExistingTransaction skips new defs, so this must run after the ids were
	 * patched.
	 */
	private void lockDefsInModels (final Set modelsToBeLocked, final ADef[] newDefs) {
		for (final Iterator modelIter = modelsToBeLocked.iterator (); modelIter.hasNext ();) {
			final AModel next = (AModel) modelIter.next ();
			if (next.isWritable ()) {
				// Read-only models do not require locks.
				final VTransaction oidLid = next.getContext ().getTransaction (next);
				getDefinitionLockInExistingTransaction (newDefs, new ATransaction (oidLid), false);
			}
		}		
	}
	
	/**
	 * Only ADefs that are still new count; attribute defs and persistent defs are ignored.
	 */
	private ADef[] getNewDefs (final VActionObject[] actionObjects) {
		final Set objectsToBeLocked = new HashSet ();
		for (int i = 0; i < actionObjects.length; i++) {
			final AArisObject object = getDesignerComponent ().getArisObject (m_context.createNodeId (actionObjects[i]));
			if (object instanceof ADef && object.isNew ()) {
				objectsToBeLocked.add (object);
			}
		}
		return (ADef[]) objectsToBeLocked.toArray (new ADef [objectsToBeLocked.size ()]);
	}
	
	/**
	 * Passes no model id, so the server saves the definitions only within the given transaction.
	 */
	void saveAttrDefObject (final VActionObject[] definition, final VTransactionHolder transaction, final VSaveFailedInfoListHolder saveFailedInfos) throws AClientCommonException {
		saveInternal (definition, saveFailedInfos, null, transaction);
	}

	/**
	 * Tests whether the new identifier is unique.
	 * 
	 * Checks locally whether another object with the same identifier exists and then asks the server.
	 * 
	 * @param identifier The new identifier.
	 * @param actionObject The object whose identifier shall be changed.
	 * @return true if the new identifier is unique.
	 */
	boolean isIdentifierUnique (final String identifier, final IAEAttrDefObject actionObject) {
		// 55: identifier attribute type
		final boolean isUnique = !getArisObjectPool ().existsOtherAttrDefWithAttribute (actionObject, identifier, actionObject.getContext ().getLanguageManager ().getIndepLanguage (), 55);
		// A local duplicate answers false without asking the server. A server failure is printed
		// and treated as unique, so the edit is not blocked.
		if (!isUnique) {
			return false;
		}
		// Only a permanent object is excluded from the server check.
		final VNodeId[] excludedIds = actionObject.getNodeId ().getObjectId ().isPermanent ()
				? new VNodeId [] {(VNodeId) m_context.getVActionObjectId (actionObject.getNodeId ())}
				: new VNodeId [0];
		// The server question is bracketed by a begin/end SWC-concerning action for the object's
		// value, closed in the finally block.
		ICommandController ctrlr = getDesignerComponent ().getContainer ().getCommandController ();
		try {
			ctrlr.beginSWCConcerningAction ((short) actionObject.getSWVC ());
			return getDesigner ().isIdentifierUnique (getDBSessionID (), identifier, excludedIds);
		} catch (ServerException e) {
			ADebug.printStackTrace (e);
		}
		finally {
			ctrlr.endSWCConcerningAction ();
		}
		return true;
	}

	/**
	 * Tests whether the new model or group name is unique.
	 * 
	 * Checks locally whether another object with the same name exists and then asks the server.
	 * 
	 * @param name The new name.
	 * @param actionObject The object whose name has changed.
	 * @return true if the new name is unique.
	 */
	boolean isModelOrGroupNameUnique (final String name, final IAEAttrDefObject actionObject, final AArisLanguage loadedLanguage) {
		// A local duplicate answers false. Without a parent group no server check is made. The
		// item kind picks the model or group name check; the object's own id is passed as excluded
		// so it does not clash with itself. A ServerException counts as unique.
		final boolean isUnique = !getArisObjectPool ().existsOtherAttrDefWithName (actionObject, name, loadedLanguage, true);
		if (!isUnique) {
			return false;
		}
		final VNodeId parentGroup = actionObject.getParentGroup();
		if (parentGroup == null) {
			return true;
		}
		try {
			final int modelTypeNum = actionObject.getItemKind ();
			// 10005: model, 10003: group
			if (modelTypeNum == 10005) {
				return getDesigner ().isModelNameUnique (
						getDBSessionID (),
						name,
						actionObject.getTypeNum (),
						loadedLanguage.getLangID (),
						parentGroup,
						new VNodeId [] {
								(VNodeId) m_context.getVActionObjectId (actionObject.getNodeId ())
						});
			} else {
				// Anything that is not a model is expected to be a group here; the assertion flags
				// other kinds.
				ADebug.Assert (modelTypeNum == 10003);
				return getDesigner ().isGroupNameUnique (
						getDBSessionID (),
						name,
						loadedLanguage.getLangID (),
						parentGroup,
						new VNodeId [] {
								(VNodeId) m_context.getVActionObjectId (actionObject.getNodeId ())
						});
			}
		} catch (ServerException exception) {
			ADebug.printStackTrace (exception);
		}
		return true;
	}
	
	/**
	 * Tests whether the new object definition name is unique.
	 * 
	 * Checks locally whether another object with the same name exists and then asks the server.
	 * 
	 * @param name The new name.
	 * @param actionObject The object whose name has changed.
	 * @return true if the new name is unique.
	 */
	boolean isObjDefNameUnique (final String name, final IAEAttrDefObject actionObject, final AArisLanguage loadedLanguage) {
		// A local duplicate answers false; otherwise the server checks within the parent group and
		// type, excluding the object itself only when it has a permanent id. A ServerException
		// counts as unique.
		final boolean isUnique = !getArisObjectPool ().existsOtherAttrDefWithName (actionObject, name, loadedLanguage, false);
		if (!isUnique) {
			return false;
		}
		try {
			return getDesigner ().isObjDefNameUnique (
					getDBSessionID (),
					name,
					actionObject.getTypeNum (),
					loadedLanguage.getLangID (),
					actionObject.getParentGroup(),
					(actionObject.getNodeId().getObjectId().isPermanent())
						? new VNodeId [] {
								(VNodeId) m_context.getVActionObjectId (actionObject.getNodeId ())
						}
						: new VNodeId [0]);
		} catch (ServerException exception) {
			ADebug.printStackTrace (exception);
		}
		return true;
	}

	/**
	 * Loaded once through the context and cached for the instance's lifetime.
	 */
	private IGraphicsProviderCompBI getGraphicsProvider () {
		if (m_cachedGraphicsProvider == null) {
			m_cachedGraphicsProvider = IGraphicsProviderCompHelper.narrow (m_context.loadBLComponent ("GRAPHICSPROVIDER"));
		}
		return m_cachedGraphicsProvider;
	}
	
	private void printServerException (final VServerExceptionAsValuetype exception) {
		ADebug.println ("Server exception (" + exception.m_shErrorCode + ") : " + exception.m_sErrorMessage);
	}
	
	/**
	 * Nothing is shown for a null or empty list. Otherwise one bulleted line per reason is built
	 * and put, with the count, into the save-failed dialog text. Example: two failures give the
	 * count "2" and two "   - reason" lines.
	 */
	private void reportFailed (final VSaveFailedInfo[] failedInfo) {
		if (failedInfo == null || failedInfo.length == 0) {
			return;
		}
		String l_err = "\n\n"; // $NON-NLS-1$
		for (int i = 0; i < failedInfo.length; i++) {
			l_err += "   - " + failedInfo[i].m_reason + "\n"; // $NON-NLS-1$ //$NON-NLS-2$
		}
		final IResourceBundle bundle = getDesignerComponent ().getBundle ();
		AMessageDialog.showError (getDesignerComponent ().getParentFrame (), ATextHelper.FormatString (bundle.getString ("SAVEFAILEDDIALOG.Text.STR"), Integer.toString (failedInfo.length), l_err), bundle.getString ("SAVEFAILEDDIALOG.Title.DBT")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Resolved from the current server context on every call, so a changed proxy is picked up
	 * without resetting this object.
	 */
	IDesignerBI getDesigner() {
		return AServerProxyFactory.getDesignerProxy (m_context.getIDatabaseContext().getServerContext().getProxy (AServerProxyType.WEBDESIGNER)).getBLDesigner();
	}

	private AArisObjectPool getArisObjectPool () {
		return getDesignerComponent ().getArisObjectPool ();
	}
	
	/**
	 * The ITransaction must be an ATransaction made by this class, or the cast in toVTransaction
	 * fails.
	 */
	void release(final ITransaction transaction) {
		release (toVTransaction (transaction));
	}

	/**
	 * When the connection is lost, no server call is made and the debug record is kept, so
	 * dumpTransactions later lists it. Other failures are printed and also leave the record.
	 */
	void release (final VTransaction transaction) {
		try {
			if (! m_context.getIDatabaseContext ().getServerContext ().isConnectionLost ()) {
				getDesigner ().release (getDBSessionID (), transaction);
				removeTransaction (transaction);
			}
		} catch (Exception exception) {
			ADebug.printStackTrace (exception);
		}
	}

	/**
	 * Returns null on any failure, not an empty array.
	 */
	VGUID[] createGUIDs(int num) {
		try {
			return getDesigner ().createGUIDs (getDBSessionID (), num);
		}
		catch (Exception exception) {
			ADebug.printStackTrace (exception);
		}
		return null;
	}
	
	/**
	 * The wrapper hides the server transaction from other components; if creation failed it wraps
	 * null.
	 */
	ITransaction createITransaction () {
		return new ATransaction (createTransaction ());
	}

	/**
	 * The caller owns the returned transaction and must release it; null is returned on failure.
	 */
	VTransaction createTransaction () {
		try {
			return getDesigner ().createTransaction (getDBSessionID ());
		} catch (Exception exception) {
			ADebug.printStackTrace (exception);
		}
		return null;
	}

	/**
	 * With required set, a missing holder or a holder without a value trips the assertion;
	 * otherwise null may be returned.
	 */
	VTransactionHolder getTransactionHolder (final AModel model, final boolean required) {
		final VTransactionHolder result = m_transactionTracker.get (model);
		ADebug.Assert (!required || (result != null && result.value != null));
		return result;
	}

	/**
	 * Accepts only ATransaction instances made here; null maps to null.
	 */
	static VTransaction toVTransaction (final ITransaction transaction) {
		return transaction == null ? null : ((ATransaction) transaction).m_transaction;
	}
	
	/**
	 * Read by getAndLockUMLObjectNet to decide whether the object net is loaded with locks.
	 */
	void setCurrentTransaction(final ITransaction transaction) {
		m_transaction = transaction;
	}
	
	ITransaction getCurrentTransaction () {
		return m_transaction;
	}
	
	/**
	 * Records the holder for the model and registers its current transaction for debug tracking.
	 */
	void setTransaction (final AModel model, final VTransactionHolder transaction) {
		m_transactionTracker.set (model, transaction);
		addTransaction (transaction.value);
	}
	
	/**
	 * Only forgets the model's holder and debug record; the server transaction itself is not
	 * released by this method.
	 */
	void removeTransaction (final AModel model) {
		final VTransactionHolder holder = m_transactionTracker.get (model);
		if (holder != null) {
			removeTransaction (holder.value);
		}
		m_transactionTracker.remove (model);
	}
	
	/**
	 * Only the non-unique cxn cache is cleared; access rights and id mappings stay.
	 */
	void refresh () {
		m_cachedNonUniqueCxnInfos.clear ();
	}

	/**
	 * Only ids missing from the cache go to the server; answers are matched back by array index
	 * and cached. Example: ids A, B, C with A cached send B and C; the result then holds A, B and
	 * C from the cache in request order. A ServerException yields null and caches nothing.
	 */
	AAccessRights[] getAccessRights (final VNodeId[] modelIds) {
		final Set notInCache = new HashSet ();
		for (int i = 0; i < modelIds.length; i++) {
			if (! m_acccessRightCache.containsKey (modelIds[i])) {
				notInCache.add (modelIds[i]);
			}
		}
		if (! notInCache.isEmpty ()) {
			try {
				final VNodeId[] modelIdsArray = new VNodeId [notInCache.size ()];
				notInCache.toArray (modelIdsArray);
				final int[] accessRights = getDesigner().getAccessRights(getDBSessionID(), modelIdsArray);
				for (int i = 0; i < accessRights.length; i++) {
					m_acccessRightCache.put (modelIdsArray[i], new AAccessRights (accessRights[i]));
				}
			}
			catch (ServerException e) {
				ADebug.printStackTrace(e);
				return null;
			}
		}
		// all requested rights have been stored in the cache.
		final AAccessRights[] result = new AAccessRights [modelIds.length];
		for (int i = 0; i < modelIds.length; i++) {
			result[i] = m_acccessRightCache.get(modelIds[i]);
		}
		return result;
	}

	/**
	 * An empty set answers with an empty set and no server call; a server failure yields null.
	 * Loaded cxns are merged into the pool, persistent cxns between two matrix defs that were not
	 * returned are unlinked, and the cxn defs the server says have occurrences are returned.
	 */
	Set<ACxnDef> loadCxnsForMatrix(final Set<AObjDef> matrixObjDefs) {
		final Set<ACxnDef> result;
		if (matrixObjDefs.size() == 0) {
			result = new HashSet<ACxnDef> ();
		} else {
			final VNodeId[] persistentObjDefs = getPersistentObjDefs(matrixObjDefs);
			final ActionObjectListHolder loadedActionObjects = new ActionObjectListHolder();
			final VNodeIdListHolder cxnsWithOccs = new VNodeIdListHolder();
			try {
				getDesigner().loadCxnsForMatrix(getDBSessionID(), persistentObjDefs, loadedActionObjects, cxnsWithOccs);
			} catch (ServerException e) {
				ADebug.printStackTrace(e);
				return null;
			}
			// createModelItems returns the items from this response, which are the cxns to keep.
			final AArisObject[] unlinkMe = AActionObjectConverter.createModelItems(loadedActionObjects.value, m_context);
			unlinkCxns(matrixObjDefs, unlinkMe);
			result = extractCxnDefsWithOccs (cxnsWithOccs.value);
		}
		return result;
	}

	/**
	 * Ids that do not resolve to a cxn definition are skipped.
	 */
	private Set<ACxnDef> extractCxnDefsWithOccs (final VNodeId[] cxnsWithOccs) {
		final Set<ACxnDef> result = new HashSet<ACxnDef> (cxnsWithOccs.length);
		for (final VNodeId next : cxnsWithOccs) {
			// 10008: connection definition item kind
			final AArisObject object = m_context.getArisObjectByID (next, 10008);
			if (object instanceof ACxnDef) {
				result.add ((ACxnDef) object);
			}
		}
		return result;
	}

	/**
	 * A cxn is unlinked only if it is persistent, was not returned, and both its source and target
	 * are in the matrix; with an end point outside, its absence may only mean it lay outside what
	 * was asked for.
	 */
	private void unlinkCxns (final Set<AObjDef> matrixObjDefs, final AArisObject[] maintainedCxns) {
		final Set maintained = new HashSet (maintainedCxns.length);
		ACollectionHelper.addAll (maintained, maintainedCxns);
		for (final Iterator iter = matrixObjDefs.iterator (); iter.hasNext ();) {
			final AObjDef next = (AObjDef) iter.next ();
			final ACxnDef[] cxnDefs = next.getCxnDefs ();
			for (int i = 0; i < cxnDefs.length; i++) {
				if (! cxnDefs[i].isNew () && ! maintained.contains (cxnDefs[i])) {
					final IArisObjDef source = cxnDefs[i].getSourceObjDef ();
					final IArisObjDef target = cxnDefs[i].getTargetObjDef ();
					if (matrixObjDefs.contains (source) && matrixObjDefs.contains (target)) {
						// Both end points were loaded, so a missing cxn has been removed on the server.
						unlinkCxn (cxnDefs[i]);
					}
				}
			}
		}
	}

	/**
	 * Every element is cast to AObjDef. Current cxns are collected before createModelItems, so
	 * cxns first seen in this response are never unlinked. A persistent cxn whose id was not
	 * returned is unlinked. A ServerException is printed and ends the method before any change.
	 */
	void loadAttachedConnectables(final IArisObjDef[] matrixObjDefs) {
		final Set objectIds = new HashSet (matrixObjDefs.length);
		for (final IArisObjDef next : matrixObjDefs) {
			objectIds.add ((AObjDef) next);
		}
		final VNodeId[] persistentObjDefs = getPersistentObjDefs(objectIds);
		final VActionObject[] attached;
		try {
			attached = getDesigner().getAttachedConnectables(getDBSessionID (), persistentObjDefs);
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
			return;
		}
		final Set currentCxns = new HashSet ();
		for (int i = 0; i < matrixObjDefs.length; i++) {
			ACollectionHelper.addAll (currentCxns, matrixObjDefs[i].getIArisCxnDefs ());
		}
		final Set received = new HashSet ();
		for (int i = 0; i < attached.length; i++) {
			received.add(attached[i].m_ID);
		}
		AActionObjectConverter.createModelItems (attached, m_context);
		for (final Iterator iter = currentCxns.iterator (); iter.hasNext ();) {
			final ACxnDefBase next = (ACxnDefBase) iter.next ();
			// new cxns are not known on the server and stay linked
			if (! next.isNew () && ! received.contains (next.getID ())) {
				unlinkCxn (next);
			}
		}
	}

	/**
	 * New obj defs are left out, since the server has no record of them; the result order follows
	 * the set.
	 */
	private VNodeId[] getPersistentObjDefs (final Set<AObjDef> matrixObjDefs) {
		final Set allIds = new HashSet ();
		for (Iterator iter = matrixObjDefs.iterator(); iter.hasNext();) {
			final IArisObjDef nextObjDef = (IArisObjDef)iter.next();
			if (! nextObjDef.isNew ()) {
		        allIds.add (((AObjDef)nextObjDef).getID ());
			}
		}
		final VNodeId[] persistentObjDefs = new VNodeId [allIds.size()];
		allIds.toArray(persistentObjDefs);
		return persistentObjDefs;
	}
	
	/**
	 * Forgets the temporary-to-permanent mapping and, when tracking is on, prints every
	 * transaction not yet released.
	 */
	public void destroy() {
		m_tempToPermanentIDs.clear();
		dumpTransactions ();
	}
	
	/**
	 * The server moves the elements within the given transaction and reports new parents and
	 * changed names, which updateAndNotify applies locally. A ServerException propagates before
	 * any local change.
	 */
	void moveElements (final ADesignerContext context, final List moveElements, final VTransactionHolder transaction) throws ServerException{
		final VMoveElementInfo[] moveElementInfos = getVMoveElementInfos(moveElements);
		final VMovedElementInfoListHolder movedInfo = new VMovedElementInfoListHolder();
		getDesigner().moveElements(getDBSessionID(), transaction, moveElementInfos, movedInfo);
		updateAndNotify (context, movedInfo.value);
	}
	
	/**
	 * Each MoveElementInfo becomes one server record with its target group and elements, all
	 * converted to VSOID form in list order.
	 */
	private VMoveElementInfo [] getVMoveElementInfos(final List moveElements) {
		int elementsSize = moveElements.size();
		VMoveElementInfo[] moveElementInfos = new VMoveElementInfo[elementsSize];
		for (int i = 0; i < elementsSize; i++) {
			MoveElementInfo moveInfo = (MoveElementInfo) moveElements.get (i);
			VMoveElementInfo vMoveInfo = new VMoveElementInfo ();
			vMoveInfo.targetGroup = ADesignerContext.getVNodeId (moveInfo.getTargetGroup ().getNodeId ()).toVSOID();
			List elementsToMove = moveInfo.getElementsToMove ();
			int size = elementsToMove.size ();
			vMoveInfo.elementsToMove = new VSOID [size];
			for (int j = 0; j < size; j++) {
				AArisObject aoElementToMove = (AArisObject) elementsToMove.get (j);
				vMoveInfo.elementsToMove [j] = ADesignerContext.getVNodeId (aoElementToMove.getNodeId ()).toVSOID();
			}
			moveElementInfos [i] = vMoveInfo;
		}
		return moveElementInfos;
	}

	/**
	 * For each moved element, the local parent id is updated, the element is grouped under its new
	 * parent, and renames are applied. Then one parent-changed event is sent per parent. Example:
	 * three elements moved into two groups give two parent events.
	 */
	private void updateAndNotify(final ADesignerContext context, final VMovedElementInfo[] movedInfos) {
		final IUpdateController updateController = getDesignerComponent().getContainer().getUpdateController();
		final IUpdateHandler.IOwner owner = AExplorerHelper.createOwner(getDesignerComponent());
		int dbLang = getCurrentDbLanguage(context);
		HashMap<Integer,AArisLanguage> locale = getLanguageInfos(context);
		HashMap nodeMap = new HashMap ();
		for (int i = 0; i < movedInfos.length; i++) {
			final VMovedElementInfo movedInfo =movedInfos [i];
			// update group id		
			// send event for changed parent		
			INodeId parentGroup = ANodeIdFactory.createNodeId(movedInfo.parentGroup, ANodeKind.GROUP,context.getIDatabaseContext());
			INodeId movedElement = toINodeId (movedInfo.movedElement, context);
			updateGroup(parentGroup, movedElement);
			List children = (List) nodeMap.get (parentGroup);
			if (children == null) {
				children = new ArrayList ();
				nodeMap.put(parentGroup, children);
			}
			children.add (movedElement);
			updateNames (updateController, owner, locale, dbLang, movedElement, movedInfo.changedNames);
		}
		Set s = nodeMap.keySet ();
		for (Iterator it = s.iterator (); it.hasNext ();) {
			INodeId element = (INodeId) it.next ();
			List children = (List) nodeMap.get(element);
			final AUpdateEvent parentChildEvent = new AUpdateEvent();
			parentChildEvent.notifyParentNodesChanged(element, (INodeId []) children.toArray (new INodeId [0]));
			updateController.notifyUpdate (owner, parentChildEvent);
		}
	}

	/**
	 * Returns a map (locale -> AArisLanguage). This is needed for updating names in the designer component.
	 */
	private HashMap<Integer, AArisLanguage> getLanguageInfos (final ADesignerContext context) {
		// Only languages with a positive locale id are mapped, so others are never updated by
		// updateName.
		final HashMap result = new HashMap ();
		final VDesignerLangInfo[] vLangInfos = context.getLanguageManager().getLanguageInformation();
		for (int i = 0; i < vLangInfos.length; i++) {
			VLangInfo info = vLangInfos[i];
			if (info.m_localeId > 0) {
				AArisLanguage lang = context.createLanguage (info.m_langId);
				result.put (new Integer (info.m_localeId), lang);
			}
		}
		return result;
	}

	/**
	 * Returns the locale id of the login's database language, which updateNames compares with each
	 * changed name's language.
	 */
	private int getCurrentDbLanguage (final ADesignerContext context) {
		return context.getLoginInfo().getDbLanguage().m_localeId;
	}

	/**
	 * A name changed in the database language becomes a rename event; a name in any other language
	 * updates the pool object directly.
	 */
	private void updateNames (
		final IUpdateController updateController,
		final IUpdateHandler.IOwner owner,
		final HashMap locale,
		final int dbLang, 
		final INodeId movedElement,
		final VChangedNameInfo[] changedNames) {
		for (int j = 0; j < changedNames.length; j++) {
			final VChangedNameInfo changedNameInfo = changedNames[j];
			if (changedNameInfo.language == dbLang) {
				final AUpdateEvent event = new AUpdateEvent();
				event.notifyNodeRenamed(movedElement, changedNameInfo.newName, null);
				updateController.notifyUpdate (owner, event);
			} else {
				updateName (locale, movedElement, changedNameInfo);
			}
		}
	}

	/**
	 * Nothing happens for an unmapped language, an object not in the pool, or one whose attribute
	 * type 1 is not loaded in that language. Otherwise the name is updated in the pool and the
	 * designer is told of the changed attribute.
	 */
	private void updateName(HashMap locale, INodeId node, VChangedNameInfo info) {
		AArisLanguage lang = (AArisLanguage) locale.get(new Integer (info.language));
		if (lang == null) return;
		AArisObject obj = getArisObjectPool().getWhichMustBeOnlyCalledFromADesignerComponent(node);
		if (obj != null && obj instanceof AAttrDefObject && ((AAttrDefObject) obj).isAttrDefsLoaded (lang, new int[] {1})) {
			AAttrDef attrDef = obj.updateName (info.newName, lang);
			if (attrDef != null) getDesignerComponent().attrChanged(attrDef); 
		}
	}
	
	/**
	 * Parents of any kind but GROUP are ignored. Models take the parent id in VActionObjectId
	 * form, object definitions and groups in VNodeId form; other objects are left unchanged.
	 */
	protected void updateGroup(INodeId newParent, INodeId node) {
		if (newParent.getKind() != ANodeKind.GROUP) return;
		VNodeId newParentVNodeId = ANodeIdFactory.createVNodeId(newParent);
		VActionObjectId newParentAOId = ANodeIdFactory.convertToVNodeId(newParent);
		AArisObject aoNode = m_context.getDesignerComponent().getArisObject(node);
		if (aoNode instanceof AModel) {
		    ((AModel) aoNode).setGroupID(newParentAOId);	
		} else if (aoNode instanceof AObjDef) {
		    ((AObjDef) aoNode).setGroupID(newParentVNodeId);
		} else if (aoNode instanceof AGroup) {
		    ((AGroup) aoNode).setParentGroupID(newParentVNodeId);
		}
	}
	
	/**
	 * Table id 20 maps to GROUP, 25 to OBJDEF and 30 to MODEL; any other id gives UNKNOWN, and the
	 * node id is still created.
	 */
	private static INodeId toINodeId (final VSOID model, final ADesignerContext context) {
		ANodeKind nodeKind = ANodeKind.UNKNOWN;		
		// map the table id to the node kind
		switch (model.m_TableID) {
		case 20:
			nodeKind = ANodeKind.GROUP;
			break;
		case 25:
			nodeKind = ANodeKind.OBJDEF;
			break;
		case 30:
			nodeKind = ANodeKind.MODEL;
			break;
		default:
			break;
		}
		// create node id
		INodeId nodeId = ANodeIdFactory.createNodeId(model, nodeKind, context.getIDatabaseContext());
		return nodeId;
	}	

	/**
	 * Passes the server's occurrence list through; a ServerException propagates.
	 */
	public VConnectableOccInfo[] getOccs(final VNodeId nodeId) throws ServerException {
		return getDesigner().getOccs(getDBSessionID(), nodeId);
	}

	/**
	 * Passes the server's answer through; a ServerException propagates.
	 */
	public boolean cxnOccursInSomeModelWithWriteAccess(final VNodeId modelOrCxn) throws ServerException {
		return getDesigner().cxnOccursInSomeModelWithWriteAccess(getDBSessionID(), modelOrCxn);
	}
	
	/**
	 * The stored Exception is never thrown; its stack trace records where the transaction was
	 * allocated, keyed by transaction id.
	 */
	private void addTransaction (final VTransaction transaction) {
		if (! g_trackTransactions) {
			return;
		}
		m_transactionTrackerForDebug.put (new Long (transaction.m_transactionID), new Exception ("transaction allocated: " + transaction.m_transactionID));
	}

	/**
	 * The new id inherits the allocation trace of the old one, or a fresh trace if the old id was
	 * not tracked, so a leak is traced back to the first allocation.
	 */
	private void replaceTransaction (final VTransaction oldTransaction, final VTransaction newTransaction) {
		if (! g_trackTransactions) {
			return;
		}
		Exception exception = m_transactionTrackerForDebug.get (new Long (oldTransaction.m_transactionID));
		if (exception == null) {
			exception = new Exception ("transaction replaced: " + oldTransaction.m_transactionID);
		}
		m_transactionTrackerForDebug.put (new Long (newTransaction.m_transactionID), exception);
	}

	private void removeTransaction (final VTransaction transaction) {
		if (! g_trackTransactions) {
			return;
		}
		// Uses the same Long key form as the put calls, so the record is found by value.
		m_transactionTrackerForDebug.remove (Long.valueOf (transaction.m_transactionID));
	}
	/**
	 * Prints one stack trace per transaction still recorded, that is, allocated or replaced but
	 * never released while connected.
	 */
	private void dumpTransactions () {
		if (! g_trackTransactions) {
			return;
		}
		final Iterator iter = m_transactionTrackerForDebug.values ().iterator ();
		while (iter.hasNext ()) {
			final Exception next = (Exception) iter.next ();
			System.err.println("**** Unreleased transaction found: ");
			next.printStackTrace ();
		}
	}
	/**
	 * Returns the non-readable groups that contain connected objects of the passed types.
	 */
	VNodeId[] getNonReadableGroupsWithConnectedObjects(VNodeId[] vNETs, int[] aSubtypeNums) throws ServerException {
		// Passes the server's answer through; a ServerException propagates.
		return getDesigner().getNonReadableGroupsWithConnectedObjects(getDBSessionID(), vNETs, aSubtypeNums);
	}

	/**
	 * Table row for the unique-cxn failure dialog; values are worked out once in the constructor.
	 */
	private class ACxnInfoRow implements IRow {
		private final String m_sourceName;
		private final String m_targetName;
		private final String m_cxnTypeName;

		/**
		 * End names use the database language; the type name is the method's active name for the
		 * cxn type.
		 */
		public ACxnInfoRow (final VCxnDefActionObject cxn) {
			final ADesignerComponent designerComponent = getDesignerComponent ();
			m_sourceName = getName (cxn.m_FromObjDefID, designerComponent);
			m_targetName = getName (cxn.m_ToObjDefID, designerComponent);
			m_cxnTypeName = m_context.getMethod ().getCxnBaseTypeActiveName (cxn.m_iTypeNum);
		}

		private String getName (final VActionObjectId end, final ADesignerComponent designerComponent) {
			// An end point is looked up as an object definition; if the pool has none, the name is
			// an empty string.
			final INodeId nodeId = m_context.createNodeId (end, 10009);
			final AArisObject arisObject = designerComponent.getArisObject (nodeId);
			return (arisObject instanceof AObjDef) ? ((AObjDef) arisObject).getNiceName (m_context.getDbLanguage ()) : ""; //$NON-NLS-1$
		}

		/**
		 * Column 0 is source, 1 is type, 2 is target; any other column trips the assertion and
		 * yields null.
		 */
		public Object getElementAt (final int column) {
			switch (column) {
				case 0 : return m_sourceName;
				case 1 : return m_cxnTypeName;
				case 2 : return m_targetName;
			}
			ADebug.Assert (false);
			return null;
		}
	}
	
	/**	An implementation ITransaction to hide the internals of AServerAccess.
	 */
	private static class ATransaction implements ITransaction {
		/**
		 * Read only through toVTransaction; may hold null if transaction creation failed.
		 */
		private final VTransaction m_transaction;

		public ATransaction(final VTransaction transaction) {
			super ();
			m_transaction = transaction;
		}
	}
	
	/**
	 * Tracks all transactions used by the designer. Transactions are correlated to models.
	 */
	private static class ATransactionTracker {
		/**
		 * Maps each model to its holder. The holder is shared, so when the server puts a new
		 * transaction into it during a save, lookups here see the new one.
		 */
		private HashMap<AModel, VTransactionHolder> m_transactionMap =  new HashMap<AModel, VTransactionHolder> ();
		
		/**
		 * A second set for the same model replaces the earlier holder without releasing it.
		 */
		public void set (final AModel model, final VTransactionHolder moid) {
			m_transactionMap.put (model, moid);
		}
		
		public void remove (final AModel model) {
			m_transactionMap.remove (model);
		}
		
		public VTransactionHolder get (final AModel model) {
			return m_transactionMap.get (model);
		}
		
		/**
		 * Finds corresponding model which uses a passed transaction
		 */
		public AModel getModelForTransaction (final VTransaction oidLid) {
			// Linear search comparing transaction ids; returns the first model whose holder's
			// transaction has the same id, or null.
			for (final Iterator modelIter = m_transactionMap.keySet ().iterator (); modelIter.hasNext ();) {
				final AModel next = (AModel) modelIter.next ();
				if (get (next).value.m_transactionID == oidLid.m_transactionID) {
					return next;
				}
			}
			return null;
		}
	}
}
