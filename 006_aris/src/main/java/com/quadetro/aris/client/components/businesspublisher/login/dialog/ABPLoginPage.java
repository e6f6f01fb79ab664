package com.quadetro.aris.client.components.businesspublisher.login.dialog;

import com.quadetro.aris.client.components.businesspublisher.login.ABPLoginContext;
import com.quadetro.aris.client.components.businesspublisher.login.ABPLoginException;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Dialogseite zur Eingabe des Passworts des BP-Administrators
 */

public class ABPLoginPage extends ADefaultPage {

   private IResourceBundle m_ResourceBundle;

   /**
    * m_Panel is the inherited panel field. getPanel casts it back, so it must stay an
    * ABPLoginPanel.
    */
   public ABPLoginPage(IResourceBundle resourceBundle, final ABPLoginContext bpLoginContext) {
      m_Panel          = new ABPLoginPanel(resourceBundle, bpLoginContext);
      m_ResourceBundle = resourceBundle;
   }

   /**
    * Called when the page becomes active; moves focus to the password field.
    */
   public void activate() {
      getPanel().init();
   }

   /**
    * The bundle is kept only to resolve this help id.
    */
   public String getHelpId() {
      return m_ResourceBundle.getString("HID_BPADMIN_LOGIN_PAGE.HLP");
   }

   public ADialogPageSize getPreferredSize() {
      return ADialogPageSize.SMALLEST;
   }

   /**
    * Prueft das Passwort, das in dieser Dialogseite eingegeben wurde. Wenn das Passwort nicht gueltig ist, wird eine Exception geworfen.
    * Wenn es gueltig ist, passiert nichts.
    *
    * @throws ABPLoginException wenn die Pruefung fehlschlaegt.
    */
   public void validatePassword() throws ABPLoginException {
      getPanel().validatePassword();
   }

   private ABPLoginPanel getPanel() {
      return (ABPLoginPanel)m_Panel;
   }

}
