/*
 * Draw options for single objects, as an empty subtype of IBPDrawOptions.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

public interface IBPObjectDrawOptions extends IBPDrawOptions {
  
}
