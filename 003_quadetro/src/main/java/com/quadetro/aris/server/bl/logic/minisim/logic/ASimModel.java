package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.text.ATextHelper;
import com.lanner.lsim.simulation.core.Model;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;
import com.lanner.lsim.simulation.exceptions.ScriptCompileException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * simulation model holding one ASimProcess per ARIS model involved<br> maps ARIS model IDs to
 * these processes<br>
 * 
 */
public class ASimModel {
	/**
	 * simulation model
	 */
	private final Model model;

	/**
	 * maps ARIS model IDs to ASimProcess objects
	 */
	private final Map arisModsToSimPocsMap = new HashMap();

	/**
	 * stores the models handled for testing purposes and generating result
	 */
	private final ArrayList processList = new ArrayList();

	private final ILanguage language;

	/** all warning messages logged during simulation calculation */
	private StringBuffer warnings;

	private final IArisAccess arisAccess;
	
	private long dbSessionId;

	/**
	 * C'tor storing language.
	 * 
	 * @param lang
	 * @param info
	 * @param dbSessId
	 */
	public ASimModel(ILanguage lang, IArisAccess info, long dbSessId) {
		language = lang;
		arisAccess = info;
		model = new Model();
		// disable tracing
		model.getLogger().setTraceLevel(0);
		this.dbSessionId = dbSessId;
	}

	/**
	 * To be called after all models are instanciated, resolves call arc dependencies.
	 * 
	 * @throws NameAlreadyExistException
	 * @throws ServerException
	 * @throws ScriptCompileException
	 * @throws AMiniSimMethodicalException
	 */
	public void linkAssignments() throws ServerException, NameAlreadyExistException,
			ScriptCompileException, AMiniSimMethodicalException {
		// HashMap order is unspecified, so processes are linked in no fixed order.
		Iterator iter = arisModsToSimPocsMap.values().iterator();
		ASimProcess current;
		while (iter.hasNext()) {
			current = (ASimProcess) iter.next();
			current.linkAssignments();
		}
	}

	public void linkProcessInterfaces() {
		ASimProcess current;
		for (Iterator iter = arisModsToSimPocsMap.values().iterator(); iter.hasNext();) {
			current = (ASimProcess) iter.next();
			current.linkProcessInterfaces();
		}
	}

	/**
	 * helper function to find start events in given model (not sub models)
	 * 
	 * @param epc
	 *            ARIS model to find start events for
	 * @return start events of the model
	 */
	public static IObjOcc[] findStartEvents(IModel epc) {
		List startEvents = new ArrayList();
		IObjOcc[] occs = epc.getObjOccs();
		if (occs != null) {
			for (int ix = 0; ix < occs.length; ix++) {
				IObjOcc candidate = occs[ix];
				if (isStartEvent(candidate)) {
					startEvents.add(candidate);
				}
			}
		}
		IObjOcc[] input = new IObjOcc[startEvents.size()];
		startEvents.toArray(input);
		return input;
	}

	/**
	 * helper function to identify simple start events - 'real' start events are defined having no
	 * predeccessors or events having connections from Process Ifs only
	 * 
	 * @param candidate
	 *            objOcc
	 * @return boolean true if candidate is a start event
	 */
	public static boolean isStartEvent(IObjOcc candidate) {
		if (AMiniSimSettings.isEvent(candidate.getDefinition().getTypeNum())) {
			ICxnOcc[] incomingConnections = AMiniSimInstance.filterAllowedIncomingConnectionTypes(
					candidate, candidate.getIncomingCxns());
			ICxnOcc[] outgoingConnections = AMiniSimInstance.filterAllowedOutgoingConnectionTypes(
					candidate, candidate.getOutgoingCxns());
			// An event is a start event only with at least one allowed outgoing connection. It
			// also needs either no allowed incoming connection or only ones that trace back to
			// process interfaces.
			if (outgoingConnections.length > 0) {
				// real start events must have one or more outgoing connections
				if (incomingConnections.length > 0) {
					return allComeFromProcessInterfaces(incomingConnections);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * @param conns
	 *            connection array to analyze
	 * @return boolean true if all cxnOccs come from a Process IF (nested) indirectly
	 */
	public static boolean allComeFromProcessInterfaces(ICxnOcc[] conns) {
		for (int ix = 0; ix < conns.length; ix++) {
			if (!comesFromProcIFOnly(conns[ix])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @param aConn
	 *            connection to analyze
	 * @return boolean true if connection comes from a Process IF (nested) indirectly
	 */
	public static boolean comesFromProcIFOnly(ICxnOcc aConn) {
		if (aConn == null) {
			return false;
		}
		IObjOcc source = aConn.getSource();
		if (source == null) {
			return false;
		}
		// A process interface counts only if it has no valid incoming connections itself.
		if (AMiniSimSettings.isProcInterface(source.getSymbolNum())) {
			// check, if Process If has incoming cxns
			return (getValidIncomingCxns(source).length == 0) ? true : false;
		} else if (AMiniSimSettings.isRuleType(source.getSymbolNum())) {
			// Every incoming branch of a rule must lead to a process interface. A rule with no
			// incoming connections yields true.
			ICxnOcc[] incomingConns = getValidIncomingCxns(source);
			boolean result = true;
			// recursive check, if all branches lead to a Process IF
			for (int ix = 0; ix < incomingConns.length; ix++) {
				ICxnOcc conn = incomingConns[ix];
				// && short-circuits, so after the first false, later branches are not inspected.
				result = result && comesFromProcIFOnly(conn);
			}
			return result;
		} else {
			return false;
		}
	}

	/**
	 * @param candidate
	 *            IObjOcc
	 * @return ICxnOcc[] filtered incoming connections
	 */
	static private ICxnOcc[] getValidIncomingCxns(IObjOcc candidate) {
		return AMiniSimInstance.filterAllowedIncomingConnectionTypes(candidate, candidate
				.getIncomingCxns());
	}

	/**
	 * @return Map arisModsToSimPocsMap
	 */
	public Map getArisModsToSimPocsMap() {
		return arisModsToSimPocsMap;
	}

	/**
	 * @return Model model
	 */
	public Model getModel() {
		return model;
	}

	/**
	 * @return ILanguage language
	 */
	public ILanguage getLanguage() {
		return language;
	}

	/**
	 * @return long count of instances
	 */
	public long getNumberCompleted() {
		Iterator iter = arisModsToSimPocsMap.values().iterator();
		long iResult = 0;
		while (iter.hasNext()) {
			ASimProcess iProc = (ASimProcess) iter.next();
			// Total of completed processes over all participating models.
			iResult += iProc.getProcess().getNumberOfProcessesCompleted();
		}
		return iResult;
	}

	/**
	 * calculates the results of all processes
	 */
	public void calculateResults() {
		for (Iterator iter = processList.iterator(); iter.hasNext();) {
			((ASimProcess) iter.next()).calculateResults();
		}
	}

	/**
	 * @throws AAOMException
	 * @throws ServerException
	 */
	public void writeResultsToAris() throws AAOMException, ServerException {
		for (Iterator iter = processList.iterator(); iter.hasNext();) {
			((ASimProcess) iter.next()).writeArisAttributes();
		}
	}

	/**
	 * aggregates warnings from all sim models to an array of string, each having the warning text of
	 * one model/sub process
	 * 
	 * @return String[]
	 */
	public String[] getWarnings() {
		List iResult = new ArrayList();
		// add possible 'global' warnings
		if (warnings != null) {
			iResult.add(warnings.toString());
		}
		for (Iterator iter = processList.iterator(); iter.hasNext();) {
			String iWarning = ((ASimProcess) iter.next()).getWarnings();
			if (iWarning.length() > 0) {
				iResult.add(iWarning);
			}
		}
		String[] inputToScheer = new String[iResult.size()];
		iResult.toArray(inputToScheer);
		return inputToScheer;
	}

	/**
	 * @param iProc
	 *            to add
	 */
	public void addToProcesses(ASimProcess iProc) {
		// The list keeps insertion order without duplicates. A map entry with the same model ID is
		// replaced.
		if (!processList.contains(iProc)) {
			processList.add(iProc);
		}
		arisModsToSimPocsMap.put(iProc.getArisModelId(), iProc);
	}

	/**
	 * @throws ScriptCompileException
	 */
	public void sweepTokens() throws ScriptCompileException {
		for (Iterator iter = processList.iterator(); iter.hasNext();) {
			((ASimProcess) iter.next()).sweepTokens();
		}
	}

	/**
	 * mark next simulation run semitons for all child models
	 * 
	 * @return boolean true if simulation run exists, else false
	 */
	public boolean initNextSimPaths() throws NameAlreadyExistException, ScriptCompileException {
		Iterator iter = processList.iterator();
		boolean modified = false;
		// Stops at the first process that switched to a next token type; later processes are left
		// for following calls.
		while (iter.hasNext() && !modified) {
			modified = ((ASimProcess) iter.next()).initNextTokenType();
		}
		return modified;
	}

	/**
	 * Deactivates current token types of flows and freeze their values as calculated condition.<br>
	 * To be called by initializer.
	 * 
	 * @throws NameAlreadyExistException
	 * @throws ScriptCompileException
	 */
	public void deactivateTokens() throws NameAlreadyExistException, ScriptCompileException {
		Iterator iteri = processList.iterator();
		while (iteri.hasNext()) {
			((ASimProcess) iteri.next()).deactivateTokens();
		}
	}

	/**
	 * initialize sim tokens for all participating models
	 * 
	 * @throws ScriptCompileException
	 * @throws NameAlreadyExistException
	 */
	public void initAllTokens() throws NameAlreadyExistException, ScriptCompileException {
		ASimProcess current;
		for (Iterator iter2 = processList.iterator(); iter2.hasNext();) {
			current = ((ASimProcess) iter2.next());
			current.initAllTokens();
		}
	}

	/**
	 * 
	 * @throws ServerException
	 */
	public void storeCurrentSimResults() throws ServerException {
		ASimProcess iProc;
		for (Iterator iter = processList.iterator(); iter.hasNext();) {
			iProc = (ASimProcess) iter.next();
			iProc.storeCurrentSimResults();
		}
	}

	/**
	 * add an ARIS model to the simulation, unless it is already part of it
	 * 
	 * @param model
	 * @param isEntryPoint
	 * @throws AMiniSimMethodicalException
	 * @throws ServerException
	 */
	public void addArisModel(IModel model, boolean isEntryPoint) throws AAOMException,
			NameAlreadyExistException, ASimException, ScriptCompileException,
			AMiniSimMethodicalException, ServerException {
		// A model already present is ignored, including its isEntryPoint value.
		if (!arisModsToSimPocsMap.containsKey(model.getID())) {
			IObjOcc[] startEvents = findStartEvents(model);
			// A model type that needs start events but has none only gets a warning and no
			// process. Assignments pointing to it then find no sub process.
			if (startEvents.length == 0
					&& AMiniSimSettings.modelTypeNeedsStartEvents(model.getTypeNum())) {
				addWarning(ATextHelper.FormatString(
                        ASimBundelHelper.getBundle(dbSessionId).getString("MINI_SIM.Warning.Model.WRG"),
						AMiniSimInstance.getArisModelName(model, this.getLanguage())));
			} else {
				ASimProcess iProc = new ASimProcess(this, model, startEvents, arisAccess, dbSessionId,
						isEntryPoint);
				addToProcesses(iProc);
			}
		}
	}

	/**
	 * @param string
	 */
	public void addWarning(String string) {
		// A newline separates messages, with none before the first.
		if (warnings == null) {
			warnings = new StringBuffer();
		} else {
			warnings.append("\n");
		}
		warnings.append(string);
	}
}
