/*
 * Walks a BPEL process diagram through the designer API and builds a tree of ScopeInfo nodes
 * wrapped in a LightBpelProcess. parseProcessDiagram opens the model if needed, finds the
 * process-start occurrence, collects that scope's partner links, variables and correlation sets,
 * then recursively follows connections from the start. Each visited object GUID and each assigned
 * model GUID is recorded in the scope in force at that point. Scope start and end symbols push and
 * pop ScopeInfo nodes, and a shared visited-GUID list stops revisits and cycles. Models this class
 * opens are closed again before it returns or rethrows.
 */
package com.quadetro.aris.client.components.soadesigner.logic.bpelview;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.utils.BpelDiagramsUtils;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Iterator;

public class BpelProcessParser {

	public BpelProcessParser() {
	}

	/**
	 * Returns the first object occurrence whose symbol in this model is 1020. Returns null when
	 * the designer gives no occurrences, when none matches, or when a macro exception is logged.
	 */
	public IObjOcc getStartObject(IDesigner designer, IModel model) {
		IObjOcc startObject = null;
		try {
			IOcc[] occs = designer.getOccs(model);
			if (occs == null) {
				return null;
			}
			for (int i = 0; i < occs.length; i++) {
				if (occs[i] instanceof IObjOcc) {
					IObjOcc objOcc = (IObjOcc) occs[i];
					// process start symbol
					if (designer.getSymbol(model, objOcc) == 1020) {
						return objOcc;
					}
				}
			}
		} catch (AMacroException ame) {
			ADebug.println(ame.getMessage());
		}
		// Reached only when nothing matched or an exception was caught, so this is always null.
		return startObject;
	}

	/**
		* Parse the given bpel process model and returns the ScopeInfo starting from the process scope.
		*/
	public LightBpelProcess parseProcessDiagram(IDesigner designer, IModel processModel) throws BpelProcessException {
		LightBpelProcess result = new LightBpelProcess();
		if (processModel == null) {
			throw new BpelProcessException(BpelProcessException.NO_PROCESS_MODEL);
		}

		// Records whether this call opened the model, so that only a model opened here is closed
		// on each exit path; a model that was already open stays open.
		boolean modelOpened = false;
		if (!designer.isOpen(processModel)) {
			try {
				designer.openModel(processModel, true, false, true);
				modelOpened = true;
			} catch (AMacroException ame) {
				ADebug.println(ame.getMessage());
				// A failure to open the model is reported with the NO_PROCESS_START kind.
				throw new BpelProcessException(BpelProcessException.NO_PROCESS_START);
			}
		}

		IObjOcc processOcc = getStartObject(designer, processModel);
		if (processOcc == null) {
			if (modelOpened) {
				silentCloseModel(designer, processModel);
			}
			throw new BpelProcessException(BpelProcessException.NO_PROCESS_START);
		}

		// The root scope and its definitions are built before the walk, so the walk can attach
		// child scopes beneath it.
		result.setScopeInfo(registerScopeDefinitions(designer, processModel, processOcc));

		try {
			// A fresh visited list is shared by all recursion from this start, and by
			// registerOutgoingGuids.
			parseDiagramFromScopeStart(designer, processModel, processOcc, result.getScopeInfo(), new ArrayList());
		} catch (BpelProcessException bpe) {
			if (modelOpened) {
				silentCloseModel(designer, processModel);
			}
			throw bpe;
		}
		if (modelOpened) {
			silentCloseModel(designer, processModel);
		}
		return result;
	}

	/**
	 * Depth-first step from one occurrence. It records the occurrence in the scope in force, walks
	 * the start occurrences of a switch, sequence, flow or while container, then follows outgoing
	 * connections. Flow connections (477) continue this walk; all other connections only register
	 * the GUIDs reachable through them.
	 */
	private void parseDiagramFromScopeStart(
		IDesigner designer,
		IModel diagram,
		IObjOcc scopeStart,
		ScopeInfo scope,
		ArrayList alreadyVisitedGuids)
		throws BpelProcessException {
		String guid = Utils.getGUID(designer, scopeStart);
		// Visits are keyed by GUID, so an occurrence reached by several paths or a loop is handled
		// once, in the scope of the first arrival.
		if (alreadyVisitedGuids.contains(guid)) {
			return;
		}
		alreadyVisitedGuids.add(guid);
		boolean added = false;
		ArrayList subDiagramStartOccs = new ArrayList();
		// The local scope may be replaced here: a scope start creates a child and continues inside
		// it, while a scope or process end pops to the parent. The rest of this call and its
		// recursive calls use the replaced value.
		switch (scopeStart.getSymbolNum()) {
			case 1031 : // switch
				subDiagramStartOccs = getStartOccurencesFromSwitch(designer, diagram, scopeStart);
				break;
			case 1028 : // sequence
				subDiagramStartOccs = getStartOccurencesFromSequence(designer, diagram, scopeStart);
				break;
			case 1027 : // flow
			case 1034 : // while
				subDiagramStartOccs = getStartOccurencesFromFlowAndWhile(designer, diagram, scopeStart);
				break;
			case 1025 : // scope start
				ScopeInfo newScope = registerScopeDefinitions(designer, diagram, scopeStart);
				scope.addScopeChild(newScope);
				newScope.setParent(scope);
				scope = newScope;
				break;
			case 1026 : // scope end
				// An end symbol's GUID goes into the scope it closes, before popping; added stops
				// it being recorded again in the parent below.
				scope.addObjectGuid(guid);
				added = true;
				scope = scope.getParent();
				// Popping past the root means this scope end has no matching scope start.
				if (scope == null) {
					throw new BpelProcessException(BpelProcessException.ILLEGAL_SCOPE_END_EXCEPTION);
				}
				break;
			case 1021 : // process end
				scope.addObjectGuid(guid);
				added = true;
				// A process end must close the root itself; a non-null parent after popping means
				// an inner scope is still open.
				scope = scope.getParent();
				if (scope != null) {
					throw new BpelProcessException(BpelProcessException.ILLEGAL_PROCESS_END_EXCEPTION);
				}
				break;
		}
		// A model assigned to the occurrence is linked to the scope now in force: the new child
		// for a scope start, the parent after an end.
		String modelGuid = Utils.getGUIDFromAssignedModel(designer, scopeStart);
		if (modelGuid != null) {
			scope.addModelGuid(modelGuid);
		}
		if (!added) {
			scope.addObjectGuid(guid);
		}
		// Container children are walked before the container's own outgoing connections, in the
		// same scope.
		if (!subDiagramStartOccs.isEmpty()) {
			for (Iterator it = subDiagramStartOccs.iterator(); it.hasNext();) {
				IObjOcc parsedOcc = (IObjOcc) it.next();
				parseDiagramFromScopeStart(designer, diagram, parsedOcc, scope, alreadyVisitedGuids);
			}
		}

		IBaseCxnOcc[] outCxns = null;
		try {
			outCxns = designer.getOutgoingCxns(diagram, scopeStart);
		} catch (Exception ame) {
			ADebug.println(ame.getMessage());
			// If outgoing connections cannot be read, the walk from this node stops after logging.
			return;
		}
		ICxnDef cxnDef = null;
		for (int i = 0; i < outCxns.length; i++) {
			try {
				cxnDef = (ICxnDef) designer.getDefinition(outCxns[i]);
				final int symbolType = cxnDef.getType();
				IConnectableOcc target = designer.getTarget(diagram, outCxns[i]);
				if (!(target instanceof IObjOcc)) {
					System.out.println("unknown cast ");
					continue;
				}
				IObjOcc targetObjOcc = (IObjOcc) target;
				// flow connection: keep parsing in the current scope
				if (symbolType == 477) {
					parseDiagramFromScopeStart(designer, diagram, targetObjOcc, scope, alreadyVisitedGuids);
				} else {
					// Non-flow targets, and everything reachable from them, are recorded in the
					// current scope without any scope handling.
					registerOutgoingGuids(designer, diagram, targetObjOcc, scope, alreadyVisitedGuids);
				}
			} catch (BpelProcessException bpe) {
				throw bpe;
			} catch (Exception ame) {
			}
		}
	}

	/**
		* Adds to the current scope all the symbols target guids
		*/
	public void registerOutgoingGuids(
		IDesigner designer,
		IModel diagram,
		IObjOcc scopeStart,
		ScopeInfo scope,
		ArrayList alreadyVisitedGuids) {
		// Uses the same visited list as the main walk, so a node recorded here is not later walked
		// as a flow node, and the reverse also holds.
		String guid = Utils.getGUID(designer, scopeStart);
		if (alreadyVisitedGuids.contains(guid)) {
			return;
		}
		alreadyVisitedGuids.add(guid);
		scope.addObjectGuid(guid);

		IBaseCxnOcc[] outCxns = null;
		try {
			outCxns = designer.getOutgoingCxns(diagram, scopeStart);
		} catch (Exception ame) {
			ADebug.println(ame.getMessage());
			return;
		}
		// Follows every outgoing connection whatever its type and does not recognise scope
		// symbols, so everything reachable ends up in this one scope.
		for (int i = 0; i < outCxns.length; i++) {
			try {
				IConnectableOcc target = designer.getTarget(diagram, outCxns[i]);
				if (target instanceof IObjOcc) {
					registerOutgoingGuids(designer, diagram, (IObjOcc) target, scope, alreadyVisitedGuids);
				} else {
					System.out.println("unknown cast ");
					continue;
				}
			} catch (AMacroException ame) {
				ADebug.println(ame.getMessage());
			}
		}
	}

	/**
	 * Builds the ScopeInfo for a scope start. It first reads the definitions connected to the
	 * start in the process model. If the start has an allocation diagram other than the process
	 * model, it then reads the definitions attached to the first occurrence of the same object
	 * definition there into the same ScopeInfo. A null start yields an empty ScopeInfo.
	 */
	private ScopeInfo registerScopeDefinitions(IDesigner designer, IModel processModel, IObjOcc scopeStartElement) {
		ScopeInfo result = new ScopeInfo();
		if (scopeStartElement == null) {
			return result;
		}
		result.setScopeOccurence(scopeStartElement, Utils.getGUID(designer, scopeStartElement));
		registerScopeDefinitions(designer, processModel, scopeStartElement, result);

		IModel allocationDiagram = BpelDiagramsUtils.getAllocationDiagram(designer, processModel, scopeStartElement);
		// The equals check keeps the process model from being read a second time as its own
		// allocation diagram.
		if (allocationDiagram != null && !allocationDiagram.equals(processModel)) {
			boolean alreadyOpen = designer.isOpen(allocationDiagram);
			boolean modelOpened = false;
			if (!alreadyOpen) {
				try {
					// openModel's return value decides whether this method closes the diagram
					// afterwards.
					modelOpened = designer.openModel(allocationDiagram, true, false, true);
				} catch (AMacroException ae) {
					ADebug.println(ae.getMessage());
				}
			}
			final IObjOcc scopeOcc = null;
			if (alreadyOpen || modelOpened) {
				IObjDef scopeDef = null;
				try {
					scopeDef = (IObjDef) designer.getDefinition(scopeStartElement);
				} catch (AMacroException ame) {
					ADebug.println(ame.getMessage());
					if (modelOpened) {
						silentCloseModel(designer, allocationDiagram);
					}
					// If the definition cannot be resolved, the definitions already read from the
					// process model are kept.
					return result;
				}
				IObjOcc allocationDiagramScopeOccurence =
					Utils.getFirstOccurenceFromModelAndDef(designer, allocationDiagram, scopeDef);
				registerScopeDefinitions(designer, allocationDiagram, allocationDiagramScopeOccurence, result);
				if (modelOpened) {
					silentCloseModel(designer, allocationDiagram);
				}
			}
		}
		return result;
	}

	/**
		* Fill in the partner list, variable list and correlation set list from a scope starting point
		*/
	public void registerScopeDefinitions(
			IDesigner designer,
			IModel processModel,
			IObjOcc scopeStartElement,
			ScopeInfo scopeInfo) {
		if (scopeStartElement == null) {
			return;
		}
		IBaseCxnOcc[] outCxns = null;
		String linkDefName = "";
		try {
			outCxns = designer.getOutgoingCxns(processModel, scopeStartElement);
		} catch (Exception ame) {
			System.err.println(ame);
			return;
		}
		// Each target is classified by symbol, and other symbols are ignored. The add methods drop
		// GUIDs the scope already holds, so a second pass over an allocation diagram adds only new
		// entries.
		for (int i = 0; i < outCxns.length; i++) {
			IObjOcc targetOcc = null;
			try {
				targetOcc = (IObjOcc) designer.getTarget(processModel, outCxns[i]);
				// The returned definition is discarded; the call's only effect here is that a
				// macro exception skips this connection.
				designer.getDefinition(targetOcc);
			} catch (AMacroException ame) {
				ame.printStackTrace();
				continue;
			}
			String bpelName = null;
			String guid = null;
			switch (targetOcc.getSymbolNum()) {
				case 1039 : // partner link
					bpelName = Utils.getNameAttribute(designer, targetOcc);
					guid = Utils.getGUID(designer, targetOcc);
					scopeInfo.addPartnerLink(new BpelPartnerLink(targetOcc, bpelName, guid));
					break;
				case 1041 : // correlation set
					bpelName = Utils.getNameAttribute(designer, targetOcc);
					guid = Utils.getGUID(designer, targetOcc);
					BpelCorrelationSet newCorrelationSet = new BpelCorrelationSet(targetOcc, bpelName, guid);
					scopeInfo.addCorrelationSet(newCorrelationSet);
					// Properties are attached to the set stored in the scope, found by GUID. If a
					// set with this GUID was registered earlier, its properties merge into that
					// set rather than into the discarded new object.
					registerCorrelationSetProperties(
						designer,
						processModel,
						targetOcc,
						(BpelCorrelationSet) scopeInfo.getBpelObjectByGuid(scopeInfo.getCorrelationSets(), newCorrelationSet.getGuid()));
					break;
				case 1042 : // variable
					bpelName = Utils.getNameAttribute(designer, targetOcc);
					guid = Utils.getGUID(designer, targetOcc);
					scopeInfo.addVariable(new BpelVariable(targetOcc, bpelName, guid));
					break;
			}
		}
	}

	/**
	 * Collects the property occurrences connected out of the correlation set and adds each one;
	 * addProperty ignores a GUID the set already has.
	 */
	public void registerCorrelationSetProperties(
		IDesigner designer,
		IModel processModel,
		IObjOcc correlationSetDef,
		BpelCorrelationSet correlationSet) {
		// 1050: property symbol
		ArrayList properties = Utils.getOutgoingTargetOccOfType(designer, processModel, correlationSetDef, 1050);
		for (Iterator it = properties.iterator(); it.hasNext();) {
			IObjOcc propertyOcc = (IObjOcc) it.next();
			String bpelName = Utils.getNameAttribute(designer, propertyOcc);
			String guid = Utils.getGUID(designer, propertyOcc);
			correlationSet.addProperty(new BpelProperty(propertyOcc, bpelName, guid));
		}
	}

	private ArrayList getStartOccurencesFromFlowAndWhile(
		IDesigner designer,
		IModel processModel,
		IObjOcc scopeStartElement) {
		// Flow and while children are reached through outgoing connections of type 598.
		return getStartOccurencesFromUnion(designer, processModel, scopeStartElement, 598);
	}

	private ArrayList getStartOccurencesFromSwitch(
		IDesigner designer,
		IModel processModel,
		IObjOcc scopeStartElement) {
		return getStartOccurencesFromUnion(designer, processModel, scopeStartElement, 603);
	}

	private ArrayList getStartOccurencesFromSequence(
		IDesigner designer,
		IModel processModel,
		IObjOcc scopeStartElement) {
		return getStartOccurencesFromUnion(designer, processModel, scopeStartElement, 601);
	}

	/**
		* Returns the targets of the given connection type that have no incoming flow connection
		*/
	private ArrayList getStartOccurencesFromUnion(
		IDesigner designer,
		IModel processModel,
		IObjOcc scopeStartElement,
		int objectSymbolTypeLookedFor) {
		ArrayList result = new ArrayList();
		ArrayList unionOut = Utils.getOutgoingConnexionsOccOfType(designer, processModel, scopeStartElement, objectSymbolTypeLookedFor);
		IConnectableOcc target = null;
		for (Iterator it = unionOut.iterator(); it.hasNext();) {
			try {
				target = (IObjOcc) designer.getTarget(processModel, (IBaseCxnOcc) it.next());
				ArrayList incomingFlows =
					Utils.getIncomingConnexionsOccOfType(
						designer,
						processModel,
						(IObjOcc) target,
						477);
				// Only targets with no incoming flow connection (477) count as starts; the others
				// are reached later by following flows. Example: children A, B and C linked A→B→C
				// by flows yield only A.
				if (incomingFlows.isEmpty()) {
					result.add(target);
				}
			} catch (AMacroException ame) {
				ADebug.println(ame.getMessage());
			}
		}
		return result;
	}
	
	/**
	 * Close failures are logged and swallowed, so they never replace the result or the
	 * BpelProcessException being rethrown.
	 */
	private void silentCloseModel(IDesigner designer, IModel obj) {
		try {
			designer.closeModel(obj);
		} catch (AMacroException ame) {
			ADebug.println(ame.getMessage());
		}

	}
	
}
