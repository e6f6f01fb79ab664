/*
 * Dialog that asks for either the database server's admin password or a database system user's
 * name and password, and reports whether the server or database accepted it. A caller uses one of
 * the two checkAccess overloads. Each overload stores its target, resets m_bPasswordOkay, switches
 * the dialog into server-only or database mode through setSystemUserEnabled, and calls show(). The
 * result is whatever m_bPasswordOkay holds when show() returns. The OK handlers fill that flag
 * from testPassword or testSystemUserPassword and dispose the dialog on success. The radio buttons
 * and the Alt-key handler only toggle which field set is enabled, with a bevel border on the
 * active fields and an etched border on the inactive ones.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.common.gui.ADeprecatedDialog;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabase;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabaseServer;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class ADBAdminSystemUserPwdDialog extends ADeprecatedDialog{

	private APasswordField m_pwdTextField = null;
	private APasswordField m_sysUserPwdTextField;
	private ATextField m_sysUserNameTextField;
	private JRadioButton m_dbCheckButton;
	private JRadioButton m_sysUserCheckButton;
	private ALabel m_sysUserCheckLabel;
	private ALabel m_sysUserNameLabel;
	private ALabel m_sysUserPwdLabel;
	private ALabel m_dbCheckLabel;
	/**
	 * Shared border instance that marks the input fields of the currently active mode;
	 * m_EtchBorder marks the disabled ones.
	 */
	private BevelBorder m_BevBorder = new BevelBorder(BevelBorder.LOWERED);
	private EtchedBorder m_EtchBorder = new EtchedBorder();
	private AButton m_okButton, m_cancelButton;
	private ActionListener m_okButtonListener; 
	private ActionListener m_cancelButtonListener;

	private ADatabaseServer m_DatabaseServer = null;
	private ADatabase m_Database = null;
	/**
	 * True only after checkAccess(ADatabase); it gates the Alt-mnemonic switch into system-user
	 * mode, whose controls are hidden otherwise.
	 */
	private boolean m_bSystemUserEnabled = false;
	/**
	 * Value returned by checkAccess: reset to false on every call, set from the test result in the
	 * OK handlers, and cleared again by Cancel.
	 */
	private boolean m_bPasswordOkay = false;

	private IResourceBundle m_Res = AAdminToolBundle.getBundle();
	

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            parent of dialog
	 */
	public ADBAdminSystemUserPwdDialog(Frame parent) {
		super(parent);
		init();
	}

	/**
	 * Checks whether the systemuser-button shall be shown or not.
	 * 
	 * @param db
	 *            database to check
	 * @return true if password is valid; false otherwise
	 */
	public synchronized boolean checkAccess(ADatabase db) {
		// The server is needed for the admin password test and pre-fill, and the database for the
		// system-user test, so both are stored before the mode is configured.
		m_DatabaseServer = db.getServer();
		m_Database = db;
		m_bPasswordOkay = false;
		// Must run after both fields are set, because it reads the database's system user and
		// stored passwords to pre-fill the fields.
		setSystemUserEnabled(true);
		show();
		return m_bPasswordOkay;
	}

	/**
	 * @param dbs
	 *            DatabaseServer to authenticate
	 * @return true if password is valid; false otherwise
	 */
	public synchronized boolean checkAccess(ADatabaseServer dbs) {
		// Only the server is replaced; m_Database keeps whatever an earlier checkAccess(ADatabase)
		// call stored.
		m_DatabaseServer = dbs;
		m_bPasswordOkay = false;
		// Needs m_DatabaseServer already set, since the server-only title is built from its site
		// descriptor name.
		setSystemUserEnabled(false);
		show();
		return m_bPasswordOkay;
	}

	/**
	 * @see com.quadetro.aris.client.common.gui.ADeprecatedDialog#init()
	 */
	protected void init() {
		super.init();

		registerKeyListener();
		AOptionPane.init(m_Res.getLocale());
		AMessageDialog.init(m_Res.getLocale());
		
		// getButtonPanel creates m_okButton and m_cancelButton, so it has to run before
		// addListener attaches listeners to them.
		addButtonPanel(getButtonPanel());
		
		// The radio buttons are likewise created before addListener and before the labels that
		// point to them.
		m_dbCheckButton = new JRadioButton();
		m_sysUserCheckButton = new JRadioButton();

		addListener();
		AHelp.getInstance().registerCustomHelp(this);
		// Initial help id and title; setSystemUserEnabled replaces both with mode-specific values
		// on each checkAccess call.
		setHelpId(m_Res.getString("HID_DBADMINORSYSTEMUSERPASSWORD_DIALOG.HLP"), 200);//$NON-NLS-1$
		
		setTitle(m_Res.getString("ID_DBADMINORUSERPASSWORD_DIALOG_TITLE.DBT"));//$NON-NLS-1$

		com.quadetro.framework.gui.APanel containerPanel = new com.quadetro.framework.gui.APanel();
		// Field sizes are derived from this panel's font so that they scale with it.
		FontMetrics fm = getFontMetrics(containerPanel.getFont());

		int nCharWidth = fm.charWidth('_');
		int nHeight = fm.getHeight();
		
		m_pwdTextField = new APasswordField("");
		// Width is 25 underscore widths and height one text line, e.g. a 7-pixel char width and
		// 16-pixel height give 175 x 16.
		m_pwdTextField.setPreferredSize(new Dimension(nCharWidth * 25, nHeight));
		m_pwdTextField.setEnabled(true);
		m_pwdTextField.setBorder(m_BevBorder);

		m_sysUserPwdTextField = new APasswordField("");
		m_sysUserPwdTextField.setPreferredSize(new Dimension(nCharWidth * 25, nHeight));
		// System-user fields start disabled with the etched border because the admin radio button
		// is selected below.
		m_sysUserPwdTextField.setEnabled(false);
		m_sysUserPwdTextField.setBorder(m_EtchBorder);

		m_sysUserNameTextField = new ATextField();
		m_sysUserNameTextField.setPreferredSize(new Dimension(nCharWidth * 25, nHeight));
		m_sysUserNameTextField.setEnabled(false);
		m_sysUserNameTextField.setBorder(m_EtchBorder);
		
		ALabel pwdLabel = new ALabel(m_Res.getString("ID_DBADMINORUSERPASSWORD_DIALOG_PASSWORT_LABEL.DBI"));		  //$NON-NLS-1$
		pwdLabel.setLabelFor(m_pwdTextField);
		com.quadetro.framework.gui.AGuiHelper.setDisplayedMnemonic(pwdLabel, m_Res.getMnemonic("ID_DBADMINORUSERPASSWORD_DIALOG_PASSWORT_LABEL.DBI"));
		m_sysUserNameLabel = new ALabel(m_Res.getString("ID_DBADMINORUSERPASSWORD_DIALOG_SYSTEMNAME_LABEL.DBI"));	  //$NON-NLS-1$
		m_sysUserNameLabel.setLabelFor(m_sysUserNameTextField);
		com.quadetro.framework.gui.AGuiHelper.setDisplayedMnemonic(m_sysUserNameLabel, m_Res.getMnemonic("ID_DBADMINORUSERPASSWORD_DIALOG_SYSTEMNAME_LABEL.DBI"));
		m_sysUserPwdLabel = new ALabel(m_Res.getString("ID_DBADMINORUSERPASSWORD_DIALOG_SYSTEMPASSWORT_LABEL.DBI"));//$NON-NLS-1$
		m_sysUserPwdLabel.setLabelFor(m_sysUserPwdTextField);
		com.quadetro.framework.gui.AGuiHelper.setDisplayedMnemonic(m_sysUserPwdLabel, m_Res.getMnemonic("ID_DBADMINORUSERPASSWORD_DIALOG_SYSTEMPASSWORT_LABEL.DBI"));
		
		m_dbCheckLabel = new ALabel(m_Res.getString("ID_DBADMINORUSERPASSWORD_DIALOG_PASSWORT_CHECKBOX_LABEL.DBI"));//$NON-NLS-1$
		m_dbCheckLabel.setLabelFor(m_dbCheckButton);
		com.quadetro.framework.gui.AGuiHelper.setDisplayedMnemonic(m_dbCheckLabel, m_Res.getMnemonic("ID_DBADMINORUSERPASSWORD_DIALOG_PASSWORT_CHECKBOX_LABEL.DBI"));
		m_sysUserCheckLabel = new ALabel(m_Res.getString("ID_DBADMINORUSERPASSWORD_DIALOG_SYSTEMPASSWORT_CHECKBOX_LABEL.DBI"));//$NON-NLS-1$
		m_sysUserCheckLabel.setLabelFor(m_sysUserCheckButton);
		com.quadetro.framework.gui.AGuiHelper.setDisplayedMnemonic(m_sysUserCheckLabel, m_Res.getMnemonic("ID_DBADMINORUSERPASSWORD_DIALOG_SYSTEMPASSWORT_CHECKBOX_LABEL.DBI"));
		

		// Half a line of vertical and one character of horizontal padding, used both outside and
		// inside the etched frame.
		Border border1 = BorderFactory.createEmptyBorder(nHeight / 2, nCharWidth, nHeight / 2, nCharWidth);
		containerPanel.setBorder(BorderFactory.createCompoundBorder(border1, BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(), border1)));

		containerPanel.setLayout(new GridBagLayout());

		// The group makes the two radio buttons mutually exclusive, so exactly one mode is
		// selected once the admin button is set.
		ButtonGroup radioButtonGroup = new ButtonGroup();
		m_sysUserCheckButton.setRequestFocusEnabled(true);
		radioButtonGroup.add(m_dbCheckButton);
		radioButtonGroup.add(m_sysUserCheckButton);
		m_dbCheckButton.setSelected(true);
		GridBagConstraints c = new GridBagConstraints();

		//Start GUI building
		c.anchor = GridBagConstraints.WEST;
		// Grid layout: column 0 holds the radio buttons, column 1 the labels, column 2 the fields.
		// Rows 0–1 are the admin mode and rows 2–4 the system-user mode. The same constraints
		// object and insets are reused for every add.
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.insets.right = 0;
		c.insets.top = 5;
		c.insets.bottom = 5;
		c.insets.left = 5;

		c.fill = GridBagConstraints.NONE;

		containerPanel.add(m_dbCheckButton, c);

		c.gridx = 1;
		c.gridy = 0;
		containerPanel.add(m_dbCheckLabel, c);
		c.gridx = 1;
		c.gridy = 1;
		containerPanel.add(pwdLabel, c);
		c.gridx = 2;
		c.gridy = 1;
		containerPanel.add(m_pwdTextField, c);
		
		c.gridx = 0;
		c.gridy = 2;
		containerPanel.add(m_sysUserCheckButton, c);
		
		c.gridx = 1;
		c.gridy = 2;
		containerPanel.add(m_sysUserCheckLabel, c);
		c.gridx = 1;
		c.gridy = 3;
		containerPanel.add(m_sysUserNameLabel, c);
		c.gridx = 1;
		c.gridy = 4;
		containerPanel.add(m_sysUserPwdLabel, c);
		
		c.gridx = 2;
		c.gridy = 3;
		containerPanel.add(m_sysUserNameTextField, c);
		c.gridx = 2;
		c.gridy = 4;
		containerPanel.add(m_sysUserPwdTextField, c);
		//End GUI building
		
		addWindowListener(new WindowAdapter() {
			// Always targets the admin password field when the window opens, whichever field
			// setSystemUserEnabled chose.
			public void windowOpened(WindowEvent we) {
				// request focus just after the password dialog is opened
				m_pwdTextField.requestFocus();
			}
		});
		
		addContentPanel(containerPanel);
		
		pack();

	}

	/**
	 * Adds a listener for KeyEvents.<br>
	 */
	private void registerKeyListener() {
		// Listens on the dialog itself, so Alt plus a radio label mnemonic can switch modes from
		// the keyboard.
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent ke) {
				handleKeyType(ke);
			}
		});
	}
	
	/**
	 * setSelected on a radio button fires no ActionEvent, so this repeats the enable and border
	 * changes the click handlers would make. The typed character is compared directly with the
	 * mnemonic value from the bundle.
	 */
	private void handleKeyType(KeyEvent ke){
		char c = ke.getKeyChar();
		if (ke.isAltDown() == true) {
			if (c == m_Res.getMnemonic("ID_DBADMINORUSERPASSWORD_DIALOG_PASSWORT_CHECKBOX_LABEL.DBI")) {
				m_dbCheckButton.setSelected(true);
				m_sysUserCheckButton.setSelected(false);
				m_pwdTextField.setEnabled(true);
				m_sysUserPwdTextField.setEnabled(false);
				m_sysUserNameTextField.setEnabled(false);
				m_pwdTextField.setBorder(m_BevBorder);
				m_sysUserPwdTextField.setBorder(m_EtchBorder);
				m_sysUserNameTextField.setBorder(m_EtchBorder);
			} else if (c == m_Res.getMnemonic("ID_DBADMINORUSERPASSWORD_DIALOG_SYSTEMPASSWORT_CHECKBOX_LABEL.DBI")) {
				// Ignored in server-only mode, where the system-user controls are hidden and the
				// admin mode is the only one allowed.
				if (m_bSystemUserEnabled) {
					m_dbCheckButton.setSelected(false);
					m_sysUserCheckButton.setSelected(true);
					m_pwdTextField.setEnabled(false);
					m_sysUserPwdTextField.setEnabled(true);
					m_sysUserNameTextField.setEnabled(true);
					m_pwdTextField.setBorder(m_EtchBorder);
					m_sysUserPwdTextField.setBorder(m_BevBorder);
					m_sysUserNameTextField.setBorder(m_BevBorder);
				}
			}
		}
		
	}

	protected JPanel getButtonPanel() {

		m_okButton = new AButton(m_Res.getString("ID_DBADMINORUSERPASSWORD_DIALOG_OK_BUTTON.BTN"));	  //$NON-NLS-1$
		m_cancelButton = new AButton(m_Res.getString("ID_DBADMINORUSERPASSWORD_DIALOG_CANCEL_BUTTON.BTN"));	  //$NON-NLS-1$
		// Makes Enter trigger the OK listener, which validates whichever mode is selected.
		getRootPane().setDefaultButton(m_okButton);
		
		
		AButton[] buttonList = {m_okButton, m_cancelButton};
		JPanel pnl = com.quadetro.framework.gui.AGuiHelper.createButtonPanel();
		for (int i = 0; i < buttonList.length; i++) {
			pnl.add(buttonList[i]);
		}
		return pnl;
	}

	/**
	 * Check if the input field is empty
	 * 
	 * @return True if input field is empty
	 */
	protected boolean IsDBAdminInputEmpty() {
		// An empty password field gives an empty char array, so the resulting string has length 0.
		return (getPassword().length() == 0);
	}

	protected boolean IsSysUserInputEmpty() {
		// Either a missing name or a missing password counts as empty input.
		return (getSysUserName().length() == 0 || getSysUserPassword().length() == 0);
	}



	/** registers <em>action listeners</em> on the buttons and radio buttons */
	private void addListener() {

		//register listener for OK button
		m_okButtonListener = new ActionListener(){

			// In server-only mode setSystemUserEnabled(false) forces the admin radio button on and
			// hides the other, so OK then always takes the admin path.
			public void actionPerformed(ActionEvent ae) {
				if (m_dbCheckButton.isSelected()) {
					handleDBAdminPwd();
				} else {
					handleSysUserPwd();
				}
			}			
		};
		m_okButton.addActionListener(m_okButtonListener);

		//register listener for CANCEL button
		m_cancelButtonListener = new ActionListener(){

			public void actionPerformed(ActionEvent ae) {
				// Cancel always yields false from checkAccess.
				m_bPasswordOkay = false;
				dispose();
			}			
		};
		m_cancelButton.addActionListener(m_cancelButtonListener);
		
		m_dbCheckButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent ae) {
				m_dbCheckButton_mouseClicked(ae);			
			}
		});

		m_sysUserCheckButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent ae) {
				m_sysUserCheckButton_mouseClicked(ae);			
			}
		});

	}
	
	/**
	 * Check if DBAdmin password is correct and
	 * close the dialog if it was correct, otherwise show up an error message.
	 */
	private void handleDBAdminPwd() {
		// On empty input the dialog stays open and the flag is left untouched.
		if (IsDBAdminInputEmpty()) {
			AMessageDialog.showErrorDialogComponent(this, m_Res.getString("ID_DBADMINORUSERPASSWORD_DIALOG_NO_PASSWORD.STR"));//$NON-NLS-1$
			setFocusOnPWDField();
			return;
		}
		try {
			// The typed password goes through encryptPassword before the server compares it. If
			// encryption or the test throws, the catch shows the error, the flag keeps its
			// previous value and the dialog stays open.
			m_bPasswordOkay = m_DatabaseServer.testPassword(APasswordHelper.encryptPassword(getPassword()));
			if (!m_bPasswordOkay) {
				JOptionPane.showOptionDialog(getComponent(), AAdminToolBundle.getBundle().getString("ID_DBADMINORUSERPASSWORD_DIALOG_INCORRECT_PASSWORD.STR"), //$NON-NLS-1$
						AAdminToolBundle.getBundle().getString("COMMON.ERROR_DIALOG.TITLE.DBT"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, //$NON-NLS-1$
						null, null, null);
				// Selecting all the text lets the user retype without clearing the wrong entry
				// first.
				setFocusOnPWDField();
				return; 
			}
			//close the dialog if it was correct
			dispose();
		} catch (Exception e) {
			AGuiHelper.getInstance().showErrorDialog(this, e);
		}
	}

	/**
	 * Checks the system-user name and password and sets m_bPasswordOkay 
	 * accordingly.<br><br> 
	 * If name or password is empty, an error message is shown.
	 * If they are correct the dialog is closed, otherwise an error message is shown.
	 */
	private void handleSysUserPwd() {
		// Empty name or password keeps the dialog open and moves focus to the first empty field.
		if(IsSysUserInputEmpty()){
			AMessageDialog.showErrorDialogComponent(this, m_Res.getString("ID_DBADMINORUSERPASSWORD_DIALOG_NO_NAMEORPASSWORD.STR"));
			setFocusSysUserField();
			return;
		}
		try {
			// Name and encrypted password are checked by the database set in
			// checkAccess(ADatabase); this path is reachable only in that mode.
			m_bPasswordOkay = getDatabase().testSystemUserPassword(getUserName(), APasswordHelper.encryptPassword(getSysUserPassword()));
			if (!m_bPasswordOkay) {
				JOptionPane.showOptionDialog(getComponent(), AAdminToolBundle.getBundle().getString("ID_DBADMINORUSERPASSWORD_DIALOG_INCORRECT_PASSWORD.STR"), //$NON-NLS-1$
						AAdminToolBundle.getBundle().getString("COMMON.ERROR_DIALOG.TITLE.DBT"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, //$NON-NLS-1$
						null, null, null);
				// Focus goes to the name field if it is blank, otherwise to the password field.
				setFocusSysUserField();
				return; 
			}
			dispose();
			
		} catch (Exception e) {
			AGuiHelper.getInstance().showErrorDialog(this, e);
		}		
	}

	/**
	 * Should set the password-button as enabled.
	 */
	private void m_dbCheckButton_mouseClicked(AWTEvent awtEvent) {
		// Clicking a radio button fires this handler. If the source reports itself selected, admin
		// mode is applied; otherwise the system-user mode is applied.
		if (((JRadioButton) awtEvent.getSource()).isSelected()) {
			m_pwdTextField.setEnabled(true);
			m_sysUserPwdTextField.setEnabled(false);
			m_sysUserNameTextField.setEnabled(false);
			changeBorder4DBAdminPwd();
		} else {
			m_pwdTextField.setEnabled(false);
			m_sysUserPwdTextField.setEnabled(true);
			m_sysUserNameTextField.setEnabled(true);
			changeBorder4SysUserPwd();
		}
	}

	/**
	 * Sets the buttons and the Name/Password -field role.
	 */
	private void m_sysUserCheckButton_mouseClicked(AWTEvent awtEvent) {
		// Mirror of the admin button's handler: a selected source enables the name and password
		// fields and disables the admin field.
		if (((JRadioButton) awtEvent.getSource()).isSelected()) {
			m_pwdTextField.setEnabled(false);
			m_sysUserPwdTextField.setEnabled(true);
			m_sysUserNameTextField.setEnabled(true);
			changeBorder4SysUserPwd();
		} else {
			m_pwdTextField.setEnabled(true);
			m_sysUserPwdTextField.setEnabled(false);
			m_sysUserNameTextField.setEnabled(false);
			changeBorder4DBAdminPwd();
		}
	}
	
	/**
	 * Bevel marks the active admin field; the etched border marks the inactive system-user fields.
	 */
	private void changeBorder4DBAdminPwd(){
		m_pwdTextField.setBorder(m_BevBorder);
		m_sysUserPwdTextField.setBorder(m_EtchBorder);
		m_sysUserNameTextField.setBorder(m_EtchBorder);
	}
	
	private void changeBorder4SysUserPwd(){
		m_pwdTextField.setBorder(m_EtchBorder);
		m_sysUserPwdTextField.setBorder(m_BevBorder);
		m_sysUserNameTextField.setBorder(m_BevBorder);
	}

	/**
	 * gibt Passwort im String zurueck
	 */
	private String getPassword() {
		// The password field returns a char array, which is turned into a String for the length
		// checks and for encryptPassword.
		return String.valueOf(m_pwdTextField.getPassword());
	}

	private String getSysUserName() {
		return String.valueOf(m_sysUserNameTextField.getText());
	}

	private String getSysUserPassword() {
		return String.valueOf(m_sysUserPwdTextField.getPassword());
	}

	private void setFocusOnPWDField() {
		m_pwdTextField.requestFocus();
		m_pwdTextField.selectAll();
	}
	
	private void setFocusSysUserField(){
		// Picks the first field that still needs input: the name if empty, otherwise the system
		// password.
		if(m_sysUserNameTextField.getText().length() == 0){
			m_sysUserNameTextField.requestFocus();
			m_sysUserNameTextField.selectAll();
		} else {
			m_sysUserPwdTextField.requestFocus();
			m_sysUserPwdTextField.selectAll();
		}
	}

	/**
	 * sets the enable-attribute of the sys-user-/password-button and shows or hides
	 * the system user controls accordingly
	 * 
	 * @param bEnabled the enable-flag <em>true</em> or <em>false</em>
	 */
	private void setSystemUserEnabled(boolean bEnabled) {
		// Called on every checkAccess, so it must reset title, help id, visibility, pre-fill and
		// focus for the chosen mode. The dialog instance keeps its field contents between calls.
		m_bSystemUserEnabled = bEnabled;
		if(bEnabled){		
			setTitle(m_Res.getString("ID_DBADMINORUSERPASSWORD_DIALOG_TITLE.DBT"));//$NON-NLS-1$
		}
		else{
			// The server-only title is a format string filled with the site's name.
			setTitle(ATextHelper.FormatString(m_Res.getString("ID_DBADMINPASSWORD_DIALOG_TITLE.DBT"), 
					m_DatabaseServer.getSite().getSiteDescriptor().getName()));	//$NON-NLS-1$
		}
		setHelpId(m_Res.getString(bEnabled ? "HID_DBADMINORSYSTEMUSERPASSWORD_DIALOG.HLP" : "HID_DBADMINPASSWORD_DIALOG.HLP"), 200);//$NON-NLS-1$//$NON-NLS-2$
		
		// In server-only mode only the admin check label, the password label and the password
		// field stay visible.
		m_dbCheckButton.setVisible(bEnabled);
		m_sysUserCheckButton.setVisible(bEnabled);
		m_sysUserPwdTextField.setVisible(bEnabled);
		m_sysUserNameTextField.setVisible(bEnabled);
		m_sysUserCheckLabel.setVisible(bEnabled);
		m_sysUserNameLabel.setVisible(bEnabled);
		m_sysUserPwdLabel.setVisible(bEnabled);
		
		// Pre-fills only an empty field, so text typed in an earlier call is kept. If decryption
		// fails, the helper returns null and that is passed to setText.
		if(String.valueOf(m_pwdTextField.getPassword()).length() == 0){
			m_pwdTextField.setText(getDecryptedDbAdminPassword());
		}
		
		if(bEnabled){
			if(String.valueOf(m_sysUserPwdTextField.getPassword()).length() == 0){
				m_sysUserPwdTextField.setText(getDecryptedSystemPassword());
			}
			if(m_sysUserNameTextField.getText().length() == 0){
				// The system user name defaults to the database's configured system user.
				m_sysUserNameTextField.setText(getDatabase().getSystemUser());
			}
			setFocusSysUserField();
		}
		else{
			setFocusOnPWDField();
			// A previous database-mode call may have left the admin field disabled and the
			// system-user radio button selected, so admin mode is forced back on here.
			m_pwdTextField.setEnabled(true);
			m_dbCheckButton.setSelected(true);
		}
	}
	
	private String getDecryptedSystemPassword(){
		try {
			// Any exception while reading or decrypting the stored system password yields null
			// instead of propagating into setSystemUserEnabled.
			return APasswordHelper.decryptPassword(getDatabase().getSystemPwd());
		} catch (Exception e) {
			return null;
		}
	}
	
	private String getDecryptedDbAdminPassword(){
		try {
			// Same fallback for the server's stored admin password: any exception gives null.
			return APasswordHelper.decryptPassword(getDatabaseServer().getDbAdminPassword());
		} catch (Exception e) {
			return null;
		}
	}
	
	private String getUserName() {
		return m_sysUserNameTextField.getText();
	}

	private ADatabaseServer getDatabaseServer() {
		return m_DatabaseServer;
	}

	/**
	 * Stays null unless checkAccess(ADatabase) has been called on this instance.
	 */
	private ADatabase getDatabase() {
		return m_Database;
	}

}
