/*
 * Menu action that makes the symbol editor's designer component refresh itself; it is always
 * enabled and is bound to F5 with no modifiers.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.KeyStroke;

public class ASymbolEditorRefreshAction extends StandardActionBase {

    private final SymbolEditor m_mainApp;
    /**
     * Synthetic key-press event for F5 with no modifiers, used only so getKeyStrokeForEvent can
     * derive the accelerator; the JLabel just supplies the event source.
     */
    public static final KeyEvent m_keyEvent = new KeyEvent(new JLabel(),
            KeyEvent.KEY_PRESSED, 0L, 0, KeyEvent.VK_F5, ' ');

    public ASymbolEditorRefreshAction(SymbolEditor mainApp,
            IResourceBundle resourceBundle) {
        super(mainApp, mainApp.getResourceBoundle(),
                "MAINWND.MAINMENU.VIEW.REFRESH");

        setIcon(mainApp.getIcon(10));
        setAccelerator(KeyStroke.getKeyStrokeForEvent(m_keyEvent));

        m_mainApp = mainApp;
    }

    @Override
    public ActionState getState() {
        return ActionState.ENABLED;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        m_mainApp.getDesignerComponent().refresh();
    }

}
