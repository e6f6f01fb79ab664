/*
 * A text field for editing one decimal value inside a table. setValue writes an IBODecimal with
 * its '.' replaced by the locale's decimal separator. checkFormat marks text with misplaced
 * grouping separators by giving the field a red border. An inner listener selects all text on the
 * first mouse press after each hierarchy change and restores the normal border on Escape. Adding
 * the field to a hierarchy requests focus, and removing it hands focus back to the enclosing
 * JTable.
 */
package com.quadetro.aris.client.common.bo.gui;

import com.quadetro.aris.common.bo.math.IBODecimal;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormatSymbols;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * Text field to display/edit a decimal value inside a table.
 * 
 * 
 */
public class AEditorField extends JTextField {

    /**
     * One red border shared by all instances, shown while checkFormat rejects the text.
     */
    private static final Border ERROR_BORDER = new LineBorder(Color.red);
    /**
     * The look-and-feel border captured at construction, which checkFormat and Escape restore.
     */
    private Border m_defaultBorder;

    /**
     * Constructs a default editor field.
     */
    public AEditorField() {
        // Must be read before checkFormat can replace the border with ERROR_BORDER, otherwise the
        // error border would be saved as the default.
        m_defaultBorder = getBorder();
        initListener();
    }

    /**
     * Constructs an editor field with default contents and default number of columns.
     */
    public AEditorField(String text, int columns) {
        super(text, columns);
        m_defaultBorder = getBorder();
        initListener();
    }

    /**
     * Declared public so that code outside the component can forward key bindings to it. The
     * binding behavior itself is unchanged.
     */
    public boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
        return super.processKeyBinding(ks, e, condition, pressed);
    }

    private void initListener() {
        // One listener instance handles mouse, hierarchy and key events, so they share its active
        // flag.
        AEditorListener l = new AEditorListener();
        addHierarchyListener(l);
        addKeyListener(l);
        addMouseListener(l);
    }

    /**
     * Built once for the default locale and shared by all fields, so both parsing and display use
     * that locale's separators.
     */
    private static DecimalFormatSymbols dfs = new DecimalFormatSymbols();

    /**
     * Returns whether the text passes and, as a side effect, switches the border between the error
     * and default borders.
     */
    public boolean checkFormat() {
        if (isErrorFormat(getText())) {
            setBorder(ERROR_BORDER);
            return false;
        }
        setBorder(m_defaultBorder);
        return true;
    }

    /**
     * Invalid when the last grouping separator comes after the first decimal separator. With ','
     * grouping and '.' decimal, "1,234.5" passes (1 > 5 is false) but "1.234,5" fails (5 > 1).
     * Text with no decimal separator, such as "1,234", passes.
     */
    private static boolean isErrorFormat(String text) {
        int decimalIndex = text.indexOf(dfs.getDecimalSeparator());
        return decimalIndex >= 0 && text.lastIndexOf(dfs.getGroupingSeparator()) > decimalIndex;
    }

    public void setValue(IBODecimal value) {
        setText(getValueAsText(value));
    }

    private static String getValueAsText(IBODecimal value) {
        // With ',' as the decimal separator, a value printing "12.5" is shown as "12,5". A null
        // value clears the field.
        return (value != null) ? value.toString().replace('.', dfs.getDecimalSeparator()) : "";
    }

    public void addNotify() {
        super.addNotify();
        // Asks for focus as soon as the field becomes displayable, so typing goes straight into
        // it.
        requestFocus();
    }

    public void removeNotify() {
        super.removeNotify();
        // Null when the field is not inside a JTable, in which case focus is left alone.
        Container table = getTable();
        if (table != null)
            table.requestFocus();
    }

    private Container getTable() {
        return SwingUtilities.getAncestorOfClass(JTable.class, this);
    }

    private class AEditorListener extends MouseAdapter implements HierarchyListener, KeyListener {

        /**
         * False until the first mouse press, and reset by every hierarchy change.
         */
        private boolean m_bActive = false;

        private boolean isActive() {
            return m_bActive;
        }

        private void setActive(boolean bActive) {
            m_bActive = bActive;
        }

        // mouse listener

        public void mousePressed(MouseEvent e) {
            // Only the first press selects the whole text. Later presses keep the normal caret
            // placement so the user can edit part of the value.
            if (!isActive()) {
                setActive(true);
                selectAll();
            }
        }

        // hierarchy listener

        public void hierarchyChanged(HierarchyEvent e) {
            // Any hierarchy change, such as being added to or removed from a table, re-arms
            // select-all for the next press.
            setActive(false);
        }

        // key listener

        public void keyPressed(KeyEvent e) {
            switch (e.getKeyCode()) {
            case (KeyEvent.VK_ESCAPE): {
               // Escape only clears the error border. The text itself is left as typed.
               setBorder(m_defaultBorder);
               break;
            }
            default: { break; }
         }
        }

        public void keyReleased(KeyEvent e) {
            // do nothing
        }

        public void keyTyped(KeyEvent e) {
            // do nothing
        }
    }

    public String toString() {
        return getText();
    }
}
