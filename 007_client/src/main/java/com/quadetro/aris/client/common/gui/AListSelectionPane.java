/*
 * Shows a modal table dialog in which the user picks one or more of the given rows, and returns
 * the picked rows, or null when the dialog is not confirmed. The static factories build an inner
 * AListSelectionDialog and either show it at once or wrap it in an AListSelectionPane, which lets
 * the caller adjust the table, text and selection before calling showDialog. Each IRow becomes one
 * table row: a conversion handler turns its first columnNames.length elements into table values. A
 * page is valid only while a row is selected, and Enter, double-click or OK confirms, while Escape
 * cancels.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

public class AListSelectionPane {
  public final static String GENERIC_LIST_SELECTION_PANE_TABLE = "GENERIC_LIST_SELECTION_PANE_TABLE";
  /**
   * Passing this as selectedRow, or any negative index, leaves the table with no preselected row.
   */
  public static int SELECT_NOROW = -1;
  private AListSelectionDialog m_dialog;

  public static IRow createListSelectionPane(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow) {
    return createListSelectionPane(owner, locale, context, propertyPrefix, message, columnNames, rows, selectedRow, ADialogPageSize.BASE);
  }
  
  public static IRow createListSelectionPane(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow, JPanel tablePanel) {
    return createListSelectionPane(owner, locale, context, propertyPrefix, message, columnNames, rows, selectedRow, tablePanel, ADialogPageSize.BASE);
  }
  
  /**
   * Always shows a single-selection dialog and returns only the first selected row, or null if the
   * dialog was not confirmed.
   */
  public static IRow createListSelectionPane(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow, ADialogPageSize preferredSize) {
    AListSelectionDialog dialog = new AListSelectionDialog(owner,locale,context,propertyPrefix,message,columnNames,rows,selectedRow,true,null,preferredSize);
    IRow[] selection = dialog.showDialog();
    return selection == null ? null : selection[0];
  }
  
  /**
   * The resizable flag is stored before the dialog opens, so the dialog handler sees it when it is
   * asked.
   */
  public static IRow createListSelectionPane(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow, JPanel tablePanel,ADialogPageSize preferredSize, boolean resizeable) {
    AListSelectionDialog dialog = new AListSelectionDialog(owner,locale,context,propertyPrefix,message,columnNames,rows,selectedRow,true,tablePanel,preferredSize);
    dialog.setResizable(resizeable);
    IRow[] selection = dialog.showDialog();
    return selection == null ? null : selection[0];
  }
  
  public static IRow createListSelectionPane(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow, JPanel tablePanel,ADialogPageSize preferredSize) {
    return createListSelectionPane(owner, locale, context, propertyPrefix, message, columnNames, rows, selectedRow, tablePanel,preferredSize,false);
  }
  
  /**
   * Row 0 is preselected, the result is discarded, and the given buttons replace the handler's
   * default buttons.
   */
  public static void createListShowPane(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, IActionButton[] btn) {
    AListSelectionDialog dialog = new AListSelectionDialog(owner,locale,context,propertyPrefix,message,columnNames,rows,0,true,null);
    dialog.setBtn(btn);
    dialog.showDialog();    
  }
  
  /**
   * The createDialog overloads build a multiple-interval selection table unless singleSelection is
   * passed as true, and they return the wrapper without showing it.
   */
  public static AListSelectionPane createDialog(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow) {
    return createDialog(owner, locale, context, propertyPrefix, message, columnNames, rows, selectedRow, false,ADialogPageSize.BASE);
  }
  
  public static AListSelectionPane createDialog(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow, ADialogPageSize preferredSize) {
    return createDialog(owner, locale, context, propertyPrefix, message, columnNames, rows, selectedRow, false,preferredSize);
  }
  
  
  public static AListSelectionPane createDialog(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow, boolean singleSelection) {
    return createDialog(owner, locale, context, propertyPrefix, message, columnNames, rows, selectedRow, singleSelection,ADialogPageSize.BASE);
  }
  
  private static AListSelectionPane createDialog(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow, boolean singleSelection,ADialogPageSize preferredSize) {
    AListSelectionDialog dialog = new AListSelectionDialog(owner, locale, context, propertyPrefix, message, columnNames, rows, selectedRow,singleSelection,null,preferredSize);
    return new AListSelectionPane(dialog);
  }
  
  public static IRow[] createMultiListSelectionPane(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow) {
    return createMultiListSelectionPane(owner, locale, context, propertyPrefix, message, columnNames, rows, selectedRow,ADialogPageSize.BASE);
  }
  
  /**
   * Uses the multiple-selection path, so the returned array holds every selected row, in the order
   * the table reports them.
   */
  public static IRow[] createMultiListSelectionPane(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow, ADialogPageSize preferredSize) {
    return createDialog(owner, locale, context, propertyPrefix, message, columnNames, rows, selectedRow,preferredSize).showDialog();
  }

  public IRow[] showDialog(boolean resizable) {
    m_dialog.setResizable(resizable);
    return showDialog();
  }
  
  public IRow[] showDialog() {
    return m_dialog.showDialog();
  }

  private AListSelectionPane(AListSelectionDialog dialog) {
    super();
    m_dialog = dialog;
  }
  
  public int getRowHeight() {
    // Reads from the inner dialog's table, which exists once construction has finished.
    return m_dialog.m_table.getRowHeight();
  }
  
  /**
   * The handler is only used when the table definition is rebuilt, so it affects the shown values
   * only from the next setTableModel call onward.
   */
  public void setConversionHandler(IValueConversionHandler handler) {
    m_dialog.setConversionHandler(handler);
  }

  /**
   * Rebuilds the values and headers from the new rows and registers them on the existing table,
   * and showDialog then maps selections onto these rows.
   */
  public void setTableModel(String[] strings, IRow[] rows, Locale locale) {
    m_dialog.updateTableDefinition(rows, strings);
  }

  public void setSelectedRow(int selectedRow) {
    m_dialog.setSelectedRow(selectedRow);
  }

  public void setTextArea(JComponent someComponent) {
    m_dialog.setTextArea(someComponent);
  }
  
  public static interface IValueConversionHandler {
    public ITableValue getTableValue(Object value, int rowIndex, int columnIndex);
  }
  
  /**
   * Owns the table, message panel and AActionDialog for one selection, and keeps m_rows in step
   * with the current table definition so selected indexes can be turned back into IRow objects.
   */
  private static class AListSelectionDialog {
    private IRow[] m_rows;
    private ASelectionTable m_table;
    private JPanel m_tablePanel;
    private ALayoutablePanel m_messagePanel;
    private final AActionDialog m_dialog;
    private ADefaultTableDefHandler m_tableDefinitionHandler = null;
    private IValueConversionHandler m_conversionHandler = new DefaultValueConversionHandler();
    private boolean m_singleSelection = true;
    private java.util.Locale m_interfaceLocale;
    private boolean m_isResizable = false;
    private IActionButton[] m_btn;
    private ALayoutablePanel m_panelForText = null;
    public void setBtn(IActionButton[] btn) {
      m_btn = btn;
    }

    private AListSelectionDialog(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow, boolean singleSelection, JPanel tablePanel) {
      this(owner, locale, context, propertyPrefix, message, columnNames, rows, selectedRow, singleSelection,tablePanel,ADialogPageSize.BASE);
    }
    
    public void setConversionHandler(IValueConversionHandler conversionHandler) {
      m_conversionHandler = conversionHandler;
    }

    /**
     * The order matters: the table definition is built before m_table exists, so it is registered
     * on the table by hand right after the table is created, and m_dialog is created only after
     * the page and the handler.
     */
    private AListSelectionDialog(Frame owner, Locale locale, String context, String propertyPrefix, String message, String[] columnNames, IRow[] rows, int selectedRow, boolean singleSelection, JPanel tablePanel,ADialogPageSize preferredSize) {
      super();
      m_rows = rows;
      m_interfaceLocale = locale;
      m_singleSelection = singleSelection ;
      m_messagePanel = new ALayoutablePanel();
      setConversionHandler(new DefaultValueConversionHandler());
      updateTableDefinition(m_rows, columnNames);
      String strTableSelectionName = AListSelectionPane.GENERIC_LIST_SELECTION_PANE_TABLE; 
      // The Enter override refers to m_dialog, which is assigned further down, but it only runs on
      // a key press after construction.
      m_table = new ASelectionTable(strTableSelectionName) {
        protected void handleEnterPressed() {
          m_dialog.closeDialogByOk();
        }
      };
      m_table.registerHandler(m_tableDefinitionHandler);
      
      m_table.getTable().setName(ACommonDialogElementID.TABLE_SELECT_CONNECTION_ID.toString());
      
      m_table.setName(strTableSelectionName);
      m_table.scrollToFirstSelectedRow();
      // The prefix makes the label render the message as HTML, so markup in the message is
      // interpreted.
      ALabel label = new ALabel("<HTML>"+message);
      m_panelForText = new ALayoutablePanel();
      m_messagePanel.add(new ARow(m_panelForText,AResizing.HORIZONTAL));
      m_panelForText.setBorder(new EmptyBorder(0,0,0,0));
      setTextArea(label);
      m_messagePanel.add(m_table, AResizing.BOTH);
      
      // An optional caller panel sits below the table and grows only horizontally.
      if (tablePanel != null) {
        m_tablePanel = tablePanel;
        m_messagePanel.add(m_tablePanel, AResizing.HORIZONTAL);
      }
      
      APage page = new APage(context, m_messagePanel, preferredSize);
      MyDialogeHandler handler = new MyDialogeHandler(propertyPrefix,context, page, true, ARegistry.getInstance()); 
      m_dialog = new AActionDialog(owner,handler);
      m_table.registerHandler(new MyTableSelectionHandler(page));
      m_dialog.setInitialFocusOwner(m_table);
      m_table.registerKeyboardAction(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          m_dialog.closeDialogByOk();
        }
      }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);

      m_table.registerKeyboardAction(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          m_dialog.closeDialogByCancel(true);
        }
      }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);
      // Clamps the start row to the last row. With 3 rows and selectedRow 5 this gives min(2, 5) =
      // 2. With no rows it gives at most -1, and setSelectedRow then selects nothing.
      setSelectedRow(Math.min(m_tableDefinitionHandler.getRowCount() -1, selectedRow));
    }

    /**
     * Negative indexes are ignored, and a valid index is both selected and scrolled into view.
     */
    private void setSelectedRow(int selectedRow) {
      if (selectedRow >= 0) {
        m_table.setSelectedRowInView(selectedRow);
        m_table.scrollCellToVisible(selectedRow, 0);
      }
    }

    /**
     * Values are produced by whatever conversion handler is set at call time. A null row leaves
     * its cells null, and row elements beyond columnNames.length are never read. Each header id is
     * "HEADER_ID" followed by the column name, and each column starts 100 wide and is
     * alphabetically sortable.
     */
    private void updateTableDefinition(IRow[] rows, String[] columnNames) {
      ITableValue[][] values = new ITableValue[rows.length][columnNames.length];
      for (int r=0;r<rows.length;r++) {
        IRow oneRow = rows[r];
        if (oneRow != null) {
          for (int c=0;c<columnNames.length;c++) {
            values[r][c] = m_conversionHandler.getTableValue(oneRow.getElementAt(c),r,c);
          }  
        }
      }
      IColumnHeader[] headers = new IColumnHeader[columnNames.length];
      for (int c=0;c<columnNames.length;c++) {
        headers[c] = new ADefaultColumnHeader("HEADER_ID"+columnNames[c],columnNames[c],100,APossibleSortOrder.ALPHABETICALLY_SORTABLE,true);
      }
      
      m_tableDefinitionHandler = new ADefaultTableDefHandler(values,headers,m_singleSelection?ListSelectionModel.SINGLE_SELECTION: ListSelectionModel.MULTIPLE_INTERVAL_SELECTION) {
        public Locale getInterfaceLocale() {
          return m_interfaceLocale;
        }
      };
      // This is skipped during construction, because the table is created afterwards, and it takes
      // effect on later updates.
      if (m_table != null) m_table.registerHandler(m_tableDefinitionHandler);
      
      m_rows = rows;
    }

    /**
     * Replaces whatever component is in the text area with the given one, so only one component is
     * shown above the table.
     */
    private void setTextArea(JComponent newText) {
      m_panelForText.removeAll();
      m_panelForText.add(newText);
    }

    /**
     * After startDialog returns, the selected table indexes are mapped onto m_rows, but only if
     * the dialog was confirmed. For example, selected indexes {0, 2} return {m_rows[0],
     * m_rows[2]}. If the dialog was not confirmed, the result is null.
     */
    IRow[] showDialog() {
      boolean ok = m_dialog.startDialog(ACommonDialogID.SELECT_RELATIONSHIP_TYPE_DIALOG.toString());
      int[] indexes = m_table.getSelectedRows();
      if (ok && indexes != null) {
        IRow[] rows = new IRow[indexes.length];
        for (int i=0;i<rows.length;i++) {
          rows[i] = m_rows[indexes[i]];
        }
        return rows;
      } else {
        return null;
      }
    }

    private class MyTableSelectionHandler extends ADefaultTableSelectionHandler {
      private final APage m_page;

      public MyTableSelectionHandler(APage page) {
        m_page = page; 
      }

      public void doubleClick(MouseEvent e) {
        m_dialog.closeDialogByOk();
      }

      /**
       * After the default handling it fires a page state change, so the dialog checks
       * isInValidState again whenever the selection changes.
       */
      public void selectionChanged(int[] selRows, int[] deSelRows) {
        super.selectionChanged(selRows, deSelRows);
        m_page.update();
      }
    }

    private class APage extends ADefaultPage {
      private String m_helpID;
      private ADialogPageSize m_prefSize;

      private APage(String context, ALayoutablePanel on, ADialogPageSize preferredSize) {
        m_helpID = context;
        m_Panel = on; m_prefSize = preferredSize;
      }

      public String getHelpId() {
        return m_helpID;
      }

      /**
       * The page is valid only while at least one row is selected.
       */
      public boolean isInValidState() {
        return m_table.getSelectedRows().length > 0;
      }

      private void update() {
        fireStateHasChanged();
      }

      @Override
      public ADialogPageSize getPreferredSize() {
        return m_prefSize;
      }
    }
    
    private class MyDialogeHandler extends ADefaultActionDialogHandler {
      public MyDialogeHandler(String resKey, String helpID, IPage pages, boolean navigationBar, IConfigAccess registry) {
        super(resKey, helpID, pages, navigationBar, registry);
      }
      /**
       * The value is read each time it is queried, so it reflects the last setResizable call made
       * before that query.
       */
      public boolean isResizeable() {
        return m_isResizable;
      }
      @Override
      public IActionButton[] getButtons() {
        // Caller buttons set through setBtn replace the default buttons entirely.
        if (m_btn != null) return m_btn;
        return super.getButtons();
      }
    }
    
    public static class DefaultValueConversionHandler implements IValueConversionHandler {
      /**
       * An ALabel becomes its text plus its icon if it has one, null becomes an empty string, and
       * anything else becomes its toString() text.
       */
      public ITableValue getTableValue(Object value, int rowIndex, int columnIndex) {
        if (value instanceof ALabel) {
          AStringValue theValue = new AStringValue( ( (ALabel) value).getText());
          if ( ( (ALabel) value).getIcon() != null) {
            theValue.setIcon( ( (ALabel) value).getIcon());
          }
          return theValue;
        } else if (value == null) {
          return new AStringValue("");
        } else {
          return new AStringValue(value.toString());
        } 
      }
    }

    public void setResizable(boolean resizable) {
      m_isResizable = resizable;
    }

  }

  
}
