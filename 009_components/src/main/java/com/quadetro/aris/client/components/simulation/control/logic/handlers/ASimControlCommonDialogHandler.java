/*
 * Adds simulation animation pages to the global options dialog. isCommonPageAvailable returns
 * false for every dialog type. addToCommonDialog acts only for GLOBAL_OPTIONS: it obtains the
 * simulation options node below rootNode and adds an info page there. It then builds the general,
 * objects and attributes animation pages, registers the other two pages' enable listeners with the
 * general page, and places all three under the info node. commonDialogClosed does nothing.
 */
package com.quadetro.aris.client.components.simulation.control.logic.handlers;

import com.quadetro.aris.client.components.simulation.common.ASimOptionsTreeNode;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.dialogs.ASimAttributesAnimationOptionPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimGeneralAnimationOptionsPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimInfoDialogPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimObjectsAnimationOptionPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class ASimControlCommonDialogHandler implements ICommonDialogsHandler
{
    /**
     * Supplies the resource bundle for every title and is handed to each animation page.
     */
    private ASimControlComponent m_component;

    public ASimControlCommonDialogHandler(ASimControlComponent component)
    {
        m_component = component;
    }

    public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType type, IClientEvent event)
    {
        // Both paths return false, so the answer does not depend on the dialog type.
        if (type.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
        {
            return false;
        }

        return false;
    }

    /**
     * Dialog types other than GLOBAL_OPTIONS add nothing to the tree.
     */
    public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType type, IExternalTreeNode rootNode, IClientEvent event, boolean waitDlg, Object userdata)
    {
        if (type.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
        {
            IExternalTreeNode simOptionsNode = ASimOptionsTreeNode.getSimOptionsRootNode(rootNode, m_component);
            // The returned node is kept because the three animation pages are attached below it
            // rather than below simOptionsNode.
            IExternalTreeNode infoNode = simOptionsNode.addChildNode(m_component.getBundle()
                                                                                .getString(
                                                                                    "OPTION_DIALOG.SIMULATION_ANIMATION_INFO.Title.TAB"),
                                                                     new ASimInfoDialogPage(m_component.getBundle(),
                                                                                            "OPTION_DIALOG.SIMULATION_ANIMATION_INFO.PageTitle.DBI",
                                                                                            "OPTION_DIALOG.SIMULATION_ANIMATION_INFO.Text.DBI",
                                                                                            "OPTION_DIALOG_SIMULATION_ANIMATION_INFO_PAGE"));

            // All three pages are built before any is added so the listeners can be wired first.
            ASimGeneralAnimationOptionsPage generalPage =
                new ASimGeneralAnimationOptionsPage(m_component.getBundle()
                                                               .getString(
                                                                   "OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.PageTitle.DBI"),
                                                   m_component);
            ASimObjectsAnimationOptionPage objectsPage =
                new ASimObjectsAnimationOptionPage(m_component.getBundle()
                                                              .getString(
                                                                  "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.PageTitle.DBI"),
                                                  m_component);
            ASimAttributesAnimationOptionPage attributesPage =
                new ASimAttributesAnimationOptionPage(m_component.getBundle()
                                                                 .getString(
                                                                     "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.PageTitle.DBI"),
                                                      m_component);

            // Gives the general page the enable listener of the objects page and of the attributes
            // page; both pages must already exist, which is why the wiring follows their
            // construction.
            generalPage.addAnimationEnableListeners(
                objectsPage.getAnimationEnableListener());
            generalPage.addAnimationEnableListeners(
                attributesPage.getAnimationEnableListener());

            // The animation pages are placed below the info page
            infoNode.addChildNode(m_component.getBundle()
                                                   .getString(
                                                       "OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.Title.TAB"),
                                        generalPage);
            // Added after the general page and before the attributes page, each titled from its
            // own bundle key.
            infoNode.addChildNode(m_component.getBundle()
                                                   .getString(
                                                       "OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.Title.TAB"),
                                        objectsPage);
            infoNode.addChildNode(m_component.getBundle()
                                                   .getString(
                                                       "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.Title.TAB"),
                                        attributesPage);
        }
    }

    /**
     * Closing the dialog needs no handling here, whether or not OK was pressed.
     */
    public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType type, boolean okBtnPressed)
    {
    }
}
