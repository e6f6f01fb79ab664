/*
 * Builds and shows modal, table-based selection dialogs. The static entry points take column
 * captions and IRow data, then build the private AListSelectionDialog. They either show it at once
 * or wrap it in an AListSelectionPane so the caller can configure it before calling showDialog.
 * The inner dialog turns every cell into a table value through an IValueConversionHandler and
 * builds headers and a table definition. It stacks a text panel, the table and an optional extra
 * panel on one page hosted by an AActionDialog. Selection changes refresh the page state; Enter,
 * double-click and Escape close the dialog; showDialog maps the table's selected indices back onto
 * the caller's IRow objects.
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

/**
 * Instances exist only through createDialog and each wraps exactly one inner dialog. Every
 * instance method forwards to that dialog, so configuration calls must come before showDialog to
 * affect what the user sees.
 */
public class AListSelectionPane
{
  /**
   * Passing this value as the default row leaves the table with no initial selection, because
   * setSelectedRow ignores any negative index.
   */
  public static int SELECT_NOROW = -1;
  private AListSelectionDialog m_dialog;

  /**
   * Single-selection variant at BASE page size with no extra panel; returns the chosen row, or
   * null when the dialog is cancelled.
   */
  public static IRow createListSelectionPane(Frame parentFrame,
                                             Locale currentLocale,
                                             String helpIntensionClassName,
                                             String panelTitle,
                                             String labelText,
                                             String[] listCaptions,
                                             IRow[] listData,
                                             int defaultSelectedRow)
  {
    return createListSelectionPane(parentFrame, currentLocale, helpIntensionClassName, panelTitle, labelText, listCaptions, listData,
      defaultSelectedRow, ADialogPageSize.BASE);
  }

  /**
   * Adds an extra panel below the table and reaches the overload that fixes resizable to false, at
   * BASE page size.
   */
  public static IRow createListSelectionPane(Frame parentFrame,
                                             Locale currentLocale,
                                             String helpIntensionClassName,
                                             String panelTitle,
                                             String labelText,
                                             String[] listCaptions,
                                             IRow[] listData,
                                             int defaultSelectedRow,
                                             JPanel additionalTable)
  {
    return createListSelectionPane(parentFrame, currentLocale, helpIntensionClassName, panelTitle, labelText, listCaptions, listData,
        defaultSelectedRow, additionalTable, ADialogPageSize.BASE);
  }

  /**
   * Single selection is forced here. When the dialog is confirmed, only the first element of the
   * selected rows is returned, so a caller never sees more than one row.
   */
  public static IRow createListSelectionPane(Frame parentFrame,
                                             Locale currentLocale,
                                             String helpIntensionClassName,
                                             String panelTitle,
                                             String labelText,
                                             String[] listCaptions,
                                             IRow[] listData,
                                             int defaultSelectedRow,
                                             ADialogPageSize sizeID)
  {
    AListSelectionDialog dialog = new AListSelectionDialog(parentFrame, currentLocale,
                                                            helpIntensionClassName,
                                                            panelTitle,
                                                            labelText,
                                                            listCaptions,
                                                            listData,
                                                            defaultSelectedRow,
                                                            true,
                                                            null, sizeID);

    // A null result means the dialog was not confirmed; it is passed through to the caller
    // unchanged.
    IRow[] selectedRows = dialog.showDialog();
    if (selectedRows != null)
    {
      return selectedRows[0];
    }
    return null;
  }


  /**
   * Same flow as the sizeID variant, but also places additionalTable below the table and applies
   * the resizable flag.
   */
  public static IRow createListSelectionPane(Frame parentFrame,
                                                   Locale currentLocale,
                                                   String helpIntensionClassName,
                                                   String panelTitle,
                                                   String labelText,
                                                   String[] listCaptions,
                                                   IRow[] listData,
                                                   int defaultSelectedRow,
                                                   JPanel additionalTable,
                                                   ADialogPageSize sizeID,
                                                   boolean resizable)
  {
    AListSelectionDialog dialog = new AListSelectionDialog(parentFrame, currentLocale,
                                                            helpIntensionClassName,
                                                            panelTitle,
                                                            labelText,
                                                            listCaptions,
                                                            listData,
                                                            defaultSelectedRow,
                                                            true,
                                                            additionalTable, sizeID);
    // The flag is stored before showDialog because the dialog handler reports it through
    // isResizeable when the dialog starts.
    dialog.setResizable(resizable);
    IRow[] selectedRows = dialog.showDialog();
    if (selectedRows != null)
    {
      return selectedRows[0];
    }
    return null;
  }

  /**
   * Keeps callers without a resizable argument on a non-resizable dialog.
   */
  public static IRow createListSelectionPane(Frame parentFrame,
                                                   Locale currentLocale,
                                                   String helpIntensionClassName,
                                                   String panelTitle,
                                                   String labelText,
                                                   String[] listCaptions,
                                                   IRow[] listData,
                                                   int defaultSelectedRow,
                                                   JPanel additionalTable,
                                                   ADialogPageSize sizeID)
{
  return createListSelectionPane(parentFrame, currentLocale, helpIntensionClassName, panelTitle, labelText, 
                                 listCaptions, listData, defaultSelectedRow, additionalTable, sizeID, false);
}

  /**
   * Shows a modal dialog with the given title, description and data.<br>
   * Allows the displaying of data. No data is returned.
   *
   * @param parentFrame the owner Frame
   * @param currentLocale The Locale for the Dialog  (Must not be <tt>null</tt>)
   * @param helpIntensionClassName the name of a class to which a
   *        callback for help can be associated
   * @param panelTitle title of dialog
   * @param labelText text to appear in dialog
   * @param listCaptions the caption of the columns
   * @param listData the data for all rows
   * @param leftButtons the buttons of the dialog, or <code>null</code> for the default buttons
   */

  public static void createListShowPane(Frame parentFrame,
                                        Locale currentLocale,
                                        String helpIntensionClassName,
                                        String panelTitle,
                                        String labelText,
                                        String[] listCaptions,
                                        IRow[] listData,
                                        IActionButton[] leftButtons )
  {
    // Uses the constructor without a size, so the page gets BASE size. Row 0 is preselected when
    // the list has rows, and clamped to -1 (no selection) for an empty list.
    AListSelectionDialog dialog = new AListSelectionDialog(parentFrame,
                                                             currentLocale,
                                                             helpIntensionClassName,
                                                             panelTitle,
                                                             labelText,
                                                             listCaptions,
                                                             listData,
                                                             0,
                                                             true,
                                                             null);

    // With null the handler's default buttons stay; a non-null array replaces them completely.
    dialog.setBtn( leftButtons );

    // Whatever rows the user selects are discarded; this variant only displays data.
    dialog.showDialog();
  }

  /**
   * Creates the dialog without showing it.
   *
   * @param parentFrame the owner Frame
   * @param currentLocale The Locale for the Dialog  (Must not be <tt>null</tt>)
   * @param helpIntensionClassName the name of a class to which a
   *        callback for help can be associated
   * @param panelTitle title of dialog
   * @param labelText text to appear in dialog
   * @param listCaptions the caption of the columns
   * @param listData the data for all rows
   * @param defaultSelectedRow row to be shown and selected initially
   */
  public static AListSelectionPane createDialog(Frame parentFrame,
                                                 Locale currentLocale,
                                                 String helpIntensionClassName,
                                                 String panelTitle,
                                                 String labelText,
                                                 String[] listCaptions,
                                                 IRow[] listData,
                                                 int defaultSelectedRow)
  {
    // Both public createDialog overloads without a singleSelection flag yield a multiple-selection
    // dialog.
    return createDialog(parentFrame, currentLocale, helpIntensionClassName, panelTitle, labelText,
                        listCaptions, listData, defaultSelectedRow, false, ADialogPageSize.BASE);
  }

  public static AListSelectionPane createDialog(Frame parentFrame,
                                                 Locale currentLocale,
                                                 String helpIntensionClassName,
                                                 String panelTitle,
                                                 String labelText,
                                                 String[] listCaptions,
                                                 IRow[] listData,
                                                 int defaultSelectedRow,
                                                 ADialogPageSize sizeID)
  {
    // Also multiple selection, only the page size is caller-chosen.
    return createDialog(parentFrame, currentLocale, helpIntensionClassName, panelTitle, labelText,
                        listCaptions, listData, defaultSelectedRow, false, sizeID);
  }
  /**
   * Creates the dialog without showing it.
   *
   * @param parentFrame the owner Frame
   * @param currentLocale The Locale for the Dialog  (Must not be <tt>null</tt>)
   * @param helpIntensionClassName the name of a class to which a
   *        callback for help can be associated
   * @param panelTitle title of dialog
   * @param labelText text to appear in dialog
   * @param listCaptions the caption of the columns
   * @param listData the data for all rows
   * @param defaultSelectedRow row to be shown and selected initially
   * @param singleSelection <code>true</code> if only a single row can be
   *        selected
   */
  public static AListSelectionPane createDialog(Frame parentFrame,
                                                 Locale currentLocale,
                                                 String helpIntensionClassName,
                                                 String panelTitle,
                                                 String labelText,
                                                 String[] listCaptions,
                                                 IRow[] listData,
                                                 int defaultSelectedRow,
                                                 boolean singleSelection)
  {
    return createDialog(parentFrame, currentLocale, helpIntensionClassName, panelTitle, labelText,
                        listCaptions, listData, defaultSelectedRow, singleSelection, ADialogPageSize.BASE);
  }

  private static AListSelectionPane createDialog(Frame parentFrame,
                                                 Locale currentLocale,
                                                 String helpIntensionClassName,
                                                 String panelTitle,
                                                 String labelText,
                                                 String[] listCaptions,
                                                 IRow[] listData,
                                                 int defaultSelectedRow,
                                                 boolean singleSelection,
                                                 ADialogPageSize sizeID)
  {
    // Every createDialog path ends here, with no extra panel below the table; the dialog is built
    // but not shown.
    return new AListSelectionPane(new AListSelectionDialog(parentFrame,
                                                            currentLocale,
                                                            helpIntensionClassName,
                                                            panelTitle,
                                                            labelText,
                                                            listCaptions,
                                                            listData,
                                                            defaultSelectedRow,
                                                            singleSelection,
                                                            null, 
                                                            sizeID));
  }
  
  /**
   * Shows a dialog with the given title, description and data.<br>
   *  The user will be able to select multiple rows.
   *
   * @param parentFrame the owner Frame
   * @param currentLocale The Locale for the Dialog  (Must not be <tt>null</tt>)
   * @param helpIntensionClassName the name of a class to which a
   *        callback for help can be associated
   * @param panelTitle title of dialog
   * @param labelText text to appear in dialog
   * @param listCaptions the caption of the columns
   * @param listData the data for all rows
   * @param defaultSelectedRow row to be shown and selected initially
   *
   * @return the selected data rows, or null otherwise
   */
  public static IRow[] createMultiListSelectionPane(Frame parentFrame,
                                                      Locale currentLocale,
                                                      String helpIntensionClassName,
                                                      String panelTitle,
                                                      String labelText,
                                                      String[] listCaptions,
                                                      IRow[] listData,
                                                      int defaultSelectedRow )
  {
    // Delegates with BASE page size.
    return createMultiListSelectionPane(parentFrame,currentLocale,helpIntensionClassName,
                                        panelTitle,labelText,listCaptions,listData,defaultSelectedRow,
                                        ADialogPageSize.BASE);
  }
  
  public static IRow[] createMultiListSelectionPane(Frame parentFrame,
      Locale currentLocale,
      String helpIntensionClassName,
      String panelTitle,
      String labelText,
      String[] listCaptions,
      IRow[] listData,
      int defaultSelectedRow,
      ADialogPageSize sizeID)
{

     // This createDialog overload passes singleSelection as false, so the table allows
     // multiple-interval selection. All selected rows are returned, or null on cancel.
     AListSelectionPane pane=createDialog(parentFrame, currentLocale, helpIntensionClassName, panelTitle, labelText,
			     listCaptions, listData, defaultSelectedRow,sizeID);       
     return pane.showDialog();
  }

  /**
   * Shows the dialog.
   *
   * @param isResizeable true, if the dialog is to be resizable. Default is false
   * @return an <code>array of {@link IRow}</code> which were selected, or <code>null</code> if the dialog was cancled.
   */
  public IRow[] showDialog(boolean isResizeable)
  {
    // Must be set before showing; the dialog handler reads the flag when the dialog is started,
    // not earlier.
    m_dialog.setResizable(isResizeable);
    return showDialog();
  }

  /**
   * Shows the dialog.
   *
   * @return the selected rows, or <code>null</code> if the dialog was cancelled
   * */
  public IRow[] showDialog()
  {
    return m_dialog.showDialog();
  }

  private AListSelectionPane(AListSelectionDialog dialog)
  {
    m_dialog = dialog;
  }

  public int getRowHeight()
  {
    // Reads straight from the inner dialog's table, so it reflects the table as currently
    // configured.
    return this.m_dialog.m_table.getRowHeight();
  }

  public void setConversionHandler(IValueConversionHandler handler)
  {
    // Only stores the handler. Cells already built keep their earlier conversion; the new handler
    // is applied on the next setTableModel call.
    this.m_dialog.setConversionHandler(handler);
  }

  /**
   * Replaces the current model, converting the rows with the current
   * conversion handler.
   *
   * @param columnHeaderNames names of columns
   * @param rows data of model
   * @param interfaceLocale
   */
  public void setTableModel(String[] columnHeaderNames,  IRow[] rows, Locale interfaceLocale)
  {
    // Rebuilds the table definition from the new rows and captions with the current conversion
    // handler and registers it with the existing table. After a confirmed showDialog, returned
    // rows come from this new array.
    m_dialog.updateTableDefinition(rows, columnHeaderNames);
  }

  /**
   * Changes the selected row. Can be used before (re)showing dialog
   *
   * @param selectedRow the row to be shown selected
   */
  public void setSelectedRow(int selectedRow)
  {
    // Negative indices are ignored. Unlike the constructor, no clamping to the row count happens
    // here, so the index must lie inside the current rows.
    m_dialog.setSelectedRow(selectedRow);
  }

  public void setTextArea(JComponent comp)
  {
    // Replaces whatever occupies the area above the table, initially the label built from
    // labelText.
    m_dialog.setTextArea(comp);
  }


  /**
   * Lets callers decide how each raw cell object becomes a displayed table value, for instance to
   * add icons via ALabel.
   */
  public static interface IValueConversionHandler
  {
    /**
     * Converts the Object from the row into an ITableValue.
     *
     * @param value the Value to be converted. can be an <code>ALabel</code>, i.e.
     *        if you want to add Icons to the table.
     * @param rowNumber the number of the row
     * @param columnNumber the number of the column
     * @return the table value for the cell
     */
    public ITableValue getTableValue(Object value, int rowNumber, int columnNumber);
  }

  /**
   * Owns the table, panels and AActionDialog. The inner handler, page and selection-handler
   * classes read its fields at call time, so later changes to flags or buttons are seen when the
   * dialog runs.
   */
  private static class AListSelectionDialog
  {
    /**
     * The caller's rows, indexed by showDialog with the table's selected indices; replaced each
     * time the table definition is rebuilt.
     */
    private IRow[] m_rows;
    private ASelectionTable m_table;
    private JPanel m_tablePanel;
    private ALayoutablePanel m_messagePanel;
    private final AActionDialog m_dialog;
    private ADefaultTableDefHandler m_tableDefinitionHandler = null;
    /**
     * Overwritten again in the constructor before the first table definition is built, so both
     * paths end with the default handler.
     */
    private IValueConversionHandler m_conversionHandler = new DefaultValueConversionHandler();
    /**
     * Chooses SINGLE_SELECTION or MULTIPLE_INTERVAL_SELECTION when the table definition is built;
     * changing it later has no effect until a rebuild.
     */
    private boolean m_singleSelection = true;
    private Locale m_interfaceLocale;
    /**
     * Returned by MyDialogeHandler.isResizeable; stays false unless setResizable is called.
     */
    private boolean m_isResizable = false;

    /**
     * Optional replacement buttons; null means the handler's default buttons are used.
     */
    private IActionButton[] m_btn;

    public void setBtn( IActionButton[] btn )
    {
      m_btn = btn;
    }


    /**
     * Dialog handler that exposes the outer dialog's resizable flag and optional custom buttons
     * while keeping the default behaviour for everything else.
     */
    private class MyDialogeHandler extends ADefaultActionDialogHandler
    {

      public MyDialogeHandler( String title, String helpIntensionClassName, IPage page, boolean isModal, IConfigAccess helpConfigAccess )
      {
        super( title, helpIntensionClassName, page, isModal, helpConfigAccess );
      }

      public boolean isResizeable()
      {
        return m_isResizable;
      }

      public IActionButton[] getButtons()
      {
        // Checked on each call, so setBtn before showing is enough to swap the buttons.
        if( m_btn != null )
        {
          return m_btn;
        }

        return super.getButtons();
      }

    }


    /**
     * Delegates with BASE page size.
     */
    private AListSelectionDialog(Frame parentFrame,
                                 Locale currentLocale,
                                 String helpIntensionClassName,
                                 String panelTitle,
                                 String labelText,
                                 String[] listCaptions,
                                 IRow[] listData,
                                 int defaultSelectedRow,
                                 boolean singleSelection,
                                 JPanel additionalTable)
    {
      this(parentFrame,
           currentLocale,
           helpIntensionClassName,
           panelTitle,
           labelText,
           listCaptions,
           listData,
           defaultSelectedRow,
           singleSelection,
           additionalTable,
           ADialogPageSize.BASE);
    }
    

    public void setConversionHandler(IValueConversionHandler handler)
    {
      m_conversionHandler = handler;
    }
    
    /**
     * Order matters here: rows and selection mode first, then the table definition, then the
     * table, the layout, the dialog, the handlers and finally the initial selection.
     */
    private AListSelectionDialog(Frame parentFrame,
                                 Locale currentLocale,
                                 String helpIntensionClassName,
                                 String panelTitle,
                                 String labelText,
                                 String[] listCaptions,
                                 IRow[] listData,
                                 int defaultSelectedRow,
                                 boolean singleSelection,
                                 JPanel additionalTable,
                                 ADialogPageSize sizeID)
    {
      this.m_rows = listData;

      this.m_interfaceLocale = currentLocale;
      this.m_singleSelection = singleSelection;

      this.m_messagePanel = new ALayoutablePanel();

      // The conversion handler must be in place before updateTableDefinition, which converts every
      // cell immediately.
      setConversionHandler(new DefaultValueConversionHandler());
      // m_table is still null at this point, so updateTableDefinition only builds the definition;
      // it is registered with the table explicitly a few steps later.
      updateTableDefinition(listData, listCaptions);

      // The override uses m_dialog, which is assigned further down; it only runs on user key
      // input, after construction has finished.
      m_table = new ASelectionTable("GENERIC_LIST_SELECTION_PANE_TABLE")
      {
        protected void handleEnterPressed()
        {
          m_dialog.closeDialogByOk();
        }
      };

      m_table.registerHandler(m_tableDefinitionHandler);
      m_table.getTable().setName( ACommonDialogElementID.TABLE_SELECT_CONNECTION_ID.toString() );
      
      m_table.scrollToFirstSelectedRow();

      // The leading HTML tag makes the label render labelText as HTML markup.
      ALabel label = new ALabel("<HTML>" + labelText);
      
      // m_panelForText starts null and must be created before setTextArea, which calls removeAll
      // on it.
      m_panelForText = new ALayoutablePanel();
      m_messagePanel.add(new ARow(m_panelForText, AResizing.HORIZONTAL));
      m_panelForText.setBorder(new EmptyBorder(0, 0, 0, 0));

      setTextArea(label);
      // The table gets BOTH resizing so it absorbs extra space, while the text panel and the extra
      // panel grow only horizontally.
      m_messagePanel.add(m_table, AResizing.BOTH);

      if (null != additionalTable)
      {
        m_tablePanel = additionalTable;
        m_messagePanel.add(m_tablePanel, AResizing.HORIZONTAL);
      }

      APage page = new APage(helpIntensionClassName, m_messagePanel, sizeID);

      // Create the dialog.
      MyDialogeHandler handler = new MyDialogeHandler( panelTitle,
                                                       helpIntensionClassName,
                                                       page, true, 
                                                       ARegistry.getInstance() );

      // The handler receives ARegistry's instance as its help configuration access.
      m_dialog = new AActionDialog(parentFrame, handler);
      
      // Registered only after the page exists, because each selection change calls the page's
      // update.
      m_table.registerHandler(new MyTableSelectionHandler(page));
      m_dialog.setInitialFocusOwner(m_table);
      
      // Enter confirms and Escape cancels, both only while the table has focus.
      m_table.registerKeyboardAction(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            m_dialog.closeDialogByOk();
          }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
      
      m_table.registerKeyboardAction(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            m_dialog.closeDialogByCancel(true);
          }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);
      // Clamps the default to the last row the definition reports. Example: 3 rows and default 5
      // gives min(2, 5) = 2. An empty list gives min(-1, 5) = -1, which setSelectedRow ignores.
      setSelectedRow(Math.min(m_tableDefinitionHandler.getRowCount() -1, defaultSelectedRow));
    }


    /**
     * Negative indices, including SELECT_NOROW, leave the selection untouched. Otherwise the row
     * is selected in view coordinates and scrolled into sight at column 0.
     */
    private void setSelectedRow(int defaultSelectedRow)
    {
      if (defaultSelectedRow >= 0)
      {
        m_table.setSelectedRowInView(defaultSelectedRow);
        m_table.scrollCellToVisible(defaultSelectedRow, 0);
      }
    }

    private class MyTableSelectionHandler extends ADefaultTableSelectionHandler
    {
      private final APage m_page;

      public MyTableSelectionHandler(APage page)
      {
        this.m_page = page;
      }

      /**
       * A double-click confirms with the current selection, like pressing OK.
       */
      public void doubleClick(MouseEvent e)
      {
        m_dialog.closeDialogByOk();
      }

      /**
       * Runs the default handling first, then makes the page re-report its state, so validity
       * follows the new selection.
       */
      public void selectionChanged(int[] newSelectedRows, int[] newSelectedColumns)
      {
        super.selectionChanged(newSelectedRows, newSelectedColumns);
        m_page.update();
      }
    }

    /**
     * Default conversion. An ALabel yields its text, plus its icon when one is set. Null yields an
     * empty string, and anything else yields its toString; for example the Integer 42 becomes
     * "42".
     */
    public static class DefaultValueConversionHandler implements IValueConversionHandler
    {
      public ITableValue getTableValue(Object value, int rowNumber, int columnNumber)
      {
        if (value instanceof ALabel)
        {
          AStringValue v = new AStringValue(((ALabel) value).getText());
          if( ((ALabel) value).getIcon() != null)
          {
            v.setIcon(((ALabel) value).getIcon());
          }
          
          return v;
        }
        else if(value == null)
        {
          return new AStringValue("");
        }
        return new AStringValue(value.toString());
      }
    }

    /**
     * Builds a grid of rows by captions. Column j of row i comes from element j of the IRow, so
     * elements beyond the caption count are never read. A null row leaves its cells null.
     */
    private void updateTableDefinition(IRow[] rows, String[] listCaptions)
    {
      // Create columns, rows, headers.
      ITableValue[][] tableValues = new ITableValue[rows.length][listCaptions.length];

      for (int i = 0; i < rows.length; i++)
      {
        IRow currentRow = rows[i];
        if (currentRow != null)
        {
          for (int j = 0; j < listCaptions.length; j++)
          {
            tableValues[i][j] = m_conversionHandler.getTableValue(currentRow.getElementAt(j), i, j);
          }
        }
      }

      IColumnHeader[] headers = new IColumnHeader[listCaptions.length];
      for (int i = 0; i < listCaptions.length; i++)
      {
        // Header ids are "HEADER_ID" plus the caption, so two equal captions produce equal ids.
        // Each column gets width 100 and alphabetical sorting.
        ADefaultColumnHeader columnHeader = new ADefaultColumnHeader("HEADER_ID" + listCaptions[i], listCaptions[i], 100,
                                                                      APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
        headers[i] = columnHeader;
      }

      // The anonymous subclass supplies the locale stored at construction.
      m_tableDefinitionHandler = new ADefaultTableDefHandler(tableValues,
                                                              headers,
                                                              m_singleSelection ? ListSelectionModel.SINGLE_SELECTION
                                                                                : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION)
      {
        public Locale getInterfaceLocale()
        {
          return m_interfaceLocale;
        }
      };
      // Null only during construction. On later calls via setTableModel, the rebuilt definition is
      // registered with the existing table.
      if (m_table != null)
      {
        m_table.registerHandler(m_tableDefinitionHandler);
      }

      // Stored after the rebuild so showDialog maps selected indices into the same array the table
      // was built from.
      this.m_rows = rows;
    }

    /**
     * Dialog page.
     *
     */
    private class APage extends ADefaultPage
    {
      private String m_helpID;
      private ADialogPageSize m_prefSize;

      private APage(String helpIntensionClassName, ALayoutablePanel panel, ADialogPageSize prefSize)
      {
        m_helpID = helpIntensionClassName;
        // m_Panel is inherited from ADefaultPage and receives the whole layout of text, table and
        // extra panel.
        m_Panel = panel;
        m_prefSize = prefSize;
      }

      public String getHelpId()
      {
        return m_helpID;
      }

      public boolean isInValidState()
      {
        // The page is valid only with at least one selected row; an empty table or no selection
        // makes it invalid.
        return (m_table.getSelectedRows().length > 0);
      }

      private void update()
      {
        fireStateHasChanged();
      }

      public ADialogPageSize getPreferredSize()
      {
        return m_prefSize;
      }
    }

    private ALayoutablePanel m_panelForText = null;

    private void setTextArea(JComponent comp)
    {
      // removeAll first, so the text area always holds exactly one component.
      m_panelForText.removeAll();
      m_panelForText.add(comp);
    }

    /**
     * Shows the dialog.
     *
     * @return the selected rows, or <code>null</code> if the dialog was cancelled
     */
    IRow[] showDialog()
    {
      // The dialog is created modal, and the boolean result is treated as "OK pressed".
      boolean okPressed = m_dialog.startDialog( ACommonDialogID.SELECT_RELATIONSHIP_TYPE_DIALOG.toString() );

      int[] selectedRows = m_table.getSelectedRows();

      // Cancelling returns null even when rows are selected.
      if (okPressed && selectedRows != null)
      {
        IRow[] selectedIRows = new IRow[selectedRows.length];

        for (int i = 0; i < selectedIRows.length; i++)
        {
          // Maps view selections to caller rows; for example selected indices {0, 2} return
          // m_rows[0] and m_rows[2], in that order.
          selectedIRows[i] = m_rows[selectedRows[i]];
        }
        return selectedIRows;
      }
      return null;
    }

    /**
     * @param b true, if the dialog is to be resizable. Default is false
     */
    public void setResizable(boolean b)
    {
      m_isResizable = b;
    }
  }
}
