/*
 * Shows a property dialog with one page where the user sets whether a script may be opened for
 * reading and whether running it needs a CD key. The caller passes the current key and read flag
 * to the constructor, calls showDialog, and then reads the edited values with getCDKey and
 * getReadAllowed, which ask the inner page's controls directly. A non-empty key starts the page
 * with the key box checked, the key field editable and the read-denied box disabled. Toggling the
 * key box later keeps those three controls in step.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Dialog for the security settings of a script
 */
public class AScriptSecurityDialog {

	private APropertyDialog m_dialog;
	private AScriptSecurityPage m_page;

	private static class AScriptSecurityPage extends ADefaultPropertyAndOptionPage {

		private ATextField m_edtCDKey;
		private ACheckBox m_checkCDKey;
		private ACheckBox m_readDenied;
		private String m_sHelpID;

		/**
		 * Builds all controls from the given state. cdKey must not be null, since its length is
		 * read to decide the initial states of three controls.
		 */
		public AScriptSecurityPage(IResourceBundle bundle, String cdKey, boolean denyExecute, boolean allowRead){
			super();

			ALabelPanel pnlMain = new ALabelPanel(bundle);
			m_Panel.addPanel(pnlMain);

			pnlMain.add(new ALabel(bundle.getString("ID_SECURITYDIALG_INFO.DBI")));

			// The box shows the inverse of allowRead, so allowRead false starts it checked.
			m_readDenied = new ACheckBox(bundle.getString("ID_SECURITYDIALG_DENYREAD.DBI"), !allowRead);
			pnlMain.add("ID_SECURITYDIALG_OPEN.DBI", ALabelPosition.ABOVE, m_readDenied, AResizing.HORIZONTAL); //$NON-NLS-1$
			
			//disable if read allowed is not possible
			if(cdKey.length() > 0)
			{
				// With a key already set, the read-denied box keeps the state it got from
				// allowRead but the user cannot change it until the key box is cleared.
				m_readDenied.setEnabled(false);
			}
			
			ALabelPanel pnlExecute = new ALabelPanel(bundle); //use panel instead of row to prevent resizing

			m_checkCDKey = new ACheckBox(bundle.getString("ID_SECURITYDIALG_CDKEY.DBI"), cdKey.length() > 0);
			pnlExecute.add(m_checkCDKey, AResizing.HORIZONTAL);

			m_edtCDKey = new ATextField(cdKey);
			m_edtCDKey.setEditable(cdKey.length() > 0);
			
			//10 placeholders with "X"
			Font font = m_edtCDKey.getFont();
			// Sizes the key field to the width of ten X characters in its own font while keeping
			// its normal height, and the row adds it with AResizing.NONE so that width holds.
			int width = m_edtCDKey.getFontMetrics(font).stringWidth("XXXXXXXXXX"); //$NON-NLS-1$
			m_edtCDKey.setPreferredSize(new Dimension(width, (int) m_edtCDKey.getPreferredSize().getHeight()));

			ALabel lblCDKey = new ALabel(bundle.getString("ID_SECURITYDIALG_CDKEY_EXPLANATION.DBI"));
			ARow rowCDkey = new ARow();
			rowCDkey.add(m_edtCDKey, AResizing.NONE);
			rowCDkey.add(lblCDKey, AResizing.HORIZONTAL);
			pnlExecute.add(rowCDkey);

			pnlMain.add("ID_SECURITYDIALG_EXECUTE.DBI", ALabelPosition.ABOVE, pnlExecute, AResizing.HORIZONTAL); //$NON-NLS-1$
			
			pnlMain.fillGap();

			// Checking the key box also checks and locks read-denied and makes the field editable.
			// Unchecking unchecks and unlocks read-denied, locks the field and empties it, so
			// getCDKey then returns an empty string.
			m_checkCDKey.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
				   m_readDenied.setSelected(m_checkCDKey.isSelected());
				   m_readDenied.setEnabled(!m_checkCDKey.isSelected());
				   m_edtCDKey.setEditable(m_checkCDKey.isSelected());
				   if(!m_checkCDKey.isSelected())
				   {
					   	m_edtCDKey.setText(""); //$NON-NLS-1$
				   }
				}
			});

			m_sHelpID = bundle.getString("HID_SECURITY_SETTINGS.HLP");
		}
		
		/**
		 * returns the help id 
		 */
		public String getHelpId() {
			return m_sHelpID;
		}
		
		public String getCDKey()
		{
			return m_edtCDKey.getText();
		}
		
		public boolean getReadAllowed()
		{
			// A checked read-denied box yields false, an unchecked one true.
			return !m_readDenied.isSelected();
		}
	};

	/**
	 * Create the dialog 
	 * @param parent the parent frame
	 * @param bundle the resource strings
	 */
	public AScriptSecurityDialog(Frame parent,
			IResourceBundle bundle, String cdKey, boolean denyExecute, boolean allowRead) {

		// The page is built first because the handler below takes it as its content.
		m_page = new AScriptSecurityPage(bundle, cdKey, denyExecute, allowRead);

		String dialogTitle = bundle.getString("ID_SECURITY_SETTINGS.DBT");
		ADefaultPropertyDialogHandler handler = new ADefaultPropertyDialogHandler(
				dialogTitle, "Scriptadmin.SecurityDialog", m_page, true);

		m_dialog = new APropertyDialog(parent, handler);
	}

	/**
	 * Show the dialog 
	 * @return true if the user hit ok, false for cancel
	 */
	public boolean showDialog(){
		// The getters below read the live controls, so they report whatever the page holds,
		// whichever way the dialog was closed.
		return m_dialog.startDialog();
	}

	/**
	 * to get the CDKey
	 */
	 public String getCDKey()  		
	 {
		return m_page.getCDKey();
	 }

	/**
	 * to get the ReadAllowed flag, which is set or not set
	 */
	 public boolean getReadAllowed()
	 {
		return m_page.getReadAllowed();
	 }
}
