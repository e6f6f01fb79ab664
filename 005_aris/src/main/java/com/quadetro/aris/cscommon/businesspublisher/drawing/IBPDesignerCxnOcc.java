/*
 * Connection occurrence that joins the designer, publisher occurrence and view source types and
 * adds one access flag setter.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;

public interface IBPDesignerCxnOcc extends IDesignerCxnOcc, IBPDesignerOcc, IBPViewSource {

  void setHasAccess(boolean hasAccess);

}
