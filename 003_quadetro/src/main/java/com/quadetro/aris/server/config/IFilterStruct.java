/*
 * Stored filter: full-method flag, group id, model, connection and object types, item assignments,
 * model symbols, connections, attributes, non-configured attributes and a key.
 */
package com.quadetro.aris.server.config;

public interface IFilterStruct extends IInfoStruct {
  boolean getIsFullMethod();
  
  short getGroupId();
  
  int[] getModelTypes();
  
  int[] getCxnDefs();
  
  int[] getObjTypes();
  
  IAssignment[] getModelItems();
  
  IAssignModelToSymbol[] getModelSymbols();
  
  ICxn[] getCxns();
  
  IAttr[] getAttrs();
  
  IAttr[] getNotConfAttr();
  
  String getKey();
}
