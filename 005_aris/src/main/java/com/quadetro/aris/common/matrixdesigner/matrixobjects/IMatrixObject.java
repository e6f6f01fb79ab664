/*
 * Common base of matrix items: an IOID identifier, a numeric type and a styled name per language.
 */
package com.quadetro.aris.common.matrixdesigner.matrixobjects;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

import java.util.Locale;

public interface IMatrixObject {
  IOID getID();
  
  int getType();
  
  AStyledDocument getName(Locale lang);
  
  void setName(AStyledDocument name, Locale lang);
}
