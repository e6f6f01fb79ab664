/*
 * Empty base type that the model and object drawers extend.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

public interface IBPDrawer {

}
