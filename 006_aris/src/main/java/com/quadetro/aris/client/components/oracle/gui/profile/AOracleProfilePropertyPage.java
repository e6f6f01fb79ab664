/*
 * Lets the user add, edit and remove connection profiles on a working list, m_profileShadow, that
 * is loaded from stored configuration and written back only by apply. initializePage builds a list
 * box with Add, Edit and Remove buttons and then loads the list. Each add, edit or remove changes
 * the working list, re-sorts it where order may change, rebuilds the list box from it and raises
 * the changed flag. reset and cancel reload from storage, which discards unapplied edits.
 * showPageInDialog hosts a new page in a resizable action dialog.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AOracleProfilePropertyPage extends ADefaultPropertyAndOptionPage {
	private ALabelPanel m_mainpanel;
	private IResourceBundle m_bundle;
	private IClientComponent m_clientComponent;
	private ASelectListBox m_profileList;
	private AButton m_changeButton;
	private AButton m_delButton;
	/**
	 * Working copy of the stored profiles. List rows are built from it in order, so row i is
	 * element i; this holds only if setListToShadow runs after every change, and the remove and
	 * edit handlers rely on it.
	 */
	private List<ConnectionProfile> m_profileShadow;
	
	/**
	 * Raised by every successful add, edit or remove and cleared by every reload from storage;
	 * isDataChangedByUser reports it.
	 */
	private boolean m_dataHasChanged = false;

	public AOracleProfilePropertyPage(IActionInput actionInput) {
		super(actionInput.getBundle().getString("PROFILEOPTIONS.PAGE.TITLE.DBT"));
		
		m_bundle = actionInput.getBundle();
		m_clientComponent = actionInput.getClientComponent();		
	}
	
	public String getHelpId() {
		return m_bundle.getString("HID.PROPERTYPAGE.HLP");
	}

	public void initializePage() {
		m_profileList = new ASelectListBox(m_bundle.getLocale());
		m_profileList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_profileList.setBorder(BorderFactory.createEtchedBorder());
		// Edit and Remove act on the selected row, so they are enabled only while a row is
		// selected. The buttons are created further down, which is fine because this listener only
		// fires after the page is built.
		m_profileList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {				
				if (m_profileList.isSelectionEmpty()) {
					m_changeButton.setEnabled(false);
					m_delButton.setEnabled(false);
				}
				else {
					m_changeButton.setEnabled(true);
					m_delButton.setEnabled(true);
				}
			}
		});
		m_profileList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A double click opens the same edit wizard as the Edit button.
				if (e.getClickCount() == 2) {
					handleEditProfile();
				}
			}
		});
	
		ALabelPanel addChangeRemovePanel = new ALabelPanel(m_bundle);			
		
		AButton addButton = new AButton(m_bundle.getString("PROFILEOPTIONS.PAGE.ADD.BTN"));
		addButton.setMnemonic(m_bundle.getMnemonic("PROFILEOPTIONS.PAGE.ADD.BTN"));
		addButton.setToolTipText(m_bundle.getString("PROFILEOPTIONS.PAGE.ADD.BTN.TTP"));
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				handleAddProfile();
			}
		});
		
		m_changeButton = new AButton(m_bundle.getString("PROFILEOPTIONS.PAGE.EDIT.BTN"));
		m_changeButton.setMnemonic(m_bundle.getMnemonic("PROFILEOPTIONS.PAGE.EDIT.BTN"));
		m_changeButton.setToolTipText(m_bundle.getString("PROFILEOPTIONS.PAGE.EDIT.BTN.TTP"));
		m_changeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				handleEditProfile();
			}
		});
		// A freshly built list has no selection, so Edit starts disabled; Remove below does the
		// same.
		m_changeButton.setEnabled(false);
		
		m_delButton = new AButton(m_bundle.getString("PROFILEOPTIONS.PAGE.REMOVE.BTN"));
		m_delButton.setMnemonic(m_bundle.getMnemonic("PROFILEOPTIONS.PAGE.REMOVE.BTN"));
		m_delButton.setToolTipText(m_bundle.getString("PROFILEOPTIONS.PAGE.REMOVE.BTN.TTP"));
		m_delButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				handleRemoveProfile();
			}
		});
		m_delButton.setEnabled(false);
		
		addChangeRemovePanel.add(addButton, AResizing.HORIZONTAL);
		addChangeRemovePanel.add(m_changeButton, AResizing.HORIZONTAL);
		addChangeRemovePanel.add(m_delButton, AResizing.HORIZONTAL);
		
		m_mainpanel = new ALabelPanel(m_bundle);
		
		ARow row = new ARow();
		// The list takes all spare space, while the button column keeps its preferred size.
		row.add(m_profileList, AResizing.BOTH);
		row.add(addChangeRemovePanel, AResizing.NONE);
		
		m_mainpanel.add(row);
		
		// Loads only after the list box exists. setListToShadow returns early while the list is
		// null, so an earlier reload would fill only the working list.
		fetchFromUserCfg();
	}

	public APanel getGuiPanel() {
		return m_mainpanel;
	}

	public boolean reset() {
		// Reloading replaces the working list and clears the changed flag, so unapplied adds,
		// edits and removes are lost; cancel does the same.
		fetchFromUserCfg();
		return true;
	}
	
	public boolean cancel() {
		fetchFromUserCfg();
		return true;
	}

	public boolean isDataChangedByUser() {
		return m_dataHasChanged;
	}

	public boolean apply() {
		// Stores the whole working list, so removed profiles are dropped from storage as well.
		ConnectionProfile.storeConnectionProfiles(m_profileShadow);
		return true;
	}

	private void fetchFromUserCfg() {
		m_profileShadow = ConnectionProfile.retrieveConnectionProfiles();
		setListToShadow();
		m_dataHasChanged = false;
	}
	
	private void setListToShadow() {
		if (m_profileList == null)
			return;
		
		AListBoxItem[] shadowItems = new AListBoxItem[m_profileShadow.size()];
		int index = 0;
		for (ConnectionProfile profile: m_profileShadow) {
			// Each row shows the connection name with the host name alongside it.
			shadowItems[index++] = new AListBoxItem(profile.getConnectionName(), null, profile.getHostName());
		}		
		m_profileList.setItems(shadowItems);
	}
	
	private void handleRemoveProfile() {
		int delPos = m_profileList.getSelectedIndex();
		// getSelectedIndex gives -1 when nothing is selected; the upper bound keeps the working
		// list from being indexed out of range.
		if (delPos < 0 || delPos >= m_profileShadow.size())
			return;
		
		m_profileShadow.remove(delPos);
		setListToShadow();
		m_dataHasChanged = true;
	}

	private void handleAddProfile() {
		ConnectionProfile newprofile = new ConnectionProfile();
		// The wizard fills the new profile and also receives the current list. The profile is
		// added only when the wizard returns true. Sorting uses ConnectionProfile's natural order,
		// so the new row need not end up last.
		if (AOracleProfileWizardHandler.showProfileEditWizrad(m_clientComponent, newprofile, m_profileShadow)) {
			m_profileShadow.add(newprofile);
			Collections.sort(m_profileShadow);
			setListToShadow();
			m_dataHasChanged = true;
		}
	}
	
	private void handleEditProfile() {
		int pos = m_profileList.getSelectedIndex();
		if (pos < 0 || pos >= m_profileShadow.size())
			return;
		ConnectionProfile editProfile = m_profileShadow.get(pos);
		// The wizard edits a copy, so a cancelled wizard leaves the stored entry unchanged. Only
		// on success are the copy's properties written back into the original object.
		ConnectionProfile copy = new ConnectionProfile();
		copy.inheritProperties(editProfile);
		
		if (AOracleProfileWizardHandler.showProfileEditWizrad(m_clientComponent, copy, m_profileShadow)) {
			editProfile.inheritProperties(copy);
			// The edited properties may change the profile's sort position, so the list is
			// re-sorted before the rows are rebuilt.
			Collections.sort(m_profileShadow);
			setListToShadow();
			m_dataHasChanged = true;			
		}
	}
	
	/**
	 * Displays the profile settings page in a dialog.  
	 * @param actionInput Context action input.
	 * @param dialogTitleKey Key of the dialog title in the language files.
	 * @return result of the dialog.
	 */
	public static boolean showPageInDialog(IActionInput actionInput, String dialogTitleKey) {
		AOracleProfilePropertyPage settingsPage = new AOracleProfilePropertyPage(actionInput); 
		// Uses the normal page size and a resizable window that cannot be shrunk below 465 by 300
		// pixels.
		ADefaultActionDialogHandler actionDialogHandler = 
			new ADefaultActionDialogHandler(actionInput.getString(dialogTitleKey), dialogTitleKey, settingsPage) {
				@Override
				public ADialogPageSize getPreferredPageSize() {
					return ADialogPageSize.NORM;
				}
				@Override
				public boolean isResizeable() {
					return true;
				}
				@Override
				public Dimension getMinimalDialogSize() {
					return new Dimension(465, 300);
				}
			};
			// Returns whatever startDialog reports for the closed dialog.
			return new AActionDialog(actionInput.getParentFrame(), actionDialogHandler).startDialog();		
	}
}
