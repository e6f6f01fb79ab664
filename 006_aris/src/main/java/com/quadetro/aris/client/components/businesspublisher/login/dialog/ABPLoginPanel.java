/*
 * Lays out an info text and a labelled password field for the administrator password, and checks
 * the typed value through the shared ABPLoginContext. createPasswordField stores the field during
 * construction, which both init and validatePassword rely on.
 */
package com.quadetro.aris.client.components.businesspublisher.login.dialog;

import com.quadetro.aris.client.components.businesspublisher.login.ABPLoginContext;
import com.quadetro.aris.client.components.businesspublisher.login.ABPLoginFailedException;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.SwingUtilities;

public class ABPLoginPanel extends ALabelPanel {

   private IResourceBundle m_ResourceBundle;
	
   private APasswordField m_PasswordField;
   private ABPLoginContext m_BPLoginContext;

   public ABPLoginPanel(IResourceBundle resourceBundle, final ABPLoginContext bpLoginContext) {
      super(resourceBundle);
      m_ResourceBundle = resourceBundle;
      m_BPLoginContext = bpLoginContext;
      add(createInfoPane());
      add("ID_BPADMIN_LOGIN.LoginPanel.PasswordOfBPAdmin.DBI", ALabelPosition.LEFT, createPasswordField());
      fillGap();
   }

   public void init() {
      // Deferred to the event dispatch thread so it runs after pending UI events; selecting all
      // lets typing replace any text already in the field.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            m_PasswordField.requestFocus();
            m_PasswordField.selectAll();
         }
      });
   }

   // Nun muss das Passwort geprueft werden...
   public void validatePassword() throws ABPLoginFailedException {
      // A false result covers both a rejected password and a server error, since isValidPassword
      // maps errors to false.
      if (!m_BPLoginContext.isValidPassword( new String(m_PasswordField.getPassword()) )) {
         throw new ABPLoginFailedException();
      }   
   }

   private AInfoPane createInfoPane() {
      return new AInfoPane(m_ResourceBundle.getString("ID_BPADMIN_LOGIN.LoginPanel.InfoLabel.DBI"));
   }

   private APasswordField createPasswordField() {
      m_PasswordField = new APasswordField("********");
      return m_PasswordField;
   }

}
