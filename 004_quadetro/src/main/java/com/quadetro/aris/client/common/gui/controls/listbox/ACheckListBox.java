/*
 * A list box whose ACheckableItem entries are toggled by clicking inside the checkbox column or by
 * pressing space, and changed in bulk through a popup menu that acts on all items or on the
 * selected ones. A single toggle sends every registered action listener an ActionEvent whose
 * source is the item; a bulk change sends one event whose source is the list box. Disabled items
 * are never changed by any of these paths. A combo box can replace the list data with all, checked
 * or unchecked items. Read-only mode blocks toggling and the popup and is passed on to the
 * renderer.
 */
package com.quadetro.aris.client.common.gui.controls.listbox;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

/**
 * A ACheckListBox is a list component with ListBoxItems rendered as checkboxes.
 * 
 * 
 */
public class ACheckListBox extends ASelectListBox implements ActionListener, IHasReadOnlyState {


  /**
   * Kept so getFilterListComboBox can load localized entry texts.
   */
  private Locale m_locale;
  /**
   * When set, activate shows only checked items; showAllItems clears it.
   */
  private boolean m_bShowOnlyCheckedItems;

  /**
   * The four menu entries are created lazily in getPopupMenu and are null until it first runs.
   */
  private JMenuItem m_CheckAll;
  private JMenuItem m_UncheckAll;
  private JMenuItem m_checkSelected;
  private JMenuItem m_uncheckSelected;

  private JPopupMenu m_popupMenu;
  /**
   * Notified on every check-state change, whether single or bulk.
   */
  private ArrayList<ActionListener> m_actionListener;
  /**
   * The full item array saved before switching to the checked-only view; null means nothing has
   * been saved, and showAllItems then does nothing.
   */
  private AListBoxItem[] m_allItems;

  /**
   * Created lazily by getRenderer; setReadOnly and isAtCheckBoxPosition use it directly, so
   * getRenderer must have run first.
   */
  private ACheckBoxListRenderer m_CheckBoxListRenderer;
  private boolean m_readOnly;
  /**
   * Set by getFilterListComboBox; filterList does nothing while it is null.
   */
  private AComboBox m_filterCombo;

  public ACheckListBox(Locale locale) {
    super(locale);

    m_locale = locale;

    addMouseListener(createMouseListener());
    addKeyListener(createKeyListener());

    // The 5-pixel left inset matches the lower bound in isAtCheckBoxPosition: with an
    // 18-pixel-wide checkbox, x from 6 to 18 toggles and x of 5 or 19 does not.
    setBorder(new EmptyBorder(0, 5, 0, 0));
    m_allItems = null;
    m_bShowOnlyCheckedItems = false;
    m_actionListener = new ArrayList<ActionListener>();
  }

  public void addActionListener(ActionListener al) {
    m_actionListener.add(al);
  }

  public void removeActionListener(ActionListener al) {
    m_actionListener.remove(al);
  }

  @Override
  public void activate(boolean on) {
    // After the superclass activates, the checked-only view is reapplied if its flag is set.
    super.activate(on);
    showCheckedTypesOnly();
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Runs the bulk operation of whichever popup entry is the source; any other source is ignored.
    if (e.getSource() == m_CheckAll) {
      checkAll(true);
    } else if (e.getSource() == m_UncheckAll) {
      checkAll(false);
    } else if (e.getSource() == m_checkSelected) {
      checkSelected(true);
    } else if (e.getSource() == m_uncheckSelected) {
      checkSelected(false);
    }
  }

  public void showAllItems() {
    // Nothing to restore until showCheckedTypesOnly has saved the full array.
    if (m_allItems == null) {
      return;
    }
    // Every restored item is re-enabled, including items that were disabled before the
    // checked-only view.
    showItems(m_allItems, true);
    m_bShowOnlyCheckedItems = false;
    updateUI();
  }

  /**
   * checks or unchecks all ListBoxItems
   * 
   * @param state
   *          true to set all items checked, false to set all items unchecked
   */
  public void checkAll(boolean state) {
    // Every current item is cast to ACheckableItem, so the list must hold only those; one event is
    // fired afterwards even if nothing changed.
    AListBoxItem[] items = getItems();
    int size = items.length;
    for (int i = 0; i < size; ++i) {
      ACheckableItem cItem = (ACheckableItem) items[i];
      if (cItem.isEnabled()) {
        cItem.setChecked(state);
      }
    }
    updateUI();
    fireCheckStateChanged();
  }

  /**
   * checks or unchecks all selected ListBoxItems
   * 
   * @param state
   *          true to set selected items checked, false to set selected items unchecked
   */
  public void checkSelected(boolean state) {
    // Same as checkAll but limited to the selected items.
    AListBoxItem[] items = getSelectedItems();
    int size = items.length;
    for (int i = 0; i < size; ++i) {
      ACheckableItem cItem = (ACheckableItem) items[i];
      if (cItem.isEnabled()) {
        cItem.setChecked(state);
      }
    }
    updateUI();
    fireCheckStateChanged();
  }

  private void showItems(AListBoxItem[] items, boolean bEnable) {
    for (AListBoxItem item : items) {
      // The checked-only view passes false here, which stops its items from being toggled until
      // they are shown again.
      item.setEnabled(bEnable);
    }
    this.removeAll();
    setItems(items);
  }

  /**
   * checks all items whose indices are given in param checkThem
   * 
   * @param checkThem
   *          array of indices, which should be checked
   */
  public boolean checkItems(int[] checkThem) {
    // Indices must lie within getItems, or the array access fails. Only the affected cells are
    // repainted and no listener is told. The result is true when any enabled item was set, even
    // one already checked: for indices {0, 2} with item 2 disabled, only item 0 is checked and
    // true is returned.
    boolean bChanged = false;
    AListBoxItem[] cItems = getItems();
    for (int currIdx : checkThem) {
      ACheckableItem cItem = (ACheckableItem) cItems[currIdx];
      if (cItem.isEnabled()) {
        cItem.setChecked(true);
        repaint(getCellBounds(currIdx, currIdx));
        bChanged = true;
      }
    }

    return (bChanged);
  }

  /**
   * checks all items of the given
   * 
   * @param checkThem
   *          array of ACheckableItems
   * @return true if any item has been checked, false if no item has been checked.
   */
  public boolean checkItems(ACheckableItem[] checkThem) {
    if (checkThem != null) {
      // The items are turned into their positions and passed to the index version; a null array
      // returns false.
      final int[] itemIndices = getItemsIndices(checkThem);
      return checkItems(itemIndices);
    } else {
      return false;
    }
  }

  /**
   * @return an array with all checked items
   */
  public ACheckableItem[] getCheckedItems() {
    return (getCheckedItems(true));
  }

  /**
   * @return an array with all un-checked items
   */
  public ACheckableItem[] getUncheckedItems() {
    return (getCheckedItems(false));
  }

  @Override
  protected JPopupMenu getPopupMenu() {
    // The menu is built on the first call only; after that each call only updates enablement, with
    // the two "all" entries enabled only while the list has items and the "selected" entries left
    // enabled.
    if (m_popupMenu == null) {
      m_popupMenu = new JPopupMenu();
      // menu entry for checking of all items
      m_CheckAll = new AMenuItem(getString("CheckAll"));
      m_CheckAll.setMnemonic(getMnemonic("CheckAll"));
      m_CheckAll.addActionListener(new ACheckAction(true));
      m_popupMenu.add(m_CheckAll);
      m_UncheckAll = new AMenuItem(getString("UncheckAll"));
      m_UncheckAll.setMnemonic(getMnemonic("UncheckAll"));
      m_UncheckAll.addActionListener(new ACheckAction(false));
      m_popupMenu.add(m_UncheckAll);
      m_popupMenu.addSeparator();

      // menu entry for checking of selected items
      m_checkSelected = new AMenuItem(getString("CheckSelected"));
      m_checkSelected.setMnemonic(getMnemonic("CheckSelected"));
      m_checkSelected.addActionListener(new ACheckSelectedAction(true));
      m_popupMenu.add(m_checkSelected);
      m_uncheckSelected = new AMenuItem(getString("UncheckSelected"));
      m_uncheckSelected.setMnemonic(getMnemonic("UncheckSelected"));
      m_uncheckSelected.addActionListener(new ACheckSelectedAction(false));
      m_popupMenu.add(m_uncheckSelected);
    }
    m_CheckAll.setEnabled(hasItems());
    m_UncheckAll.setEnabled(hasItems());
    return m_popupMenu;
  }

  @Override
  protected boolean canShowPopMenu() {
    // The popup is suppressed in read-only mode.
    return super.canShowPopMenu() && !isReadOnly();
  }

  @Override
  protected ListCellRenderer getRenderer() {
    if (m_CheckBoxListRenderer == null) {
      m_CheckBoxListRenderer = new ACheckBoxListRenderer();
    }
    return m_CheckBoxListRenderer;
  }

  private KeyListener createKeyListener() {
    return new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent e) {
        // Each selected item flips on its own and fires its own event, so a selection holding one
        // checked and one unchecked item ends as one unchecked and one checked.
        if (e.getKeyCode() == KeyEvent.VK_SPACE && isEnabled() && !isReadOnly()) {
          toggleCheckableItemsState(getSelectedIndices());
        }
      }

    };
  }

  private MouseListener createMouseListener() {
    return new MouseAdapter() {

      @Override
      public void mouseReleased(MouseEvent e) {
        // A popup trigger is excluded so that a right-click on the checkbox does not toggle. Only
        // the x position is tested; locationToIndex picks the row and returns -1 on an empty list,
        // which the toggle ignores.
        if (!isReadOnly() && isEnabled() && !e.isPopupTrigger() && isAtCheckBoxPosition(e.getX())) {
          toggleCheckableItemState(locationToIndex(e.getPoint()));
        }
      }
    };
  }

  /**
   * Returns an empty array unless the renderer is an ACheckBoxListRenderer. Undefined items fall
   * in neither result: with A checked, B unchecked and C undefined, the checked items are [A] and
   * the unchecked items are [B].
   */
  private ACheckableItem[] getCheckedItems(boolean returnChecked) {
    ArrayList<ACheckableItem> result = new ArrayList<ACheckableItem>();
    AListBoxItem[] allItems = getItems();
    if (getCellRenderer() instanceof ACheckBoxListRenderer) {
      for (AListBoxItem curr : allItems) {
        ACheckableItem cItem = (ACheckableItem) curr;
        if (!cItem.isUndefined()) {
          if (cItem.isChecked() == returnChecked) {
            result.add(cItem);
          }
        }
      }
    }
    return result.toArray(new ACheckableItem[0]);
  }

  private boolean isAtCheckBoxPosition(int mouseXPos) {
    return mouseXPos > 5 && mouseXPos <= m_CheckBoxListRenderer.getCheckBoxWidth();
  }

  /**
   * Saves the current items, then shows only the checked ones, disabled.
   */
  private void showCheckedTypesOnly() {
    if (m_bShowOnlyCheckedItems) {
      m_allItems = getItems();
      showItems(getCheckedItems(), false);
      updateUI();
    }
  }

  private void toggleCheckableItemState(int location) {
    // fire a event to all registered actionListeners changeEvent.getSource() will return the changed item
    if (location >= 0) {
      Object listItem = getModel().getElementAt(location);
      if (listItem instanceof ACheckableItem) {
        ACheckableItem cItem = (ACheckableItem) listItem;
        if (cItem.isEnabled()) {
          cItem.setChecked(!cItem.isChecked());
          repaint(getCellBounds(location, location));
          // fire checkstate has been changed event
          for (ActionListener currAL : m_actionListener) {
            // The item is the event source, so listeners can tell a single toggle apart from the
            // bulk event, whose source is the list box.
            currAL.actionPerformed(new ActionEvent(cItem, 0, ""));
          }
        }
      }
    }
  }

  private void toggleCheckableItemsState(int[] indices) {
    for (int loc : indices) {
      toggleCheckableItemState(loc);
    }
  }

  /**
   * Popup action for the check-all and uncheck-all entries.
   */
  private class ACheckAction implements ActionListener {

    private boolean m_bCheckValue;

    ACheckAction(boolean bCheckValue) {
      m_bCheckValue = bCheckValue;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      checkAll(m_bCheckValue);
    }
  }

  /**
   * Popup action for the check-selected and uncheck-selected entries.
   */
  private class ACheckSelectedAction implements ActionListener {

    private boolean m_bCheckValue;

    ACheckSelectedAction(boolean bCheckValue) {
      m_bCheckValue = bCheckValue;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      checkSelected(m_bCheckValue);
    }
  }

  /**
   * One event per bulk change, with the list box as its source.
   */
  private void fireCheckStateChanged() {
    for (ActionListener currAL : m_actionListener) {
      currAL.actionPerformed(new ActionEvent(this, 0, ""));
    }
  }

  @Override
  public boolean isReadOnly() {
    return m_readOnly;
  }

  @Override
  public void setReadOnly(boolean readOnly) {
    m_readOnly = readOnly;
    // Passed to the renderer so the checkboxes are drawn disabled.
    m_CheckBoxListRenderer.setReadOnly(m_readOnly);
  }

  public AComboBox getFilterListComboBox() {
    final IResourceBundle localeBundle = ACommonBundle.getBundle(m_locale);
    // Each call makes a new combo box and replaces the stored one. The entry order must match the
    // indices 0, 1 and 2 in filterList.
    m_filterCombo = new AComboBox(new String[] {
        localeBundle.getString("ID_LISTBOX.ShowAllItems.MNI"),
        localeBundle.getString("ID_LISTBOX.ShowOnlyCheckedItems.MNI"),
        localeBundle.getString("ID_LISTBOX.ShowOnlyUncheckedItems.MNI") });
    m_filterCombo.addItemListener(new ItemListener() {

      @Override
      public void itemStateChanged(ItemEvent e) {
        // Only selection events trigger filtering, so the deselect event that comes with each
        // change does not filter a second time.
        if (e.getStateChange() == ItemEvent.SELECTED) {
          filterList();
        }
      }
    });
    return m_filterCombo;
  }

  public void filterList() {
    if (m_filterCombo == null) {
      return;
    }

    AListBoxItem[] currentItems;
    // An index outside 0 to 2, such as -1 when nothing is selected, falls back to showing all
    // items.
    switch (m_filterCombo.getSelectedIndex()) {
      case 0:
        currentItems = getItems();
        break;

      case 1:
        currentItems = getCheckedItems();
        break;

      case 2:
        currentItems = getUncheckedItems();
        break;

      default:
        currentItems = getItems();
    }
    // update list with new items
    setListData(currentItems);
  }
}
