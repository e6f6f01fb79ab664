/*
 * Modal, always-on-top dialog that asks for a proxy user name and password. Its texts come from a
 * properties resource chosen by the locale's language. The constructor loads that resource, fills
 * the user name from the user.name system property (or "test"), and builds the fields and the
 * OK/Cancel buttons. Because the dialog is made modal, showing it blocks until a button disposes
 * it. After that, callers read getUserName, getPassword, isCanceled and hasValidEntries. OK copies
 * the field contents. Cancel clears both values and sets the cancel flag.
 */
package com.quadetro.aris.client.arisloader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class AProxyUserDialog extends JDialog {
	// The window which is used to ask the user for the Proxy credentials
	private JButton m_buttonOK;
	private JButton m_buttonCancel;
	private JPanel m_ButtonPanel;
	private JTextField m_UserField;
	private JPasswordField m_PasswordField;

	/**
	 * Closing the window without a button keeps these values: the prefilled user name, an empty
	 * password, and isCanceled false.
	 */
	private String m_sUserName = "";
	private String m_sPassword = "";

	private Properties m_Res;

	private boolean m_isCanceled = false;

	public String getUserName() {
		return m_sUserName;
	}

	public String getPassword() {
		return m_sPassword;
	}

	/**
	 * Both values must be non-empty, so after Cancel, or after closing the window with no
	 * password, this returns false.
	 */
	public boolean hasValidEntries() {
		return (getUserName().length() != 0 && getPassword().length() != 0);
	}

	/** Creates a new instance of AProxyUserDialog */
	public AProxyUserDialog(Locale locale) {
		initBundle(locale);
		createDialog();
	}

	private void initBundle(Locale locale) {
		m_Res = new Properties();
		initPropertyFlie(locale);
		// m_sUserName still holds its empty initializer value at this point, so the system user
		// name is always used as the prefill.
		if (m_sUserName.length() == 0)
			m_sUserName = System.getProperty("user.name", "test");
	}

	private void initPropertyFlie(Locale locale) {
		// get resource as stream (URL.openStream not working, if application
		// was build as jar instead of zip+lib)
		final InputStream stream = AProxyUserDialog.class.getResourceAsStream("loader_" + locale.getLanguage()
				+ ".properties");
		InputStream in = stream;
		// For example, locale "de" tries loader_de.properties first; if that resource is absent,
		// the language-neutral file is used.
		if (in == null) {
			in = AProxyUserDialog.class.getResourceAsStream("loader.properties");// use
																					// default
		}
		try {
			m_Res.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void createDialog() {
		// set the dialog title
		setTitle(m_Res.getProperty("ID_CLIENT_APROXYUSER_DIALOG.DBT", "Proxy authentication"));
		// create panel with 2 buttons(OK, Cancel)
		createButtonPanel();

		// create main panel
		final JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());

		final JPanel panel1 = new JPanel();
		panel1.setLayout(new GridBagLayout());

		JLabel userLabel = new JLabel(m_Res.getProperty("ID_CLIENT_APROXYUSER_DIALOG_USER.DBI", "User"));
		// Labels sit in column 0 with weight 0.4. Fields span columns 1–2 with weight 0.6, so
		// extra width goes mostly to the fields.
		panel1.add(userLabel, new GridBagConstraints(0, 0, 1, 1, 0.4, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 20), 0, 0));
		m_UserField = new JTextField(m_sUserName);
		m_UserField.setPreferredSize(new Dimension(220, 20));
		panel1.add(m_UserField, new GridBagConstraints(1, 0, 2, 1, 0.6, 0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		JLabel passwordLabel = new JLabel(m_Res.getProperty("ID_CLIENT_APROXYUSER_DIALOG_PASSWORD.DBI", "Password"));
		panel1.add(passwordLabel, new GridBagConstraints(0, 1, 1, 1, 0.4, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 20), 0, 0));
		m_PasswordField = new JPasswordField();
		m_PasswordField.setPreferredSize(new Dimension(220, 20));
		panel1.add(m_PasswordField, new GridBagConstraints(1, 1, 2, 1, 0.6, 0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

		panel.add(panel1, BorderLayout.CENTER);
		panel.add(m_ButtonPanel, BorderLayout.SOUTH);

		add(panel);

		// now handle with default button
		m_ButtonPanel.getRootPane().setDefaultButton(m_buttonOK);
		// pack runs after all components are added, so the dialog takes the size of the fixed
		// 220×20 fields plus the buttons.
		this.pack();
		this.setResizable(false);
		this.setLocation(100, 100);
		setAlwaysOnTop(true);
		// Modality is set before anyone calls setVisible, so the caller's setVisible(true) waits
		// for OK or Cancel.
		setModal(true);
	}

	public boolean isCanceled() {
		return m_isCanceled;
	}

	// Creates a panel with 2 buttons(OK, Cancel)
	private void createButtonPanel() {
		m_ButtonPanel = new JPanel();
		m_ButtonPanel.setLayout(new GridBagLayout());

		m_buttonOK = new JButton(m_Res.getProperty("ID_CLIENT_APROXYUSER_DIALOG_OK.BTN", "OK"));
		m_buttonOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonOKPressed();
			}
		});

		m_ButtonPanel.add(m_buttonOK, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTH,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

		m_buttonCancel = new JButton(m_Res.getProperty("ID_CLIENT_APROXYUSER_DIALOG_CANCEL.BTN", "Cancel"));
		m_buttonCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonCancelPressed();
			}
		});
		m_ButtonPanel.add(m_buttonCancel, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.SOUTH,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
	}

	private void buttonOKPressed() {
		m_sUserName = m_UserField.getText();
		// The password field returns a char array, which is turned into a String for getPassword.
		m_sPassword = String.valueOf(m_PasswordField.getPassword());
		this.dispose();
	}

	private void buttonCancelPressed() {
		m_sUserName = "";
		m_sPassword = "";
		// This flag lets callers tell a deliberate cancel apart from OK pressed with empty fields.
		m_isCanceled = true;
		this.dispose();
	}
}
