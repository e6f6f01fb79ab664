/*
 * Attribute type numbers used for OIS markers on object definitions.
 */
package com.quadetro.aris.server.tl.oracleidentityservice;

public interface IAttrConstants
{
  public static final int UNIQUE_ATTR = 3802;
  public static final int EIS_ID_ATTR = 3673;
}
