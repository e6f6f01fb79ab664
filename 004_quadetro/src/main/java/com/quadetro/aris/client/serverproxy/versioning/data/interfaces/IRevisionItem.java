package com.quadetro.aris.client.serverproxy.versioning.data.interfaces;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

/**
 * Describes one versioned item as it stood at one revision; name and group path are the values at
 * that revision, not the current ones.
 */
public interface IRevisionItem
{
  /**
   * The possible actions that can happen while you submit
   * a set of revisions.
   */
  enum SubmitAction
  {
    /**
     * getSubmitAction returns one of these three.
     */
    CREATED,
    CHANGED,
    DELETED
  }

  /**
   * Returns the revision number for this revision.
   * @return The revision number for this revision.
   */
  int getRevisionNumber();

  /**
   * Returns the name under which the object was known at the time this
   * revision was committed.
   * @return The name under which the object was known at the time this
   * revision was committed.
   */
  String getName();

  /**
   * Returns the group path under which the object was known
   * at the time this revision was committed.
   * @return The group path under which the object was known
   * at the time this revision was committed.
   */
  String getGroupPath();

  /**
   * Returns the type of this object (only valid for objects).
   * @return The type of this object (only valid for objects).
   */
  int getType();

  /**
   * Returns the action that happened at submitting this revision.
   * @return The action that happened at submitting this revision.
   */
  SubmitAction getSubmitAction();

  /**
   * Returns the OID for this item.
   * @return The OID for this item.
   */
  VSOID getOID();
}
