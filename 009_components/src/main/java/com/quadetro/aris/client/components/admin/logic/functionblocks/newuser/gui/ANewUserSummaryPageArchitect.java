/*
 * Builds the read-only summary panel of the new-user wizard for the architect variant. It shows
 * label/value rows for user name, full name, password state, system-user state and identifier
 * prefix, then headings with indented entries for groups, function rights and method filters.
 * createPanel reads the fields filled by the base class setters and by setFilters and setPrefix.
 * Those two rebuild the panel at once through reload, while the inherited setters only store their
 * value.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.newuser.gui;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

public class ANewUserSummaryPageArchitect extends ANewUserSummaryPageBase {

   /**
    * Stays null until setFilters is called, and the base constructor already runs createPanel
    * while this field and m_prefix are still null.
    */
   private String[] m_filters;

   private String   m_prefix;

   public ANewUserSummaryPageArchitect(String pageHeader, IResourceBundle bundle) {
      super(pageHeader, bundle);
   }

   /**
    * Baut die Komponenten für die Anzeige auf.
    */
   @Override
   protected ALayoutablePanel createPanel() {

      ALayoutablePanel resultPanel = new ALayoutablePanel();

      // m_systemUser holds only the resource key, and its looked-up text becomes the value of the
      // system-user row.
      m_systemUser = m_isSystemUser ? "ID_ADMIN_NEW_USER_SUMMARY_SYSTEMUSER_YES.DBI" : "ID_ADMIN_NEW_USER_SUMMARY_SYSTEMUSER_NO.DBI";
      ARow row;
      // Column counter for label/value rows: i++ places the label in column 1, the value goes to
      // column 2, then i is reset to 1 for the next row.
      int i = 1;
      //@formatter:off
      String[][] sList = { 
            { "ID_ADMIN_NEW_USER_SUMMARY_USERNAME.DBI", m_userName }, 
            { "ID_ADMIN_NEW_USER_SUMMARY_FULLNAME.DBI", m_fullName }, 
            { m_isPasswordSet ? "ID_ADMIN_NEW_USER_SUMMARY_PASSWORD_YES.DBI" : "ID_ADMIN_NEW_USER_SUMMARY_PASSWORD_NO.DBI", null }, 
            { "ID_ADMIN_NEW_USER_SUMMARY_SYSTEMUSER.DBI", getResourceString(m_systemUser)},
            { "ID_ADMIN_NEW_USER_SUMMARY_IDENTIEFIER.DBI", m_prefix} };
      //@formatter:on

      for (String[] key : sList) {
         row = new ARow();
         // A null value gives a label-only row spanning horizontally; the password row always
         // takes this branch, as does the identifier row while m_prefix is null.
         if (key[1] == null) {
            row.add(new ALabel(getResourceString(key[0])), AResizing.HORIZONTAL);
         }
         else {
            row.add(i++, new ALabel(getResourceString(key[0])), AResizing.NONE);
            row.add(i, new ALabel(key[1]), AResizing.HORIZONTAL);
            i = 1;
         }
         resultPanel.add(row);
      }

      row = new ARow();
      row.add(new ALabel(getResourceString("ID_ADMIN_NEW_USER_SUMMARY_USERGROUPS_ASSOCIATION.DBI")), AResizing.NONE);
      resultPanel.add(row);

      if (m_groups != null) {
         for (String group : m_groups) {
            row = new ARow();
            // Column 2 indents each entry under its heading, and a null array leaves the heading
            // without entries.
            row.add(2, new ALabel(group), AResizing.HORIZONTAL);
            resultPanel.add(row);
         }
      }
      row = new ARow();
      row.add(new ALabel(getResourceString("ID_ADMIN_NEW_USER_SUMMARY_FUNCTIONRIGHTS.DBI")), AResizing.NONE);
      resultPanel.add(row);
      if (m_functionRights != null) {
         for (String rights : m_functionRights) {
            row = new ARow();
            row.add(2, new ALabel(rights), AResizing.HORIZONTAL);
            resultPanel.add(row);
         }
      }
      row = new ARow();
      row.add(new ALabel(getResourceString("ID_ADMIN_NEW_USER_SUMMARY_METHODFILTER.DBI")), AResizing.HORIZONTAL);
      resultPanel.add(row);
      if (m_filters != null) {
         for (String filter : m_filters) {
            row = new ARow();
            row.add(2, new ALabel(filter), AResizing.HORIZONTAL);
            resultPanel.add(row);
         }
      }
      resultPanel.fillGap();
      ALayoutablePanel p = new ALayoutablePanel();
      p.add(new ARow(new AScrollPane(resultPanel), AResizing.BOTH));
      return p;
   }

   public void setFilters(String[] filters) {
      m_filters = filters;
      reload();
   }

   public void setPrefix(String prefix) {
      m_prefix = prefix;
      reload();
      
   }

}
