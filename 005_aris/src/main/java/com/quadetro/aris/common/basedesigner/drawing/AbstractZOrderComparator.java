package com.quadetro.aris.common.basedesigner.drawing;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Orders objects by z-order within a parent/group tree. A non-grouping ancestor sorts before its
 * descendants. Objects in different groups are compared through their ancestors at the first depth
 * where their group paths differ.
 */
public abstract class AbstractZOrderComparator<T> implements Comparator<T> {
  private final boolean m_nestingsAdjacent;

  /**
   * @param nestingsAdjacent specifies if the objects that can be compared always have adjacent
   *          indices (objects that do not have the same direct parent can be in between in the
   *          z-order)
   */
  protected AbstractZOrderComparator(boolean nestingsAdjacent) {
    m_nestingsAdjacent = nestingsAdjacent;
  }

  @Override
  public int compare(T first, T second) {
    // Equal objects, including two nulls, return 0 before any parent lookup.
    if (AUtilsHelper.safeEquals(first, second))
      return 0;

    // handle parent cases
    if (isParent(first, second))
      return -1;

    if (isParent(second, first))
      return 1;

    // If first's parent already sorts after second, first sorts after it too. The same holds
    // mirrored for second's parent below.
    T fParent = getParent(first);
    if (fParent != null && compare(fParent, second) > 0)
      return 1;

    T sParent = getParent(second);
    if (sParent != null && compare(first, sParent) < 0)
      return -1;

    // Siblings in one group, or two objects without a group, compare by the difference of their
    // z-orders.
    T firstGroup = getGroup(first);
    T secondGroup = getGroup(second);

    // group handling
    if (AUtilsHelper.safeEquals(firstGroup, secondGroup))
      return getZOrder(first) - getZOrder(second);

    // An object sorts before everything inside its own group.
    if (AUtilsHelper.safeEquals(secondGroup, first))
      return -1;

    if (AUtilsHelper.safeEquals(firstGroup, second))
      return 1;

    // second has a group, first not: Go down in hierarchy
    if (firstGroup == null)
      return compare(first, secondGroup);

    if (secondGroup == null)
      return compare(firstGroup, second);

    // Both objects have different groups, so compare their ancestors at the first differing depth
    // of the group paths.
    APair<T, T> topMostObjects = getTopMostObjects(first, second);
    return compare(topMostObjects.getFirst(), topMostObjects.getSecond());
  }

  /**
   * It computes the top most parents of first and second. The object-pair building consists of the
   * objects in the same hierarchy depth. For instance: A is the parent of B and C is the parent of
   * D and B and C have the same parent. Then the top most parents of B and D are B and C.
   */
  private APair<T, T> getTopMostObjects(T first, T second) {
    List<T> firstPath = getPathFromRoot(first);
    List<T> secondPath = getPathFromRoot(second);

    for (int i = 0; i < firstPath.size() && i < secondPath.size(); i++) {
      T firstParent = firstPath.get(i);
      T secondParent = secondPath.get(i);

      if (!firstParent.equals(secondParent)) {
        return new APair<T, T>(firstParent, secondParent);
      }
    }

    // either firstPath or secondPath is the parent-path of the other
    T lastFirst = firstPath.get(0);
    T lastSecond = secondPath.get(0);
    return new APair<T, T>(lastFirst, lastSecond);
  }

  /**
   * Returns a collection of T beginning from the top group of node and ending up with node.
   */
  private List<T> getPathFromRoot(T node) {
    List<T> path = new ArrayList<T>();
    path.add(node);

    // The path runs root first. Example: D in group C, C in group A gives [A, C, D].
    while (getGroup(node) != null) {
      node = getGroup(node);
      path.add(0, node);
    }

    return path;
  }

  @SuppressWarnings("unused")
  private boolean hasSameZOrderAsParent(T child) {
    T parent = getParent(child);
    return parent != null && getZOrder(child) == getZOrder(parent);
  }
  
  private boolean isParent(T possibleParent, T child) {
    // With adjacent nestings, ancestors get no special ordering, and the direct parent serves as
    // the group.
    if (m_nestingsAdjacent) {
      return false;
    }

    // Caps the walk at 1000 steps so that a cyclic parent chain still ends.
    int max = 1000;
    T parent = getParent(child);

    while (parent != null && max-- > 0) {
      if (possibleParent.equals(parent)) {
        // A grouping ancestor is left to the group handling in compare.
        return !isGrouping(possibleParent);
      }

      parent = getParent(parent);
    }

    return false;
  }

  /**
   * Search for the nearest grouping object among the parents of o.
   */
  private T getGroup(T o) {
    if (m_nestingsAdjacent) {
      return getParent(o);
    }

    int max = 1000;

    T parent = getParent(o);
    while (parent != null && !isGrouping(parent) && max-- > 0) {
      parent = getParent(parent);
    }

    return parent;
  }

  /**
   * Values are subtracted in compare, so they must stay far enough apart from int overflow.
   */
  abstract protected int getZOrder(T t);

  abstract protected boolean isGrouping(T t);

  /**
   * Returns null for a top-level object, which ends every ancestor walk.
   */
  abstract protected T getParent(T t);
}
