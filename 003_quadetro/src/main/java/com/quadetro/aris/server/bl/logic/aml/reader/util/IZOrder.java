/*
 * Declares get and set access to an integer AML z-order.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

public interface IZOrder
{
  int getAMLZOrder();

  void setAMLZOrder(int zorder);
}
