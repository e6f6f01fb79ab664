/*
 * Exposes the XML schema macro options through the settings-container interface that the schema
 * import reads, by handing each query to the wrapped ADataDescriptionImportMacrioOptionsImpl. The
 * getters read the options on every call and cache nothing, so changes made to the options after
 * the adapter is built still show up. The setters have empty bodies and both changed-by-user flags
 * answer false, so the options object stays the only place these values are set.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl.xmlschema;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.AGeneralImportOptionsAdapter;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Adapter.
 */
public class AXMLSchemaImportOptionsAdapter extends AGeneralImportOptionsAdapter implements IXMLSchemaImportSettingsContainer {

    /**
     * Constructor.
     */
    public AXMLSchemaImportOptionsAdapter(ADataDescriptionImportMacrioOptionsImpl options, SOAMacroEnvironment environment) {

        // The constructor accepts only this options subtype, which is why getMacroOptions can cast
        // without checking.
        super(options, environment);
    }

    /**
     * @return options
     */
    protected ADataDescriptionImportMacrioOptionsImpl getMacroOptions() {

        // The cast holds as long as the base class returns the options object that was passed to
        // the constructor.
        return (ADataDescriptionImportMacrioOptionsImpl) super.getMacroOptions();
    }

    /**
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#isGenerateModelEnabled()
     */
    public boolean isGenerateModelEnabled() {

        // This is false unless setCreateUMLClassDiagram(true) was called on the options, because
        // that flag starts out false.
        return getMacroOptions().createUMLClassDiagram();
    }

    /**
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#getModelName()
     */
    public String getModelName() {

        // The name is null until a file or a name is set on the options. setFileToImport
        // overwrites the name with one derived from the file, so a custom name must be set after
        // the file.
        return getMacroOptions().getNameOfUMLClassDiagram();
    }

    /**
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#getModelTarget()
     */
    public INodeId getModelTarget() {

        // The group is the one set for the diagram, or else the import target group, which
        // setImportTargetGroup copies over when no diagram target is set yet.
        return AObjectAccessor.getNodeId(getMacroOptions().getTargetGroupOfUMLClassDiagram());
    }

    /**
     * Nothing to do so far
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#setGenerateModelEnabled(boolean)
     */
    public void setGenerateModelEnabled(boolean b) {

    }

    /**
     * Nothing to do so far
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#setModelName(java.lang.String)
     */
    public void setModelName(String s) {

    }

    /**
     * Nothing to do so far
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#setModelTarget(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public void setModelTarget(INodeId iNodeId) {

    }

    /**
     * Nothing to do so far
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#isModelTargetChangedByUser()
     */
    public boolean isModelTargetChangedByUser() {

        // This is always false, whatever setModelTargetChangedByUser received, because that setter
        // stores nothing.
        return false;
    }

    /**
     * Nothing to do so far
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#setModelTargetChangedByUser(boolean)
     */
    public void setModelTargetChangedByUser(boolean b) {

    }

    /**
     * Nothing to do so far
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#isModelNameChangedByUser()
     */
    public boolean isModelNameChangedByUser() {

        return false;
    }

    /**
     * Nothing to do so far
     * @see com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer#setModelNameChangedByUser(boolean)
     */
    public void setModelNameChangedByUser(boolean b) {

    }

    /**
     * Indicates whether a progress dialog is displayed during the import process.
     */
    public boolean getShowProgressDialog() {

        return getMacroOptions().getShowProgressDialog();
    }
}
