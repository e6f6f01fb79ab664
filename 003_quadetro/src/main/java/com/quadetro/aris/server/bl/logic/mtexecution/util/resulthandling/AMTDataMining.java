package com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling;

import com.quadetro.aris.common.mt.execution.AMTDataMiningItem;
import com.quadetro.aris.common.mt.execution.AMTDataMiningSection;
import com.quadetro.aris.common.mt.execution.AMTDataMiningTree;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IRule;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Main Datamining utility class
 *
 */
public class AMTDataMining
{	
	/*String Constants and Prefixes for the Data Mining Output*/
	private static final String DMI_PARSER= "PARSER"; //$NON-NLS-1$
	private static final String DMI_MATCHER= "MATCHER"; //$NON-NLS-1$
	private static final String DMI_GENERATOR= "GENERATOR"; //$NON-NLS-1$
	private static final String DMI_MERGER= "MERGE"; //$NON-NLS-1$
	private static final String DMI_TRANSFORMER= "TRANSFORMER"; //$NON-NLS-1$
	private static final String DMI_CATEGORY = "ATTRIBUTE_MAPPING"; //$NON-NLS-1$
	
	private static final String DMI_SUB_MATCHER_GETTING_IN= "SUB_MATCHER_GETTING_IN"; //$NON-NLS-1$
	private static final String DMI_SUB_MATCHER_MATCHES= "SUB_MATCHER_MATCHES"; //$NON-NLS-1$
	private static final String DMI_SUB_MATCHER_OUT = "SUB_MATCHER_OUT"; //$NON-NLS-1$
	
	private static final String DMI_SUB_CONSOLIDATION_CON= "SUB_CONSOLIDATION_CON"; //$NON-NLS-1$
	private static final String DMI_SUB_CONSOLIDATION_ID= "SUB_CONSOLIDATION_ID"; //$NON-NLS-1$
	
	private static final String DMI_SUB_MERGE_OBJECTS_SUCCESS= "SUB_MERGE_OBJECTS_SUCCESS"; //$NON-NLS-1$
	private static final String DMI_SUB_MERGE_OBJECTS_FAILED= "SUB_MERGE_OBJECTS_FAILED"; //$NON-NLS-1$
	private static final String DMI_SUB_MERGE_CONNECTIONS_SUCCESS= "SUB_MERGE_CONNECTIONS_SUCCESS"; //$NON-NLS-1$
	private static final String DMI_SUB_MERGE_CONNECTIONS_FAILED= "SUB_MERGE_CONNECTIONS_FAILED"; //$NON-NLS-1$
	
	/*Resources for DM Messages*/
	private static final String UTIL_PARSED_SOURCE_MODELS = "UTIL_PARSED_SOURCE_MODELS"; //$NON-NLS-1$
	private static final String UTIL_PARSED_TARGET_MODELS = "UTIL_PARSED_TARGET_MODELS"; //$NON-NLS-1$
	private static final String UTIL_NUMBER_OF_PARSED_MODELS = "UTIL_NUMBER_OF_PARSED_MODELS"; //$NON-NLS-1$
	private static final String UTIL_NUMBER_OF_PARSED_OBJECTS = "UTIL_NUMBER_OF_PARSED_OBJECTS"; //$NON-NLS-1$
	private static final String UTIL_NUMBER_OF_PARSED_CONNECTIONS = "UTIL_NUMBER_OF_PARSED_CONNECTIONS"; //$NON-NLS-1$
	private static final String UTIL_TIME_OF_PARSING = "UTIL_TIME_OF_PARSING"; //$NON-NLS-1$
	private static final String UTIL_LIST_OF_RULES_GETTING_IN_MATCHING_FOR_SOURCE_OBJECT = "UTIL_LIST_OF_RULES_GETTING_IN_MATCHING_FOR_SOURCE_OBJECT"; //$NON-NLS-1$
	private static final String UTIL_LIST_OF_MATCHED_RULES_FOR_SOURCE_OBJECT = "UTIL_LIST_OF_MATCHED_RULES_FOR_SOURCE_OBJECT"; //$NON-NLS-1$
	private static final String UTIL_LIST_OF_NOT_MAINTAINED_ATTRIBUTES = "UTIL_LIST_OF_NOT_MAINTAINED_ATTRIBUTES"; //$NON-NLS-1$
	private static final String UTIL_NUMBER_OF_GENERATED_MODELS = "UTIL_NUMBER_OF_GENERATED_MODELS"; //$NON-NLS-1$
	private static final String UTIL_NUMBER_OF_REUSED_MODELS = "UTIL_NUMBER_OF_REUSED_MODELS"; //$NON-NLS-1$
	private static final String UTIL_NUMBER_OF_GENERATED_OBJECTS = "UTIL_NUMBER_OF_GENERATED_OBJECTS"; //$NON-NLS-1$
	private static final String UTIL_NUMBER_OF_GENERATED_OBJECTS_OCC = "UTIL_NUMBER_OF_GENERATED_OBJECTS_OCC"; //$NON-NLS-1$
	private static final String UTIL_NUMBER_OF_REUSED_OBJECTS = "UTIL_NUMBER_OF_REUSED_OBJECTS"; //$NON-NLS-1$
	private static final String UTIL_NUMBER_OF_GENERATED_CONNECTIONS = "UTIL_NUMBER_OF_GENERATED_CONNECTIONS"; //$NON-NLS-1$
	private static final String UTIL_NUMBER_OF_GENERATED_CONNECTIONS_OCC = "UTIL_NUMBER_OF_GENERATED_CONNECTIONS_OCC"; //$NON-NLS-1$
	private static final String UTIL_NUMBER_OF_REUSED_CONNECTIONS = "UTIL_NUMBER_OF_REUSED_CONNECTIONS"; //$NON-NLS-1$
	private static final String UTIL_LIST_OF_DEFAULT_CREATED_CONNECTIONS = "UTIL_LIST_OF_DEFAULT_CREATED_CONNECTIONS"; //$NON-NLS-1$
	private static final String UTIL_LIST_OF_RULES_PREPARED_FOR_TRANSFORMER = "UTIL_LIST_OF_RULES_PREPARED_FOR_TRANSFORMER"; //$NON-NLS-1$
	private static final String UTIL_LIST_OF_MERGED_OBJECTS = "UTIL_LIST_OF_MERGED_OBJECTS"; //$NON-NLS-1$
	private static final String UTIL_LIST_OF_MERGED_CONNECTIONS = "UTIL_LIST_OF_MERGED_CONNECTIONS"; //$NON-NLS-1$
	private static final String UTIL_LIST_OF_NOT_MERGED_OBJECTS = "UTIL_LIST_OF_NOT_MERGED_OBJECTS"; //$NON-NLS-1$
	private static final String UTIL_LIST_OF_NOT_MERGED_CONNECTIONS = "UTIL_LIST_OF_NOT_MERGED_CONNECTIONS"; //$NON-NLS-1$
	private static final String UTIL_LIST_OF_CONSOLIDATED_PATTERNS_FOR_SOURCE_OBJECTS = "UTIL_LIST_OF_CONSOLIDATED_PATTERNS_FOR_SOURCE_OBJECTS"; //$NON-NLS-1$
	private static final String UTIL_DM_CONSOLIDATOR_LIST_MODELS = "UTIL_DM_CONSOLIDATOR_LIST_MODELS"; //$NON-NLS-1$
	private static final String UTIL_DM_CONSOLIDATOR_LIST_ELEMENTS = "UTIL_DM_CONSOLIDATOR_LIST_ELEMENTS"; //$NON-NLS-1$
	
	private boolean m_bShowDetailMessages; //Defines if detail messages are collected
	
	private AMTResultHelper m_Helper; //Helper Class for the Generation of Messages
	
	/*Enum Property of the Main Datamining Class*/
	private AMTDataMiningDetailLevel m_DataMiningDetailLevel = AMTDataMiningDetailLevel.DETAIL_LEVEL_DEVELOPER;
	
	private IResourceBundle m_ResBundle; //Resource Bundle for the Messages in the DataMining Output
	
	/*
	 * Attributes for the Parser Umbrella
	 */
	private long m_ParserTime; //Time of the Parsing
	private int m_ParserNumberOfObjects; //Number of all parsed objects
	private int m_ParserNumberOfConnections; //Number of all parsed connections
	private int m_ParserNumberOfModels; //Number of all parsed models
	private ArrayList<String> m_ParserSourceModels; //Source Models
	private ArrayList<String> m_ParserTargetModels;	 //Target Models
		
	/*
	 * Attributes for the Matcher Umbrella
	 */
	private HashMap<AMTDataMiningItem,ArrayList<AMTDataMiningItem>> m_MatcherMapNode2SearchedPatterns; //HashMap of Searched Patterns for Source objects
	private HashMap<AMTDataMiningItem,ArrayList<AMTDataMiningItem>> m_MatcherMapNode2MatchedPatterns; //HashMap of Matched Patterns for Source objects
	private HashMap<AMTDataMiningItem,ArrayList<AMTDataMiningItem>> m_MatcherMapNode2AcceptedPatterns; //HashMap of Accepted Patterns for Source objects
	
	private HashMap<AMTDataMiningItem,ArrayList<AMTDataMiningItem>> m_TransformerMapNode2ConsolidatedPatterns; //HashMap of Consolidated Patterns		
	private HashMap<AMTDataMiningItem,ArrayList<AMTDataMiningItem>> m_TransformerMapGraph2ConsolidatedNodes; //HashMap of Consolidated Nodes per Graph	
	
	/*
	 * Attributes for the Attribute Mapping Umbrella
	 */
	private HashMap<AMTDataMiningItem,ArrayList<String>> m_MappingMapNode2NotMaintainedAttributes; //HashMap of Not Maintained Attributes grouped by Source Node
	
	/*
	 * Attributes for the Generator Umbrella
	 */
	private int m_GeneratorNumberOfGeneratedModels; //Number of generated models
	private int m_GeneratorNumberOfReusedModels; //Number of reused models
	private int m_GeneratorNumberOfGeneratedObjects; //Number of generated objects (it contains also occurrences)
	private int m_GeneratorNumberOfGeneratedConnections; //Number of generated connections (it contains also occurrences)
	private int m_GeneratorNumberOfGeneratedObjectsOcc; //Number of generated objects (it contains only occurrences)
	private int m_GeneratorNumberOfGeneratedConnectionsOcc; //Number of generated connections (it contains only occurrences)
	private int m_GeneratorNumberOfReusedObjects; //Number of reused objects (includes [Existing] and [New])
	private int m_GeneratorNumberOfReusedConnections; //Number of reused connections (includes [Existing] and [New])
	private ArrayList<AMTDataMiningItem> m_GeneratorListDefaultConnections; //List of default created connections
	
	/*
	 * Attributes for the Merge Umbrella
	 */
	private HashMap<AMTDataMiningItem,AMTDataMiningItem> m_MergeMapMergedObjects; //HashMap of All Merged Source Objects to Target Objects
	private HashMap<AMTDataMiningItem,AMTDataMiningItem> m_MergeMapMergedConnections; //HashMap of All Merged Source Connections to Target Connections
	private Hashtable<AMTDataMiningItem,ArrayList<AMTDataMiningItem>> m_MergeMapUnmergedObjects; //HashMap of All Not Merged Source Objects to Target Models
	private Hashtable<AMTDataMiningItem,ArrayList<AMTDataMiningItem>> m_MergeMapUnmergedConnections; //HashMap of All Not Merged Source Connections to Target Models
	
	/*Global Table for all DataMining Item*/
	private HashMap <String, AMTDataMiningItem> m_ItemMap = new HashMap<String, AMTDataMiningItem>();
	
	/**
	 * Constructor of DataMining
	 * 
	 * @param detailLevel
	 * @param resBundle
	 * @param bShowDetailMessages
	 * @param helper
	 */
	public AMTDataMining(AMTDataMiningDetailLevel detailLevel, IResourceBundle resBundle, boolean bShowDetailMessages, AMTResultHelper helper)
	{
		// Replaces the developer level default of the field.
		m_DataMiningDetailLevel = detailLevel;
		m_ResBundle = resBundle;
		m_bShowDetailMessages = bShowDetailMessages;
		m_Helper = helper;
		// initialize must run before any add method can be used, because those methods dereference
		// the collections it creates without null checks.
		initialize();
	}
	
	/**
	 * returns the Datamining Output as converted tree to be later stored to DB
	 * 
	 * @return Datamining output tree as byte array
	 */
	public byte[] getDataMiningByteArray()
	{
		String result = getResultString(getDataMiningTree());
		// String.getBytes() without a charset uses the platform default encoding. Non-ASCII names
		// in the stored output therefore depend on the server's default charset.
		byte[] arrayByte = result.getBytes();
		return arrayByte;
	}
	
	/**
	 * This is a helper method for the parsers to record the parse time.
	 * 
	 * @param duration
	 */
	public void increaseParseTime(long duration)
	{
		m_ParserTime += duration;
	}
	
	/**
	 * This is a helper method for the parsers to increase the amount of
	 * parsed objects.
	 */
	public void increaseNumberOfParsedObjects()
	{
		m_ParserNumberOfObjects++;
	}
	
	/**
	 * This is a helper method for the parsers to increase the amount of
	 * parsed connections.
	 */
	public void increaseNumberOfParsedConnections()
	{
		m_ParserNumberOfConnections++;
	}
	
	/**
	 * This is a helper method for the parsers to increase the amount of
	 * parsed models.
	 */
	public void increaseNumberOfParsedModels()
	{
		m_ParserNumberOfModels++;
	}
	
	/**
	 * This is a helper method for the parsers to increase the amount of
	 * parsed source models.
	 */
	public void addParsedSourceModels(String sourceModel)
	{
		// Unlike the target list, source models are recorded even with detail messages off.
		m_ParserSourceModels.add(sourceModel);
	}
	
	/**
	 * This is a helper method for the parsers to increase the amount of
	 * parsed target models.
	 */
	public void addParsedTargetModels(String targetModel)
	{
		if(m_bShowDetailMessages)
			m_ParserTargetModels.add(targetModel);
	}
	
	/**
	 * This is a helper method for the matchers to increase the amount of
	 * Searched Patterns.
	 */
	public void addSearchedPatterns(IGraphNode sourceNodeGraph, IRule pattern)
	{
		// The matcher and consolidation recorders do nothing while detail messages are off. A null
		// node or pattern is ignored in addToNode2PatternMap.
		if(m_bShowDetailMessages)
			addToNode2PatternMap(sourceNodeGraph, pattern, m_MatcherMapNode2SearchedPatterns,DMI_SUB_MATCHER_GETTING_IN);
	}
	
	/**
	 * This is a helper method for the matchers to increase the amount of
	 * Matched Patterns.
	 */
	public void addMatchedPatterns(IGraphNode sourceNodeGraph, IRule pattern)
	{
		if(m_bShowDetailMessages)
			addToNode2PatternMap(sourceNodeGraph, pattern, m_MatcherMapNode2MatchedPatterns,DMI_SUB_MATCHER_MATCHES);
	}
	
	/**
	 * This is a helper method for the matchers to increase the amount of
	 * Accepted Patterns.
	 */
	public void addAcceptedPatterns(IGraphNode sourceNodeGraph, IRule pattern)
	{
		if(m_bShowDetailMessages)
			addToNode2PatternMap(sourceNodeGraph, pattern, m_MatcherMapNode2AcceptedPatterns, DMI_SUB_MATCHER_OUT);
	}
	
	/**
	 * This is a helper method for the matchers to increase the amount of
	 * Consolidated Patterns.
	 */
	public void addConsolidatedPatterns(IGraphNode sourceNodeGraph, IRule pattern)
	{
		if(m_bShowDetailMessages)
			addToNode2PatternMap(sourceNodeGraph, pattern, m_TransformerMapNode2ConsolidatedPatterns, DMI_SUB_CONSOLIDATION_CON);
	}
	
	/**
	 * This is a helper method to generate a map of node2Pattern and save it to
	 * the specified map.
	 * 
	 * @param sourceNodeGraph
	 * @param pattern
	 * @param map
	 * @param category
	 */
	private void addToNode2PatternMap(IGraphNode sourceNodeGraph, IRule pattern,HashMap<AMTDataMiningItem,ArrayList<AMTDataMiningItem>> map,String category)
	{
		if(sourceNodeGraph == null || pattern == null)
			return;
		
		// The category is part of the cache key, so the same source node gets a separate item in
		// each map. The section builders attach sub items directly to these items. Sharing one
		// instance across the searched, matched and accepted maps would merge their pattern lists
		// in the output.
		AMTDataMiningItem sourceNode = getDataMiningItem(sourceNodeGraph, category);
		AMTDataMiningItem pat = getDataMiningItem(pattern, category);
		
		ArrayList<AMTDataMiningItem> listPatterns;
		if(!map.containsKey(sourceNode))
			listPatterns = new ArrayList<AMTDataMiningItem>();
		else
			listPatterns = map.get(sourceNode);
		// Duplicates are kept, so recording the same pattern twice for one node lists it twice.
		// The not merged lists behave differently and skip items already present.
		listPatterns.add(pat);
		map.put(sourceNode, listPatterns);
	}
	
	
	/**
	 * This is a helper method to generate a map of Graph2ListOfConsolidatedNodes and save it to
	 * the specified map.
	 * 
	 * @param addedGraph
	 */
	public void addConsolidatedGraphs(ArrayList<IGraph> addedGraph)
	{
		if(m_bShowDetailMessages)
		{
			
			for(IGraph graph : addedGraph)
			{
				/*Map Model to List of Nodes to Store the Data of the Consolidated Model*/
				AMTDataMiningItem sourceGraph = getDataMiningItem(graph, DMI_SUB_CONSOLIDATION_CON);		
			
				// Each graph gets a new list, so adding the same graph again replaces its earlier
				// node list. A null list throws when detail messages are on.
				final ArrayList<AMTDataMiningItem> listNodes = new ArrayList<AMTDataMiningItem>();			
				
				//Add the Nodes of the current graph
				for(IGraphNode node : graph.getAllGraphNodes())
				{
					//Add only nodes with a valid identificator
					if((node.getIdentificator() != null) && (node.getIdentificator().getValue().length() > 0))
					{
						AMTDataMiningItem addedNode = getDataMiningItem(node, DMI_SUB_CONSOLIDATION_CON);
						listNodes.add(addedNode);
					}				
				}		
				
				//Sort nodes according to name
				Collections.sort(listNodes, new Comparator<AMTDataMiningItem>() { 
				public int compare( AMTDataMiningItem object1, AMTDataMiningItem object2 )
	            {
					// Node names must be non-null. compareTo is case-sensitive, so for example "Z"
					// sorts before "a".
					return object1.getName().compareTo( object2.getName() );
	            }} ); 
				
				m_TransformerMapGraph2ConsolidatedNodes.put(sourceGraph, listNodes);
			}
		}
	}
	
	/**
	 * This is a helper method to store not maintained attributes.
	 * 
	 * @param sourceNodeGraph
	 * @param strNormalizedAPIName
	 */
	public void addNotMaintainedAttributes(IGraphNode sourceNodeGraph, String strNormalizedAPIName)
	{
		if(m_bShowDetailMessages)
		{
			// There is no null check here, unlike addToNode2PatternMap, so a null node throws. The
			// same attribute name recorded twice for one node is listed twice.
			AMTDataMiningItem sourceNode = getDataMiningItem(sourceNodeGraph, DMI_CATEGORY);
			
			ArrayList<String> listAttributes;
			if(!m_MappingMapNode2NotMaintainedAttributes.containsKey(sourceNode))
				listAttributes = new ArrayList<String>();
			else
				listAttributes = m_MappingMapNode2NotMaintainedAttributes.get(sourceNode);
			listAttributes.add(strNormalizedAPIName);
			m_MappingMapNode2NotMaintainedAttributes.put(sourceNode, listAttributes);
		}
	}
	
	/**
	 * This is a helper method for the generators to increase the amount of
	 * Generated Models.
	 */
	public void increaseNumberOfGeneratedModels()
	{
		m_GeneratorNumberOfGeneratedModels++;
	}
	
	/**
	 * This is a helper method for the generators to increase the amount of
	 * Reused Models.
	 */
	public void increaseNumberOfReusedModels()
	{
		m_GeneratorNumberOfReusedModels++;
	}
	
	/**
	 * This is a helper method for the generators to increase the amount of
	 * Generated Objects (it contains also occurrences).
	 */
	public void increaseNumberOfGeneratedObjects()
	{
		m_GeneratorNumberOfGeneratedObjects++;
	}
	
	/**
	 * This is a helper method for the generators to increase the amount of
	 * Generated Objects (it contains only Occurrences).
	 */
	public void increaseNumberOfGeneratedObjectsOcc()
	{
		m_GeneratorNumberOfGeneratedObjectsOcc++;
	}

	/**
	 * This is a helper method for the generators to increase the amount of
	 * Generated Connections (it contains also occurrences).
	 */
	public void increaseNumberOfGeneratedConnections()
	{
		m_GeneratorNumberOfGeneratedConnections++;
	}
	
	/**
	 * This is a helper method for the generators to increase the amount of
	 * Generated Connections (it contains only Occurrences).
	 */
	public void increaseNumberOfGeneratedConnectionsOcc()
	{
		m_GeneratorNumberOfGeneratedConnectionsOcc++;
	}
	
	/**
	 * This is a helper method for the generators to increase the amount of
	 * Reused objects or connection depending on the passed elements
	 * (including [Existing] and [New]) elements
	 * 
	 * @param element
	 * 	An IObjDef counts as reused object, any other non-null element
	 * 	as reused connection.
	 */
	public void increaseNumberOfReusedElements(IConnectableDef element)
	{
		if(m_bShowDetailMessages)
		{
			// A null element is ignored. The direct increase methods below are not gated and count
			// even while detail messages are off.
			if(element instanceof IObjDef)
				increaseNumberOfReusedObjects();
			else if(element != null)
				increaseNumberOfReusedConnections();
		}
	}
	
	/**
	 * This is a helper method for the generators to increase the amount of
	 * Reused objects (including [Existing] and [New]) elements
	 */
	public void increaseNumberOfReusedObjects()
	{
		m_GeneratorNumberOfReusedObjects++;
	}
	
	/**
	 * This is a helper method for the generators to increase the amount of
	 * Reused connections (including [Existing] and [New]) elements
	 */
	public void increaseNumberOfReusedConnections()
	{
		m_GeneratorNumberOfReusedConnections++;
	}
	
	/**
	 * This is a helper method for the generators to adds the connection
	 * which has been created by default.
	 */
	public void addDefaultCreatedConnection(IGraphNode connectionGraph)
	{
		// Not gated by m_bShowDetailMessages, unlike most list recorders. Duplicates are kept and
		// listed in recording order.
		AMTDataMiningItem connection = getDataMiningItem(connectionGraph, DMI_GENERATOR);
		m_GeneratorListDefaultConnections.add(connection);
	}
	
	/**
	 * This is a helper method for the mergers to add all the merged
	 * source objects to target objects.
	 * 
	 * @param sourceObject
	 * @param targetObject
	 */
	public void addMergedObject(IGraphNode sourceObject, IGraphNode targetObject)
	{
		AMTDataMiningItem source = getDataMiningItem(sourceObject, DMI_SUB_MERGE_OBJECTS_SUCCESS);
		AMTDataMiningItem target = getDataMiningItem(targetObject, DMI_SUB_MERGE_OBJECTS_SUCCESS);	
		// The map holds one target per source item, so a source recorded twice keeps only its last
		// target.
		m_MergeMapMergedObjects.put(source, target);
	}
	
	/**
	 * This is a helper method for the mergers to add all the merged
	 * source connections to target connections.
	 * 
	 * @param sourceConnection
	 * @param targetConnection
	 */
	public void addMergedConnection(IGraphNode sourceConnection, IGraphNode targetConnection)
	{
		AMTDataMiningItem source = getDataMiningItem(sourceConnection, DMI_SUB_MERGE_CONNECTIONS_SUCCESS);
		AMTDataMiningItem target = getDataMiningItem(targetConnection, DMI_SUB_MERGE_CONNECTIONS_SUCCESS);
		m_MergeMapMergedConnections.put(source, target);
	}
	
	/**
	 * This is a helper method for the mergers to add all the not merged
	 * source objects to target models.
	 * 
	 * @param targetModelGraph
	 * @param sourceObjectGraph
	 */
	public void addNotMergedObject(IGraph targetModelGraph, IGraphNode sourceObjectGraph)
	{
		if(m_bShowDetailMessages)
		{
			AMTDataMiningItem targetModel = getDataMiningItem(targetModelGraph, DMI_SUB_MERGE_OBJECTS_FAILED); 
			AMTDataMiningItem sourceObject = getDataMiningItem(sourceObjectGraph, DMI_SUB_MERGE_OBJECTS_FAILED); 
			ArrayList<AMTDataMiningItem> listSourceObjects;
			if(!m_MergeMapUnmergedObjects.containsKey(targetModel))
				listSourceObjects = new ArrayList<AMTDataMiningItem>();
			else
				listSourceObjects = m_MergeMapUnmergedObjects.get(targetModel);
			// Each source object is listed at most once per target model. The item is a cached
			// instance, so repeated calls for the same node find it.
			if(!listSourceObjects.contains(sourceObject))
				listSourceObjects.add(sourceObject);
			m_MergeMapUnmergedObjects.put(targetModel, listSourceObjects);
		}
	}
	
	/**
	 * This is a helper method for the mergers to add all the not merged
	 * source connections to target models.
	 * 
	 * @param targetModelGraph
	 * @param sourceConnectionGraph
	 */
	public void addNotMergedConnection(IGraph targetModelGraph, IGraphNode sourceConnectionGraph)
	{
		if(m_bShowDetailMessages)
		{
			AMTDataMiningItem targetModel = getDataMiningItem(targetModelGraph, DMI_SUB_MERGE_CONNECTIONS_FAILED);
			AMTDataMiningItem sourceConnection = getDataMiningItem(sourceConnectionGraph, DMI_SUB_MERGE_CONNECTIONS_FAILED);
			ArrayList<AMTDataMiningItem> listSourceConnections;
			if(!m_MergeMapUnmergedConnections.containsKey(targetModel))
				listSourceConnections = new ArrayList<AMTDataMiningItem>();
			else
				listSourceConnections = m_MergeMapUnmergedConnections.get(targetModel);
			if(!listSourceConnections.contains(sourceConnection))
				listSourceConnections.add(sourceConnection);
			m_MergeMapUnmergedConnections.put(targetModel, listSourceConnections);
		}
	}
	
	/**
	 * initialize all attributes
	 */
	private void initialize()
	{
		m_ParserTime = 0;
		m_ParserNumberOfObjects = 0;
		m_ParserNumberOfConnections = 0;
		m_ParserNumberOfModels = 0;
		m_ParserSourceModels = new ArrayList<String>();
		m_ParserTargetModels = new ArrayList<String>();
		
		
		m_MatcherMapNode2SearchedPatterns = new HashMap<AMTDataMiningItem,ArrayList<AMTDataMiningItem>>();
		m_MatcherMapNode2MatchedPatterns = new HashMap<AMTDataMiningItem,ArrayList<AMTDataMiningItem>>();
		m_MatcherMapNode2AcceptedPatterns = new HashMap<AMTDataMiningItem,ArrayList<AMTDataMiningItem>>();
		m_TransformerMapNode2ConsolidatedPatterns = new HashMap<AMTDataMiningItem,ArrayList<AMTDataMiningItem>>();
		m_TransformerMapGraph2ConsolidatedNodes = new HashMap<AMTDataMiningItem,ArrayList<AMTDataMiningItem>>();
		m_MappingMapNode2NotMaintainedAttributes = new HashMap<AMTDataMiningItem,ArrayList<String>>();
		m_GeneratorNumberOfGeneratedModels = 0;
		m_GeneratorNumberOfReusedModels = 0;
		m_GeneratorNumberOfGeneratedObjects = 0;
		m_GeneratorNumberOfGeneratedConnections = 0;
		m_GeneratorNumberOfGeneratedObjectsOcc = 0;
		m_GeneratorNumberOfGeneratedConnectionsOcc = 0;
		m_GeneratorNumberOfGeneratedObjectsOcc = 0;
		m_GeneratorNumberOfGeneratedConnectionsOcc = 0;
		m_GeneratorNumberOfReusedObjects = 0;
		m_GeneratorNumberOfReusedConnections = 0;
		m_GeneratorListDefaultConnections = new ArrayList<AMTDataMiningItem>();
		
		m_MergeMapMergedObjects= new HashMap<AMTDataMiningItem,AMTDataMiningItem>();
		m_MergeMapMergedConnections = new HashMap<AMTDataMiningItem,AMTDataMiningItem>();
		m_MergeMapUnmergedObjects = new Hashtable<AMTDataMiningItem,ArrayList<AMTDataMiningItem>>();
		m_MergeMapUnmergedConnections = new Hashtable<AMTDataMiningItem,ArrayList<AMTDataMiningItem>>();
		
	}
	
	public void clearDataMining()
	{
		// The collections and the item cache in m_ItemMap are emptied here. The counters and the
		// parse time keep their values. The null checks never fire after construction, since
		// initialize creates every collection.
		if(m_ParserSourceModels != null)
			m_ParserSourceModels.clear();
		
		if(m_ParserTargetModels != null)
			m_ParserTargetModels.clear();
		
		if(m_MatcherMapNode2SearchedPatterns != null)
			m_MatcherMapNode2SearchedPatterns.clear();
		
		if(m_MatcherMapNode2MatchedPatterns != null)
			m_MatcherMapNode2MatchedPatterns.clear();
		
		if(m_MatcherMapNode2AcceptedPatterns != null)
			m_MatcherMapNode2AcceptedPatterns.clear();
		
		if(m_TransformerMapNode2ConsolidatedPatterns != null)
			m_TransformerMapNode2ConsolidatedPatterns.clear();
		
		if(m_MappingMapNode2NotMaintainedAttributes != null)
			m_MappingMapNode2NotMaintainedAttributes.clear();
		
		if(m_GeneratorListDefaultConnections != null)
			m_GeneratorListDefaultConnections.clear();
		
		if(m_MergeMapMergedObjects != null)
			m_MergeMapMergedObjects.clear();
		
		if(m_MergeMapMergedConnections != null)
			m_MergeMapMergedConnections.clear();
		
		if(m_MergeMapUnmergedObjects != null)
			m_MergeMapUnmergedObjects.clear();
		
		if(m_MergeMapUnmergedConnections != null)
			m_MergeMapUnmergedConnections.clear();
		
		if(m_TransformerMapGraph2ConsolidatedNodes != null)
			m_TransformerMapGraph2ConsolidatedNodes.clear();
		
		m_ItemMap.clear();
		
	}
	
	/**
	 * Generates the tree on depending detail level. 
	 * 
	 * @return data mining tree containing all the information
	 */
	private AMTDataMiningTree getDataMiningTree()
	{		
		// Sections are added in a fixed order: parser, matcher, attribute mapping, transformer,
		// generator, merge.
		final AMTDataMiningTree tree = new AMTDataMiningTree();
		// Output is only produced when detail messages are on and the level is not
		// DETAIL_LEVEL_EMPTY. In every other case an empty tree is returned and nothing is
		// cleared. Values from the ungated add and increase methods are still collected, but they
		// are never shown while detail messages are off.
		if(m_bShowDetailMessages && m_DataMiningDetailLevel != AMTDataMiningDetailLevel.DETAIL_LEVEL_EMPTY)
		{ 
			/*Adds Parser data on tree*/
			tree.addDataMiningSection(getParserSection(m_DataMiningDetailLevel));
			
			/*Adds Matcher data on tree*/
			tree.addDataMiningSection(getMatcherSection(m_DataMiningDetailLevel));
			
			/*Adds Attribute data on tree*/
			tree.addDataMiningSection(getAttributeMappingSection());
			
			/*Adds Consolidation Section on tree*/
			tree.addDataMiningSection(getTransformerSection());			
			
			/*Adds Generator data on tree*/
			tree.addDataMiningSection(getGeneratorSection(m_DataMiningDetailLevel));
			
			/*Adds Merger data on tree*/
			tree.addDataMiningSection(getMergeSection(m_DataMiningDetailLevel));
			// Clearing runs only after every section has been built, because the builders read
			// these collections. A second call therefore reports empty lists but repeats the
			// counters.
			clearDataMining();
			
			return tree;
		}
		
		/*If no data can be accessed, then it returns an empty tree*/
		return new AMTDataMiningTree();
	}
	
	/**
	 * Generates the Parser Section based on the AMTDataMiningDetailLevel
	 * 
	 * @param aMTDataMiningDetailLevel
	 * @return Parser section
	 */
	private AMTDataMiningSection getParserSection(AMTDataMiningDetailLevel aMTDataMiningDetailLevel)
	{
		/*Initialize the Parser Section*/
		final AMTDataMiningSection section = new AMTDataMiningSection(DMI_PARSER, DMI_PARSER, ""); //$NON-NLS-1$
		
		/*Check if the Source and Target models should be managed*/
		if(aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_DEVELOPER)
		{
			/*Parsed Source Models*/
			if(m_ParserSourceModels.size() > 0)
			{
				// Source and target model lists appear only at developer level and only when
				// non-empty, each under its own heading message.
				section.addMessage(m_ResBundle.getString(UTIL_PARSED_SOURCE_MODELS+".INF")); //$NON-NLS-1$
				for(String item : m_ParserSourceModels)
				{
					section.addMessage(item);
				}
			}
			
			/*Parsed Target Models*/
			if(m_ParserTargetModels.size() > 0)
			{
				section.addMessage(m_ResBundle.getString(UTIL_PARSED_TARGET_MODELS+".INF")); //$NON-NLS-1$
				for(String item : m_ParserTargetModels)
				{
					section.addMessage(item);
				}
			}
		}
		// Counts are appended directly to the resource text with no separator, so any spacing must
		// come from the resource string.
		if(aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_USER ||
		   aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_DEVELOPER)
		{
			/*Number of parsed models*/
			section.addMessage(m_ResBundle.getString(UTIL_NUMBER_OF_PARSED_MODELS+".INF")+m_ParserNumberOfModels); //$NON-NLS-1$
			
			/*Number of parsed objects*/
			section.addMessage(m_ResBundle.getString(UTIL_NUMBER_OF_PARSED_OBJECTS+".INF")+m_ParserNumberOfObjects); //$NON-NLS-1$
			
			/*Number of parsed connections */
			section.addMessage(m_ResBundle.getString(UTIL_NUMBER_OF_PARSED_CONNECTIONS+".INF")+m_ParserNumberOfConnections); //$NON-NLS-1$
		}
		
		// m_ParserTime is the plain sum of the durations passed to increaseParseTime. It is
		// printed without any unit conversion.
		if(aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_DEVELOPER)
		{
			/*Time for the parsing the source-target models*/
			section.addMessage(m_ResBundle.getString(UTIL_TIME_OF_PARSING+".INF")+m_ParserTime); //$NON-NLS-1$
		}
		
		return section;		
	}
	
	/**
	 * Generates the matcher Section based on the AMTDataMiningDetailLevel
	 * 
	 * @param aMTDataMiningDetailLevel
	 * @return Matcher Section
	 */
	private AMTDataMiningSection getMatcherSection(AMTDataMiningDetailLevel aMTDataMiningDetailLevel)
	{
		/*Initialize the Matcher Section*/
		AMTDataMiningSection section = new AMTDataMiningSection(DMI_MATCHER, DMI_MATCHER, ""); //$NON-NLS-1$
		
		/*Searched Patterns Section*/
		if(aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_DEVELOPER)
		{
			// This sub section is created and added even when nothing was recorded. Developer
			// output therefore always shows its header.
			AMTDataMiningSection patterSection = new AMTDataMiningSection(DMI_SUB_MATCHER_GETTING_IN,DMI_SUB_MATCHER_GETTING_IN, ""); //$NON-NLS-1$
			
			/*Searched Patterns*/
			if(m_MatcherMapNode2SearchedPatterns.size() > 0)
			{
				patterSection.addMessage(m_ResBundle.getString(UTIL_LIST_OF_RULES_GETTING_IN_MATCHING_FOR_SOURCE_OBJECT+".INF")); //$NON-NLS-1$
				AMTDataMiningItem src = null;
				// HashMap iteration order is unspecified, so source nodes appear in no particular
				// order, not in recording order.
				for(AMTDataMiningItem item : m_MatcherMapNode2SearchedPatterns.keySet())
				{
					src = item;
					for(AMTDataMiningItem subItem : m_MatcherMapNode2SearchedPatterns.get(src))
					{
						item.addSubItem(subItem);
					}
					patterSection.addItem(item);
				}
			}
			
			/*Add Searched Patterns Section on Matcher Section*/
			section.addSubSection(patterSection);
		}
		
		/*Matched Patterns Section*/
		if(aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_DEVELOPER)
		{
			AMTDataMiningSection patterSection = new AMTDataMiningSection(DMI_SUB_MATCHER_MATCHES,DMI_SUB_MATCHER_MATCHES, ""); //$NON-NLS-1$
			
			/*Matched Patterns*/
			if(m_MatcherMapNode2MatchedPatterns.size() > 0)
			{
				patterSection.addMessage(m_ResBundle.getString(UTIL_LIST_OF_MATCHED_RULES_FOR_SOURCE_OBJECT+".INF")); //$NON-NLS-1$
				AMTDataMiningItem src = null;
				for(AMTDataMiningItem item : m_MatcherMapNode2MatchedPatterns.keySet())
				{
					src = item;
					for(AMTDataMiningItem subItem : m_MatcherMapNode2MatchedPatterns.get(src))
					{
						item.addSubItem(subItem);
					}
					patterSection.addItem(item);
				}
			}
			
			/*Add Matched Patterns Section on Matcher Section*/
			section.addSubSection(patterSection);
		}
		
		/*Accepted Patterns Section*/
		if(aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_USER || aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_DEVELOPER)
		{
			// At DETAIL_LEVEL_USER this accepted patterns sub section is the only one produced.
			// The searched and matched sub sections are developer only.
			AMTDataMiningSection patterSection = new AMTDataMiningSection(DMI_SUB_MATCHER_OUT,DMI_SUB_MATCHER_OUT, ""); //$NON-NLS-1$
			
			/*Accepted Patterns*/
			if(m_MatcherMapNode2AcceptedPatterns.size() > 0)
			{
				patterSection.addMessage(m_ResBundle.getString(UTIL_LIST_OF_RULES_PREPARED_FOR_TRANSFORMER+".INF")); //$NON-NLS-1$
				AMTDataMiningItem src = null;
				for(AMTDataMiningItem item : m_MatcherMapNode2AcceptedPatterns.keySet())
				{
					src = item;
					for(AMTDataMiningItem subItem : m_MatcherMapNode2AcceptedPatterns.get(src))
					{
						item.addSubItem(subItem);
					}
					patterSection.addItem(item);
				}
			}
			
			/*Add Accepted Patterns Section on Matcher Section*/
			section.addSubSection(patterSection);
		}
		
		return section;		
	}
	
	/**
	 * Generates the Consolidation Section
	 * 
	 * @return Consolidation Section
	 */
	private AMTDataMiningSection  getTransformerSection()
	{
		/*Initialize the Consolidator Section*/
		final AMTDataMiningSection section = new AMTDataMiningSection(DMI_TRANSFORMER, DMI_TRANSFORMER, ""); //$NON-NLS-1$
		
		/*Consolidations Section*/
		AMTDataMiningSection consolidationSection = new AMTDataMiningSection(DMI_SUB_CONSOLIDATION_CON,DMI_SUB_CONSOLIDATION_CON, ""); //$NON-NLS-1$
		// This heading message is added even when no consolidated patterns exist. The matcher and
		// attribute sections add their headings only for non-empty maps. This section and the
		// attribute mapping section ignore the detail level and appear whenever the tree is built.
		consolidationSection.addMessage(m_ResBundle.getString(UTIL_LIST_OF_CONSOLIDATED_PATTERNS_FOR_SOURCE_OBJECTS+".INF")); //$NON-NLS-1$
		
		/*Consolidations Patterns*/
		AMTDataMiningItem src = null;
		if(m_TransformerMapNode2ConsolidatedPatterns.size() > 0)
		{
			for(AMTDataMiningItem item : m_TransformerMapNode2ConsolidatedPatterns.keySet())
			{
				src = item;
				for(AMTDataMiningItem subItem : m_TransformerMapNode2ConsolidatedPatterns.get(src))
				{
					item.addSubItem(subItem);					
				}
				consolidationSection.addItem(item);
			}
		}
		
		/*Add Consolidations Section on Transformer Section*/
		section.addSubSection(consolidationSection);		
		
		/*Number of consolidated Models Section*/
		AMTDataMiningSection idSection = new AMTDataMiningSection(DMI_SUB_CONSOLIDATION_ID,DMI_SUB_CONSOLIDATION_ID, ""); //$NON-NLS-1$
		// Reports how many graphs were consolidated. The ": " separator is added here, unlike the
		// parser and generator counts.
		idSection.addMessage(m_ResBundle.getString(UTIL_DM_CONSOLIDATOR_LIST_MODELS+".INF") +": "+m_TransformerMapGraph2ConsolidatedNodes.size()); //$NON-NLS-1$ //$NON-NLS-2$
		
		/*Add Consolidated models*/
		if(m_TransformerMapGraph2ConsolidatedNodes.size() > 0)
		{
			for(AMTDataMiningItem model : m_TransformerMapGraph2ConsolidatedNodes.keySet())
			{
				// Each model is printed as name followed by API name in brackets and a trailing
				// space. Example: model "A" with API name "x" becomes "A [x] ".
				AMTDataMiningItem modelItem = parseItemForString(model.getName() + " [" + model.getAPIName() + "] ");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				modelItem.getMessages().add(m_ResBundle.getString(UTIL_DM_CONSOLIDATOR_LIST_ELEMENTS+".INF") +": "+m_TransformerMapGraph2ConsolidatedNodes.get(model).size());				 //$NON-NLS-2$
				for(AMTDataMiningItem item : m_TransformerMapGraph2ConsolidatedNodes.get(model))
				{
					// Fresh string items are built instead of adding the cached node items. Node
					// items from the consolidation area are shared with
					// m_TransformerMapNode2ConsolidatedPatterns and may already carry pattern sub
					// items. Using those items here would print their patterns a second time under
					// the model.
					modelItem.addSubItem(parseItemForString(item.getName() + " [" + item.getAPIName() + "] "));  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}		
				
				idSection.addItem(modelItem);
			}
		}
		section.addSubSection(idSection);			
		
		return section;		
	}
	
	/**
	 * Generates the Attribute Mapping Section
	 * 
	 * @return Attribute Mapping Section
	 */
	private AMTDataMiningSection getAttributeMappingSection()
	{
		/*Initialize the Attribute Mapping Section*/
		AMTDataMiningSection section = new AMTDataMiningSection(DMI_CATEGORY, DMI_CATEGORY, "");
		
		/*Attribute Not Mapping Section*/
		if(m_MappingMapNode2NotMaintainedAttributes.size() > 0)
		{
			section.addMessage(m_ResBundle.getString(UTIL_LIST_OF_NOT_MAINTAINED_ATTRIBUTES+".INF")); //$NON-NLS-1$
			AMTDataMiningItem src = null;
			for(AMTDataMiningItem item : m_MappingMapNode2NotMaintainedAttributes.keySet())
			{
				src = item;
				for(String str : m_MappingMapNode2NotMaintainedAttributes.get(src))
				{
					item.addSubItem(parseItemForString(str));
				}
				section.addItem(item);
			}
		}
		
		return section;		
		
	}
	
	/**
	 * Generates the Generator Section based on the AMTDataMiningDetailLevel
	 * 
	 * @param aMTDataMiningDetailLevel
	 * @return Generator Section
	 */
	private AMTDataMiningSection getGeneratorSection(AMTDataMiningDetailLevel aMTDataMiningDetailLevel)
	{
		AMTDataMiningSection section = new AMTDataMiningSection(DMI_GENERATOR, DMI_GENERATOR, ""); //$NON-NLS-1$
		
		// Any level other than user or developer yields the generator section header with no
		// messages.
		if(aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_USER ||
		   aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_DEVELOPER)
		{
			/*Number of generated models*/
			section.addMessage(m_ResBundle.getString(UTIL_NUMBER_OF_GENERATED_MODELS+".INF")+m_GeneratorNumberOfGeneratedModels); //$NON-NLS-1$
			
			/*Number of reused models*/
			section.addMessage(m_ResBundle.getString(UTIL_NUMBER_OF_REUSED_MODELS+".INF")+m_GeneratorNumberOfReusedModels); //$NON-NLS-1$
			
			/*Number of generated objects*/
			section.addMessage(m_ResBundle.getString(UTIL_NUMBER_OF_GENERATED_OBJECTS+".INF")+m_GeneratorNumberOfGeneratedObjects); //$NON-NLS-1$
			
			/*Number of generated objects Occ.*/
			section.addMessage(m_ResBundle.getString(UTIL_NUMBER_OF_GENERATED_OBJECTS_OCC+".INF")+m_GeneratorNumberOfGeneratedObjectsOcc); //$NON-NLS-1$
			
			/*Number of reused objects*/
			section.addMessage(m_ResBundle.getString(UTIL_NUMBER_OF_REUSED_OBJECTS+".INF")+m_GeneratorNumberOfReusedObjects); //$NON-NLS-1$
			
			/*Number of generated connections*/
			section.addMessage(m_ResBundle.getString(UTIL_NUMBER_OF_GENERATED_CONNECTIONS+".INF")+m_GeneratorNumberOfGeneratedConnections); //$NON-NLS-1$
			
			/*Number of generated connections Occ.*/
			section.addMessage(m_ResBundle.getString(UTIL_NUMBER_OF_GENERATED_CONNECTIONS_OCC+".INF")+m_GeneratorNumberOfGeneratedConnectionsOcc); //$NON-NLS-1$
			
			/*Number of reused connections*/
			section.addMessage(m_ResBundle.getString(UTIL_NUMBER_OF_REUSED_CONNECTIONS+".INF")+m_GeneratorNumberOfReusedConnections); //$NON-NLS-1$
			
			/*List of default created connections*/
			section.addMessage(m_ResBundle.getString(UTIL_LIST_OF_DEFAULT_CREATED_CONNECTIONS+".INF")); //$NON-NLS-1$
			// The default connections heading above is added even when this list is empty. The
			// connections follow as direct items of the generator section.
			if(m_GeneratorListDefaultConnections.size() > 0)
			{
				for(AMTDataMiningItem item : m_GeneratorListDefaultConnections)
				{
					section.addItem(item);
				}
			}
		}
		
		return section;		
	}
	
	/**
	 * Generates the Merge Section based on the AMTDataMiningDetailLevel
	 * 
	 * @param aMTDataMiningDetailLevel
	 * @return Merge Section
	 */
	private AMTDataMiningSection getMergeSection(AMTDataMiningDetailLevel aMTDataMiningDetailLevel)
	{
		
		AMTDataMiningSection section = new AMTDataMiningSection(DMI_MERGER, DMI_MERGER, ""); //$NON-NLS-1$
		
		// Successful merges are listed only at developer level. Not merged elements are listed at
		// both user and developer level.
		if(aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_DEVELOPER)
		{
			/*Merged Objects Section*/
			AMTDataMiningSection mergedObjectsSection = new AMTDataMiningSection(DMI_SUB_MERGE_OBJECTS_SUCCESS,m_ResBundle.getString(UTIL_LIST_OF_MERGED_OBJECTS+".INF"), ""); //$NON-NLS-1$ //$NON-NLS-2$
			if(m_MergeMapMergedObjects.size() > 0)
			{
				AMTDataMiningItem src = null;
				for(AMTDataMiningItem item : m_MergeMapMergedObjects.keySet())
				{
					src = item;
					// Each merged source item gets its target as its only sub item. Source and
					// target come from the same area cache, so a node recorded on both sides is
					// one shared instance.
					item.addSubItem(m_MergeMapMergedObjects.get(src));								
					mergedObjectsSection.addItem(item);
				}
			}
			section.addSubSection(mergedObjectsSection);
			
			/*Merged Connections Section*/
			AMTDataMiningSection mergedConnectionsSection = new AMTDataMiningSection(DMI_SUB_MERGE_CONNECTIONS_SUCCESS,m_ResBundle.getString(UTIL_LIST_OF_MERGED_CONNECTIONS+".INF"), ""); //$NON-NLS-1$ //$NON-NLS-2$
			if(m_MergeMapMergedConnections.size() > 0)
			{
				AMTDataMiningItem src = null;
				for(AMTDataMiningItem item : m_MergeMapMergedConnections.keySet())
				{
					src = item;
					item.addSubItem(m_MergeMapMergedConnections.get(src));								
					mergedConnectionsSection.addItem(item);
				}
			}
			section.addSubSection(mergedConnectionsSection);
		}
		
		if(aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_USER ||
		   aMTDataMiningDetailLevel == AMTDataMiningDetailLevel.DETAIL_LEVEL_DEVELOPER)
		{
				
			/*Not merged Objects Section*/
			AMTDataMiningSection notMergedObjectsSection = new AMTDataMiningSection(DMI_SUB_MERGE_OBJECTS_FAILED,m_ResBundle.getString(UTIL_LIST_OF_NOT_MERGED_OBJECTS+".INF"), ""); //$NON-NLS-1$ //$NON-NLS-2$
			if(m_MergeMapUnmergedObjects.size() > 0)
			{
				
				// Here the target model is the parent and the unmerged source elements are its sub
				// items, the reverse of the merged listing. Hashtable iteration order is
				// unspecified.
				for(AMTDataMiningItem model : m_MergeMapUnmergedObjects.keySet())
				{					
					for(AMTDataMiningItem item : m_MergeMapUnmergedObjects.get(model))
					{
						model.addSubItem(item);
					}	
						
					notMergedObjectsSection.addItem(model);
				}
			}
			section.addSubSection(notMergedObjectsSection);
				
			/*Not merged Connections Section*/
			AMTDataMiningSection notMergedConnectionsSection = new AMTDataMiningSection(DMI_SUB_MERGE_CONNECTIONS_FAILED,m_ResBundle.getString(UTIL_LIST_OF_NOT_MERGED_CONNECTIONS+".INF"), ""); //$NON-NLS-1$ //$NON-NLS-2$
			if(m_MergeMapUnmergedConnections.size() > 0)
			{
				
				for(AMTDataMiningItem model : m_MergeMapUnmergedConnections.keySet())
				{					
					for(AMTDataMiningItem item : m_MergeMapUnmergedConnections.get(model))
					{
						model.addSubItem(item);
					}
					
					notMergedConnectionsSection.addItem(model);
				}
			}
			section.addSubSection(notMergedConnectionsSection);
		}
		
		return section;		
		
	}
	
	/**
	 * This is an instantializer for a transformation rule.
	 * 
	 * @param pattern
	 * @return AMTDataMiningItem
	 */	
	private AMTDataMiningItem parseItemForPattern(IRule pattern)
	{
		// Only the name is set, and it comes from the helper. Pattern items have no API name,
		// type, OID or GUID set here.
		AMTDataMiningItem patternItem = new AMTDataMiningItem();
		
		/*Pattern Name*/
		patternItem.setName(m_Helper.getPatterName(pattern));
		
		return patternItem;
	}
	
	/**
	 * This is an instantializer for a GraphNode.
	 * 
	 * @param node
	 * @return AMTDataMiningItem
	 */	
	private AMTDataMiningItem parseItemForGraphNode(IGraphNode node)
	{
		AMTDataMiningItem graphItem = new AMTDataMiningItem();
		
		/*Normalized API name*/
		graphItem.setAPIName(node.getItemApiName());
		
		/*Name of the Graph Element*/
		graphItem.setName(m_Helper.getNodeName(node));
		
		/*Type of the Graph Element: node type 1 becomes item type 2, everything else item type 3*/
		graphItem.setType(node.getNodeType() == 1 ? 2 : 3);
		
		// GUID and OID are set only for IGraphNodeWithItem. Other nodes keep the AMTDataMiningItem
		// defaults for both.
		if(node instanceof IGraphNodeWithItem )
		{
			/*Item GUID*/
			graphItem.setGUID(((IGraphNodeWithItem)node).getItemGUID());
			
			/*Item OID*/
			graphItem.setOID(((IGraphNodeWithItem)node).getItemOID());
		}
		
		return graphItem;
	}
	
	/**
	 * This is an instantializer for a Graph.
	 * 
	 * @param graph
	 * @return AMTDataMiningItem
	 */	
	private AMTDataMiningItem parseItemForGraph(IGraph graph)
	{
		// Graph items get type 4, distinct from 2 and 3 for graph nodes and 5 for plain strings.
		AMTDataMiningItem graphItem = new AMTDataMiningItem();
		
		/*Normalized API name*/
		graphItem.setAPIName(graph.getModelApiName());
		
		/*Name of the Graph Element*/
		graphItem.setName(graph.getModelName());
		
		/*Model OID*/
		graphItem.setOID(graph.getModelOID());
		
		/*Model GUID*/
		graphItem.setGUID(graph.getModelGUID());
		
		/*Type of the Graph Element*/
		graphItem.setType(4);
		return graphItem;
	}
	
	/**
	 * This is an instantializer for a String.
	 * 
	 * @param string
	 * @return AMTDataMiningItem
	 */	
	private AMTDataMiningItem parseItemForString(String string)
	{
		// Type 5 is passed through the constructor and only the name is set. API name, OID and
		// GUID stay at their defaults.
		AMTDataMiningItem stringItem = new AMTDataMiningItem(5);
		
		/*Name of the String Item*/
		stringItem.setName(string);
		return stringItem;
	}
	
	/** 
	 * This is transforms the data mining tree in string.
	 * 
	 * @param tree
	 * @return
	 */
	public String getResultString(AMTDataMiningTree tree) 
	{
		String resultString = ""; //$NON-NLS-1$
		
        // The output always starts with the current date and a blank line, even for an empty tree.
        // Each section is followed by one further blank line.
        resultString += (new Date()).toString() + "\n\n"; //$NON-NLS-1$
        for(AMTDataMiningSection section : tree.getDataMiningSections())
        {
        	// Top level sections are printed at depth 0, which printSection raises to 1, so their
        	// header and messages get no tab. Example: a section header at column 0, its sub
        	// section header after one tab, an item of that sub section after two tabs, and that
        	// item's sub item after three tabs.
        	resultString += printSection(section,0);
        	resultString += "\n"; //$NON-NLS-1$
        }
        return resultString;
	}
	
	/**
	 * writes a data mining section to string according to the its start depth of selected tree.
	 * 
	 * @param section
	 * @param depth
	 * @return string representation of the data mining section.
	 */
	private String printSection(AMTDataMiningSection section,int depth)
	{
		depth++;
		// Within a section, messages come first, then items, then sub sections, whatever order the
		// builders added them in.
		String sectionStr = println(depth,"--- " + section.getName() + " ---"); //$NON-NLS-1$ //$NON-NLS-2$
		
		for(String msg : section.getMessages())
			sectionStr += println(depth, msg);
		
		for(AMTDataMiningItem nextItem : section.getItems())
			sectionStr = sectionStr + printItem(nextItem, depth);
		
	    for(AMTDataMiningSection nextSection : section.getSubSections())
	    	sectionStr = sectionStr + printSection(nextSection, depth);
	    
		return sectionStr;	
	}
	
	/**
	 * writes a data mining item to string according to the its start depth of previous tree.
	 * 
	 * @param item
	 * @param depth
	 * @return string representation of the data mining item.
	 */
	private String printItem(AMTDataMiningItem item,int depth)
	{
		depth++;
		String itemStr = println(depth, item.getName());
		
		// An item's messages share the item's indent; sub items go one tab deeper.
		for(String msg : item.getMessages())
			itemStr = itemStr + println(depth, msg);
		
		for(AMTDataMiningItem nextItem : item.getSubItems())
			itemStr = itemStr + printItem(nextItem,depth);
		
		return itemStr;
	}
	
	/**
	 * This method creates one line on a tree of element
	 * 
	 * @param depth
	 * @param message
	 * @return A string written into a tree-line
	 */
	private String println(int depth,String message)
	 {
		 String returnStr = createTabStops(depth);		 
		 returnStr += message + "\n"; //$NON-NLS-1$
		 return returnStr;
	 }
	
	 /**
	  * This method creates a line to fulfill a tree structure 
	  * according to a branch the data mining tree is currently written.
	  * 
	  * @param depth
	  * @return string with tab stops needed at start of any layer in tree.
	  */
	 private String createTabStops(int depth)
	 {
		 String tabStops = ""; //$NON-NLS-1$
		 // Writes depth minus one tabs, so depth 1 or less gives an empty prefix. Example: depth 3
		 // gives two tabs.
		 for(int i = 1; i < depth; i++)
			 tabStops += "\t"; //$NON-NLS-1$
		 return tabStops;
	 }
	 
	 /**
	  * This method provide DataMining Item based on IGraphNode either from hashtable or creates a new one.
	  * 
	  * @param node
	  * @param dataminingArea
	  * @return
	  */
	 private AMTDataMiningItem getDataMiningItem(IGraphNode node, String dataminingArea)
	 {
		 // Items are cached under the area prefix plus the hash code. Every call for the same node
		 // and area therefore returns one shared instance, and two nodes with equal hash codes in
		 // one area share an item. Entries are removed only by clearDataMining. Until then, a later
		 // lookup with the same key returns the earlier instance together with any sub items
		 // already attached to it. A null node throws here.
		 if(!m_ItemMap.containsKey(dataminingArea + node.hashCode()))
			 m_ItemMap.put(dataminingArea + node.hashCode(), parseItemForGraphNode(node));
		 
		 return m_ItemMap.get(dataminingArea + node.hashCode());
	 }
	 
	 /**
	  * This method provide DataMining Item based on transformation rules either from hashtable or creates a new one.
	  * 
	  * @param rule
	  * @param dataminingArea
	  * @return
	  */
	 private AMTDataMiningItem getDataMiningItem(IRule rule, String dataminingArea)
	 {
		 if(!m_ItemMap.containsKey(dataminingArea + rule.hashCode()))
			 m_ItemMap.put(dataminingArea + rule.hashCode(), parseItemForPattern(rule));
		 
		 return m_ItemMap.get(dataminingArea + rule.hashCode());
	 }
	 
	 /**
	  * This method provide DataMining Item based on IGraph either from hashtable or creates a new one.
	  * 
	  * @param graph
	  * @param dataminingArea
	  * @return
	  */
	 private AMTDataMiningItem getDataMiningItem(IGraph graph, String dataminingArea)
	 {
		 if(!m_ItemMap.containsKey(dataminingArea + graph.hashCode()))
			 m_ItemMap.put(dataminingArea + graph.hashCode(), parseItemForGraph(graph));
		 
		 return m_ItemMap.get(dataminingArea + graph.hashCode());
	 }
}
