package com.quadetro.aris.client.components.locking.logic.exlporer.filter;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterValidationListener;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * ABaseComboFilter ist die Basis für Filterkomponenten, deren Wert über eine Combobox ausgewählt wird.
 */
abstract class ABaseComboFilter<T> implements IBaseFilterPart, ActionListener
{
  /**
   * Dummy item
   */
  protected AFilterComboItem m_dummyItem = new AFilterComboItem(" ");

  /**
   * The combo is created before init() runs, so subclasses may fill it in init().
   */
  protected AComboBox m_comboBox;

  private ARow m_row;

  private boolean m_isValid;

  private List<IFilterValidationListener> m_filterValidationListeners;

  private final String m_filterName;

  protected List<T> m_itemList;

  public ABaseComboFilter(String filterName, String label, List<T> itemList)
  {
    m_comboBox = new AComboBox();
    // The listener is registered before init() fills the combo, so any action events fired while
    // items are added already reach actionPerformed.
    m_comboBox.addActionListener(this);

    m_filterName = filterName;
    m_isValid = false;

    m_itemList = itemList;
    ALabel labelControl = new ALabel(label);
    m_row = new ARow();
    // A null or empty label adds no label control, leaving the combo alone in the row.
    if (label != null && label.length() > 0) m_row.add(labelControl, AResizing.NONE, AAnchor.NORTH);
    m_row.add(m_comboBox, AResizing.HORIZONTAL, AAnchor.NORTH);

    // This is called from the constructor, so init() may rely only on fields set above and on
    // m_dummyItem. Fields declared in the subclass are not yet initialised at this point.
    init();

  }

  abstract protected void init();

  /**
   * Gibt den Gültigkeitszustand des Filters zurück.
   * 
   * @return true, wenn der Filter gültig ist, sonst false.
   */
  public boolean isValid()
  {
    return m_isValid;
  }

  /**
   * Gibt den Namen des Filters zurück.
   * 
   * @return Filter Name
   */
  public String getFilterPartName()
  {
    return m_filterName;
  }

  /**
   * Adds a filter validation listener.
   * 
   * @param listener
   *          listener to be added
   */
  public void addFilterValidationListener(IFilterValidationListener listener)
  {
    // The list is created on the first add. Adding the same listener twice notifies it twice.
    if (m_filterValidationListeners == null)
    {
      m_filterValidationListeners = new ArrayList<IFilterValidationListener>();
    }
    m_filterValidationListeners.add(listener);

  }

  /**
   * Removes a filter validation listener.
   * 
   * @param listener
   *          listener to be removed
   */
  public void removeFilterValidationListener(IFilterValidationListener listener)
  {
    if (m_filterValidationListeners != null)
    {
      m_filterValidationListeners.remove(listener);
    }
  }

  /**
   * Returns a single control representing the filter.
   * 
   * @return control representing the filter
   */
  public ARow getFilterComponents()
  {
    return m_row;
  }

  /**
   * Setzt die Auswahl auf den Dummy-Eintrag zurück.
   */
  public void reset()
  {
    // Only the selection changes here; m_isValid and the listeners are updated only if the combo
    // fires an action event for it.
    m_comboBox.setSelectedItem(m_dummyItem);
  }

  /**
   * Bei Änderung der Combobox-Auswahl wird die Gültigkeit neu bestimmt und an die Listener gemeldet.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_comboBox)
    {
      // The check is by reference against m_dummyItem, so another item that is also named " " does
      // not count as the dummy.
      m_isValid = m_comboBox.getSelectedItem() != m_dummyItem;

      if (m_filterValidationListeners != null)
      {
        for (IFilterValidationListener listener : m_filterValidationListeners)
        {
          listener.validationChanged(m_isValid);
        }
      }
    }
  }

  protected class AFilterComboItem implements Comparable<ABaseComboFilter<T>.AFilterComboItem>
  {
    private final String m_name;

    protected AFilterComboItem(String name)
    {
      m_name = name;
    }

    public String toString()
    {
      return m_name;
    }

    public int compareTo(AFilterComboItem item)
    {
      // Items are ordered by display name, ignoring case, so two distinct items with names
      // differing only in case compare as 0.
      return toString().toLowerCase().compareTo(item.toString().toLowerCase());
    }
  }

}
