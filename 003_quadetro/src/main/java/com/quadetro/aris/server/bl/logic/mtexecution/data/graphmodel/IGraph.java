package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.mtexecution.conditions.Conditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public interface IGraph extends IBaseElement {

	/**
	 * Possible results of getGraphType.
	 */
	String TYPE_SOURCE_PATTERN = "SOURCE_PATTERN";
	String TYPE_TARGET_PATTERN = "TARGET_PATTERN";
	String TYPE_SOURCE_MODEL = "SOURCE_MODEL";
	String TYPE_TARGET_MODEL = "TARGET_MODEL";
	String TYPE_UNKNOWN = "UNKNOWN";
	String TYPE_HOLDER = "HOLDER";
	
	String getGraphType();
	IGraphNode getMainRootNode();
	ArrayList<IGraphNode> getAllRootNodes();
	ArrayList<IGraphNode> getAllGraphNodes();
	/**
	 * Returns a list because several nodes may share one GUID. The GUID is passed as a String
	 * here, while addNode takes an IGUID.
	 */
	ArrayList<IGraphNode> getGraphNodesByGUID(String strGUID);

	IOID getModelOID();
	void setModelOID( IOID modelOID );
	
	IGUID getModelGUID();
	void setModelGUID( IGUID modelGUID );
	
	String getModelApiName();
	void setModelApiName( String apiName );
	
	String getModelName();
	void setModelName( String name );
	
	String getParentFolderPath();
	void setParentFolderPath( String path );
	
	ArrayList<IGraph> getAllAssignedGraphs();
	/**
	 * @param assignedGraph - assigned graph to be added
	 */
	void addAssignedGraph( IGraph assignedGraph );
	void addAssignedGraphs( ArrayList<IGraph> assignedGraphs );
	void addRelatedGraph(IGraph assignedGraph);
	void addRelatedGraphs(ArrayList<IGraph> assignedGraphs);
	ArrayList<IGraph> getAllRelatedGraphs();
	
	/**
	 * Returns whether the graph has to be created in the target model.
	 * 
	 * @return true if the graph must be created, otherwise false
	 */
	boolean mustBeCreated();

	/**
	 * Sets whether the graph has to be created in the target model.
	 * @param bValue - true if the graph must be created
	 */
	void setMustBeCreated( boolean bValue);

	
	/**
	 * These members repeat IBaseElement and add no contract of their own.
	 */
	HashMap<String, Object> getAttributeMap();
	void setAttributeMap(HashMap<String, Object> attributes);
	void setAttribute( String identifier, Object value );
	Object getAttribute( String identifier );
	
	HashMap<String, Object> getPropertiesMap();
	void setPropertiesMap(HashMap<String, Object> properties);
	void setProperty( String identifier, Object value );
	Object getProperty( String identifier );
	
	void setRootNodes( ArrayList<IGraphNode> rootNodes );
	IIdentificator getIdentificator();
	void setIdentificator( IIdentificator oIdentificator );
	
	/**
	 * Adds a node to the graph under the given GUID.
	 * @param guid
	 * @param node
	 */
	void addNode(IGUID guid, IGraphNode node);
	void removeNode(IGUID guid, IGraphNode node);
	
	Conditions getConditions();
	
	Set<String> getAlternativeModelApiNames();
	void setAlternativeModelApiNames( Set<String> apinames );
}
