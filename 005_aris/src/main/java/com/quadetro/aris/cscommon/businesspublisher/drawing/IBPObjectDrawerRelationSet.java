/*
 * Maps an occurrence class and an Integer subtype to a drawer ID.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

public interface IBPObjectDrawerRelationSet {
  
  public String getDrawerId(Class occType, Integer subType );
}
