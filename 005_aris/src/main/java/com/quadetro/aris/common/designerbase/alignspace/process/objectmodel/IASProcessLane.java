package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

/**
 * Represents a lane on process level.
 * 
  * 
 */
public interface IASProcessLane extends IASProcessObject {

}
