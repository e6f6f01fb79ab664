package com.quadetro.aris.client.common.adf.gui;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Asks for the password of an encrypted ADF file.
 */
public class AAdfPasswordDialog
{
    private final IClientContainer m_container;

    private String m_password;

    public AAdfPasswordDialog(IClientContainer container)
    {
        m_container = container;
    }

    /**
     * Shows the dialog (modal). Afterwards {@link #getPassword()} holds the entered password, or
     * null if the dialog was cancelled.
     */
    public void showDialog(File file)
    {
        IResourceBundle bundle = ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        JPasswordField passwordField = new JPasswordField(20);
        JPanel panel = new JPanel(new BorderLayout(0, 5));
        panel.add(new JLabel(ATextHelper.FormatString(bundle.getString("ADF.PASSWORDDIALOG.Password.STC"), file.getName())), BorderLayout.NORTH);
        panel.add(passwordField, BorderLayout.CENTER);
        int result = JOptionPane.showConfirmDialog(m_container.getParentFrame(), panel, bundle.getString("ADF.PASSWORDDIALOG.DBT"),
            JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        m_password = (result == JOptionPane.OK_OPTION) ? new String(passwordField.getPassword()) : null;
    }

    public String getPassword()
    {
        return m_password;
    }
}
