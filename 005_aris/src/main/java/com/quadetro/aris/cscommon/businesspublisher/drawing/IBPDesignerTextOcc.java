/*
 * Text occurrence contract whose text is set per language as a styled document together with a
 * layout method. Its bounding box is returned as a computed Rectangle. The position coordinates,
 * alignment, display flags and attribute type number each have their own setter.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IMethod;

import java.awt.Rectangle;

public interface IBPDesignerTextOcc extends IDesignerTextOcc, IBPDesignerOcc, IBPViewSource {
  
  void setText(IDesignerLanguage lang, AStyledDocument doc, IMethod methodForLayout);
  
  Rectangle computeBoundingBox();

  void setAttrTypeNum(int attrTypeNum);

  void setDisplayFlags(int flags);

  void setAlignment(short alignment);

  void setPositionX(int x);
  
  void setPositionY(int y);

}
