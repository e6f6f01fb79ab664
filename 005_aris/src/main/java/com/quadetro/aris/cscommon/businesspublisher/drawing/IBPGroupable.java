/*
 * Gives an element a reference to the designer union it is grouped in, with both a getter and a
 * setter.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;

public interface IBPGroupable {

  public IDesignerUnion getDesignerUnion();

  public void setDesignerUnion(IDesignerUnion designerUnion);

}
