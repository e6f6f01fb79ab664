/*
 * A restore-wizard page that lets the user restore everything or only up to a chosen changelist
 * number. The constructor builds two grouped radio buttons, a numeric changelist field and a
 * choose button, then lays them out. Selecting a radio button enables or disables the field and
 * the button and notifies the wizard. Each caret move in the field also notifies it, so
 * isInValidState is re-checked while the user types. setADBFile decides from the archive's last
 * changelist number whether the revision option is offered, and the caller reads the result
 * through isWorkspaceSelected and getASN.
 */
package com.quadetro.aris.client.components.versioning.adminextensions.gui;

import com.quadetro.aris.client.common.gui.dialogs.aris.ASelectChangelistDialog;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningDialogElementID;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTestID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.versioning.data.AChangelistDataProviderFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.controls.editors.ANumericField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * The wizard page, which controlls restore content: workspaces and revisions or workspaces and revisions up to given
 * revision.
 */
class ARestoreContentPage extends ADefaultWizardPage implements ActionListener {
	private ARadioButton m_wsAndRev;
	private ARadioButton m_revisions;
	private ANumericField m_changelist;
	private AButton m_choose;
	private IResourceBundle m_bundle;
	private Frame m_parentFrame;
	/**
	 * Action commands that actionPerformed uses to tell the two radio buttons apart.
	 */
	private final static String ACTION_WORKSPACE = "WS";
	private final static String ACTION_REVISION = "REV";
	private final IClientContainer m_container;
	private AArisDatabaseFileInfo m_adbFile;
	/**
	 * Set by setADBFile when an archived file reports no changelist above zero; it keeps the
	 * revision controls locked and makes isInValidState fall back to the superclass check.
	 */
	private boolean m_isEmptyArchivePart = false;

	/**
	 * Until setADBFile supplies a file, the choose button opens no dialog, and the revision option
	 * stays enabled.
	 */
	public ARestoreContentPage(IResourceBundle bundle, Frame parent, IClientContainer container) {
		super(bundle.getString("ID_ADMIN_RESTORE_CONTENT_PAGE_TITLE.DBI"));
		m_bundle = bundle;
		m_parentFrame = parent;
		m_container = container;
		createControlls();
		createLayout();
	}

	@Override
	public boolean isInValidState() {
		// Only the revision option on a non-empty archive requires a parsable number: for example
		// "12" passes, while "" or "12a" fails.
		if (m_revisions.isSelected() && !m_isEmptyArchivePart) {
			String asn = m_changelist.getText();
			if ("".equals(asn)) {
				return false;
			}
			try {
				Integer.parseInt(asn);
			} catch (NumberFormatException e) {
				return false;
			}
			return true;
		} else {
			return super.isInValidState();
		}
	}

	private void createControlls() {
		m_wsAndRev = new ARadioButton();
		m_revisions = new ARadioButton();
		m_wsAndRev.setName(AVersioningTestID.RADIOBOX_RESTORE_FULL_ID.toString());
		m_wsAndRev.setMnemonic(m_bundle.getMnemonic("ID_ADMIN_RESTORE_CONTENT_PAGE_FULL_RESTORE.DBI"));
		m_revisions.setName(AVersioningTestID.RADIOBOX_RESTORE_TOREVISION_ID.toString());
		m_revisions.setMnemonic(m_bundle.getMnemonic("ID_ADMIN_RESTORE_CONTENT_PAGE_TO_REVISION.DBI"));
		// Passing true gives the radio buttons the full-restore and to-revision texts.
		setLabel(true);
		m_wsAndRev.setActionCommand(ACTION_WORKSPACE);
		m_wsAndRev.setSelected(true);
		m_revisions.setActionCommand(ACTION_REVISION);
		ButtonGroup g = new ButtonGroup();
		g.add(m_wsAndRev);
		g.add(m_revisions);

		m_wsAndRev.addActionListener(this);
		m_revisions.addActionListener(this);

		m_changelist = new ANumericField(10, false, false, 10, true);
		m_changelist.setName(AVersioningTestID.NUMERIC_FIELD_CHANGELIST_NUMBER_ID.toString());

		// Starts disabled because the workspace option is selected by default.
		m_changelist.setEnabled(false);
		// Each caret move fires a state change, so the wizard re-evaluates isInValidState while
		// the user types.
		m_changelist.addCaretListener(new CaretListener() {
			@Override
			public void caretUpdate(CaretEvent e) {
				fireStateHasChanged();
			}
		});

		m_choose = new AButton(getString("ID_ADMIN_RESTORE_CONTENT_PAGE_CHOOSE.BTN"));
		m_choose.setMnemonic(m_bundle.getMnemonic("ID_ADMIN_RESTORE_CONTENT_PAGE_CHOOSE.BTN"));
		m_choose.setName(AVersioningDialogElementID.CHOOSE_BUTTON.toString());
		m_choose.addActionListener(this);
		// Stays disabled until the revision option is chosen on a non-empty archive.
		m_choose.setEnabled(false);
	}

	/**
	 * With false, the radio buttons show the WS and REVISION texts instead of the full-restore and
	 * to-revision texts.
	 */
	void setLabel(boolean full) {
		m_wsAndRev.setText(full ? getString("ID_ADMIN_RESTORE_CONTENT_PAGE_FULL_RESTORE.DBI")
				: getString("ID_ADMIN_RESTORE_CONTENT_PAGE_WS.DBI"));
		m_revisions.setText(full ? getString("ID_ADMIN_RESTORE_CONTENT_PAGE_TO_REVISION.DBI")
				: getString("ID_ADMIN_RESTORE_CONTENT_PAGE_REVISION.DBI"));
	}

	private void createLayout() {

		// The radio buttons sit in a titled, bordered panel anchored west, and the changelist
		// label, field and choose button go into a separate row below it.
		APanel apanel = new APanel(new BorderLayout());
		Border border = BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_BORDER_COLOR"));
		TitledBorder title = BorderFactory.createTitledBorder(border, getString("ID_ADMIN_RESTORE_CONTENT_PAGE_CONTENT.DBI"));
		apanel.setBorder(title);
		ALayoutablePanel alp1 = new ALayoutablePanel();
		apanel.add(alp1, BorderLayout.WEST);
		ARow row = new ARow();
		row.add(apanel, AResizing.HORIZONTAL, AAnchor.WEST);
		m_Panel.add(row, ASpace.NONE, ASpace.ICONSPACE);

		row = new ARow();
		row.add(m_wsAndRev, AResizing.NONE, AAnchor.WEST);
		alp1.add(row);

		row = new ARow();
		row.add(m_revisions, AResizing.NONE, AAnchor.WEST);
		alp1.add(row);

		row = new ARow();
		ALabel changeListLabel = new ALabel(getString("ID_ADMIN_RESTORE_CONTENT_PAGE_CHANGELIST.DBI"));
		changeListLabel.setDisplayedMnemonic(m_bundle.getMnemonic("ID_ADMIN_RESTORE_CONTENT_PAGE_CHANGELIST.DBI"));
		changeListLabel.setLabelFor(m_changelist);
		row.add(changeListLabel, AResizing.NONE);
		row.add(m_changelist, AResizing.HORIZONTAL);
		row.add(m_choose, AResizing.NONE);
		m_Panel.add(row);
		m_Panel.fillGap();
	}

	@Override
	public String getHelpId() {
		return getString("HID_DB_RESTORE_SET_UP.HLP");
	}

	boolean isWorkspaceSelected() {
		return m_wsAndRev.isSelected();
	}

	/**
	 * Returns -1 when the text is not a number, for example when it is empty; "25" gives 25.
	 */
	int getASN() {
		try {
			return Integer.parseInt(m_changelist.getText());
		} catch (NumberFormatException ex) {
			return -1;
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The dialog opens only once setADBFile has supplied a file, and a null selection leaves
		// the field text unchanged.
		if (e.getSource() == m_choose) {
			IChangelist selectedChangelist = null;
			if (m_adbFile != null) {
				ASelectChangelistDialog changelistDialog = ASelectChangelistDialog.getSelectChangelistDialog(m_parentFrame,
						AChangelistDataProviderFactory.getClientChangelistDataProvider(m_bundle.getLocale(), m_adbFile), m_container, null);
				selectedChangelist = changelistDialog.getSelectedChangelist();
			}
			if (selectedChangelist != null) {
				m_changelist.setText(Integer.toString(selectedChangelist.getChangelistNumber()));
			}
		}

		// The field and the button become usable only if the archive part holds changelists.
		if (ACTION_REVISION.equals(e.getActionCommand())) {
			m_choose.setEnabled(!m_isEmptyArchivePart);
			m_changelist.setEnabled(!m_isEmptyArchivePart);
			fireStateHasChanged();
		}

		// Returning to the workspace option disables the field but keeps its text, which
		// isInValidState then ignores.
		if (ACTION_WORKSPACE.equals(e.getActionCommand())) {
			m_choose.setEnabled(false);
			m_changelist.setEnabled(false);
			fireStateHasChanged();
		}
	}

	private String getString(String id) {
		return m_bundle.getString(id);
	}

	/**
	 * Only ARCHIVED files change the page; a null file or any other type leaves the flags and
	 * enabled states as they were.
	 */
	void setADBFile(AArisDatabaseFileInfo info) {
		m_adbFile = info;
		try {
			if (m_adbFile != null) {
				if (m_adbFile.getADBType() == AArisDatabaseFileInfo.Type.ARCHIVED) {
					int last = m_adbFile.getLastASN();
					// -1: the archive's changelists could not be read.
					if (last <= 0) {
						// Forces the workspace option and locks the revision controls, because no
						// changelist can be chosen.
						m_isEmptyArchivePart = true;
						m_revisions.setEnabled(false);
						m_wsAndRev.setSelected(true);
						m_changelist.setEnabled(false);
						m_choose.setEnabled(false);
					} else {
						// Resets the flag so that a later file with changelists re-enables the
						// revision option.
						m_isEmptyArchivePart = false;
						m_revisions.setEnabled(true);
						// The field range runs from 1 to the last changelist number, for example 1
						// to 40, and the tooltip appends that same number.
						m_changelist.setRange(1, last, 1);
						m_changelist.setToolTipText(getString("ID_ADMIN_RESTORE_CONTENT_PAGE_CHANGELIST.TTP") + " " + Integer.toString(m_adbFile.getLastASN()));
					}
				}
			}
		} catch (IOException e) {
			// If reading the file fails, the field range becomes zero, while the flags and the
			// enabled states keep their earlier values.
			m_changelist.setRange(0, 0, 1);
		}
	}

}
