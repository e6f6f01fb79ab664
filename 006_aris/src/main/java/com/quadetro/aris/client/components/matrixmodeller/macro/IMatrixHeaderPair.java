/*
 * A read-only two-accessor type; IMatrixDesigner uses it for selected connection cells and
 * createHeaderPair.
 */
package com.quadetro.aris.client.components.matrixmodeller.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;

/**
 * Zeilen- und Spaltenkopfzelle einer Verbindungszelle
 */
public interface IMatrixHeaderPair {
   IOcc getRow();

   IOcc getColumn();

}
