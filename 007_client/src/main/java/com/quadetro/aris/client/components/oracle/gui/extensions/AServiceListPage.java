/*
 * Shows the services found for the dialog input in a five-column table and remembers which one the
 * user selects. fillData() loads the entries into m_shadowList and builds one table row per entry
 * in the same order, so a row index doubles as a list index. Selecting a row records its object
 * and name for getObjDef(). A click in the WSDL column also shows that entry's WSDL text and
 * location, then clears the table selection. The add and import buttons create or import a
 * service, reload the whole list, and then select the new object.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.oracle.gui.controls.ALinkActionTableValue;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ACreateNewObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.AServiceHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.AServicesDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.AServicesDataModelEntry;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity.IAADataModelEntry;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.util.List;

/**
 * The page to browse through BPA Project Services
 */
public class AServiceListPage extends ABaseListPage
{
   /**
    * Shared by the header array and the value array, both sized 5, so every index must stay within
    * 0..4 and a column added here needs both arrays enlarged.
    */
   private static final int NAME_COLUMN = 0;
   private static final int CATEGORY_COLUMN = 1;
   private static final int WSDL_COLUMN = 2;
   private static final int PATH_COLUMN = 3;
   private static final int DESC_COLUMN = 4;

   /**
    * Row i of the table is built from element i of this list; it is null until fillData() runs.
    */
   private List<AServicesDataModelEntry> m_shadowList;

   /**
    * These keep the last selected row's values and stay null until a selection happens, in which
    * case getObjDef() wraps nulls.
    */
   private IObjDef m_selectedObjDef;
   private String m_selectedObjName;

   /**
    * Constructor
    * @param input The dialog input
    */
   public AServiceListPage(IExtensionDialogInput input)
   {
      super(input, "AA.BROWSE_SERVICE.ADD_ABSTRACT_SERVICE.DBT", "AA.BROWSE_SERVICE.IMPORT_SERVICE.DBT", null);
   }

   protected void fillData()
   {
      // Each call replaces the list and rebuilds every row from scratch; updateData() is what
      // makes the table show the new rows.
      m_shadowList = new AServicesDataHandler(m_input).findAllServices();
      m_tabHandler.clear();
      for (AServicesDataModelEntry entry : m_shadowList)
         m_tabHandler.addRow(createTableValueFromEntry(entry));
      m_table.updateData();
   }

   @Override
   protected void handleSelectionChanged(int rowIndex, int columnIndex)
   {
      // Recorded before the column check, so a click on the WSDL link still changes what
      // getObjDef() returns even though the visible selection is cleared afterwards.
      m_selectedObjDef = m_shadowList.get(rowIndex).getAstObject();
      m_selectedObjName = m_shadowList.get(rowIndex).getName();

      if (WSDL_COLUMN == columnIndex)
      {
         showWsdl(rowIndex);
         m_table.clearSelection();
      }
   }

   protected ADefaultColumnHeader[] createColumnHeaders()
   {
      ADefaultColumnHeader[] columns = new ADefaultColumnHeader[5];
      columns[NAME_COLUMN] = new ADefaultColumnHeader("id_prj", m_bundle.getString("AA.BROWSE_SERVICE.BPA_PROJECT_SERVICES.DBI"),
            220, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
      columns[CATEGORY_COLUMN] = new ADefaultColumnHeader("id_cat", m_bundle.getString("AA.BROWSE_SERVICE.CATEGORY.DBI"), 80,
            APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
      // Narrow, not sortable, and the only header whose last argument is false.
      columns[WSDL_COLUMN] = new ADefaultColumnHeader("id_wsdl", m_bundle.getString("AA.BROWSE_SERVICE.WSDL.ZZZ"), 40,
            APossibleSortOrder.NOT_SORTABLE, false);
      columns[PATH_COLUMN] = new ADefaultColumnHeader("id_path", m_bundle.getString("AA.BROWSE_SERVICE.PATH.DBI"), 180,
            APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
      columns[DESC_COLUMN] = new ADefaultColumnHeader("id_desc", m_bundle.getString("AA.BROWSE_SERVICE.DESCRIPTION.DBI"), 240,
            APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
      return columns;
   }

   protected ITableValue[] createTableValueFromEntry(IAADataModelEntry entry)
   {
      // The cast holds because fillData() only passes AServicesDataModelEntry objects.
      AServicesDataModelEntry serviceEntry = (AServicesDataModelEntry) entry;
      ITableValue[] values = new ITableValue[5];
      values[NAME_COLUMN] = new AStringValue(serviceEntry.getName());
      values[CATEGORY_COLUMN] = new AStringValue(serviceEntry.getCategory());
      // Every row shows the same fixed link text; the actual WSDL is only fetched from the entry
      // when the cell is clicked.
      values[WSDL_COLUMN] = new ALinkActionTableValue("wsdl");
      values[WSDL_COLUMN].setTooltipText(m_bundle.getString("AA.BROWSE_SERVICE.SHOW_WSDL.TTP"));
      values[PATH_COLUMN] = new AStringValue(serviceEntry.getPath());
      values[DESC_COLUMN] = new AStringValue(serviceEntry.getDescription());
      return values;
   }

   @Override
   protected int[] getSearchableRows()
   {
      // Search covers category, name and description; path and the WSDL link are not searched.
      return new int[] { CATEGORY_COLUMN, NAME_COLUMN, DESC_COLUMN };
   }

   public IObjDefInfo getObjDef()
   {
      // Builds a new wrapper on every call from the stored selection.
      return new IObjDefInfoImpl(m_selectedObjDef, m_selectedObjName);
   }

   /**
    * Shows the WSDL and its location for the given row
    * @param rowIndex The row of the selected WSDL
    */
   private void showWsdl(int rowIndex)
   {
      AServicesDataModelEntry entry = m_shadowList.get(rowIndex);
      showStringContent("AA.BROWSE_SERVICE.WSDL_LOCATION.DBT", entry.getWSDL(), entry.getLocation());
   }

   public String getHelpId()
   {
      return "HID.AA.BROWSE_SERVICE.HLP";
   }


   /**
    * Handle the pressing of the add button
    */
   @Override
   protected void handleAddButtonPressed()
   {
      // 6: object type of a BPA project service
      IObjDefInfo objDefInfo = ACreateNewObjDef.createObjDefFromType(m_input, 6, null);
      // A null result means nothing was created, so the table is neither reloaded nor reselected.
      if (null != objDefInfo)
      {
         // Reloading first puts the new object into m_shadowList, so selectAst() can find it.
         fillData();
         selectAst(objDefInfo);
      }
   }

   /**
    * Handle the pressing of the import button
    */
   @Override
   protected void handleImportButtonPressed()
   {
      IMacroExplorer explorer = m_input.getExplorer();
      IDatabase database = m_input.getDatabase();
      IObjDefInfo objDefInfo = null;
      try
      {
         // The import target is the node id of the main group of the input's database.
         objDefInfo = AServiceHandler.importService(m_input,
               AObjectAccessor.getNodeId(explorer.getMainGroup(database)));
      }
      catch (Exception e1)
      {
         // On failure objDefInfo stays null, so the list is left as it was.
         e1.printStackTrace();
      }
      if (objDefInfo != null)
      {
         fillData();
         selectAst(objDefInfo);
      }
   }

   /**
    * Select the given Abstract Service in the list
    * @param objDefInfo The IObjDefInfo of the Abstract Service
    */
   private void selectAst(IObjDefInfo objDefInfo)
   {
      // Returns without change if there is nothing to match or the list or table has not been
      // built yet.
      if (null == objDefInfo || null == objDefInfo.getObjDef() || null == m_shadowList || null == m_table)
         return;
      for (int i = 0; i < m_shadowList.size(); ++i)
      {
         // The loop does not stop at the first match; each row whose object is equal is passed to
         // setSelectedRow and scrolled to.
         if (objDefInfo.getObjDef().equals(m_shadowList.get(i).getAstObject()))
         {
            m_table.setSelectedRow(i);
            m_table.scrollToFirstSelectedRow();
         }
      }
   }

}
