/*
 * Empty base type that the model and object drawables extend.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

public interface IBPDrawable {

}
