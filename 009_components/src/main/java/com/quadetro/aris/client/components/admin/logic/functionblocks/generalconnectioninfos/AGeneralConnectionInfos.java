/*
 * Builds a read-only property page describing the database connection of a node. Server, database
 * and user names are read from the node's database context. Filter and database language are added
 * only when the admin configuration reports isArchitectOrDesigner. Every value is stored in a
 * Hashtable keyed by the resource id of its label, and APropertyPage turns each entry into one
 * row.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.generalconnectioninfos;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.generalconnectioninfos.gui.APropertyPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Hashtable;

public class AGeneralConnectionInfos extends AFunctionBlock
{

   /**
    * Kept alongside the base passed to super so the page can query isArchitectOrDesigner and reach
    * the container's locale controller.
    */
   private AAdminConfigurationBase m_base;
   
   public AGeneralConnectionInfos (AAdminConfigurationBase base)
   {
      super(base);
      m_base = base;
   }

   /**
    * Returns the page containing the aggregation of all relevant
    * connection infos covered by this panel.
    * 
    * @param contextId - context id.
    * @return the page containing the properties
    */
   public IPropertyAndOptionPage getPropertyPage (INodeId contextId)
   {
      IDatabaseContext dbc = contextId.getDatabaseContext();
      
      String dbName = dbc.getDatabaseName();
      String srvName = dbc.getServerContext().getServerName();
      String usrName = dbc.getLoginInfo().getUserName();
      String filter    = null, lang = null;
      
      // The cast requires the login info to implement IArisLoginInfo, otherwise a
      // ClassCastException is thrown before any branch runs.
      IArisLoginInfo arisLoginInfo = ((IArisLoginInfo) dbc.getLoginInfo());
      
      if (m_base.isArchitectOrDesigner())
      {
         filter = arisLoginInfo.getFilter().m_sName;
         int langid = arisLoginInfo.getDbLanguage().m_localeId;
         // The numeric locale id becomes a Locale, which is then named in the interface locale, so
         // a German database shown in an English interface reads "German".
         lang = ALocaleConverter.getLocale(langid).getDisplayLanguage(m_base.getContainer().getLocaleController().getInterfaceLocale());
      }
      
      // Hashtable rejects null values with a NullPointerException, so a missing user name becomes
      // an empty row; the server and database names and, for architect or designer, the filter and
      // language must already be non-null here.
      if (usrName == null) 
         usrName = "";

      Hashtable<String, String> htable = new Hashtable<String, String>();
      htable.put("ID_ADMIN_GENERAL_CONNECTION_INFO_SERVER_NAME.DBI", srvName);
      htable.put("ID_ADMIN_GENERAL_CONNECTION_INFO_DB_NAME.DBI", dbName);
      // Same flag as above, so filter and lang are only put when they were computed: five rows in
      // that case, three otherwise.
      if (m_base.isArchitectOrDesigner())
      {
         htable.put("ID_ADMIN_GENERAL_CONNECTION_INFO_SELECTED_FILTER.DBI", filter);
         htable.put("ID_ADMIN_GENERAL_CONNECTION_INFO_DB_LANG.DBI", lang);
      }
      htable.put("ID_ADMIN_GENERAL_CONNECTION_INFO_USER.DBI", usrName);

      // The page title comes from the bundle, and the help id switches to the _BO variant when the
      // flag is false.
      return new APropertyPage(m_bundle.getString("ID_ADMIN_GENERAL_CONNECTION_INFO.DBT"),
                               m_bundle, htable, m_base.isArchitectOrDesigner() ? m_bundle.getString("HID_GENERAL_CONNECTION_INFO_PAGE.HLP") : m_bundle.getString("HID_GENERAL_CONNECTION_INFO_PAGE_BO.HLP"));

   }

}
