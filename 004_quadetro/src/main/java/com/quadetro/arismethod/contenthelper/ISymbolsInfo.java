/*
 * Maps a symbol number to its size, returned as an AWT Point.
 */
package com.quadetro.arismethod.contenthelper;

import java.awt.Point;

public interface ISymbolsInfo
{
  Point getSize(int symbolNum);
}
