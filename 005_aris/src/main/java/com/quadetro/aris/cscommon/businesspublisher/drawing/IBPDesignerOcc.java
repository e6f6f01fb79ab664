/*
 * Occurrence contract that links designer occurrences to publisher union members. Its attribute
 * occurrences are replaced as a whole array, and its attribute definition object can be read.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;

public interface IBPDesignerOcc extends IDesignerOcc, IBPDesignerHasUnion {

  void setDesignerAttrOccs(IDesignerAttrOcc[] value);
  
  public IDesignerAttrDefObject getAttrDefObject();

}
