package com.quadetro.aris.client.components.modelgeneration.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This structure represents the options for generating a model
 * from selected models or objects.
 */
public class AModelGenOptions {

	/**
	 * @param modelIDs
	 * @param objectIDs
	 */
	public AModelGenOptions(INodeId[] modelIDs , INodeId[] objectIDs) {
		// The arrays are stored as passed and not copied, so later changes made by the caller show
		// through the getters.
		m_modelIds = modelIDs;
		m_objectIds = objectIDs;
	}
	/**
	 * Model name used for generation
	 */
	private String m_modelName;

	public String getModelName() {
		return m_modelName;
	}

	public void setModelName(String aModelName) {
		m_modelName = aModelName;
	}
	
	private INodeId[] m_modelIds;

	public INodeId[] getModelIds() {
		return m_modelIds;
	}

	private INodeId[] m_objectIds;

	public INodeId[] getObjectIds() {
		return m_objectIds;
	}

	/**
	 * This stays 0 until setModelTypeNum is called, and the model name likewise stays null.
	 */
	private int m_modelTypeNum;

	public int getModelTypeNum() {
		return m_modelTypeNum;
	}

	public void setModelTypeNum(int aModelTypeNum) {
		m_modelTypeNum = aModelTypeNum;
	}
}
