/*
 * Swing table for editing a list of attribute conditions, one row per condition. Its columns hold
 * a marker, the attribute name, the operator, the value and the word that joins the row to the
 * next one. m_TableData holds each row's cell array and m_AttrConds holds the condition at the
 * same index, so both lists must always change together. Each row's value editor is picked from
 * its attribute's base type through setValEditor. getRestrictedAttrs parses the edited cells back
 * into the stored conditions and returns them.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.client.common.gui.controls.editors.ACombinedEditor;
import com.quadetro.aris.client.common.gui.controls.editors.ACombinedEditorValue;
import com.quadetro.aris.client.common.gui.controls.editors.ANumericField;
import com.quadetro.aris.client.common.gui.controls.editors.APeriodConverter;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ADoubleAndLong;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.Collator;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class ARestrictAttrsTable extends ATable implements IHasReadOnlyState
{

  /**
   * Backs the table with m_TableData, where each row is an Object array of
   * COL_HEADER_PROPS_KEYS.length cells, indexed by the COL_IDX constants.
   */
  protected TableModel m_DataModel = new AbstractTableModel()
  {
    public int getColumnCount()
    {
      return COL_HEADER_PROPS_KEYS.length;
    }

    public String getColumnName(int column)
    {
      return getColumnHeader(column);
    }

    public int getRowCount()
    {
      return m_TableData.size();
    }

    public Object getValueAt(int rowIndex, int col)
    {
      Object row[] = (Object[])m_TableData.get(rowIndex);
      return row[col];
    }

    public boolean isCellEditable(int row, int col)
    {
      // The operator cell is always editable. No other cell is, except the value cell, and only
      // when the attribute's base type is not 2 and the operator id is neither 0 nor 1.
      if(col == COL_IDX_ATTR_OP)
        return true;
      if(col != COL_IDX_ATTR_VAL)
        return false;
      try
      {
        if(ARestrictAttrsHelper.getAttrBaseType(m_Method, getAttrTypeNum(row)) == 2)
          return false;
        String opStr = m_DataModel.getValueAt(row, COL_IDX_ATTR_OP).toString();
        int opId = m_OpComboBoxModelFactory.getOpByString(opStr);
        if(opId == 0 || opId == 1)
          return false;
        // Installs this row's value editor on the column as a side effect, so the editor JTable
        // asks for next matches this row.
        setValEditor(row);
        return true;
      }
      catch(AMethodException e)
      {
        e.printStackTrace();
      }
      return false;
    }

    public void setValueAt(Object value, int row, int col)
    {
      // Writes to rows past the end are dropped without error.
      if(row < m_TableData.size())
      {
        Object rowObj[] = (Object[])m_TableData.get(row);
        rowObj[col] = value;
        // A changed operator re-selects the value editor, and for operators 0 and 1 that also
        // empties the value cell.
        if(col == 2)
          setValEditor(row);
      }
    }

    public String toString()
    {
      StringBuffer sb = new StringBuffer();
      for(int i = 0; i < getRowCount(); i++)
      {
        sb.append("row #").append(i).append(": ");
        // Column 0 holds no data, so the dump starts at column 1.
        for(int col = 1; col < getColumnCount(); col++)
          sb.append(getValueAt(i, col)).append("|");

        sb.append("\n");
      }

      return sb.toString();
    }
  };
  /**
   * Column order shared by the cell arrays, the header keys and the literal indexes 2, 3 and 4
   * used further down.
   */
  private static final int COL_IDX_EMPTY = 0;
  private static final int COL_IDX_ATTR_NAME = 1;
  private static final int COL_IDX_ATTR_OP = 2;
  private static final int COL_IDX_ATTR_VAL = 3;
  private static final int COL_IDX_ATTR_COMB = 4;
  /**
   * Resource keys for the headers; columns 0 and 4 show no header text, see getColumnHeader.
   */
  private static final String COL_HEADER_PROPS_KEYS[] = {
    "", "Attr", "Op", "Cond", "Comb"
  };
  private boolean m_bReadOnly;
  protected AAttrValueEditorFactory m_ValueEditorFactory;
  protected AAttrOpComboBoxModelFactory m_OpComboBoxModelFactory;
  protected ARestrictAttrsPanel m_RestrictAttrsPanel;
  protected Collator m_Collator;
  private Cursor m_Cursor;
  protected IAttributeMethod m_Method;
  /**
   * One IAttrCond per row, in the same order as m_TableData; getAttrTypeNum reads a row's
   * attribute type from here.
   */
  protected LinkedList m_AttrConds;
  protected LinkedList m_TableData;
  /**
   * Operator combo models keyed by row index, filled each time an operator editor is prepared.
   */
  protected HashMap m_OpComboBoxModels;
  protected Locale m_systemLocale;
  /**
   * Combination text currently shown in the last column, either m_sAnd or m_sOr.
   */
  protected String m_sCurComb;
  protected String m_sAnd;
  protected String m_sOr;

  public ARestrictAttrsTable(Frame parent, Locale sysLocale, ARestrictAttrsPanel restrictAttrsPanel, IResourceBundle tbt, IAttributeMethod method)
  {
    m_bReadOnly = false;
    m_RestrictAttrsPanel = restrictAttrsPanel;
    m_OpComboBoxModelFactory = new AAttrOpComboBoxModelFactory(m_RestrictAttrsPanel);
    Locale currentLocale = tbt.getLocale();
    m_ValueEditorFactory = new AAttrValueEditorFactory(parent, currentLocale);
    m_Method = method;
    // m_sAnd is read before getDefaultComb is called, because that method returns it and the
    // starting combination would otherwise be null.
    m_sAnd = m_RestrictAttrsPanel.getString("CombAnd", ".DBI");
    m_sCurComb = getDefaultComb();
    m_sOr = m_RestrictAttrsPanel.getString("CombOr", ".DBI");
    m_AttrConds = new LinkedList();
    m_OpComboBoxModels = new HashMap();
    m_systemLocale = sysLocale;
    m_Collator = ATextHelper.getCollator(m_systemLocale);
    setRowSelectionAllowed(true);
    m_TableData = new LinkedList();
    // The model must be set before initColumns, which looks up columns in the column model created
    // from it.
    setModel(m_DataModel);
    initColumns();
    initLayout();
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e)
      {
          int col = columnAtPoint(e.getPoint());
          final int row = rowAtPoint(e.getPoint());
          
          // Deferred so the table's own handling of the press runs first; a value editor whose
          // component is a text field is then started and focused, so one click is enough to begin
          // typing.
          SwingUtilities.invokeLater(new Runnable() {

              public void run()
              {
                  if(col == COL_IDX_ATTR_VAL)
                  {
                    TableCellEditor editor = getCellEditor(row, col);
                    Component comp = prepareEditor(editor, row, col);
                    if(comp instanceof JTextField)
                    {
                      editCellAt(row, col);
                      comp.requestFocusInWindow();
                    }
                  }
              }
              
          });
      }
    });
  }

  public void addRow(int attrTypeNum)
  {
    addRow(new AAttrCond(attrTypeNum));
  }

  /**
   * Appends a row to both lists and fills its name, operator and value cells, then refreshes the
   * combination column so that only the new last row shows it blank.
   */
  public void addRow(IAttrCond attrCond)
  {
    try
    {
      // Looked up before either list is touched, so an unknown attribute type fails without adding
      // anything.
      String attrName = getAttrName(attrCond.getAttrTypeNum());
      m_TableData.add(new Object[COL_HEADER_PROPS_KEYS.length]);
      m_AttrConds.add(attrCond);
      int rowNum = getRowCount() - 1;
      setName(rowNum, attrName);
      setOp(rowNum, m_OpComboBoxModelFactory.getOpString(attrCond.getAttrOp()));
      // By default the value shows as its text, or empty when there is none. Base type 3 keeps the
      // stored object, and base type 15 is shown as number plus value-type entry.
      Object val = attrCond.getAttrVal() != null ? ((Object) (attrCond.getAttrVal().toString())) : ((Object) (""));
      int attrTypeNum = attrCond.getAttrTypeNum();
      switch(ARestrictAttrsHelper.getAttrBaseType(m_Method, attrTypeNum))
      {
      case 3:
        val = attrCond.getAttrVal();
        break;

      case 15:
        val = getStringForDoubleAndLongAttr(attrCond);
        break;
      }
      setVal(rowNum, val);
      updateCombCol();
      updateUI();
    }
    catch(AMethodException e)
    {
      ADebug.println((new StringBuilder()).append("Warning: Could not add row - entry for attr. type number ").append(attrCond.getAttrTypeNum()).append(" not found!").toString());
    }
  }

  /**
   * Turns on row selection and installs the arrow cursor that appears over column 0.
   */
  public void allowRowSelection()
  {
    setRowSelectionAllowed(true);
    initCursor();
  }

  /**
   * Empties all three collections without repainting or calling updateUI.
   */
  public void clear()
  {
    m_AttrConds.clear();
    m_OpComboBoxModels.clear();
    m_TableData.clear();
  }

  /**
   * Removes the selected rows and returns their attribute type numbers, in the order of the
   * selection.
   */
  public int[] deleteSelectedRows()
  {
    int selRows[] = getSelectedRows();
    int attrTypeNums[] = new int[selRows.length];
    // Walks from the highest index down, because JTable returns selected rows in ascending order
    // and removing a lower row first would shift the later ones. For example, the selection {1, 3}
    // removes row 3 and then row 1.
    for(int i = selRows.length - 1; i >= 0; i--)
    {
      int selRow = selRows[i];
      m_TableData.remove(selRow);
      IAttrCond attrCond = (IAttrCond)m_AttrConds.remove(selRow);
      attrTypeNums[i] = attrCond.getAttrTypeNum();
    }

    getSelectionModel().clearSelection();
    updateCombCol();
    updateUI();
    return attrTypeNums;
  }

  /**
   * When the operator combo closes on operator 0 or 1, the value cell is emptied. This has to
   * happen before super.editingStopped, which resets editingRow.
   */
  public void editingStopped(ChangeEvent e)
  {
    Object comp = e.getSource();
    if(comp instanceof DefaultCellEditor)
    {
      Component c = ((DefaultCellEditor)comp).getComponent();
      if(c instanceof JComboBox)
      {
        JComboBox combo = (JComboBox)c;
        if(combo.getModel() instanceof com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrOpComboBoxModelFactory.AOpComboBoxModel)
        {
          AAttrOpComboBoxModelFactory.AOpComboBoxModel model = (AAttrOpComboBoxModelFactory.AOpComboBoxModel)combo.getModel();
          if(model.getSelectedOp() == 0 || model.getSelectedOp() == 1)
          {
            delVal(editingRow);
            repaint();
          }
        }
      }
    }
    super.editingStopped(e);
  }

  /**
   * The value column uses the editor chosen for this row's attribute; when setValEditor returns
   * null, the column's current or default editor is used.
   */
  public TableCellEditor getCellEditor(int row, int column)
  {
    if(column == COL_IDX_ATTR_VAL)
    {
      TableCellEditor editor = setValEditor(row);
      if(editor != null)
        return editor;
    }
    return super.getCellEditor(row, column);
  }

  /**
   * Writes the cell contents back into the stored conditions. It returns only those whose operator
   * string maps to an id of zero or more.
   */
  public IAttrCond[] getRestrictedAttrs()
  {
    // Commits any edit in progress so its text is in the model before the cells are read.
    if(cellEditor != null)
      cellEditor.stopCellEditing();
    ArrayList restrictedAttrsList = new ArrayList(m_AttrConds.size());
    for(int i = 0; i < m_AttrConds.size(); i++)
      try
      {
        int attrTypeNum = getAttrTypeNum(i);
        int attrBaseType = ARestrictAttrsHelper.getAttrBaseType(m_Method, attrTypeNum);
        IAttrCond attrCond = (IAttrCond)m_AttrConds.get(i);
        String opStr = m_DataModel.getValueAt(i, 2).toString();
        int opId = m_OpComboBoxModelFactory.getOpByString(opStr);
        // A negative id marks an unknown operator string, and that row is left out of the result.
        if(opId >= 0)
        {
          attrCond.setAttrOp(opId);
          Object value = getValueAt(i, 3);
          switch(attrBaseType)
          {
          case 2:
            attrCond.setBoolAttr();
            break;

          case 3:
            attrCond.setValueAttr(getAttrValueTypeValues(attrTypeNum));
            // The chosen value-type entry is stored by its number; an empty choice leaves the
            // condition's value as it was.
            if((value instanceof AAttrValueTypeValue) && value.toString().length() > 0)
            {
              AAttrValueTypeValue attrValueTypeValue = (AAttrValueTypeValue)value;
              attrCond.setAttrVal(attrValueTypeValue.getAttrTypeNum());
            } else
            if(opId == 0 || opId == 1)
              attrCond.setAttrOp(opId);
            break;

          case 7:
          case 8:
            // Parsed with the system locale's number format, see getDouble; an empty cell stores
            // the empty string instead.
            String strValDouble = value.toString();
            if(strValDouble.length() > 0)
            {
              Double dVal = getDouble(strValDouble);
              attrCond.setAttrVal(dVal);
            } else
            {
              attrCond.setAttrVal(strValDouble);
            }
            break;

          case 5:
          case 6:
            String strVal = value.toString();
            if(strVal.length() > 0)
            {
              // Parsed by Integer's constructor, so grouping characters or a fraction throw
              // NumberFormatException; the row is then logged and left out.
              attrCond.setAttrVal(new Integer(strVal));
            } else
            {
              attrCond.setAttrVal(strVal);
            }
            break;

          case 15:
            if(value.toString().length() > 0)
            {
              // A loaded value that was not edited is still shown as text, and the condition keeps its stored value.
              if(!(value instanceof ACombinedEditorValue))
                break;
              ACombinedEditorValue combValue = (ACombinedEditorValue)value;
              ADoubleAndLong doubleAndLong = new ADoubleAndLong(combValue.getDouble(), combValue.getLong());
              attrCond.setAttrVal(doubleAndLong);
              break;
            }
            // fall through

          case 9:
            // Also reached for an empty base type 15 cell, in which case the empty text stores
            // nothing.
            String strValDate = value.toString();
            if(strValDate.length() > 0)
            {
              // Parsed in the system locale. Text that does not parse throws ParseException, which
              // is logged, and the row is dropped.
              attrCond.setAttrVal(AConvertor.toVDate2(ADateFormat.getDateInstance(2, m_systemLocale).parse(strValDate)));
            }
            break;

          case 10:
            String strValTime = value.toString();
            if(strValTime.length() > 0)
            {
              // The third format argument is the negation of isAttrTimeZoneDependent for this
              // attribute; date-time values below are handled the same way.
              attrCond.setAttrVal(AConvertor.toVTime2(ADateFormat.getTimeInstance(2, m_systemLocale, false == AAttrMethodHelper.isAttrTimeZoneDependent(attrTypeNum)).parse(strValTime)));
            }
            break;

          case 11:
            String strValDateTime = value.toString();
            if(strValDateTime.length() > 0)
            {
              attrCond.setAttrVal(AConvertor.toVDateAndTime2(ADateFormat.getDateTimeInstance(2, 2, m_systemLocale, false == AAttrMethodHelper.isAttrTimeZoneDependent(attrTypeNum)).parse(strValDateTime)));
            }
            break;

          case 12:
            String strValPeriod = value.toString();
            if(strValPeriod.length() <= 0)
              strValPeriod = "0000:00:00:00";
            attrCond.setAttrVal(APeriodConverter.convertPeriod(strValPeriod));
            break;

          default:
            attrCond.setAttrVal(value.toString());
            break;
          }
          restrictedAttrsList.add(attrCond);
        }
      }
      catch(Exception e)
      {
        // A failure drops only this row; the rows after it are still processed and returned.
        if(e instanceof AMethodException)
          ADebug.println((new StringBuilder()).append("Warning: Could not get attribute condition for row ").append(i).append(" - ignored!").toString());
        else
          ADebug.println((new StringBuilder()).append("Warning: ").append(e.getMessage()).toString());
      }

    IAttrCond restrictedAttrs[] = new IAttrCond[restrictedAttrsList.size()];
    restrictedAttrs = (IAttrCond[])restrictedAttrsList.toArray(restrictedAttrs);
    return restrictedAttrs;
  }

  public Component prepareEditor(TableCellEditor editor, int row, int column)
  {
    // Operator cells get the combo model for the row's base type, and value text fields get a
    // visible caret.
    Component component = super.prepareEditor(editor, row, column);
    if(column == 2)
      setOpComboBox(component, row);
    else
    if(column == 3 && component != null && (component instanceof JTextField))
      ((JTextField)component).getCaret().setVisible(true);
    return component;
  }

  public void setAndCombination()
  {
    m_sCurComb = m_sAnd;
    updateCombCol();
    repaint();
  }

  public void setOrCombination()
  {
    m_sCurComb = m_sOr;
    updateCombCol();
    repaint();
  }

  /**
   * Shows the custom cursor over column 0 and the default cursor everywhere else.
   */
  private void changeCursor(MouseEvent event)
  {
    Point mousePoint = event.getPoint();
    int column = columnAtPoint(mousePoint);
    if(column == COL_IDX_EMPTY)
    {
      setCursor(m_Cursor);
    } else
    {
      Cursor normalCursor = Cursor.getPredefinedCursor(0);
      setCursor(normalCursor);
    }
  }

  private void delVal(int row)
  {
    setVal(row, "");
  }

  private String getAttrName(int attrTypeNum)
   throws AMethodException
  {
    return getAttrTypeTbl(attrTypeNum).AttrTypeName;
  }

  private int getAttrTypeNum(int row)
  {
    return ((IAttrCond)m_AttrConds.get(row)).getAttrTypeNum();
  }

  private AttrTypeTbl getAttrTypeTbl(int attrTypeNum)
    throws AMethodException
  {
    return m_Method.getAttrTypeTblEntry(attrTypeNum);
  }

  private IAttrValueTypeValue[] getAttrValueTypeValues(int attrTypeNum)
    throws AMethodException
  {
    // Builds one entry per allowed value type of the attribute, then sorts them by display text
    // with the locale collator.
    Set attrValueTypeNums = m_Method.getAllowedAttrValueTypeNums(attrTypeNum);
    Iterator atIt = attrValueTypeNums.iterator();
    IAttrValueTypeValue attrValueTypes[] = new IAttrValueTypeValue[attrValueTypeNums.size()];
    int i = 0;
    while(atIt.hasNext()) 
    {
      int attrValueTypeNum = ((Integer)atIt.next()).intValue();
      AttrValueTypeTbl attrValueTypeTbl = m_Method.getAttrValueTypeTblEntry(attrTypeNum, attrValueTypeNum);
      attrValueTypes[i++] = new AAttrValueTypeValue(attrValueTypeTbl.AttrValueTypeNum, attrValueTypeTbl.AttrValueTypeEntry);
    }
    Arrays.sort(attrValueTypes, new Comparator() {

      public int compare(Object o1, Object o2)
      {
        return m_Collator.compare(o1.toString(), o2.toString());
      }

    });
    return attrValueTypes;
  }

  private TableColumn getColumn(int columnIndex)
  {
    return getColumnModel().getColumn(columnIndex);
  }

  private String getColumnHeader(int col)
  {
    // Indexes outside the key array throw. Columns 0 and 4 get empty headers, and the others are
    // read from the panel's resources.
    if(col < 0 || col >= COL_HEADER_PROPS_KEYS.length)
      throw new IllegalArgumentException();
    if(col == 0 || col == 4)
      return "";
    else
      return m_RestrictAttrsPanel.getString(COL_HEADER_PROPS_KEYS[col], ".TBT");
  }

  protected String getDefaultComb()
  {
    return m_sAnd;
  }

  private Double getDouble(String str)
    throws ParseException
  {
    // NumberFormat.parse returns a Long for text without a fraction. In that case
    // Double.parseDouble is tried on the raw text, and if that fails, for example because of a
    // grouping separator, the Long's value is used. For "42" both paths give 42.0.
    NumberFormat format = NumberFormat.getInstance(m_systemLocale);
    java.lang.Number numberVal = format.parse(str);
    if(numberVal instanceof Long)
      try
      {
        double dVal = Double.parseDouble(str);
        return new Double(dVal);
      }
      catch(NumberFormatException nfex)
      {
        return new Double(numberVal.doubleValue());
      }
    else
      return new Double(numberVal.doubleValue());
  }

  /**
   * Shows a stored double-and-long value as the double, a space and the entry of the value type
   * whose number is the long: 2.5 with entry "kg" gives "2.5 kg". A null value or a failed lookup
   * gives "".
   */
  private String getStringForDoubleAndLongAttr(IAttrCond attrCond)
  {
    try
    {
      ADoubleAndLong adal = (ADoubleAndLong)attrCond.getAttrVal();
      if(adal == null)
        return "";
      String strDouble = Double.toString(adal.getDouble());
      AttrValueTypeTbl avtt = m_Method.getAttrValueTypeTblEntry(attrCond.getAttrTypeNum(), adal.getLong());
      String strValEntry = avtt.AttrValueTypeEntry;
      return strDouble + " " + strValEntry;
    }
    catch(AMethodException me)
    {
      return "";
    }
  }

  protected void initColumns()
  {
    // The header takes the row height, and column 0 uses the header renderer at that same width,
    // so it looks like a square row header.
    int headerWidth = getTableHeader().getPreferredSize().width;
    int headerHeight = getRowHeight();
    getTableHeader().setPreferredSize(new Dimension(headerWidth, headerHeight));
    TableColumn emptyColumn = getColumn(COL_IDX_EMPTY);
    emptyColumn.setCellRenderer(getTableHeader().getDefaultRenderer());
    emptyColumn.setMaxWidth(getTableHeader().getPreferredSize().height);
    emptyColumn.setMinWidth(getTableHeader().getPreferredSize().height);
    TableColumn attrOpColumn = getColumn(2);
    // This single combo editor serves every row; setOpComboBox swaps in the model for each row's
    // base type.
    attrOpColumn.setCellEditor(new DefaultCellEditor(new JComboBox(m_OpComboBoxModelFactory.getOpComboBoxModel())));
    getColumn(4).setPreferredWidth(30);
    getColumn(3).setPreferredWidth(150);
  }

  private void initCursor()
  {
    // Builds the arrow cursor once; changeCursor then switches between it and the default cursor
    // as the mouse moves.
    ImageIcon arrowIcon = (ImageIcon)AIconType.RIGHT_ARROW.getIcon();
    m_Cursor = getToolkit().createCustomCursor(arrowIcon.getImage(), new Point(21, 15), "Cursor");
    addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e)
      {
        changeCursor(e);
      }
    });
  }

  protected void initLayout()
  {
    // Mode 2 is JTable's AUTO_RESIZE_SUBSEQUENT_COLUMNS.
    setAutoResizeMode(2);
    setPreferredScrollableViewportSize(new Dimension(350, 40));
    setShowGrid(true);
    getTableHeader().setReorderingAllowed(false);
  }

  private void setComb(String combStr)
  {
    // Every row but the last shows combStr and the last row shows an empty cell. With three rows,
    // rows 0 and 1 get combStr and row 2 gets "".
    for(int i = 0; i < m_DataModel.getRowCount() - 1; i++)
      setComb(i, combStr);

    if(m_DataModel.getRowCount() > 0)
      setComb(m_DataModel.getRowCount() - 1, "");
  }

  private void setComb(int row, String combStr)
  {
    if(row < getRowCount())
      m_DataModel.setValueAt(combStr, row, 4);
  }

  private void setName(int row, String attrName)
  {
    m_DataModel.setValueAt(attrName, row, 1);
  }

  private void setOp(int row, String opStr)
  {
    m_DataModel.setValueAt(opStr, row, 2);
  }

  private void setOpComboBox(Component editor, int row)
  {
    // Puts the model for the row's base type into the combo, selects the row's current operator in
    // it and stores the model under the row index.
    if(editor instanceof JComboBox)
      try
      {
        int attrTypeNum = getAttrTypeNum(row);
        int attrBaseType = ARestrictAttrsHelper.getAttrBaseType(m_Method, attrTypeNum);
        AAttrOpComboBoxModelFactory.AOpComboBoxModel model = m_OpComboBoxModelFactory.getModel(attrBaseType);
        ((JComboBox)editor).setModel(model);
        String opStr = m_DataModel.getValueAt(row, 2).toString();
        int opId = m_OpComboBoxModelFactory.getOpByString(opStr);
        model.setSelectedOp(opId);
        m_OpComboBoxModels.put(new Integer(row), model);
      }
      catch(AMethodException e)
      {
        e.printStackTrace();
      }
  }

  private void setVal(int row, Object value)
  {
    m_DataModel.setValueAt(value, row, 3);
  }

  /**
   * Picks and installs the value column editor for the row and returns it. It returns null when
   * the operator takes no value, when a lookup fails, or when base type 6 or 8 has no range entry.
   */
  private TableCellEditor setValEditor(int row)
  {
    try
    {
      String opStr = m_DataModel.getValueAt(row, 2).toString();
      int op = m_OpComboBoxModelFactory.getOpByString(opStr);
      // Operators 0 and 1 carry no value, so the cell is emptied.
      if(op == 0 || op == 1)
      {
        delVal(row);
        return null;
      }
      TableColumn attrValColumn = getColumn(3);
      int attrTypeNum = getAttrTypeNum(row);
      int attrBaseType = ARestrictAttrsHelper.getAttrBaseType(m_Method, attrTypeNum);
      TableCellEditor editor = m_ValueEditorFactory.getEditor(attrBaseType);
      // Factory editors are set up per base type: 15 gets the attribute's table entry, 3 gets the
      // sorted value types, and 6 and 8 get lower bound, upper bound and step from the range
      // table.
      switch(attrBaseType)
      {
      case 15:
        ((ACombinedEditor)editor).setCombinedValue(getAttrTypeTbl(attrTypeNum), m_Method);
        break;

      case 3:
        ((AValueEditor)editor).setValues(getAttrValueTypeValues(getAttrTypeNum(row)));
        break;

      case 6:
      case 8:
        AttrRangeTbl attrRangeTbl = m_Method.getAttrRangeTblEntry(getAttrTypeNum(row));
        if(attrRangeTbl == null)
          return null;
        ((ANumericField)((DefaultCellEditor)editor).getComponent()).setRange(attrRangeTbl.LowerBound, attrRangeTbl.UpperBound, attrRangeTbl.Step);
        break;
      }
      // Set on the whole column, so the column editor reflects the row most recently prepared.
      attrValColumn.setCellEditor(editor);
      return editor;
    }
    catch(AMethodException e)
    {
      e.printStackTrace();
    }
    return null;
  }

  private void updateCombCol()
  {
    setComb(m_sCurComb);
  }

  public boolean isReadOnly()
  {
    return m_bReadOnly;
  }

  public void setReadOnly(boolean newState)
  {
    // Read-only is enforced only by disabling the table.
    m_bReadOnly = newState;
    setEnabled(!newState);
  }


}
