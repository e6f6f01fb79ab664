/*
 * Read access to a double paired with an int; the int is read through getLong.
 */
package com.quadetro.aris.common.datatypes;

public interface IDoubleAndLong
{
  public double getDouble();

  public int getLong();

}
