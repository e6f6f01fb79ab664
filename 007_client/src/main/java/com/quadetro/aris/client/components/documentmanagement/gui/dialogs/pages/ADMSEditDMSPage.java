/*
 * Builds and backs a dialog page for editing a DMS connection: login mode, user name, password
 * with confirmation, local folder and a test-connection option, all seeded from an options object.
 * The constructor builds every widget once from the resource bundle and the options. A change
 * listener toggles the credential fields between the two login modes, and key listeners record
 * when either password field was typed into. apply() checks the widget values and writes them back
 * into the options object, first trying a server connection when the test option is ticked. It
 * returns false to keep the page open when the check or the test fails.
 */
package com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages;

import com.quadetro.aris.client.common.documentmanagement.options.ADMSOptionsObject;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.jidesoft.swing.FolderChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Shows the component dialog for DMS. Has {@link ADMSComponent} as parent.
 */
public class ADMSEditDMSPage extends ADefaultPage
{
  private IResourceBundle m_bundle;
  private ARadioButton m_btn_sso;
  private ARadioButton m_btn_login;
  private ATextField m_user_name;
  private APasswordField m_password;
  private APasswordField m_retype_password;
  private ATextField m_local_folder;
  private ACheckBox m_test_conn;
  private ADMSComponent m_component;
  private ADMSOptionsObject m_optionsObj;
  private IServerContext m_server;
  /**
   * Set by a key typed in either password field and left true afterwards, so apply() checks and
   * stores the password only after the user typed into one of them.
   */
  private boolean passwordWasChanged = false;

  /**
   * Initialize the component.
   * @param server the server context
   * @param comp the dms component
   * @param options the options obj
   */
  public ADMSEditDMSPage(IServerContext server, ADMSComponent comp, ADMSOptionsObject options)
  {
    m_bundle = comp.getBundle();
    m_component = comp;
    m_optionsObj = options;
    m_server = server;

    createEditDialog();
  }

  /**
   * Applies the values to the DMS Properties.
   */
  public boolean apply()
  {
    // Cleared first so the options object reports a changed password only when this call accepts a
    // new one.
    m_optionsObj.setPasswordWasChanged(false);
    
    if ( passwordWasChanged )
    {
      // The confirmation is compared only after typing; an untouched pair keeps the stored
      // password without comparison.
      if ( !isPasswordEquals(m_password.getPassword(), m_retype_password.getPassword()) )
      {
        showWarningMessage("The passwords do not match. Please reenter both.");
        return false;
      }
      // Surrounding whitespace is trimmed before the password is stored.
      m_optionsObj.setPassword(String.valueOf(m_password.getPassword()).trim());
      m_optionsObj.setPasswordWasChanged(true);
    }

    // User name and password are written before the test below because the test reads them back
    // from the options object; if the test fails, these two stay written while local path, login
    // mode and test flag are left unchanged.
    m_optionsObj.setUserName(m_user_name.getText());

    if ( m_test_conn.isSelected() )
    {
      // The success dialog is informational only; apply() still goes on and returns true after it.
      if ( !testDMSConnection(m_server, m_optionsObj.getDmsName(), m_optionsObj.getUserName(),
          m_optionsObj.getPassword()) )
      {
        AMessageDialog.showInformationDialog(m_component.getParentFrame(),
            m_bundle.getString("ID_DMS_WIZ_INFORMATION_CAN_NOT_CONNECT.INF"));
        return false;
      }
      else
      {
        AMessageDialog.showInformationDialog(m_component.getParentFrame(),
            m_bundle.getString("ID_DMS_WIZ_INFORMATION_CONNECT_SUCCESSFUL.INF"));
      }
    }

    m_optionsObj.setLocalPath(m_local_folder.getText());
    // Mode 1 stands for the SSO radio button and 2 for the explicit login, matching how
    // createEditDialog chose the initial selection.
    m_optionsObj.setLoginMode(m_btn_sso.isSelected() ? 1 : 2);
    m_optionsObj.setTestConnection(m_test_conn.isSelected());

    return true;
  }
  
  /**
   * Compares lengths first, then character by character; for example "abc" against "abd" fails at
   * index 2. Only on a full match are both arrays overwritten with '0' before true is returned.
   */
  private boolean isPasswordEquals(char[] pwd1, char[] pwd2)
  {
    if (pwd1.length != pwd2.length){
      return false;
    }
    for (int i = 0; i < pwd1.length; i++) 
    {
      if ( pwd1[i] != pwd2[i] )
      {
        return false;
      }
    }
    // clean the chars
    Arrays.fill(pwd1, '0');
    Arrays.fill(pwd2, '0');
    return true;
  }

  public void showErrorMessage(String exception)
  {
    // The wait cursor is reset before the dialog opens so no busy cursor shows while the message
    // is read.
    AArisGuiHelper.setWaitCursor(m_component, false);
    AMessageDialog.showErrorDialogComponent(m_component, exception);
  }
  
  public void showWarningMessage(String message)
  {
    AArisGuiHelper.setWaitCursor(m_component, false);
    AMessageDialog.showWarningDialogComponent(m_component, message);
  }

  /**
   * Content of the edit dialog.
   */
  private void createEditDialog()
  {

    ARow modeRow = new ARow(new ALabel(m_bundle
        .getString("ID_DMS_OPTIONS_EDIT_LOGIN.DBI")));
    m_Panel.add(modeRow);

    ADMSChangeListener listener = new ADMSChangeListener();

    m_btn_sso = new ARadioButton(m_bundle.getString("ID_DMS_OPTIONS_EDIT_SSO.DBI"),
        m_optionsObj.getLoginMode() == 1);
    m_btn_sso.setMnemonic(m_bundle.getMnemonic("ID_DMS_OPTIONS_EDIT_SSO.DBI"));
    // One listener instance serves both buttons; it reads the selection state rather than the
    // event source.
    m_btn_sso.addChangeListener(listener);

    m_btn_login = new ARadioButton(
        m_bundle.getString("ID_DMS_OPTIONS_EDIT_DEFAULT_LOGIN.DBI"), m_optionsObj
            .getLoginMode() == 2);
    m_btn_login.setMnemonic(m_bundle.getMnemonic("ID_DMS_OPTIONS_EDIT_DEFAULT_LOGIN.DBI"));
    m_btn_login.addChangeListener(listener);

    // The group makes the two radio buttons mutually exclusive, so exactly one login mode stays
    // selected once one is chosen.
    ButtonGroup group = new ButtonGroup();
    group.add(m_btn_sso);
    group.add(m_btn_login);

    ARow ssoRow = new ARow(m_btn_sso);
    m_Panel.add(ssoRow);
    ARow labelRow = new ARow(m_btn_login);
    m_Panel.add(labelRow);
    
    m_user_name = new ATextField(m_optionsObj.getUserName());
    // Initial editability has to be set here because the listener reacts only to later selection
    // changes.
    m_user_name.setEditable(m_btn_login.isSelected());
    String password = m_optionsObj.getPassword();
    // Both fields start with the stored password, so an untouched pair already matches.
    m_password = new APasswordField(password);
    m_retype_password = new APasswordField(password);
    // Only keyTyped marks the password as edited; pressed and released events do nothing.
    m_password.addKeyListener(new KeyListener() {
      @Override
      public void keyTyped(KeyEvent e) {
        passwordWasChanged = true;
      }
      
      @Override
      public void keyReleased(KeyEvent e) {}
      @Override
      public void keyPressed(KeyEvent e) {}
    });
    m_retype_password.addKeyListener(new KeyListener() {
      @Override
      public void keyTyped(KeyEvent e) {
        passwordWasChanged = true;
      }
      
      @Override
      public void keyReleased(KeyEvent e) {}
      @Override
      public void keyPressed(KeyEvent e) {}
    });
    m_password.setEditable(m_btn_login.isSelected());
    m_retype_password.setEditable(m_btn_login.isSelected());

    ALabelPanel panel = new ALabelPanel(m_bundle);

    panel.add("ID_DMS_OPTIONS_EDIT_USER_NAME.DBI", ALabelPosition.LEFT, m_user_name,
        AResizing.HORIZONTAL);
    panel.add("ID_DMS_OPTIONS_EDIT_PASSWORD.DBI", ALabelPosition.LEFT, m_password,
        AResizing.HORIZONTAL);
    panel.add("ID_DMS_OPTIONS_EDIT_RETYPE_PASSWORD.DBI", ALabelPosition.LEFT,
        m_retype_password, AResizing.HORIZONTAL);

    m_Panel.add(panel);

    ALabel temp = new ALabel(m_bundle
            .getString("ID_DMS_OPTIONS_EDIT_LOCAL_FOLDER.DBI"));
    temp.setMnemonic(m_bundle.getMnemonic("ID_DMS_OPTIONS_EDIT_LOCAL_FOLDER.DBI"));

    ARow temp2 = new ARow(temp);
    m_Panel.add(temp2);
    
    ARow pathRow = new ARow();
    m_local_folder = new ATextField(m_optionsObj.getLocalPath());
    // Read-only, so the path can only be changed through the browse button's folder chooser.
    m_local_folder.setEditable(false);
    pathRow.add(m_local_folder, AResizing.BOTH);
    
    AButton btnBrowseLocalFolder = new AButton(m_bundle.getString("ID_DMS_OPTIONS_EDIT_BROWSE.DBI"));
    btnBrowseLocalFolder.setMnemonic(m_bundle.getMnemonic("ID_DMS_OPTIONS_EDIT_BROWSE.DBI"));
    btnBrowseLocalFolder.addActionListener(new ActionListener() {
      
      public void actionPerformed(ActionEvent e) {
        FolderChooser folderChooser = new FolderChooser();
        int returnValue = folderChooser.showSaveDialog(m_component.getParentFrame());
        // Cancelling or closing the chooser leaves the current path unchanged.
        if (returnValue == FolderChooser.APPROVE_OPTION) 
        {
          m_local_folder.setText(folderChooser.getSelectedFolder().getAbsolutePath());
        }
      }
    });
    pathRow.add(btnBrowseLocalFolder, AResizing.NONE);

    m_Panel.add(pathRow);

    // Test connection

    ARow testRow = new ARow();
    // The initial state comes from the stored test-connection flag, which apply() writes back.
    m_test_conn = new ACheckBox(m_bundle.getString("ID_DMS_OPTIONS_EDIT_TEST_CONNECTION.DBI"), m_optionsObj.isTestConnection());
    m_test_conn.setMnemonic(m_bundle.getMnemonic("ID_DMS_OPTIONS_EDIT_TEST_CONNECTION.DBI"));
    testRow.add(m_test_conn, AResizing.NONE);

    m_Panel.add(testRow);
  }

  /**
   * Listener button changes.
   * 
   */
  class ADMSChangeListener implements ChangeListener
  {
    public void stateChanged(ChangeEvent e)
    {
      // SSO disables all three credential fields and explicit login enables them; the text already
      // in them is kept either way.
      if (m_btn_sso.isSelected())
      {
        m_user_name.setEditable(false);
        m_password.setEditable(false);
        m_retype_password.setEditable(false);
      }
      else if (m_btn_login.isSelected())
      {
        m_user_name.setEditable(true);
        m_password.setEditable(true);
        m_retype_password.setEditable(true);
      }
    }
  }

  public String getHelpId()
  {
    // The help id is resolved through the component's resources rather than this page's bundle
    // field.
    return m_component.getString("HID_DMS_ADMSEditDMSPage.HLP");
  }

  /**
   * Finds, among the systems the server lists as available, the DMS whose name in the component's
   * interface locale equals configName, then tries to connect with the given credentials. Returns
   * true only when connectToDMS returns non-null; an unknown name, a null result or an exception
   * from the connect call all yield false. Listing the systems runs outside the try, so exceptions
   * there reach the caller.
   */
  private boolean testDMSConnection( IServerContext server, String configName, String username, String password )
  {
    IDMSIntegrationProxy proxy = AServerProxyFactory.getDMSIntegrationProxy(server);
    List<IDMSObject> availableDMS = proxy.getAvailableDMS();
    Locale localeToUse = m_component.getInterfaceLocale();

    IDMSObject dmsObject = null;
    for (IDMSObject dmsObj : availableDMS)
    {
      // The first matching name wins; later systems with the same name are not tried.
      if(dmsObj.getDMSName(localeToUse).equals(configName))
      {
        dmsObject = dmsObj;
        break;
      }
    }

    try
    {
      if(dmsObject != null)
      {
        if( proxy.connectToDMS(dmsObject, username, password) != null )
        {
          // connection established
          return true;
        }
      }
    }
    catch( Exception e )
    {
      return false;
    }
    return false;
  }
}
