/*
 * Integer tags for the two model kinds, with -1 as the invalid tag.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

public interface IBPConstants {

  int TAG_UML_MODEL = 0;
  
  int TAG_WEB_MODEL = 1;
  
  int TAG_INVALID = -1;
  
}
