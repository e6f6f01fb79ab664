package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

import java.util.ArrayList;
import java.util.HashMap;

public interface IGraphNode extends IBaseElement {
	
	/**
	 * Values returned by getNodeType. A connection is a node too. AGraphNode.toString shows it
	 * through its single predecessor and successor.
	 */
	int TYPE_OBJECT = 1;
	int TYPE_CONNECTION = 2;

	int getNodeType();
	
	String getItemApiName();
	String getSymbolApiName();
	String getDefaultSymbolApiName();
	void setItemApiName(String apiName);
	void setSymbolApiName(String apiName);
	void setDefaultSymbolApiName(String apiName);
	
	void setIdentificator( IIdentificator oIdentificator );
	IIdentificator getIdentificator();
	
	ArrayList<IGraphNode> getAllSuccessorNodes();
	ArrayList<IGraphNode> getAllPredecessorNodes();
	ArrayList<IGraph> getAllAssignedGraphs();
	ArrayList<IGraph> getAllRelatedGraphs();
	
	/**
	 * Returns the parent node, or null if it has no parent
	 */
	IGraphNode getParentNode();
	
	/**
	 * In AGraphNode this also adds the node to the parent's children if missing.
	 */
	void setParentNode(IGraphNode node);
	void removeParentNode();
	
	ArrayList<IGraphNode> getAllChildNodes();
	
	/**
	 * @param child - child node to be added
	 * @return true if the child node was added
	 */
	boolean addChildNode(IGraphNode child);
	boolean removeChildNode(IGraphNode child);
	
	/**
	 * @param successor - successor node to be added
	 * @return true if the successor node was added
	 */
	boolean addSuccessorNode(IGraphNode successor);

	/**
	 * @param predecessor - predecessor node to be added
	 * @return true if the predecessor node was added
	 */
	boolean addPredecessorNode(IGraphNode predecessor);
	
	/**
	 * @param assignedGraph - assigned graph to be added
	 */
	boolean addAssignedGraph(IGraph assignedGraph);
	boolean addRelatedGraph(IGraph assignedGraph);
	
	boolean removeSuccessorNode(IGraphNode successor);
	boolean removePredecessorNode(IGraphNode predecessor);
	boolean removeAssignedGraph(IGraph assignedGraph);
	boolean removeRelatedGraph(IGraph assignedGraph);
	
	/**
	 * These members repeat IBaseElement and add no contract of their own.
	 */
	HashMap<String, Object> getAttributeMap();
	void setAttributeMap(HashMap<String, Object> attributes);
	void setAttribute(String identifier, Object value);
	Object getAttribute( String identifier );
	
	HashMap<String, Object> getPropertiesMap();
	void setPropertiesMap(HashMap<String, Object> properties);
	void setProperty(String identifier, Object value);
	Object getProperty( String identifier );
	
	void setName(String name);
	String getName();
	void setFlags(int flags);
	int getFlags();
	void setNodeID(int id);
	int getNodeID();
	
	boolean existsOnlyAtDefinitionLevel();

}
