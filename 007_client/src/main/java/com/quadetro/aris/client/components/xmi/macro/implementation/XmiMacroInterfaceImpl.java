/*
 * Implements the macro entry points for XMI export on top of the XMI component: listing export
 * formats as configurations, creating option objects and starting an export for one model element.
 * getXmiExportConfigurations asks the component for formats, using a server context derived from
 * the runtime environment and the UML designer component. startXmiExport turns the element into a
 * one-node array and packs the options and the wrapped format into an
 * XmiExportConfigurationContainer. It then calls the component's internal export. The designer
 * component is looked up lazily and cached for later calls.
 */
package com.quadetro.aris.client.components.xmi.macro.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.xmi.XMIComponent;
import com.quadetro.aris.client.components.xmi.XmiExportConfigurationContainer;
import com.quadetro.aris.client.components.xmi.macro.XmiExportConfiguration;
import com.quadetro.aris.client.components.xmi.macro.XmiExportOptions;
import com.quadetro.aris.client.components.xmi.macro.XmiMacroInterface;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.Assertions;

import java.io.File;

@SuppressWarnings("nls")
public final class XmiMacroInterfaceImpl implements XmiMacroInterface {
    
    // -----------------------------------------------------------------------------------------------------------------
    // > Instance Members
    // -----------------------------------------------------------------------------------------------------------------
    
    private XMIComponent xmiComponent;
    
    /**
     * Cached after the first successful lookup; null means it has not been resolved yet.
     */
    private UmlArisDesignerComponent umlDesignerComponent = null;
    
    // -----------------------------------------------------------------------------------------------------------------
    // > Object Lifecycle
    // -----------------------------------------------------------------------------------------------------------------
    
    public XmiMacroInterfaceImpl(XMIComponent xmiComponent) {
        this.xmiComponent = xmiComponent;
    }
    
    // -----------------------------------------------------------------------------------------------------------------
    // > Component Access
    // -----------------------------------------------------------------------------------------------------------------
    
    private UmlArisDesignerComponent getUmlDesignerComponent() {
        // The lookup runs only while nothing is cached. A failed lookup leaves the field null, so
        // a later call tries again.
        if (this.umlDesignerComponent == null) {
            ADesignerComponent basicDesignerComponent = ADesignerComponent.getDesignerComponent(
                    this.xmiComponent.getContainer());
            
            if (basicDesignerComponent != null) {
                // The cast expects the designer environment to be a UmlArisDesignerComponent; any
                // other type raises a ClassCastException here.
                this.umlDesignerComponent = (UmlArisDesignerComponent) basicDesignerComponent.getUmlDesignerEnvironment();
            }
            
            // This one check covers both a missing designer component and a null designer
            // environment.
            Assertions.assertState(this.umlDesignerComponent != null, "UML Designer component could not be accessed.");
        }
        
        return this.umlDesignerComponent;
    }
    
    // -----------------------------------------------------------------------------------------------------------------
    // > Export
    // -----------------------------------------------------------------------------------------------------------------

    public XmiExportConfiguration[] getXmiExportConfigurations(UmlRuntimeEnvironment environment) {
        // The server context is derived again on every call from the given environment, which
        // requires the designer component to be reachable.
        VExportFormatFromConfigFile[] exportFormats = this.xmiComponent.getExportFormats(this.getServerContext(
                environment));
        
        // With no formats the result is an empty array, never null.
        if (exportFormats.length == 0) {
            return new XmiExportConfiguration[0];
        }
        
        XmiExportConfiguration[] exportConfigurations = new XmiExportConfiguration[exportFormats.length];
        
        // Each format is wrapped in a new configuration object, in the order the component
        // returned them, so two calls give distinct objects for the same format.
        for (int i = 0; i < exportFormats.length; i++) {
            exportConfigurations[i] = new XmiExportConfigurationImpl(exportFormats[i]);
        }
        
        return exportConfigurations;
    }

    /**
     * @return the server context for the specified UML runtime environment
     */
    private IServerContext getServerContext(UmlRuntimeEnvironment environment) {
        return ArisObjectUtilities
                .getDesignerContext(environment, this.getUmlDesignerComponent())
                .getServerContext();
    }

    /**
     * The configuration is not checked against the available ones; only a null configuration is
     * rejected, by the options constructor.
     */
    public XmiExportOptions createExportOptions(XmiExportConfiguration exportConfiguration) {
        return new XmiExportOptionsImpl(exportConfiguration);
    }

    /**
     * Arguments are evaluated left to right, so a null element is rejected in createNodeArray
     * before the options are examined. The trailing true is passed to the component unchanged.
     */
    public boolean startXmiExport(IUmlModelElement modelElement, XmiExportOptions exportOptions) {
        return this.xmiComponent.startXMIExportInternal(
                this.createNodeArray(modelElement),
                this.createConfigurationContainer(modelElement, exportOptions),
                true);
    }

    /**
     * @param modelElement the UML model element to be returned as INodeId[] instance
     * @return a new INodeId[] instance that only contains the UML model element as a node
     */
    private INodeId[] createNodeArray(IUmlModelElement modelElement) {
        // The node array and the container's selected element are both derived from this same
        // element, so the exported root matches the start object.
        Assertions.assertNotNull(modelElement, "The argument 'modelElement' must not be null");
        INodeId[] nodes = new INodeId[1];
        nodes[0] = ArisObjectUtilities.getNodeId(modelElement);
        return nodes;
    }

    /**
     * @return a XmiExportConfigurationContainer instance that represents the specified model element and export
     *         options input for an export
     */
    private XmiExportConfigurationContainer createConfigurationContainer(IUmlModelElement modelElement, XmiExportOptions exportOptions) {
        // The check covers only the options object; its configuration is cast below without a
        // check, so it must be an XmiExportConfigurationImpl for the format to be unwrapped.
        Assertions.assertArgument(exportOptions instanceof XmiExportOptionsImpl, "The argument 'exportOptions' must " +
                "have been created by calling XmiMactroInterface.createExportOptions()");
        
        // The export file is read from the options below, so options without a file set fail with
        // a NullPointerException before any container is returned.
        XmiExportConfigurationContainer container = new XmiExportConfigurationContainer(
                this.xmiComponent,
                ((XmiExportConfigurationImpl) exportOptions.getExportConfiguration()).getExportFormat());
        
        /* set start object */
        container.setSelectedElement(ArisObjectUtilities.getNodeId(modelElement));
        
        /* set export options */
        container.getTargetFileOption().setValue(new File(exportOptions.getExportFile()));
        container.getExportAttributesAsOpenTagOption().setValue(exportOptions.getTagAttributeOption());
        container.getExportAttributesAsOpenTagOption().setValue(exportOptions.getEmbeddedTagOption());
        container.getExportDiagramContentOption().setValue(exportOptions.getDiagramContentsOption());
        container.getExportDynamicOption().setValue(exportOptions.getDynamicsOption());
        container.getExportGUIDAsTagValueOption().setValue(exportOptions.getGuidsAsTaggedValuesOption());
        
        // A fresh container is built for each export and is not retained here.
        return container;
    }

    public boolean startXmiImport(String targetDatabasePath, IGroup assembleNodes) {
    	//currently not implemented
        return false;
    }
    
}
