/*
 * Shows connection occurrences as rows of a checkable table. Each row holds three cells built from
 * an ACxnOccContent: source symbol, connection base type and target symbol. createCxnItems and
 * createCxnInfos turn contents into rows, while getCxnOccInfos and its checked and unchecked
 * variants turn rows back into contents. A content-to-row-index map lets callers check rows, or
 * mark them undefined, by content. The two renderers disable rows whose source or target symbol is
 * not among the method's allowed symbols when the table is not read-only. The model refuses edits
 * of such rows' check cell. Symbol names and base type names are cached in two maps.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.ASymbolIconProvider;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeNameInfoFactory;
import com.quadetro.aris.client.common.gui.controls.aris.table.ATableItemType;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACxnOccContent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.table.ACheckBoxTableRenderer;
import com.quadetro.framework.gui.table.ACheckableTable;
import com.quadetro.framework.gui.table.ACheckableTableCellItem;
import com.quadetro.framework.gui.table.ACheckableTableModel;
import com.quadetro.framework.gui.table.ATableCellItem;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JTable;

public class ACxnOccCheckableTable extends ACheckableTable
{
  private final IMethod              m_method;
  private final ASymbolIconProvider  m_symbolProvider;
  private final ATypeNameInfoFactory m_nameInfoFactory;
  /**
   * Cache from symbol number to display name. User-defined symbols are filled in at construction
   * and all other symbols on first lookup.
   */
  private HashMap                    m_SymbolNumToNameMap;
  /**
   * Cache from connection base type number to its active name. It is filled only on successful
   * lookups.
   */
  private HashMap                    m_cxnBaseTypeNumToNameMap;

  public ACxnOccCheckableTable(Locale loc, IMethod method, ASymbolIconProvider symbolProvider)
  {
    super(loc);

    m_method                  = method;

    m_symbolProvider          = symbolProvider;
    m_SymbolNumToNameMap      = new HashMap();
    m_cxnBaseTypeNumToNameMap = new HashMap();
    m_nameInfoFactory         = new ATypeNameInfoFactory(method, loc);

    initUserDefSymbolMap();
  }

  /**
   * Preloads names only for allowed symbols that the method reports as user-defined; any other
   * symbol is resolved later by getSymbolName.
   */
  private void initUserDefSymbolMap()
  {
    Iterator symbolNumIt = m_method.getAllowedSymbolNums().iterator();
    while (symbolNumIt.hasNext())
    {
      Integer symbolNum = (Integer)symbolNumIt.next();
      if(m_method.isUserDefinedSymbol(symbolNum.intValue()))
      {
        // fill map with symbolnum, symbolName
        m_SymbolNumToNameMap.put(symbolNum, m_method.getSymbolName(symbolNum.intValue()));
      }
    }
  }

  private ATypeNameInfoFactory getNameInfoFactory()
  {
    return m_nameInfoFactory;
  }

  /**
   * Converts every row, checked or not, back into an ACxnOccContent in row order, so list index i
   * matches table row i.
   */
  public ArrayList getCxnOccInfos()
  {
    ArrayList items = getItems();

    ArrayList cxnInfos = new ArrayList(items.size());
    for (int i=0; i<items.size(); i++)
      cxnInfos.add(getCxnOccContent((ATableCellItem[])items.get(i)));

    return cxnInfos;
  }

  /**
   * Finds the rows matching the given contents and checks them; contents with no matching row are
   * skipped.
   */
  public void checkCxnOccInfos(ArrayList cxnInfos)
  {
    checkItems(getCxnOccInfoIndices(cxnInfos));
    fixCheckColumn();
  }

  protected ACheckableTable.AItemTableRenderer createAItemTableRenderer()
  {
    return new ACheckableTable.AItemTableRenderer()
    {
      public Component getTableCellRendererComponent(JTable table,
          Object value, boolean isSelected, boolean hasFocus, int row, int column)
      {
        Component comp = super.getTableCellRendererComponent(table,
            value, isSelected, hasFocus, row, column);

        // only needed if we are not in readOnly mode
        if (! ACxnOccCheckableTable.this.isReadOnly())
        {
          // a row is disabled if its source or target symbol is not allowed in the method

          int counter = 0;
          // Column 0 holds the check box, so the three row cells sit in columns 1 to 3, with
          // column 1 as source and column 3 as target.
          Object valSource = ACxnOccCheckableTable.this.getValueAt(row, 1);
          Object valTarget = ACxnOccCheckableTable.this.getValueAt(row, 3);
          ATableItemType typeSource = null;
          ATableItemType typeTarget = null;

          boolean isAllowed = true;
          if (valSource instanceof ATableItemType)
          {
            typeSource = (ATableItemType)valSource;
            isAllowed = m_method.getAllowedSymbolNums().contains(typeSource.getTypeNum());
          }

          // The target is tested only while the source is allowed. Once one symbol fails, the row
          // stays disabled.
          if (isAllowed)
          {
            if (valTarget instanceof ATableItemType)
            {
              typeTarget = (ATableItemType)valTarget;
              isAllowed =
                m_method.getAllowedSymbolNums().contains(typeTarget.getTypeNum());
            }
          }

          // Both symbol cells get the same flag, so the whole row looks disabled even when only
          // one end is disallowed.
          if (typeSource != null)
            typeSource.setEnabled(isAllowed);
          if (typeTarget != null)
            typeTarget.setEnabled(isAllowed);

          comp.setEnabled(isAllowed);
        }

        return comp;
      }
    };
  }

  protected ACheckBoxTableRenderer createACheckBoxTableRenderer()
  {
    return new ACheckBoxTableRenderer()
    {
      // Same allowed-symbol test as the item renderer, applied to the check-box column.
      public Component getTableCellRendererComponent(JTable table,
          Object value, boolean isSelected, boolean hasFocus, int row, int column)
      {
        Component comp = super.getTableCellRendererComponent(table,
            value, isSelected, hasFocus, row, column);

        // only needed if we are not in readOnly mode
        if (! isReadOnly())
        {
          // a row is disabled if its source or target symbol is not allowed in the method

          int counter = 0;
          Object valSource = ACxnOccCheckableTable.this.getValueAt(row, 1);
          Object valTarget = ACxnOccCheckableTable.this.getValueAt(row, 3);
          ATableItemType typeSource = null;
          ATableItemType typeTarget = null;

          boolean isAllowed = true;
          if (valSource instanceof ATableItemType)
          {
            typeSource = (ATableItemType)valSource;
            isAllowed = m_method.getAllowedSymbolNums().contains(typeSource.getTypeNum());
          }

          if (isAllowed)
          {
            if (valTarget instanceof ATableItemType)
            {
              typeTarget = (ATableItemType)valTarget;
              isAllowed = m_method.getAllowedSymbolNums().contains(typeTarget.getTypeNum());
            }
          }

          if (typeSource != null)
            typeSource.setEnabled(isAllowed);
          if (typeTarget != null)
            typeTarget.setEnabled(isAllowed);

          comp.setEnabled(isAllowed && ! isReadOnly());
          ((ACheckableTableCellItem)value).setEnabled(isAllowed);
        }

        return comp;
      }
    };
  }

  protected ACheckableTableModel createCheckableTableModel()
  {
    return new ACheckableTableModel()
    {
      public boolean isCellEditable(int row, int column)
      {
        // Only the check column (column 0) gets the symbol test. The test starts from the base
        // model's answer, so a cell the base model locks stays locked even when both symbols are
        // allowed.
        if (column < 1) {
          Object valSource = getValueAt(row, 1);
          Object valTarget = getValueAt(row, 3);
          boolean isAllowed = super.isCellEditable(row, column);
          if (valSource instanceof ATableItemType)
          {
            ATableItemType type = (ATableItemType)valSource;
            if (isAllowed)
              isAllowed = m_method.getAllowedSymbolNums().contains(type.getTypeNum());
          }
          if (isAllowed
              && valTarget instanceof ATableItemType)
          {
            ATableItemType type = (ATableItemType)valTarget;
            if (isAllowed)
              isAllowed = m_method.getAllowedSymbolNums().contains(type.getTypeNum());
          }
          return isAllowed;
        } else
          return super.isCellEditable(row, column);
      }
    };
  }

  /**
   * Contents that match no row are ignored.
   */
  public void setUndefinedCxnOccInfos(ArrayList cxnInfos)
  {
    setItemsUndefined(getCxnOccInfoIndices(cxnInfos));
  }

  public ArrayList getCheckedCxnOccInfos()
  {
    return getCxnOccInfos(getCheckedItems());
  }

  public ArrayList getUncheckedCxnOccInfos()
  {
    return getCxnOccInfos(getUncheckedItems());
  }

  /**
   * If any row does not have exactly three cells, the whole result is null instead of a partial
   * list.
   */
  private ArrayList getCxnOccInfos(ArrayList items)
  {
    ArrayList cxnInfos = new ArrayList(items.size());
    for (int i=0; i<items.size(); i++)
    {
      ATableCellItem[] cxnTypes = (ATableCellItem[])items.get(i);
      if (0 == cxnTypes.length || 3 != cxnTypes.length)
        return null;
      cxnInfos.add(getCxnOccContent(cxnTypes));
    }
    return cxnInfos;
  }

  /**
   * Cell order is source, base type, target, while ACxnOccContent takes base type first. Cells [s,
   * b, t] become new ACxnOccContent(b, s, t).
   */
  private ACxnOccContent getCxnOccContent(ATableCellItem[] cxnTypes)
  {
    if (0 == cxnTypes.length || 3 != cxnTypes.length)
      return null;
    ATableItemType srcType = (ATableItemType)cxnTypes[0];
    ATableItemType typenum = (ATableItemType)cxnTypes[1];
    ATableItemType tgtType = (ATableItemType)cxnTypes[2];

    return new ACxnOccContent(typenum.getTypeNum(), srcType.getTypeNum(), tgtType.getTypeNum());
  }

  /**
   * Maps each row's content to its row index. Lookups match contents through ACxnOccContent's
   * equals and hashCode. If two rows have equal content, the later row's index replaces the
   * earlier one.
   */
  private HashMap getCxnOccInfo2Index()
  {
    HashMap info2index = new HashMap();
    ArrayList items = getCxnOccInfos();
    for (int i=0; i<items.size(); i++)
      info2index.put(items.get(i),
                     AIntegerFactory.create(i));
    return info2index;
  }

  /**
   * Indices are collected in a HashSet, so a content listed twice gives one index and the array
   * order is not the input order. For example, [A, A, unknown] gives just A's row index.
   */
  private int[] getCxnOccInfoIndices(ArrayList cxnInfos)
  {
    HashMap info2index = getCxnOccInfo2Index();

    HashSet cxnIndices = new HashSet(cxnInfos.size());
    for (int i=0; i<cxnInfos.size(); i++)
    {
      Integer index = (Integer)info2index.get(cxnInfos.get(i));
      if (null != index)
        cxnIndices.add(index);
    }

    return AArrayConverter.convertIntegerCollection(cxnIndices);
  }

  /**
   * Rows are added in the set's iteration order.
   */
  protected ArrayList createCxnItems(Set cxnInfos)
  {
    ArrayList items = new ArrayList(cxnInfos.size());
    Iterator  infos = cxnInfos.iterator();
    while (infos.hasNext())
    {
      ACxnOccContent cxnOcc = (ACxnOccContent) infos.next();
      items.add(createCxnInfos(cxnOcc));
    }
    return items;
  }

  protected ATableCellItem[] createCxnInfos(ACxnOccContent cxnOcc)
  {
    ATableItemType source     = createCxnFellow(cxnOcc.getSourceSymbolTypeNum());
    ATableItemType baseTypeNum = createCxnItem(cxnOcc.getCxnBaseTypeNum());
    ATableItemType destination = createCxnFellow(cxnOcc.getDestinationSymbolTypeNum());
    return new ATableCellItem[] { source, baseTypeNum, destination };
  }

  /**
   * Builds a symbol cell with the symbol's list icon, its cached name and an empty tooltip.
   */
  protected ATableItemType createCxnFellow(int typeNum)
  {
    Icon icon = m_symbolProvider.getListBoxIcon(typeNum);
    String toolTip = "";
    String name = getSymbolName(typeNum);
    ATableItemType cxnFellow =
      new ATableItemType(name, typeNum, icon, toolTip);
    return cxnFellow;
  }

  /**
   * The tooltip for any cell of a row comes from the model value at column 2. A null there gives
   * empty text.
   */
  protected String getToolTipText(int row, int column)
  {
    ATableCellItem mouseCXNFellow = (ATableCellItem)getModel().getValueAt(row, 2);
    if (null == mouseCXNFellow)
      return "";

    return mouseCXNFellow.getToolTipText();
  }

  protected String getToolTipForType(int symbolTypeNum)
  {
    // Uses the same item kind number that AConnectionAssignmentPanel returns from getItemKindNum.
    return AListBoxItemFactory.getToolTipText(getNameInfoFactory(), 10008, symbolTypeNum, ALocale.getInterfaceLocale(null));
  }

  /**
   * Builds the middle cell of a row, which has no icon, a type tooltip and the cached base type
   * name.
   */
  protected ATableItemType createCxnItem(int typeNum)
  {
    String toolTip = getToolTipForType(typeNum);
    String name = getCxnBaseTypeName(typeNum);
    ATableItemType cxnItem =
      new ATableItemType(name, typeNum, null, toolTip);
    return cxnItem;
  }

  /**
   * On a cache miss the name is fetched from the method and stored, so each symbol number is asked
   * for at most once.
   */
  private String getSymbolName(int symbolTypeNum)
  {
    String symbolName = (String)m_SymbolNumToNameMap.get(AIntegerFactory.create(symbolTypeNum));
    if (symbolName == null)
    {
      symbolName = m_method.getSymbolName(symbolTypeNum);
      m_SymbolNumToNameMap.put(AIntegerFactory.create(symbolTypeNum), symbolName);
    }
    return symbolName;
  }

  private String getCxnBaseTypeName(int cxnBaseTypeNum)
  {
    String cxnBaseTypeName = (String)m_cxnBaseTypeNumToNameMap.get(AIntegerFactory.create(cxnBaseTypeNum));
    if (cxnBaseTypeName == null)
    {
      try
      {
        cxnBaseTypeName = m_method.getCxnBaseTypeTblEntry(cxnBaseTypeNum).CxnBaseTypeActiveName;
        m_cxnBaseTypeNumToNameMap.put(AIntegerFactory.create(cxnBaseTypeNum), cxnBaseTypeName);
      }
      catch (AMethodException ex)
      {
        // A failed lookup shows an empty name and is not cached, so the next call asks the method
        // again.
        cxnBaseTypeName = "";
      }

    }
    return cxnBaseTypeName;
  }
}
