/*
 * Builds an information panel for a user type. It shows an optional request text, the current user
 * type name as a read-only field, the fields added by the base information panel, and a read-only
 * GUID field unless the GUID equals the null GUID. The constructor passes the bundle, the type's
 * information map and a locale from the language plugin to the base class, then builds the panel
 * at once. Subclasses supply the resource IDs for the request text and the name label.
 */
package com.quadetro.aris.client.components.configuration.gui;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.Locale;

public abstract class AUserTypeNameInfoPanel extends AInformationPanel
{

  private final AUserTypeInput m_userTypeInput;

  private ATextField originalNameField;

  /**
   * Constructor
   * 
   * @param userTypeInput
   */
  public AUserTypeNameInfoPanel(AUserTypeInput userTypeInput)
  {
    // The locale helper is static because it runs as a super argument, before this instance
    // exists.
    super(userTypeInput.getResourceAccessHandler().getBundle(), userTypeInput.getUserTypeInfo()
        .getUserTypeInformationMap(), getLocaleForMEEditingExt(userTypeInput));
    m_userTypeInput = userTypeInput;

    // createPanel, and through it fillPanel and the abstract getters, runs during construction.
    // Subclass implementations of those getters therefore cannot rely on the subclass's own
    // fields, which are not yet assigned.
    createPanel();
  }

  private static Locale getLocaleForMEEditingExt(AUserTypeInput userTypeInput) {
    IGetLanguage ext = (IGetLanguage) AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
    return ext.getLocaleForMEEditingExt(userTypeInput);
  }

  @Override
  public ALabelPanel createPanel() {
    ALabelPanel labelPanel = new ALabelPanel(m_userTypeInput.getBundle());

    fillPanel(labelPanel);
    addPanel(labelPanel);

    fillGap();

    return this;
  }

  @Override
  public void fillPanel(ALabelPanel labelPanel) {
    // create request information text
    if (getRequestResourceID() != null) {
      String sRequestText = m_userTypeInput.getBundle().getString(getRequestResourceID());

      AInfoPane requestInfoText = new AInfoPane(sRequestText);

      labelPanel.add(requestInfoText, AResizing.HORIZONTAL);
    }

    originalNameField = new ATextField(m_userTypeInput.getUserTypeName());
    originalNameField.setEditable(false);
    labelPanel.add(getOriginalNameResourceID(), ALabelPosition.LEFT, originalNameField, AResizing.HORIZONTAL);

    new ATextField(m_userTypeInput.getUserTypeName());
    // The base fields follow the original name field, and the GUID field comes last.
    super.fillPanel(labelPanel);
    addGUIDField(labelPanel);
    labelPanel.fillGap();
  }

  private void addGUIDField(ALabelPanel labelPanel) {
    if (mustShowGUIDField()) {
      ATextField guid = new ATextField(getGUID().toString());
      guid.setEditable(false);
      labelPanel.add("ID_FILTERINFORMATIONPANEL.GUIDLABEL.DBI", ALabelPosition.LEFT, guid, AResizing.HORIZONTAL);
    }
  }

  private IGUID getGUID() {
    return m_userTypeInput.getUserTypeInfo().getGUID();
  }

  private boolean mustShowGUIDField() {
    // The GUID row is shown only when the user type has a GUID other than the factory's null GUID.
    return !AClientRuntime.theInstance().getGUIDFactory().getNULLGUID().equals(getGUID());
  }

  @Override
  public IHasReadOnlyState[] getReadOnlyComponents() {
    return super.getReadOnlyComponents();
  }

  @Override
  protected boolean hasDescription() {
    // Tells the base panel that this panel has no description.
    return false;
  }

  protected abstract String getRequestResourceID();

  protected abstract String getOriginalNameResourceID();
}
