/*
 * Binds the Delete key, with no modifiers, to a given Swing action on a component, so it fires
 * while focus is anywhere inside that component.
 */
package com.quadetro.aris.client.components.info.gui;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class AInfoGuiHelper {

    public static void registerDeleteKey(final Action deleteAction, JComponent component) {
        InputMap inputMap = component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // The "delete" key links this keystroke to the action stored below, so both maps must use
        // the same name.
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "delete");

        component.getActionMap().put("delete", deleteAction);
    }
}
