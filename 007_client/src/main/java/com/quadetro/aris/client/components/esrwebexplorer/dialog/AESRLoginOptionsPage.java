/*
 * Option page that edits one integer, the ESR server port, for the server of the given node. The
 * constructor reads the server name from the node and builds the port field from the registry
 * value stored under that name. It then lays out the panel and wires a change listener. apply
 * writes the field back under the same server-specific registry key.
 */
package com.quadetro.aris.client.components.esrwebexplorer.dialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.esrwebexplorer.AESRExplorerProviderComponent;
import com.quadetro.aris.client.container.login.ALoginOptions;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

public class AESRLoginOptionsPage extends ADefaultPropertyAndOptionPage
{
  private AIntField m_esrServerPortField;
  private AESRExplorerProviderComponent m_component;
  private ALoginContext m_loginContext;
  /**
   * Used as the prefix of the registry key, so each server keeps its own stored port.
   */
  private String m_serverName;

  public AESRLoginOptionsPage(String title, AESRExplorerProviderComponent component, INodeId nodeId)
  {
    super(title);
    m_component = component;
    // The login context takes its default database language and filter GUID from the container's
    // ARIS login options.
    m_loginContext = new ALoginContext();
    ALoginOptions loginOptiuon = ALoginOptions.getOptions(m_component.getContainer(), ADatabaseType.ARIS);
    m_serverName = nodeId.getServerContext().getServerName();
    m_loginContext.setDefaultDbLanguageId(loginOptiuon.getESRDbLanguage());
    m_loginContext.setDefaultFilterId(loginOptiuon.getESRFilterGUID());
    // The field has to exist before createLoginPanel adds it and before a listener can be attached
    // to it, so these three calls stay in this order.
    createUserDataControls();
    m_Panel = createLoginPanel();
    installControlListeners();
  }

  private void createUserDataControls()
  {
    // Accepts 0 through 65535. The bundle supplies the number-only message for the field.
    m_esrServerPortField =
        new AIntField(0, 65535, getResourceString("LOGINOPTIONS.PAGE.ESRDATA.PANEL.NUMBER_ONLY_MSG.DBI"));
    // Reads the port stored for this server in the LOGIN section and falls back to 51004 when none
    // is stored.
    m_esrServerPortField.setValue(ARegistry.getInstance().getIntProperty(AUserSectionType.LOGIN,
        AUserPropertyType.ESR_SERVER_PORT.concatPrefix(m_serverName), 51004));
  }

  private String getResourceString(String os)
  {
    return m_component.getBundle().getString(os);
  }

  private void installControlListeners()
  {
    installServerPortFieldListener();
  }

  @SuppressWarnings("serial")
  private void installServerPortFieldListener()
  {
    // Each change of the port value calls the inherited fireStateHasChanged, so listeners on the
    // page learn that its state changed.
    m_esrServerPortField.addValueChangedListener(new AIntFieldValueChangedListener() {
      public void valueChanged(int value)
      {
        fireStateHasChanged();
      }
    });
  }

  /**
   * Stores the current field value under the same prefixed key that was read, and always reports
   * success.
   */
  public boolean apply()
  {
    ARegistry registry = ARegistry.getInstance();
    registry.setIntProperty(AUserSectionType.LOGIN, AUserPropertyType.ESR_SERVER_PORT.concatPrefix(m_serverName),
        m_esrServerPortField.getValue());
    return true;
  }

  private ALayoutablePanel createLoginPanel()
  {
    ALabelPanel innerPanel = new ALabelPanel(m_component.getBundle());
    // The label is given as a bundle key, which the panel resolves through the component bundle
    // passed to it.
    innerPanel.add("LOGINOPTIONS.PAGE.ESRDATA.PANEL.SERVERPORT.DBI", ALabelPosition.LEFT, m_esrServerPortField,
        AResizing.HORIZONTAL);
    innerPanel.fillGap();
    return innerPanel;
  }

  @Override
  public String getHelpId()
  {
    // The help id is itself a bundle lookup, not a literal.
    return getResourceString("HID_ESRLOGINOPTIONSPAGE.HLP");
  }

  @Override
  public String getPageId()
  {
    return "ESRServerPropertyPage"; //$NON-NLS-1$
  }
}
