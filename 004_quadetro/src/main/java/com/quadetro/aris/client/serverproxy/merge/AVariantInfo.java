package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;

/**
 * Class to store VariantInfo
 * 
 */

public class AVariantInfo {
	private String m_name;
	private Integer m_type;
	private Integer m_numberOfVariants;
	private String m_selectedVariant;
	/**
	 * The key under which AUseVariantModel stores this info.
	 */
	private INodeId m_objectDefId;
	/**
	 * The ObjectID of the parent GroupNode
	 */
	private IObjectId m_parentGroupId;

	/**
	 * Starts as an empty string, not null.
	 */
	private String m_status = "";

	/**
	 * @return M_STATUS String
	 */
	public String getStatus() {
		return m_status;
	}

	/**
	 * @param p_status
	 *            is written to M_STATUS variable
	 */
	public void setStatus(String p_status) {
		m_status = p_status;
	}

	/**
	 * Method getName.
	 * 
	 * @return String
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * Method getNumberOfVariants.
	 * 
	 * @return Integer
	 */
	public Integer getNumberOfVariants() {
		return m_numberOfVariants;
	}

	/**
	 * Method getObjectDefId.
	 * 
	 * @return INodeId
	 */
	public INodeId getObjectDefId() {
		return m_objectDefId;
	}

	/**
	 * Method getParentGroupId.
	 * 
	 * @return IObjectId
	 */
	public IObjectId getParentGroupId() {
		return m_parentGroupId;
	}

	/**
	 * Method getSelectedVariant.
	 * 
	 * @return String
	 */
	public String getSelectedVariant() {
		return m_selectedVariant;
	}

	/**
	 * Method getType.
	 * 
	 * @return Integer
	 */
	public Integer getType() {
		return m_type;
	}

	/**
	 * Constructor for AVariantInfo.
	 */
	public AVariantInfo(String p_name, Integer p_numberOfVariants, INodeId p_objectDefId, IObjectId p_parentGroupId, String p_selectedVariant, Integer p_type) {
		super();
		this.m_name = p_name;
		this.m_numberOfVariants = p_numberOfVariants;
		this.m_objectDefId = p_objectDefId;
		this.m_parentGroupId = p_parentGroupId;
		this.m_selectedVariant = p_selectedVariant;
		this.m_type = p_type;
	}

	/**
	 * Method setSelectedVariant.
	 * 
	 * @param p_selectedVariant
	 *            String
	 */
	public void setSelectedVariant(String p_selectedVariant) {
		// Besides the status, this is the only value that changes after construction.
		// AVariantInfoProxyImpl creates it as "".
		this.m_selectedVariant = p_selectedVariant;
	}

}
