/*
 * Text field for table cell editors that hides its text until first use and lets the first
 * ordinary key replace the content instead of appending to it. processKeyEvent intercepts key
 * presses and releases while m_shouldProcessKeyEvent is true. processMouseEvent ends that mode on
 * a mouse press or release. Both methods restore the stored foreground through resetForeground.
 */
package com.quadetro.aris.client.common.bo.gui.table;

import com.quadetro.aris.client.common.bo.gui.AEditorField;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Table editor field whose text is drawn in the background color until the first key or mouse event, so only the
 * underlying cell is visible. A first ordinary key press replaces the content with the typed character.
 */
public class ATableEditorField extends AEditorField {

    /** true until the first typed character or mouse press; that first character replaces the text */
    private boolean  m_shouldProcessKeyEvent;

    /**
     * Original foreground color, kept until resetForeground restores it and null afterwards.
     */
    private Color    m_foreground;
    /**
     * Whether the first intercepted key was an F key, Delete, Backspace or Space. It is decided
     * once and kept, so later keys follow the same branch.
     */
    private Boolean  m_specialKeyPressed;

    public ATableEditorField() {
        m_shouldProcessKeyEvent = true;
        m_foreground = getForeground();
        setForeground(getBackground());
        m_specialKeyPressed = null;
    }

    /**
     * @see java.awt.Component#processKeyEvent(java.awt.event.KeyEvent)
     */
    protected void processKeyEvent(KeyEvent e) {

        if (m_shouldProcessKeyEvent && ((e.getID() == KeyEvent.KEY_PRESSED) || (e.getID() == KeyEvent.KEY_RELEASED))) {

            int keyCode = e.getKeyCode();

            if (m_specialKeyPressed == null) {
                m_specialKeyPressed = specialKeyPressed(keyCode);
            }

            // Special keys and modifiers do not replace the text: Space trims it, Delete clears
            // it, and the others pass on normally. A modifier therefore still lets the key that
            // follows it replace the content.
            if (m_specialKeyPressed || (keyCode == KeyEvent.VK_ALT_GRAPH) || (keyCode == KeyEvent.VK_ALT)
                    || (keyCode == KeyEvent.VK_CONTROL) || (keyCode == KeyEvent.VK_SHIFT)
                    || (keyCode == KeyEvent.VK_ESCAPE)) {

                if (keyCode == KeyEvent.VK_SPACE) {
                    setText(getText().trim());
                    resetForeground();
                    e.consume();
                } else if (keyCode == KeyEvent.VK_DELETE) {
                    setText("");
                    resetForeground();
                    e.consume();
                } else {
                    resetForeground();
                    super.processKeyEvent(e);
                }

            } else {
                // Any other key replaces the whole content with its character and ends replacement
                // mode. Only pressed and released events are intercepted; typed events go to the
                // superclass.
                setText(String.valueOf(e.getKeyChar()));
                m_shouldProcessKeyEvent = false;
                resetForeground();
                e.consume();
            }
        } else {
            resetForeground();
            super.processKeyEvent(e);
        }
    }

    private static Boolean specialKeyPressed(int keyCode) {
        return ((KeyEvent.VK_F1 <= keyCode) && (keyCode <= KeyEvent.VK_F12)) || (keyCode == KeyEvent.VK_DELETE)
                || (keyCode == KeyEvent.VK_BACK_SPACE) || (keyCode == KeyEvent.VK_SPACE);
    }

    /**
     * @see javax.swing.JTextField#processMouseEvent(java.awt.event.MouseEvent)
     */
    protected void processMouseEvent(MouseEvent e) {
        if (m_shouldProcessKeyEvent && ((e.getID() == MouseEvent.MOUSE_PRESSED) || (e.getID() == MouseEvent.MOUSE_RELEASED))) {
            m_shouldProcessKeyEvent = false;
        }
        resetForeground();
        super.processMouseEvent(e);
    }

    public void resetForeground() {
        // The null check makes the restore happen once; later calls leave any color set since
        // then.
        if (m_foreground != null) {
            setForeground(m_foreground);
            m_foreground = null;
        }
    }
}
