package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.HashMap;

/**
 * This class is used to wrap the business layer KPI definition for the logical
 * cube system.
 * 
 * Further it adds functionality to the KPI definition that is not contained in
 * the business layer KPI definition.
 */
public class ABOKPIDefinition implements Comparable {
	// the wrapped business layer KPI definition
	private IBOKPIDef blKPIDefinition = null;

	// the translated value type
	private ABOValueType valueType = null;

	// the corresponding ratio node to a node id
	private final HashMap ratioNodes = new HashMap();

	/**
	 * When pDef is null the value type is not stored either, so getValueType returns null even if
	 * pValueType was given.
	 */
	public ABOKPIDefinition(IBOKPIDef pDef, ABOValueType pValueType) {
		this.blKPIDefinition = pDef;

		// was the KPI definition valid?
		if (pDef == null) {
			return;
		}

		this.valueType = pValueType;
	}

	/**
	 * use this method to return the name of the KPI definition
	 */
	public String getName() {
		return blKPIDefinition.getName();
	}

	/**
	 * use this method to return the ID of the KPI definition
	 */
	public INodeId getID() {
		return blKPIDefinition.getNodeId();
	}

	/**
	 * use this method to return the translated value type of the KPI definition
	 */
	public ABOValueType getValueType() {
		return valueType;
	}

	/**
	 * use this method to return if the KPI definition is active as default
	 */
	public boolean getDefaultVisibleFlag() {
		return blKPIDefinition.isVisible();
	}

	/**
	 * use this method to return if the KPI definition is constant
	 */
	public boolean getConstFlag() {
		return blKPIDefinition.isConst();
	}

	/**
	 * This method returns the group name for this KPI
	 * 
	 * @return returns the group name
	 */
	public String getGroupName() {
		return blKPIDefinition.getGroupName();
	}

	/**
	 * Return the access rights for this KPI definition
	 */
	public int getAccessRights() {
		return blKPIDefinition.getAccessRights();
	}

	// KPI definitions are sorted by the string form of their ids
	public int compareTo(Object o) {
		// The order is character by character on the string form of the ids, not numeric. A
		// non-ABOKPIDefinition argument fails the cast with a ClassCastException.
		return getID().toString().compareTo(((ABOKPIDefinition) o).getID().toString());
	}

	/**
	 * Only one ratio node is kept per id; adding again under an equal id replaces the earlier
	 * node.
	 */
	void addRatioNode(VNodeId pID, ABOAbstractRatioNode pRatioNode) {
		ratioNodes.put(pID, pRatioNode);
	}

	/**
	 * Returns null when no ratio node was added for this id.
	 */
	ABOAbstractRatioNode getSingleRatioNode(VNodeId pId) {
		return (ABOAbstractRatioNode) ratioNodes.get(pId);
	}

	public boolean equals(Object o) {
		if (o instanceof ABOKPIDefinition) {
			// two KPI definitions are the same if their ids are equal
			if (this.getID().equals(((ABOKPIDefinition) o).getID())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * returns an identifier for a KPI definition
	 * 
	 */
	public int hashCode() {
		return this.getID().hashCode();
	}

	/**
	 * Returns the KPI kind of this KPI definition. It returns base KPI, number
	 * KPI, group KPI, etc.
	 * 
	 * @return The KPI kind.
	 */
	public int getKind() {
		return blKPIDefinition.getKind();
	}

	/**
	 * Removing an id that has no entry leaves the map unchanged.
	 */
	public void removeRatioNode(INodeId iovId) {
		ratioNodes.remove(iovId);
	}
}
