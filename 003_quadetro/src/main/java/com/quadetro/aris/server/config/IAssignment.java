/*
 * Read-only record that ties an item type number and item kind to a model type.
 */
package com.quadetro.aris.server.config;

public interface IAssignment {
  int getItemTypeNum();
  
  int getItemKindNum();
  
  int getModelTypeNum();
}
