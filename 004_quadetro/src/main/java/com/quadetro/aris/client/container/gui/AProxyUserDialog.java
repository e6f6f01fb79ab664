/*
 * Collects a user name and password in a small dialog and keeps them after it closes so the caller
 * can read them. The constructor pre-fills the user name, then builds the form and an OK/Cancel
 * button row. OK copies both fields into the stored strings, Cancel empties them, and both then
 * dispose the dialog. Callers read getUserName, getPassword and hasValidEntries afterwards.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.gui.ADeprecatedDialog;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * A dialog to enter username and user password.
 */
public class AProxyUserDialog extends ADeprecatedDialog {
	private JButton m_buttonOK;
	private JButton m_buttonCancel;
	private JPanel m_ButtonPanel;
	private JTextField m_UserField;
	private JPasswordField m_PasswordField;
	/**
	 * Outside the constructor, these stored results change only in the OK and Cancel handlers.
	 */
	private String m_sUserName = "";
	private String m_sPassword = "";
	
	private IResourceBundle m_Res;
	private final AARISClientContainer m_AContainer;
	
	/**
	 * Returns the user name entered
	 * @return The user name entered
	 */
	public String getUserName () { return m_sUserName; }
	
	/**
	 * Returns the password entered.
	 * @return The password entered
	 */
	public String getPassword () { return m_sPassword; }
	
	/**
	 * Checks if the entered information is valid.
	 * @return <code>True</code> if valid
	 */
	public boolean hasValidEntries () {
		// Both must be non-empty. After Cancel both are empty, so this returns false. A dialog
		// closed without either button keeps an empty password, so it also returns false.
		if (getUserName().length() == 0 || getPassword().length() == 0)
			return false;
		return true;
	}
	
	public AProxyUserDialog (AARISClientContainer AContainer) {
        super(AContainer.getParentFrame());
		m_AContainer = AContainer;		
		m_Res = AContainerBundle.getBundle(m_AContainer.getInterfaceLocale());
		// Pre-fills the user name with the JVM's user.name property, or "test" when that property
		// is absent. The text field is later seeded with this value.
		if (m_sUserName.length() == 0) {
			m_sUserName = System.getProperty("user.name", "test");
		}
		init();
		// createDialog reads m_Res and m_AContainer, so both must be set first.
		createDialog();
	}
	
	private void createDialog() {
        AGuiPatternType pattern = m_AContainer.getEnvironmentController().getGuiPatternMode();
        setHelpId(m_Res.getString("HID_APROXYUSER_DIALOG.HLP"), pattern.getProductHelp().getHelpType());
		
		setSize(370, 260);
		setTitle(m_Res.getString("ID_CLIENT_APROXYUSER_DIALOG.DBT"));

		// Must run before addButtonPanel and setDefaultButton below, which use m_ButtonPanel and
		// m_buttonOK.
		createButtonPanel();
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		
		JPanel parameterPanel = new JPanel();
		parameterPanel.setLayout(new GridBagLayout());
		
		// user
		parameterPanel.add(new JLabel(m_Res.getString("ID_CLIENT_APROXYUSER_DIALOG_USER.DBI"))
			, new GridBagConstraints(0,0,1,1,0.4,0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,20),0,0));
		m_UserField = new JTextField(m_sUserName);
		m_UserField.setPreferredSize(new Dimension(220, 20));
		// The label takes 40% and the field 60% of any extra width (weightx 0.4 against 0.6), and
		// the field spans two grid columns.
		parameterPanel.add(m_UserField
			, new GridBagConstraints(1,0,2,1,0.6,0,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5),0,0));
		// password
		parameterPanel.add(new JLabel(m_Res.getString("ID_CLIENT_APROXYUSER_DIALOG_PASSWORD.DBI"))
			, new GridBagConstraints(0,1,1,1,0.4,0.,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,20),0,0));
		// Starts empty; the password is never pre-filled.
		m_PasswordField = new JPasswordField();
		m_PasswordField.setPreferredSize(new Dimension(220, 20));
		parameterPanel.add(m_PasswordField
			, new GridBagConstraints(1,1,2,1,0.6,0,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5),0,0));
		panel.add(parameterPanel, BorderLayout.CENTER);
		
		addButtonPanel(m_ButtonPanel);
		// Makes Enter press OK. This relies on addButtonPanel having already placed the panel in
		// the dialog, since a component outside a root pane has none to return.
		m_ButtonPanel.getRootPane().setDefaultButton(m_buttonOK);

		addContentPanel(panel);
	}
	
	private void createButtonPanel () {
		m_ButtonPanel = new JPanel();
		m_ButtonPanel.setLayout(new GridBagLayout());
		m_buttonOK = new JButton(m_Res.getString("ID_CLIENT_APROXYUSER_DIALOG_OK.BTN"));
		m_buttonOK.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				buttonOKPressed();
			}
		});
		m_ButtonPanel.add(m_buttonOK, new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5),0,0));
		m_buttonCancel = new JButton(m_Res.getString("ID_CLIENT_APROXYUSER_DIALOG_CANCEL.BTN"));
		m_buttonCancel.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				buttonCancelPressed();
			}
		});
		m_ButtonPanel.add(m_buttonCancel, new GridBagConstraints(1,0,1,1,0,0,GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5),0,0));
	}
	
	private void buttonOKPressed () {
		m_sUserName = m_UserField.getText();
		// JPasswordField hands back a char array, which is turned into a String here.
		m_sPassword = String.valueOf(m_PasswordField.getPassword());

		dispose();
	}
	
	private void buttonCancelPressed () {
		// Clearing both values means hasValidEntries then reports false.
		m_sUserName = "";
		m_sPassword = "";
		dispose();
	}
	
}
