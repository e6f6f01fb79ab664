/*
 * Wizard page that asks for the database administrator password of one server, names that server
 * in its prompt, and can show a notice that the previous password was wrong. Every edit of the
 * password field fires a state change to the dialog. The page reports its size from the panel laid
 * out at construction.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ADBAdminPasswordPage
    extends ADefaultPage
{

  private IResourceBundle m_bundle;
  private IServerContext m_server;
  private APasswordField  m_password;
  private boolean m_showLabel;

  public ADBAdminPasswordPage(String sName, IResourceBundle bundle, IServerContext server, boolean isWrong)
  {
    super(sName);
    m_bundle = bundle;
    m_server = server;
    // isWrong decides whether the not-correct notice is added below the field.
    m_showLabel = isWrong;

    m_password = new APasswordField("");
    m_Panel = createPanel();
    installFieldListener();
  }

  private ALayoutablePanel createPanel()
  {
    ALayoutablePanel panel = new ALayoutablePanel();
    String inputMessage = m_bundle.getString("ID_DBADMIN_PASSWORD.InputMessage.DBI");
    // The server name is formatted into the prompt text taken from the bundle.
    inputMessage = ATextHelper.FormatString(inputMessage, m_server.getServerName());
    panel.add(new ARow(new ALabel(inputMessage), AResizing.HORIZONTAL));
    panel.add(m_password, AResizing.HORIZONTAL);
    if (m_showLabel)
    {
      panel.add(new ARow(new ALabel(m_bundle.getString("ID_DBADMIN_LOGIN_PAGE_PASSWORD_NOT_CORRECT.DBI")), AResizing.HORIZONTAL));
    }
    
    panel.fillGap();
    // lay out the panel so that its size is correct
    panel.addNotify();
    // Sizing the panel to its preferred size and validating it here gives getPreferredSize a real
    // width and height to report.
    panel.setSize(panel.getPreferredSize());
    panel.validate();
    return panel;
  }

  private void installFieldListener()
  {
    m_password.getDocument().addDocumentListener(new DocumentListener()
    {
      public void changedUpdate(DocumentEvent e)
      {
        // Insertions, removals and attribute changes all fire a state change, so the dialog hears
        // of every edit.
        fireStateHasChanged();
      }

      public void insertUpdate(DocumentEvent e)
      {
        fireStateHasChanged();
      }

      public void removeUpdate(DocumentEvent e)
      {
        fireStateHasChanged();
      }
    });
  }
  
  public String getPassword()
  {
    return String.valueOf(m_password.getPassword());
  }

  public String getHelpId()
  {
    return m_bundle.getString("HID_DBADMIN_PASSWORD_PAGE.HLP");
  }
  
  public ADialogPageSize getPreferredSize()
  {
    // Relies on the size set in createPanel and reports the panel's current width and height.
    return new ADialogPageSize(m_Panel.getWidth(), m_Panel.getHeight());
  }

}
