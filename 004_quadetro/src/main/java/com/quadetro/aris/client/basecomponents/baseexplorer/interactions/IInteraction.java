package com.quadetro.aris.client.basecomponents.baseexplorer.interactions;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IInteractionController;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * An interaction of the explorer control: the interaction controller hands it the key and mouse
 * events of the control. Each event method returns true when it consumed the event.
 */
public interface IInteraction
{
    void setInteractionController(IInteractionController interactionController);

    boolean isChangingInteraction();

    void finished();

    void cancelled();

    void dispose();

    boolean keyPressed(KeyEvent e);

    boolean keyReleased(KeyEvent e);

    boolean mousePressed(MouseEvent e);

    boolean mouseReleased(MouseEvent e);

    boolean mouseEntered(MouseEvent e);

    boolean mouseExited(MouseEvent e);

    boolean mouseMoved(MouseEvent e);

    boolean popupTriggered(MouseEvent e);
}
