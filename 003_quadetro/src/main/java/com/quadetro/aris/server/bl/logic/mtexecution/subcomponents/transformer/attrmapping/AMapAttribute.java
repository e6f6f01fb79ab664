/*
 * Applies the mapping entries of a transformation rule to a target graph: values are read from
 * matched source nodes and graphs, combined from constants, operators, plugins and conditional
 * cases, and written into target nodes' and models' attributes, properties, symbols, API names and
 * identificators. mapAttributes drives each entry: copyAttributes or getValueForIdentificator
 * build the values, setTargetAttributes stores them, and graphs assigned to matched nodes are
 * mapped recursively. Fields carry per-entry state: mRuleNodes and mGuidsNodes collect the pattern
 * and matched elements read while a value is built, and setTransformationInformation turns them
 * into provenance attributes, so they are reset before each value. mUsedRules and doneGraphs last
 * across recursive calls and are reset only when mindRuleMapping is true. getFragmentInfo is a
 * separate pass that derives per-target-node factors and forbidden target nodes from the same
 * mapping entries.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.attrmapping;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.APatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IBaseElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IPatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IAttributeElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IConstantElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IMappingElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IMappingEntry;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.ISimpleMappingElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.attribute.IAttributeMappingEntry;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.conditional.IConditionCase;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.conditional.IConditionalMappingEntry;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.identifier.IIdentifierEntry;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.identifier.IIdentifierSegment;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMapAttributeException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMathProcessorException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.UML.AUMLConditionHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.attrmapping.plugins.IOperatorExtention;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AMapAttribute
{
	/**
	 * Context of the running transformation; supplies the GUI locale for the message bundle, the
	 * locale and fallback locale IDs used to read localized values, and the method used to resolve
	 * attribute numbers and type names.
	 */
	private ATransformationContext m_TransformContext;
    
	/** Reference on the ARIS logger */
	private AMTResultLogger mLogger;
	
	/**
	 * Object definitions/models are identified by the tool using
	 * their object GUID. This list contains all the GUIDs found in the model
	 * part of the bottom pattern up to now.
	 */
	private ArrayList<IBaseElement> mGuidsNodes;
	/**
	 * Object definitions/models are identified by the tool using
	 * their object GUID. This list contains all the GUIDs found in the model
	 * part of the top pattern up to now.
	 */
	private List<IBaseElement> mRuleNodes;

	/**
	 * Source model GUID that mapNoRule stamps into AT_MOD_TRANSFORM_SRC_OBJ of targets created
	 * without a rule.
	 */
	private String mSourceModelGUID;
	/**
	 * UserProperties from property-file
	 **/
	private HashMap<String,String> mUserProperties;
	
	/**
	 * Values for attribute names that start with CTX_INFO_; getContextInfo reads them, and a
	 * missing or null entry makes the name itself the value.
	 */
	private HashMap<String,String> mContextInfo;
	
	/**
	 * Set by getAttrValue when the value read is ASSIGNMENT, MC_STEREOTYPE or TYPE_SYMBOL; while
	 * true, setTargetAttributes writes no transformation information. mapAttributes resets it once
	 * per mapping entry, not for each match in the inner loop.
	 */
	private boolean mOnly;
	
	/**
     * Holds the used bottom pattern models per attribute mapping
     */
	private HashMap<IMappingEntry, ArrayList<IBaseElement>> mUsedRules = new HashMap<IMappingEntry, ArrayList<IBaseElement>>();
	
	/**
	 * Graphs already mapped by the recursive mapAttributes call, so that each assigned graph is
	 * visited at most once per run; cleared together with mUsedRules when mindRuleMapping is true.
	 */
	private ArrayList<IGraph> doneGraphs = new ArrayList<IGraph>();
	/**
	 * Context model types, split on commas in the constructor; getAttrValue uses them to choose
	 * which assigned graphs count for the ASSIGNMENT value.
	 */
	private String[] mContextModelApiNames;
	
	/**
	 * Elements whose MC_CORRESPONDENCE property was written through setAttributeValue with a
	 * non-null element. setAttributeValue uses the list to let such a property be overwritten only
	 * once, unless singlepost is set, and setTransformationInformation uses it to avoid appending
	 * to it again.
	 */
	private ArrayList<IBaseElement> mCorrespondenceList;

	/**
	 * Resolves templates, user properties, attribute API names and value conversions; built in the
	 * constructor with the same context, user properties and logger.
	 */
	private AMapHelper mMapHelper;
	
	/**
	 * Set by getIdentifierValue when a template segment resolves to text different from its raw
	 * form; getValueForIdentificator reads it to decide whether a reuse-only identifier keeps its
	 * value, then clears it.
	 */
	private boolean mTemplateChanged = false;
	

	/**
	 * Transformation settings; the context model types and the container connection string are
	 * read from it.
	 */
	private TransformationProperties mTransformationProperties;
	
	/**
	 * When false, setTransformationInformation writes no MC_CORRESPONDENCE;
	 * checkTransformationProperties sets it from the container connection string.
	 */
	private boolean mMapCorrespondence = true; //mapping is default
	
	/**
	 * Localized message bundle for the warnings and errors logged here, chosen by the context's
	 * GUI locale.
	 */
	private IResourceBundle m_ResBundle;

    /**
     * Marker of a template placeholder; setAttributeValue passes attribute strings containing it
     * through mMapHelper.checkProperties, and getFragmentInfo tests segments for the same literal.
     */
    public static final String TEMPLATE_STRING = "<T_";
    
    /**
     * Package prefix for operator plugins; applyPluginOperator appends the entry's operator name
     * and loads that class by reflection.
     */
    private static final String PLUGINS_PACKAGE_NAME = "com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer" +
    		".attrmapping.plugins.";
    
    public AMapAttribute(ATransformationContext transformContext, AMTResultLogger logger, String sourceModelGUID, 
    		HashMap<String,String> userProperties, 
    		HashMap<String,String> contextInfo,
    		TransformationProperties tp)
    {
    	m_TransformContext = transformContext;		
    	mTransformationProperties = tp;
    	mLogger = logger;
    	mGuidsNodes = new ArrayList<IBaseElement>();
    	mRuleNodes = new ArrayList<IBaseElement>();
    	mSourceModelGUID = sourceModelGUID;
    	mUserProperties = userProperties;
    	mContextInfo = contextInfo;
    	// tp must not be null here, because getContextModelTypes is called on it before
    	// checkTransformationProperties does its own null check.
    	mContextModelApiNames = tp.getContextModelTypes().split(",");
    	mCorrespondenceList = new ArrayList<IBaseElement>();
    	mMapHelper = new AMapHelper(m_TransformContext, mUserProperties, mLogger);

        // The bundle is loaded before checkTransformationProperties runs, and the helper is built
        // first so every later method can rely on both.
        m_ResBundle = AMTExecutionResourceBundle.getBundle(m_TransformContext.getGUILocale());
        checkTransformationProperties();
	}
    
    /**
     * Scans the comma-separated container connection for the first entry starting with
     * DISABLE_AUTOMATIC_CORREESPONDENCE and sets mMapCorrespondence from its ending: an entry
     * ending in TRUE turns correspondence off, one ending in FALSE turns it on, and any other
     * ending leaves the default true. Example: "A,DISABLE_AUTOMATIC_CORREESPONDENCE=TRUE" gives
     * false.
     */
    private void checkTransformationProperties() {
    	if(mTransformationProperties == null) return;
		String containerConnection = mTransformationProperties.getContainerConnection();

		String[] tpEntries = containerConnection.split(",");
		// The contains test skips the loop when the key is absent; split never returns null, so
		// only the length check carries weight.
		if (tpEntries != null && tpEntries.length > 0 && containerConnection.contains("DISABLE_AUTOMATIC_CORREESPONDENCE"))
		{
			for (String tpEntry : tpEntries) {
				if(tpEntry.startsWith("DISABLE_AUTOMATIC_CORREESPONDENCE")){
					if(tpEntry.endsWith("TRUE")){
						mMapCorrespondence = false;
					}
					else if(tpEntry.endsWith("FALSE")){
						mMapCorrespondence = true;
					}
					// Only the first entry with the key is considered, even when its ending
					// matched neither case.
					break;
				}
				
			}
		}
	}

	/**
	 * Drops the references the mapping methods depend on; the instance must not be used
	 * afterwards, since mapAttributes, getFragmentInfo and the helpers dereference these fields.
	 * Transformation properties, context info, the bundle and the flags are left as they are.
	 */
	public void destroy()
    {
		m_TransformContext = null;
    	mLogger = null;
    	mGuidsNodes = null;
    	mRuleNodes = null;
    	mSourceModelGUID = null;
    	mUserProperties = null;
    	mUsedRules = null;
    	doneGraphs = null;
    	mContextModelApiNames = null;
    	mCorrespondenceList = null;
    	mMapHelper = null;

    	return;
    }

	/**
	 * Collects the factors and the not allowed target objects of a rule's fragment.
	 * @param srcTrgNodeMap 
	 * @param transformRule
	 * @return
	 * @throws AMTMapAttributeException 
	 */
	public AMTFragmentObjectsInformation getFragmentInfo(HashMap<IGraphNode, ArrayList<IGraphNode>> srcTrgNodeMap, ISimpleRule transformRule) throws AMTMapAttributeException
	{
		// Factors are stored per target node and only grow, except for MC_FACTOR mappings, which
		// overwrite and then lock the node. For identifier entries a factor comes from template
		// segments or from the match count of a source element whose GUID is a segment; for
		// attribute entries it comes from getLeftSideFactorNr. MC_DEPENDENCY mappings whose source
		// elements lack usable matches mark the target node as not allowed.
		AMTFragmentObjectsInformation fragmentInfos = new AMTFragmentObjectsInformation();
		
		// Rules of type 2 get an empty result; copyAttributes handles that type by reading from
		// the graph's root node instead of matches.
		if (transformRule.getType() == 2) {
			return fragmentInfos;
		}
		
		ArrayList<IMappingEntry> attmapping = transformRule.getMapping().getEntries();
		
		// Used to save old entries.
		ArrayList<IGraphNode> oslo = new ArrayList<IGraphNode>();
		// oslo holds target nodes already given an MC_FACTOR value; once a node is in it, no later
		// entry changes that node's factor.
		for (IMappingEntry attr : attmapping) 
		{
			if(attr instanceof IIdentifierEntry){
				IGraph trgGraph = transformRule.getTargetGraph();
				String trgGUID = ((IIdentifierEntry)attr).getTargetGuid();
				// getGraphNodes searches the target graph and the graphs assigned or related to
				// its nodes; null means the GUID is unknown and the entry is skipped.
				ArrayList<IGraphNode> trgNodes = getGraphNodes(trgGUID, trgGraph);
				
				if(trgNodes == null) continue;
				
				ArrayList<IIdentifierSegment> segmentList = ((IIdentifierEntry)attr).getIdentifierSegments();
				if(segmentList == null) continue;
				
				// Largest template factor seen in this entry; it is stored for the entry's first
				// target node only when larger than the stored value. Example: templates giving 3
				// and then 2 store 3.
				int maxFactor = 0;


				for (IIdentifierSegment segment : segmentList) {
					
					// Type 2 is the template segment type, as in getIdentifierValue; only segments
					// starting with the template marker are resolved.
					if(segment.getType() == 2 && segment.getSegment().startsWith("<T_") ){
						
						String templValue = mMapHelper.findTemplate(segment.getSegment());
						if(templValue != null){
							Integer factorValue = mMapHelper.checkTemplates(templValue);
							if(factorValue != null && maxFactor < factorValue){
								maxFactor = factorValue;
							}
							
							// trgNodes.get(0) requires the lookup to have returned at least one
							// node.
							Integer inhFactor =fragmentInfos.getFactorMap().get(trgNodes.get(0));
							if(inhFactor == null || inhFactor < maxFactor ){

								fragmentInfos.getFactorMap().put(trgNodes.get(0),maxFactor );
							}
						}
		
					}
					

					// this segment value might be guid of link
					String targetValue = segment.getSegment();
					// A segment that parses as a GUID may name a source element; that element's
					// number of matches in srcTrgNodeMap becomes a candidate factor.
					if(targetValue != null && transformRule.getSourceGraph() != null && AMethodHelper.isGUID(targetValue)){
						
						ArrayList<IGraphNode> srcNodes = getGraphNodes(targetValue, transformRule.getSourceGraph());
						
						
						if(srcNodes == null) continue;
						
						// The code treats getFactor() == -2 as a pattern element; such targets
						// never take a factor from source matches.
						boolean patternelement = ((IPatternGraphNode)trgNodes.get(0)).getFactor() == -2;
						
						if(patternelement) continue;
						
						
						// A source element without matches resets an existing template factor to
						// 0; with no factor stored it is simply skipped.
						if(srcTrgNodeMap.get(srcNodes.get(0))== null && fragmentInfos.getFactorMap().get(trgNodes.get(0)) != null){
							fragmentInfos.getFactorMap().put(trgNodes.get(0),0);
							continue;
						}
						
						
						if(srcTrgNodeMap.get(srcNodes.get(0))== null){
							continue;
						}
						// The number of matches replaces the stored factor only when larger.
						// Example: stored 2 and 3 matches give 3; stored 4 stays 4.
						Integer possibleFactor = srcTrgNodeMap.get(srcNodes.get(0)).size();
						
						if(possibleFactor == null){
							possibleFactor = 0;
						}
						Integer inhFactor =fragmentInfos.getFactorMap().get(trgNodes.get(0));
						
						if(inhFactor != null && inhFactor >= possibleFactor){
							continue;
						}else{
							fragmentInfos.getFactorMap().put(trgNodes.get(0),possibleFactor );
						}
						

					}

				}			
			}else if(attr instanceof IAttributeMappingEntry) {
				
				// The right side lists the target elements of the mapping; each one with an item
				// GUID is looked up in the target graph and may receive a factor.
				ArrayList<IMappingElement> leftElements = ((IAttributeMappingEntry)attr).getRightSideElements();

				
				IGraph trgGraph = transformRule.getTargetGraph();
				for (IMappingElement iMappingElement : leftElements) {
					boolean friend = false;
					IGUID itemGuid = ((IAttributeElement)iMappingElement).getItemGuid();
					
					if(itemGuid == null){
						continue;
					}
					
					ArrayList<IGraphNode> trgNodes = getGraphNodes(itemGuid.toString(), trgGraph);
										
					if(trgNodes == null || trgNodes.size() == 0) continue;

					boolean patternelement = ((IPatternGraphNode)trgNodes.get(0)).getFactor() == -2;

					
					// For non-pattern targets, an MC_FACTOR element reads the factor from the
					// left-side value (getvalue true) and marks the entry as friend, which lets it
					// lower a stored factor and ends the loop after this element. Other elements
					// use the left side's match count.
					if(!patternelement){
						
						Integer srcFactor;
						
						if(((IAttributeElement)iMappingElement).getAttrApiName().equals("MC_FACTOR")){
							srcFactor = getLeftSideFactorNr(srcTrgNodeMap,((IAttributeMappingEntry)attr),transformRule,true); 
							friend = true;
						}else{
							srcFactor = getLeftSideFactorNr(srcTrgNodeMap,((IAttributeMappingEntry)attr),transformRule,false);
						}
						
						//For all Objects (with the same ID for example by fragment MESO Obj. and Modelconnection) :
						
						List<IGraphNode> allGUIDObjects = new ArrayList<IGraphNode>();
						// Without a factor nothing is written, since the node list stays empty;
						// otherwise findAllObjects gathers every target node whose identifier
						// entry shares this entry's ID, falling back to the single target node.
						if(srcFactor == null){
							srcFactor = 0;
						}else{	
	
							allGUIDObjects = findAllObjects(attmapping,attr,trgGraph);
							if(allGUIDObjects.size() == 0)
								allGUIDObjects.add(trgNodes.get(0));
						}
							
						// ignore decreasing, except by q-object
						for (IGraphNode trgNode : allGUIDObjects) {

							Integer inhFactor =fragmentInfos.getFactorMap().get(trgNode);
							// Non-friend values only raise a stored factor; friend values
							// overwrite it.
							if(inhFactor != null && inhFactor >= srcFactor && !friend){

								continue;
							}

							else{
								
								// Nodes fixed by an earlier MC_FACTOR value are skipped for both
								// kinds of mapping.
								if(oslo.contains(trgNode)){
									continue;
								}
									

								if(friend){
	
									oslo.add(trgNode);
								}
								fragmentInfos.getFactorMap().put(trgNode,srcFactor);

							}
						}

					}
					
					// check if all src-dependent objects exist => otherwise the target object is not allowed
					ArrayList<IMappingElement> mappingElementList = ((IAttributeMappingEntry)attr).getLeftSideElements();
					// The existence check runs only when the left side has elements and this
					// target attribute is MC_DEPENDENCY; otherwise existsAll stays true.
					if(mappingElementList != null && mappingElementList.size() > 0){

						
						boolean existsAll = true;
						if(iMappingElement instanceof IAttributeElement){
						
							if(iMappingElement instanceof IAttributeElement){
								// special check if MC_DEPENDENCY exists as src
								boolean isDependencyLink = ((IAttributeElement)iMappingElement).getAttrApiName().equals("MC_DEPENDENCY");
								if(isDependencyLink){
									existsAll = existsAllObjects(mappingElementList, srcTrgNodeMap, transformRule);
								}
							}
						
						}
						// If any MC_DEPENDENCY source lacks a usable match, the first target node
						// with this element's GUID is recorded as not allowed; that lookup must
						// find a node.
						if(!existsAll){
							IGraph trgGraphNEM = transformRule.getTargetGraph();
							ArrayList<IGraphNode> trgNodesNEM = getGraphNodes(((IAttributeElement)iMappingElement).getItemGuid().toExtendedString(), trgGraphNEM);

							fragmentInfos.addTargetNotAllowedObject(trgNodesNEM.get(0));
						}
					}
					
					// An MC_FACTOR entry handles only its first right-side element.
					if(friend) break;	
					
				}


			}		
			
		}
		
		
		
		return fragmentInfos;
	}

	/**
	 * checks if all objects exists that are needed for this rule.
	 * If a dependency link will be transformed ALL objects must already be there or non of them.
	 * @param mappingElementList
	 * @param srcTrgNodeMap
	 * @param transformRule
	 * @return
	 */
	private boolean existsAllObjects(ArrayList<IMappingElement> mappingElementList, HashMap<IGraphNode, ArrayList<IGraphNode>> srcTrgNodeMap,
			ISimpleRule transformRule) {

		// Only MC_DEPENDENCY attribute elements are checked; other attribute elements are skipped,
		// nested attribute entries are checked recursively, and elements whose GUID is not in the
		// source graph are ignored. The result is false at the first checked element that has no
		// match, or whose first match is a pattern node with no parent or a pattern parent;
		// otherwise true, including for an empty list.
		for (IMappingElement iMappingElement : mappingElementList) {
			if(iMappingElement instanceof IAttributeElement){
				if(!((IAttributeElement)iMappingElement).getAttrApiName().equals("MC_DEPENDENCY")) continue;

					IGraph srcGraph = transformRule.getSourceGraph();
					ArrayList<IGraphNode> srcNodes = getGraphNodes(((IAttributeElement)iMappingElement).getItemGuid().toExtendedString(), srcGraph);
					if(srcNodes == null || srcNodes.size() <= 0) continue;
	
					//attrMapping exists
					ArrayList<IGraphNode> trgList = srcTrgNodeMap.get(srcNodes.get(0));
					
					if(trgList == null || trgList.size() == 0){
						return false;
					}else{
						
						//a pattern node without a non-pattern parent node also counts as missing
						if(trgList.get(0) instanceof APatternGraphNode && ((trgList.get(0)).getParentNode() == null || (trgList.get(0)).getParentNode() instanceof IPatternGraphNode)){
								return false;
						}
						
					}
				
			}
			else if(iMappingElement instanceof IAttributeMappingEntry){
				if(!existsAllObjects(((IAttributeMappingEntry)iMappingElement).getLeftSideElements(), srcTrgNodeMap,transformRule)){
					return false;
				}
			}
				
		}
		return true;
	}
	
	/**
	 * Two steps: getAssignedObject finds the graph that owns the GUID, as model GUID or node GUID,
	 * and the nodes with that GUID are then read from that graph. Returns null when no graph owns
	 * the GUID.
	 */
	private ArrayList<IGraphNode> getGraphNodes(String trgGUID, IGraph trgGraph) {
		Object[] columns = getAssignedObject(trgGUID,trgGraph);
		if (columns == null) {
		    return null;
		}
		IGraph theModel = (IGraph)columns[1];
		
		if (theModel == null) 
		{ 
			return null;
		}
		ArrayList<IGraphNode> trgNodes=theModel.getGraphNodesByGUID(trgGUID);
		return trgNodes;
	}

	/**
	 * Concatenates the item GUIDs of the entry's right-side attribute elements into a key, finds
	 * the first identifier entry whose target GUID equals the key, takes that entry's concatenated
	 * segment text as the ID, and returns the first target node of every identifier entry with the
	 * same ID. Example: two identifier entries whose segments both join to "XY" return both of
	 * their target nodes.
	 */
	private List<IGraphNode> findAllObjects(ArrayList<IMappingEntry> attmapping,IMappingEntry attr,IGraph trgGraph) {
		List<IGraphNode> returnNodes = new ArrayList<IGraphNode>();
		
		String targetGUID ="";
		
		if(attr instanceof IMappingElement){	
			ArrayList<IMappingElement> rightSide = ((IAttributeMappingEntry)attr).getRightSideElements();

			for (IMappingElement iMappingElement : rightSide) {
				
				if(iMappingElement == null ||! (iMappingElement instanceof IAttributeElement) ||((IAttributeElement)iMappingElement).getItemGuid() == null ) continue;
				
				targetGUID += ((IAttributeElement)iMappingElement).getItemGuid().toString();
			}
			
		}
		
		String foundID = "";
		
		for (int i = 0; i < attmapping.size(); i++) {
			if(!(attmapping.get(i) instanceof IIdentifierEntry)) continue;
		
			String currentEntryGUID = ((IIdentifierEntry)attmapping.get(i)).getTargetGuid();
			if(currentEntryGUID ==  null || "".equals(currentEntryGUID)) continue;
			
			// foundID stays empty until the first matching entry, so only that entry defines the
			// ID.
			if(currentEntryGUID.equals(targetGUID) && foundID.equals("")){
			
				String tempID = findID(attmapping.get(i));
				if(tempID == null) continue;
				
				if(currentEntryGUID.equals(targetGUID)){
					foundID = tempID;
				}
				
				for (IMappingEntry attmappingEntry : attmapping) {

						if(!(attmappingEntry instanceof IIdentifierEntry)) continue;
						
						// findID returns an empty string rather than null, so the comparison needs
						// no null check.
						if(findID(attmappingEntry).equals(foundID)){
							targetGUID = ((IIdentifierEntry)attmappingEntry).getTargetGuid();
							if(targetGUID ==  null || "".equals(targetGUID)) continue;
							
							
							ArrayList<IGraphNode> trgNodes = getGraphNodes(targetGUID, trgGraph);
							if(trgNodes == null) continue;
							
							returnNodes.add(trgNodes.get(0));
						}

				}
			
			}
			
		}

		return returnNodes;
	}

	/**
	 * Joins the segment texts in order; returns an empty string for entries that are not
	 * identifier entries or have no segments.
	 */
	private String findID(IMappingEntry attmappingEntry) {
		String newID = "";
		if(attmappingEntry instanceof IIdentifierEntry){
			ArrayList<IIdentifierSegment> identSegment = ((IIdentifierEntry)attmappingEntry).getIdentifierSegments();
			
			
			if(identSegment == null || identSegment.size() == 0) return newID;
			
			for (IIdentifierSegment idSeg : identSegment) {
				newID += idSeg.getSegment();
			}
			
			return newID;
			
		}
		
		
		return newID;
	}

	/**
	 * Walks the left-side elements in order and returns the first number found; nested entries are
	 * searched recursively. An attribute element first offers its own value when getvalue is set,
	 * if that value is an Integer or a String that parses; otherwise its number of matches in
	 * factorArray. Constants count only with getvalue and only if they parse. Example: left side
	 * [constant "3"] gives 3 with getvalue and null without it. Null means no element produced a
	 * number.
	 */
	private Integer getLeftSideFactorNr(HashMap<IGraphNode, ArrayList<IGraphNode>> factorArray,IAttributeMappingEntry attrMapping,ISimpleRule transformRule, boolean getvalue) throws AMTMapAttributeException
	{

		ArrayList<IMappingElement> leftSide = attrMapping.getLeftSideElements();
		
		if(factorArray == null)	return null;
		
		for (Iterator<IMappingElement> leftIterator = leftSide.iterator(); leftIterator.hasNext();) {
			IMappingElement iMappingElement = leftIterator.next();
			
			
			if(iMappingElement instanceof IAttributeMappingEntry){
				Integer retVal = getLeftSideFactorNr(factorArray,((IAttributeMappingEntry)iMappingElement),transformRule,getvalue);
				if(retVal != null){
					return retVal;
				}
			}else if (iMappingElement instanceof IAttributeElement){
				
				IGUID itemGuid = ((IAttributeElement)iMappingElement).getItemGuid();
				ArrayList<IGraphNode> aNodes = getGraphNodes(itemGuid.toString(), transformRule.getSourceGraph());
				if(getvalue){
					// The value is read with index 0 and entry pointer 0, so the first match of
					// the source element is used.
					Object valueObject = findAttrValue(((IAttributeElement)iMappingElement),factorArray,null,transformRule,0,0);
	
					if(valueObject != null && valueObject instanceof Integer){
	
						return (Integer)valueObject;
					}else if(valueObject != null && valueObject instanceof String){
	
						try{
							Integer factorint = Integer.valueOf((String)valueObject);
							if(factorint != null){
								return factorint;
							}
						}catch(NumberFormatException e){
							
						}
						
					}	
				}
	

				// The source element's match count is the factor. Example: a source node matched 4
				// times gives 4.
				if(aNodes != null && factorArray.containsKey(aNodes.get(0))){

					return factorArray.get(aNodes.get(0)).size();
				}else{
					continue;
				}

				
			}else if(iMappingElement instanceof IConstantElement && getvalue){
				
				// Constants are read in the context locale; text that is not an integer is skipped
				// and the walk goes on.
				String factorStr = ((IConstantElement)iMappingElement).getValue(m_TransformContext.getLocaleId());
				
				try{
					Integer factorint = Integer.valueOf(factorStr);
					if(factorint == null) continue;
					
					return factorint;
				}catch(NumberFormatException e){
					continue;
				}
			}
		}
		
		return null;
	}

	/***
	 * Maps no Rule
	 * 
	 * @param srcNode 
	 * @param trgNode 
	 * 
	 */
	public void mapNoRule(IGraphNode srcNode,IGraphNode trgNode) throws AMTMapAttributeException{

		// Names the target after its source: the item API name, followed for objects (node type 1)
		// by " - [name]" from AT_NAME, and for links (node type 2) by " - [from, to]" from the
		// AT_NAME of the first predecessor and successor. Localized names pass through
		// getLocalizedAttribute and then convertToValidNCName; plain link-end names only lose
		// CRLF. Example: API name "OT_A" with name "Check" gives "OT_A - [Check]" if the
		// conversion keeps "Check" unchanged.
		String attrApiName = "AT_NAME";
		
		String targetName = srcNode.getItemApiName();
		// Stamps the target with the source model GUID and the created-by-transform marker before
		// the name is set.
		setModelGUID(trgNode , mSourceModelGUID);
		
		if(srcNode.getNodeType() == 1){
			Object attrValue = srcNode.getAttribute(attrApiName);
			
			if(attrValue != null){
				if(attrValue instanceof ALocalizedAttribute){
					ALocalizedAttribute valueAttr = (ALocalizedAttribute)attrValue;
					
					String value = mMapHelper.getLocalizedAttribute(valueAttr);
					// A localized name with no readable value leaves the name without a suffix.
					if(value != null) {
						String convertName = XMLSOAPHelper.convertToValidNCName(value );
						if(convertName != null){
							targetName += " - [" + convertName + "]";
						}	
					}

				}else{
					String ncName = XMLSOAPHelper.convertToValidNCName((String)attrValue);
					targetName += " - [" + ncName + "]";
				}
			
			}
			
		}else if(srcNode.getNodeType() == 2){
			// Get attr value for link 
			
			Object start = null;
			Object end = null;
			
			// Only the first predecessor and successor are used, and both must carry AT_NAME;
			// otherwise the link name gets no suffix.
			if(srcNode.getAllPredecessorNodes().size() > 0){
				start = srcNode.getAllPredecessorNodes().get(0);
			}
			if(srcNode.getAllSuccessorNodes().size() > 0){
				end = srcNode.getAllSuccessorNodes().get(0);
			}
			
			if((start instanceof IGraphNode) && (end instanceof IGraphNode)
					&& ((IGraphNode) start).getAttribute(attrApiName) != null && ((IGraphNode) end).getAttribute(attrApiName) != null){
				Object fromName = ((IGraphNode) start).getAttribute(attrApiName);
				Object toName = ((IGraphNode) end).getAttribute(attrApiName);
			
				String fromString ="";
				String toString ="";
				
				if(fromName instanceof ALocalizedAttribute){
					ALocalizedAttribute valueAttr = (ALocalizedAttribute)fromName;
					String value = mMapHelper.getLocalizedAttribute(valueAttr);
					if(value != null) {
						String convertName = XMLSOAPHelper.convertToValidNCName(value );
						if(convertName != null){
							fromString = convertName;
						}	
					}				


				}else{
					fromString = ((IGraphNode) start).getAttribute(attrApiName).toString().replaceAll("\r\n","");
				}


				if(toName instanceof ALocalizedAttribute){
					ALocalizedAttribute valueAttr = (ALocalizedAttribute)toName;
					String value = mMapHelper.getLocalizedAttribute(valueAttr);
					if(value != null) {
						String convertName = XMLSOAPHelper.convertToValidNCName(value );
						if(convertName != null){
							toString = convertName;
						}	
					}				


				}else{
					toString = ((IGraphNode) end).getAttribute(attrApiName).toString().replaceAll("\r\n","");					
				}
				

				targetName +=  " - [" + fromString + ", " + toString  + "]";
			}
		}
		// Any CRLF left in the final name becomes a space.
		targetName = targetName.replaceAll("\r\n"," ");
		HashMap<String, Object> trgAttrMap = null;
		// A node without an attribute map gets a fresh map, which is used only as the target of
		// the transformation information written below.
		if(trgNode.getAttributeMap() == null){
			trgAttrMap = new HashMap<String, Object>();
		}else{
			trgAttrMap = trgNode.getAttributeMap();
		}
		trgNode.setName(targetName);
		
		
		List<IGraphNode> ruleList = new ArrayList<IGraphNode>();
		ruleList.add(srcNode);
		
		
		// Set guids of source value 
		if(((IGraphNodeWithItem)srcNode).getItemOID() != null){
			// The source node itself is the single provenance entry: setTransformationInformation
			// receives it through ruleList.
			mGuidsNodes = new ArrayList<IBaseElement>();
			mGuidsNodes.add(srcNode); 
	
		}

		// With no rule the rule GUID written is the NULL GUID from the GUID factory.
		setTransformationInformation(trgAttrMap, new ArrayList<IBaseElement>(ruleList), null,trgNode);
	}


	/**
	 * 
	 * Maps corresponding Attributes with same name from srcNode to trgNode.
	 * 
	 * @param srcNode
	 * @param trgNode
	 */
	public void mapOneToOne(IGraphNodeWithItem srcNode,IGraphNode trgNode)
	{
		// Copies every source attribute into the target's attribute map, overwriting equal keys
		// and sharing the value objects, then stores the source item OID as MC_CORRESPONDENCE. The
		// target must already have an attribute map and a properties map.
		if(srcNode == null || trgNode == null) return;

		HashMap<String, Object> srcAttrMap = srcNode.getAttributeMap();

		for (Map.Entry<String, Object> entry : srcAttrMap.entrySet()) {
			String string = entry.getKey();
			Object object = entry.getValue();
						
			trgNode.getAttributeMap().put(string, object);
			
		}
		
		// Without an item OID no correspondence is written.
		String oID = srcNode.getItemOID() != null ? srcNode.getItemOID().toString() : null;
		
		
		if(oID != null){
			trgNode.getPropertiesMap().put("MC_CORRESPONDENCE", oID);
		}
		
		
	}
	
	/**
     * Maps the attributes of the rule's mapping entries onto the given graph.
     * 
     * @param matrixMainRule
     *            holds the source pattern nodes and the matching nodes.
     * @param matrixFragmentsRule
     *            holds the source pattern graphs and the matching graphs.
     */
    @SuppressWarnings("unchecked")
	public void mapAttributes(HashMap<IGraphNode, ArrayList<IGraphNode>> matrixMainRule, HashMap<IGraph, ArrayList<IGraph>> matrixFragmentsRule, IGraph src, ISimpleRule transformrule, int entryPointer, boolean mindRuleMapping) throws AMTMapAttributeException
    {
    	// A null node matrix is treated as empty, so attribute lookups find no matches.
    	if(matrixMainRule == null){
    		matrixMainRule  = new HashMap<IGraphNode, ArrayList<IGraphNode>>();
    	}
    	if(src == null || transformrule == null) {
    		mLogger.logWarning(m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_RULE_OR_TARGET_GRAPH_IS_NULL.ERR"));
    		return;
    	}
    	
    	
    	// Only the outermost call resets used rules and visited graphs; recursive calls pass false
    	// so that the state of the outer call persists.
    	if(mindRuleMapping){
	    	mUsedRules = new HashMap<IMappingEntry,ArrayList<IBaseElement>>();
	    	doneGraphs = new ArrayList<IGraph>();
    	}
    	if(transformrule.getMapping() == null){
    	
    		return;
    	}
        // The entries are read once; the next step stamps every node of src with
        // AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM = 5 before any entry is mapped.
        ArrayList<IMappingEntry> attmapping = transformrule.getMapping().getEntries();
        
        //mark the nodes of the graph as created by transformation
        setModelGUID(src);
        
        for (IMappingEntry attr : attmapping) 
        {
        	// Provenance lists, mOnly and the template flag start fresh for each entry, so one
        	// entry's sources do not leak into another entry's transformation information.
        	mRuleNodes = new ArrayList<IBaseElement>();
        	mGuidsNodes = new ArrayList<IBaseElement>();
        	mOnly = false;
        	mTemplateChanged = false;
        	
        	String guid ="";
        	
        	if(attr instanceof IAttributeMappingEntry){
        		// For attribute entries only the first right-side element decides the target; it
        		// must be an attribute element with an item GUID.
        		guid = ((IAttributeElement)((IAttributeMappingEntry)attr).getRightSideElements().get(0)).getItemGuid().toExtendedString();
        	}else if(attr instanceof IIdentifierEntry){
        		guid = ((IIdentifierEntry)attr).getTargetGuid();

        	}
        
        	if(attr instanceof IAttributeMappingEntry || attr instanceof IIdentifierEntry)
        	{
        		if(guid == null || "".equals(guid)) continue;
        		
        		IGraph trgGraph = transformrule.getTargetGraph();
        		ArrayList<IGraphNode> trgNodes = getGraphNodes(guid, trgGraph);
        		
        		IGraphNode trgNode =  null;
        		// Only the first node with the GUID is considered. Each match is mapped separately
        		// when that node is not a pattern element, or is a link whose first predecessor or
        		// successor is not one; otherwise the else branch maps once with no index.
        		if(trgNodes != null && trgNodes.size() > 0){
        			trgNode = trgNodes.get(0);
        		}

          	// target is no pattern element or an edge connected to a non-pattern node
        		if(trgNode != null && (((IPatternGraphNode)trgNode).getFactor() != (-2) 
        				|| (trgNode.getNodeType() == 2 && 
        						((trgNode.getAllPredecessorNodes().size() > 0 && ((IPatternGraphNode)trgNode.getAllPredecessorNodes().get(0)).getFactor() != (-2)) 
            					||(trgNode.getAllSuccessorNodes().size() > 0 && ((IPatternGraphNode)trgNode.getAllSuccessorNodes().get(0)).getFactor() != (-2)))))){
        			    			
        			// Contains the source guid/nodes
       				ArrayList<IGraphNode> srcNodes = getGraphNodes(guid, src);    		   			

       				// Nodes of src carrying the target GUID; when there are none the entry is
       				// skipped.
       				if(srcNodes == null) continue;
                   // Each node in the order of sortFactorList gets one pass; the loop index i
                   // selects the ith match when values are read and the ith target node when they
                   // are written.
                   List<IGraphNode> sortedList = mMapHelper.sortFactorList(srcNodes);
        	         
        			for (int i = 0; i < sortedList.size(); i++) {
        	            
        	    		// Provenance and the template flag are reset per index so each target node
        	    		// records only the sources of its own value.
        	    		mGuidsNodes = new ArrayList<IBaseElement>();
        	    		mTemplateChanged = false;

	        	        	List<Object> targetAttrValues = null;
	        	        	
	        	        	if(attr instanceof IAttributeMappingEntry){
		        	            
		        	        	targetAttrValues = copyAttributes((IAttributeMappingEntry)attr,matrixMainRule,matrixFragmentsRule,transformrule,src,i,entryPointer);
		
	        	        	}else{

        	        			ArrayList<IBaseElement> allGrpahNodes = new ArrayList<IBaseElement>();
        	        			if(transformrule.getSourceGraph() != null){
        	        				allGrpahNodes = getAllNodes(transformrule.getSourceGraph(), allGrpahNodes);
	        	        		}
	        	        		
	        	        		// A null identificator skips writing for this index only.
	        	        		IIdentificator idValue = getValueForIdentificator(matrixMainRule, matrixFragmentsRule, allGrpahNodes , (IIdentifierEntry) attr, i,entryPointer);
	        	        		
	        	        		if(idValue == null)
	        	        		{
	        	        			continue;
	        	        		}
	        	        		
	        	        		targetAttrValues = new ArrayList<Object>();
	        	        		
	        	        		targetAttrValues.add(idValue);
	        	        		
	        	        	}
	
	        	        		
	        	    		//set targetAttrValues zu ziel ARIS     
	        	            setTargetAttributes(targetAttrValues, src, transformrule, attr, i,entryPointer);    		
	        	        		
	        	        	// After writing, graphs assigned to this node are mapped recursively
	        	        	// with the same rule and entry pointer i and without resetting state;
	        	        	// doneGraphs keeps each graph from being mapped twice.
	        	        	if(sortedList.get(i) != null && sortedList.get(i).getAllAssignedGraphs() != null){
	        				for (IGraph grp : sortedList.get(i).getAllAssignedGraphs()) {
	        					if(doneGraphs.contains(grp)) continue;	    				
	        					
	        					doneGraphs.add(grp);
	        					mapAttributes(matrixMainRule, matrixFragmentsRule, grp, transformrule, i,false);
	        				}
        				}		
        			}

        		}else{
        			// Here the index is null: values come from the first match and are written to
        			// every target node with the GUID.
        			List<Object> targetAttrValues = null;
        			
	        	        	if(attr instanceof IAttributeMappingEntry){
		        	            
		        	        	targetAttrValues = copyAttributes((IAttributeMappingEntry)attr,matrixMainRule,matrixFragmentsRule,transformrule,src,null,entryPointer);
		
	        	        	}else{
        	        			ArrayList<IBaseElement> allGrpahNodes = new ArrayList<IBaseElement>();
	        	        		if(transformrule.getSourceGraph() != null){
	        	        			allGrpahNodes = getAllNodes(transformrule.getSourceGraph(), allGrpahNodes);
	        	        		}
				
	        	        		IIdentificator idValue = getValueForIdentificator(matrixMainRule, matrixFragmentsRule, allGrpahNodes , (IIdentifierEntry) attr, null,entryPointer);
	        	        									

		        	           	targetAttrValues = new ArrayList<Object>();
		        	        		
		        	           	targetAttrValues.add(idValue);
	        	        	}
        	        	
	        	    		//set targetAttrValues zu ziel ARIS     
	        	            setTargetAttributes(targetAttrValues, src, transformrule, attr, null,entryPointer);    		

        		}
        		

        	}//if - IAttributeMappingEntry or IIdentifierEntry
        	else if(attr instanceof IConditionalMappingEntry)
        	{
        		// Conditional entries are evaluated against src with no index; other entry types
        		// are ignored.
        		evaluateCondition((IConditionalMappingEntry)attr, matrixMainRule, matrixFragmentsRule, transformrule, src, null, entryPointer);
        	}

        }
        
        
    }

	private IIdentificator getValueForIdentificator(
			HashMap<IGraphNode, ArrayList<IGraphNode>> matrixMainRule,
			HashMap<IGraph, ArrayList<IGraph>> matrixFragmentsRule,
			ArrayList<IBaseElement> allGrpahNodes,
			IIdentifierEntry identifierEntry,
			Integer i, int entryPointer) {
		
		
		// Concatenates the segment values in order, skipping a value already contained in the text
		// so far. Example: values "A", "B", "A" give "AB", and "AB" then "B" also gives "AB". A
		// user property keyed by the result replaces it; a single type 1 segment is kept;
		// otherwise a reuse-only entry with no user property and no changed template gets an empty
		// ID.
		ArrayList<IIdentifierSegment> identSegLi = identifierEntry.getIdentifierSegments();
		
		String identId = "";


		for (IIdentifierSegment identifierSegment : identSegLi) {
			
			String value = getIdentifierValue(matrixMainRule, matrixFragmentsRule, allGrpahNodes, identifierSegment, i,entryPointer,identifierSegment.getType());
			if(value != null && !identId.contains(value)){
				identId += value;
			}
			
		}
		
		if(mUserProperties.get(identId) != null){
			identId = (mUserProperties.get(identId));
		}else if(identSegLi.size() == 1 && identSegLi.get(0).getType() == 1) {
			// a single fixed value is kept as it is.
		}else if(identifierEntry.isReuseOnly() && mUserProperties.get(identId) == null && !mTemplateChanged)
		{
			identId = "";
		}
	
		// Cleared here so the next identifier starts with a fresh flag.
		mTemplateChanged = false;

		// The ID cannot be null at this point, so an identificator is always returned, carrying
		// the entry's reuse-only flag.
		if(identId == null){
			return null;
		}

		return new AIdentificator(identId, identifierEntry.isReuseOnly());
	}
	
	/**
	 * Depth-first collection of the graph's nodes and of the nodes of graphs assigned or related
	 * to them, with each graph appended after its nodes. A node already in the list is not
	 * descended into again, so cycles end. A null list returns a new empty list without visiting
	 * anything.
	 */
	private ArrayList<IBaseElement> getAllNodes(IGraph graph, ArrayList<IBaseElement> allGraphNodes) {
		if(allGraphNodes == null){
			return new ArrayList<IBaseElement>();
		}
		ArrayList<? extends IGraphNode> graphnodes = graph.getAllGraphNodes();
		
		if(graphnodes == null){
			return allGraphNodes;
		}
		
		for (IGraphNode iGraphNode : graphnodes) {
			
			if(allGraphNodes.contains(iGraphNode)) continue;
			
			allGraphNodes.add(iGraphNode);
			if(iGraphNode.getAllAssignedGraphs() != null){
				for (IGraph childgraph : iGraphNode.getAllAssignedGraphs()) {

					allGraphNodes = getAllNodes(childgraph, allGraphNodes);
				}
			}
			if(iGraphNode.getAllRelatedGraphs() != null){
				for (IGraph childgraph : iGraphNode.getAllRelatedGraphs()) {

					allGraphNodes = getAllNodes(childgraph, allGraphNodes);
				}
			}
		}
		allGraphNodes.add(graph);
		return allGraphNodes;
	}

	private String getIdentifierValue(
			HashMap<IGraphNode, ArrayList<IGraphNode>> matrixMainRule,
			HashMap<IGraph, ArrayList<IGraph>> matrixFragmentsRule,
			ArrayList<IBaseElement> allGrpahNodes,
			IIdentifierSegment identifierSegment,
			Integer i, int entryPointer,int type) {

		// template segment
		if(type == 2 ){
			// Template segments are resolved by changeTemplate with index i; any change sets
			// mTemplateChanged.
			String segment = identifierSegment.getSegment();
			String segResult = mMapHelper.changeTemplate(segment, i);
			if(!segResult.equals(segment)){
				mTemplateChanged = true;
			}
			return segResult;
		}
		
		// Other segments have the form "guid" or "guid.attribute": the part before the first dot
		// must equal a pattern node's item definition GUID or a graph's model GUID, and the part
		// after is the attribute name read for type 4. Example: "G.AT_NAME" of type 4 reads
		// AT_NAME from a match of element G.
		String identSeg = identifierSegment.getSegment();
		String[] splitted = identSeg.split("\\.");
		
		for (IBaseElement currentGraph : allGrpahNodes) {
			
			if(!((currentGraph instanceof IPatternGraphNode && ((IPatternGraphNode)currentGraph).getItemDefinitionGUID().toString().equals(splitted[0]))
					|| (currentGraph instanceof IGraph && ((IGraph)currentGraph).getModelGUID().toExtendedString().equals(splitted[0])))) continue;
			
			// get matching source node
			ArrayList<? extends IBaseElement> matchingNodes = null;
			if(currentGraph instanceof IGraphNode){
				// Matches are copied into new lists so narrowing below does not change the
				// matrices.
				matchingNodes = matrixMainRule.get((IGraphNode)currentGraph) == null ? null : new ArrayList<IGraphNode>(matrixMainRule.get((IGraphNode)currentGraph));
			}else{				
				matchingNodes = matrixFragmentsRule.get((IGraph)currentGraph) == null ? null : new ArrayList<IGraph>(matrixFragmentsRule.get((IGraph)currentGraph));
			}
			// Every element named by the segment is recorded as a rule node, even when it has no
			// matches.
			mRuleNodes.add(currentGraph);
						

			// not namespan match
			if(matchingNodes == null || matchingNodes.size() == 0) continue;
			
			//find correct param match
			ArrayList<IBaseElement> selMatNodes = new ArrayList<IBaseElement>();
			// An entry pointer other than -1 and within range keeps only that match; otherwise all
			// matches stay candidates.
			if(entryPointer != (-1) && entryPointer < matchingNodes.size()){
				selMatNodes.add(matchingNodes.get(entryPointer));
			}else{
                selMatNodes = (ArrayList<IBaseElement>) matchingNodes;
			}
			
			int usei = 0;

			if(i !=  null){
				usei = i;
			}
			
			// An index past the candidates is clamped to the last one. Example: 3 candidates and i
			// = 5 read candidate 2; a null index reads candidate 0.
			if(selMatNodes.size() <= usei){
				usei = selMatNodes.size() - 1;
			}
			
			IBaseElement aMatNodes = selMatNodes.get(usei);
			
			Object originVal = null;
			
			// The chosen match is recorded as a provenance source before its value is read.
			mGuidsNodes.add(aMatNodes);
			
            // Type 1 gives a graph's model GUID or a node's item GUID, type 4 the named attribute,
            // type 3 the MC_EXTERNAL_GUID property of a node; other types read nothing.
            switch(type){
	            case 1:{
	            	if(aMatNodes instanceof IGraph){
						IGUID modelGUID = ((IGraph)aMatNodes).getModelGUID();	
						originVal = modelGUID;
	            	}else if(aMatNodes instanceof IGraphNodeWithItem){
					
						IGUID objGUID =  ((IGraphNodeWithItem)aMatNodes).getItemGUID();						
						originVal = objGUID;
	            	}
						break;
	            
	            }
	            case 4:{
					originVal = aMatNodes.getAttribute(splitted[1]);

	            	break;
	            }
	            
	            case 3:{

					if(aMatNodes instanceof IGraphNode){
						Object prop = aMatNodes.getProperty("MC_EXTERNAL_GUID");
						originVal = prop;
					}
	            	
	            	break;
	            }

			} // switch


			// Localized values try the context locale, then the fallback; if both are null the
			// loop moves on to the next matching element. Other values are returned through
			// toString.
			if(originVal != null){
				if(originVal instanceof ALocalizedAttribute){
					
					ALocalizedAttribute valueAttr = (ALocalizedAttribute)originVal;

					
					String value = valueAttr.getValue(m_TransformContext.getLocaleId());
					
					if(value != null){
						return value;
					}else{
						value = valueAttr.getValue(m_TransformContext.getFallbackLocaleId());
					}
					if(value != null) {
						return value;
					}				

				}else{
					return originVal.toString();
				}
			}
			
		} // foreach loop 
		
		return null;
	}

	/**
	 * Returns the elements a conditional result is written to: the owning graph itself when the
	 * GUID is its model GUID, plus every node with that GUID in the owning graph. Null, with a
	 * warning, when the element has no item GUID or no graph owns it; elements that are not
	 * attribute elements give an empty list.
	 */
	private ArrayList getRightSideObjetcs(ISimpleMappingElement attrElement, IGraph trgGraph, ISimpleRule transRule) {
		// needed to get the copy value
		ArrayList returnObjects = new ArrayList();
		
		if (attrElement instanceof IAttributeElement) 
		{
			if ((((IAttributeElement) attrElement).getItemGuid() == null)) 
			{
				mLogger.logWarning(ATextHelper.FormatString(m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_ITEM_GUID_AND_MODEL_GUID_ARE_NULL.ERR"), String.valueOf(transRule.getType())));
				return null;
			}
			String trgGUID = ((IAttributeElement) attrElement).getItemGuid().toString();
			Object[] columns = getAssignedObject(trgGUID,trgGraph);
			if (columns == null) {
			    return null;
			}
			IGraph theModel = (IGraph)columns[1];
			
			// columns[0] is true only when the GUID matched the graph's model GUID.
			if(theModel != null && columns[0].equals(true)){
				if(theModel.getModelGUID() != null && ((IAttributeElement) attrElement).getItemGuid().toString().equals(theModel.getModelGUID().toString()))	returnObjects.add(theModel);
			}
			
			if (theModel == null) 
			{
				mLogger.logWarning(ATextHelper.FormatString(m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_GUID_NOT_FOUND.ERR"), (((IAttributeElement) attrElement).getItemGuid().toString())));
				return null;
			}
			if (theModel.getGraphNodesByGUID(((IAttributeElement) attrElement).getItemGuid().toString()) != null) 
			{
				returnObjects.addAll(theModel.getGraphNodesByGUID(((IAttributeElement) attrElement).getItemGuid().toString()));
			}
		}
		return returnObjects;
	}

	private Object attributeCondition(IConditionalMappingEntry attrCond, HashMap<IGraphNode, ArrayList<IGraphNode>> matrixMainRule,
			HashMap<IGraph, ArrayList<IGraph>> matrixFragmentsRule, ISimpleRule transformrule,Integer i,int entryPointer) throws AMTMapAttributeException {
		

		// Returns the assignable value of the first case whose comparison with the left value
		// holds, or null when the left value is null, no case holds or the case has no assignable
		// element. Constant left values carry no API name, so compareAttributes receives null for
		// it; attribute left values pass the resolved API name.
		ISimpleMappingElement attrLeft = attrCond.getLeftSideElement();	
		ArrayList<IConditionCase> attrCaseLi = attrCond.getCases();
		String apiNameAttrLeft = null;
		Object fValueAttrLeft = "";
		
		// Constants are read in the context locale.
		if(attrLeft instanceof IConstantElement){
			fValueAttrLeft = ((IConstantElement)attrLeft).getValue(m_TransformContext.getLocaleId());
		}
		else if(attrLeft instanceof IAttributeElement) {
			
			fValueAttrLeft = findAttrValue((IAttributeElement)attrLeft, matrixMainRule,matrixFragmentsRule,transformrule,i,entryPointer);
			String tempApiname = ((IAttributeElement) attrLeft).getAttrApiName().trim();
			
			apiNameAttrLeft = mMapHelper.getAttributeApiName(tempApiname);
			

		}
		
		// Localized left values are compared in the context locale only, without fallback.
		if(fValueAttrLeft == null){
			return null;
		}
		
		if(fValueAttrLeft instanceof ALocalizedAttribute){
			ALocalizedAttribute valueAttr = (ALocalizedAttribute)fValueAttrLeft;		
			
			String value = valueAttr.getValue(m_TransformContext.getLocaleId());
			
			fValueAttrLeft = value;
		}
			
		IConditionCase caseObj = null;
		// Cases are tried in order; null cases are skipped and the first match wins.
		for (IConditionCase iConditionCase : attrCaseLi) {
			if(iConditionCase == null) continue;
			boolean evaluateCond = mMapHelper.compareAttributes(apiNameAttrLeft,fValueAttrLeft,iConditionCase.getConditionValue(), iConditionCase.getConditionComparator());
			
			if(evaluateCond){
				caseObj = iConditionCase;
				break;
			}
		}
		if(caseObj == null)
			return null;
		
		ISimpleMappingElement assignElm;
		Object assignObj = null;
	
		// A constant assignable value is read in the context locale; an attribute one is read with
		// the same index and entry pointer as the left side.
		assignElm = caseObj.getAssignableValueElement();
		if(assignElm == null) return null;
		if(assignElm instanceof IConstantElement){
	
			assignObj = ((IConstantElement)assignElm).getValue(m_TransformContext.getLocaleId());

		}else if (assignElm instanceof IAttributeElement){
			
			assignObj = findAttrValue((IAttributeElement)assignElm, matrixMainRule, matrixFragmentsRule,transformrule,i,entryPointer);
		
		}


		return assignObj;
	}

	private Object propertyCondition(IConditionalMappingEntry attrCond, HashMap<IGraphNode, ArrayList<IGraphNode>> matrixMainRule,
			HashMap<IGraph, ArrayList<IGraph>> matrixFragmentsRule, ISimpleRule transRule,Integer i,int entryPointer) throws AMTMapAttributeException {
		// Like attributeCondition, but the left value is compared as text with API name "0",
		// constant left values are trimmed, and localized values fall back to the fallback locale.
		// A null left value or unmatched case gives null.
		if(attrCond == null || matrixMainRule == null || transRule == null)
			return null;
		ISimpleMappingElement attrLeft = attrCond.getLeftSideElement();	
		ArrayList<IConditionCase> attrCaseLi = attrCond.getCases();
		String strFlValueAttrLeft = null;
		if(attrLeft instanceof IConstantElement){
			strFlValueAttrLeft = ((IConstantElement)attrLeft).getValue(m_TransformContext.getLocaleId()).trim();
		}
		else if(attrLeft instanceof IAttributeElement) {
	
			Object fValueAttrLeft = findAttrValue((IAttributeElement)attrLeft, matrixMainRule,matrixFragmentsRule,transRule,i,entryPointer);

			if(fValueAttrLeft == null){
				return null;
			}
		

			if(!(fValueAttrLeft instanceof ALocalizedAttribute)){
				strFlValueAttrLeft = fValueAttrLeft.toString();
			}else{
				int aLocaleId;
				ALocalizedAttribute valueAttr = (ALocalizedAttribute)fValueAttrLeft;
				aLocaleId = m_TransformContext.getLocaleId();
			
				String value = valueAttr.getValue(aLocaleId);
				
				if(value != null){
					strFlValueAttrLeft = value;
				}else{
					aLocaleId = m_TransformContext.getFallbackLocaleId();
					value = valueAttr.getValue(aLocaleId);
					if(value != null) {
						strFlValueAttrLeft = value;
					}			
				}	
			}
			
		}
	
		if(strFlValueAttrLeft == null){
			return null;
		}
		IConditionCase caseObj = null;
		for (IConditionCase iConditionCase : attrCaseLi) {
			if(iConditionCase == null) continue;
			// Comparison always uses API name "0", whatever the left element names.
			boolean evaluateCond = mMapHelper.compareAttributes("0",strFlValueAttrLeft, iConditionCase.getConditionValue(), iConditionCase.getConditionComparator());
			if(evaluateCond){
				caseObj = iConditionCase;
				break;
			}
		}
		if(caseObj == null)
			return null;
		
		
		ISimpleMappingElement assignElm;
		Object assignObj = null;
	
		assignElm = caseObj.getAssignableValueElement();
		if(assignElm == null) return null;
		if(assignElm instanceof IConstantElement){
	
			assignObj = ((IConstantElement)assignElm).getValue(m_TransformContext.getLocaleId());

			if(assignObj != null)
				assignObj = ((String)assignObj).trim();
			// Constant results are trimmed and turned into an Integer when they parse, otherwise
			// kept as text. Example: " 7 " gives 7 and "ST_X" stays "ST_X"; a null value makes
			// parseInt throw NumberFormatException, caught here, so it stays null.
			try{
				assignObj = Integer.parseInt((String)assignObj);
			}catch(NumberFormatException ex)
			{
				assignObj = (assignObj == null) ? null : assignObj.toString();
			}
		

		}else if (assignElm instanceof IAttributeElement){
			
			assignObj = findAttrValue((IAttributeElement)assignElm, matrixMainRule, matrixFragmentsRule,transRule,i,entryPointer);
		
		}

		return assignObj;
	}

	private void evaluateCondition(IConditionalMappingEntry attrCond, HashMap<IGraphNode, ArrayList<IGraphNode>> matrixMainRule, HashMap<IGraph, ArrayList<IGraph>> matrixFragmentsRule, ISimpleRule transRule, IGraph trgGraph,Integer i,int entryPointer) throws AMTMapAttributeException
	{
		// Writes the result of a conditional entry onto the right-side objects. With an attribute
		// left side the conditions run once per match of its source element (or of its graph, when
		// the GUID is a model GUID) with index z; otherwise once with no index. TYPE_SYMBOL sets
		// symbols, TYPE_APINAME item or model API names, other names go through setValueToObjects.
		Integer numberAttrs = null;
		if(attrCond == null) return;
		
		//check condition
		ISimpleMappingElement attrLeft = attrCond.getLeftSideElement();

		ISimpleMappingElement attrRight = attrCond.getRightSideElement();
		ArrayList<IConditionCase> attrCaseLi = attrCond.getCases();
		String attrType = attrCond.getType();
		Object resultRes = null;

		// Missing left or right element, cases or type leaves everything unchanged.
		if(attrLeft == null ||attrRight == null || attrCaseLi == null || attrType == null) return;

		// A null list, meaning the right GUID is unknown, ends evaluation.
		ArrayList attrRightObjects = getRightSideObjetcs( attrRight,  trgGraph,  transRule);
		if(attrRightObjects == null){
			return;
		}
		if(attrLeft instanceof IAttributeElement){
			IGUID guid = ((IAttributeElement)attrLeft).getItemGuid();
	
			// The left GUID is looked up as a node of the rule's source graph first, then in every
			// graph findAllGraphs returns.
			ArrayList<IGraphNode> trgNodes = transRule.getSourceGraph().getGraphNodesByGUID(guid.toString());
			
			if(trgNodes == null){
				ArrayList<IGraph> trgGraphs = mMapHelper.findAllGraphs(transRule.getSourceGraph(),null);
		
				for (IGraph iGraph : trgGraphs) {
					trgNodes = iGraph.getGraphNodesByGUID(guid.toString());
					if(trgNodes != null) break;
				}	
				

			}
			// Not a node: the GUID must equal the model GUID of the source graph or of one of its
			// graphs; an unknown GUID ends evaluation.
			if(trgNodes == null ){
	
				IGraph srcGraph = transRule.getSourceGraph();
				IGraph trgTempGraph = null;
				if(srcGraph != null){

					if(! guid.toExtendedString().equals(srcGraph.getModelGUID().toExtendedString())){
						ArrayList<IGraph> trgGraphs = mMapHelper.findAllGraphs(transRule.getSourceGraph(),null);
						for (IGraph iGraph : trgGraphs) {
							if(guid.toExtendedString().equals(iGraph.getModelGUID().toExtendedString())){
								trgTempGraph = iGraph;
								break;
							}
						}	
					}else{
						trgTempGraph = srcGraph;
					}

				}
				srcGraph = trgTempGraph;
				if(srcGraph == null){
					return;
				}
				ArrayList<IGraph> numberNode = matrixFragmentsRule.get(srcGraph);
				// The match count sets the number of passes. Example: 3 matches give passes 0, 1
				// and 2; 0 matches give none.
				numberAttrs = (numberNode == null) ? 0 : numberNode.size();
				
			}else{
				
				ArrayList<IGraphNode> numberNode = matrixMainRule.get(trgNodes.get(0));
				numberAttrs = (numberNode == null) ? 0 : numberNode.size();
			}
			
		}
		
		// A null count means one pass with a null index, and the break at the end of the loop
		// stops after it.
		int maxCount = (numberAttrs == null) ? 1 : numberAttrs;
		
		for (int z = 0; z < maxCount; z++) {
		
			Integer incrValue = (numberAttrs != null) ? Integer.valueOf(z) : null;
		
			if(attrType.equals("TYPE_ATTR_VALUE")){
				resultRes = attributeCondition(attrCond, matrixMainRule, matrixFragmentsRule, transRule,incrValue,entryPointer);
				
			}else if(attrType.equals("TYPE_PROPERTY") || attrType.equals("TYPE_SYMBOL")) {

				
				resultRes = propertyCondition(attrCond, matrixMainRule, matrixFragmentsRule, transRule,incrValue,entryPointer);		
			}
	
			// The right side must be an attribute element, as it is cast here.
			String afterRightApiName = ((IAttributeElement) attrRight).getAttrApiName().trim();
	
			if (afterRightApiName == null || "".equals(afterRightApiName)) {
				mLogger.logWarning(ATextHelper.FormatString(m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_ATTRAPINAME_IS_EMPTY.ERR"), ""));
				return; 
			}
	     
			String attrApiName = mMapHelper.getAttributeApiName(afterRightApiName);
			if(attrApiName == null) return;
			
			
			// A null result, or an unknown API name above, ends all remaining passes, not just the
			// current one.
			if(resultRes == null){
				return;
			}
			// The raw right-side API name is compared here, not the resolved one.
			if(afterRightApiName.equals("TYPE_SYMBOL")){ //Symbol  
				if(numberAttrs == null){
					
					for (Object tempObj : attrRightObjects) {
						if(tempObj instanceof IGraphNode && resultRes instanceof String && !"".equals(resultRes)){
							((IGraphNode)tempObj).setSymbolApiName(((String)resultRes).trim());
						}else if(tempObj instanceof IGraphNode && resultRes instanceof ALocalizedAttribute){
							((IGraphNode)tempObj).setSymbolApiName(getLocalizedValueIncludingFallback(resultRes).trim());
						}					
					}
				}else if(z < attrRightObjects.size()){
					if(attrRightObjects.get(z) instanceof IGraphNode && resultRes instanceof String && !"".equals(resultRes)){
						((IGraphNode)attrRightObjects.get(z)).setSymbolApiName(((String)resultRes).trim());
					}else if(attrRightObjects.get(z) instanceof IGraphNode && resultRes instanceof ALocalizedAttribute){
						((IGraphNode)attrRightObjects.get(z)).setSymbolApiName(getLocalizedValueIncludingFallback(resultRes).trim());
				
					}		
				}

			}else if(afterRightApiName.equals("TYPE_APINAME")){ // API Name
				if(numberAttrs == null){
					for (Object tempObj : attrRightObjects) {
						if(tempObj instanceof IGraphNode && resultRes instanceof String && !"".equals(resultRes)){
							((IGraphNode)tempObj).setItemApiName(((String)resultRes).trim());
						}else if(tempObj instanceof IGraphNode && resultRes instanceof ALocalizedAttribute){
							((IGraphNode)tempObj).setItemApiName(getLocalizedValueIncludingFallback(resultRes).trim());
						}else if(tempObj instanceof IGraph && resultRes instanceof String && !"".equals(resultRes)){
							((IGraph)tempObj).setModelApiName(((String)resultRes).trim());
						}else if(tempObj instanceof IGraph && resultRes instanceof ALocalizedAttribute){
							((IGraph)tempObj).setModelApiName(getLocalizedValueIncludingFallback(resultRes).trim());	
						}				
					}
				}else if(z < attrRightObjects.size()){
					if(attrRightObjects.get(z) instanceof IGraphNode && resultRes instanceof String && !"".equals(resultRes)){
						((IGraphNode)attrRightObjects.get(z)).setItemApiName(((String)resultRes).trim());
					}else if(attrRightObjects.get(z) instanceof IGraphNode && resultRes instanceof ALocalizedAttribute){
						((IGraphNode)attrRightObjects.get(z)).setItemApiName(getLocalizedValueIncludingFallback(resultRes).trim());
					}else if(attrRightObjects.get(z) instanceof IGraph && resultRes instanceof String && !"".equals(resultRes)){
						((IGraph)attrRightObjects.get(z)).setModelApiName(((String)resultRes).trim());
					}else if(attrRightObjects.get(z) instanceof IGraph && resultRes instanceof ALocalizedAttribute){
						((IGraph)attrRightObjects.get(z)).setModelApiName(getLocalizedValueIncludingFallback(resultRes).trim());	
					}				
				}
	    	
			}else{
				// Other API names are written through setValueToObjects with the outer index i;
				// when that is null every right-side object receives the value in each pass.
				setValueToObjects(resultRes, attrRightObjects, i, attrApiName,entryPointer);
			}
		
			// With no count a single pass is made.
			if(numberAttrs == null){
				break;
			}	
		}

		return;

	}

	private void setValueToObjects(Object resultRes,ArrayList attrRightObjects ,Integer i,String attributeApiName, int entryPointer) {

		// Graph objects are always written. For node objects, a null i or one at or past the last
		// position writes each node; otherwise node i is written once and the loop stops. Example:
		// with 4 objects, i = 1 writes only object 1 and i = 3 writes all four.
		if(resultRes == null || attrRightObjects == null || attributeApiName == null) return;
		
		for(int z = 0; z < attrRightObjects.size(); z ++){
			if(attrRightObjects.get(z) == null) continue;
			if(attrRightObjects.get(z) instanceof IGraphNode){
				
				
				IGraphNode trgNode = null;
				boolean isNodeDefined = false;
				if(i == null || i >= attrRightObjects.size() - 1){

					trgNode = (IGraphNode) attrRightObjects.get(z);
					
				}else{

					trgNode = (IGraphNode)attrRightObjects.get(i);
					isNodeDefined = true;
				}
				
				
				HashMap<String, Object> trgAttrMap = trgNode.getAttributeMap();
				HashMap<String, Object> nodeProp = trgNode.getPropertiesMap();
				if(trgAttrMap == null)
				{
					trgAttrMap = new HashMap<String, Object>();
					
				}
				// The value converted for the API name replaces resultRes, so later objects
				// receive the converted value.
				resultRes = mMapHelper.getAttributeValue(resultRes, attributeApiName);
				if(resultRes != null){
					// A set entry pointer lets setAttributeValue overwrite MC_CORRESPONDENCE
					// again.
					trgNode.setAttributeMap(setAttributeValue(trgAttrMap, nodeProp, attributeApiName, resultRes, trgNode,entryPointer != (-1)));	
				}
				
				
				// The empty-placeholder property is removed even when no value was written.
				if(nodeProp.get("NODE_EMPTY_PLACE_HOLDER1") != null){
					nodeProp.remove("NODE_EMPTY_PLACE_HOLDER1");
				}
	
				if(isNodeDefined) break;
			}else if(attrRightObjects.get(z) instanceof IGraph){
				IGraph trgNode = (IGraph) attrRightObjects.get(z);
						
				HashMap<String, Object> trgAttrMap = trgNode.getAttributeMap();
				HashMap<String, Object> nodeProp = trgNode.getPropertiesMap();
				if(trgAttrMap == null)
				{
					trgAttrMap = new HashMap<String, Object>();
					
				}
				resultRes = mMapHelper.getAttributeValue(resultRes, attributeApiName);
				if(resultRes != null){
					trgNode.setAttributeMap(setAttributeValue(trgAttrMap, nodeProp, attributeApiName, resultRes, null,entryPointer !=  (-1)));	
				}
				
				
				if(nodeProp.get("NODE_EMPTY_PLACE_HOLDER1") != null){
					nodeProp.remove("NODE_EMPTY_PLACE_HOLDER1");
				}
				
			}
		}
		
	}

	private List<Object> copyAttributes(IAttributeMappingEntry attrs, HashMap<IGraphNode, ArrayList<IGraphNode>> matrixMainRule, HashMap<IGraph, 
			ArrayList<IGraph>> matrixFragmentsRule, ISimpleRule transformrule, IGraph trgGraphNode,Integer i, int entryPointer) throws AMTMapAttributeException{
		
		// Builds the value list from the left side in order: nested entries splice in their
		// results, constants add their non-null value, and attribute elements add their value even
		// when null. The entry's operator then transforms the list; setTargetAttributes writes
		// only its first element.
		List<Object> resultingAttrValue = new ArrayList<Object>();
		
		if(attrs == null) return resultingAttrValue;
		
		
		// Left-side elements are walked by index so the order of values matches their positions,
		// which the math operator's $1, $2 rely on.
		for(int currentElement = 0; currentElement < attrs.getLeftSideElements().size(); currentElement ++){
	
			if(attrs.getLeftSideElements().get(currentElement) instanceof IAttributeMappingEntry){
				List<Object> list = copyAttributes((IAttributeMappingEntry)	attrs.getLeftSideElements().get(currentElement), matrixMainRule,matrixFragmentsRule,transformrule,trgGraphNode,i,entryPointer);
				if(list != null){
					for (Object object : list) {
						resultingAttrValue.add(object);
					}
				}
			
			}else if(attrs.getLeftSideElements().get(currentElement) instanceof IConstantElement){
				String objValue = ((IConstantElement)attrs.getLeftSideElements().get( currentElement)).getValue(m_TransformContext.getLocaleId());
				if(objValue != null){
					resultingAttrValue.add(objValue);
				}
			}else if(attrs.getLeftSideElements().get(currentElement) instanceof IAttributeElement){
				Object attrValue;
	
					// Type 2 rules read the attribute from the main root node of trgGraphNode
					// instead of from the matches.
					if(transformrule.getType() == 2){
						attrValue = copyObject((IAttributeElement)attrs.getLeftSideElements().get(currentElement), matrixMainRule, trgGraphNode);
						resultingAttrValue.add(attrValue);
					}else{
						attrValue = findAttrValue((IAttributeElement)attrs.getLeftSideElements().get(currentElement), matrixMainRule,matrixFragmentsRule, transformrule,i,entryPointer);
						resultingAttrValue.add(attrValue);
					}

	
			}

		}
		// NONE keeps the list; CONCATENATE, NCNAME_NONCOMPLIANT_2_UNDERSCORE and names starting
		// with MATH are built in; any other name is loaded as a plugin class.
		if(!attrs.getOperator().equals("NONE")){
			if(attrs.getOperator().equals("CONCATENATE")){
				resultingAttrValue = applyConcatenateOperator(resultingAttrValue);
			}
			else if(attrs.getOperator().equals("NCNAME_NONCOMPLIANT_2_UNDERSCORE")){
				resultingAttrValue = applyNCOperator(resultingAttrValue);
			}
			else if (attrs.getOperator().startsWith("MATH")) { 
				try {
					resultingAttrValue = applyMathOperator(attrs.getOperator(), resultingAttrValue);
				} catch (AMTMathProcessorException e) {
					// A math failure is logged with its localized message and yields an empty
					// list, so nothing is written for this value.
					String base = m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_MATH_PROCESSOR_BASE.ERR");
					String in = m_ResBundle.formatString(m_ResBundle.getString(e.getPropertyKey()), new String[] { e.getMessageParameter() });
					mLogger.logError(base + " " + in);
					// return an empty list
					resultingAttrValue = new ArrayList<Object>(); 
				}
			}
			else{
				try {
					resultingAttrValue = applyPluginOperator(attrs, resultingAttrValue);
				} catch (ClassNotFoundException e) { 
					mLogger.logWarning(ATextHelper.FormatString(m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_AMAPATTRIBUTE_CLASS_NOT_FOUND.ERR"), attrs.getOperator()));

				} catch (NoSuchMethodException e) {
					mLogger.logWarning(ATextHelper.FormatString(m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_AMAPATTRIBUTE_METHOD_NOT_FOUND.ERR"), attrs.getOperator()));
				} catch (Throwable e) {
					throw new AMTMapAttributeException(e);
				}
			}
	 		
		}
		
		
		return resultingAttrValue;
	}
	private List<Object> applyPluginOperator(IAttributeMappingEntry attrs, List<Object> resultingAttrValue) throws ClassNotFoundException, 
		InstantiationException,
		IllegalAccessException, 
		InvocationTargetException, 
		NoSuchMethodException {

		// Localized inputs become text in the context locale, falling back once; after a fallback,
		// later inputs are read in the fallback locale too. Localized inputs with no value in
		// either locale are dropped, which shifts the positions the plugin sees.
		int locId = -1;
		
		ArrayList<Object> values = new ArrayList<Object>();
		for (Object object : resultingAttrValue) {
			if(object instanceof ALocalizedAttribute){
				if(locId == -1){
					locId = m_TransformContext.getLocaleId();
				}
				
				String value = ((ALocalizedAttribute)object).getValue(locId);
				if(value == null){
					locId = m_TransformContext.getFallbackLocaleId();
					value = ((ALocalizedAttribute)object).getValue(locId);
				}
				if(value != null) {
					values.add(value);
				}	
			}else{
				values.add(object);
			}
		
		}
		
		
		// The operator name is appended to the plugin package; the class must implement
		// IOperatorExtention and have a no-argument constructor.
		Class<IOperatorExtention> c = (Class<IOperatorExtention>) Class.forName((PLUGINS_PACKAGE_NAME + attrs.getOperator()));
		IOperatorExtention iOp = c.getDeclaredConstructor().newInstance();
		Object newValue = iOp.execute(values);
		
		// If any input was localized the plugin result is wrapped as a localized value under the
		// last locale used; otherwise it is returned as is, in a one-element list.
		if(locId != -1){
			ALocalizedAttribute locValue = new ALocalizedAttribute();
			locValue.setValue(locId, String.valueOf(newValue));
			newValue = locValue;
		}
		
		List<Object> toReturn = new ArrayList<Object>();
		toReturn.add(newValue);
		return toReturn;
	}

	private List<Object> applyConcatenateOperator(List<Object> resultingAttrValue) {
		// Joins non-null values as text, reading localized values in the context locale and, once
		// it has failed, in the fallback locale. Example: ["Ab", 12, null] joins to "Ab12" before
		// property resolution.
		String strResultingAttrValue = "";
		int locId = -1;
		for (Object object : resultingAttrValue) {
			if(object == null) continue;
			
			if(object instanceof ALocalizedAttribute){
				if(locId == -1){
					locId = m_TransformContext.getLocaleId();
				}
				
				String value = ((ALocalizedAttribute)object).getValue(locId);
				if(value == null){
					locId = m_TransformContext.getFallbackLocaleId();
					value = ((ALocalizedAttribute)object).getValue(locId);
				}
				if(value != null) {
					strResultingAttrValue += value;
				}	
			}else{
				strResultingAttrValue += object.toString();
			}

		}
		List<Object> returnList = new ArrayList<Object>();
		
		// checkProperties must return a String for String input, as its result is cast.
		strResultingAttrValue = (String)mMapHelper.checkProperties(strResultingAttrValue);
		
		// Without localized input the result is plain text; otherwise a localized value under the
		// last locale used.
		if(locId == -1){
			returnList.add(strResultingAttrValue);
		}else{
			ALocalizedAttribute locObj = new ALocalizedAttribute();
			locObj.setValue(locId, strResultingAttrValue);
			returnList.add(locObj);
		}
		
		return returnList;
	}
	
	private List<Object> applyNCOperator(List<Object> resultingAttrValue) {
		// Acts only on a list with a single non-null value; anything else is returned unchanged.
		// Non-localized values must be Strings, as they are cast.
		if(resultingAttrValue.size() == 1 && resultingAttrValue.get(0) != null){
			int locId = -1;
			
			if(resultingAttrValue.get(0) instanceof ALocalizedAttribute){
				if(locId == -1){
					locId = m_TransformContext.getLocaleId();
				}
				
				String value = ((ALocalizedAttribute)resultingAttrValue.get(0)).getValue(locId);
				if(value == null){
					locId = m_TransformContext.getFallbackLocaleId();
					value = ((ALocalizedAttribute)resultingAttrValue.get(0)).getValue(locId);
				}
				if(value != null) {
					String checkedValue = (String) mMapHelper.checkProperties(value);
					if(checkedValue == null || checkedValue.equals("")){
						checkedValue = value;
					}
					
					// Property resolution comes first, and the raw value is used when it yields
					// null or empty text; only a non-null conversion result replaces the value.
					String ruleValue = XMLSOAPHelper.convertToValidNCName(checkedValue );
					if(ruleValue != null){
						ALocalizedAttribute locObj = new ALocalizedAttribute();
						resultingAttrValue = new ArrayList<Object>();
						locObj.setValue(locId, ruleValue);
						resultingAttrValue.add(locObj);
					}
				}	
			}else{
				// Plain values are replaced in place in the given list, while localized ones get a
				// new list.
				String ruleValue = (String)mMapHelper.checkProperties((String) resultingAttrValue.get(0));
				if(ruleValue == null || ruleValue.equals("")){
					ruleValue = (String) resultingAttrValue.get(0);
				}
				
				String ruleValue1 = XMLSOAPHelper.convertToValidNCName(ruleValue );
				if(ruleValue1 != null){
					resultingAttrValue.set(0, ruleValue1);
				}
			}
					

		}
		return resultingAttrValue;
	}
	
	private List<Object> applyMathOperator(String operation, List<Object> resultingAttrValue) throws AMTMathProcessorException {
		// Expected values are like MATH ($1+$2). $1 , $2 and others correspond to the order of the concatenated values.
		String expression = operation.replaceAll("MATH","").replace(" ",""); // Keep it nice and tidy.
		
		// The expression is the operator text with every "MATH" and every space removed. Example:
		// "MATH ($1 * $2)" becomes "($1*$2)".
		AMathProcessor theCalculator = new AMathProcessor(expression);
		
		int iter = 0;
		// Values are bound in list order. Example: ["2", 3] binds $1 = 2.0 and $2 = 3.0. A null
		// value, or a localized value with no text in either locale, raises
		// AMTMathProcessorException naming its variable; non-numeric text makes parseDouble throw
		// NumberFormatException, which this path does not convert.
		for (Object value : resultingAttrValue) {
			String variable = "$" + (iter + 1);
			if (value == null) {
				throw new AMTMathProcessorException("SUBCOMPONENT_TRANSFORMER_MATH_PROCESSOR_MISSING_INPUT_DATA.ERR",variable);
			}
			String valueAsString = "";
			if(value instanceof ALocalizedAttribute){
				String tmp = getLocalizedValueIncludingFallback(value);
				if (tmp == null) {
					throw new AMTMathProcessorException("SUBCOMPONENT_TRANSFORMER_MATH_PROCESSOR_MISSING_LOCALIZED_INPUT_DATA.ERR",variable);
				}
				valueAsString = tmp;
			}
			else {
				valueAsString = value.toString(); // If it's not a localized attr, toString will work.
			}
			theCalculator.addVariable(variable, Double.parseDouble(valueAsString));
			iter++;
		}
		
		List<Object> nResultingAttrValue = new ArrayList<Object>();
		nResultingAttrValue.add(theCalculator.getValue());
		
		return nResultingAttrValue;
		
	}

	/**
	 * Reads the context locale, then the fallback; may return null, and the argument must be an
	 * ALocalizedAttribute.
	 */
	private String getLocalizedValueIncludingFallback(Object value) {
		String value1;
		value1 = ((ALocalizedAttribute)value).getValue(m_TransformContext.getLocaleId());
		if(value1 == null ){
			value1 = ((ALocalizedAttribute)value).getValue(m_TransformContext.getFallbackLocaleId());
	    }
		return value1;
	}

	private Object copyObject(IAttributeElement objectElm, HashMap<IGraphNode, ArrayList<IGraphNode>> matrixMainRule, IGraph trgGraphNode) throws AMTMapAttributeException{
		
		// Reads the attribute with the trimmed API name from the graph's main root node and
		// records that node as provenance; the graph must have a root node.
		IGraphNode graphHead = trgGraphNode.getMainRootNode();

		String apiName = objectElm.getAttrApiName();
		Object attrObjectValue = graphHead.getAttribute(apiName.trim());
		mGuidsNodes.add(graphHead);	
		return attrObjectValue;
	}
	
	/**
	 * Writes the mapped values into the matching target models or nodes.
	 */
    private void setTargetAttributes(List<Object> resultingAttrValue, IGraph trgGraphNodeString, ISimpleRule ruleTrg,
    		IMappingEntry attrMappingEntry,Integer i, int entryPointer)
    {
		
		// Finds the target GUID and API name: attribute entries use the first right-side attribute
		// element, identifier entries use their target GUID with OBJDEF_GUID, which
		// setAttributeValue stores as a property and applies as the node's identificator.
		String afterRightGUID = null;
		String afterRightApiName = null;
		if(attrMappingEntry instanceof IAttributeMappingEntry){
			List<IMappingElement> afterRightElements =((IAttributeMappingEntry) attrMappingEntry).getRightSideElements();
			if(afterRightElements != null  && afterRightElements.size() > 0 ){
				Object afterRightAttr = afterRightElements.get(0);
				if(afterRightAttr instanceof IAttributeElement){
					afterRightGUID = ((IAttributeElement) afterRightAttr).getItemGuid().toExtendedString();
					afterRightApiName = ((IAttributeElement) afterRightAttr).getAttrApiName();
				}
			}
			
		}else if(attrMappingEntry instanceof IIdentifierEntry){
			afterRightGUID = ((IIdentifierEntry)attrMappingEntry).getTargetGuid();		
			afterRightApiName ="OBJDEF_GUID";
		}

		if(!(attrMappingEntry instanceof IAttributeMappingEntry || attrMappingEntry instanceof IIdentifierEntry)){
			return;
		}
		
		boolean isModelelement = false;
		
		if (afterRightGUID == null) 
		{
			mLogger.logWarning(ATextHelper.FormatString(m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_ITEM_GUID_AND_MODEL_GUID_ARE_NULL.ERR"), String.valueOf(ruleTrg.getType())));
			return;
		}
		if (afterRightApiName == null || "".equals(afterRightApiName)) {
			mLogger.logWarning(ATextHelper.FormatString(m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_ATTRAPINAME_IS_EMPTY.ERR"), afterRightGUID, ""));
			return; 
		}
		// The resolved API name decides how the value is written: "0" sets the symbol,
		// TYPE_APINAME the item or model API name, anything else goes to attributes or properties.
		String attrApiName = mMapHelper.getAttributeApiName(afterRightApiName);
		if(attrApiName == null) {
			mLogger.logWarning(ATextHelper.FormatString(m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_ATTRAPINAME_IS_WRONG.ERR"), afterRightApiName));
			return;
		}
		
			// Elements carrying the GUID, grouped by graph; each graph is handled independently.
			HashMap<IGraph, ArrayList<IBaseElement>> matchingModelList = mMapHelper.getAllNodes(trgGraphNodeString, afterRightGUID);
		
			for (Map.Entry<IGraph, ArrayList<IBaseElement>> entryGraph : matchingModelList.entrySet()) {
				Object[] columns = getAssignedObject(afterRightGUID, entryGraph.getKey());
				if (columns == null) {
				    continue;
				}
				IGraph theModel = (IGraph)columns[1];
				
				// A GUID equal to the owning graph's model GUID makes the model itself the target.
				if(theModel != null && columns[0].equals(true)){
					if(theModel.getModelGUID() != null && afterRightGUID.equals(theModel.getModelGUID().toString()))	isModelelement = true;
				}
				
				if (theModel == null) 
				{
					mLogger.logWarning(ATextHelper.FormatString(m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_GUID_NOT_FOUND.ERR"), afterRightGUID));
					continue;
				}
	 			// Only graph nodes among the found elements are written.
	 			ArrayList<IGraphNode> trgNodes2 = new ArrayList<IGraphNode>();
	 			for(IBaseElement obj:entryGraph.getValue())
	 			{
	 				if(obj instanceof IGraphNode)
	 				{
	 					trgNodes2.add((IGraphNode)obj);
	 				}
	 			}
	 			// Only the first value is written to a model. With an entry pointer the model is
	 			// recorded in mUsedRules for this entry; without one, a model already recorded for
	 			// this entry is skipped, so a later write without a pointer does not replace a
	 			// per-match value. API name "0" writes nothing to a model.
	 			if(isModelelement){
					HashMap<String, Object> trgAttrMap = theModel.getAttributeMap();
					HashMap<String, Object> nodePropMap = theModel.getPropertiesMap();
					if(trgAttrMap == null)
					{
						trgAttrMap = new HashMap<String, Object>();
					}
					if(!resultingAttrValue.isEmpty() && resultingAttrValue.get(0) != null){
						Object copyValue = resultingAttrValue.get(0);
						if(entryPointer != (-1)){
							ArrayList<IBaseElement> modelElement = new ArrayList<IBaseElement>();
							if(mUsedRules.get(attrMappingEntry) != null){
								modelElement = (mUsedRules.get(attrMappingEntry));
							}
							modelElement.add(theModel);

							mUsedRules.put(attrMappingEntry,modelElement );
						}else if(mUsedRules.get(attrMappingEntry) != null && (mUsedRules.get(attrMappingEntry)).contains(theModel)){
							continue;
						}
			
						if(attrApiName.equals("TYPE_APINAME")){	
							
							if(copyValue instanceof ALocalizedAttribute){
								String value = getLocalizedValueIncludingFallback(copyValue);
								if(value != null) {
									theModel.setModelApiName(value);	
								}
					
							}else if(copyValue instanceof String )
								theModel.setModelApiName(copyValue.toString());		
	
						}else if(!attrApiName.equals("0")){		
		
							copyValue = mMapHelper.getAttributeValue(copyValue, attrApiName);
							if(copyValue != null){
								theModel.setAttributeMap(setAttributeValue(trgAttrMap, nodePropMap, attrApiName, copyValue, theModel,entryPointer != (-1)));
							}
		
						}
					

						if(nodePropMap.get("NODE_EMPTY_PLACE_HOLDER1") != null){
							nodePropMap.remove("NODE_EMPTY_PLACE_HOLDER1");
						}
						setModelTransformationinformation(theModel);
					}
	 			}else if(i == null && trgNodes2 != null){
		            // Every node with the GUID gets the value and the mUsedRules bookkeeping
		            // described for models.
		            for(IGraphNode trgNode:trgNodes2){
						HashMap<String, Object> trgAttrMap = trgNode.getAttributeMap();
				        HashMap<String, Object> nodeProp = trgNode.getPropertiesMap();
						if(trgAttrMap == null)
						{
							trgAttrMap = new HashMap<String, Object>();
						}
						if(!resultingAttrValue.isEmpty() && resultingAttrValue.get(0) != null){
							if(entryPointer != (-1)){
								ArrayList<IBaseElement> trgList = new ArrayList<IBaseElement>();
								if(mUsedRules.get(attrMappingEntry) != null){
									trgList = (mUsedRules.get(attrMappingEntry));
								}
								trgList.add(trgNode);
	
								mUsedRules.put(attrMappingEntry,trgList );
							}else if(mUsedRules.get(attrMappingEntry) != null && (mUsedRules.get(attrMappingEntry)).contains(trgNode)){
								continue;
							}
							Object copyValue = resultingAttrValue.get(0);
							
							if(attrApiName.equals("0")){
								if(copyValue instanceof ALocalizedAttribute){
									String value = getLocalizedValueIncludingFallback(copyValue	);
									if(value != null) {
										trgNode.setSymbolApiName(value);
									}	
						
								}else if(copyValue instanceof String ){
									trgNode.setSymbolApiName(copyValue.toString());
								}
							
							}else if(attrApiName.equals("TYPE_APINAME")){				
								
								if(copyValue instanceof ALocalizedAttribute){
									String value = getLocalizedValueIncludingFallback(copyValue);
									if(value != null) {
										trgNode.setItemApiName(value);
									}				
	
								}else if(copyValue instanceof String)
									trgNode.setItemApiName(copyValue.toString());
							
								} else {
								copyValue = mMapHelper.getAttributeValue(copyValue, attrApiName);
								if(copyValue != null){
									trgNode.setAttributeMap(setAttributeValue(trgAttrMap, nodeProp, attrApiName, copyValue, trgNode,entryPointer != (-1)));
								}		
							}
							if(nodeProp.get("NODE_EMPTY_PLACE_HOLDER1") != null){
								nodeProp.remove("NODE_EMPTY_PLACE_HOLDER1");
							}
						}
			            // Transformation information is written even when there was no value,
			            // unless mOnly was set while reading.
			            if(!mOnly){
			            	setTransformationInformation(trgAttrMap, mGuidsNodes,ruleTrg,trgNode);
			            }
					}
				}else if(trgNodes2 != null)
				{
					// With an index only the ith node is written; the graph must hold more than i
					// such nodes.
					HashMap<String, Object> nodeProp = trgNodes2.get(i).getPropertiesMap();

					HashMap<String, Object> trgAttrMap = null;
					
					// may viable parent node is already connected and linked with transformation information
					if(trgNodes2.get(i).getAttributeMap() != null){
						trgAttrMap = trgNodes2.get(i).getAttributeMap();
					}else{
						trgAttrMap = new HashMap<String, Object>();
					}
	
					if(!resultingAttrValue.isEmpty() && resultingAttrValue.get(0) != null){
						Object copyValue = resultingAttrValue.get(0);
						if(entryPointer != (-1)){
							ArrayList<IBaseElement> modelElement = new ArrayList<IBaseElement>();
							if(mUsedRules.get(attrMappingEntry) != null){
								modelElement = (mUsedRules.get(attrMappingEntry));
							}
							modelElement.add(trgNodes2.get(i));
	
							mUsedRules.put(attrMappingEntry,modelElement );
						}else if(mUsedRules.get(attrMappingEntry) != null && (mUsedRules.get(attrMappingEntry)).contains(trgNodes2.get(i))){
							continue;
						}
							
						if(attrApiName.equals("0")){
							
							
							if(copyValue instanceof ALocalizedAttribute){
								String value = getLocalizedValueIncludingFallback(copyValue);
								if(value != null) {
									trgNodes2.get(i).setSymbolApiName(value);
								}					

							}else if(copyValue instanceof String ){
								trgNodes2.get(i).setSymbolApiName(copyValue.toString());
							}
							
							
						}else if(attrApiName.equals("TYPE_APINAME")){		
							if(copyValue instanceof ALocalizedAttribute){
								String value = getLocalizedValueIncludingFallback(copyValue);
								if(value != null) {
									trgNodes2.get(i).setItemApiName(value);
								}						

							}else if(copyValue instanceof String )
								trgNodes2.get(i).setItemApiName(copyValue.toString());
							
							
						}else {
						
							copyValue = mMapHelper.getAttributeValue(copyValue, attrApiName);
							if(copyValue != null){
								trgNodes2.get(i).setAttributeMap(setAttributeValue(trgAttrMap, nodeProp, attrApiName, copyValue, trgNodes2.get(i),entryPointer != (-1)));
							}
						}
						if(nodeProp.get("NODE_EMPTY_PLACE_HOLDER1") != null){
				            nodeProp.remove("NODE_EMPTY_PLACE_HOLDER1");
						}
						
					} 
		            if(!mOnly){
		            	setTransformationInformation(trgAttrMap,mGuidsNodes,ruleTrg,trgNodes2.get(i));
		        	}

				}
	 		
	 		} 

	}


	/**
	 * Starts a lookup with an empty set of visited graphs.
	 */
	private Object[] getAssignedObject(String srcGUID, IGraph srcGraph) {
		return getAssignedObject(srcGUID, srcGraph, new ArrayList<IGraph>());
	}

	
	/**
	 * Returns [isModel, owningGraph]: [true, g] when g's model GUID equals the GUID, [false, g]
	 * when g holds nodes with it; otherwise it searches depth-first through graphs assigned to g's
	 * nodes and, for nodes with no assigned graphs, their related graphs. Null means not found.
	 */
	private Object[] getAssignedObject(String srcGUID, IGraph srcGraph, ArrayList<IGraph> usedGraphs) {
		Object[] returnVal = new Object[2];
		
		// Each graph is visited at most once per lookup, so cyclic assignments end.
		if (usedGraphs.contains(srcGraph)) {
			return null;
		}
		usedGraphs.add(srcGraph);
		
		// A null graph gives an array of two nulls, which callers read as no owning graph.
		if(srcGraph == null) return returnVal;
		
		if(srcGraph.getModelGUID() != null && srcGraph.getModelGUID().toString().equals(srcGUID)){
			returnVal[0] = true;
			returnVal[1] = srcGraph;
			return returnVal;
		}
		
		for(int i = 0; i < srcGraph.getAllGraphNodes().size(); i++){

				ArrayList<IGraphNode> nodes = srcGraph.getGraphNodesByGUID(srcGUID);

				if(nodes != null && nodes.size() > 0){
					returnVal[0] = false;
					returnVal[1] = srcGraph;
					return returnVal;
				}
				else if(srcGraph.getAllGraphNodes().get(i).getAllAssignedGraphs().size() > 0){
					// Assigned graphs are searched before the node's related graphs are
					// considered; the first hit wins.
					for(int y=0;  y < srcGraph.getAllGraphNodes().get(i).getAllAssignedGraphs().size(); y++){

						Object[] ret = getAssignedObject(srcGUID,srcGraph.getAllGraphNodes().get(i).getAllAssignedGraphs().get(y), usedGraphs);

						if(ret != null){
							return ret;
						}
					}
					
				}else if(srcGraph.getAllGraphNodes().get(i).getAllRelatedGraphs().size() > 0){
					for(int y=0;  y < srcGraph.getAllGraphNodes().get(i).getAllRelatedGraphs().size(); y++){
						Object[] ret = getAssignedObject(srcGUID,srcGraph.getAllGraphNodes().get(i).getAllRelatedGraphs().get(y), usedGraphs);

						if(ret != null){
						return ret;
					}
				
					}
				}
				
		}
		return null;
	}

	private Object findAttrValue(IAttributeElement  elmt, HashMap<IGraphNode, ArrayList<IGraphNode>> matrixMainRule, HashMap<IGraph, ArrayList<IGraph>> matrixFragmentsRule, ISimpleRule transformrule,Integer i,int entryPointer) throws AMTMapAttributeException{
		// Resolves the value of a left-side attribute element for index i; null means no value.
		// Names must be a method attribute, one of the listed special names, or start with MC_.
		// The GUID is looked up as a node of the rule's source graph, then in all its graphs; if
		// it is not a node, it is matched against model GUIDs and read from the matched fragment
		// graph. For nodes, every pattern node with matches is read and the last one wins.
		Object returnObject = null;

		if(elmt == null || matrixMainRule == null || transformrule == null)  return returnObject;
			
		String attrAPiName = elmt.getAttrApiName().trim();
		
		if(attrAPiName == null) return returnObject;
		
		// CTX_INFO_ names are answered from the context info without any graph lookup.
		if(attrAPiName.startsWith("CTX_INFO_")){
			return getContextInfo(attrAPiName);
		}

		Integer aNumber = null;		
		// A failure to resolve an attribute number is ignored; the number stays null and only the
		// special names are accepted.
		try {
			aNumber = AMethodHelper.getAttributeNumber(attrAPiName, m_TransformContext.getEntireMethod().getIMethod());
		} catch (NoAPINameException | AMethodException e) {
			
		}
		
		if(aNumber == null && !attrAPiName.equals("OBJDEF_GUID") && !attrAPiName.equals("CORRESPONDENCE") && !attrAPiName.equals("ASSIGNMENT") && !attrAPiName.equals("MC_STEREOTYPE")  && !attrAPiName.equals("TYPE_SYMBOL") && !attrAPiName.equals("EXTERNAL_GUID") && !attrAPiName.equals("TYPE_NAME") && !attrAPiName.equals("TYPE_APINAME") && !attrAPiName.startsWith("MC_")){
			return returnObject;

		}
		
		
		IGUID attrGUID = elmt.getItemGuid();
		
		if(attrGUID == null){
			mLogger.logWarning(m_ResBundle.getString("SUBCOMPONENT_TRANSFORMER_AMAPATTRIBUTE_ITEM_GUID_IS_NULL.ERR"));
			return returnObject;
			
		}
        
		String strAtt = attrGUID.toString();
		
		ArrayList<IGraphNode> aNodes = transformrule.getSourceGraph().getGraphNodesByGUID(strAtt);
		
		if(aNodes == null){
			// obj not found in main pattern
			// OR attr is main model property
			ArrayList<IGraph> trgGraphs = mMapHelper.findAllGraphs(transformrule.getSourceGraph(),null);
			
			for (IGraph iGraph : trgGraphs) {
				aNodes = iGraph.getGraphNodesByGUID(strAtt);
				if(aNodes != null){
					break;
				}
			}	
			

		
			// The source graph is added so its own model GUID can match too.
			trgGraphs.add(transformrule.getSourceGraph());
			for (IGraph iGraph : trgGraphs) {
				
				if(strAtt .equals(iGraph.getModelGUID().toString())){
					ArrayList<IGraph> trgNode = matrixFragmentsRule.get(iGraph);
					if(trgNode != null && trgNode.size() > 0){
						
						// Without an index the first matched fragment is used and recorded as
						// provenance; with an index past the fragments this branch returns
						// nothing.
						if(i == null){
							mGuidsNodes.add(trgNode.get(0));
							if(attrAPiName.startsWith("MC_")){
								// MC_ names read the graph property as text, so a missing property
								// gives "null".
								return String.valueOf(trgNode.get(0).getProperty(attrAPiName));
							}else if(attrAPiName.equals("OBJDEF_GUID")){
								return trgNode.get(0).getModelGUID();
							}else{
								return trgNode.get(0).getAttribute(attrAPiName);
							}
								
							
						}else{
	
							if((i).intValue() < trgNode.size()){
								if(attrAPiName.startsWith("MC_")){
									return String.valueOf(trgNode.get(i.intValue()).getProperty(attrAPiName));
								}else if(attrAPiName.equals("OBJDEF_GUID")){
									return trgNode.get(i).getModelGUID();
								}else{
									return trgNode.get(i).getAttribute(attrAPiName);
								}


							}
						}
	
					}		
					
				}	
				
			}
			
			
		}
	
		if(aNodes == null){
			return returnObject;
		}
		
		// Every pattern node is recorded as a rule node, even without matches.
		for (IGraphNode graphNode : aNodes) {
			ArrayList<IGraphNode> mainruleNodes = matrixMainRule.get(graphNode);
			mRuleNodes.add(graphNode);
			if(mainruleNodes == null) continue;
			
			// find corect entry
			ArrayList<IGraphNode> selMainNodes = new ArrayList<IGraphNode>();
			// The entry pointer narrows the matches as in getIdentifierValue; a null index reads
			// position 0.
			if(entryPointer != (-1) && entryPointer < mainruleNodes.size()){
				selMainNodes.add(mainruleNodes.get(entryPointer));
			}else{
				selMainNodes = mainruleNodes;
			}
			
			if(i == null){
				returnObject = getAttrValue(selMainNodes, aNumber, attrAPiName, 0);

			}else{
				
				returnObject = getAttrValue(selMainNodes, aNumber, attrAPiName, i);
			}

		}


		return returnObject;
	}

	private Object getAttrValue(ArrayList<IGraphNode> mainruleNodes,Integer aNumber, String attrAPiName, Integer i) throws AMTMapAttributeException{
		// An index past the matches wraps to 0 rather than clamping to the last match. Example: 2
		// matches and i = 5 read match 0. numero keeps the original index for inflection points.
		// Nodes without an item yield null and are not recorded.
		Object returnObject = null;
		
		Integer numero = i;
		
		if(mainruleNodes.size() <= i){
			i = 0;
		}
			
		// Without an attribute number, special names are read from the node itself: OBJDEF_GUID
		// gives the item GUID and CORRESPONDENCE the item OID, both as text.
		if(mainruleNodes.get(i) instanceof IGraphNodeWithItem)	{
			if(aNumber == null){
				if(attrAPiName.equals("OBJDEF_GUID")){
					
					returnObject = (((IGraphNodeWithItem)mainruleNodes.get(i)).getItemGUID()).toString();

				}else if(attrAPiName.equals("CORRESPONDENCE")){
					returnObject = (((IGraphNodeWithItem)mainruleNodes.get(i)).getItemOID()).toString();

				}else if(attrAPiName.equals("ASSIGNMENT")){
					// ASSIGNMENT joins with '%' the model GUIDs of assigned graphs whose type is a
					// context model type, skipping one already contained. Example: assigned
					// context graphs g1 and g2 give "g1%g2"; none gives null.
					int jumpIn = 1;
					for (IGraph assignedGraph : mainruleNodes.get(i).getAllAssignedGraphs()) {
						if(mMapHelper.isContexModelType(assignedGraph.getModelApiName(), mContextModelApiNames)){
							
							if(jumpIn == 1){
								returnObject = (assignedGraph.getModelGUID()).toString();
								jumpIn = 0;
							}else{
								if(!(returnObject.toString()).contains(assignedGraph.getModelGUID().toString())){

									returnObject = (returnObject.toString()) + "%" + (assignedGraph.getModelGUID()).toString();
								}
							}				
						}
						
					}
					// ASSIGNMENT, MC_STEREOTYPE and TYPE_SYMBOL set mOnly, which stops
					// setTargetAttributes from writing transformation information for this entry.
					mOnly = true;
				}else if(attrAPiName.equals("MC_STEREOTYPE")){
					
		
					returnObject = AUMLConditionHelper.getStereotype(mainruleNodes.get(i),new AMatcherEnviromentBase(m_TransformContext));
					mOnly = true;
				}else if(attrAPiName.equals("TYPE_SYMBOL")){	
			
					returnObject = (mainruleNodes.get(i)).getSymbolApiName();
					mOnly = true;
				}else if(attrAPiName.equals("EXTERNAL_GUID")){	
					
					IGraphNodeWithItem trgNodeI = (IGraphNodeWithItem)mainruleNodes.get(i);

					if(trgNodeI.getProperty("MC_EXTERNAL_GUID") !=  null){
						returnObject = trgNodeI.getProperty("MC_EXTERNAL_GUID").toString();
					}else{
						returnObject = null;
					}
					
				}else if(attrAPiName.equals("TYPE_NAME")){
					returnObject = AMethodHelper.getTypeNameForApiName(((IGraphNodeWithItem)mainruleNodes.get(i)).getItemApiName(),m_TransformContext.getEntireMethod().getIMethod()); 
				
				}else if(attrAPiName.equals("TYPE_APINAME")){
					returnObject = (((IGraphNodeWithItem)mainruleNodes.get(i)).getItemApiName());

				}
				// "Factor" of Inflection Points
				else if (attrAPiName.equals("MC_INFLECTION_POINTS_POSITION_X")) {
					// Inflection point coordinates use the original index. Example: index 2 reads
					// the third point; an index past the array gives null.
					returnObject = getInflectionPointPosition(((IGraphNodeWithItem) mainruleNodes.get(i)), true, numero);
				} else if (attrAPiName.equals("MC_INFLECTION_POINTS_POSITION_Y")) {
					returnObject = getInflectionPointPosition(((IGraphNodeWithItem) mainruleNodes.get(i)), false, numero);
				} else if (attrAPiName.equals("MC_INFLECTION_POINTS_COUNT")) {
					Object buffer = ((IGraphNodeWithItem) mainruleNodes.get(i)).getPropertiesMap().get("MC_INFLECTIONPOINTS");
					if ((buffer != null) && ((buffer) instanceof APosition[]))
						returnObject = ((APosition[]) buffer).length;
					else
						returnObject = null;
				}
				else if (attrAPiName.equals("MC_INFLECTION_POINT_ORDER")) {
					// The order is the original index plus one: index 0 gives 1.
					returnObject = numero+1;
				}
				else{
					// Other MC_ names read the property as text, "null" when absent; any other
					// name gives null.
					if(attrAPiName.startsWith("MC_")){
						returnObject = String.valueOf(mainruleNodes.get(i).getProperty(attrAPiName));
						
					}
						
				}
	
				
			}else{
				// With an attribute number the attribute map is read first, then getAttribute as
				// fallback.
				returnObject = mainruleNodes.get(i).getAttributeMap().get(attrAPiName);
				
				// if modelnode is main model
				if(returnObject == null){
					returnObject = mainruleNodes.get(i).getAttribute(attrAPiName);
				}
			}
			// The node read is recorded as a provenance source.
			mGuidsNodes.add(mainruleNodes.get(i));
			
		}
		return returnObject;
	}

	private Object getInflectionPointPosition(IGraphNodeWithItem aNode, boolean isXPos, int number) {
		/*  
		 * The property MC_INFLECTIONPOINTS is an array of APosition objects containing the actual values.
		 */
		Object buffer = aNode.getPropertiesMap().get("MC_INFLECTIONPOINTS");
		// The property must hold an APosition array; anything else gives null.
		if ((buffer != null) && ((buffer) instanceof APosition[])) {
			APosition[] thePoints = (APosition[]) buffer;
			if (thePoints.length > number) {
				if(isXPos) {
					return thePoints[number].getX();
				}
				else {
					return thePoints[number].getY();
				}
			}
		}
		return null;
	}
	
	/**
	 * Set attritbutes into the ARIS model
	 * 
	 * @param trgAttributeMap where add attributes to
	 * @param afterRightApiName Attribute Api-Name
	 * @param attrValue Attribute value 
	 */
	private HashMap<String, Object> setAttributeValue( HashMap<String, Object> trgAttributeMap, HashMap<String, Object> trgPropertyMap,String afterRightApiName, Object attrValue, IBaseElement trgNode,boolean singlepost)
	{

		
		// Names starting with AT_ or that are GUIDs go to the attribute map; all others are
		// properties. A property is written only for a non-null, non-empty value, and only if the
		// current property is absent or empty, the name is OBJDEF_GUID, or the name is
		// MC_CORRESPONDENCE and either singlepost is set or the element is not yet in
		// mCorrespondenceList. The given attribute map is returned.
		if(!afterRightApiName.startsWith("AT_") && !AMethodHelper.isGUID(afterRightApiName)){
			if((attrValue != null) && (!"".equals(attrValue)) 
					&& (((trgPropertyMap.get(afterRightApiName)) == null
						|| ("".equals(trgPropertyMap.get(afterRightApiName)))) 
						|| ((trgPropertyMap.get(afterRightApiName)) != null && afterRightApiName.equals("MC_CORRESPONDENCE") && (singlepost || !(mCorrespondenceList.contains(trgNode)))) 
						  || ((afterRightApiName.equals("OBJDEF_GUID"))))){
						
				
				// Calls with a null element, as from setTransformationInformation, do not add to
				// mCorrespondenceList.
				trgPropertyMap.put(afterRightApiName, attrValue);
				
				if(afterRightApiName.equals("MC_CORRESPONDENCE") && trgNode != null){
					mCorrespondenceList.add(trgNode);
				}  
				else if (afterRightApiName.equals("MC_MERGE_IDENTIFIER")) {
					// A merge identifier is also copied into the AT_MOD_TRANSFORM_SRC_OBJ
					// attribute.
					trgAttributeMap.put("AT_MOD_TRANSFORM_SRC_OBJ", attrValue);
				}
				else if(afterRightApiName.equals("OBJDEF_GUID") && attrValue instanceof IIdentificator)
				{
					if (trgNode != null)
					{
						IIdentificator id = trgNode.getIdentificator();
						IIdentificator newid = (IIdentificator)attrValue;
						// A reuse-only identificator on the node is never replaced; otherwise the
						// new one replaces it when its value is non-empty or it is reuse-only.
						// Example: new value "" without reuse keeps the old one, new value "X"
						// replaces it. The node must have an identificator.
						if(!id.isReuseOnly() && (!"".equals(newid.getValue()) || newid.isReuseOnly()))
						{
							trgNode.setIdentificator((IIdentificator)attrValue);
						}
					}
				}
			}
		}else{
			// Attribute text containing the template marker is resolved through checkProperties;
			// other values, including null, are stored as given.
			if(attrValue instanceof String && ((String) attrValue).contains(TEMPLATE_STRING))
			{
				trgAttributeMap.put(afterRightApiName, mMapHelper.checkProperties(attrValue) );	

			}else{
				trgAttributeMap.put(afterRightApiName, attrValue);	
			}
			
		}
		
		return trgAttributeMap;

	}	
	/**
	 * Set Transformation-Information inside the ARIS Model 
	 * 
	 * @param trgAttributeMap Current Target Attribute Map
	 * @param mGraphNodeList Current list of source elements
	 * @param ruleTrg Transformation Rule
	 */

	private void setTransformationInformation(HashMap<String, Object> trgAttributeMap, ArrayList<IBaseElement> mGraphNodeList,ISimpleRule ruleTrg, IBaseElement trgNode)
	{
		// Records provenance on the target: appends mRuleNodes to SOURCE_PATTERN_RULE_NODE, adds
		// non-pattern graph-node sources to SOURCENODE2LIST, sets the created marker, merges the
		// rule GUID into AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE, merges source GUIDs into
		// AT_MOD_TRANSFORM_SRC_OBJ and, when enabled, source OIDs into MC_CORRESPONDENCE.
		if(trgNode == null) return;
		IGUID ruleGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
		if(ruleTrg != null){
			ruleGUID = ruleTrg.getGuid();
		}

		String stringGUIDBuilder = "";
		String oidGUIDBuilder = "";
		
		// The property must hold an ArrayList, as it is cast.
		ArrayList<IBaseElement> srcNodeList	= (ArrayList<IBaseElement>) trgNode.getPropertiesMap().get("SOURCENODE2LIST");
		
		if(srcNodeList == null){
			srcNodeList = new ArrayList<IBaseElement>();
		}
		HashMap<String, Object> trgNodePropMap = trgNode.getPropertiesMap();
				
		ArrayList<IBaseElement> ruleNodeList = (ArrayList<IBaseElement>) trgNode.getPropertiesMap().get("SOURCE_PATTERN_RULE_NODE");
		if(ruleNodeList == null){
			ruleNodeList = new ArrayList<IBaseElement>();
		}
		
		// Rule nodes are appended without a duplicate check, so repeated calls on one node
		// accumulate entries.
		for (IBaseElement iBaseElement : mRuleNodes) {
			ruleNodeList.add(iBaseElement);
		}
		trgNode.setProperty("SOURCE_PATTERN_RULE_NODE", ruleNodeList);
		
		// Builds '%'-joined GUIDs of non-pattern sources (item GUID, or model extended GUID) and
		// '%'-joined item OIDs of sources with items. Example: a node with GUID a and OID 1 and a
		// graph with GUID b give "a%b" and "1".
		for(int i=0; i< mGraphNodeList.size(); i++)
		{	
			// Ignore PatternNodes
			if(mGraphNodeList.get(i) instanceof APatternGraphNode) continue;


			if(!srcNodeList.contains(mGraphNodeList.get(i)) && mGraphNodeList.get(i) instanceof IGraphNode){
				srcNodeList.add((IGraphNode) mGraphNodeList.get(i));
			}
			
			
			if(i == 0){
				stringGUIDBuilder += getGuidFromNode(mGraphNodeList.get(i));
				if(mGraphNodeList.get(i) instanceof IGraphNodeWithItem)
					oidGUIDBuilder += ((IGraphNodeWithItem)mGraphNodeList.get(i)).getItemOID().toString();
			}
			else{
				if("".equals(stringGUIDBuilder)){
					stringGUIDBuilder += getGuidFromNode(mGraphNodeList.get(i));
				}else{
					stringGUIDBuilder += ("%" + getGuidFromNode(mGraphNodeList.get(i)));	
				}
				if(mGraphNodeList.get(i) instanceof IGraphNodeWithItem)
				{
					if("".equals(oidGUIDBuilder)){
						oidGUIDBuilder += ((IGraphNodeWithItem)mGraphNodeList.get(i)).getItemOID().toString();
					}
					else{
						oidGUIDBuilder += ("%" + ((IGraphNodeWithItem)mGraphNodeList.get(i)).getItemOID().toString());	
					}
				}
			}
			
		}
		if(srcNodeList != null){
		    trgNode.getPropertiesMap().put("SOURCENODE2LIST", srcNodeList);
		}
		
		// Correspendent Transformation Information
		setAttributeValue(trgAttributeMap,trgNodePropMap, "AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM", 5,trgNode,false);

		// The stored rule list must be a String. If absent or empty it becomes the rule GUID; if
		// it already contains the GUID it stays; otherwise the GUID is appended and the whole list
		// sorted. Example: "c%a" plus "b" gives "a%b%c".
		Object guids = trgAttributeMap.get("AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE");

		if(guids != null && !"".equals((String)guids)){
			String findKeyInGuids = ((String) guids).indexOf(ruleGUID.toExtendedString()) != -1 ? (String)guids : null;

			if(findKeyInGuids == null){
				String[] splittedGuid = ((String) guids).split("%");
				String[] enduser = new String[splittedGuid.length + 1];
				if(ruleGUID == null){
					setAttributeValue(trgAttributeMap,trgNodePropMap, "AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE", ruleGUID.toExtendedString(),trgNode,false);
				}  

		        System.arraycopy(splittedGuid, 0, enduser, 0, splittedGuid.length);

		        enduser[splittedGuid.length] = ruleGUID.toExtendedString();
		        Arrays.sort(enduser);
		        String enduserString = "";
				for (String key : enduser){
					if("".equals(enduserString)){
						enduserString += key;
					}else{
						enduserString += "%" + key;
					}
				}
				setAttributeValue(trgAttributeMap,trgNodePropMap, "AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE", enduserString,trgNode,false);
			}
			
		}else{

			setAttributeValue(trgAttributeMap,trgNodePropMap, "AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE", ruleGUID.toExtendedString(),trgNode,false);
		}
	
		if(mGraphNodeList.size() > 0 && stringGUIDBuilder != null && oidGUIDBuilder != null)
		{
			Object srcObjGUID = trgAttributeMap.get("AT_MOD_TRANSFORM_SRC_OBJ");

			String alocVal = null;
			int locId = -1;
			
			if(srcObjGUID instanceof ALocalizedAttribute){
				
				if(locId == -1){
					locId = m_TransformContext.getLocaleId();
				}
				
				String value = ((ALocalizedAttribute)srcObjGUID).getValue(locId);
				if(value == null){
					locId = m_TransformContext.getFallbackLocaleId();
					value = ((ALocalizedAttribute)srcObjGUID).getValue(locId);
				}
				if(value != null) {
					alocVal = value;
				}	

			}else if (srcObjGUID instanceof String) {
				alocVal = (String) srcObjGUID;
			}
			
			// If no source attribute is stored, the GUID string is set; if the stored text lacks
			// the whole string, only parts it does not contain are appended. Example: stored "a%b"
			// with new "b%c" gives "a%b%c"; new "a%b" leaves it unchanged.
			String strObjGUID = stringGUIDBuilder;
			if(strObjGUID != null && !"".equals(strObjGUID)){
				if(alocVal == null){
					setAttributeValue(trgAttributeMap,trgNodePropMap, "AT_MOD_TRANSFORM_SRC_OBJ", strObjGUID,trgNode,false);
				}else if(alocVal.indexOf(strObjGUID) == -1){
 					String missingItems = "";
					String[] src = strObjGUID.split("%");
					if(src.length > 1){
						for (String str : src) {
							if(alocVal.indexOf(str) == -1){
								if("".equals(missingItems)){
									missingItems = str;
								}else{
									missingItems += "%" + str ;
								}
							}
						}
	
					}else{
						missingItems = strObjGUID;
					}

					if(!"".equals(missingItems)){
						setAttributeValue(trgAttributeMap,trgNodePropMap, "AT_MOD_TRANSFORM_SRC_OBJ", alocVal + "%" + missingItems,trgNode,false);
					}
				}
				
			}
			
			// An absent correspondence is set to the OID string; an existing one is extended with
			// '%' only if it lacks that string and the node is not in mCorrespondenceList. An
			// empty OID string changes nothing, since empty values are not written and every text
			// contains the empty string.
			if (mMapCorrespondence)
			{
				Object correspondenceObject = trgNode.getPropertiesMap().get("MC_CORRESPONDENCE");
				
				if(correspondenceObject == null){
					setAttributeValue(trgAttributeMap,trgNodePropMap, "MC_CORRESPONDENCE", oidGUIDBuilder,null,false);
				}else if (!((String)correspondenceObject).contains(oidGUIDBuilder) && !mCorrespondenceList.contains(trgNode)){
					
					setAttributeValue(trgAttributeMap,trgNodePropMap, "MC_CORRESPONDENCE", (String)correspondenceObject + "%" + oidGUIDBuilder,null,false);
				}
			}

			
		}

	}
	
	/**
	 * Set Transformation-Information inside the ARIS Model Reuse Info
	 * 
     * @param srcObjGUID
     * @param trgNode
     */
	private void setTransformationInformationReuse(String srcObjGUID, IGraphNode trgNode)
	{
		// Marks a reused node with the created marker and the given source GUID; nodes without an
		// attribute map are left unchanged.
		if(trgNode == null) return;
		HashMap<String, Object> trgAttributeMap = trgNode.getAttributeMap();
		HashMap<String, Object> nodeProp = trgNode.getPropertiesMap();
		
		if(trgAttributeMap == null) return;

		// Correspendent Transformation Information
		setAttributeValue(trgAttributeMap,nodeProp, "AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM", 5,trgNode,false);
		setAttributeValue(trgAttributeMap,nodeProp, "AT_MOD_TRANSFORM_SRC_OBJ", srcObjGUID,trgNode,false);
	}

	
	/**
	 * Item GUID via toString for nodes with items, model GUID via toExtendedString for graphs,
	 * empty text otherwise.
	 */
	private String getGuidFromNode(IBaseElement aNode){
		if(aNode instanceof IGraphNodeWithItem){
			return  ((IGraphNodeWithItem)aNode).getItemGUID().toString();
		}else if(aNode instanceof IGraph){
			return  ((IGraph)aNode).getModelGUID().toExtendedString();
		}
		return "";
	}
	
	
	/**
	 * Stamps each node's attribute map with the created marker 5; the name starts with AT_, so the
	 * graph's property map passed in is not written. Every node must have an attribute map.
	 */
	private void setModelGUID(IGraph trgGraph){
		ArrayList<? extends IGraphNode> nodesList = trgGraph.getAllGraphNodes();	
		HashMap<String, Object> trgNodePropMap = trgGraph.getPropertiesMap();

		
		for (IGraphNode iGraphNode : nodesList) {	
			
			setAttributeValue(iGraphNode.getAttributeMap(), trgNodePropMap, "AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM", 5,null,false);
						
		}	
	}
	
	
	/**
	 * Writes the given source GUID, null included, and the created marker into the node's
	 * attributes.
	 */
	private void setModelGUID(IGraphNode srcNode , String srcGUID){


		HashMap<String, Object> nodeAttr = srcNode.getAttributeMap();
		HashMap<String, Object> nodeProp = srcNode.getPropertiesMap();

		
		setAttributeValue(nodeAttr, nodeProp, "AT_MOD_TRANSFORM_SRC_OBJ",srcGUID,srcNode,false);		
		setAttributeValue(nodeAttr, nodeProp, "AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM", 5,srcNode,false);
						
	}
	
	/**
	 * Replaces the model's AT_MOD_TRANSFORM_SRC_OBJ with the '%'-joined extended GUIDs of
	 * mGuidsNodes instead of merging as node provenance does. Example: a node with GUID a and a
	 * graph with GUID b give "a%b".
	 */
	private void setModelTransformationinformation(IGraph trgGraph){

		String stringGUIDBuilder = "";
		for (IBaseElement iBaseElement : mGuidsNodes) {
			
			String guid = "";
			if(iBaseElement instanceof IGraphNodeWithItem){
				guid =  ((IGraphNodeWithItem)iBaseElement).getItemGUID().toExtendedString();
			}else if(iBaseElement instanceof IGraph){
				guid =  ((IGraph)iBaseElement).getModelGUID().toExtendedString();
			}
			
			if("".equals(stringGUIDBuilder)){
				stringGUIDBuilder += guid;
			}else{
				stringGUIDBuilder += ("%" + guid);	
			}	
		}
		
		// With no sources nothing is written, leaving any earlier value.
		if(!"".equals(stringGUIDBuilder)){
					
			trgGraph.setAttribute("AT_MOD_TRANSFORM_SRC_OBJ", stringGUIDBuilder);
			
		}
					
	}
	
	/**
	 * Gets the context information data from the context, 
	 * so that it can be used in the transformation method.
	 * The context must contain a key,value pair, with the key 
	 * being in the format CTX_INFO_<Anything>.
	 * If no value is found, the key itself is returned.
	 * 
	 * @param attrAPiName
	 * @return
	 */
	private String getContextInfo(String attrAPiName) 
	{
		
		// A key present with a null value also yields the name itself.
		if(mContextInfo != null &&  mContextInfo.containsKey(attrAPiName) && mContextInfo.get(attrAPiName) != null)
		{
			return mContextInfo.get(attrAPiName);
		}
		return attrAPiName;

	}
	
}
