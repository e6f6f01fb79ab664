package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mt.common.AMTCommonConditionHelper;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.common.mtexecution.conditions.AttributeCondition;
import com.quadetro.aris.common.mtexecution.conditions.ComplexCondition;
import com.quadetro.aris.common.mtexecution.conditions.ComplexConditionItem;
import com.quadetro.aris.common.mtexecution.conditions.Conditions;
import com.quadetro.aris.common.mtexecution.conditions.ConditionsItem;
import com.quadetro.aris.common.mtexecution.conditions.ConnectorsCondition;
import com.quadetro.aris.common.mtexecution.conditions.PropertyCondition;
import com.quadetro.aris.common.mtexecution.conditions.types.AbstractConditionComparatorType;
import com.quadetro.aris.common.mtexecution.conditions.types.ComplexConditionItemOperatorType;
import com.quadetro.aris.common.mtexecution.conditions.types.ConnectorsConditionTypeType;
import com.quadetro.aris.common.mtexecution.conditions.types.PropertyConditionTypeType;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.AValuePair;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IBaseElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMatcherException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.UML.AUMLConditionHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.methodimpl.AAPIName;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class is responsible for condition checking
 * */
public class AMTConditionComparator {
	/** The transformation context */
	protected ATransformationContext m_TransformContext;
	/**
	 * Receives every warning and logged exception produced while comparing; the comparator only
	 * writes to it and never replaces it after construction.
	 */
	private AMTResultLogger mLogger;

	/**
	 * Maps each pattern node to the input graph nodes already matched to it. listMatchedNodes
	 * casts the keys to IPatternGraphNode and, because the map keeps insertion order, returns the
	 * list of the first key whose item definition GUID fits. Null means relation conditions cannot
	 * resolve any node.
	 */
	private LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> mRelevantNodes;	
	/**
	 * Maps a pattern model to the input models related to it; checkAssignmentConditions reads it
	 * by key and listMatchedGraphs scans it by model GUID. When it is null, assigned pattern
	 * models make a node fail and graph relations cannot be resolved.
	 */
	private HashMap<IGraph, ArrayList<IGraph>> mRelatedModels;
	/**
	 * Only the five-argument constructor sets this; checkAssignmentConditions reads it to decide
	 * whether empty context models may be skipped.
	 */
	private AMTExecutionOptions mExecOptions;	
	/**
	 * Model type API names from the transformation properties; isContexModelType iterates it
	 * without a null check, so it must have been filled by the five-argument constructor before an
	 * assigned pattern model is checked.
	 */
	private String[] mListContextModels;
	private TransformationProperties mTransformationProperties;
	/**
	 * True once checkAttributeCondition has resolved the attribute type from a GUID;
	 * compareAttributes and isAllowedValue then read the condition value as a value GUID or plain
	 * number instead of an API name. compareGraphNodes and checkModelConditions reset it at their
	 * start.
	 */
	private boolean mIsUserDefined = false;
	/**
	 * Handed to the UML helper calls that count stereotypes and operations or read stereotype and
	 * function types.
	 */
	private AMatcherEnviromentBase mMatcherEnviromentBase;
	
	/**
	 * Result codes of getBoolValue; compare2Attributes compares only these codes, so two values
	 * that both map to BOOL_UNKNOWN compare as equal.
	 */
	final private int BOOL_TRUE		= (1);
	final private int BOOL_FALSE	= (0);
	final private int BOOL_UNKNOWN	= (-1);


	/**
	 * Bundles a right-side value of a relation condition with its attribute type number, base type
	 * number and base type API name, used to test type suitability and to pick the
	 * compare2Attributes branch, plus whether it was read as an MC_ property.
	 */
	private class AMTConditionObject{
		Object mValue;
		int mBaseType;
		int mTypeNum;
		String mBaseName;
		boolean mIsMC;
		
		/**
		 * The type number comes before the base type number in the parameter list;
		 * getComparableObject passes them in that order.
		 */
		private AMTConditionObject(Object pValue, int pTypeNum,  int pBaseType, String pBaseName, boolean pIsMC) {
			super();
			mValue = pValue;
			mTypeNum = pTypeNum;
			mBaseType = pBaseType;
			mIsMC = pIsMC;
			mBaseName = pBaseName;
		}
		
		public Object getValue() {
			return mValue;
		}

		public int getBaseType() {
			return mBaseType;
		}
		
		public boolean isMC() {
			return mIsMC;
		}

		public String getBaseName() {
			return mBaseName;
		}
		
		public int getTypeNum() {
			return mTypeNum;
		}
			
	}
	
	/**
	 * Instantiates a new AMTConditionComparator object
	 */
	public AMTConditionComparator(ATransformationContext pContext, AMTResultLogger pLogger, AMatcherEnviromentBase pMatcherEnviromentBase) {
		// Leaves the execution options, transformation properties and context model list null, so
		// an instance built here must not reach the context model check in
		// checkAssignmentConditions, which happens when related models are given and the pattern
		// node has assigned models.
		m_TransformContext = pContext;
		mLogger = pLogger;
		mMatcherEnviromentBase = pMatcherEnviromentBase;
	}
	
	
	/**
	 * Instantiates a new AMTConditionComparator object with execution options and the
	 * transformation properties that provide the context model types
	 */
	public AMTConditionComparator(ATransformationContext pContext, AMTResultLogger pLogger, AMatcherEnviromentBase pMatcherEnviromentBase, AMTExecutionOptions pExecOptions, TransformationProperties pTransformationProperties) {
		m_TransformContext = pContext;
		mLogger = pLogger;
		mMatcherEnviromentBase = pMatcherEnviromentBase;
		mExecOptions = pExecOptions;
		mTransformationProperties = pTransformationProperties;
		// The comma-separated list is split without trimming, so "A,B" yields the names A and B
		// while "A, B" keeps a leading space in the second; a null list throws
		// NullPointerException here.
		mListContextModels = pTransformationProperties.getContextModelTypes().split(",");
	}
	
	
	/**
	 * Compares the graphNode with the patternNode without relevant nodes and related models
	 * @param pPatternNode
	 * @param pGraphNode
	 * @return true if the graph node fits the pattern node
	 * @throws AMTMatcherException 
	 */
	public boolean compareGraphNodes(IGraphNode pPatternNode, IGraphNode pGraphNode) throws AMTMatcherException {
		// Null for both maps makes the comparison stop after the object conditions, and relation
		// conditions then fail because no matched node or model can be found, unless their value
		// lacks exactly one # separator.
		return compareGraphNodes(pPatternNode, pGraphNode, null, null ); 
	}
	
	/**
	 * Compares the graphNode with the patternNode
	 * @param pPatternNode
	 * @param pGraphNode
	 * @param pRelevantNodes
	 * @param pRelatedModels
	 * @return true if the graph node fits the pattern node
	 * @throws AMTMatcherException 
	 */
	public boolean compareGraphNodes(IGraphNode pPatternNode, IGraphNode pGraphNode, LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> pRelevantNodes, HashMap<IGraph, ArrayList<IGraph>> pRelatedModels) throws AMTMatcherException 
	{
		// initialization
		mRelevantNodes = pRelevantNodes;
		// Kept in fields because listMatchedNodes and listMatchedGraphs, reached deep inside the
		// condition checks, read them instead of taking parameters.
		mRelatedModels = pRelatedModels;
		// Cleared so a GUID-based attribute type seen in an earlier comparison does not change how
		// compareAttributes parses values in this one.
		mIsUserDefined = false;
		// The pattern side must be a pattern graph node; any other node fails this cast with
		// ClassCastException.
		IPatternGraphNode lPatternNode = (IPatternGraphNode)pPatternNode;
		
		boolean lIsEqual = true;
		
		
		// node type 2: connection
		if (lPatternNode.getNodeType() == 2 && pGraphNode.getNodeType() == 2)
		{	// both are connections
			// A connection pattern rejects the candidate only when it is neither a placeholder nor
			// optional (including its first attached objects), both end objects have a non-zero
			// factor, and the candidate's item API name equals neither the pattern's name nor any
			// alternative. Once the first two tests pass, get(0) needs at least one predecessor
			// and one successor.
			if ( !isPlaceHolder(lPatternNode) && !isOptional(lPatternNode) &&
				 ((IPatternGraphNode)lPatternNode.getAllPredecessorNodes().get(0)).getFactor()!= 0 && 
				 ((IPatternGraphNode)lPatternNode.getAllSuccessorNodes().get(0)).getFactor()!= 0 && 
			     !lPatternNode.getItemApiName().equals(pGraphNode.getItemApiName()) &&
			     !lPatternNode.getAlternativeItemApiNames().contains(pGraphNode.getItemApiName())){
				// category of pattern node does not fit to the category of pGraphNode
				lIsEqual = false;
			}
			
		}	
		else if (lPatternNode.getNodeType() != 2 && pGraphNode.getNodeType() != 2)
		{	// both are objects <=> the given pPatternNode is of type object/class
			// Taken as a whole, the object fits when the pattern is a placeholder, has factor 0,
			// or lists the candidate's item or symbol API name as an alternative; otherwise a
			// symbol-considering pattern that is not definition-only needs equal item and symbol
			// names, and any other pattern needs only an equal item name. For example, a
			// symbol-considering occurrence pattern with the same item but another symbol and no
			// alternatives is rejected.
			if ( !lPatternNode.isPlaceholder() && lPatternNode.getFactor()!= 0 && 
					(lPatternNode.existsOnlyAtDefinitionLevel() ||								
					 !lPatternNode.mustConsiderSymbol()        ||
					 !lPatternNode.getItemApiName().equals(pGraphNode.getItemApiName()) ||
					 !lPatternNode.getSymbolApiName().equals(pGraphNode.getSymbolApiName())) &&
					(lPatternNode.getAlternativeItemApiNames() == null ||
					 lPatternNode.getAlternativeItemApiNames().isEmpty() ||
					 !lPatternNode.getAlternativeItemApiNames().contains(pGraphNode.getItemApiName()) &&
					 !lPatternNode.getAlternativeItemApiNames().contains(pGraphNode.getSymbolApiName())) &&
					((lPatternNode.mustConsiderSymbol() && !lPatternNode.existsOnlyAtDefinitionLevel()) ||
					 !lPatternNode.getItemApiName().equals(pGraphNode.getItemApiName()))
			  ){
			 // category of pattern node does not fit to the category of pGraphNode
			 lIsEqual = false;
			}									
		}
		else
		{	// a connection never fits an object
			// Mixed kinds never match, whatever placeholder or optional flags the pattern carries.
			lIsEqual = false;
		}
		
		if (lIsEqual)
		{
			// The node's own conditions are checked first, so no assignment check runs for a node
			// that already fails them.
			if (checkObjectConditions(lPatternNode, pGraphNode)){
				// With both maps null only the node-level comparison is wanted; if just one map is
				// given, the assignment check still runs and fails whenever the pattern has
				// assigned models but no related model map.
				if (mRelevantNodes == null && mRelatedModels == null)
				{	// return true because this is based on fact, that no relevant nodes nor relatedGraphs exists
					return true;
				}else
					if (checkAssignmentConditions(lPatternNode, pGraphNode)){
						return true;
					}
				}	
		}	// if 
		
			
		// Reached when the kinds or names differ or a condition or assignment check fails.
		return false;
	}
		

	/**
	 * Compares the assignments of the pGraphNode with the patternNode
	 * @param pPatternNode
	 * @param pGraphNode
	 * @return true if the assigned models fulfill the model conditions
	 */
	private boolean checkAssignmentConditions(IPatternGraphNode pPatternNode, IGraphNode pGraphNode) 
	{
		// The pattern node's assigned models are compared with the models assigned to the
		// candidate; a pattern node without assigned models imposes no requirement.
		ArrayList<IGraph> lAllAssignedGraphsPN = pPatternNode.getAllAssignedGraphs();		
		ArrayList<IGraph> lAllAssignedGraphsGN = pGraphNode.getAllAssignedGraphs();
		
		// if pPatternNode GRAPH is not assigned, than return. (Nothing is to consider)
		if ( (lAllAssignedGraphsPN == null) || (lAllAssignedGraphsPN.size() == 0)){
			return true;
		}
		// if pPatternNode GRAPH is assigned, BUT NO relatedGraphs exist -> false
		if ( mRelatedModels == null ){
			// There are assigned pattern models but nothing to relate them to, so the node is
			// rejected.
			return false;
		}
		
		for (IGraph currentGraph : lAllAssignedGraphsPN ){

			// an empty context model is skipped unless assignments must be considered
			if ( isContexModelType(currentGraph.getModelApiName())  && (currentGraph.getAllRootNodes().isEmpty()) && (!mExecOptions.mustConsiderAssignments()))
				continue;
			
			// A pattern model that contains the pattern node itself is the model being matched
			// rather than an assignment, so it is skipped.
			if (currentGraph.getAllGraphNodes().contains(pPatternNode))
				continue;
			
			// Stays false unless at least one model assigned to the candidate is related to this
			// pattern model and passes its conditions; the loop breaks on the first related model
			// that fails, so one failure rejects the node even after an earlier success.
			boolean isIsomorph = false;
			ArrayList<IGraph> relatedGraphs = null;

			// at this point we compare if the graphs out of mRelatedModels matches one of the assignedGraphs of the node pPatternNode			
			relatedGraphs = mRelatedModels.get(currentGraph);
			
			// Only the candidate's assigned models that appear among the related models of this
			// pattern model are checked; with no map entry for the pattern model the flag stays
			// false. checkModelConditions evaluates the pattern model's conditions against that
			// input model.
			for (IGraph graph : lAllAssignedGraphsGN){
				if (null != relatedGraphs)
					if (relatedGraphs.contains(graph))  
					{
						
						// The same maps are passed back, so the call stores them again unchanged
						// but also resets mIsUserDefined.
						isIsomorph = checkModelConditions(currentGraph, graph, mRelevantNodes, mRelatedModels);
						
								if (!isIsomorph)
									break;
					}
			}
			
			// Every assigned pattern model that was not skipped needs a fitting related model; the
			// first one without it rejects the node.
			if (!isIsomorph ) 
				return false;

		}
		
		return true;
		
	}
	
	
	/**
	 * This method checks all model conditions of the graph with the currentGraph
	 * @param graph
	 * @param currentGraph
	 * @return true if the graph fulfills all the model conditions else false
	 */
	public boolean checkModelConditions(IGraph graph, IBaseElement currentGraph, LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> pRelevantNodes, HashMap<IGraph, ArrayList<IGraph>> pRealtedModels) {
		
		// initialization
		mRelevantNodes = pRelevantNodes;
		mRelatedModels = pRealtedModels;
		mIsUserDefined = false;
		
		// A model without a condition list always fits.
		Conditions conditions = graph.getConditions();
		if(conditions == null){
			return true;
		}
		// Only attribute, complex and property conditions are evaluated here; connector conditions
		// and other items are passed over, and the first failing condition decides the result.
		Iterator<ConditionsItem> iter = conditions.iterateConditionsItem(); 
		while(iter.hasNext()){
			ConditionsItem currentConditionsItem = iter.next();
			if (currentConditionsItem.getChoiceValue() instanceof AttributeCondition) {
				AttributeCondition attributeCondition = (AttributeCondition) currentConditionsItem.getChoiceValue();
				// Attribute values are read from the input element currentGraph, not from the
				// pattern model that owns the condition.
				if (!checkAttributeCondition(currentGraph, attributeCondition)){
					return false;
				}
			} 
			else if (currentConditionsItem.getChoiceValue() instanceof ComplexCondition) {
				ComplexCondition complexCondition = (ComplexCondition) currentConditionsItem.getChoiceValue();
				// Both the pattern model and the input element are handed on, so nested items are
				// evaluated against the input element.
				if (!checkComplexCondition(graph, currentGraph, complexCondition)){
					return false;
				}
			}   
			else if (currentConditionsItem.getChoiceValue() instanceof PropertyCondition) {
				PropertyCondition pProperty = (PropertyCondition) currentConditionsItem.getChoiceValue();
				if (!checkPropertyCondition(currentGraph, pProperty)){
					return false;
				}
			}
		}
		return true;
	}
	
	
	/**
	 * This method checks the connector, complex and property conditions
	 * of the pattern node with the node of the input model
	 * @param patternNode
	 * @param modelItemNode
	 * @return true if all conditions are fulfilled
	 */
	public boolean checkSimpleConditons(IPatternGraphNode patternNode, IGraphNode modelItemNode) {
		// Unlike checkObjectConditions, attribute conditions are not evaluated, and complex
		// conditions go through checkSimpleComplexCondition, which also skips attribute items; a
		// pattern without a condition list always fits.
		Conditions conditions = patternNode.getConditions();
		if(conditions == null){
			return true;
		}
		Iterator<ConditionsItem> iter = conditions.iterateConditionsItem(); 
		while(iter.hasNext()){
			ConditionsItem currentConditionsItem = iter.next();
			if (currentConditionsItem.getChoiceValue() instanceof ConnectorsCondition) {
				ConnectorsCondition conCondition = (ConnectorsCondition) currentConditionsItem.getChoiceValue();
				if (!checkConnectorsCondition(patternNode, modelItemNode, conCondition)){
					return false;
				}
			} 
			else if (currentConditionsItem.getChoiceValue() instanceof ComplexCondition) {
				ComplexCondition complexCondition = (ComplexCondition) currentConditionsItem.getChoiceValue();
				if (!checkSimpleComplexCondition(patternNode, modelItemNode, complexCondition)){
					return false;
				}
			}
			else if (currentConditionsItem.getChoiceValue() instanceof PropertyCondition) {
				PropertyCondition pProperty = (PropertyCondition) currentConditionsItem.getChoiceValue();
				if (!checkPropertyCondition(modelItemNode, pProperty)){
					return false;
				}
			}
		}	
		return true;
	}
	
	/**
	 * Checks the model conditions of the pattern with the graph
	 * @param pattern
	 * @param pGraph
	 * @param clusterNode
	 * @param graphNode
	 * @param relevantNodeMap
	 * @return true if the graph fulfills all the model conditions
	 */
	public boolean checkGraphConditions(IGraph pattern, IGraph pGraph, IGraphNode clusterNode,
										IGraphNode graphNode, LinkedHashMap<IGraphNode, ArrayList<IGraphNode>> relevantNodeMap) {
		// Only the pattern, the input model and the relevant-node map are used; the related model
		// map becomes null, so relation conditions whose GUID matches no relevant node fail, and
		// the two node arguments play no part.
		return checkModelConditions(pattern, (IBaseElement)pGraph, relevantNodeMap, null);
	}


	/**
	 * This method checks all object conditions of the patternNode with the graphNode.
	 * @param patternNode
	 * @param graphNode
	 * @return true if all object conditions are fulfilled, else false
	 */
	public boolean checkObjectConditions(IPatternGraphNode patternNode, IGraphNode graphNode) {
		// All four condition kinds are evaluated in list order and the first unmet one rejects the
		// node; attribute and property values come from the input node, while connector conditions
		// also need the pattern node.
		Conditions conditions = patternNode.getConditions();
		if(conditions == null){
			return true;
		}
		Iterator<ConditionsItem> iter = conditions.iterateConditionsItem(); 
		while(iter.hasNext()){
			ConditionsItem currentConditionsItem = iter.next();
			if (currentConditionsItem.getChoiceValue() instanceof ConnectorsCondition) {
				ConnectorsCondition conCondition = (ConnectorsCondition) currentConditionsItem.getChoiceValue();
				if (!checkConnectorsCondition(patternNode, graphNode, conCondition)){
					return false;
				}
			} 
			else if (currentConditionsItem.getChoiceValue() instanceof AttributeCondition) {
				AttributeCondition attributeCondition = (AttributeCondition) currentConditionsItem.getChoiceValue();
				if (!checkAttributeCondition(graphNode, attributeCondition)){
					return false;
				}
			}
			else if (currentConditionsItem.getChoiceValue() instanceof ComplexCondition) {
				ComplexCondition complexCondition = (ComplexCondition) currentConditionsItem.getChoiceValue();
				if (!checkComplexCondition(patternNode, graphNode, complexCondition)){
					return false;
				}
			}
			else if (currentConditionsItem.getChoiceValue() instanceof PropertyCondition) {
				PropertyCondition pProperty = (PropertyCondition) currentConditionsItem.getChoiceValue();
				if (!checkPropertyCondition(graphNode, pProperty)){
					return false;
				}
			}
		}	
		return true;
	}


	/**
	 * Value conditions (condition type 0) compare the number of structurally relevant incoming or
	 * outgoing connections with a literal number; relation conditions compare that count with a
	 * value read from each node already matched for a pattern definition.
	 */
	private boolean checkConnectorsCondition(IPatternGraphNode patternNode,
			IGraphNode graphNode, ConnectorsCondition conCondition) {
		// Uses the comparator numbering that connectionSize applies: 0 greater, 1 less, 2 equal, 3
		// not equal.
		int comparatorNumber = conCondition.getComparator().getType();
		
		if(conCondition.getConditionType() == 0){
			// check values
			int value = Integer.valueOf(conCondition.getValue());
			// A non-numeric value makes Integer.valueOf above throw NumberFormatException, which
			// is not caught. IN counts predecessors and OUT successors; a type that is neither
			// leaves the condition fulfilled.
			if (conCondition.getType().equals(ConnectorsConditionTypeType.IN))
				if (!connectionSize(patternNode, graphNode, false, value, comparatorNumber)) return false;
			if (conCondition.getType().equals(ConnectorsConditionTypeType.OUT))
				if (!connectionSize(patternNode, graphNode, true, value, comparatorNumber)) return false;
		}else{
			// check relations
			int valueTypeNum;

			Integer valueLeft = null;
			// Serves both as the left type number and as the base type number that selects the
			// numeric branch of compare2Attributes.
			int allowedTypesRight = 5;
			// The right value's base type name must be among those AMTCommonConditionHelper lists
			// as suitable for this integer base type.
			String strBaseType = "ABT_INTEGER";
			// The left side is always the count of structurally relevant connections in the
			// direction named by the condition.
			valueLeft = getStructurallyCxnCount(graphNode, conCondition.getType().equals(ConnectorsConditionTypeType.OUT));

			// The value has the form <definition GUID>#<property or attribute name>; anything that
			// does not split into exactly two parts leaves the condition fulfilled.
			String[] ItemsToCompare = conCondition.getValue().split("#");

			if (ItemsToCompare.length != 2)
				return true;

			// The first part selects the nodes already matched to the pattern node with that item
			// definition GUID; no map, no such entry or an empty list fails the condition.
			ArrayList<IGraphNode> listMatchedNodes = listMatchedNodes(ItemsToCompare[0]);

			if (listMatchedNodes == null || listMatchedNodes.isEmpty())
				return false;

			// Once a comparison succeeds the flag stays set, so a later failing comparison of a
			// suitable type does not clear it; a null value or an unsuitable base type clears it
			// and fails the condition at once.
			boolean flagTypes = false;
			for(IGraphNode relevantNode : listMatchedNodes){
				AMTConditionObject lConditionRight =  null;
				// Reads the named value from the matched node, for example its connection count
				// when the name is IN or OUT.
				lConditionRight = getComparableObject(ItemsToCompare[1],						
						relevantNode);
				ArrayList<String> allowedTypes = 
						AMTCommonConditionHelper.getsuitableConditionsType(strBaseType);
				if(lConditionRight.getValue() != null && allowedTypes != null && allowedTypes.contains(lConditionRight.getBaseName()))
				{			
					Object valueRight = lConditionRight.getValue();
					valueTypeNum = lConditionRight.getTypeNum();
					boolean result = compare2Attributes(valueLeft, allowedTypesRight, valueRight,
							valueTypeNum, allowedTypesRight, conCondition.getComparator());
					if(result)
						flagTypes = true;
				}else{
					flagTypes = false;
				}

				if(!flagTypes)
					return false;
			}


		}

		return true;
	}

	/**
	 * Condition type 0 compares the element's attribute with a literal value; condition type 1
	 * compares it with an attribute or property of matched nodes or related models. Names starting
	 * with MC_ and other condition types are not checked and pass.
	 */
	private boolean checkAttributeCondition(IBaseElement modelItemNode,
			AttributeCondition attributeCondition) {

		if (!attributeCondition.getApiName().startsWith("MC_")) {
			Integer lTypeNum = null;
			// A GUID-shaped API name refers to a user-defined attribute type; its number comes
			// from the method, and the flag switches compareAttributes to user-defined value
			// parsing. If the lookup throws, a warning is logged and the null type number fails
			// the condition below.
			if (AMethodHelper.isGUID(attributeCondition.getApiName())) {
				try {
					lTypeNum = m_TransformContext.getEntireMethod()
							.getIMethod()
							.getUserDefinedAttributeTypeNum(
									AServerRuntime
									.theInstance()
									.getGUIDFactory()
									.createGUID(
											attributeCondition.getApiName()));
					mIsUserDefined = true;
				} catch (final AMethodException Ex) {
					logWarning(attributeCondition.getApiName(), "can not find Attribute type number", 
							attributeCondition.getComparator(),Ex.getMessage());
				}
			} else {
				// Built-in names are resolved through AAPIName; a null result fails the condition
				// below.
				lTypeNum = AAPIName.getAT_ItemTypeNum(attributeCondition.getApiName());
				mIsUserDefined = false;
			}
			
			if (lTypeNum == null){
				return false;	
			}
			
			if (attributeCondition.getConditionType() == 0) { // check by value
				Object lTempValue = modelItemNode.getAttribute(attributeCondition.getApiName());
				// Localized attributes are reduced to the value for the transformation's locale
				// before comparing.
				if(lTempValue instanceof ALocalizedAttribute)
					lTempValue = ((ALocalizedAttribute)lTempValue).getValue(m_TransformContext.getLocaleId());
				boolean result = compareAttributes(lTempValue, attributeCondition.getValue(),
						lTypeNum, attributeCondition.getComparator());
				if (!result){
					return false;
				}
			} else if (attributeCondition.getConditionType() == 1) 
				// check by relation
			{
				// The value splits into <GUID>#<name>; the GUID is first looked up as a pattern
				// node definition and, only when no node list is found, as a related model GUID.
				String[] lItemsToCompare = attributeCondition.getValue().split("#");
				if (lItemsToCompare.length != 2)
					return true;
							
				ArrayList<IGraphNode> listMatchedNodes = listMatchedNodes(lItemsToCompare[0]);

					if (listMatchedNodes == null ) 
					{
						// Falls back to related models; when neither a node list nor a model list
						// is found the condition fails.
						ArrayList<IGraph> lListMatchedGraphs = listMatchedGraphs(lItemsToCompare[0]);
							if (lListMatchedGraphs == null)
								return false;
							else{
								try{
									// The left attribute's base type number and API name come from
									// the method's type tables; the number also selects the
									// compare2Attributes branch.
									final int lAttrBaseTypeNum = m_TransformContext.getEntireMethod().getIMethod().getAttrTypeTblEntry(lTypeNum).AttrBaseTypeNum;
									final String lBaseTypeNameLeft = m_TransformContext.getEntireMethod().getIAttributeMethod().getAttrBaseTypeTblEntry(lAttrBaseTypeNum).a_APIName;

									boolean lFlagTypes = false;
									int lRelColumnNumForBoolean = lAttrBaseTypeNum ;	
									for(IGraph relevantGraph : lListMatchedGraphs)
									{
										AMTConditionObject lConditionRight =  getComparableObject(lItemsToCompare[1],						
												relevantGraph);

										ArrayList<String> allowedTypes = 
												AMTCommonConditionHelper.getsuitableConditionsType(lConditionRight.getBaseName());
										// Here the left base type name must be among the types
										// suitable for the right base type, the opposite direction
										// of the connector and property relation checks.
										if(lConditionRight.getValue() != null && allowedTypes != null && allowedTypes.contains(lBaseTypeNameLeft))
										{			
											Object lValueLeft = modelItemNode.getAttribute(attributeCondition.getApiName());
											if(lValueLeft instanceof ALocalizedAttribute)
												lValueLeft = ((ALocalizedAttribute)lValueLeft).getValue(m_TransformContext.getLocaleId());
											Object lValueRight = lConditionRight.getValue();
											// getAttrTypeNum repeats the type lookup that already
											// succeeded above for this API name, so it yields the
											// same number.
											boolean lResult = compare2Attributes(lValueLeft,
													getAttrTypeNum(attributeCondition.getApiName()),
													lValueRight,
													lConditionRight.getTypeNum(), lRelColumnNumForBoolean,attributeCondition.getComparator());
											if(lResult)
												lFlagTypes = true;
										}
										else lFlagTypes = false;

										if(!lFlagTypes)
											return false;
									}

									// Reached only when no related model failed under the flag
									// rule used in checkConnectorsCondition.
									return true;

								}catch (final AMethodException ex) {
									// A type table error is only logged; control then leaves this
									// branch and the method returns true at its end.
									this.logWarning(attributeCondition.getApiName(), lItemsToCompare[1], attributeCondition.getComparator(),null);
								}

								
							}				
					}else // checks relation for each related node
					{
						try{
							final int lAttrBaseTypeNum = m_TransformContext.getEntireMethod().getIMethod().getAttrTypeTblEntry(lTypeNum).AttrBaseTypeNum;
							final String lBaseTypeNameLeft = m_TransformContext.getEntireMethod().getIAttributeMethod().getAttrBaseTypeTblEntry(lAttrBaseTypeNum).a_APIName;

							boolean lFlagTypes = false;
							int lRelColumnNumForBoolean = lAttrBaseTypeNum ;	
							// Same comparison as for related models, applied to each node matched
							// for the definition GUID.
							for(IGraphNode relevantNode : listMatchedNodes)
							{
								AMTConditionObject lConditionRight =  getComparableObject(lItemsToCompare[1],						
										relevantNode);

								ArrayList<String> allowedTypes = 
										AMTCommonConditionHelper.getsuitableConditionsType(lConditionRight.getBaseName());
								if(lConditionRight.getValue() != null && allowedTypes != null && allowedTypes.contains(lBaseTypeNameLeft))
								{			
									Object lValueLeft = modelItemNode.getAttribute(attributeCondition.getApiName());
									if(lValueLeft instanceof ALocalizedAttribute)
										lValueLeft = ((ALocalizedAttribute)lValueLeft).getValue(m_TransformContext.getLocaleId());
									Object lValueRight = lConditionRight.getValue();
									boolean lResult = compare2Attributes(lValueLeft,
																		getAttrTypeNum(attributeCondition.getApiName()),
																		lValueRight,
																		lConditionRight.getTypeNum(), lRelColumnNumForBoolean,attributeCondition.getComparator());
									if(lResult)
										lFlagTypes = true;
								}
								else lFlagTypes = false;
								
								if(!lFlagTypes)
									return false;
							}
							
							return true;
							
						}catch (final AMethodException ex) {
							// Again only logged, after which the condition counts as fulfilled.
							this.logWarning(attributeCondition.getApiName(), lItemsToCompare[1], attributeCondition.getComparator(),null);
						}
					}
					
			}	
		}		
		return true; // MC_ attributes and other condition types are not checked here
	}

	
	/**
	 * Resolves an attribute API name to its type number like checkAttributeCondition, but without
	 * touching mIsUserDefined; a null from either lookup cannot be unboxed into the int result and
	 * throws NullPointerException.
	 */
	private int getAttrTypeNum(String pApiName) throws AMethodException{
		Integer lTypeNum;
		if (AMethodHelper.isGUID(pApiName))
			lTypeNum = m_TransformContext.getEntireMethod()
												.getIMethod()
												.getUserDefinedAttributeTypeNum(
														AServerRuntime
														.theInstance()
														.getGUIDFactory()
														.createGUID(
																pApiName));
		else
			lTypeNum = AAPIName.getAT_ItemTypeNum(pApiName);
		
		return lTypeNum;
	}
	
	/**
	 * Reads the right-hand value of a relation condition from a matched node or model and
	 * describes its type: MC_ names and EXTERNAL_GUID read properties as ABT_SINGLELINE strings,
	 * IN, OUT and the UML counts yield ABT_INTEGER values, and any other name is resolved as an
	 * attribute type with its base type from the method tables.
	 */
	private AMTConditionObject getComparableObject(String pApiName, IBaseElement pNode){
		boolean isMC = false;
		Object lTempValueAttr = null;	
		// These defaults stay when the attribute lookup returns null or throws; the value then
		// stays null, which every caller treats as a failed comparison.
		Integer lTypeNumAttr = 0;
		Integer lRelAttrBaseTypeNum = 0;
		String lRelBaseTypeName = "";
		
		// The plain name EXTERNAL_GUID is read from the property stored under MC_EXTERNAL_GUID;
		// other MC_ names are read under their own name.
		if (pApiName.startsWith("MC_") || (pApiName.equals("EXTERNAL_GUID"))){
			lRelAttrBaseTypeNum = 4;
			lTypeNumAttr = lRelAttrBaseTypeNum;
			if(pApiName.equals("EXTERNAL_GUID")){
				lTempValueAttr = pNode.getProperty("MC_EXTERNAL_GUID");
			}
			else
				lTempValueAttr = pNode.getProperty(pApiName);
			
			lRelBaseTypeName = "ABT_SINGLELINE";
			isMC = true;
		}
		else if(pApiName.equals(ConnectorsConditionTypeType.IN.toString())
				||pApiName.equals(ConnectorsConditionTypeType.OUT.toString())){
			lRelAttrBaseTypeNum = 5;
			lTypeNumAttr = lRelAttrBaseTypeNum;
			lRelBaseTypeName = "ABT_INTEGER";
			// Counts only structurally relevant connections and requires pNode to be a graph node.
			lTempValueAttr = getStructurallyCxnCount((IGraphNode) pNode, pApiName.equals(ConnectorsConditionTypeType.OUT.toString()));
		}
		else if(pApiName.equals(PropertyConditionTypeType.UML_NR_OF_STEREOTYPES.toString())){
			lRelAttrBaseTypeNum = 5;
			lTypeNumAttr = lRelAttrBaseTypeNum;
			lRelBaseTypeName = "ABT_INTEGER";
			lTempValueAttr = AUMLConditionHelper.getNumberOfStereotypes((IGraphNode) pNode,mMatcherEnviromentBase);
		}
		else if(pApiName.equals(PropertyConditionTypeType.UML_NR_OF_OPERATIONS.toString())){
			lRelAttrBaseTypeNum = 5;
			lTypeNumAttr = lRelAttrBaseTypeNum;
			lRelBaseTypeName = "ABT_INTEGER";
			lTempValueAttr = AUMLConditionHelper.getNumberOfOperation((IGraphNode) pNode,mMatcherEnviromentBase);
		}
		else if(pApiName.equals(PropertyConditionTypeType.UML_FUNCTION_TYPE.toString())){
			lRelAttrBaseTypeNum = 4;
			lTypeNumAttr = lRelAttrBaseTypeNum;
			lRelBaseTypeName = "ABT_SINGLELINE";
			lTempValueAttr = AUMLConditionHelper.getFunctionType((IGraphNode) pNode,mMatcherEnviromentBase);
		}
		else if(pApiName.equals(PropertyConditionTypeType.UML_TYPE_OF_STEREOTYPES.toString())){
			lRelAttrBaseTypeNum = 4;
			lTypeNumAttr = lRelAttrBaseTypeNum;
			lRelBaseTypeName = "ABT_SINGLELINE";
			lTempValueAttr = AUMLConditionHelper.getStereotypeType((IGraphNode) pNode,mMatcherEnviromentBase);
		}
		else if(pApiName.equals(PropertyConditionTypeType.EXTERNAL_GUID.toString())){
				lRelAttrBaseTypeNum = 4;
				lTypeNumAttr = lRelAttrBaseTypeNum;
				lRelBaseTypeName = "ABT_SINGLELINE";
				lTempValueAttr = pNode.getProperty("MC_EXTERNAL_GUID");
		}
		else if(pApiName.equals(PropertyConditionTypeType.GUID.toString())){
				lRelAttrBaseTypeNum = 4;
				lTypeNumAttr = lRelAttrBaseTypeNum;
				lRelBaseTypeName = "ABT_SINGLELINE";
				// A model yields its model GUID and an item node its item GUID; any other element
				// leaves the value null.
				if (pNode instanceof IGraph) 
					lTempValueAttr = ((IGraph)pNode).getModelGUID();
				else if (pNode instanceof IGraphNodeWithItem) 
					lTempValueAttr = ((IGraphNodeWithItem)pNode).getItemGUID();				
		}
		else{
			try {			
				Integer lTypeNumOfAttr;
				//if typenum is guid and an integer		
				if (AMethodHelper.isGUID(pApiName)){
					lTypeNumOfAttr = m_TransformContext.getEntireMethod().getIMethod().getUserDefinedAttributeTypeNum(AServerRuntime.theInstance().getGUIDFactory().createGUID(pApiName));
				}else{
					lTypeNumOfAttr = AAPIName.getAT_ItemTypeNum(pApiName);
				}
						
				//compares the Attributes typenumbers
				if(lTypeNumOfAttr != null){
					lTypeNumAttr = lTypeNumOfAttr;
					lRelAttrBaseTypeNum = m_TransformContext.getEntireMethod().getIMethod().getAttrTypeTblEntry(lTypeNumOfAttr).AttrBaseTypeNum;
					lRelBaseTypeName = m_TransformContext.getEntireMethod().getIAttributeMethod().getAttrBaseTypeTblEntry(lRelAttrBaseTypeNum).a_APIName;
					lTempValueAttr = pNode.getAttribute(pApiName);
				}
			} catch (AMethodException e) {
				// The element itself is the first warning argument, so the message shows its
				// string form.
				logWarning(pNode, pApiName,null,null);
			}
		}
		
		// Localized values are resolved for the transformation locale, so every branch hands over
		// a plain value.
		if(lTempValueAttr instanceof ALocalizedAttribute)
			lTempValueAttr = ((ALocalizedAttribute)lTempValueAttr).getValue(m_TransformContext.getLocaleId());
		return new AMTConditionObject(lTempValueAttr, lTypeNumAttr, lRelAttrBaseTypeNum, lRelBaseTypeName, isMC);
	}

	
	/**
	 * Scans the relevant-node map for the pattern node whose item definition GUID, in extended
	 * string form, equals the given string and returns its matched nodes; null when the map is
	 * null or no key fits.
	 */
	private ArrayList<IGraphNode> listMatchedNodes(String pDefinitionGuidStr){
		if(mRelevantNodes==null)
			return null;
		for(Map.Entry<IGraphNode, ArrayList<IGraphNode>> relevantNode : mRelevantNodes.entrySet())
		{
			IPatternGraphNode curNode = ((IPatternGraphNode)relevantNode.getKey());
			
			String defGUID = curNode.getItemDefinitionGUID().toExtendedString();
			
			if(pDefinitionGuidStr.equals(defGUID))
				return relevantNode.getValue();
			
		}
		return null;
	}
	
	/**
	 * Same scan over the related models by model GUID in extended string form; null when the map
	 * is null or no key fits.
	 */
	private ArrayList<IGraph> listMatchedGraphs(String pModelGuid){
		if(mRelatedModels==null)
			return null;
		for(Map.Entry<IGraph, ArrayList<IGraph>> relevantNode : mRelatedModels.entrySet())
		{
			IGraph curNode = relevantNode.getKey();
			String lModelGuid = curNode.getModelGUID().toExtendedString();
			if(pModelGuid.equals(lModelGuid))
				return relevantNode.getValue();
			
		}
		return null;
	}
	
	
	/**
	 * Evaluates nested complex, connector and property items and combines them with the operator;
	 * attribute items and items of other kinds count as false. If no item was evaluable the
	 * condition passes, so a complex condition made only of attribute items never rejects a node
	 * here.
	 */
	private boolean checkSimpleComplexCondition(IPatternGraphNode pattern, IGraphNode clusterNode, ComplexCondition complexCondition) {
		// One slot per item in list order, filled through index.
		boolean[] itemRelations = new boolean[complexCondition.getComplexConditionItemCount()];
		int index = 0;
		boolean relationOperator = false;
		for (ComplexConditionItem complexConditionItem : complexCondition.getComplexConditionItem()){
			if(complexConditionItem.getComplexCondition() != null){
				itemRelations[index++] = checkSimpleComplexCondition(pattern, clusterNode, complexConditionItem.getComplexCondition());
				relationOperator = true;
			}else if(complexConditionItem.getConnectorsCondition() != null){
				itemRelations[index++] = checkConnectorsCondition(pattern, clusterNode, complexConditionItem.getConnectorsCondition());
				relationOperator = true;
			}else if (complexConditionItem.getChoiceValue() instanceof PropertyCondition) {
				itemRelations[index++] = checkPropertyCondition(clusterNode, (PropertyCondition) complexConditionItem.getChoiceValue());
				relationOperator = true;
			}else{
				itemRelations[index++] = false;
			}	
		}

		if(relationOperator)
			return checkResult(itemRelations, complexCondition.getOperator());
		else 
			return true;
	}

	/**
	 * Unlike the simple variant, attribute items are evaluated; an item of no known kind leaves
	 * its slot at the array default false before checkResult combines the slots.
	 */
	private boolean checkComplexCondition(IBaseElement pattern, IBaseElement clusterNode,
			ComplexCondition complexCondition) {
		boolean[] itemRelations = new boolean[complexCondition.getComplexConditionItemCount()];
		int index = 0;
		for (ComplexConditionItem complexConditionItem : complexCondition.getComplexConditionItem()){
			if(complexConditionItem.getAttributeCondition() != null){
				itemRelations[index++] = checkAttributeCondition(clusterNode, complexConditionItem.getAttributeCondition());
			}else if(complexConditionItem.getComplexCondition() != null){
				itemRelations[index++] = checkComplexCondition( pattern, clusterNode, 
						complexConditionItem.getComplexCondition());	
			}else if(complexConditionItem.getPropertyCondition() != null){
				itemRelations[index++] = checkPropertyCondition(clusterNode, complexConditionItem.getPropertyCondition());
			}else if(complexConditionItem.getConnectorsCondition() != null){
				itemRelations[index++] = checkConnectorsCondition(
						(IPatternGraphNode) pattern, 
						(IGraphNode)clusterNode,
						complexConditionItem.getConnectorsCondition());
			}
		}						
		return checkResult(itemRelations, complexCondition.getOperator());

	}
	// checks the item relation with the complex condition operator
	private boolean checkResult(boolean[] pItemRelations, ComplexConditionItemOperatorType pOperatorType) {
		// AND passes when no slot is false, so an empty item list passes; OR needs at least one
		// true slot and XOR exactly one, so [true, true, false] fails XOR with a count of 2. Any
		// other operator fails.
		if(pOperatorType.equals(ComplexConditionItemOperatorType.AND)){
			for (boolean bool : pItemRelations) {
				if(!bool)
					return false;
			}
		}else if(pOperatorType.equals(ComplexConditionItemOperatorType.OR)){
			int i = 0;
			for (boolean bool : pItemRelations) {
				if(bool)
					i++;
			}
			if(i == 0) 
				return false; 
		}else if(pOperatorType.equals(ComplexConditionItemOperatorType.XOR)){
			int i = 0;
			for (boolean bool : pItemRelations) {
				if(bool)
					i++;
			}
			if (i != 1) 
				return false;
		}else{
			return false;
		}
		return true;
	}
	
	
	/**
	 * Supplies the left value for property relation conditions, with the same type numbers as
	 * checkPropertyCondition; a type no branch handles yields null, which compare2Attributes
	 * treats as not fulfilled.
	 */
	private Object getPropertyValue(IBaseElement pNode, PropertyCondition pProperty) {
		int type = pProperty.getType().getType();
		
		if (type == PropertyConditionTypeType.UML_NR_OF_STEREOTYPES.getType())
		{
			return AUMLConditionHelper.getNumberOfStereotypes((IGraphNode) pNode,mMatcherEnviromentBase);
		}else if (type == 2)
		{
			return AUMLConditionHelper.getNumberOfOperation((IGraphNode) pNode,mMatcherEnviromentBase);
		}else if (type == 1)
		{
			return AUMLConditionHelper.getStereotypeType((IGraphNode) pNode,mMatcherEnviromentBase);
		}else if (type == 4)
		{
			return pNode.getProperty("MC_EXTERNAL_GUID");
		}else if (type == 5)
		{
			// Casts without an instanceof test, so the element must carry an item here.
			return ((IGraphNodeWithItem)pNode).getItemGUID().toExtendedString();
		}else
			return null;
	}
	
	
	/**
	 * Condition type 0 compares a property read from the element with the literal value through
	 * coparePropertyObjects; condition type 1 compares it with values read from matched nodes or
	 * related models. Unhandled property types, type 5 on elements without an item, and other
	 * condition types pass.
	 */
	private boolean checkPropertyCondition(IBaseElement pNode, PropertyCondition pProperty) {

		if (pProperty.getConditionType() == 0) { // check by value
			if (pProperty.getType().getType() == PropertyConditionTypeType.UML_NR_OF_STEREOTYPES.getType()) {
				
				// Counts are compared as numbers, so every comparator type applies; a missing
				// count fails.
				Integer lInputValue = AUMLConditionHelper.getNumberOfStereotypes((IGraphNode) pNode,mMatcherEnviromentBase);
				
				if(lInputValue==null){
					return false;
				}else
					return coparePropertyObjects(pProperty, lInputValue,true);
			} else if (pProperty.getType().getType() == 2) {
				Integer lInputValue = AUMLConditionHelper.getNumberOfOperation((IGraphNode) pNode, mMatcherEnviromentBase);				
				if(lInputValue==null){
					return false;
				}
				else
					return coparePropertyObjects(pProperty, lInputValue, true);
			}else if (pProperty.getType().getType() == 1) {
				// String properties are compared as text, so only the equal and not-equal
				// comparator types can succeed.
				String lInputValue = (String) AUMLConditionHelper.getStereotypeType((IGraphNode) pNode,mMatcherEnviromentBase);
				if(lInputValue==null)
					return false;				
				else
					return coparePropertyObjects(pProperty, lInputValue,false);
			}else if (pProperty.getType().getType() == 4) {			
				 String lInputValue = (String)pNode.getProperty("MC_EXTERNAL_GUID");
				 if(lInputValue==null)
					 return false;
				 else
					 return coparePropertyObjects(pProperty, lInputValue,false);
			}else if (pProperty.getType().getType() == 5) {
				if (pNode instanceof IGraphNodeWithItem){
					String lInputValue = ((IGraphNodeWithItem)pNode).getItemGUID().toExtendedString();
					if(lInputValue==null)
						return false;
					else
						return coparePropertyObjects(pProperty, lInputValue,false);
				}
			}
		} else if (pProperty.getConditionType() == 1){ // check by relation
			
			// The value has the form <GUID>#<name>; without exactly two parts the condition
			// passes.
			String[] itemsToCompare = pProperty.getValue().split("#");
			if (itemsToCompare.length != 2)
				return true;
	
			// The property's base type number selects the compare2Attributes branch: the counts
			// compare numerically, the other handled types as single-line strings; any other
			// property type leaves base type 0, which reaches only the default branch there.
			int lTypeNumRightProperty = 0;
			String lRelBaseTypeName = "";
			
			if (pProperty.getType().getType() == PropertyConditionTypeType.UML_NR_OF_STEREOTYPES.getType() || pProperty.getType().getType() == 2) {
				lTypeNumRightProperty = 5;
				lRelBaseTypeName = "ABT_INTEGER";
			} else if (pProperty.getType().getType() == 1 || pProperty.getType().getType() == 4 || pProperty.getType().getType() == 5 ) {
				lTypeNumRightProperty = 4;
				lRelBaseTypeName = "ABT_SINGLELINE";
			} 
					
			ArrayList<IGraphNode> lListMatchedNodes = listMatchedNodes(itemsToCompare[0]);
			
			if (lListMatchedNodes == null ) 
			{	// if no relevant nodes exists then it can be tested, 
				// if it is at least a related graph
				ArrayList<IGraph> lListMatchedGraphs = listMatchedGraphs(itemsToCompare[0]);
					// Neither matched nodes nor a related model for the GUID fails the condition.
					if (lListMatchedGraphs == null)
						return false;
					else{
						
						boolean lFlagTypes = false;
						for(IGraph lRelatedGraph : lListMatchedGraphs )
						{
							AMTConditionObject lRightconditionObject =  getComparableObject(itemsToCompare[1], lRelatedGraph);

							ArrayList<String> allowedTypes = AMTCommonConditionHelper.getsuitableConditionsType(lRelBaseTypeName);
							if(lRightconditionObject.getValue() != null && allowedTypes != null && allowedTypes.contains(lRightconditionObject.getBaseName()))
							{	
									// The condition type number is passed as the left type number;
									// it matters only in the boolean branch, which these base
									// types never select.
									if(compare2Attributes(getPropertyValue(pNode, pProperty), pProperty.getConditionType(),lRightconditionObject.getValue(), 
											lRightconditionObject.getTypeNum(),lTypeNumRightProperty, pProperty.getComparator()))
									{		
										lFlagTypes = true;
									}
							}
							else lFlagTypes = false;

							if(!lFlagTypes)
								return false;
						}
					}				
			}
			else
			{
				boolean lFlagTypes = false;
				// check the basetype of both 
				for(IGraphNode lRelatedNode : lListMatchedNodes)
				{	
					AMTConditionObject lRightconditionObject =  getComparableObject(itemsToCompare[1], lRelatedNode);

					ArrayList<String> allowedTypes = AMTCommonConditionHelper.getsuitableConditionsType(lRelBaseTypeName);
					if(lRightconditionObject.getValue() != null && allowedTypes != null && allowedTypes.contains(lRightconditionObject.getBaseName()) 			)
					{
						if(compare2Attributes(getPropertyValue(pNode, pProperty), pProperty.getConditionType(), lRightconditionObject.getValue(), 
								lRightconditionObject.getTypeNum(),lTypeNumRightProperty, pProperty.getComparator()))
						{		
							lFlagTypes = true;
						}
					}
					else lFlagTypes = false;															
					
					if(!lFlagTypes)
						return false;
				}
			}
			
		}
		
		return true;
	}
	
	/**
	 * Comparator type 0 means greater and 1 less and succeed only for numbers; 2 and 3 test
	 * equality, numbers first as integers and, if that did not decide, as case-insensitive text. A
	 * count of 3 against "3" with type 2 returns true at the integer test, and "Abc" against "ABC"
	 * matches as text.
	 */
	private boolean coparePropertyObjects(PropertyCondition pProperty,
											Object pSubjectToCompare,
											boolean pIsNumber){
		boolean returnValue = false;
		switch (pProperty.getComparator().getType()) {
		case 0:
			if(pIsNumber){
				Integer lIntegerGraphNodeSize =  (Integer) pSubjectToCompare;
				// A condition value that is not an integer makes Integer.valueOf throw
				// NumberFormatException out of this method.
				if ( lIntegerGraphNodeSize > (Integer.valueOf(pProperty.getValue())) ) 
					returnValue = true;
			}
			break;
				
		case 1:
			if(pIsNumber){
				Integer lIntegerGraphNodeSize =  (Integer) pSubjectToCompare;
				if ( lIntegerGraphNodeSize < (Integer.valueOf(pProperty.getValue())) ) 
					returnValue = true;
			}
			break;
		case 2:
			if(pIsNumber){
				Integer lIntegerGraphNodeSize =  (Integer) pSubjectToCompare;
				if ( lIntegerGraphNodeSize.equals(Integer.valueOf(pProperty.getValue())) ) 
					return true;
			}
			
			if (pSubjectToCompare.toString().toUpperCase().equals(pProperty.getValue().toUpperCase())){
				returnValue = true;
			}
			break;				
		case 3:			
			if(pIsNumber){
				Integer lIntegerGraphNodeSize = (Integer) pSubjectToCompare;
				if ( !lIntegerGraphNodeSize.equals(Integer.valueOf(pProperty.getValue())) ) 
					return true;
			}
			
			if ( !pSubjectToCompare.toString().toUpperCase().equals(pProperty.getValue().toUpperCase()) ) 
				returnValue = true;
			break;
		default:
			break;
		}
	return returnValue;
	}
	


	/**
	 * Compares an input attribute value with the literal condition value pValue, reading pValue
	 * according to the base type of attribute type pTypeNum. Comparators that do not fit the base
	 * type, and any exception, log a warning and give false.
	 */
	private boolean compareAttributes(Object pStringValue, String pValue, Integer pTypeNum, AbstractConditionComparatorType pComparator) {
		// The checks before the allowed-value test settle presence: IM passes for any non-null
		// value, NE with an empty condition value passes for any non-null value, and NM passes
		// only for null or an empty string.
		try {
			// check if it is null or empty and value fits due to compare type
			if(pStringValue != null && (pComparator.equals(AbstractConditionComparatorType.IM)))
				return true;
			if(pStringValue != null && (pComparator.equals(AbstractConditionComparatorType.NE)) && "".equals(pValue))
				return true;
			if((pComparator.equals(AbstractConditionComparatorType.NM)))
				return (pStringValue == null || "".equals(pStringValue));
			// With a missing value or an empty condition value only EQ can pass, and only when the
			// value is null and the condition blank: null with EQ and "" gives true, "x" with EQ
			// and "" gives false.
			if ((pStringValue == null) ||(pValue == null)||("".equals(pValue)))
				return (pStringValue == null && pComparator.equals(AbstractConditionComparatorType.EQ) && (pValue == null || "".equals(pValue.trim())));
			
			// check whether the value is allowed for the attribute type
				Set<Integer> lAllowedValue = getAllowedValues(pTypeNum);
				// The condition value must fit the attribute type's allowed value types; otherwise
				// a formatted warning with type number and value is logged and the comparison
				// fails.
				if(! isAllowedValue(lAllowedValue,pValue,pTypeNum)){
					String[] args = {String.valueOf(pTypeNum),pValue};
					String lErrorText = ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale()).getString(
							"SUBCOMPONENT_MATCHER_NOT_ALLOWED_VALUE.ERR"  ), args);
					mLogger.logWarning(lErrorText);
					return false;
				}
			
			// get the base type of the attribute type
			final int lAttrBaseTypeNum = m_TransformContext.getEntireMethod().getIMethod().getAttrTypeTblEntry(pTypeNum).AttrBaseTypeNum;
		
			// The base type number picks the parsing: trimmed text for 1 and 4, value type numbers
			// for 2 and 3, doubles for 5 to 8, dates cut to whole days for 9, dates passed through
			// ATime for 10, raw milliseconds for 11 and 12, a content flag for 19 and a value pair
			// for 15.
			switch (lAttrBaseTypeNum) {
			case 1:
			case 4:
				// Both sides are trimmed, so " a " equals "a"; other comparators break out to the
				// warning at the end.
				if (pComparator.equals(AbstractConditionComparatorType.EQ)) 					
				{						
					return (pValue.trim().equals(pStringValue.toString().trim()));				
				} else if (pComparator.equals(AbstractConditionComparatorType.NE)) 
					return !(pValue.trim().equals(pStringValue.toString().trim()));
				else
					break;
				
				
			case 2:
			case 3:				
				Integer valueType = null;

				// For user-defined attributes the condition value is a value GUID or a plain value
				// type number; an unparsable number becomes -1 and a lookup error leaves null,
				// which falls to the warning. The stored value must be an Integer for equals to
				// succeed.
				if(mIsUserDefined)
				{
					try {
						if (AMethodHelper.isGUID(pValue)){
							valueType = m_TransformContext
									.getEntireMethod().getIMethod()
									.getUserDefinedAttrValueTypeNum(pTypeNum,
											AServerRuntime.theInstance()
											.getGUIDFactory().createGUID(pValue));
						}else
							valueType= Integer.parseInt(pValue);
					} catch (final AMethodException ex) {
						mLogger.logException("", ex);
					} catch (final NumberFormatException ex) {
						valueType = -1;
					}
				}else
				{	
					// Built-in value types are resolved from the condition value's API name.
					valueType = AAPIName.getAVT_ItemTypeNum(pValue);
				}
				
				if (valueType != null && pComparator.equals(AbstractConditionComparatorType.EQ))				
					return (valueType.equals(pStringValue));
				else if (valueType != null &&  pComparator.equals(AbstractConditionComparatorType.NE))				
					return !(valueType.equals(pStringValue));	
				else
					break;

			case 5:
			case 6:
			case 7:							
			case 8:
				// Both sides are parsed as doubles, so "2" and "2.0" are equal; LE and GR are
				// strict, the input value below or above the condition value. A non-numeric string
				// throws and is caught as a failed comparison.
				Double lDoubleNumOfAttr = Double.valueOf(pValue);
				Double lDoubleNumOfValue = Double.valueOf(pStringValue.toString());	

				if ( pComparator.equals(AbstractConditionComparatorType.EQ) ) {
					return lDoubleNumOfValue.equals(lDoubleNumOfAttr);
				} else if ( pComparator.equals(AbstractConditionComparatorType.NE) ) {
					return !lDoubleNumOfValue.equals(lDoubleNumOfAttr);
				}  else if ( pComparator.equals(AbstractConditionComparatorType.LE) ) {
					return lDoubleNumOfValue < lDoubleNumOfAttr;
				} else if ( pComparator.equals(AbstractConditionComparatorType.GR) ) {
					return lDoubleNumOfValue > lDoubleNumOfAttr;
				}else
					break;
			case 9:
				// The condition value is milliseconds, and both sides are integer-divided by
				// 86400000, the milliseconds in a day, so values in the same 24-hour block compare
				// equal: 90000000 and 100000000 both become day 1.
				long lTempLongTDate = Long.valueOf(pValue);		
				Date dateValue = (Date)pStringValue;
				long lTempLongVDate =  dateValue.getTime();
				lTempLongTDate = lTempLongTDate / 86400000L;
				lTempLongVDate = lTempLongVDate / 86400000L;
				
				if(pComparator.equals(AbstractConditionComparatorType.EQ) ) {					
					return lTempLongVDate == lTempLongTDate;
				}	else if (pComparator.equals(AbstractConditionComparatorType.NE)) {		
					return lTempLongVDate != lTempLongTDate;			
				} else if (pComparator.equals(AbstractConditionComparatorType.LE)) {					 
					return lTempLongVDate < lTempLongTDate;
				} else if (pComparator.equals(AbstractConditionComparatorType.GR)){					
					return lTempLongVDate > lTempLongTDate;									
				} else 
					break;
				
			case 10:
				long lTempLongT = Long.valueOf(pValue);	
				
				dateValue = (Date)pStringValue;
				long lTempLongV =  dateValue.getTime();
				// Both millisecond values are rebuilt through ATime and compared by its getTime
				// result.
				lTempLongT = (new ATime(lTempLongT)).getTime();
				lTempLongV = (new ATime(lTempLongV)).getTime();
				
				if(pComparator.equals(AbstractConditionComparatorType.EQ) ) {					
					return lTempLongV == lTempLongT;
				}	else if (pComparator.equals(AbstractConditionComparatorType.NE)) {		
					return lTempLongV != lTempLongT;			
				} else if (pComparator.equals(AbstractConditionComparatorType.LE)) {					 
					return lTempLongV < lTempLongT;
				} else if (pComparator.equals(AbstractConditionComparatorType.GR)){					
					return lTempLongV > lTempLongT;									
				} else 
					break;
				
			case 11:	
			case 12:
				// Exact millisecond comparison, unlike compare2Attributes, which cuts these base
				// types to whole seconds.
				long lTempLongDateTime = Long.valueOf(pValue);		
				dateValue = (Date)pStringValue;
				long lTempLongDateTimeV =  dateValue.getTime();

				if(pComparator.equals(AbstractConditionComparatorType.EQ) ) {					
					return lTempLongDateTimeV == lTempLongDateTime;
				}	else if (pComparator.equals(AbstractConditionComparatorType.NE)) {		
					return lTempLongDateTimeV != lTempLongDateTime;			
				} else if (pComparator.equals(AbstractConditionComparatorType.LE)) {					 
					return lTempLongDateTimeV < lTempLongDateTime;
				}	else if (pComparator.equals(AbstractConditionComparatorType.GR)){					
					return lTempLongDateTimeV > lTempLongDateTime;									
				} else 
					break;
			case 19:				
				// A condition value of "1" expects stored content and anything else expects an
				// empty blob, with NE inverting the test; the stored value must be an ABLOB,
				// otherwise the cast throws and the comparison fails.
				boolean lBooleanTMedia = pValue.equals("1") ? true : false;
				ABLOB aBLOBTModelValue = (ABLOB)pStringValue;

				if ( pComparator.equals(AbstractConditionComparatorType.EQ) ) {
					if (lBooleanTMedia) {
						return aBLOBTModelValue.getBytes().length > 0;
					} else {
						return  aBLOBTModelValue.getBytes().length == 0;
					}
				} else if ( pComparator.equals(AbstractConditionComparatorType.NE) ) {
					if (lBooleanTMedia) {
						return  aBLOBTModelValue.getBytes().length == 0;
					} else {
						return aBLOBTModelValue.getBytes().length > 0;
					}
				} else 
					break;	
			case 15:	
				String lTempTStr = "s";
				String lTempVStr = "s";
				String lTempTStrVal = "r";
				String lTempVStrVal = "r";
				boolean lStrVal = true;

				// A value pair supplies the two stored parts; a Double first part switches the
				// condition's first part to Double formatting, so "2.50#x" becomes "2.5" and
				// matches the pair's Double text.
				if(pStringValue instanceof AValuePair){
					AValuePair lTemAval = (AValuePair) pStringValue;
					if(lTemAval.getFirst() instanceof Double) lStrVal = false;
					lTempTStr = lTemAval.getFirst().toString();
					lTempVStr = lTemAval.getSecond().toString();				
				}

				if(pValue!=null){
					// The condition value splits at its last #; a value without # makes
					// substring(0, -1) throw, which the outer catch turns into a warning and
					// false.
					int lEndIndex = pValue.lastIndexOf("#");			
					String lStr = pValue.substring(0, lEndIndex);
					String lStrVVal = pValue.substring(lEndIndex + 1);					
					if(lStr!=null) {
						if(lStrVal) lTempTStrVal = lStr;
						else {
							try {
								lTempTStrVal =  (Double.valueOf(lStr)).toString();
							}catch( Exception e) {
								return false;
							}
						}
						lTempVStrVal = lStrVVal;
					}
				}

				if(pComparator.equals(AbstractConditionComparatorType.EQ) ) {					
					// EQ needs both parts equal and NE either part different; other comparators
					// fall to the warning.
					return lTempTStr.equals(lTempTStrVal) && lTempVStr.equals(lTempVStrVal);
				}	else if (pComparator.equals(AbstractConditionComparatorType.NE)) {		
					return !lTempTStr.equals(lTempTStrVal) || !lTempVStr.equals(lTempVStrVal);			
				} else 
					break;
			default:
				// Unknown base types are logged and fail.
				logWarning(pStringValue, pValue, pComparator, null);
				return false;
			}
		} catch ( Exception ex) {

			logWarning(pStringValue, pValue, pComparator, null);
			return false;
		}		

		// Reached when a base type branch breaks because the comparator does not fit it.
		logWarning(pStringValue, pValue, pComparator, null);
		return false;
	}
	/**
	 * Formats the shared comparing-attributes message from the compared value (or the type number
	 * of an IAttrDef), the condition value and the comparator, prefixed by an exception message
	 * when one is given; the first argument must not be null because its toString is called.
	 */
	private void logWarning(Object pStringValue, String pValue,
			AbstractConditionComparatorType pComparator, String pException) {
		
		String prefix;
		String lErrorStr;
		String[] args = new String[3];
		if (pStringValue instanceof IAttrDef)
			args[0] = String.valueOf(((IAttrDef)pStringValue).getTypeNum());
		else
			args[0] = pStringValue.toString();
		args[1] = pValue;
		args[2] = String.valueOf(pComparator);
		
		if (pException == null )
			prefix = "";
		else 
			prefix = pException + ": ";
		
			lErrorStr = ATextHelper.FormatString(AMTExecutionResourceBundle
					.getBundle(m_TransformContext.getGUILocale()).getString(
							"SUBCOMPONENT_MATCHER_COMPARING_ATTRIBUTES.ERR"),
							args);
		

		mLogger.logWarning(prefix + lErrorStr);
	}


	/**
	 * Maps a value type number to BOOL_TRUE, BOOL_FALSE or BOOL_UNKNOWN from the first two allowed
	 * value types of the given type number: with allowed values 7 and 8, 8 gives BOOL_TRUE, 7
	 * gives BOOL_FALSE and any other number BOOL_UNKNOWN. Fewer than two allowed values make
	 * next() throw, which compare2Attributes catches as a failed comparison.
	 */
	private int getBoolValue(int boolTypenum, int BaseTypeNum)
	{
		final Iterator<Integer> iter = m_TransformContext.getEntireMethod().getIMethod().getAllowedAttrValueTypeNums(BaseTypeNum).iterator();
		final int bool1 = iter.next().intValue();
		final int bool2 = iter.next().intValue();
		
		// the higher value type number stands for true, the lower for false
		final int lMax = Math.max(bool1, bool2),
				lMin = Math.min(bool1, bool2);
				
		if(boolTypenum == lMax)
			return BOOL_TRUE;
		else if(boolTypenum == lMin)
			return BOOL_FALSE;
		else
			return BOOL_UNKNOWN;
		
	}
	/**
	 * Compares the input element's value (left) with a value read from a matched node or model
	 * (right), switching on pRightBaseTypeNum; the two type numbers matter only in the boolean
	 * branch. A null on either side, an unfitting comparator or any exception gives false, usually
	 * with a logged warning.
	 */
	private boolean compare2Attributes(Object pLeftValue, int pLeftTypeNum, 
										  Object pRightValue,int pRightTypeNum, 
										  Integer pRightBaseTypeNum, AbstractConditionComparatorType pComparator) {
		try {			
			if(pLeftValue != null && pRightValue != null){

				switch (pRightBaseTypeNum) { 
				case 1:
				case 4:
					if(pComparator.equals(AbstractConditionComparatorType.EQ)) 
					{ 
						// String.equals on the right side's text, so the left value must itself be
						// an equal String; an Integer 5 does not equal the text "5".
						if(pRightValue.toString().equals( pLeftValue)) return true;
					} else if(pComparator.equals(AbstractConditionComparatorType.NE))  
					{
						if(!pRightValue.toString().equals( pLeftValue)) return true;
					}else {

						final String lTempErrorStr = ATextHelper
						.FormatString(
								AMTExecutionResourceBundle
								.getBundle(m_TransformContext.getGUILocale())
								.getString(
										"SUBCOMPONENT_MATCHER_COMPARING_ATTRIBUTES.ERR"),
										new String[] { pLeftValue.toString(), pRightValue.toString(), pComparator.toString() });

						mLogger.logWarning("ABT_MULTILINE: " + lTempErrorStr);
					}	
					return false;

				case 2:
					// Both sides must be Integers; each is mapped through the allowed values of
					// its own type number before the resulting codes are compared.
					int lBoolValueLeft = getBoolValue((Integer) pLeftValue, pLeftTypeNum);
					int lBoolValueRight = getBoolValue((Integer) pRightValue, pRightTypeNum);

					if(pComparator.equals(AbstractConditionComparatorType.EQ))				
						return (lBoolValueLeft == lBoolValueRight);			
					else if(pComparator.equals(AbstractConditionComparatorType.NE))				
						return !(lBoolValueLeft == lBoolValueRight);	

					logWarning(pLeftValue, String.valueOf(pRightValue), pComparator, null);
					return false;

				case 3:
				case 15:
					// Plain equals, so an Integer never equals a Long holding the same number.
					if(pComparator.equals(AbstractConditionComparatorType.EQ))				
						return pLeftValue.equals(pRightValue);			
					else if(pComparator.equals(AbstractConditionComparatorType.NE))				
						return !pLeftValue.equals(pRightValue);

					logWarning(pLeftValue, String.valueOf(pRightValue), pComparator, null);
					return false;

				case 5:
				case 6:
				case 7:							
				case 8:
					
					// The right value is parsed into lDoubleNumOfValue and the left into
					// lDoubleNumOfAttr, so LE holds when the right value is below the left and GR
					// when above: left 5 and right 3 give LE true.
					Double lDoubleNumOfAttr = Double.valueOf(pLeftValue.toString());
					Double lDoubleNumOfValue = Double.valueOf(pRightValue.toString());					

					if ( pComparator.equals(AbstractConditionComparatorType.EQ) ) {
						if(lDoubleNumOfValue.equals(lDoubleNumOfAttr))
							return true;
					} else if ( pComparator.equals(AbstractConditionComparatorType.NE) ) {
						if(!lDoubleNumOfValue.equals(lDoubleNumOfAttr))
							return true;
					}  else if ( pComparator.equals(AbstractConditionComparatorType.LE) ) {
						if(lDoubleNumOfValue < lDoubleNumOfAttr) 
							return true;
					} else if ( pComparator.equals(AbstractConditionComparatorType.GR) ) {
						if(lDoubleNumOfValue > lDoubleNumOfAttr) 
							return true;
					} else {
						
						String lTempErrorStr = ATextHelper
						.FormatString(
								AMTExecutionResourceBundle
								.getBundle(m_TransformContext.getGUILocale())
								.getString(
										"SUBCOMPONENT_MATCHER_COMPARING_ATTRIBUTES.ERR"),
										new String[] { pLeftValue.toString(), pRightValue.toString(), pComparator.toString() });

						mLogger.logWarning("ABT_FLOAT or ABT_INTEGER: " + lTempErrorStr);
					}	
					// After a failed numeric test only EQ with equal raw objects still passes.
					if ( pComparator.equals(AbstractConditionComparatorType.EQ) && (pRightValue.equals(pLeftValue)) ) 
						return true;					
					return false;
				case 9:
					// Day-level comparison as in compareAttributes; here LE and GR compare left
					// against right, so left on day 1 and right on day 2 give LE true. Both values
					// must be Dates.
					Date dRightValue = (Date)pRightValue;
					Date dLeftValue = (Date)pLeftValue;
					long lLongTDate =  dRightValue.getTime();
					long lLongVDate = dLeftValue.getTime();
					lLongVDate = lLongVDate / 86400000L;
					lLongTDate = lLongTDate / 86400000L;

					if(pComparator.equals(AbstractConditionComparatorType.EQ) ) {					
						return lLongVDate == lLongTDate;
					}	else if (pComparator.equals(AbstractConditionComparatorType.NE)) {		
						return lLongVDate != lLongTDate;			
					} else if (pComparator.equals(AbstractConditionComparatorType.LE)) {					 
						return lLongVDate < lLongTDate;
					} else if (pComparator.equals(AbstractConditionComparatorType.GR)){					
						return lLongVDate > lLongTDate;									
					}
					logWarning(pRightValue, String.valueOf(pLeftValue), pComparator, null);
					return false;
				case 10:
					dRightValue = (Date)pRightValue;
					dLeftValue = (Date)pLeftValue;
					
				
					lLongTDate =  dRightValue.getTime();
					lLongVDate = dLeftValue.getTime();
					lLongTDate = (new ATime(lLongTDate)).getTime();
					lLongVDate = (new ATime(lLongVDate)).getTime();
					
					if(pComparator.equals(AbstractConditionComparatorType.EQ) ) {					
						return lLongVDate == lLongTDate;
					}	else if (pComparator.equals(AbstractConditionComparatorType.NE)) {		
						return lLongVDate != lLongTDate;			
					} else if (pComparator.equals(AbstractConditionComparatorType.LE)) {					 
						return lLongVDate < lLongTDate;
					} else if (pComparator.equals(AbstractConditionComparatorType.GR)){					
						return lLongVDate > lLongTDate;									
					}
					logWarning(pRightValue, String.valueOf(pLeftValue), pComparator, null);
					return false;
				case 11:
				case 12:
					dRightValue = (Date)pRightValue;
					dLeftValue = (Date)pLeftValue;
					long lLongDateTimeT =  dRightValue.getTime();
					long lLongDateTimeV = dLeftValue.getTime();
					// compare with a precision of seconds
					lLongDateTimeT = lLongDateTimeT / 1000L * 1000L; 
					lLongDateTimeV = lLongDateTimeV / 1000L * 1000L; 


					if(pComparator.equals(AbstractConditionComparatorType.EQ) ) {					
						return lLongDateTimeT == lLongDateTimeV;
					}	else if (pComparator.equals(AbstractConditionComparatorType.NE)) {		
						return lLongDateTimeT != lLongDateTimeV;			
					} else if (pComparator.equals(AbstractConditionComparatorType.LE)) {					 
						return lLongDateTimeV < lLongDateTimeT;
					} else if (pComparator.equals(AbstractConditionComparatorType.GR)){					
						return lLongDateTimeV > lLongDateTimeT;									
					}
					logWarning(pRightValue, String.valueOf(pLeftValue), pComparator, null);
					return false;
					
				case 19:				
					// Blobs are compared with ABLOB.equals; other comparators fall through to the
					// default warning.
					ABLOB aBLOBTModelValue = (ABLOB)pRightValue;
					ABLOB aBLOBVModelValue = (ABLOB)pLeftValue;
					if ( pComparator.equals(AbstractConditionComparatorType.EQ) ) {
						return aBLOBTModelValue.equals(aBLOBVModelValue);
					} else if ( pComparator.equals(AbstractConditionComparatorType.NE) ) {
						return !aBLOBTModelValue.equals(aBLOBVModelValue);
					}
					// other comparators are reported below
				default:
					String lErrorStr = ATextHelper
					.FormatString(
							AMTExecutionResourceBundle
							.getBundle(m_TransformContext.getGUILocale())
							.getString(
									"SUBCOMPONENT_MATCHER_COMPARING_ATTRIBUTES.ERR"),
									new String[] { pLeftValue.toString(), pRightValue.toString(), pComparator.toString() });

					// The warning is prefixed with the base type number that had no fitting
					// branch.
					mLogger.logWarning(String.valueOf(pRightBaseTypeNum)+": " + lErrorStr);
					return false;
				}
				
			}
			// A null value on either side fails without a warning.
			return false;
		} catch (Exception ex)
		{
			logWarning(String.valueOf(pLeftValue), String.valueOf(pRightValue), pComparator, null);
			return false;
		}
	}

	/**
	 * Counts incoming or outgoing neighbours that carry a parent model type number, exist beyond
	 * the definition level and are structurally relevant for that model type according to
	 * AMethodHelper; each neighbour must be an IGraphNodeWithItem, and a neighbour whose check
	 * throws AMTException is not counted.
	 */
	private int getStructurallyCxnCount(IGraphNode node, boolean isOutCxn) {
		int cnt = 0;
		ArrayList<IGraphNode> connections = isOutCxn ? node.getAllSuccessorNodes() : node.getAllPredecessorNodes();
		for (IGraphNode connection : connections) {
			IGraphNodeWithItem curNode = (IGraphNodeWithItem) connection;

			try {
				
				Integer lParentModelTypeNum = (Integer) curNode.getProperty("PARENT_MODEL_TYPENUM");
				if (lParentModelTypeNum != null && !curNode.existsOnlyAtDefinitionLevel() &&
					AMethodHelper.isStructurallyRelevantConnection(m_TransformContext.getEntireMethod(),lParentModelTypeNum.intValue(),curNode )) {
					// it counts only structurally relevant connections
					cnt++;
				}
			} catch (AMTException ex) {
				// the connection is not counted
			}
		}
		return cnt;

	}


	/**
	 * With a value other than -1, the count of structurally relevant connections is compared using
	 * 2 equal, 0 greater, 1 less, 3 not equal, and an unknown comparator falls to the final zero
	 * test. With -1, each pair of input neighbour and pattern neighbour sharing an item API name
	 * lowers the raw neighbour count by one, passing only at exactly 0: three successors with two
	 * matched by pattern successors leave 1 and fail.
	 */
	private boolean connectionSize(IGraphNode pPattern, IGraphNode clusterNode, boolean out, int value, int comparatorType) {  
		int size = 0;
		// check for a value and not for a relation
		if(value != -1){		
			size = getStructurallyCxnCount(clusterNode, out);

			if(comparatorType == 2)				
				return size == value;			
			else if(comparatorType == 0)				
				return size > value;
			else if(comparatorType == 1)				
				return size < value;
			else if(comparatorType == 3)				
				return !(size == value);

		} else { 		
			size = out ? clusterNode.getAllSuccessorNodes().size() : clusterNode.getAllPredecessorNodes().size();		

			ArrayList<IGraphNode> listSaver = out ? clusterNode.getAllSuccessorNodes() : clusterNode.getAllPredecessorNodes(); 		
			ArrayList<IGraphNode> patternList = out ? pPattern.getAllSuccessorNodes() : pPattern.getAllPredecessorNodes();		


			for (IGraphNode node : listSaver) {
				for(IGraphNode pattern : patternList ){			
					if (pattern.getItemApiName().equals(node.getItemApiName())){
						size--;
					}
				}
			}
		}
		return size == 0;
	}

	private Set<Integer> getAllowedValues(int pTypeNum){
	
		Set<Integer> lAllowedValue = m_TransformContext.getEntireMethod().getIMethod().getAllowedAttrValueTypeNums(pTypeNum);
		return lAllowedValue;
	}
	
	  /**
	   * Turns the condition value into a value type number as compareAttributes does and passes
	   * when there is no allowed set, the set is empty, or it contains that number. A non-numeric
	   * user-defined value clears the set and so passes; a lookup error is logged and leaves the
	   * number null, which fails unless the set is empty.
	   */
	  private boolean isAllowedValue(Set<Integer> lAllowedValue,String pValue,int pTypeNum){
	
		Integer pValueTypeNum = null;
		if (mIsUserDefined) {
			try {
				if (AMethodHelper.isGUID(pValue)) {
					pValueTypeNum = m_TransformContext
							.getEntireMethod().getIMethod()
							.getUserDefinedAttrValueTypeNum(
									pTypeNum, AServerRuntime
									.theInstance().getGUIDFactory()
									.createGUID(pValue));

				} else {
					pValueTypeNum = Integer.parseInt(pValue);
				}
			} catch (final AMethodException ex) {
				mLogger.logException("", ex);
			} catch (final NumberFormatException ex) {
				// a value that is no number is not checked against the allowed values
				lAllowedValue = null;
			}
		} else {
			pValueTypeNum = AAPIName
					.getAVT_ItemTypeNum(pValue);
		}

		return (	lAllowedValue == null || 
				  lAllowedValue.isEmpty() || 
				  (pValueTypeNum != null && lAllowedValue.contains(pValueTypeNum)));
	
	}
		
	/**
	 * True when any configured context model type matches the given model API name under
	 * AMethodHelper's matching rule.
	 */
	private boolean isContexModelType(String modelTypeToCompare)
	{
		for (String contex : mListContextModels) {
			if (AMethodHelper.isMatchingModelAPIName(contex, modelTypeToCompare, m_TransformContext.getEntireMethod()))
				return true;
		}
		return false;
	}
	
	/**
	 * Only the first predecessor and first successor of a connection are consulted, and an empty
	 * end counts as not a placeholder.
	 */
	private boolean isPlaceHolder(IPatternGraphNode lPatternNode){
		// node is placeHolder if placeHolder member is true or if it is connection and at least one attached object is placeholder
		if (lPatternNode.getNodeType() == 2)
			return (lPatternNode.isPlaceholder() || 
					(!lPatternNode.getAllPredecessorNodes().isEmpty() 
							&& ((IPatternGraphNode)
									lPatternNode.getAllPredecessorNodes().get(0)).isPlaceholder()) ||
					(!lPatternNode.getAllSuccessorNodes().isEmpty() 
					    	&& ((IPatternGraphNode)
					    			lPatternNode.getAllSuccessorNodes().get(0)).isPlaceholder()));
					
		return lPatternNode.isPlaceholder();
	}
	
	
	/**
	 * As in isPlaceHolder, only the first attached object at each end is consulted, and an empty
	 * end counts as not optional.
	 */
	private boolean isOptional(IPatternGraphNode lPatternNode){
		// node is optional if optional member is true or if it is connection and at least one attached object is optional
		if (lPatternNode.getNodeType() == 2)
			return (lPatternNode.isOptional() || 
					(!lPatternNode.getAllPredecessorNodes().isEmpty() 
							&& ((IPatternGraphNode)lPatternNode.getAllPredecessorNodes().get(0)).isOptional()) ||
					(!lPatternNode.getAllSuccessorNodes().isEmpty() 
							&& 	((IPatternGraphNode)lPatternNode.getAllSuccessorNodes().get(0)).isOptional()));
		return lPatternNode.isOptional();
	
	}
		
}
