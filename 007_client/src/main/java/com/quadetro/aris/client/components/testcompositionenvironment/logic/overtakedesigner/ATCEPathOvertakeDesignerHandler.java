/*
 * Guides a user step by step along a path through a process model shown in a designer, so that the
 * chosen objects can be listed in a dialog. startOvertake disables the whole model and enables
 * only the starting functions. Each handleSelect call then runs getNextElements, a depth-first
 * walk over outgoing connections that uses cxnStack as its work list and ruleStack for the rules
 * currently open. The walk yields the occs to offer next, the functions to pick automatically, and
 * the path to highlight. Before each walk a snapshot of both stacks and the selectable occs goes
 * onto undoStack, which handleRemove pops to take back one step. The three stacks persist between
 * calls and are reset only by startOvertake.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.overtakedesigner.ATCEOvertakeDesignerDialog;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.util.ANextElementResult;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.util.APathResult;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.util.ARuleDecisionEntry;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.util.ARuleStackEntry;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner.util.AUndoStackEntry;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AGuiHelper;

import java.awt.Color;
import java.awt.Point;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Stack;

public class ATCEPathOvertakeDesignerHandler extends ATCEAbstractOvertakeDesignerHandler {
	/**
	 * Symbol numbers that getRuleType maps to USER_INTERACTING_RULE. They are checked only after
	 * the object type number is 50, and this list is checked before the other two, so a number in
	 * several lists takes this type.
	 */
	private static final int[] USER_INTERACTING_RULE_TYPES = new int[] {
		44
	};

	/**
	 * Symbol numbers mapped to AUTO_HANDLING_RULE, checked after the user-interacting list.
	 */
	private static final int[] AUTO_HANDLING_RULE_TYPES = new int[] {
		42, 
	};

	/**
	 * Symbol numbers mapped to SPECIAL_HANDLING_RULE, checked last.
	 */
	private static final int[] SPECIAL_HANDLING_RULE_TYPES = new int[] {
		43,
	};

	/**
	 * NO_RULE is returned for any object type other than 50. NOT_SUPPORTED_RULE is returned for
	 * type 50 when the symbol is in none of the three lists. isRule treats only the last three
	 * values as rules.
	 */
	public static enum RuleType {
		NO_RULE,
		NOT_SUPPORTED_RULE,
		USER_INTERACTING_RULE,
		AUTO_HANDLING_RULE,
		SPECIAL_HANDLING_RULE,
	}
	
	/**
	 * Object type numbers, not symbol numbers, accepted by isAllowedRootObject. A root of such a
	 * type is never offered itself; startOvertake replaces it with the first function reachable
	 * from it.
	 */
	private static final int[] ALLOWED_ROOT_OBJECTS = new int[] {
		18,
	};
	
	/**
	 * Pending connections of the depth-first walk in getNextElements. It is kept across
	 * selections, so branches left unwalked when a step stops at a user decision resume on the
	 * next selection. handleSpecialRule pushes onto it and existsRuleCxns reads it.
	 */
	private Stack<IBaseCxnOcc> cxnStack;
	/**
	 * Rules entered but not yet closed; the top entry decides whether functions met by the walk
	 * are picked automatically. handleRemove replaces this object with a restored copy, so other
	 * code must not hold a reference to it.
	 */
	private Stack<ARuleStackEntry> ruleStack = new Stack<ARuleStackEntry>();
	/**
	 * One entry per getNextElements call, holding the state before that step. handleRemove
	 * consumes the entries last-in, first-out.
	 */
	private Stack<AUndoStackEntry> undoStack;
	
	public ATCEPathOvertakeDesignerHandler(ATCEComponent component, INodeId modelNodeId, INodeId subModelNodeId,
			ATCEOvertakeDesignerDialog dialog) {
		super(component, modelNodeId, subModelNodeId, dialog);
		
		cxnStack = new Stack<IBaseCxnOcc>();
		undoStack = new Stack<AUndoStackEntry>();
		
		init();
	}
	
	/**
	 * Begins a new overtake from scratch by clearing all three stacks, so no state from an earlier
	 * run leaks into the walk. m_ignoreEvent stays true while the designer is changed and is reset
	 * in the finally block even if a designer call throws.
	 */
	public void startOvertake() throws AMacroException {

		IDesigner macroDesigner = null;
		m_ignoreEvent = true;

		try{
			ruleStack.clear();
			cxnStack.clear();
			undoStack.clear();
			
			// get MacroDesigner
			macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());

			// get all Occ's on Model and init active state to disabled
			IOcc[] allModelOccs = getAllModelOccs(macroDesigner, m_model);
			// Everything is disabled first, so afterwards only the occs enabled below can be
			// chosen.
			setActiveState(macroDesigner, allModelOccs, false);

			// get possible start elements
			Collection<IObjOcc> allRootElements = getRootElements(macroDesigner, allModelOccs);
			Collection<IObjOcc> rootElements = new LinkedList<IObjOcc>();
				
			// Function roots are offered directly. A root of an allowed object type, with rights,
			// is replaced by the first function downstream; for example, a root of type 18 that
			// leads through a connector to function F offers F. Any other root is dropped.
			for (IObjOcc occ : allRootElements) {
				
				// if the Root-Occ is a function, add it to the possible start elements
				if (isFunctionType(macroDesigner, occ)) {
					rootElements.add(occ);
				}
				else if (isAllowedRootObject(occ)) {
					// check rights
					if (hasNeededRights(macroDesigner, occ)) {
						IObjOcc nextSelectableElement = findNextSelectableElement(macroDesigner, occ);
						// check if reached a selectable Occ
						if (nextSelectableElement != null) {
							rootElements.add(nextSelectableElement);
						}
					}
				}
			}
			
			// enable rootOcc's and remove selections
			setSelectableOccs(macroDesigner, rootElements.toArray(new IObjOcc[rootElements.size()]));
			macroDesigner.setSelection(m_model, null);
			
			// try to get first element to show it
			IObjOcc firstAvailabelOcc = getFirstElementInModel(macroDesigner, m_model, rootElements);
			if (firstAvailabelOcc != null) {
				macroDesigner.makeVisible(m_model, new IObjOcc[] { firstAvailabelOcc }, false);
			}
		} finally {
			// The designer handle is released on every exit path, including exceptions.
			AMacroDesignerHelper.destroy(macroDesigner);
			m_ignoreEvent = false;
		}
	}
	
	/**
	 * Undoes the most recent step and returns the occs the caller should remove from the dialog
	 * list. With an empty undoStack nothing changes and an empty collection is returned.
	 */
	public Collection<IObjOcc> handleRemove() {
		Collection<IObjOcc> removedOccs = new LinkedList<IObjOcc>();
		IDesigner macroDesigner = null;
		m_ignoreEvent = true; // ignore setUpdates
		try {
			macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());

			if (!undoStack.isEmpty()) {
				AUndoStackEntry undoStackEntry = undoStack.pop();
	
				Collection<IObjOcc> tmpSelectedOccs = new LinkedList<IObjOcc>();
				Collection<IObjOcc> nextSelectedOccs = undoStackEntry.getNextElementResult().getNextSelectedElements();
				Collection<IObjOcc> nextSelectableOccs = undoStackEntry.getNextElementResult().getNextSelectableElements();
				
				Collection<IObjOcc> selectableOccs = undoStackEntry.getSelectableElements();
				IObjOcc lastSelectedOcc = undoStackEntry.getToHandledOcc();
	
				// The snapshot was taken before the step's walk changed any stack, so restoring it
				// resumes the walk from the state before that selection. The stored objects
				// themselves become the live stacks.
				cxnStack = undoStackEntry.getCxnStack();
				ruleStack = undoStackEntry.getRuleStack();
				this.selectableOccs = selectableOccs.toArray(
						new IObjOcc[selectableOccs.size()]);
	
				// Both the occs offered by the undone step and the ones it picked automatically
				// are disabled.
				tmpSelectedOccs.addAll(nextSelectableOccs);
				tmpSelectedOccs.addAll(nextSelectedOccs);
				
				// disables the already added and possible Occ's
				setActiveState(macroDesigner, tmpSelectedOccs.toArray(new IObjOcc[tmpSelectedOccs.size()]), false);
				// Automatically picked functions were added to the dialog by setNextElements, so
				// they are reported as removed too.
				removedOccs.addAll(nextSelectedOccs);
				for (IObjOcc occ : nextSelectedOccs) {
					removeSelected(macroDesigner, occ);
				}
				
				// The handled occ is null when it was a rule, because setUndoStackElement stores
				// null for rules; rules are never reported as removed.
				if (lastSelectedOcc != null) {
					// first remove highlights 
					removeSelected(macroDesigner, lastSelectedOcc);
					// report the handled Occ as removed as well
					removedOccs.add(lastSelectedOcc);
				}
				
				// The path highlighted by the undone step is disabled and its connections lose
				// their red info tips.
				Collection<IBaseCxnOcc> nextUsedCxns =  undoStackEntry.getNextElementResult().getNextPathConnections();
				// Disable the path elements
				Collection<IObjOcc> nextPath =  undoStackEntry.getNextElementResult().getNextPathElements();
				setActiveState(macroDesigner, nextPath.toArray(new IObjOcc[nextPath.size()]), false);
				// unhighlight used Cxns
				removeConnectionSelected(macroDesigner, nextUsedCxns.toArray(new IBaseCxnOcc[nextUsedCxns.size()]));

				// Enable selectable Occ's
				setSelectable(macroDesigner, this.selectableOccs);
			}
		}
		finally {
			AMacroDesignerHelper.destroy(macroDesigner);
			m_ignoreEvent = false;
		}
		return removedOccs;
	}
	
	/**
	 * Accepts a click only on an occ with the needed rights, in one of two cases. The first is an
	 * occ in the current selectable set. The second is a special-handling rule occ, which advances
	 * the walk without being listed. Exceptions are printed, not thrown, and the wait cursor is
	 * reset in finally.
	 */
	@Override
	public void handleSelect(final IObjOcc occ) {
		IDesigner macroDesigner = null; 
		try {
			AGuiHelper.setWaitCursor(m_component.getParentFrame(), true);
			macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());

			if (hasNeededRights(macroDesigner, occ)) {
				if (belongsToSelectableOccs(occ)) {
					// The old choices are disabled before the next ones are computed, so only the
					// new set stays enabled.
					setActiveState(macroDesigner, selectableOccs, false);
					
					// A decision finish element is neither listed nor highlighted, but it still
					// advances the walk.
					if (!isDecisionFinishElement(occ)) {
					
						if (isAllowedToAdd(macroDesigner, occ)) {
							dialog.addListItem(occ);
						}	
						setSelected(macroDesigner, occ);
					}
					setNextElements(occ);
				}
				else if (getRuleType(occ) == RuleType.SPECIAL_HANDLING_RULE) {
					setActiveState(macroDesigner, selectableOccs, false);
					
					setNextElements(occ);
				}
			}
			
			// Clears the designer's own selection so the click leaves no selection mark.
			macroDesigner.setSelection(m_model, null);
			
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
			AGuiHelper.setWaitCursor(m_component.getParentFrame(), false);
		}
	}
	
	/**
	 * Computes one step with getNextElements and applies it. The returned choices become
	 * selectable, automatically picked functions are listed and highlighted, path occs are
	 * activated, and path connections are marked red.
	 */
	@Override
	protected void setNextElements(IObjOcc occ) {
		IDesigner macroDesigner = null;
		try {
			macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
			
			ANextElementResult nextSelectableElementsWithPath = getNextElements(macroDesigner, occ);
			
			Collection<IObjOcc> nextSelectableOccs = nextSelectableElementsWithPath.getNextSelectableElements();
			setSelectableOccs(macroDesigner, nextSelectableOccs.toArray(new IObjOcc[nextSelectableOccs.size()]));
			
			for (IObjOcc nextAutoSelectedOcc : nextSelectableElementsWithPath.getNextSelectedElements()) {
				if (isAllowedToAdd(macroDesigner, nextAutoSelectedOcc)) {
					// An auto-picked occ is skipped only when both hold: an earlier step already
					// picked it, and the snapshot before the latest one had a special rule on top.
					// Reaching such an occ again inside a special-rule branch therefore does not
					// list it twice.
					if(!hasAlreadyAdded(nextAutoSelectedOcc) || !existedOnRuleStack(RuleType.SPECIAL_HANDLING_RULE))
						dialog.addListItem(nextAutoSelectedOcc);
				}
				setSelected(macroDesigner, nextAutoSelectedOcc);
			}
			
			Collection<IObjOcc> nextPath =  nextSelectableElementsWithPath.getNextPathElements();
			setActiveState(macroDesigner, nextPath.toArray(new IObjOcc[nextPath.size()]), true);
			
			Collection<IBaseCxnOcc> usedCxns =  nextSelectableElementsWithPath.getNextPathConnections();
			setConnectionSelected(macroDesigner, usedCxns.toArray(new IBaseCxnOcc[usedCxns.size()]));
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
	}
	
	/**
	 * Marks connections by giving each one a red info tip without an icon. The model is made
	 * writable only while the marks are set, then made read-only again.
	 */
	private void setConnectionSelected(IDesigner macroDesigner, IBaseCxnOcc... occs) {
		try {
			macroDesigner.setReadonlyFlag(m_model, false);
			for (IBaseCxnOcc occ : occs) {
				macroDesigner.setActive(m_model, occ, true);
				macroDesigner.setInfoTip(m_model, occ, "test");
				// set highlight color
				macroDesigner.setInfoTipColor(m_model, occ, Color.RED);
				// remove info tip icon
				AMacroDesignerHelper.setInfoTipIcon(macroDesigner, occ, null);
			}
			macroDesigner.setReadonlyFlag(m_model, true);
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Reverses setConnectionSelected for each connection and clears the designer selection.
	 */
	private void removeConnectionSelected(IDesigner macroDesigner, IBaseCxnOcc... occs) {
		try {
			macroDesigner.setReadonlyFlag(m_model, false);
			for (IBaseCxnOcc occ : occs) {
				macroDesigner.setActive(m_model, occ, false);
				macroDesigner.removeInfoTip(m_model, occ);
				macroDesigner.setSelection(m_model, new IOcc[0]);
			}
			macroDesigner.setReadonlyFlag(m_model, true);
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		}
	}
	
	/**
	 * Records the state before a step so handleRemove can restore it. Rule occs are stored as null
	 * so they are not reported as removed.
	 */
	private void setUndoStackElement(IObjOcc occ, ANextElementResult nextElementsResult) throws AMethodException {
		// handles the added objects for removal
		IObjOcc tmpAmListElement = isRule(occ) ? null : occ;
		
		// Saves the cloned states of the stacks, for later restore
		Stack<IBaseCxnOcc> tmpCxnStack = (Stack<IBaseCxnOcc>) cxnStack.clone();
		// The connection stack is cloned shallowly, which is enough because connections are not
		// changed. Rule entries are cloned one by one because later walks change them (handled
		// decision elements, finish map).
		Stack<ARuleStackEntry> tmpRuleStack = copyRuleStack(); 
		

		// store the current handled Occ and the occured Cxns for possible undo
		undoStack.push(new AUndoStackEntry(tmpAmListElement, tmpCxnStack, tmpRuleStack,
				Arrays.asList(selectableOccs.clone()), nextElementsResult));

	}
	
	/**
	 * Copies ruleStack in order, cloning each entry. An entry whose clone throws is left out, so
	 * the copy can be shorter than the original.
	 */
	private Stack<ARuleStackEntry> copyRuleStack() {
		Stack<ARuleStackEntry> copyRuleStack = new Stack<ARuleStackEntry>();
		for (int i = 0; i < ruleStack.size();i++) {
			try {
				copyRuleStack.add(i,ruleStack.get(i).clone());
			} catch (CloneNotSupportedException ex) {
				// entries that cannot be cloned are skipped
			}
		}
		return copyRuleStack;
	}
	
	/**
	 * Returns what follows the selected occ: new choices, automatically picked functions, and path
	 * occs and connections. The walk pops the latest pushed connection, so it goes depth-first. It
	 * returns early at an open user or special rule that has decision functions. Connections still
	 * on cxnStack then wait for a later step.
	 */
	private ANextElementResult getNextElements(IDesigner macroDesigner, IObjOcc parentOcc) {
		// Local to this call, so an occ can be visited again in later steps.
		Set<IObjOcc> processedOccs = new HashSet<IObjOcc>();
		ANextElementResult nextElementsResult = new ANextElementResult();
		try { 
			
			// Only on the first step is the whole model disabled and the start occ highlighted.
			// Its whole backward path to the roots (stopAtRule false) is shown as the lead-in.
			if (undoStack.isEmpty()) {
				// only for the first element
				IOcc[] allModelOccs = macroDesigner.getOccs(m_model);

				setActiveState(macroDesigner, allModelOccs, false);
				setSelected(macroDesigner, parentOcc);
				
				APathResult preElementsResult = getPredecessorElementsPath(macroDesigner, parentOcc, false);
				
				nextElementsResult.addAllNextPathElement(preElementsResult.getPathElements());
				nextElementsResult.addAllNextPathConnection(preElementsResult.getPathConnections());
			}
			
			// The snapshot must come before handleRule and the walk change the stacks, so undo
			// returns to exactly this point.
			setUndoStackElement(parentOcc, nextElementsResult);
			
			// true means the step ended inside a special rule's decision set, and handleRule has
			// already filled the result.
			if (handleRule(macroDesigner, parentOcc, nextElementsResult)) {
				return nextElementsResult;
			}
			
			// Rules and decision finish elements add no outgoing connections here. The walk
			// continues only with what cxnStack already holds from earlier steps or from
			// handleRule.
			if (!isRule(parentOcc) && !isDecisionFinishElement(parentOcc)) {
				IBaseCxnOcc[] outgoingCxns = macroDesigner.getOutgoingCxns(m_model, parentOcc);
				List<IBaseCxnOcc> outgoingCxnList = Arrays.asList(outgoingCxns);
				cxnStack.addAll(outgoingCxnList);

			}
			
				while (!cxnStack.isEmpty()) {
					IBaseCxnOcc currentCxnOcc = cxnStack.pop();
					IObjOcc curOcc= (IObjOcc) macroDesigner.getTarget(m_model, currentCxnOcc);
					IBaseCxnOcc[] targetOutgoingCxns = macroDesigner.getOutgoingCxns(m_model, curOcc);
					List<IBaseCxnOcc> outgoingCxnList = Arrays.asList(targetOutgoingCxns);
					
					// add returns false for an occ already seen in this call, which ends cycles.
					// The close-rule branch below removes it again when the occ must be revisited.
					if (processedOccs.add(curOcc)) {
						
						// Targets reached over a non-structure connection, or without rights, are
						// dropped and not followed, though they stay marked as processed.
						if (isStructureBuildingCxn(macroDesigner, currentCxnOcc)
								&& hasNeededRights(macroDesigner, curOcc)) {
							if (isRule(curOcc)) {
								// An open rule is a split with exactly one incoming and more than
								// one outgoing connection; any other rule is treated as closing.
								boolean isOpenRule = isOpenRule(macroDesigner, curOcc);
								RuleType ruleType = getRuleType(curOcc);
								ARuleStackEntry ruleStackEntry = new ARuleStackEntry(
										curOcc,
										ruleType,
										isOpenRule);
								
								nextElementsResult.addNextPathConnection(currentCxnOcc);
								nextElementsResult.addNextPathElement(curOcc);
								
								// Each split is pushed. For user or special rules the first
								// functions on each branch become the choices and the walk stops
								// here. Auto rules, and user or special rules whose branches hold
								// no function, continue into all branches.
								if (isOpenRule) {
									ruleStack.push(ruleStackEntry);
									if (ruleType == RuleType.USER_INTERACTING_RULE 
											|| ruleType == RuleType.SPECIAL_HANDLING_RULE) {
										ARuleDecisionEntry ruleDecisionEntry = findRuleDecisionElements(macroDesigner, curOcc);
										Set<IObjOcc> tmpRuleFilterObjects = ruleDecisionEntry.getRuleDecisionElements();
										ruleStackEntry.addAllRuleDecisionElements(tmpRuleFilterObjects);
										ruleStackEntry.addAllRuleDecisionCxns(ruleDecisionEntry.getRuleDecisionCxns());
										if (!tmpRuleFilterObjects.isEmpty()) {
											nextElementsResult.addAllNextSelectableElements(tmpRuleFilterObjects);
											return nextElementsResult;
										}
									} 
									cxnStack.addAll(outgoingCxnList);
								}
								else {
									// A closing auto or special rule pops the top entry only when
									// all three hold: the top entry equals this one, the top is
									// open, and none of the top rule's outgoing connections remain
									// on cxnStack. Otherwise the occ is marked unprocessed, so the
									// walk can pass it again from the next branch.
									if ((ruleType == RuleType.AUTO_HANDLING_RULE 
											|| ruleType == RuleType.SPECIAL_HANDLING_RULE)) {
										if (!ruleStack.isEmpty()) {
											ARuleStackEntry recentRuleStackEntry = ruleStack.peek();
										
											// close of a open rule 
											if (!existsRuleCxns(macroDesigner, recentRuleStackEntry)
													&& recentRuleStackEntry.equals(ruleStackEntry)
													&& recentRuleStackEntry.isOpenRule() == !ruleStackEntry.isOpenRule()) {
												ruleStack.pop();
												cxnStack.addAll(outgoingCxnList);
											}
											else {
												processedOccs.remove(curOcc);
											}
										}
										else {
											// rule stack is empty
											cxnStack.addAll(outgoingCxnList);
										}
									}
									else if (ruleType == RuleType.USER_INTERACTING_RULE) {
										cxnStack.addAll(outgoingCxnList);
									}
								} 
							} else if (isFunctionType(macroDesigner, curOcc)) {
								if (ruleStack.isEmpty()) {
										nextElementsResult.addNextSelectedElement(curOcc);
										cxnStack.addAll(outgoingCxnList);
										nextElementsResult.addNextPathConnection(currentCxnOcc);
								}
								else {
									RuleType ruleType = ruleStack.peek().getRuleType();
									if (ruleType == RuleType.AUTO_HANDLING_RULE
											|| ruleType == RuleType.SPECIAL_HANDLING_RULE) {
										nextElementsResult.addNextSelectedElement(curOcc);
										cxnStack.addAll(outgoingCxnList);
										nextElementsResult.addNextPathConnection(currentCxnOcc);
									}
								}		
							}
							else {
								cxnStack.addAll(outgoingCxnList);
							
								nextElementsResult.addNextPathElement(curOcc);
								nextElementsResult.addNextPathConnection(currentCxnOcc);
							}
						}
					}
				}
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
		return nextElementsResult;
	}
	
	/**
	 * Acts only while a rule is open. Returns true only when the top entry is a special rule,
	 * handleSpecialRule accepted the occ, and decision elements of that rule remain unhandled. In
	 * that case it also fills nextElementsResult with the remaining choices and the surrounding
	 * path.
	 */
	private boolean handleRule(IDesigner macroDesigner, IObjOcc parentOcc,
			ANextElementResult nextElementsResult) throws AMacroException, AMethodException {
		if (!ruleStack.isEmpty()) {
			ARuleStackEntry ruleStackEntry = ruleStack.peek();
			IBaseCxnOcc[] incomingCxns = macroDesigner.getIncomingCxns(m_model, parentOcc);

			if (handleSpecialRule(macroDesigner, ruleStackEntry, parentOcc)) {
				Set<IObjOcc> tmpUnHandledElements = ruleStackEntry.getUnHandledRuleDecisionElements();
				
				// The rule occ is added to the path so the highlighted route leads from the split
				// to the remaining branches.
				if (!tmpUnHandledElements.isEmpty()) {
					// add rule to prevent wrong path
					nextElementsResult.addNextPathElement(ruleStackEntry.getRuleOcc());
					nextElementsResult.addAllNextSelectableElements(tmpUnHandledElements);
						
					// Before any finish elements are known, the full successor path of the occ is
					// shown. Once they are known, this occ's own finish elements become further
					// choices.
					if (ruleStackEntry.getDecisionElementToDecisionFinishElementsMap() == null 
							|| ruleStackEntry.getDecisionElementToDecisionFinishElementsMap().isEmpty()) {
						APathResult postElementsResult = getSuccessorElementsPath(macroDesigner, parentOcc, false);
						nextElementsResult.addAllNextPathElement(postElementsResult.getPathElements());
						nextElementsResult.addAllNextPathConnection(postElementsResult.getPathConnections());
					}
					else {
						Set<IObjOcc> nextPositionOccs = 
							ruleStackEntry.getDecisionElementToDecisionFinishElementsMap().get(parentOcc);
						
						if (nextPositionOccs != null) {
							nextElementsResult.addAllNextSelectableElements(nextPositionOccs);
						}
					}
					// Without decision connections the backward path stops at the first rule. With
					// them, the rule occ is filtered out: its connection is recorded but the walk
					// does not go past the split.
					if (incomingCxns != null && incomingCxns.length > 0) {
						APathResult prePathResult = null; 
						if (ruleStackEntry.getRuleDecisionCxns().isEmpty()) {
							prePathResult = getPredecessorElementsPath(macroDesigner, parentOcc, true);
						}
						else {
							prePathResult = getPredecessorElementsPath(macroDesigner, parentOcc, false, ruleStackEntry.getRuleOcc());
						}
						
						nextElementsResult.addAllNextPathElement(prePathResult.getPathElements());
						nextElementsResult.addAllNextPathConnection(prePathResult.getPathConnections());
					}
					// The forward path also stops at the first rule reached.
					IBaseCxnOcc[] outgoingCxns = macroDesigner.getOutgoingCxns(m_model, parentOcc);
					if (outgoingCxns != null && outgoingCxns.length > 0) {
							APathResult postPathResult = 
									getSuccessorElementsPath(macroDesigner, parentOcc, true);
							nextElementsResult.addAllNextPathElement(postPathResult.getPathElements());
							nextElementsResult.addAllNextPathConnection(postPathResult.getPathConnections());
					}
					
					return true;
				}
				// has special rule no decision elements
				else if (ruleStackEntry.getRuleDecisionCxns().isEmpty()) {
					// use normal handling of rules and add Cxns on the stack for later use
				}
				else if (incomingCxns != null && incomingCxns.length > 0) { 
					// add predecesscor way to the way for allow the handling to reach the split rule	
					APathResult preElementsResult = getPredecessorElementsPath(macroDesigner, parentOcc, false, ruleStackEntry.getRuleOcc());
					nextElementsResult.addAllNextPathElement(preElementsResult.getPathElements());
					nextElementsResult.addAllNextPathConnection(preElementsResult.getPathConnections());
				}
			}
			
			/* Case User Decition becomes only Excecuted if the rule already added to Dialog Table
			 * and reaches one of the following decision elements 
			 */ 
			if (ruleStackEntry.getRuleType() == RuleType.USER_INTERACTING_RULE 
					&& ruleStackEntry.getRuleDecisionElements().contains(parentOcc)) {
				ruleStack.pop(); // remove the rule after finished
			} 
			
			// For ordinary occs, the backward path up to the nearest rule is added to the
			// highlight.
			if (incomingCxns != null && incomingCxns.length > 0
					&& !isRule(parentOcc)
					&& !isDecisionFinishElement(parentOcc)) {
				
				APathResult preElementsResult = getPredecessorElementsPath(macroDesigner, parentOcc, true);
				nextElementsResult.addAllNextPathElement(preElementsResult.getPathElements());
				nextElementsResult.addAllNextPathConnection(preElementsResult.getPathConnections());
			}
		}
		return false;
	}
	
	/**
	 * handle special rules if it is currently processed
	 * @param macroDesigner
	 * @param ruleStackEntry
	 * @param parentOcc 
	 * @return true if it is an special rule and was processed
	 * @throws AMethodException
	 * @throws AMacroException
	 */
	private boolean handleSpecialRule(IDesigner macroDesigner, ARuleStackEntry ruleStackEntry, IObjOcc parentOcc) throws AMethodException, AMacroException {
		boolean hasSpecialOnStack = false;
		if (ruleStackEntry.getRuleType() == RuleType.SPECIAL_HANDLING_RULE) {
			RuleType realRuleType = getRuleType(parentOcc);
			// The selected occ is itself a special rule, which handleSelect accepts even when it
			// is not selectable. Only a fresh entry with no handled decision elements and no
			// decision connections counts as processed. Otherwise the decision connections are
			// pushed so the walk follows the branches without functions.
			if (realRuleType == RuleType.SPECIAL_HANDLING_RULE) {

				Set<IBaseCxnOcc> ruleDecisionCxns = ruleStackEntry.getRuleDecisionCxns();
				// if it is the handled rule, check if one decisionCxn has already handled and if it is the current handled Occ has already handled
				if (ruleStackEntry.getHandledRuleDecisionElements().isEmpty()
						&& ruleDecisionCxns.isEmpty()) {
					hasSpecialOnStack = true;
				} 
				else {
					cxnStack.addAll(ruleDecisionCxns);
				}
			} 
			// check if current Occ is one of the decision elements of rule
			else if(ruleStackEntry.getRuleDecisionElements().contains(parentOcc)
					&& !isDecisionFinishElement(parentOcc)) {
					hasSpecialOnStack = true;
					
					IBaseCxnOcc[] outgoingCxns = macroDesigner.getOutgoingCxns(m_model, parentOcc);
					cxnStack.addAll(Arrays.asList(outgoingCxns));
					ruleStackEntry.addHandledRuleDesisionElement(parentOcc);
					Set<IObjOcc> ruleDecisionFinishElements = findRuleDecisionFinishElements(macroDesigner, parentOcc);
					if (ruleDecisionFinishElements != null && !ruleDecisionFinishElements.isEmpty()) {
						ruleStackEntry.putDecisionFinishElements(parentOcc, ruleDecisionFinishElements);
					}
			}
		}
		return hasSpecialOnStack;
	}
	
	/**
	 * provides the next element which is a function on search from the given occ
	 * @param macroDesigner activ MacroDesigner
	 * @param parentOcc Occ which is used for search the next function
	 * @return next Function Occ, or null if no function could be found
	 */
	private IObjOcc findNextSelectableElement(IDesigner macroDesigner, IObjOcc parentOcc) {
		IObjOcc nextFunctionOcc = null;
		Stack<IBaseCxnOcc> cxnStack = new Stack<IBaseCxnOcc>();

		try {

			IBaseCxnOcc[] outgoingCxns = macroDesigner.getOutgoingCxns(m_model, parentOcc);
			List<IBaseCxnOcc> outgoingCxnList = Arrays.asList(outgoingCxns);
			
			cxnStack.addAll(outgoingCxnList);
			
			while (!cxnStack.isEmpty()) {
				IBaseCxnOcc currentCxnOcc = cxnStack.pop();
				IObjOcc curOcc = (IObjOcc) macroDesigner.getTarget(m_model, currentCxnOcc);

				if (isStructureBuildingCxn(macroDesigner, currentCxnOcc)
						&& hasNeededRights(macroDesigner, curOcc)) {
					outgoingCxns = macroDesigner.getOutgoingCxns(m_model, curOcc);
					outgoingCxnList = Arrays.asList(outgoingCxns);

					if (isFunctionType(macroDesigner, curOcc)) {
						nextFunctionOcc = curOcc;
						break;
					}

					cxnStack.addAll(outgoingCxnList);
				}
			}

		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
		return nextFunctionOcc;
	}
	
	/**
	 * For each outgoing branch of the rule, walks forward until the first function, which becomes
	 * a decision element. The branch walk also ends at an open rule, which yields nothing for that
	 * branch; closing rules and other objects are passed through. For example, branches A to F1, B
	 * to an event then F2, and C to a split give elements F1 and F2 and decision connection C.
	 */
	private ARuleDecisionEntry findRuleDecisionElements(IDesigner macroDesigner, IObjOcc parentOcc) throws AMacroException, AMethodException {
		ARuleDecisionEntry ruleDecisionEntry = new ARuleDecisionEntry();
		
		Stack<IBaseCxnOcc> tmpCxnStack = new Stack<IBaseCxnOcc>();

		IBaseCxnOcc[] outgoingCxns = macroDesigner.getOutgoingCxns(m_model, parentOcc);
		List<IBaseCxnOcc> outgoingCxnList = Arrays.asList(outgoingCxns);
		
		for( IBaseCxnOcc nextCxnOcc : outgoingCxnList) {
			tmpCxnStack.add(nextCxnOcc);
			boolean foundRuleDecisionOcc = false;
			while (!tmpCxnStack.isEmpty()) {
				IObjOcc nextOcc = (IObjOcc) macroDesigner.getTarget(m_model, tmpCxnStack.pop());
				
				if (!hasNeededRights(macroDesigner, nextOcc)) {
					continue;
				}
				
				IBaseCxnOcc[] nextOutgoingCxns = macroDesigner.getOutgoingCxns(m_model, nextOcc);
				List<IBaseCxnOcc> nextOutgoingCxnList = Arrays.asList(nextOutgoingCxns);
				
				if (isRule(nextOcc)) {
					if (!isOpenRule(macroDesigner, nextOcc)) {
						tmpCxnStack.addAll(nextOutgoingCxnList);
					} 
					else {
						break;
					}
				}
				else if (isFunctionType(macroDesigner, nextOcc)) {
					// The return value of addRuleDecisionElements is used as this branch's found
					// flag.
					foundRuleDecisionOcc = ruleDecisionEntry.addRuleDecisionElements(nextOcc);
					break;
				}
				else {
					tmpCxnStack.addAll(nextOutgoingCxnList);
				}
			}
			// add the decision cxn to prevent to add later Occ's on the rule selector table 
			if (!foundRuleDecisionOcc) {
				ruleDecisionEntry.addRuleDecisionCxn(nextCxnOcc);
			}
		}
		return ruleDecisionEntry;
	}
	
	/**
	 * From a decision element, finds the first function downstream, or the decision elements of
	 * the first rule reached. The search stops as soon as anything is found. Returns an empty set
	 * when nothing is found; after an exception it returns what was collected so far.
	 */
	private Set<IObjOcc> findRuleDecisionFinishElements(IDesigner macroDesigner, IObjOcc decisionParentElement) {
		Stack<IBaseCxnOcc> cxnStack = new Stack<IBaseCxnOcc>();
		Set<IObjOcc> ruleDecisionElements = new HashSet<IObjOcc>();
		try {

			IBaseCxnOcc[] currentOutgoingCxns = macroDesigner.getOutgoingCxns(m_model, decisionParentElement);
			
			List<IBaseCxnOcc> currentOutgCxnList = Arrays.asList(currentOutgoingCxns);
			cxnStack.addAll(currentOutgCxnList);
			while (!cxnStack.isEmpty()) {
				IBaseCxnOcc currentCxnOcc = cxnStack.pop();
				IObjOcc curOcc = (IObjOcc) macroDesigner.getTarget(m_model, currentCxnOcc);

				if (isStructureBuildingCxn(macroDesigner, currentCxnOcc)) {
					if (isFunctionType(macroDesigner, curOcc)) {// is a function
						ruleDecisionElements.add(curOcc);
						break;
					} else if (isRule(curOcc)) {
						Set<IObjOcc> tmpDecisionElements = findRuleDecisionElements(macroDesigner, curOcc).getRuleDecisionElements();
						ruleDecisionElements.addAll(tmpDecisionElements);
						if (!ruleDecisionElements.isEmpty()){
							break;
						}
					} else {
						IBaseCxnOcc[] outgoingCxns = macroDesigner.getOutgoingCxns(m_model, curOcc);
						cxnStack.addAll(Arrays.asList(outgoingCxns));
					}
				}
			}
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
		return ruleDecisionElements;
	}
	
	/**
	 * Walks incoming connections backwards from the occ. A connection is accepted if it is
	 * structure-building, has the needed rights, and hasFunctionsOnPath returns false for it, so
	 * the walk ends at the previous function. With stopAtRule the whole walk ends at the first
	 * rule source, after its connection is recorded. For a filter occ the connection is recorded
	 * but the source is neither added nor followed.
	 */
	private APathResult getPredecessorElementsPath(IDesigner macroDesigner,
			IObjOcc parentElement, boolean stopAtRule, IObjOcc... filterOccs) {
		Stack<IBaseCxnOcc> cxnStack = new Stack<IBaseCxnOcc>();
		APathResult pathResult = new APathResult();
		List<IObjOcc> filteredObjects = Arrays.asList(filterOccs);
		Set<IObjOcc> visitedOccs = new HashSet<IObjOcc>();
		
		try {
			IBaseCxnOcc[] incomingCxns = macroDesigner.getIncomingCxns(m_model, parentElement);

			cxnStack.addAll(Arrays.asList(incomingCxns));

			while (!cxnStack.isEmpty()) {
				IBaseCxnOcc currentCxnOcc = cxnStack.pop();
				IObjOcc sourceObj = (IObjOcc) macroDesigner.getSource(m_model, currentCxnOcc);
				
				//check rights and add only allowedCxn objects
				if (isStructureBuildingCxn(macroDesigner, currentCxnOcc) 
						&& !hasFunctionsOnPath(macroDesigner, currentCxnOcc)
						&& hasNeededRights(macroDesigner, sourceObj)) {
					pathResult.addPathConnection(currentCxnOcc);
					// stops path if is a rule to avoid touching cxns beyond the split point
					if (stopAtRule && isRule(sourceObj)) {
						break;
					} else if (filteredObjects.contains(sourceObj)) {
						continue;
					}
					// Each source is expanded only once, which ends cycles.
					if (visitedOccs.add(sourceObj)) {
						cxnStack.addAll(Arrays.asList(macroDesigner.getIncomingCxns(m_model, sourceObj)));
					}
					pathResult.addPathElement(sourceObj);
				}
			}
			return pathResult;
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
		return pathResult;
	}
	
	/**
	 * Forward counterpart of getPredecessorElementsPath. It has no function check and no filter,
	 * so it continues through functions until the connections run out or, with stopAtRule, until
	 * the first rule.
	 */
	private APathResult getSuccessorElementsPath(IDesigner macroDesigner,
			IObjOcc parentElement, boolean stopAtRule) {
		Stack<IBaseCxnOcc> cxnStack = new Stack<IBaseCxnOcc>();
		APathResult pathResult = new APathResult();
		Set<IObjOcc> visitedOccs = new HashSet<IObjOcc>();
		try {
			IBaseCxnOcc[] outgoingCxns = macroDesigner.getOutgoingCxns(m_model, parentElement);

			cxnStack.addAll(Arrays.asList(outgoingCxns));

			while (!cxnStack.isEmpty()) {
				IBaseCxnOcc currentCxnOcc = cxnStack.pop();
				IObjOcc targetObj = (IObjOcc) macroDesigner.getTarget(m_model, currentCxnOcc);
				
				//check rights and add only allowedCxn objects
				if (isStructureBuildingCxn(macroDesigner, currentCxnOcc) 
						&& hasNeededRights(macroDesigner, targetObj)) {
					pathResult.addPathConnection(currentCxnOcc);
					
					if(stopAtRule && isRule(targetObj)) {
						break;
					}
					
					if (visitedOccs.add(targetObj)) {
						cxnStack.addAll(Arrays.asList(macroDesigner.getOutgoingCxns(m_model, targetObj)));
					}
					pathResult.addPathElement(targetObj);
				}
			}
			return pathResult;
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
		return pathResult;
	}
	
	/**
	 * Roots are object occurrences with rights and no incoming structure connection with rights.
	 * The LinkedHashSet keeps model order and drops duplicates.
	 */
	private Collection<IObjOcc> getRootElements(IDesigner macroDesigner,
			IOcc[] allModelOccs) throws AMacroException {
		Collection<IObjOcc> rootObjects = new LinkedHashSet<IObjOcc>();
		for (IOcc occ : allModelOccs) {
			
			if (occ instanceof IObjOcc) {
				IObjOcc objOcc = (IObjOcc) occ;
				IBaseCxnOcc[] incomingCxns = macroDesigner.getIncomingCxns(m_model, objOcc);
				
				// An occ without the needed rights is never a root.
				if (!hasNeededRights(macroDesigner, objOcc)) {
					// check read rights
				}
				else if (incomingCxns == null || incomingCxns.length == 0) {
					rootObjects.add((IObjOcc) occ);
				}
				else {
					boolean hasIncomingCxnOnAllowedRange = false;
					for (IBaseCxnOcc incomingCxn : incomingCxns) {
						if (isStructureBuildingCxn(macroDesigner, incomingCxn) 
								&& hasNeededRights(macroDesigner, incomingCxn)) {
								hasIncomingCxnOnAllowedRange = true;
						}
					}
	
					if (!hasIncomingCxnOnAllowedRange) {
						rootObjects.add((IObjOcc) occ);
					}
				}
			}
		}
		return rootObjects;
	}

	/**
	 * Compares the occ's object type number with ALLOWED_ROOT_OBJECTS; a lookup error gives false.
	 */
	private boolean isAllowedRootObject(IObjOcc occ) {
		try {
			int objTypeNum = getMethod().getSymbolTblEntry(occ.getSymbolNum()).ObjTypeNum;
			
			for (int type : ALLOWED_ROOT_OBJECTS) {
				if (type == objTypeNum) {
					return true;
				}
			}
		}
		catch (AMethodException ex) {
			ADebug.printStackTrace(ex);	
		}
		
		return false;
	}
	
	/**
	 * Only Cxns with a Priority of 0 are treated as structure building Cxns.
	 * @param macroDesigner
	 * @param currentCxnOcc
	 * @return true if the cxn is control or structure building Cxn
	 */
	private boolean isStructureBuildingCxn(IDesigner macroDesigner, IBaseCxnOcc currentCxnOcc) {
		int priority = 0;
		
		try {
			IObjOcc sourceOcc = (IObjOcc) macroDesigner.getSource(m_model, currentCxnOcc);
			IObjOcc targetOcc = (IObjOcc) macroDesigner.getTarget(m_model, currentCxnOcc);
			ICxnDef cxnDefinition = (ICxnDef) macroDesigner.getDefinition(currentCxnOcc);
			priority = getMethod().getModelPrioCxnTypeSymbolTblEntry(m_model.getType(),
					sourceOcc.getSymbolNum(), targetOcc.getSymbolNum(), cxnDefinition.getType()).Priority;
		}
		catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
		// 0 means no priority
		return priority == 0;
	}
	
	private boolean isRule(IObjOcc occ) throws AMethodException {
		RuleType ruleType = this.getRuleType(occ);
		return (ruleType != RuleType.NO_RULE 
				&& ruleType != RuleType.NOT_SUPPORTED_RULE);
	}
	
	/**
	 * For example, one incoming and three outgoing connections make a split; two incoming and one
	 * outgoing do not.
	 */
	private boolean isOpenRule(IDesigner macroDesigner, IObjOcc occ) throws AMacroException {
		return macroDesigner.getIncomingCxns(m_model, occ).length == 1 
				&& macroDesigner.getOutgoingCxns(m_model, occ).length > 1;
	}

	/**
	 * With no entries given, only the top rule's finish map is checked. The result is false
	 * whenever ruleStack is empty.
	 */
	private boolean isDecisionFinishElement(IObjOcc occ, ARuleStackEntry... ruleStackEntrys) {
		if (!ruleStack.isEmpty()) {
			if (ruleStackEntrys.length == 0) {
				ruleStackEntrys = new ARuleStackEntry[] { ruleStack.peek() };
			}
			for (ARuleStackEntry entry : ruleStackEntrys) {
				for (Set<IObjOcc> nextPossibleElements :entry.getDecisionElementToDecisionFinishElementsMap().values()) {
					if (nextPossibleElements.contains(occ)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Searches the automatically picked occs of every snapshot except the newest, which belongs to
	 * the current step. For example, with three entries only indices 0 and 1 are checked.
	 */
	private boolean hasAlreadyAdded(IObjOcc occ) {
		if (!undoStack.isEmpty()) {
			for (int index = 0; index < undoStack.size()-1; index++) {
				ANextElementResult nextResultElement = undoStack.get(index).getNextElementResult();
				if (nextResultElement != null) {
					Collection<IObjOcc> nextSelectableElements = nextResultElement.getNextSelectedElements();
					for(IObjOcc addedOcc : nextSelectableElements) {
						if (addedOcc.equals(occ)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * true while any outgoing connection of the entry's rule occ is still on cxnStack, that is,
	 * while a branch of that rule has not been walked.
	 */
	private boolean existsRuleCxns(IDesigner macroDesigner,
			ARuleStackEntry recentRuleStackEntry) throws AMacroException {
		
		if (recentRuleStackEntry != null) {
			IBaseCxnOcc[] outgoingCxns = macroDesigner.getOutgoingCxns(m_model, recentRuleStackEntry.getRuleOcc());
			for (IBaseCxnOcc nextCxn: outgoingCxns) {
				if (cxnStack.contains(nextCxn)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Inspects the rule stack saved one step before the newest snapshot, so at least two snapshots
	 * are needed. For example, with three entries index 1 is read.
	 */
	public boolean existedOnRuleStack(RuleType ruleType) {
		if (undoStack.size() > 1) {
			Stack<ARuleStackEntry> potentialLastRuleStack = undoStack.get(undoStack.size()-2)
					.getRuleStack();
			if (!potentialLastRuleStack.isEmpty() && potentialLastRuleStack.peek().getRuleType() == ruleType) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Object type 50 marks a rule. Its symbol number is then matched against the user, auto and
	 * special lists in that order.
	 */
	private RuleType getRuleType(IObjOcc occ) throws AMethodException {
		RuleType ruleType = RuleType.NO_RULE;
		int objectTypeNr = getMethod().getSymbolTblEntry(occ.getSymbolNum()).ObjTypeNum;
		if (objectTypeNr == 50) {
			for (int ruleUserType : USER_INTERACTING_RULE_TYPES) {
				if (occ.getSymbolNum() == ruleUserType) {
					return RuleType.USER_INTERACTING_RULE;
				}
			}
			for (int ruleAutoType : AUTO_HANDLING_RULE_TYPES) {
				if (occ.getSymbolNum() == ruleAutoType) {
					return RuleType.AUTO_HANDLING_RULE;
				}
			}
			for (int ruleSpecialType : SPECIAL_HANDLING_RULE_TYPES) {
				if (occ.getSymbolNum() == ruleSpecialType) {
					return RuleType.SPECIAL_HANDLING_RULE;
				}
			}
			ruleType = RuleType.NOT_SUPPORTED_RULE;
		}
		return ruleType;
	}
	
	/**
	 * true when the connection is structure-building and its source is a function.
	 */
	private boolean hasFunctionsOnPath(IDesigner macroDesigner,
			IBaseCxnOcc occ) {
		Stack<IBaseCxnOcc> tmpStack = new Stack<IBaseCxnOcc>();
		
		try {
			tmpStack.add(occ);
			
			while (!tmpStack.isEmpty()) {
				IBaseCxnOcc tmpCxn = tmpStack.pop();
				
				if (isStructureBuildingCxn(macroDesigner, tmpCxn)) {
					IObjOcc sourceOcc = (IObjOcc) macroDesigner.getSource(m_model, tmpCxn);
					if (isFunctionType(macroDesigner, sourceOcc)) {
						return true;
					}
				}
			}
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		}
		return false;
	}

	/**
	 * Returns the occ with the smallest sum of x and y, or null for an empty collection. For
	 * example, (100,50) sums to 150 and beats (20,200), which sums to 220. On a tie the earlier
	 * occ is kept.
	 */
	private IObjOcc getFirstElementInModel(IDesigner macroDesigner, IModel model,
			Collection<IObjOcc> occs) throws AMacroException {
		IObjOcc occToShow = null;
		
		if (!occs.isEmpty()) {
			occToShow = occs.iterator().next();
			
			for (IObjOcc occ : occs) {
				Point position = macroDesigner.getPosition(model, occToShow);
				Point position2 = macroDesigner.getPosition(model, occ);
				
				if ((position2.getX() + position2.getY()) < position.getX() + position.getY()) {
					occToShow = occ;
				}
			}
		}
		return occToShow;
	}
	
	/**
	 * Collects top-level occs plus the direct children of each object occ, without duplicates, in
	 * the order found.
	 */
	private IOcc[] getAllModelOccs(IDesigner macroDesigner, IModel model) throws AMacroException {
		IOcc[] firstLayerOccs = macroDesigner.getOccs(m_model);
		
		Set<IOcc> allOccs = new LinkedHashSet<IOcc>();
		
		for (IOcc firstlayerOcc : firstLayerOccs) {
			allOccs.add(firstlayerOcc);
			
			if (firstlayerOcc instanceof IObjOcc) {
				allOccs.addAll(Arrays.asList(macroDesigner.getChildren(model, (IObjOcc) firstlayerOcc)));
			}
		}
		
		return allOccs.toArray(new IOcc[allOccs.size()]);
	}

	/**
	 * Returns the value of attribute 1 of the occ's definition. On a missing attribute or any
	 * exception it returns the resource string.
	 */
	private String getName(IDesigner macroDesigner, IObjOcc occ) {
		try {
			IAttribute attr = macroDesigner.getAttribute(macroDesigner.getDefinition(occ), 1, null);
			if (attr != null) {
				return attr.getValue().toString();
			}
		}
		catch (Exception ex) {
			// fall back to the default name
		}
		
		return m_component.getResourceBundle().getString("TCE.OVERTAKE_MODEL_UNKNOWN_NAME.STR");
	}
}
