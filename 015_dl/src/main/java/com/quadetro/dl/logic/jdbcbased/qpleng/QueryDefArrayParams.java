/*
 * Registers the array parameter definitions of a query definition, numbers them, and groups the
 * node parameters that refer to each definition, kept apart for the working and the archive area.
 * Internal definitions are found again through a Key of parent node definition, type-id set and
 * to-many flag. External ones are only listed. Both add methods draw from one shared counter that
 * starts at 1, so definitions are numbered in the order they are registered. addNodeParam casts
 * the node parameter's definition to IArrayParamDef, so it only works for array parameters.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.base.qpleng.IArrayParamDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class QueryDefArrayParams
{
  /**
   * Internal definitions by Key; adding again with an equal key replaces the map entry, but the
   * new definition still takes its own number.
   */
  private final Map<Key, IArrayParamDef> arrayParamDefsInternal = new HashMap<Key, IArrayParamDef>();
  private final List<IArrayParamDef> arrayParamDefsExternal = new ArrayList<IArrayParamDef>();
  /**
   * Number of every registered definition, internal or external; this map is also the source for
   * getArrayParamDefs.
   */
  private final Map<IArrayParamDef, Short> arrayParamDefNums = new HashMap<IArrayParamDef, Short>();
  /**
   * Post-incremented by both add methods; going past Short.MAX_VALUE wraps to a negative number.
   */
  private short nextParamDefNum = 1;

  /**
   * Node params per array definition; which of the two maps is used depends only on the
   * isArchiveArea flag passed in.
   */
  private final Map<IArrayParamDef, List<INodeParam>> nodeParamsForWorkingArea = new HashMap<IArrayParamDef, List<INodeParam>>();
  private final Map<IArrayParamDef, List<INodeParam>> nodeParamsForArchiveArea = new HashMap<IArrayParamDef, List<INodeParam>>();

  /**
   * Looks up with a fresh Key and returns null if nothing is registered for it; type order and
   * repeats do not matter, so a definition added with {3, 1} is found with {1, 3, 3}.
   */
  IArrayParamDef getInternalArrayParamDef(ANodeDef nodeDef, int[] alType, boolean isToMany)
  {
    return arrayParamDefsInternal.get(new Key(nodeDef, new TIDSet(alType), isToMany));
  }

  void addInternalArrayParamDef(ANodeDef nodeDef, int[] alType, boolean isToMany, IArrayParamDef paramDef)
  {
    arrayParamDefsInternal.put(new Key(nodeDef, new TIDSet(alType), isToMany), paramDef);
    arrayParamDefNums.put(paramDef, nextParamDefNum++);
  }

  void addExternalArrayParamDef(IArrayParamDef aParamDef)
  {
    arrayParamDefsExternal.add(aParamDef);
    arrayParamDefNums.put(aParamDef, nextParamDefNum++);
  }

  /**
   * Auto-unboxes the stored number; a definition never passed to either add method gets an
   * IllegalArgumentException rather than a default.
   */
  short getArrayParamDefNum(IArrayParamDef aParamDef)
  {
    Short num = arrayParamDefNums.get(aParamDef);
    if (num == null)
      throw new IllegalArgumentException("unregistered IArrayParamDef");
    return num;
  }

  /**
   * The number that the next registration will receive, which is the number of registrations plus
   * one while the short counter has not wrapped.
   */
  short getNextArrayParamDefNum()
  {
    return nextParamDefNum;
  }

  /**
   * Creates the list for a definition on its first parameter and appends in call order; adding the
   * same node parameter twice stores it twice.
   */
  void addNodeParam(INodeParam nodeParam, boolean isArchiveArea)
  {
    IArrayParamDef paramDef = (IArrayParamDef) nodeParam.getParamDef();
    Map<IArrayParamDef, List<INodeParam>> paramList = isArchiveArea ? nodeParamsForArchiveArea : nodeParamsForWorkingArea;
    List<INodeParam> params = paramList.get(paramDef);
    if (params == null)
    {
      params = new ArrayList<INodeParam>();
      paramList.put(paramDef, params);
    }
    params.add(nodeParam);
  }

  /**
   * The order follows HashMap iteration, not the registration numbers; use getArrayParamDefNum to
   * get each number.
   */
  IArrayParamDef[] getArrayParamDefs()
  {
    return arrayParamDefNums.keySet().toArray(new IArrayParamDef[arrayParamDefNums.size()]);
  }

  /**
   * Returns a new array on each call, and an empty array instead of null when the definition has
   * no parameters for the area.
   */
  INodeParam[] getNodeParam(IArrayParamDef paramDef, boolean isArchiveArea)
  {
    Map<IArrayParamDef, List<INodeParam>> paramList = isArchiveArea ? nodeParamsForArchiveArea : nodeParamsForWorkingArea;
    List<INodeParam> params = paramList.get(paramDef);
    if (params == null)
      return new INodeParam[0];
    else
      return params.toArray(new INodeParam[params.size()]);
  }

  /**
   * Map key that compares the parent node definition by reference, not with equals, together with
   * the to-many flag and an unordered set of type ids.
   */
  private static class Key
  {
    private final ANodeDef parentNodeDef;
    private final TIDSet TIDs;
    private final boolean isToMany;

    Key(ANodeDef parentNodeDef, TIDSet TIDs, boolean isToMany)
    {
      this.parentNodeDef = parentNodeDef;
      this.TIDs = TIDs;
      this.isToMany = isToMany;
    }

    public boolean equals(Object other)
    {
      if (this == other)
        return true;
      if (other == null || !(other instanceof Key)) // instanceof liefert auch bei 'null' false
        return false;
      Key _other = (Key) other;
      if (this.parentNodeDef != _other.parentNodeDef)
        return false;
      if (this.isToMany != _other.isToMany)
        return false;
      return this.TIDs.equals(_other.TIDs);
    }

    public int hashCode()
    {
      // Combines the three parts; a null parentNodeDef throws a NullPointerException here.
      return 129 * this.parentNodeDef.hashCode() + 53 * this.TIDs.hashCode() + (this.isToMany ? 3 : 1);
    }
  }

  /**
   * Holds the type ids as a set, so duplicate and reordered input arrays are equal.
   */
  private static class TIDSet
  {
    private final Set<Integer> TIDs;

    TIDSet(int[] alType)
    {
      TIDs = new HashSet<Integer>(alType.length);
      for (int nType : alType)
        TIDs.add(nType);
    }

    public boolean equals(Object other)
    {
      if (this == other)
        return true;
      if (other == null || !(other instanceof TIDSet)) // instanceof liefert auch bei 'null' false
        return false;
      TIDSet _other = (TIDSet) other;
      if (this.TIDs.size() != _other.TIDs.size())
        return false;
      for (int nType : this.TIDs)
        if (!_other.TIDs.contains(nType))
          return false;
      return true;
    }

    /**
     * Sums 53 times each id, so the result does not depend on iteration order and equal sets give
     * equal hashes; for example {1, 3} gives 53 + 159 = 212.
     */
    public int hashCode()
    {
      int nHash = 0;
      for (int nType : this.TIDs)
        nHash += 53 * nType;
      return nHash;
    }
  }
}
