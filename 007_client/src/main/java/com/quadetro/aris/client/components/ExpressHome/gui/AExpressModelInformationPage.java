/*
 * Shows read-only facts about the current Express model: its model type name, the absolute path of
 * its file (or a "not saved yet" text), and the display name of the login's fallback language. The
 * page constructor stores the bundle, model id and container, then builds the panel, whose
 * constructor reads all three to fill one label-and-text-field row per value.
 */
package com.quadetro.aris.client.components.ExpressHome.gui;

import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

public class AExpressModelInformationPage extends ADefaultPropertyAndOptionPage {

   private IResourceBundle m_bundle;
   private INodeId m_modelId;
   private IClientContainer m_container;

   public AExpressModelInformationPage(final AExpressHomeComponent component, final INodeId modelId, final String label) {

      m_bundle = component.getBundle();
      m_modelId = modelId;
      m_Title = label;

      // The container is set before the panel is created because the panel constructor reads its
      // locale controller.
      m_container = component.getContainer();
      m_Panel = new AExpressModelInformationPanel();
   }

   @Override
   public String getHelpId() {
      return m_bundle.getString("HID_PROPERTY_DIALOG_EXPRESS_FILEINFO.HLP");
   }

   @Override
   public String getPageId() {
      return "AExpressModelInformationPage";
   }

   class AExpressModelInformationPanel extends ALayoutablePanel {

      AExpressModelInformationPanel() {

         // The model object is created from its id only to get its type, which the current method
         // turns into a display name.
         IModel model = (IModel) AMacroObjectFactory.createObject(m_modelId);
         IDatabaseContext databaseContext = m_modelId.getDatabaseContext();
         ILoginInfo loginInfo = databaseContext.getLoginInfo();

         IMethod currentMethod = loginInfo.getCurrentMethod();

         // Modeltype
         add(createLabel(
            m_bundle.getString("Express.Properties.ModelType.DBI"),
            currentMethod.getModelTypeName(model.getType())));

         // Filepath
         File file = AExpressModelManager.getModel(databaseContext).getFile();
         // A null file means the model has not been saved yet, so a bundle text is shown instead
         // of a path.
         String path = (file != null) ? file.getAbsolutePath() : m_bundle.getString("Express.Properties.FilePath.NotSavedYet.DBI");
         add(createLabel(m_bundle.getString("Express.Properties.FilePath.DBI"), path));

         // language
         String language = ALocaleConverter.getLocale(
            ((IArisLoginInfo) loginInfo).getFallbackLanguage().m_localeId).getDisplayLanguage(
            m_container.getLocaleController().getInterfaceLocale());
         add(createLabel(
            m_bundle.getString("Express.Properties.Language.DBI"), 
            language));

         fillGap();
      }

      /**
       * Builds one row: a fixed-size label and a non-editable text field that stretches
       * horizontally.
       */
      private ARow createLabel(String labelString, String value) {

         ARow row = new ARow();
         row.add(new ALabel(labelString), AResizing.NONE);
         ITextField field = AGuiFramework.createTextField();
         field.setText(value);
         field.setEditable(false);
         row.add(field.getJComponent(), AResizing.HORIZONTAL, AAnchor.WEST);
         return row;
      }
   }
}
