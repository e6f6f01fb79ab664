package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.IConverterClientCfgTags;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.ButtonGroup;

/**
 * Panel to select the version of source ARIS system. Depending on the selected version other pages
 * will be added to the page path.
 */
public class ASourceSystemVersionPanel extends AConverterPanel implements IConverterClientCfgTags {
  /**
   * Filled by createControls with one button per allowed version, in the model's order. It stays
   * null until then, which is why activatePage checks for null.
   */
  private Collection<ARadioButtonWithInfo> m_listRadioButtons;

  /**
   * Creates the ASourceSystemVersionPanel instance with the given action input object.
   * 
   * @param actionInput action input for wizard
   */
  public ASourceSystemVersionPanel(IConverterActionInput actionInput) {
    super(actionInput);
  }

  /**
   * createPanel iterates m_listRadioButtons, so this must run before it.
   */
  protected void createControls() {
    m_listRadioButtons = new ArrayList<ARadioButtonWithInfo>();
    Map hashVersions = getVersionToLabelIDs();
    for (String szVersion : getDataModel().getAllowedSourceSystemVersions()) {
      // HashMap lookup is case-sensitive, so the model's version strings must match the map keys
      // exactly.
      String szLabel = (String) hashVersions.get(szVersion);
      m_listRadioButtons.add(createRadioButton(szVersion, szLabel));
    }
  }

  private ARadioButtonWithInfo createRadioButton(String szVersion, String szLabelID) {
    return new ARadioButtonWithInfo(szVersion, getBundle(), szLabelID);
  }

  /**
   * Returns a map of all known source system versions with the labels displayed in the page.
   * 
   * @return a map of all known versions with labels
   */
  private Map getVersionToLabelIDs() {
    // Keys are the version strings stored in the model; values are resource keys for each button's
    // text and mnemonic.
    Map mapLabels = new HashMap();
    mapLabels.put("62", "ASOURCESRVVERSIONDIALOG.RBUTTON.VERSION62.DBI"); //$NON-NLS-1$ //$NON-NLS-2$
    mapLabels.put("70", "ASOURCESRVVERSIONDIALOG.RBUTTON.VERSION70.DBI"); //$NON-NLS-1$ //$NON-NLS-2$
    mapLabels.put("Oracle0", "ASOURCESRVVERSIONDIALOG.RBUTTON.ORACLE0.DBI"); //$NON-NLS-1$ //$NON-NLS-2$
    mapLabels.put("Oracle1", "ASOURCESRVVERSIONDIALOG.RBUTTON.ORACLE1.DBI"); //$NON-NLS-1$ //$NON-NLS-2$
    mapLabels.put("71", "ASOURCESRVVERSIONDIALOG.RBUTTON.VERSION71.DBI"); //$NON-NLS-1$ //$NON-NLS-2$
    return mapLabels;
  }

  protected void createPanel() {

    add(createInstructionText(), ASpace.LINESPACE, ASpace.NONE);
    ButtonGroup buttonGroup = new ButtonGroup();
    for (ARadioButtonWithInfo radioButton : m_listRadioButtons) {
      buttonGroup.add(radioButton);
      add(radioButton, ASpace.LINESPACE, ASpace.NONE);
    }
    fillGap();
  }

  public void activatePage() {
    super.activatePage();
    // select the stored version, or the first one if none matches
    if (null != m_listRadioButtons && 0 != m_listRadioButtons.size()) {
      String szSelectedVersion = getDataModel().getSourceVersion();
      for (ARadioButtonWithInfo radioButton : m_listRadioButtons) {
        // The match is case-insensitive and the first matching button wins.
        if (0 == radioButton.getInfo().compareToIgnoreCase(szSelectedVersion)) {
          radioButton.setSelected(true);
          return;
        }
      }
      // When nothing matches, the first button is selected, so a non-empty list always leaves one
      // button selected.
      Iterator iter = m_listRadioButtons.iterator();
      if (iter.hasNext()) {
        ((ARadioButtonWithInfo) iter.next()).setSelected(true);
      }
    }
  }

  private ATextArea createInstructionText() {
    return new AInfoPane(getResourceString("ASOURCESRVVERSIONDIALOG.INSTRUCTION.DBI")); //$NON-NLS-1$
  }

  public boolean saveDataToModel() {
    for (ARadioButtonWithInfo radioButton : m_listRadioButtons) {
      if (radioButton.isSelected()) {
        // The backup-script capability is read before and after the version changes. Only a change
        // in it rebuilds the page path, because it decides which pages follow.
        boolean bOldBackupScriptsAllowed = getDataModel().canSourceSystemBackupScripts();
        String szVersion = radioButton.getInfo();
        getDataModel().setSourceVersion(szVersion);
        boolean bNewBackupScriptsAllowed = getDataModel().canSourceSystemBackupScripts();
        // the path of the wizard has changed, it needs to rebuild its way
        if (bNewBackupScriptsAllowed != bOldBackupScriptsAllowed) {
          getActionInput().getWizardHandler().renewPagePath();
        }
        // Only the first selected button is saved. The ButtonGroup allows at most one.
        return true;
      }
    }
    //  nothing selected
    return false;
  }

  /**
   * The ARadioButtonWithInfo class is a radio button which holds the source system version it
   * stands for.
   */
  private static class ARadioButtonWithInfo extends ARadioButton {
    private final String m_info;

    public ARadioButtonWithInfo(String sInfo, IResourceBundle bundle, String szLabelID) {
      super(bundle.getString(szLabelID));
      m_info = sInfo;
      AGuiHelper.setMnemonic(this, bundle.getMnemonic(szLabelID));
    }

    public String getInfo() {
      return m_info;
    }
  }

}
