/*
 * Designer polygon that is also marked as a view source and adds no members.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;

public interface IBPDesignerPolygon extends IDesignerPolygon, IBPViewSource {
}
