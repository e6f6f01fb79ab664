package com.quadetro.framework.gui.dialog.helpers;

import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ADefaultActionButton is a base class which implements the interface IActionButton. It holds some members.
 */
public class ADefaultActionButton implements IActionButton, ChangeListener, Serializable {

    /**
     * These defaults describe an enabled, visible button that ends the dialog and is not the
     * default button.
     */
    protected String m_sText = "";
    protected char m_cMnemonic = 0;
    protected boolean m_canEndDialog = true;
    protected boolean m_isEnabled = true;
    protected boolean m_isVisible = true;
    protected boolean m_isDefault = false;
    /**
     * Optional; while null, actionPerformed does nothing unless a subclass overrides it.
     */
    protected ActionListener m_Listener = null;

    /**
     * Is the unique ID of a button which will be used by the testcase. Not using the button text it allows to change the text without changing the tests.
     */
    private String m_testId = null;

    /**
     * Creates the button and initialize it with properties
     * 
     * @param text
     *            label of the button
     * @param mnemonic
     *            optional shortcut mnemonic char; ignored on Mac OS
     * @param canEndDialog
     *            the pressed event will terminate the dialog if true
     * @param isEnabled
     *            activation state
     * @param l
     *            listener for pressed events
     * @param isDefault
     *            reaction on key-enter
     */
    public ADefaultActionButton(String text, char mnemonic, boolean canEndDialog, boolean isEnabled, ActionListener l, boolean isDefault) {
        m_sText = text;
        // On Mac OS the mnemonic stays 0, meaning none. setMnemonic has no such check and sets it
        // on every platform.
        if (!OperatingSystemHelper.isMacOS()) {
            m_cMnemonic = mnemonic;
        }
        m_canEndDialog = canEndDialog;
        m_isEnabled = isEnabled;
        m_Listener = l;
        m_isDefault = isDefault;
    }

    /**
     * Creates the button
     * 
     * @param text
     *            label of the button
     * @param mnemonic
     *            optional shortcut mnemonic char; ignored on Mac OS
     * @param canEndDialog
     *            the pressed event will terminate the dialog if true
     * @param isEnabled
     *            activation state
     * @param l
     *            listener for pressed events
     */
    public ADefaultActionButton(String text, char mnemonic, boolean canEndDialog, boolean isEnabled, ActionListener l) {
        this(text, mnemonic, canEndDialog, isEnabled, l, false);
    }

    /**
     * Creates the button
     * 
     * @param text
     *            label of the button
     * @param mnemonic
     *            optional shortcut mnemonic char; ignored on Mac OS
     * @param canEndDialog
     *            the pressed event will terminate the dialog if true
     * @param isEnabled
     *            activation state
     */
    public ADefaultActionButton(String text, char mnemonic, boolean canEndDialog, boolean isEnabled) {
        this(text, mnemonic, canEndDialog, isEnabled, null);
    }

    /**
     * Creates the button
     * 
     * @param text
     *            label of the button
     * @param canEndDialog
     *            the pressed event will terminate the dialog if true
     * @param isEnabled
     *            activation state
     */
    public ADefaultActionButton(String text, boolean canEndDialog, boolean isEnabled) {
        // (char) 0 stands for no mnemonic, the same value the field starts with.
        this(text, (char) 0, canEndDialog, isEnabled, null);
    }

    /**
     * Creates the button
     * 
     * @param text
     *            label of the button
     * @param canEndDialog
     *            the pressed event will terminate the dialog if true
     */
    public ADefaultActionButton(String text, boolean canEndDialog) {
        // Buttons built this way start enabled and without a listener.
        this(text, (char) 0, canEndDialog, true, null);
    }

    public void setMnemonic(char cMnemonic) {
        m_cMnemonic = cMnemonic;
    }

    public void setDefault(boolean isDefault) {
        m_isDefault = isDefault;
    }

    public void setEnabled(boolean isEnabled) {
        m_isEnabled = isEnabled;
    }

    public void setText(String text) {
        m_sText = text;
    }

    public void setVisible(boolean isVisible) {
        m_isVisible = isVisible;
    }

    public String getText() {
        return m_sText;
    }

    public char getMnemonic() {
        return m_cMnemonic;
    }

    public boolean canEndDialog() {
        return m_canEndDialog;
    }

    public boolean isEnabled() {
        return m_isEnabled;
    }

    public boolean isVisible() {
        return m_isVisible;
    }

    /**
     * @return is this button is the default button
     */
    public boolean isDefaultButton() {
        return m_isDefault;
    }

    /**
     * If a listener was specified it will be forwarded to this. Overwriting this method the more advanced possibility to handle the event is allowable.
     */
    public void actionPerformed(ActionEvent event) {
        if (m_Listener != null) {
            m_Listener.actionPerformed(event);
        }
    }

    /**
     * Needs to be implemented since the class implements the ChangeListener
     */
    public void stateChanged(ChangeEvent e) {
    }

    /**
     * Is the unique ID of a button which will be used by the test case. Not using the button text it allows to change this text in the future without
     * changing the tests.
     * 
     * @return the test ID
     */
    public String getTestID() {
        return m_testId;
    }

    public void setTestID(String testId) {
        m_testId = testId;
    }

    /**
     * Any other IActionButton with the same text counts as equal. Mnemonic, state and listener are
     * not compared, so two buttons labeled alike are treated as the same.
     */
    public boolean equals(Object o) {
        boolean bReturn = false;
        if (!(o instanceof IActionButton)) {
            bReturn = false;
        } else {
            bReturn = true;
            // super.equals is Object identity, so this shortcut only catches the same instance.
            if (!super.equals(o)) {
                IBaseActionButton button = (IBaseActionButton) o;
                String myText = getText();
                bReturn = button.getText().equals(myText);
            }
        }
        return bReturn;
    }

}
