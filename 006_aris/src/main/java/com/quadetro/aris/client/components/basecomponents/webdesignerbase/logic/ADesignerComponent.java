/*
 * Connects the model designer to the client container: it opens models into tab items, keeps one
 * shared object pool and a cache of per-database contexts, and reacts to container events and node
 * notifications by refreshing pool objects, closing tabs or vetoing operations. Opening runs from
 * the registered ACommandHandler into openModelInternal, which loads action objects from the
 * server, applies license rules and checkpoints and adds a tab item. openModel goes through the
 * command controller and then polls the pool for the result. A static list of instances lets an
 * already open model be reused. initApp must run before processEvent acts, and destroyApp tears
 * everything down.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DialogConfigAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.DefaultPrintSetupDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.DefaultPrintSetupDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.IPrintSetupDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintSetupDialog;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.ALocalizedShortcutHandler;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.ANewLineHandler;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.images.IMFStyleProvider;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.gui.styledtext.IFormatingToolBarHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.common.printing.PrintSetupDataPersistence;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.gui.APrintSetupPageHeaderFooterPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.gui.APrintSetupPageMarginPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util.PrintSetupDBData;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AChangeAttrOccFSSAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AFormattingAction;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APrintHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IUmlDesignerEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObjectPool;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTextDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUmlModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IHasGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.APropertyManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AModelOptionDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.checkpoint.AAppliedCheckPoint;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.checkpoint.ACheckpoint;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.checkpoint.ACheckpointThread;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.dnd.ADesignerDropHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AInfoOptionsPage;
import com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IClientEventArguments;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.IPersistenceHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.printing.APrinterJob;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateAccessHandler;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.controls.IFinishEditHandler;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.misc.AUtilsHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

/**
 * The component id 1 returned by getComponentId is also the key getDesignerComponent looks up and
 * the source id of every event this class sends, so these places must stay in step.
 */
public class ADesignerComponent extends AClientComponent implements ActionListener,
    IArisWebDesignerComponent, IComponentProfile, IEventHandler,
    IComponentHandler,
    IPersistenceHandler,
    AArisObjectPool.ILockHolder,
    IResourceController.IStyleProvider,
    IMacroHandler,
    IClipboardHandler,
    IUpdateHandler,
    IComponentStateHandler.IChangeStateListener,
    IGuiAccessHandler,
    IHasDebugId
 {
  /**
   * Each constructed instance adds itself here. destroyApp removes it by identity, and
   * removeZombies rebuilds the list without instances whose isAlive is false. findAlreadyOpenModel
   * scans it so a model already open in any instance is shown instead of being loaded a second
   * time.
   */
  private static List<ADesignerComponent> g_allDesigners = new ArrayList<ADesignerComponent>();
  /**
   * Lock held by removeZombies while it builds and swaps in the filtered list.
   */
  private final static Object g_monitor = new Object();
  
  /**
   * Only read and written through its getter and setter; nothing else in this class consults it.
   */
  private boolean m_bShouldLockRefreshtObjects = false;
  
  /**
   * Set from outside through setTabItemManager. getAllTabItems, getSelectedModelingPanel,
   * destroyApp and the 6213 event branch tolerate null, but refresh, close, isVisible, modelClosed
   * and the tab-switching keys call it directly, so it must be set before tabs are opened.
   */
  private AAbstractTabItemManager m_tabItemManager;
  
  /**
   * Filled lazily by getUmlDesignerEnvironment through reflection, and only when the UML license
   * check passes. Methods that read the field directly instead of calling the getter therefore do
   * nothing until something has asked for the environment.
   */
  private IUmlDesignerEnvironment m_umlDesignerEnvironment = null;
  /**
   * Shared by all tab items and contexts of this component; the constructor registers m_gcRoot
   * with it so its garbage collection keeps what contexts and tabs still reference.
   */
  final private AArisObjectPool m_arisObjectPool;
  
  /**
   * Started in initApp and terminated in destroyApp; startCheckPointing and modelClosed skip it
   * while it is null.
   */
  private ACheckpointThread m_checkpointThread = null;
  /**
   * Reports the objects held by every cached context and every open tab; it is removed in
   * destroyApp before the final garbage collection so those objects can then be dropped.
   */
  private final IGCRoot m_gcRoot;
  /**
   * True only while startApp runs, which makes isAlive report true so removeZombies cannot drop
   * this instance while startApp is opening models.
   */
  private boolean m_inStartApp = false;
  /**
   * Set as the last step of destroyApp and read through isDestroyed.
   */
  private boolean m_destroyed = false;
  
  private AMenuManager m_menuManager;
  protected AMenuManagerFrameworkActions m_menuManagerFA;
  /**
   * Set as the last step of initApp; processEvent returns at once until then, because its branches
   * use the menu manager and handlers that initApp creates.
   */
  private boolean m_initialized = false;
  
  /**
   * Compares with == rather than equals, so only the exact instance matches. Returns the index of
   * the first match or -1; for a list [a, b, c] and element b the loop returns 1.
   */
  private static int findPosition(Collection<ADesignerComponent> container, Object element)
  {
    int result = 0;
    for (ADesignerComponent current: container)
    {
      if (element == current)
      {
        return result;
      }
      ++result;
    }
    return -1;
  }
  /**
   * Asks the component controller for component id 1 and casts it, relying on that id being this
   * class; returns null when the container has no component controller.
   */
  public static ADesignerComponent getDesignerComponent(IClientContainer clientContainer)
  {
    IComponentController componentController = clientContainer.getComponentController();
    if (componentController != null)
    {
      return (ADesignerComponent) componentController.getClientComponent(1);
    }
    return null;
  }
  /**
   * Null means not yet computed. The first call of webDesignerAllowedByLicenseKey or
   * umlDesignerAllowedByLicenseKey fills the field, and nothing in this class resets it, so the
   * license is evaluated once per instance.
   */
  private Boolean m_cachedWebDesignerAllowedByLicenseKey = null;
  private Boolean m_cachedUmlDesignerAllowedByLicenseKey = null;
  
  /**
   * Template information per server, keyed by the server name and a fixed type number 0.
   * checkTemplates and refresh clear the whole map, and failed or disconnected lookups are never
   * stored.
   */
  private Map<AMultiKey, IInformation[]> m_cachedTemplateInfos = new HashMap<AMultiKey, IInformation[]>();
  
  /**
   * Holds the designer contexts for connected databases; the GC root, event handling and font,
   * language and template refreshes all look contexts up here.
   */
  private final AContextCache m_contexts = new AContextCache();
  
  
  /**
   * The pool must exist before the GC root is added to it. m_contexts and m_panes come from field
   * initializers, which run before this body, so the root can already be queried safely by the
   * pool. Note that the instance is published in g_allDesigners before construction finishes.
   */
  public ADesignerComponent(IClientContainer clientContainer)
  {
    super(clientContainer);
    m_arisObjectPool = new AArisObjectPool(1000);
    g_allDesigners.add(this);
    // The anonymous root only delegates, so the set of root objects is recomputed from contexts
    // and tabs each time the pool collects.
    m_gcRoot = new IGCRoot()
    {
      public IGarbageCollectableObject[] getGCRootObjects()
      {
        return ADesignerComponent.this.getGCRootObjects();
      }
    };
    getArisObjectPool().addGCRoot(m_gcRoot);
    // Makes this component answer getStyleProviderForSymbol for the container's resource
    // controller.
    clientContainer.getResourceController().setStyleProvider(this);
    initDragAndDrop();
    initCommonDialogHandler();
    
    // Registers for state changes; foregroundChanged and focusChanged are the callbacks that do
    // work.
    this.getComponentStateHandler().addChangeStateListener(this);
  }
  
  /**
   * Gathers root objects from each cached context through addGCRootObjects and from each open tab
   * item. The result array is typed AArisObject[], so every collected object must be an
   * AArisObject or toArray throws ArrayStoreException.
   */
  private IGarbageCollectableObject[] getGCRootObjects()
  {
    ArrayList<IGarbageCollectableObject> rootObjects = new ArrayList<IGarbageCollectableObject>();
    ADesignerContext[] contexts = m_contexts.getContexts();
    for (ADesignerContext context : contexts)
    {
      context.addGCRootObjects(rootObjects);
    }
    
    IDesignerTabItem[] tabItems = getAllTabItems();
    for (IDesignerTabItem tabItem : tabItems)
    {
      rootObjects.addAll(Arrays.asList(tabItem.getGCRootObjects()));
    }
    AArisObject[] result = new AArisObject[rootObjects.size()];
    rootObjects.toArray(result);
    return result;
  }
  
  private void initDragAndDrop()
  {
    registerHandler(new ADesignerDropHandler(this));
  }
  public AArisObjectPool getArisObjectPool()
  {
    return m_arisObjectPool;
  }
  public AAbstractTabItemManager getTabItemManager()
  {
    return m_tabItemManager;
  }
  public void setTabItemManager(AAbstractTabItemManager p_tabItemManager)
  {
    m_tabItemManager = p_tabItemManager;
  }
  public boolean isDestroyed()
  {
    return m_destroyed;
  }
  
  public void actionPerformed(ActionEvent e)
  {
  }
  final public Frame getParentFrame()
  {
    return getContainer().getParentFrame();
  }
  
  /**
   * Loads the model options on demand; any exception is printed and null is returned, and
   * ADummyEnvironmentController passes that result straight into its property manager.
   */
  public AModelOption getOptions()
  {
    try
    {
      AModelOption options = AModelOption.ensureLoaded();
      ADebug.Assert(options != null);
      return options;
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
      return null;
    }
  }
  /**
   * Returns the name of the environment's current GUI pattern, not the pattern object.
   */
  public String getGuiPatternMode()
  {
    return (getContainer().getEnvironmentController().getGuiPatternMode()).getPatternName();
  }
  public IClientComponent getClientSubComponent()
  {
    return this;
  }
  /**
   * Mode 36 builds "HELPID_" plus the API name of the selected model's type; with no selected
   * model, or when the lookup throws, it breaks out to the fallback. Mode 19, which
   * ADummyEnvironmentController reports as its help type, reads a fixed id from the bundle. Any
   * other mode yields "HID_UNAVAILABLE.HLP". Example: a selected model whose type entry has API
   * name X gives "HELPID_X".
   */
  public String getHelpId(int mode)
  {
    switch (mode)
    {
      case 36:
      {
        AModel model = getSelectedModel();
        try
        {
          if (model != null)
          {
            String helpId = "HELPID_"
                + model.getMethod().getModelMethod().getModelTypeTblEntry(model.getTypeNum()).a_APIName;
            return helpId;
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
      break;
      case 19:
        IResourceBundle bundle = getBundle();
        return bundle.getString("HID_MOD_SELECTED.HLP");
    }
    return "HID_UNAVAILABLE.HLP";
  }
  
  public String getApplicationTitle()
  {
    return getContainer().getApplicationTitle();
  }
  
  /**
   * The clipboard hooks offer no source handler, no target handler and an empty broker list.
   */
  public IClipboardSourceHandler getClipboardSourceHandler()
  {
    return null;
  }
  
  public IClipboardTargetHandler getClipboardTargetHandler()
  {
    return null;
  }
  
  public IClipboardBroker[] getClipboardBrokers()
  {
    return new IClipboardBroker[0];
  }
  
  /**
   * Order matters: the checkpoint thread is started, then command handlers for MODEL and
   * MODELSHORTCUT nodes are registered so the command controller's openNode for those kinds
   * reaches openModelInternal, then the formatting toolbar handler and both menu managers are
   * created. m_initialized is set last so processEvent ignores events until all of these exist.
   */
  public void initApp()
  {
    m_checkpointThread = new ACheckpointThread(this);
    m_checkpointThread.start();
    ICommandController iCommandController = getContainer().getCommandController();
    
    // Two separate ACommandHandler instances are registered; they hold no state, so either kind
    // behaves the same.
    iCommandController.registerHandler(ANodeKind.MODEL, new ACommandHandler());
    iCommandController.registerHandler(ANodeKind.MODELSHORTCUT, new ACommandHandler());
    
    
    registerHandler(this);
    
    // The handler answers the shared formatting toolbar only when the designer module is selected
    // and the focus is inside the selected tab, see AFormatingToolbarModelingPaneHandler.
    m_formatingToolbarModelingPaneHandler = new AFormatingToolbarModelingPaneHandler();
    AFormatedAttributesComponent.getTheFormatedAttributesComponent(m_container).registerToolbarHandler(
        m_formatingToolbarModelingPaneHandler);
    
    m_menuManager = new AMenuManager(this);
    m_menuManagerFA = new AMenuManagerFrameworkActions(this);
    
    m_initialized = true;
  }
  protected AMenuManager getMenuManager()
  {
    return m_menuManager;
  }
  
  /**
   * Sets the wait cursor on the interaction controller of every open tab, whereas setWaitCursor
   * sets it on the parent frame.
   */
  private void setWaitCursorInternal(boolean isWaiting)
  {
    IDesignerTabItem[] tabItems = getAllTabItems();
    for (IDesignerTabItem tabItem : tabItems)
    {
      tabItem.getDesignerComponent().getDesignerPane().getInteractionController().setWaitCursor(isWaiting);
    }
    
  }
  /**
   * Opens models named by applet parameters, first by OID and then by GUID; each parameter list
   * logs in separately through loginFromAppletParams and is skipped when login yields no context.
   * Any exception is printed, and m_inStartApp is reset in the finally block in every case.
   */
  public void startApp()
  {
    try
    {
      m_inStartApp = true;
      IAppletParameters appletParameters = getContainer().getEnvironmentController().getAppletParameters();
      String[] modelOids = appletParameters.getParameterArray(IAppletParameters.MODELOID, null);
      if (modelOids != null)
      {
        // Login happens only when the MODELOID parameter is present, so a start without it never
        // prompts.
        ADesignerContext designerContext = loginFromAppletParams();
        if (designerContext != null)
        {
          for (String oidString : modelOids)
          {
            try
            {
              // An OID string that cannot be parsed is printed and skipped; the remaining OIDs are
              // still opened.
              IOID oid = AClientRuntime.theInstance().getOIDFactory().createOID(oidString);
              // The node id is built with kind number 10005 from the parsed OID and opened through
              // AContainerHelper.
              AContainerHelper.openModel(this, designerContext.createNodeId(new VNodeIdImpl(oid),
                  10005));
            }
            catch (AOIDCreationException e)
            {
              ADebug.printStackTrace(e);
            }
          }
        }
      }
      String[] modelGuids = appletParameters.getParameterArray(IAppletParameters.MODELGUID, null);
      if (modelGuids != null)
      {
        ADesignerContext designerContext = loginFromAppletParams();
        if (designerContext != null)
        {
          for (String guid : modelGuids)
          {
            openModel(designerContext, guid);
          }
        }
      }
      // Registration as lock holder happens after the models are opened; if an earlier step
      // throws, the catch below skips it.
      getArisObjectPool().registerLockHolder(this);
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
    }
    finally
    {
      m_inStartApp = false;
    }
  }
  public void stopApp()
  {
  }
  
  /**
   * Tabs are closed first, with false passed to closeAll, while contexts and the pool still exist.
   * The instance is then removed by identity, the checkpoint thread is stopped, the GC root is
   * removed and a garbage collection lets the pool drop what only this component held. m_destroyed
   * is set last.
   */
  public void destroyApp()
  {
    if(getTabItemManager() != null)
    {
      getTabItemManager().closeAll(false);
    }
    int pos = findPosition(g_allDesigners, this);
    if (pos >= 0)
    {
      g_allDesigners.remove(pos);
    }
    m_checkpointThread.terminate();
    m_checkpointThread = null;
    if (m_umlDesignerEnvironment != null)
    {
      m_umlDesignerEnvironment.destroyApp();
    }
    getArisObjectPool().removeGCRoot(m_gcRoot);
    garbageCollect();
    if (getMenuManager() != null)
    {
      getMenuManager().stop();
    }
    m_menuManager = null;
    m_destroyed = true;
  }
  
  public String[] getPackageIdentifiers()
  {
    return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
  }
  
  public AHelpSetType[] getUsedHelpSets()
  {
    return AHelpSetType.HELPSETS_DESIGNER;
  }
  
  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[]
    { };
  }
  /**
   * With the UML license, returns a single filter node built from the SE tool GUID with kind
   * FILTER on the null server; otherwise an empty array.
   */
  public INodeId[] getSystemFilters()
  {
    if (umlDesignerAllowedByLicenseKey())
    {
      return new INodeId[]
      { ANodeIdFactory.createNodeId(AClientRuntime.theInstance().getGUIDFactory().getSE_TOOLGUID(),
          ANodeKind.FILTER, ANodeIdFactory.NULL_SERVER) };
    }
    else
    {
      return new INodeId[0];
    }
  }
  
  /**
   * Does nothing before initApp has finished or for events canIgnore accepts. Every tab and the
   * UML environment, if loaded, see each event before the switch below. Apart from the early
   * returns in the 6206 and 6213 branches, every path ends by refreshing buttons and menus.
   */
  public void processEvent(IClientEvent clientEvent)
  {
    if (!m_initialized)
    {
      return;
    }
    if (canIgnore(clientEvent))
    {
      return;
    }
    IDesignerTabItem[] tabItems = getAllTabItems();
    for (IDesignerTabItem tabItem : tabItems)
    {
      tabItem.handleArisEvent(clientEvent);
    }
    if (m_umlDesignerEnvironment != null)
    {
      m_umlDesignerEnvironment.handleArisEvent(clientEvent);
    }
    INodeId[] nodeIds = clientEvent.getSelectedNodes();
    switch (clientEvent.getID())
    {
      // Each selected node goes to itemDeleted, which handles models and definitions and runs a
      // pool garbage collection for every node.
      case 3026:
        for (INodeId nodeId : nodeIds)
        {
          itemDeleted(nodeId);
        }
      break;
      // The three ids share one path; updateAssignedModel uses the id to decide whether the name
      // comes from the event node or from the attribute value.
      case 2010:
      case 2011:
      case 2012:
        for (INodeId nodeId : nodeIds)
        {
          updateAssignedModel(clientEvent.getID(), nodeId, ANodeIdHelper.getNodeName(nodeId));
        }
      break;
      // Panes are redrawn for event 3001 only when the runtime mode is EMBEDDED; otherwise the
      // event only reaches the tabs above.
      case 3001 :
        if (runningUnderXI())
        {
          IDesignerTabItem[] allTabItems = getAllTabItems();
          for (IDesignerTabItem tabItem : allTabItems)
          {
            tabItem.getDesignerComponent().getDesignerPane().redraw();
          }
        }
          break;
      // Attribute definition objects are refreshed directly and occurrences refresh their
      // definition; one general change event follows after all nodes.
      case 3015:
        for (INodeId id : nodeIds)
        {
          AArisObject arisObject = getArisObject(id);
          if (arisObject instanceof AAttrDefObject)
          {
            ((AAttrDefObject) arisObject).refresh();
          }
          else if (arisObject instanceof AOcc)
          {
            ((AOcc) arisObject).getDef().refresh();
          }
        }
        sendGeneralChangeEvent();
      break;
      // Pool groups of the selected databases are removed and each context whose database context
      // equals a selected node's is destroyed. refreshedContext keeps the last such context. After
      // garbage collection, any GC root that still holds an object of it is printed through
      // dumpRegisteredMacroDesigners.
      case 6203:
        INodeId[] selectedNodeIds = clientEvent.getSelectedNodes();
        getArisObjectPool().removeGroupsOfDBs(selectedNodeIds);
        ADesignerContext[] contexts = m_contexts.getContexts();
        ADesignerContext refreshedContext = null;
        for (ADesignerContext context : contexts)
        {
          for (INodeId id : selectedNodeIds)
          {
            if (id.getDatabaseContext().equals(context.getIDatabaseContext()))
            {
              refreshedContext = context;
              m_contexts.destroyContext(context);
            }
          }
        }
        garbageCollect();
        if (refreshedContext != null)
        {
          for (IGCRoot root : getArisObjectPool().getGcRoots())
          {
            if (hasReferenceToContext(root, refreshedContext))
              dumpRegisteredMacroDesigners(root);
          }
        }
      break;
      // Each tab whose model lives in one of the selected databases, compared ignoring version, is
      // closed with the user dialogs of close(tabItem). The first refused close rejects the event
      // and stops the loop; contexts must then also agree through prepareClose or the event is
      // rejected.
      case 6205:
        selectedNodeIds = clientEvent.getSelectedNodes();
        for (IDesignerTabItem tabItem : getAllTabItems())
        {
          if (containsContext(tabItem, selectedNodeIds))
          {
            if(!close(tabItem))
            {
              rejectClose(clientEvent);
              break;
            }
          }
        }
        if (!m_contexts.prepareClose(selectedNodeIds))
        {
          rejectClose(clientEvent);
        }
      break;
      // The event is rejected as soon as any open tab uses one of the selected databases; the
      // menus are updated here because the return skips the update at the end.
      case 6206:
        selectedNodeIds = clientEvent.getSelectedNodes();
        IDesignerTabItem[] allTabItems = getAllTabItems();
        for (IDesignerTabItem tabItem : allTabItems)
        {
          if (containsContext(tabItem, selectedNodeIds))
          {
            ((IVetoableClientEvent) clientEvent).reject(getBundle().getString("DELETE_DB_NOTPOSSIBLE.Text.ERR"));
            getMenuManager().updateButtonsAndMenus(false);
            return;
          }
        }
        break;
      // A checkpoint pass is triggered for each node before tabs on those servers are closed with
      // save mode 1. Then their pool groups are removed, unused contexts are collected, and
      // contexts still bound to those servers are destroyed.
      case 6215:
        selectedNodeIds = clientEvent.getSelectedNodes();
        for (INodeId id : selectedNodeIds)
        {
          startCheckPointing(id.getServerContext());
        }
        for (IDesignerTabItem tabItem : getAllTabItems())
        {
          if (containsServer(tabItem, selectedNodeIds))
          {
            close(tabItem, 1);
          }
        }
        getArisObjectPool().removeGroupsOfServers(selectedNodeIds);
        m_contexts.garbageCollect();
        m_contexts.removeContextsWithDeadServers(nodeIds);
      break;
      // With no tab manager the method returns without updating menus; otherwise closeAll is asked
      // to close every tab and the event is rejected when it refuses.
      case 6213 :
        if (getTabItemManager() == null)
        {
          return;
        }
        if (!getTabItemManager().closeAll(true))
        {
          ((IVetoableClientEvent) clientEvent).reject(getBundle().getString("DESTROYNOTPOSSIBLE.Text.ERR"));
        }
      break;
      
      // The cast relies on the handler registered by initCommonDialogHandler in the constructor.
      case 6211 :
      {
        ((ADesignerCommonDialogsHandler) getCommonDialogsHandler()).processOptionsChangedEvent(clientEvent);
      }
        break;
      
      // Each open model is told that its outer shape for line breaks may have changed.
      case 6212 :
        AModel[] models = getOpenModels();
        for (AModel model : models)
        {
          model.outerShapeForLineBreaksMayHaveChanged();
        }
      break;
    }
    getMenuManager().updateButtonsAndMenus(false);
  }
  
  /**
   * Compares contexts by identity, so only objects of that exact context instance count.
   */
  private boolean hasReferenceToContext(IGCRoot root, ADesignerContext context)
  {
    IGarbageCollectableObject[] gcObjects = root.getGCRootObjects();
    for (IGarbageCollectableObject gcObject : gcObjects)
    {
      if (gcObject instanceof AArisObject && ((AArisObject) gcObject).getContext() == context)
      {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Writes a warning for the root to debug output, and for macro designers also their allocation
   * dump.
   */
  private void dumpRegisteredMacroDesigners(IGCRoot root)
  {
    ADebug.println("THERE ARE STILL REFERENCES TO A DISCONNECTED DATABASE!!!!: " + root);
    if (root instanceof IDesigner)
    {
      AMacroDesignerAccessor.dumpAllocation((IDesigner) root);
      ADebug.println("------------------------------------------");
    }
  }
  public void registerAccelerators(IDesignerTabItem item)
  {
    getMenuManager().registerAccelerators(item);
  }
  /**
   * True when any node is on the same server, by equals, as the database of the tab's model.
   */
  private boolean containsServer(IDesignerTabItem tabItem, INodeId[] nodeIds)
  {
    for (INodeId nodeId : nodeIds)
    {
      if (nodeId.getServerContext().equals(
          tabItem.getModel().getContext().getIDatabaseContext().getServerContext()))
      {
        return true;
      }
    }
    return false;
  }
  /**
   * A new macro interface object wrapping this component is created on each call.
   */
  public IMacroInterface getInterface()
  {
    return new AMacroDesigner(this);
  }
  
  public AMacroInterfaceId getInterfaceId()
  {
    return AMacroInterfaceId.DESIGNER;
  }
  public boolean init()
  {
    return true;
  }
  /**
   * The argument must be an IDesigner, as created by getInterface.
   */
  public void destroy(IMacroInterface com)
  {
    AMacroDesignerHelper.destroy((IDesigner) com);
  }
  /**
   * Asks the checkpoint thread to create checkpoints; does nothing before initApp or after
   * destroyApp, when the thread is null.
   */
  public void startCheckPointing(IServerContext context)
  {
    if (m_checkpointThread != null)
    {
      m_checkpointThread.createCheckpoints();
    }
  }
  /**
   * Uses the first context returned from a HashSet, so with several contexts which one answers is
   * not fixed; with none, null is returned.
   */
  public IMFStyleProvider getStyleProviderForSymbol(int splIndex)
  {
    ADesignerContext[] contexts = m_contexts.getContexts();
    return contexts.length > 0 ? contexts[0].getStyleProviderForSymbol(splIndex) : null;
  }
  public ANodeKind[] getRelevantNodeKinds()
  {
    return new ANodeKind[]
        { };
  }
  
  /**
   * Created nodes only matter here when they are font, template or language nodes.
   */
  public void notifyNodesCreated(IUpdateHandler.IOwner owner, INodeId parent, INodeId[] newNodeIds)
  {
    checkFontsAndTemplatesAndLanguages(newNodeIds);
  }
  
  /**
   * The first font-kind node decides the database; only a connected database that already has a
   * cached context gets its font information updated, and no context is created.
   */
  private void checkFonts(INodeId[] newNodeIds)
  {
    IDatabaseContext fontContext = getFontContext(newNodeIds);
    if (fontContext == null || !fontContext.isConnected())
    {
      return;
    }
    ADesignerContext context = m_contexts.findContext(fontContext);
    if (context != null)
    {
      context.updateFontInformation();
    }
    
  }
  /**
   * Same rule as checkFonts for language nodes: the first match decides, and only an existing
   * context for a connected database updates its language manager.
   */
  private void checkLanguages(INodeId[] newNodeIds)
  {
    IDatabaseContext languageContext = getLanguageContext(newNodeIds);
    if (languageContext == null || !languageContext.isConnected())
    {
      return;
    }
    ADesignerContext context = m_contexts.findContext(languageContext);
    if (context != null)
    {
      context.updateLanguageManager();
    }
    
  }
  /**
   * The template cache is cleared before the nodes are even inspected, so every create, change or
   * delete notification drops cached template information. Only a connected server with a cached
   * context refreshes its templates.
   */
  private void checkTemplates(INodeId[] newNodeIds)
  {
    m_cachedTemplateInfos.clear();
    IServerContext templateContext = getTemplateContext(newNodeIds);
    if (templateContext == null || !templateContext.isConnected())
    {
      return;
    }
    ADesignerContext context = m_contexts.findContext(templateContext);
    if (context != null)
    {
      context.refreshTemplates();
    }
  }
  /**
   * Returns the database of the first node that is a font style, font style node or font style
   * sheet, or null.
   */
  private IDatabaseContext getFontContext(INodeId[]  nodes )
  {
    for (INodeId node : nodes)
    {
      ANodeKind nodeKind = node.getKind();
      if (nodeKind == ANodeKind.FONTSTYLE || nodeKind == ANodeKind.FONTSTYLENODE
          || nodeKind == ANodeKind.FONTSTYLESHEET)
      {
        return node.getDatabaseContext();
      }
    }
    return null;
  }
  /**
   * Returns the server of the first META_TEMPLATE node, or null.
   */
  private IServerContext getTemplateContext(INodeId[] nodes)
  {
    for (INodeId node : nodes)
    {
      if (node.getKind() == ANodeKind.META_TEMPLATE)
      {
        return node.getServerContext();
      }
    }
    return null;
  }
  /**
   * Returns the database of the first LANGUAGE node, or null.
   */
  private IDatabaseContext getLanguageContext(INodeId[] nodes)
  {
    for (INodeId node : nodes)
    {
      if (node.getKind() == ANodeKind.LANGUAGE)
      {
        return node.getDatabaseContext();
      }
    }
    return null;
  }
  /**
   * Both overloads do the same work; the source node of the second one is not consulted.
   */
  public void notifyNodesChanged(IUpdateHandler.IOwner owner, INodeId[] nodes)
  {
    checkFontsAndTemplatesAndLanguages(nodes);
    checkADOs(nodes);
  }
  
  public void notifyNodesChanged(IUpdateHandler.IOwner owner, INodeId[] nodes, INodeId source)
  {
    checkFontsAndTemplatesAndLanguages(nodes);
    checkADOs(nodes);
  }
  /**
   * Occurrences are replaced by their definition, and every attribute definition object found is
   * refreshed; the set removes duplicates so each is loaded once.
   */
  private void checkADOs(INodeId[] nodes)
  {
    Set<AAttrDefObject> dirtyADOs = new HashSet<AAttrDefObject>();
    
    for (INodeId node : nodes)
    {
      AArisObject aris = getArisObject(node);
      
      if (aris instanceof AOcc)
      {
        aris = ((AOcc) aris).getDef();
      }
      
      if (aris instanceof AAttrDefObject)
      {
        ((AAttrDefObject) aris).refresh();
        
        dirtyADOs.add((AAttrDefObject) aris);
      }
    }
    
    AAttrDefObject[] adoArray = dirtyADOs.toArray(new AAttrDefObject[dirtyADOs.size()]);
    
    // Attributes are loaded in one batch for the database language of the first collected object's
    // context, then open models update occurrences controlled by attributes of the object
    // definitions among them.
    if (adoArray.length > 0)
    {
      AAttrDefObject.loadAttributes(adoArray, new IAELanguage[]
      { adoArray[0].getContext().getDbLanguage() });
      attributeControlledOccsChanged(adoArray);
    }
  }
  public void notifyNodesDeleted(IUpdateHandler.IOwner owner, INodeId[] nodes)
  {
    checkFontsAndTemplatesAndLanguages(nodes);
  }
  /**
   * Runs the font, template and language checks in that order for the same node list.
   */
  private void checkFontsAndTemplatesAndLanguages(INodeId[] nodes)
  {
    checkFonts(nodes);
    checkTemplates(nodes);
    checkLanguages(nodes);
  }
  
  /**
   * Ignored when the node's database is disconnected. For a permanent occurrence the rename is
   * applied to its definition, while the context is still taken from the original id. The language
   * is the database default unless languageVarId matches one of the database languages. Model
   * renames also update assigned-model names with event id 2019 before the pool entry is renamed.
   */
  public void notifyNodeRenamed(	IUpdateHandler.IOwner owner,
  																INodeId nodeId, 
  																String newName,
  																INodeId languageVarId)
  {
    if (!nodeId.getDatabaseContext().isConnected())
    {
      return;
    }
    INodeId originalId = nodeId;
    
    if (nodeId.getKind().equals(ANodeKind.OBJOCC) && nodeId.getObjectId().isPermanent())
    {
      nodeId = getDefIDForOccID(originalId);
    }
    
    ADesignerContext context = getContextFromINodeId(originalId);
    
    AArisLanguage defaultLanguage = context.getDbLanguage();
    if (languageVarId != null)
    {
      IArisLanguage[] allDBLanguages = context.getAllDBLanguages();
      for (int i = 0, e = allDBLanguages.length; i < e; i++)
      {
        AArisLanguage dbLanguage = (AArisLanguage) allDBLanguages[i];
        
        if (dbLanguage.getNodeId().equals(languageVarId))
        {
          defaultLanguage = dbLanguage;
          break;
        }
      }
    }

    if(originalId.getKind().equals(ANodeKind.MODEL))
    {
      updateAssignedModel(2019, nodeId, newName);
    }
    attrChanged(getArisObjectPool().updateName(nodeId, newName, defaultLanguage));
	}
  /**
   * A null attribute, as updateName may return, sends no event.
   */
  public void attrChanged(AAttrDef attr)
  {
    if (attr != null)
    {
      ArrayList<AAttrDef> list = new ArrayList<AAttrDef>();
      list.add(attr);
      attrsChanged(list);
    }
  }
  /**
   * Each child whose database yields a context gets its parent group updated there.
   */
  public void notifyParentNodesChanged(IUpdateHandler.IOwner owner, INodeId[] children, INodeId parent)
  {
    for (INodeId child : children)
    {
      ADesignerContext context = getContextFromINodeId(child);
      if (context != null)
      {
        context.updateGroup(parent, child);
      }
    }
  }
  public void refreshNodes(IUpdateHandler.IOwner owner, INodeId[] nodes)
  {
    
  }
  public void notifyInstanceDestroyed(IUpdateHandler.IOwner owner, INodeId containerNodeId,
      Object instance)
  {
    
  }
  public void notifyAttributesChanged(int[] arg0, int[][] arg1, int[] arg2)
  {
  }
  public void notifyAttributesDeleted(int[] arg0, int[][] arg1, int[] arg2)
  {
  }
  /**
   * Asserts that the context is not cached yet before adding it.
   */
  public void addContext(ADesignerContext context)
  {
    m_contexts.addContext(context);
  }
  
  /**
   * Without a loaded UML environment nothing is added and false is returned.
   */
  public boolean addElementsToRoot()
  {
    if (m_umlDesignerEnvironment != null)
    {
      return m_umlDesignerEnvironment.addElementsToRoot();
    }
    return false;
  }
  
  /**
   * Event 3000 is ignored unless this component sent it, so foreign 3000 events never reach the
   * tabs. Events 3003 and 3014 are always ignored, including those this class sends itself in
   * selectedModelChanged and loadFromServer.
   */
  public boolean canIgnore(IClientEvent clientEvent)
  {
    switch (clientEvent.getID())
    {
      case 3000:
        if (clientEvent.getSourceCompId() != this.getComponentId())
        {
          return true;
        }
      break;
    case 3003 :
    case 3014:
      return true;
    }
    return false;
  }
  
  public int getComponentId()
  {
    return 1;
  }
  /**
   * An empty array returns at once. For each definition the whole pool is scanned for occurrences
   * in writable models and their symbols are changed locally; then the server replaces the symbol
   * for all definitions through the first definition's context. Event 3036 goes out, read-only
   * tabs are reloaded, and locked-model infos of writable open models are removed from the result.
   */
  public VLockedModelInfo[] changeSymbols(AObjDef[] defs, int symbol)
  {
    if (defs.length == 0)
    {
      return new VLockedModelInfo[0];
    }
    
    for (AObjDef def : defs)
    {
      Set<AObjOcc> set = new HashSet<AObjOcc>();
      Iterator<AArisObject> iterator = getArisObjectPool().iterator();
      while (iterator.hasNext())
      {
        AArisObject arisObject = iterator.next();
        if (arisObject instanceof AObjOcc)
        {
          AObjOcc occ = (AObjOcc) arisObject;
          if (occ.getObjDef().equals(def) && occ.getModel().isWritable())
          {
            set.add(occ);
          }
        }
      }
      
      for (AObjOcc occ : set)
      {
        AObjOccHelper.changeSymbol(occ.getContext().getMethod(), occ, symbol);
      }
    }
    
    VLockedModelInfo[] lockedModelInfos = defs[0].getContext().replaceSymbol(defs, symbol);
    INodeId[] nodeIds = new INodeId[defs.length];
    for (int i = 0; i < nodeIds.length; i++)
    {
      nodeIds[i] = defs[i].getNodeId();
    }
    sendEvent(3036, nodeIds);
    refreshReadonlyModels();
    return removeOpenModels(lockedModelInfos);
  }
  /**
   * Writable and matrix models are left alone; every other tab is reloaded through the tab
   * manager.
   */
  private void refreshReadonlyModels()
  {
    IDesignerTabItem[] allTabItems = getAllTabItems();
    for (IDesignerTabItem tabItem : allTabItems)
    {
      if(tabItem.getModel().isWritable() || tabItem.getModel().isMatrix())
      {
        continue;
      }
      refresh(tabItem);
    }
  }
  /**
   * Returns an empty array while no tab manager is set, so loops over tabs are safe to run before
   * setup.
   */
  public IDesignerTabItem[] getAllTabItems()
  {
    return getTabItemManager() == null ? new IDesignerTabItem[0] : getTabItemManager().getAllTabItems();
  }
  public IDesignerTabItem refresh(IDesignerTabItem tabItem)
  {
    return getTabItemManager().refresh(tabItem);
  }
  public void setWaitCursor(boolean isWaiting)
  {
    AGuiHelper.setWaitCursor(getContainer().getParentFrame(),isWaiting);
  }
  
   /**
    * Opens with reason UNKNOWN.
    */
   public AModel openModel(INodeId nodeId, boolean writable, boolean selected, boolean silent)
   {
     return (openModel(nodeId, writable, selected, silent, AOpenNodeReason.UNKNOWN));
   }
  
  /**
   * Goes through the command controller so the registered handlers and vetoes apply. On success
   * the model is looked up in the pool, which may wait up to 120 seconds; the result is null when
   * opening fails or the model never appears.
   */
  public AModel openModel(INodeId nodeId, boolean writable, boolean selected, boolean silent,
      AOpenNodeReason reason)
  {
    boolean result = getContainer().getCommandController().openNode(nodeId, selected, writable, silent, reason);
    if (result)
    {
      return findModelAfterOpen(nodeId);
    }
    return null;
  }
  
  /**
   * An existing tab for the model is returned unchanged. UML models are handed to the UML
   * environment with the context's current group set to the model's group only for that call and
   * reset to null afterwards; all others get a web designer tab item.
   */
  protected IDesignerTabItem createTabItem(AModel model)
  {
    IDesignerTabItem designerTabItem = getTabItemForModel(model.getNodeId());
    if (designerTabItem != null)
    {
      return designerTabItem;
    }
    
    if (needToCreateUmlModel(model.getTypeNum()))
    {
      ADesignerContext context = model.getContext();
      context.setCurrentGroup(model.getIArisGroup());
      IDesignerTabItem result = getUmlDesignerEnvironment().openArisModel(model);
      context.setCurrentGroup(null);
      return result;
    }
    else
    {
      AWebDesignerTabItem newModelingItem = new AWebDesignerTabItem(getBundle(), model);
      return newModelingItem;
    }
     
  }
  /**
   * False when the UML environment is unavailable, either through the license or because loading
   * it failed.
   */
  public boolean needToCreateUmlModel(int modelType)
  {
    IUmlDesignerEnvironment uml = getUmlDesignerEnvironment();
    return uml != null && uml.isUmlModel(modelType);
  }
  /**
   * Matches tabs by equals on the model node id and returns the first hit.
   */
  public IDesignerTabItem getTabItemForModel(INodeId modelId)
  {
    IDesignerTabItem[] items = getAllTabItems();
    for (IDesignerTabItem item : items)
    {
      if (modelId.equals(item.getModel().getNodeId()))
      {
        return item;
      }
    }
    return null;
  }
  
  /**
   * Collects the ids of writable open models and drops every locked-model info whose OID, wrapped
   * in a VNodeIdImpl, equals one of them. Example: infos for models A and B with A open writable
   * leave only B in the result.
   */
  private VLockedModelInfo[] removeOpenModels(VLockedModelInfo[] lockedModelInfos)
  {
    ArrayList<VLockedModelInfo> result = new ArrayList<VLockedModelInfo>();
    AModel[] openModels = getOpenModels();
    Set<Object> ids = new HashSet<Object>();
    for (AModel openModel : openModels)
    {
      if(openModel.isWritable())
      {
        ids.add(openModel.getID());
      }
    }
    
    for (VLockedModelInfo lockedModelInfo : lockedModelInfos)
    {
      if(!ids.contains(new VNodeIdImpl(lockedModelInfo.m_OID)))
      {
        result.add(lockedModelInfo);
      }
    }
    return result.toArray(new VLockedModelInfo[result.size()]);
  }
  

  /**
   * The models are returned in the same order as getAllTabItems.
   */
  public AModel[] getOpenModels()
  {
    IDesignerTabItem[] items = getAllTabItems();
    AModel[] result = new AModel[items.length];
    for (int  i = 0; i < result.length; i++)
    {
      result[i]= items[i].getModel();
    }
    return result;
  }
  /**
   * Returns null at once for any kind other than MODEL, so a shortcut id is not resolved here.
   */
  public AModel getOpenModel(INodeId modelNodeId)
  {
    if(modelNodeId.getKind() != ANodeKind.MODEL)
    {
      return null;
    }
    AModel[] models = getOpenModels();
    for (AModel openModel : models)
    {
      if (openModel.getNodeId().equals(modelNodeId))
      {
        return openModel;
      }
    }
    return null;
  }
  /**
   * Event 3027 is sent first. If the clipboard holds unsaved occurrences of this model the user is
   * asked; answer 1 keeps the tab open and returns false, any other answer clears the clipboard.
   * The save mode is 3 unless the model is in simulation mode. A null tab or model counts as
   * closed and returns true.
   */
  public boolean close(IDesignerTabItem tabItem)
  {
    if(tabItem != null && tabItem.getModel() != null)
    {
      sendEvent(3027, new INodeId[]{tabItem.getModel().getNodeId()});
      if (clipboardContainsNodesOfModel(tabItem.getModel()))
      {
        int result = AOptionPane.showConfirmDialog(getParentFrame(), getBundle().getString(
            "CLIPBOARDCONTAINESUNSAVEDOBJECTS.Text.ERR"),
            getBundle().getString("CLIPBOARDCONTAINESUNSAVEDOBJECTS.Title.DBT"),
            0);
        if (result == 1)
        {
          return false;
        }
        setClipboardContent(new INodeId[0]);
      }
      int saveMode = getSaveMode(3, tabItem);
      tabItem.getModel().prepareForClose();
      return close(tabItem, saveMode);
    }
    return true;
    
  }
  
  // Models in simulation mode are always closed with save mode 1.
  public static int getSaveMode(int defaultSaveMode, IDesignerTabItem tabItem)
  {
    if (tabItem.getModel().getSimulationMode())
    {
      return 1;
    }
    return defaultSaveMode;
  }
  
  /**
   * Only occurrences whose object id is not permanent count, so clipboard content that is already
   * stored on the server never blocks a close.
   */
  private boolean clipboardContainsNodesOfModel(AModel model)
  {
    INodeId[] content = getClipBoardContent();
    if (content != null)
    {
      for(INodeId id: content)
      {
        AArisObject arisObject = getArisObject(id);
        if (arisObject instanceof AOcc && ! arisObject.getNodeId().getObjectId().isPermanent() &&
            ((AOcc)arisObject).getModel().equals(model))
        {
          return true;
        }
      }
    }
    return false;
  }
  /**
   * The model id is read before closing, since the tab may no longer answer afterwards; event 3007
   * is sent only when the tab manager closed the tab.
   */
  public boolean close(IDesignerTabItem tabItem, int saveMode)
  {
    INodeId modelNodeId = tabItem.getModel().getNodeId();
    boolean result = getTabItemManager().closeTabItem(tabItem, saveMode);
    if (result)
    {
      sendEvent(3007, new INodeId[]
      { modelNodeId });
    }
    return result;
    
  }
  
  
  /**
   * Uses equalsIgnoreVersion, unlike containsServer and the 6203 branch which use equals, so any
   * version of the same database matches.
   */
  private boolean containsContext(IDesignerTabItem tabItem, INodeId[] nodeIds)
  {
    for (INodeId nodeId : nodeIds)
    {
      if (nodeId.getDatabaseContext().equalsIgnoreVersion(tabItem.getModel().getContext().getIDatabaseContext()))
      {
        return true;
      }
    }
    return false;
  }
  
  // Polls for up to two minutes until the opened model shows up in the object pool.
  private AModel findModelAfterOpen(INodeId nodeId)
  {
    
    for (int i = 0; i < 120; i++)
    {
      // The cast assumes the pool returns a model for this id; null means it is not there yet.
      AModel model = (AModel) getArisObject(nodeId);
      if (model != null)
      {
        return model;
      }
      try
      {
        // An interrupt ends only the current one-second wait; the loop continues to its 120
        // attempts.
        Thread.sleep(1000);
      }
      catch (InterruptedException e)
      {
      }
    }
    return null;
  }
  public void stateChanged()
  {
    
  }
  /**
   * Menus and buttons are refreshed on every focus change, and the UML environment is told only
   * when already loaded.
   */
  public void focusChanged()
  {
    getMenuManager().updateButtonsAndMenus(true);
    if (m_umlDesignerEnvironment != null)
    {
      m_umlDesignerEnvironment.focusChanged();
    }
  }
  /**
   * Returns null when the clipboard controller holds no content for the false flag passed.
   */
  public INodeId[] getClipBoardContent()
  {
    ITransferSourceContext transferSourceContext = getContainer().getClipboardController().getClipboardContent(false);
    return transferSourceContext == null ? null : transferSourceContext.getSourceNodes();
  }
  /**
   * A pooled occurrence gives its definition's id, and any other pooled object gives null. An id
   * not in the pool is resolved on the server only when it is permanent. The server must answer
   * exactly one non-null info, otherwise null; any exception is printed and also yields null.
   */
  public INodeId getDefIDForOccID(INodeId occNodeId)
  {
    AArisObject arisObject = getArisObject(occNodeId);
    if (arisObject == null)
    {
      if (!occNodeId.getObjectId().isPermanent())
      {
        return null;
      }
      
      try
      {
        ADesignerContext context = getContextFromINodeId(occNodeId);
        VNodeId vid = ADesignerContext.getVNodeId(occNodeId);
        if (vid == null)
        {
          return null;
        }
        
        VConnectableDefInfo[] infos = context
            .getConnectableDefInfosForConnectableOccs(new VNodeId[]
            { vid });
        if (infos == null || infos.length != 1 || infos[0] == null)
        {
          return null;
        }
        return context.createNodeId(infos[0].m_OID, infos[0].m_kindNum, infos[0].m_typeNum);
      }
      catch (Exception ex)
      {
        ADebug.printStackTrace(ex);
        return null;
      }
    }
    else if (arisObject instanceof AOcc)
    {
      return ((AOcc) arisObject).getDef().getNodeId();
    }
    return null;
  }
  /**
   * A pooled object with a union gives its model's id, and any other pooled object gives null. A
   * permanent id not in the pool is resolved on the server into a node id with kind number 10005
   * and the reported model type; missing info or an exception yields null.
   */
  public INodeId getModelIDFromOccID(INodeId occNodeId)
  {
    AArisObject aobjOcc = getArisObject(occNodeId);
    if (aobjOcc instanceof AHasUnion)
    {
      return ((AHasUnion) aobjOcc).getModel().getNodeId();
    }
    if (aobjOcc == null)
    {
      if (!occNodeId.getObjectId().isPermanent())
      {
        return null;
      }
      
      try
      {
        ADesignerContext context = getContextFromINodeId(occNodeId);
        VNodeId vid = ADesignerContext.getVNodeId(occNodeId);
        if (vid == null)
        {
          return null;
        }
        
        VModelInfo info = context.getModelIDFromOccID(vid);
        if (info == null)
        {
          return null;
        }
        return context.createNodeId(info.m_ID, 10005, info.m_iModelTypeNum);
      }
      catch (Exception ex)
      {
        ADebug.printStackTrace(ex);
        return null;
      }
    }
    return null;
  }
  public boolean getShouldLockRefreshtObjects()
  {
    return m_bShouldLockRefreshtObjects;
  }
  
  /**
   * A cached result is returned at once. Otherwise the server is connected only when
   * promptUserForConnect is true, and the template list is fetched in the locale chosen by the
   * IGetLanguage plugin. A disconnected server or any exception returns an empty array that is not
   * cached, so later calls try again.
   */
  public IInformation[] getTemplateInfos(String serverName, Short templateTypeNo, boolean promptUserForConnect)
  {
    Short defaultTypeNo = new Short((short) 0);
    AMultiKey key = new AMultiKey(serverName, defaultTypeNo);
    IInformation[] ret = m_cachedTemplateInfos.get(key);
    if (ret != null)
    {
      return ret;
    }
    try
    {
      IServerContext serverContext = getServerContext(serverName);
      if (!serverContext.isConnected() && promptUserForConnect)
      {
        try
        {
          getContainer().getServerAccessController().connectServer(serverContext);
        }
        catch (AServerAccessException e)
        {
          ADebug.printStackTrace(e);
        }
      }
      
      if (serverContext.isConnected())
      {
        ITemplateAccessHandler templateHandler = AServerProxyFactory.getConfigurationProxy(
            serverContext.getProxy(AServerProxyType.CONFIGURATION)).getTemplateAccessHandler();
        IGetLanguage getLanguagePlugin = (IGetLanguage) AClientRuntime.theInstance().getPluginManager().getPlugin(
            IGetLanguage.class);
        ret = templateHandler.getTemplateInformation(getLanguagePlugin.getLocaleForTemplateDisplay(getContainer()));
        m_cachedTemplateInfos.put(key, ret);
      }
      else
      {
        ret = new IInformation[0];
      }
    }
    catch (Exception ex)
    {
      ADebug.printStackTrace(ex);
      ret = new IInformation[0];
    }
    
    return ret;
  }
  
  /**
   * In EMBEDDED runtime mode the first server context is taken whatever the name; otherwise the
   * name selects it.
   */
  private IServerContext getServerContext(String serverName)
  {
    IClientContainer container = getContainer();
    if (runningUnderXI())
    {
      return container.getServerAccessController().getServerContexts()[0];
    }
    else
    {
      
      return container.getServerAccessController().getServerContext(serverName);
    }
    
  }
  
  public Locale getInterfaceLocale()
  {
    return getContainer().getLocaleController().getInterfaceLocale();
  }
  
  /**
   * The popup event carries the nodes currently selected in the selected tab.
   */
  public void handlePopup(MouseEvent event)
  {
    this.sendShowPopupEvent(event, getSelectedNodes());
    
  }
  
  /**
   * The container builds the event from the mouse event, this component's id and the nodes.
   */
  public void sendShowPopupEvent(MouseEvent event, final INodeId[] nodeIds)
  {
    getContainer().getEventController().sendEvent(
        AClientEventFactory.createEvent(event, getComponentId(), nodeIds));
  }
  
  /**
   * Empty when no tab is selected.
   */
  public INodeId[] getSelectedNodes()
  {
    if (getSelectedModelingPanel() == null)
    {
      return new INodeId[0];
    }
    return getSelectedModelingPanel().getSelectionAsNodes();
  }
  
  /**
   * True when any selected node has kind ATTROCC.
   */
  public boolean isAttrOccSelected()
  {
    for (INodeId nodeId : getSelectedNodes())
    {
      if (nodeId.getKind() == ANodeKind.ATTROCC)
      {
        return true;
      }
    }
    return false;
  }
  
  /**
   * The popup carries only the node of the lane under the cursor.
   */
  public void handlePopup(MouseEvent event, final ALane objAtCursor)
  {
    sendShowPopupEvent(event, arisIObjectsToNodes(objAtCursor));
  }
  
  public INodeId[] arisIObjectsToNodes(AArisObject objAtCursor)
  {
    return arisIObjectsToNodes(new AArisObject[]
    { objAtCursor });
  }
  
  /**
   * True when the environment's GUI pattern belongs to the architect family.
   */
  public boolean isRunningInArchitect()
  {
    return AGuiPatternType.isMemberOfFamily(getContainer().getEnvironmentController().getGuiPatternMode(),AGuiPatternType.FAMILY_ARCHITECT);
  }
  public boolean isVisible(IDesignerTabItem tabItem)
  {
    return getTabItemManager().isVisible(tabItem);
  }
  /**
   * Model ids are handled by modelDeleted and connection, external connection and object
   * definition ids by connectableDefDeleted; every kind, handled or not, ends with a garbage
   * collection.
   */
  private void itemDeleted(INodeId clientEvent)
  {
    if (clientEvent.getKind().equals(ANodeKind.MODEL))
    {
      modelDeleted(clientEvent);
    }
    else if (clientEvent.getKind().equals(ANodeKind.CXNDEF)
        || clientEvent.getKind().equals(ANodeKind.EXTCXNDEF)
        || clientEvent.getKind().equals(ANodeKind.OBJDEF))
    {
      connectableDefDeleted(clientEvent);
    }
    garbageCollect();
  }
  
  /**
   * Every connectable definition in the pool is told, so references to the model held by
   * definitions are updated.
   */
  private void modelDeleted(INodeId nodeId)
  {
    AConnectableDef[] defs = getArisObjectPool().getConnectableDefs();
    for (AConnectableDef def : defs)
    {
      def.modelDeleted(nodeId);
    }
  }
  
  /**
   * deleteEx fills removedDefs with all definitions it removed; when the UML environment is
   * available it is told to refresh its elements and each removed definition.
   */
  private void connectableDefDeleted(INodeId nodeId)
  {
    IUmlDesignerEnvironment uml = getUmlDesignerEnvironment();
    AArisObject arisObject = getArisObject(nodeId);
    if (arisObject instanceof AConnectableDef)
    {
      AConnectableDef def = (AConnectableDef) arisObject;
      
      ArrayList<AConnectableDef> removedDefs = new ArrayList<AConnectableDef>();
      def.deleteEx(removedDefs);
      
      if (uml != null)
      {
        uml.elementsMustBeRefreshed();
        
        for (AConnectableDef removedDef : removedDefs)
        {
          uml.refreshUmlElement(removedDef, true);
        }
      }
    }
  }

  /**
   * Returns null without the UML license. Loading is attempted while the field is null; if it
   * throws, the exception is printed, the field stays null and the next call tries again.
   */
  public IUmlDesignerEnvironment getUmlDesignerEnvironment()
  {
    if (umlDesignerAllowedByLicenseKey())
    {
      if (m_umlDesignerEnvironment == null)
      {
        try
        {
          loadUmlDesignerEnvironment();
        }
        catch (Exception e)
        {
          ADebug.printStackTrace(e);
        }
      }
      return m_umlDesignerEnvironment;
    }
    return null;
  }
  
  
  
  /**
   * Database nodes are answered with the database object of their context, which may construct a
   * context through getDesignerContext; every other id, null included, is looked up in the pool.
   */
  public AArisObject getArisObject(INodeId newValue)
  {
    if(newValue == null || newValue.getKind() != ANodeKind.DATABASE )
    {
      return getArisObjectPool().getWhichMustBeOnlyCalledFromADesignerComponent(newValue);
    }
    else
    {
      ADesignerContext context = getContextFromINodeId(newValue);
      return context == null ? null : context.getDatabase();
    }
  }
  /**
   * The UML environment collects first, then the pool.
   */
  public void garbageCollect()
  {
    if (m_umlDesignerEnvironment != null)
    {
      m_umlDesignerEnvironment.garbageCollect();
    }
    getArisObjectPool().garbageCollect();
  }
  
  /**
   * The UML environment class is loaded by name and built with its IArisWebDesignerComponent
   * constructor; the time taken is written to the debug output.
   */
  private void loadUmlDesignerEnvironment() throws ClassNotFoundException,
      InstantiationException, IllegalAccessException, InvocationTargetException,
      NoSuchMethodException
  {
    long time = System.currentTimeMillis();
    m_umlDesignerEnvironment = (IUmlDesignerEnvironment) Class.forName(
        "com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent").getConstructor(
        new Class[]
        { IArisWebDesignerComponent.class }).newInstance(new Object[]
        { this });
    AClientDebug.println(this, "create UmlDesignerEnvironment: "
        + (System.currentTimeMillis() - time) + "ms");
  }
  /**
   * Logs into a database automatically; a server access error is shown in an error dialog and a
   * user cancel stays silent, both returning null.
   */
  private ADesignerContext loginFromAppletParams()
  {
    
    IDatabaseContext dbContext;
    try
    {
      dbContext = getContainer().getDatabaseAccessController().autoLogin(ADatabaseType.ARIS);
    }
    catch (AServerAccessException ex)
    {
      AMessageDialog.showErrorDialog(getContainer().getParentFrame(), ex.getMessage());
      return null;
    }
    catch (AUserCancelException ex)
    {
      return null;
    }
    return getDesignerContext(dbContext);
  }
  /**
   * Returns null for a disconnected database. An existing context is reused, reloading its icons
   * only when no model is selected; otherwise a new context is constructed with this component,
   * and this method does not call addContext itself.
   */
  public ADesignerContext getDesignerContext(IDatabaseContext dbContext)
  {
    if (!dbContext.isConnected())
    {
      return null;
    }
    ADesignerContext nextDb = m_contexts.findContext(dbContext);
    if (nextDb == null)
    {
      nextDb = new ADesignerContext(dbContext, this);
    }
    else if (getSelectedModel() == null)
    {
      nextDb.reloadIcons();
    }
    return nextDb;
  }
  /**
   * Only writable models notify the checkpoint thread, when saved, and their context; the tab is
   * removed in every case.
   */
  public void modelClosed(AModel model, boolean saveFlag)
  {
    if (model.isWritable())
    {
      if (saveFlag && m_checkpointThread != null)
      {
        m_checkpointThread.modelClosed(model);
      }
      model.getContext().modelClosed(model);
    }
    IDesignerTabItem tabItem = getTabItemForModel(model.getNodeId());
    getTabItemManager().removeTabItem(tabItem);
  }
  
  /**
   * A null occurrence sends event 2011 with an empty node array.
   */
  public void occRenamed(AAttrDef occ)
  {
    Set<AAttrDef> validOccs = new HashSet<AAttrDef>();
    if (occ != null)
    {
      validOccs.add(occ);
    }
    attrsChanged(validOccs);
  }
  /**
   * Sends event 2011 with the node ids of the attributes.
   */
  public void attrsChanged(Collection<AAttrDef> attrDefs)
  {
    AAttrDef[] _attrDefs = new AAttrDef[attrDefs.size()];
    attrDefs.toArray(_attrDefs);
    sendEvent(2011, this.arisIObjectsToNodes(_attrDefs));
  }
  
  /**
   * The model id is looked up on the server by GUID and opened with kind number 10005; a server
   * error is shown to the user with its message.
   */
  private void openModel(ADesignerContext context, String sGuid)
  {
    INodeId nodeId;
    try
    {
      nodeId = context.createNodeId(context.getModelIDbyGUID(sGuid), 10005);
      AContainerHelper.openModel(this, nodeId);
    }
    catch (ServerException ex)
    {
      AMessageDialog.showInformation(getContainer().getParentFrame(), ATextHelper.FormatString(
          getBundle().getString("OPENFAILED.Text.DBI"), ex.m_sErrorMessage), getBundle().getString(
          "OPENFAILED.Title.DBT"));
    }
  }
  
  /**
   * Returns null for a null id. The steps are: reuse an open tab, load action objects with a
   * server transaction, apply the UML and license checks, possibly downgrade to read-only, build
   * the model from checkpoints, add its tab, then handle non-standard and attribute-based cases.
   * Failures already reported return null, and other exceptions are printed and return null.
   */
  public IDesignerTabItem openModelInternal(INodeId nodeId, boolean writable, boolean selected,
      boolean silent)
  {
    if (nodeId == null)
    {
      return null;
    }
    // Write access is only asked for when the database version context is a workspace.
    writable = writable && nodeId.getDatabaseContext().getVersionContext().isWorkspace();
    IClientSettingsPlugin configPlugin = (IClientSettingsPlugin) AClientRuntime.theInstance().getPluginManager().getPlugin(
        IClientSettingsPlugin.class);
    boolean honorReadOnly = configPlugin.honorsReadOnlyModel();
    // Any instance that already shows the model answers; no server load happens then.
    IDesignerTabItem designerItem = findAlreadyOpenModel(nodeId, selected);
    if (designerItem != null)
    {
      return designerItem;
    }
    
    try
    {
      long begin = System.currentTimeMillis();
      setWaitCursor(true);
      // Starts as the requested access; the server may lower it while loading.
      BooleanHolder readFlag = new BooleanHolder(writable);
      VOpenInfoHolder openInfo = new VOpenInfoHolder();
      ADesignerContext nextDb = getContextFromINodeId(nodeId);
      IResourceBundle bundle = getBundle();
      
      VTransactionHolder trHold = new VTransactionHolder();
      AClientDebug.println(this, "open model ...");
      VActionObject[] actionObjects = loadFromServer(nextDb, nodeId, readFlag, openInfo,
          trHold, bundle, silent);
      checkUMLModel(actionObjects, nextDb, trHold, bundle, silent);
      checkNonUMLModel(actionObjects, nextDb, trHold, bundle, silent);
      // The model is downgraded to read-only and its transaction released when the method cannot
      // write this model type or when the plugin honors the read-only flag and it is set.
      if (writable
          && (!ADesignerMethod.canWrite(findModelType(nextDb, actionObjects)) || (honorReadOnly && isReadOnly(actionObjects))))
      {
        readFlag.setValue(false);
        nextDb.release(trHold.value);
      }
      
      
      long loadedTime = System.currentTimeMillis();
      // The possibly lowered read flag decides whether the model is created writable.
      AModel model = applyCheckPoint(actionObjects, nextDb, readFlag.getValue(), silent,
          trHold);
      long createdTime = System.currentTimeMillis();
      INodeId modelNodeId = model.getNodeId();
      // a selected non-standard model is closed again and handed to the command controller
      boolean reopenAsNonStandard = selected && !isStandardModel(modelNodeId);
      if (reopenAsNonStandard)
      {
        selected = false;
      }
      IDesignerTabItem tabItem = addToTabbedPane(selected, model);
      // Attribute-based models get lane sizes and occurrences adapted and are initialized, with an
      // information dialog on failure.
      if (AAttributeBasedModelingHelper.isAttributeBasedModellingAllowed(model, true))
      {
        model.adaptLaneSizes();
        model.updateAttributebasedOccs();
        model.initModelAndShowInformationdialogOnFailure(true);
      }
      // The temporary tab is closed without saving and the model is opened again through the
      // command controller as a selected node; the result is the tab found afterwards, or null.
      if (reopenAsNonStandard)
      {
        close(tabItem, 1);
        if (getContainer().getCommandController().openNode(modelNodeId, true, writable, silent,
            AOpenNodeReason.UNKNOWN))
        {
          return getTabItemForModel(modelNodeId);
        }
        return null;
      }
      
      // When write access was requested but attribute-based rules forbid writing, the user is told
      // unless silent, the tab is closed with save mode 1 and the model reopened read-only. The
      // recursive call passes false, so it recurses at most once.
      if ((writable && !AAttributeBasedModelingHelper.isModelWriteable(model)))
      {
        if (!silent)
        {
          AMessageDialog.showInformation(getContainer().getParentFrame(), ATextHelper.FormatString(
              getBundle().getString("OPEN_ATTRIBUTEBASED_MODEL_WARNING.Text.DBI"),
              model.getNiceName()), getBundle().getString("OPEN_ATTRIBUTEBASED_MODEL_WARNING.DBT"));
        }
        
        close(tabItem, 1);
        return openModelInternal(nodeId, false, selected, silent);
      }
      
      // Tells the user when write access was asked for but not granted.
      checkWriteMode(silent, writable, readFlag, model, openInfo);
      long end = System.currentTimeMillis();
      AClientDebug.println(this, "opening model \"" + model.getNiceName() + "\" took "
          + (end - begin) + "ms" + " (load time:" + (loadedTime - begin) + "ms " + "createTime:"
          + (createdTime - loadedTime) + "ms" + ")");
      return tabItem;
    }
    catch (ALoadModelFailedException e)
    {
      return null;
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
      return null;
    }
    finally
    {
      // The wait cursor is reset on every path through the try, including the recursive reopen.
      setWaitCursor(false);
    }
  }
  
  /**
   * Prunes dead instances first, then asks each instance in turn, this one included. The first hit
   * sends an open-model event and, when selected, is brought to the front through the instance
   * that owns it.
   */
  private IDesignerTabItem findAlreadyOpenModel(INodeId nodeId, boolean selected)
  {
    ADesignerComponent.removeZombies();
    for (ADesignerComponent other : g_allDesigners)
    {
      IDesignerTabItem designerTabItem = other.findAndShow(nodeId, selected);
      if (designerTabItem != null)
      {
        sendOpenModelEvent(designerTabItem.getModel());
        if (selected)
        {
          other.getTabItemManager().windowToFront(designerTabItem);
        }
        return designerTabItem;
      }
    }
    return null;
  }
  
  /**
   * The list is replaced rather than edited: the old one is iterated while a new list collects the
   * live instances.
   */
  private static void removeZombies()
  {
    synchronized (ADesignerComponent.g_monitor)
    {
      Iterator<ADesignerComponent> iterator = g_allDesigners.iterator();
      g_allDesigners = new ArrayList<ADesignerComponent>();
      while (iterator.hasNext())
      {
        ADesignerComponent each = iterator.next();
        if (each.isAlive())
        {
          g_allDesigners.add(each);
        }
      }
    }
  }
  /**
   * True while startApp runs; under an applet, true only while the environment is active;
   * otherwise always true.
   */
  private boolean isAlive()
  {
    if (m_inStartApp)
    {
      return true;
    }
    if (AContainerHelper.runsAsApplet(getContainer()))
    {
      return getContainer().getEnvironmentController().isActive();
    }
    return true;
  }
  /**
   * Closed models are skipped. A hit is selected first when requested and then returned.
   */
  private IDesignerTabItem findAndShow(INodeId nodeId, boolean selected)
  {
    for (IDesignerTabItem tabItem : getAllTabItems())
    {
      AModel model = tabItem.getModel();
      if (model != null && !model.isClosed() && model.getNodeId().equals(nodeId))
      {
        if (selected)
        {
          setSelectedTabItem(tabItem);
        }
        return tabItem;
      }
    }
    return null;
  }
  /**
   * Only switches when the tab differs from the current one and its model is a standard model, so
   * non-standard models never become the selected tab here.
   */
  public void setSelectedTabItem(IDesignerTabItem item)
  {
    IDesignerTabItem current = getSelectedModelingPanel();
    if ((current == null || !current.equals(item)) && isStandardModel(item.getModel().getNodeId()))
    {
      getTabItemManager().setSelectedTabItem(item);
    }
  }
  /**
   * Goes through getDesignerContext, so a disconnected database yields null.
   */
  public ADesignerContext getContextFromINodeId(INodeId value)
  {
    return getDesignerContext(value.getDatabaseContext());
  }
 
  /**
   * Resolved for the interface locale on each call.
   */
  public IResourceBundle getBundle()
  {
    return ADesignerBundle.getBundle(getInterfaceLocale());
  }
  
  /**
   * A non-null result from the server means the load failed. Unless silent, an exception dialog
   * with the trace is shown in EMBEDDED mode when one exists, and an information dialog otherwise.
   * Permanent ids also trigger event 3014 before the failure is thrown.
   */
  private VActionObject[] loadFromServer(ADesignerContext nextDb, INodeId nodeId,
      BooleanHolder readFlag, VOpenInfoHolder openInfo,
      VTransactionHolder transaction, IResourceBundle bundle, boolean silent)
      throws ALoadModelFailedException
  {
    ActionObjectListHolder actionObjectHolder = new ActionObjectListHolder();
    // Docker information is requested only with the UML license.
    boolean loadDockerInfo = umlDesignerAllowedByLicenseKey();
    VServerExceptionAsValuetype result = nextDb.getModelByOID(nodeId.getDatabaseContext(),
        (VNodeId) nextDb.getVActionObjectId(nodeId), loadDockerInfo, readFlag, openInfo,
        transaction, actionObjectHolder);
    if (result != null)
    {
      if (!silent)
      {
        if (runningUnderXI() && result.m_sErrorTrace != null && result.m_sErrorTrace.length() > 0)
        {
          AExceptionDialog.showErrorDialog(getContainer().getParentFrame(),
              bundle.getString("OPENFAILED.Title.DBT"),
              ATextHelper.FormatString(bundle.getString("OPENFAILED.Text.DBI"),
                  result.m_sErrorMessage),
              new Throwable(result.m_sErrorTrace));
        }
        else
        {
          AMessageDialog.showInformation(getContainer().getParentFrame(), ATextHelper
              .FormatString(bundle.getString("OPENFAILED.Text.DBI"), result.m_sErrorMessage),
              bundle.getString("OPENFAILED.Title.DBT"));
        }
      }
      if (nodeId.getObjectId().isPermanent())
      {
        sendArisEvent(3014, this, new INodeId[]
        { nodeId });
      }
      throw new ALoadModelFailedException();
    }
    return actionObjectHolder.value;
  }
  /**
   * Requires the UML designer to be enabled in AConstants and the license key to contain one of
   * the modules "um", "Pu" or "sa"; the answer is cached after the first call.
   */
  public boolean umlDesignerAllowedByLicenseKey()
  {
    
    if (m_cachedUmlDesignerAllowedByLicenseKey == null)
    {
      boolean isAllowed = false;
      if (AConstants.umlDesignerEnabled())
      {
        ALicenseKey licenseKey = new ALicenseKey(getContainer().getLicenseController().getLicenseKey());
        isAllowed = licenseKey.checkModule("um") || licenseKey.checkModule("Pu")
            || licenseKey.checkModule("sa");
      }
      m_cachedUmlDesignerAllowedByLicenseKey = isAllowed;
    }
    return m_cachedUmlDesignerAllowedByLicenseKey;
  }
  /**
   * Builds an event with the given source component and sends it through the container's event
   * controller.
   */
  public void sendArisEvent(int eventId, IClientComponent source, final INodeId[] nodeIds)
  {
    getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(eventId, source, nodeIds));
  }
  
  /**
   * Applies only when the UML designer is unlicensed or cannot handle the model type. A model
   * flagged with bit 2048 then has its transaction released, errors ignored, is reported unless
   * silent, and the load is aborted.
   */
  private void checkUMLModel(VActionObject[] actionObjects, ADesignerContext nextDb,
      VTransactionHolder transaction, IResourceBundle bundle, boolean silent) throws ALoadModelFailedException
  {
    if (!umlDesignerAllowedByLicenseKey() || !isSupportedByUmlDesigner(actionObjects))
    {
      if (checkWrittenByUMLDesigner(actionObjects))
      {
        try
        {
          nextDb.release(transaction.value);
        }
        catch (Exception ignore)
        {
        }
        if (!silent)
        {
          AMessageDialog.showError(getContainer().getParentFrame(),
              bundle.getString("OPEN_UMLMODIFIED_ERROR.Text.INF"),
              bundle.getString("OPEN_UMLMODIFIED_ERROR.Title.DBT"));
        }
        throw new ALoadModelFailedException();
      }
    }
  }
  
  /**
   * The first model action object decides; without one the answer is false.
   */
  private static boolean isSupportedByUmlDesigner(VActionObject[] actionObjects)
  {
    ISoaPlugin aeCorePlugin = (ISoaPlugin) AClientRuntime.theInstance().getPluginManager().getPlugin(
        ISoaPlugin.class);
    for (int i = 0; i < actionObjects.length; i++)
    {
      if (actionObjects[i] instanceof VModelActionObject)
      {
        return UmlArisUtility.isUmlModelSupported(((VModelActionObject) actionObjects[i]).m_iItemType,
            aeCorePlugin);
      }
    }
    return false;
  }
  
  /**
   * Reads flag bit 65536 of the first model action object; false when there is none.
   */
  private boolean isReadOnly(VActionObject[] actionObjects)
  {
    for (int i = 0; i < actionObjects.length; i++)
    {
      if (actionObjects[i] instanceof VModelActionObject)
      {
        return AFlagHelper.getFlag(((VModelActionObject) actionObjects[i]).m_iFlags,
            65536);
      }
    }
    return false;
  }
  
  /**
   * Reads flag bit 2048 of the first model action object; false when there is none.
   */
  private static boolean checkWrittenByUMLDesigner(VActionObject[] actionObjects)
  {
    for (VActionObject actionObject : actionObjects)
    {
      if (actionObject instanceof VModelActionObject)
      {
        return AFlagHelper.getFlag(((VModelActionObject) actionObject).m_iFlags,
            2048);
      }
    }
    return false;
  }
  
  /**
   * Fails when the web designer license is missing, unless a loaded UML environment accepts the
   * model type. Calling getUmlDesignerEnvironment here may load that environment. On failure the
   * transaction is released, errors ignored, and the user told unless silent.
   */
  private void checkNonUMLModel(VActionObject[] actionObjects, ADesignerContext nextDb,
      VTransactionHolder transaction, IResourceBundle bundle, boolean silent) throws ALoadModelFailedException
  {
    IUmlDesignerEnvironment umlDesigner = getUmlDesignerEnvironment();
    if (!webDesignerAllowedByLicenseKey() && (umlDesigner == null || !umlDesigner.isUmlModel(findModelType(nextDb, actionObjects))))
    {
     
      try
      {
        nextDb.release(transaction.value);
      }
      catch (Exception ignore)
      {
      }
      if (!silent)
      {
        AMessageDialog.showError(getContainer().getParentFrame(),
            bundle.getString("OPEN_NO_WEBDESIGNERKEY_ERROR.Text.INF"),
            bundle.getString("OPEN_NO_WEBDESIGNERKEY_ERROR.Title.DBT"));
      }
      throw new ALoadModelFailedException();
    }
  }
  
  /**
   * True when the license key contains any of the modules "Pw", "Pb", "sa" or "Pi"; cached after
   * the first call.
   */
  private boolean webDesignerAllowedByLicenseKey()
  {
    if (m_cachedWebDesignerAllowedByLicenseKey == null)
    {
      ALicenseKey licenseKey = new ALicenseKey(getContainer().getLicenseController().getLicenseKey());
      m_cachedWebDesignerAllowedByLicenseKey = licenseKey.checkModule("Pw")
          || licenseKey.checkModule("Pb") || licenseKey.checkModule("Pb")
          || licenseKey.checkModule("sa") || licenseKey.checkModule("Pi");
    }
    return m_cachedWebDesignerAllowedByLicenseKey;
  }
  
  /**
   * Maps the item type of the first model action object through the model method's
   * getOrgModelTypeNum; -1 when there is none.
   */
  private static int findModelType(ADesignerContext nextDb, VActionObject[] actionObjects)
  {
    for (VActionObject actionObject : actionObjects)
    {
      if (actionObject instanceof VModelActionObject)
      {
        return nextDb.getIModelMethod().getOrgModelTypeNum(((VModelActionObject) actionObject).m_iItemType);
      }
    }
    return -1;
  }
  
  /**
   * Patches the action objects with a stored checkpoint, if any, and builds the model from them.
   * UML models also get their definitions' attributes and UML objects processed. Any exception
   * deletes the model's checkpoint file, releases the transaction, shows an error unless silent
   * and is wrapped so openModelInternal returns null.
   */
  private AModel applyCheckPoint(VActionObject[] actionObjects, ADesignerContext nextDb,
      boolean readFlag, boolean silent, VTransactionHolder trHold) throws ALoadModelFailedException
  {
    try
    {
      AAppliedCheckPoint checkPoint = ACheckpoint.checkForCheckpoint(actionObjects, nextDb,
          readFlag, silent);
      final VActionObject[] patched = checkPoint.getPatchedActionObjects();
      Set<IOID> loadedObjectIDs = ADesignerContext.getCompleteLoadedObjectIDs(patched);
      AModel model = AModel.createModel(patched, readFlag, nextDb);
      if (model instanceof AUmlModel)
      {
        nextDb.marksAttrDefsLoaded(patched);
        nextDb.processLoadedUMLObjects(null, patched,
            new IArisConnectableDef[0], false, loadedObjectIDs);
      }
      // The server transaction is handed to the context for this model, tying the lock to it.
      model.getContext().setTransaction(model, trHold);
      checkPoint.restoreActionTypes();
      initNewModelWithDefaults(model);
      if (checkPoint.checkpointWasApplied())
      {
        model.handleCheckpointWasApplied();
      }
      return model;
    }
    catch (Exception ex)
    {
      removeCheckpoint(actionObjects);
      nextDb.release(trHold.value);
      if (!silent)
      {
        AExceptionDialog.showErrorDialog(getContainer().getParentFrame(), null,
            getBundle().getString("OPENERROR.Text.DBI"), ex);
      }
      throw new ALoadModelFailedException(ex);
    }
    
  }
  
  /**
   * A temporary GC root keeps the new model alive while defaults are applied, so a garbage
   * collection during that step cannot drop it; the root is removed even when initialization
   * throws.
   */
  private void initNewModelWithDefaults(final AModel p_model)
  {
    IGCRoot root = new IGCRoot()
    {
      public IGarbageCollectableObject[] getGCRootObjects()
      {
        return new IGarbageCollectableObject[]
        { p_model };
      }
    };
    getArisObjectPool().addGCRoot(root);
    try
    {
      p_model.initNewModelWithDefaults();
    }
    finally
    {
      getArisObjectPool().removeGCRoot(root);
    }
  }
  /**
   * Deletes the checkpoint file named after the GUID of the first action object with kind number
   * 10005, which is cast to VModelActionObject. Errors are printed and ignored.
   */
  private void removeCheckpoint(VActionObject[] actionObjects)
  {
    try
    {
      IGUIDFactory factory = AClientRuntime.theInstance().getGUIDFactory();
      for (VActionObject actionObject : actionObjects)
      {
        if (actionObject.m_iItemKind == 10005)
        {
          File file = new File(AClientPath.getCheckpointDir() + "/"
              + AConvertor.toAGUID(((VModelActionObject) actionObject).m_GUID, factory));
          file.delete();
          return;
        }
      }
    }
    catch (Exception ex)
    {
      ADebug.printStackTrace(ex);
    }
  }
  /**
   * Informs the user after a non-silent open that asked for write access but was opened read-only,
   * unless the open info carries code 40313.
   */
  private void checkWriteMode(boolean silent, boolean writable, BooleanHolder readFlag,
      AModel model, VOpenInfoHolder openInfo)
  {
    if (!silent && writable && !readFlag.getValue())
    {
      if (openInfo.value.m_iErrorCode != 40313)
      {
        AMessageDialog.showInformation(getContainer().getParentFrame(), ATextHelper
            .FormatString(getBundle().getString("OPENWARNING.Text.DBI"), model.getNiceName(),
                openInfo.value.m_sErrorMessage), getBundle().getString("OPENWARNING.Title.DBT"));
      }
    }
  }
  /**
   * The tab position follows the selected flag; matrix models get no open-model event.
   */
  private IDesignerTabItem addToTabbedPane(boolean selected, AModel model)
  {
    IDesignerTabItem tabItem = createTabItem(model);
    getTabItemManager().addTabItem(tabItem, ATabItemPosition.createTabItemPosition(selected));
  
    if (!model.isMatrix())
    {
      sendOpenModelEvent(model);
    }
    return tabItem;
  }
  
  /**
   * The id is wrapped so receivers of event 3008 also get the model's display name.
   */
  public void sendOpenModelEvent(AModel model)
  {
    INodeId id = model.getNodeId();
    sendEvent(3008, new INodeId[]
    { new ANodeIdWithName(id, model.getNiceName()) });
  }
  
  /**
   * Copies the source id and adds a name and a node type; the type is -1 when the source carries
   * none.
   */
  private static class ANodeIdWithName extends ANodeId implements IHasNodeName, IHasNodeType
  {
    private final String m_name;
    private final int m_nodeType;
    
    public ANodeIdWithName(INodeId src, String name)
    {
      super(src);
      m_name = name;
      m_nodeType = src instanceof IHasNodeType ? ((IHasNodeType) src).getNodeType() : -1;
    }
    public String getNodeName()
    {
      return m_name;
    }
    
    public int getNodeType()
    {
      return m_nodeType;
    }
    
  }
  
  /**
   * Returns at once for a null model. The dialog works on the document of the selected tab, so a
   * tab must be selected, and shows header/footer and margin pages persisted to database and
   * configuration. A general change event follows once startDialog returns.
   */
  public void pageSetup(AModel model,IHandlerListener  handlerListener, boolean saveSettings)
  {
    if(model == null)
    {
      return;
    }
    DesignerDocument designerDocument = getSelectedModelingPanel().getDesignerComponent().getDesignerDocument();
    PrintSetupDBData printSetupDBData = new PrintSetupDBData(this.m_container, model.getContext().getDatabase().getNodeId());
    DefaultPrintSetupDocument printSetupDocument = new DefaultPrintSetupDocument(designerDocument);
    DefaultPrintSetupDialogHandler defaultPrintSetupDialogHandler =  new DefaultPrintSetupDialogHandler(printSetupDocument, saveSettings);
    defaultPrintSetupDialogHandler.addHandlerListener(handlerListener);
    PrintSetupDataPersistence persistence = PrintSetupDataPersistence.DATABASE_AND_CFG;
    APrintSetupPageHeaderFooterPage headerFooter = APrintSetupPageHeaderFooterPage.create(persistence, this.m_container, printSetupDBData, printSetupDocument, defaultPrintSetupDialogHandler,null, true);
    PrintSetupDialog printSetupDialog = new PrintSetupDialog(printSetupDocument, defaultPrintSetupDialogHandler);
    printSetupDialog.addPage(headerFooter);
    printSetupDialog.addPage(new APrintSetupPageMarginPage(persistence,this.m_container, printSetupDBData, printSetupDocument, defaultPrintSetupDialogHandler,null));
    printSetupDialog.startDialog();
    sendGeneralChangeEvent();
  }
  
  /**
   * Without a model only the margin page is shown, persisted to configuration only; the null model
   * makes the print handler use its default page format.
   */
  public void pageSetup()
  {
    APrintSetupDocument  printSetupDocument =new APrintSetupDocument(null);
    DefaultPrintSetupDialogHandler defaultPrintSetupDialogHandler =  new DefaultPrintSetupDialogHandler(printSetupDocument, true);
    PrintSetupDialog printSetupDialog = new PrintSetupDialog(printSetupDocument, defaultPrintSetupDialogHandler);
    printSetupDialog.addPage(new APrintSetupPageMarginPage(PrintSetupDataPersistence.CFG,this.m_container,null, printSetupDocument, defaultPrintSetupDialogHandler,null));
    printSetupDialog.startDialog();
    sendGeneralChangeEvent();
  }
  
  
  /**
   * Shows only the margin page for the model found in the pool, with data of its database. A given
   * listener is called with a null event whenever the dialog handler's state changes.
   */
  public void pageSetup(INodeId nodeId,final ChangeListener changeListener)
  {
    AModel model = (AModel) getArisObject(nodeId);
    APrintSetupDocument printSetupDocument =new APrintSetupDocument(model);
    PrintSetupDBData printSetupDBData = new PrintSetupDBData(this.m_container, getDesignerContext(nodeId.getDatabaseContext()).getDatabase().getNodeId());
    DefaultPrintSetupDialogHandler  handler =  new DefaultPrintSetupDialogHandler(printSetupDocument, true);
    PrintSetupDialog printSetupDialog = new PrintSetupDialog(printSetupDocument, handler);
    if(changeListener != null)
    {
      handler.addHandlerListener(new IHandlerListener()
      {

        public void handlerStateHasChanged()
        {
          changeListener.stateChanged(null);
          
        }
      });
    }
    printSetupDialog.addPage(	new APrintSetupPageMarginPage(PrintSetupDataPersistence.DATABASE_AND_CFG,
        this.m_container, printSetupDBData, printSetupDocument, handler,
        null));
    printSetupDialog.startDialog();
    sendGeneralChangeEvent();
  }
  /**
   * Sends event 3013 with an empty node array.
   */
  public void sendGeneralChangeEvent()
  {
    sendEvent(3013, null); 
  }
  
  // Ctrl+Tab / Ctrl+Shift+Tab walk through the tab history; plain Tab is swallowed.
  public void processKeyEventToSwitchTabs(KeyEvent event)
  {
    if (event.getKeyCode() == KeyEvent.VK_TAB)
    {
      if (event.isControlDown())
      {
        // Switching happens only on key release, while the press is consumed too, so one Ctrl+Tab
        // stroke moves one step.
        if (event.getID() == KeyEvent.KEY_RELEASED)
        {
          if (event.isShiftDown())
          {
            getTabItemManager().previousHistory();
          }
          else
          {
            getTabItemManager().nextHistory();
          }
        }
        event.consume();
        return;
      }
      // Tab without Control is consumed so it does not move focus; other keys pass through.
      event.consume();
    }
  }
  
  /**
   * Refreshes the pool's group cache, the selected model's context, the template cache and the
   * printer list.
   */
  void refresh()
  {
    getArisObjectPool().refreshGroupCache();
    AModel selectedModel = getSelectedModel();
    if (selectedModel != null)
    {
      selectedModel.getContext().refresh();
    }
    m_cachedTemplateInfos.clear();
    APrinterJob.refresh();
  }
  
  /**
   * The cast requires the event to be vetoable.
   */
  private void rejectClose(IClientEvent clientEvent)
  {
    ((IVetoableClientEvent) clientEvent).reject(getBundle().getString("CLOSENOTPOSSIBLE.Text.ERR"));
  }
  
  /**
   * Event 3003 goes out first, which canIgnore drops for this component, then the selection of the
   * selected tab is broadcast.
   */
  public void selectedModelChanged()
  {
    AModel selectedModel = getSelectedModel();
    sendEvent(3003, selectedModel == null ? null : arisIObjectsToNodes(selectedModel));
    selectionChanged(getSelectedModelingPanel());
  }
  
  public AModel getSelectedModel()
  {
    IDesignerTabItem selectedModelingPanel = getSelectedModelingPanel();
    return selectedModelingPanel == null ? null : selectedModelingPanel.getModel();
  }
  
  /**
   * Selection changes of tabs other than the selected one are ignored. The 3000 event carries this
   * component's id, so canIgnore lets it through here.
   */
  public void selectionChanged(IDesignerTabItem tabItem)
  {
    if (tabItem != getSelectedModelingPanel())
    {
      return;
    }
    sendEvent(3000, getSelectedNodes());
  }
  
  public IDesignerTabItem getSelectedModelingPanel()
  {
    return getTabItemManager() == null ? null : getTabItemManager().getSelectedTabItem();
  }
  
  public void sendDocumentChangeEvent(AModel model)
  {
    sendEvent(3023, new INodeId[]
    { model.getNodeId() });
  }
  
  // Chain of events delivered later on the Swing thread; consecutive events of the same model and type are merged.
  private class ADelayedEventList
  {
    private final AModel m_model;
    private final int m_eventType;
    private final List<INodeId> m_nodes;
    /**
     * Next link in the chain; null marks the last entry.
     */
    private ADelayedEventList m_next;
    
    /**
     * Merges only with the last entry, by model identity and event type. Example: (M,3001),
     * (M,3001), (N,3001), (M,3001) become three entries, with the first two merged.
     */
    public void appendEvent(AModel model, int eventType, INodeId[] nodeIds)
    {
      ADelayedEventList last = findLast();
      if (model == last.m_model && eventType == last.m_eventType)
      {
        ACollectionHelper.addAll(last.m_nodes, nodeIds);
      }
      else
      {
        last.m_next = new ADelayedEventList(model, eventType, nodeIds);
      }
    }
    
    private ADelayedEventList findLast()
    {
      ADelayedEventList last = this;
      while (last.m_next != null)
      {
        last = last.m_next;
      }
      return last;
    }
    
    private ADelayedEventList(AModel model, int eventType, INodeId[] nodeIds)
    {
      m_eventType = eventType;
      m_model = model;
      // A null id array becomes an empty list, so merging later still works.
      m_nodes = nodeIds == null ? new ArrayList<INodeId>() : ACollectionHelper.fromArray(nodeIds);
      m_next = null;
    }
    
    public void fireEvents()
    {
      for (ADelayedEventList current = this; current != null; current = current.m_next)
      {
        current.fireEvent();
      }
    }
    
    /**
     * Events of an open model go through the model's send-and-merge-with-undo call, but only while
     * that model is still the open instance for its id, otherwise they are dropped. Events with no
     * model, or of a closed model, are sent plainly through sendEvent.
     */
    private void fireEvent()
    {
      INodeId[] nodeIds = m_nodes.toArray(new INodeId[m_nodes.size()]);
      if (m_model != null && !m_model.isClosed())
      {
        if (getOpenModel(m_model.getNodeId()) == m_model)
        {
          m_model.sendEventAndMergeItsChangesWithLastUndoCommand(m_eventType, nodeIds);
        }
      }
      else
      {
        sendEvent(m_eventType, nodeIds);
      }
    }
  }
  
  /**
   * Non-null means a run is scheduled or waiting for unblocking.
   */
  private ADelayedEventList m_delayedEventList = null;
  /**
   * While true, a scheduled run leaves the list untouched.
   */
  private boolean m_delayedEventsBlocked = false;
  
  /**
   * A second call before the run appends to the pending list instead of scheduling again, so one
   * run fires everything collected.
   */
  public void sendEventDelayed(AModel model, int eventType, INodeId[] nodeIds)
  {
    if (m_delayedEventList != null)
    {
      m_delayedEventList.appendEvent(model, eventType, nodeIds);
      return;
    }
    m_delayedEventList = new ADelayedEventList(model, eventType, nodeIds);
    scheduleProcessDelayedEvents();
  }
  
  /**
   * The list is taken and cleared before firing, so events sent while firing start a new list and
   * a new run.
   */
  private void scheduleProcessDelayedEvents()
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        ADelayedEventList eventList = m_delayedEventList;
        if (eventList != null && !m_delayedEventsBlocked)
        {
          m_delayedEventList = null;
          eventList.fireEvents();
        }
      }
    });
  }
  
  /**
   * Unblocking schedules a run, which fires whatever was collected while blocked.
   */
  public void setDelayedEventsBlocked(boolean blocked)
  {
    m_delayedEventsBlocked = blocked;
    if (!blocked)
    {
      scheduleProcessDelayedEvents();
    }
  }
  
  /**
   * Null or empty input does nothing. Parents of grouped objects are refreshed together with their
   * children; attribute changes are broadcast; owners of changed attribute definition objects that
   * are not new are refreshed in the explorer.
   */
  public void modelGroupOrObjectHasChanged(AArisObject[] arisObjects)
  {
    if (arisObjects == null || arisObjects.length == 0)
    {
      return;
    }
    Set<INodeId> changedNodes = new HashSet<INodeId>();
    List<AAttrDef> changedAttrs = new ArrayList<AAttrDef>();
    HashMap<INodeId, Set<INodeId>> groupUpdates = new HashMap<INodeId, Set<INodeId>>();
    for (AArisObject arisObject : arisObjects)
    {
      addToGroupUpdateMap(arisObject, groupUpdates);
      if (arisObject instanceof AAttrDef)
      {
        AAttrDef attrDef = (AAttrDef) arisObject;
        // For attributes of type number 1 the owning object is also refreshed, unless it is new.
        if (attrDef.getAttrTypeNum() == 1)
        {
          AAttrDefObject attrDefObject = attrDef.getAttrDefObject();
          if (!attrDefObject.isNew())
          {
            changedNodes.add(attrDefObject.getNodeId());
          }
        }
        changedAttrs.add(attrDef);
      }
      else if (arisObject instanceof AAttrDefObject && !arisObject.isNew())
      {
        changedNodes.add(arisObject.getNodeId());
      }
    }
    uppdateGroups(groupUpdates);
    attrsChanged(changedAttrs);
    modelGroupOrObjectHasChanged(changedNodes);
  }
  
  /**
   * The parent group's id is built with kind number 10003; children are collected per group
   * without duplicates.
   */
  private void addToGroupUpdateMap(AArisObject arisObject, Map<INodeId, Set<INodeId>> groupUpdates)
  {
    if (arisObject instanceof IHasGroup)
    {
      INodeId groupId = arisObject.getContext().createNodeId(((IHasGroup) arisObject).getParentGroup(), 10003);
      if (groupId != null)
      {
        Set<INodeId> children = groupUpdates.get(groupId);
        if (children == null)
        {
          children = new HashSet<INodeId>();
          groupUpdates.put(groupId, children);
        }
        children.add(arisObject.getNodeId());
      }
    }
  }
  
  /**
   * The group's own id is added to its children so the group node is refreshed with them.
   */
  private void uppdateGroups(Map<INodeId, Set<INodeId>> groupUpdates)
  {
    for (INodeId groupId : groupUpdates.keySet())
    {
      Set<INodeId> nodes = groupUpdates.get(groupId);
      nodes.add(groupId);
      if (nodes != null)
      {
        AExplorerHelper.refreshNodes(this, nodes.toArray(new INodeId[nodes.size()]), false);
      }
    }
  }
  
  /**
   * Empty input does nothing; otherwise all ids are refreshed in one explorer call.
   */
  public void modelGroupOrObjectHasChanged(Collection<INodeId> nodeIds)
  {
    if (nodeIds.isEmpty())
    {
      return;
    }
    ArrayList<INodeId> list = new ArrayList<INodeId>(nodeIds.size());
    for (INodeId nodeId : nodeIds)
    {
      list.add(nodeId);
    }
    INodeId[] nodeArray = new INodeId[list.size()];
    list.toArray(nodeArray);
    AExplorerHelper.refreshNodes(this, nodeArray);
  }
  
  /**
   * Sends event 3006 with the model's id.
   */
  public void sendModelSavedEvent(AModel model)
  {
    sendEvent(3006, arisIObjectsToNodes(model));
  }
  
  /**
   * Sends event 3001 with the objects' ids.
   */
  public void sendObjectsChangedEvent(AArisObject[] arisObjects)
  {
    sendEvent(3001, arisIObjectsToNodes(arisObjects));
  }
  
  /**
   * The clipboard content is tagged with this component's id, and event 3004 is sent afterwards.
   */
  public void setClipboardContent(INodeId[] nodeIds, Transferable transferable)
  {
    getContainer().getClipboardController().setClipboardContent(
        new ATransferSourceContext(getComponentId(), nodeIds, transferable));
    sendEvent(3004, nodeIds);
  }
  
  public void setClipboardContent(INodeId[] nodeIds)
  {
    setClipboardContent(nodeIds, null);
  }
  
  public void setClipboardContent(AArisObject[] arisObjects, Transferable transferable)
  {
    setClipboardContent(arisIObjectsToNodes(arisObjects), transferable);
  }
  
  public void setClipboardContent(IDesignerArisPresentation[] presentations, Transferable transferable)
  {
    setClipboardContent(arisIObjectsToNodes(presentations), transferable);
  }
  
  /**
   * Every element must be non-null, since each one's node id is read.
   */
  public INodeId[] arisIObjectsToNodes(AArisObject[] arisObjects)
  {
    INodeId[] result = new INodeId[arisObjects.length];
    for (int i = 0; i < result.length; i++)
    {
      result[i] = arisObjects[i].getNodeId();
    }
    return result;
  }
  
  /**
   * Each presentation is cast to AArisObject to read its id.
   */
  public INodeId[] arisIObjectsToNodes(IDesignerArisPresentation[] presentations)
  {
    INodeId[] result = new INodeId[presentations.length];
    for (int i = 0; i < result.length; i++)
    {
      result[i] = ((AArisObject) presentations[i]).getNodeId();
    }
    return result;
  }
  
  public void setShouldLockRefreshtObjects(boolean shouldLock)
  {
    m_bShouldLockRefreshtObjects = shouldLock;
  }
  
  public void setVisible(IDesignerTabItem tabItem, ATabItemPosition position)
  {
    getTabItemManager().setPosition(tabItem, position);
  }
  
  /**
   * Sends event 3002 with an empty node array.
   */
  public void undoStackChanged()
  {
    sendEvent(3002, null);
  }
  
  /**
   * Event 2019 uses the model id directly. Events 2010 to 2012 count only for a text attribute of
   * type number 1 in the database language owned by a model; its plain text becomes the name
   * except for 2012, which keeps the passed name. Every connectable definition then updates the
   * model name, and event 3016 carries the id with the name.
   */
  private void updateAssignedModel(int eventId, INodeId nodeId, String name)
  {
    INodeId modelId = null;
    if (eventId == 2019 && nodeId.getKind().equals(ANodeKind.MODEL))
    {
      modelId = nodeId;
    }
    else if (2010 <= eventId && eventId <= 2012)
    {
      AArisObject arisObject = getArisObject(nodeId);
      if (arisObject instanceof AAttrTextDef)
      {
        AAttrTextDef attrDef = (AAttrTextDef) arisObject;
        AAttrDefObject attrDefObject = attrDef.getAttrDefObject();
        if (attrDef.getLanguage().equals(getContextFromINodeId(nodeId).getDbLanguage())
            && attrDefObject instanceof AModel && attrDef.getAttrTypeNum() == 1)
        {
          modelId = attrDefObject.getNodeId();
          if (eventId != 2012)
          {
            name = attrDef.getValue().getPlainText();
          }
        }
      }
    }
    if (modelId == null)
    {
      return;
    }
    AConnectableDef[] defs = getArisObjectPool().getConnectableDefs();
    for (AConnectableDef def : defs)
    {
      def.updateModelName(modelId);
    }
    sendEvent(3016, new INodeId[]
    { new ANodeIdWithName(modelId, name) });
  }
  
  /**
   * A null array is replaced by an empty one before sending.
   */
  public void sendEvent(int eventId, INodeId[] nodeIds)
  {
    if (nodeIds == null)
    {
      nodeIds = new INodeId[0];
    }
    sendArisEvent(eventId, this, nodeIds);
  }
  
  public boolean sendVetoableEvent(int eventId, INodeId nodeId)
  {
    return sendVetoableEvent(eventId, new INodeId[]
    { nodeId });
  }
  
  public boolean sendVetoableEvent(int eventId, INodeId[] nodeIds)
  {
    return sendVetoableEvent(eventId, nodeIds, null);
  }
  
  /**
   * The vetoable event carries this component's id and optional arguments; the return value is the
   * controller's answer.
   */
  public boolean sendVetoableEvent(int eventId, INodeId[] nodeIds, IClientEventArguments arguments)
  {
    return getContainer().getEventController().sendEvent(
        AClientEventFactory.createVetoableEvent(eventId, getComponentId(), nodeIds, arguments));
  }
  
  public boolean canDelete(AArisObject... arisObjects)
  {
    return canDelete(arisIObjectsToNodes(arisObjects));
  }
  
  /**
   * Null or empty input is allowed without asking; otherwise vetoable event 3033 decides.
   */
  public boolean canDelete(INodeId... nodeIds)
  {
    if (nodeIds != null && nodeIds.length > 0)
    {
      return sendVetoableEvent(3033, nodeIds);
    }
    return true;
  }
  
  /**
   * Only an already loaded UML environment is told, so this never triggers loading.
   */
  public void visibilityChanged()
  {
    if (m_umlDesignerEnvironment != null)
    {
      getUmlDesignerEnvironment().visibilityChanged();
    }
  }
  
  /**
   * Every open model receives the same map.
   */
  public void attributeControlledOccsChanged(HashMap<AObjOcc, AObjDef> changedOccs)
  {
    AModel[] models = getOpenModels();
    for (AModel model : models)
    {
      model.attributeControlledOccsChanged(changedOccs);
    }
  }
  
  /**
   * Only object definitions among the changed objects are passed on to each open model.
   */
  private void attributeControlledOccsChanged(AAttrDefObject[] attrDefObjects)
  {
    AModel[] models = getOpenModels();
    Collection<AObjDef> objDefs = new HashSet<AObjDef>();
    for (AAttrDefObject attrDefObject : attrDefObjects)
    {
      if (attrDefObject instanceof AObjDef)
      {
        objDefs.add((AObjDef) attrDefObject);
      }
    }
    for (AModel model : models)
    {
      model.updateAttributebasedOccs(objDefs, null);
    }
  }
  
  public void setHorizontalArrangement(IDesignerTabItem tabItem, boolean horizontal)
  {
    getTabItemManager().setHorizontalArrangement(tabItem, horizontal);
  }
  
  /**
   * Scans the pool for occurrences in the same database whose definition lists the model among its
   * assigned models, and returns the models holding those occurrences; models only on the server
   * are not found.
   */
  public Set<AModel> getLocalSuperiorModels(INodeId modelNodeId)
  {
    HashSet<AModel> result = new HashSet<AModel>();
    VNodeId vid = ADesignerContext.getVNodeId(modelNodeId);
    for (AArisObject arisObject : getArisObjectPool())
    {
      if (arisObject instanceof AConnectableOcc
          && modelNodeId.getDatabaseContext().equals(arisObject.getNodeId().getDatabaseContext()))
      {
        AConnectableOcc occ = (AConnectableOcc) arisObject;
        IArisModelInfo[] assignedModels = occ.getIArisConnectableDef().getAssignedArisModels();
        for (IArisModelInfo info : assignedModels)
        {
          if (AUtilsHelper.safeEquals(info.getModelIOID(), AArisObject.toIOID(vid)))
          {
            result.add(occ.getModel());
          }
        }
      }
    }
    return result;
  }
  
  /**
   * With a model, page formats are read and written through that model's print handler; without
   * one the default handler is used.
   */
  private class APrintSetupDocument implements IPrintSetupDocument
  {
    private final AModel m_model;
    private final ADummyEnvironmentController m_environmentController = new ADummyEnvironmentController();
    
    public APrintSetupDocument(AModel model)
    {
      super();
      m_model = model;
    }
    
    public IResourceBundle getBundle()
    {
      return BaseDesignerResourceBundle.getBundle(getInterfaceLocale());
    }
    public IEnvironmentController getEnvironmentController()
    {
      return m_environmentController;
    }
    public Frame getParentFrame()
    {
      return ADesignerComponent.this.getParentFrame();
    }
    public IPrintHandler getPrintHandler()
    {
      return new DefaultPrintHandler(this)
      {
        public APageFormat getPageFormat()
        {
          return APrintSetupDocument.this.m_model == null ? super.getPageFormat()
              : new APrintHandler(APrintSetupDocument.this.m_model).getPageFormat();
        }
        public void setPageFormat(APageFormat pageFormat)
        {
          if(APrintSetupDocument.this.m_model == null)
          {
            super.setPageFormat(pageFormat);
          }
          else
          {
            new APrintHandler(APrintSetupDocument.this.m_model).setPageFormat(pageFormat);
          }
        }
      };
    }
  }
  
  /**
   * Minimal environment for print setup: properties come from a manager built from getOptions, and
   * notifications, focus and dispose do nothing. Help type 19 matches the branch in getHelpId;
   * styled editors are not supported.
   */
  private class ADummyEnvironmentController implements IEnvironmentController
  {
    private APropertyManager m_propertyManager;
    ADummyEnvironmentController()
    {
      m_propertyManager = new APropertyManager(getOptions());
    }
    public Locale getLocale()
    {
      return ADesignerComponent.this.getInterfaceLocale();
    }
    public Frame getParentFrame()
    {
      return ADesignerComponent.this.getContainer().getParentFrame();
    }
    public void notifyEvent(INotifyEvent event)
    {
    }
    public void setFocus(Component component)
    {
    }
    public int getHelpType()
    {
      return 19;
    }
    public IPropertyManager getPropertyManager()
    {
      return m_propertyManager;
    }
    public void setPropertyManager(IPropertyManager pm, boolean notifyListeners)
    {
      
    }
    public IConfigAccess getDialogConfigAccess()
    {
      return DialogConfigAccess.getDialogConfigAccess();
    }
    public Enumeration getPropertyNames()
    {
      return m_propertyManager.getPropertyNames();
    }
    public String getProperty(String name)
    {
      return m_propertyManager.getProperty(name);
    }
    public void setProperty(String name, String section, Object value)
    {
      m_propertyManager.setProperty(name, section, value);
    }
    public void addListener(IPropertyChangeListener listener)
    {
      m_propertyManager.addListener(listener);
    }
    public void removeListener(IPropertyChangeListener listener)
    {
      m_propertyManager.removeListener(listener);
    }
    public IPropertyChangeListener[] getListener()
    {
      return m_propertyManager.getListener();
    }
    public void dispose()
    {
      
    }
    public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler handler,
        IDirectEditableItem item, int maximumLength)
    {
      throw new UnsupportedOperationException();
    }
  }
  
  /**
   * Marks a failure that has already been reported, so openModelInternal returns null without
   * printing.
   */
  private static class ALoadModelFailedException extends Exception
  {
    public ALoadModelFailedException()
    {
      super();
    }
    
    public ALoadModelFailedException(Exception ex)
    {
      super(ex);
    }
    
  }
  
  private class AContextCache
  {
    private final Set<ADesignerContext> m_contexts = new HashSet<ADesignerContext>();
    
    public void addContext(ADesignerContext context)
    {
      ADebug.Assert(!m_contexts.contains(context));
      m_contexts.add(context);
    }
    
    /**
     * The cache is emptied, the component collects garbage, and contexts the pool no longer uses
     * are destroyed. Every context the pool still uses is added back, including ones not cached
     * before.
     */
    public void garbageCollect()
    {
      final Set<ADesignerContext> allContexts = new HashSet<ADesignerContext>(m_contexts);
      m_contexts.clear();
      ADesignerComponent.this.garbageCollect();
      Set<ADesignerContext> usedContexts = getArisObjectPool().getUsedContexts();
      for (ADesignerContext current : allContexts)
      {
        if (!usedContexts.contains(current))
        {
          current.destroy();
        }
      }
      m_contexts.addAll(usedContexts);
    }
    
    /**
     * Stops at the first context that refuses; contexts match ignoring version.
     */
    public boolean prepareClose(INodeId[] nodeIds)
    {
      for (INodeId nodeId : nodeIds)
      {
        for (ADesignerContext context : getContexts())
        {
          if (nodeId.getDatabaseContext().equalsIgnoreVersion(context.getIDatabaseContext()))
          {
            if (! context.prepareClose())
            {
              return false;
            }
          }
        }
      }
      return true;
    }
    
    public ADesignerContext[] getContexts()
    {
      ADesignerContext[] result = new ADesignerContext[m_contexts.size()];
      m_contexts.toArray(result);
      return result;
    }
    
    /**
     * Matches by equals on the database context; null when none matches.
     */
    public ADesignerContext findContext(IDatabaseContext dbContext)
    {
      for (ADesignerContext context : m_contexts)
      {
        if (context.getIDatabaseContext().equals(dbContext))
        {
          return context;
        }
      }
      return null;
    }
    
    /**
     * Returns the first context on the given server; with several databases on one server which
     * one comes first is not fixed.
     */
    public ADesignerContext findContext(IServerContext serverContext)
    {
      for (ADesignerContext context : m_contexts)
      {
        if (context.getIDatabaseContext().getServerContext().equals(serverContext))
        {
          return context;
        }
      }
      return null;
    }
    
    /**
     * Destroys and removes every context whose server appears among the nodes, using the iterator
     * so removal during the loop is allowed.
     */
    public void removeContextsWithDeadServers(INodeId[] nodeIds)
    {
      Iterator<ADesignerContext> iterator = m_contexts.iterator();
      while (iterator.hasNext())
      {
        ADesignerContext context = iterator.next();
        if (context.hasServer(nodeIds))
        {
          context.destroy();
          iterator.remove();
        }
      }
    }
    
    /**
     * Removes the context before destroying it.
     */
    public void destroyContext(ADesignerContext context)
    {
      m_contexts.remove(context);
      context.destroy();
    }
    
  }
  
  
  private void initCommonDialogHandler()
  {
    registerHandler(new ADesignerCommonDialogsHandler(this));
  }
  
  /**
   * Pairs each createObjectPropertyPages call with the commonDialogClosed call that ends it.
   */
  private final Stack<IDesignerTabItem> m_panes = new Stack<IDesignerTabItem>();
  
  /**
   * Adds the designer section to the options tree and lets a new option dialog build its pages
   * below it.
   */
  public AModelOptionDialog createGlobalOptionsNodes(IExternalTreeNode treeNode)
  {
    final AModelOptionDialog optionDialog = new AModelOptionDialog(this);
    final AInfoOptionsPage optionPage = new AInfoOptionsPage(this.getBundle(),
        "ID_AOPTION_DIALOG.DESIGNERINFOPAGE.TEXT.STR");
    String title = getBundle().getString("ID_AOPTION_DIALOG.SECTIONNAME.DBI");
    optionPage.setTitle(title);
    IExternalTreeNode treeShield = treeNode.addChildNode(title, optionPage);
    optionDialog.createOptionTreeStructure(getBundle(), this, treeShield);
    return optionDialog;
  }
  
  /**
   * Does nothing without a selected tab. The tab is pushed, a multiple command begins and delayed
   * notifications are turned off, so every edit in the property pages becomes one undo step.
   */
  public void createObjectPropertyPages(IExternalTreeNode parentNode, IClientEvent event,
      Object guiBarAccess)
  {
    IDesignerTabItem selectedModelingPanel = getSelectedModelingPanel();
    if (selectedModelingPanel == null)
    {
      return;
    }
    m_panes.push(selectedModelingPanel);
    selectedModelingPanel.getModel().beginMultipleCommand();
    selectedModelingPanel.getDesignerComponent().getDesignerDocument().getCommandController()
        .enableDelayedNotifications(false);
    selectedModelingPanel.createObjectPropertyPages(parentNode, event, guiBarAccess);
  }
  public boolean isObjectPropertyPageAvailable(IClientEvent event)
  {
    IDesignerTabItem modelingPanel = getSelectedModelingPanel();
    if (modelingPanel == null)
    {
      return false;
    }
    return modelingPanel.isObjectPropertyPageAvailable(event);
  }
  /**
   * Only the global selection properties dialog is handled. The pushed tab is popped and, if its
   * model is still open, the multiple command is finished or cancelled, notifications are turned
   * back on and a general change event is sent.
   */
  public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType commonDialogsType, boolean confirmed)
  {
    if (commonDialogsType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
    {
      if (!m_panes.empty())
      {
        IDesignerTabItem item = m_panes.pop();
        if (item.getModel() == null)
        {
          return;
        }
        if (item.getDesignerComponent() == null)
        {
          return;
        }
        if (item.getModel().isClosed())
        {
          return;
        }
        if (!confirmed)
        {
          item.getModel().cancelMultipleCommand();
        }
        else
        {
          item.getModel().finishMultipleCommand();
        }
        item.objectPropertyPagesClosed(confirmed);
        item.getDesignerComponent().getDesignerDocument().getCommandController()
            .enableDelayedNotifications(true);
        
        
        item.getModel().getDesignerComponent().sendGeneralChangeEvent();
      }
    }
  }
  /**
   * Serves openNode for model and model shortcut nodes registered in initApp.
   */
  private class ACommandHandler implements ICommandHandler
  {
    
    /**
     * Non-standard models are refused and vetoable event 3035 may refuse too. When a tab opened as
     * requested and the reason is not a macro open without module switch, its module is selected
     * and, later on the Swing thread, its window is brought to front and the node is selected.
     */
    public boolean openNode(INodeId id, boolean open, boolean write, boolean silent,
        AOpenNodeReason reason)
    {
      if (!isStandardModel(id))
      {
        return false;
      }
      if (!sendVetoableEvent(3035, new INodeId[]
      { id }))
      {
        
        return false;
      }
      
      IDesignerTabItem openedDesignerItem = openModelInternal(id, write, open, silent);
      if (openedDesignerItem != null && open && reason != AOpenNodeReason.OPEN_BY_MACRO_NO_MODULE_SWITCH)
      {
        selectModule(openedDesignerItem);
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            getTabItemManager().windowToFront(openedDesignerItem);
            getContainer().getCommandController().gotoNode(id, false);
          }
        });
      }
      return openedDesignerItem != null;
    }
  
    /**
     * Navigation inside a model is not handled here.
     */
    public boolean gotoNode(INodeId nodeId, boolean useLastSelectedGuiComponent)
    {
      return false;
    }
  
  }
  /**
   * Shortcuts are resolved to their target first; ids that carry no node type count as standard.
   */
  public boolean isStandardModel(INodeId modelNodeId)
  {
    if (modelNodeId instanceof IHasShortcutId)
    {
      modelNodeId = ((IHasShortcutId) modelNodeId).getShortcutId();
    }
    if (modelNodeId instanceof IHasNodeType)
    {
      IHasNodeType nodeId = (IHasNodeType) modelNodeId;
      if (!AMethodHelper.isStandardModel(getContextFromINodeId(modelNodeId).getIModelMethod(), nodeId.getNodeType()))
      {
        return false;
      }
    }
    return true;
  }
  public String getUmlElementsPropertiesDialogTitle(INodeId[] nodeIds)
  {
    if (m_umlDesignerEnvironment != null)
    {
      return m_umlDesignerEnvironment.getPropertiesDialogTitle(nodeIds);
    }
    return null;
  }
  
  /**
   * True when the environment runs in EMBEDDED mode.
   */
  public boolean runningUnderXI()
  {
    return getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
  }
  
  
  /**
   * True when any occurrence in the model has this object as its definition; non-occurrence unions
   * are skipped.
   */
  private boolean occursInModel(AAttrDefObject adefObject, AModel model)
  {
    for (AHasUnion occurrence : model.getAllOccs())
    {
      if (!(occurrence instanceof AOcc))
      {
        continue;
      }
      if (adefObject.equals(((AOcc) occurrence).getDef()))
      {
        return true;
      }
    }
    return false;
  }
  private AFormatingToolbarModelingPaneHandler m_formatingToolbarModelingPaneHandler;
  
  /**
   * Answers the shared formatting toolbar for the selected tab. It is invisible unless the
   * designer module is selected, and inactive when no action fits.
   */
  private class AFormatingToolbarModelingPaneHandler implements IFormatingToolBarHandler
  {
    
    /**
     * Set while direct edit shows the style sheet control; passed to the style sheet action on
     * each control state query.
     */
    private boolean m_showStyleSheetForDirectEdit = false;
    
    public AGuiActionState getState(AFormatingOperation operation, IClientEvent clientEvent)
    {
      if (!m_container.getModuleController().isModuleSelected(AModuleType.DESIGNER))
      {
        return AGuiActionState.INVISIBLE;
      }
      AFormattingAction action = getFormatingToolBarAction(operation, true);
      return action == null ? AGuiActionState.INACTIVE : action.getState(operation,clientEvent);
    }
    
    /**
     * Runs without the focus check, so a toolbar click still reaches the selected tab.
     */
    public void execute(AFormatingOperation operation, Object event)
    {
      AFormattingAction action = getFormatingToolBarAction(operation, false);
      if (action != null)
      {
        action.execute(operation, event);
      }
    }
    
    public Object getControlState(AFormatingOperation operation)
    {
      AFormattingAction action = getFormatingToolBarAction(operation, true);
      if (operation == AFormatingOperation.STYLESHEET && action instanceof AChangeAttrOccFSSAction)
      {
        ((AChangeAttrOccFSSAction) action).setInDirectEdit(m_showStyleSheetForDirectEdit);
      }
      return action == null ? null : action.getControlState(operation);
    }
    
    public void directEditStartedOrFinished()
    {
    }
    
    public void showStyleSheetForDirectEdit(boolean inDirectEdit)
    {
      m_showStyleSheetForDirectEdit = inDirectEdit;
    }
    
    /**
     * With checkFocus the action is offered only when the focus is inside the tab's component or
     * on a toolbar control.
     */
    private AFormattingAction getFormatingToolBarAction(AFormatingOperation operation,
        boolean checkFocus)
    {
      IDesignerTabItem currentPanel = getSelectedModelingPanel();
      if (currentPanel == null)
      {
        return null;
      }
      JComponent controlWithFocus = currentPanel.getJComponent();
      if (controlWithFocus != null)
      {
        if (!checkFocus || decendentHasFocus(controlWithFocus) || designerToolbarHasFocus())
        {
          return currentPanel.getActionForFormatingOperation(operation);
        }
      }
      return null;
    }
  }
  
  /**
   * True when the focus owner is a Swing component marked with the client property
   * "ATableControl.isPartOfCellEditor".
   */
  public static boolean designerToolbarHasFocus()
  {
    Component c = getFocusOwner();
    if (c instanceof JComponent)
    {
      if (isToolbarControl((JComponent) c))
      {
        return true;
      }
    }
    return false;
  }
  
  /**
   * False when nothing has the focus.
   */
  public static boolean decendentHasFocus(Component component)
  {
    Component focusOwner = getFocusOwner();
    return (focusOwner == null) ? false : SwingUtilities.isDescendingFrom(focusOwner, component);
  }
  
  private static Component getFocusOwner()
  {
    return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
  }
  
  private static boolean isToolbarControl(JComponent component)
  {
    return Boolean.TRUE.equals(component.getClientProperty("ATableControl.isPartOfCellEditor"));
  }
  
  
  
  public AServerMode[] getServerModes()
  {
    return new AServerMode[] {AServerMode.STANDARD};
  }
  
  // Returns the given ids only if all of them are standard models, otherwise null.
  public INodeId[] findModelIds(INodeId[] nodeIds)
  {
    if (nodeIds == null || nodeIds.length == 0)
    {
      return null;
    }
    INodeId[] result = new INodeId[nodeIds.length];
    for (int i = 0; i < result.length; i++)
    {
      INodeId nodeId = nodeIds[i];
      // The resolved kind is checked, so shortcuts to models pass. Example: [model A, object B]
      // returns null, because B is not a model.
      if (!ANodeIdHelper.getResolvedKind(nodeId).equals(ANodeKind.MODEL) || !isStandardModel(nodeId))
      {
        return null;
      }
      result[i] = nodeId;
    }
    return result;
  }
  
  /**
   * Both tabs are added selected, and the module of the first one is selected.
   */
  public void addTabItemsForCompare(IDesignerTabItem firstItem, IDesignerTabItem secondItem)
  {
    getTabItemManager().addTabItemsForCompare(firstItem, secondItem, ATabItemPosition.createTabItemPosition(true));
    selectModule(firstItem);
  }
  
  /**
   * Selects the module the tab manager assigns to the tab; null changes nothing.
   */
  private void selectModule(IDesignerTabItem tabItem)
  {
    AModuleType module = m_tabItemManager.getModule(tabItem);
    if (module != null)
    {
      getContainer().getModuleController().setSelectedModule(module);
    }
  }
  
  /**
   * Coming to the foreground sends event 3024 and re-announces the selected model; going to the
   * background sends 3012. Visibility is updated in both cases.
   */
  public void foregroundChanged()
  {
    if (getComponentStateHandler().isInForeground())
    {
      sendEvent(3024, null);
      selectedModelChanged();
    }
    else
    {
      sendEvent(3012, null);
    }
    visibilityChanged();
  }
  
  public void updateContents()
  {
  }
  
  /**
   * Builds a styled text editor on the shared formatting toolbar, with formatting rights taken
   * from the handler for the item. The maximum length applies only when positive. Finishing an
   * edit finishes direct edit in the selected tab. Event 3013 is sent when the editor is created
   * and when it stops.
   */
  public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(
      DefaultDirectEditEditor.IHandler handler,
      IDirectEditableItem directEditableItem,
      int maximumLength)
  {
    boolean allowCharacterFormatting = handler.allowCharacterFormatting(directEditableItem);
    boolean allowParagraphFormatting = handler.allowParagraphFormatting(directEditableItem);
    boolean allowParagraphAlignment = handler.allowParagraphAlignment(directEditableItem);
    boolean showCharacterFormatting = handler.displayCharacterFormatting(directEditableItem);
    boolean allowRemoveFormating = handler.allowResetFormat();
    boolean singleLine = handler.isSingleLine(directEditableItem);
    
    AFormatingToolBar formatingToolbar;
    formatingToolbar = AFormatedAttributesComponent.getTheFormatedAttributesComponent(getContainer()).getToolbar();
    m_container.getEventController().sendEvent(
        AClientEventFactory.createEvent(3013, this));
    
    Frame ciFrame = getContainer().getParentFrame();
    
    ANewLineHandler newLineHandler = new ANewLineHandler(singleLine,ciFrame);
    IFinishEditHandler finishHandler = new IFinishEditHandler()
    {
      public void finishEdit()
      {
        getSelectedModelingPanel().getDesignerComponent().getDesignerPane().getDirectEditController().finishDirectEdit();
      }
    };
    final AFormatingToolBar.AStyledTextController controller = AFormatingToolBar.createStyledTextEditor(
        getContainer(), formatingToolbar, newLineHandler,finishHandler,
        new ALocalizedShortcutHandler(ciFrame));
    final AHtmlTextPane pane = controller.getTextEditor();
    if (maximumLength > 0)
    {
      pane.setMaxLen(maximumLength);
    }
    // The style sheet control is offered in direct edit only when resetting formats is allowed.
    m_formatingToolbarModelingPaneHandler.showStyleSheetForDirectEdit(allowRemoveFormating);
    pane.setAllowCharacterFormatting(allowCharacterFormatting);
    pane.setAllowParagraphFormatting(allowParagraphFormatting);
    pane.setAllowParagraphAlignment(allowParagraphAlignment);
    pane.setDisplayCharacterFormattings(showCharacterFormatting);
    pane.setAllowResetFormat(allowRemoveFormating);
    return new IStyledDocumentEditorComponent()
    {    
      public JTextComponent getTextEditor()
      {
        return pane;
      }
    
      // If the pane still has the focus, the toolbar update waits until the focus is lost, and the
      // listener removes itself then.
      public void stopEditor()
      {
        controller.stopEditor();
        if (pane.hasFocus())
        {
          pane.addFocusListener(new FocusAdapter()
          {
            public void focusLost(FocusEvent e)
            {
              formatingToolbar.updateToolBar();
              pane.removeFocusListener(this);
            }
          });
        }
        m_formatingToolbarModelingPaneHandler.showStyleSheetForDirectEdit(false);
        m_container.getEventController().sendEvent(AClientEventFactory.createEvent(3013, ADesignerComponent.this));
      }
    };
  }
  
  /**
   * True when a writable open model is the object itself or contains an occurrence of it;
   * read-only models never keep the lock.
   */
  public boolean keepLockForObjectAfterGC(AAttrDefObject attrDefObj)
  {
    AModel[] models = this.getOpenModels();
    for (int i = 0; i < models.length; i++)
    {
      if (!models[i].isWritable())
      {
        continue;
      }
      if (models[i].equals(attrDefObj) || occursInModel(attrDefObj, models[i]))
      {
        return true;
      }
    }
    return false;
  }
  
  
  /**
   * Both menu managers contribute to the same menu and button bars.
   */
  public void createGuiBarAccess(IGuiBarAccess menuGuiBarAccess, IGuiBarAccess buttonGuiBarAccess)
  {
    getMenuManager().createGuiBarAccess(menuGuiBarAccess, buttonGuiBarAccess);
    m_menuManagerFA.createGuiBarAccess(menuGuiBarAccess, buttonGuiBarAccess);
  }
  
  /**
   * Both menu managers contribute to the same popup.
   */
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent)
  {
    getMenuManager().createPopupAccess(popupAccess, clientEvent);
    m_menuManagerFA.createPopupAccess(popupAccess, clientEvent);
  }
  
  protected void showTabPopup(MouseEvent e)
  {
    getMenuManager().showTabPopup(e);
  }
  
  public String getDebugId()
  {
    return "designer";
  }
  
}
