package com.quadetro.aris.client.components.configuration.gui.symbol;

import com.quadetro.aris.client.components.configuration.logic.methodextension.AMiniSymbolsCell;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;

/**
 * Helper class as a row of a table that presents an mini symbol by name and icon.
 *
 */
public class AMiniSymbolHelper extends ALabel implements IRow, Comparable {
  public int m_IconTypeNum;
  public int m_AttrTypeNum;
  private AMiniSymbolsCell.IMiniSymbolParentAccess m_actionHelper;

  public AMiniSymbolHelper(int iconTypeNum, AMiniSymbolsCell.IMiniSymbolParentAccess actionHelper) {
    super();
    m_IconTypeNum = iconTypeNum;
    // The helper must be set before the update below, because both of its branches read it.
    m_actionHelper = actionHelper;
    updateTextAndSymbolRepresentation();
  }

  /**
   * ensures synchronous symbol and text, overwriting text and icon of label
   */
  private void updateTextAndSymbolRepresentation() {
    // Zero shows the localized no-symbol text with no icon. Any other number takes its name and
    // icon from the method.
    if (m_IconTypeNum != 0) {// not a 'no symbol' selected
      String label = m_actionHelper.getFullMethod().getIconName(m_IconTypeNum);
      setText(label);
      setIcon(getIconForSymbol(m_IconTypeNum));
    } else {
      setText(getBundle().getString("ID_METHODEXTENSION.PropertyPage.NoSymbol.LBI"));
      setIcon(null);
    }
  }

  /* @see com.quadetro.framework.gui.table.IRow#getElementAt(int) */
  public Object getElementAt(int index) {
    // The table has one column, and the row itself serves as that column's value.
    ADebug.SoftAssert(index == 0);
    return this;// need the row here
  }

  public int getIconTypeNum() {
    return m_IconTypeNum;
  }

  /* @see java.lang.Comparable#compareTo(java.lang.Object) */
  public int compareTo(final Object objectToCompare) {
    AMiniSymbolHelper other = (AMiniSymbolHelper) objectToCompare;
    // Rows with type 0 sort before all others. The rest sort by displayed label using the
    // collator of the bundle's locale, not by type number.
    if (isNoSymbol()) {
      return other.isNoSymbol() ? 0 : -1;
    } else {
      if (other.isNoSymbol()) {
        return 1;
      } else {
        return ATextHelper.getCollator(getBundle().getLocale()).compare(this.getText(), other.getText());
      }
    }
  }

  private boolean isNoSymbol() {
    return m_IconTypeNum == 0;
  }

  public String toString() {
    return getText();
  }

  /* @see java.lang.Object#equals(java.lang.Object) */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if ((other == null) || (this.getClass() != other.getClass())) {
      return false;
    }
    // Equality and hash use only the type number, so two rows for the same symbol match whatever
    // their label.
    return m_IconTypeNum == ((AMiniSymbolHelper) other).m_IconTypeNum;
  }

  /* @see java.lang.Object#hashCode() */
  public int hashCode() {
    return m_IconTypeNum;
  }

  private Icon getIconForSymbol(final int symbolTypeNum) {
    if (symbolTypeNum == 0 || symbolTypeNum == 0) {
      return null;// could find no symbol, take no symbol image (none specified)
    } else {
      Icon icon = m_actionHelper.getResourceController().getIcon(m_actionHelper.getFullMethod(), symbolTypeNum, 16, false, false, null);
      // A failed icon lookup yields null, and the label then shows text only.
      if (icon != null) {
        return icon;
      }
      return null;// could find no symbol image, take no symbol image (none specified)
    }
  }

  public IResourceBundle getBundle() {
    return m_actionHelper.getBundle();
  }

  public void setIconNum(final int symbolTypeNum) {
    // Text and icon are recomputed together so both follow the new number.
    m_IconTypeNum = symbolTypeNum;
    updateTextAndSymbolRepresentation();
  }

}
