package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * The shift key adapter to track the current status of the shift key
 */
public class BRDesignerShiftPressedKeyAdapter extends KeyAdapter
{

    /**
     * The current state of the shift key
     */
    private boolean mShiftDown;

    /**
     * The default constructor; it sets the default state of the shift key to false
     */
    public BRDesignerShiftPressedKeyAdapter() {
        // The flag reflects only key events delivered to the components this adapter is registered
        // on.
        mShiftDown = false;
    }

    /**
     * Invoked when a key has been pressed. If the key is shift the current shift status is set to true.
     * 
     * @param inKeyEvent
     */
    public void keyPressed(KeyEvent inKeyEvent) {
        // Only VK_SHIFT changes the flag. Other keys pressed while shift is held leave it as it
        // is.
        if (KeyEvent.VK_SHIFT == inKeyEvent.getKeyCode()) {
            mShiftDown = true;
        }
    }

    /**
     * Invoked when a key has been released. If the key is shift the current shift status is set to false.
     * 
     * @param inKeyEvent
     */
    public void keyReleased(KeyEvent inKeyEvent) {
        if (KeyEvent.VK_SHIFT == inKeyEvent.getKeyCode()) {
            mShiftDown = false;
        }
    }

    /**
     * Get the state of the shift key
     * 
     * @return the state of the shift key
     */
    public boolean isShiftPressed() {
        return mShiftDown;
    }
}
