package com.quadetro.framework.gui.dialog.helpers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Generates a toolbar button
 */
public class ADefaultToolbarActionButton implements IToolbarActionButton {

    private Icon m_icon;
    private String m_tooltipText;
    private boolean m_isSeparator;
    private boolean m_isEnabled;
    /**
     * Optional; while null, pressing the button does nothing unless actionPerformed is overridden.
     */
    private ActionListener m_Listener = null;
    private char m_mnemonic;

    /**
     * Creates a toolbar button without icon and listener.
     * 
     * @param isSeparator
     *            is this tool bar button a separator
     */
    public ADefaultToolbarActionButton(boolean isSeparator) {
        // A separator is disabled and has no icon, listener, mnemonic or tooltip. The flag is set
        // afterwards because the delegated constructor leaves it false.
        this(null, false, null, (char) 0, null);
        m_isSeparator = isSeparator;
    }

    /**
     * Creates a toolbar button
     * 
     * @param icon
     * @param isEnabled
     * @param listener
     */
    public ADefaultToolbarActionButton(Icon icon, boolean isEnabled, ActionListener listener) {
        // (char) 0 stands for no mnemonic and null for no tooltip.
        this(icon, isEnabled, listener, (char) 0, null);
    }

    /**
     * Creates a toolbar button
     * 
     * @param icon
     * @param isEnabled
     * @param listener
     * @param mnemonic
     */
    public ADefaultToolbarActionButton(Icon icon, boolean isEnabled, ActionListener listener, char mnemonic) {
        this(icon, isEnabled, listener, mnemonic, null);
    }

    /**
     * Creates a toolbar button
     * 
     * @param icon
     * @param isEnabled
     * @param listener
     * @param mnemonic
     * @param strTooltipText
     */
    public ADefaultToolbarActionButton(Icon icon, boolean isEnabled, ActionListener listener, char mnemonic, String strTooltipText) {
        m_icon = icon;
        m_isEnabled = isEnabled;
        m_Listener = listener;
        m_mnemonic = mnemonic;
        m_tooltipText = strTooltipText;
    }

    public Icon getIcon() {
        return m_icon;
    }

    public String getTooltipText() {
        return m_tooltipText;
    }

    public JComponent getComponent() {
        return null;
    }

    /**
     * Needed for making a button to a separator.
     * 
     * @return true if the button is a separator
     */
    public boolean isSeparator() {
        return m_isSeparator;
    }

    /**
     * Returns a char for the keyboard shortcut.
     * 
     * @return is the keyboard specified shortcut
     */
    public char getMnemonic() {
        return m_mnemonic;
    }

    /**
     * Returns the Text on the button.
     * 
     * @return is the text displayed on the button.
     */
    public String getText() {
        // This button carries no text; only icon, tooltip and mnemonic are kept.
        return "";
    }

    /**
     * The button may be activate or deactivate.
     * 
     * @return if true the button is activ.
     */
    public boolean isEnabled() {
        return m_isEnabled;
    }

    public void setEnabled(boolean isEnabled) {
        m_isEnabled = isEnabled;
    }

    /**
     * If a listener was submitted ist will be forwared. Overwriing this methodes allows a mor advanced handling.
     */
    public void actionPerformed(ActionEvent event) {
        if (m_Listener != null) {
            m_Listener.actionPerformed(event);
        }
    }
}
