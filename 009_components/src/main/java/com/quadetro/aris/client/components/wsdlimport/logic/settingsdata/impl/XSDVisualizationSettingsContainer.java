/*
 * Carries the same model-generation settings as the import container, namely a model name, a
 * target node, a generate flag and two user-edit flags, for schema visualization. It builds on
 * WSDLBpelEnvironmentBaseDataImpl, which receives the macro environment. Each accessor reads or
 * writes exactly one private field, so a value persists until it is overwritten, and nothing is
 * validated or derived.
 */
package com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaVisualizationSettingsData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.impl.WSDLBpelEnvironmentBaseDataImpl;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.framework.identification.INodeId;

public class XSDVisualizationSettingsContainer
							extends WSDLBpelEnvironmentBaseDataImpl
							implements XMLSchemaVisualizationSettingsData {
	
	/**
	 * Null until setModelName is called; null or empty strings are stored unchanged.
	 */
	private String m_ModelName;
	/**
	 * Null until setModelTarget is called, so readers must allow for a missing target.
	 */
	private INodeId m_ModelTarget;
	/**
	 * Explicitly false, which matches Java's default, so a new container does not generate a
	 * model.
	 */
	private boolean m_IsGenerateModelEnabled = false;
	/**
	 * Neither of these flags is touched by the name or target setters; callers keep them in step
	 * with real user edits themselves.
	 */
	private boolean m_IsModelTargetChangedByUser = false;
	private boolean m_IsModelNameChangedByUser = false;

	public XSDVisualizationSettingsContainer(SOAMacroEnvironment soaOM){
		// The environment is passed to the superclass; this class keeps no field for it.
		super(soaOM);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaGenerateModelSettingsData#isGenerateModelEnabled()
	 */
	public boolean isGenerateModelEnabled() {
		return m_IsGenerateModelEnabled;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaGenerateModelSettingsData#setGenerateModelEnabled(boolean)
	 */
	public void setGenerateModelEnabled(boolean generateModelEnabled) {
		m_IsGenerateModelEnabled = generateModelEnabled;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaGenerateModelSettingsData#getModelName()
	 */
	public String getModelName() {
		return m_ModelName;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaGenerateModelSettingsData#setModelName(java.lang.String)
	 */
	public void setModelName(String modelName) {
		// Replaces the stored name; m_IsModelNameChangedByUser keeps its value.
		m_ModelName = modelName;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaGenerateModelSettingsData#getModelTarget()
	 */
	public INodeId getModelTarget() {
		return m_ModelTarget;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaGenerateModelSettingsData#setModelTarget(com.quadetro.aris.client.framework.identification.INodeId)
	 */
	public void setModelTarget(INodeId modelTarget) {
		// Replaces the stored target; m_IsModelTargetChangedByUser keeps its value.
		m_ModelTarget = modelTarget;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaGenerateModelSettingsData#isModelTargetChangedByUser()
	 */
	public boolean isModelTargetChangedByUser() {
		return m_IsModelTargetChangedByUser;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaGenerateModelSettingsData#setModelTargetChangedByUser(boolean)
	 */
	public void setModelTargetChangedByUser(boolean modelTargetChangedByUser) {
		m_IsModelTargetChangedByUser = modelTargetChangedByUser;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaGenerateModelSettingsData#isModelNameChangedByUser()
	 */
	public boolean isModelNameChangedByUser() {
		return m_IsModelNameChangedByUser;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaGenerateModelSettingsData#setModelNameChangedByUser(boolean)
	 */
	public void setModelNameChangedByUser(boolean modelNameChangedByUser) {
		m_IsModelNameChangedByUser = modelNameChangedByUser;
	}
}
