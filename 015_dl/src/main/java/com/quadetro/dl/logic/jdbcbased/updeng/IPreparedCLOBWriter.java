/*
 * After operation that collects character data by object identifier.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.IDLOID;

public interface IPreparedCLOBWriter extends IPreparedAfterOperation
{
  void add(IDLOID oidID, String sCLOBData);
}
