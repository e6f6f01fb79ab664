package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.designerbase.layout.ILayUnion;

/**
 * A union groups occurrences and can nest. getSortedMembers returns the direct members, and
 * getMembersRecursive also includes members of nested embeddings. Both return null rather than an
 * empty array when there are no members, so check for null.
 */
public interface IDesignerUnion extends IDesignerHasUnion, ILayUnion {

  /**
   * Returns all occs contained in this union.
   *
   * @return array of occs or null if no occs found contained in this union.
   */
  public IDesignerHasUnion[] getSortedMembers();

  /**
   * Returns all occs and unions contained in this union. All occs of included sub level embeddings are returned too!
   *
   * @return array of occs or null if no occs found contained in this union.
   */
  public IDesignerHasUnion[] getMembersRecursive();

  /** adds occurrence to the union */
  public void addOccToUnion(IDesignerHasUnion occ);

  /** returns the flags of this union */
  public int getFlags();
}
