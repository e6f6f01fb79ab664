/*
 * Object occurrence that joins the designer, publisher occurrence and view source types. It adds
 * an access flag setter and a getter for the default brush.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

public interface IBPDesignerObjOcc extends IDesignerObjOcc, IBPDesignerOcc, IBPViewSource {

  void setHasAccess(boolean hasAccess);

  AGraphicsBrush getDefaultBrush();

}
