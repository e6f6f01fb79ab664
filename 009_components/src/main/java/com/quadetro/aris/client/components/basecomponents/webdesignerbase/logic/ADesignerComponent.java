/*
 * Hosts model designing inside the client container. It loads models from the server into tab
 * items, keeps one ADesignerContext per database context plus a shared AArisObjectPool, and relays
 * client events between the container, the tab items and an optional UML environment. Opening a
 * model goes through openModelInternal: loadFromServer, then the license and UML checks, then
 * applyCheckPoint, then addToTabbedPane, then repair, initialisation and an open event.
 * processEvent does nothing until initApp has finished, and destroyApp takes down tabs, the
 * checkpoint thread, the GC root and the focus listener in that order. Outgoing events are sent
 * directly, bundled on the Swing thread through ADelayedEventList or
 * ADelayedDocumentChangedSender, or sent as vetoable events that hold back the delayed queue while
 * they run.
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
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNModelRepairer;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AChangeAttrOccFSSAction;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AFormattingAction;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APrintHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IUmlDesignerEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObjectPool;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTextDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADatabase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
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
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AStartLinkDialog;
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
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IModuleWithOpenModels;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.ITabItemFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.designerbase.propertydialogs.AInfoOptionsPage;
import com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.controller.AArisSpellCheckerController;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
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
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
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
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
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
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.spellchecker.ISpellChecker;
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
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

import javax.swing.FocusManager;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

/**
 * getComponentId returns 1, and getDesignerComponent looks up component id 1 and casts it to this
 * class. So the container's component with id 1 has to be an ADesignerComponent or a subclass, or
 * that lookup fails with a cast error.
 */
public class ADesignerComponent extends AClientComponent implements ActionListener, IArisWebDesignerComponent,
        IComponentProfile, IEventHandler, IComponentHandler, IPersistenceHandler, AArisObjectPool.ILockHolder,
        IResourceController.IStyleProvider, IMacroHandler, IClipboardHandler, IUpdateHandler,
        IComponentStateHandler.IChangeStateListener, IGuiAccessHandler, IHasDebugId, IDesignerTabItemProvider {

    /**
     * All active ADesignerComponents.
     */
    private static List<ADesignerComponent> g_allDesigners = new ArrayList<ADesignerComponent>();
    /**
     * Lock taken only by removeZombies while it builds the replacement for g_allDesigners.
     */
    private static final Object g_monitor = new Object();
    /**
     * Plain flag behind getShouldLockRefreshtObjects and setShouldLockRefreshtObjects; this class
     * stores it for callers and reads it nowhere else.
     */
    private boolean m_bShouldLockRefreshtObjects = false;

    /**
     * Set from outside through setTabItemManager. While it is null, getAllTabItems returns an
     * empty array and getSelectedModelingPanel returns null. refresh, close, isVisible, refreshAll
     * and several other methods dereference it without a check, so they need it set.
     */
    private AAbstractTabItemManager m_tabItemManager;
    /**
     * Filled lazily by getUmlDesignerEnvironment, and only when both the UML license and the UML
     * functionality allow it. Many methods test this field directly instead of calling the getter,
     * so they skip UML work until something else has triggered the load.
     */
    private IUmlDesignerEnvironment m_umlDesignerEnvironment = null;
    /**
     * Client-side object cache shared by every context and tab item of this component. It is built
     * with the argument 1000 in the constructor and collected against the GC roots registered with
     * it.
     */
    private final AArisObjectPool m_arisObjectPool;
    /**
     * Created and started by initApp. startCheckPointing asks it to create checkpoints,
     * modelClosed reports cancelled locked models to it, and destroyApp terminates it and clears
     * the field.
     */
    private ACheckpointThread m_checkpointThread = null;
    /**
     * Root added to the pool in the constructor and removed in destroyApp. It delegates to
     * getGCRootObjects, so pool objects reachable from any context or open tab item survive a pool
     * collection.
     */
    private final IGCRoot m_gcRoot;
    /**
     * Set and cleared inside startApp's try/finally, so an exception during registration cannot
     * leave it set.
     */
    private boolean m_inStartApp = false;
    /**
     * Set as the very last step of destroyApp. The focus listener and the formatting toolbar
     * handler read it so they stop touching GUI elements once tear-down is complete.
     */
    private boolean m_destroyed = false;
    /**
     * Lazily computed license answer: null means not yet asked. Once set, nothing in this class
     * resets it, so a license change is not seen by this instance.
     */
    private Boolean m_cachedWebDesignerAllowedByLicenseKey = null;
    /**
     * Same lazy caching as the web designer flag, filled by umlDesignerAllowedByLicenseKey on its
     * first call.
     */
    private Boolean m_cachedUmlDesignerAllowedByLicenseKey = null;
    /**
     * Template information per server, keyed by server name together with a language value of
     * zero. Only a successful fetch stores an entry. checkTemplates and refresh empty the whole
     * map.
     */
    private Map<AMultiKey, IInformation[]> m_cachedTemplateInfos = new HashMap<AMultiKey, IInformation[]>();
    /**
     * Contexts known to this component. findContext looks them up by database or server context;
     * processEvent, notifications and garbage collection add or remove them.
     */
    private final AContextCache m_contexts = new AContextCache();
    /**
     * Created in initApp and registered with the formatted-attributes toolbar.
     * createStyledDocumentEditorComponent switches its style-sheet flag on when direct editing
     * starts and off in stopEditor.
     */
    private AFormatingToolbarModelingPaneHandler m_formatingToolbarModelingPaneHandler;
    /**
     * Built in initApp, stopped and nulled in destroyApp. processEvent and focusChanged call it
     * without a null check, which is why processEvent returns early until m_initialized is set.
     */
    private AMenuManager m_menuManager;
    /**
     * Framework-action counterpart of m_menuManager, created right after it; createGuiBarAccess
     * and createPopupAccess fill both managers.
     */
    protected AMenuManagerFrameworkActions m_menuManagerFA;
    /**
     * Becomes true as the last statement of initApp, after every handler and both menu managers
     * exist.
     */
    private boolean m_initialized = false;
    /**
     * Page added by createGlobalOptionsNodes, kept so that commonDialogClosed can call apply on it
     * after the options dialog has been created.
     */
    private IPropertyAndOptionPage m_spellCheckerPropertiesPage;
    /**
     * Bundles document-changed notifications so that each changed model gets one event per Swing
     * pass, however often it was reported.
     */
    private final ADelayedDocumentChangedSender m_delayedDocumentChangedSender = new ADelayedDocumentChangedSender();
    /**
     * Listener on the focus manager's focusOwner property. startApp installs it and destroyApp
     * removes it and clears the field.
     */
    private PropertyChangeListener m_focusOwnerListener = null;

    /**
     * Events collected for delayed sending.
     */
    private ADelayedEventList m_delayedEventList = null;

    /**
     * While true, the scheduled flush returns without taking m_delayedEventList, so queued events
     * wait. sendVetoableEvent sets it for the length of a vetoable send.
     */
    private boolean m_delayedEventsBlocked = false;
    /**
     * True only while sendVetoableEvent waits for the event controller; isSendVetoInProgress
     * reports it.
     */
    private boolean m_sendVetoInProgress = false;
    /**
     * Runnables queued through runAfterVeto. Each one runs once after the next vetoable send
     * returns, whatever its result, and then the list is cleared.
     */
    private final List<Runnable> m_runAfterSendVeto = new ArrayList<Runnable>();
	
    /**
     * Tab items whose object property pages are currently open.
     */
 	private final Stack<IDesignerTabItem> m_panes = new Stack<IDesignerTabItem>();

    /**
     * Returns the index of the first element that is the same object (==) as value, or -1 when
     * there is none. equals is not consulted, so an equal but distinct component is not found.
     */
    private static int findPosition(Collection<ADesignerComponent> collection,
                                   Object value) {
        int i = 0;

        for (ADesignerComponent value2 : collection) {
            if (value == value2) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Looks up component id 1, the id getComponentId reports, and casts it. Returns null when the
     * container has no component controller yet.
     */
    public static ADesignerComponent getDesignerComponent(IClientContainer clientContainer) {
        IComponentController componentController = clientContainer
                .getComponentController();
        if (componentController == null) {
            return null;
        }

        IClientComponent component = componentController
                .getClientComponent(1);
        return (ADesignerComponent) component;
    }

    /**
     * Each instance joins g_allDesigners as soon as it is constructed, before initApp runs. The
     * anonymous GC root exists so the pool can call back into the private getGCRootObjects. Drop
     * handling, the common-dialogs handler and the state listener are also wired here, so they
     * work before initApp.
     */
    public ADesignerComponent(IClientContainer clientContainer) {
        super(clientContainer);
        m_arisObjectPool = new AArisObjectPool(1000);
        g_allDesigners.add(this);
        m_gcRoot = new IGCRoot() {
            public IGarbageCollectableObject[] getGCRootObjects() {
                return ADesignerComponent.this.getGCRootObjects();
            }
        };
        getArisObjectPool().addGCRoot(m_gcRoot);
        clientContainer.getResourceController().setStyleProvider(this);
        initDragAndDrop();
        initCommonDialogHandler();
        getComponentStateHandler().addChangeStateListener(this);
    }

    /**
     * Collects roots from every context and from every tab item, so pool objects stay alive while
     * a context or an open tab item refers to them. The result array is typed AArisObject, so
     * every collected root has to be an AArisObject.
     */
    private IGarbageCollectableObject[] getGCRootObjects() {
        ArrayList<IGarbageCollectableObject> objects = new ArrayList<IGarbageCollectableObject>();
        for (ADesignerContext context : m_contexts.getContexts()) {
            context.addGCRootObjects(objects);
        }

        for (IDesignerTabItem tabItem : getAllTabItems()) {
            objects.addAll(Arrays.asList(tabItem.getGCRootObjects()));
        }

        IGarbageCollectableObject[] result = new AArisObject[objects.size()];
        objects.toArray(result);
        return result;
    }

    /**
     * Registers the designer's drop handler with the component base so drops reach this component.
     */
    private void initDragAndDrop() {
        registerHandler(new ADesignerDropHandler(this));
    }

    public AArisObjectPool getArisObjectPool() {
        return m_arisObjectPool;
    }

    public AAbstractTabItemManager getTabItemManager() {
        return m_tabItemManager;
    }

    public void setTabItemManager(AAbstractTabItemManager tabItemManager) {
        m_tabItemManager = tabItemManager;
    }

    public boolean isDestroyed() {
        return m_destroyed;
    }

    public void actionPerformed(ActionEvent ae) {
    }

    @Override
    public final Frame getParentFrame() {
        return getContainer().getParentFrame();
    }

    /**
     * Loads the model options on demand. Any exception is printed and turned into null, so
     * callers, such as ADummyEnvironmentController's property manager, can receive null.
     */
    public AModelOption getOptions() {
        try {
            AModelOption modelOption = AModelOption.ensureLoaded();
            ADebug.Assert(modelOption != null);
            return modelOption;
        } catch (Exception e) {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    public String getGuiPatternMode() {
        return getContainer().getEnvironmentController().getGuiPatternMode()
                .getPatternName();
    }

    public IClientComponent getClientSubComponent() {
        return this;
    }

    /**
     * Type 19 gives the fixed help id for a selected model; type 36 builds "HELPID_" plus the API
     * name of the selected model's type. If no model is selected, or the lookup throws, case 36
     * falls through to the unavailable id, as does every other type. Example: a model whose type
     * table entry has API name X yields HELPID_X.
     */
    public String getHelpId(int nType) {
        String result = "";
        AModel model;
        switch (nType) {
            case 19:
                result = getBundle().getString("HID_MOD_SELECTED.HLP");
                break;
            case 36:
                model = getSelectedModel();
                try {
                    if (model != null) {
                        result = "HELPID_" + model.getMethod().getModelMethod()
                                .getModelTypeTblEntry(model.getTypeNum()).a_APIName;
                        // break is reached only when a model produced an id; in every other case
                        // control continues into default.
                        break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // fall through
            default:
                result = "HID_UNAVAILABLE.HLP";
                break;
        }

        return result;
    }

    public String getApplicationTitle() {
        return getContainer().getApplicationTitle();
    }

    public IClipboardSourceHandler getClipboardSourceHandler() {
        return null;
    }

    public IClipboardTargetHandler getClipboardTargetHandler() {
        return null;
    }

    public IClipboardBroker[] getClipboardBrokers() {
        // no clipboard brokers
        return new IClipboardBroker[0];
    }

    /**
     * Order matters. The checkpoint thread starts first. Command handlers for models and model
     * shortcuts are registered next, then this component registers itself as handler, then the
     * toolbar handler and both menu managers are built. m_initialized is set last because
     * processEvent uses the menu manager.
     */
    public void initApp() {
        m_checkpointThread = new ACheckpointThread(this);
        m_checkpointThread.start();

        ICommandController commandController = getContainer()
                .getCommandController();
        // Two separate ACommandHandler instances; the class holds no state of its own, so opening
        // a model and opening a model shortcut behave alike.
        commandController.registerHandler(ANodeKind.MODEL,
                new ACommandHandler());
        commandController.registerHandler(ANodeKind.MODELSHORTCUT,
                new ACommandHandler());
        registerHandler(this);

        // Registered with the shared formatted-attributes component, so the common formatting
        // toolbar asks this handler for states and actions.
        m_formatingToolbarModelingPaneHandler = new AFormatingToolbarModelingPaneHandler();
        AFormatedAttributesComponent.getTheFormatedAttributesComponent(m_container).registerToolbarHandler(
                m_formatingToolbarModelingPaneHandler);

        m_menuManager = new AMenuManager(this);
        m_menuManagerFA = new AMenuManagerFrameworkActions(this, this);

        m_initialized = true;
    }

    protected AMenuManager getMenuManager() {
        return m_menuManager;
    }

    private void setWaitCursorInternal(boolean b) {
        for (IDesignerTabItem tabItem : getAllTabItems()) {
            tabItem.getDesignerComponent().getDesignerPane().getInteractionController()
                    .setWaitCursor(b);
        }
    }

    /**
     * m_inStartApp keeps isAlive true during this call. The focus listener is removed in destroyApp,
     * and it checks isDestroyed before touching the toolbar.
     */
    public void startApp() {
        try {
            m_inStartApp = true;
            // Registers this as the pool's lock holder; the pool's callback is
            // keepLockForObjectAfterGC, which is answered from the writable open models.
            getArisObjectPool().registerLockHolder(this);
            // Every focus change anywhere in the application refreshes the formatting toolbar, so
            // its button states follow the focused component.
            m_focusOwnerListener = new PropertyChangeListener() {
                        public void propertyChange(PropertyChangeEvent event) {
                            if (!isDestroyed()) { // everything up and constructed?
                                getFormatingToolbar().updateToolBar();
                            }
                        }
                    };
            FocusManager.getCurrentManager()
                    .addPropertyChangeListener("focusOwner", m_focusOwnerListener);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        } finally {
            m_inStartApp = false;
        }
    }
	
    /**
     * Triggered by event 6223 in processEvent. Model OIDs and model GUIDs from the applet
     * parameters are opened in the database context obtained by auto-login. Each list logs in
     * separately, so when both lists are present loginFromAppletParams runs twice. A malformed OID
     * is printed and skipped; a server error for a GUID shows one information dialog per GUID
     * through openModel.
     */
    private void openModelsPossiblySpecifiedInParams() {
        IAppletParameters appletParameters = getContainer().getEnvironmentController().getAppletParameters();
        String[] params = appletParameters.getParameterArray(IAppletParameters.MODELOID, null);
        if (params != null) {
            ADesignerContext context = loginFromAppletParams();
            if (context != null) {
                for (String modelOid : params) {
                    try {
                        IOID ioid = AClientRuntime.theInstance().getOIDFactory().createOID(modelOid);
                        // The OID becomes a node id with kind number 10005, the same number
                        // openModel(context, guid) and getModelIDFromOccID pass when building
                        // model node ids.
                        AContainerHelper.openModel(this, context.createNodeId(new VNodeIdImpl(ioid), 10005));
                    } catch (AOIDCreationException e) {
                        ADebug.printStackTrace(e);
                    }
                }
            }
        }
        String[] guidParams = appletParameters.getParameterArray(IAppletParameters.MODELGUID, null);
        if (guidParams != null) {
            ADesignerContext context = loginFromAppletParams();
            if (context != null) {
                for (String modelGuid : guidParams) {
                    openModel(context, modelGuid);
                }
            }
        }
    }

    public void stopApp() {
    }

    /**
     * Tear-down runs in a fixed order: tabs are closed, then this instance leaves g_allDesigners,
     * the checkpoint thread stops, and the UML environment is destroyed. The GC root is removed
     * before a final collection so nothing held by this component keeps pool objects alive.
     * m_checkpointThread is used without a check, so initApp must have run first.
     */
    public void destroyApp() {
        if (getTabItemManager() != null) {
            getTabItemManager().closeAll(false, true);
        }

        // findPosition compares by identity, so only this exact instance is removed from the
        // shared list.
        int pos = findPosition(g_allDesigners, this);
        if (pos >= 0) {
            g_allDesigners.remove(pos);
        }

        // The thread is cleared after termination, so a later startCheckPointing or modelClosed
        // call skips it through their null checks.
        m_checkpointThread.terminate();
        m_checkpointThread = null;

        if (m_umlDesignerEnvironment != null) {
            m_umlDesignerEnvironment.destroyApp();
        }

        getArisObjectPool().removeGCRoot(m_gcRoot);
        garbageCollect();

        if (getMenuManager() != null) {
            getMenuManager().stop();
        }
        m_menuManager = null;

        // Removing the listener stops focus changes from reaching the toolbar update; the
        // listener's own isDestroyed check covers events already being dispatched.
        if (m_focusOwnerListener != null) {
            FocusManager.getCurrentManager()
                    .removePropertyChangeListener("focusOwner", m_focusOwnerListener);
            m_focusOwnerListener = null;
        }

        m_destroyed = true;
    }

    public AHelpSetType[] getUsedHelpSets() {
        return AHelpSetType.HELPSETS_DESIGNER;
    }

    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[0];
    }

    /**
     * With a UML license one filter node is reported, built from the tool GUID on the null server;
     * without the license the array is empty.
     */
    public INodeId[] getSystemFilters() {
        if (umlDesignerAllowedByLicenseKey()) {
            return new INodeId[]{ANodeIdFactory.createNodeId(AClientRuntime
                    .theInstance().getGUIDFactory().getSE_TOOLGUID(),
                    ANodeKind.FILTER, ANodeIdFactory.NULL_SERVER)};
        } else {
            return new INodeId[0];
        }
    }

    /**
     * Events are dropped until initApp has finished and when canIgnore says so. Every remaining
     * event goes first to each tab item and to an already loaded UML environment, then is handled
     * by id below. Most branches end in updateButtonsAndMenus(false). Branches that return early
     * (a refused close, 6206 with an affected tab item, 6213 without a tab manager) skip that
     * refresh.
     */
    public void processEvent(IClientEvent event) {
        if (!m_initialized) {
            return;
        }
        if (canIgnore(event))
            return;

        for (IDesignerTabItem tabItem : getAllTabItems()) {
            tabItem.handleArisEvent(event);
        }

        if (m_umlDesignerEnvironment != null) {
            m_umlDesignerEnvironment.handleArisEvent(event);
        }

        INodeId[] nodes = event.getSelectedNodes();
        switch (event.getID()) {
            // Events 2010 to 2012 go to updateAssignedModel with each node's name, which keeps the
            // pool's connectable definitions in step with renamed assigned models.
            case 2010:
            case 2011:
            case 2012:
                for (INodeId node : nodes) {
                    updateAssignedModel(event.getID(), node, ANodeIdHelper
                            .getNodeName(node));
                }
                break;
            // A full refresh: component caches once, then every tab item.
            case 2032:
                refreshAll();
                break;
            // 3001 only triggers a redraw when running embedded; otherwise the tab items have
            // already handled it above.
            case 3001:
                if (runningUnderXI()) {
                    // redraw all tab items when running embedded
                    for (IDesignerTabItem tabItem : getAllTabItems()) {
                        tabItem.getDesignerComponent().getDesignerPane()
                                .redraw();
                    }
                }
                break;

            // 3007 and 3008 are the ids close and sendOpenModelEvent send, so opening or closing a
            // model clears the CopyFormat temporary property.
            case 3007:
            case 3008:
                deactivateCopyFormatInteraction();
                break;
            // Reloads the definition behind each node: an AAttrDefObject directly, an occurrence
            // through its definition. Nodes not in the pool are skipped. One general change event
            // follows for the whole batch.
            case 3015:
                for (INodeId node : nodes) {
                    AArisObject obj = getArisObject(node);
                    if (obj instanceof AAttrDefObject) {
                        AAttrDefObject attrDefObject = (AAttrDefObject) obj;
                        attrDefObject.refresh();
                    } else if (obj instanceof AOcc) {
                        AAttrDefObject attrDefObject = ((AOcc) obj).getDef();
                        attrDefObject.refresh();
                    }
                }
                sendGeneralChangeEvent();
                break;
            // Deleted models and definitions are handled locally, followed by one pool collection.
            case 3026:
                itemsDeleted(nodes);
                break;
            // The groups of the given databases leave the pool, and each context whose database
            // context equals one of them is destroyed. getContexts returns a copy, so
            // destroyContext can remove entries inside the loop. After collection, any GC root
            // still holding an object of the last destroyed context is printed for diagnosis.
            case 6203:
                INodeId[] dbNodes = event.getSelectedNodes();
                getArisObjectPool().removeGroupsOfDBs(dbNodes);
                ADesignerContext designerContext = null;
                for (ADesignerContext context : m_contexts.getContexts()) {
                    for (INodeId dbNode : dbNodes) {
                        if (dbNode.getDatabaseContext().equals(context.getIDatabaseContext())) {
                            designerContext = context;
                            m_contexts.destroyContext(context);
                        }
                    }
                }
                garbageCollect();
                if (designerContext != null) {
                    for (IGCRoot gcRoot : getArisObjectPool().getGcRoots()) {
                        if (hasReferenceToContext(gcRoot, designerContext)) {
                            dumpRegisteredMacroDesigners(gcRoot);
                        }
                    }
                }
                break;
            // The close is vetoed if any tab item on one of the databases refuses to close, or if
            // a context for them refuses prepareClose. Tab items closed before the refusal stay
            // closed. The event is cast to IVetoableClientEvent in rejectClose, so 6205 has to
            // arrive as a vetoable event.
            case 6205:
                INodeId[] databaseNodeIds = event.getSelectedNodes();
                for (IDesignerTabItem tabItem : getAllTabItems()) {
                    if (containsContext(tabItem, databaseNodeIds)) {
                        if (!close(tabItem)) {
                            rejectClose(event);
                            getMenuManager().updateButtonsAndMenus(false);
                            return;
                        }
                    }
                }
                if (!m_contexts.prepareClose(databaseNodeIds)) {
                    rejectClose(event);
                    break;
                }
                break;
            // Deleting a database is vetoed as long as any tab item shows a model from it; the
            // first such tab item stops the loop with a message and returns.
            case 6206:
                INodeId[] dbNodeIds = event.getSelectedNodes();
                for (IDesignerTabItem tabItem : getAllTabItems()) {
                    if (containsContext(tabItem, dbNodeIds)) {
                        ((IVetoableClientEvent) event).reject(getBundle().getString(
                                "DELETE_DB_NOTPOSSIBLE.Text.ERR"));
                        getMenuManager().updateButtonsAndMenus(false);
                        return;
                    }
                }
                break;
            // The cast relies on the handler registered in the constructor through
            // initCommonDialogHandler being an ADesignerCommonDialogsHandler.
            case 6211:
                ((ADesignerCommonDialogsHandler) getCommonDialogsHandler())
                        .processOptionsChangedEvent(event);
                break;
            // Every open model is told that its outer shapes for line breaks may have changed, so
            // it can recompute them.
            case 6212:
                AModel[] models = getOpenModels();
                for (AModel model : models) {
                    model.outerShapeForLineBreaksMayHaveChanged();
                }
                break;
            // Closes every tab item; if any refuses, the vetoable event is rejected without a
            // message.
            case 6213:
                if (getTabItemManager() == null) {
                    return;
                }
                if (!getTabItemManager().closeAll(true, true)) {
                    ((IVetoableClientEvent) event).reject(null);
                }
                break;
            // Checkpoints are requested once per server node. Tab items on those servers are then
            // closed with save mode 1, the value getSaveMode returns for simulation models. Their
            // groups leave the pool and unused contexts are collected.
            // removeContextsWithDeadServers then destroys those contexts that are on the given
            // servers and survived collection.
            case 6215:
                INodeId[] serverNodes = event.getSelectedNodes();
                for (INodeId node : serverNodes) {
                    startCheckPointing(node.getServerContext());
                }
                for (IDesignerTabItem tabItem : getAllTabItems()) {
                    if (containsServer(tabItem, serverNodes)) {
                        close(tabItem, 1);
                    }
                }
                getArisObjectPool().removeGroupsOfServers(serverNodes);
                // close all disconnected contexts which aren't used by the designer tabItems;
                m_contexts.garbageCollect();
                m_contexts.removeContextsWithDeadServers(nodes);
                break;
            // Copy-format is cleared now. The selected model (3003) and then the selection (3000)
            // are announced again on a later Swing pass, after the current event has finished
            // processing.
            case 6222:
                deactivateCopyFormatInteraction();
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (getSelectedModelingPanel() != null) {
                            sendArisEvent(3003, ADesignerComponent.this,
                                    new INodeId[]{getSelectedModelingPanel().getModel().getNodeId()}, null);
                            sendArisEvent(3000, ADesignerComponent.this,
                                    getSelectedNodes(), null);
                        }
                    }
                });
                break;
            // Opens models named in the applet parameters, in OID and GUID form.
            case 6223:
                openModelsPossiblySpecifiedInParams();
                break;
        }
        getMenuManager().updateButtonsAndMenus(false);
    }

    /**
     * Needs a tab manager, since it calls getTabItemManager directly; it refreshes the component
     * caches once and then every tab item.
     */
    private void refreshAll() {
        refreshAllTabItems(getTabItemManager().getAllTabItems());
    }

    /**
     * Refreshes the component-wide caches once, then runs operation 61 on each non-null tab item
     * passed in; null entries are skipped.
     */
    public void refreshAllTabItems(IDesignerTabItem... tabItems) {
        refresh();
        for (IDesignerTabItem tabItem : tabItems) {
            if (tabItem != null) {
                tabItem.executeOperation(61, null);
            }
        }
    }

    /**
     * Clears CopyFormat through the property manager of the first tab item only; with no tab items
     * nothing happens.
     */
    private void deactivateCopyFormatInteraction() {
        IDesignerTabItem[] tabItems = getAllTabItems();
        if (tabItems.length > 0) {
            tabItems[0].getDesignerComponent().getDesignerDocument().getEnvironmentController()
                    .getPropertyManager().setTemporaryProperty("CopyFormat", null);
        }
    }

    /**
     * True when any root object of gcRoot is an AArisObject whose context is this exact context
     * (compared by identity).
     */
    private boolean hasReferenceToContext(IGCRoot gcRoot, ADesignerContext context) {
        for (IGarbageCollectableObject object : gcRoot.getGCRootObjects()) {
            if (object instanceof AArisObject && ((AArisObject) object).getContext() == context) {
                return true;
            }
        }

        return false;
    }

    /**
     * Diagnostic output only: it prints the root and, for macro designers, their allocation dump.
     */
    private void dumpRegisteredMacroDesigners(IGCRoot gcRoot) {
        ADebug.println("THERE ARE STILL REFERENCES TO A DISCONNECTED DATABASE!!!!: " + gcRoot);
        if (gcRoot instanceof IDesigner) {
            AMacroDesignerAccessor.dumpAllocation((IDesigner) gcRoot);
            ADebug.println("------------------------------------------");
        }
    }

    public void registerAccelerators(IDesignerTabItem tabItem) {
        getMenuManager().registerAccelerators(tabItem);
    }

    /**
     * A tab item without a model never matches; otherwise it matches when its model's database
     * lives on one of the given servers, compared with equals.
     */
    private boolean containsServer(IDesignerTabItem tabItem,
                                   INodeId[] serverNodes) {
        AModel model = tabItem.getModel();
        if (model == null) {
            return false;
        }
        for (INodeId serverNode : serverNodes) {
            if (serverNode.getServerContext().equals(
                    model.getContext().getIDatabaseContext().getServerContext())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call returns a new AMacroDesigner; repairBpmnModel pairs it with destroy when finished.
     */
    public IMacroInterface getInterface() {
        return new AMacroDesigner(this);
    }

    public AMacroInterfaceId getInterfaceId() {
        return AMacroInterfaceId.DESIGNER;
    }

    public boolean init() {
        return true;
    }

    /**
     * The cast requires the interface to be an IDesigner, as the instances returned by
     * getInterface are.
     */
    public void destroy(IMacroInterface macroInterface) {
        AMacroDesignerHelper.destroy((IDesigner) macroInterface);
    }

    /**
     * The server context is not used: every call asks the checkpoint thread to create checkpoints.
     * Before initApp or after destroyApp the call does nothing.
     */
    public void startCheckPointing(IServerContext serverContext) {
        if (m_checkpointThread != null) {
            m_checkpointThread.createCheckpoints();
        }
    }

    /**
     * Answers from whichever context getContexts returns first. The contexts come from an
     * unordered set, so with several databases connected the choice between them is not fixed.
     * Null when no context exists.
     */
    public IMFStyleProvider getStyleProviderForSymbol(int iSymbolNum) {
        ADesignerContext[] contexts = m_contexts.getContexts();
        return contexts.length > 0 ? contexts[0]
                .getStyleProviderForSymbol(iSymbolNum) : null;
    }

    public ANodeKind[] getRelevantNodeKinds() {
        return new ANodeKind[0];
    }

    /**
     * New fonts, templates or languages can change what the contexts have cached, so the same
     * checks as for changes run here.
     */
    public void notifyNodesCreated(IUpdateHandler.IOwner owner, INodeId container, INodeId[] nodes) {
        checkFontsAndTemplatesAndLanguages(nodes);
    }

    /**
     * Uses the database context of the first font style, font style node or style sheet node in
     * the list. Font nodes of other databases later in the same list are not examined.
     */
    private void checkFonts(INodeId[] nodes) {
        // If fonts changed or deleted, update information in ADesignerContext:
        IDatabaseContext databaseContext = getFontContext(nodes);
        if ((databaseContext == null) || !databaseContext.isConnected()) {
            return;
        }
        ADesignerContext context = m_contexts.findContext(databaseContext);
        if (context != null) {
            // Redrawing and updating font infos inside contexts:
            context.updateFontInformation();
        }
    }

    /**
     * Uses the first language node's database; a disconnected database or no context for it means
     * nothing to update.
     */
    private void checkLanguages(INodeId[] nodes) {
        // If languages changed or deleted, update information in ADesignerContext:
        IDatabaseContext databaseContext = getLanguageContext(nodes);
        if ((databaseContext == null) || !databaseContext.isConnected()) {
            return;
        }
        ADesignerContext context = m_contexts.findContext(databaseContext);
        if (context != null) {
            context.updateLanguageManager();
        }
    }

    /**
     * The template cache is cleared on every notification, even when no template node is involved,
     * so the next getTemplateInfos call fetches again. Only the first template node's server is
     * refreshed.
     */
    private void checkTemplates(INodeId[] nodes) {
        m_cachedTemplateInfos.clear();
        // If templates changed or deleted:
        IServerContext serverContext = getTemplateContext(nodes);
        if ((serverContext == null) || !serverContext.isConnected()) {
            return;
        }
        ADesignerContext context = m_contexts.findContext(serverContext);
        if (context != null) {
            context.refreshTemplates();
        }
    }

    /**
     * The first matching node wins; null when the list holds no font-related node.
     */
    private IDatabaseContext getFontContext(INodeId[] nodes) {
        for (INodeId node : nodes) {
            ANodeKind kind = node.getKind();
            if (kind == ANodeKind.FONTSTYLE || kind == ANodeKind.FONTSTYLENODE
                    || kind == ANodeKind.FONTSTYLESHEET) {
                return node.getDatabaseContext();
            }
        }
        return null;
    }

    /**
     * The first template node wins; null when there is none.
     */
    private IServerContext getTemplateContext(INodeId[] nodes) {
        for (INodeId node : nodes) {
            if (node.getKind() == ANodeKind.META_TEMPLATE) {
                return node.getServerContext();
            }
        }
        return null;
    }

    /**
     * The first language node wins; null when there is none.
     */
    private IDatabaseContext getLanguageContext(INodeId[] nodes) {
        for (INodeId node : nodes) {
            if (node.getKind() == ANodeKind.LANGUAGE) {
                return node.getDatabaseContext();
            }
        }
        return null;
    }

    /**
     * Does nothing when the change comes from owner id 88 and starts with a font style sheet node.
     * Otherwise fonts, templates and languages are checked and the cached definitions of the
     * changed nodes are refreshed.
     */
    public void notifyNodesChanged(IOwner owner, INodeId[] nodes) {
        if (someFSSChangedByAttributeEditor(owner, nodes)) {
            return;
        }
        checkFontsAndTemplatesAndLanguages(nodes);
        checkADOs(nodes);
    }

    /**
     * Only the first node is inspected; a null or empty list never matches.
     */
    private boolean someFSSChangedByAttributeEditor(IUpdateHandler.IOwner owner, INodeId[] nodes) {
        return owner.getOwnerId() == 88 && nodes != null && nodes.length > 0
                && nodes[0].getKind() == ANodeKind.FONTSTYLESHEET;
    }

    /**
     * Same work as the owner-only variant but without the owner-88 exception; the container
     * argument is not used.
     */
    public void notifyNodesChanged(IOwner owner, INodeId[] nodes,
                                   INodeId container) {

        checkFontsAndTemplatesAndLanguages(nodes);
        checkADOs(nodes);
    }

    /**
     * Each node is resolved in the pool; occurrences are replaced by their definition. The set
     * means each definition is refreshed once, even if several occurrences point to it. All
     * refreshed definitions then reload attributes in one call, using the database language of the
     * first definition's context. Open models then update attribute-based occurrences for those
     * that are object definitions. Nodes not in the pool are skipped.
     */
    private void checkADOs(INodeId[] nodes) {
        Set<AAttrDefObject> done = new HashSet<AAttrDefObject>();
        for (INodeId node : nodes) {
            AArisObject arisObject = getArisObject(node);
            if (arisObject instanceof AOcc) {
                arisObject = ((AOcc) arisObject).getDef();
            }
            if (arisObject instanceof AAttrDefObject) {
                AAttrDefObject attrDefObject = (AAttrDefObject) arisObject;
                attrDefObject.refresh();
                done.add(attrDefObject);
            }

        }

        AAttrDefObject[] attrDefObjects = done
                .toArray(new AAttrDefObject[done.size()]);
        if (attrDefObjects.length > 0) {
            AAttrDefObject.loadAttributes(attrDefObjects,
                    new IAELanguage[]{attrDefObjects[0].getContext()
                            .getDbLanguage()});
            attributeControlledOccsChanged(attrDefObjects);
        }
    }

    /**
     * Deleted fonts, templates or languages are handled by the same checks as changed ones.
     */
    public void notifyNodesDeleted(IOwner owner, INodeId[] nodesId) {
        checkFontsAndTemplatesAndLanguages(nodesId);
    }

    /**
     * Fonts, then templates, then languages. Each check returns early when its node kind is absent
     * or its database or server is not connected; the template check still clears its cache first.
     */
    private void checkFontsAndTemplatesAndLanguages(INodeId[] nodesIds) {
        checkFonts(nodesIds);
        checkTemplates(nodesIds);
        checkLanguages(nodesIds);
    }

    public void refreshNodes(IOwner owner, INodeId[] nodes) {
        // nothing to do
    }

    public void notifyInstanceDestroyed(IOwner owner,
                                        INodeId nodeId, Object instance) {
        // nothing to do
    }

    public void notifyAttributesChanged(int[] objKindNumbers,
                                        int[][] attrTypeNumbers, int[] fontStyles) {
        // nothing to do
    }

    public void notifyAttributesDeleted(int[] objKindNumbers,
                                        int[][] attrTypeNumbers, int[] fontStyles) {
        // nothing to do
    }

    /**
     * Does nothing when the node's database is disconnected. A renamed occurrence with a permanent
     * id is mapped to its definition before the pool is updated. A renamed model first updates
     * assigned-model names (2019). Unless this component is the owner, the pool's name is then
     * updated in the language whose node id equals attrProfileId, falling back to the primary
     * database language, and an attribute-changed event follows.
     */
    public void notifyNodeRenamed(IOwner owner, INodeId node,
                                  String newName, INodeId attrProfileId) {

        if (!node.getDatabaseContext().isConnected()) {
            return;
        }

        INodeId oldNode = node;
        if (node.getKind().equals(ANodeKind.OBJOCC)
                && node.getObjectId().isPermanent()) {
            node = getDefIDForOccID(oldNode);
        }

        // oldNode keeps the kind of the node as reported, so a model rename is recognised even
        // though node may have been replaced above.
        if (oldNode.getKind().equals(ANodeKind.MODEL)) {
            updateAssignedModel(2019, node, newName);
        }
        // stop here if this component itself is the owner
        if (owner == this) {
            return;
        }
        ADesignerContext contextFromINodeId = getContextFromINodeId(oldNode);
        AArisLanguage primaryLanguage = contextFromINodeId.getDbLanguage();
        AArisLanguage language = primaryLanguage;
        if (attrProfileId != null) {
            IArisLanguage[] dbLanguages = contextFromINodeId.getAllDBLanguages();
            for (IArisLanguage dbLang : dbLanguages) {
                AArisLanguage tmpLang = (AArisLanguage) dbLang;
                if (tmpLang.getNodeId().equals(attrProfileId)) {
                    language = tmpLang;
                    break;
                }
            }
        }

        AAttrDef changed = getArisObjectPool().updateName(node, newName,
                language);
        attrChanged(changed);
    }

    /**
     * A null definition sends nothing; otherwise event 2011 is sent with its node through
     * attrsChanged.
     */
    public void attrChanged(AAttrDef attrDef) {
        if (attrDef == null) {
            return;
        }

        List<AAttrDef> attrDefs = new ArrayList<AAttrDef>();
        attrDefs.add(attrDef);
        attrsChanged(attrDefs);
    }

    /**
     * Each new parent whose database has a connected context gets the node placed in that group;
     * getContextFromINodeId returns null for a disconnected database, which is then skipped.
     */
    public void notifyParentNodesChanged(IOwner owner, INodeId[] newParents,
                                         INodeId node) {
        for (INodeId newParent : newParents) {
            ADesignerContext context = getContextFromINodeId(newParent);
            if (context != null) {
                context.updateGroup(node, newParent);
            }
        }
    }

    public void notifyUpdate(IOwner owner, AUpdateEvent event) {
        // nothing to do
    }

    public void addContext(ADesignerContext context) {
        m_contexts.addContext(context);
    }

    public boolean addElementsToRoot() {
        if (m_umlDesignerEnvironment != null) {
            return m_umlDesignerEnvironment.addElementsToRoot();
        }
        return false;
    }

    /**
     * 3000 from any other component is dropped, so only this component's own 3000 events reach the
     * tab items; 3003 and 3014 are dropped whatever their source. Example: a 3000 event with
     * source id 1 passes, one with source id 5 is ignored.
     */
    public boolean canIgnore(IClientEvent e) {
        switch (e.getID()) {
            case 3000:
                if (e.getSourceCompId() != getComponentId()) {
                    return true;
                }
                break;
            case 3003:
            case 3014:
                return true;
        }

        return false;
    }

    @Override
    public int getComponentId() {
        return 1;
    }

    /**
     * Changes the symbol of each definition and of its occurrences. An empty input returns an
     * empty array before any server call. The server call uses the context of the first definition
     * for all of them, so the definitions are expected to share one context. The result is the
     * lock information from replaceSymbol, minus models open for writing here.
     */
    public VLockedModelInfo[] changeSymbols(AObjDef[] changedDefs, int targetSymbolTypeNum) {
        if (changedDefs.length == 0) {
            return new VLockedModelInfo[0];
        }

        for (AObjDef changedDef : changedDefs) {
            Set<AObjOcc> changedOccs = new HashSet<AObjOcc>();
            // Scans the whole pool for each definition. Only occurrences in writable models are
            // changed on the client; read-only tab items are refreshed from the server by
            // refreshReadonlyModels below.
            for (Iterator it = getArisObjectPool().iterator(); it.hasNext(); ) {
                AArisObject arisObject = (AArisObject) it.next();
                if (arisObject instanceof AObjOcc) {
                    AObjOcc objOcc = (AObjOcc) arisObject;
                    if (objOcc.getObjDef().equals(changedDef)) {
                        if (objOcc.getModel().isWritable()) {
                            changedOccs.add(objOcc);
                        }
                    }
                }
            }

            for (AObjOcc objOcc : changedOccs) {
                AObjOccHelper.changeSymbol(objOcc.getContext().getMethod(), objOcc, targetSymbolTypeNum);
            }
        }

        // finally change the ParentSymbol of the ADO
        VLockedModelInfo[] lockhandles = changedDefs[0].getContext().replaceSymbol(changedDefs, targetSymbolTypeNum);
        // Node ids of the changed definitions, index for index, sent with event 3036.
        INodeId[] ids = new INodeId[changedDefs.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = changedDefs[i].getNodeId();
        }

        // Type attributes are adapted for the new symbol for every definition, including ones with
        // no loaded occurrence.
        for (AObjDef changedDef : changedDefs) {
            ABPMNHelper.adaptTypeAttributes(changedDef, targetSymbolTypeNum, changedDef.getContext().getIMethod(), true);
        }

        sendEvent(3036, ids);

        // refresh all models that aren't currently open for write
        refreshReadonlyModels();

        // Lock infos for models already open for writing in this component are dropped. Example:
        // infos for models A and B with A open writable return only B.
        return removeOpenModels(lockhandles);
    }

    /**
     * Matrix models and writable models are skipped; every other tab item is rebuilt through the
     * tab manager.
     */
    private void refreshReadonlyModels() {
        for (IDesignerTabItem tabItem : getAllTabItems()) {
            if (!tabItem.getModel().isWritable() && !tabItem.getModel().isMatrix() ) {
                refresh(tabItem);
            }
        }
    }

    /**
     * Empty array while no tab manager has been set, so loops over tab items are safe before
     * setup.
     */
    public IDesignerTabItem[] getAllTabItems() {
        return getTabItemManager() == null ? new IDesignerTabItem[0] : getTabItemManager().getAllTabItems();

    }

    public IDesignerTabItem refresh(IDesignerTabItem tabItem) {
        return getTabItemManager().refresh(tabItem);
    }

    public void setWaitCursor(boolean bModal) {
        AGuiHelper.setWaitCursor(getContainer().getParentFrame(), bModal);
    }

    public AModel openModel(INodeId node, boolean bAllowWrite, boolean bActivate, boolean quiet) {
        return openModel(node, bAllowWrite, bActivate, quiet, AOpenNodeReason.UNKNOWN);
    }

    /**
     * Goes through the command controller, so a model node reaches the registered ACommandHandler
     * with its standard-model check and veto 3035. On success the model is looked up in the pool
     * through findModelAfterOpen; null when opening fails or the model never appears.
     */
    public AModel openModel(INodeId node, boolean bAllowWrite, boolean bActivate, boolean quiet,
                            AOpenNodeReason openNodeReason) {
        if (getContainer().getCommandController().openNode(node, bActivate, bAllowWrite, quiet, openNodeReason)) {
            return findModelAfterOpen(node);
        }
        return null;
    }

    /**
     * An existing tab item for the same node id is reused. UML model types go through the UML
     * environment, with the context's current group set to the model's group during openArisModel
     * and reset to null afterwards; every other type becomes an AWebDesignerTabItem.
     */
    protected IDesignerTabItem createTabItem(AModel model) {
        IDesignerTabItem result = getTabItemForModel(model.getNodeId());
        if (result != null) {
            return result;
        }
        if (needToCreateUmlModel(model.getTypeNum())) {
            ADesignerContext context = model.getContext();
            context.setCurrentGroup(model.getIArisGroup());
            result = getUmlDesignerEnvironment().openArisModel(model);
            context.setCurrentGroup(null);
        } else {
            result = new AWebDesignerTabItem(getBundle(), model);
        }

        return result;
    }
	
    /**
     * False whenever the UML environment is unavailable: no license, functionality switched off,
     * or a failed load.
     */
    public boolean needToCreateUmlModel(int iTypeNum){
    	IUmlDesignerEnvironment umlEnv = getUmlDesignerEnvironment();
        return umlEnv != null && umlEnv.isUmlModel(iTypeNum);
    }

    /**
     * Linear search by node id equality over all tab items; null when none shows the model.
     */
    public IDesignerTabItem getTabItemForModel(INodeId nodeId) {
        for (IDesignerTabItem tabItem : getAllTabItems()) {
            if (nodeId.equals(tabItem.getModel().getNodeId())) {
                return tabItem;
            }
        }
        return null;
    }

    /**
     * Collects the ids of writable open models, then keeps only lock infos whose OID, wrapped in a
     * VNodeIdImpl, is not among them.
     */
    private VLockedModelInfo[] removeOpenModels(VLockedModelInfo[] lockhandles) {
        List<VLockedModelInfo> result = new ArrayList<VLockedModelInfo>();
        AModel[] openModels = getOpenModels();
        Set<Object> ids = new HashSet<Object>();
        for (AModel openModel : openModels) {
            if (openModel.isWritable()) {
                ids.add(openModel.getID());
            }
        }

        for (VLockedModelInfo info : lockhandles) {
            if (!ids.contains(new VNodeIdImpl(info.m_OID))) {
                result.add(info);
            }
        }
        return result.toArray(new VLockedModelInfo[result.size()]);
    }

    /**
     * One entry per tab item, in the tab manager's order; a tab item without a model contributes
     * null.
     */
    public AModel[] getOpenModels() {
        IDesignerTabItem[] tabItems = getAllTabItems();
        AModel[] models = new AModel[tabItems.length];
        for (int i = 0; i < tabItems.length; i++) {
            models[i] = tabItems[i].getModel();
        }
        return models;
    }

    /**
     * Non-model node kinds return null at once, without searching.
     */
    public AModel getOpenModel(INodeId nodeId) {
        if (nodeId.getKind() != ANodeKind.MODEL)
            return null;
        AModel[] openModels = getOpenModels();
        for (AModel openModel : openModels) {
            if (openModel.getNodeId().equals(nodeId)) {
                return openModel;
            }
        }
        return null;
    }

    public void closeAll(boolean bAttentioned) {
        getMenuManager().closeAll(bAttentioned);
    }

    /**
     * A null panel, or a panel without a model, counts as closed. Otherwise the veto event 3027
     * lets listeners refuse. The save mode is 3, or 1 in simulation mode. The model runs
     * prepareForClose, and then the tab manager closes the tab item. A false result means the tab
     * item is still open.
     */
    public boolean close(IDesignerTabItem panel) {
        if (panel == null || panel.getModel() == null) {
            return true;
        }
        if (!sendVetoableEvent(3027, new INodeId[]{panel
                .getModel().getNodeId()})) {
            return false;
        }
        if (clipboardContainsNodesOfModel(panel.getModel())) {
            if (AOptionPane.showConfirmDialog(getParentFrame(), getBundle()
                    .getString("CLIPBOARDCONTAINESOBJECTS.Text.ERR"),
                    getBundle().getString("CLIPBOARDCONTAINESOBJECTS.Title.DBT"),
                    0) == 1) {
                return false;
            }
            setClipboardContent(new INodeId[0]);
        }
        int saveMode = getSaveMode(3,
                panel);
        panel.getModel().prepareForClose(); // give model a chance to finish its last wishes
        return close(panel, saveMode);
    }

    /**
     * Static so callers outside this component can choose the mode the same way close does.
     * Example: a simulation-mode model requested with 3 gets 1; any other model keeps the
     * requested value.
     */
    public static int getSaveMode(int saveRequestValue, IDesignerTabItem panel) {
        // simulation mode: do not save
        if (panel.getModel().getSimulationMode()) {
            return 1;
        }
        return saveRequestValue;
    }

    private boolean clipboardContainsNodesOfModel(AModel model) {
        return false;
    }

    /**
     * The node id is read before closing, and event 3007 is sent only when the tab manager reports
     * success.
     */
    public boolean close(IDesignerTabItem tabItem, int saveMode) {
        INodeId nodeId = tabItem.getModel().getNodeId();
        boolean success = getTabItemManager().closeTabItem(tabItem, saveMode);
        if (success) {
            sendEvent(3007, new INodeId[]{nodeId});
        }
        return success;
    }

    /**
     * Compares with equalsIgnoreVersion, unlike the plain equals used in the 6203 branch of
     * processEvent.
     */
    private boolean containsContext(IDesignerTabItem tabItem,
                                    INodeId[] databaseNodeIds) {
        for (INodeId databaseNodeId : databaseNodeIds) {
            if (databaseNodeId.getDatabaseContext().equalsIgnoreVersion(
                    tabItem.getModel().getContext()
                            .getIDatabaseContext())) {
                return true;
            }
        }
        return false;
    }
	
    /**
     * Polls the pool once a second for the model the command controller opened and returns it as
     * soon as it is found; after 120 attempts it returns null.
     */
    private AModel findModelAfterOpen(INodeId node) {
        for (int i = 0; i < 120; i++) // may take 2min
        {
            AModel model = (AModel) getArisObject(node);
            if (model != null) {
                return model;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
            }
        }
        return null;
    }

    public void moved() {
    }

    public void resized() {
    }

    /**
     * Menus and buttons are refreshed first, then a loaded UML environment is told about the
     * change.
     */
    public void focusChanged() {
        getMenuManager().updateButtonsAndMenus(true);
        if (m_umlDesignerEnvironment != null) {
            m_umlDesignerEnvironment.focusChanged();
        }
    }

    /**
     * Null when the clipboard controller holds no content.
     */
    public INodeId[] getClipBoardContent() {
        ITransferSourceContext clipboardSource = getContainer()
                .getClipboardController().getClipboardContent(false);
        return clipboardSource == null ? null : clipboardSource.getSourceNodes();
    }

    /**
     * A pool object that is an occurrence yields its definition's node id; any other loaded object
     * yields null. An object not in the pool is looked up on the server, but only for permanent
     * ids. Any failure there is printed and yields null.
     */
    public INodeId getDefIDForOccID(INodeId nodeId) {
        AArisObject arisObject = getArisObject(nodeId);

        if (arisObject == null) {
            if (!nodeId.getObjectId().isPermanent()) {
                return null;
            }

            try {
                ADesignerContext context = getContextFromINodeId(nodeId);
                VNodeId occId = ADesignerContext.getVNodeId(nodeId);
                if (occId == null) {
                    return null;
                }

                // ask the server for def info:
                VConnectableDefInfo[] connectableDefInfosForConnectableOcc = context
                        .getConnectableDefInfosForConnectableOccs(new VNodeId[]{occId});
                // Exactly one non-null definition info is expected for the single occurrence;
                // anything else yields null.
                if (connectableDefInfosForConnectableOcc == null
                        || connectableDefInfosForConnectableOcc.length != 1
                        || connectableDefInfosForConnectableOcc[0] == null) {
                    return null;
                }

                return context.createNodeId(
                        connectableDefInfosForConnectableOcc[0].m_OID,
                        connectableDefInfosForConnectableOcc[0].m_kindNum,
                        connectableDefInfosForConnectableOcc[0].m_typeNum
                );
            } catch (Exception e) {
                ADebug.printStackTrace(e);
                return null;
            }
        }

        if (arisObject instanceof AOcc) {
            AOcc occ = (AOcc) arisObject;
            AAttrDefObject attrDefObject = occ.getDef();
            return attrDefObject.getNodeId();
        }
        return null;
    }

    /**
     * An occurrence in the pool yields its model's id. Otherwise a permanent id is resolved on the
     * server and wrapped with kind number 10005 and the reported model type. A loaded object that
     * is not an occurrence, or any failure, yields null.
     */
    public INodeId getModelIDFromOccID(INodeId occId) {
        AArisObject arisObject = getArisObject(occId);
        if (arisObject instanceof AHasUnion) {
            AHasUnion conOcc = (AHasUnion) arisObject;
            return conOcc.getModel().getNodeId();
        }

        if (arisObject == null) {
            if (!occId.getObjectId().isPermanent()) {
                return null;
            }

            try {
                ADesignerContext context = getContextFromINodeId(occId);
                VNodeId occID = ADesignerContext.getVNodeId(occId);
                if (occID == null) {
                    return null;
                }

                VModelInfo modelID = context.getModelIDFromOccID(occID);
                if (modelID == null) {
                    return null;
                }

                return context.createNodeId(modelID.m_ID,
                        10005, modelID.m_iModelTypeNum);
            } catch (Exception e) {
                ADebug.printStackTrace(e);
                return null;
            }
        }
        return null;
    }

    public boolean getShouldLockRefreshtObjects() {
        return m_bShouldLockRefreshtObjects;
    }

    /**
     * Cached per server name, with the language part of the key fixed at zero; serverType plays no
     * part. A disconnected server is connected first when bAutoConnect is set. Only a successful
     * fetch is cached, so an empty answer from a disconnected server or an exception is retried on
     * the next call. The locale for the template display comes from the IGetLanguage plugin.
     */
    public IInformation[] getTemplateInfos(String sServerName,
                                           Short serverType, boolean bAutoConnect) {
        Short sDefaultLanguage = (short) 0x0000;
        AMultiKey hashkey = new AMultiKey(sServerName, sDefaultLanguage);
        IInformation[] templateInfos = m_cachedTemplateInfos.get(hashkey);
        if (templateInfos == null) {
            try {
                IClientContainer container = getContainer();
                IServerContext serverContext = getServerContext(sServerName);
                if (!(serverContext.isConnected()) && bAutoConnect) {
                    try {
                        container.getServerAccessController().connectServer(
                                serverContext);
                    } catch (AServerAccessException serverAccessException) {
                        ADebug.printStackTrace(serverAccessException);
                    }
                }
                if (serverContext.isConnected()) {
                    ITemplateAccessHandler templateAccessHandler = AServerProxyFactory
                            .getConfigurationProxy(
                                    serverContext
                                            .getProxy(AServerProxyType.CONFIGURATION))
                            .getTemplateAccessHandler();
                    IGetLanguage pl = AClientRuntime
                            .getPlugin(IGetLanguage.class);
                    Locale locale = pl
                            .getLocaleForTemplateDisplay(container);
                    templateInfos = templateAccessHandler
                            .getTemplateInformation(locale);
                    m_cachedTemplateInfos.put(hashkey, templateInfos);
                } else {
                    templateInfos = new IInformation[0];
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
                templateInfos = new IInformation[0];
            }
        }
        return templateInfos;
    }

    /**
     * When running embedded the name is ignored and the first server context is used.
     */
    private IServerContext getServerContext(String sServerName) {
        IClientContainer container = getContainer();
        if (runningUnderXI()) {
            return container.getServerAccessController().getServerContexts()[0];
        }
        return container.getServerAccessController().getServerContext(
                sServerName);
    }

    public Locale getInterfaceLocale() {
        return getContainer().getLocaleController().getInterfaceLocale();
    }

    /**
     * The popup event carries the nodes currently selected in the selected tab item.
     */
    public void handlePopup(MouseEvent mouse) {
        sendShowPopupEvent(mouse, getSelectedNodes());
    }

    public void sendShowPopupEvent(MouseEvent mouse, INodeId[] selected) {
        getContainer().getEventController().sendEvent(
                AClientEventFactory.createEvent(mouse, getComponentId(),
                        selected));
    }

    /**
     * Empty array, never null, when no tab item is selected.
     */
    public INodeId[] getSelectedNodes() {
        if (getSelectedModelingPanel() == null) {
            return new INodeId[0];
        }
        return getSelectedModelingPanel().getSelectionAsNodes();
    }

    /**
     * True as soon as one selected node is an attribute occurrence.
     */
    public boolean isAttrOccSelected() {
        INodeId[] selectedNodes = this.getSelectedNodes();
        for (INodeId node : selectedNodes) {
            if (node.getKind() == ANodeKind.ATTROCC) {
                return true;
            }
        }
        return false;
    }

    public void handlePopup(MouseEvent event, ALane lane) {
        sendShowPopupEvent(event, arisIObjectsToNodes(lane));
    }

    /**
     * Wraps the single object so the array form does the conversion.
     */
    public INodeId[] arisIObjectsToNodes(AArisObject object) {
        return arisIObjectsToNodes(new AArisObject[]{object});
    }

    /**
     * Checks the GUI pattern mode reported by the environment controller against the architect
     * family.
     */
    public boolean isRunningInArchitect() {
        return AGuiPatternType.isMemberOfFamily(getContainer().getEnvironmentController().getGuiPatternMode(),
                AGuiPatternType.FAMILY_ARCHITECT);
    }

    public boolean isVisible(IDesignerTabItem designerTabItem) {
        return getTabItemManager().isVisible(designerTabItem);
    }

    /**
     * Deleted models are reported to every connectable definition in the pool; connection and
     * object definitions are removed locally. Other kinds are ignored. One pool collection follows
     * the whole batch.
     */
    private void itemsDeleted(INodeId[] nodes) {
        for (INodeId node : nodes) {
            if (node.getKind().equals(ANodeKind.MODEL)) {
                modelDeleted(node);
            } else if (node.getKind().equals(ANodeKind.CXNDEF)
                    || node.getKind().equals(ANodeKind.EXTCXNDEF)
                    || node.getKind().equals(ANodeKind.OBJDEF)) {
                connectableDefDeleted(node);
            }
        }
        garbageCollect();
    }

    private void modelDeleted(INodeId node) {
        for (AConnectableDef def : getArisObjectPool().getConnectableDefs()) {
            def.modelDeleted(node);
        }
    }

    /**
     * Only a definition present in the pool is deleted. The list passed to deleteEx is then walked
     * by a loaded UML environment, which first marks its elements for refresh.
     */
    private void connectableDefDeleted(INodeId node) {
        IUmlDesignerEnvironment umlEnv = getUmlDesignerEnvironment();

        AArisObject arisObject = getArisObject(node);
        if (arisObject instanceof AConnectableDef) {
            AConnectableDef connectableDef = (AConnectableDef) arisObject;
            List<AConnectableDef> connectableDefs = new ArrayList<AConnectableDef>();
            connectableDef.deleteEx(connectableDefs);

            if (umlEnv != null) {
                umlEnv.elementsMustBeRefreshed();
                for (AConnectableDef def : connectableDefs) {
                    umlEnv.refreshUmlElement(def, true);
                }
            }
        }
    }

    /**
     * Returns null unless both the license and the UML functionality allow UML. The environment is
     * loaded on first use; if loading throws, the field stays null and the next call tries again.
     */
    public IUmlDesignerEnvironment getUmlDesignerEnvironment() {
        if (umlDesignerAllowedByLicenseKey() && isUMLDesignerEnabled()) {
            // loading UML Designer Environment ...
            if (m_umlDesignerEnvironment == null) {
                // set the UMLDesignerEnvironment
                try {
                    loadUmlDesignerEnvironment();
                } catch (Exception ex) {
                    ADebug.printStackTrace(ex);
                }
            }
            return m_umlDesignerEnvironment;
        } else {
            return null;
        }
    }

    private boolean isUMLDesignerEnabled() {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.UML_DESIGNER);
    }

    /**
     * Database nodes are answered from their context, or null when the database is not connected.
     * Every other node, including null, goes to the pool.
     */
    public AArisObject getArisObject(INodeId nodeId) {
        if (nodeId != null && nodeId.getKind() == ANodeKind.DATABASE) {
            ADesignerContext context = getContextFromINodeId(nodeId);
            return context == null ? null : context.getDatabase();
        }
        return getArisObjectPool()
                .getWhichMustBeOnlyCalledFromADesignerComponent(nodeId);
    }

    /**
     * The UML environment collects first, then the pool.
     */
    public void garbageCollect() {
        if (m_umlDesignerEnvironment != null) {
            m_umlDesignerEnvironment.garbageCollect();
        }
        getArisObjectPool().garbageCollect();
    }

    /**
     * The UML component is created by class name through a constructor that takes this component,
     * and the time it took is logged.
     */
    private void loadUmlDesignerEnvironment() throws ClassNotFoundException, InstantiationException,
            IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        long start = System.currentTimeMillis();
        m_umlDesignerEnvironment = (IUmlDesignerEnvironment) Class
                .forName("com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent")
                .getConstructor(new Class[]{IArisWebDesignerComponent.class})
                .newInstance(this);
        long delta = System.currentTimeMillis() - start;
        AClientDebug.println(this, "create UmlDesignerEnvironment: " + delta + "ms");
    }

    /**
     * A cancel by the user returns null silently; a server access error shows its message and also
     * returns null.
     */
    private ADesignerContext loginFromAppletParams() {
        try {
            IDatabaseContext databaseContext = getContainer().getDatabaseAccessController().autoLogin(
                    ADatabaseType.ARIS);
            return getDesignerContext(databaseContext);
        } catch (AUserCancelException ue) {
        } catch (AServerAccessException se) {
            AMessageDialog.showErrorDialog(getContainer().getParentFrame(), se.getMessage());
        }
        return null;
    }

    /**
     * Null for a disconnected database. A database without a known context gets a new
     * ADesignerContext; a known context reloads its icons while no model is selected.
     */
    public ADesignerContext getDesignerContext(IDatabaseContext databaseContext) {
        if (!databaseContext.isConnected())
            return null;

        ADesignerContext context = m_contexts.findContext(databaseContext);
        if (context == null) {
            context = new ADesignerContext(databaseContext, this);
        }
        else {
            if ( getSelectedModel() == null )	// currently no model opened in designer?
            {
                context.reloadIcons();
            }
        }
        return context;
    }

    /**
     * A model holding a locking transaction tells its context it closed, and tells the checkpoint
     * thread as well when the close was a cancel. The tab item is then removed in every case.
     */
    public void modelClosed(AModel model, boolean cancel) {
        if (model.hasLockingTransaction()) {
            if (cancel && m_checkpointThread != null) {
                m_checkpointThread.modelClosed(model);
            }
            model.getContext().modelClosed(model);
        }

        IDesignerTabItem tabItem = getTabItemForModel(model.getNodeId());
        getTabItemManager().removeTabItem(tabItem);
    }

    /**
     * A null definition still sends event 2011, with an empty node array.
     */
    public void occRenamed(AAttrDef def) {
        Set<AAttrDef> defs = new HashSet<AAttrDef>();
        if (def != null) {
            defs.add(def);
        }
        attrsChanged(defs);
    }

    /**
     * Converts the definitions to node ids in iteration order and sends them with event 2011.
     */
    public void attrsChanged(Collection<AAttrDef> attrsDefs) {
        AAttrDef[] array = new AAttrDef[attrsDefs.size()];
        attrsDefs.toArray(array);
        sendEvent(2011, arisIObjectsToNodes(array));
    }

    /**
     * The GUID is resolved on the server and opened as a node of kind number 10005; a server error
     * shows an information dialog with the server's message.
     */
    private void openModel(ADesignerContext context, String guid) {
        try {
            AContainerHelper.openModel(this, context
                    .createNodeId(context.getModelIDbyGUID(guid),
                            10005));
        } catch (ServerException e) {
            AMessageDialog.showInformation(getContainer()
                    .getParentFrame(), ATextHelper.FormatString(getBundle()
                    .getString("OPENFAILED.Text.DBI"), e.m_sErrorMessage),
                    getBundle().getString("OPENFAILED.Title.DBT"));
        }
    }

    /**
     * Same as the full form with no tab item factory.
     */
    public IDesignerTabItem openModelInternal(INodeId node, boolean bAllowWrite, boolean bSetActive,
                                              boolean quiet) {
        return openModelInternal(node, bAllowWrite, bSetActive, quiet, null);
    }

    /**
     * Write access is only requested in a workspace version context. A hidden read-only tab item
     * is closed when write access is wanted, so it can be reopened writable. A model already open
     * in any designer instance is returned as is. Loading, license checks and checkpoint handling
     * follow, and then the tab item is added. Failures already reported to the user return null
     * silently; other exceptions are printed and also return null.
     */
    public IDesignerTabItem openModelInternal(INodeId node, boolean bAllowWrite, boolean bSetActive,
                                              boolean quiet, ITabItemFactory factory) {
        if (node == null) {
            return null;
        }
        boolean writableContext = node.getDatabaseContext().getVersionContext().isWorkspace();
        bAllowWrite = bAllowWrite && writableContext;
        boolean honorsReadOnlyModel = AClientRuntime.getPlugin(IClientSettingsPlugin.class)
                .honorsReadOnlyModel();

        IDesignerTabItem designerTabItemForModel = getTabItemForModel(node);
        // Closing the hidden read-only tab item first keeps findAlreadyOpenModel from returning it
        // in place of a writable one.
        if (designerTabItemForModel != null && !isVisible(designerTabItemForModel) && bAllowWrite &&
                designerTabItemForModel.isReadonly()) {
            close(designerTabItemForModel);
        }

        IDesignerTabItem alreadyOpened = findAlreadyOpenModel(node, bSetActive);
        if (alreadyOpened != null) {
            return alreadyOpened;
        }
        try {
            long loadingTime = 0;
            long createTime = 0;
            long start = System.currentTimeMillis();
            setWaitCursor(true);
            // The server may lower writeMode while loading, so later steps read the holder rather
            // than bAllowWrite.
            BooleanHolder writeMode = new BooleanHolder(bAllowWrite);
            VOpenInfoHolder openInfo = new VOpenInfoHolder();
            ADesignerContext context = getContextFromINodeId(node);
            IResourceBundle bundle = getBundle();
            VTransactionHolder transactionHandle = new VTransactionHolder();
            AClientDebug.println(this, "open model ...");
            VActionObject[] actionObjects = loadFromServer(context, node,
                    writeMode, openInfo, transactionHandle,
                    bundle, quiet);
            checkUMLModel(actionObjects, context, transactionHandle, bundle,
                    quiet);
            checkNonUMLModel(actionObjects, context, transactionHandle, bundle,
                    quiet);
            // Even when the server granted write access, it is withdrawn when the model type
            // cannot be written, or when read-only models are honoured and the model's flag is
            // set. The transaction is then released.
            if (bAllowWrite) {
                int type = findModelType(context, actionObjects);
                if (!ADesignerMethod.canWrite(type)
                        || (honorsReadOnlyModel && isReadOnly(actionObjects))) {
                    writeMode.value = false;
                    context.release(transactionHandle.value); // abort; no saving necessary
                }
            }
            loadingTime = System.currentTimeMillis() - start;

            AModel model = applyCheckPoint(actionObjects, context, writeMode.getValue(), quiet,
                    transactionHandle);
            createTime = System.currentTimeMillis() - loadingTime - start;

            INodeId modelNodeId = model.getNodeId();
            // Non-standard models are created and then closed right away. They are reopened
            // through the command controller, which hands them to another handler because
            // ACommandHandler refuses non-standard models.
            boolean isNonStandardModel = bSetActive && !isStandardModel(modelNodeId);
            if (isNonStandardModel) {
                bSetActive = false; // non-standard models are never shown here
            }
            IDesignerTabItem tabItem = addToTabbedPane(bSetActive, model);
            if (isNonStandardModel) {
                close(tabItem, 1);
                boolean opened = getContainer().getCommandController()
                        .openNode(modelNodeId, true, bAllowWrite, quiet, AOpenNodeReason.UNKNOWN);
                return opened ? getTabItemForModel(modelNodeId) : null;
            }

            // A model that is not writable under attribute-based modelling is closed and reopened
            // read-only. The recursive call passes false for write access, so it cannot reach this
            // branch again.
            if (bAllowWrite && !AAttributeBasedModelingHelper.isModelWriteable(model)) {
                if (!quiet) {
                    AMessageDialog.showInformation(getContainer()
                            .getParentFrame(), ATextHelper.FormatString(
                            getBundle().getString(
                                    "OPEN_ATTRIBUTEBASED_MODEL_WARNING.Text.DBI"),
                            model.getNiceName()), getBundle().getString(
                            "OPEN_ATTRIBUTEBASED_MODEL_WARNING.DBT"));
                }
                close(tabItem, 1);
                return openModelInternal(node, false, bSetActive, quiet);
            }

            // if model is attribute based, refresh/check/init model, too.
            if (AAttributeBasedModelingHelper.isAttributeBasedModellingAllowed(model, true)) {
                boolean layoutNeeded = AModelHelper.isLayoutNeeded(model);
                model.adaptLaneSizes(!layoutNeeded, tabItem);
                model.updateAttributebasedOccs(!layoutNeeded);
                model.initModelAndShowInformationdialogOnFailure(true);
                model.adaptLaneScaling(false);
            }
            repairBpmnModel(model);

            // Matrix models do not send the open event, but still go through checkWriteMode.
            if ( !model.isMatrix() ) // no open event for matrix models
            {
                sendOpenModelEvent(model);
            }
            checkWriteMode(quiet, model, openInfo);
            long total = System.currentTimeMillis() - start;
            AClientDebug.println(this, "opening model \"" +
                    model.getNiceName() + "\" took " + total + "ms"
                    + " (load time:" + loadingTime + "ms " + "createTime:"
                    + createTime + "ms)");

            return tabItem;
        } catch (ALoadModelFailedException loadModelFailedException) {
            // do nothing
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
        } finally {
            setWaitCursor(false);
        }
        return null;
    }

    /**
     * Only BPMN models with write access are validated. The macro interface is destroyed and the
     * model's command stack cleared in finally, so the repair steps do not stay on the command
     * stack, even when validation throws.
     */
    private void repairBpmnModel(AModel model) {
        boolean repairModel = ABPMNHelper.isBPMNModel(model) && model.hasWriteAccess();

        if (repairModel) {
            AMacroDesigner ic = (AMacroDesigner) getInterface();
            try {
                ABPMNModelRepairer r = new ABPMNModelRepairer(ic, model);
                r.validate();
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                destroy(ic);
                model.clearCommandStack();
            }
        }
    }

    /**
     * Zombies are removed first. Then every designer instance is asked, so a model open in another
     * instance is returned and, when asked to activate, brought to front there. The open event is
     * sent again for it.
     */
    private IDesignerTabItem findAlreadyOpenModel(INodeId node, boolean bActivate) {
        // Find model within already opened models!
        removeZombies();

        for (ADesignerComponent designerComponent : g_allDesigners) {
            IDesignerTabItem tabItem = designerComponent.findAndShow(node,
                    bActivate);
            if (tabItem != null) {
                sendOpenModelEvent(tabItem.getModel());
                if (bActivate) {
                    designerComponent.getTabItemManager().windowToFront(tabItem);
                }
                return tabItem;
            }
        }
        return null;
    }

    /**
      * Removes currently inactive ADesignerComponent.
      */
    private static void removeZombies() {
        // A new list replaces the old one rather than editing it in place, so a loop already
        // iterating the old list object is not disturbed.
        synchronized (g_monitor) {
            List<ADesignerComponent> newList = new ArrayList<ADesignerComponent>();
            for (ADesignerComponent designerComponent : g_allDesigners) {
                if (designerComponent.isAlive()) {
                    newList.add(designerComponent);
                }
            }
            g_allDesigners = newList;
        }
    }

    /**
     * Outside startApp, only an applet-hosted component can be dead: it counts as alive while its
     * environment controller reports active. Any other hosting always counts as alive.
     */
    private boolean isAlive() {
        if (m_inStartApp) {
            return true;
        }
        if (AContainerHelper.runsAsApplet(getContainer())) {
            return getContainer().getEnvironmentController().isActive();
        }
        return true;
    }

    /**
     * Closed models are skipped, so a tab item whose model has been closed is not reused.
     */
    private IDesignerTabItem findAndShow(INodeId node, boolean bActivate) {
        for (IDesignerTabItem tabItem : getAllTabItems()) {
            AModel model = tabItem.getModel();
            if (model != null && !model.isClosed() &&
                    model.getNodeId().equals(node)) {
                if (bActivate) {
                    setSelectedTabItem(tabItem);
                }
                return tabItem;
            }
        }
        return null;
    }

    /**
     * Does nothing when the tab item is already selected. Non-standard models are never selected
     * here.
     */
    public void setSelectedTabItem(IDesignerTabItem tabItem) {
        IDesignerTabItem currentTabItem = getSelectedModelingPanel();
        if (currentTabItem == null
                || currentTabItem.equals(tabItem) == false) {
            if (isStandardModel(tabItem.getModel().getNodeId())) {
                // never select non-standard-modeling-panel
                getTabItemManager().setSelectedTabItem(tabItem);
            }
        }
    }

    /**
     * Delegates to getDesignerContext, so a disconnected database gives null and an unknown
     * connected one gives a new context.
     */
    public ADesignerContext getContextFromINodeId(INodeId node) {
        return getDesignerContext(node.getDatabaseContext());
    }

    /**
     * Fetched on each call, so it follows the current interface locale.
     */
    public IResourceBundle getBundle() {
        return ADesignerBundle.getBundle(getInterfaceLocale());
    }

    /**
     * Asks the context for the model and everything loaded with it; actualWriteMode, openInfo and
     * transactionHandle are filled by the server call. On a server error a dialog is shown unless
     * quiet; when embedded with a non-empty trace it is an exception dialog with the trace.
     * Permanent ids also send event 3014. The method then throws, so callers never see a partial
     * result.
     */
    private VActionObject[] loadFromServer(ADesignerContext context, INodeId node,
                                           BooleanHolder actualWriteMode, VOpenInfoHolder openInfo,
                                           VTransactionHolder transactionHandle, IResourceBundle bundle, boolean quiet)
            throws ALoadModelFailedException {
        ActionObjectListHolder loadedIdObjects = new ActionObjectListHolder();
        boolean allowXData = umlDesignerAllowedByLicenseKey();
        VNodeId nodeId = (VNodeId) context.getVActionObjectId(node);
        VServerExceptionAsValuetype getModelByOIDExc
                = context.getModelByOID( node.getDatabaseContext(),
                nodeId,
                allowXData,
                actualWriteMode,
                openInfo,
                transactionHandle,
                loadedIdObjects);

        if (getModelByOIDExc != null) {
            if ( !quiet )
            {
                if ( runningUnderXI() && getModelByOIDExc.m_sErrorTrace != null
                        && getModelByOIDExc.m_sErrorTrace.length() > 0 )
                {
                    AExceptionDialog.showErrorDialog( getContainer().getParentFrame(),
                            bundle.getString("OPENFAILED.Title.DBT"),
                            ATextHelper.FormatString(
                                    bundle.getString("OPENFAILED.Text.DBI"),
                                    getModelByOIDExc.m_sErrorMessage),
                            new Throwable(getModelByOIDExc.m_sErrorTrace) );
                }
                else
                {
                    AMessageDialog.showInformation( getContainer().getParentFrame(),
                            ATextHelper.FormatString(
                                    bundle.getString("OPENFAILED.Text.DBI"),
                                    getModelByOIDExc.m_sErrorMessage),
                            bundle.getString("OPENFAILED.Title.DBT"));
                }
            }
            if (node.getObjectId().isPermanent()) {
                sendArisEvent(3014, this,
                        new INodeId[]{node}, null);
            }
            throw new ALoadModelFailedException();
        }
        return loadedIdObjects.value;
    }

    /**
     * Checked once, against each UML designer package in turn, stopping at the first licensed one;
     * false without consulting licenses when UML is switched off in AConstants.
     */
    public boolean umlDesignerAllowedByLicenseKey() {
        if (m_cachedUmlDesignerAllowedByLicenseKey == null) {
            boolean result = false;
            if ( AConstants.umlDesignerEnabled() )
            {
                for (int i = 0; !result && i < APackagePool.PACKAGES_UML_DESIGNER.length; i++) {
                    result = getContainer().getLicenseController().checkModule(
                            APackagePool.PACKAGES_UML_DESIGNER[i]);
                }
            }
            m_cachedUmlDesignerAllowedByLicenseKey = result;
        }
        return m_cachedUmlDesignerAllowedByLicenseKey;
    }

    /**
     * The event carries the given component's id as source, so canIgnore filters 3000 events sent
     * here for other components.
     */
    public void sendArisEvent(int eventID, IClientComponent component,
                              INodeId[] selectedNodes, IClientEventArguments args) {
        getContainer()
                .getEventController()
                .sendEvent(
                        AClientEventFactory.createEvent(eventID,
                                component.getComponentId(), selectedNodes, args));
    }

    /**
     * Returns quietly when UML is licensed and the model type is supported by the UML designer.
     * Otherwise a model with flag 2048 set is refused: the transaction is released with any error
     * ignored, an error is shown unless quiet, and loading fails.
     */
    private void checkUMLModel(VActionObject[] actionObjects,
                               ADesignerContext context, VTransactionHolder transactionHandle,
                               IResourceBundle bundle, boolean quiet) throws ALoadModelFailedException {
        // nothing to check if the UML designer is licensed and supports the model
        if (umlDesignerAllowedByLicenseKey() && isSupportedByUmlDesigner(actionObjects))
            return;

        if (checkWrittenByUMLDesigner(actionObjects)) {
            try {
                context.release(transactionHandle.value);
            } catch (Exception ex) {
            }
            if (!quiet) {
                AMessageDialog.showError(getContainer().getParentFrame(),
                        bundle.getString("OPEN_UMLMODIFIED_ERROR.Text.INF"),
                        bundle.getString("OPEN_UMLMODIFIED_ERROR.Title.DBT"));
            }

            throw new ALoadModelFailedException();
        }
    }

    /**
     * Only the first model action object decides; false when there is none.
     */
    private static boolean isSupportedByUmlDesigner(VActionObject[] actionObjects) {
        ISoaPlugin saops = AClientRuntime.getPlugin(ISoaPlugin.class);
        for (VActionObject actionObject1 : actionObjects) {
            if (actionObject1 instanceof VModelActionObject) {
                VModelActionObject model = (VModelActionObject) actionObject1;
                // we may load it
                return UmlArisUtility.isUmlModelSupported(model.m_iItemType,
                        saops);
            }
        }
        return false;
    }

    /**
     * Reads bit 65536 of the first model action object's flags; false when there is none.
     */
    private boolean isReadOnly(VActionObject[] actionObjects) {
        for (int i = 0; i < actionObjects.length; i++) { // the first model action object determines the flag
            if (actionObjects[i] instanceof VModelActionObject) {
                return AFlagHelper.getFlag(
                        ((VModelActionObject) actionObjects[i]).m_iFlags,
                        65536);
            }
        }
        return false;
    }

    /**
     * Reads bit 2048 of the first model action object's flags; false when there is none.
     */
    private static boolean checkWrittenByUMLDesigner(VActionObject[] actionObjects) {
        for (VActionObject actionObject : actionObjects) {
            if (actionObject instanceof VModelActionObject) {
                VModelActionObject model = (VModelActionObject) actionObject;
                return AFlagHelper.getFlag(model.m_iFlags,
                        2048);
            }
        }
        return false;
    }

    /**
      * Check whether we are able to open the opened model according to the modeltype
      */
    private void checkNonUMLModel(VActionObject[] actionObjects, ADesignerContext context,
                                  VTransactionHolder transactionHandle, IResourceBundle bundle,
                                  boolean quiet) throws ALoadModelFailedException {
        // Without a web designer license only models of a UML type of a loaded UML environment may
        // be opened; any other model releases the transaction, shows an error unless quiet, and
        // fails the load.
        IUmlDesignerEnvironment environment = getUmlDesignerEnvironment();
        if (!webDesignerAllowedByLicenseKey()
                && (environment == null || !environment.isUmlModel(findModelType(context, actionObjects)))) {
            try {
                context.release(transactionHandle.value);
            } catch (Exception ex) {
            }
            if (!quiet) {
                AMessageDialog
                        .showError(
                                getContainer().getParentFrame(),
                                bundle
                                        .getString("OPEN_NO_WEBDESIGNERKEY_ERROR.Text.INF"),
                                bundle
                                        .getString("OPEN_NO_WEBDESIGNERKEY_ERROR.Title.DBT"));
            }
            throw new ALoadModelFailedException();
        }
    }

    /**
     * Computed on the first call from the listed license modules and cached for the lifetime of
     * this instance.
     */
    private boolean webDesignerAllowedByLicenseKey() {
        if (m_cachedWebDesignerAllowedByLicenseKey == null) {
            m_cachedWebDesignerAllowedByLicenseKey = getContainer()
                    .getLicenseController().checkModule("Pw")
                    || getContainer().getLicenseController().checkModule("Pb")
                    || getContainer().getLicenseController().checkModule("Pb")
                    || getContainer().getLicenseController().checkModule("sa")
                    || getContainer().getLicenseController().checkModule("Pi");
        }
        return m_cachedWebDesignerAllowedByLicenseKey;
    }

    /**
     * Maps the item type of the first model action object to its original model type number; -1
     * when no model action object is present.
     */
    private static int findModelType(ADesignerContext context,
                                     VActionObject[] actionObjects) {
        for (VActionObject actionObject : actionObjects) { // the first model action object determines the type
            if (actionObject instanceof VModelActionObject) {
                return context.getIModelMethod().getOrgModelTypeNum(
                        ((VModelActionObject) actionObject).m_iItemType);
            }
        }
        return -1;
    }

    /**
     * A stored checkpoint may patch the action objects before the model is built from them. UML
     * models also register their loaded objects with the context. restoreActionTypes runs only
     * after the model exists. On any exception the checkpoint file is deleted, the transaction
     * released, an error shown unless quiet, and the exception rethrown wrapped.
     */
    private AModel applyCheckPoint(VActionObject[] actionObjects, ADesignerContext context, boolean writeMode,
            boolean quiet, VTransactionHolder transactionHandle) throws ALoadModelFailedException {
        // applying checkpoint to model or to model actionobjects ...
        try {
            AAppliedCheckPoint appliedCheckPoint = ACheckpoint.checkForCheckpoint(actionObjects, context, writeMode,
                    quiet);
            VActionObject[] patchedActionObjects = appliedCheckPoint.getPatchedActionObjects();

            Set loadedIds = ADesignerContext.getCompleteLoadedObjectIDs(patchedActionObjects);

            // create client objects from actionobjects
            final AModel model = AModel.createModel(patchedActionObjects, writeMode, context);
            if (model instanceof AUmlModel) {
                context.marksAttrDefsLoaded(patchedActionObjects);
                context.processLoadedUMLObjects(null, patchedActionObjects, new IArisConnectableDef[0], false,
                        loadedIds);
            }

            model.getContext().setTransaction(model, transactionHandle);

            appliedCheckPoint.restoreActionTypes();

            initNewModelWithDefaults(model);

            if (appliedCheckPoint.checkpointWasApplied()) {
                model.handleCheckpointWasApplied();
            }
            return model;
        } catch (Exception cpe) {
            removeCheckpoint(actionObjects);

            context.release(transactionHandle.value);
            if (!quiet) {
                AExceptionDialog.showErrorDialog(getContainer()
                        .getParentFrame(), null, getBundle().getString(
                        "OPENERROR.Text.DBI"), cpe);
            }
            throw new ALoadModelFailedException(cpe);
        }
    }

    /**
     * The model is not yet in a tab item, so getGCRootObjects cannot reach it. A temporary root
     * keeps it alive during a pool collection inside initialisation, and is removed in finally.
     */
    private void initNewModelWithDefaults(final AModel model) {
        IGCRoot gcRoot = new IGCRoot() {
            public IGarbageCollectableObject[] getGCRootObjects() {
                return new IGarbageCollectableObject[]{model};
            }
        };

        getArisObjectPool().addGCRoot(gcRoot);
        try {
            model.initNewModelWithDefaults();
        } finally {
            getArisObjectPool().removeGCRoot(gcRoot);
        }
    }

    /**
     * Deletes the file named after the GUID of the first action object with item kind 10005 in the
     * checkpoint directory. Any error is printed and otherwise ignored.
     */
    private void removeCheckpoint(VActionObject[] actionObjects) {
        try // remove checkpoint-file.
        {
            IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
            for (VActionObject actionObject : actionObjects) {
                if (actionObject.m_iItemKind == 10005) { // first modelactionobject
                    new File(AClientPath.getCheckpointDir() + "/" + AConvertor
                            .toAGUID(
                                    ((VModelActionObject) actionObject).m_GUID,
                                    guidFactory)).delete();
                    break;
                }
            }
        } catch (Exception ce) {
            ADebug.printStackTrace(ce);
        }
    }

    /**
     * The warning is shown unless quiet or unless the server's open info carries error code 40313;
     * it names the model and the server's message.
     */
    private void checkWriteMode(boolean quiet, AModel model,
                                VOpenInfoHolder openInfo) {
        if (!quiet && openInfo.value.m_iErrorCode != 40313)
        {
            AMessageDialog.showInformation(getContainer().getParentFrame(),
                    ATextHelper.FormatString(getBundle().getString(
                            "OPENWARNING.Text.DBI"), model.getNiceName(),
                            openInfo.value.m_sErrorMessage),
                    getBundle().getString("OPENWARNING.Title.DBT"));
        }
    }

    /**
     * The tab item is created or reused by createTabItem, then placed at the position derived from
     * bActivate.
     */
    private IDesignerTabItem addToTabbedPane(boolean bActivate, AModel modelToOpen) {
        IDesignerTabItem tabItem = createTabItem(modelToOpen);
        getTabItemManager().addTabItem(tabItem, ATabItemPosition.createTabItemPosition(bActivate));
        return tabItem;
    }

    /**
     * The node id is wrapped with the model's display name so receivers get the name without a
     * lookup.
     */
    public void sendOpenModelEvent(AModel model) {
        INodeId nodeId = model.getNodeId();
        ANodeIdWithName nodeId2 = new ANodeIdWithName(nodeId, model.getNiceName());
        sendEvent(3008, new INodeId[]{nodeId2});
    }

    /**
     * Builds a print setup dialog backed by the selected tab item's designer document and by
     * database print data of the model's database. The header and footer page is added only when
     * its functionality is enabled; the margin page is always added. A general change event is
     * sent after startDialog returns.
     */
    public void pageSetup(AModel model, IHandlerListener handlerListener, boolean writable) {
        if (model == null) {
            return;
        }
        DesignerDocument designerDocument = getSelectedModelingPanel().getDesignerComponent().getDesignerDocument();
        PrintSetupDBData data = new PrintSetupDBData(m_container, model.getContext().getDatabase().getNodeId());
        DefaultPrintSetupDocument printSetupDocument = new DefaultPrintSetupDocument(designerDocument);
        DefaultPrintSetupDialogHandler printSetupDialogHandler = new DefaultPrintSetupDialogHandler(printSetupDocument,
                writable);
        printSetupDialogHandler.addHandlerListener(handlerListener);
        PrintSetupDataPersistence printSetupDataPersistence = PrintSetupDataPersistence.DATABASE_AND_CFG;
        APrintSetupPageHeaderFooterPage headerFooterPage = APrintSetupPageHeaderFooterPage.create(
                printSetupDataPersistence, m_container, data, printSetupDocument, printSetupDialogHandler, null,
                true);
        PrintSetupDialog dialog = new PrintSetupDialog(printSetupDocument, printSetupDialogHandler);

        if (isHeaderFooterOptionsNodeVisible()) {
            dialog.addPage(headerFooterPage);
        }

        APrintSetupPageMarginPage marginPage = new APrintSetupPageMarginPage(printSetupDataPersistence, m_container,
                data, printSetupDocument, printSetupDialogHandler, null);
        dialog.addPage(marginPage);
        dialog.startDialog();
        sendGeneralChangeEvent();
    }

    /**
     * Without a model or database: only the margin page, persisted to configuration.
     */
    public void pageSetup() {
        APrintSetupDocument printSetupDocument = new APrintSetupDocument(null);
        DefaultPrintSetupDialogHandler printSetupDialogHandler = new DefaultPrintSetupDialogHandler(printSetupDocument,
                true);
        PrintSetupDialog dialog = new PrintSetupDialog(printSetupDocument, printSetupDialogHandler);
        APrintSetupPageMarginPage marginPage = new APrintSetupPageMarginPage(PrintSetupDataPersistence.CFG,m_container,
                null, printSetupDocument, printSetupDialogHandler, null);
        dialog.addPage(marginPage);
        dialog.startDialog();
        sendGeneralChangeEvent();
    }

    /**
     * The model is taken from the pool and the print data from its database. A listener, if given,
     * is called with a null event whenever the dialog handler's state changes.
     */
    public void pageSetup(INodeId model, final ChangeListener l) {
        final AModel targetModel = (AModel) getArisObject(model);
        APrintSetupDocument printSetupDocument = new APrintSetupDocument(targetModel);
        PrintSetupDBData data = new PrintSetupDBData(m_container, getDesignerContext(model.getDatabaseContext())
                .getDatabase().getNodeId());
        DefaultPrintSetupDialogHandler handler = new DefaultPrintSetupDialogHandler(printSetupDocument, true);
        PrintSetupDialog dialog = new PrintSetupDialog(printSetupDocument, handler);
        if (l != null) {
            handler.addHandlerListener(new IHandlerListener() {
                public void handlerStateHasChanged() {
                    l.stateChanged(null);
                }
            });
        }
        APrintSetupPageMarginPage marginPage = new APrintSetupPageMarginPage(PrintSetupDataPersistence.DATABASE_AND_CFG,
                m_container, data, printSetupDocument, handler, null);
        dialog.addPage(marginPage);
        dialog.startDialog();
        sendGeneralChangeEvent();
    }

    /**
     * Event 3013 with no nodes; sendEvent turns the null into an empty array.
     */
    public void sendGeneralChangeEvent() {
        sendEvent(3013, null);
    }

    /**
     * A null tab item is ignored.
     */
    public void refreshPatternBarPanel(IDesignerTabItem tabItem) {
        if (tabItem != null) {
            tabItem.getDesignerComponent().getDesignerFrame().getPatternBarPanel().refresh();
        }
    }

    /**
     * Ctrl+Tab moves forward in the tab history and Ctrl+Shift+Tab backward, acting only on key
     * release so one keystroke moves one step. Press and release are both consumed, and a plain
     * Tab is consumed too, so no Tab key reaches other handlers.
     */
    public void processKeyEventToSwitchTabs(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_TAB) {
            if (e.isControlDown()) {
                if (e.getID() == KeyEvent.KEY_RELEASED) {
                    if (e.isShiftDown()) {
                        getTabItemManager().previousHistory();
                    } else {
                        getTabItemManager().nextHistory();
                    }
                }
                e.consume();
                return;
            }
            e.consume();
        }
    }

    /**
     * Refreshes the group cache, the selected model's context, the template cache and the printer
     * list; contexts of unselected models are left alone.
     */
    void refresh() {
        getArisObjectPool().refreshGroupCache();
        AModel model = getSelectedModel();
        if (model != null) {
            model.getContext().refresh();
        }
        m_cachedTemplateInfos.clear();
        APrinterJob.refresh();
    }

    /**
     * Requires the event to be vetoable; it is rejected with the fixed close-not-possible message.
     */
    private void rejectClose(IClientEvent event) {
        ((IVetoableClientEvent) event).reject(getBundle().getString(
                "CLOSENOTPOSSIBLE.Text.ERR"));
    }

    /**
     * Event 3003 carries the selected model's node, or no nodes when none is selected, and the
     * selection event follows.
     */
    public void selectedModelChanged() {
        AModel model = getSelectedModel();
        sendEvent(3003, model == null ? null
                : arisIObjectsToNodes(model));
        selectionChanged(getSelectedModelingPanel());
    }

    /**
     * Null when no tab item is selected or no tab manager is set.
     */
    public AModel getSelectedModel() {
        IDesignerTabItem tabItem = getSelectedModelingPanel();
        return tabItem == null ? null : tabItem.getModel();
    }

    /**
      * Sends a selection-changed event for the selected tab item.
      */
    public void selectionChanged(IDesignerTabItem panel) {
        // Events from a panel that is not the selected one are dropped, so background tab items
        // cannot overwrite the selection.
        if (panel != getSelectedModelingPanel()) {
            return;
        }
        sendEvent(3000, getSelectedNodes());
    }

    /**
     * Null while no tab manager is set.
     */
    public IDesignerTabItem getSelectedModelingPanel() {
        return getTabItemManager() == null ? null : getTabItemManager().getSelectedTabItem();
    }

    public void sendDocumentChangeEvent(AModel m) {
        // change events are bundled and sent later via invokeLater
        m_delayedDocumentChangedSender.add(m);
    }

    /**
     * Writable tab items are closed first and read-only ones afterwards; the first refusal stops
     * the whole operation, leaving the rest open.
     */
    public void closeTabItems(Collection<IDesignerTabItem> selectedTabItems) {
        Collection<IDesignerTabItem> readOnlyTabItems = new ArrayList<IDesignerTabItem>();
        for (IDesignerTabItem tabItem : selectedTabItems) {
            if (tabItem.isReadonly()) {
                readOnlyTabItems.add(tabItem);
            } else if (!close(tabItem)) {
                return;
            }
        }
        for (IDesignerTabItem tabItem : readOnlyTabItems) {
            if (!close(tabItem)) {
                return;
            }
        }
    }

    /**
     * The first call creates the list and schedules a flush. Later calls only append until the
     * flush runs; nodes are merged where possible.
     */
    public void sendEventDelayed(AModel model, int eventType, INodeId[] nodes,
                                 IClientEventArguments args) {
        if (m_delayedEventList != null) {
            m_delayedEventList.appendEvent(model, eventType, nodes, args);
            return;
        } else {
            m_delayedEventList = new ADelayedEventList(model, eventType, nodes, args);
            scheduleProcessDelayedEvents();
        }
    }

    /**
      * Everything is collected and send bundled.
      */
    private void scheduleProcessDelayedEvents() {
        // Runs on the Swing thread. If events are blocked the list stays in place and a later
        // unblock schedules a new flush. The list is detached before firing, so events queued
        // while firing start a new list.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                final ADelayedEventList delayedEventList = m_delayedEventList;
                if (delayedEventList == null || m_delayedEventsBlocked)
                    return;
                m_delayedEventList = null;
                delayedEventList.fireEvents();
            }
        });
    }

    /**
     * Unblocking always schedules a flush, even if the list is empty; the flush then returns at
     * once.
     */
    public void setDelayedEventsBlocked(boolean delayedEventsBlocked) {
        m_delayedEventsBlocked = delayedEventsBlocked;
        if (!m_delayedEventsBlocked) {
            scheduleProcessDelayedEvents();
        }
    }

    /**
     * Changed objects are sorted into three groups. Group contents go into one explorer update.
     * Attribute definitions produce one attribute-changed event. Owners of changed type-1
     * attributes and changed definition objects produce one refresh update; new objects are left
     * out. Null or empty input does nothing.
     */
    public void modelGroupOrObjectHasChanged(AArisObject[] objects) {
        if (objects == null || objects.length == 0) {
            return;
        }

        Set<INodeId> attrOccObjs = new HashSet<INodeId>();
        List<AAttrDef> toUpdateAttrDefs = new ArrayList<AAttrDef>();
        Map<INodeId, Set<INodeId>> toUpdateGroups = new HashMap<INodeId, Set<INodeId>>();
        for (AArisObject object : objects) {
            addToGroupUpdateMap(object, toUpdateGroups);

            if (object instanceof AAttrDef) {
                AAttrDef attrDef = (AAttrDef) object;
                if (attrDef.getAttrTypeNum() == 1) {
                    AAttrDefObject attrDefObject = attrDef.getAttrDefObject();
                    if (attrDefObject.isNew() == false) {
                        attrOccObjs.add(attrDefObject.getNodeId());
                    }
                }
                toUpdateAttrDefs.add(attrDef);
            } else if (object instanceof AAttrDefObject) {
                if (object.isNew() == false) {
                    attrOccObjs.add(object.getNodeId());
                }
            }
        }

        uppdateGroups(toUpdateGroups);
        attrsChanged(toUpdateAttrDefs);
        modelGroupOrObjectHasChanged(attrOccObjs);
    }

    /**
      * Adds the changed AArisObject to the map of changed groups.
      * The map contains the Id of the group as key and the changed objects and subgroups as values.
      *
      * @param object
      * @param toUpdateGroups
      */
    private void addToGroupUpdateMap(AArisObject object,
                                     Map<INodeId, Set<INodeId>> toUpdateGroups) {
        // Objects without a group, and object occurrences, are skipped. The parent group becomes a
        // node id of kind 10003; when that cannot be built the object is skipped.
        if (!(object instanceof IHasGroup) || object.isObjOcc()) {
            return;
        }
        INodeId nodeId = object.getContext().createNodeId(
                ((IHasGroup) object).getParentGroup(), 10003);
        if (nodeId == null) {
            return;
        }
        Set<INodeId> set = toUpdateGroups.get(nodeId);
        if (set == null) {
            set = new HashSet<INodeId>();
            toUpdateGroups.put(nodeId, set);
        }
        set.add(object.getNodeId());
    }

    /**
     * Flattens the map into one set of ids. Example: {G1: {a, b}, G2: {c}} gives one refresh of
     * G1, a, b, G2 and c, in no fixed order. An empty map sends nothing.
     */
    private void uppdateGroups(Map<INodeId, Set<INodeId>> toUpdateGroups) {
        Set<INodeId> result = new HashSet<INodeId>();
        for (INodeId id : toUpdateGroups.keySet()) {
            Set<INodeId> children = toUpdateGroups.get(id);
            if (children != null) {
                result.add(id);
                result.addAll(children);
            }
        }

        if (result.isEmpty()) {
            return;
        }

        AUpdateEvent updateEvent = new AUpdateEvent();
        INodeId[] array = result.toArray(new INodeId[result.size()]);
        updateEvent.refreshNodes(array);
        m_container.getUpdateController().notifyUpdate(
                AExplorerHelper.createOwner(this), updateEvent);
    }

    /**
     * Empty input sends nothing; otherwise all ids go into one refresh update owned by this
     * component.
     */
    public void modelGroupOrObjectHasChanged(Collection<INodeId> objects) {
        if (objects.isEmpty()) {
            return;
        }

        ArrayList<INodeId> inodeIds = new ArrayList<INodeId>(objects.size());
        for (INodeId object : objects) {
            inodeIds.add(object);
        }
        INodeId[] array = new INodeId[inodeIds.size()];
        inodeIds.toArray(array);
        AUpdateEvent updateEvent = new AUpdateEvent();
        updateEvent.refreshNodes(array);
        m_container.getUpdateController().notifyUpdate(
                AExplorerHelper.createOwner(this), updateEvent);
    }

    public void sendModelSavedEvent(AModel model) {
        sendEvent(3006, arisIObjectsToNodes(model));
    }

    public void sendObjectsChangedEvent(AArisObject[] computedChanges) {
        sendEvent(3001, arisIObjectsToNodes(computedChanges));
    }

    /**
     * Replaces the container clipboard content with these nodes and then sends event 3004 with
     * them.
     */
    public void setClipboardContent(INodeId[] newContent, final Transferable transferable) {
        getContainer().getClipboardController().setClipboardContent(
                new ATransferSourceContext(getComponentId(), newContent, transferable));
        sendEvent(3004, newContent);
    }

    public void setClipboardContent(INodeId[] newContent) {
        setClipboardContent(newContent, null);
    }

    public void setClipboardContent(AArisObject[] newContent, Transferable transferable) {
        setClipboardContent(arisIObjectsToNodes(newContent), transferable);
    }

    /**
     * Index-preserving conversion; a null element makes it throw, and an empty array gives an
     * empty array.
     */
    public INodeId[] arisIObjectsToNodes(AArisObject[] affectedModels) {
        INodeId nodeIds[] = new INodeId[affectedModels.length];
        for (int i = 0; i < nodeIds.length; i++) {
            nodeIds[i] = affectedModels[i].getNodeId();
        }
        return nodeIds;
    }

    public void setShouldLockRefreshtObjects(boolean bLockRefreshtObjects) {
        m_bShouldLockRefreshtObjects = bLockRefreshtObjects;
    }

    public void setVisible(IDesignerTabItem tabItem, ATabItemPosition visible) {
        getTabItemManager().setPosition(tabItem, visible);
    }

    public void undoStackChanged() {
        sendEvent(3002, null);
    }

    /**
     * Finds the model whose name changed. Event 2019 with a model node names it directly. Events
     * 2010 to 2012 name it through a type-1 text attribute of a model in the database language.
     * For 2010 and 2011 the new name is read from the attribute; for 2012 the passed name is kept.
     * Every connectable definition then updates that model name, and event 3016 carries the node
     * with the name.
     */
    private void updateAssignedModel(int eventID, INodeId node, String newName) {

        INodeId modelNode = null; // well-defined initial value

        if (eventID == 2019
                && node.getKind().equals(ANodeKind.MODEL)) {
            modelNode = node;
        } else if (eventID >= 2010
                && eventID <= 2012) {
            AArisObject arisObject = getArisObject(node);
            if (arisObject instanceof AAttrTextDef) {
                AAttrTextDef attrDef = (AAttrTextDef) arisObject;
                AAttrDefObject attrDefObject = attrDef.getAttrDefObject();
                if (attrDef.getLanguage().equals(getContextFromINodeId(node).getDbLanguage())) {
                    if (attrDefObject instanceof AModel) { // must be model (assigned arismodel)
                        if (attrDef.getAttrTypeNum() == 1) { // must be the model's name
                            modelNode = attrDefObject.getNodeId();
                            if (eventID != 2012) {
                                newName = attrDef.getValue().getPlainText();
                            }
                        }
                    }
                }
            }
        }
        if (modelNode == null) {
            return;
        }

        AConnectableDef[] objDefs = getArisObjectPool().getConnectableDefs();
        for (AConnectableDef objDef : objDefs) {
            objDef.updateModelName(modelNode);
        }
        INodeId[] infoNodeIds = new INodeId[]{new ANodeIdWithName(modelNode,
                newName)};
        sendEvent(3016, infoNodeIds);
    }

    /**
     * Null nodes become an empty array, so receivers never see null.
     */
    public void sendEvent(int eventNumber, INodeId[] nodeIds) {
        sendEvent(eventNumber, nodeIds, null);
    }

    public void sendEvent(int eventNumber, INodeId[] nodeIds,
                          IClientEventArguments args) {
        if (nodeIds == null) {
            nodeIds = new INodeId[0];
        }
        sendArisEvent(eventNumber, this, nodeIds, args);
    }

    public boolean sendVetoableEvent(int eventID, INodeId node) {
        return sendVetoableEvent(eventID, new INodeId[]{node});
    }

    public boolean sendVetoableEvent(int eventID, INodeId[] nodes) {
        return sendVetoableEvent(eventID, nodes, null);
    }

    public boolean isSendVetoInProgress() {
        return m_sendVetoInProgress;
    }

    public void runAfterVeto(Runnable run) {
        m_runAfterSendVeto.add(run);
    }

    /**
     * Delayed events are held back while listeners decide, then unblocked in finally, which
     * schedules a flush. Runnables queued with runAfterVeto run once after the send, including
     * ones queued by listeners during it, and the list is cleared.
     */
    public boolean sendVetoableEvent(int eventID, INodeId[] nodes,
                                     IClientEventArguments args) {
        setDelayedEventsBlocked(true);
        boolean result;
        try {
            m_sendVetoInProgress = true;
            result = getContainer().getEventController().sendEvent(
                    AClientEventFactory.createVetoableEvent(eventID,
                            getComponentId(), nodes, args));
        } finally {
            m_sendVetoInProgress = false;
            setDelayedEventsBlocked(false);
        }
        for (Runnable run : m_runAfterSendVeto) {
            run.run();
        }
        m_runAfterSendVeto.clear();
        return result;
    }

    /**
     * Sent directly to the event controller with the attribute type and delete flag as arguments.
     * Unlike sendVetoableEvent it does not block delayed events or set the veto-in-progress flag.
     */
    public boolean isModifyAttrAllowed(INodeId node, int attrTypeNum,
                                       boolean b_isDelete) {
        AClientEventArguments args = new AClientEventArguments();
        args.add("attribute_type_num", attrTypeNum);
        args.add("is_delete", b_isDelete);
        return getContainer().getEventController().sendEvent(
                AClientEventFactory.createVetoableEvent(
                        3045,
                        getComponentId(), new INodeId[]{node}, args));
    }

    public boolean canDelete(AArisObject... objects) {
        return canDelete(arisIObjectsToNodes(objects));
    }

    /**
     * Null or empty input is allowed without asking; otherwise listeners may veto event 3033.
     */
    public boolean canDelete(INodeId... nodes) {
        if (nodes == null || nodes.length <= 0)
            return true;
        return sendVetoableEvent(
                3033,
                nodes);
    }

    /**
     * Either node missing means nothing to ask; otherwise both nodes and the connection type go
     * out with veto event 2031.
     */
    public boolean canCreate(INodeId node1, INodeId node2, int iCNDefTypeNum) {
        if (node1 == null || node2 == null) {
            return true;
        }

        AClientEventArguments arguments = new AClientEventArguments();
        arguments.add("create_cxn_def", iCNDefTypeNum);
        return sendVetoableEvent(
                2031,
                new INodeId[]{node1, node2}, arguments);
    }

    /**
     * Same event id as canCreate, with one node and no arguments.
     */
    public boolean canCreateObjOccFrom(INodeId node1) {
        return sendVetoableEvent(2031, node1);
    }

    /**
     * Only acts once the UML environment has been loaded; it never triggers the load.
     */
    public void visibilityChanged() {
        if ( m_umlDesignerEnvironment != null )
        {
            getUmlDesignerEnvironment().visibilityChanged();
        }
    }

    /**
      * Notifies all open models about changed attribute-controlled occurrences.
      *
      * @param occToDef Dependencies between objOcc and objDef
      */
    public void attributeControlledOccsChanged(HashMap<AObjOcc, AObjDef> occToDef) {
        // Passes the same occurrence-to-definition map to every open model.
        AModel[] openModels = getOpenModels();
        for (AModel openModel : openModels) {
            openModel.attributeControlledOccsChanged(occToDef);
        }
    }

    /**
      * Updates the attribute based occurrences of all open models for the given object definitions.
      *
      * @param attrDefObjects changed objects; only object definitions are considered
      */
    private void attributeControlledOccsChanged(AAttrDefObject[] attrDefObjects) {
        // Only object definitions are passed on; each open model updates its attribute-based
        // occurrences for that set.
        AModel[] openModels = getOpenModels();
        Collection<AObjDef> hashSet = new HashSet<AObjDef>();
        for (AAttrDefObject attrDefObject : attrDefObjects) {
            if (attrDefObject instanceof AObjDef) {
                hashSet.add((AObjDef) attrDefObject);
            }
        }

        for (AModel model : openModels) {
            model.updateAttributebasedOccs(hashSet, null, true, null);
        }
    }

    public void setHorizontalArrangement(IDesignerTabItem tabItem, boolean vertical) {
        getTabItemManager().setHorizontalArrangement(tabItem, vertical);
    }

    /**
     * Scans the pool for occurrences in the same database whose definition has the given model
     * among its assigned models, and returns the models holding those occurrences.
     */
    public Set<AModel> getLocalSuperiorModels(INodeId modelNodeId) {
        HashSet<AModel> resultSet = new HashSet<AModel>();
        VNodeId modelIOID = ADesignerContext.getVNodeId(modelNodeId);
        for (Iterator i = getArisObjectPool().iterator(); i.hasNext(); ) {
            AArisObject arisObject = (AArisObject) i.next();
            if (arisObject instanceof AConnectableOcc
                    && modelNodeId.getDatabaseContext().equals(arisObject.getNodeId().getDatabaseContext())) { // only for this context
                AConnectableOcc connectableOcc = (AConnectableOcc) arisObject;
                IArisModelInfo[] arisModelIOIDs = connectableOcc.getIArisConnectableDef()
                        .getAssignedArisModels();
                for (IArisModelInfo arisModelInfo : arisModelIOIDs) {
                    if (AUtilsHelper.safeEquals(arisModelInfo.getModelIOID(), AArisObject
                            .toIOID(modelIOID))) {
                        resultSet.add(connectableOcc.getModel());
                    }
                }
            }
        }
        return resultSet;
    }

    public ISpellChecker getSpellChecker() {
        return getContainer().getSpellCheckerController().getSpellChecker();
    }

    private void initCommonDialogHandler() {
        registerHandler(new ADesignerCommonDialogsHandler(this));
    }

    /**
     * The information page becomes its own section only when model options are enabled; otherwise
     * the option tree is built directly under optionRoot. The spell checker page is always added
     * and remembered for commonDialogClosed.
     */
    public AModelOptionDialog createGlobalOptionsNodes(IExternalTreeNode optionRoot) {
        AModelOptionDialog modelOptionDialog = new AModelOptionDialog(this);

        AInfoOptionsPage p = new AInfoOptionsPage(getBundle(), "ID_AOPTION_DIALOG.DESIGNERINFOPAGE.TEXT.DBI");
        String section = getBundle().getString("ID_AOPTION_DIALOG.SECTIONNAME.DBI");
        p.setTitle(section);
        IExternalTreeNode informationsTreeNode;
        if (isModelOptionsNodeVisible()) {
            informationsTreeNode = optionRoot.addChildNode(section, p);
        } else {
            informationsTreeNode = optionRoot;
        }

        modelOptionDialog.createOptionTreeStructure(getBundle(), this, informationsTreeNode);

        m_spellCheckerPropertiesPage = AArisSpellCheckerController.getPropertyPage(getInterfaceLocale());
        optionRoot.addChildNode(m_spellCheckerPropertiesPage);

        return modelOptionDialog;
    }

    private boolean isModelOptionsNodeVisible() {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_MODEL);
    }

    private boolean isHeaderFooterOptionsNodeVisible() {
        return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_HEADERFOOTER);
    }

    /**
     * Pushes the selected tab item and opens a multiple command on its model with delayed
     * notifications disabled. commonDialogClosed pops the same entry when the global selection
     * properties dialog closes.
     */
    public void createObjectPropertyPages(IExternalTreeNode rootNode,
                                          IClientEvent event, Object obj) {
        IDesignerTabItem tabItem = getSelectedModelingPanel();
        if (tabItem == null) {
            return;
        }
        m_panes.push(tabItem);
        tabItem.getModel().beginMultipleCommand();
        tabItem.getDesignerComponent().getDesignerDocument().getCommandController().enableDelayedNotifications(false);
        tabItem.createObjectPropertyPages(rootNode, event, obj,
                getContainer().getCommandController().hasDatabaseProperties());
    }

    /**
     * False when no tab item is selected; otherwise the selected tab item decides.
     */
    public boolean isObjectPropertyPageAvailable(IClientEvent event) {
        IDesignerTabItem tabItem = getSelectedModelingPanel();
        if (tabItem == null) {
            return false;
        }
        return tabItem.isObjectPropertyPageAvailable(event);
    }

    /**
     * The spell checker page is handled first, whatever the dialog type. Only the global selection
     * properties dialog pops m_panes. A tab item whose model is gone or closed is dropped without
     * further handling. Otherwise the multiple command is ended, the tab item is told,
     * notifications are re-enabled, and a general change event is sent.
     */
    public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType dialogType,
                                   boolean cancelled) {
        if (cancelled && m_spellCheckerPropertiesPage != null) {
            m_spellCheckerPropertiesPage.apply();
        }
        if (dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES) == false
                || m_panes.empty()) {
            return;
        }
        IDesignerTabItem tabItem = m_panes.pop();
        if (tabItem.getModel() == null
                || tabItem.getDesignerComponent() == null
                || tabItem.getModel().isClosed()) {
            return;
        }
        if (!cancelled) {
            tabItem.getModel().cancelMultipleCommand();
        } else {
            tabItem.getModel().finishMultipleCommand();
        }
        tabItem.objectPropertyPagesClosed(cancelled);
        tabItem.getDesignerComponent().getDesignerDocument().getCommandController().enableDelayedNotifications(true);
        tabItem.getModel().getDesignerComponent().sendGeneralChangeEvent();
    }

    /**
     * Shortcut ids are replaced by their target first. Nodes without a type count as standard;
     * typed ones are checked against the model method of their context.
     */
    public boolean isStandardModel(INodeId node) {
        if (node instanceof IHasShortcutId) {
            node = ((IHasShortcutId) node).getShortcutId();
        }
        if (node instanceof IHasNodeType) {
            IHasNodeType htyp = (IHasNodeType) node;
            if (!AMethodHelper.isStandardModel(getContextFromINodeId(node).getIModelMethod(),
                    htyp.getNodeType())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Null unless the UML environment is already loaded.
     */
    public String getUmlElementsPropertiesDialogTitle(INodeId[] selectedNodes) {
        if (m_umlDesignerEnvironment != null) {
            return m_umlDesignerEnvironment.getPropertiesDialogTitle(selectedNodes);
        }
        return null;
    }

    /**
     * Embedded runtime mode; it changes how server contexts, error dialogs and redraws are handled
     * elsewhere in this class.
     */
    public boolean runningUnderXI() {
        return getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED;
    }

    /**
     * True when any occurrence in the model refers to this definition; non-occurrence elements are
     * skipped.
     */
    private boolean occursInModel(AAttrDefObject def, AModel model) {
        for (AHasUnion occ : model.getAllOccs()) {
            if ( !(occ instanceof AOcc) )
            {
                continue;
            }
            AOcc attrOcc = (AOcc) occ;
            if ( def.equals(attrOcc.getDef()) )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The handler's permissions are read first and applied to the text pane. Event 3013 is sent
     * when editing starts and again from stopEditor. A maxLength of zero or below sets no limit.
     * stopEditor hides the style sheet again and, if the pane still has focus, adds a one-shot
     * focus listener that updates the toolbar once focus leaves and then removes itself.
     */
    public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(
            DefaultDirectEditEditor.IHandler handler, IDirectEditableItem di, int maxLength) {
        boolean allowCharacterFormatting = handler.allowCharacterFormatting(di);
        boolean allowParagraphFormatting = handler.allowParagraphFormatting(di);
        boolean allowParagraphAlignment = handler.allowParagraphAlignment(di);
        boolean displayCharacterFormatting = handler.displayCharacterFormatting(di);
        boolean allowResetFormat = handler.allowResetFormat();
        boolean isSingleLine = handler.isSingleLine(di);

        final AFormatingToolBar toolbar = getFormatingToolbar();
        m_container.getEventController().sendEvent(
                AClientEventFactory.createEvent(3013, this));
        Frame parentFrame = getContainer().getParentFrame();
        final ANewLineHandler newLineHandler = new ANewLineHandler(isSingleLine, parentFrame);
        final IFinishEditHandler finishHandler = new IFinishEditHandler() {
            public void finishEdit() {
                getSelectedModelingPanel().getDesignerComponent().getDesignerPane()
                        .getDirectEditController().finishDirectEdit();
            }
        };
        ALocalizedShortcutHandler shortcutHandler = new ALocalizedShortcutHandler(parentFrame);
        
        final AFormatingToolBar.AStyledTextController result = AFormatingToolBar
                .createStyledTextEditor(getContainer(), toolbar, newLineHandler, finishHandler, shortcutHandler);
        final AHtmlTextPane pane = result.getTextEditor();
        if (maxLength > 0) {
            pane.setMaxLen(maxLength);
        }

        m_formatingToolbarModelingPaneHandler.showStyleSheetForDirectEdit(allowResetFormat);

        pane.setAllowCharacterFormatting(allowCharacterFormatting);
        pane.setAllowParagraphFormatting(allowParagraphFormatting);
        pane.setAllowParagraphAlignment(allowParagraphAlignment);
        pane.setDisplayCharacterFormattings(displayCharacterFormatting);
        pane.setAllowResetFormat(allowResetFormat);
        return new IStyledDocumentEditorComponent() {
            public JTextComponent getTextEditor() {
                return pane;
            }

            public void stopEditor() {
                result.stopEditor();
                if (pane.hasFocus()) {
                    // update the toolbar once the pane has lost the focus
                    pane.addFocusListener(new FocusAdapter() {
                        @Override
                        public void focusLost(FocusEvent e) {
                            toolbar.updateToolBar();
                            pane.removeFocusListener(this);
                        }
                    });
                }
                m_formatingToolbarModelingPaneHandler.showStyleSheetForDirectEdit(false);
                m_container.getEventController().sendEvent(
                        AClientEventFactory.createEvent(3013,
                                ADesignerComponent.this));
            }
        };
    }

    /**
     * Looks up the shared formatted-attributes component on each call instead of caching the
     * toolbar.
     */
    private AFormatingToolBar getFormatingToolbar() {
        return AFormatedAttributesComponent.getTheFormatedAttributesComponent(getContainer()).getToolbar();
    }

    /**
     * Serves the shared formatting toolbar from the selected tab item. getState and
     * getControlState need the focus inside that tab item or on a toolbar control; execute does
     * not.
     */
    private class AFormatingToolbarModelingPaneHandler implements IFormatingToolBarHandler {
        private boolean m_showStyleSheetForDirectEdit = false;

        /**
         * Reports invisible after destroy, and also when no module with open models is active and
         * the designer module is not selected. Without a matching action the state is inactive.
         */
        public AGuiActionState getState(AFormatingOperation op, IClientEvent event) {
            if (m_destroyed) {
                return AGuiActionState.INVISIBLE; // don't touch guiElements any more
            }
            if ((m_menuManager.getActiveModuleWithOpenModels() == null)
                    && !m_container.getModuleController().isModuleSelected( AModuleType.DESIGNER)) {
                return AGuiActionState.INVISIBLE;
            }
            AFormattingAction action = getFormatingToolBarAction(op, true);
            return action == null ? AGuiActionState.INACTIVE : action.getState(op, event);
        }

        /**
         * Passes false for the focus requirement, so an operation runs even when focus has moved
         * away from the tab item.
         */
        public void execute(AFormatingOperation op, Object value) {
            AFormattingAction action = getFormatingToolBarAction(op, false);
            if (action != null) {
                action.execute(op, value);
            }
        }

        /**
         * For the style-sheet operation the change action is told whether direct editing is active
         * before its state is read.
         */
        public Object getControlState(AFormatingOperation op) {
            AFormattingAction action = getFormatingToolBarAction(op, true);
            if ( op == AFormatingOperation.STYLESHEET 
            		&& action instanceof AChangeAttrOccFSSAction )
            {
            	((AChangeAttrOccFSSAction) action).setInDirectEdit(m_showStyleSheetForDirectEdit);
            }
            return action == null ? null : action.getControlState(op);
        }

        public void showStyleSheetForDirectEdit(boolean showStyleSheetForDirectEdit) {
            m_showStyleSheetForDirectEdit = showStyleSheetForDirectEdit;
        }

        /**
         * Null when no tab item is selected, it has no component, or the focus requirement is not
         * met.
         */
        private AFormattingAction getFormatingToolBarAction(AFormatingOperation op,
                                                            boolean mustHaveFocus) {
            IDesignerTabItem tabItem = getSelectedModelingPanel();
            if (tabItem == null) {
                return null;
            }

            JComponent jComponent = tabItem.getJComponent();
            if (jComponent == null) {
                return null;
            }

            if (mustHaveFocus && !(decendentHasFocus(jComponent) || designerToolbarHasFocus())) {
                return null;
            }

            return tabItem.getActionForFormatingOperation(op);
        }

        public void directEditStartedOrFinished() {
        }
    }

    /**
      * Returns true if the keyboard focus is currently owned by a toolbar control,
      * i.e. a component marked as part of a cell editor.
      *
      * @return true if the designer toolbar has focus otherwise false.
      */
    public static boolean designerToolbarHasFocus() {
        // A focus owner that is not a JComponent never counts.
        Component focusComponent = getFocusOwner();
        if (focusComponent instanceof JComponent) {
            JComponent jComponent = (JComponent) focusComponent;
            if (isToolbarControl(jComponent)) {
                return true;
            }
        }
        return false;
    }

    /**
     * False when nothing owns the focus.
     */
    public static boolean decendentHasFocus(Component root) {
        Component focusComponent = getFocusOwner();
        return focusComponent != null &&
                SwingUtilities.isDescendingFrom(focusComponent, root);
    }

    private static Component getFocusOwner() {
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    }

    /**
     * Checks the client property ATableControl.isPartOfCellEditor; a missing or non-true value
     * means no.
     */
    private static boolean isToolbarControl(JComponent jComponent) {
        return Boolean.TRUE.equals(jComponent.getClientProperty("ATableControl.isPartOfCellEditor"));
    }

    public AServerMode[] getServerModes() {
        return new AServerMode[]{AServerMode.STANDARD};
    }

    /**
     * Returns the nodes unchanged only when every one resolves to a model and is a standard model;
     * any other node, or null or empty input, gives null.
     */
    public INodeId[] findModelIds(INodeId[] nodes) {
        if (nodes == null || nodes.length == 0)
            return null;

        INodeId[] result = new INodeId[nodes.length];
        for (int i = 0; i < result.length; i++) {
            INodeId node = nodes[i];
            if (!ANodeIdHelper.getResolvedKind(node).equals(ANodeKind.MODEL)) {
                return null;
            }
            if (!isStandardModel(node)) {
                return null;
            }
            result[i] = node;
        }
        return result;
    }

    /**
     * Shows both tab items side by side and switches to the module of the first.
     */
    public AAbstractTabitemPanel addTabItemsForCompare(IDesignerTabItem tabItem1, IDesignerTabItem tabItem2,
                                                       boolean toFront) {
        final AAbstractTabitemPanel dualTabItemPanel = getTabItemManager().addTabItemsForCompare(tabItem1, tabItem2,
                ATabItemPosition.createTabItemPosition(toFront), toFront);
        selectModule(tabItem1);
        return dualTabItemPanel;
    }

    /**
     * Modules unknown to the tab manager leave the current module unchanged.
     */
    private void selectModule(IDesignerTabItem tabItem) {
        AModuleType module = m_tabItemManager.getModule(tabItem);
        if (module != null) {
            getContainer().getModuleController().setSelectedModule(module);
        }
    }

    /**
     * Coming to the foreground sends 3024 and repeats the selected model and selection events;
     * going to the background sends 3012. Visibility is passed on to the UML environment either
     * way.
     */
    public void foregroundChanged() {
        if (getComponentStateHandler().isInForeground()) {
            sendEvent(3024, null);
            selectedModelChanged();
        } else {
            sendEvent(3012, null);
        }
        visibilityChanged();
    }

    public void updateContents() {
        // nothing to do
    }

    /**
     * Both menu managers contribute to the same bars, the designer manager first.
     */
    public void createGuiBarAccess(IGuiBarAccess mainGuiBar, IGuiBarAccess homeGuiBar) {
        getMenuManager().createGuiBarAccess(mainGuiBar, homeGuiBar);
        m_menuManagerFA.createGuiBarAccess(mainGuiBar, homeGuiBar);
    }

    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
        getMenuManager().createPopupAccess(popupAccess, event);
        m_menuManagerFA.createPopupAccess(popupAccess, event);
    }

    protected void showTabPopup(MouseEvent mouse) {
        getMenuManager().showTabPopup(mouse);
    }

    public String getDebugId() {
        return "designer";
    }

    /**
      * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObjectPool.ILockHolder
      */
    public boolean keepLockForObjectAfterGC(AAttrDefObject attrDefObject) {
        // Keeps the lock when a writable open model is this object itself or contains an
        // occurrence of it; read-only models never keep locks.
        for (AModel openModel : getOpenModels()) {
            if (openModel.isWritable()) {
                if (openModel.equals(attrDefObject)) {
                    return true;
                }
                if (occursInModel(attrDefObject, openModel)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void registerModule(IModuleWithOpenModels module) {
        m_menuManager.registerModule(module);
    }

    public void unregisterModule(IModuleWithOpenModels module) {
        m_menuManager.unregisterModule(module);
    }

    public void updateButtonsAndMenus() {
        getMenuManager().updateButtonsAndMenus(false);
    }

    /**
     * Null when no tab item is selected or the selected one is not an AWebDesignerTabItem.
     */
    public AWebDesignerTabItem getTabItem() {
        IDesignerTabItem tabItem = getSelectedModelingPanel();
        if (tabItem instanceof AWebDesignerTabItem) {
            return (AWebDesignerTabItem) tabItem;
        }

        return null;
    }

    /**
     * An occurrence uses its model's language, a model its own, a group its context's database
     * language; anything else falls back to the database language of the node's context.
     */
    private AArisLanguage getDBlanguage(INodeId nodeId) {
        AArisLanguage language = null;
        AArisObject arisObject = getArisObject(nodeId);
        if (arisObject instanceof AHasUnion) {
            AHasUnion occ = (AHasUnion) arisObject;
            language = occ.getModel().getAArisLanguage();
        } else if (arisObject instanceof AModel) {
            AModel model = (AModel) arisObject;
            language = model.getAArisLanguage();
        } else if (arisObject instanceof AGroup) {
            language = arisObject.getContext().getDbLanguage();
        } else {
            language = getContextFromINodeId(nodeId).getDbLanguage();
        }
        return language;
    }

    /**
     * Only the first selected node is used to pick the language; nothing happens without a
     * selection.
     */
    public void startLink() {
        INodeId[] selectedNodeIds = getSelectedNodes();
        if (selectedNodeIds != null && selectedNodeIds.length > 0) {
            startLink(selectedNodeIds, getDBlanguage(selectedNodeIds[0]));
        }
    }

    /**
     * A null attribute does nothing; otherwise the dialog starts for that single attribute in its
     * node's language.
     */
    public void startLink(IAEAttrDef attrDef) {
        if (attrDef != null) {
            new AStartLinkDialog(this, getDBlanguage(attrDef.getNodeId())).start(new IAEAttrDef[]{attrDef},
                    getContainer().getParentFrame());
        }
    }

    /**
     * The assertion expects exactly one node. An occurrence is replaced by its definition. A
     * loaded object opens the dialog directly. A database node uses its context's database. A
     * permanent id not yet loaded is loaded as an attribute definition object and uses the
     * database language of lang's context. Exceptions are printed.
     */
    public void startLink(INodeId[] selectedNodeIds, AArisLanguage lang) {
        try {
            ADebug.Assert(selectedNodeIds != null && selectedNodeIds.length == 1);
            INodeId nodeId = selectedNodeIds[0];
            if (nodeId.getKind().equals(ANodeKind.OBJOCC)) {
                nodeId = getDefIDForOccID(nodeId);
                if (nodeId == null) {
                    return;
                }
            }
            AArisObject arisObject = getArisObject(nodeId);
            if (arisObject != null) {
                new AStartLinkDialog(this, lang).start(arisObject);
            } else {
                if (nodeId.getKind() == ANodeKind.DATABASE) {
                    ADatabase database = getContextFromINodeId(nodeId).getDatabase();
                    new AStartLinkDialog(this, lang).start(database);
                }
                if (nodeId.getObjectId().isPermanent()) {
                    ADesignerContext context = getContextFromINodeId(selectedNodeIds[0]);
                    AAttrDefObject attrDef = context.loadAttrDefObject(
                            context.getVActionObjectId(nodeId), null, null);
                    AArisLanguage lang2 = lang.getContext().getDbLanguage();
                    new AStartLinkDialog(this, lang2).start(attrDef);
                }
            }
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
        }
    }

    /**
     * Handler registered for models and model shortcuts in initApp.
     */
    private class ACommandHandler implements ICommandHandler {
        /**
         * Parameters follow openModel's call: z activates, z1 allows writing, z2 is quiet.
         * Non-standard models are refused. Opens for a refresh skip veto 3035. When activation was
         * asked and the reason is not a macro without module switch, the module switches now and
         * the window comes to front on a later Swing pass.
         */
        public boolean openNode(final INodeId nodeId, boolean z, boolean z1, boolean z2, AOpenNodeReason reason) {
            if (!ADesignerComponent.this.isStandardModel(nodeId)) {
                return false;
            }
            if (reason != AOpenNodeReason.OPEN_BY_REFRESH
                    && !ADesignerComponent.this.sendVetoableEvent(3035, new INodeId[]{nodeId})) {
                return false;
            }
            final IDesignerTabItem tabItem = ADesignerComponent.this.openModelInternal(nodeId, z1, z, z2);
            if (tabItem != null && z && reason != AOpenNodeReason.OPEN_BY_MACRO_NO_MODULE_SWITCH) {
                ADesignerComponent.this.selectModule(tabItem);
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        ADesignerComponent.this.getTabItemManager().windowToFront(tabItem);
                        ADesignerComponent.this.getContainer().getCommandController().gotoNode(nodeId, false);
                    }
                });
            }
            return tabItem != null;
        }

        /**
         * Navigation inside a model is not handled here.
         */
        public boolean gotoNode(INodeId id, boolean z) {
            return false;
        }
    }

    /**
     * Set-backed cache of contexts owned by the enclosing component.
     */
    private class AContextCache {
        private final Set<ADesignerContext> m_contexts = new HashSet<ADesignerContext>();

        public void addContext(ADesignerContext context) {
            // Adding a context already present trips the assertion.
            ADebug.Assert(!m_contexts.contains(context));
            m_contexts.add(context);
        }

        /**
         * Empties the set before the pool collects, so only the pool's getUsedContexts decides
         * which contexts survive; every context no longer used is destroyed. Used contexts are
         * added back, including ones the set did not hold before.
         */
        public void garbageCollect() {
            Set<ADesignerContext> disconnectedContexts = new HashSet<ADesignerContext>(m_contexts);
            m_contexts.clear();
            ADesignerComponent.this.garbageCollect();

            Set<ADesignerContext> usedContexts = getArisObjectPool().getUsedContexts();
            for (ADesignerContext context : disconnectedContexts) {
                if (!usedContexts.contains(context)) { // ok, the context isn't more used
                    context.destroy(); // destroy contextData stored in context
                }
            }
            m_contexts.addAll(usedContexts);
        }

        /**
         * The first context that refuses prepareClose stops the check and returns false; contexts
         * asked before it are not restored.
         */
        public boolean prepareClose(INodeId[] databaseNodeIds) {
            for (INodeId databaseNodeId : databaseNodeIds) {
                for (ADesignerContext context : getContexts()) {
                    if (databaseNodeId.getDatabaseContext().equalsIgnoreVersion(context.getIDatabaseContext())) {
                        if (!context.prepareClose()) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }

        /**
         * Returns a copy, so callers may add or destroy contexts while looping over it.
         */
        public ADesignerContext[] getContexts() {
            ADesignerContext[] contexts = new ADesignerContext[m_contexts.size()];
            m_contexts.toArray(contexts);
            return contexts;
        }

        /**
         * Compares database contexts with equals and returns the first match in set order.
         */
        public ADesignerContext findContext(IDatabaseContext databaseContext) {
            for (ADesignerContext context : m_contexts) {
                if (context.getIDatabaseContext().equals(databaseContext)) {
                    return context;
                }
            }

            return null;
        }

        /**
         * Returns the first context whose database lives on this server, in set order.
         */
        public ADesignerContext findContext(IServerContext serverContext) {
            for (ADesignerContext context : m_contexts) {
                if (context.getIDatabaseContext().getServerContext().equals(serverContext)) {
                    return context;
                }
            }
            return null;
        }

        /**
         * Destroys and removes each context on one of the given servers, through the iterator so
         * the set can change during the loop.
         */
        public void removeContextsWithDeadServers(INodeId[] serverNodes) {
            Iterator<ADesignerContext> it = m_contexts.iterator();
            while (it.hasNext()) {
                ADesignerContext context = it.next();
                if (context.hasServer(serverNodes)) {
                    context.destroy();
                    it.remove();
                }
            }
        }

        /**
         * Removal comes before destroy, so lookups no longer find a context being destroyed.
         */
        public void destroyContext(ADesignerContext context) {
            m_contexts.remove(context);
            context.destroy();
        }
    }

    /**
     * Minimal environment for print setup documents that have no designer behind them. Properties
     * go to a property manager built from the model options, the help type is 19, and events and
     * focus requests are ignored.
     */
    private class ADummyEnvironmentController implements IEnvironmentController {
        private APropertyManager m_propertyManager =
                new APropertyManager(getOptions());

        public Locale getLocale() {
            return getInterfaceLocale();
        }

        public Frame getParentFrame() {
            return getContainer().getParentFrame();
        }

        public void notifyEvent(INotifyEvent event) {
        }

        public void setFocus(Component component) {
        }

        public int getHelpType() {
            return 19;
        }

        public IPropertyManager getPropertyManager() {
            return m_propertyManager;
        }

        public void setPropertyManager(IPropertyManager propertyManager,
                                       boolean changed) {
        }

        public IConfigAccess getDialogConfigAccess() {
            return DialogConfigAccess.getDialogConfigAccess();
        }

        public Enumeration getPropertyNames() {
            return m_propertyManager.getPropertyNames();
        }

        public String getProperty(String key) {
            return m_propertyManager.getProperty(key);
        }

        public void setProperty(String key, String guiCategory, Object value) {
            m_propertyManager.setProperty(key, guiCategory, value);

        }

        public Object getTemporaryProperty(String key) {
            return m_propertyManager.getTemporaryProperty(key);
        }

        public void setTemporaryProperty(String key, Object value) {
            m_propertyManager.setTemporaryProperty(key, value);
        }

        public void addListener(IPropertyChangeListener listener) {
            m_propertyManager.addListener(listener);
        }

        public void removeListener(IPropertyChangeListener listener) {
            m_propertyManager.removeListener(listener);
        }

        public IPropertyChangeListener[] getListener() {
            return m_propertyManager.getListener();
        }

        public void dispose() {
        }

        /**
         * Direct editing is not supported in this environment and fails immediately.
         */
        public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(DefaultDirectEditEditor.IHandler handler, IDirectEditableItem di, int maxLength) {
            throw new UnsupportedOperationException();
        }

        public ISpellChecker getSpellChecker() {
            return ADesignerComponent.this.getSpellChecker();
        }
    }

    /**
      * Wrapper for a normal event that should be send later.
      * It will attempt to combine incoming events so that there will be less fireEvent()-calls
      */
    private class ADelayedEventList {
        /**
         * Model the events belong to, compared by identity when merging; null for events without a
         * model.
         */
        private final AModel m_model;
        private final int m_eventType;
        private final List<INodeId> m_nodes;
        private final IClientEventArguments m_args;
        /**
         * Next entry in the chain; null marks the end.
         */
        private ADelayedEventList m_next;

        /**
         * Merges into the last entry when the model is the same object, the event type matches and
         * the arguments are equal; otherwise appends a new entry. Example: (m, 5, [a]) then (m, 5,
         * [b]) become one entry with [a, b]; a following (m, 6, [c]) starts a second entry.
         */
        public void appendEvent(AModel model, int eventType, INodeId[] nodes,
                                IClientEventArguments args) {
            ADelayedEventList last = findLast();
            if (model == last.m_model
                    && eventType == last.m_eventType
                    && sameArgs(args, last.m_args)) {
                ACollectionHelper.addAll(last.m_nodes, nodes);
            } else {
                last.m_next = new ADelayedEventList(model, eventType, nodes,
                        args);
            }
        }

        /**
          * Check two args for equality.
          *
          * @param args
          * @param args2
          * @return true if both are null or contain the same keys and values
          */
        private boolean sameArgs(IClientEventArguments args,
                                 IClientEventArguments args2) {
            // With both present, keys of the first are looked up in both and the key counts must
            // agree; otherwise both must be null.
            if (args != null && args2 != null) {
                String[] tmp1 = args.getKeys();
                String[] tmp2 = args2.getKeys();
                if (tmp1.length != tmp2.length) {
                    return false;
                }
                for (int i = 0; i < tmp1.length; i++) {
                    Object o1 = args.getValue(tmp1[i]);
                    Object o2 = args2.getValue(tmp1[i]);
                    if (!AUtilsHelper.safeEquals(o1, o2)) {
                        return false;
                    }
                }
                return true;
            }
            return args == args2;
        }

        /**
         * Walks the chain from this entry to the tail; appending therefore costs one pass over the
         * chain.
         */
        private ADelayedEventList findLast() {
            ADelayedEventList delayedEventList = this;
            while (delayedEventList.m_next != null) {
                delayedEventList = delayedEventList.m_next;
            }
            return delayedEventList;
        }

        /**
         * Null nodes start an empty list, so later merges can always append.
         */
        private ADelayedEventList(AModel model, int eventType, INodeId[] nodes,
                                  IClientEventArguments args) {
            super();
            m_eventType = eventType;
            m_model = model;
            m_nodes = nodes == null ? new ArrayList<INodeId>() : ACollectionHelper
                    .fromArray(nodes);
            m_args = args;
            m_next = null;
        }

        /**
         * Fires entries in the order they were queued.
         */
        public void fireEvents() {
            ADelayedEventList next = this;
            while (next != null) {
                next.fireEvent();
                next = next.m_next;
            }
        }

        /**
         * Events without a model, or for a closed model, go out as plain events. For an open model
         * they are sent through the model and merged into its last undo command, but only while
         * that model is still the one open under its node id; otherwise the entry is dropped.
         */
        private void fireEvent() {
            INodeId[] nodes = m_nodes.toArray(new INodeId[m_nodes.size()]);
            if (m_model == null || m_model.isClosed()) {
                sendEvent(m_eventType, nodes, m_args);
            } else if (getOpenModel(m_model.getNodeId()) == m_model
                    & m_model != null) {
                m_model.sendEventAndMergeItsChangesWithLastUndoCommand(
                        m_eventType, nodes, m_args);
            }
        }
    }

    /**
     * The set collapses repeats: a model added three times before run sends one event 3023.
     */
    private class ADelayedDocumentChangedSender implements Runnable {
        private final Set<AModel> m_models = new HashSet<AModel>();
        private boolean m_sendScheduled = false;

        /**
         * This is synchronized with run()'s hand-over of the set, so an add from another thread is
         * not cleared unseen. m_sendScheduled ensures only one invokeLater is pending at a time.
         */
        public synchronized void add(AModel model) {
            m_models.add(model);
            schedule();
        }

        /**
         * Only one pass is queued at a time.
         */
        private void schedule() {
            if (m_sendScheduled) {
                return;
            }
            m_sendScheduled = true;
            SwingUtilities.invokeLater(this);
        }

        /**
         * The flag is reset when the set has been taken and cleared; a model added later schedules
         * a new pass. The events are sent outside the lock: an event sent on another thread (the
         * event controller's lock held) may end in add().
         */
        public void run() {
            List<AModel> models;
            synchronized (this) {
                models = new ArrayList<AModel>(m_models);
                m_models.clear();
                m_sendScheduled = false;
            }
            for (AModel model : models) {
                sendEvent(3023,
                        new INodeId[]{model.getNodeId()});
            }
        }
    }

    /**
     * Signals a load failure that has already been reported to the user, or suppressed by quiet,
     * so openModelInternal returns null without printing it.
     */
    private static class ALoadModelFailedException extends Exception {
        public ALoadModelFailedException() {
            super();
        }

        public ALoadModelFailedException(Exception exception) {
            super(exception);
        }
    }

    /**
     * Node id carrying a display name and the wrapped node's type, or -1 when the wrapped node has
     * no type.
     */
    private static class ANodeIdWithName extends ANodeId implements IHasNodeName, IHasNodeType {
        private final String m_name;
        private final int m_nodeType;

        public ANodeIdWithName(INodeId nodeId, String name) {
            super(nodeId);
            m_name = name;
            m_nodeType = nodeId instanceof IHasNodeType ? ((IHasNodeType) nodeId)
                    .getNodeType() : -1;
        }

        public String getNodeName() {
            return m_name;
        }

        public int getNodeType() {
            return m_nodeType;
        }
    }

    /**
     * Print setup document for an optional model. The page format goes through APrintHandler when
     * a model is set, and through the default handler otherwise.
     */
    private class APrintSetupDocument implements IPrintSetupDocument {

        private final ADummyEnvironmentController m_environmentController = new ADummyEnvironmentController();
        private final AModel m_model;

        public APrintSetupDocument(AModel model) {
            m_model = model;
        }

        public IResourceBundle getBundle() {
            return BaseDesignerResourceBundle.getBundle(getInterfaceLocale());
        }

        public IEnvironmentController getEnvironmentController() {
            return m_environmentController;
        }

        public Frame getParentFrame() {
            return ADesignerComponent.this.getParentFrame();
        }

        /**
         * A new handler is built on each call, and each page-format call creates its own
         * APrintHandler for the model.
         */
        public IPrintHandler getPrintHandler() {
            return new DefaultPrintHandler(this) {

                @Override
                public APageFormat getPageFormat() {
                    if (m_model == null) {
                        return super.getPageFormat();
                    }
                    APrintHandler printHandler = new APrintHandler(m_model);
                    return printHandler.getPageFormat();
                }

                @Override
                public void setPageFormat(APageFormat pageFormat) {
                    if (m_model == null) {
                        super.setPageFormat(pageFormat);
                        return;
                    }
                    new APrintHandler(m_model).setPageFormat(pageFormat);
                }
            };
        }
    }
}
