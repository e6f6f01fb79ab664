package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.AttrDefDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.CxnDefDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ModelDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ObjDefDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.ObjOccDocument;
import com.quadetro.aris.client.components.biztalkodxgen.utils.AMLConstant;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;
import com.quadetro.aris.client.components.biztalkodxgen.utils.VariableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents one AML triple Object Definition / Object Occurence / (Ordered
 * Attribute List). Represents all information about a node in the GBP.
 */

public class Node {
	public enum PROPERTY_RELATION {
		ASSIGN, HAS
	}

	/*
	 * References
	 */
	private ObjDefDocument.ObjDef objDef; // Object definition of this node
											// (contains attributes)
	private ModelDocument.Model model; // Model of this node
	private ObjOccDocument.ObjOcc objOcc; // Object occurence of this node

	/*
	 * Static properties from AML.
	 */
	// Id of the corresponding object occurence
	private String objOccId;

	// Name of the node. Is NULL if name is not set in editor.
	private String name = null;

	// Symbol type, like task etc.
	// You have to query by method.
	private AMLConstant symbolType;

	// Is the node a double circle which represents a compensation?
	private boolean isCompensation;
	private boolean isSubprocess;
	private boolean isTransaction;

	private boolean isGateway;
	private boolean isStartEvent;
	private boolean isEndEvent;
	private boolean isPool;
	private boolean isLane = false;

	// Represents every AT in the GBP
	// AT, Value
	private HashMap<String, String> attributes;

	// Used namespaces for AT.
	// NS, URI
	private HashMap<String, String> namespacePrefixes;

	private String description;

	private String exprLang;

	private HashMap<String, IORuleInfo> ioRules;

	/*
	 * Property management
	 */
	private HashMap<String, PropertyInfo> assignProperties;
	private HashMap<String, PropertyInfo> hasProperties;

	/*
	 * For dynamic properties. Are set later, as soon all nodes are available in
	 * memory.
	 */
	// Successor nodes of this node
	private ArrayList<Node> successors;

	// Stores the variable information for received message (for inbound and
	// outbound)
	private VariableInfo inboundVariableInfo;

	// Stores the variable information for send message (for inbound and
	// outbound)
	private VariableInfo outboundVariableInfo;

	// Outbound edges of this node
	private ArrayList<Edge> outboundOther;
	private HashMap<String, Edge> outboundSequence;
	private HashMap<String, Edge> outboundMessage;

	// Inbound edges of this node
	private ArrayList<Edge> inboundOther;
	private HashMap<String, Edge> inboundSequence;
	private HashMap<String, Edge> inboundMessage;

	// In case this node has an exception handler
	private Node exceptionHandler;

	private Node compensationHandler;

	// The pool that holds this node
	private Node owningPool;

	// If node is a subprocess, this contains additional info (type and node
	// which contains the Sub Start event).
	private SubprocInfo subprocessInfo;

	// Reference to the manager instance loaded
	private ObjectManager objectManager;

	// Partner in message flow (AML Edge)
	private ArrayList<Node> outMsgFlowPartners;

	private ArrayList<Node> inMsgFlowPartners;

	/**
	 * Constructor
	 * 
	 * @param objOcc
	 *            AML object occurence.
	 * @param objectManager
	 *            Object manager for AML structure.
	 */
	public Node(ObjOccDocument.ObjOcc objOcc, ObjectManager objectManager) {
		// Save the initial arguments
		this.objOcc = objOcc;
		// The constructor expects the occurrence's ObjDef to be present in the manager's ObjDefs,
		// because its attributes are read below without a null check.
		objDef = objectManager.getObjDefs().get(objOcc.getObjDefIdRef());
		objOccId = objOcc.getObjOccID();

		isCompensation = false;
		subprocessInfo = null;
		isSubprocess = false;
		isTransaction = false;

		isPool = false;

		isLane = false;

		this.objectManager = objectManager;

		outboundOther = new ArrayList<Edge>();
		inboundOther = new ArrayList<Edge>();

		attributes = new HashMap<String, String>();

		inboundSequence = new HashMap<String, Edge>();
		outboundSequence = new HashMap<String, Edge>();

		inboundMessage = new HashMap<String, Edge>();
		outboundMessage = new HashMap<String, Edge>();

		exceptionHandler = null;

		/*
		 * Property stuff
		 */
		assignProperties = new HashMap<String, PropertyInfo>();
		hasProperties = new HashMap<String, PropertyInfo>();
		ioRules = new HashMap<String, IORuleInfo>();

		namespacePrefixes = new HashMap<String, String>();

		successors = new ArrayList<Node>();


		exprLang = null;

		inMsgFlowPartners = new ArrayList<Node>();
		outMsgFlowPartners = new ArrayList<Node>();

		model = objectManager.getModelForObjOcc(objOccId);

		// Fill up attributes with ATs from AML for this node
		AttrDefDocument.AttrDef[] ata = objDef.getAttrDefArray();

		for (int i = 0; i < ata.length; i++) {
			String type = ata[i].getAttrDefType();
			String value = AMLUtils.getAttributeValue(ata[i], objectManager
					.getLocaleID());
			// If an attribute type occurs more than once, the last value wins.
			attributes.put(type, value);

			// The name stays null when the ObjDef has no AT_NAME attribute. getName() and log
			// messages then carry null.
			if (type.equals(AMLConstant.AT_NAME.toString())) {
				name = value;
			}
		}

		// Sets namespacePrefixes with NSs extracted from AML
		namespacePrefixes = AMLUtils.extractNamespaces(attributes);

		// Save symbol type of this node
		symbolType = AMLUtils.getAsAMLConstant(this.objOcc.getSymbolNum());

		// An unknown symbol number is only logged. The node is still built with every symbol flag
		// left false.
		if (symbolType == null) {
			LogManager.getInstance().error("NODE.unknownSymbolType.ERR", name);
		}

		if ((symbolType == AMLConstant.ST_BPMN_MSG_SE)
				|| (symbolType == AMLConstant.ST_BPMN_START_EV)) {
			isStartEvent = true;
		}

		if ((symbolType == AMLConstant.ST_BPMN_MSG_EE)
				|| (symbolType == AMLConstant.ST_BPMN_END_EV)
				|| (symbolType == AMLConstant.ST_BPMN_TERMINATE_EE)) {
			isEndEvent = true;
		}

		if (symbolType == AMLConstant.AT_BPMN_GATEWAY_TYPE) {
			isGateway = true;
		}

		if ((symbolType == AMLConstant.ST_BPMN_SUB_PROC_EXPANDED)
				|| (symbolType == AMLConstant.ST_BPMN_SUB_PROC_COLLAPSED)) {
			isSubprocess = true;
		}

		if ((symbolType == AMLConstant.ST_BPMN_TRANSACTION_EXPANDED)
				|| (symbolType == AMLConstant.ST_BPMN_TRANSACTION_COLLAPSED)) {
			// A transaction also counts as a subprocess, so isSubprocess() is true for both kinds.
			isSubprocess = true;
			isTransaction = true;
		}

		if (symbolType == AMLConstant.ST_BPMN_POOL) {
			isPool = true;
		}

		if (symbolType == AMLConstant.ST_BPMN_LANE) {
			isLane = true;
		}

		// See if this node is a compensation
		String isComp = attributes
				.get(AMLConstant.AT_BPMN_COMPENSATION_ACTIVITY.toString());

		// Only subprocesses, transactions and ST_FUNC nodes can be compensations. The attribute
		// value is compared case-insensitively, so "TRUE" counts as well.
		if ((isSubprocess || (symbolType == AMLConstant.ST_FUNC))
				&& (isComp != null) && isComp.toLowerCase().equals("true"))
			isCompensation = true;

		// Extract properties relations
		analyseProperties();

		analyseInputOutputSets();
	}

	public ModelDocument.Model getModel() {
		return model;
	}

	public boolean isPool() {
		return isPool;
	}
	
	/**
	 * @todo This should go into the edge list!
	 */
	public void addMsgFlowPartner(Node partner, char direction) {
		// Any direction other than 'I' is treated as outbound.
		if (direction == 'I') {
			inMsgFlowPartners.add(partner);
		} else {
			outMsgFlowPartners.add(partner);
		}
	}

	/**
	 * @todo This should go into the edge list!
	 */
	public ArrayList<Node> getMsgFlowPartners(char direction) {
		if (direction == 'I') {
			return inMsgFlowPartners;
		} else {
			return outMsgFlowPartners;
		}
	}

	public boolean hasIORules() {
		if (ioRules.size() > 0)
			return true;

		return false;
	}

	public void setExprLang(String exprLang) {
		this.exprLang = exprLang;
	}

	public String getExprLang() {
		return exprLang;
	}

	
	
	/**
	 * A new list is built on each call, in HashMap iteration order rather than insertion order.
	 */
	public ArrayList<IORuleInfo> getIORules() {
		Set<Map.Entry<String, IORuleInfo>> entries = ioRules.entrySet();
		
		ArrayList<IORuleInfo> rules = new ArrayList<IORuleInfo>();
		
		for (Map.Entry<String, IORuleInfo> entry : entries) {
			rules.add(entry.getValue());			
		}
		
		return rules;
	}
	
	/**
	 * Lookup falls back recursively to the owning pool. It reads the field directly, so the
	 * fallback only works once the pool has been resolved through getPool() or determinePool().
	 */
	public String getNamespace(String prefix) {
		// First look in own repository.
		String namespace = namespacePrefixes.get(prefix);

		// Look in repository of pool if not found locally.
		if ((namespace == null) && (owningPool != null)) {
			namespace = owningPool.getNamespace(prefix);
		}

		return namespace;
	}

	public HashMap<String, String> getNamespaces() {
		return namespacePrefixes;
	}

	private void analyseInputOutputSets() {
		try {
			List<String> modelRefs = objDef.getLinkedModelsIdRefs();

			// Nodes without linked models get no IO rules.
			if ((modelRefs == null) || (modelRefs.size() == 0))
				return;

			for (int i = 0; i < modelRefs.size(); i++) {
				String modelID = modelRefs.get(i);
				ModelDocument.Model model = objectManager.getModel(modelID);

				// Only linked allocation diagrams are scanned. Other linked models are ignored.
				if (model.getModelType().equals(
						AMLConstant.MT_BPMN_ALLOC_DIAGR.toString())) {
					ArrayList<ObjOccDocument.ObjOcc> oa = objectManager
							.getObjOccList(model.getModelID());

					// Get IO rules
					for (ObjOccDocument.ObjOcc objOcc : oa) {
						if (objOcc.getSymbolNum().equals(
								AMLConstant.ST_BPMN_I_O_RULE.toString())) {
							String cxnObjDefID = objOcc.getObjDefIdRef();
							ObjDefDocument.ObjDef cxnObjDef = objectManager
									.getObjDefs().get(cxnObjDefID);
							String cxnName = AMLUtils.getAttributeValue(
									cxnObjDef, AMLConstant.AT_NAME,
									objectManager.getLocaleID());

							CxnDefDocument.CxnDef[] cxnDefs = cxnObjDef
									.getCxnDefArray();

							for (int j = 0; j < cxnDefs.length; j++) {
								CxnDefDocument.CxnDef cxnDef = cxnDefs[j];
								ObjDefDocument.ObjDef targetObjDef = objectManager
										.getObjDefs().get(
												cxnDef.getToObjDefIdRef());
								String toName = AMLUtils.getAttributeValue(
										targetObjDef, AMLConstant.AT_NAME,
										objectManager.getLocaleID());

								// A rule belongs to this node when one of its connections targets
								// an object with the same name as this node. The match is by name,
								// not by id. Rules with equal names overwrite each other in
								// ioRules.
								if (toName.equals(this.getName())) {
									IORuleInfo ruleInfo = new IORuleInfo(cxnName);
									this.ioRules.put(cxnName, ruleInfo);
									break;
								}

							}
						}
					}
					
					// Get artefacts for IO rules
					for (ObjOccDocument.ObjOcc objOcc : oa) {
						if (objOcc.getSymbolNum().equals(
								AMLConstant.ST_BPMN_ARTIFACT.toString())) {
							String cxnObjDefID = objOcc.getObjDefIdRef();
							ObjDefDocument.ObjDef cxnObjDef = objectManager
									.getObjDefs().get(cxnObjDefID);
							String cxnName = AMLUtils.getAttributeValue(
									cxnObjDef, AMLConstant.AT_NAME,
									objectManager.getLocaleID());

							CxnDefDocument.CxnDef[] cxnDefs = cxnObjDef
									.getCxnDefArray();

							for (int j = 0; j < cxnDefs.length; j++) {
								CxnDefDocument.CxnDef cxnDef = cxnDefs[j];
								String cxnType = cxnDef.getCxnDefType();
								ObjDefDocument.ObjDef toNode = objectManager
										.getObjDefs()
										.get(cxnDef.getToObjDefIdRef());
								String toName = AMLUtils.getAttributeValue(
										toNode, AMLConstant.AT_NAME,
										objectManager.getLocaleID());

								IORuleInfo rule = ioRules.get(toName);

								if (rule != null) {									
									rule.addArtefactName(cxnName, cxnType);
								}
								
							}
						}
						
					}
					
					
				}
			}
		} catch (Exception e) {
			LogManager.getInstance().exception(e);
			LogManager.getInstance().error("GENERAL.errorLocationNode.ERR",
					this.getName());
		}
	}

	
	private void analyseProperties() {
		try {
			List<String> modelRefs = objDef.getLinkedModelsIdRefs();

			// Properties are only read from linked models. Without them, connection definitions
			// are not examined either.
			if ((modelRefs == null) || (modelRefs.size() == 0))
				return;

			CxnDefDocument.CxnDef[] cxnDefs = objDef.getCxnDefArray();

			// Keyed by target ObjDef id. The values are looked up again when the property
			// occurrences are read.
			HashMap<String, String> assignPropertyDefs = new HashMap<String, String>();
			HashMap<String, String> hasPropertyDefs = new HashMap<String, String>();

			for (int i = 0; i < cxnDefs.length; i++) {
				CxnDefDocument.CxnDef cxnDef = cxnDefs[i];
				String cxnType = cxnDef.getCxnDefType();
				ObjDefDocument.ObjDef targetObjDef = objectManager
						.getObjDefs().get(cxnDef.getToObjDefIdRef());

				AttrDefDocument.AttrDef[] attrDefs = cxnDef.getAttrDefArray();

				if (cxnType.equals(AMLConstant.CT_BPMN_ASSIGNS.toString())) {
					String assignExprr = AMLUtils.getAttributeValue(
							attrDefs, AMLConstant.AT_BPMN_ASSIGN_EXPRESSION,
							objectManager.getLocaleID());

					// An empty string instead of null keeps the non-null test below treating this
					// target as an assign relation.
					if (assignExprr == null) {
						assignExprr = "";
					}

					assignPropertyDefs.put(targetObjDef.getObjDefID(),
							assignExprr);
				} else if (cxnType.equals(AMLConstant.CT_BPMN_HAS.toString())) {
					// The value only marks presence for the non-null test below.
					hasPropertyDefs.put(targetObjDef.getObjDefID(),
							"dummy");
				}
			}

			for (int i = 0; i < modelRefs.size(); i++) {
				String modelID = modelRefs.get(i);
				ModelDocument.Model model = objectManager.getModel(modelID);

				if (model.getModelType().equals(
						AMLConstant.MT_BPMN_ALLOC_DIAGR.toString())) {
					ArrayList<ObjOccDocument.ObjOcc> oa = objectManager
							.getObjOccList(modelID);

					for (ObjOccDocument.ObjOcc objOcc : oa) {
						if (objOcc.getSymbolNum().equals(
								AMLConstant.ST_BPMN_PROPERTY.toString())) {
							String objDefID = objOcc.getObjDefIdRef();
							ObjDefDocument.ObjDef objDef = objectManager
									.getObjDefs().get(objDefID);

							AttrDefDocument.AttrDef[] attrDefs = objDef
									.getAttrDefArray();

							String name = AMLUtils.getAttributeValue(
									attrDefs, AMLConstant.AT_NAME,
									objectManager.getLocaleID());
							String type = AMLUtils.getAttributeValue(
									attrDefs, AMLConstant.AT_TYPE,
									objectManager.getLocaleID());

							// A property without an AT_TYPE attribute gets this default type.
							if (type == null) {
								// Default property type
								type = "System.Xml.XmlDocument";
							}

							HashMap<String, String> namespaces = AMLUtils
									.extractNamespaces(attrDefs, objectManager.getLocaleID());

							// One property can land in both maps if it is connected by both an
							// assign and a has relation. Entries are keyed by property name, so
							// equal names overwrite.
							if (assignPropertyDefs.get(objDefID) != null) {
								// Store information as assign relation
								String propertyDefinition = assignPropertyDefs
										.get(objDefID);
								PropertyInfo pi = new PropertyInfo(name, type,
										propertyDefinition, namespaces);
								assignProperties.put(name, pi);
							}

							if (hasPropertyDefs.get(objDefID) != null) {
								// Store information as has relation
								PropertyInfo pi = new PropertyInfo(name, type,
										"n/a", namespaces);
								hasProperties.put(name, pi);
							}

						}
					}
				}
			}
		} catch (Exception e) {
			LogManager.getInstance().exception(e);
			LogManager.getInstance().error("GENERAL.errorLocationNode.ERR",
					this.getName());
		}
	}

	/**
	 * Adds a property to the list of properties for this node.
	 * @param property
	 * @param relationType
	 */
	public void addProperty(PropertyInfo property,
			PROPERTY_RELATION relationType) {
		// Any relation other than ASSIGN, including null, goes to the has-properties.
		if (relationType == PROPERTY_RELATION.ASSIGN) {
			assignProperties.put(property.name, property);
		} else {
			hasProperties.put(property.name, property);
		}
	}

	/**
	 * Returns a property for this node.
	 * @param name Name of the property
	 * @param relationType Relation of property to node (assigns or has).
	 * @return Information about the property.
	 */
	public PropertyInfo getProperty(String name,
			PROPERTY_RELATION relationType) {

		if (relationType == PROPERTY_RELATION.ASSIGN) {
			return assignProperties.get(name);
		} else {
			return hasProperties.get(name);
		}
	}

	/**
	 * Returns list of all properties for this node. Either assigned or has-ed.
	 * 
	 * @param relationType Indicate assign relation or has-relation.
	 * @return List of properties.
	 */
	public ArrayList<PropertyInfo> getProperties(
			PROPERTY_RELATION relationType) {
		// A new list is built on each call, in HashMap iteration order.
		ArrayList<PropertyInfo> thisProperties = null;

		Set<String> keys;
		HashMap<String, PropertyInfo> properties;
		
		if (relationType == PROPERTY_RELATION.ASSIGN) {
			keys = assignProperties.keySet();
			properties = assignProperties;
		} else {
			keys = hasProperties.keySet();
			properties = hasProperties;
		}

		thisProperties = new ArrayList<PropertyInfo>();

		for (String key : keys) {
			thisProperties.add(properties.get(key));
		}

		return thisProperties;
	}

	public void setDescription(String description) {
		// Carriage returns and line feeds are removed through Utils.removeChar before the
		// description is stored.
		description = Utils.removeChar('\r', description);
		description = Utils.removeChar('\n', description);
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public boolean isSubprocess() {
		return isSubprocess;
	}

	public boolean isTransaction() {
		return isTransaction;
	}

	public boolean isStartEvent() {
		return isStartEvent;
	}

	public boolean isEndEvent() {
		return isEndEvent;
	}

	/**
	 * The pool is resolved lazily. If no pool or lane edge is found, it stays null and the search
	 * repeats on every call.
	 */
	public Node getPool() {
		// Find corresponding pool.
		if (owningPool == null) {
			determinePool();
		}

		return owningPool;
	}

	/**
	 * This uses only the outbound "other" edges, so those edges must be added first. The first
	 * pool or lane edge wins. A lane resolves to its own pool recursively.
	 */
	public void determinePool() {
		for (Edge edge : outboundOther) {
			Node targetNode = edge.getTargetNode();

			if (targetNode.getSymbolType() == AMLConstant.ST_BPMN_POOL) {
				owningPool = targetNode;
				break;
			}

			if (targetNode.getSymbolType() == AMLConstant.ST_BPMN_LANE) {
				owningPool = targetNode.getPool();
				break;
			}
		}
	}

	public void setCompensationHandler(Node cp) {
		compensationHandler = cp;
	}

	public Node getCompensationHandler() {
		return compensationHandler;
	}

	public boolean isGateway() {
		return isGateway;
	}

	public AMLConstant getSymbolType() {
		return symbolType;
	}

	public SubprocInfo getSubprocessInfo() {
		return subprocessInfo;
	}

	public void setSubprocessInfo(SubprocInfo info) {
		subprocessInfo = info;
	}

	// Is true if node has a double circle around it.
	public boolean isCompensation() {
		return this.isCompensation;
	}

	// Access to a single specified value from Attributes hashtable spec.
	public String getAttribute(String id) {
		return this.attributes.get(id);
	}

	// Access to a single specified value from Attributes hashtable spec.
	public String getAttribute(AMLConstant id) {
		return this.attributes.get(id.toString());
	}

	public Node getExceptionHandler() {
		return exceptionHandler;
	}

	public void setExceptionHandler(Node exceptionHandler) {
		this.exceptionHandler = exceptionHandler;
	}

	// Edge connectivity functions.
	public ArrayList<Edge> getInboundSequence() {
		ArrayList<Edge> flow = new ArrayList<Edge>();

		for (String key : inboundSequence.keySet()) {
			flow.add(inboundSequence.get(key));
		}

		return flow;
	}

	// @todo Does this method make sense. It will return some edge and this is
	// not determinated.
	public Node getInboundMessage() {
		Set<Map.Entry<String, Edge>> ie = inboundMessage.entrySet();
		Node inboundMessageNode = null;

		if (ie.size() > 1) {
			LogManager.getInstance().warning("NODE.multipleInboundMessages.ERR",
					this.getName());
		}

		Iterator<Map.Entry<String, Edge>> i = ie.iterator();

		if (i.hasNext()) {
			Map.Entry<String, Edge> entry = i.next();
			Edge edge = entry.getValue();
			inboundMessageNode = edge.getSourceNode();
		}

		return inboundMessageNode;
	}

	// @todo Does this method make sense. It will return some edge and this is
	// not determinated.
	public Node getOutboundMessage() {
		Set<Map.Entry<String, Edge>> ie = outboundMessage.entrySet();
		Node sendMessageTo = null;

		if (ie.size() > 1)
			LogManager.getInstance().warning(
					"NODE.multipleOutboundMessages.ERR", this.getName());

		Iterator<Map.Entry<String, Edge>> i = ie.iterator();

		if (i.hasNext()) {
			Map.Entry<String, Edge> entry = i.next();
			Edge edge = entry.getValue();
			sendMessageTo = edge.getTargetNode();
		}

		return sendMessageTo;
	}

	public void setSuccessors(ArrayList<Node> successors) {
		this.successors = successors;
	}

	public ArrayList<Node> getSuccessors() {
		return successors;
	}

	public void setVariableInfo(VariableInfo info) {
		// Direction 'I' sets the inbound info. Any other direction replaces the outbound info.
		if (info.getMessageInfo().getMessageDirection() == 'I')
			inboundVariableInfo = info;
		else
			outboundVariableInfo = info;
	}

	public VariableInfo getVariableInfo(char direction) {
		if (direction == 'I') {
			return inboundVariableInfo;
		} else {
			return outboundVariableInfo;
		}
	}

	public ArrayList<Edge> getOutboundSequence() {
		ArrayList<Edge> flow = new ArrayList<Edge>();

		for (String key : outboundSequence.keySet()) {
			flow.add(outboundSequence.get(key));
		}

		return flow;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		String s = "";

		// "isSubprocess" below reflects whether subprocessInfo is set, not the isSubprocess flag.
		s += "NodeId =  " + objOcc.getObjOccID();

		s += "  Name = " + name + "\t" + " TypeNum = " + objDef.getTypeNum()
				+ " SymbolType = " + symbolType;

		if (isCompensation) {
			s += ", isCompensation";
		}

		if (isGateway) {
			s += ", isGateway";
		}

		if (subprocessInfo != null) {
			s += ", isSubprocess";
		}

		if (owningPool != null) {
			s += ", owningPool = " + owningPool.getName();
		}

		if (inboundVariableInfo != null) {
			s += ", receives msg";
		}

		if (outboundVariableInfo != null) {
			s += ", sends msg";
		}

		if (description != null) {
			s += ", has annotation";
		}

		return s;
	}

	public String getObjOccId() {
		return objOccId;
	}

	public void addEdge(CxnDefDocument.CxnDef cxnDef, String cxnOccId,
			Node from, Node to, EdgeType edgeType, char direction,
			String effectiveSourceId) {
		// The edge is built with the manager's locale, then filed by addEdge(Edge, char).
		Edge edge = new Edge(cxnDef, cxnOccId, from, to, edgeType, this.objectManager.getLocaleID(),
				effectiveSourceId);

		addEdge(edge, direction);
	}
	
	/**
	 * Returns the live list, so callers' changes affect this node.
	 */
	public ArrayList<Edge> getOutboundOther() {
		return outboundOther;
	}

	public ArrayList<Edge> getInboundOther() {
		return inboundOther;
	}

	/**
	 * Covers all six edge collections. The type comparison is by enum identity.
	 */
	public ArrayList<Edge> getEdges(AMLConstant edgeType) {
		ArrayList<Edge> edges = new ArrayList<Edge>();
		
		HashMap[] map = new HashMap[4];
		map[0] = inboundSequence;
		map[1] = outboundSequence;
		map[2] = inboundMessage;
		map[3] = outboundMessage;

		// Linear search over all edge collections.
		for (int i = 0; i < map.length; i++) {
			Iterator ite = map[i].keySet().iterator();

			while (ite.hasNext()) {
				String key = (String) ite.next();
				Edge edge = (Edge) map[i].get(key);
				
				if (edge.getCxnType() == edgeType) {
					edges.add(edge);
				}
			}
		}

		for (int i = 0; i < inboundOther.size(); i++) {
			Edge edge = inboundOther.get(i);
			if (edge.getCxnType() == edgeType) {
				edges.add(edge);
			}
		}

		for (int i = 0; i < outboundOther.size(); i++) {
			Edge edge = outboundOther.get(i);
			if (edge.getCxnType() == edgeType) {
				edges.add(edge);
			}
		}

		return edges;
	}

	/**
	 * Sequence and message edges are keyed by occurrence id, so a repeated id replaces the earlier
	 * edge. "Other" edges are listed, so repeats are kept. Any type other than sequence or other
	 * is filed as a message edge.
	 */
	public void addEdge(Edge e, char direction) {
		switch (direction) {
		case 'O':
			if (e.getType() == EdgeType.SEQUENCE_EDGE) {
				outboundSequence.put(e.getOccId(), e);
			} else if (e.getType() == EdgeType.OTHER_EDGE) {
				outboundOther.add(e);
			} else {
				outboundMessage.put(e.getOccId(), e);
			}

			break;
		case 'I':
			if (e.getType() == EdgeType.SEQUENCE_EDGE) {
				inboundSequence.put(e.getOccId(), e);
			} else if (e.getType() == EdgeType.OTHER_EDGE) {
				inboundOther.add(e);
			} else {
				inboundMessage.put(e.getOccId(), e);
			}

			break;
		// For 'X', the side is decided by whether the edge's source occurrence is this node.
		case 'X':
			if (e.getOccSourceId().equals(this.objOccId)) {
				outboundOther.add(e);
			} else {
				inboundOther.add(e);
			}

			break;
		// An edge with an unknown direction is logged and not stored.
		default:
			LogManager.getInstance().warning("NODE.unknownDirection.INF",
					e.getOccId());
		}
	}

	public ObjDefDocument.ObjDef getObjDef() {
		return objDef;
	}

	public ObjOccDocument.ObjOcc getObjOcc() {
		return objOcc;
	}
}
