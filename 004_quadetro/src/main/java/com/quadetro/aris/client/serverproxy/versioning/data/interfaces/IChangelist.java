package com.quadetro.aris.client.serverproxy.versioning.data.interfaces;

import com.quadetro.aris.common.datatypes.ATimeStamp;

/**
 * Extends Comparable so changelists can be sorted; each implementation defines the ordering.
 */
public interface IChangelist extends Comparable<IChangelist>
{
  /**
   * Returns the changelist number.
   * @return The changelist number.
   */
  int getChangelistNumber();

  /**
   * Returns the name of the user who submitted this changelist.
   * @return The name of the user who submitted this changelist.
   */
  String getUser();

  /**
   * Returns the description of this changelist.
   * @return The description of this changelist.
   */
  String getDescription();

  /**
   * Returns the submit date of this changelist.
   * @return The submit date of this changelist.
   */
  ATimeStamp getSubmitDate();
}
