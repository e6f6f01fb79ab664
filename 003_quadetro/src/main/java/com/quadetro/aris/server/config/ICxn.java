/*
 * Read-only record of a connection base type between a source symbol and a destination symbol
 * within a model type, with an ordering number.
 */
package com.quadetro.aris.server.config;

public interface ICxn {
  int getModelType();
  
  int getCxnBaseType();
  
  int getSrcSymbolNum();
  
  int getDestSymbolNum();
  
  int getOrderNum();
}
