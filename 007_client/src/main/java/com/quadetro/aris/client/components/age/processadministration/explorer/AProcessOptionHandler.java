/*
 * Adds a login page under the shared process automation node of the global options dialog, and
 * keeps the user name, password and use-defaults flag it edits in the registry's login section.
 * Page reads its starting values through UserCfg when built and writes them back through UserCfg
 * in apply. The password field starts out masked, and a flag records whether the user touched it,
 * so an untouched field keeps the stored value. When any common dialog closes, the shared
 * automation node is destroyed.
 */
package com.quadetro.aris.client.components.age.processadministration.explorer;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.agebase.common.option.AProcessAutomationOptionPage;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogElementsID;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AProcessOptionHandler extends ACommonDialogsHandler {

  private final AProcessExplorerComponent m_explorerComponent;

  public AProcessOptionHandler(AProcessExplorerComponent component) {
    super(component);
    m_explorerComponent = component;
  }

  @Override
  public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType type, IExternalTreeNode parentNode, IClientEvent event, boolean multi, Object opt) {
    // Only the global options dialog gets this page; every other dialog type is left unchanged.
    if (isCommonPageAvailable(type, event)) {
      IExternalTreeNode processAutomation = AProcessAutomationOptionPage.getProcessAutomationNode(getClientComponent().getContainer());
      // The automation node is shared with other option handlers, so it is attached only if the
      // parent does not hold it yet; otherwise it would appear twice.
      if (!AProcessAutomationOptionPage.containsNode(parentNode, processAutomation)) {
        parentNode.addChildNode(processAutomation);
      }
      // A new Page is built on each call, so it always starts from the values stored in the
      // registry at that moment.
      processAutomation.addChildNode(getPage());
    }
  }

  private IPropertyAndOptionPage getPage() {
    String title = m_explorerComponent.getPAUIBundle().getString("LOGINOPTIONS.PAGE.AGE.DBT");
    return new Page(title, m_explorerComponent);
  }

  @Override
  public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType type, IClientEvent event) {
    return type == ACommonDialogsEnum.GLOBAL_OPTIONS;
  }

  @Override
  public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType type, boolean performed) {
    // The shared automation node is destroyed whatever the dialog type and whether or not it was
    // confirmed, so the next dialog builds a fresh one.
    AProcessAutomationOptionPage.destroy();
  }
  
  /**
   * Option page with a use-defaults checkbox that enables or disables the user name and password
   * fields below it.
   */
  private static class Page extends ADefaultPropertyAndOptionPage {
    
    private final ACheckBox m_useDefaults;
    private final ATextField m_userNameField;
    private final APasswordField m_passwordField;
    private final String m_initPassword;
    private final IResourceBundle m_pauiBundle;
    /**
     * Set by any edit of the password field; it decides whether apply encrypts the field's text or
     * writes back the stored value.
     */
    private boolean m_agePasswordEntered;
    
    public Page(String title, AProcessExplorerComponent component) {
      super(title);
      m_pauiBundle = component.getPAUIBundle();
      // The stored registry value; it is never shown, only written back unchanged when the field
      // is left alone.
      m_initPassword = UserCfg.getPassword();
      m_useDefaults = new ACheckBox(m_pauiBundle.getString("LOGINOPTIONS.PAGE.AGE.USE_DEFAULTS.OBTN"), UserCfg.useDefaults());
      m_userNameField = new ATextField(UserCfg.getUserName());
      // A fixed mask is shown when a password is stored, and an empty field when none is, so the
      // stored value never reaches the screen.
      m_passwordField = new APasswordField(m_initPassword.length() != 0 ? "********" : "");
      init();
      fillPanel();
    }

    private void fillPanel() {
      ARow row1 = new ARow();
      row1.add(m_useDefaults, AResizing.NONE);
      ARow row2 = new ARow();
      row2.add(createPanel(), AResizing.HORIZONTAL);
      
      m_Panel.add(row1);
      m_Panel.add(row2);
      m_Panel.fillGap();
    }
    
    private void init() {
      m_useDefaults.setMnemonic(m_pauiBundle.getMnemonic("LOGINOPTIONS.PAGE.AGE.USE_DEFAULTS.OBTN"));
      m_useDefaults.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          setState();
        }
      });
      
      // The listener is added only after the field got its initial mask, so the mask alone does
      // not count as an entered password.
      m_passwordField.getDocument().addDocumentListener(new DocumentListener() {
        @Override
        public void changedUpdate(DocumentEvent e) {
          m_agePasswordEntered = true;
        }
        @Override
        public void insertUpdate(DocumentEvent e) {
          m_agePasswordEntered = true;
        }
        @Override
        public void removeUpdate(DocumentEvent e) {
          m_agePasswordEntered = true;
        }
      });
      
      // Syncs the fields' enabled state with the checkbox's starting value, because the action
      // listener only fires on later clicks.
      setState();
      setTestIDs();
    }
    
    private void setTestIDs() {
      m_useDefaults.setName(APADialogElementsID.LOGIN_USE_DEFAULTS_CHECKBOX.getTestID());
      m_userNameField.setName(APADialogElementsID.LOGIN_USERNAME_TEXTFIELD.getTestID());
      m_passwordField.setName(APADialogElementsID.LOGIN_PASSWORD_PASSWORDFIELD.getTestID());
    }
    
    private void setState() {
      // The fields can be edited only while the checkbox is selected.
      boolean enabled = m_useDefaults.isSelected();
      m_userNameField.setEnabled(enabled);
      m_passwordField.setEnabled(enabled);
    }

    public String getHelpId() {
      return m_pauiBundle.getString("HID_PA_LOGIN_OPTION_PAGE.HLP");
    }
    
    private ALabelPanel createPanel() {
      ALabelPanel panel = new ALabelPanel(m_pauiBundle);
      panel.setBorder(BorderFactory.createTitledBorder(m_pauiBundle.getString("LOGINOPTIONS.PAGE.AGE.PANEL.TITLE.DBI")));
      panel.add("LOGINOPTIONS.PAGE.AGE.PANEL.USERNAME.DBI", ALabelPosition.LEFT, m_userNameField, AResizing.HORIZONTAL);
      panel.add("LOGINOPTIONS.PAGE.AGE.PANEL.PASSWORD.DBI", ALabelPosition.LEFT, m_passwordField, AResizing.HORIZONTAL);
      panel.fillGap();
      return panel;
    }
    
    /**
     * If the mask is touched at all, for example one asterisk deleted, the remaining field text is
     * encrypted and stored as the new password; an untouched field returns the stored string
     * unchanged.
     */
    private String getNewAGEPassword() {
      return m_agePasswordEntered ? APasswordHelper.encryptPassword(String.valueOf(m_passwordField.getPassword())) : m_initPassword;
    }

    @Override
    public boolean apply() {
      // All three values are written on every apply, even disabled fields, and the page never
      // rejects its input.
      UserCfg.storeUserName(m_userNameField.getText());
      UserCfg.storePassword(getNewAGEPassword());
      UserCfg.storeUseDefaults(m_useDefaults.isSelected());
      return true;
    }
  }
  
  /**
   * Static access to the login section of the shared registry; each getter falls back to an empty
   * string or false when nothing is stored.
   */
  public static class UserCfg {
    
    private static final ARegistry REGISTRY = ARegistry.getInstance();
    private static final AUserSectionType SECTION  = AUserSectionType.LOGIN;
    private static final AUserPropertyType USE_DEFAULTS = AUserPropertyType.AGE_USE_LOGIN_DATA;
    private static final AUserPropertyType USER = AUserPropertyType.AGE_USER;
    private static final AUserPropertyType PASSWORD = AUserPropertyType.AGE_PASSWORD;
    private UserCfg(){}
    
    public static String getUserName() {
      return REGISTRY.getStringProperty(SECTION, USER, ""); 
    }
    
    public static String getPassword() {
      return REGISTRY.getStringProperty(SECTION, PASSWORD, ""); 
    }
    
    public static boolean useDefaults() {
      return REGISTRY.getBooleanProperty(SECTION, USE_DEFAULTS, false);
    }
    
    public static void storeUseDefaults(boolean checked) {
      REGISTRY.setBooleanProperty(SECTION, USE_DEFAULTS, checked);
    }
    
    public static void storeUserName(String userName) {
      REGISTRY.setProperty(SECTION, USER, userName);
    }
  
    public static void storePassword(String password) {
      REGISTRY.setProperty(SECTION, PASSWORD, password);
    }
    
  }
}
