/*
 * Holds the user's choices for an XML schema import that can also generate a model: a model name,
 * a target node, a flag to generate the model, and two flags that record whether the user edited
 * the name or the target. Each accessor reads or writes one private field and nothing else. The
 * getters therefore return whatever was last set, or null and false before any setter call. The
 * environment passed in goes only to the superclass.
 */
package com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Implementation of {@link IXMLSchemaImportSettingsContainer}.
 */
public class XSDImportSettingsContainer
                                extends GeneralImportSettingsContainer
                                implements IXMLSchemaImportSettingsContainer {
    /**
     * Null until setModelName is called; no check is made, so a null or empty name is stored as
     * given.
     */
    private String m_ModelName;
    /**
     * Node under which the model is to be placed; null until setModelTarget is called.
     */
    private INodeId m_ModelTarget;
    /**
     * Java's default makes this false, so a new container starts with model generation switched
     * off.
     */
    private boolean m_IsGenerateModelEnabled;
    /**
     * Not updated by setModelTarget; a caller that records a user edit of the target must set this
     * flag itself, and it never follows the target automatically.
     */
    private boolean m_IsModelTargetChangedByUser;
    /**
     * Like the target flag, this starts false and stays unchanged when setModelName is called.
     */
    private boolean m_IsModelNameChangedByUser;

    /**
     * @param soaEnvironment The {@link SOAMacroEnvironment}
     */
    public XSDImportSettingsContainer(SOAMacroEnvironment soaEnvironment) {
        // The environment is handed to the superclass only; this class keeps no reference of its
        // own.
        super(soaEnvironment);
    }

    /**
     * Disables the display of the default progress dialog
     * for the XSD import.
     * @return <code>false</code>
     */
    public boolean getShowProgressDialog() {
        // Returns a constant, so no setter or field of this container can switch the dialog back
        // on.
        return false;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#getModelName()
     */
    public String getModelName() {
        return m_ModelName;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#setModelName(java.lang.String)
     */
    public void setModelName(String modelName) {
        // Overwrites the previous name and leaves m_IsModelNameChangedByUser as it was.
        m_ModelName = modelName;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#getModelTarget()
     */
    public INodeId getModelTarget() {
        return m_ModelTarget;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#setModelTarget(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public void setModelTarget(INodeId modelTarget) {
        // Overwrites the previous target and leaves m_IsModelTargetChangedByUser as it was.
        m_ModelTarget = modelTarget;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#isGenerateModelEnabled()
     */
    public boolean isGenerateModelEnabled() {
        return m_IsGenerateModelEnabled;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#setGenerateModelEnabled(boolean)
     */
    public void setGenerateModelEnabled(boolean generateModelEnabled) {
        m_IsGenerateModelEnabled = generateModelEnabled;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#isModelTargetChangedByUser()
     */
    public boolean isModelTargetChangedByUser() {
        return m_IsModelTargetChangedByUser;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#setModelTargetChangedByUser(boolean)
     */
    public void setModelTargetChangedByUser(boolean modelTargetChangedByUser) {
        m_IsModelTargetChangedByUser = modelTargetChangedByUser;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#isModelNameChangedByUser()
     */
    public boolean isModelNameChangedByUser() {
        return m_IsModelNameChangedByUser;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#setModelNameChangedByUser(boolean)
     */
    public void setModelNameChangedByUser(boolean modelNameChangedByUser) {
        m_IsModelNameChangedByUser = modelNameChangedByUser;
    }
}
