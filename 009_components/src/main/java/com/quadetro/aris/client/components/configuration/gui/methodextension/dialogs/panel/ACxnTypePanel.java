/*
 * Edits the localized active and passive names of a connection type in a method-extension dialog.
 * fillPanel builds a titled group with the read-only original active and passive names, a language
 * combo box and editable active and passive name fields. It then loads the editable fields from
 * the connection information map for the model's current locale. When the combo selection changes,
 * itemStateChanged writes the field texts back into the map under the old locale on a deselect
 * event, then makes the new locale current and reloads the fields on a select event. fillPanel
 * must run before the locale methods, because they use the text fields it creates.
 */
package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextField;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IConnectionMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.methodextension.ACxnInfoMap;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionCxnModelBase;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelBase;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.resource.ALocale;

import java.awt.event.ItemEvent;
import java.util.Locale;

import javax.swing.BorderFactory;

public class ACxnTypePanel extends ATypeInformationBasePanel
{

  private static final String RES_KEY_PREFIX = "ID_METHODEXTENSION.CxnTypePanel."; //$NON-NLS-1$

  private static final String RES_KEY_SUFFIX = ".DBI"; //$NON-NLS-1$


  /**
   * Stays false until fillPanel has built the controls. Combo events that arrive earlier are
   * ignored, and so are all events when fillPanel built nothing because the model or info had the
   * wrong type.
   */
  private boolean m_bPanelFilled;

  /**
   * Editable field for the active name in the current locale; it is created in getActiveNameField
   * and read and written by the locale methods.
   */
  private ACanonicalTextField m_ActiveNameField;

  private ACanonicalTextField m_PassiveNameField;

  public ACxnTypePanel(AMethodExtensionModelBase model)
  {
    super(model);
  }

  /**
   * Passes this panel itself as the parent, so the base class createPanel, with its read-only
   * original type name field and its fillGap call, is not used here.
   */
  @Override
  public ALabelPanel createPanel()
  {
    fillPanel(this);

    return this;

  }

  public void fillPanel(ALabelPanel parent)
  {

    AMethodExtensionCxnModelBase model = getCxnModel();

    IConnectionMethExtensionInfo info = getCxnMethExtInfo();

    // If the model is not a connection model or the info is not connection info, nothing is added
    // and m_bPanelFilled stays false.
    if (model != null && info != null) {

      ALabelPanel labelPanel = new ALabelPanel(model.getResBundle());

      addOriginalActiveNameField(info, labelPanel);

      addOriginalPassiveNameField(info, labelPanel);

      addLanguageComboBox(labelPanel);

      addActiveNameField(info, labelPanel);

      addPassiveNameField(info, labelPanel);

      String title = getString("NamesBorder"); //$NON-NLS-1$

      labelPanel.setBorder(BorderFactory.createTitledBorder(title));

      // Runs after the editable fields exist. It replaces the configured-type names the fields
      // were created with by the map's names for the current locale, or by empty text when that
      // locale has no entry.
      fillControlsFromLocaleID(model.getCurrentLocale());

      parent.add(labelPanel);

      m_bPanelFilled = true;

    }

  }



  public void itemStateChanged(ItemEvent itemEvent)
  {

    if (m_bPanelFilled && (itemEvent.getSource() instanceof AComboBox)) {

      // On a deselect event the model still holds the old current locale, so edits are stored
      // under that locale before a later select event switches it.
      if (itemEvent.getStateChange() == ItemEvent.DESELECTED) {

        setDataToModelFromLocale(getInfoBaseModel().getCurrentLocale());

      } else {

        Locale newLocale = getSelectedLocale();

        getInfoBaseModel().setCurrentLocale(newLocale);

        fillControlsFromLocaleID(newLocale);

      }

    }

  }

  /**
   * Unlike the no-argument setDataToModelFromLocale, this stores the field texts under the model's
   * current locale rather than the interface locale.
   */
  public void setDataToModel()
  {

    setDataToModelFromLocale(getInfoBaseModel().getCurrentLocale());

  }

  protected void fillControlsFromLocaleID(Locale currentLocale)
  {

    ACxnInfoMap map = getCxnInfoMap();

    if (map == null) {

      return;

    }

    AInformation activeName = map.getActiveInfoMap().get(currentLocale);

    AInformation passiveName = map.getPassiveInfoMap().get(currentLocale);

    m_ActiveNameField.setText(activeName == null ? "" : activeName.getName()); //$NON-NLS-1$

    m_PassiveNameField.setText(passiveName == null ? "" : passiveName.getName()); //$NON-NLS-1$

  }

  /**
   * Stores the field texts under the interface locale from ALocale, not under the locale chosen in
   * the combo box.
   */
  public void setDataToModelFromLocale()
  {

    setDataToModelFromLocale(ALocale.getInterfaceLocale(null));

  }

  private void setDataToModelFromLocale(Locale locale)
  {

    ACxnInfoMap map = getCxnInfoMap();

    if (map == null) {

      return;

    }

    AInformationMap activeInfoMap = map.getActiveInfoMap();

    // Each sub-map is checked on its own, so a missing passive map does not stop the active name
    // from being stored; the second AInformation argument is always an empty string.
    if (activeInfoMap != null) {

      activeInfoMap.put(locale, new AInformation(m_ActiveNameField.getText(), "")); //$NON-NLS-1$

    }

    AInformationMap passiveInfoMap = map.getPassiveInfoMap();

    if (passiveInfoMap != null) {

      passiveInfoMap.put(locale, new AInformation(m_PassiveNameField.getText(), "")); //$NON-NLS-1$

    }

  }

  private void addActiveNameField(IConnectionMethExtensionInfo info, ALabelPanel panel)
  {

    panel.add(createResKey("ActiveName"), ALabelPosition.LEFT, getActiveNameField(info), AResizing.HORIZONTAL); //$NON-NLS-1$

  }

  private void addLanguageComboBox(ALabelPanel panel)
  {

    panel.add(createResKey("Language"), ALabelPosition.LEFT, getLanguageComboBox(), AResizing.HORIZONTAL); //$NON-NLS-1$

  }

  private void addPassiveNameField(IConnectionMethExtensionInfo info, ALabelPanel panel)
  {

    panel.add(createResKey("PassiveName"), ALabelPosition.LEFT, getPassiveNameField(info), AResizing.HORIZONTAL); //$NON-NLS-1$

  }

  private void addOriginalActiveNameField(IConnectionMethExtensionInfo info, ALabelPanel panel)
  {

    panel.add(
        createResKey("OriginalActiveName"), ALabelPosition.LEFT, getOriginalActiveNameField(info), AResizing.HORIZONTAL); //$NON-NLS-1$

  }

  private void addOriginalPassiveNameField(IConnectionMethExtensionInfo info, ALabelPanel panel)
  {

    panel.add(
        createResKey("OriginalPassiveName"), ALabelPosition.LEFT, getOriginalPassiveNameField(info), AResizing.HORIZONTAL); //$NON-NLS-1$

  }

  private ACanonicalTextField createEditableTextField(String text)
  {

    return createTextField(text, true);

  }

  private ACanonicalTextField createIneditableTextField(String text)
  {

    return createTextField(text, false);

  }

  private ACanonicalTextField createTextField(String text, boolean isEditable)
  {

    ACanonicalTextField textField = new ACanonicalTextField(text);

    textField.setEditable(isEditable);

    return textField;

  }

  /**
   * Example: "ActiveName" gives "ID_METHODEXTENSION.CxnTypePanel.ActiveName.DBI"; getString builds
   * its resource keys the same way.
   */
  private String createResKey(String suffix)
  {

    return RES_KEY_PREFIX + suffix + RES_KEY_SUFFIX;

  }

  private ACanonicalTextField getActiveNameField(IConnectionMethExtensionInfo info)
  {

    // The configured name is only the initial text, and fillControlsFromLocaleID overwrites it
    // once the panel is filled; the component name serves as the test id.
    m_ActiveNameField = createEditableTextField(info.getConfiguredTypeActiveName());
    m_ActiveNameField.setName(AConfigurationDialogElementID.TEXTFIELD_CXN_ACTIVE_NAME.toString());

    return m_ActiveNameField;

  }

  private ACxnInfoMap getCxnInfoMap()
  {

    AInformationMap map = getInformationMap();

    // Returns null when the inherited map is not a connection map, and callers then return without
    // changing anything.
    return (map instanceof ACxnInfoMap ? (ACxnInfoMap)map : null);

  }

  private IConnectionMethExtensionInfo getCxnMethExtInfo()
  {

    IMethExtensionInfo info = getModel().getMethExtInfo();

    return info instanceof IConnectionMethExtensionInfo ? (IConnectionMethExtensionInfo)info : null;

  }

  private AMethodExtensionCxnModelBase getCxnModel()
  {

    AMethodExtensionModelBase model = getModel();

    return model instanceof AMethodExtensionCxnModelBase ? (AMethodExtensionCxnModelBase)model : null;

  }

  private ACanonicalTextField getPassiveNameField(IConnectionMethExtensionInfo info)
  {

    m_PassiveNameField = createEditableTextField(info.getConfiguredTypePassiveName());
    m_PassiveNameField.setName(AConfigurationDialogElementID.TEXTFIELD_CXN_PASSIVE_NAME.toString());

    return m_PassiveNameField;

  }


  private ACanonicalTextField getOriginalActiveNameField(IConnectionMethExtensionInfo info)
  {
    // Shows the method type's original name read-only; the field is not kept, so its text is never
    // written back to the model.
    ACanonicalTextField textfield = createIneditableTextField(info.getMethodTypeActiveName());
    textfield.setName(AConfigurationDialogElementID.TEXTFIELD_CXN_ORIGINAL_ACTIVE_NAME.toString());

    return textfield;

  }

  private ACanonicalTextField getOriginalPassiveNameField(IConnectionMethExtensionInfo info)
  {
    ACanonicalTextField textfield = createIneditableTextField(info.getMethodTypePassiveName());
    textfield.setName(AConfigurationDialogElementID.TEXTFIELD_CXN_ORIGINAL_PASSIVE_NAME.toString());

    return textfield;
  }

  private String getString(String key)
  {

    return getResourceString(createResKey(key));

  }

}
