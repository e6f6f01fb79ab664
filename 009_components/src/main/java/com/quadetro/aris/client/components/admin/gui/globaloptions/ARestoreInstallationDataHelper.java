package com.quadetro.aris.client.components.admin.gui.globaloptions;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;

import java.util.ArrayList;
import java.util.EventObject;

/**
 * Provides helper methods for restoring the installation data.
 */
public class ARestoreInstallationDataHelper
{
    
    /**
     * Restores the installation data and sends an update event after the action.
     * 
     * @param eventController The eventcontroller for the event.
     * @param source The source of the event.
     * @param restoreInstallationData Value passed along with the update event.
     */
    public static void restoreInstallationData(IEventController eventController,EventObject source, int restoreInstallationData)
    {
        // the license section and the default sections are kept,
        // all other user sections are deleted
        ArrayList deleteList = new ArrayList();
        // Despite its name, this list collects the sections to keep: the license section plus
        // every "default:" section. Removing them from userSections leaves exactly the sections to
        // delete.
        deleteList.add(AUserSectionType.LICENSE.getSectionName());
        ArrayList userSections = ARegistry.getInstance()
            .getUserSections();

        for (int i = 0; i < userSections.size(); i++)
        {
            String sectionName = (String)userSections.get(i);
            if (isDefaultSection(sectionName))
            {
                deleteList.add(sectionName);
            }
        }

        // Deletion and the update event happen if a kept section was removed from the list or
        // sections to delete remain. Example: ["default:a", "user1"] deletes ["user1"], and
        // ["user1"] alone also deletes ["user1"].
        if (userSections.removeAll(deleteList) || !userSections.isEmpty())
        {
            String[] sectionsToDelete = (String[])userSections.toArray(new String[userSections.size()]);

            ARegistry.getInstance().deleteNode(sectionsToDelete);

            // The client needs to be updated in order that all changes will be updated.
            eventController.sendEvent(
                AClientEventFactory.createEvent(source, 6211, restoreInstallationData));
        }
    }
    
    /**
     * Checks if the given section name is a default section name.
     * 
     * @param section The section name to check.
     * @return <code>true</code> If the given section is a default section otherwise <code>false</code>.
     */
    private static boolean isDefaultSection(String section)
    {
        // The prefix check is case-sensitive, and a null entry throws.
        return section.startsWith("default:");
    }

}
