package com.quadetro.aris.client.components.admin.gui.globaloptions;

import com.quadetro.aris.client.arisloader.ALocalFileCache;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Admin component option pane,
 * which handles autoUpdate settings, especially
 * the update server url
 */
public class AAutoUpdatePage extends ADefaultPropertyAndOptionPage implements IOptionsPage 
{
  private ALocalFileCache  m_fileCache;
  
  private ACheckBox        m_useAutoUpdate;
  /** The update server address field */
  private ATextField       m_addressField;
  private ALabel           m_addressLabel;
  private ACheckBox        m_testConnectionButton;
  
  private AAdminComponent  m_component;
  
  /**
   * Creates an instance of AAutoUpdatePage
   * 
   * @param name the page name
   * @param component the referenced admin component
   */
  public AAutoUpdatePage (String name, AAdminComponent component)
  {
    super(name); 
    m_component = component;
  }

  public void initializePage() 
  {
    // init() must run first: loadData() sets state on the controls it creates, and
    // createMainPanel() adds those same controls to the panel.
    init();
    loadData();
    createMainPanel();
  }

  /* 
   * create and init all controls
   */
  private void init() 
  {
    m_useAutoUpdate = new ACheckBox(getResourceString("UPDATEOPTIONS.PAGE.USEUPDATES.CHKBOX.DBI"));
  
    AGuiHelper.setMnemonic(m_useAutoUpdate, getBundle().getMnemonic("UPDATEOPTIONS.PAGE.USEUPDATES.CHKBOX.DBI"));

    m_addressLabel = new ALabel(getResourceString("UPDATEOPTIONS.PAGE.UPDATEURL.FIELD.DBI"));
    
    m_addressField = new ATextField();
    
    m_addressLabel.setLabelFor (m_addressField);
    if (!OperatingSystemHelper.isMacOS())
    {
      m_addressLabel.setDisplayedMnemonic(getBundle().getMnemonic("UPDATEOPTIONS.PAGE.UPDATEURL.FIELD.DBI"));
    }
        
    m_testConnectionButton = new ACheckBox(getResourceString("UPDATEOPTIONS.PAGE.TEST.BTN"));
    AGuiHelper.setMnemonic(m_testConnectionButton, getBundle().getMnemonic("UPDATEOPTIONS.PAGE.TEST.BTN"));

    installUseDataCheckBoxListener();
  }
  
  /*
   * Loads the auto update settings.
   */
  private void loadData() 
  {
    // A fresh cache is built on each load, so reload() rereads the stored settings and drops
    // unsaved edits.
    m_fileCache = new ALocalFileCache(AARISClientContainer.getLocalDir());
    m_useAutoUpdate.setSelected(m_fileCache.getUseAutoUpdate());
    m_addressField.setText(m_fileCache.getUpdateServerURL());
    // The address field and the test checkbox are usable only while auto update is selected; the
    // listener keeps this in sync after loading.
    m_addressField.setEnabled(m_useAutoUpdate.isSelected());
    m_testConnectionButton.setSelected(m_fileCache.getTestConnection());
    m_testConnectionButton.setEnabled(m_useAutoUpdate.isSelected());
  }

  /*
   * (re)create the main panel
   */
  private void createMainPanel()
  {
    m_Panel.add(m_useAutoUpdate, AResizing.HORIZONTAL);
    ARow addressRow = new ARow();
    addressRow.add(m_addressLabel, AResizing.NONE);
    addressRow.add(m_addressField, AResizing.HORIZONTAL);
    m_Panel.add(addressRow);
    m_Panel.add(m_testConnectionButton, AResizing.NONE);
    m_Panel.fillGap();
  }
  
  /**
   * Determines the resource String for the given resource key.
   *
   * @param resource the resource key.
   * @return the resource String
   */
  private String getResourceString(String resource)
  {
    return getBundle().getString(resource);
  }

  /**
   * Determines the resource bundle.
   *
   * @return the resource bundle
   */
  private IResourceBundle getBundle()
  {
    return m_component.getBundle();
  }  
  
 
  /**
   * Installs an action listener to the use update check box list.
   */
  private void installUseDataCheckBoxListener()
  {
    m_useAutoUpdate.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_addressField.setEnabled(m_useAutoUpdate.isSelected());
        m_testConnectionButton.setEnabled(m_useAutoUpdate.isSelected());
      }
    });
  }

  public void reload()
  {
    loadData();
  }
  
  public boolean apply() 
  {
    // assure terminating slash
    String addressUpdate = m_addressField.getText().trim();
    if (!addressUpdate.endsWith("/"))
    {
      addressUpdate += "/";
    }
   
    boolean okay = true;
    // The server is probed only when both the test option and auto update are selected; otherwise
    // the address is stored unchecked.
    if (m_testConnectionButton.isSelected() && m_useAutoUpdate.isSelected())
    {
      okay = checkURL(addressUpdate);
    }
    if (!okay)
    {
      // 0 = yes/no option, 1 = "no" answer
      int choice = AOptionPane.showConfirmDialog(m_component.getParentFrame(), getResourceString("UPDATEOPTIONS.PAGE.URL.TEXT.WRG"), getResourceString("UPDATEOPTIONS.PAGE.URL.TEXT.INF"), 0);
      
      // Only a "no" answer cancels; it returns false before anything is stored. Any other answer
      // goes on to save the unverified address.
      if (choice == 1)
      {
        return false;
      }
    }

    // set data and write them
    m_fileCache.setAutoUpdateInfo(m_useAutoUpdate.isSelected(), addressUpdate, m_testConnectionButton.isSelected());
    // The container's remote directory is set to the same slash-terminated address that is written
    // to the cache file.
    AARISClientContainer.setRemoteDir(addressUpdate);
    m_fileCache.writeFile();
   
    return true;
  }

  /**
   * The probe targets config/arisloader.cfg under the given address. A malformed URL or any I/O
   * error gives false; it never throws.
   */
  private boolean checkURL(String addressUpdate)
  {
    URL url;
    try
    {
      // test url
      url = createFileURL(new URL(addressUpdate), "config/arisloader.cfg");
    } 
    catch (MalformedURLException e)
    {
      return false;
    }
    try
    {
      // The stream is opened and closed without being read, so success only means the file could
      // be opened.
      new BufferedInputStream(url.openStream()).close();
    } catch (IOException e)
    {
      return false;
    }
    return true;
  }

 
  /**
   * Creates a full qualified url for a file which is relative to the given path.
   * The full qualified path contains the path of the base url as well as the name of the remote file.
   *
   * @param basUrl the base URL of the remote directory
   * @param remoteFilePath the relative path of the remote file
   * @return URL the full qualified url for the given relative path
   */
  private static URL createFileURL(URL basUrl, String remoteFilePath) throws MalformedURLException
  {
    // Protocol, host and port are kept, with port -1 when none was given. The base's file part,
    // which includes any query, is joined to the relative path with an extra '/'.
    return new URL(basUrl.getProtocol(), basUrl.getHost(), basUrl.getPort(), basUrl.getFile() + "/" + remoteFilePath);
  }
  
  public ADialogPageSize getPreferredSize()
  {
    // show dialog at base size.
    return ADialogPageSize.BASE;
  }
  
  /**
   * This option is in valid state, when the remote URL 
   * is specified and update option is activated
   * @return true 
   *  <ul>
   *    <li> this page is not changed by user or</li>
   *    <li> this page is changed and useAutoUpdate is activated plus remoteUrl is not empty or</li>
   *    <li> this page is changed and useAutoUpdate is deactivated</li>
   *  </ul>  
   */
  public boolean isInValidState()
  {
    // The page is invalid only when the user changed data, auto update is on and the address field
    // is empty.
    return !isDataChangedByUser() || !m_useAutoUpdate.isSelected() || m_addressField.getText().length() != 0;    
  }

  public String getHelpId() 
  {
    // The help id is looked up in the component's bundle, so it follows the resource text rather
    // than a fixed constant.
    return getResourceString("HID_AUTO_UPDATE_PAGE.HLP");
  }

  public String getPageId() 
  {
    return "AutoUpdatePage";
  }

}
