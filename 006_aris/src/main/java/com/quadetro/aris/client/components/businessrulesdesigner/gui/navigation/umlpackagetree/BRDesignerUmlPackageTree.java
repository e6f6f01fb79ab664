/*
 * Provides the package-tree navigation component for the business rules designer, built on the
 * ARIS UML package tree component. The constructor makes the instance its own handler, profile and
 * change-state listener. The createUmlPackageTree override builds one UmlPackageTree filtered by
 * BRDesignerUMLPackageTreeModelListener and stores it in a field that blocks a second build. Popup
 * menus offer database login and logout plus the standard UML designer actions, but only for
 * events raised by this component. activateTree switches to the business rules designer module,
 * and selectNode maps a node id to a tree path.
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

public class BRDesignerUmlPackageTree extends UmlArisPackageTreeComponent
{
	/**
	 * Holds the single tree built by createBRUmlPackageTreeComponent. It stays null until then,
	 * and once set it makes any later build attempt fail.
	 */
	private UmlPackageTree mPackageTree = null;
	
    public BRDesignerUmlPackageTree(IClientContainer container,IClientComponent parentComponent)
    {
        super(container, parentComponent);
        
        // This instance serves as its own handler, profile and change-state listener, so the
        // callbacks overridden in this class are the ones registered with the framework.
        registerHandler(this); 
		setProfile(this);
        
        getComponentStateHandler().addChangeStateListener(this);
    }

    @Override
    protected JComponent createUmlPackageTree()
    {
        // Passing this instance as the profile satisfies the instanceof check in
        // createBRUmlPackageTreeComponent, so a tree is built on the first call.
        return createBRUmlPackageTreeComponent(this);
    }

	/**
	 * Returns null after an assertion if a tree already exists. If profile is not a
	 * BRDesignerUmlPackageTree, it returns the field unchanged, which is still null on a first
	 * call.
	 */
	private JComponent createBRUmlPackageTreeComponent(Object profile)
	{
		// just allow one package tree within in the UML Editor working context
		if (mPackageTree != null)
		{
			ADebug.Assert(false, "BusinessRulesUmlPackageTreeComponent.createBRUmlPackageTreeComponent: UML-Paketbaum ist bereits erzeugt!");
			return null;
		}
		
		// create new package tree component (the tree component is visible within the navigation dialog window)
		if (profile instanceof BRDesignerUmlPackageTree)
		{
			// The tree takes the designer component's UML environment, this component, and the
			// business rules listener as its node filter.
			mPackageTree = new UmlPackageTree((UmlArisDesignerComponent) ADesignerComponent.getDesignerComponent(getContainer()).getUmlDesignerEnvironment(), this, new BRDesignerUMLPackageTreeModelListener(), true);
		}
	
		return mPackageTree;
	}
    
    @Override
    public int getComponentId()
    {
        // The returned id is compared with each event's source id in createPopupAccess, so popup
        // entries come only from events this component raised.
        return 203;
    }
    
    @Override
    public void createPopupAccess(IPopupAccess popupAccess, 
                                  IClientEvent event)
    {
		// The selected nodes become designer items, which are wrapped with the package tree in one
		// working set that every popup action shares.
		IUmlDesignerItem[] designerItems = ItemUtilities.getUmlDesignerItems(getUmlArisDesignerComponent(), event.getSelectedNodes());
		UmlDesignerWorkingSet workingCtx = new UmlDesignerWorkingSet(getPackageTree(), designerItems);

        int sourceCompId = event.getSourceCompId();
        
        if (sourceCompId != getComponentId())
            return;
        
        // Entries are collected in order: login, logout, then the generic UML designer actions,
        // and the whole list goes into the popup at once.
        ArrayList actionList = new ArrayList();

        UmlDesignerGuiActionFactory.addPopupAction(actionList, new LoginDatabaseAction(this, workingCtx));

        UmlDesignerGuiActionFactory.addPopupAction(actionList, new LogoutDatabaseAction(this, workingCtx));
		
        UmlDesignerGuiActionFactory.getPopupGuiActions(getUmlArisDesignerComponent(), workingCtx, actionList);
     
        UmlArisGuiActionManager.addToPopupMenu(getContainer(), popupAccess, actionList);
    }

	@Override
	public void activateTree()
	{
		// The method returns early without changing anything if there is no module controller or
		// the parent is not a component container. The module switch and the component selection
		// therefore happen together or not at all.
		IModuleController moduleController = getContainer().getModuleController();
        if (moduleController == null)
            return;
        
        final IClientComponent parentComponent = getParentComponent();
        if (!(parentComponent instanceof IClientComponentContainer))
            return;
        
        moduleController.setSelectedModule(AModuleType.BRDESIGNER);
        
        final IClientComponentContainer clientComponentContainer = (IClientComponentContainer)parentComponent;
        clientComponentContainer.getContainerHandler().setSelectedComponent(this);
	}
    
    private void addArisOnlyActions(IPopupAccess popupAccess, INodeId[] selectedNodes)
    {
    }
    
    public void selectNode(INodeId nodeId)
    {
    	// Only non-null ids that are not IHasUmlDesignerItem are looked up, and any other id
    	// leaves the tree selection as it was.
    	if ((nodeId != null) && !(nodeId instanceof IHasUmlDesignerItem))
        {
            IUmlDesignerItem element = ItemUtilities.getItemFromNode(getUmlArisDesignerComponent(), nodeId);
            
            UmlPackageTree packageTree = getPackageTree(); 

            UmlPackageTreeModel model = packageTree.getTreeModel();
            
            // canSelectItem guards getPath, so an item the model cannot select changes nothing.
            if (model.canSelectItem(element))
            {
                UmlPackageTreeUtilities.selectPackageTreeElement(packageTree, model.getPath(element));
            }
        }
    }
    
    /**
     * Intentionally empty, since this component contributes no nodes to common dialogs.
     */
    @Override
    public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType commonDialogTypeID, 
                                  IExternalTreeNode dialogSelectionTreeNode, 
                                  IClientEvent event, boolean newlyCreated, Object obj)
    {		
    }
    
    @Override
    public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType id,
                                         IClientEvent event)
    {
        // Reports that no common dialog page is available, for every dialog type and event.
        return false;
    }
    
    @Override
    public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType id,
                                   boolean wasOkPressed)
    {
    }
}
