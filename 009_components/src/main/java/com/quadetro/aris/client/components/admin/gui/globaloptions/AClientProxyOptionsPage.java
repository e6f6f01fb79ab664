package com.quadetro.aris.client.components.admin.gui.globaloptions;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Options page to configure the proxy settings of the current studio client.
 */
public class AClientProxyOptionsPage extends ADefaultPropertyAndOptionPage implements IOptionsPage 
{
  /** Reference to the admin component */
  private AAdminComponent m_component;
  /** use proxy checkbox */
  private ACheckBox       m_useProxySettings;
  /** the label for the host name textfield */
  private ALabel          m_hostNameLabel;
  /** the host name textfield */
  private ATextField      m_hostNameTextField;
  /** the label for the host port textfield */
  private ALabel          m_portLabel;
  /** the host port textfield  */
  private ATextField      m_portTextField;
  /** help for change detection */
  private boolean         m_isDataChangedByUser;
  /** true while the stored data is written into the fields */
  private boolean         m_isLoadingData;
  
  /**
   * Constructor of this class
   * @param pageName the page name to set
   * @param component the admin component this page belongs to.
   */
  public AClientProxyOptionsPage(String pageName, AAdminComponent component)
  {
    super(pageName);
    m_component = component;
    // The change flag starts false. The checkbox listener and the host and port field listeners
    // set it.
    m_isDataChangedByUser = false;
  }

  public void initializePage() 
  {
    init();
    loadData();
    createMainPanel();
  }

  /*
   * setup checkbox and text fields
   */
  private void init()
  {
    m_useProxySettings = new ACheckBox(getResourceString("ID_ADMIN_CLIENT_PROXY.USEPROXY.CHKBOX.DBI"));
    m_useProxySettings.setName("useProxySettingsChkBox");
    
    m_hostNameLabel = new ALabel(getResourceString("ID_ADMIN_CLIENT_PROXY.HOSTNAME.DBI"));
    m_hostNameTextField = new ATextField("hostNameTextField");
    m_hostNameLabel.setLabelFor(m_hostNameTextField);
    
    m_portLabel = new ALabel(getResourceString("ID_ADMIN_CLIENT_PROXY.HOSTPORT.DBI"));
    m_portTextField = new ATextField("portTextField");
    m_portLabel.setLabelFor(m_portTextField);
    // No mnemonics are shown on macOS; the labels still get their label-for links above.
    if (!OperatingSystemHelper.isMacOS())
    {
      m_useProxySettings.setDisplayedMnemonicIndex(getBundle().getMnemonic("ID_ADMIN_CLIENT_PROXY.USEPROXY.CHKBOX.DBI"));
      m_hostNameLabel.setDisplayedMnemonic(getBundle().getMnemonic("ID_ADMIN_CLIENT_PROXY.HOSTNAME.DBI"));
      m_portLabel.setDisplayedMnemonic(getBundle().getMnemonic("ID_ADMIN_CLIENT_PROXY.HOSTPORT.DBI"));
    }
    installCheckBoxListener();
    installTextFieldListener();
  }

  /*
   * install document listener to detect edits of host and port
   */
  private void installTextFieldListener()
  {
    DocumentListener listener = new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e) { textChanged(); }
      public void removeUpdate(DocumentEvent e) { textChanged(); }
      public void changedUpdate(DocumentEvent e) { textChanged(); }
      private void textChanged()
      {
        if (!m_isLoadingData)
        {
          m_isDataChangedByUser = true;
          fireStateHasChanged();
        }
      }
    };
    m_hostNameTextField.getDocument().addDocumentListener(listener);
    m_portTextField.getDocument().addDocumentListener(listener);
  }

  /*
   * install action listener to enable/disable components
   */
  private void installCheckBoxListener()
  {
    m_useProxySettings.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_hostNameTextField.setEnabled(m_useProxySettings.isSelected());
        m_portTextField.setEnabled(m_useProxySettings.isSelected());
        // The state event is fired after the flag is set, so listeners that query
        // isDataChangedByUser() see true.
        m_isDataChangedByUser = true;
        fireStateHasChanged();
      }
    });
  }
  
  /**
   * Loads the existing client proxy data.
   */
  private void loadData()
  {
    m_isLoadingData = true;
    // When the registry has no entry, the defaults are "not selected" and empty host and port
    // strings.
    m_useProxySettings.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.USE_CLIENTPROXY, false));
    
    m_hostNameTextField.setText(ARegistry.getInstance().getStringProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.CLIENTPROXY_HOST, ""));
    m_hostNameTextField.setEnabled(m_useProxySettings.isSelected());
    
    m_portTextField.setText(ARegistry.getInstance().getStringProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.CLIENTPROXY_PORT, ""));
    m_portTextField.setEnabled(m_useProxySettings.isSelected());
    m_isLoadingData = false;
  }
  
  /**
   * Determines the resource String for the given resource key.
   * @param resource the resource key.
   * @return the resource String
   */
  private String getResourceString(String resource)
  {
    return getBundle().getString(resource);
  }

  /**
   * Determines the resource bundle.
   * @return the resource bundle
   */
  private IResourceBundle getBundle()
  {
    return m_component.getBundle();
  }
  
  /**
   * Creates the main panel of this page.
   */
  private void createMainPanel()
  {
    m_Panel.add(m_useProxySettings, AResizing.NONE);
    ARow hostNameRow = new ARow();
    hostNameRow.add(m_hostNameLabel, AResizing.NONE);
    hostNameRow.add(m_hostNameTextField, AResizing.HORIZONTAL);
    m_Panel.add(hostNameRow);

    ARow portRow = new ARow();
    portRow.add(m_portLabel, AResizing.NONE);
    portRow.add(m_portTextField, AResizing.HORIZONTAL);
    m_Panel.add(portRow);
    m_Panel.fillGap();
  }
 
  public void reload()
  {
    loadData();
  }

  public boolean isDataChangedByUser()
  {
    return m_isDataChangedByUser;
  }

  public String getHelpId()
  {
    return getResourceString("HID_CLIENT_PROXY_PAGE.HLP");
  }

  public boolean isInValidState()
  {
    // state is always valid 
    return true;
  }
  
  public boolean apply() 
  {
    // writing settings
    ARegistry.getInstance().setBooleanProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.USE_CLIENTPROXY, m_useProxySettings.isSelected());
    // The registry is written before the system properties, so the new values are stored even if a
    // SecurityException follows.
    ARegistry.getInstance().setProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.CLIENTPROXY_HOST, m_hostNameTextField.getText().trim() );
    ARegistry.getInstance().setProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.CLIENTPROXY_PORT, m_portTextField.getText().trim() );
    try
    {
      // The same host and port go to the HTTP, HTTPS and FTP proxy properties. When unselected,
      // the properties are set to empty strings rather than removed.
      if (m_useProxySettings.isSelected())
      {
        System.setProperty("proxySet", "true");
        System.setProperty("http.proxyHost", m_hostNameTextField.getText().trim() );
        System.setProperty("http.proxyPort", m_portTextField.getText().trim() );
        System.setProperty("https.proxyHost", m_hostNameTextField.getText().trim() );
        System.setProperty("https.proxyPort", m_portTextField.getText().trim() );
        System.setProperty("ftp.proxyHost", m_hostNameTextField.getText().trim() );
        System.setProperty("ftp.proxyPort", m_portTextField.getText().trim() );
      }
      else
      {
        System.setProperty("proxySet", "false");
        System.setProperty("http.proxyHost", "" );
        System.setProperty("http.proxyPort", "" );
        System.setProperty("https.proxyHost", "" );
        System.setProperty("https.proxyPort", "" );
        System.setProperty("ftp.proxyHost", "" );
        System.setProperty("ftp.proxyPort", "" );
      }
    }catch (SecurityException e)
    {
      // After the warning, reload() rereads the registry, which already holds the new values.
      // apply() still returns true.
      AOptionPane.showMessageDialog(m_component.getParentFrame(), getResourceString("ID_ADMIN_CLIENT_PROXY.WRG"));
      reload();
    }
    return true;
  }

  public String getPageId()
  {
    return "ClientProxyPage";
  }

}
