package com.quadetro.aris.client.components.agebase.common.utils;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.ArrayUtils;

/**
 * Type-safe 'check list box' for list of {@link ACheckObject}s.
 * 
 * @param <T> checked user object (immutable, because of hash code changes)
 * 
 */
public class ACheckObjectListBox<T> extends ACheckListBox {

  public ACheckObjectListBox(Locale curLocale) {
    super(curLocale);
  }

  /** Type-safe 'set items method' */
  public void setItems(ACheckObject<T>[] items) {
    super.setItems(items);
  }

  /** Type-safe 'get checked items method' */
  public ACheckObject<T>[] getCheckedItems() {
    // Items that are not ACheckObjects are dropped. The cast succeeds because toCheckedObjects
    // always builds an ACheckObject[] array.
    return (ACheckObject[]) toCheckedObjects(super.getCheckedItems());
  }

  /** Returns the user objects of the checked items only */
  public List<T> getCheckedUserObjects() {
    List<T> result = new ArrayList<T>();
    // The user objects come out in the same order as the checked items, and null user objects are
    // kept.
    fillList(result, getCheckedItems());
    return result;
  }

  /** Type-safe 'get unchecked items method' */
  public ACheckObject<T>[] getUncheckedItems() {
    return (ACheckObject[]) toCheckedObjects(super.getUncheckedItems());
  }

  /** Returns the user objects of the unchecked items only */
  public List<T> getUncheckedUserObjects() {
    List<T> result = new ArrayList<T>();
    fillList(result, getUncheckedItems());
    return result;
  }

  /**
   * Instead of indices-check/uncheck method {@link #checkItems(int[])}
   * 
   * <p><b>Important:</b> in case of similar or even equal items, only the very first is checked! 
   * <p>That means: some of the objects in the param array would not geht checked.  
   *  
   * @return result of {@link #checkItems(int[])} for the items found in the list. 
   */
  public boolean checkItems(ACheckObject<T>[] items) {
    // Candidates are matched to list items by equals, so they need not be the same instances.
    // Candidates with no equal item are skipped, and duplicates all resolve to the first equal
    // item.
    return checkItemsInternaly(getOriginalObjectList(items));
  }

  private boolean checkItemsInternaly(ACheckObject<T>[] existingItems) {
    if (existingItems == null) {
      return false;
    }
    return checkItems(getItemsIndices(existingItems));
  }

  /** Returns for every item in the groups it counterpart in the list.
   *    if there exists one. */
  private ACheckObject<T>[] getOriginalObjectList(ACheckObject<T>[] candidates) {
    // The result follows the order of the candidates. A null candidate matches nothing and is left
    // out, and the result is never null.
    List<ACheckObject<T>> existingOne = new ArrayList<ACheckObject<T>>();
    if (!ArrayUtils.isEmpty(candidates)) {
      for (ACheckObject<T> checkObject : candidates) {
        ACheckObject<T> candidate = getOriginalObject(checkObject);
        if (candidate != null) {
          existingOne.add(candidate);
        }
      }
    }

    return existingOne.toArray(new ACheckObject[existingOne.size()]);
  }

  /** Returns the first equal counterpart of the item in the list, or null if there is none **/
  private ACheckObject<T> getOriginalObject(ACheckObject<T> item) {
    // The item list is read again for every candidate, so the cost grows as candidates times
    // items.
    ACheckObject<T>[] existingItems = toCheckedObjects(getItems());
    if (!ArrayUtils.isEmpty(existingItems)) {
      for (ACheckObject<T> existingItem : existingItems) {
        // The first equal item wins. Later equal items can never be returned from here.
        if (existingItem.equals(item)) {
          return existingItem;
        }
      }
    }
    return null;
  }

  /** Selects only ACheckObject & casts to it */
  private static <T> ACheckObject<T>[] toCheckedObjects(AListBoxItem[] items) {
    List<ACheckObject<T>> res = new ArrayList<ACheckObject<T>>();
    if (!ArrayUtils.isEmpty(items)) {
      for (AListBoxItem item : items) {
        if (item instanceof ACheckObject) {
          res.add((ACheckObject<T>)item);
        }
      }
    }
    return res.toArray(new ACheckObject[res.size()]);
  }

  /**
   * Only appends to the list and does not clear it first.
   */
  private static <T> void fillList(List<T> emptyTargetList, ACheckObject<T>[] sourceArrray) {
    if (!ArrayUtils.isEmpty(sourceArrray)) {
      for (ACheckObject<T> item : sourceArrray) {
        emptyTargetList.add(item.getUserObject());
      }
    }
  }

}
