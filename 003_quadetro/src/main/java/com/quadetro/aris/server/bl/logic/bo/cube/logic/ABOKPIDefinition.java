/*
 * Pairs a backend KPI definition with its resolved ABOValueType and keeps the ratio nodes
 * registered for it, keyed by node id. Equality and hash code both use the definition's node id,
 * so two wrappers of the same definition are interchangeable as map keys.
 */
package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.HashMap;

public class ABOKPIDefinition {

	private VBOKPIDefinition blKPIDefinition = null;
	private ABOValueType valueType = null;

	private final HashMap ratioNodes = new HashMap();
	  
	public ABOKPIDefinition(VBOKPIDefinition blKPIDefinition, ABOValueType abovaluetype) {
		this.blKPIDefinition = blKPIDefinition;
		this.valueType = abovaluetype;
	}

	public VBOKPIDefinition getBlKPIDefinition() { return blKPIDefinition; }

	public VNodeId getID() {
		return blKPIDefinition.m_nodeId;
	}

	public String getName() {
		return blKPIDefinition.m_name;
	}
	
	public boolean getDefaultVisibleFlag() {
		return blKPIDefinition.m_defaultVisible;
	}

	/**
	 * Type checks delegate to the value type passed to the constructor, which must be non-null
	 * here.
	 */
	public boolean isBoolean() {
		return valueType.isBoolean();
	}

	public boolean isNumeric() {
		return valueType.isNumeric();
	}

	public boolean isString() {
		return valueType.isString();
	}

	public ABOValueType getValueType() {
		return valueType;
	}
	
  
	public void addRatioNode(VNodeId vrnId, ABOAbstractRatioNode rn) {
		// Registering a second node under the same id replaces the first.
		ratioNodes.put(vrnId, rn);		  
	}
 
	public ABOAbstractRatioNode getSingleRatioNode(VNodeId vnodeid) {
		return (ABOAbstractRatioNode)ratioNodes.get(vnodeid);		  
	}

	public boolean equals(Object o) { 
		return (o instanceof ABOKPIDefinition && getID().equals(((ABOKPIDefinition) o).getID()));
	}

	public int hashCode() {
		return getID().hashCode();
	}

}
