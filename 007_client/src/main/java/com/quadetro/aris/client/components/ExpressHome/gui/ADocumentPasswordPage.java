/*
 * Lets the user switch a password for the current Express model on or off and type it twice,
 * prefilling both fields from the password stored for the model's database context. The inner
 * panel's constructor, run from the page constructor, creates the checkbox and both password
 * fields that every page method reads. When the page is left, deactivate checks the input for
 * emptiness, illegal characters and mismatch, clearing the fields and unchecking the box on
 * failure, and records the match result in m_pwEqual. apply then writes the password, or null, to
 * the model, marks the model properties changed when the value differs, and returns m_pwEqual, so
 * it relies on deactivate having run first.
 */
package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.adf.gui.AAdfPasswordHelper;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

public class ADocumentPasswordPage extends ADefaultPropertyAndOptionPage {

   private APasswordField m_password;
   private APasswordField m_passwordVerification;
   private ACheckBox m_usePassword;
   private IResourceBundle m_bundle;
   private INodeId m_modelId;
   private IClientContainer m_container;
   /**
    * Result of the last mismatch check run by deactivate; it starts false and is what apply
    * returns.
    */
   private boolean m_pwEqual;

   /**
    * Erzeugt die Seite fuer das Verwalten des Passwortes
    * @param component HomeComponent
    * @param modelId modelId
    * @param label Titel der Seite
    */
   public ADocumentPasswordPage(final AExpressHomeComponent component, final INodeId modelId, final String label) {
      // m_bundle and m_modelId must be set before the panel is built, because the panel
      // constructor reads both to get its labels and the stored password.
      m_bundle = component.getBundle();
      m_modelId = modelId;
      m_Title = label;
      m_Panel = new ADocumentPasswordPanel();
      // Assigned after the panel exists; the panel constructor does not read it, only listeners
      // and getCommonBundle do, later.
      m_container = component.getContainer();
   }

   @Override
   public String getHelpId() {
      return m_bundle.getString("HID_PROPERTY_DIALOG_PASSWORD.HLP");
   }

   @Override
   public String getPageId() {
      return "ADocumentPasswordPage";
   }

   @Override
   public boolean apply() {
      IDatabaseContext databaseContext = m_modelId.getDatabaseContext();
      IModel model = (IModel) AMacroObjectFactory.createObject(m_modelId);
      // The stored password is read before writing so a change can be detected; it is null when no
      // password is set.
      String oldPassword = AExpressModelManager.getModel(databaseContext).getPassword();

      if (m_usePassword.isSelected()) {
         String password = new String(m_password.getPassword());
         // For example, old "abc" and new "abc" set no changed flag, while a null old value always
         // sets it; the new value is written either way.
         if (oldPassword == null || !oldPassword.equals(password)) {
            AMacroDesignerHelper.setModelPropertiesChanged(m_container, model);
         }
         AExpressModelManager.getModel(databaseContext).setPassword(password);
      }
      else {
         // Turning the password off only counts as a change if one was stored before.
         if (oldPassword != null) {
            AMacroDesignerHelper.setModelPropertiesChanged(m_container, model);
         }
         AExpressModelManager.getModel(databaseContext).setPassword(null);
      }

      // m_pwEqual comes from the last deactivate; the password above is written whether it is true
      // or false.
      return m_pwEqual;
   }

   @Override
   public void deactivate() {

      // An empty password with the box ticked is shown as a message, then the box is unchecked and
      // the fields disabled, so a following apply stores null.
      if (m_usePassword.isSelected() && m_password.getPassword().length == 0) { // Leeres Passwort nicht zulaessig

         AMessageDialog.showInformation(
            m_Panel, 
            m_bundle.getString("Express.Properties.DocumentPassword.EmptyPassword.INF"), 
            m_bundle.getString("Express.Properties.DocumentPassword.EmptyPassword.DBT"));
         enablePasswordFields(false);
      }
      else if (m_usePassword.isSelected() && m_password.getPassword().length > 0) {

         // The whole password is checked here, because the key listener only warns and leaves
         // typed characters in the field; on failure both fields are cleared and the box is
         // unchecked.
         if (!AAdfPasswordHelper.checkPasswordString(m_password.getPassword())) {
            AMessageDialog.showInformation(
               m_Panel, 
               getCommonBundle().getString("ADF.Properties.DocumentPassword.IllegalChars.INF"), 
               getCommonBundle().getString("ADF.Properties.DocumentPassword.IllegalChars.DBT"));
            m_password.setText("");
            m_passwordVerification.setText("");
            enablePasswordFields(false);
         }
         else
             m_pwEqual = handlePWnotEqual();
      }
      else
          m_pwEqual = handlePWnotEqual();
   }
   
   /**
    * Returns true when the box is unchecked or both fields hold the same characters; Arrays.equals
    * compares the char arrays element by element. On a mismatch it shows a message, clears both
    * fields, unchecks the box and returns false.
    */
   private boolean handlePWnotEqual() {
       if (m_usePassword.isSelected() 
   	        && !Arrays.equals(m_password.getPassword(), m_passwordVerification.getPassword())) {
   	         AMessageDialog.showInformation(
   	            m_Panel, 
   	            m_bundle.getString("Express.Properties.DocumentPassword.MistypedPassword.INF"), 
   	            m_bundle.getString("Express.Properties.DocumentPassword.MistypedPassword.DBT"));
   	         m_password.setText("");
   	         m_passwordVerification.setText("");
   	         enablePasswordFields(false);
   	         return false;
   	      }
   	   else
   	       return true;
   }

   /**
    * Keeps the checkbox and the enabled state of both fields together; the callers here pass false
    * to reset the page to "no password".
    */
   private void enablePasswordFields(boolean enable) {

      m_usePassword.setSelected(enable);
      m_password.setEnabled(enable);
      m_passwordVerification.setEnabled(enable);
   }

   /**
    * Panel welche die Komponeneten beinhaltet
    */
   class ADocumentPasswordPanel extends ALayoutablePanel {

      public ADocumentPasswordPanel() {
          
         m_password = new APasswordField("");
         m_passwordVerification = new APasswordField("");
         m_usePassword = new ACheckBox(m_bundle.getString("Express.Properties.DocumentPassword.UsePassword.OBTN"));

         // Both fields get the stored password so that they match from the start; with no stored
         // password the box is unchecked and the fields disabled.
         String pwd = AExpressModelManager.getModel(m_modelId.getDatabaseContext()).getPassword();
         if (pwd != null) {
            m_password.setText(pwd);
            m_passwordVerification.setText(pwd);
            m_usePassword.setSelected(true);
         } else {
              enablePasswordFields(false);
         }
            
         createPanel();
      }

      private void createPanel() {
          
         // The same kind of listener watches both fields, so typing in either one is checked and
         // reported.
         m_password.addKeyListener(getKeyListener());
         m_passwordVerification.addKeyListener(getKeyListener());

         // The checkbox listener enables or disables the two fields as the box changes.
         m_usePassword.addActionListener(getActionListener());
         add(m_usePassword, AResizing.HORIZONTAL);
         
         ARow pwRow = new ARow();
         pwRow.add(
            new ALabel(m_bundle.getString("Express.Properties.DocumentPassword.PasswordLabel.DBI")),
            AResizing.NONE);
         pwRow.add(m_password, AResizing.HORIZONTAL, AAnchor.NORTHWEST);
         add(pwRow);
         
         ARow valRow = new ARow();
         valRow.add(
            new ALabel(m_bundle.getString("Express.Properties.DocumentPassword.PasswordValidationLabel.DBI")), 
            AResizing.NONE);
         valRow.add(m_passwordVerification, AResizing.HORIZONTAL, AAnchor.NORTHWEST);
         add(valRow);

         fillGap();
      }

      private KeyListener getKeyListener() {

         return new KeyAdapter() {

            @Override
            public void keyReleased(KeyEvent event) {

               // Warns only when the first field is non-empty, the released key lies in one of the
               // listed key-code ranges or is undefined, neither Ctrl nor Alt is held, and the
               // typed character fails the character check; the condition always tests the first
               // field's length, even for events from the verification field.
               if (m_password.getPassword().length > 0 && (event.getKeyCode() >= KeyEvent.VK_0 && event.getKeyCode() <= KeyEvent.VK_Z
                  || event.getKeyCode() >= KeyEvent.VK_NUMPAD0 && event.getKeyCode() <= KeyEvent.VK_DIVIDE
                  || event.getKeyCode() >= 186 && event.getKeyCode() <= 222
                  || event.getKeyCode() == KeyEvent.VK_UNDEFINED) && !event.isControlDown() && !event.isAltDown()
                  && !AAdfPasswordHelper.checkPasswordCharacter(event.getKeyChar())) {

                  AMessageDialog.showInformation(
                     m_Panel, 
                     getCommonBundle().getString("ADF.Properties.DocumentPassword.IllegalChars.INF"), 
                     getCommonBundle().getString("ADF.Properties.DocumentPassword.IllegalChars.DBT"));

               }
               // State change is signalled on every key release, whether or not a warning was
               // shown.
               fireStateHasChanged();
            }
         };
      }

      private ActionListener getActionListener() {

         return new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent actionEvent) {

               if (m_usePassword.isSelected()) {
                  m_password.setEnabled(true);
                  m_passwordVerification.setEnabled(true);
               }
               else {
                  m_password.setEnabled(false);
                  m_passwordVerification.setEnabled(false);
               }
            }
         };
      }
   }

   /**
    * Liefert die Resourcen fuer die angemeldete Sprache
    */
   private IResourceBundle getCommonBundle() {
      // The common bundle is looked up on each call for the current interface locale.
      return ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
   }
}
