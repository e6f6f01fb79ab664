package com.quadetro.aris.client.components.locking.logic.exlporer;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;

/**
 * Die Cell für die Model Tabelle
 * 
 */
public class ALockingTableCell implements ITableCell {

  /** Anzeigename der Spalte */
  private String m_text;
  /** ToolTipText der Spalte */
  private String m_ttpText;
  /** Icon der Spalte */
  private Icon m_icon;
  /** Value zum Sortieren der Spalte */
  private Comparable m_value;

  /**
   * Konstruktor
   * 
   * @param cellText Zelltext
   * @param tooltipText ToolTip - Text
   * @param icon Icon
   * @param value Value zum Sortieren der Tabelle.
   */
  public ALockingTableCell(String cellText, String tooltipText, Icon icon, Comparable value) {
    // Line breaks are removed from the shown text only. The tooltip keeps its text as given.
    m_text = ATextHelper.removeCrLf(cellText);
    m_ttpText = tooltipText;
    m_icon = icon;
    m_value = value;
    // When the sort value is null, sorting falls back to the shown text.
    if (m_value == null) {
      m_value = m_text;
    }
  }

  /**
   * Konstruktor
   * 
   * @param cellText Zelltext
   * @param tooltipText ToolTip - Text
   * @param icon Icon
   */
  public ALockingTableCell(String cellText, String tooltipText, Icon icon) {
    this(cellText, tooltipText, icon, cellText);
  }

  @Override
  public String getText() {
    return m_text;
  }


  @Override
  public String getToolTipText() {
    // Tooltip for the model table cell
    if (m_ttpText == null) {
      return m_text;
    } else {
      return m_ttpText;
    }
  }

  @Override
  public Icon getIcon() {
    // Icon for the model table cell
    return m_icon;
  }

  @Override
  public boolean canEdit() {
    return false;
  }

  @Override
  public boolean setText(String text) {
    // The cell text is not modifiable
    return false;
  }

  /**
   * Vergleich für den Cell.
   */
  @SuppressWarnings("unchecked")
  @Override
  public int compareTo(Object other) {
    // Between two locking cells, this cell's value is compared with the other one, which orders by
    // value ascending. Other cells compare by text, and non-cells compare as equal.
    if (other instanceof ALockingTableCell) {
      return m_value.compareTo(((ALockingTableCell) other).m_value);
    } else if (other instanceof ITableCell) {
      return getText().compareTo(((ITableCell) other).getText());
    }
    return 0;
  }
}
