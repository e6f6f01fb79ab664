/*
 * Connects the LDAP service to the external identity service handler interface and reports the
 * fixed ID 1. It hands out a new settings page handler for each node and creates one shared import
 * handler on first request. All of these use the resource bundle passed to the constructor. The
 * import handler opens the LDAP user import wizard, and if the wizard cannot be set up it asks the
 * user whether to try again.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceUserImportActionHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExternalIdentityServiceHandler;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Handler for the LDAP external identity service.
 *   
 */
public class ALDAPServiceHandler implements IExternalIdentityServiceHandler {

   /**
    * Shared with every page handler and the import handler for their text lookups.
    */
   private final IResourceBundle m_bundle;
   /**
    * Null until the first call to getUserImportActionHandler, which creates it; later calls return
    * the same object.
    */
   private ILDAPUserImportActionHandler m_importHandler;

   public ALDAPServiceHandler(IResourceBundle bundle) {
      m_bundle = bundle;
   }

   public int getExternalIdentityServiceID() {
      return 1;
   }

   /**
    * Builds a new page handler on every call, so two calls for the same node return separate
    * objects.
    */
   public IExtServiceDatabasePropertyPageHandler getDatabasePropPageHandler(INodeId nodeId) {
      return new ALdapClientDatabaseSettingsPageHandler(m_bundle, nodeId);
   }

   public IExtServiceUserImportActionHandler getUserImportActionHandler() {
      if (null == m_importHandler) {
         m_importHandler = new ILDAPUserImportActionHandler(m_bundle);
      }
      return m_importHandler;
   }

   /**
    * Handler to perform a ldap user import.
    */
   private static class ILDAPUserImportActionHandler implements IExtServiceUserImportActionHandler {

      private final IResourceBundle m_bundle;

      public ILDAPUserImportActionHandler(IResourceBundle bundle) {
         m_bundle = bundle;
      }

      public String getImportName() {
         return m_bundle.getString("ID_TABLE_BUTTON_IMPORT_LDAP_USER.BTN");
      }

      public String getImportToolTip() {
         return m_bundle.getString("ID_TABLE_BUTTON_IMPORT_LDAP_USER.BTN.TTP");
      }
      
      /**
       * The loop repeats while doImport is true. It is cleared once a wizard dialog has been
       * started, or when the user declines the retry question.
       */
      public void startUserImport(INodeId selectedGroup) {
         boolean doImport = true;
         while (doImport){
            IClientContainer container = AARISClientContainer.getContainer(0);
            ALdapClientImportLdapUserWizardHandler wizardHandler = ALdapClientImportLdapUserWizardHandler.createInstance();
            // A null wizard handler skips the dialog and leads to the retry prompt instead.
            if (wizardHandler != null) {
               IDialogFrameworkDialog dialog = ADialogFramework.createWizardDialog(container.getParentFrame(), wizardHandler);
               if (dialog != null) {
                  dialog.startDialog();
                  doImport = false;
               }
            } else {
               // ask whether to retry the import
               int retVal = AOptionPane.showConfirmDialog(container.getParentFrame(), getLDAPServicesWarningString(),
                     getLDAPServicesWarningTitle(), 0, 2);
               // Only a return value of 0 keeps the loop going for another attempt; any other
               // value ends it without starting an import.
               if (retVal != 0) {
                  doImport = false;
               }
            }
         }
         
      }
      
      /**
       * @return The Warning String for LDAP option in case of missed prerequisites.
       */
      private String getLDAPServicesWarningString() {
         // Message text for the retry prompt, read from the bundle on each call.
         return m_bundle.getString("DLG.WARNING.LDAP_CONNECTION.DBI"); //$NON-NLS-1$
      }

      /**
       * @return The Warning String Title for LDAP option in case of missed prerequisites.
       */
      private String getLDAPServicesWarningTitle() {
         // Title for the same retry prompt.
         return m_bundle.getString("DLG.WARNING.LDAP_CONNECTION.DBT"); //$NON-NLS-1$
      }
      
   }
   
}
