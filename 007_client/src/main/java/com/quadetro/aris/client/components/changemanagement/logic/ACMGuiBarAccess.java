package com.quadetro.aris.client.components.changemanagement.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.changemanagement.gui.ACMAction;
import com.quadetro.aris.client.components.changemanagement.gui.ACMActionFactory;
import com.quadetro.aris.client.components.changemanagement.gui.AChangeManagementActionID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This class is used to register all additional menu items
 * controlling the CM functionality. It is registered as a
 * {@link IGuiAccessHandler} at the currently running instance of
 * {@link ACMComponent}. Its {@link #createGuiBarAccess(IGuiBarAccess, IGuiBarAccess)} method
 * delegates the creation of the actual gui elements to
 * {@link ACMActionFactory}. These gui elements are placed in the submenu
 * {@link AChangeManagementActionID#CHANGEMANAGEMENT_SUBMENU}.
 * 
 * <p>
 * When started by the web publisher, no menu items are added.
 * </p>
 * <p>
 * This interface is also used to prepare the popup menus.
 * </p>
 */
class ACMGuiBarAccess implements IGuiAccessHandler
{
    /**
     * The {@link ACMActionFactory} in the access.
     */
    private ACMActionFactory m_ActionFactory;
    /**
     * The component
     */
    private ACMComponent m_Component;

    /**
     * Constructor ist needed, instances the {@link ACMActionFactory}.
     * 
     * @param component
     *            the current component
     */
    ACMGuiBarAccess(ACMComponent component)
    {
        // One factory is created per handler and reused for all menu and popup actions.
        m_ActionFactory = new ACMActionFactory(component);
        m_Component = component;
    }

    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
    {
        // Popup entries are added only for a change management selection, and they act on its
        // first node.
        if (ACMAction.isChangeManagementSelection(event.getSelectedNodes()))
        {
            INodeId nid = event.getSelectedNodes()[0];
            
            // The indices 1, 2 and 3 fix the order of submit proposal, history and manage
            // proposals in the submenu.
            this.addPopupAction(popupAccess, APopupActionConfig.CHANGEMANAGEMENT_SUBMITPROPOSAL, "MAINWND.PROPOSAL.MNI", 1, nid); //$NON-NLS-1$ 
            
            this.addPopupAction(popupAccess, APopupActionConfig.CHANGEMANAGEMENT_HISTORY, "MAINWND.HISTORY.MNI", 2, nid); //$NON-NLS-1$ 
            this.addPopupAction(popupAccess, APopupActionConfig.CHANGEMANAGEMENT_MANAGEPROPOSALS, "MAINWND.MANAGEMENT.MNI", 3, nid); //$NON-NLS-1$ 

        }
    }

    /**
     * Adds the menu items for submitting proposals, the history and the proposal management, unless the component
     * was started by the web publisher.
     * 
     * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess,
     *      com.quadetro.aris.client.common.IGuiBarAccess)
     */
    public void createGuiBarAccess(IGuiBarAccess toolBarModifier, IGuiBarAccess menuModifier)
    {
        // When started by the web publisher, the menu bar is left unchanged.
        if (m_Component.isStartedByWebPublisher())
        {
            return;
        }
        INodeId[] selectedNodes = getComponent().getClientContainer().getSelectionController().getSelectedNodes();
        // With no selection, selectedId is null, yet the three menu actions are still added.
        INodeId selectedId = (selectedNodes != null && selectedNodes.length > 0) ? selectedNodes[0] : null;
        this.addMenuAction(menuModifier, AMenuActionConfig.EDIT_CHANGEMANAGEMENT_SUBMITPROPOSAL, "MAINWND.PROPOSAL.MNI", 1, selectedId); //$NON-NLS-1$
        this.addMenuAction(menuModifier, AMenuActionConfig.EDIT_CHANGEMANAGEMENT_HISTORY, "MAINWND.HISTORY.MNI", 2, selectedId); //$NON-NLS-1$
        this.addMenuAction(menuModifier, AMenuActionConfig.EDIT_CHANGEMANAGEMENT_MANAGEPROPOSALS, "MAINWND.MANAGEMENT.MNI", 3, selectedId); //$NON-NLS-1$

    }

    /**
     * Creates the AguiActionPair with the {@link ACMActionFactory} and adds it to the menu modifier. Also performs
     * changes on the action config needed for display in the menu.
     * 
     * @param menuModifier
     *            the existing menu modifier for menu insertion
     * @param actionConfig
     *            the menu aliases defining the path.
     * @param resourceIdentifier
     *            the resourceIdentifier used to create the {@link AActionFactoryInput}.
     * @param index
     *            <code>int</code> defining the index of the GUI element in the path
     * @param selectedId
     *            {@link INodeId} indicating the current selection
     * @return operator ready to use in transfer interfaces
     */
    private AGuiAction addMenuAction(IGuiBarAccess menuModifier, AMenuActionConfig actionConfig, String resourceIdentifier, int index,
            INodeId selectedId)
    {
        AGuiAction action = this.createAction(resourceIdentifier, index, selectedId);

        // The action config is set before the path is changed. The path array belongs to the
        // shared config and is modified in place.
        action.setActionConfig(actionConfig);

        // redirect the path to the change management submenu
        actionConfig.getPathType().getPath()[1].setActionID(AChangeManagementActionID.CHANGEMANAGEMENT_SUBMENU);
        // The path is read again after the redirect, so the action is inserted below the change
        // management submenu. Menu paths redirect element 1, popup paths element 0.
        menuModifier.addGuiAction(actionConfig.getPathType().getPath(), action);

        return action;
    }

    /**
     * Creates the AguiActionPair with the {@link ACMActionFactory} and adds it to the popup access. Also performs
     * changes on the action config needed for display in the popup menu.
     * 
     * @param popupAccess
     *            the existing popup access for menu insertion
     * @param actionConfig
     *            the menu aliases defining the path.
     * @param resourceIdentifier
     *            the resourceIdentifier used to create the {@link AActionFactoryInput}.
     * @param index
     *            <code>int</code> defining the index of the GUI element in the path
     * @param selectedId
     *            {@link INodeId} indicating the current selection
     */
    private void addPopupAction(IPopupAccess popupAccess, APopupActionConfig actionConfig, String resourceIdentifier, int index,
            INodeId selectedId)
    {
        AGuiAction action = this.createAction(resourceIdentifier, index, selectedId);

        action.setActionConfig(actionConfig);
        // redirect the path to the change management submenu
        actionConfig.getPathType().getPath()[0].setActionID(AChangeManagementActionID.CHANGEMANAGEMENT_SUBMENU);

        popupAccess.addPopupAction(actionConfig.getPathType().getPath(), action);
    }

    /**
     * Handles the action creation process for the given resourceIdentifier and creates the needed AguiActionPair
     * 
     * @param resourceIdentifier
     *            the resourceIdentifier to use for label, mnemonic and toolTip
     * @param index
     *            <code>int</code> defining the index of the GUI element in the path
     * @param selectedId
     *            {@link INodeId} indicating the current selection
     * @return operator ready to use in transfer interfaces
     */
    private AGuiAction createAction(String resourceIdentifier, int index, INodeId selectedId)
    {
        AActionFactoryInput factoryInput = new AActionFactoryInput(resourceIdentifier);
        // Menu and popup actions are both built by getPopupAction. The tool tip is the same text
        // as the name.
        return this.getActionFactory().getPopupAction(index, selectedId, factoryInput.getName(), factoryInput.getToolTip(),
                factoryInput.getMnemonic());
    }

    /**
     * Gets the {@link ACMActionFactory}
     * 
     * @return the accessor to the {@link ACMActionFactory}
     */
    private ACMActionFactory getActionFactory()
    {
        return m_ActionFactory;
    }

    /**
     * Class needed to prepare the creation of {@link AGuiAction}. Handles the requesting of resources.
     */
    private class AActionFactoryInput
    {
        /**
         * The name of the {@link AGuiAction}
         */
        private String m_sName;
        /**
         * The mnemonic of the {@link AGuiAction}
         */
        private String m_sMnemonic;

        /**
         * Constructs the objects and determines the needed values from the resources of the component.
         * 
         * @param resourceIdentifier
         *            the resourceIdentifier used to create the {@link AActionFactoryInput}.
         */
        AActionFactoryInput(String resourceIdentifier)
        {
            m_sName = getComponent().getResourceString(resourceIdentifier);

            // The mnemonic key is the name key plus ".MNE", for example "MAINWND.PROPOSAL.MNI"
            // becomes "MAINWND.PROPOSAL.MNI.MNE".
            m_sMnemonic = getComponent().getResourceString(resourceIdentifier + ".MNE"); //$NON-NLS-1$

        }

        /**
         * Gets the name of the action
         * 
         * @return the name of the action
         */
        String getName()
        {
            return m_sName;
        }

        /**
         * Gets the mnemonic of the action
         * 
         * @return the mnemonic of the action
         */
        char getMnemonic()
        {
            // Only the first character is used. The resource string must not be empty.
            return m_sMnemonic.charAt(0);
        }

        /**
         * Gets the toolTip of the action, which is its name
         * 
         * @return the toolTip of the action
         */
        String getToolTip()
        {
            return m_sName;
        }
    }

    /**
     * Getter for the current {@link ACMComponent}
     * 
     * @return the current component
     */
    public ACMComponent getComponent()
    {
        return m_Component;
    }

}
