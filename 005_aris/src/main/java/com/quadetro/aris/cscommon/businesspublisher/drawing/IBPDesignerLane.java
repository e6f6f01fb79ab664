/*
 * Publisher lane type that extends IDesignerLane and adds no members.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;

public interface IBPDesignerLane extends IDesignerLane {

}
