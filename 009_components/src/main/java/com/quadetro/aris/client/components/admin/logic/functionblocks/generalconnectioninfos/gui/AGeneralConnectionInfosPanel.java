/*
 * Displays the connection values held in an AGeneralConnectionInfosModel as five disabled text
 * fields, each labelled by a resource key with the label on the left. The model must be filled
 * before construction, since init reads every getter once, and the rows appear in a fixed order:
 * server, database, filter, user, language.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.generalconnectioninfos.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.generalconnectioninfos.logic.AGeneralConnectionInfosModel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.utils.resource.IResourceBundle;

public class AGeneralConnectionInfosPanel extends ALabelPanel
{
   private AGeneralConnectionInfosModel m_model; 
   
   /**
    * Ctor
    * 
    * @param bundle - bundle to obtain localized identifiers from
    * @param model - model holding the connection infos to show
    */
   public AGeneralConnectionInfosPanel(IResourceBundle bundle, AGeneralConnectionInfosModel model)
   {
      super(bundle);
      m_model = model;
      // Must run after m_model is assigned, because init dereferences the model.
      init();
   }
   
   private void init() 
   {
      ATextField srv, db, filter, lang, usr;

      srv = new ATextField(m_model.getSrvName());
      // Each field is disabled, so the panel only shows values and offers nothing to edit.
      srv.setEnabled(false);
      db = new ATextField(m_model.getDbName());
      db.setEnabled(false);
      filter = new ATextField(m_model.getDbFilter());
      filter.setEnabled(false);
      usr = new ATextField(m_model.getUsrName());
      usr.setEnabled(false);
      lang = new ATextField(m_model.getLangName());
      lang.setEnabled(false);
      
      // These label keys match the ones used in AGeneralConnectionInfos, so both views show the
      // same captions.
      add("ID_ADMIN_GENERAL_CONNECTION_INFO_SERVER_NAME.DBI", ALabelPosition.LEFT, srv);
      add("ID_ADMIN_GENERAL_CONNECTION_INFO_DB_NAME.DBI", ALabelPosition.LEFT, db);
      add("ID_ADMIN_GENERAL_CONNECTION_INFO_SELECTED_FILTER.DBI", ALabelPosition.LEFT, filter);
      add("ID_ADMIN_GENERAL_CONNECTION_INFO_USER.DBI", ALabelPosition.LEFT, usr);
      add("ID_ADMIN_GENERAL_CONNECTION_INFO_DB_LANG.DBI", ALabelPosition.LEFT, lang);
      
      // Called once after the last row is added.
      fillGap();
   }

}
