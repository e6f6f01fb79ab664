/*
 * Empty base type that the model, object and symbol draw options all extend.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

public interface IBPDrawOptions {

}
