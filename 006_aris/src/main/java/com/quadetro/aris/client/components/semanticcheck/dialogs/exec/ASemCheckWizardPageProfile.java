/*
 * Lets the user pick a semantic check profile from a combo box whose first entry is always the
 * user-defined choice. The constructor loads the profiles from the proxy, sorts them, and drops
 * those whose item kinds match none of the selected nodes. The remaining profiles are kept in an
 * array that is offset by one from the combo indices. On the first activation or any combo change,
 * the full profile is stored in the shared wizard info, or an empty unsaved user-defined profile
 * is created. The handler is then notified and the description area is updated.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs.exec;

import com.quadetro.aris.client.components.semanticcheck.testid.ASemanticCheckDialogElementID;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

public class ASemCheckWizardPageProfile extends ADefaultWizardPage implements
		ISemCheckWizardPage {
	private ADialogPageSize m_PageSize = ADialogPageSize.NORM;
	private AComboBox m_profileCombo;
	private ATextArea m_description;
	private IResourceBundle m_bundle;
	/**
	 * Filtered, sorted profiles; entry i is shown at combo index i + 1. Stays null if loading the
	 * profiles threw.
	 */
	private AMinimalProfile[] m_aMinProfiles = null;
	private ISemCheckWizard m_info;
	private ISemanticCheckAdmin m_proxy;
	private ASemCheckWizardHandler m_wizardHandler;
	/**
	 * Set after the first activation so that coming back to the page keeps the user's selection.
	 */
	private boolean m_bInit = false;
	private INodeId[] m_selectedNodes;

	public ASemCheckWizardPageProfile(ISemCheckWizard info,
			ASemCheckWizardHandler wizardhandler) {
		this(ADialogPageSize.NORM, info, wizardhandler);
	}

	private ASemCheckWizardPageProfile(ADialogPageSize size,
			ISemCheckWizard info, ASemCheckWizardHandler wizardhandler) {
		// The title uses info.getBundle() directly because m_bundle is not assigned yet at this
		// point.
		super(info.getBundle().getString("ID_EDITSEMCHECK_CHOOSE_PROFILE.DBI")); //$NON-NLS-1$
		m_selectedNodes = wizardhandler.getSelectedNodes();
		m_info = info;
		m_proxy = info.getProxy();
		m_bundle = info.getBundle();
		m_wizardHandler = wizardhandler;
		m_PageSize = size;

		ALabelPanel labelpanel = new ALabelPanel(m_bundle);
		m_Panel.addPanel(labelpanel);

		m_profileCombo = new AComboBox();
		m_profileCombo.setName(ASemanticCheckDialogElementID.PROFILES_COMBOBOX_ID.toString());
		// Added first so it sits at index 0; getSelectedProfile and getProfileDescription depend
		// on this offset.
		m_profileCombo
				.addItem(m_bundle.getString("ID_EDITSEMCHECK_PROFILE_USERDEFINED.DBI")); //$NON-NLS-1$
		labelpanel.add(
				"ID_EDITSEMCHECK_PROFILE.DBI", ALabelPosition.LEFT, m_profileCombo, AResizing.HORIZONTAL); //$NON-NLS-1$

		try {
			ArrayList list = new ArrayList();
			AMinimalProfile profiles[] = m_proxy.getProfiles(m_info.getLocale());
			for (int i = 0; i < profiles.length; i++)
				list.add(profiles[i]);

			// Sorting requires the profile objects to be Comparable. The filter below then fetches
			// each full profile from the proxy, one call per candidate, only to read its item
			// kinds.
			Collections.sort(list);
			// keep only profiles that apply to at least one of the selected items
			for (Iterator iterator = list.iterator(); iterator.hasNext();)
				if (!findItemKind(m_proxy.getProfile(
						((AMinimalProfile) iterator.next()).getGUID(), false)
						.getItemKinds()))
					iterator.remove();
			// Converted after filtering, so the array order matches the order of the combo entries
			// added next.
			m_aMinProfiles = (AMinimalProfile[]) list
					.toArray(new AMinimalProfile[list.size()]);

			for (int j = 0; j < m_aMinProfiles.length; j++)
				m_profileCombo.addItem(m_aMinProfiles[j].getName());

		} catch (ASemCheckProxyException e) {
			// On either proxy exception the array stays null and the combo offers only the
			// user-defined entry.
			e.printStackTrace();
		} catch (ASemCheckProxyLockException e) {}
		// Registered after the items are added, so filling the combo does not trigger this
		// listener.
		m_profileCombo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent actionevent) {
				setSemCheckProfile();
				m_wizardHandler.pageStateHasChanged();
				m_description.setText(getProfileDescription());
			}

		});

		m_description = new ATextArea();
		m_description.setEditable(false);
		m_description.setLineWrap(true);
		m_description.setWrapStyleWord(true);

		AScrollPane aScrPane = new AScrollPane(m_description); 
		
		aScrPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		aScrPane.setPreferredSize(new Dimension(200, 100));
					
		// The scroll position is forced to the top twice: once by a one-shot accessibility
		// listener and once by a deferred reset below.
		setVerticalScrollbarPos(aScrPane.getVerticalScrollBar(),0);		
			
				
		final JScrollBar scrollbar = aScrPane.getVerticalScrollBar();
			
			
		// Deferred so the reset runs after pending layout events on the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() 
		{
  				   public void run() 
  				   {
						scrollbar.setValue(0);
  				   }
  			
		}
		);
		
		labelpanel.add("ID_SCRIPTPROPERTIESWIZARD_DESCRIPTION.DBI", ALabelPosition.LEFT, aScrPane, AResizing.BOTH);
	}

	

	/**
	 * Returns true as soon as any profile kind equals the resolved kind of any selected node. The
	 * pair of profile kind 10009 and node kind 30002 also counts as a match. An empty kind array
	 * or no selected nodes yields false, so such a profile is filtered out. Each node's kind is
	 * resolved again for every profile kind.
	 */
	private boolean findItemKind(int itemKinds[]) {
		for (int j = 0; j < itemKinds.length; j++) {
			int profileKind = itemKinds[j];
			for (int l = 0; l < m_selectedNodes.length; l++) {
				int nodeKind = ANodeIdHelper.getResolvedKind(m_selectedNodes[l])
						.getItemKind();
				if (nodeKind == profileKind)
					return true;
				if (profileKind == 10009 && nodeKind == 30002)
					return true;
			}

		}

		return false;
	}

	/**
	 * Waits for the first "AccessibleValue" change on the scroll bar, then sets the value to
	 * p_nScrollValue later on the event thread.
	 */
	private void setVerticalScrollbarPos(JScrollBar actionbar, final int p_nScrollValue)
	{
		actionbar.getAccessibleContext().addPropertyChangeListener( new PropertyChangeListener()
	    { 
		    	public void propertyChange(PropertyChangeEvent evt) 
		    	{
		    	    	if (evt.getPropertyName().equals("AccessibleValue"))
		    	    	{
		    	    		// The listener removes itself, so only the first value change is
		    	    		// overridden and later user scrolling is left alone.
		    	    		actionbar.getAccessibleContext().removePropertyChangeListener(this);
		    	    		SwingUtilities.invokeLater(new Runnable() 
		    	    		{
		    	      				   public void run() 
		    	      				   {
		    	    						actionbar.setValue(p_nScrollValue);

		    	      				   }
		    	      			
		    	    		}
		    	    		);
		    	    	}
		    	}
					
	   });
		
		
	}
	
	
	/**
	 * Index 0 (user-defined) and -1 (nothing selected) give null, as does a failed load; for
	 * example, index 3 maps to m_aMinProfiles[2].
	 */
	private AMinimalProfile getSelectedProfile() {
		int selectedIndex = m_profileCombo.getSelectedIndex();
		if (m_aMinProfiles != null && selectedIndex > 0)
			return m_aMinProfiles[selectedIndex - 1];
		else
			return null;
	}

	/**
	 * Any null profile, whether from the user-defined entry or from a load that failed after its
	 * error dialog, falls into the user-defined branch.
	 */
	private void setSemCheckProfile() {
		AProfile profile = null;

		AMinimalProfile selectedProfile = getSelectedProfile();
		if (selectedProfile != null)
			try {
				profile = m_proxy.getProfile(selectedProfile.getGUID(), false);
			} catch (ASemCheckProxyException e) {
				e.printStackTrace();
				showProfileLoadError(e);
			} catch (ASemCheckProxyLockException e) {
				showProfileLoadError(e);
			}
		if (profile != null) {
			m_info.setProfile(profile);
			m_info.setIsUserdefined(false);
		} else {
			// Profil wurde vom Benutzer selbst definiert
			// im Infoobjekt ein leeres Profil anlegen
			profile = m_proxy.createUnsavedProfile();
			m_info.setProfile(profile);
			m_info.setIsUserdefined(true);
			// Reads the profile back from the info object, so the localized name is set on the
			// instance that was just stored.
			m_info
					.getProfile().setName(
							m_info.getLocale(),
							m_bundle.getString("ID_EDITSEMCHECK_PROFILE_USERDEFINED.DBI")); //$NON-NLS-1$
		}

	}

	private void showProfileLoadError(Throwable e) {
		// The combo box parents the dialog so that it appears over this page.
		JOptionPane.showMessageDialog(m_profileCombo, e.getLocalizedMessage(),
				m_bundle.getString("ID_EDITSEMCHECK_CHOOSE_PROFILE.DBI"), //$NON-NLS-1$
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Returns "" for the user-defined entry, for no selection, or when no profiles were loaded;
	 * for example, index 2 shows m_aMinProfiles[1].
	 */
	private String getProfileDescription() {
		String s = ""; //$NON-NLS-1$
		if (m_aMinProfiles != null) {
			int i = m_profileCombo.getSelectedIndex() - 1;
			if (i >= 0 && i < m_aMinProfiles.length)
				s = m_aMinProfiles[i].getDescription();
		}
		return s;
	}

	public boolean isDataChangedByUser() {
		return m_isDataChangedByUser;
	}

	protected boolean m_isDataChangedByUser = false;

	public ADialogPageSize getPreferredSize() {
		return m_PageSize;
	}

	public String getHelpId() {
		return m_bundle.getString("HID_SEMCHECKWIZARD_PROFILE.HLP"); //$NON-NLS-1$
	}

	public void activate() {
		super.activate();

		// Only the first activation applies the current selection, normally index 0, which gives
		// the user-defined profile.
		if (!m_bInit) {
			setSemCheckProfile();
			m_wizardHandler.pageStateHasChanged();
			m_description.setText(getProfileDescription());
		}
		m_bInit = true;
	}

}
