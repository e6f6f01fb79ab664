package com.quadetro.aris.client.common.gui.actions;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

class AGuiActionTypeTest
{
    /**
     * The action types register their fixed key strokes while the class initialises, so that no
     * other action takes them.
     */
    @Test
    void fixedKeyStrokesAreRegisteredWhenTheTypesAreCreated()
    {
        int ctrlShift = InputEvent.SHIFT_MASK | OperatingSystemHelper.getInputEventCtrlMask();
        assertTrue(AGuiActionType.getKeyStrokes().contains(KeyStroke.getKeyStroke(KeyEvent.VK_D, ctrlShift)));
        assertTrue(AGuiActionType.getKeyStrokes().contains(KeyStroke.getKeyStroke(KeyEvent.VK_Y, ctrlShift)));
        assertTrue(AGuiActionType.getKeyStrokes().contains(KeyStroke.getKeyStroke(KeyEvent.VK_T, ctrlShift)));
    }
}
