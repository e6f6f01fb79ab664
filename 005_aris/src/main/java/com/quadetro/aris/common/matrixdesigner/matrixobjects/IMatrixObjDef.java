/*
 * Type for the object definitions placed in header cells, adding nothing to IMatrixObject.
 */
package com.quadetro.aris.common.matrixdesigner.matrixobjects;

public interface IMatrixObjDef extends IMatrixObject {
}
