/*
 * Node id for a variant. Its identity comes from the variant id passed to ANodeId, and the master
 * node id and an int variant type are kept beside it in final fields.
 */
package com.quadetro.aris.client.components.variants.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

public class AVariantNodeId extends ANodeId implements IVariantNodeId {
	private final INodeId m_masterNodeId;
	private final int m_variantType;
	
	public AVariantNodeId(INodeId masterNodeId, INodeId variantID, int variantType) {
		super(variantID);
		m_masterNodeId = masterNodeId;
		m_variantType = variantType;
	}
	
	public int getVariantType() {
		return m_variantType;
	}

	public INodeId getMasterNodeId() {
		return m_masterNodeId;
	}

}
