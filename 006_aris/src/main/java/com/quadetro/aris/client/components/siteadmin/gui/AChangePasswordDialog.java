/*
 * Dialog that changes one of four admin passwords, chosen by the kind number given at
 * construction. The constructor creates the buttons, wires their listeners and then lays out the
 * panel, title and help id for that kind. Before OK is pressed the caller must supply the site,
 * plus the database server for kinds 6 and 7 or the ISiteAdminBI for kind 8. On OK the listener
 * checks that all fields are filled, verifies the old password on the server and checks the
 * confirmation; only then does it hand on the new password and close.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.common.gui.ADeprecatedDialog;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabaseServer;
import com.quadetro.aris.client.components.siteadmin.logic.ASite;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class AChangePasswordDialog extends ADeprecatedDialog
{

  /**
  *
  * @param f Frame
  */
  public AChangePasswordDialog (Frame f, int Kind)
  {
    super (f);
    // The kind must be stored before init runs, because init picks the help id and title from it.
    this.m_pwKind = Kind;

    okButton = new AButton (Res.getString (
            "ID_ACHANGEPASSWORD_DIALOG_OK_BUTTON.BTN"));
    cancelButton = new AButton (Res.getString (
            "ID_ACHANGEPASSWORD_DIALOG_CANCEL_BUTTON.BTN"));
    // addListener needs the buttons created above, since it attaches its listeners to them.
    addListener ();
    init ();
  }


  protected void init ()
  {
    super.init ();

    // Default-Button definieren...
    addButtonPanel (getButtonPanel ());

        Panel = new AChangePasswordPanel(this);
    Panel.setFocusOnOldPWField ();

    // Passwortart: 5 = Site-Admin, 6 = DB-Admin, 7 = DBMS-Admin, 8 = Config-Admin
    if (this.m_pwKind == 5) {
      this.setHelpId (Res.getString (
              "HID_CHANGEPASSWORD_DIALOG.HLP"), 200);
      this.setTitle (Res.getString (
              "ID_ACHANGE_SITEADMIN_PASSWORD_DIALOG_TITLE.DBT"));
    }
    if (this.m_pwKind == 6) {
      this.setHelpId (Res.getString (
              "HID_CHANGEPASSWORD_DBADMIN_DIALOG.HLP"), 200);
      this.setTitle (Res.getString (
              "ID_ACHANGE_DBADMIN_PASSWORD_DIALOG_TITLE.DBT"));
    }
    if (this.m_pwKind == 7) {
      this.setHelpId (Res.getString (
              "HID_CHANGEPASSWORD_DBMSADMIN_DIALOG.HLP"), 200);
      this.setTitle (Res.getString (
              "ID_ACHANGE_DBMS_PASSWORD_DIALOG_TITLE.DBT"));
    }
    if (this.m_pwKind == 8) {
      this.setHelpId (Res.getString (
              "HID_CHANGEPASSWORD_CFGADMIN_DIALOG.HLP"), 200);
      this.setTitle (Res.getString (
              "ID_ACHANGE_CONFIG_PASSWORD_DIALOG_TITLE.DBT"));
    }

    AHelp.getInstance ().registerCustomHelp (this);

    // Panel einfuegen...
    addContentPanel (Panel);

    // Layout herstellen
    pack ();
  }

  protected JPanel getButtonPanel ()
  {
    AButton[] buttons =
    {
      okButton, cancelButton
    };

    // Making OK the default button of the root pane lets Enter trigger it.
    getRootPane ().setDefaultButton (okButton);

    JPanel buttonPanel = com.quadetro.framework.gui.AGuiHelper.createButtonPanel ();

    for (int i = 0; i
            < buttons.length; i++)
    {
      buttonPanel.add (buttons[i]);
    }

    return buttonPanel;
  }

  protected boolean IsUserInputEmpty ()
  {
    // Any one of the three fields being empty counts as empty input.
    if (
            (Panel.getOldPassword ().length () == 0)
            || (Panel.getNewPassword ().length () == 0)
            || (Panel.getConfirmPassword ().length () == 0))
    {
      return true;
    } else
    {
      return false;
    }
  }

  protected void initKeyHandler ()
  {
    // Escape runs the cancel listener and Enter the OK listener wherever focus is inside the
    // dialog; both listeners must already exist when this is called.
    this.getRootPane ().registerKeyboardAction (m_cancelButtonListener,
            KeyStroke.getKeyStroke (
            KeyEvent.VK_ESCAPE, 0),
            JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    this.getRootPane ().registerKeyboardAction (m_okButtonListener,
            KeyStroke.getKeyStroke (
            KeyEvent.VK_ENTER, 0),
            JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
  }

  public void addListener ()
  {
    m_okButtonListener = new ActionListener()
    {
      public void actionPerformed (ActionEvent e)
      {
        if (IsUserInputEmpty () == true)
        {

          // Empty input is caught here, before any server call.
          AMessageDialog.showErrorDialogComponent (AChangePasswordDialog.this, Res.
                  getString (
                  "ID_ACHANGEPASSWORD_DIALOG_PASSWORDS_EMPTY.STR"));
          Panel.setFocusOnOldPWField ();
          return;
        }

        // Only the encrypted form of the typed old password goes to the server test below.
        String sPassword4Comparison = APasswordHelper.encryptPassword (Panel.
                getOldPassword ());

        // Stays false for a kind outside 5 to 8, so such a dialog always reports the old password
        // as wrong.
        boolean isPasswordCorrect = false;
        try {
          if (m_pwKind == 5) {
          isPasswordCorrect = m_Site.getSiteAdmin ().TestAdminUserPassword (
                                      m_Site.getSessionID (), "SITEADMIN",
                                      sPassword4Comparison);
          } else if (m_pwKind == 6) {
            isPasswordCorrect = m_Site.getSiteAdmin ().TestAdminUserPassword (
                                      m_Site.getSessionID (), "DBADMIN",
                                      sPassword4Comparison);
          } else if (m_pwKind == 7) {
            isPasswordCorrect = m_Site.getSiteAdmin ().TestAdminUserPassword (
                                      m_Site.getSessionID (), "DBMSADMIN",
                                      sPassword4Comparison);
          } else if (m_pwKind == 8) {
            // Kind 8 tests through the separately set ISiteAdminBI rather than through the site,
            // but still takes the session id from m_Site, so setSite is needed for this kind too.
            isPasswordCorrect = m_siteAdminBI.TestAdminUserPassword (
                                      m_Site.getSessionID (), "CFGADMIN",
                                      sPassword4Comparison);
          }
        }
        catch (ServerException e1) {
          // A server failure shows the error text and keeps the dialog open without changing
          // anything.
          ADebug.printStackTrace (e1);
          AMessageDialog.showErrorDialogComponent (AChangePasswordDialog.this, e1.toString ());
          return;
        }

        if (isPasswordCorrect == false) {
          JOptionPane.showOptionDialog (
                  Panel.getComponent (),
                  AAdminToolBundle.getBundle ().getString
                  ("ID_ACHANGEPASSWORD_DIALOG_INCORRECT_OLD_PASSWORD.STR"),
                  AAdminToolBundle.getBundle ().getString
                  ("COMMON.ERROR_DIALOG.TITLE.DBT"),
                  JOptionPane.DEFAULT_OPTION,
                  JOptionPane.INFORMATION_MESSAGE, null, null, null);
          Panel.setFocusOnOldPWField ();
          return;
        }

        // hier wird mit compare ein int-Wert geliefert;
        // er besagt, ob der erste String lexikalisch
        // kleiner (rc<0), gleich (rc==0) oder grösser (rc>0)  ist
        // wie der 2. String.

        if (Panel.getNewPassword ().compareTo (Panel.getConfirmPassword ()) != 0) {
          // A mismatch between the new password and its confirmation moves focus to the new
          // password field, leaving the verified old password in place.
          JOptionPane.showOptionDialog (
                  Panel.getComponent (),
                  AAdminToolBundle.getBundle ().getString
                  ("ID_ACHANGEPASSWORD_DIALOG_INCORRECT_CONFIRM_PASSWORD.STR"),
                  AAdminToolBundle.getBundle ().getString
                  ("COMMON.ERROR_DIALOG.TITLE.DBT"),
                  JOptionPane.DEFAULT_OPTION,
                  JOptionPane.INFORMATION_MESSAGE, null, null, null);
          Panel.setFocusOnNewPWField ();
          return;
        }


        // Kinds 6 and 7 go to the database server set by setServer; every other kind goes to the
        // site.
        if (m_pwKind == 6 || m_pwKind == 7) {
          m_dbServer.changeAdminPassword (Panel.getNewPassword (), m_pwKind);
        } else {
          m_Site.changePassword (Panel.getNewPassword (), m_pwKind);
      }
        // The dialog closes only after the change call returns; every earlier return leaves it
        // open.
        AChangePasswordDialog.this.dispose ();
      }
    };
    okButton.addActionListener (m_okButtonListener);

    // Neue Listener erzeugen
    m_cancelButtonListener = new ActionListener()
    {
      public void actionPerformed (ActionEvent e)
      {
        // Cancel just closes the dialog; nothing is sent.
        AChangePasswordDialog.this.dispose ();
      }
    };

    cancelButton.addActionListener (m_cancelButtonListener);
  }

  public void setSite (ASite Site)
  {
    m_Site = Site;
    // Clearing the fields means setSite and setServer rely on init having already created the
    // panel, which the constructor ensures.
    Panel.clear ();
  }

  public void setServer (ADatabaseServer dbServer)
  {
    m_dbServer = dbServer;
    Panel.clear ();
  }

  public void setServerName (String ServerName)
  {
    m_svrName = ServerName;
  }

  public void setSiteAdminBI (ISiteAdminBI SiteAdminBI)
  {
   m_siteAdminBI = SiteAdminBI;
  }



  /**
   * Created in init; every field check and focus move in the OK listener goes through it.
   */
  private AChangePasswordPanel Panel;
  private AButton               okButton;
  private AButton               cancelButton;
  private ActionListener m_okButtonListener;
  private ActionListener m_cancelButtonListener;

  private IResourceBundle        Res = AAdminToolBundle.getBundle ();

  private ASite                 m_Site = null;
  private ISiteAdminBI           m_siteAdminBI = null;

  private ADatabaseServer     m_dbServer = null;
  private String               m_svrName = null;

  /**
   * Password kind, one of 5 to 8 as listed in init; it holds -1 only until the constructor stores
   * the given value.
   */
  private int                   m_pwKind = -1;

}
