package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

/**
 * Represents any process object
 * 
  * 
 */
public interface IASProcessGeneralObject extends IASProcessObject {
}
