package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.cltech.common.core.solar.FunctionCreate;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISRepositoryRootNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISRootNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumProjectPermission;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarPoolScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectProcessNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectProcessStepNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectRootNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarRepositoryEnterpriseAreaNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.AProjectProcessNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.AProjectProcessStepNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.AProjectRootNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.AProjectScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.SynchroNode.ASynchroNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarExceptionFactory;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs one Solar operation for the OIDs given to the constructor. synchronize picks the operation
 * from the state's options. Most operations use only the first OID.
 */
public class ASolarExecutor {

	/**
	* Constructor of ASolarExecutor
	*/
	public ASolarExecutor(IOID[] oids, IUserObjectManager userobjectmanager) {
		super();

		m_userobjectmanager = userobjectmanager;

		// clone OIDS
		if (oids != null) {
			try {
			    m_arrOid = new IOID[oids.length];
    			for (int i = 0; i < oids.length; i++) {
    			    m_arrOid[i] = AServerRuntime.theInstance().getOIDFactory().createOID(
						oids[i].getLVal(), 
						oids[i].getHVal(), 
						oids[i].getTableID(), 
						oids[i].getSwcv());
    			}
			} catch (Exception solarException) {
			    AExceptionLogger.getInstance().logException(solarException);
				ASolarDebug.printStackTrace(solarException);
			}
		}
	}

	/**
	 * Getter for the user session to the ARIS system.
	 * @return the user object manager
	 */
	private IUserObjectManager getUserObjectManager() {
		return m_userobjectmanager;
	}

	/**
	 * downloads the complete Solar repository hierarchy to the ARIS repository.
	 */
	public void downloadRepository(AState state) throws ASolarException {
		// Callers must supply at least one OID; the first is the ARIS target.
		setContextForBPRDownload(state);
		
		ISolarNode solarnode = ANodeFactory.createSolarNode(
				EnumSapType.REPOSITORY_ROOT, state, null, null);	
		AARISRepositoryRootNode bprNode = new AARISRepositoryRootNode(state, m_arrOid[0]);
		ANodeFactory.createSynchroNode(EnumSapType.REPOSITORY_ROOT, solarnode, 
				bprNode, state).synch();
	}

	/**
	 * updates the ARIS repository for the selected enterprise area.
	 */
	public void updateRepository(AState state) throws ASolarException {
		setContextForBPRDownload(state);
		
		Collection<IOID> enterpriseAreaOids = translateRootGroupAndGetEnterpriseAreas(state, m_arrOid[0]);
		
		int counter = 0;
		
		for(IOID oid : enterpriseAreaOids) {
			IProjectNode bprNode = getARISNodeFromOID(state, oid);
			// createSolarNode returns null for types other than the four project types and the
			// enterprise area.
			IProjectNode enterpriseAreaNode = createSolarNode(bprNode, state);
			
			// The system landscape is not updated in fast track mode.
			if(!AState.isFastTrackMode())
				ASystemLandscapeHelper.updateSystemlandscape(
					state, ((AARISNode)bprNode).getOid());
			
			ANodeFactory.createSynchroNode(EnumSapType.REPOSITORY_ENTERPRISE_AREA, enterpriseAreaNode, 
					bprNode, state).synch();
			
			++counter;
		}
		
		// An empty root group is logged and then reported as an error, after the group transaction
		// has already been committed.
		if(counter == 0) {
			// --------------------------------------------------------------------
			// No enterprise areas found in group item kind of selected root group.
			// --------------------------------------------------------------------
			AHelper.logErrorMessageWithName("SOLAR_0038.ID_ERROR_BPR_UPDATE_NO_ENT_AREAS_FOUND.ERR", "", state);
			throw state.getExceptionFactory().createException(
					SolarError.ERROR_BPR_UPDATE_NOT_AREAS_FOUND, null, "");
		}
	}
	
	private void setContextForBPRDownload(AState state) throws ASolarException {
		// The Solar context is replaced only when bit 0x400 of the operation type is set. It is
		// cleared before the newest product context is added, so entries from earlier calls are
		// not mixed in.
		if(((state.getOptions().getTransferOption().getOperationType() & 0x400)
				== 1024)) {
			
			// Modify Solar context (used for Solar Call)
			state.getContext().getContext().clear();
			
			// Read newest product context from Solar and add it to state context
			try {
				Collection<String> productContext = state.getRepository().getNewestProductContext();
				state.getContext().getContext().addAll(productContext);
			} catch(ASolarException ase) {
				// web service errors are logged and re-thrown as fatal errors
				if(ase.getSolarError() == SolarError.ERROR_WEBSERVICES_SOLAR_CALL_FAILED) {
					// Logged only while the state has no errors yet. The error is then rethrown as
					// a fatal exception that carries the original cause. Other Solar errors are
					// rethrown unchanged.
					if (!state.hasErrors()) {
						AHelper.logMessageWithName("ID_LOG_ERROR_SOLAR_WS_CALL.ERR", ase.getMessage(), state);
					}
					ase = state.getExceptionFactory().createFatalException(
							SolarError.ERROR_WEBSERVICES_SOLAR_CALL_FAILED, "", (Exception)ase.getCause());
				} else if(ase.getSolarError() == SolarError.ERROR_WEBSERVICES_BAD_URL) {
					if (!state.hasErrors()) {
						AHelper.logMessageWithName("ID_LOG_ERROR_SOLAR_WS_URL.ERR", ase.getMessage(), state);
					}
					ase = state.getExceptionFactory().createFatalException(
							SolarError.ERROR_WEBSERVICES_BAD_URL, "", (Exception)ase.getCause());
				}
				
				throw ase;
			}	
		}
	}

	/**
	 * downloads the complete scenario hierarchy to the ARIS repository.
	 */
	public void downloadScenarios(AState state) throws ASolarException {
		ISolarNode solarnode = ANodeFactory.createSolarNode(
				EnumSapType.POOL_SCENARIO_ROOT, state, null, null);	
		IProjectNode bprNode = 
			(IProjectNode)ANodeFactory.createARISNode(EnumSapType.POOL_SCENARIO_ROOT,
					state, null, null, m_arrOid[0]);
		ANodeFactory.createSynchroNode(EnumSapType.POOL_SCENARIO_ROOT, solarnode, 
				bprNode, state).synch();
	}

	/**
	 * updates the pool scenarios defined by the selected nodes.
	 */
	public void updateScenario(AState state) throws ASolarException {
			for (int i = 0; i < m_arrOid.length; i++) {
				ASolarPoolScenarioNode solarnode = loadScenarioNode(state,
						m_arrOid[i]);
				IProjectNode bprNode = getARISNodeFromOID(state, m_arrOid[i]);
				ANodeFactory.createSynchroNode(EnumSapType.POOL_SCENARIO,
						solarnode, bprNode, state).synch();
			}
	}

	/**
	 * execute the real synchronization for the selected startnode
	 */
	public void synchronize(AState state) throws ASolarException {
		ASolarExceptionFactory exceptionFactory = state.getExceptionFactory();
		ASolarException ex = null;
		
		try {
			// check permission
			Collection<EnumProjectPermission> permissions = state.getRepository()
					.getProjectPermissions(state.getProject());

			String sapLanguageInternal = state.getSAPLanguage();
			if (!permissions.contains(EnumProjectPermission.DISPLAY_PROJECT))
				throw state
						.getExceptionFactory()
						.createASolarException(SolarError.ERROR_NO_DISPLAY_PERMISSION,"SOLAR_0022.ID_LOG_ERROR_INSUFFICIENT_PERMISSIONS.ERR");

			// read the internal language key of the solar repository
			try {
				state.setSAPLanguage(state.getRepository().getInternalLanguageKey(sapLanguageInternal));
			} catch (Exception ex1) {
				String msg = (ex1.getMessage() != null) ? ex1.getMessage() : "";
				throw state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, ex1, msg);
			}

			// Check whether language update shall be executed
			if (state.getOptions().isLanguageUpdate()) {
				state.setDownloading(true);
				updateRepository(state);
			}
			// Check whether BPR download shall be executed
			else if (state.getOptions().isBPRDownload()) {
				state.setDownloading(true);
				downloadRepository(state);
			}
			// Check whether scenario download shall be executed
			else if (state.getOptions().isScenarioDownload()) {
				state.setDownloading(true);
				downloadScenarios(state);
			}
			// Check whether scenario update shall be executed
			else if (state.getOptions().isScenarioUpdate()) {
				state.setDownloading(true);
				updateScenario(state);
			}
			else {
				// everything other is processed as synchronization

				// check permission
				if (state.getTransferOptions().isToSolar()
						&& !permissions.contains(EnumProjectPermission.CHANGE_PROJECT))
					throw state
							.getExceptionFactory()
							.createASolarException(SolarError.ERROR_NO_CHANGE_PERMISSION,"SOLAR_0022.ID_LOG_ERROR_INSUFFICIENT_PERMISSIONS.ERR");

				// identify project info from the repository
				AProjectNodeEntry projectInfo = state.getRepository().getProjectInfo(state.getProject());
				// Replaces the internal language key set above with the project's own language for
				// the whole synchronization.
				state.setSAPLanguage(projectInfo.getProjectLanguage());

				state.setDownloading(false);

				// without known systems, we read the system landscape
				// from the start node
				if (!state.getOptions().isProjectDownload() && state.getSystemOids().length == 0) {
					// Create IProjectNode in order to check whether start node
					// is an occurrence
					// of an ignorable object definition
					try {
						// The node itself is not used here. This call raises
						// OccWithIgnorableSymbolTypeException for an ignorable occurrence before
						// the system landscape is read.
						getARISNodeFromOID(state, m_arrOid[0]);
						// Update system landscape if necessary
						ASystemLandscapeHelper.getLinkedSystems(state, 
								getObjDefOidFromUnknownOID(state, m_arrOid[0]));
					} catch (OccWithIgnorableSymbolTypeException ex1) {
						throw state.getExceptionFactory().createException(
								SolarError.ERROR_OCC_WITH_IGNORABLE_SYMBOL_TYPE, ex1, "");
					}
				}

				// iterate over the oids
				for (int i = 0; i < m_arrOid.length; i++) {

					// we create an ARIS node for the selected startnode
					IProjectNode bprNode = getARISNodeFromOID(state, m_arrOid[i]);

					// getARISNodeFromOID returns null only for a project download whose root
					// object would not be unique. It has already logged that case, so the OID is
					// skipped.
					if (bprNode != null) { // null if the project already exists

						// check ARIS node
						AProjectNodeEntry entry = state.getRepository().getProjectNodeInfo(
								bprNode.getProjectId(), projectInfo.getProjectLanguage());
						if (!entry.getProjectId().equals(state.getProject())) {
							// -----------------------------------------------------------------
							// Start node selected is from another project.
							// -----------------------------------------------------------------
							throw exceptionFactory.createASolarException(
									SolarError.ERROR_WRONG_STARTNODE, "SOLAR_0023.ID_ERROR_WRONG_START_NODE.ERR");
						}

						IProjectNode solarnode = createSolarNode(bprNode, state);

						// update the method and configuration
						if (!isProjectDownload()) {
							doRootNodeSynching(state, bprNode);
							state.setStartNodeId(solarnode.getProjectId());
						}

						// Synchro the bprNode with the solarNode
						createSynchroNode(bprNode, solarnode, state).synch();
					}
				}

				// delete items marked as deleted
				deleteItemsToDelete(state);

				// synch additional shortcuts
				synchShortcuts(state);
			}
		}
		catch (ASolarException e) {
			ex = e;
			if (e.getSolarError() == SolarError.ERROR_RECORD_LOCKED) {
				String text = AHelper.getResourceString("ID_LOG_ERROR.STR", state
						.getLocaleGUI());
				state.getLogfile().addMessage(text + " " + e.getMessage(),
						2);
			}	else if (e.getSolarError() == SolarError.ERROR_LOAD_OBJECTNET_FAILED) {
				String text = AHelper.getResourceString(
						"ID_LOG_ERROR_LOAD_OBJNET_FAILED.ERR", state
								.getLocaleGUI());
				String stnReplace = AHelper.getResourceString("ID_STARTNODE.DBI",	state.getLocaleGUI());
				text = ATextHelper.FormatString(text, stnReplace);
				state.getLogfile().addMessage(text, 2);
			} else if (e.getSolarError().isABAPFailedError()) {
				// Solar failed but with ABAP dump
				String text = AHelper.getResourceString(
						"ID_LOG_ERROR_ACCESS_SOLAR_FAILED.ERR", state
								.getLocaleGUI());
				String stnReplace = AHelper.getResourceString("ID_STARTNODE.DBI",	state.getLocaleGUI());
				text = ATextHelper.FormatString(text, stnReplace);
				state.getLogfile().addMessage(text, 2);
					
				if (e.getSolarError() == SolarError.ERROR_SOLARCALL_INCOMPATIBLE_ARIS_PACKAGE_ON_SERVER) {
					// always print error message from called function
					String msgText = AHelper.getResourceString(
							"ID_LOG_ERROR_ACCESS_SOLAR_FAILED_DETAILS.ERR", state.getLocaleGUI());
					msgText = ATextHelper.FormatString(msgText, ex.getMessage());
					state.getLogfile().addMessage(msgText, 2);
					
					throw e;
				} else if (e.getSolarError() == SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED) {
					// the node is locked in Solar; log it and go on
					AHelper.logErrorMessageWithName("SOLAR_0040.ID_ERROR_NODE_LOCKED.ERR", e.getMessage(), state);
				} else {
					state.getLogfile().addMessage(e.getMessage(), 2);
				}
			} else if (e.getSolarError() == SolarError.ERROR_INCONSISTENT_CHILDREN) {
				String text = AHelper.getResourceString("ID_LOG_ERROR_INCONSISTENT_CHILD.ERR",
						state.getLocaleGUI());
				String stnReplace = AHelper.getResourceString("ID_STARTNODE.DBI",	state
								.getLocaleGUI());
				text = ATextHelper.FormatString(text, stnReplace);
				state.getLogfile().addMessage(text, 2);
			} else if (e.getSolarError() == SolarError.ERROR_WEBSERVICES_BAD_URL) {
				AHelper.logMessageWithName("ID_LOG_ERROR_SOLAR_WS_URL.ERR", 
						e.getMessage(), state);
				throw e;
			} else if (e.getSolarError() == SolarError.ERROR_OCC_WITH_IGNORABLE_SYMBOL_TYPE) {
				AHelper.logMessageWithName("ID_ERROR_OCC_WITH_IGNORABLE_SYMBOL_TYPE.ERR",
						e.getMessage(), state, 0);
				throw e;
			} else if (e.getSolarError() == SolarError.ERROR_NO_DISPLAY_PERMISSION
					|| e.getSolarError() == SolarError.ERROR_NO_CHANGE_PERMISSION) {
				AHelper.logErrorMessageWithName("SOLAR_0022.ID_LOG_ERROR_INSUFFICIENT_PERMISSIONS.ERR",
						e.getMessage(), state);
				throw e;
			} else if (e.getSolarError() == SolarError.ERROR_WRONG_STARTNODE) {
				throw e;
			} else if (e.getSolarError() == SolarError.ERROR_NO_ACCESS_RIGHTS) {
				// -----------------------------------------------------------
				// Access rights for the connected user are insufficient. 
				// Operation ignored
				// -----------------------------------------------------------
				AHelper.logMessageWithName("ID_LOG_ERROR_NO_ACCESS_RIGHT.ERR",
						AHelper.getResourceString("ID_STARTNODE.DBI", state.getLocaleGUI()), state);
			} else if (e.getSolarError() == SolarError.ERROR_END2END_DOWNLOAD_CANCELED_BY_FOUNDING_PROCESS) {
				throw e;
			} else if (e.getSolarError() == SolarError.ERROR_END2END_INVALID_ORIGIN) {
				throw e;
			} else if (e.getSolarError() != SolarError.ERROR_SYNC_CANCELED_BY_USER
					&& state.getAnnounceMode() != 2) {
				state.getLogfile().addMessage(e.getMessage(), 2);
				throw e;
			}
		}

		// the overall result is reported only outside of the shortcut synchronization
		if (state.isSynchShortcuts() == false) {
			if (state.hasErrors()) {
				throw exceptionFactory.createFatalException(
						SolarError.ERROR_MSG_FINISHED_WITH_ERRORS, "", new AException());
			}
			else if (state.getAnnounceMode() == 2
					&& (state.hasWarningsOrErrors() || (ex != null))) {
				if (ex != null && (state.hasWarningsOrErrors() == false)) {
					if (ex.getSolarError() != SolarError.ERROR_SYNC_CANCELED_BY_USER) {
						state.getLogfile().addMessage(ex.getMessage(), 2);
						throw exceptionFactory.createFatalException(
								SolarError.ERROR_MSG_FINISHED_WITH_ERRORS, "", ex);
					}
				} else {
					if (ex == null) {
						throw exceptionFactory.createFatalException(
								SolarError.ERROR_MSG_FINISHED_WITH_WARNINGS, "", new AException());
					}
					else if (ex.getSolarError() != SolarError.ERROR_SYNC_CANCELED_BY_USER) {
						throw exceptionFactory.createFatalException(
								SolarError.ERROR_MSG_FINISHED_WITH_ERRORS, "", ex);
					}
				}
			}
		}
	}

	/** 
	 * Do the synching of root node attributes (method configuration and system landscape).
	 * @param state
	 * @param bprNode
	 * @throws ASolarException
	 */
	private void doRootNodeSynching(AState state, IProjectNode bprNode) throws ASolarException {
		try {
			// The start node is written before the root node is loaded, so the root node is read
			// after that change.
			bprNode.writeChangesToRepository();

			// synchronize the system landscape
			if (state.isSynchShortcuts() == false) {
				// Create ARIS root node from BPR root node
				IOID rootNodeOid = AARISRepository.loadProjectRootNode(
						((AARISNode)bprNode).getOid(), state, new LinkedList<>());
				IProjectNode arisRootNode = getARISNodeFromOID(state, rootNodeOid);
				ASystemLandscapeHelper.updateSystemlandscape(state,
						getObjDefOidFromUnknownOID(state, 
								((AARISNode)arisRootNode).getOid()));

				// write method configuration to repository
				if (state.getOptions().getTransferOption().isUseConfiguration()) {
					arisRootNode.setMethodConfiguration(state.getMethodManager()
							.getCurrentConfiguration());
				} else {
					// An empty string stores no configuration when the configuration option is
					// off.
					arisRootNode.setMethodConfiguration("");
				}
				arisRootNode.writeChangesToRepository();
			}
		} catch (OccWithIgnorableSymbolTypeException e) {
			// ignore valid exception if node is already checked
		}
	}

	/**
	 * delete items marked to delete. note, the state is cleared after process
	 * deleting...
	 */
	private void deleteItemsToDelete(AState state) throws ASolarException {
		Iterator<AState.DeleteInfo> it = state.getDeleteItemIds().iterator();
		while (it.hasNext()) {
			AState.DeleteInfo dI = it.next();

			// remove element from delete list
			it.remove();

			try {
				// Show progress for current delete operation
				AHelper.doProgressAndLog(
						3, dI.m_type, dI.m_sName, state);

				// call Solar to delete the node
				state.getRepository().deleteNode(dI.m_sId);
			} catch (ASolarException ex) {
				if (ex.getSolarError().isABAPFailedError()) {
					// Solar failed but with ABAP dump
					String text = AHelper.getResourceString(
							"ID_LOG_ERROR_ACCESS_SOLAR_FAILED.ERR", state
									.getLocaleGUI());
					text = ATextHelper.FormatString(text, dI.m_sName);
					state.getLogfile().addMessage(text, 2);
					
					if (ex.getSolarError() == SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED) {
						// the node is locked in Solar; log it and go on
						AHelper.logErrorMessageWithName("SOLAR_0040.ID_ERROR_NODE_LOCKED.ERR", ex.getMessage(), state);
					}
					else {
						state.getLogfile().addMessage(ex.getMessage(), 2);
					}
				} else {
					throw ex;
				}
			}
		}
	}

	/**
	 * Performs a synchronization of all Solar nodes marked as shortcut nodes.
	 */
	private void synchShortcuts(AState state) throws ASolarException {
		if (state.isSynchShortcuts() == false) {
			Collection<IOID> oids = new ArrayList<IOID>();
			Iterator<String> shCIt = state.getShortcutParents().iterator();
			while (shCIt.hasNext()) {
				String sapId = shCIt.next();
				IOID oid = getOIDFromSAPID(state, sapId);
				// Parents that fail the consistency check are logged in getOIDFromSAPID and left
				// out.
				if (oid != null) { // null if the shortcut parent is not consistent
					oids.add(oid);
				}
			}
			if (oids.size() > 0) {
				state.getLogfile().logShortcutStart();
				m_arrOid = oids.toArray(new IOID[0]);
				state.setSynchShortcuts(true);
				// The nested call sees the shortcut flag set, so its own synchShortcuts does
				// nothing and its final report is skipped. That stops the recursion after one
				// level and leaves the overall result to this outer call. m_arrOid now holds the
				// shortcut parents for the rest of this executor's life.
				synchronize(state);
			}
			state.setSynchShortcuts(false);
		}
	}

	/**
	 * return the OID for an existing shortcut parent
	 */
	private IOID getOIDFromSAPID(AState state, String sapId)
			throws ASolarException {
		IOID oid = new AConsistencyChecker(sapId, state).getExistingOidForShortcut();
		if (oid == null) {
			// error message 
			String message = ATextHelper.FormatString(AHelper.getResourceString("ID_ERROR_SHORTCUTPARENT_NOT_CONSISTENT.ERR",
							state.getLocaleGUI()), sapId);
			state.getLogfile().addMessage(message, 2);
		}
		return oid;
	}

	/**
	 * create the Solar node matching the type of the ARIS node
	 */
	private IProjectNode createSolarNode(IProjectNode synchroNode, AState state) throws ASolarException {
		ASolarProjectNode solarNode = null;
		// Returns null for any type not listed here.
		EnumSapType type = synchroNode.getSapType();
		if (type.equals(EnumSapType.PROJECT_ROOT)) {
			solarNode = new ASolarProjectRootNode(state, synchroNode.getProjectId());
		} else if (type.equals(EnumSapType.PROJECT_SCENARIO)) {
			solarNode = new ASolarProjectScenarioNode(state, synchroNode.getProjectId());
		} else if (type.equals(EnumSapType.PROJECT_PROCESS)) {
			solarNode = new ASolarProjectProcessNode(state, synchroNode.getProjectId());
		} else if (type.equals(EnumSapType.PROJECT_PROCESS_STEP)) {
			solarNode = new ASolarProjectProcessStepNode(state, synchroNode.getProjectId());
		} else if (type == EnumSapType.REPOSITORY_ENTERPRISE_AREA) {
			// Enterprise areas are keyed by their plain ID; the project types use the project ID.
			solarNode = new ASolarRepositoryEnterpriseAreaNode(state, synchroNode.getId());
		}
		return solarNode;
	}

	/**
	 * create a synchro node object for the the ARIS and the Solar node
	 */
	private ASynchroNode createSynchroNode(IProjectNode synchroNode, IProjectNode solarNode, AState state) {
		ASynchroNode synchro = null;

		// The argument order of the synchro node constructors swaps with the transfer direction.
		// Toward ARIS the Solar node comes first; toward Solar the ARIS node comes first. Types
		// other than the four project types give null.
		if (!state.getTransferOptions().isToSolar()) {
			if (solarNode.getSapType().equals(EnumSapType.PROJECT_ROOT))
				synchro = new AProjectRootNode(solarNode, synchroNode, state);
			else if (solarNode.getSapType().equals(EnumSapType.PROJECT_SCENARIO))
				synchro = new AProjectScenarioNode(solarNode, synchroNode, state);
			else if (solarNode.getSapType().equals(EnumSapType.PROJECT_PROCESS))
				synchro = new AProjectProcessNode(solarNode, synchroNode, state);
			else if (solarNode.getSapType().equals(EnumSapType.PROJECT_PROCESS_STEP))
				synchro = new AProjectProcessStepNode(solarNode, synchroNode, state);
		} else {
			if (solarNode.getSapType().equals(EnumSapType.PROJECT_ROOT))
				synchro = new AProjectRootNode(synchroNode, solarNode, state);
			else if (solarNode.getSapType().equals(EnumSapType.PROJECT_SCENARIO))
				synchro = new AProjectScenarioNode(synchroNode, solarNode, state);
			else if (solarNode.getSapType().equals(EnumSapType.PROJECT_PROCESS))
				synchro = new AProjectProcessNode(synchroNode, solarNode, state);
			else if (solarNode.getSapType().equals(EnumSapType.PROJECT_PROCESS_STEP))
				synchro = new AProjectProcessStepNode(synchroNode, solarNode, state);
		}
		return synchro;
	}

	/**
	 * Returns a new bpr project node according to the start node type from
	 * the ARIS button callup.
	 */
	private IProjectNode getARISNodeFromOID(AState state, IOID oid)
			throws ASolarException {
		// A language update never takes the project-download path, even when the first OID has the
		// project download table ID.
		if (isProjectDownload() && !state.getOptions().isLanguageUpdate()) {
			// download complete project
			String projectId = state.getRepository()
					.getProjectRootNode(state.getProject());
			// A root node is built only if its object definition would be unique. Otherwise the
			// project is taken to exist already: this is logged and null is returned.
			if (new AConsistencyChecker(projectId, state).willbeObjDefUnique()) {
				return new AARISRootNode(state, oid, projectId);
			} else {
				// -------------------------------------------------
				// Project already exists
				// -------------------------------------------------
				AHelper.logMessageWithName("ID_LOG_ERROR_PROJECT_ALREADY_EXISTS.ERR", state
						.getProjectName(), state);
				return null;
			}
		} else {
			// It's not a project download, create SAP type corresponding to
			// button's OID
			try {
				// Retrieve synchronizable type of node starting with an object
				// definition
				IOID objdefOid = getObjDefOidFromUnknownOID(state, oid);
				EnumSapType bprSAPType = getSAPTypeFromOID(state, objdefOid);

				if (isValidSynchroType(bprSAPType, state)) // Check valid
																				// synchronization type
				{
					IProjectNode bprNode = (IProjectNode) ANodeFactory.createARISNode(
											bprSAPType, state, objdefOid);
					// An invalid type, or a factory result of null, falls through to
					// ERROR_WRONG_STARTNODE below.
					if (bprNode != null)
						return bprNode;
				}
			} catch (OccWithIgnorableSymbolTypeException ex1) {
				// ---------------------------------------------------------------
				// Occurrence to synch is an occurrence of an ignorable object 
				// definition
				// ---------------------------------------------------------------
				throw state.getExceptionFactory().createException(
						SolarError.ERROR_OCC_WITH_IGNORABLE_SYMBOL_TYPE, ex1, "");	
			}
		}
		// start node selected can't be used for synching; raise error and
		// abort process
		throw state.getExceptionFactory().createASolarException(
				SolarError.ERROR_WRONG_STARTNODE, "SOLAR_0023.ID_ERROR_WRONG_START_NODE.ERR");
	}

	/**
	 * Checks whether the corresponding SAP type of the ARIS object is a valid
	 * synchronization type. The following types are valid: Project root
	 * function, project scenario, project process and project process step.
	 * Scenario and language updates accept any type.
	 */
	private boolean isValidSynchroType(EnumSapType sapType, AState state) {
		// Scenario and language updates skip the type check, so a null type is accepted in those
		// modes.
		if (state.getOptions().isScenarioUpdate())
			return true;
		if (state.getOptions().isLanguageUpdate())
			return true;
		return (sapType == EnumSapType.PROJECT_ROOT) || (sapType == EnumSapType.PROJECT_SCENARIO)
				|| (sapType == EnumSapType.PROJECT_PROCESS) || (sapType == EnumSapType.PROJECT_PROCESS_STEP);
	}

	private boolean isProjectDownload() {
		// Only the first OID decides. An empty array is never a project download.
		if (m_arrOid.length < 1) {
			return false;
		}
		return ((m_arrOid[0].getTableID() == AClassID2TableIDConverter.
				getTableID(10003L)));
	}

	/**
	 * Gets the SAP type of the given ARIS object definition. 
	 */
	private EnumSapType getSAPTypeFromOID(AState state, IOID oid) throws ASolarException {
		try {
			// create new netfilter for getting language and object definition
			AUCParam[] params = new AUCParam[2];
			params[0] = new AUCParamOID(oid);
			params[1] = new AUCParamOID(getUserObjectManager().getLanguage());
			IUserObjectNet objectNet = state.getUserObjectManager()
					.loadArisObjects(
							13206,
							params,
							state.getTransaction());

			IObjDef objDef = (IObjDef) objectNet.getArisObject(oid);
			ILanguage lang = (ILanguage) objectNet.getArisObject(getUserObjectManager().getLanguage());
			// read ARIS function type
			IAttrDef funcTypeDef = objDef.getAttrDef(673, lang);

			// read synchro attributes
			IAttrDef solarId = objDef.getAttrDef(2112, lang);
			IAttrDef projectId = objDef.getAttrDef(1018, lang);
			
			// No ARIS function type assigned yet?
			if (funcTypeDef == null)
				return null;

			// depending on the function type map to the corresponding solar
			// type
			// but, only if synchronizable values are maintained in the solar
			// attributes (null values
			// are ignorable)

			int functionType = ((IAttrLongDef) funcTypeDef).getInt();
			// Mapping from function type to SAP type, using the projectId and solarId attributes.
			// 242 gives a project scenario when projectId is set, otherwise a pool scenario when
			// solarId is set. 293, 1267 and 1325 need projectId. 575 needs solarId and no
			// projectId. Anything else gives null.
			switch (functionType) {
				case 242:
					if(projectId != null) {
						return EnumSapType.PROJECT_SCENARIO;
					}

					if(solarId != null) {
						return EnumSapType.POOL_SCENARIO;
					}
					
					return null;
                    
				case 293:
					return (projectId != null) ? EnumSapType.PROJECT_PROCESS : null;
					
				case 1267:
					return (projectId != null) ? EnumSapType.PROJECT_PROCESS_STEP : null;
				
				case 1325:
					return (projectId != null) ? EnumSapType.PROJECT_ROOT : null;
				
				case 575:
					if(projectId == null && solarId != null) {
						return EnumSapType.REPOSITORY_ENTERPRISE_AREA;
					}
					
					return null;
					
				default:
					// fast track mode maps further function types
					if (AState.isFastTrackMode()) {
						if(solarId != null && projectId == null) {
							return EnumSapType.POOL_SCENARIO;
						}
						else if(functionType == 1402 && projectId != null) {
							return EnumSapType.PROJECT_SCENARIO;
						}
						else if(functionType == 1401 && projectId != null) {
							return EnumSapType.PROJECT_PROCESS;
						}
					}
					
					ASolarDebug.println("Not supported ARIS Funktion Type found: " + 
							functionType);
					
					return null;
			}
		}
		catch (Exception ex1) {
			ASolarDebug.printStackTrace(ex1);
			String msg = (ex1.getMessage() != null) ? ex1.getMessage() : "";
			throw state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, ex1, msg);
		}
	}

	/**
	 * Checked marker exception, thrown when the given occurrence belongs to an ignorable object
	 * definition.
	 */
	static class OccWithIgnorableSymbolTypeException extends Exception {
	}
	
	/**
	 * Gets the ARIS object definition OID from the given OID. The OID can be
	 * either the OID of an object definition or the OID of an object occurrence. 
	 * In case a occurrence is given, the associated object definitions OID is returned 
	 * @param state Current state handle.
	 * @param oid The OID of an objectdefinition of an ARIS object occurrence
	 * @return The OID of an object definition.
	 * @throws OccWithIgnorableSymbolTypeException
	 * @throws ASolarException
	 */
	private IOID getObjDefOidFromUnknownOID(AState state, IOID oid) 
	throws OccWithIgnorableSymbolTypeException,ASolarException {

		try {
			IUserObjectNet objectNet;
			
			//==================================================================================
			// Create a net filter onto the given OID in order to access the object definition
			// and the language
			//==================================================================================
			AUCParam[] params = new AUCParam[2];
			params[0] = new AUCParamOID(oid);
			params[1] = new AUCParamOID(getUserObjectManager().getLanguage());
			objectNet = state.getUserObjectManager().loadArisObjects(
							13206,
							params,
							state.getTransaction());

			IObjDef objDefinition = null;
			try {
				objDefinition = (IObjDef) objectNet.getArisObject(oid);
			}
			catch (Exception ex2) {
				//============================================================
				// No object definition exists, must be an occurrence
				// Get definition from occurrence
				//============================================================
				IObjOcc objOccurrence = (IObjOcc) objectNet.getArisObject(oid);
				
				if (!AConsistencyChecker.isOccIgnorable(objOccurrence, state)) {
					// Get definition from occurrence
					objDefinition = (IObjDef)objOccurrence.getDefinition();
				}

				if (objDefinition == null) // an ignorable object def
				{
					throw (OccWithIgnorableSymbolTypeException)new OccWithIgnorableSymbolTypeException().initCause(ex2);
				}
			}

			return objDefinition.getOID();
		}
		catch (Exception ex1) {
			ASolarDebug.printStackTrace(ex1);
			// The ignorable-occurrence signal passes through unchanged so callers can catch it.
			// Every other failure becomes ERROR_CANNOTBE.
			if (ex1 instanceof OccWithIgnorableSymbolTypeException) {
				throw (OccWithIgnorableSymbolTypeException) ex1;
			}
			String msg = (ex1.getMessage() != null) ? ex1.getMessage() : "";
			throw state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, ex1, msg);
		}
	}
	
	/**
	 * Checks whether the first of the passed OIDs is of the same kind as a
	 * project download start node; only this OID is checked.
	 */
	public boolean canConflict(IOID[] oids) {
		// Same table-ID test as isProjectDownload, but without the empty check, so oids must hold
		// at least one element.
		if ((oids[0].getTableID() == AClassID2TableIDConverter
				.getTableID(10003L))) {
			return true;
		}
		return false;
	}

	private Collection<IOID> translateRootGroupAndGetEnterpriseAreas(AState state, IOID rootGroupOid) throws ASolarException {
		/*
		 * Collects the enterprise areas below the root group and translates
		 * the root group (name and description).
		 */
		try {
			long sourceTransactionId = state.getUserObjectManager().createTransaction(1);
			// The transaction ID is registered in the state while it is open and removed after the
			// commit.
			state.addTransactionId((int)sourceTransactionId);
			
			AUCParam[] netparams = new AUCParam[1];
			netparams[0] = new AUCParamOID(rootGroupOid);
			IUserObjectNet objectNet = state.getUserObjectManager().loadArisObjects(
							13211,
							netparams, sourceTransactionId);			

			//=============================================
			// Check object definitions for enterprise areas
			//=============================================
			Collection<IOID> enterpriseAreaOids = new ArrayList<IOID>();
			IArisObject[] objectDefinitions = objectNet.getArisItemKind(10009);
			for(int counter = 0; counter < objectDefinitions.length; ++counter) {
				IObjDef objectDefinition = (IObjDef)objectDefinitions[counter];
				ILanguage userLanguage = (ILanguage)objectNet.getArisObject(getUserObjectManager().getLanguage());
				IAttrDef actualSymbolType = objectDefinition.getAttrDef(673, userLanguage);
				IAttrDef sapId = objectDefinition.getAttrDef(2112, userLanguage);
				
				// The same test as function type 575 in getSAPTypeFromOID, except that projectId
				// is not checked here.
				if(actualSymbolType != null && ((IAttrLongDef)actualSymbolType).getInt() == 575
						&& sapId != null) {
					// Only enterprise area object definitions are interesting
					enterpriseAreaOids.add(objectDefinition.getOID());
				}
			}			

			// Handle group only if at least one enterprise area has been found
			if(enterpriseAreaOids.size() > 0) {
				//=================================================
				// Handle group
				//=================================================
				IGroup rootGroup = (IGroup)objectNet.getArisObject(rootGroupOid);
				translateGroup(rootGroup, objectNet, state);
				
				objectNet.save();
			}

			state.getUserObjectManager().commitTransaction(sourceTransactionId);			
			state.removeTransactionId((int)sourceTransactionId);

			return enterpriseAreaOids;
		} catch (AULException aulException) {
			ASolarDebug.printStackTrace(aulException);
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Solar Error: translateRootGroupAndGetEnterpriseAreas failed.", aulException);
			throw state.getExceptionFactory().createException(
					SolarError.ERROR_CANNOTBE,
					aulException,
					"Solar Error: translateRootGroupAndGetEnterpriseAreas failed." +
					(aulException.getMessage() == null ? "" : (" " + aulException.getMessage())));
		}
	}

	private void translateGroup(IGroup group, IUserObjectNet objectNet, AState serverState) throws ASolarException {
		// translate group
		try {
			IArisObject[] languages = objectNet.getArisItemKind(60010);
			for (int j=0; j<languages.length; ++j) {
				// The first language, in net order, in which the group has a name is the source
				// language; later languages are ignored. If the group has a name in no language,
				// nothing is changed.
				IAttrTextDef name = (IAttrTextDef)group.getAttrDef(1, (ILanguage)languages[j]);
				if (name != null) {
					// group name was found, stop enumeration
					String sourceDefName = name.getText();
					// Stays empty when the group has no description, so matching models below get
					// an empty description.
					String targetDefName = "";
					AARISRepository.createName(group, sourceDefName, serverState, objectNet);
					// translate definitions
					IAttrTextDef description = (IAttrTextDef)group.getAttrDef(9, (ILanguage)languages[j]);
					if (description != null) {
						targetDefName = description.getText();
						((IAttrTextDef)AARISHelper.getOrCreateAttrDef(group, 9, serverState, objectNet)).setText(targetDefName);
					}
					// now apply name and description to all models named like the group
					IArisObject[] allModels =  objectNet.getArisItemKind(10005);
					for (int i=0; i<allModels.length; ++i) {
						IAttrTextDef modelname = (IAttrTextDef)((IModel)allModels[i]).getAttrDef(1, (ILanguage)languages[j]);
						if (modelname != null) {
							// Only models whose name in the source language equals the group name
							// exactly receive the group's name and description.
							if (modelname.getText().equals(sourceDefName)) {
								// found model, apply name and description
								AARISRepository.createName((IModel)allModels[i], sourceDefName, serverState, objectNet);
								((IAttrTextDef)AARISHelper.getOrCreateAttrDef((IModel)allModels[i], 9, serverState, objectNet)).setText(targetDefName);
							}
						}
					}
					break; // out of languages
				}
			}
		} catch (AULException ex) {
			ASolarDebug.printStackTrace(ex);
			String msg = (ex.getMessage() != null) ? ex.getMessage() : "";
			throw serverState.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, ex, msg);
		}
	}

	/**
	 * Gets the solar pool scenario node which will be synchronized with the ARIS object.
	 * @param connectedUserState Current state handle.
	 * @param objDefOid The OID of the ARIS object.
	 * @return The pool scenario node.
	 * @throws ASolarException
	 */
	private ASolarPoolScenarioNode loadScenarioNode(AState connectedUserState, IOID objDefOid) throws ASolarException {
		// Stays 0 if createTransaction fails; the finally block still releases it.
		long sourceTransactionId = 0;

		try {
			// create transaction
			sourceTransactionId = connectedUserState.getUserObjectManager().createTransaction(1);
			
			// filter one object
			AUCParam[] params = new AUCParam[1];
			params[0] = new AUCParamOID(objDefOid);
			IUserObjectNet objectNet = connectedUserState.getUserObjectManager().loadArisObjects(
					13213,  
					params,
					sourceTransactionId);
			
			String scenarioTitle = "";
			IArisObject[] objDefs = objectNet.getArisItemKind(10009);
			// The inner break keeps the first text attribute 2112 of each definition. The outer
			// loop keeps going, so the last definition that has one sets the title. The title is
			// empty when none has it.
			for(int i = 0; i < objDefs.length; ++i) {
				IAttrDef[] attrDefs = ((IObjDef)objDefs[i]).getAttrDefs();
		        for(int z = 0; z < attrDefs.length; ++z) {
		        	if(attrDefs[z].getAttrTypeNum() == 2112 && 
		        			attrDefs[z] instanceof IAttrTextDef) {
		        		scenarioTitle = ((IAttrTextDef)attrDefs[z]).getText();
		        		break;
		        	}
		        }
			}
			
			return new ASolarPoolScenarioNode(connectedUserState,
					new APoolScenarioEntry("", "", scenarioTitle, false, new HashSet<>()));

		} catch (AULException aulException) {
			ASolarDebug.printStackTrace(aulException);
			String msg = (aulException.getMessage() != null) ? aulException
					.getMessage() : "";
			throw connectedUserState.getExceptionFactory().createException(
					SolarError.ERROR_CANNOTBE, aulException, msg);
		}

		finally {
			// In every case: release read transaction
			try {
				connectedUserState.getUserObjectManager().releaseTransaction(sourceTransactionId);
			} catch (Exception releaseException) {
				String msg = (releaseException.getMessage() != null) ? releaseException
						.getMessage() : "";
				throw connectedUserState.getExceptionFactory()
						.createException(SolarError.ERROR_CANNOTBE,
								releaseException, msg);
			}
		}
	}

	/**
	 * Each call builds a fresh state from the given options and uses only the first OID.
	 */
	public Collection getLinkedSystems(IUserObjectManager userobjectmanager, ASolarOptions options)
	throws ASolarException {
		AState state = new AState(userobjectmanager, options);
		
		return ASystemLandscapeHelper.getLinkedSystems(state, m_arrOid[0]);
	}

	public void createFunction(FunctionCreate createparam, ASolarOptions options) throws ASolarException {
		AState state = new AState(m_userobjectmanager, options);
		
		ASolarFunctionCreator.createFunction(state, m_arrOid[0], createparam);
	}

	/**
	 * Null until the constructor gets a non-null array; replaced by synchShortcuts with the
	 * shortcut parents.
	 */
	private IOID[] m_arrOid = null;			// oids for execution
	private final IUserObjectManager m_userobjectmanager;
}
