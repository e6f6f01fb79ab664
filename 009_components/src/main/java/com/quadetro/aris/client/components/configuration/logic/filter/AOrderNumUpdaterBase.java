/*
 * Recomputes the order numbers in collections of AOrderedContent: selected items first get a
 * provisional number, their looked-up position plus the collection size, and then all items are
 * sorted by order number and renumbered from 1 with no gaps. Subclasses supply the lookup and may
 * widen which items are selected, while updateOrderNumMap applies the same steps to the collection
 * under each key of a map.
 */
package com.quadetro.aris.client.components.configuration.logic.filter;

import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.AIntCloneableCollectionMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedContent;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;

abstract class AOrderNumUpdaterBase
{
  private static final int FIRST_ORDERNUM = 1;
  
  protected abstract int getOrderNum(int typeNum,AOrderedContent item);
  
  void updateOrderNumMap(AIntCloneableCollectionMap cloneableMap)
  {
    Set keys = cloneableMap.keySet();
    Iterator iter = keys.iterator();
    while (iter.hasNext())
    {
      Integer typeNum = (Integer) iter.next();
      ACloneableCollection cloneables = cloneableMap.getCollection(typeNum);
      updateOrderNumCollection(typeNum.intValue(),cloneables);
      // Writes the updated collection back under the same key.
      cloneableMap.put(typeNum,cloneables);
    }
  }
  
  void updateOrderNumCollection(int typeNum,ACloneableCollection cloneables)
  {
    Iterator iter = cloneables.iterator();
    while (iter.hasNext())
    {
      AOrderedContent orderedItem = (AOrderedContent) iter.next();
      if (!mustUpdate(orderedItem))
      {
        continue;
      }
      int oldOrderNum = getOrderNum(typeNum,orderedItem);
      // Adding the size pushes looked-up items behind items already numbered 1 to n; for example,
      // with size 3, existing orders 1 and 2, and a lookup of 5, the new item gets 8 and ends up
      // as 3. A failed lookup of -1 gives 2, which ties with the existing 2.
      int newOrderNum = oldOrderNum + cloneables.size();
      orderedItem.setOrderNum(newOrderNum);
    }
    updateOrderNumCollection(cloneables);
  }

  /**
   * By default, only items with an undefined order number are placed.
   */
  protected boolean mustUpdate(AOrderedContent value)
  {
    return value.isOrdNumUndefined();
  }

  protected void updateOrderNumCollection(ACloneableCollection cloneables)
  {
    // Only the item order numbers change; the collection's own iteration order stays as it was.
    int iOrderNum = FIRST_ORDERNUM;
    
    Object[] sortedItems = getSortedArrayFromCollection(cloneables);
    for (int iSortedItems = 0 ; iSortedItems < sortedItems.length ; iSortedItems++)
    {
      AOrderedContent actualItem = (AOrderedContent)sortedItems[iSortedItems];
      actualItem.setOrderNum(iOrderNum);
      iOrderNum++;
    }
  }

  private Object[] getSortedArrayFromCollection(ACloneableCollection cloneables)
  {
    Object[] objArray = new Object[cloneables.size()];
    
    int iObjArray = 0;
    Iterator iter = cloneables.iterator();
    while (iter.hasNext())
    {
      objArray[iObjArray] = iter.next();
      iObjArray++;
    }

    // Arrays.sort on objects is stable, so items with equal order numbers keep the order the
    // collection iterated them in.
    Arrays.sort(objArray, new AOrderNumComparator());
    
    return objArray;
  }
  
  private static class AOrderNumComparator implements Comparator 
  {
    public int compare(Object obj1, Object obj2) 
    {
      AOrderedContent item1 = (AOrderedContent)obj1;
      AOrderedContent item2 = (AOrderedContent)obj2;
      int orderNum1 = item1.getOrderNum();
      int orderNum2 = item2.getOrderNum();
      // Compares the values directly instead of subtracting, which cannot overflow.
      return (orderNum1 == orderNum2) ? 0 : ((orderNum1 < orderNum2) ? -1 : 1);
    }
  }
}
