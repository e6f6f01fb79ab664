/*
 * Lists, for each pair of node presentations, every edge type the source's connector handler
 * allows in either direction, shows them in a table dialog, and returns the rows whose occurrence
 * flag is set when the user confirms. getEdgeTypeInfosList builds the EdgeTypeInfo rows and
 * records any existing matching edge for each. showDialog wraps those rows in AListTableModel and
 * AToolTipTable, whose two checkbox columns edit the flags of the same row objects that are later
 * returned. A row with an existing edge starts with both flags set and only its hide column
 * editable; a row without one starts cleared and only its occurrence column editable. After the
 * dialog closes, confirmed or cancelled, the mode checkbox is written back through
 * ObjectsInObjectsHelper.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation.DefaultMetaInfoFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationPair;
import com.quadetro.aris.client.common.gui.IChangeableRow;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.EdgeDirection;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ASortableTable;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public abstract class ImplicitEdgesDialog {
   
   /**
    * Model indexes of the two checkbox columns; they match cases 0 and 1 of
    * EdgeTypeInfo.getElementAt and the first two header entries from getTableHeader.
    */
   private static int OCCURRENCE_CHECKBOX_COLUMN = 0;
   private static int HIDE_CHECKBOX_COLUMN = 1;
   
   /**
    * Returns null without opening a dialog when elements is null or empty or no pair admits any
    * edge type; otherwise returns what showDialog returns, the checked rows after OK or null after
    * cancel.
    */
   public static EdgeTypeInfo[] showImplicitEdgesDialog(PresentationPair[] elements) {
       
       ArrayList<EdgeTypeInfo> list = getEdgeTypeInfosList(elements);
       if (list == null)
           return null;
       else
           return showImplicitEdgesDialog(elements, list);
   }
   
   static ArrayList<EdgeTypeInfo> getEdgeTypeInfosList(PresentationPair[] elements) {
       
       return getEdgeTypeInfosList(elements, true);
   }
   
   /**
    * Each pair is read as (source, target) node presentations, and the casts throw
    * ClassCastException if either is not a NodePresentation. showExisting is forwarded as the last
    * flag of the connector handler query. Returns null rather than an empty list when no pair
    * yields any type.
    */
   static ArrayList<EdgeTypeInfo> getEdgeTypeInfosList(PresentationPair[] elements, boolean showExisting) {
       
       if ((elements == null) || (elements.length == 0))
           return null;
       
       ArrayList<EdgeTypeInfo> arraylist = new ArrayList<EdgeTypeInfo>();
       int cntPairs = elements.length;
       
       for (int idxPair = 0; idxPair < cntPairs; idxPair++) {
       
           NodePresentation source = (NodePresentation)elements[idxPair].getFirstPresentation();
           NodePresentation target = (NodePresentation)elements[idxPair].getSecondPresentation();
           
           IEdgeMetaInfo[] out = getAllPossibleEdgeTypes(source, target, true, showExisting);
           IEdgeMetaInfo[] in = getAllPossibleEdgeTypes(source, target, false, showExisting);
           
           // Taken together, the three checks skip a pair only when both directions are null or
           // empty; e.g. out null and in empty hits the first, in null and out empty the second.
           if ((out == null) && (in == null || in.length == 0))
               continue;
           if ((in == null) && out.length == 0)
               continue;
           if ((out == null || out.length == 0) && (in == null || in.length == 0))
               continue;
           
           // Incoming types are recorded with the roles swapped, so every row describes an edge
           // leaving its own source; for each pair the incoming rows come before the outgoing
           // ones.
           getEdgeTypeInfos(in, target, source, arraylist);
           getEdgeTypeInfos(out, source, target, arraylist);
       }
       if (arraylist.size() == 0)
           return null;
       return arraylist;
   }
   
   /**
    * elements must hold at least one pair, because the controller and locale come from the second
    * presentation of the first pair. The collection is copied to an array that the table model
    * shares and may reorder when sorting.
    */
   public static EdgeTypeInfo[] showImplicitEdgesDialog(PresentationPair[] elements, Collection<EdgeTypeInfo> edgeTypeInfos) {
       
       EdgeTypeInfo[] rows = edgeTypeInfos.toArray(new EdgeTypeInfo[edgeTypeInfos.size()]);

       IEnvironmentController controller = elements[0].getSecondPresentation().getDesignerDocument().getEnvironmentController();
       Locale locale = controller.getLocale();
       
       return showDialog(controller, controller.getDialogConfigAccess(),
           locale, 
           getHelpID(locale), 
           getTitle(locale), 
           getDescription(locale), 
           getTableHeader(locale),
           getToggleImplicitEdgesModeCheckBox(locale),
           getToggleImplicitEdgesModeCheckBoxMnemonic(locale),
           rows, ADialogPageSize.LARGE) ;
   }

   /**
    * Appends one row per edge type and pairs it with the first existing outgoing edge from source
    * to target that passes a filter built from that type, or null when there is none. That edge
    * decides the row's initial checkbox state.
    */
   private static void getEdgeTypeInfos(IEdgeMetaInfo[] possible,
           NodePresentation source, NodePresentation target, ArrayList<EdgeTypeInfo> result) {
       
       if (possible == null || possible.length == 0)
           return;
       
       int cntMetaInfo = possible.length;
           
       for (int idxMetaInfo = 0; idxMetaInfo < cntMetaInfo; idxMetaInfo++) {
               
           DefaultMetaInfoFilter filter = new DefaultMetaInfoFilter(possible[idxMetaInfo]);
           EdgePresentation[] edges = source.getEdgesBetween(target, EdgeDirection.OUTGOING, filter, null);
           result.add(new EdgeTypeInfo(source, target, possible[idxMetaInfo], 0 < edges.length ? edges[0] : null));
       }
   }

   /**
    * Asks the source's connector handler which edge types it allows toward the target's meta info,
    * in the direction chosen by outgoing.
    */
   private static IEdgeMetaInfo[] getAllPossibleEdgeTypes(NodePresentation source,
           NodePresentation target, boolean outgoing, boolean visibleOnly) {
       
       return source.getConnectorHandler()
               .getAllPossibleEdgeTypes(target.getPresentationMetaInfo(), outgoing, Boolean.valueOf(visibleOnly));
   }
   
   private static IResourceBundle getBundle(Locale locale) {

       return ADesignerBundle.getBundle(locale);
   }
   
   private static String getHelpID(Locale locale) {

       return getString(locale, "HID_CREATE_IMPLICIT_EDGES.HLP");
   }
   
   private static String getTitle(Locale locale) {

       return getString(locale, "IMPLICIT_EDGES.Title.DBT");
   }
   
   private static String getDescription(Locale locale) {

       return getString(locale, "IMPLICIT_EDGES.Description.DBI");
   }
   
   private static String getOccurrenceCheckBoxColumnHeader(Locale locale) {

       return getString(locale, "IMPLICIT_EDGES.EdgeOccurrence.TBT");
   }

   private static String getHideCheckBoxColumnHeader(Locale locale) {

       return getString(locale, "IMPLICIT_EDGES.EdgeHide.TBT");
   }

   /**
    * The header order must match getElementAt: occurrence, hide, source, edge type, target.
    */
   private static String[] getTableHeader(Locale locale) {

       IResourceBundle bundle = getBundle(locale);
       return new String[] {
               getOccurrenceCheckBoxColumnHeader(locale),
               getHideCheckBoxColumnHeader(locale),
               bundle.getString("IMPLICIT_EDGES.Source.TBT"),
               bundle.getString("IMPLICIT_EDGES.EdgeType.TBT"),
               bundle.getString("IMPLICIT_EDGES.Target.TBT")
               };
   }
   
   private static String getToggleImplicitEdgesModeCheckBox(Locale locale) {

       return getString(locale, "IMPLICIT_EDGES.MODE.EDGE_DIALOG.DBI");
   }
   
   /**
    * Reads the mnemonic from the same key as the checkbox label.
    */
   private static char getToggleImplicitEdgesModeCheckBoxMnemonic(Locale locale) {

       return getMnemonic(locale, "IMPLICIT_EDGES.MODE.EDGE_DIALOG.DBI");
   }

   private static String getString(Locale locale, String key) {

       return getBundle(locale).getString(key);
   }

   private static char getMnemonic(Locale locale, String key) {

       return getBundle(locale).getMnemonic(key);
   }
   
   /**
    * True for model columns 0 and 1 only.
    */
   private static boolean isCheckBoxColumn(int columnIdx) {

       return columnIdx == OCCURRENCE_CHECKBOX_COLUMN || columnIdx == HIDE_CHECKBOX_COLUMN;
   }

   /**
    * One dialog row: an edge type between two nodes, the existing edge if there is one, and two
    * user-editable flags. The table model and the result of showDialog hold these same objects.
    */
   public static class EdgeTypeInfo implements IChangeableRow, Comparable {
       
       private final NodePresentation m_source;
       private final NodePresentation m_target;
       private final IEdgeMetaInfo m_edgeMetaInfo;
       private final EdgePresentation m_edge;
       
       /**
        * m_occurrence decides whether showDialog returns the row; m_hide is the value of the hide
        * column.
        */
       private boolean m_occurrence;
       private boolean m_hide;
       
       EdgeTypeInfo(NodePresentation source, NodePresentation target,
               IEdgeMetaInfo edgeMetaInfo, EdgePresentation edge) {
           
           ADebug.Assert(source != null, "Parameter \"source\" darf nicht null sein!");
           ADebug.Assert(target != null, "Parameter \"target\" darf nicht null sein!");
           ADebug.Assert(edgeMetaInfo != null, "Parameter \"edgeMetaInfo\" darf nicht null sein!");
           
           // The consistency checks run only when an existing edge is passed.
           if (edge != null) {
            
               ADebug.Assert(edgeMetaInfo.equals(edge.getMetaInfo()),
                       "Parameter \"edgeMetaInfo\" und \"edge.getMetaInfo()\" müssen gleich sein!");
               ADebug.Assert(source == edge.getSource(),
                       "Parameter \"source\" und \"edge.getSource()\" müssen gleich sein!");
               ADebug.Assert(target == edge.getTarget(),
                       "Parameter \"target\" und \"edge.getTarget()\" müssen gleich sein!");
           }
           
           m_source = source;
           m_target = target;
           m_edgeMetaInfo = edgeMetaInfo;
           m_edge = edge;
           // A row with an existing edge starts with both flags true; a row without one starts
           // with both false.
           m_hide = hasEdge();
           m_occurrence = m_hide;
       }
       
       public NodePresentation getSource() {
        
           return m_source;
       }
       
       public NodePresentation getTarget() {
        
           return m_target;
       }
       
       public IEdgeMetaInfo getEdgeMetaInfo() {
        
           return m_edgeMetaInfo;
       }
       
       public EdgePresentation getEdge() {
        
           return m_edge;
       }
       
       public boolean isOccurrence() {
        
           return m_occurrence;
       }
       
       public void setOccurrence(boolean occurrence) {
        
           m_occurrence = occurrence;
       }
       
       public boolean isHide() {
        
           return m_hide;
       }
       
       public boolean hasEdge() {
        
           return m_edge != null;
       }
       
       /**
        * Column 3 falls back to the tooltip text when the type has no text, and line breaks are
        * stripped so it fits one table line. Columns 2 and 4 get labels with icons from
        * EdgeHelper, and any column outside 0..4 yields null.
        */
       public Object getElementAt(int columnIdx) {
        
           String edgeTyp = m_edgeMetaInfo.getText();
           
           switch (columnIdx) {
        
               case 0 : return Boolean.valueOf(m_occurrence);
               
               case 1 : return Boolean.valueOf(m_hide);
               
               case 2 : return EdgeHelper.getLabel(m_source,
                       EdgeHelper.getSourceTargetCellContents(m_source), DefaultValues.TABLE_ICON_DIMENSION);
               
               case 3 : return ATextHelper.removeCrLf((edgeTyp == null) ? m_edgeMetaInfo.getTooltipText() : edgeTyp);
               
               case 4 : return EdgeHelper.getLabel(m_target,
                       EdgeHelper.getSourceTargetCellContents(m_target), DefaultValues.TABLE_ICON_DIMENSION);
           }
        
           return null;
       }
       
       /**
        * Any Boolean, whether it comes from the occurrence or the hide column, sets the occurrence
        * flag, and a Boolean for the hide column also sets m_hide.
        */
       public void setElementAt(int columnIdx, Object object) {
       
           if (object instanceof Boolean) {
               setOccurrence(((Boolean)object).booleanValue());
               if (columnIdx == HIDE_CHECKBOX_COLUMN)
                   m_hide = ((Boolean)object).booleanValue();
           }
       }

       /**
        * Orders rows by edge type text with plain String.compareTo, and null text comes first;
        * e.g. null vs "A" gives -1, and "A" vs "B" gives a negative value. Any argument that is
        * not an EdgeTypeInfo makes this row sort first.
        */
       public int compareTo(Object object) {
           
           if (!(object instanceof EdgeTypeInfo))
               return -1;
           
           String edgeType1 = m_edgeMetaInfo.getText();
           String edgeType2 = ((EdgeTypeInfo)object).getEdgeMetaInfo().getText();
           
           if (edgeType1 == null) {
               return edgeType2 == null ? 0 : -1;
           }
           if (edgeType2 == null) {
               return 1;
           }
           return edgeType1.compareTo(edgeType2);
       }

    /**
     * Equality covers both nodes, the type, the edge and both flags, so two rows for the same edge
     * type stop being equal once a checkbox on one of them is toggled.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EdgeTypeInfo that = (EdgeTypeInfo) o;

        if (m_hide != that.m_hide) return false;
        if (m_occurrence != that.m_occurrence) return false;
        if (m_edge != null ? !m_edge.equals(that.m_edge) : that.m_edge != null) return false;
        if (!m_edgeMetaInfo.equals(that.m_edgeMetaInfo)) return false;
        if (!m_source.equals(that.m_source)) return false;
        if (!m_target.equals(that.m_target)) return false;

        return true;
    }

    /**
     * Combines the same fields as equals with the usual factor 31, including both flags, so a
     * row's hash changes when its checkboxes change.
     */
    @Override
    public int hashCode() {
        int result = m_source.hashCode();
        result = 31 * result + m_target.hashCode();
        result = 31 * result + m_edgeMetaInfo.hashCode();
        result = 31 * result + (m_edge != null ? m_edge.hashCode() : 0);
        result = 31 * result + (m_occurrence ? 1 : 0);
        result = 31 * result + (m_hide ? 1 : 0);
        return result;
    }
   }
   
   /**
    * Table model over the shared EdgeTypeInfo array, with m_data caching each row's column values
    * by position. The cache must be refilled whenever the rows are reordered, and edits write both
    * the cache and the row object.
    */
   private static class AListTableModel extends AbstractTableModel implements ISortableTableModel {
   
       private EdgeTypeInfo m_rows[];
       private String m_header[];
       private Collator m_textCollator;
       private Object m_data[][];
       private Locale m_locale;
       
       private AListTableModel(String header[], EdgeTypeInfo rows[], Locale locale) {
           
           m_header = header;
           m_locale = locale;
           m_textCollator = ATextHelper.getCollator(m_locale);
           
           m_rows = rows;
           // One cache cell per row and header entry, so the header length sets how many columns
           // are read from each row.
           m_data = new Object[m_rows.length][m_header.length];
           getDataFromRows();
       }

       /**
        * Refills every cached cell from getElementAt, which also rebuilds the source and target
        * labels.
        */
       private void getDataFromRows() {
           
           int rowCount = m_rows.length;
           
           for (int idx = 0; idx < rowCount; idx++) {
               
               int colCount = m_header.length;
               for (int idxCol = 0; idxCol < colCount; idxCol++)
                   m_data[idx][idxCol] = m_rows[idx].getElementAt(idxCol);
           }
       }
       
       public EdgeTypeInfo getData(int row) {
           
           return m_rows[row];
       }
       
    public int getColumnCount() {

           return m_header.length;
       }
    
    public String getColumnName(int column) {
        
        return m_header[column];
    }

    public int getRowCount() {

           return m_rows.length;
       }
       
    private Locale getLocale() {
        
        return m_locale;
    }
    
    public Object getValueAt(int row, int column) {
        
        // Without an existing edge the hide column shows the occurrence value
        if (column == HIDE_CHECKBOX_COLUMN && ! isCellEditable(row, column)) {
        
            return getValueAt(row, OCCURRENCE_CHECKBOX_COLUMN);
        }
        return m_data[row][column];
    }
    
    /**
     * Writes the cache cell and forwards to setElementAt, which for the hide column also changes
     * the occurrence flag. fireTableDataChanged then repaints every row, mirrored hide cells
     * included.
     */
    public void setValueAt(Object object, int row, int column) {
        
        m_data[row][column] = object;
        m_rows[row].setElementAt(column, object);
        fireTableDataChanged();
    }
    
    /**
     * Takes each column's class from the first row's value, so both checkbox columns report
     * Boolean and JTable gives them its checkbox renderer and editor. At least one row must exist.
     */
    public Class getColumnClass(int column) {
        
        return getValueAt(0, column).getClass();
    }
    
    /**
     * Exactly one checkbox per row is editable: the hide column when an edge already exists, the
     * occurrence column when it does not. All text columns are read-only.
     */
    public boolean isCellEditable(int row, int column) {
         
        if (column == HIDE_CHECKBOX_COLUMN)
            return m_rows[row].hasEdge();
        else if (column == OCCURRENCE_CHECKBOX_COLUMN)
            return ! m_rows[row].hasEdge();
        
        return false;
    }
    
    /**
     * Checkbox columns sort the shared rows array in place by the occurrence flag, which also sets
     * the order of showDialog's result. Other columns go to ARowSorter, ascending when sortOrder
     * is 0. The cache is refilled afterwards because it is indexed by row position.
     */
    public void sortByColumn(final int column, final int sortOrder) {
       
        if (isCheckBoxColumn(column)) {
            
            Arrays.sort(m_rows, new Comparator() {
            
                public int compare(Object object1, Object object2) {
                    
                    return compareCheckBoxColumn(object1, object2, sortOrder);
                }
            });
        }
        else {
            ARowSorter.sortByColumn(m_rows, getColumnCount(), column, sortOrder == 0, m_textCollator);
        }
        
        getDataFromRows();
    }
    
    /**
     * Sort order 0 puts rows with occurrence false first, and 1 puts true first; e.g. A checked
     * and B unchecked gives 1 under order 0, so B comes first. Equal flags, or any other order
     * value, give 0, and the stable Arrays.sort keeps such rows in their previous order.
     */
    public int compareCheckBoxColumn(Object object1, Object object2, int sortOrder) {

        if (object1 instanceof EdgeTypeInfo && object2 instanceof EdgeTypeInfo) {
            
            EdgeTypeInfo etiA = (EdgeTypeInfo)object1;
            EdgeTypeInfo etiB = (EdgeTypeInfo)object2;
            
            if (etiA.isOccurrence() == etiB.isOccurrence())
                return 0;
            
            if (sortOrder == 0)
                return etiA.isOccurrence() ? 1 : -1;
            else if (sortOrder == 1)
                return etiA.isOccurrence() ? -1 : 1;  
        }
        return 0;
    }

    /**
     * Every column reports 1.
     */
    public int columnSortable(int column) {

           return 1;
       }
   }
   
   private static class ATableCellRenderer extends DefaultTableCellRenderer {

       /**
        * One instance serves every text column, so the icon is cleared for non-label values and
        * cannot carry over from a previous cell. A JLabel value is split into its icon and its
        * text.
        */
       public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean hasFocus, int row, int column) {

           if (value instanceof JLabel) {
               JLabel label = (JLabel)value;
               setIcon(label.getIcon());
               value = label.getText();
           }
           else {
               setIcon(null);
           }
           Component component = super.getTableCellRendererComponent(table, value, selected, hasFocus, row, column);
           // Boolean cells that cannot be edited are drawn disabled.
           if (value instanceof Boolean && ! table.isCellEditable(row, column)) {
               component.setEnabled(false);
           }
           return component;
       }
   }
   
   private static class AToolTipTable extends ASortableTable {

       private AToolTipTable(AListTableModel tableModel) {
        
           super(tableModel);
           
           sizeColumnsToFit(-1);
           setRowSelectionAllowed(false);
           setColumnSelectionAllowed(false);
           setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
           setCellRenderer();
       }

       /**
        * Text columns share one ATableCellRenderer at 200 pixels. Each checkbox column is set to
        * the width ATextHelper measures for both checkbox headers in the table font, plus 50
        * pixels, and cannot be resized, so both get the same width.
        */
       private void setCellRenderer() {
        
           ATableCellRenderer renderer = new ATableCellRenderer();
           TableColumnModel columnModel = getColumnModel();
           TableColumn column = null;
           final int length = getColumnCount();
           
           for (int idx = 0; idx < length; idx++) {

               column = columnModel.getColumn(idx);
               
               if (!isCheckBoxColumn(idx)) {
                
                   column.setCellRenderer(renderer);
                   column.setPreferredWidth(200);
               }
               else {
               
                   Locale locale = getTableModel().getLocale();

                   String texts[] = new String[] {
                           getOccurrenceCheckBoxColumnHeader(locale),
                           getHideCheckBoxColumnHeader(locale)
                           };
                   
                   column.setPreferredWidth(ATextHelper.getBounds(texts, getFont()).width + 50);
                   column.setResizable(false);
               }
           }
       }
       
       /**
        * The Boolean renderer is one component reused for every row, so its enabled state is set
        * on each call from isCellEditable; getCheckBoxToolTip later reads that state back.
        */
       public TableCellRenderer getCellRenderer(int row, int column) {

           TableCellRenderer renderer = super.getCellRenderer(row, column);
           
           if (renderer instanceof Component && isCheckBoxColumn(column))
               ((Component)renderer).setEnabled(isCellEditable(row, column));
           
           return renderer;
       }
       
       private AListTableModel getTableModel() {
    	    
    	    return (AListTableModel)getModel();
    	}
       
       /**
        * Falls back to AToolTipManager.NULL_TOOLTIP instead of returning null.
        */
       public String getToolTipText(MouseEvent event) {
        
           String toolTip = getToolTip(event);
           return toolTip != null ? toolTip : AToolTipManager.NULL_TOOLTIP;
       }
       
       /**
        * The view row is used as the model row directly, since sorting reorders the model's own
        * array. The column is converted because the view column order may differ from the model's.
        * Label cells show their text as the tooltip, and checkbox cells show an explanation of
        * their flag.
        */
       private String getToolTip(MouseEvent event) {
        
           Point point = event.getPoint();
           int row = rowAtPoint(point);
           int column = columnAtPoint(point);
           int modelColum = convertColumnIndexToModel(column);
           
           if (0 <= row && 0 <= modelColum) {
           
               Object object = getModel().getValueAt(row, modelColum);
               
               if (object != null) {
                
                   if (object instanceof JLabel)
                       return ((JLabel)object).getText();
                   else if (object instanceof Boolean)
                       return getCheckBoxToolTip(row, modelColum);
               }
           }
           return super.getToolTipText(event);
       }
       
       /**
        * Picks the text from the occurrence flag, the edge, the column and the renderer's enabled
        * state. Without an edge: checked gives CreateImplicitEdge in the occurrence column and
        * HideCreatedImplicitEdge in the disabled hide column; unchecked gives DontCreateEdge in
        * both. With an edge: checked gives DontCreateExistingEdge in the disabled occurrence
        * column and HideExistingEdge in the hide column; unchecked gives DontCreateExistingEdge
        * and EdgeStaysVisible.
        */
       private String getCheckBoxToolTip(int row, int column) {
           
           AListTableModel tableModel = getTableModel();
           EdgeTypeInfo edgeTypeInfo = tableModel.getData(row);
           
           TableCellRenderer renderer = getCellRenderer(row, column);
           boolean enabled = renderer instanceof Component && ((Component)renderer).isEnabled();
           
           if (edgeTypeInfo.isOccurrence() && column == OCCURRENCE_CHECKBOX_COLUMN) {
               
               return enabled ? getString(tableModel.getLocale(), "IMPLICIT_EDGES.CreateImplicitEdge.TTP") :
                   getString(tableModel.getLocale(), "IMPLICIT_EDGES.DontCreateExistingEdge.TTP");
           }
           else if (edgeTypeInfo.isOccurrence() && column == HIDE_CHECKBOX_COLUMN) {
               return enabled ? getString(tableModel.getLocale(), "IMPLICIT_EDGES.HideExistingEdge.TTP") :
                	getString(tableModel.getLocale(), "IMPLICIT_EDGES.HideCreatedImplicitEdge.TTP");
           }
    		else if (! edgeTypeInfo.hasEdge()) {
               
    		    return getString(tableModel.getLocale(), "IMPLICIT_EDGES.DontCreateEdge.TTP");
           }
    		else if (! edgeTypeInfo.isOccurrence() && column == OCCURRENCE_CHECKBOX_COLUMN) {
            
    		    return getString(tableModel.getLocale(), "IMPLICIT_EDGES.DontCreateExistingEdge.TTP");
           }
           return getString(tableModel.getLocale(), "IMPLICIT_EDGES.EdgeStaysVisible.TTP");
       }
       
       /**
        * Tooltips are built by AToolTipManager for this table.
        */
       public JToolTip createToolTip() {
       
           return AToolTipManager.createToolTip(this);
       }
   }
   
   /**
    * Builds the dialog from the description, the table and the mode checkbox, then shows it. After
    * OK it returns the checked rows in the current order of the rows array, which a
    * checkbox-column sort may have changed.
    */
   private static EdgeTypeInfo[] showDialog(IEnvironmentController environmentController,
       IConfigAccess config, Locale locale, String helpID, String title, String description,
       String[] colName, String toggle, char mnemonic, EdgeTypeInfo[] rows, ADialogPageSize size) {
   
       // Records that the dialog was shown before anything else, so this is recorded even when the
       // user cancels.
       ObjectsInObjectsHelper.setPropertyImplicitEdgesDialogShown("true");
       
       final ALayoutablePanel panel = new ALayoutablePanel();
       final AListTableModel listTableModel = new AListTableModel(colName, rows, locale);
       final AToolTipTable table = new AToolTipTable(listTableModel);
       
       AScrollPane tableScroller = new AScrollPane(table);

       ATextArea text = new ATextArea(description);
       text.setEditable(false);
       // The description is read-only and painted with the panel's background.
       text.setBackground(panel.getBackground());

       APanel labelPanel = new APanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
       panel.add(new ARow(labelPanel, AResizing.HORIZONTAL));
       labelPanel.add(text);
       panel.add(new ARow(tableScroller, AResizing.BOTH));
       
       APanel checkBoxPanel = new APanel();
       ACheckBox toggleImplicitEdgesModeCheckBox = new ACheckBox(toggle);
       // The mode checkbox starts from the stored implicit-edges setting, and its state is written
       // back once the dialog closes.
       toggleImplicitEdgesModeCheckBox.setSelected(ObjectsInObjectsHelper.getImplicitEdges());
       toggleImplicitEdgesModeCheckBox.setMnemonic(mnemonic);

       checkBoxPanel.setBorder(BorderFactory.createEmptyBorder(5, 2, 2, 2));
       checkBoxPanel.add(toggleImplicitEdgesModeCheckBox);

       panel.add(new ARow(checkBoxPanel));

       final APage page = new APage(helpID, panel, size);
       AActionDialogHandler dialogHandler = new AActionDialogHandler(title, page, config);
       final AActionDialog dialog = new AActionDialog(environmentController.getParentFrame(), dialogHandler);
       dialog.setInitialFocusOwner(table);
       // Every selection change fires the page's state-changed event through APage.update.
       table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
       
           public void valueChanged(ListSelectionEvent event) {
            
               page.update();
           }
       });
       table.addMouseListener(new MouseAdapter() {
        
           // A double click confirms the clicked row and closes with OK. Setting column 0 and then
           // column 1 through the model leaves both flags true whichever column is editable,
           // because setValueAt does not check isCellEditable and the hide column also sets
           // occurrence. The row therefore ends up in the result.
           public void mouseClicked(MouseEvent event) {
           
               Point point = event.getPoint();
               int row = table.rowAtPoint(point);
               
               if (event.getClickCount() == 2) {

                   listTableModel.setValueAt(Boolean.TRUE, row, OCCURRENCE_CHECKBOX_COLUMN);
                   listTableModel.setValueAt(Boolean.TRUE, row, HIDE_CHECKBOX_COLUMN);
                   page.closeDialogByOk();
               }
           }
       });
       // While the table has focus, Enter closes the dialog with OK and Escape cancels it.
       table.registerKeyboardAction(new ActionListener() {
        
           public void actionPerformed(ActionEvent event) {
               page.closeDialogByOk();
           }
       }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
       
       table.registerKeyboardAction(new ActionListener() {
           
           public void actionPerformed(ActionEvent event) {
               page.closeDialogByCancel(true);
           }
       }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);

       // The mode setting is saved whether or not OK was pressed.
       boolean pressedOK = dialog.startDialog();
       ObjectsInObjectsHelper.setImplicitEdges(toggleImplicitEdgesModeCheckBox.isSelected());
       
       if (pressedOK) {
       
           // Only rows with the occurrence flag set are returned. An OK with nothing checked
           // yields an empty array, while cancel yields null.
           ArrayList<EdgeTypeInfo> result = new ArrayList<EdgeTypeInfo>();
           int length = rows.length;
           
           for (int i = 0; i < length; i++ )
               if (rows[i].isOccurrence())
                   result.add(rows[i]);

           return result.toArray(new EdgeTypeInfo[result.size()]);
       }
       return null;
   }
   
   /**
    * Hands the title, the fixed key CREATE_IMPLICIT_EDGES_DIALOG, the page, a true flag and the
    * config access to the base handler.
    */
   private static class AActionDialogHandler extends ADefaultActionDialogHandler {
       
       private AActionDialogHandler(String title, IPage page, IConfigAccess configAccess) {
           super(title, "CREATE_IMPLICIT_EDGES_DIALOG", page, true, configAccess);
       }
   }
   
   private static class APage extends ADefaultPage {
       
       private String m_helpID;
       private ADialogPageSize m_prefSize;
       
       /**
        * Assigns the inherited m_Panel field so the base page holds the dialog panel.
        */
       private APage(String helpID, ALayoutablePanel panel, ADialogPageSize size) {
        
           m_helpID = helpID;
           m_Panel = panel;
           m_prefSize = size;
       }
       
       public String getHelpId() {
        
           return m_helpID;
       }
       
       /**
        * The table's selection listener calls this to raise the page's state-changed event; it can
        * reach this private method because both are nested in ImplicitEdgesDialog.
        */
       private void update() {
        
           fireStateHasChanged();
       }
       
       public ADialogPageSize getPreferredSize() {

           return m_prefSize;
       }
   }
}
