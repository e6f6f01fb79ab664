/*
 * Builds the dialog page shared by creating and renaming a prefix: a length-limited name field,
 * plus a standard checkbox only when the starting name is empty. A document listener checks the
 * trimmed name against the model on every insert, removal or attribute change and then fires a
 * state change, after which the dialog reads isInValidState. getPrefixName returns the field text
 * upper-cased.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.gui.pages;

import com.quadetro.aris.client.components.admin.logic.configuration.helper.AAdminGuiHelper;
import com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic.APrefixManagementModel;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.core.editor.ALimitedTextField;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Shared page for entering a prefix name. The field is capped at 20 characters and is checked
 * again on every change of its text.
 */
@SuppressWarnings("serial")
abstract class APrefixBasePage extends ADefaultPage {

	/**
	 * Model used for the duplicate-name check, which ignores letter case.
	 */
	private APrefixManagementModel m_model;
	private ALimitedTextField m_name;
	protected IResourceBundle m_bundle;
	/**
	 * Starts false, so the page counts as invalid until a valid name is entered.
	 */
	private boolean m_isInValidState = false;
	private static final int MAXLENGTH = 20;
	protected ACheckBox m_standard;

	public APrefixBasePage(final IResourceBundle p_bundle, APrefixManagementModel p_model, String p_prefixName) {
		super("", null);
		m_bundle = p_bundle;
		m_model = p_model;
		// createGuiPanel reads m_bundle at once and m_model from the listener, so both fields are
		// assigned before it runs.
		m_Panel = createGuiPanel(p_prefixName);
	}

	private ALabelPanel createGuiPanel(String p_prefixName) {
		ALabelPanel panel = new ALabelPanel(m_bundle);
		// The field starts with the given name and accepts at most MAXLENGTH characters.
		m_name = new ALimitedTextField(p_prefixName, MAXLENGTH);
		m_name.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void insertUpdate(DocumentEvent e) { changedUpdate(e); }

			@Override
			public void changedUpdate(DocumentEvent e) {
				String name = m_name.getText().trim();
				// Valid only if the trimmed name is non-empty, not already in the model in any
				// letter case, and accepted by isValidPrefixName; for example, " ab " is checked
				// as "ab".
				m_isInValidState = !m_model.isNameAlreadyExisting(name)
						&& name.length() != 0 && AAdminGuiHelper.isValidPrefixName(name);
				// Tells listeners after every change so the dialog can re-read
				// isInValidState.
				fireStateHasChanged();
			}

			@Override
			public void removeUpdate(DocumentEvent e) { changedUpdate(e); }
		});

		// An empty starting name marks the new-prefix case and picks its label key; any other name
		// picks the rename label.
		panel.add(p_prefixName.length() == 0 ? "ID_ADMIN_PREFIX_NEW_PREFIX_NAME.DBI"
				: "ID_ADMIN_PREFIX_RENAME_PREFIX_NAME.DBI",
				ALabelPosition.ABOVE, m_name, AResizing.HORIZONTAL);

		// Only the new-prefix case creates the checkbox, so m_standard stays null on rename pages.
		if(p_prefixName.length() == 0){
			m_standard = new ACheckBox(m_bundle.getString("ID_ADMIN_PREFIX_NEW_PREFIX_STANDARD.DBI"));
			AGuiHelper.setMnemonic(m_standard, m_bundle.getMnemonic("ID_ADMIN_PREFIX_NEW_PREFIX_STANDARD.DBI"));
			panel.add(m_standard);
		}

		panel.fillGap();
		return panel;
	}

	@Override
	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.NORM;
	}

	@Override
	public boolean isInValidState() {
		return m_isInValidState;
	}

	public String getPrefixName() {
		String name = m_name.getText();
		// The text is upper-cased but not trimmed, so "ab " is returned as "AB ".
		return (name == null) ? name : name.toUpperCase();
	}

}
