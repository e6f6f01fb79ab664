package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.AttrDefDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.CxnDefDocument;
import com.quadetro.aris.client.components.biztalkodxgen.utils.AMLConstant;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;

import java.util.HashMap;

/**
 * A connection occurrence between two node occurrences. Its attributes are read once, for a single
 * locale, at construction.
 */
public class Edge {

	private String objOccSourceId;	
	private String objOccTargetId;
	
	private String cxnOccId;
	private CxnDefDocument.CxnDef  cxnDef;
	
	
	// source/target nodes
	private Node targetNode;
	private Node sourceNode;
	
	private EdgeType  type;

	
	/**    all the attributes associated with the connection
	    (as extracted from attrDef array)
	 */
	private HashMap<String, String>  attributes;	
	
	// pair (prefix,namespace URL)   gathered within the connection attributes
	// empty meaning that no biztalk extensions is used
	private HashMap<String, String>  namespacePrefixes;

	/**   
	 *  the connection type
	 */
	private String amlCxnType;


	/**
	 * 
	 * @param cxnDef
	 * @param occId
	 * @param source
	 * @param target
	 * @param type
	 * @param strLang
	 * @param amlCxnType     : e.g AMLConstant.CT_IS_PRED_FOR
	 */
	public Edge(CxnDefDocument.CxnDef cxnDef, String occId, 
				Node source, Node target, EdgeType type,
				String strLang, String amlCxnType) {
		
		this.cxnDef = cxnDef;
		this.cxnOccId = occId;

		this.sourceNode = source;
		this.targetNode = target;
		
		// Source and target must be non-null. Their occurrence ids are copied here.
		this.objOccSourceId = source.getObjOccId();
		this.objOccTargetId = target.getObjOccId();
		
		this.type = type;
		
		this.attributes = new HashMap<String, String>();	
		this.namespacePrefixes = new HashMap<String, String>();	
		this.amlCxnType = amlCxnType;
		
		AttrDefDocument.AttrDef[] attrDefs = cxnDef.getAttrDefArray();
		for (int i=0; i<attrDefs.length; i++) {
			String key   = attrDefs[i].getAttrDefType();
			// Values come with AMLUtils' fallback to the first value. A repeated attribute type
			// keeps its last value.
			String value = AMLUtils.getAttributeValue(attrDefs[i], strLang);
			this.attributes.put(key, value);
		}
		
		// extract the namespace attrs , and prefix
		for (int i=150; i <= 168; i += 2) {
		
			// Same pairing as AMLUtils.extractNamespaces: even keys 150 to 168 hold the prefix and
			// the next odd key its URL. A missing URL stores UNDEFINED_NAMESPACE.
			String key_1  = "AT_UA_TXT_" + String.valueOf(i);
			String val = this.attributes.get(key_1);
		
			if (val != null) {
				String prefix = Utils.removePrefix(val);
				String key_2  = "AT_UA_TXT_" + String.valueOf(i + 1);
				String namespace = this.attributes.get(key_2);
				if (namespace == null) {
					namespace = "UNDEFINED_NAMESPACE";
				}
				this.namespacePrefixes.put(prefix, namespace);
			}
		}
	}
	
	
	public String getAmlCxnType() {
		return amlCxnType;
	}


	/**   get the namespace associated with the given prefix, or null if prefix is not defined
	 * 
	 * @param prefix
	 * @return namespace or NULL
	 */
	public String getNamespace(String prefix) {
		return this.namespacePrefixes.get(prefix);
	}
	
	
	/**   retrieve the connection namespaces (if any)
	 * 
	 * @return a map of all the namespaces used within this connection
	 */
	public HashMap<String, String> getNamespaces() {
		// Returns the internal map itself, so changes made by callers alter this edge.
		return this.namespacePrefixes;
	}
	
	
	/**   retrieve all the attributes associated with the connection
	 * 
	 * @return  a map  (attribute name, attribute value)
	 */
	public HashMap<String, String> getAttributes() {
		return this.attributes;
	}
	
	
	
	/** 
	 * @return the target node
	 */
	public Node getTargetNode() {
		return this.targetNode;
	}
	
	/** get the source node
	 * 
	 * @return the source node
	 */
	public Node getSourceNode(){
		return this.sourceNode;
	}
	
	
	
	/**  return BPMN_SEQ_FLOW_CONDITION = default_Flow ?
	 * 
	 * @return true if the condition on this flow is a default one, false otherwise
	 */
	public boolean isDefaultFlow(){
		
		boolean is_default = false;
		
		// Only an exact match with AVT_BPMN_SEQ_FLOW_DEFAULT counts. An absent or different
		// condition is not default.
		String is_default_flow = this.attributes.get( AMLConstant.AT_BPMN_SEQ_FLOW_CONDITION.toString() );

		if (is_default_flow == null) {
			return false;
		} 
		else if (is_default_flow.equals( AMLConstant.AVT_BPMN_SEQ_FLOW_DEFAULT.toString() )) {
			is_default = true;
		}	
		return is_default;
	}
	
	
	
	/** 
	 * @return the occurrence ID of this connection
	 */
	public String getOccId() {
		return this.cxnOccId;
	}

	/**
	 * @return the occurrence ID of the source node
	 */
	public String getOccSourceId() {
		return this.objOccSourceId;
	}
	

	/**
	 * @return the occurrence ID of the target node
	 */
	public String getOccTargetId() {
		return this.objOccTargetId;
	}
	
	
	public EdgeType getType() {
		return this.type;
	}
	
	
	/**  return the connection type, a trailing "_1" or "_2" of the definition type being ignored
	 * 
	 * @return the AMLConstant matching the connection definition type
	 */
	public AMLConstant getCxnType() {

		String type = cxnDef.getCxnDefType();
		// For example, CT_IS_PRED_FOR_2 becomes CT_IS_PRED_FOR. Other suffixes are kept, and an
		// unmatched type yields null.
		if (type.endsWith("_1") || type.endsWith("_2")) {
			type = type.substring(0,  type.lastIndexOf('_'));
		}
		return AMLUtils.getAsAMLConstant(type);		
	}
	
	
	@Override
	public String  toString() {
		
		String result  =   "CxnOccId = " + this.cxnOccId + "  SourceOccId = " + this.objOccSourceId + "  TargetOccId = " + this.objOccTargetId + "  Edge type = " + this.type.toString() + " Cxn type = " + this.cxnDef.getCxnDefType() ; 

		// Attribute order follows HashMap iteration and is unspecified.
		for(String key: this.attributes.keySet()){
			String value = this.attributes.get(key);
			result += "  " + key + "=" + value + ", ";
		}
		
		return result;
	}
}
