/*
 * Read-only view of a model type assigned to a symbol, with an ordering number.
 */
package com.quadetro.aris.server.config;

public interface IAssignModelToSymbol {
  int getModelTypeNum();
  
  int getSymbolNum();
  
  int getOrderNum();
}
