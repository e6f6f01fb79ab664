/*
 * After operation that collects binary data by object identifier and order.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.IDLOID;

public interface IPreparedBLOBWriter extends IPreparedAfterOperation
{
  void add(IDLOID oidID, int nOrder, byte[] pBLOBData);
}
