package com.quadetro.aris.client.serverproxy.admin.common;

/**
 * <p>
 * This interface is used for representing  a pair of a name and a value.
 * </p>
 */
public interface IValuePair
{

  /**
   * Returns the name of this value pair.
   */
  public abstract String getName();

  /**
   * Returns the value of this value pair.
   */
  public abstract String getValue();
}
