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

/**
 * Property page for changing user E-Mail.
 */
public class AUserEmailPropertiesPage extends ADefaultPropertyAndOptionPage
{
  /** The associated function block */
  private AChangeUserEmail m_functionBlock;

  /** the user to change his/her email */
  private IUser m_user;
  /** Database context in which the actions are performed. */
  private IDatabaseContext m_dbContext;

  /** holds the new email after editing */
  private ATextField m_newEmailField;

  /**
   * Constructor.
   * 
   * @param block the change user email function block
   * @param id the id of this page
   * @param user the user to edit
   * @param dbcontext the dbcontext 
   */
  public AUserEmailPropertiesPage(AChangeUserEmail block, String id, IUser user, IDatabaseContext dbcontext)
  {
    super(id);

    m_functionBlock   = block;
    m_user            = user;
    m_dbContext       = dbcontext;
    
    // The panel constructor reads m_functionBlock and m_user, so those fields must be assigned
    // before this line.
    m_Panel           = new AChangeUserEmailPanel();
  }

  /**
   * Returns the string from the resource bundle of the function block
   * 
   * @param id ID of the string in the resource bundle
   * @return String <code>id</code> points to
   */
  private String getS(String id)
  {
    return m_functionBlock.getBundle().getString(id);
  }

  /**
   * This component shows the details of a user, organizes and runs the GUI of the change
   * user email properties page
   */
  class AChangeUserEmailPanel extends ALabelPanel
  {

    /**
     * Constructs a blank panel and fills it
     */
    public AChangeUserEmailPanel()
    {
      super(m_functionBlock.getBundle());
      /* create the email field, initialized with the user's identifier */
      m_newEmailField = new ATextField(m_user.getIdentifier());
      // The email field is created first because createPanel attaches the listener to it and adds
      // it to the panel.
      createPanel();
    }

    /**
     * Fills this panel with its components
     */
    private void createPanel()
    {

      // add the key listener, because the email address can be edited
      m_newEmailField.addKeyListener(getKeyListener());

      // determine if we can edit the particular field
      m_newEmailField.setEnabled(false);
      // The field stays disabled if the logged-in user cannot be determined. It is enabled only
      // for a logged-in system user, or when users edit their own entry; anyone else sees it
      // read-only.
      try
      {
        m_newEmailField.setEnabled( // enable if system user shows that user, or if user changes him/herself
            AFunctionPrivilegeHelper.getLoggedInUser(m_dbContext).isSystemUser() ||
            m_user.equals(AFunctionPrivilegeHelper.getLoggedInUser(m_dbContext)));
      }
      catch (AAdminException exc)
      {
        ADebug.printStackTrace(exc);
      }

      // show the name field
      add("ID_ADMIN_CHANGE_USER_EMAIL_USERNAME.DBI", ALabelPosition.LEFT,
          new ALabel(getUserName()), AResizing.HORIZONTAL);
      // show the new email field
      add("ID_ADMIN_CHANGE_USER_EMAIL_NEW_EMAIL.DBI", ALabelPosition.LEFT, m_newEmailField, AResizing.HORIZONTAL);

      // Called after all rows are added.
      fillGap();
    }
    
    /**
     * Get the key listener which notifies the other componentents that changes in the dialog have happened
     * 
     * @return the listener
     */
    private KeyListener getKeyListener()
    {
      // Fires on every released key, including keys that do not change the text, such as the arrow
      // keys.
      return new KeyAdapter()
      {
        @Override
        public void keyReleased(KeyEvent e)
        {
          // The qualified this is needed because this code sits in an anonymous class inside an
          // inner class, and the event belongs to the page.
          AUserEmailPropertiesPage.this.fireStateHasChanged();
        }
      };
    }
  }

  /** 
   * Returns the name of the user being edited.
   * @return the user name
   */
  public String getUserName()
  {
    return m_user.getName();
  }

  /**
   * Sets the new user email address in this page, usually done after a new user was selected
   * in the selection area.
   * @param email the user email
   */
  public void setEmail(String email) {
    m_newEmailField.setText(email);
  }

  /** Returns the trimmed email address entered */
  public String getEmail() {
    // Because of the trim, input made only of spaces counts as empty.
    return m_newEmailField.getText().trim();
  }

  /* (non-Javadoc)
   * @see com.quadetro.framework.gui.dialog.pages.ASettingsPropertyPage#getHelpID()
   */
  public String getHelpId()
  {
    return getS("HID_CHANGE_USER_EMAIL.HLP");
  }

  /* (non-Javadoc)
   * @see com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage#isInValidState()
   */
  public boolean isInValidState()
  {
    // Input made only of whitespace trims to an empty string and is accepted here. The address
    // check only sees text without leading or trailing blanks.
    return ( (getEmail().length() == 0 ) // if email field left empty -> deletes it, ok
         || AAdminGuiHelper.isValidEMailAdress(getEmail()) // else check for valid mail adress
           );
  }

}
