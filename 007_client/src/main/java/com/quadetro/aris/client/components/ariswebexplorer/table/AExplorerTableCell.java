/*
 * Base for read-only table cells that each wrap one explorer object. The text and the tooltip both
 * come from the object's displayable name, editing is refused and no icon is given. Sorting
 * prefers a subclass comparator over the wrapped objects and otherwise compares display texts.
 */
package com.quadetro.aris.client.components.ariswebexplorer.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.utils.text.ATextHelper;

import java.util.Comparator;

import javax.swing.Icon;

abstract class AExplorerTableCell implements ITableCell
{
  private final IExplorerObject m_object;

  public AExplorerTableCell(IExplorerObject explorerObject)
  {
    m_object = explorerObject;
  }

  /**
   * May return null; compareTo then sorts by text instead of by explorer object.
   */
  protected abstract Comparator getComparator();

  /*
   * (non-Javadoc)
   *
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
   */
  @Override
  public String getText()
  {
    return getExplorerObject().getDisplayableName();
  }

  /*
   * (non-Javadoc)
   *
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getToolTipText()
   */
  @Override
  public String getToolTipText()
  {
    return getText();
  }

  /*
   * (non-Javadoc)
   *
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#setText(java.lang.String)
   */
  @Override
  public boolean setText(String value)
  {
    return false;
  }

  /*
   * (non-Javadoc)
   *
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#canEdit()
   */
  @Override
  public boolean canEdit()
  {
    return false;
  }

  /*
   * (non-Javadoc)
   *
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getIcon()
   */
  @Override
  public Icon getIcon()
  {
    return null;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  @Override
  public int compareTo(Object o)
  {
    // With two cells of this type and a non-null comparator, the wrapped objects are compared. Any
    // other ITableCell, or a null comparator, falls through to comparing getText() values. A null
    // argument reaches the cast below and throws NullPointerException, and an object that is not
    // an ITableCell throws ClassCastException.
    if (o instanceof AExplorerTableCell)
    {
      final Comparator comparator = getComparator();
      if (comparator != null)
        return comparator.compare(getExplorerObject(), ((AExplorerTableCell) o).getExplorerObject());
    }
    return getDefaultComparator().compare(getText(), ((ITableCell) o).getText());
  }

  protected Comparator getDefaultComparator()
  {
    return ATextHelper.getStringComparator();
  }

  protected IExplorerObject getExplorerObject()
  {
    return m_object;
  }

}
