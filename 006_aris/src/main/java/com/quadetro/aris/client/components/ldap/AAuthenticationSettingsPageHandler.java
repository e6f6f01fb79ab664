package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.externalidentityservice.AExternalIdentityServiceRegistrar;
import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettings;
import com.quadetro.aris.client.common.externalidentityservice.ICommonExtServiceSettingsImpl;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceInfo;
import com.quadetro.aris.client.common.externalidentityservice.IExternalIdentityServiceHandler;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;
import com.quadetro.kernel.enumerations.dialogframework.EDialogPages;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialogType;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.kernel.interfaces.modules.framework.events.IEvent;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ICheckBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IInfoPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

/**
 * Handling of settings panel, which shall be used for the
 * settings of the LDAP/AD authentication.
 * 
 */
final class AAuthenticationSettingsPageHandler extends ADialogFrameworkPageHandlerAdapter {
   private IResourceBundle m_resourceBundle;
   private INodeId m_selectedNodeId;
   private ICheckBox m_cbAutoImport;
   private IComboBox m_coDefaultGroup;
   private ARadioButtonWithInfo m_standardSystemBtn;
   private ARadioButtonWithInfo[] m_extAuthSystems = new ARadioButtonWithInfo[0];

   /**
    * Standard Constructor. Retrieving resourcebundle.
    */
   public AAuthenticationSettingsPageHandler() {
      IClientContainer arisClient = AARISClientContainer.getContainer(0);
      m_resourceBundle = ALdapClientResourceBundle.getBundle(arisClient.getLocaleController().getInterfaceLocale());
   }

   /** Initialize internal variables */
   private void initializeMembers() {
      m_cbAutoImport = AGuiFramework.createCheckBox(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.AUTOMATIC_USER_IMPORT_AT_LOGIN.OBTN"), //$NON-NLS-1$
          m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.AUTOMATIC_USER_IMPORT_AT_LOGIN.OBTN.MNE"), //$NON-NLS-1$
          false);
      m_coDefaultGroup = AGuiFramework.createComboBox(new Object[0]);
      m_standardSystemBtn = new ARadioButtonWithInfo(null,
            m_resourceBundle.getString("DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.STANDARD_SYSTEM.OBTN"), //$NON-NLS-1$
            m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.STANDARD_SYSTEM.OBTN")); //$NON-NLS-1$
   } // end initializeMembers

   /** Retrieve the values from the server and fill local variables */
   private void retreiveValues() {
      ILdapClientServerProxy ldapClientProxy = ALdapClientServerProxy.createProxy(m_selectedNodeId);
      try {
         String noGroups = m_resourceBundle.getString("DLG.PROPERTIES.PAGE.FILTER_AND_IMPORT.DEFAULT_GROUP.NO_GROUP.DBI"); //$NON-NLS-1$
         m_coDefaultGroup.addItem(noGroups);
         for (VUserGroup aUserGroup : ldapClientProxy.getAllUserGroups()) {
            m_coDefaultGroup.addItem(aUserGroup.m_Name);
         }
         m_coDefaultGroup.setSelectedItem(noGroups);
      } catch (ServerException serverException) {
         // the server exception already describes the problem, so show its message
         AOptionPane.showMessageDialog(null, serverException.getLocalizedMessage());
      }
   } // end retreiveValues

   /**
    * @return Page for the chosing of external identity services. (LDAP isn't
    *         the only one)
    */
   private IDialogFrameworkPage createAuthenticationSystemPage(IExtServiceDatabasePropertyPageHandler[] pageHandler) {
      String title = m_resourceBundle.getString("DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.TITLE.DBI"); //$NON-NLS-1$
      IDialogFrameworkPage externalIdentityPage = ADialogFramework.createPage(this,
            m_resourceBundle.getString("HID.EXTERNAL_IDENTITY_SERVICE_CHOOSER.HLP"), EDialogPages.LDAPCLIENT_LDAPSETTINGS,
            title); //$NON-NLS-1$

      IInfoPane infoPane = AGuiFramework
            .createInfoPane(m_resourceBundle.getString("DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.CONTENT.DBI")); //$NON-NLS-1$

      IGuiFrameworkRow[] radioButtons = createEISRows(pageHandler);
      ITitledPanel authSysPanel = AGuiFramework.createTitledPanel(title);
      authSysPanel.add(infoPane, 2);
      for (IGuiFrameworkRow row : radioButtons) {
         authSysPanel.add(row);
      }

      // Sub part for the Settings of Userimport//
      ITitledPanel userImportPanel = AGuiFramework.createTitledPanel(m_resourceBundle
            .getString("DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.USER_IMPORT.DBI")); //$NON-NLS-1$
      ILabel autoCreateInfo = AGuiFramework.createLabel(null, '\u0000',
            null);
      ILabel defaultGroupLabel = AGuiFramework.createLabel(
            m_resourceBundle.getString("DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.DEFAULT_GROUP.DBI"), //$NON-NLS-1$
            m_resourceBundle.getMnemonic("DLG.PROPERTIES.PAGE.AUTHENTICATION_SETTINGS.DEFAULT_GROUP.DBI"), null); //$NON-NLS-1$
      defaultGroupLabel.setLabelFor(m_coDefaultGroup.getAWTComponent());

      IGuiFrameworkRow autoCreateFw = AGuiFramework.createRow();
      IGuiFrameworkRow autoCreateActiveFw = AGuiFramework.createRow();
      IGuiFrameworkRow defaultGroupFw = AGuiFramework.createRow();

      autoCreateActiveFw.add(autoCreateInfo, 0);
      autoCreateActiveFw.add(m_cbAutoImport, 0);
      defaultGroupFw.add(defaultGroupLabel, 0);
      defaultGroupFw.add(m_coDefaultGroup, 2);
      userImportPanel.add(autoCreateActiveFw);
      userImportPanel.add(defaultGroupFw);
      autoCreateFw.add(userImportPanel, 2);

      // end sub part//

      // Put everything together on the page//
      IGuiFrameworkRow rowForPanel = AGuiFramework.createRow();
      rowForPanel.add(authSysPanel, 2);
      externalIdentityPage.add(rowForPanel, ASpace.LINESPACE.getValue(), ASpace.NONE.getValue());
      externalIdentityPage.add(autoCreateFw);
      externalIdentityPage.fillGap();
      return externalIdentityPage;
   }

   /**
    * @return Array filled with rows in an external identity service page.
    *         Each row has a radio button; the first one is for the standard
    *         system, the others for the external identity services.
    */
   private IGuiFrameworkRow[] createEISRows(IExtServiceDatabasePropertyPageHandler[] pageHandlers) {
      int handlerCount = null != pageHandlers ? pageHandlers.length : 0;
      m_extAuthSystems = new ARadioButtonWithInfo[handlerCount];
      IGuiFrameworkRow[] retval = new IGuiFrameworkRow[m_extAuthSystems.length + 1];
      ButtonGroup buttonGroup = new ButtonGroup();
      retval[0] = createEISRow(buttonGroup, m_standardSystemBtn);
      if (null != pageHandlers && 0 != pageHandlers.length) {
         for (int i = 0; i < pageHandlers.length; i++) {
            final IExtServiceDatabasePropertyPageHandler pageHandler = pageHandlers[i];
            IExtServiceInfo extServiceInfo = pageHandler.getExternalIdentityServiceInfo();
            m_extAuthSystems[i] = new ARadioButtonWithInfo(pageHandler,
                  extServiceInfo.getExternalIdentityServiceName(),
                  extServiceInfo.getMnemonicForExternalIdentityServiceName());
            retval[i + 1] = createEISRow(buttonGroup, m_extAuthSystems[i]);
         }
      }
      return retval;
   } // end createEISRows

   /**
    * Create and return a {@link IGuiFrameworkRow} for the External Identity
    * dialog page.
    * 
    * @param info
    *           Info for the Layout
    * 
    * @return An external identity row for the external identity dialog page.
    */
   private IGuiFrameworkRow createEISRow(ButtonGroup buttonGroup, ARadioButtonWithInfo info) {
      IGuiFrameworkRow retVal = AGuiFramework.createRow();

      retVal.add(info, 0);

      buttonGroup.add((AbstractButton) info.getJComponent());

      info.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            if (e.getSource() instanceof ARadioButtonWithInfo) {
               IExtServiceDatabasePropertyPageHandler info = ((ARadioButtonWithInfo) e.getSource()).getInfo();
               m_cbAutoImport.setEnabled(null != info);
               m_coDefaultGroup.setEnabled(null != info);
               final boolean isStandardNotify = ItemEvent.DESELECTED != e.getStateChange();
               if (null != info && !isStandardNotify) {
                  info.setExternalIdentityServiceCommonSettings(new ICommonExtServiceSettingsImpl(isStandardNotify,
                        m_cbAutoImport.isSelected(), (String) m_coDefaultGroup.getSelectedItem()));
               }
               if (null != info && isStandardNotify) {
                  ICommonExtServiceSettings extSettings = info.getExternalIdentityServiceCommonSettings();
                  extSettings.setIsActive(true);
                  m_cbAutoImport.setSelected(extSettings.autoCreateUser());
                  m_coDefaultGroup.setSelectedItem(extSettings.getDefaultGroup());
               }
            }
         }
      });

      return retVal;
   }

   private void saveValues() {
      for (ARadioButtonWithInfo info : m_extAuthSystems) {
         IExtServiceDatabasePropertyPageHandler pageHandler = info.getInfo();
         if (pageHandler.getExternalIdentityServiceCommonSettings().isActive()) {
            pageHandler.setExternalIdentityServiceCommonSettings(new ICommonExtServiceSettingsImpl(true, m_cbAutoImport
                  .isSelected(), (String) m_coDefaultGroup.getSelectedItem()));
         }
         pageHandler.saveChanges();
      }
   }

   public void addPagesToCommonDialog(IDialogFrameworkDialogType dialogType, IExternalTreeNode hubNode, IEvent event,
         boolean dialogHasChild) {
      m_selectedNodeId = ((IClientEvent) event).getSelectedNodes()[0];

      initializeMembers();
      retreiveValues();

      IExtServiceDatabasePropertyPageHandler[] externalServiceDialogHandler = getExternalServiceDialogHandler(m_selectedNodeId);

      IDialogFrameworkPage page = createAuthenticationSystemPage(externalServiceDialogHandler);

      IExternalTreeNode node = hubNode.addChildNode(page);

      addAllExtSystems(node, externalServiceDialogHandler);
      initializeActiveSystem();
   }

   /** Init the dialog with the active external identity service */
   private void initializeActiveSystem() {
      for (ARadioButtonWithInfo curInfo : m_extAuthSystems) {
         IExtServiceDatabasePropertyPageHandler pageHandler = curInfo.getInfo();
         if (null != pageHandler && pageHandler.getExternalIdentityServiceCommonSettings().isActive()) {
            curInfo.setSelected(true);
            return;
         }
      }
      m_standardSystemBtn.setSelected(true);
   }

   /** add all registered external services to the dialog tree */
   private void addAllExtSystems(IExternalTreeNode authSystemNode, IExtServiceDatabasePropertyPageHandler[] pageHandlers) {
      for (IExtServiceDatabasePropertyPageHandler curPageHandler : pageHandlers) {
         curPageHandler.addToIdentityDialog(authSystemNode);
      }
   }

   private IExtServiceDatabasePropertyPageHandler[] getExternalServiceDialogHandler(INodeId nodeId) {
      ArrayList<IExtServiceDatabasePropertyPageHandler> retval = new ArrayList<IExtServiceDatabasePropertyPageHandler>();
      for (IExternalIdentityServiceHandler handler : AExternalIdentityServiceRegistrar
            .getAllRegisteredExternalServices()) {
         retval.add(handler.getDatabasePropPageHandler(nodeId));
      }
      return retval.toArray(new IExtServiceDatabasePropertyPageHandler[retval.size()]);
   } // end getExternalServiceDialogHandler

   public void commonDialogClosed(IDialogFrameworkDialogType dialogType, boolean addedOrEdited) {
      if (addedOrEdited) {
         saveValues();
      }
   }

   private static class ARadioButtonWithInfo extends ARadioButton {
      private final IExtServiceDatabasePropertyPageHandler m_callBackHandler;

      public ARadioButtonWithInfo(IExtServiceDatabasePropertyPageHandler pageHandler, String text, char mnemonic) {
         super(text);
         m_callBackHandler = pageHandler;
         AGuiHelper.setMnemonic(this, mnemonic);
      }

      public IExtServiceDatabasePropertyPageHandler getInfo() {
         return m_callBackHandler;
      }
   }
}
