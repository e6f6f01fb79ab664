/*
 * Holds one express model's state: a model type fixed at construction, plus a file, node id, model
 * name and password that callers set and read later, all null until set.
 */
package com.quadetro.aris.client.common.express.model;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.io.File;

class AExpressModel implements IExpressModel {

	/**
	 * There is no setter, so the type passed to the constructor stays for the object's whole life.
	 */
	private AExpressModelType m_modelType;
	private File m_file;
	private INodeId m_nodeId;
	private String m_modelName;
	private String m_password;

	private AExpressModel() {

	}

	AExpressModel(AExpressModelType modelType) {
		super();
		this.m_modelType = modelType;
	}

	public AExpressModelType getModelType() {
		return m_modelType;
	}

	public File getFile() {
		return m_file;
	}

	public void setFile(File file) {
		this.m_file = file;
	}

	public INodeId getNodeId() {
		return m_nodeId;
	}

	public void setNodeId(INodeId nodeId) {
		this.m_nodeId = nodeId;
	}

	public String getModelName() {
		return m_modelName;
	}

	public void setModelName(String modelName) {
		this.m_modelName = modelName;
	}

	public String getPassword() {
		return m_password;
	}

	public void setPassword(String password) {
		this.m_password = password;
	}

}
