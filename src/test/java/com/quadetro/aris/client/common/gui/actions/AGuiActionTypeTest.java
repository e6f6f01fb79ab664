package com.quadetro.aris.client.common.gui.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.AResourceBundleFactory;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;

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

    /**
     * A type whose key stroke is set in code gives it to the menu action that it creates; its
     * bundle holds no key stroke for it.
     */
    @Test
    void aKeyStrokeSetInCodeIsTheCreatedMenuActionsAccelerator()
    {
        int ctrlShift = InputEvent.SHIFT_MASK | OperatingSystemHelper.getInputEventCtrlMask();
        AGuiAction action = AGuiActionType.SAP_SHOW_SOLUTION_MANAGER_DOCUMENTATION.createMenuAction(
            AResourceBundleFactory.getBundle(Locale.ENGLISH, () -> "testbundle"), null, null);
        assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_D, ctrlShift), action.getAccelerator());
    }
}
