/*
 * Holds the text, two icons and five flags of one symbol, and tells registered listeners when any
 * of them changes. Each setter does nothing when the new value equals the current one; otherwise
 * it stores the value and notifies. Selection changes go only to item listeners, as SELECTED or
 * DESELECTED events, and every other property goes only to change listeners. setInUse(false) first
 * deselects the symbol, so item listeners hear of the deselection before change listeners hear of
 * the in-use change.
 */
package com.quadetro.framework.guiframework.defaults;

import com.quadetro.annotations.External;
import com.quadetro.kernel.interfaces.modules.framework.models.ISymbol;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@External
public class ADefaultSymbol implements ISymbol, ItemSelectable {

  /**
   * Notified only about selection changes, in the order they were added; addItemListener skips a
   * listener that is already present.
   */
  private ArrayList<ItemListener> m_selectionListeners = new ArrayList<ItemListener>();
  /**
   * Notified about every property change except selection, which setSelected reports only to the
   * item listeners.
   */
  private ArrayList<ChangeListener> m_changeListeners = new ArrayList<ChangeListener>();

  private boolean m_bVisible;
  private boolean m_bEnabled;
  private boolean m_bSelected;
  private boolean m_bDeletable;
  private boolean m_bInUse;
  private Icon m_smallIcon;
  private String m_sText;
  private Icon m_largeIcon;

  public ADefaultSymbol(
    String sText,
    Icon largeIcon,
    Icon smallIcon,
    boolean bVisible,
    boolean bEnabled,
    boolean bSelected,
    boolean bInUse,
    boolean bDeletable) {

    m_largeIcon = largeIcon;
    m_sText = sText;
    m_smallIcon = smallIcon;
    m_bInUse = bInUse;
    m_bDeletable = bDeletable;
    m_bSelected = bSelected;
    m_bEnabled = bEnabled;
    m_bVisible = bVisible;
  }

  public Icon getIcon() {
    return m_largeIcon;
  }

  public void setIcon(Icon oIcon) {
    // Compares by reference, so a different Icon object that paints the same image still counts as
    // a change and fires.
    if (m_largeIcon != oIcon) {
      m_largeIcon = oIcon;

      fireElementChanged();
    }
  }

  public String getText() {
    return m_sText;
  }

  public void setText(String sText) {
    // Compares with equals, so passing an equal string held in a different object fires nothing.
    if (!m_sText.equals(sText)) {
      m_sText = sText;

      fireElementChanged();
    }
  }

  public Icon getSmallIcon() {
    return m_smallIcon;
  }

  public void setSmallIcon(Icon oIcon) {
    if (m_smallIcon != oIcon) {
      m_smallIcon = oIcon;

      fireElementChanged();
    }
  }

  public boolean isInUse() {
    return m_bInUse;
  }

  public void setInUse(boolean bInUse) {
    if (m_bInUse != bInUse) {
      m_bInUse = bInUse;
      // nicht verwendete Symbole sind automatisch deselektiert
      if (!m_bInUse) {
        // Runs before the change event below, so item listeners see DESELECTED first; if the
        // symbol was already deselected, setSelected fires nothing.
        setSelected(false);
      }
      fireElementChanged();
    }
  }

  public boolean isDeletable() {
    return m_bDeletable;
  }

  public void setDeletable(boolean bDeletable) {
    if (m_bDeletable != bDeletable) {
      m_bDeletable = bDeletable;
      fireElementChanged();
    }
  }

  public boolean isSelected() {
    return m_bSelected;
  }

  public void setSelected(boolean bSelected) {
    if (m_bSelected != bSelected) {
      m_bSelected = bSelected;

      // Only item listeners are told; change listeners never learn of selection changes.
      fireElementSelected();
    }
  }

  public boolean isEnabled() {
    return m_bEnabled;
  }

  public void setEnabled(boolean bEnabled) {
    if (m_bEnabled != bEnabled) {
      m_bEnabled = bEnabled;
      fireElementChanged();
    }
  }

  public boolean isVisible() {
    return m_bVisible;
  }

  public void setVisible(boolean bVisible) {
    if (m_bVisible != bVisible) {
      m_bVisible = bVisible;
      fireElementChanged();
    }
  }

  public final Object[] getSelectedObjects() {
    // The ItemSelectable result is the symbol itself when selected, else an empty array, never
    // null.
    return m_bSelected ? (new Object[] { this })
      : new Object[0];
  }

  public void addItemListener(ItemListener l) {
    if (!m_selectionListeners.contains(l)) {
      m_selectionListeners.add(l);
    }
  }

  public void removeItemListener(ItemListener l) {
    m_selectionListeners.remove(l);
  }

  public ItemListener[] getItemListeners() {
    return m_selectionListeners.toArray(
      new ItemListener[m_selectionListeners.size()]
    );
  }

  public void addChangeListener(ChangeListener l) {
    if (!m_changeListeners.contains(l)) {
      m_changeListeners.add(l);
    }
  }

  public void removeChangeListener(ChangeListener l) {
    m_changeListeners.remove(l);
  }

  public ChangeListener[] getChangeListeners() {
    return m_changeListeners.toArray(
      new ChangeListener[m_changeListeners.size()]
    );
  }

  protected final void fireElementChanged() {
    // Iterates over a copy, so a listener that adds or removes listeners while being notified does
    // not disturb the loop; each listener gets its own event.
    ArrayList listeners =
      new ArrayList(m_changeListeners);

    for (Iterator<?> iterator = listeners.iterator(); iterator.hasNext();) {
      ChangeListener listener =
        (ChangeListener)iterator.next();

      listener.stateChanged(new ChangeEvent(this));
    }
  }

  protected final void fireElementSelected() {
    ArrayList listeners =
      new ArrayList(m_selectionListeners);

    for (Iterator<?> iterator = listeners.iterator(); iterator.hasNext();) {
      ItemListener listener =
        (ItemListener)iterator.next();
      // The symbol is both the source and the item, and the state comes from m_bSelected, which
      // setSelected has already updated.
      listener.itemStateChanged(new ItemEvent(
        this,
        ItemEvent.ITEM_STATE_CHANGED,
        this,
        m_bSelected
          ? ItemEvent.SELECTED
          : ItemEvent.DESELECTED));
    }
  }

}
