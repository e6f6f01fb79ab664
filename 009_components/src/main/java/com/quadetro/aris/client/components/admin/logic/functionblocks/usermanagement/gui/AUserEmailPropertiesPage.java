/*
 * Page for changing one user's e-mail address. The constructor stores the function block, user and
 * database context, then builds the inner panel. The panel creates the text field, prefilled from
 * the user's identifier. The field is editable only when the logged-in user is a system user or is
 * the user being edited. Each key release fires a state change. getEmail returns the trimmed text,
 * and isInValidState accepts it when it is empty or when the helper check passes.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui;

import com.quadetro.aris.client.components.admin.logic.configuration.helper.AAdminGuiHelper;
import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.AChangeUserEmail;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class AUserEmailPropertiesPage extends ADefaultPropertyAndOptionPage {
  private AChangeUserEmail m_functionBlock;
  private IUser m_user;
  private IDatabaseContext m_dbContext;
  private ATextField m_newEmailField;

  public AUserEmailPropertiesPage(AChangeUserEmail functionBlock, final String title, IUser user, IDatabaseContext dbContext) {
    super(title);
    m_functionBlock = functionBlock;
    m_user = user;
    m_dbContext = dbContext;
    // This must come after the assignments above, because the panel constructor reads
    // m_functionBlock, m_user and m_dbContext.
    m_Panel = new AChangeUserEmailPanel();
  }

  private String getS(String key) {
    return m_functionBlock.getBundle().getString(key);
  }

  public String getHelpId() {
    return getS("HID_CHANGE_USER_EMAIL.HLP");
  }

  public String getUserName() {
    return m_user.getName();
  }

  /**
   * setEmail and getEmail work only after the panel has created m_newEmailField, which the
   * constructor already does.
   */
  public void setEmail(String email) {
    m_newEmailField.setText(email);
  }

  public String getEmail() {
    return m_newEmailField.getText().trim();
  }

  /**
   * True for blank or whitespace-only input. Otherwise the result is that of
   * AAdminGuiHelper.isValidEMailAdress, which is called with no arguments.
   */
  public boolean isInValidState() {
    return ((getEmail().length() == 0) || AAdminGuiHelper.isValidEMailAdress());
  }

  class AChangeUserEmailPanel extends ALabelPanel {
    public AChangeUserEmailPanel() {
      super(m_functionBlock.getBundle());

      m_newEmailField = new ATextField(m_user.getIdentifier());

      createPanel();
    }

    private void createPanel() {
      m_newEmailField.addKeyListener(getKeyListener());
      // The field is disabled first, so that if the logged-in user lookup throws AAdminException
      // it stays disabled.
      m_newEmailField.setEnabled(false);
      try {
        // The logged-in user is fetched once for the system user test and again for the equality
        // test.
        m_newEmailField.setEnabled(AFunctionPrivilegeHelper.getLoggedInUser(m_dbContext).isSystemUser() ||
                    m_user.equals(AFunctionPrivilegeHelper.getLoggedInUser(m_dbContext)) );
      } catch (AAdminException e) {
        ADebug.printStackTrace(e);
      }
      add("ID_ADMIN_CHANGE_USER_EMAIL_USERNAME.DBI", ALabelPosition.LEFT, new ALabel(getUserName()), AResizing.HORIZONTAL);
      add("ID_ADMIN_CHANGE_USER_EMAIL_NEW_EMAIL.DBI", ALabelPosition.LEFT, m_newEmailField, AResizing.HORIZONTAL);
      fillGap();
    }

    private KeyListener getKeyListener() {
      return new KeyAdapter() {
        // Fires on each key release so that listeners of this page see each edit.
        public void keyReleased(KeyEvent keyEvent) {
          fireStateHasChanged();
        }
      };
    }
  }
}
