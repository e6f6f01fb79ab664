/*
 * Hosts the UML package tree as a dockable sub-component of the client container and keeps that
 * tree in step with client framework events. processEvent drops events until initApp has built the
 * tree, then sends each event id to a handler that adds or removes server, database and diagram
 * nodes, refreshes namespace subtrees or reloads attributes; several of these end by asking the
 * designer to garbage-collect. As the tree's container it chooses the root layout: a root, server
 * and database chain in business-architect mode, otherwise one namespace root for the first
 * connected ARIS database. It also builds popup and main-menu actions and adds pages to the global
 * options and selection properties dialogs. Open properties dialogs are tracked on a stack that is
 * pushed when pages are added and popped when the dialog closes.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisModelInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.designerbase.propertydialogs.APackageTreePage;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ATreeNodeInfoPage;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.ItemUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umlaris.designerx.RemoveModelElementFromDatabaseAction;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisGuiActionManager;
import com.quadetro.aris.client.components.umlaris.images.UmlArisImage;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.actions.ActionUsage;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerGuiActionFactory;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerPopupAction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePP;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.CreateNewElementInfo;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.INamespaceHierarchyNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.PackageTreePropertyPP;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlNamespaceElementNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlNamespaceRootNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeContainer;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeDataProvider;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeListener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientComponentContainer;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientSubComponent;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.IHasArisModelInfo;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

/**
 * <p>
 * Title: UmlArisPackageTreeComponent
 * </p>
 */
public class UmlArisPackageTreeComponent extends AClientSubComponent
    implements 
    UmlPackageTreeContainer,
    UmlPackageTreeListener,
    IGuiAccessHandler, 
    IComponentPaneHandler,
    IComponentHandler,
    IEventHandler,
    IComponentProfile,
    IComponentStateHandler.IChangeStateListener,
    IDragDropHandler,
    ISelectionHandler,
    ICommonDialogsHandler
{

    /**
     * Set once by initApp from the component the designer creates and null before that. destroyApp
     * and findDatabaseNode check it for null; the event handlers rely on the m_initialized guard
     * in processEvent instead.
     */
    private UmlPackageTree m_packageTree;
    /**
     * Created by addToGlobalOptions and cleared by handleGlobalOptionsClosed, so a non-null value
     * means the global options dialog is open. handleGlobalOptionsChanged uses this to decide
     * whether to reload the options pages.
     */
    private APackageTreePage m_packageTreePage;
    /**
     * Created and cleared together with m_packageTreePage; handleGlobalOptionsChanged tests only
     * m_packageTreePage before touching this one.
     */
    private PackageTreePropertyPP m_packageTreePropertyPP;
    /**
     * One entry per properties dialog this component contributed to. addToPropertiesDialog pushes
     * an entry even when it is null (no pages added), so each push pairs with the pop in
     * handlePropertiesDialogClosed. updatePropertyPages looks only at the top entry.
     */
    private final Stack m_dialogStarters;
    /**
     * Returned by getPanel from construction on, but empty until initApp adds the tree to it; the
     * layout has no gaps.
     */
    private APanel m_panel = new APanel(new BorderLayout(0,0));
    /*
     * Events are ignored until initApp() has completed.
     */
    private boolean m_initialized = false;

    /**
     * Constructor.
     */
    public UmlArisPackageTreeComponent(IClientContainer container, IClientComponent parentComponent)
    {
        super(container, parentComponent);
        m_dialogStarters = new Stack( );
        m_packageTreePage = null;
        m_packageTreePage = null;
        m_packageTreePropertyPP = null;
        // Registers this object for every handler interface it implements and as its own profile,
        // then subscribes to the component state handler so state changes reach this object.
        registerHandler(this);
        setProfile(this);
        getComponentStateHandler().addChangeStateListener(this);
    }

    /**
     * Returns the id of this component. 
     */
    public int getComponentId()
    {
        // createPopupAccess compares this value with the event's source component id, and
        // showContextMenu sends it as the source id. That is how popup requests coming from this
        // tree are told apart from those of other components.
        return 69;
    }

    /**
     * Create the package tree.
     */
    protected JComponent createUmlPackageTree()
    {
        // Delegates to the designer environment and passes this object as the
        // UmlPackageTreeContainer; initApp casts the result to UmlPackageTree.
        return getUmlArisDesignerComponent().createUmlPackageTreeComponent(this);
    }

    /**
     * Creates the gui part of this component.
     */
    public void initApp() throws AUserCancelException 
    {
        // get the resource bundle
        IResourceBundle resourceBundle = getResourceBundle();
        
        // create the package tree component
        JComponent defaultTree = createUmlPackageTree();
        // A null tree aborts initialization with AUserCancelException, which leaves m_initialized
        // false so processEvent keeps ignoring events.
        if(defaultTree == null)
        {
            ADebug.println("Package Tree not created");
            throw new AUserCancelException();
        }
        // The cast assumes the designer returned an UmlPackageTree; all later tree access goes
        // through this field.
        m_packageTree = (UmlPackageTree) defaultTree;
        
        // add tree listener
        m_packageTree.addPackageTreeListener(this);
        
        // add the package tree panel into own panel
        m_panel.add(m_packageTree);

        
        // set the help id of the panel
        getHelpHandler().setHelpId(resourceBundle.getString("HID_PACKAGETREETAB1.HLP"));
            
		// Register the tree component for drag and drop.
		getContainer().getDragDropController().registerComponent(this,
			this.m_packageTree.getDragDropAccess().getComponentForDragDrop());

		// Set last, so events that arrive while the listener, panel, help id and drag-and-drop
		// registration are still being set up are dropped by processEvent.
		m_initialized = true;
    }

    /**
     * Get the icon for the docked component.
     */
    public Icon getIcon(boolean selectedTab)
    {
        // The same image is used for selected and unselected tabs, because selectedTab is not
        // consulted. If the image cannot be read, the error is logged and null is returned
        // instead.
        try
        {
            return new UmlArisImage("packagetree.gif");
        }
        catch(IOException e)
        {
            ADebug.println("*** package_tree icon not found");
        }
        return null;
    }

    /**
     * Returns the title for the docked component.
     */
    public String getTitle()
    {
        // get the resource bundle
        IResourceBundle resourceBundle = getResourceBundle();
        // The text comes from the UML ARIS bundle for the current interface locale, like the
        // tooltip below.
        return resourceBundle.getString("PACKAGETREE.Title.TAB");
    }

    /**
     * Returns the tooltip for the docked component.
     */
    public String getTooltip()
    {
        // get the resource bundle
        IResourceBundle resourceBundle = getResourceBundle();
        return resourceBundle.getString("PACKAGETREE.Title.TTP");
    }

    /**
     * Returns the component panel.
     */
    public JComponent getPanel()
    {
        return m_panel;
    }
    
    /**
     * Reports that this tree is not the main component of its module.
     */
    public boolean isModuleMainComponent() {
        return false;
    }

    /**
     * Get the resource bundle of this component.
     */
    IResourceBundle getResourceBundle()
    {
        // The bundle is looked up on every call rather than stored, so each title, tooltip or
        // dialog text uses whatever interface locale is current.
        return UmlArisResourceBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }

    /**
     * Called as last method before processing the session.
     */
    public void startApp() 
    {
        // Puts a 2-pixel empty margin on each side of the pane panel that hosts this component.
        getComponentPaneHandler().getPanel().setBorder(new EmptyBorder(2, 2, 2, 2));
    }

    /**
     * Called after processing the session.
     */
    public void stopApp() 
    {
        
    }

    /**
     * Called before component is closed.
     */
    public void destroyApp() 
    {
        // The null check covers a failed initApp, where no tree was ever created.
        if (m_packageTree != null)
            m_packageTree.dispose();
    }

    /**
     * Update the component.
     */
    public void updateContents()
    {
    }

    /**
     * Creates <code>IGuiBarAccess</code>.
     */
    public void createGuiBarAccess(IGuiBarAccess aGuiBarAccess, IGuiBarAccess windowMenu)
    {        
        // Without a designer environment no main-menu entries are added at all.
        UmlArisDesignerComponent umlDesigner = getUmlArisDesignerComponent();
        if (umlDesigner == null)
        {
            return;
        }
        
        List popupMenuActions = new ArrayList();
        // The goto entry is added only when SelectArisObjectAction.createAction returns an action;
        // the remove action below is added in every case.
        SelectArisObjectAction action = SelectArisObjectAction.createAction(this);
        if (action != null)
        {
            List actions = new ArrayList();
            actions.add(action);
            popupMenuActions.add(new UmlDesignerPopupAction(umlDesigner, actions, UmlDesignerPopupAction.GOTO_ACTION));
        }
        // Built with a null working set, whereas the popup version of this action receives the
        // current selection.
        popupMenuActions.add(new RemoveModelElementFromDatabaseAction(getUmlArisDesignerComponent(), null));
        // Both entries are grouped under one UmlDesignerPopupAction of kind EDIT_ACTION, and that
        // group is the only item handed to the main menu.
        UmlDesignerPopupAction actionManager = new UmlDesignerPopupAction(umlDesigner, popupMenuActions, UmlDesignerPopupAction.EDIT_ACTION);
        
        List menuActions = new ArrayList();
        menuActions.add(actionManager);

        // The actions go into windowMenu with MainMenu usage; aGuiBarAccess is not used by this
        // method.
        umlDesigner.getGuiActionManager().addToGuiBar(getContainer(), windowMenu, ActionUsage.MainMenu, menuActions);
    }

    /**
     * Builds the context menu for this tree and for other components. The working set wraps the
     * selected node ids as designer items of this tree. Requests from this component get login,
     * logout, runtime-environment and remove actions. Requests from other components get only the
     * ARIS-specific remove and goto actions, and only when the underlying event source is not an
     * IUmlDesignerComponent; UML designer sources get nothing from here.
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent anEvent) 
    {
        INodeId[] selectedNodes = anEvent.getSelectedNodes();
        UmlDesignerWorkingSet workingSet = 
            new UmlDesignerWorkingSet(
                getPackageTree(), 
                ItemUtilities.getUmlDesignerItems(getUmlArisDesignerComponent(), selectedNodes));
        // events of other components only get the ARIS specific actions
        if (anEvent.getSourceCompId() != getComponentId())
        {
            // The instanceof test is made on the source of the wrapped event, not on the source
            // component id.
            if (!(anEvent.getEvent().getSource() instanceof IUmlDesignerComponent))
            {
                addArisOnlyActions(popupAccess, selectedNodes, workingSet);
            }
            return;
        }

        List actions = new ArrayList();
        // Actions are collected in this order: login, logout, the actions the runtime environments
        // contribute for the working set, then remove.
        UmlDesignerGuiActionFactory.addPopupAction(actions, new LoginDatabaseAction(this, workingSet));
        UmlDesignerGuiActionFactory.addPopupAction(actions, new LogoutDatabaseAction(this, workingSet));

        // add popup actions of the runtime environments
        UmlDesignerGuiActionFactory.getPopupGuiActions(getUmlArisDesignerComponent(), workingSet, actions);
        
        // add the actions
        UmlDesignerGuiActionFactory.addPopupAction(actions, new RemoveModelElementFromDatabaseAction(getUmlArisDesignerComponent(), workingSet));
        UmlArisGuiActionManager.addToPopupMenu(getContainer(), popupAccess, actions);
    }

    /**
     * Collects the remove action and, when SelectArisObjectAction can build one for these node
     * ids, the goto action, then adds them to the popup through the ARIS action manager.
     */
    private void addArisOnlyActions(IPopupAccess popupAccess, INodeId[] nodeIds, UmlDesignerWorkingSet workingSet)
    {
        List actions = new ArrayList();
        UmlDesignerGuiActionFactory.addPopupAction(actions, new RemoveModelElementFromDatabaseAction(getUmlArisDesignerComponent(), workingSet));
        SelectArisObjectAction selectArisObjectAction = SelectArisObjectAction.createAction(this, nodeIds);
        if (selectArisObjectAction != null)
        {
            UmlDesignerGuiActionFactory.addPopupAction(actions, selectArisObjectAction);
        }

        UmlArisGuiActionManager.addToPopupMenu(getContainer(), popupAccess, actions);
    }

    /**
     * This method is called, if an event for this component was sent.
     */
    public void processEvent(IClientEvent anEvent)
    {
        if (!m_initialized)
        {
            return;
        }
        
        INodeId nodeIds[] = anEvent.getSelectedNodes();
        // Events without a selection array are dropped entirely, including ids whose handler does
        // not use the ids, such as the options-changed case that calls handleGlobalOptionsChanged.
        if (nodeIds == null)
        {
            return;
        }

        // dispatch by the event id of the client framework
        switch (anEvent.getID())
        {
            // There is no default branch, so any event id not listed here leaves the tree
            // untouched.
            case 2010:
            case 2011:
            case 2012:
            {
                handleAttrChanged(nodeIds);
                break;
            }
            case 2019:
            {
                handleDatabaseRenamed(nodeIds);
                break;
            }
            case 2028:
            {
                handleDatabaseAdded(nodeIds);
                break;
            }
            // 3000 is the id that selectionChanged sends for this tree's own selection, so the
            // tree's own selection events also end up refreshing the designer's GUI actions here.
            case 3000:
            case 3004:
            case 6218:
            {
                updateActions();
                break;
            }
            case 3001:
            {
                handleDatabaseChanged(nodeIds);                
                break;
            }
            case 3016:
            {
                updateDiagramNames(nodeIds);
                break;
            }
            case 3026:
            {
                // Each of the three handlers filters by node kind (MODEL, GROUP or DATABASE ids),
                // so one deletion event that mixes kinds is split among them.
                removeDiagramNodes(nodeIds);
                handleGroupDeleted(nodeIds);
                handleDatabaseRemoved(nodeIds);
                break;
            }
            case 3028:
            {
                handleRefreshExplorerNode(nodeIds);
                break;
            }
            case 6202:
            {
                handleDatabaseConnected(nodeIds);
                break;
            }
            case 6205:
            {
                handleDatabaseDisconnected(nodeIds);
                break;
            }
            case 6211:
            {
                // the tree options may have changed
                handleGlobalOptionsChanged();
                break;
            }
            case 6215:
            {
                handleServerConnectionLost(nodeIds);
                break;
            }
            case 6400:
            {
                handlerServerAdded(nodeIds);
                break;
            }
            case 6401:
            {
                handleServerRemoved(nodeIds);
                break;
            }
        }
    }

    /**
     * This method would be called, if the component was moved.
     */
    public void moved()
    {
    }

    /**
     * This method would be called, if the component was resized.
     */
    public void resized()
    {
    }

    /**
     * This method would be called, if the component has/lost focus.
     */
    public void focusChanged()
    {
		// Re-evaluates the designer's GUI actions through updateActions; foregroundChanged does
		// the same.
		updateActions();
    }

    /**
     * This method would be called, if the selected tab has been changed.
     */
    public void foregroundChanged()
    {
		updateActions();
    }

    /**
     * This method would be called, if the visibility of this component has been changed.
     */
    public void visibilityChanged() 
    {
    }

    /**
     * Writes the state handler's visibility, foreground and focus flags to the debug log, prefixed
     * with the given message.
     */
    private void dumpState(String message)
    {
        IComponentStateHandler stateHandler = getComponentStateHandler();
        String strState = "isVisible: " + Boolean.toString(stateHandler.isVisible())
            +  "; isInForeground: " +  Boolean.toString(stateHandler.isInForeground())
            +  "; isFocussed: "+ Boolean.toString(stateHandler.isFocussed());
        ADebug.println ("UmlArisPackageTree State (" + message + "): " + strState);
    }

    private void updateActions()
    {
        // Does nothing when no designer environment is available; otherwise the designer
        // recomputes its GUI actions.
        UmlArisDesignerComponent umlDesigner = getUmlArisDesignerComponent();
        if (umlDesigner != null)
        {
            umlDesigner.updateGuiActions();
        }
    }

    private void handleDatabaseAdded(INodeId nodeIds[])
    {
        for (int index = 0; index < nodeIds.length; index++)
        {
            addDatabaseNode(nodeIds[index]);
        }
    }

    /**
     * Adds a node only for DATABASE ids whose context is a real ARIS database, meaning not null
     * and not the factory's NULL_DATABASE. If no server node for the id's server context exists in
     * the tree, the event is ignored.
     */
    private void addDatabaseNode(INodeId nodeId)
    {
        if (nodeId.getKind() != ANodeKind.DATABASE)
        {
            return;
        }
        
        IDatabaseContext database = nodeId.getDatabaseContext();
        if ((database == null) || (database == ANodeIdFactory.NULL_DATABASE) ||
            (database.getDatabaseType() != ADatabaseType.ARIS))
        {
            return;
        }

        ArisServerNode serverNode = findServerNode(nodeId.getServerContext());
        if (serverNode == null) 
        {
            return;
        }
        
        // The new node is bound to the current tree model and appended under its server node.
        ArisDatabaseNode newNode = new ArisDatabaseNode(getPackageTree().getTreeModel(), this, database);
        serverNode.addChildNode(newNode);
    }
    
    /**
     * Uses the same filter as the start of addDatabaseNode: true only for DATABASE ids backed by a
     * real ARIS database context.
     */
    private boolean isDatabaseNode(INodeId nodeId)
    {
        if (nodeId.getKind() != ANodeKind.DATABASE)
        {
            return false;
        }
        
        IDatabaseContext database = nodeId.getDatabaseContext();
        if ((database == null) || (database == ANodeIdFactory.NULL_DATABASE) ||
            (database.getDatabaseType() != ADatabaseType.ARIS))
        {
            return false;
        }
        
        return true;
    }

    private void handleDatabaseRemoved(INodeId nodeIds[])
    {
        for (int index = 0; index < nodeIds.length; index++)
        {
            removeDatabaseNode(nodeIds[index]);
        }
    }
    
    private void removeDatabaseNode(INodeId nodeId)
    {
        if (!isDatabaseNode(nodeId))
        {
            return;
        }

        // Finds the node by equality of database contexts, then detaches it from its parent; a
        // database node without a parent is left as it is.
        ArisDatabaseNode databaseNode = findDatabaseNode(nodeId.getDatabaseContext());
        if (databaseNode == null)
        {
            return;
        }
        
        UmlPackageTreeNode serverNode = 
            databaseNode.getParentNode();
        if (serverNode != null)
        {
            serverNode.removeChildNode(databaseNode);
        }
    }

    private void handleDatabaseRenamed(INodeId nodeIds[]) 
    {
        for (int index = 0; index < nodeIds.length; index++)
        {
            updateDatabaseName(nodeIds[index]);
        }
    }
    
    /**
     * A rename is applied by refreshing the whole owning server node rather than the database node
     * itself. A UmlDesignerException from the refresh is logged and otherwise ignored.
     */
    private void updateDatabaseName(INodeId nodeId)
    {
        if (!isDatabaseNode(nodeId))
        {
            return;
        }

        ArisServerNode serverNode = findServerNode(nodeId.getServerContext());
        if (serverNode == null) 
        {
            return;
        }

        try
        {
            serverNode.refreshNode();
        }
        catch(UmlDesignerException umlex)
        {
            ADebug.println(umlex.getErrorMessage());
        }
    }
    
    private void handleServerRemoved(INodeId nodeIds[]) 
    {
        for (int index = 0; index < nodeIds.length; index++)
        {
            ArisServerNode serverNode = findServerNode(nodeIds[index].getServerContext());
            // Server nodes without a parent are not removed. Garbage collection below runs even
            // when no node was removed.
            if ((serverNode != null) && (serverNode.getParentNode() != null))
            {
                serverNode.getParentNode().removeChildNode(serverNode);
            }
        }
        // free objects that are no longer used
        runGarbageCollection();
    }
    
    private void handlerServerAdded(INodeId nodeIds[]) 
    {
        UmlPackageTreeModel treeModel = getPackageTree().getTreeModel();
        Object rootObject = treeModel.getRoot();
        // Servers are added only when the root is an ArisRootNode, which createRootNode builds
        // only in multi-server mode; with a namespace root the event is ignored.
        if (!(rootObject instanceof ArisRootNode))
        {
            return;
        }
        ArisRootNode rootNode = (ArisRootNode)rootObject;

        for (int index = 0; index < nodeIds.length; index++)
        {
            // Only SERVER ids are used, and ids whose server context is null are skipped.
            if (nodeIds[index].getKind().equals(ANodeKind.SERVER))
            {
                IServerContext serverContext = nodeIds[index].getServerContext();
                if (serverContext == null)
                {
                    continue;
                }
                rootNode.addChildNode(new ArisServerNode(this, treeModel, serverContext));
            }
        }
    }
    
    private void handleDatabaseConnected(INodeId nodeIds[]) 
    {
        for (int index = 0; index < nodeIds.length; index++)
        {
            // Database contexts without a matching node in the tree are ignored. The no-argument
            // call lets the node attach its runtime environment itself.
            ArisDatabaseNode dbNode = findDatabaseNode(nodeIds[index].getDatabaseContext());
            if (dbNode != null)
            {
                dbNode.setUmlRuntimeEnvironment();
            }
        }
    }

    private void handleDatabaseDisconnected(INodeId nodeIds[]) 
    {
        for (int index = 0; index < nodeIds.length; index++)
        {
            ArisDatabaseNode dbNode = findDatabaseNode(nodeIds[index].getDatabaseContext());
            if (dbNode != null)
            {
                // Passing null detaches the runtime environment from the node; the garbage
                // collection below then runs once for the whole batch.
                dbNode.setUmlRuntimeEnvironment(null);
            }
        }
        
        // free objects that are no longer used
        runGarbageCollection();
    }

    private void handleServerConnectionLost(INodeId nodeIds[]) 
    {
        for (int index = 0; index < nodeIds.length; index++)
        {
            ArisServerNode serverNode = findServerNode(nodeIds[index].getServerContext());
            if (serverNode != null)
            {
                // Server nodes are collapsed, not removed, so they stay in the tree.
                serverNode.collapseNode();
            }
        }
        
        // free objects that are no longer used
        runGarbageCollection();
    }

    /**
     * First lets the designer refresh UML elements by group for every id, whatever its kind. Then
     * it collects the designer contexts of the GROUP ids only and refreshes those subtrees without
     * refreshAllNodes. The HashSet removes duplicate contexts, so two deleted groups of the same
     * database refresh that namespace only once.
     */
    private void handleGroupDeleted(INodeId nodeIds[])
    {
        getUmlArisDesignerComponent().refreshUmlElementsByGroup(nodeIds);
        
        Set designerContexts = new HashSet();
        for (int index = 0; index < nodeIds.length; index++)
        {
            if (nodeIds[index].getKind() == ANodeKind.GROUP)
            {
                ADesignerContext designerContext = 
                    ArisObjectUtilities.getDesignerContext(nodeIds[index], getUmlArisDesignerComponent());
                if (designerContext != null)
                {
                    designerContexts.add(designerContext);
                }
            }
        }
        
        refreshSubTrees(designerContexts, false);
    }
    
    /**
     * Works like handleGroupDeleted but accepts GROUP and DATABASE ids and refreshes all nodes.
     * For example, an event carrying a group and the database it belongs to yields one refresh if
     * both ids map to the same designer context.
     */
    private void handleRefreshExplorerNode(INodeId nodeIds[])
    {
        Set designerContexts = new HashSet();
        for (int index = 0; index < nodeIds.length; index++)
        {
            ANodeKind nodeKind = nodeIds[index].getKind();
            if ((nodeKind == ANodeKind.GROUP) || (nodeKind == ANodeKind.DATABASE))
            {
                ADesignerContext designerContext = 
                    ArisObjectUtilities.getDesignerContext(nodeIds[index], getUmlArisDesignerComponent());
                if (designerContext != null)
                {
                    designerContexts.add(designerContext);
                }
            }
        }
        
        refreshSubTrees(designerContexts, true);
    }

    /**
     * Only DATABASE ids count here, and their subtrees are refreshed with refreshAllNodes set.
     */
    private void handleDatabaseChanged(INodeId nodeIds[])
    {
        Set designerContexts = new HashSet();
        for (int index = 0; index < nodeIds.length; index++)
        {
            if (nodeIds[index].getKind() == ANodeKind.DATABASE)
            {
                ADesignerContext designerContext = 
                    ArisObjectUtilities.getDesignerContext(nodeIds[index], getUmlArisDesignerComponent());
                if (designerContext != null)
                {
                    designerContexts.add(designerContext);
                }
            }
        }
        
        refreshSubTrees(designerContexts, true);
    }

    /**
     * Refresh the sub trees for the specified contexts.
     * @param contexts list with ADesignerContext objects
     */
    private void refreshSubTrees(Collection contexts, boolean refreshAllNodes)
    {
        // Garbage collection runs once at the end, and only if at least one subtree refresh
        // succeeded. For example, with two contexts where the first refresh throws and the second
        // succeeds, it still runs.
        boolean refreshed = false;
        
        for (Iterator it = contexts.iterator(); it.hasNext();)
        {
            ADesignerContext designerContext = (ADesignerContext)it.next();
            
            // database deleted?
            if (designerContext == null)
            {
                continue;
            }

            UmlRuntimeEnvironment umlRuntimeEnvironment = 
                ArisObjectUtilities.getUmlRuntimeEnvironment(designerContext, getUmlArisDesignerComponent());
            
            // Each context is mapped to its runtime environment. Environments that have no
            // namespace root in the current tree model are skipped without notice.
            UmlNamespaceRootNode namespaceRoot = 
                    m_packageTree.getTreeModel().getNamespaceRoot(umlRuntimeEnvironment);
            if (namespaceRoot != null)
            {
                try
                {
                    namespaceRoot.refreshSubTree(refreshAllNodes);
                    refreshed = true;
                }
                catch(UmlDesignerException e)
                {
                    // A failure in one subtree is shown to the user, and the loop goes on with the
                    // remaining contexts.
                    m_packageTree.getTreeModel().showErrorMessage(e);
                }
            }
        }

        // free objects that are no longer used
        if (refreshed) runGarbageCollection();
    }
    
    /**
     * Order matters: attribute values are reloaded first, then the top open property pages re-read
     * them, and finally diagram nodes whose namespace attribute changed are moved.
     */
    private void handleAttrChanged(INodeId nodeIds[])
    {
        ArisObjectUtilities.refreshAttributes(nodeIds, getUmlArisDesignerComponent(), false);
        updatePropertyPages();
        updateDiagramNodes(nodeIds);
    }
    
    /**
     * For each changed attribute of type 2111 whose owner is a model, moves that model's diagram
     * node. If the model carries the root-element attribute, the node goes under the environment's
     * root node and the data provider records a null namespace. Otherwise the new parent is the
     * tree node of the namespace object named by the attribute, and the provider is given that
     * namespace. The old node is removed, a fresh UmlDiagramNode is added, and the UML diagram
     * re-reads its namespace.
     */
    private void updateDiagramNodes(INodeId[] nodeIds)
    {
        for (int i = 0; i < nodeIds.length; ++i)
        {
            AArisObject arisObject = ArisObjectUtilities.fromNodeId(nodeIds[i], getUmlArisDesignerComponent());
            if ((arisObject == null) || !(arisObject instanceof AAttrDef))
            {
                continue;
            }
            AAttrDef attribute = (AAttrDef)arisObject;
            // attribute type 2111 references the namespace of a model
            if ((attribute.getAttrTypeNum() != 2111) || !(attribute.getAttrDefObject() instanceof AModel))
            {
                continue;
            }
            AModel aModel = (AModel)attribute.getAttrDefObject();
            INodeId modelId = aModel.getNodeId();
            
            UmlPackageTreeNode diagramParent = null;
            UmlArisModel diagram = new UmlArisModel(aModel, aModel.getIArisEnvironment());
            UmlDiagramDescriptor diagramDescriptor = createDiagramDescriptor(aModel);
            
            UmlRuntimeEnvironment umlRuntimeEnvironment = 
                ArisObjectUtilities.getUmlRuntimeEnvironment(aModel.getIArisWebdesignerEnvironment(), getUmlArisDesignerComponent());
            UmlPackageTreeDataProvider dataProvider = 
                getUmlArisDesignerComponent().getPackageTreeDataProvider(umlRuntimeEnvironment);
            if (UmlArisNamespaceHierarchy.hasRootElementAttribute(diagram))
            {
                diagramParent = m_packageTree.getRootNode(umlRuntimeEnvironment);
                dataProvider.updateDiagramLocation(diagramDescriptor, null, true);
            }
            else
            {
                UmlObjDef namespaceObjDef = UmlArisNamespaceHierarchy.getDiagramNamespace(diagram);
                // namespace stays null when the attribute names no namespace object or the object
                // loads as something other than an IUmlNamespace; the provider then receives null
                // with false.
                IUmlNamespace namespace = null;
                if (namespaceObjDef != null)
                {
                    IUmlElement element = umlRuntimeEnvironment.getElementFactory().loadElement(namespaceObjDef);
                    if (element instanceof IUmlNamespace)
                    {
                        namespace = (IUmlNamespace)element;
                    }
                    // The parent node is searched by the object definition itself, independently
                    // of whether loading produced an IUmlNamespace.
                    diagramParent = findNamespaceElementNode(namespaceObjDef);
                }                
                dataProvider.updateDiagramLocation(diagramDescriptor, namespace, false);
            }
            
            // The old node is looked up only under namespace-hierarchy parents (see
            // findNestedDiagramNode), so diagram nodes elsewhere in the tree stay where they are.
            UmlPackageTreeNode diagramNode = findNestedDiagramNode(modelId);
            if (diagramNode != null && diagramNode.getParentNode() != null)
            {
                diagramNode.getParentNode().removeChildNode(diagramNode);
            }
            // When the new namespace has no node in the tree, the diagram is only removed from its
            // old place and not added anywhere.
            if (diagramParent != null)
            {
                addDiagramNode(aModel, diagramParent);
            }
            refreshUmlDiagramNamespace(aModel);
        }
    }

    /**
     * Builds a fresh descriptor instead of reusing the caller's, wraps it in a diagram node bound
     * to the tree model, and appends that node to parent.
     */
    private void addDiagramNode(AModel aModel, UmlPackageTreeNode parent)
    {
        UmlDiagramDescriptor diagramDescriptor = createDiagramDescriptor(aModel);
        UmlDiagramNode modelNode = new UmlDiagramNode(m_packageTree.getTreeModel(), diagramDescriptor);
        parent.addChildNode(modelNode);
    }
    
    private UmlDiagramDescriptor createDiagramDescriptor(AModel aModel)
    {
        // Wraps the model's id, type, name and context into an AArisModelInfo; the cast assumes
        // the model id is a VNodeId. UmlArisUtility then builds the descriptor for the runtime
        // environment of that info.
        AArisModelInfo modelInfo = new AArisModelInfo((VNodeId)aModel.getID(), aModel.getModelType(), aModel.getName(), aModel.getContext());
        UmlRuntimeEnvironment umlRuntimeEnvironment = 
            ArisObjectUtilities.getUmlRuntimeEnvironment(modelInfo.getArisWebdesignerEnvironment(), getUmlArisDesignerComponent());
        return UmlArisUtility.createDiagramDescriptor(modelInfo, umlRuntimeEnvironment);
    }
    
    private UmlNamespaceElementNode findNamespaceElementNode(UmlObjDef objDef)
    {
        // Linear scan over all tree nodes that returns the first namespace element node whose
        // element base equals objDef, or null. It runs once per relocated diagram, so its cost
        // grows with tree size.
        List allTreeNodes = m_packageTree.getAllTreeNodes();
        for (Iterator i = allTreeNodes.iterator(); i.hasNext();)
        {
            UmlPackageTreeNode next = (UmlPackageTreeNode)i.next();
            if (!(next instanceof UmlNamespaceElementNode))
            {
                continue;
            }
            
            UmlNamespaceElementNode namespaceNode = (UmlNamespaceElementNode)next;
            IUmlModelElement modelElement = namespaceNode.getUmlModelElement();
            if (modelElement.getElementBase().equals(objDef)) 
            {
                return namespaceNode;
            }
        }
        return null;
    }
    
    private UmlDiagramNode findNestedDiagramNode(INodeId modelId)
    {        
        // Only nodes whose parent is an INamespaceHierarchyNode are considered. The first one that
        // UmlArisPackageTreeUtilities.isDiagramNode matches for modelId is returned.
        List allTreeNodes = m_packageTree.getAllTreeNodes();
        for (Iterator i = allTreeNodes.iterator(); i.hasNext();)
        {
            UmlPackageTreeNode node = (UmlPackageTreeNode)i.next();
            if (!(node.getParentNode() instanceof INamespaceHierarchyNode))
            {
                continue;
            }
            if (UmlArisPackageTreeUtilities.isDiagramNode(node, modelId))
            {
                return (UmlDiagramNode)node;
            }
        }        
        return null;
    }
    
    private ArisDatabaseNode findDatabaseNode(IDatabaseContext database)
    {
        // Returns null before initApp has set the tree. Otherwise the first database node whose
        // context equals the given one wins.
        if (m_packageTree == null)
        {
            return null;
        }
        
        List allTreeNodes = m_packageTree.getAllTreeNodes();
        for (Iterator it = allTreeNodes.iterator(); it.hasNext();)
        {
            UmlPackageTreeNode node = (UmlPackageTreeNode)it.next();
            if (node instanceof ArisDatabaseNode)
            {
                ArisDatabaseNode dbNode = (ArisDatabaseNode)node;
                IDatabaseContext loopDatabase = dbNode.getDatabase();
                if (loopDatabase.equals(database))
                {
                    return dbNode;
                }
            }
        }
        return null;
    }

    private ArisServerNode findServerNode(IServerContext serverContext)
    {
        // Same linear scan as findDatabaseNode but for server nodes, matched by equality of server
        // contexts; the first match is returned.
        List allTreeNodes = m_packageTree.getAllTreeNodes();
        for (Iterator it = allTreeNodes.iterator(); it.hasNext();)
        {
            UmlPackageTreeNode node = (UmlPackageTreeNode)it.next();
            if (node instanceof ArisServerNode)
            {
                ArisServerNode serverNode = (ArisServerNode)node;
                IServerContext loopServerContext = serverNode.getServer();
                if (loopServerContext.equals(serverContext))
                {
                    return serverNode;
                }
            }
        }
        return null;        
    }

    private void refreshUmlDiagramNamespace(AModel aModel)
    {
        UmlArisModel diagram = new UmlArisModel(aModel, aModel.getIArisEnvironment());
        UmlRuntimeEnvironment umlRuntimeEnvironment = 
            ArisObjectUtilities.getUmlRuntimeEnvironment(aModel.getIArisWebdesignerEnvironment(), getUmlArisDesignerComponent());
        // The diagram is looked up only in the runtime environment's element pool. If the pool
        // gives no IUmlDiagram for this model, no namespace refresh happens.
        IUmlElement element = umlRuntimeEnvironment.getElementPool().getElement(diagram);
        if (element instanceof IUmlDiagram)
        {
            IUmlDiagram umlDiagram = (IUmlDiagram)element;
            umlDiagram.refreshNamespace();
        }
    }
    
    private void removeDiagramNodes(INodeId nodeIds[])
    {
        for (int index = 0; index < nodeIds.length; index++)
        {
            // Only MODEL ids are handled; the single-id overload does the work for each one.
            if (nodeIds[index].getKind() == ANodeKind.MODEL)
            {
                removeDiagramNodes(nodeIds[index]);
            }
        }
    }

    private void removeDiagramNodes(INodeId diagramId)
    {
        UmlArisDesignerComponent umlDesigner = getUmlArisDesignerComponent();
        // The data provider is notified only when a descriptor can be built for the id. The node
        // removal below happens either way.
        UmlDiagramDescriptor diagramDescriptor = ArisObjectUtilities.getDiagramDescriptor(diagramId, umlDesigner);
        if (diagramDescriptor != null)
        {
            // notify the data provider that the diagram was deleted
            umlDesigner.getPackageTreeDataProvider(diagramDescriptor.getUmlRuntimeEnvironment()).diagramDeleted(diagramDescriptor);
        }
        
        List allTreeNodes = m_packageTree.getAllTreeNodes();
        // Unlike findNestedDiagramNode, this scans every node without stopping at the first match,
        // so a diagram shown in several places is removed from each of them.
        for (Iterator it = allTreeNodes.iterator(); it.hasNext();)
        {
            UmlPackageTreeNode node = (UmlPackageTreeNode)it.next();
            if (UmlArisPackageTreeUtilities.isDiagramNode(node, diagramId))
            {
                UmlPackageTreeNode parentNode = node.getParentNode();
                if (parentNode != null)
                {
                    parentNode.removeChildNode(node);
                }
            }
        }
    }

    private void updateDiagramNames(INodeId nodeIds[])
    {
        for (int index = 0; index < nodeIds.length; index++)
        {
            updateDiagramName(nodeIds[index]);
        }
    }

    private void updateDiagramName(INodeId diagramId)
    {
        // Every diagram node that matches the id is renamed, not just the first.
        List allTreeNodes = m_packageTree.getAllTreeNodes();
        for (Iterator it = allTreeNodes.iterator(); it.hasNext();)
        {
            UmlPackageTreeNode node = (UmlPackageTreeNode)it.next();
            if (!UmlArisPackageTreeUtilities.isDiagramNode(node, diagramId))
            {
                continue;
            }
            updateDiagramName((UmlDiagramNode)node, diagramId);
        }
    }

    private void updateDiagramName(UmlDiagramNode umlDiagramNode, INodeId newDiagramId)
    {
        // The new name travels in the node id itself; ids that do not implement IHasNodeName leave
        // the node unchanged.
        if (!(newDiagramId instanceof IHasNodeName))
        {
            return;
        }
        String diagramName = ((IHasNodeName)newDiagramId).getNodeName();

        UmlId umlId = umlDiagramNode.getDiagramDescriptor().getDiagramId();
        if (umlId instanceof IHasArisModelInfo)
        {
            // store the new name in the ArisModelInfo
            ((IHasArisModelInfo) umlId).getArisModelInfo().updateName(diagramName);
        }

        // After the model info, the data provider also records the new name for the node's
        // descriptor in that node's runtime environment.
        UmlArisDesignerComponent umlDesigner = getUmlArisDesignerComponent();
        UmlRuntimeEnvironment environment = umlDiagramNode.getUmlRuntimeEnvironment();
        UmlPackageTreeDataProvider dataProvider = umlDesigner.getPackageTreeDataProvider(environment);
        dataProvider.updateDiagramName(umlDiagramNode.getDiagramDescriptor(), diagramName);
        
        UmlPackageTreeNode parentNode = umlDiagramNode.getParentNode();
        // With a parent, the siblings are re-sorted after the rename; a node without a parent
        // instead fires a node-changed notification.
        if (parentNode != null)
        {
            parentNode.sortChildNodes();
        }
        else
        {
            umlDiagramNode.fireNodeChanged();
        }
    }

    public UmlPackageTreeNode createRootNode(UmlPackageTreeModel treeModel)
    {
        // Multi-server mode registers an ARIS data provider on the model before returning the
        // top-level ArisRootNode. Otherwise the root is a namespace root for the first connected
        // ARIS database.
        if (isMultiServerMode())
        {
            treeModel.registerDataProvider(new ArisTreeDataProvider(treeModel));
            return new ArisRootNode(this, treeModel);
        }
        
        return createOneDatabaseRoot(treeModel);
    }

    private UmlPackageTreeNode createOneDatabaseRoot(UmlPackageTreeModel treeModel)
    {
        // runtimeEnvironment stays null when no connected ARIS database exists or its environment
        // cannot be resolved, and the namespace root is created anyway.
        UmlRuntimeEnvironment runtimeEnvironment = null;
        IDatabaseContext database = findActiveDatabase();
        if (database != null)
        {
            runtimeEnvironment = getRuntimeEnvironment(database);
        }
        
        return new UmlNamespaceRootNode(treeModel, runtimeEnvironment);
    }

    private UmlRuntimeEnvironment getRuntimeEnvironment(IDatabaseContext database)
    {
        // Each step can fail to resolve (no database, no designer environment, no designer
        // context), and every failure ends in a null environment.
        if (database == null)
        {
            return null;
        }
        UmlArisDesignerComponent umlDesigner = getUmlArisDesignerComponent();
        if (umlDesigner == null)
        {
            return null;
        }
        ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext(database, umlDesigner);
        if (designerContext == null)
        {
            return null;
        }
        return ArisObjectUtilities.getUmlRuntimeEnvironment(designerContext, umlDesigner);
    }
    
    /**
     * Builds fresh node objects for the ancestors of a namespace root: root, server and database
     * in multi-server mode, a single namespace root otherwise. In multi-server mode the designer
     * context is used without a null check, so the environment must map to one.
     */
    public List getPathToNamespaceRoot(UmlPackageTreeModel treeModel, UmlRuntimeEnvironment umlRuntimeEnvironment)
    {
        if (isMultiServerMode())
        {
            List path = new ArrayList();
            ADesignerContext designerContext = 
                ArisObjectUtilities.getDesignerContext(umlRuntimeEnvironment, getUmlArisDesignerComponent());
            path.add(new ArisRootNode(this, treeModel));
            path.add(new ArisServerNode(this, treeModel, designerContext.getIDatabaseContext().getServerContext()));
            path.add(new ArisDatabaseNode(treeModel, this, designerContext.getIDatabaseContext()));
            return path;
        }
        
        List path = new ArrayList();
        path.add(new UmlNamespaceRootNode(treeModel, umlRuntimeEnvironment));
        return path;
    }

    /**
     * True, if multi server mode is aktiv, otherwise false.
     */
    private boolean isMultiServerMode()
    {
        // Multi-server mode is tied directly to the business-architect check.
        return isRunningArchitect();
    }

    private boolean isRunningArchitect()
    {
        return AContainerHelper.isBusinessArchitect(getContainer());
    }

    private IDatabaseContext findActiveDatabase()
    {
        // Returns the first connected ARIS database of the first connected server that has one, in
        // the order the controller lists them. Servers whose database list throws
        // AServerAccessException are skipped. For example, server A disconnected and server B
        // connected with databases X (disconnected) and Y (connected) yields Y.
        IServerContext[] serverContexts = getContainer().getServerAccessController().getServerContexts();
        for (int i = 0; i < serverContexts.length; i++)
        {
            if (!serverContexts[i].isConnected())
            {
                continue;
            }
            try
            {
                IDatabaseContext[] databaseContexts = serverContexts[i].getDatabaseContexts(ADatabaseType.ARIS);
                for (int j = 0; j < databaseContexts.length; j++)
                {
                    if (!databaseContexts[j].isConnected())
                    {
                        continue;
                    }
                    return databaseContexts[j];
                }
            }
            catch(AServerAccessException e)
            {
                // ignore
            }
        }        
        return null;
    }
        
    /**
     * Brings this tree to the front: switches to the designer module, selects this component in
     * its parent container and makes the parent's dockable visible. It does nothing when there is
     * no module controller or the parent is not a component container.
     */
    public void activateTree()
    {
        IModuleController moduleController = getContainer().getModuleController();
        if (moduleController == null)
        {
            return;
        }
        IClientComponent parentComponent = getParentComponent();
        if (! (parentComponent instanceof IClientComponentContainer))
        {
            return;
        }
        
        // switch to the designer module
        moduleController.setSelectedModule(AModuleType.DESIGNER);
        
        // select this component and show its dockable
        IClientComponentContainer componentContainer = (IClientComponentContainer) parentComponent;
        componentContainer.getContainerHandler().setSelectedComponent(this);
        m_container.getDockingFramework().setDockableVisible(getParentComponent().getDockable().getIdentifier(), true);
    }
    
    /**
     * Prepare the creation of a new element.
     */
    public CreateNewElementInfo prepareCreateNewElement(UmlPackageTreeNode parentNode, String diagramName, boolean isUmlPackageQuery)
    {
        // Delegates to UmlArisCreateNewElementInfo with the designer environment; the returned
        // info is what finishCreateNewElement later receives.
        return UmlArisCreateNewElementInfo.prepareCreateNewElement(
            getUmlArisDesignerComponent(), parentNode, diagramName, isUmlPackageQuery);
    }
    
    /**
     * Create a new element.
     */
    public void finishCreateNewElement(CreateNewElementInfo info)
    {
        UmlArisCreateNewElementInfo.finishCreateNewElement(info);
    }
    
    /**
     * True, if the attribute is a attribut that marks a namespace root element.
     * @param iUmlElement uml element, which could be the attribute
     */    
    public boolean isNamespaceRootElement(IUmlModelElement iUmlElement)
    {
        // Only ARIS attribute-definition elements can mark a namespace root; any other element
        // base gives false.
        UmlElementBase umlElementBase = iUmlElement.getElementBase();
        if (!(umlElementBase instanceof UmlAttrDefObject))
        {
            return false;
        }
        
        UmlAttrDefObject umlAttrDefObject = (UmlAttrDefObject)umlElementBase;
        return UmlArisNamespaceHierarchy.hasRootElementAttribute(umlAttrDefObject);
    }
    
    /**
     * Try the mark the element as namespace root element.
     * @param iUmlElement uml element, which must be marked as namespace root element
     */
    public boolean markAsNamespaceRootElement(IUmlModelElement iUmlElement)
    {
        return UmlArisPackageTreeUtilities.markAsNamespaceRootElement(iUmlElement);
    }
    
    /**
     * Try the unmark the element as namespace root element.
     * @param iUmlElement uml element, which must be unmarked as namespace root element
     */
    public boolean unmarkAsNamespaceRootElement(IUmlModelElement iUmlElement)
    {
        return UmlArisPackageTreeUtilities.unmarkAsNamespaceRootElement(iUmlElement);
    }
    
    public void showContextMenu(MouseEvent aMouseEvent, UmlDesignerWorkingSet workingSet)
    {
        // No menu is built here. The mouse event is sent through the event controller with this
        // component's id and the working-set items as node ids, and createPopupAccess treats
        // requests carrying this id as coming from this tree.
        getContainer().getEventController().sendEvent(
            AClientEventFactory.createEvent(aMouseEvent, getComponentId(), 
                UmlDesignerItemNode.toNodeArray(workingSet.items(), true)));
    }
    
    public Container getParentContainer()
    {
        return getParentFrame();
    }

    public void selectionChanged(UmlPackageTreeNode rootNode)
    {
        // The designer actions are refreshed first, then the selection is broadcast as event 3000
        // with this component as source.
        updateActions();

        try
        {
            INodeId[] nodeIds = getSelectedNodes();

            IClientEvent aSelectEvent =
                AClientEventFactory.createEvent(
                    3000,
                    this,
                    nodeIds);

            getContainer().getEventController().sendEvent(aSelectEvent);
        }
        catch (Exception e)
        {
            // A failure while sending is logged with its stack trace and not rethrown, so the
            // tree's selection handling carries on.
            ADebug.println("Exception bei Senden eines Events: " + e.getMessage());
            ADebug.printStackTrace(e);
        }
    }
    
    /**
     * Runs the garbage collection of the designer to free objects that are no longer used.
     */    
    public void runGarbageCollection()
    {
        // Called after server removal, database disconnect, server connection loss and successful
        // subtree refreshes.
        getDesigner().garbageCollect();
    }

    protected final UmlArisDesignerComponent getUmlArisDesignerComponent()
    {
        // Returns null when the container has no designer component; the cast assumes its UML
        // environment is the ARIS designer component.
        IArisWebDesignerComponent designerComponent = getDesigner();
        if (designerComponent == null)
        {
            return null;
        }
        return (UmlArisDesignerComponent)designerComponent.getUmlDesignerEnvironment();
    }

    protected final UmlPackageTree getPackageTree()
    {
        return m_packageTree;
    }

    IArisWebDesignerComponent getDesigner() {
        // Looked up from the container on every call rather than stored in a field.
        return ADesignerComponent.getDesignerComponent(getContainer());
    }

    /**
     * Returns an array of systemfilters used by this component.
     * (UML-Tool-GUID)
     */
    public INodeId[] getSystemFilters()
    {
        // A single FILTER node id built from the client runtime's tool GUID with no server.
        INodeId orgID = ANodeIdFactory.createNodeId(AClientRuntime.theInstance().getGUIDFactory().getSE_TOOLGUID(), ANodeKind.FILTER, ANodeIdFactory.NULL_SERVER);
        return new INodeId[] { orgID };
    }

    /**
     * Returns an array of help sets used by this component.
     */
    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[] { AHelpSetType.UML };
    }
    
    /**
     * Array of all supported and used server proxies of component
     */
    public AServerProxyType[] getUsedServerProxys()
    {
        return new AServerProxyType[] { AServerProxyType.WEBDESIGNER };
    }
    
    public IDragSourceHandler getDragSourceHandler()
    {
		// Each call returns a new handler bound to this component; the drop target and broker
		// getters below do the same.
		return new UmlArisPackageTreeDragSourceHandler(this);
    }

    public IDropTargetHandler getDropTargetHandler()
    {
        return new UmlArisPackageTreeDropTargetHandler(this);
    }

    public IDragDropBroker[] getDragDropBrokers()
    {
        return new IDragDropBroker[] { new UmlArisPackageTreeDragDropBroker(this) };
    }

    public INodeId[] getSelectedNodes()
    {
        // Converts the tree's selected items to node ids; selectionChanged uses this to fill the
        // outgoing selection event.
        return UmlDesignerItemNode.toNodeArray(m_packageTree.getSelectedItems(), true);
    }
    
    public void addToCommonDialog(ICommonDialogType commonDialogType, IExternalTreeNode parentNode,
            IClientEvent triggerEvent, boolean focusPrimary, Object preselection)
    {
        // Dispatches by dialog type; other dialog types are ignored.
        if (commonDialogType == ACommonDialogsEnum.GLOBAL_OPTIONS)
        {
            addToGlobalOptions(parentNode);
        }
        else if (commonDialogType == ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)
        {
            addToPropertiesDialog(parentNode, triggerEvent, preselection, focusPrimary);
        }
    }

    /**
     * Adds a root info page with two children: the common package tree page and the display
     * properties page bound to the current tree model. Both pages are kept in fields so
     * handleGlobalOptionsChanged can reload them while the dialog is open and
     * handleGlobalOptionsClosed can drop them.
     */
    private void addToGlobalOptions(IExternalTreeNode parentNode)
    {
        IResourceBundle resourceBundle = getResourceBundle();
        IExternalTreeNode rootNode = parentNode.addChildNode(
            resourceBundle.getString("OPTION_DIALOG_PACKAGETREE.ROOT.TAB"),
            new ATreeNodeInfoPage(resourceBundle,
                "OPTION_DIALOG_PACKAGETREE.ROOT.TAB",
                "OPTION_DIALOG_PACKAGETREE.ROOT.TEXT.STR",
                "OPTION_DIALOG_PACKAGETREE.ROOT.HLP",
                "OPTION_DIALOG_PACKAGETREE"));
        
        ADesignerComponent designerComponent = ADesignerComponent.getDesignerComponent(getContainer());
        m_packageTreePage = new APackageTreePage(designerComponent.getBundle(), designerComponent);
        rootNode.addChildNode(
            resourceBundle.getString("OPTION_DIALOG_PACKAGETREE.COMMON.TAB"),
            m_packageTreePage);

        m_packageTreePropertyPP = new PackageTreePropertyPP(getPackageTree().getTreeModel());
        String title = resourceBundle.getString("OPTION_DIALOG_PACKAGETREE.DISPLAY.TAB");
        m_packageTreePropertyPP.setTitle(title);
        rootNode.addChildNode(
            title,
            m_packageTreePropertyPP);
    }

    private void addToPropertiesDialog(IExternalTreeNode parentNode, IClientEvent triggerEvent, Object preselection, boolean focusPrimary)
    {
        DialogStarter dialogStarter = null;
        INodeId[] nodeIds = triggerEvent.getSelectedNodes();
        
        // is there an already loaded UML element for the single selected node?
        IUmlElement umlElement = getSingleUmlElement(nodeIds);
        // An element already loaded for a single selected node is preferred. Otherwise it is
        // loaded only when the selection is a single definition, and pages are added only if
        // DialogStarter accepts the element.
        if (umlElement == null && ArisObjectUtilities.isSingleDefinition(nodeIds))
        {
            // vom Server laden
            umlElement = ArisObjectUtilities.loadSingleUmlElement(nodeIds, getUmlArisDesignerComponent());
        }
        if (umlElement != null && DialogStarter.canOpenDialog(umlElement))
        {
            IUmlModelElement preselectionElement = null;
            // A preselection that is not an IUmlModelElement is passed on as null.
            if (preselection instanceof IUmlModelElement)
            {
                preselectionElement = (IUmlModelElement)preselection;
            }
            dialogStarter = new DialogStarter(null);
            dialogStarter.createUmlPropertyPages(
                new UmlDesignerContext(getUmlArisDesignerComponent(), umlElement.getRuntimeEnvironment()), 
                umlElement, preselectionElement, focusPrimary, parentNode);
        }
        
        // Pushing null when no pages were added keeps the stack depth equal to the number of open
        // properties dialogs, so each close pops exactly its own entry.
        m_dialogStarters.push(dialogStarter);
    }
    
    public boolean isCommonPageAvailable(ICommonDialogType commonDialogType, IClientEvent event)
    {
        // Global options are offered in every case and selection properties only when
        // arePropertyPagesAvailable agrees; any other dialog type gets no pages.
        if (commonDialogType == ACommonDialogsEnum.GLOBAL_OPTIONS)
        {
            return true;
        }
        if (commonDialogType == ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)
        {
            return arePropertyPagesAvailable(event.getSelectedNodes());
        }
        return false;
    }
    
    /**
     * Checks without loading anything. A loaded element is judged by DialogStarter.canOpenDialog;
     * otherwise a single definition counts as available. Such a definition therefore returns true
     * here, yet addToPropertiesDialog may still add no pages once the loaded element is checked.
     */
    private boolean arePropertyPagesAvailable(INodeId[] nodeIds)
    {
        IUmlElement umlElement = getSingleUmlElement(nodeIds);
        if (umlElement != null)
        {
            return DialogStarter.canOpenDialog(umlElement);
        }
        return ArisObjectUtilities.isSingleDefinition(nodeIds);
    }

    private IUmlElement getSingleUmlElement(INodeId[] nodeIds)
    {
        // Only a selection of exactly one node counts: null, empty or multiple ids give null, as
        // does a node whose element has not been loaded yet.
        if (nodeIds == null || nodeIds.length != 1)
        {
            return null;
        }
        return ArisObjectUtilities.getLoadedUmlElement(nodeIds[0]);
    }

    public void commonDialogClosed(ICommonDialogType commonDialogType, boolean commitChanges)
    {
        // Routes the close to the matching cleanup; other dialog types are ignored.
        if (commonDialogType == ACommonDialogsEnum.GLOBAL_OPTIONS)
        {
            handleGlobalOptionsClosed();
        }
        else if (commonDialogType == ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES)
        {
            handlePropertiesDialogClosed(commitChanges);
        }
    }

    /**
     * updatePage() der aktuellen PropertyPages aufrufen
     */    
    private void updatePropertyPages()
    {
        // Only the newest starter's pages are updated. A null top entry means that dialog received
        // no UML pages.
        if (m_dialogStarters.isEmpty())
        {
            return;
        }
        DialogStarter dialogStarter = (DialogStarter)m_dialogStarters.peek();
        if (dialogStarter == null)
        {
            return;
        }
        List umlPropertyPages = dialogStarter.getUmlProperteyPages();
        for (Iterator it = umlPropertyPages.iterator(); it.hasNext(); )
        {
            UMLBasePP umlPage= (UMLBasePP)it.next();
            umlPage.updatePage();
        }
    }

    private void handlePropertiesDialogClosed(boolean commitChanges)
    {
        if (m_dialogStarters.isEmpty())
        {
            return;
        }
        // Pops exactly one entry per close, whether or not it holds a starter, and passes
        // commitChanges on to the starter's pages.
        DialogStarter dialogStarter = (DialogStarter)m_dialogStarters.pop();
        if (dialogStarter != null)
        {
            dialogStarter.umlPropertyPagesClosed(commitChanges);
        }
    }

    private void handleGlobalOptionsClosed()
    {
        // Clearing both references makes handleGlobalOptionsChanged a no-op until the options
        // dialog is opened again.
        m_packageTreePage = null;
        m_packageTreePropertyPP = null;
    }
    
    private void handleGlobalOptionsChanged()
    {
        if (m_packageTreePage != null)
        {
            // Pages that have not been initialised yet are skipped rather than reloaded.
            if (m_packageTreePage.isInitialised())
            {
                // Page neu laden, sie enthaelt aktuelle Eigenschaften des Baumes
                m_packageTreePage.reload();
            }
            if (m_packageTreePropertyPP.isInitialised())
            {
                // Page neu laden, sie enthaelt aktuelle Eigenschaften des Baumes
                m_packageTreePropertyPP.reload();
            }
        }
    }
    
    public AServerMode[] getServerModes() {
        // Only the standard server mode is declared for this component.
        return new AServerMode[]{AServerMode.STANDARD};
    }
}
