/*
 * Attribute occurrence contract that extends IDesignerAttrOcc with a getter for the related
 * IBPDesignerOcc. It also adds setters for alignment, rotation, display flags, order number, port
 * and font style sheet, so these values can be set after the object is created.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;

public interface IBPDesignerAttrOcc extends IDesignerAttrOcc {
  
  public IBPDesignerOcc getIBPDesignerOcc();

  public void setAlignment(short alignment);

  public void setRotation(short rotation);

  public void setDisplayFlags(int flags);

  public void setOrderNum(short orderNum);

  public void setPort(short port);

  void setDesignerFontStyleSheet(IDesignerFontStyleSheet fss);

}
