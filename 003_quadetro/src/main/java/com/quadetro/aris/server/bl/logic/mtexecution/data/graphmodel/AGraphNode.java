/*
 * Holds one node of an in-memory graph model: its type, id, API names, flags, name, identificator,
 * edges to other nodes, a parent and children, linked graphs, and two string-keyed maps. Edges are
 * plain lists kept on each node, and the add and remove methods change only this node, so linking
 * A to B takes both A.addSuccessorNode(B) and B.addPredecessorNode(A). setParentNode is the one
 * method that also updates the other side, by registering this node as a child of the parent.
 * Getters hand out the live lists and maps, so a caller that edits them changes the node itself.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class AGraphNode implements IGraphNode, Serializable {

	// Constants
	private static final long serialVersionUID = 1L;

	/**
	 * The constructor always sets m_lNodeType and m_lNodeId; the other -1 and "-1" values stay
	 * until their setters are called.
	 */
	protected int m_lNodeType = -1;
	protected int m_lNodeId = -1;
	protected String m_sItemApiName = "-1";
	protected String m_sSymbolApiName = "-1";
	protected String m_sDefaultSymbolApiName = "-1";
	protected int m_lFlags = -1;
	protected IIdentificator m_Identificator = IIdentificator.NONE;
	protected String m_sName = "";
	protected ArrayList<IGraphNode> m_listSuccessors = new ArrayList<IGraphNode>(1);
	protected ArrayList<IGraphNode> m_listPredecessors = new ArrayList<IGraphNode>(1);
	protected ArrayList<IGraph> m_listAssignedGraphs = new ArrayList<IGraph>(0);
	protected ArrayList<IGraph> m_listRelatedGraphs = new ArrayList<IGraph>(0);
	protected ArrayList<IGraphNode> m_listChildNodes = new ArrayList<IGraphNode>(0);
	protected IGraphNode m_ParentNode = null;
	/**
	 * Both maps can be replaced whole by setAttributeMap and setPropertiesMap; once null has been
	 * passed in, the per-key get and set methods throw NullPointerException.
	 */
	private HashMap<String, Object> m_mapAttributes = new HashMap<String, Object>(2);
	private HashMap<String, Object> m_mapProperties = new HashMap<String, Object>(2);
	
	//Helper variables
	private boolean m_bExistsOnlyAtDefinitionLevel = false;
	
	public AGraphNode(int nodeType, int nodeId, boolean existsOnlyAtDefinitionLevel) {
		super();
		this.m_lNodeType = nodeType;
		this.m_lNodeId = nodeId;
		this.m_bExistsOnlyAtDefinitionLevel = existsOnlyAtDefinitionLevel;
	}

	@Override
	public int getNodeType() {
		return m_lNodeType;
	}

	@Override
	public boolean addAssignedGraph(IGraph graph) {
		// ArrayList.add always returns true and accepts duplicates, so adding the same graph twice
		// lists it twice; the other add methods behave the same way.
		return m_listAssignedGraphs.add(graph);
	}

	@Override
	public boolean addPredecessorNode(IGraphNode node) {
		return m_listPredecessors.add(node);
	}

	@Override
	public boolean addSuccessorNode(IGraphNode node) {
		return m_listSuccessors.add(node);
	}
	
	@Override
	public boolean addRelatedGraph(IGraph graph) {
		return m_listRelatedGraphs.add(graph);		
	}
	
	@Override
	public ArrayList<IGraph> getAllAssignedGraphs() {
		return m_listAssignedGraphs;
	}

	@Override
	public ArrayList<IGraphNode> getAllPredecessorNodes() {
		return m_listPredecessors;
	}

	@Override
	public ArrayList<IGraphNode> getAllSuccessorNodes() {
		return m_listSuccessors;
	}
	
	@Override
	public ArrayList<IGraph> getAllRelatedGraphs() {
		return m_listRelatedGraphs;
	}

	@Override
	public IGraphNode getParentNode() {
		return m_ParentNode;
	}

	@Override
	public void setParentNode(IGraphNode parentNode) {
		this.m_ParentNode = parentNode;
		// The contains check stops repeated calls from listing this node twice under the same
		// parent; a previous parent, if any, is not updated and keeps this node in its child list.
		if( parentNode != null ) {
			if( !parentNode.getAllChildNodes().contains(this) ) {
				parentNode.addChildNode(this);
			}
		}
	}
	
	@Override
	public void removeParentNode() {
		// Clears only this side of the link; the parent still lists this node as a child until
		// removeChildNode is called on the parent.
		this.m_ParentNode = null;
	}

	@Override
	public ArrayList<IGraphNode> getAllChildNodes() {
		return m_listChildNodes;
	}

	@Override
	public boolean addChildNode(IGraphNode childNode) {
		// Does not set the child's parent; only setParentNode links both directions.
		return m_listChildNodes.add(childNode);
	}
	
	@Override
	public boolean removeChildNode(IGraphNode childNode) {
		// Removes only the first match found by equals, which neither AGraphNode nor its
		// subclasses here override, so matching is by identity; returns false if the node is not
		// listed.
		return m_listChildNodes.remove(childNode);
	}
	
	@Override
	public boolean removeAssignedGraph(IGraph graph) {
		return m_listAssignedGraphs.remove(graph);
	}
	
	@Override
	public boolean removePredecessorNode(IGraphNode node) {
		return m_listPredecessors.remove(node);
	}

	@Override
	public boolean removeSuccessorNode(IGraphNode node) {
		return m_listSuccessors.remove(node);
	}
	
	@Override
	public boolean removeRelatedGraph(IGraph graph) {
		return m_listRelatedGraphs.remove(graph);
	}
	
	@Override
	public HashMap<String, Object> getAttributeMap() {
		return m_mapAttributes;
	}

	@Override
	public void setAttributeMap(HashMap<String, Object> attributes) {
		this.m_mapAttributes = attributes;		
	}
	
	@Override
	public void setAttribute(String identifier, Object value) {
		m_mapAttributes.put(identifier, value);
	}
	
	@Override
	public Object getAttribute( String identifier ) {
		return m_mapAttributes.get(identifier);
	}

	@Override
	public HashMap<String, Object> getPropertiesMap() {
		return m_mapProperties;
	}
	
	@Override
	public void setPropertiesMap( HashMap<String, Object> mapProperties ) {
		this.m_mapProperties = mapProperties;
	}

	@Override
	public void setProperty(String identifier, Object value) {
		m_mapProperties.put(identifier, value);
	}
	
	@Override
	public Object getProperty( String identifier ) {
		return m_mapProperties.get(identifier);
	}

	@Override
	public String getItemApiName() {
		return m_sItemApiName;
	}

	@Override
	public String getSymbolApiName() {
		return m_sSymbolApiName;
	}

	@Override
	public String getDefaultSymbolApiName() {
		return m_sDefaultSymbolApiName;
	}
	
	@Override
	public void setItemApiName(String apiName) {
		this.m_sItemApiName = apiName;
	}

	@Override
	public void setSymbolApiName(String apiName) {
		this.m_sSymbolApiName = apiName;
	}

	@Override
	public void setDefaultSymbolApiName(String apiName) {
		this.m_sDefaultSymbolApiName = apiName;
	}
	
	@Override
	public IIdentificator getIdentificator() {
		return m_Identificator;
	}

	@Override
	public void setIdentificator(IIdentificator identificator) {
		m_Identificator = identificator;
	}

	@Override
	public void setName(String name) {
		this.m_sName = name;
	}
	
	@Override
	public String getName() {
		return this.m_sName;
	}
	
	@Override
	public void setFlags(int flags) {
		this.m_lFlags = flags;
	}
	
	@Override
	public int getFlags() {
		return this.m_lFlags;
	}
	
	@Override
	public void setNodeID(int id){
		this.m_lNodeId = id;
	}
	
	@Override
	public int getNodeID() {
		return this.m_lNodeId;
	}
	
	@Override
	public boolean existsOnlyAtDefinitionLevel() {
		return m_bExistsOnlyAtDefinitionLevel;
	}
	
	/**
	 * Not declared in IGraphNode, so it can only be called through an AGraphNode reference.
	 */
	public void setExistsAtDefinitionLevelonly(boolean bExistsOnlyAtDefinitionLevel) {
		this.m_bExistsOnlyAtDefinitionLevel = bExistsOnlyAtDefinitionLevel;
	}
	
	@Override
	public String toString() {
		
		// A connection with exactly one predecessor named "Start" and one successor named "End"
		// prints "Start -> End"; any other connection, and every object node, prints only its own
		// name.
		if(this.m_lNodeType== TYPE_CONNECTION) {
			ArrayList<IGraphNode> listPredecessorNodes = this.getAllPredecessorNodes();
			ArrayList<IGraphNode> listSuccessorNodes = this.getAllSuccessorNodes();
			
			if(listPredecessorNodes.size() == 1 && listSuccessorNodes.size() == 1 ) {
				return listPredecessorNodes.get(0).getName() + " -> " + listSuccessorNodes.get(0).getName();
			}
		}
		
		return this.getName();
	}
}
