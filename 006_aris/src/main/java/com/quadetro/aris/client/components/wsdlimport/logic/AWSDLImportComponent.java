/*
 * Client component that adds WSDL and XML schema import and export, plus SOA profile import, to
 * the host application. The constructor installs the profile, loads the resource bundle for the
 * interface locale and registers macro handlers. createGuiBarAccess and createPopupAccess add the
 * actions to menus and context menus. initApp publishes importer, exporter and visualizer
 * implementations in AInterfaceRegistry so they can be looked up by interface. The lifecycle hooks
 * startApp, stopApp and destroyApp do nothing.
 */
package com.quadetro.aris.client.components.wsdlimport.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.ISOAProfileCheckAndImport;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLImport;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaExport;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImport;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.WSDLExportEngine;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.WSDLVisualizer;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaVisualizer;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.wsdlimport.actions.ProfileImportAction;
import com.quadetro.aris.client.components.wsdlimport.actions.WSDLExportGuiAction;
import com.quadetro.aris.client.components.wsdlimport.actions.WSDLImportGuiAction;
import com.quadetro.aris.client.components.wsdlimport.actions.XMLSchemaExportGuiAction;
import com.quadetro.aris.client.components.wsdlimport.actions.XMLSchemaImportGuiAction;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.AWSDLXSDImportMacroHandler;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.AXMLSOAPMacroHandler;
import com.quadetro.aris.client.components.wsdlimport.profileimporter.ASOAProfileCheckerImpl;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.components.wsdlimport.wsdl.AWSDLXSDImportFactory;
import com.quadetro.aris.client.components.wsdlimport.wsdl.WSDLExportEngineFactory;
import com.quadetro.aris.client.components.wsdlimport.wsdl.WSDLVisualizerImpl;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.XMLSchemaExporter;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.XMLSchemaImporter;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.XMLSchemaVisualizerImpl;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.utils.resource.IResourceBundle;

public class AWSDLImportComponent extends AClientComponent implements IGuiAccessHandler, IComponentHandler {

    /**
     * Loaded once in the constructor for the interface locale and returned by getBundle; this
     * component never reloads it afterwards.
     */
    private IResourceBundle m_res = null;

    public AWSDLImportComponent(IClientContainer container) {
        super(container);

        // The profile declares the WSDLIMPORT server proxy that getWSDLImportProxy later requests,
        // along with help sets, system filters and server modes.
        setProfile(new AWSDLImportProfile());

        m_res = AWSDLResourceBundle.getBundle(
                getContainer().getLocaleController().getInterfaceLocale());
        // register handler for macro calls
        registerHandler(new AWSDLXSDImportMacroHandler(this));
        registerHandler(new AXMLSOAPMacroHandler(this));
    }

    public void createGuiBarAccess(IGuiBarAccess mainAccess, IGuiBarAccess toolbarAccess) {

        // Looked up on each call. The two import actions depend on the plugin's availability
        // flags, while both export actions and the profile import are always added.
        ISoaPlugin soapi = (ISoaPlugin) AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class);
        // WSDL
        if (soapi.isWsdlImportAvailable())
            toolbarAccess.addGuiAction(null, new WSDLImportGuiAction(this,
                    AMenuActionConfig.FILE_IMPORT_WSDLFILES, null, "WSDLIMPORT"));
        // XMLSCHEMA
        if (soapi.isXsdImportAvailable())
            toolbarAccess.addGuiAction(null, new XMLSchemaImportGuiAction(
                    this, AMenuActionConfig.FILE_IMPORT_XMLSCHEMA, null, "XMLSchemaImport"));

        toolbarAccess.addGuiAction(null, new XMLSchemaExportGuiAction(
                this, AMenuActionConfig.FILE_EXPORT_XMLSCHEMA, null, "XMLSchemaExport"));

        // Export WSDL
        toolbarAccess.addGuiAction(null, new WSDLExportGuiAction(
                this, AMenuActionConfig.FILE_EXPORT_WSDLFILES, null, "WSDLEXPORT"));

        toolbarAccess.addGuiAction(null, new ProfileImportAction(this, AMenuActionConfig.FILE_IMPORT_SOA_PROFILE, null));
    }

    /**
     * Unlike the toolbar, each popup action is built with the current selection and goes through
     * addPopup, so only actions that are ACTIVE for that selection appear.
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {

        ISoaPlugin soapi = (ISoaPlugin) AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class);
        // WSDL
        if (soapi.isWsdlImportAvailable()) {
            // Only the WSDL import popup also carries the id of the component the event came from.
            addPopup(popupAccess,
                    new WSDLImportGuiAction(this,
                            APopupActionConfig.IMPORT_WSDLFILE,
                            event.getSelectedNodes(),
                            "WSDLIMPORT",
                            event.getSourceCompId()));
        }
        addPopup(popupAccess,
                new WSDLExportGuiAction(this,
                        APopupActionConfig.EXPORT_WSDLFILE,
                        event.getSelectedNodes(),
                        "WSDLEXPORT"));
        // XMLSCHEMA
        if (soapi.isXsdImportAvailable()) {
            addPopup(popupAccess,
                    new XMLSchemaImportGuiAction(this,
                            APopupActionConfig.IMPORT_XMLSCHEMA,
                            event.getSelectedNodes(),
                            "XMLSchemaImport"));
        }
        addPopup(popupAccess,
                new XMLSchemaExportGuiAction(this,
                        APopupActionConfig.EXPORT_XMLSCHEMA,
                        event.getSelectedNodes(),
                        "XMLSchemaExport"));
        // The anonymous subclass makes the popup version of profile import context dependent,
        // unlike the toolbar version added in createGuiBarAccess.
        addPopup(popupAccess,
                new ProfileImportAction(this, APopupActionConfig.IMPORT_SOA_PROFILE,
                        event.getSelectedNodes()) {

                    @Override
                    protected boolean getContextDependent() {
                        return true;
                    }
                });

    }

    /**
     * Drops inactive actions instead of showing them disabled; an action that is created but not
     * ACTIVE is simply discarded.
     */
    private void addPopup(IPopupAccess popupAccess, AGuiAction action) {
        if (action.getState() == AGuiActionState.ACTIVE)
            popupAccess.addPopupAction(null, action);
    }

    public void destroyApp() {

    }

    /**
     * Fixed identifier this component reports to the framework.
     */
    public int getComponentId() {
        return 109;
    }

    public void startApp() {

    }

    public void stopApp() {

    }

    public IResourceBundle getBundle() {
        return m_res;
    }

    /**
     * Asks the context for its WSDLIMPORT proxy, the type the profile lists in
     * getUsedServerProxys, and wraps it in the typed WSDL import proxy.
     */
    public IWSDLImportProxy getWSDLImportProxy(IServerContext context) {
        return AServerProxyFactory.getWSDLImportProxy(context.getProxy(AServerProxyType.WSDLIMPORT));
    }

    public ADesignerComponent getDesigner() {
        return ADesignerComponent.getDesignerComponent(getContainer());
    }

    /**
     * Registers one instance per interface, keyed by its class, and gives each implementation this
     * component. Lookups through AInterfaceRegistry find these services only after this method has
     * run.
     */
    public void initApp() throws AUserCancelException {
        AInterfaceRegistry.registerInstance(XMLSchemaVisualizer.class,
                new XMLSchemaVisualizerImpl(this));
        AInterfaceRegistry.registerInstance(IXMLSchemaImport.class,
                new XMLSchemaImporter(this));
        AInterfaceRegistry.registerInstance(IXMLSchemaExport.class,
                new XMLSchemaExporter(this));
        AInterfaceRegistry.registerInstance(WSDLVisualizer.class,
                new WSDLVisualizerImpl(this));
        AInterfaceRegistry.registerInstance(ISOAProfileCheckAndImport.class,
                new ASOAProfileCheckerImpl(this));
        // register export engine
        AInterfaceRegistry.registerInstance(WSDLExportEngine.class, WSDLExportEngineFactory.createWSDLExportEngine(this));

        // IWSDLImport interface
        // register import engine
        AInterfaceRegistry.registerInstance(IWSDLImport.class, AWSDLXSDImportFactory.getWSDLImportEngine(this));

    }

    /**
     * Standard server mode only, the same list AWSDLImportProfile returns.
     */
    public AServerMode[] getServerModes() {
        return new AServerMode[]{AServerMode.STANDARD};
    }

}
