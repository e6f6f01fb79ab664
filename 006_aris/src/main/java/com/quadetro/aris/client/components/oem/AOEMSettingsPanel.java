package com.quadetro.aris.client.components.oem;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.oem.AOEMHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

public class AOEMSettingsPanel extends ALabelPanel {

	private IResourceBundle m_bundle;
	/**
	 * The buttons are added in the iteration order of getSupportedOEMProfiles. Index i must stay
	 * paired with the i-th element of the list that apply copies from the same set.
	 */
	private List<ARadioButton> m_lstProfileRadioBTNs = new ArrayList<ARadioButton>();
	/**
	 * This stays null until initializePanel runs. Both apply and the enable logic dereference it.
	 */
	private ACheckBox m_cbUpsell;

	/** field to enable message dialog once only */
	private boolean m_bMessageDoneForClientRestart = false;

	/** container needed for dialog parent */
	private IClientContainer m_container;

	public AOEMSettingsPanel(IResourceBundle bundle, IClientContainer container) {
		super(bundle);
		this.m_bundle = bundle;
		m_container = container;
	}

	public void initializePanel() {

		// The stored preferred profile name is compared case-insensitively with each supported
		// profile to preselect a button. If nothing matches, no button starts selected.
		String strOEMProfileProperty = AClientRuntime.theInstance().getPreferredUpsellOEMProfile().getProfile();
		ButtonGroup oGroupBTNs = new ButtonGroup();
		ACanonicalTextArea oTADescription = new ACanonicalTextArea(
				m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.Explanation.DBI"));
		oTADescription.setEditable(false);
		oTADescription.setLineWrap(true);
		oTADescription.setWrapStyleWord(true);
		add(oTADescription, ASpace.LINESPACE, ASpace.LINESPACE);

		// The checkbox starts from the persisted upsell activation state, not from the profile
		// property.
		boolean bUpsellEnabled = AOEMHelper.isUpsellClientActivated();
		m_cbUpsell = new ACheckBox(m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.UpsellEnabled.DBI"),
				bUpsellEnabled);
		add(m_cbUpsell, ASpace.LINESPACE, ASpace.LINESPACE);

		// register action listener on checkbox
		m_cbUpsell.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A user toggle passes true, so the restart notice may appear. The notice is
				// limited to once per panel instance.
				enableProfileButtonsByUpsellState(true);
			}
		});

		// create panel for profile radio buttons
		ALabelPanel pnlProfiles = new ALabelPanel(m_bundle);
		pnlProfiles.setBorder(BorderFactory.createTitledBorder(m_bundle
				.getString("ID_AOPTION_DIALOG.OEMProfileChoose.AvailableProfiles.DBI")));

		for (AOEMProfile eOEMProfile : AClientRuntime.theInstance().getSupportedOEMProfiles()) {
			String strProfileDisplayName = m_bundle
					.getString("ID_AOPTION_DIALOG.OEMProfileName.STR." + eOEMProfile.getProfile());
			ARadioButton radioButton = new ARadioButton(strProfileDisplayName);

			// check if radio button should be selected
			if (eOEMProfile.getProfile().equalsIgnoreCase(strOEMProfileProperty)) {
				radioButton.setSelected(true);
			}

			m_lstProfileRadioBTNs.add(radioButton);
			// The button group makes the profile choice exclusive, so at most one button is
			// selected at a time.
			oGroupBTNs.add(radioButton);
			pnlProfiles.add(radioButton, ASpace.NONE, ASpace.NONE);
		}

		add(pnlProfiles);
		// Passing false syncs the enabled state on first display without showing the restart
		// notice.
		enableProfileButtonsByUpsellState(false);

		fillGap();
	}

	private void enableProfileButtonsByUpsellState(boolean showMessage) {
		// The flag is set before the dialog opens. A second toggle on the same panel updates the
		// buttons but shows no message.
		if (showMessage && !m_bMessageDoneForClientRestart) {
			m_bMessageDoneForClientRestart = true;
			AMessageDialog.showInformation(m_container.getParentFrame(),
					m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.MessageRestart.DBI"),
					m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.MessageRestart.DBT"));
		}

		boolean upsellActive = m_cbUpsell.isSelected();
		for (ARadioButton radioButton : m_lstProfileRadioBTNs) {
			// Buttons are enabled only while the checkbox is ticked. Disabling them does not clear
			// their selection, so apply still stores the selected profile.
			radioButton.setEnabled(upsellActive);
		}
	}

	public boolean apply() {

		// The activation state is written on every apply, even when it has not changed.
		AOEMHelper.setUpsellClientActivationState(m_cbUpsell.isSelected());

		Set<AOEMProfile> setSupportedOEMProfiles = AClientRuntime.theInstance().getSupportedOEMProfiles();
		// The set is copied into a list so it can be indexed. For example, with buttons for
		// profiles A, B and C and B selected, i=1 and list.get(1) gives B.
		List<AOEMProfile> lstSupportedOEMProfiles = new ArrayList<AOEMProfile>(setSupportedOEMProfiles);

		for (int i = 0; i < m_lstProfileRadioBTNs.size(); i++) {
			ARadioButton radioButton = m_lstProfileRadioBTNs.get(i);
			if (radioButton.isSelected()) {
				String strOEMProfile = lstSupportedOEMProfiles.get(i).toString();
				// The profile's toString value is what gets stored, under the OEM user section.
				ARegistry.getInstance().setProperty(AUserSectionType.OEM, "CHOOSEN_PROFILE", strOEMProfile);
				// The button group allows only one selection, so the loop stops at the first
				// selected button.
				break;
			}
		}

		// Apply reports success in all cases. If no button is selected, no profile property is
		// written.
		return true;
	}
}
