/*
 * Server web component that runs the freeze workflow for a BO session and keeps compiled rules per
 * BO session id in one static map shared by all instances. initializeFreeze loads the project,
 * compiles its first rule set and caches it, and releaseRules destroys that entry. startFreeze,
 * startMiniSim and isMiniSimPossible read the cached rules, so initializeFreeze must come first
 * for the same BO session. expandGroup lists an analysis group's model items, each resolved by its
 * own lookup, followed by its file items. The two start methods hand a background action to a
 * server task and return a progress adapter at once. The action converts the selected models into
 * a start set of graph nodes and runs the rules on it.
 */
package com.quadetro.aris.server.bl.logic.bofreezer;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerBI;
import com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo;
import com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.boimport.eCMStrategy;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOOutManager;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORules;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOModelInfo;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExceptionHelper;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.bofreezer.aris.ABODbImport;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOGraphBuilder;
import com.quadetro.aris.server.bl.logic.bofreezer.xml.ABOXImport;
import com.quadetro.aris.server.bl.logic.minisim.AMiniSimulation;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBOProject;
import com.quadetro.aris.server.ul.bo.IBORules;
import com.quadetro.aris.server.ul.bo.INamedObj;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.SAXException;

public class ABOFreezerEngine extends AArisWebComponent implements IBOFreezerBI, IUseCaseIDs {

	/**
	 * Built once in the static block from a fixed OID and used as the key for storeTransaction and
	 * removeTransaction. If OID creation fails, the error is only logged and the field stays null.
	 */
	private static VNodeId BO_PROJECT_ID = null;
	/**
	 * Compiled rules keyed by BO session id. Every access locks ABOFreezerEngine.class, either
	 * through a synchronized block or through a static synchronized method.
	 */
	private static HashMap<Long, ABORules> m_cachedRules = new HashMap<Long, ABORules>();

	static {
		try {
			BO_PROJECT_ID = new VNodeIdImpl(AConvertor.toVSOID(AServerRuntime.theInstance().getOIDFactory().createOID(0, 0, 99, (short) -2)));
		} catch (AOIDCreationException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
		}
	}

	public ABOFreezerEngine(String nodeName) {
		super(nodeName);
		try {
			// Loads use case metadata from BOFreezerMetaData.xml, found next to this class. A
			// duplicate id is printed to debug output and construction continues, so creating a
			// second instance does not fail.
			AUseCaseManager.theInstance().getRegistry().register(getClass().getResourceAsStream("BOFreezerMetaData.xml"));
		} catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered exc) {
			ADebug.printStackTrace(exc);
			ADebug.println("*** id = " + exc.m_iID);
		}
	}

	/**
	 * Loads the project object net, stores a transaction under BO_PROJECT_ID, and then compiles
	 * and caches the rules. The method filter GUID is written to the session's output before the
	 * init data is returned.
	 */
	public VFreezeInitData initializeFreeze(final long p_iBOSessionId) throws ServerException {
		return (VFreezeInitData) new ABOExecuter(p_iBOSessionId) {
			protected Object execute() throws ServerException, AULException {
				IBOObjectNet projectObjNet = loadObjectNet(1, UCID_LOAD_FREEZER_DATA);
				// releaseRules removes this transaction again, together with the cached rules.
				storeTransaction(BO_PROJECT_ID);
				Object data = createFreezerData(p_iBOSessionId, projectObjNet.getBOProject());
				ABOOutManager.get(p_iBOSessionId).print(-1, "Method: " + ((VFreezeInitData) data).m_filterGUID);
				return data;
			}
		}.run();
	}

	/**
	 * Only the first entry of getBORules is compiled, so the project needs at least one rules
	 * entry. ABOException becomes a server exception and IOException a general exception, each
	 * tagged with the BO session id.
	 */
	private static Object createFreezerData(long p_iBOSessionId, IBOProject boProject) throws AULException, ServerException {
		try {
			ABORules rules = createRules(p_iBOSessionId, boProject.getBORules()[0]);
			return createInitData(createVBOItemList(boProject.getSetDefs()), rules);
		} catch (ABOException exc) {
			throw ABOExceptionHelper.createServerException(exc, p_iBOSessionId);
		} catch (IOException exc) {
			throw ABOExceptionHelper.createException(exc, p_iBOSessionId);
		}
	}

	/**
	 * The set defs become the analysis groups. The compiled rules supply the method filter GUID
	 * and the starting model type numbers.
	 */
	private static Object createInitData(VBOItem[] analyseGroups, ABORules rules) {
		VFreezeInitData result = new VFreezeInitData();
		result.m_analyseGroups = analyseGroups;
		result.m_filterGUID = rules.getMethodFilter();
		result.m_modelTypeNums = rules.getStartingModelTypNums();
		return result;
	}

	/**
	 * Produces one item per set def, in the same order; an empty array gives an empty result.
	 */
	private static VBOItem[] createVBOItemList(INamedObj[] setDefs) throws AULException {
		VBOItem[] items = new VBOItem[setDefs.length];
		for (int i = 0; i < setDefs.length; i++) {
			items[i] = createVBOItem(setDefs[i]);
		}
		return items;
	}

	private static VBOItem createVBOItem(INamedObj namedObj) throws AULException {
		return new VBOItem(createNodeId(namedObj), namedObj.getName());
	}

	private static VNodeIdImpl createNodeId(IBOObject boObject) throws AULException {
		return new VNodeIdImpl(boObject.getOID());
	}

	/**
	 * Destroys the cached rules before removing the transaction. If the session has no cached
	 * rules, only the transaction is removed.
	 */
	public void releaseRules(final long p_iBOSessionId) throws ServerException {
		new ABOExecuter(p_iBOSessionId) {
			protected Object execute() {
				destroyRules(p_iBOSessionId);
				removeTransaction(BO_PROJECT_ID);
				return null;
			}
		}.run();
	}

	public VBOItem[] expandGroup(final long p_iASessionId, final long p_iBOSessionId, final VNodeId p_analyseGroupId) throws ServerException {
		return (VBOItem[]) new ABOExecuter(p_iBOSessionId) {
			protected Object execute() throws ServerException, AULException {
				// The analysis group's node id is turned into an OID so that the use case loads
				// that group's project.
				IBOObjectNet projectObjNet = loadObjectNet(1, UCID_EXPAND_ANALYSEGROUP, createOID(p_analyseGroupId));
				IBOProject boProject = projectObjNet.getBOProject();
				ArrayList items = new ArrayList();
				//Add model items
				items.addAll(getModelItems(p_iASessionId, boProject));
				items.addAll(getFileItems(boProject));
				return (VBOItem[]) items.toArray(new VBOItem[items.size()]);
			}
		}.run();
	}

	/**
	 * Each model FID is looked up separately through getModelItem, which runs its own executor
	 * under the ASession id. The FID string is parsed as a GUID there. FIDs whose model is not
	 * found are dropped, so the result can be shorter than the FID list.
	 */
	private static ArrayList getModelItems(long p_iASessionId, IBOProject boProject) throws AULException, ServerException {
		ArrayList fids = extractModelFIDs(boProject);
		ArrayList result = new ArrayList(fids.size());
		String currentFid;
		for (Iterator it = fids.iterator(); it.hasNext();) {
			currentFid = (String) it.next();
			VBOItem modelItem = getModelItem(p_iASessionId, currentFid);
			if (modelItem != null) {
				result.add(modelItem);
			}
		}
		return result;
	}

	private static ArrayList<String> extractModelFIDs(IBOProject boProject) throws AULException {
		// Only top-level subjects are examined; nested subjects are never collected.
		ITreeSubject[] subjects = boProject.getToplevelTreeSubjects();
		ArrayList<String> fids = new ArrayList<String>();
		for (ITreeSubject treeSubject : subjects) {
			// type number of model subjects
			if (treeSubject.getBoTypeNum() == 25) {
				fids.add(treeSubject.getFID());
			}
		}
		return fids;
	}

	private static ArrayList getFileItems(IBOProject boProject) throws AULException {
		ITreeSubject[] subjects = boProject.getToplevelTreeSubjects();
		ArrayList result = new ArrayList();
		for (ITreeSubject treeSubject : subjects) {
			// type number of file subjects
			if (treeSubject.getBoTypeNum() == -1) {
				// File items carry a null node id and only the subject name, unlike model items,
				// which get a node id from the model OID.
				result.add(new VBOItem(null, treeSubject.getName()));
			}
		}
		return result;
	}

	/**
	 * Start freezing.
	 * @param p_iDBSessionId the login session
	 * @param p_iBOSessionId the freeze session
	 * @param p_FreezeInfo freeze information: models, assignments and further
	 * @param p_sXMLFile holder that receives the created import file
	 * @return returns a progress bean which contains the progress of the freezing
	 */
	public IProgressBI startFreeze(final long p_iDBSessionId, final long p_iBOSessionId, final VFreezeInfo p_FreezeInfo,
			final StringHolder p_sXMLFile) throws ServerException {
		// Runs under the DB session, while the rules and output are keyed by the BO session. The
		// import file is created synchronously first, so a failure there reaches the caller before
		// any background work starts.
		return (IProgressBI) new ABLExecuter(p_iDBSessionId) {
			protected Object execute() throws ServerException {
				// Depends on rules cached by initializeFreeze; without them getRules returns null.
				p_sXMLFile.value = (createImportFile(p_iBOSessionId));
				AFreezeAction action = new AFreezeAction(p_iDBSessionId, p_iBOSessionId, p_FreezeInfo);
				AProgress progress = new AProgress();
				action.setProgress(progress);
				// The output manager must be initialised with this progress before the action
				// starts, because the action only fetches it with get.
				ABOOutManager.init(p_iBOSessionId, progress, 0)
						.println(-1, "\nSelected Method: " + getWDBSession().getLoginInfo().getFilter().toExtendedString());
				IProgressBI iProgress = IProgressFactory.createAdapter(getProfile(), progress);
				ASession session = getDbSession(p_iDBSessionId).getSession();
				// Registers the progress adapter with the session's object deactivators.
				session.addObjectDeactivator(new AObjectDeactivator((IAdapter) iProgress));
				// Starts the action in the background, so this method returns the progress adapter
				// without waiting for the freeze to finish.
				new ABLServerTask(session, true).start(action);
				return iProgress;
			}
		}.run();
	}

	private static String createImportFile(long p_iBOSessionId) throws ServerException {
		ABORules rules = getRules(p_iBOSessionId);
		try {
			// Any exception from creating the file is wrapped with the BO session id and rethrown
			// as a ServerException.
			return rules.createImportFile();
		} catch (Exception e) {
			throw ABOExceptionHelper.createException(e, p_iBOSessionId);
		}
	}

	private static AException createDbIsLockedException(long p_iBOSessionId) {
		// 4002: merger database is locked
		return ABOExceptionHelper.createError(ABOExceptionHelper.createABOMergeException(4002, p_iBOSessionId), p_iBOSessionId);
	}

	public boolean isMiniSimPossible(long p_iBOSessionId) throws ServerException {
		// Reads the cached rules, so it needs a prior initializeFreeze for the same BO session.
		ABORules rules = getRules(p_iBOSessionId);
		return rules.isMiniSimPossible();
	}

	public IProgressBI startMiniSim(final long p_iDBSessionId, final long p_iBOSessionId, final VFreezeInfo p_FreezeInfo) throws ServerException {
		// Same setup as startFreeze, but it creates no import file and logs no method line.
		return (IProgressBI) new ABLExecuter(p_iDBSessionId) {
			protected Object execute() throws ServerException {
				AMiniSimAction action = new AMiniSimAction(p_iDBSessionId, p_iBOSessionId, p_FreezeInfo);
				AProgress progress = new AProgress();
				action.setProgress(progress);
				ABOOutManager.init(p_iBOSessionId, progress, 0);
				IProgressBI iProgress = IProgressFactory.createAdapter(getProfile(), progress);
				ASession session = getDbSession(p_iDBSessionId).getSession();
				session.addObjectDeactivator(new AObjectDeactivator((IAdapter) iProgress));
				new ABLServerTask(session, true).start(action);
				return iProgress;
			}
		}.run();
	}

	/**
	 * Loads the rules XML, then the mapping definition, attaches the source IBORules and compiles.
	 * Only rules that compile without error reach the cache. A later call for the same session
	 * replaces the map entry.
	 */
	private static ABORules createRules(long p_iBOSessionId, IBORules boRules) throws ABOException, AULException, IOException {
		ABORules rules = new ABORules(p_iBOSessionId);
		rules.loadRulesFromString(boRules.getXMLDoc(), false);
		rules.loadMappingFromString(boRules.getMappingDef(), false);
		rules.setIBORules(boRules);
		rules.compile();
		synchronized (ABOFreezerEngine.class) {
			m_cachedRules.put(p_iBOSessionId, rules);
		}
		return rules;
	}

	/**
	 * Returns null for a session that was never initialised or whose rules were already released.
	 */
	private static synchronized ABORules getRules(long p_iBOSessionId) {
		return m_cachedRules.get(p_iBOSessionId);
	}

	/**
	 * The nested getRules call takes the same class lock again, which Java allows for the owning
	 * thread. The rules are destroyed before their entry is removed.
	 */
	private static synchronized void destroyRules(long p_iBOSessionId) {
		ABORules rules = getRules(p_iBOSessionId);
		if (rules != null) {
			rules.destroy(p_iBOSessionId);
			m_cachedRules.remove(p_iBOSessionId);
		}
	}

	public static IOID[] getModels(VNodeId[] modelIds) {
		// Converts each node id to an OID, one to one and in the same order.
		IOID[] result = new IOID[modelIds.length];
		for (int i = 0; i < modelIds.length; i++) {
			result[i] = ABLHelper.createOID(modelIds[i]);
		}
		return result;
	}

	/**
	 * Retrieves the model with the given GUID as a VBOItem.
	 * 
	 * @param sessionId The session id.
	 * @param modelGuid The model GUID
	 * @return the model item or <code>null</code>.
	 * @throws ServerException
	 */
	private static VBOItem getModelItem(final long sessionId, final String modelGuid) throws ServerException {
		// Loads the net through UCID_GETMODEL_OID_BY_GUID, passing the GUID and the DB language
		// OID. The result is null when the net does not contain a model with that GUID.
		return (VBOItem) new ABLExecuter(sessionId) {
			protected Object execute() throws AULException {
				IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(modelGuid);
				IUserObjectNet objectNet = loadObjectNet(
						1,
						UCID_GETMODEL_OID_BY_GUID,
						new AUCParam[] { new AUCParamGUID(guid), getDBLanguageOID() });
				// get model
				IModel m = objectNet.getModel(guid);
				if (m != null) {
					return createModelItem(m, getILanguage(objectNet));
				} else {
					return null;
				}

			}
		}.run();
	}

	/**
	 * Creates a VBoItem for a given model.
	 * 
	 * @param model the model .
	 * @param language the language .
	 * @return the model item.
	 * @throws AULException
	 */
	private static Object createModelItem(IModel model, ILanguage language) throws AULException {
		return new VBOItem(getModelId(model), getModelName(model, language));
	}

	/**
	 * Retrieves model id.
	 * 
	 * @param model the model.
	 * @return the model id.
	 * @throws AULException
	 */
	private static VNodeId getModelId(IModel model) throws AULException {
		return ABLHelper.createNodeId(model.getOID());
	}

	/**
	 * Retrieves model name.
	 * 
	 * @param model the model.
	 * @param language the language.
	 * @return the name of a model.
	 * @throws AULException
	 */
	private static String getModelName(IModel model, ILanguage language) throws AULException {
		// Reads attribute type 1 in the given language. If the model lacks it, the name is an
		// empty string instead of null.
		IAttrTextDef attrDef = (IAttrTextDef) model.getAttrDef(1, language);
		return attrDef != null ? attrDef.getText() : "";
	}

	public int getVersionNr() {
		return 1;
	}

	/**
	 * Background freeze. It locks the database, builds the start set from the selected models,
	 * processes each import file and then runs the rules. Stop requests are checked between the
	 * stages.
	 */
	private static class AFreezeAction extends AAction {

		private long m_iDBSessionId;
		private long m_iBOSessionId;
		private VFreezeInfo m_FreezeInfo;
		
		private AFreezeAction(long p_iDBSessionId, long p_iBOSessionId, VFreezeInfo p_FreezeInfo) {
			super("BO freeze");
			m_iDBSessionId = p_iDBSessionId;
			m_iBOSessionId = p_iBOSessionId;
			m_FreezeInfo = p_FreezeInfo;
		}

		public void run() {
			starting();
			// If the lock cannot be taken, the error is reported and the action ends before the
			// try block. The finally clause, which would unlock, is therefore never reached.
			if (ABODLAccess.lockDatabase(m_iBOSessionId, true) == false) {
				error(createDbIsLockedException(m_iBOSessionId));
				ending();
				return;
			}
			ABOOutManager.get(m_iBOSessionId);
			ABODbImport abodi = null;
			try {
				IOID[] models = getModels(m_FreezeInfo.m_modelOIDs);
				// A stop request returns early, but the finally clause still ends the action,
				// unlocks the database and clears caches if the importer exists.
				if (m_bShouldStopAction) {
					return;
				}
				ABORules rules = getRules(m_iBOSessionId);
				abodi = new ABODbImport(m_iDBSessionId, rules, m_iBOSessionId);
				IBOGraphNode[] startNodes = abodi.createStartSet(models);
				if (m_bShouldStopAction) {
					return;
				}
				String[] importFiles = m_FreezeInfo.m_importFiles;
				// Import files are handled after the start set is built and before the rules run.
				// Each file gets its own ABOXImport.
				if (importFiles.length > 0) {
					for (String importFile : importFiles) {
						if (m_bShouldStopAction) {
							return;
						}
						ABOXImport boxi = new ABOXImport(m_iBOSessionId, importFile);
						boxi.createGraph();
					}
				}
				if (m_bShouldStopAction) {
					return;
				}
				// The last argument false marks a real freeze; the mini simulation passes true.
				// The replace flag is true only for the REPLACE strategy.
				rules.run(startNodes, m_Progress, m_FreezeInfo.m_isValue, m_FreezeInfo.m_cmStrategy.equals(eCMStrategy.REPLACE), m_iDBSessionId, false);
			} catch (ServerException se) {
				error(ABOExceptionHelper.createError(se, m_iBOSessionId));
			} catch (SAXException e1) {
				error(ABOExceptionHelper.createError(e1, m_iBOSessionId));
			} catch (ABOException e2) {
				error(ABOExceptionHelper.createError(e2, m_iBOSessionId));
			} finally {
				// The action is ended before the database lock is released.
				ending();
				ABODLAccess.lockDatabase(m_iBOSessionId, false);
				// Caches are cleared only once an ABODbImport was constructed. A failure in
				// getModels or in the constructor skips this.
				if (abodi != null) {
					abodi.clearCache();
					ABOGraphBuilder.clearCache(m_iBOSessionId);
				}
			}
		}
	}

	/**
	 * Background mini simulation. It works like the freeze action but takes no database lock and
	 * handles no import files. It runs the rules with the simulation flag and simulates the model
	 * infos they return.
	 */
	private static class AMiniSimAction extends AAction {

		private long m_iDBSessionId;
		private long m_iBOSessionId;
		private AMiniSimulation m_miniSim;
		private VFreezeInfo m_FreezeInfo;

		private AMiniSimAction(long p_iDBSessionId, long p_iBOSessionId, VFreezeInfo p_FreezeInfo) {
			super("BO Mini Simulation");
			m_iDBSessionId = p_iDBSessionId;
			m_iBOSessionId = p_iBOSessionId;
			// A fresh simulator per action. The overridden ending stops it.
			m_miniSim = new AMiniSimulation();
			m_FreezeInfo = p_FreezeInfo;
		}

		public void run() {
			starting();
			ABOOutManager.get(m_iBOSessionId);
			ABODbImport abodi = null;
			try {
				IOID[] models = getModels(m_FreezeInfo.m_modelOIDs);
				if (m_bShouldStopAction) {
					return;
				}
				ABORules rules = getRules(m_iBOSessionId);
				abodi = new ABODbImport(m_iDBSessionId, rules, m_iBOSessionId);
				IBOGraphNode[] startNodes = abodi.createStartSet(models);
				if (m_bShouldStopAction) {
					return;
				}
				// With the last argument true, the returned model infos are passed to the
				// simulator.
				ABOModelInfo[] minisims = rules.run(startNodes, m_Progress, m_FreezeInfo.m_isValue,
						m_FreezeInfo.m_cmStrategy.equals(eCMStrategy.REPLACE), m_iDBSessionId, true);
				for (String message : m_miniSim.simulate(m_iDBSessionId, minisims, rules.getOut())) {
					// Each message from the simulator is added to the progress as a warning, not
					// as an error.
					m_Progress.addMsg(AMsgLevel.WARNING, message);
				}
			} catch (ServerException se) {
				error(ABOExceptionHelper.createError(se, m_iBOSessionId));
			} catch (ABOException e) {
				error(ABOExceptionHelper.createError(e, m_iBOSessionId));
			} catch (Exception ex) {
				// Any other exception is printed to debug output and reported to the progress.
				ADebug.println(ex.getMessage());
				error(ABOExceptionHelper.createError(ABOExceptionHelper.createException(ex, m_iBOSessionId), m_iBOSessionId));
			} finally {
				ending();
				if (abodi != null) {
					abodi.clearCache();
					ABOGraphBuilder.clearCache(m_iBOSessionId);
				}
			}
		}
		
		/**
		 * Called from the finally clause on every exit from run, including early returns after a
		 * stop request. The simulator is therefore stopped however the action ends.
		 */
		public void ending() {
			super.ending();
			m_miniSim.stop();
		}
	}

	/**
	 * This component declares no value types.
	 */
	public AValueTypeInfo[] getValueTypes() {
		return new AValueTypeInfo[0];
	}

	public String getInterfaceName() {
		return "com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezer";
	}

	public String getSymbolicName() {
		return "BOFREEZER";
	}
	
	public boolean isServerAbove70() throws ServerException{
		return true;
	}



}
