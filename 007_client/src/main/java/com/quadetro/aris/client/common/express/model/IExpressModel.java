/*
 * Defines an express model: a read-only model type plus settable file, node id, model name and
 * password, the object the manager stores per database context.
 */
package com.quadetro.aris.client.common.express.model;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.io.File;

public interface IExpressModel {

	public AExpressModelType getModelType();

	public File getFile();

	public void setFile(File file);

	public INodeId getNodeId();

	public void setNodeId(INodeId nodeId);

	public String getModelName();

	public void setModelName(String modelName);

	public String getPassword();

	public void setPassword(String password);
	
}
