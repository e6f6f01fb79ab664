package com.quadetro.aris.client.components.bofreezer.gui;

import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The {@code ANewGroupPage} class creates the dialog page, on which
 * the user can define the name of the new analysis group. The input is validated
 * by listening on the changes on the name field on the page.
 * The default name of the group is proposed by the wizard.
 *
 */
public class ANewGroupPage extends ADefaultWizardPage {

	private final AAnalyseGroupWizard m_wizard;
	private ATextField m_fldGroupName;
	private final String m_defaultName;
	
	/**
	 * Creates the page with the given wizard and the given default name.
	 * 
	 * @param wizard the wizard from which the page gets the information to be displayed
	 * @param defaultName the default generated name from the wizard
	 */
	public ANewGroupPage(AAnalyseGroupWizard wizard, String defaultName) {
		super(wizard.getBundle().getString("ID_ANALYSEGROUP_WIZARD.NewGroupPage.DialogTitle.DBT")); //$NON-NLS-1$
		// Both fields are assigned before initContent, which reads them.
		m_wizard = wizard;
		m_defaultName = defaultName;
		
		initContent();
	}
	
	/**
	 * Creates all GUI components for the wizard.
	 */
	private void initContent() {
		final ALabelPanel panel = new ALabelPanel(m_wizard.getBundle());
		
		final AInfoPane infoPane = new AInfoPane(
			m_wizard.getBundle().getString("ID_ANALYSEGROUP_WIZARD.NewGroupPage.InfoPane.DBI")); //$NON-NLS-1$

		// Prefilled with the default name, so the page starts valid whenever that name is
		// non-empty.
		m_fldGroupName = new ATextField(m_defaultName, 20);
		// Validity is rechecked after every insert, removal or attribute change in the name field.
		m_fldGroupName.getDocument().addDocumentListener(new ADocumentListener());
		
		panel.add(infoPane);
		panel.add("ID_ANALYSEGROUP_WIZARD.NewGroupPage.NewGroupName.DBI", //$NON-NLS-1$
			ALabelPosition.LEFT, 
			m_fldGroupName);
		panel.fillGap();
		
		// Installs the built panel as this page's content.
		m_Panel = panel;
	}
	
	/**
	 * A new analyse group can only be selected if the name field is not empty.
	 * 
	 * @see com.quadetro.framework.gui.dialog.pages.AAbstractDialogPage#isInValidState()
	 */
	public boolean isInValidState() {
		// An empty name keeps the page invalid.
		return ((m_fldGroupName.getText() != null)
				&& (m_fldGroupName.getText().length() > 0));
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.IDialogPage#getInput()
	 */
	public Object getInput() {
		return m_fldGroupName.getText();
	}
	
	/**
	 * Stores the group name in the wizard.
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultDialogPage#deactivate()
	 */
	public void deactivate() {
		// Runs when the page is left; the wizard receives the name only here, not on each edit.
		final String groupName = m_fldGroupName.getText();
		m_wizard.setGroupName(groupName);
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.IHelpablePage#getHelpId()
	 */
	public String getHelpId() {
		return m_wizard.getBundle().getString("HID_FREEZEWIZARD_CREATEGROUP.HLP"); //$NON-NLS-1$
	}

	private class ADocumentListener implements DocumentListener {

		/**
		 * triggers page
		 * 
		 * @param evt DocumentEvent
		 */
		public void changedUpdate(DocumentEvent evt) {
			fireStateHasChanged();
		}
			
		/**
		 * triggers page
		 * 
		 * @param evt DocumentEvent
		 */
		public void insertUpdate(DocumentEvent evt) {
			fireStateHasChanged();
		}
			
		/**
		 * triggers page
		 * 
		 * @param evt DocumentEvent
		 */
		public void removeUpdate(DocumentEvent evt) {
			fireStateHasChanged();
		}
	}
}
