package com.quadetro.aris.common;

/**
 * The interface stores constants for ActionTypes
 */
public interface IActionTypes
{
  /**
   * object is persistent and has not been changed
   * values have to be greater than zero!!!!!!
   */
  public static final int UNCHANGED_PERSISTENT = 1;

  /**
   * object is persistent and has been changed
   * values have to be greater than zero!!!!!!
   */
  public static final int CHANGED_PERSISTENT = 2;

  /**
   * object is not persistent
   * values have to be greater than zero!!!!!!
   */
  public static final int NEW = 3;

  /**
   * object is deleted
   * values have to be greater than zero!!!!!!
   */
  public static final int DELETE = 4;
}
