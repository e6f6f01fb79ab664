/*
 * Swing panel for the OEM settings, made of an upsell checkbox and one radio button per supported
 * profile. initializePanel reads the activation state and chosen profile from the registry and
 * builds the controls. The checkbox enables or disables the profile buttons. The first change of
 * the checkbox, and the first click on a profile button, each show a one-time restart notice per
 * panel instance. apply writes the checkbox state and the selected profile back to the registry.
 */
package com.quadetro.aris.client.components.oem;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.oem.AOEMHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

/**
 * Panel for the upsell settings.
 * 
 * 
 */
public class AOEMSettingsPanel extends ALabelPanel {
  private IResourceBundle m_bundle;

  /**
   * Buttons in the order of getSupportedOEMProfiles, used for enabling and for finding the
   * selection in apply.
   */
  private List<ARadioButton> m_lstProfileRadioBTNs = new ArrayList<ARadioButton>();
  private ACheckBox m_cbUpsell;
  /**
   * Set once the restart notice for the upsell checkbox has been shown, so it appears at most once
   * per panel.
   */
  private boolean m_bMessageDoneForClientRestartSwitchUpsell = false;
  /**
   * Set once the restart notice for switching profile has been shown, so it appears at most once
   * per panel.
   */
  private boolean m_bMessageDoneForClientRestartSwitchOEMProfile = false;
  private IClientContainer m_container;
  private AInfoPane m_textArea;
  /**
   * Maps each button back to its profile so apply can store the profile's string.
   */
  private Map<ARadioButton, AOEMProfile> m_mapButtonsToProfile = new HashMap<ARadioButton, AOEMProfile>();

  /**
   * Builds no controls. initializePanel must run before apply or
   * enableProfileButtonsByUpsellState, which read m_cbUpsell and m_textArea.
   */
  public AOEMSettingsPanel(IResourceBundle p_bundle, IClientContainer p_container) {
    super(p_bundle);
    this.m_bundle = p_bundle;
    this.m_container = p_container;
  }

  public void initializePanel() {
    // get selected OEM profile
    String selectedOEMProfile = AOEMHelper.getChoosenOEMProfileFromRegistry();
    // If no profile is stored in the registry, the running profile is preselected instead.
    if (selectedOEMProfile == null) {
      selectedOEMProfile = AOEMProfile.getCurrentProfile().toString();
    }

    // create the GUI components
    ButtonGroup group = new ButtonGroup();
    
    
    m_textArea = new AInfoPane(m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.Explanation.DBI"));
    m_textArea.setEditable(false);
    
    // add upsell checkbox
    boolean bUpsellActivated = AOEMHelper.isUpsellClientActivatedInRegistry();
    // Starts from the registry state, so an unsaved toggle is lost if the dialog is cancelled.
    m_cbUpsell = new ACheckBox(m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.UpsellEnabled.DBI"), bUpsellActivated);
    add(m_cbUpsell,ASpace.LINESPACE, ASpace.LINESPACE);
    m_cbUpsell.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Passing true lets the first user toggle show the restart notice. The initial call below
        // passes false, so building the panel shows nothing.
        enableProfileButtonsByUpsellState(true);
      }
    });

    // add profile radio buttons
    ALabelPanel group_panel = new ALabelPanel(m_bundle);
    group_panel.setBorder(BorderFactory.createTitledBorder(m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.AvailableProfiles.DBI")));
    // The ButtonGroup allows at most one selected button. If no profile matches the selected name,
    // none is selected and apply stores no profile.
    for (AOEMProfile p : AClientRuntime.theInstance().getSupportedOEMProfiles()) {
      String profileName = AOEMComponent.getOEMProfileName(m_bundle, p);
      ARadioButton profile_button_i = new ARadioButton(profileName);
      m_mapButtonsToProfile.put(profile_button_i, p);
      // The match ignores case, so a stored "abc" selects the profile whose getProfile() is "ABC".
      if (p.getProfile().equalsIgnoreCase(selectedOEMProfile)) {
        profile_button_i.setSelected(true);
      }
      profile_button_i.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Only the first profile click on this panel instance shows the notice. Later clicks
          // just change the selection.
          if (!m_bMessageDoneForClientRestartSwitchOEMProfile) {
            m_bMessageDoneForClientRestartSwitchOEMProfile = true;
            // inform user that client must be restarted first
            AMessageDialog.showInformation(m_container.getParentFrame(), m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.SwitchProfile.MessageRestart.DBI"), m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.SwitchProfile.MessageRestart.DBT"));
          }
        }});
      m_lstProfileRadioBTNs.add(profile_button_i);
      group.add(profile_button_i);
      group_panel.add(profile_button_i,ASpace.NONE, ASpace.NONE);
    }
    group_panel.add(m_textArea,ASpace.LINESPACE, ASpace.LINESPACE);
    add(group_panel);

    // initially enable the profile elements according to the upsell state
    enableProfileButtonsByUpsellState(false);
    fillGap();
  }
  
  private void enableProfileButtonsByUpsellState(boolean p_showMessageForNeedOfClientRestart) {
    if (p_showMessageForNeedOfClientRestart && !m_bMessageDoneForClientRestartSwitchUpsell) {
      m_bMessageDoneForClientRestartSwitchUpsell = true;
      // inform user that client must be restarted first
      AMessageDialog.showInformation(m_container.getParentFrame(), m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.MessageRestart.DBI"), m_bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.MessageRestart.DBT"));
    }

    // Enablement follows the current checkbox state, not the registry.
    boolean bEnable = m_cbUpsell.isSelected();
    for (ARadioButton btn : m_lstProfileRadioBTNs) {
      btn.setEnabled(bEnable);
    }   
    m_textArea.setEnabled(bEnable);
    // Editable is set to false again after each enable change, so the explanation pane stays
    // read-only.
    m_textArea.setEditable(false);
  }

  public boolean apply() {
    // activation
    AOEMHelper.setUpsellClientActivationStateInRegistry(m_cbUpsell.isSelected());
    // profile
    for (int profile_i = 0; profile_i < m_lstProfileRadioBTNs.size(); profile_i++) {
      // Stops at the first selected button. With the ButtonGroup there is at most one.
      ARadioButton btn = m_lstProfileRadioBTNs.get(profile_i);
      if (btn.isSelected()) {
        AOEMProfile profile = m_mapButtonsToProfile.get(btn);
        // Stored as getProfile(). initializePanel compares that string case-insensitively when the
        // panel is next opened.
        AOEMHelper.setChoosenOEMProfileInRegistry(profile.getProfile());
        break;
      }
    }
    // Always reports success. Both registry values are written even when unchanged, and the
    // restart notices tell the user the change applies after a restart.
    return true;
  }
}
