/*
 * Read-only record of an attribute type assigned to an item kind and type, with an ordering
 * number.
 */
package com.quadetro.aris.server.config;

public interface IAttr {
  int getItemKind();
  
  int getItemTypeNum();
  
  int getAttrTypeNum();
  
  int getOrderNum();
}
