/*
 * Builds the Edit-menu items and the context-menu items of the BO evaluator, derives each item's
 * state from the selected nodes, and passes the chosen operation to the evaluator component. Each
 * operation is an int code that maps to a resource-key name, a menu section and an icon. Menu
 * actions read m_Selection, which updateGuiAccess stores only after createGuiBarAccess has built
 * m_guiActions. Popup actions compute their state when they are constructed. While doing so,
 * getPopUpItemVisibilityState saves a valid selection into m_popupSelection, which execute later
 * uses. Server errors are reported through operationFailed as an information dialog.
 */
package com.quadetro.aris.client.components.boevaluator.handler.tabledefs;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.boevaluator.ABOEvaluatorComponent;
import com.quadetro.aris.client.components.explorerpool.common.handler.AExplorerComponentHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IHasOrderNum;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;

public class ABOEvalGuiAccessHandler  extends AExplorerComponentHandler

{
   /**
    * Operation codes 10 to 14. getNameID, getOpSection, getOpIcon and both state methods each
    * switch on them, so a new code needs a case in every one of these switches.
    */
   private static final int OP_OPEN_INSTANCE = 10;
   private static final int OP_CREATE_INSTANCE = 11;
   private static final int OP_CREATE_COCKPIT = 12;
   private static final int OP_INCLUDE_IN_COCKPIT = 13;
   private static final int OP_EXCLUDE_FROM_COCKPIT = 14;
   
   private final ABOEvaluatorComponent m_component;
   /**
    * Stays null until createMenuBar runs. Only the create-instance and open-instance operations
    * get menu actions.
    */
   private AMenuAction[] m_guiActions;
   
   /**
    * The last selection passed to updateGuiAccess; AMenuAction reads it for both its state and
    * execute.
    */
   private INodeId[] m_Selection = null;
   /**
    * Overwritten by each popup action whose constructor sees a valid single selection. Every
    * APopupAction.execute acts on this field rather than on its own arguments.
    */
   private INodeId[] m_popupSelection = null;
  
   public ABOEvalGuiAccessHandler(ABOEvaluatorComponent component)
   {
      super(component, component.getExplorerComp());
      m_component = component;
   }

   @Override
   public void createGuiBarAccess(IGuiBarAccess guiAccess, IGuiBarAccess menuBarAccess)
   {
      // The menu bar is built before the superclass adds its own items. This also fills
      // m_guiActions, which updateGuiAccess needs.
      createMenuBar(menuBarAccess);
      super.createGuiBarAccess(guiAccess, menuBarAccess);
   }

   @Override
   public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
   {
      // Five popup actions are added for every popup. Each hides itself when it does not apply, so
      // the popup only shows the relevant ones.
      super.createPopupAccess(popupAccess, event);
      INodeId[] selection = event.getSelectedNodes();
      popupAccess.addPopupAction(EMPTY_PATH, new APopupAction(OP_OPEN_INSTANCE, selection));
      popupAccess.addPopupAction(EMPTY_PATH, new APopupAction(OP_CREATE_INSTANCE, selection));
      popupAccess.addPopupAction(EMPTY_PATH, new APopupAction(OP_CREATE_COCKPIT, selection));
      popupAccess.addPopupAction(EMPTY_PATH, new APopupAction(OP_INCLUDE_IN_COCKPIT, selection));
      popupAccess.addPopupAction(EMPTY_PATH, new APopupAction(OP_EXCLUDE_FROM_COCKPIT, selection));

   }

    private INodeId[] getSelection()
    {
        return m_Selection;
    }

    /**
     * Does nothing, and keeps the old selection, if createGuiBarAccess has not run yet. Otherwise
     * it stores the selection and re-evaluates every menu action against it.
     */
    public void updateGuiAccess(INodeId[] selection)
    {
        if ( m_guiActions == null )
        {
            return;
        }
        
        m_Selection = selection;        
        for(int i = 0; i < m_guiActions.length; ++i)
        {
            m_guiActions[i].updateGuiState();
        }
        
    }
    
    private void createMenuBar(IGuiBarAccess barAccess)
    {
        // Create-instance is listed before open-instance, so it is added to the menu first.
        m_guiActions = new AMenuAction[] {
            new AMenuAction(OP_CREATE_INSTANCE),
            new AMenuAction(OP_OPEN_INSTANCE),
            };
        
        for(int i = 0; i < m_guiActions.length; ++i)
            createMenu(barAccess, m_guiActions[i], "MAINWND.MAINMENU.EDIT.MNU");
    }

    /**
     * Adds the action under one parent menu, whose label comes from the given bundle key.
     */
    private void createMenu(IGuiBarAccess barAccess, AGuiAction guiAction, String parentMenu)
    {
        barAccess.addGuiAction( new APathItem[] {
            new APathItem(getBundle(), parentMenu) }, guiAction);
    }
    
    /**
     * Decides the state of an Edit-menu item. Outside the evaluation module the item is hidden.
     * Otherwise, if the selection is not exactly one node with a real database context, the item
     * stays visible but greyed out. Example: two selected nodes give INACTIVE for both operations.
     */
    private AGuiActionState getMenuItemVisibilityState(int op, INodeId[] selection)
    {
        if(!isEvalModule())
            return AGuiActionState.INVISIBLE;
         
        if((selection == null) || selection.length != 1 ||
           selection[0].getDatabaseContext() == ANodeIdFactory.NULL_DATABASE)
        {
            return AGuiActionState.INACTIVE;
        }
        
        // Open needs a BO instance. Create accepts a template, sheet or BO node. Any other code is
        // hidden.
        switch(op)
        {
           case OP_OPEN_INSTANCE:
              if(selection[0].getKind()== ANodeKind.BO_INSTANCE)
                 return AGuiActionState.ACTIVE;
            else
                return AGuiActionState.INACTIVE;
         
           case OP_CREATE_INSTANCE:
              if((selection[0].getKind()== ANodeKind.BO_TEMPLATE) || (selection[0].getKind() ==  ANodeKind.BO_SHEET)||(selection[0].getKind() ==  ANodeKind.BO_NODE))
                 return AGuiActionState.ACTIVE;
               else
                  return AGuiActionState.INACTIVE;            
            
            default:
                return AGuiActionState.INVISIBLE;
        }
        
    }

    /**
     * Looks up the label under "MAINWND.<mnemonic>.<name>.MNI". The mnemonic character uses the
     * same key.
     */
    private String getOpName(int op, String mnemonic)
    {
        return getBundle().getString( createResKey(op, mnemonic, "MNI"));
    }
    
    private char getOpMnemonic(int op, String mnemonic)
    {
        return getBundle().getMnemonic( createResKey(op, mnemonic, "MNI"));
    }    

    /**
     * Groups the operations into sections: open, create instance and create cockpit return 1000,
     * and every other code returns 1100. This places the include and exclude items in a separate
     * section.
     */
    private static int getOpSection(int p_iOp)
    {
        switch (p_iOp)
        {
        case OP_OPEN_INSTANCE:
        case OP_CREATE_INSTANCE:
        case OP_CREATE_COCKPIT:
           return 1000;
        default:
           return 1100;
        }
    }
    
    /**
     * Maps a code to the name segment of its resource keys. An unknown code yields an empty name.
     */
    private static String getNameID(int op)
    {
        switch (op)
        {
        case OP_OPEN_INSTANCE:
           return "OpenInstance";
        case OP_CREATE_INSTANCE:
           return "CreateInstance";
        case OP_CREATE_COCKPIT:
           return "CreateCockpit";
        case OP_INCLUDE_IN_COCKPIT:
           return "IncludeToCockpit";
        case OP_EXCLUDE_FROM_COCKPIT:
           return "ExcludefromCockpit";    
           
        }
        return "";
    }
    
    /**
     * Popup counterpart of getMenuItemVisibilityState. Here an invalid selection or a
     * non-evaluation module hides the item instead of greying it out. A valid selection is stored
     * in m_popupSelection before the kind checks, so execute later acts on it.
     */
    private AGuiActionState getPopUpItemVisibilityState(int op, INodeId[] popupSelection)
    {
        
       
        if((popupSelection == null) || popupSelection.length != 1 ||
           ! isEvalModule()||(popupSelection[0].getDatabaseContext() == ANodeIdFactory.NULL_DATABASE))
        {
            return AGuiActionState.INVISIBLE;
        }
       m_popupSelection = popupSelection;
        
        switch(op)
        {
            case OP_OPEN_INSTANCE:
               if(popupSelection[0].getKind()== ANodeKind.BO_INSTANCE)
                  return AGuiActionState.ACTIVE;
               else
                   return AGuiActionState.INVISIBLE;
            
           case OP_CREATE_INSTANCE:
              if((popupSelection[0].getKind()==  ANodeKind.BO_TEMPLATE)||
                 (popupSelection[0].getKind()==  ANodeKind.BO_SHEET)||
                 (popupSelection[0].getKind()==  ANodeKind.BO_NODE))
                 return AGuiActionState.ACTIVE;
            else
               return AGuiActionState.INVISIBLE;
           case OP_CREATE_COCKPIT:                               
              if(popupSelection[0].getKind()==  ANodeKind.BO_COCKPIT_FOLDER)
                 return AGuiActionState.ACTIVE;
               else
                  return AGuiActionState.INVISIBLE;
           
           // For a BO node or KPI group: ACTIVE if an invisible cockpit object is selected,
           // otherwise INACTIVE if the node is a cockpit node, otherwise hidden. Any other kind is
           // hidden.
           case OP_INCLUDE_IN_COCKPIT:
              if((popupSelection[0].getKind()==  ANodeKind.BO_NODE) || popupSelection[0].getKind()==  ANodeKind.BO_KPI_GROUP) 
              {
                 boolean isEnabled = ABOEvaluatorComponent.isInvisibleCockpitObjectSelected(popupSelection);
             
                 if(isEnabled)
                 {
                     return AGuiActionState.ACTIVE;
                }
                 else
                 {
                     isEnabled = ABOEvaluatorComponent.isCockpitNode(popupSelection[0]);
                 }
                 if(isEnabled)
                 {
                     return AGuiActionState.INACTIVE;
                 }
                 return  AGuiActionState.INVISIBLE;
              }
              return AGuiActionState.INVISIBLE;
              
           // Mirrors the include case but tests for a visible cockpit object. For a node that is
           // neither a BO node nor a KPI group, control falls through to default and the item is
           // hidden.
           case OP_EXCLUDE_FROM_COCKPIT:
              if((popupSelection[0].getKind()==  ANodeKind.BO_NODE) || popupSelection[0].getKind()==  ANodeKind.BO_KPI_GROUP) 
              {
                 boolean isEnabled = ABOEvaluatorComponent.isVisibleCockpitObjectSelected(popupSelection);
             
                 if(isEnabled)
                 {
                     return AGuiActionState.ACTIVE;
                }
                 else
                 {
                     isEnabled = ABOEvaluatorComponent.isCockpitNode(popupSelection[0]);
                 }
                 if(isEnabled)
                 {
                     return AGuiActionState.INACTIVE;
                 }
                 else
                 {
                     return AGuiActionState.INVISIBLE;
                 }
              }           
           default:
                return AGuiActionState.INVISIBLE;
        }
        
    }

    /**
     * Only open and create instance have an icon, both the tables-list icon. The cockpit
     * operations get null.
     */
    private static Icon getOpIcon(int iOp)
    {
        
        switch(iOp)
        {
        case OP_OPEN_INSTANCE:
           return AIconType.BO_TABLES_LIST.getIcon();
        case OP_CREATE_INSTANCE:
           return AIconType.BO_TABLES_LIST.getIcon();
            default:
                return null;
        }
        
    }
    
    /**
     * Builds a path item whose name and mnemonic come from the "PATH" keys and whose tooltip comes
     * from the "TOOLBAR" key. Example: open instance uses "MAINWND.PATH.OpenInstance.MNI".
     */
    protected APathItem getPathItem(int p_iOp)
    {
        return new APathItem( getOpName(p_iOp, "PATH"), getOpMnemonic(p_iOp, "PATH"),
                              getOpIcon(p_iOp), getToolTip(p_iOp));
    }

    private String getToolTip(int p_iOp)
    {
        return getBundle().getString(createResKey(p_iOp, "TOOLBAR", "TTP"));
    }

   /**
    * True only when the order number exceeds 2. Example: 3 gives true, while an object without an
    * order number counts as 0 and gives false.
    */
   protected boolean canMoveToTop(INodeId id)
    {
        return getOrderNum(id) > 2;
    }

    /**
     * Asks the server-side explorer object of the node for its order number. Objects that do not
     * implement IHasOrderNum return 0.
     */
    private int getOrderNum(INodeId p_id)
    {
        IBOExplorerObject exObj = getExplorerObject(p_id);        
        if (exObj instanceof IHasOrderNum)
        {
            IHasOrderNum orderObj = (IHasOrderNum)exObj;
            return orderObj.getOrderNum();
        }
        
        return 0;
    }

    /**
     * Every state decision first checks that the BO evaluation module is selected in the
     * container's module controller.
     */
    private boolean isEvalModule()
    {
        return m_component.getContainer().getModuleController().isModuleSelected(AModuleType.BO_EVALUATION);
    }
    
    /**
     * Shows the exception message inside the bundle's server-error text. The dialog title uses the
     * ".DBT" variant of the same key.
     */
    public void operationFailed(AServerAccessException ex)
    {
        AMessageDialog.showInformation( m_component.getParentFrame(), formatMessage(ex),
                getString("ServerError", ".DBT"));
    }
    
    private String formatMessage(AServerAccessException ex)
    {
        return ATextHelper.FormatString( getString("ServerError", ".STR"), ex.getMessage());
    }

    /**
     * Example: key "ServerError" with postfix ".STR" reads "ID_BO_ADMIN_MANAGER.ServerError.STR".
     * The postfix must carry its own leading dot.
     */
    private String getString(String key, String keyPostfix)
    {
        return getBundle().getString("ID_BO_ADMIN_MANAGER." + key + keyPostfix);
    }
    
    private IResourceBundle getBundle()
    {
        return m_component.getBundle();
    }
    
    /**
     * Example: OP_CREATE_INSTANCE, "POPUP", "MNI" gives "MAINWND.POPUP.CreateInstance.MNI".
     */
    private static String createResKey(int p_op, String mnemonic, String postfix)
    {
        return "MAINWND." + mnemonic + '.' + getNameID(p_op) + '.' + postfix;
    }
    
    private static IBOExplorerProxy getExplorerProxy(INodeId id)
    {
        return AServerProxyFactory.getBOExplorerProxy(id.getServerContext());
    }

    /**
     * Fetches the object through the explorer proxy that belongs to the node's server context.
     */
    private static IBOExplorerObject getExplorerObject(INodeId id)
    {
        return getExplorerProxy(id).getExplorerObject(id);
    }
    
    /**
     * A single shared zero-length path array, passed for every popup item.
     */
    static private final APathItem[] EMPTY_PATH = new APathItem[0];

    /**
     * Context-menu item for one operation. Its state is fixed when it is created, from the
     * selection it is given.
     */
    private class APopupAction extends AGuiAction
    {
    
        static final String COMPONENT_KEY = "POPUP";
        private INodeId[] m_OpArgs;      
        private final int m_iOp;        
       
        
        private APopupAction(int iOp, INodeId[] opArgs)
        {
            // The label, icon and section are resolved from the operation code before the fields
            // are set. The state starts as INACTIVE and is replaced at the end of the constructor.
            super(ABOEvalGuiAccessHandler.this.getOpName(iOp, COMPONENT_KEY), getOpIcon(iOp), null, 
                  AGuiActionState.INACTIVE, getOpSection(iOp));
            setMnemonic(getOpMnemonic(iOp, COMPONENT_KEY));
            m_OpArgs = opArgs ;
            m_iOp = iOp;
            // Runs last, because it also records the selection in m_popupSelection, which execute
            // depends on.
            setState(getPopUpItemVisibilityState(iOp, opArgs));
            
        }

        /**
         * Passes m_popupSelection to the component method for this code: open calls
         * createInstance, create calls selectAndCreateInstance, and include or exclude set cockpit
         * visibility to true or false.
         */
        public void execute()
        {
            switch (m_iOp)
            {
            case OP_OPEN_INSTANCE:
                m_component.createInstance(m_popupSelection);
                break;

            case OP_CREATE_INSTANCE:               
                m_component.selectAndCreateInstance(m_popupSelection);
                break;
            
            case OP_CREATE_COCKPIT:               
                m_component.createCockpit(m_popupSelection);
                break;
                
                
            case OP_INCLUDE_IN_COCKPIT:               
               m_component.setCockpitVisibility(m_popupSelection, true);
               break;
               
            case OP_EXCLUDE_FROM_COCKPIT:               
               m_component.setCockpitVisibility(m_popupSelection, false);
               break;
               
            }
        }

        }
    
    
    /**
     * Edit-menu item. It starts hidden and takes its state only when updateGuiState is called
     * through updateGuiAccess.
     */
    private class AMenuAction extends AGuiAction
    {
        
        static final String COMPONENT_KEY = "MENU";
        private final int m_iOp;
   
       
        private AMenuAction(int iOp)
        {
            super(ABOEvalGuiAccessHandler.this.getOpName(iOp, COMPONENT_KEY), getOpIcon(iOp), null, AGuiActionState.INVISIBLE, getOpSection(iOp));
            
            m_iOp = iOp;
        }

        /**
         * Create instance calls selectAndCreateInstance. Any other code, which in practice is only
         * open, calls createInstance. Both use the selection stored by updateGuiAccess.
         */
        public void execute()
        {
            if (m_iOp == OP_CREATE_INSTANCE)
                m_component.selectAndCreateInstance(getSelection());
            else
                m_component.createInstance(getSelection());
        }

        private void updateGuiState()
        {
            setState(getMenuItemVisibilityState(m_iOp , getSelection()));
        }
       
      }
    
}
