/*
 * Pops up a desktop alert for a live message, with the message title as subject and its body as
 * info text. Clicking the alert queues a Runnable that brings the client window forward and
 * restores it if minimised. The Runnable then switches to the explorer module and selects the
 * component that received the message.
 */
package com.quadetro.aris.client.components.agebase.livemessages.gui;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.agebase.common.data.livemessage.ALiveMessage;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IAlert;
import com.quadetro.kernel.interfaces.modules.framework.listeners.IAlertSelectionListener;

import java.awt.Frame;

import javax.swing.SwingUtilities;

public class ALiveAlerter
{

    public ALiveAlerter() {}

    /**
     * Builds and shows the popup; the click listener captures p_component so the foreground step
     * knows which component to select.
     */
    public static void alertPromptMessage(ALiveMessage message, IClientComponent p_component)
    {
        IAlert alert = AGuiFramework.createAlert();
        alert.addAlertSelectionListener(new IAlertSelectionListener() {

            public void alertWindowClicked()
            {
                // Queues the window changes on the Swing event dispatch thread rather than running
                // them inside the listener call.
                SwingUtilities.invokeLater(createRunnableForForeground(p_component));
            }

        });
        alert.setTimeout(3000);
        alert.setSubjectText(message.getTitle());
        alert.setInfoText(message.getBody());
        alert.showPopup();
    }

    private static Runnable createRunnableForForeground( final IClientComponent p_component)
    {
        return new Runnable() {

            public void run()
            {
                // The frame comes from the component's own container, so the window raised is the
                // one hosting p_component.
                IClientContainer container = p_component.getContainer();
                Frame parentFrame = container.getParentFrame();
                // restore the frame if it is iconified
                if ((parentFrame.getExtendedState() & 1) > 0)
                    parentFrame.setState(0);
                parentFrame.toFront();
                container.getModuleController().setSelectedModule(AModuleType.EXPLORER);
                container.getModuleController().setSelectedComponent(p_component, true, true);
            }
        };
    }
}
