package com.quadetro.aris.client.components.agebase.common.utils;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;

import javax.swing.Icon;

/**
 * Special 'checkable item' for {@link ACheckListBox}.
 * 
 * <p>The benefit of this item is th possibility to store user data
 *  together with visible text in the underlying ListBox items.
 *  
 * <p><b>Important:</b> Be careful by use {@link ACheckObjectListBox} class
 *    for checking/unchecking items, if equal/similar items exists in the list box. 
 *    Even if there are several items in the list which seems equal to the checked item,
 *    still only one (exact the very first) is checked. 
 * 
 * @param <T> type of user data
 * 
 */
public class ACheckObject<T> extends ACheckableItem {

  /**
   * Equality and hash code depend only on this user object. The visible text and the icon play no
   * part in either.
   */
  private final T m_userObject;

  /** Creates new instance */
  public static <T> ACheckObject<T> newInstance(String text, T userData) {
    return new ACheckObject<T>(text, userData);
  }

  /**
   * Creates item with specified visible text 
   * and user object.
   */
  public ACheckObject(String text, T userData) {
    super(text);
    m_userObject = userData;
  }

  /**
   * Creates item with specified text and icon and user object.
   */
  public ACheckObject(String text, Icon icon, T userData) {
    super(text, icon);
    m_userObject = userData;
  }

  @SuppressWarnings("unchecked")
  public T getUserObject() {
    return m_userObject;
  }

  /**
   * Two items are equal when their user objects are equal, even if their text differs. Two null
   * user objects also count as equal. Because of the getClass check, an instance of a subclass
   * never equals an instance of this class.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ACheckObject that = (ACheckObject) obj;

    if (m_userObject != null ? !m_userObject.equals(that.m_userObject) : that.m_userObject != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // This matches equals: it hashes the user object alone, and a null user object gives 0.
    return m_userObject != null ? m_userObject.hashCode() : 0;
  }
}
