/*
 * Wizard page where the user chooses a test profile from a combo box filled from the client
 * registry's profile map. The constructor builds the panel first, so the combo exists before
 * presentation mode replaces its items with the one profile stored in the wizard data and disables
 * it. Each selection change notifies the wizard through fireStateHasChanged. apply writes the
 * chosen profile ID back to the wizard data only outside presentation mode.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages;

import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.common.testcompositionenvironment.ATCEClientRegistry;
import com.quadetro.aris.client.common.testcompositionenvironment.ITCEProfil;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages.util.TCEProfilComboBoxEntry;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.testid.ATCETestDesignerTestId;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;

public class ASelectProjectTypePage extends ATCEWizardPage {
  private IComboBox m_typeComboBox;

  /**
   * Create a new ASelectProjectTypePage object.
   *
   * @param component the component
   * @param data the wizard data
   */
  public ASelectProjectTypePage(ATCEComponent component, ANewWizardData data, boolean isPresMode) {
    super(component, data, component.getResourceBundle().getString("TCE.NEW_WIZARD_SELECT_TYPE_PAGE.DBI"),
        isPresMode);

    m_mainPanel.add(createSelectProjectTypePanel(), 2);
    m_mainPanel.fillGap();
    setPanel(m_mainPanel);

    if (isPresMode) {
      // Must follow createSelectProjectTypePanel, which creates the combo this method fills.
      setCurrentProjectData();
    }
  }

  protected void setCurrentProjectData() {
    // Looks up the profile by the ID already held in the wizard data, so the page shows the stored
    // choice rather than a user selection.
    ITCEProfil profil = ATCEClientRegistry.getInstance().getProfilMap().get(m_data.getTCEprofile());
    Collection<TCEProfilComboBoxEntry> values = new ArrayList<TCEProfilComboBoxEntry>();
    values.add(new TCEProfilComboBoxEntry(profil.getProfilId(), profil.getName()));

    m_typeComboBox.setItems(values);
    // Disabled so the shown profile cannot be changed in presentation mode.
    m_typeComboBox.setEnabled(false);

  }

  /**
   * Return the wizard data.
   *
   * @return the wizard data
   */
  public ANewWizardData getNewWizardData() {
    return m_data;
  }

  /**
   * Get the project type combo box.
   *
   * @return the combo box
   */
  public IComboBox getTypeComboBox() {
    return m_typeComboBox;
  }

  public String getHelpId() {
    return "HID_TCE_WIZARD_SELECT_TYPE_PAGE.HLP";
  }

  private ILayoutablePanel createSelectProjectTypePanel() {
    ILayoutablePanel panel = AGuiFramework.createLayoutablePanel();

    // One slot per profile: slot 0 is kept for the default profile and the rest fill from index 1
    // in the map's iteration order, so every slot is set only when exactly one profile has the
    // default ID.
    TCEProfilComboBoxEntry entries[] = new TCEProfilComboBoxEntry[ATCEClientRegistry.getInstance().getProfilMap().size()];
    int i = 1;
    for (ITCEProfil prof : ATCEClientRegistry.getInstance().getProfilMap().values()) {
      if(prof.getProfilId().equals(TCE_PROFILEID.DEFAULT)){
        entries[0] = new TCEProfilComboBoxEntry(prof.getProfilId(), prof.getName());
      }else{
        entries[i++] = new TCEProfilComboBoxEntry(prof.getProfilId(), prof.getName());
      }
    }

    m_typeComboBox = AGuiFramework.createComboBox(entries);
    // Names the combo with a test-designer ID so it can be located by that name.
    m_typeComboBox.getJComponent().setName(ATCETestDesignerTestId.TEST_DESIGNER_PROJECT_COB.toString());

    IGuiFrameworkRow typeLabelRow = ATCEHelper.createAttachedLabel(m_component.getResourceBundle(),
        "TCE.NEW_WIZARD_SELECT_TYPE.DBI", m_typeComboBox);
    typeLabelRow.add(m_typeComboBox, 0);

    m_typeComboBox.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // Lets the wizard re-check its state whenever the selection changes.
        fireStateHasChanged();
      }
    });

    panel.add(typeLabelRow);
    panel.fillGap();

    return panel;
  }

  @Override
  public boolean apply() {
    if (!m_isPresMode) {
      // Casts the selected item back to its entry type to read the profile ID; in presentation
      // mode the stored profile is left as it was.
      m_data.setTCEprofile(((TCEProfilComboBoxEntry)m_typeComboBox.getSelectedItem()).getProfileId());
    }

    return true;
  }
}
