/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the model APIs hold no rules and answer empty, so the designer's code runs without
 * the engine. Only the members the project calls.
 */
package com.corticon.eclipse.core.util;

/** A rectangle of cells in one matrix (table) of a rulesheet. */
public class MatrixSelection extends Selection
{
    public final int matrixID;
    public final int firstRow;
    public final int firstColumn;
    public final int lastRow;
    public final int lastColumn;
    public final int kind;

    public MatrixSelection(int matrixID, int kind, int firstRow, int firstColumn, int lastRow, int lastColumn)
    {
        this.matrixID = matrixID;
        this.kind = kind;
        this.firstRow = firstRow;
        this.firstColumn = firstColumn;
        this.lastRow = lastRow;
        this.lastColumn = lastColumn;
    }
}
