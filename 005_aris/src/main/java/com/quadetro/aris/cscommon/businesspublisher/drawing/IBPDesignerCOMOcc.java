/*
 * Marks a designer COM occurrence as a view source and adds no members.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;

public interface IBPDesignerCOMOcc extends IDesignerCOMOcc, IBPViewSource {

}
