/*
 * Stores a set of distinct child objects and swaps the storage as the count changes: no child, one
 * stored child, a small array, or a hash set for larger counts. The public add, remove, contains
 * and getChildDBObjects calls all go to the strategy held in m_strategy. The three smaller
 * strategies are inner classes so they can call changeStrategyAndAdd and changeStrategyAndRemove.
 * Those two methods replace m_strategy, copying the current children into the new one. Children
 * are matched with equals throughout.
 */
package com.quadetro.aris.server.ol.logic;

import java.util.Arrays;
import java.util.HashSet;

public class ARelationChildren
{
  /**
   * Starts empty. Every switch replaces this field, so a strategy that triggers a switch stops
   * being used afterwards.
   */
  private IRelationChildrenStrategy m_strategy = new ANoChildStrategy();
  /**
   * With the value 12, the array strategy holds up to 12 children before the set-backed strategy
   * takes over.
   */
  private static int MAX_ONLY_A_FEW_SIZE = 12;
  /**
   * Shared zero-length array, returned for the empty case and used as the type argument to
   * HashSet.toArray. Having no elements, it holds nothing that callers could change.
   */
  private static IDBObjectInternal[] g_arEmptyChildDBObject = new IDBObjectInternal[]{};

  /**
   * Keeps children in an exactly sized array, so each add or remove allocates a new array and
   * contains is a linear equals scan.
   */
  private class AOnlyAFewChildrenStrategy implements IRelationChildrenStrategy
  {
    private IDBObjectInternal[] m_arChildren;

    public AOnlyAFewChildrenStrategy(IDBObjectInternal[] arChildren)
    {
      m_arChildren = arChildren;
    }

    public int getCount()
    {
      return m_arChildren.length;
    }

    public IDBObjectInternal[] getChildDBObjects()
    {
      // Returns the backing array itself rather than a copy.
      return m_arChildren;
    }

    public void add(IDBObjectInternal child)
    {
      // Rejecting duplicates keeps every child in the array distinct.
      if (contains(child))
        return;

      // With 12 children, adding a 13th gives 13 > 12. changeStrategyAndAdd then sees nCount 12,
      // and 12 + 1 < 12 fails, so it builds ALotOfChildrenStrategy.
      if (m_arChildren.length + 1 > MAX_ONLY_A_FEW_SIZE) {
        changeStrategyAndAdd(child);
      }

      IDBObjectInternal[] arChildren = new IDBObjectInternal[m_arChildren.length + 1];

      System.arraycopy(m_arChildren, 0, arChildren, 0, m_arChildren.length);

      m_arChildren = arChildren;
      m_arChildren[m_arChildren.length - 1] = child;
    }

    public void remove(IDBObjectInternal child)
    {
      for (int i = 0; i < m_arChildren.length; i++) {
        if (m_arChildren[i].equals(child))
          removeEntryFromObjectArray(i);
      }
      // Example: with 2 children, removing one leaves length 1, so the holder switches to
      // ASingleChildStrategy built from the remaining element.
      if (m_arChildren.length < 2) {
        changeStrategyAndRemove(m_arChildren.length);
      }
    }

    /**
     * Example: length 4, idx 1 copies element 0, then elements 2 and 3 into slots 1 and 2, giving
     * length 3.
     */
    private void removeEntryFromObjectArray(int idx)
    {
      IDBObjectInternal[] arEntries = new IDBObjectInternal[m_arChildren.length - 1];
      if (idx > 0) {
        System.arraycopy(m_arChildren, 0, arEntries, 0, idx);
      }
      if (idx < m_arChildren.length - 1) {
        System.arraycopy(m_arChildren, idx + 1, arEntries, idx, m_arChildren.length - idx - 1);
      }
      m_arChildren = arEntries;
    }

    public boolean contains(IDBObjectInternal dbObject)
    {
      for (IDBObjectInternal dbObjectInternal : m_arChildren) {
        if (dbObjectInternal.equals(dbObject))
          return true;
      }
      return false;
    }
  }

  /**
   * Static and never calls back into the holder, so once chosen it stays in use even if removals
   * shrink the set. Membership depends on the children's equals and hashCode.
   */
  private static class ALotOfChildrenStrategy implements IRelationChildrenStrategy
  {
    private HashSet<IDBObjectInternal> m_setChildren = new HashSet<IDBObjectInternal>();

    public ALotOfChildrenStrategy(IDBObjectInternal[] arInitialChildren)
    {
      m_setChildren.addAll(Arrays.asList(arInitialChildren));
    }

    public int getCount()
    {
      return m_setChildren.size();
    }

    public IDBObjectInternal[] getChildDBObjects()
    {
      // Given a zero-length array, toArray allocates a correctly sized new array when the set is
      // non-empty, and returns the shared empty array when the set is empty.
      return m_setChildren.toArray(g_arEmptyChildDBObject);
    }

    public void add(IDBObjectInternal child)
    {
      m_setChildren.add(child);
    }

    public void remove(IDBObjectInternal child)
    {
      m_setChildren.remove(child);
    }

    public boolean contains(IDBObjectInternal dbObject)
    {
      return m_setChildren.contains(dbObject);
    }
  }

  private class ASingleChildStrategy implements IRelationChildrenStrategy
  {
    private final IDBObjectInternal m_singleChild;

    public ASingleChildStrategy(IDBObjectInternal singleChild)
    {
      m_singleChild = singleChild;
    }

    public int getCount()
    {
      return 1;
    }

    public IDBObjectInternal[] getChildDBObjects()
    {
      // Builds a fresh one-element array on every call.
      return new IDBObjectInternal[] { m_singleChild };
    }

    public void add(IDBObjectInternal child)
    {
      if (m_singleChild.equals(child))
        return;

      // A different child arrives with count 1. Since 1 + 1 < 12, changeStrategyAndAdd moves to
      // the array strategy seeded with the existing child.
      changeStrategyAndAdd(child);
    }

    public void remove(IDBObjectInternal child)
    {
      if (!m_singleChild.equals(child))
        return;

      // Removing the only child leaves zero, which selects ANoChildStrategy.
      changeStrategyAndRemove(0);
    }

    public boolean contains(IDBObjectInternal dbObject)
    {
      // Calls equals on the argument, so a null argument throws NullPointerException.
      return dbObject.equals(m_singleChild);
    }
  }

  private class ANoChildStrategy implements IRelationChildrenStrategy
  {
    public int getCount()
    {
      return 0;
    }

    public IDBObjectInternal[] getChildDBObjects()
    {
      return g_arEmptyChildDBObject;
    }

    public void add(IDBObjectInternal child)
    {
      changeStrategyAndAdd(child);
    }

    /**
     * Nothing is stored, so there is nothing to remove and no switch happens.
     */
    public void remove(IDBObjectInternal child)
    {
    }

    public boolean contains(IDBObjectInternal dbObject)
    {
      return false;
    }
  }

  /**
   * Reads the count and children from the outgoing strategy before replacing it, then adds the new
   * child to the replacement. From 0 the child becomes the single child directly.
   */
  private void changeStrategyAndAdd(IDBObjectInternal child)
  {
    int nCount = m_strategy.getCount();
    if (nCount == 0) {
      m_strategy = new ASingleChildStrategy(child);
    }
    else if (nCount + 1 < MAX_ONLY_A_FEW_SIZE)
    {
      m_strategy = new AOnlyAFewChildrenStrategy(m_strategy.getChildDBObjects());
      m_strategy.add(child);
    }
    else
    {
      m_strategy = new ALotOfChildrenStrategy(m_strategy.getChildDBObjects());
      m_strategy.add(child);
    }
  }

  /**
   * Receives the number of children left after a removal. Only 0 and 1 cause a switch, and any
   * other count keeps the current strategy.
   */
  private void changeStrategyAndRemove(int nCount)
  {
    if (nCount == 0) {
      m_strategy = new ANoChildStrategy();
    }
    else if (nCount == 1) {
      // The outgoing strategy still holds the one remaining child at index 0.
      m_strategy = new ASingleChildStrategy(m_strategy.getChildDBObjects()[0]);
    }
  }

  /**
   * The public operations delegate to whichever strategy is current.
   */
  public IDBObjectInternal[] getChildDBObjects() {
    return m_strategy.getChildDBObjects();
  }

  public void add(IDBObjectInternal dbObject) {
    m_strategy.add(dbObject);
  }

  public void remove(IDBObjectInternal dbObject) {
    m_strategy.remove(dbObject);
  }

  public boolean contains(IDBObjectInternal dbObject) {
    return m_strategy.contains(dbObject);
  }
}
