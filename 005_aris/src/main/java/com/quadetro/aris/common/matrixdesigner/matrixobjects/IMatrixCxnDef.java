/*
 * A matrix connection from a source to a target object definition, with role text per language.
 */
package com.quadetro.aris.common.matrixdesigner.matrixobjects;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

import java.util.Locale;

public interface IMatrixCxnDef extends IMatrixObject {
  IMatrixObjDef getSource();

  IMatrixObjDef getTarget();

  AStyledDocument getRole(Locale lang);
}
