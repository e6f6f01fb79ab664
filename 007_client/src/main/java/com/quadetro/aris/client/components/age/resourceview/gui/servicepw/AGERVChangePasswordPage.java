/*
 * Dialog page with three password fields: the old password, the new one, and a repeat of it. The
 * page is valid only when both new fields are non-empty and equal, and the old field matches the
 * plain-text password given to the constructor. Each key release in any field calls
 * fireStateHasChanged, so validity is checked again while the user types. getNewPassword is meant
 * to be read only after the page is valid.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.servicepw;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPasswordField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class AGERVChangePasswordPage extends ADefaultPropertyAndOptionPage {

    private final IResourceBundle m_bundle;

    private final IPasswordField m_oldPWField = AGuiFramework.createPasswordField("");

    private final IPasswordField m_newPWField1 = AGuiFramework.createPasswordField("");

    private final IPasswordField m_newPWField2 = AGuiFramework.createPasswordField("");

    /**
     * Plain-text current password, compared as-is with the old-password field; "" means the user
     * must leave that field empty.
     */
    private final String m_oldPassword;

    public AGERVChangePasswordPage(IResourceBundle bundle, String oldPassword) {
        super(bundle.getString("AGE.CHANGE_SERVICE_PASSWORD.DBT"));
        m_bundle = bundle;
        m_oldPassword = oldPassword;
        createPage();
    }

    private void createPage() {
        ALayoutablePanel contentPane = getContentPane();

        ARow row1 = AGEUtil.UI.createAttachedLabelRow(m_bundle, "AGE.CHANGE_SERVICE_PASSWORD.OLD_PASSWORD.DBI", m_oldPWField.getJComponent());
        row1.add(m_oldPWField.getJComponent(), AResizing.HORIZONTAL);
        contentPane.add(row1);

        ARow row2 = AGEUtil.UI.createAttachedLabelRow(m_bundle, "AGE.CHANGE_SERVICE_PASSWORD.NEW_PASSWORD.DBI", m_newPWField1.getJComponent());
        row2.add(m_newPWField1.getJComponent(), AResizing.HORIZONTAL);
        contentPane.add(row2);

        ARow row3 = AGEUtil.UI.createAttachedLabelRow(m_bundle, "AGE.CHANGE_SERVICE_PASSWORD.REPEAT_PASSWORD.DBI", m_newPWField2.getJComponent());
        row3.add(m_newPWField2.getJComponent(), AResizing.HORIZONTAL);
        contentPane.add(row3);

        contentPane.fillGap();

        // One shared listener instance serves all three fields, because each one only needs to
        // trigger the same re-validation.
        MyKeyAdapter keyAdapater = new MyKeyAdapter();
        m_oldPWField.addKeyListener(keyAdapater);
        m_newPWField1.addKeyListener(keyAdapater);
        m_newPWField2.addKeyListener(keyAdapater);
    }

    private class MyKeyAdapter extends KeyAdapter {

        @Override
        public void keyReleased(KeyEvent event) {
            fireStateHasChanged();
        }
    }

    /**
     * @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#isInValidState()
     */
    @Override
    public boolean isInValidState() {
        // Rejects early when either new field is empty, so two empty new fields never count as a
        // match.
        if (m_newPWField1.getText().length() <= 0 || m_newPWField2.getText().length() <= 0) {
            return false;
        }
        // Example: stored "abc", old field "abc", new fields "x" and "x" gives true; new fields
        // "x" and "y", or old field "ab", gives false.
        return m_newPWField1.getText().equals(m_newPWField2.getText()) && m_oldPassword.equals(m_oldPWField.getText());
    }

    /**
     * Gibt das neue Passwort zurück. Darf erst gerufen werden, wenn isInValidstate() true liefert.
     */
    public String getNewPassword() {
        // Reads the first new field; when the page is valid it equals the second.
        return m_newPWField1.getText();
    }

    @Override
    public String getHelpId() {
        return m_bundle.getString("HID.AGE.CHANGE_SERVICE_PASSWORD.HLP");
    }

}
