/*
 * Shows an options page with two titled groups, one for changelists and one for revisions, each
 * pairing an "all" checkbox with a spinner for a default count. On construction, initControls
 * reads the user VERSIONING registry section into new controls, and only then does createLayout
 * place them, so the constructor order matters. Each checkbox click enables or disables its
 * spinner. apply writes all four values back to the registry and pushes limits to
 * AVersioningProxyOptions, where -1 means no limit. It also clears the proxy caches when the
 * revision settings differ from the snapshot kept in the two m_initValue fields.
 */
package com.quadetro.aris.client.components.versioning.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningDialogElementID;
import com.quadetro.aris.client.serverproxy.versioning.cache.AVersioningProxyCache;
import com.quadetro.aris.client.serverproxy.versioning.data.IVersioningConstants;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.AVersioningProxyOptions;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AIntSpinner;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * Option page for option to all changelists or revision
 */
public class AVersioningGlobalOptionPage extends ADefaultPropertyAndOptionPage implements IVersioningLogger,
		ActionListener, IVersioningConstants {

	/**
	 * Default-count spinners; each is disabled while its matching "all" checkbox is selected, both
	 * at load time and on later clicks.
	 */
	private AIntSpinner m_changelists;
	private AIntSpinner m_revisions;
	private ACheckBox m_allRevisions;
	private ACheckBox m_allChangelists;

	private final IResourceBundle m_bundle;
	/**
	 * Revision settings as last loaded or applied; apply compares the current controls against
	 * these to decide whether caches must be cleared.
	 */
	private boolean m_initValueLoadAllRev;
	private int m_initValueNumberRev;

	public AVersioningGlobalOptionPage(final IResourceBundle bundle, final String pageName) {
		super(pageName);
		// Rejected up front because every label, mnemonic and range string on the page is read
		// from the bundle.
		if (bundle == null) {
			throw new IllegalArgumentException("null not allowed");
		}
		m_bundle = bundle;
		// Controls must exist before createLayout, which adds these fields to the panel.
		initControls();
		createLayout();
	}

	private void initControls() {
		final ARegistry reg = ARegistry.getInstance();
		// Upper spinner bounds come from the registry, falling back to 10000 and 100; the lower
		// bound of both spinners is fixed at 10.
		final int maxChangelists = reg.getIntProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_MAX_DEFAULT_NUMBER_OF_CHANGELISTS, 10000);
		final int maxRevisions = reg.getIntProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_MAX_DEFAULT_NUMBER_OF_REVISIONS, 100);

		// set changelist input
		m_changelists = new AIntSpinner(getRangeString(10, maxChangelists));
		// Changelists step by 100, revisions by 10.
		m_changelists.setRange(10, maxChangelists, 100);
		m_changelists.setName(AVersioningDialogElementID.NUMERIC_FIELD_CHANGELIST_SPINNER_ID.toString());
		m_changelists.setPreferredSize(new Dimension(70, m_changelists.getPreferredSize().height));

		m_revisions = new AIntSpinner(getRangeString(10, maxRevisions));
		m_revisions.setRange(10, maxRevisions, 10);
		m_revisions.setName(AVersioningDialogElementID.NUMERIC_FIELD_REVISION_SPINNER_ID.toString());
		m_revisions.setVerifyInputWhenFocusTarget(true);
		m_revisions.setPreferredSize(new Dimension(70, m_changelists.getPreferredSize().height));

		// read default values of properties
		try {
			// Stored as strings and parsed here, so a non-numeric entry throws and skips the rest
			// of this block. For example, a bad changelist value leaves m_initValueNumberRev at 0
			// and the revision spinner untouched by this block.
			String changelistMax = reg.getStringProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_DEFAULT_NUMBER_OF_CHANGELISTS, Integer
					.toString(1000));
			m_changelists.setValue(Integer.parseInt(changelistMax));

			m_initValueNumberRev = Integer.parseInt(reg.getStringProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_DEFAULT_NUMBER_OF_REVISIONS, Integer
					.toString(50)));
			m_revisions.setValue(m_initValueNumberRev);
		} catch (NumberFormatException nfe) {
			Logger.severe(nfe, "parse error");
		}
		m_allRevisions = new ACheckBox(getString("ID_VERSIONING_GOBAL_OPTION_REVISIONS.OBTN"));
		m_allRevisions.setMnemonic(m_bundle.getMnemonic("ID_VERSIONING_GOBAL_OPTION_REVISIONS.OBTN"));
		m_allRevisions.addActionListener(this);
		m_allRevisions.setName(AVersioningDialogElementID.CHECKBOX_ALL_REVISIONS.toString());
		// all changelist
		m_allChangelists = new ACheckBox(getString("ID_VERSIONING_GOBAL_OPTION_CHANGELISTS.OBTN"));
		m_allChangelists.addActionListener(this);
		m_allChangelists.setMnemonic(m_bundle.getMnemonic("ID_VERSIONING_GOBAL_OPTION_CHANGELISTS.OBTN"));
		m_allChangelists.setName(AVersioningDialogElementID.CHECKBOX_ALL_CHANGELISTS.toString());

		// Spinner enablement is synced right away, because actionPerformed only reacts to later
		// clicks.
		try {
		// read the default values, the intial values only be saved with changes.
		String changeValue = reg.getStringProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_LIMIT_NUMBER_OF_CHANGELISTS, "false");
		m_allChangelists.setSelected(Boolean.parseBoolean(changeValue));
		m_changelists.setEnabled(!m_allChangelists.isSelected());

			// Only the revision flag is snapshotted, since only revision settings feed the cache
			// check in apply.
			m_initValueLoadAllRev = Boolean.parseBoolean(reg.getStringProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_LIMIT_NUMBER_OF_REVISIONS, "false"));
		m_allRevisions.setSelected(m_initValueLoadAllRev);
		m_revisions.setEnabled(!m_allRevisions.isSelected());
		} catch (NumberFormatException nfe) {
			Logger.severe(nfe, "parse error");
		}
	}

	private String getRangeString(final int minimum, final int maximum) {
		// E.g. getRangeString(10, 100) fills the ID_OPTION_DIALOG_RANGE.DBI pattern with "10" and
		// "100".
		return m_bundle.formatString("ID_OPTION_DIALOG_RANGE.DBI", new String[] {Integer.toString(minimum), Integer.toString(maximum)});
	}

	private void createLayout() {
		// Each group has a checkbox row and a label plus spinner row; the empty horizontally
		// resizing APanel takes the spare width so the spinner keeps its preferred size.
		final ARow p = new ARow();
		final ALayoutablePanel mPanelChanges = new ALayoutablePanel();
		mPanelChanges.setBorder(BorderFactory.createTitledBorder(getString("ID_VERSIONING_GOBAL_OPTION_CHANGELISTS.DBI")));
		final ARow rowCheck = new ARow();
		rowCheck.add(m_allChangelists, AResizing.NONE);
		mPanelChanges.add(rowCheck);
		final ARow row = new ARow();
		row.add(new ALabel(getString("ID_VERSIONING_GOBAL_OPTION_DEFAULT_LABEL.DBI")), AResizing.NONE);
		row.add(m_changelists, AResizing.NONE, AAnchor.EAST);
		row.add(new APanel(), AResizing.HORIZONTAL);
		mPanelChanges.add(row);
		p.add(mPanelChanges, AResizing.HORIZONTAL);
		m_Panel.add(p);

		final ARow pRevisions = new ARow();
		final ALayoutablePanel mPanelRevisions = new ALayoutablePanel();
		mPanelRevisions.setBorder(BorderFactory.createTitledBorder(getString("ID_VERSIONING_GOBAL_OPTION_REVISIONS.DBI")));
		final ARow rowCheckRevisions = new ARow();
		rowCheckRevisions.add(m_allRevisions, AResizing.NONE);
		mPanelRevisions.add(rowCheckRevisions);
		final ARow rowRevisions = new ARow();
		rowRevisions.add(new ALabel(getString("ID_VERSIONING_GOBAL_OPTION_DEFAULT_LABEL.DBI")), AResizing.NONE);
		rowRevisions.add(m_revisions, AResizing.NONE, AAnchor.EAST);
		rowRevisions.add(new APanel(), AResizing.HORIZONTAL);
		mPanelRevisions.add(rowRevisions);
		pRevisions.add(mPanelRevisions, AResizing.HORIZONTAL);
		m_Panel.add(pRevisions);
		m_Panel.fillGap();
	}

	public String getHelpId() {
		return getString("HID_VERSIONING_GENERAL_OPTIONS.HLP");
	}

	public String getPageId() {
		return "VersioningGlobalOption";
	}

	@Override
	public boolean apply() {
		final ARegistry reg = ARegistry.getInstance();
		reg.setProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_LIMIT_NUMBER_OF_CHANGELISTS, Boolean.toString(m_allChangelists.isSelected()));
		reg.setProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_LIMIT_NUMBER_OF_REVISIONS, Boolean.toString(m_allRevisions.isSelected()));
		reg.setProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_DEFAULT_NUMBER_OF_CHANGELISTS, m_changelists.getValue().toString());
		reg.setProperty(AUserSectionType.VERSIONING, AUserPropertyType.VERSIONING_DEFAULT_NUMBER_OF_REVISIONS, m_revisions.getValue().toString());

		// Proxy limits are updated before any cache clearing, so later reloads use the new limits.
		setProxyOptions();
		// Only revision changes clear the caches: toggling "all revisions", or a different count
		// while limited. Changelist changes never do. The initial values are refreshed after the
		// check, so a later apply compares against the values last applied.
		if ((m_initValueLoadAllRev != m_allRevisions.isSelected())
				|| (!m_allRevisions.isSelected() && !Integer.toString(m_initValueNumberRev).equals(m_revisions.getValue().toString()))) {
			// Example with a snapshot of unchecked and 50: changing to 70 while unchecked clears,
			// checking the box clears, but changing the count while the box stays checked does
			// not.
			AVersioningProxyCache.clearAllCaches();
		}
		m_initValueLoadAllRev = m_allRevisions.isSelected();
		// Parsed from the spinner's string form so the next comparison uses the same
		// representation as the check above.
		m_initValueNumberRev = Integer.parseInt(m_revisions.getValue().toString());

		return super.apply();
	}

	/**
	 * One listener serves both checkboxes; source identity decides which spinner follows its box.
	 */
	public void actionPerformed(final ActionEvent evt) {
		if (evt.getSource() == m_allChangelists) {
			m_changelists.setEnabled(!m_allChangelists.isSelected());
		}
		if (evt.getSource() == m_allRevisions) {
			m_revisions.setEnabled(!m_allRevisions.isSelected());
		}
	}

	private String getString(final String pID) {
		return m_bundle.getString(pID);
	}

	/**
	 * sets the option for the vcs from the gui elements
	 */
	private void setProxyOptions() {
		// default number of changelists
		int changelists = 1000;
		// default number of revisions
		int revisions = 50;
		// Limits start at 1000 and 50 and keep those values if a spinner returns something other
		// than an Integer. The finally block pushes both limits even if parsing fails. Example:
		// with all changelists checked and revisions set to 30, the calls become
		// setChangelistLimit(-1) and setRevisionLimit(30).
		try {
			boolean limitedChangelists = !m_allChangelists.isSelected();
			boolean limitedRevisions = !m_allRevisions.isSelected();
			// get option
			if (limitedChangelists) {
				// only set value if not all should be loaded.
				Object ob = m_changelists.getValue();
				if (ob instanceof Integer) {
					changelists = ((Integer) ob).intValue();
				}
			} else {
				// -1 tells the proxy options to load every changelist.
				changelists = -1;
			}
			if (limitedRevisions) {
				Object ob = m_revisions.getValue();
				if (ob instanceof Integer) {
					revisions = ((Integer) ob).intValue();
				}
			} else {
				revisions = -1;
			}
		} catch (NumberFormatException nfe) {
			Logger.severe(nfe, "parse error");
		} finally {
			AVersioningProxyOptions.setChangelistLimit(changelists);
			AVersioningProxyOptions.setRevisionLimit(revisions);
		}
	}
}
