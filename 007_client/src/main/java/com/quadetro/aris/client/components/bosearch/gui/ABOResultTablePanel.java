package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.common.bo.identification.ABONodeId;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.search.gui.ASearchCompGUIHelper;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.search.container.AResultDate;
import com.quadetro.aris.client.serverproxy.search.container.AResultTime;
import com.quadetro.aris.client.serverproxy.search.container.AResultTimestamp;
import com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ASortableTable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Panel zur Darstellung der Suchergebnisse. Sobald Daten bereitstehen
 * (<code>setResults(ABOResultListManager)</code>) wird dieses Panel befüllt.
 */
public class ABOResultTablePanel extends ALayoutablePanel {
   /**
    * Resourcenschlüssel
    */
   private static final String RES_KEY = "BOSEARCH_SEARCH_RESULT_TABLE_PANEL.";
   private static final String RES_SUFFIX_STR = ".STR";
   private static final String RES_SUFFIX_TBI = ".TBI";
   private static final String RES_SUFFIX_TBT = ".TBT";

   /**
    * Definition des Client-Components
    */
   private AClientComponent m_ClientComponent;

   /**
    * Zugriff auf Registrierung
    */
   private ARegistry m_Registry;

   /**
    * Resourcenbundle
    */
   private IResourceBundle m_Bundle;

   /**
    * Suchergebnis
    */
   private SBOSearchResultNode[] m_ResultItemData;

	/**
    * Objektdaten für Sortierfunktion (model)
    */
   private AResultTableModel m_TableModel;

   /**
    * Spaltenbreiten (model)
    */
   private ABOSearchResultTableSettings m_TableSettings;

   /**
    * Inhalt (swing)
    */
   private ASortableTable m_Table;

   /**
    * Collator
    */
   private Collator m_Collator;

   /**
    * Interface-Locale
    */
  private Locale m_InterfaceLocale;

   /**
    * DialogInput. Enthält diverse Paramter und Objekte, die fuer die Suche
    * benoetigt werden
    */
   private ABOSearchDialogInput m_searchDialogInput;

   /**
    * Die Search-Panel Klasse, um die Referenzen auf verschiedene Objekte
    * zu speichern
    */
   private ABOSearchPanelMediator m_searchPanelMediator;

   /**
    * Verwaltet die Ergebnisliste
    */
   private ABOResultListManager m_resultListManager;

   /**
    * Server Interface
    */
   private IBOCubeProxy m_BOCube;

   /**
    * SearchCube Objekt, um das Kubenknoten in ein BO Objekt zu konvertieren
    */
   private IBOClientCube m_cube;

   
  /**
   * Konstruktor
   * @param clientcomponent Referenz auf die Client-Component
   * @param param DialogInput
   * @param searchPanelMediator SearchPanelMediator
   */
   public ABOResultTablePanel(AClientComponent clientcomponent,
                              ABOSearchDialogInput param,
                              ABOSearchPanelMediator searchPanelMediator) {
      // Fails before any field is set, so a rejected call leaves no half-built panel behind.
      super();

      // All three arguments are required; any null throws IllegalArgumentException.
      if (clientcomponent == null
          || param == null
          || searchPanelMediator == null) {
         throw new IllegalArgumentException();
      }

      m_searchPanelMediator = searchPanelMediator;
      m_Bundle = param.getRessourceBundle();
      m_ClientComponent = clientcomponent;
      m_InterfaceLocale = ASearchCompGUIHelper.getGUILocale(clientcomponent);
      // The collator follows the GUI locale and is the one the table sort uses to compare cells.
      m_Collator = ATextHelper.getCollator(m_InterfaceLocale);
      m_Registry = getRegistry();
      m_searchDialogInput = param;
      m_BOCube = AServerProxyFactory.getBOCubeProxy(param.getServerContext());
      // The cube is fetched once here and reused for every KPI lookup and by getCube().
      m_cube = m_BOCube.getCube(param.getDatabaseContext());
   }

   /**
    * Ergebnis die Suchanfrage
    * @param resultListManager Ergebnisliste
    */
   public void setResults(ABOResultListManager resultListManager) {
      // A null manager is rejected before any state changes.
      if (resultListManager == null) {
         throw new IllegalArgumentException();
      }
      
      // Must be assigned before the model is built: the model constructor reads
      // m_resultListManager for the KPI column names and values.
      m_resultListManager = resultListManager;
      m_TableModel = new AResultTableModel(resultListManager.getResultListData());

      // showResults() stores the widths of the previous table, then builds a new m_Table; the KPI
      // renderer setup that follows does nothing while m_Table is still null.
      showResults();

      // Wichtig! Renderer für dynamische KPI Spalten erst nach showResults() setzen
      m_TableModel.setKPIValueCellRenderer(new AKPIValueRenderer(), resultListManager.getColumns().size());

      updateUI();
   }

   /**
    * Fügt Inhalt an, je nach Trefferzahl. Ist kein Ergebnis vorhanden, wird nur
    * die entsprechende Bemerkung angezeigt.
    */
   private void addComponent() {
      // Vorhandene Komponente entfernen
      removeAll();

      // With zero rows no new table is built and only the no-results text is shown.
      if (m_TableModel.getRowCount() > 0) {
         initTable();

         // Message arguments are the row count and the object label; for example, 5 rows give
         // {"5", <Analyseobjekte text>}.
         String[] arrStrFormat = new String[2];
			arrStrFormat[0] = Integer.toString(m_TableModel.getRowCount());
			arrStrFormat[1] = getString("Analyseobjekte",".STR");
         String strMessage = ATextHelper.FormatString((getString("ResultsFound",".STR")), arrStrFormat);

         ARow labelRow = new ARow();
         labelRow.add(new ALabel(strMessage), AResizing.NONE, AAnchor.NORTHWEST);
         add(labelRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE);
         // The scroll pane resizes in both directions so the table fills the space below the
         // label.
         add(new AScrollPane(m_Table), AResizing.BOTH);
      } else {
         addNoResultsLabel();
      }
   }

   /**
    * Appends only; it does not remove existing content, so callers needing a fresh panel call
    * removeAll() first.
    */
   public void addNoResultsLabel() {
      ARow labelRow = new ARow();
      labelRow.add(new ALabel(getString("NoResults",".STR")), AResizing.NONE, AAnchor.NORTHWEST);
      add(labelRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE);

      ARow row = new ARow();
      // The empty panel takes up the remaining space so the label stays at the top.
      row.add(new APanel(), AResizing.BOTH);
      add(row);
   }

   /*-------------------------------------------------------------------------
   **----[ PRIVATE AREA START ]---------------------------------------------
   **-----------------------------------------------------------------------*/

   /**
    * Liefert den Text zu einem RessourcenKey
    * @param strTextKey Resourcenschlüssel
    * @param strSuffix  Suffix des Schlüssels
    * @return Text aus den Resourcen
    */
   private String getString(String strTextKey,
                            String strSuffix) {
		// Full key is prefix + key + suffix; for example, ("NoResults", ".STR") reads
		// "BOSEARCH_SEARCH_RESULT_TABLE_PANEL.NoResults.STR".
		return m_Bundle.getString(RES_KEY+strTextKey+strSuffix);
	}

   /**
    * Liefert den DB Namen eines Typs falls vorhanden, wenn nicht wird "noType"
    * zurückgeliefert
    * @param nodeid Knotenidentifikation
    * @return DB Name des Typs falls vorhanden oder "noType"
    */
   private String getTypeName(INodeId nodeid) {
      String strTypeName = m_searchPanelMediator.getUserTypeName(nodeid);

      // A missing user type name falls back to the resource text instead of null.
      if (strTypeName == null) {
         return getString("noType",RES_SUFFIX_TBT);
      } else {
         return strTypeName;
      }
   }

   /**
    * @return Registrierung
    */
   private ARegistry getRegistry() {
      return ARegistry.getInstance();
   }

   /**
    * Initialisiert die Tabellenspaltenbreite
    */
   private void initColumnWidths() {
      // Requires m_Table to exist; initTable() calls this only after creating it.
      ADebug.Assert(m_Table != null);
      int iColumnCount = m_TableModel.getColumnCount();
      // noch nicht initialisiert
      m_TableSettings = new ABOSearchResultTableSettings(iColumnCount, m_Registry);

      TableColumnModel colModel = m_Table.getColumnModel();

      for (int i = 0; i < iColumnCount; ++i) {
         int iColumnWidth = m_TableSettings.getColumnWidth(i);
         // A stored width of 10 is not applied; the column keeps the width its header already has.
         if (iColumnWidth == 10) {
            iColumnWidth = m_Table.getTableHeader().getColumnModel().getColumn(i).getWidth();
         }
         // The preferred width is what takes effect, because auto-resize is switched off in
         // initTable().
         colModel.getColumn(i).setPreferredWidth(iColumnWidth);
      }
   }

   /**
    * Erzeugt Tabelle und setzt Voreinstellungen
    */
   private void initTable() {
      ADebug.Assert(m_TableModel != null);

      // A new table is created on every call; listeners and renderers are attached only to this
      // instance.
      m_Table = new ASortableTable(m_TableModel);
      // Single selection means getSelectedNodeIDs normally gets at most one row, and the selection
      // listener looks only at the first entry.
      m_Table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      m_Table.addMouseListener(new AResultTableMouseAdapter());
      m_Table.getSelectionModel().addListSelectionListener(new AResultTableSelectionAdapter());

      // Auto-resize is off so columns keep their stored widths and the table scrolls horizontally
      // instead.
      m_Table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      // getNameColumn() reads m_Table, so this must come after the table is created.
      m_TableModel.getNameColumn().setCellRenderer(new ANameCellRenderer());

      m_Table.setColumnSelectionAllowed(false);
      m_Table.setRowSelectionAllowed(true);
      
      // Sorts m_TableData in place without firing model events, so it runs before the table is
      // shown.
      m_TableModel.sortByName();

      // setzt die Spaltenweiten, nachdem die Tabelle initialisiert und befüllt wurde
      initColumnWidths();
   }

   /**
    * Zeigt das Ergebnis an. Übergebene Daten werden aufbereitet und angedockt.
    */
   private void showResults() {
      // first, store current widths
      storeColumnWidths();

      // panel befüllen
      addComponent();
   }

   /**
    * Speichert die Spaltenbreiten in der Registrierung.
    */
   private void storeColumnWidths() {
      // On the first call no table exists and nothing is written; whenever m_Table exists,
      // initColumnWidths() has already set m_TableSettings.
      if (m_Table != null) {
         for (int i = 0; i < m_Table.getColumnCount(); ++i) {
            int iWidth = m_Table.getColumnModel().getColumn(i).getPreferredWidth();
            m_TableSettings.setColumnWidth(i, iWidth);
         }
         // Widths are written to the registry so the next table can read them back in
         // initColumnWidths().
         m_TableSettings.write(m_Registry);
      }
   }

   /*-------------------------------------------------------------------------
   **----[ PRIVATE AREA END ]-----------------------------------------------
   **-----------------------------------------------------------------------*/

   /*-------------------------------------------------------------------------
   **----[ PUBLIC AREA START ]----------------------------------------------
   **-----------------------------------------------------------------------*/

   /**
    * @return Liefert das für die Suche zuständige Cube
    */
   public IBOClientCube getCube() {
      // Fetched once in the constructor for the database context of the dialog input.
      return m_cube;
   }

   /**
    * CellRenderer für die KPI-Werte
    */
   private static class AKPIValueRenderer extends ALabel implements TableCellRenderer {
      /**
       * Konstruktor
       */
      public AKPIValueRenderer() {
         super();
         // KPI values are right-aligned.
         setHorizontalAlignment(ALabel.RIGHT);
      }

      /* -------------------------------------------------------------------------------------------------
      **----[ from interface TableCellRenderer ]--------------------------------------------------------
      **-------------------------------------------------------------------------------------------------*/
      public Component getTableCellRendererComponent(JTable table,
                                                     Object value,
                                                     boolean isSelected,
                                                     boolean hasFocus,
                                                     int row,
                                                     int column) {
         setText(value.toString());

         if(isSelected){
            setBackground(table.getSelectionBackground());
            setForeground(table.getSelectionForeground());
         } else {
            setBackground(table.getBackground());
            setForeground(table.getForeground());
         }

         setEnabled(table.isEnabled());
         // The font is reset on every call so italics from one cell do not carry over to the next.
         setFont(table.getFont());
          
         boolean bItalic = false;
         if (value instanceof ABOKPIValue) {
            // Italics only when the value is out of sync and sheet save points are enabled; either
            // alone keeps the normal font.
            if (((ABOKPIValue)value).isOutOfSynch() && ((ABOKPIValue)value).hasSheetSavePointsEnabled()) {
               bItalic = true;
            }            
         }

         if (bItalic) {
            setFont(table.getFont().deriveFont(Font.ITALIC));
         }

         // Opaque so that the selection and background colours set above are actually painted.
         setOpaque(true);
         return this;
      }
   }

   /**
    * CellRenderer für die Namensspalte
    */
   private static class ANameCellRenderer extends ALabel implements TableCellRenderer {
      /* -------------------------------------------------------------------------------------------------
      **----[ from interface TableCellRenderer ]--------------------------------------------------------
      **-------------------------------------------------------------------------------------------------*/
      public Component getTableCellRendererComponent(JTable table,
                                                     Object value,
                                                     boolean isSelected,
                                                     boolean hasFocus,
                                                     int row,
                                                     int column) {
         // Every row shows the same icon, whatever the node kind.
         setIcon(getTreesubjectIcon());
         setText(value.toString());

         if(isSelected){
            setBackground(table.getSelectionBackground());
            setForeground(table.getSelectionForeground());
         } else {
            setBackground(table.getBackground());
            setForeground(table.getForeground());
         }

         setEnabled(table.isEnabled());
         setFont(table.getFont());

         setOpaque(true);
         return this;
      }
      private Icon getTreesubjectIcon() {
         return AIconType.BO_OBJECT_PCA.getIcon();
      }
   }

	/**
	 * Datencontainer für Tabelle (model). Neben den Tabellendaten für die Anzeige werden hier
	 * auch Datenobjekte gespeichert, aus denen die Daten generiert wurden. Dadurch können die
	 * vollständigen Objektdaten vorgehalten werden und die Tabellendaten gleichzeitig sortiert
	 * werden.
	 */
   private class AResultTableModel extends AbstractTableModel implements ISortableTableModel  {
		/**
		 * Spaltenindex für den Namen
		 */
      private static final int COL_IDX_NAME = 0;

      /**
		 * Spaltenindex am Typ
		 */
      private static final int COL_IDX_TYPE = 1;

      /**
		 * Spaltenindex für die Analysegruppe
		 */
      private static final int COL_IDX_ANALYSIS_GROUP = 2;

      /**
		 *  Resourcenproperties Schlüssel für die Tabs
		 */
      private final String[] COL_HEADER_PROPS_KEYS =
       {"Name",
        "Type",
        "AnalysisGroup",
       };

    /**
     * Eingetragene Daten in Listenform: Jedes Listenelement enthält die
     * kompletten Daten einer Zeile
     */
    private LinkedList m_TableData = new LinkedList();

	    /**
		 * Spaltenüberschriften
		 */
	    private String[] m_ColumnNames = new String[0];

	    /**
		 * Text für falsch
		 */
	    private String m_sFalse;

	    /**
		 * Text für wahr
		 */
	    private String m_sTrue;

	    /**
		 * Text für "[ohne Namen]"
		 */
	    private String m_sUntitled;

	    /**
	 	* Standardkonstruktor
		 */
    public AResultTableModel() {
          // Texts needed for many cells are read once per model.
          super();
          // Resourcen abfragen, die mehrfach benötigt werden
         m_sFalse = getString("False", RES_SUFFIX_TBI);
         m_sTrue = getString("True", RES_SUFFIX_TBI);
         m_sUntitled = getString("Untitled", RES_SUFFIX_TBI);
    }

   /*---------------------------------------------------------------
   **----[ AResultTableModel ]--------------------------------------
   **-------------------------------------------------------------*/

		/**
		 * Konstruktor
		 */
    public AResultTableModel (SBOSearchResultNode[] searchResultItemData) {
        // Column count, rows and the outer m_ResultItemData are only set for a non-empty array; an
        // empty one leaves the model with zero columns and zero rows.
        this();

        if ( searchResultItemData.length == 0 ){
           return;
        }

        // erst danach zuweisen ...
        m_ResultItemData = searchResultItemData;

       // Daten eintragen
       initColumnNames();

       IBOExplorerProxy explorerProxy = AServerProxyFactory.getBOExplorerProxy(m_searchDialogInput.getServerContext());

       for (int iRow = 0; iRow < m_ResultItemData.length; iRow++) {
          SBOSearchResultNode data = m_ResultItemData[iRow];
          // Null entries produce no row, so table row indexes can be lower than array indexes.
          if (data == null) {
             continue;
          }

          m_TableData.add(new ATableDataObject(getColumnCount(), ABOSearchHelper.getNodeId(data,m_searchDialogInput)));
          // Leere Einträge werden übersprungen, daher den Index der gerade angefügten Zeile verwenden
          int iTableRow = m_TableData.size() - 1;

          // The name comes from the explorer proxy's cached object for the result's tree subject.
          setName(iTableRow, explorerProxy.getCachedObject(ANodeIdFactory.createNodeId(data.m_TreeSubject.m_nodeId,
                                                      ANodeKind.getFromBOTypeNum(data.m_TreeSubject.m_iItemKind),
                                                      m_searchDialogInput.getDatabaseContext())).getDisplayableName());
          setType(iTableRow, getTypeName(ABOSearchHelper.getNodeId(data,m_searchDialogInput)));
          setAnalisysGroup(iTableRow, data.m_AnalisysGroup.m_sName);
          setKPIValue(iTableRow, data);
        }

        updateUI();
    }

   /*---------------------------------------------------------------
   **----[ Interface: ISortableTableModel ]-------------------------
   **-------------------------------------------------------------*/

		/**
		 * Liefert den Sortiertyp für eine Spalte
		 */
	public int columnSortable(int iCol) {
		  // Every column reports the same sort type.
		  return 1;
		}

    public int getColumnCount() {
        // This is 3 fixed columns plus one per KPI once initColumnNames() has run, and 0 for an
        // empty result.
        return m_ColumnNames.length;
    }


    public String getColumnName(int col) {
        if (col < 0 && col >= m_ColumnNames.length) {
            throw new IllegalArgumentException();
        }
        return m_ColumnNames[col];
    }

    /**
		 * Liefert die Spalte für die Namen
		 */
    public TableColumn getNameColumn() {
		  // Requires m_Table to exist; the name column is taken as view column 0.
		  return m_Table.getColumnModel().getColumn(0);
    }
    
    /**
     * Setzt den Renderer für die KPI-Spalten
     */
    public void setKPIValueCellRenderer(TableCellRenderer kpiValueRenderer,
                                        int iColumnCount) {
          if (m_Table != null) {
             // KPI columns start right after the three fixed ones. The renderer is set only when
             // the table has exactly 3 + iColumnCount columns; for example, 2 KPIs give columns 3
             // and 4.
             int idx = COL_HEADER_PROPS_KEYS.length;
             
             if (m_Table.getColumnModel().getColumnCount() == idx+iColumnCount) {
                for (int i = 0; i < iColumnCount; i++) {
                  m_Table.getColumnModel().getColumn(idx++).setCellRenderer(kpiValueRenderer);  
                }
             }
          }
    }

    /**
		 * Liefert die Knoten zurück, deren Name als Text eine der Zeilen zugewiesen wurde
		 * @param selectedRows Ausgewählte Zeilen
		 * @return Knoten, deren Name als Text eine der Zeilen zugewiesen wurde
		 */
    public INodeId[] getSelectedNodeIDs(int[] selectedRows) {

		// Returns null for an empty selection or for any row index at or beyond getRowCount(); an
		// entry is null when its node id does not implement IHasNodeType.
		if (selectedRows.length != 0) {
	        if (selectedRows.length == 0){
	        	return null;
			}

	        INodeId[] selectedItems = new INodeId[selectedRows.length];

			for (int i = 0; i < selectedRows.length; i++) {
           int iRow = selectedRows[i];
           if (iRow >= getRowCount()) {
              return null;
           }
           final INodeId nodeId;
           INodeId nodeID = ((ATableDataObject)m_TableData.get(iRow)).getNodeID();
           // The displayed name is passed into the created node id.
           String sName = getName(iRow);
           if (nodeID instanceof IHasNodeType) {
              nodeId =  ABONodeId.createNodeId(nodeID.getObjectId(), 
                                               nodeID.getKind(), 
                                               ((IHasNodeType)nodeID).getNodeType(), 
                                               nodeID.getDatabaseContext(),
                                               nodeID, 
                                               sName);
           } else {
              nodeId = null;
           }
           selectedItems[i] = nodeId;
	        }

        return selectedItems;
		}
		
		return null;
    }

    /* -------------------------------------------------------------------------------------------------
    **----[ from interface TableModel ]---------------------------------------------------------------
    **-------------------------------------------------------------------------------------------------*/
	public boolean isCellEditable(int row, int column) {
		return false;
	}

    public Object getValueAt(int row, int column) {
        // Dates and times are stored raw and formatted with the interface locale only when read.
        Object[] aData = ((ATableDataObject)m_TableData.get(row)).getColumnData();
        Object value = aData[column];

        if (value instanceof AResultDate) {
           value = ((AResultDate)value).toString(m_InterfaceLocale);
        } else if (value instanceof AResultTime) {
           value = ((AResultTime)value).toString(m_InterfaceLocale);
        } else if (value instanceof AResultTimestamp) {
           value = ((AResultTimestamp)value).toString(m_InterfaceLocale);
        }
        
        return value;
    }

    public int getRowCount() {
        return m_TableData.size();
    }

    /**
     * Writes straight into the row's live array and fires no change event. Strings lose CR/LF,
     * booleans become the true/false texts, null becomes "", and a column beyond the array is
     * ignored.
     */
    public void setValueAt(Object aValue, int row, int column) {
        Object[] aData = ((ATableDataObject)m_TableData.get(row)).getColumnData();
        if (column < aData.length) {
            if (aValue instanceof String) {
               aData[column] = ATextHelper.removeCrLf(aValue.toString());
            } else if (aValue instanceof Boolean) {
                aData[column] = ((Boolean)aValue).booleanValue() ? m_sTrue : m_sFalse;
            } else if (aValue == null) {
               aData[column] = "";
            } else {
                aData[column] = aValue;
            }
        }
    }


	/*---------------------------------------------------------------
	**----[ Sort Funktions ]------------------------------------------
	**-------------------------------------------------------------*/

		/**
		 * Sortiert die Tabelle nach dem Namen
		 */
    public void sortByName() {
       // Sort order 0 passes true as the direction flag to compareToByColum.
       sortByColumn(COL_IDX_NAME,0);
    }

		/**
		 * Sortiert nach einer Spalte. Die Daten werden aus der Liste der Einzeldaten sortiert
		 * und neu eingetragen.
		 * @param p_iCol Spaltenindex
		 * @param p_iSortOrder Sortierreihenfolge
		 */
   public void sortByColumn(final int p_iCol, final int p_iSortOrder) {
      // The two wrappers are reused for every comparison instead of allocating one per call.
      final AResultRow row1 = new AResultRow();
      final AResultRow row2 = new AResultRow();
      Collections.sort(m_TableData, new Comparator() {

         public int compare(Object o1, Object o2) {
            row1.setElements(((ATableDataObject)o1).getColumnData());
            row2.setElements(((ATableDataObject)o2).getColumnData());

            return ARowSorter.compareToByColum(row1,row2,getColumnCount(),p_iCol, p_iSortOrder == 0 , m_Collator);
         }});
   }

   /**
    * Wraps a row's column array without copying it, to satisfy IRow for ARowSorter.
    */
   private class AResultRow implements IRow {
      private Object[] m_Cols;

      public void setElements(Object[] columns) {
         m_Cols = columns ;
      }

      public Object getElementAt(int columIndex) {
         return m_Cols[columIndex];
      }
   }

	/* -------------------------------------------------------------------------------------------------
	**----[ PUBLIC AREA END ]-------------------------------------------------------------------------
	**-------------------------------------------------------------------------------------------------*/

   /*-------------------------------------------------------------------------
	**----[ PRIVATE AREA START ]---------------------------------------------
	**-----------------------------------------------------------------------*/
		/**
		 * Initialisiert die Spaltennamen für die Tabelle
		 */
		private void initColumnNames() {
         Set columns = m_resultListManager.getColumns();
         // With no KPIs only the three fixed columns exist.
         if (columns.isEmpty()) {
            m_ColumnNames = new String[COL_HEADER_PROPS_KEYS.length];
         } else {
            m_ColumnNames = new String[COL_HEADER_PROPS_KEYS.length + columns.size()];
         }

		    m_ColumnNames[COL_IDX_NAME] = getString(COL_HEADER_PROPS_KEYS[COL_IDX_NAME], RES_SUFFIX_TBT);
		    m_ColumnNames[COL_IDX_TYPE] = getString(COL_HEADER_PROPS_KEYS[COL_IDX_TYPE], RES_SUFFIX_TBT);
		    m_ColumnNames[COL_IDX_ANALYSIS_GROUP] = getString(COL_HEADER_PROPS_KEYS[COL_IDX_ANALYSIS_GROUP], RES_SUFFIX_TBT);

         // Spalten für die KPIs mit ihrem Namen belegen
         int i = COL_HEADER_PROPS_KEYS.length;
         // KPI headers follow the set's iteration order; setKPIValue iterates the same set, so its
         // values land under the matching headers only while that order stays the same.
         for (Iterator iter = columns.iterator(); iter.hasNext();) {
            ABOKPIDef kpiDef = (ABOKPIDef) iter.next();
            m_ColumnNames[i++] = kpiDef.toString();
         }
		}

		/**
		 * Setzt den Namen für eine Zeile
		 * @param p_iRow Zeilenindex
		 * @param p_sText Name
		 */
		private void setName(int p_iRow, String p_sText) {
         // An empty name shows the "untitled" text.
         setValueAt(p_sText.length() > 0 ? p_sText : m_sUntitled, p_iRow, COL_IDX_NAME);
		}

		/**
		 * Liefert den Namen für eine Zeile zurück
		 * @param p_iRow Zeilenindex
		 * @return Name
		 */
		private String getName(int p_iRow) {
         return (String)getValueAt(p_iRow, COL_IDX_NAME);
		}

      /**
    		 * Setzt den Typ für eine Zeile
    		 * @param p_iRow Zeilenindex
    		 * @param p_sText Typ
    		 */
      private void setType(int p_iRow, String p_sText) {
         setValueAt(p_sText, p_iRow, COL_IDX_TYPE);
      }

      /**
		 * Setzt die Analysegruppe für eine Zeile
		 * @param p_iRow Zeilenindex
		 * @param p_sText Analysegruppe
		 */
		private void setAnalisysGroup(int p_iRow, String p_sText) {
         // An empty analysis group shows the "untitled" text.
         setValueAt(p_sText.length() > 0 ? p_sText : m_sUntitled, p_iRow, COL_IDX_ANALYSIS_GROUP);
		}
      
      private void setKPIValue(int p_iRow, SBOSearchResultNode data) {
         int i = COL_HEADER_PROPS_KEYS.length;
         
         Set columns = m_resultListManager.getColumns();
         
         // Schutz gegen gleichzeitiges Ändern der Liste durch einen anderen Thread
         synchronized (columns) {
         
            // Spalten füllen
            for (Iterator iter = columns.iterator(); iter.hasNext();) {
               ABOKPIDef kpiDef = (ABOKPIDef) iter.next();
               Object objValue = ABOSearchHelper.getValueOfRatioNode(
                     ABOSearchHelper.getRatioNode(m_searchPanelMediator.getNodeIdFromKPIDef(kpiDef),
                                                  data, m_cube, m_searchDialogInput),
                     m_searchDialogInput);
               
               // Empty strings show the "untitled" text; other values, including null, are
               // normalized by setValueAt.
               if (objValue instanceof String) {
                  setValueAt( ((String)objValue).length() > 0 ? objValue : m_sUntitled, p_iRow, i++);   
               } else {
                  setValueAt( objValue, p_iRow, i++);
               }  
            }
         }
      }
		/* -------------------------------------------------------------------------------------------------
		**----[ PRIVATE AREA END ]------------------------------------------------------------------------
		**-------------------------------------------------------------------------------------------------*/

      /**
		 * Klasse für Tabellenzeile. Aus den zusätzlichen Daten kann bei Mouse-Selektion ein Knoten-Array
		 * gebildet werden
		 */
		private class ATableDataObject {
		   /**
			 * Spalteninhalt
			 */
      private Object[] m_ColumnData;

      /**
       * NodeId, die aus den Quelldaten generiert wird und eine Auswahl ergibt
       */
      private INodeId m_NodeID;

      /**
       * Konstruktor
       * @param iCount Anzahl Spalten
       */
      public ATableDataObject(int iCount) {
         this(iCount, null);
      }

      /**
       * Konstruktor
       * @param iCount Anzahl Spalten
       * @param nodeId NodeId
       */
      public ATableDataObject( int iCount, INodeId nodeId) {
         // The array length is fixed here, so the column count must already be known when the row
         // is created.
         m_ColumnData = new Object[iCount];
         m_NodeID = nodeId;
      }

      /**
       * Liefert einen Spaltendateninhalt
       */
      public Object[] getColumnData() {
         // Returns the live array; setValueAt and the sort comparator both work on it directly.
         return m_ColumnData;
      }

      /**
    * @return NodeId
    */
   public INodeId getNodeID() {
         return m_NodeID;
      }
	   }
	  }

		/**
		 * Mouse-Listener der Tabelle
		 */
      private class AResultTableMouseAdapter extends MouseAdapter {
        /**
         * Checked on both press and release because Swing reports the popup trigger on either,
         * depending on the platform.
         */
        public void mousePressed(MouseEvent e) {
           createPopup(e);
        }

        public void mouseReleased(MouseEvent e) {
           createPopup(e);
        }

        /**
		 * Bildet ein PopupEvent mit den selektierten KnotenIDs, wenn ein PopupEvent vom
		 * Client gekommen ist.
		 * @param p_oMouseEvent Abgefangenes MouseEvent
		 */
		private void createPopup(MouseEvent p_oMouseEvent) {

           if (!p_oMouseEvent.isPopupTrigger()) {
              return;
           }

          INodeId[] selectedItems = getSelectedItems();
          // No event is sent when nothing usable is selected.
          if (selectedItems == null) {
             return;
          }

          IClientEvent oIcecontextEvent =
             AClientEventFactory.createEvent(p_oMouseEvent,
                                m_ClientComponent.getComponentId(), selectedItems);
          m_ClientComponent.getContainer().getEventController().sendEvent(oIcecontextEvent);
		}

		/**
		 * Liefert eine Liste der vom Benutzer selektierten Treeitems
		 * @return Liste von KnotenIDs
		 */
      	private INodeId[] getSelectedItems() {
         return m_TableModel.getSelectedNodeIDs(m_Table.getSelectedRows());
        }
	  }

		/**
		 * Listener der bei Änderungen in der Selektionen z.B. die Taste Pfeil runter gedrückt wird
		 */
      private class AResultTableSelectionAdapter implements ListSelectionListener {
      public void valueChanged(ListSelectionEvent e) {
          INodeId[] selectedItems = getSelectedItems();
          // Only forwards the selection when the first selected item is a BO node; this runs on
          // every selection change.
          if (selectedItems == null ||
              selectedItems[0].getKind() != ANodeKind.BO_NODE)
          {
             return;
          }

          m_ClientComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(
                      3000,
                      m_ClientComponent.getComponentId(), selectedItems));
        }

		/**
		 * Liefert eine Liste der vom Benutzer selektierten Treeitems
		 * @return Liste von KnotenIDs
		 */
      	private INodeId[] getSelectedItems() {
        	return m_TableModel.getSelectedNodeIDs(m_Table.getSelectedRows());
        }
	  }
}
