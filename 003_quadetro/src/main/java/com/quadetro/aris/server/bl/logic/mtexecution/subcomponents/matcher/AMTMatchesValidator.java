/*
 * Checks whether a candidate match of a pattern graph is acceptable. The input maps each pattern
 * node to the graph nodes found for it. validate walks the pattern nodes in order and stops at the
 * first failure. It checks how many distinct objects each node matched, and in deep mode checks
 * each node's conditions through AMTConditionComparator. mUsedSrcNodes is rebuilt at the start of
 * each validate run and shared by every condition check in that run, so that one matched node
 * cannot serve two pattern nodes. fullValidation adds model-level conditions once the node checks
 * pass.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMatcherException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class AMTMatchesValidator {
	
	protected AMTConditionComparator mConditionComparator;
	/**
	 * Matched nodes already claimed by a condition check in the current validate run; it is null
	 * until the first validation.
	 */
	private ArrayList<IGraphNode> mUsedSrcNodes;
	private AMTResultLogger mLogger;
	
	
	public AMTMatchesValidator(ATransformationContext aTContext, AMTResultLogger aLogger, AMatcherEnviromentBase aMatcherEnv) {
		this.mConditionComparator = new AMTConditionComparator(aTContext, aLogger, aMatcherEnv);
		this.mLogger = aLogger;
	}
	
	public AMTMatchesValidator(ATransformationContext aTContext, AMTResultLogger aLogger, AMatcherEnviromentBase aMatcherEnv, AMTExecutionOptions theExecOpt, TransformationProperties theTransProrerties) {
		this.mConditionComparator = new AMTConditionComparator(aTContext, aLogger, aMatcherEnv, theExecOpt, theTransProrerties);
		this.mLogger = aLogger;
	}
	
	/**
	 * Only the first model matched for aPatternGraph is passed to the model-condition check. Node
	 * checks run with both the structure and the condition steps.
	 */
	public boolean fullValidation(IGraph aPatternGraph, LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> aCheckedGraphNodes, HashMap<IGraph, ArrayList<IGraph>> aMatchedModels, ArrayList<IGraphNode> specificNodes) {
		boolean modelIsCorrect = true;

		ArrayList<IGraph> modelG = null;
		if (aMatchedModels != null) {
			modelG = aMatchedModels.get(aPatternGraph);
		}
		
		IGraph modelGraph = null;
		if (modelG != null) {
			modelGraph = modelG.get(0);
		}
		modelIsCorrect = this.validate(aPatternGraph, aCheckedGraphNodes, aMatchedModels, specificNodes, true, true);
		
		// model conditions are only checked once the node structure is valid
		if (modelIsCorrect && modelGraph != null) {
			if (!this.mConditionComparator.checkModelConditions(aPatternGraph, modelGraph, aCheckedGraphNodes, aMatchedModels)) {
				modelIsCorrect = false;
			}
		}

		return modelIsCorrect;
	}
	
	/**
	 * Checks counts only: no condition comparison, no factor-0 handling and no matched-model null
	 * check, since it passes null models and no specific nodes.
	 */
	public boolean simpleValidation(IGraph aPatternGraph, LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> aCheckedGraphNodes){
		boolean modelIsCorrect = true;

		modelIsCorrect = this.validate(aPatternGraph, aCheckedGraphNodes, null, null, false, true);
		
		return modelIsCorrect;
	}
	
	/**
	 * specificNodes, when not null, replaces the full node list of aPatternGraph. Each pattern
	 * node must be an IPatternGraphNode, because of the cast below.
	 */
	private boolean validate(IGraph aPatternGraph, LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> aCheckedGraphNodes, HashMap<IGraph, ArrayList<IGraph>> aMatchedModels, ArrayList<IGraphNode> specificNodes, boolean theDeepCheck, boolean theStructureCheck) {

		boolean structureIsCorrect = true;
		boolean nodeIsCorrect;
		
		ArrayList<IGraphNode> patternNodes = null;
		
		if (specificNodes != null) {
			patternNodes = specificNodes;
		} else {
			patternNodes = aPatternGraph.getAllGraphNodes();
		}
		
		// Starting with an empty list means reuse is only detected among nodes checked in this
		// same run.
		this.mUsedSrcNodes = new ArrayList<IGraphNode>(); 

		for (Iterator<IGraphNode> i = patternNodes.iterator(); i.hasNext();) {
			IGraphNode graphNode = i.next();

			ArrayList<IGraphNode> patternMatches = aCheckedGraphNodes.get(graphNode);
			// A pattern node with no recorded matches fails the whole graph at once.
			if ( patternMatches == null || patternMatches.isEmpty() ) {
				structureIsCorrect = false;
				break;
			}

			IPatternGraphNode pattNode = (IPatternGraphNode) graphNode;

			// Factor-0 nodes are ignored when conditions are not checked.
			if (!theDeepCheck && pattNode.getFactor() == 0){
				continue;
			}
			
			// Factor-0 nodes with a null condition list fall through to the ordinary checks below.
			if (pattNode.getFactor() == 0 && pattNode.getConditions() != null){
				nodeIsCorrect = this.checkFactor0Objects(pattNode, patternMatches, aCheckedGraphNodes, aMatchedModels);
				if (!nodeIsCorrect) {
					structureIsCorrect = false;
					break;
				}
				continue;
			}
			
			
			if (!this.isPlaceHolder(pattNode) && !this.isOptional(pattNode)){
				// Because && binds tighter than ||, and evaluation short-circuits, checkConditions
				// runs only when the structure step passed or was disabled. This matters because
				// checkConditions changes mUsedSrcNodes.
				if (theStructureCheck && !this.checkIt(pattNode, patternMatches) || theDeepCheck && !this.checkConditions(pattNode, patternMatches, aCheckedGraphNodes, aMatchedModels)) {
					structureIsCorrect = false;
					break;
				}
			}
		}
		
		// Any matched-model list holding a null entry fails the result, even when every node
		// passed.
		if (aMatchedModels != null) {
			Iterator<ArrayList<IGraph>> it = aMatchedModels.values().iterator();
			while (it.hasNext()) {
				ArrayList<IGraph> modelMatch = it.next();
				if (modelMatch.contains(null)) {
					structureIsCorrect = false;
					break;
				}
			} // while
		} // if
		return structureIsCorrect;
	}
	
	
	/**
	 * Passes only when none of the non-pattern matches satisfies the node's conditions. Example:
	 * with three matches of which one meets the conditions, conditionsMatches is 1 and the result
	 * is false. A match that meets the conditions is left recorded in mUsedSrcNodes.
	 */
	private boolean checkFactor0Objects(IPatternGraphNode pattNode, ArrayList<IGraphNode> patternMatches, LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> aCheckedGraphNodes, HashMap<IGraph, ArrayList<IGraph>> aMatchedModels) {
		int conditionsMatches = 0;
		
		for (Iterator<IGraphNode> i = patternMatches.iterator(); i.hasNext();) {
			IGraphNode pattMatch = i.next();
			if (pattMatch instanceof IPatternGraphNode) {
				continue;
			}
			// Each match is checked alone in a one-element list, so one failure does not stop the
			// remaining matches from being tried.
			ArrayList<IGraphNode> tempList = new ArrayList<IGraphNode>(1);
			tempList.add(pattMatch);
			if (this.checkConditions(pattNode, tempList, aCheckedGraphNodes, aMatchedModels)) {
				conditionsMatches++;
			}
		}
		
		if (conditionsMatches == 0) {
			return true;
		} 
		
		return false;
	}


	/**
	 * This needs a validation to have run first, since only validate creates the list.
	 */
	public void clear(){
		this.mUsedSrcNodes.clear();
		this.mUsedSrcNodes = null;
	}

	/**
	 * Nodes of type 2 pass without any count check. Other nodes must pass both factor checks.
	 */
	private boolean checkIt(IPatternGraphNode pattNode, ArrayList<IGraphNode> patternMatches) {
		if ( pattNode.getNodeType() == 2){
			return true;
		}
		
		if (this.checkDefaultFactor(pattNode, patternMatches)) {
			if (this.checkAnyFactor(pattNode, patternMatches)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * An empty match list returns true. A node already claimed is skipped only for optional
	 * pattern nodes, or for type-2 nodes whose first predecessor or successor is optional. Any
	 * other reuse fails.
	 */
	private boolean checkConditions(IPatternGraphNode pattNode, ArrayList<IGraphNode> patternMatches, LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> aCheckedGraphNodes, HashMap<IGraph, ArrayList<IGraph>> aMatchedModels) {
		try {
			for (Iterator<IGraphNode> j = patternMatches.iterator(); j.hasNext();) {
				IGraphNode pattNodeMatch = j.next();
				if (this.mUsedSrcNodes.contains(pattNodeMatch) && (pattNode.isOptional() || (pattNode.getNodeType() == 2) && (((IPatternGraphNode)pattNode.getAllPredecessorNodes().get(0)).isOptional() || ((IPatternGraphNode) pattNode.getAllSuccessorNodes().get(0)).isOptional()))){
					continue;
				}
				if (this.mUsedSrcNodes.contains(pattNodeMatch)) {
					return false;
				} else {
					this.mUsedSrcNodes.add(pattNodeMatch);
					if (!this.mConditionComparator.compareGraphNodes(pattNode, pattNodeMatch, aCheckedGraphNodes, aMatchedModels)) {
						// The claim is undone so that a rejected match is not counted as used by
						// later nodes.
						this.mUsedSrcNodes.remove(pattNodeMatch);
						return false;
					}
				}
			}
		} 
		catch (AMTMatcherException e) {
			// A comparator exception is logged and treated as a failed match.
			this.mLogger.logException("AMTMatchesValidator.checkConditions()", e);
			return false;
		}
		return true;
	}
	

	/**
	 * Counts distinct matched objects and compares the count with theFactor. Item nodes are keyed
	 * by GUID plus OID. Example: matches (g1,o1), (g1,o1) and (g2,o1) give num 2, so theFactor 2
	 * returns true.
	 */
	private boolean validateNumSrcObjects(ArrayList<IGraphNode> theMatches, int theFactor) {
		boolean numOfObjectsOK = false;
		int num = 0;
		IGraphNodeWithItem matchItem = null;
		ArrayList<String> cchMatchingResultIsOK = new ArrayList<String>();
		String cchkey = null;
		for (Iterator<IGraphNode> i = theMatches.iterator(); i.hasNext();) {
			IGraphNode pattNodeMatch = i.next();
			if (pattNodeMatch instanceof IGraphNodeWithItem) {
				matchItem = (IGraphNodeWithItem) pattNodeMatch;
				cchkey = matchItem.getItemGUID().toString() + matchItem.getItemOID().toString();
				if (!cchMatchingResultIsOK.contains(cchkey)) {
					cchMatchingResultIsOK.add(cchkey);
					num += 1;
				}
			} else {
				// When theFactor is 0, nodes without items are not counted at all.
				if ((theFactor == 0) || (cchMatchingResultIsOK.contains(pattNodeMatch.getItemApiName()))) {
					continue;
				}
				cchMatchingResultIsOK.add(pattNodeMatch.getItemApiName());
				num += 1;
			}
		}

		if (theFactor == num) {
			numOfObjectsOK = true;
		}

		return numOfObjectsOK;
	}
	
	
	/**
	 * For type-2 nodes the factor is taken from the first successor, and from the first
	 * predecessor if the successor has -2. If the factor stays -2, exactly one distinct matched
	 * object is required.
	 */
	private boolean checkDefaultFactor(IPatternGraphNode pattNode, ArrayList<IGraphNode> patternMatches) {
		int factor = -2;

		if (pattNode.getNodeType() == 2) {
	
			if (-2 != ((IPatternGraphNode) pattNode.getAllSuccessorNodes().get(0)).getFactor()) {
				factor = ((IPatternGraphNode) pattNode.getAllSuccessorNodes().get(0)).getFactor();
			} else if (-2 != ((IPatternGraphNode) pattNode.getAllPredecessorNodes().get(0)).getFactor()) {
				factor = ((IPatternGraphNode) pattNode.getAllPredecessorNodes().get(0)).getFactor();
			}
		} else {
			factor = pattNode.getFactor();
		}
		
		if ((-2 != factor) || validateNumSrcObjects(patternMatches, 1)) {
			return true;
		}

		return false;
	}
	
	/**
	 * Only factors other than -2 and -1 are enforced. Example: factor 3 with two distinct objects
	 * fails, while factor -1 always passes.
	 */
	private boolean checkAnyFactor(IPatternGraphNode pattNode, ArrayList<IGraphNode> patternMatches) {
		int factor = -2;

		if (pattNode.getNodeType() == 2) {
	
			if ((-2 != ((IPatternGraphNode) pattNode.getAllSuccessorNodes().get(0)).getFactor()) && (-1 != ((IPatternGraphNode) pattNode.getAllSuccessorNodes().get(0)).getFactor())){
				factor = ((IPatternGraphNode) pattNode.getAllSuccessorNodes().get(0)).getFactor();
			} else if ((-2 != ((IPatternGraphNode) pattNode.getAllPredecessorNodes().get(0)).getFactor()) && (-1 != ((IPatternGraphNode) pattNode.getAllPredecessorNodes().get(0)).getFactor())) {
				factor = ((IPatternGraphNode) pattNode.getAllPredecessorNodes().get(0)).getFactor();
			}
		} else {
			if ((-2 != pattNode.getFactor()) && (-1 != pattNode.getFactor())){
				factor = pattNode.getFactor();
			}
		}
		
		if ((-2 == factor) || (-1 == factor) || validateNumSrcObjects(patternMatches, factor)){
			return true;
		}

		return false;
	}
	

	private boolean isPlaceHolder(IPatternGraphNode aPattNode) {
		return aPattNode.isPlaceholder();
	}
	
	private boolean isOptional(IPatternGraphNode aPattNode) {
		return aPattNode.isOptional();
	}

}
