package com.quadetro.aris.cscommon.bocube;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree;
import com.quadetro.aris.cltech.common.core.bocube.VRange;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Contains helper methods to handle ranges.
 */
public class ARangeHelper
{
  /**
   * Ranges with the same start compare equal. mergeRange removes or widens every overlapping entry
   * before it adds, so this set only holds disjoint ranges in ascending order of start, which
   * extractUnloadedRanges relies on.
   */
  private TreeSet m_ranges = new TreeSet(new Comparator() 
    {
      public int compare(Object a, Object b)
      {
        VRange range1 = (VRange)a;
        VRange range2 = (VRange)b;
        return range1.from - range2.from;
      }
    });
  
  /**
   * @return a TreeSet for merging ranges.
   */
  public static TreeSet createTempStorage()
  {
    // This comparator orders by descending hashCode and never returns 0, so no two elements count
    // as equal and every add is kept.
    return new TreeSet(new Comparator()
    {
      public int compare(Object a, Object b)
      {
        int diff = b.hashCode() - a.hashCode();
        if (diff != 0)
          return diff;
        else
          return -1;
      }
    });
  }
  
  
  /**
   * Eliminates duplicate and intersecting subjects.
   * 
   * @param nodeIds A HashSet of ranges; it is cleared afterwards.
   * @return a VRange array for merged subjects.
   */
  public static VRange[] getMergedRanges(HashSet nodeIds)
  {
    // A fresh helper is used, so no stored ranges are consulted. toArray empties the given nodeIds
    // set.
    ARangeHelper rangeHelper = new ARangeHelper();
    return rangeHelper.getMergedRanges(toArray(nodeIds), createTempStorage());
  }
  
  
  /**
   * Filters the computed next ranges for loaded ranges and, if necessary, 
   * merges the missing ranges.
   * 
   * @param nodes An array of {@link VBORatioNodeTree}s.
   * @param result A modifiable Collection to use for temporary results.
   * @return the computed next ranges not loaded yet.
   */
  public VRange[] getUnloadedRanges(VBORatioNodeTree[] nodes, Collection result)
  {
    // toArray empties result, so the same collection can be reused for the following passes.
    VRange[] nextRanges = getMergedNextRanges(nodes, result);
    if (nextRanges.length == 0)
      return nextRanges;
    // Removes the parts already held in the stored ranges of this helper.
    VRange[] unloadedRange=getUnloadedRanges(nextRanges,result);
    return getMergedRanges(unloadedRange, result);
  }
  
  
  /**
   * Eliminates duplicate and intersecting ranges.
   * 
   * @param ranges A VRange array.
   * @param result A modifiable Collection to use for temporary results.
   * @return the merged ranges.
   */
  public VRange[] getMergedRanges(VRange[] ranges, Collection result)
  {
    // Empty input is returned as is, and result is left untouched.
    if (ranges.length == 0)
      return ranges;
    for (int i = 0; i < ranges.length; i++)
      mergeRange(result, ranges[i]);
    return toArray(result);
  }
  
  
  /**
   * Unions all next ranges for the given node tree and eliminates duplicate and 
   * intersecting ranges. 
   * 
   * @param nodes An array of {@link VBORatioNodeTree}s.
   * @param result A modifiable Collection to use for temporary results.
   * @return the merged next ranges.
   */
  public VRange[] getMergedNextRanges(VBORatioNodeTree[] nodes, Collection result) 
  {
    for (int i = 0; i < nodes.length; i++)
    {
      // Each node contributes all of its m_nextNodes; ranges with a negative start are dropped in
      // mergeRange.
      VRange[] nextRanges = nodes[i].m_nextNodes;
      for (int j = 0; j < nextRanges.length; j++)
        mergeRange(result, nextRanges[j]);
    }
    
    return toArray(result);
  }
  

  /**
   * @param nodes An array of {@link VBORatioNodeTree}s.
   * @param result A modifiable Collection to use for temporary results.
   * @return the computed ranges of the given trees.
   */
  public VRange[] getMergedRanges(VBORatioNodeTree[] nodes, Collection result)
  {
    
    for (int i = 0; i < nodes.length; i++)
      mergeRange(result, nodes[i].m_range);
    return toArray(result);
  }
  

  /**
   * Copies the ranges of the collection into an array and clears the collection.
   */
  public static VRange[] toArray(Collection result)
  {
    // The caller's collection is always emptied, so it must be modifiable.
    VRange[] ranges = (VRange[])result.toArray(new VRange[result.size()]);
    result.clear();
    return ranges;
  }


  private VRange[] getUnloadedRanges(VRange[] nextRanges, Collection result)
  {
    for (int i = 0; i < nextRanges.length; i++)
      extractUnloadedRanges(nextRanges[i], result);
    // Same as toArray: copy, then clear, so result is empty again before the merge pass.
    VRange[] unloaded = (VRange[])result.toArray(new VRange[result.size()]);
    result.clear();
    return getMergedRanges(unloaded, result);
  }


  /**
   * Adds to unloaded the parts of newRange not covered by the stored ranges. For example, stored
   * [5,9] and new [3,12] add [3,4], continue with [10,12], and add [10,12] after the loop.
   */
  private void extractUnloadedRanges(VRange newRange, Collection unloaded) 
  {
    for (Iterator iter = m_ranges.iterator(); iter.hasNext();)
    {
      VRange oldRange = (VRange)iter.next();
      // from > to marks the end of the used area, as in mergeRange.
      if (oldRange.from > oldRange.to)
        break;
      // Fully covered by one stored range, so nothing is unloaded.
      if (containsNew(newRange, oldRange))
        return;
      if (newRange.from < oldRange.from && oldRange.from <= newRange.to)
      {
        unloaded.add(new VRangeImpl(newRange.from, oldRange.from - 1));
        if (oldRange.to >= newRange.to)
          return;
        newRange = new VRangeImpl(oldRange.to + 1, newRange.to);
      }
      // newRange starts inside oldRange, so the covered head is cut. For example, stored [5,9] and
      // new [7,12] become [10,12].
      if (newRange.from <= oldRange.to && oldRange.to < newRange.to)
      {
        newRange = new VRangeImpl(oldRange.to + 1, newRange.to);
        if (newRange.from == oldRange.from)
          return;
      }
    }
    unloaded.add(newRange);
  }
  

  /**
   * Merges the given ranges into the range set of this helper.
   * 
   * @param ranges
   *          The ranges to store.
   */
  public void storeRanges(VRange[] ranges)
  {
    for (int i = 0; i < ranges.length; i++)
      storeRange(ranges[i]);
  }
  
  
  /**
   * Merge the given range in the range set of this helper.
   * 
   * @param range A VRange.
   */
  public void storeRange(VRange range)
  {
    mergeRange(m_ranges, range);
  }
  
  
  /**
   * Merges a range interval into an ordered list consisting of disjoint ranges. 
   * Duplicates and sub-ranges of the given interval are eliminated.
   * 
   * @param ranges The collection of stored ranges.
   * @param range The VRange that should be merged in.
   */
  private static void mergeRange(Collection ranges, VRange range)
  {
    // Ranges with a negative start are ignored.
    if (range.from < 0)
      return;
    for (Iterator iter = ranges.iterator(); iter.hasNext();)
    {
      VRange storedRange = (VRange)iter.next();
      // from > to marks the end of the used area
      if (storedRange.from > storedRange.to)
        break;
      // The new range lies within a stored one, so the collection stays unchanged.
      if (containsNew(range, storedRange)) 
        return;
      // A stored range lying within the new one is dropped; the new range replaces it.
      if (containsOld(range, storedRange))
      {
        // Removing through the iterator keeps the iteration valid while the collection changes.
        iter.remove();
        continue;
      }
      if (intersects(range, storedRange))
      {
        iter.remove();
        // The widened range is checked against the remaining entries too. For example, [8,15] with
        // stored [5,9] becomes [5,15]. Adjacent ranges such as [1,4] and [5,9] do not intersect
        // and stay separate.
        range = new VRangeImpl(Math.min(range.from, storedRange.from), Math.max(range.to,   
          storedRange.to));
      }
    }
    ranges.add(range);
  }


  /**
   * Both bounds are inclusive.
   */
  private static boolean containsNew(VRange range, VRange storedRange) 
  {
    return storedRange.from <= range.from && range.to <= storedRange.to;
  }
  
  
  private static boolean containsOld(VRange newRange, VRange oldRange) 
  {
    return newRange.from <= oldRange.from && oldRange.to <= newRange.to;
  }
  
  
  /**
   * True when either end of oldRange lies inside newRange. The case where newRange lies inside
   * oldRange is caught earlier by containsNew.
   */
  private static boolean intersects(VRange newRange, VRange oldRange)
  {
    return newRange.from <= oldRange.from && oldRange.from <= newRange.to ||
           newRange.from <= oldRange.to   && oldRange.to   <= newRange.to;
  }


  /**
   * Deletes all elements.
   */
  public void clear() 
  {
    m_ranges.clear();
  }
}
