/*
 * Mutable box whose public array a callee can read or replace for its caller.
 */
package com.quadetro.aris.common.arisobjects;


public class AStringlistHolder
{
  public AStringlistHolder(String[] initialStringlist)
  {
    value = initialStringlist;
  }

  public String[] value;
}
