/*
 * Wizard page on which the user chooses how to log in for database administration: with a database
 * administrator password, or with a system user name and password. Two exclusive radio buttons
 * enable the matching fields, and the getters let the caller read the chosen mode and the typed
 * values. The layout is driven by a nested table of radio buttons, resource keys and fields, and
 * each control is named from the admin dialog element IDs.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui;

import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ADBAdminLoginPage
    extends ADefaultPropertyAndOptionPage
{

  private IResourceBundle m_bundle;
  private ARadioButton m_dbAdminRadio;
  private ARadioButton m_systemUserRadio;
  private APasswordField m_dbAdminPasswordField;
  private ATextField m_systemUserNameField;
  private APasswordField m_systemUserPasswordField;

  public ADBAdminLoginPage(String sName, IResourceBundle bundle)
  {
    super(sName);
    m_bundle = bundle;
    initGUI();
  }

  private void initGUI()
  {
    // The panel must exist before listeners are attached, because createPanel creates the radio
    // buttons and fields they are added to.
    m_Panel = createPanel();
    installRadioButtonListeners();
    installFieldListeners();
  }

  private ALayoutablePanel createPanel()
  {
    ALayoutablePanel panel = new ALayoutablePanel();

    m_dbAdminRadio = new ARadioButton(getResourceString("ID_DBADMIN_LOGIN_PAGE_DBADMIN_RADIO.DBI"));
    m_dbAdminRadio.setName(AAdminDialogElementID.DATABASE_ADMINISTRATOR_RADIO_BUTTON_ID.toString());
    m_systemUserRadio = new ARadioButton(getResourceString("ID_DBADMIN_LOGIN_PAGE_SYSTEMUSER_RADIO.DBI"));
    m_systemUserRadio.setName(AAdminDialogElementID.SYSTEM_USER_RADIO_BUTTON_ID.toString());

    m_dbAdminPasswordField = new APasswordField("");
    m_dbAdminPasswordField.setName(AAdminDialogElementID.DATABASE_ADMINISTRATOR_PASSWORD_PASSWORDFIELD_ID.toString());
    m_systemUserNameField = new ATextField();
    m_systemUserNameField.setName(AAdminDialogElementID.SYSTEM_USER_NAME_TEXTFIELD_ID.toString());
    m_systemUserPasswordField = new APasswordField("");
    m_systemUserPasswordField.setName(AAdminDialogElementID.SYSTEM_USER_PASSWORD_PASSWORDFIELD_ID.toString());

    // create button group
    ButtonGroup bg = new ButtonGroup();
    // The group makes the two radio buttons mutually exclusive, so exactly one mode is selected
    // once the default below is set.
    bg.add(m_dbAdminRadio);
    bg.add(m_systemUserRadio);

    // Each outer entry is {radio button, rows}, and each row is {label resource key, field}. The
    // loop below turns a radio button into one row followed by one labelled sub-row per field, so
    // the system user entry yields two sub-rows.
    Object[][] panelContent =
        new Object[][]
        {
          {
          m_dbAdminRadio,
          new Object[][]
          {
          {
          "ID_DBADMIN_LOGIN_PAGE_PASSWORD.DBI", m_dbAdminPasswordField}}
    },
    {
    m_systemUserRadio,
    new Object[][]
    {
    {
    "ID_DBADMIN_LOGIN_PAGE_NAME.DBI", m_systemUserNameField
  },
  {
  "ID_DBADMIN_LOGIN_PAGE_PASSWORD.DBI", m_systemUserPasswordField
}}}};

    // Administrator login is the default, and setStates runs at once so only the administrator
    // password field starts enabled.
    m_dbAdminRadio.setSelected(true);
    setStates();
    for (int i = 0; i < panelContent.length; i++)
    {
      ARow row = new ARow();
      row.add((JComponent)panelContent[i][0], AResizing.HORIZONTAL);
      panel.add(row);
      for (int j = 0; j < ((Object[][])panelContent[i][1]).length; j++)
      {
        ARow subRow = new ARow();
        // The label text is looked up in the bundle from the key, and setLabelFor ties the label
        // to its field.
        ALabel label = new ALabel(getResourceString((String)((Object[][])panelContent[i][1])[j][0]));
        subRow.add(label, AResizing.NONE);
        JComponent com = (JComponent)((Object[][])panelContent[i][1])[j][1];
        subRow.add(com, AResizing.HORIZONTAL);
        label.setLabelFor(com);
        panel.add(subRow);
      }
    }
    panel.fillGap();
    return panel;
  }

  private void installRadioButtonListeners()
  {
    ARadioButton rbs[] = new ARadioButton[]
    {
      m_dbAdminRadio, m_systemUserRadio};
    for (int i = 0; i < rbs.length; i++)
    {
      rbs[i].addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // A click on either radio button tells the dialog that the page state changed, then
          // re-enables the fields to match the new selection.
          fireStateHasChanged();
          setStates();
        }
      });
    }
  }

  private void installFieldListeners()
  {
    // add listener to textfields
    m_dbAdminPasswordField.getDocument().addDocumentListener(new DocumentListener()
    {
      public void changedUpdate(DocumentEvent e)
      {}

      public void insertUpdate(DocumentEvent e)
      {}

      public void removeUpdate(DocumentEvent e)
      {}
    });
    m_systemUserNameField.getDocument().addDocumentListener(new DocumentListener()
    {
      public void changedUpdate(DocumentEvent e)
      {}

      public void insertUpdate(DocumentEvent e)
      {}

      public void removeUpdate(DocumentEvent e)
      {}
    });
    m_systemUserPasswordField.getDocument().addDocumentListener(new DocumentListener()
    {
      public void changedUpdate(DocumentEvent e)
      {}

      public void insertUpdate(DocumentEvent e)
      {}

      public void removeUpdate(DocumentEvent e)
      {}
    });
  }

  private void setStates()
  {
    // Each field is enabled only while its radio button is selected, so the fields of the
    // unselected mode cannot be edited.
    m_dbAdminPasswordField.setEnabled(m_dbAdminRadio.isSelected());
    m_systemUserNameField.setEnabled(m_systemUserRadio.isSelected());
    m_systemUserPasswordField.setEnabled(m_systemUserRadio.isSelected());
  }

  private String getResourceString(String key)
  {
    return m_bundle.getString(key);
  }

  public boolean isDBAdminSelected()
  {
    return m_dbAdminRadio.isSelected();
  }

  public String getDBAdminPassword()
  {
    // The password comes back as a char array and is turned into a String; an empty field gives an
    // empty String.
    return String.valueOf(m_dbAdminPasswordField.getPassword());
  }

  public String getSystemUserName()
  {
    return m_systemUserNameField.getText();
  }

  public String getSystemUserPassword()
  {
    return String.valueOf(m_systemUserPasswordField.getPassword());
  }

  public String getHelpId()
  {
    // Returns the help ID literally, without looking it up in the bundle.
    return "HID_DBADMIN_LOGIN_PAGE.HLP";
  }

}
