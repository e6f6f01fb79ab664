/*
 * Shows the stored connection profiles in a list on an options page and lets the user add, edit
 * and remove them in a working copy, m_profileShadow, which is written back to the configuration
 * only in apply. initializePage builds the list, the three buttons and their listeners, and then
 * loads the shadow through fetchFromUserCfg; reset and cancel reload it and so discard unapplied
 * edits. Add and edit go through the profile wizard, then sort the shadow and rebuild every list
 * item from it, so list row i always shows shadow element i. showPageInDialog wraps a new page in
 * a resizable action dialog.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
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
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AOracleProfilePropertyPage extends ADefaultPropertyAndOptionPage {
	private ALabelPanel              m_mainpanel;
	private IResourceBundle          m_bundle;
	private IClientComponent         m_clientComponent;
	
	private ASelectListBox           m_profileList;
	private AButton                  m_changeButton;
	private AButton                  m_delButton;
	
	/**
	 * Working copy of the profiles; the handlers map the selected list index straight onto this
	 * list, so it must be rebuilt into the list after every change.
	 */
	private List<ConnectionProfile>  m_profileShadow;
	/**
	 * Set by add, edit and remove, cleared whenever the shadow is reloaded; apply does not clear
	 * it.
	 */
	private boolean                  m_dataHasChanged = false;
	
	/**
	 * Konstruktur der Connection-Profile-Optionen.  
	 * 
	 * @param actionInput
	 */
	public AOracleProfilePropertyPage (IActionInput actionInput) {
        super( actionInput.getBundle().getString("PROFILEOPTIONS.PAGE.TITLE.DBT") );
        m_bundle = actionInput.getBundle();
        m_clientComponent = actionInput.getClientComponent();
    }

	public String getHelpId () {
		return m_bundle.getString("HID.PROPERTYPAGE.HLP"); 
	}

	public void initializePage () {
		m_profileList = new ASelectListBox(m_bundle.getLocale());
		m_profileList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_profileList.setBorder(BorderFactory.createEtchedBorder());
		// m_changeButton and m_delButton are created further down in this method; this listener
		// only touches them when a selection event fires.
		m_profileList.addListSelectionListener (new ListSelectionListener() {
			@Override
			public void valueChanged (ListSelectionEvent e) {
				if (m_profileList.isSelectionEmpty()) {
				    m_changeButton.setEnabled(false);
				    m_delButton.setEnabled(false);
				} else {
				    m_changeButton.setEnabled(true);
				    m_delButton.setEnabled(true);
				}
			}
		});
		m_profileList.addMouseListener (new MouseAdapter() {
			@Override
			public void mouseClicked (MouseEvent e) {
				// A double click edits the selected row; handleEditProfile returns early when
				// nothing is selected.
				if (e.getClickCount()==2 )
					handleEditProfile();
			}
		});
		
		ALabelPanel buttonpanel = new ALabelPanel(m_bundle);
		
		AButton addButton = new AButton(m_bundle.getString("PROFILEOPTIONS.PAGE.ADD.BTN"));
		addButton.setMnemonic( m_bundle.getMnemonic("PROFILEOPTIONS.PAGE.ADD.BTN"));
		addButton.setToolTipText(m_bundle.getString("PROFILEOPTIONS.PAGE.ADD.BTN.TTP"));
		addButton.addActionListener (new ActionListener() {
			@Override
			public void actionPerformed (ActionEvent e) {
				handleAddProfile();
			}
		});
		
		m_changeButton = new AButton( m_bundle.getString("PROFILEOPTIONS.PAGE.EDIT.BTN"));
		m_changeButton.setMnemonic( m_bundle.getMnemonic("PROFILEOPTIONS.PAGE.EDIT.BTN"));
		m_changeButton.setToolTipText(m_bundle.getString("PROFILEOPTIONS.PAGE.EDIT.BTN.TTP"));
		m_changeButton.addActionListener (new ActionListener() {
			@Override
			public void actionPerformed (ActionEvent e) {
				handleEditProfile();
			}
		});
		// Starts disabled because the list has no selection yet; the selection listener enables
		// it.
		m_changeButton.setEnabled(false);
		
		m_delButton = new AButton(m_bundle.getString("PROFILEOPTIONS.PAGE.REMOVE.BTN"));
		m_delButton.setMnemonic( m_bundle.getMnemonic("PROFILEOPTIONS.PAGE.REMOVE.BTN"));
		m_delButton.setToolTipText(m_bundle.getString("PROFILEOPTIONS.PAGE.REMOVE.BTN.TTP"));
		m_delButton.addActionListener (new ActionListener() {
			@Override
			public void actionPerformed (ActionEvent e) {
				handleRemoveProfile();
			}
		});
		m_delButton.setEnabled(false);
	
		buttonpanel.add(addButton       , AResizing.HORIZONTAL);
		buttonpanel.add(m_changeButton, AResizing.HORIZONTAL);
		buttonpanel.add(m_delButton,    AResizing.HORIZONTAL);
		
		m_mainpanel = new ALabelPanel(m_bundle);

		ARow profilerow = new ARow();
		profilerow.add(m_profileList, AResizing.BOTH );
		profilerow.add(buttonpanel  , AResizing.NONE  );
		m_mainpanel.add(createHeadlineRow());
		m_mainpanel.add(profilerow);
		// Loading comes last so the list exists and setListToShadow actually fills it.
		fetchFromUserCfg();
	}
	
	@Override
	public APanel getGuiPanel () {
		return m_mainpanel;
	}

	@Override
	public boolean reset () {
		// hole Profile aus der Konfiguration und setze shadow neu
		fetchFromUserCfg();
		return true;
	}

	@Override
	public boolean cancel () {
		// hole Profile aus der Konfiguration und setze shadow neu
		fetchFromUserCfg();
		return true;
	}

	public boolean isDataChangedByUser () {
		return m_dataHasChanged;
	}

	@Override
	public boolean apply () {
		// speichere Profile in der Konfiguration
		ConnectionProfile.storeConnectionProfiles (m_profileShadow);
		return true;
	}
	
	/**
	 * Methode beschafft die gespeicherten Connection-Profile
	 * und setzt die Liste neu.
	 */
	private void fetchFromUserCfg () {
		m_profileShadow = ConnectionProfile.retrieveConnectionProfiles();
		setListToShadow();
		m_dataHasChanged = false;
	}
	
	/**
	 * Setzt Liste auf die aktuelle Profile im Shadow
	 */
	private void setListToShadow () {
		// The list exists only after initializePage, so a reload before that only refreshes the
		// shadow.
		if (m_profileList==null )
			return;
		AListBoxItem items[] = new AListBoxItem[m_profileShadow.size()];
		int i = 0;
		for (ConnectionProfile profile: m_profileShadow ) {
			// Each row shows the connection name and the host name.
			items[i++] = new AListBoxItem(profile.getConnectionName(), null,  profile.getHostName());
		}
		m_profileList.setItems(items);
	}
	
	/**
	 * Methode, welche das "Entfernen" behandelt. Die Methode loescht
	 * nach Rueckfrage das ausgewaehlte Profil im shadow.
	 */
	private void handleRemoveProfile () {
		int selectedindex = m_profileList.getSelectedIndex();
		// A selectedindex of -1 means no selection; the upper bound guards against list and shadow
		// being out of step.
		if (selectedindex<0 || selectedindex>=m_profileShadow.size()) return;
		if (profileRemovalConfirmed()) {
    		m_profileShadow.remove(selectedindex);
    		setListToShadow();
    		m_dataHasChanged = true;
		}
	}
	
	private boolean profileRemovalConfirmed() {
		// With YES_NO_OPTION, 0 is the Yes answer, so No or closing the dialog counts as not
		// confirmed.
		return 0 == AOptionPane.showConfirmDialog(
			getContentPane(), 
			m_bundle.getString("PROFILEOPTIONS.PAGE.CONFIRM.INF"),
			m_bundle.getString("PROFILEOPTIONS.PAGE.CONFIRM.DBT"), 
			JOptionPane.YES_NO_OPTION
		);
	}
	
	/**
	 * Legt einen neuen Profile-Eintrag im shadow an.
	 * D.H.,
	 * erzeugt ein neues Profileobjekt und dieses geht dem user
	 * in einem Wizard ein
	 */
	private void handleAddProfile () {
		ConnectionProfile profile = new ConnectionProfile();
		// The new profile enters the shadow only if the wizard returns true; the wizard also
		// receives the shadow.
		if (AOracleProfileWizardHandler.showProfileEditWizrad(m_clientComponent, profile, m_profileShadow)) {
		    m_profileShadow.add(profile);
		    // Sorting before the rebuild keeps list order equal to shadow order; this needs
		    // ConnectionProfile to be Comparable.
		    Collections.sort(m_profileShadow);
		    setListToShadow();
		    m_dataHasChanged = true;
		}
	}
	
	/**
	 * Managed den Profile-Edit-Dialog
	 */
	private void handleEditProfile () {
		int selectedindex = m_profileList.getSelectedIndex();
		if (selectedindex<0 || selectedindex>=m_profileShadow.size()) return;
		final ConnectionProfile profile = m_profileShadow.get(selectedindex);
		// The wizard edits a copy so a cancelled wizard leaves the original unchanged; on success
		// the values are copied back into the same object already held in the shadow.
		final ConnectionProfile profilecopy = new ConnectionProfile();
		profilecopy.inheritProperties(profile);
		if (AOracleProfileWizardHandler.showProfileEditWizrad(m_clientComponent, profilecopy, m_profileShadow)) {
		    profile.inheritProperties(profilecopy);
		    // A renamed profile may change position, hence the new sort.
		    Collections.sort(m_profileShadow);
		    setListToShadow();
		    m_dataHasChanged = true;
		}
	}
	
	/**
	 * Returns the result of startDialog for a dialog built around a fresh page.
	 */
	public static boolean showPageInDialog (IActionInput actionInput, String dialogtitlekey) {
		final AOracleProfilePropertyPage page = new AOracleProfilePropertyPage (actionInput);
        
        ADefaultActionDialogHandler m_handler = new ADefaultActionDialogHandler(actionInput.getString(dialogtitlekey), dialogtitlekey, page) {
			public ADialogPageSize getPreferredPageSize() {
                return ADialogPageSize.NORM;
            }

			public boolean isResizeable() {
                return true;
            }

            public Dimension getMinimalDialogSize() {
                // The dialog cannot be shrunk below 465 by 300 pixels.
                return new Dimension(465, 300);
            }
        };

        AActionDialog dialog = new AActionDialog(actionInput.getParentFrame(), m_handler);
      
        return dialog.startDialog();
	}
	
	private ARow createHeadlineRow() {
		ALabel label = new ALabel (m_bundle.getString("PROFILEOPTIONS.PAGE.HEADER.DBI"));
		ARow row = new ARow();
		row.add (label, AResizing.NONE);
		return row;
	}

}
