/*
 * Declares read access to a composite value pairing an int with text.
 */
package com.quadetro.aris.common.datatypes;

public interface ILongAndText
{
  /**
   * Returns int, not long, matching IGUIDAndLong.getLongValue.
   */
  int getLongValue();

  String getTextValue();
}
