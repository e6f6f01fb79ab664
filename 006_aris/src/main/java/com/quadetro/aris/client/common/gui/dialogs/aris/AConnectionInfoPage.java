/*
 * Builds a read-only page that shows, for one connection type between given source and destination
 * objects, which symbol pairs it links and which model types it occurs in. The constructor stores
 * its arguments and only then builds the panel, because the panel code reads those fields. getCxns
 * asks the connection method for matching connections, looks up the source and destination symbol
 * entries of each one, and collects the names of allowed model types. The inner info panel turns
 * that two-list array into a deduplicated, collator-sorted table and list. One shared routine
 * renders both, showing each entry's name and icon with a border when selected.
 */
package com.quadetro.aris.client.common.gui.dialogs.aris;

import com.quadetro.aris.client.common.gui.images.IMFStyleProvider;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.AReadOnlyTable;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.text.Collator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class AConnectionInfoPage extends ADefaultPropertyAndOptionPage {
   private final IMFStyleProvider m_styleProvider;
   private final IResourceBundle m_bundle;
   private Locale m_Locale;
   private IMethod m_IMethod;
   private IClientContainer m_IClientContainer;
   /**
    * Set of model type numbers used as a filter; null means every model type is accepted.
    */
   private Set m_allowedModelTypes;
   private String m_sCxnTypeName;
   private int m_iCxnBaseType;
   /**
    * Passed unchanged to the connection method query in getCxns, together with m_setDestObjects.
    */
   private Set m_setSrcObjects;
   private Set m_setDestObjects;

   public AConnectionInfoPage(IResourceBundle bundle, IClientContainer clientContainer, Locale locale, IMethod method, String cxnTypeName, int cxnBaseType, Set setSrcObjects, Set setDestObjects, Set allowedModelTypes) {
      // Delegates with a null style provider, which getMethodIcon then passes on to the icon
      // lookup.
      this(bundle, clientContainer, locale, method, cxnTypeName, cxnBaseType, setSrcObjects, setDestObjects, allowedModelTypes, null);
   }

   public AConnectionInfoPage(IResourceBundle bundle, IClientContainer clientContainer, Locale locale, IMethod method, String cxnTypeName, int cxnBaseType, Set setSrcObjects, Set setDestObjects, Set allowedModelTypes, IMFStyleProvider styleProvider) {
      m_bundle = bundle;
      m_Locale = locale;
      m_IMethod = method;
      m_IClientContainer = clientContainer;
      m_allowedModelTypes = allowedModelTypes;
      m_sCxnTypeName = cxnTypeName;
      m_iCxnBaseType = cxnBaseType;
      m_setSrcObjects = setSrcObjects;
      m_setDestObjects = setDestObjects;
      m_styleProvider = styleProvider;
      // Must stay last: createPagePanel builds AInfoPanel from the fields assigned above and
      // stores it in m_pane.
      m_Panel = createPagePanel();
   }

   protected IMFStyleProvider getStyleProvider() {
      return m_styleProvider;
   }
   
   private ALayoutablePanel createPagePanel() {
      // The info panel must exist before the two sub panels below, which wrap its table and list.
      m_pane = new AInfoPanel(m_sCxnTypeName, m_iCxnBaseType, m_setSrcObjects, m_setDestObjects);
      ALabel lblTypeName = new ALabel(getString("ID_CONNECTIONINFODIALOG.ConnectionTypeName.DBI"));
      ALabel descrLabel = new ALabel(m_sCxnTypeName);
      ALabelPanel pnlPage = new ALabelPanel(getBundle());
      ARow row = new ARow();
      row.add(lblTypeName, AResizing.NONE);
      row.add(descrLabel, AResizing.NONE);
      pnlPage.add(row);
      // The relations panel goes above the models panel, and both grow in both directions.
      pnlPage.addPanel(createRelationsPanel(), AResizing.BOTH);
      pnlPage.addPanel(createModelPanel(), AResizing.BOTH);
      return pnlPage;
   }

   private ALayoutablePanel createModelPanel() {
      ALabelPanel pnlModels = new ALabelPanel(getBundle());
      pnlModels.setBorder(BorderFactory.createTitledBorder(getString("ID_CONNECTIONINFODIALOG.ModelsForConnection.DBI")));
      pnlModels.add(new AScrollPane(m_pane.getModels()), AResizing.BOTH);
      return pnlModels;
   }

   private ALayoutablePanel createRelationsPanel() {
      ALabelPanel pnlRelations = new ALabelPanel(getBundle());
      pnlRelations.setBorder(BorderFactory.createTitledBorder(getString("ID_CONNECTIONINFODIALOG.RelationsForConnection.DBI")));
      pnlRelations.add(new AScrollPane(m_pane.getRelations()), AResizing.BOTH);
      return pnlRelations;
   }

   protected IResourceBundle getBundle() {
      return m_bundle;
   }

   protected IMethod getMethod() {
      return m_IMethod;
   }

   public Icon getMethodIcon(int symbolNum) {
      // Looks up the symbol's icon through the client container's resource controller and passes
      // the style provider, which may be null.
      return m_IClientContainer.getResourceController().getIcon(getMethod(), symbolNum, 12, false, false, getStyleProvider());
   }

   public IConnectionMethod getConnectionMethod() {
      // All three accessors cast the same method object, so a method that lacks the interface
      // fails here with a ClassCastException.
      return (IConnectionMethod) getMethod();
   }

   public IModelMethod getModelMethod() {
      return (IModelMethod) getMethod();
   }

   public ISymbolMethod getSymbolMethod() {
      return (ISymbolMethod) getMethod();
   }

   private String getString(String key) {
      return getBundle().getString(key);
   }

   private class AInfoPanel extends APanel {
      private AReadOnlyTable m_relations;
      private AList m_models;

      public AInfoPanel(String cxnTypeName, int cxnBaseType, Set setSrcObjects, Set setDestObjects) {
         List[] data = AConnectionInfoPage.this.getCxns(cxnBaseType, setSrcObjects, setDestObjects);
         // getCxns returns null when the method query throws, and two empty lists stand in so that
         // an empty table and list are still built.
         if (data == null) {
            data = new List[] {new ArrayList(), new ArrayList()};
         }
         createRelationsTable(data, cxnTypeName);
         createModelsTable(data);
      }

      /**
       * @param data [0] is ArrayList of SymbolTbl[] {source symbol, destination symbol}
       */
      private TreeSet extractSymbolsForRelations(List[] data) {
         // Ordering comes from APair.compareTo, which compares names with a primary-strength
         // collator, so pairs that differ only in case or accents collapse into one row.
         TreeSet symbolsForRelations = new TreeSet(); // output data
         // Holds exact source and destination names already added; it is searched linearly for
         // each row, so the cost grows quadratically with the number of connections.
         ArrayList checkData = new ArrayList(); // check data, to exclude duplication in output data
         int rowCount = data[0].size();
         for (int i = 0; i < rowCount; i++) {
            SymbolTbl[] symbolsTbl = (SymbolTbl[]) data[0].get(i);
            if (!isEntryExists(symbolsTbl, checkData)) {
               checkData.add(new String[] {symbolsTbl[0].SymbolName, symbolsTbl[1].SymbolName});
               // When two connections share both names, only the first one's symbol numbers decide
               // the icons shown.
               symbolsForRelations.add(new APair(new ASymbolEntry(symbolsTbl[0].SymbolName, getMethodIcon(symbolsTbl[0].SymbolNum)), new ASymbolEntry(symbolsTbl[1].SymbolName, getMethodIcon(symbolsTbl[1].SymbolNum))));
            }
         }
         
         return symbolsForRelations;
      }

      /**
       * True if some recorded pair has both names equal to this row's, compared exactly with
       * equals, unlike the collator used by the TreeSet.
       */
      private boolean isEntryExists(SymbolTbl[] symbolsTbl, ArrayList checkData) {
         for(int index = 0; index < checkData.size(); index++) {
            String[] data = (String[])checkData.get(index);
            if(data[0].equals(symbolsTbl[0].SymbolName) && data[1].equals(symbolsTbl[1].SymbolName)) {
               return true;
            }
         }
         
         return false;
      }
      
      private void createRelationsTable(List[] data, String cxnTypeName) {
         String[] aColumnNames = {AConnectionInfoPage.this.getString("ID_CONNECTIONINFODIALOG.SourceObject.DBI"), AConnectionInfoPage.this.getString("ID_CONNECTIONINFODIALOG.ConnectionType.DBI"), AConnectionInfoPage.this.getString("ID_CONNECTIONINFODIALOG.TargetObject.DBI")};
         Object[][] relationsTableModel = createRelationsTableModel(data, cxnTypeName);
         m_relations = new AReadOnlyTable(relationsTableModel, aColumnNames);
         // Only columns 0 and 2 hold ASymbolEntry values, so only they get the icon renderer;
         // column 1 is a plain string.
         m_relations.setShowVerticalLines(false);
         AObjectCellRenderer renderer = new AObjectCellRenderer();
         m_relations.getColumnModel().getColumn(0).setCellRenderer(renderer);
         m_relations.getColumnModel().getColumn(2).setCellRenderer(renderer);
      }

      /**
       * @param data [0] is ArrayList of SymbolTbl[] {source symbol, destination symbol}
       */
      private Object[][] createRelationsTableModel(List[] data, String cxnTypeName) {
         TreeSet symbolsForRelations = extractSymbolsForRelations(data);
         // Rows are sized after deduplication, so three connections with two distinct name pairs
         // give a 2x3 model.
         Object[][] relationsTableModel = new Object[symbolsForRelations.size()][3];
         int index = 0;
         Iterator iterator = symbolsForRelations.iterator();
         while (iterator.hasNext()) {
            APair pair = (APair) iterator.next();
            relationsTableModel[index][0] = pair.m_entry1;
            // The index advances while column 1 is filled, so column 2 uses index - 1 to finish
            // the same row.
            relationsTableModel[index++][1] = cxnTypeName;
            relationsTableModel[index - 1][2] = pair.m_entry2;
         }
         return relationsTableModel;
      }

      private void createModelsTable(List[] data) {
         m_models = new AList(createModelsListData(data));
         m_models.setCellRenderer(new AObjectListRenderer());
      }

      /**
       * @param data [1] is ArrayList of modelnames
       */
      private Object[] createModelsListData(List[] data) {
         // Every model name shows the same generic model icon.
         Icon icon = AIconType.MODEL.getIcon();
         // Sorts the model names and merges names that the collator treats as equal.
         TreeSet modelsForRelations = new TreeSet();
         for (int i = 0; i < data[1].size(); i++) {
            modelsForRelations.add(new ASymbolEntry((String) data[1].get(i), icon));
         }
         return modelsForRelations.toArray();
      }

      protected AReadOnlyTable getRelations() {
         return m_relations;
      }

      protected AList getModels() {
         return m_models;
      }
   }

   /**
    * Orders pairs by source name first and then by destination name, both with the entries'
    * collators.
    */
   private static class APair implements Comparable {
      private ASymbolEntry m_entry1;
      private ASymbolEntry m_entry2;
      
      private APair(ASymbolEntry entry1, ASymbolEntry entry2) {
         m_entry1 = entry1;
         m_entry2 = entry2;
      }

      public int compareTo(Object o) {
         int compareResult1 = m_entry1.compareTo(((APair) o).m_entry1);
         if (compareResult1 != 0) {
            return compareResult1;
         }
         return m_entry2.compareTo(((APair) o).m_entry2);
      }
   }

   private class ASymbolEntry implements Comparable {
      private String m_name;
      private Icon m_icon;
      /**
       * Built from the page locale for each entry; primary strength ignores case and accent
       * differences when sorting.
       */
      private Collator m_collator = Collator.getInstance(m_Locale);

      private ASymbolEntry(String name, Icon icon) {
         m_collator.setStrength(Collator.PRIMARY);
         m_name = name;
         m_icon = icon;
      }

      public int compareTo(Object o) {
         // Uses this entry's collator on both names; the other entry's collator is not consulted.
         return m_collator.compare(m_name, ((ASymbolEntry) o).m_name);
      }

      public String toString() {
         return m_name;
      }
   }

   /**
    * Returns list of connections.
    *
    * @return returned data list:
    * list[0] = ArrayList of SymbolTbl[] {source symbol, destination symbol}
    * list[1] = ArrayList of modelnames
    */
   public List[] getCxns(int cxnBaseType, Set setSrcObjects, Set setDestObjects) {
      try {
         // An AMethodException here or in the symbol lookups below drops the whole result, and
         // null is returned.
         Set setCxns = getConnectionMethod().getCxns(cxnBaseType, setSrcObjects, setDestObjects);
         ArrayList symbolTablesForCxns = new ArrayList(setCxns.size());
         HashSet modelTypesForCxns = new HashSet();
         // Fills the symbol pair list and the allowed model type set in a single pass over the
         // connections.
         extractRelationsAndModelTypes(setCxns, symbolTablesForCxns, modelTypesForCxns);
         ArrayList modelNamesForCxns = getModelNames(modelTypesForCxns);

         return new List[] {symbolTablesForCxns, modelNamesForCxns};
      } catch (AMethodException e) {
         ADebug.printStackTrace(e);
         return null;
      }
   }

   private void extractRelationsAndModelTypes(Set setCxns, ArrayList symbolTablesForCxns, HashSet modelTypesForCxns) throws AMethodException {
      Iterator iterator = setCxns.iterator();
      while (iterator.hasNext()) {
         IConnectionMethod.ResultStruct resultStruct = (IConnectionMethod.ResultStruct) iterator.next();
         // The source and destination symbol numbers of each result are resolved to their symbol
         // table entries, which supply the name and number used later.
         SymbolTbl ssnTbl = getSymbolMethod().getSymbolTblEntry(resultStruct.m_nSSN);
         SymbolTbl dsnTbl = getSymbolMethod().getSymbolTblEntry(resultStruct.m_nDSN);
         symbolTablesForCxns.add(new SymbolTbl[] {ssnTbl, dsnTbl});
         // The HashSet keeps each model type number once, however many connections occur in it.
         addModelType(modelTypesForCxns, resultStruct.m_nMTN);
      }
   }

   private void addModelType(HashSet modelTypesForCxns, int modelTypeNum) {
      if (isAllowedModelType(modelTypeNum)) {
         modelTypesForCxns.add(AIntegerFactory.create(modelTypeNum));
      }
   }

   /**
    * A type whose name lookup fails is logged and skipped, so the list can be shorter than the
    * set; its order follows the HashSet, and sorting happens later.
    */
   private ArrayList getModelNames(HashSet modelTypesForCxns) {
      ArrayList ret = new ArrayList(modelTypesForCxns.size());
      Iterator iterator = modelTypesForCxns.iterator();
      while (iterator.hasNext()) {
         try {
            ret.add(getModelTypeName(((Integer) iterator.next()).intValue()));
         } catch (AMethodException e) {
            ADebug.printStackTrace(e);
         }
      }
      return ret;
   }

   private String getModelTypeName(int modelTypeNum) throws AMethodException {
      return getModelMethod().getModelTypeTblEntry(modelTypeNum).ModelName;
   }

   private boolean isAllowedModelType(int modelTypeNum) {
      if (null == m_allowedModelTypes) {
         return true;
      }

      // Boxes the number so it can be compared against the Integer elements of the allowed set.
      return m_allowedModelTypes.contains(AIntegerFactory.create(modelTypeNum));
   }

   private class AObjectCellRenderer extends JLabel implements TableCellRenderer {
      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
         // The same label serves every cell and is reconfigured on each call.
         setSymbolEntryToRenderer(this, value, isSelected);
         return this;
      }
   }

   private class AObjectListRenderer extends JLabel implements ListCellRenderer {
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
         setSymbolEntryToRenderer(this, value, isSelected);
         return this;
      }
   }

   private void setSymbolEntryToRenderer(JLabel renderer, Object value, boolean isSelected) {
      // Only called for table columns 0 and 2 and for list items, all of which hold ASymbolEntry
      // values.
      ASymbolEntry entry = (ASymbolEntry) value;
      renderer.setText(entry.m_name);
      renderer.setIcon(entry.m_icon);
      renderer.setBorder(isSelected ? selectionBorder : emptyBorder);
   }

   /**
    * Instance field initializers run before the constructor body, so both borders exist before any
    * renderer uses them.
    */
   private final Border selectionBorder = BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_SELECTION_COLOR"), 2);
   private final Border emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);
   private AInfoPanel m_pane;

   public String getHelpId() {
      return getBundle().getString("HID_CONNECTION_INFO_DIALOG.HLP");
   }
}
