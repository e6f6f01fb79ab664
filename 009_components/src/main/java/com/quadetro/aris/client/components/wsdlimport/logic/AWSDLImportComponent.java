/*
 * Client component that plugs WSDL and XML schema import and export into the client. The
 * constructor sets the profile, loads the locale bundle and registers two macro handlers.
 * createGuiBarAccess and createPopupAccess build menu and context-menu actions, and the SOA
 * plugin's WSDL and XSD availability flags decide whether the import entries appear. initApp
 * publishes importer, exporter, visualizer and profile-checker implementations in
 * AInterfaceRegistry, keyed by interface. Those objects and the actions are given this component
 * and call back into it for the bundle, the WSDL import proxy of a server context and the designer
 * component.
 */
package com.quadetro.aris.client.components.wsdlimport.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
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
import com.quadetro.aris.client.components.wsdlimport.testid.AWSDLImportPopupMenuID;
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

/**
 *         AWSDLImportComponent
 *         <br><br><hr>
 */
public class AWSDLImportComponent extends AClientComponent
                                    implements IGuiAccessHandler, IComponentHandler
{
  /** bundle */
  private IResourceBundle m_res = null;

  /**
   * Constructor
   * @param phandler IClientContainer
   */
  public AWSDLImportComponent(IClientContainer phandler)
  {
    super(phandler);

    // AWSDLImportProfile declares the WSDLIMPORT server proxy type, which getWSDLImportProxy later
    // requests from a server context.
    setProfile(new AWSDLImportProfile());

    // The bundle is resolved once, for the container's interface locale at construction time.
    // getBundle and Context hand out this same instance, so a later locale change does not reach
    // it.
    m_res = AWSDLResourceBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());

    // The macro handlers are registered here in the constructor, so they exist before initApp
    // runs.
    registerHandler(new AWSDLXSDImportMacroHandler(this));
    registerHandler(new AXMLSOAPMacroHandler(this));
  }

  /**
   * creates GuiBarAccess in the menus.
   * {@inheritDoc}
   */
  @Override
  public void createGuiBarAccess(IGuiBarAccess phandler, IGuiBarAccess contextHandler)
  {
    // The plugin is looked up on every call and dereferenced without a null check, so an
    // ISoaPlugin must be registered with the plugin manager.
    ISoaPlugin plugin = AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class);
    if (plugin.isWsdlImportAvailable())
    {
      // Main-menu actions receive null as their selection, whereas the popup variants receive the
      // event's selected nodes.
      AGuiAction importWsdlAction = new WSDLImportGuiAction(this, AMenuActionConfig.FILE_IMPORT_WSDLFILES, null, "WSDLIMPORT");
      importWsdlAction.setActionID(AMainMenuID.SERVICE_DESCRIPTION_ID);
      contextHandler.addGuiAction(null, importWsdlAction);
    }

    if (plugin.isXsdImportAvailable())
    {
    contextHandler.addGuiAction(null, new XMLSchemaImportGuiAction(this, AMenuActionConfig.FILE_IMPORT_XMLSCHEMA, null, "XMLSchemaImport"));
    }
    // XML schema export, WSDL export and SOA profile import are always added; only the two import
    // actions depend on the plugin flags.
    contextHandler.addGuiAction(null, new XMLSchemaExportGuiAction(this, AMenuActionConfig.FILE_EXPORT_XMLSCHEMA, null, "XMLSchemaExport"));
    contextHandler.addGuiAction(null, new WSDLExportGuiAction(this, AMenuActionConfig.FILE_EXPORT_WSDLFILES, null, "WSDLEXPORT"));

    contextHandler.addGuiAction(null, new ProfileImportAction(this, AMenuActionConfig.FILE_IMPORT_SOA_PROFILE, null));
  }

  /**
   * popup
   * {@inheritDoc}
   */
  @Override
  public void createPopupAccess(IPopupAccess phandler, IClientEvent event)
  {
    // Each popup action is built from the event's selected nodes and passed through addPopup,
    // which keeps it only when its state is ACTIVE.
    ISoaPlugin plugin = AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class);
    if (plugin.isWsdlImportAvailable())
    {
      // The WSDL import popup action is the only one that also receives the event's source
      // component ID.
      WSDLImportGuiAction action = new WSDLImportGuiAction(this, APopupActionConfig.IMPORT_WSDLFILE, event.getSelectedNodes(), "WSDLIMPORT", event.getSourceCompId());
      action.setActionID(AWSDLImportPopupMenuID.POPUP_IMPORT_SERVICE_DESCRIPTION_ID);
      addPopup(phandler, action);
    }

    final WSDLExportGuiAction action = new WSDLExportGuiAction(this, APopupActionConfig.EXPORT_WSDLFILE, event.getSelectedNodes(), "WSDLEXPORT");
    action.setActionID(AWSDLImportPopupMenuID.POPUP_EXPORT_SERVICE_DESCRIPTION_ID);
    addPopup(phandler, action);

    if (plugin.isXsdImportAvailable())
    {
      final XMLSchemaImportGuiAction action2 = new XMLSchemaImportGuiAction(this, APopupActionConfig.IMPORT_XMLSCHEMA, event.getSelectedNodes(), "XMLSchemaImport");
      addPopup(phandler, action2);
      // addPopup reads only the state, and the same object is added, so setting the ID after
      // adding still applies to the listed entry.
      action2.setActionID(AWSDLImportPopupMenuID.POPUP_IMPORT_DATA_STRUCTURES_ID);
    }

    final XMLSchemaExportGuiAction action3 = new XMLSchemaExportGuiAction(this, APopupActionConfig.EXPORT_XMLSCHEMA, event.getSelectedNodes(), "XMLSchemaExport");
    action3.setActionID(AWSDLImportPopupMenuID.POPUP_EXPORT_DATA_STRUCTURES_ID);
    addPopup(phandler, action3);

    // The anonymous subclass makes getContextDependent return true for the popup entry; the menu
    // entry in createGuiBarAccess keeps the inherited behaviour.
    addPopup(phandler, new ProfileImportAction(this, APopupActionConfig.IMPORT_SOA_PROFILE, event.getSelectedNodes())
    {
      @Override
      protected boolean getContextDependent()
      {
        return true;
      }
    });
  }

  /**
   * Adds popup
   * @param pa popup access
   * @param action the popup action
   */
  private void addPopup(IPopupAccess pa, AGuiAction action)
  {
    // Actions that are not ACTIVE are left out of the popup entirely rather than shown disabled.
    if(action.getState() == AGuiActionState.ACTIVE)
    {
      pa.addPopupAction(null, action);
    }
  }

  /**
   * return component id
   * {@inheritDoc}
   */
  @Override
  public int getComponentId()
  {
    // Fixed component ID returned to the framework.
    return 109;
  }

  /**
   * @return the bundle
   */
  public IResourceBundle getBundle()
  {
    return m_res;
  }

  /**
   * @param serverContext server context
   * @return IWSDLImportProxy
   */
  public IWSDLImportProxy getWSDLImportProxy(IServerContext serverContext)
  {
    // Fetches the WSDLIMPORT proxy from the given server context and wraps it through
    // AServerProxyFactory. ActionBase.getWSDLImportProxy casts its component to this class and
    // delegates here.
    return AServerProxyFactory.getWSDLImportProxy(serverContext.getProxy(AServerProxyType.WSDLIMPORT));
  }

  /**
   * @return returns the designer component.
   */
  public ADesignerComponent getDesigner()
  {
    // The designer component is looked up from the container on every call; it is not cached.
    return ADesignerComponent.getDesignerComponent(getContainer());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void initApp() throws AUserCancelException
  {
    // Registers one implementation per interface, and each implementation or factory receives this
    // component. Code elsewhere then looks these up by interface, so they are available only after
    // initApp has run.
    AInterfaceRegistry.registerInstance(XMLSchemaVisualizer.class, new XMLSchemaVisualizerImpl(this));
    AInterfaceRegistry.registerInstance(IXMLSchemaImport.class, new XMLSchemaImporter(this));
    AInterfaceRegistry.registerInstance(IXMLSchemaExport.class, new XMLSchemaExporter(this));

    AInterfaceRegistry.registerInstance(WSDLVisualizer.class, new WSDLVisualizerImpl(this));

    AInterfaceRegistry.registerInstance(ISOAProfileCheckAndImport.class, new ASOAProfileCheckerImpl(this));
    // The WSDL export engine and the WSDL import engine come from factories instead of direct
    // construction.
    AInterfaceRegistry.registerInstance(WSDLExportEngine.class, WSDLExportEngineFactory.createWSDLExportEngine(this));

    AInterfaceRegistry.registerInstance(IWSDLImport.class, AWSDLXSDImportFactory.getWSDLImportEngine(this));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void startApp()
  {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void stopApp()
  {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void destroyApp()
  {
  }

  /**
   * Same single STANDARD server mode as AWSDLImportProfile.getServerModes.
   */
  public AServerMode[] getServerModes()
  {
    return new AServerMode[] { AServerMode.STANDARD };
  }
}
