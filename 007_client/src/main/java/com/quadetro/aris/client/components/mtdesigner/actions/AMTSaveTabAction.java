/*
 * Saves either the selected designer tab or every open tab, as chosen once at construction.
 * getState drives the button. It is hidden when no panel is selected and inactive unless
 * isValidSelection holds, which requires a writable tab of one of five kinds and the model
 * transformation module being active. execute passes each chosen tab to saveTab, which sends
 * profile and table-mapping tabs to their own save methods and every other tab to the generic
 * save.
 */
package com.quadetro.aris.client.components.mtdesigner.actions;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.mtdesigner.gui.common.IMTDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.defaultConnections.ADefaultConnectionsTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ASemanticCheckPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.patternview.ATransformationPatternTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.AProfileTabItem;
import com.quadetro.aris.client.components.mtdesigner.gui.tablemapping.ATableMappingTabItem;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Saves the current active tab.
 * 
 */
public class AMTSaveTabAction extends AMTAdminBaseAction
{
    /**
     * Set only by the constructor; true makes execute save every tab of the tabbed pane instead of
     * only the selected one.
     */
    private boolean m_bSaveAllTabs = false;

    public AMTSaveTabAction(INodeId[] selectedNodes, IActionInput iActionInput, boolean saveAllTabs)
    {
        super(selectedNodes, iActionInput);

        m_bSaveAllTabs = saveAllTabs;
    }

    /**
     * The action which is previously selected is executed. If the selection of
     * the action is inapplicable, then nothing happens.
     */
    @Override
    public void execute()
    {
        try
        {
            AMTDesignerComponent component = getClientComponent();

            // Even in save-all mode nothing is saved unless a panel and a tab are selected.
            if (component.getSelectedPanelIndex() == -1 || component.getSelectedTab() == null)
                return;

            if (m_bSaveAllTabs)
            {
                // Tabs are copied into an array first, and each one is saved in its own try, so a
                // failing tab is logged and the remaining tabs are still saved.
                IMTDesignerTabItem tabs[] = component.getTabbedPane().getAllTabs().toArray(new IMTDesignerTabItem[0]);
                for (IMTDesignerTabItem tab : tabs)
                {
                    try
                    {
                        saveTab(tab);
                    }
                    catch (Throwable e)
                    {
                        IClientLogger.Logger.severe(e, "");
                    }
                }
            }
            else
            {
                // In single-tab mode the selected tab goes straight to saveTab; the kind and
                // readonly checks of isValidTabSelection only affect the button state.
                saveTab(component.getSelectedTab());
            }

        }
        catch (Throwable e)
        {
            IClientLogger.Logger.severe(e, "");
        }

    }

    /**
     * Returns true if a valid tab is selected and when model translation is
     * module active. Validation of node selection is not applicable, since this
     * action is not triggered by node selection
     */
    @Override
    public boolean isValidSelection()
    {
        // Ignores the node selection and checks only the selected tab and the type of the selected
        // module.
        return isValidTabSelection() && getContainer().getModuleController().getTypeOfSelectedModule().equals(AModuleType.MODELTRANSFORMATION);
    }

    /**
     * Checks if the selected tab can be saved or is read only
     */
    public boolean isValidTabSelection()
    {
        // Only profile, table mapping, default connections, transformation pattern and
        // semantic-check pattern tabs qualify, and only while not readonly; a readonly profile tab
        // gives false.
        boolean saveIsPossible = false;
        AMTDesignerComponent component = getClientComponent();
        if (!(component.getSelectedPanelIndex() == -1 || component.getSelectedTab() == null))
        {
            IMTDesignerTabItem tab = component.getSelectedTab();
            if (tab instanceof AProfileTabItem || tab instanceof ATableMappingTabItem
                    || tab instanceof ADefaultConnectionsTabItem || tab instanceof ATransformationPatternTabItem
                    || tab instanceof ASemanticCheckPatternTabItem)
            {
                saveIsPossible = true;
                if (tab.isReadonly())
                {
                    saveIsPossible = false;
                }
            }
        }
        return saveIsPossible;
    }

    /**
     * Returns the state of this action/button. It is invisible if no panel is
     * selected
     */
    @Override
    public AGuiActionState getState(IClientEvent event)
    {
        // Takes over the event's node selection before the state is computed.
        setSelectedNodes(event.getSelectedNodes());

        AMTDesignerComponent component = getClientComponent();
        if (component.getSelectedPanelIndex() == -1)
            return AGuiActionState.INVISIBLE;
        else if (!isValidSelection())
            return AGuiActionState.INACTIVE;
        else
            return AGuiActionState.ACTIVE;
    }

    /**
     * Saves the given tab
     */
    private void saveTab(IMTDesignerTabItem tab)
    {
        // Profile tabs use saveProfile and table mapping tabs use saveRules; any other tab,
        // including kinds that isValidTabSelection rejects when all tabs are saved, uses the
        // generic save.
        if (tab instanceof AProfileTabItem || tab instanceof ATableMappingTabItem)
        {
            if (tab instanceof AProfileTabItem)
                ((AProfileTabItem) tab).saveProfile();
            else
                ((ATableMappingTabItem) tab).saveRules();
        }
        else
        {
            tab.save();
        }

    }
}
