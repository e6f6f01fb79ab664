/*
 * Package tree component for the business rules designer, built on the UML ARIS package tree
 * component. The constructor registers the instance as its own handler and profile and subscribes
 * it to component state changes. createUmlPackageTree builds one UmlPackageTree from the
 * container's designer environment, filtered by BRDesignerUMLPackageTreeModelListener. Popup
 * requests from this component get login and logout database actions plus factory actions for the
 * selection. activateTree switches the module controller to BRDESIGNER and selects this component
 * in its parent container, and selectNode maps a node id to a designer item and selects its tree
 * path.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.umlpackagetree;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.umlaris.dataaccess.IHasUmlDesignerItem;
import com.quadetro.aris.client.components.umlaris.dataaccess.ItemUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisGuiActionManager;
import com.quadetro.aris.client.components.umlaris.packagetree.LoginDatabaseAction;
import com.quadetro.aris.client.components.umlaris.packagetree.LogoutDatabaseAction;
import com.quadetro.aris.client.components.umlaris.packagetree.UmlArisPackageTreeComponent;
import com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerGuiActionFactory;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeUtilities;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientComponentContainer;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Repräsentiert den Paketbaum im UML-Designer
 */
public class BRDesignerUmlPackageTree extends UmlArisPackageTreeComponent
{
  /**
   * Stays null until createBRUmlPackageTreeComponent builds it, and that method refuses to build a
   * second tree once this is set.
   */
  private UmlPackageTree mPackageTree = null;

  /**
   * Standard-Konstruktor
   * 
   * @param container Iclientcontainer
   * @param parent Iclientcomponent
   */
  public BRDesignerUmlPackageTree(IClientContainer container, IClientComponent parent)
  {
    super(container, parent);

    registerHandler(this);
    setProfile(this);

    // Change-state notifications from the component state handler are delivered back to this
    // instance.
    getComponentStateHandler().addChangeStateListener(this);
  }

  /**
   * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlProjectTree#createUmlPackageTree()
   */
  @Override
  protected JComponent createUmlPackageTree()
  {
    // This passes the instance itself, so the type check in the helper always succeeds on this
    // path.
    return createBRUmlPackageTreeComponent(this);
  }

  /**
   * Erstellt den UML-Paketbaum
   * 
   * @param treeComponent the Tree
   * @return JComponent 
   */
  private JComponent createBRUmlPackageTreeComponent(Object treeComponent)
  {
    // On a repeated call it asserts, returns null and leaves the existing tree in place.
    if (mPackageTree != null) 
    {
      ADebug.Assert(false, "BusinessRulesUmlPackageTreeComponent.createBRUmlPackageTreeComponent: " +
                    "UML-Paketbaum ist bereits erzeugt!");
      return null;
    }

    if (treeComponent instanceof BRDesignerUmlPackageTree)
    {
      // The designer component is looked up from the container, and its UML designer environment
      // is cast to UmlArisDesignerComponent. The tree also receives this component, the
      // node-filtering listener and a literal true.
      mPackageTree = new UmlPackageTree(((UmlArisDesignerComponent)ADesignerComponent.getDesignerComponent(getContainer()).getUmlDesignerEnvironment()),
	                      this,
                        new BRDesignerUMLPackageTreeModelListener(),
                        true);
    }
    // Returns null only when the argument is not a BRDesignerUmlPackageTree.
    return mPackageTree;
  }

  /**
   * Liefert den ComponentId
   * 
   * @return int return this ComponentId
   * @see com.quadetro.aris.client.common.IComponentDef
   */  
  @Override
  public int getComponentId()
  {
    // createPopupAccess compares an event's source component id against this fixed value.
    return 203;
  }

  /**
   * 
   * @see com.quadetro.aris.client.components.umldesigner.gui.components.AUmlDesignerComponent#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess,
   *      com.quadetro.aris.client.framework.events.IClientEvent)
   */
  public void createPopupAccess(IPopupAccess pa, IClientEvent event)
  {
    // The working set pairs the package tree with the designer items resolved from the event's
    // selected nodes, and both added actions and the factory share it.
    UmlDesignerWorkingSet ws = new UmlDesignerWorkingSet(this.getPackageTree(), ItemUtilities.getUmlDesignerItems(this.getUmlArisDesignerComponent(), event.getSelectedNodes()));

    // Events from any other component return here and add nothing to the popup.
    if (event.getSourceCompId() != getComponentId()) 
    {
      return;
    }
    ArrayList actions = new ArrayList();

    // Login and logout come first in the list, and the factory call below appends its actions for
    // the same working set after them.
    UmlDesignerGuiActionFactory.addPopupAction( actions, new LoginDatabaseAction(this, ws));
    UmlDesignerGuiActionFactory.addPopupAction( actions, new LogoutDatabaseAction(this, ws));

    UmlDesignerGuiActionFactory.getPopupGuiActions( this.getUmlArisDesignerComponent(), ws, actions);

    // The collected list is handed to the action manager together with the popup access.
    UmlArisGuiActionManager.addToPopupMenu(getContainer(), pa, actions);
  }

  /**
   * Gibt dem UML Baum den Focus
   * 
   * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlProjectTree#activateTree()
   */
  public void activateTree()
  {
	// Without a module controller the method returns, leaving both module and component selection
	// unchanged.
	IModuleController mc = getContainer().getModuleController();	
  
    if (mc == null)
    {
      return;
    }

    IClientComponent parentComponent = getParentComponent();
    // Checked before the module is switched, so a parent that is not a container leaves neither
    // selection changed.
    if (!(parentComponent instanceof IClientComponentContainer))
    {
      return;
    }
    // The module is selected first, then this component within the parent's container handler.
    mc.setSelectedModule(AModuleType.BRDESIGNER);
    ((IClientComponentContainer)parentComponent).getContainerHandler().setSelectedComponent(this);
  }

  /**
   * Platzhalter für ARIS-spezifische Popup-Actions; derzeit ohne Funktion.
   * 
   * @param pa 
   * @param nodeIds 
   */
  private void addArisOnlyActions(IPopupAccess pa, INodeId[] nodeIds)
  {
  }

  /**
   * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlProjectTree#selectNode(com.quadetro.aris.client.framework.identification.INodeId)
   */
  public void selectNode(INodeId nodeId)
  {
    // Null ids and ids that are IHasUmlDesignerItem return at once, and only other ids are
    // resolved to a designer item.
    if (nodeId == null || nodeId instanceof IHasUmlDesignerItem)
    {
      return;
    }

    IUmlDesignerItem itemToSelect = ItemUtilities.getItemFromNode(this.getUmlArisDesignerComponent(), nodeId);
    UmlPackageTree pkgTree = this.getPackageTree();
    UmlPackageTreeModel pkgTreeModel = pkgTree.getTreeModel();  

    // Selection happens only when the tree model reports the item as selectable; its model path is
    // then handed to the selection utility, and otherwise nothing is selected.
    if (pkgTreeModel.canSelectItem(itemToSelect)) 
    {
      UmlPackageTreeUtilities.selectPackageTreeElement(pkgTree, pkgTreeModel.getPath(itemToSelect));
      return;
    }

  }
  
  // @see com.quadetro.aris.client.components.navigation.NavigationTreeAdapter
  public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType type, IExternalTreeNode node, IClientEvent event, boolean forProfileDialog, Object data)
  {
  }

  // @see com.quadetro.aris.client.components.navigation.NavigationTreeAdapter
  public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType type, IClientEvent event)
  {
    // Reports no common page for any dialog type, which matches the empty hooks around it.
    return false;
  }

  // @see com.quadetro.aris.client.components.navigation.NavigationTreeAdapter
  public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType type, boolean available) 
  { 
  }

  
}
