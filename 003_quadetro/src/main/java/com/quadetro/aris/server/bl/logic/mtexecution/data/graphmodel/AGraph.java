/*
 * Represents a model as a graph. Nodes are kept in a map from GUID to a list of nodes, so several
 * nodes may share one GUID, and a separate list holds the root nodes, whose first entry is the
 * main root. The graph also carries model metadata (type, API name, name, folder path, GUID, OID
 * and a must-be-created flag), lists of assigned and related graphs, free attribute and property
 * maps, an identificator, conditions and alternative model API names. addNode and removeNode
 * maintain the GUID map, getAllGraphNodes flattens it, and getGraphNodesByGUID turns a string into
 * a GUID through the server runtime's factory before the lookup. Most getters return the live
 * collections.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.mtexecution.conditions.Conditions;
import com.quadetro.aris.server.common.AServerRuntime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AGraph implements IGraph, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as true and changes only through setMustBeCreated.
     */
    protected boolean m_bModelMustBeCreated = true;
    
    protected String m_sGraphType = "UNKNOWN";

    /**
     * These defaults remain until the setters are called; toString uses the name and type, so an
     * unnamed graph of unknown type prints as "unknown (UNKNOWN)".
     */
    protected String m_sModelApiName = "-1";
    protected String m_sModelName = "unknown";
    protected String m_sParentFolderPath = "";

    protected IGUID m_ModelGUID = null;
    protected IOID m_ModelOID = null;

    /**
     * Null here, but both constructors assign a list; setRootNodes can set it back to null, which
     * getMainRootNode tolerates.
     */
    protected ArrayList<IGraphNode> m_RootNodes = null;
    /**
     * Both constructors replace this initial map with the caller's map.
     */
    protected HashMap<IGUID, ArrayList<IGraphNode>> m_tableGraphNodes = new HashMap<>(1);
    protected ArrayList<IGraph> m_listAllAssignedGraphs = new ArrayList<>(0);
    protected ArrayList<IGraph> m_listAllRelatedGraphs = new ArrayList<>(0);

    private HashMap<String, Object> m_mapAttributes = new HashMap<>(2);
    private HashMap<String, Object> m_mapProperties = new HashMap<>(2);
    
    /** Ein Identifikator zur Identifikation von Graphstrukturen. */
	protected IIdentificator m_Identificator = IIdentificator.NONE;
	/** Ein Bedingungscontainer des Graphen. */
	private Conditions m_Conditions = null;

	/** Eine Liste der API-Namen von alternativen Modellen */
	private Set<String> m_setAlternativeModelApiNames = new HashSet<>(0);
    
    public AGraph(
    		HashMap<IGUID, ArrayList<IGraphNode>> collGraphNodes,
    		ArrayList<IGraphNode> rootNodes,
            String sGraphType,
    		Conditions oConditions)
    {
        // The caller's map is used directly, so addNode and removeNode also change that map, and a
        // null map makes them throw.
        m_tableGraphNodes = collGraphNodes;
        m_RootNodes = rootNodes;
        m_sGraphType = sGraphType;
        m_Conditions = oConditions;
        m_listAllAssignedGraphs = new ArrayList<>();
        m_listAllRelatedGraphs = new ArrayList<>();
    }

    public AGraph(
    		HashMap<IGUID, ArrayList<IGraphNode>> collGraphNodes, 
    		IGraphNode rootNode,
            String sGraphType)
    {
    	// Wraps the single root in a new list with no conditions. A null rootNode is still added,
    	// so getMainRootNode then returns null even though the list is not empty.
    	this(collGraphNodes, new ArrayList<IGraphNode>(), sGraphType, null);
        m_RootNodes.add(rootNode);
    }    

    public String getGraphType(){
        return m_sGraphType;
    }
    
    /**
     * Gibt den ersten Wurzelknoten zurück, oder null, wenn es keinen gibt
     */
    public IGraphNode getMainRootNode() {
    	// For roots [a, b] this returns a; for an empty or null list it returns null.
    	if (m_RootNodes != null && m_RootNodes.size()>0)
    		return m_RootNodes.get(0);
    	else
    		return null;
    }

    /**
     * Gibt alle Wurzelknoten zurück
     */
    public ArrayList<IGraphNode> getAllRootNodes(){
        return m_RootNodes;
    }

    /**
     * Gibt eine Liste aller Objekte innerhalb des Graphen zurück.
     */
    public ArrayList<IGraphNode> getAllGraphNodes(){
    	// The initial capacity counts GUIDs, not nodes, so the list may grow. The order follows
    	// HashMap iteration, and GUIDs whose lists were emptied by removeNode contribute nothing.
    	ArrayList<IGraphNode> res = new ArrayList<>(m_tableGraphNodes.keySet().size());
    	for (IGUID guid : m_tableGraphNodes.keySet()) {
    		res.addAll(m_tableGraphNodes.get(guid));
    	}
    	return res;
    }

    public ArrayList<IGraphNode> getGraphNodesByGUID(String sGuid) {
        // Returns null when the GUID has never had a node. A GUID whose nodes were all removed
        // returns an empty list, so callers should handle both cases.
        return m_tableGraphNodes.get(AServerRuntime.theInstance().getGUIDFactory().createGUID(sGuid));
    }


    /**
     * Gibt den API-Namen des Modells zurück.
     */
    public String getModelApiName(){
        return m_sModelApiName;
    }
    
    public void setModelApiName(String sApiName)
    {
        m_sModelApiName = sApiName;
    }

    public String getModelName(){
        return m_sModelName;
    }
    
    public void setModelName(String sName) {
        m_sModelName = sName;
    }

    /** Liefert den Pfadnamen der Modellgruppe */
    public String getParentFolderPath(){
        return m_sParentFolderPath;
    }
    
    public void setParentFolderPath(String sPath) {
        m_sParentFolderPath = sPath;
    }

    public IGUID getModelGUID(){
        return m_ModelGUID;
    }
    
    public void setModelGUID(IGUID guid)
    {
        m_ModelGUID = guid;
    }

    public IOID getModelOID(){
        return m_ModelOID;
    }
    
    public void setModelOID(IOID oid) {
        m_ModelOID = oid;
    }
    
    /**
     * Diese Methode fügt einen Graphen zur Liste aller zugeordneten Graphen hinzu.
     */
    @Override
    public void addAssignedGraph(IGraph oGraph) {
        // No duplicate check is made; adding the same graph twice lists it twice, and the same
        // holds for related graphs.
        m_listAllAssignedGraphs.add(oGraph);
    }

    @Override
    public void addAssignedGraphs(ArrayList<IGraph> listGraphs) {
    	m_listAllAssignedGraphs.addAll(listGraphs);
    }

    /**
     * @return Liste aller zugeordneten Graphen
     */
    @Override
    public ArrayList<IGraph> getAllAssignedGraphs() {
        return m_listAllAssignedGraphs;
    }

    /**
     * Diese Methode fügt einen Graphen zur Liste aller anderen verbundenen Graphen hinzu.
     */
    @Override
    public void addRelatedGraph(IGraph oGraph) {
        m_listAllRelatedGraphs.add(oGraph);
    }

    @Override
    public void addRelatedGraphs(ArrayList<IGraph> listGraphs) {
    	m_listAllRelatedGraphs.addAll(listGraphs);
    }

    /**
     * @return Liste aller Graphen, welche mit diesem Graphen verbunden sind
     */
    @Override
    public ArrayList<IGraph> getAllRelatedGraphs() {
        return m_listAllRelatedGraphs;
    }

    /** 
     * Indikator, ob das Modell erzeugt werden muss
     */
    public boolean mustBeCreated()
    {
    	return m_bModelMustBeCreated;
    }

    public void setMustBeCreated(boolean bMustBeCreated)
    {
    	m_bModelMustBeCreated = bMustBeCreated;
    }

    public HashMap<String, Object> getAttributeMap()
    {
    	return m_mapAttributes;
    }

    /**
     * Replaces the map by reference, so later setAttribute calls write into the caller's map.
     */
    public void setAttributeMap(HashMap<String, Object> mapAttributes)
    {
    	m_mapAttributes = mapAttributes;
    }

    /**
     * Writes into whichever map is current, including one supplied through setAttributeMap.
     */
    public void setAttribute(String sKey, Object oValue)
    {
    	m_mapAttributes.put(sKey, oValue);
    }

    public Object getAttribute(String sKey)
    {
    	return m_mapAttributes.get(sKey);
    }

    /**
     * Liefert alle "Nicht-Attribut"-Eigenschaften
     */
    public HashMap<String, Object> getPropertiesMap()
    {
    	return m_mapProperties;
    }

    public void setPropertiesMap(HashMap<String, Object> mapProperties)
    {
    	m_mapProperties = mapProperties;
    }

    /** 
     * Setzt eine "Nicht-Attribut"-Eigenschaft, wobei der Key ein Methodenname ohne den "get"-Ansatz sein sollte, also z.B. für eine Methode "getLinkName()" sollte der Key "LinkName" sein
     */
    public void setProperty(String sKey, Object oValue)
    {
    	m_mapProperties.put(sKey, oValue);
    }

    /** Liefert eine "Nicht-Attribut"-Eigenschaft */
    public Object getProperty(String sKey)
    {
    	return m_mapProperties.get(sKey);
    }

    public void setRootNodes(ArrayList<IGraphNode> listRootNodes)
    {
        m_RootNodes = listRootNodes;
    }

	@Override
	public void setAlternativeModelApiNames(Set<String> setAlternativeModelApiNames) {
		m_setAlternativeModelApiNames = setAlternativeModelApiNames;
	}

	@Override
	public IIdentificator getIdentificator() {
		return m_Identificator;
	}

	@Override
	public void setIdentificator(IIdentificator oIdentificator) {
		m_Identificator = oIdentificator;
	}
	
	@Override
	public void addNode(IGUID oGuid, IGraphNode oNode) {
		// The list for a GUID is created on first use. Adding n1 and then n2 under g gives [n1,
		// n2], and adding the same node twice stores it twice.
		if (!m_tableGraphNodes.containsKey(oGuid)) {
			m_tableGraphNodes.put(oGuid, new ArrayList<IGraphNode>());
		}
		m_tableGraphNodes.get(oGuid).add(oNode);
	}
	
	@Override
	public void removeNode(IGUID oGuid, IGraphNode oNode) {
		// An unknown GUID is ignored. Only the first equal occurrence is removed, and the GUID key
		// stays in the map even when its list becomes empty.
		if (m_tableGraphNodes.containsKey(oGuid)) {
			m_tableGraphNodes.get(oGuid).remove(oNode);
		}
	}

    @Override
	public Conditions getConditions() {
		return m_Conditions;
	}
    
	@Override
	public Set<String> getAlternativeModelApiNames() {
		return m_setAlternativeModelApiNames;
	}

    @Override
    public String toString() {

        // Combines name and type, for example "unknown (UNKNOWN)" for a graph whose setters were
        // never called.
        return this.getModelName() + " (" + this.getGraphType() + ")";
    }



}
